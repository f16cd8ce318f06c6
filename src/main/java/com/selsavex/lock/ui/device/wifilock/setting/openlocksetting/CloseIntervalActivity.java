/*
 * Edits a Wi-Fi lock's faceDisableTime duration and applies it. A tap picks a duration and then
 * checks the network and Bluetooth, connecting first if needed. Things-model locks get the value
 * as a property through the ApiManager request sender. Other locks get an encrypted BLE command,
 * and the value is reported to the server once the lock accepts it. Every outcome lands in the
 * view model's setResult, which the activity observes to hide loading and, on success, update the
 * shared lock info.
 */
package com.selsavex.lock.ui.device.wifilock.setting.openlocksetting;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.SelsavexApplication;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.BR;
import com.selsavex.lock.R;
import com.selsavex.lock.base.mvvm.BaseViewModel;
import com.selsavex.lock.ble.model.BleDevice;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.publiclibrary.ble.BleProtocolFailedException;
import com.selsavex.lock.ui.base.BaseActivity;
import com.selsavex.lock.utils.DialogUtils;
import com.selsavex.lock.utils.FunctionUtil;
import com.selsavex.lock.utils.LanguageUtil;
import com.selsavex.lock.viewModel.ShareViewModel;
import com.selsavex.lock.widget.CommonAlertDialog;

import java.util.HashMap;

import unnamed.ApiManager;
import unnamed.ApiRequests;
import unnamed.BaseClickProxy;
import unnamed.BleCommandCallback;
import unnamed.BleConnection2;
import unnamed.BleManager;
import unnamed.BleStateEvent;
import unnamed.DataBindingConfig;
import unnamed.LockCommandPacket;
import unnamed.Logger5;
import unnamed.NetworkUtil;
import unnamed.NetworkUtils;
import unnamed.PacketFrame2;
import unnamed.PropertyValue;
import unnamed.ResultObserver;
import unnamed.WifiLockCallback;
import unnamed.ByteUtils3;

public class CloseIntervalActivity extends BaseActivity {
    ShareViewModel shareViewModel;
    CloseIntervalViewModel viewModel;
    /**
     * This field is static, so the activity and its static nested view model share it. It is
     * assigned only in CloseIntervalViewModel.init and read by the send path and isThingsDevice,
     * so that init has to run first.
     */
    static WifiLockInfo mWifiLockInfo;

    public static void startChange(CloseIntervalActivity activity, int duration) {
        activity.toChange(duration);
    }

    /**
     * Entry point for sending. Without a network it shows a toast and stops; otherwise it shows
     * the loading overlay that the setResult observer later hides.
     */
    private void toChange(int duration) {
        if (!NetworkUtil.isNetworkAvailable()) {
            ToastUtils.showShort(LanguageUtil.mContext.getString(R.string.noNet));
            return;
        }
        showLoading(SelsavexApplication.getStringByResId(R.string.is_setting_now));
        changeState(duration);
    }

    @Override
    public void init(ViewDataBinding binding, Bundle savedInstanceState) {
        // A null result is the reset value posted by the view model's init and is skipped. Any
        // real result hides loading, but only a success updates state; a failure gets no toast
        // here.
        viewModel.setResult.observe(this, result -> {
            if (result == null) {
                return;
            }
            hideLoading();
            if (result.isSuccess()) {
                // Both send paths set duration before setResult, so the value read here is the one
                // just applied.
                shareViewModel.getCurrentWifiLockInfo().setFaceDisableTime(viewModel.duration.getValue());
                shareViewModel.currentWiFiLockInfo.postValue(shareViewModel.getCurrentWifiLockInfo());
                toast(result.getMsg());
                // The follow-up tips dialog appears only when the lock's body sensor value was 4
                // at init time.
                if (CloseIntervalViewModel.readClosedLockDensity(viewModel)) {
                    new CommonAlertDialog.Builder()
                            .setTitle(getString(R.string.tips))
                            .setSingleButton()
                            .setContent2(getResources().getString(R.string.set_list1))
                            .build().show(this);
                }
            }
        });
    }

    @Override
    public void initViewModel() {
        shareViewModel = getApplicationScopeViewModel(ShareViewModel.class);
        viewModel = getActivityScopeViewModel(CloseIntervalViewModel.class);
        if (shareViewModel.currentWiFiLockInfo != null) {
            viewModel.init(shareViewModel.currentWiFiLockInfo.getValue());
        }
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return DataBindingConfig.create(R.layout.close_interval_activity, BR.viewModel, viewModel)
                .addBindingParam(BR.clickEvent, new DurationClickHandler());
    }

    /**
     * Holds the selected duration and the result of the last set attempt for data binding.
     * support30s and support60s stay unset unless the function set contains 0x112, and they are
     * only ever set to true, both together.
     */
    public static class CloseIntervalViewModel extends BaseViewModel {
        public MutableLiveData<BaseResult> setResult = new MutableLiveData<>();
        public MutableLiveData<Integer> duration = new MutableLiveData<>();
        public MutableLiveData<Boolean> support30s = new MutableLiveData<>();
        public MutableLiveData<Boolean> support60s = new MutableLiveData<>();

