/*
 * Lets the user set a lock's door-opening direction, where 1 means left and 2 means right, as used
 * by the two click paths. Clicks reach the nested view model through ClickHandler. Locks flagged
 * as thing-model get a cloud property write; other locks get a BLE command, and only after the
 * lock acknowledges it is the new direction reported to the server. The fragment watches the view
 * model's LiveData to show and hide loading dialogs and results, while the static shared view
 * model supplies lock info and the BLE MAC and reports connection state. init, the data binding
 * and every view-model action rely on initViewModel having assigned both view-model fields first.
 */
package com.selsavex.lock.ui.device.wifilock.setting.fragment.installationsettings;

import android.content.Intent;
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
import com.selsavex.lock.base.mvvm.SingleLiveEvent;
import com.selsavex.lock.publiclibrary.ble.BleProtocolFailedException;
import com.selsavex.lock.ui.base.BaseFragment;
import com.selsavex.lock.ui.device.wifilock.setting.DoorOpeningDirectionActivity;
import com.selsavex.lock.utils.DialogUtils;
import com.selsavex.lock.utils.FunctionUtil;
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
import unnamed.ByteUtils3;
import unnamed.ClickUtils;
import unnamed.DataBindingConfig;
import unnamed.Logger5;
import unnamed.LockCommandPacket;
import unnamed.PacketFrame2;
import unnamed.PropertyValue;
import unnamed.ResultObserver;
import unnamed.WifiLockCallback;

/**
 * @Description 开门方向设置
 */
public class DoorOpeningDirectionFragment extends BaseFragment {
    private DoorOpeningDirectionViewModel viewModel;
    /**
     * Static so the static nested view model can reach it; it holds the application-scoped
     * instance assigned in initViewModel.
     */
    private static ShareViewModel shareViewModel;

