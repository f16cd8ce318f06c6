package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.selsavex.lock.publiclibrary.mqtt.publishbean.GetPirSlientBean;

/**
 * The cat-eye pages' requests to the cat-eye through its gateway, and the state its gateway
 * reports. Each page has its own view: the main page (AuthorizationView) follows the states; the
 * smart-detection page (WifiListView) switches detection and sets the linger time; its defaults
 * page (DefaultView) reads and writes the detection parameters.
 */
public class CateEyePresenter<T extends ActionCallback2> extends MqttRequestPresenter<T> {
    private String gatewayId;
    private String deviceId;

    private AuthorizationView authorizationView() {
        return isSafe() && mViewRef.get() instanceof AuthorizationView ? (AuthorizationView) mViewRef.get() : null;
    }

    /** The cat-eye the following listeners are about. */
    public void attachDevice(String gatewayId, String deviceId) {
        this.gatewayId = gatewayId;
        this.deviceId = deviceId;
    }

    /** The cat-eye's events (gwevent of a kdscateye): online/offline, and its battery (power). */
    public void listenDeviceEvents() {
        compositeDisposable.add(events("gwevent").subscribe(event -> {
            AuthorizationView view = authorizationView();
            if (view == null || !deviceId.equals(str(event, "deviceId"))) {
                return;
            }
            String eventType = str(event, "eventtype");
            if ("online".equals(eventType) || "offline".equals(eventType)) {
                view.onServerEventChanged(str(event, "gwId"), deviceId, eventType);
            } else if ("power".equals(eventType)) {
                JsonObject params = event.has("eventparams") ? event.getAsJsonObject("eventparams") : new JsonObject();
                view.onDeviceEventChanged(deviceId, integer(params, "power", 0), str(event, "timestamp"));
            }
        }, throwable -> {
        }));
    }

    /** The gateway's state (gatewayState); a gateway that goes offline takes its cat-eye with it. */
    public void listenGatewayState() {
        compositeDisposable.add(events("gatewayState").subscribe(event -> {
            AuthorizationView view = authorizationView();
            if (view != null && gatewayId.equals(str(event, "devuuid"))) {
                view.onOfflineEvent(gatewayId, str(data(event), "state"));
            }
        }, throwable -> {
        }));
    }

    /** Losing the MQTT connection leaves the cat-eye's state unknown: it is shown offline. */
    public void listenNetworkState() {
        if (mqttService == null || mqttService.getMqttClient() == null || !mqttService.getMqttClient().isConnected()) {
            AuthorizationView view = authorizationView();
            if (view != null) {
                view.onDeviceOffline();
            }
        }
    }

    /** Switches smart detection (PIR) on (1) or off (0); the page hears setSignalLevel, or hideLoading/onScanError. */
    public void setPirEnable(String gatewayId, String deviceId, String uid, int enable) {
        compositeDisposable.add(request(MqttCommandBuilder.buildSetPirEnable(uid, gatewayId, deviceId, enable), "setPirEnable")
                .subscribe(reply -> {
                    if (isSafe() && mViewRef.get() instanceof WifiListView) {
                        WifiListView view = (WifiListView) mViewRef.get();
                        if (isOk(reply)) {
                            view.setSignalLevel(enable);
                        } else {
                            view.hideLoading();
                        }
                    }
                }, throwable -> {
                    if (isSafe() && mViewRef.get() instanceof WifiListView) {
                        ((WifiListView) mViewRef.get()).onScanError(throwable);
                    }
                }));
    }

    /** Sets how long ("times,seconds") someone must linger before the cat-eye records; the page hears showLoading, or onRetry/onNetworkError. */
    public void setLingerTime(String uid, String gatewayId, String deviceId, String linger) {
        compositeDisposable.add(request(MqttCommandBuilder.buildSetPirWander(uid, gatewayId, deviceId, linger), "setPirWander")
                .subscribe(reply -> {
                    if (isSafe() && mViewRef.get() instanceof WifiListView) {
                        WifiListView view = (WifiListView) mViewRef.get();
                        if (isOk(reply)) {
                            view.showLoading();
                        } else {
                            view.onRetry();
                        }
                    }
                }, throwable -> {
                    if (isSafe() && mViewRef.get() instanceof WifiListView) {
                        ((WifiListView) mViewRef.get()).onNetworkError(throwable);
                    }
                }));
    }

    public void getPirSilent(String uid, String gatewayId, String deviceId) {
        compositeDisposable.add(request(MqttCommandBuilder.buildGetPirSilent(uid, gatewayId, deviceId), "getPirSilent")
                .subscribe(reply -> {
                    if (isSafe() && mViewRef.get() instanceof DefaultView) {
                        DefaultView view = (DefaultView) mViewRef.get();
                        if (isOk(reply)) {
                            view.onPirSilentSuccess(new Gson().fromJson(data(reply), GetPirSlientBean.ReturnDataBean.class));
                        } else {
                            view.onPirSilentFailed();
                        }
                    }
                }, throwable -> {
                    if (isSafe() && mViewRef.get() instanceof DefaultView) {
                        ((DefaultView) mViewRef.get()).onPirSilentError(throwable);
                    }
                }));
    }

    public void setPirSilent(String uid, String gatewayId, String deviceId, int ust, int enable, int maxprohibition, int periodtime, int protecttime, int threshold) {
        compositeDisposable.add(request(MqttCommandBuilder.buildSetPirSilent(uid, gatewayId, deviceId, ust, enable, maxprohibition, periodtime, protecttime, threshold), "setPirSilent")
                .subscribe(reply -> {
                    if (isSafe() && mViewRef.get() instanceof DefaultView) {
                        DefaultView view = (DefaultView) mViewRef.get();
                        if (isOk(reply)) {
                            view.onSetSuccess();
                        } else {
                            view.onSetFailed();
                        }
                    }
                }, throwable -> {
                    if (isSafe() && mViewRef.get() instanceof DefaultView) {
                        ((DefaultView) mViewRef.get()).onSetError(throwable);
                    }
                }));
    }
}
