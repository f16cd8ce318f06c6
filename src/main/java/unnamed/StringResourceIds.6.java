package unnamed;

/**
 * Holder for int identifiers only, with no state or behaviour of its own. Each field with a
 * literal initializer is a compile-time constant, so javac copies the number into every class that
 * reads it. Changing a value here does not reach those classes until they are recompiled as well.
 * The class is final, so it cannot be extended to add or override ids.
 */
public final class StringResourceIds {
    /**
     * Fields run in ASCII order of their names, and their values rise in the same order. Within
     * this class a lower value therefore means an earlier name. Every value shown is positive, so
     * 0 or a negative number never matches any of them.
     */
    public static final int gateway_setting_lan_subnet_mask = 2131822753;

    public static final int gateway_setting_name = 2131822754;

    public static final int gateway_setting_wan_ip = 2131822755;

    public static final int gateway_setting_wan_subnet_mask = 2131822756;

    public static final int gateway_setting_wifi_name = 2131822757;

    public static final int gateway_setting_wifi_pwd = 2131822758;

    public static final int gateway_upgade_fail = 2131822759;

    public static final int gateway_upgrade_now = 2131822760;

    public static final int gateway_wan_access_mode = 2131822761;

    public static final int gateway_zigbeen_have_update = 2131822762;

    /**
     * The name sorts between gateway_zigbeen_have_update and general_notice, which matches its
     * value of 2131822764, between 2131822762 and 2131822765.
     */
    public static final int ge = 2131822764;

    public static final int general_notice = 2131822765;

    public static final int general_settings = 2131822766;

    public static final int general_user = 2131822767;

    public static final int generate_one_time_password = 2131822768;

    public static final int generate_temporary_password = 2131822769;

    public static final int generate_track_map = 2131822770;

    public static final int generateqr_code = 2131822771;

    public static final int generic_error_no_device_credential = 2131822772;

    public static final int generic_error_no_keyguard = 2131822773;

    public static final int generic_error_user_canceled = 2131822774;

    public static final int gentlytouchthe_doo_lock = 2131822775;

    public static final int geolocation_permissions = 2131822776;

    public static final int get_alarm_lock_fail = 2131822777;

    public static final int get_am_exception = 2131822778;

    public static final int get_am_fail = 2131822779;

    public static final int get_am_status = 2131822780;

    public static final int get_am_status_two = 2131822781;

    public static final int get_am_success = 2131822782;

    public static final int get_aram_lock = 2131822783;

    public static final int get_arm_lock_fail = 2131822784;

    public static final int get_armed_successfully = 2131822785;

    public static final int get_arming_exception = 2131822786;

    public static final int get_arming_failed = 2131822787;

    public static final int get_arming_unlocking_status = 2131822788;

    public static final int get_card_failed = 2131822789;

    public static final int get_cateye_info_fail = 2131822790;

    public static final int get_cateye_info_night_wait = 2131822791;

    public static final int get_cateye_info_wait = 2131822792;

    public static final int get_device_info = 2131822793;

    public static final int get_failed = 2131822794;

    public static final int get_finger_failed = 2131822795;

    public static final int get_gateway_device_list_fail = 2131822796;

    public static final int get_gateway_info_waitting = 2131822797;

    public static final int get_gateway_lock_pwd_waiting = 2131822798;

    public static final int get_list_fail = 2131822799;

    public static final int get_lock_card_failed = 2131822800;

    public static final int get_lock_finger_failed = 2131822801;

    public static final int get_lock_info_fail = 2131822802;

    public static final int get_lock_info_later_on = 2131822803;

    public static final int get_lock_lang = 2131822804;

    public static final int get_lock_lang_fail = 2131822805;

    public static final int get_lock_password_failed = 2131822806;

    public static final int get_lock_pwd_list_fail = 2131822807;

    public static final int get_lock_pwd_list_success = 2131822808;

