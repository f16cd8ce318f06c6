package unnamed;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date and time texts for times in milliseconds (the time helpers of {@link DateTimeUtils} plus
 * the fixed formats the lists and records show). A time zone, where given, is a zone id such as
 * "Asia/Shanghai" or "GMT+08:00"; an empty one is the device's.
 */
public class DateUtils extends DateTimeUtils {
    public static String format(long millis, String pattern, String timeZone) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        if (!TextUtils.isEmpty(timeZone)) format.setTimeZone(TimeZone.getTimeZone(timeZone));
        return format.format(new Date(millis));
    }

    public static String formatDate(long millis, String pattern) {
        return format(millis, pattern, null);
    }

    public static String formatDate(long millis) {
        return formatDate(millis, "yyyy-MM-dd");
    }

    public static String formatDay(long millis) {
        return formatDate(millis, "yyyy-MM-dd");
    }

    public static String formatDayTitle(long millis) {
        return formatDate(millis, "yyyy-MM-dd");
    }

    public static String formatDateTime(long millis) {
        return formatDate(millis, "yyyy-MM-dd HH:mm:ss");
    }

    public static String formatDateMinutes(long millis) {
        return formatDate(millis, "yyyy-MM-dd HH:mm");
    }

    public static String formatMillis(long millis) {
        return formatDateTime(millis);
    }

    public static String formatMillis(long millis, String pattern) {
        return formatDate(millis, pattern);
    }

    public static String formatHourMinute(long millis) {
        return formatDate(millis, "HH:mm");
    }

    /** Date and time, "yyyy-MM-dd HH:mm:ss": the callers show a window, a date or a record's day from it. */
    public static String formatTime(long millis) {
        return formatDateTime(millis);
    }

    /** Date and time to the minute, "yyyy-MM-dd HH:mm". */
    public static String formatTime(long millis, boolean withDate) {
        return formatDate(millis, withDate ? "yyyy-MM-dd HH:mm" : "HH:mm");
    }

    public static String formatTime(long millis, String pattern, String timeZone) {
        return format(millis, pattern, timeZone);
    }

    /** A duration in seconds as "mm:ss", or "HH:mm:ss" from an hour on. */
    public static String formatSeconds(long seconds) {
        long h = seconds / 3600, m = seconds % 3600 / 60, s = seconds % 60;
        return h > 0 ? String.format(Locale.US, "%02d:%02d:%02d", h, m, s) : String.format(Locale.US, "%02d:%02d", m, s);
    }

    public static String getToday() {
        return formatDate(System.currentTimeMillis());
    }

    /** "yyyy-MM-dd HH:mm:ss" to milliseconds; 0 when the text is not such a time. */
    public static long parseMillis(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(time).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }
}
