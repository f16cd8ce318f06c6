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
}
