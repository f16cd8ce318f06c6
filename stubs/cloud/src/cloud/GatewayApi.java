// Stand-in for the vendor cloud and the user's gateways, over MQTT: the app publishes a request naming the user
// ("userId") and the gateway ("gwId"; "devuuid" for a bind), and the answer comes on the user's reply topic with the
// function's name and a code. bindGatewayByUser binds a gateway the cloud knows (the seed's "gateways") and lists the
// devices already joined to it; unbindGateway unbinds it. On a gateway of the user: setJoinAllow takes in the first
// device waiting in pairing mode near it (its record's "pairing" list), allowCateyeJoin the cat-eye of the given serial
// ("deviceId"), both answering with the device's id; getWiFiBasic tells the gateway's Wi-Fi (its record's "wifi");
// updateDevNickName renames one of its devices ("deviceId", "nickName"). On a lock behind it ("gwId", "deviceId"):
// lockPwdInfo lists the numbers of the passwords the lock holds (its record's "pwdList"), setPwd ("params": action
// "add" or "clear", "pwdid", "pwdvalue") adds a password under a free number or clears one, answering status 0.
// schedule ("params.msgId" the password's number) and setUserType ("params.userId", "userType") keep a password's
// plan and user type; getArmLocked/setArmLocked read and set the auto-relock "operatingMode"; getPower tells the
// record's "power"; openLock opens with one of the lock's pins.
// shareDevice (the admin "userId", the account "userDevName", "permisssion" 1 to give or rename, 0 to take back)
// keeps the lock's "shareUsers"; the admin or the user themself may ask, and the answer goes to the one who asked.
// On a cat-eye behind a gateway: basicInfo tells its settings, setVedioRes sets its resolution, delDevice removes it.
package cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;

import io.moquette.interception.AbstractInterceptHandler;
import io.moquette.interception.messages.InterceptPublishMessage;
import io.netty.buffer.Unpooled;
import io.netty.handler.codec.mqtt.MqttMessageBuilders;
import io.netty.handler.codec.mqtt.MqttQoS;

final class GatewayApi {
    static final String UNKNOWN_GATEWAY = "401";
    static final String BOUND_TO_ANOTHER = "201";
    static final String NOTHING_JOINED = "408";
    static final String NO_SUCH_DEVICE = "404";
    /** An add under a number in use, or a clear of a number not in use. */
    static final String PASSWORD_REFUSED = "409";
    /** A function the device does not have. */
    static final String NOT_SUPPORTED = "405";
    /** An unlock with a pin the lock does not hold. */
    static final String WRONG_PIN = "401";

    private GatewayApi() {
    }

