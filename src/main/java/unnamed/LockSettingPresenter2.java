/*
 * Applies a body-sensor setting to a lock in two stages. First, a peer-to-peer connection is
 * opened with the credentials held in static fields. Once the device answers the first command
 * with "ok", the setting is published over MQTT and the matching reply is awaited.
 * updateDeviceInfo must run before connectDevice, or the DeviceInfo is built from empty strings.
 * Results reach the view through onSettingResult, and only while it is attached.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import io.reactivex.functions.Predicate;

import io.reactivex.disposables.Disposable;

import com.google.gson.Gson;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.publiclibrary.mqtt.publishresultbean.SettingAMSResult;
import com.selsavex.lock.publiclibrary.xm.bean.DeviceInfo;

import java.util.concurrent.TimeUnit;

import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.json.JSONException;
import org.json.JSONObject;

public class LockSettingPresenter2<T extends AmsSensingView> extends BasePresenter2<T> {


    public static String serviceString = DeviceManager.serviceString;
    /**
     * These start empty and are set only by updateDeviceInfo. Being static, they hold whichever
     * lock any instance updated last.
     */
    public static String deviceDid = "";
    public static String p2pPassword = "";
    public static String deviceSn = "";

    /**
     * The current MQTT request, kept so that a new request can dispose of it before replacing it.
     */
    public Disposable pendingRequest;

    /**
     * Stops the connection first, then releases the shared DeviceManager.
     */
    public void disconnect(){
        DeviceManager.getInstance().stopConnection();
        DeviceManager.getInstance().release();
    }

    public void connectDevice(String deviceId, int bodySensor){
        DeviceInfo deviceInfo = new DeviceInfo();
        deviceInfo.setDeviceDid(deviceDid);
        deviceInfo.setP2pPassword(p2pPassword);
        deviceInfo.setDeviceSn(deviceSn);
        deviceInfo.setServiceString(serviceString);
        // This listener replaces any earlier one on the DeviceManager singleton. Only onConnected,
        // onConnectFailed and onError act on the view.
        DeviceManager.getInstance().setConnectListener(new DeviceManager.DeviceCallback() {
            @Override
            public void onCredential(String credential) {
            }

            @Override
            public void onNotify(String resultNotify) {
            }

            @Override
            public void onConnected() {
                // Command 1 goes out before the result listener is set. The reply's "result" field
                // decides whether the MQTT stage runs at all.
                DeviceManager.getInstance().sendCommand(1);
                DeviceManager.getInstance().setResultListener(new DeviceManager.DeviceCallback2() {
                    @Override
                    public void onResult(JSONObject response) {
                        if(isViewAttached()){
                            try {
                                if(response.getString("result").equals("ok")){
                                    sendBodySensorSetting(deviceId, bodySensor);
                                }else{
                                    viewRef.get().onSettingResult(false);
                                }
                            } catch (JSONException e) {
                                // A reply without "result" reaches the view as a failed result.
                                e.printStackTrace();
                                viewRef.get().onSettingResult(false);
                            }
                        }

                    }
                });
            }

            @Override
            public void onConnectFailed(int type) {
                if(isViewAttached()){
                    viewRef.get().onSettingResult(false);
                }
            }

            @Override
            public void onError(String result) {
                if(isViewAttached()){
                    viewRef.get().onSettingResult(false);
                }

            }

            @Override
            public void onResult(String result) {
            }
        });
        // Connects with type 3 and the DeviceInfo built above; every outcome comes back through
        // the listener.
        DeviceManager.getInstance().connect(3,deviceInfo);
    }
    public void sendCommand(int state){
        DeviceManager.getInstance().sendCommand(state);

    }
    public void sendBodySensorSetting(String deviceId, int bodySensor) {

        // Without a connected MQTT client nothing is sent and the view gets no callback.
        if (mqttService != null && mqttService.getMqttClient() != null && mqttService.getMqttClient().isConnected()) {
            MqttMessage message = MqttMessageBuilder.buildSetAmsMessage(deviceId, bodySensor);
            // Cancels any earlier request still waiting, so only one reply subscription is live.
            dispose(pendingRequest);
            pendingRequest = mqttService
                    .mqttPublish(RpcPaths.callPath(MyApplication.getInstance().getUid()), message)
                    .filter(new Predicate<MqttData>() {
                        @Override
                        public boolean test(MqttData mqttResponse) throws Exception {
                            // Replies with any other func are dropped. If no "setLock" reply
                            // arrives within 15 seconds, the timeout error goes to the error
                            // consumer below.
                            return "setLock".equals(mqttResponse.getFunc());
                        }
                    })
                    .timeout(15, TimeUnit.SECONDS)            /**设置锁 返回的Response*/
                    .compose(RxSchedulers.ioToMain())
                    .subscribe(new Consumer<MqttData>() {
                        @Override
                        public void accept(MqttData response) throws Exception {
                            SettingAMSResult mSettingAMSResult = new Gson().fromJson(response.getPayload(), SettingAMSResult.class);
                            Logger2.log("jdoe mSettingAMSResult-->" + mSettingAMSResult.toString());
                            if (mSettingAMSResult != null) {
                                if (!isViewAttached()) return;
                                // Prefixing "" turns the code into a string whatever its type, so
                                // 200 becomes "200". A code other than 200 or 201 leaves the view
                                // without a callback.
                                if ("200".equals("" + mSettingAMSResult.getCode())) {
                                    // The cached lock info, looked up by deviceId, is updated only
                                    // on success.
                                    MyApplication.getInstance().getWifiLockInfoBySn(deviceId).setBodySensor(bodySensor);
                                    viewRef.get().onSettingResult(true);
                                }else if ("201".equals("" + mSettingAMSResult.getCode())) {
                                    viewRef.get().onSettingResult(false);
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            if(isViewAttached()){
                                viewRef.get().onSettingResult(false);
                            }
                        }
                    });
            compositeDisposable.add(pendingRequest);
        }
    }

    /**
     * Overwrites the shared static credentials that connectDevice reads; serviceString is left
     * unchanged.
     */
    public void updateDeviceInfo(WifiLockInfo wifiLockInfo) {
        deviceDid = wifiLockInfo.getDevice_did();
        deviceSn = wifiLockInfo.getDevice_sn();
        p2pPassword = wifiLockInfo.getP2p_password();

    }
}
