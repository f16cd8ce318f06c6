/*
 * Declares typed view handles and two bindable variables for the
 * activity_add_device_bind_step1_bound layout, plus static factories that inflate or bind that
 * layout. Each short factory passes DataBindingUtil's default component to a longer deprecated
 * overload. That overload calls ViewDataBinding's inflateInternal or bind with this layout id and
 * casts the result. The getters here read the variables, while storing them and reacting to them
 * is left to the concrete subclass's setters.
 */
package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selsavex.lock.R;
import com.selsavex.lock.ui.device.add.blewifi.viewmodel.AddDeviceBindStep1FailedBoundViewModel;

public abstract class ActivityAddDeviceBindStep1BoundBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivReset;
    @NonNull
    public final ImageView ivScanCode;
    @NonNull
    public final ImageView ivSearchDevice;
    @NonNull
    public final TextView ivTips;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final TextView tvAdminPasswordAddedFailed;
    @NonNull
    public final TextView tvTitle;
    /**
     * Binding expressions can read this variable; the getter returns whatever the subclass setter
     * last stored, and null until then.
     */
    @Bindable
    protected RecyclerView.Adapter mAdapter;
    @Bindable
    protected AddDeviceBindStep1FailedBoundViewModel mViewModel;

    /**
     * Receives views already located and cast by the subclass; the finals are set once here and
     * never reassigned, so the handles stay valid for the binding's whole life.
     */
    public ActivityAddDeviceBindStep1BoundBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivReset, ImageView ivScanCode, ImageView ivSearchDevice, TextView ivTips, RelativeLayout rlTitle, TextView tvAdminPasswordAddedFailed, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivReset = ivReset;
        this.ivScanCode = ivScanCode;
        this.ivSearchDevice = ivSearchDevice;
        this.ivTips = ivTips;
        this.rlTitle = rlTitle;
        this.tvAdminPasswordAddedFailed = tvAdminPasswordAddedFailed;
        this.tvTitle = tvTitle;
    }

    /**
     * Delegates to the four-argument form with the default component; with attachToRoot false,
     * root only supplies layout parameters and the inflated root is not added to it.
     */
    @NonNull
    public static ActivityAddDeviceBindStep1BoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view tree of this layout that has already been inflated, using the default
     * component.
     */
    public static ActivityAddDeviceBindStep1BoundBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddDeviceBindStep1BoundBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAddDeviceBindStep1BoundBinding)bind(component, view, R.layout.activity_add_device_bind_step1_bound);
    }

    @Deprecated
    @NonNull
    public static ActivityAddDeviceBindStep1BoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityAddDeviceBindStep1BoundBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_device_bind_step1_bound, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the returned root is detached and gets no
     * layout parameters from a container.
     */
    @NonNull
    public static ActivityAddDeviceBindStep1BoundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAddDeviceBindStep1BoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityAddDeviceBindStep1BoundBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_device_bind_step1_bound, null, false, component);
    }

    @Nullable
    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    /**
     * Abstract, so the subclass decides whether storing the adapter schedules a rebind.
     */
    public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

    @Nullable
    public AddDeviceBindStep1FailedBoundViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable AddDeviceBindStep1FailedBoundViewModel viewModel);
}
