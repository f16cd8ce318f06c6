/*
 * Declares the binding for the screen_duration_fragment layout, with one bindable field holding
 * the settings view model. The static inflate and bind factories all end in ViewDataBinding calls
 * keyed by that layout id; the short forms supply DataBindingUtil's default component. A concrete
 * subclass implements setViewModel and writes mViewModel.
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
import com.selsavex.lock.ui.device.wifilock.setting.ScreenSettingActivity;

public abstract class ScreenDurationFragmentBinding extends ViewDataBinding {
  @NonNull
  public static ScreenDurationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates to the four-argument form, so every inflate path goes through
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScreenDurationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ScreenDurationFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScreenDurationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot behaves as in LayoutInflater: when true, the inflated tree is added to root.
    return ViewDataBinding.<ScreenDurationFragmentBinding>inflateInternal(inflater, R.layout.screen_duration_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ScreenDurationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the view comes back detached, with no parent layout parameters
    // applied.
    return ViewDataBinding.<ScreenDurationFragmentBinding>inflateInternal(inflater, R.layout.screen_duration_fragment, null, false, component);
  }

  @Deprecated
  public static ScreenDurationFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ScreenDurationFragmentBinding)bind(component, view, R.layout.screen_duration_fragment);
  }

  @Nullable
  public ScreenSettingActivity.ScreenSettingViewModel getViewModel() {
    // This returns the stored field as is, with no dirty tracking on reads.
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable ScreenSettingActivity.ScreenSettingViewModel viewModel);

  public ScreenDurationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // _localFieldCount is the number of observable fields the subclass tracks;
    // ScreenDurationFragmentBindingImpl passes 1.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Bindable
  protected ScreenSettingActivity.ScreenSettingViewModel mViewModel;
}
