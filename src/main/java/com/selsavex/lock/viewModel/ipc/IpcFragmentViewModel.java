/*
 * Keeps the on-screen status of one camera device in a `ViewState` that is never edited in place.
 * `init` seeds the state from a `WifiLockInfo`: name, online flag, cloud-storage text, colour and
 * icon, Wi-Fi and SD card icons, privacy, do-not-disturb and alarm values. It then starts an OTA
 * check that later sets `isUpgrade`. `onCreate` registers this object with the shared
 * `ThingsModelListenerManager` and `onCleared` removes it, so `onCleared` relies on the manager
 * fetched in `onCreate`. `onReport` maps incoming device properties onto the same fields, and
 * every change goes through `updateViewState`, which copies, mutates and publishes.
 */
package com.selsavex.lock.viewModel.ipc;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.SelsavexApplication;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.R;
import com.selsavex.lock.base.mvvm.BaseMvvmApplication;
import com.selsavex.lock.base.mvvm.BaseViewModel;
import com.selsavex.lock.bean.CheckAllOtaBean;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.thingsmodelmanager.bean.TlvResReqBody;

import java.util.List;
import java.util.Map;

import unnamed.ApiRequests;
import unnamed.AppLogger;
import unnamed.IpcVideoUtils;
import unnamed.PropertyValue;
import unnamed.ReportListener;
import unnamed.ResultObserver;
import unnamed.ThingsModelListenerManager;

public class IpcFragmentViewModel extends BaseViewModel implements ReportListener {

    /**
     * Receives a fresh copy of the current state to mutate; `updateViewState` publishes that copy
     * once the callback returns.
     */
    @FunctionalInterface
    public interface ViewStateUpdater {
        void update(ViewState state);
    }

    /**
     * 声明管理IPC管理类
     */
    private ThingsModelListenerManager thingsModelManager;

    /**
     * Plain mutable holder; its cloud defaults match what the cloud helpers return for a null or 0
     * storage status (grey colour, disabled icon).
     */
    public static class ViewState {
        public boolean isAdmin;

        public boolean isOnline;
        public boolean isUpgrade;

        public String deviceName = "";
        public String deviceIcon;
        public String deviceStatus = "";
        public int deviceStatusColor = Color.parseColor("#ff5c9ef1");
        public String lastFrame = "";
        public String wifiStatus;
        public String SDCardStatus;
        public String shareUser;

        public boolean isDndMode;
        public boolean isPrivateMode;
        public String alarmTitle;
        public int alarmStatus;


        public String cloudStatus = "开通云存，开启24小时安全防控";
        public int cloudStatusColor = Color.parseColor("#3F5265");
        public int cloudStatusIcon = R.mipmap.ipc_cloud_storage_disable;

        public int wifiIcon;
        public int sdCardIcon;

        public ViewState() {
        }

        /**
         * Shallow copy of every field. A field added to `ViewState` must also be copied here, or
         * each `updateViewState` call would reset it to its default.
         */
        public ViewState(ViewState viewState) {
            isAdmin = viewState.isAdmin;
            isOnline = viewState.isOnline;
            isUpgrade = viewState.isUpgrade;
            deviceName = viewState.deviceName;
            deviceIcon = viewState.deviceIcon;
            deviceStatus = viewState.deviceStatus;
            deviceStatusColor = viewState.deviceStatusColor;
            lastFrame = viewState.lastFrame;
            wifiStatus = viewState.wifiStatus;
            SDCardStatus = viewState.SDCardStatus;
            shareUser = viewState.shareUser;
            isDndMode = viewState.isDndMode;
            isPrivateMode = viewState.isPrivateMode;
            cloudStatus = viewState.cloudStatus;
            cloudStatusColor = viewState.cloudStatusColor;
            cloudStatusIcon = viewState.cloudStatusIcon;
            wifiIcon = viewState.wifiIcon;
            sdCardIcon = viewState.sdCardIcon;
            alarmStatus = viewState.alarmStatus;
            alarmTitle = viewState.alarmTitle;
        }
    }

