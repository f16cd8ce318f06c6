/*
 * Lets the user switch a Wi-Fi lock between a normal mode and a power-saving mode over Bluetooth.
 * The click value stored in ChangeWifiModeViewModel.clickEvent is observed here. If the lock's BLE
 * link is ready the command is sent at once; otherwise the activity scans and connects, and sends
 * once the shared BLE state reports connected. sendData picks the packet from the click value, the
 * lock's reply is decrypted and checked, and on success the new mode is reported to the server.
 * Outcomes are posted to setResult, whose observer shows the message and, on code 200, stores the
 * mode in the shared WifiLockInfo.
 */
package com.selsavex.lock.ui.device.wifilock.setting.changewifi;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.SelsavexApplication;
import com.selsavex.lock.R;
import com.selsavex.lock.ble.model.BleDevice;
import com.selsavex.lock.databinding.ChangeWifiModeActivityBindingImpl;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.publiclibrary.ble.BleProtocolFailedException;
import com.selsavex.lock.ui.device.add.blewifi.baseble.BaseBleActivity;
import com.selsavex.lock.utils.LanguageUtil;
import com.selsavex.lock.viewModel.ShareViewModel;
import com.selsavex.lock.widget.CommonAlertDialog;

import java.util.HashMap;

import unnamed.ApiRequests;
import unnamed.BleCommandCallback;
import unnamed.BleConnection2;
import unnamed.BleManager;
import unnamed.BleStateEvent;
import unnamed.ByteUtils3;
import unnamed.HexUtil;
import unnamed.LockCommandPacket;
import unnamed.Logger5;
import unnamed.PacketFrame2;
import unnamed.ResultObserver;

public class ChangeWifiModeActivity extends BaseBleActivity<ChangeWifiModeViewModel, ChangeWifiModeActivityBindingImpl> {

    /**
     * Application-scoped model holding the current WifiLockInfo and the BLE state; assigned in
     * initData and read by every send path.
     */
    private ShareViewModel shareViewModel;

    private void backPress() {
        this.finish();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finish runs after super.onBackPressed, so the activity closes even if the base handling
        // does not.
        backPress();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContent(R.layout.change_wifi_mode_activity);
        super.onCreate(savedInstanceState);
    }


    @Override
    public void initData() {
        shareViewModel = getApplicationScopeViewModel(ShareViewModel.class);
        // The view model starts from the current lock's info and its stored connect model, which
        // the 200 branch below writes back after a change.
        viewModel.setWifiLockInfo(shareViewModel.getCurrentWifiLockInfo());
        viewModel.mConnectModel.setValue(shareViewModel.getCurrentWifiLockInfo().getConnectModel());
        viewModel.clickEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer clickEvent) {
                // A ready link ignores the click value here, because sendData re-reads clickEvent
                // to pick the mode.
                if (shareViewModel.isBleReady(shareViewModel.getCurrentWifiLockInfo().getBleMac())) {
                    sendData();
                    return;
                } else if (clickEvent == 1) {
                    if (shareViewModel.isBleReady(shareViewModel.getCurrentWifiLockInfo().getBleMac())) {
                        setSavePowerMode();
                        return;
                    } else {
                        //监听蓝牙连接状态改变

                        if (shareViewModel.getBLEState().hasActiveObservers()) {
                            // Observers this activity registered on an earlier click are dropped,
                            // so a later connect event sends the command once rather than once per
                            // click.
                            shareViewModel.getBLEState().removeObservers(ChangeWifiModeActivity.this);
                        }
                        shareViewModel.getBLEState().observe(ChangeWifiModeActivity.this, new Observer<BleStateEvent>() {
                            @Override
                            public void onChanged(BleStateEvent bleStateEvent) {
                                hideLoading();
                                // hideLoading always runs first; state 2 sends the command for the
                                // current clickEvent, any negative state only shows the failure
                                // toast, and other states do nothing more.
                                if (bleStateEvent.state == 2) {
                                    //当前是已连接状态
                                    sendData();
                                } else if (bleStateEvent.state < 0) {
                                    //当前是连接失败的状态，
                                    ToastUtils.showShort(LanguageUtil.mContext.getString(R.string.ble_connect_fail));
                                }
                            }
                        });
                        // showConnectingTips is passed as the callback for showing the connecting
                        // tip during the scan and connect.
                        shareViewModel.scanAndConnectBleDevicesWithTips(ChangeWifiModeActivity.this, shareViewModel.getCurrentWifiLockInfo().getBleMac(), () -> showConnectingTips());
                        return;

                    }

                } else if (clickEvent == 2) {
                    if (shareViewModel.isBleReady(shareViewModel.getCurrentWifiLockInfo().getBleMac())) {
                        setNormalMode();
                        return;
                    } else {
                        //监听蓝牙连接状态改变
                        if (shareViewModel.getBLEState().hasActiveObservers()) {
                            shareViewModel.getBLEState().removeObservers(ChangeWifiModeActivity.this);
                        }
                        shareViewModel.getBLEState().observe(ChangeWifiModeActivity.this, new Observer<BleStateEvent>() {
                            @Override
                            public void onChanged(BleStateEvent bleStateEvent) {
                                hideLoading();
                                if (bleStateEvent.state == 2) {
                                    //当前是已连接状态
                                    sendData();
                                } else if (bleStateEvent.state < 0) {
                                    //当前是连接失败的状态，
                                    ToastUtils.showShort(LanguageUtil.mContext.getString(R.string.ble_connect_fail));
                                }
                            }
                        });
                        // Same flow as clickEvent 1, with the loading text taken from the
                        // activity's own resources.
                        shareViewModel.scanAndConnectBleDevicesWithTips(ChangeWifiModeActivity.this, shareViewModel.getCurrentWifiLockInfo().getBleMac(), () -> showLoading(getString(R.string.ble_connecting)));
                        return;

                    }
                }
                // Any other click value takes the same connect-then-send path.
                if (shareViewModel.getBLEState().hasActiveObservers()) {
                    shareViewModel.getBLEState().removeObservers(ChangeWifiModeActivity.this);
                }
                shareViewModel.getBLEState().observe(ChangeWifiModeActivity.this, new Observer<BleStateEvent>() {
                    @Override
                    public void onChanged(BleStateEvent bleStateEvent) {
                        hideLoading();
                        if (bleStateEvent.state == 2) {
                            //当前是已连接状态
                            sendData();
                        } else if (bleStateEvent.state < 0) {
                            //当前是连接失败的状态，
                            ToastUtils.showShort(LanguageUtil.mContext.getString(R.string.ble_connect_fail));
                        }
                    }
                });
                shareViewModel.scanAndConnectBleDevicesWithTips(ChangeWifiModeActivity.this, shareViewModel.getCurrentWifiLockInfo().getBleMac(), () -> showConnectingTips());

            }

