// Stand-in for the vendor cloud: a setting a user sends to a Wi-Fi lock (setLock, setCamera, setLockingMethod), over
// HTTP or over MQTT on the user's call topic. The cloud passes it to the lock; here the lock takes it at once (the
// device record gets the new values) and its result reaches the user a moment later, over MQTT on the user's reply
// topic, with the request's msgId. A PL lock (productID 1) keeps its stay alarm on its record as its own state too: the
// switch as hoverAlarm, the PIR settings with the switch as "enabled" as pir.
package cloud;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import cloud.HttpFront.ApiError;
import cloud.HttpFront.Call;
import io.moquette.interception.AbstractInterceptHandler;
import io.moquette.interception.messages.InterceptPublishMessage;
import io.netty.buffer.Unpooled;
import io.netty.handler.codec.mqtt.MqttMessageBuilders;
import io.netty.handler.codec.mqtt.MqttQoS;

final class LockSettingApi {
    /** How long the lock takes to answer, after the request was answered. */
    static final long LOCK_ANSWER_MS = 300;
    private static final AtomicInteger MSG_IDS = new AtomicInteger(1000);
    private static final ScheduledExecutorService LOCK = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "stand-in lock answers");
        t.setDaemon(true);
        return t;
    });

    private LockSettingApi() {
    }

    static void register(HttpFront http, CloudState state, MqttBroker mqtt) {
        http.route("/app/device/setLock", call -> set(state, mqtt, call));
        http.route("/app/device/setCamera", call -> set(state, mqtt, call));
        // Doorbell do-not-disturb, kept as the device's dndGuestbook (status and time frame); the lock's result
        // follows as a setDnd answer.
        http.route("/app/device/setDnd", call -> {
            String sn = call.required("esn");
            JsonObject device = state.device(sn);
            if (device == null || !call.account.uid.equals(state.owner(sn))) {
                throw new ApiError(201, "The device is not bound to this account");
            }
            synchronized (state) {
                JsonObject dnd = device.has("dndGuestbook") && device.get("dndGuestbook").isJsonObject()
                        ? device.getAsJsonObject("dndGuestbook") : new JsonObject();
                dnd.addProperty("dndStatus", Integer.parseInt(call.required("enabled")));
                JsonElement frame = call.body == null ? null : call.body.get("timeframe");
                if (frame != null) {
                    dnd.add("timeframe", frame);
                }
                device.add("dndGuestbook", dnd);
            }
            int msgId = MSG_IDS.incrementAndGet();
            answer(mqtt, call.account.uid, "setDnd", sn, msgId, 200, call.body);
            JsonObject data = new JsonObject();
            data.addProperty("msgId", msgId);
            return data;
        });
        // Package care's detection area deleted: the lock watches its whole picture again, the corner-to-corner
        // area (0..9999) that the app reads as "no area set", and answers as it does a packageDetection setting.
        http.route("/mobile/device/del/package/detection/{esn}", call -> {
            JsonObject payload = new JsonObject();
            payload.add("detectionAreaList", JsonParser.parseString("[[[0,0],[9999,0],[9999,9999],[0,9999]]]"));
            return apply(state, mqtt, call, call.required("esn"), "packageDetection", payload);
        });
        // The same settings sent over MQTT (a video lock whose camera module is in MQTT control mode, or a lock's
        // locking method): the request on the user's call topic names the lock under "deviceId" (or "wfId"), and the
        // answer carries its msgId.
        mqtt.server().addInterceptHandler(new AbstractInterceptHandler() {
            @Override
            public String getID() {
                return "lock settings over MQTT";
            }

            @Override
            public void onSessionLoopError(Throwable error) {
            }

            @Override
            public void onPublish(InterceptPublishMessage message) {
                String topic = message.getTopicName();
                if (!topic.startsWith("/") || !topic.endsWith("/rpc/call")) {
                    return;
                }
                String uid = topic.substring(1, topic.length() - "/rpc/call".length());
                JsonObject request;
                try {
                    request = JsonParser.parseString(message.getPayload().toString(StandardCharsets.UTF_8)).getAsJsonObject();
                } catch (RuntimeException notJson) {
                    return;
                }
                String func = CloudState.str(request, "func");
                String sn = CloudState.str(request, "deviceId") != null ? CloudState.str(request, "deviceId") : CloudState.str(request, "wfId");
                if (!("setLock".equals(func) || "setCamera".equals(func) || "setLockingMethod".equals(func)) || sn == null
                        || !request.has("params") || !request.get("params").isJsonObject()) {
                    return;
                }
                JsonObject params = request.getAsJsonObject("params");
                JsonObject device = state.device(sn);
                boolean own = device != null && uid.equals(state.owner(sn));
                if (own) {
                    synchronized (state) {
                        for (Map.Entry<String, JsonElement> e : params.entrySet()) {
                            device.add(e.getKey(), e.getValue().deepCopy());
                        }
                    }
                }
                answer(mqtt, uid, func, sn, request.has("msgId") ? request.get("msgId").getAsInt() : 0, own ? 200 : 201, params);
            }
        });
    }

    private static JsonObject set(CloudState state, MqttBroker mqtt, Call call) {
        String sn = call.required("wfId");
        if (call.body == null || !call.body.has("payload") || !call.body.get("payload").isJsonObject()) {
            throw new ApiError(400, "payload missing");
        }
        return apply(state, mqtt, call, sn, call.required("func"), call.body.getAsJsonObject("payload"));
    }

    /** The lock takes the payload, and its result with a new msgId follows; the answer carries the msgId. */
    private static JsonObject apply(CloudState state, MqttBroker mqtt, Call call, String sn, String func, JsonObject payload) {
        JsonObject device = state.device(sn);
        if (device == null || !call.account.uid.equals(state.owner(sn))) {
            throw new ApiError(201, "The device is not bound to this account");
        }
        synchronized (state) {
            for (Map.Entry<String, JsonElement> e : payload.entrySet()) {
                device.add(e.getKey(), e.getValue().deepCopy());
            }
            if (payload.has("setPir") && device.has("productID") && device.get("productID").getAsInt() == 1) {
                JsonObject pir = device.has("pir") && device.get("pir").isJsonObject() ? device.getAsJsonObject("pir") : new JsonObject();
                for (Map.Entry<String, JsonElement> e : payload.getAsJsonObject("setPir").entrySet()) {
                    pir.add(e.getKey(), e.getValue().deepCopy());
                }
                pir.add("enabled", payload.get("stay_status"));
                device.add("pir", pir);
                device.add("hoverAlarm", payload.get("stay_status"));
            }
        }
        int msgId = MSG_IDS.incrementAndGet();
        answer(mqtt, call.account.uid, func, sn, msgId, 200, payload);
        JsonObject data = new JsonObject();
        data.addProperty("msgId", msgId);
        return data;
    }

    /** The lock's result, on the user's reply topic a moment later. */
    static void answer(MqttBroker mqtt, String uid, String func, String sn, int msgId, int code, JsonObject params) {
        answer(mqtt, uid, func, sn, msgId, code, params, true);
    }

    /** The same, kept on the topic for later subscriptions only when retained. */
    static void answer(MqttBroker mqtt, String uid, String func, String sn, int msgId, int code, JsonObject params, boolean retained) {
        JsonObject result = new JsonObject();
        result.addProperty("func", func);
        result.addProperty("wfId", sn);
        result.addProperty("msgId", msgId);
        result.addProperty("code", code);
        result.add("params", params.deepCopy());
        String topic = "/" + uid + "/rpc/reply";
        // Retained (unless the caller says not): the broker's internal publish reaches a subscribed app reliably only so (an old result
        // that a later subscription gets again carries an old msgId, which no request waits for).
        LOCK.schedule(() -> mqtt.server().internalPublish(MqttMessageBuilders.publish().topicName(topic)
                .qos(MqttQoS.AT_LEAST_ONCE).retained(retained)
                .payload(Unpooled.copiedBuffer(result.toString().getBytes(StandardCharsets.UTF_8))).build(), "cloud"),
                LOCK_ANSWER_MS, TimeUnit.MILLISECONDS);
    }
}
