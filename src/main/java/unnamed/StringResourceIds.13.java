package unnamed;

/**
 * String resource ids.
 */
public final class StringResourceIds {

    /**
     * Every value here is a compile-time constant, so javac copies it into each class that reads
     * it. If a value changes, every class that uses it must be recompiled, or that class keeps the
     * old number and loads a different string. The values follow the platform's 0xPPTTEEEE
     * resource id layout. For example, this one is 2131826539 = 0x7F11176B, which splits into
     * package 0x7F, type 0x11 and entry 0x176B.
     */
    public static final int zi_pai = 2131826539;  // Self-photograph
    /**
     * Within each run of entries the values rise with the alphabetical order of the names, one
     * step per name. For example, xiaodu_smart_screen_unlock is 2131826444 and
     * xiaodu_smart_screen_unlocked is 2131826445. Each value must equal the id the packaged
     * resource table gives that name. A number typed in by hand that matches no entry makes the
     * lookup throw Resources.NotFoundException. One that matches another entry silently shows that
     * other string.
     */
    public static final int xiaodu_smart_screen_unlock = 2131826444;
    public static final int xiaodu_smart_screen_unlocked = 2131826445;
    public static final int xiaomi_market = 2131826446;
    public static final int xm_client_disconnects_deivce_p2p = 2131826447;
    public static final int xm_connection_timed_out = 2131826448;
    public static final int xm_current_p2p_session_closed = 2131826449;
    public static final int xm_device_disconnects_client_p2p = 2131826450;
    public static final int xm_device_error_reason = 2131826451;
    public static final int xm_device_not_online = 2131826452;
    public static final int xm_dynamic_library_not_initialized = 2131826453;
    public static final int xm_exit_from_user_connection = 2131826454;
    public static final int xm_id_expired = 2131826455;
    public static final int xm_insufficient_memory_for_session_closure = 2131826456;
    public static final int xm_invalid_api_license = 2131826457;
    public static final int xm_invalid_did = 2131826458;
    public static final int xm_invalid_did_prefix = 2131826459;
    public static final int xm_invalid_parameter = 2131826460;
    public static final int xm_invalid_session_handle = 2131826461;
    public static final int xm_json_error_access_password_error = 2131826462;
    public static final int xm_json_error_authentication_failed = 2131826463;
    public static final int xm_json_error_camera_busy = 2131826464;
    public static final int xm_json_error_camera_locked = 2131826465;
    public static final int xm_json_error_camera_off = 2131826466;
    public static final int xm_json_error_camera_timeout_parameter_configuration = 2131826467;
    public static final int xm_json_error_channel_error = 2131826468;
    public static final int xm_json_error_channel_input_error = 2131826469;
    public static final int xm_json_error_channel_session_full = 2131826470;
    public static final int xm_json_error_command_send_failed = 2131826471;
    public static final int xm_json_error_currently_upgrade_state = 2131826472;
    public static final int xm_json_error_data_length_error = 2131826473;
    public static final int xm_json_error_data_too_long = 2131826474;
    public static final int xm_json_error_device_upgraded = 2131826475;
    public static final int xm_json_error_external_power_not_connected = 2131826476;
    public static final int xm_json_error_failed_allocate_space = 2131826477;
    public static final int xm_json_error_failed_configure_camera_parameters = 2131826478;
    public static final int xm_json_error_failed_delete = 2131826479;
    public static final int xm_json_error_failed_format = 2131826480;
    public static final int xm_json_error_failed_get_token = 2131826481;
    public static final int xm_json_error_failed_mount = 2131826482;
    public static final int xm_json_error_failed_parameter = 2131826483;
    public static final int xm_json_error_file_open = 2131826484;
    public static final int xm_json_error_folder_detection_failed = 2131826485;
    public static final int xm_json_error_forced_stop_recording = 2131826486;
    public static final int xm_json_error_gateway_locked = 2131826487;
    public static final int xm_json_error_incorrect_user_name = 2131826488;
    public static final int xm_json_error_invalid_playback = 2131826489;
    public static final int xm_json_error_invalid_playback_token = 2131826490;
    public static final int xm_json_error_invalid_user = 2131826491;
    public static final int xm_json_error_json_key = 2131826492;
    public static final int xm_json_error_json_limit = 2131826493;
    public static final int xm_json_error_no_camera_for_specified_channel = 2131826494;
    public static final int xm_json_error_no_online_camera_for_specified_channel = 2131826495;
    public static final int xm_json_error_no_sd_card = 2131826496;
    public static final int xm_json_error_not_supported = 2131826497;
    public static final int xm_json_error_not_talk = 2131826498;
    public static final int xm_json_error_not_video = 2131826499;
    public static final int xm_json_error_off_camera_horn = 2131826500;
    public static final int xm_json_error_off_camera_microphone = 2131826501;
    public static final int xm_json_error_other_error = 2131826502;
    public static final int xm_json_error_parameter_detection_failed = 2131826503;
    public static final int xm_json_error_password_limit = 2131826504;
    public static final int xm_json_error_play_key_verification = 2131826505;
    public static final int xm_json_error_playback_not_file = 2131826506;
    public static final int xm_json_error_playback_occupied = 2131826507;
    public static final int xm_json_error_scamera_wakeup_timeout_failure = 2131826508;
    public static final int xm_json_error_sdk_library_interface_call_failed = 2131826509;
    public static final int xm_json_error_sdk_protocol_error = 2131826510;
    public static final int xm_json_error_signaling_channel_not_established = 2131826511;
    public static final int xm_json_error_t21_initialized = 2131826512;
    public static final int xm_json_error_talk_occupied = 2131826513;
    public static final int xm_json_error_thread_creation_failed = 2131826514;
    public static final int xm_json_error_time_setting_failed = 2131826515;
    public static final int xm_json_error_video_index_not_detected = 2131826516;
    public static final int xm_json_error_zone_setting_failed = 2131826517;
    public static final int xm_no_forwarding_server_available = 2131826518;
    public static final int xm_repeated_initialization = 2131826519;
    public static final int xm_session_maximum_connection_exceeded = 2131826520;
    public static final int xm_the_remote_buffer_is_full = 2131826521;
    public static final int xm_udp_port_binding_failed = 2131826522;
    public static final int xm_unable_to_resolve_name = 2131826523;
    public static final int xm_user_monitoring_interrupt = 2131826524;
    public static final int xp2pinfo_api_request_failed = 2131826525;
    public static final int ye_wu_process_fail = 2131826526;
    public static final int year = 2131826527;
    public static final int you = 2131826529;
    public static final int you_added = 2131826530;
    public static final int you_no_device = 2131826531;
    public static final int your = 2131826532;
    public static final int your_cayeye_pair_success = 2131826533;
    public static final int your_door_lock_faulty = 2131826534;
    public static final int your_intelligence = 2131826535;
    public static final int zh = 2131826536;
    public static final int zhang = 2131826537;
    public static final int zhao_shang_phone = 2131826538;
    /**
     * The fields are grouped here rather than sorted by value, so this run jumps back to a lower
     * range. cancel is 2131821396 = 0x7F110354, which still carries the same package byte 0x7F and
     * type byte 0x11 as the entries above. All shown values share that 0x7F11 prefix and differ
     * only in the low 16-bit entry index. For a new field, check that prefix before picking any
     * value.
     */
    public static final int cancel = 2131821396;
    public static final int chosen = 2131821544;
    public static final int confirm = 2131821684;
    public static final int confirm_in_time = 2131821701;
    /**
     * Values within a run need not be consecutive. For example, delete_success is 2131821932 and
     * the next field, door_intercom_call_ended, is 2131822171. Only fields referenced from Java
     * appear here, so a gap does not mean an id is free to reuse.
     */
    public static final int delete_success = 2131821932;
    public static final int door_intercom_call_ended = 2131822171;
    public static final int door_intercom_disconnect = 2131822172;
    /**
     * Here the value steps from 2131822173 to 2131822175, so the next field's value cannot be
     * found by adding one to the previous field.
     */
    public static final int door_intercom_failed_to_connect = 2131822173;
    public static final int door_intercom_is_connected = 2131822175;
    public static final int door_intercom_is_talking = 2131822176;
    public static final int door_intercom_microphone_is_off = 2131822177;
    public static final int door_intercom_microphone_is_on = 2131822178;
    public static final int door_intercom_other_hung_up = 2131822179;
    public static final int door_intercom_speaker_off = 2131822182;
    public static final int door_intercom_speaker_on = 2131822183;
    public static final int door_is_locked_until_s = 2131822184;
    public static final int door_lock_muted = 2131822211;
    public static final int equipment_intercom = 2131822418;
    public static final int female_sound = 2131822576;
    public static final int file_does_not_exist = 2131822582;
    public static final int guest_operation_timeout = 2131822872;

