/*
 * Presenter that asks the lock backend whether firmware upgrades are available, requests upgrades,
 * and drives a device connection that enables MQTT control and starts an on-device OTA. Every
 * backend reply is mapped onto a view callback, and each view call runs only while isSafe() holds.
 * checkOtaUpgrade stores checkResult for a later startUpgrade, and setDeviceInfo fills static
 * credentials that connectOtaDevice reads, so each pair must run in that order. The static fields
 * are shared by every instance of this presenter. Subscriptions from checkOtaUpgrade,
 * fetchWifiLockInfo and startUpgrade go into the base presenter's compositeDisposable.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import io.reactivex.disposables.Disposable;

import com.selsavex.lock.MyApplication;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.publiclibrary.http.postbean.MultiOTABean;
import com.selsavex.lock.publiclibrary.http.postbean.UpgradeMultiOTABean;
import com.selsavex.lock.publiclibrary.http.result.BaseResult;
import com.selsavex.lock.publiclibrary.http.result.BaseResultData;
import com.selsavex.lock.publiclibrary.http.result.CheckOTAResult;
import com.selsavex.lock.publiclibrary.http.result.CheckOtaResultNew;
import com.selsavex.lock.publiclibrary.http.result.MultiCheckOTAResult;
import com.selsavex.lock.publiclibrary.xm.bean.DeviceInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

public class OtaUpgradePresenter<T extends IOtaUpgradeView> extends BasePresenter2<T> {
    /**
     * Holds the last single-device check result. It is set only when checkOtaUpgrade gets a 200
     * while isSafe() holds, and startUpgrade reads it.
     */
    public CheckOtaResultNew checkResult;
    /**
     * Subscription from the latest checkOtaUpgrade call. Each call replaces it, and each
     * subscription is also added to compositeDisposable.
     */
    public Disposable disposable;
    /**
     * Connection credentials kept as statics. setDeviceInfo writes them and connectOtaDevice reads
     * them, across all presenter instances.
     */
    public static String deviceSn = "";
    public static String p2pPassword = "";
    public static String deviceDid = "";
    /**
     * Read once, when this class initializes, from DeviceManager.serviceString.
     */
    public static String serviceString = DeviceManager.serviceString;

    @Override
    public void attachView(T view) {
        super.attachView(view);
    }

    //检查多个设备是否可以升级
    public void requestMultiOtaCheck(String token, String modelCode1, String modelCode2) {
        // Builds one parameter per model code, tagged 6 and 7 as given, and sends both in a single
        // request.
        List<MultiOTABean.OTAParams> modelCodes = new ArrayList<>();
        MultiOTABean.OTAParams modelCode6 = new MultiOTABean.OTAParams(6, modelCode1);
        MultiOTABean.OTAParams modelCode7 = new MultiOTABean.OTAParams(7, modelCode2);
        modelCodes.add(modelCode6);
        modelCodes.add(modelCode7);
        LockApi.checkMultiOta(1, token, modelCodes)
                .compose(RxSchedulers.transformer())
                .subscribe(new ResultObserver2<MultiCheckOTAResult>() {
                    @Override
                    public void onSuccess(MultiCheckOTAResult multiCheckOTAResult) {
                        // Result codes are compared as strings. 200 forwards the upgrade task
                        // list, 401, 102 and 210 each map to their own callback, and any other
                        // code is passed to onCheckFailed.
                        if ("200".equals(multiCheckOTAResult.getCode() + "")) {
                            if (isSafe()) {
                                viewRef.get().onNeedMultiUpgrade(multiCheckOTAResult.getData().getUpgradeTask());
                            }
                        } else if ("401".equals(multiCheckOTAResult.getCode())) {
                            if (isSafe()) {
                                viewRef.get().onUnauthorized();
                            }
                        } else if ("102".equals(multiCheckOTAResult.getCode())) {
                            if (isSafe()) {
                                viewRef.get().onRequestRejected();
                            }
                        } else if (("210").equals(multiCheckOTAResult.getCode() + "")) {
                            if (isSafe()) {
                                viewRef.get().onNoNeedUpgrade();
                            }
                        } else {
                            if (isSafe()) {
                                viewRef.get().onCheckFailed(multiCheckOTAResult.getCode());
                            }
                        }

                    }

                    @Override
                    public void onAckErrorCode(BaseResult baseResult) {
                        if (("210").equals(baseResult.getCode() + "")) {
                            if (isSafe()) {
                                viewRef.get().onNoNeedUpgrade();
                            }
                        } else {
                            if (isSafe()) {
                                viewRef.get().onCheckFailed(baseResult.getCode());
                            }
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        if (isSafe()) {
                            viewRef.get().onCheckError(e);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }


    /**
     * Checks one module for an update. A 200 reply stores checkResult and hands the view an
     * UpdateFileInfo that carries only the OTA version, along with the given modelCode and
     * nickName. 401 and 102 map to their own callbacks, 210 and 500 both count as no upgrade
     * needed, and any other code reports the server message.
     */
    public void checkOtaUpgrade(String modelCode, String version, int nickName) {

        disposable = LockApi.checkOtaResultNew(1, modelCode, version, nickName)
                .compose(RxSchedulers.transformer())
                .subscribe(new Consumer<BaseResultData<CheckOtaResultNew>>() {
                    @Override
                    public void accept(BaseResultData<CheckOtaResultNew> result) throws Exception {
                        Logger2.debug("检查OTA升级数据   " + result.toString());
                        if ("200".equals(result.getCode() + "")) {
                            if (isSafe()) {
                                // checkResult is stored only inside the isSafe() guard. A reply
                                // that arrives with no usable view leaves the previous value for
                                // startUpgrade.
                                checkResult = result.getData();
                                CheckOTAResult.UpdateFileInfo updateFileInfo = new CheckOTAResult.UpdateFileInfo();
                                updateFileInfo.setFileVersion(checkResult.getOtaVersion());
                                viewRef.get().onNeedUpgrade(updateFileInfo, modelCode, nickName);
                            }
                        } else if ("401".equals(result.getCode() + "")) {
                            if (isSafe()) {
                                viewRef.get().onUnauthorized();
                            }
                        } else if ("102".equals(result.getCode() + "")) {
                            if (isSafe()) {
                                viewRef.get().onRequestRejected();
                            }
                        } else if (("210").equals(result.getCode() + "") || ("500").equals(result.getCode() + "")) {
                            if (isSafe()) {
                                viewRef.get().onNoNeedUpgrade();
                            }
                        } else {
                            if (isSafe()) {
                                viewRef.get().onCheckFailed(result.getMsg());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Errors are passed to the view under the same guard, and the message is
                        // then logged.
                        if (isSafe()) {
                            viewRef.get().onCheckError(e);
                        }
                        Logger2.debug("检查OTA升级数据 失败  " + e.getMessage());

                    }
                });
        // Tracked so the base presenter can dispose it; the field keeps only the newest
        // subscription.
        compositeDisposable.add(disposable);

    }

    /**
     * Connects to the device described by the static credentials and, once connected, asks it to
     * enable MQTT control. An "ok" reply registers an OTA notify listener, starts the device OTA
     * and tells the view true; any other reply tells it false. onConnectFailed uses the stages
     * recorded in ConnectionState to decide whether a drop is reported to the view.
     */
    public void connectOtaDevice() {
        //应用于ota升级
        final DeviceInfo deviceInfo = new DeviceInfo();
        deviceInfo.setDeviceDid(deviceDid);
        deviceInfo.setP2pPassword(p2pPassword);
        deviceInfo.setDeviceSn(deviceSn);
        deviceInfo.setServiceString(serviceString);
        //应用于ota升级
        final ConnectionState state = new ConnectionState();
        DeviceManager.getInstance().setConnectListener(new DeviceManager.DeviceCallback() {
            @Override
            public void onConnectSuccess() {
                Logger2.debug("p2p connectSuccess");
                state.connected.set(true);
                // The result listener is registered before setMqttCtrl(true) below sends the
                // request, so the reply already has a handler.
                DeviceManager.getInstance().setMqttCtrlListener(new DeviceManager.DeviceCallback2() {
                    @Override
                    public void onResult(JSONObject jo) {
                        try {
                            // A missing "result" key throws JSONException. Like any value other
                            // than "ok", it falls through to the failure path after the catch.
                            if (jo.getString("result").equals("ok")) {
                                Logger2.debug("OTA setMqttCtrl ok");
                                state.mqttReady.set(true);
                                DeviceManager.getInstance().setOnNotifyDeviceOTAListener(new DeviceManager.DeviceNotifyCallback() {
                                    @Override
                                    public void onNotify(boolean success, JSONObject object) {
                                        // Only records whether the notify succeeded;
                                        // onConnectFailed reads this to decide whether to stay
                                        // silent.
                                        state.notified.set(success);

                                    }
                                });
                                // Runs in order: notify listener first, then the OTA start, then
                                // the view callback. The return skips the failure path below.
                                startDeviceOta();
                                if (isSafe()) {
                                    viewRef.get().onMqttCtrlResult(true);
                                }
                                return;

                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            Logger2.info("OTA setMqttCtrl error: " + e.getMessage());
                        }
                        Logger2.debug("OTA setMqttCtrl failed");
                        state.mqttReady.set(false);
                        if (isSafe()) {
                            viewRef.get().onMqttCtrlResult(false);
                        }

                    }
                });

                //打开ota开关
                setMqttCtrl(true);
            }

            @Override
            public void onConnectFailed(int ret) {
                Logger2.debug("p2p connectFailed, ret=" + ret
                        + ", connect=" + state.connected.get()
                        + ",mqttCtrl=" + state.mqttReady.get()
                        + ",notify=" + state.notified.get());
                if (isSafe()) {
                    // Once MQTT control is on or a notify has arrived, a dropped connection is
                    // expected during OTA and is not reported to the view.
                    if (state.notified.get() || state.mqttReady.get()) {
                        state.connected.set(false);
                        return;
                    }
                    // ret -3 after an earlier successful connect is only logged as a timeout and
                    // is not reported.
                    if (state.connected.get() && ret == -3) {
                        state.connected.set(false);
                        Logger2.debug("p2p connect timeout");
                        return;
                    }
                    viewRef.get().onConnectFailed(ret);
                }
                // Every path ends with connected cleared; the early returns clear it themselves.
                state.connected.set(false);
            }

            @Override
            public void onLockMessage(String lockmessage) {

            }


            @Override
            public void onPasswordReceived(String password) {

            }

            @Override
            public void onLockStatus(String lockmessage) {

            }


            @Override
            public void onLockEvent(String lockmessage) {

            }
        });
        // The connect listener is set above, before this call starts the connection, so the
        // connect results reach it.
        DeviceManager.getInstance().connect(3, deviceInfo);
    }


    /**
     * Called from the MQTT "ok" handler after the notify listener is in place.
     */
    public final void startDeviceOta() {
        DeviceManager.getInstance().startOta();
    }


    /**
     * 获取锁信息
     */
    public void fetchWifiLockInfo(String deviceNickName, Consumer<WifiLockInfo> callback) {
        Disposable disposable = MyApplication.getInstance().listenerWifiLockAction()
                .filter(info -> deviceNickName.equals(info.getWifiSN())).subscribe(new Consumer<WifiLockInfo>() {
            @Override
            public void accept(WifiLockInfo wifiLockInfo) throws Exception {
                if (isSafe()) {
                    if (callback != null) {
                        callback.accept(wifiLockInfo);
                    }
                }
            }
        });
        if (null != disposable) {
            compositeDisposable.add(disposable);
        }
    }

    /**
     * 销毁连接
     */
    public void disposeSessions() {
        // Stops the connection before releasing the manager.
        DeviceManager.getInstance().stopConnect();
        DeviceManager.getInstance().release();
    }


    public void setMqttCtrl(boolean flag) {
        // Maps the flag to 1 or 0. Any exception is printed and swallowed, so the caller gets no
        // failure signal.
        int state = flag ? 1 : 0;
        try {
            Logger2.info("OTA setMqttCtrl=" + state);
            DeviceManager.getInstance().setMqttCtrl(state);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Overwrites the static credentials shared by all instances; it must run before
     * connectOtaDevice.
     */
    public void setDeviceInfo(WifiLockInfo wifiLockInfo) {
        deviceDid = wifiLockInfo.getDevice_did();
        deviceSn = wifiLockInfo.getDevice_sn();
        p2pPassword = wifiLockInfo.getP2p_password();
    }

    /**
     * Copies each task's device number, file length, URL, MD5 and version into a request bean,
     * then sends all of them in one upgrade request. Success reports -1 to
     * onUpgradeRequestSuccess, while ack errors and failures both map to onUpgradeRequestFailed.
     */
    public void upgradeMultiDevices(String token, List<MultiCheckOTAResult.UpgradeTask> upgradeTasks) {
        List<UpgradeMultiOTABean.UpgradeTaskBean> upgradeTaskBeans = new ArrayList<>();
        for (int i = 0; i < upgradeTasks.size(); i++) {
            UpgradeMultiOTABean.UpgradeTaskBean taskBean = new UpgradeMultiOTABean.UpgradeTaskBean(upgradeTasks.get(i).getDevNum(), upgradeTasks.get(i).getFileLen(), upgradeTasks.get(i).getFileUrl(), upgradeTasks.get(i).getFileMd5(), upgradeTasks.get(i).getFileVersion());
            upgradeTaskBeans.add(taskBean);
        }
        LockApi.upgradeMultiOta(token, upgradeTaskBeans)
                .compose(RxSchedulers.transformer())
                .subscribe(new ResultObserver2<BaseResult>() {
                    @Override
                    public void onSuccess(BaseResult baseResult) {
                        if (isSafe()) {
                            viewRef.get().onUpgradeRequestSuccess(-1);
                        }
                    }

                    @Override
                    public void onAckErrorCode(BaseResult baseResult) {
                        if (isSafe()) {
                            viewRef.get().onUpgradeRequestFailed();
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        if (isSafe()) {
                            viewRef.get().onUpgradeRequestFailed();

                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    /**
     * Three flags for one connectOtaDevice attempt, written and read by that attempt's connect,
     * MQTT and notify callbacks. AtomicBoolean makes each single read or write atomic.
     */
    public class ConnectionState {
        public AtomicBoolean connected = new AtomicBoolean(false);
        public AtomicBoolean mqttReady = new AtomicBoolean(false);
        public AtomicBoolean notified = new AtomicBoolean(false);
    }

    /**
     * Reports the version from the stored checkResult for modelCode, so a successful
     * checkOtaUpgrade must come first or checkResult is null. Success passes checkResult's module
     * code to the view, and both error paths map to onUpgradeRequestFailed.
     */
    public void startUpgrade(CheckOTAResult.UpdateFileInfo updateFileInfo, String modelCode) {

        LockApi.reportOtaVersion(checkResult, modelCode).subscribe(new ResultObserver2<BaseResult>() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                if (isSafe()) {
                    viewRef.get().onUpgradeRequestSuccess(checkResult.getModuleCode());
                }
            }

            @Override
            public void onAckErrorCode(BaseResult baseResult) {
                if (isSafe()) {
                    viewRef.get().onUpgradeRequestFailed();
                }
            }

            @Override
            public void onFailed(Throwable e) {
                if (isSafe()) {
                    viewRef.get().onUpgradeRequestFailed();

                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                // Tracked in compositeDisposable so the base presenter can dispose it.
                compositeDisposable.add(d);


            }
        });

    }

    @Override
    public void detachView() {
        super.detachView();
    }
}
