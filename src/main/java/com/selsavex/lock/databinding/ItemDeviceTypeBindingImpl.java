/*
 * Implements ItemDeviceTypeBinding for a layout with no variables. mapBindings fills a two-slot
 * array, with the root in slot 0 and iv_type in slot 1. Both slots go to the base class, where the
 * root becomes rlBgItem. The dirty flag only records that a rebind is pending, and executeBindings
 * clears it.
 */
package com.selsavex.lock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selsavex.lock.R;

public class ItemDeviceTypeBindingImpl extends ItemDeviceTypeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only iv_type needs an entry because the root always takes slot 0.
        sViewsWithIds.put(R.id.iv_type, 1);
    }

    private long mDirtyFlags = -1;

    public ItemDeviceTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemDeviceTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.selsavex.lock.widget.autofitcolortextview.AutoFitColorTextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // rlBgItem is the root, so its tag is cleared before setRootTag stores this binding on it.
        this.rlBgItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here a full rebind uses bit 0x1, and executeBindings has nothing to apply beyond
                // clearing it.
                mDirtyFlags = 0x1L;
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
        // There are no variables, so no id is checked and true comes back for any call.
        boolean variableSet = true;
            return variableSet;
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
