/*
 * Sets up the HTTP plumbing for the CMAPI web calls. A static block builds one shared
 * OkHttpClient, with a JSON Content-Type interceptor, timeouts and SslConfig's socket factory and
 * hostname verifier. Each instance then builds a Retrofit pointed at https on ApiConfig.host, port
 * 8445, on top of that client. buildBaseParams supplies the partid, appid and random fields a
 * request needs, and it requires ApiConfig to be filled in first.
 */
package net.valnerel.cmapi.http;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.HashMap;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import net.valnerel.cmapi.util.LogUtils;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;

import unnamed.o15;

public class BaseApi {
    /**
     * Built once per class load and shared by every instance's Retrofit.
     */
    protected static OkHttpClient httpClient;

    static {
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(@NonNull Chain chain) throws IOException {
                        Request originalRequest = chain.request();
                        // header() replaces any existing Content-Type rather than adding a second
                        // one.
                        Request.Builder requestBuilder = originalRequest.newBuilder()
                                .header("Content-Type", "application/json; charset=UTF-8");
                        Request request = requestBuilder.build();
                        return chain.proceed(request);
                    }
                })
                .connectTimeout(10, TimeUnit.SECONDS).writeTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS);
        // TLS settings come from SslConfig and are applied to every request made through this
        // client.
        SslConfig.SslParams sslParams = SslConfig.createSslParams();
        httpClientBuilder
                .sslSocketFactory(sslParams.sslSocketFactory, sslParams.trustManager)
                .hostnameVerifier(SslConfig.hostnameVerifier);
        httpClient = httpClientBuilder.build();
    }

    /**
     * Initialized at construction, after the static block, so httpClient is already set.
     */
    protected final Retrofit retrofit = createRetrofit();

    private Retrofit createRetrofit() {
        Retrofit.Builder builder =
                new Retrofit.Builder();
        HttpUrl httpUrl = new HttpUrl.Builder()
                .scheme("https")
                .host(ApiConfig.host)
                .port(8445)
                .build();
        LogUtils.d("SdvnBaseApi", httpUrl.toString());
        builder.baseUrl(httpUrl);
        builder.b(o15.f());
        if (httpClient != null) {
            builder.client(httpClient);
        }

        return builder.build();

    }

    @NonNull
    public HashMap<String, String> buildBaseParams() {
        HashMap<String, String> baseParams = new HashMap<>();
        // Throws when either id is empty, so CMAPI must be initialized before any request is
        // built.
        if (ApiConfig.partId.isEmpty() || ApiConfig.appId.isEmpty())
            throw new IllegalStateException("Request this api Must be CMAPI init");
        baseParams.put("partid", ApiConfig.partId);
        baseParams.put("appid", ApiConfig.appId);
        baseParams.put("random", genRandomNum());
        return baseParams;
    }

    /**
     * Returns six decimal digits with leading zeros kept, for example "048213". Each call uses a
     * fresh Random.
     */
    public String genRandomNum() {
        int length = 6;
        char[] constants = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9'};

        StringBuilder rs = new StringBuilder();
        Random random = new Random();
        for (int i = 0; i < length; ) {
            int number = random.nextInt(10);
            number = Math.abs(number);

            if (number >= 0 && number < 10) {
                rs.append(constants[number]);
                i++;
            }
        }
        return rs.toString();
    }
}
