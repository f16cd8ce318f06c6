package unnamed;

/**
 * Each constant is an int identifier named after a string entry. All initialized fields here are
 * compile-time constants, so any class that reads one gets the number copied into its own
 * bytecode. Changing a value here does not reach already-compiled callers until they are rebuilt.
 * Reading such a constant also does not trigger initialization of this class.
 */
public final class StringResourceIds3 {
    /**
     * Among the initialized entries, values rise with declaration order, and declaration order
     * follows the names alphabetically. For example, enter_password_fingerprint is 2131822392 and
     * the next entry, enter_password_special_characters, is 2131822393. Keep new literals unique,
     * because two names sharing a number would resolve to the same entry.
     */
    public static final int enter_password_fingerprint = 2131822392;
    public static final int enter_password_special_characters = 2131822393;
    public static final int enter_password_two = 2131822394;
    public static final int enter_the_key = 2131822395;
    public static final int enter_twice_key_area = 2131822396;
    /**
     * enter_twice_key_area (2131822396) and enter_twice_key_area_two (2131822397) are separate
     * identifiers. Editing the text behind one leaves the other unchanged.
     */
    public static final int enter_twice_key_area_two = 2131822397;
    public static final int enter_username = 2131822398;
    public static final int enter_vaild_email = 2131822399;
    public static final int enter_valid_account = 2131822400;
    public static final int enter_wifi_information_connect = 2131822401;
    public static final int enter_wifi_password = 2131822402;
    public static final int enter_your_fingerprint = 2131822403;
    public static final int enter_your_fingerprint_on_the_door_lock = 2131822404;
    public static final int entered_admin_mode = 2131822405;
    public static final int entered_distribution_network = 2131822406;
    public static final int entered_management_mode = 2131822407;
    public static final int entered_the_correct = 2131822408;
    public static final int entering = 2131822409;
    public static final int entering_state_usually_indicator = 2131822410;
    public static final int enterprise_official_website = 2131822411;
    public static final int entrance_light = 2131822412;
    public static final int entry_failed = 2131822413;
    public static final int equipment_authentication_failed = 2131822414;
    public static final int equipment_being_upgraded = 2131822415;
    public static final int equipment_dynamic;
    /**
     * equipment_information_incorrect is 2131822417 and equipment_not_tested is 2131822420. Nearby
     * numbers carry no meaning beyond ordering, so code should not compute one identifier from
     * another across unrelated names.
     */
    public static final int equipment_information_incorrect = 2131822417;
    public static final int equipment_intercom = 2131822418;
    public static final int equipment_network = 2131822419;
    public static final int equipment_not_tested = 2131822420;
    public static final int equipment_out_of_range;
    public static final int error_code = 2131822422;
    public static final int error_icon_content_description = 2131822423;
    public static final int error_returned_terminal = 2131822424;
    public static final int esn_error_message = 2131822425;
    public static final int establishing_connection = 2131822426;
    public static final int establishing_secure_connection = 2131822427;
    public static final int event_not_supported = 2131822428;
    public static final int every_day;
    /**
     * The every_* weekday entries run from 2131822430 (every_friday) to 2131822436
     * (every_wednesday) in alphabetical order, not week order. every_monday is 2131822431 and
     * every_tuesday is 2131822435, so day-of-week arithmetic from every_monday gives the wrong
     * entry. Map each day to its constant by name.
     */
    public static final int every_friday = 2131822430;
    public static final int every_monday = 2131822431;
    public static final int every_saturday = 2131822432;
    public static final int every_sunday = 2131822433;
    public static final int every_thursday = 2131822434;
    public static final int every_tuesday = 2131822435;
    public static final int every_wednesday = 2131822436;
    public static final int example = 2131822437;
    public static final int excellent = 2131822438;
    public static final int exception;
    public static final int exist = 2131822440;
    public static final int exit;
    public static final int exit_add_devices_and_to_home = 2131822442;
    public static final int exit_admin_user_addition = 2131822443;
    public static final int exit_administrator_add = 2131822444;
    public static final int exit_bluetooth_connection = 2131822445;
    public static final int exit_coercion_fingerprint = 2131822446;
    public static final int exit_distribution_network_mode = 2131822447;
    /**
     * exit_pair_mode_1_3 (2131822448), exit_pair_mode_4 (2131822449) and exit_pair_mode_title
     * (2131822450) are three distinct entries. The suffixes are part of the names, and no range is
     * derived from them.
     */
    public static final int exit_pair_mode_1_3 = 2131822448;
    public static final int exit_pair_mode_4 = 2131822449;
    public static final int exit_pair_mode_title = 2131822450;
    public static final int exit_password_addition = 2131822451;
    public static final int exit_the_administrator_fingerprint_add = 2131822452;
    public static final int exit_the_administrator_fingerprint_add_content = 2131822453;
    public static final int exit_the_administrator_password_add = 2131822454;
    public static final int exit_the_administrator_password_add_content = 2131822455;
    /**
     * The bluetooth _content entry (2131822456) sorts before its _title entry (2131822457), and
     * the wifi pair below follows the same pattern (2131822460, 2131822461). Pick each by name
     * rather than assuming title comes first.
     */
    public static final int exit_the_bluetooth_connection_content = 2131822456;
    public static final int exit_the_bluetooth_connection_title = 2131822457;
    public static final int exit_the_finger_add = 2131822458;
    public static final int exit_tool = 2131822459;
    public static final int exit_wifi_configuration_content = 2131822460;
    public static final int exit_wifi_configuration_title = 2131822461;
    public static final int exiting_bluetooth_device_cannot = 2131822462;
    public static final int exo_download_completed = 2131822463;
    public static final int exo_download_description = 2131822464;
    public static final int exo_download_downloading = 2131822465;
    public static final int exo_download_failed = 2131822466;
    public static final int exo_download_notification_channel_name = 2131822467;
    public static final int exo_download_paused = 2131822468;
    public static final int exo_download_paused_for_network = 2131822469;
    public static final int exo_download_paused_for_wifi = 2131822470;
    public static final int exo_download_removing = 2131822471;
    /**
     * expiration_time_limit (2131822472) and expiration_timelimit (2131822473) differ only by an
     * underscore but are different identifiers. Code using one will not see text changes made
     * under the other.
     */
    public static final int expiration_time_limit = 2131822472;
    public static final int expiration_timelimit = 2131822473;
    public static final int expired_time = 2131822474;
    public static final int explain = 2131822475;
    public static final int explicitly_deny_bluetooth = 2131822476;
    public static final int export = 2131822477;
    public static final int exposed_dropdown_menu_content_description = 2131822478;
    public static final int extended_mode_join_network = 2131822479;
    public static final int fab_transformation_scrim_behavior = 2131822480;
    public static final int fab_transformation_sheet_behavior = 2131822481;
    public static final int face = 2131822482;
    public static final int face_add;
    public static final int face_added_successfully = 2131822484;
    public static final int face_already_cannot_added = 2131822485;
    public static final int face_delete;
    public static final int face_details = 2131822487;
    public static final int face_function = 2131822488;
    public static final int face_function_enabled = 2131822489;
    public static final int face_info = 2131822490;
    public static final int face_lock_power_Save_close;
    public static final int face_lock_power_Save_open;
    public static final int face_loitering_alarm = 2131822493;
    public static final int face_model_firware_version_number = 2131822494;
    public static final int face_module = 2131822495;
    public static final int face_module_version = 2131822496;
    public static final int face_module_version_detected = 2131822497;
    public static final int face_name = 2131822498;
    public static final int face_nickname = 2131822499;
    public static final int face_open;
    public static final int face_password;
    public static final int face_recognition = 2131822502;
    public static final int face_recognition_door_lock = 2131822503;
    public static final int face_recognition_nickname_is = 2131822504;
    public static final int face_recognition_open;
    public static final int face_recognition_sensitivity = 2131822506;
    public static final int face_recognition_setting_tips = 2131822507;
    public static final int face_recognition_switch;
    public static final int face_recognition_switch_hint_close = 2131822509;
    public static final int face_recognition_switch_hint_open = 2131822510;
    public static final int face_recognition_switch_title_close = 2131822511;
    public static final int face_recognition_switch_title_open = 2131822512;
    public static final int face_recognition_to_unlock = 2131822513;
    public static final int face_recognition_turned_off = 2131822514;
    public static final int face_recognition_unlock = 2131822515;
    public static final int face_unlock = 2131822516;
    public static final int face_used_lock = 2131822517;
    public static final int face_version = 2131822518;
    public static final int face_wandering_alarm;
    public static final int face_wandering_alarm_text;
    /**
     * The three facial_recognition_failed_* values are consecutive, 2131822521 to 2131822523. A
     * base-plus-index lookup such as 2131822521 + 2 for the third one holds only while these
     * literals stay adjacent. Giving one of them a new number breaks that lookup silently.
     */
    public static final int facial_recognition_failed_1 = 2131822521;
    public static final int facial_recognition_failed_2 = 2131822522;
    public static final int facial_recognition_failed_3 = 2131822523;
    public static final int fail;
    public static final int fail_to_fetch_img = 2131822525;
    public static final int failed_add = 2131822526;
    public static final int failed_add_aging_password = 2131822527;
    public static final int failed_add_device = 2131822528;
    public static final int failed_add_periodic_password = 2131822529;
    public static final int failed_add_try_again = 2131822530;
    public static final int failed_add_wifi = 2131822531;
    public static final int failed_album_permission = 2131822532;
    public static final int failed_characteristic_empty = 2131822533;
    public static final int failed_connect_bluetooth = 2131822534;
    public static final int failed_create_album = 2131822535;
    public static final int failed_delete_password = 2131822536;
    public static final int failed_function_enabled = 2131822537;
    public static final int failed_gatt_empty = 2131822538;
    public static final int failed_get_am;
    public static final int failed_get_qr_code;
    public static final int failed_load = 2131822541;
    public static final int failed_lock = 2131822542;
    public static final int failed_process_authorization_request = 2131822543;
    public static final int failed_read;
    public static final int failed_save_image = 2131822545;
    public static final int failed_save_video_album = 2131822546;
    public static final int failed_set_lock_mode = 2131822547;
    /**
     * failed_set_nickname_key_name (2131822548) and failed_set_secret_key_nickname (2131822549)
     * are separate entries despite the similar wording.
     */
    public static final int failed_set_nickname_key_name = 2131822548;
    public static final int failed_set_secret_key_nickname = 2131822549;
    public static final int failed_set_unlock_direction = 2131822550;
    public static final int failed_share_device = 2131822551;
    public static final int failed_start_intercom = 2131822552;
    public static final int failed_to_add_time_password = 2131822553;
    public static final int failed_to_get_password = 2131822554;
    public static final int failed_to_get_video_information = 2131822555;
    public static final int failed_to_set_am;
    public static final int failed_unpack_data = 2131822557;
    public static final int failed_verify_door_opening = 2131822558;
    public static final int fails_entry_again = 2131822559;
    public static final int family_call_inside_the_door_please_check_carefully;
    public static final int family_member = 2131822561;
    public static final int faq;
    public static final int faq_button_key = 2131822563;
    public static final int faq_clothes_rail = 2131822564;
    public static final int faq_network_fails = 2131822565;
    public static final int faq_red_light = 2131822566;
    public static final int faq_remote_control = 2131822567;
    /**
     * far, far_3 and far_3_meters are 2131822568, 2131822569 and 2131822570. Each is its own
     * identifier, and none is derived from another.
     */
    public static final int far = 2131822568;
    public static final int far_3 = 2131822569;
    public static final int far_3_meters = 2131822570;
    public static final int father;
    public static final int feedback = 2131822573;
    public static final int feedback_little;
    public static final int feiyuxing;
    public static final int female_sound = 2131822576;
    public static final int field_error;
    public static final int fifteen_minutes;
    public static final int fifteen_seconds = 2131822579;
    public static final int fifty_seconds = 2131822580;
    public static final int file_does_exist = 2131822581;
    public static final int file_does_not_exist = 2131822582;
    public static final int file_preparation_failed;
    public static final int file_preview = 2131822584;
    public static final int file_synchronization = 2131822585;
    /**
     * The final_* group spans 2131822586 (final_all) to 2131822593 (final_yesterday) in
     * alphabetical order. final_card, final_face, final_fingerprint, final_pwd and final_vein are
     * interleaved with final_today, so this block is not a contiguous range of one kind.
     */
    public static final int final_all = 2131822586;
    public static final int final_card = 2131822587;
    public static final int final_face = 2131822588;
    public static final int final_fingerprint = 2131822589;
    public static final int final_pwd = 2131822590;
    public static final int final_today = 2131822591;
    public static final int final_vein = 2131822592;
    public static final int final_yesterday = 2131822593;
    public static final int find_and_scan_the_qr_code = 2131822594;
    public static final int find_device_add = 2131822595;
    public static final int find_device_qr_code = 2131822596;
    public static final int find_mac = 2131822597;
    public static final int find_newAPP;
    public static final int finger;
    public static final int finger_door_card_success;
    public static final int finger_full_and_delete_exist_code;
    public static final int finger_lightly_fingerprint_door_lock = 2131822602;
    public static final int finger_module_version = 2131822603;
    public static final int finger_open;
    public static final int finger_or_card = 2131822605;
    public static final int finger_press_again = 2131822606;
    public static final int finger_set_success;
    public static final int finger_unlock = 2131822608;
    public static final int finger_vein = 2131822609;
    public static final int finger_vein_add;
    public static final int finger_vein_awaken = 2131822611;
    public static final int finger_vein_module_version = 2131822612;
    public static final int finger_vein_one_one = 2131822613;
    public static final int finger_vein_open;
    public static final int finger_vein_open_lock;
    public static final int finger_vein_press_two = 2131822616;
    public static final int finger_vein_touch_induction_point = 2131822617;
    public static final int finger_vein_unlock = 2131822618;
    public static final int fingerprint;
    /**
     * fingerprint_added_failed (2131822620), fingerprint_added_successfully (2131822621) and
     * fingerprint_added_successfully_two (2131822622) are three distinct entries. Outcome handling
     * must choose between them explicitly.
     */
    public static final int fingerprint_added_failed = 2131822620;
    public static final int fingerprint_added_successfully = 2131822621;
    public static final int fingerprint_added_successfully_two = 2131822622;
    public static final int fingerprint_addition_exited = 2131822623;
    public static final int fingerprint_already_cannot_added = 2131822624;
    public static final int fingerprint_collect_hint = 2131822625;
    public static final int fingerprint_collect_success;
    public static final int fingerprint_collection_hint = 2131822627;
    public static final int fingerprint_detail;
    public static final int fingerprint_dialog_touch_sensor = 2131822629;
    /**
     * The fingerprint_error_* entries run consecutively from 2131822630 to 2131822634 in
     * alphabetical order. Any mapping from an error kind to one of them has to be written out per
     * name.
     */
    public static final int fingerprint_error_hw_not_available = 2131822630;
    public static final int fingerprint_error_hw_not_present = 2131822631;
    public static final int fingerprint_error_lockout = 2131822632;
    public static final int fingerprint_error_no_fingerprints = 2131822633;
    public static final int fingerprint_error_user_canceled = 2131822634;
    public static final int fingerprint_fail = 2131822635;
    public static final int fingerprint_fail_check;
    public static final int fingerprint_firmware_version_number = 2131822637;
    public static final int fingerprint_function_enabled = 2131822638;
    public static final int fingerprint_info = 2131822639;
    public static final int fingerprint_link_bluetooth_hint = 2131822640;
    public static final int fingerprint_lock_finger = 2131822641;
    public static final int fingerprint_management = 2131822642;
    public static final int fingerprint_name = 2131822643;
    public static final int fingerprint_nickname_is = 2131822644;
    public static final int fingerprint_not_recognized = 2131822645;
    public static final int fingerprint_open;
    public static final int fingerprint_open_lock;
    public static final int fingerprint_second_hint = 2131822648;
    public static final int fingerprint_success;
    public static final int fingerprint_synchronized = 2131822650;
    public static final int fingerprint_three_hint = 2131822651;
    public static final int fingerprint_trigger_duress_alarm = 2131822652;
    public static final int fingerprint_two = 2131822653;
    public static final int fingerprint_unidentifiable;
    public static final int fingerprint_unlock;
    public static final int fingerprints_reached = 2131822656;
    public static final int fingerprints_used_lock = 2131822657;
    public static final int fingervein;
    public static final int finish = 2131822659;
    public static final int firmware_version = 2131822660;
    public static final int firmware_version_number = 2131822661;
    public static final int first = 2131822662;
    public static final int first_binding_please_ensure_that = 2131822663;
    public static final int first_distribution_network_lock = 2131822664;
    public static final int first_step;
    public static final int first_step_entered_management = 2131822666;
    public static final int first_step_lock_distribution_network = 2131822667;
    public static final int five = 2131822668;
    public static final int five_times = 2131822669;
    public static final int fjdskj = 2131822670;
    public static final int fkjdksklaj = 2131822671;
    public static final int fkjdshfjkh = 2131822672;
    public static final int foever_able;
    public static final int fold = 2131822674;
    public static final int followed_coerced_open_door = 2131822675;
    public static final int forbid_set_when_low_battery_before_change = 2131822676;
    public static final int force;
    public static final int forever = 2131822678;
    public static final int forever_pwd_is_full = 2131822679;
    public static final int forget_admin_password = 2131822680;
    public static final int forget_master_pwd = 2131822681;
    public static final int forget_password;
    public static final int forget_password_symbol;
    /**
     * The forget_step_* entries are consecutive: forget_step_1 is 2131822684, its _tips is
     * 2131822685, forget_step_2 is 2131822686 and its _tips is 2131822687. Each step's tips entry
     * sits directly after the step itself.
     */
    public static final int forget_step_1 = 2131822684;
    public static final int forget_step_1_tips = 2131822685;
    public static final int forget_step_2 = 2131822686;
    public static final int forget_step_2_tips = 2131822687;
    /**
     * forgot_admin_password (2131822688) and forgot_your_admin_password (2131822689) are distinct,
     * as are forget_admin_password (2131822680) and forget_master_pwd (2131822681) above.
     */
    public static final int forgot_admin_password = 2131822688;
    public static final int forgot_your_admin_password = 2131822689;
    public static final int formal_service = 2131822690;
    public static final int forty_seconds = 2131822691;
    public static final int found = 2131822692;
    public static final int found_new_door_lock = 2131822693;
    public static final int founder = 2131822694;
    public static final int four = 2131822695;
    public static final int four_times = 2131822696;
    public static final int four_two = 2131822697;
    public static final int fourth_step;
    public static final int frame_rate = 2131822699;
    public static final int frame_rate_detection = 2131822700;
    public static final int frame_rate_detection_switch = 2131822701;
    public static final int free_of_cloud_storage = 2131822702;
    public static final int frequently = 2131822703;
    public static final int friday;
    public static final int friday_1;
    public static final int friday_two = 2131822706;
    public static final int front_hard_version = 2131822707;
    public static final int front_panel = 2131822708;
    public static final int front_panel_firmware_version = 2131822709;
    public static final int front_panel_version = 2131822710;
    public static final int front_version = 2131822711;
    public static final int ftp_connection_fail;
    public static final int ftp_exception;
    public static final int ftp_login_fail;
    public static final int ftp_weak_up_fail;
    public static final int fu_quan_user_not_find = 2131822716;
    public static final int function_consumption_statistics = 2131822717;
    public static final int function_instructions = 2131822718;
    public static final int function_restarted = 2131822719;
    public static final int function_time_consuming = 2131822720;
    public static final int function_time_consuming_description = 2131822721;
    public static final int fuselage_is_drawn;
    public static final int gateaway_zhuangzhuang_home = 2131822723;
    /**
     * gatewat_pair_failed (2131822724) and gateway_pairing_failed (2131822748) are separate
     * identifiers with separate values. Using one in place of the other selects a different entry.
     */
    public static final int gatewat_pair_failed = 2131822724;
    public static final int gateway;
    public static final int gateway_already_bind = 2131822726;
    public static final int gateway_bind_fail = 2131822727;
    public static final int gateway_bind_success = 2131822728;
    /**
     * gateway_bind_success (2131822728), gateway_bind_success2 (2131822729) and
     * gateway_binding_successful (2131822730) are three distinct entries.
     */
    public static final int gateway_bind_success2 = 2131822729;
    public static final int gateway_binding_successful = 2131822730;
    public static final int gateway_close_status;
    public static final int gateway_confirm_version;
    public static final int gateway_coordinator_channel;
    public static final int gateway_detail = 2131822734;
    public static final int gateway_details = 2131822735;
    public static final int gateway_does_support_binding_maoyan = 2131822736;
    public static final int gateway_id = 2131822737;
    public static final int gateway_info = 2131822738;
    public static final int gateway_is_authorization;
    public static final int gateway_light_confirm = 2131822740;
    public static final int gateway_light_setting = 2131822741;
    public static final int gateway_lock = 2131822742;
    public static final int gateway_no_support;
    public static final int gateway_offline;
    public static final int gateway_offline_unavailable = 2131822745;
    public static final int gateway_or_device_null;
    public static final int gateway_ota_upgrade = 2131822747;
    public static final int gateway_pairing_failed = 2131822748;
    public static final int gateway_reset_unbind;
    public static final int gateway_setting;
    public static final int gateway_setting_firmware_version;
    public static final int gateway_setting_lan_ip;
    public static final int gateway_setting_lan_subnet_mask;
    public static final int gateway_setting_name;
    public static final int gateway_setting_wan_ip;
    public static final int gateway_setting_wan_subnet_mask;
    public static final int gateway_setting_wifi_name;
    public static final int gateway_setting_wifi_pwd;
    public static final int gateway_upgade_fail;
    public static final int gateway_upgrade_now;
    public static final int gateway_wan_access_mode;
    public static final int gateway_zigbeen_have_update;
    public static final int ge;
    public static final int general_notice = 2131822765;
    public static final int general_settings = 2131822766;
    public static final int general_user = 2131822767;
    public static final int generate_one_time_password = 2131822768;
    public static final int generate_temporary_password = 2131822769;
    public static final int generate_track_map = 2131822770;
    public static final int generateqr_code = 2131822771;
    /**
     * The generic_error_* entries are consecutive, from 2131822772 to 2131822774.
     */
    public static final int generic_error_no_device_credential = 2131822772;
    public static final int generic_error_no_keyguard = 2131822773;
    public static final int generic_error_user_canceled = 2131822774;
    public static final int gentlytouchthe_doo_lock = 2131822775;
    public static final int geolocation_permissions = 2131822776;
    public static final int get_alarm_lock_fail = 2131822777;
    public static final int get_am_exception;
    public static final int get_am_fail;
    public static final int get_am_status;
    public static final int get_am_status_two = 2131822781;
    public static final int get_am_success;
    public static final int get_aram_lock;
    public static final int get_arm_lock_fail;
    public static final int get_armed_successfully;
    public static final int get_arming_exception;
    public static final int get_arming_failed;
    public static final int get_arming_unlocking_status = 2131822788;
    public static final int get_card_failed;
    public static final int get_cateye_info_fail;
    public static final int get_cateye_info_night_wait;
    public static final int get_cateye_info_wait;
    public static final int get_device_info;
    public static final int get_failed;
    public static final int get_finger_failed;
    public static final int get_gateway_device_list_fail = 2131822796;
    public static final int get_gateway_info_waitting;
    public static final int get_gateway_lock_pwd_waiting;
    public static final int get_list_fail = 2131822799;
    public static final int get_lock_card_failed;
    public static final int get_lock_finger_failed;
    public static final int get_lock_info_fail;
    public static final int get_lock_info_later_on;
    public static final int get_lock_lang;
    public static final int get_lock_lang_fail;
    public static final int get_lock_password_failed;
    public static final int get_lock_pwd_list_fail;
    public static final int get_lock_pwd_list_success = 2131822808;
    public static final int get_lock_pwd_throwable;
    public static final int get_lock_state_fail;
    public static final int get_net_basic_fail;
    public static final int get_nickname_fail = 2131822812;
    public static final int get_nightsight_fail;
    public static final int get_nightsight_overtime;
    public static final int get_nitification_status_fail = 2131822815;
    public static final int get_open_lock_record_fail;
    public static final int get_password_failed;
    public static final int get_pir_slient_fail;
    public static final int get_pir_slient_param;
    public static final int get_port_failed;
    public static final int get_record_ble_success = 2131822821;
    public static final int get_record_failed_please_wait;
    public static final int get_server_update_info_failed = 2131822823;
    public static final int get_service = 2131822824;
    public static final int get_share_user_fail;
    public static final int get_sms_code = 2131822826;
    public static final int get_sound_volme_no_fun;
    public static final int get_sound_volume_fail = 2131822828;
    public static final int get_stress_list_fail;
    public static final int get_stress_list_success;
    public static final int get_stress_list_success_no;
    public static final int get_stress_pwd_stop;
    public static final int get_swtich_status_fail = 2131822833;
    public static final int get_update_info_failed;
    public static final int get_verification;
    public static final int get_verification_code_limit;
    public static final int get_verification_content;
    public static final int get_version_code_fail = 2131822838;
    public static final int get_wifi_info_fail;
    public static final int get_wifi_info_failed;
    public static final int get_zb_channel_fail;
    public static final int getaway;
    public static final int getting_wifi_info;
    public static final int give_up = 2131822844;
    public static final int go_bind = 2131822845;
    public static final int go_next_activity_fail;
    public static final int go_on;
    public static final int go_scan_cateye = 2131822848;
    public static final int go_setting = 2131822849;
    public static final int go_to = 2131822850;
    public static final int go_to_active = 2131822851;
    public static final int go_to_add_zigbee_device = 2131822852;
    public static final int go_to_buy = 2131822853;
    public static final int go_to_device_detail = 2131822854;
    public static final int go_to_link;
    public static final int go_to_phone_system = 2131822856;
    public static final int go_to_record = 2131822857;
    public static final int go_to_unbind = 2131822858;
    public static final int good_for_you;
    /**
     * google_market is 2131822863 while go_to_unbind is 2131822858, so initialized values are not
     * always one apart. Code must not assume the next name's identifier is the current one plus
     * one.
     */
    public static final int google_market = 2131822863;
    public static final int granted_local_please_open_wifi = 2131822865;
    public static final int group;
    public static final int group_two = 2131822867;
    public static final int groups_6 = 2131822868;
    public static final int guard_number = 2131822869;
    public static final int guard_time = 2131822870;
    public static final int guard_your_home = 2131822871;
    public static final int guest_operation_timeout = 2131822872;
    public static final int guest_password_unlock = 2131822873;
    /**
     * guide_content_1 (2131822874) and guide_content_2 (2131822875) are the last values in this
     * class, and the ascending order holds through the end.
     */
    public static final int guide_content_1 = 2131822874;
    public static final int guide_content_2 = 2131822875;
}
