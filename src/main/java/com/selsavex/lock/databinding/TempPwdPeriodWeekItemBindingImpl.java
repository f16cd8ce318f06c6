/*
 * Fills a week item view: the item's week string becomes the TextView text, and its isSelected
 * flag goes to ViewBindingAdapter2.setSelected. setItem sets bit 0x1 and requests a rebind.
 * executeBindings clears the flags under the lock and rewrites both properties whenever the item
 * bit or the invalidate-all bit 0x2 is set. No field is observed, so a WeekItem changed in place
 * reaches the view only after the next setItem or invalidateAll.
 */
package com.selsavex.lock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.ViewBindingAdapter2;

public class TempPwdPeriodWeekItemBindingImpl extends TempPwdPeriodWeekItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null because the layout has no included layouts and no id-only views.
        // mapBindings therefore finds its two slots by tag alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public TempPwdPeriodWeekItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: slot 0 is the FrameLayout root and slot 1 is the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TempPwdPeriodWeekItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.checkbox.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // Only id 41 is accepted, and its value is cast to WeekItem.
        if (41 == variableId) {
            setItem((com.selsavex.lock.ui.device.wifilock.pwd.PeriodPwdWeekFragment.WeekItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.selsavex.lock.ui.device.wifilock.pwd.PeriodPwdWeekFragment.WeekItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selsavex.lock.ui.device.wifilock.pwd.PeriodPwdWeekFragment.WeekItem item = mItem;
        java.lang.String itemWeek = null;
        boolean itemIsSelected = false;

        // Mask 0x3 is the item bit or the invalidate-all bit. A null item leaves the text null and
        // the selection false, so a cleared item passes null text and false to the adapters.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.week
                    itemWeek = item.week;
                    // read item.isSelected
                    itemIsSelected = item.isSelected;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkbox, itemWeek);
            ViewBindingAdapter2.setSelected(this.checkbox, itemIsSelected);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
