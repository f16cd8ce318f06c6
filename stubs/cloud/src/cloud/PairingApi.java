// Stand-in for the vendor cloud: putting a Wi-Fi lock on the network by QR code. The app asks for a
// network token (shown in the QR code with the Wi-Fi name and password), the lock that scanned the code
// joins with that token, and the app polls the token until the lock has joined. A PL lock is then bound
// to the token's owner; a K20 lock reports a pairing code (a password factor that only its admin
// password opens), and the app binds it with the opened factor.
package cloud;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import cloud.HttpFront.ApiError;

public final class PairingApi {
    static final int UNKNOWN_TOKEN = 401;

    private static final SecureRandom RANDOM = new SecureRandom();
    /** The account that asked for each token, and the lock that joined with it. */
    private static final Map<String, String> ownerByToken = new ConcurrentHashMap<>();
    private static final Map<String, String> lockByToken = new ConcurrentHashMap<>();
    /** K20 locks: the pairing code each reported, and the password factor inside it (hex). */
    private static final Map<String, String> codeByToken = new ConcurrentHashMap<>();
    private static final Map<String, String> factorBySn = new ConcurrentHashMap<>();
    private static final Map<String, String> modelBySn = new ConcurrentHashMap<>();

    private PairingApi() {
    }

    /** A new stand-in starts with no pairings. */
    static void register(HttpFront http, CloudState state) {
        ownerByToken.clear();
        lockByToken.clear();
        codeByToken.clear();
        factorBySn.clear();
        modelBySn.clear();
        http.route("/wifi/device/networkToken", call -> newToken(call));
        http.route("/app/wifi/device/networkToken", call -> newToken(call));
        http.route("/app/wifi/vedio/getRandomCode", call -> {
            String token = call.header("networkToken");
            if (token == null || !call.account.uid.equals(ownerByToken.get(token))) {
                throw new ApiError(UNKNOWN_TOKEN, "The network token is unknown");
            }
            JsonObject data = new JsonObject();
            data.addProperty("randomCode", codeByToken.get(token));
            data.addProperty("wifiSN", lockByToken.get(token));
            data.addProperty("uid", call.account.uid);
            return data;
        });
        http.route("/app/wifi/vedio/updateBind", call -> {
            String sn = call.required("wifiSN");
            String factor = factorBySn.get(sn);
            if (factor == null || !factor.equalsIgnoreCase(call.required("randomCode"))) {
                throw new ApiError(UNKNOWN_TOKEN, "The pairing code does not match the lock");
            }
            JsonObject lock = new JsonObject();
            lock.addProperty("wifiSN", sn);
            lock.addProperty("lockNickname", sn);
            lock.addProperty("deviceType", "LOCK");
            lock.addProperty("productModel", modelBySn.get(sn));
            lock.addProperty("wifiName", call.str("wifiName"));
            lock.addProperty("zoneId", zoneOf(state, call.account.uid));
            lock.addProperty("isThingModel", 0);
            lock.addProperty("connectState", "Online");
            state.bindDevice(call.account.uid, lock);
            return null;
        });
        http.route("/wifi/device/bindResult", call -> {
            String token = call.required("networkToken");
            if (!call.account.uid.equals(ownerByToken.get(token))) {
                throw new ApiError(UNKNOWN_TOKEN, "The network token is unknown");
            }
            JsonObject data = new JsonObject();
            data.addProperty("wifiSN", lockByToken.getOrDefault(token, ""));
            data.addProperty("validFail", false);
            data.addProperty("needRefresh", false);
            return data;
        });
    }

    /**
     * What the lock does after scanning the code and reaching the Wi-Fi: joins with the token and is
     * bound to the account that asked for it. False when no account asked for this token.
     */
    public static boolean lockJoins(CloudState state, String networkToken, String wifiSN, String productModel) {
        String uid = ownerByToken.get(networkToken);
        if (uid == null) {
            return false;
        }
        JsonObject lock = new JsonObject();
        lock.addProperty("wifiSN", wifiSN);
        lock.addProperty("lockNickname", wifiSN);
        lock.addProperty("deviceType", "LOCK");
        lock.addProperty("productModel", productModel);
        lock.addProperty("zoneId", zoneOf(state, uid));
        lock.addProperty("isThingModel", 0);
        lock.addProperty("connectState", "Online");
        state.bindDevice(uid, lock);
        lockByToken.put(networkToken, wifiSN);
        return true;
    }

    /**
     * What a K20 lock does after scanning the code: joins with the token and reports a pairing code,
     * a random 28-byte password factor and its CRC32 encrypted (AES) with the SHA-256 of its admin
     * password. The app binds the lock once the user's admin password opens the code. False when no
     * account asked for this token.
     */
    public static boolean lockJoinsWithCode(String networkToken, String wifiSN, String productModel, String adminPassword)
            throws Exception {
        if (!ownerByToken.containsKey(networkToken)) {
            return false;
        }
        codeByToken.put(networkToken, lockPairingCode(wifiSN, productModel, adminPassword));
        lockByToken.put(networkToken, wifiSN);
        return true;
    }

    /**
     * The pairing code a Wi-Fi lock makes (a random 28-byte password factor and its CRC32, encrypted
     * with AES under the SHA-256 of its admin password), as hex; the cloud keeps the factor it may
     * later be bound with. A lock in hotspot mode hands it to the app over its link.
     */
    public static String lockPairingCode(String wifiSN, String productModel, String adminPassword) throws Exception {
        byte[] plain = new byte[32];
        byte[] factor = new byte[28];
        RANDOM.nextBytes(factor);
        System.arraycopy(factor, 0, plain, 0, 28);
        java.util.zip.CRC32 crc = new java.util.zip.CRC32();
        crc.update(factor);
        long v = crc.getValue();
        for (int i = 0; i < 4; i++) {
            plain[28 + i] = (byte) (v >> (24 - 8 * i));
        }
        byte[] key = MessageDigest.getInstance("SHA-256").digest(adminPassword.getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
        factorBySn.put(wifiSN, hex(factor));
        modelBySn.put(wifiSN, productModel);
        return hex(cipher.doFinal(plain));
    }

    /** The time zone of the account's region (whose area code starts the account's phone number); null for none. */
    private static String zoneOf(CloudState state, String uid) {
        CloudState.Account account = state.accountByUid(uid);
        if (account == null || account.tel == null) {
            return null;
        }
        for (JsonElement region : state.regions()) {
            String code = CloudState.str(region.getAsJsonObject(), "areaCode");
            if (code != null && account.tel.startsWith(code)) {
                return CloudState.str(region.getAsJsonObject(), "zoneId");
            }
        }
        return null;
    }

    private static JsonObject newToken(HttpFront.Call call) {
        String token = Long.toHexString(RANDOM.nextLong()) + Long.toHexString(RANDOM.nextLong());
        ownerByToken.put(token, call.account.uid);
        JsonObject data = new JsonObject();
        data.addProperty("networkToken", token);
        return data;
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02X", b));
        }
        return sb.toString();
    }

    /** The tokens handed out so far (what the QR codes shown held). */
    public static java.util.Set<String> tokens() {
        return ownerByToken.keySet();
    }
}
