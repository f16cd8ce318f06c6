/*
 * Image-pipeline network fetcher over OkHttp that adds per-request headers supplied from React. e
 * builds a GET request for the fetch state's URI with no-store cache control. It takes headers
 * from a ReactRequestContext when the context's z() returns one, then hands the request to
 * fetchWithRequest. The constructor also keeps the client's dispatcher executor.
 */
package unnamed;

import android.net.Uri;
import android.os.SystemClock;

import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableMapKeySetIterator;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import okhttp3.CacheControl;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class ds9 extends OkHttpFetcherBase {
    private static final String TAG = "ReactOkHttpNetworkFetcher";

    private final Executor mCancellationExecutor;
    private final OkHttpClient mOkHttpClient;

    public ds9(OkHttpClient okHttpClient) {
        super(okHttpClient);
        mOkHttpClient = okHttpClient;
        mCancellationExecutor = okHttpClient.dispatcher().executorService();
    }

    @Override
    public void e(
            final OkHttpFetcherBase.b fetchState,
            final com.facebook.imagepipeline.producers.e.a callback) {
        // elapsedRealtime is a monotonic clock, so the recorded submit time is unaffected by
        // changes to the wall clock.
        fetchState.submitTime = SystemClock.elapsedRealtime();
        final Uri uri = fetchState.g();

        // Headers come only from a ReactRequestContext; any other context, or a null header map,
        // becomes an empty map, so Headers.of always gets a non-null map.
        Map<String, String> headers =
                fetchState.getContext().z() instanceof ReactRequestContext
                        ? toHeaderMap(((ReactRequestContext) fetchState.getContext().z()).getHeaders())
                        : null;
        if (headers == null) {
            headers = Collections.emptyMap();
        }
        // noStore stops OkHttp from writing the response to its HTTP cache.
        final Request.Builder requestBuilder =
                new Request.Builder()
                        .cacheControl(new CacheControl.Builder().noStore().build())
                        .url(uri.toString())
                        .headers(Headers.of(headers))
                        .get();

        fetchWithRequest(fetchState, callback, requestBuilder.build());
    }

    /**
     * Copies every key of the React map together with its getString value into a HashMap; a null
     * map returns null, which e then replaces with an empty map.
     */
    public final Map<String, String> toHeaderMap(ReadableMap headers) {
        if (headers == null) {
            return null;
        }
        final ReadableMapKeySetIterator iterator = headers.keySetIterator();
        final Map<String, String> result = new HashMap<>();

        while (iterator.hasNextKey()) {
            final String headerName = iterator.nextKey();
            final String headerValue = headers.getString(headerName);
            result.put(headerName, headerValue);
        }

        return result;
    }
}
