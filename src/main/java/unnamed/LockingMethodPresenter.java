/*
 * Sets a lock's locking method in two stages: connectAndSetLock connects to the device and
 * registers a LockingMethodCallback, and once the lock replies "ok", publishLockingMethod sends
 * the setting over MQTT and waits for the matching reply. The device credentials are static fields
 * filled by loadWifiLockInfo, so every presenter instance shares them, and they must be loaded
 * before connecting. Every outcome reaches the view only through setLockingMethodResult.
 */
package unnamed;

import com.google.gson.Gson;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.publiclibrary.mqtt.publishresultbean.SettingLockingMethodResult;
import com.selsavex.lock.publiclibrary.xm.bean.DeviceInfo;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

import org.eclipse.paho.client.mqttv3.MqttMessage;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

public class LockingMethodPresenter<T> extends BasePresenter2<LockingMethodView> {

    public Disposable subscription;

    /**
     * Static and shared across instances; these stay empty until loadWifiLockInfo runs.
     */
    public static String deviceDid = "";
    public static String deviceSn = "";
    public static String p2pPassword = "";
    /**
     * Copied from DeviceManager.serviceString once, when this class initializes.
     */
    public static String serviceString = DeviceManager.serviceString;

    /**
     * All six accessors return the same viewRef; each caller picks the one named for its outcome.
     */
    public static WeakReference getResultView(LockingMethodPresenter presenter) {
        return presenter.viewRef;
    }

    public static WeakReference getRejectView(LockingMethodPresenter presenter) {
        return presenter.viewRef;
    }

    public static WeakReference getErrorView(LockingMethodPresenter presenter) {
        return presenter.viewRef;
    }

    public static WeakReference getConnectFailView(LockingMethodPresenter presenter) {
        return presenter.viewRef;
    }

    public static WeakReference getSetLockFailView(LockingMethodPresenter presenter) {
        return presenter.viewRef;
    }

    public static WeakReference getP2pFailView(LockingMethodPresenter presenter) {
        return presenter.viewRef;
    }


    public void resetConnections() {
        DeviceManager.getInstance().closeConnection();
        DeviceManager.getInstance().clearConnections();
    }

    public void connectAndSetLock(String lockId, int lockMethod) {
        DeviceInfo deviceInfo = new DeviceInfo();
        deviceInfo.setDeviceDid(deviceDid);
        deviceInfo.setP2pPassword(p2pPassword);
        deviceInfo.setDeviceSn(deviceSn);
        deviceInfo.setServiceString(serviceString);

        // The callback is registered before connect so it is in place for the connection's events.
        DeviceManager.getInstance().addCallback(new LockingMethodCallback(this, lockId, lockMethod));

        DeviceManager.getInstance().connect(3, deviceInfo);
    }

    public void publishLockingMethod(String lockId, int lockMethod, String methodString) {
        // Without a connected MQTT client this does nothing, and the view then gets no result at
        // all.
        if (mqttService == null || mqttService.getMqttClient() == null || !mqttService.getMqttClient().isConnected()) return;

        MqttMessage message = MqttMessageBuilder.buildSetLockingMethodMessage(lockId, lockMethod, methodString);
        // Any earlier pending publish is disposed, so only the latest request's reply updates the
        // view.
        dispose(subscription);
        // If no matching reply arrives within 10000 ms, the timeout raises an error that reaches
        // the error consumer below.
        subscription = mqttService.mqttPublish(RpcPaths.callPath(MyApplication.getInstance().getUid()), message)
                .filter(new Predicate<MqttResponse>() {
                    @Override
                    public boolean test(MqttResponse response) throws Exception {
                        // Only replies whose method is setLockingMethod or setLock pass; other
                        // traffic on the stream is dropped.
                        return "setLockingMethod".equals(response.getMethod()) || "setLock".equals(response.getMethod());
                    }
                })
                .timeout(10000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MqttResponse>() {
                               @Override
                               public void accept(MqttResponse mqttResponse) throws Exception {
                                   // Marked as received before parsing, even when the payload
                                   // turns out null or the view is gone.
                                   MyApplication.getInstance().setResponseReceived(true);
                                   SettingLockingMethodResult result = new Gson().fromJson(mqttResponse.getPayload(), SettingLockingMethodResult.class);
                                   Logger2.info("jiahao settingLockingMethod-->" + result);
                                   if (null == result) return;
                                   if (!isViewAttached()) return;
                                   // The code is turned into a string for comparison: 200 reports
                                   // success and 201 failure, and any other code leaves the view
                                   // untouched.
                                   String stringCode = result.getCode() + "";
                                   if ("200".equals(stringCode)) {
                                       ((LockingMethodView) getResultView(LockingMethodPresenter.this).get()).setLockingMethodResult(true);
                                   } else if ("201".equals(stringCode)) {
                                       ((LockingMethodView) getRejectView(LockingMethodPresenter.this).get()).setLockingMethodResult(false);
                                   }
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) throws Exception {
                                Logger2.info("jiahao settingLockingMethod-->" + e.getMessage());
                                // Errors here include the 10 s timeout and any exception thrown in
                                // the success consumer, such as a Gson parse failure.
                                if (isViewAttached()) {
                                    ((LockingMethodView) getErrorView(LockingMethodPresenter.this).get()).setLockingMethodResult(false);
                                }
                            }
                        });
        // Kept both in subscription, which the next publish disposes, and in the shared
        // disposables collection.
        disposables.add(subscription);
    }

    public void setDeviceMode(int type) {
        DeviceManager.getInstance().setDeviceMode(type);
    }

    public void loadWifiLockInfo(WifiLockInfo wifiLockInfo) {
        // Overwrites the static credentials that the next connectAndSetLock uses.
        deviceDid = wifiLockInfo.getDevice_did();
        deviceSn = wifiLockInfo.getDevice_sn();
        p2pPassword = wifiLockInfo.getP2p_password();
    }
}
