/*
 * Converts milliseconds to whole seconds by truncating, so 1999 gives 1, and passes -1 through
 * unchanged.
 */
package unnamed;

public final class DurationUtil {
    public static int toSeconds(int millis) {
        if (millis == -1) {
            return -1;
        }
        return millis / 1000;
    }
}
