// Stand-in for the vendor cloud: the Bluetooth locks of the older kind (the factory key, bind and unbind,
// rename, firmware version), the keys registered on them (passwords, fingerprints, cards), the users they are
// shared with, and their alarms.
package cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import cloud.HttpFront.ApiError;
import cloud.HttpFront.Call;

final class BleLockApi {
    static final int ALREADY_BOUND = 201;
    static final int UNKNOWN_LOCK = 401;

    private BleLockApi() {
    }

    static void register(HttpFront http, CloudState state) {
        http.route("/model/getpwdBySN", call -> {
            String key = state.factoryKey(call.required("SN"));
            if (key == null) {
                throw new ApiError(UNKNOWN_LOCK, "The lock is unknown");
            }
            JsonObject data = new JsonObject();
            data.addProperty("password1", key);
            return data;
        });
        // The bind wizard's lock password: the factory key, encrypted for the app under the last 16
        // characters of the caller's token (AES/ECB/PKCS5, Base64).
        http.route("/app/ble/pwd/{esn}", call -> {
            String key = state.factoryKey(call.required("esn"));
            if (key == null) {
                throw new ApiError(UNKNOWN_LOCK, "The lock is unknown");
            }
            String token = call.header("token");
            try {
                Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
                cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(token.substring(token.length() - 16).getBytes(StandardCharsets.UTF_8), "AES"));
                JsonObject data = new JsonObject();
                data.addProperty("blePwd", Base64.getEncoder().encodeToString(cipher.doFinal(key.getBytes(StandardCharsets.UTF_8))));
                return data;
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
        });
        http.route("/adminlock/edit/checkadmindev", call -> {
            refuseIfBound(state, call.required("devname"));
            return null;
        });
        http.route("/adminlock/reg/createadmindev", call -> {
            String name = call.required("name");
            refuseIfBound(state, name);
            String nickName = call.str("nickName") == null || call.str("nickName").isEmpty() ? name : call.str("nickName");
            JsonObject lock = new JsonObject();
            lock.addProperty("_id", name);
            lock.addProperty("lockName", name);
            lock.addProperty("device_name", name);
            lock.addProperty("lockNickName", nickName);
            lock.addProperty("device_nickname", nickName);
            lock.addProperty("macLock", call.str("mac"));
            lock.addProperty("devmac", call.str("mac"));
            lock.addProperty("model", call.str("model"));
            lock.addProperty("password1", call.str("psd"));
            lock.addProperty("bleVersion", call.str("bleVersion"));
            lock.addProperty("softwareVersion", call.str("version"));
            lock.addProperty("deviceSN", call.str("deviceSN"));
            lock.addProperty("peripheralId", call.str("peripheralId"));
            lock.addProperty("is_admin", "1");
            // the function set of the lock's product (the entry whose pid starts the model it tells), as a number
            JsonObject product = call.str("model") == null ? null : ProductApi.product(state, call.str("model"));
            if (product != null && product.has("functionSet")) {
                lock.addProperty("functionSet", String.valueOf(Integer.decode(CloudState.str(product, "functionSet"))));
            }
            state.bindBleLock(call.account.uid, lock);
            return null;
        });
        // The alarms the caller's locks reported (each lock's "warnings": {warningType, warningTime in ms, content}),
        // newest first, at most "limit" of them.
        http.route("/warning/list", call -> {
            int limit = Integer.parseInt(call.required("limit"));
            List<JsonObject> all = new ArrayList<>();
            for (JsonElement lock : state.bleList(call.account.uid)) {
                JsonObject record = lock.getAsJsonObject();
                if (record.has("warnings")) {
                    for (JsonElement w : record.getAsJsonArray("warnings")) {
                        all.add(w.getAsJsonObject());
                    }
                }
            }
            all.sort((x, y) -> Long.compare(y.get("warningTime").getAsLong(), x.get("warningTime").getAsLong()));
            return list(all.subList(0, Math.min(limit, all.size())));
        });
        http.route("/adminlock/reg/deleteadmindev", call -> {
            state.unbindBleLock(ownLock(state, call, "deviceId").get("lockName").getAsString());
            return null;
        });
        http.route("/adminlock/edit/updateAdminlockNickName", call -> {
            JsonObject lock = ownLock(state, call, "lockSN");
            String nick = call.required("nick");
            synchronized (state) {
                lock.addProperty("lockNickName", nick);
                lock.addProperty("device_nickname", nick);
            }
            return null;
        });
        http.route("/adminlock/reg/updateSoftwareVersion", call -> {
            JsonObject lock = ownLock(state, call, "devname");
            String version = call.required("softwareVersion");
            synchronized (state) {
                lock.addProperty("softwareVersion", version);
            }
            return null;
        });
        http.route("/adminlock/pwd/add", call -> {
            String lockName = ownLock(state, call, "gateWayId").get("lockName").getAsString();
            state.addLockKeys(lockName, keys(call));
            return null;
        });
        http.route("/adminlock/pwd/list", call -> {
            String lockName = ownLock(state, call, "lockSN").get("lockName").getAsString();
            int pwdType = call.str("pwdType") == null ? 0 : Integer.parseInt(call.str("pwdType"));
            JsonObject data = new JsonObject();
            data.add("pwdList", list(pwdType == 0 || pwdType == 1 ? state.lockKeys(lockName, 1) : List.of()));
            data.add("tempPwdList", list(pwdType == 0 || pwdType == 2 ? state.lockKeys(lockName, 2) : List.of()));
            data.add("fingerprintList", list(pwdType == 0 || pwdType == 3 ? state.lockKeys(lockName, 3) : List.of()));
            data.add("cardList", list(pwdType == 0 || pwdType == 4 ? state.lockKeys(lockName, 4) : List.of()));
            return data;
        });
        http.route("/adminlock/pwd/edit/nickname", call -> {
            String lockName = ownLock(state, call, "lockSN").get("lockName").getAsString();
            if (!state.renameLockKey(lockName, Integer.parseInt(call.required("pwdType")), call.required("pwdId"), call.required("nick"))) {
                throw new ApiError(UNKNOWN_LOCK, "The lock has no such key");
            }
            return null;
        });
        http.route("/adminlock/pwd/delete", call -> {
            String lockName = ownLock(state, call, "wifiSN").get("lockName").getAsString();
            state.deleteLockKeys(lockName, keys(call));
            return null;
        });
        // The lock's shared (normal) users: createNormalDev shares the lock (gateWayId) with the account named in
        // nickName (its phone or e-mail), getNormalDevlist lists them.
        List<JsonObject> sharedUsers = new ArrayList<>();
        http.route("/normallock/reg/createNormalDev", call -> {
            String lockName = ownLock(state, call, "gateWayId").get("lockName").getAsString();
            CloudState.Account user = state.findAccount(call.required("nickName"));
            if (user == null) {
                throw new ApiError(402, "The account does not exist");
            }
            JsonObject shared = new JsonObject();
            shared.addProperty("_id", user.uid);
            shared.addProperty("lockName", lockName);
            shared.addProperty("uname", call.required("nickName"));
            shared.addProperty("unickname", user.nickName);
            shared.addProperty("createTime", System.currentTimeMillis());
            synchronized (sharedUsers) {
                sharedUsers.add(shared);
            }
            return null;
        });
        http.route("/normallock/ctl/getNormalDevlist", call -> {
            String lockName = ownLock(state, call, "gateWayId").get("lockName").getAsString();
            JsonArray list = new JsonArray();
            synchronized (sharedUsers) {
                for (JsonObject shared : sharedUsers) {
                    if (lockName.equals(shared.get("lockName").getAsString())) {
                        list.add(shared.deepCopy());
                    }
                }
            }
            return list;
        });
        // updateNormalDevUnickName renames a shared user of one of the caller's locks (ndId: the list's _id);
        // deletenormaldev ends the share of the lock (lockSN) with the account named userId (the list's uname).
        http.route("/normallock/reg/updateNormalDevUnickName", call -> {
            String ndId = call.required("ndId");
            String nick = call.required("userNickName");
            boolean renamed = false;
            synchronized (sharedUsers) {
                for (JsonObject shared : sharedUsers) {
                    JsonObject lock = state.bleLock(shared.get("lockName").getAsString());
                    if (ndId.equals(shared.get("_id").getAsString()) && lock != null
                            && call.account.uid.equals(lock.get("uid").getAsString())) {
                        shared.addProperty("unickname", nick);
                        renamed = true;
                    }
                }
            }
            if (!renamed) {
                throw new ApiError(UNKNOWN_LOCK, "The lock is not shared with this user");
            }
            return null;
        });
        http.route("/normallock/reg/deletenormaldev", call -> {
            String lockName = ownLock(state, call, "lockSN").get("lockName").getAsString();
            String userName = call.required("userId");
            synchronized (sharedUsers) {
                if (!sharedUsers.removeIf(shared -> lockName.equals(shared.get("lockName").getAsString())
                        && userName.equals(shared.get("uname").getAsString()))) {
                    throw new ApiError(UNKNOWN_LOCK, "The lock is not shared with this user");
                }
            }
            return null;
        });
    }

