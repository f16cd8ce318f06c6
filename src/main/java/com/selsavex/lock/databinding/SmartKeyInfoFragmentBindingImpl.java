/*
 * Binds a smart-key detail screen to a SmartKeyViewModel and a SmartKeyInfoFragment.ClickHandler.
 * Setting either variable, or a change in one of four observed LiveData values, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * object lock and refreshes only the views whose masks match. The view model supplies the device
 * bean texts, the isSet flag that switches between two view groups, the open flag that picks a
 * switch icon, and the upgrade flag. Clicks on four views are forwarded to the handler through
 * cached listener objects.
 */
package com.selsavex.lock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selsavex.lock.R;

import unnamed.ViewBindingAdapter2;

public class SmartKeyInfoFragmentBindingImpl extends SmartKeyInfoFragmentBinding {

    /**
     * No included layouts are mapped, so null is passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the two views found by id to binding-array slots 8 and 9; the constructor hands
        // those slots to the superclass as the title bar and the ls_serial widget.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.ls_serial, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Views from binding slots 1 to 7 have no ids and are reached only through these fields; slot
     * 0 is the root FrameLayout.
     */
    @NonNull
    private final com.selsavex.lock.widget.LockSetItemWidget mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final com.selsavex.lock.widget.LockSetItemWidget mboundView4;
    @NonNull
    private final com.selsavex.lock.widget.LockSetItemWidget mboundView5;
    @NonNull
    private final com.selsavex.lock.widget.LockSetItemWidget mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Each listener object is created the first time executeBindings needs it, then kept and
     * re-pointed at the current click handler instead of being rebuilt.
     */
    private DeleteDeviceClickListener mClickEventDeleteDeviceClickAndroidViewViewOnClickListener;
    private DeviceNameClickListener mClickEventDeviceNameClickAndroidViewViewOnClickListener;
    private OpenClickListener mClickEventOpenAndroidViewViewOnClickListener;
    private OtaClickListener mClickEventOtaClickAndroidViewViewOnClickListener;

