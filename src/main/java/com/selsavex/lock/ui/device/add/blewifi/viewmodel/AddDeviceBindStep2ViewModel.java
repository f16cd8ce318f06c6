/*
 * Backs the Wi-Fi credentials step of adding a lock. It asks the lock over Bluetooth for the
 * networks it can see, fills in the first network name, and passes the name, password, serial and
 * MAC to step 3. init must run first, because deviceSn and deviceMac feed both the list request
 * and the step-3 bundle. getUIChangeObservable must also be called before any click listener,
 * because the listeners read it through getChangeObservable, which never creates it.
 * sanWifiDevices reuses a live connection or connects first, then either uses the things-model
 * list request or sends a raw command and parses the frames that come back.
 */
package com.selsavex.lock.ui.device.add.blewifi.viewmodel;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.R;
import com.selsavex.lock.base.mvvm.SingleLiveEvent;
import com.selsavex.lock.ble.model.BleDevice;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.ui.device.add.blewifi.AddDeviceBindStep3Activity;
import com.selsavex.lock.ui.device.add.blewifi.AddDeviceBindStep4Activity;
import com.selsavex.lock.ui.device.add.blewifi.baseble.BaseBleViewModel;
import com.selsavex.lock.utils.DialogUtils;
import com.selsavex.lock.utils.FunctionUtil;
import com.selsavex.lock.utils.PermissionTipsUtil;
import com.selsavex.lock.utils.wifiutils.wifilist.WifiListDataParser;
import com.kongzue.dialogx.interfaces.BaseDialog;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.BleConnectCallback;
import unnamed.BleConnectOptions;
import unnamed.BleConnection2;
import unnamed.BleCallback2;
import unnamed.BleManager;
import unnamed.ClickUtils;
import unnamed.BluetoothAdapterProvider;
import unnamed.DialogClickListener;
import unnamed.HexUtil;
import unnamed.LocationHelper;
import unnamed.LockCommandPacket;
import unnamed.Logger;
import unnamed.PacketFrame2;
import unnamed.ResultTransformers;
import unnamed.TimeoutCommand;
import unnamed.WifiItem;

public class AddDeviceBindStep2ViewModel extends BaseBleViewModel {
    /**
     * Set by init; used for the location check, the dialogs and the Bluetooth settings intent.
     */
    private Activity mActivity;
    /**
     * Created on first use by sanWifiDevices and reset at the start of each request.
     */
    private WifiListDataParser bleWifiListDataParser;
    /**
     * Created only by getUIChangeObservable and read by the listeners through getChangeObservable.
     */
    private UIChangeObservable mUIChangeObservable;

    /**
     * Set by init; used to look up lock info and sent to step 3.
     */
    private String deviceSn;
    /**
     * Set by init; selects the Bluetooth connection and is sent to step 3.
     */
    private String deviceMac;

    public ObservableField<String> wifi = new ObservableField<>();
    public ObservableField<String> password = new ObservableField<>();
    public MutableLiveData<ArrayList<BleDevice>> bleDevices = new MutableLiveData<>();
    /**
     * Receives the lock's Wi-Fi list, or an empty list when the connection, a things-model request
     * or the raw command's timeout fails.
     */
    public MutableLiveData<ArrayList<WifiItem>> wifiDevices = new MutableLiveData<>();
    /**
     * 是否连接的Wifi是双频的
     */
    public MutableLiveData<Boolean> isWifiDualBand = new MutableLiveData<>(false);

    public AddDeviceBindStep2ViewModel() {

    }

    /**
     * Events for the view: the Wi-Fi list toggle, a one-shot request to show the short Bluetooth
     * tip, and the password visibility toggle.
     */
    public class UIChangeObservable {
        /**
         * Flipped on each accepted tap, so the view opens and closes the list in turn.
         */
        public ObservableBoolean wifiListClickObservable = new ObservableBoolean(false);
        /**
         * Set to true when checkShowShortBleTips flags the selected device; it then blocks both
         * the list toggle and the move to step 3.
         */
        public SingleLiveEvent<Boolean> showShortBleTips = new SingleLiveEvent<>();
        /**
         * 密码是否显示
         */
        public SingleLiveEvent<Boolean> passwordShowEvent = new SingleLiveEvent<>();
    }

    /**
     * Overrides the base accessor to return this model's own bleDevices field.
     */
    @Override
    public MutableLiveData<ArrayList<BleDevice>> getBleDevices() {
        return bleDevices;
    }

