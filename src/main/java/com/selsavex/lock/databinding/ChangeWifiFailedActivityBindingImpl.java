/*
 * Binds the change-Wi-Fi failure screen. A static table assigns each id'd view a slot in a
 * nine-entry array, mapBindings fills that array, and the constructor hands the views to
 * ChangeWifiFailedActivityBinding. After that, the included title is the only observed field: a
 * change to it sets a dirty bit, and executeBindings clears the flags and rebinds the title. The
 * adapter and view model setters only store their values.
 */
package com.selsavex.lock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selsavex.lock.R;

public class ChangeWifiFailedActivityBindingImpl extends ChangeWifiFailedActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 and 1 are the two RelativeLayouts, 2 is the title binding, and 3 to 8 come
        // from the ids below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // Slot 1 is the layout that contains the include, and the title's binding goes to slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"activity_add_device_layout_title"},
            new int[] {2},
            new int[] { com.selsavex.lock.R.layout.activity_add_device_layout_title});
        // For example, error_tips maps to slot 4, which becomes the errorTips argument, and
        // re_connect maps to slot 8, which is cast to Button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_wifi_searching, 3);
        sViewsWithIds.put(R.id.error_tips, 4);
        sViewsWithIds.put(R.id.iv_loading1, 5);
        sViewsWithIds.put(R.id.iv_loading2, 6);
        sViewsWithIds.put(R.id.iv_loading3, 7);
        sViewsWithIds.put(R.id.re_connect, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ChangeWifiFailedActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 must match the IncludedLayouts size and the highest slot index plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ChangeWifiFailedActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order: errorTips first, includeTitle second,
        // and ivWifiSearching from slot 3 after the three loading icons.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[4]
            , (com.selsavex.lock.databinding.ActivityAddDeviceLayoutTitleBinding) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Button) bindings[8]
            );
        // Attaches the title so its changes reach onFieldChange. It must follow super, which
        // assigns includeTitle.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the dirty flags and requests a rebind, so the title is bound once the rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single nonzero bit is enough to make hasPendingBindings true until the next
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        // The title keeps its own flags, so it is invalidated and rebound separately.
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
        // Returns true if the title still has work, even when this binding's own flags are zero.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids give false. A value of the wrong class fails at the cast with
        // ClassCastException.
        if (1 == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else if (78 == variableId) {
            setViewModel((com.selsavex.lock.ui.device.wifilock.setting.changewifi.ChangeWifiFailedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        // Stores the value without touching mDirtyFlags or requesting a rebind.
        this.mAdapter = Adapter;
    }
    public void setViewModel(@Nullable com.selsavex.lock.ui.device.wifilock.setting.changewifi.ChangeWifiFailedViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title is given the same lifecycle owner as this binding.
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
        // Other field ids are ignored and return false.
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
            // Flags are cleared under the lock before the title is bound, so bits set during
            // executeBindingsOn are kept for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
