/*
 * Holds named int constants and no methods, grouped by name prefix. Most fields are compile-time
 * constants initialised where they are declared. Eight button_dialogx_ios_ fields are blank finals
 * that the static block assigns. The two kinds behave differently for callers: javac copies a
 * constant's value into the code that reads it, while reading one of the eight is an active use
 * that loads and initialises this class first.
 */
package unnamed;

/**
 * Final, so no subclass can add or hide constants. Every field is static and final, and nothing
 * here changes a value once it is set.
 */
public final class DrawableResources2 {
    /**
     * The abc_ group runs from 2131230728 to 2131230806 in declaration order, and each value is
     * one more than the one before except where values are skipped. For example,
     * abc_spinner_textfield_background_material is 2131230790 and the next,
     * abc_switch_thumb_material, is 2131230793, and abc_text_cursor_material at 2131230797 is
     * followed by 2131230801. Code must use the names; it must never derive one constant by adding
     * an offset to another.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230728;
    public static final int abc_action_bar_item_background_material = 2131230729;
    public static final int abc_btn_borderless_material = 2131230730;
    public static final int abc_btn_check_material = 2131230731;
    public static final int abc_btn_check_material_anim = 2131230732;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230733;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230734;
    public static final int abc_btn_colored_material = 2131230735;
    public static final int abc_btn_default_mtrl_shape = 2131230736;
    public static final int abc_btn_radio_material = 2131230737;
    public static final int abc_btn_radio_material_anim = 2131230738;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230739;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230740;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230741;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230742;
    public static final int abc_cab_background_internal_bg = 2131230743;
    public static final int abc_cab_background_top_material = 2131230744;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230745;
    public static final int abc_control_background_material = 2131230746;
    public static final int abc_dialog_material_background = 2131230747;
    public static final int abc_edit_text_material = 2131230748;
    public static final int abc_ic_ab_back_material = 2131230749;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230750;
    public static final int abc_ic_clear_material = 2131230751;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230752;
    public static final int abc_ic_go_search_api_material = 2131230753;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230754;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230755;
    public static final int abc_ic_menu_overflow_material = 2131230756;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230757;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230758;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230759;
    public static final int abc_ic_search_api_material = 2131230760;
    public static final int abc_ic_voice_search_api_material = 2131230761;
    public static final int abc_item_background_holo_dark = 2131230762;
    public static final int abc_item_background_holo_light = 2131230763;
    public static final int abc_list_divider_material = 2131230764;
    public static final int abc_list_divider_mtrl_alpha = 2131230765;
    public static final int abc_list_focused_holo = 2131230766;
    public static final int abc_list_longpressed_holo = 2131230767;
    public static final int abc_list_pressed_holo_dark = 2131230768;
    public static final int abc_list_pressed_holo_light = 2131230769;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230770;
    public static final int abc_list_selector_background_transition_holo_light = 2131230771;
    public static final int abc_list_selector_disabled_holo_dark = 2131230772;
    public static final int abc_list_selector_disabled_holo_light = 2131230773;
    public static final int abc_list_selector_holo_dark = 2131230774;
    public static final int abc_list_selector_holo_light = 2131230775;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230776;
    public static final int abc_popup_background_mtrl_mult = 2131230777;
    public static final int abc_ratingbar_indicator_material = 2131230778;
    public static final int abc_ratingbar_material = 2131230779;
    public static final int abc_ratingbar_small_material = 2131230780;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230781;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230782;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230783;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230784;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230785;
    public static final int abc_seekbar_thumb_material = 2131230786;
    public static final int abc_seekbar_tick_mark_material = 2131230787;
    public static final int abc_seekbar_track_material = 2131230788;
    public static final int abc_spinner_mtrl_am_alpha = 2131230789;
    public static final int abc_spinner_textfield_background_material = 2131230790;
    public static final int abc_switch_thumb_material = 2131230793;
    public static final int abc_switch_track_mtrl_alpha = 2131230794;
    public static final int abc_tab_indicator_material = 2131230795;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230796;
    public static final int abc_text_cursor_material = 2131230797;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230801;
    public static final int abc_textfield_default_mtrl_alpha = 2131230802;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230803;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230804;
    public static final int abc_textfield_search_material = 2131230805;
    public static final int abc_vector_test = 2131230806;
    /**
     * The btn_ values start at 2131230890, well past the end of the abc_ group. Within the group,
     * 2131230894 is skipped between btn_checkbox_unchecked_to_checked_mtrl_animation and
     * btn_radio_off_mtrl, so these eight names do not form one unbroken range either.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230890;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230891;
    public static final int btn_checkbox_unchecked_mtrl = 2131230892;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230893;
    public static final int btn_radio_off_mtrl = 2131230895;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230896;
    public static final int btn_radio_on_mtrl = 2131230897;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230898;
    /**
     * Blank final: the declaration gives no value, so this is not a compile-time constant and
     * cannot be a case label in a switch. The static block below must assign it exactly once, or
     * the class does not compile.
     */
    public static final int button_dialogx_ios_bottom_light;
    public static final int button_dialogx_ios_bottom_night;
    public static final int button_dialogx_ios_center_light;
    public static final int button_dialogx_ios_center_night;
    /**
     * Initialised constants alternate with blank finals in this group. Counting the static block,
     * button_dialogx_ios_ values run without gaps from 2131230905 to 2131230918. For example,
     * circle (2131230909) and circle_night (2131230910) sit between center_night (2131230908) and
     * left_light (2131230911).
     */
    public static final int button_dialogx_ios_circle = 2131230909;
    public static final int button_dialogx_ios_circle_night = 2131230910;
    /**
     * Like the bottom and center pairs, this left pair gets its values in the static block,
     * 2131230911 and 2131230912.
     */
    public static final int button_dialogx_ios_left_light;
    public static final int button_dialogx_ios_left_night;
    /**
     * The unsuffixed light and night pair sits between the left and right pairs, at 2131230913 and
     * 2131230914.
     */
    public static final int button_dialogx_ios_light = 2131230913;
    public static final int button_dialogx_ios_night = 2131230914;
    /**
     * The right pair is assigned in the static block as 2131230915 and 2131230916, just before
     * top_light at 2131230917.
     */
    public static final int button_dialogx_ios_right_light;
    public static final int button_dialogx_ios_right_night;
    public static final int button_dialogx_ios_top_light = 2131230917;
    public static final int button_dialogx_ios_top_night = 2131230918;
    /**
     * The material pair follows straight after top_night, at 2131230919 and 2131230920. These are
     * the last button_dialogx_ values.
     */
    public static final int button_dialogx_material_light = 2131230919;
    public static final int button_dialogx_material_night = 2131230920;
    /**
     * A lone light and dark pair, far from both neighbouring groups. Unlike most pairs here it
     * uses the suffix dark rather than night, so name-based pairing must allow for both.
     */
    public static final int editbox_dialogx_ios_dark = 2131231015;
    public static final int editbox_dialogx_ios_light = 2131231016;
    /**
     * The twelve notification values run without gaps from 2131231287 to 2131231298, in the same
     * order as their names.
     */
    public static final int notification_action_background = 2131231287;
    public static final int notification_bg = 2131231288;
    public static final int notification_bg_low = 2131231289;
    public static final int notification_bg_low_normal = 2131231290;
    public static final int notification_bg_low_pressed = 2131231291;
    public static final int notification_bg_normal = 2131231292;
    public static final int notification_bg_normal_pressed = 2131231293;
    public static final int notification_icon_background = 2131231294;
    public static final int notification_template_icon_bg = 2131231295;
    public static final int notification_template_icon_low_bg = 2131231296;
    public static final int notification_tile_bg = 2131231297;
    public static final int notify_panel_notification_icon_bg = 2131231298;
    /**
     * The 35 rect_dialogx_ values run without gaps from 2131231564 to 2131231598. Most come in
     * pairs where a name and its night variant differ by one, but the poptip_bkg and
     * popnotification_bkg names in the ios set are not paired the same way.
     */
    public static final int rect_dialogx_ios_bottom_light = 2131231564;
    public static final int rect_dialogx_ios_bottom_night = 2131231565;
    public static final int rect_dialogx_ios_circle_light = 2131231566;
    public static final int rect_dialogx_ios_circle_light_press = 2131231567;
    public static final int rect_dialogx_ios_circle_night = 2131231568;
    public static final int rect_dialogx_ios_circle_night_press = 2131231569;
    public static final int rect_dialogx_ios_left_light = 2131231570;
    public static final int rect_dialogx_ios_left_night = 2131231571;
    public static final int rect_dialogx_ios_light = 2131231572;
    public static final int rect_dialogx_ios_menu_split_divider = 2131231573;
    public static final int rect_dialogx_ios_menu_split_divider_night = 2131231574;
    public static final int rect_dialogx_ios_night = 2131231575;
    public static final int rect_dialogx_ios_popnotification_bkg = 2131231576;
    public static final int rect_dialogx_ios_poptip_bkg = 2131231577;
    public static final int rect_dialogx_ios_poptip_bkg_night = 2131231578;
    public static final int rect_dialogx_ios_right_light = 2131231579;
    public static final int rect_dialogx_ios_right_night = 2131231580;
    public static final int rect_dialogx_ios_top_light = 2131231581;
    public static final int rect_dialogx_ios_top_night = 2131231582;
    public static final int rect_dialogx_low_api_material_button_press = 2131231583;
    public static final int rect_dialogx_low_api_material_button_press_night = 2131231584;
    public static final int rect_dialogx_material_bkg_light = 2131231585;
    public static final int rect_dialogx_material_bkg_night = 2131231586;
    public static final int rect_dialogx_material_bottom_bkg_light = 2131231587;
    public static final int rect_dialogx_material_bottom_bkg_night = 2131231588;
    public static final int rect_dialogx_material_button_light_forword = 2131231589;
    public static final int rect_dialogx_material_button_night_forword = 2131231590;
    public static final int rect_dialogx_material_dialogtap = 2131231591;
    public static final int rect_dialogx_material_dialogtap_night = 2131231592;
    public static final int rect_dialogx_material_menu_split_divider = 2131231593;
    public static final int rect_dialogx_material_menu_split_divider_night = 2131231594;
    public static final int rect_dialogx_material_popnotification_bkg = 2131231595;
    public static final int rect_dialogx_material_popnotification_bkg_night = 2131231596;
    public static final int rect_dialogx_material_poptip_bkg = 2131231597;
    public static final int rect_dialogx_material_poptip_bkg_night = 2131231598;
    /**
     * Two closing pairs: the scrollbar values at 2131231618 and 2131231619, and the tooltip frames
     * at 2131231660 and 2131231661.
     */
    public static final int scrollbar_dialogx_vertical = 2131231618;
    public static final int scrollbar_dialogx_vertical_dark = 2131231619;
    public static final int tooltip_frame_dark = 2131231660;
    public static final int tooltip_frame_light = 2131231661;

    static {
        // This static block runs once, when the class is initialised on its first active use, such
        // as reading any of these eight fields. Reading the constant fields above does not trigger
        // it, because their values are already copied into the reading code. Each assignment fills
        // one gap in the button_dialogx_ios_ run.
        button_dialogx_ios_bottom_light = 2131230905;
        button_dialogx_ios_bottom_night = 2131230906;
        button_dialogx_ios_center_light = 2131230907;
        button_dialogx_ios_center_night = 2131230908;
        button_dialogx_ios_left_light = 2131230911;
        button_dialogx_ios_left_night = 2131230912;
        button_dialogx_ios_right_light = 2131230915;
        button_dialogx_ios_right_night = 2131230916;
    }
}
