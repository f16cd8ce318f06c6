// Stand-in for the vendor cloud: things-model property settings (iot/device/properties/set). The cloud
// hands the setting to the lock and the lock's answer comes back to the app over MQTT; here the cloud
// keeps the values on the device record itself and publishes the lock's answer. Also a product's
// things-model document (the catalogue entry's "thingModel") and the property values the app reports
// for a device (iot/device/properties/report), kept in the device's "properties" by service.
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
        http.route("/iot/thingmodel/instance/{pid}/document/get", call -> {
            for (JsonElement p : state.products()) {
                if (call.required("pid").equals(CloudState.str(p.getAsJsonObject(), "pid")) && p.getAsJsonObject().has("thingModel")) {
                    return p.getAsJsonObject().get("thingModel");
                }
            }
            throw new ApiError(201, "No things model for this product");
        });
        // The report ({cmd, msg_id, did, body: {properties: [{name, service, value}]}}): each value is
        // kept under properties.<service>.<name>; a value made of {name, value} lists (an array of
        // objects) is kept as the objects themselves, as the device list gives them back.
        http.route("/iot/device/properties/report", call -> {
            JsonObject request = call.body;
            String did = request == null || !request.has("did") ? null : request.get("did").getAsString();
            JsonObject device = did == null ? null : state.device(did);
            if (device == null || !call.account.uid.equals(state.owner(did))) {
                throw new ApiError(201, "The device is not bound to this account");
            }
            synchronized (state) {
                if (!device.has("properties")) {
                    device.add("properties", new JsonObject());
                }
                JsonObject services = device.getAsJsonObject("properties");
                for (JsonElement e : request.getAsJsonObject("body").getAsJsonArray("properties")) {
                    JsonObject p = e.getAsJsonObject();
                    String service = p.get("service").getAsString();
                    if (!services.has(service)) {
                        services.add(service, new JsonObject());
                    }
                    services.getAsJsonObject(service).add(p.get("name").getAsString(), plain(p.get("value")));
                }
            }
            return null;
        });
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
                    // The lock now holds the value: the device list gives it back under its service.
                    if (!device.has("properties")) {
                        device.add("properties", new JsonObject());
                    }
                    JsonObject services = device.getAsJsonObject("properties");
                    if (!services.has(p.get("service").getAsString())) {
                        services.add(p.get("service").getAsString(), new JsonObject());
                    }
                    services.getAsJsonObject(p.get("service").getAsString()).add(p.get("name").getAsString(), plain(p.get("value")));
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

    /** A list of {name, value} members becomes one object; lists of those, lists of objects. */
    private static JsonElement plain(JsonElement value) {
        if (value == null || !value.isJsonArray()) {
            return value;
        }
        JsonArray list = value.getAsJsonArray();
        boolean members = list.size() > 0;
        for (JsonElement e : list) {
            members &= e.isJsonObject() && e.getAsJsonObject().has("name");
        }
        if (members) {
            JsonObject object = new JsonObject();
            for (JsonElement e : list) {
                object.add(e.getAsJsonObject().get("name").getAsString(), plain(e.getAsJsonObject().get("value")));
            }
            return object;
        }
        JsonArray plain = new JsonArray();
        for (JsonElement e : list) {
            plain.add(plain(e));
        }
        return plain;
    }
}
