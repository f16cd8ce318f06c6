/*
 * Gives typed access to the fragment_wifi_lock_no_admin layout, which exposes only one view field,
 * a stub for the illegal-battery content, plus three variables: a function adapter, an action
 * handler and the WiFi lock view model. Instances come from the static inflate or bind methods
 * with the layout id, and the abstract setters and plain getters follow the same pattern as the
 * full lock screen binding.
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
import androidx.databinding.ViewStubProxy;

import com.selsavex.lock.R;
import com.selsavex.lock.ui.adapter.HomeFuncAdapter;
import com.selsavex.lock.ui.device.wifilock.WiFiLockNoAdminFragment;
import com.selsavex.lock.viewModel.WiFiLockViewModel;

/**
 * Abstract, so the objects returned by inflate and bind are of a concrete subclass that implements
 * the three setters.
 */
public abstract class FragmentWifiLockNoAdminBinding extends ViewDataBinding {
  /**
   * The only view with a field here; its content exists only after the stub is inflated, so test
   * isInflated() first.
   */
  @NonNull
  public final ViewStubProxy stubIllegalBattery;

  @Bindable
  protected HomeFuncAdapter mAdapterFunc;

  /**
   * The variable is named clickEvent but takes a FuncActionHandler, unlike the full layout, where
   * the same name takes a ClickEvent.
   */
  @Bindable
  protected WiFiLockNoAdminFragment.FuncActionHandler mClickEvent;

  @Bindable
  protected WiFiLockViewModel mViewModel;

  /**
   * Stores the one stub proxy after super has set up the root view and the observable slots.
   */
  public FragmentWifiLockNoAdminBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewStubProxy stubIllegalBattery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stubIllegalBattery = stubIllegalBattery;
  }

  public abstract void setAdapterFunc(@Nullable HomeFuncAdapter adapterFunc);

  @Nullable
  public HomeFuncAdapter getAdapterFunc() {
    return mAdapterFunc;
  }

  public abstract void setClickEvent(@Nullable WiFiLockNoAdminFragment.FuncActionHandler clickEvent);

  @Nullable
  public WiFiLockNoAdminFragment.FuncActionHandler getClickEvent() {
    return mClickEvent;
  }

  public abstract void setViewModel(@Nullable WiFiLockViewModel viewModel);

  @Nullable
  public WiFiLockViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates to the four-argument overload with the default binding component.
   */
  @NonNull
  public static FragmentWifiLockNoAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWifiLockNoAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWifiLockNoAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWifiLockNoAdminBinding>inflateInternal(inflater, R.layout.fragment_wifi_lock_no_admin, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentWifiLockNoAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view is returned unattached.
    return ViewDataBinding.<FragmentWifiLockNoAdminBinding>inflateInternal(inflater, R.layout.fragment_wifi_lock_no_admin, null, false, component);
  }

  /**
   * Expects the root view of fragment_wifi_lock_no_admin, since that layout id is used for the
   * lookup.
   */
  public static FragmentWifiLockNoAdminBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWifiLockNoAdminBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWifiLockNoAdminBinding)bind(component, view, R.layout.fragment_wifi_lock_no_admin);
  }
}
