/*
 * Shows a Wi-Fi lock's installation settings and keeps them in step with the lock over Bluetooth.
 * On init it sets the visibility of the two auto-lock-mode rows and observes the shared BLE state.
 * It then connects, after location and Bluetooth permission on Android 12 and up, or reads device
 * state at once if a link already exists, and that read can set the same rows again. The nested
 * ClickHandler opens sub-pages through the activity view model's isSubPage and title. It also
 * writes a new rotate time either as a thing-model property or as a BLE command followed by a
 * server report, with every outcome posted to viewModel.setResult.
 */
package com.selsavex.lock.ui.device.wifilock.setting.fragment.installationsettings;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.SelsavexApplication;
import com.selsavex.lock.BR;
import com.selsavex.lock.R;
import com.selsavex.lock.ble.model.BleDevice;
import com.selsavex.lock.databinding.InstallationSettingsFragmentBinding;
import com.selsavex.lock.publiclibrary.ble.BleProtocolFailedException;
import com.selsavex.lock.ui.base.BaseFragment;
import com.selsavex.lock.ui.device.wifilock.setting.InstallationSettingsActivity;
import com.selsavex.lock.utils.DialogUtils;
import com.selsavex.lock.utils.FunctionUtil;
import com.selsavex.lock.utils.PermissionTipsUtil;
import com.selsavex.lock.viewModel.ShareViewModel;
import com.selsavex.thingsmodelmanager.bean.TlvResReqBody;

import java.util.HashMap;

import unnamed.BleCallback2;
import unnamed.BleCommandCallback;
import unnamed.BleConnection2;
import unnamed.BleManager;
import unnamed.BleStateEvent;
import unnamed.ByteUtils3;
import unnamed.ApiManager;
import unnamed.ApiRequests;
import unnamed.BaseClickProxy;
import unnamed.DataBindingConfig;
import unnamed.HexUtil;
import unnamed.LockCommandPacket;
import unnamed.LockDeviceStatus;
import unnamed.Logger;
import unnamed.Logger5;
import unnamed.PacketFrame2;
import unnamed.PropertyValue;
import unnamed.ResultObserver;
import unnamed.WifiLockCallback;

