package com.selsavex.lock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selsavex.lock.ui.adapter.SelectDeviceAdapter;

/**
 * Binding for dialog_select_devices: the list of the user's devices, fed by the adapter variable.
 */
public abstract class DialogSelectDevicesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvDevices;

  @Bindable
  protected SelectDeviceAdapter mAdapter;

  public DialogSelectDevicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvDevices) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDevices = rvDevices;
  }

  public abstract void setAdapter(@Nullable SelectDeviceAdapter adapter);

  @Nullable
  public SelectDeviceAdapter getAdapter() {
    return mAdapter;
  }
}
