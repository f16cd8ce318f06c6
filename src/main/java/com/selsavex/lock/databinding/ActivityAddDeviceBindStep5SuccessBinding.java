/*
 * Declares the binding for the step-five success screen. Its public final fields expose a button,
 * the included title binding, an image and two text views, and one bindable slot holds an
 * AddDeviceBindStep5SuccessViewModel whose setter a subclass supplies. Unlike the failure binding,
 * it has no adapter slot. All the static inflate and bind overloads end in ViewDataBinding with
 * the activity_add_device_bind_step5_success layout, and they use the default binding component
 * when none is passed.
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

import com.selsavex.lock.R;
import com.selsavex.lock.ui.device.add.blewifi.viewmodel.AddDeviceBindStep5SuccessViewModel;

public abstract class ActivityAddDeviceBindStep5SuccessBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddDoorMagnetism;

  @NonNull
  public final ActivityAddDeviceLayoutTitleBinding includeTitle;

  @NonNull
  public final ImageView ivBindSuccess;

  @NonNull
  public final TextView tvAdminPasswordAddedHit;

  @NonNull
  public final TextView tvAdminPasswordAddedSuccessfully;

  @Bindable
  protected AddDeviceBindStep5SuccessViewModel mViewModel;

  public ActivityAddDeviceBindStep5SuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAddDoorMagnetism,
      ActivityAddDeviceLayoutTitleBinding includeTitle, ImageView ivBindSuccess,
      TextView tvAdminPasswordAddedHit, TextView tvAdminPasswordAddedSuccessfully) {
    // _localFieldCount sets how many observer slots the subclass can register; each view field is
    // final and set only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddDoorMagnetism = btnAddDoorMagnetism;
    this.includeTitle = includeTitle;
    this.ivBindSuccess = ivBindSuccess;
    this.tvAdminPasswordAddedHit = tvAdminPasswordAddedHit;
    this.tvAdminPasswordAddedSuccessfully = tvAdminPasswordAddedSuccessfully;
  }

  public abstract void setViewModel(@Nullable AddDeviceBindStep5SuccessViewModel viewModel);

  @Nullable
  public AddDeviceBindStep5SuccessViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAddDeviceBindStep5SuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddDeviceBindStep5SuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and false, the view stays detached and its layout parameters are not
    // resolved against any parent.
    return ViewDataBinding.<ActivityAddDeviceBindStep5SuccessBinding>inflateInternal(inflater, R.layout.activity_add_device_bind_step5_success, null, false, component);
  }

  @NonNull
  public static ActivityAddDeviceBindStep5SuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the same path, but the caller's root supplies the layout parameters and attachToRoot
    // decides whether the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddDeviceBindStep5SuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddDeviceBindStep5SuccessBinding>inflateInternal(inflater, R.layout.activity_add_device_bind_step5_success, root, attachToRoot, component);
  }

  public static ActivityAddDeviceBindStep5SuccessBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddDeviceBindStep5SuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (ActivityAddDeviceBindStep5SuccessBinding)bind(component, view, R.layout.activity_add_device_bind_step5_success);
  }
}
