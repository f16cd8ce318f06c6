/*
 * Turns request models into OkHttp bodies. By default the body is plain Gson JSON; when the global
 * encryptEnabled flag is set, the body is encrypted using an API version, a key prefix and the
 * Retrofit client's configured key.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.Gson;

import okhttp3.RequestBody;

public class RequestBodyFactory {
    public static final Gson gson = new Gson();

    public static boolean encryptEnabled = false;

    public static <T> RequestBody create(T t) {
        return RequestBody.create(gson.toJson(t), MediaTypes.JSON_TYPE);
    }

    @Deprecated
    public static <T> RequestBody createV1(T t, String keyPrefix) {
        return createWithVersion(t, keyPrefix, "1");
    }

    @Deprecated
    public static <T> RequestBody createV2(T t, String keyPrefix) {
        return createWithVersion(t, keyPrefix, "2");
    }

    public static <T> RequestBody createWithVersion(T model, String keyPrefix, String apiVersion) {
        RequestBody requestBody;
        if (encryptEnabled) {
            String body = gson.toJson(model);
            // The JSON text is what gets encrypted, so the fallback sends exactly the same
            // serialisation.
            String encryptedBody = KdsHttpBodyCrypto.encryptBody(apiVersion, body, keyPrefix, RetrofitClient.getInstance().getConfig().getKey());
            // fall back to the plain body when encryption yields nothing
            if (!TextUtils.isEmpty(encryptedBody)) {
                requestBody = RequestBody.create(encryptedBody, MediaTypes.ENCRYPTED_TYPE);
            } else {
                requestBody = RequestBody.create(body, MediaTypes.JSON_TYPE);
            }
        } else {
            requestBody = create(model);
        }
        return requestBody;
    }
}
