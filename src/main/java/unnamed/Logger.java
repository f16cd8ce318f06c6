package unnamed;

import android.util.Log;

import java.util.IllegalFormatException;
import java.util.Locale;

/**
 * The app's log wrapper. Every call goes through print, so the enabled flag and the interceptor apply
 * to all of them. A message with arguments is formatted when it holds a '%' placeholder; otherwise the
 * arguments are appended (a tag-first call such as e("tag", "msg") prints both).
 */
public class Logger {
    public static final int LEVEL_VERBOSE = 0;
    public static final int LEVEL_DEBUG = 1;
    public static final int LEVEL_INFO = 2;
    public static final int LEVEL_WARNING = 3;
    public static final int LEVEL_ERROR = 4;

    public static final String TAG = "smartlock";
    public static boolean DEBUG = true;
    /** Logs every advertisement a BLE scan sees. */
    public static boolean SCAN_LOG = false;
    private static boolean enabled = true;
    private static LogInterceptor interceptor;

    /** Sees each message first; returning true consumes it, so it is not printed to logcat. */
    public interface LogInterceptor {
        boolean intercept(int level, String tag, String msg);
    }

    public static void init() {
        enabled = true;
    }

    public static void setEnabled(boolean enable) {
        enabled = enable;
        DEBUG = enable;
    }

    public static void setLogEnabled(boolean enable) {
        setEnabled(enable);
    }

    public static void setLogInterceptor(LogInterceptor logInterceptor) {
        interceptor = logInterceptor;
    }

    public static void setInterceptor(LogInterceptor logInterceptor) {
        interceptor = logInterceptor;
    }

    public static String format(Object msg, Object... args) {
        String text = String.valueOf(msg);
        if (args == null || args.length == 0) return text;
        if (text.contains("%")) {
            try {
                return String.format(Locale.US, text, args);
            } catch (IllegalFormatException ignored) {
                // not a format string: the arguments are appended below
            }
        }
        StringBuilder sb = new StringBuilder(text);
        for (Object arg : args) {
            sb.append(' ').append(arg instanceof Throwable ? Log.getStackTraceString((Throwable) arg) : arg);
        }
        return sb.toString();
    }

    public static void print(int level, String tag, String msg) {
        if (interceptor != null && interceptor.intercept(level, tag, msg)) return;
        if (!enabled) return;
        int priority = level == LEVEL_VERBOSE ? Log.VERBOSE : level == LEVEL_DEBUG ? Log.DEBUG
                : level == LEVEL_INFO ? Log.INFO : level == LEVEL_WARNING ? Log.WARN : Log.ERROR;
        Log.println(priority, tag, msg);
    }

    public static void verbose(Object msg, Object... args) { print(LEVEL_VERBOSE, TAG, format(msg, args)); }

    public static void v(Object msg, Object... args) { verbose(msg, args); }

    public static void debug(Object msg, Object... args) { print(LEVEL_DEBUG, TAG, format(msg, args)); }

    public static void d(Object msg, Object... args) { debug(msg, args); }

    public static void log(Object msg, Object... args) { debug(msg, args); }

    public static void logf(Object msg, Object... args) { debug(msg, args); }

    public static void printf(Object msg, Object... args) { debug(msg, args); }

    public static void logFormat(Object msg, Object... args) { debug(msg, args); }

    public static void debugFormat(Object msg, Object... args) { debug(msg, args); }

    public static void logEmpty(Object msg, Object... args) { debug(msg, args); }

    public static void logWithTag(String tag, Object msg, Object... args) { print(LEVEL_DEBUG, tag, format(msg, args)); }

    public static void info(Object msg, Object... args) { print(LEVEL_INFO, TAG, format(msg, args)); }

    public static void i(Object msg, Object... args) { info(msg, args); }

    public static void infoFormat(Object msg, Object... args) { info(msg, args); }

    public static void warn(Object msg, Object... args) { print(LEVEL_WARNING, TAG, format(msg, args)); }

    public static void w(Object msg, Object... args) { warn(msg, args); }

    public static void error(Object msg, Object... args) { print(LEVEL_ERROR, TAG, format(msg, args)); }

    public static void e(Object msg, Object... args) { error(msg, args); }

    public static void errorWithTag(String tag, Object msg, Object... args) { print(LEVEL_ERROR, tag, format(msg, args)); }

    /** Keeps the first and last quarter of a secret (keys, passwords) and stars the middle. */
    public static String mask(String text) {
        if (text == null || text.length() <= 3) return text;
        int keep = text.length() / 4;
        StringBuilder sb = new StringBuilder(text.substring(0, keep));
        for (int i = keep; i < text.length() - keep; i++) sb.append('*');
        return sb.append(text.substring(text.length() - keep)).toString();
    }
}
