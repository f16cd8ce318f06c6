/*
 * Gives typed access to the views of the ipc_fragment layout, along with two bindable variables: a
 * view model and a click handler. The static inflate and bind factories build an instance either
 * by inflating that layout or by wrapping a view already inflated from it. Callers then set the
 * view model and click handler, and the concrete subclass applies them to the views. The
 * alarmStatusView field is a nested binding for an included layout.
 */
package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavex.iot.video.databinding.IpcAlarmStatusViewBinding;
import com.selsavex.lock.R;
import com.selsavex.lock.ui.ipc.IPCFragment;
import com.selsavex.lock.viewModel.ipc.IpcFragmentViewModel;

/**
 * Abstract because the setters that push variables into the views are implemented by a concrete
 * subclass.
 */
public abstract class IpcFragmentBinding extends ViewDataBinding {
  @NonNull
  public final IpcAlarmStatusViewBinding alarmStatusView;

  @NonNull
  public final TextView cloudStorageStatus;

  @NonNull
  public final ImageView deviceIcon;

  @NonNull
  public final TextView deviceStatus;

  @NonNull
  public final ConstraintLayout deviceStatusLayout;

  @NonNull
  public final ImageView dnd;

  @NonNull
  public final ImageView ivLastFrame;

  @NonNull
  public final ImageView ivSDCard;

  @NonNull
  public final ImageView ivWifi;

  @NonNull
  public final LinearLayout llCloudStorageDnd;

  @NonNull
  public final TextView textView5;

  /**
   * Stays null until setViewModel stores a value, so getViewModel can return null.
   */
  @Bindable
  protected IpcFragmentViewModel mViewModel;

  @Bindable
  protected IPCFragment.ClickHandler mClickEvent;

  /**
   * Each view reference is handed in already resolved from the inflated hierarchy, and
   * _localFieldCount is passed straight to the base class.
   */
  public IpcFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IpcAlarmStatusViewBinding alarmStatusView, TextView cloudStorageStatus, ImageView deviceIcon,
      TextView deviceStatus, ConstraintLayout deviceStatusLayout, ImageView dnd,
      ImageView ivLastFrame, ImageView ivSDCard, ImageView ivWifi, LinearLayout llCloudStorageDnd,
      TextView textView5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alarmStatusView = alarmStatusView;
    this.cloudStorageStatus = cloudStorageStatus;
    this.deviceIcon = deviceIcon;
    this.deviceStatus = deviceStatus;
    this.deviceStatusLayout = deviceStatusLayout;
    this.dnd = dnd;
    this.ivLastFrame = ivLastFrame;
    this.ivSDCard = ivSDCard;
    this.ivWifi = ivWifi;
    this.llCloudStorageDnd = llCloudStorageDnd;
    this.textView5 = textView5;
  }

  /**
   * Implementations are expected to store the value in mViewModel so the getter reflects it.
   */
  public abstract void setViewModel(@Nullable IpcFragmentViewModel viewModel);

  @Nullable
  public IpcFragmentViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setClickEvent(@Nullable IPCFragment.ClickHandler clickEvent);

  @Nullable
  public IPCFragment.ClickHandler getClickEvent() {
    return mClickEvent;
  }

  @NonNull
  public static IpcFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the process-wide default binding component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IpcFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IpcFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root and attachToRoot behave as in LayoutInflater: with attachToRoot true, the inflated view
    // is added to root.
    return ViewDataBinding.<IpcFragmentBinding>inflateInternal(inflater, R.layout.ipc_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IpcFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so no parent layout params are applied to the
    // root view.
    return ViewDataBinding.<IpcFragmentBinding>inflateInternal(inflater, R.layout.ipc_fragment, null, false, component);
  }

  public static IpcFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IpcFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from ipc_fragment, and casts the base binding returned for it to
    // this type.
    return (IpcFragmentBinding)bind(component, view, R.layout.ipc_fragment);
  }
}