    public static final int get_lock_pwd_throwable = 2131822809;

    public static final int get_lock_state_fail = 2131822810;

    public static final int get_net_basic_fail = 2131822811;

    public static final int get_nickname_fail = 2131822812;

    public static final int get_nightsight_fail = 2131822813;

    public static final int get_nightsight_overtime = 2131822814;

    public static final int get_nitification_status_fail = 2131822815;

    public static final int get_open_lock_record_fail = 2131822816;

    public static final int get_password_failed = 2131822817;

    public static final int get_pir_slient_fail = 2131822818;

    public static final int get_pir_slient_param = 2131822819;

    public static final int get_port_failed = 2131822820;

    public static final int get_record_ble_success = 2131822821;

    public static final int get_record_failed_please_wait = 2131822822;

    public static final int get_server_update_info_failed = 2131822823;

    public static final int get_service = 2131822824;

    public static final int get_share_user_fail = 2131822825;

    public static final int get_sms_code = 2131822826;

    public static final int get_sound_volme_no_fun = 2131822827;

    public static final int get_sound_volume_fail = 2131822828;

    public static final int get_stress_list_fail = 2131822829;

    public static final int get_stress_list_success = 2131822830;

    public static final int get_stress_list_success_no = 2131822831;

    public static final int get_stress_pwd_stop = 2131822832;

    public static final int get_swtich_status_fail = 2131822833;

    public static final int get_update_info_failed = 2131822834;

    public static final int get_verification = 2131822835;

    public static final int get_verification_code_limit = 2131822836;

    public static final int get_verification_content = 2131822837;

    public static final int get_version_code_fail = 2131822838;

    /**
     * This field and get_wifi_info_failed below differ only by their last letters. They are
     * separate constants with separate values, 2131822839 and 2131822840, so code that compares
     * against one will not match the other.
     */
    public static final int get_wifi_info_fail = 2131822839;

    public static final int get_wifi_info_failed = 2131822840;

    public static final int get_zb_channel_fail = 2131822841;

    public static final int getaway = 2131822842;

    public static final int getting_wifi_info = 2131822843;

    public static final int give_up = 2131822844;

    public static final int go_bind = 2131822845;

    public static final int go_next_activity_fail = 2131822846;

    public static final int go_on = 2131822847;

    public static final int go_scan_cateye = 2131822848;

    public static final int go_setting = 2131822849;

    public static final int go_to = 2131822850;

    public static final int go_to_active = 2131822851;

    public static final int go_to_add_zigbee_device = 2131822852;

    public static final int go_to_buy = 2131822853;

    public static final int go_to_device_detail = 2131822854;

    public static final int go_to_link = 2131822855;

    public static final int go_to_phone_system = 2131822856;

    public static final int go_to_record = 2131822857;

    public static final int go_to_unbind = 2131822858;

    public static final int good_for_you = 2131822859;

    public static final int google_market = 2131822863;

    public static final int granted_local_please_open_wifi = 2131822865;

    public static final int group = 2131822866;

    public static final int group_two = 2131822867;

    public static final int groups_6 = 2131822868;

    public static final int guard_number = 2131822869;

    public static final int guard_time = 2131822870;

    public static final int guard_your_home = 2131822871;

    public static final int guest_operation_timeout;

    public static final int guest_password_unlock = 2131822873;

    /**
     * Each numbered entry is its own constant, and the trailing digit is just part of the name.
     * The three values, 2131822874 to 2131822876, sit next to each other here, but nothing
     * enforces that. Code that reaches guide_content_2 by adding 1 to guide_content_1 depends on
     * that adjacency, while referring to each field by name does not.
     */
    public static final int guide_content_1 = 2131822874;

    public static final int guide_content_2 = 2131822875;

    public static final int guide_content_3 = 2131822876;

    public static final int guide_page_one_hint = 2131822877;

