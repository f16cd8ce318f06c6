/*
 * Ignores both arguments and always returns an empty string.
 */
package unnamed;

public final class TextFormatter {

    public static String formatText(StringProvider.StringSource stringSource, String str) {
        return "";
    }
}
