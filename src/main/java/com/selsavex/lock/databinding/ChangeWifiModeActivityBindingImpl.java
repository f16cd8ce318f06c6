/*
 * Drives the Wi-Fi mode screen's two LockSetItemWidget rows from a ChangeWifiModeViewModel.
 * setViewModel and changes to the model's mConnectModel LiveData set bits in mDirtyFlags and
 * request a rebind. executeBindings takes the bits, attaches the model's two click listeners and
 * sets each row's check icon from the mode value. A value of 1 checks the first row and 0 checks
 * the second. Any other value leaves both unchecked, and a null value unboxes to 0, which checks
 * the second row.
 */
package com.selsavex.lock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;

public class ChangeWifiModeActivityBindingImpl extends ChangeWifiModeActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the title bar is found by id, in slot 3. Slots 0 to 2 hold the root layout and the
        // two rows.
        sViewsWithIds.put(R.id.include_title, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.selsavex.lock.widget.LockSetItemWidget mboundView1;
    @NonNull
    private final com.selsavex.lock.widget.LockSetItemWidget mboundView2;

    public ChangeWifiModeActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ChangeWifiModeActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, 0, used for mConnectModel.
        super(bindingComponent, root, 1
            , (com.selsavex.lock.widget.TitleBarView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.selsavex.lock.widget.LockSetItemWidget) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.selsavex.lock.widget.LockSetItemWidget) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask below (0x7 and 0x6) includes 0x4, so a full invalidation refreshes
                // both the listeners and the icons.
                mDirtyFlags = 0x4L;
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

    /**
     * Only variable id 78 is accepted; any other id returns false and leaves the binding
     * unchanged.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (78 == variableId) {
            setViewModel((com.selsavex.lock.ui.device.wifilock.setting.changewifi.ChangeWifiModeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.selsavex.lock.ui.device.wifilock.setting.changewifi.ChangeWifiModeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in both masks, so a new model resets the listeners and re-reads the mode.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMConnectModel((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMConnectModel(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMConnectModel, int fieldId) {
        // Mode changes set 0x1. Only mask 0x7 includes that bit, so the icons update but the click
        // listeners are not reattached.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a snapshot of mDirtyFlags and clears it under the lock. Bits set during the pass wait
     * for the next one.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field ChangeWifiModeViewModel.setLongConnectionMode
        android.view.View.OnClickListener viewModelSetLongConnectionMode = null;
        // field ChangeWifiModeViewModel.setSavePowerMode
        android.view.View.OnClickListener viewModelSetSavePowerMode = null;
        // field ChangeWifiModeViewModel.mConnectModel.getValue()
        java.lang.Integer viewModelMConnectModelGetValue = null;
        // field ChangeWifiModeViewModel
        com.selsavex.lock.ui.device.wifilock.setting.changewifi.ChangeWifiModeViewModel viewModel = mViewModel;
        // field ChangeWifiModeViewModel.mConnectModel
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelMConnectModel = null;
        // read safeUnbox(ChangeWifiModeViewModel.mConnectModel.getValue()) == 1
        boolean viewModelMConnectModelGetValue1 = false;
        // read safeUnbox(ChangeWifiModeViewModel.mConnectModel.getValue()) == 0
        boolean viewModelMConnectModelGetValue0 = false;
        // read safeUnbox(ChangeWifiModeViewModel.mConnectModel.getValue())
        int viewModelMConnectModelGetValueUnbox = 0;
        // read safeUnbox(ChangeWifiModeViewModel.mConnectModel.getValue()) == 1 ? @mipmap/ic_check_select : @mipmap/ic_check_default
        int viewModelMConnectModelGetValue1ChicCheckSe = 0;
        // read safeUnbox(ChangeWifiModeViewModel.mConnectModel.getValue()) == 0 ? @mipmap/ic_check_select : @mipmap/ic_check_default
        int viewModelMConnectModelGetValue0ChicCheckSe = 0;

        // The mode is read under the broad 0x7 mask, so any dirty bit re-reads mConnectModel and
        // re-registers slot 0.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                    // read ChangeWifiModeViewModel.setLongConnectionMode
                    viewModelSetLongConnectionMode = null;
                    // read ChangeWifiModeViewModel.setSavePowerMode
                    viewModelSetSavePowerMode = null;
                if (viewModel != null) {
                    // read ChangeWifiModeViewModel.setLongConnectionMode
                    viewModelSetLongConnectionMode = viewModel.setLongConnectionMode;
                    // read ChangeWifiModeViewModel.setSavePowerMode
                    viewModelSetSavePowerMode = viewModel.setSavePowerMode;
                }
            }

                // read ChangeWifiModeViewModel.mConnectModel
                viewModelMConnectModel = null;
            if (viewModel != null) {
                // read ChangeWifiModeViewModel.mConnectModel
                viewModelMConnectModel = viewModel.mConnectModel;
            }
            // Passing null when no model is set drops the observer on the previous model's
            // LiveData.
            updateLiveDataRegistration(0, viewModelMConnectModel);


            if (viewModelMConnectModel != null) {
                // read ChangeWifiModeViewModel.mConnectModel.getValue()
                viewModelMConnectModelGetValue = viewModelMConnectModel.getValue();
            }


            // read safeUnbox(ChangeWifiModeViewModel.mConnectModel.getValue())
            viewModelMConnectModelGetValueUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMConnectModelGetValue);
            // read safeUnbox(ChangeWifiModeViewModel.mConnectModel.getValue()) == 1
            viewModelMConnectModelGetValue1 = (viewModelMConnectModelGetValueUnbox) == (1);
            // read safeUnbox(ChangeWifiModeViewModel.mConnectModel.getValue()) == 0
            viewModelMConnectModelGetValue0 = (viewModelMConnectModelGetValueUnbox) == (0);
            // Bits 0x40 and 0x20 (and 0x10 and 0x8 below) are written to the local copy only,
            // recording which branch each comparison took.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelMConnectModelGetValue1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // Example: a mode of 1 gives ic_check_select to mboundView1 and ic_check_default to
            // mboundView2. A mode of 0 reverses them, and 2 gives ic_check_default to both.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelMConnectModelGetValue0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read safeUnbox(ChangeWifiModeViewModel.mConnectModel.getValue()) == 1 ? @mipmap/ic_check_select : @mipmap/ic_check_default
                viewModelMConnectModelGetValue1ChicCheckSe = ((viewModelMConnectModelGetValue1) ? (R.mipmap.ic_check_select) : (R.mipmap.ic_check_default));

                // read safeUnbox(ChangeWifiModeViewModel.mConnectModel.getValue()) == 0 ? @mipmap/ic_check_select : @mipmap/ic_check_default
                viewModelMConnectModelGetValue0ChicCheckSe = ((viewModelMConnectModelGetValue0) ? (R.mipmap.ic_check_select) : (R.mipmap.ic_check_default));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // With no view model, both rows get null listeners, which clears earlier ones.
            this.mboundView1.setOnClickListener(viewModelSetLongConnectionMode);
            this.mboundView2.setOnClickListener(viewModelSetSavePowerMode);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Each row receives the chosen mipmap resource id through LockSetItemWidget's
            // bindArrowRes.
            com.selsavex.lock.widget.LockSetItemWidget.bindArrowRes(this.mboundView1, viewModelMConnectModelGetValue1ChicCheckSe);
            com.selsavex.lock.widget.LockSetItemWidget.bindArrowRes(this.mboundView2, viewModelMConnectModelGetValue0ChicCheckSe);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
