package unnamed;

import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import okio.Buffer;

public class HttpLogUtils {
    /**
     * 获取请求体内容
     *
     * @param request 请求
     * @return 请求体内容
     */
    public static String requestBodyToString(Request request) {
        try {
            // The body is read from a rebuilt copy. A null body or any failure lands in the catch
            // and gives an empty string.
            Request copy = request.newBuilder().build();
            Buffer buffer = new Buffer();
            copy.body().writeTo(buffer);
            return buffer.readUtf8();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 将RequestBody转换成String
     *
     * @param body RequestBody
     */
    public static String bodyToString(final RequestBody body) {
        // Unlike requestBodyToString, this catches only IOException and logs it before returning
        // an empty string.
        if (body == null) return "";
        final Buffer buffer = new Buffer();
        try {
            body.writeTo(buffer);
            return buffer.readUtf8();
        } catch (final IOException e) {
            Log.e("KDS_HTTP","bodyToString error: " + e.getMessage());
        }
        return "";
    }

    /**
     * 判断是否为get请求
     *
     * @param request 请求
     * @return 是否为get请求
     */

    public static boolean isGetRequest(Request request) {
        // This is an exact, case-sensitive match, and a null request gives false.
        return request != null && TextUtils.equals(request.method(), "GET");
    }

    /**
     * 判断是否为multipart类型
     *
     * @param mediaType mediaType
     * @return 是否为multipart类型
     */
    public static boolean isMultipartType(MediaType mediaType) {
        // type() is the part before the slash, for example "multipart" in "multipart/form-data".
        // It is lower-cased before the comparison.
        return mediaType != null && TextUtils.equals(mediaType.type().toLowerCase(), "multipart");
    }

    /**
     * 判断请求体是否为multipart类型
     *
     * @param requestBody requestBody
     * @return 是否为multipart类型
     */
    public static boolean isMultipartBody(RequestBody requestBody) {
        return requestBody != null && isMultipartType(requestBody.contentType());
    }

    /**
     * 是否是post请求
     *
     * @param request 请求
     */
    public static boolean isPostRequest(Request request) {
        return request != null && TextUtils.equals(request.method(), "POST");
    }

    /**
     * 判断是否为文本类型
     *
     * @param mediaType mediaType
     */
    public static boolean isTextType(MediaType mediaType) {
        if (mediaType == null) {
            return false;
        }
        // Any main type "text" counts, as do the listed subtypes, so both "application/json"
        // and "text/plain" count.
        return "text".equals(mediaType.type())
                || "text".equals(mediaType.subtype()) || "json".equals(mediaType.subtype())
                || "xml".equals(mediaType.subtype())
                || "html".equals(mediaType.subtype())
                || "webviewhtml".equals(mediaType.subtype())
                || "x-www-form-urlencoded".equals(mediaType.subtype());
    }

    /**
     * 判断状态码是否为444或455
     *
     * @param statusCode 状态码
     */
    public static boolean isNoRetryStatusCode(int statusCode) {
        return 444 == statusCode || 455 == statusCode;
    }
}