    /*WIFI信号强度分类*/
    private static final int WIFI_STRONG_THRESHOLD = -50;   // 强信号阈值
    /**
     * RSSI cut-offs: -50 and above counts as strong, -65 to -51 as medium, below -65 as weak.
     */
    private static final int WIFI_MEDIUM_THRESHOLD = -65;   // 中信号阈值

    /*view state*/
    private final MutableLiveData<ViewState> viewState = new MutableLiveData<>(new ViewState());
    /**
     * Set only by `init`; `fetchOtaStatus` and the cloud helpers dereference it, so they work only
     * after `init` has run.
     */
    private WifiLockInfo wifiLockInfo;

    //-----------------------------------------------------------状态相关------------------------------------------------------------

    public MutableLiveData<ViewState> getViewState() {
        // Hands out the mutable `LiveData` itself, so callers can observe it and can also set
        // values on it directly.
        return viewState;
    }

    //-----------------------------------------------------------初始化------------------------------------------------------------
    public void init(WifiLockInfo wifiLockInfo) {
        // Stored before the update because `updateCloudStatus`, run inside the lambda, reads this
        // field through the cloud helpers.
        this.wifiLockInfo = wifiLockInfo;

        updateViewState(state -> {
            state.lastFrame = IpcVideoUtils.INSTANCE.getLastFramePath(BaseMvvmApplication.getInstance(), wifiLockInfo.getWifiSN());
            state.deviceName = wifiLockInfo.getLockNickname();
            // Must be set before `updateWifiStatus` and `updateSdCardStatus` below, which read
            // `isOnline` to pick the offline icons; otherwise they would use the previous state's
            // flag.
            state.isOnline = wifiLockInfo.deviceIsOnline();
            state.deviceIcon = wifiLockInfo.getAdminUrl();
            state.isAdmin = wifiLockInfo.getIsAdmin() == 1;
            // Fills the admin's name into the format placeholder of the `whos_share` string
            // resource.
            state.shareUser = String.format(MyApplication.getInstance().getString(R.string.whos_share), wifiLockInfo.getAdminName());
            state.alarmTitle = wifiLockInfo.getLockNickname() + BaseMvvmApplication.getInstance().getString(R.string.ipc_device_alarm);
            updateCloudStatus(state);

            // Each service object is checked separately; a missing one leaves its fields at the
            // values copied from the current state.
            if (wifiLockInfo.getProperties() != null) {
                if (wifiLockInfo.getProperties().getAiDetectionService() != null)
                    state.isPrivateMode = wifiLockInfo.getProperties().getAiDetectionService().getPPrivacyEnabled() == 1;
                if (wifiLockInfo.getProperties().getIpcService() != null) {
                    updateWifiStatus(state, wifiLockInfo.getProperties().getIpcService().getPWifiRssi());
                    state.isDndMode = wifiLockInfo.getProperties().getIpcService().getPDndEnabled() == 1;
                }
                if (wifiLockInfo.getProperties().getDeviceStorageService() != null) {
                    AppLogger.debug("sdcard status1=" + wifiLockInfo.getProperties().getDeviceStorageService().getPStorageStatus());
                    updateSdCardStatus(state, wifiLockInfo.getProperties().getDeviceStorageService().getPStorageStatus());
                }
                // Keeps the raw `p_manual_enabled` integer rather than turning it into a boolean
                // as the privacy and DND flags are.
                if (wifiLockInfo.getProperties().getAiDetectionService() != null) {
                    int pManualEnabled = wifiLockInfo.getProperties().getAiDetectionService().getPManualEnabled();
                    AppLogger.debug("alarm status1=" + pManualEnabled);
                    state.alarmStatus = pManualEnabled;
                }
            }
        });

        // Runs after the initial state has been published; its result arrives later as a separate
        // state update.
        fetchOtaStatus();
    }