    static void register(CloudState state, MqttBroker mqtt) {
        mqtt.server().addInterceptHandler(new AbstractInterceptHandler() {
            @Override
            public String getID() {
                return "gateway binding";
            }

            @Override
            public void onSessionLoopError(Throwable error) {
            }

            @Override
            public void onPublish(InterceptPublishMessage message) {
                String topic = message.getTopicName();
                if (!"/request/app/func".equals(topic) && !topic.endsWith("/rpc/call")) {
                    return;
                }
                JsonObject request;
                try {
                    request = JsonParser.parseString(message.getPayload().toString(StandardCharsets.UTF_8)).getAsJsonObject();
                } catch (RuntimeException notJson) {
                    return;
                }
                String func = CloudState.str(request, "func");
                String uid = CloudState.str(request, "userId");
                if (uid == null) {
                    return;
                }
                if ("bindGatewayByUser".equals(func)) {
                    answer(mqtt, uid, bind(state, uid, CloudState.str(request, "devuuid")));
                } else if ("setJoinAllow".equals(func)) {
                    answer(mqtt, uid, join(state, uid, CloudState.str(request, "gwId"), null, "setJoinAllow"));
                } else if ("allowCateyeJoin".equals(func)) {
                    answer(mqtt, uid, join(state, uid, CloudState.str(request, "gwId"), CloudState.str(request, "deviceId"), "allowCateyeJoin"));
                } else if ("getWiFiBasic".equals(func)) {
                    answer(mqtt, uid, wifi(state, uid, CloudState.str(request, "gwId")));
                } else if ("updateDevNickName".equals(func)) {
                    answer(mqtt, uid, rename(state, uid, CloudState.str(request, "gwId"), CloudState.str(request, "deviceId"),
                            CloudState.str(request, "nickName")));
                } else if ("lockPwdInfo".equals(func) || "setPwd".equals(func)) {
                    answer(mqtt, uid, passwords(state, uid, request));
                } else if ("schedule".equals(func) || "setUserType".equals(func) || "getArmLocked".equals(func)
                        || "setArmLocked".equals(func) || "getPower".equals(func) || "openLock".equals(func)) {
                    answer(mqtt, uid, lockState(state, uid, request));
                } else if ("basicInfo".equals(func) || "setVedioRes".equals(func) || "delDevice".equals(func)) {
                    answer(mqtt, uid, catEye(state, uid, request));
                } else if ("shareDevice".equals(func) && topic.endsWith("/rpc/call")) {
                    String asker = topic.substring(1, topic.length() - "/rpc/call".length());
                    answer(mqtt, asker, share(state, asker, request));
                } else if ("unbindGateway".equals(func)) {
                    answer(mqtt, uid, unbind(state, uid, CloudState.str(request, "gwId")));
                }
            }
        });
    }

    private static JsonObject bind(CloudState state, String uid, String sn) {
        JsonObject reply = reply("bindGatewayByUser");
        JsonObject data = new JsonObject();
        reply.add("data", data);
        synchronized (state) {
            JsonObject gateway = state.gateway(sn);
            String owner = gateway == null ? null : CloudState.str(gateway, "uid");
            if (gateway == null) {
                reply.addProperty("code", UNKNOWN_GATEWAY);
                reply.addProperty("msg", "The gateway is unknown");
            } else if (owner != null && !owner.equals(uid)) {
                reply.addProperty("code", BOUND_TO_ANOTHER);
                reply.addProperty("msg", "The gateway is bound to another account");
            } else {
                state.bindGateway(uid, sn);
                data.add("deviceList", gateway.has("deviceList") ? gateway.get("deviceList").deepCopy() : new JsonArray());
                data.addProperty("meBindState", gateway.has("meBindState") ? gateway.get("meBindState").getAsInt() : 0);
            }
        }
        return reply;
    }

    /**
     * The first device in pairing mode near the gateway (or the one with the given serial) joins it; with none, the
     * join window closes with none.
     */
    private static JsonObject join(CloudState state, String uid, String sn, String deviceId, String func) {
        JsonObject reply = new JsonObject();
        reply.addProperty("func", func);
        reply.addProperty("msgtype", "response");
        reply.addProperty("gwId", sn);
        synchronized (state) {
            JsonObject gateway = state.gateway(sn);
            JsonArray pairing = gateway == null ? null : gateway.getAsJsonArray("pairing");
            if (gateway == null || !uid.equals(CloudState.str(gateway, "uid"))) {
                reply.addProperty("returnCode", BOUND_TO_ANOTHER);
            } else if (waiting(pairing, deviceId) < 0) {
                reply.addProperty("returnCode", NOTHING_JOINED);
            } else {
                JsonObject device = pairing.remove(waiting(pairing, deviceId)).getAsJsonObject();
                if (!gateway.has("deviceList")) {
                    gateway.add("deviceList", new JsonArray());
                }
                gateway.getAsJsonArray("deviceList").add(device);
                JsonObject joined = new JsonObject();
                joined.add("deviceId", device.get("deviceId"));
                reply.addProperty("returnCode", "200");
                reply.add("returnData", joined);
            }
        }
        return reply;
    }

