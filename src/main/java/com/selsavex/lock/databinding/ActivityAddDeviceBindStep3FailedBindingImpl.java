/*
 * Connects the step-3 failure screen's layout to its view model. The static tables tell
 * mapBindings which slot holds each view and the nested title layout, the constructors cast those
 * slots into fields, and executeBindings copies the view model's click listener onto one text
 * view. A long of dirty bits, guarded by synchronized(this), records what changed: invalidateAll,
 * setViewModel and title-change callbacks set bits and ask for a rebind, and executeBindings takes
 * the bits and clears them. Invalidation, pending checks, lifecycle owner and execution are all
 * passed on to the included title binding.
 */
package com.selsavex.lock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.selsavex.lock.R;

public class ActivityAddDeviceBindStep3FailedBindingImpl extends ActivityAddDeviceBindStep3FailedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are ten slots in all; the title layout is included inside the view in slot 1, and
        // its binding is placed in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"activity_add_device_layout_title"},
            new int[] {3},
            new int[] {R.layout.activity_add_device_layout_title});
        // Views with ids but no expressions take slots 4 to 9, so every slot from 0 to 9 is
        // filled.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_wifi_searching, 4);
        sViewsWithIds.put(R.id.error_tips, 5);
        sViewsWithIds.put(R.id.iv_loading1, 6);
        sViewsWithIds.put(R.id.iv_loading2, 7);
        sViewsWithIds.put(R.id.iv_loading3, 8);
        sViewsWithIds.put(R.id.re_connect, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    private long mDirtyFlags = -1L;

    public ActivityAddDeviceBindStep3FailedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 1 as the count of observed local fields, because only the included title is watched,
     * as local field 0. The slot numbers used here must match the static tables above.
     */
    private ActivityAddDeviceBindStep3FailedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[5]
            , (com.selsavex.lock.databinding.ActivityAddDeviceLayoutTitleBinding) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Button) bindings[9]
            );
        // Resets the layout tag on each view that carries an expression once it has been found by
        // slot.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.includeTitle);
        setRootTag(root);
        // The flags start at -1, so every bit is already set, and the first executeBindings
        // applies all values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, because 0x8 alone is the full-refresh
                // bit and every check in executeBindings includes it.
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
        // Pending work in the title binding counts as pending here too.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id leaves variableSet false, which tells the caller that this layout has no
        // such variable.
        if (1 == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else if (78 == variableId) {
            setViewModel((com.selsavex.lock.ui.device.add.blewifi.viewmodel.AddDeviceBindStep3FailedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        // The adapter is only stored; no dirty bit is set and no rebind is requested.
        this.mAdapter = Adapter;
    }
    public void setViewModel(@Nullable com.selsavex.lock.ui.device.add.blewifi.viewmodel.AddDeviceBindStep3FailedViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks a new view model; notifyPropertyChanged(78) informs observers of this
            // binding, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
        // Field id 0 means any property of the title binding changed; it sets 0x1 and returns true
        // so that a rebind follows.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change that arrives during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selsavex.lock.ui.device.add.blewifi.viewmodel.AddDeviceBindStep3FailedViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelToStep3JumpOverClickAndroidViewViewOnClickListener = null;

        // 0xc joins the view-model bit 0x4 and the full-refresh bit 0x8. For example, after
        // setViewModel the flags are 0x4, and 0x4 & 0xc is nonzero, so the listener is rebound; a
        // title change alone gives 0x1, so this block is skipped.
        if ((dirtyFlags & 0xcL) != 0) {

            // A null view model leaves the listener null, which clears any earlier click handler
            // on the view.
            if (viewModel != null) {
                viewModelToStep3JumpOverClickAndroidViewViewOnClickListener = viewModel.toStep3JumpOverClick;
            }
            this.mboundView2.setOnClickListener(viewModelToStep3JumpOverClickAndroidViewViewOnClickListener);
        }
        // The title binding is executed on every pass, whatever bits were set.
        executeBindingsOn(includeTitle);
    }
}
