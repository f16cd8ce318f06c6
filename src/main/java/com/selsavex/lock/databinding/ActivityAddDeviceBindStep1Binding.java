/*
 * Declares the binding for activity_add_device_bind_step1. It exposes the included title binding,
 * the loading, status and Bluetooth views, and two variables: a RecyclerView adapter and an
 * AddDeviceBindStep1ViewModel. The subclass implements the setters and decides which views each
 * variable drives. Instances come from the inflate and bind overloads, which all resolve to the
 * base inflateInternal or bind with this layout id, using DataBindingUtil's default component when
 * none is given.
 */
package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selsavex.lock.R;
import com.selsavex.lock.ui.device.add.blewifi.viewmodel.AddDeviceBindStep1ViewModel;

public abstract class ActivityAddDeviceBindStep1Binding extends ViewDataBinding {
  /**
   * includeTitle is a nested binding for the included title layout rather than a plain view, so
   * its own variables and rebinds are handled through that binding.
   */
  @NonNull
  public final ActivityAddDeviceLayoutTitleBinding includeTitle;

  @NonNull
  public final ImageView ivLoading1;

  @NonNull
  public final ImageView ivLoading2;

  @NonNull
  public final ImageView ivSet;

  @NonNull
  public final LinearLayout llBtConnecting;

  @NonNull
  public final RelativeLayout rlBtStatus;

  @NonNull
  public final TextView tvBtCertification;

  @NonNull
  public final TextView tvBtConnect;

  /**
   * Assigned by the subclass setter, and the getter below returns it as set.
   */
  @Bindable
  protected RecyclerView.Adapter mAdapter;

  @Bindable
  protected AddDeviceBindStep1ViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observed slots to track; the subclass passes 1,
   * for includeTitle.
   */
  public ActivityAddDeviceBindStep1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ActivityAddDeviceLayoutTitleBinding includeTitle, ImageView ivLoading1,
      ImageView ivLoading2, ImageView ivSet, LinearLayout llBtConnecting,
      RelativeLayout rlBtStatus, TextView tvBtCertification, TextView tvBtConnect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.ivLoading1 = ivLoading1;
    this.ivLoading2 = ivLoading2;
    this.ivSet = ivSet;
    this.llBtConnecting = llBtConnecting;
    this.rlBtStatus = rlBtStatus;
    this.tvBtCertification = tvBtCertification;
    this.tvBtConnect = tvBtConnect;
  }

  public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  /**
   * Implemented by the subclass, which marks the view model dirty and requests a rebind so its
   * click handler is read again.
   */
  public abstract void setViewModel(@Nullable AddDeviceBindStep1ViewModel viewModel);

  @Nullable
  public AddDeviceBindStep1ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAddDeviceBindStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddDeviceBindStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddDeviceBindStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take an explicit component, and the non-deprecated ones forward
    // here with the default one.
    return ViewDataBinding.<ActivityAddDeviceBindStep1Binding>inflateInternal(inflater, R.layout.activity_add_device_bind_step1, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAddDeviceBindStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddDeviceBindStep1Binding>inflateInternal(inflater, R.layout.activity_add_device_bind_step1, null, false, component);
  }

  public static ActivityAddDeviceBindStep1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddDeviceBindStep1Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAddDeviceBindStep1Binding)bind(component, view, R.layout.activity_add_device_bind_step1);
  }
}
