/*
 * Keeps the rear-screen settings layout in step with its three variables and three LiveData
 * values. Setters and LiveData changes only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and recomputes only the derived
 * values whose mask intersects them. It then pushes the results to the row views. The lock-info
 * function set decides which rows are visible, the two Boolean states choose the status text and
 * toggle icon, and the click handler is wrapped in three reusable listener objects, one per
 * clickable row.
 */
package com.selsavex.lock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.selsavex.lock.R;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.ui.device.wifilock.setting.WifiLockDoorRearScreenActivity;
import com.selsavex.lock.utils.FunctionUtil;
import com.selsavex.lock.viewModel.ShareViewModel;

import unnamed.ViewBindingAdapter2;

/**
 * mboundView1 is the screen row (status text and screen listener), mboundView2 the splash row,
 * mboundView3 the front-screen row with the toggle icon, and mboundView4 a text view that shares
 * the front-screen visibility.
 */
public class WifiLockDoorRearScreenActivityBindingImpl extends WifiLockDoorRearScreenActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null, so mapBindings resolves only the five bound views and no included
        // layouts.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.selsavex.lock.widget.LockSetItemWidget mboundView1;
    @NonNull
    private final com.selsavex.lock.widget.LockSetItemWidget mboundView2;
    @NonNull
    private final com.selsavex.lock.widget.LockSetItemWidget mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    private WifiLockDoorRearScreenActivityBindingImpl.FrontScreenClickListener mClickEventFrontScreenClickAndroidViewViewOnClickListener;
    private WifiLockDoorRearScreenActivityBindingImpl.ScreenClickListener mClickEventScreenClickAndroidViewViewOnClickListener;
    private WifiLockDoorRearScreenActivityBindingImpl.SplashScreenClickListener mClickEventSplashScreenClickAndroidViewViewOnClickListener;

    /**
     * The 5 sizes the array mapBindings fills; indices 0 to 4 become mboundView0 to mboundView4.
     */
    public WifiLockDoorRearScreenActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WifiLockDoorRearScreenActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves the LiveData observation slots 0 to 2 used by updateLiveDataRegistration
        // and dispatched through onFieldChange.
        super(bindingComponent, root, 3);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once the view has been captured into its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.selsavex.lock.widget.LockSetItemWidget) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.selsavex.lock.widget.LockSetItemWidget) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.selsavex.lock.widget.LockSetItemWidget) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root, so a later bind call for the same view can find it.
        setRootTag(root);
        // Schedules the first full pass; this replaces the all-ones initial flags with the single
        // full-rebind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 is part of every mask in executeBindings, so this
                // one bit forces every value to be recomputed and every view to be updated.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one left by a LiveData change that hasn't
            // been executed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 20, 65 and 78 match those each setter sends to notifyPropertyChanged. An unknown id
        // returns false and changes nothing.
        if (20 == variableId) {
            setClickEvent((WifiLockDoorRearScreenActivity.RearScreenClickHandler) variable);
        }
        else if (65 == variableId) {
            setShareViewModel((com.selsavex.lock.viewModel.ShareViewModel) variable);
        }
        else if (78 == variableId) {
            setViewModel((WifiLockDoorRearScreenActivity.WifiLockDoorRearScreenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickEvent(@Nullable WifiLockDoorRearScreenActivity.RearScreenClickHandler ClickEvent) {
        this.mClickEvent = ClickEvent;
        synchronized(this) {
            // 0x8 falls only in the 0x48 mask, so a new handler rebuilds and reattaches the
            // listeners and leaves text, icon and visibility alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setShareViewModel(@Nullable com.selsavex.lock.viewModel.ShareViewModel ShareViewModel) {
        this.mShareViewModel = ShareViewModel;
        synchronized(this) {
            // 0x10 falls in the 0x52 mask: slot 1 is re-pointed at the new model's lock-info
            // LiveData and row visibility is recomputed.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable WifiLockDoorRearScreenActivity.WifiLockDoorRearScreenViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 falls in both 0x61 and 0x64, so both state LiveData slots are re-registered and
            // the icon and status text are recomputed.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is the front-screen
        // state, 1 the current lock info and 2 the screen state. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFrontScreenState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeShareViewModelCurrentWiFiLockInfo((androidx.lifecycle.MutableLiveData<com.selsavex.lock.publiclibrary.bean.WifiLockInfo>) object, fieldId);
            case 2 :
                return onChangeViewModelScreenState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFrontScreenState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelFrontScreenState, int fieldId) {
        // Only fieldId 0, a change of the LiveData's value, marks the binding dirty; returning
        // true makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 lies only in the 0x61 mask, so the pass refreshes the toggle icon alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShareViewModelCurrentWiFiLockInfo(androidx.lifecycle.MutableLiveData<com.selsavex.lock.publiclibrary.bean.WifiLockInfo> ShareViewModelCurrentWiFiLockInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 lies in the 0x52 mask, so a new lock-info value re-evaluates which rows
                    // are visible.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScreenState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelScreenState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 lies only in the 0x64 mask, so the pass refreshes the status text alone.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed inside the lock. A change that arrives while the views
        // are being updated then sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so every branch below works on one snapshot
        // even if a setter runs meanwhile.
        WifiLockDoorRearScreenActivity.RearScreenClickHandler clickEvent = mClickEvent;
        ShareViewModel shareViewModel = mShareViewModel;
        WifiLockDoorRearScreenActivity.WifiLockDoorRearScreenViewModel viewModel = mViewModel;
        ScreenClickListener screenClickListener = null;
        FrontScreenClickListener frontScreenClickListener = null;
        SplashScreenClickListener splashScreenClickListener = null;
        boolean frontScreenVisible = false;
        boolean splashScreenVisible = false;
        boolean screenVisible = false;
        int rearScreenIconResId = 0;
        java.lang.String valueOfViewModelScreenStateAndroidStringOpenedStringClosed = null;

        // This runs on a full rebind or a new handler. With a null handler the listener locals
        // stay null, and the setOnClickListener calls below clear click handling on the three
        // rows.
        if ((dirtyFlags & 0x48L) != 0 && clickEvent != null) {
            // listener objects are created once and rebound to the current click handler
            if (this.mClickEventScreenClickAndroidViewViewOnClickListener == null) {
                this.mClickEventScreenClickAndroidViewViewOnClickListener = new ScreenClickListener();
            }
            screenClickListener = this.mClickEventScreenClickAndroidViewViewOnClickListener.setValue(clickEvent);
            if (this.mClickEventFrontScreenClickAndroidViewViewOnClickListener == null) {
                this.mClickEventFrontScreenClickAndroidViewViewOnClickListener = new FrontScreenClickListener();
            }
            frontScreenClickListener = this.mClickEventFrontScreenClickAndroidViewViewOnClickListener.setValue(clickEvent);
            if (this.mClickEventSplashScreenClickAndroidViewViewOnClickListener == null) {
                this.mClickEventSplashScreenClickAndroidViewViewOnClickListener = new SplashScreenClickListener();
            }
            splashScreenClickListener = this.mClickEventSplashScreenClickAndroidViewViewOnClickListener.setValue(clickEvent);
        }
        // The 0x52 mask covers a full rebind, a new share view model or a new lock-info value.
        if ((dirtyFlags & 0x52L) != 0) {
            LiveData<WifiLockInfo> shareViewModelCurrentWiFiLockInfo = null;
            if (shareViewModel != null) {
                shareViewModelCurrentWiFiLockInfo = shareViewModel.currentWiFiLockInfo;
            }
            // Slot 1 is re-pointed on each such pass so it observes the LiveData of the current
            // share view model, or null when there is none.
            updateLiveDataRegistration(1, shareViewModelCurrentWiFiLockInfo);

            WifiLockInfo wifiLockInfo = null;
            if (shareViewModelCurrentWiFiLockInfo != null) {
                wifiLockInfo = shareViewModelCurrentWiFiLockInfo.getValue();
            }

            // A null view model, LiveData or value leaves functionSet null, and the three
            // FunctionUtil checks receive that null.
            java.lang.String functionSet = null;
            if (wifiLockInfo != null) {
                functionSet = wifiLockInfo.getFunctionSet();
            }
            // The constant 307 is passed through unchanged; both the front-screen row and the text
            // view below follow this one result.
            frontScreenVisible = FunctionUtil.containsAnyFunction(functionSet, 307);
            screenVisible = FunctionUtil.isDisplayMode(functionSet);
            splashScreenVisible = FunctionUtil.isSetLockScreen(functionSet);
        }
        // 0x65 is the union of the icon mask 0x61 and the text mask 0x64, so the outer test skips
        // both only when neither changed.
        if ((dirtyFlags & 0x65L) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                LiveData<Boolean> viewModelFrontScreenState = null;
                if (viewModel != null) {
                    viewModelFrontScreenState = viewModel.frontScreenState;
                }
                updateLiveDataRegistration(0, viewModelFrontScreenState);

                // safeUnbox turns a missing LiveData or a null value into false, so the icon falls
                // back to the off image.
                boolean androidxDatabindingViewDataBindingSafeUnboxViewModelFrontScreenState = ViewDataBinding.safeUnbox(
                        viewModelFrontScreenState != null ? viewModelFrontScreenState.getValue() : null);
            if((dirtyFlags & 0x61L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelFrontScreenState) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // Example: frontScreenState holding true picks ic_veri_swithc_on; false or null
                // picks ic_veri_swithc_off.
                rearScreenIconResId = ((androidxDatabindingViewDataBindingSafeUnboxViewModelFrontScreenState) ? (R.mipmap.ic_veri_swithc_on) : (R.mipmap.ic_veri_swithc_off));
            }
            if ((dirtyFlags & 0x64L) != 0) {
                LiveData<Boolean> viewModelScreenState = null;
                if (viewModel != null) {
                    viewModelScreenState = viewModel.screenState;
                }
                updateLiveDataRegistration(2, viewModelScreenState);

                java.lang.Boolean viewModelScreenStateValue = null;
                if (viewModelScreenState != null) {
                    viewModelScreenStateValue = viewModelScreenState.getValue();
                }

                // A null value again unboxes to false, so an unset screen state shows the closed
                // text.
                boolean androidxDatabindingViewDataBindingSafeUnboxViewModelScreenState = ViewDataBinding.safeUnbox(viewModelScreenStateValue);
            if((dirtyFlags & 0x64L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelScreenState) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // Both strings are resolved through mboundView1's resources; that row receives the
                // text at the end of the pass.
                valueOfViewModelScreenStateAndroidStringOpenedStringClosed = ((androidxDatabindingViewDataBindingSafeUnboxViewModelScreenState) ? (mboundView1.getResources().getString(R.string.opened)) : (mboundView1.getResources().getString(R.string.closed)));
            }
        }
        // Visibility is written under the same mask that computed it. Outside that mask the
        // booleans would still hold their false defaults and would hide every row.
        if ((dirtyFlags & 0x52L) != 0) {
            ViewBindingAdapter2.setVisible(this.mboundView1, screenVisible);
            ViewBindingAdapter2.setVisible(this.mboundView2, splashScreenVisible);
            ViewBindingAdapter2.setVisible(this.mboundView3, frontScreenVisible);
            ViewBindingAdapter2.setVisible(this.mboundView4, frontScreenVisible);
        }
        // The listeners are reattached only when they were rebuilt or may have become null.
        if ((dirtyFlags & 0x48L) != 0) {
            this.mboundView1.setOnClickListener(screenClickListener);
            this.mboundView2.setOnClickListener(splashScreenClickListener);
            this.mboundView3.setOnClickListener(frontScreenClickListener);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // The text and icon follow the same rule: each is written only under its own mask, so
            // the null text and the 0 resource id never reach the views.
            com.selsavex.lock.widget.LockSetItemWidget.bindContentText(this.mboundView1, valueOfViewModelScreenStateAndroidStringOpenedStringClosed);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            com.selsavex.lock.widget.LockSetItemWidget.bindArrowRes(this.mboundView3, rearScreenIconResId);
        }
    }
    // Listener Stub Implementations
    public static class ScreenClickListener implements android.view.View.OnClickListener{
        private WifiLockDoorRearScreenActivity.RearScreenClickHandler value;
        /**
         * Stores the handler and returns this, or null for a null handler, so the result can go
         * straight to setOnClickListener.
         */
        public ScreenClickListener setValue(WifiLockDoorRearScreenActivity.RearScreenClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is attached, because setValue returned null
            // otherwise.
            this.value.onScreenSettingClick(arg0);
        }
    }
    /**
     * Same pattern, forwarding clicks to onBleConnectClick.
     */
    public static class FrontScreenClickListener implements android.view.View.OnClickListener{
        private WifiLockDoorRearScreenActivity.RearScreenClickHandler value;
        public FrontScreenClickListener setValue(WifiLockDoorRearScreenActivity.RearScreenClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBleConnectClick(arg0);
        }
    }
    /**
     * Same pattern, forwarding clicks to onNetworkSettingClick.
     */
    public static class SplashScreenClickListener implements android.view.View.OnClickListener{
        private WifiLockDoorRearScreenActivity.RearScreenClickHandler value;
        public SplashScreenClickListener setValue(WifiLockDoorRearScreenActivity.RearScreenClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNetworkSettingClick(arg0);
        }
    }
    // dirty flag bits: 0x1 viewModel.frontScreenState, 0x2 shareViewModel.currentWiFiLockInfo,
    // 0x4 viewModel.screenState, 0x8 clickEvent, 0x10 shareViewModel, 0x20 viewModel, 0x40 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
