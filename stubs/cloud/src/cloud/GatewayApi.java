// Stand-in for the vendor cloud: binding a gateway to a user and unbinding it, over MQTT. The app publishes the request
// (bindGatewayByUser with the gateway's serial as "devuuid", or unbindGateway with "gwId", and the user as "userId");
// the cloud answers on the user's reply topic with the function's name and a code, and for a bind the devices already
// joined to the gateway. A gateway of the user opened for Zigbee joins (setJoinAllow, "gwId") takes in the first device
// that waits in pairing mode near it (its record's "pairing" list) and answers with its deviceId; a device of the user's
// gateway is renamed with updateDevNickName ("gwId", "deviceId", "nickName"). The gateways the cloud
// knows are its state's (the seed's "gateways").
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
                    answer(mqtt, uid, join(state, uid, CloudState.str(request, "gwId")));
                } else if ("updateDevNickName".equals(func)) {
                    answer(mqtt, uid, rename(state, uid, CloudState.str(request, "gwId"), CloudState.str(request, "deviceId"),
                            CloudState.str(request, "nickName")));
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

    /** The first device in pairing mode near the gateway joins it; with none, the join window closes with none. */
    private static JsonObject join(CloudState state, String uid, String sn) {
        JsonObject reply = new JsonObject();
        reply.addProperty("func", "setJoinAllow");
        reply.addProperty("msgtype", "response");
        reply.addProperty("gwId", sn);
        synchronized (state) {
            JsonObject gateway = state.gateway(sn);
            JsonArray pairing = gateway == null ? null : gateway.getAsJsonArray("pairing");
            if (gateway == null || !uid.equals(CloudState.str(gateway, "uid"))) {
                reply.addProperty("returnCode", BOUND_TO_ANOTHER);
            } else if (pairing == null || pairing.size() == 0) {
                reply.addProperty("returnCode", NOTHING_JOINED);
            } else {
                JsonObject device = pairing.remove(0).getAsJsonObject();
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