    /**
     * Because order follows spelling, "three" sorts before "two". That gives guide_page_three_hint
     * 2131822878 and guide_page_two_hint 2131822879. The word in the name is not a position in the
     * numeric sequence.
     */
    public static final int guide_page_three_hint = 2131822878;

    public static final int guide_page_two_hint = 2131822879;

    /**
     * As with the content entries, guide_title_1 to guide_title_3 hold 2131822880 to 2131822882.
     * Those values are one apart only because of where the names fall in the sort order.
     */
    public static final int guide_title_1 = 2131822880;

    public static final int guide_title_2 = 2131822881;

    public static final int guide_title_3 = 2131822882;

    public static final int gust_password = 2131822883;

    public static final int gw_offline = 2131822884;

    public static final int h5_any_door = 2131822885;

    public static final int hand = 2131822886;

    public static final int hand_day = 2131822887;

    public static final int hand_night = 2131822888;

    public static final int hand_pwd = 2131822889;

    public static final int hand_pwd_drraw_the_ailure = 2131822890;

    public static final int hand_pwd_drraw_the_old_ailure = 2131822891;

    public static final int hao_de = 2131822892;

    public static final int hard_version = 2131822893;

    /**
     * This field and hard_version above are distinct names with distinct values, 2131822893 and
     * 2131822894. Either one can be changed without affecting the other.
     */
    public static final int hardware_version = 2131822894;

    public static final int hardware_version_number = 2131822895;

    public static final int has_been_locked = 2131822896;

    public static final int has_bind = 2131822897;

    public static final int has_bind_gateway = 2131822898;

    public static final int has_change_admin_pwd = 2131822899;

    public static final int has_change_continue_check = 2131822900;

    public static final int has_entered_management_mode = 2131822901;

    public static final int has_monitored_your = 2131822902;

    public static final int has_no_setting = 2131822903;

    public static final int has_nodification_manager_confirm = 2131822904;

    /**
     * Names starting with "hava" sort before those starting with "have", so this group of values,
     * 2131822905 to 2131822913, all come before have at 2131822914.
     */
    public static final int hava_algorithm_new_version = 2131822905;

    public static final int hava_back_panel_model_new_version = 2131822906;

    public static final int hava_ble_new_version = 2131822907;

    public static final int hava_camera_new_version = 2131822908;

    public static final int hava_face_model_new_version = 2131822909;

    public static final int hava_front_panel_model_new_version = 2131822910;

    public static final int hava_lock_new_version = 2131822911;

    public static final int hava_vein_model_new_version = 2131822912;

    public static final int hava_wifi_new_version = 2131822913;

    public static final int have = 2131822914;

    public static final int have_add_lock = 2131822915;

    public static final int have_add_lock_text = 2131822916;

    public static final int have_gateway_version = 2131822917;

    public static final int have_new_gateway_version = 2131822918;

    public static final int have_not_set_time = 2131822919;

    public static final int have_panel_multi_new_version = 2131822920;

    /**
     * The trailing 2 makes this a separate field from have_panel_multi_new_version. Its value is
     * 2131822921, not 2131822920.
     */
    public static final int have_panel_multi_new_version2 = 2131822921;

    public static final int have_you_account_symbol = 2131822922;

    public static final int head_lost_notify = 2131822923;

    public static final int head_photo = 2131822924;

    public static final int head_portrait = 2131822925;

    public static final int head_portrait_name = 2131822926;

    public static final int health_check = 2131822927;

    public static final int health_examination_center = 2131822928;

    public static final int hello = 2131822929;

    public static final int help = 2131822930;

    public static final int help_bottom = 2131822931;

    public static final int help_cateye_bottom = 2131822932;

    /**
     * The cateye help entries follow the same spelling order: bottom, four, one, three, title,
     * two. They take 2131822932 to 2131822937 in that sequence.
     */
    public static final int help_cateye_four = 2131822933;

    public static final int help_cateye_one = 2131822934;

