package unnamed;

// Integer resource identifiers for user-facing strings, from "administrator" through
// "cateye_first_text". Constants declared here without a value are assigned elsewhere in the class.
public final class StringResourceIds3 {
    /**
     * Names are kept in character order, and each literal value is one higher than the one before
     * it in that same order. For example, administrator_is follows
     * administrator_fingerprint_unlock and holds 2131820955. Values therefore rise strictly
     * through the whole list and no two literals are equal. An inserted or moved name needs a
     * value no other constant here uses, including the constants assigned elsewhere. Two names
     * sharing one id would resolve to the same string.
     */
    public static final int administrator_fingerprint_unlock = 2131820954;
    /**
     * A constant with an initializer is a compile-time constant. The compiler copies its value,
     * such as 2131820955 for administrator_is, into every class that reads it. A changed value
     * here reaches those classes only after they are recompiled too.
     */
    public static final int administrator_is = 2131820955;
    public static final int administrator_palmar_vein = 2131820956;
    public static final int administrator_password = 2131820957;
    public static final int administrator_password_00 = 2131820958;
    public static final int administrator_password_3 = 2131820959;
    public static final int administrator_password_changed = 2131820960;
    public static final int administrator_password_failed = 2131820961;
    /**
     * administrator_password_failed and administrator_password_falied are separate fields, at
     * 2131820961 and 2131820962. Renaming either one to the other's name would be a duplicate
     * field and would not compile. Callers pick the string by the exact name they reference.
     */
    public static final int administrator_password_falied = 2131820962;
    public static final int administrator_password_hint = 2131820963;
    public static final int administrator_password_modification = 2131820964;
    public static final int administrator_password_modified = 2131820965;
    public static final int administrator_password_setting = 2131820966;
    public static final int administrator_password_success = 2131820967;
    public static final int administrator_password_two = 2131820968;
    public static final int administrator_password_unlock = 2131820969;
    public static final int administrator_password_unlocking = 2131820970;
    public static final int administrators_fingerprint_unlock = 2131820971;
    public static final int administrators_management = 2131820972;
    public static final int advanced_setting = 2131820973;
    public static final int affirm = 2131820974;
    public static final int after_connection_successful = 2131820975;
    public static final int after_setting_the_coercion_key = 2131820976;
    public static final int after_turning_on = 2131820977;
    public static final int afternoon = 2131820978;
    public static final int again_password_is_null = 2131820979;
    public static final int again_restarting_mobile_system = 2131820980;
    public static final int against_accidental_contact = 2131820981;
    /**
     * The literal sequence jumps here from 2131820981 to 2131821016. That leaves 34 values,
     * 2131820982 through 2131821015, that no literal in this list uses. No constant without an
     * initializer sits between these two names to account for them.
     */
    public static final int aging_password = 2131821016;
    public static final int aging_password_added_successfully = 2131821017;
    public static final int ago_active_reset = 2131821018;
    /**
     * This is the first constant declared without an initializer. A blank static final must be
     * definitely assigned exactly once in a static initializer of this class, or the class does
     * not compile. It is not a compile-time constant, so it cannot be a switch case label or an
     * annotation element. Other classes read its value when the class is initialized instead of
     * copying it at compile time.
     */
    public static final int ago_active_tips;
    public static final int agree;
    public static final int agree_user_protocol;
    /**
     * The literals skip exactly three numbers here: 2131821019, 2131821020 and 2131821021 lie
     * between ago_active_reset and this constant. That matches the three blank constants declared
     * just above.
     */
    public static final int alarm_10_seconds = 2131821022;
    public static final int alarm_20_seconds = 2131821023;
    public static final int alarm_30_seconds = 2131821024;
    public static final int alarm_60_seconds = 2131821025;
    public static final int alarm_clock_and_reminder = 2131821026;
    public static final int alarm_mode = 2131821027;
    public static final int alarm_msg_notify = 2131821028;
    public static final int alarm_notification = 2131821029;
    /**
     * Numeric suffixes sort as text, character by character, not as numbers. So the order runs _1,
     * _112, _128, _2, _3, _32, _4, _64, _8, _96. A new suffix belongs at its text position, not
     * its numeric one.
     */
    public static final int alarm_notification_content_1;
    public static final int alarm_notification_content_112;
    public static final int alarm_notification_content_128;
    public static final int alarm_notification_content_2;
    public static final int alarm_notification_content_3;
    public static final int alarm_notification_content_32;
    public static final int alarm_notification_content_4;
    public static final int alarm_notification_content_64;
    public static final int alarm_notification_content_8;
    public static final int alarm_notification_content_96;
    public static final int alarm_notification_title_1;
    public static final int alarm_notification_title_112;
    public static final int alarm_notification_title_128;
    /**
     * The title group has a _16 entry, so it holds eleven names against ten in the content group.
     * Its positions therefore do not line up one for one with the content constants.
     */
    public static final int alarm_notification_title_16;
    public static final int alarm_notification_title_2;
    public static final int alarm_notification_title_3;
    public static final int alarm_notification_title_32;
    public static final int alarm_notification_title_4;
    public static final int alarm_notification_title_64;
    public static final int alarm_notification_title_8;
    public static final int alarm_notification_title_96;
    /**
     * The literal sequence jumps from 2131821029 to 2131821051, skipping exactly 21 values. That
     * equals the number of alarm_notification content and title constants declared above without
     * an initializer.
     */
    public static final int alarm_parameters = 2131821051;
    public static final int alarm_record = 2131821052;
    public static final int album = 2131821053;
    public static final int album_permission_enabled = 2131821054;
    public static final int album_permission_enabled_enable = 2131821055;
    public static final int album_permission_upload = 2131821056;
    public static final int album_selected = 2131821057;
    public static final int aler_no_entry_location;
    /**
     * One value, 2131821058, is skipped between album_selected and this constant. The only name
     * between them is the blank aler_no_entry_location.
     */
    public static final int alert_device_disconnected = 2131821059;
    public static final int alert_password_exceeds_limit = 2131821060;
    public static final int align_ruler = 2131821061;
    public static final int all;
    public static final int all_day = 2131821063;
    public static final int allow = 2131821064;
    public static final int allowed = 2131821065;
    /**
     * This starts a run where blank and valued constants alternate. Each blank name occupies the
     * position of one missing number in the literal sequence, for example 2131821066 and
     * 2131821067 before already_connect at 2131821068.
     */
    public static final int already_back_lock;
    public static final int already_bind_gatway;
    public static final int already_connect = 2131821068;
    public static final int already_copy;
    public static final int already_enter_pair_mode = 2131821070;
    public static final int already_exists_cannot_added = 2131821071;
    public static final int already_face_model_close;
    public static final int already_face_sensor_model_open;
    public static final int already_grant;
    public static final int already_input_network = 2131821075;
    public static final int already_newest_version;
    public static final int already_noti_net_in = 2131821077;
    public static final int already_notify_admin;
    public static final int already_notify_admin_sure = 2131821079;
    public static final int already_open_alarm;
    public static final int already_process_upgrading = 2131821081;
    public static final int already_safe_model_open;
    public static final int already_send = 2131821083;
    public static final int already_send_sms = 2131821084;
    public static final int already_up_lock;
    public static final int am;
    public static final int am_is;
    public static final int am_mode = 2131821088;
    public static final int ams_sensing = 2131821089;
    public static final int ams_sensing_des = 2131821090;
    public static final int an_error_returned;
    public static final int analog_weak_network = 2131821092;
    public static final int analysis_remember_delete = 2131821093;
    public static final int and = 2131821094;
    public static final int and_press = 2131821095;
    public static final int and_two = 2131821096;
    public static final int android_intent_extra_SUBJECT = 2131821097;
    public static final int android_mobile_phones_prohibit = 2131821098;
    public static final int android_mobile_prohibit_permissions = 2131821099;
    public static final int android_phones_application_permission = 2131821100;
    public static final int android_sensor_battery_number = 2131821101;
    public static final int android_tip_sensor_update_message = 2131821102;
    public static final int androidx_camera_default_config_provider = 2131821103;
    public static final int androidx_startup = 2131821104;
    public static final int another_network_distribution_method = 2131821105;
    public static final int answer = 2131821106;
    public static final int anthropomorphic_detection = 2131821107;
    public static final int anti_lock = 2131821108;
    public static final int anti_lock_mode;
    public static final int anti_lock_mode_not_enabled = 2131821110;
    public static final int anti_lock_mode_on = 2131821111;
    public static final int ap_set_up = 2131821112;
    public static final int api_interface_update_fail = 2131821113;
    public static final int app_add_device_page = 2131821114;
    public static final int app_configure_network = 2131821115;
    public static final int app_during_use = 2131821116;
    public static final int app_has_new_version = 2131821117;
    public static final int app_login_account_applet = 2131821118;
    public static final int app_manual_device = 2131821119;
    public static final int app_name;
    public static final int app_name_notificatoin_content;
    public static final int app_name_notificatoin_title;
    public static final int app_notification = 2131821123;
    public static final int app_open;
    public static final int app_pop_up_open_wifi_switch = 2131821125;
    public static final int app_push = 2131821126;
    public static final int app_push_tips = 2131821127;
    public static final int app_revision_and_upgrade = 2131821128;
    public static final int appbar_scrolling_view_behavior = 2131821129;
    public static final int apple_id_binding = 2131821130;
    public static final int apple_login_ios_13 = 2131821131;
    public static final int apple_login_only_login = 2131821132;
    public static final int applet = 2131821133;
    public static final int application_settings = 2131821134;
    public static final int approval_fail = 2131821135;
    public static final int approval_mimi_bind_gateway_fail = 2131821136;
    public static final int arm_failed;
    public static final int arming_exception;
    public static final int arming_mode;
    public static final int arming_mode_not_turned = 2131821140;
    public static final int arming_mode_turned = 2131821141;
    public static final int arming_the_alarm = 2131821142;
    public static final int as_figure_1 = 2131821143;
    public static final int as_figure_2 = 2131821144;
    public static final int as_figure_3 = 2131821145;
    public static final int as_figure_4 = 2131821146;
    public static final int as_figure_5 = 2131821147;
    public static final int attention_only_when = 2131821148;
    public static final int attention_video_module_microcontroller = 2131821149;
    public static final int attention_video_module_upgrade = 2131821150;
    public static final int auth_failed;
    public static final int authenticating_unable_send = 2131821152;
    public static final int authentication = 2131821153;
    public static final int authentication_timeout = 2131821154;
    public static final int authentication_two;
    public static final int authorization_gateway = 2131821156;
    public static final int authorization_information_failed = 2131821157;
    public static final int authorization_request_failed = 2131821158;
    public static final int authorization_request_failed_unknown = 2131821159;
    public static final int authorization_time = 2131821160;
    public static final int authorization_verification = 2131821161;
    public static final int authorized = 2131821162;
    public static final int authorized_bluetooth = 2131821163;
    public static final int authorized_bluetooth_low_energy = 2131821164;
    public static final int authorized_gateway = 2131821165;
    public static final int authorized_two = 2131821166;
    public static final int authorized_user = 2131821167;
    public static final int authorized_zhuang_lock = 2131821168;
    public static final int auto;
    public static final int auto_connect_wifi_notice1 = 2131821170;
    public static final int auto_connect_wifi_notice2 = 2131821171;
    public static final int auto_connect_wifi_notice3 = 2131821172;
    public static final int auto_connect_wifi_notice4 = 2131821173;
    public static final int auto_lock_tips = 2131821174;
    public static final int automatic_lock_time = 2131821175;
    public static final int automatic_lock_time_tips = 2131821176;
    public static final int automatically_searching_hotspots = 2131821177;
    public static final int automatically_turn_on_screen = 2131821178;
    public static final int automatically_turned_on;
    public static final int auxiliary_functions = 2131821180;
    public static final int available_in_doorbell_video = 2131821181;
    public static final int available_wifi_list_found = 2131821182;
    public static final int avoid_frequent_push_notifications = 2131821183;
    public static final int avoid_powering_off_the_device_during_the_pairing_process = 2131821184;
    public static final int back = 2131821185;
    public static final int back_and_forth = 2131821186;
    public static final int back_failed = 2131821187;
    public static final int back_hard_version = 2131821188;
    public static final int back_lock_can_not_open;
    public static final int back_previous = 2131821190;
    public static final int back_top = 2131821191;
    public static final int ban_camera_permission;
    public static final int bar_code = 2131821193;
    public static final int bar_code_scan_qr_failed;
    public static final int barley_wireless;
    public static final int basic_setting = 2131821196;
    public static final int battery_7_hours_charging = 2131821197;
    public static final int battery_big_home_button = 2131821198;
    public static final int battery_big_low;
    public static final int battery_cover_cannot_scanned = 2131821200;
    public static final int battery_door_lock_too_low = 2131821201;
    public static final int battery_low_charge_battery = 2131821202;
    public static final int battery_low_charge_replace = 2131821203;
    public static final int battery_no_data = 2131821204;
    public static final int battery_replace_time = 2131821205;
    public static final int battery_smal_low;
    public static final int battery_small_home_button = 2131821207;
    public static final int be_beging_get_lock_pwd_no_add_pwd;
    public static final int be_beging_syc_lockinfo;
    public static final int bedroom = 2131821210;
    public static final int bedroom_lights = 2131821211;
    public static final int been_sent = 2131821212;
    public static final int beginer_tips = 2131821213;
    public static final int beginer_tips_content = 2131821214;
    public static final int being_added_specific_method = 2131821215;
    public static final int being_get_device_information;
    public static final int bell = 2131821217;
    public static final int between_gateway_nuated_affect = 2131821218;
    public static final int bh = 2131821219;
    public static final int bidn_success2 = 2131821220;
    public static final int big = 2131821221;
    public static final int bind = 2131821222;
    public static final int bind_apple_id = 2131821223;
    public static final int bind_email = 2131821224;
    public static final int bind_failed;
    public static final int bind_failed2 = 2131821226;
    public static final int bind_gateway_fail = 2131821227;
    public static final int bind_mobile = 2131821228;
    public static final int bind_phone_number = 2131821229;
    public static final int bind_success;
    public static final int bind_time1 = 2131821231;
    public static final int bind_two = 2131821232;
    public static final int bind_wechat = 2131821233;
    public static final int binding_100s_timeout;
    public static final int binding_error = 2131821235;
    public static final int binding_mailbox_number = 2131821236;
    public static final int binding_mobile_number = 2131821237;
    public static final int binding_please_wait = 2131821238;
    public static final int binding_unable_send = 2131821239;
    public static final int binding_wechat = 2131821240;
    public static final int biometric_registered;
    public static final int ble_already_close;
    public static final int ble_already_open;
    public static final int ble_break_authenticate;
    public static final int ble_connect_fail = 2131821245;
    public static final int ble_connect_successfully = 2131821246;
    public static final int ble_connecting = 2131821247;
    public static final int ble_dis_connect = 2131821248;
    public static final int ble_disconnected = 2131821249;
    public static final int ble_disconnected_please_retry;
    public static final int ble_is_close = 2131821251;
    public static final int ble_is_not_open = 2131821252;
    public static final int ble_lock = 2131821253;
    public static final int ble_mode = 2131821254;
    public static final int ble_no_enable = 2131821255;
    public static final int ble_no_enable_to_open = 2131821256;
    public static final int ble_not_conn_retry_pls = 2131821257;
    public static final int ble_not_test = 2131821258;
    public static final int ble_press_set_tips = 2131821259;
    public static final int blocking_fingerprint_unlocking = 2131821260;
    public static final int bluetooth_add_success = 2131821261;
    public static final int bluetooth_authentication_failed = 2131821262;
    public static final int bluetooth_authentication_failed_one = 2131821263;
    public static final int bluetooth_been_disconnected = 2131821264;
    public static final int bluetooth_certification = 2131821265;
    public static final int bluetooth_certification_progress = 2131821266;
    public static final int bluetooth_close_status;
    public static final int bluetooth_connect_fail;
    public static final int bluetooth_connect_success;
    public static final int bluetooth_connected = 2131821270;
    public static final int bluetooth_connected_two = 2131821271;
    public static final int bluetooth_connecting;
    public static final int bluetooth_connection = 2131821273;
    public static final int bluetooth_connection_approach = 2131821274;
    public static final int bluetooth_connection_failed = 2131821275;
    public static final int bluetooth_connection_failed_one = 2131821276;
    public static final int bluetooth_connection_progress = 2131821277;
    public static final int bluetooth_device = 2131821278;
    public static final int bluetooth_device_authorization_failed = 2131821279;
    public static final int bluetooth_device_connection_failed = 2131821280;
    public static final int bluetooth_device_connection_timed = 2131821281;
    public static final int bluetooth_device_disconnected = 2131821282;
    public static final int bluetooth_device_otherwise_device;
    public static final int bluetooth_disconnected_card_settings = 2131821284;
    public static final int bluetooth_disconnected_fingerprint = 2131821285;
    public static final int bluetooth_during_initialization = 2131821286;
    public static final int bluetooth_fail_first = 2131821287;
    public static final int bluetooth_fail_three = 2131821288;
    public static final int bluetooth_fail_two = 2131821289;
    public static final int bluetooth_first_text = 2131821290;
    public static final int bluetooth_five_text = 2131821291;
    public static final int bluetooth_four_text = 2131821292;
    public static final int bluetooth_functionality_is_limited = 2131821293;
    public static final int bluetooth_information_acquisition = 2131821294;
    public static final int bluetooth_library_sending_characteristic = 2131821295;
    public static final int bluetooth_library_value = 2131821296;
    public static final int bluetooth_lock = 2131821297;
    public static final int bluetooth_lock_authorization = 2131821298;
    public static final int bluetooth_module_version = 2131821299;
    public static final int bluetooth_needs_turned_on = 2131821300;
    public static final int bluetooth_no_connect;
    public static final int bluetooth_no_connect_bluetooth_one_hint = 2131821302;
    public static final int bluetooth_no_connect_bluetooth_one_one = 2131821303;
    public static final int bluetooth_no_connect_bluetooth_one_three = 2131821304;
    public static final int bluetooth_no_connect_bluetooth_one_two = 2131821305;
    public static final int bluetooth_no_connect_bluetooth_three_hint = 2131821306;
    public static final int bluetooth_no_connect_bluetooth_two_hint = 2131821307;
    public static final int bluetooth_not_connected = 2131821308;
    public static final int bluetooth_off = 2131821309;
    public static final int bluetooth_pairing = 2131821310;
    public static final int bluetooth_permission = 2131821311;
    public static final int bluetooth_permission_describe = 2131821312;
    public static final int bluetooth_permission_enabled = 2131821313;
    public static final int bluetooth_permission_enabled_enable = 2131821314;
    public static final int bluetooth_permission_not_enabled = 2131821315;
    public static final int bluetooth_report_ota_success;
    public static final int bluetooth_safe_mode_hint = 2131821317;
    public static final int bluetooth_searching = 2131821318;
    public static final int bluetooth_service = 2131821319;
    public static final int bluetooth_synchronized_door_lock_status = 2131821320;
    public static final int bluetooth_the_permission = 2131821321;
    public static final int bluetooth_three_text = 2131821322;
    public static final int bluetooth_turned_on = 2131821323;
    public static final int bluetooth_turned_turn_bluetooth;
    public static final int bluetooth_two_text = 2131821325;
    public static final int bluetooth_type;
    public static final int bluetooth_user_pwd = 2131821327;
    public static final int bluetooth_version = 2131821328;
    public static final int bottom_sheet_behavior = 2131821329;
    public static final int bottomsheet_action_expand_halfway = 2131821330;
    public static final int bound_wechat = 2131821331;
    /**
     * The suffixes 10, 15 and 5 are ordered as text, so bright_screen_5 comes last at 2131821334.
     * It is the largest id of the three though 5 is the smallest suffix. The id cannot be worked
     * out from the suffix.
     */
    public static final int bright_screen_10 = 2131821332;
    public static final int bright_screen_15 = 2131821333;
    public static final int bright_screen_5 = 2131821334;
    public static final int brother;
    public static final int brvah_app_name = 2131821336;
    /**
     * 2131821337 is skipped between brvah_app_name at 2131821336 and this constant. No blank
     * constant lies between the two, so no name in this list maps to that value.
     */
    public static final int brvah_load_end = 2131821338;
    public static final int brvah_load_failed = 2131821339;
    public static final int brvah_loading = 2131821340;
    public static final int bt_certification = 2131821341;
    public static final int bt_connecting = 2131821342;
    public static final int bt_connection_hint = 2131821343;
    public static final int bt_failed_help = 2131821344;
    public static final int bt_open_hint = 2131821345;
    public static final int bu_fang_status;
    /**
     * button_Voice_Changer comes before button_quick_eply because uppercase 'V' sorts before
     * lowercase 'q' in character order. Their ids, 2131821347 and 2131821348, follow the same
     * order. Changing the case of a name moves its sorted position.
     */
    public static final int button_Voice_Changer = 2131821347;
    public static final int button_quick_eply = 2131821348;
    public static final int button_reset_hole_usually = 2131821349;
    public static final int button_title_my_sensor_1 = 2131821350;
    public static final int button_title_sensor = 2131821351;
    public static final int button_title_track = 2131821352;
    public static final int buttons_power_device_repeatedly = 2131821353;
    /**
     * Two values, 2131821354 and 2131821355, are skipped after buttons_power_device_repeatedly at
     * 2131821353. No constant in this list, valued or blank, lies between the two names.
     */
    public static final int cache = 2131821356;
    public static final int calendar_permissions = 2131821357;
    public static final int call_cateye_timeout;
    public static final int call_cateye_working;
    public static final int call_coming_answer = 2131821360;
    public static final int call_coming_connecting = 2131821361;
    public static final int call_coming_connection_fail;
    public static final int call_coming_refuse = 2131821363;
    public static final int call_customer_service_hotline = 2131821364;
    public static final int call_error_cateInfoEmpty;
    public static final int call_error_mimi;
    public static final int call_failed;
    public static final int call_failed_cat_eye_offline;
    public static final int call_interface = 2131821369;
    public static final int call_the_service_hotline = 2131821370;
    public static final int call_time_out;
    public static final int camera = 2131821372;
    /**
     * camera__version, with two underscores, is a different name from camera_version, which holds
     * 2131821393. It sorts before camera_add_fail because '_' comes before 'a' in character order.
     * Removing one underscore would clash with the existing camera_version field.
     */
    public static final int camera__version = 2131821373;
    public static final int camera_add_fail = 2131821374;
    public static final int camera_anytime_24 = 2131821375;
    public static final int camera_calling = 2131821376;
    public static final int camera_calling_fail = 2131821377;
    public static final int camera_detectsthat_someone = 2131821378;
    public static final int camera_firmware_version = 2131821379;
    public static final int camera_front_panel = 2131821380;
    public static final int camera_hardware_version = 2131821381;
    public static final int camera_news = 2131821382;
    public static final int camera_offline = 2131821383;
    public static final int camera_permission = 2131821384;
    public static final int camera_permission_describe = 2131821385;
    public static final int camera_permission_enabled = 2131821386;
    public static final int camera_permission_enabled_enable = 2131821387;
    public static final int camera_permission_enabled_go = 2131821388;
    public static final int camera_permission_information = 2131821389;
    public static final int camera_see = 2131821390;
    public static final int camera_serial_number = 2131821391;
    /**
     * camera_serial_number and camera_serial_numer are distinct fields, at 2131821391 and
     * 2131821392. Each resolves to its own string.
     */
    public static final int camera_serial_numer = 2131821392;
    public static final int camera_version = 2131821393;
    public static final int camera_will_capture_video = 2131821394;
    public static final int can_save = 2131821395;
    /**
     * cancel is blank while its neighbours carry values. It sits at the one free number between
     * can_save at 2131821395 and cancel_failed_error_code at 2131821397.
     */
    public static final int cancel;
    public static final int cancel_failed_error_code = 2131821397;
    public static final int cancel_ok = 2131821398;
    public static final int cancel_scan = 2131821399;
    public static final int cancel_timer = 2131821400;
    public static final int cancellation_successful = 2131821401;
    public static final int cannot_add_gateway_device = 2131821402;
    public static final int cannot_discover_bluetooth_device = 2131821403;
    public static final int cannot_gateway_device_follow = 2131821404;
    public static final int cannot_lifted = 2131821405;
    public static final int cannot_upgrade = 2131821406;
    public static final int cant_connect_video = 2131821407;
    public static final int cant_find_device = 2131821408;
    public static final int card;
    public static final int card_add;
    public static final int card_add_success;
    public static final int card_added_successfully = 2131821412;
    public static final int card_already_cannot_added = 2131821413;
    public static final int card_close_identification = 2131821414;
    public static final int card_delete;
    public static final int card_details = 2131821416;
    public static final int card_full_and_delete_exist_code;
    public static final int card_function_enabled = 2131821418;
    public static final int card_info = 2131821419;
    public static final int card_name = 2131821420;
    public static final int card_nickname = 2131821421;
    public static final int card_nickname_is = 2131821422;
    public static final int card_settings = 2131821423;
    public static final int card_unlock = 2131821424;
    public static final int card_unlock_two = 2131821425;
    public static final int card_used_lock = 2131821426;
    public static final int cards_reached = 2131821427;
    public static final int cat_detail = 2131821428;
    public static final int cat_eye = 2131821429;
    /**
     * The cat_eye names are interleaved with blank constants. Each blank one matches a single
     * skipped number, for example 2131821430 between cat_eye_wifi and
     * cat_eye_offfline_please_check_net.
     */
    public static final int cat_eye_no_ftp;
    public static final int cat_eye_offfline_please_check_net = 2131821431;
    public static final int cat_eye_offline;
    public static final int cat_eye_pair_fail = 2131821433;
    public static final int cat_eye_suit_fail_one = 2131821434;
    public static final int cat_eye_suit_fail_remind = 2131821435;
    public static final int cat_eye_suit_fail_three = 2131821436;
    public static final int cat_eye_suit_fail_two = 2131821437;
    public static final int cat_eye_wifi = 2131821438;
    public static final int cat_head_is_drawn;
    public static final int cat_ip_address = 2131821440;
    public static final int cat_mac_address = 2131821441;
    public static final int cat_mcu_version = 2131821442;
    public static final int cat_t_version = 2131821443;
    public static final int cate_sleep;
    public static final int cateye;
    /**
     * A name that is a prefix of another sorts first, and a digit sorts before '_'. So the order
     * is cateye, then cateye2 at 2131821446, then the cateye_call names.
     */
    public static final int cateye2 = 2131821446;
    public static final int cateye_call_fail;
    public static final int cateye_call_no;
    public static final int cateye_call_record;
    public static final int cateye_dynamic = 2131821450;
    /**
     * cateye_first_text holds the highest value in this list. The three blank cateye_call
     * constants above lie between 2131821446 and 2131821450, where the literals leave exactly
     * three numbers free: 2131821447 to 2131821449.
     */
    public static final int cateye_first_text = 2131821451;
}
