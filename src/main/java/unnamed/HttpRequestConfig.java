package unnamed;

import com.selsavex.core.network.result.BaseResult;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;

/**
 * One server configuration for HttpClientManager: its base URL and name, the headers and host
 * rewriting its requests get, and what happens to a business result that the app must react to.
 */
public interface HttpRequestConfig extends HeaderProvider, HostReplacingInterceptor.OnReplaceHostCallback {
    String getBaseUrl();

    String getName();

    /** The key of the optional body encryption. */
    String getKey();

    /** An interceptor run after the headers are set, or null. */
    Interceptor getClientSetup();

    void configureClient(OkHttpClient.Builder builder);

    CallAdapter.Factory getCallAdapterFactory();

    void onResult(BaseResult<?> result);
}