        private void updateState() {
            // Posting null clears any earlier result. The activity's observer ignores null, so no
            // loading change or toast follows.
            setResult.postValue(null);
        }

        public void init(WifiLockInfo info) {
            mWifiLockInfo = info;
            duration.postValue(info.getFaceDisableTime());

            isClosedLockDensity = info.getBodySensor() == 4;

            if (FunctionUtil.containsAnyFunction(info.getFunctionSet(), 0x112)) {
                support30s.postValue(true);
                support60s.postValue(true);
            }

            updateState();
        }



        /**
         * Builds a label by plain concatenation. For example, 30 gives "30" followed directly by
         * the localized second_time string.
         */
        public String getSeconds(int duration) {
            String time = LanguageUtil.mContext.getResources().getString(R.string.second_time);
            return duration + time;
        }

        public void onDurationClick(int duration) {
            this.duration.postValue(duration);
        }


        public boolean isThingsDevice() {
            // A value of 1 sends changeState down the property-setting path instead of the raw BLE
            // command.
            return mWifiLockInfo.getIsThingModel() == 1;
        }

        private boolean isClosedLockDensity = false;

        public boolean isClosedLockDensity() {
            return isClosedLockDensity;
        }

        public static boolean readClosedLockDensity(CloseIntervalViewModel viewModel) {
            return viewModel.isClosedLockDensity;
        }

        private void switchForThingsDevice(int duration) {
            // Things-model locks receive the value as the p_face_prevent_duration property of
            // lock_service. These callbacks use setValue, so they must arrive on the main thread.
            // duration is updated only on success, and before setResult, so the observer reads the
            // new value.
            ApiManager.getInstance().getRequestSender().setPropertiesMixed(new WifiLockCallback() {
                @Override
                public void onError(int errorCode, Exception e) {
                    super.onError(errorCode, e);
                    // failResult comes from WifiLockCallback; the error code and exception go only
                    // to the superclass.
                    CloseIntervalViewModel.this.setResult.setValue(failResult);
                }

                @Override
                public void onSuccess(BaseResult baseResult) {
                    CloseIntervalViewModel.this.duration.setValue(duration);
                    CloseIntervalViewModel.this.setResult.setValue(baseResult);
                }
            }, mWifiLockInfo.getWifiSN(), mWifiLockInfo.getBleMac(), new PropertyValue("p_face_prevent_duration", "lock_service", duration));
        }

        public static void switchThings(CloseIntervalViewModel viewModel, int duration) {
            viewModel.switchForThingsDevice(duration);
        }
    }

    // Sends the new duration to the lock over BLE, then reports it to the server
    public void changeState(int duration) {
        // The BLE connection is looked up by MAC even for things-model locks, so a missing
        // connection fails both paths with a retry message.
        BleConnection2 connection = BleManager.getInstance().getConnectionByMac(mWifiLockInfo.getBleMac());
        if (connection == null) {
            BaseResult baseResult = new BaseResult();
            baseResult.setMsg(SelsavexApplication.getStringByResId(R.string.ble_not_conn_retry_pls));
            viewModel.setResult.postValue(baseResult);
            return;
        }
        if (viewModel.isThingsDevice()) {
            CloseIntervalViewModel.switchThings(viewModel, duration);
            return;
        }
        // The command body is three bytes with the duration last; for example, 30 gives {5, 0,
        // 30}. The cast keeps the low eight bits, so the value travels in one byte.
        byte[] data = new byte[3];
        data[0] = 5;
        data[1] = 0;
        if (duration == 0) {
            data[2] = 0;
        } else {
            data[2] = (byte) duration;
        }
        // Command 0x48 is framed with the connection's BLE auth key. The callback is keyed on the
        // cmd and tsn parsed back out of the built packet, so only this request's reply completes
        // it, and it gives up after 10000 ms.
        byte[] casBytes = LockCommandPacket.buildPayloadPacket((byte) 0x48, data, connection.getBleDevice().getAuthKey().getBleAuthKey());
        connection.registerCallback(new BleCommandCallback(PacketFrame2.parseCmd(casBytes), PacketFrame2.parseTsn(casBytes), 10000L) {
            @Override
            public void onResponse(BleDevice bleDevice, PacketFrame2 packetFrame2, String bleMac) {
                // The reply payload is decrypted with the device's pwds. A first byte of 0 means
                // the lock accepted the value, and only then is it reported to the server.
                byte[] originalData = ByteUtils3.decrypt(packetFrame2.extractPayload(), bleDevice.getPwds());
                if (originalData[0] == 0) {
                    HashMap<String, Integer> params = new HashMap<>();
                    params.put("faceDisableTime", duration);
                    // Reports type 19 with the faceDisableTime map. The local duration and the
                    // shared lock info change only after the server confirms.
                    ApiRequests.setDeviceReport(mWifiLockInfo.getWifiSN(), 19, params).subscribe(new ResultObserver<BaseResult>() {
                        @Override
                        public void onFailed(BaseResult apiResult) {
                            viewModel.setResult.postValue(apiResult);
                        }

                        @Override
                        public void onSuccess(BaseResult apiResult) {
                            viewModel.duration.postValue(duration);
                            viewModel.setResult.postValue(apiResult);
                            shareViewModel.getCurrentWifiLockInfo().setFaceDisableTime(duration);
                        }

                        @Override
                        public void onError(Throwable e, String errorMsg) {
                            super.onError(e, errorMsg);
                            BaseResult baseResult = new BaseResult();
                            baseResult.setMsg(errorMsg);
                            viewModel.setResult.postValue(baseResult);

                        }
                    });
                } else {
                    // Any nonzero status is treated as a failure: byte 4 of the raw frame becomes
                    // a message through BleProtocolFailedException and is reported with code -1.
                    BaseResult baseResult = new BaseResult();
                    baseResult.setMsg(new BleProtocolFailedException(packetFrame2.getData()[4] & 0xff).getMessage());
                    baseResult.setCode(-1);
                    viewModel.setResult.postValue(baseResult);
                }
                Logger5.log("收到原始数据是   " + ByteUtils3.bytesToHex(packetFrame2.getData()));
            }

            @Override
            public void onTimeout() {
                // A missing reply is reported with code -2, which keeps it apart from the -1
                // protocol failure.
                BaseResult baseResult = new BaseResult();
                baseResult.setMsg(SelsavexApplication.getStringByResId(R.string.op_timeout_retry_pls));
                baseResult.setCode(-2);
                viewModel.setResult.postValue(baseResult);
            }
        });
        // The callback is registered before the write so the reply can be matched. The packet goes
        // to characteristic 0000ffe5 with no write callback.
        connection.writeData("0000ffe5-0000-1000-8000-00805f9b34fb", casBytes, null);
    }

