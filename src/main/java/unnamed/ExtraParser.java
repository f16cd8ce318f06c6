package unnamed;

import java.util.Map;

/** Reads typed values from the extra map of a KIoTVideoServiceParam. */
public final class ExtraParser {
    private ExtraParser() {
    }

    /** The value as an int, or -1 when it is missing or not a number. */
    public static int getInt(Map<String, Object> extra, String key) {
        Object value = extra == null ? null : extra.get(key);
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        if (value instanceof String) {
            try {
                return Integer.parseInt((String) value);
            } catch (NumberFormatException ignored) {
            }
        }
        return -1;
    }

    /** True only when the value is Boolean true. */
    public static boolean getBoolean(Map<String, Object> extra, String key) {
        return Boolean.TRUE.equals(extra == null ? null : extra.get(key));
    }
}
