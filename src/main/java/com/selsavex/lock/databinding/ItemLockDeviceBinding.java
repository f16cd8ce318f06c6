/*
 * Declares the binding for the lock-device row in layout item_lock_device. It exposes the
 * ImageView ivDeviceLogo and the TextView tvDeviceName and holds a bindable BleDevice under the
 * variable name movie. The concrete subclass supplies setMovie, and getMovie returns the held
 * value. Each inflate overload ends in inflateInternal with that layout id, the overloads without
 * a component use DataBindingUtil's default one, and bind wraps a view already inflated from the
 * same layout.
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

public abstract class ItemLockDeviceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDeviceLogo;

  @NonNull
  public final TextView tvDeviceName;

  @Bindable
  protected BleDevice mMovie;

  public ItemLockDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDeviceLogo, TextView tvDeviceName) {
    // The two view references come from the subclass, which takes them from its mapped binding
    // array.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDeviceLogo = ivDeviceLogo;
    this.tvDeviceName = tvDeviceName;
  }

  public abstract void setMovie(@Nullable BleDevice movie);

  @Nullable
  public BleDevice getMovie() {
    return mMovie;
  }

  @NonNull
  public static ItemLockDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLockDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot decides whether the new row is added to it.
    return ViewDataBinding.<ItemLockDeviceBinding>inflateInternal(inflater, R.layout.item_lock_device, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLockDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLockDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ItemLockDeviceBinding>inflateInternal(inflater, R.layout.item_lock_device, null, false, component);
  }

  public static ItemLockDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLockDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from item_lock_device.
    return (ItemLockDeviceBinding)bind(component, view, R.layout.item_lock_device);
  }
}
