package com.selsavex.lock.publiclibrary.mqtt.util;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.selsavex.lock.bean.LockSetBean;
import com.selsavex.thingsmodelmanager.ThingsModelManager;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import unnamed.MqttData;
import unnamed.MqttMessageDispatcher;
import unnamed.RpcPaths;
import unnamed.ServerUrlConfig;
import unnamed.UserSession;

/**
 * The app's MQTT connection (Paho). It connects once a user is logged in, to the address the
 * MQTT setting names (ServerUrlConfig.getMqttUrl), with the uid as user name and the token as
 * password, and subscribes to the user's reply topic (RpcPaths.replyPath). Every message that
 * arrives is
 * <ul>
 * <li>handed to the things-model manager when it is a things-model frame (it has "cmd" and "did"),</li>
 * <li>otherwise published on the message stream as MqttData, and as a setting result on the
 * result stream when it answers a setLock, setCamera or packageDetection request,</li>
 * <li>and always forwarded to React Native through MqttMessageDispatcher.</li>
 * </ul>
 * Requests are published to the topic the caller names; the replies come back on the message
 * stream, where callers match them by function name and message id.
 */
public class MqttService {
    private static final String TAG = "MqttService";

    private final PublishSubject<MqttData> mqttDataSubject = PublishSubject.create();
    private final PublishSubject<Map<String, Object>> resultSubject = PublishSubject.create();
    private MqttAsyncClient mqttClient;
    private String connectedUid;
    private IMqttToken pendingConnect;

    public MqttService() {
        UserSession.getInstance().addLoginStateListener((isLogin, reason) -> {
            if (Boolean.TRUE.equals(isLogin)) {
                mqttConnection();
            } else {
                disconnect();
            }
        });
        mqttConnection();
    }

    public MqttAsyncClient getMqttClient() {
        return mqttClient;
    }

