/*
 * Declares the binding for the change_wifi_successed_activity layout. It exposes the success image
 * and the over button, and holds two bindable variables: a
 * DeviceLanguageSettingActivity.LanguageClickEvent handler and a
 * ChangeWifiSuccessActivity.ChangeWiFiSuccessViewModel. Both setters are abstract, so storing each
 * value and triggering a rebind is left to a subclass; the getters only read the protected fields.
 * Every static inflate and bind overload resolves to that layout id, and the shorter ones supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;
import com.selsavex.lock.ui.device.wifilock.setting.DeviceLanguageSettingActivity;
import com.selsavex.lock.ui.device.wifilock.setting.changewifi.ChangeWifiSuccessActivity;

public abstract class ChangeWifiSuccessedActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBindSuccess;

  @NonNull
  public final Button over;

  @Bindable
  protected DeviceLanguageSettingActivity.LanguageClickEvent mClickEvent;

  @Bindable
  protected ChangeWifiSuccessActivity.ChangeWiFiSuccessViewModel mViewModel;

  /**
   * Receives views already located by the subclass, in the order image then button, and stores
   * them as public final fields.
   */
  public ChangeWifiSuccessedActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBindSuccess, Button over) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBindSuccess = ivBindSuccess;
    this.over = over;
  }

  public abstract void setClickEvent(
      @Nullable DeviceLanguageSettingActivity.LanguageClickEvent clickEvent);

  @Nullable
  public DeviceLanguageSettingActivity.LanguageClickEvent getClickEvent() {
    return mClickEvent;
  }

  public abstract void setViewModel(
      @Nullable ChangeWifiSuccessActivity.ChangeWiFiSuccessViewModel viewModel);

  @Nullable
  public ChangeWifiSuccessActivity.ChangeWiFiSuccessViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root; root may be null.
   */
  @NonNull
  public static ChangeWifiSuccessedActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChangeWifiSuccessedActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangeWifiSuccessedActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChangeWifiSuccessedActivityBinding>inflateInternal(inflater, R.layout.change_wifi_successed_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChangeWifiSuccessedActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new view is not attached and its layout params are not
    // resolved against any container.
    return ViewDataBinding.<ChangeWifiSuccessedActivityBinding>inflateInternal(inflater, R.layout.change_wifi_successed_activity, null, false, component);
  }

  public static ChangeWifiSuccessedActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChangeWifiSuccessedActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ChangeWifiSuccessedActivityBinding)bind(component, view, R.layout.change_wifi_successed_activity);
  }
}
