/*
 * Supplies the concrete binding for activity_add_device_list1: it finds each view once and tracks
 * whether a rebind is pending. Two static tables map view ids and the included title layout to
 * slots in a 19-element array. mapBindings walks the root view to fill that array, and the private
 * constructor passes the slots to the parent in the parent's field order. Rebinding is driven by
 * the long bitmask mDirtyFlags, guarded by synchronized(this): invalidateAll and title changes set
 * bits, hasPendingBindings reads them, and executeBindings clears them and forwards to the nested
 * title binding.
 */
package com.selsavex.lock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;

public class ActivityAddDeviceList1BindingImpl extends ActivityAddDeviceList1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 19 is the number of binding slots: index 0 holds the root LinearLayout, 1 the included
        // title, and 2 to 18 the id-mapped views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // Registers the include as a child of slot 0, the root, and stores its binding at index 1,
        // which the constructor casts to ActivityAddDeviceLayoutTitleBinding.
        sIncludes.setIncludes(0, 
            new String[] {"activity_add_device_layout_title"},
            new int[] {1},
            new int[] {R.layout.activity_add_device_layout_title});
        // Each put pairs a view id with the array index the constructor reads back; changing an
        // index here without changing the matching cast there hands the wrong view to a field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlTop, 2);
        sViewsWithIds.put(R.id.fl_waveView_top, 3);
        sViewsWithIds.put(R.id.waveView_top, 4);
        sViewsWithIds.put(R.id.iv_waveView_top, 5);
        sViewsWithIds.put(R.id.tv_searching_device, 6);
        sViewsWithIds.put(R.id.tv_ble_device_size, 7);
        sViewsWithIds.put(R.id.coordinatorLayout, 8);
        sViewsWithIds.put(R.id.app_bar_latyout, 9);
        sViewsWithIds.put(R.id.ll_wave_view, 10);
        sViewsWithIds.put(R.id.waveView, 11);
        sViewsWithIds.put(R.id.tvNotFindTips, 12);
        sViewsWithIds.put(R.id.rv_search_ble_device_found, 13);
        sViewsWithIds.put(R.id.ll_bt_disable, 14);
        sViewsWithIds.put(R.id.tvGoToOpenBt, 15);
        sViewsWithIds.put(R.id.tvManualAddTitle, 16);
        sViewsWithIds.put(R.id.rv_device_select_type, 17);
        sViewsWithIds.put(R.id.rv_device_smart_lock, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAddDeviceList1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings has to run before the private constructor because the super call needs the
        // filled array as an argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityAddDeviceList1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single case that
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[3]
            , (com.selsavex.lock.databinding.ActivityAddDeviceLayoutTitleBinding) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (com.selsavex.lock.widget.autofitcolortextview.AutoFitColorTextView) bindings[6]
            , (com.selsavex.lock.ui.device.add.blewifi.view.WaveView) bindings[11]
            , (com.selsavex.lock.ui.device.add.blewifi.view.WaveView) bindings[4]
            );
        // Registers the title binding as a child of this binding so that it takes part in this
        // binding's rebinding.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that the root layout carried for mapping; setRootTag then associates the
        // root view with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is flag 1, the invalidate-everything bit in the mapping below. It is
                // assigned rather than ORed in, so it replaces a pending title bit.
                mDirtyFlags = 0x2L;
        }
        // The nested binding keeps its own dirty flags, so it has to be invalidated separately.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A rebind is pending if either this binding or the title has dirty bits; for example,
            // mDirtyFlags of 0x1 after a title change returns true here without asking the title.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is includeTitle; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.selsavex.lock.databinding.ActivityAddDeviceLayoutTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.selsavex.lock.databinding.ActivityAddDeviceLayoutTitleBinding IncludeTitle, int fieldId) {
        // Only fieldId 0 marks the title dirty, setting bit 0x1; returning true tells the caller
        // the change affects this binding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before any work runs, so a change that arrives
            // during the rebind sets its bits again instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs the title's pending bindings; this layout has no other expressions to evaluate.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
