/*
 * Drives the Bluetooth lock-adding flow for the screens that observe it: scanning for nearby
 * locks, looking each one up on the server, connecting and authenticating over BLE, and running
 * the bind handshake with both the server and the lock. Results go back only through LiveData and
 * SingleLiveEvent fields. Many steps report progress by setting a numeric current state on the
 * BleDevice and republishing it on bleDeviceBindRequestState. Network calls go through DeviceApi,
 * ThingsRequests and ApiRequests2, while BLE work goes through the BleManager singleton and its
 * per-device connections. The static passwordPWD and isAuth are shared by every instance, and
 * getUC plus the UIChangeLiveData event getters must have run before startActivity or finish,
 * since those read the fields without creating them.
 */
package com.selsavex.lock.ui.device.add.blewifi.baseble;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.R;
import com.selsavex.lock.base.mvvm.BaseViewModel;
import com.selsavex.lock.base.mvvm.SingleLiveEvent;
import com.selsavex.lock.bean.BindBean;
import com.selsavex.lock.bean.PrestoreBean;
import com.selsavex.lock.ble.model.BleDevice;
import com.selsavex.lock.data.add.bean.BindDeviceBlePwdResult;
import com.selsavex.lock.data.add.bean.BindDeviceResult;
import com.selsavex.lock.data.add.bean.ProductInfoResult;
import com.selsavex.lock.data.add.bean.RequestAuthenticationResult;
import com.selsavex.lock.publiclibrary.mqtt.eventbean.LockInfoEvent;
import com.selsavex.lock.publiclibrary.mqtt.util.MqttService;
import com.selsavex.lock.utils.FunctionUtil;
import com.selsavex.lock.utils.LanguageUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import unnamed.BleCache;
import unnamed.BleCallback2;
import unnamed.BleConnectCallback;
import unnamed.BleConnectOptions;
import unnamed.BleConnection2;
import unnamed.BleManager;
import unnamed.BlePermissionConstants;
import unnamed.BleScanCallback2;
import unnamed.BleSessionHelper;
import unnamed.BleStateCallback;
import unnamed.BleWriteCallback;
import unnamed.ConnectStateCallback;
import unnamed.CryptoUtil;
import unnamed.DeviceApi;
import unnamed.ErrorMessages;
import unnamed.HexUtil;
import unnamed.HttpObserver;
import unnamed.LocationHelper;
import unnamed.Logger;
import unnamed.Logger5;
import unnamed.MqttData;
import unnamed.NetworkUtil;
import unnamed.PacketFrame2;
import unnamed.PermissionRequester;
import unnamed.ResultObserver;
import unnamed.RxSchedulers;
import unnamed.ScanConfig;
import unnamed.ThingsRequests;
import unnamed.TimeoutCommand;
import unnamed.ApiRequests2;

/**
 * Holds both the scan list and the bind progress for one add-device flow; a new instance starts
 * with an empty mBleDevices and userId at 0.
 */
public class BaseBleViewModel extends BaseViewModel {
    /**
     * Created lazily by getUC; startActivity and finish dereference it directly, so it stays null
     * until getUC has run.
     */
    private UIChangeLiveData uiChangeLiveData;
    /**
     * Set true when searchDevices gets a successful permission result, and false when any
     * requested permission is denied.
     */
    public MutableLiveData<Boolean> hasPermission = new MutableLiveData<>();
    /**
     * Republished with the same mBleDevices list object after each addition, so observers see one
     * list growing in place rather than separate copies.
     */
    public MutableLiveData<ArrayList<BleDevice>> bleDevices = new MutableLiveData<>();
    /**
     * Carries only the device just added by getDistributionNetwork, for observers that refresh a
     * single row.
     */
    public MutableLiveData<BleDevice> needRefreshDevice = new MutableLiveData<>();
    /**
     * Carries the device whose connected flag has just changed; connect success, connect failure
     * and disconnect all publish here.
     */
    public MutableLiveData<BleDevice> bleDeviceConnectedState = new MutableLiveData<>();
    /**
     * Shared channel for bind progress: whichever step finishes sets a numeric current state on
     * the device and republishes it, so observers must read getCurrentState on every value.
     */
    public MutableLiveData<BleDevice> bleDeviceBindRequestState = new MutableLiveData<>();
    public MutableLiveData<Integer> bleVersion = new MutableLiveData<>();
    public MutableLiveData<String> blePWD = new MutableLiveData<>();
    /**
     * Holds the bytes derived by sendAuthRequest after a matching 0xF3 checksum, or null when the
     * checksum does not match.
     */
    public MutableLiveData<byte[]> blePwds = new MutableLiveData<>();
    public MutableLiveData<Boolean> wifiConnected = new MutableLiveData<>();
    /**
     * Receives true or false for each 0xF3 reply that sendAuthRequest evaluates.
     */
    public MutableLiveData<Boolean> pwdsSuccess = new MutableLiveData<>();
    public MutableLiveData<Boolean> toAddAdminUser = new MutableLiveData<>();
    public MutableLiveData<Boolean> toAddAdminPWD = new MutableLiveData<>();
    public MutableLiveData<Boolean> toAddAdminPWDSuccessPage = new MutableLiveData<>();
    public MutableLiveData<Boolean> toAddAdminFingerprint = new MutableLiveData<>();
    public MutableLiveData<Integer> userId = new MutableLiveData<>(0);
    public MutableLiveData<Boolean> showSettingLoading = new MutableLiveData<>();
    /**
     * Set true when connectDeviceAndAuth starts; cleared on connect success, on connect failure,
     * or when no password is set.
     */
    public MutableLiveData<Boolean> showConnectAndAuthBleLoading = new MutableLiveData<>();
    /**
     * Mirrors isAuth from the auth callbacks of connectDeviceAndAuth.
     */
    public MutableLiveData<Boolean> auth = new MutableLiveData<>();
    /**
     * Receives the server reply of createPwd, whether it succeeded or failed.
     */
    public SingleLiveEvent<BaseResult<PrestoreBean>> httpPrestore = new SingleLiveEvent<>();

