package com.selsavex.widget.gesturepwd;

/**
 * Wrapper class for the resources folder
 */

public final class R {

    public static final class mipmap {
        public static final int drag_gesture_blue = 2131755365;
        public static final int drag_gesture_blue_unselect = 2131755366;

        public static final int gray_small_round = 2131755418;
        public static final int green_small_round = 2131755419;
        public static final int red_big_round = 2131755963;

        private mipmap() {
        }
    }

}
