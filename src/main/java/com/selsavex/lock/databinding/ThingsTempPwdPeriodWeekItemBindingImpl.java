/*
 * Renders one WeekItem as a text view whose text is the item's week string and whose selected
 * state follows the item's isSelected flag. setItem stores the item, sets dirty bit 0x1 and
 * requests a rebind, while invalidateAll resets the flags to 0x2. executeBindings takes and clears
 * the flags under the object lock, reads both public fields once and pushes them to the checkbox.
 * The item's fields are read only during a binding pass, not observed.
 */
package com.selsavex.lock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.ViewBindingAdapter2;

public class ThingsTempPwdPeriodWeekItemBindingImpl extends ThingsTempPwdPeriodWeekItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by ID: both the root FrameLayout and the checkbox are located through
        // binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ThingsTempPwdPeriodWeekItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ThingsTempPwdPeriodWeekItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // In the two-slot array, the checkbox sits at index 1 and the root FrameLayout at index 0.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.checkbox.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Construction ends with a pending rebind, so the views receive values in the first pass
        // even before setItem is called.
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
        // 41 is the variable id of item
        if (41 == variableId) {
            // Any non-null value under ID 41 that is not a WeekItem fails this cast.
            setItem((com.selsavex.lock.ui.device.wifilock.thingsusermanager.ThingsSetUserLabelActivity.WeekItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.selsavex.lock.ui.device.wifilock.thingsusermanager.ThingsSetUserLabelActivity.WeekItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding watches no observable fields. Changes to the item
        // reach the views only through setItem or invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemIsSelected = false;
        com.selsavex.lock.ui.device.wifilock.thingsusermanager.ThingsSetUserLabelActivity.WeekItem item = mItem;
        java.lang.String itemWeek = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the defaults, so the checkbox gets null text and an
                // unselected state.
                if (item != null) {
                    // read item.isSelected
                    itemIsSelected = item.isSelected;
                    // read item.week
                    itemWeek = item.week;
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkbox, itemWeek);
            // Both values come from the same read of the item, so the text and the selected state
            // set here always describe one item.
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
