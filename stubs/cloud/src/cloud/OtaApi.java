// Stand-in for the vendor cloud: firmware updates of a Wi-Fi lock's modules (is there a newer release
// than the module's version; take an upgrade task for the lock).
package cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import cloud.HttpFront.ApiError;
import cloud.HttpFront.Call;

final class OtaApi {
    static final int ALREADY_NEWEST = 210;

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
