/*
 * Declares the binding for the activity_add_device_bind_step3_failed layout. It holds the error
 * tips container, the title include, three loading icons, a Wi-Fi searching icon and the reConnect
 * button, plus adapter and view-model properties for a subclass to fill. The static inflate and
 * bind methods pick the default DataBindingComponent when none is given. They then call
 * inflateInternal or ViewDataBinding.bind with this layout's id.
 */
package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selsavex.lock.R;
import com.selsavex.lock.ui.device.add.blewifi.viewmodel.AddDeviceBindStep3FailedViewModel;

public abstract class ActivityAddDeviceBindStep3FailedBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout errorTips;
    @NonNull
    public final ActivityAddDeviceLayoutTitleBinding includeTitle;
    @NonNull
    public final ImageView ivLoading1;
    @NonNull
    public final ImageView ivLoading2;
    @NonNull
    public final ImageView ivLoading3;
    @NonNull
    public final ImageView ivWifiSearching;
    @NonNull
    public final Button reConnect;
    @Bindable
    protected RecyclerView.Adapter mAdapter;
    @Bindable
    protected AddDeviceBindStep3FailedViewModel mViewModel;
    /**
     * The subclass supplies the views in this order after locating them; _localFieldCount sets how
     * many observer slots the base class keeps.
     */
    public ActivityAddDeviceBindStep3FailedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout errorTips
        , ActivityAddDeviceLayoutTitleBinding includeTitle
        , ImageView ivLoading1
        , ImageView ivLoading2
        , ImageView ivLoading3
        , ImageView ivWifiSearching
        , Button reConnect
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorTips = errorTips;
        this.includeTitle = includeTitle;
        this.ivLoading1 = ivLoading1;
        this.ivLoading2 = ivLoading2;
        this.ivLoading3 = ivLoading3;
        this.ivWifiSearching = ivWifiSearching;
        this.reConnect = reConnect;
    }
    public abstract void setAdapter(@Nullable RecyclerView.Adapter Adapter);
    @Nullable
    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }
    public abstract void setViewModel(@Nullable AddDeviceBindStep3FailedViewModel ViewModel);
    @Nullable
    public AddDeviceBindStep3FailedViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityAddDeviceBindStep3FailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Short form that uses the default component; with attachToRoot false, the view is
        // inflated against root's layout params but not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddDeviceBindStep3FailedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityAddDeviceBindStep3FailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                                  boolean attachToRoot, @Nullable Object component) {
        // The explicit type argument lets inflateInternal return this type directly, without the
        // cast the bind path uses.
        return ViewDataBinding.<ActivityAddDeviceBindStep3FailedBinding>inflateInternal(inflater, R.layout.activity_add_device_bind_step3_failed, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityAddDeviceBindStep3FailedBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root itself.
        return ViewDataBinding.<ActivityAddDeviceBindStep3FailedBinding>inflateInternal(inflater,
                R.layout.activity_add_device_bind_step3_failed, null, false, component);
    }
    public static ActivityAddDeviceBindStep3FailedBinding bind(@NonNull View view) {
        // Binds an already inflated view of this layout using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAddDeviceBindStep3FailedBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding created for this layout id is of this type; any other type
        // throws ClassCastException.
        return (ActivityAddDeviceBindStep3FailedBinding)bind(component, view, R.layout.activity_add_device_bind_step3_failed);
    }
}
