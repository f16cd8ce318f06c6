package unnamed;

/**
 * Holds one int constant per string entry. Each value is an id to look up, not text. In this
 * listing the names run in alphabetical order and the values rise with them, but the runs have
 * gaps. Look up an id by its name, never by adding an offset to a neighbouring id.
 */
public final class StringResourceIds {
    /**
     * Every initialized field here is a static final int set from a literal, so Java treats it as
     * a compile-time constant. The compiler copies the value into each caller and allows it as a
     * switch case label. If a value changes, every class that reads it has to be recompiled, or it
     * keeps the old number.
     */
    public static final int admin_password_added_successfully = 2131820937;
    public static final int admin_password_addition = 2131820938;
    public static final int admin_password_changed = 2131820939;
    public static final int admin_password_do = 2131820940;
    public static final int admin_password_error = 2131820941;
    public static final int admin_password_please_re_input = 2131820942;
    public static final int admin_pvn_00 = 2131820943;
    public static final int admin_two = 2131820944;
    public static final int administrator = 2131820945;
    public static final int administrator_added = 2131820946;
    public static final int administrator_added_coercion = 2131820947;
    public static final int administrator_been_added = 2131820948;
    public static final int administrator_fingerprint = 2131820949;
    public static final int administrator_fingerprint_lock = 2131820950;
    public static final int administrator_fingerprint_modified_successfully = 2131820951;
    public static final int administrator_fingerprint_settings = 2131820952;
    public static final int administrator_fingerprint_successfully = 2131820953;
    public static final int administrator_fingerprint_unlock = 2131820954;
    public static final int administrator_is = 2131820955;
    public static final int administrator_palmar_vein = 2131820956;
    public static final int administrator_password = 2131820957;
    public static final int administrator_password_00 = 2131820958;
    public static final int administrator_password_3 = 2131820959;
    public static final int administrator_password_changed = 2131820960;
    /**
     * This and the next line are two separate ids, 2131820961 and 2131820962. Swapping one name
     * for the other shows a different entry.
     */
    public static final int administrator_password_failed = 2131820961;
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
    /**
     * The values jump here, from 2131820981 on this line to 2131821016 on the next. The 34 ids in
     * between belong to no name in this class, so the sequence cannot be walked by counting.
     */
    public static final int against_accidental_contact = 2131820981;
    public static final int aging_password = 2131821016;
    public static final int aging_password_added_successfully = 2131821017;
    public static final int ago_active_reset = 2131821018;
    public static final int ago_active_tips = 2131821019;
    public static final int agree = 2131821020;
    public static final int agree_user_protocol = 2131821021;
    /**
     * The four alarm lengths have consecutive ids, 2131821022 to 2131821025, but the number in
     * each name is a duration label, not an offset. Going from 10 to 20 seconds adds 1 to the id,
     * not 10.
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
     * The numeric suffixes sort as text, not as numbers. That puts _112 (2131821031) and _128
     * (2131821032) ahead of _2 (2131821033), and _96 (2131821039) last. To map a numeric code to
     * its entry, a caller needs an explicit lookup from suffix to constant. Arithmetic on the id
     * will not work.
     */
    public static final int alarm_notification_content_1 = 2131821030;
    public static final int alarm_notification_content_112 = 2131821031;
    public static final int alarm_notification_content_128 = 2131821032;
    public static final int alarm_notification_content_2 = 2131821033;
    public static final int alarm_notification_content_3 = 2131821034;
    public static final int alarm_notification_content_32 = 2131821035;
    public static final int alarm_notification_content_4 = 2131821036;
    public static final int alarm_notification_content_64 = 2131821037;
    public static final int alarm_notification_content_8 = 2131821038;
    public static final int alarm_notification_content_96 = 2131821039;
    /**
     * The title series follows the same text ordering as the content series, from _1 (2131821040)
     * to _96 (2131821050). Each title sits 10 ids after the content line of the same suffix only
     * up to _128. The extra _16 title shifts every later title by one more.
     */
    public static final int alarm_notification_title_1 = 2131821040;
    public static final int alarm_notification_title_112 = 2131821041;
    public static final int alarm_notification_title_128 = 2131821042;
    /**
     * The _16 suffix exists in the title series but not in the content series above. Code that
     * picks a title and a content by the same suffix has no content constant here for 16.
     */
    public static final int alarm_notification_title_16 = 2131821043;
    public static final int alarm_notification_title_2 = 2131821044;
    public static final int alarm_notification_title_3 = 2131821045;
    public static final int alarm_notification_title_32 = 2131821046;
    public static final int alarm_notification_title_4 = 2131821047;
    public static final int alarm_notification_title_64 = 2131821048;
    public static final int alarm_notification_title_8 = 2131821049;
    public static final int alarm_notification_title_96 = 2131821050;
    public static final int alarm_parameters = 2131821051;
    public static final int alarm_record = 2131821052;
    public static final int album = 2131821053;
    public static final int album_permission_enabled = 2131821054;
    public static final int album_permission_enabled_enable = 2131821055;
    public static final int album_permission_upload = 2131821056;
    public static final int album_selected = 2131821057;
    public static final int aler_no_entry_location = 2131821058;
    public static final int alert_device_disconnected = 2131821059;
    public static final int alert_password_exceeds_limit = 2131821060;
    public static final int align_ruler = 2131821061;
    public static final int all = 2131821062;
    public static final int all_day = 2131821063;
    public static final int allow = 2131821064;
    public static final int allowed = 2131821065;
    public static final int already_back_lock = 2131821066;
    public static final int already_bind_gatway = 2131821067;
    public static final int already_connect = 2131821068;
    public static final int already_copy = 2131821069;
    public static final int already_enter_pair_mode = 2131821070;
    public static final int already_exists_cannot_added = 2131821071;
    public static final int already_face_model_close = 2131821072;
    public static final int already_face_sensor_model_open = 2131821073;
    public static final int already_grant = 2131821074;
    public static final int already_input_network = 2131821075;
    public static final int already_newest_version = 2131821076;
    public static final int already_noti_net_in = 2131821077;
    public static final int already_notify_admin = 2131821078;
    public static final int already_notify_admin_sure = 2131821079;
    public static final int already_open_alarm = 2131821080;
    public static final int already_process_upgrading = 2131821081;
    public static final int already_safe_model_open = 2131821082;
    public static final int already_send;
    public static final int already_send_sms = 2131821084;
    public static final int already_up_lock = 2131821085;
    public static final int am = 2131821086;
    public static final int am_is = 2131821087;
    public static final int am_mode = 2131821088;
    public static final int ams_sensing = 2131821089;
    public static final int ams_sensing_des = 2131821090;
    public static final int an_error_returned = 2131821091;
    public static final int analog_weak_network = 2131821092;
    public static final int analysis_remember_delete = 2131821093;
    public static final int and = 2131821094;
    public static final int and_press = 2131821095;
    public static final int and_two = 2131821096;
    /**
     * The name holds mixed-case letters. References have to match it exactly, because Java
     * identifiers are case-sensitive.
     */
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
    public static final int anti_lock_mode = 2131821109;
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
    public static final int app_name = 2131821120;
    public static final int app_name_notificatoin_content = 2131821121;
    public static final int app_name_notificatoin_title = 2131821122;
    public static final int app_notification = 2131821123;
    public static final int app_open = 2131821124;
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
    public static final int arm_failed = 2131821137;
    public static final int arming_exception = 2131821138;
    public static final int arming_mode = 2131821139;
    public static final int arming_mode_not_turned = 2131821140;
    public static final int arming_mode_turned = 2131821141;
    public static final int arming_the_alarm = 2131821142;
    /**
     * The five figure ids are consecutive, from 2131821143 for _1 to 2131821147 for _5. That holds
     * only while no name sorting between them is added, so refer to each by name.
     */
    public static final int as_figure_1 = 2131821143;
    public static final int as_figure_2 = 2131821144;
    public static final int as_figure_3 = 2131821145;
    public static final int as_figure_4 = 2131821146;
    public static final int as_figure_5 = 2131821147;
    public static final int attention_only_when = 2131821148;
    public static final int attention_video_module_microcontroller = 2131821149;
    public static final int attention_video_module_upgrade = 2131821150;
    public static final int auth_failed = 2131821151;
    public static final int authenticating_unable_send = 2131821152;
    public static final int authentication = 2131821153;
    public static final int authentication_timeout = 2131821154;
    public static final int authentication_two = 2131821155;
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
    public static final int auto = 2131821169;
    /**
     * The four notices are consecutive, from 2131821170 to 2131821173. Unlike the alarm suffixes,
     * these single-digit suffixes sort the same as text and as numbers.
     */
    public static final int auto_connect_wifi_notice1 = 2131821170;
    public static final int auto_connect_wifi_notice2 = 2131821171;
    public static final int auto_connect_wifi_notice3 = 2131821172;
    public static final int auto_connect_wifi_notice4 = 2131821173;
    public static final int auto_lock_tips = 2131821174;
    public static final int automatic_lock_time = 2131821175;
    public static final int automatic_lock_time_tips = 2131821176;
    public static final int automatically_searching_hotspots = 2131821177;
    public static final int automatically_turn_on_screen = 2131821178;
    public static final int automatically_turned_on = 2131821179;
    public static final int auxiliary_functions = 2131821180;
    public static final int available_in_doorbell_video = 2131821181;
    public static final int available_wifi_list_found = 2131821182;
    public static final int avoid_frequent_push_notifications = 2131821183;
    public static final int avoid_powering_off_the_device_during_the_pairing_process = 2131821184;
    public static final int back = 2131821185;
    public static final int back_and_forth = 2131821186;
    public static final int back_failed = 2131821187;
    public static final int back_hard_version = 2131821188;
    public static final int back_lock_can_not_open = 2131821189;
    public static final int back_previous = 2131821190;
    public static final int back_top = 2131821191;
    public static final int ban_camera_permission = 2131821192;
    public static final int bar_code = 2131821193;
    public static final int bar_code_scan_qr_failed = 2131821194;
    public static final int barley_wireless = 2131821195;
    public static final int basic_setting = 2131821196;
    public static final int battery_7_hours_charging = 2131821197;
    public static final int battery_big_home_button = 2131821198;
    public static final int battery_big_low = 2131821199;
    public static final int battery_cover_cannot_scanned = 2131821200;
    public static final int battery_door_lock_too_low = 2131821201;
    public static final int battery_low_charge_battery = 2131821202;
    public static final int battery_low_charge_replace = 2131821203;
    public static final int battery_no_data = 2131821204;
    public static final int battery_replace_time = 2131821205;
    public static final int battery_smal_low = 2131821206;
    public static final int battery_small_home_button = 2131821207;
    public static final int be_beging_get_lock_pwd_no_add_pwd = 2131821208;
    public static final int be_beging_syc_lockinfo = 2131821209;
    public static final int bedroom = 2131821210;
    public static final int bedroom_lights = 2131821211;
    public static final int been_sent = 2131821212;
    public static final int beginer_tips = 2131821213;
    public static final int beginer_tips_content = 2131821214;
    public static final int being_added_specific_method = 2131821215;
    public static final int being_get_device_information = 2131821216;
    public static final int bell = 2131821217;
    public static final int between_gateway_nuated_affect = 2131821218;
    public static final int bh = 2131821219;
    /**
     * This name and bind_success below are separate constants, 2131821220 and 2131821230. The
     * spelling decides which entry is read.
     */
    public static final int bidn_success2 = 2131821220;
    public static final int big = 2131821221;
    public static final int bind = 2131821222;
    public static final int bind_apple_id = 2131821223;
    public static final int bind_email = 2131821224;
    public static final int bind_failed = 2131821225;
    public static final int bind_failed2 = 2131821226;
    public static final int bind_gateway_fail = 2131821227;
    public static final int bind_mobile = 2131821228;
    public static final int bind_phone_number = 2131821229;
    public static final int bind_success = 2131821230;
    public static final int bind_time1 = 2131821231;
    public static final int bind_two = 2131821232;
    public static final int bind_wechat = 2131821233;
    /**
     * The number in the name is part of the identifier only. Nothing in this class ties it to a
     * timer value.
     */
    public static final int binding_100s_timeout = 2131821234;
    public static final int binding_error = 2131821235;
    public static final int binding_mailbox_number = 2131821236;
    public static final int binding_mobile_number = 2131821237;
    public static final int binding_please_wait = 2131821238;
    public static final int binding_unable_send = 2131821239;
    public static final int binding_wechat = 2131821240;
    public static final int biometric_registered = 2131821241;
    public static final int ble_already_close = 2131821242;
    public static final int ble_already_open = 2131821243;
    public static final int ble_break_authenticate = 2131821244;
    public static final int ble_connect_fail = 2131821245;
    public static final int ble_connect_successfully = 2131821246;
    public static final int ble_connecting = 2131821247;
    public static final int ble_dis_connect = 2131821248;
    public static final int ble_disconnected = 2131821249;
    public static final int ble_disconnected_please_retry = 2131821250;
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
    public static final int bluetooth_close_status = 2131821267;
    public static final int bluetooth_connect_fail = 2131821268;
    public static final int bluetooth_connect_success = 2131821269;
    public static final int bluetooth_connected = 2131821270;
    public static final int bluetooth_connected_two = 2131821271;
    public static final int bluetooth_connecting = 2131821272;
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
    public static final int bluetooth_device_otherwise_device = 2131821283;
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
    public static final int bluetooth_no_connect = 2131821301;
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
    public static final int bluetooth_report_ota_success = 2131821316;
    public static final int bluetooth_safe_mode_hint = 2131821317;
    public static final int bluetooth_searching = 2131821318;
    public static final int bluetooth_service = 2131821319;
    public static final int bluetooth_synchronized_door_lock_status = 2131821320;
    public static final int bluetooth_the_permission = 2131821321;
    public static final int bluetooth_three_text = 2131821322;
    public static final int bluetooth_turned_on = 2131821323;
    public static final int bluetooth_turned_turn_bluetooth = 2131821324;
    public static final int bluetooth_two_text = 2131821325;
    public static final int bluetooth_type = 2131821326;
    public static final int bluetooth_user_pwd = 2131821327;
    public static final int bluetooth_version = 2131821328;
    public static final int bottom_sheet_behavior = 2131821329;
    public static final int bottomsheet_action_expand_halfway = 2131821330;
    public static final int bound_wechat = 2131821331;
    /**
     * Sorted as text, _10 (2131821332) and _15 (2131821333) come before _5 (2131821334). So the
     * shortest duration has the highest id, and a list built in id order would read 10, 15, 5.
     */
    public static final int bright_screen_10 = 2131821332;
    public static final int bright_screen_15 = 2131821333;
    public static final int bright_screen_5 = 2131821334;
    public static final int brother = 2131821335;
    /**
     * The next id is 2131821338, so 2131821337 belongs to no name here. The three brvah_ entries
     * that follow are consecutive, from 2131821338 to 2131821340.
     */
    public static final int brvah_app_name = 2131821336;
    public static final int brvah_load_end = 2131821338;
    public static final int brvah_load_failed = 2131821339;
    public static final int brvah_loading = 2131821340;
    public static final int bt_certification = 2131821341;
    public static final int bt_connecting = 2131821342;
    public static final int bt_connection_hint = 2131821343;
    public static final int bt_failed_help = 2131821344;
    public static final int bt_open_hint = 2131821345;
    public static final int bu_fang_status = 2131821346;
    public static final int button_Voice_Changer;
    /**
     * The name is spelled as it stands. Code reading this entry must use exactly
     * button_quick_eply.
     */
    public static final int button_quick_eply = 2131821348;
    public static final int button_reset_hole_usually = 2131821349;
    public static final int button_title_my_sensor_1 = 2131821350;
    public static final int button_title_sensor = 2131821351;
    public static final int button_title_track = 2131821352;
    /**
     * The values jump from 2131821353 on this line to 2131821356 on cache below. The two ids in
     * between have no name in this class.
     */
    public static final int buttons_power_device_repeatedly = 2131821353;
    public static final int cache = 2131821356;
    public static final int calendar_permissions = 2131821357;
    public static final int call_cateye_timeout = 2131821358;
    public static final int call_cateye_working = 2131821359;
    public static final int call_coming_answer = 2131821360;
    public static final int call_coming_connecting = 2131821361;
    public static final int call_coming_connection_fail = 2131821362;
    public static final int call_coming_refuse = 2131821363;
    public static final int call_customer_service_hotline = 2131821364;
    public static final int call_error_cateInfoEmpty = 2131821365;
    public static final int call_error_mimi = 2131821366;
    public static final int call_failed = 2131821367;
    public static final int call_failed_cat_eye_offline = 2131821368;
    public static final int call_interface = 2131821369;
    public static final int call_the_service_hotline = 2131821370;
    public static final int call_time_out = 2131821371;
    public static final int camera = 2131821372;
    /**
     * camera__version has a double underscore and is a separate constant from camera_version,
     * 2131821373 against 2131821393. Both names compile, so a wrong pick shows the wrong entry
     * without any error.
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
    /**
     * This and the next line differ by one letter and carry different ids, 2131821391 and
     * 2131821392. Each one reads its own entry.
     */
    public static final int camera_serial_number = 2131821391;
    public static final int camera_serial_numer = 2131821392;
    public static final int camera_version = 2131821393;
    public static final int camera_will_capture_video = 2131821394;
    public static final int can_save = 2131821395;
    public static final int cancel;
    /**
     * The name says an error code goes with this entry, but the constant is only the id. Any code
     * value has to be supplied by the caller that formats the text.
     */
    public static final int cancel_failed_error_code = 2131821397;
    public static final int cancel_ok = 2131821398;
    public static final int cancel_scan = 2131821399;
    public static final int cancel_timer = 2131821400;
    public static final int cancellation_successful = 2131821401;
    public static final int cannot_add_gateway_device = 2131821402;
    public static final int cannot_discover_bluetooth_device = 2131821403;
    public static final int cannot_gateway_device_follow = 2131821404;
}
