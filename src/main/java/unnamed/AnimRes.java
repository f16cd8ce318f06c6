/*
 * Named int constants for animation resources, grouped by name prefix. Values rise by one in
 * declaration order, with a jump after anim_dialogx_top_exit. Every field is a compile-time
 * constant except anim_dialogx_ios_enter, whose value is set in the static initializer. The class
 * is final and has no instance members.
 */
package unnamed;

public final class AnimRes {
    public static final int abc_fade_in = 2130771968;
    public static final int abc_fade_out = 2130771969;
    public static final int abc_grow_fade_in_from_bottom = 2130771970;
    public static final int abc_popup_enter = 2130771971;
    public static final int abc_popup_exit = 2130771972;
    public static final int abc_shrink_fade_out_from_bottom = 2130771973;
    public static final int abc_slide_in_bottom = 2130771974;
    public static final int abc_slide_in_top = 2130771975;
    public static final int abc_slide_out_bottom = 2130771976;
    public static final int abc_slide_out_top = 2130771977;
    public static final int abc_tooltip_enter = 2130771978;
    public static final int abc_tooltip_exit = 2130771979;
    public static final int anim_dialogx_alpha_enter = 2130771980;
    public static final int anim_dialogx_bottom_enter = 2130771981;
    public static final int anim_dialogx_bottom_exit = 2130771982;
    public static final int anim_dialogx_default_alpha_enter = 2130771983;
    public static final int anim_dialogx_default_enter = 2130771984;
    public static final int anim_dialogx_default_exit = 2130771985;
    /**
     * Declared without an initializer, so it is not a constant variable. Other classes read it
     * from this class at run time instead of inlining it, and unlike its neighbours it cannot
     * serve as a switch case label or an annotation value.
     */
    public static final int anim_dialogx_ios_enter;
    public static final int anim_dialogx_ios_top_enter = 2130771987;
    public static final int anim_dialogx_ios_top_exit = 2130771988;
    public static final int anim_dialogx_left_enter = 2130771989;
    public static final int anim_dialogx_left_exit = 2130771990;
    public static final int anim_dialogx_notification_enter = 2130771991;
    public static final int anim_dialogx_notification_exit = 2130771992;
    public static final int anim_dialogx_right_enter = 2130771993;
    public static final int anim_dialogx_right_exit = 2130771994;
    public static final int anim_dialogx_top_enter = 2130771995;
    public static final int anim_dialogx_top_exit = 2130771996;
    /**
     * No field in this class holds 2130771997 or 2130771998; the sequence resumes at 2130771999.
     */
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 2130771999;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 2130772000;
    public static final int btn_checkbox_to_checked_icon_null_animation = 2130772001;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130772002;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 2130772003;
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 2130772004;
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 2130772005;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 2130772006;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130772007;
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 2130772008;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 2130772009;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130772010;

    static {
        // Runs when the class is initialized, which the first read of this field triggers. The
        // value sits between anim_dialogx_default_exit and anim_dialogx_ios_top_enter, keeping
        // that run of values unbroken.
        anim_dialogx_ios_enter = 2130771986;
    }
}
