package unnamed;

// String resource identifiers for UI text, from "require" through "step_first_distribution_network".
public final class StringResourceIds {

    /**
     * Values run upward by exactly one per constant in the order listed, so the constant n places
     * below this one (counting from zero) holds 2_131_824_933 + n. For example, reset_key_two,
     * seven places below, is 2_131_824_940.
     */
    public static final int require = 2_131_824_933;
    public static final int rescan = 2_131_824_934;
    public static final int rescan_lock = 2_131_824_935;
    /**
     * Constants are ordered by character code rather than by word: '_' (95) sorts before 'c' (99).
     * That is why rescan_lock comes before rescancateye, and why s_card further down comes before
     * safe_mode.
     */
    public static final int rescancateye = 2_131_824_936;
    public static final int research = 2_131_824_937;
    public static final int resend_data = 2_131_824_938;
    public static final int reset = 2_131_824_939;
    public static final int reset_key_two = 2_131_824_940;
    public static final int resource_not_find = 2_131_824_941;
    public static final int responder = 2_131_824_942;
    public static final int response = 2_131_824_943;
    public static final int response_data_timed_out = 2_131_824_944;
    public static final int response_header = 2_131_824_945;
    public static final int response_speed_door_lock = 2_131_824_946;
    public static final int response_speed_limit = 2_131_824_947;
    public static final int response_summary = 2_131_824_948;
    public static final int restore_factory_settings = 2_131_824_949;
    public static final int restore_factory_status = 2_131_824_950;
    public static final int restore_original_state = 2_131_824_951;
    public static final int rests = 2_131_824_952;
    public static final int resume_load = 2_131_824_953;
    public static final int retain = 2_131_824_954;
    public static final int retry = 2_131_824_955;
    public static final int retry_after = 2_131_824_956;
    public static final int retry_connect = 2_131_824_957;
    /**
     * The number inside return_code_409 is part of the identifier only. It plays no part in this
     * constant's value, which is simply the next value in the sequence.
     */
    public static final int return_code_409 = 2_131_824_958;
    public static final int return_device_addition = 2_131_824_959;
    public static final int revise = 2_131_824_960;
    public static final int reviser = 2_131_824_961;
    public static final int rf_open = 2_131_824_962;
    public static final int rf_open_lock = 2_131_824_963;
    public static final int rfid_open = 2_131_824_964;
    public static final int rfid_open_lock = 2_131_824_965;
    public static final int rg4300_timer_manager_notice_empty = 2_131_824_966;
    public static final int ri = 2_131_824_967;
    public static final int right_door = 2_131_824_968;
    public static final int right_now_set = 2_131_824_969;
    public static final int right_side_tips = 2_131_824_970;
    public static final int ring_number = 2_131_824_971;
    public static final int rm_ct_tip_1 = 2_131_824_972;
    public static final int rm_ct_tip_2 = 2_131_824_973;
    public static final int rm_ct_tip_3 = 2_131_824_974;
    public static final int rm_ct_tip_4 = 2_131_824_975;
    public static final int room_position = 2_131_824_976;
    public static final int root_directory = 2_131_824_977;
    public static final int rotation_stime = 2_131_824_978;
    public static final int router_2_4 = 2_131_824_979;
    public static final int router_2_4_5_g_wifi = 2_131_824_980;
    public static final int router_name = 2_131_824_981;
    public static final int router_working_long_time = 2_131_824_982;
    public static final int routers_wifi_network_whitelist = 2_131_824_983;
    public static final int rssi_update_time_format = 2_131_824_984;
    public static final int rule_repeat = 2_131_824_985;
    public static final int rute_model = 2_131_824_986;
    public static final int rute_name = 2_131_824_987;
    public static final int ruthlessly_delete = 2_131_824_988;
    /**
     * The s_ group starts here, still one above the previous constant. There is no gap between the
     * r and s names.
     */
    public static final int s_card = 2_131_824_989;
    public static final int s_duress_code = 2_131_824_990;
    public static final int s_face = 2_131_824_991;
    public static final int s_fingerprint = 2_131_824_992;
    public static final int s_password = 2_131_824_993;
    public static final int safe_mode = 2_131_824_994;
    public static final int safe_mode_administrative_mode = 2_131_824_995;
    public static final int safe_mode_can_not_open = 2_131_824_996;
    public static final int safe_mode_dialog = 2_131_824_997;
    public static final int safe_protection = 2_131_824_998;
    public static final int safe_status = 2_131_824_999;
    /**
     * The sequence passes a thousands boundary here: safe_status is 2_131_824_999 and this
     * constant is 2_131_825_000. The step is still one.
     */
    public static final int sandbox_browser = 2_131_825_000;
    public static final int saturday = 2_131_825_001;
    public static final int saturday_1 = 2_131_825_002;
    public static final int saturday_two = 2_131_825_003;
    public static final int save = 2_131_825_004;
    public static final int save_album = 2_131_825_005;
    public static final int save_edited_content = 2_131_825_006;
    public static final int save_failed = 2_131_825_007;
    public static final int save_iotvideo_log = 2_131_825_008;
    public static final int save_picture = 2_131_825_009;
    public static final int save_powe_function_alarm = 2_131_825_010;
    public static final int save_run_log = 2_131_825_011;
    public static final int save_success = 2_131_825_012;
    public static final int save_the_currently_added_new_user = 2_131_825_013;
    public static final int save_user_added = 2_131_825_014;
    public static final int saved_review = 2_131_825_015;
    public static final int saving_mode_turned_on = 2_131_825_016;
    public static final int scan = 2_131_825_017;
    public static final int scan_add = 2_131_825_018;
    public static final int scan_camera = 2_131_825_019;
    public static final int scan_cateye_fail_no_qcode = 2_131_825_020;
    public static final int scan_clothes_dryer = 2_131_825_021;
    public static final int scan_code = 2_131_825_022;
    public static final int scan_code_within = 2_131_825_023;
    /**
     * scan_fail and scan_failed are separate constants with separate values (2_131_825_024 and
     * 2_131_825_025). Code comparing ids treats them as different texts, even though the names are
     * close.
     */
    public static final int scan_fail = 2_131_825_024;
    public static final int scan_failed = 2_131_825_025;
    public static final int scan_failed_notice3 = 2_131_825_026;
    public static final int scan_failed_notice4 = 2_131_825_027;
    public static final int scan_gatewy_behind_qrcode = 2_131_825_028;
    public static final int scan_no_qr_code = 2_131_825_029;
    public static final int scan_product_serial_number = 2_131_825_030;
    public static final int scan_product_serial_number_activation_code = 2_131_825_031;
    public static final int scan_qr_code = 2_131_825_032;
    public static final int scan_qr_code_manual = 2_131_825_033;
    public static final int scan_qr_failed = 2_131_825_034;
    public static final int scanning_nearby_bluetooth_devices = 2_131_825_035;
    public static final int scenario_triggers = 2_131_825_036;
    public static final int scene_details = 2_131_825_037;
    public static final int scene_linkage_equipment = 2_131_825_038;
    public static final int scenes = 2_131_825_039;
    public static final int screen = 2_131_825_040;
    public static final int screen_brightness = 2_131_825_041;
    public static final int screen_duration = 2_131_825_042;
    public static final int screen_duration_des = 2_131_825_043;
    public static final int screen_duration_text = 2_131_825_044;
    public static final int screen_failed = 2_131_825_045;
    public static final int screen_img = 2_131_825_046;
    /**
     * Digits in names sort as characters, not as numbers. So screen_light_10 and screen_light_15
     * come before screen_light_5, and the values follow that order: 047, 048, 049 in the last
     * three digits.
     */
    public static final int screen_light_10 = 2_131_825_047;
    public static final int screen_light_15 = 2_131_825_048;
    public static final int screen_light_5 = 2_131_825_049;
    public static final int screen_light_auto = 2_131_825_050;
    public static final int screen_light_auto_tips = 2_131_825_051;
    public static final int screen_light_duration = 2_131_825_052;
    /**
     * The same character ordering applies here. The 10s and 15s durations get lower values than
     * the 5s one, so no constant's value tracks the number of seconds in its name.
     */
    public static final int screen_light_duration_10s = 2_131_825_053;
    public static final int screen_light_duration_15s = 2_131_825_054;
    public static final int screen_light_duration_5s = 2_131_825_055;
    public static final int screen_light_duration_tips = 2_131_825_056;
    public static final int screen_light_lv = 2_131_825_057;
    public static final int screen_light_lv_tips = 2_131_825_058;
    public static final int screen_recording_2 = 2_131_825_059;
    public static final int screen_recording_turned_on = 2_131_825_060;
    public static final int screen_success = 2_131_825_061;
    public static final int screen_version = 2_131_825_062;
    public static final int screen_version_number = 2_131_825_063;
    public static final int screenshot_name = 2_131_825_064;
    public static final int screenshot_selected = 2_131_825_065;
    public static final int script_cannot_be_empty = 2_131_825_066;
    public static final int script_execution = 2_131_825_067;
    public static final int script_list = 2_131_825_068;
    public static final int sd_card = 2_131_825_069;
    /**
     * This name is used as it stands. Its value follows the sequence like any other.
     */
    public static final int sdfkjsjdkf = 2_131_825_070;
    public static final int search = 2_131_825_071;
    public static final int search_add_cateye = 2_131_825_072;
    public static final int search_applet_on_wechat = 2_131_825_073;
    public static final int search_device = 2_131_825_074;
    public static final int search_device_fail = 2_131_825_075;
    public static final int search_door_lock = 2_131_825_076;
    public static final int search_failed = 2_131_825_077;
    public static final int search_selsavex_smart_lock = 2_131_825_078;
    public static final int search_selsavex_smart_lock_publi = 2_131_825_079;
    public static final int search_menu_title = 2_131_825_080;
    public static final int search_timed = 2_131_825_081;
    public static final int search_wechat = 2_131_825_082;
    public static final int searching_bluetooth = 2_131_825_083;
    public static final int searching_devices = 2_131_825_084;
    public static final int searching_nearby_device = 2_131_825_085;
    public static final int searching_nearby_devices = 2_131_825_086;
    public static final int searching_nearby_smart_switches = 2_131_825_087;
    /**
     * second, second_bedroom and second_time are unrelated constants that share a prefix. Each has
     * its own value, and renaming one does not affect the others.
     */
    public static final int second = 2_131_825_088;
    public static final int second_bedroom = 2_131_825_089;
    public static final int second_step = 2_131_825_090;
    public static final int second_steps_pair_gateway = 2_131_825_091;
    public static final int second_time = 2_131_825_092;
    public static final int seconds_service_not_found = 2_131_825_093;
    public static final int secret_key_nickname_cannot = 2_131_825_094;
    public static final int secret_reached = 2_131_825_095;
    public static final int security_incident_occurs = 2_131_825_096;
    public static final int security_setting = 2_131_825_097;
    public static final int select = 2_131_825_098;
    public static final int select_add_bind_gateway = 2_131_825_099;
    public static final int select_area = 2_131_825_100;
    public static final int select_available_gateway = 2_131_825_101;
    public static final int select_bindgateway = 2_131_825_102;
    public static final int select_country_area = 2_131_825_103;
    public static final int select_coutroy = 2_131_825_104;
    public static final int select_device_networked = 2_131_825_105;
    public static final int select_door_lock_type = 2_131_825_106;
    public static final int select_drying_time = 2_131_825_107;
    public static final int select_effective_time = 2_131_825_108;
    public static final int select_effective_time_period = 2_131_825_109;
    public static final int select_end_date = 2_131_825_110;
    public static final int select_end_time = 2_131_825_111;
    public static final int select_feedback_type = 2_131_825_112;
    public static final int select_from_photo_album = 2_131_825_113;
    public static final int select_hotspot_selsavex_ap = 2_131_825_114;
    public static final int select_selsavex = 2_131_825_115;
    public static final int select_lock_type = 2_131_825_116;
    public static final int select_no_lock = 2_131_825_117;
    public static final int select_photo_album = 2_131_825_118;
    public static final int select_register = 2_131_825_119;
    public static final int select_repeat_rule = 2_131_825_120;
    public static final int select_smart_lock_type = 2_131_825_121;
    public static final int select_start_date = 2_131_825_122;
    public static final int select_start_time = 2_131_825_123;
    public static final int select_take_effect_time = 2_131_825_124;
    public static final int select_time_ce_lue = 2_131_825_125;
    public static final int select_updata_method = 2_131_825_126;
    public static final int selected = 2_131_825_127;
    public static final int selection_time = 2_131_825_128;
    public static final int send = 2_131_825_129;
    public static final int send_immediately = 2_131_825_130;
    public static final int send_lock_admin_pwd = 2_131_825_131;
    public static final int send_lock_administrator_password = 2_131_825_132;
    public static final int send_wifi_account_password = 2_131_825_133;
    public static final int send_wifi_info = 2_131_825_134;
    public static final int sended_sms_code = 2_131_825_135;
    public static final int sending;
    public static final int sense_distance = 2_131_825_137;
    public static final int sensing_door_handle = 2_131_825_138;
    public static final int sensing_of_door_locks = 2_131_825_139;
    public static final int sensitive = 2_131_825_140;
    public static final int sensor_battery_number = 2_131_825_141;
    public static final int sensor_handle_unlock = 2_131_825_142;
    public static final int sent = 2_131_825_143;
    public static final int sent_code = 2_131_825_144;
    public static final int sent_data = 2_131_825_145;
    public static final int ser_agreement_first = 2_131_825_146;
    public static final int serial_number = 2_131_825_147;
    public static final int server_available = 2_131_825_148;
    public static final int server_back_exception = 2_131_825_149;
    public static final int server_data_error = 2_131_825_150;
    public static final int server_error = 2_131_825_151;
    public static final int server_error_two = 2_131_825_152;
    public static final int server_failure = 2_131_825_153;
    public static final int server_no_data = 2_131_825_154;
    public static final int server_no_warring_data = 2_131_825_155;
    public static final int server_process_timeout = 2_131_825_156;
    public static final int server_request_error = 2_131_825_157;
    public static final int server_request_error_again = 2_131_825_158;
    public static final int server_request_failed = 2_131_825_159;
    public static final int server_supported = 2_131_825_160;
    public static final int server_timed_out = 2_131_825_161;
    public static final int service_down = 2_131_825_162;
    public static final int service_not_supported = 2_131_825_163;
    public static final int session_close = 2_131_825_164;
    public static final int session_close_failed = 2_131_825_165;
    public static final int session_closed_device = 2_131_825_166;
    public static final int session_timeout_shutdown = 2_131_825_167;
    public static final int set_a_m = 2_131_825_168;
    public static final int set_again_gesture_pattern = 2_131_825_169;
    public static final int set_am_exception = 2_131_825_170;
    public static final int set_arming = 2_131_825_171;
    public static final int set_card_failed_number = 2_131_825_172;
    public static final int set_coercion_key = 2_131_825_173;
    public static final int set_defense_mode_success = 2_131_825_174;
    public static final int set_display_brightness = 2_131_825_175;
    public static final int set_door_card_failed = 2_131_825_176;
    public static final int set_door_opening_force = 2_131_825_177;
    public static final int set_duress_account = 2_131_825_178;
    public static final int set_duress_password = 2_131_825_179;
    public static final int set_effective_period = 2_131_825_180;
    public static final int set_effective_period_reset = 2_131_825_181;
    public static final int set_fail_retry_pls = 2_131_825_182;
    public static final int set_failed = 2_131_825_183;
    public static final int set_failed_and_reset = 2_131_825_184;
    public static final int set_failed_tineout = 2_131_825_185;
    public static final int set_finger_failed_number = 2_131_825_186;
    public static final int set_gesture_pattern = 2_131_825_187;
    public static final int set_list1 = 2_131_825_188;
    public static final int set_list2 = 2_131_825_189;
    public static final int set_lock_method = 2_131_825_190;
    public static final int set_loitering_being = 2_131_825_191;
    public static final int set_not_found = 2_131_825_192;
    public static final int set_pinger_failed = 2_131_825_193;
    public static final int set_schematic = 2_131_825_194;
    public static final int set_smart_switch = 2_131_825_195;
    public static final int set_success = 2_131_825_196;
    public static final int set_success1 = 2_131_825_197;
    public static final int set_temp_pwd_failed = 2_131_825_198;
    public static final int set_temp_pwd_succcess = 2_131_825_199;
    public static final int set_time = 2_131_825_200;
    public static final int set_timeout = 2_131_825_201;
    public static final int set_unlock_direction = 2_131_825_202;
    public static final int set_up_failed = 2_131_825_203;
    public static final int set_up_now = 2_131_825_204;
    public static final int set_up_success = 2_131_825_205;
    public static final int set_up_success2 = 2_131_825_206;
    public static final int set_up_wifi_failed1 = 2_131_825_207;
    public static final int set_up_wifi_failed2 = 2_131_825_208;
    public static final int set_up_wifi_failed3 = 2_131_825_209;
    /**
     * The longer set_up_wifi_failed names sort before setting, because '_' (95) is lower than 't'
     * (116) at the fourth character.
     */
    public static final int setting = 2_131_825_210;
    public static final int setting_ams_sensing_high = 2_131_825_211;
    public static final int setting_ams_sensing_low = 2_131_825_212;
    public static final int setting_ams_sensing_mid = 2_131_825_213;
    public static final int setting_app_stress_alarm = 2_131_825_214;
    public static final int setting_channel = 2_131_825_215;
    public static final int setting_channel_need_bind_lock = 2_131_825_216;
    public static final int setting_duress_alarm_app_add_time = 2_131_825_217;
    public static final int setting_duress_alarm_app_receiver = 2_131_825_218;
    public static final int setting_duress_alarm_receiver = 2_131_825_219;
    /**
     * The three language constants hold consecutive values (…220 to …222). A caller must pick each
     * one by name, not by adding an offset to setting_language_en, unless that caller relies on
     * this exact order.
     */
    public static final int setting_language_en = 2_131_825_220;
    public static final int setting_language_tai = 2_131_825_221;
    public static final int setting_language_zh = 2_131_825_222;
    public static final int setting_one = 2_131_825_223;
    public static final int setting_password = 2_131_825_224;
    public static final int setting_repetition_cycle_and_time_period = 2_131_825_225;
    public static final int setting_repetition_cycle_time_period = 2_131_825_226;
    public static final int setting_sensitivity = 2_131_825_227;
    public static final int setting_stress_alarm = 2_131_825_228;
    public static final int setting_up = 2_131_825_229;
    public static final int setting_up_wait = 2_131_825_230;
    public static final int setting_video_screen = 2_131_825_231;
    public static final int setting_video_screen_connect_mode_tips = 2_131_825_232;
    public static final int setting_watcher_mode_pir_tips = 2_131_825_233;
    public static final int settings_application_location = 2_131_825_234;
    public static final int settings_privacy_camera_permission = 2_131_825_235;
    public static final int settings_privacy_location_service = 2_131_825_236;
    public static final int settting = 2_131_825_237;
    public static final int setup_failed = 2_131_825_238;
    public static final int setup_failed_error_code = 2_131_825_239;
    public static final int seven_times = 2_131_825_240;
    public static final int share = 2_131_825_241;
    public static final int share_content = 2_131_825_242;
    public static final int share_log_files = 2_131_825_243;
    public static final int share_once_pwd_content = 2_131_825_244;
    public static final int share_success = 2_131_825_245;
    public static final int share_tips = 2_131_825_246;
    public static final int share_user = 2_131_825_247;
    public static final int share_with = 2_131_825_248;
    public static final int shared_to = 2_131_825_249;
    public static final int shared_user = 2_131_825_250;
    public static final int shop = 2_131_825_251;
    public static final int short_message = 2_131_825_252;
    public static final int show_code = 2_131_825_253;
    public static final int show_network_detection_details = 2_131_825_254;
    public static final int sign_in_again = 2_131_825_255;
    public static final int sign_out = 2_131_825_256;
    public static final int sign_up_now = 2_131_825_257;
    public static final int signout_add_admin = 2_131_825_258;
    public static final int signout_add_pvn_tips = 2_131_825_259;
    public static final int signout_add_pwd_tips = 2_131_825_260;
    public static final int signout_add_tips = 2_131_825_261;
    public static final int signout_add_title = 2_131_825_262;
    public static final int silent_mode = 2_131_825_263;
    public static final int silent_mode_turned_off = 2_131_825_264;
    public static final int silent_mode_turned_on = 2_131_825_265;
    public static final int simulate_weak_network_test = 2_131_825_266;
    public static final int single_fire_switch = 2_131_825_267;
    public static final int single_switch = 2_131_825_268;
    public static final int single_switch_1 = 2_131_825_269;
    public static final int single_switch_position1 = 2_131_825_270;
    public static final int single_switch_position2 = 2_131_825_271;
    public static final int single_switch_position3 = 2_131_825_272;
    public static final int single_switch_position4 = 2_131_825_273;
    public static final int sip_register_fail = 2_131_825_274;
    public static final int sister = 2_131_825_275;
    public static final int six = 2_131_825_276;
    public static final int six_groups = 2_131_825_277;
    public static final int six_times = 2_131_825_278;
    public static final int skip = 2_131_825_279;
    public static final int skip_not_configured_yet = 2_131_825_280;
    public static final int skip_wifi_configuration = 2_131_825_281;
    public static final int skip_wifi_configuration_content = 2_131_825_282;
    public static final int skip_wifi_configuration_content_02 = 2_131_825_283;
    public static final int skip_wifi_configuration_title = 2_131_825_284;
    public static final int slide_up_to_view_the_message = 2_131_825_285;
    public static final int sllocal_service_name = 2_131_825_286;
    public static final int slremote_service_name = 2_131_825_287;
    public static final int small_di_di = 2_131_825_288;
    public static final int small_resolution = 2_131_825_289;
    public static final int smart_check_set_fail = 2_131_825_290;
    public static final int smart_device_details = 2_131_825_291;
    public static final int smart_door_lock = 2_131_825_292;
    public static final int smart_lock = 2_131_825_293;
    public static final int smart_monitor = 2_131_825_294;
    public static final int smart_scene = 2_131_825_295;
    public static final int smart_switch = 2_131_825_296;
    public static final int smart_unlock = 2_131_825_297;
    public static final int smart_xiaodu_open = 2_131_825_298;
    public static final int smartconfig = 2_131_825_299;
    public static final int sms_notification = 2_131_825_300;
    public static final int sms_notification_tips = 2_131_825_301;
    public static final int sn_error = 2_131_825_302;
    public static final int sn_password_mac_map_incorrect = 2_131_825_303;
    public static final int snap_select_data = 2_131_825_304;
    public static final int snapshot = 2_131_825_305;
    public static final int snapshot_refresh = 2_131_825_306;
    public static final int so_beautiful = 2_131_825_307;
    public static final int socket_connected = 2_131_825_308;
    public static final int socket_send_failed = 2_131_825_309;
    public static final int software_version = 2_131_825_310;
    public static final int sojourn_time = 2_131_825_311;
    public static final int solution = 2_131_825_312;
    public static final int someone_ringing_doorbell = 2_131_825_313;
    public static final int someone_rings_doorbell = 2_131_825_314;
    public static final int someone_stays_outside = 2_131_825_315;
    public static final int someone_stays_outside_two = 2_131_825_316;
    public static final int someone_stays_police = 2_131_825_317;
    public static final int speed_limit = 2_131_825_318;
    public static final int splash_screen = 2_131_825_319;
    /**
     * The srl_ constants form one unbroken run from 2_131_825_320 to 2_131_825_337. Header and
     * footer names stay grouped together only because of the alphabetical ordering.
     */
    public static final int srl_component_falsify = 2_131_825_320;
    public static final int srl_content_empty = 2_131_825_321;
    public static final int srl_footer_failed = 2_131_825_322;
    public static final int srl_footer_finish = 2_131_825_323;
    public static final int srl_footer_loading = 2_131_825_324;
    public static final int srl_footer_nothing = 2_131_825_325;
    public static final int srl_footer_pulling = 2_131_825_326;
    public static final int srl_footer_refreshing = 2_131_825_327;
    public static final int srl_footer_release = 2_131_825_328;
    public static final int srl_header_failed = 2_131_825_329;
    public static final int srl_header_finish = 2_131_825_330;
    public static final int srl_header_loading = 2_131_825_331;
    public static final int srl_header_pulling = 2_131_825_332;
    public static final int srl_header_refreshing = 2_131_825_333;
    public static final int srl_header_release = 2_131_825_334;
    public static final int srl_header_secondary = 2_131_825_335;
    public static final int srl_header_update = 2_131_825_336;
    public static final int srl_header_update_new = 2_131_825_337;
    public static final int standard_password_door = 2_131_825_338;
    public static final int start = 2_131_825_339;
    public static final int start_command_error = 2_131_825_340;
    public static final int start_configuration = 2_131_825_341;
    public static final int start_countdown = 2_131_825_342;
    public static final int start_date = 2_131_825_343;
    public static final int start_enter = 2_131_825_344;
    public static final int start_entry = 2_131_825_345;
    public static final int start_entry_successfully = 2_131_825_346;
    public static final int start_record = 2_131_825_347;
    public static final int start_recording = 2_131_825_348;
    public static final int start_recording_two = 2_131_825_349;
    public static final int start_service = 2_131_825_350;
    public static final int start_upgarde = 2_131_825_351;
    public static final int startup_time = 2_131_825_352;
    public static final int state = 2_131_825_353;
    public static final int statements_and_terms = 2_131_825_354;
    public static final int statements_and_terms_content = 2_131_825_355;
    public static final int statistics = 2_131_825_356;
    public static final int status_bar_notification_info_overflow = 2_131_825_357;
    public static final int status_unknown = 2_131_825_358;
    public static final int stay_page_least = 2_131_825_359;
    public static final int step = 2_131_825_360;
    /**
     * step_1_8_steps sorts ahead of step_1_activate_door_lock because the character '8' (56) is
     * lower than 'a' (97).
     */
    public static final int step_1_8_steps = 2_131_825_361;
    public static final int step_1_activate_door_lock = 2_131_825_362;
    public static final int step_1_confirm_active = 2_131_825_363;
    public static final int step_1_confirm_door_lock_is_activated = 2_131_825_364;
    public static final int step_1_entered_management = 2_131_825_365;
    public static final int step_1_long_press_lock_configuration_button = 2_131_825_366;
    public static final int step_1_management_mode = 2_131_825_367;
    public static final int step_1_restore_factory_settings = 2_131_825_368;
    public static final int step_2_adding_user_faces = 2_131_825_369;
    public static final int step_2_configure_connection = 2_131_825_370;
    public static final int step_2_configure_wifi_connection = 2_131_825_371;
    public static final int step_2_connect_wifi = 2_131_825_372;
    public static final int step_2_enter_distribution_network = 2_131_825_373;
    public static final int step_2_entered_management = 2_131_825_374;
    public static final int step_2_entered_management_mode = 2_131_825_375;
    public static final int step_2_modify_initial_administrator_password = 2_131_825_376;
    public static final int step_2_restore_factory_settings = 2_131_825_377;
    public static final int step_3_configure_connect_wifi = 2_131_825_378;
    public static final int step_3_configure_connection = 2_131_825_379;
    public static final int step_3_entered_management = 2_131_825_380;
    public static final int step_3_scan_qr_code_door_lock = 2_131_825_381;
    public static final int step_4_configure_connect_wifi = 2_131_825_382;
    public static final int step_4_configure_connection = 2_131_825_383;
    public static final int step_4_entered_management = 2_131_825_384;
    public static final int step_4_modify_initial_management_password = 2_131_825_385;
    public static final int step_4_scan_qr_code = 2_131_825_386;
    public static final int step_4_scan_qr_code_lock = 2_131_825_387;
    public static final int step_5_confirm_administrator_password = 2_131_825_388;
    public static final int step_5_enter_distribution_network = 2_131_825_389;
    public static final int step_5_scan_qr_code_door_lock = 2_131_825_390;
    public static final int step_6_enter_administrator_password = 2_131_825_391;
    public static final int step_6_enter_management_password = 2_131_825_392;
    public static final int step_activate_lock = 2_131_825_393;
    /**
     * This is the last constant, at 2_131_824_933 + 461 = 2_131_825_394. It matches the upper end
     * of the range named in the class comment.
     */
    public static final int step_first_distribution_network = 2_131_825_394;
}
