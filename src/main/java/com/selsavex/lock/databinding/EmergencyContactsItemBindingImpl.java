/*
 * Fills one emergency-contact row from an EmergencyContactBean, writing its tel into the second
 * TextView and its nickname into name. Setting the item marks bit 0x1 and requests a rebind;
 * executeBindings then copies and clears the flags and writes both texts. The binding observes no
 * fields, so edits made to the bean after it is set do not refresh the row until setItem is called
 * again.
 */
package com.selsavex.lock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EmergencyContactsItemBindingImpl extends EmergencyContactsItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; all three slots are found by binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Bit 0x1 is the item and 0x2 a full refresh. The value -1 marks everything pending until
     * invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;

    public EmergencyContactsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root ConstraintLayout at 0, name at 1 and the second TextView at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EmergencyContactsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 41 is the id setItem passes to notifyPropertyChanged. Other ids return false.
        if (41 == variableId) {
            setItem((com.selsavex.lock.bean.EmergencyContactBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.selsavex.lock.bean.EmergencyContactBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags under the lock lets a setItem call made during this pass schedule
            // another pass.
            mDirtyFlags = 0;
        }
        com.selsavex.lock.bean.EmergencyContactBean item = mItem;
        java.lang.String itemTel = null;
        java.lang.String itemNickname = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item both strings stay null, and both TextViews are given null text.
                if (item != null) {
                    // read item.tel
                    itemTel = item.getTel();
                    // read item.nickname
                    itemNickname = item.getNickname();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemTel);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemNickname);
        }
    }
}
