// Stand-in for the vendor cloud: a lock's personalised voice prompts -- the prompts the lock plays that its owner may
// change, and for each whether the lock plays its own (default) recording or the owner's (custom) one -- and the
// voicemail, the owner's message the lock plays to visitors while the owner is away.
package cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HexFormat;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import cloud.HttpFront.ApiError;
import cloud.HttpFront.Call;

/**
 * The device record keeps its prompts under "voiceSpecs", each {voiceId, title, content, defaultFile: [{url, md5}],
 * defineFile: [...], nowFile: "defaultFile" | "defineFile"}; defineFile holds the owner's recordings.
 */
final class VoiceSpecApi {
    /** The voice prompt slot that holds the voicemail, and the lock's service its play time belongs to. */
    private static final String VOICEMAIL = "5";
    private static final String VOICE_SERVICE = "lock_personalized_voice_service";

    private VoiceSpecApi() {
    }

    static void register(HttpFront http, CloudState state) {
        registerVoicemail(http, state);
        registerUpload(http, state);
        http.route("/app/device/listVoiceSpec", call -> {
            JsonArray list = new JsonArray();
            for (JsonElement spec : specs(state, call)) {
                if (!spec.getAsJsonObject().has("title")) {
                    continue; // a slot that holds only the owner's recording (the voicemail's) is no prompt
                }
                JsonObject row = new JsonObject();
                for (String key : new String[] {"voiceId", "title", "content", "defaultContent", "changeContent", "message"}) {
                    if (spec.getAsJsonObject().has(key)) {
                        row.add(key, spec.getAsJsonObject().get(key));
                    }
                }
                list.add(row);
            }
            return list;
        });
        http.route("/app/device/getVoiceSpec", call -> spec(state, call).deepCopy());
        // isDefault 1: the lock plays its own recording; 0: the owner's, which must have been recorded.
        http.route("/app/device/setCamera/voiceSpec", call -> {
            JsonObject spec = spec(state, call);
            boolean own = "1".equals(call.required("isDefault"));
            if (!own && (!spec.has("defineFile") || spec.getAsJsonArray("defineFile").size() == 0)) {
                throw new ApiError(400, "no custom recording");
            }
            synchronized (state) {
                spec.addProperty("nowFile", own ? "defaultFile" : "defineFile");
            }
            return null;
        });
    }

    /**
     * The message the lock plays to a visitor while the owner is away (voicemail): the owner's recording in the
     * lock's voicemail slot (the prompt VOICEMAIL, which the app uploads to and sets), while that slot plays it, and
     * the days and hours the app sets the lock to play it (its property p_spec_out_time_range, kept by
     * iot/device/properties/set). Its status is 1 until that time is over.
     */
    private static void registerVoicemail(HttpFront http, CloudState state) {
        http.route("/app/device/get_voice_out_door", call -> {
            JsonObject lock = ownLock(state, call);
            synchronized (state) {
                JsonObject slot = find(lock, VOICEMAIL);
                if (slot == null || !"defineFile".equals(CloudState.str(slot, "nowFile"))) {
                    return null;
                }
                JsonObject voicemail = slot.getAsJsonArray("defineFile").get(0).getAsJsonObject().deepCopy();
                JsonObject range = timeRange(lock);
                long end = 0;
                if (range != null) {
                    voicemail.add("effectiveDate", range.get("p_effective_date"));
                    voicemail.add("expireDate", range.get("p_expire_date"));
                    voicemail.add("effectiveTime", range.get("p_effective_time"));
                    voicemail.add("expireTime", range.get("p_expire_time"));
                    end = range.get("p_effective_date").getAsLong() + range.get("p_expire_time").getAsLong();
                }
                voicemail.addProperty("status", end >= System.currentTimeMillis() / 1000 ? 1 : 0);
                return voicemail;
            }
        });
        http.route("/app/device/del_voice_out_door", call -> {
            JsonObject lock = ownLock(state, call);
            synchronized (state) {
                JsonObject slot = find(lock, VOICEMAIL);
                if (slot != null) {
                    slot.remove("defineFile");
                    slot.remove("nowFile");
                }
                if (timeRange(lock) != null) {
                    lock.getAsJsonObject("properties").getAsJsonObject(VOICE_SERVICE).remove("p_spec_out_time_range");
                }
                lock.remove("p_spec_out_time_range");
            }
            return null;
        });
    }

    /** The time the lock plays the voicemail, as the app set it on the lock; null when it was never set. */
    private static JsonObject timeRange(JsonObject lock) {
        JsonObject services = lock.getAsJsonObject("properties");
        JsonObject service = services == null ? null : services.getAsJsonObject(VOICE_SERVICE);
        JsonElement range = service == null ? null : service.get("p_spec_out_time_range");
        return range != null && range.isJsonObject() ? range.getAsJsonObject() : null;
    }