    public static final int help_cateye_three = 2131822935;

    public static final int help_cateye_title = 2131822936;

    public static final int help_cateye_two = 2131822937;

    /**
     * help_four sorts ahead of help_one, so its value 2131822938 is lower than help_one's
     * 2131822948. Likewise help_title at 2131822950 falls between help_three and help_two. The
     * word endings say nothing about the numeric order of the values.
     */
    public static final int help_four = 2131822938;

    public static final int help_four_one = 2131822939;

    public static final int help_four_two = 2131822940;

    public static final int help_gateway_bottom = 2131822941;

    public static final int help_gateway_five = 2131822942;

    public static final int help_gateway_four = 2131822943;

    public static final int help_gateway_one = 2131822944;

    public static final int help_gateway_three = 2131822945;

    public static final int help_gateway_title = 2131822946;

    public static final int help_gateway_two = 2131822947;

    public static final int help_one = 2131822948;

    public static final int help_three = 2131822949;

    public static final int help_title = 2131822950;

    public static final int help_two = 2131822951;

    public static final int help_upload_log = 2131822952;

    public static final int hfdsjfsdhjf = 2131822953;

    public static final int hide_bottom_view_on_scroll_behavior = 2131822954;

    public static final int high = 2131822955;

    public static final int high_sensitivity = 2131822956;

    public static final int high_torque = 2131822957;

    public static final int high_volume = 2131822958;

    public static final int higher = 2131822959;

    public static final int higher_tips = 2131822960;

    public static final int hight_density_tips = 2131822961;

    public static final int hijacking_password_door_lock = 2131822962;

    public static final int hijacking_password_open_door_lock = 2131822963;

    public static final int hint = 2131822964;

    public static final int history_pir_no = 2131822965;

    public static final int hms_apk_not_installed_hints = 2131822966;

    public static final int hms_bindfaildlg_message = 2131822967;

    public static final int hms_bindfaildlg_title = 2131822968;

    public static final int hms_confirm = 2131822969;

    public static final int hms_is_spoof = 2131822970;

    public static final int hms_push_channel = 2131822971;

    public static final int hms_spoof_hints = 2131822972;

    public static final int hold_phone_device = 2131822973;

    public static final int hold_stop_button_remote = 2131822974;

    public static final int home = 2131822975;

    public static final int home_page = 2131822976;

    public static final int home_verify_telephone_fingerprint = 2131822977;

    public static final int home_wifi_bind_gateway = 2131822978;

    public static final int horizontal_screen = 2131822979;

    public static final int horizontal_screen_home_left = 2131822980;

    public static final int horizontal_screen_home_right = 2131822981;

    public static final int host_lost_notify = 2131822982;

    public static final int hot_product1 = 2131822983;

    public static final int hot_product2 = 2131822984;

    public static final int hot_product3 = 2131822985;

    public static final int hour = 2131822986;

    public static final int hours_24 = 2131822987;

    public static final int how_add_face = 2131822988;

    public static final int how_configure_video_lock = 2131822989;

    public static final int how_open = 2131822990;

    public static final int how_to_active = 2131822991;

    public static final int how_to_add_cateye_first = 2131822992;

    public static final int how_to_add_face_password = 2131822993;

    public static final int how_to_reset = 2131822994;

    public static final int how_to_reset_steps = 2131822995;

    public static final int http_exception = 2131822996;

    public static final int http_exception_exception_message = 2131822997;

    public static final int http_expection_retry = 2131822998;

    public static final int huawei_market = 2131822999;

    public static final int hub_not_admin_add_sensor = 2131823000;

    public static final int hud_title_uploading = 2131823001;

    public static final int i_see = 2131823002;

    public static final int icon_content_description = 2131823003;

    public static final int if_not_found = 2131823004;

    public static final int ijkplayer_dummy = 2131823005;

    public static final int illegal_battery_tips = 2131823006;

