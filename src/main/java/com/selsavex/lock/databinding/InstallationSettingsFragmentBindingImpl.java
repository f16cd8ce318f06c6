/*
 * Binds the installation-settings screen's views to a click handler, a shared view model holding
 * the current Wi-Fi lock info, and a settings view model, redrawing only what changed. Each setter
 * and each LiveData callback ORs a bit into mDirtyFlags and asks for a rebind. executeBindings
 * later snapshots and clears those bits, then runs just the blocks whose mask overlaps them. The
 * lock info's function set decides which setting rows and captions are visible, the settings view
 * model supplies the row texts, and four reusable listener objects forward row clicks to the
 * handler. The two observed LiveData sources go through local field slots 0 and 1.
 */
package com.selsavex.lock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selsavex.lock.R;
import com.selsavex.lock.utils.FunctionUtil;

import unnamed.ViewBindingAdapter2;

public class InstallationSettingsFragmentBindingImpl extends InstallationSettingsFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that carry only an id and no expression are listed here with their slot in the
        // bindings array; tv_auto_lockmode lands in slot 8, which the constructor hands to the
        // parent.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_auto_lockmode, 8);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * mboundView1, 3 and 6 are the three setting rows; the text views 2, 4 and 7 each share the
     * visibility flag of the row just before them in executeBindings.
     */
    @NonNull
    private final com.selsavex.lock.widget.LockSetItemWidget mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.selsavex.lock.widget.LockSetItemWidget mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final com.selsavex.lock.widget.LockSetItemWidget mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    private DoorDirectionClickListener mClickEventOnDoorDirectionAndroidViewViewOnClickListener;
    /**
     * These four listener fields start null, are created on the first bind that has a handler, and
     * are then reused; later binds only swap the handler stored inside them.
     */
    private LockModeClickListener mClickEventOnLockModeAndroidViewViewOnClickListener;
    private LockpickingPowerClickListener mClickEventOnLockpickingPowerAndroidViewViewOnClickListener;
    private RotationTimeClickListener mClickEventOnRotationTimeAndroidViewViewOnClickListener;

    public InstallationSettingsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-slot array (slots 0 to 8) from the inflated tree, with slot 8
        // coming from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private InstallationSettingsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of local field slots, matching slot 0 (viewModel.rotateTime) and slot
        // 1 (shareViewModel.currentWiFiLockInfo) used by onFieldChange; slots 8 and 5 become the
        // parent's two view fields.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[8]
            , (com.selsavex.lock.widget.LockSetItemWidget) bindings[5]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Each bound view's tag is cleared once the view has been captured from the bindings
        // array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.selsavex.lock.widget.LockSetItemWidget) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.selsavex.lock.widget.LockSetItemWidget) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.selsavex.lock.widget.LockSetItemWidget) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvAutoLockmodeTime.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs after the field initializer, so the first pending state becomes the single 0x20 bit
        // instead of all ones.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings (0x24, 0x2a, 0x30, 0x31), so the
                // next pass runs every block and sets every view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x20 from invalidateAll, means a bind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable id to the setter that notifies the same id: 20 for the click
        // handler, 65 for the shared view model, 78 for the settings view model; any other id is
        // left alone and reported as false.
        if (20 == variableId) {
            setClickEvent((com.selsavex.lock.ui.device.wifilock.setting.fragment.installationsettings.InstallationSettingsFragment.ClickHandler) variable);
        }
        else if (65 == variableId) {
            setShareViewModel((com.selsavex.lock.viewModel.ShareViewModel) variable);
        }
        else if (78 == variableId) {
            setViewModel((com.selsavex.lock.ui.device.wifilock.setting.InstallationSettingsActivity.InstallationSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickEvent(@Nullable com.selsavex.lock.ui.device.wifilock.setting.fragment.installationsettings.InstallationSettingsFragment.ClickHandler ClickEvent) {
        this.mClickEvent = ClickEvent;
        synchronized(this) {
            // Bit 0x4 is only in mask 0x24, so a new handler rewires the four click listeners
            // without re-reading either view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setShareViewModel(@Nullable com.selsavex.lock.viewModel.ShareViewModel ShareViewModel) {
        this.mShareViewModel = ShareViewModel;
        synchronized(this) {
            // Bit 0x8 is only in mask 0x2a: a new shared view model re-registers its lock-info
            // LiveData and recomputes row visibility, nothing else.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.selsavex.lock.ui.device.wifilock.setting.InstallationSettingsActivity.InstallationSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in masks 0x30 and 0x31: a new settings view model re-reads rotateTime
            // and the auto mode, door direction and power texts, but leaves visibility and
            // listeners untouched.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, 0 for rotateTime and 1 for
        // the lock info; any other slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRotateTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeShareViewModelCurrentWiFiLockInfo((androidx.lifecycle.MutableLiveData<com.selsavex.lock.publiclibrary.bean.WifiLockInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRotateTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRotateTime, int fieldId) {
        // fieldId 0 is a change of the LiveData value; it sets bit 0x1, which only mask 0x31
        // includes, so just the rotation-time row text refreshes, and returning true makes the
        // caller request the rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShareViewModelCurrentWiFiLockInfo(androidx.lifecycle.MutableLiveData<com.selsavex.lock.publiclibrary.bean.WifiLockInfo> ShareViewModelCurrentWiFiLockInfo, int fieldId) {
        // Sets bit 0x2, which only mask 0x2a includes, so a new lock info value recomputes row
        // visibility and nothing else.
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
        // Reading and clearing the bits under one lock means a change that arrives while views are
        // being set raises fresh bits and another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or false and keep that value when their source is null; the view
        // blocks then apply null text, no click listener and a false visibility flag.
        java.lang.String viewModelAutoMode = null;
        com.selsavex.lock.ui.device.wifilock.setting.fragment.installationsettings.InstallationSettingsFragment.ClickHandler clickEvent = mClickEvent;
        java.lang.String viewModelDoorDirection = null;
        java.lang.String viewModelPower = null;
        LockModeClickListener clickEventOnLockModeAndroidViewViewOnClickListener = null;
        RotationTimeClickListener clickEventOnRotateTimeAndroidViewViewOnClickListener = null;
        DoorDirectionClickListener clickEventOnDirectionAndroidViewViewOnClickListener = null;
        LockpickingPowerClickListener clickEventOnLockpickingPowerAndroidViewViewOnClickListener = null;
        boolean functionContainsAnyFunction60 = false;
        java.lang.String viewModelRotateTime = null;
        com.selsavex.lock.viewModel.ShareViewModel shareViewModel = mShareViewModel;
        androidx.lifecycle.MutableLiveData<com.selsavex.lock.publiclibrary.bean.WifiLockInfo> shareViewModelCurrentWiFiLockInfo = null;
        java.lang.String aWifiLockInfoFunctionSet = null;
        boolean functionContainsAnyFunction61 = false;
        com.selsavex.lock.ui.device.wifilock.setting.InstallationSettingsActivity.InstallationSettingsViewModel viewModel = mViewModel;
        boolean isLatchRotationAWifiLockInfoFunctionSet = false;
        com.selsavex.lock.publiclibrary.bean.WifiLockInfo aWifiLockInfo = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRotateTimeLiveData = null;

        // Mask 0x24 is the handler bit 0x4 plus the invalidateAll bit 0x20.
        if ((dirtyFlags & 0x24L) != 0) {

                // With a handler, setValue stores it in the reused listener and returns that
                // listener; without one, the else branch nulls all four locals so the rows lose
                // their click listeners.
                if (clickEvent != null) {
                    // read clickEvent::onLockModeClick
            if (mClickEventOnLockModeAndroidViewViewOnClickListener == null) {
                mClickEventOnLockModeAndroidViewViewOnClickListener = new LockModeClickListener();
            }
            clickEventOnLockModeAndroidViewViewOnClickListener = mClickEventOnLockModeAndroidViewViewOnClickListener.setValue(clickEvent);
                    // read clickEvent::onRotateTimeClick
            if (mClickEventOnRotationTimeAndroidViewViewOnClickListener == null) {
                mClickEventOnRotationTimeAndroidViewViewOnClickListener = new RotationTimeClickListener();
            }
            clickEventOnRotateTimeAndroidViewViewOnClickListener = mClickEventOnRotationTimeAndroidViewViewOnClickListener.setValue(clickEvent);
                    // read clickEvent::onDirectionClick
            if (mClickEventOnDoorDirectionAndroidViewViewOnClickListener == null) {
                mClickEventOnDoorDirectionAndroidViewViewOnClickListener = new DoorDirectionClickListener();
            }
            clickEventOnDirectionAndroidViewViewOnClickListener = mClickEventOnDoorDirectionAndroidViewViewOnClickListener.setValue(clickEvent);
                    // read clickEvent::onLockpickingPowerClick
            if (mClickEventOnLockpickingPowerAndroidViewViewOnClickListener == null) {
                mClickEventOnLockpickingPowerAndroidViewViewOnClickListener = new LockpickingPowerClickListener();
            }
            clickEventOnLockpickingPowerAndroidViewViewOnClickListener = mClickEventOnLockpickingPowerAndroidViewViewOnClickListener.setValue(clickEvent);
                }
            else {
                    clickEventOnLockModeAndroidViewViewOnClickListener = null;
                    clickEventOnRotateTimeAndroidViewViewOnClickListener = null;
                    clickEventOnDirectionAndroidViewViewOnClickListener = null;
                    clickEventOnLockpickingPowerAndroidViewViewOnClickListener = null;
            }
        }
        // Mask 0x2a is lock info (0x2), shared view model (0x8) or invalidateAll (0x20); for
        // example, with only 0x2 set, 0x2 & 0x2a = 0x2 runs this block, while 0x24, 0x30 and 0x31
        // each give 0 and are skipped.
        if ((dirtyFlags & 0x2aL) != 0) {



                if (shareViewModel != null) {
                    // read shareViewModel.currentWiFiLockInfo
                    shareViewModelCurrentWiFiLockInfo = shareViewModel.currentWiFiLockInfo;
                }
                // Points slot 1 at the current LiveData, or at nothing when there is no shared
                // view model, so a replaced view model's LiveData stops reaching onFieldChange.
                updateLiveDataRegistration(1, shareViewModelCurrentWiFiLockInfo);


                if (shareViewModelCurrentWiFiLockInfo != null) {
                    // read shareViewModel.currentWiFiLockInfo.getValue()
                    aWifiLockInfo = shareViewModelCurrentWiFiLockInfo.getValue();
                }


                // The function set stays null when there is no lock info and is passed as-is to
                // the three FunctionUtil checks that produce the visibility flags.
                if (aWifiLockInfo != null) {
                    // read shareViewModel.currentWiFiLockInfo.getValue().getFunctionSet()
                    aWifiLockInfoFunctionSet = aWifiLockInfo.getFunctionSet();
                }


                // read FunctionUtil.containsAnyFunction(shareViewModel.currentWiFiLockInfo.getValue().getFunctionSet(), 60)
                functionContainsAnyFunction60 = FunctionUtil.containsAnyFunction(aWifiLockInfoFunctionSet, 60);
                // read FunctionUtil.containsAnyFunction(shareViewModel.currentWiFiLockInfo.getValue().getFunctionSet(), 61)
                functionContainsAnyFunction61 = FunctionUtil.containsAnyFunction(aWifiLockInfoFunctionSet, 61);
                // read FunctionUtil.isLatchRotation(shareViewModel.currentWiFiLockInfo.getValue().getFunctionSet())
                isLatchRotationAWifiLockInfoFunctionSet = FunctionUtil.isLatchRotation(aWifiLockInfoFunctionSet);
        }
        // Mask 0x31 is rotateTime (0x1), settings view model (0x10) or invalidateAll (0x20).
        if ((dirtyFlags & 0x31L) != 0) {



                if (viewModel != null) {
                    // read viewModel.rotateTime
                    viewModelRotateTimeLiveData = viewModel.rotateTime;
                }
                // Same re-pointing for slot 0, tied to the settings view model's rotateTime
                // LiveData.
                updateLiveDataRegistration(0, viewModelRotateTimeLiveData);


                if (viewModelRotateTimeLiveData != null) {
                    // read viewModel.rotateTime.getValue()
                    viewModelRotateTime = viewModelRotateTimeLiveData.getValue();
                }
        }
        // Mask 0x30 leaves out 0x1, so a rotateTime change alone does not re-read auto mode, door
        // direction or power; these plain getters are not observed and refresh only when the view
        // model is set again or everything is invalidated.
        if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel.autoMode
                    viewModelAutoMode = viewModel.getAutoMode();
                    // read viewModel.doorDirection
                    viewModelDoorDirection = viewModel.getDoorDirection();
                    // read viewModel.power
                    viewModelPower = viewModel.getPower();
                }
        }
        // Each row and the text view after it share one flag: mboundView1 and 2 follow function
        // 60, mboundView3 and 4 the latch-rotation check, and mboundView6 and 7 function 61.
        if ((dirtyFlags & 0x2aL) != 0) {

            ViewBindingAdapter2.setVisible(this.mboundView1, functionContainsAnyFunction60);
            ViewBindingAdapter2.setVisible(this.mboundView2, functionContainsAnyFunction60);
            ViewBindingAdapter2.setVisible(this.mboundView3, isLatchRotationAWifiLockInfoFunctionSet);
            ViewBindingAdapter2.setVisible(this.mboundView4, isLatchRotationAWifiLockInfoFunctionSet);
            ViewBindingAdapter2.setVisible(this.mboundView6, functionContainsAnyFunction61);
            ViewBindingAdapter2.setVisible(this.mboundView7, functionContainsAnyFunction61);
        }
        // tvAutoLockmodeTime gets a click listener here, but this binding never changes its
        // visibility.
        if ((dirtyFlags & 0x24L) != 0) {

            this.mboundView1.setOnClickListener(clickEventOnDirectionAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(clickEventOnRotateTimeAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(clickEventOnLockpickingPowerAndroidViewViewOnClickListener);
            this.tvAutoLockmodeTime.setOnClickListener(clickEventOnLockModeAndroidViewViewOnClickListener);
        }
        // mboundView3 is missing here because its text follows the observed rotateTime and is set
        // in the 0x31 block below.
        if ((dirtyFlags & 0x30L) != 0) {

            com.selsavex.lock.widget.LockSetItemWidget.bindContentText(this.mboundView1, viewModelDoorDirection);
            com.selsavex.lock.widget.LockSetItemWidget.bindContentText(this.mboundView6, viewModelPower);
            com.selsavex.lock.widget.LockSetItemWidget.bindContentText(this.tvAutoLockmodeTime, viewModelAutoMode);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.selsavex.lock.widget.LockSetItemWidget.bindContentText(this.mboundView3, viewModelRotateTime);
        }
    }
    // Listener Stub Implementations
    public static class DoorDirectionClickListener implements android.view.View.OnClickListener{
        /**
         * Holds the handler that clicks are forwarded to; the same listener instance stays
         * attached to its row across rebinds.
         */
        private com.selsavex.lock.ui.device.wifilock.setting.fragment.installationsettings.InstallationSettingsFragment.ClickHandler value;
        public DoorDirectionClickListener setValue(com.selsavex.lock.ui.device.wifilock.setting.fragment.installationsettings.InstallationSettingsFragment.ClickHandler value) {
            this.value = value;
            // Returns null for a null handler, so the view is given no listener rather than one
            // holding no handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards clicks on mboundView1 to the handler stored by the latest setValue.
            this.value.onDirectionClick(arg0); 
        }
    }
    public static class LockModeClickListener implements android.view.View.OnClickListener{
        private com.selsavex.lock.ui.device.wifilock.setting.fragment.installationsettings.InstallationSettingsFragment.ClickHandler value;
        public LockModeClickListener setValue(com.selsavex.lock.ui.device.wifilock.setting.fragment.installationsettings.InstallationSettingsFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards clicks on tvAutoLockmodeTime to the current handler's onLockModeClick.
            this.value.onLockModeClick(arg0); 
        }
    }
    public static class LockpickingPowerClickListener implements android.view.View.OnClickListener{
        private com.selsavex.lock.ui.device.wifilock.setting.fragment.installationsettings.InstallationSettingsFragment.ClickHandler value;
        public LockpickingPowerClickListener setValue(com.selsavex.lock.ui.device.wifilock.setting.fragment.installationsettings.InstallationSettingsFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards clicks on mboundView6 to the current handler's onLockpickingPowerClick.
            this.value.onLockpickingPowerClick(arg0); 
        }
    }
    public static class RotationTimeClickListener implements android.view.View.OnClickListener{
        private com.selsavex.lock.ui.device.wifilock.setting.fragment.installationsettings.InstallationSettingsFragment.ClickHandler value;
        public RotationTimeClickListener setValue(com.selsavex.lock.ui.device.wifilock.setting.fragment.installationsettings.InstallationSettingsFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards clicks on mboundView3 to the current handler's onRotateTimeClick.
            this.value.onRotateTimeClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.rotateTime
        flag 1 (0x2L): shareViewModel.currentWiFiLockInfo
        flag 2 (0x4L): clickEvent
        flag 3 (0x8L): shareViewModel
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
