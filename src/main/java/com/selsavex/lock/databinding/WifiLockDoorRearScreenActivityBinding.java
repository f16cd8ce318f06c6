/*
 * Declares the abstract binding for the rear-screen settings layout. It holds three bindable
 * variables (a click handler, a shared view model and a screen view model) and returns them
 * through plain getters. The setters are abstract, so a subclass must mark the binding dirty and
 * rebind. Every inflate and bind overload resolves to
 * R.layout.wifi_lock_door_rear_screen_activity, and the forms without a component fill in
 * DataBindingUtil's default one and delegate to the longer form.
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
import com.selsavex.lock.ui.device.wifilock.setting.WifiLockDoorRearScreenActivity;
import com.selsavex.lock.viewModel.ShareViewModel;

public abstract class WifiLockDoorRearScreenActivityBinding extends ViewDataBinding {
  @Bindable
  protected WifiLockDoorRearScreenActivity.RearScreenClickHandler mClickEvent;

  @Bindable
  protected ShareViewModel mShareViewModel;

  @Bindable
  protected WifiLockDoorRearScreenActivity.WifiLockDoorRearScreenViewModel mViewModel;

  /**
   * _localFieldCount sizes the observable slots the subclass registers; the Impl below passes 3.
   */
  public WifiLockDoorRearScreenActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setClickEvent(@Nullable WifiLockDoorRearScreenActivity.RearScreenClickHandler clickEvent);

  @Nullable
  public WifiLockDoorRearScreenActivity.RearScreenClickHandler getClickEvent() {
    return mClickEvent;
  }

  public abstract void setShareViewModel(@Nullable ShareViewModel shareViewModel);

  @Nullable
  public ShareViewModel getShareViewModel() {
    return mShareViewModel;
  }

  public abstract void setViewModel(@Nullable WifiLockDoorRearScreenActivity.WifiLockDoorRearScreenViewModel viewModel);

  @Nullable
  public WifiLockDoorRearScreenActivity.WifiLockDoorRearScreenViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WifiLockDoorRearScreenActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shorthand that supplies the default component; the four-argument overload does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WifiLockDoorRearScreenActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; attachToRoot decides whether the inflated view
    // is added to root or only uses it for layout parameters.
    return ViewDataBinding.<WifiLockDoorRearScreenActivityBinding>inflateInternal(inflater, R.layout.wifi_lock_door_rear_screen_activity, root, attachToRoot, component);
  }

  @NonNull
  public static WifiLockDoorRearScreenActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WifiLockDoorRearScreenActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, so the view comes back unattached.
    return ViewDataBinding.<WifiLockDoorRearScreenActivityBinding>inflateInternal(inflater, R.layout.wifi_lock_door_rear_screen_activity, null, false, component);
  }

  public static WifiLockDoorRearScreenActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WifiLockDoorRearScreenActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view that was already inflated; the cast assumes the view came
    // from this layout.
    return (WifiLockDoorRearScreenActivityBinding)bind(component, view, R.layout.wifi_lock_door_rear_screen_activity);
  }
}
