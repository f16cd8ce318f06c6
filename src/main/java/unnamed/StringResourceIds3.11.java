package unnamed;

/**
 * Holds int ids keyed by name. Every field with a literal initializer is a compile-time constant,
 * so javac copies its value into each class that reads it. If a value here changes, callers
 * compiled earlier still hold the old number until they are rebuilt. The same fields are constant
 * expressions, so they can serve as switch case labels. Declarations run in name order, and the
 * literal values rise with that order.
 */
public final class StringResourceIds3 {
  /**
   * Worked spacing: this value is 2131825197 and set_time below is 2131825200. The gap of 3
   * matches set_time being three declarations further down. Among the fields with literals, each
   * step down the list adds one.
   */
  public static final int set_success1 = 2131825197;

  public static final int set_temp_pwd_failed;

  public static final int set_temp_pwd_succcess;

  /**
   * Values are literals, not computed from position. Moving or adding a declaration does not
   * renumber the fields around it. A new field needs a value no other field uses, because two
   * names sharing a value cannot be told apart once only the int is passed around.
   */
  public static final int set_time = 2131825200;

  public static final int set_timeout;

  public static final int set_unlock_direction = 2131825202;

  public static final int set_up_failed;

  public static final int set_up_now = 2131825204;

  public static final int set_up_success = 2131825205;

  public static final int set_up_success2;

  public static final int set_up_wifi_failed1 = 2131825207;

  public static final int set_up_wifi_failed2 = 2131825208;

  public static final int set_up_wifi_failed3 = 2131825209;

  public static final int setting;

  public static final int setting_ams_sensing_high = 2131825211;

  public static final int setting_ams_sensing_low = 2131825212;

  public static final int setting_ams_sensing_mid = 2131825213;

  public static final int setting_app_stress_alarm = 2131825214;

  public static final int setting_channel = 2131825215;

  public static final int setting_channel_need_bind_lock = 2131825216;

  public static final int setting_duress_alarm_app_add_time = 2131825217;

  public static final int setting_duress_alarm_app_receiver = 2131825218;

  public static final int setting_duress_alarm_receiver = 2131825219;

  public static final int setting_language_en;

  public static final int setting_language_tai = 2131825221;

  public static final int setting_language_zh = 2131825222;

  public static final int setting_one = 2131825223;

  public static final int setting_password = 2131825224;

  public static final int setting_repetition_cycle_and_time_period = 2131825225;

  public static final int setting_repetition_cycle_time_period = 2131825226;

  public static final int setting_sensitivity = 2131825227;

  public static final int setting_stress_alarm = 2131825228;

  public static final int setting_up = 2131825229;

  public static final int setting_up_wait = 2131825230;

  public static final int setting_video_screen = 2131825231;

  public static final int setting_video_screen_connect_mode_tips = 2131825232;

  public static final int setting_watcher_mode_pir_tips = 2131825233;

  public static final int settings_application_location = 2131825234;

  public static final int settings_privacy_camera_permission = 2131825235;

  public static final int settings_privacy_location_service = 2131825236;

  public static final int settting;

  public static final int setup_failed = 2131825238;

  public static final int setup_failed_error_code = 2131825239;

  public static final int seven_times = 2131825240;

  public static final int share = 2131825241;

  public static final int share_content;

  public static final int share_log_files = 2131825243;

  public static final int share_once_pwd_content = 2131825244;

  public static final int share_success;

  public static final int share_tips = 2131825246;

  public static final int share_user = 2131825247;

  public static final int share_with = 2131825248;

  public static final int shared_to = 2131825249;

  public static final int shared_user = 2131825250;

  public static final int shop = 2131825251;

  public static final int short_message = 2131825252;

  public static final int show_code = 2131825253;

  public static final int show_network_detection_details = 2131825254;

  public static final int sign_in_again = 2131825255;

  public static final int sign_out = 2131825256;

  public static final int sign_up_now = 2131825257;

  public static final int signout_add_admin = 2131825258;

  public static final int signout_add_pvn_tips = 2131825259;

  public static final int signout_add_pwd_tips = 2131825260;

  public static final int signout_add_tips = 2131825261;

  public static final int signout_add_title = 2131825262;

  public static final int silent_mode;

  public static final int silent_mode_turned_off = 2131825264;

  public static final int silent_mode_turned_on = 2131825265;

