/*
 * Holds typed references to the views of the temp_pwd_once_list_fragment layout: a RecyclerView,
 * two TextViews and a TitleBarView. It also holds two bindable variables, a list adapter and an
 * OncePwdViewModel. Callers get an instance through the static inflate or bind factories, which
 * are keyed on that layout resource. They then supply the adapter and view model through the
 * abstract setters, which a subclass implements by recording the change and scheduling a rebind.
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
import com.selsavex.lock.ui.device.wifilock.pwd.OncePwdListFragment;
import com.selsavex.lock.viewModel.temppwd.OncePwdViewModel;
import com.selsavex.lock.widget.TitleBarView;

public abstract class TempPwdOnceListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TitleBarView titleBar;

  /**
   * Written by the subclass's setAdapter and returned as is by getAdapter; it is null until a
   * caller sets it.
   */
  @Bindable
  protected OncePwdListFragment.PwdAdapter mAdapter;

  @Bindable
  protected OncePwdViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches. The
   * four views are stored once here and cannot be reassigned, because their fields are final.
   */
  public TempPwdOnceListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView textView, TextView tips, TitleBarView titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.textView = textView;
    this.tips = tips;
    this.titleBar = titleBar;
  }

  public abstract void setAdapter(@Nullable OncePwdListFragment.PwdAdapter adapter);

  @Nullable
  public OncePwdListFragment.PwdAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable OncePwdViewModel viewModel);

  @Nullable
  public OncePwdViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TempPwdOnceListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, the caller must add the
    // returned root view to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TempPwdOnceListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TempPwdOnceListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here or in the two-argument variant below, and both are fixed to
    // the same layout resource.
    return ViewDataBinding.<TempPwdOnceListFragmentBinding>inflateInternal(inflater, R.layout.temp_pwd_once_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TempPwdOnceListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TempPwdOnceListFragmentBinding>inflateInternal(inflater, R.layout.temp_pwd_once_list_fragment, null, false, component);
  }

  public static TempPwdOnceListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TempPwdOnceListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated instead of inflating a new one; the cast assumes the
    // view came from temp_pwd_once_list_fragment.
    return (TempPwdOnceListFragmentBinding)bind(component, view, R.layout.temp_pwd_once_list_fragment);
  }
}
