package unnamed;

// Identifiers of the app's string resources.
public final class StringResourceIds3 {
    /**
     * Every value is a compile-time constant, so javac copies the number into each class that
     * reads it. Changing a value here has no effect on those classes until they are recompiled.
     */
    public static final int less_8_characters = 2131823338;
    public static final int letv;
    /**
     * The sqlcipher entries share one long prefix, so they sit next to each other in sort order.
     * They take the nine consecutive values 2131823340 to 2131823348.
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
    /**
     * The gap in value matches the gap in sorted position. light_touch is eleven names after
     * less_8_characters, and 2131823349 - 2131823338 = 11.
     */
    public static final int light_touch = 2131823349;
    public static final int lighting = 2131823350;
    public static final int lighting_key_briefly_green = 2131823351;
    public static final int limit_reached = 2131823352;
    public static final int link = 2131823353;
    public static final int link_cannot = 2131823354;
    public static final int link_failed;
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
    public static final int little_brother;
    public static final int little_genius_watch;
    public static final int little_genius_watch_add_successed = 2131823368;
    public static final int liu_yan_fail = 2131823369;
    public static final int live = 2131823370;
    public static final int live_video = 2131823371;
    public static final int live_video_settings = 2131823372;
    public static final int living_room = 2131823373;
    public static final int loading;
    public static final int loading_please_wait = 2131823375;
    public static final int loading_video = 2131823376;
    public static final int locak_no_open_please_open_local;
    public static final int local_preview = 2131823378;
    public static final int location_disable_message = 2131823379;
    public static final int location_permission = 2131823380;
    public static final int location_permission_describe = 2131823381;
    public static final int location_permission_enabled = 2131823382;
    /**
     * Names are compared character by character in ASCII order. '_' (95) comes before 'e' (101),
     * so location_permission_two gets 2131823383, one below location_permissionenabled at
     * 2131823384.
     */
    public static final int location_permission_two = 2131823383;
    public static final int location_permissionenabled = 2131823384;
    public static final int location_service;
    /**
     * Uppercase letters come before '_' in ASCII. That is why lockNickName (2131823386) sorts
     * ahead of every lock_ name and is one below lock_activated (2131823387).
     */
    public static final int lockNickName = 2131823386;
    public static final int lock_activated = 2131823387;
    public static final int lock_activated_button = 2131823388;
    public static final int lock_activated_networked = 2131823389;
    public static final int lock_add;
    public static final int lock_add_admin_finger;
    public static final int lock_administrator_mode_unable = 2131823392;
    public static final int lock_administrator_password_failed = 2131823393;
    public static final int lock_administrator_password_verification_failed = 2131823394;
    public static final int lock_alarm = 2131823395;
    public static final int lock_album = 2131823396;
    public static final int lock_already_lock;
    public static final int lock_already_offline;
    public static final int lock_already_open;
    public static final int lock_armed_state = 2131823400;
    public static final int lock_authentication_administrator_password = 2131823401;
    public static final int lock_auto_mode;
    public static final int lock_awake = 2131823403;
    public static final int lock_awakened = 2131823404;
    public static final int lock_blocked;
    public static final int lock_blocked_notify;
    public static final int lock_body_jam_alarm = 2131823407;
    public static final int lock_broken = 2131823408;
    public static final int lock_cannot_unlocked_sensitive_password = 2131823409;
    public static final int lock_checking = 2131823410;
    public static final int lock_chek = 2131823411;
    public static final int lock_cheking = 2131823412;
    public static final int lock_connected = 2131823413;
    /**
     * Field names are case-sensitive Java identifiers. lock_connected_to_WiFi and the same name in
     * lowercase would be two different fields.
     */
    public static final int lock_connected_to_WiFi = 2131823414;
    public static final int lock_contact_explain_1 = 2131823415;
    public static final int lock_contact_explain_2 = 2131823416;
    public static final int lock_contact_explain_3 = 2131823417;
    public static final int lock_contact_hud_0 = 2131823418;
    public static final int lock_contact_tip_0 = 2131823419;
    public static final int lock_contact_tip_1 = 2131823420;
    public static final int lock_contact_tip_2 = 2131823421;
    /**
     * The three names below grow by adding suffixes to a shared prefix. Each shorter name sorts
     * first, so the values run 2131823422, 2131823423, 2131823424 in the order shown.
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
    public static final int lock_delete;
    public static final int lock_delete_cards = 2131823432;
    public static final int lock_delete_codes = 2131823433;
    public static final int lock_delete_number = 2131823434;
    public static final int lock_delete_success_please_sync;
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
     * The doubled underscore makes lock_firware__number sort before lock_firware_hardware_number,
     * because '_' precedes 'h'. That gives it the lower value 2131823452.
     */
    public static final int lock_firware__number = 2131823452;
    public static final int lock_firware_hardware_number = 2131823453;
    public static final int lock_firware_number = 2131823454;
    public static final int lock_firware_version_number = 2131823455;
    public static final int lock_hand_mode;
    public static final int lock_has_bean_close = 2131823457;
    public static final int lock_has_been_connected = 2131823458;
    public static final int lock_incorrectly = 2131823459;
    public static final int lock_info = 2131823460;
    public static final int lock_info_not_push;
    public static final int lock_installed_network = 2131823462;
    public static final int lock_is_actived = 2131823463;
    public static final int lock_is_not_connect_to_wifi = 2131823464;
    public static final int lock_is_rec = 2131823465;
    public static final int lock_is_rec_des = 2131823466;
    public static final int lock_lang_no_change;
    public static final int lock_language;
    public static final int lock_launch_screen_alert_recover = 2131823469;
    public static final int lock_launch_screen_alert_replace = 2131823470;
    public static final int lock_launch_screen_preview = 2131823471;
    public static final int lock_launch_screen_tip = 2131823472;
    public static final int lock_launcher_tips_content = 2131823473;
    public static final int lock_launcher_tips_title = 2131823474;
    public static final int lock_lock_already;
    public static final int lock_low_battery_alarm = 2131823476;
    public static final int lock_management_password = 2131823477;
    /**
     * The numbered suffixes order these entries as text. The _3 and _3_times variants take
     * 2131823478 and 2131823479 before _4 and _5 come up.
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
    public static final int lock_modify_admin_finger;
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
    public static final int lock_no_record;
    public static final int lock_no_this_card;
    public static final int lock_no_this_finger;
    public static final int lock_no_this_password;
    public static final int lock_no_warn_message;
    public static final int lock_not_activa = 2131823503;
    public static final int lock_numeric_keypad_light = 2131823504;
    public static final int lock_off_face = 2131823505;
    public static final int lock_ok_set_net = 2131823506;
    public static final int lock_password_not_set = 2131823507;
    public static final int lock_password_verification_failed = 2131823508;
    public static final int lock_password_verification_failed_5 = 2131823509;
    public static final int lock_permission_use = 2131823510;
    public static final int lock_photo_album = 2131823511;
    public static final int lock_pick_proof_notify;
    public static final int lock_pir_action = 2131823513;
    public static final int lock_power = 2131823514;
    public static final int lock_public_wifi_environment = 2131823515;
    public static final int lock_receive_command_but_nothing;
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
    public static final int lock_record_alarm_locked;
    public static final int lock_record_alarm_low_power = 2131823530;
    public static final int lock_record_alarm_mechanical_key = 2131823531;
    public static final int lock_record_alarm_pick_proof = 2131823532;
    /**
     * The subtitle entries sort as their own run after all the plain alarm entries. Each one is
     * eight values above its partner: lock_record_alarm_defences is 2131823525 and
     * lock_record_alarm_subtitle_defences is 2131823533.
     */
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
     * The digits in these suffixes sort as characters, not as numbers. num102, num103 and num106
     * come first, then num250 to num254, taking 2131823569 to 2131823575.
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
     * Text order puts type10, type11, type16 and type17 ahead of type8 and type9. type8 therefore
     * holds 2131823581, which is higher than type17 at 2131823580.
     */
    public static final int lock_record_unlock_pwd_type10 = 2131823577;
    public static final int lock_record_unlock_pwd_type11 = 2131823578;
    public static final int lock_record_unlock_pwd_type16 = 2131823579;
    public static final int lock_record_unlock_pwd_type17 = 2131823580;
    public static final int lock_record_unlock_pwd_type8 = 2131823581;
    public static final int lock_record_unlock_pwd_type9 = 2131823582;
    public static final int lock_record_upload_success;
    public static final int lock_removes_fingerprints = 2131823584;
    public static final int lock_resect;
    public static final int lock_resect_notify;
    public static final int lock_second = 2131823587;
    public static final int lock_set = 2131823588;
    public static final int lock_set_success_please_sync;
    public static final int lock_setting = 2131823590;
    public static final int lock_setting_mode = 2131823591;
    public static final int lock_software_version = 2131823592;
    public static final int lock_start_anti_lock_mode = 2131823593;
    public static final int lock_start_arming_mode = 2131823594;
    public static final int lock_stress_alarm_notify;
    public static final int lock_sufficient_power = 2131823596;
    public static final int lock_sufficient_power_during = 2131823597;
    public static final int lock_support = 2131823598;
    public static final int lock_switch = 2131823599;
    public static final int lock_switch_security_mode = 2131823600;
    public static final int lock_switching_automatic_mode = 2131823601;
    public static final int lock_switching_common_mode = 2131823602;
    public static final int lock_switching_manual_mode = 2131823603;
    public static final int lock_system_notify;
    public static final int lock_temporarily_does_support = 2131823605;
    public static final int lock_two = 2131823606;
    public static final int lock_type = 2131823607;
    public static final int lock_use_authority = 2131823608;
    public static final int lock_verification = 2131823609;
    public static final int lock_video = 2131823610;
    public static final int lock_video_record_distance = 2131823611;
    public static final int lock_video_setting_tips = 2131823612;
    public static final int lock_voice = 2131823613;
    public static final int lock_voice_lv = 2131823614;
    public static final int lock_wifi_firware_number = 2131823615;
    public static final int lock_wifi_not_connected = 2131823616;
    public static final int locked = 2131823617;
    public static final int locked_network_connection = 2131823618;
    public static final int locked_try_again = 2131823619;
    public static final int lockpicking_power = 2131823620;
    public static final int lockpicking_power_tips = 2131823621;
    public static final int log = 2131823622;
    public static final int log_being_saved_wait = 2131823623;
    public static final int log_files_root_directory_card = 2131823624;
    public static final int log_in = 2131823625;
    public static final int log_info = 2131823626;
    public static final int log_out = 2131823627;
    public static final int log_out_successfully = 2131823628;
    public static final int log_send_no_app = 2131823629;
    public static final int logged_out = 2131823630;
    public static final int logged_seven_after_applying = 2131823631;
    public static final int logging = 2131823632;
    public static final int logging_in = 2131823633;
    public static final int login = 2131823634;
    public static final int login_help_center_log = 2131823635;
    public static final int login_help_center_title = 2131823636;
    public static final int login_in;
    public static final int login_succeeded = 2131823638;
    public static final int logon_password_tips = 2131823639;
    public static final int logout_fail;
    public static final int logout_successful;
    public static final int loitering_alarm = 2131823642;
    public static final int long_button_administrator_interface = 2131823643;
    public static final int long_connection_period = 2131823644;
    public static final int long_distance_power_consumption = 2131823645;
    public static final int long_press_button_switch = 2131823646;
    public static final int long_press_open_lock;
    public static final int long_press_save_qr_code = 2131823648;
    public static final int long_press_set_button = 2131823649;
    public static final int long_press_set_key = 2131823650;
    public static final int long_save_qr_code = 2131823651;
    public static final int longitude_latitude_cannot_empty = 2131823652;
    public static final int look_back = 2131823653;
    public static final int look_for_QRCode = 2131823654;
    public static final int look_wifi_support = 2131823655;
    public static final int look_wifi_support_rout = 2131823656;
    public static final int lost_connection;
    public static final int low;
    public static final int low_battery = 2131823659;
    public static final int low_battery_alarm = 2131823660;
    public static final int low_battery_check;
    public static final int low_density_tips = 2131823662;
    public static final int low_power_alarm;
    public static final int low_power_notify;
    public static final int low_power_of_door_lock = 2131823665;
    public static final int low_power_to_change_wifi_tips = 2131823666;
    public static final int low_power_warring;
    public static final int low_sensitivity;
    public static final int low_torque = 2131823669;
    public static final int low_volume = 2131823670;
    public static final int lunch_wx_mp_tip = 2131823671;
    /**
     * '3' (51) sorts before '_' (95). So all the m3_ entries, 2131823672 to 2131823686, come ahead
     * of m_normally_open_mode at 2131823687.
     */
    public static final int m3_ref_typeface_brand_medium = 2131823672;
    public static final int m3_ref_typeface_brand_regular = 2131823673;
    public static final int m3_ref_typeface_plain_medium = 2131823674;
    public static final int m3_ref_typeface_plain_regular = 2131823675;
    /**
     * Among names that share a prefix, the bare name comes first and each longer name follows in
     * suffix order. m3_sys_motion_easing_emphasized is 2131823676, and its _accelerate,
     * _decelerate and _path_data forms follow at 2131823677 to 2131823679.
     */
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
    public static final int m_normally_open_mode = 2131823687;
    public static final int machine_key;
    public static final int mainactivity_permission_alert_msg = 2131823689;
    public static final int mainactivity_permission_alert_title = 2131823690;
    public static final int make_sure = 2131823691;
    public static final int make_sure_bluetooth_turned_on = 2131823692;
    public static final int make_sure_connected = 2131823693;
    public static final int make_sure_door_lock_installed = 2131823694;
    public static final int make_sure_the_door_lock_is_installed = 2131823695;
    public static final int make_sure_your_fingers_touch = 2131823696;
    public static final int male_sound = 2131823697;
    public static final int malicious_deletion = 2131823698;
    public static final int manage_fingerprints = 2131823699;
    public static final int manage_password = 2131823700;
    public static final int manage_passwords = 2131823701;
    public static final int management_mode = 2131823702;
    public static final int management_mode_according_4 = 2131823703;
    public static final int management_password_complete = 2131823704;
    public static final int management_password_failed_5 = 2131823705;
    public static final int manager = 2131823706;
    public static final int manual_auto_mode = 2131823707;
    public static final int manual_lock = 2131823708;
    public static final int manual_open;
    public static final int manual_open_lock;
    public static final int maoyan_details = 2131823711;
    public static final int master_bedroom = 2131823712;
    /**
     * master_bedroom_two extends master_bedroom. It therefore sorts right after it and gets the
     * next value, 2131823713.
     */
    public static final int master_bedroom_two = 2131823713;
    public static final int master_firmware_version_number = 2131823714;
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
    /**
     * A name that is a prefix of another sorts first. me (2131823735) comes before mechanica
     * (2131823736) and the other mechanical_ names.
     */
    public static final int me = 2131823735;
    public static final int mechanica = 2131823736;
    public static final int mechanical_alarm = 2131823737;
    public static final int mechanical_key_alarm = 2131823738;
    public static final int mechanical_key_open_lock = 2131823739;
    public static final int mechanical_key_outside = 2131823740;
    public static final int media_firmware_version_number = 2131823741;
    /**
     * medium_2 is a prefix of medium_2_meters, so it takes the lower value: 2131823742 against
     * 2131823743.
     */
    public static final int medium_2 = 2131823742;
    public static final int medium_2_meters = 2131823743;
    public static final int medium_sensitivity;
    public static final int medium_torque = 2131823745;
    public static final int memory = 2131823746;
    /**
     * memory_detection and memory_detection_switch are consecutive at 2131823747 and 2131823748.
     * The memory_leak entries then form their own run from 2131823749 to 2131823754.
     */
    public static final int memory_detection = 2131823747;
    public static final int memory_detection_switch = 2131823748;
    public static final int memory_leak = 2131823749;
    public static final int memory_leak_details = 2131823750;
    public static final int memory_leak_detection_pop_reminder = 2131823751;
    public static final int memory_leak_detection_results = 2131823752;
    public static final int memory_leak_detection_switch = 2131823753;
    public static final int memory_leak_statistics = 2131823754;
    public static final int menu_item_about = 2131823755;
    public static final int message_detail;
    public static final int message_free = 2131823757;
    public static final int message_log = 2131823758;
    public static final int message_no_touch = 2131823759;
    public static final int message_not_push_tips = 2131823760;
    /**
     * This is the highest value in the class. The span from 2131823338 to 2131823761 is 423, one
     * step for each name position from the first entry to this one.
     */
    public static final int message_notification_content = 2131823761;
}