    private Disposable listenerWifiDisposifiable;
    /**
     * Subscription made by listenerWifiState to MQTT lockInf messages; its own subscriber disposes
     * it after handling one parsed message.
     */
    private Disposable lockInfDisposable;

    /**
     * Static, so one authentication result is shared by every instance of this view model; it is
     * written by the auth callbacks of connectDeviceAndAuth and by the checksum test in
     * sendAuthRequest.
     */
    public static boolean isAuth = false;

    /**
     * These events receive the server result for the things-model calls on success and on failure
     * alike, so observers tell the two apart from the result itself.
     */
    public SingleLiveEvent<BaseResult<BindBean>> getBindRandomCodeResult = new SingleLiveEvent<>();
    public SingleLiveEvent<BaseResult<BindBean>> getBindResult = new SingleLiveEvent<>();
    /**
     * Both steps of the session-key exchange post here, so one observer sees either a failure from
     * either step or the final reply.
     */
    public SingleLiveEvent<BaseResult> getSessionKeyResult = new SingleLiveEvent<>();

    /**
     * Backing list for bleDevices; searchDevices clears it when a new search starts and
     * getDistributionNetwork appends to it.
     */
    public ArrayList<BleDevice> mBleDevices = new ArrayList<>();

    /**
     * Packs the target class and the optional bundle under the Extras keys into a map and posts it
     * for the observing screen to launch; a null bundle leaves the BUNDLE key absent from the map.
     */
    public void startActivity(Class<?> clazz, Bundle bundle) {
        Map<String, Object> param = new HashMap<>();
        param.put(Extras.CLASS, clazz);
        if (bundle != null) {
            param.put(Extras.BUNDLE, bundle);
        }
        UIChangeLiveData.getStartActivityEventOf(uiChangeLiveData).postValue(param);
    }

    public void startActivity(Class<?> clazz) {
        startActivity(clazz, null);
    }

    /**
     * Keys of the parameters passed with startActivity.
     */
    public static final class Extras {
        public static String CANONICAL_NAME = "CANONICAL_NAME";
        public static String CLASS = "CLASS";
        public static String BUNDLE = "BUNDLE";
    }

    /**
     * MVVM events in the interface.
     */
    public final class UIChangeLiveData extends SingleLiveEvent {
        private SingleLiveEvent<Void> finishEvent;
        private SingleLiveEvent<Map<String, Object>> startActivityEvent;

        /**
         * These static accessors read the fields directly, so they return null until
         * getFinishEvent or getStartActivityEvent has created the event.
         */
        public static SingleLiveEvent getFinishEventOf(UIChangeLiveData uiChangeLiveData) {
            return uiChangeLiveData.finishEvent;
        }

        public static SingleLiveEvent getStartActivityEventOf(UIChangeLiveData uiChangeLiveData) {
            return uiChangeLiveData.startActivityEvent;
        }

        /**
         * Returns the given event, or a new one when it is null; callers assign the result back to
         * the field to keep that instance.
         */
        private <T> SingleLiveEvent<T> createLiveData(SingleLiveEvent<T> liveData) {
            if (liveData == null) {
                liveData = new SingleLiveEvent<>();
            }
            return liveData;
        }

        /**
         * Creates the event on the first call and returns the same instance afterwards, so
         * observers registered through it receive what finish signals.
         */
        public SingleLiveEvent<Void> getFinishEvent() {
            finishEvent = createLiveData(finishEvent);
            return finishEvent;
        }

        public SingleLiveEvent<Map<String, Object>> getStartActivityEvent() {
            startActivityEvent = createLiveData(startActivityEvent);
            return startActivityEvent;
        }

        @Override
        public void observe(LifecycleOwner owner, androidx.lifecycle.Observer observer) {
            super.observe(owner, observer);
        }
    }

    /**
     * Connects without authentication. Notifications are enabled, the MTU is set to 251 and lock
     * time sync is turned off, and the session kept for this MAC is reset before connecting. A
     * null device is ignored.
     */
    public void connectDevice(BleDevice device) {
        if (device == null) {
            return;
        }
        Logger5.debug("device------connectDevice", device.toString());
        BleConnectOptions bleConnectOptions = new BleConnectOptions();
        device.setAutoEnableNotify(true);
        device.setMtu(251);
        device.setAutoSyncLockTime(false);
        BleManager.getInstance().reconnectAll();
        BleSessionHelper.resetSession(device.getDeviceMAC());
        BleManager.getInstance().connectLegacy(device, bleConnectOptions);
        // Every outcome flips the device's connected flag and reposts the device on
        // bleDeviceConnectedState; postValue lets these callbacks publish from whatever thread
        // invokes them.
        BleManager.getInstance().connect(device, new BleConnectCallback() {
            @Override
            public void onConnectFail(BleConnection2 connection, int errorCode) {
                Logger5.debug("device------connectDevice", " onConnectFail " + errorCode);
                device.setConnected(false);
                bleDeviceConnectedState.postValue(device);
            }

            @Override
            public void onConnectSuccess(BleConnection2 connection) {
                Logger.error("device------connectDevice", "onConnectSuccess");
                BleManager.getInstance().stopScan();
                device.setConnected(true);

                bleDeviceConnectedState.postValue(device);
            }

            @Override
            public void onStartConnect(BleConnection2 connection) {
                Logger.error("device------connectDevice", "onStartConnect");
            }

            @Override
            public void onDisconnect(BleConnection2 connection) {
                device.setConnected(false);
                bleDeviceConnectedState.postValue(device);
            }
        });
    }

