/*
 * Implements the select-time dialog binding with a single input, the isEveryDay flag, and no
 * observed LiveData. setIsEveryDay sets dirty bit 0x1 and requests a rebind. executeBindings then
 * selects either the all-day item or the custom-time item, and shows llCutomeTime only when the
 * flag is not true.
 */
package com.selsavex.lock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selsavex.lock.R;

import unnamed.ViewBindingAdapter2;

public class DoorbellDoNotDisturbSelectTimeDialogBindingImpl extends DoorbellDoNotDisturbSelectTimeDialogBinding  {

    /**
     * Seven views are found by id and put in slots 4 to 10; slots 0 to 3 hold the root and the
     * three bound views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.startHourPicker, 4);
        sViewsWithIds.put(R.id.startMinutePicker, 5);
        sViewsWithIds.put(R.id.tvEndTips, 6);
        sViewsWithIds.put(R.id.endHourPicker, 7);
        sViewsWithIds.put(R.id.endMinutePicker, 8);
        sViewsWithIds.put(R.id.tvCancel, 9);
        sViewsWithIds.put(R.id.tvConfirm, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DoorbellDoNotDisturbSelectTimeDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-slot array: the root, the three bound views and the seven
        // id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DoorbellDoNotDisturbSelectTimeDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing here observes LiveData, which matches onFieldChange
        // returning false.
        super(bindingComponent, root, 0
            , (com.selsavex.lock.widget.LockSetItemWidget) bindings[1]
            , (com.selsavex.lock.widget.LockSetItemWidget) bindings[2]
            , (com.github.gzuliyujiang.wheelview.widget.WheelView) bindings[7]
            , (com.github.gzuliyujiang.wheelview.widget.WheelView) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (com.github.gzuliyujiang.wheelview.widget.WheelView) bindings[4]
            , (com.github.gzuliyujiang.wheelview.widget.WheelView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            );
        this.allDay.setTag(null);
        this.customTime.setTag(null);
        this.llCutomeTime.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh; together with the setter bit 0x1 it makes up 0x3, the
                // only mask executeBindings tests.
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
        // Variable id 35 is the isEveryDay flag; any other id is reported as not set.
        if (35 == variableId) {
            setIsEveryDay((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsEveryDay(@Nullable java.lang.Boolean IsEveryDay) {
        this.mIsEveryDay = IsEveryDay;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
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
            // Flags are taken and cleared under the lock, so a setter call during this pass
            // schedules a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isEveryDay = mIsEveryDay;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsEveryDay = false;
        boolean isEveryDayInvIsEveryDay = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // Either bit leads to the same full recomputation; a null flag unboxes to false.
            androidxDatabindingViewDataBindingSafeUnboxIsEveryDay = androidx.databinding.ViewDataBinding.safeUnbox(isEveryDay);
            // The inverse of the flag. Example: true selects allDay, deselects customTime and
            // hides llCutomeTime; false or null does the opposite and shows llCutomeTime.
            isEveryDayInvIsEveryDay = androidx.databinding.ViewDataBinding.safeUnbox((!androidxDatabindingViewDataBindingSafeUnboxIsEveryDay) ? (java.lang.Boolean)true : (java.lang.Boolean)false);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.allDay.setSelected(androidxDatabindingViewDataBindingSafeUnboxIsEveryDay);
            this.customTime.setSelected(isEveryDayInvIsEveryDay);
            ViewBindingAdapter2.setVisible(this.llCutomeTime, isEveryDayInvIsEveryDay);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