  public static final int simulate_weak_network_test = 2131825266;

  public static final int single_fire_switch = 2131825267;

  public static final int single_switch = 2131825268;

  public static final int single_switch_1 = 2131825269;

  public static final int single_switch_position1;

  public static final int single_switch_position2;

  public static final int single_switch_position3;

  public static final int single_switch_position4;

  public static final int sip_register_fail;

  public static final int sister;

  public static final int six = 2131825276;

  public static final int six_groups = 2131825277;

  public static final int six_times = 2131825278;

  public static final int skip = 2131825279;

  public static final int skip_not_configured_yet = 2131825280;

  public static final int skip_wifi_configuration = 2131825281;

  public static final int skip_wifi_configuration_content = 2131825282;

  public static final int skip_wifi_configuration_content_02 = 2131825283;

  public static final int skip_wifi_configuration_title = 2131825284;

  public static final int slide_up_to_view_the_message = 2131825285;

  public static final int sllocal_service_name = 2131825286;

  public static final int slremote_service_name = 2131825287;

  public static final int small_di_di;

  public static final int small_resolution = 2131825289;

  public static final int smart_check_set_fail;

  public static final int smart_device_details = 2131825291;

  public static final int smart_door_lock = 2131825292;

  public static final int smart_lock = 2131825293;

  public static final int smart_monitor;

  public static final int smart_scene = 2131825295;

  public static final int smart_switch;

  public static final int smart_unlock = 2131825297;

  public static final int smart_xiaodu_open;

  public static final int smartconfig = 2131825299;

  public static final int sms_notification = 2131825300;

  public static final int sms_notification_tips = 2131825301;

  public static final int sn_error;

  public static final int sn_password_mac_map_incorrect = 2131825303;

  public static final int snap_select_data;

  public static final int snapshot;

  public static final int snapshot_refresh = 2131825306;

  public static final int so_beautiful = 2131825307;

  public static final int socket_connected;

  public static final int socket_send_failed;

  public static final int software_version = 2131825310;

  public static final int sojourn_time = 2131825311;

  public static final int solution = 2131825312;

  public static final int someone_ringing_doorbell = 2131825313;

  public static final int someone_rings_doorbell = 2131825314;

  public static final int someone_stays_outside = 2131825315;

  public static final int someone_stays_outside_two = 2131825316;

  public static final int someone_stays_police = 2131825317;

  public static final int speed_limit = 2131825318;

  public static final int splash_screen = 2131825319;

  /**
   * The srl_ footer and header ids form one unbroken run, from 2131825320 here to 2131825337 at
   * srl_header_update_new. Footer ids sort before header ids only because of their names.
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

  public static final int srl_header_update_new = 2131825337;

  public static final int standard_password_door = 2131825338;

  public static final int start = 2131825339;

  public static final int start_command_error;

  public static final int start_configuration = 2131825341;

  public static final int start_countdown = 2131825342;

  public static final int start_date = 2131825343;

  public static final int start_enter = 2131825344;

  public static final int start_entry = 2131825345;

  public static final int start_entry_successfully = 2131825346;

  public static final int start_record = 2131825347;

  public static final int start_recording;

  public static final int start_recording_two = 2131825349;

  public static final int start_service = 2131825350;

  public static final int start_upgarde = 2131825351;

  public static final int startup_time = 2131825352;

  public static final int state = 2131825353;

  public static final int statements_and_terms;

  public static final int statements_and_terms_content;

  public static final int statistics = 2131825356;

  public static final int status_bar_notification_info_overflow = 2131825357;

  public static final int status_unknown = 2131825358;

  public static final int stay_page_least = 2131825359;

  public static final int step = 2131825360;

  /**
   * The digits inside step_ names are text, not an index. Values follow character order, which is
   * why step_1_8_steps (2131825361) comes before step_1_activate_door_lock (2131825362).
   */
  public static final int step_1_8_steps = 2131825361;

  public static final int step_1_activate_door_lock = 2131825362;

  public static final int step_1_confirm_active = 2131825363;

  public static final int step_1_confirm_door_lock_is_activated = 2131825364;

  public static final int step_1_entered_management = 2131825365;

  public static final int step_1_long_press_lock_configuration_button = 2131825366;

  public static final int step_1_management_mode = 2131825367;

  public static final int step_1_restore_factory_settings = 2131825368;