    /**
     * Scans the inflated tree into an array of 10 binding slots, 0 to 9, and passes that array to
     * the private constructor.
     */
    public SmartKeyInfoFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SmartKeyInfoFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of LiveData slots, matching ids 0 to 3 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (com.selsavex.lock.widget.LockSetItemWidget) bindings[9]
            , (com.selsavex.lock.widget.TitleBarView) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The tag only served to find the view during mapping, so it is cleared here; slots 1 to 7
        // are cleared the same way.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.selsavex.lock.widget.LockSetItemWidget) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.selsavex.lock.widget.LockSetItemWidget) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.selsavex.lock.widget.LockSetItemWidget) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.selsavex.lock.widget.LockSetItemWidget) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Tags the root with this binding, then invalidateAll forces the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: 0x40 is part of every mask executeBindings tests (0x61,
                // 0x62, 0x64, 0x68 and 0x50), so the next pass refreshes every view; it also
                // replaces the all-ones starting value.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set counts as pending, whether it came from a setter, a LiveData
            // change or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id yields false, so a caller can tell the variable does not belong to
        // this layout; a value of the wrong type fails the cast with ClassCastException.
        if (20 == variableId) {
            setClickEvent((com.selsavex.lock.ui.device.wifilock.smartkey.SmartKeyInfoFragment.ClickHandler) variable);
        }
        else if (78 == variableId) {
            setViewModel((com.selsavex.lock.viewModel.smartkey.SmartKeyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickEvent(@Nullable com.selsavex.lock.ui.device.wifilock.smartkey.SmartKeyInfoFragment.ClickHandler ClickEvent) {
        // The handler is stored before bit 0x10 is raised so the rebind sees it; 0x10 together
        // with 0x40 forms mask 0x50, which touches only the click listeners.
        this.mClickEvent = ClickEvent;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.selsavex.lock.viewModel.smartkey.SmartKeyViewModel ViewModel) {
        // Bit 0x20 is part of masks 0x61, 0x62, 0x64 and 0x68, so a new view model makes all four
        // LiveData fields be read and registered again; for example 0x20 & 0x61 = 0x20.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 detailItem, 1 isSet, 2
        // open, 3 doorContactVersionHasNew. Any other slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDetailItem((androidx.lifecycle.MutableLiveData<com.selsavex.lock.bean.SubEquipmentDeviceBean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsSet((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelOpen((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelDoorContactVersionHasNew((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDetailItem(androidx.lifecycle.MutableLiveData<com.selsavex.lock.bean.SubEquipmentDeviceBean> ViewModelDetailItem, int fieldId) {
        // Field id 0 means the LiveData value itself changed; only then is bit 0x1 raised and true
        // returned, asking for the texts under mask 0x61 to be rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSet(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSet, int fieldId) {
        // Same pattern with bit 0x2, which drives the visibility group under mask 0x62.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOpen(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOpen, int fieldId) {
        // Bit 0x4 drives the switch icon under mask 0x64.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDoorContactVersionHasNew(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDoorContactVersionHasNew, int fieldId) {
        // Bit 0x8 drives the upgrade marker under mask 0x68.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags inside the lock means a change arriving while views are
        // being updated sets new bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.selsavex.lock.bean.SubEquipmentDeviceBean> viewModelDetailItem = null;
        com.selsavex.lock.bean.SubEquipmentDeviceBean viewModelDetailItemGetValue = null;
        java.lang.String viewModelDetailItemSubModel = null;
        java.lang.String viewModelDetailItemSubNickName = null;
        java.lang.String viewModelDetailItemSubVersion = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSet = null;
        java.lang.Boolean viewModelIsSetGetValue = null;
        boolean viewModelIsSetGetValueBoolean = false;
        boolean viewModelIsSetGetValueBooleanNot = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelOpen = null;
        java.lang.Boolean viewModelOpenGetValue = null;
        boolean viewModelOpenGetValueBoolean = false;
        int viewModelOpenSwitchIcon = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelDoorContactVersionHasNew = null;
        java.lang.Boolean viewModelDoorContactVersionHasNewGetValue = null;
        boolean viewModelDoorContactVersionHasNewGetValueBoolean = false;
        // The fields are read once into locals so the whole pass works with one handler and one
        // view model.
        com.selsavex.lock.ui.device.wifilock.smartkey.SmartKeyInfoFragment.ClickHandler clickEvent = mClickEvent;
        com.selsavex.lock.viewModel.smartkey.SmartKeyViewModel viewModel = mViewModel;
        OpenClickListener clickEventOpenAndroidViewViewOnClickListener = null;
        DeviceNameClickListener clickEventDeviceNameClickAndroidViewViewOnClickListener = null;
        OtaClickListener clickEventOtaClickAndroidViewViewOnClickListener = null;
        DeleteDeviceClickListener clickEventDeleteDeviceClickAndroidViewViewOnClickListener = null;

        // 0x6f is the union of the four view-model masks; if none of its bits is set, no LiveData
        // is touched. For example, an isSet change alone gives 0x2, which passes 0x6f and 0x62 but
        // not 0x61, 0x64 or 0x68.
        if ((dirtyFlags & 0x6fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.detailItem
                        viewModelDetailItem = viewModel.detailItem;
                    }
                    // Runs even when viewModel is null: passing null drops the observer on the
                    // previous detailItem, so a replaced view model stops causing rebinds.
                    updateLiveDataRegistration(0, viewModelDetailItem);


                    if (viewModelDetailItem != null) {
                        // read viewModel.detailItem.getValue()
                        viewModelDetailItemGetValue = viewModelDetailItem.getValue();
                    }


                    // With no bean, all three strings stay null and the widgets below receive null
                    // text.
                    if (viewModelDetailItemGetValue != null) {
                        // read viewModel.detailItem.getValue().getSubNickName()
                        viewModelDetailItemSubNickName = viewModelDetailItemGetValue.getSubNickName();
                        // read viewModel.detailItem.getValue().getSubVersion()
                        viewModelDetailItemSubVersion = viewModelDetailItemGetValue.getSubVersion();
                        // read viewModel.detailItem.getValue().getSubModel()
                        viewModelDetailItemSubModel = viewModelDetailItemGetValue.getSubModel();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSet
                        viewModelIsSet = viewModel.isSet;
                    }
                    updateLiveDataRegistration(1, viewModelIsSet);


                    // safeUnbox turns a null LiveData value into false, so isSet falls back to
                    // false and its negation to true.
                    if (viewModelIsSet != null) {
                        // read viewModel.isSet.getValue()
                        viewModelIsSetGetValue = viewModelIsSet.getValue();
                    }


                    // read viewModel.isSet.getValue().booleanValue()
                    viewModelIsSetGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSetGetValue);
                    // read !viewModel.isSet.getValue().booleanValue()
                    viewModelIsSetGetValueBooleanNot = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!viewModelIsSetGetValueBoolean));
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getOpen()
                        viewModelOpen = viewModel.getOpen();
                    }
                    updateLiveDataRegistration(2, viewModelOpen);


                    // A missing or null open value unboxes to false and selects
                    // ic_veri_swithc_off; true selects ic_veri_swithc_on.
                    if (viewModelOpen != null) {
                        // read viewModel.getOpen().getValue()
                        viewModelOpenGetValue = viewModelOpen.getValue();
                    }


                    // read viewModel.getOpen().getValue().booleanValue()
                    viewModelOpenGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOpenGetValue);
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelOpenGetValueBoolean) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.getOpen().getValue().booleanValue() ? @mipmap/ic_veri_swithc_on : @mipmap/ic_veri_swithc_off
                    viewModelOpenSwitchIcon = ((viewModelOpenGetValueBoolean) ? (com.selsavex.lock.R.mipmap.ic_veri_swithc_on) : (com.selsavex.lock.R.mipmap.ic_veri_swithc_off));
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.doorContactVersionHasNew
                        viewModelDoorContactVersionHasNew = viewModel.doorContactVersionHasNew;
                    }
                    // Slot 3 is handled the same way; a null flag becomes false for
                    // setShowUpgrade.
                    updateLiveDataRegistration(3, viewModelDoorContactVersionHasNew);


                    if (viewModelDoorContactVersionHasNew != null) {
                        // read viewModel.doorContactVersionHasNew.getValue()
                        viewModelDoorContactVersionHasNewGetValue = viewModelDoorContactVersionHasNew.getValue();
                    }


                    // read viewModel.doorContactVersionHasNew.getValue().booleanValue()
                    viewModelDoorContactVersionHasNewGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDoorContactVersionHasNewGetValue);
            }
        }
        // Mask 0x50 covers a new handler or a full invalidation.
        if ((dirtyFlags & 0x50L) != 0) {

                // With a null handler these locals stay null, so the views below get null
                // listeners and their clicks are cleared. Otherwise each cached listener is
                // created once and re-pointed through setValue, which returns the listener itself
                // for a non-null handler.
                if (clickEvent != null) {
                    // read (clickEvent::onSwitchClick)
                    clickEventOpenAndroidViewViewOnClickListener = (((mClickEventOpenAndroidViewViewOnClickListener == null) ? (mClickEventOpenAndroidViewViewOnClickListener = new OpenClickListener()) : mClickEventOpenAndroidViewViewOnClickListener).setValue(clickEvent));
                    // read (clickEvent::onNickNameClick)
                    clickEventDeviceNameClickAndroidViewViewOnClickListener = (((mClickEventDeviceNameClickAndroidViewViewOnClickListener == null) ? (mClickEventDeviceNameClickAndroidViewViewOnClickListener = new DeviceNameClickListener()) : mClickEventDeviceNameClickAndroidViewViewOnClickListener).setValue(clickEvent));
                    // read (clickEvent::onUpgradeClick)
                    clickEventOtaClickAndroidViewViewOnClickListener = (((mClickEventOtaClickAndroidViewViewOnClickListener == null) ? (mClickEventOtaClickAndroidViewViewOnClickListener = new OtaClickListener()) : mClickEventOtaClickAndroidViewViewOnClickListener).setValue(clickEvent));
                    // read (clickEvent::onUnbindClick)
                    clickEventDeleteDeviceClickAndroidViewViewOnClickListener = (((mClickEventDeleteDeviceClickAndroidViewViewOnClickListener == null) ? (mClickEventDeleteDeviceClickAndroidViewViewOnClickListener = new DeleteDeviceClickListener()) : mClickEventDeleteDeviceClickAndroidViewViewOnClickListener).setValue(clickEvent));
                }
        }
        // Views are updated only after every value is computed, and each block tests the same mask
        // that computed its inputs.
        if ((dirtyFlags & 0x64L) != 0) {

            // mboundView1's arrow image shows the chosen icon, and its arrow click calls
            // onSwitchClick.
            com.selsavex.lock.widget.LockSetItemWidget.setArrowImageView(this.mboundView1, viewModelOpenSwitchIcon);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            com.selsavex.lock.widget.LockSetItemWidget.setOnArrowClickListener(this.mboundView1, clickEventOpenAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(clickEventDeviceNameClickAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(clickEventOtaClickAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(clickEventDeleteDeviceClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.selsavex.lock.widget.LockSetItemWidget.setShowUpgrade(this.mboundView6, viewModelDoorContactVersionHasNewGetValueBoolean);
        }
        // mboundView4 to 6 show the bean's nickname, model and version; mboundView6 also carries
        // the upgrade marker and the onUpgradeClick listener.
        if ((dirtyFlags & 0x61L) != 0) {

            com.selsavex.lock.widget.LockSetItemWidget.setText(this.mboundView4, viewModelDetailItemSubNickName);
            com.selsavex.lock.widget.LockSetItemWidget.setText(this.mboundView5, viewModelDetailItemSubModel);
            com.selsavex.lock.widget.LockSetItemWidget.setText(this.mboundView6, viewModelDetailItemSubVersion);
        }
        // mboundView1 and 2 take isSet while mboundView3, 6 and 7 take its negation, so the two
        // groups always receive opposite flags.
        if ((dirtyFlags & 0x62L) != 0) {

            ViewBindingAdapter2.setVisible(this.mboundView1, viewModelIsSetGetValueBoolean);
            ViewBindingAdapter2.setVisible(this.mboundView2, viewModelIsSetGetValueBoolean);
            ViewBindingAdapter2.setVisible(this.mboundView3, viewModelIsSetGetValueBooleanNot);
            ViewBindingAdapter2.setVisible(this.mboundView6, viewModelIsSetGetValueBooleanNot);
            ViewBindingAdapter2.setVisible(this.mboundView7, viewModelIsSetGetValueBooleanNot);
        }
    }
    // Listener Stub Implementations
    public static class OpenClickListener implements android.view.View.OnClickListener{
        /**
         * The handler that onClick forwards to; setValue stores it before executeBindings attaches
         * the listener.
         */
        private com.selsavex.lock.ui.device.wifilock.smartkey.SmartKeyInfoFragment.ClickHandler value;
        public OpenClickListener setValue(com.selsavex.lock.ui.device.wifilock.smartkey.SmartKeyInfoFragment.ClickHandler value) {
            this.value = value;
            // Returning null for a null handler leaves the caller with no listener to attach,
            // rather than one whose click would reach a null handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onSwitchClick; the other three listener classes have
            // the same shape for onNickNameClick, onUpgradeClick and onUnbindClick.
            this.value.onSwitchClick(arg0); 
        }
    }
    public static class DeviceNameClickListener implements android.view.View.OnClickListener{
        private com.selsavex.lock.ui.device.wifilock.smartkey.SmartKeyInfoFragment.ClickHandler value;
        public DeviceNameClickListener setValue(com.selsavex.lock.ui.device.wifilock.smartkey.SmartKeyInfoFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNickNameClick(arg0); 
        }
    }
    public static class OtaClickListener implements android.view.View.OnClickListener{
        private com.selsavex.lock.ui.device.wifilock.smartkey.SmartKeyInfoFragment.ClickHandler value;
        public OtaClickListener setValue(com.selsavex.lock.ui.device.wifilock.smartkey.SmartKeyInfoFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onUpgradeClick(arg0); 
        }
    }
    public static class DeleteDeviceClickListener implements android.view.View.OnClickListener{
        private com.selsavex.lock.ui.device.wifilock.smartkey.SmartKeyInfoFragment.ClickHandler value;
        public DeleteDeviceClickListener setValue(com.selsavex.lock.ui.device.wifilock.smartkey.SmartKeyInfoFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onUnbindClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
