/*
 * Declares the typed binding for the step-4 layout. Public final fields hold the views and the
 * nested title binding that a concrete subclass passes in, and two bindable fields hold the view
 * model and adapter. The static inflate and bind helpers all go through ViewDataBinding with the
 * step-4 layout resource, using DataBindingUtil's default component when none is given.
 */
package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selsavex.lock.R;
import com.selsavex.lock.ui.device.add.blewifi.viewmodel.AddDeviceBindStep4ViewModel;

public abstract class ActivityAddDeviceBindStep4Binding extends ViewDataBinding {
  @NonNull
  public final Button btnAddDoorMagnetism;

  @NonNull
  public final EditText etSetDeviceName;

  /**
   * This is the binding of the included title layout rather than a view, so calls such as
   * invalidateAll must be forwarded to it.
   */
  @NonNull
  public final ActivityAddDeviceLayoutTitleBinding includeTitle;

  @NonNull
  public final ImageView ivBindSuccess;

  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final RecyclerView rvNames;

  @NonNull
  public final TextView tvDeviceAddedSuccessfully;

  /**
   * The subclass setters write these fields, and the getters below only read them, so they return
   * null until a setter has run.
   */
  @Bindable
  protected AddDeviceBindStep4ViewModel mViewModel;

  @Bindable
  protected RecyclerView.Adapter mAdapter;

  /**
   * Stores each view exactly as passed; the subclass decides which layout slot feeds each
   * argument, and _localFieldCount tells the base class how many observed fields it will register.
   */
  public ActivityAddDeviceBindStep4Binding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAddDoorMagnetism, EditText etSetDeviceName,
      ActivityAddDeviceLayoutTitleBinding includeTitle, ImageView ivBindSuccess,
      RelativeLayout llContent, RecyclerView rvNames, TextView tvDeviceAddedSuccessfully) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddDoorMagnetism = btnAddDoorMagnetism;
    this.etSetDeviceName = etSetDeviceName;
    this.includeTitle = includeTitle;
    this.ivBindSuccess = ivBindSuccess;
    this.llContent = llContent;
    this.rvNames = rvNames;
    this.tvDeviceAddedSuccessfully = tvDeviceAddedSuccessfully;
  }

  /**
   * Abstract so that the concrete binding can also mark its dirty state and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable AddDeviceBindStep4ViewModel viewModel);

  @Nullable
  public AddDeviceBindStep4ViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ActivityAddDeviceBindStep4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddDeviceBindStep4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root; when attachToRoot is false, root only supplies layout
    // parameters, as in LayoutInflater.
    return ViewDataBinding.<ActivityAddDeviceBindStep4Binding>inflateInternal(inflater, R.layout.activity_add_device_bind_step4, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddDeviceBindStep4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddDeviceBindStep4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated detached and without parent layout parameters.
    return ViewDataBinding.<ActivityAddDeviceBindStep4Binding>inflateInternal(inflater, R.layout.activity_add_device_bind_step4, null, false, component);
  }

  public static ActivityAddDeviceBindStep4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddDeviceBindStep4Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view is the root of a step-4
    // layout.
    return (ActivityAddDeviceBindStep4Binding)bind(component, view, R.layout.activity_add_device_bind_step4);
  }
}
