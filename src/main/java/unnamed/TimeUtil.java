package unnamed;

import java.util.TimeZone;

/**
 * The lock keeps its clock as Unix seconds in the phone's local time (the app syncs it that way);
 * these turn such a reading back into UTC milliseconds.
 */
public final class TimeUtil {

    public static long nowMillis() {
        return System.currentTimeMillis();
    }

    public static TimeZone getTimeZone() {
        return TimeZone.getDefault();
    }

    /** Local seconds to UTC milliseconds, with the zone's offset at the moment now. */
    public static long toMillis(long localSeconds, long now) {
        return localSeconds * 1000L - getTimeZone().getOffset(now);
    }

    /** Local seconds to UTC milliseconds, with the zone's offset at that time. */
    public static long convert(long localSeconds, TimeZone timeZone) {
        long millis = localSeconds * 1000L;
        return millis - timeZone.getOffset(millis);
    }
}
