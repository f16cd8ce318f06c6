/*
 * Process-wide holder that builds and caches one Retrofit per HttpRequestConfig, using the map's
 * keys as the registry of known configs. Callers first call init so the application context
 * exists, then register configs through applyDefaultHttpConfig or init. The createService methods
 * find a config by base URL or name, and getRetrofit builds the OkHttp client and Retrofit on
 * first use. Any lookup that finds no config falls back to the default config.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonToken;
import com.selsavex.core.network.result.BaseResult;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpClientManager {

    private static final int DEFAULT_TIME_OUT = 15;
    private static final int DEFAULT_READ_TIME_OUT = 15;
    private static final int DEFAULT_WRITE_TIME_OUT = 15;
    /**
     * Configs registered through applyDefaultHttpConfig map to null until getRetrofit fills them
     * in; clearing the map also forgets those registrations.
     */
    private final HashMap<HttpRequestConfig, Retrofit> retrofitMap = new HashMap<>();
    private HttpRequestConfig defaultHttpConfig;
    private OkHttpClient.Builder mOkhttpBuilder;
    private Context appContext;

    private HttpLoggingInterceptor.LogPrinter logPrinter;

    private boolean logEnable;

    private int httpLogLevel = 4;

    static {
        // Runs once when the class loads, so each Gson type mismatch reported through GsonConfig
        // is logged at error level with the raw value, the next token and the expected type.
        GsonConfig.setTypeExceptionHandler(new TypeExceptionHandler() {
            @Override
            public void onTypeException(TypeToken<?> type, String value, JsonToken nextToken) {
                Log.e("onTypeException ",  value + " " + nextToken.toString() + " " + type.toString());
            }
        });
    }

    public static HttpClientManager getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * A null config is ignored. The default is replaced only when the new config has the same base
     * URL. A config with another base URL is registered beside the default and becomes the default
     * only if none was set.
     */
    public void applyDefaultHttpConfig(HttpRequestConfig config) {
        if (config == null) {
            return;
        }
        //server相同，采用最后一个
        if (defaultHttpConfig != null && Objects.equals(defaultHttpConfig.getBaseUrl(), config.getBaseUrl())) {
            // The old default's cached Retrofit is dropped with its key; the new config keeps only
            // a Retrofit already stored under an equal key.
            retrofitMap.remove(defaultHttpConfig);
            defaultHttpConfig = config;
            retrofitMap.put(config, retrofitMap.get(config));
        } else {
            Retrofit retrofit = retrofitMap.get(config);
            retrofitMap.put(config, retrofit);
        }
        if (defaultHttpConfig == null) {
            defaultHttpConfig = config;
        }
    }

    /**
     * Application interceptors run in the order they are added, so the logging interceptor, added
     * last, logs each request as the earlier interceptors and any config additions left it.
     */
    public final void addInterceptors(OkHttpClient.Builder builder, HttpRequestConfig config) {
        builder.addInterceptor(new HostReplacingInterceptor(config));
        builder.addInterceptor(new AuthHeaderInterceptor(config));
        builder.addInterceptor(new ClientSetupInterceptor(config.getClientSetup()));
        config.configureClient(builder);
        boolean debug = isDebuggable();
        //DEBUG模式默认打印log
        if (debug || logEnable) {
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(httpLogLevel, debug);
            loggingInterceptor.setLogPrinter(logPrinter);
            builder.addInterceptor(loggingInterceptor);
        }
    }

    /**
     * Needs a default config. Its base URL is searched among the registered configs, and when none
     * matches, getRetrofit falls back to the default itself.
     */
    public <T> T createService(Class<T> tClass) {
        return getRetrofitByBaseUrl(defaultHttpConfig.getBaseUrl()).create(tClass);
    }

    public <T> T createServiceByName(Class<T> tClass, String name) {
        return getRetrofitByName(name).create(tClass);
    }

    public <T> T createServiceByUrl(String baseUrl, Class<T> tClass) {
        return getRetrofitByBaseUrl(baseUrl).create(tClass);
    }

    /**
     * Each call returns a fresh builder with 15-second connect, read and write timeouts, so
     * clients built for different configs share no interceptors.
     */
    public final OkHttpClient.Builder newOkHttpBuilder() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS);
        builder.readTimeout(DEFAULT_READ_TIME_OUT, TimeUnit.SECONDS);
        builder.writeTimeout(DEFAULT_WRITE_TIME_OUT, TimeUnit.SECONDS);
        return builder;
    }

    /**
     * Retrofit tries converter factories in the order they were added, so FallbackConverterFactory
     * gets the first chance before Gson. The RxJava2 adapter is likewise tried before the config's
     * own adapter factory, which handles only return types that RxJava2 declines.
     */
    public final Retrofit buildRetrofit(OkHttpClient okHttpClient, String baseUrl, HttpRequestConfig config) {
        Retrofit.Builder  builder = new Retrofit.Builder();
        builder.client(okHttpClient);
        builder.baseUrl(baseUrl);
        builder.addConverterFactory(new FallbackConverterFactory());
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        builder.addConverterFactory(GsonConverterFactory.create(GsonFactory.getGson()));
        CallAdapter.Factory callAdapterFactory = config.getCallAdapterFactory();
        if (callAdapterFactory != null) {
            builder.addCallAdapterFactory(callAdapterFactory);
        }
        return builder.build();
    }

    public Context getAppContext() {
        return appContext;
    }

    /**
     * Returns the first registered config with an equal name, in HashMap order, so with duplicate
     * names the one returned is not fixed; returns null when none match.
     */
    public final HttpRequestConfig findConfigByName(String name) {
        Iterator<HttpRequestConfig> iterator = retrofitMap.keySet().iterator();
        while (iterator.hasNext()) {
            HttpRequestConfig config = iterator.next();
            if (Objects.equals(config.getName(), name)) {
                return config;
            }
        }
        return null;
    }

    public final HttpRequestConfig findConfigByBaseUrl(String baseUrl) {
        Iterator<HttpRequestConfig> iterator = retrofitMap.keySet().iterator();
        while (iterator.hasNext()) {
            HttpRequestConfig config = iterator.next();
            if (Objects.equals(config.getBaseUrl(), baseUrl)) {
                return config;
            }
        }
        return null;
    }

    public HttpRequestConfig getDefaultHttpConfig() {
        return defaultHttpConfig;
    }

    /**
     * On a cache miss, a null config becomes the default and the new Retrofit is cached under it.
     * For example, an unknown name reaches here as null and yields the default config's Retrofit.
     */
    public final Retrofit getRetrofit(HttpRequestConfig config) {
        Retrofit retrofit = retrofitMap.get(config);
        if (retrofit == null) {
            mOkhttpBuilder = newOkHttpBuilder();
            if (config == null) {
                config = defaultHttpConfig;
            }
            addInterceptors(mOkhttpBuilder, config);
            OkHttpClient okHttpClient = mOkhttpBuilder.build();
            retrofit = buildRetrofit(okHttpClient, config.getBaseUrl(), config);
            retrofitMap.put(config, retrofit);
        }
        return retrofit;
    }

    public final Retrofit getRetrofitByBaseUrl(String baseUrl) {
        return getRetrofit(findConfigByBaseUrl(baseUrl));
    }

    public final Retrofit getRetrofitByName(String name) {
        return getRetrofit(findConfigByName(name));
    }

    public void init(Context context) {
        this.appContext = context.getApplicationContext();
    }

    public void init(Context context, HttpRequestConfig config) {
        this.appContext = context.getApplicationContext();
        this.defaultHttpConfig = config;
    }

    /**
     * Throws NullPointerException if init has not set appContext; every client build and every
     * StringCache put goes through here.
     */
    public boolean isDebuggable() {
        return (appContext.getApplicationInfo() != null) && (0 != (appContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE));
    }

    /**
     * Does nothing when no default config is set; only the default config receives results.
     */
    public void handleResult(BaseResult<?> result) {
        if(defaultHttpConfig != null) {
            defaultHttpConfig.onResult(result);
        }
    }

    public void clearRetrofitCache() {
        this.retrofitMap.clear();
    }

    @HttpLoggingInterceptor.LogLevel
    public void setHttpLogLevel(int httpLogLevel) {
        this.httpLogLevel = httpLogLevel;
    }

    public void setLogEnable(boolean logEnable) {
        this.logEnable = logEnable;
    }

    public void setLogPrinter(HttpLoggingInterceptor.LogPrinter logPrinter) {
        this.logPrinter = logPrinter;
    }

    /**
     * The JVM initializes this holder on first access, so the single instance is created lazily
     * and only once.
     */
    public static class InstanceHolder {
        private static final HttpClientManager INSTANCE = new HttpClientManager();

        public static HttpClientManager getInstance() {
            return INSTANCE;
        }
    }
}
