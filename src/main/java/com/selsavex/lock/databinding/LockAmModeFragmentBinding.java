/*
 * Base data-binding type for lock_am_mode_fragment, tying the layout to a
 * LockAmModeFragment.ClickHandler and a LockAmModeFragment.LockAmModeFragmentViewModel. @Bindable
 * gives each of the two variables a property id for change notification. The getters only read the
 * protected fields, which stay null until a setter assigns them. The views enText, llAutoLockTime
 * and zhText are resolved once, at construction. Every static bind and inflate overload ends in
 * ViewDataBinding's lookup by layout id, taking the component from DataBindingUtil when none is
 * given.
 */
package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;
import com.selsavex.lock.ui.device.wifilock.setting.fragment.installationsettings.LockAmModeFragment;
import com.selsavex.lock.widget.LockSetItemWidget;

public abstract class LockAmModeFragmentBinding extends ViewDataBinding {
  @Bindable
  protected LockAmModeFragment.ClickHandler mClickEvent;

  @Bindable
  protected LockAmModeFragment.LockAmModeFragmentViewModel mViewModel;

  @NonNull
  public final LockSetItemWidget enText;

  @NonNull
  public final LinearLayout llAutoLockTime;

  @NonNull
  public final LockSetItemWidget zhText;

  public LockAmModeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LockSetItemWidget enText, LinearLayout llAutoLockTime, LockSetItemWidget zhText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enText = enText;
    this.llAutoLockTime = llAutoLockTime;
    this.zhText = zhText;
  }

  @Nullable
  public LockAmModeFragment.ClickHandler getClickEvent() {
    return mClickEvent;
  }

  /**
   * Implemented by the concrete binding. getClickEvent returns null until a handler has been
   * stored in mClickEvent.
   */
  public abstract void setClickEvent(@Nullable LockAmModeFragment.ClickHandler clickEvent);

  @Nullable
  public LockAmModeFragment.LockAmModeFragmentViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable LockAmModeFragment.LockAmModeFragmentViewModel viewModel);

  public static LockAmModeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LockAmModeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows whatever binding the library maps to this layout id. view is expected to be
    // the root of an inflated lock_am_mode_fragment.
    return (LockAmModeFragmentBinding)bind(component, view, R.layout.lock_am_mode_fragment);
  }

  @NonNull
  public static LockAmModeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LockAmModeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static LockAmModeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are passed through unchanged to the internal inflation; only the
    // component is defaulted.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LockAmModeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LockAmModeFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.lock_am_mode_fragment, root, attachToRoot, component);
  }
}
