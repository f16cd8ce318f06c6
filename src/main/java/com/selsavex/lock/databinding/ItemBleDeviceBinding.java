/*
 * Base binding for a list row about a BLE device. It exposes the row's iv image view and its
 * tvDeviceBleName, tvDeviceBleSn and tvDeviceBindStatus text views, plus one bound variable
 * holding a BleDevice. The variable's setter is abstract and its getter only reads the protected
 * field. The static inflate methods build the item_ble_device layout and the bind methods attach
 * to a view already inflated from it, each returning this type.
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

public abstract class ItemBleDeviceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvDeviceBindStatus;

  @NonNull
  public final TextView tvDeviceBleName;

  @NonNull
  public final TextView tvDeviceBleSn;

  /**
   * Holds the BleDevice given to setMovie; Bindable, so a change to it can be announced to
   * listeners.
   */
  @Bindable
  protected BleDevice mMovie;

  /**
   * Views arrive in the order iv, bind status, name, sn, which differs from their slot order in
   * the subclass.
   */
  public ItemBleDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, TextView tvDeviceBindStatus, TextView tvDeviceBleName, TextView tvDeviceBleSn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.tvDeviceBindStatus = tvDeviceBindStatus;
    this.tvDeviceBleName = tvDeviceBleName;
    this.tvDeviceBleSn = tvDeviceBleSn;
  }

  public abstract void setMovie(@Nullable BleDevice movie);

  @Nullable
  public BleDevice getMovie() {
    return mMovie;
  }

  @NonNull
  public static ItemBleDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBleDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBleDeviceBinding>inflateInternal(inflater, R.layout.item_ble_device, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBleDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBleDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller decides where the returned root goes.
    return ViewDataBinding.<ItemBleDeviceBinding>inflateInternal(inflater, R.layout.item_ble_device, null, false, component);
  }

  public static ItemBleDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBleDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from this layout, cast to this type.
    return (ItemBleDeviceBinding)bind(component, view, R.layout.item_ble_device);
  }
}
