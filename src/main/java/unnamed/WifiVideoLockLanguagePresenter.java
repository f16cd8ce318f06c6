package unnamed;

import com.selsavex.lock.MyApplication;
import com.selsavex.lock.bean.LockSetBean;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.publiclibrary.http.result.BaseResult;
import com.selsavex.lock.publiclibrary.http.result.HttpSetResult;
import com.selsavex.lock.publiclibrary.xm.bean.DeviceInfo;

import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.json.JSONObject;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.Disposable;

/**
 * The lock language of a video lock ("zh" or "en"). Product 1 sets it over HTTP and waits for the
 * lock's pushed result with the same msgId; other locks are reached by connecting to the camera
 * module, switching it to MQTT control and publishing the request.
 */
public class WifiVideoLockLanguagePresenter<T extends ToggleView> extends BasePresenter2<T> {
    public static String serviceString = DeviceManager.defaultServiceString;
    public static String deviceDid = "";
    public static String deviceSn = "";
    public static String p2pPassword = "";
    public Disposable requestDisposable;

    public void setWifiLockInfo(WifiLockInfo wifiLockInfo) {
        deviceDid = wifiLockInfo.getDevice_did();
        deviceSn = wifiLockInfo.getDevice_sn();
        p2pPassword = wifiLockInfo.getP2p_password();
    }

    private void report(boolean success) {
        if (isSafe()) {
            mViewRef.get().setSwitchOn(success);
        }
    }

    public void setLanguage(String wifiSN, String language) {
        WifiLockInfo wifiLockInfo = MyApplication.getInstance().getWifiLockInfoBySn(wifiSN);
        if (wifiLockInfo.getProductID() == 1) {
            LockApi.setLockPayload(wifiSN, "language", language).subscribe(new ResultObserver2<HttpSetResult>() {
                @Override
                public void onSubscribe(Disposable d) {
                    addDisposable(d);
                }

                @Override
                public void onSuccess(HttpSetResult value) {
                    addDisposable(MyApplication.getInstance().getMqttService().observeMqttData()
                            .timeout(30, TimeUnit.SECONDS)
                            .compose(RxSchedulers.applySchedulers())
                            .subscribe(map -> {
                                if (Objects.equals(map.get("msgId"), value.getData().getMsgId())) {
                                    report(language.equals(Objects.requireNonNull((LockSetBean) map.get("data")).getLanguage()));
                                }
                            }, throwable -> report(false)));
                }

                @Override
                public void onAckErrorCode(BaseResult result) {
                    report(false);
                }

                @Override
                public void onFailed(Throwable e) {
                    report(false);
                }
            });
        } else {
            connectThen(() -> publish(MqttMessageBuilder.buildSetVideoLockLangMessage(wifiSN, language), "setLock",
                    () -> MyApplication.getInstance().getWifiLockInfoBySn(wifiSN).setLanguage(language)));
        }
    }

    /** Ends the module's MQTT control mode (state 0) after a result. */
    public void setStatus(int state) {
        DeviceManager.getInstance().setMqttCtrl(state);
    }

    /** Connects to the camera module and switches it to MQTT control; then runs the request. */
    private void connectThen(Runnable request) {
        DeviceInfo deviceInfo = new DeviceInfo();
        deviceInfo.setDeviceDid(deviceDid);
        deviceInfo.setP2pPassword(p2pPassword);
        deviceInfo.setDeviceSn(deviceSn);
        deviceInfo.setServiceString(serviceString);
        DeviceManager.getInstance().setConnectListener(new DeviceManager.DeviceCallback() {
            @Override
            public void onConnected() {
                DeviceManager.getInstance().setResultListener(new DeviceManager.DeviceCallback2() {
                    @Override
                    public void onResult(JSONObject json) {
                        if ("ok".equals(json.optString("result"))) {
                            request.run();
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

    /** Publishes the request; a reply of func with code 200 (text or number) is stored and reported, 15 s at most. */
    private void publish(MqttMessage message, String func, Runnable store) {
        if (mqttService == null || mqttService.getMqttClient() == null || !mqttService.getMqttClient().isConnected()) {
            report(false);
            return;
        }
        dispose(requestDisposable);
        requestDisposable = mqttService.mqttPublish(RpcPaths.callPath(MyApplication.getInstance().getUid()), message)
                .filter(data -> func.equals(data.getFunc()))
                .timeout(15 * 1000, TimeUnit.MILLISECONDS)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(data -> {
                    if (new JSONObject(data.getPayload()).optInt("code") == 200) {
                        store.run();
                        report(true);
                    } else {
                        report(false);
                    }
                }, throwable -> report(false));
        compositeDisposable.add(requestDisposable);
    }
}
