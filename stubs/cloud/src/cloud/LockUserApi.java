// Stand-in for the vendor cloud: the users of a Wi-Fi lock (v1 user manager). The lock's owner is its
// admin (user 1, under the account's nickname); the app adds ordinary users (createPrestore) and
// lists them with their keys. It keeps no user or key task that waits for the lock (checkDevUserTask: none).
// Things-model locks (v2) keep their users on the lock: the app reports each user the lock has taken
// (iot/ble/device/user/create, p_user_id given by the lock; 0 is the admin) and reads them back here.
package cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cloud.HttpFront.ApiError;
import cloud.HttpFront.Call;

final class LockUserApi {
    private LockUserApi() {
    }

    static void register(HttpFront http, CloudState state) {
        Map<String, List<JsonObject>> usersBySn = new HashMap<>();
        http.route("/app/ble/user/list/{esn}", call -> list(state, usersBySn, ownLock(state, call, "esn")));
        http.route("/app/ble/user/createPrestore", call -> create(state, usersBySn, call));
        http.route("/app/ble/check/devUserTask", call -> {
            ownLock(state, call, "wifiSN");
            return null;
        });
        Map<String, List<JsonObject>> thingsUsers = new HashMap<>();
        http.route("/iot/ble/device/user/create", call -> {
            String did = ownLock(state, call, "did");
            JsonObject user = call.body.deepCopy();
            user.remove("timestamp");
            synchronized (thingsUsers) {
                List<JsonObject> users = thingsUsers.computeIfAbsent(did, k -> new ArrayList<>());
                users.removeIf(u -> u.get("p_user_id").getAsInt() == user.get("p_user_id").getAsInt());
                users.add(user);
            }
            return null;
        });
        http.route("/iot/ble/device/user/list/{did}", call -> {
            String did = ownLock(state, call, "did");
            JsonArray list = new JsonArray();
            synchronized (thingsUsers) {
                thingsUsers.getOrDefault(did, new ArrayList<>()).forEach(u -> list.add(u.deepCopy()));
            }
            return list;
        });
        http.route("/iot/ble/device/user/get/{did}/{deviceUserId}", call -> {
            String did = ownLock(state, call, "did");
            int id = Integer.parseInt(call.required("deviceUserId"));
            synchronized (thingsUsers) {
                for (JsonObject u : thingsUsers.getOrDefault(did, new ArrayList<>())) {
                    if (u.get("p_user_id").getAsInt() == id) {
                        return u.deepCopy();
                    }
                }
            }
            throw new ApiError(201, "No such user on the lock");
        });
    }

    private static Object list(CloudState state, Map<String, List<JsonObject>> usersBySn, String sn) {
        JsonArray list = new JsonArray();
        synchronized (usersBySn) {
            for (JsonObject user : users(state, usersBySn, sn)) {
                list.add(user.deepCopy());
            }
        }
        return list;
    }

    private static Object create(CloudState state, Map<String, List<JsonObject>> usersBySn, Call call) {
        String sn = ownLock(state, call, "wifiSN");
        synchronized (usersBySn) {
            List<JsonObject> users = users(state, usersBySn, sn);
            int id = 0;
            for (JsonObject user : users) {
                id = Math.max(id, user.get("userId").getAsInt());
            }
            JsonObject user = user(sn, id + 1, call.required("userNickName"), "1".equals(call.str("isAdmin")) ? 1 : 0);
            users.add(user);
            JsonObject data = new JsonObject();
            data.addProperty("deviceUserId", id + 1);
            data.addProperty("isAdmin", user.get("isAdmin").getAsInt());
            data.addProperty("userNickName", CloudState.str(user, "userNickName"));
            data.add("params", new JsonArray());
            return data;
        }
    }

    /** The lock's users; the first is its owner, the admin. */
    private static List<JsonObject> users(CloudState state, Map<String, List<JsonObject>> usersBySn, String sn) {
        return usersBySn.computeIfAbsent(sn, k -> {
            List<JsonObject> users = new ArrayList<>();
            users.add(user(sn, 1, state.accountByUid(state.owner(sn)).nickName, 1));
            return users;
        });
    }

    private static JsonObject user(String sn, int id, String nickName, int isAdmin) {
        JsonObject user = new JsonObject();
        user.addProperty("userId", id);
        user.addProperty("userNickName", nickName);
        user.addProperty("esn", sn);
        user.addProperty("isAdmin", isAdmin);
        user.addProperty("userUpdateTime", System.currentTimeMillis() / 1000);
        for (String keys : new String[] {"pwdList", "fingerprintList", "cardList", "faceList", "pvnList", "duressList"}) {
            user.add(keys, new JsonArray());
        }
        return user;
    }

    private static String ownLock(CloudState state, Call call, String key) {
        String sn = call.required(key);
        if (state.device(sn) == null || !call.account.uid.equals(state.owner(sn))) {
            throw new ApiError(201, "The device is not bound to this account");
        }
        return sn;
    }
}
