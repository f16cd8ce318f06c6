/*
 * Routes library log messages to android.util.Log at five severities, filtered by one global
 * threshold. Every logging method funnels into print, which first offers the message to an
 * optional LogPrinter and, if that does not consume it, drops anything below logLevel before
 * writing. The threshold and printer are static state shared by all callers, changed through
 * setDebug, setLogLevel and setLogPrinter.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;

/**
 * 日志打印控制类
 */
public class RtmpLog {

    public static String SAVE_AV_DATA_PATH = "";

    /**
     * log tag
     */
    public static final String TAG = "RTMPLog";

    public static boolean SAVE_AV_DATA = false;
    public static boolean SAVE_REV_PCM_DATA = false;
    public static boolean R_H_LOG = false;
    public static boolean W_H_LOG = false;
    public static boolean A_P_LOG = false;
    public static boolean VSS_LOG = false;
    public static boolean F_TS_LOG = false;

    /**
     * 日志等级
     */
    public static final int LEVEL_VERBOSE = 0;
    public static final int LEVEL_DEBUG   = 1;
    public static final int LEVEL_INFO    = 2;
    public static final int LEVEL_WARNING = 3;
    public static final int LEVEL_ERROR   = 4;
    public static final int NONE   = 5;
    /**
     * Never initialized, so it starts at 0 (LEVEL_VERBOSE) and every level passes the filter until
     * setDebug or setLogLevel changes it.
     */
    private static int logLevel;

    public static boolean DEBUG = true;

    public static void setDebug(boolean isDebug) {
        // Non-debug mode keeps only LEVEL_ERROR messages, while debug mode lets every level
        // through; print reads logLevel, not DEBUG.
        logLevel = isDebug ? LEVEL_VERBOSE : LEVEL_ERROR;
        DEBUG = isDebug;
    }

    public static void setLogLevel(int level) {
        // Any int is accepted; NONE (5) is above every level print handles, so it silences Log
        // output, while a LogPrinter still sees every message.
        logLevel = level;
    }

    public static boolean isDebuggable(Context context) {
        // True only when the FLAG_DEBUGGABLE bit is set; a null ApplicationInfo yields false
        // instead of throwing.
        return context.getApplicationInfo() != null
                && (0 != (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE));
    }

    public static void verbose(String msg) {
        print(LEVEL_VERBOSE, TAG, msg);
    }

    public static void debug(String msg) {
        print(LEVEL_DEBUG, TAG, msg);
    }

    public static void warning(String msg) {
        print(LEVEL_WARNING, TAG, msg);
    }

    public static void warningFormat(String fmt, Object... args) {
        // String.format runs before filtering, so the formatting cost is paid even when the
        // message is later dropped.
        print(LEVEL_WARNING, TAG, String.format(fmt, args));
    }

    public static void error(String msg) {
        print(LEVEL_ERROR, TAG, msg);
    }

    public static void error(String tag, String msg) {
        // For example, tag "Net" is logged as "RTMPLog-Net".
        print(LEVEL_ERROR, "RTMPLog-" + tag, msg);
    }

    public static void errorThrowable(String msg, Throwable t) {
        print(LEVEL_ERROR, TAG, msg + "\n" + Log.getStackTraceString(t));
    }

    public static void error(String tag, String msg, Throwable t) {
        print(LEVEL_ERROR, "RTMPLog-" + tag, msg + "\n" + Log.getStackTraceString(t));
    }

    public static void errorFormat(String fmt, Object... args) {
        print(LEVEL_ERROR, TAG, String.format(fmt, args));
    }

    public static void info(String msg) {
        print(LEVEL_INFO, TAG, msg);
    }


    public static void logThrowable(Throwable t) {
        print(LEVEL_ERROR, TAG, Log.getStackTraceString(t));
    }

    public static void infoFormat(String fmt, Object... args) {
        print(LEVEL_INFO, TAG, String.format(fmt, args));
    }

    public static void d(String tag, String msg) {
        print(LEVEL_DEBUG, "RTMPLog-" + tag, msg);
    }

    public static void i(String tag, String msg) {
        print(LEVEL_INFO, "RTMPLog-" + tag, msg);
    }

    // Uses the given tag as is, without the "RTMPLog-" prefix
    public static void v(String tag, String msg) {
        print(LEVEL_VERBOSE, tag, msg);
    }

    // Uses the given tag as is, without the "RTMPLog-" prefix
    public static void w(String tag, String msg) {
        print(LEVEL_WARNING, tag, msg);
    }

    public interface LogPrinter {
        /**
         * 拦截日志
         *
         * @param level log level
         * @param tag   log tag
         * @param msg   log msg
         * @return 是否已处理日志
         */
        boolean intercept(int level, String tag, String msg);
    }

    private static LogPrinter logPrinter;


    public static void setLogPrinter(LogPrinter logPrinter) {
        RtmpLog.logPrinter = logPrinter;
    }

    public static void print(int level, String tag, String msg) {
        // Read into a local once so a concurrent setLogPrinter cannot null it between the check
        // and the call.
        LogPrinter printer = logPrinter;
        // 如自定义日志打印器已处理日志，则不再处理
        if (printer != null && printer.intercept(level, tag, msg)) {
            return;
        }

        // Filtering comes after interception, so the LogPrinter also receives messages below the
        // threshold; with logLevel 2, a debug (1) message reaches the printer but not Log.
        if (level < logLevel) return;
        // Levels outside 0–4 that pass the filter match no case and are dropped without output.
        switch (level) {
            case LEVEL_VERBOSE:
                Log.v(tag, msg);
                break;
            case LEVEL_DEBUG:
                Log.d(tag, msg);
                break;
            case LEVEL_INFO:
                Log.i(tag, msg);
                break;
            case LEVEL_WARNING:
                Log.w(tag, msg);
                break;
            case LEVEL_ERROR:
                Log.e(tag, msg);
                break;
        }
    }
}
