/*
 * Shows the advanced settings of the current Wi-Fi lock and sends each tapped entry to its own
 * screen, a React Native page or a warning dialog. The state view model mirrors
 * `ShareViewModel.currentWiFiLockInfo` through `initState`, and its `info` field holds the lock
 * data that the click handlers read. `ClickHandler` gates most entries on the lock being on its
 * Wi-Fi network, and some also on phone connectivity or battery level. Two more observers react to
 * shared events: a successful delete result removes the device and closes the screen, and an alarm
 * device event shows a re-pairing dialog.
 */
package com.selsavex.lock.ui.device.wifilock.setting;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.BR;
import com.selsavex.lock.R;
import com.selsavex.lock.base.mvvm.BaseViewModel;
import com.selsavex.lock.base.mvvm.SingleLiveEvent;
import com.selsavex.lock.bean.RefreshBean;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.reactnative.activity.ReactNativeJSActivity;
import com.selsavex.lock.ui.base.BaseActivity;
import com.selsavex.lock.ui.device.wifilock.setting.changewifi.ChangeWifiModeActivity;
import com.selsavex.lock.utils.FunctionUtil;
import com.selsavex.lock.viewModel.ShareViewModel;
import com.selsavex.lock.widget.CommonAlertDialog;

import java.util.Map;

import unnamed.BaseClickProxy;
import unnamed.BleManager;
import unnamed.DataBindingConfig;
import unnamed.HomeDeviceManager;
import unnamed.Logger;
import unnamed.NetworkUtils;

/**
 * desc   : wifi锁高级设置
 */