    /**
     * A file the owner sends for the lock (multipart: esn, type, voiceId and the file), kept and served back at the
     * address the answer gives with the file's id and md5. Type 1 is the owner's recording of the prompt voiceId (its
     * defineFile from now on; a slot the lock has no prompt for, as the voicemail's, is made for it), type 2 a picture
     * of the owner's for the lock's screen, which the lock may then show.
     */
    private static void registerUpload(HttpFront http, CloudState state) {
        Map<String, byte[]> files = new ConcurrentHashMap<>();
        http.route("/app/device/uploadFile", call -> {
            Map<String, byte[]> parts = call.parts();
            String esn = parts.containsKey("esn") ? new String(parts.get("esn"), StandardCharsets.UTF_8) : null;
            JsonObject device = esn == null ? null : state.device(esn);
            if (device == null || !call.account.uid.equals(state.owner(esn))) {
                throw new ApiError(201, "The device is not bound to this account");
            }
            byte[] file = parts.get("file");
            String type = parts.containsKey("type") ? new String(parts.get("type"), StandardCharsets.UTF_8) : "";
            if (file == null || file.length == 0 || !("1".equals(type) || "2".equals(type) && device.has("screenImgs"))) {
                throw new ApiError(400, "no file, or no place for it on this lock");
            }
            String id = UUID.randomUUID().toString();
            JsonObject data = new JsonObject();
            data.addProperty("id", id);
            data.addProperty("url", "http://" + call.header("Host") + "/app/device/file/" + id);
            data.addProperty("md5", md5(file));
            files.put(id, file);
            synchronized (state) {
                if ("2".equals(type)) {
                    JsonObject imgs = device.getAsJsonObject("screenImgs");
                    JsonObject img = data.deepCopy();
                    img.add("imgUrl", img.remove("url"));
                    if (!imgs.has("ownImgs")) {
                        imgs.add("ownImgs", new JsonArray());
                    }
                    imgs.getAsJsonArray("ownImgs").add(img);
                } else {
                    String voiceId = new String(parts.getOrDefault("voiceId", new byte[0]), StandardCharsets.UTF_8);
                    JsonObject spec = slot(device, voiceId);
                    JsonArray define = new JsonArray();
                    define.add(data.deepCopy());
                    define.get(0).getAsJsonObject().remove("id");
                    define.get(0).getAsJsonObject().addProperty("createTime", System.currentTimeMillis() / 1000);
                    spec.add("defineFile", define);
                }
            }
            return data;
        });
        http.open("/app/device/file/{id}", call -> {
            byte[] file = files.get(call.required("id"));
            if (file == null) {
                throw new ApiError(404, "no such file");
            }
            return file;
        });
    }

    /** The lock's prompt under this voiceId, made when the lock has none. */
    private static JsonObject slot(JsonObject device, String voiceId) {
        if (find(device, voiceId) != null) {
            return find(device, voiceId);
        }
        if (!device.has("voiceSpecs")) {
            device.add("voiceSpecs", new JsonArray());
        }
        JsonObject spec = new JsonObject();
        spec.addProperty("voiceId", Integer.parseInt(voiceId));
        device.getAsJsonArray("voiceSpecs").add(spec);
        return spec;
    }

    /** The lock's prompt under this voiceId, or null. */
    private static JsonObject find(JsonObject device, String voiceId) {
        for (JsonElement spec : device.has("voiceSpecs") ? device.getAsJsonArray("voiceSpecs") : new JsonArray()) {
            if (voiceId.equals(spec.getAsJsonObject().get("voiceId").getAsString())) {
                return spec.getAsJsonObject();
            }
        }
        return null;
    }

    static String md5(byte[] bytes) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(bytes));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonObject ownLock(CloudState state, Call call) {
        String esn = call.required("esn");
        JsonObject device = state.device(esn);
        if (device == null || !call.account.uid.equals(state.owner(esn))) {
            throw new ApiError(201, "The device is not bound to this account");
        }
        return device;
    }

    private static JsonArray specs(CloudState state, Call call) {
        JsonObject device = ownLock(state, call);
        return device.has("voiceSpecs") ? device.getAsJsonArray("voiceSpecs") : new JsonArray();
    }

    private static JsonObject spec(CloudState state, Call call) {
        String voiceId = call.required("voiceId");
        JsonObject spec = find(ownLock(state, call), voiceId);
        if (spec == null) {
            throw new ApiError(400, "no such voice prompt");
        }
        return spec;
    }
}
