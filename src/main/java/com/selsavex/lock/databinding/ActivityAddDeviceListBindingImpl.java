/*
 * Supplies the concrete binding for activity_add_device_list: it maps the layout's views into a
 * 13-slot array, stores two variables and tracks pending rebinds. mapBindings fills the array from
 * the static id and include tables, and the private constructor passes the slots to the parent in
 * field order. setVariable sends numeric variable ids to setVm or setAdapter, which only store the
 * references. mDirtyFlags, guarded by synchronized(this), is set by invalidateAll and title
 * changes and cleared by executeBindings, which then rebinds the nested title binding.
 */
package com.selsavex.lock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;
import com.selsavex.lock.ui.device.add.blewifi.viewmodel.AddDeviceListViewModel;

public class ActivityAddDeviceListBindingImpl extends ActivityAddDeviceListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 13 slots: 0 and 1 hold the two LinearLayouts without ids, 2 holds the title include, and
        // 3 to 12 hold the id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The title is included inside slot 1, the inner LinearLayout, rather than the root, and
        // its binding is stored at index 2.
        sIncludes.setIncludes(1, 
            new String[] {"activity_add_device_layout_title"},
            new int[] {2},
            new int[] {R.layout.activity_add_device_layout_title});
        // Each index here must match the cast position in the private constructor, or a field
        // receives the wrong view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.waveView_top, 3);
        sViewsWithIds.put(R.id.tv_ble_device_size, 4);
        sViewsWithIds.put(R.id.ll_wave_view, 5);
        sViewsWithIds.put(R.id.waveView, 6);
        sViewsWithIds.put(R.id.rv_search_ble_device_found, 7);
        sViewsWithIds.put(R.id.smart_lock_title, 8);
        sViewsWithIds.put(R.id.tv_view_line, 9);
        sViewsWithIds.put(R.id.rv_device_select_type, 10);
        sViewsWithIds.put(R.id.rv_device_smart_lock, 11);
        sViewsWithIds.put(R.id.rv_device_other_lock, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityAddDeviceListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityAddDeviceListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, includeTitle, handled as case 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.selsavex.lock.databinding.ActivityAddDeviceLayoutTitleBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (com.selsavex.lock.ui.device.add.blewifi.view.WaveView) bindings[6]
            , (com.selsavex.lock.ui.device.add.blewifi.view.WaveView) bindings[3]
            );
        // Makes the title a child binding so that it takes part in this binding's rebinding.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The inner layout that hosts the include has no id, so this array slot is the only
        // reference to it.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8L is flag 3, the invalidate-everything bit in the mapping below; assigning it
                // drops any pending title bit.
                mDirtyFlags = 0x8L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // Dispatches on the numeric variable id: setVariable(1, adapter) stores the adapter and
        // returns true, while any id other than 79 or 1 stores nothing and returns false.
        if (79 == variableId) {
            // A non-null value of another type fails this cast with ClassCastException, and null
            // passes through to clear mVm.
            setVm((com.selsavex.lock.ui.device.add.blewifi.viewmodel.AddDeviceListViewModel) variable);
        }
        else if (1 == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter<?>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable AddDeviceListViewModel Vm) {
        // Only stores the reference; it sets no dirty flag and requests no rebind.
        this.mVm = Vm;
    }

    @Override
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner to the nested title binding.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.selsavex.lock.databinding.ActivityAddDeviceLayoutTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.selsavex.lock.databinding.ActivityAddDeviceLayoutTitleBinding IncludeTitle, int fieldId) {
        // Only fieldId 0 marks the title dirty, setting bit 0x1; returning true reports that the
        // change affects this binding.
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
            // The flags are cleared under the lock before the work runs, so changes made during
            // the rebind set their bits again.
            mDirtyFlags = 0;
        }
        // Only the nested title binding does work here; this binding's own variables are not
        // applied to any view.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 3 (0x8L): null
    flag mapping end*/
}
