/*
 * Declares the abstract binding for the Wi-Fi lock settings layout. It holds a settings click
 * handler, the shared view model and a settings state view model as bindable variables, and a
 * subclass supplies their setters. It also exposes the layout's title bar as a final view field,
 * filled in by the constructor. All inflate and bind overloads resolve to
 * R.layout.wifi_lock_setting_activity, and the short forms add DataBindingUtil's default component
 * before delegating.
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
import com.selsavex.lock.ui.device.wifilock.setting.WiFiLockSettingActivity;
import com.selsavex.lock.viewModel.ShareViewModel;
import com.selsavex.lock.widget.TitleBarView;

public abstract class WifiLockSettingActivityBinding extends ViewDataBinding {
  @Bindable
  protected WiFiLockSettingActivity.SettingClickHandler mClickEvent;

  @Bindable
  protected ShareViewModel mShareViewModel;

  @Bindable
  protected WiFiLockSettingActivity.WiFiLockSettingStateViewMode mViewModel;

  /**
   * Assigned once in the constructor, so callers reach the title bar through this field without a
   * view lookup.
   */
  @NonNull
  public final TitleBarView titleBar;

  /**
   * The caller supplies the title bar; _localFieldCount sizes the observable slots the subclass
   * registers.
   */
  public WifiLockSettingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBarView titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
  }

  public abstract void setClickEvent(@Nullable WiFiLockSettingActivity.SettingClickHandler clickEvent);

  @Nullable
  public WiFiLockSettingActivity.SettingClickHandler getClickEvent() {
    return mClickEvent;
  }

  public abstract void setShareViewModel(@Nullable ShareViewModel shareViewModel);

  @Nullable
  public ShareViewModel getShareViewModel() {
    return mShareViewModel;
  }

  public abstract void setViewModel(@Nullable WiFiLockSettingActivity.WiFiLockSettingStateViewMode viewModel);

  @Nullable
  public WiFiLockSettingActivity.WiFiLockSettingStateViewMode getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WifiLockSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shorthand that adds the default component; attachToRoot decides whether the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WifiLockSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WifiLockSettingActivityBinding>inflateInternal(inflater, R.layout.wifi_lock_setting_activity, root, attachToRoot, component);
  }

  @NonNull
  public static WifiLockSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WifiLockSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attachToRoot return the inflated view unattached.
    return ViewDataBinding.<WifiLockSettingActivityBinding>inflateInternal(inflater, R.layout.wifi_lock_setting_activity, null, false, component);
  }

  public static WifiLockSettingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WifiLockSettingActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated; the cast assumes that view came from this
    // layout.
    return (WifiLockSettingActivityBinding)bind(component, view, R.layout.wifi_lock_setting_activity);
  }
}
