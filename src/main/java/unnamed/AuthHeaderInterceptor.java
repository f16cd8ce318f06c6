/*
 * OkHttp interceptor that rebuilds each outgoing request's headers. It copies the original
 * headers, forces a JSON content type and a source tag, and lets the provider add its own. It then
 * stamps a seconds timestamp and the token. Finally it passes the original request, both builders,
 * the token and the timestamp to an optional customizer before proceeding down the chain.
 */
package unnamed;

import android.text.TextUtils;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * provide the base headers for all the requests,if you need update the app header you can change the header
 * by {@link okhttp3.Request.Builder#headers(Headers)}
 */
public final class AuthHeaderInterceptor implements Interceptor {

    public final HeaderProvider provider;
    public final RequestCustomizer listener;

    public AuthHeaderInterceptor(HeaderProvider provider) {
        this.provider = provider;
        // Read once here, so a customizer that the provider returns later is never picked up.
        this.listener = provider.getRequestCustomizer();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // original request
        Request originRequest = chain.request();
        Headers.Builder builder = originRequest
                .headers()
                .newBuilder();
        builder.set("Content-Type", "application/json");
        builder.set("reqSource", "app");
        // Runs after the fixed headers, so the provider can overwrite Content-Type or reqSource,
        // but before timestamp and token, which override anything it set for them.
        provider.addHeaders(builder);
        // Unix seconds, e.g. 12345678 ms becomes "12345".
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        builder.set("timestamp", timestamp);
        String token = provider.getToken();
        String ignoreHeader = builder.get("ignore");
        // When no token is available, or the request carries the header ignore: token, the request
        // goes out with every token header removed.
        if (TextUtils.isEmpty(token) || TextUtils.equals(ignoreHeader, "token")) {
            builder.removeAll("token");
        } else {
            builder.set("token", token);
        }
        Request.Builder requestBuilder = originRequest.newBuilder();
        if (listener != null) {
            // user/app level request modification.
            listener.customize(originRequest, requestBuilder, builder, token, timestamp);
        }
        // Applied after the customizer, so this header set replaces any headers it put on
        // requestBuilder; its header changes must be made on builder.
        requestBuilder.headers(builder.build());
        Request request = requestBuilder.build();
        return chain.proceed(request);
    }

}
