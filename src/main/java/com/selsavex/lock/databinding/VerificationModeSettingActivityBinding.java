/*
 * Declares the abstract binding for the verification_mode_setting_activity layout. It holds two
 * bindable variables, a VerificationModeSettingViewModel and a VerificationClickHandler, and
 * leaves their setters to a subclass. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. When no component is passed,
 * DataBindingUtil's default component is used.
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
import com.selsavex.lock.ui.device.wifilock.setting.VerificationModeSettingActivity;

public abstract class VerificationModeSettingActivityBinding extends ViewDataBinding {
  @NonNull
  public static VerificationModeSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VerificationModeSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VerificationModeSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent and attachToRoot false returns the inflated layout detached, so the caller
    // must add its root view itself.
    return ViewDataBinding.<VerificationModeSettingActivityBinding>inflateInternal(inflater, R.layout.verification_mode_setting_activity, null, false, component);
  }

  @Deprecated
  @NonNull
  public static VerificationModeSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VerificationModeSettingActivityBinding>inflateInternal(inflater, R.layout.verification_mode_setting_activity, root, attachToRoot, component);
  }

  public static VerificationModeSettingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VerificationModeSettingActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells bind which binding to create for the view. The cast holds only if the
    // view was inflated from verification_mode_setting_activity.
    return (VerificationModeSettingActivityBinding)bind(component, view, R.layout.verification_mode_setting_activity);
  }

  @Nullable
  public VerificationModeSettingActivity.VerificationClickHandler getClickEvent() {
    return mClickEvent;
  }

  /**
   * An implementation stores the handler in mClickEvent, because getClickEvent reads that field
   * directly.
   */
  public abstract void setClickEvent(
      @Nullable VerificationModeSettingActivity.VerificationClickHandler clickEvent);

  @Nullable
  public VerificationModeSettingActivity.VerificationModeSettingViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(
      @Nullable VerificationModeSettingActivity.VerificationModeSettingViewModel viewModel);

  /**
   * _localFieldCount sizes the superclass's table of observed fields; the implementation passes 3.
   */
  public VerificationModeSettingActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Bindable
  protected VerificationModeSettingActivity.VerificationModeSettingViewModel mViewModel;

  @Bindable
  protected VerificationModeSettingActivity.VerificationClickHandler mClickEvent;
}
