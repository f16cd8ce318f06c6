/*
 * Binds the door-contact detail layout. Three LockSetItemWidget rows show a sub-device's nickname,
 * model and version from the view model's detailItem LiveData, and the version row also shows an
 * upgrade mark driven by doorContactVersionHasNew. The name row, the version row and a delete text
 * view forward clicks to the fragment's ClickHandler. Setters and LiveData change callbacks only
 * set bits in mDirtyFlags and request a rebind. executeBindings later snapshots and clears those
 * bits and pushes only the affected values to the views, through listener stubs that are cached
 * per binding and re-pointed at the current handler.
 */
package com.selsavex.lock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.selsavex.lock.R;
import com.selsavex.lock.widget.LockSetItemWidget;

public class DoorContactInfoFragmentBindingImpl extends DoorContactInfoFragmentBinding {

    /**
     * Null because the layout includes no other layouts; it is passed to mapBindings together with
     * sViewsWithIds.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids that carry no binding expression to their slots in the bindings array, so
        // the title bar lands at index 5 and the serial row at index 6, after the bound views 0 to
        // 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.ls_serial, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.selsavex.lock.widget.LockSetItemWidget mboundView1;
    @NonNull
    private final com.selsavex.lock.widget.LockSetItemWidget mboundView2;
    @NonNull
    private final com.selsavex.lock.widget.LockSetItemWidget mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * These listener instances are created lazily in executeBindings and reused afterwards; each
     * rebind only swaps the handler they forward to.
     */
    private DeleteDeviceClickListener mClickEventDeleteDeviceClickAndroidViewViewOnClickListener;
    private DeviceNameClickListener mClickEventDeviceNameClickAndroidViewViewOnClickListener;
    private OtaClickListener mClickEventOtaClickAndroidViewViewOnClickListener;

