package unnamed;

/**
 * Every initialized field here is a static final int set to a literal, so it is a compile-time
 * constant. Java compilers copy such values into every class that reads them, so changing a number
 * here does nothing for callers until they are recompiled. Being constants, these fields can also
 * serve as switch case labels.
 */
public final class StringResourceIds {
    /**
     * The initialized values climb by exactly one per line in source order, and the names are
     * sorted alphabetically. A new entry placed between two existing names has no free number
     * unless the ones after it are shifted up.
     */
    public static final int del_face_tips = 2131821874;
    public static final int del_fingerprint_tips = 2131821875;
    public static final int del_force_pwd = 2131821876;
    public static final int del_fowever_pwd = 2131821877;
    public static final int del_palmar_vein_tips = 2131821878;
    public static final int del_pwd_tips = 2131821879;
    public static final int del_temp_pwd = 2131821880;
    /**
     * del_user (2131821881) and delete_user (2131821940) are separate constants with different
     * values. Using one in place of the other selects a different entry, even though the names
     * look interchangeable.
     */
    public static final int del_user = 2131821881;
    /**
     * del_user_tips and del_user_title sit next to each other only because of alphabetical order.
     * Their values, 2131821882 and 2131821883, differ by one, but nothing here links them beyond
     * that.
     */
    public static final int del_user_tips = 2131821882;
    public static final int del_user_title = 2131821883;
    public static final int delay_time = 2131821884;
    public static final int delete = 2131821885;
    public static final int delete_aging_password = 2131821886;
    public static final int delete_all_card = 2131821887;
    /**
     * delete_all_cards (2131821888) follows delete_all_card (2131821887). The plural and singular
     * names are distinct ids, and the same pattern repeats for fingerprint/fingerprints and
     * password/passwords below.
     */
    public static final int delete_all_cards = 2131821888;
    public static final int delete_all_crash_logs = 2131821889;
    public static final int delete_all_faces = 2131821890;
    public static final int delete_all_finger_veins = 2131821891;
    public static final int delete_all_fingerprint = 2131821892;
    public static final int delete_all_fingerprints = 2131821893;
    public static final int delete_all_lag_records = 2131821894;
    public static final int delete_all_password = 2131821895;
    public static final int delete_all_passwords = 2131821896;
    public static final int delete_be_being = 2131821897;
    public static final int delete_cache_data = 2131821898;
    public static final int delete_cache_data_success = 2131821899;
    public static final int delete_card = 2131821900;
    public static final int delete_card_before_adding = 2131821901;
    public static final int delete_card_two = 2131821902;
    public static final int delete_coercion = 2131821903;
    public static final int delete_common_user_success = 2131821904;
    public static final int delete_cycle_password = 2131821905;
    public static final int delete_device = 2131821906;
    public static final int delete_device_home = 2131821907;
    public static final int delete_effective_password = 2131821908;
    public static final int delete_face = 2131821909;
    public static final int delete_face_before_adding = 2131821910;
    public static final int delete_fialed = 2131821911;
    public static final int delete_fialed_error = 2131821912;
    public static final int delete_finger = 2131821913;
    public static final int delete_finger_vein = 2131821914;
    public static final int delete_fingerprint = 2131821915;
    public static final int delete_fingerprint_before_adding = 2131821916;
    public static final int delete_four = 2131821917;
    public static final int delete_key = 2131821918;
    public static final int delete_local_data = 2131821919;
    public static final int delete_lock_pwd_fail = 2131821920;
    public static final int delete_passw = 2131821921;
    public static final int delete_passw_before = 2131821922;
    public static final int delete_password = 2131821923;
    public static final int delete_password_before_adding = 2131821924;
    public static final int delete_period_aging_password = 2131821925;
    public static final int delete_period_password = 2131821926;
    public static final int delete_permanent_password = 2131821927;
    public static final int delete_photo = 2131821928;
    public static final int delete_picture = 2131821929;
    public static final int delete_pwd = 2131821930;
    public static final int delete_pwdnum_255_all = 2131821931;
    public static final int delete_success;
    public static final int delete_temporary_password = 2131821933;
    public static final int delete_the_device = 2131821934;
    public static final int delete_this_user = 2131821935;
    public static final int delete_three = 2131821936;
    public static final int delete_time_sensitive_password = 2131821937;
    public static final int delete_two = 2131821938;
    public static final int delete_unlocking_methods_delete = 2131821939;
    /**
     * delete_user, delete_user_two and delete_users take 2131821940, 2131821941 and 2131821942 in
     * that order. The suffix "_two" sorts before "s", which is why delete_users comes last.
     */
    public static final int delete_user = 2131821940;
    public static final int delete_user_two = 2131821941;
    public static final int delete_users = 2131821942;
    public static final int delete_video = 2131821943;
    public static final int deleted = 2131821944;
    public static final int deleted_users_not_able = 2131821945;
    public static final int deleted_users_password = 2131821946;
    public static final int deleted_users_unlock = 2131821947;
    public static final int deleting_key = 2131821948;
    public static final int deleting_reconnect_ndelete = 2131821949;
    public static final int deletion_cannot_use_cycle_password_unlock = 2131821950;
    public static final int deletion_unlocking_methods = 2131821951;
    public static final int deletion_user_face_unlock = 2131821952;
    public static final int denied_microphone_permission = 2131821953;
    public static final int deployment_mode_enabled = 2131821954;
    public static final int description_2_4g = 2131821955;
    public static final int description_energy_saving_mode = 2131821956;
    public static final int detect_people_wandering_outside = 2131821957;
    public static final int detected_been_pried = 2131821958;
    public static final int detecting = 2131821959;
    public static final int detection_details = 2131821960;
    public static final int detection_distance = 2131821961;
    /**
     * detection_distance1, detection_distance2 and detection_distance3 hold 2131821962, 2131821963
     * and 2131821964. They are one apart, and their numeric suffixes happen to follow the same
     * order as their values. The names do not promise that spacing, so it cannot be relied on if
     * entries are inserted between them.
     */
    public static final int detection_distance1 = 2131821962;
    public static final int detection_distance2 = 2131821963;
    public static final int detection_distance3 = 2131821964;
    public static final int detection_distance_selection = 2131821965;
    public static final int detection_list = 2131821966;
    public static final int determine_the_direction = 2131821967;
    public static final int development_debugging_tools = 2131821968;
    public static final int device = 2131821969;
    public static final int device_add_third_content_exit_net = 2131821970;
    public static final int device_add_third_content_in_net = 2131821971;
    public static final int device_add_zigbee = 2131821972;
    public static final int device_added = 2131821973;
    public static final int device_added_successfully = 2131821974;
    public static final int device_authentication_failed = 2131821975;
    public static final int device_authentication_failed_unable = 2131821976;
    public static final int device_authentication_fails = 2131821977;
    public static final int device_been_shared_with = 2131821978;
    public static final int device_binding = 2131821979;
    public static final int device_binding_failed = 2131821980;
    public static final int device_bluetooth = 2131821981;
    public static final int device_bound_successfully = 2131821982;
    public static final int device_camera_error = 2131821983;
    public static final int device_cannot_found_try_manually = 2131821984;
    public static final int device_check1 = 2131821985;
    public static final int device_coneected_can_control_device = 2131821986;
    public static final int device_configuration = 2131821987;
    public static final int device_conn = 2131821988;
    public static final int device_connect = 2131821989;
    public static final int device_connect_net = 2131821990;
    public static final int device_connect_network_fail = 2131821991;
    public static final int device_connected_network = 2131821992;
    public static final int device_connection = 2131821993;
    public static final int device_count_title = 2131821994;
    public static final int device_delete_dialog_content = 2131821995;
    public static final int device_delete_dialog_head = 2131821996;
    public static final int device_delete_dialog_head2 = 2131821997;
    public static final int device_delete_gateway_dialog_content = 2131821998;
    public static final int device_delete_lock_dialog_content = 2131821999;
    public static final int device_delete_lock_dialog_content2 = 2131822000;
    public static final int device_deleted_records_cleared = 2131822001;
    public static final int device_detail = 2131822002;
    public static final int device_detail_more = 2131822003;
    public static final int device_detail_power_date = 2131822004;
    public static final int device_disconnect_searchDevice = 2131822005;
    public static final int device_disconnected = 2131822006;
    public static final int device_disconnected_reconnect = 2131822007;
    public static final int device_disconnected_two = 2131822008;
    public static final int device_does_bluetooth = 2131822009;
    public static final int device_duress_alarm_des_check_tips = 2131822010;
    public static final int device_duress_alarm_notification = 2131822011;
    public static final int device_dynamic = 2131822012;
    public static final int device_family = 2131822013;
    public static final int device_found_keep_bluetooth = 2131822014;
    public static final int device_gateway_first_text = 2131822015;
    public static final int device_has_been = 2131822016;
    public static final int device_has_offline = 2131822017;
    public static final int device_has_reached_the_sharing_limit = 2131822018;
    public static final int device_id1 = 2131822019;
    public static final int device_id_null = 2131822020;
    public static final int device_info = 2131822021;
    public static final int device_info_home = 2131822022;
    public static final int device_information = 2131822023;
    public static final int device_information_detected_incorrect = 2131822024;
    public static final int device_is_binded = 2131822025;
    /**
     * device_is_bound, device_is_bound_1, device_is_bound_2 and device_is_bound_num are four
     * different constants, 2131822026 through 2131822029. Each one names its own entry even though
     * the names share a prefix.
     */
    public static final int device_is_bound = 2131822026;
    public static final int device_is_bound_1 = 2131822027;
    public static final int device_is_bound_2 = 2131822028;
    public static final int device_is_bound_num = 2131822029;
    public static final int device_is_connecting = 2131822030;
    public static final int device_is_not_activated_exit = 2131822031;
    public static final int device_is_not_activated_title = 2131822032;
    public static final int device_is_offline = 2131822033;
    public static final int device_list = 2131822034;
    public static final int device_lock = 2131822035;
    public static final int device_lock_voice = 2131822036;
    public static final int device_model = 2131822037;
    public static final int device_model_product = 2131822038;
    public static final int device_name = 2131822039;
    public static final int device_name_cannot_be_empty = 2131822040;
    public static final int device_name_strong = 2131822041;
    public static final int device_net_pair = 2131822042;
    public static final int device_nick_name_no_update = 2131822043;
    public static final int device_nick_name_update_success = 2131822044;
    public static final int device_nickname_cannot_empty = 2131822045;
    public static final int device_no_support_ble = 2131822046;
    public static final int device_no_wifi_cannt_use_func = 2131822047;
    public static final int device_not_activated = 2131822048;
    public static final int device_not_been_unbound = 2131822049;
    public static final int device_not_bind_to_bind = 2131822050;
    public static final int device_not_found = 2131822051;
    public static final int device_not_found_three = 2131822052;
    public static final int device_not_found_two = 2131822053;
    public static final int device_offline = 2131822054;
    public static final int device_operation_face_setting = 2131822055;
    public static final int device_operation_timed_out = 2131822056;
    public static final int device_orientation_cannot_determined = 2131822057;
    public static final int device_overloaded = 2131822058;
    public static final int device_pairing_in_progress = 2131822059;
    public static final int device_pairing_progress = 2131822060;
    public static final int device_power = 2131822061;
    public static final int device_power_pairing_process = 2131822062;
    public static final int device_register_fail_repeat_record = 2131822063;
    public static final int device_repeat_register = 2131822064;
    public static final int device_reset = 2131822065;
    public static final int device_scan_fail = 2131822066;
    public static final int device_scanning = 2131822067;
    public static final int device_scene_successful = 2131822068;
    public static final int device_search_failed = 2131822069;
    public static final int device_setting = 2131822070;
    public static final int device_share = 2131822071;
    public static final int device_share1 = 2131822072;
    public static final int device_shared_with = 2131822073;
    public static final int device_sharing_details = 2131822074;
    public static final int device_signal = 2131822075;
    public static final int device_try = 2131822076;
    public static final int device_two = 2131822077;
    public static final int device_unbinding_tips = 2131822078;
    public static final int device_unbound = 2131822079;
    public static final int device_verification = 2131822080;
    public static final int device_verification_wifi = 2131822081;
    public static final int device_waiting_to_bind = 2131822082;
    public static final int device_wechat_applet = 2131822083;
    public static final int device_wechat_not_installed = 2131822084;
    public static final int device_without_camera = 2131822085;
    public static final int device_zigbee = 2131822086;
    public static final int device_zigbee_new_add = 2131822087;
    public static final int device_zigbee_thrid_text = 2131822088;
    public static final int devices = 2131822089;
    public static final int devices_found = 2131822090;
    public static final int dfsdfas = 2131822091;
    public static final int diabolo = 2131822092;
    public static final int dialog_btn_cancel = 2131822093;
    public static final int dialog_btn_sure = 2131822094;
    public static final int dialog_confirm = 2131822095;
    public static final int dialog_loading_prompt = 2131822096;
    public static final int dialog_wifi_video_change_wifi = 2131822097;
    public static final int dialog_wifi_video_change_wifi2 = 2131822098;
    public static final int dialog_wifi_video_check_ota = 2131822099;
    public static final int dialog_wifi_video_continue_playing = 2131822100;
    public static final int dialog_wifi_video_delete_video = 2131822101;
    public static final int dialog_wifi_video_doorbell_outside_door = 2131822102;
    public static final int dialog_wifi_video_keep_alive_close = 2131822103;
    public static final int dialog_wifi_video_low_power_status = 2131822104;
    public static final int dialog_wifi_video_mcu_moudle_version = 2131822105;
    public static final int dialog_wifi_video_moudle_version = 2131822106;
    public static final int dialog_wifi_video_open_the_door_continue_watching = 2131822107;
    public static final int dialog_wifi_video_ota_update = 2131822108;
    public static final int dialog_wifi_video_power_status = 2131822109;
    public static final int dialog_wifi_video_tip = 2131822110;
    public static final int dialog_wifi_video_waking_up_door_lock_setting = 2131822111;
    public static final int dialog_wifi_wifi_firmware_version = 2131822112;
    public static final int did_not_discover_hanger = 2131822113;
    public static final int did_not_discover_lock = 2131822114;
    public static final int different_screen_sizes = 2131822115;
    public static final int digit_duress_password = 2131822116;
    public static final int digital_panel_front_door_lock = 2131822117;
    public static final int digital_vein = 2131822118;
    public static final int directly_door_lock_camera = 2131822119;
    public static final int disconnect = 2131822120;
    public static final int disconnect_bluetooth = 2131822121;
    public static final int disconnected = 2131822122;
    public static final int disconnected_exit_password_setting = 2131822123;
    public static final int disconnected_face_settings = 2131822124;
    public static final int disconnected_peripheral_connected = 2131822125;
    public static final int disconnected_start_over = 2131822126;
    public static final int disconnecting = 2131822127;
    public static final int discover_bluetooth_device = 2131822128;
    public static final int discover_new_devices = 2131822129;
    public static final int discovery_service = 2131822130;
    public static final int disinfect = 2131822131;
    public static final int display = 2131822132;
    public static final int display_decoding = 2131822133;
    public static final int display_decoding_two = 2131822134;
    public static final int display_screen = 2131822135;
    public static final int display_screen_on = 2131822136;
    public static final int display_version = 2131822137;
    public static final int display_will_automatically_light_up = 2131822138;
    public static final int disposable_open_lock = 2131822139;
    public static final int distance_between_device_added = 2131822140;
    public static final int distance_between_gateway_and = 2131822141;
    public static final int distance_increase_frequent_detection = 2131822142;
    public static final int distribution_network_door_lock = 2131822143;
    public static final int distribution_network_mode = 2131822144;
    public static final int distribution_network_wait = 2131822145;
    public static final int dkjsfkjhad = 2131822146;
    public static final int dkjsfkjhad_1 = 2131822147;
    public static final int dkjsfkjhad_2 = 2131822148;
    public static final int do_not_register_user_memenet = 2131822149;
    public static final int do_not_save = 2131822150;
    public static final int does_exist_locally = 2131822151;
    public static final int does_not_exist = 2131822152;
    public static final int does_not_support_fetching = 2131822153;
    public static final int does_support_bluetooth_function = 2131822154;
    public static final int dont_shake_phone_pls = 2131822155;
    /**
     * The four door_*_seconds constants run 2131822156, 2131822157, 2131822158 and 2131822159.
     * Their id order matches the order of the numbers in their names only because "10", "20", "30"
     * and "60" also sort that way as text.
     */
    public static final int door_10_seconds = 2131822156;
    public static final int door_20_seconds = 2131822157;
    public static final int door_30_seconds = 2131822158;
    public static final int door_60_seconds = 2131822159;
    public static final int door_call_reminder = 2131822160;
    public static final int door_card = 2131822161;
    public static final int door_card_detail = 2131822162;
    public static final int door_card_first_hint = 2131822163;
    public static final int door_card_identification_hint = 2131822164;
    public static final int door_card_identification_hints = 2131822165;
    public static final int door_card_no_connect_two_hint = 2131822166;
    public static final int door_card_second_hint = 2131822167;
    public static final int door_card_synchronized = 2131822168;
    public static final int door_direction = 2131822169;
    public static final int door_direction_tips = 2131822170;
    public static final int door_intercom_call_ended;
    public static final int door_intercom_disconnect;
    public static final int door_intercom_failed_to_connect;
    public static final int door_intercom_hung_up = 2131822174;
    public static final int door_intercom_is_connected;
    public static final int door_intercom_is_talking;
    public static final int door_intercom_microphone_is_off;
    public static final int door_intercom_microphone_is_on;
    public static final int door_intercom_other_hung_up;
    public static final int door_intercom_self_answer = 2131822180;
    public static final int door_intercom_self_hung_up = 2131822181;
    public static final int door_intercom_speaker_off;
    public static final int door_intercom_speaker_on;
    public static final int door_is_locked_until_s;
    public static final int door_lock = 2131822185;
    public static final int door_lock_activated = 2131822186;
    public static final int door_lock_activates_energy_saving = 2131822187;
    public static final int door_lock_added_successfully = 2131822188;
    public static final int door_lock_after_factory_reset = 2131822189;
    public static final int door_lock_armed = 2131822190;
    public static final int door_lock_awake = 2131822191;
    public static final int door_lock_being_opened_mechanically = 2131822192;
    public static final int door_lock_broadcast = 2131822193;
    public static final int door_lock_broken = 2131822194;
    public static final int door_lock_connected_route = 2131822195;
    public static final int door_lock_detected_picked = 2131822196;
    public static final int door_lock_distribution_network = 2131822197;
    public static final int door_lock_firmware_version = 2131822198;
    public static final int door_lock_home = 2131822199;
    public static final int door_lock_installed = 2131822200;
    public static final int door_lock_is_locked = 2131822201;
    public static final int door_lock_keypad_light = 2131822202;
    public static final int door_lock_keypad_light_on = 2131822203;
    public static final int door_lock_keypad_press_twice = 2131822204;
    public static final int door_lock_language = 2131822205;
    public static final int door_lock_language_switch = 2131822206;
    public static final int door_lock_low_in_battery = 2131822207;
    /**
     * Here the id order runs opposite to the trailing digits. The name ending in _4 gets
     * 2131822208 and the one ending in _3 gets 2131822209, because "failed" sorts before "has"
     * alphabetically. The digits in these names say nothing about which value is larger.
     */
    public static final int door_lock_management_password_verification_failed_4 = 2131822208;
    public static final int door_lock_management_password_verification_has_failed_3 = 2131822209;
    public static final int door_lock_message_disturb = 2131822210;
    public static final int door_lock_muted;
    public static final int door_lock_not_activated = 2131822212;
    public static final int door_lock_not_connected = 2131822213;
    public static final int door_lock_off_energy_saving = 2131822214;
    public static final int door_lock_opened_mechanically = 2131822215;
    public static final int door_lock_position = 2131822216;
    public static final int door_lock_problem = 2131822217;
    public static final int door_lock_reset_factory_settings = 2131822218;
    public static final int door_lock_sensitivity = 2131822219;
    public static final int door_lock_sensitivity_tips = 2131822220;
    public static final int door_lock_unlocked = 2131822221;
    public static final int door_lock_unlocked_from_inside = 2131822222;
    public static final int door_lock_verification = 2131822223;
    public static final int door_lock_version = 2131822224;
    public static final int door_lock_video = 2131822225;
    public static final int door_lock_video_distance_detection = 2131822226;
    public static final int door_lock_voice_broadcast = 2131822227;
    public static final int door_lock_voice_prompt = 2131822228;
    public static final int door_lock_volume = 2131822229;
    public static final int door_lock_wifi_2_4g = 2131822230;
    public static final int door_locks_support = 2131822231;
    public static final int door_opening_force_set_successfully = 2131822232;
    public static final int door_opening_force_setting_failed = 2131822233;
    public static final int door_opening_linkage_switch = 2131822234;
    public static final int door_opening_password = 2131822235;
    public static final int door_removes_face = 2131822236;
    public static final int door_sensor_battery_lower_tips_with_lock_name = 2131822237;
    public static final int door_stay_alarm = 2131822238;
    public static final int door_unlocked = 2131822239;
    public static final int door_viewer = 2131822240;
    public static final int doorbell_alarm = 2131822241;
    public static final int doorbell_message = 2131822242;
    public static final int doorbell_record = 2131822243;
    public static final int doorbellnotification_will_be_triggered = 2131822244;
    public static final int double_click_restart_key = 2131822245;
    public static final int double_click_the_res_key = 2131822246;
    public static final int double_confirm = 2131822247;
    public static final int double_lock_status = 2131822248;
    public static final int double_switch = 2131822249;
    public static final int double_verification = 2131822250;
    /**
     * down_failed and down_file_failed_please_retry are neighbours (2131822251 and 2131822252)
     * purely by sort order. They are independent constants.
     */
    public static final int down_failed = 2131822251;
    public static final int down_file_failed_please_retry = 2131822252;
    public static final int download = 2131822253;
    /**
     * download_overtime and download_overtime_1 differ by one (2131822254 and 2131822255). They
     * remain separate ids, so code that picks one should not assume it can reach the other by
     * arithmetic on the value.
     */
    public static final int download_overtime = 2131822254;
    public static final int download_overtime_1 = 2131822255;
    public static final int download_successful = 2131822256;
    public static final int downloading = 2131822257;
    public static final int downstream_traffic = 2131822258;
    public static final int draw_gesture_password = 2131822259;
    public static final int dryer_installed_powered = 2131822260;
    public static final int drying_one = 2131822261;
    public static final int drying_two = 2131822262;
    public static final int dsfdsasd = 2131822263;
    public static final int dsfkjasdfsdfsdfshj = 2131822264;
    public static final int dsv_ex_msg_adapter_wrong_recycler = 2131822265;
    public static final int dsv_ex_msg_dont_set_lm = 2131822266;
    public static final int dual_authentication_enabled = 2131822267;
    public static final int dual_verification_is_on = 2131822268;
    public static final int duress_alarm = 2131822269;
    public static final int duress_alarm_tips = 2131822270;
    /**
     * duress_fingerprint, duress_fingerprint_added_successfully,
     * duress_fingerprint_duress_password and duress_fingerprint_password take consecutive values
     * from 2131822271 to 2131822274. The longer names sort between the shorter ones by plain
     * character order.
     */
    public static final int duress_fingerprint = 2131822271;
    public static final int duress_fingerprint_added_successfully = 2131822272;
    public static final int duress_fingerprint_duress_password = 2131822273;
    public static final int duress_fingerprint_password = 2131822274;
    public static final int duress_key = 2131822275;
    public static final int duress_key_footer_tip_1 = 2131822276;
    public static final int duress_key_header_title = 2131822277;
    public static final int duress_number = 2131822278;
    public static final int duress_or_pwd = 2131822279;
    public static final int duress_password_added_successfully = 2131822280;
    public static final int duress_pwd = 2131822281;
    public static final int during_the_adding_process = 2131822282;
    public static final int dynamic_recording = 2131822283;
    public static final int e_yi_login = 2131822284;
    public static final int early_warning_information = 2131822285;
    public static final int eco_mode_enabled = 2131822286;
    public static final int edit = 2131822287;
    /**
     * The edit_* block runs from edit_admin_fingerprint at 2131822288 to edit_password at
     * 2131822299. That is twelve ids for twelve names in one unbroken run.
     */
    public static final int edit_admin_fingerprint = 2131822288;
    public static final int edit_admin_password = 2131822289;
    public static final int edit_card = 2131822290;
    public static final int edit_duress_fingerprint = 2131822291;
    public static final int edit_duress_password = 2131822292;
    public static final int edit_emergency_contact = 2131822293;
    public static final int edit_face = 2131822294;
    public static final int edit_failed = 2131822295;
    public static final int edit_fingerprint = 2131822296;
    public static final int edit_information = 2131822297;
    public static final int edit_manager = 2131822298;
    public static final int edit_password = 2131822299;
    public static final int edited_successfully = 2131822300;
    public static final int effective_date = 2131822301;
    public static final int effective_date_one = 2131822302;
    public static final int effective_time = 2131822303;
    public static final int effective_time_cannot_empty = 2131822304;
    public static final int elder_brother = 2131822305;
    public static final int elder_sister = 2131822306;
    public static final int electric_of_lock = 2131822307;
    public static final int email = 2131822308;
    public static final int email_bind = 2131822309;
    public static final int email_bind_account = 2131822310;
    public static final int emegency_notice = 2131822311;
    /**
     * This is the last constant in the class. Its value, 2131822312, minus the first value,
     * 2131821874, gives 438, the same as the number of lines between the two declarations.
     */
    public static final int emergenct_contact_delete_already = 2131822312;
}
