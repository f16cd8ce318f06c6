/*
 * Static entry points for reading configuration properties by key. Each one forwards its arguments
 * unchanged to PropertyDefaults or PropertyValues and returns the result.
 */
package unnamed;

@Keep2
public final class WebViewSupportKt {
    public static final int getDefaultTimeout() {
        return PropertyDefaults.getDefaultTimeout();
    }

    /**
     * Passes key, value, min and max through as given; how the bounds apply is decided in
     * PropertyValues.
     */
    public static final int getIntValue(String key, int value, int min, int max) {
        return PropertyValues.getIntValue(key, value, min, max);
    }

    public static final long getLongValue(String key, long value, long min, long max) {
        return PropertyValues.getLongValue(key, value, min, max);
    }

    public static final String getStringValue(String key) {
        return PropertyDefaults.getStringValue(key);
    }

    public static final boolean getBooleanValue(String key, boolean value) {
        return PropertyValues.getBooleanValue(key, value);
    }

    /**
     * The WithDefault variants also pass the mask and marker arguments on untouched.
     */
    public static int getIntValueWithDefault(String key, int value, int min, int max, int mask, Object marker) {
        return PropertyValues.getIntValueWithDefault(key, value, min, max, mask, marker);
    }

    public static long getLongValueWithDefault(String key, long value, long min, long max, int mask, Object marker) {
        return PropertyValues.getLongValueWithDefault(key, value, min, max, mask, marker);
    }
}
