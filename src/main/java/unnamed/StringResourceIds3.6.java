package unnamed;

// String resource identifiers. Fields declared without a value are assigned in the class's static initializer.
public final class StringResourceIds3 {

    /**
     * <p>值为@string/guide_content_3</p>
     */
    public static final int guide_content_3 = 2131822876;
    /**
     * <p>值为@string/guide_page_one_hint</p>
     */
    public static final int guide_page_one_hint = 2131822877;
    /**
     * <p>值为@string/guide_page_three_hint</p>
     */
    public static final int guide_page_three_hint = 2131822878;
    /**
     * <p>值为@string/guide_page_two_hint</p>
     */
    public static final int guide_page_two_hint = 2131822879;
    /**
     * <p>值为@string/guide_title_1</p>
     */
    public static final int guide_title_1 = 2131822880;
    /**
     * <p>值为@string/guide_title_2</p>
     */
    public static final int guide_title_2 = 2131822881;
    /**
     * <p>值为@string/guide_title_3</p>
     */
    public static final int guide_title_3 = 2131822882;
    /**
     * <p>值为@string/gust_password</p>
     */
    public static final int gust_password;
    /**
     * <p>值为@string/gw_offline</p>
     */
    public static final int gw_offline;
    /**
     * <p>值为@string/h5_any_door</p>
     */
    public static final int h5_any_door = 2131822885;
    /**
     * <p>值为@string/hand</p>
     */
    public static final int hand;
    /**
     * <p>值为@string/hand_day</p>
     */
    public static final int hand_day = 2131822887;
    /**
     * <p>值为@string/hand_night</p>
     */
    public static final int hand_night = 2131822888;
    /**
     * <p>值为@string/hand_pwd</p>
     */
    public static final int hand_pwd;
    /**
     * <p>值为@string/hand_pwd_drraw_the_ailure</p>
     */
    public static final int hand_pwd_drraw_the_ailure = 2131822890;
    /**
     * <p>值为@string/hand_pwd_drraw_the_old_ailure</p>
     */
    public static final int hand_pwd_drraw_the_old_ailure;
    /**
     * <p>值为@string/hao_de</p>
     */
    public static final int hao_de;
    /**
     * <p>值为@string/hard_version</p>
     */
    public static final int hard_version = 2131822893;
    /**
     * <p>值为@string/hardware_version</p>
     */
    public static final int hardware_version = 2131822894;
    /**
     * <p>值为@string/hardware_version_number</p>
     */
    public static final int hardware_version_number = 2131822895;
    /**
     * <p>值为@string/has_been_locked</p>
     */
    public static final int has_been_locked;
    /**
     * <p>值为@string/has_bind</p>
     */
    public static final int has_bind = 2131822897;
    /**
     * <p>值为@string/has_bind_gateway</p>
     */
    public static final int has_bind_gateway = 2131822898;
    /**
     * <p>值为@string/has_change_admin_pwd</p>
     */
    public static final int has_change_admin_pwd = 2131822899;
    /**
     * <p>值为@string/has_change_continue_check</p>
     */
    public static final int has_change_continue_check = 2131822900;
    /**
     * <p>值为@string/has_entered_management_mode</p>
     */
    public static final int has_entered_management_mode = 2131822901;
    /**
     * <p>值为@string/has_monitored_your</p>
     */
    public static final int has_monitored_your = 2131822902;
    /**
     * <p>值为@string/has_no_setting</p>
     */
    public static final int has_no_setting;
    /**
     * <p>值为@string/has_nodification_manager_confirm</p>
     */
    public static final int has_nodification_manager_confirm = 2131822904;
    /**
     * <p>值为@string/hava_algorithm_new_version</p>
     */
    public static final int hava_algorithm_new_version;
    /**
     * <p>值为@string/hava_back_panel_model_new_version</p>
     */
    public static final int hava_back_panel_model_new_version;
    /**
     * <p>值为@string/hava_ble_new_version</p>
     */
    public static final int hava_ble_new_version;
    /**
     * <p>值为@string/hava_camera_new_version</p>
     */
    public static final int hava_camera_new_version;
    /**
     * <p>值为@string/hava_face_model_new_version</p>
     */
    public static final int hava_face_model_new_version;
    /**
     * <p>值为@string/hava_front_panel_model_new_version</p>
     */
    public static final int hava_front_panel_model_new_version;
    /**
     * <p>值为@string/hava_lock_new_version</p>
     */
    public static final int hava_lock_new_version;
    /**
     * <p>值为@string/hava_vein_model_new_version</p>
     */
    public static final int hava_vein_model_new_version;
    /**
     * <p>值为@string/hava_wifi_new_version</p>
     */
    public static final int hava_wifi_new_version;
    /**
     * <p>值为@string/have</p>
     */
    public static final int have;
    /**
     * <p>值为@string/have_add_lock</p>
     */
    public static final int have_add_lock = 2131822915;
    /**
     * <p>值为@string/have_add_lock_text</p>
     */
    public static final int have_add_lock_text = 2131822916;
    /**
     * <p>值为@string/have_gateway_version</p>
     */
    public static final int have_gateway_version;
    /**
     * <p>值为@string/have_new_gateway_version</p>
     */
    public static final int have_new_gateway_version = 2131822918;
    /**
     * <p>值为@string/have_not_set_time</p>
     */
    public static final int have_not_set_time;
    /**
     * <p>值为@string/have_panel_multi_new_version</p>
     */
    public static final int have_panel_multi_new_version;
    /**
     * <p>值为@string/have_panel_multi_new_version2</p>
     */
    public static final int have_panel_multi_new_version2;
    /**
     * <p>值为@string/have_you_account_symbol</p>
     */
    public static final int have_you_account_symbol = 2131822922;
    /**
     * <p>值为@string/head_lost_notify</p>
     */
    public static final int head_lost_notify;
    /**
     * <p>值为@string/head_photo</p>
     */
    public static final int head_photo = 2131822924;
    /**
     * <p>值为@string/head_portrait</p>
     */
    public static final int head_portrait = 2131822925;
    /**
     * <p>值为@string/head_portrait_name</p>
     */
    public static final int head_portrait_name = 2131822926;
    /**
     * <p>值为@string/health_check</p>
     */
    public static final int health_check = 2131822927;
    /**
     * <p>值为@string/health_examination_center</p>
     */
    public static final int health_examination_center = 2131822928;
    /**
     * <p>值为@string/hello</p>
     */
    public static final int hello = 2131822929;
    /**
     * <p>值为@string/help</p>
     */
    public static final int help = 2131822930;
    /**
     * <p>值为@string/help_bottom</p>
     */
    public static final int help_bottom = 2131822931;
    /**
     * <p>值为@string/help_cateye_bottom</p>
     */
    public static final int help_cateye_bottom = 2131822932;
    /**
     * <p>值为@string/help_cateye_four</p>
     */
    public static final int help_cateye_four = 2131822933;
    /**
     * <p>值为@string/help_cateye_one</p>
     */
    public static final int help_cateye_one = 2131822934;
    /**
     * <p>值为@string/help_cateye_three</p>
     */
    public static final int help_cateye_three = 2131822935;
    /**
     * <p>值为@string/help_cateye_title</p>
     */
    public static final int help_cateye_title = 2131822936;
    /**
     * <p>值为@string/help_cateye_two</p>
     */
    public static final int help_cateye_two = 2131822937;
    /**
     * <p>值为@string/help_four</p>
     */
    public static final int help_four = 2131822938;
    /**
     * <p>值为@string/help_four_one</p>
     */
    public static final int help_four_one = 2131822939;
    /**
     * <p>值为@string/help_four_two</p>
     */
    public static final int help_four_two = 2131822940;
    /**
     * <p>值为@string/help_gateway_bottom</p>
     */
    public static final int help_gateway_bottom = 2131822941;
    /**
     * <p>值为@string/help_gateway_five</p>
     */
    public static final int help_gateway_five = 2131822942;
    /**
     * <p>值为@string/help_gateway_four</p>
     */
    public static final int help_gateway_four = 2131822943;
    /**
     * <p>值为@string/help_gateway_one</p>
     */
    public static final int help_gateway_one = 2131822944;
    /**
     * <p>值为@string/help_gateway_three</p>
     */
    public static final int help_gateway_three = 2131822945;
    /**
     * <p>值为@string/help_gateway_title</p>
     */
    public static final int help_gateway_title = 2131822946;
    /**
     * <p>值为@string/help_gateway_two</p>
     */
    public static final int help_gateway_two = 2131822947;
    /**
     * <p>值为@string/help_one</p>
     */
    public static final int help_one = 2131822948;
    /**
     * <p>值为@string/help_three</p>
     */
    public static final int help_three = 2131822949;
    /**
     * <p>值为@string/help_title</p>
     */
    public static final int help_title = 2131822950;
    /**
     * <p>值为@string/help_two</p>
     */
    public static final int help_two = 2131822951;
    /**
     * <p>值为@string/help_upload_log</p>
     */
    public static final int help_upload_log = 2131822952;
    /**
     * <p>值为@string/hfdsjfsdhjf</p>
     */
    public static final int hfdsjfsdhjf = 2131822953;
    /**
     * <p>值为@string/hide_bottom_view_on_scroll_behavior</p>
     */
    public static final int hide_bottom_view_on_scroll_behavior = 2131822954;
    /**
     * <p>值为@string/high</p>
     */
    public static final int high;
    /**
     * <p>值为@string/high_sensitivity</p>
     */
    public static final int high_sensitivity;
    /**
     * <p>值为@string/high_torque</p>
     */
    public static final int high_torque = 2131822957;
    /**
     * <p>值为@string/high_volume</p>
     */
    public static final int high_volume = 2131822958;
    /**
     * <p>值为@string/higher</p>
     */
    public static final int higher = 2131822959;
    /**
     * <p>值为@string/higher_tips</p>
     */
    public static final int higher_tips = 2131822960;
    /**
     * <p>值为@string/hight_density_tips</p>
     */
    public static final int hight_density_tips = 2131822961;
    /**
     * <p>值为@string/hijacking_password_door_lock</p>
     */
    public static final int hijacking_password_door_lock = 2131822962;
    /**
     * <p>值为@string/hijacking_password_open_door_lock</p>
     */
    public static final int hijacking_password_open_door_lock = 2131822963;
    /**
     * <p>值为@string/hint</p>
     */
    public static final int hint;
    /**
     * <p>值为@string/history_pir_no</p>
     */
    public static final int history_pir_no;
    /**
     * <p>值为@string/hms_apk_not_installed_hints</p>
     */
    public static final int hms_apk_not_installed_hints = 2131822966;
    /**
     * <p>值为@string/hms_bindfaildlg_message</p>
     */
    public static final int hms_bindfaildlg_message = 2131822967;
    /**
     * <p>值为@string/hms_bindfaildlg_title</p>
     */
    public static final int hms_bindfaildlg_title = 2131822968;
    /**
     * <p>值为@string/hms_confirm</p>
     */
    public static final int hms_confirm = 2131822969;
    /**
     * <p>值为@string/hms_is_spoof</p>
     */
    public static final int hms_is_spoof = 2131822970;
    /**
     * <p>值为@string/hms_push_channel</p>
     */
    public static final int hms_push_channel = 2131822971;
    /**
     * <p>值为@string/hms_spoof_hints</p>
     */
    public static final int hms_spoof_hints = 2131822972;
    /**
     * <p>值为@string/hold_phone_device</p>
     */
    public static final int hold_phone_device = 2131822973;
    /**
     * <p>值为@string/hold_stop_button_remote</p>
     */
    public static final int hold_stop_button_remote = 2131822974;
    /**
     * <p>值为@string/home</p>
     */
    public static final int home = 2131822975;
    /**
     * <p>值为@string/home_page</p>
     */
    public static final int home_page = 2131822976;
    /**
     * <p>值为@string/home_verify_telephone_fingerprint</p>
     */
    public static final int home_verify_telephone_fingerprint = 2131822977;
    /**
     * <p>值为@string/home_wifi_bind_gateway</p>
     */
    public static final int home_wifi_bind_gateway = 2131822978;
    /**
     * <p>值为@string/horizontal_screen</p>
     */
    public static final int horizontal_screen = 2131822979;
    /**
     * <p>值为@string/horizontal_screen_home_left</p>
     */
    public static final int horizontal_screen_home_left = 2131822980;
    /**
     * <p>值为@string/horizontal_screen_home_right</p>
     */
    public static final int horizontal_screen_home_right = 2131822981;
    /**
     * <p>值为@string/host_lost_notify</p>
     */
    public static final int host_lost_notify;
    /**
     * <p>值为@string/hot_product1</p>
     */
    public static final int hot_product1 = 2131822983;
    /**
     * <p>值为@string/hot_product2</p>
     */
    public static final int hot_product2 = 2131822984;
    /**
     * <p>值为@string/hot_product3</p>
     */
    public static final int hot_product3 = 2131822985;
    /**
     * <p>值为@string/hour</p>
     */
    public static final int hour = 2131822986;
    /**
     * <p>值为@string/hours_24</p>
     */
    public static final int hours_24 = 2131822987;
    /**
     * <p>值为@string/how_add_face</p>
     */
    public static final int how_add_face;
    /**
     * <p>值为@string/how_configure_video_lock</p>
     */
    public static final int how_configure_video_lock = 2131822989;
    /**
     * <p>值为@string/how_open</p>
     */
    public static final int how_open = 2131822990;
    /**
     * <p>值为@string/how_to_active</p>
     */
    public static final int how_to_active = 2131822991;
    /**
     * <p>值为@string/how_to_add_cateye_first</p>
     */
    public static final int how_to_add_cateye_first = 2131822992;
    /**
     * <p>值为@string/how_to_add_face_password</p>
     */
    public static final int how_to_add_face_password = 2131822993;
    /**
     * <p>值为@string/how_to_reset</p>
     */
    public static final int how_to_reset = 2131822994;
    /**
     * <p>值为@string/how_to_reset_steps</p>
     */
    public static final int how_to_reset_steps = 2131822995;
    /**
     * <p>值为@string/http_exception</p>
     */
    public static final int http_exception;
    /**
     * <p>值为@string/http_exception_exception_message</p>
     */
    public static final int http_exception_exception_message = 2131822997;
    /**
     * <p>值为@string/http_expection_retry</p>
     */
    public static final int http_expection_retry;
    /**
     * <p>值为@string/huawei_market</p>
     */
    public static final int huawei_market = 2131822999;
    /**
     * <p>值为@string/hub_not_admin_add_sensor</p>
     */
    public static final int hub_not_admin_add_sensor = 2131823000;
    /**
     * <p>值为@string/hud_title_uploading</p>
     */
    public static final int hud_title_uploading = 2131823001;
    /**
     * <p>值为@string/i_see</p>
     */
    public static final int i_see = 2131823002;
    /**
     * <p>值为@string/icon_content_description</p>
     */
    public static final int icon_content_description = 2131823003;
    /**
     * <p>值为@string/if_not_found</p>
     */
    public static final int if_not_found = 2131823004;
    /**
     * <p>值为@string/ijkplayer_dummy</p>
     */
    public static final int ijkplayer_dummy = 2131823005;
    /**
     * <p>值为@string/illegal_battery_tips</p>
     */
    public static final int illegal_battery_tips = 2131823006;
    /**
     * <p>值为@string/illegal_data</p>
     */
    public static final int illegal_data = 2131823007;
    /**
     * <p>值为@string/illegal_latitude</p>
     */
    public static final int illegal_latitude = 2131823008;
    /**
     * <p>值为@string/illegal_longitude</p>
     */
    public static final int illegal_longitude = 2131823009;
    /**
     * <p>值为@string/illustrate</p>
     */
    public static final int illustrate = 2131823010;
    /**
     * <p>值为@string/image_cannot_clear_freezes</p>
     */
    public static final int image_cannot_clear_freezes = 2131823011;
    /**
     * <p>值为@string/image_download_failed</p>
     */
    public static final int image_download_failed = 2131823012;
    /**
     * <p>值为@string/image_not_empty</p>
     */
    public static final int image_not_empty = 2131823013;
    /**
     * <p>值为@string/image_not_match</p>
     */
    public static final int image_not_match;
    /**
     * <p>值为@string/image_saved_album</p>
     */
    public static final int image_saved_album = 2131823015;
    /**
     * <p>值为@string/image_size</p>
     */
    public static final int image_size = 2131823016;
    /**
     * <p>值为@string/image_size_too_large</p>
     */
    public static final int image_size_too_large = 2131823017;
    /**
     * <p>值为@string/img_loading1</p>
     */
    public static final int img_loading1 = 2131823018;
    /**
     * <p>值为@string/immediate_experience</p>
     */
    public static final int immediate_experience = 2131823019;
    /**
     * <p>值为@string/in_gateway_success</p>
     */
    public static final int in_gateway_success = 2131823020;
    /**
     * <p>值为@string/in_upgarde_status</p>
     */
    public static final int in_upgarde_status = 2131823021;
    /**
     * <p>值为@string/in_video</p>
     */
    public static final int in_video = 2131823022;
    /**
     * <p>值为@string/incoming_call</p>
     */
    public static final int incoming_call = 2131823023;
    /**
     * <p>值为@string/incorrect_format</p>
     */
    public static final int incorrect_format = 2131823024;
    /**
     * <p>值为@string/incorrect_username_password</p>
     */
    public static final int incorrect_username_password = 2131823025;
    /**
     * <p>值为@string/incorrectly_authenticated_multiple_times</p>
     */
    public static final int incorrectly_authenticated_multiple_times = 2131823026;
    /**
     * <p>值为@string/indeterminate</p>
     */
    public static final int indeterminate;
    /**
     * <p>值为@string/indicates_device_bluetooth</p>
     */
    public static final int indicates_device_bluetooth = 2131823028;
    /**
     * <p>值为@string/indicates_status_bluetooth</p>
     */
    public static final int indicates_status_bluetooth = 2131823029;
    /**
     * <p>值为@string/indicates_successful_network_access</p>
     */
    public static final int indicates_successful_network_access = 2131823030;
    /**
     * <p>值为@string/indoor</p>
     */
    public static final int indoor = 2131823031;
    /**
     * <p>值为@string/indoor_Induction</p>
     */
    public static final int indoor_Induction;
    /**
     * <p>值为@string/indoor_anti_lock_closed</p>
     */
    public static final int indoor_anti_lock_closed = 2131823033;
    /**
     * <p>值为@string/indoor_lock_opened</p>
     */
    public static final int indoor_lock_opened = 2131823034;
    /**
     * <p>值为@string/indoor_open</p>
     */
    public static final int indoor_open = 2131823035;
    /**
     * <p>值为@string/indoor_open_key_unlock</p>
     */
    public static final int indoor_open_key_unlock = 2131823036;
    /**
     * <p>值为@string/indoor_open_new_express</p>
     */
    public static final int indoor_open_new_express;
    /**
     * <p>值为@string/indoor_pen_key_unlock</p>
     */
    public static final int indoor_pen_key_unlock;
    /**
     * <p>值为@string/indoor_sensor_handle</p>
     */
    public static final int indoor_sensor_handle = 2131823039;
    /**
     * <p>值为@string/indoor_sensor_handle_unlocked</p>
     */
    public static final int indoor_sensor_handle_unlocked = 2131823040;
    /**
     * <p>值为@string/induction_handle</p>
     */
    public static final int induction_handle = 2131823041;
    /**
     * <p>值为@string/induction_handle_setting_tips</p>
     */
    public static final int induction_handle_setting_tips = 2131823042;
    /**
     * <p>值为@string/induction_handle_version</p>
     */
    public static final int induction_handle_version = 2131823043;
    /**
     * <p>值为@string/info_error</p>
     */
    public static final int info_error;
    /**
     * <p>值为@string/information</p>
     */
    public static final int information = 2131823045;
    /**
     * <p>值为@string/information_verification_fail</p>
     */
    public static final int information_verification_fail = 2131823046;
    /**
     * <p>值为@string/initial_administrator_password</p>
     */
    public static final int initial_administrator_password = 2131823047;
    /**
     * <p>值为@string/initial_administrator_password_change</p>
     */
    public static final int initial_administrator_password_change = 2131823048;
    /**
     * <p>值为@string/initial_management_password</p>
     */
    public static final int initial_management_password = 2131823049;
    /**
     * <p>值为@string/initial_password_lock_cannot_verified</p>
     */
    public static final int initial_password_lock_cannot_verified = 2131823050;
    /**
     * <p>值为@string/initial_pwd_alert_dialog</p>
     */
    public static final int initial_pwd_alert_dialog;
    /**
     * <p>值为@string/initial_pwd_modify_setup</p>
     */
    public static final int initial_pwd_modify_setup;
    /**
     * <p>值为@string/initialized</p>
     */
    public static final int initialized = 2131823053;
    /**
     * <p>值为@string/inout_admin_password</p>
     */
    public static final int inout_admin_password = 2131823054;
    /**
     * <p>值为@string/input</p>
     */
    public static final int input = 2131823055;
    /**
     * <p>值为@string/input_6_12password</p>
     */
    public static final int input_6_12password = 2131823056;
    /**
     * <p>值为@string/input_admin_pwd_to_confirm_pls</p>
     */
    public static final int input_admin_pwd_to_confirm_pls = 2131823057;
    /**
     * <p>值为@string/input_case</p>
     */
    public static final int input_case = 2131823058;
    /**
     * <p>值为@string/input_clothes_product</p>
     */
    public static final int input_clothes_product = 2131823059;
    /**
     * <p>值为@string/input_correct_verification_code</p>
     */
    public static final int input_correct_verification_code;
    /**
     * <p>值为@string/input_device_name</p>
     */
    public static final int input_device_name;
    /**
     * <p>值为@string/input_door_card_name</p>
     */
    public static final int input_door_card_name;
    /**
     * <p>值为@string/input_door_face_name</p>
     */
    public static final int input_door_face_name;
    /**
     * <p>值为@string/input_family_wifi</p>
     */
    public static final int input_family_wifi = 2131823064;
    /**
     * <p>值为@string/input_fingerprint_name</p>
     */
    public static final int input_fingerprint_name;
    /**
     * <p>值为@string/input_lan_ip</p>
     */
    public static final int input_lan_ip = 2131823066;
    /**
     * <p>值为@string/input_lan_mask</p>
     */
    public static final int input_lan_mask = 2131823067;
    /**
     * <p>值为@string/input_lock_name_pls</p>
     */
    public static final int input_lock_name_pls = 2131823068;
    /**
     * <p>值为@string/input_lock_product</p>
     */
    public static final int input_lock_product = 2131823069;
    /**
     * <p>值为@string/input_lock_terminal</p>
     */
    public static final int input_lock_terminal = 2131823070;
    /**
     * <p>值为@string/input_mobile_phone_number</p>
     */
    public static final int input_mobile_phone_number = 2131823071;
    /**
     * <p>值为@string/input_name_max</p>
     */
    public static final int input_name_max;
    /**
     * <p>值为@string/input_name_pls</p>
     */
    public static final int input_name_pls = 2131823073;
    /**
     * <p>值为@string/input_open_lock_password</p>
     */
    public static final int input_open_lock_password;
    /**
     * <p>值为@string/input_or_select_name</p>
     */
    public static final int input_or_select_name = 2131823075;
    /**
     * <p>值为@string/input_other_telephone_or_account</p>
     */
    public static final int input_other_telephone_or_account = 2131823076;
    /**
     * <p>值为@string/input_password</p>
     */
    public static final int input_password = 2131823077;
    /**
     * <p>值为@string/input_passwords</p>
     */
    public static final int input_passwords = 2131823078;
    /**
     * <p>值为@string/input_right_clothes_machine_or_scan</p>
     */
    public static final int input_right_clothes_machine_or_scan;
    /**
     * <p>值为@string/input_right_lan_ip</p>
     */
    public static final int input_right_lan_ip = 2131823080;
    /**
     * <p>值为@string/input_right_lock_product_or_scan</p>
     */
    public static final int input_right_lock_product_or_scan;
    /**
     * <p>值为@string/input_sms_code_pls</p>
     */
    public static final int input_sms_code_pls = 2131823082;
    /**
     * <p>值为@string/input_tel_pls</p>
     */
    public static final int input_tel_pls = 2131823083;
    /**
     * <p>值为@string/input_telephone_or_rmail</p>
     */
    public static final int input_telephone_or_rmail = 2131823084;
    /**
     * <p>值为@string/input_twice_key_area</p>
     */
    public static final int input_twice_key_area = 2131823085;
    /**
     * <p>值为@string/input_user_name</p>
     */
    public static final int input_user_name;
    /**
     * <p>值为@string/input_valid_telephone</p>
     */
    public static final int input_valid_telephone = 2131823087;
    /**
     * <p>值为@string/input_valid_telephone_or_email</p>
     */
    public static final int input_valid_telephone_or_email;
    /**
     * <p>值为@string/input_valid_telephone_or_email1</p>
     */
    public static final int input_valid_telephone_or_email1 = 2131823089;
    /**
     * <p>值为@string/input_verification</p>
     */
    public static final int input_verification;
    /**
     * <p>值为@string/input_wifi</p>
     */
    public static final int input_wifi = 2131823091;
    /**
     * <p>值为@string/inquire_camera_permission</p>
     */
    public static final int inquire_camera_permission;
    /**
     * <p>值为@string/insert_wifi_module_rear_panel_tightly</p>
     */
    public static final int insert_wifi_module_rear_panel_tightly = 2131823093;
    /**
     * <p>值为@string/install_battery_compartment</p>
     */
    public static final int install_battery_compartment = 2131823094;
    /**
     * <p>值为@string/install_guide_door_left</p>
     */
    public static final int install_guide_door_left = 2131823095;
    /**
     * <p>值为@string/install_guide_door_right</p>
     */
    public static final int install_guide_door_right = 2131823096;
    /**
     * <p>值为@string/install_lithium_batteries_battery</p>
     */
    public static final int install_lithium_batteries_battery = 2131823097;
    /**
     * <p>值为@string/install_lock_according</p>
     */
    public static final int install_lock_according = 2131823098;
    /**
     * <p>值为@string/install_router</p>
     */
    public static final int install_router = 2131823099;
    /**
     * <p>值为@string/install_the_paired_4_batteries</p>
     */
    public static final int install_the_paired_4_batteries = 2131823100;
    /**
     * <p>值为@string/installation_settings</p>
     */
    public static final int installation_settings = 2131823101;
    /**
     * <p>值为@string/instant_push_message</p>
     */
    public static final int instant_push_message;
    /**
     * <p>值为@string/instruct</p>
     */
    public static final int instruct = 2131823103;
    /**
     * <p>值为@string/intercom_one</p>
     */
    public static final int intercom_one = 2131823104;
    /**
     * <p>值为@string/intercom_selected</p>
     */
    public static final int intercom_selected = 2131823105;
    /**
     * <p>值为@string/intercom_started</p>
     */
    public static final int intercom_started = 2131823106;
    /**
     * <p>值为@string/intercom_two</p>
     */
    public static final int intercom_two = 2131823107;
    /**
     * <p>值为@string/interface_grouping</p>
     */
    public static final int interface_grouping = 2131823108;
    /**
     * <p>值为@string/internet_permission</p>
     */
    public static final int internet_permission = 2131823109;
    /**
     * <p>值为@string/internet_permission_describe</p>
     */
    public static final int internet_permission_describe = 2131823110;
    /**
     * <p>值为@string/intrusion_detection_alarm</p>
     */
    public static final int intrusion_detection_alarm;
    /**
     * <p>值为@string/intrusion_detection_alarm1</p>
     */
    public static final int intrusion_detection_alarm1 = 2131823112;
    /**
     * <p>值为@string/intrusion_detection_alarms</p>
     */
    public static final int intrusion_detection_alarms = 2131823113;
    /**
     * <p>值为@string/inuput_admin_pwd_pls</p>
     */
    public static final int inuput_admin_pwd_pls = 2131823114;
    /**
     * <p>值为@string/invalid</p>
     */
    public static final int invalid = 2131823115;
    /**
     * <p>值为@string/invalid_authorization_request</p>
     */
    public static final int invalid_authorization_request = 2131823116;
    /**
     * <p>值为@string/invalid_data_connection</p>
     */
    public static final int invalid_data_connection = 2131823117;
    /**
     * <p>值为@string/invalid_device_prefix</p>
     */
    public static final int invalid_device_prefix = 2131823118;
    /**
     * <p>值为@string/invalid_image</p>
     */
    public static final int invalid_image = 2131823119;
    /**
     * <p>值为@string/invalid_length</p>
     */
    public static final int invalid_length = 2131823120;
    /**
     * <p>值为@string/invalid_parameter</p>
     */
    public static final int invalid_parameter = 2131823121;
    /**
     * <p>值为@string/invalid_processing</p>
     */
    public static final int invalid_processing = 2131823122;
    /**
     * <p>值为@string/invalid_random_code</p>
     */
    public static final int invalid_random_code = 2131823123;
    /**
     * <p>值为@string/invalid_session_handle</p>
     */
    public static final int invalid_session_handle = 2131823124;
    /**
     * <p>值为@string/invalid_value_password</p>
     */
    public static final int invalid_value_password;
    /**
     * <p>值为@string/invalid_video</p>
     */
    public static final int invalid_video = 2131823126;
    /**
     * <p>值为@string/io_send_failed</p>
     */
    public static final int io_send_failed;
    /**
     * <p>值为@string/ip_address</p>
     */
    public static final int ip_address = 2131823128;
    /**
     * <p>值为@string/ip_all_images</p>
     */
    public static final int ip_all_images = 2131823129;
    /**
     * <p>值为@string/ip_complete</p>
     */
    public static final int ip_complete = 2131823130;
    /**
     * <p>值为@string/ip_folder_image_count</p>
     */
    public static final int ip_folder_image_count = 2131823131;
    /**
     * <p>值为@string/ip_origin</p>
     */
    public static final int ip_origin = 2131823132;
    /**
     * <p>值为@string/ip_origin_size</p>
     */
    public static final int ip_origin_size = 2131823133;
    /**
     * <p>值为@string/ip_photo_crop</p>
     */
    public static final int ip_photo_crop = 2131823134;
    /**
     * <p>值为@string/ip_play_camera</p>
     */
    public static final int ip_play_camera = 2131823135;
    /**
     * <p>值为@string/ip_preview</p>
     */
    public static final int ip_preview = 2131823136;
    /**
     * <p>值为@string/ip_preview_count</p>
     */
    public static final int ip_preview_count = 2131823137;
    /**
     * <p>值为@string/ip_preview_image_count</p>
     */
    public static final int ip_preview_image_count = 2131823138;
    /**
     * <p>值为@string/ip_select_complete</p>
     */
    public static final int ip_select_complete = 2131823139;
    /**
     * <p>值为@string/ip_select_limit</p>
     */
    public static final int ip_select_limit = 2131823140;
    /**
     * <p>值为@string/iploading</p>
     */
    public static final int iploading;
    /**
     * <p>值为@string/is_adding</p>
     */
    public static final int is_adding;
    /**
     * <p>值为@string/is_allow_join</p>
     */
    public static final int is_allow_join = 2131823143;
    /**
     * <p>值为@string/is_allow_join_wait</p>
     */
    public static final int is_allow_join_wait;
    /**
     * <p>值为@string/is_authing</p>
     */
    public static final int is_authing;
    /**
     * <p>值为@string/is_check_version</p>
     */
    public static final int is_check_version;
    /**
     * <p>值为@string/is_check_vle_version</p>
     */
    public static final int is_check_vle_version;
    /**
     * <p>值为@string/is_checking_bind</p>
     */
    public static final int is_checking_bind;
    /**
     * <p>值为@string/is_close_auto_mode</p>
     */
    public static final int is_close_auto_mode;
    /**
     * <p>值为@string/is_connect_wifi_please_wait</p>
     */
    public static final int is_connect_wifi_please_wait;
    /**
     * <p>值为@string/is_deleting</p>
     */
    public static final int is_deleting;
    /**
     * <p>值为@string/is_down_file</p>
     */
    public static final int is_down_file;
    /**
     * <p>值为@string/is_enter_ota_module</p>
     */
    public static final int is_enter_ota_module;
    /**
     * <p>值为@string/is_loading_ble_record_please_wait</p>
     */
    public static final int is_loading_ble_record_please_wait;
    /**
     * <p>值为@string/is_loading_lock_record</p>
     */
    public static final int is_loading_lock_record;
    /**
     * <p>值为@string/is_lock</p>
     */
    public static final int is_lock;
    /**
     * <p>值为@string/is_lock_two</p>
     */
    public static final int is_lock_two = 2131823157;
    /**
     * <p>值为@string/is_locking</p>
     */
    public static final int is_locking;
    /**
     * <p>值为@string/is_login_out</p>
     */
    public static final int is_login_out;
    /**
     * <p>值为@string/is_modifing</p>
     */
    public static final int is_modifing;
    /**
     * <p>值为@string/is_open_auto_mode</p>
     */
    public static final int is_open_auto_mode;
    /**
     * <p>值为@string/is_open_lock</p>
     */
    public static final int is_open_lock = 2131823162;
    /**
     * <p>值为@string/is_opened_dual_authentication_tips</p>
     */
    public static final int is_opened_dual_authentication_tips = 2131823163;
    /**
     * <p>值为@string/is_opened_dual_authentication_tips_temp_type</p>
     */
    public static final int is_opened_dual_authentication_tips_temp_type = 2131823164;
    /**
     * <p>值为@string/is_opened_dual_authentication_tips_temp_type_on_device</p>
     */
    public static final int is_opened_dual_authentication_tips_temp_type_on_device = 2131823165;
    /**
     * <p>值为@string/is_opening_try_latter</p>
     */
    public static final int is_opening_try_latter;
    /**
     * <p>值为@string/is_openning</p>
     */
    public static final int is_openning;
    /**
     * <p>值为@string/is_openning_ota</p>
     */
    public static final int is_openning_ota;
    /**
     * <p>值为@string/is_pair_please_wait</p>
     */
    public static final int is_pair_please_wait = 2131823169;
    /**
     * <p>值为@string/is_parsing_data</p>
     */
    public static final int is_parsing_data = 2131823170;
    /**
     * <p>值为@string/is_saving_name</p>
     */
    public static final int is_saving_name;
    /**
     * <p>值为@string/is_savving</p>
     */
    public static final int is_savving;
    /**
     * <p>值为@string/is_setting</p>
     */
    public static final int is_setting;
    /**
     * <p>值为@string/is_setting_am_wait</p>
     */
    public static final int is_setting_am_wait;
    /**
     * <p>值为@string/is_setting_lock_lang</p>
     */
    public static final int is_setting_lock_lang;
    /**
     * <p>值为@string/is_setting_now</p>
     */
    public static final int is_setting_now = 2131823176;
    /**
     * <p>值为@string/is_setting_password</p>
     */
    public static final int is_setting_password;
    /**
     * <p>值为@string/is_setting_pwd</p>
     */
    public static final int is_setting_pwd;
    /**
     * <p>值为@string/is_swap_data</p>
     */
    public static final int is_swap_data = 2131823179;
    /**
     * <p>值为@string/is_sync_lock_data</p>
     */
    public static final int is_sync_lock_data;
    /**
     * <p>值为@string/is_sync_password_plan</p>
     */
    public static final int is_sync_password_plan;
    /**
     * <p>值为@string/is_sync_please_wait</p>
     */
    public static final int is_sync_please_wait;
    /**
     * <p>值为@string/is_sync_warring_record</p>
     */
    public static final int is_sync_warring_record;
    /**
     * <p>值为@string/is_syncing</p>
     */
    public static final int is_syncing = 2131823184;
    /**
     * <p>值为@string/is_taking_effect</p>
     */
    public static final int is_taking_effect = 2131823185;
    /**
     * <p>值为@string/is_unlock</p>
     */
    public static final int is_unlock = 2131823186;
    /**
     * <p>值为@string/is_update</p>
     */
    public static final int is_update;
    /**
     * <p>值为@string/isforce</p>
     */
    public static final int isforce = 2131823188;
    /**
     * <p>值为@string/isupdating_can_not_back</p>
     */
    public static final int isupdating_can_not_back;
    /**
     * <p>值为@string/item_view_role_description</p>
     */
    public static final int item_view_role_description = 2131823190;
    /**
     * <p>值为@string/items_selected</p>
     */
    public static final int items_selected = 2131823191;
    /**
     * <p>值为@string/judgment_time_selection</p>
     */
    public static final int judgment_time_selection = 2131823192;
    /**
     * <p>值为@string/judgment_time_should_prevent_false</p>
     */
    public static final int judgment_time_should_prevent_false = 2131823193;
    /**
     * <p>值为@string/jump_over</p>
     */
    public static final int jump_over = 2131823194;
    /**
     * <p>值为@string/k20_add_step_1</p>
     */
    public static final int k20_add_step_1 = 2131823195;
    /**
     * <p>值为@string/k20_pro_max</p>
     */
    public static final int k20_pro_max = 2131823196;
    /**
     * Fields given a literal value are compile-time constants, so code compiled against this class
     * copies the number into itself. A changed value only reaches that code once it is recompiled.
     * The explicit values rise by one per declared field: 2131823197 here, 2131823198 on the next
     * line. Each value is written out, so moving or reordering a declaration does not renumber any
     * other field. Nothing in the class stops two fields from holding the same number.
     */
    public static final int selsavex = 2131823197;
    public static final int selsavex_app_find_corresponding = 2131823198;
    public static final int selsavex_cateye = 2131823199;
    /**
     * This field has no initializer, so it is not a constant expression. It cannot be a case label
     * in a switch or an annotation argument. Its first read forces static initialization of the
     * class. The static initializer must assign it exactly once, or the class does not compile.
     * The explicit values on either side, 2131823199 and 2131823201, are two apart across this
     * single blank field.
     */
    public static final int selsavex_code_security_key_full;
    /**
     * From here to the end of this permission run, 37 fields carry explicit values with no blank
     * field between them. The values rise from 2131823201 to 2131823237, and 2131823201 + 36 =
     * 2131823237, one step per field.
     */
    public static final int selsavex_common_permission_activity_recognition = 2131823201;
    public static final int selsavex_common_permission_alert = 2131823202;
    public static final int selsavex_common_permission_ble = 2131823203;
    public static final int selsavex_common_permission_bluetooth = 2131823204;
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
    public static final int selsavex_k9_smart_lock = 2131823234;
    public static final int selsavex_permission_content = 2131823235;
    public static final int selsavex_permission_content_tisp = 2131823236;
    public static final int selsavex_permission_title = 2131823237;
    /**
     * Three blank fields in a row, so none of them is a constant expression or usable as a switch
     * label. The explicit values around them, 2131823237 above and 2131823241 below, differ by
     * four, one step per declared field.
     */
    public static final int selsavex_pl_admin;
    public static final int selsavex_pl_admin_fingerprint;
    public static final int selsavex_pl_admin_password;
    /**
     * The next explicit value, 2131823247, comes six declarations later. So 2131823247 -
     * 2131823241 = 6 spans the five blank fields between them, and the one-per-field step holds
     * across the block.
     */
    public static final int selsavex_pl_close_lock = 2131823241;
    /**
     * The five fields from here through the administrator-mode entry have no initializer. Code
     * that must branch on one of them has to use if/else comparisons rather than switch cases,
     * because their values are known only after static initialization.
     */
    public static final int selsavex_pl_close_lock_fail;
    public static final int selsavex_pl_close_lock_success;
    public static final int selsavex_pl_continue_watching;
    public static final int selsavex_pl_enter_administrator_boundary;
    public static final int selsavex_pl_enter_administrator_mode;
    public static final int selsavex_pl_finger = 2131823247;
    public static final int selsavex_pl_five_channel = 2131823248;
    public static final int selsavex_pl_hz = 2131823249;
    public static final int selsavex_pl_mac_version = 2131823250;
    /**
     * Another run of three blank fields. The explicit values around it, 2131823250 and 2131823254,
     * differ by four.
     */
    public static final int selsavex_pl_middle_torsion;
    public static final int selsavex_pl_modify_admin;
    public static final int selsavex_pl_no_direction;
    public static final int selsavex_pl_no_picture = 2131823254;
    public static final int selsavex_pl_open_lock = 2131823255;
    /**
     * Blank field between 2131823255 and 2131823257, which are two apart.
     */
    public static final int selsavex_pl_please_wait;
    public static final int selsavex_pl_rssi = 2131823257;
    /**
     * Blank field between 2131823257 and 2131823259, which are two apart.
     */
    public static final int selsavex_pl_s;
    public static final int selsavex_pl_start_config = 2131823259;
    public static final int selsavex_pl_support_channel = 2131823260;
    public static final int selsavex_pl_two_four_channel = 2131823261;
    /**
     * Two blank fields in a row. The explicit values around them, 2131823261 and 2131823264,
     * differ by three.
     */
    public static final int selsavex_pl_unknown_error;
    public static final int selsavex_pl_video_busy;
    public static final int selsavex_pl_video_setting = 2131823264;
    /**
     * Blank field between 2131823264 and 2131823266.
     */
    public static final int selsavex_pl_video_use;
    public static final int selsavex_pl_video_volume = 2131823266;
    /**
     * Blank field between 2131823266 and 2131823268.
     */
    public static final int selsavex_pl_voice_scan_code;
    public static final int selsavex_pl_wifi = 2131823268;
    public static final int selsavex_pl_wifi_available = 2131823269;
    /**
     * Blank field between 2131823269 and 2131823271. Like the other blank fields, it is read at
     * run time rather than copied into callers, so a new value set in the static initializer
     * reaches callers without recompiling them.
     */
    public static final int selsavex_pl_wifi_code_fail;
    public static final int selsavex_pl_wifi_is_two_four_channel = 2131823271;
    /**
     * Blank field between 2131823271 and 2131823273.
     */
    public static final int selsavex_pl_wifi_password_empty;
    public static final int selsavex_pl_wifi_right = 2131823273;
    public static final int selsavex_pl_wifi_video_lock = 2131823274;
    /**
     * Blank field between 2131823274 and 2131823276. It is the last field in this group without an
     * initializer.
     */
    public static final int selsavex_pl_wifi_video_lock_mute_off;
    /**
     * The last ten fields of this group all have explicit values, from 2131823276 to 2131823285
     * (2131823276 + 9 = 2131823285), one step per field with no gaps.
     */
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
     * Its value is 2131823285, and the next declared field below is 2131823286, so the
     * one-per-field sequence carries on unbroken into the following group.
     */
    public static final int kadish_smart_password = 2131823285;
    /**
     * <p>值为@string/keep_bt_on</p>
     */
    public static final int keep_bt_on = 2131823286;
    /**
     * <p>值为@string/keep_house_tips</p>
     */
    public static final int keep_house_tips = 2131823287;
    /**
     * <p>值为@string/keep_least_one_group</p>
     */
    public static final int keep_least_one_group = 2131823288;
    /**
     * <p>值为@string/keep_lock_awake</p>
     */
    public static final int keep_lock_awake = 2131823289;
    /**
     * <p>值为@string/keep_playing</p>
     */
    public static final int keep_playing = 2131823290;
    /**
     * <p>值为@string/keep_router_mobile_device</p>
     */
    public static final int keep_router_mobile_device = 2131823291;
    /**
     * <p>值为@string/keep_screen_on_10_seconds</p>
     */
    public static final int keep_screen_on_10_seconds = 2131823292;
    /**
     * <p>值为@string/keep_screen_on_15_seconds</p>
     */
    public static final int keep_screen_on_15_seconds = 2131823293;
    /**
     * <p>值为@string/keep_screen_on_5_seconds</p>
     */
    public static final int keep_screen_on_5_seconds = 2131823294;
    /**
     * <p>值为@string/keep_the_lock_awake</p>
     */
    public static final int keep_the_lock_awake = 2131823295;
    /**
     * <p>值为@string/keeping_screen_too_long</p>
     */
    public static final int keeping_screen_too_long = 2131823296;
    /**
     * <p>值为@string/key</p>
     */
    public static final int key = 2131823297;
    /**
     * <p>值为@string/key_area_enter</p>
     */
    public static final int key_area_enter = 2131823298;
    /**
     * <p>值为@string/key_being_modified</p>
     */
    public static final int key_being_modified = 2131823299;
    /**
     * <p>值为@string/key_being_set</p>
     */
    public static final int key_being_set = 2131823300;
    /**
     * <p>值为@string/key_card_management</p>
     */
    public static final int key_card_management = 2131823301;
    /**
     * <p>值为@string/key_position</p>
     */
    public static final int key_position = 2131823302;
    /**
     * <p>值为@string/key_switch_name</p>
     */
    public static final int key_switch_name = 2131823303;
    /**
     * <p>值为@string/keyboard_enter_network_mode</p>
     */
    public static final int keyboard_enter_network_mode;
    /**
     * <p>值为@string/keypad_open_lock</p>
     */
    public static final int keypad_open_lock;
    /**
     * <p>值为@string/knew</p>
     */
    public static final int knew = 2131823306;
    /**
     * <p>值为@string/known_module_type</p>
     */
    public static final int known_module_type = 2131823307;
    /**
     * <p>值为@string/label</p>
     */
    public static final int label = 2131823308;
    /**
     * <p>值为@string/lamborghini_legend</p>
     */
    public static final int lamborghini_legend = 2131823309;
    /**
     * <p>值为@string/lamborghini_legend_1974</p>
     */
    public static final int lamborghini_legend_1974 = 2131823310;
    /**
     * <p>值为@string/lamborghini_legend_3</p>
     */
    public static final int lamborghini_legend_3 = 2131823311;
    /**
     * <p>值为@string/lamborghini_legend_visual</p>
     */
    public static final int lamborghini_legend_visual = 2131823312;
    /**
     * <p>值为@string/lan_bo_ji_ni</p>
     */
    public static final int lan_bo_ji_ni;
    /**
     * <p>值为@string/lan_ip_not_null</p>
     */
    public static final int lan_ip_not_null = 2131823314;
    /**
     * <p>值为@string/lan_mask_not_null</p>
     */
    public static final int lan_mask_not_null = 2131823315;
    /**
     * <p>值为@string/lang_zh</p>
     */
    public static final int lang_zh = 2131823316;
    /**
     * <p>值为@string/language_mod_version</p>
     */
    public static final int language_mod_version = 2131823317;
    /**
     * <p>值为@string/language_setting</p>
     */
    public static final int language_setting;
    /**
     * <p>值为@string/large_balcony</p>
     */
    public static final int large_balcony = 2131823319;
    /**
     * <p>值为@string/large_image_detection</p>
     */
    public static final int large_image_detection = 2131823320;
    /**
     * <p>值为@string/large_image_detection_switch</p>
     */
    public static final int large_image_detection_switch = 2131823321;
    /**
     * <p>值为@string/large_resolution</p>
     */
    public static final int large_resolution = 2131823322;
    /**
     * <p>值为@string/latest_version</p>
     */
    public static final int latest_version = 2131823323;
    /**
     * <p>值为@string/layout_border</p>
     */
    public static final int layout_border = 2131823324;
    /**
     * <p>值为@string/layout_border_switch</p>
     */
    public static final int layout_border_switch = 2131823325;
    /**
     * <p>值为@string/lcd_module_version</p>
     */
    public static final int lcd_module_version = 2131823326;
    /**
     * <p>值为@string/lcok_check_notice3</p>
     */
    public static final int lcok_check_notice3 = 2131823327;
    /**
     * <p>值为@string/lcok_check_notice4</p>
     */
    public static final int lcok_check_notice4 = 2131823328;
    /**
     * <p>值为@string/lcok_check_notice5</p>
     */
    public static final int lcok_check_notice5 = 2131823329;
    /**
     * <p>值为@string/least_four_again_input</p>
     */
    public static final int least_four_again_input;
    /**
     * <p>值为@string/leave_page</p>
     */
    public static final int leave_page = 2131823331;
    /**
     * <p>值为@string/left_door</p>
     */
    public static final int left_door = 2131823332;
    /**
     * <p>值为@string/left_side_tips</p>
     */
    public static final int left_side_tips = 2131823333;
    /**
     * <p>值为@string/legacy_add_device</p>
     */
    public static final int legacy_add_device = 2131823334;
    /**
     * <p>值为@string/length_not_even</p>
     */
    public static final int length_not_even = 2131823335;
    /**
     * <p>值为@string/length_should_prevent_false_positives</p>
     */
    public static final int length_should_prevent_false_positives = 2131823336;
    /**
     * <p>值为@string/lens_firmware_version</p>
     */
    public static final int lens_firmware_version = 2131823337;

}
