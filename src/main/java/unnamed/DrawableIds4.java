/*
 * Defines a flat table of named int constants and nothing else: there are no methods, no mutable
 * state and no code that runs when the class is used. Every entry is a public static final int
 * initialized from a literal, so the Java compiler copies the value straight into each class that
 * reads it, and a changed value reaches those callers only once they are recompiled too. Values
 * rise strictly from the first entry to the last, which also makes every value distinct, but they
 * do not rise in steps of one everywhere. Within each numbered family, such as the open_lock_
 * series, values follow the string order of the names rather than the numeric order of their
 * suffixes.
 */
package unnamed;

/**
 * Declared final, so no subclass can add or shadow entries; with no constructor written, Java
 * supplies a default one, yet an instance would hold no state, and entries are read through the
 * class name. The 657 constants span 2131230728 to 2131231697, a range of 970 values, so 313
 * values inside that range have no name here and cannot be assumed to exist.
 */
public final class DrawableIds4 {
/**
 * Lowest value in the table. From here to abc_vector_test the values climb by exactly one: 79
 * names on 2131230728 through 2131230806, so within this run an entry's value is the first value
 * plus its position counted from zero.
 */
public static final int abc_ab_share_pack_mtrl_alpha = 2131230728;
public static final int abc_action_bar_item_background_material = 2131230729;
public static final int abc_btn_borderless_material = 2131230730;
public static final int abc_btn_check_material = 2131230731;
public static final int abc_btn_check_material_anim = 2131230732;
/**
 * The _000 and _015 suffixes belong to the names only: these two entries hold 2131230733 and
 * 2131230734, one apart, so a number inside a name says nothing about how far apart the values
 * are.
 */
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
public static final int abc_star_black_48dp = 2131230791;
public static final int abc_star_half_black_48dp = 2131230792;
public static final int abc_switch_thumb_material = 2131230793;
public static final int abc_switch_track_mtrl_alpha = 2131230794;
public static final int abc_tab_indicator_material = 2131230795;
public static final int abc_tab_indicator_mtrl_alpha = 2131230796;
public static final int abc_text_cursor_material = 2131230797;
public static final int abc_text_select_handle_left_mtrl = 2131230798;
public static final int abc_text_select_handle_middle_mtrl = 2131230799;
public static final int abc_text_select_handle_right_mtrl = 2131230800;
public static final int abc_textfield_activated_mtrl_alpha = 2131230801;
public static final int abc_textfield_default_mtrl_alpha = 2131230802;
public static final int abc_textfield_search_activated_mtrl_alpha = 2131230803;
public static final int abc_textfield_search_default_mtrl_alpha = 2131230804;
public static final int abc_textfield_search_material = 2131230805;
/**
 * Closes the run of abc_ entries; the next entry takes 2131230807, the very next value, so the
 * change of prefix leaves no gap and only the names mark where one group ends and the next begins.
 */
public static final int abc_vector_test = 2131230806;
/**
 * The three numbered entries take 2131230807 to 2131230809; the two longer names after them follow
 * because the underscore character sorts after the digits 1 to 3, giving 2131230810 to the
 * bottom_text entry and 2131230811 to the shop entry.
 */
public static final int activity_main_radiobutton1 = 2131230807;
public static final int activity_main_radiobutton2 = 2131230808;
public static final int activity_main_radiobutton3 = 2131230809;
public static final int activity_main_radiobutton_bottom_text = 2131230810;
public static final int activity_main_radiobutton_shop = 2131230811;
public static final int activity_message_dialog_corner = 2131230812;
public static final int activity_myalbum_play_small_selector = 2131230813;
public static final int add_background = 2131230814;
/**
 * After this entry the values jump from 2131230815 to 2131230818, so 2131230816 and 2131230817
 * carry no name in this class; code that walks the values by adding one would reach numbers that
 * nothing here defines.
 */
public static final int add_cateye_awating = 2131230815;
public static final int avd_hide_password = 2131230818;
public static final int avd_show_password = 2131230819;
/**
 * From here the values go 2131230820, 2131230822, 2131230824, 2131230826, two apart each time,
 * before running in ones up to 2131230828; no rule in this class links a name to its spacing, so
 * each value has to be taken from its own declaration.
 */
public static final int background_4e95ff_btn_bottom = 2131230820;
public static final int background_add_white = 2131230822;
public static final int background_b9d5ff_btn_bottom = 2131230824;
public static final int background_clothes_hanger_bule = 2131230826;
public static final int background_clothes_hanger_f2f2f2 = 2131230827;
public static final int background_clothes_hanger_gray = 2131230828;
/**
 * Three values, 2131230829 to 2131230831, are skipped before this entry, and two more, 2131230834
 * and 2131230835, before background_white_10dp.
 */
public static final int background_gradient = 2131230832;
public static final int background_gradient_large_small = 2131230833;
public static final int background_white_10dp = 2131230836;
/**
 * The shortest name in the table; bg and the bg_ entries that follow are separate constants, and a
 * shared prefix gives no way to derive one value from another.
 */
public static final int bg = 2131230837;
public static final int bg_btn_close_account_selector = 2131230838;
/**
 * The dis, nor and pre variants sit on consecutive values, 2131230839 to 2131230841, in name
 * order; the class states no rule that keeps them adjacent, so code choosing among them has to
 * name each constant rather than add an offset.
 */
public static final int bg_btn_dis = 2131230839;
public static final int bg_btn_nor = 2131230840;
public static final int bg_btn_pre = 2131230841;
public static final int bg_button_line_blue = 2131230843;
public static final int bg_circle_black_45 = 2131230846;
public static final int bg_edit_sms = 2131230850;
public static final int bg_folder_item = 2131230851;
public static final int bg_gray_tips = 2131230853;
public static final int bg_image_folder = 2131230854;
public static final int bg_main_status_pop_top = 2131230856;
public static final int bg_spalsh_bottom = 2131230857;
public static final int bg_splash = 2131230858;
public static final int bg_splash_center = 2131230859;
public static final int bg_status_pop = 2131230860;
public static final int bind_background = 2131230862;
public static final int blessing_bag = 2131230864;
public static final int blue_btn_selector = 2131230865;
/**
 * Base name for a family of fifteen numbered entries, _13 through _27. With every suffix two
 * digits long, string order and numeric order agree, so an entry's value is 2131230866 + (n - 12):
 * _13 gives 2131230867 and _27 gives 2131230881.
 */
public static final int bluetooth_lock_close = 2131230866;
public static final int bluetooth_lock_close_13 = 2131230867;
public static final int bluetooth_lock_close_14 = 2131230868;
public static final int bluetooth_lock_close_15 = 2131230869;
public static final int bluetooth_lock_close_16 = 2131230870;
public static final int bluetooth_lock_close_17 = 2131230871;
public static final int bluetooth_lock_close_18 = 2131230872;
public static final int bluetooth_lock_close_19 = 2131230873;
public static final int bluetooth_lock_close_20 = 2131230874;
public static final int bluetooth_lock_close_21 = 2131230875;
public static final int bluetooth_lock_close_22 = 2131230876;
public static final int bluetooth_lock_close_23 = 2131230877;
public static final int bluetooth_lock_close_24 = 2131230878;
public static final int bluetooth_lock_close_25 = 2131230879;
public static final int bluetooth_lock_close_26 = 2131230880;
public static final int bluetooth_lock_close_27 = 2131230881;
/**
 * The four bluetooth_ icon entries continue straight on from the numbered family, 2131230882 to
 * 2131230885, with no gap after _27.
 */
public static final int bluetooth_no_connect_big_icon = 2131230882;
public static final int bluetooth_open_lock_middle_icon = 2131230883;
public static final int bluetooth_open_lock_small_icon = 2131230884;
public static final int bluetooth_open_lock_success_niner_middle_icon = 2131230885;
public static final int bord_707070_adius20 = 2131230886;
public static final int brvah_sample_footer_loading = 2131230887;
public static final int brvah_sample_footer_loading_progress = 2131230888;
/**
 * Values 2131230889 and 2131230894 are skipped around the checkbox group, so the four
 * btn_checkbox_ entries occupy 2131230890 to 2131230893 and the radio group starts at 2131230895.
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
 * Two values, 2131230899 and 2131230900, are skipped before this entry, and 2131230902 and
 * 2131230903 before the next one.
 */
public static final int btn_tab_home_selector2 = 2131230901;
public static final int button_bg_bfbfbf_ = 2131230904;
/**
 * The values jump from 2131230904 to 2131230921 here: sixteen values in between have no name in
 * this class.
 */
public static final int button_next = 2131230921;
/**
 * Another gap of six values, 2131230922 to 2131230927, precedes this entry.
 */
public static final int cateye_radiobutton = 2131230928;
public static final int cateye_radiobutton_right = 2131230929;
public static final int cb_circle_selector = 2131230930;
public static final int cb_mute = 2131230931;
public static final int cb_recording = 2131230932;
public static final int cb_voice = 2131230933;
public static final int chat = 2131230934;
public static final int choose_background = 2131230935;
/**
 * The circle_ entries do not advance in ones: 2131230938 is followed by 2131230940, then
 * 2131230942 and 2131230943, so neighbours in this list are not always neighbours in value.
 */
public static final int circle_1f96f7 = 2131230936;
public static final int circle_1f96f7_15 = 2131230937;
public static final int circle_209afd = 2131230938;
public static final int circle_b5b5b5 = 2131230940;
public static final int circle_d5d5d5 = 2131230942;
public static final int circle_d5d5d5_15 = 2131230943;
public static final int circle_fd4949 = 2131230944;
/**
 * Three skipped values, 2131230945 to 2131230947, separate this entry from circle_fd4949.
 */
public static final int close = 2131230948;
public static final int close_icon = 2131230949;
public static final int clothes_hanger_background_selector = 2131230950;
public static final int clothes_hanger_home_switch_selector = 2131230951;
public static final int clothes_hanger_machine_home_airdry_selector = 2131230952;
public static final int clothes_hanger_machine_home_baking_selector = 2131230953;
/**
 * Five numbered entries on consecutive values; the suffixes are single digits, so name order
 * equals numeric order and the value is 2131230953 + n, for example _3 is 2131230956.
 */
public static final int clothes_hanger_machine_home_big_img_1 = 2131230954;
public static final int clothes_hanger_machine_home_big_img_2 = 2131230955;
public static final int clothes_hanger_machine_home_big_img_3 = 2131230956;
public static final int clothes_hanger_machine_home_big_img_4 = 2131230957;
public static final int clothes_hanger_machine_home_big_img_5 = 2131230958;
public static final int clothes_hanger_machine_home_disinfect_selector = 2131230959;
public static final int clothes_hanger_machine_home_lighting_selector = 2131230960;
public static final int commom_bg_slector = 2131230961;
public static final int common_alert_dialog_bg = 2131230962;
public static final int common_alert_dialog_edit_bg = 2131230963;
/**
 * Nineteen values, 2131230964 to 2131230982, are skipped before this entry, wider than the
 * sixteen-value gap before button_next.
 */
public static final int design_fab_background = 2131230983;
public static final int design_ic_visibility = 2131230984;
public static final int design_ic_visibility_off = 2131230985;
public static final int design_password_eye = 2131230986;
public static final int design_snackbar_background = 2131230987;
/**
 * Single-digit suffixes again, so device_add1 to device_add5 are 2131230987 + n, for example
 * device_add4 is 2131230991, and device_connect_anim takes the next value after device_add5.
 */
public static final int device_add1 = 2131230988;
public static final int device_add2 = 2131230989;
public static final int device_add3 = 2131230990;
public static final int device_add4 = 2131230991;
public static final int device_add5 = 2131230992;
public static final int device_connect_anim = 2131230993;
public static final int device_radio_button_bg = 2131230994;
public static final int device_radio_button_select = 2131230995;
public static final int dialog_bg1 = 2131230996;
public static final int dialog_bj = 2131230997;
public static final int dialog_bj_gray = 2131230998;
public static final int dialog_et_bj = 2131230999;
/**
 * Six dialog_selector_ entries take 2131231000 to 2131231005 in string order, which is why
 * center_select_market sits between center and singleton and top_no comes after top.
 */
public static final int dialog_selector_bottom = 2131231000;
public static final int dialog_selector_center = 2131231001;
public static final int dialog_selector_center_select_market = 2131231002;
public static final int dialog_selector_singleton = 2131231003;
public static final int dialog_selector_top = 2131231004;
public static final int dialog_selector_top_no = 2131231005;
/**
 * One value, 2131231006, is skipped here, and two more, 2131231008 and 2131231009, before
 * edit_choose_background.
 */
public static final int divider_inset = 2131231007;
public static final int edit_choose_background = 2131231010;
public static final int edit_text_line_1f967f = 2131231011;
public static final int edit_text_line_209afd = 2131231012;
public static final int edit_text_line_f0f0f0 = 2131231013;
public static final int edit_text_line_ffdcdcdc = 2131231014;
/**
 * After the four edit_text_line_ entries, 2131231015 and 2131231016 are skipped, so
 * edittext_cursor takes 2131231017.
 */
public static final int edittext_cursor = 2131231017;
public static final int et_bg_conner_6_f4 = 2131231018;
public static final int et_bg_conner_r = 2131231019;
public static final int fingerprint_dialog_error = 2131231020;
public static final int fingerprint_dialog_fp_icon = 2131231021;
public static final int gateway_dialog_bj = 2131231023;
/**
 * The three go_and_buy entries sit on 2131231024 to 2131231026; the plain name sorts first because
 * it is a prefix of the other two.
 */
public static final int go_and_buy = 2131231024;
public static final int go_and_buy_apha = 2131231025;
public static final int go_and_buy_not_clickable = 2131231026;
public static final int gray_small_round = 2131231029;
public static final int green_small_round = 2131231030;
public static final int guide_indicator_select = 2131231031;
public static final int guide_indicator_unselect = 2131231032;
public static final int guide_page_btn_bj = 2131231033;
/**
 * The base name comes first and _1 to _3 follow it on consecutive values, 2131231034 to
 * 2131231037, so here the value is the base value plus n.
 */
public static final int hanger_bluetooth_search = 2131231034;
public static final int hanger_bluetooth_search_1 = 2131231035;
public static final int hanger_bluetooth_search_2 = 2131231036;
public static final int hanger_bluetooth_search_3 = 2131231037;
/**
 * Four motor entries in string order of their suffixes, bottom_up, down, top_down, up, on
 * 2131231038 to 2131231041.
 */
public static final int hanger_motor_bottom_up = 2131231038;
public static final int hanger_motor_down = 2131231039;
public static final int hanger_motor_top_down = 2131231040;
public static final int hanger_motor_up = 2131231041;
public static final int head_circle_bj = 2131231042;
/**
 * The largest jump in the table: from 2131231042 for head_circle_bj straight to 2131231194 here,
 * so the 151 values between them have no name in this class.
 */
public static final int home_rb_cat_eye_drawable = 2131231194;
/**
 * The text_color ending changes nothing in how this entry is declared: it is an int like every
 * other, placed between the two home_rb_ drawable entries in string order at 2131231195.
 */
public static final int home_rb_cat_eye_text_color = 2131231195;
public static final int home_rb_hanger_drawable = 2131231196;
public static final int home_rb_lock_drawable = 2131231197;
public static final int ic_arrow_back = 2131231198;
public static final int ic_clock_black_24dp = 2131231199;
public static final int ic_cover_shade = 2131231200;
public static final int ic_default_image = 2131231201;
public static final int ic_keyboard_black_24dp = 2131231202;
public static final int ic_m3_chip_check = 2131231203;
public static final int ic_m3_chip_checked_circle = 2131231204;
public static final int ic_m3_chip_close = 2131231205;
public static final int ic_mtrl_checked_circle = 2131231206;
public static final int ic_mtrl_chip_checked_black = 2131231207;
public static final int ic_mtrl_chip_checked_circle = 2131231208;
public static final int ic_mtrl_chip_close_circle = 2131231209;
public static final int ic_pause_icon = 2131231210;
public static final int ic_triangle_play_icon = 2131231211;
public static final int ic_vector_check = 2131231212;
public static final int ic_vector_delete = 2131231213;
/**
 * One value, 2131231214, is skipped before this entry, and twenty values, 2131231216 to
 * 2131231235, follow it without a name.
 */
public static final int icon_dms_img_keying = 2131231215;
public static final int is_enter_pair_icon_delete_selector = 2131231236;
/**
 * From this entry to language_selector the values run 2131231238 to 2131231244 without a gap, but
 * the names do not sort that way: the five entries after this one would come after
 * language_selector alphabetically, so across this stretch a name's alphabetical place cannot be
 * used to predict its value.
 */
public static final int kaada_pl_add_lock_input_wifi = 2131231238;
public static final int selsavex_logo_en = 2131231239;
public static final int selsavex_pl_add_lock_by_4_1 = 2131231240;
public static final int selsavex_pl_add_lock_one = 2131231241;
public static final int selsavex_retangle_0066a1_3 = 2131231242;
public static final int selsavex_retangle_ffffff_3 = 2131231243;
public static final int language_selector = 2131231244;
/**
 * 2131231245 is skipped before this entry, and 2131231247 and 2131231248 after it.
 */
public static final int line = 2131231246;
public static final int loading_dialog_black_bg = 2131231249;
public static final int login_background = 2131231250;
public static final int login_btn_bj = 2131231251;
public static final int login_button_shape = 2131231252;
public static final int login_button_shape_check = 2131231253;
public static final int logo = 2131231254;
/**
 * The m3_, material_ and mtrl_ groups follow one another on consecutive values, 2131231255 through
 * 2131231282, with no gaps between the groups.
 */
public static final int m3_appbar_background = 2131231255;
public static final int m3_popupmenu_background_overlay = 2131231256;
public static final int m3_radiobutton_ripple = 2131231257;
public static final int m3_selection_control_ripple = 2131231258;
public static final int m3_tabs_background = 2131231259;
public static final int m3_tabs_line_indicator = 2131231260;
public static final int m3_tabs_rounded_line_indicator = 2131231261;
public static final int m3_tabs_transparent_background = 2131231262;
public static final int material_cursor_drawable = 2131231263;
public static final int material_ic_calendar_black_24dp = 2131231264;
public static final int material_ic_clear_black_24dp = 2131231265;
public static final int material_ic_edit_black_24dp = 2131231266;
public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231267;
public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231268;
public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231269;
public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231270;
public static final int material_ic_menu_arrow_down_black_24dp = 2131231271;
public static final int material_ic_menu_arrow_up_black_24dp = 2131231272;
public static final int mtrl_dialog_background = 2131231273;
public static final int mtrl_dropdown_arrow = 2131231274;
public static final int mtrl_ic_arrow_drop_down = 2131231275;
public static final int mtrl_ic_arrow_drop_up = 2131231276;
public static final int mtrl_ic_cancel = 2131231277;
public static final int mtrl_ic_error = 2131231278;
public static final int mtrl_navigation_bar_item_background = 2131231279;
public static final int mtrl_popupmenu_background = 2131231280;
public static final int mtrl_popupmenu_background_overlay = 2131231281;
public static final int mtrl_tabs_default_indicator = 2131231282;
public static final int my_message_delete_bj = 2131231283;
public static final int myablum_icon_delete_selector = 2131231284;
public static final int mz_push_notification_small_icon = 2131231285;
public static final int navigation_empty_icon = 2131231286;
/**
 * Eleven notification_ entries and notify_panel_notification_icon_bg run on consecutive values,
 * 2131231287 to 2131231298; bg_low and its _normal and _pressed forms come before bg_normal
 * because low sorts before normal.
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
public static final int official_bj = 2131231299;
/**
 * Base name followed by 78 numbered entries, _1 to _78, on 2131231300 to 2131231378. Values are
 * assigned in string order of the names, so _1 is 2131231301, _10 is 2131231302 and _2 only comes
 * at 2131231312. Adding n to the base therefore does not give entry n: open_lock_big + 2 is
 * open_lock_big_10, not _2.
 */
public static final int open_lock_big = 2131231300;
public static final int open_lock_big_1 = 2131231301;
public static final int open_lock_big_10 = 2131231302;
public static final int open_lock_big_11 = 2131231303;
public static final int open_lock_big_12 = 2131231304;
public static final int open_lock_big_13 = 2131231305;
public static final int open_lock_big_14 = 2131231306;
public static final int open_lock_big_15 = 2131231307;
public static final int open_lock_big_16 = 2131231308;
public static final int open_lock_big_17 = 2131231309;
public static final int open_lock_big_18 = 2131231310;
public static final int open_lock_big_19 = 2131231311;
/**
 * _2 lands at 2131231312, straight after _19 at 2131231311, because as text 19 sorts before 2; the
 * same happens for _3 after _29, _4 after _39 and so on up to _7 after _69.
 */
public static final int open_lock_big_2 = 2131231312;
public static final int open_lock_big_20 = 2131231313;
public static final int open_lock_big_21 = 2131231314;
public static final int open_lock_big_22 = 2131231315;
public static final int open_lock_big_23 = 2131231316;
public static final int open_lock_big_24 = 2131231317;
public static final int open_lock_big_25 = 2131231318;
public static final int open_lock_big_26 = 2131231319;
public static final int open_lock_big_27 = 2131231320;
public static final int open_lock_big_28 = 2131231321;
public static final int open_lock_big_29 = 2131231322;
public static final int open_lock_big_3 = 2131231323;
public static final int open_lock_big_30 = 2131231324;
public static final int open_lock_big_31 = 2131231325;
public static final int open_lock_big_32 = 2131231326;
public static final int open_lock_big_33 = 2131231327;
public static final int open_lock_big_34 = 2131231328;
public static final int open_lock_big_35 = 2131231329;
public static final int open_lock_big_36 = 2131231330;
public static final int open_lock_big_37 = 2131231331;
public static final int open_lock_big_38 = 2131231332;
public static final int open_lock_big_39 = 2131231333;
public static final int open_lock_big_4 = 2131231334;
public static final int open_lock_big_40 = 2131231335;
public static final int open_lock_big_41 = 2131231336;
public static final int open_lock_big_42 = 2131231337;
public static final int open_lock_big_43 = 2131231338;
public static final int open_lock_big_44 = 2131231339;
public static final int open_lock_big_45 = 2131231340;
public static final int open_lock_big_46 = 2131231341;
public static final int open_lock_big_47 = 2131231342;
public static final int open_lock_big_48 = 2131231343;
public static final int open_lock_big_49 = 2131231344;
public static final int open_lock_big_5 = 2131231345;
public static final int open_lock_big_50 = 2131231346;
public static final int open_lock_big_51 = 2131231347;
public static final int open_lock_big_52 = 2131231348;
public static final int open_lock_big_53 = 2131231349;
public static final int open_lock_big_54 = 2131231350;
public static final int open_lock_big_55 = 2131231351;
public static final int open_lock_big_56 = 2131231352;
public static final int open_lock_big_57 = 2131231353;
public static final int open_lock_big_58 = 2131231354;
public static final int open_lock_big_59 = 2131231355;
public static final int open_lock_big_6 = 2131231356;
public static final int open_lock_big_60 = 2131231357;
public static final int open_lock_big_61 = 2131231358;
public static final int open_lock_big_62 = 2131231359;
public static final int open_lock_big_63 = 2131231360;
public static final int open_lock_big_64 = 2131231361;
public static final int open_lock_big_65 = 2131231362;
public static final int open_lock_big_66 = 2131231363;
public static final int open_lock_big_67 = 2131231364;
public static final int open_lock_big_68 = 2131231365;
public static final int open_lock_big_69 = 2131231366;
public static final int open_lock_big_7 = 2131231367;
public static final int open_lock_big_70 = 2131231368;
public static final int open_lock_big_71 = 2131231369;
public static final int open_lock_big_72 = 2131231370;
public static final int open_lock_big_73 = 2131231371;
public static final int open_lock_big_74 = 2131231372;
public static final int open_lock_big_75 = 2131231373;
public static final int open_lock_big_76 = 2131231374;
public static final int open_lock_big_77 = 2131231375;
public static final int open_lock_big_78 = 2131231376;
/**
 * _8 follows _78 and _9 follows _8, because no suffix from 79 upward exists to sort between them;
 * so although 78 is the highest suffix, open_lock_big_9 holds the family's top value, 2131231378.
 */
public static final int open_lock_big_8 = 2131231377;
public static final int open_lock_big_9 = 2131231378;
/**
 * Same layout as open_lock_big, shifted: the base sits at 2131231379, one past open_lock_big_9,
 * and its 78 numbered entries follow in the same string order, so each middle entry equals the big
 * entry with the same suffix plus 79; _45 is 2131231419 while open_lock_big_45 is 2131231340.
 */
public static final int open_lock_middle = 2131231379;
public static final int open_lock_middle_1 = 2131231380;
public static final int open_lock_middle_10 = 2131231381;
public static final int open_lock_middle_11 = 2131231382;
public static final int open_lock_middle_12 = 2131231383;
public static final int open_lock_middle_13 = 2131231384;
public static final int open_lock_middle_14 = 2131231385;
public static final int open_lock_middle_15 = 2131231386;
public static final int open_lock_middle_16 = 2131231387;
public static final int open_lock_middle_17 = 2131231388;
public static final int open_lock_middle_18 = 2131231389;
public static final int open_lock_middle_19 = 2131231390;
public static final int open_lock_middle_2 = 2131231391;
public static final int open_lock_middle_20 = 2131231392;
public static final int open_lock_middle_21 = 2131231393;
public static final int open_lock_middle_22 = 2131231394;
public static final int open_lock_middle_23 = 2131231395;
public static final int open_lock_middle_24 = 2131231396;
public static final int open_lock_middle_25 = 2131231397;
public static final int open_lock_middle_26 = 2131231398;
public static final int open_lock_middle_27 = 2131231399;
public static final int open_lock_middle_28 = 2131231400;
public static final int open_lock_middle_29 = 2131231401;
public static final int open_lock_middle_3 = 2131231402;
public static final int open_lock_middle_30 = 2131231403;
public static final int open_lock_middle_31 = 2131231404;
public static final int open_lock_middle_32 = 2131231405;
public static final int open_lock_middle_33 = 2131231406;
public static final int open_lock_middle_34 = 2131231407;
public static final int open_lock_middle_35 = 2131231408;
public static final int open_lock_middle_36 = 2131231409;
public static final int open_lock_middle_37 = 2131231410;
public static final int open_lock_middle_38 = 2131231411;
public static final int open_lock_middle_39 = 2131231412;
public static final int open_lock_middle_4 = 2131231413;
public static final int open_lock_middle_40 = 2131231414;
public static final int open_lock_middle_41 = 2131231415;
public static final int open_lock_middle_42 = 2131231416;
public static final int open_lock_middle_43 = 2131231417;
public static final int open_lock_middle_44 = 2131231418;
public static final int open_lock_middle_45 = 2131231419;
/**
 * Tracing the string order: _1 is position 1, _10 to _19 are 2 to 11, _2 is 12, _20 to _29 are 13
 * to 22, _3 is 23, _30 to _39 are 24 to 33, _4 is 34 and _40 to _49 are 35 to 44, so _45 is
 * position 40 and its value is 2131231379 + 40 = 2131231419.
 */
public static final int open_lock_middle_46 = 2131231420;
public static final int open_lock_middle_47 = 2131231421;
public static final int open_lock_middle_48 = 2131231422;
public static final int open_lock_middle_49 = 2131231423;
public static final int open_lock_middle_5 = 2131231424;
public static final int open_lock_middle_50 = 2131231425;
public static final int open_lock_middle_51 = 2131231426;
public static final int open_lock_middle_52 = 2131231427;
public static final int open_lock_middle_53 = 2131231428;
public static final int open_lock_middle_54 = 2131231429;
public static final int open_lock_middle_55 = 2131231430;
public static final int open_lock_middle_56 = 2131231431;
public static final int open_lock_middle_57 = 2131231432;
public static final int open_lock_middle_58 = 2131231433;
public static final int open_lock_middle_59 = 2131231434;
public static final int open_lock_middle_6 = 2131231435;
public static final int open_lock_middle_60 = 2131231436;
public static final int open_lock_middle_61 = 2131231437;
public static final int open_lock_middle_62 = 2131231438;
public static final int open_lock_middle_63 = 2131231439;
public static final int open_lock_middle_64 = 2131231440;
public static final int open_lock_middle_65 = 2131231441;
public static final int open_lock_middle_66 = 2131231442;
public static final int open_lock_middle_67 = 2131231443;
public static final int open_lock_middle_68 = 2131231444;
public static final int open_lock_middle_69 = 2131231445;
public static final int open_lock_middle_7 = 2131231446;
public static final int open_lock_middle_70 = 2131231447;
public static final int open_lock_middle_71 = 2131231448;
public static final int open_lock_middle_72 = 2131231449;
public static final int open_lock_middle_73 = 2131231450;
public static final int open_lock_middle_74 = 2131231451;
public static final int open_lock_middle_75 = 2131231452;
public static final int open_lock_middle_76 = 2131231453;
public static final int open_lock_middle_77 = 2131231454;
public static final int open_lock_middle_78 = 2131231455;
public static final int open_lock_middle_8 = 2131231456;
public static final int open_lock_middle_9 = 2131231457;
/**
 * The small family repeats the same layout once more, its base 79 values after the middle base, so
 * an entry here equals the middle entry with the same suffix plus 79, or the big entry plus 158;
 * for _45 that is 2131231419 + 79 = 2131231498.
 */
public static final int open_lock_small = 2131231458;
public static final int open_lock_small_1 = 2131231459;
public static final int open_lock_small_10 = 2131231460;
public static final int open_lock_small_11 = 2131231461;
public static final int open_lock_small_12 = 2131231462;
public static final int open_lock_small_13 = 2131231463;
public static final int open_lock_small_14 = 2131231464;
public static final int open_lock_small_15 = 2131231465;
public static final int open_lock_small_16 = 2131231466;
public static final int open_lock_small_17 = 2131231467;
public static final int open_lock_small_18 = 2131231468;
public static final int open_lock_small_19 = 2131231469;
public static final int open_lock_small_2 = 2131231470;
public static final int open_lock_small_20 = 2131231471;
public static final int open_lock_small_21 = 2131231472;
public static final int open_lock_small_22 = 2131231473;
public static final int open_lock_small_23 = 2131231474;
public static final int open_lock_small_24 = 2131231475;
public static final int open_lock_small_25 = 2131231476;
public static final int open_lock_small_26 = 2131231477;
public static final int open_lock_small_27 = 2131231478;
public static final int open_lock_small_28 = 2131231479;
public static final int open_lock_small_29 = 2131231480;
public static final int open_lock_small_3 = 2131231481;
public static final int open_lock_small_30 = 2131231482;
public static final int open_lock_small_31 = 2131231483;
public static final int open_lock_small_32 = 2131231484;
public static final int open_lock_small_33 = 2131231485;
public static final int open_lock_small_34 = 2131231486;
public static final int open_lock_small_35 = 2131231487;
public static final int open_lock_small_36 = 2131231488;
public static final int open_lock_small_37 = 2131231489;
public static final int open_lock_small_38 = 2131231490;
public static final int open_lock_small_39 = 2131231491;
public static final int open_lock_small_4 = 2131231492;
public static final int open_lock_small_40 = 2131231493;
public static final int open_lock_small_41 = 2131231494;
public static final int open_lock_small_42 = 2131231495;
public static final int open_lock_small_43 = 2131231496;
public static final int open_lock_small_44 = 2131231497;
public static final int open_lock_small_45 = 2131231498;
public static final int open_lock_small_46 = 2131231499;
public static final int open_lock_small_47 = 2131231500;
public static final int open_lock_small_48 = 2131231501;
public static final int open_lock_small_49 = 2131231502;
public static final int open_lock_small_5 = 2131231503;
public static final int open_lock_small_50 = 2131231504;
public static final int open_lock_small_51 = 2131231505;
public static final int open_lock_small_52 = 2131231506;
public static final int open_lock_small_53 = 2131231507;
public static final int open_lock_small_54 = 2131231508;
public static final int open_lock_small_55 = 2131231509;
public static final int open_lock_small_56 = 2131231510;
public static final int open_lock_small_57 = 2131231511;
public static final int open_lock_small_58 = 2131231512;
public static final int open_lock_small_59 = 2131231513;
public static final int open_lock_small_6 = 2131231514;
public static final int open_lock_small_60 = 2131231515;
public static final int open_lock_small_61 = 2131231516;
public static final int open_lock_small_62 = 2131231517;
public static final int open_lock_small_63 = 2131231518;
public static final int open_lock_small_64 = 2131231519;
public static final int open_lock_small_65 = 2131231520;
public static final int open_lock_small_66 = 2131231521;
public static final int open_lock_small_67 = 2131231522;
public static final int open_lock_small_68 = 2131231523;
public static final int open_lock_small_69 = 2131231524;
public static final int open_lock_small_7 = 2131231525;
public static final int open_lock_small_70 = 2131231526;
public static final int open_lock_small_71 = 2131231527;
public static final int open_lock_small_72 = 2131231528;
public static final int open_lock_small_73 = 2131231529;
public static final int open_lock_small_74 = 2131231530;
public static final int open_lock_small_75 = 2131231531;
public static final int open_lock_small_76 = 2131231532;
public static final int open_lock_small_77 = 2131231533;
public static final int open_lock_small_78 = 2131231534;
public static final int open_lock_small_8 = 2131231535;
/**
 * The last open_lock_small entry, 2131231536, also ends the three families: together they fill 237
 * consecutive values, 2131231300 to 2131231536, three blocks of 79 without a single gap.
 */
public static final int open_lock_small_9 = 2131231536;
/**
 * oval1 continues directly at 2131231537; two values, 2131231538 and 2131231539, are then skipped
 * before the next entry.
 */
public static final int oval1 = 2131231537;
public static final int philips_big_back = 2131231540;
public static final int philips_dms_icon_support = 2131231541;
public static final int philips_dms_img_doesnotsupport = 2131231542;
/**
 * The nine pl_ entries occupy 2131231543 to 2131231551 in string order, so the close_lock entries
 * all come before the open_lock ones and little_circular_spot_bg sits between them.
 */
public static final int pl_close_lock_bg = 2131231543;
public static final int pl_close_lock_click = 2131231544;
public static final int pl_close_lock_unclick = 2131231545;
public static final int pl_little_circular_spot_bg = 2131231546;
public static final int pl_open_lock_bg = 2131231547;
public static final int pl_open_lock_click = 2131231548;
public static final int pl_open_lock_unclik = 2131231549;
public static final int pl_text_blue_textview_bg = 2131231550;
public static final int pl_text_grey_edittext_bg = 2131231551;
public static final int plagback_selector = 2131231552;
public static final int play_icon_state = 2131231553;
public static final int pre_button_shape = 2131231554;
/**
 * The push entries take 2131231555 to 2131231557, and 2131231558 is skipped before radar_scan_img.
 */
public static final int push = 2131231555;
public static final int push_pure_close = 2131231556;
public static final int push_small = 2131231557;
public static final int radar_scan_img = 2131231559;
/**
 * The four real_time_video_ entries end at 2131231563, after which 35 values, 2131231564 to
 * 2131231598, carry no name before red_big_round.
 */
public static final int real_time_video_calling_selector = 2131231560;
public static final int real_time_video_mute_selector = 2131231561;
public static final int real_time_video_pwd_selector = 2131231562;
public static final int real_time_video_record_selector = 2131231563;
public static final int red_big_round = 2131231599;
public static final int register_button_shape = 2131231600;
public static final int register_get_verification_shape = 2131231601;
public static final int remind_background = 2131231602;
/**
 * The ten retangle_ entries run 2131231603 to 2131231612, and their trailing numbers are compared
 * as text, not as numbers: retangle_fff_4 at 2131231609 comes after retangle_fff_22 at 2131231608,
 * and the _4_bl_br and _4_tl_tr forms follow it.
 */
public static final int retangle_15acf9_10 = 2131231603;
public static final int retangle_1f96f7_15 = 2131231604;
public static final int retangle_1f96f7_22 = 2131231605;
public static final int retangle_ff3b30_22 = 2131231606;
public static final int retangle_fff_15 = 2131231607;
public static final int retangle_fff_22 = 2131231608;
public static final int retangle_fff_4 = 2131231609;
public static final int retangle_fff_4_bl_br = 2131231610;
public static final int retangle_fff_4_tl_tr = 2131231611;
public static final int retangle_stroke_1f96f7_10 = 2131231612;
public static final int right_line = 2131231613;
public static final int roundconner_13_white = 2131231615;
/**
 * Four values, 2131231616 to 2131231619, are skipped before this entry; 2131231614 was already
 * skipped before roundconner_13_white.
 */
public static final int scrubber = 2131231620;
public static final int scrubber_focus = 2131231621;
public static final int scrubber_selector = 2131231622;
public static final int seekbarbackground = 2131231623;
public static final int select_name = 2131231624;
/**
 * The five selector_ entries from selector_back_press to selector_red are consecutive, 2131231625
 * to 2131231629, and four unnamed values, 2131231630 to 2131231633, separate them from
 * selector_top_ok.
 */
public static final int selector_back_press = 2131231625;
public static final int selector_grid_camera_bg = 2131231626;
public static final int selector_item_checked = 2131231627;
public static final int selector_pickerview_btn = 2131231628;
public static final int selector_red = 2131231629;
public static final int selector_top_ok = 2131231634;
/**
 * The shape_ group starts here, and 2131231636 is skipped before shape_choose_country; from there
 * the group runs in ones to 2131231648.
 */
public static final int shape_bg_loading = 2131231635;
public static final int shape_choose_country = 2131231637;
/**
 * shape_corner_up1 sorts ahead of the up_ forms because the digit 1 comes before the underscore in
 * character order, and each check form precedes its no_check partner.
 */
public static final int shape_corner_up1 = 2131231638;
public static final int shape_corner_up_left_check = 2131231639;
public static final int shape_corner_up_left_no_check = 2131231640;
public static final int shape_corner_up_right_check = 2131231641;
public static final int shape_corner_up_right_no_check = 2131231642;
public static final int shape_f2f2f2_5 = 2131231643;
public static final int shape_f7f7f7_13 = 2131231644;
public static final int shape_fffff_13 = 2131231645;
public static final int shape_line = 2131231646;
public static final int shape_radius_grey_8 = 2131231647;
public static final int shape_red_comment_bg_notification = 2131231648;
/**
 * 2131231649 is skipped before this entry, and 2131231656 before temporary_password_background.
 */
public static final int splash = 2131231650;
public static final int spot_bg = 2131231651;
public static final int stat_sys_third_app_notify = 2131231652;
public static final int swipch_link_corner = 2131231653;
public static final int swipcher_one = 2131231654;
public static final int swipcher_two = 2131231655;
public static final int temporary_password_background = 2131231657;
public static final int test_custom_background = 2131231658;
public static final int test_level_drawable = 2131231659;
public static final int tooltip_frame_dark = 2131231660;
public static final int tooltip_frame_light = 2131231661;
public static final int unselect_name = 2131231662;
public static final int upsdk_btn_emphasis_normal_layer = 2131231663;
public static final int upsdk_cancel_normal = 2131231664;
public static final int upsdk_cancel_pressed = 2131231665;
/**
 * The four user_feedback_type_ entries take 2131231666 to 2131231669; the checked, selector and
 * uncheck forms sort by spelling, and the text_slector entry follows them.
 */
public static final int user_feedback_type_bj_checked = 2131231666;
public static final int user_feedback_type_bj_selector = 2131231667;
public static final int user_feedback_type_bj_uncheck = 2131231668;
public static final int user_feedback_type_text_slector = 2131231669;
public static final int utils_toast_bg = 2131231670;
public static final int vein_album_video_progressbar_play = 2131231671;
public static final int vein_album_video_progressbar_suspend = 2131231672;
public static final int vein_full_screen = 2131231673;
public static final int vein_seekbar_background = 2131231674;
/**
 * Seven values, 2131231675 to 2131231681, have no name between vein_seekbar_background and this
 * entry.
 */
public static final int voice_seekbar_background = 2131231682;
public static final int wandering_alarm_selector = 2131231683;
public static final int wandering_judge_time_selector = 2131231684;
public static final int washington = 2131231685;
/**
 * The six wifi_lock_add_ entries run 2131231686 to 2131231691 with no gaps, and the two
 * scan_failed entries and the help selector continue straight on to 2131231694.
 */
public static final int wifi_lock_add_41_anim = 2131231686;
public static final int wifi_lock_add_already_anim = 2131231687;
public static final int wifi_lock_add_face_pwd = 2131231688;
public static final int wifi_lock_add_face_pwd_ing = 2131231689;
public static final int wifi_lock_add_init_admin_password_anim = 2131231690;
public static final int wifi_lock_add_wake_anim = 2131231691;
public static final int wifi_lock_scan_failed_circle = 2131231692;
public static final int wifi_lock_scan_failed_circle_blue = 2131231693;
public static final int wifi_video_lock_help_selector = 2131231694;
public static final int zxl_flashlight_off = 2131231695;
public static final int zxl_flashlight_on = 2131231696;
/**
 * Highest value in the table, 2131231697; every entry above it is smaller, so an entry added after
 * this one would need a larger value to keep the table's rising order.
 */
public static final int zxl_flashlight_selector = 2131231697;
}
