/*
 * Declares the typed binding for the pir_distance_fragment layout. It holds the
 * PirSettingViewModel the layout reads and offers static factories that either inflate the layout
 * or attach to a view that is already inflated. The plain factories supply
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that take a component. Those
 * overloads call inflateInternal or bind with R.layout.pir_distance_fragment and return the result
 * as this type.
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
import com.selsavex.lock.ui.device.wifilock.setting.PirSettingActivity;

public abstract class PirDistanceFragmentBinding extends ViewDataBinding {
  /**
   * Changed only through setViewModel, which a subclass must implement so that storing a model
   * also schedules a rebind. getViewModel returns whatever was stored last, which may be null.
   */
  @Bindable
  protected PirSettingActivity.PirSettingViewModel mViewModel;

  public PirDistanceFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable PirSettingActivity.PirSettingViewModel viewModel);

  @Nullable
  public PirSettingActivity.PirSettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PirDistanceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PirDistanceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PirDistanceFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PirDistanceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PirDistanceFragmentBinding>inflateInternal(inflater, R.layout.pir_distance_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PirDistanceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the view comes back unattached and
    // the caller must add it to a container.
    return ViewDataBinding.<PirDistanceFragmentBinding>inflateInternal(inflater, R.layout.pir_distance_fragment, null, false, component);
  }

  @Deprecated
  public static PirDistanceFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (PirDistanceFragmentBinding)bind(component, view, R.layout.pir_distance_fragment);
  }
}
