/*
 * Shows a face entry's nickName in the item's TextView through a dirty-bit cycle. setData records
 * the entry, ORs bit 0x1 into mDirtyFlags, notifies id 23 and calls requestRebind. executeBindings
 * snapshots and zeroes the bits inside synchronized(this). If bit 0x1 or 0x2 was set, it reads
 * nickName and sets the text. The constructor's invalidateAll sets 0x2, so the first pass writes
 * the label.
 */
package com.selsavex.lock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemUserFaceBindingImpl extends ItemUserFaceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings fills only two slots here: 0 for rlUserInfo and 1 for the TextView.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemUserFaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemUserFaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.rlUserInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Example: a fresh binding gets 0x2 here, and 0x2 & 0x3 is 2. The next
                // executeBindings therefore writes the name, or null if no entry was set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any leftover bit, whether 0x1 or 0x2, counts as pending.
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
            setData((com.selsavex.lock.bean.UserManagerBean.FaceList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.selsavex.lock.bean.UserManagerBean.FaceList Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the count passed up is 0, so no change is
        // ever reported.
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
        // mData is read once so the rest of the pass uses one entry even if setData runs
        // meanwhile.
        com.selsavex.lock.bean.UserManagerBean.FaceList data = mData;
        java.lang.String dataNickName = null;
        if ((dirtyFlags & 0x3L) != 0) {





                if (data != null) {
                    // read data.nickName
                    dataNickName = data.getNickName();
                }


                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataNickName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
