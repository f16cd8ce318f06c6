/*
 * Declares the binding type for the wifi_lock_device_info_activity layout. It exposes one view
 * field, lsSerial, and two bindable slots, one for a device info model and one for a version item
 * click handler. The setters are abstract and left to a subclass, while the getters return the
 * stored slots. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind for that layout, and uses DataBindingUtil's default component when none is
 * given.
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
import com.selsavex.lock.ui.device.wifilock.setting.WifiLockDeviceInfoActivity;
import com.selsavex.lock.widget.LockSetItemWidget;

public abstract class WifiLockDeviceInfoActivityBinding extends ViewDataBinding {
  @NonNull
  public final LockSetItemWidget lsSerial;

  @Bindable
  protected WifiLockDeviceInfoActivity.WifiLockDeviceInfoViewModel mViewModel;

  @Bindable
  protected WifiLockDeviceInfoActivity.VersionItemClickHandler mClickEvent;

  public WifiLockDeviceInfoActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LockSetItemWidget lsSerial) {
    // _localFieldCount tells the base class how many observable fields a subclass will register,
    // which sizes its listener slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.lsSerial = lsSerial;
  }

  public abstract void setViewModel(
      @Nullable WifiLockDeviceInfoActivity.WifiLockDeviceInfoViewModel viewModel);

  @Nullable
  public WifiLockDeviceInfoActivity.WifiLockDeviceInfoViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setClickEvent(@Nullable WifiLockDeviceInfoActivity.VersionItemClickHandler clickEvent);

  @Nullable
  public WifiLockDeviceInfoActivity.VersionItemClickHandler getClickEvent() {
    return mClickEvent;
  }

  @NonNull
  public static WifiLockDeviceInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WifiLockDeviceInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WifiLockDeviceInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root view is detached and the caller
    // must add it.
    return ViewDataBinding.<WifiLockDeviceInfoActivityBinding>inflateInternal(inflater, R.layout.wifi_lock_device_info_activity, null, false, component);
  }

  @NonNull
  @Deprecated
  public static WifiLockDeviceInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WifiLockDeviceInfoActivityBinding>inflateInternal(inflater, R.layout.wifi_lock_device_info_activity, root, attachToRoot, component);
  }

  public static WifiLockDeviceInfoActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WifiLockDeviceInfoActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated instead of creating one; the cast relies on that view
    // coming from wifi_lock_device_info_activity.
    return (WifiLockDeviceInfoActivityBinding)bind(component, view, R.layout.wifi_lock_device_info_activity);
  }
}
