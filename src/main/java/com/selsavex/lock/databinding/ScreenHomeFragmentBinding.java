/*
 * Declares the binding for the screen_home_fragment layout, with two bindable fields: a
 * ScreenHomeClickHandler and the settings view model. The static inflate and bind factories
 * resolve through ViewDataBinding using that layout id, and the short forms add the default
 * component. A concrete subclass implements both setters.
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
import com.selsavex.lock.ui.device.wifilock.setting.fragment.screen.ScreenHomeFragment.ScreenHomeClickHandler;

public abstract class ScreenHomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public static ScreenHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This falls through to the four-argument form, which does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScreenHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ScreenHomeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScreenHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates screen_home_fragment and returns the matching binding typed as this
    // class.
    return ViewDataBinding.<ScreenHomeFragmentBinding>inflateInternal(inflater, R.layout.screen_home_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ScreenHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false return a detached tree.
    return ViewDataBinding.<ScreenHomeFragmentBinding>inflateInternal(inflater, R.layout.screen_home_fragment, null, false, component);
  }

  @Deprecated
  public static ScreenHomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // This binds an already inflated view tree rather than inflating a new one.
    return (ScreenHomeFragmentBinding)bind(component, view, R.layout.screen_home_fragment);
  }

  @Nullable
  public ScreenHomeClickHandler getClickEvent() {
    // Returns the stored handler; it is null until setClickEvent is called.
    return mClickEvent;
  }

  public abstract void setClickEvent(@Nullable ScreenHomeClickHandler clickEvent);

  @Nullable
  public ScreenSettingActivity.ScreenSettingViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable ScreenSettingActivity.ScreenSettingViewModel viewModel);

  public ScreenHomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // _localFieldCount tells the base class how many observable fields the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Bindable
  protected ScreenHomeClickHandler mClickEvent;

  @Bindable
  protected ScreenSettingActivity.ScreenSettingViewModel mViewModel;
}
