/*
 * Declares the typed binding for the device_wifi_detail_actvity layout. It exposes two item
 * widgets, rssiItem and timeItem, as public fields, plus bindable slots for a WiFi-detail click
 * event and a ShareViewModel. A concrete binding class implements the abstract setters. The static
 * inflate and bind helpers resolve the layout through ViewDataBinding, using the default component
 * when none is passed.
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
import com.selsavex.lock.ui.device.wifilock.setting.DeviceWiFiDetailActivity;
import com.selsavex.lock.viewModel.ShareViewModel;
import com.selsavex.lock.widget.LockSetItemWidget;

public abstract class DeviceWifiDetailActvityBinding extends ViewDataBinding {
    @NonNull
    public final LockSetItemWidget rssiItem;
    @NonNull
    public final LockSetItemWidget timeItem;
    @Bindable
    protected DeviceWiFiDetailActivity.WifiDetailClickEvent mClickEvent;
    @Bindable
    protected ShareViewModel mViewModel;

    /**
     * Implementations store the value in mClickEvent, which getClickEvent returns.
     */
    public abstract void setClickEvent(@Nullable DeviceWiFiDetailActivity.WifiDetailClickEvent wifiDetailClickEvent);

    public abstract void setViewModel(@Nullable ShareViewModel shareViewModel);

    @NonNull
    public static DeviceWifiDetailActvityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as passing DataBindingUtil's default component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DeviceWifiDetailActvityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the result is not attached to any view group.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DeviceWifiDetailActvityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeviceWifiDetailActvityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DeviceWifiDetailActvityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.device_wifi_detail_actvity, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DeviceWifiDetailActvityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DeviceWifiDetailActvityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.device_wifi_detail_actvity, null, false, component);
    }

    @Deprecated
    public static DeviceWifiDetailActvityBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view of this layout; the cast assumes the view was inflated from it.
        return (DeviceWifiDetailActvityBinding) bind(component, view, R.layout.device_wifi_detail_actvity);
    }

    /**
     * The subclass hands in the item widgets after mapping the layout's views; _localFieldCount is
     * the number of observable fields it will register.
     */
    public DeviceWifiDetailActvityBinding(Object _bindingComponent, View _root, int _localFieldCount, LockSetItemWidget rssiItem, LockSetItemWidget timeItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rssiItem = rssiItem;
        this.timeItem = timeItem;
    }

    @Nullable
    public DeviceWiFiDetailActivity.WifiDetailClickEvent getClickEvent() {
        return this.mClickEvent;
    }

    @Nullable
    public ShareViewModel getViewModel() {
        return this.mViewModel;
    }
}
