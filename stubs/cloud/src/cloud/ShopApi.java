// Stand-in for the vendor cloud: its shop's promotions around the home screen (the start-up advertisement, the
// banners, the cloud-storage pop-ups' pictures, a device's free cloud-storage trial), answered from the vendor's
// promotions (CloudState.shop), the account and its devices; and the parameters each user keeps on a lock
// (app/wifi/device/setUserParam, getUserParam: which cloud-storage pop-up the user has seen).
package cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import cloud.HttpFront.ApiError;
import cloud.HttpFront.Call;

final class ShopApi {
    private ShopApi() {
    }

    static void register(HttpFront http, CloudState state) {
        // The vendor's start-up advertisement, for an account whose ad switch is on.
        http.route("/app/user/advertisement", call -> call.account.adSwitch ? state.shop("advertisement") : null);
        // The banners of one place (position 0 the home screen, 1 the records) beside one of the user's devices.
        http.route("/acm/banners/find", call -> {
            device(state, call, call.required("esn"));
            JsonArray banners = new JsonArray();
            JsonElement all = state.shop("banners");
            for (JsonElement b : all == null ? new JsonArray() : all.getAsJsonArray()) {
                if (call.required("position").equals(CloudState.str(b.getAsJsonObject(), "position"))) {
                    banners.add(b);
                }
            }
            return banners;
        });
        // The pictures of the cloud-storage pop-ups, while one of the listed devices of the user has no service.
        http.route("/shop/getDialog", call -> {
            boolean offered = false;
            for (JsonElement sn : call.body.getAsJsonArray("esnList")) {
                offered |= status(device(state, call, sn.getAsString())) < 1;
            }
            JsonElement dialogs = state.shop("dialogs");
            return offered && dialogs != null ? dialogs : new JsonArray();
        });
        // The user takes the pop-up's offer: the device's free trial starts.
        http.route("/shop/activate", call -> {
            if (!startTrial(state, device(state, call, call.required("esn")))) {
                throw new ApiError(201, "This device has had cloud storage already");
            }
            return null;
        });
        // While the vendor runs a free trial, the home screen's visit starts it on a device that never had cloud
        // storage, and the app shows the trial's pop-up.
        http.route("/shop/active-free-auto", call -> {
            JsonObject device = device(state, call, call.required("esn"));
            JsonElement trial = state.shop("freeTrial");
            JsonObject data = trial == null ? new JsonObject() : trial.getAsJsonObject();
            data.addProperty("showDialog", trial != null && startTrial(state, device));
            return data;
        });
        http.route("/app/wifi/device/setUserParam", call -> {
            JsonObject device = DeviceApi.ownDevice(state, call);
            synchronized (state) {
                params(device, call.account.uid).addProperty(call.required("code"), call.required("value"));
            }
            return null;
        });
        http.route("/app/wifi/device/getUserParam", call -> {
            JsonObject device = DeviceApi.ownDevice(state, call);
            synchronized (state) {
                return CloudState.str(params(device, call.account.uid), call.required("code"));
            }
        });
    }

    /** The device of this serial, which the caller must have bound. */
    private static JsonObject device(CloudState state, Call call, String sn) {
        JsonObject device = state.device(sn);
        if (device == null || !call.account.uid.equals(state.owner(sn))) {
            throw new ApiError(201, "The device is not bound to this account");
        }
        return device;
    }

    /** The device's cloud storage: 0 (or none) never had it, 1 in service, -1 expired. */
    private static int status(JsonObject device) {
        return device.has("cloudStorageStatus") ? device.get("cloudStorageStatus").getAsInt() : 0;
    }

    /** Puts a device that never had cloud storage in service; false for any other. */
    private static boolean startTrial(CloudState state, JsonObject device) {
        synchronized (state) {
            if (status(device) != 0) {
                return false;
            }
            device.addProperty("cloudStorageStatus", 1);
            return true;
        }
    }

    /** The parameters this user keeps on the device (its record's userParams, by uid). */
    private static JsonObject params(JsonObject device, String uid) {
        if (!device.has("userParams")) {
            device.add("userParams", new JsonObject());
        }
        JsonObject all = device.getAsJsonObject("userParams");
        if (!all.has(uid)) {
            all.add(uid, new JsonObject());
        }
        return all.getAsJsonObject(uid);
    }
}
