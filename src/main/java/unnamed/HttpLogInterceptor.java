/*
 * Logs OkHttp traffic to the Android log without altering it. intercept lets the request proceed
 * first; then, unless mode is 0 or the config asks to skip the URL, it builds one request text and
 * one response text whose detail depends on mode. The append helpers write into a shared
 * StringBuffer. Body text can be encrypted with AesUtils under getLogKey, and decodeUrl masks path
 * segments when encryption is on. Each finished text passes through logChunked and log, where an
 * optional LogConfig may take it over before it reaches the Android log.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.Locale;

import okhttp3.Connection;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class HttpLogInterceptor implements Interceptor {
    /**
     * Level used for successful exchanges, on the 0 to 4 scale of log(); intercept logs
     * unsuccessful responses at 4 instead.
     */
    public int level = 0;
    public int mode = 0;//0:不打印；1:简单；2：除响应数据体；3：requestBody和headers；4：requestBody和headers 5;requestBody 6;responseBody
    public String tag = "ACME_HTTP";
    /**
     * When true, the output also gets the request tag, a formatted URL line for some POST bodies,
     * and separator lines.
     */
    public boolean verbose;
    /**
     * Optional; while null, no key, header filter, URL skip or log interception applies and
     * nothing is encrypted.
     */
    public LogConfig config;


    public HttpLogInterceptor(int i, boolean verbose) {
        this.mode = i;
        this.verbose = verbose;
    }


    public interface LogConfig {
        /**
         * 获取祕钥
         */
        String getKey();

        /**
         * @return 是否开启加密，true 加密，false 不加密
         */
        boolean isEncryptionEnabled();

        /**
         * @param header 需要过滤的请求头的key
         * @param value  需要过滤的请求头的value
         * @return 非空时作为该请求头的日志文本
         */
        String filterHeader(String header, String value);

        /**
         * @param url 请求地址
         * @return 拦截跳过就返回true，否则返回false或者null
         */
        Boolean shouldSkip(String url);

        /**
         * 内部日志过滤，返回true则不再输出到Logcat
         */
        boolean interceptLog(int level, String tag, String message);


    }

    /**
     * Keeps the outer characters and puts asterisks over a middle span; null or empty input gives
     * an empty string, and input shorter than 3 comes back unchanged. For "abcdefgh": length 8,
     * position 4, position2 1, pos1 3, pos2 5, so "abc" plus three stars (i = 3..5) plus "fgh"
     * gives "abc***fgh".
     */
    public static String maskMiddle(String plaintext) {
        if (TextUtils.isEmpty(plaintext))
            return "";
        StringBuilder encryption = new StringBuilder();
        if (plaintext.length() < 3) {
            return plaintext;
        } else {
            int length = plaintext.length() % 2 == 0 ? plaintext.length() : plaintext.length() + 1;
            int position = length / 2;
            int position2 = position / 3;
            int pos1 = position - position2;
            int pos2 = position + position2;
            encryption.append(plaintext.substring(0, pos1));
            // When position2 is 0, as for 3 or 4 characters, pos1 equals pos2 and a single star is
            // inserted without dropping anything: "abc" gives length 4, pos1 = pos2 = 2, so the
            // result is "ab*c".
            if (pos2 > pos1) {
                for (int i = pos1; i <= pos2; i++)
                    encryption.append("*");
            } else {
                encryption.append("*");
            }
            encryption.append(plaintext.substring(pos2));
        }
        return encryption.toString();
    }

    /*
     *构建请求体日志
     * */
    public String buildRequestBody(String logS, Request request) {
        try {
            Request copy = request.newBuilder().build();
            SinkBuffer buffer = new SinkBuffer();
            RequestBody requestBody = copy.body();
            // Multipart bodies are not written out; a fixed placeholder replaces the whole text,
            // including the prefix that was passed in.
            if (HttpUtils.isMultipartBody(requestBody)) {
                return "image";
            }
            if (requestBody != null) {
                requestBody.writeTo(buffer);
            }
            String requestBodyString = buffer.readText();
            // With no body nothing is written; a null read result becomes empty text so the
            // concatenation below still works.
            if (requestBodyString == null) {
                requestBodyString = "";
            }

            logS = logS + requestBodyString;
            if (verbose) {
                // Only in verbose mode, for POST requests whose body text does not start with "{",
                // a UrlFormatter line is appended after the body. The combined text is encrypted
                // when isConfigured is true.
                if (!requestBodyString.startsWith("{") && HttpUtils.isPostRequest(request)) {
                    String curlCmd = UrlFormatter.format(copy.url().toString());
                    if (isConfigured()) {
                        logS = logS + "\n" + curlCmd;
                        return AesUtils.encrypt(logS, getLogKey());
                    }
                    logS = logS + "\n" + curlCmd;
                    return logS;
                }
            }
            return isConfigured() ? AesUtils.encrypt(logS, getLogKey()) : logS;
        } catch (IOException ioException) {
        }
        // Reached only when writing or reading the body throws an IOException, so the log then
        // shows "error" instead of a body.
        return "error";
    }

    /*
     *解码url，开启加密时部分路径不显示
     * */
    public String decodeUrl(String url) {
        String decode = "";
        try {
            // Decodes as UTF-8, and when encryption is on it also passes the result through
            // shortenPath. The empty-string return below is reached only if the charset name is
            // rejected.
            decode = URLDecoder.decode(url, "utf-8");
            if (isConfigured())
                decode = shortenPath(decode);
            return decode;
        } catch (UnsupportedEncodingException ex) {
            ex.printStackTrace();
        }
        return "";
    }

    public String shortenPath(String decode) {
        StringBuilder str = null;
        if (decode != null) {
            String[] spilts = decode.split("/");
            str = new StringBuilder();
            for (int i = 3; i < spilts.length; i++) {
                String finalStr = spilts[i];
                finalStr = maskMiddle(finalStr);
                str.append(finalStr);
                str.append("/");
            }
            return str.toString();
        }
        return null;
    }

    /*
     *获取祕钥
     * */
    public String getLogKey() {
        // A configured non-empty key wins; otherwise the key comes from the current date formatted
        // as yyyyMMdd, so it differs from one day to the next.
        final String key = config != null ? config.getKey() : null;
        if (key == null || key.length() == 0)
            return buildDateKey(System.currentTimeMillis(), "yyyyMMdd");
        return key;
    }


    /*
     *生成加密秘钥
     * */
    public String buildDateKey(Long timestamp, String dateFormat) {
        // Joins a fixed prefix with the timestamp formatted by the given pattern, using the
        // default locale and time zone.
        final StringBuilder key = new StringBuilder();
        key.append("acme");
        key.append(new SimpleDateFormat(dateFormat, Locale.getDefault()).format(timestamp));
        return key.toString();
    }

    public boolean isConfigured() {
        return config != null && config.isEncryptionEnabled();
    }

    /*
     *打印url request
     * */
    public void appendRequestLine(StringBuffer log, Request request, Connection connection) {
        log.append(request.method());
        log.append(": ");
        log.append(decodeUrl(request.url().toString()));
        log.append("\n");
        if (verbose) {
            log.append("tag: ");
            log.append(request.tag());
            log.append("\n");
        }
    }

    /*
     *response
     * */
    public void appendResponseLine(StringBuffer log, Response response) {
        final long halfMiles = response.sentRequestAtMillis();
        // Measured from the moment OkHttp sent the request to the moment this line is built, so it
        // also includes reading the headers and the request logging done before it.
        long tookMs = System.currentTimeMillis() - halfMiles;
        log.append("\n");
        log.append("url: ");
        log.append(decodeUrl(response.request().url().toString()));
        log.append("  ");
        log.append(response.code());
        if (!"".equals(response.message())) {
            log.append("(");
            log.append(response.message());
            log.append(")");
        }
        log.append("  ");
        log.append(tookMs);
        log.append("ms");
        log.append("\n");
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // The request proceeds before any logging, so the same response object is returned on
        // every path below, whatever the logging does.
        Response response = chain.proceed(request);
        if (mode == 0)
            return response;
        try {
            // Boolean.TRUE.equals treats a null answer from shouldSkip as "do not skip".
            if (config != null && Boolean.TRUE.equals(config.shouldSkip(request.url().toString())))
                return response;
            Connection connection = chain.connection();
            // Unsuccessful responses are logged at level 4 whatever the level field says, so they
            // reach the error log even when successful ones go out as verbose.
            if (!response.isSuccessful()) {
                logRequest(request, connection, 4);
                logResponse(response, 4);
            } else {
                logRequest(request, connection, level);
                logResponse(response, level);
            }
        } catch (Exception ex) {
            // Any exception raised while building or printing the logs is reported here at level 4
            // and not rethrown.
            log("ACME_HTTP Exception: " + ex, 4);
        }
        return response;
    }

    public void appendRequest(StringBuffer log, Request request, Connection connection) {
        appendRequestInfo(log, request, connection);
        log.append(buildRequestBody("RequestBody:\n", request));
    }

    public void appendRequestInfo(StringBuffer log, Request request, Connection connection) {
        appendRequestLine(log, request, connection);
        Headers headers = request.headers();
        appendHeaders(log, headers);
    }

    public void appendHeaders(StringBuffer log, Headers headers) {
        log.append("Header: [");
        for (int i = 0, count = headers.size(); i < count; i++) {
            String name = headers.name(i);
            String value = headers.value(i);
            // Names contained in the text "Content-Type", such as Content-Type itself, are left
            // out. With encryption on, a non-empty filterHeader result replaces the name=value
            // pair.
            if (!"Content-Type".contains(name)) {
                if (config != null && isConfigured()) {
                    String property = config.filterHeader(name, value);
                    if (!TextUtils.isEmpty(property)) {
                        log.append(property);
                        if (i < count - 1) {
                            log.append(", ");
                        }
                        continue;
                    }
                }
                log.append(name);
                log.append("=");
                // A header whose name is contained in "token" is shown only as true or false,
                // depending on whether its value is non-empty.
                if ("token".contains(name)) {
                    log.append(TextUtils.isEmpty(value) ? "false" : "true");
                } else {
                    log.append(value);
                }
                if (i < count - 1) {
                    log.append(", ");
                }
            }
        }
        log.append("]\n");
    }

    public void appendResponse(StringBuffer log, Response response) {
        appendResponseLine(log, response);
        appendHeaders(log, response.headers());
    }

    // level 0~4 依次对应 v/d/i/w/e
    public void log(String message, int level) {
        // A config whose interceptLog returns true takes over the message and nothing is written
        // here; level values outside 0 to 4 print nothing.
        if (config != null && config.interceptLog(level, tag, message)) {
            return;
        }
        switch (level) {
            case 0:
                Log.v(tag, message);
                break;
            case 1:
                Log.d(tag, message);
                break;
            case 2:
                Log.i(tag, message);
                break;
            case 3:
                Log.w(tag, message);
                break;
            case 4:
                Log.e(tag, message);
                break;
        }
    }

    public void logRequest(Request request, Connection connection, int level) {
        // In mode 6 no request text is produced at all.
        if (6 == mode) {
            return;
        }
        StringBuffer log = new StringBuffer();
        if (verbose)
            log.append("\n");
        log.append(">>>>>>>>>>>>>>>>>>>>>>>>>> Request >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
        log.append("\n");
        // Mode 1 prints the method and URL, 2 adds headers, 3 and 4 add headers and body, and 5
        // prints method, URL and body without headers. Any other mode leaves only the banner.
        switch (mode) {
            case 1:
                appendRequestLine(log, request, connection);
                break;
            case 2:
                appendRequestInfo(log, request, connection);
                break;
            case 3:
            case 4:
            case 5:
                if (5 != mode) {
                    /*
                     * header
                     * 获取请求体
                     */
                    appendRequest(log, request, connection);
                } else {
                    /*
                     * url
                     * 获取请求体
                     */
                    log.append(request.method());
                    log.append(": ");
                    log.append(decodeUrl(request.url().toString()));
                    log.append("\n");
                    log.append(buildRequestBody("RequestBody: ", request));
                }
                log.append("\n");
                break;
            default:
                break;
        }
        if (verbose)
            log.append("--------------------------------------------------------------------");
        logChunked(log.toString(), level);
    }

    public void logResponse(Response response, int level) {
        StringBuffer log = new StringBuffer();
        log.append("\n<<<<<<<<<<<<<<<<<<<<<<<< Response <<<<<<<<<<<<<<<<<<<<<<<<<<<");
        // Mode 1 prints the status line, 2 adds headers, 3 adds headers and body, and 4 to 6 print
        // the status line and body.
        switch (mode) {
            case 1:
                appendResponseLine(log, response);
                break;
            case 2:
                appendResponse(log, response);
                break;
            case 3:
            case 4:
            case 5:
            case 6:
                if (mode == 3)
                    appendResponse(log, response);
                else
                    appendResponseLine(log, response);
                try {
                    // peekBody copies at most 1024 * 1024 bytes without consuming the real body,
                    // so the caller can still read it; longer bodies appear cut off in the log.
                    ResponseBody responseBody = response.peekBody(1024 * 1024);
                    // The bytes are decoded with the platform default charset, not the charset the
                    // response declares.
                    String logS = "ResponseBody:\n" + new String(responseBody.bytes(), Charset.defaultCharset());
                    if (isConfigured()) {
                        logS = AesUtils.encrypt(logS, getLogKey());
                    }

                    log.append(logS);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
        }
        if (verbose)
            log.append("\n--------------------------------------------------------------------\n");
        logChunked(log.toString(), level);
    }

    /**
     * 把超长的log进行切割,分开打印
     */
    public void logChunked(String bigString, int level) {
        // Texts over 3900 characters are cut into consecutive 3900-character pieces, each logged
        // separately; 8000 characters give pieces starting at 0, 3900 and 7800, the last one 200
        // long.
        if (bigString.length() > 3900) {
            int logMaxSize = 3900;
            int bytelength = bigString.length();
            for (int j = 0; j < bytelength; j += logMaxSize) {
                int index2 = Math.min(j + logMaxSize, bigString.length());
                log(bigString.substring(j, index2), level);
            }
        } else {
            log(bigString, level);
        }
    }

    public void setConfig(LogConfig config) {
        this.config = config;
    }
}
