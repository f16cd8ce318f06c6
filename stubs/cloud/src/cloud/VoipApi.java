// Stand-in for the vendor cloud: a lock's doorbell calls answered through WeChat (VoIP) -- the users who have
// authorised the WeChat mini program for the lock (the authorisation happens inside WeChat, which is not here; the
// record is what it leaves), whether each takes the calls, and the order in which they are rung.
package cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import cloud.HttpFront.ApiError;
import cloud.HttpFront.Call;

/**
 * The device record keeps them under "voipUsers", each {uid, esn, userNickname, tel, openid, state (1: authorised),
 * enabled (1: takes calls), expireTime (seconds), sortNum (ringing order)}.
 */
final class VoipApi {
    private VoipApi() {
    }

    static void register(HttpFront http, CloudState state) {
        // The caller's own authorisations, over the account's locks.
        http.route("/app/device/get_voip_status", call -> {
            JsonArray mine = new JsonArray();
            for (JsonElement lock : state.wifiList(call.account.uid)) {
                for (JsonElement user : users(lock.getAsJsonObject())) {
                    if (call.account.uid.equals(CloudState.str(user.getAsJsonObject(), "uid"))) {
                        mine.add(user.deepCopy());
                    }
                }
            }
            return mine;
        });
        http.route("/app/device/get_device_user_voip_status/{esn}", call -> users(ownLock(state, call)).deepCopy());
        http.route("/app/device/save_voip_user", call -> {
            JsonObject lock = ownLock(state, call);
            if (!call.body.has("users") || !call.body.get("users").isJsonArray()) {
                throw new ApiError(400, "missing users");
            }
            synchronized (state) {
                lock.add("voipUsers", call.body.getAsJsonArray("users").deepCopy());
            }
            return users(lock).deepCopy();
        });
        http.route("/app/device/del_voip_user", call -> {
            JsonObject lock = ownLock(state, call);
            String uid = call.required("uid");
            JsonArray left = new JsonArray();
            for (JsonElement user : users(lock)) {
                if (!uid.equals(CloudState.str(user.getAsJsonObject(), "uid"))) {
                    left.add(user);
                }
            }
            synchronized (state) {
                lock.add("voipUsers", left);
            }
            return left.deepCopy();
        });
    }

    private static JsonObject ownLock(CloudState state, Call call) {
        String esn = call.required("esn");
        JsonObject device = state.device(esn);
        if (device == null || !call.account.uid.equals(state.owner(esn))) {
            throw new ApiError(201, "The device is not bound to this account");
        }
        return device;
    }

    private static JsonArray users(JsonObject lock) {
        return lock.has("voipUsers") ? lock.getAsJsonArray("voipUsers") : new JsonArray();
    }
}
