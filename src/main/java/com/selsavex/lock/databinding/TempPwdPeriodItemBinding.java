/*
 * Gives typed access to one row of the temp_pwd_period_item layout: a single TextView field named
 * checkbox and a bindable PeriodPwdBean item. Instances come from inflate or bind, and then
 * setItem, implemented in a subclass, supplies the row's data.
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

import com.selsavex.lock.R;
import com.selsavex.lock.bean.PeriodPwdBean;

public abstract class TempPwdPeriodItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView checkbox;

  /**
   * Read back by getItem; only setItem writes it, and in TempPwdPeriodItemBindingImpl that also
   * schedules the text update.
   */
  @Bindable
  protected PeriodPwdBean mItem;

  public TempPwdPeriodItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView checkbox) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stored once and fixed for the lifetime of this binding.
    this.checkbox = checkbox;
  }

  public abstract void setItem(@Nullable PeriodPwdBean item);

  @Nullable
  public PeriodPwdBean getItem() {
    return mItem;
  }

  @NonNull
  public static TempPwdPeriodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to whatever default DataBindingComponent DataBindingUtil currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TempPwdPeriodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast depends on inflateInternal receiving this class's layout id, temp_pwd_period_item.
    return (TempPwdPeriodItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.temp_pwd_period_item, root, attachToRoot, component);
  }

  @NonNull
  public static TempPwdPeriodItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TempPwdPeriodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached row view with no parent layout
    // params.
    return (TempPwdPeriodItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.temp_pwd_period_item, null, false, component);
  }

  public static TempPwdPeriodItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TempPwdPeriodItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a temp_pwd_period_item layout for the cast to hold.
    return (TempPwdPeriodItemBinding)bind(component, view, R.layout.temp_pwd_period_item);
  }
}
