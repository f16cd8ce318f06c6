/*
 * Implements the master_device_item binding, showing the item's product image, its nickname and
 * one of two views chosen by whether the item is bound. setItem raises bit 0x1 and invalidateAll
 * sets bit 0x2. executeBindings snapshots and clears the flags under the instance lock and redraws
 * all four child views when either bit is set. No LiveData or observable field is watched, so
 * changes inside the bean appear only after setItem or invalidateAll.
 */
package com.selsavex.lock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MasterDeviceItemBindingImpl extends MasterDeviceItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, every view comes from binding tags, in slots 0 to 4.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;

    public MasterDeviceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MasterDeviceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, so onFieldChange below never reports a
        // change.
        super(bindingComponent, root, 0);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 matches mask 0x3, so the first pass binds every view.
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
        // Only the id routed to setItem is handled; every other id returns false.
        if (41 == variableId) {
            setItem((com.selsavex.lock.bean.MasterDeviceBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.selsavex.lock.bean.MasterDeviceBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // Any call, even with the same item or null, sets 0x1 and re-runs every view update.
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
            // The flags are read and zeroed together, so a setItem during the pass leads to
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemLockNickname = null;
        int ItemIsBindVisibleInt = 0;
        java.lang.String itemProductImgUrl = null;
        com.selsavex.lock.bean.MasterDeviceBean item = mItem;
        boolean itemIsBind = false;
        int ItemIsBindInt = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, the url and nickname stay null and isBind stays false.
                if (item != null) {
                    // read item.productImgUrl
                    itemProductImgUrl = item.getProductImgUrl();
                    // read item.lockNickname
                    itemLockNickname = item.getLockNickname();
                    // read item.isBind()
                    itemIsBind = item.isBind();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsBind) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read item.isBind() ? View.VISIBLE : View.GONE
                ItemIsBindVisibleInt = (itemIsBind) ? (android.view.View.VISIBLE) : (android.view.View.GONE);


                // read item.isBind() ? View.GONE : View.VISIBLE
                ItemIsBindInt = (itemIsBind) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // Example: isBind() true makes mboundView3 VISIBLE and mboundView4 GONE, while false or a
        // null item gives the reverse, so exactly one of the two is shown.
        if ((dirtyFlags & 0x3L) != 0) {

            // The image and the text are reapplied on every matching pass, even when only the bind
            // state changed.
            unnamed.ImageBindingAdapter.loadImage(this.mboundView1, itemProductImgUrl, 0, 0, 0, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemLockNickname);
            this.mboundView3.setVisibility(ItemIsBindVisibleInt);
            this.mboundView4.setVisibility(ItemIsBindInt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
