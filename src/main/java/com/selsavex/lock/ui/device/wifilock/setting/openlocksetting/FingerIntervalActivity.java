/*
 * Lets the user turn the lock's fingerprint-disable setting on or off and reports the outcome.
 * onDurationClick posts the chosen value to ccli, and the activity's ccli observer checks the
 * network and the Bluetooth link, connecting first when needed, before calling changeDuration,
 * which runs toChange on the view model. toChange sends the value either as a cloud property for
 * thing-model locks or as a signed BLE command followed by a server report, and each outcome ends
 * as a BaseResult on setResult. The activity observes setResult, hides loading, and on success
 * copies duration into the shared WifiLockInfo. The static shareViewModel is set in initViewModel
 * and also read inside the view model, so initViewModel must run before any change is sent.
 */
package com.selsavex.lock.ui.device.wifilock.setting.openlocksetting;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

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
import com.selsavex.lock.viewModel.ShareViewModel;

import java.util.HashMap;

import unnamed.ApiManager;
import unnamed.ApiRequests;
import unnamed.BleCommandCallback;
import unnamed.BleConnection2;
import unnamed.BleManager;
import unnamed.BleStateEvent;
import unnamed.ByteUtils3;
import unnamed.DataBindingConfig;
import unnamed.LockCommandPacket;
import unnamed.Logger5;
import unnamed.NetworkUtils2;
import unnamed.PacketFrame2;
import unnamed.PropertyValue;
import unnamed.ResultObserver;
import unnamed.WifiLockCallback;

