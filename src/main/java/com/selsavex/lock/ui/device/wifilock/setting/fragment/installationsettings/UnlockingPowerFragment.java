/*
 * Lets the user pick one of three lock opening-force levels. A tap first checks that the lock's
 * Bluetooth link is up; if it is not, the fragment starts a scan-and-connect instead. If the link
 * is up, thing-model locks get the level through a cloud property write. Other locks get an
 * encrypted Bluetooth command, and once the lock acknowledges it the level is reported to the
 * server. Every outcome is posted to UnlockingPowerViewModel.setResult, whose observer in init
 * hides the loading indicator and shows a toast or a dialog. The chosen level is also written back
 * into the WifiLockInfo held by the application-scoped ShareViewModel.
 */
package com.selsavex.lock.ui.device.wifilock.setting.fragment.installationsettings;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.SelsavexApplication;
import com.selsavex.lock.BR;
import com.selsavex.lock.R;
import com.selsavex.lock.base.mvvm.BaseViewModel;
import com.selsavex.lock.ble.model.BleDevice;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.publiclibrary.ble.BleProtocolFailedException;
import com.selsavex.lock.ui.base.BaseFragment;
import com.selsavex.lock.utils.DialogUtils;
import com.selsavex.lock.utils.FunctionUtil;
import com.selsavex.lock.viewModel.ShareViewModel;
import com.selsavex.lock.widget.CommonAlertDialog;

import java.util.HashMap;

import unnamed.BleCommandCallback;
import unnamed.BleConnection2;
import unnamed.BleManager;
import unnamed.BaseClickProxy;
import unnamed.ApiManager;
import unnamed.ApiRequests;
import unnamed.ByteUtils3;
import unnamed.ClickUtils;
import unnamed.DataBindingConfig;
import unnamed.BleStateEvent;
import unnamed.LockCommandPacket;
import unnamed.Logger5;
import unnamed.PacketFrame2;
import unnamed.PropertyValue;
import unnamed.ResultObserver;
import unnamed.WifiLockCallback;

public class UnlockingPowerFragment extends BaseFragment {
    /**
     * Fragment-scoped state holding the lock's MAC, its Wi-Fi serial number, the level shown on
     * screen and result events; it is assigned in initViewModel and must exist before
     * getDataBindingConfig and init run.
     */
    private UnlockingPowerViewModel viewModel;
    /**
     * Application-scoped, so the WifiLockInfo it returns is the same object other screens read;
     * setOpenForce calls here change what those screens see.
     */
    ShareViewModel shareViewModel;


    @Override
    public DataBindingConfig getDataBindingConfig() {
        // The layout binds the view model as BR.viewModel and an OpenForceHandler as
        // BR.clickEvent, so the three applyOpenForce methods are called from the layout's click
        // bindings.
        return new DataBindingConfig(R.layout.unlocking_power_fragment, BR.viewModel, viewModel).addBindingParam(BR.clickEvent, new OpenForceHandler());
    }

    @Override
    public void init(ViewDataBinding binding, Bundle savedInstanceState) {
        // init copies bleMac and bleWifiSn before any click handler can read them; the current
        // level is then posted, so the UI starts at 0 until that post is delivered.
        viewModel.init(shareViewModel.getCurrentWifiLockInfo());
        viewModel.openForce.postValue(shareViewModel.getCurrentWifiLockInfo().getOpenForce());
        viewModel.setResult.observe(this, new Observer<BaseResult>() {
            @Override
            public void onChanged(BaseResult result) {
                hideLoading();
                // Only code 200 counts as success; the timeout (-2) and lock-refusal (-1) results
                // built below always land in the dialog branch, with their message or a generic
                // fallback.
                if (result.getCode() != 200) {
                    showMsgDialog(getString(R.string.tips), result.getMsg() != null ? result.getMsg() : getString(R.string.set_fail_retry_pls), getString(R.string.back), getString(R.string.retry), new CommonAlertDialog.AlertDialogButtonCallback() {
                        @Override
                        public void onCancelClick(View view) {

                        }

                        @Override
                        public void onConfirm(View view, String content) {

                        }
                    });
                } else {
                    toast(result.getMsg());
                }
            }
        });
        shareViewModel.getBLEState().observe(this, new Observer<BleStateEvent>() {
            @Override
            public void onChanged(BleStateEvent event) {
                // State 2 is handled as connected and negative states as failed; any other state
                // leaves the loading indicator that connectDevice showed still on screen.
                if (event.state == 2) {
                    hideLoading();
                    toast(getString(R.string.ble_connect_successfully));
                } else if (event.state < 0) {
                    hideLoading();
                    toast(getString(R.string.ble_connect_fail));
                }
            }
        });
    }

