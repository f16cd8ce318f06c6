/*
 * Declares typed view handles for the activity_add_device_bind_step1_failed layout, with adapter
 * and view-model variables and static factories. One handle is the included title layout, held as
 * a nested binding. The factories come in pairs: the short forms supply DataBindingUtil's default
 * component, and the deprecated forms inflate or bind this layout id and cast the result. The
 * getters return the variables as last stored, and the abstract setters leave their handling to
 * the concrete subclass.
 */
package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selsavex.lock.R;
import com.selsavex.lock.ui.device.add.blewifi.viewmodel.AddDeviceBindStep1FailedViewModel;

public abstract class ActivityAddDeviceBindStep1FailedBinding extends ViewDataBinding {
    /**
     * A child binding rather than a view, so its own views are reached through it; the subclass
     * passes invalidation, pending checks and the lifecycle owner on to it.
     */
    @NonNull
    public final ActivityAddDeviceLayoutTitleBinding includeTitle;
    @NonNull
    public final ImageView ivBindSuccess;
    @NonNull
    public final ImageView ivLoading1;
    @NonNull
    public final ImageView ivLoading2;
    @NonNull
    public final LinearLayout llBtConnecting;
    @NonNull
    public final LinearLayout llLoading2;
    /**
     * Plain view handles like this one get no listener or text from the binding, so callers
     * configure them directly.
     */
    @NonNull
    public final Button reConnect;
    @NonNull
    public final TextView tvAdminPasswordAddedFailed;
    @NonNull
    public final TextView tvLoading1;
    @NonNull
    public final TextView tvLoading2;
    @Bindable
    protected RecyclerView.Adapter mAdapter;
    @Bindable
    protected AddDeviceBindStep1FailedViewModel mViewModel;

    /**
     * The included binding comes already built by the subclass, taken from the array slot that
     * mapBindings filled for it.
     */
    public ActivityAddDeviceBindStep1FailedBinding(Object _bindingComponent, View _root, int _localFieldCount, ActivityAddDeviceLayoutTitleBinding includeTitle, ImageView ivBindSuccess, ImageView ivLoading1, ImageView ivLoading2, LinearLayout llBtConnecting, LinearLayout llLoading2, Button reConnect, TextView tvAdminPasswordAddedFailed, TextView tvLoading1, TextView tvLoading2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeTitle = includeTitle;
        this.ivBindSuccess = ivBindSuccess;
        this.ivLoading1 = ivLoading1;
        this.ivLoading2 = ivLoading2;
        this.llBtConnecting = llBtConnecting;
        this.llLoading2 = llLoading2;
        this.reConnect = reConnect;
        this.tvAdminPasswordAddedFailed = tvAdminPasswordAddedFailed;
        this.tvLoading1 = tvLoading1;
        this.tvLoading2 = tvLoading2;
    }

    /**
     * Short form using the default component; root gives layout parameters, and attachToRoot
     * decides whether the inflated root is added to it.
     */
    @NonNull
    public static ActivityAddDeviceBindStep1FailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view tree of this layout that has already been inflated, using the default
     * component.
     */
    public static ActivityAddDeviceBindStep1FailedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddDeviceBindStep1FailedBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAddDeviceBindStep1FailedBinding)bind(component, view, R.layout.activity_add_device_bind_step1_failed);
    }

    @Deprecated
    @NonNull
    public static ActivityAddDeviceBindStep1FailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityAddDeviceBindStep1FailedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_device_bind_step1_failed, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the returned root is detached.
     */
    @NonNull
    public static ActivityAddDeviceBindStep1FailedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAddDeviceBindStep1FailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityAddDeviceBindStep1FailedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_device_bind_step1_failed, null, false, component);
    }

    @Nullable
    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    /**
     * Abstract; the subclass stores the adapter without scheduling a rebind.
     */
    public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

    @Nullable
    public AddDeviceBindStep1FailedViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Abstract; the subclass only stores the view model, so setting it changes no views by itself.
     */
    public abstract void setViewModel(@Nullable AddDeviceBindStep1FailedViewModel viewModel);
}