    public DoorContactInfoFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 7-slot array: indices 0 to 4 come from
        // the layout's binding tags, and 5 and 6 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DoorContactInfoFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed LiveData fields: slot 0 is detailItem and slot 1 is
        // doorContactVersionHasNew, matching the ids used in onFieldChange and
        // updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (com.selsavex.lock.widget.LockSetItemWidget) bindings[6]
            , (com.selsavex.lock.widget.TitleBarView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the binding marker tag that mapBindings used to find this view; the same is done
        // for each bound view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.selsavex.lock.widget.LockSetItemWidget) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.selsavex.lock.widget.LockSetItemWidget) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.selsavex.lock.widget.LockSetItemWidget) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 is the catch-all flag that every mask in
                // executeBindings contains, so this one bit forces all blocks to run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left by a setter or a LiveData change, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 and 78 are the variable ids this binding accepts. Any other id returns false, so the
        // caller can tell that the variable does not belong to this layout.
        if (20 == variableId) {
            setClickEvent((com.selsavex.lock.ui.device.wifilock.doorcontact.manager.DoorContactInfoFragment.ClickHandler) variable);
        }
        else if (78 == variableId) {
            setViewModel((com.selsavex.lock.viewModel.doorcontact.DoorContactManagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickEvent(@Nullable com.selsavex.lock.ui.device.wifilock.doorcontact.manager.DoorContactInfoFragment.ClickHandler ClickEvent) {
        this.mClickEvent = ClickEvent;
        synchronized(this) {
            // Bit 2 only falls in the 0x14 mask, so the click listeners are rebuilt but the text
            // rows are not.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.selsavex.lock.viewModel.doorcontact.DoorContactManagerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 3 is in both the 0x19 and 0x1a masks, so a new view model re-reads detailItem
            // and the version flag and re-registers both observers. Because 0x8 & 0x14 is 0, the
            // listeners stay as they are.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed LiveData changes; the local field id picks which dirty bit to
        // set, and returning true asks for a rebind. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDetailItem((androidx.lifecycle.MutableLiveData<com.selsavex.lock.bean.SubEquipmentDeviceBean>) object, fieldId);
            case 1 :
                return onChangeViewModelDoorContactVersionHasNew((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDetailItem(androidx.lifecycle.MutableLiveData<com.selsavex.lock.bean.SubEquipmentDeviceBean> ViewModelDetailItem, int fieldId) {
        // fieldId 0 is the whole-value change reported for LiveData; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDoorContactVersionHasNew(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDoorContactVersionHasNew, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change arriving while the views are being
        // updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDetailItemSubNickName = null;
        java.lang.String viewModelDetailItemSubVersion = null;
        LiveData<com.selsavex.lock.bean.SubEquipmentDeviceBean> viewModelDetailItem = null;
        com.selsavex.lock.ui.device.wifilock.doorcontact.manager.DoorContactInfoFragment.ClickHandler clickEvent = mClickEvent;
        boolean viewModelDoorContactVersionHasNewValue = false;
        com.selsavex.lock.bean.SubEquipmentDeviceBean viewModelDetailItemValue = null;
        java.lang.String viewModelDetailItemSubModel = null;
        com.selsavex.lock.viewModel.doorcontact.DoorContactManagerViewModel viewModel = mViewModel;
        android.view.View.OnClickListener clickEventOnNameClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickEventOnOtaClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickEventOnDeleteClickAndroidViewViewOnClickListener = null;
        LiveData<java.lang.Boolean> viewModelDoorContactVersionHasNew = null;

        // 0x14 is bit 2 (clickEvent) plus the full-invalidation bit 4.
        if ((dirtyFlags & 0x14L) != 0) {

                // With a null clickEvent all three locals stay null, and the block further down
                // passes null to setOnClickListener, which detaches the listeners.
                if (clickEvent != null) {
                    // read clickEvent::onNameClick
                    clickEventOnNameClickAndroidViewViewOnClickListener = (((mClickEventDeviceNameClickAndroidViewViewOnClickListener == null) ? (mClickEventDeviceNameClickAndroidViewViewOnClickListener = new DeviceNameClickListener()) : mClickEventDeviceNameClickAndroidViewViewOnClickListener).setValue(clickEvent));
                    clickEventOnOtaClickAndroidViewViewOnClickListener = (((mClickEventOtaClickAndroidViewViewOnClickListener == null) ? (mClickEventOtaClickAndroidViewViewOnClickListener = new OtaClickListener()) : mClickEventOtaClickAndroidViewViewOnClickListener).setValue(clickEvent));
                    clickEventOnDeleteClickAndroidViewViewOnClickListener = (((mClickEventDeleteDeviceClickAndroidViewViewOnClickListener == null) ? (mClickEventDeleteDeviceClickAndroidViewViewOnClickListener = new DeleteDeviceClickListener()) : mClickEventDeleteDeviceClickAndroidViewViewOnClickListener).setValue(clickEvent));
                }
        }
        // 0x19 covers bit 0 (detailItem changed), bit 3 (new viewModel) and bit 4. Example: after
        // setViewModel, dirtyFlags is 0x8, and 0x8 & 0x19 = 0x8, so this block runs.
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.detailItem
                    viewModelDetailItem = viewModel.detailItem;
                }
                // Registering slot 0 with the current LiveData, or with null, moves the observer
                // off any earlier view model's LiveData, so that LiveData no longer marks this
                // binding dirty.
                updateLiveDataRegistration(0, viewModelDetailItem);


                if (viewModelDetailItem != null) {
                    // read viewModel.detailItem.getValue()
                    viewModelDetailItemValue = viewModelDetailItem.getValue();
                }


                // A null view model, null LiveData or null value leaves all three strings null,
                // and the rows receive null as their content.
                if (viewModelDetailItemValue != null) {
                    // read viewModel.detailItem.getValue().getSubNickName()
                    viewModelDetailItemSubNickName = viewModelDetailItemValue.getSubNickName();
                    // read viewModel.detailItem.getValue().getSubVersion()
                    viewModelDetailItemSubVersion = viewModelDetailItemValue.getSubVersion();
                    // read viewModel.detailItem.getValue().getSubModel()
                    viewModelDetailItemSubModel = viewModelDetailItemValue.getSubModel();
                }
        }
        // 0x1a is bit 1 (version flag changed), bit 3 and bit 4; this block mirrors the detailItem
        // block for the second observed field.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.doorContactVersionHasNew
                    viewModelDoorContactVersionHasNew = viewModel.doorContactVersionHasNew;
                }
                updateLiveDataRegistration(1, viewModelDoorContactVersionHasNew);


                java.lang.Boolean viewModelDoorContactVersionHasNewGetValue = null;
                if (viewModelDoorContactVersionHasNew != null) {
                    // read viewModel.doorContactVersionHasNew.getValue()
                    viewModelDoorContactVersionHasNewGetValue = viewModelDoorContactVersionHasNew.getValue();
                }
                // read safeUnbox(viewModel.doorContactVersionHasNew.getValue())
                viewModelDoorContactVersionHasNewValue = ViewDataBinding.safeUnbox(viewModelDoorContactVersionHasNewGetValue);
        }
        // Listeners are applied under the same mask they were built under, so a data-only change
        // never resets them.
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView1.setOnClickListener(clickEventOnNameClickAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(clickEventOnOtaClickAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(clickEventOnDeleteClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The version text goes to mboundView3, the same row whose upgrade mark is set below.
            LockSetItemWidget.bindContentText(this.mboundView1, viewModelDetailItemSubNickName);
            LockSetItemWidget.bindContentText(this.mboundView2, viewModelDetailItemSubModel);
            LockSetItemWidget.bindContentText(this.mboundView3, viewModelDetailItemSubVersion);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            LockSetItemWidget.bindShowUpgrade(this.mboundView3, viewModelDoorContactVersionHasNewValue);
        }
    }
    // Listener Stub Implementations
    public static class DeviceNameClickListener implements android.view.View.OnClickListener{
        private com.selsavex.lock.ui.device.wifilock.doorcontact.manager.DoorContactInfoFragment.ClickHandler value;
        public DeviceNameClickListener setValue(com.selsavex.lock.ui.device.wifilock.doorcontact.manager.DoorContactInfoFragment.ClickHandler value) {
            this.value = value;
            // Returning null for a null handler lets the caller install no listener at all; the
            // other two stubs follow the same rule.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because executeBindings only calls setValue with a non-null
            // handler before attaching this stub.
            this.value.onNameClick(arg0); 
        }
    }
    public static class OtaClickListener implements android.view.View.OnClickListener{
        private com.selsavex.lock.ui.device.wifilock.doorcontact.manager.DoorContactInfoFragment.ClickHandler value;
        public OtaClickListener setValue(com.selsavex.lock.ui.device.wifilock.doorcontact.manager.DoorContactInfoFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Clicks on the version row go to onUpgradeClick.
            this.value.onUpgradeClick(arg0); 
        }
    }
    public static class DeleteDeviceClickListener implements android.view.View.OnClickListener{
        private com.selsavex.lock.ui.device.wifilock.doorcontact.manager.DoorContactInfoFragment.ClickHandler value;
        public DeleteDeviceClickListener setValue(com.selsavex.lock.ui.device.wifilock.doorcontact.manager.DoorContactInfoFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Clicks on the delete text view go to onDeleteClick.
            this.value.onDeleteClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.detailItem
        flag 1 (0x2L): viewModel.doorContactVersionHasNew
        flag 2 (0x4L): clickEvent
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
