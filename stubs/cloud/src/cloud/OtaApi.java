// Stand-in for the vendor cloud: firmware updates of a Wi-Fi lock's (or an older Bluetooth lock's) modules (is there a newer release
// than the module's version, for one module or all of the device's or a smart key's; take an upgrade task for the lock;
// hand a smart key's image to the app and take how its upgrade went), and of the app itself.
package cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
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
        // One module of a smart key (by its serial), from the version the key runs: the newer release with the task
        // that upgrades the key to it, else 210.
        http.route("/app/ota/vx/ble/check", call -> {
            String esn = call.required("esn");
            int module = Integer.parseInt(call.required("moduleCode"));
            String latest = state.latestFirmware(module);
            if (latest == null || compare(latest, call.str("version")) <= 0) {
                throw new ApiError(ALREADY_NEWEST, "Already the newest version");
            }
            JsonObject data = new JsonObject();
            data.addProperty("moduleCode", module);
            data.addProperty("version", latest);
            data.addProperty("taskId", taskId(esn, module, latest));
            return data;
        });
        // The task the check offered: the image of each module's release for the app to hand to the key; the task
        // is kept until the app reports how the upgrade went.
        http.route("/app/ota/vx/ble/push", call -> {
            String esn = call.required("esn");
            String taskId = call.required("taskId");
            JsonArray files = new JsonArray();
            for (JsonElement e : call.body.getAsJsonArray("modules")) {
                int code = e.getAsJsonObject().get("moduleCode").getAsInt();
                String version = CloudState.str(e.getAsJsonObject(), "version");
                if (version == null || !version.equals(state.latestFirmware(code)) || !taskId.equals(taskId(esn, code, version))) {
                    throw new ApiError(400, "No such release");
                }
                JsonObject file = new JsonObject();
                file.addProperty("moduleCode", code);
                file.addProperty("version", version);
                file.addProperty("fileUrl", "http://" + call.header("Host") + "/app/ota/vx/ble/file/" + code + "/" + version);
                file.addProperty("fileMd5", VoiceSpecApi.md5(image(code, version)));
                file.addProperty("fileSize", image(code, version).length);
                files.add(file);
            }
            JsonObject task = new JsonObject();
            task.addProperty("esn", esn);
            task.addProperty("productModel", call.str("productModel"));
            task.add("files", files.deepCopy());
            state.smartKeyOtaTasks.put(taskId, task);
            return files;
        });
        http.open("/app/ota/vx/ble/file/{moduleCode}/{version}", call -> {
            int module = Integer.parseInt(call.required("moduleCode"));
            if (!call.required("version").equals(state.latestFirmware(module))) {
                throw new ApiError(404, "no such file");
            }
            return image(module, call.required("version"));
        });
        // How the upgrade went (result 0: the key took the image) and the version it went to, kept with its task; the
        // key list gives a key the version its update took it to.
        http.route("/app/ota/vx/ble/result", call -> {
            JsonObject task = state.smartKeyOtaTasks.get(call.required("taskId"));
            if (task == null || !call.required("esn").equals(CloudState.str(task, "esn"))) {
                throw new ApiError(400, "No such task");
            }
            synchronized (state) {
                task.addProperty("curVersion", call.str("curVersion"));
                task.addProperty("otaVersion", call.str("otaVersion"));
                task.addProperty("moduleCode", Integer.parseInt(call.required("moduleCode")));
                task.addProperty("result", Integer.parseInt(call.required("result")));
            }
            return null;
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

    /** The task that upgrades this smart key's module to that release. */
    private static String taskId(String esn, int module, String version) {
        return esn + "-" + module + "-" + version;
    }

    /** A release's image as the stand-in hands it out: its module code and version, zero-padded to 1 KiB. */
    private static byte[] image(int module, String version) {
        return Arrays.copyOf(("module " + module + " firmware " + version).getBytes(StandardCharsets.US_ASCII), 1024);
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