    /** The index of the device waiting to join (any, for a null serial), or -1. */
    private static int waiting(JsonArray pairing, String deviceId) {
        for (int i = 0; pairing != null && i < pairing.size(); i++) {
            if (deviceId == null || deviceId.equals(CloudState.str(pairing.get(i).getAsJsonObject(), "deviceId"))) {
                return i;
            }
        }
        return -1;
    }

    private static JsonObject wifi(CloudState state, String uid, String sn) {
        JsonObject reply = new JsonObject();
        reply.addProperty("func", "getWiFiBasic");
        reply.addProperty("msgtype", "response");
        reply.addProperty("gwId", sn);
        synchronized (state) {
            JsonObject gateway = state.gateway(sn);
            if (gateway == null || !uid.equals(CloudState.str(gateway, "uid")) || !gateway.has("wifi")) {
                reply.addProperty("returnCode", BOUND_TO_ANOTHER);
            } else {
                reply.addProperty("returnCode", "200");
                reply.add("returnData", gateway.get("wifi").deepCopy());
            }
        }
        return reply;
    }

    private static JsonObject rename(CloudState state, String uid, String sn, String deviceId, String nickName) {
        JsonObject reply = reply("updateDevNickName");
        synchronized (state) {
            JsonObject gateway = state.gateway(sn);
            if (gateway != null && uid.equals(CloudState.str(gateway, "uid")) && gateway.has("deviceList")) {
                for (JsonElement d : gateway.getAsJsonArray("deviceList")) {
                    if (d.getAsJsonObject().get("deviceId").getAsString().equals(deviceId)) {
                        d.getAsJsonObject().addProperty("nickName", nickName);
                        return reply;
                    }
                }
            }
        }
        reply.addProperty("code", BOUND_TO_ANOTHER);
        return reply;
    }

    /** lockPwdInfo and setPwd on a lock behind one of the user's gateways. */
    private static JsonObject passwords(CloudState state, String uid, JsonObject request) {
        String func = CloudState.str(request, "func");
        JsonObject reply = new JsonObject();
        reply.addProperty("func", func);
        reply.addProperty("msgtype", "response");
        reply.add("gwId", request.get("gwId"));
        reply.add("deviceId", request.get("deviceId"));
        JsonObject data = new JsonObject();
        String code = "200";
        synchronized (state) {
            JsonObject lock = device(state, uid, CloudState.str(request, "gwId"), CloudState.str(request, "deviceId"));
            if (lock == null) {
                code = NO_SUCH_DEVICE;
            } else {
                if (!lock.has("pwdList")) {
                    lock.add("pwdList", new JsonArray());
                }
                JsonArray list = lock.getAsJsonArray("pwdList");
                JsonObject params = request.has("params") ? request.getAsJsonObject("params") : new JsonObject();
                String num = CloudState.str(params, "pwdid");
                int at = -1;
                for (int i = 0; i < list.size(); i++) {
                    if (num != null && num.equals(CloudState.str(list.get(i).getAsJsonObject(), "num"))) {
                        at = i;
                    }
                }
                if ("lockPwdInfo".equals(func)) {
                    data.add("pwdList", list.deepCopy());
                } else if ("add".equals(CloudState.str(params, "action")) && at < 0) {
                    JsonObject pwd = new JsonObject();
                    pwd.addProperty("num", num);
                    pwd.addProperty("name", "");
                    pwd.addProperty("status", 1);
                    pwd.addProperty("time", 1);
                    list.add(pwd);
                    if (!lock.has("pins")) {
                        lock.add("pins", new JsonObject());
                    }
                    lock.getAsJsonObject("pins").addProperty(num, CloudState.str(params, "pwdvalue"));
                    data.addProperty("status", 0);
                } else if ("clear".equals(CloudState.str(params, "action")) && at >= 0) {
                    list.remove(at);
                    if (lock.has("pins")) {
                        lock.getAsJsonObject("pins").remove(num);
                    }
                    data.addProperty("status", 0);
                } else {
                    code = PASSWORD_REFUSED;
                    data.addProperty("status", 1);
                }
            }
        }
        reply.addProperty("returnCode", code);
        reply.addProperty("code", code);
        reply.add("returnData", data);
        return reply;
    }