    /**
     * Passes the fragment's view model into the layout's viewModel variable and a ClickHandler as
     * clickEvent, so viewModel must already be assigned.
     */
    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.door_opening_direction_fragment, BR.viewModel, viewModel)
                .addBindingParam(BR.clickEvent, new ClickHandler());
    }

    @Override
    public void init(ViewDataBinding viewDataBinding, Bundle savedInstanceState) {
        // Seeds the stored direction so that a click on the side already set returns early in
        // leftOpen or rightOpen.
        viewModel.doorDirection.postValue(shareViewModel.getCurrentWifiLockInfo().getOpenDirection());
        // Any code other than 200 counts as failure, including the -1 and -2 results built in the
        // BLE callbacks, and shows the server message or a generic retry text; both dialog
        // callbacks are empty. hideLoading runs first because the loading event below only ever
        // shows the spinner.
        viewModel.setResult.observe(this, result -> {
            hideLoading();
            if (result.getCode() != 200) {
                showMsgDialog(getString(R.string.tips), result.getMsg() != null ? result.getMsg() : getString(R.string.set_fail_retry_pls), getString(R.string.back), getString(R.string.retry), new CommonAlertDialog.AlertDialogButtonCallback() {
                    @Override
                    public void onConfirm(View view, String content) {

                    }

                    @Override
                    public void onCancelClick(View view) {

                    }
                });
            } else {
                toast(result.getMsg());
            }
        });
        // The "setting up" spinner is shown when a command starts; it is dismissed by the
        // setResult observer above.
        viewModel.loading.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    showLoading(getString(R.string.setting_up_wait));
                } else {
                    hideLoading();
                }
            }
        });
        // Drives the separate "connecting" spinner while a BLE scan and connect runs.
        viewModel.booleanShowLoading.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    showLoading(getString(R.string.ble_connecting));
                } else {
                    hideLoading();
                }
            }
        });
    }

    @Override
    public void initViewModel() {
        viewModel = getFragmentScopeViewModel(DoorOpeningDirectionViewModel.class);
        shareViewModel = getApplicationScopeViewModel(ShareViewModel.class);
        // State 2 ends the connecting spinner with a success toast, and any negative state ends it
        // with a failure toast; other states leave it showing.
        shareViewModel.getBLEState().observe(this, new Observer<BleStateEvent>() {
            @Override
            public void onChanged(BleStateEvent bleStateEvent) {
                int state = bleStateEvent.state;
                if (state == 2) {
                    viewModel.booleanShowLoading.postValue(false);
                    toast(getString(R.string.ble_connect_successfully));
                } else if (state < 0) {
                    viewModel.booleanShowLoading.postValue(false);
                    toast(getString(R.string.ble_connect_fail));
                }
            }
        });

    }

    /**
     * Public methods are the click targets bound from the layout through the clickEvent variable.
     */
    public class ClickHandler extends BaseClickProxy {
        /**
         * 点击左开门
         */
        public void onLeftOpenClick(View view) {
            viewModel.leftOpen(view);
        }

        /**
         * 跳转到开门方向页面
         */
        public void onDirectionDetailClick(View view) {
            Intent intent = new Intent(getActivity(), DoorOpeningDirectionActivity.class);
            startActivity(intent);

        }

        /**
         * 点击右开门
         */
        public void onRightOpenClick(View view) {
            viewModel.rightOpen(view);
        }
    }

    public static class DoorOpeningDirectionViewModel extends BaseViewModel {
        /**
         * Starts at 0, which matches neither direction, until init posts the stored value;
         * leftOpen and rightOpen compare it to 1 and 2.
         */
        public final MutableLiveData<Integer> doorDirection = new MutableLiveData(0);
        public final MutableLiveData<BaseResult> setResult = new MutableLiveData<>();
        public final MutableLiveData<Boolean> booleanShowLoading = new MutableLiveData<>();
        /**
         * Single-delivery event used only to show the command spinner.
         */
        public final SingleLiveEvent<Boolean> loading = new SingleLiveEvent<>();

        /**
         * 点击左开门
         */
        public void leftOpen(View view) {
            // Debounces per view: a second click on the same view within 1000 ms is dropped.
            int code = view.hashCode();
            if (!ClickUtils.isClickAllowed(code, 1000L)) {
                return;
            }
            //如果已经是左开门
            if (doorDirection.getValue() == 1) {
                return;
            }
            // With no live connection the method only starts reconnecting and sends nothing, so
            // the user must click again once connected.
            BleConnection2 bleConnection = BleManager.getInstance().getConnection(shareViewModel.getCurrentBleMac());
            if (bleConnection != null && bleConnection.isConnected()) {
                loading.setValue(true);
                // Thing-model locks take the cloud path instead of BLE; loading is already shown
                // for both paths.
                if (shareViewModel.getCurrentWifiLockInfo().getIsThingModel() == 1) {
                    executeThingsModelCommand(1);
                    return;
                }
                // Command byte 69 with a four-byte payload whose first byte is the direction, here
                // 1, built with the device's BLE auth key.
                byte[] openLeftCommand = LockCommandPacket.buildPayloadPacket((byte) 69, new byte[]{1, (byte) 0xff, (byte) 0xff, (byte) 0xff}, bleConnection.getBleDevice().getAuthKey().getBleAuthKey());
                // The callback is matched to the reply by the command and TSN parsed back out of
                // the outgoing packet, with a 10000 ms timeout, and it is registered before
                // sendCommand so the reply has a listener.
                bleConnection.addCallback(new BleCommandCallback(PacketFrame2.parseCmd(openLeftCommand), PacketFrame2.parseTsn(openLeftCommand), 10000l) {
                    @Override
                    public void onTimeout() {
                        // A timeout posts code -2, which the fragment shows as a failure dialog.
                        BaseResult result = new BaseResult();
                        result.setMsg(SelsavexApplication.getStringByResId(R.string.op_timeout_retry_pls));
                        result.setCode(-2);
                        setResult.postValue(result);
                    }

                    @Override
                    public void onReceive(BleDevice bleDevice, PacketFrame2 receiverPacket, String msg) {
                        // Decrypts the reply payload with the device's pwds; a nonzero first byte
                        // is a failure whose error code is read from byte 4 of the raw frame and
                        // posted with code -1.
                        byte[] data = ByteUtils3.decrypt(receiverPacket.extractPayload(), bleDevice.getPwds());
                        if (data[0] != 0) {
                            BaseResult result = new BaseResult();
                            result.setMsg(new BleProtocolFailedException(receiverPacket.getData()[4] & 0xff).getMessage());
                            result.setCode(-1);
                            setResult.postValue(result);
                        } else {
                            // Success here only means the lock accepted the change; the local
                            // direction is not updated until the server report succeeds.
                            uploadResult(1, shareViewModel.getCurrentWifiLockInfo().getWifiSN());
                        }
                        Logger5.log("收到原始数据是   " + ByteUtils3.toHexString(receiverPacket.getData()));
                    }
                });
                bleConnection.sendCommand("", openLeftCommand, null);
            } else {
                // Locks matched by isShortBle first show a dialog built with the product id, and
                // scanning starts only from its button; other locks start scanning at once.
                if (FunctionUtil.isShortBle(shareViewModel.getCurrentWifiLockInfo().getFunctionSet())) {
                    DialogUtils.showBlePressDialog(view.getContext(), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            booleanShowLoading.postValue(true);
                            shareViewModel.scanAndConnectBleDevices(shareViewModel.getCurrentBleMac());
                        }
                    }, shareViewModel.getCurrentWifiLockInfo().getPid());
                } else {
                    booleanShowLoading.postValue(true);
                    shareViewModel.scanAndConnectBleDevices(shareViewModel.getCurrentBleMac());
                }
            }
        }

        /**
         * 点击右开
         */
        public void rightOpen(View view) {
            // Same flow as leftOpen with direction 2, including in the packet stored in the
            // variable named openLeftCommand.
            int code = view.hashCode();
            if (!ClickUtils.isClickAllowed(code, 1000L)) {
                return;
            }
            //如果已经是右开门
            if (doorDirection.getValue() == 2) {
                return;
            }
            BleConnection2 bleConnection = BleManager.getInstance().getConnection(shareViewModel.getCurrentBleMac());
            if (bleConnection != null && bleConnection.isConnected()) {
                loading.setValue(true);
                if (shareViewModel.getCurrentWifiLockInfo().getIsThingModel() == 1) {
                    executeThingsModelCommand(2);
                    return;
                }
                // Command 69 again, now with 2 as the first payload byte.
                byte[] openLeftCommand = LockCommandPacket.buildPayloadPacket((byte) 69, new byte[]{2, (byte) 0xff, (byte) 0xff, (byte) 0xff}, bleConnection.getBleDevice().getAuthKey().getBleAuthKey());
                bleConnection.addCallback(new BleCommandCallback(PacketFrame2.parseCmd(openLeftCommand), PacketFrame2.parseTsn(openLeftCommand), 10000l) {
                    @Override
                    public void onTimeout() {
                        BaseResult result = new BaseResult();
                        result.setMsg(SelsavexApplication.getStringByResId(R.string.op_timeout_retry_pls));
                        result.setCode(-2);
                        setResult.postValue(result);
                    }

                    @Override
                    public void onReceive(BleDevice bleDevice, PacketFrame2 receiverPacket, String msg) {
                        byte[] data = ByteUtils3.decrypt(receiverPacket.extractPayload(), bleDevice.getPwds());
                        if (data[0] != 0) {
                            BaseResult result = new BaseResult();
                            result.setMsg(new BleProtocolFailedException(receiverPacket.getData()[4] & 0xff).getMessage());
                            result.setCode(-1);
                            setResult.postValue(result);
                        } else {
                            // Reports direction 2 under the lock's WiFi serial number once the
                            // lock replied with a zero status byte.
                            uploadResult(2, shareViewModel.getCurrentWifiLockInfo().getWifiSN());
                        }
                        Logger5.log("收到原始数据是   " + ByteUtils3.toHexString(receiverPacket.getData()));
                    }
                });
                bleConnection.sendCommand("", openLeftCommand, null);
            } else {
                // Reconnect path identical to leftOpen's; no command is queued for after the
                // connection.
                if (FunctionUtil.isShortBle(shareViewModel.getCurrentWifiLockInfo().getFunctionSet())) {
                    DialogUtils.showBlePressDialog(view.getContext(), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            booleanShowLoading.postValue(true);
                            shareViewModel.scanAndConnectBleDevices(shareViewModel.getCurrentBleMac());
                        }
                    }, shareViewModel.getCurrentWifiLockInfo().getPid());
                } else {
                    booleanShowLoading.postValue(true);
                    shareViewModel.scanAndConnectBleDevices(shareViewModel.getCurrentBleMac());
                }
            }
        }


        /**
         * Reports the direction with setDeviceReport under type 13 and a single openDirection
         * entry, keyed by the serial number passed as deviceName. On success it updates
         * doorDirection and the cached lock info before posting the server result, so the fragment
         * sees the new value before the toast; onFailed posts the server result unchanged, and
         * onError posts a result with only the message set.
         */
        private void uploadResult(int openDirection, String deviceName) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("openDirection", openDirection);
            ApiRequests.setDeviceReport(deviceName, 13, map)
                    .subscribe(new ResultObserver<BaseResult>() {
                        @Override
                        public void onSuccess(BaseResult result) {
                            doorDirection.postValue(openDirection);
                            shareViewModel.getCurrentWifiLockInfo().setOpenDirection(openDirection);
                            setResult.postValue(result);
                        }

                        @Override
                        public void onFailed(BaseResult result) {
                            setResult.postValue(result);
                        }

                        @Override
                        public void onError(Throwable throwable, String msg) {
                            super.onError(throwable, msg);
                            BaseResult result = new BaseResult();
                            result.setMsg(msg);
                            setResult.postValue(result);
                        }
                    });
        }

        /**
         * Writes property p_door_direction in lock_service to the given direction through the
         * cloud request sender, addressed by the lock's WiFi serial number and BLE MAC. On error
         * it posts the callback's failResult; on success it posts the result, updates
         * doorDirection and the cached lock info, then sets currentWiFiLockInfo to the same object
         * so its observers are notified.
         */
        private void executeThingsModelCommand(int direction) {
            ApiManager.getInstance().getRequestSender().setPropertiesMixed(new WifiLockCallback() {
                @Override
                public void onError(int errorCode, Exception e) {
                    super.onError(errorCode, e);
                    setResult.setValue(failResult);
                }

                @Override
                public void onSuccess(BaseResult result) {
                    setResult.setValue(result);
                    doorDirection.postValue(direction);
                    shareViewModel.getCurrentWifiLockInfo().setOpenDirection(direction);
                    shareViewModel.currentWiFiLockInfo.setValue(shareViewModel.getCurrentWifiLockInfo());
                }
            }, shareViewModel.getCurrentWifiLockInfo().getWifiSN(), shareViewModel.getCurrentWifiLockInfo().getBleMac(), new PropertyValue("p_door_direction", "lock_service", direction));
        }


    }
}
