/*
 * Base binding for a BLE search result row with an iv image view, a tvConnect text view and three
 * text views for name, sn and bind status, plus a bound BleDevice variable. The setter is abstract
 * and the getter returns the stored field, so a subclass decides whether setting the device
 * refreshes any view. The static inflate and bind methods create or attach the
 * item_ble_search_device layout and return this type.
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

public abstract class ItemBleSearchDeviceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvConnect;

  @NonNull
  public final TextView tvDeviceBleBindStatus;

  @NonNull
  public final TextView tvDeviceBleName;

  @NonNull
  public final TextView tvDeviceBleSn;

  /**
   * Holds the device passed to setMovie; Bindable, so the change can be reported to listeners.
   */
  @Bindable
  protected BleDevice mMovie;

  /**
   * Stores the five views; the fields are final and marked NonNull, so each one must be supplied.
   */
  public ItemBleSearchDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, TextView tvConnect, TextView tvDeviceBleBindStatus, TextView tvDeviceBleName,
      TextView tvDeviceBleSn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.tvConnect = tvConnect;
    this.tvDeviceBleBindStatus = tvDeviceBleBindStatus;
    this.tvDeviceBleName = tvDeviceBleName;
    this.tvDeviceBleSn = tvDeviceBleSn;
  }

  public abstract void setMovie(@Nullable BleDevice movie);

  @Nullable
  public BleDevice getMovie() {
    return mMovie;
  }

  @NonNull
  public static ItemBleSearchDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBleSearchDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBleSearchDeviceBinding>inflateInternal(inflater, R.layout.item_ble_search_device, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBleSearchDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBleSearchDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root is not yet in any view
    // tree.
    return ViewDataBinding.<ItemBleSearchDeviceBinding>inflateInternal(inflater, R.layout.item_ble_search_device, null, false, component);
  }

  public static ItemBleSearchDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBleSearchDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from this layout, cast to this type.
    return (ItemBleSearchDeviceBinding)bind(component, view, R.layout.item_ble_search_device);
  }
}
