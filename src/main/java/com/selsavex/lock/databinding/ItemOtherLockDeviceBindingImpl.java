/*
 * Concrete binding for the other-lock-device item that finds the logo and name views by id. It
 * stores a BleDevice through setMovie and keeps dirty flags for the rebind cycle. executeBindings
 * only clears the flags, so no view is written from the device here.
 */
package com.selsavex.lock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selsavex.lock.R;

public class ItemOtherLockDeviceBindingImpl extends ItemOtherLockDeviceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_device_logo, 1);
        // Both children are found by id, in slots 1 and 2. The RelativeLayout root takes slot 0,
        // giving the array size of 3.
        sViewsWithIds.put(R.id.tv_device_name, 2);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemOtherLockDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemOtherLockDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag used to locate the root during mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces a full pass. The constructor calls this, replacing the all-ones start
                // value.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 50 routes to setMovie. Any other id returns false.
        if (50 == variableId) {
            setMovie((com.selsavex.lock.ble.model.BleDevice) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMovie(@Nullable com.selsavex.lock.ble.model.BleDevice Movie) {
        // Only stores the reference. No dirty bit is set and no rebind is requested.
        this.mMovie = Movie;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, so a pass is pending from creation.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
