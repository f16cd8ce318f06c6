/*
 * Declares the typed handle for the item_ble_searched_device row. It holds five public view
 * fields, which a subclass constructor fills once, and a bindable BleDevice slot whose setter the
 * subclass supplies. Every static inflate and bind overload ends in a library call that uses this
 * layout id and casts the result to this type. The shorter overloads fill in the default binding
 * component.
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

public abstract class ItemBleSearchedDeviceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvDeviceBound;

  @NonNull
  public final TextView tvDeviceConnect;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceSn;

  /**
   * Written only by a subclass's setMovie. getMovie returns it as is, so it stays null until a
   * device is set.
   */
  @Bindable
  protected BleDevice mMovie;

  public ItemBleSearchedDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iv, TextView tvDeviceBound, TextView tvDeviceConnect,
      TextView tvDeviceName, TextView tvDeviceSn) {
    // _localFieldCount tells the base class how many observable fields to listen to; the subclass
    // shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.tvDeviceBound = tvDeviceBound;
    this.tvDeviceConnect = tvDeviceConnect;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceSn = tvDeviceSn;
  }

  public abstract void setMovie(@Nullable BleDevice movie);

  @Nullable
  public BleDevice getMovie() {
    return mMovie;
  }

  @NonNull
  public static ItemBleSearchedDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the component registered through DataBindingUtil as the default, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBleSearchedDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBleSearchedDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, the parent only supplies layout parameters and the caller must add
    // the returned root itself.
    return ViewDataBinding.<ItemBleSearchedDeviceBinding>inflateInternal(inflater, R.layout.item_ble_searched_device, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemBleSearchedDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the root's own layout parameters are not resolved against any container.
    return ViewDataBinding.<ItemBleSearchedDeviceBinding>inflateInternal(inflater, R.layout.item_ble_searched_device, null, false, bindingComponent);
  }

  public static ItemBleSearchedDeviceBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated from this layout instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBleSearchedDeviceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemBleSearchedDeviceBinding)bind(bindingComponent, view, R.layout.item_ble_searched_device);
  }
}
