// Stand-in for the vendor cloud: putting a Wi-Fi lock on the network by QR code. The app asks for a
// network token (shown in the QR code with the Wi-Fi name and password), the lock that scanned the code
// joins with that token, and the app polls the token until the lock has joined; the lock is then bound
// to the token's owner.
package cloud;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import cloud.HttpFront.ApiError;

public final class PairingApi {
    static final int UNKNOWN_TOKEN = 401;

    private static final SecureRandom RANDOM = new SecureRandom();
    /** The account that asked for each token, and the lock that joined with it. */
    private static final Map<String, String> ownerByToken = new ConcurrentHashMap<>();
    private static final Map<String, String> lockByToken = new ConcurrentHashMap<>();

    private PairingApi() {
    }

    static void register(HttpFront http, CloudState state) {
        http.route("/wifi/device/networkToken", call -> {
            String token = Long.toHexString(RANDOM.nextLong()) + Long.toHexString(RANDOM.nextLong());
            ownerByToken.put(token, call.account.uid);
            JsonObject data = new JsonObject();
            data.addProperty("networkToken", token);
            return data;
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
        lock.addProperty("productModel", productModel);
        lock.addProperty("isThingModel", 0);
        lock.addProperty("connectState", "Online");
        state.bindDevice(uid, lock);
        lockByToken.put(networkToken, wifiSN);
        return true;
    }

    /** The tokens handed out so far (what the QR codes shown held). */
    public static java.util.Set<String> tokens() {
        return ownerByToken.keySet();
    }
}
