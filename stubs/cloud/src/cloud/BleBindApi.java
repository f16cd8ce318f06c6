// Stand-in for the vendor cloud: binding a Wi-Fi & BLE lock over Bluetooth. The app asks for a network
// token for the lock's ESN and hands it to the lock; the lock signs it with its factory key and asks to
// be bound. The cloud checks that sign and answers with its own (the lock keeps the bind only if that
// answer proves the cloud knows the factory key too), then the app reports that the lock took it and
// the cloud binds the lock to the account.
package cloud;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import cloud.HttpFront.ApiError;

final class BleBindApi {
    static final int ALREADY_BOUND = 202;
    static final int NOT_PRODUCED = 451;
    static final int BAD_SIGN = 595;

    private static final SecureRandom RANDOM = new SecureRandom();
    /** The token handed out for each ESN, with the account that asked for it ("uid token"). */
    private static final Map<String, String[]> tokenByEsn = new ConcurrentHashMap<>();
    /** The ESNs whose sign the cloud accepted, by the account that may now bind them. */
    private static final Map<String, String> signedBy = new ConcurrentHashMap<>();

    private BleBindApi() {
    }

    /** A new stand-in starts with no binds under way. */
    static void register(HttpFront http, CloudState state) {
        tokenByEsn.clear();
        signedBy.clear();
        http.route("/app/device/networkToken/{esn}", call -> {
            String esn = call.required("esn");
            if (state.factoryKey(esn) == null) {
                throw new ApiError(NOT_PRODUCED, "The lock has not been through production");
            }
            String token = Long.toHexString(RANDOM.nextLong() | Long.MIN_VALUE) + Long.toHexString(RANDOM.nextLong() | Long.MIN_VALUE);
            tokenByEsn.put(esn, new String[]{call.account.uid, token});
            JsonObject data = new JsonObject();
            data.addProperty("networkToken", token);
            return data;
        });
        // bindStatus 1: the lock's sign [nonce (4), token (32), HMAC-SHA256 of both under the factory key];
        // the answer is the HMAC-SHA1 of the sign (hex). bindStatus 0: the lock took it; the lock is bound.
        http.route("/app/ble/bind", call -> {
            String esn = call.required("wifiSN");
            String owner = state.owner(esn);
            if (owner != null) {
                CloudState.Account admin = state.accountByUid(owner);
                JsonObject data = new JsonObject();
                data.addProperty("adminName", admin == null ? "" : admin.userName);
                throw new ApiError(ALREADY_BOUND, "The lock is already bound", data);
            }
            byte[] key = hexToBytes(state.factoryKey(esn));
            if ("1".equals(call.required("bindStatus"))) {
                byte[] sign = hexToBytes(call.required("sign"));
                String[] issued = tokenByEsn.get(esn);
                if (key == null || issued == null || !issued[0].equals(call.account.uid) || sign.length != 68
                        || !Arrays.equals(Arrays.copyOfRange(sign, 4, 36), Arrays.copyOf(issued[1].getBytes(StandardCharsets.UTF_8), 32))
                        || !MessageDigest.isEqual(Arrays.copyOfRange(sign, 36, 68), hmac("HmacSHA256", key, Arrays.copyOf(sign, 36)))) {
                    throw new ApiError(BAD_SIGN, "The lock's sign does not check");
                }
                signedBy.put(esn, call.account.uid);
                JsonObject data = new JsonObject();
                data.addProperty("bindSign", hex(hmac("HmacSHA1", key, sign)));
                return data;
            }
            if (!call.account.uid.equals(signedBy.remove(esn))) {
                throw new ApiError(BAD_SIGN, "The lock has not asked to be bound");
            }
            tokenByEsn.remove(esn);
            JsonObject lock = new JsonObject();
            lock.addProperty("wifiSN", esn);
            lock.addProperty("lockNickname", esn);
            lock.addProperty("deviceType", "LOCK");
            lock.addProperty("bleMac", call.str("bleMac"));
            lock.addProperty("bleVersion", call.str("bleVersion"));
            lock.addProperty("zoneId", call.str("zoneId"));
            // bound over Bluetooth without an admin: the app adds the first one next
            lock.addProperty("setAdmin", false);
            lock.addProperty("isThingModel", 0);
            JsonObject product = ProductApi.product(state, esn);
            if (product != null) {
                lock.addProperty("pid", CloudState.str(product, "pid"));
            }
            state.bindDevice(call.account.uid, lock);
            return null;
        });
    }

    static byte[] hmac(String algorithm, byte[] key, byte[] data) {
        try {
            Mac mac = Mac.getInstance(algorithm);
            mac.init(new SecretKeySpec(key, algorithm));
            return mac.doFinal(data);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] hexToBytes(String hex) {
        if (hex == null) {
            return null;
        }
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
