// Stand-in for the vendor cloud: sharing a Wi-Fi lock with other accounts (add, list, rename, delete).
package cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.UUID;

import cloud.HttpFront.ApiError;
import cloud.HttpFront.Call;

final class ShareApi {
    private ShareApi() {
    }

    static void register(HttpFront http, CloudState state) {
        List<JsonObject> shares = state.shares();
        for (String prefix : new String[]{"/wifi/share/", "/app/wifi/share/"}) {
            http.route(prefix + "add", call -> add(state, shares, call));
            http.route(prefix + "list", call -> list(state, shares, call));
            http.route(prefix + "updatenickname", call -> rename(state, shares, call));
            http.route(prefix + "del", call -> delete(state, shares, call));
        }
    }

    private static Object add(CloudState state, List<JsonObject> shares, Call call) {
        String sn = DeviceApi.ownDevice(state, call).get("wifiSN").getAsString();
        CloudState.Account user = state.findAccount(call.required("username"));
        if (user == null) {
            throw new ApiError(402, "The account does not exist");
        }
        synchronized (shares) {
            for (JsonObject share : shares) {
                if (sn.equals(CloudState.str(share, "wifiSN")) && user.uid.equals(CloudState.str(share, "uid"))) {
                    throw new ApiError(409, "The lock is already shared with this account");
                }
            }
            JsonObject share = new JsonObject();
            share.addProperty("_id", UUID.randomUUID().toString().replace("-", ""));
            share.addProperty("wifiSN", sn);
            share.addProperty("uid", user.uid);
            share.addProperty("uname", call.required("username"));
            String nick = call.str("userNickname");
            share.addProperty("userNickname", nick == null || nick.isEmpty() ? call.required("username") : nick);
            share.addProperty("adminNickname", call.str("adminNickname"));
            share.addProperty("createTime", System.currentTimeMillis() / 1000);
            shares.add(share);
        }
        return null;
    }

    private static Object list(CloudState state, List<JsonObject> shares, Call call) {
        String sn = DeviceApi.ownDevice(state, call).get("wifiSN").getAsString();
        JsonArray list = new JsonArray();
        synchronized (shares) {
            for (JsonObject share : shares) {
                if (sn.equals(CloudState.str(share, "wifiSN"))) {
                    list.add(share.deepCopy());
                }
            }
        }
        return list;
    }

    /** The share is named by wifiSN and the share's id (sent as uid). */
    private static Object rename(CloudState state, List<JsonObject> shares, Call call) {
        JsonObject share = share(state, shares, call, call.required("uid"));
        share.addProperty("userNickname", call.required("nick"));
        return null;
    }

    private static Object delete(CloudState state, List<JsonObject> shares, Call call) {
        JsonObject share = share(state, shares, call, call.required("shareId"));
        synchronized (shares) {
            shares.remove(share);
        }
        return null;
    }

    /** A share of a lock that the caller owns. */
    private static JsonObject share(CloudState state, List<JsonObject> shares, Call call, String id) {
        synchronized (shares) {
            for (JsonObject share : shares) {
                if (id.equals(CloudState.str(share, "_id")) && call.account.uid.equals(state.owner(CloudState.str(share, "wifiSN")))) {
                    return share;
                }
            }
        }
        throw new ApiError(201, "No such share");
    }
}