  public static final int step_2_adding_user_faces = 2131825369;

  public static final int step_2_configure_connection = 2131825370;

  public static final int step_2_configure_wifi_connection = 2131825371;

  public static final int step_2_connect_wifi = 2131825372;

  public static final int step_2_enter_distribution_network = 2131825373;

  public static final int step_2_entered_management = 2131825374;

  public static final int step_2_entered_management_mode = 2131825375;

  public static final int step_2_modify_initial_administrator_password = 2131825376;

  public static final int step_2_restore_factory_settings = 2131825377;

  public static final int step_3_configure_connect_wifi = 2131825378;

  public static final int step_3_configure_connection = 2131825379;

  public static final int step_3_entered_management = 2131825380;

  public static final int step_3_scan_qr_code_door_lock = 2131825381;

  public static final int step_4_configure_connect_wifi = 2131825382;

  public static final int step_4_configure_connection = 2131825383;

  public static final int step_4_entered_management = 2131825384;

  public static final int step_4_modify_initial_management_password = 2131825385;

  public static final int step_4_scan_qr_code = 2131825386;

  public static final int step_4_scan_qr_code_lock = 2131825387;

  public static final int step_5_confirm_administrator_password = 2131825388;

  public static final int step_5_enter_distribution_network = 2131825389;

  public static final int step_5_scan_qr_code_door_lock = 2131825390;

  public static final int step_6_enter_administrator_password = 2131825391;

  public static final int step_6_enter_management_password = 2131825392;

  public static final int step_activate_lock = 2131825393;

  public static final int step_first_distribution_network = 2131825394;

  public static final int step_initial_management_password = 2131825395;

  public static final int step_modify_initial_administrator_password = 2131825396;

  public static final int step_one = 2131825397;

  public static final int step_totally_8_steps = 2131825398;

  public static final int step_two = 2131825399;

  public static final int step_two_connect = 2131825400;

  public static final int step_two_door_lock_activation = 2131825401;

  public static final int stop_recording = 2131825402;

  public static final int storage_permission = 2131825403;

  public static final int storage_permission_describe = 2131825404;

  public static final int store_pictures_and_videos = 2131825405;

  public static final int stranger_alarm;

  public static final int strength_differ_from = 2131825407;

  public static final int strength_excellent = 2131825408;

  public static final int strength_medium = 2131825409;

  public static final int stress_alarm;

  public static final int stress_fingerprint = 2131825411;

  public static final int stress_fingerprint_two = 2131825412;

  public static final int stress_password;

  public static final int stress_warn;

  public static final int string_cannot_empty = 2131825415;

  public static final int strong_strong_guardian = 2131825416;

  public static final int study = 2131825417;

  public static final int submit = 2131825418;

  public static final int submit_success;

  public static final int subscription_succeeded = 2131825420;

  public static final int success = 2131825421;

  public static final int successful_distribution;

  public static final int successfully_cached_viewing = 2131825423;

  public static final int successfully_locked = 2131825424;

  public static final int successfully_saved_album = 2131825425;

  public static final int successfully_set = 2131825426;

  public static final int successfully_set_am;

  public static final int successfully_set_key_nickname = 2131825428;

  public static final int successfully_unlocked = 2131825429;

  public static final int successfully_unlocked_administrator = 2131825430;

  public static final int successfully_unlocked_duress_password = 2131825431;

  public static final int successfully_unlocked_mechanical = 2131825432;

  public static final int successfully_unlocked_one_password = 2131825433;

  public static final int successfully_unlocked_using = 2131825434;

  public static final int successfully_unlocked_with_duress_key = 2131825435;

  public static final int successfully_unlocked_with_temporary = 2131825436;

  public static final int sunday = 2131825437;

  public static final int sunday_1;

  public static final int support_cloud_storage = 2131825439;

  public static final int support_cloud_storage_1 = 2131825440;

  public static final int support_family_rute = 2131825441;

  public static final int support_setting_valid_date_and_time = 2131825442;

  public static final int sure = 2131825443;

  public static final int sure_delete_card = 2131825444;

  public static final int sure_delete_password;

  public static final int sure_delete_this_photo = 2131825446;

  public static final int sure_delete_user_permission;

  public static final int sure_next_step = 2131825448;

