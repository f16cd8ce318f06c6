package unnamed;

/**
 * R.string-style integer constants.
 */
public final class StringResourceIds {

    /**
     * Each initialized field here is a compile-time constant, so other classes compile the number
     * itself into their own code. Changing a value here has no effect on a caller until that
     * caller is recompiled.
     */
    public static final int step_initial_management_password = 2131825395;
    public static final int step_modify_initial_administrator_password = 2131825396;
    public static final int step_one = 2131825397;
    /**
     * The figure in this name is not an index or an offset. step_one is 2131825397 and step_two is
     * 2131825399, with this entry in between at 2131825398.
     */
    public static final int step_totally_8_steps = 2131825398;
    public static final int step_two = 2131825399;
    public static final int step_two_connect = 2131825400;
    public static final int step_two_door_lock_activation = 2131825401;
    public static final int stop_recording = 2131825402;
    public static final int storage_permission = 2131825403;
    public static final int storage_permission_describe = 2131825404;
    public static final int store_pictures_and_videos = 2131825405;
    public static final int stranger_alarm = 2131825406;
    public static final int strength_differ_from = 2131825407;
    public static final int strength_excellent = 2131825408;
    public static final int strength_medium = 2131825409;
    public static final int stress_alarm = 2131825410;
    public static final int stress_fingerprint = 2131825411;
    public static final int stress_fingerprint_two = 2131825412;
    public static final int stress_password = 2131825413;
    public static final int stress_warn = 2131825414;
    public static final int string_cannot_empty = 2131825415;
    public static final int strong_strong_guardian = 2131825416;
    public static final int study = 2131825417;
    public static final int submit = 2131825418;
    public static final int submit_success = 2131825419;
    public static final int subscription_succeeded = 2131825420;
    public static final int success = 2131825421;
    public static final int successful_distribution = 2131825422;
    public static final int successfully_cached_viewing = 2131825423;
    public static final int successfully_locked = 2131825424;
    public static final int successfully_saved_album = 2131825425;
    public static final int successfully_set = 2131825426;
    public static final int successfully_set_am = 2131825427;
    public static final int successfully_set_key_nickname = 2131825428;
    public static final int successfully_unlocked = 2131825429;
    public static final int successfully_unlocked_administrator = 2131825430;
    public static final int successfully_unlocked_duress_password = 2131825431;
    public static final int successfully_unlocked_mechanical = 2131825432;
    public static final int successfully_unlocked_one_password = 2131825433;
    public static final int successfully_unlocked_using = 2131825434;
    public static final int successfully_unlocked_with_duress_key = 2131825435;
    public static final int successfully_unlocked_with_temporary = 2131825436;
    /**
     * sunday and sunday_1 are separate ids, 2131825437 and 2131825438. Callers must pick the exact
     * name they mean, because the two entries never resolve to the same value.
     */
    public static final int sunday = 2131825437;
    public static final int sunday_1 = 2131825438;
    public static final int support_cloud_storage = 2131825439;
    public static final int support_cloud_storage_1 = 2131825440;
    public static final int support_family_rute = 2131825441;
    public static final int support_setting_valid_date_and_time = 2131825442;
    public static final int sure = 2131825443;
    public static final int sure_delete_card = 2131825444;
    public static final int sure_delete_password = 2131825445;
    public static final int sure_delete_this_photo = 2131825446;
    public static final int sure_delete_user_permission = 2131825447;
    public static final int sure_next_step = 2131825448;
    /**
     * sure_to_close_it through sure_to_close_it3 run from 2131825449 to 2131825452. Despite the
     * shared stem, each suffix is its own id.
     */
    public static final int sure_to_close_it = 2131825449;
    public static final int sure_to_close_it1 = 2131825450;
    public static final int sure_to_close_it2 = 2131825451;
    public static final int sure_to_close_it3 = 2131825452;
    public static final int sure_to_perform = 2131825453;
    /**
     * The swipch_ block runs from 2131825454 on this line to 2131825496 at
     * swipch_setting_pluease_input_title_name, so 496 - 454 + 1 = 43 consecutive ids. The names
     * are used as they stand, and code looks them up by these exact spellings.
     */
    public static final int swipch_change_btn_open = 2131825454;
    public static final int swipch_link_add = 2131825455;
    public static final int swipch_link_btn1 = 2131825456;
    public static final int swipch_link_btn2 = 2131825457;
    public static final int swipch_link_btn3 = 2131825458;
    public static final int swipch_link_every_day = 2131825459;
    public static final int swipch_link_info = 2131825460;
    public static final int swipch_link_item = 2131825461;
    public static final int swipch_link_join_network_fail_btn = 2131825462;
    public static final int swipch_link_join_network_fail_one = 2131825463;
    public static final int swipch_link_join_network_fail_three = 2131825464;
    public static final int swipch_link_join_network_fail_two = 2131825465;
    public static final int swipch_link_join_network_input1 = 2131825466;
    public static final int swipch_link_join_network_input2 = 2131825467;
    public static final int swipch_link_join_network_input3 = 2131825468;
    public static final int swipch_link_join_network_search_text = 2131825469;
    public static final int swipch_link_join_network_suc1 = 2131825470;
    public static final int swipch_link_join_network_suc2 = 2131825471;
    public static final int swipch_link_join_network_suc3 = 2131825472;
    public static final int swipch_link_join_network_suc_name = 2131825473;
    public static final int swipch_link_join_network_text = 2131825474;
    public static final int swipch_link_join_network_text1 = 2131825475;
    public static final int swipch_link_join_network_text2 = 2131825476;
    public static final int swipch_link_join_network_three_text = 2131825477;
    public static final int swipch_link_join_network_three_title_text = 2131825478;
    public static final int swipch_link_join_network_two_text = 2131825479;
    public static final int swipch_link_join_network_two_title_text = 2131825480;
    public static final int swipch_link_setting_end_no = 2131825481;
    public static final int swipch_link_setting_start_dayu_end = 2131825482;
    public static final int swipch_link_setting_start_no = 2131825483;
    public static final int swipch_link_title = 2131825484;
    /**
     * swipch_linl_ sorts after swipch_link_ by name, which is why these two entries follow
     * swipch_link_title (2131825484) at 2131825485 and 2131825486.
     */
    public static final int swipch_linl_no_btn = 2131825485;
    public static final int swipch_linl_no_info = 2131825486;
    /**
     * swipch_setting_btn1 to btn3 are 2131825487 to 2131825489. They share nothing with
     * swipch_link_btn1 to btn3 (2131825456 to 2131825458) except the suffix.
     */
    public static final int swipch_setting_btn1 = 2131825487;
    public static final int swipch_setting_btn2 = 2131825488;
    public static final int swipch_setting_btn3 = 2131825489;
    public static final int swipch_setting_pluease_dialog_title1 = 2131825490;
    public static final int swipch_setting_pluease_dialog_title2 = 2131825491;
    public static final int swipch_setting_pluease_dialog_title3 = 2131825492;
    public static final int swipch_setting_pluease_input_center_hint = 2131825493;
    public static final int swipch_setting_pluease_input_context_name = 2131825494;
    public static final int swipch_setting_pluease_input_name = 2131825495;
    public static final int swipch_setting_pluease_input_title_name = 2131825496;
    public static final int switch_2 = 2131825497;
    public static final int switch_devices_more_easily = 2131825498;
    public static final int switch_distribution_network = 2131825499;
    public static final int switch_distribution_network_3 = 2131825500;
    public static final int switch_installation = 2131825501;
    public static final int switch_linkage = 2131825502;
    public static final int switch_name = 2131825503;
    public static final int switch_new_interface = 2131825504;
    public static final int switch_old_interface = 2131825505;
    public static final int switch_single_key = 2131825506;
    public static final int switch_status = 2131825507;
    public static final int switch_wall_junction_box = 2131825508;
    public static final int switch_wifi = 2131825509;
    public static final int switch_wiring = 2131825510;
    public static final int switches_require_manual_configuration = 2131825511;
    /**
     * syc_pwd_fail, sync_failed and synv_failed are three distinct ids: 2131825512, 2131825513 and
     * 2131825527. They sit apart because of name order alone.
     */
    public static final int syc_pwd_fail = 2131825512;
    public static final int sync_failed = 2131825513;
    public static final int sync_failed_card = 2131825514;
    public static final int sync_failed_try_again = 2131825515;
    public static final int sync_finger_failed = 2131825516;
    public static final int sync_lock_status = 2131825517;
    public static final int sync_period_pwd_list = 2131825518;
    public static final int sync_success = 2131825519;
    public static final int synchronized_record = 2131825520;
    public static final int synchronizing_aging_passwords = 2131825521;
    public static final int synchronizing_period_password = 2131825522;
    public static final int synchronizing_user_list = 2131825523;
    public static final int synchronizing_user_list_successfully = 2131825524;
    public static final int synchroniztion = 2131825525;
    public static final int synthesis = 2131825526;
    public static final int synv_failed = 2131825527;
    public static final int system_bluetooth_unknown = 2131825528;
    public static final int system_default_channel = 2131825529;
    public static final int system_permission_settings = 2131825530;
    public static final int system_rights_management = 2131825531;
    public static final int system_upgrading = 2131825532;
    public static final int system_version = 2131825533;
    public static final int systemid = 2131825534;
    public static final int take_effect = 2131825535;
    public static final int take_effect_be_being = 2131825536;
    public static final int take_effect_expired_time_with_day_intro = 2131825537;
    public static final int take_effect_expired_time_with_day_intro_active = 2131825538;
    public static final int take_effect_time = 2131825539;
    public static final int take_effect_time_with_day_intro = 2131825540;
    public static final int take_effect_time_with_day_intro_active = 2131825541;
    public static final int talk_about_it_later = 2131825542;
    public static final int tamper_alarm = 2131825543;
    public static final int task_timeout = 2131825544;
    public static final int tel_num = 2131825545;
    public static final int tel_permission = 2131825546;
    public static final int tel_permission_describe = 2131825547;
    public static final int telephone_not_install_wechat = 2131825548;
    public static final int telephone_sms_notification = 2131825549;
    public static final int tem_password_notice = 2131825550;
    public static final int temp_password_open_lock = 2131825551;
    public static final int temp_pwd = 2131825552;
    public static final int temp_pwd_description = 2131825553;
    public static final int temp_pwd_list_empty = 2131825554;
    public static final int temp_pwd_unlock = 2131825555;
    public static final int temporary = 2131825556;
    public static final int temporary_password = 2131825557;
    public static final int temporary_password_lock = 2131825558;
    public static final int temporary_password_please_enter = 2131825559;
    public static final int temporary_password_used_once = 2131825560;
    public static final int tempory_pwd_is_full = 2131825561;
    public static final int tengxun_market = 2131825562;
    public static final int term;
    public static final int terms_of_use = 2131825564;
    public static final int test_case_name = 2131825565;
    public static final int test_service = 2131825566;
    public static final int test_view = 2131825567;
    public static final int tester_name = 2131825568;
    public static final int testing = 2131825569;
    public static final int testing_btn = 2131825570;
    public static final int testing_new_version = 2131825571;
    public static final int the_device = 2131825572;
    public static final int the_door_immediately = 2131825573;
    public static final int the_door_is_antilocked;
    public static final int the_door_is_locked = 2131825575;
    public static final int the_face_recognition_sensitivity = 2131825576;
    public static final int the_following_methods_troubleshooting = 2131825577;
    public static final int the_gateway_have_bind = 2131825578;
    public static final int the_lock_no_support_func = 2131825579;
    public static final int the_network_is_not_open = 2131825580;
    public static final int the_number_of_card_has_reached_the_maximum = 2131825581;
    public static final int the_number_of_face_has_reached_the_maximum = 2131825582;
    public static final int the_number_of_fingerprints_has_reached_the_maximum = 2131825583;
    public static final int the_number_of_palmar_vein_has_reached_the_maximum = 2131825584;
    public static final int the_number_of_pwd_has_reached_the_maximum = 2131825585;
    public static final int the_second_step = 2131825586;
    public static final int the_statistics_of_lock_today = 2131825587;
    public static final int the_statistics_of_week = 2131825588;
    public static final int the_third_step = 2131825589;
    public static final int the_tinkle_of_bells = 2131825590;
    public static final int the_tips_of_5_times_pwd_error = 2131825591;
    public static final int the_tips_of_less_5_times_pwd_error = 2131825592;
    public static final int the_two_passwords_are_inconsistent = 2131825593;
    public static final int the_two_passwords_do_not_match = 2131825594;
    public static final int there_is_new_rear_panel_versionIs = 2131825595;
    public static final int there_reference_methods = 2131825596;
    public static final int think_again = 2131825597;
    public static final int third_msg_share_agreement = 2131825598;
    public static final int third_share_msg = 2131825599;
    public static final int this_account_has = 2131825600;
    public static final int this_device_already_bind_reset = 2131825601;
    public static final int this_operation_does_not_support_unlocking = 2131825602;
    public static final int this_start_time = 2131825603;
    public static final int three = 2131825604;
    public static final int three_consecutive_mistakes = 2131825605;
    public static final int three_gateway = 2131825606;
    public static final int three_step = 2131825607;
    public static final int three_times = 2131825608;
    public static final int three_two = 2131825609;
    public static final int throw_away = 2131825610;
    public static final int thursday = 2131825611;
    public static final int thursday_1 = 2131825612;
    /**
     * thursday, thursday_1 and thursday_two hold three different values, 2131825611 to 2131825613.
     * Swapping one name for another changes which string is shown.
     */
    public static final int thursday_two = 2131825613;
    public static final int tianmaojingling_unlock = 2131825614;
    public static final int tiem_out = 2131825615;
    public static final int time = 2131825616;
    public static final int time_consuming = 2131825617;
    public static final int time_delay = 2131825618;
    public static final int time_out = 2131825619;
    public static final int time_sensitive_password = 2131825620;
    public static final int time_setting = 2131825621;
    public static final int time_two = 2131825622;
    public static final int timeliness = 2131825623;
    public static final int timeliness_pwd = 2131825624;
    public static final int timeliness_pwd_del_content = 2131825625;
    public static final int timeliness_pwd_del_title = 2131825626;
    public static final int timeliness_pwd_description = 2131825627;
    public static final int timeliness_pwd_modify = 2131825628;
    /**
     * timeout_15 (2131825629) is a separate entry from the timing_ ones below. The 15 in its name
     * is not its value.
     */
    public static final int timeout_15 = 2131825629;
    public static final int timer = 2131825630;
    public static final int times_limit = 2131825631;
    /**
     * The timing_ entries follow name order, not the seconds in their names. timing_10_seconds is
     * 2131825632, timing_15_seconds is 2131825633 and timing_5_seconds is 2131825634. Code that
     * expects 5 to come first when sorting by id would get the wrong order.
     */
    public static final int timing_10_seconds = 2131825632;
    public static final int timing_15_seconds = 2131825633;
    public static final int timing_5_seconds = 2131825634;
    public static final int timing_two = 2131825635;
    public static final int tip_add_sensor_not_device = 2131825636;
    /**
     * The error suffixes here run from 1 to 3 (2131825637 to 2131825639), with no _0 entry. The
     * message series below starts at _0, so a shared suffix does not point to matching ids in the
     * two series.
     */
    public static final int tip_add_sensor_operate_error_1 = 2131825637;
    public static final int tip_add_sensor_operate_error_2 = 2131825638;
    public static final int tip_add_sensor_operate_error_3 = 2131825639;
    /**
     * In this series the suffix equals the offset from message_0. For example, message_7 is
     * 2131825640 + 7 = 2131825647 and message_9 is 2131825649. This holds only while the ten
     * entries stay unbroken and in this order, and nothing here enforces it.
     */
    public static final int tip_add_sensor_operate_message_0 = 2131825640;
    public static final int tip_add_sensor_operate_message_1 = 2131825641;
    public static final int tip_add_sensor_operate_message_2 = 2131825642;
    public static final int tip_add_sensor_operate_message_3 = 2131825643;
    public static final int tip_add_sensor_operate_message_4 = 2131825644;
    public static final int tip_add_sensor_operate_message_5 = 2131825645;
    public static final int tip_add_sensor_operate_message_6 = 2131825646;
    public static final int tip_add_sensor_operate_message_7 = 2131825647;
    public static final int tip_add_sensor_operate_message_8 = 2131825648;
    public static final int tip_add_sensor_operate_message_9 = 2131825649;
    /**
     * big and smal in these two names give ids 2131825650 and 2131825651. They are separate
     * strings, not two levels of one value.
     */
    public static final int tip_battery_big_low = 2131825650;
    public static final int tip_battery_smal_low = 2131825651;
    public static final int tip_bind_key_device_connect = 2131825652;
    public static final int tip_bind_key_flicker = 2131825653;
    public static final int tip_delete_sensor = 2131825654;
    /**
     * tip_delete_sensor_detection and its _android variant are adjacent but distinct (2131825655,
     * 2131825656). Choosing between them is up to the caller.
     */
    public static final int tip_delete_sensor_detection = 2131825655;
    public static final int tip_delete_sensor_detection_android = 2131825656;
    public static final int tip_different_screen_sizes = 2131825657;
    public static final int tip_emergency_contact_detail_1 = 2131825658;
    /**
     * tip_input_format_sensor_esn_not_13 is one id, 2131825659. The 13 in its name is not a value
     * that anything here checks against.
     */
    public static final int tip_input_format_sensor_esn_not_13 = 2131825659;
    public static final int tip_input_format_sensor_esn_sure = 2131825660;
    public static final int tip_input_sensor_esn = 2131825661;
    public static final int tip_open_or_close_door = 2131825662;
    public static final int tip_open_or_close_door_sure = 2131825663;
    public static final int tip_pop_exit_bluetooth = 2131825664;
    public static final int tip_red_light_flashing = 2131825665;
    public static final int tip_select_sensor = 2131825666;
    public static final int tip_sensor_bound = 2131825667;
    public static final int tip_sensor_can_not_bind = 2131825668;
    public static final int tip_sensor_can_not_repeat_bind = 2131825669;
    /**
     * tip_sensor_can_not_update_0 to _2 map to 2131825670 to 2131825672, so suffix n is 2131825670
     * + n while the series stays unbroken.
     */
    public static final int tip_sensor_can_not_update_0 = 2131825670;
    public static final int tip_sensor_can_not_update_1 = 2131825671;
    public static final int tip_sensor_can_not_update_2 = 2131825672;
    public static final int tip_sensor_update = 2131825673;
    public static final int tip_sensor_update_message = 2131825674;
    public static final int tip_sensor_update_message_range = 2131825675;
    public static final int tip_tick_next = 2131825676;
    public static final int tips;
    public static final int tips_check_error = 2131825678;
    public static final int tips_check_fail = 2131825679;
    public static final int tips_check_new_version = 2131825680;
    public static final int tips_delete_error = 2131825681;
    public static final int tips_delete_reconnect = 2131825682;
    public static final int tips_download_application = 2131825683;
    public static final int tips_edit_fail = 2131825684;
    public static final int tips_equipment_upgraded = 2131825685;
    public static final int tips_lock_disconnected = 2131825686;
    public static final int tips_modification_error = 2131825687;
    public static final int tips_modified_successfully = 2131825688;
    public static final int tips_newbies = 2131825689;
    public static final int tips_start_local_service = 2131825690;
    public static final int tips_two = 2131825691;
    public static final int tips_upgrade_error = 2131825692;
    public static final int tips_upgrade_fail = 2131825693;
    public static final int tips_video = 2131825694;
    public static final int title = 2131825695;
    public static final int title_device = 2131825696;
    public static final int title_door_contact_management = 2131825697;
    public static final int title_quick_reply = 2131825698;
    public static final int title_sensor_version = 2131825699;
    public static final int tmall_spirit_open = 2131825700;
    public static final int to_add = 2131825701;
    public static final int to_change_wifi = 2131825702;
    public static final int to_refresh = 2131825703;
    public static final int today;
    public static final int today_date_format = 2131825705;
    public static final int today_lock_msg_unit = 2131825706;
    public static final int today_time = 2131825707;
    public static final int token_out_date = 2131825708;
    public static final int tomorrow = 2131825709;
    public static final int too_many_request = 2131825710;
    public static final int tool_management = 2131825711;
    public static final int total = 2131825712;
    public static final int total_packets_captured = 2131825713;
    public static final int total_time = 2131825714;
    public static final int touch_button_area_your_hand = 2131825715;
    public static final int touch_button_with_your_hand = 2131825716;
    public static final int touch_button_your_hand = 2131825717;
    public static final int touch_digital_key_area = 2131825718;
    public static final int touch_digital_panel = 2131825719;
    public static final int touch_id_call_limited = 2131825720;
    public static final int touch_illuminate = 2131825721;
    public static final int touch_key_area_keypad_light = 2131825722;
    public static final int touch_key_area_wake_lock = 2131825723;
    public static final int touch_key_area_with = 2131825724;
    public static final int touch_light = 2131825725;
    public static final int touch_number_lock = 2131825726;
    public static final int touch_rear_panel_of_the_door_lock = 2131825727;
    public static final int touch_your_light = 2131825728;
    public static final int touching_wake_up_lock = 2131825729;
    public static final int tower = 2131825730;
    /**
     * traditional_chinese (2131825731) and tranitional_chinese (2131825733) are different ids,
     * with trajectory_map between them. Code that names one will not reach the other's string.
     */
    public static final int traditional_chinese = 2131825731;
    public static final int trajectory_map = 2131825732;
    public static final int tranitional_chinese = 2131825733;
    public static final int transfer = 2131825734;
    public static final int transfer_complete = 2131825735;
    public static final int true_turn_echo_cancellation_algorithm = 2131825736;
    public static final int trusting_selsavex_smart_app = 2131825737;
    public static final int try_again = 2131825738;
    public static final int try_to_say = 2131825739;
    /**
     * tuesday, tuesday_1 and tuesday_two are 2131825740 to 2131825742, following the same pattern
     * as the sunday and thursday entries.
     */
    public static final int tuesday = 2131825740;
    public static final int tuesday_1 = 2131825741;
    public static final int tuesday_two = 2131825742;
    public static final int turn_bluetooth = 2131825743;
    /**
     * turn_home_page_debug_button and turn_homepage_debugging_button are separate ids, 2131825744
     * and 2131825745. Look them up by exact name.
     */
    public static final int turn_home_page_debug_button = 2131825744;
    public static final int turn_homepage_debugging_button = 2131825745;
    public static final int turn_off_auto_lock = 2131825746;
    public static final int turn_off_energy_saving_mode = 2131825747;
    /**
     * turn_off_mobile_wifi, turn_off_phone_wifi and turn_off_phone_wifi_again are three values,
     * 2131825748 to 2131825750, even though their names are close.
     */
    public static final int turn_off_mobile_wifi = 2131825748;
    public static final int turn_off_phone_wifi = 2131825749;
    public static final int turn_off_phone_wifi_again = 2131825750;
    public static final int turn_on = 2131825751;
    public static final int turn_on_bluetooth_near_door_lock = 2131825752;
    public static final int turn_on_bluetooth_try_again = 2131825753;
    public static final int turn_on_cateye = 2131825754;
    public static final int turn_on_cateye_open = 2131825755;
    public static final int turn_on_cateye_open_click = 2131825756;
    public static final int turn_on_energy_saving_mode = 2131825757;
    public static final int turn_on_function_setting = 2131825758;
    public static final int turn_on_power_switch = 2131825759;
    public static final int turn_on_the_camera = 2131825760;
    public static final int turn_video_function = 2131825761;
    public static final int turned_on = 2131825762;
    public static final int turned_on_unlocked = 2131825763;
    public static final int turned_switch_door_lock_will = 2131825764;
    public static final int tv_end_time = 2131825765;
    public static final int tv_start_time = 2131825766;
    public static final int twice = 2131825767;
    public static final int twice_key_area_two = 2131825768;
    /**
     * twice_key_modified_management_password and its _2 variant are 2131825769 and 2131825770. The
     * _2 names a separate string, not a second part of the same one.
     */
    public static final int twice_key_modified_management_password = 2131825769;
    public static final int twice_key_modified_management_password_2 = 2131825770;
    public static final int twice_key_password = 2131825771;
    public static final int two = 2131825772;
    public static final int two_different_methods_required = 2131825773;
    public static final int two_different_unlocking_methods = 2131825774;
    /**
     * two_step_verification_turned and two_step_verification_turned_on are neighbours at
     * 2131825775 and 2131825776. Each must be named exactly.
     */
    public static final int two_step_verification_turned = 2131825775;
    public static final int two_step_verification_turned_on = 2131825776;
    public static final int two_times = 2131825777;
    public static final int type = 2131825778;
    public static final int type_data = 2131825779;
    public static final int typo_times_limit = 2131825780;
    public static final int uadministrator_finger_unlock_successfully = 2131825781;
    public static final int unable_connect_device = 2131825782;
    public static final int unable_find_network_lock = 2131825783;
    public static final int unable_identify_host = 2131825784;
    public static final int unable_log_apple_unbinding = 2131825785;
    public static final int unable_network_lock_configured = 2131825786;
    public static final int unable_unbind_apple = 2131825787;
    public static final int unable_unbind_wechat = 2131825788;
    public static final int unable_view_video = 2131825789;
    public static final int unauthorized = 2131825790;
    public static final int unavailable_cannot_changed = 2131825791;
    public static final int unbind = 2131825792;
    public static final int unbind_device = 2131825793;
    public static final int unbind_device_tips = 2131825794;
    public static final int unbind_fail = 2131825795;
    public static final int unbind_gateway = 2131825796;
    public static final int unbind_not_have_devicesn = 2131825797;
    public static final int unbind_success_innet = 2131825798;
    public static final int unbind_successfully = 2131825799;
    /**
     * unbind_the_device1, 2, 3 and 5 run from 2131825800 to 2131825803 with no entry for 4. Here
     * the suffix is not the offset from unbind_the_device1, since device5 is 1 + 3 past the start.
     */
    public static final int unbind_the_device1 = 2131825800;
    public static final int unbind_the_device2 = 2131825801;
    public static final int unbind_the_device3 = 2131825802;
    public static final int unbind_the_device5 = 2131825803;
    public static final int unbind_wechat = 2131825804;
    public static final int unbinding_wechat_please_wait = 2131825805;
    public static final int unbound = 2131825806;
    public static final int uncertain = 2131825807;
    public static final int under_revision = 2131825808;
    public static final int uninitialized = 2131825809;
    public static final int unit_type = 2131825810;
    public static final int unknow_function_set = 2131825811;
    public static final int unknow_operation = 2131825812;
    /**
     * unknow_qr, unknow_qr1, unknow_qr1_content and unknow_qr1_title are 2131825813 to 2131825816
     * in name order. The _content and _title entries stand alone, not as parts of unknow_qr1.
     */
    public static final int unknow_qr = 2131825813;
    public static final int unknow_qr1 = 2131825814;
    public static final int unknow_qr1_content = 2131825815;
    public static final int unknow_qr1_title = 2131825816;
    /**
     * The unknown_ entries sort after every unknow_ entry, so they come last in the class at
     * 2131825817 and 2131825818.
     */
    public static final int unknown_alert = 2131825817;
    public static final int unknown_device = 2131825818;
}
