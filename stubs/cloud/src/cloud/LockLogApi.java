// Stand-in for the vendor cloud: a lock's device log sent in by its owner -- a presigned address to put the
// log file to (the object store's part, served here too), the upload, and the submit that files it.
package cloud;

import com.google.gson.JsonObject;

import java.util.Base64;
import java.util.UUID;

import cloud.HttpFront.ApiError;
import cloud.HttpFront.Call;

/**
 * The device record keeps the log under "lockLog": the address handed out (url, key), once put the file's
 * bytes (content, Base64), and once submitted "submitted": true. A new address replaces an older one.
 */
final class LockLogApi {
    private LockLogApi() {
    }

    static void register(HttpFront http, CloudState state) {
        http.route("/app/log/lock/presigned-url/{esn}", call -> presign(state, call));
        // The presigned address carries its own key instead of the user's token.
        http.open("/oss/lock-log/{esn}/{key}", call -> put(state, call));
        http.route("/app/log/lock/submit", call -> submit(state, call));
    }

    private static JsonObject ownDevice(CloudState state, Call call) {
        String esn = call.required("esn");
        JsonObject device = state.device(esn);
        if (device == null || !call.account.uid.equals(state.owner(esn))) {
            throw new ApiError(201, "The device is not bound to this account");
        }
        return device;
    }

    private static JsonObject presign(CloudState state, Call call) {
        JsonObject device = ownDevice(state, call);
        String key = UUID.randomUUID().toString();
        JsonObject log = new JsonObject();
        log.addProperty("key", key);
        log.addProperty("url", "http://" + call.header("Host") + "/oss/lock-log/" + call.required("esn") + "/" + key);
        synchronized (device) {
            device.add("lockLog", log);
        }
        JsonObject data = new JsonObject();
        data.addProperty("presignedUrl", log.get("url").getAsString());
        return data;
    }

    private static Object put(CloudState state, Call call) {
        JsonObject device = state.device(call.required("esn"));
        JsonObject log = device == null ? null : device.getAsJsonObject("lockLog");
        if (!"PUT".equals(call.method) || log == null || !log.get("key").getAsString().equals(call.required("key"))) {
            throw new ApiError(403, "signature does not match");
        }
        synchronized (device) {
            log.addProperty("content", Base64.getEncoder().encodeToString(call.raw));
        }
        return null;
    }

    private static Object submit(CloudState state, Call call) {
        JsonObject device = ownDevice(state, call);
        JsonObject log = device.getAsJsonObject("lockLog");
        if (log == null || !log.get("url").getAsString().equals(call.required("url")) || !log.has("content")) {
            throw new ApiError(400, "no log uploaded to " + call.str("url"));
        }
        synchronized (device) {
            log.addProperty("submitted", true);
        }
        return null;
    }
}
