/*
 * Declares the abstract binding for the failed-binding screen: its view fields and the included
 * title binding are assigned once by the subclass constructor. It carries two bindable variables,
 * a view model and a RecyclerView adapter, each read through a getter and written by an abstract
 * setter. The static inflate and bind methods produce a binding for
 * R.layout.activity_add_device_bind_step6_failed.
 */
package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selsavex.lock.R;
import com.selsavex.lock.ui.device.add.blewifi.viewmodel.AddDeviceBindStep6FailedViewModel;

public abstract class ActivityAddDeviceBindStep6FailedBinding extends ViewDataBinding {
  @NonNull
  public final ActivityAddDeviceLayoutTitleBinding includeTitle;

  @NonNull
  public final ImageView ivBindSuccess;

  @NonNull
  public final Button reAddAdminPassword;

  @NonNull
  public final TextView tvAdminPasswordAddedFailed;

  @Bindable
  protected AddDeviceBindStep6FailedViewModel mViewModel;

  /**
   * The raw RecyclerView.Adapter type accepts an adapter of any view holder type; the field is
   * null until setAdapter is called.
   */
  @Bindable
  protected RecyclerView.Adapter mAdapter;

  /**
   * Each view reference is stored exactly as passed; _localFieldCount goes to the base class.
   */
  public ActivityAddDeviceBindStep6FailedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActivityAddDeviceLayoutTitleBinding includeTitle, ImageView ivBindSuccess,
      Button reAddAdminPassword, TextView tvAdminPasswordAddedFailed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.ivBindSuccess = ivBindSuccess;
    this.reAddAdminPassword = reAddAdminPassword;
    this.tvAdminPasswordAddedFailed = tvAdminPasswordAddedFailed;
  }

  public abstract void setViewModel(@Nullable AddDeviceBindStep6FailedViewModel viewModel);

  @Nullable
  public AddDeviceBindStep6FailedViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The subclass decides whether setting the adapter schedules a rebind.
   */
  public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ActivityAddDeviceBindStep6FailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Equivalent to inflating with a null parent and attachToRoot false, through the default
   * component.
   */
  @NonNull
  public static ActivityAddDeviceBindStep6FailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddDeviceBindStep6FailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the failed-step layout and casts the resulting binding to this
    // class.
    return ViewDataBinding.<ActivityAddDeviceBindStep6FailedBinding>inflateInternal(inflater, R.layout.activity_add_device_bind_step6_failed, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAddDeviceBindStep6FailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddDeviceBindStep6FailedBinding>inflateInternal(inflater, R.layout.activity_add_device_bind_step6_failed, null, false, component);
  }

  public static ActivityAddDeviceBindStep6FailedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddDeviceBindStep6FailedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only when the view was inflated from the failed-step layout.
    return (ActivityAddDeviceBindStep6FailedBinding)bind(component, view, R.layout.activity_add_device_bind_step6_failed);
  }
}
