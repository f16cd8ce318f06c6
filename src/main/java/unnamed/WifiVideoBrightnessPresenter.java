/*
 * Sets a lock's screen brightness along one of two paths and reports the result to the view as
 * onVisibilityChanged(true or false). For product ID 1, it posts the value over HTTP and then
 * waits on the MQTT data stream for a pushed result with the same msgId. For other products, it
 * opens a direct device connection with the static device credentials. BrightnessSetListener and
 * BrightnessSyncListener then carry the request on until setBrightnessViaMqtt publishes the level
 * and reads the setCamera reply. updateDeviceInfo has to run before the device path so the
 * connection uses this lock's credentials.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import com.google.gson.Gson;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.bean.LockSetBean;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.publiclibrary.http.result.BaseResult;
import com.selsavex.lock.publiclibrary.http.result.HttpSetResult;
import com.selsavex.lock.publiclibrary.mqtt.publishresultbean.SettingScreenBrightnessResult;
import com.selsavex.lock.publiclibrary.xm.bean.DeviceInfo;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.eclipse.paho.client.mqttv3.MqttMessage;

/**
 * desc   : wifi猫眼亮度
 */
public class WifiVideoBrightnessPresenter<T extends VisibilityListener> extends BasePresenter2<T> {
    /**
     * Subscription of the pending MQTT brightness request, replaced on each setBrightnessViaMqtt
     * call.
     */
    public Disposable setCameraDisposable;
    public static String serviceString= DeviceManager.defaultServiceString;
    /**
     * These fields are static, so the values set by updateDeviceInfo are shared by every presenter
     * instance until they are changed again.
     */
    public static String deviceDid="";
    public static String deviceSn="";
    public static String p2pPassword="";

    // Lets the device listeners reach the view of the presenter
    public static WeakReference<VisibilityListener> getViewReference(WifiVideoBrightnessPresenter presenter) {
        // Returns the base presenter's own reference; the listeners in this package check
        // presenter.isSafe() before calling get() on it.
        return presenter.mViewRef;
    }

