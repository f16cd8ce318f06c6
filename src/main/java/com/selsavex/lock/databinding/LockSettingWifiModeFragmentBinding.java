/*
 * Abstract binding for the lock_setting_wifi_mode_fragment layout. It exposes the layout's title
 * bar view and two bindable variables: a WiFiModeSettingFragment.ConnectModeHandler click handler
 * and a WiFiModeSettingVM. Callers set both variables through the abstract setters and read them
 * back through getters that return the protected fields. Every inflate and bind path ends at
 * ViewDataBinding with that layout id, and the shorter forms supply DataBindingUtil's default
 * component.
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
import com.selsavex.lock.ui.device.wifilock.setting.wifimode.WiFiModeSettingFragment;
import com.selsavex.lock.viewModel.locksetting.WiFiModeSettingVM;
import com.selsavex.lock.widget.TitleBarView;

public abstract class LockSettingWifiModeFragmentBinding extends ViewDataBinding {
  /**
   * Title bar taken from the layout, assigned once by the constructor.
   */
  @NonNull
  public final TitleBarView includeTitle;

  /**
   * Null until a value is stored; getClickEvent returns whatever the implementing setter writes
   * here.
   */
  @Bindable
  protected WiFiModeSettingFragment.ConnectModeHandler mClickEvent;

  @Bindable
  protected WiFiModeSettingVM mViewModel;

  /**
   * Receives the title bar already resolved and passes the remaining arguments straight to
   * ViewDataBinding.
   */
  public LockSettingWifiModeFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleBarView includeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
  }

  /**
   * Abstract, so the implementing class must write mClickEvent for getClickEvent to see the value.
   */
  public abstract void setClickEvent(@Nullable WiFiModeSettingFragment.ConnectModeHandler clickEvent);

  @Nullable
  public WiFiModeSettingFragment.ConnectModeHandler getClickEvent() {
    return mClickEvent;
  }

  /**
   * Same contract as setClickEvent: getViewModel returns only what the implementation stores in
   * mViewModel.
   */
  public abstract void setViewModel(@Nullable WiFiModeSettingVM viewModel);

  @Nullable
  public WiFiModeSettingVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LockSettingWifiModeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LockSettingWifiModeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate variants that take a parent reach this call. root and attachToRoot decide
    // whether the new view joins a parent.
    return ViewDataBinding.<LockSettingWifiModeFragmentBinding>inflateInternal(inflater, R.layout.lock_setting_wifi_mode_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LockSettingWifiModeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LockSettingWifiModeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the fragment's root view comes back detached.
    return ViewDataBinding.<LockSettingWifiModeFragmentBinding>inflateInternal(inflater, R.layout.lock_setting_wifi_mode_fragment, null, false, component);
  }

  public static LockSettingWifiModeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LockSettingWifiModeFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must already come from lock_setting_wifi_mode_fragment for the cast to hold.
    return (LockSettingWifiModeFragmentBinding)bind(component, view, R.layout.lock_setting_wifi_mode_fragment);
  }
}