    //-----------------------------------------------------------非接口回调------------------------------------------------------------

    private void fetchOtaStatus() {
        // Only result code 216 sets `isUpgrade` true; any other success code, or a failure, clears
        // it.
        ApiRequests.checkAllOta(wifiLockInfo.getWifiSN())
                .subscribe(new ResultObserver<BaseResult<List<CheckAllOtaBean>>>() {
                    @Override
                    public void onSuccess(BaseResult<List<CheckAllOtaBean>> result) {
                        updateViewState(state -> state.isUpgrade = result.getCode() == 216);
                    }

                    @Override
                    public void onFailed(BaseResult<List<CheckAllOtaBean>> result) {
                        updateViewState(state -> state.isUpgrade = false);
                    }
                });
    }

    //===============更新状态================
    public static void applyViewStateUpdate(IpcFragmentViewModel viewModel, ViewStateUpdater updater) {
        viewModel.updateViewState(updater);
    }

    /**
     * A null current value means the update is silently dropped; that only happens if `null` was
     * set through the public `LiveData`. `setValue` requires the main thread, so every caller,
     * including `onReport` and the OTA observer, must run there.
     */
    private void updateViewState(ViewStateUpdater updater) {
        ViewState current = viewState.getValue();
        if (current != null) {
            ViewState newState = new ViewState(current);
            updater.update(newState);
            viewState.setValue(newState);
        }
    }

    /**
     * Offline overrides the signal. Example: online with rssi -60 is not below -65 but is below
     * -50, so it gets the medium icon.
     */
    private void updateWifiStatus(ViewState viewState, int rssi) {
        if (!viewState.isOnline) {
            viewState.wifiIcon = R.mipmap.ipc_wifi_offline;
            return;
        }
        if (rssi < WIFI_MEDIUM_THRESHOLD) {
            viewState.wifiIcon = R.mipmap.ipc_wifi_low; // 弱信号图标
        } else if (rssi < WIFI_STRONG_THRESHOLD) {
            viewState.wifiIcon = R.mipmap.ipc_wifi_mid; // 中信号图标
        } else {
            viewState.wifiIcon = R.mipmap.ipc_wifi; // 强信号图标
        }
    }


    /**
     * While offline the reported storage status is ignored and the offline icon is shown.
     */
    private void updateSdCardStatus(ViewState viewState, int status) {
        if (!viewState.isOnline) {
            viewState.sdCardIcon = R.mipmap.ipc_sd_card_offline; // 离线状态
            return;
        }
        viewState.sdCardIcon = getSdCardIconResource(status);
    }

    //===============更新云存储状态================
    private void updateCloudStatus(ViewState viewState) {
        // Removes every '>' from the text, so "abc>" becomes "abc"; a null text becomes an empty
        // string.
        viewState.cloudStatus = getCloudStatusText() != null ? getCloudStatusText().replace(">", "") : "";
        viewState.cloudStatusColor = getCloudStatusColor();
        viewState.cloudStatusIcon = getCloudStatusIcon();
    }

    //===============辅助方法===============
    private int getSdCardIconResource(int status) {
        // Codes 1 and 2 share the error icon, 3 is the no-card icon, and anything else, including
        // negatives, shows the offline icon.
        switch (status) {
            case 0:
                return R.mipmap.ipc_sd_card ;
            case 1:
               return R.mipmap.ipc_sd_card_error ;
            case 2:
                return R.mipmap.ipc_sd_card_error ;
            case 3:
               return R.mipmap.ipc_sd_card_no ;
            default:
               return R.mipmap.ipc_sd_card_offline ;
        }
    }

