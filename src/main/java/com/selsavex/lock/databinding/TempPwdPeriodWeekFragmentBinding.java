/*
 * Declares the view handles and bindable variables for the period-password week layout: a
 * RecyclerView, a TextView and a title bar, plus a WeekAdapter and a PeriodViewModel that a
 * subclass binds. The inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one. Those overloads resolve
 * R.layout.temp_pwd_period_week_fragment through ViewDataBinding.
 */
package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selsavex.lock.R;
import com.selsavex.lock.ui.device.wifilock.pwd.PeriodPwdWeekFragment;
import com.selsavex.lock.viewModel.temppwd.PeriodViewModel;
import com.selsavex.lock.widget.TitleBarView;

public abstract class TempPwdPeriodWeekFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TitleBarView titleBar;

  /**
   * The adapter is a binding variable, so it reaches the layout through setAdapter, which a
   * subclass implements; nothing here assigns it to recyclerView.
   */
  @Bindable
  protected PeriodPwdWeekFragment.WeekAdapter mAdapter;

  @Bindable
  protected PeriodViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass registers with the base
   * class.
   */
  public TempPwdPeriodWeekFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TextView textView, TitleBarView titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.textView = textView;
    this.titleBar = titleBar;
  }

  public abstract void setAdapter(@Nullable PeriodPwdWeekFragment.WeekAdapter adapter);

  @Nullable
  public PeriodPwdWeekFragment.WeekAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable PeriodViewModel viewModel);

  @Nullable
  public PeriodViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TempPwdPeriodWeekFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TempPwdPeriodWeekFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TempPwdPeriodWeekFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TempPwdPeriodWeekFragmentBinding>inflateInternal(inflater, R.layout.temp_pwd_period_week_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TempPwdPeriodWeekFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<TempPwdPeriodWeekFragmentBinding>inflateInternal(inflater, R.layout.temp_pwd_period_week_fragment, null, false, component);
  }

  public static TempPwdPeriodWeekFragmentBinding bind(@NonNull View view) {
    // Meant for a view already inflated from this layout; it delegates with the default component,
    // and the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TempPwdPeriodWeekFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TempPwdPeriodWeekFragmentBinding)bind(component, view, R.layout.temp_pwd_period_week_fragment);
  }
}
