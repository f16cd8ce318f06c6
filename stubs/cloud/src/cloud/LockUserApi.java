// Stand-in for the vendor cloud: the users of a Wi-Fi lock (v1 user manager). The lock's owner is its
// admin (user 1, under the account's nickname), unless the lock was bound without one (setAdmin
// false): then the app adds the admin with the keys the lock holds (createPrestore, isAdmin 1, params).
// The app adds ordinary users (createPrestore) and lists them with their keys. A key is announced
// (prestore, syncStatus 0) before the app adds it on the lock, and kept once the app reports the
// lock took it under a number (syncStatus 1); keys are renamed and deleted one by one, and a user
// that still holds keys is deleted once the app reports the lock dropped them (delete: syncStatus
// 0 answers 0 while keys remain; 1 the app deleted them on the lock, 3 none held). A user deleted while the lock kept its keys (2) leaves a task for the
// lock (checkDevUserTask: wifiSN and pwdType 255, all kinds; else no wifiSN): the app reads the
// numbers the lock holds and uploads them (userInfo/sync), and the lock's list then stands: keys it
// no longer holds are dropped, keys nobody has are the admin's.
// A lock that keeps its own users (function 244) numbers them and their keys itself: the app hands the
// lock's number and update time on (createPrestore with deviceUserId and userUpdateTime; pwd/create for each
// key the lock took, with the user's new update time), and deletes a user the lock has deleted with its keys.
// Things-model locks (v2) keep their users on the lock: the app reports each user the lock has taken
// (iot/ble/device/user/create, p_user_id given by the lock; 0 is the admin) and each key a user
// holds (iot/ble/device/user/key/create, update, delete), and reads them back here; it hands on the users
// it read from the lock (user/sync: each replaces the one of its number, or is dropped with delete 1), renames
// (user/nickname/update) and deletes (user/delete) a user.
package cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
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
        Map<String, Integer> tasks = new HashMap<>();
        http.route("/app/ble/pwd/prestore", call -> prestore(state, usersBySn, call));
        http.route("/app/ble/pwd/create", call -> {
            String sn = ownLock(state, call, "wifiSN");
            synchronized (usersBySn) {
                JsonObject user = user(state, usersBySn, sn, call.required("deviceUserId"));
                int secType = Integer.parseInt(call.required("secType"));
                boolean duress = "1".equals(call.str("isDuress"));
                JsonArray keys = keys(user, secType, duress);
                int num = Integer.parseInt(call.required("num"));
                keys.remove(key(keys, num));
                JsonObject key = new JsonObject();
                key.addProperty("num", num);
                key.addProperty("nickName", call.str("nickName"));
                key.addProperty("createTime", System.currentTimeMillis() / 1000);
                if (duress) {
                    key.addProperty("duressType", secType);
                }
                keys.add(key);
                count(user);
                user.addProperty("userUpdateTime", Long.parseLong(call.required("userUpdateTime")));
            }
            return null;
        });
        http.route("/app/ble/update/devUserPwdNickName", call -> {
            String sn = ownLock(state, call, "wifiSN");
            synchronized (usersBySn) {
                JsonObject key = key(keys(user(state, usersBySn, sn, call.required("userId")), Integer.parseInt(call.required("pwdType")),
                        "true".equals(call.str("duressType"))), Integer.parseInt(call.required("pwdNum")));
                if (key == null) {
                    throw new ApiError(201, "No such key");
                }
                key.addProperty("nickName", call.required("pwdNickName"));
            }
            return null;
        });
        http.route("/app/ble/update/devUserNickName", call -> {
            String sn = ownLock(state, call, "wifiSN");
            synchronized (usersBySn) {
                user(state, usersBySn, sn, call.required("userId")).addProperty("userNickName", call.required("userNickName"));
            }
            return null;
        });
        http.route("/app/ble/delPwd", call -> {
            String sn = ownLock(state, call, "wifiSN");
            synchronized (usersBySn) {
                JsonObject user = user(state, usersBySn, sn, call.required("deviceUserId"));
                JsonArray keys = keys(user, Integer.parseInt(call.required("secType")), "1".equals(call.str("isDuress")));
                keys.remove(key(keys, Integer.parseInt(call.required("num"))));
                count(user);
            }
            return deleted(sn, call, Integer.parseInt(call.required("syncStatus")));
        });
        http.route("/app/ble/user/delete", call -> {
            String sn = ownLock(state, call, "wifiSN");
            synchronized (usersBySn) {
                JsonObject user = user(state, usersBySn, sn, call.required("deviceUserId"));
                boolean holdsKeys = false;
                for (String keys : KEY_LISTS) {
                    holdsKeys |= user.getAsJsonArray(keys).size() > 0;
                }
                if (!"0".equals(call.str("syncStatus")) || !holdsKeys) {
                    usersBySn.get(sn).remove(user);
                    if (holdsKeys && "2".equals(call.str("syncStatus"))) {
                        tasks.put(sn, 0xFF);
                    }
                    // no syncStatus: a lock that keeps its own users has deleted the user with its keys, nothing is left to sync
                    if (call.str("syncStatus") == null) {
                        return null;
                    }
                    if (!holdsKeys) {
                        return deleted(sn, call, 3);
                    }
                }
            }
            return deleted(sn, call, Integer.parseInt(call.required("syncStatus")));
        });
        http.route("/app/ble/check/devUserTask", call -> {
            String sn = ownLock(state, call, "wifiSN");
            JsonObject task = new JsonObject();
            synchronized (usersBySn) {
                if (tasks.containsKey(sn)) {
                    task.addProperty("wifiSN", sn);
                    task.addProperty("pwdType", tasks.get(sn));
                }
            }
            return task;
        });
        http.route("/app/ble/userInfo/sync", call -> {
            String sn = ownLock(state, call, "wifiSN");
            JsonObject held = call.body.getAsJsonObject("pwdInfo");
            synchronized (usersBySn) {
                List<JsonObject> users = users(state, usersBySn, sn);
                for (String kind : held.keySet()) {
                    JsonArray numbers = held.getAsJsonArray(kind);
                    String list = kind + "List";
                    int duressType = "pwd".equals(kind) ? 0 : "fingerprint".equals(kind) ? 4 : -1;
                    List<Integer> unknown = new ArrayList<>();
                    numbers.forEach(n -> unknown.add(n.getAsInt()));
                    for (JsonObject user : users) {
                        for (JsonArray keys : new JsonArray[] {user.getAsJsonArray(list), user.getAsJsonArray("duressList")}) {
                            for (int i = keys.size() - 1; i >= 0; i--) {
                                JsonObject key = keys.get(i).getAsJsonObject();
                                boolean duress = key.has("duressType");
                                if (duress && key.get("duressType").getAsInt() != duressType) {
                                    continue;
                                }
                                if (!unknown.remove((Integer) key.get("num").getAsInt()) && !numbers.contains(key.get("num"))) {
                                    keys.remove(i);
                                }
                            }
                        }
                        count(user);
                    }
                    for (JsonObject admin : users) {
                        if (admin.get("isAdmin").getAsInt() == 1) {
                            for (int number : unknown) {
                                JsonObject key = new JsonObject();
                                key.addProperty("num", number);
                                key.addProperty("createTime", System.currentTimeMillis() / 1000);
                                admin.getAsJsonArray(list).add(key);
                            }
                            count(admin);
                            break;
                        }
                    }
                }
                tasks.remove(sn);
            }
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
        // the keys a user holds on the lock (p_key_type, p_key_id, p_key_urgent, p_key_name), as the app
        // reports them once the lock has taken, changed or dropped one
        for (String change : new String[] {"create", "update", "delete"}) {
            http.route("/iot/ble/device/user/key/" + change, call -> {
                String did = ownLock(state, call, "did");
                int userId = Integer.parseInt(call.required("p_user_id"));
                JsonObject key = "delete".equals(change) ? call.body : call.body.getAsJsonObject("key");
                synchronized (thingsUsers) {
                    JsonObject u = thingsUser(thingsUsers, did, userId);
                    JsonArray keys = u.has("keys") && u.get("keys").isJsonArray() ? u.getAsJsonArray("keys") : new JsonArray();
                    for (int i = keys.size() - 1; i >= 0; i--) {
                        JsonObject held = keys.get(i).getAsJsonObject();
                        if (held.get("p_key_type").getAsInt() == key.get("p_key_type").getAsInt()
                                && held.get("p_key_id").getAsInt() == key.get("p_key_id").getAsInt()) {
                            keys.remove(i);
                        }
                    }
                    if (!"delete".equals(change)) {
                        keys.add(key.deepCopy());
                    }
                    u.add("keys", keys);
                    u.addProperty("keys_num", keys.size());
                }
                return null;
            });
        }
        http.route("/iot/ble/device/user/delete", call -> {
            String did = ownLock(state, call, "did");
            int id = Integer.parseInt(call.required("p_user_id"));
            synchronized (thingsUsers) {
                thingsUsers.getOrDefault(did, new ArrayList<>()).removeIf(u -> u.get("p_user_id").getAsInt() == id);
            }
            return null;
        });
        // the users as the app read them from the lock: each replaces the one of its number, or is dropped (delete 1)
        http.route("/iot/ble/device/user/sync", call -> {
            String did = ownLock(state, call, "did");
            synchronized (thingsUsers) {
                List<JsonObject> users = thingsUsers.computeIfAbsent(did, k -> new ArrayList<>());
                for (JsonElement e : call.body.getAsJsonArray("users")) {
                    JsonObject user = e.getAsJsonObject().deepCopy();
                    users.removeIf(u -> u.get("p_user_id").getAsInt() == user.get("p_user_id").getAsInt());
                    if (!user.has("delete") || user.get("delete").getAsInt() != 1) {
                        user.remove("delete");
                        user.addProperty("did", did);
                        users.add(user);
                    }
                }
            }
            return null;
        });
        http.route("/iot/ble/device/user/nickname/update", call -> {
            String did = ownLock(state, call, "did");
            int id = Integer.parseInt(call.required("p_user_id"));
            synchronized (thingsUsers) {
                thingsUser(thingsUsers, did, id).addProperty("p_user_name", call.required("p_user_name"));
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
                return thingsUser(thingsUsers, did, id).deepCopy();
            }
        });
    }

    /** The things-model user of a lock with that number; a number the lock does not hold is refused. */
    private static JsonObject thingsUser(Map<String, List<JsonObject>> thingsUsers, String did, int id) {
        for (JsonObject u : thingsUsers.getOrDefault(did, new ArrayList<>())) {
            if (u.get("p_user_id").getAsInt() == id) {
                return u;
            }
        }
        throw new ApiError(201, "No such user on the lock");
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
            // a lock that keeps its own users gives the number (deviceUserId) and the update time
            if (call.str("deviceUserId") != null) {
                id = Integer.parseInt(call.str("deviceUserId")) - 1;
                for (JsonObject user : users) {
                    if (user.get("userId").getAsInt() == id + 1) {
                        throw new ApiError(201, "The lock already has this user");
                    }
                }
            }
            JsonObject user = user(sn, id + 1, call.required("userNickName"), "1".equals(call.str("isAdmin")) ? 1 : 0);
            users.add(user);
            // the keys the lock already holds for the user: num, type (secType) and name
            JsonArray params = call.body.has("params") ? call.body.getAsJsonArray("params") : new JsonArray();
            for (int i = 0; i < params.size(); i++) {
                JsonObject param = params.get(i).getAsJsonObject();
                JsonObject key = new JsonObject();
                key.addProperty("num", param.get("num").getAsInt());
                key.addProperty("nickName", CloudState.str(param, "name"));
                key.addProperty("createTime", System.currentTimeMillis() / 1000);
                keys(user, param.get("type").getAsInt(), false).add(key);
            }
            count(user);
            if (call.str("userUpdateTime") != null) {
                user.addProperty("userUpdateTime", Long.parseLong(call.str("userUpdateTime")));
            }
            if (user.get("isAdmin").getAsInt() == 1) {
                state.device(sn).addProperty("setAdmin", true);
            }
            JsonObject data = new JsonObject();
            data.addProperty("deviceUserId", id + 1);
            data.addProperty("isAdmin", user.get("isAdmin").getAsInt());
            data.addProperty("userNickName", CloudState.str(user, "userNickName"));
            data.add("params", params.deepCopy());
            return data;
        }
    }

    private static final String[] KEY_LISTS = {"pwdList", "fingerprintList", "cardList", "faceList", "pvnList", "duressList"};

    /**
     * syncStatus 0 announces a key of secType (0 password, 3 card, 4 fingerprint, 7 face, 12 palm
     * vein); 1 keeps the key the lock took under num; 2 (the add failed) keeps nothing.
     */
    private static Object prestore(CloudState state, Map<String, List<JsonObject>> usersBySn, Call call) {
        String sn = ownLock(state, call, "wifiSN");
        int secType = Integer.parseInt(call.required("secType"));
        boolean duress = "1".equals(call.str("isDuress"));
        synchronized (usersBySn) {
            JsonObject user = user(state, usersBySn, sn, call.required("deviceUserId"));
            if ("1".equals(call.str("syncStatus"))) {
                JsonArray keys = keys(user, secType, duress);
                int num = Integer.parseInt(call.required("num"));
                keys.remove(key(keys, num));
                JsonObject key = new JsonObject();
                key.addProperty("num", num);
                key.addProperty("nickName", call.str("nickName"));
                key.addProperty("createTime", System.currentTimeMillis() / 1000);
                if (duress) {
                    key.addProperty("duressType", secType);
                }
                keys.add(key);
                count(user);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("secType", secType);
        data.addProperty("isDuress", duress ? 1 : 0);
        data.addProperty("syncStatus", Integer.parseInt(call.required("syncStatus")));
        return data;
    }

    private static JsonObject user(CloudState state, Map<String, List<JsonObject>> usersBySn, String sn, String userId) {
        for (JsonObject user : users(state, usersBySn, sn)) {
            if (user.get("userId").getAsString().equals(userId)) {
                return user;
            }
        }
        throw new ApiError(201, "No such user on the lock");
    }

    /** The list a key of this type goes in: duress passwords and fingerprints share one. */
    private static JsonArray keys(JsonObject user, int secType, boolean duress) {
        if (duress) {
            return user.getAsJsonArray("duressList");
        }
        switch (secType) {
            case 0: return user.getAsJsonArray("pwdList");
            case 3: return user.getAsJsonArray("cardList");
            case 4: return user.getAsJsonArray("fingerprintList");
            case 7: return user.getAsJsonArray("faceList");
            case 12: return user.getAsJsonArray("pvnList");
            default: throw new ApiError(400, "unknown secType " + secType);
        }
    }

    private static JsonObject key(JsonArray keys, int num) {
        for (int i = 0; i < keys.size(); i++) {
            if (keys.get(i).getAsJsonObject().get("num").getAsInt() == num) {
                return keys.get(i).getAsJsonObject();
            }
        }
        return null;
    }

    private static void count(JsonObject user) {
        int duressPwd = 0;
        int duressFinger = 0;
        for (int i = 0; i < user.getAsJsonArray("duressList").size(); i++) {
            int type = user.getAsJsonArray("duressList").get(i).getAsJsonObject().get("duressType").getAsInt();
            duressPwd += type == 0 ? 1 : 0;
            duressFinger += type == 4 ? 1 : 0;
        }
        user.addProperty("pwdCount", user.getAsJsonArray("pwdList").size());
        user.addProperty("fingerprintCount", user.getAsJsonArray("fingerprintList").size());
        user.addProperty("duressPwdCount", duressPwd);
        user.addProperty("duressFingerprintCount", duressFinger);
        user.addProperty("userUpdateTime", System.currentTimeMillis() / 1000);
    }

    private static JsonObject deleted(String sn, Call call, int syncStatus) {
        JsonObject data = new JsonObject();
        data.addProperty("wifiSN", sn);
        data.addProperty("isAdmin", Integer.parseInt(call.required("isAdmin")));
        data.addProperty("syncStatus", syncStatus);
        return data;
    }

    /** The lock's users; the first is its owner, the admin, once the lock has one. */
    private static List<JsonObject> users(CloudState state, Map<String, List<JsonObject>> usersBySn, String sn) {
        return usersBySn.computeIfAbsent(sn, k -> {
            List<JsonObject> users = new ArrayList<>();
            // a lock bound without an admin (setAdmin false) gets one from the app (createPrestore, isAdmin 1)
            JsonObject device = state.device(sn);
            if (!device.has("setAdmin") || device.get("setAdmin").getAsBoolean()) {
                users.add(user(sn, 1, state.accountByUid(state.owner(sn)).nickName, 1));
            }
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
        for (String keys : KEY_LISTS) {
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
