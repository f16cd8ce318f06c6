/*
 * Declares the binding contract for a Wi-Fi list row. It exposes the signal icon and the name text
 * view so callers can set them directly, and keeps a bindable BleDevice in mMovie. The static
 * inflate and bind overloads tie the item_wifi_device layout to this type. The short forms supply
 * the library's default component, and the deprecated forms pass it to the ViewDataBinding
 * helpers.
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

public abstract class ItemWifiDeviceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivWifiSignal;

  @NonNull
  public final TextView tvWifiName;

  @Bindable
  protected BleDevice mMovie;

  public ItemWifiDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivWifiSignal, TextView tvWifiName) {
    // The two views are passed in the order icon then name, so subclass constructors must pass
    // them in that order.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWifiSignal = ivWifiSignal;
    this.tvWifiName = tvWifiName;
  }

  /**
   * The subclass decides what storing the device also triggers.
   */
  public abstract void setMovie(@Nullable BleDevice Movie);

  @Nullable
  public BleDevice getMovie() {
    return mMovie;
  }

  @NonNull
  public static ItemWifiDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWifiDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWifiDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWifiDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_wifi_device and returns its binding. The row joins root only
    // if attachToRoot is true.
    return ViewDataBinding.<ItemWifiDeviceBinding>inflateInternal(inflater, R.layout.item_wifi_device, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemWifiDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWifiDeviceBinding>inflateInternal(inflater, R.layout.item_wifi_device, null, false, component);
  }

  @Deprecated
  public static ItemWifiDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_wifi_device.
    return (ItemWifiDeviceBinding)bind(component, view, R.layout.item_wifi_device);
  }
}
