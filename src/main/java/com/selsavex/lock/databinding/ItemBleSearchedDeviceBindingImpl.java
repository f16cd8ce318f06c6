/*
 * Connects the views of a searched-device row, whose root is a LinearLayout, to the fields of
 * ItemBleSearchedDeviceBinding. The constructor lets the library gather the root and five
 * id-tagged children into six slots. It then reorders them into the base constructor's order:
 * icon, bound, connect, name, serial. The dirty flag only records that a rebind was requested, and
 * executeBindings clears it without touching any view. A device passed to setMovie is kept for
 * getMovie but not shown by this class.
 */
package com.selsavex.lock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selsavex.lock.R;
import com.selsavex.lock.ble.model.BleDevice;

public class ItemBleSearchedDeviceBindingImpl extends ItemBleSearchedDeviceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The slot numbers here differ from the argument order below. For example, tv_device_bound
        // sits in slot 4 yet is the first TextView argument, so both must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv, 1);
        sViewsWithIds.put(R.id.tv_device_name, 2);
        sViewsWithIds.put(R.id.tv_device_sn, 3);
        sViewsWithIds.put(R.id.tv_device_bound, 4);
        sViewsWithIds.put(R.id.tv_device_connect, 5);
    }

    private long mDirtyFlags = -1;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemBleSearchedDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemBleSearchedDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit ever set here, and executeBindings zeroes the whole word
                // without testing it.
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
        // Id 50 routes to setMovie. The cast throws ClassCastException if the value is not a
        // BleDevice; null passes through.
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
        // Only stores the device. No dirty bit is set and no rebind is requested.
        this.mMovie = Movie;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