    /**
     * A password's schedule and user type, the auto-relock mode, the battery and unlocking, on a device behind one of
     * the user's gateways, from and into its record ("schedules" and "userTypes" by password number, "operatingMode",
     * "power", "pins").
     */
    private static JsonObject lockState(CloudState state, String uid, JsonObject request) {
        String func = CloudState.str(request, "func");
        JsonObject reply = new JsonObject();
        reply.addProperty("func", func);
        reply.addProperty("msgtype", "response");
        reply.add("gwId", request.get("gwId"));
        reply.add("deviceId", request.get("deviceId"));
        reply.addProperty("timestamp", String.valueOf(System.currentTimeMillis()));
        JsonObject params = request.has("params") && request.get("params").isJsonObject() ? request.getAsJsonObject("params") : new JsonObject();
        JsonObject data = new JsonObject();
        String code = "200";
        synchronized (state) {
            JsonObject device = device(state, uid, CloudState.str(request, "gwId"), CloudState.str(request, "deviceId"));
            JsonObject pins = device == null || !device.has("pins") ? new JsonObject() : device.getAsJsonObject("pins");
            if (device == null) {
                code = NO_SUCH_DEVICE;
            } else if ("schedule".equals(func) || "setUserType".equals(func)) {
                String num = "schedule".equals(func) ? CloudState.str(params, "msgId")
                        : String.format("%02d", params.get("userId").getAsInt());
                String key = "schedule".equals(func) ? "schedules" : "userTypes";
                if (!pins.has(num)) {
                    code = PASSWORD_REFUSED;
                } else {
                    if (!device.has(key)) {
                        device.add(key, new JsonObject());
                    }
                    device.getAsJsonObject(key).add(num, "schedule".equals(func) ? params.deepCopy() : params.get("userType"));
                }
            } else if ("setArmLocked".equals(func)) {
                device.add("operatingMode", params.get("operatingMode"));
                data.add("operatingMode", params.get("operatingMode"));
            } else if ("getArmLocked".equals(func)) {
                data.addProperty("operatingMode", device.has("operatingMode") ? device.get("operatingMode").getAsInt() : 0);
            } else if ("getPower".equals(func)) {
                if (device.has("power")) {
                    data.add("power", device.get("power"));
                } else {
                    code = NOT_SUPPORTED;
                }
            } else {
                boolean known = false;
                for (String num : pins.keySet()) {
                    known |= pins.get(num).getAsString().equals(CloudState.str(params, "pin"));
                }
                code = known && "unlock".equals(CloudState.str(params, "optype")) ? "200" : WRONG_PIN;
            }
        }
        reply.addProperty("returnCode", code);
        reply.add("returnData", data);
        return reply;
    }

    /**
     * A cat-eye behind one of the user's gateways: basicInfo tells its record's settings (sdStatus, pirEnable, pirWander,
     * resolution), setVedioRes keeps "params.resolution", delDevice removes the device "params.deviceId" from the gateway.
     */
    private static JsonObject catEye(CloudState state, String uid, JsonObject request) {
        String func = CloudState.str(request, "func");
        JsonObject params = request.has("params") && request.get("params").isJsonObject() ? request.getAsJsonObject("params") : new JsonObject();
        String deviceId = "delDevice".equals(func) ? CloudState.str(params, "deviceId") : CloudState.str(request, "deviceId");
        JsonObject reply = new JsonObject();
        reply.addProperty("func", func);
        reply.addProperty("msgtype", "response");
        reply.add("gwId", request.get("gwId"));
        reply.addProperty("deviceId", deviceId);
        JsonObject data = new JsonObject();
        String code = "200";
        synchronized (state) {
            JsonObject device = device(state, uid, CloudState.str(request, "gwId"), deviceId);
            if (device == null) {
                code = NO_SUCH_DEVICE;
            } else if ("basicInfo".equals(func)) {
                for (String key : new String[]{"sdStatus", "pirEnable", "pirWander", "resolution"}) {
                    if (device.has(key)) {
                        data.add(key, device.get(key));
                    }
                }
            } else if ("setVedioRes".equals(func)) {
                device.add("resolution", params.get("resolution"));
            } else {
                state.gateway(CloudState.str(request, "gwId")).getAsJsonArray("deviceList").remove(device);
            }
        }
        reply.addProperty("returnCode", code);
        reply.add("returnData", data);
        return reply;
    }

