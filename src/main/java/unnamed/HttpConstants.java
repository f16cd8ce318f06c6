/*
 * Shared constants for the HTTP layer. They cover a log tag, JSON and plain-text OkHttp media
 * types, request header names, and ready-made header lines for version, token skipping, request
 * source and encryption mode.
 */
package unnamed;

import okhttp3.MediaType;

public class HttpConstants {
    public final static String key = "YOUR_16_CHAR_KEY";

    public static final String TAG = "KDS_HTTP";
    public static final MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json; charset=utf-8");
    public static final MediaType MEDIA_TYPE_PLAIN = MediaType.parse("text/plain; charset=utf-8");

    //header
    public static final String HEADER_TOKEN = "token";
    public static final String HEADER_VERSION = "version";
    public static final String HEADER_ENCRYPT_TYPE = "encrypt";
    public static final String HEADER_TIMESTAMP = "timestamp";
    public static final String HEADER_REQ_SOURCE = "reqSource";
    public static final String HEADER_APP_IGNORE = "ignore";
    public static final String HEADER_SERVER_URL_TAG = "server_url_tag";

    //header value
    public static final String VERSION = "version: 1";
    public static final String NO_TOKEN = "ignore: token";
    public static final String APP_REQ_SOURCE = "reqSource: app";

    //encrypt
    public static final String UNENCRYPTED = "encrypt: 0"; //不加密
    public static final String ENCRYPT_WITH_TIME = "encrypt: 1"; //时间戳加密
    public static final String ENCRYPT_WITH_TIME_TOKEN = "encrypt: 2"; //时间戳和token加密

}
