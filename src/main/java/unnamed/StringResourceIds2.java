/*
 * Holds only public static final int fields with literal initializers and no methods, so callers
 * read the fields directly. Each field is a compile-time constant: Java copies its value into
 * every class that references it, so a changed value reaches other classes only when they are
 * recompiled, and any field can serve as a switch case label. Values rise strictly down the list,
 * from 2131820554 to 2131826528, so no two fields share a value, and none falls inside the
 * 2131558866 to 2131558947 span of DialogxDrawableIds.
 */
package unnamed;

public final class StringResourceIds2 {
    /**
     * The 27 abc_ fields take every value from 2131820554 to 2131820580 in turn, one apart, so no
     * unused value lies between any two of them and a new field could not be slotted in without
     * reusing one.
     */
    public static final int abc_action_bar_home_description = 2131820554;
    public static final int abc_action_bar_up_description = 2131820555;
    public static final int abc_action_menu_overflow_description = 2131820556;
    public static final int abc_action_mode_done = 2131820557;
    public static final int abc_activity_chooser_view_see_all = 2131820558;
    public static final int abc_activitychooserview_choose_application = 2131820559;
    public static final int abc_capital_off = 2131820560;
    public static final int abc_capital_on = 2131820561;
    public static final int abc_menu_alt_shortcut_label = 2131820562;
    public static final int abc_menu_ctrl_shortcut_label = 2131820563;
    public static final int abc_menu_delete_shortcut_label = 2131820564;
    public static final int abc_menu_enter_shortcut_label = 2131820565;
    public static final int abc_menu_function_shortcut_label = 2131820566;
    public static final int abc_menu_meta_shortcut_label = 2131820567;
    public static final int abc_menu_shift_shortcut_label = 2131820568;
    public static final int abc_menu_space_shortcut_label = 2131820569;
    public static final int abc_menu_sym_shortcut_label = 2131820570;
    public static final int abc_prepend_shortcut_label = 2131820571;
    public static final int abc_search_hint = 2131820572;
    public static final int abc_searchview_description_clear = 2131820573;
    public static final int abc_searchview_description_query = 2131820574;
    public static final int abc_searchview_description_search = 2131820575;
    public static final int abc_searchview_description_submit = 2131820576;
    public static final int abc_searchview_description_voice = 2131820577;
    public static final int abc_shareactionprovider_share_with = 2131820578;
    public static final int abc_shareactionprovider_share_with_application = 2131820579;
    public static final int abc_toolbar_collapse_description = 2131820580;
    /**
     * Past the abc_ block the values jump by 69, from 2131820580 to 2131820649; from here on
     * neighbours are usually separated by gaps of varying size, though pairs such as these two
     * still sit one apart.
     */
    public static final int account_or_password_empty = 2131820649;
    public static final int account_or_password_error = 2131820650;
    public static final int add_device_fail = 2131820780;
    /**
     * androidx_startup follows add_device_fail by 324, from 2131820780 to 2131821104, the widest
     * step so far in the list.
     */
    public static final int androidx_startup = 2131821104;
    public static final int anti_lock_mode_not_enabled = 2131821110;
    public static final int anti_lock_mode_on = 2131821111;
    public static final int api_interface_update_fail = 2131821113;
    /**
     * Names are ordered by character code, so app_name comes before appbar_scrolling_view_behavior
     * because the underscore sorts below the letter b; their values follow the same order,
     * 2131821120 then 2131821129.
     */
    public static final int app_name = 2131821120;
    public static final int appbar_scrolling_view_behavior = 2131821129;
    public static final int approval_fail = 2131821135;
    public static final int approval_mimi_bind_gateway_fail = 2131821136;
    /**
     * The arming_mode pair is one apart, 2131821140 and 2131821141, as is the anti_lock_mode pair
     * above at 2131821110 and 2131821111.
     */
    public static final int arming_mode_not_turned = 2131821140;
    public static final int arming_mode_turned = 2131821141;
    public static final int bind_gateway_fail = 2131821227;
    public static final int bluetooth_connected_two = 2131821271;
    public static final int bluetooth_not_connected = 2131821308;
    /**
     * bottom_sheet_behavior sorts before bottomsheet_action_expand_halfway because the underscore
     * precedes s, and their values are consecutive, 2131821329 and 2131821330.
     */
    public static final int bottom_sheet_behavior = 2131821329;
    public static final int bottomsheet_action_expand_halfway = 2131821330;
    public static final int cancel = 2131821396;
    /**
     * The three character_counter fields and character_length_chao_guo_limit form an unbroken run
     * from 2131821487 to 2131821490.
     */
    public static final int character_counter_content_description = 2131821487;
    public static final int character_counter_overflowed_content_description = 2131821488;
    public static final int character_counter_pattern = 2131821489;
    public static final int character_length_chao_guo_limit = 2131821490;
    public static final int chip_text = 2131821536;
    public static final int clear_text_end_icon_content_description = 2131821555;
    /**
     * confirm at 2131821684 lies 129 above clear_text_end_icon_content_description, and
     * connect_exception follows 41 later.
     */
    public static final int confirm = 2131821684;
    public static final int connect_exception = 2131821725;
    public static final int connect_out_of_date = 2131821733;
    public static final int data_not_map = 2131821830;
    public static final int data_parameter_incorrect = 2131821831;
    /**
     * device_not_found sits 220 above data_parameter_incorrect; the two device registration fields
     * below it are adjacent, 2131822063 and 2131822064.
     */
    public static final int device_not_found = 2131822051;
    public static final int device_register_fail_repeat_record = 2131822063;
    public static final int device_repeat_register = 2131822064;
    public static final int do_not_register_user_memenet = 2131822149;
    /**
     * e_yi_login precedes eco_mode_enabled because the underscore sorts below c; their values,
     * 2131822284 and 2131822286, differ by two.
     */
    public static final int e_yi_login = 2131822284;
    public static final int eco_mode_enabled = 2131822286;
    public static final int energy_saving_mode_turned = 2131822338;
    public static final int equipment_intercom = 2131822418;
    public static final int error_icon_content_description = 2131822423;
    public static final int exception = 2131822439;
    /**
     * The nine exo_download fields run without gaps from 2131822463 to 2131822471.
     */
    public static final int exo_download_completed = 2131822463;
    public static final int exo_download_description = 2131822464;
    public static final int exo_download_downloading = 2131822465;
    public static final int exo_download_failed = 2131822466;
    public static final int exo_download_notification_channel_name = 2131822467;
    public static final int exo_download_paused = 2131822468;
    public static final int exo_download_paused_for_network = 2131822469;
    public static final int exo_download_paused_for_wifi = 2131822470;
    public static final int exo_download_removing = 2131822471;
    public static final int exposed_dropdown_menu_content_description = 2131822478;
    public static final int fab_transformation_scrim_behavior = 2131822480;
    public static final int fab_transformation_sheet_behavior = 2131822481;
    public static final int fu_quan_user_not_find = 2131822716;
    public static final int get_gateway_device_list_fail = 2131822796;
    public static final int get_list_fail = 2131822799;
    public static final int get_nickname_fail = 2131822812;
    public static final int get_open_lock_record_fail = 2131822816;
    /**
     * When one name is a prefix of another, the shorter sorts first, as with has_bind and
     * has_bind_gateway; these two values are adjacent, 2131822897 and 2131822898.
     */
    public static final int has_bind = 2131822897;
    public static final int has_bind_gateway = 2131822898;
    public static final int has_nodification_manager_confirm = 2131822904;
    public static final int hide_bottom_view_on_scroll_behavior = 2131822954;
    public static final int http_exception = 2131822996;
    /**
     * icon_content_description, ijkplayer_dummy and illegal_data climb in steps of two:
     * 2131823003, 2131823005, 2131823007.
     */
    public static final int icon_content_description = 2131823003;
    public static final int ijkplayer_dummy = 2131823005;
    public static final int illegal_data = 2131823007;
    public static final int image_size_too_large = 2131823017;
    public static final int information_verification_fail = 2131823046;
    public static final int invalid_random_code = 2131823123;
    /**
     * item_view_role_description precedes items_selected because the underscore sorts below s; the
     * values are adjacent, 2131823190 and 2131823191.
     */
    public static final int item_view_role_description = 2131823190;
    public static final int items_selected = 2131823191;
    /**
     * Alphabetically this name would come after label, but the field sits by value instead:
     * 2131823200 falls between items_selected at 2131823191 and label at 2131823308, so the list
     * keeps its strictly rising numeric order.
     */
    public static final int selsavex_code_security_key_full = 2131823200;
    public static final int label = 2131823308;
    public static final int liu_yan_fail = 2131823369;
    /**
     * logout_fail jumps 271 above liu_yan_fail, from 2131823369 to 2131823640.
     */
    public static final int logout_fail = 2131823640;
    /**
     * The 15 m3_ fields run without gaps from 2131823672 to 2131823686.
     */
    public static final int m3_ref_typeface_brand_medium = 2131823672;
    public static final int m3_ref_typeface_brand_regular = 2131823673;
    public static final int m3_ref_typeface_plain_medium = 2131823674;
    public static final int m3_ref_typeface_plain_regular = 2131823675;
    public static final int m3_sys_motion_easing_emphasized = 2131823676;
    public static final int m3_sys_motion_easing_emphasized_accelerate = 2131823677;
    public static final int m3_sys_motion_easing_emphasized_decelerate = 2131823678;
    public static final int m3_sys_motion_easing_emphasized_path_data = 2131823679;
    public static final int m3_sys_motion_easing_legacy = 2131823680;
    public static final int m3_sys_motion_easing_legacy_accelerate = 2131823681;
    public static final int m3_sys_motion_easing_legacy_decelerate = 2131823682;
    public static final int m3_sys_motion_easing_linear = 2131823683;
    public static final int m3_sys_motion_easing_standard = 2131823684;
    public static final int m3_sys_motion_easing_standard_accelerate = 2131823685;
    public static final int m3_sys_motion_easing_standard_decelerate = 2131823686;
    /**
     * The 20 material_ fields run without gaps from 2131823715 to 2131823734, starting 29 above
     * the last m3_ value.
     */
    public static final int material_clock_display_divider = 2131823715;
    public static final int material_clock_toggle_content_description = 2131823716;
    public static final int material_hour_selection = 2131823717;
    public static final int material_hour_suffix = 2131823718;
    public static final int material_minute_selection = 2131823719;
    public static final int material_minute_suffix = 2131823720;
    public static final int material_motion_easing_accelerated = 2131823721;
    public static final int material_motion_easing_decelerated = 2131823722;
    public static final int material_motion_easing_emphasized = 2131823723;
    public static final int material_motion_easing_linear = 2131823724;
    public static final int material_motion_easing_standard = 2131823725;
    public static final int material_slider_range_end = 2131823726;
    public static final int material_slider_range_start = 2131823727;
    public static final int material_timepicker_am = 2131823728;
    public static final int material_timepicker_clock_mode_description = 2131823729;
    public static final int material_timepicker_hour = 2131823730;
    public static final int material_timepicker_minute = 2131823731;
    public static final int material_timepicker_pm = 2131823732;
    public static final int material_timepicker_select_time = 2131823733;
    public static final int material_timepicker_text_input_mode_description = 2131823734;
    public static final int memory_leak = 2131823749;
    public static final int mimi_bind_gateway_fail = 2131823781;
    public static final int mm_on_dd_day_hh = 2131823790;
    public static final int modify_nickname_fail = 2131823839;
    /**
     * modify_password_fail and modify_push_switch_fail are adjacent, 2131823842 and 2131823843,
     * three above modify_nickname_fail.
     */
    public static final int modify_password_fail = 2131823842;
    public static final int modify_push_switch_fail = 2131823843;
    public static final int mqtt_server_connect_fail = 2131823881;
    /**
     * The 36 mtrl_ fields through mtrl_timepicker_confirm run without gaps from 2131823893 to
     * 2131823928, the longest unbroken run in the list.
     */
    public static final int mtrl_badge_numberless_content_description = 2131823893;
    public static final int mtrl_chip_close_icon_content_description = 2131823894;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131823895;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131823896;
    public static final int mtrl_picker_a11y_next_month = 2131823897;
    public static final int mtrl_picker_a11y_prev_month = 2131823898;
    public static final int mtrl_picker_announce_current_selection = 2131823899;
    public static final int mtrl_picker_cancel = 2131823900;
    public static final int mtrl_picker_confirm = 2131823901;
    public static final int mtrl_picker_date_header_selected = 2131823902;
    public static final int mtrl_picker_date_header_title = 2131823903;
    public static final int mtrl_picker_date_header_unselected = 2131823904;
    public static final int mtrl_picker_day_of_week_column_header = 2131823905;
    public static final int mtrl_picker_invalid_format = 2131823906;
    public static final int mtrl_picker_invalid_format_example = 2131823907;
    public static final int mtrl_picker_invalid_format_use = 2131823908;
    public static final int mtrl_picker_invalid_range = 2131823909;
    public static final int mtrl_picker_navigate_to_year_description = 2131823910;
    public static final int mtrl_picker_out_of_range = 2131823911;
    public static final int mtrl_picker_range_header_only_end_selected = 2131823912;
    public static final int mtrl_picker_range_header_only_start_selected = 2131823913;
    public static final int mtrl_picker_range_header_selected = 2131823914;
    public static final int mtrl_picker_range_header_title = 2131823915;
    public static final int mtrl_picker_range_header_unselected = 2131823916;
    public static final int mtrl_picker_save = 2131823917;
    public static final int mtrl_picker_text_input_date_hint = 2131823918;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131823919;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131823920;
    public static final int mtrl_picker_text_input_day_abbr = 2131823921;
    public static final int mtrl_picker_text_input_month_abbr = 2131823922;
    public static final int mtrl_picker_text_input_year_abbr = 2131823923;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131823924;
    public static final int mtrl_picker_toggle_to_day_selection = 2131823925;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131823926;
    public static final int mtrl_picker_toggle_to_year_selection = 2131823927;
    public static final int mtrl_timepicker_confirm = 2131823928;
    /**
     * net_error precedes network_exception because the underscore sorts below w; their values are
     * 20 apart, 2131823955 and 2131823975.
     */
    public static final int net_error = 2131823955;
    public static final int network_exception = 2131823975;
    /**
     * not_bind at 2131824129 sits 154 above network_exception; the not_ fields then close up to
     * gaps of 10, 3, 1 and 3.
     */
    public static final int not_bind = 2131824129;
    public static final int not_gateway_manager = 2131824139;
    public static final int not_manager = 2131824142;
    public static final int not_peremeter_peremeter_not_match = 2131824143;
    public static final int not_show_verification = 2131824146;
    public static final int only_three_sub_view = 2131824241;
    /**
     * The two open_lock_fail fields are adjacent, 2131824255 and 2131824256, and operation_fail
     * follows 24 later.
     */
    public static final int open_lock_fail = 2131824255;
    public static final int open_lock_fail_not_permission = 2131824256;
    public static final int operation_fail = 2131824280;
    public static final int parse_exception = 2131824352;
    public static final int password_only_number_and_letter_6_15 = 2131824389;
    public static final int password_toggle_content_description = 2131824398;
    /**
     * The four path_password fields run without gaps from 2131824415 to 2131824418.
     */
    public static final int path_password_eye = 2131824415;
    public static final int path_password_eye_mask_strike_through = 2131824416;
    public static final int path_password_eye_mask_visible = 2131824417;
    public static final int path_password_strike_through = 2131824418;
    /**
     * pi_liang_register_user_fail precedes pictures_videos because the underscore sorts below c;
     * their values differ by 14, 2131824541 and 2131824555.
     */
    public static final int pi_liang_register_user_fail = 2131824541;
    public static final int pictures_videos = 2131824555;
    public static final int please_select_doucument = 2131824637;
    public static final int production_fail = 2131824708;
    public static final int recording_time_short = 2131824864;
    /**
     * register_account_fail and register_memenet_fail are three apart, 2131824881 and 2131824884,
     * and recording_time_short above sits 17 below the first.
     */
    public static final int register_account_fail = 2131824881;
    public static final int register_memenet_fail = 2131824884;
    public static final int request_data_format_incorrect = 2131824927;
    public static final int resource_not_find = 2131824941;
    public static final int search_menu_title = 2131825080;
    /**
     * The three server_ fields step by 2 and then 5: 2131825149, 2131825151, 2131825156.
     */
    public static final int server_back_exception = 2131825149;
    public static final int server_error = 2131825151;
    public static final int server_process_timeout = 2131825156;
    public static final int sign_in_again = 2131825255;
    public static final int sn_password_mac_map_incorrect = 2131825303;
    /**
     * The 17 srl_ fields run without gaps from 2131825320 to 2131825336: two component and content
     * entries, then seven footer entries, then eight header entries.
     */
    public static final int srl_component_falsify = 2131825320;
    public static final int srl_content_empty = 2131825321;
    public static final int srl_footer_failed = 2131825322;
    public static final int srl_footer_finish = 2131825323;
    public static final int srl_footer_loading = 2131825324;
    public static final int srl_footer_nothing = 2131825325;
    public static final int srl_footer_pulling = 2131825326;
    public static final int srl_footer_refreshing = 2131825327;
    public static final int srl_footer_release = 2131825328;
    public static final int srl_header_failed = 2131825329;
    public static final int srl_header_finish = 2131825330;
    public static final int srl_header_loading = 2131825331;
    public static final int srl_header_pulling = 2131825332;
    public static final int srl_header_refreshing = 2131825333;
    public static final int srl_header_release = 2131825334;
    public static final int srl_header_secondary = 2131825335;
    public static final int srl_header_update = 2131825336;
    public static final int status_bar_notification_info_overflow = 2131825357;
    /**
     * tiem_out jumps 258 above status_bar_notification_info_overflow, from 2131825357 to
     * 2131825615.
     */
    public static final int tiem_out = 2131825615;
    public static final int today = 2131825704;
    /**
     * tomorrow and too_many_request are adjacent, 2131825709 and 2131825710, with today five below
     * tomorrow.
     */
    public static final int tomorrow = 2131825709;
    public static final int too_many_request = 2131825710;
    /**
     * two_step_verification_turned precedes two_step_verification_turned_on, the shorter name
     * first, and their values are adjacent, 2131825775 and 2131825776.
     */
    public static final int two_step_verification_turned = 2131825775;
    public static final int two_step_verification_turned_on = 2131825776;
    public static final int unable_identify_host = 2131825784;
    public static final int unbind_fail = 2131825795;
    /**
     * The two upload_ fields are two apart, 2131825884 and 2131825886, and the three user_ fields
     * that follow step by 44, 19 and 13.
     */
    public static final int upload_file_fail = 2131825884;
    public static final int upload_pushid_fail = 2131825886;
    public static final int user_exit = 2131825930;
    public static final int user_not_exist = 2131825949;
    public static final int user_repeat_register = 2131825962;
    public static final int verification_send_too_many = 2131825985;
    /**
     * virification_error sorts after verification_send_too_many since i follows e as the second
     * letter; its value is 135 higher, 2131826120 against 2131825985.
     */
    public static final int virification_error = 2131826120;
    /**
     * ye_wu_process_fail precedes yesterday because the underscore sorts below s; the two values
     * differ by two, 2131826526 and 2131826528.
     */
    public static final int ye_wu_process_fail = 2131826526;
    /**
     * This is the largest value in the class, 2131826528, which lies 15,657,119 below
     * Integer.MAX_VALUE, so adding more than that to it overflows an int into negative numbers.
     */
    public static final int yesterday = 2131826528;
}
