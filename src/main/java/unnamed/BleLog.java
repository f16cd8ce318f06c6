/*
 * Process-wide static logger for the BLE code. Each call may get a timestamp prefix, is then
 * offered to an installed interceptor, is dropped if its level is below the minimum, and is
 * otherwise sent to android.util.Log at the matching priority. All settings are static fields, so
 * a change applies to every caller at once.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import java.text.SimpleDateFormat;

// log levels: 0 verbose, 1 debug, 2 info, 3 warn, 4 error
public class BleLog {
    public static int level;
    public static LogInterceptor interceptor;
    public static boolean enabled = true;
    public static boolean withTimestamp = false;
    public static SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm:ss.SSS ");
    public static boolean fileLogging = false;

    public static void setInterceptor(LogInterceptor interceptor) {
        BleLog.interceptor = interceptor;
    }

    public static void setEnabled(boolean value) {
        // Enabling lowers the minimum level to 0 so every level passes; disabling raises it to 4
        // so only errors reach the system log.
        level = value ? 0 : 4;
        enabled = value;
    }

    public static void errorFormat(String fmt, Object... args) {
        log(4, "BleLog", String.format(fmt, args));
    }

    public static void errorWithTag(String tag, String msg) {
        log(4, tag, msg);
    }

    public static void error(String msg) {
        log(4, "BleLog", msg);
    }

    public static void infoFormat(String fmt, Object... args) {
        log(2, "BleLog", String.format(fmt, args));
    }

    public static void infoWithTag(String tag, String msg) {
        log(2, tag, msg);
    }

    public static void info(String msg) {
        log(2, "BleLog", msg);
    }

    public static void debug(String msg) {
        log(1, "BleLog", msg);
    }

    /**
     * Replaces a middle run of characters with asterisks. For length 12: half 6, div 2, start 4,
     * end 8, so "abcdefghijkl" becomes "abcd*****jkl". Below length 6, div is 0 and masking starts
     * at index 0, so "abcd" gives "***d". Null or empty input returns the literal "empty".
     */
    public static String maskString(String input) {
        if (TextUtils.isEmpty(input)) {
            return "empty";
        }

        StringBuilder masked = new StringBuilder();
        int length = input.length();
        int half = length / 2;
        int div = half / 3;
        int start = div * 2;
        int end = half + div;

        for (int i = 0; i < length; i++) {
            if (i < start || i > end) {
                masked.append(input.charAt(i));
            } else {
                masked.append("*");
            }
        }

        return masked.toString();
    }

    public static void log(int level, String tag, String msg) {
        if (withTimestamp) {
            SimpleDateFormat format = dateFormat;
            String ts;
            // SimpleDateFormat is not thread-safe, so formatting locks the shared instance.
            synchronized (format) {
                ts = format.format(System.currentTimeMillis());
            }
            msg = ts + msg;
        }

        // The interceptor is read once into a local, so a concurrent setInterceptor cannot change
        // it between the null check and the call. It sees every message before level filtering,
        // and returning true suppresses the system log.
        LogInterceptor current = interceptor;
        if (current != null && current.intercept(level, tag, msg)) {
            return;
        }

        // Messages whose level is below the minimum stop here, after the interceptor has already
        // seen them.
        if (level < BleLog.level) {
            return;
        }

        switch (level) {
            case 0:
                Log.v(tag, msg);
                break;
            case 1:
                Log.d(tag, msg);
                break;
            case 2:
                Log.i(tag, msg);
                break;
            case 3:
                Log.w(tag, msg);
                break;
            case 4:
                Log.e(tag, msg);
                break;
            // Levels outside 0 to 4 produce no output.
            default:
                break;
        }
    }

    public interface LogInterceptor {
        boolean intercept(int level, String tag, String msg);
    }
}