    /**
     * This run sits just below the xiaodu_ and xm_ entries at the top of the class.
     * wifi_connect_fail is 2131826276 and without_any_buttons_repeatedly at the start of the next
     * run is 2131826430, so the two runs together fill one unbroken alphabetical stretch of entry
     * indexes.
     */
    public static final int wifi_connect_fail = 2131826276;
    public static final int wifi_connect_success = 2131826277;
    public static final int wifi_connecting = 2131826278;
    public static final int wifi_connection = 2131826279;
    public static final int wifi_connection_failed = 2131826280;
    public static final int wifi_connection_succeeded = 2131826281;
    public static final int wifi_connection_successful = 2131826282;
    public static final int wifi_connectting = 2131826283;
    public static final int wifi_delete = 2131826284;
    /**
     * The numbered suffix only makes a distinct name. This field's value, 2131826285, is one above
     * wifi_delete's and follows the same alphabetical ordering as every other entry.
     */
    public static final int wifi_delete2 = 2131826285;
    public static final int wifi_face_lock = 2131826286;
    public static final int wifi_firmware = 2131826287;
    public static final int wifi_firmware_version = 2131826288;
    public static final int wifi_in_5_g_band = 2131826289;
    public static final int wifi_input_error_5_times = 2131826290;
    public static final int wifi_is_connecting = 2131826291;
    public static final int wifi_list = 2131826292;
    public static final int wifi_list_displayed = 2131826293;
    public static final int wifi_list_hint = 2131826294;
    public static final int wifi_lock = 2131826295;
    public static final int wifi_lock2 = 2131826296;
    public static final int wifi_lock_add_new_connect_notice1 = 2131826297;
    public static final int wifi_lock_add_new_input_password_notice1 = 2131826298;
    public static final int wifi_lock_add_new_input_password_notice2 = 2131826299;
    public static final int wifi_lock_add_new_lock_activate_notice = 2131826300;
    public static final int wifi_lock_add_new_second_notice1 = 2131826301;
    public static final int wifi_lock_add_new_third_notice1 = 2131826302;
    public static final int wifi_lock_add_new_third_notice1_1 = 2131826303;
    public static final int wifi_lock_add_new_third_notice1_2 = 2131826304;
    public static final int wifi_lock_add_new_third_notice1_3 = 2131826305;
    public static final int wifi_lock_add_new_third_notice2 = 2131826306;
    /**
     * These alarm names sort as text, not as numbers. That is why wifi_lock_alarm_10 (2131826308)
     * comes before wifi_lock_alarm_2 (2131826309), and wifi_lock_alarm_40 comes before
     * wifi_lock_alarm_8. Code that steps through these ids by adding one to a value gets the text
     * order, not 1, 2, 3.
     */
    public static final int wifi_lock_alarm_1 = 2131826307;
    public static final int wifi_lock_alarm_10 = 2131826308;
    public static final int wifi_lock_alarm_2 = 2131826309;
    public static final int wifi_lock_alarm_20 = 2131826310;
    public static final int wifi_lock_alarm_3 = 2131826311;
    public static final int wifi_lock_alarm_4 = 2131826312;
    public static final int wifi_lock_alarm_40 = 2131826313;
    public static final int wifi_lock_alarm_8 = 2131826314;
    public static final int wifi_lock_alarm_80 = 2131826315;
    public static final int wifi_lock_alarm_hijack = 2131826316;
    public static final int wifi_lock_alarm_lock_5min = 2131826317;
    public static final int wifi_lock_alarm_lock_5min_1 = 2131826318;
    public static final int wifi_lock_alarm_lock_broken = 2131826319;
    public static final int wifi_lock_alarm_lower_power_close_face = 2131826320;
    public static final int wifi_lock_alarm_many_failed = 2131826321;
    public static final int wifi_lock_alarm_opens = 2131826322;
    public static final int wifi_lock_alarm_safe = 2131826323;
    public static final int wifi_lock_auto_model = 2131826324;
    public static final int wifi_lock_bacl_lock_model = 2131826325;
    public static final int wifi_lock_bedroom = 2131826326;
    public static final int wifi_lock_bufang_model = 2131826327;
    public static final int wifi_lock_commen_model = 2131826328;
    public static final int wifi_lock_company = 2131826329;
    public static final int wifi_lock_first_notice1 = 2131826330;
    public static final int wifi_lock_first_notice2 = 2131826331;
    public static final int wifi_lock_hand_model = 2131826332;
    public static final int wifi_lock_help_notice1 = 2131826333;
    public static final int wifi_lock_modify_admin_password = 2131826334;
    public static final int wifi_lock_modify_admin_pwd = 2131826335;
    public static final int wifi_lock_my_home = 2131826336;
    public static final int wifi_lock_new_add_first_notice1 = 2131826337;
    public static final int wifi_lock_new_add_first_notice2 = 2131826338;
    public static final int wifi_lock_new_add_first_notice3 = 2131826339;
    public static final int wifi_lock_notice1 = 2131826340;
    public static final int wifi_lock_repair = 2131826341;
    public static final int wifi_lock_safe_model = 2131826342;
    public static final int wifi_lock_sconed_notice2 = 2131826343;
    public static final int wifi_lock_sconed_notice3 = 2131826344;
    public static final int wifi_lock_second_notice1 = 2131826345;
    public static final int wifi_lock_set_up_ap_notice = 2131826346;
    public static final int wifi_lock_share_notice = 2131826347;
    public static final int wifi_lock_temp_password = 2131826348;
    public static final int wifi_lock_video_mode = 2131826349;
    public static final int wifi_lock_x9_door_direction_left = 2131826350;
    public static final int wifi_lock_x9_door_direction_right = 2131826351;
    public static final int wifi_lock_x9_door_force_high = 2131826352;
    public static final int wifi_lock_x9_door_force_low = 2131826353;
    public static final int wifi_lock_x9_locking_method_1 = 2131826354;
    public static final int wifi_lock_x9_locking_method_2 = 2131826355;
    public static final int wifi_lock_x9_locking_method_3 = 2131826356;
    public static final int wifi_lock_x9_locking_method_4 = 2131826357;
    public static final int wifi_lock_x9_locking_method_5 = 2131826358;
    public static final int wifi_lockbind_success = 2131826359;
    public static final int wifi_locks_support = 2131826360;
    public static final int wifi_lodfdsjfsdfj = 2131826361;
    public static final int wifi_lovk_skip = 2131826362;
    public static final int wifi_mode = 2131826363;
    public static final int wifi_model_set_up_failed = 2131826364;
    public static final int wifi_module_rear_panel = 2131826365;
    public static final int wifi_module_rear_panel_loose = 2131826366;
    public static final int wifi_module_version = 2131826367;
    public static final int wifi_name = 2131826368;
    public static final int wifi_name_cannot_exceed = 2131826369;
    public static final int wifi_name_cannot_exceed_64 = 2131826370;
    public static final int wifi_name_disable_empty = 2131826371;
    public static final int wifi_name_no_update = 2131826372;
    public static final int wifi_name_not_null = 2131826373;
    public static final int wifi_network = 2131826374;
    public static final int wifi_no_open_please_open_wifi = 2131826375;
    public static final int wifi_normal_mode = 2131826376;
    public static final int wifi_normal_mode_tips = 2131826377;
    public static final int wifi_not_conn = 2131826378;
    public static final int wifi_not_online = 2131826379;
    public static final int wifi_password = 2131826380;
    public static final int wifi_password_length = 2131826381;
    public static final int wifi_password_sent_successfully = 2131826382;
    public static final int wifi_password_verification_failed = 2131826383;
    public static final int wifi_password_verification_succeeded = 2131826384;
    public static final int wifi_pwd = 2131826385;
    public static final int wifi_pwd_empty_input_tip = 2131826386;
    public static final int wifi_pwd_no_update = 2131826387;
    public static final int wifi_pwd_not_null = 2131826388;
    public static final int wifi_save_power_mode = 2131826389;
    public static final int wifi_save_power_mode_content_android = 2131826390;
    public static final int wifi_save_power_mode_tips = 2131826391;
    public static final int wifi_searching = 2131826392;
    public static final int wifi_sending = 2131826393;
    public static final int wifi_sending_failed = 2131826394;
    public static final int wifi_sent_successfully = 2131826395;
    public static final int wifi_settings = 2131826396;
    public static final int wifi_signal_strength = 2131826397;
    public static final int wifi_signal_strength1 = 2131826398;
    public static final int wifi_signal_strength2 = 2131826399;
    public static final int wifi_software_version = 2131826400;
    public static final int wifi_strength = 2131826401;
    public static final int wifi_turned_on = 2131826402;
    public static final int wifi_verification_failed = 2131826403;
    public static final int wifi_verification_succeeded = 2131826404;
    public static final int wifi_version = 2131826405;
    public static final int wifi_video_fifth_content = 2131826406;
    public static final int wifi_video_lock_30_sceond_password = 2131826407;
    public static final int wifi_video_lock_alarm_doorbell = 2131826408;
    public static final int wifi_video_lock_album = 2131826409;
    public static final int wifi_video_lock_auto_mode = 2131826410;
    public static final int wifi_video_lock_delete_show_toast = 2131826411;
    public static final int wifi_video_lock_find_file_show_toast = 2131826412;
    public static final int wifi_video_lock_locking_mode = 2131826413;
    public static final int wifi_video_lock_microphone_permission = 2131826414;
    public static final int wifi_video_lock_mute_on = 2131826415;
    public static final int wifi_video_lock_normal_mode = 2131826416;
    public static final int wifi_video_lock_open_talk_back = 2131826417;
    public static final int wifi_video_lock_p2p_connect = 2131826418;
    public static final int wifi_video_lock_rang_the_doorbell = 2131826419;
    public static final int wifi_video_lock_read_and_write_permission = 2131826420;
    public static final int wifi_video_lock_screen_recording_disable = 2131826421;
    public static final int wifi_video_lock_screen_recording_enable = 2131826422;
    public static final int wifi_video_lock_talk_back = 2131826423;
    public static final int wifi_video_lock_talking_back = 2131826424;
    public static final int wifi_video_lock_waiting = 2131826425;
    public static final int wifi_view1 = 2131826426;
    public static final int wifi_waiting_for_connection = 2131826427;
    public static final int wifi_waiting_verification = 2131826428;
    public static final int wifi_without_password_supported = 2131826429;

