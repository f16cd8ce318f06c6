/*
 * Declares the binding for the face_density_set_activity layout, which exposes no view fields and
 * carries two bindable variables: a DensityClickListener and a FaceDensityViewModel, both nested
 * types of LockDensitySetActivity. Their setters are abstract, so the concrete binding decides
 * which views each variable updates, and the getters return the stored fields. The static bind and
 * inflate variants all resolve through ViewDataBinding with this layout id, using
 * DataBindingUtil's default component when none is given.
 */
package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;
import com.selsavex.lock.ui.device.wifilock.setting.LockDensitySetActivity;

public abstract class FaceDensitySetActivityBinding extends ViewDataBinding {


    @Bindable
    protected LockDensitySetActivity.DensityClickListener mClickEvent;
    @Bindable
    protected LockDensitySetActivity.FaceDensityViewModel mViewModel;

    public FaceDensitySetActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static FaceDensitySetActivityBinding bind(@NonNull View view) {
        // Uses the default component. The deprecated overload below performs the bind with the
        // layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FaceDensitySetActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (FaceDensitySetActivityBinding) bind(component, view, R.layout.face_density_set_activity);
    }

    public abstract void setViewModel(@Nullable LockDensitySetActivity.FaceDensityViewModel ViewModel);

    @Nullable
    public LockDensitySetActivity.FaceDensityViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setClickEvent(@Nullable LockDensitySetActivity.DensityClickListener ClickEvent);

    @Nullable
    public LockDensitySetActivity.DensityClickListener getClickEvent() {
        return mClickEvent;
    }

    @NonNull
    public static FaceDensitySetActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FaceDensitySetActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FaceDensitySetActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attaching, the returned root is detached and must be placed in a
        // view tree by the caller.
        return ViewDataBinding.inflateInternal(inflater, com.selsavex.lock.R.layout.face_density_set_activity, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FaceDensitySetActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot controls whether the inflated layout is added to root right away.
        return (FaceDensitySetActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.face_density_set_activity, root, attachToRoot, component);
    }

}
