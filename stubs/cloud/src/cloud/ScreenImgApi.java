// Stand-in for the vendor cloud: the picture a lock shows on its screen when it wakes (its splash picture) -- the
// product's own picture, the pictures the cloud recommends for the lock, and which of them the lock shows.
package cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import cloud.HttpFront.ApiError;
import cloud.HttpFront.Call;

/**
 * The device record keeps them under "screenImgs": {defaultImg: {id, imgUrl, md5}, images: [the recommended ones],
 * ownImgs: [the owner's, uploaded], nowImgId, resolutionWidth, resolutionHeight, maxSize}; with no nowImgId the lock
 * shows its own picture.
 */
final class ScreenImgApi {
    private ScreenImgApi() {
    }

    static void register(HttpFront http, CloudState state) {
        http.route("/app/device/listScreenImg", call -> {
            JsonObject imgs = screenImgs(state, call);
            return imgs.has("images") ? imgs.getAsJsonArray("images").deepCopy() : new JsonArray();
        });
        http.route("/app/device/getScreenImg", call -> {
            JsonObject imgs = screenImgs(state, call);
            JsonObject answer = new JsonObject();
            for (String key : new String[] {"defaultImg", "resolutionWidth", "resolutionHeight", "maxSize"}) {
                if (imgs.has(key)) {
                    answer.add(key, imgs.get(key).deepCopy());
                }
            }
            JsonObject now = image(imgs, imgs.has("nowImgId") ? imgs.get("nowImgId").getAsString() : null);
            answer.add("nowImg", (now != null ? now : imgs.getAsJsonObject("defaultImg")).deepCopy());
            return answer;
        });
        // type 0 puts the lock's own picture back; otherwise the picture must be one the cloud holds for the lock.
        http.route("/app/device/setCamera/screenImg", call -> {
            JsonObject imgs = screenImgs(state, call);
            String id = call.required("imgId");
            if (image(imgs, id) == null) {
                throw new ApiError(400, "no such picture");
            }
            synchronized (state) {
                imgs.addProperty("nowImgId", id);
            }
            return null;
        });
    }

    private static JsonObject screenImgs(CloudState state, Call call) {
        String esn = call.required("esn");
        JsonObject device = state.device(esn);
        if (device == null || !call.account.uid.equals(state.owner(esn))) {
            throw new ApiError(201, "The device is not bound to this account");
        }
        if (!device.has("screenImgs")) {
            throw new ApiError(400, "the lock has no screen");
        }
        return device.getAsJsonObject("screenImgs");
    }

    private static JsonObject image(JsonObject imgs, String id) {
        if (id == null) {
            return null;
        }
        if (imgs.has("defaultImg") && id.equals(imgs.getAsJsonObject("defaultImg").get("id").getAsString())) {
            return imgs.getAsJsonObject("defaultImg");
        }
        // the recommended pictures, then the owner's own (VoiceSpecApi's upload)
        for (String list : new String[] {"images", "ownImgs"}) {
            for (JsonElement img : imgs.has(list) ? imgs.getAsJsonArray(list) : new JsonArray()) {
                if (id.equals(img.getAsJsonObject().get("id").getAsString())) {
                    return img.getAsJsonObject();
                }
            }
        }
        return null;
    }
}