    /**
     * Connects and lets the manager authenticate on its own, using an auth key built from the
     * device SN and the static passwordPWD. With an empty password nothing is attempted: isAuth is
     * cleared and the loading flag is hidden. Connect and auth results arrive through separate
     * callbacks, so the device can be published as connected before auth has finished.
     */
    public void connectDeviceAndAuth(BleDevice device) {
        showConnectAndAuthBleLoading.setValue(true);
        if (device == null) {
            return;
        }
        Logger5.debug("device------connectDevice", device.toString());
        BleConnectOptions bleConnectOptions = new BleConnectOptions();
        device.setAutoEnableNotify(true);
        device.setMtu(251);
        if (TextUtils.isEmpty(getPasswordPWD())) {
            isAuth = false;
            showConnectAndAuthBleLoading.setValue(false);
            return;
        }
        device.setAuthKeyV2(device.getDeviceSN(), getPasswordPWD());

        device.setAutoEnableNotify(true);
        device.setAutoRequestAuth(true);
        BleManager.getInstance().connectLegacy(device, bleConnectOptions);
        BleManager.getInstance().connect(device, new BleConnectCallback() {
            @Override
            public void onConnectFail(BleConnection2 connection, int errorCode) {
                Logger5.debug("device------connectDevice", " onConnectFail " + errorCode);
                device.setConnected(false);
                bleDeviceConnectedState.postValue(device);
                showConnectAndAuthBleLoading.postValue(false);
                ToastUtils.showShort(LanguageUtil.mContext.getResources().getString(R.string.ble_connect_fail));
            }

            @Override
            public void onConnectSuccess(BleConnection2 connection) {
                Logger.error("device------connectDevice", "onConnectSuccess");
                Logger.error("device------setMtu", "setMtu");
                BleManager.getInstance().stopScan();

                // The connected device is published one second after success, posted on the
                // connection's handler, so the loading flag and the toast below reach the screen
                // first.
                connection.getHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        bleDeviceConnectedState.postValue(device);
                    }
                }, 1000);

                device.setConnected(true);

                // After connecting, state changes reported by this listener keep
                // bleDeviceConnectedState current, carrying the device instance that the listener
                // supplies.
                BleManager.getInstance().setNotifyListener(device, new ConnectStateCallback() {
                    @Override
                    public void onConnectStateChanged(BleDevice device, boolean isConnected) {
                        Logger.error("device------subscribeBleState", " Connected " + isConnected);
                        device.setConnected(isConnected);
                        bleDeviceConnectedState.postValue(device);
                    }
                });

                showConnectAndAuthBleLoading.postValue(false);
                ToastUtils.showShort(LanguageUtil.mContext.getResources().getString(R.string.wifi_connect_success));
            }

            // Auth failure only updates isAuth and auth; the connection itself is left as it is.
            @Override
            public void onAuthFail(BleConnection2 connection, int errorCode) {
                isAuth = false;
                auth.postValue(false);
            }

            @Override
            public void onAuthSuccess(BleConnection2 connection) {
                isAuth = true;
                auth.postValue(true);
            }

