/*
 * Presenter that switches a lock's force mode and reports the outcome to LockSettingView through
 * onSetResult. Device identity lives in static fields that updateDeviceInfo fills and
 * connectDevice reads, so the last update is shared by every presenter instance. connectDevice
 * registers a DeviceConnectListener and starts a DeviceManager connection. Once connected, the
 * listener sends a command, and an ok result leads to sendOpenForceSetting, which publishes over
 * MQTT and waits for a matching reply. Connection errors, a rejected command, a timeout or a 201
 * reply report false.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import io.reactivex.functions.Predicate;

import io.reactivex.disposables.Disposable;

import com.google.gson.Gson;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.publiclibrary.mqtt.publishresultbean.SettingOpenForceResult;
import com.selsavex.lock.publiclibrary.mqtt.util.MqttService;
import com.selsavex.lock.publiclibrary.xm.bean.DeviceInfo;

import java.util.concurrent.TimeUnit;

import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.json.JSONException;
import org.json.JSONObject;

public class LockSettingPresenter<T> extends BasePresenter2<LockSettingView> {
    /**
     * Subscription for the MQTT request in flight; it is disposed before each new publish, so only
     * the latest request's reply is handled.
     */
    public Disposable disposable;


    public static String serviceString = DeviceManager.serviceString;

    /**
     * Set by updateDeviceInfo; connectDevice uses whatever value is here, including the initial
     * one if no update has happened.
     */
    public static String p2pPassword="";
    public  static String deviceDid="";
    public static String deviceSn="";

    /**
     * Stops the connection first, then releases the shared DeviceManager.
     */
    public void disconnect() {
        DeviceManager.getInstance().stopConnect();
        DeviceManager.getInstance().release();
    }

    /**
     * wifiSN and openForce are not sent at this point; the listener keeps them and passes them to
     * sendOpenForceSetting once the device accepts the command.
     */
    public void connectDevice(String wifiSN,int openForce) {
        DeviceInfo deviceInfo = new DeviceInfo();
        deviceInfo.setDeviceDid(deviceDid);
        deviceInfo.setP2pPassword(p2pPassword);
        deviceInfo.setDeviceSn(deviceSn);
        deviceInfo.setServiceString(serviceString);
        DeviceManager.getInstance().setConnectListener(new LockSettingPresenter.DeviceConnectListener(this,wifiSN,openForce));
        DeviceManager.getInstance().connect(3,deviceInfo);
    }
    public void sendCommand(int cmd) {
        DeviceManager.getInstance().sendCommand(cmd);
    }

    //添加关闭、开启强力模式
    public void sendOpenForceSetting(String wifiSN, int openForce, String test) {
        // Without a connected MQTT client the method returns without publishing and without
        // calling the view, so no result is reported.
        if (mqttService==null||mqttService.getMqttClient()==null||!mqttService.getMqttClient().isConnected()){
            return;
        }
        MqttMessage message = MqttMessageBuilder.buildSetOpenForceMessage(wifiSN, openForce,test);
        dispose(disposable);
        // Replies whose func is neither setOpenForce nor setLock are dropped. If no matching reply
        // arrives within 10,000 ms, the timeout sends an error to the second consumer, which
        // reports false.
        disposable = mqttService.mqttPublish(RpcPaths.callPath(MyApplication.getInstance().getUid()),
                message).filter(new Predicate<MqttData>() {
            @Override
            public boolean test(MqttData mqttResponse) throws Exception {

                return "setOpenForce".equals(mqttResponse.getFunc()) || "setLock".equals(mqttResponse.getFunc());
            }
        }).timeout(10 * 1000, TimeUnit.MILLISECONDS)
                .compose(RxSchedulers.applySchedulers()).subscribe(new Consumer<MqttData>() {
                    @Override
                    public void accept(MqttData mqttResponse) throws Exception {
                        MyApplication.getInstance().setResponseReceived(true);
                        SettingOpenForceResult settingOpenForceResult = new Gson().fromJson(mqttResponse.getPayload(), SettingOpenForceResult.class);
                        Logger2.debug("mira settingOpenForce-->" + settingOpenForceResult.toString());
                        if (settingOpenForceResult != null) {
                            if (isSafe()) {
                                // The code is turned into a string before the comparison, so 200
                                // reports success, 201 reports failure, and any other code reports
                                // nothing.
                                if ("200".equals("" + settingOpenForceResult.getCode())) {
                                    MyApplication.getInstance().setResponseReceived(true);
                                    ((LockSettingView) mViewRef.get()).onSetResult(true);
                                } else if ("201".equals("" + settingOpenForceResult.getCode())) {
                                    ((LockSettingView) mViewRef.get()).onSetResult(false);
                                }
                            }
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (isSafe()) {
                            ((LockSettingView) mViewRef.get()).onSetResult(false);
                        }

                    }
                });
        // Added to the inherited compositeDisposable so that it is disposed along with the
        // presenter's other subscriptions.
        compositeDisposable.add(disposable);
    }
    /**
     * Copies the lock's did, serial number and P2P password into the static fields that
     * connectDevice reads, so it must be called first.
     */
    public void updateDeviceInfo(WifiLockInfo wifiLockInfo){
        LockSettingPresenter.deviceDid=wifiLockInfo.getDevice_did();
        LockSettingPresenter.deviceSn=wifiLockInfo.getDevice_sn();
        LockSettingPresenter.p2pPassword=wifiLockInfo.getP2p_password();
    }
    /**
     * Passes DeviceManager connection events back to the presenter and holds the wifiSN and
     * openForce values to send once connected.
     */
    private static class DeviceConnectListener implements DeviceManager.DeviceCallback {
        private final LockSettingPresenter presenter;
        private final String wifiSN;
        private final int openForce;

        private DeviceConnectListener(LockSettingPresenter lockSettingPresenter, String wifiSN,int openForce) {
            this.presenter = lockSettingPresenter;
            this.wifiSN = wifiSN;
            this.openForce=openForce;
        }

        @Override
        public void onStateChanged(String s) {

        }

        @Override
        public void onConnected() {
            // The reply to this command is handled by SetLockCallback, whose onResult continues
            // the flow.
            DeviceManager.getInstance().sendCommand(1);
            DeviceManager.getInstance().setCommandCallback(new DeviceConnectListener.SetLockCallback(this));
        }

        @Override
        public void onMessage(String s) {

        }

        @Override
        public void onNotice(String s) {

        }

        /**
         * Both failure paths report false to the view, but only when isSafe() returns true.
         */
        @Override
        public void onConnectFailed(String s) {
            if (this.presenter.isSafe()) {
                ((LockSettingView) this.presenter.mViewRef.get()).onSetResult(false);
            }
        }

        @Override
        public void onConnectError(int i) {
            if(this.presenter.isSafe()){
                    ((LockSettingView) this.presenter.mViewRef.get()).onSetResult(false);
            }
        }
        /**
         * Handles the device's reply to the command sent in onConnected.
         */
        private static class SetLockCallback implements DeviceManager.DeviceCallback2 {
            private final DeviceConnectListener listener;

            private SetLockCallback(DeviceConnectListener listener) {
                this.listener = listener;
            }

            @Override
            public void onSuccess(String s) {
                // onSuccess and onFailure only pass through to CallbackDefaults; the outcome is
                // decided in onResult.
                CallbackDefaults.onSuccess(this, s);
            }

            @Override
            public void onFailure(String s) {
                CallbackDefaults.onFailure(this, s);
            }

            @Override
            public void onResult(JSONObject json) {
                if(this.listener.presenter.isSafe()){
                    try {
                        // Only the exact value ok goes on to the MQTT step, passing setLock as the
                        // test argument. A reply without a result key throws JSONException, which
                        // is only printed, so the view gets no result.
                        if(json.getString("result").equals("ok")){
                            LockSettingPresenter lockSettingPresenter=this.listener.presenter;
                            DeviceConnectListener deviceConnectListener=this.listener;
                            lockSettingPresenter.sendOpenForceSetting(deviceConnectListener.wifiSN,deviceConnectListener.openForce,"setLock");

                        }else {
                            ((LockSettingView) this.listener.presenter.mViewRef.get()).onSetResult(false);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
