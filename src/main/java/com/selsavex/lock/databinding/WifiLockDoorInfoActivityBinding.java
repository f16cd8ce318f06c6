/*
 * Declares the binding type for the wifi_lock_door_info_activity layout, with bindable slots for a
 * click handler, a shared view model and a door info model. Each slot is set through an abstract
 * setter that the concrete binding implements, and its getter returns it unchanged. The static
 * inflate and bind overloads route to ViewDataBinding.inflateInternal or ViewDataBinding.bind for
 * that layout, and substitute DataBindingUtil's default component when the caller gives none.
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
import com.selsavex.lock.ui.device.wifilock.setting.WifiLockDoorInfoActivity;
import com.selsavex.lock.viewModel.ShareViewModel;

public abstract class WifiLockDoorInfoActivityBinding extends ViewDataBinding {
  @Bindable
  protected WifiLockDoorInfoActivity.ClickHandler mClickEvent;

  /**
   * Supplied from outside; the concrete binding reads its currentWiFiLockInfo LiveData during each
   * binding pass.
   */
  @Bindable
  protected ShareViewModel mShareViewModel;

  @Bindable
  protected WifiLockDoorInfoActivity.WifiLockDoorInfoViewModel mViewModel;

  public WifiLockDoorInfoActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // Takes no view arguments, so the views are held only by the subclass that maps them.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setClickEvent(@Nullable WifiLockDoorInfoActivity.ClickHandler clickEvent);

  @Nullable
  public WifiLockDoorInfoActivity.ClickHandler getClickEvent() {
    return mClickEvent;
  }

  public abstract void setShareViewModel(@Nullable ShareViewModel shareViewModel);

  @Nullable
  public ShareViewModel getShareViewModel() {
    return mShareViewModel;
  }

  public abstract void setViewModel(
      @Nullable WifiLockDoorInfoActivity.WifiLockDoorInfoViewModel viewModel);

  @Nullable
  public WifiLockDoorInfoActivity.WifiLockDoorInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WifiLockDoorInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WifiLockDoorInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WifiLockDoorInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false; the caller has to place the
    // returned root view.
    return ViewDataBinding.<WifiLockDoorInfoActivityBinding>inflateInternal(inflater, R.layout.wifi_lock_door_info_activity, null, false, component);
  }

  @NonNull
  @Deprecated
  public static WifiLockDoorInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WifiLockDoorInfoActivityBinding>inflateInternal(inflater, R.layout.wifi_lock_door_info_activity, root, attachToRoot, component);
  }

  public static WifiLockDoorInfoActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WifiLockDoorInfoActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view rather than inflating one; the cast holds only for a view built from
    // wifi_lock_door_info_activity.
    return (WifiLockDoorInfoActivityBinding)bind(component, view, R.layout.wifi_lock_door_info_activity);
  }
}
