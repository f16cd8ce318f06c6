// Stand-in for the vendor cloud: things-model property settings (iot/device/properties/set). The cloud
// hands the setting to the lock and the lock's answer comes back to the app over MQTT; here the cloud
// keeps the values on the device record itself and publishes the lock's answer.
package cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

import cloud.HttpFront.ApiError;
import io.netty.buffer.Unpooled;
import io.netty.handler.codec.mqtt.MqttMessageBuilders;
import io.netty.handler.codec.mqtt.MqttQoS;

final class ThingsModelApi {
    private ThingsModelApi() {
    }

    /**
     * The request is the app's things-model command ({cmd, msg_id, did, body: {properties: [{name,
     * service, value}]}}). Each property is stored on the device under its name; the answer, the
     * same command with isResponse and code 200 on each property, is published on the user's reply
     * topic (/uid/rpc/reply) that the app's MQTT client subscribes to.
     */
    static void register(HttpFront http, CloudState state, MqttBroker mqtt) {
        http.route("/iot/device/properties/set", call -> {
            JsonObject request = call.body;
            String did = request == null || !request.has("did") ? null : request.get("did").getAsString();
            JsonObject device = did == null ? null : state.device(did);
            if (device == null || !call.account.uid.equals(state.owner(did))) {
                throw new ApiError(201, "The device is not bound to this account");
            }
            JsonArray properties = request.getAsJsonObject("body").getAsJsonArray("properties");
            JsonArray answered = new JsonArray();
            synchronized (state) {
                for (JsonElement e : properties) {
                    JsonObject p = e.getAsJsonObject();
                    device.add(p.get("name").getAsString(), p.get("value"));
                    JsonObject a = new JsonObject();
                    a.add("name", p.get("name"));
                    a.add("service", p.get("service"));
                    a.add("value", p.get("value"));
                    a.addProperty("code", 200);
                    answered.add(a);
                }
            }
            JsonObject body = new JsonObject();
            body.add("properties", answered);
            JsonObject reply = new JsonObject();
            reply.addProperty("cmd", "set");
            reply.add("msg_id", request.get("msg_id"));
            reply.addProperty("did", did);
            reply.addProperty("isResponse", true);
            reply.add("body", body);
            mqtt.server().internalPublish(MqttMessageBuilders.publish().topicName("/" + call.account.uid + "/rpc/reply")
                    .qos(MqttQoS.AT_LEAST_ONCE).retained(false)
                    .payload(Unpooled.copiedBuffer(reply.toString().getBytes(StandardCharsets.UTF_8))).build(), "cloud");
            return null;
        });
    }
}
