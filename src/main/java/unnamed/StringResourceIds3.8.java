package unnamed;

/**
 * Every value is a compile-time constant, so each class that reads one gets the number copied in
 * when it is compiled. A renumbered entry takes effect only in classes that are compiled again;
 * older ones keep the old number.
 */
public final class StringResourceIds3 {
    /**
     * Values rise by exactly one per declaration, in the same order as the names. This first
     * value, 0x7f110c92, and the last, 0x7f110e66, are 0x1d4 = 468 apart across 469 declarations.
     */
    public static final int message_notification_notice = 0x7f110c92;
    public static final int message_notification_title = 0x7f110c93;
    public static final int message_push = 0x7f110c94;
    public static final int message_push_doorbell_info = 0x7f110c95;
    public static final int message_push_lock_info = 0x7f110c96;
    public static final int message_push_wnadering_alarm = 0x7f110c97;
    public static final int message_setting = 0x7f110c98;
    public static final int message_settings = 0x7f110c99;
    public static final int method_1_manual_input = 0x7f110c9a;
    public static final int method_1_scan_code_add = 0x7f110c9b;
    public static final int method_2_manual_input_addition = 0x7f110c9c;
    public static final int method_2_scan_code_add = 0x7f110c9d;
    public static final int method_bluetooth_connection_fails = 0x7f110c9e;
    public static final int method_refer_to = 0x7f110c9f;
    public static final int mic_permission = 0x7f110ca0;
    public static final int mic_permission_describe = 0x7f110ca1;
    public static final int microphone_permission = 0x7f110ca2;
    public static final int microphone_permission_enabled = 0x7f110ca3;
    public static final int middle = 0x7f110ca4;
    public static final int mimi_bind_gateway_fail = 0x7f110ca5;
    public static final int mimi_com = 0x7f110ca6;
    public static final int mimi_no_account;
    public static final int mine = 0x7f110ca8;
    public static final int ming_cheng = 0x7f110ca9;
    public static final int minute = 0x7f110caa;
    public static final int minutes_used_once = 0x7f110cab;
    public static final int missing_key_unable_decrypt = 0x7f110cac;
    public static final int mm_dd_yyyy;
    public static final int mm_on_dd_day_hh;
    /**
     * A name that is a prefix of another sorts first. For example, mobile_connect_2_4 (0x7f110cb5)
     * comes before mobile_connect_2_4_g (0x7f110cb6) and mobile_connect_2_4_wifi (0x7f110cb7).
     */
    public static final int mobile_around_lock_pairing = 0x7f110caf;
    public static final int mobile_bluetooth_connection = 0x7f110cb0;
    public static final int mobile_bluetooth_on = 0x7f110cb1;
    public static final int mobile_bluetooth_turned = 0x7f110cb2;
    public static final int mobile_bluetooth_turned_on = 0x7f110cb3;
    public static final int mobile_bluetooth_turned_on_network = 0x7f110cb4;
    public static final int mobile_connect_2_4 = 0x7f110cb5;
    public static final int mobile_connect_2_4_g = 0x7f110cb6;
    public static final int mobile_connect_2_4_wifi = 0x7f110cb7;
    public static final int mobile_detection = 0x7f110cb8;
    public static final int mobile_phone = 0x7f110cb9;
    public static final int mobile_phone_binding = 0x7f110cba;
    public static final int mobile_phone_connect = 0x7f110cbb;
    public static final int mobile_phone_needs_permission = 0x7f110cbc;
    public static final int mobile_phone_send = 0x7f110cbd;
    public static final int mobile_prohibits_app = 0x7f110cbe;
    public static final int mobile_settings_pplication = 0x7f110cbf;
    public static final int mobile_unlock = 0x7f110cc0;
    public static final int mode_status = 0x7f110cc1;
    public static final int model_lse = 0x7f110cc2;
    public static final int modification_administrator_fingerprint = 0x7f110cc3;
    public static final int modified_admin_password = 0x7f110cc4;
    public static final int modified_continue_verify = 0x7f110cc5;
    public static final int modify;
    public static final int modify_admin_fingerprint = 0x7f110cc7;
    public static final int modify_admin_fingerprint_two = 0x7f110cc8;
    public static final int modify_admin_palmar_vein = 0x7f110cc9;
    public static final int modify_admin_pwd = 0x7f110cca;
    public static final int modify_admin_pwd_old;
    public static final int modify_administrator = 0x7f110ccc;
    public static final int modify_administrator_fingerprint = 0x7f110ccd;
    public static final int modify_administrator_fingerprint_two = 0x7f110cce;
    public static final int modify_administrator_password = 0x7f110ccf;
    public static final int modify_administrator_password_two = 0x7f110cd0;
    public static final int modify_administrator_two = 0x7f110cd1;
    public static final int modify_card = 0x7f110cd2;
    public static final int modify_cycle_password = 0x7f110cd3;
    public static final int modify_duress_fingerprint = 0x7f110cd4;
    public static final int modify_duress_pwd = 0x7f110cd5;
    public static final int modify_face = 0x7f110cd6;
    public static final int modify_failed;
    public static final int modify_fingerprint = 0x7f110cd8;
    public static final int modify_force_pwd;
    public static final int modify_fowever_pwd;
    public static final int modify_initial_management_password = 0x7f110cdb;
    public static final int modify_lock_screen = 0x7f110cdc;
    public static final int modify_manager_password;
    public static final int modify_nickname;
    public static final int modify_nickname_fail;
    public static final int modify_palmar_vein = 0x7f110ce0;
    public static final int modify_password;
    public static final int modify_password_fail = 0x7f110ce2;
    public static final int modify_push_switch_fail = 0x7f110ce3;
    /**
     * modify_pwd, modify_password_fail and modify_user_pwd are separate entries with separate
     * numbers. Changing the text behind one does not change the others.
     */
    public static final int modify_pwd = 0x7f110ce4;
    public static final int modify_pwd_notice = 0x7f110ce5;
    public static final int modify_success;
    /**
     * The order compares names character by character, and '_' (0x5f) comes before 'f' (0x66).
     * That is why modify_success__ at 0x7f110ce7 precedes modify_successfully at 0x7f110ce8.
     */
    public static final int modify_success__ = 0x7f110ce7;
    /**
     * modify_success__, modify_successfully and the other modify_*_success names each have their
     * own number. A caller showing a success message reads exactly one of them.
     */
    public static final int modify_successfully = 0x7f110ce8;
    public static final int modify_temp_pwd;
    public static final int modify_time_sensitive_password = 0x7f110cea;
    public static final int modify_to = 0x7f110ceb;
    public static final int modify_user_fingerprint = 0x7f110cec;
    public static final int modify_user_fingerprint_successfully = 0x7f110ced;
    public static final int modify_user_nickname_success;
    public static final int modify_user_palmar_vein = 0x7f110cef;
    public static final int modify_user_palmar_vein_successfully = 0x7f110cf0;
    public static final int modify_user_pwd = 0x7f110cf1;
    public static final int modify_user_pwd_successfully = 0x7f110cf2;
    public static final int module_mark = 0x7f110cf3;
    public static final int module_serial_number = 0x7f110cf4;
    public static final int module_to = 0x7f110cf5;
    public static final int module_version_check_updates = 0x7f110cf6;
    public static final int module_version_clothes_dryer = 0x7f110cf7;
    public static final int module_version_mod = 0x7f110cf8;
    public static final int monday;
    public static final int monday_1;
    public static final int monday_two = 0x7f110cfb;
    public static final int monitor_the_area = 0x7f110cfc;
    public static final int month = 0x7f110cfd;
    public static final int moon = 0x7f110cfe;
    public static final int more;
    public static final int more_screen_light_duration_10s;
    public static final int more_screen_light_duration_15s;
    public static final int more_screen_light_duration_5s;
    public static final int more_then_ten_member;
    public static final int more_visible_entrance = 0x7f110d04;
    public static final int morning = 0x7f110d05;
    public static final int mother;
    public static final int mqtt_already_disconnect_refresh;
    public static final int mqtt_connection_fail = 0x7f110d08;
    public static final int mqtt_server_connect_fail = 0x7f110d09;
    public static final int msg_door_call = 0x7f110d0a;
    public static final int msg_failed_to_save_video = 0x7f110d0b;
    public static final int msg_image_saved_to_album = 0x7f110d0c;
    public static final int msg_other_has_canceled = 0x7f110d0d;
    public static final int msg_push = 0x7f110d0e;
    public static final int msg_push_switch_hint = 0x7f110d0f;
    public static final int msg_push_switch_hint2 = 0x7f110d10;
    public static final int msg_push_tips = 0x7f110d11;
    public static final int msg_record = 0x7f110d12;
    public static final int msg_talking_on = 0x7f110d13;
    public static final int msg_video_loading = 0x7f110d14;
    /**
     * The mtrl_ entries carry names used by the Material Components library. They sit in the same
     * single run of numbers as the app's own names, placed only by name order: msg_video_loading
     * is 0x7f110d14, and this entry follows directly at 0x7f110d15.
     */
    public static final int mtrl_badge_numberless_content_description = 0x7f110d15;
    public static final int mtrl_chip_close_icon_content_description = 0x7f110d16;
    public static final int mtrl_exceed_max_badge_number_content_description = 0x7f110d17;
    public static final int mtrl_exceed_max_badge_number_suffix = 0x7f110d18;
    /**
     * The a11y_ entries are spoken descriptions for the picker's month navigation controls. They
     * are not shown on screen.
     */
    public static final int mtrl_picker_a11y_next_month = 0x7f110d19;
    public static final int mtrl_picker_a11y_prev_month = 0x7f110d1a;
    public static final int mtrl_picker_announce_current_selection = 0x7f110d1b;
    public static final int mtrl_picker_cancel = 0x7f110d1c;
    public static final int mtrl_picker_confirm = 0x7f110d1d;
    public static final int mtrl_picker_date_header_selected = 0x7f110d1e;
    public static final int mtrl_picker_date_header_title = 0x7f110d1f;
    public static final int mtrl_picker_date_header_unselected = 0x7f110d20;
    public static final int mtrl_picker_day_of_week_column_header = 0x7f110d21;
    public static final int mtrl_picker_invalid_format = 0x7f110d22;
    public static final int mtrl_picker_invalid_format_example = 0x7f110d23;
    public static final int mtrl_picker_invalid_format_use = 0x7f110d24;
    public static final int mtrl_picker_invalid_range = 0x7f110d25;
    public static final int mtrl_picker_navigate_to_year_description = 0x7f110d26;
    public static final int mtrl_picker_out_of_range = 0x7f110d27;
    public static final int mtrl_picker_range_header_only_end_selected = 0x7f110d28;
    public static final int mtrl_picker_range_header_only_start_selected = 0x7f110d29;
    public static final int mtrl_picker_range_header_selected = 0x7f110d2a;
    public static final int mtrl_picker_range_header_title = 0x7f110d2b;
    public static final int mtrl_picker_range_header_unselected = 0x7f110d2c;
    public static final int mtrl_picker_save = 0x7f110d2d;
    public static final int mtrl_picker_text_input_date_hint = 0x7f110d2e;
    public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f110d2f;
    public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f110d30;
    public static final int mtrl_picker_text_input_day_abbr = 0x7f110d31;
    public static final int mtrl_picker_text_input_month_abbr = 0x7f110d32;
    public static final int mtrl_picker_text_input_year_abbr = 0x7f110d33;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f110d34;
    public static final int mtrl_picker_toggle_to_day_selection = 0x7f110d35;
    public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f110d36;
    public static final int mtrl_picker_toggle_to_year_selection = 0x7f110d37;
    /**
     * The time picker's confirm entry sorts after every mtrl_picker_ entry, because "picker"
     * precedes "timepicker". It stays in the same contiguous numbering, at 0x7f110d38.
     */
    public static final int mtrl_timepicker_confirm = 0x7f110d38;
    /**
     * App names resume directly after the library names with no gap. multiple_devices_have is
     * 0x7f110d39, one past mtrl_timepicker_confirm.
     */
    public static final int multiple_devices_have = 0x7f110d39;
    public static final int mute = 0x7f110d3a;
    public static final int mute_name;
    public static final int my_album;
    public static final int my_device = 0x7f110d3d;
    public static final int my_home = 0x7f110d3e;
    public static final int my_lock = 0x7f110d3f;
    public static final int my_message;
    public static final int my_order = 0x7f110d41;
    public static final int my_setting = 0x7f110d42;
    public static final int my_smart_lock = 0x7f110d43;
    public static final int name = 0x7f110d44;
    public static final int name_not_empty;
    public static final int name_replaced_with = 0x7f110d46;
    public static final int name_select_fail;
    public static final int near = 0x7f110d48;
    public static final int near_1 = 0x7f110d49;
    public static final int near_1_meter = 0x7f110d4a;
    public static final int near_two = 0x7f110d4b;
    public static final int need_device_mobile_phone_system = 0x7f110d4c;
    public static final int need_to = 0x7f110d4d;
    public static final int needs_bluetooth_permission = 0x7f110d4e;
    public static final int needs_camera_permission = 0x7f110d4f;
    public static final int needs_location_permission = 0x7f110d50;
    public static final int needs_obtain_microphone_permission = 0x7f110d51;
    public static final int needs_verify_two_different_unlocking = 0x7f110d52;
    public static final int net_error = 0x7f110d53;
    public static final int net_exception_tryagain = 0x7f110d54;
    public static final int network = 0x7f110d55;
    public static final int network_abnorma = 0x7f110d56;
    public static final int network_abnormal_video_connected = 0x7f110d57;
    public static final int network_anomaly = 0x7f110d58;
    public static final int network_clothes_dryer_correct_empty = 0x7f110d59;
    public static final int network_clothes_dryer_correct_model = 0x7f110d5a;
    public static final int network_clothes_dryer_fail = 0x7f110d5b;
    public static final int network_clothes_dryer_number = 0x7f110d5c;
    public static final int network_clothes_dryer_success = 0x7f110d5d;
    public static final int network_configuration = 0x7f110d5e;
    public static final int network_configuration_failed;
    public static final int network_configuration_join_network = 0x7f110d60;
    public static final int network_connection_fail = 0x7f110d61;
    public static final int network_data = 0x7f110d62;
    public static final int network_detection = 0x7f110d63;
    public static final int network_detection_switch = 0x7f110d64;
    public static final int network_distribution = 0x7f110d65;
    public static final int network_distribution_progress = 0x7f110d66;
    public static final int network_exception;
    public static final int network_exception_please_check;
    public static final int network_exception_video;
    public static final int network_issue = 0x7f110d6a;
    public static final int network_jion;
    public static final int network_monitoring = 0x7f110d6c;
    public static final int network_monitoring_details = 0x7f110d6d;
    public static final int network_monitoring_enabled = 0x7f110d6e;
    public static final int network_monitoring_list = 0x7f110d6f;
    public static final int network_monitoring_summary = 0x7f110d70;
    public static final int network_permission_enabled = 0x7f110d71;
    public static final int network_permissions = 0x7f110d72;
    public static final int network_provisioning_failed = 0x7f110d73;
    public static final int network_restart = 0x7f110d74;
    public static final int network_settings = 0x7f110d75;
    public static final int network_successful = 0x7f110d76;
    public static final int network_tips_camera_fail = 0x7f110d77;
    public static final int network_tips_camera_fail_guide = 0x7f110d78;
    public static final int network_tips_camera_successful = 0x7f110d79;
    public static final int network_wait = 0x7f110d7a;
    public static final int networked_products = 0x7f110d7b;
    public static final int new_device_connect = 0x7f110d7c;
    public static final int new_device_power = 0x7f110d7d;
    public static final int new_display_group_version_detected = 0x7f110d7e;
    public static final int new_display_module_version = 0x7f110d7f;
    public static final int new_face_mod_version = 0x7f110d80;
    public static final int new_finger_vein_mod_version = 0x7f110d81;
    public static final int new_firmware_version = 0x7f110d82;
    public static final int new_firmware_version_upgrade = 0x7f110d83;
    public static final int new_front_panel_module_version = 0x7f110d84;
    public static final int new_function_area = 0x7f110d85;
    public static final int new_lock_connect_success = 0x7f110d86;
    public static final int new_lock_firmware_version = 0x7f110d87;
    public static final int new_lock_language = 0x7f110d88;
    public static final int new_management_password = 0x7f110d89;
    public static final int new_management_password_complete = 0x7f110d8a;
    public static final int new_management_password_modification = 0x7f110d8b;
    public static final int new_rear_panel_mod_version = 0x7f110d8c;
    public static final int new_sensor_module_version = 0x7f110d8d;
    public static final int new_user_account_required = 0x7f110d8e;
    public static final int new_version;
    public static final int new_version_detected = 0x7f110d90;
    public static final int new_version_found = 0x7f110d91;
    public static final int new_version_new_interface = 0x7f110d92;
    public static final int new_version_two = 0x7f110d93;
    public static final int new_video_mod_version = 0x7f110d94;
    public static final int new_video_module_microcontroller_version = 0x7f110d95;
    public static final int new_voice_mod_version = 0x7f110d96;
    public static final int new_voice_version_detected = 0x7f110d97;
    public static final int newly_management_password = 0x7f110d98;
    public static final int next;
    public static final int next_add_administrator_fingerprint = 0x7f110d9a;
    public static final int next_step = 0x7f110d9b;
    public static final int nick_for;
    public static final int nickname = 0x7f110d9d;
    public static final int nickname_is = 0x7f110d9e;
    public static final int nickname_length = 0x7f110d9f;
    public static final int nickname_modify_success;
    public static final int nickname_not_empty;
    public static final int nickname_not_modify;
    public static final int nickname_not_null;
    public static final int nickname_repeat;
    public static final int nickname_two = 0x7f110da5;
    public static final int nickname_verify_error;
    public static final int night = 0x7f110da7;
    public static final int night_sight_info = 0x7f110da8;
    public static final int no;
    public static final int noNet;
    public static final int no_add_my;
    public static final int no_add_zigbee_device = 0x7f110dac;
    public static final int no_admin_will_not_unlock = 0x7f110dad;
    public static final int no_administrator_password = 0x7f110dae;
    public static final int no_agree;
    public static final int no_alarm_msg = 0x7f110db0;
    public static final int no_authentication = 0x7f110db1;
    public static final int no_card;
    public static final int no_card_sync = 0x7f110db3;
    public static final int no_card_yet = 0x7f110db4;
    /**
     * The ordering is case-sensitive. Uppercase 'E' (0x45) sorts before lowercase 'e' (0x65), so
     * no_catEye_alarm (0x7f110db5) falls between no_card_yet (0x7f110db4) and
     * no_cateye_record_please_synchronized (0x7f110db6). Renaming it to all lowercase would move
     * it in the order.
     */
    public static final int no_catEye_alarm = 0x7f110db5;
    public static final int no_cateye_record_please_synchronized = 0x7f110db6;
    public static final int no_connected_devices = 0x7f110db7;
    public static final int no_contacts_available = 0x7f110db8;
    public static final int no_data;
    public static final int no_data_three = 0x7f110dba;
    public static final int no_data_two = 0x7f110dbb;
    public static final int no_device = 0x7f110dbc;
    public static final int no_device_found = 0x7f110dbd;
    public static final int no_device_found_two = 0x7f110dbe;
    public static final int no_device_information = 0x7f110dbf;
    public static final int no_door_card = 0x7f110dc0;
    public static final int no_door_record_please_synchronized = 0x7f110dc1;
    public static final int no_equipment = 0x7f110dc2;
    public static final int no_face;
    public static final int no_face_password = 0x7f110dc4;
    public static final int no_face_yet = 0x7f110dc5;
    public static final int no_find_connect_device;
    public static final int no_find_device = 0x7f110dc7;
    public static final int no_find_network;
    public static final int no_finger = 0x7f110dc9;
    public static final int no_finger_sync = 0x7f110dca;
    public static final int no_finger_veins = 0x7f110dcb;
    public static final int no_fingerprint;
    public static final int no_fingervein;
    public static final int no_fond_device;
    public static final int no_get_current_lang;
    public static final int no_image_file = 0x7f110dd0;
    public static final int no_left = 0x7f110dd1;
    public static final int no_linkage_device = 0x7f110dd2;
    public static final int no_lock_alarm = 0x7f110dd3;
    public static final int no_lock_found_scan_again = 0x7f110dd4;
    public static final int no_message = 0x7f110dd5;
    public static final int no_more_data;
    public static final int no_more_records = 0x7f110dd7;
    public static final int no_network = 0x7f110dd8;
    public static final int no_normal;
    public static final int no_open_fingerprint;
    public static final int no_parameter_method = 0x7f110ddb;
    public static final int no_parameters = 0x7f110ddc;
    public static final int no_password;
    public static final int no_password_supported = 0x7f110dde;
    public static final int no_permission_unlock;
    public static final int no_pwd_sync = 0x7f110de0;
    public static final int no_records = 0x7f110de1;
    public static final int no_repeat;
    public static final int no_repeat_two = 0x7f110de3;
    public static final int no_scan = 0x7f110de4;
    public static final int no_scan_wifi = 0x7f110de5;
    public static final int no_search_available = 0x7f110de6;
    public static final int no_set_button = 0x7f110de7;
    public static final int no_set_help = 0x7f110de8;
    public static final int no_set_view_help = 0x7f110de9;
    public static final int no_signal = 0x7f110dea;
    public static final int no_support_fingeprint;
    public static final int no_support_no_pwd_wifi;
    public static final int no_two = 0x7f110ded;
    public static final int no_unlock_record = 0x7f110dee;
    public static final int no_usable_gateway;
    public static final int no_user = 0x7f110df0;
    public static final int no_video;
    public static final int no_wifi_around;
    public static final int no_wifi_connection = 0x7f110df3;
    public static final int no_yes = 0x7f110df4;
    public static final int noly_2g = 0x7f110df5;
    /**
     * Digits sort before letters. That is why noly_2g (0x7f110df5) precedes noly_support_24G
     * (0x7f110df6).
     */
    public static final int noly_support_24G = 0x7f110df6;
    public static final int noon = 0x7f110df7;
    public static final int normal;
    public static final int normal_mode = 0x7f110df9;
    public static final int normal_mode_one = 0x7f110dfa;
    public static final int normal_mode_two;
    public static final int not_admin_must_have_net;
    public static final int not_allow_camera_warring = 0x7f110dfd;
    public static final int not_allow_sd_warring = 0x7f110dfe;
    public static final int not_authorized_to_connect = 0x7f110dff;
    public static final int not_available = 0x7f110e00;
    public static final int not_bind = 0x7f110e01;
    public static final int not_bluetooth_connected = 0x7f110e02;
    public static final int not_click_open_door = 0x7f110e03;
    public static final int not_clickable = 0x7f110e04;
    public static final int not_configured = 0x7f110e05;
    public static final int not_configured_switch = 0x7f110e06;
    public static final int not_connected;
    public static final int not_custom_model_class = 0x7f110e08;
    public static final int not_empty;
    public static final int not_enable_click;
    public static final int not_gateway_manager = 0x7f110e0b;
    public static final int not_input_special_symbol;
    public static final int not_selsavex_gateway = 0x7f110e0d;
    public static final int not_manager = 0x7f110e0e;
    public static final int not_peremeter_peremeter_not_match = 0x7f110e0f;
    public static final int not_repeating = 0x7f110e10;
    public static final int not_set = 0x7f110e11;
    public static final int not_show_verification = 0x7f110e12;
    public static final int not_string = 0x7f110e13;
    public static final int not_support = 0x7f110e14;
    public static final int not_support_operation = 0x7f110e15;
    public static final int not_supported = 0x7f110e16;
    public static final int not_suppot_the_wifi_of_5g_and_auth = 0x7f110e17;
    public static final int not_updated = 0x7f110e18;
    public static final int nothing = 0x7f110e19;
    public static final int notice = 0x7f110e1a;
    public static final int notice_419_call;
    public static final int notice_lock_update;
    public static final int notice_lock_update_uploadFailed;
    public static final int notice_lock_wifi = 0x7f110e1e;
    public static final int notice_lock_wifi_message = 0x7f110e1f;
    public static final int notice_two = 0x7f110e20;
    public static final int notice_wifi_update;
    public static final int notices = 0x7f110e22;
    public static final int noticesdkjfh;
    public static final int notification = 0x7f110e24;
    public static final int notification_channel_id;
    public static final int notification_emergency_contacts = 0x7f110e26;
    public static final int notification_emergency_contacts_content = 0x7f110e27;
    public static final int notification_service_channel_id;
    public static final int notification_successful_signing = 0x7f110e29;
    public static final int novice_configure_kaidis = 0x7f110e2a;
    public static final int novoice = 0x7f110e2b;
    public static final int now_listening_please_try_again_later = 0x7f110e2c;
    public static final int num_devices_found = 0x7f110e2d;
    public static final int number;
    public static final int number_area_wake = 0x7f110e2f;
    public static final int number_captured_packets = 0x7f110e30;
    public static final int number_connections_exceeded = 0x7f110e31;
    public static final int number_converted = 0x7f110e32;
    public static final int number_from_contacts = 0x7f110e33;
    public static final int oad_content;
    public static final int oblique_tongue_rebound_time = 0x7f110e35;
    public static final int oblique_tongue_rebound_time_tips = 0x7f110e36;
    public static final int obtain = 0x7f110e37;
    public static final int obtain_album_permission = 0x7f110e38;
    public static final int obtain_bluetooth = 0x7f110e39;
    public static final int obtain_microphone = 0x7f110e3a;
    public static final int obtain_permission = 0x7f110e3b;
    public static final int of = 0x7f110e3c;
    public static final int off = 0x7f110e3d;
    public static final int off_density_tips = 0x7f110e3e;
    public static final int official = 0x7f110e3f;
    public static final int official_account = 0x7f110e40;
    public static final int official_account_service = 0x7f110e41;
    public static final int offline;
    public static final int offline_dynamic_encryption_algorithm = 0x7f110e43;
    public static final int offline_password;
    public static final int offline_password_description = 0x7f110e45;
    public static final int offline_password_notice = 0x7f110e46;
    public static final int offline_password_open;
    /**
     * ok, ok_cancel and ok_to_execute sit next to each other in numeric order (0x7f110e48 to
     * 0x7f110e4a) because they share a prefix. A plain "ok" label may need a different entry than
     * a confirm-or-cancel prompt, so check which one a caller reads.
     */
    public static final int ok = 0x7f110e48;
    public static final int ok_cancel = 0x7f110e49;
    public static final int ok_to_execute = 0x7f110e4a;
    public static final int ok_wifi_lock;
    public static final int old_bluetooth_devices = 0x7f110e4c;
    public static final int old_devices_power = 0x7f110e4d;
    public static final int once = 0x7f110e4e;
    /**
     * Every once_pwd_ entry shares a prefix and so forms one unbroken run from 0x7f110e4f to
     * 0x7f110e5c. A new once_pwd_ name would sort into that run and push up the number of each
     * later entry.
     */
    public static final int once_pwd = 0x7f110e4f;
    public static final int once_pwd_back_alert = 0x7f110e50;
    public static final int once_pwd_copy = 0x7f110e51;
    public static final int once_pwd_copy_success = 0x7f110e52;
    public static final int once_pwd_create = 0x7f110e53;
    public static final int once_pwd_description = 0x7f110e54;
    public static final int once_pwd_effect_time = 0x7f110e55;
    public static final int once_pwd_full = 0x7f110e56;
    public static final int once_pwd_indate_hint = 0x7f110e57;
    public static final int once_pwd_see_list = 0x7f110e58;
    public static final int once_pwd_share = 0x7f110e59;
    public static final int once_pwd_share_sms = 0x7f110e5a;
    public static final int once_pwd_share_wechat = 0x7f110e5b;
    public static final int once_pwd_use_attention = 0x7f110e5c;
    public static final int one = 0x7f110e5d;
    public static final int one_button_unlocking = 0x7f110e5e;
    public static final int one_click_cleaning = 0x7f110e5f;
    public static final int one_hour;
    public static final int one_key_off = 0x7f110e61;
    public static final int one_key_open;
    public static final int one_key_open_lock = 0x7f110e63;
    public static final int one_minute;
    /**
     * This value, 0x7f110e65, and the next, 0x7f110e66, end the shown run. Any name sorting after
     * one_time_password would take a higher number than these.
     */
    public static final int one_time = 0x7f110e65;
    public static final int one_time_password = 0x7f110e66;
}
