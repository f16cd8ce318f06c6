// Stand-in for the vendor cloud: the settings a user changes on a Wi-Fi lock (setReport).
package cloud;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

import cloud.HttpFront.ApiError;

final class SettingsApi {
    private SettingsApi() {
    }

    static void register(HttpFront http, CloudState state) {
        // Each parameter is stored on the device under its own name, so the device list the app
        // fetches next carries the new value.
        http.route("/app/device/setReport", call -> {
            JsonObject device = DeviceApi.ownDevice(state, call);
            JsonElement params = call.body == null ? null : call.body.get("params");
            if (params == null || !params.isJsonObject()) {
                throw new ApiError(400, "params missing");
            }
            synchronized (state) {
                for (Map.Entry<String, JsonElement> e : params.getAsJsonObject().entrySet()) {
                    device.add(e.getKey(), e.getValue());
                }
                // A lock without the things model reports its face as faceStatus: 0 off, else the trigger mode it
                // is on in (1 when someone comes near, 2 by hand), which the device list carries as faceRecognitionMode.
                JsonElement face = params.getAsJsonObject().get("faceStatus");
                if (face != null && face.isJsonPrimitive() && face.getAsInt() > 0) {
                    device.addProperty("faceRecognitionMode", face.getAsInt());
                }
            }
            return null;
        });
        // The lock's message push switch (1 push, 2 do not disturb), kept as the device's pushSwitch: from the lock's
        // settings, and from the message push page, which also names the user.
        http.route("/app/user/edit/postPushSwitch", call -> pushSwitch(state, call));
        http.route("/wifi/device/updatepushswitch", call -> {
            if (!call.account.uid.equals(call.required("uid"))) {
                throw new ApiError(401, "uid does not match the signed-in account");
            }
            return pushSwitch(state, call);
        });
    }

    private static Object pushSwitch(CloudState state, HttpFront.Call call) {
        JsonObject device = DeviceApi.ownDevice(state, call);
        synchronized (state) {
            device.addProperty("pushSwitch", Integer.parseInt(call.required("pushSwitch")));
        }
        return null;
    }
}
