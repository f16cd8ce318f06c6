/*
 * Entry type for the smart_key_device_item layout, carrying one bindable SubEquipmentDeviceBean.
 * Static helpers inflate or bind the layout through ViewDataBinding and cast the result. setItem
 * is left to the concrete subclass, which stores the bean in mItem and schedules the rebind, while
 * getItem simply reads that field back.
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

public abstract class SmartKeyDeviceItemBinding extends ViewDataBinding {
  /**
   * Written only through the subclass's setItem; null until then.
   */
  @Bindable
  protected SubEquipmentDeviceBean mItem;

  public SmartKeyDeviceItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Deprecated
  public static SmartKeyDeviceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the view's binding is not of this type.
    return (SmartKeyDeviceItemBinding)bind(component, view, R.layout.smart_key_device_item);
  }

  @Deprecated
  @NonNull
  public static SmartKeyDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SmartKeyDeviceItemBinding)inflateInternal(inflater, R.layout.smart_key_device_item, root, attachToRoot, component);
  }

  @NonNull
  public static SmartKeyDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component for callers that have none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SmartKeyDeviceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmartKeyDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return (SmartKeyDeviceItemBinding)inflateInternal(inflater, R.layout.smart_key_device_item, null, false, component);
  }

  @NonNull
  public static SmartKeyDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Implementations are responsible for marking the binding dirty so the views catch up.
   */
  public abstract void setItem(@Nullable SubEquipmentDeviceBean Item);

  @Nullable
  public SubEquipmentDeviceBean getItem() {
    return mItem;
  }
}
