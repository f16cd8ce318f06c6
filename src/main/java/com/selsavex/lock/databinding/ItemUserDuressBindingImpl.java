/*
 * Writes a duress entry's nickName into the item's TextView. State lives in mData and mDirtyFlags.
 * setData stores the entry, ORs in bit 0x1, notifies id 23 and asks for a rebind. executeBindings
 * consumes the bits under synchronized(this) and sets the text when either bit 0x1 or 0x2 is
 * present. invalidateAll in the constructor sets 0x2, so a first pass always runs.
 */
package com.selsavex.lock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemUserDuressBindingImpl extends ItemUserDuressBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemUserDuressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root RelativeLayout at 0, passed up as rlUserInfo, and the TextView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemUserDuressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.rlUserInfo.setTag(null);
        setRootTag(root);
        // Comes after the field assignments, since the rebind it requests reads mboundView1.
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
        if (23 == variableId) {
            setData((com.selsavex.lock.bean.UserManagerBean.DuressList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.selsavex.lock.bean.UserManagerBean.DuressList Data) {
        this.mData = Data;
        // The dirty bit is set before requestRebind so the scheduled pass sees it.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selsavex.lock.bean.UserManagerBean.DuressList data = mData;
        java.lang.String dataNickName = null;
        // Mask 0x3 covers bit 0x1 from setData and bit 0x2 from invalidateAll. With neither bit
        // set, the pass leaves the view alone.
        if ((dirtyFlags & 0x3L) != 0) {





                if (data != null) {
                    // read data.nickName
                    dataNickName = data.getNickName();
                }


                // A null entry sets the TextView's text to null.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataNickName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
