/*
 * Holds typed references to the four views of the searched-device list item and the BleDevice
 * shown there, and offers the ways to obtain an instance. The inflate overloads that take no
 * component fill in DataBindingUtil's default component and fall through to the overloads that
 * call inflateInternal with the item_smart_key_searched_device layout. bind does the same for a
 * view that already exists. setMovie is abstract, so callers work through this type while the
 * instance returned is whatever the library builds for the layout.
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

public abstract class ItemSmartKeySearchedDeviceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvDeviceConnect;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceSn;

  /**
   * Read back through getMovie and written only by a subclass through setMovie.
   */
  @Bindable
  protected BleDevice mMovie;

  public ItemSmartKeySearchedDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, TextView tvDeviceConnect, TextView tvDeviceName, TextView tvDeviceSn) {
    // Java requires the super call first, so the root view and observed-field count reach the base
    // class before the final view fields are assigned, once, here.
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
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
  public static ItemSmartKeySearchedDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSmartKeySearchedDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSmartKeySearchedDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated item is added to root. With false, root only supplies
    // layout parameters, and a null root supplies none.
    return ViewDataBinding.<ItemSmartKeySearchedDeviceBinding>inflateInternal(inflater, R.layout.item_smart_key_searched_device, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSmartKeySearchedDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSmartKeySearchedDeviceBinding>inflateInternal(inflater, R.layout.item_smart_key_searched_device, null, false, component);
  }

  public static ItemSmartKeySearchedDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSmartKeySearchedDeviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSmartKeySearchedDeviceBinding)bind(component, view, R.layout.item_smart_key_searched_device);
  }
}
