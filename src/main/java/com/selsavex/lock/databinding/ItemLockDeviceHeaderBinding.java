/*
 * Declares the binding for the lock-device header row in layout item_lock_device_header. It
 * exposes the TextView tvHeader and holds a bindable BleDevice under the variable name movie,
 * whose setter the concrete subclass supplies. Each inflate overload ends in inflateInternal with
 * that layout id, and the overloads without a component use DataBindingUtil's default one. bind
 * wraps a view that is already inflated from the same layout and casts the result.
 */
package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;
import com.selsavex.lock.ble.model.BleDevice;

public abstract class ItemLockDeviceHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvHeader;

  @Bindable
  protected BleDevice mMovie;

  public ItemLockDeviceHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    // tvHeader is handed in by the subclass from its mapped views.
    this.tvHeader = tvHeader;
  }

  public abstract void setMovie(@Nullable BleDevice movie);

  @Nullable
  public BleDevice getMovie() {
    return mMovie;
  }

  @NonNull
  public static ItemLockDeviceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLockDeviceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot decides whether the inflated header is added to it.
    return ViewDataBinding.<ItemLockDeviceHeaderBinding>inflateInternal(inflater, R.layout.item_lock_device_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLockDeviceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLockDeviceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the caller attaches the returned view.
    return ViewDataBinding.<ItemLockDeviceHeaderBinding>inflateInternal(inflater, R.layout.item_lock_device_header, null, false, component);
  }

  public static ItemLockDeviceHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLockDeviceHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from item_lock_device_header.
    return (ItemLockDeviceHeaderBinding)bind(component, view, R.layout.item_lock_device_header);
  }
}
