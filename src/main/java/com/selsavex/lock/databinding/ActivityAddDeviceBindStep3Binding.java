/*
 * Declares the binding for the activity_add_device_bind_step3 layout. It holds final references to
 * the title include, three loading icons, a Wi-Fi searching icon and three tip texts, plus adapter
 * and view-model properties that a subclass sets. The static inflate and bind methods resolve the
 * default DataBindingComponent when none is given. They then call inflateInternal or
 * ViewDataBinding.bind with this layout's id to get the concrete binding.
 */
package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selsavex.lock.R;
import com.selsavex.lock.ui.device.add.blewifi.viewmodel.AddDeviceBindStep3ViewModel;

public abstract class ActivityAddDeviceBindStep3Binding extends ViewDataBinding {
    @NonNull
    public final com.selsavex.lock.databinding.ActivityAddDeviceLayoutTitleBinding includeTitle;
    @NonNull
    public final android.widget.ImageView ivLoading1;
    @NonNull
    public final android.widget.ImageView ivLoading2;
    @NonNull
    public final android.widget.ImageView ivLoading3;
    @NonNull
    public final android.widget.ImageView ivWifiSearching;
    @NonNull
    public final android.widget.TextView tvTips1;
    @NonNull
    public final android.widget.TextView tvTips2;
    @NonNull
    public final android.widget.TextView tvTips3;
    @Bindable
    protected RecyclerView.Adapter mAdapter;
    @Bindable
    protected AddDeviceBindStep3ViewModel mViewModel;
    /**
     * The subclass passes in views it has already found in the layout; _localFieldCount sets how
     * many observer slots the base class keeps.
     */
    public ActivityAddDeviceBindStep3Binding(Object _bindingComponent, View _root, int _localFieldCount
        , com.selsavex.lock.databinding.ActivityAddDeviceLayoutTitleBinding includeTitle
        , android.widget.ImageView ivLoading1
        , android.widget.ImageView ivLoading2
        , android.widget.ImageView ivLoading3
        , android.widget.ImageView ivWifiSearching
        , android.widget.TextView tvTips1
        , android.widget.TextView tvTips2
        , android.widget.TextView tvTips3
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeTitle = includeTitle;
        this.ivLoading1 = ivLoading1;
        this.ivLoading2 = ivLoading2;
        this.ivLoading3 = ivLoading3;
        this.ivWifiSearching = ivWifiSearching;
        this.tvTips1 = tvTips1;
        this.tvTips2 = tvTips2;
        this.tvTips3 = tvTips3;
    }
    public abstract void setAdapter(@Nullable RecyclerView.Adapter Adapter);
    @Nullable
    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }
    public abstract void setViewModel(@Nullable com.selsavex.lock.ui.device.add.blewifi.viewmodel.AddDeviceBindStep3ViewModel ViewModel);
    @Nullable
    public AddDeviceBindStep3ViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityAddDeviceBindStep3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Short form that fills in the default component; a null root with attachToRoot false
        // gives a detached view tree.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddDeviceBindStep3Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityAddDeviceBindStep3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast is checked only at run time and throws ClassCastException if the inflated
        // layout is not bound to this type.
        return (ActivityAddDeviceBindStep3Binding)inflateInternal(inflater, R.layout.activity_add_device_bind_step3, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityAddDeviceBindStep3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityAddDeviceBindStep3Binding)inflateInternal(inflater, R.layout.activity_add_device_bind_step3, null, false, component);
    }
    /**
     * Binds a view that was already inflated from this layout instead of inflating a new one.
     */
    public static ActivityAddDeviceBindStep3Binding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAddDeviceBindStep3Binding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding by this layout's id; the cast assumes that id maps to this type.
        return (ActivityAddDeviceBindStep3Binding)bind(component, view, R.layout.activity_add_device_bind_step3);
    }
}
