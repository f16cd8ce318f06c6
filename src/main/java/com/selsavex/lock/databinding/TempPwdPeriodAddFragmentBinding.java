/*
 * Declares the typed view holder for the layout temp_pwd_period_add_fragment: it keeps references
 * to five views and two bindable variables, a click handler and a PeriodViewModel, whose setters a
 * concrete subclass must implement. Every static inflate and bind method ends in the
 * ViewDataBinding inflate or bind path for that single layout id, using the default binding
 * component when the caller supplies none.
 */
package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;
import com.selsavex.lock.ui.device.wifilock.pwd.PeriodPwdAddFragment;
import com.selsavex.lock.viewModel.temppwd.PeriodViewModel;
import com.selsavex.lock.widget.TitleBarView;

public abstract class TempPwdPeriodAddFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button addPwd;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TitleBarView titleBar;

  /**
   * Returned by getClickEvent; setClickEvent is abstract, so how a new value reaches the views is
   * decided by the subclass.
   */
  @Bindable
  protected PeriodPwdAddFragment.PeriodPwdClickHandler mClickEvent;

  @Bindable
  protected PeriodViewModel mViewModel;

  /**
   * The views arrive already located and cast by the subclass; _localFieldCount tells
   * ViewDataBinding how many observable fields it must track.
   */
  public TempPwdPeriodAddFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addPwd, EditText editText, TextView textView, TextView textView4, TitleBarView titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPwd = addPwd;
    this.editText = editText;
    this.textView = textView;
    this.textView4 = textView4;
    this.titleBar = titleBar;
  }

  public abstract void setClickEvent(@Nullable PeriodPwdAddFragment.PeriodPwdClickHandler clickEvent);

  @Nullable
  public PeriodPwdAddFragment.PeriodPwdClickHandler getClickEvent() {
    return mClickEvent;
  }

  public abstract void setViewModel(@Nullable PeriodViewModel viewModel);

  @Nullable
  public PeriodViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; with attachToRoot true the inflated layout is added to root.
   */
  @NonNull
  public static TempPwdPeriodAddFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TempPwdPeriodAddFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TempPwdPeriodAddFragmentBinding>inflateInternal(inflater, R.layout.temp_pwd_period_add_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TempPwdPeriodAddFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TempPwdPeriodAddFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching the result anywhere.
    return ViewDataBinding.<TempPwdPeriodAddFragmentBinding>inflateInternal(inflater, R.layout.temp_pwd_period_add_fragment, null, false, component);
  }

  public static TempPwdPeriodAddFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TempPwdPeriodAddFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from temp_pwd_period_add_fragment, since bind looks
    // up the binding for that layout id.
    return (TempPwdPeriodAddFragmentBinding)bind(component, view, R.layout.temp_pwd_period_add_fragment);
  }
}
