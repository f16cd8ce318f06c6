// Stand-in for the vendor cloud: one-time passwords of a Wi-Fi lock (generate, list). Each password is
// sent encrypted with the caller's session token, as the app expects, and is valid for an hour.
package cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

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
        String esn = call.required("esn");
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
