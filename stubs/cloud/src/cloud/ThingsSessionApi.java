// Stand-in for the vendor cloud: the Bluetooth session of a things-model lock. The cloud knows the lock's
// factory key (by its device id) and hands the app a sign for the lock; the lock answers with its own random,
// which the app brings back, and the cloud gives the app the session key that the lock derived too.
package cloud;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import cloud.HttpFront.ApiError;

final class ThingsSessionApi {
    private static final SecureRandom RANDOM = new SecureRandom();
    /** The nonce of the session under way, by device id and account ("did uid"). */
    private static final Map<String, byte[]> nonces = new ConcurrentHashMap<>();

    private ThingsSessionApi() {
    }

    /**
     * pre-create: the sign [nonce (16), HMAC-SHA256 of the nonce under the factory key (first 16 bytes)], hex.
     * post-create (rd: the lock's random, hex): the session key HMAC-SHA256(key, nonce + random), first 16
     * bytes, hex. Only the account the lock is bound to gets either.
     */
    static void register(HttpFront http, CloudState state) {
        nonces.clear();
        http.route("/iot/ble/session-key/pre-create/{did}", call -> {
            String did = call.required("did");
            byte[] key = factoryKey(state, did, call.account.uid);
            byte[] nonce = new byte[16];
            RANDOM.nextBytes(nonce);
            nonces.put(did + " " + call.account.uid, nonce);
            byte[] sign = Arrays.copyOf(nonce, 32);
            System.arraycopy(BleBindApi.hmac("HmacSHA256", key, nonce), 0, sign, 16, 16);
            return new com.google.gson.JsonPrimitive(hex(sign));
        });
        http.route("/iot/ble/session-key/post-create/{did}", call -> {
            String did = call.required("did");
            byte[] key = factoryKey(state, did, call.account.uid);
            byte[] nonce = nonces.remove(did + " " + call.account.uid);
            byte[] random = hexToBytes(call.required("rd"));
            if (nonce == null || random.length != 16) {
                throw new ApiError(201, "No session is being opened with this lock");
            }
            byte[] both = Arrays.copyOf(nonce, 32);
            System.arraycopy(random, 0, both, 16, 16);
            return new com.google.gson.JsonPrimitive(hex(Arrays.copyOf(BleBindApi.hmac("HmacSHA256", key, both), 16)));
        });
    }

    private static byte[] factoryKey(CloudState state, String did, String uid) {
        String key = state.factoryKey(did);
        if (key == null || !uid.equals(state.owner(did))) {
            throw new ApiError(201, "The device is not bound to this account");
        }
        return hexToBytes(key);
    }

    private static byte[] hexToBytes(String hex) {
        byte[] out = new byte[hex.length() / 2];
        for (int i = 0; i < out.length; i++) {
            out[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return out;
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }
}
