/*
 * Wraps a ViewStub and records what it inflates. The constructor installs an internal listener
 * that, on inflation, stores the inflated root, binds it through DataBindingInflater and drops the
 * stub reference. The listener then runs the caller's listener once and calls H and C on the
 * containing binding. setContainingBinding must be called before inflation, because the listener
 * uses containingBinding.
 */
package unnamed;

import android.view.View;
import android.view.ViewStub;

import androidx.databinding.ViewDataBinding;

public class ViewStubProxy {
    public ViewStub viewStub;

    public ViewDataBinding containingBinding;
    public ViewDataBinding binding;
    public View root;

    public ViewStub.OnInflateListener userInflateListener;
    public ViewStub.OnInflateListener internalInflateListener = new ViewStub.OnInflateListener() {
        @Override
        public void onInflate(ViewStub stub, View inflated) {
            root = inflated;
            binding = DataBindingInflater.bind(containingBinding.l, inflated, stub.getLayoutResource());
            // Once the stub reference is cleared, setOnInflateListener has no effect. isInflated
            // relies on root instead.
            viewStub = null;

            if (userInflateListener != null) {
                userInflateListener.onInflate(stub, inflated);
                userInflateListener = null;
            }
            containingBinding.H();
            containingBinding.C();
        }
    };

    public ViewStubProxy(ViewStub viewStub) {
        this.viewStub = viewStub;
        this.viewStub.setOnInflateListener(internalInflateListener);
    }

    public ViewDataBinding getBinding() {
        return binding;
    }

    public View getRoot() {
        return root;
    }

    public ViewStub getViewStub() {
        return viewStub;
    }

    public boolean isInflated() {
        return root != null;
    }

    public void setContainingBinding(ViewDataBinding containingBinding) {
        this.containingBinding = containingBinding;
    }

    public void setOnInflateListener(ViewStub.OnInflateListener inflateListener) {
        if (viewStub != null) {
            userInflateListener = inflateListener;
        }
    }
}
