/*
 * Gives typed access to the temp_pwd_period_modify_fragment layout: six view references fixed at
 * construction, including two buttons and a ScrollView, plus a ModifyClickHandler and a
 * PeriodViewModel as bindable variables. A subclass implements the two setters, and the getters
 * return what was last stored. Static inflate and bind factories create or wrap the layout and
 * cast the result to this type.
 */
package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;
import com.selsavex.lock.ui.device.wifilock.pwd.PeriodPwdModifyFragment;
import com.selsavex.lock.viewModel.temppwd.PeriodViewModel;
import com.selsavex.lock.widget.TitleBarView;

public abstract class TempPwdPeriodModifyFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button cancel;

  @NonNull
  public final Button modify;

  @NonNull
  public final TextView pwdName;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TitleBarView titleBar;

  /**
   * Returned by getClickEvent; it changes only through the abstract setClickEvent.
   */
  @Bindable
  protected PeriodPwdModifyFragment.ModifyClickHandler mClickEvent;

  /**
   * Same PeriodViewModel type as the list screen's binding. It is returned by getViewModel and
   * written only through setViewModel.
   */
  @Bindable
  protected PeriodViewModel mViewModel;

  /**
   * Stores each view as given; _localFieldCount goes to the base class to size its table of
   * observed fields.
   */
  public TempPwdPeriodModifyFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button cancel, Button modify, TextView pwdName, ScrollView scrollView,
      TextView textView, TitleBarView titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.modify = modify;
    this.pwdName = pwdName;
    this.scrollView = scrollView;
    this.textView = textView;
    this.titleBar = titleBar;
  }

  public abstract void setClickEvent(@Nullable PeriodPwdModifyFragment.ModifyClickHandler clickEvent);

  @Nullable
  public PeriodPwdModifyFragment.ModifyClickHandler getClickEvent() {
    return mClickEvent;
  }

  public abstract void setViewModel(@Nullable PeriodViewModel viewModel);

  @Nullable
  public PeriodViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TempPwdPeriodModifyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to whatever default DataBindingComponent DataBindingUtil currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TempPwdPeriodModifyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is valid because inflateInternal receives this class's own layout id.
    return (TempPwdPeriodModifyFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.temp_pwd_period_modify_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TempPwdPeriodModifyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TempPwdPeriodModifyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned views are detached and get no parent
    // layout params.
    return (TempPwdPeriodModifyFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.temp_pwd_period_modify_fragment, null, false, component);
  }

  public static TempPwdPeriodModifyFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TempPwdPeriodModifyFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a temp_pwd_period_modify_fragment layout for the cast to succeed.
    return (TempPwdPeriodModifyFragmentBinding)bind(component, view, R.layout.temp_pwd_period_modify_fragment);
  }
}
