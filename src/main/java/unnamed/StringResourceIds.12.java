package unnamed;

// String resource ID constants, from unknown_error through wifi_change_success.
public final class StringResourceIds {
    /**
     * Every field given a literal value here is a compile-time constant. javac copies the number
     * into each class that reads it, so a caller compiled against an older value keeps that number
     * until it is rebuilt as well.
     */
    public static final int unknown_error;
    /**
     * Values climb by exactly one from each field to the next where both show a number, in name
     * order. This one is 2131825820, the next, unknown_mod_type, is 2131825821, and the run ends
     * at wifi_change_success with 2131826275.
     */
    public static final int unknown_incoming_call_name = 2131825820;
    public static final int unknown_mod_type = 2131825821;
    public static final int unknown_open = 2131825822;
    public static final int unknown_type_lock = 2131825823;
    public static final int unlimited_fingerprint_unlocking = 2131825824;
    /**
     * A number is fixed by its field's place in name order, not by meaning. unlock is 2131825825,
     * five steps after unknown_incoming_call_name, only because five names sort between them. A
     * field added by name in the middle would need every later value moved up by one to keep the
     * one-step run.
     */
    public static final int unlock = 2131825825;
    public static final int unlock_by_little_genius_watch = 2131825826;
    public static final int unlock_record = 2131825827;
    public static final int unlock_record_one = 2131825828;
    /**
     * unlock_record_one (2131825828) and unlock_record_two (2131825829) are separate entries. Code
     * asking for one never gets the other's text, and adding one to the first gives the second
     * only because the two names sort next to each other.
     */
    public static final int unlock_record_two = 2131825829;
    public static final int unlock_records_alarm = 2131825830;
    public static final int unlock_successfully_app = 2131825831;
    public static final int unlock_successfully_time_effective_successfully = 2131825832;
    public static final int unlock_the_door_outside = 2131825833;
    public static final int unlock_verification_mode = 2131825834;
    public static final int unlock_with_admin_password = 2131825835;
    public static final int unlock_with_card = 2131825836;
    public static final int unlock_with_card_successfully = 2131825837;
    public static final int unlock_with_card_two = 2131825838;
    public static final int unlock_with_face_successfully = 2131825839;
    public static final int unlock_with_fingerprint = 2131825840;
    public static final int unlock_with_password = 2131825841;
    public static final int unlock_with_password_two = 2131825842;
    public static final int unlocked_with_administrator_password = 2131825843;
    public static final int unlocking_direction_set_successfully = 2131825844;
    public static final int unmatched_image = 2131825845;
    public static final int unsupported_type = 2131825846;
    public static final int update_ble_version_failed = 2131825847;
    public static final int update_failed = 2131825848;
    public static final int update_failed_please_retry = 2131825849;
    public static final int update_hand_pwd = 2131825850;
    public static final int update_immediately = 2131825851;
    public static final int update_next = 2131825852;
    public static final int update_nick_name = 2131825853;
    public static final int update_nickname_exception = 2131825854;
    public static final int update_nickname_fail = 2131825855;
    public static final int update_nightsight_exc = 2131825856;
    public static final int update_nightsight_fail = 2131825857;
    public static final int update_nightsight_invalid = 2131825858;
    public static final int update_nightsight_suc = 2131825859;
    public static final int update_now = 2131825860;
    public static final int update_on = 2131825861;
    public static final int update_success = 2131825862;
    public static final int update_swtich_status_fail = 2131825863;
    public static final int update_toast = 2131825864;
    public static final int update_wating;
    public static final int update_wifi_name = 2131825866;
    public static final int update_wifi_name_need_rebind_cateye = 2131825867;
    public static final int update_wifi_pwd = 2131825868;
    public static final int update_wifi_pwd_need_rebind_cateye = 2131825869;
    public static final int updated_on = 2131825870;
    public static final int updates_privacy_policy = 2131825871;
    public static final int upgrade_immediately = 2131825872;
    public static final int upgrade_interruption = 2131825873;
    public static final int upgrade_succeeded = 2131825874;
    public static final int upgrade_timed = 2131825875;
    public static final int upgrade_upgrade_now = 2131825876;
    public static final int upgradeable = 2131825877;
    public static final int upgradeing = 2131825878;
    public static final int upgrading_please_wait = 2131825879;
    public static final int upload = 2131825880;
    public static final int upload_device_name = 2131825881;
    public static final int upload_fail = 2131825882;
    public static final int upload_failed = 2131825883;
    public static final int upload_file_fail = 2131825884;
    public static final int upload_hear = 2131825885;
    public static final int upload_pushid_fail = 2131825886;
    /**
     * upload_success, upload_successful and upload_successfully hold three different values,
     * 2131825887 to 2131825889. Swapping one name for another in a caller changes which text it
     * shows, even though the names are close.
     */
    public static final int upload_success = 2131825887;
    public static final int upload_successful = 2131825888;
    public static final int upload_successfully = 2131825889;
    public static final int upload_template = 2131825890;
    public static final int upload_voice_set_offline_tips = 2131825891;
    public static final int uploaded_successfully = 2131825892;
    public static final int uploading = 2131825893;
    public static final int upstream_traffic = 2131825894;
    public static final int use = 2131825895;
    public static final int use_administrator = 2131825896;
    public static final int use_card = 2131825897;
    public static final int use_cards = 2131825898;
    public static final int use_face = 2131825899;
    public static final int use_face_two = 2131825900;
    public static final int use_face_unlock = 2131825901;
    public static final int use_finger_vein_to_unlock_successfully = 2131825902;
    public static final int use_fingerprint = 2131825903;
    public static final int use_fingerprint_to_unlock_successfully = 2131825904;
    public static final int use_fingerprint_two = 2131825905;
    public static final int use_fingerprint_unlock = 2131825906;
    public static final int use_intercom_function = 2131825907;
    public static final int use_mechanical_means_unlock = 2131825908;
    public static final int use_one_time_password_unlock = 2131825909;
    public static final int use_password = 2131825910;
    public static final int use_password_two = 2131825911;
    public static final int use_server_data = 2131825912;
    public static final int use_simulated_device_data = 2131825913;
    public static final int use_temporary_password = 2131825914;
    public static final int use_the_card_to_unlock_successfully = 2131825915;
    public static final int use_update = 2131825916;
    public static final int used_to_receive_message = 2131825917;
    public static final int used_to_scan_code = 2131825918;
    public static final int used_to_unlock = 2131825919;
    public static final int user_agreement = 2131825920;
    public static final int user_agreement_and_privacy_policy = 2131825921;
    public static final int user_agreement_privacy = 2131825922;
    public static final int user_already_exists = 2131825923;
    public static final int user_authorization_request = 2131825924;
    public static final int user_authorized_bluetooth = 2131825925;
    public static final int user_deauthorization = 2131825926;
    public static final int user_denied_authorization = 2131825927;
    public static final int user_detail = 2131825928;
    public static final int user_disconnected = 2131825929;
    public static final int user_exit = 2131825930;
    public static final int user_explicitly_denied_bluetooth = 2131825931;
    public static final int user_feedback = 2131825932;
    public static final int user_feedback_hint = 2131825933;
    public static final int user_has_authorized = 2131825934;
    public static final int user_has_choice = 2131825935;
    public static final int user_help = 2131825936;
    public static final int user_id_already = 2131825937;
    public static final int user_info = 2131825938;
    public static final int user_is_not_authorized = 2131825939;
    public static final int user_manage = 2131825940;
    public static final int user_manager = 2131825941;
    /**
     * These three sort as one, three, two, so user_manager_tips_three (2131825943) is lower than
     * user_manager_tips_two (2131825944). Stepping through them by adding one does not give one,
     * two, three in that order.
     */
    public static final int user_manager_tips_one = 2131825942;
    public static final int user_manager_tips_three = 2131825943;
    public static final int user_manager_tips_two = 2131825944;
    public static final int user_name = 2131825945;
    public static final int user_nickname = 2131825946;
    public static final int user_nickname_no_update = 2131825947;
    public static final int user_not_authorized = 2131825948;
    public static final int user_not_exist = 2131825949;
    public static final int user_not_registered = 2131825950;
    public static final int user_number_error = 2131825951;
    public static final int user_password = 2131825952;
    public static final int user_protocol = 2131825953;
    public static final int user_protocol2 = 2131825954;
    public static final int user_protocol3 = 2131825955;
    public static final int user_pwd_btn_ok = 2131825956;
    public static final int user_pwd_pwd = 2131825957;
    public static final int user_pwd_random = 2131825958;
    /**
     * user_pwd_time1 and user_pwd_time2 differ by one (2131825959 and 2131825960) only because the
     * names sort next to each other. Nothing else here ties the digit in the name to the value.
     */
    public static final int user_pwd_time1 = 2131825959;
    public static final int user_pwd_time2 = 2131825960;
    public static final int user_reception_interrupt = 2131825961;
    public static final int user_repeat_register = 2131825962;
    public static final int user_type = 2131825963;
    public static final int username_20_characters = 2131825964;
    public static final int username_cannot_16_characters = 2131825965;
    public static final int users_nickname = 2131825966;
    public static final int users_use_fingerprint = 2131825967;
    public static final int uses_coercion_fingerprint_unlock = 2131825968;
    public static final int using_help = 2131825969;
    public static final int vail_err_times_locked2 = 2131825970;
    public static final int valid_30_mins = 2131825971;
    public static final int valid_date_and_time_periods = 2131825972;
    public static final int valid_once_30_minutes = 2131825973;
    public static final int validation_failed_three_times = 2131825974;
    public static final int vana_add = 2131825975;
    public static final int vana_delete = 2131825976;
    public static final int vein_model_firware_version_number = 2131825977;
    public static final int vein_unlock = 2131825978;
    public static final int verification_code = 2131825979;
    public static final int verification_code_error = 2131825980;
    public static final int verification_code_verification = 2131825981;
    public static final int verification_failed_multiple = 2131825982;
    public static final int verification_mode_tips = 2131825983;
    public static final int verification_open_tips = 2131825984;
    public static final int verification_send_too_many = 2131825985;
    public static final int verification_timeout_check_network_pls;
    public static final int verification_verify_error = 2131825987;
    public static final int verify_and_turn_on_touch_id = 2131825988;
    public static final int verify_identity_authorization = 2131825989;
    public static final int verify_telephone_fingerprint = 2131825990;
    public static final int verify_two_different_unlocking = 2131825991;
    public static final int version_detected_upgrade = 2131825992;
    public static final int version_num = 2131825993;
    public static final int version_v = 2131825994;
    public static final int vertical_screen = 2131825995;
    public static final int vertical_screen_home_key_bottom = 2131825996;
    public static final int vertical_screen_home_top = 2131825997;
    public static final int video = 2131825998;
    public static final int video_album = 2131825999;
    public static final int video_album_empty = 2131826000;
    public static final int video_album_select;
    public static final int video_alert_device_no_enable_video = 2131826002;
    public static final int video_alert_door_opened;
    public static final int video_alert_save_record;
    public static final int video_alert_title = 2131826005;
    public static final int video_belling = 2131826006;
    public static final int video_belling_answer = 2131826007;
    public static final int video_belling_cancel = 2131826008;
    public static final int video_btn_mute;
    public static final int video_btn_once_pwd;
    public static final int video_btn_record = 2131826011;
    public static final int video_btn_screenshot = 2131826012;
    public static final int video_btn_talk = 2131826013;
    public static final int video_btn_talking = 2131826014;
    public static final int video_btn_temp_pwd;
    public static final int video_call = 2131826016;
    public static final int video_call_again_later;
    public static final int video_call_interface = 2131826018;
    public static final int video_callback_info = 2131826019;
    public static final int video_cancel = 2131826020;
    public static final int video_cannot_connected = 2131826021;
    public static final int video_cateye_noonline = 2131826022;
    public static final int video_channel_full = 2131826023;
    public static final int video_close;
    public static final int video_connect_fail;
    public static final int video_connect_retry;
    public static final int video_connect_timeout;
    public static final int video_connecting = 2131826028;
    public static final int video_connection = 2131826029;
    public static final int video_connection_fail = 2131826030;
    public static final int video_connection_timed_out = 2131826031;
    public static final int video_continue_play;
    public static final int video_controller_version = 2131826033;
    public static final int video_del = 2131826034;
    public static final int video_del_file;
    public static final int video_del_pic_file;
    public static final int video_del_video_file;
    public static final int video_delete_file_show_toast;
    public static final int video_desotry = 2131826039;
    public static final int video_destory_time = 2131826040;
    public static final int video_device_offline;
    public static final int video_disconnect;
    public static final int video_download_fail = 2131826043;
    public static final int video_ennable_talkback_fail;
    public static final int video_error = 2131826045;
    /**
     * Here name order and day order agree: 1 day is 2131826046, 2 days is 2131826047 and 3 days is
     * 2131826048. The next field by name, video_expires_in_num_days, is 2131826049, so an offset
     * past 3 lands on that entry, not on a fourth day.
     */
    public static final int video_expires_in_1_days = 2131826046;
    public static final int video_expires_in_2_days = 2131826047;
    public static final int video_expires_in_3_days = 2131826048;
    public static final int video_expires_in_num_days = 2131826049;
    public static final int video_expires_in_num_days_hours = 2131826050;
    public static final int video_expires_in_num_hours = 2131826051;
    public static final int video_expires_in_num_minutes = 2131826052;
    public static final int video_file = 2131826053;
    public static final int video_file_not_found = 2131826054;
    public static final int video_format_not_supported = 2131826055;
    public static final int video_function = 2131826056;
    public static final int video_function_turned_off = 2131826057;
    public static final int video_has_expired = 2131826058;
    public static final int video_high;
    public static final int video_is_not_connect = 2131826060;
    public static final int video_is_off = 2131826061;
    public static final int video_loading = 2131826062;
    public static final int video_loading_generate_pwd;
    public static final int video_loading_tip;
    public static final int video_lock = 2131826065;
    public static final int video_lock_close = 2131826066;
    public static final int video_lock_open = 2131826067;
    public static final int video_lock_ota_powersave_content = 2131826068;
    public static final int video_lock_ota_powersave_title = 2131826069;
    public static final int video_lock_xm_connect_failed = 2131826070;
    public static final int video_lock_xm_connect_failed_1 = 2131826071;
    public static final int video_lock_xm_connect_time_out = 2131826072;
    public static final int video_lock_xm_connect_time_out_1 = 2131826073;
    public static final int video_long_closed = 2131826074;
    public static final int video_mine_album = 2131826075;
    public static final int video_mod_detected = 2131826076;
    public static final int video_mod_version = 2131826077;
    public static final int video_mode_turned_off = 2131826078;
    public static final int video_module = 2131826079;
    public static final int video_module_microcontroller = 2131826080;
    public static final int video_module_microcontroller_detected = 2131826081;
    public static final int video_module_microcontroller_version = 2131826082;
    public static final int video_must_record_5_seconds = 2131826083;
    public static final int video_mute_disable;
    public static final int video_mute_enable;
    public static final int video_network_error;
    public static final int video_not_exist = 2131826087;
    public static final int video_notice = 2131826088;
    public static final int video_once_pwd_alert = 2131826089;
    public static final int video_once_pwd_full;
    public static final int video_once_pwd_tips;
    public static final int video_pwd_tips;
    public static final int video_record_start;
    public static final int video_resolution = 2131826094;
    public static final int video_saved_album_successfully = 2131826095;
    public static final int video_saved_camera_roll = 2131826096;
    public static final int video_screenshot_pic_title;
    public static final int video_screenshot_video_title;
    public static final int video_standard;
    public static final int video_super;
    public static final int video_talk_disable = 2131826101;
    public static final int video_talk_enable = 2131826102;
    public static final int video_timed_out = 2131826103;
    public static final int video_turned_off = 2131826104;
    public static final int video_version = 2131826105;
    public static final int videolock_locked = 2131826106;
    public static final int videolock_opened = 2131826107;
    public static final int videos;
    public static final int view_caton_records = 2131826109;
    public static final int view_door_lock_wifi_support_home_router = 2131826110;
    public static final int view_help = 2131826111;
    public static final int view_large_image = 2131826112;
    public static final int view_larger_image = 2131826113;
    public static final int view_more_record = 2131826114;
    public static final int view_more_records = 2131826115;
    public static final int view_records = 2131826116;
    public static final int view_situation_outside = 2131826117;
    public static final int view_test_records = 2131826118;
    public static final int view_video_battery_low = 2131826119;
    public static final int virification_error = 2131826120;
    public static final int visible_safety = 2131826121;
    public static final int visit_through_following_address = 2131826122;
    public static final int visit_your_photos = 2131826123;
    public static final int visitor = 2131826124;
    public static final int visitor_has_message = 2131826125;
    public static final int visitor_has_message_title = 2131826126;
    public static final int visitor_opne_lock = 2131826127;
    public static final int visitor_record = 2131826128;
    public static final int visitor_record_undefined = 2131826129;
    public static final int vistor_record = 2131826130;
    public static final int visual_tools = 2131826131;
    public static final int vivo_market = 2131826132;
    public static final int voice = 2131826133;
    public static final int voice_announcement = 2131826134;
    public static final int voice_announcement_change_management = 2131826135;
    public static final int voice_broadcast = 2131826136;
    public static final int voice_broadcast_scan_code = 2131826137;
    public static final int voice_change_management_password = 2131826138;
    public static final int voice_distribution_network = 2131826139;
    public static final int voice_distribution_network_wait = 2131826140;
    public static final int voice_entered_distribution_network = 2131826141;
    public static final int voice_entered_management = 2131826142;
    public static final int voice_entered_management_mode = 2131826143;
    public static final int voice_exit_distribution_network = 2131826144;
    public static final int voice_exit_distribution_network_mode = 2131826145;
    public static final int voice_flash = 2131826146;
    public static final int voice_mod_version = 2131826147;
    public static final int voice_mode = 2131826148;
    public static final int voice_model_firware_version_number = 2131826149;
    public static final int voice_open = 2131826150;
    public static final int voice_password_simple = 2131826151;
    /**
     * voice_press_1 (2131826152), voice_press_6 (2131826153) and voice_press_6_perss_2
     * (2131826154) are consecutive by name. The digits in the names are not the difference between
     * the values.
     */
    public static final int voice_press_1 = 2131826152;
    public static final int voice_press_6 = 2131826153;
    public static final int voice_press_6_perss_2 = 2131826154;
    public static final int voice_quality_center_volume = 2131826155;
    public static final int voice_quality_high = 2131826156;
    public static final int voice_quality_low = 2131826157;
    public static final int voice_quality_setting = 2131826158;
    public static final int voice_replace = 2131826159;
    /**
     * These sort as one, three, twe, twe_iOS, so voice_replace_tips_three (2131826161) comes
     * before voice_replace_tips_twe (2131826162). Callers must use the names exactly as spelled;
     * an index computed from the digits would pick the wrong text.
     */
    public static final int voice_replace_tips_one = 2131826160;
    public static final int voice_replace_tips_three = 2131826161;
    public static final int voice_replace_tips_twe = 2131826162;
    public static final int voice_replace_tips_twe_iOS = 2131826163;
    public static final int voice_version = 2131826164;
    public static final int volume = 2131826165;
    public static final int wait_moment = 2131826166;
    public static final int waiting_bluetooth_certification = 2131826167;
    public static final int wake_up_command_sent = 2131826168;
    public static final int wake_up_door_lock = 2131826169;
    public static final int wake_up_lock = 2131826170;
    public static final int wake_up_lock_input_code = 2131826171;
    public static final int wake_up_lock_keyboard_light = 2131826172;
    public static final int wake_up_lock_keypad = 2131826173;
    public static final int wake_up_manually = 2131826174;
    public static final int wakeup_lock = 2131826175;
    public static final int wakeup_lock_face_ota_tips = 2131826176;
    public static final int wandering_alarm = 2131826177;
    public static final int wandering_alarm_close = 2131826178;
    public static final int wandering_alarm_not = 2131826179;
    public static final int wandering_alarm_text = 2131826180;
    public static final int wandering_judge_time = 2131826181;
    public static final int wandering_judge_time_text = 2131826182;
    public static final int wandering_pir_sensitivity = 2131826183;
    public static final int wandering_pir_sensitivity_text = 2131826184;
    public static final int wants_to_visit_your_camera = 2131826185;
    public static final int warn = 2131826186;
    public static final int warn_information = 2131826187;
    public static final int warrign_hijack = 2131826188;
    public static final int warring_arm = 2131826189;
    public static final int warring_broken = 2131826190;
    public static final int warring_defence = 2131826191;
    public static final int warring_door_not_lock = 2131826192;
    public static final int warring_force = 2131826193;
    public static final int warring_force_open = 2131826194;
    public static final int warring_key_remain = 2131826195;
    public static final int warring_lock = 2131826196;
    public static final int warring_low_power = 2131826197;
    public static final int warring_mechanical_key = 2131826198;
    public static final int warring_record_empty = 2131826199;
    public static final int warring_reset = 2131826200;
    public static final int warring_safe = 2131826201;
    public static final int warring_temp_exception = 2131826202;
    public static final int warring_three_times = 2131826203;
    /**
     * Names are matched exactly as spelled. warring_unkonw is its own entry at 2131826204, and any
     * rename has to reach every caller using the old spelling.
     */
    public static final int warring_unkonw = 2131826204;
    public static final int warring_unlock = 2131826205;
    public static final int warrning_lock_block = 2131826206;
    public static final int warrning_machine_key_open = 2131826207;
    public static final int warrning_open = 2131826208;
    public static final int watcher_mode = 2131826209;
    public static final int weak_network_mode = 2131826210;
    public static final int weak_password = 2131826211;
    public static final int wechat_authorization_failed = 2131826212;
    public static final int wechat_bind = 2131826213;
    public static final int wechat_binding = 2131826214;
    public static final int wechat_not_installed = 2131826215;
    public static final int wechat_official_account = 2131826216;
    public static final int wechat_search_follow_selsavex_smart = 2131826217;
    public static final int wechat_search_selsavex_smart = 2131826218;
    public static final int wechat_search_selsavex_smart_official_account = 2131826219;
    public static final int wechat_unable = 2131826220;
    public static final int wechat_unable_unbinding = 2131826221;
    public static final int wechat_unable_unbinding_login = 2131826222;
    /**
     * wedensday (2131826223), wedensday_1 (2131826224) and wednesday (2131826225) are three
     * separate entries. A caller gets the text of whichever name it spells, so they cannot be
     * merged without changing what some caller shows.
     */
    public static final int wedensday = 2131826223;
    public static final int wedensday_1 = 2131826224;
    public static final int wednesday = 2131826225;
    /**
     * This combined-day entry sorts right after wednesday, at 2131826226, so it sits between
     * single-day entries by number. The values give no grouping by meaning.
     */
    public static final int wednesday_thursday_friday_saturday = 2131826226;
    public static final int week_day = 2131826227;
    public static final int week_day_1 = 2131826228;
    public static final int week_five = 2131826229;
    public static final int week_four = 2131826230;
    public static final int week_hint = 2131826231;
    /**
     * The week_ names are ordered by spelling, not by weekday. week_five is 2131826229 and
     * week_one is 2131826232, so a day index cannot be turned into an ID by adding it to week_one.
     * Each day has to be picked by name.
     */
    public static final int week_one = 2131826232;
    /**
     * week_seven (2131826233) sorts before week_six (2131826234) and week_three (2131826235), and
     * week_two ends the run at 2131826236. Neither counting up nor counting down from any of them
     * follows the days.
     */
    public static final int week_seven = 2131826233;
    public static final int week_six = 2131826234;
    public static final int week_three = 2131826235;
    public static final int week_two = 2131826236;
    public static final int wei_bo = 2131826237;
    public static final int wei_xin = 2131826238;
    /**
     * what__admin_password, with the double underscore, is a separate entry at 2131826239 from
     * what_administrator_password at 2131826240. The two spellings are not aliases.
     */
    public static final int what__admin_password = 2131826239;
    public static final int what_administrator_password = 2131826240;
    public static final int what_can_administrator_password = 2131826241;
    public static final int what_can_do_admin_pwd = 2131826242;
    public static final int what_can_do_admin_pwd_tips = 2131826243;
    public static final int what_is_a_duress_call = 2131826244;
    public static final int what_is_admin_pwd = 2131826245;
    public static final int what_is_admin_pwd_1 = 2131826246;
    public static final int when_armed = 2131826247;
    public static final int when_uploading_photos = 2131826248;
    public static final int whether_administrator_fingerprint_add = 2131826249;
    public static final int whether_administrator_fingerprint_set = 2131826250;
    public static final int whether_change = 2131826251;
    public static final int whether_log_out = 2131826252;
    public static final int whether_restart = 2131826253;
    public static final int whether_to_exit = 2131826254;
    public static final int whether_to_quit_adding_face = 2131826255;
    public static final int whether_to_skip = 2131826256;
    public static final int whetherrestore_original_state = 2131826257;
    public static final int while_loitering_alarm = 2131826258;
    public static final int wi_fi_no_connect = 2131826259;
    public static final int widi_lock_add_new_notice1 = 2131826260;
    public static final int wifi = 2131826261;
    /**
     * wifi_2_4g_frequency (2131826262) and wifi_2_4g_frequency_band (2131826263) are adjacent only
     * because one name extends the other. They remain two entries with their own text.
     */
    public static final int wifi_2_4g_frequency = 2131826262;
    public static final int wifi_2_4g_frequency_band = 2131826263;
    public static final int wifi_5_g_band = 2131826264;
    public static final int wifi_5g_message = 2131826265;
    public static final int wifi_account = 2131826266;
    public static final int wifi_account_cannot_empty = 2131826267;
    /**
     * Every value shown lies between 2131825820 and 2131826275, which is 15657372 below
     * Integer.MAX_VALUE (2147483647). All of them stay positive as int, and plain int arithmetic
     * on them cannot overflow within this range.
     */
    public static final int wifi_account_cannot_exceed_32 = 2131826268;
    public static final int wifi_add = 2131826269;
    public static final int wifi_add2 = 2131826270;
    public static final int wifi_add_success = 2131826271;
    public static final int wifi_alreade_offline = 2131826272;
    public static final int wifi_binding_failed = 2131826273;
    public static final int wifi_binding_failed_help = 2131826274;
    /**
     * No two fields with a shown value share a number. That lets them stand together as case
     * labels in one switch, where a repeated value would fail to compile as a duplicate label.
     */
    public static final int wifi_change_success = 2131826275;
}
