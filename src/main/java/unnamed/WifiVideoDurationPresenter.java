package unnamed;

import com.google.gson.Gson;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.bean.LockSetBean;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.publiclibrary.http.result.BaseResult;
import com.selsavex.lock.publiclibrary.http.result.HttpSetResult;
import com.selsavex.lock.publiclibrary.mqtt.publishresultbean.SettingScreenBrightnessResult;
import com.selsavex.lock.publiclibrary.xm.bean.DeviceInfo;

import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.Disposable;

/**
 * The screen-off setting of a video lock (switch and seconds), the same way as the brightness
 * setting: product 1 over HTTP and the lock's pushed result; other locks by connecting to the
 * camera module, switching it to MQTT control and then sending the "setCamera" request.
 */
public class WifiVideoDurationPresenter<T extends WifiVideoDurationView> extends BasePresenter2<T> {
    public Disposable setCameraDisposable;
    public static String serviceString = DeviceManager.defaultServiceString;
    public static String deviceDid = "";
    public static String deviceSn = "";
    public static String p2pPassword = "";

    public void init(WifiLockInfo wifiLockInfo) {
        deviceDid = wifiLockInfo.getDevice_did();
        deviceSn = wifiLockInfo.getDevice_sn();
        p2pPassword = wifiLockInfo.getP2p_password();
    }

    private void report(boolean success) {
        if (isSafe()) {
            mViewRef.get().onModifyResult(success);
        }
    }

    public void setScreenDuration(String lockSN, int enabled, int seconds) {
        WifiLockInfo wifiLockInfo = MyApplication.getInstance().getWifiLockInfoBySn(lockSN);
        if (wifiLockInfo.getProductID() == 1) {
            Map<String, Object> screenMap = new HashMap<>();
            screenMap.put("enabled", enabled);
            screenMap.put("duration", seconds);
            LockApi.setCameraPayload(lockSN, "screen", screenMap)
                    .subscribe(new ResultObserver2<HttpSetResult>() {
                        @Override
                        public void onSuccess(HttpSetResult data) {
                            addDisposable(MyApplication.getInstance().getMqttService().observeMqttData()
                                    .filter(mapResult -> Objects.equals(mapResult.get("msgId"), data.getData().getMsgId()))
                                    .take(1)
                                    .timeout(30, TimeUnit.SECONDS)
                                    .compose(RxSchedulers.applySchedulers())
                                    .subscribe(mapResult -> {
                                        // Only the pushed result of this request (same msgId) counts.
                                        if (Objects.equals(mapResult.get("msgId"), data.getData().getMsgId())) {
                                            LockSetBean.ScreenDTO screen = ((LockSetBean) mapResult.get("data")).getScreen();
                                            report(screen.getEnabled() == enabled && screen.getDuration() == seconds);
                                        }
                                    }, throwable -> report(false)));
                        }

                        @Override
                        public void onAckErrorCode(BaseResult result) {
                            report(false);
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            addDisposable(d);
                        }

                        @Override
                        public void onFailed(Throwable throwable) {
                            report(false);
                        }
                    });
        } else {
            DeviceInfo deviceInfo = new DeviceInfo();
            deviceInfo.setDeviceDid(deviceDid);
            deviceInfo.setP2pPassword(p2pPassword);
            deviceInfo.setDeviceSn(deviceSn);
            deviceInfo.setServiceString(serviceString);
            DeviceManager.getInstance().setConnectListener(new DeviceManager.DeviceCallback() {
                @Override
                public void onConnected() {
                    // The module takes the request over MQTT once it answers "ok" to MQTT control.
                    DeviceManager.getInstance().setResultListener(new DeviceManager.DeviceCallback2() {
                        @Override
                        public void onResult(JSONObject json) {
                            if ("ok".equals(json.optString("result"))) {
                                setScreenDurationForWifiLock(lockSN, enabled, seconds);
                            } else {
                                report(false);
                            }
                        }
                    });
                    DeviceManager.getInstance().setMqttCtrl(1);
                }

                @Override
                public void onConnectFailed(int code) {
                    report(false);
                }
            });
            DeviceManager.getInstance().connect(3, deviceInfo);
        }
    }

    /** Ends the module's MQTT control mode (state 0) after a result. */
    public void setState(int state) {
        DeviceManager.getInstance().setMqttCtrl(state);
    }

    public void setScreenDurationForWifiLock(String sn, int enabled, int seconds) {
        if (mqttService == null || mqttService.getMqttClient() == null || !mqttService.getMqttClient().isConnected()) {
            report(false);
            return;
        }
        MqttMessage message = MqttMessageBuilder.buildSetScreenTimeMessage(sn, enabled, seconds);
        dispose(setCameraDisposable);
        setCameraDisposable = mqttService.mqttPublish(RpcPaths.callPath(MyApplication.getInstance().getUid()), message)
                .filter(s -> "setCamera".equals(s.getFunc()))
                .timeout(15 * 1000, TimeUnit.MILLISECONDS)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(mqttResponse -> {
                    SettingScreenBrightnessResult result = new Gson().fromJson(mqttResponse.getPayload(), SettingScreenBrightnessResult.class);
                    if (result != null && ("" + result.getCode()).equals("200")) {
                        WifiLockInfo info = MyApplication.getInstance().getWifiLockInfoBySn(sn);
                        info.setScreenLightSwitch(enabled);
                        info.setScreenLightTime(seconds);
                        report(true);
                    } else if (result != null && ("" + result.getCode()).equals("201")) {
                        report(false);
                    }
                }, throwable -> report(false));
        compositeDisposable.add(setCameraDisposable);
    }
}
