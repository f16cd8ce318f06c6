// Stand-in for the vendor cloud: the data that the app hands to the cloud's web pages (app/wechat/saveData: a
// lock's cloud video or cloud storage page, an alarm's track). The cloud keeps what was posted under "data" for
// the lock it names, under a new token that the app puts into the page address (dataToken); the record of the
// lock holds it in "pageData" by token.
package cloud;

import com.google.gson.JsonObject;

import java.util.UUID;

import cloud.HttpFront.ApiError;

final class WechatDataApi {
    private WechatDataApi() {
    }

    static void register(HttpFront http, CloudState state) {
        http.route("/app/wechat/saveData", call -> {
            if (call.body == null || !call.body.has("data") || !call.body.get("data").isJsonObject()) {
                throw new ApiError(400, "data missing");
            }
            JsonObject data = call.body.getAsJsonObject("data");
            String sn = CloudState.str(data, "wifiSN");
            JsonObject device = sn == null ? null : state.device(sn);
            if (device == null || !call.account.uid.equals(state.owner(sn))) {
                throw new ApiError(201, "The device is not bound to this account");
            }
            String token = UUID.randomUUID().toString().replace("-", "");
            synchronized (state) {
                if (!device.has("pageData")) {
                    device.add("pageData", new JsonObject());
                }
                device.getAsJsonObject("pageData").add(token, data.deepCopy());
            }
            return token;
        });
    }
}