            @Override
            public void onStartConnect(BleConnection2 connection) {
                Logger.error("device------connectDevice", "onStartConnect");
            }
        });

    }

    /**
     * Checks a password against the lock. It registers a one-shot handler for command 0xF3, then
     * sends the password auth with the device SN. The outcome lands on pwdsSuccess, blePwds and
     * isAuth.
     */
    public void sendAuthRequest(String password) {
        BleDevice device = BleManager.getInstance().getBleDevice();
        if (device != null) {
            Logger.debug("device------  sendAuthRequest device.getDeviceSN()" + device.getDeviceSN());
            // Uses the manager's current device, not an argument. With no current device, nothing
            // is sent.
            // Handles the reply frame with command 0xF3 and removes itself on its first response,
            // so only one reply per request is evaluated.
            TimeoutCommand timeoutCommand = new TimeoutCommand(0xF3) {
                @Override
                public void onResponse(BleDevice device1, PacketFrame2 originalData, String packetName) {
                    BleManager.getInstance().getConnection(device1).removeCommand(this);

                    Logger.debug("device------  subscribeNotify 0xF3 originalData " + HexUtil.toHexString(originalData.getData()));
                    byte[] bytesData = originalData.getData();
                    // Reply layout read here: byte 2 is the checksum and bytes 4 to 19 are 16
                    // challenge bytes; a reply shorter than 20 bytes makes arraycopy throw.
                    byte checkSum = bytesData[2];
                    byte[] bytesResult = new byte[16];
                    System.arraycopy(bytesData, 4, bytesResult, 0, 16);
                    Logger.debug("device------  subscribeNotify 0xF3 bytesResult " + HexUtil.toHexString(bytesResult));
                    Logger.debug("device------  password received");
                    // Derives the response from the 16 reply bytes and the password read as a hex
                    // string; this derived array is what the lock's checksum is compared against.
                    byte[] pwds = CryptoUtil.computeAuthResponse(HexUtil.hexStringToBytes(HexUtil.toHexString(bytesResult)), HexUtil.hexStringToBytes(password));
                    Logger.debug("device------  pwds computed");
                    // the lock's checksum must equal the byte sum of the derived passwords
                    byte psrdSum = 0;
                    for (int i = 0; i < pwds.length; i++) {
                        // Byte addition wraps modulo 256, which matches a one-byte checksum; for
                        // example 0x80 plus 0x90 gives 0x10.
                        psrdSum += pwds[i];
                    }

                    if (checkSum == psrdSum) {
                        Logger.debug("device------  pwdSuccess ");
                        pwdsSuccess.postValue(true);
                        getBlePwds().postValue(pwds);
                        isAuth = true;
                        // On a match, the SN of the manager's current device and the password are
                        // recorded in the auth key of the device that sent the reply.
                        device1.getAuthKey().setEsnPwd(device.getDeviceSN(), password);
                    } else {
                        Logger.debug("device------  pwdFailed ");
                        pwdsSuccess.postValue(false);
                        getBlePwds().postValue(null);
                        isAuth = false;
                    }
                }
            };
            BleManager.getInstance().getConnection(device).addCommand(timeoutCommand);
            // sent once the answer is awaited, so a fast answer is not lost
            BleManager.getInstance().getConnection(device).getAuthCommander().sendPasswordAuth(device.getDeviceSN(), password);
        }
    }

    /**
     * Fetches the lock's BLE password from the server by SN. Code 200 sets blePWD to it and any
     * other code posts an empty string. Ack errors and transport errors only show a toast. With no
     * network nothing is requested.
     */
    public void getBLEwd(BleDevice device, Context context) {
        if (!NetworkUtil.isNetworkAvailable()) {
            ToastUtils.showShort(LanguageUtil.mContext.getString(R.string.noNet));
            return;
        }
        DeviceApi.fetchBlePwd(device.getDeviceSN())
                .subscribe(new HttpObserver<BindDeviceBlePwdResult>() {

                    @Override
                    public void onAckErrorCode(com.selsavex.lock.publiclibrary.http.result.BaseResult baseResult) {
                        Logger.error("getBLEwd ", "onAckErrorCode ");
                        String errorMessageTip = ErrorMessages.getErrorMessage(baseResult.getCode());
                        if (!TextUtils.isEmpty(errorMessageTip)) {
                            ToastUtils.showShort(errorMessageTip);
                        } else if (!TextUtils.isEmpty(baseResult.getMsg())) {
                            ToastUtils.showShort(baseResult.getMsg());
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        String errorMessageTip = ErrorMessages.getThrowableMessage(context, e);
                        ToastUtils.showShort(errorMessageTip);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(BindDeviceBlePwdResult bindDeviceBlePwdResult) {
                        if (bindDeviceBlePwdResult.getCode().equals("200")) {
                            Logger.error("getBLEwd ", "onSuccess ");
                            blePWD.setValue(bindDeviceBlePwdResult.getData().getBlePwd());
                        } else{
                            blePWD.postValue("");
                        }
                    }
                });
    }


    /**
     * Writes the server's bind sign to the lock. A completed write sets state 9 and a failed one
     * sets state 10 on the passed device; the device given by the callback is the one republished.
     */
    public void sendBleDeviceBindResponse(BleDevice device, String bindSign) {
        BleManager.getInstance().
                getConnection(device).getAuthCommander().sendBindResponse(bindSign, new BleWriteCallback() {

                    @Override
                    public void onSendSuccess(BleDevice device1, PacketFrame2 originalData, String packetName) {
                        Logger.debug("device------  subscribeNotify 0xF2  command sendCommandSuccess");
                        device.setCurrentState(9);
                        bleDeviceBindRequestState.postValue(device1);

                    }

                    @Override
                    public void onSendFailed(BleDevice device1, PacketFrame2 originalData, String packetName) {
                        Logger.debug("device------  subscribeNotify 0xF2  command sendCommandFailed");
                        device.setCurrentState(10);
                        bleDeviceBindRequestState.postValue(device1);

                    }
                });
    }

    /**
     * First step of the session-key exchange. It marks the device as both current and selected and
     * asks the server for a sign for its did. The lock must answer that sign within 10000 ms, and
     * its reply bytes go as hex to getConnectSessionKey.
     */
    public void getConnectRandomCode(BleDevice bleDevice) {
        BleManager.getInstance().setBleDevice(bleDevice);
        BleManager.getInstance().setSelectBleDevice(bleDevice);
        // The did is the model plus the SN without its first three characters; for example model
        // K20 and SN ABC1234 give K201234. An SN shorter than three characters makes substring
        // throw.
        String did = bleDevice.getDeviceModel() + bleDevice.getDeviceSN().substring(3, bleDevice.getDeviceSN().length());
        ThingsRequests.preCreateSessionKey(did)
                .subscribe(new ResultObserver<BaseResult>() {
                    @Override
                    public void onFailed(BaseResult result) {
                        getSessionKeyResult.postValue(result);
                    }

                    @Override
                    public void onSuccess(BaseResult result) {
                        // The connection is looked up by MAC, and the sign is the server result's
                        // data cast to a String.
                        BleManager.getInstance().getConnectionByMac(bleDevice.getDeviceMAC()).getThingsModelControl().connectBySign((String) result.getData(), 10000, new BleCallback2<byte[]>() {

                            @Override
                            public void onResult(byte[] result) {
                                getConnectSessionKey(did, HexUtil.toHexString(result));
                            }
                        });
                    }
                });
    }

    /**
     * Second step of the exchange. It posts the server reply first; then, only on success and only
     * while a current device exists, it stores the returned session key and syncs the lock clock.
     */
    public void getConnectSessionKey(String did, String keyR) {
        ThingsRequests.postCreateSessionKey(did, keyR)
                .subscribe(new ResultObserver<BaseResult>() {
                    @Override
                    public void onFailed(BaseResult result) {
                        getSessionKeyResult.postValue(result);
                    }

                    @Override
                    public void onSuccess(BaseResult result) {
                        getSessionKeyResult.postValue(result);

                        BleDevice bleDevice = BleManager.getInstance().getBleDevice();
                        if (result.isSuccess() && bleDevice != null) {
                            bleDevice.getAuthKey().setSessionKey((String)result.getData());
                            // Unix time in seconds, for example 1700000000000 ms becomes
                            // 1700000000. It is sent with the default time zone ID and a 30000 ms
                            // timeout, and the reply is only logged.
                            int timestamp = (int) (System.currentTimeMillis() / 1000);
                            BleManager.getInstance().getConnection(bleDevice).getThingsModelControl().syncTime(timestamp, TimeZone.getDefault().getID(), 30000, new BleCallback2<Boolean>() {
                                @Override
                                public void onResult(Boolean result) {
                                    Logger.debug("syncTime Zone=" + TimeZone.getDefault().getID() + ", time = " + timestamp);
                                }
                            });
                        }
                    }

                });

    }

    /**
     * Writes a PIN token to the lock. Write success sets state 3 and failure sets state 4, on the
     * device handed to the callback, which shadows the parameter.
     */
    public void sendPinCodeTokenToBleDevice(BleDevice device, String token) {
        Logger.error("token", "token sendPinCodeTokenToBleDevice");
        BleManager.getInstance().getConnection(device).getAuthCommander().sendPinToken(token, new BleWriteCallback() {

            @Override
            public void onSendSuccess(BleDevice device, PacketFrame2 originalData, String packetName) {
                Logger.error("token", "  sendCommandSuccess ");
                device.setCurrentState(3);
                bleDeviceBindRequestState.postValue(device);
            }

            @Override
            public void onSendFailed(BleDevice device, PacketFrame2 originalData, String packetName) {
                Logger.error("token", "  sendCommandFailed ");
                device.setCurrentState(4);
                bleDeviceBindRequestState.postValue(device);

            }
        });
    }

    /**
     * Looks up product info for a scanned device. When the server returns exactly one product, its
     * bind status, image, distribution model, lock SN and abbreviation are copied onto the device,
     * and its short-BLE flag and pid are cached by MAC. The device is then appended to
     * mBleDevices, and both the single device and the list are published.
     */
    public void getDistributionNetwork(BleDevice bleDevice) {
        String sn = bleDevice.getDeviceSN();
        if (bleDevice.isThingsModeDevice()) {
            // Things-model devices are looked up by their did, which is built the same way as in
            // getConnectRandomCode.
            sn = bleDevice.getDeviceModel() + bleDevice.getDeviceSN().substring(3, bleDevice.getDeviceSN().length());
        }
        if (!TextUtils.isEmpty(sn)) {
            sn = sn.trim();
            Logger.error("getDistributionNetwork sn", bleDevice.getDeviceSN());
            addDisposable(DeviceApi.getProductInfo(sn)
                    .subscribe(productInfoResult -> {
                        if (productInfoResult.getCode().equals("200")) {
                            List<ProductInfoResult.DataBean> data = productInfoResult.getData();
                            // When the server returns zero products or several, the device stays
                            // out of the list.
                            if (data != null && data.size() == 1) {
                                String type = data.get(0).getDistributionModel();
                                bleDevice.setBindStatus(data.get(0).getBindStatus());

                                bleDevice.setProductImgUrl(data.get(0).getProductImgUrl());
                                bleDevice.setDistributionModel(type);
                                bleDevice.setLockSn(data.get(0).getLockSn());
                                bleDevice.setSaleId(data.get(0).getAbbreviation());
                                BleCache.getInstance().getShortBleMap().put(bleDevice.getDeviceMAC(), FunctionUtil.isShortBle(data.get(0).getFunctionSet()));
                                BleCache.getInstance().getPidMaps().put(bleDevice.getDeviceMAC(), data.get(0).getPid());
                                Logger.error("device------ getDistributionNetwork   sn result", bleDevice.getDeviceSN() + " abbreviation " + data.get(0).getAbbreviation() + "  distributionModelListBean  " + type + " mac " + bleDevice.getDeviceMAC());
                                // Nothing here checks mBleDevices for this MAC, so each call for
                                // the same device appends it again.
                                mBleDevices.add(bleDevice);
                                Logger.error("device------ getDistributionNetwork   sn ", "add " + bleDevice.getDeviceSN());

                                needRefreshDevice.setValue(bleDevice);
                                bleDevices.setValue(mBleDevices);
                            } else if (productInfoResult.getCode().equals("451")) {
                                Logger5.debug("查询产品信息 ", "未产测");
                            }
                        } else {
                            Logger5.debug("查询产品信息失败 ", " code " + productInfoResult.getCode());
                        }

                    }, throwable -> Logger5.debug("查询产品信息失败 ", " error " + throwable.getMessage())));
        } else {
            // With an empty SN the server is not asked; the device is marked as plain BLE and
            // added at once.
            bleDevice.setDistributionModel("BLE");
            mBleDevices.add(bleDevice);
            needRefreshDevice.setValue(bleDevice);
            bleDevices.setValue(mBleDevices);
        }
    }


    /**
     * Publishes the BLE version held by this device's connection; the local variable shadows the
     * field, hence this.bleVersion.
     */
    public void readBleVersion(BleDevice device) {
        int bleVersion = BleManager.getInstance().getConnection(device).getBleVersion();
        this.bleVersion.setValue(bleVersion);
    }

    /**
     * Backed by the static passwordPWD, so every instance reads and writes the same password;
     * connectDeviceAndAuth refuses to connect while it is empty.
     */
    public String getPasswordPWD() {
        return passwordPWD;
    }

    public void setPasswordPWD(String passwordPWD) {
        BaseBleViewModel.passwordPWD = passwordPWD;
    }

    public static String passwordPWD = "";

    public MutableLiveData<byte[]> getBlePwds() {
        return blePwds;
    }

    /**
     * Replacing the LiveData leaves observers on the old instance. sendAuthRequest posts through
     * getBlePwds and the pwdsSuccess field, so its results go to the replacement.
     */
    public void setBlePwds(MutableLiveData<byte[]> blePwds) {
        this.blePwds = blePwds;
    }

    public MutableLiveData<String> getBlePWD() {
        return blePWD;
    }

    public MutableLiveData<ArrayList<BleDevice>> getBleDevices() {
        return bleDevices;
    }

    public MutableLiveData<BleDevice> getBleDeviceBindRequestState() {
        return bleDeviceBindRequestState;
    }

    public MutableLiveData<Boolean> getPwdsSuccess() {
        return pwdsSuccess;
    }

    public void setPwdsSuccess(MutableLiveData<Boolean> pwdsSuccess) {
        this.pwdsSuccess = pwdsSuccess;
    }


    public MutableLiveData<Boolean> getToCreateAdminPassword() {
        return toAddAdminUser;
    }


    public MutableLiveData<Boolean> getToAddAdminPWD() {
        return toAddAdminPWD;
    }

    public MutableLiveData<Boolean> getToAddAdminFingerprint() {
        return toAddAdminFingerprint;
    }

    public MutableLiveData<Boolean> getToAddAdminPWDSuccessPage() {
        return toAddAdminPWDSuccessPage;
    }

    public void setToAddAdminPWD(MutableLiveData<Boolean> toAddAdminPWD) {
        this.toAddAdminPWD = toAddAdminPWD;
    }


    /**
     * Indexes the list last published on bleDevices; an index outside that list, or no list
     * published yet, throws.
     */
    public BleDevice getBleDeviceByPosition(int position) {
        return bleDevices.getValue().get(position);
    }

    public MutableLiveData<BleDevice> getBleDeviceConnectedState() {
        return bleDeviceConnectedState;
    }

    /**
     * Creates the UI event holder on the first call; startActivity and finish depend on this
     * having run.
     */
    public UIChangeLiveData getUC() {
        if (uiChangeLiveData == null) {
            uiChangeLiveData = new UIChangeLiveData();
        }
        return uiChangeLiveData;
    }

    public MutableLiveData<Boolean> getHasPermission() {
        return hasPermission;
    }

    public void setHasPermission(MutableLiveData<Boolean> hasPermission) {
        this.hasPermission = hasPermission;
    }

    /**
     * Scans, filtered by MAC when one is given, and connects without auth to the first result
     * whose MAC equals mac, then stops the scan. With a null mac, equals never matches, so no
     * connection is made.
     */
    public void scanBle(String mac) {
        ScanConfig scanConfig = new ScanConfig();
        if (mac != null && !TextUtils.isEmpty(mac)) {
            scanConfig.setMac(mac);
        }
        BleManager.getInstance().startScanWithFilter(scanConfig, new BleScanCallback2() {

            @Override
            public void onScanning(BleDevice device) {
            }

            @Override
            public void onScanResult(BleDevice bleDevice) {
                try {
                    if (bleDevice.getDeviceMAC().equals(mac)) {
                        connectDevice(bleDevice);
                        BleManager.getInstance().stopScan();
                    }
                } catch (Exception e) {
                    Logger5.warn("device------ onScanResult------>" + e.getMessage());
                }
            }

            @Override
            public void onScanFinished(List<BleDevice> scanResultList, int state) {
                Logger5.warn("device------ onScanFinished ");
            }
        });
    }

    /**
     * Starts a fresh search. Location services must be on; then location and Bluetooth permissions
     * are requested. Only when the callback reports success is the current device disconnected,
     * any scan stopped, the list cleared and a new scan started.
     */
    public void searchDevices(Context context, String mac) {


        if (!LocationHelper.isLocationEnabled(context)) {
            ToastUtils.showLong(LanguageUtil.mContext.getString(R.string.check_phone_not_open_gps_please_open));
            return;
        }

        PermissionRequester.with(context)
                .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                .permission(BlePermissionConstants.BluetoothPermissionName.BLUETOOTH)
                .request(new PermissionRequester.OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> grantedList, boolean success) {
                        if (success) {
                            BleDevice device = BleManager.getInstance().getBleDevice();
                            if (device != null) {
                                BleManager.getInstance().disconnect(device);
                            }
                            BleManager.getInstance().stopScan();
                            Logger5.warn("device------XXPermissions  ok");
                            hasPermission.setValue(true);
                            mBleDevices.clear();
                            ScanConfig scanConfig = new ScanConfig();
                            if (mac != null && !TextUtils.isEmpty(mac)) {
                                scanConfig.setMac(mac);
                            }
                            BleManager.getInstance().startScanWithFilter(scanConfig, new BleScanCallback2() {

                                @Override
                                public void onScanning(BleDevice device) {
                                }

                                @Override
                                public void onScanResult(BleDevice bleDevice) {
                                    try {
                                        // Only devices whose names contain one of these substrings
                                        // are looked up; a device without a name throws here and
                                        // is skipped by the catch.
                                        if (bleDevice.getDeviceName().contains("KDS") || bleDevice.getDeviceName().contains("OAD") || bleDevice.getDeviceName().contains("KDS")
                                                || bleDevice.getDeviceName().contains("XK") || bleDevice.getDeviceName().contains("KdsLock")
                                        ) {
                                            Logger5.warn("device------ getDeviceName  " + bleDevice.getDeviceName());
                                            Logger5.warn("device------ getDeviceSN  " + bleDevice.getDeviceSN());
                                            getDistributionNetwork(bleDevice);

                                        }
                                    } catch (Exception e) {
                                        Logger5.warn("device------ onScanResult------>" + e.getMessage());

                                    }
                                }

                                @Override
                                public void onScanFinished(List<BleDevice> scanResultList, int state) {
                                    Logger5.warn("device------ onScanFinished ");


                                }
                            });
                        }
                    }

                    @Override
                    public void onDenied(List<String> deniedList, boolean permission) {
                        Logger5.warn("device------XXPermissions  权限不全");
                        hasPermission.setValue(false);
                    }
                });

    }

    public MutableLiveData<Integer> getBleVersion() {
        return bleVersion;
    }

    /**
     * Read once when the instance is created; listenerWifiState checks it, then fetches the
     * service again and uses that fresh copy.
     */
    public MqttService mqttService = MyApplication.getInstance().getMqttService();

    /**
     * Waits on MQTT for a wfevent whose event type is lockInf, and sets wifiConnected when the
     * payload's wfId equals sn. Returns the subscription, or null when no MQTT service was
     * available, either at creation or now.
     */
    public Disposable listenerWifiState(String sn) {
        if (mqttService != null) {
            MqttService mqttService = MyApplication.getInstance().getMqttService();
            if (mqttService == null) {
                return null;
            }
            lockInfDisposable = mqttService.getMessageObservable()
                    .filter(new Predicate<MqttData>() {
                        @Override
                        public boolean test(@NonNull MqttData mqttData) throws Exception {
                            //刷选出来，wifi信息
                            return mqttData.getFunc().equals("wfevent") && "lockInf".equals(mqttData.getEventtype());
                        }
                    })
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(new Consumer<MqttData>() {
                        @Override
                        public void accept(MqttData mqttData) throws Exception {
                            try {
                                Gson gson = new Gson();
                                // The payload is parsed again to check its own event type and
                                // wfId; a payload that fails to parse is logged, and the
                                // subscription stays active.
                                LockInfoEvent lockInfoEvent = gson.fromJson(mqttData.getPayload(), LockInfoEvent.class);//解析json
                                if (lockInfoEvent.getEventtype().equals("lockInf")) {
                                    if (lockInfoEvent.getWfId().equals(sn)) {
                                        wifiConnected.setValue(true);
                                    }
                                }
                                // Disposal follows the first message that parses, whether it
                                // matched or not, so each call judges at most one lockInf message.
                                if (null != getLockInfDisposable(BaseBleViewModel.this)) {
                                    getLockInfDisposable(BaseBleViewModel.this).dispose();
                                }
                            } catch (Exception e) {
                                Logger5.warn("parser lockInf data error");
                            }
                        }
                    });
            return lockInfDisposable;
        }
        return null;
    }

    public static Disposable getLockInfDisposable(BaseBleViewModel baseBleViewModel) {
        return baseBleViewModel.lockInfDisposable;
    }

    public MutableLiveData<Boolean> getWifiConnected() {
        return wifiConnected;
    }

    /**
     * Reports the lock to the server. An isFirst of 1 selects the first set of states and any
     * other value the second. Success gives 7 with the bind sign saved, or 11. Code 595 gives 8 or
     * 12 with the server message as the reason, and other error codes give 14 with a toast.
     */
    public void sendBindDeviceInfoToServer(BleDevice bleDevice, int isFirst, Context context) {
        if (!NetworkUtil.isNetworkAvailable()) {
            ToastUtils.showShort(context.getString(R.string.noNet));
            return;
        }
        DeviceApi.reportBindDevice(bleDevice.getSignBytes(),
                bleDevice.getDeviceSN(),
                isFirst,
                "",
                bleDevice.getDeviceMAC(),
                bleDevice.getDeviceName(),
                bleDevice.getDeviceSN(),
                bleDevice.getBleVersion() + "")
                .subscribe(new HttpObserver<BindDeviceResult>() {
                    @Override
                    public void onAckErrorCode(com.selsavex.lock.publiclibrary.http.result.BaseResult baseResult) {
                        if (baseResult.getCode().equals("595")) {
                            if (isFirst == 1) {
                                bleDevice.setCurrentState(8);
                                bleDevice.setBindServerFailedReason(baseResult.getMsg());

                            } else {
                                bleDevice.setCurrentState(12);
                                bleDevice.setBindServerFailedReason(baseResult.getMsg());
                            }
                            bleDeviceBindRequestState.setValue(bleDevice);
                        } else {
                            String errorMessageTip = ErrorMessages.getErrorMessage(baseResult.getCode());
                            if (!TextUtils.isEmpty(errorMessageTip)) {
                                ToastUtils.showShort(errorMessageTip);
                            } else if (!TextUtils.isEmpty(baseResult.getMsg())) {
                                ToastUtils.showShort(baseResult.getMsg());
                            }
                            bleDevice.setCurrentState(14);
                            bleDeviceBindRequestState.setValue(bleDevice);
                        }
                    }

                    // Transport failures only show a toast and publish no state, so observers of
                    // bleDeviceBindRequestState receive nothing.
                    @Override
                    public void onFailed(Throwable e) {
                        String errorMessageTip = ErrorMessages.getThrowableMessage(context, e);
                        ToastUtils.showShort(errorMessageTip);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);

                    }

                    @Override
                    public void onSuccess(BindDeviceResult bindDeviceResult) {
                        if (bindDeviceResult.getCode().equals("200")) {
                            Logger.error("bindDevice onSuccess", "bindStatus " + isFirst);
                            if (isFirst == 1) {
                                bleDevice.setCurrentState(7);
                                bleDevice.setSha1(bindDeviceResult.getData().getBindSign());
                            } else {
                                bleDevice.setCurrentState(11);
                            }
                        } else if (bindDeviceResult.getCode().equals("202")) {//如果设备已被添加,提示该设备已被xx管理员绑定
                            try {
                                bleDevice.setBindServerFailedReason(bindDeviceResult.getData().getAdminName());
                                bleDevice.setCurrentState(15);
                                bleDeviceBindRequestState.setValue(bleDevice);
                            } catch (Exception e) {
                                Logger.error("BIND_DEVICE_BOUND ", e.toString());
                            }

                        }
                        // Runs for every reply code, so codes other than 200 and 202 republish the
                        // device with its state unchanged.
                        bleDeviceBindRequestState.setValue(bleDevice);
                    }
                });
    }

    /**
     * Starts two things at once: a server authentication request for a PIN token, and the lock's
     * own bind request over BLE. Their results arrive separately on bleDeviceBindRequestState,
     * states 1 or 2 from the server and 5 or 6 from the lock, in no fixed order.
     */
    public void sendBindRequest(BleDevice bleDevice, Context context) {
        Logger.error("sendBindRequest esn", bleDevice.getDeviceSN());
        if (!NetworkUtil.isNetworkAvailable()) {
            ToastUtils.showShort(context.getString(R.string.noNet));
            return;
        }


        // A reply slower than 10000 ms is ended by the timeout operator with a TimeoutException
        // instead of a result.
        DeviceApi.requestAuthentication(bleDevice.getDeviceSN())
                .timeout(10000, TimeUnit.MILLISECONDS)
                .subscribe(new HttpObserver<RequestAuthenticationResult>() {

                    @Override
                    public void onAckErrorCode(com.selsavex.lock.publiclibrary.http.result.BaseResult baseResult) {
                        // The device is published once with the server message. It is published
                        // again below with state 2, for code 451 with the reason replaced by "451".
                        bleDevice.setBindServerFailedReason(baseResult.getMsg());
                        bleDeviceBindRequestState.setValue(bleDevice);
                        if (baseResult.getCode().equals("451")) {
                            bleDevice.setBindServerFailedReason("451");
                            bleDevice.setCurrentState(2);
                            bleDeviceBindRequestState.setValue(bleDevice);
                        } else {
                            bleDevice.setCurrentState(2);
                            bleDeviceBindRequestState.setValue(bleDevice);
                            String errorMessageTip = ErrorMessages.getErrorMessage(baseResult.getCode());
                            if (!TextUtils.isEmpty(errorMessageTip)) {
                                ToastUtils.showShort(errorMessageTip);
                            } else if (!TextUtils.isEmpty(baseResult.getMsg())) {
                                ToastUtils.showShort(baseResult.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        Logger5.debug("device------requestAuthentication", "throwable " + e.getMessage());
                        bleDevice.setBindServerFailedReason(e.getMessage());
                        bleDevice.setCurrentState(2);
                        bleDeviceBindRequestState.setValue(bleDevice);
                        String errorMessageTip = ErrorMessages.getThrowableMessage(context, e);
                        ToastUtils.showShort(errorMessageTip);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    // A non-empty token is stored as the device's pin code and reported as state
                    // 1; an empty one reports state 2 with the server message as the reason.
                    @Override
                    public void onSuccess(RequestAuthenticationResult requestAuthenticationResult) {
                        String pinToken = requestAuthenticationResult.getData().getNetworkToken();
                        Logger.error("token ", TextUtils.isEmpty(pinToken) ? "empty" : "received");
                        if (!TextUtils.isEmpty(pinToken)) {//token
                            bleDevice.setPinCode(pinToken);
                            bleDevice.setCurrentState(1);
                            bleDeviceBindRequestState.setValue(bleDevice);
                        } else {
                            bleDevice.setBindServerFailedReason(requestAuthenticationResult.getMsg());
                            bleDevice.setCurrentState(2);
                            bleDeviceBindRequestState.setValue(bleDevice);
                            //token获取异常
                        }
                    }
                });
        // Runs while the server request above is still pending; with no network the method has
        // already returned and this is never reached.
        BleManager.getInstance().getConnection(bleDevice).getAuthCommander().startBindRequest(bleDevice, new BleStateCallback() {

            @Override
            public void onSuccess() {
                bleDevice.setCurrentState(5);
                bleDeviceBindRequestState.postValue(bleDevice);
            }

            @Override
            public void onFailure() {
                bleDevice.setCurrentState(6);
                bleDeviceBindRequestState.postValue(bleDevice);
            }
        });

    }

    /**
     * Prestores a user password on the server with the given parameters. Both outcomes post the
     * result on httpPrestore and hide the settings loading; code 1116 also shows the server
     * message.
     */
    public void createPwd(String esn, int type, int pswType, int pdType, int pswValidNum, int orderType, int timesMode, String psw) {
        if (!NetworkUtil.isNetworkAvailable()) {
            ToastUtils.showShort(LanguageUtil.mContext.getString(R.string.noNet));
            return;
        }
        ApiRequests2.prestoreUser(esn, type, pswType, pdType, pswValidNum, orderType, timesMode, psw)
                .subscribe(new ResultObserver<BaseResult<PrestoreBean>>() {
                    @Override
                    public void onFailed(BaseResult<PrestoreBean> result) {
                        httpPrestore.postValue(result);
                        if (result.getCode() == 1116) {
                            ToastUtils.showShort(result.getMsg());
                        }
                        showSettingLoading.setValue(false);

                    }

                    @Override
                    public void onSuccess(BaseResult<PrestoreBean> result) {
                        httpPrestore.postValue(result);
                        showSettingLoading.setValue(false);

                    }
                });

    }

    /**
     * Needs getUC and getFinishEvent to have run first, since the static accessor returns the
     * field as it is stored.
     */
    public void finish() {
        UIChangeLiveData.getFinishEventOf(uiChangeLiveData).call();
    }


    /**
     * Binds through the things-model API; success and failure both post to getBindResult, so
     * observers check the result itself.
     */
    public void bleBind(String did, String ptdId, int type, String code) {
        ThingsRequests.bindDevice(did, ptdId, type, code)
                .subscribe(new ResultObserver<BaseResult<BindBean>>() {
                    @Override
                    public void onFailed(BaseResult<BindBean> result) {
                        getBindResult.postValue(result);
                    }

                    @Override
                    public void onSuccess(BaseResult<BindBean> result) {
                        getBindResult.postValue(result);
                    }

                });
    }

    /**
     * Asks the server for the pre-bind data of a did; success and failure both post to
     * getBindRandomCodeResult.
     */
    public void getBindRandomCode(String did, int type) {
        ThingsRequests.preBindDevice(did, type)
                .subscribe(new ResultObserver<BaseResult<BindBean>>() {
                    @Override
                    public void onFailed(BaseResult<BindBean> result) {
                        getBindRandomCodeResult.postValue(result);
                    }

                    @Override
                    public void onSuccess(BaseResult<BindBean> result) {
                        getBindRandomCodeResult.postValue(result);
                    }
                });

    }

    /**
     * Passes the first emission, then drops any others within 500 ms of it; subscribes on the IO
     * scheduler and delivers on the main thread. For emissions at 0, 200 and 600 ms, only those at
     * 0 and 600 pass.
     */
    public <T> void execute(Observable<T> observable, Observer<T> observer) {
        observable
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * True only for a device cached as short BLE whose connection is missing or down, or, with
     * checkAuth, connected but not authenticated; a null device or any other device gives false.
     */
    public boolean checkShowShortBleTips(BleDevice bleDevice, boolean checkAuth) {
        if (bleDevice == null) return false;
        if (bleDevice != null && BleCache.getInstance().isShortBle(bleDevice.getDeviceMAC())) {
            BleConnection2 bleConnection = BleManager.getInstance().getConnectionByMac(bleDevice.getDeviceMAC());
            if (bleConnection == null || !bleConnection.isConnected()) {
                return true;
            } else if (checkAuth && !bleConnection.isAuthenticated()) {
                return true;
            }
        }
        return false;
    }

}
