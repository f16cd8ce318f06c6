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
            }
            return null;
        });
    }
}
