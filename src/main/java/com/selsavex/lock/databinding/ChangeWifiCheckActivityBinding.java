/*
 * Declares the abstract binding for the change_wifi_check_activity layout. It holds the included
 * title binding, four image views and three text views handed in by a subclass, plus a view model
 * and a RecyclerView adapter that the subclass's setters store. Static inflate and bind helpers
 * create an instance or attach one to an existing view, and each overload without a component uses
 * DataBindingUtil's default component.
 */
package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selsavex.lock.R;
import com.selsavex.lock.ui.device.wifilock.setting.changewifi.ChangeWifiCheckViewModel;

/**
 * Public final fields give callers direct access to the views without findViewById.
 */
public abstract class ChangeWifiCheckActivityBinding extends ViewDataBinding {
  @NonNull
  public final ActivityAddDeviceLayoutTitleBinding includeTitle;

  @NonNull
  public final ImageView ivLoading1;

  @NonNull
  public final ImageView ivLoading2;

  @NonNull
  public final ImageView ivLoading3;

  @NonNull
  public final ImageView ivWifiSearching;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTips2;

  @NonNull
  public final TextView tvTips3;

  @Bindable
  protected ChangeWifiCheckViewModel mViewModel;

  @Bindable
  protected RecyclerView.Adapter mAdapter;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, passed straight on
   * to ViewDataBinding.
   */
  public ChangeWifiCheckActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActivityAddDeviceLayoutTitleBinding includeTitle, ImageView ivLoading1,
      ImageView ivLoading2, ImageView ivLoading3, ImageView ivWifiSearching, TextView tvTips1,
      TextView tvTips2, TextView tvTips3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.ivLoading1 = ivLoading1;
    this.ivLoading2 = ivLoading2;
    this.ivLoading3 = ivLoading3;
    this.ivWifiSearching = ivWifiSearching;
    this.tvTips1 = tvTips1;
    this.tvTips2 = tvTips2;
    this.tvTips3 = tvTips3;
  }

  public abstract void setViewModel(@Nullable ChangeWifiCheckViewModel viewModel);

  @Nullable
  public ChangeWifiCheckViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ChangeWifiCheckActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component when the caller has none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChangeWifiCheckActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangeWifiCheckActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view comes back unattached.
    return ViewDataBinding.<ChangeWifiCheckActivityBinding>inflateInternal(inflater, R.layout.change_wifi_check_activity, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ChangeWifiCheckActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root, as with LayoutInflater.
    return ViewDataBinding.<ChangeWifiCheckActivityBinding>inflateInternal(inflater, R.layout.change_wifi_check_activity, root, attachToRoot, component);
  }

  public static ChangeWifiCheckActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChangeWifiCheckActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast holds only if the view came from
    // change_wifi_check_activity.
    return (ChangeWifiCheckActivityBinding)bind(component, view, R.layout.change_wifi_check_activity);
  }
}
