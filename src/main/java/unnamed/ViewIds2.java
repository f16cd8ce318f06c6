/*
 * Holds named int identifiers. Most are assigned where they are declared, and three are assigned
 * in the static initializer. Fields initialized at declaration with a literal are compile-time
 * constants, so other classes copy their values when compiled. The three set later are read from
 * this class at run time instead.
 */
package unnamed;

public final class ViewIds2 {
    public static final int action_container = 2131296360;

    public static final int action_divider = 2131296362;

    public static final int action_image = 2131296363;

    public static final int action_text = 2131296383;

    public static final int actions = 2131296384;

    public static final int async = 2131296422;

    public static final int blocking = 2131296453;

    public static final int bottom = 2131296457;

    public static final int chronometer = 2131296589;

    public static final int end = 2131296775;

    public static final int forever = 2131296856;

    public static final int icon = 2131296940;

    public static final int icon_group = 2131296943;

    public static final int info = 2131296971;

    public static final int italic = 2131296977;
    public static final int item_touch_helper_previous_elevation = 2131296979;
    public static final int left = 2131297199;
    public static final int line1 = 2131297205;
    public static final int line3 = 2131297207;
    public static final int none = 2131297447;
    public static final int normal = 2131297448;
    public static final int notification_background = 2131297455;
    public static final int notification_main_column = 2131297456;
    public static final int notification_main_column_container = 2131297457;
    /**
     * This and the other fields declared without a value are assigned exactly once in the static
     * block below, as a blank final requires.
     */
    public static final int progress_bar;
    public static final int right = 2131297624;
    public static final int right_icon = 2131297626;
    public static final int right_side = 2131297628;
    public static final int start = 2131297936;
    public static final int swipe_content;
    public static final int swipe_left = 2131298004;
    public static final int swipe_right = 2131298005;
    public static final int tag_transition_group = 2131298022;
    public static final int tag_unhandled_key_event_manager = 2131298023;
    public static final int tag_unhandled_key_listeners = 2131298024;
    public static final int text = 2131298039;
    public static final int text2 = 2131298040;
    public static final int time = 2131298071;
    public static final int title = 2131298088;
    public static final int top = 2131298096;
    public static final int tv_load_more_message;

    static {
        // Values set here are not constant expressions, so these three names cannot be used as
        // switch case labels, unlike the literal-initialized fields.
        progress_bar = 2131297536;
        swipe_content = 2131298003;
        tv_load_more_message = 2131298274;
    }
}
