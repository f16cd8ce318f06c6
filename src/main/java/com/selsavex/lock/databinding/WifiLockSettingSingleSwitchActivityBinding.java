/*
 * Declares the abstract binding for the single-switch Wi-Fi lock settings layout. It has two
 * bindable variables, a click handler and a view model; their getters return the protected fields
 * and a subclass implements the setters. There is no shared view model and no view field, so the
 * constructor only forwards its arguments to ViewDataBinding. Every inflate and bind overload
 * resolves to R.layout.wifi_lock_setting_single_switch_activity, and the forms without a component
 * fill in DataBindingUtil's default one.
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
import com.selsavex.lock.ui.device.wifilock.setting.WifiLockSettingSingleSwitchActivity;

public abstract class WifiLockSettingSingleSwitchActivityBinding extends ViewDataBinding {
  @Bindable
  protected WifiLockSettingSingleSwitchActivity.ClickHandler mClickEvent;

  @Bindable
  protected WifiLockSettingSingleSwitchActivity.WifiLockSettingSingleSwitchViewModel mViewModel;

  public WifiLockSettingSingleSwitchActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setClickEvent(@Nullable WifiLockSettingSingleSwitchActivity.ClickHandler clickEvent);

  @Nullable
  public WifiLockSettingSingleSwitchActivity.ClickHandler getClickEvent() {
    return mClickEvent;
  }

  public abstract void setViewModel(@Nullable WifiLockSettingSingleSwitchActivity.WifiLockSettingSingleSwitchViewModel viewModel);

  @Nullable
  public WifiLockSettingSingleSwitchActivity.WifiLockSettingSingleSwitchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WifiLockSettingSingleSwitchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shorthand that adds the default component; attachToRoot decides whether the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WifiLockSettingSingleSwitchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WifiLockSettingSingleSwitchActivityBinding>inflateInternal(inflater, R.layout.wifi_lock_setting_single_switch_activity, root, attachToRoot, component);
  }

  @NonNull
  public static WifiLockSettingSingleSwitchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WifiLockSettingSingleSwitchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attachToRoot return the inflated view unattached.
    return ViewDataBinding.<WifiLockSettingSingleSwitchActivityBinding>inflateInternal(inflater, R.layout.wifi_lock_setting_single_switch_activity, null, false, component);
  }

  public static WifiLockSettingSingleSwitchActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WifiLockSettingSingleSwitchActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for an already inflated view; the cast assumes the view was inflated
    // from this layout.
    return (WifiLockSettingSingleSwitchActivityBinding)bind(component, view, R.layout.wifi_lock_setting_single_switch_activity);
  }
}
