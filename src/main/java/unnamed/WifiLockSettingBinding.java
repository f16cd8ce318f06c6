/*
 * Binds the lock Wi-Fi settings screen to a ShareViewModel's deviceInfoLiveData and a
 * ChangeWifiClickHandler. Setters and the LiveData callback set bits in dirtyFlags: 1 for device
 * info, 2 for the click handler, 4 for the view model and 8 for full refresh. Each then requests a
 * rebind. executeBindings snapshots and clears those bits, then sets listeners, texts and
 * visibility only for the affected parts. The device info drives the add or change Wi-Fi titles,
 * which rows show, and the Wi-Fi name. The signal strength text depends on no input and is set
 * only on a full refresh.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.ui.device.wifilock.setting.DeviceWiFiDetailActivity;
import com.selsavex.lock.viewModel.ShareViewModel;
import com.selsavex.lock.widget.LockSetItemWidget;
import com.selsavex.lock.widget.TitleBarView;
import com.zensatix.lock.R;

public class WifiLockSettingBinding extends BaseWifiBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final LinearLayout rootLayout;
    public final TextView wifiNameText;
    public final TextView wifiSignalText;
    public final TitleBarView titleBar;
    

    /**
     * Created once in executeBindings and reused. The rename wrapper becomes the title bar's back
     * listener and the delete wrapper the click listener of deviceWifiItem.
     */
    public WifiRenameClickListener cancelListener;
    public WifiDeleteClickListener confirmListener;
    /**
     * Starts with all bits set, so a pass is pending from the start.
     */
    public long dirtyFlags = -1;

    public WifiLockSettingBinding(DataBindingComponent lifecycleOwner, View view) {
        // Collects the 9 views of the layout into the array the second constructor indexes.
        this(lifecycleOwner, view, mapBindings(lifecycleOwner, view, 9, sIncludes, sViewsWithIds));
    }

    public WifiLockSettingBinding(DataBindingComponent lifecycleOwner, View view, Object[] objects) {
        // 1 matches the single observed local field id 0, deviceInfoLiveData; slots 6 and 7 go to
        // the base class.
        super(lifecycleOwner, view, 1,
                (LockSetItemWidget) objects[6],
                (LockSetItemWidget) objects[7]);

        this.rootLayout = (LinearLayout) objects[0];
        this.rootLayout.setTag(null);

        this.titleBar = (TitleBarView) objects[1];
        this.titleBar.setTag(null);

        this.deviceWifiItem = (LockSetItemWidget) objects[2];
        this.deviceWifiItem.setTag(null);

        this.wifiNameText = (TextView) objects[3];
        this.wifiNameText.setTag(null);

        this.wifiInfoLayout = (LinearLayout) objects[4];
        this.wifiInfoLayout.setTag(null);

        this.wifiNameItem = (LockSetItemWidget) objects[5];
        this.wifiNameItem.setTag(null);

        this.wifiSignalText = (TextView) objects[8];
        this.wifiSignalText.setTag(null);

        this.wifiSettingItem.setTag(null);
        this.wifiDeleteItem.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is the full refresh bit. It is included in both masks 10 and 13 and alone gates
            // the signal text.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the deviceInfoLiveData registered in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeWifiInfo((ObservableLiveData<WifiLockInfo>) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean set = true;
        if (16 == variableId) {
            setClickHandler((DeviceWiFiDetailActivity.ChangeWifiClickHandler) object);
        } else if (53 == variableId) {
            setViewModel((ShareViewModel) object);
        } else {
            set = false;
        }
        return set;
    }

    
    public final boolean onChangeWifiInfo(ObservableLiveData<WifiLockInfo> wifiInfo, int fieldId) {
        // Only fieldId 0, a whole-value change, marks bit 1.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public void setClickHandler(DeviceWiFiDetailActivity.ChangeWifiClickHandler clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            // Bit 2 makes the next pass rebuild both wrappers around the new handler.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    public void setViewModel(ShareViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 makes the next pass re-read and re-register the new model's device info.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    // Applies the pending changes selected by the dirty flag bits.
    @Override
    public void executeBindings() {
        long dirtyFlags;
        boolean isModelHasReadPower = false;
        String rbAddWifiText = null;
        String modelDistributedDes2StringFormatted = null;
        WifiRenameClickListener cancelListener = null;
        boolean hasDbDistributedNetwork = false;
        int dbIsAdmin = 0;
        WifiDeleteClickListener confirmListener = null;
        String hasDbPeratePower = null;
        LiveData<WifiLockInfo> wifiInfo = null;
        String modelDistributedDes1StringFormatted = null;
        boolean isModelDistributedNetwork = false;

        synchronized (this) {
            // Copied and zeroed under the lock, so changes during the pass set fresh bits for
            // another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DeviceWiFiDetailActivity.ChangeWifiClickHandler clickHandler = this.clickHandler;
        ShareViewModel viewModel = this.viewModel;
        // 10 is the handler bit or full refresh. With a null handler both listener locals stay
        // null, and the views lose their listeners below.
        if ((dirtyFlags & 10L) != 0) {
            if (clickHandler != null) {
                WifiRenameClickListener wifiRenameClickListener = this.cancelListener;
                if (wifiRenameClickListener == null) {
                    wifiRenameClickListener = new WifiRenameClickListener();
                    this.cancelListener = wifiRenameClickListener;
                }
                cancelListener = wifiRenameClickListener.setListener(clickHandler);

                WifiDeleteClickListener wifiDeleteClickListener = this.confirmListener;
                if (wifiDeleteClickListener == null) {
                    wifiDeleteClickListener = new WifiDeleteClickListener();
                    this.confirmListener = wifiDeleteClickListener;
                }
                confirmListener = wifiDeleteClickListener.setListener(clickHandler);
            }
        }
        if ((dirtyFlags & 13L) != 0) {
            if (viewModel != null) {
                wifiInfo = viewModel.deviceInfoLiveData;
            }
            // Moves the observation under id 0 to the current model's deviceInfoLiveData.
            updateLiveDataRegistration(0, wifiInfo);
            WifiLockInfo wifiLockInfo = wifiInfo != null ? wifiInfo.getValue() : null;
            // With no info, every value keeps its default. The add strings are chosen, and
            // deviceWifiItem, wifiNameText and wifiInfoLayout are hidden.
            if (wifiLockInfo != null) {
                hasDbPeratePower = wifiLockInfo.getWifiName();
                rbAddWifiText = wifiLockInfo.getFunctionSet();
                hasDbDistributedNetwork = wifiLockInfo.getDistributedNetwork();
                dbIsAdmin = wifiLockInfo.getIsAdmin();
            }

            if ((dirtyFlags & 13L) != 0) {
                if (hasDbDistributedNetwork) {
                    dirtyFlags |= 32L;
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 16L;
                    dirtyFlags |= 64L;
                }
            }

            isModelDistributedNetwork = hasDbDistributedNetwork ? true : false;
            // Code 204 in the function set decides whether the signal text and the setting and
            // delete rows are shown.
            isModelHasReadPower = DeviceUtils.containsAnyCode(rbAddWifiText, 204);

            Resources resources = deviceWifiItem.getResources();
            // A lock already on a distributed network offers change_lock_wifi, otherwise
            // add_lock_wifi; the tips follow the same choice.
            if (hasDbDistributedNetwork) {
                modelDistributedDes2StringFormatted = resources.getString(R.string.change_lock_wifi);

            } else {
                modelDistributedDes2StringFormatted = resources.getString(R.string.add_lock_wifi);
            }

            Resources tipResources = wifiNameText.getResources();
            if (hasDbDistributedNetwork) {
                modelDistributedDes1StringFormatted = tipResources.getString(R.string.change_lock_wifi_tips);
            } else {
                modelDistributedDes1StringFormatted = tipResources.getString(R.string.add_lock_wifi_tips);
            }

            // From here on this holds whether the user is an admin.
            hasDbDistributedNetwork = dbIsAdmin == 1 ? true : false;
        }
        if ((dirtyFlags & 10L) != 0) {
            // The back action calls onRenameClick and deviceWifiItem calls onChangeWifiClick.
            ViewUtils.setTitleBackListener(this.titleBar, cancelListener);
            this.deviceWifiItem.setOnClickListener(confirmListener);
        }
        if ((dirtyFlags & 13L) != 0) {
            // Being admin (isAdmin 1) decides whether deviceWifiItem and its tips show, while the
            // distributed network flag decides wifiInfoLayout.
            ViewBindingAdapters.setVisibleOrGone(this.deviceWifiItem, hasDbDistributedNetwork);
            LockSetItemWidget.applyTitleText(this.deviceWifiItem, modelDistributedDes2StringFormatted);
            ViewBindingAdapters.setVisibleOrGone(this.wifiNameText, hasDbDistributedNetwork);
            TextViewBindingAdapter.setText(this.wifiNameText, modelDistributedDes1StringFormatted);
            ViewBindingAdapters.setVisibleOrGone(this.wifiInfoLayout, isModelDistributedNetwork);
            LockSetItemWidget.applyContentText(this.wifiNameItem, hasDbPeratePower);
            ViewBindingAdapters.setVisibleOrGone(this.wifiSignalText, isModelHasReadPower);
            ViewBindingAdapters.setVisibleOrGone(this.wifiSettingItem, isModelHasReadPower);
            ViewBindingAdapters.setVisibleOrGone(this.wifiDeleteItem, isModelHasReadPower);
        }
        if ((dirtyFlags & 8L) != 0) {
            Resources resources = wifiSignalText.getResources();
            // Two strings joined by three line breaks, which leaves two blank lines between them.
            modelDistributedDes1StringFormatted = resources.getString(R.string.wifi_signal_strength1) + "\n\n\n" + resources.getString(R.string.wifi_signal_strength2);
            TextViewBindingAdapter.setText(this.wifiSignalText, modelDistributedDes1StringFormatted);
        }
    }

    /**
     * Reused wrapper that forwards a click to onRenameClick; setListener returns null for a null
     * handler, so the view gets no listener.
     */
    public static class WifiRenameClickListener implements View.OnClickListener {
        public DeviceWiFiDetailActivity.ChangeWifiClickHandler value;

        public WifiRenameClickListener setListener(DeviceWiFiDetailActivity.ChangeWifiClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.onRenameClick(view);
        }
    }

    /**
     * Same pattern, forwarding to onChangeWifiClick.
     */
    public static class WifiDeleteClickListener implements View.OnClickListener {
        public DeviceWiFiDetailActivity.ChangeWifiClickHandler value;

        public WifiDeleteClickListener setListener(DeviceWiFiDetailActivity.ChangeWifiClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.onChangeWifiClick(view);
        }
    }


    /**
     * Assigned from slots 2, 4 and 5 in the constructor.
     */
    public final LockSetItemWidget deviceWifiItem;
    public final LinearLayout wifiInfoLayout;
    public final LockSetItemWidget wifiNameItem;
}