  /**
   * The numeric suffix is part of each name. sure_to_close_it through sure_to_close_it3 are four
   * separate ids, 2131825449 to 2131825452. A check against one of them does not match the others.
   */
  public static final int sure_to_close_it = 2131825449;

  public static final int sure_to_close_it1 = 2131825450;

  public static final int sure_to_close_it2 = 2131825451;

  public static final int sure_to_close_it3 = 2131825452;

  public static final int sure_to_perform = 2131825453;

  public static final int swipch_change_btn_open = 2131825454;

  public static final int swipch_link_add;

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

  public static final int swipch_link_join_network_suc1;

  public static final int swipch_link_join_network_suc2;

  public static final int swipch_link_join_network_suc3;

  public static final int swipch_link_join_network_suc_name = 2131825473;

  public static final int swipch_link_join_network_text = 2131825474;

  public static final int swipch_link_join_network_text1 = 2131825475;

  public static final int swipch_link_join_network_text2 = 2131825476;

  public static final int swipch_link_join_network_three_text = 2131825477;

  public static final int swipch_link_join_network_three_title_text;

  public static final int swipch_link_join_network_two_text = 2131825479;

  public static final int swipch_link_join_network_two_title_text;

  public static final int swipch_link_setting_end_no;

  public static final int swipch_link_setting_start_dayu_end;

  public static final int swipch_link_setting_start_no;

  public static final int swipch_link_title = 2131825484;

  public static final int swipch_linl_no_btn = 2131825485;

  public static final int swipch_linl_no_info = 2131825486;

  public static final int swipch_setting_btn1 = 2131825487;

  public static final int swipch_setting_btn2 = 2131825488;

  public static final int swipch_setting_btn3 = 2131825489;

  public static final int swipch_setting_pluease_dialog_title1;

  public static final int swipch_setting_pluease_dialog_title2;

  public static final int swipch_setting_pluease_dialog_title3;

  public static final int swipch_setting_pluease_input_center_hint = 2131825493;

  public static final int swipch_setting_pluease_input_context_name;

  public static final int swipch_setting_pluease_input_name = 2131825495;

  public static final int swipch_setting_pluease_input_title_name;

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

  public static final int syc_pwd_fail;

  public static final int sync_failed;

  public static final int sync_failed_card;

  public static final int sync_failed_try_again = 2131825515;

  public static final int sync_finger_failed;

  public static final int sync_lock_status = 2131825517;

  public static final int sync_period_pwd_list = 2131825518;

  public static final int sync_success;

  public static final int synchronized_record = 2131825520;

  public static final int synchronizing_aging_passwords = 2131825521;

  public static final int synchronizing_period_password = 2131825522;

  public static final int synchronizing_user_list = 2131825523;

  public static final int synchronizing_user_list_successfully = 2131825524;

  public static final int synchroniztion = 2131825525;

  public static final int synthesis = 2131825526;

  public static final int synv_failed;

  public static final int system_bluetooth_unknown = 2131825528;

  public static final int system_default_channel = 2131825529;

  public static final int system_permission_settings = 2131825530;

  public static final int system_rights_management = 2131825531;

  public static final int system_upgrading = 2131825532;

  public static final int system_version = 2131825533;

  public static final int systemid;

  public static final int take_effect = 2131825535;

  public static final int take_effect_be_being;

  public static final int take_effect_expired_time_with_day_intro = 2131825537;

  public static final int take_effect_expired_time_with_day_intro_active = 2131825538;

  public static final int take_effect_time = 2131825539;

  public static final int take_effect_time_with_day_intro = 2131825540;

  public static final int take_effect_time_with_day_intro_active = 2131825541;

  public static final int talk_about_it_later = 2131825542;

  public static final int tamper_alarm = 2131825543;

  public static final int task_timeout = 2131825544;

  public static final int tel_num;

  public static final int tel_permission = 2131825546;

  public static final int tel_permission_describe = 2131825547;

  public static final int telephone_not_install_wechat;

  public static final int telephone_sms_notification = 2131825549;

  public static final int tem_password_notice = 2131825550;

  public static final int temp_password_open_lock;

  public static final int temp_pwd = 2131825552;

  public static final int temp_pwd_description = 2131825553;

  public static final int temp_pwd_list_empty = 2131825554;

  public static final int temp_pwd_unlock = 2131825555;

  public static final int temporary = 2131825556;

  public static final int temporary_password;

