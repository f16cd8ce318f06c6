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

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Predicate;

/**
 * The settings requests of a video lock's presenters. Product 1 sets over HTTP and waits for the
 * lock's pushed result with the same msgId; other locks are reached by connecting to the camera
 * module, switching it to MQTT control and publishing the request. Each result goes to report.
 */
public abstract class VideoLockSettingPresenter<T> extends BasePresenter2<T> {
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

    protected abstract void report(boolean success);

    /** The HTTP request, then the lock's pushed result with the same msgId (30 s at most). */
    protected void waitForResult(Observable<HttpSetResult> request, Predicate<LockSetBean> applied) {
        request.subscribe(new ResultObserver2<HttpSetResult>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onSuccess(HttpSetResult value) {
                addDisposable(MyApplication.getInstance().getMqttService().observeMqttData()
                        .filter(map -> Objects.equals(map.get("msgId"), value.getData().getMsgId()))
                        .take(1)
                        .timeout(30, TimeUnit.SECONDS)
                        .compose(RxSchedulers.applySchedulers())
                        .subscribe(map -> {
                            if (Objects.equals(map.get("msgId"), value.getData().getMsgId())) {
                                report(applied.test(Objects.requireNonNull((LockSetBean) map.get("data"))));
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
    }

    /** Connects to the camera module and switches it to MQTT control; then runs the request. */
    protected void connectThen(Runnable request) {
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
                        // only the answer to entering MQTT control; leaving it (setStatus(0)) runs nothing
                        DeviceManager.getInstance().setResultListener(null);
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
    protected void publish(MqttMessage message, String func, Runnable store) {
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
