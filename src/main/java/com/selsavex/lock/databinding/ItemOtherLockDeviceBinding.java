/*
 * Base type for the other-lock-device list item under data binding, exposing the logo ImageView
 * and the name TextView and holding a bindable BleDevice. Its static inflate and bind methods
 * resolve item_other_lock_device through ViewDataBinding and return the concrete subclass. The
 * short overloads pass DataBindingUtil's default component. setMovie is left to the subclass, and
 * getMovie reads the stored field.
 */
package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;
import com.selsavex.lock.ble.model.BleDevice;

public abstract class ItemOtherLockDeviceBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivDeviceLogo;
    @NonNull
    public final TextView tvDeviceName;
    /**
     * Set by the subclass's setMovie and returned by getMovie. It stays null until set.
     */
    @Bindable
    protected BleDevice mMovie;

    public ItemOtherLockDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivDeviceLogo, TextView tvDeviceName) {
        // The local field count tells ViewDataBinding how many observable fields this layout
        // listens to.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDeviceLogo = ivDeviceLogo;
        this.tvDeviceName = tvDeviceName;
    }

    public abstract void setMovie(@Nullable BleDevice Movie);

    @Nullable
    public BleDevice getMovie() {
        return this.mMovie;
    }

    @NonNull
    public static ItemOtherLockDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOtherLockDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemOtherLockDeviceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemOtherLockDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects which concrete binding is created, and the result is cast to this
        // type.
        return (ItemOtherLockDeviceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_other_lock_device, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemOtherLockDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemOtherLockDeviceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_other_lock_device, null, false, component);
    }

    @Deprecated
    public static ItemOtherLockDeviceBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the binding mapper which concrete class to create for this view.
        return (ItemOtherLockDeviceBinding) ViewDataBinding.bind(component, view, R.layout.item_other_lock_device);
    }
}
