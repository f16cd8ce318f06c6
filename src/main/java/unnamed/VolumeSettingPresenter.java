/*
 * Presenter that changes a lock's volume and reports the outcome to its BooleanView through
 * setEnabled. setVolume picks a path by product id: id 1 posts volLevel through LockApi, then
 * waits for an MQTT message echoing the returned msgId. Any other id connects through
 * DeviceManager using the static device fields, and ConnectResultCallback, which wraps such a
 * connect callback, continues into setVolumeViaMqtt on an ok result. setVolumeViaMqtt publishes
 * the command and reacts to setLock replies. The static fields come from updateDeviceInfo, so it
 * must run before the second path.
 */
package unnamed;

import io.reactivex.functions.Predicate;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import com.google.gson.Gson;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.publiclibrary.http.result.BaseResult;
import com.selsavex.lock.publiclibrary.http.result.HttpSetResult;
import com.selsavex.lock.publiclibrary.mqtt.publishresultbean.SettingVoiceQualityResult;
import com.selsavex.lock.publiclibrary.mqtt.util.MqttService;
import com.selsavex.lock.publiclibrary.xm.bean.DeviceInfo;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.eclipse.paho.client.mqttv3.MqttMessage;

public class VolumeSettingPresenter<T> extends BasePresenter2<BooleanView> {
    /**
     * Static, so shared by every presenter instance; empty until updateDeviceInfo runs, and the
     * last call from any instance wins.
     */
    public static String deviceSn = "";
    public static String p2pPassword = "";
    public static String deviceDid = "";
    /**
     * Starts at DeviceManager's default and is not reassigned in this class.
     */
    public static String serviceString = DeviceManager.defaultServiceString;
    /**
     * Also added to compositeDisposable; this handle lets the next setVolumeViaMqtt cancel only
     * the previous wait.
     */
    public Disposable pendingRequest;

    public void refreshDevice() {
        DeviceManager.getInstance().refreshStatus();
        DeviceManager.getInstance().refreshInfo();
    }

    public void setVolume(final String deviceSn, final int volume) {
        // Precondition: the serial must resolve to a WifiLockInfo, which is dereferenced directly.
        WifiLockInfo wifiLockInfo = MyApplication.getInstance().getWifiLockInfoBySn(deviceSn);
        if (wifiLockInfo.getProductID() == 1) {
            LockApi.setLockPayload(deviceSn, "volLevel", volume).subscribe(new ResultObserver2<HttpSetResult>() {
                @Override
                public void onSubscribe(Disposable checkable) {
                    addDisposable(checkable);
                }

                @Override
                public void onSuccess(final HttpSetResult httpSetResult) {
                    // The view is enabled not by this reply but when an MQTT map with the reply's
                    // msgId arrives; timeout counts from the latest item, so unrelated MQTT
                    // traffic restarts the 30 seconds.
                    Disposable checkable = MyApplication.getInstance().getMqttService().observeMqttData().timeout(
                            30, TimeUnit.SECONDS
                    ).takeUntil(map -> {
                        return Objects.equals(map.get("msgId"), httpSetResult.getData().getMsgId());
                    }).compose(RxSchedulers.applySchedulers()).subscribe((map) -> {
                        // Needed because takeUntil passes earlier non-matching maps through before
                        // completing after the first match.
                        if (Objects.equals(map.get("msgId"), httpSetResult.getData().getMsgId())) {
                            if (VolumeSettingPresenter.this.isViewAttached()) {
                                VolumeSettingPresenter.this.viewRef.get().setEnabled(true);
                            }
                        }
                    }, (throwable) -> {
                        if (VolumeSettingPresenter.this.isViewAttached()) {
                            VolumeSettingPresenter.this.viewRef.get().setEnabled(false);
                        }
                    });
                    addDisposable(checkable);
                }

                // An error code in the reply and a failed request both disable the view.
                @Override
                public void onAckErrorCode(BaseResult baseResult) {
                    if (VolumeSettingPresenter.this.isViewAttached())
                        VolumeSettingPresenter.this.viewRef.get().setEnabled(false);
                }

                @Override
                public void onFailed(Throwable throwable) {
                    if (VolumeSettingPresenter.this.isViewAttached())
                        VolumeSettingPresenter.this.viewRef.get().setEnabled(false);
                }
            });
        } else {
            // The connection uses the static device fields, not the deviceSn argument, which only
            // travels into VolumeConnectCallback.
            DeviceInfo deviceInfo = new DeviceInfo();
            deviceInfo.setDeviceDid(deviceDid);
            deviceInfo.setP2pPassword(p2pPassword);
            deviceInfo.setDeviceSn(VolumeSettingPresenter.deviceSn);
            deviceInfo.setServiceString(serviceString);
            // The listener is registered before connect so it is in place when the connect result
            // comes back.
            DeviceManager.getInstance().setConnectListener(new VolumeConnectCallback(this,deviceSn ,volume));
            DeviceManager.getInstance().connect(3,deviceInfo);
        }

    }
    public void sendVolumeCommand(int volume) {
        DeviceManager.getInstance().sendCommand(volume);
    }


