/*
 * Lets the user pick the lock's volume level (0 to 2), using the current lock from the shared view
 * model. A tap checks the network and, when no Bluetooth link is up, marks the level as pending
 * and connects first; the connection-state observer then sends it. The inner view model either
 * writes a command over Bluetooth and reports the confirmed level to the server, or sends a
 * property through the request sender for things-model locks. Every outcome arrives through
 * setResult, where the activity hides loading, shows any message and, on code 200, stores the
 * level back into the shared lock info.
 */
package com.selsavex.lock.ui.device.wifilock.setting;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.SelsavexApplication;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.BR;
import com.selsavex.lock.R;
import com.selsavex.lock.base.mvvm.BaseViewModel;
import com.selsavex.lock.ble.model.BleDevice;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.ui.base.BaseActivity;
import com.selsavex.lock.utils.DialogUtils;
import com.selsavex.lock.utils.FunctionUtil;
import com.selsavex.lock.viewModel.ShareViewModel;

import java.util.HashMap;

import unnamed.ApiManager;
import unnamed.ApiRequests;
import unnamed.BaseClickProxy;
import unnamed.BleCommandCallback;
import unnamed.BleConnection2;
import unnamed.BleManager;
import unnamed.ByteUtils3;
import unnamed.ClickUtils;
import unnamed.DataBindingConfig;
import unnamed.LockCommandPacket;
import unnamed.Logger5;
import unnamed.NetworkUtils2;
import unnamed.PacketFrame2;
import unnamed.PropertyValue;
import unnamed.ResultObserver;
import unnamed.WifiLockCallback;

public class DeviceVoiceSettingActivity extends BaseActivity {
    private DeviceVoiceSettingViewModel viewModel;
    private ShareViewModel shareViewModel;
    /**
     * Level shared by the tap handler, the pending send after connecting and the success handler;
     * the lock-info observer also overwrites it with the stored level.
     */
    private int volumeLevel;
    /**
     * Set only when a tap had to start a connection, so that only that connect sends the level.
     */
    private boolean pendingVolume;
    private VoiceSettingClickEvent clickEvent;

    @Override
    public DataBindingConfig getDataBindingConfig() {
        clickEvent = new VoiceSettingClickEvent();
        return new DataBindingConfig(R.layout.device_voice_setting_activity, BR.viewModel, viewModel)
                .addBindingParam(BR.clickEvent, clickEvent);
    }

    @Override
    public void init(ViewDataBinding binding, Bundle savedInstanceState) {
        // An isThingModel of 1 selects the property-based path in change instead of the Bluetooth
        // command.
        viewModel.setBleMac(shareViewModel.getCurrentBleMac(), shareViewModel.getCurrentWifiLockInfo().getIsThingModel() == 1);
    }

    @Override
    public void initViewModel() {
        viewModel = getActivityScopeViewModel(DeviceVoiceSettingViewModel.class);
        shareViewModel = getApplicationScopeViewModel(ShareViewModel.class);
        // State 2 sends the level stored in volumeLevel when a tap triggered the connect; a
        // replayed or later connect sends nothing. Any negative state ends loading and reports a
        // connection failure.
        shareViewModel.getBLEState().observe(this, bleStateEvent -> {
            int state = bleStateEvent.state;
            if (state == 2) {
                hideLoading();
                if (pendingVolume) {
                    pendingVolume = false;
                    clickEvent.applyVolume(volumeLevel);
                }
            } else if (state < 0) {
                pendingVolume = false;
                hideLoading();
                toast(getString(R.string.ble_connect_fail));
            }
        });
        shareViewModel.currentWiFiLockInfo.observe(this, wifiLockInfo -> {
            int volLevel = wifiLockInfo.getVolLevel();
            // Stored levels above 2 are on a 0–100 scale and are divided down: 100 gives 2, 50
            // gives 1, and with integer division 75 also gives 1.
            if (volLevel > 2) {
                volLevel = volLevel / 50;
            }
            viewModel.voiceLv.postValue(volLevel);
            volumeLevel = volLevel;
        });
        viewModel.setResult.observe(this, result -> {
            hideLoading();
            if (result.getMsg() != null) {
                toast(result.getMsg());
            }
            // volumeLevel still holds the tapped level here, and reposting the updated info runs
            // the observer above, which refreshes voiceLv from it.
            if (result.getCode() == 200) {
                WifiLockInfo currentWifiLockInfo = shareViewModel.getCurrentWifiLockInfo();
                currentWifiLockInfo.setVolLevel(volumeLevel);
                shareViewModel.currentWiFiLockInfo.postValue(currentWifiLockInfo);
            }
        });

    }

