/*
 * Declares the binding type for the door_contat_device_item layout, whose single bindable variable
 * is a SubEquipmentDeviceBean item; the concrete implementation supplies the setter. Static
 * inflate and bind helpers resolve to that implementation through ViewDataBinding, with or without
 * an explicit component.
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
import com.selsavex.lock.bean.SubEquipmentDeviceBean;

public abstract class DoorContatDeviceItemBinding extends ViewDataBinding {
  /**
   * Protected so the implementation can read it while binding; getItem returns the last value set,
   * possibly null.
   */
  @Bindable
  protected SubEquipmentDeviceBean mItem;

  /**
   * _localFieldCount is passed straight to ViewDataBinding as the number of observed fields.
   */
  public DoorContatDeviceItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable SubEquipmentDeviceBean item);

  @Nullable
  public SubEquipmentDeviceBean getItem() {
    return mItem;
  }

  @NonNull
  public static DoorContatDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DoorContatDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding registered for this layout, which the cast relies on.
    return (DoorContatDeviceItemBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.door_contat_device_item, root, attachToRoot, component);
  }

  @NonNull
  public static DoorContatDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DoorContatDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return (DoorContatDeviceItemBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.door_contat_device_item, null, false, component);
  }

  public static DoorContatDeviceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DoorContatDeviceItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view, which must come from door_contat_device_item for the cast to
    // succeed.
    return (DoorContatDeviceItemBinding)ViewDataBinding.bind(component, view, R.layout.door_contat_device_item);
  }
}
