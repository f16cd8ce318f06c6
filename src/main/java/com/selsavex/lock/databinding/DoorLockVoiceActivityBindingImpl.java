/*
 * Connects a DoorLockVoiceActivity view model and click handler to a column of four
 * LockSetItemWidget rows. Four LiveData fields of the view model are registered as local fields 0
 * to 3, so a change to any of them goes through onFieldChange and sets that field's own dirty bit.
 * Setting the click handler or the view model sets bit 0x10 or 0x20. executeBindings takes and
 * clears the bits under the lock, recomputes only the groups whose mask matches, and writes texts,
 * switch icons and click listeners. Cached listener objects forward clicks to the current handler.
 */
package com.selsavex.lock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selsavex.lock.R;
import com.selsavex.lock.ui.device.wifilock.setting.DoorLockVoiceActivity;

public class DoorLockVoiceActivityBindingImpl extends DoorLockVoiceActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Rows 1 and 4 show switch icons and take arrow clicks; rows 2 and 3 show text and take a
     * click on the whole row.
     */
    @NonNull
    private final com.selsavex.lock.widget.LockSetItemWidget mboundView1;
    @NonNull
    private final com.selsavex.lock.widget.LockSetItemWidget mboundView2;
    @NonNull
    private final com.selsavex.lock.widget.LockSetItemWidget mboundView3;
    @NonNull
    private final com.selsavex.lock.widget.LockSetItemWidget mboundView4;
    // listeners
    private DoorLockVoiceActivityBindingImpl.LockOnVoiceClickListener mClickEventLockOnVoiceAndroidViewViewOnClickListener;
    /**
     * These listeners are created on first use in executeBindings and reused afterwards; only the
     * handler they point to is swapped.
     */
    private DoorLockVoiceActivityBindingImpl.LockVoiceClickListener mClickEventLockVoiceAndroidViewViewOnClickListener;
    private DoorLockVoiceActivityBindingImpl.LockAlarmVoiceClickListener mClickEventLockAlarmVoiceAndroidViewViewOnClickListener;
    private DoorLockVoiceActivityBindingImpl.LockTipsVoiceClickListener mClickEventLockTipsVoiceAndroidViewViewOnClickListener;
    // Dirty bits: 0x1-0x8 live data fields, 0x10 clickEvent, 0x20 viewModel, 0x40 full rebind.
    private long mDirtyFlags = -1L;

    public DoorLockVoiceActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five tagged views are collected: the root LinearLayout at index 0 and the four rows at
        // indices 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DoorLockVoiceActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, one for each observed LiveData, matching the slots handled in
        // onFieldChange.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.selsavex.lock.widget.LockSetItemWidget) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.selsavex.lock.widget.LockSetItemWidget) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.selsavex.lock.widget.LockSetItemWidget) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.selsavex.lock.widget.LockSetItemWidget) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone passes every mask in executeBindings, because 0x50, 0x61, 0x62, 0x64,
                // 0x68 and 0x7f all include it.
                mDirtyFlags = 0x40L;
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
        // 20 is the id of "clickEvent", 78 the id of "viewModel"
        if (20 == variableId) {
            // Each cast throws ClassCastException if the object does not match the type expected
            // for its id.
            setClickEvent((com.selsavex.lock.ui.device.wifilock.setting.DoorLockVoiceActivity.DoorLockVoiceClickEvent) variable);
        }
        else if (78 == variableId) {
            setViewModel((com.selsavex.lock.ui.device.wifilock.setting.DoorLockVoiceActivity.DoorLockVoiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickEvent(@Nullable com.selsavex.lock.ui.device.wifilock.setting.DoorLockVoiceActivity.DoorLockVoiceClickEvent ClickEvent) {
        this.mClickEvent = ClickEvent;
        synchronized(this) {
            // Bit 0x10 belongs only to mask 0x50, so a new handler recomputes just the listener
            // group.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.selsavex.lock.ui.device.wifilock.setting.DoorLockVoiceActivity.DoorLockVoiceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is part of masks 0x61, 0x62, 0x64 and 0x68, so a new view model re-reads
            // and re-registers all four LiveData.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is the tips text, 1
        // lockOnVoice, 2 the alarm text and 3 lockVoice.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLockTipsVoiceLv((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLockOnVoice((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelLockAlarmVoiceLv((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelLockVoice((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // Any other slot reports no change.
        return false;
    }
    private boolean onChangeViewModelLockTipsVoiceLv(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLockTipsVoiceLv, int fieldId) {
        // Field id 0 means the whole value changed, and any other id is ignored. Returning true
        // lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLockOnVoice(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLockOnVoice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLockAlarmVoiceLv(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLockAlarmVoiceLv, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLockVoice(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLockVoice, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes that arrive during this
            // pass set fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selsavex.lock.ui.device.wifilock.setting.DoorLockVoiceActivity.DoorLockVoiceClickEvent clickEvent = mClickEvent;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLockVoice = null;
        int viewModelLockOnVoiceGetValueBooleanTrueMipmapIcVeriSwithcOnMipmapIcVeriSwithcOff = 0;
        com.selsavex.lock.ui.device.wifilock.setting.DoorLockVoiceActivity.DoorLockVoiceViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelLockVoiceGetValue = null;
        boolean viewModelLockVoiceGetValue1 = false;
        boolean viewModelLockOnVoiceGetValue = false;
        java.lang.String viewModelLockTipsVoiceLvGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLockOnVoice = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelLockAlarmVoiceLv = null;
        java.lang.Boolean viewModelLockOnVoiceGetValue1 = null;
        DoorLockVoiceActivityBindingImpl.LockVoiceClickListener androidViewViewOnClickListenerAtComSelsavexLockUiDeviceWifilockSettingDoorLockVoiceActivityDoorLockVoiceClickEventOnLockVoiceClickAndroidViewViewAndroidViewViewOnClickListener = null;
        int viewModelLockVoiceGetValueBooleanTrueMipmapIcVeriSwithcOnMipmapIcVeriSwithcOff1 = 0;
        DoorLockVoiceActivityBindingImpl.LockOnVoiceClickListener androidViewViewOnClickListenerAtComSelsavexLockUiDeviceWifilockSettingDoorLockVoiceActivityDoorLockVoiceClickEventOnLockOnVoiceClickAndroidViewViewAndroidViewViewOnClickListener = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelLockTipsVoiceLv = null;
        DoorLockVoiceActivityBindingImpl.LockTipsVoiceClickListener androidViewViewOnClickListenerAtComSelsavexLockUiDeviceWifilockSettingDoorLockVoiceActivityDoorLockVoiceClickEventOnLockTipsClickAndroidViewViewAndroidViewViewOnClickListener = null;
        java.lang.String viewModelLockAlarmVoiceLvGetValue2 = null;
        DoorLockVoiceActivityBindingImpl.LockAlarmVoiceClickListener androidViewViewOnClickListenerAtComSelsavexLockUiDeviceWifilockSettingDoorLockVoiceActivityDoorLockVoiceClickEventOnLockAlarmClickAndroidViewViewAndroidViewViewOnClickListener = null;

        // 0x7f is the union of all seven input bits, so any pending change enters this block.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x50 is clickEvent (0x10) plus full rebind (0x40).
            if ((dirtyFlags & 0x50L) != 0) {

                    // With a null handler the four listener locals stay null, so the rows below
                    // receive null listeners. Otherwise each cached listener is pointed at the
                    // handler and returned.
                    if (clickEvent != null) {
                        // read clickEvent::onLockOnVoiceClick
                        androidViewViewOnClickListenerAtComSelsavexLockUiDeviceWifilockSettingDoorLockVoiceActivityDoorLockVoiceClickEventOnLockOnVoiceClickAndroidViewViewAndroidViewViewOnClickListener = (((mClickEventLockOnVoiceAndroidViewViewOnClickListener == null) ? (mClickEventLockOnVoiceAndroidViewViewOnClickListener = new DoorLockVoiceActivityBindingImpl.LockOnVoiceClickListener()) : mClickEventLockOnVoiceAndroidViewViewOnClickListener).setValue(clickEvent));
                        // read clickEvent::onLockVoiceClick
                        androidViewViewOnClickListenerAtComSelsavexLockUiDeviceWifilockSettingDoorLockVoiceActivityDoorLockVoiceClickEventOnLockVoiceClickAndroidViewViewAndroidViewViewOnClickListener = (((mClickEventLockVoiceAndroidViewViewOnClickListener == null) ? (mClickEventLockVoiceAndroidViewViewOnClickListener = new DoorLockVoiceActivityBindingImpl.LockVoiceClickListener()) : mClickEventLockVoiceAndroidViewViewOnClickListener).setValue(clickEvent));
                        // read clickEvent::onLockAlarmClick
                        androidViewViewOnClickListenerAtComSelsavexLockUiDeviceWifilockSettingDoorLockVoiceActivityDoorLockVoiceClickEventOnLockAlarmClickAndroidViewViewAndroidViewViewOnClickListener = (((mClickEventLockAlarmVoiceAndroidViewViewOnClickListener == null) ? (mClickEventLockAlarmVoiceAndroidViewViewOnClickListener = new DoorLockVoiceActivityBindingImpl.LockAlarmVoiceClickListener()) : mClickEventLockAlarmVoiceAndroidViewViewOnClickListener).setValue(clickEvent));
                        // read clickEvent::onLockTipsClick
                        androidViewViewOnClickListenerAtComSelsavexLockUiDeviceWifilockSettingDoorLockVoiceActivityDoorLockVoiceClickEventOnLockTipsClickAndroidViewViewAndroidViewViewOnClickListener = (((mClickEventLockTipsVoiceAndroidViewViewOnClickListener == null) ? (mClickEventLockTipsVoiceAndroidViewViewOnClickListener = new DoorLockVoiceActivityBindingImpl.LockTipsVoiceClickListener()) : mClickEventLockTipsVoiceAndroidViewViewOnClickListener).setValue(clickEvent));
                    }
            }

            // 0x61 is the tips LiveData (0x1) plus the view model (0x20) plus full rebind (0x40).
            if ((dirtyFlags & 0x61L) != 0) {


                if(viewModel != null) {
                    // read viewModel.lockTipsVoiceLv
                    viewModelLockTipsVoiceLv = viewModel.lockTipsVoiceLv;
                }
                // This is called even with null, so a LiveData from a previous view model is
                // released from slot 0 and the new one, if present, is observed.
                updateLiveDataRegistration(0, viewModelLockTipsVoiceLv);


                // A null LiveData or a null value leaves the tips text null.
                if (viewModelLockTipsVoiceLv != null) {
                    // read viewModel.lockTipsVoiceLv.getValue()
                    viewModelLockTipsVoiceLvGetValue = viewModelLockTipsVoiceLv.getValue();
                }
            }
            // 0x62 is lockOnVoice (0x2) plus the view model and full rebind; it is registered in
            // slot 1.
            if ((dirtyFlags & 0x62L) != 0) {


                if(viewModel != null) {
                    // read viewModel.lockOnVoice
                    viewModelLockOnVoice = viewModel.lockOnVoice;
                }
                updateLiveDataRegistration(1, viewModelLockOnVoice);


                if (viewModelLockOnVoice != null) {
                    // read viewModel.lockOnVoice.getValue()
                    viewModelLockOnVoiceGetValue1 = viewModelLockOnVoice.getValue();
                }


                // read viewModel.lockOnVoice.getValue() == true
                viewModelLockOnVoiceGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLockOnVoiceGetValue1);
            // 0x100 records the true branch and 0x80 the false one. safeUnbox above turns a null
            // Boolean into false, so a LiveData holding null shows ic_veri_swithc_off.
            if((dirtyFlags & 0x62L) != 0) {
                if(viewModelLockOnVoiceGetValue) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read viewModel.lockOnVoice.getValue() == true ? @mipmap/ic_veri_swithc_on : @mipmap/ic_veri_swithc_off
                viewModelLockOnVoiceGetValueBooleanTrueMipmapIcVeriSwithcOnMipmapIcVeriSwithcOff = ((viewModelLockOnVoiceGetValue) ? (R.mipmap.ic_veri_swithc_on) : (R.mipmap.ic_veri_swithc_off));
            }
            // 0x64 is the alarm LiveData (0x4) plus the view model and full rebind; it is
            // registered in slot 2.
            if ((dirtyFlags & 0x64L) != 0) {


                if(viewModel != null) {
                    // read viewModel.lockAlarmVoiceLv
                    viewModelLockAlarmVoiceLv = viewModel.lockAlarmVoiceLv;
                }
                updateLiveDataRegistration(2, viewModelLockAlarmVoiceLv);


                if (viewModelLockAlarmVoiceLv != null) {
                    // read viewModel.lockAlarmVoiceLv.getValue()
                    viewModelLockAlarmVoiceLvGetValue2 = viewModelLockAlarmVoiceLv.getValue();
                }
            }
            // 0x68 is lockVoice (0x8) plus the view model and full rebind; it is registered in
            // slot 3.
            if ((dirtyFlags & 0x68L) != 0) {


                if(viewModel != null) {
                    // read viewModel.lockVoice
                    viewModelLockVoice = viewModel.lockVoice;
                }
                updateLiveDataRegistration(3, viewModelLockVoice);


                if (viewModelLockVoice != null) {
                    // read viewModel.lockVoice.getValue()
                    viewModelLockVoiceGetValue = viewModelLockVoice.getValue();
                }


                // read viewModel.lockVoice.getValue() == true
                viewModelLockVoiceGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLockVoiceGetValue);
            // 0x400 records the true branch and 0x200 the false one. As with lockOnVoice, a null
            // value reads as false and selects the off icon.
            if((dirtyFlags & 0x68L) != 0) {
                if(viewModelLockVoiceGetValue1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read viewModel.lockVoice.getValue() == true ? @mipmap/ic_veri_swithc_on : @mipmap/ic_veri_swithc_off
                viewModelLockVoiceGetValueBooleanTrueMipmapIcVeriSwithcOnMipmapIcVeriSwithcOff1 = ((viewModelLockVoiceGetValue1) ? (R.mipmap.ic_veri_swithc_on) : (R.mipmap.ic_veri_swithc_off));
            }
        }

        // Each view write uses the same mask as the value it reads. For example, a change to
        // lockTipsVoiceLv alone (0x1) updates only row 2.
        if ((dirtyFlags & 0x61L) != 0) {
            com.selsavex.lock.widget.LockSetItemWidget.bindContentText(this.mboundView2, viewModelLockTipsVoiceLvGetValue);
        }
        // Row 4 shows the lockOnVoice switch and row 1 shows the lockVoice switch.
        if ((dirtyFlags & 0x62L) != 0) {
            com.selsavex.lock.widget.LockSetItemWidget.bindArrowRes(this.mboundView4, viewModelLockOnVoiceGetValueBooleanTrueMipmapIcVeriSwithcOnMipmapIcVeriSwithcOff);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            com.selsavex.lock.widget.LockSetItemWidget.bindContentText(this.mboundView3, viewModelLockAlarmVoiceLvGetValue2);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            com.selsavex.lock.widget.LockSetItemWidget.bindArrowRes(this.mboundView1, viewModelLockVoiceGetValueBooleanTrueMipmapIcVeriSwithcOnMipmapIcVeriSwithcOff1);
        }
        // Rows 1 and 4 get their click through bindArrowClick; rows 2 and 3 take it on the whole
        // view.
        if ((dirtyFlags & 0x50L) != 0) {
            com.selsavex.lock.widget.LockSetItemWidget.bindArrowClick(this.mboundView1, androidViewViewOnClickListenerAtComSelsavexLockUiDeviceWifilockSettingDoorLockVoiceActivityDoorLockVoiceClickEventOnLockVoiceClickAndroidViewViewAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(androidViewViewOnClickListenerAtComSelsavexLockUiDeviceWifilockSettingDoorLockVoiceActivityDoorLockVoiceClickEventOnLockTipsClickAndroidViewViewAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(androidViewViewOnClickListenerAtComSelsavexLockUiDeviceWifilockSettingDoorLockVoiceActivityDoorLockVoiceClickEventOnLockAlarmClickAndroidViewViewAndroidViewViewOnClickListener);
            com.selsavex.lock.widget.LockSetItemWidget.bindArrowClick(this.mboundView4, androidViewViewOnClickListenerAtComSelsavexLockUiDeviceWifilockSettingDoorLockVoiceActivityDoorLockVoiceClickEventOnLockOnVoiceClickAndroidViewViewAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class LockOnVoiceClickListener implements android.view.View.OnClickListener{
        /**
         * The handler this listener forwards to, replaced on each rebind with the current
         * clickEvent.
         */
        private DoorLockVoiceActivity.DoorLockVoiceClickEvent value;
        /**
         * Returns null for a null handler, so the binding installs no listener; otherwise it
         * returns this same instance.
         */
        public LockOnVoiceClickListener setValue(DoorLockVoiceActivity.DoorLockVoiceClickEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls the handler from the last setValue. The binding only installs this listener
            // after setValue was given a non-null handler.
            value.onLockOnVoiceClick(arg0); 
        }
    }
    public static class LockVoiceClickListener implements android.view.View.OnClickListener{
        private DoorLockVoiceActivity.DoorLockVoiceClickEvent value;
        /**
         * Same pattern as LockOnVoiceClickListener, forwarding to onLockVoiceClick.
         */
        public LockVoiceClickListener setValue(DoorLockVoiceActivity.DoorLockVoiceClickEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onLockVoiceClick(arg0); 
        }
    }
    public static class LockAlarmVoiceClickListener implements android.view.View.OnClickListener{
        private DoorLockVoiceActivity.DoorLockVoiceClickEvent value;
        /**
         * Same pattern, forwarding to onLockAlarmClick.
         */
        public LockAlarmVoiceClickListener setValue(DoorLockVoiceActivity.DoorLockVoiceClickEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onLockAlarmClick(arg0); 
        }
    }
    public static class LockTipsVoiceClickListener implements android.view.View.OnClickListener{
        private DoorLockVoiceActivity.DoorLockVoiceClickEvent value;
        /**
         * Same pattern, forwarding to onLockTipsClick.
         */
        public LockTipsVoiceClickListener setValue(DoorLockVoiceActivity.DoorLockVoiceClickEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onLockTipsClick(arg0); 
        }
    }
}