public class FingerIntervalActivity extends BaseActivity {
    FingerIntervalViewModel viewModel;
    /**
     * Static so that the nested static view model can reach the current WifiLockInfo and BLE MAC
     * from toChange; it holds whatever the latest initViewModel assigned.
     */
    static ShareViewModel shareViewModel;

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // Passes viewModel as the layout's viewModel variable, so it must already be assigned by
        // initViewModel when this runs.
        return DataBindingConfig.create(R.layout.fingerprint_interval_activity, BR.viewModel, viewModel);
    }

    @Override
    public void init(ViewDataBinding binding, Bundle savedInstanceState) {
        viewModel.setResult.observe(this, new Observer<BaseResult>() {
            @Override
            public void onChanged(BaseResult result) {
                if (result==null){
                    return;
                }
                hideLoading();
                // On success the shared WifiLockInfo takes the value the view model stored in
                // duration, and posting currentWiFiLockInfo lets other observers of it see the new
                // setting; on failure only the message is shown.
                if (result.isSuccess()){
                    shareViewModel.getCurrentWifiLockInfo().setFingerDisableSwitch(viewModel.duration.getValue());
                    shareViewModel.currentWiFiLockInfo.postValue(shareViewModel.getCurrentWifiLockInfo());
                    toast(result.getMsg());
                } else {
                    toast(result.getMsg());
                }
            }
        });
        viewModel.ccli.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer duration) {
                // 判断网络可用
                if (!NetworkUtils2.isNetworkConnected(MyApplication.getInstance())) {
                    showNoNetToast();
                    return;
                }
                BleConnection2 y = BleManager.getInstance().getConnectionByMac(shareViewModel.getCurrentWifiLockInfo().getBleMac());
                // A scan is required only when the function set marks the lock as short-range BLE
                // and there is no connected link; every other case goes to the readiness check
                // below.
                boolean needScan = FunctionUtil.isShortBle(shareViewModel.getCurrentWifiLockInfo().getFunctionSet()) && (y == null || !y.isConnected());
                if (needScan) {
                    // The dialog's click only shows the connecting text and starts a scan and
                    // connect to the lock's BLE MAC; no change is sent from this branch.
                    DialogUtils.showBlePressDialog(FingerIntervalActivity.this, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLoading(getString(R.string.ble_connecting));
                            shareViewModel.scanAndConnectBleDevices(shareViewModel.getCurrentWifiLockInfo().getBleMac());
                        }
                    }, shareViewModel.getCurrentWifiLockInfo().getPid());
                }else {
                    // When the link is ready the change goes out at once; otherwise a one-shot BLE
                    // state observer is added and a connection is started.
                    if (shareViewModel.isBleReady(shareViewModel.getCurrentWifiLockInfo().getBleMac())) {
                        FingerIntervalViewModel.changeDuration(viewModel, duration);
                    } else {
                        // 连接蓝牙
                        if (shareViewModel.getBLEState().hasActiveObservers()){
                            // Drops every BLE state observer this activity registered on an
                            // earlier tap, so one connection event does not send the change once
                            // per old observer.
                            shareViewModel.getBLEState().removeObservers(FingerIntervalActivity.this);
                        }
                        shareViewModel.getBLEState().observe(FingerIntervalActivity.this, new Observer<BleStateEvent>() {
                            @Override
                            public void onChanged(BleStateEvent q) {
                                // State 2 sends the change with the value captured from this
                                // click, and any negative state counts as a failure; each of these
                                // branches removes the observer so it fires once, while other
                                // states leave it waiting.
                                if (q.state == 2) {
                                    shareViewModel.getBLEState().removeObserver(this);
                                    hideLoading();
                                    FingerIntervalViewModel.changeDuration(viewModel, duration);
                                } else if (q.state < 0) {
                                    shareViewModel.getBLEState().removeObserver(this);
                                    hideLoading();
                                    toast(getString(R.string.ble_connect_fail));
                                }
                            }
                        });
                        // Starts the connection with a callback that shows the connecting loading
                        // text.
                        shareViewModel.scanAndConnectBleDevicesWithTips(FingerIntervalActivity.this, shareViewModel.
                                getCurrentWifiLockInfo().getBleMac(), () -> showConnectingLoading());
                    }
                }
            }

            private void showConnectingLoading() {
                showLoading(getString(R.string.ble_connecting));
            }
        });
    }

    @Override
    public void initViewModel() {
        // Application scope makes this the same ShareViewModel other screens use, and it supplies
        // the current WifiLockInfo.
        shareViewModel = this.getApplicationScopeViewModel(ShareViewModel.class);
        viewModel = this.getActivityScopeViewModel(FingerIntervalViewModel.class);
        // Seeds duration with the lock's stored fingerDisableSwitch value.
        viewModel.init(shareViewModel.getCurrentWifiLockInfo());
    }


    /**
     * ccli carries a requested value, duration the value confirmed by the lock or cloud, and
     * setResult one BaseResult per attempt.
     */
    public static class FingerIntervalViewModel extends BaseViewModel {
        public MutableLiveData<BaseResult> setResult = new MutableLiveData<>();
        public MutableLiveData<Integer> duration = new MutableLiveData<>();
        public MutableLiveData<Integer> ccli = new MutableLiveData<>();
        private WifiLockInfo info;

        /**
         * Static entry point the activity uses to reach the private toChange.
         */
        public static void changeDuration(FingerIntervalViewModel viewModel, int duration) {
            viewModel.toChange(duration);
        }

        public void init(WifiLockInfo info) {
            this.info = info;
            // postValue delivers later on the main thread, so duration can still be empty right
            // after init returns.
            duration.postValue(info.getFingerDisableSwitch());
        }

        public void onDurationClick(int duration) {
            ccli.postValue(duration);
        }

        /**
         * Thing-model path: writes the value as the p_fingerprint_prevent_enabled property of
         * lock_service through the cloud API, keyed by the lock's Wi-Fi SN and BLE MAC; no BLE
         * command is sent.
         */
        private void switchForThingsDevice(int open) {
            ApiManager.getInstance()
                    .getRequestSender()
                    .setPropertiesMixed(new WifiLockCallback() {
                        @Override
                        public void onSuccess(BaseResult baseResult) {
                            if (baseResult.isSuccess()) {
                                // duration is set before setResult, so the activity's setResult
                                // observer reads the new value when it copies it into
                                // WifiLockInfo.
                                duration.setValue(open);
                            }
                            setResult.setValue(baseResult);
                        }

                        @Override
                        public void onError(int type, Exception e) {
                            super.onError(type, e);
                            setResult.setValue(failResult);
                        }
                    }, info.getWifiSN(), info.getBleMac()
                            , new PropertyValue("p_fingerprint_prevent_enabled", "lock_service", open));
        }

        /**
         * Both paths require an existing BLE connection object; without one, a result carrying
         * only a retry message is posted and nothing is sent.
         */
        private void toChange(int duration) {
            BleConnection2 y = BleManager.getInstance().getConnectionByMac(shareViewModel.getCurrentWifiLockInfo().getBleMac());
            if (y == null) {
                BaseResult result = new BaseResult();
                result.setMsg(SelsavexApplication.getStringByResId(R.string.ble_not_conn_retry_pls));
                setResult.postValue(result);
                return;
            }
            if (info.getIsThingModel() == 1) {
                switchForThingsDevice(duration);
            } else {
                byte[] trueDown;
                // Only 1 selects the payload {2, 0xfe, 0}; 0 or any other value sends {2, 0, 0}.
                if (duration == 1) {
                    trueDown = new byte[]{2, (byte) 0xfe, 0};
                } else {
                    trueDown = new byte[]{2, 0, 0};
                }
                // Frames the payload with command byte 0x48 and the connection's BLE auth key; the
                // command and transaction number parsed back from these bytes identify the reply.
                byte[] duration_bytes = LockCommandPacket.buildPayloadPacket((byte) 0x48, trueDown, y.getDevice().getAuthKey().getBleAuthKey());
                // Registered before writeData so that a reply arriving right after the write
                // already has a match; if no reply comes within 10 000 ms, onTimeout posts code
                // -2.
                y.addCommandCallback(new BleCommandCallback(PacketFrame2.parseCmd(duration_bytes),
                        PacketFrame2.parseTsn(duration_bytes), 10 * 1000L) {
                    @Override
                    public void onTimeout() {
                        BaseResult result = new BaseResult();
                        result.setMsg(SelsavexApplication.getStringByResId(R.string.op_timeout_retry_pls));
                        result.setCode(-2);
                        setResult.postValue(result);
                    }

                    @Override
                    public void onResponse(BleDevice device, PacketFrame2 packetFrame, String uuid) {
                        byte[] bytes = packetFrame.extractPayload();//发送指令后 返回 是否成功
                        // The payload is decrypted with the device's pwds and its first byte is
                        // the status: 0 means the lock took the value, and anything else becomes a
                        // code -1 result whose message comes from the unsigned byte at index 4 of
                        // the raw frame.
                        int code = ByteUtils3.decrypt(bytes, device.getPwds())[0];
                        if (code != 0) {
                            BaseResult result = new BaseResult();
                            result.setMsg(new BleProtocolFailedException(packetFrame.getData()[4] & 0xFF).getMessage());
                            result.setCode(-1);
                            setResult.postValue(result);
                        } else {
                            // After the lock accepts, the value is reported to the server under
                            // fingerDisableSwitch, passing 0x14; duration changes only when this
                            // report succeeds, so a failed report leaves the screen's value as it
                            // was even though the lock has changed.
                            HashMap<String, Object> dd = new HashMap<>();
                            dd.put("fingerDisableSwitch", duration);
                            ApiRequests.setDeviceReport(shareViewModel.getCurrentWifiLockInfo().getWifiSN(), 0x14, dd)
                                    .subscribe(new ResultObserver<BaseResult>() {
                                        @Override
                                        public void onFailed(BaseResult baseResult) {
                                            setResult.postValue(baseResult);
                                        }

                                        @Override
                                        public void onSuccess(BaseResult baseResult) {
                                            FingerIntervalViewModel.this.duration.setValue(duration);
                                            setResult.postValue(baseResult);
                                        }

                                        @Override
                                        public void onError(Throwable e, String errorMsg) {
                                            super.onError(e, errorMsg);
                                            // Network errors get a fresh result that carries only
                                            // the error text.
                                            BaseResult failResult = new BaseResult();
                                            failResult.setMsg(errorMsg);
                                            setResult.postValue(failResult);
                                        }
                                    });
                        }
                        Logger5.debug("收到原始数据是   " + ByteUtils3.bytesToHex(packetFrame.getData()));

                    }
                });
                // Writes the framed command to the characteristic with this UUID; the outcome
                // arrives through the callback registered above.
                y.writeData("0000ffe5-0000-1000-8000-00805f9b34fb", duration_bytes, null);
            }
        }

    }
}
