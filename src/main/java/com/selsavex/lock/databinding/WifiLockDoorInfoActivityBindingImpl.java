/*
 * Connects the three LockSetItemWidget rows of the door info screen to a click handler, a shared
 * view model and a door info model. Setters and LiveData change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later snapshots those bits, reads the current
 * lock info and language, uses the lock's admin flag to decide which rows show and which get click
 * listeners, and then writes only the views whose inputs changed. Click listeners are reusable
 * holder objects that forward to ClickHandler methods.
 */
package com.selsavex.lock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.ui.device.wifilock.setting.WifiLockDoorInfoActivity;
import com.selsavex.lock.utils.FunctionUtil;
import com.selsavex.lock.viewModel.ShareViewModel;
import com.selsavex.lock.widget.LockSetItemWidget;

import unnamed.ViewBindingAdapter2;

public class WifiLockDoorInfoActivityBindingImpl extends WifiLockDoorInfoActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id table, all four bound views are collected from their binding tags in the layout,
     * which gives slots 0 to 3.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LockSetItemWidget mboundView1;
    @NonNull
    private final LockSetItemWidget mboundView2;
    @NonNull
    private final LockSetItemWidget mboundView3;
    /**
     * Listener holders are created the first time they are needed and then reused, so later passes
     * only swap the handler they forward to.
     */
    private LanguageClickListener mClickEventLanguageClickAndroidViewViewOnClickListener;
    private DeviceNameClickListener mClickEventDeviceNameClickAndroidViewViewOnClickListener;
    private DeviceInfoClickListener mClickEventDeviceInfoClickAndroidViewViewOnClickListener;

    public WifiLockDoorInfoActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WifiLockDoorInfoActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 2 reserves the two observer slots used by onFieldChange: 0 for the language
        // LiveData and 1 for the lock info LiveData.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LockSetItemWidget) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LockSetItemWidget) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LockSetItemWidget) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x20 rather than ORing it in; every mask tested in executeBindings
                // includes 0x20, so one full pass refreshes every view.
                mDirtyFlags = 0x20L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 20, 65 and 78 match the ids each setter passes to notifyPropertyChanged; any other
        // id sets nothing and returns false.
        if (20 == variableId) {
            setClickEvent((com.selsavex.lock.ui.device.wifilock.setting.WifiLockDoorInfoActivity.ClickHandler) variable);
        }
        else if (65 == variableId) {
            setShareViewModel((com.selsavex.lock.viewModel.ShareViewModel) variable);
        }
        else if (78 == variableId) {
            setViewModel((com.selsavex.lock.ui.device.wifilock.setting.WifiLockDoorInfoActivity.WifiLockDoorInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickEvent(@Nullable com.selsavex.lock.ui.device.wifilock.setting.WifiLockDoorInfoActivity.ClickHandler ClickEvent) {
        // Bit 0x4 falls inside masks 0x24 and 0x2e, so the next pass rebuilds the language, device
        // info and device name listeners.
        this.mClickEvent = ClickEvent;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setShareViewModel(@Nullable com.selsavex.lock.viewModel.ShareViewModel ShareViewModel) {
        // Bit 0x8 falls inside 0x2e and 0x2a, so a new shared view model re-registers its lock
        // info LiveData and redraws the nickname row.
        this.mShareViewModel = ShareViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.selsavex.lock.ui.device.wifilock.setting.WifiLockDoorInfoActivity.WifiLockDoorInfoViewModel ViewModel) {
        // Bit 0x10 falls only inside 0x31, so a new model refreshes just the language text and its
        // LiveData registration.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class the binding changed and needs a rebind; false means
        // there is nothing to do.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLanguage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeShareViewModelCurrentWiFiLockInfo((androidx.lifecycle.MutableLiveData<com.selsavex.lock.publiclibrary.bean.WifiLockInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLanguage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLanguage, int fieldId) {
        // Only fieldId 0 marks bit 0x1, and 0x1 falls inside 0x31, so the next pass re-reads the
        // language value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShareViewModelCurrentWiFiLockInfo(androidx.lifecycle.MutableLiveData<com.selsavex.lock.publiclibrary.bean.WifiLockInfo> ShareViewModelCurrentWiFiLockInfo, int fieldId) {
        // Bit 0x2 falls inside 0x2e and 0x2a, so a new lock info value causes admin state,
        // nickname and row visibility to be evaluated again.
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
        // Copies and clears the flags under the lock, so changes that arrive during this pass set
        // fresh bits and trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WifiLockDoorInfoActivity.ClickHandler clickEvent = mClickEvent;
        ShareViewModel shareViewModel = mShareViewModel;
        WifiLockDoorInfoActivity.WifiLockDoorInfoViewModel viewModel = mViewModel;
        LanguageClickListener clickEventLanguageClickAndroidViewViewOnClickListener = null;
        DeviceInfoClickListener clickEventDeviceInfoClickAndroidViewViewOnClickListener = null;
        DeviceNameClickListener clickEventDeviceNameClickAndroidViewViewOnClickListener = null;
        LiveData<WifiLockInfo> shareViewModelCurrentWiFiLockInfo = null;
        WifiLockInfo shareViewModelCurrentWiFiLockInfoGet = null;
        String shareViewModelCurrentWiFiLockInfoLockNickname = null;
        boolean isAdmin = false;
        boolean showArrow = false;
        LiveData<String> viewModelLanguage1 = null;
        String viewModelLanguage = null;
        boolean doorLockLanguage = false;
        boolean languageVisible = false;

        // When clickEvent is null the listener locals stay null, so the rows' earlier listeners
        // are cleared below rather than kept.
        if ((dirtyFlags & 0x24L) != 0 && clickEvent != null) {
            if (mClickEventLanguageClickAndroidViewViewOnClickListener == null) {
                mClickEventLanguageClickAndroidViewViewOnClickListener = new LanguageClickListener();
            }
            clickEventLanguageClickAndroidViewViewOnClickListener = mClickEventLanguageClickAndroidViewViewOnClickListener.setValue(clickEvent);
            if (mClickEventDeviceInfoClickAndroidViewViewOnClickListener == null) {
                mClickEventDeviceInfoClickAndroidViewViewOnClickListener = new DeviceInfoClickListener();
            }
            clickEventDeviceInfoClickAndroidViewViewOnClickListener = mClickEventDeviceInfoClickAndroidViewViewOnClickListener.setValue(clickEvent);
        }
        if ((dirtyFlags & 0x2eL) != 0) {
                if (shareViewModel != null) {
                    // read shareViewModel.currentWiFiLockInfo
                    shareViewModelCurrentWiFiLockInfo = shareViewModel.currentWiFiLockInfo;
                }
                // Runs even when the LiveData is null; passing null drops the observer in slot 1,
                // so an old view model stops triggering rebinds.
                updateLiveDataRegistration(1, shareViewModelCurrentWiFiLockInfo);

                if (shareViewModelCurrentWiFiLockInfo != null) {
                    // read shareViewModel.currentWiFiLockInfo.getValue()
                    shareViewModelCurrentWiFiLockInfoGet = shareViewModelCurrentWiFiLockInfo.getValue();
                }
            if ((dirtyFlags & 0x2aL) != 0 && shareViewModelCurrentWiFiLockInfoGet != null) {
                shareViewModelCurrentWiFiLockInfoLockNickname = shareViewModelCurrentWiFiLockInfoGet.getLockNickname();
            }
            // Missing lock info counts as admin flag 0. Example: getIsAdmin() of 1 gives isAdmin
            // true, which adds bit 0x200 and, when 0x2a is dirty, bits 0x880; any other value adds
            // 0x100 and, when 0x2a is dirty, 0x440.
            isAdmin = (shareViewModelCurrentWiFiLockInfoGet != null ? shareViewModelCurrentWiFiLockInfoGet.getIsAdmin() : 0) == 1;
            if ((dirtyFlags & 0x2aL) != 0) {
                dirtyFlags |= isAdmin ? 0x880L : 0x440L;
            }
            if ((dirtyFlags & 0x2eL) != 0) {
                if (isAdmin) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            // The nickname row shows its arrow only for admins, and only when its inputs changed
            // in this pass.
            showArrow = (dirtyFlags & 0x2aL) != 0 ? isAdmin : false;
        }
        if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.language
                    viewModelLanguage1 = viewModel.language;
                }
                // Slot 0 follows the current model's language LiveData; a null model or a null
                // LiveData unregisters it.
                updateLiveDataRegistration(0, viewModelLanguage1);

                if (viewModelLanguage1 != null) {
                    // read viewModel.language.getValue()
                    viewModelLanguage = viewModelLanguage1.getValue();
                }
        }
        // the device name listener is only needed for admins
        if ((dirtyFlags & 0x200L) != 0 && clickEvent != null) {
            if (mClickEventDeviceNameClickAndroidViewViewOnClickListener == null) {
                mClickEventDeviceNameClickAndroidViewViewOnClickListener = new DeviceNameClickListener();
            }
            clickEventDeviceNameClickAndroidViewViewOnClickListener = mClickEventDeviceNameClickAndroidViewViewOnClickListener.setValue(clickEvent);
        }
        if ((dirtyFlags & 0x800L) != 0) {
            // Reached only when 0x800 is set, that is, for an admin with changed lock data, so
            // non-admins skip the FunctionUtil check; missing lock info passes a null function
            // set.
            doorLockLanguage = FunctionUtil.isDoorLockLanguage(shareViewModelCurrentWiFiLockInfoGet != null ? shareViewModelCurrentWiFiLockInfoGet.getFunctionSet() : null);
        }
        // Clears the device name listener when the lock data group is unchanged or the user is not
        // an admin, so the nickname row loses its listener in those cases.
        if ((dirtyFlags & 0x2eL) == 0 || !isAdmin) {
            clickEventDeviceNameClickAndroidViewViewOnClickListener = null;
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // Example: admin true with doorLockLanguage false keeps the language row hidden, and a
            // non-admin hides it whatever the function set holds.
            languageVisible = isAdmin ? doorLockLanguage : false;
        }

        if ((dirtyFlags & 0x2aL) != 0) {
            // Visibility, nickname text, arrow and language-row visibility share mask 0x2a, so all
            // are written together from the same lock info snapshot.
            ViewBindingAdapter2.setVisible(this.mboundView1, isAdmin);
            LockSetItemWidget.setContentText(this.mboundView1, shareViewModelCurrentWiFiLockInfoLockNickname);
            this.mboundView1.setShowArrow(showArrow);
            ViewBindingAdapter2.setVisible(this.mboundView2, languageVisible);
        }
        if ((dirtyFlags & 0x2eL) != 0) {
            // Applied under 0x2e rather than 0x2a because a change to clickEvent alone must also
            // replace this listener.
            this.mboundView1.setOnClickListener(clickEventDeviceNameClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // A null listener, which comes from a null handler, removes any earlier listener from
            // these rows.
            this.mboundView2.setOnClickListener(clickEventLanguageClickAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(clickEventDeviceInfoClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // A null language, from a missing model or a LiveData with no value, is passed to
            // setContentText unchanged.
            LockSetItemWidget.setContentText(this.mboundView2, viewModelLanguage);
        }
    }
    /**
     * Holds the current ClickHandler and forwards taps on the language row to its onLanguageClick.
     */
    public static class LanguageClickListener implements android.view.View.OnClickListener{
        private com.selsavex.lock.ui.device.wifilock.setting.WifiLockDoorInfoActivity.ClickHandler value;
        public LanguageClickListener setValue(com.selsavex.lock.ui.device.wifilock.setting.WifiLockDoorInfoActivity.ClickHandler value) {
            this.value = value;
            // Returning null for a null handler lets the caller pass null to setOnClickListener
            // instead of a listener with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLanguageClick(arg0); 
        }
    }
    /**
     * Uses the same holder pattern for the nickname row and forwards taps to onNicknameClick; it
     * is attached only for admins.
     */
    public static class DeviceNameClickListener implements android.view.View.OnClickListener{
        private com.selsavex.lock.ui.device.wifilock.setting.WifiLockDoorInfoActivity.ClickHandler value;
        public DeviceNameClickListener setValue(com.selsavex.lock.ui.device.wifilock.setting.WifiLockDoorInfoActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNicknameClick(arg0); 
        }
    }
    /**
     * Uses the same holder pattern for the device info row and forwards taps to onDeviceInfoClick.
     */
    public static class DeviceInfoClickListener implements android.view.View.OnClickListener{
        private com.selsavex.lock.ui.device.wifilock.setting.WifiLockDoorInfoActivity.ClickHandler value;
        public DeviceInfoClickListener setValue(com.selsavex.lock.ui.device.wifilock.setting.WifiLockDoorInfoActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDeviceInfoClick(arg0); 
        }
    }
    // 0x1 viewModel.language, 0x2 shareViewModel.currentWiFiLockInfo, 0x4 clickEvent,
    // 0x8 shareViewModel, 0x10 viewModel, 0x20 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