public class WiFiLockAdvancedSettingsActivity extends BaseActivity {
    /**
     * Holds the lock's switch states and its latest `WifiLockInfo`, and carries the delete and
     * rename results back to this activity.
     */
    private WiFiLockAdvancedSettingsStateViewMode viewModel;
    private ShareViewModel shareViewModel;

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // The `viewModel` and `shareViewModel` fields are read when this runs, so the layout binds
        // whatever they hold at that moment.
        return new DataBindingConfig(R.layout.wifi_lock_advanced_settings_activity, BR.viewModel, viewModel)
                .addBindingParam(BR.shareViewModel, shareViewModel)
                .addBindingParam(BR.clickEvent, new ClickHandler());
    }


    @Override
    public void init(ViewDataBinding viewDataBinding, Bundle savedInstanceState) {
        // On code 200 the lock is tagged as deleted, removed from the local device list and the
        // home page is told to refresh. The Bluetooth link is dropped one second later. Any other
        // code hides the loading state and shows the server message.
        viewModel.isDelete.observe(this, result -> {
            if (result.getCode() == 200) {
                // The MAC is read into a local before the delayed task, so the disconnect uses the
                // address of the deleted lock even if `info` is replaced in the meantime.
                String bleMac = viewModel.info.getBleMac();
                shareViewModel.putDeviceIsDeleteTag(viewModel.info.getWifiSN());
                //直接删除
                HomeDeviceManager.getInstance().deleteDevice(viewModel.info.getWifiSN());
                //刷新家页面
                shareViewModel.refreshDeviceFromLocal(new RefreshBean(WiFiLockAdvancedSettingsActivity.class.getSimpleName()));
                //蓝牙断开连接
                getHandler().postDelayed(() -> {
                    Logger.d("删除断开设备 3 = " + BleManager.getInstance().isDeviceConnected(bleMac));
                    BleManager.getInstance().disconnectByMac(bleMac);
                    hideLoading();
                    Logger.d("删除断开设备 4 = " + BleManager.getInstance().isDeviceConnected(bleMac));
                    // The screen closes only after the disconnect, so it stays open during the
                    // one-second delay.
                    finish();
                }, 1000);
            } else {
                hideLoading();
                toast(result.getMsg());
            }
        });
    }

    /**
     * Inner class, so each handler can read the activity's view models and call its dialog and
     * navigation helpers.
     */
    public class ClickHandler extends BaseClickProxy {

        /**
         * 充电休眠模式
         */
        public void onPowerModeClick(View view) {
            startActivity(PowerModeActivity.class);
        }

        /**
         * 通道模式
         */
        public void onChannelModeClick(View view) {
            // Only the phone's connectivity is checked here, not whether the lock is on its Wi-Fi
            // network.
            if (!NetworkUtils.isNetworkConnected(getApplicationContext())) {
                toast(getString(R.string.net_error));
                return;
            }
            Bundle bundle = new Bundle();
            // The `router` value picks the page that `ReactNativeJSActivity` opens, and `esn` and
            // `pid` identify the lock to it.
            bundle.putString("router", "/pages/setting/channel-mode");
            bundle.putString("esn", shareViewModel.getCurrentWifiLockInfo().getWifiSN());
            bundle.putString("pid", shareViewModel.getCurrentWifiLockInfo().getPid());
            startActivity(ReactNativeJSActivity.class, bundle);
        }

        /**
         * 语音
         */
        public void onVoicemailClick(View view) {
            // A lock that is not on its Wi-Fi network cannot be configured remotely, so the dialog
            // is shown instead of opening the screen.
            if(!viewModel.info.getDistributedNetwork()){
                showNotConnectedDialog();
                return;
            }
            if (checkLowBatteryAndWarn()) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("esn", shareViewModel.getCurrentWifiLockInfo().getWifiSN());
            startActivity(VoicemailActivity.class, bundle);
        }

        /**
         * Returns true after showing the warning when the battery is at or below 20, which blocks
         * the caller. For example, 20 is blocked and 21 passes.
         */
        private boolean checkLowBatteryAndWarn() {
            if (viewModel.info.getPower() <= 20) {
                showSingleBtnMsgDialog(getString(R.string.forbid_set_when_low_battery_before_change),
                        ClickHandler::onLowBatteryConfirmed);
                return true;
            }
            return false;
        }

        /**
         * Dialog confirm callback. The warning is informational, so confirming only closes it.
         */
        private static void onLowBatteryConfirmed(View contentView, String dialogValue) {
            // Nothing to do when the dialog is confirmed.
        }

        /**
         * 个性化语音
         */
        public void onPersonalizedVoiceClick(View view) {
            if(!viewModel.info.getDistributedNetwork()){
                showNotConnectedDialog();
                return;
            }
            if (checkLowBatteryAndWarn()) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("esn", shareViewModel.getCurrentWifiLockInfo().getWifiSN());
            startActivity(PersonalizedVoiceActivity.class, bundle);
        }

        /*
         * 更换网络
         * */
        public void onChangeWifiModeClick(View view) {
            startActivity(ChangeWifiModeActivity.class);
        }

        public void onVideoClick(View view) {
            if(!viewModel.info.getDistributedNetwork()){
                showNotConnectedDialog();
                return;
            }
            Bundle bundle = new Bundle();
            // The string resource id itself is sent as the `type` extra. The switch entries below
            // differ only in this id.
            bundle.putInt("type", R.string.lock_video);
            startActivity(WifiLockSettingSingleSwitchActivity.class, bundle);
        }

        public void onFaceRecognitionClick(View view) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", R.string.face_recognition);
            startActivity(WifiLockSettingSingleSwitchActivity.class, bundle);
        }

        public void onPalmVeinClick(View view) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", R.string.palmar_vein);
            startActivity(WifiLockSettingSingleSwitchActivity.class, bundle);
        }

        public void onInductionHandleClick(View view) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", R.string.induction_handle);
            startActivity(WifiLockSettingSingleSwitchActivity.class, bundle);
        }

        /**
         * 安装设置
         */
        public void onInstallationClick(View view) {
            startActivity(InstallationSettingsActivity.class);
        }

        /**
         * 感应识别
         */
        public void onSensorRecognitionClick(View view) {
            // Phone connectivity is checked before the lock's Wi-Fi state, so offline phones get
            // the network error rather than the not-connected dialog.
            if (!NetworkUtils.isNetworkConnected(getApplicationContext())) {
                toast(getString(R.string.net_error));
                return;
            }
            if(!viewModel.info.getDistributedNetwork()){
                showNotConnectedDialog();
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("router", "/pages/setting/sensor-recognition");
            bundle.putString("esn", shareViewModel.getCurrentWifiLockInfo().getWifiSN());
            startActivity(ReactNativeJSActivity.class, bundle);
        }

        /**
         * Shared by every entry that needs the lock on its Wi-Fi network.
         */
        private void showNotConnectedDialog() {
            showSingleBtnMsgDialog(getString(R.string.lock_wifi_not_connected), ClickHandler::onNotConnectedConfirmed);
        }

        private static void onNotConnectedConfirmed(View contentView, String dialogValue) {
            // Nothing to do when the dialog is confirmed.
        }
    }


    @Override
    public void initViewModel() {
        viewModel = getActivityScopeViewModel(WiFiLockAdvancedSettingsStateViewMode.class);
        // Expects a map whose `data` key holds the server result, with `msg` carrying an error
        // text when `data` is absent. On code 200 the nickname from `name` is written into the
        // shared lock info.
        viewModel.setResult.observe(this, map -> {
            hideLoading();
            BaseResult result = (BaseResult) map.get("data");
            if (result != null) {
                toast(result.getMsg());
                if (result.getCode() == 200) {
                    // The same shared object is changed in place and then posted again, so every
                    // observer of `currentWiFiLockInfo`, including `initState`, runs with the new
                    // name.
                    WifiLockInfo wifiLockInfo = shareViewModel.currentWiFiLockInfo.getValue();
                    wifiLockInfo.setLockNickname((String) map.get("name"));
                    shareViewModel.currentWiFiLockInfo.postValue(wifiLockInfo);
                }
            } else {
                toast((String) map.get("msg"));
            }
        });
        // Assigned after the observer above is registered. That lambda reads `shareViewModel` only
        // when it fires, not when it is registered.
        shareViewModel = getApplicationScopeViewModel(ShareViewModel.class);
        // Each new shared lock info refreshes the switch states and the `info` that the click
        // handlers read.
        shareViewModel.currentWiFiLockInfo.observe(this, wifiLockInfo -> viewModel.initState(wifiLockInfo));

        // Acts only while the lock reports a reset status. Otherwise the alarm event is ignored.
        shareViewModel.getAlarmBleDevice().observe(this, alarmDevice -> {
            if (!viewModel.info.getRestStatus()) {
                return;
            }
            // Single button and not cancelable, so the user can only confirm, and confirming
            // closes this screen.
            CommonAlertDialog commonAlertDialog = new CommonAlertDialog.Builder()
                    .setSingleButton()
                    .setTitle(getResources().getString(R.string.lock_record_reset))
                    .setContent2(getResources().getString(R.string.redistribute_network))
                    .setCancelable2(false)
                    .build();
            commonAlertDialog.setCallback(new CommonAlertDialog.AlertDialogButtonCallback() {
                @Override
                public void onConfirm(View view, String dialogValue) {
                    finish();
                }
            });
            commonAlertDialog.show(this);

        });

    }

    /**
     * Static nested view model that turns `WifiLockInfo` fields into switch states for the layout.
     */
    public static class WiFiLockAdvancedSettingsStateViewMode extends BaseViewModel {
        // 录像
        public final MutableLiveData<Boolean> videoState = new MutableLiveData<>();
        // 人脸
        public final MutableLiveData<Boolean> faceState = new MutableLiveData<>();
        // 手柄
        public final MutableLiveData<Boolean> handState = new MutableLiveData<>();
        // 掌静脉
        public final MutableLiveData<Boolean> palmState = new MutableLiveData<>();
        /**
         * The state of the sensor recognition switch. It is written only when the lock's
         * properties include the trigger sensor service.
         */
        public final MutableLiveData<Boolean> inductionRecognitionState = new MutableLiveData<>();
        /**
         * Set true when the function set supports sensor recognition. It is never set to false
         * here, so an unsupported lock leaves the earlier value unchanged.
         */
        public final MutableLiveData<Boolean> supportInductionRecognition = new MutableLiveData<>();
        /**
         * A `SingleLiveEvent`, so a delete result is delivered once rather than replayed to a
         * later observer.
         */
        public final SingleLiveEvent<BaseResult> isDelete = new SingleLiveEvent<>();// 删除是否
        /**
         * The last non-null lock info passed to `initState`. It stays null until the first call,
         * and the outer activity reads it directly.
         */
        private WifiLockInfo info;

        public final MutableLiveData<Map> setResult = new MutableLiveData<>();

        /**
         * A null `info` is ignored, so the previous state and `info` remain.
         */
        public void initState(WifiLockInfo info) {
            if (info == null) {
                return;
            }
            this.info = info;
            //视频的关闭
            videoState.postValue(info.getPowerSave() == 0);
            //人脸识别
            faceState.postValue(info.getFaceStatus() > 0);
            //手柄
            handState.postValue(info.getTouchHandleStatus() == 1);
            //掌静脉
            palmState.postValue(info.getPvnStatus() == 1);
            //感应识别
            if (FunctionUtil.isInductionRecognition(info.getFunctionSet())) {
                // Unlike the posts above, `setValue` updates at once and must run on the main
                // thread, where the `LiveData` observer that calls this method runs.
                supportInductionRecognition.setValue(true);
                if (info.getProperties() != null && info.getProperties().getTriggerSensorService() != null) {
                    // The switch is on only when `pRecognitionEnabled` equals 1. For example, 0 or
                    // 2 both read as off.
                    inductionRecognitionState.setValue(info.getProperties().getTriggerSensorService().getpRecognitionEnabled() == 1);
                }
            }
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // After a restore the current shared lock info is applied again, and a null value skips
        // this.
        WifiLockInfo currentWifiLockInfo = shareViewModel.getCurrentWifiLockInfo();
        if (currentWifiLockInfo!=null){
            viewModel.initState(currentWifiLockInfo);
        }
    }
}