    @Override
    public void initViewModel() {
        // Fragment scope gives this screen its own view model, while application scope shares
        // ShareViewModel and its lock info across the app.
        viewModel = getFragmentScopeViewModel(UnlockingPowerViewModel.class);
        shareViewModel = getApplicationScopeViewModel(ShareViewModel.class);
    }

    /**
     * Click target for the layout; each applyOpenForceN differs only in the level it sends, and
     * every path ends by posting to viewModel.setResult or starting a connection.
     */
    public class OpenForceHandler extends BaseClickProxy {

        public void applyOpenForce1() {
            // Taps within 1000 ms of the last allowed one, keyed on this binding's hash, are
            // dropped, as are taps for the level already shown; openForce starts at 0, so
            // getValue() is never null here.
            if (ClickUtils.isClickAllowed(getBinding().hashCode(), 1000L) && viewModel.openForce.getValue() != 1) {
                // The connection is looked up by the MAC that viewModel.init stored; if there is
                // none or it is down, the code skips to the connect path at the end.
                BleConnection2 connection = BleManager.getInstance().getConnectionByMac(viewModel.bleMac);

                if (connection != null && connection.isConnected()) {
                    showLoading(getString(R.string.setting_up_wait));

                    // Thing-model locks (flag 1) are set through the cloud API, with no Bluetooth
                    // command sent.
                    if (shareViewModel.getCurrentWifiLockInfo().getIsThingModel() == 1) {
                        setThingModelOpenForce(1);
                    } else {
                        // Command 69 carries four bytes: the level in the second, 0xff in the
                        // other three. The frame is built with the device's Bluetooth auth key.
                        byte[] cmdPacket = LockCommandPacket.buildPayloadPacket((byte) 69,
                                new byte[]{(byte) 0xff, 1, (byte) 0xff, (byte) 0xff}, connection.getBleDevice().getAuthKey().getBleAuthKey());

                        // The callback is registered before sendCommand so a fast reply is not
                        // missed; it is matched by the command and TSN parsed from the same
                        // packet, and fires onTimeout after 10000 ms with no reply.
                        connection.addCommandCallback(new BleCommandCallback(PacketFrame2.parseCmd(cmdPacket), PacketFrame2.parseTsn(cmdPacket),
                                10000L) {

                            @Override
                            public void onTimeout() {
                                BaseResult result = new BaseResult();
                                result.setMsg(SelsavexApplication.getStringByResId(R.string.op_timeout_retry_pls));
                                // Code -2 marks a timeout, so the result observer shows the retry
                                // dialog with the timeout text.
                                result.setCode(-2);
                                viewModel.setResult.postValue(result);
                            }

                            @Override
                            public void onReceived(BleDevice device, PacketFrame2 pkt, String cmdStr) {
                                byte[] pr = pkt.extractPayload();
                                // The reply payload is decrypted with the device's keys, and its
                                // first byte is the status; 0 means the lock accepted the level.
                                pr = ByteUtils3.decrypt(pr, device.getPwds());
                                int status = pr[0];
                                if (status != 0) {
                                    BaseResult result = new BaseResult();
                                    // The error code comes from byte 4 of the raw frame, masked to
                                    // 0–255, not from the decrypted payload.
                                    BleProtocolFailedException bleProtocolFailedException = new BleProtocolFailedException(pkt.getData()[4] & 0xff);
                                    result.setMsg(bleProtocolFailedException.getMessage());
                                    result.setCode(-1);
                                    viewModel.setResult.postValue(result);
                                } else {
                                    // The screen and the cached lock info are only updated after
                                    // the server report succeeds, not on the lock's
                                    // acknowledgement alone.
                                    uploadOpenForce(1, viewModel.bleWifiSn);
                                }
                                Logger5.debug("收到原始数据是   " + ByteUtils3.bytesToHex(pkt.getData()));
                            }
                        });

                        connection.sendCommand("", cmdPacket, null);
                    }

                    return;
                }

                // Locks whose function set has 170 first get a dialog asking the user to act on
                // the lock before connecting; others start scanning right away.
                if (FunctionUtil.containsAnyFunction(shareViewModel.getCurrentWifiLockInfo().getFunctionSet(), 170)) {
                    startBleConnectWithTips(UnlockingPowerFragment.this);
                } else {
                    startBleConnect(UnlockingPowerFragment.this);
                }
            }
        }

