/*
 * Declares the binding type for the device_language_setting_activity layout. It holds three
 * bindable variables: a LanguageClickEvent, the screen's DeviceLanguageSettingViewModel and a
 * ShareViewModel. Getters read these fields directly, and the setters are abstract so that a
 * subclass can mark the binding dirty when a value changes. Static inflate and bind factories all
 * resolve to that same layout and return this type.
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

import com.selsavex.lock.ui.device.wifilock.setting.DeviceLanguageSettingActivity;
import com.selsavex.lock.viewModel.ShareViewModel;

public abstract class DeviceLanguageSettingActivityBinding extends ViewDataBinding {
  /**
   * Write these three fields only through the abstract setters. A direct assignment changes what
   * the getters return but does nothing to mark the views for rebinding.
   */
  @Bindable
  protected DeviceLanguageSettingActivity.LanguageClickEvent mClickEvent;

  @Bindable
  protected DeviceLanguageSettingActivity.DeviceLanguageSettingViewModel mUiViewModel;

  @Bindable
  protected ShareViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will register. The
   * implementation passes 2.
   */
  public DeviceLanguageSettingActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public DeviceLanguageSettingActivity.LanguageClickEvent getClickEvent() {
    return mClickEvent;
  }

  public abstract void setClickEvent(@Nullable DeviceLanguageSettingActivity.LanguageClickEvent clickEvent);

  @Nullable
  public DeviceLanguageSettingActivity.DeviceLanguageSettingViewModel getUiViewModel() {
    return mUiViewModel;
  }

  public abstract void setUiViewModel(@Nullable DeviceLanguageSettingActivity.DeviceLanguageSettingViewModel uiViewModel);

  @Nullable
  public ShareViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable ShareViewModel viewModel);

  @NonNull
  public static DeviceLanguageSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component argument fall back to DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceLanguageSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<DeviceLanguageSettingActivityBinding>inflateInternal(inflater, com.selsavex.lock.R.layout.device_language_setting_activity, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceLanguageSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceLanguageSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // tree itself.
    return ViewDataBinding.<DeviceLanguageSettingActivityBinding>inflateInternal(inflater, com.selsavex.lock.R.layout.device_language_setting_activity, null, false, component);
  }

  public static DeviceLanguageSettingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceLanguageSettingActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a device_language_setting_activity layout. The result is cast to
    // this type.
    return (DeviceLanguageSettingActivityBinding)bind(component, view, com.selsavex.lock.R.layout.device_language_setting_activity);
  }
}
