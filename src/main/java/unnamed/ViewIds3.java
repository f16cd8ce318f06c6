/*
 * Holds view-id constants as fixed int literals under names such as LEFT, SELECT and tv_tab_title.
 * As static final compile-time constants, their values are copied into each class that reads them,
 * so changing one means rebuilding those classes.
 */
package unnamed;

public final class ViewIds3 {
   public static final int BLOCK = 2131296260;
   public static final int BOTH = 2131296261;
   public static final int BOTTOM = 2131296262;
   public static final int LEFT = 2131296280;
   public static final int NONE = 2131296283;
   public static final int NORMAL = 2131296284;
   public static final int RIGHT = 2131296287;
   public static final int SELECT = 2131296290;
   public static final int TOP = 2131296297;
   public static final int TRIANGLE = 2131296300;
   public static final int iv_tab_icon = 2131297158;
   public static final int ll_tap = 2131297273;
   public static final int rtv_msg_tip = 2131297822;
   public static final int tv_tab_title = 2131298395;
}
