package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.publiclibrary.mqtt.util.MqttService;

import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Base of the presenters of the gateway, its locks and its cat-eyes: each request goes to the
 * user's call topic, and its reply is the first message that comes back with the same function
 * name. A reply's code is its returnCode (or code); "200" means done.
 */
public class MqttRequestPresenter<T> extends BasePresenter2<T> {
    public static final long REPLY_TIMEOUT_SECONDS = 30;

    /** The app's MQTT connection. */
    public MqttService mqttService = MyApplication.getInstance() == null ? null : MyApplication.getInstance().getMqttService();

    /** The reply to this request, parsed, on the main thread; an error when there is no connection or no reply in time. */
    public Observable<JsonObject> request(MqttMessage message, String func) {
        if (mqttService == null) {
            return Observable.error(new MqttException(MqttException.REASON_CODE_CLIENT_NOT_CONNECTED));
        }
        return mqttService.mqttPublish(RpcPaths.callPath(MyApplication.getInstance().getUid()), message)
                .filter(data -> func.equals(data.getFunc()))
                .take(1)
                .timeout(REPLY_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .map(data -> JsonParser.parseString(data.getPayload()).getAsJsonObject())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /** Messages the gateways push without a request (state and events), parsed, on the main thread. */
    public Observable<JsonObject> events(String func) {
        if (mqttService == null) {
            return Observable.empty();
        }
        return mqttService.listenMqttData()
                .filter(data -> func.equals(data.getFunc()))
                .map(data -> JsonParser.parseString(data.getPayload()).getAsJsonObject())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static String code(JsonObject reply) {
        JsonElement code = reply.has("returnCode") ? reply.get("returnCode") : reply.get("code");
        return code == null || code.isJsonNull() ? "" : code.getAsString();
    }

    public static boolean isOk(JsonObject reply) {
        return "200".equals(code(reply));
    }

    /** The reply's returnData (or data) object; an empty one when it has none. */
    public static JsonObject data(JsonObject reply) {
        JsonElement data = reply.has("returnData") ? reply.get("returnData") : reply.get("data");
        return data != null && data.isJsonObject() ? data.getAsJsonObject() : new JsonObject();
    }

    public static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    public static int integer(JsonObject o, String key, int fallback) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsInt() : fallback;
    }
}
