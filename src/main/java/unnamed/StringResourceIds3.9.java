package unnamed;

/**
 * Every constant here is static final with a literal initializer, so it is a compile-time
 * constant. The Java compiler copies such values into each class that reads them, so a changed
 * number only takes effect in callers that are recompiled. The same property lets these names be
 * used as switch case labels.
 */
public final class StringResourceIds3 {
  /**
   * Lines that carry a literal rise by exactly one per line, in the alphabetical order of the
   * names. The value on any such line is this first value plus its distance from this line.
   * Because of that packing, a new name placed between two neighbours has no free number unless
   * every later value is shifted.
   */
  public static final int one_time_passwords = 2131824231;
  public static final int one_time_passwords_maximum = 2131824232;
  public static final int one_time_passwords_reached = 2131824233;
  public static final int one_trigger_open = 2131824234;
  public static final int online;
  public static final int only_0to4 = 2131824236;
  public static final int only_2_4_network_supported = 2131824237;
  public static final int only_2_4g_not_5g = 2131824238;
  public static final int only_support = 2131824239;
  public static final int only_supports_2_4 = 2131824240;
  public static final int only_three_sub_view = 2131824241;
  public static final int op_timeout_retry_pls = 2131824242;
  public static final int open;
  /**
   * Worked example of the per-line step: open_1 sits 13 lines below one_time_passwords, so its
   * value is 2131824231 + 13 = 2131824244.
   */
  public static final int open_1 = 2131824244;
  public static final int open_back_cover = 2131824245;
  public static final int open_camera_failed = 2131824246;
  public static final int open_door_fail_many_time;
  public static final int open_door_left_1 = 2131824248;
  public static final int open_door_right_1 = 2131824249;
  public static final int open_gateway_qrcode = 2131824250;
  public static final int open_gps_wifi;
  public static final int open_hand_pwd;
  public static final int open_key_unlock = 2131824253;
  public static final int open_lock_already;
  public static final int open_lock_fail;
  public static final int open_lock_fail_not_permission = 2131824256;
  public static final int open_lock_failed;
  public static final int open_lock_record = 2131824258;
  public static final int open_lock_setting = 2131824259;
  public static final int open_lock_success;
  public static final int open_new_ex = 2131824261;
  public static final int open_newly_administrator = 2131824262;
  public static final int open_now = 2131824263;
  public static final int open_one = 2131824264;
  public static final int open_ota_failed;
  public static final int open_pir_enable;
  public static final int open_power = 2131824267;
  public static final int open_rear_cover_a_m = 2131824268;
  public static final int open_slience;
  public static final int open_touch_id;
  public static final int open_two = 2131824271;
  public static final int opend_video_persistent = 2131824272;
  public static final int opened = 2131824273;
  public static final int opened_two = 2131824274;
  public static final int opening_battery_cover_door_lock = 2131824275;
  public static final int opening_enter_password_fingerprint = 2131824276;
  public static final int opens_hijacked_passwords = 2131824277;
  public static final int operated_long_time = 2131824278;
  public static final int operated_long_time_press_set = 2131824279;
  /**
   * operation_fail and the operation_timed_* names below are separate constants with their own
   * numbers. Code that tests for one of them with == does not match the others.
   */
  public static final int operation_fail = 2131824280;
  public static final int operation_record = 2131824281;
  public static final int operation_timed_card_setting = 2131824282;
  public static final int operation_timed_exited_setting = 2131824283;
  public static final int operation_timed_face_setting = 2131824284;
  public static final int operation_timed_fingerprint_setting = 2131824285;
  public static final int operation_timed_password_setting = 2131824286;
  public static final int operation_without_sd = 2131824287;
  public static final int oppo_market = 2131824288;
  public static final int ordinary_user = 2131824289;
  public static final int original_lithium_battery = 2131824290;
  public static final int original_lithium_battery_compartment = 2131824291;
  public static final int original_nickname_without_modification = 2131824292;
  public static final int original_sound = 2131824293;
  public static final int ota_error;
  public static final int ota_fail;
  public static final int ota_fail_reply;
  public static final int ota_finish = 2131824297;
  public static final int ota_good_for_you;
  public static final int ota_load_hint = 2131824299;
  public static final int ota_lock_upgrade;
  public static final int ota_low_power_dialog_subtitle = 2131824301;
  public static final int ota_low_power_dialog_text = 2131824302;
  public static final int ota_update_loading = 2131824303;
  public static final int ota_upgrade = 2131824304;
  /**
   * other_deivce and other_device differ by one letter but hold different values, 2131824305 and
   * 2131824306. Swapping one name for the other changes which entry is referenced without any
   * compile error.
   */
  public static final int other_deivce = 2131824305;
  public static final int other_device = 2131824306;
  public static final int other_devices = 2131824307;
  public static final int other_equipment = 2131824308;
  public static final int other_network_distribution_methods = 2131824309;
  public static final int other_set_up_method = 2131824310;
  public static final int other_smart_devices = 2131824311;
  public static final int outside_sensing_distance = 2131824312;
  public static final int outside_sensing_distance1 = 2131824313;
  public static final int outside_sensing_distance2 = 2131824314;
  public static final int outside_sensing_distance3 = 2131824315;
  public static final int outside_sensing_distance4 = 2131824316;
  public static final int outside_the_door_area = 2131824317;
  public static final int outside_the_doorarea = 2131824318;
  public static final int p2p_connection_failed = 2131824319;
  public static final int p2p_video_connect_fail;
  public static final int p2p_video_device_offline = 2131824321;
  public static final int p2p_video_disconnect;
  public static final int package_broadcast = 2131824323;
  /**
   * package_deadline_1 and package_deadline_2 are adjacent (2131824324 and 2131824325). The
   * trailing digit is part of the name, not an offset to add to a base value.
   */
  public static final int package_deadline_1 = 2131824324;
  public static final int package_deadline_2 = 2131824325;
  public static final int package_has_expired = 2131824326;
  public static final int package_management = 2131824327;
  public static final int package_multicast = 2131824328;
  public static final int package_no = 2131824329;
  public static final int package_serial_number_time = 2131824330;
  public static final int pair_device_out_time = 2131824331;
  public static final int pair_fail = 2131824332;
  public static final int pair_failed = 2131824333;
  public static final int pair_lan_mask = 2131824334;
  public static final int pair_network = 2131824335;
  public static final int pair_success = 2131824336;
  public static final int pairing_in_progress = 2131824337;
  public static final int pairing_network = 2131824338;
  public static final int pairint_progress = 2131824339;
  public static final int palm_vein = 2131824340;
  public static final int palm_vein_module_version = 2131824341;
  /**
   * The 00 in palm_vein_name_00 belongs to the name only. The value, 2131824342, follows the
   * per-line step like every other line.
   */
  public static final int palm_vein_name_00 = 2131824342;
  public static final int palm_vein_setting_tips = 2131824343;
  public static final int palmar_vein = 2131824344;
  public static final int palmar_vein_added_successfully = 2131824345;
  public static final int palmar_vein_info = 2131824346;
  public static final int palmar_vein_nickname = 2131824347;
  public static final int panel_woken_up = 2131824348;
  public static final int parameter_missing;
  public static final int parameter_not_empty;
  public static final int parental_controls = 2131824351;
  public static final int parse_exception = 2131824352;
  public static final int parsing_value_type_supported = 2131824353;
  public static final int passw_name = 2131824354;
  public static final int password;
  public static final int password_2 = 2131824356;
  public static final int password_added_successfully = 2131824357;
  public static final int password_already_exists_cannot = 2131824358;
  public static final int password_and_fingerprint = 2131824359;
  public static final int password_cannot_queried = 2131824360;
  public static final int password_changed = 2131824361;
  public static final int password_deleted_successfully = 2131824362;
  public static final int password_detail;
  public static final int password_details = 2131824364;
  public static final int password_does_meet_requirements = 2131824365;
  public static final int password_error;
  public static final int password_error_not_number = 2131824367;
  public static final int password_full_and_delete_exist_code;
  public static final int password_function_enabled = 2131824369;
  public static final int password_generation = 2131824370;
  public static final int password_input_error = 2131824371;
  public static final int password_is_null = 2131824372;
  public static final int password_is_too_short = 2131824373;
  /**
   * password_is_too_simple, password_simple and password_too_simple further down are three
   * distinct constants (2131824374, 2131824393, 2131824399). Choosing among them changes which
   * entry is shown.
   */
  public static final int password_is_too_simple = 2131824374;
  public static final int password_judgment;
  public static final int password_judgment_new = 2131824376;
  public static final int password_lock_cannot_verified = 2131824377;
  public static final int password_lock_cannot_verified_management = 2131824378;
  public static final int password_management_mode = 2131824379;
  public static final int password_meet_requirements = 2131824380;
  public static final int password_name = 2131824381;
  public static final int password_nickname = 2131824382;
  public static final int password_nickname_is = 2131824383;
  public static final int password_number_exit_please_sync = 2131824384;
  public static final int password_numbers = 2131824385;
  public static final int password_once_valid;
  public static final int password_one_day_valid;
  public static final int password_only_lock = 2131824388;
  /**
   * The digits 6 and 15 in this name carry no numeric meaning in the code. The constant is just
   * 2131824389, and it enforces no length range.
   */
  public static final int password_only_number_and_letter_6_15 = 2131824389;
  public static final int password_open;
  public static final int password_or_card = 2131824391;
  public static final int password_share_hint = 2131824392;
  public static final int password_simple = 2131824393;
  public static final int password_simple_change = 2131824394;
  public static final int password_simple_please_reset;
  public static final int password_strength_weak = 2131824396;
  public static final int password_title = 2131824397;
  public static final int password_toggle_content_description = 2131824398;
  public static final int password_too_simple = 2131824399;
  public static final int password_two = 2131824400;
  public static final int password_used_selsavex_smart_lock = 2131824401;
  public static final int password_used_lock = 2131824402;
  public static final int password_valid_forever = 2131824403;
  public static final int password_valid_only_once;
  public static final int password_valid_shi_xiao;
  public static final int password_verification = 2131824406;
  public static final int password_verification_error = 2131824407;
  public static final int password_verified_successfully = 2131824408;
  public static final int password_will_take_effect_from = 2131824409;
  public static final int password_within_validity_period = 2131824410;
  public static final int password_without_permission;
  public static final int password_wrong_password = 2131824412;
  public static final int password_yong_jiu_valid;
  public static final int passwords_reached = 2131824414;
  public static final int path_password_eye = 2131824415;
  public static final int path_password_eye_mask_strike_through = 2131824416;
  public static final int path_password_eye_mask_visible = 2131824417;
  public static final int path_password_strike_through = 2131824418;
  public static final int payment_problem = 2131824419;
  public static final int pease_input_login_pwd = 2131824420;
  public static final int people;
  public static final int perform_device_activation = 2131824422;
  public static final int perform_device_binding = 2131824423;
  public static final int perform_fingerprint_entry = 2131824424;
  public static final int performance_testing = 2131824425;
  /**
   * The period_pwd_* group occupies one contiguous run, from 2131824428 to 2131824461, ordered by
   * name rather than by the order of any workflow. A loop that walks the run by adding one visits
   * them alphabetically, e.g. add, add_fail, add_success, add_timeout.
   */
  public static final int period = 2131824426;
  public static final int period_password = 2131824427;
  public static final int period_pwd = 2131824428;
  public static final int period_pwd_add = 2131824429;
  public static final int period_pwd_add_fail = 2131824430;
  public static final int period_pwd_add_success = 2131824431;
  public static final int period_pwd_add_timeout = 2131824432;
  public static final int period_pwd_alert_del_content = 2131824433;
  public static final int period_pwd_alert_del_title = 2131824434;
  public static final int period_pwd_custom = 2131824435;
  public static final int period_pwd_delete = 2131824436;
  public static final int period_pwd_description = 2131824437;
  public static final int period_pwd_effect_date = 2131824438;
  public static final int period_pwd_end_date = 2131824439;
  public static final int period_pwd_end_time = 2131824440;
  public static final int period_pwd_finish = 2131824441;
  public static final int period_pwd_info = 2131824442;
  public static final int period_pwd_input_hint = 2131824443;
  public static final int period_pwd_input_requirement = 2131824444;
  public static final int period_pwd_modify = 2131824445;
  public static final int period_pwd_name = 2131824446;
  public static final int period_pwd_next = 2131824447;
  public static final int period_pwd_nickname = 2131824448;
  public static final int period_pwd_nickname_hint = 2131824449;
  public static final int period_pwd_num = 2131824450;
  public static final int period_pwd_random = 2131824451;
  public static final int period_pwd_repetition = 2131824452;
  public static final int period_pwd_repetition_setting = 2131824453;
  public static final int period_pwd_retry_add = 2131824454;
  public static final int period_pwd_save = 2131824455;
  public static final int period_pwd_select_effect_time = 2131824456;
  public static final int period_pwd_simple = 2131824457;
  public static final int period_pwd_start_date = 2131824458;
  public static final int period_pwd_start_time = 2131824459;
  public static final int period_pwd_unset = 2131824460;
  public static final int period_pwd_user_num = 2131824461;
  public static final int periodic_password = 2131824462;
  public static final int periodic_password_added_successfully = 2131824463;
  public static final int permanent_once_validity;
  public static final int permanent_validity;
  public static final int permission_alarm_is_denied_option_tips;
  public static final int permission_alarm_is_denied_tips;
  public static final int permission_alarm_tips;
  public static final int permission_bluetooth_is_denied_option_tips;
  public static final int permission_bluetooth_is_denied_tips;
  public static final int permission_bluetooth_tips;
  public static final int permission_call_is_denied_option_tips;
  public static final int permission_call_is_denied_tips;
  public static final int permission_call_tips;
  public static final int permission_camera_is_denied_option_tips;
  public static final int permission_camera_is_denied_tips;
  public static final int permission_camera_tips;
  public static final int permission_contact_is_denied_option_tips;
  public static final int permission_contact_is_denied_tips;
  public static final int permission_contact_tips;
  public static final int permission_information = 2131824481;
  public static final int permission_internet_is_denied_option_tips = 2131824482;
  public static final int permission_internet_is_denied_tips = 2131824483;
  public static final int permission_internet_tips = 2131824484;
  public static final int permission_location_is_denied_option_tips;
  public static final int permission_location_is_denied_tips;
  public static final int permission_location_tips;
  public static final int permission_mic_is_denied_option_tips;
  public static final int permission_mic_is_denied_tips;
  public static final int permission_mic_tips;
  public static final int permission_notification_is_denied_option_tips = 2131824491;
  public static final int permission_notification_is_denied_tips = 2131824492;
  public static final int permission_notification_tips = 2131824493;
  public static final int permission_photo_is_denied_option_tips = 2131824494;
  public static final int permission_photo_is_denied_tips = 2131824495;
  public static final int permission_photo_tips = 2131824496;
  /**
   * permission_reminder and permission_setting_tips sit right after the photo entries, at
   * 2131824497 and 2131824498. The permission_* families are grouped by name only, so the three
   * tip kinds of one permission are adjacent but not aligned with any other family by a fixed
   * offset.
   */
  public static final int permission_reminder = 2131824497;
  public static final int permission_setting_tips = 2131824498;
  public static final int permission_storage_is_denied_option_tips;
  public static final int permission_storage_is_denied_tips;
  public static final int permission_storage_tips;
  public static final int permission_tips;
  public static final int permissions_album = 2131824503;
  public static final int permissions_album_content = 2131824504;
  public static final int permissions_camera = 2131824505;
  public static final int permissions_camera_content = 2131824506;
  public static final int permissions_content = 2131824507;
  public static final int permissions_location = 2131824508;
  public static final int permissions_location_content = 2131824509;
  public static final int permissions_microphone = 2131824510;
  public static final int permissions_microphone_content = 2131824511;
  public static final int permissions_notification = 2131824512;
  public static final int permissions_notification_content = 2131824513;
  public static final int person_msg_agreement = 2131824514;
  public static final int personal_center;
  public static final int personal_information = 2131824516;
  public static final int personal_information_security = 2131824517;
  public static final int personalized_voice = 2131824518;
  public static final int phone_add_info = 2131824519;
  public static final int phone_add_tip = 2131824520;
  public static final int phone_bluetooth_turned = 2131824521;
  public static final int phone_bluetooth_turned_on = 2131824522;
  public static final int phone_call = 2131824523;
  public static final int phone_call_tips = 2131824524;
  public static final int phone_close_lock_possible = 2131824525;
  public static final int phone_device_close_router_possible = 2131824526;
  public static final int phone_information = 2131824527;
  public static final int phone_model = 2131824528;
  public static final int phone_nea_door_lock = 2131824529;
  public static final int phone_network_turned_on_please = 2131824530;
  public static final int phone_not_right = 2131824531;
  public static final int phone_number = 2131824532;
  public static final int phone_number_con_not_empty = 2131824533;
  public static final int phone_screen = 2131824534;
  public static final int phone_screen_alignment = 2131824535;
  public static final int phone_screen_five = 2131824536;
  public static final int phone_send_pwd_account = 2131824537;
  public static final int photo = 2131824538;
  public static final int photo_permission = 2131824539;
  public static final int photo_permission_describe = 2131824540;
  public static final int pi_liang_register_user_fail = 2131824541;
  public static final int pice;
  public static final int pick_proof;
  public static final int pick_up = 2131824544;
  /**
   * The pickerview_* values follow name order: cancel, day, hours, minutes, month, seconds,
   * submit, year. They are therefore not in calendar-unit order, and arithmetic on these numbers
   * cannot step from one time unit to the next larger one.
   */
  public static final int pickerview_cancel = 2131824545;
  public static final int pickerview_day = 2131824546;
  public static final int pickerview_hours = 2131824547;
  public static final int pickerview_minutes = 2131824548;
  public static final int pickerview_month = 2131824549;
  public static final int pickerview_seconds = 2131824550;
  public static final int pickerview_submit = 2131824551;
  public static final int pickerview_year = 2131824552;
  public static final int picture_saved_successfully = 2131824553;
  public static final int pictures = 2131824554;
  public static final int pictures_videos = 2131824555;
  public static final int pir_alarm = 2131824556;
  public static final int pir_alarm_two = 2131824557;
  public static final int pir_default = 2131824558;
  public static final int pir_default_cicle = 2131824559;
  public static final int pir_default_continue_time = 2131824560;
  public static final int pir_default_default_method = 2131824561;
  public static final int pir_default_max_time = 2131824562;
  public static final int pir_default_tile;
  public static final int pir_default_time = 2131824564;
  public static final int pir_default_unit_time = 2131824565;
  public static final int pir_detection_tips = 2131824566;
  public static final int pir_distance_far = 2131824567;
  public static final int pir_distance_middle = 2131824568;
  public static final int pir_distance_near = 2131824569;
  public static final int pir_distance_tips = 2131824570;
  public static final int pir_duration = 2131824571;
  /**
   * The suffixes 10, 20, 30 and 60 are part of the names only. pir_duration_60 is 2131824575, one
   * more than pir_duration_30, so the suffix cannot be recovered from the value.
   */
  public static final int pir_duration_10 = 2131824572;
  public static final int pir_duration_20 = 2131824573;
  public static final int pir_duration_30 = 2131824574;
  public static final int pir_duration_60 = 2131824575;
  public static final int pir_duration_tips = 2131824576;
  public static final int pir_ftp_fail;
  public static final int pir_history_notic;
  public static final int pir_linger;
  public static final int pir_medium = 2131824580;
  public static final int pir_notify;
  public static final int pir_open_tips = 2131824582;
  public static final int pir_trigger;
  public static final int pir_trigger_two = 2131824584;
  public static final int placeholder = 2131824585;
  public static final int platform_tools = 2131824586;
  public static final int play_failed = 2131824587;
  public static final int playback_failed = 2131824588;
  public static final int please_add_finger;
  public static final int please_allow_ble_permission = 2131824590;
  public static final int please_allow_open_ble;
  public static final int please_at = 2131824592;
  public static final int please_bar_code_in = 2131824593;
  public static final int please_connect_first = 2131824594;
  public static final int please_connect_lock;
  public static final int please_connect_specified_wifi;
  public static final int please_connect_up_wifi = 2131824597;
  public static final int please_ensure = 2131824598;
  public static final int please_enter = 2131824599;
  public static final int please_enter_6 = 2131824600;
  public static final int please_enter_again = 2131824601;
  public static final int please_enter_key_nickname = 2131824602;
  public static final int please_enter_password = 2131824603;
  public static final int please_enter_the_password_name = 2131824604;
  public static final int please_enter_unlock_code = 2131824605;
  public static final int please_enter_wifi = 2131824606;
  public static final int please_enter_your_fingerprint_on_the_door_lock = 2131824607;
  public static final int please_go_to_settings = 2131824608;
  public static final int please_have_net_add_card;
  public static final int please_have_net_add_pwd;
  public static final int please_have_net_add_temp_pwd;
  public static final int please_input_612;
  public static final int please_input_admin_password;
  public static final int please_input_legal_number;
  public static final int please_input_password;
  public static final int please_input_password_name;
  public static final int please_input_wifi_name = 2131824617;
  public static final int please_input_wifi_password = 2131824618;
  public static final int please_input_wifi_pwd = 2131824619;
  public static final int please_insert_sd_card;
  public static final int please_lock_countrol;
  public static final int please_make_sure_lock = 2131824622;
  public static final int please_near_lock;
  public static final int please_open_ble;
  public static final int please_open_hand_pwd;
  public static final int please_open_wifi = 2131824626;
  public static final int please_operation_in_lock;
  public static final int please_phone_bluetooth = 2131824628;
  public static final int please_phone_close_clothes_dryer = 2131824629;
  public static final int please_press_fingerprint = 2131824630;
  public static final int please_qrcode_in = 2131824631;
  public static final int please_reconnect = 2131824632;
  public static final int please_refresh_page_get_newdata;
  public static final int please_reset_the_time = 2131824634;
  public static final int please_scan_cateye_qrcode = 2131824635;
  public static final int please_scan_selsavex_qrcode = 2131824636;
  public static final int please_select_doucument = 2131824637;
  public static final int please_select_drying_time;
  public static final int please_select_lock_timezone = 2131824639;
  public static final int please_select_operation_method = 2131824640;
  public static final int please_turn_your_phone_bluetooth = 2131824641;
  public static final int please_use_gateway_qr_code;
  public static final int please_wait;
  public static final int please_wait_one;
  public static final int please_wake_lock = 2131824645;
  public static final int pls_input_device_name = 2131824646;
  public static final int pls_retry_later_willed_open_ble = 2131824647;
  public static final int pls_waiting_for_delet = 2131824648;
  public static final int pluease_input_name;
  public static final int plug_version_number = 2131824650;
  public static final int plugged_sufficient_battery = 2131824651;
  public static final int plugged_sufficient_battery_power = 2131824652;
  public static final int pm;
  public static final int pole_routing;
  public static final int policy_password;
  public static final int poor = 2131824656;
  public static final int position_left = 2131824657;
  public static final int power = 2131824658;
  /**
   * power_100 and power_100_two are two different constants (2131824659 and 2131824660). The 100
   * in the name has no relation to either number.
   */
  public static final int power_100 = 2131824659;
  public static final int power_100_two = 2131824660;
  /**
   * power_Save_mode and power_saving_mode (2131824666) are separate names. Java identifiers are
   * case-sensitive, so the capital S also keeps power_Save_mode apart from any lower-case
   * spelling.
   */
  public static final int power_Save_mode;
  public static final int power_high_tips = 2131824662;
  public static final int power_lock_too_low_view = 2131824663;
  public static final int power_low = 2131824664;
  public static final int power_low_tips = 2131824665;
  public static final int power_saving_mode = 2131824666;
  /**
   * Each power_switch_N is followed directly by its _on variant. The off and on entries of one
   * switch therefore differ by exactly one: 2131824667 and 2131824668 for switch 1, 2131824669 and
   * 2131824670 for switch 2.
   */
  public static final int power_switch_1 = 2131824667;
  public static final int power_switch_1_on = 2131824668;
  public static final int power_switch_2 = 2131824669;
  public static final int power_switch_2_on = 2131824670;
  public static final int power_switch_smart_light = 2131824671;
  public static final int pre_search_video = 2131824672;
  /**
   * The three pref_transport_*_key values run tcp, tls, udp by name (2131824673 to 2131824675).
   * Any code that maps a transport to one of these must name it explicitly rather than derive it
   * from a protocol index.
   */
  public static final int pref_transport_tcp_key = 2131824673;
  public static final int pref_transport_tls_key = 2131824674;
  public static final int pref_transport_udp_key = 2131824675;
  public static final int present = 2131824676;
  /**
   * The digits in the press_N_* names are part of the text key, not values. press_1_join_network
   * is 2131824677 and press_4_network is 2131824682, so the key number cannot be read back from
   * the constant.
   */
  public static final int press_1_join_network = 2131824677;
  public static final int press_1_settings = 2131824678;
  public static final int press_1_tadd_user_face = 2131824679;
  public static final int press_3_add_face = 2131824680;
  public static final int press_4_enter_extended_function = 2131824681;
  public static final int press_4_network = 2131824682;
  public static final int press_4_network_settings = 2131824683;
  public static final int press_4_select_extended_function = 2131824684;
  public static final int press_and_hold_record = 2131824685;
  public static final int press_button_3_seconds_network = 2131824686;
  public static final int press_confirm = 2131824687;
  public static final int press_doorbell_check_situation = 2131824688;
  public static final int press_finger = 2131824689;
  public static final int press_fingerprint_step = 2131824690;
  public static final int press_key_5_red_led = 2131824691;
  public static final int press_key_switch_5_seconds = 2131824692;
  public static final int press_key_twice = 2131824693;
  public static final int press_number_4_key = 2131824694;
  public static final int press_set_key_3_seconds = 2131824695;
  public static final int pressing_reset_button_restoring = 2131824696;
  public static final int prevent_accidental_opening = 2131824697;
  public static final int prevent_misoperation = 2131824698;
  public static final int primary_user_agreement;
}