        /**
         * Same flow as applyOpenForce1 with level 2, plus a press-dialog branch inside the
         * connected check.
         */
        public void applyOpenForce2() {
            if (ClickUtils.isClickAllowed(getBinding().hashCode(), 1000L) && viewModel.openForce.getValue() != 2) {
                BleConnection2 connection = BleManager.getInstance().getConnectionByMac(viewModel.bleMac);

                if (connection != null && connection.isConnected()) {
                    if (!connection.isConnected()) {
                        DialogUtils.showBlePressDialog(getActivity(), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showLoading(getString(R.string.ble_connecting));
                                shareViewModel.scanAndConnectBleDevices(UnlockingPowerFragment.getViewModel(UnlockingPowerFragment.this).bleMac);
                            }
                        }, shareViewModel.getCurrentWifiLockInfo().getPid());
                        return;
                    }
                    showLoading(getString(R.string.setting_up_wait));

                    if (shareViewModel.getCurrentWifiLockInfo().getIsThingModel() == 1) {
                        setThingModelOpenForce(2);
                    } else {
                        byte[] cmdPacket = LockCommandPacket.buildPayloadPacket((byte) 69,
                                new byte[]{(byte) 0xff, 2, (byte) 0xff, (byte) 0xff}, connection.getBleDevice().getAuthKey().getBleAuthKey());

                        connection.addCommandCallback(new BleCommandCallback(PacketFrame2.parseCmd(cmdPacket), PacketFrame2.parseTsn(cmdPacket),
                                10000L) {

                            @Override
                            public void onTimeout() {
                                BaseResult result = new BaseResult();
                                result.setMsg(SelsavexApplication.getStringByResId(R.string.op_timeout_retry_pls));
                                result.setCode(-2);
                                viewModel.setResult.postValue(result);
                            }

                            @Override
                            public void onReceived(BleDevice device, PacketFrame2 pkt, String cmdStr) {
                                byte[] pr = pkt.extractPayload();
                                pr = ByteUtils3.decrypt(pr, device.getPwds());
                                int status = pr[0];
                                if (status != 0) {
                                    BaseResult result = new BaseResult();
                                    BleProtocolFailedException bleProtocolFailedException = new BleProtocolFailedException(pkt.getData()[4] & 0xff);
                                    result.setMsg(bleProtocolFailedException.getMessage());
                                    result.setCode(-1);
                                    viewModel.setResult.postValue(result);
                                } else {
                                    uploadOpenForce(2, viewModel.bleWifiSn);
                                }
                                Logger5.debug("收到原始数据是   " + ByteUtils3.bytesToHex(pkt.getData()));
                            }
                        });

                        connection.sendCommand("", cmdPacket, null);
                    }
                    return;
                }