    /**
     * This run continues straight on from wifi_without_password_supported (2131826429).
     * without_any_buttons_repeatedly is 2131826430, the next entry index.
     */
    public static final int without_any_buttons_repeatedly = 2131826430;
    public static final int write_complete_verification_error = 2131826431;
    public static final int write_data_error = 2131826432;
    public static final int write_error = 2131826433;
    public static final int write_service = 2131826434;
    public static final int write_success = 2131826435;
    public static final int wrong_input = 2131826436;
    public static final int wrong_password = 2131826437;
    /**
     * From this field the run holds names scattered across the whole range, from already_send at
     * 2131821083 up to yesterday at 2131826528. Its order here has no link to value order. Look
     * fields up by name, not by position in this list.
     */
    public static final int already_send = 2131821083;
    /**
     * The name keeps an upper-case letter because the constant must match the resource name
     * exactly.
     */
    public static final int button_Voice_Changer = 2131821347;
    public static final int inuput_admin_pwd_pls = 2131823114;
    public static final int is_opened_dual_authentication_tips = 2131823163;
    public static final int is_opened_dual_authentication_tips_temp_type = 2131823164;
    public static final int male_sound = 2131823697;
    public static final int msg_other_has_canceled = 2131823885;
    public static final int net_exception_tryagain = 2131823956;
    public static final int original_sound = 2131824293;
    public static final int password_verification_error = 2131824407;
    public static final int pictures = 2131824554;
    public static final int playback_failed = 2131824588;
    public static final int recording_exception = 2131824861;
    public static final int recording_time_short = 2131824864;
    public static final int rejected = 2131824889;
    public static final int sending = 2131825136;
    public static final int term = 2131825563;
    public static final int the_door_is_antilocked = 2131825574;
    public static final int tips = 2131825677;
    public static final int today = 2131825704;
    public static final int unknown_error = 2131825819;
    public static final int update_wating = 2131825865;
    public static final int verification_timeout_check_network_pls = 2131825986;
    public static final int video_album_select = 2131826001;
    public static final int video_alert_door_opened = 2131826003;
    public static final int video_alert_save_record = 2131826004;
    public static final int video_btn_mute = 2131826009;
    public static final int video_btn_once_pwd = 2131826010;
    public static final int video_btn_temp_pwd = 2131826015;
    public static final int video_call_again_later = 2131826017;
    public static final int video_close = 2131826024;
    public static final int video_connect_fail = 2131826025;
    public static final int video_connect_retry = 2131826026;
    public static final int video_connect_timeout = 2131826027;
    public static final int video_continue_play = 2131826032;
    public static final int video_del_file = 2131826035;
    public static final int video_del_pic_file = 2131826036;
    public static final int video_del_video_file = 2131826037;
    public static final int video_delete_file_show_toast = 2131826038;
    public static final int video_device_offline = 2131826041;
    public static final int video_disconnect = 2131826042;
    public static final int video_ennable_talkback_fail = 2131826044;
    public static final int video_high = 2131826059;
    public static final int video_loading_generate_pwd = 2131826063;
    public static final int video_loading_tip = 2131826064;
    public static final int video_mute_disable = 2131826084;
    public static final int video_mute_enable = 2131826085;
    public static final int video_network_error = 2131826086;
    public static final int video_once_pwd_full = 2131826090;
    public static final int video_once_pwd_tips = 2131826091;
    public static final int video_pwd_tips = 2131826092;
    public static final int video_record_start = 2131826093;
    public static final int video_screenshot_pic_title = 2131826097;
    public static final int video_screenshot_video_title = 2131826098;
    public static final int video_standard = 2131826099;
    public static final int video_super = 2131826100;
    public static final int videos = 2131826108;
    public static final int yesterday = 2131826528;

