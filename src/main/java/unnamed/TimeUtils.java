package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Formats times. */
public class TimeUtils {

    /** A time in milliseconds, as local "yyyy-MM-dd HH:mm:ss". */
    public static String formatTime(long millis) {
        return formatTime(millis, "yyyy-MM-dd HH:mm:ss");
    }

    /** A time in milliseconds, as local time in the given pattern (e.g. "HH:mm"). */
    public static String formatTime(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /** The phone's offset from UTC now, in seconds. */
    public static int getTimeOffset() {
        return java.util.TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 1000;
    }

    /** A reading of a lock that keeps local time (seconds) as Unix seconds, given the zone offset in seconds. */
    public static long toLocalTime(int lockSeconds, int offsetSeconds) {
        return (long) lockSeconds - offsetSeconds;
    }
}
