/*
 * Declares the binding type for the step 6 success layout. It holds final references to a button,
 * an included title binding, an image and a text view, and a bindable view-model slot whose setter
 * a subclass must supply. The static inflate and bind helpers all pass the same layout resource to
 * ViewDataBinding's inflateInternal or bind, so callers get back whichever concrete binding the
 * library maps to that layout. Each overload without a component argument delegates to its sibling
 * with DataBindingUtil.getDefaultComponent().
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
import com.selsavex.lock.ui.device.add.blewifi.viewmodel.AddDeviceBindStep6SuccessViewModel;

public abstract class ActivityAddDeviceBindStep6SuccessBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddDoorMagnetism;

  @NonNull
  public final ActivityAddDeviceLayoutTitleBinding includeTitle;

  @NonNull
  public final ImageView ivBindSuccess;

  @NonNull
  public final TextView tvAdminPasswordAddedHit;

  /**
   * Only a subclass setViewModel writes this field; getViewModel just reads it back and never
   * triggers a rebind.
   */
  @Bindable
  protected AddDeviceBindStep6SuccessViewModel mViewModel;

  /**
   * The views arrive already resolved by the caller, and _localFieldCount is handed to the base
   * class so it can size its table of observed fields.
   */
  public ActivityAddDeviceBindStep6SuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAddDoorMagnetism,
      ActivityAddDeviceLayoutTitleBinding includeTitle, ImageView ivBindSuccess,
      TextView tvAdminPasswordAddedHit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddDoorMagnetism = btnAddDoorMagnetism;
    this.includeTitle = includeTitle;
    this.ivBindSuccess = ivBindSuccess;
    this.tvAdminPasswordAddedHit = tvAdminPasswordAddedHit;
  }

  /**
   * Left abstract so the concrete binding can mark its own dirty bit and schedule a rebind when
   * the model is replaced.
   */
  public abstract void setViewModel(@Nullable AddDeviceBindStep6SuccessViewModel viewModel);

  @Nullable
  public AddDeviceBindStep6SuccessViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAddDeviceBindStep6SuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is true, the inflated hierarchy is added to root;
    // otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddDeviceBindStep6SuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast target comes from the type argument, so the returned object is whatever binding
    // class the library registered for this layout id.
    return ViewDataBinding.<ActivityAddDeviceBindStep6SuccessBinding>inflateInternal(inflater, R.layout.activity_add_device_bind_step6_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddDeviceBindStep6SuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddDeviceBindStep6SuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the new hierarchy is returned detached, with no parent
    // layout parameters.
    return ViewDataBinding.<ActivityAddDeviceBindStep6SuccessBinding>inflateInternal(inflater, R.layout.activity_add_device_bind_step6_success, null, false, component);
  }

  public static ActivityAddDeviceBindStep6SuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddDeviceBindStep6SuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated from this same layout, instead of inflating a new
    // one.
    return (ActivityAddDeviceBindStep6SuccessBinding)bind(component, view, R.layout.activity_add_device_bind_step6_success);
  }
}
