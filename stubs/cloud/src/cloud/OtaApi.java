// Stand-in for the vendor cloud: firmware updates of a Wi-Fi lock's (or an older Bluetooth lock's) modules (is there a newer release
// than the module's version, for one module or all of the device's or a smart key's; take an upgrade task for the lock),
// and of the app itself.
package cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.TreeMap;

import cloud.HttpFront.ApiError;
import cloud.HttpFront.Call;

final class OtaApi {
    static final int ALREADY_NEWEST = 210;
    /** Module code to the device record's field of its version. */
    private static final Map<Integer, String> MODULE_VERSIONS = new TreeMap<>(Map.of(1, "wifiVersion", 3, "faceVersion",
            4, "camera_version", 5, "mcu_version", 6, "frontPanelVersion", 7, "backPanelVersion", 9, "screen_version", 15, "lensVersion"));

    private OtaApi() {
    }

    static void register(HttpFront http, CloudState state) {
        // A module has an update when the vendor has released a higher version for its module code.
        http.route("/app/ota/vx/checkUpgrade", call -> {
            ownDevice(state, call, "esn");
            int module = Integer.parseInt(call.required("moduleCode"));
            String version = call.str("version");
            String latest = state.latestFirmware(module);
            if (latest == null || compare(latest, version) <= 0) {
                throw new ApiError(ALREADY_NEWEST, "Already the newest version");
            }
            JsonObject data = new JsonObject();
            data.addProperty("moduleCode", module);
            data.addProperty("currentOtaVersion", version);
            data.addProperty("otaVersion", latest);
            return data;
        });
        // Every module of the device with a newer release (an empty list when none is newer): the
        // device record's version of each module, under the field the app shows it from.
        http.route("/app/ota/vx/checkUpgradeAll", call -> {
            JsonObject device = ownDevice(state, call, "esn");
            JsonArray list = new JsonArray();
            for (Map.Entry<Integer, String> module : MODULE_VERSIONS.entrySet()) {
                String version = CloudState.str(device, module.getValue());
                String latest = state.latestFirmware(module.getKey());
                if (version != null && latest != null && compare(latest, version) > 0) {
                    JsonObject data = new JsonObject();
                    data.addProperty("moduleCode", module.getKey());
                    data.addProperty("currentOtaVersion", version);
                    data.addProperty("otaVersion", latest);
                    list.add(data);
                }
            }
            return list;
        });
        // The modules of a smart key (by its serial) with a newer release, from the versions the request gives.
        http.route("/app/ota/vx/ble/check_all", call -> {
            JsonArray list = new JsonArray();
            for (com.google.gson.JsonElement e : call.body.getAsJsonArray("modules")) {
                JsonObject module = e.getAsJsonObject();
                int code = module.get("moduleCode").getAsInt();
                String version = CloudState.str(module, "version");
                String latest = state.latestFirmware(code);
                if (version != null && latest != null && compare(latest, version) > 0) {
                    JsonObject data = new JsonObject();
                    data.addProperty("moduleCode", code);
                    data.addProperty("otaVersion", latest);
                    list.add(data);
                }
            }
            return list;
        });
        // The app's own update: the newest release when it is newer than the app's version, else none.
        http.route("/app/check/version/application", call -> {
            JsonObject release = state.appRelease;
            return release != null && compare(CloudState.str(release, "appVersion"), call.str("appVersion")) > 0 ? release : null;
        });
        // The task waits on the device record for the lock to fetch it.
        http.route("/app/ota/vx/pushUpgradeTask", call -> {
            JsonObject device = ownDevice(state, call, "esn");
            int module = Integer.parseInt(call.required("moduleCode"));
            String target = call.required("otaVersion");
            if (!target.equals(state.latestFirmware(module))) {
                throw new ApiError(400, "No such release");
            }
            JsonObject task = new JsonObject();
            task.addProperty("moduleCode", module);
            task.addProperty("otaVersion", target);
            task.addProperty("currentOtaVersion", call.str("currentOtaVersion"));
            synchronized (state) {
                if (!device.has("otaTasks")) {
                    device.add("otaTasks", new JsonArray());
                }
                device.getAsJsonArray("otaTasks").add(task);
            }
            return null;
        });
    }

    private static JsonObject ownDevice(CloudState state, Call call, String key) {
        String sn = call.required(key);
        JsonObject device = state.device(sn);
        JsonObject bleLock = state.bleLock(sn);
        if (device == null && bleLock != null && call.account.uid.equals(CloudState.str(bleLock, "uid"))) {
            // an older Bluetooth lock, by its lock name
            return bleLock;
        }
        if (device == null || !call.account.uid.equals(state.owner(sn))) {
            throw new ApiError(201, "The device is not bound to this account");
        }
        return device;
    }

    /** Dotted versions part by part as numbers (other characters are dropped); a missing version is lowest. */
    static int compare(String a, String b) {
        String[] x = a == null ? new String[0] : a.split("\\.");
        String[] y = b == null ? new String[0] : b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length ? number(x[i]) : -1;
            long q = i < y.length ? number(y[i]) : -1;
            if (p != q) {
                return p < q ? -1 : 1;
            }
        }
        return 0;
    }

    private static long number(String part) {
        String digits = part.replaceAll("\\D", "");
        return digits.isEmpty() ? 0 : Long.parseLong(digits.length() > 18 ? digits.substring(0, 18) : digits);
    }
}
