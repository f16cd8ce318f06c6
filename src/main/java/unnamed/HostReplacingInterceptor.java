/*
 * Rewrites an outgoing OkHttp request's scheme, host, port and path when a supplied callback
 * resolves a different URL, handing the callback the request's server_url_tag header. Otherwise
 * the request is forwarded unchanged. The default resolveUrl builds its result from
 * rewriteUrlString, whose own default returns an empty string and so keeps the original URL.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HostReplacingInterceptor implements okhttp3.Interceptor {
    private final HostReplacingInterceptor.OnReplaceHostCallback onReplaceHostCallback;

    public HostReplacingInterceptor(HostReplacingInterceptor.OnReplaceHostCallback onReplaceHostCallback) {
        this.onReplaceHostCallback = onReplaceHostCallback;
    }

    @NotNull
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request originalRequest = chain.request();
        // This is null when the header is absent, and the header is never removed from the
        // forwarded request.
        String serverUrlTag = originalRequest.headers().get("server_url_tag");
        HttpUrl originalUrl = originalRequest.url();

        // 调用替换钩子方法，获取新的请求信息
        HttpUrl replaceUrl = null;
        if (onReplaceHostCallback != null) {
            replaceUrl = onReplaceHostCallback.resolveUrl(originalUrl, serverUrlTag);
        }

        // 如果新请求信息不为空，则进行替换
        if (replaceUrl != null && !replaceUrl.equals(originalUrl)) {
            // 创建一个新的请求对象
            HttpUrl newUrl = originalRequest.url().newBuilder()
                            .scheme(replaceUrl.scheme())
                            .host(replaceUrl.host())
                            .port(replaceUrl.port())
                            .encodedPath(replaceUrl.encodedPath())
                            .build();


            // Because the new URL starts from the original's builder, it keeps the original query
            // and fragment.
            Request newRequest = originalRequest.newBuilder()
                    .url(newUrl)
                    .build();
            return chain.proceed(newRequest);
        }

        // 如果不需要替换，则直接使用原始请求进行下一步处理
        return chain.proceed(originalRequest);
    }

    public interface OnReplaceHostCallback{
        @Deprecated
        default String rewriteUrlString(String originUrlString){
            return  "";
        }
        default HttpUrl resolveUrl(HttpUrl httpUrl, String tag){
            String originUrlString = httpUrl.url().toString();
            String newUrlString = rewriteUrlString(originUrlString);
            // A null, empty or unchanged string gives back the incoming URL, which intercept
            // treats as no replacement. HttpUrl.parse returns null for an unparsable string, which
            // likewise leaves the request as it is.
            if(newUrlString!=null&&(!newUrlString.isEmpty())&&!newUrlString.equals(originUrlString)){
                return HttpUrl.parse(newUrlString);
            }else{
                return  httpUrl;
            }

        }
    }
}
