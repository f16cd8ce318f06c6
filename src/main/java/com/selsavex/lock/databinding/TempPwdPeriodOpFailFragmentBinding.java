/*
 * Declares the public views and bindable variables of the password operation-failure screen's
 * binding, together with the static factories that inflate or bind its layout. The variable
 * setters are left to a concrete subclass, which stores the click handler and view model in the
 * protected fields that the getters read.
 */
package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;
import com.selsavex.lock.ui.device.wifilock.pwd.PeriodPwdOPFailFragment;
import com.selsavex.lock.viewModel.temppwd.PeriodViewModel;
import com.selsavex.lock.widget.TitleBarView;

public abstract class TempPwdPeriodOpFailFragmentBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout linearLayout2;
    @NonNull
    public final Button retryAdd;
    @NonNull
    public final TitleBarView titleBar;
  /**
   * Protected so the concrete binding's setter can store the handler that getClickEvent returns.
   */
  @Bindable
  protected PeriodPwdOPFailFragment.OPFailClickHandler mClickEvent;
  @Bindable
  protected PeriodViewModel mViewModel;
  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass will register.
   */
  public TempPwdPeriodOpFailFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearLayout2, Button retryAdd, TitleBarView titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout2 = linearLayout2;
    this.retryAdd = retryAdd;
    this.titleBar = titleBar;
  }
  public abstract void setClickEvent(@Nullable PeriodPwdOPFailFragment.OPFailClickHandler clickEvent);
  @Nullable
  public PeriodPwdOPFailFragment.OPFailClickHandler getClickEvent() {
    return mClickEvent;
  }

  public abstract void setViewModel(@Nullable PeriodViewModel viewModel);
  @Nullable
  public PeriodViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TempPwdPeriodOpFailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static TempPwdPeriodOpFailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the op-fail layout and returns its binding; the cast holds because
    // that layout maps to this type.
    return (TempPwdPeriodOpFailFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.temp_pwd_period_op_fail_fragment, root, attachToRoot, component);
  }
  @NonNull
  public static TempPwdPeriodOpFailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static TempPwdPeriodOpFailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return (TempPwdPeriodOpFailFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.temp_pwd_period_op_fail_fragment, null, false, component);
  }
  public static TempPwdPeriodOpFailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static TempPwdPeriodOpFailFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated from this layout; the layout id lets the library pick
    // the matching binding class.
    return (TempPwdPeriodOpFailFragmentBinding)bind(component, view, R.layout.temp_pwd_period_op_fail_fragment);
  }
}
