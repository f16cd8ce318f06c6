package unnamed;

// String resource identifiers.
public final class StringResourceIds {
    /**
     * Every field here is a static final int with a literal value, so javac treats it as a
     * compile-time constant and copies the number into each class that reads it. Changing a value
     * in this file does not change callers that were compiled earlier; they keep the old number
     * until they are recompiled.
     */
    public static final int selsavex_common_permission_calendar = 2131823205;
    public static final int selsavex_common_permission_call_log = 2131823206;
    public static final int selsavex_common_permission_camera = 2131823207;
    public static final int selsavex_common_permission_contacts = 2131823208;
    public static final int selsavex_common_permission_fail_1 = 2131823209;
    public static final int selsavex_common_permission_fail_2 = 2131823210;
    public static final int selsavex_common_permission_fail_3 = 2131823211;
    public static final int selsavex_common_permission_fail_4 = 2131823212;
    public static final int selsavex_common_permission_goto = 2131823213;
    public static final int selsavex_common_permission_granted = 2131823214;
    public static final int selsavex_common_permission_hint = 2131823215;
    public static final int selsavex_common_permission_install = 2131823216;
    public static final int selsavex_common_permission_location = 2131823217;
    public static final int selsavex_common_permission_location_background = 2131823218;
    public static final int selsavex_common_permission_message = 2131823219;
    public static final int selsavex_common_permission_microphone = 2131823220;
    public static final int selsavex_common_permission_notification = 2131823221;
    public static final int selsavex_common_permission_notification_describe = 2131823222;
    public static final int selsavex_common_permission_notification_title = 2131823223;
    public static final int selsavex_common_permission_phone = 2131823224;
    public static final int selsavex_common_permission_record_audio = 2131823225;
    public static final int selsavex_common_permission_sensors = 2131823226;
    public static final int selsavex_common_permission_setting = 2131823227;
    public static final int selsavex_common_permission_sms = 2131823228;
    public static final int selsavex_common_permission_storage = 2131823229;
    public static final int selsavex_common_permission_task = 2131823230;
    public static final int selsavex_common_permission_wifi = 2131823231;
    public static final int selsavex_common_permission_window = 2131823232;
    public static final int selsavex_common_service_location = 2131823233;
    /**
     * Names are matched exactly and are case-sensitive. selsavex_k9_smart_lock, selsavex_smart_lock
     * and selsavex_smart_lock_english are three separate ids (2131823234, 2131823280, 2131823281),
     * and code asking for one never gets another.
     */
    public static final int selsavex_k9_smart_lock = 2131823234;
    public static final int selsavex_permission_content = 2131823235;
    public static final int selsavex_permission_content_tisp = 2131823236;
    public static final int selsavex_permission_title = 2131823237;
    public static final int selsavex_pl_admin = 2131823238;
    public static final int selsavex_pl_admin_fingerprint = 2131823239;
    public static final int selsavex_pl_admin_password = 2131823240;
    public static final int selsavex_pl_close_lock = 2131823241;
    public static final int selsavex_pl_close_lock_fail = 2131823242;
    public static final int selsavex_pl_close_lock_success = 2131823243;
    public static final int selsavex_pl_continue_watching = 2131823244;
    public static final int selsavex_pl_enter_administrator_boundary = 2131823245;
    public static final int selsavex_pl_enter_administrator_mode = 2131823246;
    public static final int selsavex_pl_finger = 2131823247;
    public static final int selsavex_pl_five_channel = 2131823248;
    public static final int selsavex_pl_hz = 2131823249;
    public static final int selsavex_pl_mac_version = 2131823250;
    public static final int selsavex_pl_middle_torsion = 2131823251;
    public static final int selsavex_pl_modify_admin = 2131823252;
    public static final int selsavex_pl_no_direction = 2131823253;
    public static final int selsavex_pl_no_picture = 2131823254;
    public static final int selsavex_pl_open_lock = 2131823255;
    public static final int selsavex_pl_please_wait = 2131823256;
    public static final int selsavex_pl_rssi = 2131823257;
    public static final int selsavex_pl_s = 2131823258;
    public static final int selsavex_pl_start_config = 2131823259;
    public static final int selsavex_pl_support_channel = 2131823260;
    public static final int selsavex_pl_two_four_channel = 2131823261;
    public static final int selsavex_pl_unknown_error = 2131823262;
    public static final int selsavex_pl_video_busy = 2131823263;
    public static final int selsavex_pl_video_setting = 2131823264;
    public static final int selsavex_pl_video_use = 2131823265;
    public static final int selsavex_pl_video_volume = 2131823266;
    public static final int selsavex_pl_voice_scan_code = 2131823267;
    public static final int selsavex_pl_wifi = 2131823268;
    public static final int selsavex_pl_wifi_available = 2131823269;
    public static final int selsavex_pl_wifi_code_fail = 2131823270;
    public static final int selsavex_pl_wifi_is_two_four_channel = 2131823271;
    public static final int selsavex_pl_wifi_password_empty = 2131823272;
    public static final int selsavex_pl_wifi_right = 2131823273;
    public static final int selsavex_pl_wifi_video_lock = 2131823274;
    public static final int selsavex_pl_wifi_video_lock_mute_off = 2131823275;
    public static final int selsavex_service = 2131823276;
    public static final int selsavex_smart = 2131823277;
    public static final int selsavex_smart_door = 2131823278;
    public static final int selsavex_smart_door_lock = 2131823279;
    public static final int selsavex_smart_lock = 2131823280;
    public static final int selsavex_smart_lock_english = 2131823281;
    public static final int selsavex_smart_lock_zigbeee = 2131823282;
    public static final int selsavex_smart_password = 2131823283;
    public static final int selsavex_touch_id = 2131823284;
    /**
     * kadish_smart_password (2131823285) is its own id, distinct from selsavex_smart_password
     * (2131823283) two lines above. The two names are not interchangeable.
     */
    public static final int kadish_smart_password = 2131823285;
    public static final int keep_bt_on = 2131823286;
    public static final int keep_house_tips = 2131823287;
    public static final int keep_least_one_group = 2131823288;
    public static final int keep_lock_awake = 2131823289;
    public static final int keep_playing = 2131823290;
    public static final int keep_router_mobile_device = 2131823291;
    public static final int keep_screen_on_10_seconds = 2131823292;
    public static final int keep_screen_on_15_seconds = 2131823293;
    public static final int keep_screen_on_5_seconds = 2131823294;
    public static final int keep_the_lock_awake = 2131823295;
    public static final int keeping_screen_too_long = 2131823296;
    public static final int key = 2131823297;
    public static final int key_area_enter = 2131823298;
    public static final int key_being_modified = 2131823299;
    public static final int key_being_set = 2131823300;
    public static final int key_card_management = 2131823301;
    public static final int key_position = 2131823302;
    public static final int key_switch_name = 2131823303;
    public static final int keyboard_enter_network_mode = 2131823304;
    public static final int keypad_open_lock = 2131823305;
    public static final int knew = 2131823306;
    public static final int known_module_type = 2131823307;
    public static final int label = 2131823308;
    /**
     * The four lamborghini_legend names and lan_bo_ji_ni each hold their own id, 2131823309
     * through 2131823313. Referring to one does not reach the others.
     */
    public static final int lamborghini_legend = 2131823309;
    public static final int lamborghini_legend_1974 = 2131823310;
    public static final int lamborghini_legend_3 = 2131823311;
    public static final int lamborghini_legend_visual = 2131823312;
    public static final int lan_bo_ji_ni = 2131823313;
    public static final int lan_ip_not_null = 2131823314;
    public static final int lan_mask_not_null = 2131823315;
    public static final int lang_zh = 2131823316;
    public static final int language_mod_version = 2131823317;
    public static final int language_setting = 2131823318;
    public static final int large_balcony = 2131823319;
    public static final int large_image_detection = 2131823320;
    public static final int large_image_detection_switch = 2131823321;
    public static final int large_resolution = 2131823322;
    public static final int latest_version = 2131823323;
    public static final int layout_border = 2131823324;
    public static final int layout_border_switch = 2131823325;
    public static final int lcd_module_version = 2131823326;
    /**
     * The lcok_check_notice names keep their spelling as given. Code must use that exact spelling,
     * because no lock_check_notice field exists in this class.
     */
    public static final int lcok_check_notice3 = 2131823327;
    public static final int lcok_check_notice4 = 2131823328;
    public static final int lcok_check_notice5 = 2131823329;
    public static final int least_four_again_input = 2131823330;
    public static final int leave_page = 2131823331;
    public static final int left_door = 2131823332;
    public static final int left_side_tips = 2131823333;
    public static final int legacy_add_device = 2131823334;
    public static final int length_not_even = 2131823335;
    public static final int length_should_prevent_false_positives = 2131823336;
    public static final int lens_firmware_version = 2131823337;
    public static final int less_8_characters = 2131823338;
    public static final int letv = 2131823339;
    /**
     * These nine library_android_database_sqlcipher entries sit in one consecutive run, 2131823340
     * to 2131823348. The name suffixes differ only after the shared prefix, so each suffix selects
     * one id.
     */
    public static final int library_android_database_sqlcipher_author = 2131823340;
    public static final int library_android_database_sqlcipher_authorWebsite = 2131823341;
    public static final int library_android_database_sqlcipher_isOpenSource = 2131823342;
    public static final int library_android_database_sqlcipher_libraryDescription = 2131823343;
    public static final int library_android_database_sqlcipher_libraryName = 2131823344;
    public static final int library_android_database_sqlcipher_libraryVersion = 2131823345;
    public static final int library_android_database_sqlcipher_libraryWebsite = 2131823346;
    public static final int library_android_database_sqlcipher_licenseLink = 2131823347;
    public static final int library_android_database_sqlcipher_repositoryLink = 2131823348;
    public static final int light_touch = 2131823349;
    public static final int lighting = 2131823350;
    public static final int lighting_key_briefly_green = 2131823351;
    public static final int limit_reached = 2131823352;
    public static final int link = 2131823353;
    public static final int link_cannot = 2131823354;
    public static final int link_failed = 2131823355;
    public static final int link_signal = 2131823356;
    public static final int link_success = 2131823357;
    public static final int link_wifi = 2131823358;
    public static final int linkage_device = 2131823359;
    public static final int linked_smart_switch = 2131823360;
    public static final int lis_lock_voice_already_exit_pair_model = 2131823361;
    public static final int lis_voice_pair_exit = 2131823362;
    public static final int list_video_files = 2131823363;
    public static final int lithium_battery_dead = 2131823364;
    public static final int lithium_battery_delivered_with = 2131823365;
    public static final int little_brother = 2131823366;
    public static final int little_genius_watch = 2131823367;
    public static final int little_genius_watch_add_successed = 2131823368;
    public static final int liu_yan_fail = 2131823369;
    public static final int live = 2131823370;
    public static final int live_video = 2131823371;
    public static final int live_video_settings = 2131823372;
    public static final int living_room = 2131823373;
    public static final int loading = 2131823374;
    public static final int loading_please_wait = 2131823375;
    public static final int loading_video = 2131823376;
    /**
     * locak_no_open_please_open_local is spelled as given. It is matched exactly, separately from
     * any similarly spelled lock_ name.
     */
    public static final int locak_no_open_please_open_local = 2131823377;
    public static final int local_preview = 2131823378;
    public static final int location_disable_message = 2131823379;
    public static final int location_permission = 2131823380;
    public static final int location_permission_describe = 2131823381;
    public static final int location_permission_enabled = 2131823382;
    public static final int location_permission_two = 2131823383;
    /**
     * location_permissionenabled (2131823384) and location_permission_enabled (2131823382) differ
     * only by an underscore, yet they are two ids two apart. Choosing one does not select the
     * other.
     */
    public static final int location_permissionenabled = 2131823384;
    public static final int location_service = 2131823385;
    /**
     * lockNickName breaks the lower-case pattern used elsewhere but still sits in the sorted run.
     * Its value, 2131823386, is exactly one more than location_service and one less than
     * lock_activated.
     */
    public static final int lockNickName = 2131823386;
    public static final int lock_activated = 2131823387;
    public static final int lock_activated_button = 2131823388;
    public static final int lock_activated_networked = 2131823389;
    public static final int lock_add = 2131823390;
    public static final int lock_add_admin_finger = 2131823391;
    public static final int lock_administrator_mode_unable = 2131823392;
    public static final int lock_administrator_password_failed = 2131823393;
    public static final int lock_administrator_password_verification_failed = 2131823394;
    public static final int lock_alarm = 2131823395;
    public static final int lock_album = 2131823396;
    public static final int lock_already_lock = 2131823397;
    public static final int lock_already_offline = 2131823398;
    public static final int lock_already_open = 2131823399;
    public static final int lock_armed_state = 2131823400;
    public static final int lock_authentication_administrator_password = 2131823401;
    public static final int lock_auto_mode = 2131823402;
    public static final int lock_awake = 2131823403;
    public static final int lock_awakened = 2131823404;
    public static final int lock_blocked = 2131823405;
    public static final int lock_blocked_notify = 2131823406;
    public static final int lock_body_jam_alarm = 2131823407;
    public static final int lock_broken = 2131823408;
    public static final int lock_cannot_unlocked_sensitive_password = 2131823409;
    /**
     * lock_checking, lock_chek and lock_cheking are three consecutive ids (2131823410, 2131823411,
     * 2131823412) with near-identical names. A mistyped reference compiles against the neighbour
     * instead of failing.
     */
    public static final int lock_checking = 2131823410;
    public static final int lock_chek = 2131823411;
    public static final int lock_cheking = 2131823412;
    public static final int lock_connected = 2131823413;
    public static final int lock_connected_to_WiFi = 2131823414;
    public static final int lock_contact_explain_1 = 2131823415;
    public static final int lock_contact_explain_2 = 2131823416;
    public static final int lock_contact_explain_3 = 2131823417;
    public static final int lock_contact_hud_0 = 2131823418;
    public static final int lock_contact_tip_0 = 2131823419;
    public static final int lock_contact_tip_1 = 2131823420;
    public static final int lock_contact_tip_2 = 2131823421;
    /**
     * The three lock_currently_supports_2_4 variants are separate ids, 2131823422 to 2131823424.
     * They are told apart only by the trailing suffix.
     */
    public static final int lock_currently_supports_2_4 = 2131823422;
    public static final int lock_currently_supports_2_4g = 2131823423;
    public static final int lock_currently_supports_2_4g_wifi = 2131823424;
    public static final int lock_custom_voice_tip = 2131823425;
    public static final int lock_custom_voice_tip_1 = 2131823426;
    public static final int lock_custom_voice_tip_2 = 2131823427;
    public static final int lock_custom_voice_tip_3 = 2131823428;
    public static final int lock_custom_voice_too_short = 2131823429;
    public static final int lock_custom_voice_uploaded = 2131823430;
    public static final int lock_delete = 2131823431;
    public static final int lock_delete_cards = 2131823432;
    public static final int lock_delete_codes = 2131823433;
    public static final int lock_delete_number = 2131823434;
    public static final int lock_delete_success_please_sync = 2131823435;
    public static final int lock_detail = 2131823436;
    public static final int lock_details = 2131823437;
    public static final int lock_distribution_network_page = 2131823438;
    public static final int lock_distribution_network_verification = 2131823439;
    public static final int lock_door_contact_police = 2131823440;
    public static final int lock_electric = 2131823441;
    public static final int lock_electric_low_status = 2131823442;
    public static final int lock_enable_face = 2131823443;
    public static final int lock_enters_management_mode_one = 2131823444;
    public static final int lock_enters_management_mode_two = 2131823445;
    public static final int lock_equipment_verification = 2131823446;
    public static final int lock_error_verification = 2131823447;
    public static final int lock_error_verified = 2131823448;
    public static final int lock_face_recognition_closed = 2131823449;
    public static final int lock_faulty = 2131823450;
    public static final int lock_firmware_version = 2131823451;
    /**
     * lock_firware__number has a double underscore. It is a different field from
     * lock_firware_number (2131823454), and each must be referenced with its exact spelling.
     */
    public static final int lock_firware__number = 2131823452;
    public static final int lock_firware_hardware_number = 2131823453;
    public static final int lock_firware_number = 2131823454;
    public static final int lock_firware_version_number = 2131823455;
    public static final int lock_hand_mode = 2131823456;
    public static final int lock_has_bean_close = 2131823457;
    public static final int lock_has_been_connected = 2131823458;
    public static final int lock_incorrectly = 2131823459;
    public static final int lock_info = 2131823460;
    public static final int lock_info_not_push = 2131823461;
    public static final int lock_installed_network = 2131823462;
    public static final int lock_is_actived = 2131823463;
    public static final int lock_is_not_connect_to_wifi = 2131823464;
    public static final int lock_is_rec = 2131823465;
    public static final int lock_is_rec_des = 2131823466;
    public static final int lock_lang_no_change = 2131823467;
    public static final int lock_language = 2131823468;
    public static final int lock_launch_screen_alert_recover = 2131823469;
    public static final int lock_launch_screen_alert_replace = 2131823470;
    public static final int lock_launch_screen_preview = 2131823471;
    public static final int lock_launch_screen_tip = 2131823472;
    public static final int lock_launcher_tips_content = 2131823473;
    public static final int lock_launcher_tips_title = 2131823474;
    public static final int lock_lock_already = 2131823475;
    public static final int lock_low_battery_alarm = 2131823476;
    public static final int lock_management_password = 2131823477;
    /**
     * The _failed_3 and _failed_3_times pair (2131823478 and 2131823479), and likewise _failed_5
     * and _failed_5_times, are distinct ids. The _times suffix is part of the name and picks a
     * different value.
     */
    public static final int lock_management_password_failed_3 = 2131823478;
    public static final int lock_management_password_failed_3_times = 2131823479;
    public static final int lock_management_password_failed_4 = 2131823480;
    public static final int lock_management_password_failed_5 = 2131823481;
    public static final int lock_management_password_failed_5_times = 2131823482;
    public static final int lock_method_set_successfully = 2131823483;
    public static final int lock_mode = 2131823484;
    public static final int lock_mode_tips = 2131823485;
    public static final int lock_model_cannot_empty = 2131823486;
    public static final int lock_modify_admin_finger = 2131823487;
    public static final int lock_module_check_alert_message_LCD = 2131823488;
    public static final int lock_module_check_alert_message_fingerprint = 2131823489;
    public static final int lock_module_check_alert_message_handle = 2131823490;
    public static final int lock_module_check_alert_message_magneticdoor = 2131823491;
    public static final int lock_module_check_alert_message_palm_vein = 2131823492;
    public static final int lock_module_check_alert_message_radar = 2131823493;
    public static final int lock_net_connect = 2131823494;
    public static final int lock_network_distribution_mode = 2131823495;
    public static final int lock_network_mode = 2131823496;
    public static final int lock_nick_name = 2131823497;
    public static final int lock_no_record = 2131823498;
    public static final int lock_no_this_card = 2131823499;
    public static final int lock_no_this_finger = 2131823500;
    public static final int lock_no_this_password = 2131823501;
    public static final int lock_no_warn_message = 2131823502;
    public static final int lock_not_activa = 2131823503;
    public static final int lock_numeric_keypad_light = 2131823504;
    public static final int lock_off_face = 2131823505;
    public static final int lock_ok_set_net = 2131823506;
    public static final int lock_password_not_set = 2131823507;
    public static final int lock_password_verification_failed = 2131823508;
    public static final int lock_password_verification_failed_5 = 2131823509;
    public static final int lock_permission_use = 2131823510;
    public static final int lock_photo_album = 2131823511;
    public static final int lock_pick_proof_notify = 2131823512;
    public static final int lock_pir_action = 2131823513;
    public static final int lock_power = 2131823514;
    public static final int lock_public_wifi_environment = 2131823515;
    public static final int lock_receive_command_but_nothing = 2131823516;
    public static final int lock_received_command_returned_result = 2131823517;
    public static final int lock_recognition_sensitivity = 2131823518;
    public static final int lock_record = 2131823519;
    public static final int lock_record_add_admin_fingerprint = 2131823520;
    public static final int lock_record_add_admin_pwd = 2131823521;
    public static final int lock_record_add_admin_vein = 2131823522;
    public static final int lock_record_add_pwd = 2131823523;
    public static final int lock_record_add_user = 2131823524;
    public static final int lock_record_alarm_defences = 2131823525;
    public static final int lock_record_alarm_duress = 2131823526;
    public static final int lock_record_alarm_hover = 2131823527;
    public static final int lock_record_alarm_lock_body = 2131823528;
    public static final int lock_record_alarm_locked = 2131823529;
    public static final int lock_record_alarm_low_power = 2131823530;
    public static final int lock_record_alarm_mechanical_key = 2131823531;
    public static final int lock_record_alarm_pick_proof = 2131823532;
    public static final int lock_record_alarm_subtitle_defences = 2131823533;
    public static final int lock_record_alarm_subtitle_duress = 2131823534;
    public static final int lock_record_alarm_subtitle_hover = 2131823535;
    public static final int lock_record_alarm_subtitle_lock_body = 2131823536;
    public static final int lock_record_alarm_subtitle_locked = 2131823537;
    public static final int lock_record_alarm_subtitle_low_power = 2131823538;
    public static final int lock_record_alarm_subtitle_mechanical_key = 2131823539;
    public static final int lock_record_alarm_subtitle_pick_proof = 2131823540;
    public static final int lock_record_auto_mode = 2131823541;
    public static final int lock_record_back_locking_mode = 2131823542;
    public static final int lock_record_close_save_energy_mode = 2131823543;
    public static final int lock_record_commonly_used_mode = 2131823544;
    public static final int lock_record_defences_mode = 2131823545;
    public static final int lock_record_del_device_share = 2131823546;
    public static final int lock_record_del_pwd = 2131823547;
    public static final int lock_record_del_user = 2131823548;
    public static final int lock_record_device_share = 2131823549;
    public static final int lock_record_door_locked = 2131823550;
    public static final int lock_record_door_not_connected = 2131823551;
    public static final int lock_record_door_opening = 2131823552;
    public static final int lock_record_doorbell = 2131823553;
    public static final int lock_record_duress = 2131823554;
    public static final int lock_record_indoor_locked = 2131823555;
    public static final int lock_record_indoor_unlocked = 2131823556;
    public static final int lock_record_manual_mode = 2131823557;
    public static final int lock_record_modify_admin_fingerprint = 2131823558;
    public static final int lock_record_modify_admin_vein = 2131823559;
    public static final int lock_record_modify_nickname = 2131823560;
    public static final int lock_record_modify_pwd = 2131823561;
    public static final int lock_record_modify_user_nickname = 2131823562;
    public static final int lock_record_reset = 2131823563;
    public static final int lock_record_safe_mode = 2131823564;
    public static final int lock_record_save_energy_mode = 2131823565;
    public static final int lock_record_unlock_fingerprint_admin = 2131823566;
    public static final int lock_record_unlock_pwd2 = 2131823567;
    public static final int lock_record_unlock_pwd_cycle = 2131823568;
    /**
     * The digits in these lock_record_unlock_pwd_num names are part of the identifiers. They sort
     * as text, not as numbers, so num250 comes right after num106 and the ids stay consecutive,
     * 2131823569 to 2131823575.
     */
    public static final int lock_record_unlock_pwd_num102 = 2131823569;
    public static final int lock_record_unlock_pwd_num103 = 2131823570;
    public static final int lock_record_unlock_pwd_num106 = 2131823571;
    public static final int lock_record_unlock_pwd_num250 = 2131823572;
    public static final int lock_record_unlock_pwd_num252 = 2131823573;
    public static final int lock_record_unlock_pwd_num253 = 2131823574;
    public static final int lock_record_unlock_pwd_num254 = 2131823575;
    public static final int lock_record_unlock_pwd_timeliness = 2131823576;
    /**
     * These lock_record_unlock_pwd_type names also sort as text, so type10, type11, type16 and
     * type17 come before type8 and type9. Their values follow that text order: type8 is
     * 2131823581, above type17 at 2131823580.
     */
    public static final int lock_record_unlock_pwd_type10 = 2131823577;
    public static final int lock_record_unlock_pwd_type11 = 2131823578;
    public static final int lock_record_unlock_pwd_type16 = 2131823579;
    public static final int lock_record_unlock_pwd_type17 = 2131823580;
    public static final int lock_record_unlock_pwd_type8 = 2131823581;
    public static final int lock_record_unlock_pwd_type9 = 2131823582;
    public static final int lock_record_upload_success = 2131823583;
    public static final int lock_removes_fingerprints = 2131823584;
    public static final int lock_resect = 2131823585;
    public static final int lock_resect_notify = 2131823586;
    public static final int lock_second = 2131823587;
    public static final int lock_set = 2131823588;
    public static final int lock_set_success_please_sync = 2131823589;
    public static final int lock_setting = 2131823590;
    public static final int lock_setting_mode = 2131823591;
    public static final int lock_software_version = 2131823592;
    public static final int lock_start_anti_lock_mode = 2131823593;
    public static final int lock_start_arming_mode = 2131823594;
    public static final int lock_stress_alarm_notify = 2131823595;
    public static final int lock_sufficient_power = 2131823596;
    public static final int lock_sufficient_power_during = 2131823597;
    public static final int lock_support = 2131823598;
    public static final int lock_switch = 2131823599;
    public static final int lock_switch_security_mode = 2131823600;
    public static final int lock_switching_automatic_mode = 2131823601;
    /**
     * This is the last entry and the highest value in the class. A new name sorting after
     * lock_switching_common_mode would take 2131823603 to keep the run unbroken without moving any
     * existing value.
     */
    public static final int lock_switching_common_mode = 2131823602;
}
