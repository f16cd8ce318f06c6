package unnamed;

import android.util.Log;

/**
 * Levels are android.util.Log constants. Only WARN and above are printed unless a is true.
 */
public class FileDownloadLog {
    public static boolean a = false;

    // Debug

    public static void a(Object host, String message, Object... args) {
        f(3 /*Log.DEBUG*/, host, message, args);
    }

    // Verbose

    public static void h(Object host, String message, Object... args) {
        f(2 /*Log.VERBOSE*/, host, message, args);
    }

    // Warn

    public static void i(Object host, String message, Object... args) {
        f(5 /*Log.WARN*/, host, message, args);
    }

    // Info

    public static void e(Object host, String message, Object... args) {
        f(4 /*Log.INFO*/, host, message, args);
    }

    // Error

    public static void c(Object host, Throwable throwable, String message, Object... args) {
        g(6 /*Log.ERROR*/, host, throwable, message, args);
    }

    public static void b(Object host, String message, Object... args) {
        f(6 /*Log.ERROR*/, host, message, args);
    }

    // Internal logging

    public static String d(Object host) {
        // host may be a Class or an instance and must not be null; the tag becomes
        // "FileDownloader." plus its simple name.
        final Class<?> cls = (host instanceof Class) ? (Class<?>) host : host.getClass();
        return "FileDownloader." + cls.getSimpleName();
    }

    public static void f(int level, Object host, String message, Object... args) {
        g(level, host, null, message, args);
    }

    public static void g(int level, Object host, Throwable throwable, String message, Object... args) {
        if (level >= 5 /*Log.WARN*/ || a) {
            Log.println(level, d(host), StringHashUtils.formatString(message, args));
            if (throwable != null) {
                // The stack trace goes to standard error, not to the Log tag.
                throwable.printStackTrace();
            }
        }
    }

}
