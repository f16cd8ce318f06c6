// Stand-in for the vendor cloud: a lock's personalised voice prompts -- the prompts the lock plays that its owner may
// change, and for each whether the lock plays its own (default) recording or the owner's (custom) one -- and the
// voicemail, the owner's message the lock plays to visitors while the owner is away.
package cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import cloud.HttpFront.ApiError;
import cloud.HttpFront.Call;

/**
 * The device record keeps its prompts under "voiceSpecs", each {voiceId, title, content, defaultFile: [{url, md5}],
 * defineFile: [...], nowFile: "defaultFile" | "defineFile"}; defineFile holds the owner's recordings.
 */
final class VoiceSpecApi {
    private VoiceSpecApi() {
    }

    static void register(HttpFront http, CloudState state) {
        registerVoicemail(http, state);
        http.route("/app/device/listVoiceSpec", call -> {
            JsonArray list = new JsonArray();
            for (JsonElement spec : specs(state, call)) {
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

    /** The message the lock plays to a visitor while the owner is away (voicemail), kept under "voicemail". */
    private static void registerVoicemail(HttpFront http, CloudState state) {
        http.route("/app/device/get_voice_out_door", call -> {
            JsonObject lock = ownLock(state, call);
            return lock.has("voicemail") ? lock.get("voicemail").deepCopy() : null;
        });
        http.route("/app/device/del_voice_out_door", call -> {
            JsonObject lock = ownLock(state, call);
            synchronized (state) {
                lock.remove("voicemail");
            }
            return null;
        });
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
        for (JsonElement spec : specs(state, call)) {
            if (voiceId.equals(spec.getAsJsonObject().get("voiceId").getAsString())) {
                return spec.getAsJsonObject();
            }
        }
        throw new ApiError(400, "no such voice prompt");
    }
}
