/*
 * Concrete binding for the lock-device header row. It finds tvHeader by id and keeps the BleDevice
 * given as movie, but its pass writes nothing to the views. sViewsWithIds maps the header id to
 * slot 1, and slot 0 holds the LinearLayout root. setMovie only stores the value, and
 * executeBindings only clears the dirty flags.
 */
package com.selsavex.lock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;
import com.selsavex.lock.ble.model.BleDevice;

public class ItemLockDeviceHeaderBindingImpl extends ItemLockDeviceHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Keys are view ids and values are slots in the bindings array that mapBindings fills.
    sViewsWithIds.put(R.id.tvHeader, 1);
  }
  @NonNull
  private final LinearLayout rootLayout;

  private long mDirtyFlags = -1;

  public ItemLockDeviceHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Array size 2: slot 0 for the root and slot 1 for the header text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemLockDeviceHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the all-ones start value with the single full-refresh bit.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 50 is the binding id of the "movie" variable
    if (50 == variableId) {
      setMovie((BleDevice) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMovie(@Nullable BleDevice Movie) {
    // Requests no rebind and sets no dirty bit, and no pass reads mMovie, so the value is only
    // returned by getMovie.
    this.mMovie = Movie;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // The pass only resets the flags, so hasPendingBindings reports false afterwards until
      // invalidateAll runs.
      mDirtyFlags = 0;
    }
  }
}
