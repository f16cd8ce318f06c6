/*
 * Binds the lock device settings screen by pushing fifteen bindable variables onto the views
 * captured from the inflated layout: fourteen display strings and one view model. It also follows
 * three Boolean LiveData fields on that view model. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. LiveData changes reach onFieldChange, which sets bit 0x1, 0x2
 * or 0x4. executeBindings then takes and clears those bits and updates only the views whose masks
 * intersect them. Text views get their strings, and several rows are enabled or made clickable
 * from the view model's flags.
 */
package com.selsavex.lock2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selsavex.lock2.R;

import unnamed.BindingIds2;
import unnamed.ViewBindingAdapter2;

/**
 * The public view fields and the m-prefixed variable fields written here are inherited, since this
 * class declares only the private views and the dirty bits.
 */
public class ActivityPlLockDeviceSettingBindingImpl extends ActivityPlLockDeviceSettingBinding  {

    /**
     * Null because this layout binds no included layouts, so mapBindings has nothing extra to
     * resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the 38-slot bindings array, using slots 20 to 37. Slots
        // 0 to 19 have no entry here, so mapBindings locates those views by their layout tags
        // instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 20);
        sViewsWithIds.put(R.id.back, 21);
        sViewsWithIds.put(R.id.head_title, 22);
        sViewsWithIds.put(R.id.rl_safe_mode, 23);
        sViewsWithIds.put(R.id.rl_face_recognition_switch, 24);
        sViewsWithIds.put(R.id.rl_locking_model, 25);
        sViewsWithIds.put(R.id.rl_video_function, 26);
        sViewsWithIds.put(R.id.rl_screen_time, 27);
        sViewsWithIds.put(R.id.rl_lock_volume, 28);
        sViewsWithIds.put(R.id.rl_lock_language, 29);
        sViewsWithIds.put(R.id.rl_door_direction, 30);
        sViewsWithIds.put(R.id.rl_open_power, 31);
        sViewsWithIds.put(R.id.rl_duress_alarm, 32);
        sViewsWithIds.put(R.id.rl_wandering_alarm, 33);
        sViewsWithIds.put(R.id.rl_face_wandering_alarm, 34);
        sViewsWithIds.put(R.id.rl_device_information, 35);
        sViewsWithIds.put(R.id.rl_message_push, 36);
        sViewsWithIds.put(R.id.btn_delete, 37);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Views written only by executeBindings; each is named after its slot index in the bindings
     * array.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ActivityPlLockDeviceSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills an Object array of 38 slots, indexed 0 to
        // 37, that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ActivityPlLockDeviceSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching the slots 0, 1 and 2 used by
        // updateLiveDataRegistration and onFieldChange. The casts are positional, so each bindings
        // index must line up with the superclass parameter order, or a ClassCastException or a
        // wrong view results.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[21]
            , (android.widget.Button) bindings[37]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing the tags of views found by tag keeps those layout markers from staying on the
        // live views.
        this.ivSafeMode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rlDeviceName.setTag(null);
        this.rlSensitivity.setTag(null);
        this.rlVideoScreen.setTag(null);
        this.rlWifiName.setTag(null);
        this.tvDeviceName.setTag(null);
        this.tvFaceRecognitionSwitch.setTag(null);
        this.tvWifiName.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        // Sets bit 0x40000, which every view-writing mask in executeBindings contains, so the
        // first pass writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough, because 0x40000 alone already selects
                // every update.
                mDirtyFlags = 0x40000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters use, so a bit set on another thread is seen; any
        // nonzero bit means executeBindings still has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches a variable id to its typed setter. A value of the wrong type throws
        // ClassCastException from the cast, while a null passes through to the setter.
        boolean variableSet = true;
        if (BindingIds2.sensitivity == variableId) {
            setSensitivity((String) variable);
        }
        else if (BindingIds2.videoFunction == variableId) {
            setVideoFunction((String) variable);
        }
        else if (BindingIds2.safeModel == variableId) {
            setSafeModel((String) variable);
        }
        else if (BindingIds2.screenTime == variableId) {
            setScreenTime((String) variable);
        }
        else if (BindingIds2.lockingModel == variableId) {
            setLockingModel((String) variable);
        }
        else if (BindingIds2.faceWanderingAlarm == variableId) {
            setFaceWanderingAlarm((String) variable);
        }
        else if (BindingIds2.faceRecognition == variableId) {
            setFaceRecognition((String) variable);
        }
        else if (BindingIds2.wanderingAlarm == variableId) {
            setWanderingAlarm((String) variable);
        }
        else if (BindingIds2.wifiName == variableId) {
            setWifiName((String) variable);
        }
        else if (BindingIds2.doorDirection == variableId) {
            setDoorDirection((String) variable);
        }
        else if (BindingIds2.lockVolume == variableId) {
            setLockVolume((String) variable);
        }
        else if (BindingIds2.lockLanguage == variableId) {
            setLockLanguage((String) variable);
        }
        else if (BindingIds2.deviceName == variableId) {
            setDeviceName((String) variable);
        }
        else if (BindingIds2.openPower == variableId) {
            setOpenPower((String) variable);
        }
        else if (BindingIds2.viewModel == variableId) {
            setViewModel((com.selsavex.lock.pllock.plLockDeviceSetting.deviceSettingViewModel.PlLockDeviceSettingViewModel) variable);
        }
        else {
            // Unknown ids change nothing and return false, so callers can tell the variable does
            // not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows these same steps: store the value, set its own bit, notify property
     * observers, then request a rebind. The bits run from 0x8 for sensitivity up to 0x10000 for
     * openPower, one power of two per string. Sensitivity's 0x8 appears only in mask 0x40008, so
     * it refreshes mboundView13 alone.
     */
    @Override
    public void setSensitivity(@Nullable String Sensitivity) {
        this.mSensitivity = Sensitivity;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingIds2.sensitivity);
        super.requestRebind();
    }
    @Override
    public void setVideoFunction(@Nullable String VideoFunction) {
        this.mVideoFunction = VideoFunction;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingIds2.videoFunction);
        super.requestRebind();
    }
    @Override
    public void setSafeModel(@Nullable String safeModel) {
        this.mSafeModel = safeModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingIds2.safeModel);
        super.requestRebind();
    }
    @Override
    public void setScreenTime(@Nullable String ScreenTime) {
        this.mScreenTime = ScreenTime;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BindingIds2.screenTime);
        super.requestRebind();
    }
    @Override
    public void setLockingModel(@Nullable String LockingModel) {
        this.mLockingModel = LockingModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BindingIds2.lockingModel);
        super.requestRebind();
    }
    @Override
    public void setFaceWanderingAlarm(@Nullable String FaceWanderingAlarm) {
        this.mFaceWanderingAlarm = FaceWanderingAlarm;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BindingIds2.faceWanderingAlarm);
        super.requestRebind();
    }
    @Override
    public void setFaceRecognition(@Nullable String FaceRecognition) {
        this.mFaceRecognition = FaceRecognition;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BindingIds2.faceRecognition);
        super.requestRebind();
    }
    @Override
    public void setWanderingAlarm(@Nullable String WanderingAlarm) {
        this.mWanderingAlarm = WanderingAlarm;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BindingIds2.wanderingAlarm);
        super.requestRebind();
    }
    @Override
    public void setWifiName(@Nullable String WifiName) {
        this.mWifiName = WifiName;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BindingIds2.wifiName);
        super.requestRebind();
    }
    @Override
    public void setDoorDirection(@Nullable String DoorDirection) {
        this.mDoorDirection = DoorDirection;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BindingIds2.doorDirection);
        super.requestRebind();
    }
    @Override
    public void setLockVolume(@Nullable String LockVolume) {
        this.mLockVolume = LockVolume;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BindingIds2.lockVolume);
        super.requestRebind();
    }
    @Override
    public void setLockLanguage(@Nullable String LockLanguage) {
        this.mLockLanguage = LockLanguage;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BindingIds2.lockLanguage);
        super.requestRebind();
    }
    @Override
    public void setDeviceName(@Nullable String DeviceName) {
        this.mDeviceName = DeviceName;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BindingIds2.deviceName);
        super.requestRebind();
    }
    @Override
    public void setOpenPower(@Nullable String OpenPower) {
        this.mOpenPower = OpenPower;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BindingIds2.openPower);
        super.requestRebind();
    }
    /**
     * Bit 0x20000 is part of masks 0x60001, 0x60002 and 0x60005. Swapping the view model therefore
     * re-reads all three LiveData values and moves the observers of slots 0, 1 and 2 onto the new
     * model's objects.
     */
    @Override
    public void setViewModel(@Nullable com.selsavex.lock.pllock.plLockDeviceSetting.deviceSettingViewModel.PlLockDeviceSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(BindingIds2.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 is isAdmin, 1 is sensitivity
     * and 2 is videoScreen. Any other slot reports no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsAdmin((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSensitivity((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelVideoScreen((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 is covered by mask 0x60001 and also by 0x60005, because the video screen row's
     * enabled state also depends on isAdmin.
     */
    private boolean onChangeViewModelIsAdmin(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsAdmin, int fieldId) {
        // Only a whole-object change counts; any other fieldId is ignored and returns false, so no
        // rebind is scheduled.
        if (fieldId == BindingIds2._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 falls only under mask 0x60002, so this change touches rlSensitivity alone.
     */
    private boolean onChangeViewModelSensitivity(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSensitivity, int fieldId) {
        if (fieldId == BindingIds2._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 falls under mask 0x60005, which recomputes rlVideoScreen's enabled state.
     */
    private boolean onChangeViewModelVideoScreen(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelVideoScreen, int fieldId) {
        if (fieldId == BindingIds2._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass, writing only the views whose dependencies changed since the last
     * pass.
     */
    @Override
    public void executeBindings() {
        // Taking and zeroing the flags under the lock means a setter that runs during this pass
        // sets fresh bits for the next pass instead of having them erased afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep every value fixed for the whole pass, even if a setter replaces a
        // field meanwhile.
        java.lang.String sensitivity = mSensitivity;
        java.lang.String videoFunction = mVideoFunction;
        java.lang.String safeModel = mSafeModel;
        java.lang.String screenTime = mScreenTime;
        java.lang.String lockingModel = mLockingModel;
        java.lang.String faceWanderingAlarm = mFaceWanderingAlarm;
        java.lang.String faceRecognition = mFaceRecognition;
        java.lang.String wanderingAlarm = mWanderingAlarm;
        java.lang.String wifiName = mWifiName;
        java.lang.String doorDirection = mDoorDirection;
        java.lang.String lockVolume = mLockVolume;
        java.lang.String lockLanguage = mLockLanguage;
        java.lang.String deviceName = mDeviceName;
        java.lang.String openPower = mOpenPower;
        com.selsavex.lock.pllock.plLockDeviceSetting.deviceSettingViewModel.PlLockDeviceSettingViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsAdmin = null;
        boolean viewModelIsAdminGet = false;
        java.lang.Boolean viewModelIsAdminGetValue = null;
        boolean ViewModelVideoScreenJavaLangBooleanFalse = false;
        java.lang.Boolean viewModelSensitivityGetValue = null;
        boolean viewModelVideoScreenGet = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsAdmin1 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSensitivity = null;
        java.lang.Boolean viewModelVideoScreenGetValue = null;
        boolean viewModelSensitivityGet = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelVideoScreen = null;

        // 0x60007 is invalidate-all, the view model bit and the three LiveData bits; without any
        // of them, no LiveData is read at all.
        if ((dirtyFlags & 0x60007L) != 0) {


            if ((dirtyFlags & 0x60001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isAdmin
                        viewModelIsAdmin = viewModel.isAdmin;
                    }
                    // Moves the slot 0 observer to the current isAdmin object, or drops it when
                    // that is null, so later posts arrive at onFieldChange case 0.
                    updateLiveDataRegistration(0, viewModelIsAdmin);


                    // A null view model, a null LiveData or a null value all leave the Boolean
                    // null, and safeUnbox turns that into false, so the dependent rows end up
                    // disabled.
                    if (viewModelIsAdmin != null) {
                        // read viewModel.isAdmin.getValue()
                        viewModelIsAdminGetValue = viewModelIsAdmin.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isAdmin.getValue())
                    viewModelIsAdminGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAdminGetValue);
            }
            // Same read, register and unbox sequence for sensitivity on slot 1, feeding only
            // rlSensitivity.
            if ((dirtyFlags & 0x60002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sensitivity
                        viewModelSensitivity = viewModel.sensitivity;
                    }
                    updateLiveDataRegistration(1, viewModelSensitivity);


                    if (viewModelSensitivity != null) {
                        // read viewModel.sensitivity.getValue()
                        viewModelSensitivityGetValue = viewModelSensitivity.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.sensitivity.getValue())
                    viewModelSensitivityGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSensitivityGetValue);
            }
            // The mask includes 0x1, so an isAdmin change also re-reads videoScreen, because both
            // feed the video screen row.
            if ((dirtyFlags & 0x60005L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.videoScreen
                        viewModelVideoScreen = viewModel.videoScreen;
                    }
                    // Keeps slot 2 observing the current videoScreen object, or nothing when the
                    // view model is null.
                    updateLiveDataRegistration(2, viewModelVideoScreen);


                    if (viewModelVideoScreen != null) {
                        // read viewModel.videoScreen.getValue()
                        viewModelVideoScreenGetValue = viewModelVideoScreen.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.videoScreen.getValue())
                    viewModelVideoScreenGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVideoScreenGetValue);
                // Records the branch in the local flags only: 0x100000 when videoScreen is true,
                // otherwise 0x80000. These bits never reach mDirtyFlags.
                if((dirtyFlags & 0x60005L) != 0) {
                    if(viewModelVideoScreenGet) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
            }
        }
        // isAdmin is needed for the video screen row only when videoScreen is true. This block
        // reads it again, falling back to the earlier object when the view model is null, and
        // re-registers slot 0 so its observer stays on the object that was read.
        if ((dirtyFlags & 0x100000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isAdmin
                    viewModelIsAdmin1 = viewModel.isAdmin;
                }
                else {
                    viewModelIsAdmin1 = viewModelIsAdmin;
                }
            updateLiveDataRegistration(0, viewModelIsAdmin1);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isAdmin.getValue())
                viewModelIsAdminGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAdmin1 != null ? viewModelIsAdmin1.getValue() : viewModelIsAdminGetValue);
        }

        // Worked cases: videoScreen false yields false without consulting isAdmin, and videoScreen
        // true with isAdmin false also yields false. Only the pair true and true enables
        // rlVideoScreen.
        if ((dirtyFlags & 0x60005L) != 0) {

                // read (!androidx.databinding.ViewDataBinding.safeUnbox(viewModel.videoScreen.getValue())) ? false : androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isAdmin.getValue())
                ViewModelVideoScreenJavaLangBooleanFalse = (viewModelVideoScreenGet) ? (viewModelIsAdminGet) : false;
        }
        // Each text update checks 0x40000 plus the bit of its own string, so a string setter
        // refreshes exactly one view.
        if ((dirtyFlags & 0x40020L) != 0) {
            TextViewBindingAdapter.setText(this.ivSafeMode, safeModel);
        }
        if ((dirtyFlags & 0x40040L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView11, screenTime);
        }
        if ((dirtyFlags & 0x40008L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView13, sensitivity);
        }
        if ((dirtyFlags & 0x42000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView14, lockVolume);
        }
        if ((dirtyFlags & 0x44000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView15, lockLanguage);
        }
        if ((dirtyFlags & 0x41000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView16, doorDirection);
        }
        // 0x50000 is 0x40000 plus openPower's bit 0x10000.
        if ((dirtyFlags & 0x50000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView17, openPower);
        }
        if ((dirtyFlags & 0x40400L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView18, wanderingAlarm);
        }
        if ((dirtyFlags & 0x40100L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView19, faceWanderingAlarm);
        }
        // The isAdmin value gates three views. mboundView3 and rlWifiName go through
        // ViewBindingAdapter2.setViewEnabled, while rlDeviceName only has its clickability
        // changed.
        if ((dirtyFlags & 0x60001L) != 0) {
            ViewBindingAdapter2.setViewEnabled(this.mboundView3, viewModelIsAdminGet);
            this.rlDeviceName.setClickable(viewModelIsAdminGet);
            ViewBindingAdapter2.setViewEnabled(this.rlWifiName, viewModelIsAdminGet);
        }
        if ((dirtyFlags & 0x40080L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, lockingModel);
        }
        if ((dirtyFlags & 0x40010L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, videoFunction);
        }
        // The sensitivity row follows the sensitivity LiveData directly, defaulting to false when
        // it is null.
        if ((dirtyFlags & 0x60002L) != 0) {
            ViewBindingAdapter2.setViewEnabled(this.rlSensitivity, viewModelSensitivityGet);
        }
        // Uses the combined value from the videoScreen and isAdmin check above.
        if ((dirtyFlags & 0x60005L) != 0) {
            ViewBindingAdapter2.setViewEnabled(this.rlVideoScreen, ViewModelVideoScreenJavaLangBooleanFalse);
        }
        // 0x48000 is 0x40000 plus deviceName's bit 0x8000.
        if ((dirtyFlags & 0x48000L) != 0) {
            TextViewBindingAdapter.setText(this.tvDeviceName, deviceName);
        }
        if ((dirtyFlags & 0x40200L) != 0) {
            TextViewBindingAdapter.setText(this.tvFaceRecognitionSwitch, faceRecognition);
        }
        // 0x40800 is 0x40000 plus wifiName's bit 0x800.
        if ((dirtyFlags & 0x40800L) != 0) {
            TextViewBindingAdapter.setText(this.tvWifiName, wifiName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
