/*
 * Sends an open-direction setting in two stages. First it opens a device connection through the
 * ConnectionManager singleton, using the credentials last stored by updateDeviceInfo. Once the
 * device answers with result "ok", it publishes an MQTT command and waits for a matching reply. A
 * reply code of 200 reports true to the attached view. A failed connection, an error message, a
 * non-ok answer, a JSON error, code 201, a timeout or a stream error each report false. The device
 * fields are static, so updateDeviceInfo must run first, and its values are shared by all
 * instances.
 */
package unnamed;

import com.google.gson.Gson;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.publiclibrary.mqtt.publishresultbean.SettingOpenDirectionResult;
import com.selsavex.lock.publiclibrary.xm.bean.DeviceInfo;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.util.concurrent.TimeUnit;

import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.json.JSONException;
import org.json.JSONObject;

public class SettingOpenDirectionPresenter <T> extends BasePresenter<SettingCallback> {
    /**
     * These fields are static, so the values set by updateDeviceInfo are shared by every presenter
     * instance and stay empty until it runs.
     */
    private static  String deviceDid = "";
    private static String p2pPassword = "";
    private static String deviceSn = "";
    private static String serviceString = ConnectionManager.serviceString;
    /**
     * Holds the pending MQTT publish subscription so that a repeated send can drop the earlier
     * one.
     */
    private Disposable setOpenDirectionDisposable;


    public void disconnectAll() {
        ConnectionManager.getInstance().disconnect();
        ConnectionManager.getInstance().stop();
    }

    /**
     * Set the direction.
     *
     * @param wifiSN        The WiFi SN.
     * @param openDirection The direction.
     */
    public void setOpenDirection(final String wifiSN, final int openDirection) {
        final DeviceInfo deviceInfo = new DeviceInfo();
        deviceInfo.setDeviceDid(deviceDid);
        deviceInfo.setP2pPassword(p2pPassword);
        deviceInfo.setDeviceSn(deviceSn);
        deviceInfo.setServiceString(serviceString);

        // Only a failed connection, an error message or the later JSON answer ends this stage; the
        // start, status and info events are ignored.
        ConnectionManager.getInstance().setConnectListener(new ConnectionManager.ConnectionListener() {
            @Override
            public void onStartConnect(String serviceString) {

            }

            /*Connection failed*/
            @Override
            public void onConnectFailed(int errorCode) {
                if (isViewAttached()) {
                    mViewRef.get().onSettingCallBack(false);
                }
            }

            @Override
            public void onStatusMessage(String serviceString) {

            }

            /*Connection succeeded*/
            @Override
            public void onConnectSuccess() {
                // The JSON callback is installed only after the connection succeeds, so the
                // device's first answer decides whether the MQTT command is sent.
                ConnectionManager.getInstance().setMode(1);
                ConnectionManager.getInstance().setJsonCallback(new ConnectionManager.JsonCallback() {
                    @Override
                    public void onResult(JSONObject obj) {
                        if (isViewAttached()) {
                            try {
                                if (obj.getString("result").equals("ok")) {
                                    // An "ok" reply triggers the MQTT command, with "setLock"
                                    // passed as the third command argument.
                                    sendSettingMessage(wifiSN, openDirection, "setLock");
                                } else {
                                    mViewRef.get().onSettingCallBack(false);

                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                // A reply without a string "result" field throws JSONException and
                                // is reported as a failure.
                                mViewRef.get().onSettingCallBack(false);
                            }
                        }
                    }
                });

            }

            @Override
            public void onInfoMessage(String serviceString) {

            }


            @Override
            public void onErrorMessage(String msg) {
                if (isViewAttached()) {
                    mViewRef.get().onSettingCallBack(false);
                }
            }
        });
        ConnectionManager.getInstance().connect(3, deviceInfo);
    }

    public void setMode(int mode) {
        ConnectionManager.getInstance().setMode(mode);
    }
    public void sendSettingMessage(String wifiSN, int openDirection, String setLock) {
        // When the MQTT client is missing or disconnected, nothing is published and the view
        // receives no callback.
        if (mqttService != null && mqttService.getMqttClient() != null && mqttService.getMqttClient().isConnected()) {
            MqttMessage message = MqttCommandBuilder.buildSetOpenDirection(wifiSN, openDirection, setLock);

            // Any earlier pending request is handed to dispose before it is replaced.
            dispose(setOpenDirectionDisposable);
            // If no matching reply arrives within 10 seconds, the timeout error reaches the error
            // consumer, which reports false.
            setOpenDirectionDisposable = mqttService.mqttPublish(RpcPaths.callPath(MyApplication.getInstance().getUid()), message)
                    .filter(new Predicate<MqttData>() {
                        @Override
                        public boolean test(MqttData mqttData) throws Exception {
                            // Only replies whose func is setOpenDirection or setLock reach the
                            // subscriber; all others are dropped.
                            return "setOpenDirection".equals(mqttData.getFunc()) || "setLock".equals(mqttData.getFunc());
                        }

                    }).timeout(10_000, TimeUnit.MILLISECONDS)
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(new Consumer<MqttData>() {
                        @Override
                        public void accept(final MqttData mqttData) throws Exception {
                            // The device list is refreshed on every matching reply, before the
                            // code is checked and even if the view is gone.
                            MyApplication.getInstance().getAllDevicesByMqtt(true);
                            SettingOpenDirectionResult settingOpenDirectionResult = new Gson().fromJson(mqttData.getPayload(), SettingOpenDirectionResult.class);
                            Logger5.log("robin settingOpenDirectionResult-->" + settingOpenDirectionResult.toString());
                            if (isViewAttached()) {
                                // The code is compared as text, so a code of 200 gives true, 201
                                // gives false, and any other code gives no callback.
                                if ("200".equals(settingOpenDirectionResult.getCode() + "")) {
                                    MyApplication.getInstance().getAllDevicesByMqtt(true);
                                    mViewRef.get().onSettingCallBack(true);
                                } else if ("201".equals(settingOpenDirectionResult.getCode() + "")) {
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

            compositeDisposable.add(setOpenDirectionDisposable);
        }
    }

    /*Update device data*/
    public void updateDeviceInfo(WifiLockInfo wifiLockInfo) {
        // Must be called before setOpenDirection, which reads these static fields when it builds
        // the DeviceInfo.
        deviceDid = wifiLockInfo.getDevice_did();
        deviceSn = wifiLockInfo.getDevice_sn();
        p2pPassword = wifiLockInfo.getP2p_password();
    }

    public void stopConnection() {
        ConnectionManager.getInstance().stop();
    }
}
