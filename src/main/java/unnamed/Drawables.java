package unnamed;

/**
 * Resource ids (R.mipmap/drawable) under the names the code takes them by; each field is the R constant of the same name.
 */
public final class Drawables {
    public static final int drag_gesture_blue = R.mipmap.drag_gesture_blue;
    public static final int drag_gesture_blue_unselect = R.mipmap.drag_gesture_blue_unselect;
    public static final int red_big_round = R.mipmap.red_big_round;
    public static final int voice_gir = R.mipmap.voice_gir;
    public static final int voice_ori_gray = R.mipmap.voice_ori_gray;
    public static final int voice_unc = R.mipmap.voice_unc;
}
