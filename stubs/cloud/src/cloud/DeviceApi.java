// Stand-in for the vendor cloud: the devices bound to the signed-in user (list with their products'
// function sets, rename, unbind).
package cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import cloud.HttpFront.ApiError;
import cloud.HttpFront.Call;

final class DeviceApi {
    private DeviceApi() {
    }

    static void register(HttpFront http, CloudState state) {
        http.route("/app/user/getAllBindDevice", call -> {
            JsonObject data = new JsonObject();
            JsonArray wifiList = state.wifiList(call.account.uid);
            data.add("wifiList", wifiList);
            data.add("ipcList", new JsonArray());
            JsonArray bleList = state.bleList(call.account.uid);
            data.add("devList", bleList);
            data.add("gwList", state.gatewayList(call.account.uid));
            JsonArray products = productInfoList(state, wifiList);
            products.addAll(bleProducts(state, bleList));
            data.add("productInfoList", products);
            return data;
        });
        http.route("/wifi/device/updatenickname", call -> rename(state, call, "nick"));
        http.route("/app/wifi/device/updatenickname", call -> rename(state, call, "lockNickname"));
        // A camera's wake-up: its P2P id and whether it is online (the record's connectState).
        http.route("/app/video/thingsWakeup/{wifiSN}", call -> {
            JsonObject device = ownDevice(state, call);
            JsonObject data = new JsonObject();
            JsonObject p2p = device.has("properties") && device.getAsJsonObject("properties").has("p2p_kiot")
                    ? device.getAsJsonObject("properties").getAsJsonObject("p2p_kiot") : new JsonObject();
            data.addProperty("did", CloudState.str(p2p, "p_did"));
            data.addProperty("deviceState", CloudState.str(device, "connectState"));
            return data;
        });
        http.route("/wifi/device/unbind", call -> {
            state.unbindDevice(ownDevice(state, call).get("wifiSN").getAsString());
            return null;
        });
    }

    /** The catalogue entry of each listed device's product (its pid), under the device's serial (esn), with the device's function set if it names none. */
    private static JsonArray productInfoList(CloudState state, JsonArray devices) {
        JsonArray list = new JsonArray();
        for (JsonElement d : devices) {
            String pid = CloudState.str(d.getAsJsonObject(), "pid");
            for (JsonElement p : state.products()) {
                if (pid != null && pid.equals(CloudState.str(p.getAsJsonObject(), "pid"))) {
                    JsonObject product = p.getAsJsonObject().deepCopy();
                    product.addProperty("esn", CloudState.str(d.getAsJsonObject(), "wifiSN"));
                    // an entry that names no function set: the lock's own (the app takes the entry's over the record's)
                    if (!product.has("functionSet") && d.getAsJsonObject().has("functionSet")) {
                        product.add("functionSet", d.getAsJsonObject().get("functionSet"));
                    }
                    list.add(product);
                }
            }
        }
        return list;
    }

    /**
     * The catalogue entries of the listed Bluetooth locks' products: the one whose researchId is the lock's model, or
     * whose pid starts the lock's serial.
     */
    private static JsonArray bleProducts(CloudState state, JsonArray locks) {
        JsonArray list = new JsonArray();
        for (JsonElement l : locks) {
            String model = CloudState.str(l.getAsJsonObject(), "model");
            String sn = CloudState.str(l.getAsJsonObject(), "deviceSN");
            for (JsonElement p : state.products()) {
                String researchId = CloudState.str(p.getAsJsonObject(), "researchId");
                String pid = CloudState.str(p.getAsJsonObject(), "pid");
                if ((researchId != null && researchId.equals(model)) || (pid != null && sn != null && sn.startsWith(pid))) {
                    list.add(p);
                }
            }
        }
        return list;
    }

    /** The new name comes as "nick" on the older route and as "lockNickname" on the app route. */
    private static Object rename(CloudState state, Call call, String nameKey) {
        JsonObject device = ownDevice(state, call);
        // Some of the app's callers of the app route send the older "nick".
        device.addProperty("lockNickname", call.str(nameKey) != null ? call.str(nameKey) : call.required("nick"));
        return null;
    }

    /** The device named by wifiSN in the request, which the caller must have bound. */
    static JsonObject ownDevice(CloudState state, Call call) {
        return ownDevice(state, call, call.required("wifiSN"));
    }

    /** The device of this serial, which the caller must have bound. */
    static JsonObject ownDevice(CloudState state, Call call, String sn) {
        JsonObject device = state.device(sn);
        if (device == null || !call.account.uid.equals(state.owner(sn))) {
            throw new ApiError(201, "The device is not bound to this account");
        }
        return device;
    }
}
