// Stand-in for the vendor cloud: the sub-devices of a user's locks (door sensors, smart keys): checking a
// sub-device's serial against the factory's records, the locks that can take one, whether a lock may take
// another smart key and whether a sub-device is free to bind, binding, listing, renaming and deleting; the lock's
// record counts what it holds of each kind (subEquipment); a smart key's record holds its model's develop code, and the
// version a firmware update took it to.
package cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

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
                item.addProperty("isBind", !subDevices(bound, lock, subNum).isEmpty());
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
                    if ("12".equals(CloudState.str(sub, "subNum"))) {
                        sub.addProperty("subDevelopCode", developCode(sub));
                    }
                    // a cloud holds a sub-device once: bound again, it replaces what was kept of it
                    bound.removeIf(old -> Objects.equals(CloudState.str(sub, "subSN"), CloudState.str(old, "subSN")));
                    bound.add(sub);
                }
            }
            count(state, bound, lockOf(state, call, sn));
            return null;
        });
        // Whether the lock may take another smart key (subNum 12): 1131 once it holds 9, the most its key list takes.
        http.route("/app/subEquipment/num/check", call -> {
            JsonObject lock = lockOf(state, call, ownLock(state, call, "deviceSN"));
            if (subDevices(bound, lock, "12").size() >= 9) {
                throw new ApiError(1131, "The lock holds as many smart keys as it can");
            }
            return null;
        });
        // Whether a sub-device the factory made may be bound to the caller's lock (its product, as checkEsn gives it):
        // 1132 when a lock already has it.
        http.route("/app/subEquipment/bind/check", call -> {
            ownLock(state, call, "deviceSN");
            String subSn = call.required("subSN");
            if (state.factoryKey(subSn) == null) {
                throw new ApiError(UNKNOWN_DEVICE, "The device is unknown");
            }
            synchronized (bound) {
                for (JsonObject sub : bound) {
                    if (subSn.equals(CloudState.str(sub, "subSN"))) {
                        throw new ApiError(1132, "The device is bound to a lock");
                    }
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("pid", subSn.substring(0, Math.min(4, subSn.length())));
            data.addProperty("productModel", subSn.substring(0, Math.min(4, subSn.length())));
            return data;
        });
        http.route("/app/subEquipment/list", call -> {
            JsonArray list = new JsonArray();
            JsonObject lock = lockOf(state, call, ownLock(state, call, "deviceSN"));
            for (JsonObject sub : subDevices(bound, lock, call.required("subNum"))) {
                JsonObject item = sub.deepCopy();
                // the battery the lock last reported for this key
                if (lock.has("subPowers") && lock.getAsJsonObject("subPowers").has(CloudState.str(sub, "subSN"))) {
                    item.add("subPower", lock.getAsJsonObject("subPowers").get(CloudState.str(sub, "subSN")));
                }
                // the version a firmware update took the key to, as the app reported it (result 0)
                synchronized (state) {
                    for (JsonObject task : state.smartKeyOtaTasks.values()) {
                        String to = CloudState.str(task, "otaVersion");
                        if (Objects.equals(CloudState.str(sub, "subSN"), CloudState.str(task, "esn")) && "0".equals(CloudState.str(task, "result"))
                                && OtaApi.compare(to, CloudState.str(item, "subVersion")) > 0) {
                            item.addProperty("subVersion", to);
                        }
                    }
                }
                list.add(item);
            }
            return list;
        });
        http.route("/app/subEquipment/updateSubNickName", call -> {
            subDevice(bound, lockOf(state, call, ownLock(state, call, "deviceSN")), call.required("subSN"))
                    .addProperty("subNickName", call.required("subNickName"));
            return null;
        });
        http.route("/app/subEquipment/delete", call -> {
            JsonObject sub = subDevice(bound, lockOf(state, call, ownLock(state, call, "deviceSN")), call.required("subSN"));
            synchronized (bound) {
                bound.remove(sub);
            }
            count(state, bound, lockOf(state, call, ownLock(state, call, "deviceSN")));
            return null;
        });
    }

    /** A smart key's develop code, the code its model's firmware is built under (9 characters at most, so that the update's 64-byte start command holds it with a 9-character version, the md5 and the 13-character serial): "BK-" and its model (else its serial's first 4 characters, as checkEsn gives the model). */
    private static String developCode(JsonObject sub) {
        String model = CloudState.str(sub, "subModel");
        String sn = CloudState.str(sub, "subSN");
        String code = "BK-" + (model != null && !model.isEmpty() ? model : sn.substring(0, Math.min(4, sn.length())));
        return code.substring(0, Math.min(9, code.length()));
    }

    /** The lock's record counts its door sensors (11) and smart keys (12) (subEquipment: subNum to count), as its card reads them. */
    private static void count(CloudState state, List<JsonObject> bound, JsonObject lock) {
        JsonObject counts = new JsonObject();
        for (String kind : new String[] {"11", "12"}) {
            counts.addProperty(kind, subDevices(bound, lock, kind).size());
        }
        state.device(CloudState.str(lock, "wifiSN")).add("subEquipment", counts);
    }

    /** The sub-device of that serial bound to the lock (under its Wi-Fi serial or its Bluetooth ESN). */
    private static JsonObject subDevice(List<JsonObject> bound, JsonObject lock, String subSn) {
        synchronized (bound) {
            for (JsonObject sub : bound) {
                String sn = CloudState.str(sub, "deviceSN");
                if (subSn.equals(CloudState.str(sub, "subSN"))
                        && (sn.equals(CloudState.str(lock, "wifiSN")) || sn.equals(CloudState.str(lock, "bleEsn")))) {
                    return sub;
                }
            }
        }
        throw new ApiError(UNKNOWN_DEVICE, "The device is unknown");
    }

    /** The lock's sub-devices of a kind, bound under its Wi-Fi serial or its Bluetooth ESN. */
    private static List<JsonObject> subDevices(List<JsonObject> bound, JsonObject lock, String subNum) {
        List<JsonObject> out = new ArrayList<>();
        synchronized (bound) {
            for (JsonObject sub : bound) {
                String sn = CloudState.str(sub, "deviceSN");
                if ((sn.equals(CloudState.str(lock, "wifiSN")) || sn.equals(CloudState.str(lock, "bleEsn"))) && subNum.equals(CloudState.str(sub, "subNum"))) {
                    out.add(sub);
                }
            }
        }
        return out;
    }

    /** The record of the caller's lock of that name. */
    private static JsonObject lockOf(CloudState state, Call call, String sn) {
        for (JsonElement e : state.wifiList(call.account.uid)) {
            JsonObject lock = e.getAsJsonObject();
            if (sn.equals(CloudState.str(lock, "wifiSN")) || sn.equals(CloudState.str(lock, "bleEsn"))) {
                return lock;
            }
        }
        throw new ApiError(201, "The device is not bound to this account");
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
