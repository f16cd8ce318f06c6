/*
 * Date and time helpers that take instants in either seconds or milliseconds. toMillis converts
 * them to milliseconds before formatting, treating ten digits or fewer as seconds. Most formatting
 * uses shared yyyy/MM/dd and HH:mm:ss formatters in the default zone, while the InZone variants
 * build or copy a formatter set to the given zone. Labels such as today and yesterday are string
 * resources read through the context in LanguageUtil.mContext, so that context must be set before
 * those methods run. The rest parses dates, HH:mm strings and month lengths, and several of these
 * return 0 or null when parsing fails.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.StringRes;

import com.selsavex.lock.common.R;
import com.selsavex.lock.utils.LanguageUtil;

import java.text.DateFormat;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class DateTimeUtils {

    /**
     * These shared formatters use the default time zone and locale; formatYmdInZone formats with a
     * copy of YMD_FORMAT in its own zone.
     */
    private static final DateFormat YMD_FORMAT = new SimpleDateFormat("yyyy/MM/dd");
    private static final DateFormat HMS_FORMAT = new SimpleDateFormat("HH:mm:ss");
    private static final DateFormat YMD_HMS_FORMAT = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");


    /**
     * Description: 判断时间是否为今天
     *
     * @param milliseconds
     * @return
     */
    public static boolean isToday(long milliseconds) {
        // Compares calendar dates as yyyy/MM/dd strings in the default zone, so the time of day is
        // ignored.
        return YMD_FORMAT.format(toMillis(milliseconds)).equals(YMD_FORMAT.format(System.currentTimeMillis()));
    }

    /**
     * 是否是昨天
     *
     * @param tomorrowTimeMillis
     * @return
     */
    public static boolean isYesterday(long tomorrowTimeMillis) {
        tomorrowTimeMillis = toMillis(tomorrowTimeMillis);
        // Shifts now back 24 hours and compares that moment's default-zone date with the given
        // one.
        long now = System.currentTimeMillis() - 24 * 3600 * 1000;
        return YMD_FORMAT.format(tomorrowTimeMillis).equals(YMD_FORMAT.format(now));
    }

    /**
     * Description: 将字符串时间转换为Date
     *
     * @param s
     * @param pattern
     * @return
     */
    public static Date parseDate(String s, String pattern) {
        Date date = null;
        try {
            // Parses with Locale.CHINA in the default zone. Any exception, such as an unparseable
            // string or a bad pattern, makes the method return null.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.CHINA);
            date = simpleDateFormat.parse(s);
            date = new Date(date.getTime());
        } catch (Exception ex) {
            return null;
        }

        return date;
    }

    /**
     * Description: 解析数字，去掉一个前导零，失败返回0
     *
     * @param s
     * @return
     */
    public static int parseIntSafe(String s) {
        try {
            // Drops at most one leading zero: "08" becomes 8 and "007" becomes "07" and then 7. An
            // empty string, or "0" reduced to "", fails parsing and returns 0.
            if (s.startsWith("0")) s = s.substring(1);
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static int getDaysInMonth(int month) {
        // Year 0 means no year was given, so February returns 29.
        return getDaysInMonthOfYear(0, month);
    }

    /**
     * 根据年月 获取对应的月份 天数
     */
    public static int getDaysInMonthOfYear(int year, int month) {
        String[] months31 = new String[]{"1", "3", "5", "7", "8", "10", "12"};
        List<String> list31 = Arrays.asList(months31);
        String[] months30 = new String[]{"4", "6", "9", "11"};
        List<String> list30 = Arrays.asList(months30);
        // The month is matched as a string, so any value outside 1 to 12, for example 13, falls
        // through to the February branch.
        if (list31.contains(month + "")) {
            return 31;
        }
        if (list30.contains(month + "")) {
            return 30;
        }
        if (year <= 0) {
            //未指定年份时按29天
            return 29;
        }
        // Gregorian leap rule: 2024 and 2000 give 29, while 1900 and 2023 give 28.
        if (year % 4 == 0 && year % 100 != 0 || year % 400 == 0) {
            return 29; //闰年
        } else {
            return 28;
        }
    }


    /**
     * 将YMD格式 转为 毫秒
     *
     * @param ymm
     * @return
     */
    public static long parseYmdToMillis(String ymm) {
        long timeMillis = 0;

        // Null or blank input returns 0, and so does unparseable text. Parsed dates give local
        // midnight in the default zone.
        if (ymm != null && ymm.trim().length() != 0) {
            try {
                timeMillis = YMD_FORMAT.parse(ymm).getTime();
            } catch (Exception ex) {
                timeMillis = 0;
            }
        }
        return timeMillis;
    }

    /**
     * 小于10的数字，这添加一个个零在其前面
     */
    public static String padZero(int value) {
        // Pads single digits only: 7 becomes "07" and 12 stays "12".
        return ((value < 10) ? "0" : "") + value;
    }


    /**
     * 格式化 相对 显示
     *
     * @param timeMillis
     * @return
     */
    public static String formatRelativeDateTime(long timeMillis) {
        timeMillis = toMillis(timeMillis);

        // Days are counted as whole local days since the epoch, so today, yesterday and tomorrow
        // follow the default zone's date boundaries.
        final long today = (System.currentTimeMillis() + TimeZone.getDefault().getOffset(System.currentTimeMillis())) / (1000 * 60 * 60 * 24);
        final long thatday = (timeMillis + TimeZone.getDefault().getOffset(timeMillis)) / (1000 * 60 * 60 * 24);
        // A difference of 1 means yesterday and -1 means tomorrow. Any other gap uses the
        // mm_on_dd_day_hh pattern, whose text comes from resources. Unlike the InZone variant,
        // this one puts no space between the label and the time.
        if (thatday == today) {
            SimpleDateFormat f = new SimpleDateFormat("HH:mm", Locale.getDefault());
            return getString(R.string.today) + f.format(timeMillis);
        } else if ((today - thatday) == 1) {
            SimpleDateFormat f = new SimpleDateFormat("HH:mm", Locale.getDefault());
            return getString(R.string.yesterday) + f.format(timeMillis);
        } else if ((today - thatday) == -1) {
            SimpleDateFormat f = new SimpleDateFormat("HH:mm", Locale.getDefault());
            return getString(R.string.tomorrow) + f.format(timeMillis);
        } else {
            SimpleDateFormat f = new SimpleDateFormat(getString(R.string.mm_on_dd_day_hh), Locale.getDefault());
            return f.format(timeMillis);
        }
    }


    /**
     * 格式化 相对 显示
     *
     * @param timeMillis
     * @return
     */
    public static String formatRelativeDateTimeInZone(long timeMillis, String timeZone) {
        timeMillis = toMillis(timeMillis);
        // Day buckets are the days of timeZone, in which the time is printed too.
        final long today = (System.currentTimeMillis() + TimeZone.getTimeZone(timeZone).getOffset(System.currentTimeMillis())) / (1000 * 60 * 60 * 24);
        final long thatday = (timeMillis + TimeZone.getTimeZone(timeZone).getOffset(timeMillis)) / (1000 * 60 * 60 * 24);
        if (thatday == today) {
            // The label and the HH:mm time both use timeZone. getHourMinuteFormat builds a new
            // formatter on each call.
            SimpleDateFormat f = getHourMinuteFormat("HH:mm", timeZone);
            return getString(R.string.today) + " " + f.format(timeMillis);
        } else if ((today - thatday) == 1) {
            SimpleDateFormat f = getHourMinuteFormat("HH:mm", timeZone);
            return getString(R.string.yesterday) + " " + f.format(timeMillis);
        } else if ((today - thatday) == -1) {
            SimpleDateFormat f = getHourMinuteFormat("HH:mm", timeZone);
            return getString(R.string.tomorrow) + " " + f.format(timeMillis);
        } else {
            SimpleDateFormat f = new SimpleDateFormat(getString(R.string.mm_on_dd_day_hh), Locale.getDefault());
            // Without this line the far-date pattern would print in the default zone, while the
            // day count above uses timeZone.
            f.setTimeZone(TimeZone.getTimeZone(timeZone));
            return f.format(timeMillis);
        }
    }

    /**
     * 格式化时间
     */
    public static String formatSecondsAsHourMinute(int second) {
        // Wraps to within one day first. For example, 90061 s becomes 3661 s, which gives hh 1 and
        // mm 1, printed as "01:01".
        int hh = second % (60 * 60 * 24) / 3600;
        int mm = second % 3600 / 60;
        return String.format(Locale.CHINA, "%02d:%02d", hh, mm);
    }

    /**
     * 格式化成 时 分 秒
     *
     * @param second
     * @return
     */
    public static String formatSecondsAsHms(int second) {
        // For example, 3725 s gives 1 hour, 2 minutes and 5 seconds, printed as "01:02:05".
        int hh = second % (60 * 60 * 24) / 3600;
        int mm = second % 3600 / 60;
        int ss = second % 60;
        return String.format(Locale.CHINA, "%02d:%02d:%02d", hh, mm, ss);
    }

    /**
     * 格式化时分秒
     */
    public static String formatTimeHms(long millis) {
        return HMS_FORMAT.format(toMillis(millis));
    }


    /**
     * 格式化 相对 显示
     *
     * @param seconds
     * @return
     */
    public static String formatRelativeDay(long seconds) {
        // The parameter may hold seconds or milliseconds; from here on it is milliseconds. Future
        // dates get no tomorrow label and print as yyyy/MM/dd.
        seconds = toMillis(seconds);

        final long now = System.currentTimeMillis();
        final long yesta = now - 24 * 60 * 60 * 1000;
        final long time = seconds;
        if (YMD_FORMAT.format(time).equals(YMD_FORMAT.format(now))) {
            return getString(R.string.today);
        } else if (YMD_FORMAT.format(time).equals(YMD_FORMAT.format(yesta))) {
            return getString(R.string.yesterday);
        }

        return YMD_FORMAT.format(time);
    }

    public static String formatYmd(long ymd) {
        return YMD_FORMAT.format(toMillis(ymd));
    }

    public static String formatWithPattern(long millis, DateFormat dateFormat) {
        return dateFormat.format(toMillis(millis));
    }

    public static String formatYmdInZone(long seconds, TimeZone tz) {
        // Works on a clone so that changing the zone does not alter the shared YMD_FORMAT used by
        // the default-zone methods.
        DateFormat format = (DateFormat) YMD_FORMAT.clone();
        format.setTimeZone(tz);
        return format.format(toMillis(seconds));
    }

    public static Context getContext() {
        // getString reads resources through this context, so it must be non-null before any label
        // method is called.
        return LanguageUtil.mContext;
    }

    public static String getCurrentYmd() {
        return YMD_FORMAT.format(System.currentTimeMillis());
    }

    public static String getCurrentYmdHms() {
        return YMD_HMS_FORMAT.format(System.currentTimeMillis());
    }


    /**
     * Description: 给定表示时间的毫秒 判断其是多少分钟
     *
     * @param timeMillis
     * @return
     */
    public static long toMinutes(long timeMillis) {
        // For example, 1,700,000,000,123 ms becomes 1,700,000,000 s and then 28,333,333 minutes.
        return toSeconds(timeMillis) / 60;
    }


    /**
     * 获取时区的偏移，以秒为单位
     *
     * @param timeZone
     * @return UTC+8   = 28800
     */
    public static int getTimeZoneOffsetSeconds(String timeZone) {
        // A null or empty ID uses the default zone. The offset is taken at the current instant, so
        // it includes any daylight saving in effect now.
        TimeZone zone = TextUtils.isEmpty(timeZone) ? TimeZone.getDefault() : TimeZone.getTimeZone(timeZone);
        int offsetMillis = zone.getOffset(System.currentTimeMillis());
        return offsetMillis / (1000);
    }


    /**
     * Returns a new formatter on each call, so callers can change it freely. TimeZone.getTimeZone
     * gives GMT for an ID it does not recognise.
     */
    public static SimpleDateFormat getHourMinuteFormat(String format, String timeZone) {
        SimpleDateFormat f = new SimpleDateFormat("HH:mm", Locale.getDefault());
        f.setTimeZone(TimeZone.getTimeZone(timeZone));
        return f;
    }

    public static String getString(@StringRes int resourceId) {
        return getContext().getResources().getString(resourceId);
    }


    /**
     * Description: 将秒或毫秒表示的时间统一转换为毫秒
     *
     * @param timeMillis
     * @return
     */
    public static long toMillis(long timeMillis) {
        long _10ThMillis = 0;
        // Decides by digit count, with the minus sign counted too. 1,700,000,000 (10 digits) is
        // taken as seconds and multiplied by 1000, while 1,700,000,000,000 (13 digits) is kept as
        // milliseconds. Millisecond values of ten digits or fewer are also multiplied.
        if (String.valueOf(timeMillis).length() <= 10) {
            _10ThMillis = timeMillis * 1000;
        } else {
            _10ThMillis = timeMillis;
        }
        return _10ThMillis;
    }


    /**
     * Description: 将秒或毫秒表示的时间统一转换为秒
     */
    public static long toSeconds(long timeMillis) {
        long _10ThMillis = 0;
        // Uses the same ten-digit rule as toMillis but in reverse: short values are kept as
        // seconds and longer ones are divided by 1000.
        if (String.valueOf(timeMillis).length() <= 10) {
            _10ThMillis = timeMillis;
        } else {
            _10ThMillis = timeMillis / 1000;
        }
        return _10ThMillis;
    }


    /**
     * 获取今天0点的毫秒时间
     *
     * @return
     */
    public static long getTodayStartMillis() {
        long currentMillis = System.currentTimeMillis();
        // Rounds the local time down to a multiple of 24 hours, which is midnight in the default zone.
        long localMillis = currentMillis + TimeZone.getDefault().getOffset(currentMillis);
        // For example, with a +8 h offset at 10:15 local time, localMillis % 86,400,000 is 10 h 15
        // m, and subtracting that lands on local midnight.
        return currentMillis - localMillis % (24 * 3600 * 1000);
    }

    /**
     * 将 时分 拆分为分钟
     */
    public static int parseHourMinuteToMinutes(String hhmm) {
        int minutes = 0;
        if (hhmm != null && hhmm.contains(":")) {
            String[] values = hhmm.split(":");
            // "9:05" gives 9*60 + 5 = 545. Input without a colon, or null, returns 0.
            minutes = parseIntSafe(values[0]) * 60 + parseIntSafe(values[1]);
        }

        return minutes;
    }


    /**
     * 将 时分 拆分为秒
     */
    public static int parseHourMinuteToSeconds(String hhmm) {
        int second = 0;
        if (hhmm != null && hhmm.contains(":")) {
            String[] values = hhmm.split(":");
            // "01:30" gives 1*3600 + 30*60 = 5400. Minutes are counted but any seconds part is
            // ignored.
            second = parseIntSafe(values[0]) * 60 * 60 + parseIntSafe(values[1]) * 60;
        }
        return second;
    }

    public static boolean isSameDay(long time1, long time2) {
        // Each argument is normalised on its own, so a seconds value and a milliseconds value can
        // be compared. Days are compared in the default zone.
        return TextUtils.equals(YMD_FORMAT.format(DateTimeUtils.toMillis(time1))
                , YMD_FORMAT.format(DateTimeUtils.toMillis(time2)));
    }


}
