/*
 * Shows or hides ptzView according to whether the view model's uiState reports isVideoSuccess. It
 * tracks pending work in mDirtyFlags using three bits: 0x1 for a uiState change, 0x2 for a new vm
 * and 0x4 for a full invalidation. setVm and LiveData callbacks set bits and request a rebind.
 * executeBindings then takes and clears the bits under a lock, re-registers the uiState observer
 * in slot 0 and pushes the flag to ptzView.
 */
package com.selsavex.lock.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import unnamed.BR;

public class IpcLiveTabFragmentBindingImpl extends IpcLiveTabFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only menu_view is looked up by id, into slot 2. Slot 0 is the root and slot 1 is
        // ptzView, which is found through its binding tag because it is driven by an expression.
        sViewsWithIds.put(com.selsavex.lock.video.R.id.menu_view, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public IpcLiveTabFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three binding slots are mapped: root, ptzView and menuView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IpcLiveTabFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is declared: slot 0, used for the vm.uiState LiveData.
        super(bindingComponent, root, 1
            , (com.selsavex.iot.video.widget.MenuView) bindings[2]
            , (com.selsavex.iot.video.widget.PTZControlView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag that was used to locate ptzView during mapping.
        this.ptzView.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 so that the first executeBindings runs with every view updated.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are replaced by the single full-refresh
                // bit. The 7L mask in executeBindings still covers it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm id is accepted. Any other id returns false and leaves the binding unchanged.
        if (BR.vm == variableId) {
            setVm((com.selsavex.iot.video.vm.BaseIpcViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.selsavex.iot.video.vm.BaseIpcViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Marks bit 0x2 under the lock, so that a concurrent executeBindings either sees the
            // bit or runs after it.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of the binding itself before scheduling the view update.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, matching updateLiveDataRegistration(0, ...)
                // in executeBindings.
                return onChangeVmUiState((androidx.lifecycle.LiveData<com.selsavex.iot.video.vm.BaseIpcViewModel.UiState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmUiState(androidx.lifecycle.LiveData<com.selsavex.iot.video.vm.BaseIpcViewModel.UiState> VmUiState, int fieldId) {
        // Only BR._all marks bit 0x1 and returns true. Other field ids are ignored.
        if (fieldId == BR._all) {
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
            // Copying then zeroing under one lock means bits set during the update survive for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selsavex.iot.video.vm.BaseIpcViewModel vm = mVm;
        boolean vmUiStateIsVideoSuccess = false;

        // 7L is 0x1|0x2|0x4, so any of the three changes recomputes the flag.
        if ((dirtyFlags & 7L) != 0) {

                androidx.lifecycle.LiveData<com.selsavex.iot.video.vm.BaseIpcViewModel.UiState> vmUiState = null;
                if (vm != null) {
                    // read vm.uiState
                    vmUiState = vm.getUiState();
                }

                // Passing null when vm is null drops any observer on a previous model's LiveData.
                updateLiveDataRegistration(0, vmUiState);


                // For example, a null vm, null LiveData or null value all leave the flag false,
                // which is then handed to setVisible.
                if (vmUiState != null) {
                    // read vm.uiState.value
                    com.selsavex.iot.video.vm.BaseIpcViewModel.UiState vmUiStateValue = vmUiState.getValue();


                    if (vmUiStateValue != null) {
                        // read vm.uiState.value.isVideoSuccess
                        vmUiStateIsVideoSuccess = vmUiStateValue.isVideoSuccess();
                    }
                }
        }
        if ((dirtyFlags & 7L) != 0) {

            // Receives the computed boolean for ptzView. menuView gets no expression.
            unnamed.ViewBindingAdapter2.setVisible(this.ptzView, vmUiStateIsVideoSuccess);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.uiState
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