    public class VoiceSettingClickEvent extends BaseClickProxy {
        public void onVolumeSelected(int lv) {
            WifiLockInfo wifiLockInfo = shareViewModel.getCurrentWifiLockInfo();
            String bleMac = wifiLockInfo.getBleMac();
            volumeLevel = lv;
            // The network is checked first because a Bluetooth success is followed by a server
            // upload.
            if (!NetworkUtils2.isNetworkConnected(MyApplication.getInstance())) {
                DeviceVoiceSettingActivity.this.showNoNetToast();
                return;
            }
            BleConnection2 connection = BleManager.getInstance().getConnectionByMac(bleMac);
            // When connected but isBleReady is false, the tap does nothing further.
            if (connection != null && connection.isConnected()) {
                boolean bleRight = shareViewModel.isBleReady(bleMac);
                if (bleRight) {
                    applyVolume(lv);
                }
            } else {
                pendingVolume = true;
                connectBleDevice(wifiLockInfo, bleMac);
            }
        }

        public final void connectBleDevice(WifiLockInfo wifiLockInfo, String bleMac) {
            // Short-range devices first show a dialog asking the user to press the lock, and
            // scanning starts only once it is confirmed; other devices scan at once.
            if (FunctionUtil.isShortBle(wifiLockInfo.getFunctionSet())) {
                DialogUtils.showBlePressDialog(DeviceVoiceSettingActivity.this, view -> onConnectTipsConfirmed(bleMac, view), wifiLockInfo.getPid());
            } else {
                shareViewModel.scanAndConnectBleDevicesWithTips(DeviceVoiceSettingActivity.this, bleMac, this::showConnectingLoadingAfterScan);
            }
        }

        public final void showConnectingLoading() {
            showLoading(getString(R.string.ble_connecting));
        }


        public final void onConnectTipsConfirmed(String bleMac, View view) {
            shareViewModel.scanAndConnectBleDevicesWithTips(DeviceVoiceSettingActivity.this, bleMac, this::showConnectingLoading);
        }

        public final void showConnectingLoadingAfterScan() {
            DeviceVoiceSettingActivity.this.showLoading(DeviceVoiceSettingActivity.this.getString(R.string.ble_connecting));
        }

        public final void applyVolume(int lv) {
            // Ignore repeated taps within one second
            if (!ClickUtils.isClickAllowed(DeviceVoiceSettingActivity.this.getBinding().getRoot().getId(), 1000L)) {
                return;
            }
            showLoading(SelsavexApplication.getStringByResId(R.string.is_setting_now));
            // The MAC and the things-model flag are read again at send time, so change uses the
            // current lock.
            viewModel.setBleMac(shareViewModel.getCurrentBleMac(), shareViewModel.getCurrentWifiLockInfo().getIsThingModel() == 1);
            viewModel.change(lv, shareViewModel.getCurrentWifiLockInfo().getWifiSN());
        }
    }

    /*
     * 门锁声音设置
     *
     * */
    public static class DeviceVoiceSettingViewModel extends BaseViewModel {
        public MutableLiveData<Integer> voiceLv = new MutableLiveData<>(1);
        public final MutableLiveData<BaseResult> setResult = new MutableLiveData<>();
        public final MutableLiveData<String> title = new MutableLiveData<>(SelsavexApplication.getStringByResId(R.string.lock_voice));
        public final MutableLiveData<String> muteTips = new MutableLiveData<>(SelsavexApplication.getStringByResId(R.string.detection_distance3));
        public final MutableLiveData<Integer> setType = new MutableLiveData<>();
        private String bleMac;
        private boolean isThingsDevice;

