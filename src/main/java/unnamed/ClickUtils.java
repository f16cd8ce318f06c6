package unnamed;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

/**
 * Guards against repeated taps: a click on the same key (a view id or hash) within the interval
 * of the last accepted one is refused (a clock that went back, as a restarted one does, starts afresh).
 * Every check returns true when the click may proceed.
 */
public class ClickUtils {
    public static final long DEFAULT_INTERVAL = 1000L;
    private static final int ANY = Integer.MIN_VALUE;
    private static final Map<Integer, Long> lastClicks = new HashMap<>();

    public static synchronized boolean isValidClick(int key, long interval) {
        long now = SystemClock.elapsedRealtime();
        Long last = lastClicks.get(key);
        if (last != null && now >= last && now - last < interval) {
            return false;
        }
        lastClicks.put(key, now);
        return true;
    }

    public static boolean isValidClick(int key) {
        return isValidClick(key, DEFAULT_INTERVAL);
    }

    public static boolean isValidClick() {
        return isValidClick(ANY, DEFAULT_INTERVAL);
    }

    public static boolean isClickAllowed(int key, long interval) {
        return isValidClick(key, interval);
    }

    public static boolean isClickAllowed(int key) {
        return isValidClick(key, DEFAULT_INTERVAL);
    }

    public static boolean checkClick(int key) {
        return isValidClick(key, DEFAULT_INTERVAL);
    }

    public static boolean checkClickInterval(int key, long interval) {
        return isValidClick(key, interval);
    }

    public static boolean isFastClick(int key) {
        return isValidClick(key, DEFAULT_INTERVAL);
    }

    public static boolean isFastClick(int key, long interval) {
        return isValidClick(key, interval);
    }
}
