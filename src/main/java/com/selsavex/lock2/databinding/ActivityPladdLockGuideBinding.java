/*
 * Declares the binding for the add-lock guide layout. It holds a start button, a guide image,
 * guide text and an included header binding, and it keeps a bindable view model. Its subclass
 * supplies the setter for that view model. Callers get an instance from one of the static inflate
 * or bind methods. The non-deprecated overloads fill in DataBindingUtil's default component and
 * forward to the deprecated overloads, which pass the layout resource id to the ViewDataBinding
 * helpers.
 */
package com.selsavex.lock2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.pllock.plAddLock.plAddLockViewModel.PLAddLockGuideViewModel;
import com.selsavex.lock2.R;

public abstract class ActivityPladdLockGuideBinding extends ViewDataBinding {
    @NonNull
    public final Button btStartConfig;
    /**
     * The header is held as its own binding object rather than as a view, so its variables and
     * rebinding are handled by that binding.
     */
    @NonNull
    public final HeadLayoutBinding ilHead;
    @NonNull
    public final ImageView ivGuide;
    @NonNull
    public final TextView tvGuide;
    @Bindable
    protected PLAddLockGuideViewModel mViewModel;

    /**
     * The views come in as already-found objects, and the third argument is the number of local
     * fields the subclass observes for changes.
     */
    public ActivityPladdLockGuideBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btStartConfig, HeadLayoutBinding ilHead,
                                            ImageView ivGuide, TextView tvGuide) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btStartConfig = btStartConfig;
        this.ilHead = ilHead;
        this.ivGuide = ivGuide;
        this.tvGuide = tvGuide;
    }

    public abstract void setViewModel(@Nullable PLAddLockGuideViewModel viewModel);

    @Nullable
    public PLAddLockGuideViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityPladdLockGuideBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is passed through, so with a non-null root the inflated view can be added
        // to it at once.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPladdLockGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPladdLockGuideBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot,
                                                        @Nullable Object component) {
        // Every inflate path ends here or in the overload below. Both pass
        // activity_pladd_lock_guide, which ties the returned binding to that layout.
        return ViewDataBinding.<ActivityPladdLockGuideBinding>inflateInternal(inflater, R.layout.activity_pladd_lock_guide, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityPladdLockGuideBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object component) {
        // A null root and false attachToRoot mean the inflated view has no parent until the caller
        // adds it somewhere.
        return ViewDataBinding.<ActivityPladdLockGuideBinding>inflateInternal(inflater, R.layout.activity_pladd_lock_guide, null, false, component);
    }

    public static ActivityPladdLockGuideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPladdLockGuideBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_pladd_lock_guide, because the
        // lookup is keyed by that layout id.
        return (ActivityPladdLockGuideBinding)bind(component, view, R.layout.activity_pladd_lock_guide);
    }
}