    /**
     * Looks up the lock by serial number; its product ID picks which path is taken.
     */
    public void setBrightness(String lockSN, int brightness) {
        WifiLockInfo wifiLockInfo = MyApplication.getInstance().getWifiLockInfoBySn(lockSN);
        if (wifiLockInfo.getProductID() == 1) {
            Map<String, Object> screenMap = new HashMap<>();
            // The brightness is sent under "screen" as a one-entry map; for example, 5 gives
            // {brightness=5}.
            screenMap.put("brightness", brightness);
            LockApi
                    .setCameraPayload(lockSN, "screen", screenMap)
                    .subscribe(new ResultObserver2<HttpSetResult>() {

                        /**
                         * 检查推送的设置结果是否与本次请求的消息和亮度一致
                         * @param data
                         * @param brightness
                         * @param mapResult
                         * @throws Exception
                         */
                        private void checkSettingResult(HttpSetResult data, int brightness, Map mapResult) throws Exception {
                            // Objects.equals compares the stored msgId object with the boxed int
                            // from the HTTP result. For example, an Integer 42 matches 42, but a
                            // Long 42 does not.
                            Object localId = mapResult.get("msgId");
                            int remoteId = data.getData().getMsgId();
                            if (Objects.equals(localId , remoteId)) {
                                Object pushedData = mapResult.get("data");
                                Objects.requireNonNull(pushedData);
                                // A missing data entry throws from requireNonNull before the cast.
                                // That exception ends the subscription through its error handler,
                                // onSettingError.
                                LockSetBean lockSetBean = (LockSetBean) pushedData;
                                // Success needs both the same msgId and a brightness equal to the
                                // requested value.
                                if (lockSetBean.getScreen().getBrightness() == brightness) {
                                    if (isSafe()) {
                                        mViewRef.get().onVisibilityChanged(true);
                                    }
                                    return;
                                }
                            }
                            // Only the first result of this request (same msgId) reaches here, and
                            // the subscription then ends. A brightness other than the one set
                            // reports false.
                            if (isSafe()) {
                                mViewRef.get().onVisibilityChanged(false);
                            }
                        }

                        // Handles a timeout, a stream error, or an exception thrown in
                        // checkSettingResult by reporting false.
                        private void onSettingError(Throwable throwable) throws Exception {
                            if (isSafe()) {
                                mViewRef.get().onVisibilityChanged(false);
                            }
                        }

                        @Override
                        public void onAckErrorCode(BaseResult result) {
                            if (isSafe()) {
                                mViewRef.get().onVisibilityChanged(false);
                            }
                        }

                        @Override
                        public void onSuccess(HttpSetResult data) {
                            // Only the first result of this request (same msgId) is taken. 30 s
                            // with no such result goes to onSettingError.
                            addDisposable(MyApplication.getInstance()
                                    .getMqttService().observeMqttData()
                                    .filter(mapResult -> Objects.equals(mapResult.get("msgId"), data.getData().getMsgId()))
                                    .take(1)
                                    .timeout(30, TimeUnit.SECONDS)
                                    .compose(RxSchedulers.applySchedulers())
                                    .subscribe(mapResult -> checkSettingResult(data, brightness,  mapResult), throwable -> onSettingError(throwable)));


                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            // Registered so the HTTP request is ended together with the
                            // presenter's other subscriptions.
                            addDisposable(d);
                        }

                        @Override
                        public void onFailed(Throwable throwable) {
                            if (isSafe()) {
                                mViewRef.get().onVisibilityChanged(false);
                            }
                        }
                    });


        } else {
            // Built from the static fields, so the values from the last updateDeviceInfo call are
            // used.
            DeviceInfo deviceInfo = new DeviceInfo();
            deviceInfo.setDeviceDid(deviceDid);
            deviceInfo.setP2pPassword(p2pPassword);
            deviceInfo.setDeviceSn(deviceSn);
            deviceInfo.setServiceString(serviceString);
            // The listener is set before connect is called, so the connect callbacks reach it.
            DeviceManager
                    .getInstance()
                    .setConnectListener(
                            new BrightnessSetListener(this, lockSN, brightness)
                    );
            DeviceManager
                    .getInstance()
                    .connect(3, deviceInfo);
        }


    }
    /**
     * Disconnects first, then releases the device manager's connection resources, in that order.
     */
    public void disconnectDevice() {
        //断开连接
        DeviceManager.getInstance().disconnect();
        //释放连接
        DeviceManager.getInstance().release();
    }
    /**
     * Sends the level straight to the connected device, with no MQTT step and no view callback.
     */
    public void setLocalBrightness(int brightness) {
        DeviceManager.getInstance().setBrightnessLevel(brightness);
    }
    public void setBrightnessViaMqtt(String sn, int brightness){
        // Without a connected client nothing is sent and the view is told it failed.
        if (mqttService != null && mqttService.getMqttClient() != null && mqttService.getMqttClient().isConnected()) {
            // The message is built first; the previous request is then disposed so only one
            // brightness reply listener is active.
            MqttMessage message = MqttMessageBuilder.buildSetScreenBrightnessMessage(sn, brightness);
            dispose(setCameraDisposable);
            // Publishes under the current user's RPC path and keeps only setCamera replies. It
            // waits up to 15 seconds, half the wait used by the switch requests.
            setCameraDisposable = mqttService.mqttPublish(RpcPaths.callPath(MyApplication.getInstance().getUid()), message)
                    .filter(s -> "setCamera".equals(s.getFunc()))
                    .timeout(15 * 1000, TimeUnit.MILLISECONDS)
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(
                            mqttResponse -> {
                                // The code is turned into text with "" +, so a numeric or text
                                // code compares the same way; for example, 200 becomes "200".
                                SettingScreenBrightnessResult mSettingScreenBrightnessResult = new Gson().fromJson(mqttResponse.getPayload(), SettingScreenBrightnessResult.class);
                                Logger2.log("mira mSettingScreenBrightnessResult-->"+mSettingScreenBrightnessResult);
                                if (mSettingScreenBrightnessResult != null) {

                                    //设置屏幕亮度成功
                                    if (isSafe() && ("" + mSettingScreenBrightnessResult.getCode()).equals("200")) {
                                        // On 200, the cached lock info takes the level returned in
                                        // the reply's params, and only then does the view hear
                                        // true.
                                        MyApplication.getInstance().getWifiLockInfoBySn(sn).setScreenLightLevel(mSettingScreenBrightnessResult.getParams().getscreenLightLevel());
                                        mViewRef.get().onVisibilityChanged(true);
                                        //设置屏幕亮度失败
                                    } else if (isSafe() && ("" + mSettingScreenBrightnessResult.getCode()).equals("201")) {
                                        // A code other than 200 or 201 leaves the view without a
                                        // callback.
                                        mViewRef.get().onVisibilityChanged(false);
                                    }
                                }
                            }, throwable -> {
                                //设置屏幕亮度失败
                                if (isSafe()) {
                                    // A 15-second timeout or a stream error reports false.
                                    mViewRef.get().onVisibilityChanged(false);
                                }
                            }
                    );
            compositeDisposable.add(setCameraDisposable);
        } else if (isSafe()) {
            mViewRef.get().onVisibilityChanged(false);
        }
    }

    public void updateDeviceInfo(WifiLockInfo wifiLockInfo) {
        // Copies this lock's device id, serial and peer password into the static fields that the
        // device path reads.
        deviceDid=wifiLockInfo.getDevice_did();
        deviceSn=wifiLockInfo.getDevice_sn();
        p2pPassword=wifiLockInfo.getP2p_password();
    }
}