        public void change(final int voiceLv, final String wifiSN) {
            // Even the things-model path, which does not write over Bluetooth, is reached only
            // when a connection object exists for bleMac; without one only a message is posted.
            BleConnection2 connection = BleManager.getInstance().getConnectionByMac(bleMac);
            if (null == connection) {
                BaseResult result = new BaseResult();
                result.setMsg(SelsavexApplication.getStringByResId(R.string.ble_not_conn_retry_pls));
                setResult.postValue(result);
                return;
            }

            if (isThingsDevice) {
                sendToThingsModelDevice(voiceLv, wifiSN);
                return;
            }
            // Command 2 carries the level as one byte and is built with the device's Bluetooth
            // auth key.
            byte[] bytes = LockCommandPacket.buildPayloadPacket((byte) 2, new byte[]{(byte) voiceLv}, connection.getBleDevice().getAuthKey().getBleAuthKey());
            // The reply is matched by the command and sequence number parsed from the packet just
            // built, with a 10 second timeout that posts code -2; the callback is added before the
            // write, so it is in place when the reply comes.
            connection.addCallback(new BleCommandCallback(PacketFrame2.parseCmd(bytes), PacketFrame2.parseTsn(bytes), 10000L) {
                @Override
                public void onTimeout() {
                    BaseResult result = new BaseResult();
                    result.setMsg(SelsavexApplication.getStringByResId(R.string.op_timeout_retry_pls));
                    result.setCode(-2);
                    setResult.postValue(result);
                }

                @Override
                public void onResponse(BleDevice bleDevice, PacketFrame2 pu, String bleMac) {
                    byte[] payload = pu.extractPayload();
                    byte[] result = ByteUtils3.decrypt(payload, bleDevice.getPwds());
                    // A first decrypted byte of 0 means the lock accepted the level; anything else
                    // posts code -1 and nothing is uploaded.
                    if (result[0] != 0x00) {
                        BaseResult result1 = new BaseResult();
                        result1.setMsg(SelsavexApplication.getStringByResId(R.string.set_failed));
                        result1.setCode(-1);
                        setResult.postValue(result1);
                    } else {
                        uploadResult(voiceLv, wifiSN);
                    }

                    Logger5.log("收到原始数据是   " + ByteUtils3.bytesToHex(pu.getData()));

                }
            });
            connection.writeData("0000ffe5-0000-1000-8000-00805f9b34fb", bytes, null);
        }



        public void setBleMac(String bleMac, boolean isThingsDevice) {
            this.bleMac = bleMac;
            this.isThingsDevice = isThingsDevice;
        }

        /**
         * Reports the accepted level to the server as volLevel; only a successful report updates
         * voiceLv, while failures and errors post a result with just a message for the activity to
         * show.
         */
        private void uploadResult(int voiceLv, String wifiSN) {
            HashMap<String, Integer> map = new HashMap<>();
            map.put("volLevel", voiceLv);
            ApiRequests.setDeviceReport(wifiSN, 3, map).subscribe(new ResultObserver<BaseResult>() {
                @Override
                public void onFailed(BaseResult result) {
                    setResult.postValue(result);
                }

                @Override
                public void onSuccess(BaseResult result) {
                    setResult.postValue(result);
                    DeviceVoiceSettingViewModel.this.voiceLv.postValue(voiceLv);
                }

                @Override
                public void onError(Throwable e, String errorMsg) {
                    super.onError(e, errorMsg);
                    BaseResult result = new BaseResult();
                    result.setMsg(errorMsg);
                    setResult.postValue(result);
                }
            });
        }

        private void sendToThingsModelDevice(int voiceLv, String wifiSN) {
            int lv = 0;
            // The 0–2 level is scaled to 0, 50 or 100; any other value stays 0.
            switch (voiceLv) {
                case 0://静音
                    lv = 0;
                    break;
                case 1://低音量
                    lv = 50;
                    break;
                case 2://高音量
                    lv = 100;
                    break;
            }
            ApiManager.getInstance().getRequestSender().setPropertiesMixed(new WifiLockCallback() {
                @Override
                public void onSuccess(BaseResult result) {
                    // Both callbacks use setValue rather than postValue, unlike the Bluetooth
                    // path.
                    setResult.setValue(result);
                }

                @Override
                public void onError(int code, Exception e) {
                    super.onError(code, e);
                    setResult.setValue(failResult);
                }
            }, wifiSN, bleMac, new PropertyValue("p_lock_volume", "lock_service", null, lv, null));
        }
    }

}
