/*
 * Integer constants. The three assigned in the static block are not compile-time constants, so
 * callers read them at run time instead of inlining them.
 */
package unnamed;

public final class DrawableResIds {
    public static final int drag_gesture_blue;
    public static final int drag_gesture_blue_unselect;
    public static final int gray_small_round = 2131558765;
    public static final int green_small_round = 2131558766;
    public static final int red_big_round;

    static {
        drag_gesture_blue = 2131558719;
        drag_gesture_blue_unselect = 2131558720;
        red_big_round = 2131559088;
    }
}
