package com.selsavex.lock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;

/** The layout binds no variables: slot 0 is the root, then one slot for each view with an id. */
public class ActivityAddDeviceSelectDeviceBindingImpl extends ActivityAddDeviceSelectDeviceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[] {"activity_add_device_layout_title"}, new int[] {1}, new int[] {R.layout.activity_add_device_layout_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_wave_view, 2);
        sViewsWithIds.put(R.id.wave_view, 3);
        sViewsWithIds.put(R.id.rl_searching, 4);
        sViewsWithIds.put(R.id.iv_wave_view_top, 5);
        sViewsWithIds.put(R.id.wave_view_top, 6);
        sViewsWithIds.put(R.id.tv_tips, 7);
        sViewsWithIds.put(R.id.ll_bt_disable, 8);
        sViewsWithIds.put(R.id.tv_ble_device_size, 9);
        sViewsWithIds.put(R.id.nl_view, 10);
        sViewsWithIds.put(R.id.rv_searched_locks, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAddDeviceSelectDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityAddDeviceSelectDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.selsavex.lock.databinding.ActivityAddDeviceLayoutTitleBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.selsavex.lock.ui.device.add.blewifi.view.WaveView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.selsavex.lock.ui.device.add.blewifi.view.WaveView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.includeTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
