/*
 * Sets a lock's AM mode in two stages. First, connectAndSendCommand opens a device connection from
 * the serial, DID, P2P password and service string held in static fields. Then, once
 * DeviceConnectListener and CommandResponseListener see an ok reply, sendAmModeCommand publishes
 * the mode over MQTT and waits for a setLock reply. Results reach the view as onSetAmModeResult,
 * and only while a view is attached. The static fields are shared by all instances, so
 * updateDeviceInfo must run before connecting, or the fields keep their initial or earlier values.
 */
package unnamed;

import com.google.gson.Gson;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.publiclibrary.mqtt.publishbean.SetVideoLockAmModeResult;
import com.selsavex.lock.publiclibrary.xm.bean.DeviceInfo;

import java.util.concurrent.TimeUnit;

import org.eclipse.paho.client.mqttv3.MqttMessage;

public class AmModePresenter<T> extends BasePresenter2<AmModeView> {

    /**
     * Holds the latest MQTT request's subscription. It is passed to disposeSubscription before
     * being replaced, so the field only ever refers to the newest request.
     */
    public Checkable2 amModeSubscription;
    public static String deviceSn = "";
    public static String deviceDid = "";
    public static String p2pPassword = "";
    public static String serviceString = DeviceManager.defaultServiceString;

    public void release() {
        DeviceManager.getInstance().stopConnect();
        DeviceManager.getInstance().release();
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    @Override
    public void attachView(AmModeView view) {
        super.attachView(view);
    }

    /**
     * With no connected MQTT client the request fails at once with false. Otherwise the command
     * built from sn and mode is published to the current user's RPC call path.
     */
    public void sendAmModeCommand(String sn, int mode) {
        if (mqttService == null || mqttService.getMqttClient() == null || !mqttService.getMqttClient().isConnected()) {
            if (!isViewAttached()) {
                return;
            }
            viewRef.get().onSetAmModeResult(false);
            return;
        }
        MqttMessage mqttMessage = MqttMessageBuilder.setAmMode(sn, mode);

        disposeSubscription(amModeSubscription);
        amModeSubscription = mqttService.publish(RpcPaths.callPath(MyApplication.getInstance().getUid()), mqttMessage)
                .w(new Predicate<MqttResponse>() {
                    @Override
                    public boolean d(MqttResponse mqttResponse) throws Exception {
                        // Accepts only replies whose func is setLock and returns false for any
                        // other func.
                        if ("setLock".equals(mqttResponse.getFunc())) {
                            return true;
                        }
                        return false;
                    }
                })
                .b0(15000L, TimeUnit.MILLISECONDS)
                .j(RxSchedulers.applySchedulers())
                .V(new Consumer<MqttResponse>() {
                    @Override
                    public void a(MqttResponse mqttResponse) throws Exception {
                        // A payload that parses to null reports nothing to the view and leaves the
                        // refresh flag as it was.
                        SetVideoLockAmModeResult result = new Gson().fromJson(mqttResponse.getPayload(), SetVideoLockAmModeResult.class);
                        if (result != null) {
                            // Set for any parsed reply, whether its code means success or not.
                            MyApplication.getInstance().setNeedRefresh(true);
                            // The code is turned into a string before comparing, so a numeric 200
                            // and a text 200 both count as success. Any other code, including null
                            // (which becomes the text "null"), reports false.
                            if ("200".equals("" + result.getCode())) {
                                if (!isViewAttached()) {
                                    return;
                                }
                                viewRef.get().onSetAmModeResult(true);
                            } else {
                                if (!isViewAttached()) {
                                    return;
                                }
                                viewRef.get().onSetAmModeResult(false);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    // Any error from the chain reports false, as long as the view is still
                    // attached.
                    @Override
                    public void a(Throwable throwable) throws Exception {
                        if (!isViewAttached()) {
                            return;
                        }
                        viewRef.get().onSetAmModeResult(false);
                    }
                });
        compositeDisposable.add(amModeSubscription);
    }


    /**
     * Reads the static device fields at call time. DeviceConnectListener carries sn and mode until
     * the connection and the device's reply allow the MQTT step.
     */
    public void connectAndSendCommand(String sn, int mode) {
        DeviceInfo deviceInfo = new DeviceInfo();
        deviceInfo.setDeviceDid(deviceDid);
        deviceInfo.setP2pPassword(p2pPassword);
        deviceInfo.setDeviceSn(deviceSn);
        deviceInfo.setServiceString(serviceString);

        DeviceManager.getInstance().setConnectListener(new DeviceConnectListener(this, sn, mode));
        DeviceManager.getInstance().connect(3, deviceInfo);
    }

    public void setChannel(int channel) {
        DeviceManager.getInstance().setChannel(channel);
    }


    /**
     * A null field in wifiLockInfo leaves the earlier value in place, so data from a previously
     * used lock can carry over. serviceString is never changed here.
     */
    public void updateDeviceInfo(WifiLockInfo wifiLockInfo) {
        if (wifiLockInfo.getDevice_did() != null) {
            deviceDid = wifiLockInfo.getDevice_did();
        }
        if (wifiLockInfo.getDevice_sn() != null) {
            deviceSn = wifiLockInfo.getDevice_sn();
        }
        if (wifiLockInfo.getP2p_password() != null) {
            p2pPassword = wifiLockInfo.getP2p_password();
        }
    }
}