    public class DurationClickHandler extends BaseClickProxy {

        /**
         * The tapped duration is posted first, so the selection shows even if the send is
         * abandoned below.
         */
        public void onDurationSelected(int duration) {
            viewModel.duration.postValue(duration);
            if (!NetworkUtils.isNetworkConnected(MyApplication.getInstance())) {
                showNoNetToast();
                return;
            }

            BleConnection2 connection = BleManager.getInstance().getConnectionByMac(shareViewModel.getCurrentWifiLockInfo().getBleMac());
            // A short-BLE lock that is not connected gets the press dialog. Its button only starts
            // scanning and connecting; this tap is not sent again afterwards.
            if (FunctionUtil.isShortBle(shareViewModel.getCurrentWifiLockInfo().getFunctionSet()) &&
                    (connection == null || !connection.isConnected())) {
                DialogUtils.showBlePressDialog(CloseIntervalActivity.this, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showLoading(getString(R.string.ble_connecting));

                        shareViewModel.scanAndConnectBleDevices(shareViewModel.getCurrentWifiLockInfo().getBleMac());
                    }
                }, shareViewModel.getCurrentWifiLockInfo().getPid());
                return;
            }
            // If BLE is ready, the change is sent at once. Otherwise this waits on BLE state: it
            // sends on state 2, shows a failure toast on any negative state, and ignores every
            // other state.
            if (shareViewModel.isBleReady(shareViewModel.getCurrentWifiLockInfo().getBleMac())) {
                startChange(CloseIntervalActivity.this, duration);
            } else {
                // Drops this activity's earlier BLE observers so repeated taps do not stack
                // waiters that would each send a change. removeObservers removes every observer
                // tied to this owner.
                if (shareViewModel.getBLEState().hasActiveObservers()) {
                    shareViewModel.getBLEState().removeObservers(CloseIntervalActivity.this);
                }
                shareViewModel.getBLEState().observe(CloseIntervalActivity.this,
                        new Observer<BleStateEvent>() {
                            @Override
                            public void onChanged(BleStateEvent bleState) {
                                if (bleState.state == 2) {
                                    // Each observer removes itself once it reaches a final state,
                                    // so one connection attempt triggers at most one send.
                                    shareViewModel.getBLEState().removeObserver(this);
                                    hideLoading();
                                    startChange(CloseIntervalActivity.this, duration);
                                } else if (bleState.state < 0) {
                                    shareViewModel.getBLEState().removeObserver(this);
                                    hideLoading();
                                    toast(getString(R.string.ble_connect_fail));
                                }
                            }
                        });
                // The lambda shows the connecting overlay, which the state observer hides on
                // success or failure.
                shareViewModel.scanAndConnectBleDevicesWithTips(CloseIntervalActivity.this, shareViewModel.getCurrentWifiLockInfo().getBleMac(), () -> showConnecting());
            }
        }

        public final void showConnecting() {
            showLoading(getString(R.string.ble_connecting));
        }
    }
}