    public static final int illegal_data = 2131823007;

    public static final int illegal_latitude = 2131823008;

    public static final int illegal_longitude = 2131823009;

    public static final int illustrate = 2131823010;

    public static final int image_cannot_clear_freezes = 2131823011;

    public static final int image_download_failed = 2131823012;

    public static final int image_not_empty = 2131823013;

    public static final int image_not_match = 2131823014;

    public static final int image_saved_album = 2131823015;

    public static final int image_size = 2131823016;

    public static final int image_size_too_large = 2131823017;

    public static final int img_loading1 = 2131823018;

    public static final int immediate_experience = 2131823019;

    public static final int in_gateway_success = 2131823020;

    public static final int in_upgarde_status = 2131823021;

    public static final int in_video = 2131823022;

    public static final int incoming_call = 2131823023;

    public static final int incorrect_format = 2131823024;

    public static final int incorrect_username_password = 2131823025;

    public static final int incorrectly_authenticated_multiple_times = 2131823026;

    public static final int indeterminate = 2131823027;

    public static final int indicates_device_bluetooth = 2131823028;

    public static final int indicates_status_bluetooth = 2131823029;

    public static final int indicates_successful_network_access = 2131823030;

    public static final int indoor = 2131823031;

    public static final int indoor_Induction = 2131823032;

    public static final int indoor_anti_lock_closed = 2131823033;

    public static final int indoor_lock_opened = 2131823034;

    public static final int indoor_open = 2131823035;

    public static final int indoor_open_key_unlock = 2131823036;

    public static final int indoor_open_new_express = 2131823037;

    public static final int indoor_pen_key_unlock = 2131823038;

    public static final int indoor_sensor_handle = 2131823039;

    public static final int indoor_sensor_handle_unlocked = 2131823040;

    public static final int induction_handle = 2131823041;

    public static final int induction_handle_setting_tips = 2131823042;

    public static final int induction_handle_version = 2131823043;

    public static final int info_error = 2131823044;

    public static final int information = 2131823045;

    public static final int information_verification_fail = 2131823046;

    public static final int initial_administrator_password = 2131823047;

    public static final int initial_administrator_password_change = 2131823048;

    public static final int initial_management_password = 2131823049;

    public static final int initial_password_lock_cannot_verified = 2131823050;

    public static final int initial_pwd_alert_dialog = 2131823051;

    public static final int initial_pwd_modify_setup = 2131823052;

    public static final int initialized = 2131823053;

    public static final int inout_admin_password = 2131823054;

    /**
     * input and input_6_12password share a prefix. The shorter name sorts first, giving 2131823055
     * before 2131823056.
     */
    public static final int input = 2131823055;

    public static final int input_6_12password = 2131823056;

    public static final int input_admin_pwd_to_confirm_pls = 2131823057;

    public static final int input_case = 2131823058;

    public static final int input_clothes_product = 2131823059;

    public static final int input_correct_verification_code = 2131823060;

    public static final int input_device_name = 2131823061;

    public static final int input_door_card_name = 2131823062;

    public static final int input_door_face_name = 2131823063;

    public static final int input_family_wifi = 2131823064;

    public static final int input_fingerprint_name = 2131823065;

    public static final int input_lan_ip = 2131823066;

    public static final int input_lan_mask = 2131823067;

    public static final int input_lock_name_pls = 2131823068;

    public static final int input_lock_product = 2131823069;

    public static final int input_lock_terminal = 2131823070;

    public static final int input_mobile_phone_number = 2131823071;

    public static final int input_name_max = 2131823072;

    public static final int input_name_pls = 2131823073;

    public static final int input_open_lock_password = 2131823074;

    public static final int input_or_select_name = 2131823075;

    public static final int input_other_telephone_or_account = 2131823076;

    public static final int input_password = 2131823077;

    public static final int input_passwords = 2131823078;

