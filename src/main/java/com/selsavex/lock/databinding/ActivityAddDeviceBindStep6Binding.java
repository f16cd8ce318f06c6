/*
 * Holds the abstract binding for the administrator fingerprint step layout: its public final
 * fields are the view references and the included title binding, which the implementing subclass
 * passes to the constructor. The static inflate and bind methods create or attach the binding for
 * R.layout.activity_add_device_bind_step6, through either the default component or an explicit
 * one. Callers supply the view model through setViewModel, and the subclass decides how a change
 * reaches the views.
 */
package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;
import com.selsavex.lock.ui.device.add.blewifi.viewmodel.AddDeviceBindStep6ViewModel;

/**
 * A single view model property exists for this layout; the view fields stay fixed for the life of
 * the binding.
 */
public abstract class ActivityAddDeviceBindStep6Binding extends ViewDataBinding {
  @NonNull
  public final ActivityAddDeviceLayoutTitleBinding includeTitle;

  @NonNull
  public final ImageView ivAddAdministratorFingerprintBg;

  @NonNull
  public final ImageView ivAddAdministratorFingerprintStepIndex;

  @NonNull
  public final RelativeLayout rlAddAdministratorFingerprintHint;

  @NonNull
  public final RelativeLayout rlAddAdministratorFingerprintStepIndex;

  @NonNull
  public final TextView tvAddAdministratorFingerprintStepHint;

  @NonNull
  public final TextView tvAddAdministratorFingerprintStepIndex;

  @Bindable
  protected AddDeviceBindStep6ViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding to size its observed-field tracking; every other
   * argument is stored unchanged.
   */
  public ActivityAddDeviceBindStep6Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ActivityAddDeviceLayoutTitleBinding includeTitle,
      ImageView ivAddAdministratorFingerprintBg, ImageView ivAddAdministratorFingerprintStepIndex,
      RelativeLayout rlAddAdministratorFingerprintHint,
      RelativeLayout rlAddAdministratorFingerprintStepIndex,
      TextView tvAddAdministratorFingerprintStepHint,
      TextView tvAddAdministratorFingerprintStepIndex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.ivAddAdministratorFingerprintBg = ivAddAdministratorFingerprintBg;
    this.ivAddAdministratorFingerprintStepIndex = ivAddAdministratorFingerprintStepIndex;
    this.rlAddAdministratorFingerprintHint = rlAddAdministratorFingerprintHint;
    this.rlAddAdministratorFingerprintStepIndex = rlAddAdministratorFingerprintStepIndex;
    this.tvAddAdministratorFingerprintStepHint = tvAddAdministratorFingerprintStepHint;
    this.tvAddAdministratorFingerprintStepIndex = tvAddAdministratorFingerprintStepIndex;
  }

  /**
   * The implementation stores the model and schedules a rebind, so views update on the next
   * binding pass, not during this call.
   */
  public abstract void setViewModel(@Nullable AddDeviceBindStep6ViewModel viewModel);

  @Nullable
  public AddDeviceBindStep6ViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates to the four-argument form with DataBindingUtil's default component; attachToRoot has
   * the usual LayoutInflater meaning for root.
   */
  @NonNull
  public static ActivityAddDeviceBindStep6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddDeviceBindStep6Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // somewhere itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddDeviceBindStep6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the step 6 layout and returns the binding built for it, cast to
    // this type.
    return ViewDataBinding.<ActivityAddDeviceBindStep6Binding>inflateInternal(inflater, R.layout.activity_add_device_bind_step6, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAddDeviceBindStep6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddDeviceBindStep6Binding>inflateInternal(inflater, R.layout.activity_add_device_bind_step6, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the default component is used.
   */
  public static ActivityAddDeviceBindStep6Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddDeviceBindStep6Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed so the matching binding class is chosen; the cast assumes the view
    // really came from this layout.
    return (ActivityAddDeviceBindStep6Binding)bind(component, view, R.layout.activity_add_device_bind_step6);
  }
}
