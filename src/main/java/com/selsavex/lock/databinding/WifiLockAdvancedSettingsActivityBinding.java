/*
 * Declares the binding type for the wifi_lock_advanced_settings_activity layout. It has three
 * bindable slots, for a screen state model, a click handler and a shared view model; the setters
 * are left to a subclass and the getters return the stored slot. The static inflate and bind
 * overloads all end in one of two ViewDataBinding calls, inflateInternal for new views and bind
 * for an existing view, each tied to that layout. Overloads without a component argument pass
 * DataBindingUtil's default component.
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
import com.selsavex.lock.ui.device.wifilock.setting.WiFiLockAdvancedSettingsActivity;
import com.selsavex.lock.viewModel.ShareViewModel;

public abstract class WifiLockAdvancedSettingsActivityBinding extends ViewDataBinding {
  @Bindable
  protected WiFiLockAdvancedSettingsActivity.WiFiLockAdvancedSettingsStateViewMode mViewModel;

  @Bindable
  protected WiFiLockAdvancedSettingsActivity.ClickHandler mClickEvent;

  @Bindable
  protected ShareViewModel mShareViewModel;

  public WifiLockAdvancedSettingsActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable WiFiLockAdvancedSettingsActivity.WiFiLockAdvancedSettingsStateViewMode viewModel);

  @Nullable
  public WiFiLockAdvancedSettingsActivity.WiFiLockAdvancedSettingsStateViewMode getViewModel() {
    return mViewModel;
  }

  public abstract void setClickEvent(@Nullable WiFiLockAdvancedSettingsActivity.ClickHandler clickEvent);

  @Nullable
  public WiFiLockAdvancedSettingsActivity.ClickHandler getClickEvent() {
    return mClickEvent;
  }

  public abstract void setShareViewModel(@Nullable ShareViewModel shareViewModel);

  @Nullable
  public ShareViewModel getShareViewModel() {
    return mShareViewModel;
  }

  @NonNull
  public static WifiLockAdvancedSettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot true adds the new view to root, while
    // false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WifiLockAdvancedSettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned
    // binding's root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WifiLockAdvancedSettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Both deprecated overloads pass the same layout id, so every inflate path builds the same
    // view tree and differs only in parent and component.
    return ViewDataBinding.<WifiLockAdvancedSettingsActivityBinding>inflateInternal(inflater, R.layout.wifi_lock_advanced_settings_activity, null, false, component);
  }

  @NonNull
  @Deprecated
  public static WifiLockAdvancedSettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WifiLockAdvancedSettingsActivityBinding>inflateInternal(inflater, R.layout.wifi_lock_advanced_settings_activity, root, attachToRoot, component);
  }

  public static WifiLockAdvancedSettingsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WifiLockAdvancedSettingsActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, which relies on the view having been inflated from the
    // wifi_lock_advanced_settings_activity layout.
    return (WifiLockAdvancedSettingsActivityBinding)bind(component, view, R.layout.wifi_lock_advanced_settings_activity);
  }
}