    public static final int input_right_clothes_machine_or_scan = 2131823079;

    public static final int input_right_lan_ip = 2131823080;

    public static final int input_right_lock_product_or_scan = 2131823081;

    public static final int input_sms_code_pls = 2131823082;

    public static final int input_tel_pls = 2131823083;

    public static final int input_telephone_or_rmail = 2131823084;

    public static final int input_twice_key_area = 2131823085;

    public static final int input_user_name = 2131823086;

    public static final int input_valid_telephone = 2131823087;

    public static final int input_valid_telephone_or_email = 2131823088;

    /**
     * The trailing 1 makes this a separate field from input_valid_telephone_or_email. Its value is
     * 2131823089, not 2131823088.
     */
    public static final int input_valid_telephone_or_email1 = 2131823089;

    public static final int input_verification = 2131823090;

    public static final int input_wifi = 2131823091;

    public static final int inquire_camera_permission = 2131823092;

    public static final int insert_wifi_module_rear_panel_tightly = 2131823093;

    public static final int install_battery_compartment = 2131823094;

    public static final int install_guide_door_left = 2131823095;

    public static final int install_guide_door_right = 2131823096;

    public static final int install_lithium_batteries_battery = 2131823097;

    public static final int install_lock_according = 2131823098;

    public static final int install_router = 2131823099;

    public static final int install_the_paired_4_batteries = 2131823100;

    public static final int installation_settings = 2131823101;

    public static final int instant_push_message = 2131823102;

    public static final int instruct = 2131823103;

    /**
     * intercom_one, intercom_selected, intercom_started and intercom_two take 2131823104 to
     * 2131823107 in spelling order. So the "one" and "two" entries are not adjacent.
     */
    public static final int intercom_one = 2131823104;

    public static final int intercom_selected = 2131823105;

    public static final int intercom_started = 2131823106;

    public static final int intercom_two = 2131823107;

    public static final int interface_grouping = 2131823108;

    public static final int internet_permission = 2131823109;

    public static final int internet_permission_describe = 2131823110;

    public static final int intrusion_detection_alarm = 2131823111;

    public static final int intrusion_detection_alarm1 = 2131823112;

    public static final int intrusion_detection_alarms = 2131823113;

    public static final int inuput_admin_pwd_pls;

    public static final int invalid = 2131823115;

    public static final int invalid_authorization_request = 2131823116;

    public static final int invalid_data_connection = 2131823117;

    public static final int invalid_device_prefix = 2131823118;

    public static final int invalid_image = 2131823119;

    public static final int invalid_length = 2131823120;

    public static final int invalid_parameter = 2131823121;

    public static final int invalid_processing = 2131823122;

    public static final int invalid_random_code = 2131823123;

    public static final int invalid_session_handle = 2131823124;

    public static final int invalid_value_password = 2131823125;

    public static final int invalid_video = 2131823126;

    public static final int io_send_failed = 2131823127;

    public static final int ip_address = 2131823128;

    public static final int ip_all_images = 2131823129;

    public static final int ip_complete = 2131823130;

    public static final int ip_folder_image_count = 2131823131;

    public static final int ip_origin = 2131823132;

    public static final int ip_origin_size = 2131823133;

    public static final int ip_photo_crop = 2131823134;

    public static final int ip_play_camera = 2131823135;

    public static final int ip_preview = 2131823136;

    public static final int ip_preview_count = 2131823137;

    public static final int ip_preview_image_count = 2131823138;

    public static final int ip_select_complete = 2131823139;

    public static final int ip_select_limit = 2131823140;

    /**
     * An underscore sorts before letters, so every ip_ field comes before iploading. That puts
     * iploading at 2131823141, after ip_select_limit at 2131823140.
     */
    public static final int iploading = 2131823141;

    public static final int is_adding = 2131823142;

    public static final int is_allow_join = 2131823143;

    public static final int is_allow_join_wait = 2131823144;

