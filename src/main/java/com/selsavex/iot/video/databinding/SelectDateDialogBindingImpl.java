/*
 * Concrete binding for the date dialog. The static table maps each view id to a slot in the array
 * that mapBindings fills. The private constructor reads those slots into the base class fields.
 * The layout has no bound expressions, so the dirty-flag handling only records and clears a single
 * "all" bit, and executeBindings changes no views.
 */
package com.selsavex.iot.video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selsavex.iot.video.R;

public class SelectDateDialogBindingImpl extends SelectDateDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the indexes the private constructor reads. Slot 0 is
        // reserved for the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.calender_cancel, 1);
        sViewsWithIds.put(R.id.calender_confirm, 2);
        sViewsWithIds.put(R.id.calender_title, 3);
        sViewsWithIds.put(R.id.lastMonth, 4);
        sViewsWithIds.put(R.id.nextMonth, 5);
        sViewsWithIds.put(R.id.date, 6);
        sViewsWithIds.put(R.id.calenderView, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SelectDateDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0 plus the seven ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SelectDateDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array indexes follow the id table, not the parameter order. calenderView comes from
        // slot 7, date from 6, and lastMonth and nextMonth from 4 and 5.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.selsavex.lock.widget.CalendarView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        // Only the root is cleared of its tag; the id-mapped children keep their ids.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this layout uses.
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
        // This layout has no bound variables, so the id and value are ignored and nothing is
        // stored.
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
            // Only clears the pending flag, so that hasPendingBindings becomes false; no view is
            // touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