            private void showConnectingTips() {
                showLoading(LanguageUtil.mContext.getString(R.string.ble_connecting));
            }
        });
        // Each send path ends here: a non-null message is toasted first, then the code picks the
        // follow-up.
        viewModel.setResult.observe(this, (result) -> {
            hideLoading();
            if (result.getMsg() != null) {
                ToastUtils.showShort(result.getMsg());
            }
            // 200 keeps the new mode; -1 comes from a non-zero lock reply and only toasts; any
            // other code, such as the timeout code -2, opens a dialog whose button callbacks are
            // empty.
            switch (result.getCode()) {
                case 200:
                    WifiLockInfo wifiLockInfo = shareViewModel.getCurrentWifiLockInfo();
                    // mConnectModel already holds the reported mode, because uploadResult posts it
                    // before the result.
                    wifiLockInfo.setConnectModel(viewModel.mConnectModel.getValue());
                    shareViewModel.currentWiFiLockInfo.postValue(wifiLockInfo);
                    break;
                case -1:
                    ToastUtils.showShort(getResources().getString(R.string.set_fail_retry_pls));
                    break;
                default:
                    showMsgDialog(getString(R.string.tips),
                            result.getMsg() != null ? result.getMsg() : getString(R.string.set_fail_retry_pls),
                            getString(R.string.back), getString(R.string.retry), new CommonAlertDialog.AlertDialogButtonCallback() {
                                @Override
                                public void onCancelClick(View v) {
                                }

                                @Override
                                public void onConfirm(View v, String input) {
                                }
                            });
                    break;
            }
        });
    }

    /**
     * Example: clickEvent 1 sends FFFFFFFF and reports connectModel 1, while 0 or any other value
     * sends 00000000 and reports 0.
     */
    private void sendData() {
        //1 - 正常模式，其他 - 省电模式
        if (viewModel.clickEvent.getValue() == 1) {
            setNormalMode();
        } else {
            setSavePowerMode();
        }

    }

    private void setSavePowerMode() {
        // Callers reach this only after isBleReady returned true or the BLE state reported 2, so
        // the connection is looked up directly.
        BleConnection2 bleGatt = BleManager.getInstance().getConnectionByMac(shareViewModel.getCurrentWifiLockInfo().getBleMac());
        // The packet carries the value 00000000 and is built with the device's BLE auth key.
        byte[] cmd = LockCommandPacket.buildPayloadPacket((byte) 80, HexUtil.hexToBytes("00000000"), bleGatt.getDevice().getAuthKey().getBleAuthKey());
        // The callback is matched to the reply by the packet's command and TSN, and it is
        // registered before the write so the reply can be caught; after 10 s without a reply,
        // onTimeout posts code -2.
        bleGatt.addCallback(new BleCommandCallback(PacketFrame2.parseCmd(cmd), PacketFrame2.parseTsn(cmd), 10 * 1000) {
            @Override
            public void onTimeout() {
                BaseResult result = new BaseResult();
                result.setMsg(SelsavexApplication.getStringByResId(R.string.op_timeout_retry_pls));
                result.setCode(-2);
                viewModel.setResult.postValue(result);
            }

            @Override
            public void onReceive(BleDevice bleDevice, PacketFrame2 receivePacket, String msg) {
                // The first decrypted payload byte is the status: 0 leads to the server report,
                // and any other value posts code -1 with a message built from byte 4 of the raw
                // data.
                int result = ByteUtils3.decrypt(receivePacket.extractPayload(), bleDevice.getPwds())[0] & 0xFF;
                if (result != 0) {
                    BaseResult baseResult = new BaseResult();
                    baseResult.setMsg(new BleProtocolFailedException(receivePacket.getData()[4] & 0xFF).getMessage());
                    baseResult.setCode(-1);
                    viewModel.setResult.postValue(baseResult);
                } else {
                    // On success, connectModel 0 is reported for the lock's Wi-Fi serial number.
                    uploadResult(0, shareViewModel.getCurrentWifiLockInfo().getWifiSN());
                }
                Logger5.log("收到原始数据是   " + ByteUtils3.bytesToHex(receivePacket.getData()));
            }
        });
        bleGatt.write("0000ffe5-0000-1000-8000-00805f9b34fb", cmd, null);
    }

    /**
     * Reports the new connect model for the device identified by tsnNumber; each outcome is posted
     * to setResult.
     */
    private void uploadResult(int connectModel, String tsnNumber) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("connectModel", connectModel);
        ApiRequests.setDeviceReport(tsnNumber, 17, map)
                .subscribe(new ResultObserver<BaseResult>() {

                    @Override
                    public void onError(Throwable e, String errorMsg) {
                        // A network error posts a result that carries only the error text.
                        super.onError(e, errorMsg);
                        BaseResult baseResult = new BaseResult();
                        baseResult.setMsg(errorMsg);
                        viewModel.setResult.postValue(baseResult);
                    }

                    @Override
                    public void onFailed(BaseResult result) {
                        viewModel.setResult.postValue(result);
                    }

                    @Override
                    public void onSuccess(BaseResult result) {
                        // Posted before setResult so that the 200 branch reads the new mode.
                        viewModel.mConnectModel.postValue(connectModel);
                        viewModel.setResult.postValue(result);

                    }
                });
    }

    @Override
    public void initView() {
        // Keeps the screen on while a command may be waiting for the lock's reply.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        bindingView.includeTitle.setTitleText(getString(R.string.wifi_mode));
        bindingView.includeTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 设置正常模式，成功后上报 connectModel 1
     */
    public void setNormalMode() {
        // This path checks the link itself and does nothing when the link is not ready.
        if (shareViewModel.isBleReady(shareViewModel.getCurrentWifiLockInfo().getBleMac())) {
            BleConnection2 bleGatt = BleManager.getInstance().getConnectionByMac(shareViewModel.getCurrentWifiLockInfo().getBleMac());
            // Same packet layout as setSavePowerMode, with FFFFFFFF as the value; success reports
            // connectModel 1.
            byte[] cmd = LockCommandPacket.buildPayloadPacket((byte) 80, HexUtil.hexToBytes("FFFFFFFF"), bleGatt.getDevice().getAuthKey().getBleAuthKey());
            bleGatt.addCallback(new BleCommandCallback(PacketFrame2.parseCmd(cmd), PacketFrame2.parseTsn(cmd), 10 * 1000) {
                @Override
                public void onTimeout() {
                    BaseResult result = new BaseResult();
                    result.setMsg(SelsavexApplication.getStringByResId(R.string.op_timeout_retry_pls));
                    result.setCode(-2);
                    viewModel.setResult.postValue(result);

                }

                @Override
                public void onReceive(BleDevice bleDevice, PacketFrame2 receivePacket, String msg) {
                    int result = ByteUtils3.decrypt(receivePacket.extractPayload(), bleDevice.getPwds())[0] & 0xFF;
                    if (result != 0) {
                        BaseResult baseResult = new BaseResult();
                        baseResult.setMsg(new BleProtocolFailedException(receivePacket.getData()[4] & 0xFF).getMessage());
                        baseResult.setCode(-1);
                        viewModel.setResult.postValue(baseResult);
                    } else {
                        uploadResult(1, shareViewModel.getCurrentWifiLockInfo().getWifiSN());
                    }
                    Logger5.log("收到原始数据是   " + ByteUtils3.bytesToHex(receivePacket.getData()));
                }
            });
            bleGatt.write("0000ffe5-0000-1000-8000-00805f9b34fb", cmd, null);
        }
    }

    /**
     * Builds and shows a dialog: an empty title hides the title view, and each button appears only
     * when its text is non-empty.
     */
    public CommonAlertDialog showMsgDialog(String title, @NonNull String msg, String secondaryBtnText, String primaryBtnText, CommonAlertDialog.AlertDialogButtonCallback callback) {
        CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder();
        builder.setTitle(title);
        if (TextUtils.isEmpty(title)) {
            builder.hideTitleView();
        }
        if (!TextUtils.isEmpty(secondaryBtnText)) {
            builder.setCancel(secondaryBtnText);
        }
        if (!TextUtils.isEmpty(primaryBtnText)) {
            builder.setConfirm(primaryBtnText);
        }
        builder.setContent2(msg);
        CommonAlertDialog alertDialog = builder.build();
        alertDialog.setCallback(callback);
        alertDialog.show(this);
        return alertDialog;
    }
}