    /** A lock that someone has bound already is refused with the admin's account name. */
    private static void refuseIfBound(CloudState state, String lockName) {
        JsonObject lock = state.bleLock(lockName);
        if (lock != null) {
            CloudState.Account admin = state.accountByUid(lock.get("uid").getAsString());
            JsonObject data = new JsonObject();
            data.addProperty("adminname", admin == null ? "" : admin.userName);
            throw new ApiError(ALREADY_BOUND, "The lock is already bound", data);
        }
    }

    /** The lock named by the request field, which the caller must be the admin of. */
    private static JsonObject ownLock(CloudState state, Call call, String field) {
        JsonObject lock = state.bleLock(call.required(field));
        if (lock == null || !call.account.uid.equals(lock.get("uid").getAsString())) {
            throw new ApiError(ALREADY_BOUND, "The lock is not bound to this account");
        }
        return lock;
    }

    /** The "list" of keys in the request: each {pwdType, num, nickName, ...}. */
    private static List<JsonObject> keys(Call call) {
        List<JsonObject> keys = new ArrayList<>();
        if (call.body.has("list") && call.body.get("list").isJsonArray()) {
            for (JsonElement e : call.body.getAsJsonArray("list")) {
                JsonObject key = e.getAsJsonObject().deepCopy();
                if (!key.has("pwdType") || !key.has("num")) {
                    throw new ApiError(400, "missing pwdType or num");
                }
                keys.add(key);
            }
        }
        return keys;
    }

    private static JsonArray list(List<JsonObject> keys) {
        JsonArray array = new JsonArray();
        keys.forEach(array::add);
        return array;
    }
}
