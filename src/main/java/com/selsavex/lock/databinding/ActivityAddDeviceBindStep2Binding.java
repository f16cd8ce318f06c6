/*
 * Declares typed handles and factories for the activity_add_device_bind_step2 layout, whose
 * handles include text fields, images, a button, a scroll view and the included title binding. The
 * static inflate and bind overloads end in ViewDataBinding.inflateInternal or bind with this
 * layout id. The short forms supply DataBindingUtil's default component. Adapter and view-model
 * variables are read here and written by abstract setters that a concrete subclass provides.
 */
package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selsavex.lock.R;
import com.selsavex.lock.ui.device.add.blewifi.viewmodel.AddDeviceBindStep2ViewModel;

public abstract class ActivityAddDeviceBindStep2Binding extends ViewDataBinding {
    @NonNull
    public final Button btnNext;
    @NonNull
    public final EditText etPassword;
    @NonNull
    public final EditText etWifiName;
    /**
     * Nested binding of the same title type that the step-1 failed screen includes; its views are
     * reached through it.
     */
    @NonNull
    public final ActivityAddDeviceLayoutTitleBinding includeTitle;
    @NonNull
    public final ImageView ivDmsIconLock;
    @NonNull
    public final ImageView ivDmsIconWifi;
    @NonNull
    public final ImageView ivPasswordShow;
    /**
     * Kept as a typed handle so scroll calls need no cast.
     */
    @NonNull
    public final NestedScrollView nsRoot;
    @Bindable
    protected RecyclerView.Adapter mAdapter;
    @Bindable
    protected AddDeviceBindStep2ViewModel mViewModel;

    /**
     * Views arrive from the subclass already cast, and the finals fix them for the binding's whole
     * life.
     */
    public ActivityAddDeviceBindStep2Binding(Object _bindingComponent, View _root, int _localFieldCount, Button btnNext, EditText etPassword, EditText etWifiName, ActivityAddDeviceLayoutTitleBinding includeTitle, ImageView ivDmsIconLock, ImageView ivDmsIconWifi, ImageView ivPasswordShow, NestedScrollView nsRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.etPassword = etPassword;
        this.etWifiName = etWifiName;
        this.includeTitle = includeTitle;
        this.ivDmsIconLock = ivDmsIconLock;
        this.ivDmsIconWifi = ivDmsIconWifi;
        this.ivPasswordShow = ivPasswordShow;
        this.nsRoot = nsRoot;
    }

    /**
     * Default-component form; attachToRoot decides whether the new root is added to root or root
     * only provides layout parameters.
     */
    @NonNull
    public static ActivityAddDeviceBindStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAddDeviceBindStep2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated form that takes an explicit component and casts the general bind result for this
     * layout.
     */
    @Deprecated
    public static ActivityAddDeviceBindStep2Binding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAddDeviceBindStep2Binding)bind(component, view, R.layout.activity_add_device_bind_step2);
    }

    @Deprecated
    @NonNull
    public static ActivityAddDeviceBindStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityAddDeviceBindStep2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_device_bind_step2, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the returned root is detached.
     */
    @NonNull
    public static ActivityAddDeviceBindStep2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAddDeviceBindStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityAddDeviceBindStep2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_device_bind_step2, null, false, component);
    }

    @Nullable
    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    /**
     * Abstract; whether storing the adapter triggers a rebind is left to the subclass.
     */
    public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

    @Nullable
    public AddDeviceBindStep2ViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Abstract; the subclass decides whether storing the view model marks bindings dirty.
     */
    public abstract void setViewModel(@Nullable AddDeviceBindStep2ViewModel viewModel);
}
