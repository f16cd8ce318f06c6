/*
 * Binds a device-settings screen from twelve inputs: eleven strings and a settings view model, set
 * through setVariable or the setters. Each setter stores its value and sets one bit in
 * mDirtyFlags. w later consumes those bits, copying each string into one view and setting row
 * visibility and clickability from the view model's isAdmin and functionSupported values.
 * onFieldChange sets bits 0x1 and 0x2 for local ids 0 and 1, H sets 0x4000 to force a full rebind,
 * and w derives 0x8000 and 0x10000 only in its local copy. Outside the constructor, mDirtyFlags is
 * read and written under the instance lock.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.pllock.plLockDeviceSetting.deviceSettingViewModel.PlLockDeviceSettingViewModel;

public class DeviceSettingBindingImpl extends LockDeviceSettingBinding {

    public static final ViewDataBinding.f sDeviceSettingIncludes = null;
    /**
     * Pairs each layout view id with the bindings index the constructor casts it from, e.g. back →
     * 17 → ImageView and btn_delete → 30 → Button.
     */
    public static final SparseIntArray sDeviceSettingViewIds = new SparseIntArray();
    static {
        sDeviceSettingViewIds.put(ViewIds4.title, 16);
        sDeviceSettingViewIds.put(ViewIds4.back, 17);
        sDeviceSettingViewIds.put(ViewIds4.head_title, 18);
        sDeviceSettingViewIds.put(ViewIds4.rl_safe_mode, 19);
        sDeviceSettingViewIds.put(ViewIds4.rl_face_recognition_switch, 20);
        sDeviceSettingViewIds.put(ViewIds4.rl_locking_model, 21);
        sDeviceSettingViewIds.put(ViewIds4.rl_video_function, 22);
        sDeviceSettingViewIds.put(ViewIds4.rl_screen_time, 23);
        sDeviceSettingViewIds.put(ViewIds4.rl_lock_volume, 24);
        sDeviceSettingViewIds.put(ViewIds4.rl_lock_language, 25);
        sDeviceSettingViewIds.put(ViewIds4.rl_door_direction, 26);
        sDeviceSettingViewIds.put(ViewIds4.rl_open_power, 27);
        sDeviceSettingViewIds.put(ViewIds4.rl_device_information, 28);
        sDeviceSettingViewIds.put(ViewIds4.rl_message_push, 29);
        sDeviceSettingViewIds.put(ViewIds4.btn_delete, 30);
    }
    // views
    public final ConstraintLayout mRootLayout;
    public final TextView mTvLockName;
    public final TextView mTvBatteryLevel;
    public final TextView mTvTimeZone;
    public final TextView mTvVolume;
    public final TextView mTvLanguage;
    public final TextView mTvDoorDirection;
    public final TextView mTvPowerMode;
    public final TextView mTvDeviceInfo;
    /**
     * Pending-update bits: 0x1 and 0x2 from onFieldChange, 0x4 to 0x1000 for the eleven strings
     * from password to ownerName, 0x2000 for viewModel, and 0x4000 for a full rebind.
     */
    public long mDirtyFlags;

    public DeviceSettingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 31 slots cover the highest index, 30, read by the other constructor.
        this(bindingComponent, root, K(bindingComponent, root, 31, sDeviceSettingIncludes, sDeviceSettingViewIds));
    }
    public DeviceSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (android.widget.ImageView) bindings[17]
                , (android.widget.Button) bindings[30]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[6]
                , (RelativeLayout) bindings[28]
                , (RelativeLayout) bindings[1]
                , (RelativeLayout) bindings[26]
                , (RelativeLayout) bindings[20]
                , (RelativeLayout) bindings[25]
                , (RelativeLayout) bindings[24]
                , (RelativeLayout) bindings[21]
                , (RelativeLayout) bindings[29]
                , (RelativeLayout) bindings[27]
                , (RelativeLayout) bindings[19]
                , (RelativeLayout) bindings[23]
                , (RelativeLayout) bindings[22]
                , (RelativeLayout) bindings[10]
                , (RelativeLayout) bindings[4]
                , (RelativeLayout) bindings[16]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[5]
        );
        // Every bit is set until H below replaces them with 0x4000.
        this.mDirtyFlags = -1L;
        this.titleView.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mTvLockName = (TextView) bindings[11];
        this.mTvLockName.setTag(null);
        this.mTvBatteryLevel = (TextView) bindings[12];
        this.mTvBatteryLevel.setTag(null);
        this.mTvTimeZone = (TextView) bindings[13];
        this.mTvTimeZone.setTag(null);
        this.mTvVolume = (TextView) bindings[14];
        this.mTvVolume.setTag(null);
        this.mTvLanguage = (TextView) bindings[15];
        this.mTvLanguage.setTag(null);
        this.mTvDoorDirection = (TextView) bindings[3];
        this.mTvDoorDirection.setTag(null);
        this.mTvPowerMode = (TextView) bindings[8];
        this.mTvPowerMode.setTag(null);
        this.mTvDeviceInfo = (TextView) bindings[9];
        this.mTvDeviceInfo.setTag(null);
        this.rowLockSound.setTag(null);
        this.rowRemoteUnlock.setTag(null);
        this.rowDelete.setTag(null);
        this.valueAutoLock.setTag(null);
        this.valueVolume.setTag(null);
        this.valuePassword.setTag(null);
        Y(root);
        // Every update test in w includes 0x4000, so the first pass writes every bound view.
        H();
    }

    @Override
    public boolean G() {
        synchronized (this) {
            // Any pending bit counts, including the 0x4000 left by H.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void H() {
        synchronized (this) {
            // Assigns rather than ORs, so other pending bits are dropped; 0x4000 alone is enough
            // because every test in w includes it.
            mDirtyFlags = 0x4000L;
        }
        S();
    }

    @Override
    public void w() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so that setter calls arriving while w runs set fresh
        // bits for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each string field is read once and written to its view only if its own bit or 0x4000 is
        // set. For example, setRoomName sets 0x40, which passes only the 0x4040 test, so
        // mTvLockName is the only view it updates.
        String androidXDatabindingViewdatabindingMDeviceModel = deviceModel;
        String androidXDatabindingViewdatabindingMBindTime = bindTime;
        String mtvTimeZone = timeZone;
        String androidXDatabindingViewdatabindingMDeviceName = firmwareVersion;
        String androidXDatabindingViewdatabindingMOwnerName = ownerName;
        String androidXDatabindingViewdatabindingMLockSerial = lockSerial;
        String androidXDatabindingViewdatabindingMPassword = batteryLevel;
        String androidXDatabindingViewdatabindingMBatteryLevel = userNickname;
        String androidXDatabindingViewdatabindingMImei = roomName;
        String androidXDatabindingViewdatabindingMRoomName = deviceName;
        String androidXDatabindingViewdatabindingMFirmwareVersion = password;
        boolean androidXDatabindingViewdatabindingIfMakeVisibleMAdmin = false;
        boolean androidXDatabindingViewdatabindingIfMakeVisibleMAdminAndmFunctionSupport = false;
        boolean androidXDatabindingViewdatabindingGetViewModelIsAdminMFunctionSupported = false;
        PlLockDeviceSettingViewModel androidXDatabindingViewdatabindingGetViewModel = viewModel;
        ObservableLiveData<Boolean> androidXDatabindingViewdatabindingGetViewModelIsAdmin = null;
        Boolean androidXDatabindingViewdatabindingMAdmin = null;
        androidx.lifecycle.LiveData androidXDatabindingViewdatabindingMFunctionSupport = null;
        Boolean androidXDatabindingViewdatabindingMFunctionSupported = null;

        // 0x6003 combines viewModel, both onFieldChange bits and full rebind; the view model's
        // LiveData values are read only in that case.
        if ((dirtyFlags & 0x6003L) != 0) {

            // isAdmin is read here when the viewModel, local id 0 or a full rebind changed. A pass
            // with only 0x2 skips it and leaves the admin value null at this point.
            if ((dirtyFlags & 0x6001L) != 0) {


                // A null viewModel gives a null isAdmin, so the admin value also stays null.
                if (androidXDatabindingViewdatabindingGetViewModel != null) {

                    androidXDatabindingViewdatabindingGetViewModelIsAdmin = androidXDatabindingViewdatabindingGetViewModel.isAdmin;
                } else {

                    androidXDatabindingViewdatabindingGetViewModelIsAdmin = null;
                }
                // Id 0 here is the same local id that onFieldChange routes to onLoadingChanged,
                // which sets bit 0x1.
                c0(0, androidXDatabindingViewdatabindingGetViewModelIsAdmin);


                androidXDatabindingViewdatabindingMAdmin = (androidXDatabindingViewdatabindingGetViewModelIsAdmin != null) ? androidXDatabindingViewdatabindingGetViewModelIsAdmin.f() : null;


                // The boolean from V drives mTvDoorDirection, rowDelete and rowLockSound below.
                androidXDatabindingViewdatabindingIfMakeVisibleMAdmin = ViewDataBinding.V(androidXDatabindingViewdatabindingMAdmin);
            }



            if (androidXDatabindingViewdatabindingGetViewModel != null) {

                androidXDatabindingViewdatabindingMFunctionSupport = androidXDatabindingViewdatabindingGetViewModel.functionSupported;
            } else {

                androidXDatabindingViewdatabindingMFunctionSupport = null;
            }
            // Id 1 matches onFieldChange's route to onEnabledChanged, which sets bit 0x2.
            c0(1, androidXDatabindingViewdatabindingMFunctionSupport);


            androidXDatabindingViewdatabindingMFunctionSupported = (androidXDatabindingViewdatabindingMFunctionSupport != null) ? (Boolean)androidXDatabindingViewdatabindingMFunctionSupport.f() : null;


            androidXDatabindingViewdatabindingIfMakeVisibleMAdminAndmFunctionSupport = ViewDataBinding.V(androidXDatabindingViewdatabindingMFunctionSupported);
            // Picks the branch: 0x10000 when the functionSupported result is true, 0x8000
            // otherwise; these bits live only in this local copy.
            if((dirtyFlags & 0x6003L) != 0) {
                if(androidXDatabindingViewdatabindingIfMakeVisibleMAdminAndmFunctionSupport) {
                        dirtyFlags |= 0x10000L;
                } else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        // When function support is on, isAdmin is fetched again, because a pass with only 0x2
        // skipped the earlier read. If isAdmin is still null, the earlier admin value is passed to
        // V instead.
        if ((dirtyFlags & 0x10000L) != 0) {


            if (androidXDatabindingViewdatabindingGetViewModel != null) {

                androidXDatabindingViewdatabindingGetViewModelIsAdmin = androidXDatabindingViewdatabindingGetViewModel.isAdmin;
            }
            c0(0, androidXDatabindingViewdatabindingGetViewModelIsAdmin);


            androidXDatabindingViewdatabindingGetViewModelIsAdminMFunctionSupported = ViewDataBinding.V((androidXDatabindingViewdatabindingGetViewModelIsAdmin != null) ? (Boolean)androidXDatabindingViewdatabindingGetViewModelIsAdmin.f() : androidXDatabindingViewdatabindingMAdmin);
        }

        // rowRemoteUnlock's value is true only when both results are true. For example,
        // functionSupported true and isAdmin false gives false, and functionSupported false gives
        // false without consulting isAdmin.
        androidXDatabindingViewdatabindingGetViewModelIsAdminMFunctionSupported = ((dirtyFlags & 0x6003L) != 0) ? ((androidXDatabindingViewdatabindingIfMakeVisibleMAdminAndmFunctionSupport) ? androidXDatabindingViewdatabindingGetViewModelIsAdminMFunctionSupported : false) : false;


        if ((dirtyFlags & 0x4020L) != 0) {
            TextViewBindingAdapter.c(this.titleView, androidXDatabindingViewdatabindingMBatteryLevel);
        }

        if ((dirtyFlags & 0x4040L) != 0) {
            TextViewBindingAdapter.c(this.mTvLockName, androidXDatabindingViewdatabindingMImei);
        }

        if ((dirtyFlags & 0x4200L) != 0) {
            TextViewBindingAdapter.c(this.mTvBatteryLevel, androidXDatabindingViewdatabindingMLockSerial);
        }

        if ((dirtyFlags & 0x4400L) != 0) {
            TextViewBindingAdapter.c(this.mTvTimeZone, androidXDatabindingViewdatabindingMPassword);
        }

        if ((dirtyFlags & 0x4010L) != 0) {
            TextViewBindingAdapter.c(this.mTvVolume, androidXDatabindingViewdatabindingMDeviceModel);
        }

        if ((dirtyFlags & 0x5000L) != 0) {
            TextViewBindingAdapter.c(this.mTvLanguage, androidXDatabindingViewdatabindingMOwnerName);
        }

        // Only admin state drives these three views, so a change to functionSupported alone (0x2)
        // leaves them untouched.
        if ((dirtyFlags & 0x6001L) != 0) {
            ViewBindingAdapters.setVisibleOrGone(this.mTvDoorDirection, androidXDatabindingViewdatabindingIfMakeVisibleMAdmin);
            this.rowLockSound.setClickable(androidXDatabindingViewdatabindingIfMakeVisibleMAdmin);
            ViewBindingAdapters.setVisibleOrGone(this.rowDelete, androidXDatabindingViewdatabindingIfMakeVisibleMAdmin);
        }

        if ((dirtyFlags & 0x4080L) != 0) {
            TextViewBindingAdapter.c(this.mTvPowerMode, androidXDatabindingViewdatabindingMBindTime);
        }

        if ((dirtyFlags & 0x4008L) != 0) {
            TextViewBindingAdapter.c(this.mTvDeviceInfo, mtvTimeZone);
        }

        // rowRemoteUnlock depends on both values, so it is refreshed on either onFieldChange bit.
        if ((dirtyFlags & 0x6003L) != 0) {
            ViewBindingAdapters.setVisibleOrGone(this.rowRemoteUnlock, androidXDatabindingViewdatabindingGetViewModelIsAdminMFunctionSupported);
        }

        if ((dirtyFlags & 0x4800L) != 0) {
            TextViewBindingAdapter.c(this.valueAutoLock, androidXDatabindingViewdatabindingMRoomName);
        }

        if ((dirtyFlags & 0x4100L) != 0) {
            TextViewBindingAdapter.c(this.valueVolume, androidXDatabindingViewdatabindingMDeviceName);
        }

        if ((dirtyFlags & 0x4004L) != 0) {
            TextViewBindingAdapter.c(this.valuePassword, androidXDatabindingViewdatabindingMFirmwareVersion);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any local id other than 0 and 1 returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((ObservableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onEnabledChanged((ObservableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onLoadingChanged(ObservableLiveData<Boolean> mLoading, int fieldId) {
        // Only a whole-object notification (BR._all) sets bit 0x1; any other field id returns
        // false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onEnabledChanged(ObservableLiveData<Boolean> mEnabled, int fieldId) {
        // Same rule as onLoadingChanged, but for local id 1 and bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true only for the twelve ids below. A value of the wrong type fails its cast
        // with ClassCastException.
        boolean variableSet = true;
        if (BR.password == variableId) {
            setPassword((String) variable);
        }
        else if (BR.timeZone == variableId) {
            setTimeZone((String) variable);
        }
        else if (BR.deviceModel == variableId) {
            setDeviceModel((String) variable);
        }
        else if (BR.userNickname == variableId) {
            setUserNickname((String) variable);
        }
        else if (BR.roomName == variableId) {
            setRoomName((String) variable);
        }
        else if (BR.bindTime == variableId) {
            setBindTime((String) variable);
        }
        else if (BR.firmwareVersion == variableId) {
            setFirmwareVersion((String) variable);
        }
        else if (BR.lockSerial == variableId) {
            setLockSerial((String) variable);
        }
        else if (BR.batteryLevel == variableId) {
            setBatteryLevel((String) variable);
        }
        else if (BR.deviceName == variableId) {
            setDeviceName((String) variable);
        }
        else if (BR.ownerName == variableId) {
            setOwnerName((String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((PlLockDeviceSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPassword(String Password) {
        this.password = Password;
        synchronized(this) {
            // Bit 0x4 makes the next w write password into valuePassword.
            mDirtyFlags |= 0x4L;
        }
        g(BR.password);
        super.S();
    }

    @Override
    public void setTimeZone(String TimeZone) {
        this.timeZone = TimeZone;
        synchronized(this) {
            // Bit 0x8 routes timeZone to mTvDeviceInfo.
            mDirtyFlags |= 0x8L;
        }
        g(BR.timeZone);
        super.S();
    }

    @Override
    public void setDeviceModel(String DeviceModel) {
        this.deviceModel = DeviceModel;
        synchronized(this) {
            // Bit 0x10 routes deviceModel to mTvVolume.
            mDirtyFlags |= 0x10L;
        }
        g(BR.deviceModel);
        super.S();
    }

    @Override
    public void setUserNickname(String UserNickname) {
        this.userNickname = UserNickname;
        synchronized(this) {
            // Bit 0x20 routes userNickname to titleView.
            mDirtyFlags |= 0x20L;
        }
        g(BR.userNickname);
        super.S();
    }

    @Override
    public void setRoomName(String RoomName) {
        this.roomName = RoomName;
        synchronized(this) {
            // Bit 0x40 routes roomName to mTvLockName.
            mDirtyFlags |= 0x40L;
        }
        g(BR.roomName);
        super.S();
    }

    @Override
    public void setBindTime(String BindTime) {
        this.bindTime = BindTime;
        synchronized(this) {
            // Bit 0x80 routes bindTime to mTvPowerMode.
            mDirtyFlags |= 0x80L;
        }
        g(BR.bindTime);
        super.S();
    }

    @Override
    public void setFirmwareVersion(String FirmwareVersion) {
        this.firmwareVersion = FirmwareVersion;
        synchronized(this) {
            // Bit 0x100 routes firmwareVersion to valueVolume.
            mDirtyFlags |= 0x100L;
        }
        g(BR.firmwareVersion);
        super.S();
    }

    @Override
    public void setLockSerial(String LockSerial) {
        this.lockSerial = LockSerial;
        synchronized(this) {
            // Bit 0x200 routes lockSerial to mTvBatteryLevel.
            mDirtyFlags |= 0x200L;
        }
        g(BR.lockSerial);
        super.S();
    }

    @Override
    public void setBatteryLevel(String BatteryLevel) {
        this.batteryLevel = BatteryLevel;
        synchronized(this) {
            // Bit 0x400 routes batteryLevel to mTvTimeZone.
            mDirtyFlags |= 0x400L;
        }
        g(BR.batteryLevel);
        super.S();
    }

    @Override
    public void setDeviceName(String DeviceName) {
        this.deviceName = DeviceName;
        synchronized(this) {
            // Bit 0x800 routes deviceName to valueAutoLock.
            mDirtyFlags |= 0x800L;
        }
        g(BR.deviceName);
        super.S();
    }

    @Override
    public void setOwnerName(String OwnerName) {
        this.ownerName = OwnerName;
        synchronized(this) {
            // Bit 0x1000 routes ownerName to mTvLanguage.
            mDirtyFlags |= 0x1000L;
        }
        g(BR.ownerName);
        super.S();
    }

    public void setViewModel(PlLockDeviceSettingViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2000 falls inside both 0x6001 and 0x6003, so the next w rereads isAdmin and
            // functionSupported and refreshes all four row states.
            mDirtyFlags |= 0x2000L;
        }
        g(BR.viewModel);
        super.S();
    }

}
