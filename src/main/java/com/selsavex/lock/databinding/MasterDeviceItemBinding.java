/*
 * Declares the binding for the master_device_item layout around a single MasterDeviceBean item. It
 * exposes no views as fields, and a subclass supplies setItem. The inflate overloads end in
 * inflateInternal with that layout, the bind overloads cast the base bind result, and the
 * overloads without a component use DataBindingUtil's default component.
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
import com.selsavex.lock.bean.MasterDeviceBean;

public abstract class MasterDeviceItemBinding extends ViewDataBinding {

  /**
   * Read through getItem; MasterDeviceItemBindingImpl.setItem writes it and schedules a rebind.
   */
  @Bindable
  protected MasterDeviceBean mItem;

  /**
   * _localFieldCount is passed straight through; the implementation passes 0 because it observes
   * no fields.
   */
  public MasterDeviceItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable MasterDeviceBean item);

  @Nullable
  public MasterDeviceBean getItem() {
    return mItem;
  }

  @NonNull
  public static MasterDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MasterDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MasterDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MasterDeviceItemBinding>inflateInternal(inflater, R.layout.master_device_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MasterDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the caller must add the returned root to a container
    // itself.
    return ViewDataBinding.<MasterDeviceItemBinding>inflateInternal(inflater, R.layout.master_device_item, null, false, component);
  }

  public static MasterDeviceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * Use {@link #bind(View)}
   */
  @Deprecated
  public static MasterDeviceItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MasterDeviceItemBinding)bind(component, view, R.layout.master_device_item);
  }
}
