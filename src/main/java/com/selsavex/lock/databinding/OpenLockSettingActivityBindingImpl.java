/*
 * Keeps a three-row lock settings screen in step with an OpenLockSettingViewModel and a
 * LockSettingNavigator. Each row is a LockSetItemWidget with a TextView under it. A Boolean
 * LiveData shows or hides the pair, a String LiveData sets the widget's content text, and a click
 * listener forwards to the navigator. Setters and LiveData callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits, then re-reads and
 * re-applies only the parts they select. Both the view model and the navigator may be null, in
 * which case rows are hidden and unclickable.
 */
package com.selsavex.lock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.selsavex.lock.ui.device.wifilock.setting.OpenLockSettingActivity;
import com.selsavex.lock.viewModel.ShareViewModel;
import com.selsavex.lock.widget.LockSetItemWidget;

import unnamed.ViewBindingAdapter2;

/**
 * Concrete binding for the layout; its seven views arrive from mapBindings as an array indexed 0
 * to 6, matching the casts in the private constructor.
 */
public class OpenLockSettingActivityBindingImpl extends OpenLockSettingActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null because the layout includes no other binding layouts and maps no id-only
        // views, so mapBindings finds the seven views by their binding tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Views pair up as widget then caption: 1 and 2 for lock sensitivity, 3 and 4 for close
     * interval, 5 and 6 for fingerprint open lock. Each pair shares one visibility flag.
     */
    @NonNull
    private final LockSetItemWidget mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final LockSetItemWidget mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final LockSetItemWidget mboundView5;
    @NonNull
    private final TextView mboundView6;
    // variables
    private FingerprintOpenLockListener mClickEventFingerprintOpenLockAndroidViewViewOnClickListener;
    /**
     * These listeners, together with the field above, are created on the first non-null click
     * event and then reused. Each rebind of the click event re-points them at the current
     * navigator.
     */
    private DoorLockSensitivityListener mClickEventDoorLockSensitivityClickAndroidViewViewOnClickListener;
    private CloseIntervalListener mClickEventCloseIntervalClickAndroidViewViewOnClickListener;

    /**
     * Bits of pending change, guarded by this: 0x1 lockSensitivity, 0x2 supportLockSensitivity,
     * 0x4 fingerInterval, 0x8 supportCloseInterval, 0x10 supportFingerprintOpenLock, 0x20
     * closeInterval, 0x40 click event, 0x100 view model, 0x200 full rebind. It starts at -1 so
     * every bit reads as set until the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and collects the 7 tagged views into an array indexed by tag number;
     * the private constructor then casts each entry to its view type.
     */
    public OpenLockSettingActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private OpenLockSettingActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of LiveData observer slots, one per watched view-model field, numbered 0
        // to 5 in onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 6
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each view's tag is cleared after mapBindings has used it to find the view, which leaves
        // the tag free for other code.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LockSetItemWidget) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LockSetItemWidget) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LockSetItemWidget) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Links root back to this binding, so a later lookup of the root's binding returns this
        // object.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR. 0x200 is part of every mask tested in executeBindings, so
                // this single bit makes each block run and covers any bits that were pending
                // before.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one added after the last executeBindings, means the views lag
            // behind the data.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a generic variable id to its typed setter. A value of the wrong type fails at the
        // cast with ClassCastException. Unknown ids return false, so the caller can tell this
        // layout has no such variable.
        if (20 == variableId) {
            setClickEvent((OpenLockSettingActivity.LockSettingNavigator) variable);
        }
        else if (65 == variableId) {
            setShareViewModel((com.selsavex.lock.viewModel.ShareViewModel) variable);
        }
        else if (78 == variableId) {
            setViewModel((com.selsavex.lock.ui.device.wifilock.setting.OpenLockSettingActivity.OpenLockSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickEvent(@Nullable OpenLockSettingActivity.LockSettingNavigator ClickEvent) {
        // The field is stored before the flag is raised, so the next executeBindings, which reads
        // mClickEvent, sees the new navigator.
        this.mClickEvent = ClickEvent;
        synchronized(this) {
            // 0x40 matches only the listener blocks (mask 0x240), so changing the navigator does
            // not re-read any LiveData.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setShareViewModel(@Nullable ShareViewModel ShareViewModel) {
        this.mShareViewModel = ShareViewModel;
    }
    @Override
    public void setViewModel(@Nullable OpenLockSettingActivity.OpenLockSettingViewModel ViewModel) {
        // A new view model must re-read and re-register all six LiveData fields but leave the
        // listeners alone.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 appears in each LiveData mask (0x301 to 0x320) but not in 0x240.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration, and it fixes the
        // cast: slots 0, 2 and 5 hold String LiveData, and slots 1, 3 and 4 hold Boolean LiveData.
        // An unknown slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLockSensitivity((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelSupportLockSensitivity((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelFingerInterval((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelSupportCloseInterval((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelSupportFingerprintOpenLock((MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelCloseInterval((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLockSensitivity(MutableLiveData<String> ViewModelLockSensitivity, int fieldId) {
        // Only fieldId 0 counts as a change. Returning true makes the base class schedule
        // executeBindings, and bit 0x1 limits that pass to the lockSensitivity text.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSupportLockSensitivity(MutableLiveData<Boolean> ViewModelSupportLockSensitivity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFingerInterval(MutableLiveData<String> ViewModelFingerInterval, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSupportCloseInterval(MutableLiveData<Boolean> ViewModelSupportCloseInterval, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSupportFingerprintOpenLock(MutableLiveData<Boolean> ViewModelSupportFingerprintOpenLock, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCloseInterval(MutableLiveData<String> ViewModelCloseInterval, int fieldId) {
        // Bit 0x20 limits the next pass to re-reading closeInterval and re-setting the
        // close-interval row's text.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are taken and cleared in one locked step. A change that lands while views are
        // being set adds fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults declared here (null strings, false booleans, null listeners) are what gets
        // applied when the view model, a field or the navigator is null.
        java.lang.String viewModelLockSensitivityGetValue = null;
        // Both variables are read once, so every block below uses the same objects even if a
        // setter runs in the meantime.
        com.selsavex.lock.ui.device.wifilock.setting.OpenLockSettingActivity.LockSettingNavigator clickEvent = mClickEvent;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLockSensitivity = null;
        java.lang.String viewModelFingerIntervalGetValue = null;
        java.lang.Boolean viewModelSupportLockSensitivityGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSupportLockSensitivity = null;
        boolean viewModelSupportFingerprintOpenLockGetValueBoolean = false;
        com.selsavex.lock.ui.device.wifilock.setting.OpenLockSettingActivity.OpenLockSettingViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCloseInterval = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSupportCloseInterval = null;
        java.lang.String viewModelCloseIntervalGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSupportFingerprintOpenLock = null;
        java.lang.Boolean viewModelSupportCloseIntervalGetValue = null;
        java.lang.Boolean viewModelSupportFingerprintOpenLockGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFingerInterval = null;
        boolean viewModelSupportLockSensitivityGetValueBoolean = false;
        boolean viewModelSupportCloseIntervalGetValueBoolean = false;
        DoorLockSensitivityListener clickEventDoorLockSensitivityListener = null;
        CloseIntervalListener clickEventCloseIntervalListener = null;
        FingerprintOpenLockListener clickEventFingerprintOpenLockListener = null;

        // 0x240 is the click event bit (0x40) or the full rebind bit (0x200).
        if ((dirtyFlags & 0x240L) != 0) {

                // listeners are reused and only bound when a click event is set
                if (clickEvent != null) {
                    // Each listener is made once and then re-aimed with setValue, which returns
                    // the listener itself here because clickEvent is non-null.
                    if (mClickEventDoorLockSensitivityClickAndroidViewViewOnClickListener == null) {
                        mClickEventDoorLockSensitivityClickAndroidViewViewOnClickListener = new DoorLockSensitivityListener();
                    }
                    clickEventDoorLockSensitivityListener = mClickEventDoorLockSensitivityClickAndroidViewViewOnClickListener.setValue(clickEvent);
                    if (mClickEventCloseIntervalClickAndroidViewViewOnClickListener == null) {
                        mClickEventCloseIntervalClickAndroidViewViewOnClickListener = new CloseIntervalListener();
                    }
                    clickEventCloseIntervalListener = mClickEventCloseIntervalClickAndroidViewViewOnClickListener.setValue(clickEvent);
                    if (mClickEventFingerprintOpenLockAndroidViewViewOnClickListener == null) {
                        mClickEventFingerprintOpenLockAndroidViewViewOnClickListener = new FingerprintOpenLockListener();
                    }
                    clickEventFingerprintOpenLockListener = mClickEventFingerprintOpenLockAndroidViewViewOnClickListener.setValue(clickEvent);
                }
        }
        // 0x301 covers a full rebind, a view model change or a lockSensitivity change. For
        // example, a new lockSensitivity value gives dirtyFlags 0x1, so this block and the text
        // bind below run, while the visibility and listener blocks are skipped.
        if ((dirtyFlags & 0x301L) != 0) {



                if (viewModel != null) {
                    // read ViewModel.lockSensitivity
                    viewModelLockSensitivity = viewModel.lockSensitivity;
                }
                // Registration runs even when the LiveData is null. It points slot 0's observer at
                // the current object and drops any observer on a previous view model's field, so
                // onFieldChange case 0 fires only for the current one.
                updateLiveDataRegistration(0, viewModelLockSensitivity);


                if (viewModelLockSensitivity != null) {
                    // read ViewModel.lockSensitivity.getValue()
                    viewModelLockSensitivityGetValue = viewModelLockSensitivity.getValue();
                }
        }
        if ((dirtyFlags & 0x302L) != 0) {



                if (viewModel != null) {
                    // read ViewModel.supportLockSensitivity
                    viewModelSupportLockSensitivity = viewModel.supportLockSensitivity;
                }
                // Slot 1 follows supportLockSensitivity, matching case 1 in onFieldChange.
                updateLiveDataRegistration(1, viewModelSupportLockSensitivity);


                if (viewModelSupportLockSensitivity != null) {
                    // read ViewModel.supportLockSensitivity.getValue()
                    viewModelSupportLockSensitivityGetValue = viewModelSupportLockSensitivity.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.supportLockSensitivity.getValue())
                viewModelSupportLockSensitivityGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSupportLockSensitivityGetValue);
        }
        // 0x304 covers a full rebind, a view model change or a fingerInterval change; that text is
        // later applied to the fingerprint row, mboundView5.
        if ((dirtyFlags & 0x304L) != 0) {



                if (viewModel != null) {
                    // read ViewModel.fingerInterval
                    viewModelFingerInterval = viewModel.fingerInterval;
                }
                updateLiveDataRegistration(2, viewModelFingerInterval);


                if (viewModelFingerInterval != null) {
                    // read ViewModel.fingerInterval.getValue()
                    viewModelFingerIntervalGetValue = viewModelFingerInterval.getValue();
                }
        }
        // 0x308 selects the visibility of the close-interval row and its caption.
        if ((dirtyFlags & 0x308L) != 0) {



                if (viewModel != null) {
                    // read ViewModel.supportCloseInterval
                    viewModelSupportCloseInterval = viewModel.supportCloseInterval;
                }
                updateLiveDataRegistration(3, viewModelSupportCloseInterval);


                if (viewModelSupportCloseInterval != null) {
                    // read ViewModel.supportCloseInterval.getValue()
                    viewModelSupportCloseIntervalGetValue = viewModelSupportCloseInterval.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.supportCloseInterval.getValue())
                viewModelSupportCloseIntervalGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSupportCloseIntervalGetValue);
        }
        // 0x310 selects the visibility of the fingerprint row and its caption.
        if ((dirtyFlags & 0x310L) != 0) {



                if (viewModel != null) {
                    // read ViewModel.supportFingerprintOpenLock
                    viewModelSupportFingerprintOpenLock = viewModel.supportFingerprintOpenLock;
                }
                updateLiveDataRegistration(4, viewModelSupportFingerprintOpenLock);


                if (viewModelSupportFingerprintOpenLock != null) {
                    // read ViewModel.supportFingerprintOpenLock.getValue()
                    viewModelSupportFingerprintOpenLockGetValue = viewModelSupportFingerprintOpenLock.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.supportFingerprintOpenLock.getValue())
                viewModelSupportFingerprintOpenLockGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSupportFingerprintOpenLockGetValue);
        }
        // 0x320 selects the closeInterval text shown in mboundView3.
        if ((dirtyFlags & 0x320L) != 0) {



                if (viewModel != null) {
                    // read ViewModel.closeInterval
                    viewModelCloseInterval = viewModel.closeInterval;
                }
                updateLiveDataRegistration(5, viewModelCloseInterval);


                if (viewModelCloseInterval != null) {
                    // read ViewModel.closeInterval.getValue()
                    viewModelCloseIntervalGetValue = viewModelCloseInterval.getValue();
                }
        }
        // The lock sensitivity widget and its caption share one flag, so they appear and disappear
        // together.
        if ((dirtyFlags & 0x302L) != 0) {

            ViewBindingAdapter2.setVisible(this.mboundView1, viewModelSupportLockSensitivityGetValueBoolean);
            ViewBindingAdapter2.setVisible(this.mboundView2, viewModelSupportLockSensitivityGetValueBoolean);
        }
        // With no navigator the three locals are still null, so this step removes any click
        // listener from all three rows.
        if ((dirtyFlags & 0x240L) != 0) {

            this.mboundView1.setOnClickListener(clickEventDoorLockSensitivityListener);
            this.mboundView3.setOnClickListener(clickEventCloseIntervalListener);
            this.mboundView5.setOnClickListener(clickEventFingerprintOpenLockListener);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // The value passes through unchanged, including null when there is no view model or
            // the LiveData holds no value.
            com.selsavex.lock.widget.LockSetItemWidget.bindContentText(this.mboundView1, viewModelLockSensitivityGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            ViewBindingAdapter2.setVisible(this.mboundView3, viewModelSupportCloseIntervalGetValueBoolean);
            ViewBindingAdapter2.setVisible(this.mboundView4, viewModelSupportCloseIntervalGetValueBoolean);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            com.selsavex.lock.widget.LockSetItemWidget.bindContentText(this.mboundView3, viewModelCloseIntervalGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            ViewBindingAdapter2.setVisible(this.mboundView5, viewModelSupportFingerprintOpenLockGetValueBoolean);
            ViewBindingAdapter2.setVisible(this.mboundView6, viewModelSupportFingerprintOpenLockGetValueBoolean);
        }
        // The fingerprint row's text comes from fingerInterval; supportFingerprintOpenLock only
        // decides whether the row is visible.
        if ((dirtyFlags & 0x304L) != 0) {

            com.selsavex.lock.widget.LockSetItemWidget.bindContentText(this.mboundView5, viewModelFingerIntervalGetValue);
        }
    }
    /**
     * Set on the fingerprint row, mboundView5; a click calls openFingerInterval on the navigator.
     */
    public static class FingerprintOpenLockListener implements android.view.View.OnClickListener{
        private OpenLockSettingActivity.LockSettingNavigator value;
        public FingerprintOpenLockListener setValue(OpenLockSettingActivity.LockSettingNavigator value) {
            this.value = value;
            // Returning null for a null navigator lets the result go straight to
            // setOnClickListener and clear the click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // The listener is attached only after setValue received a non-null navigator, so value
            // is set whenever this runs from that view.
            this.value.openFingerInterval(view); 
        }
    }
    /**
     * Set on the lock sensitivity row, mboundView1; a click calls openLockDensity on the
     * navigator.
     */
    public static class DoorLockSensitivityListener implements android.view.View.OnClickListener{
        private OpenLockSettingActivity.LockSettingNavigator value;
        public DoorLockSensitivityListener setValue(OpenLockSettingActivity.LockSettingNavigator value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.openLockDensity(view); 
        }
    }
    /**
     * Set on the close-interval row, mboundView3; a click calls openCloseInterval on the
     * navigator.
     */
    public static class CloseIntervalListener implements android.view.View.OnClickListener{
        private OpenLockSettingActivity.LockSettingNavigator value;
        public CloseIntervalListener setValue(OpenLockSettingActivity.LockSettingNavigator value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.openCloseInterval(view); 
        }
    }
}
