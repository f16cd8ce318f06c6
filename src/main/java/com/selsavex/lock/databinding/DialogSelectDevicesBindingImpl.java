package com.selsavex.lock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selsavex.lock.ui.adapter.SelectDeviceAdapter;

/**
 * Binds dialog_select_devices: the root (slot 0) and the device list (slot 1), which shows the
 * adapter variable.
 */
public class DialogSelectDevicesBindingImpl extends DialogSelectDevicesBinding {
  private long mDirtyFlags = 0xffffffffffffffffL;

  public DialogSelectDevicesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
  }

  private DialogSelectDevicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
    ((View) bindings[0]).setTag(null);
    this.rvDevices.setTag(null);
    this.rvDevices.setLayoutManager(new LinearLayoutManager(root.getContext()));
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (com.selsavex.lock.BR.adapter == variableId) {
      setAdapter((SelectDeviceAdapter) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setAdapter(@Nullable SelectDeviceAdapter adapter) {
    this.mAdapter = adapter;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.selsavex.lock.BR.adapter);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.rvDevices.setAdapter(mAdapter);
    }
  }
}
