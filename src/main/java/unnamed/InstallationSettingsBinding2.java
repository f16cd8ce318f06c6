/*
 * Binds an installation-settings layout of eight mapped views to a click handler, a shared view
 * model holding device info, and an installation view model holding texts and a rotate-time value.
 * Each setter and each observed LiveData sets its own bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits under the lock and refreshes only the view
 * groups whose inputs changed. Device info decides whether the rotate-time and lockpicking-power
 * rows are shown. The four nested listener classes are reused across rebinds and forward clicks to
 * whichever handler was bound last.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.ui.device.wifilock.setting.InstallationSettingsActivity;
import com.selsavex.lock.viewModel.ShareViewModel;
import com.selsavex.lock.widget.LockSetItemWidget;
import com.zensatix.lock.R;

public class InstallationSettingsBinding2 extends InstallationSettingsBinding{

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the auto-lock-mode TextView id to slot 7 of the bindings array built by mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_auto_lockmode, 7);
    }
    /**
     * Listener instances are created once, on the first rebind with a handler, and kept so later
     * rebinds only swap the handler they forward to.
     */
    public LockModeClickListener mLockModeClickListener;
    public RotateTimeClickListener mRotateTimeClickListener;
    public DoorDirectionClickListener mDoorDirectionClickListener;
    public LockpickingPowerClickListener mLockpickingPowerClickListener;
    /**
     * Bits: 0x1 device-info LiveData, 0x2 rotate-time LiveData, 0x4 handler, 0x8 share view model,
     * 0x10 installation view model, 0x20 full invalidation; the constructor's invalidateAll
     * overwrites the starting -1 with 0x20.
     */
    public long mDirtyFlags = -1L;
    // views
    public final NestedScrollView mScrollView;
    public final LockSetItemWidget mFirstItem;
    public final LockSetItemWidget mSecondItem;
    public final TextView mFirstText;
    public final LockSetItemWidget mThirdItem;
    public final TextView mSecondText;

    public InstallationSettingsBinding2(DataBindingComponent bindingComponent, 
    
    View root) {
        // The 8 is the size of the bindings array, so indices 0 to 7 are valid, matching the
        // highest index 7 used below.
        this(bindingComponent, root, 
        mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public InstallationSettingsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local fields observed through updateLiveDataRegistration, ids 0
        // and 1 in executeBindings.
        super(bindingComponent, root, 2
            , (TextView) bindings[7]
            , (LockSetItemWidget) bindings[4]
            );
        this.mScrollView = (NestedScrollView) bindings[0];
        // Clearing each tag stops the layout tag from being read again as a binding marker once
        // the view has been matched.
        this.mScrollView.setTag(null);
        this.mFirstItem = (LockSetItemWidget) bindings[1];
        this.mFirstItem.setTag(null);
        this.mSecondItem = (LockSetItemWidget) bindings[2];
        this.mSecondItem.setTag(null);
        this.mFirstText = (TextView) bindings[3];
        this.mFirstText.setTag(null);
        this.mThirdItem = (LockSetItemWidget) bindings[5];
        this.mThirdItem.setTag(null);
        this.mSecondText = (TextView) bindings[6];
        this.mSecondText.setTag(null);
        // The fourth widget is a superclass field and is not assigned here; only its tag is
        // cleared.
        this.mFourthItem.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view, whatever setters
        // run afterwards.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x20 alone matches every mask tested in
            // executeBindings.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a LiveData change bit, means executeBindings still has work
            // to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setClickHandler((InstallationSettingsFragment.InstallationSettingsHandler) variable);
        }
        else if (47 == variableId) {
            setShareViewModel((ShareViewModel) variable);
        }
        else if (53 == variableId) {
            setInstallationViewModel((InstallationSettingsActivity.InstallationSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the registration ids in executeBindings: 0 is the device-info
        // LiveData and 1 is the rotate-time LiveData; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeDeviceInfo((LiveValue<WifiLockInfo>) object, fieldId);
            case 1 :
                return onChangeRotateTimeText((LiveValue<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeDeviceInfo(LiveValue<WifiLockInfo> deviceInfo, int fieldId) {
        // Only fieldId 0, a change of the whole observed value, marks the binding dirty; returning
        // true signals that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRotateTimeText(LiveValue<String> rotateTimeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public void setClickHandler(InstallationSettingsFragment.InstallationSettingsHandler ClickHandler) {
        // The handler is stored before the bit is set, so a rebind triggered by the notification
        // reads the new value.
        this.mHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setShareViewModel(ShareViewModel ShareViewModel) {
        this.mShareViewModel = ShareViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public void setInstallationViewModel(InstallationSettingsActivity.InstallationSettingsViewModel InstallationViewModel) {
        this.mInstallationViewModel = InstallationViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change that arrives while the
        // views are being bound sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InstallationSettingsFragment.InstallationSettingsHandler handler = this.mHandler;
        ShareViewModel shareViewModel = this.mShareViewModel;
        InstallationSettingsActivity.InstallationSettingsViewModel installationViewModel = this.mInstallationViewModel;
        // 0x24 covers handler changes and full invalidation; for example, setShareViewModel alone
        // yields 0x8, so this is 0 and the click listeners are left unchanged.
        long handlerFlags = dirtyFlags & 0x24L;
        LockModeClickListener lockModeClickListener;
        RotateTimeClickListener rotateTimeClickListener;
        DoorDirectionClickListener doorDirectionClickListener;
        LockpickingPowerClickListener lockpickingPowerClickListener;
        if (handlerFlags != 0 && handler != null) {
            LockModeClickListener lockModeListener = this.mLockModeClickListener;
            if (lockModeListener == null) {
                lockModeListener = new LockModeClickListener();
                this.mLockModeClickListener = lockModeListener;
            }
            // bind returns this only for a non-null handler, which is always the case here.
            lockModeClickListener = lockModeListener.bind(handler);
            RotateTimeClickListener rotateTimeListener = this.mRotateTimeClickListener;
            if (rotateTimeListener == null) {
                rotateTimeListener = new RotateTimeClickListener();
                this.mRotateTimeClickListener = rotateTimeListener;
            }
            rotateTimeClickListener = rotateTimeListener.bind(handler);
            DoorDirectionClickListener doorDirectionListener = this.mDoorDirectionClickListener;
            if (doorDirectionListener == null) {
                doorDirectionListener = new DoorDirectionClickListener();
                this.mDoorDirectionClickListener = doorDirectionListener;
            }
            doorDirectionClickListener = doorDirectionListener.bind(handler);
            LockpickingPowerClickListener lockpickingPowerListener = this.mLockpickingPowerClickListener;
            if (lockpickingPowerListener == null) {
                lockpickingPowerListener = new LockpickingPowerClickListener();
                this.mLockpickingPowerClickListener = lockpickingPowerListener;
            }
            lockpickingPowerClickListener = lockpickingPowerListener.bind(handler);
        } else {
            lockpickingPowerClickListener = null;
            lockModeClickListener = null;
            rotateTimeClickListener = null;
            doorDirectionClickListener = null;
        }
        // 0x29 covers the device-info LiveData, the share view model and full invalidation; any of
        // these re-reads the feature flags.
        long deviceInfoFlags = dirtyFlags & 0x29L;
        // Both support flags default to false; they are only used when deviceInfoFlags is
        // non-zero, which is exactly when they are computed.
        boolean rotateTimeSupported = false;
        boolean lockpickingPowerSupported;
        if (deviceInfoFlags != 0) {
            LiveData deviceInfoLiveData;
            if (shareViewModel != null) {
                deviceInfoLiveData = shareViewModel.deviceInfoLiveData;
            } else {
                deviceInfoLiveData = null;
            }
            // Re-registering on each pass moves the observer to the current view model's LiveData;
            // a null argument leaves slot 0 with nothing to observe.
            updateLiveDataRegistration(0, deviceInfoLiveData);
            WifiLockInfo deviceInfo;
            if (deviceInfoLiveData != null) {
                deviceInfo = (WifiLockInfo) deviceInfoLiveData.getValue();
            } else {
                deviceInfo = null;
            }
            String functionSet;
            if (deviceInfo != null) {
                functionSet = deviceInfo.getFunctionSet();
            } else {
                functionSet = null;
            }
            lockpickingPowerSupported = FunctionSetUtils.isLockpickingPowerSupported(functionSet);
            rotateTimeSupported = FunctionSetUtils.isRotateTimeSupported(functionSet);
        } else {
            lockpickingPowerSupported = false;
        }
        // 0x32 covers the rotate-time LiveData, the installation view model and full invalidation.
        long installationFlags = dirtyFlags & 0x32L;
        String rotateTimeText;
        String amModeText;
        String openForceText;
        String openDirectionText;
        if (installationFlags != 0) {
            if ((dirtyFlags & 0x30L) != 0 && installationViewModel != null) {
                amModeText = installationViewModel.getAmModeText();
                openForceText = installationViewModel.getOpenForceText();
                openDirectionText = installationViewModel.getOpenDirectionText();
            } else {
                amModeText = null;
                openForceText = null;
                openDirectionText = null;
            }
            LiveData rotateTimeLiveData;
            if (installationViewModel != null) {
                rotateTimeLiveData = installationViewModel.rotateTimeText;
            } else {
                rotateTimeLiveData = null;
            }
            // Slot 1 is re-registered on each pass through this branch, so the rotate-time
            // observer follows a replaced view model.
            updateLiveDataRegistration(1, rotateTimeLiveData);
            if (rotateTimeLiveData != null) {
                rotateTimeText = (String) rotateTimeLiveData.getValue();
            } else {
                rotateTimeText = null;
            }
        } else {
            openForceText = null;
            openDirectionText = null;
            amModeText = null;
            rotateTimeText = null;
        }

        // The item-to-listener pairing is fixed here: first item for door direction, second for
        // rotate time, third for lockpicking power and the fourth for lock mode.
        if (handlerFlags != 0) {
            this.mFirstItem.setOnClickListener(doorDirectionClickListener);
            this.mSecondItem.setOnClickListener(rotateTimeClickListener);
            this.mThirdItem.setOnClickListener(lockpickingPowerClickListener);
            this.mFourthItem.setOnClickListener(lockModeClickListener);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            LockSetItemWidget.applyContentText(this.mFirstItem, openDirectionText);
            LockSetItemWidget.applyContentText(this.mThirdItem, openForceText);
            LockSetItemWidget.applyContentText(this.mFourthItem, amModeText);
        }
        // The rotate-time flag drives the second item together with the first text, and the
        // lockpicking-power flag drives the third item together with the second text, so each row
        // and its text are always shown or hidden together.
        if (deviceInfoFlags != 0) {
            BindingUtils.setVisibleOrInVisible(this.mSecondItem, rotateTimeSupported);
            BindingUtils.setVisibleOrInVisible(this.mFirstText, rotateTimeSupported);
            BindingUtils.setVisibleOrInVisible(this.mThirdItem, lockpickingPowerSupported);
            BindingUtils.setVisibleOrInVisible(this.mSecondText, lockpickingPowerSupported);
        }
        if (installationFlags != 0) {
            // The second item's text comes from the LiveData, so it is refreshed on a rotate-time
            // change even when the other texts are not.
            LockSetItemWidget.applyContentText(this.mSecondItem, rotateTimeText);
        }
    }
    // Listener Stub Implementations
    public static class LockModeClickListener implements android.view.View.OnClickListener{
    public InstallationSettingsFragment.InstallationSettingsHandler handler;
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the handler last given to bind; it is only set on a view while that
            // handler is non-null.
            this.handler.onLockModeClick(arg0); 
        }
        public LockModeClickListener bind(InstallationSettingsFragment.InstallationSettingsHandler handler) {
            this.handler = handler;
            // Returning null for a null handler lets the caller set a null listener, which clears
            // the click.
            return handler == null ? null : this;
        }
    }    public static class RotateTimeClickListener implements android.view.View.OnClickListener{
    public InstallationSettingsFragment.InstallationSettingsHandler handler;
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards a rotate-time click to the bound handler.
            this.handler.onRotateTimeClick(arg0); 
        }
        public RotateTimeClickListener bind(InstallationSettingsFragment.InstallationSettingsHandler handler) {
            this.handler = handler;
            return handler == null ? null : this;
        }
    }    public static class LockpickingPowerClickListener implements android.view.View.OnClickListener{
    public InstallationSettingsFragment.InstallationSettingsHandler handler;
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards a lockpicking-power click to the bound handler.
            this.handler.onLockpickingPowerClick(arg0); 
        }
        public LockpickingPowerClickListener bind(InstallationSettingsFragment.InstallationSettingsHandler handler) {
            this.handler = handler;
            return handler == null ? null : this;
        }
    }    public static class DoorDirectionClickListener implements android.view.View.OnClickListener{
    public InstallationSettingsFragment.InstallationSettingsHandler handler;
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards a door-direction click to the bound handler.
            this.handler.onDoorDirectionClick(arg0); 
        }
        public DoorDirectionClickListener bind(InstallationSettingsFragment.InstallationSettingsHandler handler) {
            this.handler = handler;
            // Like the other stubs, this returns null for a null handler so the view's click
            // listener is removed.
            return handler == null ? null : this;
        }
    }
}