    private static JsonObject share(CloudState state, String asker, JsonObject request) {
        JsonObject reply = reply("shareDevice");
        reply.add("gwId", request.get("gwId"));
        reply.add("deviceId", request.get("deviceId"));
        String username = CloudState.str(request, "userDevName");
        synchronized (state) {
            JsonObject lock = device(state, CloudState.str(request, "userId"), CloudState.str(request, "gwId"), CloudState.str(request, "deviceId"));
            CloudState.Account user = state.accountByUid(asker);
            boolean allowed = asker.equals(CloudState.str(request, "userId")) || (user != null && user.tel.equals(username));
            int at = lock == null ? -1 : CloudState.shareOf(lock, username);
            if (lock == null || !allowed || (at < 0 && request.get("permisssion").getAsInt() == 0)) {
                reply.addProperty("code", BOUND_TO_ANOTHER);
            } else if (request.get("permisssion").getAsInt() == 0) {
                lock.getAsJsonArray("shareUsers").remove(at);
            } else {
                if (!lock.has("shareUsers")) {
                    lock.add("shareUsers", new JsonArray());
                }
                if (at >= 0) {
                    lock.getAsJsonArray("shareUsers").remove(at);
                }
                JsonObject entry = new JsonObject();
                entry.addProperty("username", username);
                entry.addProperty("userNickname", CloudState.str(request, "userNickName"));
                lock.getAsJsonArray("shareUsers").add(entry);
            }
        }
        return reply;
    }

    /** The device record of a device joined to one of the user's gateways, or null. */
    private static JsonObject device(CloudState state, String uid, String sn, String deviceId) {
        JsonObject gateway = state.gateway(sn);
        if (gateway == null || !uid.equals(CloudState.str(gateway, "uid")) || !gateway.has("deviceList")) {
            return null;
        }
        for (JsonElement d : gateway.getAsJsonArray("deviceList")) {
            if (d.getAsJsonObject().get("deviceId").getAsString().equals(deviceId)) {
                return d.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject unbind(CloudState state, String uid, String sn) {
        JsonObject reply = reply("unbindGateway");
        synchronized (state) {
            JsonObject gateway = state.gateway(sn);
            if (gateway == null || !uid.equals(CloudState.str(gateway, "uid"))) {
                reply.addProperty("code", BOUND_TO_ANOTHER);
                reply.addProperty("msg", "The gateway is not bound to this account");
            } else {
                state.unbindGateway(sn);
            }
        }
        return reply;
    }

    private static JsonObject reply(String func) {
        JsonObject reply = new JsonObject();
        reply.addProperty("func", func);
        reply.addProperty("code", "200");
        return reply;
    }

    private static void answer(MqttBroker mqtt, String uid, JsonObject reply) {
        mqtt.server().internalPublish(MqttMessageBuilders.publish().topicName("/" + uid + "/rpc/reply")
                .qos(MqttQoS.AT_LEAST_ONCE).retained(false)
                .payload(Unpooled.copiedBuffer(reply.toString().getBytes(StandardCharsets.UTF_8))).build(), "cloud");
    }
}
