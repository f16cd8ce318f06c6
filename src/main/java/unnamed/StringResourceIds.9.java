package unnamed;

/**
 * Every initialized field here is a static final int with a constant initializer. That makes it a
 * compile-time constant, so javac copies the value into each class that reads it. If a value is
 * changed here, every class that uses it must be recompiled, or it keeps the old number. The class
 * is final and declares only these static fields.
 */
public final class StringResourceIds {
    public static final int pictures;
    public static final int playback_failed;
    public static final int recording_exception;
    public static final int recording_time_short;
    /**
     * Declaration order in this file is not value order. The fields from here down to requestor
     * hold 2131824865 to 2131824932. These are all higher than the permission_ block further down,
     * which starts at 2131824487. Nothing should depend on the order the fields appear in.
     */
    public static final int recoring_video_quit_tip = 2131824865;
    /**
     * recover_factory (2131824866) sits directly before recovery_lock_screen (2131824867), even
     * though the two are declared far apart in this file.
     */
    public static final int recover_factory = 2131824866;
    public static final int rejected;
    /**
     * The values jump here. reinstall (the last line of the file) is 2131824888, while
     * rejected_album_permission is 2131824890. 2131824889 is held by no initialized constant in
     * this file. The rejected_ permission IDs then run consecutively from 2131824890 to
     * 2131824896.
     */
    public static final int rejected_album_permission = 2131824890;
    public static final int rejected_bluetooth_permission = 2131824891;
    public static final int rejected_camera_permission = 2131824892;
    public static final int rejected_locate_permission_information = 2131824893;
    public static final int rejected_location_permission = 2131824894;
    public static final int rejected_microphone_permission = 2131824895;
    public static final int rejected_network_permission = 2131824896;
    /**
     * No two initialized constants in this file share a value. Any of them can therefore appear
     * together as case labels in one switch, which javac rejects if two labels are equal. A new
     * constant must not reuse an existing number, or that rule breaks.
     */
    public static final int release = 2131824897;
    public static final int reload_download = 2131824898;
    public static final int remind = 2131824899;
    public static final int reminder_permission = 2131824900;
    public static final int reminisce = 2131824901;
    public static final int remote_control = 2131824902;
    public static final int remote_control_open_lock = 2131824903;
    public static final int remote_control_two = 2131824904;
    public static final int remote_site_buffer_full = 2131824905;
    public static final int remove_battery_cover = 2131824906;
    public static final int remove_battery_mobile_phone = 2131824907;
    public static final int remove_contact_title = 2131824908;
    public static final int remove_duress_fingerprints = 2131824909;
    public static final int remove_duress_password = 2131824910;
    public static final int repaint_gesture_pattern = 2131824911;
    public static final int repeat = 2131824912;
    public static final int repeat_rule = 2131824913;
    public static final int repeat_rules = 2131824914;
    public static final int repeat_settings = 2131824915;
    public static final int replace = 2131824916;
    public static final int replace_battery = 2131824917;
    public static final int replace_door_lock = 2131824918;
    public static final int replace_smart_switch = 2131824919;
    public static final int replace_the_door_lock = 2131824920;
    public static final int replace_the_smart_switch = 2131824921;
    public static final int replace_wifi = 2131824922;
    public static final int replace_wifi_message = 2131824923;
    public static final int replace_wifi_need_readd_lock = 2131824924;
    public static final int replace_wifi_two = 2131824925;
    public static final int report_status_equipment_together = 2131824926;
    public static final int request_data_format_incorrect = 2131824927;
    public static final int request_header = 2131824928;
    public static final int request_speed_limit = 2131824929;
    public static final int request_summary = 2131824930;
    public static final int requesting_data = 2131824931;
    /**
     * requestor (2131824932) caps the range of initialized values in this file. The lowest is
     * permission_location_tips at 2131824487, so the values span 445 steps. Fewer fields than that
     * are initialized here.
     */
    public static final int requestor = 2131824932;
    /**
     * From here on, the values rise by one in alphabetical name order. permission_location_tips is
     * 2131824487, permission_mic_is_denied_option_tips is 2131824488, and so on. Where a step is
     * larger than one, that value belongs to no initialized constant in this file.
     */
    public static final int permission_location_tips = 2131824487;
    public static final int permission_mic_is_denied_option_tips = 2131824488;
    public static final int permission_mic_is_denied_tips = 2131824489;
    public static final int permission_mic_tips = 2131824490;
    public static final int permission_notification_is_denied_option_tips = 2131824491;
    public static final int permission_notification_is_denied_tips = 2131824492;
    public static final int permission_notification_tips = 2131824493;
    public static final int permission_photo_is_denied_option_tips = 2131824494;
    public static final int permission_photo_is_denied_tips = 2131824495;
    public static final int permission_photo_tips = 2131824496;
    public static final int permission_reminder = 2131824497;
    public static final int permission_setting_tips = 2131824498;
    public static final int permission_storage_is_denied_option_tips = 2131824499;
    public static final int permission_storage_is_denied_tips = 2131824500;
    public static final int permission_storage_tips = 2131824501;
    public static final int permission_tips = 2131824502;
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
    public static final int personal_center = 2131824515;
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
    public static final int pice = 2131824542;
    public static final int pick_proof = 2131824543;
    public static final int pick_up = 2131824544;
    public static final int pickerview_cancel = 2131824545;
    public static final int pickerview_day = 2131824546;
    public static final int pickerview_hours = 2131824547;
    public static final int pickerview_minutes = 2131824548;
    public static final int pickerview_month = 2131824549;
    public static final int pickerview_seconds = 2131824550;
    public static final int pickerview_submit = 2131824551;
    public static final int pickerview_year = 2131824552;
    public static final int picture_saved_successfully = 2131824553;
    /**
     * 2131824554 is skipped between picture_saved_successfully (2131824553) and pictures_videos
     * (2131824555). No initialized constant here uses that value.
     */
    public static final int pictures_videos = 2131824555;
    public static final int pir_alarm = 2131824556;
    public static final int pir_alarm_two = 2131824557;
    public static final int pir_default = 2131824558;
    public static final int pir_default_cicle = 2131824559;
    public static final int pir_default_continue_time = 2131824560;
    public static final int pir_default_default_method = 2131824561;
    public static final int pir_default_max_time = 2131824562;
    public static final int pir_default_tile = 2131824563;
    public static final int pir_default_time = 2131824564;
    public static final int pir_default_unit_time = 2131824565;
    public static final int pir_detection_tips = 2131824566;
    public static final int pir_distance_far = 2131824567;
    public static final int pir_distance_middle = 2131824568;
    public static final int pir_distance_near = 2131824569;
    public static final int pir_distance_tips = 2131824570;
    public static final int pir_duration = 2131824571;
    /**
     * The pir_duration_ IDs are consecutive, but their suffixes are not evenly spaced.
     * pir_duration_10 is 2131824572 and pir_duration_60 is 2131824575, a gap of 3 where the
     * suffixes differ by 50. A duration's ID cannot be computed from the duration, so each one has
     * to be named directly.
     */
    public static final int pir_duration_10 = 2131824572;
    public static final int pir_duration_20 = 2131824573;
    public static final int pir_duration_30 = 2131824574;
    public static final int pir_duration_60 = 2131824575;
    public static final int pir_duration_tips = 2131824576;
    public static final int pir_ftp_fail = 2131824577;
    public static final int pir_history_notic = 2131824578;
    public static final int pir_linger = 2131824579;
    public static final int pir_medium = 2131824580;
    /**
     * pir_notify, pir_open_tips and pir_trigger are consecutive (2131824581 to 2131824583). Adding
     * a new pir_ name in between would not shift these values, because they are fixed literals. A
     * new entry needs its own unused number.
     */
    public static final int pir_notify = 2131824581;
    public static final int pir_open_tips = 2131824582;
    public static final int pir_trigger = 2131824583;
    public static final int pir_trigger_two = 2131824584;
    public static final int placeholder = 2131824585;
    public static final int platform_tools = 2131824586;
    public static final int play_failed = 2131824587;
    /**
     * 2131824588 is skipped between play_failed (2131824587) and please_add_finger (2131824589).
     * No initialized constant here uses it.
     */
    public static final int please_add_finger = 2131824589;
    public static final int please_allow_ble_permission = 2131824590;
    public static final int please_allow_open_ble = 2131824591;
    public static final int please_at = 2131824592;
    public static final int please_bar_code_in = 2131824593;
    public static final int please_connect_first = 2131824594;
    public static final int please_connect_lock = 2131824595;
    public static final int please_connect_specified_wifi = 2131824596;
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
    public static final int please_have_net_add_card = 2131824609;
    public static final int please_have_net_add_pwd = 2131824610;
    public static final int please_have_net_add_temp_pwd = 2131824611;
    public static final int please_input_612 = 2131824612;
    public static final int please_input_admin_password = 2131824613;
    public static final int please_input_legal_number = 2131824614;
    public static final int please_input_password = 2131824615;
    public static final int please_input_password_name = 2131824616;
    public static final int please_input_wifi_name = 2131824617;
    public static final int please_input_wifi_password = 2131824618;
    public static final int please_input_wifi_pwd = 2131824619;
    public static final int please_insert_sd_card = 2131824620;
    public static final int please_lock_countrol = 2131824621;
    public static final int please_make_sure_lock = 2131824622;
    public static final int please_near_lock = 2131824623;
    public static final int please_open_ble = 2131824624;
    public static final int please_open_hand_pwd = 2131824625;
    public static final int please_open_wifi = 2131824626;
    public static final int please_operation_in_lock = 2131824627;
    public static final int please_phone_bluetooth = 2131824628;
    public static final int please_phone_close_clothes_dryer = 2131824629;
    public static final int please_press_fingerprint = 2131824630;
    public static final int please_qrcode_in = 2131824631;
    public static final int please_reconnect = 2131824632;
    public static final int please_refresh_page_get_newdata = 2131824633;
    public static final int please_reset_the_time = 2131824634;
    public static final int please_scan_cateye_qrcode = 2131824635;
    public static final int please_scan_selsavex_qrcode = 2131824636;
    public static final int please_select_doucument = 2131824637;
    public static final int please_select_drying_time = 2131824638;
    public static final int please_select_lock_timezone = 2131824639;
    public static final int please_select_operation_method = 2131824640;
    public static final int please_turn_your_phone_bluetooth = 2131824641;
    public static final int please_use_gateway_qr_code = 2131824642;
    public static final int please_wait = 2131824643;
    public static final int please_wait_one = 2131824644;
    public static final int please_wake_lock = 2131824645;
    public static final int pls_input_device_name = 2131824646;
    public static final int pls_retry_later_willed_open_ble = 2131824647;
    public static final int pls_waiting_for_delet = 2131824648;
    public static final int pluease_input_name = 2131824649;
    public static final int plug_version_number = 2131824650;
    public static final int plugged_sufficient_battery = 2131824651;
    public static final int plugged_sufficient_battery_power = 2131824652;
    public static final int pm = 2131824653;
    public static final int pole_routing = 2131824654;
    public static final int policy_password = 2131824655;
    public static final int poor = 2131824656;
    public static final int position_left = 2131824657;
    public static final int power = 2131824658;
    /**
     * power_100 (2131824659) and power_100_two (2131824660) are separate IDs, not aliases. The
     * same holds for the other _two pairs, such as pir_alarm/pir_alarm_two and
     * replace_wifi/replace_wifi_two.
     */
    public static final int power_100 = 2131824659;
    public static final int power_100_two = 2131824660;
    /**
     * Java identifiers are case-sensitive, so power_Save_mode is a different constant from
     * power_saving_mode. They hold different values, 2131824661 and 2131824666. Reading one in
     * place of the other gives a different string.
     */
    public static final int power_Save_mode = 2131824661;
    public static final int power_high_tips = 2131824662;
    public static final int power_lock_too_low_view = 2131824663;
    public static final int power_low = 2131824664;
    public static final int power_low_tips = 2131824665;
    public static final int power_saving_mode = 2131824666;
    public static final int power_switch_1 = 2131824667;
    public static final int power_switch_1_on = 2131824668;
    public static final int power_switch_2 = 2131824669;
    public static final int power_switch_2_on = 2131824670;
    public static final int power_switch_smart_light = 2131824671;
    public static final int pre_search_video = 2131824672;
    /**
     * The three transport keys take consecutive values: tcp 2131824673, tls 2131824674 and udp
     * 2131824675. As with the rest of the file, this order comes only from sorting the names.
     */
    public static final int pref_transport_tcp_key = 2131824673;
    public static final int pref_transport_tls_key = 2131824674;
    public static final int pref_transport_udp_key = 2131824675;
    public static final int present = 2131824676;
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
    public static final int primary_user_agreement = 2131824699;
    public static final int privacy_manage = 2131824700;
    public static final int privacy_policy = 2131824701;
    public static final int privacy_policy1 = 2131824702;
    public static final int privacy_policy_user_agreement = 2131824703;
    public static final int process_device_name = 2131824704;
    public static final int product_qrcode = 2131824705;
    public static final int product_search = 2131824706;
    public static final int production_activation = 2131824707;
    public static final int production_fail = 2131824708;
    /**
     * 2131824709 is skipped between production_fail (2131824708) and prompt (2131824710). No
     * initialized constant here uses it.
     */
    public static final int prompt = 2131824710;
    public static final int prompt_account_does_not_exist = 2131824711;
    public static final int prompts_network = 2131824712;
    public static final int prompts_network_connection = 2131824713;
    public static final int protect_time_unit = 2131824714;
    public static final int protect_times_unit = 2131824715;
    public static final int pulian_video_network = 2131824716;
    public static final int pull_refefresh_new_data = 2131824717;
    public static final int purchase_was_made = 2131824718;
    public static final int push_battery_cover_rear_panel_lock = 2131824719;
    public static final int push_cat_body = 2131824720;
    public static final int push_cat_head = 2131824721;
    public static final int push_permission = 2131824722;
    public static final int push_permission_enabled = 2131824723;
    public static final int push_sender_id = 2131824724;
    public static final int push_transmission_data = 2131824725;
    public static final int push_type = 2131824726;
    public static final int pwd = 2131824727;
    public static final int pwd_added_successfully = 2131824728;
    public static final int pwd_already_modify = 2131824729;
    public static final int pwd_copy = 2131824730;
    public static final int pwd_header_add_tv = 2131824731;
    public static final int pwd_info = 2131824732;
    public static final int pwd_list_null = 2131824733;
    public static final int pwd_manager_grant_name_tv = 2131824734;
    public static final int pwd_manager_syn = 2131824735;
    public static final int pwd_name = 2131824736;
    public static final int pwd_nickname = 2131824737;
    public static final int pwd_resetting_success = 2131824738;
    public static final int pwd_select = 2131824739;
    public static final int pwd_unlock = 2131824740;
    public static final int pwd_up_name_tisp = 2131824741;
    public static final int pwd_will = 2131824742;
    public static final int qr_code = 2131824743;
    public static final int qr_code_battery = 2131824744;
    public static final int qr_code_door_lock_camera_8 = 2131824745;
    public static final int qr_code_door_lock_camera_distance_15 = 2131824746;
    public static final int qr_code_fail = 2131824747;
    public static final int qr_code_failed = 2131824748;
    public static final int qr_hint_1 = 2131824749;
    public static final int qr_hint_2 = 2131824750;
    public static final int qr_notice = 2131824751;
    public static final int qr_to_camera_tips = 2131824752;
    public static final int qrcode_keep_info = 2131824753;
    public static final int qrcode_msg = 2131824754;
    public static final int qrcode_msg_info = 2131824755;
    public static final int query = 2131824756;
    public static final int query_fail_requery = 2131824757;
    public static final int questions_service_hotline = 2131824758;
    public static final int quit = 2131824759;
    public static final int quit_adding = 2131824760;
    public static final int quit_adding_cards = 2131824761;
    public static final int quit_fingerprint_adding = 2131824762;
    public static final int rad = 2131824763;
    public static final int radar_module_version = 2131824764;
    public static final int ralbum_permission = 2131824765;
    public static final int random_verify_error = 2131824766;
    public static final int range_channel = 2131824767;
    public static final int re_add = 2131824768;
    public static final int re_enter = 2131824769;
    public static final int re_input = 2131824770;
    public static final int re_pair = 2131824771;
    public static final int re_record = 2131824772;
    public static final int re_record_tips_content = 2131824773;
    public static final int re_record_title = 2131824774;
    public static final int read_agreement = 2131824775;
    public static final int read_and_accept = 2131824776;
    public static final int read_and_agree = 2131824777;
    public static final int read_data_failed = 2131824778;
    public static final int read_device_info_fail = 2131824779;
    public static final int read_device_language_fail = 2131824780;
    public static final int read_failed = 2131824781;
    public static final int read_lock_info_failed = 2131824782;
    public static final int read_service = 2131824783;
    public static final int readsystemid = 2131824784;
    public static final int real_time_video = 2131824785;
    public static final int real_time_video_function = 2131824786;
    public static final int real_time_video_rule_repet = 2131824787;
    public static final int real_time_video_setting = 2131824788;
    public static final int real_time_video_setting_detail = 2131824789;
    public static final int real_time_video_setting_detail_normal = 2131824790;
    public static final int real_time_video_setting_detail_power = 2131824791;
    public static final int real_time_video_setting_normal = 2131824792;
    public static final int real_time_video_setting_period = 2131824793;
    public static final int real_time_video_setting_period_detail = 2131824794;
    public static final int real_time_video_setting_power = 2131824795;
    public static final int real_time_video_time_setting = 2131824796;
    public static final int rear_panel = 2131824797;
    public static final int rear_panel_door_lock = 2131824798;
    public static final int rear_panel_door_lock_click = 2131824799;
    public static final int rear_panel_version = 2131824800;
    public static final int rear_panel_wifi_module_plugged = 2131824801;
    public static final int rebind = 2131824802;
    public static final int receive = 2131824803;
    public static final int receive_device_messages = 2131824804;
    public static final int receive_doorbell_alarm_push = 2131824805;
    public static final int receive_duress_alert_messages = 2131824806;
    public static final int received = 2131824807;
    public static final int received_logout_command = 2131824808;
    public static final int received_network = 2131824809;
    public static final int recheck_wifi_password = 2131824810;
    public static final int recognition_can = 2131824811;
    public static final int recognition_sensitivity = 2131824812;
    public static final int recognition_staying_personnel = 2131824813;
    public static final int recommended_install_8_batteries = 2131824814;
    public static final int recommended_install_batteries = 2131824815;
    public static final int recommended_manually_add_device = 2131824816;
    public static final int recommended_screen = 2131824817;
    public static final int reconfigure = 2131824818;
    public static final int reconfigure_network = 2131824819;
    public static final int reconfirm = 2131824820;
    public static final int reconnect = 2131824821;
    public static final int reconnect_wifi_tips = 2131824822;
    public static final int reconnection = 2131824823;
    /**
     * The suffixes sort as text, not as numbers. So content_1_2_10 (2131824825), _1_2_11 and
     * _1_2_12 come before content_1_2_8 (2131824828). Neither the ID nor its neighbour can be
     * worked out from the numeric suffix.
     */
    public static final int record_notification_content_1_1 = 2131824824;
    public static final int record_notification_content_1_2_10 = 2131824825;
    public static final int record_notification_content_1_2_11 = 2131824826;
    public static final int record_notification_content_1_2_12 = 2131824827;
    public static final int record_notification_content_1_2_8 = 2131824828;
    public static final int record_notification_content_2_1_0 = 2131824829;
    public static final int record_notification_content_2_1_4 = 2131824830;
    public static final int record_notification_content_2_2_0 = 2131824831;
    public static final int record_notification_content_2_2_4 = 2131824832;
    public static final int record_notification_content_2_3_0 = 2131824833;
    public static final int record_notification_content_2_3_4 = 2131824834;
    public static final int record_notification_content_3_3 = 2131824835;
    public static final int record_notification_content_3_4 = 2131824836;
    public static final int record_notification_content_3_5 = 2131824837;
    public static final int record_notification_content_3_6 = 2131824838;
    public static final int record_notification_content_3_7 = 2131824839;
    public static final int record_notification_content_3_8 = 2131824840;
    public static final int record_notification_content_card = 2131824841;
    public static final int record_notification_content_face = 2131824842;
    public static final int record_notification_content_finger = 2131824843;
    public static final int record_notification_content_pwd = 2131824844;
    public static final int record_notification_content_str = 2131824845;
    public static final int record_notification_title_1_1 = 2131824846;
    public static final int record_notification_title_1_2 = 2131824847;
    public static final int record_notification_title_2_1_0 = 2131824848;
    public static final int record_notification_title_2_1_4 = 2131824849;
    public static final int record_notification_title_2_2_0 = 2131824850;
    public static final int record_notification_title_2_2_4 = 2131824851;
    public static final int record_notification_title_2_3_0 = 2131824852;
    public static final int record_notification_title_2_3_4 = 2131824853;
    public static final int record_notification_title_3 = 2131824854;
    public static final int record_time_short = 2131824855;
    /**
     * record_will_be_deleted1 to record_will_be_deleted5 hold 2131824856 to 2131824860. Here the
     * suffix matches the offset from 2131824855 (record_time_short), but only because the suffixes
     * are single digits. A sixth or tenth entry would sort out of step with its suffix.
     */
    public static final int record_will_be_deleted1 = 2131824856;
    public static final int record_will_be_deleted2 = 2131824857;
    public static final int record_will_be_deleted3 = 2131824858;
    public static final int record_will_be_deleted4 = 2131824859;
    public static final int record_will_be_deleted5 = 2131824860;
    /**
     * recording_name (2131824862) and recording_screen (2131824863) are bracketed by unused
     * values. 2131824861 comes before them, and 2131824864 comes after them, ahead of
     * recoring_video_quit_tip (2131824865).
     */
    public static final int recording_name = 2131824862;
    public static final int recording_screen = 2131824863;
    public static final int recovery_lock_screen = 2131824867;
    public static final int recovry_lock_screen_tips = 2131824868;
    public static final int recovry_lock_screen_title = 2131824869;
    public static final int redistribute_network = 2131824870;
    public static final int redistribution_network = 2131824871;
    public static final int reduction = 2131824872;
    public static final int reestablishing_connection = 2131824873;
    public static final int refresh = 2131824874;
    public static final int refresh_data_fail = 2131824875;
    public static final int refresh_failed_please_retry_later = 2131824876;
    public static final int refresh_geteway = 2131824877;
    public static final int regain_verification_code = 2131824878;
    public static final int register = 2131824879;
    public static final int register_account = 2131824880;
    public static final int register_account_fail = 2131824881;
    public static final int register_an_account = 2131824882;
    public static final int register_default_agree = 2131824883;
    public static final int register_memenet_fail = 2131824884;
    public static final int register_now = 2131824885;
    public static final int register_success = 2131824886;
    public static final int registering = 2131824887;
    /**
     * reinstall (2131824888) is the last field declared, but it is not the largest value.
     * requestor, declared earlier, holds 2131824932, which is the highest number in this file.
     */
    public static final int reinstall = 2131824888;
}
