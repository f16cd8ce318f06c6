/*
 * Declares the binding type for the step 7 layout. It holds a button, an EditText for the admin
 * name, an included title binding, an image and a text view. It also has two bindable variables, a
 * RecyclerView adapter and the step 7 view model, each with an abstract setter and a plain getter.
 * Each inflate helper calls inflateInternal with activity_add_device_bind_step7, and each bind
 * helper maps a view already inflated from that layout. Overloads that take no component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selsavex.lock.R;
import com.selsavex.lock.ui.device.add.blewifi.viewmodel.AddDeviceBindStep7ViewModel;

public abstract class ActivityAddDeviceBindStep7Binding extends ViewDataBinding {
  @NonNull
  public final Button btnAddDoorMagnetism;

  @NonNull
  public final EditText etSetAdminName;

  @NonNull
  public final ActivityAddDeviceLayoutTitleBinding includeTitle;

  @NonNull
  public final ImageView ivBindSuccess;

  @NonNull
  public final TextView tvDeviceAddedSuccessfully;

  /**
   * Stored for the layout's adapter variable and returned unchanged by getAdapter.
   */
  @Bindable
  protected RecyclerView.Adapter mAdapter;

  /**
   * Written by the subclass setViewModel; the concrete binding reads this field each time it syncs
   * the admin-name text in either direction.
   */
  @Bindable
  protected AddDeviceBindStep7ViewModel mViewModel;

  /**
   * The subclass passes the views cast from its bindings array in exactly this parameter order, so
   * reordering the parameters would assign the wrong views.
   */
  public ActivityAddDeviceBindStep7Binding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAddDoorMagnetism, EditText etSetAdminName,
      ActivityAddDeviceLayoutTitleBinding includeTitle, ImageView ivBindSuccess,
      TextView tvDeviceAddedSuccessfully) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddDoorMagnetism = btnAddDoorMagnetism;
    this.etSetAdminName = etSetAdminName;
    this.includeTitle = includeTitle;
    this.ivBindSuccess = ivBindSuccess;
    this.tvDeviceAddedSuccessfully = tvDeviceAddedSuccessfully;
  }

  /**
   * Abstract so the concrete class decides whether a new adapter marks anything dirty.
   */
  public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  /**
   * Abstract so the concrete class can set its view-model dirty bit and request a rebind.
   */
  public abstract void setViewModel(@Nullable AddDeviceBindStep7ViewModel viewModel);

  @Nullable
  public AddDeviceBindStep7ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAddDeviceBindStep7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated views are added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddDeviceBindStep7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which registered binding class inflateInternal creates and returns.
    return ViewDataBinding.<ActivityAddDeviceBindStep7Binding>inflateInternal(inflater, R.layout.activity_add_device_bind_step7, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddDeviceBindStep7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddDeviceBindStep7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityAddDeviceBindStep7Binding>inflateInternal(inflater, R.layout.activity_add_device_bind_step7, null, false, component);
  }

  public static ActivityAddDeviceBindStep7Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddDeviceBindStep7Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view from this layout rather than inflating a new hierarchy.
    return (ActivityAddDeviceBindStep7Binding)bind(component, view, R.layout.activity_add_device_bind_step7);
  }
}