    /***
     * 获取云存储的状态
     */
    private int getCloudStatusColor() {
        // Status 2 reads its colour from a resource; any value other than null, 0, 1 or 2 (for
        // example -1) gets the last literal colour.
        if (wifiLockInfo.getCloudStorageStatus() == null || wifiLockInfo.getCloudStorageStatus() == 0) {
            return Color.parseColor("#3F5265");

        } else if (wifiLockInfo.getCloudStorageStatus() == 1) {
            return Color.parseColor("#D08902");

        } else if (wifiLockInfo.getCloudStorageStatus() == 2) {
            return BaseMvvmApplication.getInstance().getResources().getColor(R.color.color_ff792a);

        } else {
            return Color.parseColor("#FF0A0A");
        }
    }

    /***
     * 获取云存储状态的图标
     */
    private int getCloudStatusIcon() {
        // Status 2 uses the same disabled icon as 0; -1 and any other unlisted value get the
        // expired icon.
        if (wifiLockInfo.getCloudStorageStatus() == null || wifiLockInfo.getCloudStorageStatus() == 0) {
            return R.mipmap.ipc_cloud_storage_disable;

        } else if (wifiLockInfo.getCloudStorageStatus() == 1) {
            return R.mipmap.ipc_cloud_storage_effect;

        } else if (wifiLockInfo.getCloudStorageStatus() == 2) {
            return R.mipmap.ipc_cloud_storage_disable;

        } else {
            return R.mipmap.ipc_cloud_storage_expired;
        }
    }

    /***
     * 获取云存储的显示文本
     */
    private String getCloudStatusText() {
        // Null, 1 and unlisted statuses fall back to the goods cloud text from `WifiLockInfo`,
        // which may itself be null; `updateCloudStatus` turns null into an empty string.
        if (wifiLockInfo.getCloudStorageStatus() == null) {
            return wifiLockInfo.getGoodsCloudStatus();
        }
        switch (wifiLockInfo.getCloudStorageStatus()) {
            case -1:
                return SelsavexApplication.getStringByResId(R.string.take_effect_expired_time_with_day_intro);
            case 0:
                return SelsavexApplication.getStringByResId(R.string.support_cloud_storage_1);
            case 1:
                return wifiLockInfo.getGoodsCloudStatus();
            case 2:
                return SelsavexApplication.getStringByResId(R.string.free_of_cloud_storage);
            default:
                return wifiLockInfo.getGoodsCloudStatus();
        }
    }

    public WifiLockInfo getWifiLockInfo() {
        return wifiLockInfo;
    }
    //------------------------------------------------------接口回调-------------------------------------------------------
    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        super.onCreate(owner);
        //注册ipc监听
        thingsModelManager = ThingsModelListenerManager.getInstance(MyApplication.getInstance());
        thingsModelManager.addReportListener(this);
    }

    @Override
    public void onCleared() {
        //移除ipc监听
        thingsModelManager.removeReportListener(this);
        super.onCleared();
    }

    /**
     * 接收添加的属性上报监听
     */
    @Override
    public void onReport(@NonNull TlvResReqBody thingsBody, @NonNull String serviceId, @NonNull Map<String, PropertyValue> properties) {
        // All keys are applied in one updater, so a report carrying several properties publishes a
        // single new state. Absent keys leave their fields unchanged. The Wi-Fi and SD card icons
        // use the `isOnline` value copied from the current state, since reports do not change it.
        updateViewState(state -> {
            // 隐私模式状态
            thingsModelManager.applyPropertyIfPresent(properties, "p_privacy_enabled",
                    (Integer v) -> state.isPrivateMode = v == 1);
            // SD卡状态
            thingsModelManager.applyPropertyIfPresent(properties, "p_storage_status",
                    (Integer v) -> {
                        AppLogger.debug("sdcard status2=" + v);
                        updateSdCardStatus(state, v);
                    });
            // WiFi信号
            thingsModelManager.applyPropertyIfPresent(properties, "p_wifi_rssi",
                    (Integer v) -> updateWifiStatus(state, v));
            thingsModelManager.applyPropertyIfPresent(properties, "p_manual_enabled",
                    (Integer v) -> {
                        state.alarmStatus = v;
                        AppLogger.debug("alarm status2=" + v);
                    });
        });
    }
}
