/*
 * Holds two compile-time integer constants named for icon resources.
 */
package unnamed;

public final class IconIds {
    public static final int by_icon_refresh = 2131230926;
    public static final int by_icon_video = 2131230927;
}