    public static final int is_authing = 2131823145;

    public static final int is_check_version = 2131823146;

    public static final int is_check_vle_version = 2131823147;

    public static final int is_checking_bind = 2131823148;

    public static final int is_close_auto_mode = 2131823149;

    public static final int is_connect_wifi_please_wait = 2131823150;

    public static final int is_deleting = 2131823151;

    public static final int is_down_file = 2131823152;

    public static final int is_enter_ota_module = 2131823153;

    public static final int is_loading_ble_record_please_wait = 2131823154;

    public static final int is_loading_lock_record = 2131823155;

    public static final int is_lock = 2131823156;

    public static final int is_lock_two = 2131823157;

    public static final int is_locking = 2131823158;

    public static final int is_login_out = 2131823159;

    public static final int is_modifing = 2131823160;

    public static final int is_open_auto_mode = 2131823161;

    public static final int is_open_lock = 2131823162;

    public static final int is_opened_dual_authentication_tips;

    public static final int is_opened_dual_authentication_tips_temp_type;

    /**
     * The longer name sorts after the shorter names it extends, so this value comes after theirs
     * in the sequence. It is a separate constant with its own value, 2131823165.
     */
    public static final int is_opened_dual_authentication_tips_temp_type_on_device = 2131823165;

    public static final int is_opening_try_latter = 2131823166;

    public static final int is_openning = 2131823167;

    public static final int is_openning_ota = 2131823168;

    public static final int is_pair_please_wait = 2131823169;

    public static final int is_parsing_data = 2131823170;

    public static final int is_saving_name = 2131823171;

    public static final int is_savving = 2131823172;

    public static final int is_setting = 2131823173;

    public static final int is_setting_am_wait = 2131823174;

    public static final int is_setting_lock_lang = 2131823175;

    public static final int is_setting_now = 2131823176;

    public static final int is_setting_password = 2131823177;

    public static final int is_setting_pwd = 2131823178;

    public static final int is_swap_data = 2131823179;

    public static final int is_sync_lock_data = 2131823180;

    public static final int is_sync_password_plan = 2131823181;

    public static final int is_sync_please_wait = 2131823182;

    public static final int is_sync_warring_record = 2131823183;

    public static final int is_syncing = 2131823184;

    public static final int is_taking_effect = 2131823185;

    public static final int is_unlock = 2131823186;

    public static final int is_update = 2131823187;

    public static final int isforce = 2131823188;

    public static final int isupdating_can_not_back = 2131823189;

    public static final int item_view_role_description = 2131823190;

    public static final int items_selected = 2131823191;

    public static final int judgment_time_selection = 2131823192;

    public static final int judgment_time_should_prevent_false = 2131823193;

    public static final int jump_over = 2131823194;

    /**
     * Digits sort before letters, so k20_add_step_1 and k20_pro_max, at 2131823195 and 2131823196,
     * come ahead of every name starting with "ka".
     */
    public static final int k20_add_step_1 = 2131823195;

    public static final int k20_pro_max = 2131823196;

    public static final int selsavex = 2131823197;

    public static final int selsavex_app_find_corresponding = 2131823198;

    public static final int selsavex_cateye = 2131823199;

    public static final int selsavex_code_security_key_full = 2131823200;

    public static final int selsavex_common_permission_activity_recognition = 2131823201;

    public static final int selsavex_common_permission_alert = 2131823202;

    public static final int selsavex_common_permission_ble = 2131823203;

    /**
     * Largest value in the class. Integer.MAX_VALUE is 2147483647, which leaves 2147483647 −
     * 2131823204 = 15660443 before an int would overflow. Each constant is distinct from all the
     * others, so any of them can serve as a case label in a single switch. Giving two of them the
     * same value would make such a switch fail to compile with a duplicate label.
     */
    public static final int selsavex_common_permission_bluetooth = 2131823204;
}
