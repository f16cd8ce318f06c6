/*
 * Concrete binding for the lock-device row. It finds the logo and name views by id and keeps the
 * BleDevice given as movie, but its pass writes nothing to the views. sViewsWithIds ties the two
 * view ids to slots 1 and 2 for mapBindings, and slot 0 is the RelativeLayout root. setMovie only
 * stores the value, and executeBindings only clears the dirty flags.
 */
package com.selsavex.lock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;
import com.selsavex.lock.ble.model.BleDevice;

public class ItemLockDeviceBindingImpl extends ItemLockDeviceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Built once when the class loads: the keys are view ids and the values are slots in the
    // bindings array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_device_logo, 1);
    sViewsWithIds.put(R.id.tv_device_name, 2);
  }
  @NonNull
  private final RelativeLayout rootLayout;

  private long mDirtyFlags = -1;

  public ItemLockDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // An array size of 3 covers slot 0 for the root plus the two id-mapped slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemLockDeviceBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the all-ones start value with the full-refresh bit, so one pass is pending.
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
    // Sets no dirty bit and requests no rebind, and executeBindings never reads mMovie, so this
    // value is only returned by getMovie.
    this.mMovie = Movie;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole pass, so hasPendingBindings then returns false until
      // invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
}
