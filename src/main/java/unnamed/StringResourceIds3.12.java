package unnamed;

/**
 * Holds one int per string name, all public static final, so the class only carries values and is
 * never needed as an instance. Every initialized value is one higher than the line above it, and
 * names run in ascending character order with '_' before letters, which is why tip_tick_next comes
 * before tips. Keeping both orders in step gives exactly one value per line. The range runs from
 * 2131825648 here to 2131826102 on the last field, 455 values for the 455 fields between.
 */
public final class StringResourceIds3 {
    /**
     * A field with an int literal initializer is a compile-time constant. Java copies its value
     * into every class that reads it when that class is compiled, so a changed number here reaches
     * a caller only after the caller is recompiled too.
     */
    public static final int tip_add_sensor_operate_message_8 = 2131825648;
    public static final int tip_add_sensor_operate_message_9 = 2131825649;
    public static final int tip_battery_big_low = 2131825650;
    public static final int tip_battery_smal_low = 2131825651;
    public static final int tip_bind_key_device_connect = 2131825652;
    public static final int tip_bind_key_flicker = 2131825653;
    public static final int tip_delete_sensor = 2131825654;
    public static final int tip_delete_sensor_detection = 2131825655;
    public static final int tip_delete_sensor_detection_android = 2131825656;
    public static final int tip_different_screen_sizes = 2131825657;
    public static final int tip_emergency_contact_detail_1 = 2131825658;
    public static final int tip_input_format_sensor_esn_not_13 = 2131825659;
    public static final int tip_input_format_sensor_esn_sure = 2131825660;
    public static final int tip_input_sensor_esn = 2131825661;
    public static final int tip_open_or_close_door = 2131825662;
    public static final int tip_open_or_close_door_sure = 2131825663;
    public static final int tip_pop_exit_bluetooth = 2131825664;
    public static final int tip_red_light_flashing = 2131825665;
    public static final int tip_select_sensor = 2131825666;
    public static final int tip_sensor_bound = 2131825667;
    public static final int tip_sensor_can_not_bind = 2131825668;
    public static final int tip_sensor_can_not_repeat_bind = 2131825669;
    public static final int tip_sensor_can_not_update_0 = 2131825670;
    public static final int tip_sensor_can_not_update_1 = 2131825671;
    public static final int tip_sensor_can_not_update_2 = 2131825672;
    public static final int tip_sensor_update = 2131825673;
    public static final int tip_sensor_update_message = 2131825674;
    public static final int tip_sensor_update_message_range = 2131825675;
    public static final int tip_tick_next = 2131825676;
    /**
     * This field has no initializer. Unlike its neighbours it is not a compile-time constant: code
     * reads its value when it runs instead of having it copied in, and it cannot serve as a case
     * label in a switch. It still takes a place in the sequence. The line above has 2131825676 and
     * the line below has 2131825678, so one value is passed over here.
     */
    public static final int tips;
    /**
     * Set to tip_tick_next + 2, because the field between them has no literal and does not advance
     * the written numbers.
     */
    public static final int tips_check_error = 2131825678;
    public static final int tips_check_fail = 2131825679;
    /**
     * Another field with no initializer. The surrounding values, 2131825679 above and 2131825681
     * below, leave one value out at this line.
     */
    public static final int tips_check_new_version;
    public static final int tips_delete_error = 2131825681;
    public static final int tips_delete_reconnect = 2131825682;
    public static final int tips_download_application = 2131825683;
    public static final int tips_edit_fail = 2131825684;
    public static final int tips_equipment_upgraded = 2131825685;
    public static final int tips_lock_disconnected = 2131825686;
    public static final int tips_modification_error = 2131825687;
    public static final int tips_modified_successfully = 2131825688;
    public static final int tips_newbies = 2131825689;
    public static final int tips_start_local_service = 2131825690;
    public static final int tips_two = 2131825691;
    public static final int tips_upgrade_error = 2131825692;
    public static final int tips_upgrade_fail = 2131825693;
    public static final int tips_video = 2131825694;
    public static final int title = 2131825695;
    public static final int title_device = 2131825696;
    public static final int title_door_contact_management = 2131825697;
    public static final int title_quick_reply = 2131825698;
    public static final int title_sensor_version = 2131825699;
    /**
     * Two fields in a row without initializers, so the next written value, 2131825702, is three
     * above title_sensor_version's 2131825699.
     */
    public static final int tmall_spirit_open;
    public static final int to_add;
    public static final int to_change_wifi = 2131825702;
    public static final int to_refresh = 2131825703;
    public static final int today;
    public static final int today_date_format = 2131825705;
    public static final int today_lock_msg_unit = 2131825706;
    public static final int today_time = 2131825707;
    public static final int token_out_date;
    public static final int tomorrow = 2131825709;
    public static final int too_many_request = 2131825710;
    public static final int tool_management = 2131825711;
    public static final int total = 2131825712;
    public static final int total_packets_captured = 2131825713;
    public static final int total_time = 2131825714;
    public static final int touch_button_area_your_hand = 2131825715;
    public static final int touch_button_with_your_hand = 2131825716;
    public static final int touch_button_your_hand = 2131825717;
    public static final int touch_digital_key_area = 2131825718;
    public static final int touch_digital_panel = 2131825719;
    public static final int touch_id_call_limited;
    public static final int touch_illuminate = 2131825721;
    public static final int touch_key_area_keypad_light = 2131825722;
    public static final int touch_key_area_wake_lock = 2131825723;
    public static final int touch_key_area_with = 2131825724;
    public static final int touch_light = 2131825725;
    public static final int touch_number_lock = 2131825726;
    public static final int touch_rear_panel_of_the_door_lock = 2131825727;
    public static final int touch_your_light = 2131825728;
    public static final int touching_wake_up_lock = 2131825729;
    public static final int tower = 2131825730;
    public static final int traditional_chinese = 2131825731;
    public static final int trajectory_map = 2131825732;
    public static final int tranitional_chinese = 2131825733;
    public static final int transfer = 2131825734;
    public static final int transfer_complete;
    public static final int true_turn_echo_cancellation_algorithm = 2131825736;
    public static final int trusting_selsavex_smart_app = 2131825737;
    public static final int try_again = 2131825738;
    public static final int try_to_say = 2131825739;
    /**
     * Like the next line, this has no initializer. transfer_complete (no literal) and the three
     * after it fill the places up to 2131825739 on try_to_say, and tuesday_two lands at 2131825742
     * after these two unset slots.
     */
    public static final int tuesday;
    public static final int tuesday_1;
    public static final int tuesday_two = 2131825742;
    public static final int turn_bluetooth = 2131825743;
    public static final int turn_home_page_debug_button = 2131825744;
    public static final int turn_homepage_debugging_button = 2131825745;
    public static final int turn_off_auto_lock = 2131825746;
    public static final int turn_off_energy_saving_mode = 2131825747;
    public static final int turn_off_mobile_wifi = 2131825748;
    public static final int turn_off_phone_wifi = 2131825749;
    public static final int turn_off_phone_wifi_again = 2131825750;
    public static final int turn_on = 2131825751;
    public static final int turn_on_bluetooth_near_door_lock = 2131825752;
    public static final int turn_on_bluetooth_try_again = 2131825753;
    public static final int turn_on_cateye = 2131825754;
    public static final int turn_on_cateye_open = 2131825755;
    public static final int turn_on_cateye_open_click = 2131825756;
    public static final int turn_on_energy_saving_mode = 2131825757;
    public static final int turn_on_function_setting = 2131825758;
    public static final int turn_on_power_switch = 2131825759;
    public static final int turn_on_the_camera = 2131825760;
    public static final int turn_video_function;
    public static final int turned_on = 2131825762;
    public static final int turned_on_unlocked = 2131825763;
    public static final int turned_switch_door_lock_will = 2131825764;
    public static final int tv_end_time = 2131825765;
    public static final int tv_start_time;
    public static final int twice = 2131825767;
    public static final int twice_key_area_two = 2131825768;
    public static final int twice_key_modified_management_password = 2131825769;
    public static final int twice_key_modified_management_password_2 = 2131825770;
    public static final int twice_key_password = 2131825771;
    public static final int two = 2131825772;
    public static final int two_different_methods_required = 2131825773;
    public static final int two_different_unlocking_methods = 2131825774;
    public static final int two_step_verification_turned = 2131825775;
    public static final int two_step_verification_turned_on = 2131825776;
    public static final int two_times = 2131825777;
    public static final int type = 2131825778;
    public static final int type_data = 2131825779;
    public static final int typo_times_limit = 2131825780;
    public static final int uadministrator_finger_unlock_successfully = 2131825781;
    public static final int unable_connect_device = 2131825782;
    public static final int unable_find_network_lock = 2131825783;
    /**
     * Fields declared without a value, here and further down, are read at run time wherever they
     * are used. Lookups by these names therefore do not depend on a recompiled caller, while
     * lookups by the literal-initialized names do.
     */
    public static final int unable_identify_host;
    public static final int unable_log_apple_unbinding = 2131825785;
    public static final int unable_network_lock_configured = 2131825786;
    public static final int unable_unbind_apple = 2131825787;
    public static final int unable_unbind_wechat = 2131825788;
    public static final int unable_view_video = 2131825789;
    public static final int unauthorized = 2131825790;
    public static final int unavailable_cannot_changed = 2131825791;
    public static final int unbind = 2131825792;
    public static final int unbind_device = 2131825793;
    public static final int unbind_device_tips = 2131825794;
    public static final int unbind_fail = 2131825795;
    public static final int unbind_gateway = 2131825796;
    /**
     * Two consecutive fields without initializers. unbind_gateway holds 2131825796 and
     * unbind_successfully holds 2131825799, so values 2131825797 and 2131825798 fall to these two
     * lines.
     */
    public static final int unbind_not_have_devicesn;
    public static final int unbind_success_innet;
    public static final int unbind_successfully = 2131825799;
    public static final int unbind_the_device1 = 2131825800;
    public static final int unbind_the_device2 = 2131825801;
    public static final int unbind_the_device3 = 2131825802;
    public static final int unbind_the_device5 = 2131825803;
    public static final int unbind_wechat = 2131825804;
    public static final int unbinding_wechat_please_wait = 2131825805;
    public static final int unbound = 2131825806;
    public static final int uncertain;
    public static final int under_revision = 2131825808;
    public static final int uninitialized = 2131825809;
    public static final int unit_type = 2131825810;
    public static final int unknow_function_set = 2131825811;
    /**
     * Two more unset fields, between unknow_function_set at 2131825811 and unknow_qr1 at
     * 2131825814.
     */
    public static final int unknow_operation;
    public static final int unknow_qr;
    public static final int unknow_qr1 = 2131825814;
    public static final int unknow_qr1_content = 2131825815;
    public static final int unknow_qr1_title = 2131825816;
    public static final int unknown_alert = 2131825817;
    public static final int unknown_device = 2131825818;
    public static final int unknown_error = 2131825819;
    public static final int unknown_incoming_call_name = 2131825820;
    public static final int unknown_mod_type;
    public static final int unknown_open;
    public static final int unknown_type_lock = 2131825823;
    public static final int unlimited_fingerprint_unlocking = 2131825824;
    public static final int unlock = 2131825825;
    public static final int unlock_by_little_genius_watch = 2131825826;
    public static final int unlock_record = 2131825827;
    public static final int unlock_record_one = 2131825828;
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
    public static final int unmatched_image;
    public static final int unsupported_type = 2131825846;
    public static final int update_ble_version_failed;
    public static final int update_failed = 2131825848;
    public static final int update_failed_please_retry;
    public static final int update_hand_pwd = 2131825850;
    public static final int update_immediately = 2131825851;
    public static final int update_next = 2131825852;
    /**
     * Seven consecutive fields from here down have no initializer. The next written value,
     * update_now at 2131825860, is eight above update_next's 2131825852, one step for each skipped
     * line plus its own.
     */
    public static final int update_nick_name;
    public static final int update_nickname_exception;
    public static final int update_nickname_fail;
    public static final int update_nightsight_exc;
    public static final int update_nightsight_fail;
    public static final int update_nightsight_invalid;
    public static final int update_nightsight_suc;
    public static final int update_now = 2131825860;
    public static final int update_on = 2131825861;
    /**
     * The two unset lines here sit between update_on at 2131825861 and update_toast at 2131825864.
     */
    public static final int update_success;
    public static final int update_swtich_status_fail;
    public static final int update_toast = 2131825864;
    public static final int update_wating;
    public static final int update_wifi_name = 2131825866;
    public static final int update_wifi_name_need_rebind_cateye = 2131825867;
    public static final int update_wifi_pwd = 2131825868;
    public static final int update_wifi_pwd_need_rebind_cateye = 2131825869;
    public static final int updated_on = 2131825870;
    public static final int updates_privacy_policy = 2131825871;
    public static final int upgrade_immediately = 2131825872;
    public static final int upgrade_interruption;
    public static final int upgrade_succeeded = 2131825874;
    public static final int upgrade_timed;
    public static final int upgrade_upgrade_now = 2131825876;
    public static final int upgradeable = 2131825877;
    public static final int upgradeing = 2131825878;
    public static final int upgrading_please_wait = 2131825879;
    public static final int upload = 2131825880;
    public static final int upload_device_name;
    public static final int upload_fail = 2131825882;
    public static final int upload_failed = 2131825883;
    public static final int upload_file_fail = 2131825884;
    public static final int upload_hear;
    public static final int upload_pushid_fail = 2131825886;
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
    public static final int user_agreement;
    public static final int user_agreement_and_privacy_policy = 2131825921;
    public static final int user_agreement_privacy = 2131825922;
    public static final int user_already_exists = 2131825923;
    public static final int user_authorization_request = 2131825924;
    public static final int user_authorized_bluetooth = 2131825925;
    public static final int user_deauthorization = 2131825926;
    public static final int user_denied_authorization = 2131825927;
    public static final int user_detail;
    public static final int user_disconnected = 2131825929;
    public static final int user_exit;
    public static final int user_explicitly_denied_bluetooth = 2131825931;
    public static final int user_feedback;
    public static final int user_feedback_hint = 2131825933;
    public static final int user_has_authorized = 2131825934;
    public static final int user_has_choice = 2131825935;
    public static final int user_help = 2131825936;
    public static final int user_id_already = 2131825937;
    public static final int user_info = 2131825938;
    public static final int user_is_not_authorized = 2131825939;
    public static final int user_manage;
    public static final int user_manager = 2131825941;
    public static final int user_manager_tips_one = 2131825942;
    public static final int user_manager_tips_three = 2131825943;
    public static final int user_manager_tips_two = 2131825944;
    public static final int user_name = 2131825945;
    public static final int user_nickname = 2131825946;
    public static final int user_nickname_no_update;
    public static final int user_not_authorized = 2131825948;
    public static final int user_not_exist;
    public static final int user_not_registered;
    public static final int user_number_error = 2131825951;
    public static final int user_password;
    public static final int user_protocol = 2131825953;
    public static final int user_protocol2 = 2131825954;
    public static final int user_protocol3;
    public static final int user_pwd_btn_ok = 2131825956;
    public static final int user_pwd_pwd = 2131825957;
    public static final int user_pwd_random = 2131825958;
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
    /**
     * Three consecutive unset fields. valid_once_30_minutes holds 2131825973 and
     * vein_model_firware_version_number holds 2131825977, so the gap of four covers these three
     * lines plus the next written one.
     */
    public static final int validation_failed_three_times;
    public static final int vana_add;
    public static final int vana_delete;
    public static final int vein_model_firware_version_number = 2131825977;
    public static final int vein_unlock = 2131825978;
    public static final int verification_code = 2131825979;
    public static final int verification_code_error = 2131825980;
    public static final int verification_code_verification = 2131825981;
    public static final int verification_failed_multiple = 2131825982;
    public static final int verification_mode_tips = 2131825983;
    public static final int verification_open_tips = 2131825984;
    public static final int verification_send_too_many = 2131825985;
    public static final int verification_timeout_check_network_pls = 2131825986;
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
    public static final int video_album_select = 2131826001;
    public static final int video_alert_device_no_enable_video = 2131826002;
    public static final int video_alert_door_opened = 2131826003;
    public static final int video_alert_save_record = 2131826004;
    public static final int video_alert_title = 2131826005;
    public static final int video_belling = 2131826006;
    public static final int video_belling_answer = 2131826007;
    public static final int video_belling_cancel = 2131826008;
    public static final int video_btn_mute = 2131826009;
    public static final int video_btn_once_pwd = 2131826010;
    public static final int video_btn_record = 2131826011;
    public static final int video_btn_screenshot = 2131826012;
    public static final int video_btn_talk = 2131826013;
    public static final int video_btn_talking = 2131826014;
    public static final int video_btn_temp_pwd = 2131826015;
    public static final int video_call = 2131826016;
    public static final int video_call_again_later = 2131826017;
    public static final int video_call_interface = 2131826018;
    public static final int video_callback_info;
    public static final int video_cancel = 2131826020;
    public static final int video_cannot_connected = 2131826021;
    public static final int video_cateye_noonline = 2131826022;
    public static final int video_channel_full = 2131826023;
    public static final int video_close = 2131826024;
    public static final int video_connect_fail = 2131826025;
    public static final int video_connect_retry = 2131826026;
    public static final int video_connect_timeout = 2131826027;
    public static final int video_connecting = 2131826028;
    public static final int video_connection = 2131826029;
    public static final int video_connection_fail;
    public static final int video_connection_timed_out = 2131826031;
    public static final int video_continue_play = 2131826032;
    public static final int video_controller_version = 2131826033;
    public static final int video_del = 2131826034;
    public static final int video_del_file = 2131826035;
    public static final int video_del_pic_file = 2131826036;
    public static final int video_del_video_file = 2131826037;
    public static final int video_delete_file_show_toast = 2131826038;
    public static final int video_desotry = 2131826039;
    public static final int video_destory_time;
    public static final int video_device_offline = 2131826041;
    public static final int video_disconnect = 2131826042;
    public static final int video_download_fail;
    public static final int video_ennable_talkback_fail = 2131826044;
    public static final int video_error = 2131826045;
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
    public static final int video_high = 2131826059;
    public static final int video_is_not_connect = 2131826060;
    public static final int video_is_off = 2131826061;
    public static final int video_loading = 2131826062;
    public static final int video_loading_generate_pwd = 2131826063;
    public static final int video_loading_tip = 2131826064;
    public static final int video_lock = 2131826065;
    public static final int video_lock_close = 2131826066;
    public static final int video_lock_open = 2131826067;
    public static final int video_lock_ota_powersave_content = 2131826068;
    public static final int video_lock_ota_powersave_title = 2131826069;
    /**
     * Unset fields alternate with set ones here. video_lock_xm_connect_failed_1 holds 2131826071
     * and video_lock_xm_connect_time_out_1 holds 2131826073, so each unset field sits one below
     * the "_1" field that follows it.
     */
    public static final int video_lock_xm_connect_failed;
    public static final int video_lock_xm_connect_failed_1 = 2131826071;
    public static final int video_lock_xm_connect_time_out;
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
    /**
     * The line above holds 2131826082 and the line below holds 2131826084, so this unset field
     * occupies the place between them.
     */
    public static final int video_must_record_5_seconds;
    public static final int video_mute_disable = 2131826084;
    public static final int video_mute_enable = 2131826085;
    public static final int video_network_error = 2131826086;
    public static final int video_not_exist = 2131826087;
    public static final int video_notice = 2131826088;
    public static final int video_once_pwd_alert = 2131826089;
    public static final int video_once_pwd_full = 2131826090;
    public static final int video_once_pwd_tips = 2131826091;
    public static final int video_pwd_tips = 2131826092;
    public static final int video_record_start = 2131826093;
    public static final int video_resolution = 2131826094;
    public static final int video_saved_album_successfully = 2131826095;
    public static final int video_saved_camera_roll = 2131826096;
    public static final int video_screenshot_pic_title = 2131826097;
    public static final int video_screenshot_video_title = 2131826098;
    public static final int video_standard = 2131826099;
    public static final int video_super = 2131826100;
    public static final int video_talk_disable = 2131826101;
    /**
     * Last field and highest value. A name sorting after this one would continue at 2131826103 if
     * the one-per-line order is kept.
     */
    public static final int video_talk_enable = 2131826102;

}