    /**
     * x_recycler_click_load_more is 2131826438, one above wrong_password (2131826437), so this run
     * picks up where the write_/wrong_ run stops.
     */
    public static final int x_recycler_click_load_more = 2131826438;
    public static final int x_recycler_data_empty = 2131826439;
    public static final int x_recycler_load_error = 2131826440;
    public static final int x_recycler_load_more_message = 2131826441;
    public static final int x_recycler_more_not = 2131826442;
    public static final int xiaodi_youth_edition = 2131826443;
    /**
     * zigbee_bind_gateway is 2131826540, one above zi_pai at the top of the class (2131826539).
     * The entries from zigbee_bind_gateway through zone_in_front_of_the_door hold the highest
     * values shown, ending at 2131826549.
     */
    public static final int zigbee_bind_gateway = 2131826540;
    public static final int zigbee_gateway = 2131826541;
    public static final int zigbee_gateway_two = 2131826542;
    public static final int zigbee_lock = 2131826543;
    public static final int zigbee_lock_third = 2131826544;
    public static final int zigbee_pwd_perpetual = 2131826545;
    public static final int zigbee_pwd_temporary = 2131826546;
    public static final int zigbeelock = 2131826547;
    public static final int zigbeen_have_update = 2131826548;
    public static final int zone_in_front_of_the_door = 2131826549;
}
