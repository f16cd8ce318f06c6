/*
 * Sets a lock's voice quality through one of two routes and reports the result to the attached
 * view through onSettingCallBack. Locks with product ID 1 are set over HTTP with LockApi. For
 * these, confirmation comes from an MQTT notification that carries the same message ID. Other
 * locks are first reached through a ConnectionManager connection, built from the did, P2P password
 * and serial number stored by updateDeviceInfo. Once the device answers on channel 1,
 * sendVoiceQualityCommand publishes an MQTT request and waits for the reply. The device details
 * are held in static fields, so every presenter instance shares them.
 */
package unnamed;

import com.google.gson.Gson;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.publiclibrary.http.result.BaseResult;
import com.selsavex.lock.publiclibrary.http.result.HttpSetResult;
import com.selsavex.lock.publiclibrary.mqtt.publishresultbean.SettingVoiceQualityResult;
import com.selsavex.lock.publiclibrary.xm.bean.DeviceInfo;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.json.JSONException;
import org.json.JSONObject;

public class VoiceQualityPresenter<T> extends BasePresenter<SettingChangeListener> {
    /**
     * Holds the pending MQTT voice-quality request, so that a new request can dispose the previous
     * one before it subscribes.
     */
    private Disposable setOpenDirectionDisposable;
    /**
     * These fields are static, so the values set by updateDeviceInfo are seen by all instances.
     * serviceString is read from ConnectionManager once, when the class loads.
     */
    private static String did = "",p2pPassword = "",sn = "",serviceString = ConnectionManager.serviceString;

