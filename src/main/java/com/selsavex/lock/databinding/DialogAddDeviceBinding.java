/*
 * Declares the data-bound form of the add-device dialog: three text views fixed at construction, a
 * bindable SelectDeviceAdapter whose setter each concrete binding supplies, and static factories
 * that inflate or bind the dialog_add_device layout.
 */
package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;
import com.selsavex.lock.ui.adapter.SelectDeviceAdapter;

public abstract class DialogAddDeviceBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvManully;

  @NonNull
  public final TextView tvOld;

  @NonNull
  public final TextView tvScan;

  @Bindable
  protected SelectDeviceAdapter mAdapter;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, and it is passed
   * straight to ViewDataBinding.
   */
  public DialogAddDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvManully, TextView tvOld, TextView tvScan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvManully = tvManully;
    this.tvOld = tvOld;
    this.tvScan = tvScan;
  }

  public abstract void setAdapter(@Nullable SelectDeviceAdapter adapter);

  @Nullable
  public SelectDeviceAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static DialogAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads use the default DataBindingComponent and delegate to the
    // deprecated overloads that take the component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding class registered for it, so the
    // result is the concrete subclass.
    return ViewDataBinding.<DialogAddDeviceBinding>inflateInternal(inflater, R.layout.dialog_add_device, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAddDeviceBinding>inflateInternal(inflater, R.layout.dialog_add_device, null, false, component);
  }

  public static DialogAddDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view comes from the dialog_add_device layout.
    return (DialogAddDeviceBinding)bind(component, view, R.layout.dialog_add_device);
  }
}
