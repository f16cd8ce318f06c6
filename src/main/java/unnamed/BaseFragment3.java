/*
 * Abstract fragment base that inflates its layout from a ResponseRegistry the subclass supplies,
 * binds the registry's variables to the binding, and releases the binding in onDestroyView. View
 * models come from lazily created providers scoped to the fragment, the host activity or the
 * application. Fragment- and activity-scoped models that implement LifecycleListener are passed to
 * W1().a. onAttach keeps the host as an AppCompatActivity and registers a back-press callback that
 * forwards to onBackPressed; setBackPressedEnabled switches that callback on or off. A main-thread
 * Handler is created on demand, and its pending work is cleared when the view is destroyed.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.selsavex.lock.base.mvvm.BaseMvvmApplication;

public abstract class BaseFragment3 extends Fragment {
    public AppCompatActivity activity;
    public ViewDataBinding binding;
    public Handler handler;
    public ViewModelProviderFactory fragmentProvider;
    public ViewModelProviderFactory activityProvider;
    public ViewModelProviderFactory applicationProvider;


    /**
     * Stays true until the first Kc call, so onShow receives true exactly once and false on every
     * later call.
     */
    public boolean firstVisible = true;
    public final BackPressCallback backPressedCallback = new BackPressCallback(false) {
        @Override
        public void handleBackPressed() {
            BaseFragment3.this.onBackPressed();
        }
    };

    @Override
    public void Kc() {
        super.Kc();
        onShow(this.firstVisible);
        this.firstVisible = false;
    }


    public void finishActivity() {
        Activity hostActivity = getActivity();
        if (hostActivity != null) {
            hostActivity.finish();
        }
    }

    /**
     * Needs activity to be set by onAttach first. The provider is built on the first call and
     * reused for all later calls.
     */
    public <T extends BaseViewModel2> T getActivityViewModel(Class<T> cls) {
        if (this.activityProvider == null) {
            this.activityProvider = new ViewModelProviderFactory(this.activity);
        }
        T viewModel = this.activityProvider.get(cls);
        if (viewModel instanceof LifecycleListener) {
            W1().a((LifecycleListener) viewModel);
        }
        return viewModel;
    }

    /**
     * Casts the application context to BaseMvvmApplication, so the app must be one. Unlike the
     * other two getters, the model is not passed to W1().
     */
    public <T extends BaseViewModel2> T getApplicationViewModel(Class<T> cls) {
        if (this.applicationProvider == null) {
            BaseMvvmApplication baseMvvmApplication = (BaseMvvmApplication) this.activity.getApplicationContext();
            this.applicationProvider = new ViewModelProviderFactory((BaseMvvmApplication) this.activity.getApplicationContext(), ViewModelProviderFactory.AppFactory.getInstance(baseMvvmApplication));
        }
        return this.applicationProvider.get(cls);
    }

    public <T extends ViewDataBinding> T getBinding() {
        return (T) this.binding;
    }

    /**
     * Never returns null. When no arguments exist, a new empty Bundle is returned, and writes to
     * it are not kept on the fragment.
     */
    public Bundle getArgumentsOrEmpty() {
        Bundle arguments = getArguments();
        if (arguments == null) {
            return new Bundle();
        }
        return arguments;
    }

    public abstract ResponseRegistry getResponseRegistry();

    public <T extends BaseViewModel2> T getFragmentViewModel(Class<T> cls) {
        if (this.fragmentProvider == null) {
            this.fragmentProvider = new ViewModelProviderFactory(this);
        }
        T viewModel = this.fragmentProvider.get(cls);
        if (viewModel instanceof LifecycleListener) {
            W1().a((LifecycleListener) viewModel);
        }
        return viewModel;
    }

    /**
     * Created once on the main looper; onDestroyView clears its pending callbacks but keeps the
     * instance.
     */
    public Handler getHandler() {
        if (this.handler == null) {
            this.handler = new Handler(Looper.getMainLooper());
        }
        return this.handler;
    }


    public abstract void init();

    public void onBackPressed() {
    }

    public void onShow(boolean first) {
    }

    public void setBackPressedEnabled(boolean enabled) {
        this.backPressedCallback.setEnabled(enabled);
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(getContext(), cls));
    }

    /**
     * A null bundle just starts the activity with no extras.
     */
    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(getContext(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be an AppCompatActivity, or this cast throws.
        this.activity = (AppCompatActivity) context;
        requireActivity().n2().a(this, this.backPressedCallback);
    }

    @Override
    public void pc(Bundle bundle) {
        super.pc(bundle);
        // Subclass init runs after the superclass call on every pc call.
        init();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        ResponseRegistry registry = getResponseRegistry();
        ViewDataBinding viewBinding = BindingInflater.inflate(layoutInflater, registry.getCode(), viewGroup, false);
        viewBinding.X(getViewLifecycleOwner());
        // The handler is bound only when both a nonzero index and a non-null handler are set.
        if (!(registry.getIndex() == 0 || registry.getHandler() == null)) {
            viewBinding.Z(registry.getIndex(), registry.getHandler());
        }
        // Each registry value is bound under its own key, in SparseArray order, after the handler.
        SparseArray<Object> values = registry.getValues();
        int size = values.size();
        for (int i2 = 0; i2 < size; i2++) {
            viewBinding.Z(values.keyAt(i2), values.valueAt(i2));
        }
        this.binding = viewBinding;
        return viewBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Reads the field rather than getHandler so that no Handler is created just to be cleared.
        Handler handler = this.handler;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        // binding must have been set by onCreateView. After this line, getBinding returns null
        // until the view is created again.
        this.binding.a0();
        this.binding = null;
    }
}