  public static final int temporary_password_lock = 2131825558;

  public static final int temporary_password_please_enter = 2131825559;

  public static final int temporary_password_used_once;

  public static final int tempory_pwd_is_full = 2131825561;

  public static final int tengxun_market = 2131825562;

  public static final int term = 2131825563;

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

  public static final int the_door_is_antilocked = 2131825574;

  public static final int the_door_is_locked = 2131825575;

  public static final int the_face_recognition_sensitivity = 2131825576;

  public static final int the_following_methods_troubleshooting = 2131825577;

  public static final int the_gateway_have_bind = 2131825578;

  public static final int the_lock_no_support_func;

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

  public static final int the_tinkle_of_bells;

  public static final int the_tips_of_5_times_pwd_error;

  public static final int the_tips_of_less_5_times_pwd_error;

  /**
   * This id and the_two_passwords_do_not_match below are distinct values, 2131825593 and
   * 2131825594. Code that tests for one will not match the other.
   */
  public static final int the_two_passwords_are_inconsistent = 2131825593;

  public static final int the_two_passwords_do_not_match = 2131825594;

  public static final int there_is_new_rear_panel_versionIs = 2131825595;

  public static final int there_reference_methods = 2131825596;

  public static final int think_again = 2131825597;

  public static final int third_msg_share_agreement = 2131825598;

  public static final int third_share_msg;

  public static final int this_account_has = 2131825600;

  public static final int this_device_already_bind_reset;

  public static final int this_operation_does_not_support_unlocking;

  public static final int this_start_time = 2131825603;

  public static final int three = 2131825604;

  public static final int three_consecutive_mistakes;

  public static final int three_gateway = 2131825606;

  public static final int three_step = 2131825607;

  public static final int three_times = 2131825608;

  public static final int three_two = 2131825609;

  public static final int throw_away = 2131825610;

  public static final int thursday;

  public static final int thursday_1;

  public static final int thursday_two = 2131825613;

  public static final int tianmaojingling_unlock = 2131825614;

  public static final int tiem_out;

  public static final int time = 2131825616;

  public static final int time_consuming = 2131825617;

  public static final int time_delay = 2131825618;

  public static final int time_out;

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
   * The number in timeout_15 is part of the name only. The value 2131825629 carries no duration.
   */
  public static final int timeout_15 = 2131825629;

  public static final int timer = 2131825630;

  public static final int times_limit;

  /**
   * Sorting is by characters, not by the number in the name. timing_5_seconds (2131825634) is
   * higher than timing_15_seconds (2131825633), and timing_10_seconds (2131825632) is lowest. Do
   * not read the seconds from these ids or assume they ascend by duration.
   */
  public static final int timing_10_seconds = 2131825632;

  public static final int timing_15_seconds = 2131825633;

  public static final int timing_5_seconds = 2131825634;

  public static final int timing_two = 2131825635;

  /**
   * Here the suffix order does match the value order. error_1 to error_3 are 2131825637 to
   * 2131825639, and message_0 to message_7 are 2131825640 to 2131825647.
   */
  public static final int tip_add_sensor_not_device = 2131825636;

  /**
   * The error ids end one below message_0 (2131825639 versus 2131825640). Error and message ids
   * share one sequence, so counting past error_3 reaches message_0.
   */
  public static final int tip_add_sensor_operate_error_1 = 2131825637;

  public static final int tip_add_sensor_operate_error_2 = 2131825638;

  public static final int tip_add_sensor_operate_error_3 = 2131825639;

  /**
   * message_n equals message_0 plus n; for example, message_5 = 2131825640 + 5 = 2131825645.
   * Anything that derives one of these ids from another by adding an offset depends on this run
   * staying unbroken and in suffix order.
   */
  public static final int tip_add_sensor_operate_message_0 = 2131825640;

  public static final int tip_add_sensor_operate_message_1 = 2131825641;

  public static final int tip_add_sensor_operate_message_2 = 2131825642;

  public static final int tip_add_sensor_operate_message_3 = 2131825643;

  public static final int tip_add_sensor_operate_message_4 = 2131825644;

  public static final int tip_add_sensor_operate_message_5 = 2131825645;

  public static final int tip_add_sensor_operate_message_6 = 2131825646;

  public static final int tip_add_sensor_operate_message_7 = 2131825647;
}
