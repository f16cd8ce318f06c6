/*
 * OkHttp interceptor that lets each call finish and then logs a request entry and a response
 * entry, with detail set by logLevel and ERROR used for the response of an unsuccessful call. The
 * append helpers build the text in a StringBuffer, and printChunked passes it to printLog, which
 * offers it to the optional LogPrinter before falling back to Logcat. That printer also decides
 * which URLs are skipped, whether bodies are AES-encrypted under a session name and URL paths
 * masked, and how headers appear. The debug flag adds request tags, separator lines and, for some
 * POST bodies, a cached URL.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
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

import okio.Buffer;

public class HttpLoggingInterceptor implements Interceptor {
    public static final String TAG = "KDS_HTTP";
    /**
     * Upper size of each piece that printChunked hands to printLog, in characters.
     */
    private static final int MAX_LENGTH = 3900;

    /**
     * Level for both entries of a successful call; an unsuccessful call logs its response at ERROR
     * regardless.
     */
    private int colorLevel = ColorLevel.VERBOSE;
    /**
     * One of the LogLevel constants; NONE makes intercept return before touching the printer, and
     * an unlisted value still prints the banner lines with no details.
     */
    private int logLevel;
    private String logTag = TAG;
    /**
     * When set, adds the request tag, separator lines, a leading newline before the request banner
     * and, for POST bodies not starting with "{", the value StringCache holds for the URL.
     */
    private boolean debug;
    /**
     * Used for the default session name, which becomes "kds" followed by the current day's digits
     * in this pattern.
     */
    private static final String PATTERN = "yyyyMMdd";
    private static final String MILLIS_PATTERN = "yyyy-MM-dd HH:mm:ss.SSS";
    /**
     * While null, nothing is ignored or encrypted, headers use default formatting, and all output
     * goes to Logcat.
     */
    private LogPrinter mLogPrinter;

    /**
     * Hooks consulted at different stages: intercept asks shouldIgnore, printLog asks print, the
     * body, URL and header helpers ask isEncryptEnabled, and appendHeaders asks formatHeader.
     */
    public interface LogPrinter {
        /**
         * 返回TRUE时不记录该url的日志
         */
        Boolean shouldIgnore(String url);

        /**
         * 返回true表示日志已处理，不再输出到Logcat
         */
        boolean print(int level, String tag, String msg);

        /**
         * 是否加密日志
         */
        boolean isEncryptEnabled();

        /**
         * 日志会话名称，为空时使用默认名称
         */
        String getSessionName();

        /**
         * header中的敏感字符掩码处理
         * 返回值为空，执行默认的掩码
         */
        String formatHeader(String key, String value);
    }

    ;

    /**
     * Defaults to full BODY logging with debug off.
     */
    public HttpLoggingInterceptor() {
        this.logLevel = LogLevel.BODY;
    }

    public HttpLoggingInterceptor(@LogLevel int level, boolean debug) {
        this.logLevel = level;
        this.debug = debug;

    }

    /**
     * Values compared against logLevel in logRequest and logResponse to choose which parts of each
     * entry are written.
     */
    public @interface LogLevel {

        /**
         * No logs
         */
        int NONE = 0;

        /**
         * Logs request and response lines
         */
        int BASIC = 1;

        /**
         * Logs request and response lines and their respective headers
         */
        int HEADERS = 2;

        /**
         * Logs request and response lines,their respective headers and the body
         */
        int BODY = 3;

        /**
         * Logs request and response lines
         * and their respective headers and the body(if present),except for the response header
         */
        int BODY_NO_RESPONSE_HEADER = 4;

        /**
         * Logs request and response lines
         * and their respective headers and the body(if present),except for the request header
         */
        int BODY_NO_REQUEST_HEADER = 5;

        /**
         * Logs only the response line and the response body
         */
        int BODY_ONLY_RESPONSE = 6;
    }

    ;

    /**
     * printLog maps these values to Log.v, Log.d, Log.i, Log.w and Log.e in that order.
     */
    public @interface ColorLevel {
        int VERBOSE = 0;
        int DEBUG = 1;
        int INFO = 2;
        int WARN = 3;
        int ERROR = 4;
    }

    public void setLogLevel(@LogLevel int logLevel) {
        this.logLevel = logLevel;
    }

    public void setColorLevel(@ColorLevel int colorLevel) {
        this.colorLevel = colorLevel;
    }

    public void setLogTag(String tag) {
        this.logTag = tag;
    }

    public void setLogPrinter(LogPrinter printer) {
        this.mLogPrinter = printer;
    }

    /**
     * Hides the middle of a string with stars: null or empty gives "", and fewer than 3 characters
     * are returned unchanged. For "abcdef", half is 3 and span 1, so start is 2 and end is 4;
     * "ab", three stars and "ef" give "ab***ef", one character longer than the input.
     */
    public static String mask(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        if (text.length() < 3) {
            return text;
        }
        int length = text.length();
        // An odd length is rounded up to even before halving, so "abcde" works like length 6 and
        // becomes "ab***e".
        if (length % 2 == 0) {
            length = text.length();
        } else {
            length = text.length() + 1;
        }
        int half = length / 2;
        int span = (length / 2) / 3;
        int start = half - span;
        int end = half + span;
        sb.append(text.substring(0, start));
        // span is zero for 3 or 4 characters, so no character is hidden and one star is inserted
        // at the middle, as in "abcd" becoming "ab*cd".
        if (end > start) {
            while (start <= end) {
                sb.append("*");
                start++;
            }
        } else {
            sb.append("*");
        }
        sb.append(text.substring(end));
        return sb.toString();
    }

    /**
     * 格式化RequestBody
     *
     * @param msg     请求消息
     * @param request 请求对象
     */
    public final String formatRequestBody(String msg, Request request) {
        // Writes the body of a rebuilt copy of the request into a Buffer and appends it to the
        // caller's prefix in msg; multipart bodies yield "image", and an IOException yields
        // "error".
        try {
            final Request copy = request.newBuilder().build();
            final Buffer buffer = new Buffer();
            RequestBody requestBody = copy.body();
            if (HttpLogUtils.isMultipartBody(requestBody)) {
                return "image";
            } else {
                if (requestBody != null) {
                    requestBody.writeTo(buffer);
                }
                String msgBody = buffer.readUtf8();
                msg += (msgBody == null ? "" : msgBody);

                // The check runs on msg, which already holds the caller's prefix; in debug mode
                // the cached URL is appended, and with encryption on it is encrypted together with
                // the body.
                if (debug && !msg.startsWith("{") && HttpLogUtils.isPostRequest(request)) {
                    String backupUrl = StringCache.getCached(copy.url().toString());
                    if (isEncryptEnabled()) {
                        msg = AesUtils.encrypt(msg + "\n" + backupUrl, getSessionName());
                    } else {
                        msg += "\n" + backupUrl;
                    }
                } else if (isEncryptEnabled()) {
                    msg = AesUtils.encrypt(msg, getSessionName());
                }
                return msg;
            }
        } catch (IOException e) {
            return "error";
        }
    }

    /**
     * Percent-decodes the URL as UTF-8 and, in encryption mode, reduces it to its masked path;
     * returns "" if decoding throws.
     */
    public final String decodeUrl(String url) {
        try {
            String newUrl = URLDecoder.decode(url, "utf-8");
            if (isEncryptEnabled()) {
                return maskUrlPath(newUrl);
            } else {
                return newUrl;
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return "";
    }

    public final String maskUrlPath(String url) {
        if (url != null) {
            String[] splits = url.split("/");
            StringBuilder sbResult = new StringBuilder();
            for (int i = 3; i < splits.length; i++) {
                sbResult.append(mask(splits[i]));
                sbResult.append("/");
            }
            return sbResult.toString();
        }
        return null;
    }

    /**
     * 获取全加密的手机端日志会话名称
     */
    public String getSessionName() {
        // An empty or null name from the printer falls back to the date-based default.
        String customSessionName = mLogPrinter != null ? mLogPrinter.getSessionName() : null;
        if (customSessionName != null && customSessionName.length() != 0) {
            return customSessionName;
        }
        return formatKdsDate(System.currentTimeMillis(), PATTERN);
    }

    /**
     * 格式化kds日期
     */
    public final String formatKdsDate(Long time, String pattern) {
        // The Long goes through DateFormat.format(Object), which reads a Number as epoch
        // milliseconds, and the result is formatted in the default locale.
        return "kds" + new SimpleDateFormat(pattern, Locale.getDefault()).format(time);
    }

    public final boolean isEncryptEnabled() {
        return mLogPrinter != null && mLogPrinter.isEncryptEnabled();
    }

    /**
     * Writes "METHOD: decoded-url" plus, in debug mode, the request tag on its own line.
     */
    public final void appendRequestLine(StringBuffer logBuffer, Request request, Connection connection) {
        logBuffer.append(request.method())
                .append(": ")
                .append(decodeUrl(request.url().toString()))
                .append("\n");
        if (debug) {
            logBuffer.append("tag: ").append(request.tag()).append("\n");
        }
    }

    public final void appendResponseLine(StringBuffer logBuffer, Response response) {
        long startSend = response.sentRequestAtMillis();
        // Elapsed time runs from when OkHttp sent the request until this line is built, so it also
        // counts the time spent logging the request.
        long timeDif = System.currentTimeMillis() - startSend;
        logBuffer.append("\n")
                .append("url: ")
                .append(decodeUrl(response.request().url().toString()))
                .append("  ")
                .append(response.code());
        // The reason phrase is shown in parentheses only when present, giving lines such as "url:
        // ... 200(OK)  35ms".
        if (!"".equals(response.message())) {
            logBuffer.append("(")
                    .append(response.message())
                    .append(")");
        }
        logBuffer.append("  ")
                .append(timeDif)
                .append("ms")
                .append("\n");
    }

    @NotNull
    @Override
    public Response intercept(@NotNull Chain chain) throws IOException {
        Request request = chain.request();
        // The call completes before any logging, so both entries are written after the response
        // arrives; an IOException from proceed propagates without being logged.
        Response response = chain.proceed(request);
        if (logLevel == LogLevel.NONE) {
            return response;
        }

        // Any exception raised while logging is caught and printed at ERROR, and the response is
        // still returned.
        try {
            // shouldIgnore returns a Boolean, and comparing with Boolean.TRUE treats null as "do
            // not ignore".
            if (mLogPrinter != null && Boolean.TRUE.equals(mLogPrinter.shouldIgnore(request.url().toString()))) {
                return response;
            }

            Connection connection = chain.connection();
            if (response.isSuccessful()) {
                logRequest(request, connection, colorLevel);
                logResponse(response, colorLevel);
            } else {
                logRequest(request, connection, colorLevel);
                logResponse(response, ColorLevel.ERROR);
            }
        } catch (Exception e) {
            String exception = TAG + " Exception: " + e;
            printLog(exception, ColorLevel.ERROR);
        }
        return response;
    }

    public final void appendRequestWithBody(StringBuffer logBuffer, Request request, Connection connection) {
        appendRequestInfo(logBuffer, request, connection);
        String msgRequestBody = formatRequestBody("RequestBody:\n", request);
        logBuffer.append(msgRequestBody);
    }

    public final void appendRequestInfo(StringBuffer logBuffer, Request request, Connection connection) {
        appendRequestLine(logBuffer, request, connection);
        appendHeaders(logBuffer, request.headers());
    }

    /**
     * Writes "Header: [name=value, ...]"; a header whose name is contained in "Content-Type" is
     * left out. In encryption mode a non-empty formatHeader result replaces the whole pair, and
     * otherwise a name contained in "token" shows only whether its value is non-empty, as "true"
     * or "false".
     */
    public final void appendHeaders(StringBuffer logBuffer, Headers headers) {
        logBuffer.append("Header: [");
        int size = headers.size();
        for (int i = 0; i < size; i++) {
            String key = headers.name(i);
            String val = headers.value(i);
            if (!"Content-Type".contains(key)) {
                if (mLogPrinter != null && isEncryptEnabled()) {
                    String formatHeaderStr = mLogPrinter.formatHeader(key, val);
                    if (!TextUtils.isEmpty(formatHeaderStr)) {
                        logBuffer.append(formatHeaderStr);
                        if (i < size - 1) {
                            logBuffer.append(", ");
                        }
                        continue;
                    }
                }
                logBuffer.append(key).append("=");
                if (isEncryptEnabled() && "token".contains(key)) {
                    logBuffer.append(TextUtils.isEmpty(val) ? "false" : "true");
                } else {
                    logBuffer.append(val);
                }
                if (i < size - 1) {
                    logBuffer.append(", ");
                }

            }
        }
        logBuffer.append("]")
                .append("\n");
    }

    public final void appendResponseInfo(StringBuffer logBuffer, Response response) {
        appendResponseLine(logBuffer, response);
        appendHeaders(logBuffer, response.headers());
    }

    /**
     * When the printer's print returns true, Logcat is skipped; otherwise the message goes to
     * Logcat at the given level, and a value outside ColorLevel prints nothing.
     */
    public final void printLog(String msg, @ColorLevel int colorLevel) {
        if (mLogPrinter != null) {
            boolean finished = mLogPrinter.print(colorLevel, logTag, msg);
            if (finished) {
                return;
            }
        }
        switch (colorLevel) {
            case ColorLevel.VERBOSE:
                Log.v(logTag, msg);
                break;
            case ColorLevel.DEBUG:
                Log.d(logTag, msg);
                break;
            case ColorLevel.INFO:
                Log.i(logTag, msg);
                break;
            case ColorLevel.WARN:
                Log.w(logTag, msg);
                break;
            case ColorLevel.ERROR:
                Log.e(logTag, msg);
                break;
        }
    }

    /**
     * 合并记录请求日志
     */
    public final void logRequest(Request request, Connection connection, @ColorLevel int colorLevel) {
        // In BODY_ONLY_RESPONSE mode no request entry is written at all.
        if (LogLevel.BODY_ONLY_RESPONSE == logLevel) {
            return;
        }
        StringBuffer logBuffer = new StringBuffer();
        if (this.debug) {
            logBuffer.append("\n");
        }
        logBuffer.append(">>>>>>>>>>>>>>>>>>>>>>>>>> Request >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>")
                .append("\n");
        // BASIC writes the request line, HEADERS adds headers, and BODY and
        // BODY_NO_RESPONSE_HEADER add the body as well; BODY_NO_REQUEST_HEADER writes the line and
        // body without headers.
        switch (logLevel) {
            case LogLevel.BASIC: {
                appendRequestLine(logBuffer, request, connection);
                break;
            }

            case LogLevel.HEADERS: {
                appendRequestInfo(logBuffer, request, connection);
                break;
            }

            case LogLevel.BODY:
            case LogLevel.BODY_NO_REQUEST_HEADER:
            case LogLevel.BODY_NO_RESPONSE_HEADER: {
                if (LogLevel.BODY_NO_REQUEST_HEADER != logLevel) {
                    appendRequestWithBody(logBuffer, request, connection);
                } else {
                    // Built inline rather than through appendRequestLine, so this level never
                    // shows the debug tag line.
                    logBuffer.append(request.method())
                            .append(": ")
                            .append(decodeUrl(request.url().toString()))
                            .append("\n");
                    String msgRequestBody = formatRequestBody("RequestBody: ", request);
                    logBuffer.append(msgRequestBody);
                }
                logBuffer.append("\n");
                break;
            }

        }
        if (this.debug) {
            logBuffer.append("--------------------------------------------------------------------");
        }
        printChunked(logBuffer.toString(), colorLevel);
    }

    /**
     * 合并拼接响应日志
     */
    public final void logResponse(Response response, @ColorLevel int colorLevel) {
        StringBuffer logBuffer = new StringBuffer();
        logBuffer.append("\n<<<<<<<<<<<<<<<<<<<<<<<< Response <<<<<<<<<<<<<<<<<<<<<<<<<<<");
        // BASIC writes only the status line and HEADERS adds response headers; the body levels are
        // handled below.
        switch (logLevel) {
            case LogLevel.BASIC: {
                appendResponseLine(logBuffer, response);
                break;
            }

            case LogLevel.HEADERS: {
                appendResponseInfo(logBuffer, response);
                break;
            }

            case LogLevel.BODY:
            case LogLevel.BODY_NO_RESPONSE_HEADER:
            case LogLevel.BODY_NO_REQUEST_HEADER:
            case LogLevel.BODY_ONLY_RESPONSE: {
                String msgResponseBody = "";
                // Only BODY and BODY_NO_REQUEST_HEADER include response headers; the other body
                // levels show just the status line.
                if (LogLevel.BODY == logLevel || LogLevel.BODY_NO_REQUEST_HEADER == logLevel) {
                    appendResponseInfo(logBuffer, response);
                } else {
                    appendResponseLine(logBuffer, response);
                }
                try {
                    // peekBody copies up to 1 MiB without consuming the body, so the caller can
                    // still read it; longer bodies are cut off, and the bytes are decoded with the
                    // platform default charset.
                    ResponseBody responseBody = response.peekBody(1024 * 1024);
                    msgResponseBody = "ResponseBody:\n" + new String(responseBody.bytes(), Charset.defaultCharset());
                    if (isEncryptEnabled()) {
                        msgResponseBody = AesUtils.encrypt(msgResponseBody, getSessionName());
                    }
                    logBuffer.append(msgResponseBody);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            }
        }
        if (this.debug) {
            logBuffer.append("\n--------------------------------------------------------------------\n");
        }
        printChunked(logBuffer.toString(), colorLevel);
    }

    /**
     * Splits by character count: a message of 8000 characters is printed as pieces of 3900, 3900
     * and 200, each at the same level.
     */
    public final void printChunked(String msg, @ColorLevel int colorLevel) {
        if (msg.length() > MAX_LENGTH) {
            for (int i = 0; i < msg.length(); i += MAX_LENGTH) {
                printLog(msg.substring(i, Math.min(i + MAX_LENGTH, msg.length())), colorLevel);
            }
        } else {
            printLog(msg, colorLevel);
        }
    }

}
