/*
 * Integer resource ids for dimension values, held as public static final fields. Most are
 * initialized at their declaration with a literal, which makes them compile-time constants copied
 * into any class that reads them. The six fastscroll and item_touch_helper fields are blank finals
 * assigned in the static block, so reads go through the field at run time and they cannot serve as
 * switch case labels.
 */
package unnamed;

public final class DimenResources {
    public static final int compat_button_inset_horizontal_material = 2131165271;
    public static final int compat_button_inset_vertical_material = 2131165272;
    public static final int compat_button_padding_horizontal_material = 2131165273;
    public static final int compat_button_padding_vertical_material = 2131165274;
    public static final int compat_control_corner_material = 2131165275;
    public static final int compat_notification_large_icon_max_height = 2131165276;
    public static final int compat_notification_large_icon_max_width = 2131165277;
    /**
     * Blank finals: the compiler requires exactly one assignment for each, which the static block
     * below supplies.
     */
    public static final int fastscroll_default_thickness;
    public static final int fastscroll_margin;
    public static final int fastscroll_minimum_range;
    public static final int item_touch_helper_max_drag_scroll_per_frame;
    public static final int item_touch_helper_swipe_escape_max_velocity;
    public static final int item_touch_helper_swipe_escape_velocity;
    public static final int notification_action_icon_size = 2131165849;
    public static final int notification_action_text_size = 2131165850;
    public static final int notification_big_circle_margin = 2131165851;
    public static final int notification_content_margin_start = 2131165852;
    public static final int notification_large_icon_height = 2131165853;
    public static final int notification_large_icon_width = 2131165854;
    public static final int notification_main_column_padding_top = 2131165855;
    public static final int notification_media_narrow_margin = 2131165856;
    public static final int notification_right_icon_size = 2131165857;
    public static final int notification_right_side_padding_top = 2131165858;
    public static final int notification_small_icon_background_padding = 2131165859;
    public static final int notification_small_icon_size_as_large = 2131165860;
    public static final int notification_subtext_size = 2131165861;
    public static final int notification_top_pad = 2131165862;
    public static final int notification_top_pad_large_text = 2131165863;

    static {
        // Runs once when the class is first initialized, before any of these six fields can be
        // read.
        fastscroll_default_thickness = 2131165439;
        fastscroll_margin = 2131165440;
        fastscroll_minimum_range = 2131165441;
        item_touch_helper_max_drag_scroll_per_frame = 2131165450;
        item_touch_helper_swipe_escape_max_velocity = 2131165451;
        item_touch_helper_swipe_escape_velocity = 2131165452;
    }
}
