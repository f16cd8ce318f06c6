/*
 * Declares the bound views and variables for the unlocking_power_fragment layout, plus the static
 * entry points that create a binding for it. The constructor sets the two LockSetItemWidget fields
 * once. The subclass's setters write mClickEvent and mViewModel, and the getters read them back.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.unlocking_power_fragment, using DataBindingUtil's default component when the
 * caller gives none.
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
import com.selsavex.lock.ui.device.wifilock.setting.fragment.installationsettings.UnlockingPowerFragment;
import com.selsavex.lock.widget.LockSetItemWidget;

public abstract class UnlockingPowerFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LockSetItemWidget enText;

  @NonNull
  public final LockSetItemWidget zhText;

  @Bindable
  protected UnlockingPowerFragment.OpenForceHandler mClickEvent;

  @Bindable
  protected UnlockingPowerFragment.UnlockingPowerViewModel mViewModel;

  /**
   * _localFieldCount sets how many observable fields the subclass can register.
   */
  public UnlockingPowerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LockSetItemWidget enText, LockSetItemWidget zhText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enText = enText;
    this.zhText = zhText;
  }

  public abstract void setClickEvent(@Nullable UnlockingPowerFragment.OpenForceHandler clickEvent);

  /**
   * Returns the last handler stored by setClickEvent, or null if none was stored.
   */
  @Nullable
  public UnlockingPowerFragment.OpenForceHandler getClickEvent() {
    return mClickEvent;
  }

  public abstract void setViewModel(@Nullable UnlockingPowerFragment.UnlockingPowerViewModel viewModel);

  @Nullable
  public UnlockingPowerFragment.UnlockingPowerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UnlockingPowerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UnlockingPowerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UnlockingPowerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root view is placed in root only when attachToRoot is true.
    return ViewDataBinding.<UnlockingPowerFragmentBinding>inflateInternal(inflater, R.layout.unlocking_power_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UnlockingPowerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root to a
    // container.
    return ViewDataBinding.<UnlockingPowerFragmentBinding>inflateInternal(inflater, R.layout.unlocking_power_fragment, null, false, component);
  }

  public static UnlockingPowerFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UnlockingPowerFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of unlocking_power_fragment. The component is passed
    // through as given.
    return (UnlockingPowerFragmentBinding)bind(component, view, R.layout.unlocking_power_fragment);
  }
}
