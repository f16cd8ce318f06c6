package unnamed;

import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.MyApplication;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;

/**
 * The app's server configuration: the address of AppUrlConfig, the session token, and the rewrite
 * that sends the endpoints written with an absolute host to that same server.
 */
public class HttpConfig implements HttpRequestConfig {

    @Override
    public String getBaseUrl() {
        return AppUrlConfig.getBaseUrl();
    }

    @Override
    public String getName() {
        return "app";
    }

    @Override
    public String getKey() {
        return HttpConstants.key;
    }

    @Override
    public Interceptor getClientSetup() {
        return null;
    }

    @Override
    public void configureClient(OkHttpClient.Builder builder) {
    }

    @Override
    public CallAdapter.Factory getCallAdapterFactory() {
        return null;
    }

    @Override
    public void addHeaders(Headers.Builder builder) {
    }

    @Override
    public String getToken() {
        return UserSession.getInstance().getToken();
    }

    @Override
    public RequestCustomizer getRequestCustomizer() {
        return null;
    }

    /**
     * A request to any other host than the configured server's keeps its path and query and goes to
     * the configured server.
     */
    @Override
    public HttpUrl resolveUrl(HttpUrl httpUrl, String tag) {
        HttpUrl base = HttpUrl.parse(getBaseUrl());
        if (base == null || (base.host().equals(httpUrl.host()) && base.port() == httpUrl.port()
                && base.scheme().equals(httpUrl.scheme()))) {
            return httpUrl;
        }
        return httpUrl.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
    }

    /**
     * A result saying that the token is no longer valid ends the session.
     */
    @Override
    public void onResult(BaseResult<?> result) {
        if (HttpLogUtils.isNoRetryStatusCode(result.getCode())) {
            MyApplication.getInstance().tokenInvalid(true);
        }
    }
}
