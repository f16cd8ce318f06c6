/*
 * Gives typed access to the temp_pwd_period_fragment layout: four view references fixed at
 * construction, three bindable variables (a click handler, a list adapter and a PeriodViewModel),
 * and static factories that inflate or wrap that layout. Callers get an instance from inflate or
 * bind and then set the variables through the abstract setters. The getters only return what was
 * last stored in the protected fields.
 */
package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selsavex.lock.R;
import com.selsavex.lock.ui.device.wifilock.pwd.PeriodPwdFragment;
import com.selsavex.lock.viewModel.temppwd.PeriodViewModel;
import com.selsavex.lock.widget.TitleBarView;

public abstract class TempPwdPeriodFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button addPwd;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TitleBarView titleBar;

  /**
   * Read back by getClickEvent; it is written only through the abstract setClickEvent, which in
   * TempPwdPeriodFragmentBindingImpl also marks the binding dirty and requests a rebind.
   */
  @Bindable
  protected PeriodPwdFragment.AddClickHandler mClickEvent;

  @Bindable
  protected PeriodPwdFragment.PwdListAdapter mAdapter;

  @Bindable
  protected PeriodViewModel mViewModel;

  /**
   * Each view argument is stored as given; _localFieldCount goes to the base class to size its
   * table of observed fields.
   */
  public TempPwdPeriodFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addPwd, RecyclerView recyclerView, TextView textView, TitleBarView titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPwd = addPwd;
    this.recyclerView = recyclerView;
    this.textView = textView;
    this.titleBar = titleBar;
  }

  public abstract void setClickEvent(
      @Nullable PeriodPwdFragment.AddClickHandler clickEvent);

  @Nullable
  public PeriodPwdFragment.AddClickHandler getClickEvent() {
    return mClickEvent;
  }

  public abstract void setAdapter(@Nullable PeriodPwdFragment.PwdListAdapter adapter);

  @Nullable
  public PeriodPwdFragment.PwdListAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable PeriodViewModel viewModel);

  @Nullable
  public PeriodViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TempPwdPeriodFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default DataBindingComponent DataBindingUtil currently holds, which may be
    // null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TempPwdPeriodFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal is handed this class's own layout id.
    return (TempPwdPeriodFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.temp_pwd_period_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TempPwdPeriodFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TempPwdPeriodFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view tree that has no parent layout
    // params.
    return (TempPwdPeriodFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.temp_pwd_period_fragment, null, false, component);
  }

  public static TempPwdPeriodFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TempPwdPeriodFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a temp_pwd_period_fragment layout for this cast to succeed.
    return (TempPwdPeriodFragmentBinding)bind(component, view, R.layout.temp_pwd_period_fragment);
  }
}
