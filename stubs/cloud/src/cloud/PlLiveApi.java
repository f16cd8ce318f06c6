// Stand-in for the vendor cloud: a user asks for a PL lock's live video (wifi/device/rtlive). The cloud answers with
// the live session's info and asks the lock to start its video; the lock's answer (func "liveNotify": code 200 its
// video is free, 201 it cannot start, as when it is offline) reaches the user a moment later over MQTT on the user's
// reply topic. The lock's live session is one a lock, made when its video is first asked for and kept on its record;
// the app's P2P view of a PL lock asks for the link data of its video (app/video/wifiInfo): that session, while the
// lock is online. A PL lock opened or locked from its live view (wifi/device/switchLock) checks the request's sign
// (its admin password, "adminPassword" on its record, with its serial and the time) and answers over MQTT ("unlock",
// with the request's number "on", once: not retained): 200 done, 201 refused.
package cloud;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import cloud.HttpFront.ApiError;
import io.netty.buffer.Unpooled;
import io.netty.handler.codec.mqtt.MqttMessageBuilders;
import io.netty.handler.codec.mqtt.MqttQoS;

final class PlLiveApi {
    private static final ScheduledExecutorService LOCK = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "stand-in PL lock answers");
        t.setDaemon(true);
        return t;
    });

    private PlLiveApi() {
    }

    static void register(HttpFront http, CloudState state, MqttBroker mqtt) {
        http.route("/wifi/device/rtlive", call -> {
            JsonObject device = DeviceApi.ownDevice(state, call);
            String sn = call.required("wifiSN");
            boolean online = "Online".equals(CloudState.str(device, "connectState"));
            JsonObject notify = new JsonObject();
            notify.addProperty("func", "liveNotify");
            notify.addProperty("wfId", sn);
            notify.addProperty("code", online ? 200 : 201);
            String topic = "/" + call.account.uid + "/rpc/reply";
            // Retained, as LockSettingApi's results: the broker's internal publish reaches a subscribed app so.
            LOCK.schedule(() -> mqtt.server().internalPublish(MqttMessageBuilders.publish().topicName(topic)
                    .qos(MqttQoS.AT_LEAST_ONCE).retained(true)
                    .payload(Unpooled.copiedBuffer(notify.toString().getBytes(StandardCharsets.UTF_8))).build(), "cloud"),
                    LockSettingApi.LOCK_ANSWER_MS, TimeUnit.MILLISECONDS);
            JsonObject live = new JsonObject();
            live.addProperty("wifiSN", sn);
            live.addProperty("session", liveSession(state, device));
            return live;
        });
        http.route("/wifi/device/switchLock", call -> {
            JsonObject device = DeviceApi.ownDevice(state, call);
            String sn = call.required("wifiSN");
            String password = CloudState.str(device, "adminPassword");
            boolean signed = password != null && LockVideoApi.hex(LockVideoApi.sha256((sn + password + call.required("time"))
                    .toUpperCase())).equalsIgnoreCase(call.required("liveToken"));
            boolean online = "Online".equals(CloudState.str(device, "connectState"));
            JsonObject params = new JsonObject();
            params.addProperty("dooropt", Integer.parseInt(call.required("liveEnable")));
            // not retained: the live view takes any "unlock" it gets, so an app that subscribes again (as on a
            // reconnect) would take a kept answer as a second one
            LockSettingApi.answer(mqtt, call.account.uid, "unlock", sn, Integer.parseInt(call.required("on")),
                    signed && online ? 200 : 201, params, false);
            return null;
        });
        // The P2P link data of the lock's video that the app hands to the P2P library (product 1 asks wifiStatus).
        for (String path : new String[] {"/app/video/wifiInfo", "/app/video/wifiStatus"}) {
            http.route(path, call -> {
                JsonObject device = DeviceApi.ownDevice(state, call);
                if (!"Online".equals(CloudState.str(device, "connectState"))) {
                    throw new ApiError(201, "The device is offline");
                }
                JsonObject link = new JsonObject();
                link.addProperty("wifiSN", call.required("wifiSN"));
                link.addProperty("session", liveSession(state, device));
                return link;
            });
        }
    }

    private static String liveSession(CloudState state, JsonObject device) {
        synchronized (state) {
            if (!device.has("liveSession")) {
                device.addProperty("liveSession", UUID.randomUUID().toString());
            }
            return device.get("liveSession").getAsString();
        }
    }
}
