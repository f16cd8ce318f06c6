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
        // Doorbell do-not-disturb: kept as the device's dndGuestbook (status and time frame).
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
            return null;
        });
    }
}
