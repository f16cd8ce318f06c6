/*
 * Declares the binding for the lock Wi-Fi information layout. It holds the seven views the binding
 * exposes, plus two bindable variables: an RSSI string and a PlLockWifiInformationViewModel.
 * Concrete subclasses supply the setters that push those variables onto the views. The static
 * inflate and bind methods create an instance either by inflating
 * activity_pl_lock_wifi_information or by attaching to an already inflated view, using the default
 * binding component unless one is passed in.
 */
package com.selsavex.lock2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.pllock.plLockDeviceSetting.deviceSettingViewModel.PlLockWifiInformationViewModel;
import com.selsavex.lock2.R;

public abstract class ActivityPlLockWifiInformationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView headTitle;

  @NonNull
  public final RelativeLayout rlDeviceName;

  @NonNull
  public final RelativeLayout rlWifiName;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView wifiName;

  /**
   * Readable through getRssi, but only a subclass's setRssi writes it.
   */
  @Bindable
  protected String mRssi;

  @Bindable
  protected PlLockWifiInformationViewModel mViewModel;

  /**
   * Stores the views that the subclass pulled from the bindings array. _localFieldCount is the
   * number of observable fields the subclass tracks.
   */
  public ActivityPlLockWifiInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, TextView headTitle, RelativeLayout rlDeviceName,
      RelativeLayout rlWifiName, RelativeLayout title, TextView tvDeviceName, TextView wifiName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.headTitle = headTitle;
    this.rlDeviceName = rlDeviceName;
    this.rlWifiName = rlWifiName;
    this.title = title;
    this.tvDeviceName = tvDeviceName;
    this.wifiName = wifiName;
  }

  @Nullable
  public String getRssi() {
    return mRssi;
  }

  @Nullable
  public PlLockWifiInformationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Subclasses store the value and schedule a rebind.
   */
  public abstract void setRssi(@Nullable String rssi);

  public abstract void setViewModel(
      @Nullable PlLockWifiInformationViewModel viewModel);

  /**
   * Uses the default component and delegates to the four-argument overload.
   */
  @NonNull
  public static ActivityPlLockWifiInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlLockWifiInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root.
    return ViewDataBinding.<ActivityPlLockWifiInformationBinding>inflateInternal(inflater, R.layout.activity_pl_lock_wifi_information, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlLockWifiInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout is neither attached nor given parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlLockWifiInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPlLockWifiInformationBinding>inflateInternal(inflater, R.layout.activity_pl_lock_wifi_information, null, false, component);
  }

  public static ActivityPlLockWifiInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlLockWifiInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this exact layout.
    return (ActivityPlLockWifiInformationBinding)bind(component, view, R.layout.activity_pl_lock_wifi_information);
  }
}