                if (FunctionUtil.containsAnyFunction(shareViewModel.getCurrentWifiLockInfo().getFunctionSet(), 170)) {
                    startBleConnectWithTips(UnlockingPowerFragment.this);
                } else {
                    startBleConnect(UnlockingPowerFragment.this);
                }
            }
        }

        /**
         * Same flow as applyOpenForce2 with level 3 as both the target and the payload's second
         * byte.
         */
        public void applyOpenForce3() {
            if (ClickUtils.isClickAllowed(getBinding().hashCode(), 1000L) && viewModel.openForce.getValue() != 3) {
                BleConnection2 connection = BleManager.getInstance().getConnectionByMac(viewModel.bleMac);

                if (connection != null && connection.isConnected()) {
                    if (!connection.isConnected()) {
                        DialogUtils.showBlePressDialog(getActivity(), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showLoading(getString(R.string.ble_connecting));
                                shareViewModel.scanAndConnectBleDevices(UnlockingPowerFragment.getViewModel(UnlockingPowerFragment.this).bleMac);
                            }
                        }, shareViewModel.getCurrentWifiLockInfo().getPid());
                        return;
                    }
                    showLoading(getString(R.string.setting_up_wait));
                    if (shareViewModel.getCurrentWifiLockInfo().getIsThingModel() == 1) {
                        setThingModelOpenForce(3);
                    } else {
                        byte[] cmdPacket = LockCommandPacket.buildPayloadPacket((byte) 69,
                                new byte[]{(byte) 0xff, 3, (byte) 0xff, (byte) 0xff}, connection.getBleDevice().getAuthKey().getBleAuthKey());

                        connection.addCommandCallback(new BleCommandCallback(PacketFrame2.parseCmd(cmdPacket), PacketFrame2.parseTsn(cmdPacket),
                                10000L) {

                            @Override
                            public void onTimeout() {
                                BaseResult result = new BaseResult();
                                result.setMsg(SelsavexApplication.getStringByResId(R.string.op_timeout_retry_pls));
                                result.setCode(-2);
                                viewModel.setResult.postValue(result);
                            }

                            @Override
                            public void onReceived(BleDevice device, PacketFrame2 pkt, String cmdStr) {
                                byte[] pr = pkt.extractPayload();
                                pr = ByteUtils3.decrypt(pr, device.getPwds());
                                int status = pr[0];
                                if (status != 0) {
                                    BaseResult result = new BaseResult();
                                    BleProtocolFailedException bleProtocolFailedException = new BleProtocolFailedException(pkt.getData()[4] & 0xff);
                                    result.setMsg(bleProtocolFailedException.getMessage());
                                    result.setCode(-1);
                                    viewModel.setResult.postValue(result);
                                } else {
                                    uploadOpenForce(3, viewModel.bleWifiSn);
                                }
                                Logger5.debug("收到原始数据是   " + ByteUtils3.bytesToHex(pkt.getData()));
                            }
                        });

                        connection.sendCommand("", cmdPacket, null);
                    }
                    return;
                }

                if (FunctionUtil.containsAnyFunction(shareViewModel.getCurrentWifiLockInfo().getFunctionSet(), 170)) {
                    startBleConnectWithTips(UnlockingPowerFragment.this);
                } else {
                    startBleConnect(UnlockingPowerFragment.this);
                }
            }
        }

        /**
         * Writes property p_opening_force in service lock_service for the current lock's serial
         * and MAC; the level is applied locally only in onSuccess.
         */
        public final void setThingModelOpenForce(int openForce) {
            ApiManager.getInstance().getRequestSender().setPropertiesMixed(new WifiLockCallback() {
                @Override
                public void onSuccess(BaseResult baseResult) {
                    // On success the view model's level and the shared lock info both change, and
                    // currentWiFiLockInfo is set again with the same object so its observers are
                    // told of the change.
                    viewModel.openForce.postValue(openForce);
                    shareViewModel.getCurrentWifiLockInfo().setOpenForce(openForce);
                    shareViewModel.currentWiFiLockInfo.setValue(shareViewModel.getCurrentWifiLockInfo());
                    viewModel.setResult.postValue(baseResult);
                }


                @Override
                public void onError(int code, Exception ex) {
                    super.onError(code, ex);
                    // Unlike the other paths this uses setValue, so the callback is expected on
                    // the main thread.
                    viewModel.setResult.setValue(failResult);
                }

            }, shareViewModel.getCurrentWifiLockInfo().getWifiSN(), shareViewModel.getCurrentWifiLockInfo().getBleMac(), new PropertyValue("p_opening_force", "lock_service", openForce));
        }

        /**
         * Sends report type 12 with the body {"openForce": level} for the given Wi-Fi serial, then
         * mirrors the outcome into the view model and the shared lock info.
         */
        private void uploadOpenForce(int openForce, String sn) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("openForce", openForce);
            ApiRequests.setDeviceReport(sn, 12, map).subscribe(new ResultObserver<BaseResult>() {

                @Override
                public void onSuccess(BaseResult result) {
                    viewModel.openForce.postValue(openForce);
                    viewModel.setResult.postValue(result);
                    // Only the cached object is changed here; currentWiFiLockInfo is not re-set,
                    // unlike in setThingModelOpenForce.
                    shareViewModel.getCurrentWifiLockInfo().setOpenForce(openForce);
                }

                @Override
                public void onFailed(BaseResult result) {
                    viewModel.setResult.postValue(result);
                    // A failed report resets the cached level to 0, while viewModel.openForce
                    // keeps showing the previous level.
                    shareViewModel.getCurrentWifiLockInfo().setOpenForce(0);
                }

                @Override
                public void onError(Throwable e, String des) {
                    super.onError(e, des);
                    // Only the message is filled in, so the dialog text is the description passed
                    // to onError.
                    BaseResult result = new BaseResult();
                    result.setMsg(des);
                    viewModel.setResult.postValue(result);
                    shareViewModel.getCurrentWifiLockInfo().setOpenForce(0);
                }
            });
        }
    }

    /**
     * Plain holder for the screen's state; the fragment's handlers read bleMac and bleWifiSn and
     * write openForce and setResult directly.
     */
    public static class UnlockingPowerViewModel extends BaseViewModel {
        public MutableLiveData<Integer> openForce;
        public String bleMac;
        public String bleWifiSn;
        public final MutableLiveData<BaseResult> setResult;
        public MutableLiveData<Boolean> supportHigherOption;

        public UnlockingPowerViewModel() {
            // Starting at 0 keeps openForce non-null, and 0 is none of the three levels, so the
            // first tap on any level is never skipped.
            openForce = new MutableLiveData<>(0);
            setResult = new MutableLiveData<>();
            supportHigherOption = new MutableLiveData<>(false);
        }

        /**
         * Must be called before any click handler runs, since those read bleMac and bleWifiSn; it
         * also derives supportHigherOption from whether the function set contains 218.
         */
        public void init(WifiLockInfo wifiLockInfo) {
            this.bleMac = wifiLockInfo.getBleMac();
            this.bleWifiSn = wifiLockInfo.getWifiSN();
            int fun = 218;
            supportHigherOption.setValue(FunctionUtil.containsAnyFunction(wifiLockInfo.getFunctionSet(), fun));
        }
    }

    /**
     * Static accessor used by the anonymous listeners in OpenForceHandler to reach the fragment's
     * view model.
     */
    public static UnlockingPowerViewModel getViewModel(UnlockingPowerFragment fragment) {
        return fragment.viewModel;
    }

    public static void startBleConnect(UnlockingPowerFragment fragment) {
        fragment.connectDevice();
    }

    public static void startBleConnectWithTips(UnlockingPowerFragment fragment) {
        fragment.connectDeviceWithTips();
    }

    /**
     * Shows the connecting indicator, which the BLE-state observer in init hides once the state
     * becomes 2 or negative.
     */
    private void connectDevice() {
        showLoading(getString(R.string.ble_connecting));
        shareViewModel.scanAndConnectBleDevices(shareViewModel.getCurrentWifiLockInfo().getBleMac());
    }

    /**
     * The indicator and scan start only when the user confirms the dialog; the lock's pid is
     * passed so the dialog can match the lock model.
     */
    private void connectDeviceWithTips() {
        DialogUtils.showBlePressDialog(getActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading(getString(R.string.ble_connecting));
                shareViewModel.scanAndConnectBleDevices(shareViewModel.getCurrentWifiLockInfo().getBleMac());
            }
        }, shareViewModel.getCurrentWifiLockInfo().getPid());
    }
}
