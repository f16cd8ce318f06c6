/*
 * Declares the typed binding for the doorbell-message-to-Weixin settings layout. It exposes the
 * ltSet item view, holds the view model and click handler as bindable fields, and offers static
 * factories that inflate or bind that layout. The inflate and bind overloads that take no
 * component pass DataBindingUtil's default component to the overloads that take one, and those
 * hand the layout id to ViewDataBinding. The setters are abstract, so storing a variable and
 * scheduling a rebind is left to a subclass, while the getters only read the stored fields.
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
import com.selsavex.lock.ui.device.wifilock.setting.voipset.DoorbellMessageSettingToWeixinActivity;
import com.selsavex.lock.widget.LockSetItemWidget;

public abstract class DoorbellMessageSettingsToWeixinActivityBinding extends ViewDataBinding {
  @NonNull
  public final LockSetItemWidget ltSet;

  @Bindable
  protected DoorbellMessageSettingToWeixinActivity.DoorbellMessageSettingToWeixinViewModel mViewModel;

  @Bindable
  protected DoorbellMessageSettingToWeixinActivity.WeixinAuthClickHandler mClickEvent;

  /**
   * _localFieldCount is passed straight to ViewDataBinding and sizes the slots a subclass can use
   * for observed values. ltSet is the view already located in the inflated layout.
   */
  public DoorbellMessageSettingsToWeixinActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LockSetItemWidget ltSet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ltSet = ltSet;
  }

  /**
   * A subclass stores the value in mViewModel, and getViewModel returns null until one is set.
   */
  public abstract void setViewModel(
      @Nullable DoorbellMessageSettingToWeixinActivity.DoorbellMessageSettingToWeixinViewModel viewModel);

  public abstract void setClickEvent(
      @Nullable DoorbellMessageSettingToWeixinActivity.WeixinAuthClickHandler clickEvent);

  @Nullable
  public DoorbellMessageSettingToWeixinActivity.DoorbellMessageSettingToWeixinViewModel getViewModel(
      ) {
    return mViewModel;
  }

  @Nullable
  public DoorbellMessageSettingToWeixinActivity.WeixinAuthClickHandler getClickEvent() {
    return mClickEvent;
  }

  /**
   * This is the four-argument form with the default component. The layout id is fixed, so this can
   * only inflate doorbell_message_settings_to_weixin_activity.
   */
  @NonNull
  public static DoorbellMessageSettingsToWeixinActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DoorbellMessageSettingsToWeixinActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DoorbellMessageSettingsToWeixinActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DoorbellMessageSettingsToWeixinActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<DoorbellMessageSettingsToWeixinActivityBinding>inflateInternal(inflater, R.layout.doorbell_message_settings_to_weixin_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DoorbellMessageSettingsToWeixinActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DoorbellMessageSettingsToWeixinActivityBinding>inflateInternal(inflater, R.layout.doorbell_message_settings_to_weixin_activity, null, false, component);
  }

  @Deprecated
  public static DoorbellMessageSettingsToWeixinActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the generic bind is cast to this type, using the same layout id as inflate.
    return (DoorbellMessageSettingsToWeixinActivityBinding)bind(component, view, R.layout.doorbell_message_settings_to_weixin_activity);
  }
}
