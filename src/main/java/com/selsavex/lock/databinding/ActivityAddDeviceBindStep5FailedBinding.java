/*
 * Declares the binding for the step-five failure screen. Its public final fields expose the
 * included title binding, an image, a button and a text view, and two bindable slots hold an
 * adapter and an AddDeviceBindStep5FailedViewModel whose setters a subclass supplies. All the
 * static inflate and bind overloads end in ViewDataBinding with the
 * activity_add_device_bind_step5_failed layout, and they fill in the default binding component
 * when none is given.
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
import com.selsavex.lock.ui.device.add.blewifi.viewmodel.AddDeviceBindStep5FailedViewModel;

public abstract class ActivityAddDeviceBindStep5FailedBinding extends ViewDataBinding {
  @NonNull
  public final ActivityAddDeviceLayoutTitleBinding includeTitle;

  @NonNull
  public final ImageView ivBindSuccess;

  @NonNull
  public final Button reAddAdminPassword;

  @NonNull
  public final TextView tvAdminPasswordAddedFailed;

  @Bindable
  protected RecyclerView.Adapter mAdapter;

  @Bindable
  protected AddDeviceBindStep5FailedViewModel mViewModel;

  public ActivityAddDeviceBindStep5FailedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActivityAddDeviceLayoutTitleBinding includeTitle,
      ImageView ivBindSuccess, Button reAddAdminPassword, TextView tvAdminPasswordAddedFailed) {
    // _localFieldCount sets how many observer slots the subclass can register; each view field is
    // final and set only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.ivBindSuccess = ivBindSuccess;
    this.reAddAdminPassword = reAddAdminPassword;
    this.tvAdminPasswordAddedFailed = tvAdminPasswordAddedFailed;
  }

  public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable AddDeviceBindStep5FailedViewModel viewModel);

  @Nullable
  public AddDeviceBindStep5FailedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAddDeviceBindStep5FailedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddDeviceBindStep5FailedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and false, layout parameters are not resolved against any parent, and the
    // view is left detached.
    return ViewDataBinding.<ActivityAddDeviceBindStep5FailedBinding>inflateInternal(inflater, R.layout.activity_add_device_bind_step5_failed, null, false, component);
  }

  @NonNull
  public static ActivityAddDeviceBindStep5FailedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the same path, but the caller's root supplies the layout parameters and attachToRoot
    // decides whether the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddDeviceBindStep5FailedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddDeviceBindStep5FailedBinding>inflateInternal(inflater, R.layout.activity_add_device_bind_step5_failed, root, attachToRoot, component);
  }

  public static ActivityAddDeviceBindStep5FailedBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddDeviceBindStep5FailedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (ActivityAddDeviceBindStep5FailedBinding)bind(component, view, R.layout.activity_add_device_bind_step5_failed);
  }
}
