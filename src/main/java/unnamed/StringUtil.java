package unnamed;

import android.text.TextUtils;

/**
 * Text helpers.
 */
public class StringUtil {
    public static boolean isEmpty(String text) {
        return TextUtils.isEmpty(text);
    }

    /** The text for a log line: "null" for null. */
    public static String toLogString(String text) {
        return String.valueOf(text);
    }
}