    public void setVolumeViaMqtt(final String deviceSn, final int volume) {
        MqttService mqttService = this.mqttService;
        // With no service, no client or a disconnected client the method returns without touching
        // the view.
        if (mqttService == null || mqttService.getMqttClient() == null || !this.mqttService.getMqttClient().isConnected()) {
            return;
        }
        MqttMessage message = MqttMessageBuilder.buildSetVoiceQualityMessage(deviceSn, volume);
        dispose(pendingRequest);
        // The publish path is derived from MyApplication's uid, not from deviceSn.
        String serialNumber = MyApplication.getInstance().getUid();
        // Replies pass the setLock filter first, so the 15 * 1000 ms = 15 s timeout restarts only
        // on setLock replies; when it expires the error consumer disables the view.
        pendingRequest = this.mqttService.publish(RpcPaths.callPath(serialNumber), message).filter(
                // 谓词
                new Predicate<MqttData>() {
                    @Override
                    public boolean test(MqttData mqttResponse) throws Exception {
                        if ("setLock".equals(mqttResponse.getFunc())) {
                            return true;
                        }
                        return false;
                    }
                }
        ).timeout(
                15 * 1000, TimeUnit.MILLISECONDS
        ).compose(RxSchedulers.applySchedulers()).subscribe(
                // 消费者
                new Consumer<MqttData>() {
                    @Override
                    public void accept(MqttData mqttResponse) throws Exception {
                        // If Gson throws on a malformed payload, RxJava routes the exception to
                        // the error consumer, which disables the view.
                        SettingVoiceQualityResult mSettingVoiceQualityResult = new Gson().fromJson(mqttResponse.getPayload(), SettingVoiceQualityResult.class);
                        Logger2.log("weiming mSettingVoiceQualityResult-->" + mSettingVoiceQualityResult);
                        if (mSettingVoiceQualityResult != null) {
                            if (VolumeSettingPresenter.this.isViewAttached()) {
                                // Code is compared as text through "" + getCode(): 200 stores
                                // volume on the cached WifiLockInfo and enables the view, 201
                                // disables it, and any other code leaves the view as is.
                                if ("200".equals("" + mSettingVoiceQualityResult.getCode())) {
                                    WifiLockInfo wifiLockInfo = MyApplication.getInstance().getWifiLockInfoBySn(deviceSn);
                                    wifiLockInfo.setVolLevel(volume);
                                    VolumeSettingPresenter.this.viewRef.get().setEnabled(true);
                                } else if ("201".equals("" + mSettingVoiceQualityResult.getCode())) {
                                    VolumeSettingPresenter.this.viewRef.get().setEnabled(false);
                                }
                            }
                        }
                    }
                },
                // 处理异常时使用的Consumer
                new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (VolumeSettingPresenter.this.isViewAttached())
                            VolumeSettingPresenter.this.viewRef.get().setEnabled(false);
                    }
                }
        );
        compositeDisposable.add(pendingRequest);
    }

    /**
     * 更新设备信息
     */
    public void updateDeviceInfo(WifiLockInfo wifiLockInfo) {
        // Only did, serial and p2p password are copied; serviceString keeps its value.
        deviceDid = wifiLockInfo.getDevice_did();
        deviceSn = wifiLockInfo.getDevice_sn();
        p2pPassword = wifiLockInfo.getP2p_password();
    }


}
