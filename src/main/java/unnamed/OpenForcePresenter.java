/*
 * Changes a lock's opening force in two stages and reports the outcome to a SettingCallback2 view.
 * setOpenForce connects to the device through the shared ConnectionManager, using the credentials
 * stored by setDeviceInfo. When the device's JSON reply has result "ok", publishSetting sends an
 * MQTT command and waits for a matching reply. A failed connection, a non-ok reply, a publish
 * error, a timeout or code 201 report false. setDeviceInfo has to run before setOpenForce.
 */
package unnamed;

import com.google.gson.Gson;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.publiclibrary.mqtt.publishresultbean.SettingOpenForceResult;
import com.selsavex.lock.publiclibrary.xm.bean.DeviceInfo;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.util.concurrent.TimeUnit;

import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设置开锁力度
 */
public class OpenForcePresenter<T> extends BasePresenter<SettingCallback2> {
    /**
     * Static, so shared by every presenter instance: the last setDeviceInfo call wins, and the
     * fields stay empty until it runs.
     */
    private static String deviceDid = "";
    private static String p2pPassword = "";
    private static String deviceSn = "";
    /**
     * Read once from ConnectionManager when this class is initialised.
     */
    private static String serviceString = ConnectionManager.serviceString;
    /**
     * Held so that a new publish can dispose the previous pending one.
     */
    private Disposable setOpenForceDisposable;

    /**
     * Stops any attempt in progress before disconnecting, unlike closeConnection, which only
     * disconnects.
     */
    public void resetConnection() {
        ConnectionManager.getInstance().stopConnecting();
        ConnectionManager.getInstance().disconnect();
    }

    /**
     * wifiSn and openForce are captured by the listener and only used once the device answers
     * "ok".
     */
    public void setOpenForce(String wifiSn, int openForce) {
        DeviceInfo deviceInfo = new DeviceInfo();
        deviceInfo.setDeviceDid(deviceDid);
        deviceInfo.setP2pPassword(p2pPassword);
        deviceInfo.setDeviceSn(deviceSn);
        deviceInfo.setServiceString(serviceString);
        ConnectionManager.getInstance().setConnectListener(new ConnectionManager.ConnectionListener() {
            @Override
            public void onStartConnect(String deviceSn) {

            }

            @Override
            public void onConnectSuccess() {
                // The mode is set and the JSON result callback installed only after the connection
                // succeeds.
                ConnectionManager.getInstance().setMode(1);
                ConnectionManager.getInstance().setResultCallback(new ConnectionManager.JsonCallback() {
                    @Override
                    public void onResult(JSONObject json) {
                        if (isSafe()) {
                            try {
                                String result = json.getString("result");
                                // Only the exact string "ok" goes on to the MQTT step; any other
                                // result reports false.
                                if (result.equals("ok")) {
                                    // Published with func "setLock", which the reply filter in
                                    // publishSetting accepts.
                                    publishSetting(wifiSn, openForce,"setLock");
                                } else {
                                    ((SettingCallback2) mViewRef.get()).onSettingCallBack(false);
                                }
                            } catch (JSONException e) {
                                // A reply without "result" is logged and reported as a failure.
                                e.printStackTrace();
                                ((SettingCallback2) mViewRef.get()).onSettingCallBack(false);
                            }
                        }
                    }
                });
            }

            @Override
            public void onConnectFailed(int code) {
                // Every failure code is handled alike.
                if (isSafe()) {
                    ((SettingCallback2) mViewRef.get()).onSettingCallBack(false);
                }
            }

            @Override
            public void onErrorMessage(String errmsg) {
                if (isSafe()) {
                    ((SettingCallback2) mViewRef.get()).onSettingCallBack(false);
                }
            }

            // Plain string results and messages are ignored; only the JSON callback decides the
            // outcome.
            @Override
            public void onResult(String result) {

            }

            @Override
            public void onMessage(String msg) {

            }
        });
        // Connecting comes after the listener is set, so the connection events above have a
        // handler when they arrive.
        ConnectionManager.getInstance().connect(3, deviceInfo);
    }
    public void setMode(int mode){
        ConnectionManager.getInstance().setMode(mode);
    }

    public void publishSetting(String deviceSnn,int openForce,String func) {
        // When the MQTT client is missing or not connected, nothing is published and the view gets
        // no callback.
        if (mqttService != null && mqttService.getMqttClient() != null && mqttService.getMqttClient().isConnected()) {
        MqttMessage message = MqttCommandBuilder.buildSetOpenForce(deviceSnn, openForce, func);

            // Disposes the earlier request so that only one reply handler is live at a time.
            toDisposable(setOpenForceDisposable);
            // If no accepted reply arrives within 10,000 ms, the timeout raises an error, which
            // the error consumer turns into false.
            setOpenForceDisposable = mqttService.mqttPublish(RpcPaths.callPath(MyApplication.getInstance().getUid()), message)
                    .filter(new Predicate<MqttData>() {
                        @Override
                        public boolean test(MqttData mqttData) throws Exception {
                            // Replies carrying any other func are skipped and do not stop the
                            // timeout.
                            return "setOpenForce".equals(mqttData.getFunc()) || "setLock".equals(mqttData.getFunc());
                        }
                    })
                    .timeout(10000, TimeUnit.MILLISECONDS)
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(new Consumer<MqttData>() {
                        @Override
                        public void accept(MqttData mqttData) throws Exception {
                            MyApplication.getInstance().getAllDevicesByMqtt(true);
                            SettingOpenForceResult settingOpenForceResult = new Gson().fromJson(mqttData.getPayload(), SettingOpenForceResult.class);
                            Logger5.log("jdoe settingOpenForce-->" + settingOpenForceResult.toString());
                            if (isSafe()) {
                                // The code is compared as a string, with "200" meaning success and
                                // "201" failure; any other code sends no callback.
                                if (("" + settingOpenForceResult.getCode()).equals("200")) {
                                    MyApplication.getInstance().getAllDevicesByMqtt(true);
                                    ((SettingCallback2) mViewRef.get()).onSettingCallBack(true);
                                } else if (("" + settingOpenForceResult.getCode()).equals("201")) {
                                    ((SettingCallback2) mViewRef.get()).onSettingCallBack(false);
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        // Publish errors and the timeout both end here.
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            if (isSafe()) {
                                ((SettingCallback2) mViewRef.get()).onSettingCallBack(false);
                            }
                        }
                    });
            compositeDisposable.add(setOpenForceDisposable);
        }
    }

    public void setDeviceInfo(WifiLockInfo wifiLockInfo) {
        deviceDid = wifiLockInfo.getDevice_did();
        deviceSn = wifiLockInfo.getDevice_sn();
        p2pPassword = wifiLockInfo.getP2p_password();
    }
    public void closeConnection(){
        ConnectionManager.getInstance().disconnect();
    }
}
