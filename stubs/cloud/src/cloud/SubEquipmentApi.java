// Stand-in for the vendor cloud: the sub-devices of a user's locks (door sensors, smart keys): checking a
// sub-device's serial against the factory's records, the locks that can take one, binding and listing.
package cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import cloud.HttpFront.ApiError;
import cloud.HttpFront.Call;

final class SubEquipmentApi {
    static final int UNKNOWN_DEVICE = 401;

    private SubEquipmentApi() {
    }

    static void register(HttpFront http, CloudState state) {
        List<JsonObject> bound = new ArrayList<>();
        // A sub-device is known when the factory holds its first password (as /model/getpwdBySN serves it).
        http.route("/app/subEquipment/checkEsn", call -> {
            String esn = call.required("esn");
            if (state.factoryKey(esn) == null) {
                throw new ApiError(UNKNOWN_DEVICE, "The device is unknown");
            }
            JsonObject data = new JsonObject();
            data.addProperty("pid", esn.substring(0, Math.min(4, esn.length())));
            data.addProperty("productModel", esn.substring(0, Math.min(4, esn.length())));
            return data;
        });
        http.route("/app/subEquipment/adminDeviceList", call -> {
            String subNum = call.required("subNum");
            JsonArray list = new JsonArray();
            for (JsonElement e : state.wifiList(call.account.uid)) {
                JsonObject lock = e.getAsJsonObject();
                JsonObject item = new JsonObject();
                item.addProperty("deviceSN", CloudState.str(lock, "wifiSN"));
                item.addProperty("lockNickname", CloudState.str(lock, "lockNickname"));
                item.addProperty("lockMac", CloudState.str(lock, "bleMac"));
                item.addProperty("isBind", !subDevices(bound, CloudState.str(lock, "wifiSN"), subNum).isEmpty());
                list.add(item);
            }
            return list;
        });
        http.route("/app/subEquipment/add", call -> {
            String sn = ownLock(state, call, "deviceSN");
            synchronized (bound) {
                for (JsonElement e : call.body.getAsJsonArray("subEquipment")) {
                    JsonObject sub = e.getAsJsonObject().deepCopy();
                    sub.addProperty("deviceSN", sn);
                    bound.add(sub);
                }
            }
            return null;
        });
        http.route("/app/subEquipment/list", call -> {
            JsonArray list = new JsonArray();
            for (JsonObject sub : subDevices(bound, ownLock(state, call, "deviceSN"), call.required("subNum"))) {
                list.add(sub.deepCopy());
            }
            return list;
        });
    }

    private static List<JsonObject> subDevices(List<JsonObject> bound, String sn, String subNum) {
        List<JsonObject> out = new ArrayList<>();
        synchronized (bound) {
            for (JsonObject sub : bound) {
                if (sn.equals(CloudState.str(sub, "deviceSN")) && subNum.equals(CloudState.str(sub, "subNum"))) {
                    out.add(sub);
                }
            }
        }
        return out;
    }

    /** A lock of the caller's, named by its Wi-Fi serial or its Bluetooth ESN (the smart-key pages use the latter). */
    private static String ownLock(CloudState state, Call call, String key) {
        String sn = call.required(key);
        for (JsonElement e : state.wifiList(call.account.uid)) {
            JsonObject lock = e.getAsJsonObject();
            if (sn.equals(CloudState.str(lock, "wifiSN")) || sn.equals(CloudState.str(lock, "bleEsn"))) {
                return sn;
            }
        }
        throw new ApiError(201, "The device is not bound to this account");
    }
}
