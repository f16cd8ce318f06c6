/*
 * Binds the security settings layout, made of a root LinearLayout, a title bar and two settings
 * rows, to a click handler and a shared view model. Setters and the LiveData callback only set
 * bits in mDirtyFlags and request a rebind. executeBindings then takes a snapshot of those bits,
 * clears them, recomputes only the values whose inputs changed and pushes them to the views. The
 * click handler is wrapped in three reusable listener objects, one per clickable view. The lock
 * info LiveData is observed through local field slot 0, so its updates come back through
 * onFieldChange.
 */
package com.selsavex.lock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selsavex.lock.R;

import unnamed.ViewBindingAdapter2;
import unnamed.TitleBarBindingAdapter;

/**
 * Bits of mDirtyFlags: 0x1 means the lock info LiveData value changed, 0x2 the click handler was
 * set, 0x4 the view model was set, and 0x8 invalidateAll asked for a full rebind.
 */
public class SecuritySettingActivityBindingImpl extends SecuritySettingActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null because the layout has no included layouts and no extra id-only views to
        // collect.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.selsavex.lock.widget.TitleBarView mboundView1;
    @NonNull
    private final com.selsavex.lock.widget.LockSetItemWidget mboundView2;
    @NonNull
    private final com.selsavex.lock.widget.LockSetItemWidget mboundView3;
    // listeners
    private OnClickListenerImpl mClickEventBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mClickEventDoubleVerificationClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mClickEventEmergencyContactClickAndroidViewViewOnClickListener;

    public SecuritySettingActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 4 slots. Indexes 0 to 3 must hold the root layout, the
        // title bar and the two item widgets in that order, because the private constructor casts
        // each slot to that type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SecuritySettingActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields. Slot 0 is the lock info LiveData that
        // executeBindings registers.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.selsavex.lock.widget.TitleBarView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.selsavex.lock.widget.LockSetItemWidget) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.selsavex.lock.widget.LockSetItemWidget) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass sets listeners, visibility and
        // text even before any variable is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 on its own matches both masks in executeBindings
                // (0xa and 0xd), so every binding group runs again.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable id: 20 goes to setClickEvent and 78 to setViewModel. Any other id
        // returns false and changes nothing. A value of the wrong type for a known id fails with
        // ClassCastException.
        if (20 == variableId) {
            setClickEvent((com.selsavex.lock.ui.device.wifilock.setting.SecuritySettingActivity.SecurityClickHandler) variable);
        }
        else if (78 == variableId) {
            setViewModel((com.selsavex.lock.viewModel.ShareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickEvent(@Nullable com.selsavex.lock.ui.device.wifilock.setting.SecuritySettingActivity.SecurityClickHandler ClickEvent) {
        // Stores the handler, sets bit 0x2, notifies observers of property 20 and schedules a
        // rebind. The views change only when executeBindings runs.
        this.mClickEvent = ClickEvent;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.selsavex.lock.viewModel.ShareViewModel ViewModel) {
        // Same pattern with bit 0x4. A new view model also makes the next pass move the LiveData
        // observation to that model's currentWiFiLockInfo.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed. Any other slot id is ignored and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentWiFiLockInfo((androidx.lifecycle.MutableLiveData<com.selsavex.lock.publiclibrary.bean.WifiLockInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentWiFiLockInfo(androidx.lifecycle.MutableLiveData<com.selsavex.lock.publiclibrary.bean.WifiLockInfo> ViewModelCurrentWiFiLockInfo, int fieldId) {
        // Only fieldId 0 sets bit 0x1, so the next pass reads the lock info again. Returning true
        // signals that a change was recorded.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Reads and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selsavex.lock.ui.device.wifilock.setting.SecuritySettingActivity.SecurityClickHandler clickEvent = mClickEvent;
        com.selsavex.lock.viewModel.ShareViewModel viewModel = mViewModel;
        boolean viewModelSafeModeOpen = false;
        boolean viewModelSettingEmergencyContact = false;
        java.lang.String viewModelFunction = null;
        com.selsavex.lock.publiclibrary.bean.WifiLockInfo viewModelCurrentWiFiLockInfo = null;
        OnClickListenerImpl clickEventBackAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 clickEventDoubleVerificationClickAndroidViewViewOnClickListener = null;
        int viewModelCurrentWiFiLockInfoSafeMode = 0;
        OnClickListenerImpl2 clickEventEmergencyContactClickAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<com.selsavex.lock.publiclibrary.bean.WifiLockInfo> viewModelCurrentWiFiLockInfo1 = null;
        java.lang.String mboundView3AndroidStringOpenedMboundView3AndroidStringClosed = null;
        boolean localViewModelCurrentWiFiLockInfoSafeModeEquals1 = false;

        // Runs when the click handler changed (0x2) or on a full rebind (0x8).
        if ((dirtyFlags & 0xaL) != 0) {
            // read clickEvent != null
            boolean clickEventJavaLangObjectNull = false;
            // read clickEvent != null
            clickEventJavaLangObjectNull = (clickEvent) != (null);
            // Each listener object is created once, cached in its field and pointed at the current
            // handler through setValue, so repeated passes reuse the same three instances. With a
            // null handler all three locals stay null, and the two item widgets get a null click
            // listener.
            if (clickEventJavaLangObjectNull) {


                    // read clickEvent.back(android.view.View)
                clickEventBackAndroidViewViewOnClickListener = (((mClickEventBackAndroidViewViewOnClickListener == null) ? (mClickEventBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickEventBackAndroidViewViewOnClickListener).setValue(clickEvent));
                    // read clickEvent.onVerificationClick(android.view.View)
                clickEventDoubleVerificationClickAndroidViewViewOnClickListener = (((mClickEventDoubleVerificationClickAndroidViewViewOnClickListener == null) ? (mClickEventDoubleVerificationClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mClickEventDoubleVerificationClickAndroidViewViewOnClickListener).setValue(clickEvent));
                    // read clickEvent.onEmergencyClick(android.view.View)
                clickEventEmergencyContactClickAndroidViewViewOnClickListener = (((mClickEventEmergencyContactClickAndroidViewViewOnClickListener == null) ? (mClickEventEmergencyContactClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mClickEventEmergencyContactClickAndroidViewViewOnClickListener).setValue(clickEvent));
            }
        }
        // Runs when the lock info changed (0x1), the view model changed (0x4) or on a full rebind
        // (0x8).
        if ((dirtyFlags & 0xdL) != 0) {



                // With a null view model the LiveData and the lock info stay null, and the
                // defaults hold: a null function string and safe mode 0.
                if (viewModel != null) {
                    // read viewModel.currentWiFiLockInfo
                    viewModelCurrentWiFiLockInfo1 = viewModel.currentWiFiLockInfo;
                }

                // Points slot 0 at the current LiveData, or releases it when null. Later value
                // changes then arrive through onFieldChange.
                updateLiveDataRegistration(0, viewModelCurrentWiFiLockInfo1);


                if (viewModelCurrentWiFiLockInfo1 != null) {
                    // read viewModel.currentWiFiLockInfo.getValue()
                    viewModelCurrentWiFiLockInfo = viewModelCurrentWiFiLockInfo1.getValue();
                }


                // viewModelFunction can reach the two FunctionUtil calls as null when no lock info
                // is present.
                if (viewModelCurrentWiFiLockInfo != null) {
                    // read viewModel.currentWiFiLockInfo.getValue().getFunctionSet()
                    viewModelFunction = viewModelCurrentWiFiLockInfo.getFunctionSet();
                    // read viewModel.currentWiFiLockInfo.getValue().getSafeMode()
                    viewModelCurrentWiFiLockInfoSafeMode = viewModelCurrentWiFiLockInfo.getSafeMode();
                }


                // read FunctionUtil.isSupportEmergencyContact(viewModel.currentWiFiLockInfo.getValue().getFunctionSet())
                viewModelSettingEmergencyContact = com.selsavex.lock.utils.FunctionUtil.isSetEmergencyContact(viewModelFunction);
                // read FunctionUtil.isSupportSafeMode(viewModel.currentWiFiLockInfo.getValue().getFunctionSet())
                viewModelSafeModeOpen = com.selsavex.lock.utils.FunctionUtil.isSafeMode(viewModelFunction);


                // read viewModel.currentWiFiLockInfo.getValue().getSafeMode() == 1
                localViewModelCurrentWiFiLockInfoSafeModeEquals1 = (viewModelCurrentWiFiLockInfoSafeMode) == (1);
                if((dirtyFlags & 0xdL) != 0) {
                    if(localViewModelCurrentWiFiLockInfoSafeModeEquals1) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read viewModel.currentWiFiLockInfo.getValue().getSafeMode() == 1 ? @string/opened : @string/closed
                    mboundView3AndroidStringOpenedMboundView3AndroidStringClosed = ((localViewModelCurrentWiFiLockInfoSafeModeEquals1) ? (mboundView3.getResources().getString(R.string.opened)) : (mboundView3.getResources().getString(R.string.closed)));

        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            // The back listener goes to the title bar through TitleBarBindingAdapter. Row 2 gets
            // the listener that calls onEmergencyClick, and row 3 the one that calls
            // onVerificationClick.
            TitleBarBindingAdapter.setTitleBackOnClick(this.mboundView1, clickEventBackAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(clickEventEmergencyContactClickAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(clickEventDoubleVerificationClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Row 2 visibility follows FunctionUtil.isSetEmergencyContact and row 3 follows
            // FunctionUtil.isSafeMode, both applied to the same function set string.
            ViewBindingAdapter2.setVisible(this.mboundView2, viewModelSettingEmergencyContact);
            ViewBindingAdapter2.setVisible(this.mboundView3, viewModelSafeModeOpen);
            // The text is the opened string only when getSafeMode() returned 1. For example, safe
            // mode 0, safe mode 2 or missing lock info (default 0) all give the closed string.
            com.selsavex.lock.widget.LockSetItemWidget.setContentText(this.mboundView3, mboundView3AndroidStringOpenedMboundView3AndroidStringClosed);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler this listener forwards to. It is replaced on each rebind through setValue.
         */
        private com.selsavex.lock.ui.device.wifilock.setting.SecuritySettingActivity.SecurityClickHandler value;
        /**
         * Returns null for a null handler, so no listener is installed. onClick itself expects
         * value to be non-null.
         */
        public OnClickListenerImpl setValue(com.selsavex.lock.ui.device.wifilock.setting.SecuritySettingActivity.SecurityClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.back(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.selsavex.lock.ui.device.wifilock.setting.SecuritySettingActivity.SecurityClickHandler value;
        /**
         * Same pattern as OnClickListenerImpl, but the click forwards to onVerificationClick.
         */
        public OnClickListenerImpl1 setValue(com.selsavex.lock.ui.device.wifilock.setting.SecuritySettingActivity.SecurityClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onVerificationClick(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.selsavex.lock.ui.device.wifilock.setting.SecuritySettingActivity.SecurityClickHandler value;
        /**
         * Same pattern again, but the click forwards to onEmergencyClick.
         */
        public OnClickListenerImpl2 setValue(com.selsavex.lock.ui.device.wifilock.setting.SecuritySettingActivity.SecurityClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onEmergencyClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
