/*
 * Declares the binding type for the power_mode_activity layout, holding a click proxy and a view
 * model that subclasses push to views through the abstract setters. The inflate and bind overloads
 * without a component fill in DataBindingUtil's default component and delegate to the overloads
 * that take one, which pass the layout id to the base class.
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
import com.selsavex.lock.ui.device.wifilock.setting.PowerModeActivity;

public abstract class PowerModeActivityBinding extends ViewDataBinding {
  @Bindable
  protected PowerModeActivity.ClickProxy mClickEvent;

  @Bindable
  protected PowerModeActivity.PowerModeViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass can register.
   */
  public PowerModeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setClickEvent(@Nullable PowerModeActivity.ClickProxy clickEvent);

  @Nullable
  public PowerModeActivity.ClickProxy getClickEvent() {
    return mClickEvent;
  }

  public abstract void setViewModel(@Nullable PowerModeActivity.PowerModeViewModel viewModel);

  @Nullable
  public PowerModeActivity.PowerModeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PowerModeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PowerModeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PowerModeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates power_mode_activity and returns its binding; with attachToRoot
    // true, the new views are added to root.
    return ViewDataBinding.<PowerModeActivityBinding>inflateInternal(inflater, R.layout.power_mode_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PowerModeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the views stay detached until the caller adds the root.
    return ViewDataBinding.<PowerModeActivityBinding>inflateInternal(inflater, R.layout.power_mode_activity, null, false, component);
  }

  public static PowerModeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PowerModeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for the power_mode_activity layout id on this view, and
    // the cast assumes the view was inflated from that layout.
    return (PowerModeActivityBinding)bind(component, view, R.layout.power_mode_activity);
  }
}