public class InstallationSettingsFragment extends BaseFragment {
    /**
     * Activity-scoped model shared with the host activity; its isSubPage, title, rotateTime and
     * setResult fields carry navigation, the displayed rotate time and write results.
     */
    private InstallationSettingsActivity.InstallationSettingsViewModel viewModel;
    /**
     * Application-scoped model giving the current lock info, the current BLE MAC and ESN, and the
     * BLE connection state used throughout this fragment.
     */
    private ShareViewModel shareViewModel;
    private InstallationSettingsFragmentBinding mInstallationSettingsFragmentBinding;

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // Binds whatever viewModel and shareViewModel hold when this is called, together with a
        // fresh ClickHandler for the layout's click bindings.
        return new DataBindingConfig(R.layout.installation_settings_fragment, BR.viewModel, viewModel)
                .addBindingParam(BR.shareViewModel, shareViewModel)
                .addBindingParam(BR.clickEvent, new ClickHandler());
    }

    @Override
    public void init(ViewDataBinding binding, Bundle savedInstanceState) {
        mInstallationSettingsFragmentBinding = (InstallationSettingsFragmentBinding) binding;
        // The rows are shown when lockType is exactly "1" or the function set contains 227. For
        // example, lockType "2" on a lock without 227 hides both rows until readDeviceState
        // reports otherwise.
        String lockType = shareViewModel.getCurrentWifiLockInfo().getLockType();
        if ((!TextUtils.isEmpty(lockType) && lockType.equals("1")) || FunctionUtil.containsAnyFunction(shareViewModel.getCurrentWifiLockInfo().getFunctionSet(), 227)) {
            mInstallationSettingsFragmentBinding.tvAutoLockmode.setVisibility(View.VISIBLE);
            mInstallationSettingsFragmentBinding.tvAutoLockmodeTime.setVisibility(View.VISIBLE);
        } else {
            mInstallationSettingsFragmentBinding.tvAutoLockmode.setVisibility(View.GONE);
            mInstallationSettingsFragmentBinding.tvAutoLockmodeTime.setVisibility(View.GONE);
        }
        // Only state 2 and negative states are handled; any other value leaves the loading
        // indicator up. A successful connection triggers the same 0x45 read that connect() does
        // for an existing link.
        shareViewModel.getBLEState().observe(this, new Observer<BleStateEvent>() {
            @Override
            public void onChanged(BleStateEvent bleStateEvent) {
                if (bleStateEvent.state == 2) {
                    hideLoading();
                    readDeviceState(0x45);
                    toast(getString(R.string.ble_connect_successfully));
                } else if (bleStateEvent.state < 0) {
                    hideLoading();
                    toast(getString(R.string.ble_connect_fail));
                }
            }
        });
        // Location and then Bluetooth permission are requested as a chain, and connect() runs only
        // after both are granted. Cancelling either one starts no connection attempt.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PermissionTipsUtil.getInstance().requestLocation().setCallBack(new PermissionTipsUtil.PermissionCallback() {
                @Override
                public void onPermissionGranted() {
                    PermissionTipsUtil.getInstance().requestBluetooth().setCallBack(new PermissionTipsUtil.PermissionCallback() {
                        @Override
                        public void onPermissionGranted() {
                            connect();

                        }

                        @Override
                        public void cancel() {

                        }
                    }).callPermission(getActivity());
                }

                @Override
                public void cancel() {

                }
            }).callPermission(getActivity());
        } else {
            connect();
        }
    }


    @Override
    public void initViewModel() {
        // Both fields are dereferenced by getDataBindingConfig and init, so they must be set
        // before those run.
        viewModel = getActivityScopeViewModel(InstallationSettingsActivity.InstallationSettingsViewModel.class);
        shareViewModel = getApplicationScopeViewModel(ShareViewModel.class);
    }

    /**
     * When a connected link already exists for the lock's MAC, no BLE state change will arrive
     * through the observer in init, so the state read is started here directly. Otherwise,
     * function 170 chooses the tips dialog over an immediate scan.
     */
    private void connect() {
        BleConnection2 y = BleManager.getInstance().getConnectionByMac(shareViewModel.getCurrentWifiLockInfo().getBleMac());
        if (y == null || !y.isConnected()) {
            if (FunctionUtil.containsAnyFunction(shareViewModel.getCurrentWifiLockInfo().getFunctionSet(), 170)) {
                connectDeviceWithTips();
            } else {
                connectDevice();
            }
        } else {
            readDeviceState(0x45);
        }
    }

    /**
     * The result of the scan arrives through the BLE state observer in init, which hides this
     * loading indicator.
     */
    private void connectDevice() {
        showLoading(getString(R.string.ble_connecting));
        shareViewModel.scanAndConnectBleDevices(shareViewModel.getCurrentWifiLockInfo().getBleMac());
    }

    private void connectDeviceWithTips() {
        // Scanning starts only when the user confirms the dialog, and the dialog is given the
        // lock's pid.
        DialogUtils.showBlePressDialog(getActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading(getString(R.string.ble_connecting));
                shareViewModel.scanAndConnectBleDevices(shareViewModel.getCurrentWifiLockInfo().getBleMac());
            }
        },shareViewModel.getCurrentWifiLockInfo().getPid());
    }
    /**
     * Locks with function 227 return at once, so the visibility chosen in init stands. Thing-model
     * locks read the p_lock_body_type property over BLE through the API manager. Other locks send
     * a status read with the given command and use the detection sensor value of the motor
     * parameters.
     */
    public void readDeviceState(int what) {
        if (FunctionUtil.containsAnyFunction(shareViewModel.getCurrentWifiLockInfo().getFunctionSet(), 227)) {
            return;
        }
        if (shareViewModel.getCurrentWifiLockInfo().getIsThingModel() == 1) {
            ApiManager.getInstance().getRequestSender().requestOverBle(new WifiLockCallback<TlvResReqBody>() {
                @Override
                public void onSuccess(BaseResult<TlvResReqBody> result) {
                    TlvResReqBody tlvResReqBody = result.getData();
                    if (tlvResReqBody != null && tlvResReqBody.getBodyValue() != null && tlvResReqBody.getBodyValue().getPropertyList() != null) {
                        for (PropertyValue propertyValue : tlvResReqBody.getBodyValue().getPropertyList()) {
                            // The loop stops at the first matching property, and a missing body or
                            // property list leaves the rows unchanged.
                            if (TextUtils.equals(propertyValue.getName(), "p_lock_body_type")) {
                                int type = (int) propertyValue.getValue();
                                // The body type is mapped onto the sensor convention used by
                                // setDetectionSensorByBle: type 1 gives 255, so the rows are
                                // shown, and type 2 gives 0, so they are hidden.
                                setDetectionSensorByBle(type == 0x01 ? 255 : 0);
                                break;
                            }
                        }
                    }

                }
            }, shareViewModel.getCurrentWifiLockInfo().getWifiSN(),shareViewModel.getCurrentBleMac(), new PropertyValue("p_lock_body_type", "lock_service"));
        } else {
            BleConnection2 y = BleManager.getInstance().getConnectionByMac(shareViewModel.getCurrentBleMac());
            // Without a link the read is skipped silently and the current visibility is kept.
            if (y == null) return;
            y.getCommandManager().readDeviceStatus(what, new BleCallback2<LockDeviceStatus>() {
                @Override
                public void onResult(LockDeviceStatus lockDeviceStatus) {
                    // A status without motor parameters changes nothing. Otherwise the four fields
                    // are logged in hex before the sensor value is applied.
                    if (lockDeviceStatus.externalMotorParam != null) {
                        Log.e("externalMotorParam", "direction " + Integer.toHexString(lockDeviceStatus.externalMotorParam.direction));
                        Log.e("externalMotorParam", "torqueForce " + Integer.toHexString(lockDeviceStatus.externalMotorParam.torqueForce));
                        Log.e("externalMotorParam", "tongueReleaseTime " + Integer.toHexString(lockDeviceStatus.externalMotorParam.tongueReleaseTime));
                        Log.e("externalMotorParam", "detectionSensor " + Integer.toHexString(lockDeviceStatus.externalMotorParam.detectionSensor));
                        setDetectionSensorByBle(lockDeviceStatus.externalMotorParam.detectionSensor);
                    }
                }
            });
        }

    }

    //DetectionSensor=ff的时候就是开启  其他为关闭
    public void setDetectionSensorByBle(int type) {
        // Only exactly 255 matches, because Integer.toHexString(255) is "ff". Both -1, which gives
        // "ffffffff", and 0x1ff, which gives "1ff", hide the rows.
        if (Integer.toHexString(type).equals("ff")) {
            mInstallationSettingsFragmentBinding.tvAutoLockmode.setVisibility(View.VISIBLE);
            mInstallationSettingsFragmentBinding.tvAutoLockmodeTime.setVisibility(View.VISIBLE);
        } else {
            mInstallationSettingsFragmentBinding.tvAutoLockmode.setVisibility(View.GONE);
            mInstallationSettingsFragmentBinding.tvAutoLockmodeTime.setVisibility(View.GONE);

        }
    }


    /**
     * Holds the click targets bound from the layout as clickEvent. Sub-page navigation works by
     * posting isSubPage true together with a title resource that tells which page is meant.
     */
    public class ClickHandler extends BaseClickProxy {
        public void onDirectionClick(View view) {
            // Unlike the lockpicking-power and lock-mode pages, the door-direction page opens
            // without a permission check.
            viewModel.isSubPage.postValue(true);
            viewModel.title.postValue(R.string.door_direction);
        }

        public void onLockpickingPowerClick(View view) {
            // This uses the same location-then-Bluetooth chain as init. The page opens only once
            // both are granted, and cancelling leaves the user on this screen.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PermissionTipsUtil.getInstance().requestLocation().setCallBack(new PermissionTipsUtil.PermissionCallback() {
                    @Override
                    public void onPermissionGranted() {
                        PermissionTipsUtil.getInstance().requestBluetooth().setCallBack(new PermissionTipsUtil.PermissionCallback() {
                            @Override
                            public void onPermissionGranted() {
                                viewModel.isSubPage.postValue(true);
                                viewModel.title.postValue(R.string.lockpicking_power);
                            }

                            @Override
                            public void cancel() {

                            }
                        }).callPermission(getActivity());
                    }

                    @Override
                    public void cancel() {

                    }
                }).callPermission(getActivity());
            } else {
                viewModel.isSubPage.postValue(true);
                viewModel.title.postValue(R.string.lockpicking_power);
            }


        }

        public void onLockModeClick(View view) {

            // This mirrors onLockpickingPowerClick, differing only in the title posted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PermissionTipsUtil.getInstance().requestLocation().setCallBack(new PermissionTipsUtil.PermissionCallback() {
                    @Override
                    public void onPermissionGranted() {
                        PermissionTipsUtil.getInstance().requestBluetooth().setCallBack(new PermissionTipsUtil.PermissionCallback() {
                            @Override
                            public void onPermissionGranted() {
                                viewModel.isSubPage.postValue(true);
                                viewModel.title.postValue(R.string.lock_mode);
                            }

                            @Override
                            public void cancel() {

                            }
                        }).callPermission(getActivity());
                    }

                    @Override
                    public void cancel() {

                    }
                }).callPermission(getActivity());
            } else {
                viewModel.isSubPage.postValue(true);
                viewModel.title.postValue(R.string.lock_mode);
            }


        }

        public void onRotateTimeClick(View view) {
            // Without a connected link this only starts a connection and returns, so the user has
            // to tap again once it is connected.
            BleConnection2 y = BleManager.getInstance().getConnectionByMac(shareViewModel.getCurrentWifiLockInfo().getBleMac());
            if (y == null || !y.isConnected()) {
                if (FunctionUtil.containsAnyFunction(shareViewModel.getCurrentWifiLockInfo().getFunctionSet(), 170)) {
                    connectDeviceWithTips();
                } else {
                    connectDevice();
                }
                return;
            }

            // The dialog is seeded with the current displayed value, a string carrying an "ms"
            // suffix.
            SelectRotationTimeDialog dialog = new SelectRotationTimeDialog(viewModel.rotateTime.getValue());
            dialog.setTitle(InstallationSettingsFragment.this.getResources().getString(R.string.selection_time));
            dialog.setOnSelectedDatetimeCallback(new SelectRotationTimeDialog.RotationTimeSelectedCallback() {
                @Override
                public void onTimeSelected(int pos, String dateTime) {
                    // The link is looked up again when a time is picked, because it may have
                    // dropped while the dialog was open. A missing link posts a message-only
                    // result with no code set.
                    BleConnection2 y = BleManager.getInstance().getConnectionByMac(shareViewModel.getCurrentBleMac());
                    if (y == null) {
                        BaseResult baseResult = new BaseResult();
                        baseResult.setMsg(SelsavexApplication.getStringByResId(R.string.ble_not_conn_retry_pls));
                        viewModel.setResult.postValue(baseResult);
                        return;
                    }
                    // Strips the suffix and parses the rest, so "800ms" becomes 800. Text that is
                    // not numeric after stripping throws NumberFormatException.
                    int time = Integer.parseInt(dateTime.replace("ms", ""));
                    applyRotateTime(y, time);
                }
            });
            dialog.show(InstallationSettingsFragment.this.requireActivity());
        }

        /**
         * second holds the number parsed from the dialog, which is later shown with an "ms"
         * suffix. If the link is missing or disconnected, this falls back to the connect flow
         * without writing or posting any result.
         */
        public final void applyRotateTime(BleConnection2 y, final int second) {
            if (y != null && y.isConnected()) {
                showLoading(getString(R.string.setting_up_wait));
                // Thing-model locks write the p_rotate_time property in a single call, and on
                // success both view models are updated here with no separate server report.
                if (shareViewModel.getCurrentWifiLockInfo().getIsThingModel() == 1) {
                    ApiManager.getInstance().getRequestSender().setPropertiesMixed(new WifiLockCallback() {
                        @Override
                        public void onError(int errorCode, Exception throwable) {
                            super.onError(errorCode, throwable);
                            hideLoading();
                            viewModel.setResult.setValue(failResult);

                        }

                        @Override
                        public void onSuccess(BaseResult result) {
                            hideLoading();
                            // The result is posted whether or not it succeeded, so the UI can show
                            // its message. The stored rotate time changes only when isSuccess is
                            // true.
                            viewModel.setResult.setValue(result);
                            if (result.isSuccess()) {
                                viewModel.rotateTime.setValue(second + "ms");
                                shareViewModel.getCurrentWifiLockInfo().setRotateTime(second);
                            }
                        }
                    }, shareViewModel.getCurrentWifiLockInfo().getWifiSN(), shareViewModel.getCurrentWifiLockInfo().getBleMac(), new PropertyValue("p_rotate_time", "lock_service", null, second, null));
                } else {
                    // The payload is four 0xFF bytes followed by the first two bytes that
                    // HexUtil.intToBytes returns for second, sent under command 0x45 and packed
                    // with the device's BLE auth key.
                    byte[] value = {(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF,
                            HexUtil.intToBytes(second)[0], HexUtil.intToBytes(second)[1]};
                    Logger.e("锁舌回转时间", " sencond " + second);
                    byte[] sendCommand;
                    sendCommand = LockCommandPacket.buildPayloadPacket((byte) 0x45, value, y.getDevice().getAuthKey().getBleAuthKey());

                    // The callback is registered before the write and is matched to the reply by
                    // the command and TSN parsed from the outgoing packet, with a 10000 ms
                    // timeout.
                    y.addCommand(new BleCommandCallback(PacketFrame2.parseCmd(sendCommand), PacketFrame2.parseTsn(sendCommand), 10000L) {
                        @Override
                        public void onResponse(BleDevice macAddress, PacketFrame2 success, String err) {

                            // The reply payload is decrypted with the device's pwds, and a first
                            // byte of 0 means the lock accepted the value. On failure the error
                            // text comes from byte 4 of the raw frame with code -1. On success the
                            // loading indicator stays up until saveRotateTime finishes.
                            byte[] responseData = ByteUtils3.decrypt(success.extractPayload(), macAddress.getPwds());
                            if (responseData[0] != (byte) 0) {
                                hideLoading();
                                BaseResult baseResult = new BaseResult();
                                baseResult.setMsg(new BleProtocolFailedException(success.getData()[4] & 0xFF).getMessage());
                                baseResult.setCode(-1);
                                viewModel.setResult.postValue(baseResult);
                            } else {
                                saveRotateTime(second, shareViewModel.getCurrentBleEsn());
                            }

                            Logger5.log("收到原始数据是   " + ByteUtils3.bytesToHexString(success.getData()));
                        }

                        @Override
                        public void onTimeout() {
                            hideLoading();
                            // A timeout is reported with code -2, which keeps it distinct from a
                            // protocol failure (-1).
                            BaseResult baseResult = new BaseResult();
                            baseResult.setMsg(SelsavexApplication.getStringByResId(R.string.op_timeout_retry_pls));
                            baseResult.setCode(-2);
                            viewModel.setResult.postValue(baseResult);
                        }
                    });

                    // The write goes out only after the response callback is registered, to the
                    // characteristic with this UUID.
                    y.writeCharacteristic("0000ffe5-0000-1000-8000-00805f9b34fb", sendCommand, null);
                }


            } else {
                if (FunctionUtil.containsAnyFunction(shareViewModel.getCurrentWifiLockInfo().getFunctionSet(), 170)) {
                    connectDeviceWithTips();
                } else {
                    connectDevice();
                }
            }
        }

        /**
         * Reports the new rotate time to the server under report type 25 for the given ESN. The
         * local values change only after the server accepts it, so a lock that accepted the BLE
         * write still shows the old time if this report fails.
         */
        public final void saveRotateTime(final int second, String esn) {
            HashMap map = new HashMap();
            map.put("rotateTime", second);
            ApiRequests.setDeviceReport(esn, 25, map).subscribe(new ResultObserver<BaseResult>() {
                @Override
                public void onError(Throwable throwable, String errorMsg) {
                    super.onError(throwable, errorMsg);
                    // A network error is posted as a message-only result, while a server-side
                    // failure in onFailed passes the server's result through unchanged.
                    hideLoading();
                    BaseResult baseResult = new BaseResult();
                    baseResult.setMsg(errorMsg);
                    viewModel.setResult.postValue(baseResult);
                }

                @Override
                public void onFailed(BaseResult result) {
                    hideLoading();
                    viewModel.setResult.postValue(result);
                }

                @Override
                public void onSuccess(BaseResult baseResult) {
                    hideLoading();
                    // The display string is rebuilt with the "ms" suffix so the next dialog opens
                    // on this value, and the result is posted last so observers see the updated
                    // time.
                    viewModel.rotateTime.postValue(second + "ms");
                    shareViewModel.getCurrentWifiLockInfo().setRotateTime(second);
                    viewModel.setResult.postValue(baseResult);
                }
            });
        }
    }
}
