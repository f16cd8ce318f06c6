/*
 * Binds the Wi-Fi detail screen of a lock to a ShareViewModel and a WifiDetailClickEvent handler.
 * Setters store each variable and set a dirty bit, and executeBindings later reads and clears
 * those bits to decide which views to refresh. The view model's currentWiFiLockInfo LiveData is
 * registered as local field 0, so a change to it reaches onFieldChange, sets bit 0x1 and schedules
 * another pass. The admin flag controls whether the change button and tips are shown, the
 * distributed-network flag controls the Wi-Fi name row, and function code 204 controls the signal
 * rows. Clicks go through two reusable listener classes that forward to the click event object.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selsavex.lock.R;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.ui.device.wifilock.setting.DeviceWiFiDetailActivity;
import com.selsavex.lock.utils.FunctionUtil;
import com.selsavex.lock.viewModel.ShareViewModel;
import com.selsavex.lock.widget.LockSetItemWidget;
import com.selsavex.lock.widget.TitleBarView;

import unnamed.TitleBarBindingAdapter;
import unnamed.ViewBindingAdapter2;

public class DeviceWifiDetailActvityBindingImpl extends DeviceWifiDetailActvityBinding  {

    /**
     * Both are null because the layout has no included layouts and no view is looked up by id
     * alone; each bound view's tag is cleared after mapping instead.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TitleBarView titleBar;
    @NonNull
    private final LockSetItemWidget changeWifiItem;
    @NonNull
    private final TextView wifiTipsText;
    @NonNull
    private final LinearLayout wifiNameLayout;
    @NonNull
    private final LockSetItemWidget wifiNameItem;
    @NonNull
    private final TextView signalText;
    // listeners
    private BackClickListener mBackClickListener;
    private ChangeClickListener mChangeClickListener;

    public DeviceWifiDetailActvityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots are mapped from the inflated tree, with slot 0 the root layout; the slot
        // numbers used below must match the layout's binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DeviceWifiDetailActvityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is one because only the currentWiFiLockInfo LiveData is observed;
        // slots 6 and 7 go to the base class as rssiItem and timeItem.
        super(bindingComponent, root, 1
            , (com.selsavex.lock.widget.LockSetItemWidget) bindings[6]
            , (com.selsavex.lock.widget.LockSetItemWidget) bindings[7]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the tag after mapping frees the view's tag for other use, and the same is done
        // for every stored view below.
        this.rootLayout.setTag(null);
        this.titleBar = (TitleBarView) bindings[1];
        this.titleBar.setTag(null);
        this.changeWifiItem = (LockSetItemWidget) bindings[2];
        this.changeWifiItem.setTag(null);
        this.wifiTipsText = (TextView) bindings[3];
        this.wifiTipsText.setTag(null);
        this.wifiNameLayout = (LinearLayout) bindings[4];
        this.wifiNameLayout.setTag(null);
        this.wifiNameItem = (LockSetItemWidget) bindings[5];
        this.wifiNameItem.setTag(null);
        this.signalText = (TextView) bindings[8];
        this.signalText.setTag(null);
        DeviceWifiDetailActvityBindingImpl.this.rssiItem.setTag(null);
        DeviceWifiDetailActvityBindingImpl.this.timeItem.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass so the views are filled before they are shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set, yet every update block still runs: 0x8 is part of both mask
                // 0xa (0x8|0x2) and mask 0xd (0x8|0x4|0x1), and it is the only bit that writes the
                // fixed signal text.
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
        // Ids 20 and 78 name the clickEvent and viewModel variables; any other id returns false to
        // report it was not handled.
        if (20 == variableId) {
            setClickEvent((DeviceWiFiDetailActivity.WifiDetailClickEvent) variable);
        }
        else if (78 == variableId) {
            setViewModel((ShareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickEvent(@Nullable DeviceWiFiDetailActivity.WifiDetailClickEvent ClickEvent) {
        this.mClickEvent = ClickEvent;
        synchronized(this) {
            // Bit 0x2 marks the click handler, and executeBindings rebinds the listeners when
            // either this bit or 0x8 is set.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ShareViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks the view model, which makes executeBindings register the LiveData
            // again and recompute every derived value.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData registered in executeBindings; any other id is not
                // watched here and returns false.
                return onChangeViewModelCurrentWiFiLockInfo((MutableLiveData<WifiLockInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentWiFiLockInfo(MutableLiveData<WifiLockInfo> ViewModelCurrentWiFiLockInfo, int fieldId) {
        switch (fieldId) {
            // Field id 0 reports a change of the whole value, so bit 0x1 is set and the Wi-Fi info
            // block runs on the next pass.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared together under the lock, so a change that arrives
            // during this pass sets new bits and schedules a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeviceWiFiDetailActivity.WifiDetailClickEvent clickEvent = mClickEvent;
        ShareViewModel viewModel = mViewModel;
        BackClickListener backClickListenerValue = null;
        ChangeClickListener changeClickListenerValue = null;
        String viewModelCurrentWiFiLockInfoValueFunctionSet = null;
        String viewModelCurrentWiFiLockInfoWifiName = null;
        boolean viewModelCurrentWiFiLockInfoIsDistributedNetwork = false;
        boolean viewModelCurrentWiFiLockInfoIsAdmin = false;
        boolean androidBooleanIs204FunctionSet = false;
        String androidStringAddLockWifi = null;
        String androidStringAddLockWifiTips = null;

        // Listeners are created once and then rebound to the current handler. When clickEvent is
        // null, both values stay null and the views below get null click listeners.
        if ((dirtyFlags & 0xaL) != 0 && clickEvent != null) {
            if (mBackClickListener == null) {
                mBackClickListener = new BackClickListener();
            }
            backClickListenerValue = mBackClickListener.bind(clickEvent);
            if (mChangeClickListener == null) {
                mChangeClickListener = new ChangeClickListener();
            }
            changeClickListenerValue = mChangeClickListener.bind(clickEvent);
        }
        // Mask 0xd covers the LiveData value, the view model and a full invalidation.
        if ((dirtyFlags & 0xdL) != 0) {
            LiveData<WifiLockInfo> viewModelCurrentWiFiLockInfo = null;
            if (viewModel != null) {
                viewModelCurrentWiFiLockInfo = viewModel.currentWiFiLockInfo;
            }
            // Registering under local field 0 ties later changes of this LiveData to
            // onFieldChange; it is repeated on each pass because a new view model brings a
            // different LiveData.
            updateLiveDataRegistration(0, viewModelCurrentWiFiLockInfo);
            WifiLockInfo viewModelCurrentWiFiLockInfoValue = null;
            if (viewModelCurrentWiFiLockInfo != null) {
                viewModelCurrentWiFiLockInfoValue = viewModelCurrentWiFiLockInfo.getValue();
            }
            // With no WifiLockInfo value the defaults apply: not admin, not distributed, a null
            // name, and a null function set passed to the code 204 check.
            int isAdmin = 0;
            if (viewModelCurrentWiFiLockInfoValue != null) {
                viewModelCurrentWiFiLockInfoWifiName = viewModelCurrentWiFiLockInfoValue.getWifiName();
                viewModelCurrentWiFiLockInfoValueFunctionSet = viewModelCurrentWiFiLockInfoValue.getFunctionSet();
                viewModelCurrentWiFiLockInfoIsDistributedNetwork = viewModelCurrentWiFiLockInfoValue.getDistributedNetwork();
                isAdmin = viewModelCurrentWiFiLockInfoValue.getIsAdmin();
            }
            dirtyFlags |= viewModelCurrentWiFiLockInfoIsDistributedNetwork ? 0xa0L : 0x50L;
            // Function code 204 in the lock's function set decides whether the signal text and the
            // rssi and time rows are shown.
            androidBooleanIs204FunctionSet = FunctionUtil.isFunctionCode(viewModelCurrentWiFiLockInfoValueFunctionSet, 204);
            // A distributed-network lock gets the change wording for both the button and the tips;
            // any other lock gets the add wording.
            androidStringAddLockWifi = changeWifiItem.getResources().getString(
                    viewModelCurrentWiFiLockInfoIsDistributedNetwork ? R.string.change_lock_wifi : R.string.add_lock_wifi);
            androidStringAddLockWifiTips = viewModelCurrentWiFiLockInfoIsDistributedNetwork
                    ? wifiTipsText.getResources().getString(R.string.change_lock_wifi_tips)
                    : wifiTipsText.getResources().getString(R.string.add_lock_wifi_tips);
            // Only the exact value 1 counts as admin; for example 0 or 2 hides both the change
            // button and the tips.
            viewModelCurrentWiFiLockInfoIsAdmin = isAdmin == 1;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The back click goes through a custom binding adapter on the title bar, while the
            // change row takes a plain click listener.
            TitleBarBindingAdapter.setBackClick(this.titleBar, backClickListenerValue);
            this.changeWifiItem.setOnClickListener(changeClickListenerValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ViewBindingAdapter2.setVisible(this.changeWifiItem, viewModelCurrentWiFiLockInfoIsAdmin);
            LockSetItemWidget.setTitleText(this.changeWifiItem, androidStringAddLockWifi);
            ViewBindingAdapter2.setVisible(this.wifiTipsText, viewModelCurrentWiFiLockInfoIsAdmin);
            TextViewBindingAdapter.setText(this.wifiTipsText, androidStringAddLockWifiTips);
            ViewBindingAdapter2.setVisible(this.wifiNameLayout, viewModelCurrentWiFiLockInfoIsDistributedNetwork);
            // The name content is written even while its row is hidden, so it is already current
            // when the row becomes visible.
            LockSetItemWidget.setContentText(this.wifiNameItem, viewModelCurrentWiFiLockInfoWifiName);
            ViewBindingAdapter2.setVisible(this.signalText, androidBooleanIs204FunctionSet);
            ViewBindingAdapter2.setVisible(DeviceWifiDetailActvityBindingImpl.this.rssiItem, androidBooleanIs204FunctionSet);
            ViewBindingAdapter2.setVisible(DeviceWifiDetailActvityBindingImpl.this.timeItem, androidBooleanIs204FunctionSet);
        }
        // Only invalidateAll sets bit 0x8, so this fixed text, made of two strings separated by
        // three line breaks, is written once per full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setText(this.signalText,
                    signalText.getResources().getString(R.string.wifi_signal_strength1) + "\n\n\n"
                    + signalText.getResources().getString(R.string.wifi_signal_strength2));
        }
    }
    // Listener Stub Implementations
    public static class BackClickListener implements android.view.View.OnClickListener{
        private DeviceWiFiDetailActivity.WifiDetailClickEvent value;
        /**
         * A null handler returns null so the view gets no listener; onClick relies on bind having
         * received a non-null value.
         */
        public BackClickListener bind(DeviceWiFiDetailActivity.WifiDetailClickEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.back(arg0); 
        }
    }
    public static class ChangeClickListener implements android.view.View.OnClickListener{
        private DeviceWiFiDetailActivity.WifiDetailClickEvent value;
        public ChangeClickListener bind(DeviceWiFiDetailActivity.WifiDetailClickEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onChangeWifiClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currentWiFiLockInfo
        flag 1 (0x2L): clickEvent
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