    /**
     * Connects for the logged-in user; does nothing without a uid and token, or when already
     * connected for this uid.
     */
    public synchronized void mqttConnection() {
        String uid = UserSession.getInstance().getUid();
        String token = UserSession.getInstance().getToken();
        if (TextUtils.isEmpty(uid) || TextUtils.isEmpty(token)) {
            return;
        }
        // a client still connecting for this uid counts as connected: a second client under the same id would
        // take the session from the first
        if (mqttClient != null && TextUtils.equals(uid, connectedUid)
                && (mqttClient.isConnected() || pendingConnect != null && !pendingConnect.isComplete())) {
            return;
        }
        disconnect();
        try {
            mqttClient = new MqttAsyncClient(ServerUrlConfig.getMqttUrl(), "app:" + uid, new MemoryPersistence());
            connectedUid = uid;
            mqttClient.setCallback(new MqttCallbackExtended() {
                @Override
                public void connectComplete(boolean reconnect, String serverURI) {
                    subscribe(RpcPaths.replyPath(uid));
                }

                @Override
                public void connectionLost(Throwable cause) {
                    Log.w(TAG, "connection lost: " + cause);
                }

                @Override
                public void messageArrived(String topic, MqttMessage message) {
                    onMessage(topic, message);
                }

                @Override
                public void deliveryComplete(IMqttDeliveryToken token) {
                }
            });
            MqttConnectOptions options = new MqttConnectOptions();
            options.setUserName(uid);
            options.setPassword(token.toCharArray());
            options.setCleanSession(true);
            options.setAutomaticReconnect(true);
            options.setKeepAliveInterval(60);
            pendingConnect = mqttClient.connect(options, null, new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken asyncActionToken) {
                    Log.i(TAG, "connected to " + asyncActionToken.getClient().getServerURI());
                }

                @Override
                public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                    Log.w(TAG, "connect failed: " + exception);
                }
            });
        } catch (MqttException | IllegalArgumentException e) {
            Log.w(TAG, "connect failed: " + e);
        }
    }

    public void reconnect() {
        mqttConnection();
    }

    public synchronized void disconnect() {
        MqttAsyncClient client = mqttClient;
        mqttClient = null;
        connectedUid = null;
        pendingConnect = null;
        if (client == null) {
            return;
        }
        try {
            if (client.isConnected()) {
                client.disconnect().waitForCompletion(3000);
            } else {
                client.disconnectForcibly(0, 3000);
            }
            client.close();
        } catch (MqttException e) {
            Log.w(TAG, "disconnect: " + e);
        }
    }

    private void subscribe(String topic) {
        try {
            mqttClient.subscribe(topic, 1);
        } catch (MqttException | NullPointerException e) {
            Log.w(TAG, "subscribe " + topic + " failed: " + e);
        }
    }

    private void onMessage(String topic, MqttMessage message) {
        String payload = new String(message.getPayload(), StandardCharsets.UTF_8);
        try {
            JSONObject json = new JSONObject(payload);
            if (json.has("cmd") && json.has("did")) {
                ThingsModelManager.getInstance().saveData(json.getString("did"), payload);
            } else {
                MqttData data = new MqttData(json.optString("func"), topic, payload, message, json.optInt("msgId", message.getId()));
                data.setReturnCode(json.optString("code", null));
                data.setMsgtype(json.optString("msgtype"));
                data.setEventtype(json.optString("eventtype"));
                data.setWfId(json.optString("wfId"));
                data.setDevtype(json.optString("devtype"));
                mqttDataSubject.onNext(data);
                if ("setLock".equals(data.getFunc()) || "setCamera".equals(data.getFunc()) || "packageDetection".equals(data.getFunc())
                        || "setDnd".equals(data.getFunc())) {
                    resultSubject.onNext(toSettingResult(json));
                }
            }
        } catch (JSONException e) {
            Log.w(TAG, "not a JSON message on " + topic + ": " + payload);
        }
        MqttMessageDispatcher.getInstance().dispatch(topic, payload);
    }

    /** A setting result: the lock's wifi SN, the id of the request, and the settings it now has. */
    private Map<String, Object> toSettingResult(JSONObject json) {
        Map<String, Object> result = new HashMap<>();
        result.put("wifiSN", json.optString("wfId"));
        result.put("msgId", json.optInt("msgId"));
        JSONObject params = json.optJSONObject("params");
        if (params == null) {
            params = json.optJSONObject("payload");
        }
        if (params != null) {
            result.put("data", new Gson().fromJson(params.toString(), LockSetBean.class));
        }
        return result;
    }

    /**
     * The message stream, on which the caller waits for the reply; the message is published when
     * the caller subscribes, after it listens, so that no reply comes before it. An error is
     * delivered on the returned stream when there is no connection.
     */
    public Observable<MqttData> mqttPublish(String topic, MqttMessage message) {
        MqttAsyncClient client = mqttClient;
        if (client == null || !client.isConnected()) {
            return Observable.error(new MqttException(MqttException.REASON_CODE_CLIENT_NOT_CONNECTED));
        }
        return Observable.create(emitter -> {
            emitter.setDisposable(mqttDataSubject.subscribe(emitter::onNext, emitter::onError, emitter::onComplete));
            client.publish(topic, message);
        });
    }

    public Observable<MqttData> publish(String topic, MqttMessage message) {
        return mqttPublish(topic, message);
    }

    public Observable<MqttData> sendRequest(String topic, MqttMessage message) {
        return mqttPublish(topic, message);
    }

    public Observable<MqttData> request(String topic, MqttMessage message) {
        return mqttPublish(topic, message);
    }

    /** Publishes a message that the app itself made from a device report, as if it had arrived. */
    public void sendMqttData(MqttData data) {
        mqttDataSubject.onNext(data);
    }

    /** Forwards a JSON event the app made from a device report to React Native. */
    public void sendJsonObject(JSONObject json) {
        MqttMessageDispatcher.getInstance().dispatch("", json.toString());
    }

    // ---- the message stream, under the names its readers use ----

    public Observable<MqttData> getMqttDataObservable() {
        return mqttDataSubject;
    }

    public Observable<MqttData> listenMqttData() {
        return mqttDataSubject;
    }

    public Observable<MqttData> listenMqttMessage() {
        return mqttDataSubject;
    }

    public Observable<MqttData> getMessageObservable() {
        return mqttDataSubject;
    }

    public Observable<MqttData> listenerDataBack() {
        return mqttDataSubject;
    }

    public Observable<MqttData> listenerNotifyData() {
        return mqttDataSubject;
    }

    public Observable<MqttData> listenNotifyData() {
        return mqttDataSubject;
    }

    public Observable<MqttData> listenPowerData() {
        return mqttDataSubject;
    }

    public Observable<MqttData> listenGatewayState() {
        return mqttDataSubject;
    }

    public Observable<MqttData> listenMessages() {
        return mqttDataSubject;
    }

    public Observable<MqttData> observeMessages() {
        return mqttDataSubject;
    }

    // ---- setting results: {"wifiSN", "msgId", "data" (LockSetBean)} ----

    public Observable<Map<String, Object>> observeResults() {
        return resultSubject;
    }

    public Observable<Map<String, Object>> observeMqttData() {
        return resultSubject;
    }

    public Observable<Map<String, Object>> getResultStream() {
        return resultSubject;
    }

    public Observable<Map<String, Object>> observeNotifications() {
        return resultSubject;
    }

    public Observable<Map<String, Object>> listenLockSetting() {
        return resultSubject;
    }
}
