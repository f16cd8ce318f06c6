/*
 * Declares the typed view handles and two bindable variables for the period-password success
 * layout, plus the static entry points that inflate or bind it. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the overloads that take one. Those
 * overloads hand R.layout.temp_pwd_period_op_success_fragment to ViewDataBinding, and the concrete
 * subclass it returns fills the fields through the constructor and implements the abstract
 * setters.
 */
package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;
import com.selsavex.lock.ui.device.wifilock.pwd.PeriodPwdOPSuccessFragment;
import com.selsavex.lock.viewModel.temppwd.PeriodViewModel;
import com.selsavex.lock.widget.TitleBarView;

public abstract class TempPwdPeriodOpSuccessFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button finish;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TitleBarView titleBar;

  /**
   * Held here for getClickEvent; the subclass setter stores it, marks it dirty and schedules a
   * rebind.
   */
  @Bindable
  protected PeriodPwdOPSuccessFragment.OPSuccessClickHandler mClickEvent;

  @Bindable
  protected PeriodViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass registers; the
   * view arguments are the slots the subclass picks out of mapBindings.
   */
  public TempPwdPeriodOpSuccessFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button finish, LinearLayout linearLayout2, TextView textView2,
      TitleBarView titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.finish = finish;
    this.linearLayout2 = linearLayout2;
    this.textView2 = textView2;
    this.titleBar = titleBar;
  }

  public abstract void setClickEvent(@Nullable PeriodPwdOPSuccessFragment.OPSuccessClickHandler clickEvent);

  @Nullable
  public PeriodPwdOPSuccessFragment.OPSuccessClickHandler getClickEvent() {
    return mClickEvent;
  }

  public abstract void setViewModel(@Nullable PeriodViewModel viewModel);

  @Nullable
  public PeriodViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot has LayoutInflater's meaning and the default DataBindingComponent is used.
   */
  @NonNull
  public static TempPwdPeriodOpSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TempPwdPeriodOpSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TempPwdPeriodOpSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TempPwdPeriodOpSuccessFragmentBinding>inflateInternal(inflater, R.layout.temp_pwd_period_op_success_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TempPwdPeriodOpSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<TempPwdPeriodOpSuccessFragmentBinding>inflateInternal(inflater, R.layout.temp_pwd_period_op_success_fragment, null, false, component);
  }

  /**
   * Meant for a view already inflated from this layout; the result of the component overload is
   * cast to this type.
   */
  public static TempPwdPeriodOpSuccessFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TempPwdPeriodOpSuccessFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TempPwdPeriodOpSuccessFragmentBinding)bind(component, view, R.layout.temp_pwd_period_op_success_fragment);
  }
}
