/*
 * Changes a lock's body-sensor setting in two stages: a device connection through
 * ConnectionManager, then an MQTT publish. configureBodySensor registers a connection listener and
 * connects. On success it sends work mode 1, and when the JSON reply's "result" is "ok" it calls
 * sendSettingMessage. That publishes the setting and waits up to 15 seconds for a "setLock" reply.
 * A code of 200 stores the value on the cached lock info and tells the view it succeeded. The
 * device identifiers are static and shared by every instance, so loadDeviceInfo must run before
 * configureBodySensor to fill them.
 */
package unnamed;

import com.google.gson.Gson;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.publiclibrary.mqtt.publishresultbean.SettingAMSResult;
import com.selsavex.lock.publiclibrary.mqtt.util.MqttService;
import com.selsavex.lock.publiclibrary.xm.bean.DeviceInfo;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.util.concurrent.TimeUnit;

import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.json.JSONException;
import org.json.JSONObject;

public class BodySensorPresenter<T> extends BasePresenter<SettingView> {
    /**
     * All three identifiers start as empty strings and keep whatever the last loadDeviceInfo call
     * on any instance stored.
     */
    private static String did = "";
    private static String p2pPassword = "";
    private static String sn = "";
    /**
     * Copied once, when the class is initialised, so later changes to
     * ConnectionManager.serviceString are not seen here.
     */
    private static String serviceString = ConnectionManager.serviceString;
    /**
     * Holds the current publish subscription so that the next send can dispose of it first.
     */
    private Disposable settingAMSSenstingDisposable;

    public void resetConnection() {
        // Releases the manager before disconnecting, whereas disconnectDevice only disconnects.
        ConnectionManager.getInstance().release();
        ConnectionManager.getInstance().disconnect();
    }

    public void configureBodySensor(String wifiSN, int settingAMSSensting) {
        // Built from the static identifiers, so if loadDeviceInfo has not run, the connection is
        // attempted with empty strings.
        DeviceInfo deviceInfo = new DeviceInfo();
        deviceInfo.setDeviceDid(did);
        deviceInfo.setP2pPassword(p2pPassword);
        deviceInfo.setDeviceSn(sn);
        deviceInfo.setServiceString(serviceString);
        //连接
        ConnectionManager.getInstance().setConnectListener(new ConnectionManager.ConnectionListener() {
            @Override
            public void onStartConnect(String did) {
            }

            @Override
            public void onConnectFailed(int errorCode) {
                // Every view call checks that the view is attached, so callbacks that arrive after
                // detachment are dropped.
                if (isViewAttached()) {
                    mViewRef.get().onSettingCallBack(false);
                }
            }

            @Override
            public void onConnectSuccess() {
                // The reply to this work-mode command is read by the JSON callback set next, which
                // moves on to the MQTT step only on "ok".
                ConnectionManager.getInstance().sendWorkMode(1);
                ConnectionManager.getInstance().setJsonCallback(new ConnectionManager.JsonCallback() {

                    @Override
                    public void onResult(JSONObject jsb) {
                        if (isViewAttached()) {
                            try {
                                // getString throws JSONException when "result" is absent, and the
                                // catch below reports failure.
                                if (jsb.getString("result").equals("ok")) {
                                    sendSettingMessage(wifiSN,settingAMSSensting);
                                } else {
                                    mViewRef.get().onSettingCallBack(false);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                mViewRef.get().onSettingCallBack(false);
                            }
                        }
                    }
                });
            }

            @Override
            public void onDisconnected(String did) {

            }

            @Override
            public void onReconnected(String did) {

            }

            @Override
            public void onErrorMessage(String error) {
                if (isViewAttached()) {
                    mViewRef.get().onSettingCallBack(false);
                }
            }
        });
        // Returns before any outcome is known; results arrive through the listener registered
        // above.
        ConnectionManager.getInstance().connect(3, deviceInfo);
    }

    public void setWorkMode(int workMode) {
        ConnectionManager.getInstance().sendWorkMode(workMode);
    }

    /**
     * If mqttService is null or its client is not connected, nothing is sent and the view gets no
     * callback at all.
     */
    public void sendSettingMessage(String wifiSN, int settingAMSSensting) {
        if (mqttService != null) {
            if (mqttService.getMqttClient() != null && mqttService.getMqttClient().isConnected()) {
                MqttMessage mqttMessage = MqttCommandBuilder.buildSetSettingAms(wifiSN, settingAMSSensting);
                toDisposable(settingAMSSenstingDisposable);
                // Only replies whose func is "setLock" pass the filter. If none arrives within 15
                // seconds, the timeout error reaches the error consumer, which reports failure.
                Disposable subscribe = settingAMSSenstingDisposable = mqttService.mqttPublish(RpcPaths.callPath(MyApplication.getInstance().getUid()), mqttMessage).filter(new Predicate<MqttData>() {
                    @Override
                    public boolean test(MqttData mqttData) throws Exception {
                        if ("setLock".equals(mqttData.getFunc())) {
                            return true;
                        }
                        return false;
                    }
                }).timeout(15 * 1000, TimeUnit.MILLISECONDS).compose(RxSchedulers.ioToMain())
                        .subscribe(new Consumer<MqttData>() {
                            @Override
                            public void accept(MqttData mqttData) throws Exception {
                                SettingAMSResult settingAMSResult = new Gson().fromJson(mqttData.getPayload(), SettingAMSResult.class);
                                Logger5.debug("jdoe mSettingAMSResult-->" + settingAMSResult.toString());
                                if (isViewAttached()) {
                                    // The code is compared as text, so 200 becomes "200". Codes
                                    // other than 200 and 201 produce no view callback.
                                    if ("200".equals("" + settingAMSResult.getCode())) {
                                        // The cached lock info is updated before the view is told,
                                        // so the view can read the new value at once.
                                        MyApplication.getInstance().getWifiLockInfoBySn(wifiSN).setBodySensor(settingAMSSensting);
                                        //更换状态成功
                                        mViewRef.get().onSettingCallBack(true);
                                    } else if ("201".equals("" + settingAMSResult.getCode())) {
                                        //更换状态失败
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
                // Tracked in compositeDisposable as well, so disposing the presenter's
                // subscriptions also cancels a pending setting.
                compositeDisposable.add(subscribe);
            }
        }
    }

    /**
     * Overwrites the shared static identifiers that configureBodySensor reads.
     */
    public void loadDeviceInfo(WifiLockInfo wifiLockInfo) {
        did = wifiLockInfo.getDevice_did();
        sn = wifiLockInfo.getDevice_sn();
        p2pPassword = wifiLockInfo.getP2p_password();
    }

    public void disconnectDevice() {
        ConnectionManager.getInstance().disconnect();
    }
}
