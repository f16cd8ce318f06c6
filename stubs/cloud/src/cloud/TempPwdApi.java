// Stand-in for the vendor cloud: one-time passwords of a Wi-Fi lock (generate, list). Each password is
// sent encrypted with the caller's session token, as the app expects, and is valid for an hour.
// Periodic and timed passwords (cycleType 5 and 1): the app announces each add, change or delete (syncStatus 0)
// before it writes the lock, then reports the lock's result (1 done, with the lock's number; 2 failed); only a done
// one changes the list. One announced and never reported leaves a task (check/devCycleTask: its cycleType as
// pwdType, else -1), which a sync of the whole list (sync/allCyclePwd) ends.
package cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import cloud.HttpFront.ApiError;
import cloud.HttpFront.Call;

final class TempPwdApi {
    private static final long VALIDITY_SECONDS = 3600;
    /** How many unexpired one-time passwords a lock may hold (code 458 beyond that). */
    private static final int MAX_VALID = 10;
    private static final SecureRandom RANDOM = new SecureRandom();

    private TempPwdApi() {
    }

    static void register(HttpFront http, CloudState state) {
        List<JsonObject> passwords = new ArrayList<>();
        http.route("/app/temporaryPwd/one/{esn}", call -> generate(state, passwords, call));
        http.route("/app/temporaryPwd/list/{esn}", call -> list(state, passwords, call));
        List<JsonObject> periodic = new ArrayList<>();
        Set<String> pending = new HashSet<>();
        for (String action : new String[] {"add", "update", "del"}) {
            http.route("/app/device/" + action + "/cyclePwd", call -> {
                String sn = ownLock(state, call, "wifiSN");
                String task = sn + "/" + call.required("cycleType");
                int status = Integer.parseInt(call.required("syncStatus"));
                synchronized (periodic) {
                    if (status == 0) {
                        pending.add(task);
                        return null;
                    }
                    pending.remove(task);
                    if (status == 1) {
                        periodic.removeIf(p -> sn.equals(CloudState.str(p, "wifiSN")) && call.required("num").equals(CloudState.str(p, "num"))
                                && call.required("cycleType").equals(CloudState.str(p, "cycleType")));
                        if (!action.equals("del")) {
                            periodic.add(periodPassword(sn, call.body));
                        }
                    }
                }
                return null;
            });
        }
        http.route("/app/device/cyclePwd/list", call -> {
            String sn = ownLock(state, call, "wifiSN");
            JsonArray list = new JsonArray();
            synchronized (periodic) {
                for (JsonObject p : periodic) {
                    if (sn.equals(CloudState.str(p, "wifiSN")) && call.required("cycleType").equals(CloudState.str(p, "cycleType"))) {
                        list.add(p.deepCopy());
                    }
                }
            }
            return list;
        });
        http.route("/app/device/sync/allCyclePwd", call -> {
            String sn = ownLock(state, call, "wifiSN");
            synchronized (periodic) {
                periodic.removeIf(p -> sn.equals(CloudState.str(p, "wifiSN")) && call.required("cycleType").equals(CloudState.str(p, "cycleType")));
                for (com.google.gson.JsonElement e : call.body.getAsJsonArray("cycleList")) {
                    periodic.add(periodPassword(sn, e.getAsJsonObject()));
                }
                pending.remove(sn + "/" + call.required("cycleType"));
            }
            return null;
        });
        http.route("/app/ble/check/devCycleTask", call -> {
            String sn = ownLock(state, call, "wifiSN");
            JsonObject data = new JsonObject();
            data.addProperty("wifiSN", sn);
            synchronized (periodic) {
                data.addProperty("pwdType", pending.contains(sn + "/" + call.required("cycleType")) ? Integer.parseInt(call.required("cycleType")) : -1);
            }
            return data;
        });
        http.route("/app/ble/update/cyclePwdNickName", call -> {
            String sn = ownLock(state, call, "wifiSN");
            synchronized (periodic) {
                for (JsonObject p : periodic) {
                    if (sn.equals(CloudState.str(p, "wifiSN")) && call.required("pwdNum").equals(CloudState.str(p, "num"))
                            && call.required("pwdType").equals(CloudState.str(p, "cycleType"))) {
                        p.addProperty("nickName", call.required("pwdNickName"));
                        return null;
                    }
                }
            }
            throw new ApiError(201, "No such password");
        });
    }

    /** A periodic password as the list gives it: number, cycleType, name, validity, week days, when it was made. */
    private static JsonObject periodPassword(String sn, JsonObject body) {
        JsonObject p = new JsonObject();
        p.addProperty("wifiSN", sn);
        for (String field : new String[] {"num", "cycleType", "nickName", "startTime", "endTime", "items"}) {
            if (body.has(field)) {
                p.add(field, body.get(field).deepCopy());
            }
        }
        p.addProperty("createTime", System.currentTimeMillis() / 1000);
        return p;
    }

    private static Object generate(CloudState state, List<JsonObject> passwords, Call call) {
        String esn = ownLock(state, call);
        long now = System.currentTimeMillis() / 1000;
        synchronized (passwords) {
            int valid = 0;
            for (JsonObject p : passwords) {
                if (esn.equals(CloudState.str(p, "esn")) && p.get("endTime").getAsLong() > now) {
                    valid++;
                }
            }
            if (valid >= MAX_VALID) {
                throw new ApiError(458, "The lock holds as many one-time passwords as it can");
            }
            JsonObject p = new JsonObject();
            p.addProperty("esn", esn);
            p.addProperty("createTime", now);
            p.addProperty("readTime", now);
            p.addProperty("startTime", now);
            p.addProperty("endTime", now + VALIDITY_SECONDS);
            passwords.add(p);
            JsonObject data = new JsonObject();
            data.addProperty("temporaryPwd", encrypt(sixDigits(), call.header("token")));
            data.addProperty("startTime", now);
            data.addProperty("endTime", now + VALIDITY_SECONDS);
            return data;
        }
    }

    private static Object list(CloudState state, List<JsonObject> passwords, Call call) {
        String esn = ownLock(state, call);
        long now = System.currentTimeMillis() / 1000;
        JsonArray list = new JsonArray();
        synchronized (passwords) {
            for (JsonObject p : passwords) {
                if (esn.equals(CloudState.str(p, "esn"))) {
                    JsonObject item = p.deepCopy();
                    item.remove("esn");
                    item.addProperty("isValid", p.get("endTime").getAsLong() > now ? 1 : 0);
                    list.add(item);
                }
            }
        }
        return list;
    }

    private static String ownLock(CloudState state, Call call) {
        return ownLock(state, call, "esn");
    }

    private static String ownLock(CloudState state, Call call, String key) {
        String esn = call.required(key);
        if (state.device(esn) == null || !call.account.uid.equals(state.owner(esn))) {
            throw new ApiError(201, "The device is not bound to this account");
        }
        return esn;
    }

    private static String sixDigits() {
        return String.format("%06d", RANDOM.nextInt(1_000_000));
    }

    /** AES/ECB/PKCS5, keyed with the last 16 characters of the session token, in Base64. */
    private static String encrypt(String pwd, String token) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            byte[] key = token.substring(token.length() - 16).getBytes(StandardCharsets.UTF_8);
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
            return Base64.getEncoder().encodeToString(cipher.doFinal(pwd.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