    /**
     * Stops the session before disconnecting, whereas closeConnection only disconnects.
     */
    public void resetSession(){
        ConnectionManager.getInstance().stopSession();
        ConnectionManager.getInstance().disconnect();
    }
    /**
     * 设置音量
     */
    public void setVoiceQuality(final String wifiSN, final int voiceQuality) {
        if( MyApplication.getInstance().getWifiLockInfoBySn(wifiSN).getProductID() == 1){
            LockApi.setLockPayload(wifiSN, "volLevel", voiceQuality)
                    .subscribe(new BaseObserver<HttpSetResult>() {
                        @Override
                        public void onSuccess(final HttpSetResult httpSetResult) {
                            // An HTTP success only means the request was accepted. The setting
                            // counts as done when an MQTT notification with the same msgId
                            // arrives.
                            addDisposable(MyApplication.getInstance().getMqttService().observeNotifications()
                                    .timeout(30L, TimeUnit.SECONDS)
                                    .takeUntil(msg -> {
                                        // takeUntil completes the stream right after the matching
                                        // notification is emitted. Notifications that don't match
                                        // pass to the subscriber and are ignored there. If 30
                                        // seconds pass without any notification, the timeout
                                        // raises an error, which goes to the failure branch.
                                        return Objects.equals(msg.get("msgId"), httpSetResult.getData().getMsgId());
                                    })
                                    .compose(RxSchedulers.ioToMain())
                                    .subscribe(msg -> {
                                        if (Objects.equals(msg.get("msgId"), httpSetResult.getData().getMsgId())) {
                                            if (isViewAttached()){
                                                mViewRef.get().onSettingCallBack(true);
                                            }
                                        }

                                    }, throwable -> {
                                        // A timeout or a stream error reports failure.
                                        if (isViewAttached()){
                                            mViewRef.get().onSettingCallBack(false);
                                        }
                                    }));
                        }

                        @Override
                        public void onSubscribed(Disposable disposable) {
                            // Registered so that the request is disposed together with the
                            // presenter.
                            addDisposable(disposable);
                        }


                        @Override
                        public void onAckErrorCode(BaseResult baseResult) {
                            if (isViewAttached()){
                                mViewRef.get().onSettingCallBack(false);
                            }
                        }

                        @Override
                        public void onFailed(Throwable throwable) {
                            if (isViewAttached()){
                                mViewRef.get().onSettingCallBack(false);
                            }
                        }
                    });
        }else{
            // The details come from the static fields, so updateDeviceInfo must have been called
            // for this lock beforehand.
            DeviceInfo deviceInfo = new DeviceInfo();
            deviceInfo.setDeviceDid(did);
            deviceInfo.setP2pPassword(p2pPassword);
            deviceInfo.setDeviceSn(sn);
            deviceInfo.setServiceString(serviceString);
            //连接

            ConnectionManager.getInstance().setConnectListener(new ConnectionManager.ConnectionListener() {
                @Override
                public void onConnectSuccess() {
                    // Commands go over channel 1, and the device's JSON reply decides whether the
                    // MQTT command is sent.
                    ConnectionManager.getInstance().setChannel(1);

                    ConnectionManager.getInstance().setJsonCallback(new ConnectionManager.JsonCallback() {
                        @Override
                        public void onJsonReceived(JSONObject jsonObject) {
                            if (isViewAttached()) {
                                try {
                                    // A result equal to the expected value leads to the MQTT
                                    // command; any other result reports failure.
                                    if(jsonObject.getString("result").equals("")){
                                        sendVoiceQualityCommand(wifiSN, voiceQuality);
                                    }else{
                                        mViewRef.get().onSettingCallBack(false);
                                    }

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    });


                }

                @Override
                public void onConnectFailed(int ret) {
                    // A connection failure or an error message reports failure. Status, start and
                    // data events are ignored.
                    if (isViewAttached()) {
                        mViewRef.get().onSettingCallBack(false);
                    }
                }

                @Override
                public void onStatusMessage(String devDid) {

                }

                @Override
                public void onStartConnect(String devDid) {

                }

                @Override
                public void onDataMessage(String devDid) {

                }

                @Override
                public void onErrorMessage(String pwd) {
                    if (isViewAttached()){
                        mViewRef.get().onSettingCallBack(false);
                    }
                }


            });

            // The listener is set before connect, so the outcome of the connection reaches it.
            ConnectionManager.getInstance().connect(3,deviceInfo);
        }
    }

    public void selectChannel(int channel){
        ConnectionManager.getInstance().setChannel(channel);
    }

    /**
     * Nothing is sent, and nothing is reported, unless the MQTT client exists and is connected.
     */
    public void sendVoiceQualityCommand(final String wifiSN, final int voiceQuality) {
        Disposable disposable;
        if (mqttService != null && mqttService.getMqttClient() != null && mqttService.getMqttClient().isConnected()) {
            MqttMessage message = MqttCommandBuilder.buildSetVoiceQuality(wifiSN,  voiceQuality);
            // The previous subscription is disposed first, so only the latest request's reply is
            // handled.
            dispose(setOpenDirectionDisposable);
            disposable = setOpenDirectionDisposable = mqttService.publish(RpcPaths.callPath(MyApplication.getInstance().getUid()), message)
                    .filter(mqttData -> {
                        return "setLock".equals(mqttData.getFunc());
                    }).timeout(15000, TimeUnit.MILLISECONDS)
                    .compose(RxSchedulers.ioToMain())
                    .subscribe(new Consumer<MqttData>() {
                        @Override
                        public void accept(MqttData mqttData) throws Exception {
                            SettingVoiceQualityResult mSettingVoiceQualityResult = new Gson().fromJson(mqttData.getPayload(), SettingVoiceQualityResult.class);
                            Logger2.log("devuser mSettingVoiceQualityResult-->" + mSettingVoiceQualityResult.toString());
                            // All handling sits inside this check, so the cached volume is updated
                            // only while a view is attached.
                            if (isViewAttached()) {
                                // The code is turned into a string before comparison, so a numeric
                                // 200 matches. On 200 the cached WifiLockInfo gets the new
                                // volLevel and the subscription is dropped. 201 reports failure,
                                // and other codes keep waiting until the timeout.
                                if ("200".equals(mSettingVoiceQualityResult.getCode() + "")) {
                                    MyApplication.getInstance().getWifiLockInfoBySn(wifiSN).setVolLevel(voiceQuality);
                                    dispose(setOpenDirectionDisposable);
                                    mViewRef.get().onSettingCallBack(true);
                                } else if ("201".equals(mSettingVoiceQualityResult.getCode() + "")) {
                                    mViewRef.get().onSettingCallBack(false);
                                }
                            }

                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            if (isViewAttached()) {
                                mViewRef.get().onSettingCallBack(false);
                            }
                        }
                    });
            // Added to compositeDisposable so that it is also disposed with the presenter.
            compositeDisposable.add(disposable);
        }
    }

    /**
     * 更新设备did、p2pPassword、sn
     */
    public void updateDeviceInfo(WifiLockInfo wifiLockInfo) {
        // These values are used by the next setVoiceQuality call that does not go over HTTP.
        did = wifiLockInfo.getDevice_did();
        sn = wifiLockInfo.getDevice_sn();
        p2pPassword = wifiLockInfo.getP2p_password();
    }

    public void closeConnection(){
        ConnectionManager.getInstance().disconnect();
    }
}