    public View.OnClickListener onBackClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            finish();
        }
    };

    public View.OnClickListener wifiListClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (ClickUtils.isValidClick()) {
                BleDevice bleDevice = BleManager.getInstance().getSelectBleDevice();
                // If the selected device needs the short tip, the tip is fired instead and the
                // list does not toggle.
                if (checkShowShortBleTips(bleDevice, false)) {
                    getChangeObservable().showShortBleTips.setValue(true);
                    return;
                }
                getChangeObservable().wifiListClickObservable.set(!getChangeObservable().wifiListClickObservable.get());
            }
        }
    };

    public View.OnClickListener pwdShow = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Flips the visibility flag and treats an unset value as false, so the first tap posts
            // true.
            getChangeObservable().passwordShowEvent.setValue(!(getChangeObservable().passwordShowEvent.getValue() != null && getChangeObservable().passwordShowEvent.getValue()));

        }
    };
    public View.OnClickListener toStep3Click = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Checks run in this order: location services, Bluetooth, the short-tip condition,
            // then the input fields; each failed check gives feedback and stops.
            if (!LocationHelper.isLocationEnabled(getActivity())) {
                // Any open permission tip is dismissed before the location dialog is shown.
                PermissionTipsUtil.getInstance().dismissDialog();
                PermissionTipsUtil.getInstance().showLocationServiceIsCLoseDialog(v.getContext());
                return;
            }
            // This branch needs both Bluetooth off and a BLE service; with Bluetooth off and no
            // service, control falls through to the later checks.
            if (!BleManager.getInstance().isBluetoothEnabled() && MyApplication.getInstance().getBleService() != null) {
                // Stops any running scan before asking the user to turn Bluetooth on.
                MyApplication.getInstance().getBleService().stopScan();
                DialogUtils.showTwoButtonDialog(getActivity().getResources().getString(R.string.hint), getActivity().getResources().getString(R.string.bluetooth_device_otherwise_device), getActivity().getResources().getString(R.string.cancel), getActivity().getResources().getString(R.string.confirm), new DialogClickListener() {
                    @Override
                    public boolean onClick(BaseDialog baseDialog, View v) {
                        return false;
                    }
                }, new DialogClickListener() {
                    @Override
                    public boolean onClick(BaseDialog baseDialog, View v) {
                        // Confirming opens the system Bluetooth settings screen through its action
                        // string.
                        Intent intent = new Intent("android.settings.BLUETOOTH_SETTINGS");
                        getActivity().startActivity(intent);
                        return false;
                    }
                });
                return;
            }

            BleDevice bleDevice = BleManager.getInstance().getSelectBleDevice();
            if (checkShowShortBleTips(bleDevice, false)) {
                getChangeObservable().showShortBleTips.setValue(true);
                return;
            }

            // Only the input and navigation part is gated by isValidClick; the earlier checks run
            // on every tap.
            if (ClickUtils.isValidClick()) {
                String wifiName = wifi.get();
                String wifiPassword = password.get();
                // Validation order is empty name, empty password, then a password under 8
                // characters: "abc1234" (7 characters) is rejected and "abc12345" (8) goes on.
                if (TextUtils.isEmpty(wifiName)) {
                    ToastUtils.showShort(v.getContext().getResources().getString(R.string.wifi_pwd_empty_input_tip));
                } else {
                    if (TextUtils.isEmpty(wifiPassword)) {
                        ToastUtils.showShort(v.getContext().getResources().getString(R.string.please_enter_password));
                    } else {
                        if (wifiPassword.length() < 8) {
                            ToastUtils.showShort(v.getContext().getResources().getString(R.string.activity_wifi_video_fourth_password));
                        } else {
                            // Step 3 gets the name, password, serial and MAC in a bundle; the
                            // serial and MAC are null if init was not called.
                            Bundle bundle = new Bundle();
                            bundle.putString("wifiName", wifiName);
                            bundle.putString("wifiPassword", wifiPassword);
                            bundle.putString("deviceSn", deviceSn);
                            bundle.putString("deviceMac", deviceMac);
                            startActivity(AddDeviceBindStep3Activity.class, bundle);
                        }
                    }
                }
            }
        }
    };

    /**
     * 跳过配网
     */
    public View.OnClickListener toStep3JumpOverClick = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (ClickUtils.isValidClick()) {
                WifiLockInfo mWifiLockInfo = MyApplication.getInstance().getWifiLockInfoBySn(deviceSn);
                // The default skip message applies unless the lock info stored under deviceSn has
                // a function set that marks a P2P or video lock, which gets the other message.
                int messageResId = R.string.skip_wifi_configuration_content_02;
                if (mWifiLockInfo != null && !TextUtils.isEmpty(mWifiLockInfo.getFunctionSet()) && FunctionUtil.isP2pOrVideoLock(mWifiLockInfo.getFunctionSet())) {
                    messageResId = R.string.skip_wifi_configuration_content;
                }
                DialogUtils.showConfirmCancelDialog(v.getContext().getString(R.string.skip_wifi_configuration_title), v.getContext().getString(messageResId), new DialogClickListener() {
                    @Override
                    public boolean onClick(BaseDialog baseDialog, View v) {
                        // Confirming opens step 4 and closes this screen.
                        startActivity(AddDeviceBindStep4Activity.class);
                        finish();
                        return false;
                    }
                });
            }
        }
    };


    /**
     * Stores the activity and identifiers. When lock info exists for the serial, isWifiDualBand is
     * set from its function set; otherwise the flag keeps its initial false.
     */
    public void init(Activity activity, String sn, String mac) {
        mActivity = activity;
        deviceSn = sn;
        deviceMac = mac;
        WifiLockInfo wifiLockInfo = MyApplication.getInstance().getWifiLockInfoBySn(sn);
        if (wifiLockInfo != null) {
            isWifiDualBand.setValue(FunctionUtil.isWifiDualBand(wifiLockInfo.getFunctionSet()));
        }
    }

    private Activity getActivity() {
        return mActivity;
    }

    public AddDeviceBindStep2ViewModel.UIChangeObservable getUIChangeObservable() {
        if (mUIChangeObservable == null) {
            mUIChangeObservable = new AddDeviceBindStep2ViewModel.UIChangeObservable();
        }
        return mUIChangeObservable;
    }


    public MutableLiveData<ArrayList<WifiItem>> getWifiDevices() {
        return wifiDevices;
    }

    /**
     * Returns the field as it is, so the result is null until getUIChangeObservable has been
     * called.
     */
    private AddDeviceBindStep2ViewModel.UIChangeObservable getChangeObservable() {
        return mUIChangeObservable;
    }

    /**
     * Requests the Wi-Fi list by one of three routes: an existing connection found by MAC, a
     * connection found for the manager's device, or a new connection.
     */
    public void sanWifiDevices() {
        if (bleWifiListDataParser == null) {
            bleWifiListDataParser = new WifiListDataParser();
        }
        // Clears parser state before a new request is sent.
        bleWifiListDataParser.reset();
        BleConnection2 bleConnection2 = BleManager.getInstance().getConnectionByMac(deviceMac);
        if (bleConnection2 != null && bleConnection2.isConnected()) {
            // An authorised things-model device uses the model's own list request with a 30000 ms
            // timeout; an unauthorised one calls getConnectRandomCode instead, and no list is
            // requested here.
            if (bleConnection2.getDeviceInfo().isThingsModeDevice()) {
                if (bleConnection2.isAuthed()) {
                    bleConnection2.getThingsModelControl().requestWifiList(30 * 1000, new BleCallback2<List<WifiItem>>() {
                        @Override
                        public void onFailure(int code, Object msg) {
                            wifiDevices.postValue(new ArrayList<>());
                        }

                        @Override
                        public void onSuccess(List<WifiItem> value) {
                            // The first network fills the name field; an empty result still posts
                            // an empty list.
                            if (!value.isEmpty()) {
                                WifiItem wifiItem = value.get(0);
                                wifi.set(wifiItem.name);
                            }
                            // The list delivered to the callback must be an ArrayList for this
                            // cast to succeed.
                            wifiDevices.postValue((ArrayList<WifiItem>) value);
                        }
                    });
                } else {
                    getConnectRandomCode(bleConnection2.getDeviceInfo());
                }
            } else {
                requestWifiList(bleConnection2);
            }
        } else {
            // With no live connection by MAC, the manager's current device is used. Otherwise a
            // device is built from the adapter's device for that MAC, or from the MAC string
            // alone.
            BluetoothDevice bluetoothDevice = BluetoothAdapterProvider.getBluetoothDevice(deviceMac);
            BleDevice bleDevice = BleManager.getInstance().getBleDevice();
            if (bleDevice == null) {
                if (bluetoothDevice != null) {
                    bleDevice = new BleDevice(bluetoothDevice);
                } else {
                    bleDevice = new BleDevice(deviceMac);
                }
            }
            BleConnection2 bleConnection22 = BleManager.getInstance().getConnection(bleDevice);
            if (bleConnection22 != null && bleConnection22.isConnected()) {
                // Here the things-model check uses bleDevice instead of the connection's device
                // info, and no authorisation check is made.
                if (bleDevice.isThingsModeDevice()) {
                    getConnectRandomCode(bleConnection22.getDeviceInfo());
                } else {
                    requestWifiList(bleConnection22);
                }
            } else {
                // A new connection gets notifications enabled, an MTU of 251 and no lock time
                // sync, and these are set before the options and the connect call.
                BleConnectOptions bleConnectOptions = new BleConnectOptions();
                bleDevice.setAutoEnableNotify(true);
                bleDevice.setMtu(251);
                bleDevice.setAutoSyncLockTime(false);
                BleManager.getInstance().setConnectOptions(bleDevice, bleConnectOptions);
                BleManager.getInstance().connect(bleDevice, new BleConnectCallback() {
                    @Override
                    public void onConnectFailed(BleConnection2 conn, int errorCode) {
                        wifiDevices.postValue(new ArrayList<>());
                    }

                    @Override
                    public void onConnected(BleConnection2 conn) {
                        if (conn.getDeviceInfo().isThingsModeDevice()) {
                            getConnectRandomCode(conn.getDeviceInfo());
                        } else {
                            // Non-things-model devices wait 1000 ms after connecting before the
                            // list command is sent.
                            requestWifiListAfterDelay(conn);
                        }
                    }

                    public void requestWifiListAfterDelay(BleConnection2 conn) {
                        // The delayed call is registered through addDisposable.
                        addDisposable(Observable.just(conn)
                                .delay(1000L, TimeUnit.MILLISECONDS)
                                .compose(ResultTransformers.applySchedulers())
                                .subscribe(connection -> requestWifiList(connection)));
                    }
                });
            }
        }
    }

    /**
     * Only the timeout posts an empty list; onError just logs and calls the base handler, so in
     * that case the view gets no list.
     */
    private void requestWifiList(BleConnection2 bleConnection2) {
        // 152 == 0x98, the wifi list scan command
        bleConnection2.addTimeoutCommand(new TimeoutCommand(152, 3000L) {

            @Override
            public void onError(Throwable throwable) {
                Log.e("配网请求WIFI列表", "device------   error " + throwable.getMessage());
                super.onError(throwable);
            }

            @Override
            public void onTimeout() {
                Log.e("配网请求WIFI列表", "device------  subscribeNotify 0x98 onTimeout ");
                wifiDevices.postValue(new ArrayList<>());
            }

            @Override
            public void onNotify(BleDevice bleDevice, PacketFrame2 packetFrame, String key) {
                Log.e("配网请求WIFI列表", "device------  subscribeNotify 0x98 originalData " + HexUtil.toHexString(packetFrame.getData()));
                byte[] originalData = packetFrame.getData();
                // Every notify frame for this command is passed on to handleWifiListData.
                handleWifiListData(originalData);
            }
        });
        // the 0x98 request goes out once its answer is awaited
        bleConnection2.writeRaw(LockCommandPacket.buildCommand104(bleConnection2.getDevice().getAuthKey().getBleAuthKey()), null);
    }

    /**
     * Synchronized, so frames are fed to the shared parser one at a time. The callback is set
     * again on every frame, and any exception is only logged, for example a frame shorter than 4
     * bytes.
     */
    private synchronized void handleWifiListData(byte[] payload) {
        try {
            bleWifiListDataParser.setParseCallback(new WifiListDataParser.ParseCallback() {
                @Override
                public void onParsed(ArrayList<WifiItem> data) {
                    // The first network fills the name field, so the parsed list must hold at
                    // least one item.
                    WifiItem wifiItem = data.get(0);
                    wifi.set(wifiItem.name);
                    wifiDevices.postValue(data);
                }
            });
            bleWifiListDataParser.parse(getPayload(payload));
        } catch (Exception e) {
            Logger.d(e.toString());
        }

    }

    /**
     * Drops the first 4 bytes of a frame, so a 10-byte frame gives a 6-byte payload; a frame under
     * 4 bytes throws NegativeArraySizeException.
     */
    public byte[] getPayload(byte[] originalData) {
        byte[] payload = new byte[originalData.length - 4];
        Logger.d(" payload  " + HexUtil.toHexString(originalData));
        System.arraycopy(originalData, 4, payload, 0, originalData.length - 4);
        return payload;
    }
}
