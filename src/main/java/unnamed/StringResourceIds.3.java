package unnamed;

// 资源ID集合
public final class StringResourceIds {

    /**
     * Every field is a static final int with a constant initializer, so javac copies the value
     * into each class that reads it. Changing a number here has no effect on callers compiled
     * earlier until they are rebuilt.
     */
    public static final int cannot_lifted = 2131821405;
    public static final int cannot_upgrade = 2131821406;
    public static final int cant_connect_video = 2131821407;
    public static final int cant_find_device = 2131821408;
    public static final int card = 2131821409;
    public static final int card_add = 2131821410;
    /**
     * card_add_success (2131821411) and card_added_successfully (2131821412) are separate values.
     * Code that compares an ID has to use the exact field, not either one.
     */
    public static final int card_add_success = 2131821411;
    public static final int card_added_successfully = 2131821412;
    public static final int card_already_cannot_added = 2131821413;
    public static final int card_close_identification = 2131821414;
    public static final int card_delete = 2131821415;
    public static final int card_details = 2131821416;
    public static final int card_full_and_delete_exist_code = 2131821417;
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
    public static final int cat_eye_no_ftp = 2131821430;
    public static final int cat_eye_offfline_please_check_net = 2131821431;
    public static final int cat_eye_offline = 2131821432;
    public static final int cat_eye_pair_fail = 2131821433;
    /**
     * Alphabetical order puts remind and three ahead of two, so the number words do not rise with
     * the values. one is 2131821434, remind is 2131821435, three is 2131821436 and two is
     * 2131821437.
     */
    public static final int cat_eye_suit_fail_one = 2131821434;
    public static final int cat_eye_suit_fail_remind = 2131821435;
    public static final int cat_eye_suit_fail_three = 2131821436;
    public static final int cat_eye_suit_fail_two = 2131821437;
    public static final int cat_eye_wifi = 2131821438;
    public static final int cat_head_is_drawn = 2131821439;
    public static final int cat_ip_address = 2131821440;
    public static final int cat_mac_address = 2131821441;
    public static final int cat_mcu_version = 2131821442;
    public static final int cat_t_version = 2131821443;
    public static final int cate_sleep = 2131821444;
    public static final int cateye = 2131821445;
    public static final int cateye2 = 2131821446;
    public static final int cateye_call_fail = 2131821447;
    public static final int cateye_call_no = 2131821448;
    public static final int cateye_call_record = 2131821449;
    public static final int cateye_dynamic = 2131821450;
    public static final int cateye_first_text = 2131821451;
    public static final int cateye_gateway = 2131821452;
    public static final int cateye_low_power = 2131821453;
    public static final int cateye_offline = 2131821454;
    public static final int cateye_online = 2131821455;
    public static final int cateye_sip_invert_fail = 2131821456;
    public static final int cateye_video_audio_get_fail_no_time = 2131821457;
    public static final int cateye_video_audio_send_fail = 2131821458;
    public static final int cateye_video_audio_send_fail_no_time = 2131821459;
    public static final int caton = 2131821460;
    public static final int caton_details = 2131821461;
    public static final int caton_detection = 2131821462;
    public static final int caton_detection_switch = 2131821463;
    public static final int caton_list = 2131821464;
    public static final int ccheck_von = 2131821465;
    public static final int centre = 2131821466;
    public static final int chang_jian_question = 2131821467;
    public static final int change = 2131821468;
    /**
     * change_admin_password and change_administrator_password are distinct constants (2131821469
     * and 2131821470). The same holds for the two change_initial_management_* names below.
     */
    public static final int change_admin_password = 2131821469;
    public static final int change_administrator_password = 2131821470;
    public static final int change_email = 2131821471;
    public static final int change_email_account = 2131821472;
    public static final int change_initial_management_password = 2131821473;
    public static final int change_initial_management_pwd = 2131821474;
    public static final int change_lock_administrator_password = 2131821475;
    public static final int change_lock_wifi = 2131821476;
    public static final int change_lock_wifi_tips = 2131821477;
    public static final int change_management_password = 2131821478;
    public static final int change_name = 2131821479;
    public static final int change_network = 2131821480;
    public static final int change_numbe = 2131821481;
    public static final int change_number_password_mom = 2131821482;
    public static final int change_one = 2131821483;
    public static final int change_phone_number = 2131821484;
    public static final int channel_not_null = 2131821485;
    public static final int channel_not_update = 2131821486;
    /**
     * The three character_counter_* values are consecutive, 2131821487 to 2131821489. Only their
     * names relate them.
     */
    public static final int character_counter_content_description = 2131821487;
    public static final int character_counter_overflowed_content_description = 2131821488;
    public static final int character_counter_pattern = 2131821489;
    public static final int character_length_chao_guo_limit = 2131821490;
    public static final int check = 2131821491;
    public static final int check_admin = 2131821492;
    public static final int check_admin_ped = 2131821493;
    public static final int check_buttons_switch = 2131821494;
    public static final int check_door_lock = 2131821495;
    public static final int check_door_lock_voice_prompt = 2131821496;
    public static final int check_effective_time_period = 2131821497;
    public static final int check_effective_time_period_correct = 2131821498;
    public static final int check_error = 2131821499;
    public static final int check_face_ota = 2131821500;
    public static final int check_firmware_update = 2131821501;
    public static final int check_it = 2131821502;
    public static final int check_lock = 2131821503;
    public static final int check_lock_wandering_alarm = 2131821504;
    public static final int check_mobile = 2131821505;
    public static final int check_mobile_obtaining_location = 2131821506;
    public static final int check_mobile_phone_prohibited = 2131821507;
    public static final int check_more_easily = 2131821508;
    public static final int check_new_version = 2131821509;
    public static final int check_one = 2131821510;
    public static final int check_permission = 2131821511;
    public static final int check_phone_nework = 2131821512;
    public static final int check_phone_not_open_gps_please_open = 2131821513;
    public static final int check_power_device = 2131821514;
    public static final int check_power_device_replace_battery = 2131821515;
    public static final int check_router_settings = 2131821516;
    public static final int check_set_rear_panel_lock = 2131821517;
    /**
     * check_update_failed2 is its own constant, 2131821519. It is one above check_update_failed
     * only because of sort order, not because it is derived from it.
     */
    public static final int check_update_failed = 2131821518;
    public static final int check_update_failed2 = 2131821519;
    public static final int check_whether_app_prompt = 2131821520;
    public static final int check_whether_lens_glass_clean = 2131821521;
    public static final int check_whether_loitering_alarm = 2131821522;
    public static final int check_whether_there = 2131821523;
    public static final int check_whether_your = 2131821524;
    public static final int check_wifi = 2131821525;
    public static final int check_wifi_change = 2131821526;
    public static final int check_wifi_module_plugged_tightly = 2131821527;
    public static final int checked_off_line = 2131821528;
    public static final int checking_version = 2131821529;
    public static final int checksum_mismatch = 2131821530;
    public static final int chek_notice_2 = 2131821531;
    public static final int child_system_firware_number = 2131821532;
    public static final int child_thread = 2131821533;
    public static final int china = 2131821534;
    public static final int chinese = 2131821535;
    public static final int chip_text = 2131821536;
    public static final int choose = 2131821537;
    public static final int choose_from_photo_album = 2131821538;
    public static final int choose_selsavex = 2131821539;
    public static final int choose_network = 2131821540;
    public static final int choose_splash_screen = 2131821541;
    public static final int choose_to_add_wifi = 2131821542;
    public static final int choose_wifi = 2131821543;
    public static final int chosen;
    public static final int ci = 2131821545;
    public static final int circle_radius = 2131821546;
    public static final int circumscribed_rectangle = 2131821547;
    public static final int clean_with_dust = 2131821548;
    public static final int cleaning_up = 2131821549;
    public static final int clear = 2131821550;
    public static final int clear_cache = 2131821551;
    public static final int clear_caton_record = 2131821552;
    public static final int clear_log = 2131821553;
    public static final int clear_search_history = 2131821554;
    public static final int clear_text_end_icon_content_description = 2131821555;
    public static final int click_add_device = 2131821556;
    public static final int click_check_more = 2131821557;
    public static final int click_check_video = 2131821558;
    public static final int click_close = 2131821559;
    public static final int click_copy = 2131821560;
    public static final int click_copy_pwd = 2131821561;
    public static final int click_corresponding_button_according = 2131821562;
    public static final int click_door_info = 2131821563;
    public static final int click_fingerPrint = 2131821564;
    public static final int click_jump = 2131821565;
    public static final int click_link = 2131821566;
    public static final int click_lock = 2131821567;
    public static final int click_more_button_corresponding = 2131821568;
    public static final int click_open = 2131821569;
    public static final int click_outside_door = 2131821570;
    public static final int click_start_detection = 2131821571;
    public static final int click_start_examination = 2131821572;
    public static final int click_to_check_the_door_out = 2131821573;
    public static final int click_to_copy = 2131821574;
    public static final int click_to_view = 2131821575;
    public static final int click_to_view_more = 2131821576;
    public static final int click_unlock = 2131821577;
    public static final int close = 2131821578;
    /**
     * close_1 (2131821579) comes right after close (2131821578). The suffix comes from sort order
     * and is not an offset that code can compute.
     */
    public static final int close_1 = 2131821579;
    public static final int close_hand_pwd = 2131821580;
    public static final int close_local_service = 2131821581;
    public static final int close_lock = 2131821582;
    public static final int close_lock_success = 2131821583;
    public static final int close_newly_administrator = 2131821584;
    public static final int close_pir_enable = 2131821585;
    public static final int close_service = 2131821586;
    public static final int close_settings = 2131821587;
    public static final int close_silence = 2131821588;
    public static final int close_to_device = 2131821589;
    public static final int close_to_each_other = 2131821590;
    public static final int close_touch_id = 2131821591;
    public static final int closed = 2131821592;
    public static final int closed_door_normally_locked_state = 2131821593;
    public static final int closed_door_normally_open_state = 2131821594;
    /**
     * closed_two is 2131821595, three above closed at 2131821592, because the two closed_door_*
     * names sort between them.
     */
    public static final int closed_two = 2131821595;
    public static final int closes_location_service = 2131821596;
    public static final int closure = 2131821597;
    public static final int clothes_dryer = 2131821598;
    public static final int clothes_dryer_connected = 2131821599;
    public static final int clothes_dryer_found_rescan = 2131821600;
    public static final int clothes_dryer_home_routers = 2131821601;
    public static final int clothes_dryer_number = 2131821602;
    public static final int clothes_dryer_problem = 2131821603;
    public static final int clothes_hanger_add_next = 2131821604;
    public static final int clothes_hanger_add_reconnect = 2131821605;
    public static final int clothes_hanger_add_success = 2131821606;
    public static final int clothes_hanger_machine_notice = 2131821607;
    public static final int clothes_machine = 2131821608;
    public static final int clothes_machine_add_first_notice = 2131821609;
    public static final int clothes_machine_add_second_notice = 2131821610;
    public static final int clothes_machine_check_version = 2131821611;
    public static final int clothes_machine_hanger_status_blocked = 2131821612;
    public static final int clothes_machine_hanger_status_bottom = 2131821613;
    public static final int clothes_machine_hanger_status_down = 2131821614;
    public static final int clothes_machine_hanger_status_normal = 2131821615;
    public static final int clothes_machine_hanger_status_overload = 2131821616;
    public static final int clothes_machine_hanger_status_top = 2131821617;
    public static final int clothes_machine_hanger_status_up = 2131821618;
    public static final int clothes_machine_module_number = 2131821619;
    public static final int clothes_machine_module_version = 2131821620;
    public static final int clothes_machine_my = 2131821621;
    public static final int clothes_machine_serial_number = 2131821622;
    public static final int clothes_machine_version = 2131821623;
    public static final int clothes_pole_installed_completely = 2131821624;
    public static final int cloud_storage = 2131821625;
    public static final int cloud_storage_expired = 2131821626;
    public static final int cloud_storage_in_effect = 2131821627;
    public static final int cloud_storage_package_has_expired_tips = 2131821628;
    public static final int cloud_storage_simple = 2131821629;
    public static final int cloud_storage_title = 2131821630;
    public static final int code_camer_front_panel = 2131821631;
    public static final int code_click_view = 2131821632;
    public static final int code_door_lock_camera = 2131821633;
    public static final int code_rear_panel_door = 2131821634;
    public static final int code_scanning_failed_try_again = 2131821635;
    public static final int code_verification_failed = 2131821636;
    public static final int coercion = 2131821637;
    public static final int coercion_password_addition = 2131821638;
    public static final int coercion_setting = 2131821639;
    public static final int color_picker = 2131821640;
    public static final int color_space_mode = 2131821641;
    public static final int command_device_offline = 2131821642;
    public static final int command_is_execute = 2131821643;
    public static final int command_not_processed = 2131821644;
    /**
     * The sequence jumps here from command_not_processed at 2131821644 to common_setting at
     * 2131821661, a step of 17. So command_not_processed + 1 is not common_setting, and none of
     * the 16 values in between has a name in this class.
     */
    public static final int common_setting = 2131821661;
    /**
     * Another break: common_tools is 2131821664, three above common_setting at 2131821661. Its
     * neighbour complete is back to a step of one (2131821665).
     */
    public static final int common_tools = 2131821664;
    public static final int complete = 2131821665;
    public static final int complete_following_information = 2131821666;
    public static final int complete_next = 2131821667;
    /**
     * complete_two is 2131821668, three above complete at 2131821665, with
     * complete_following_information and complete_next sorting in between.
     */
    public static final int complete_two = 2131821668;
    public static final int completed_above_operations = 2131821669;
    public static final int completed_above_operations_successfully = 2131821670;
    public static final int completed_enter_page = 2131821671;
    public static final int completed_operations = 2131821672;
    public static final int completed_the_above_operations = 2131821673;
    public static final int component_inspection = 2131821674;
    public static final int conecting = 2131821675;
    public static final int configuration = 2131821676;
    public static final int configuration_failed = 2131821677;
    public static final int configure_data_being_written = 2131821678;
    public static final int configure_result_failed = 2131821679;
    public static final int configure_result_failed_port = 2131821680;
    public static final int configure_result_success = 2131821681;
    public static final int configure_result_success_item = 2131821682;
    public static final int configure_wifi_change_message = 2131821683;
    public static final int confirm;
    public static final int confirm_agree_application = 2131821685;
    public static final int confirm_before_configuration = 2131821686;
    public static final int confirm_configuration = 2131821687;
    public static final int confirm_connect_kap = 2131821688;
    public static final int confirm_del_device__ = 2131821689;
    public static final int confirm_delete = 2131821690;
    public static final int confirm_delete_door_card = 2131821691;
    public static final int confirm_delete_fingerprint = 2131821692;
    public static final int confirm_delete_user = 2131821693;
    public static final int confirm_device_credential_password = 2131821694;
    public static final int confirm_device_state = 2131821695;
    public static final int confirm_device_turned = 2131821696;
    public static final int confirm_entered_management = 2131821697;
    public static final int confirm_exit_pair_net = 2131821698;
    public static final int confirm_exit_voice = 2131821699;
    public static final int confirm_gateway_light_already = 2131821700;
    public static final int confirm_in_time;
    public static final int confirm_indicator_light = 2131821702;
    public static final int confirm_lock_connect_not_over_3_m = 2131821703;
    public static final int confirm_lock_installed = 2131821704;
    public static final int confirm_lock_router_dis_in_10m = 2131821705;
    public static final int confirm_log_out = 2131821706;
    public static final int confirm_logoutImportant_reminder = 2131821707;
    public static final int confirm_management_mode = 2131821708;
    public static final int confirm_phone_bluetooth_turned_on = 2131821709;
    public static final int confirm_security_authentication_type = 2131821710;
    public static final int confirm_that_door_lock_been_installed = 2131821711;
    public static final int confirm_whether_clothes_installed = 2131821712;
    public static final int confirm_wifi_is_2_4 = 2131821713;
    public static final int confirm_wifi_name = 2131821714;
    public static final int confirm_wifi_name_password = 2131821715;
    public static final int confirm_wifi_name_router = 2131821716;
    public static final int confirm_wifi_pwd_correct = 2131821717;
    public static final int connect = 2131821718;
    public static final int connect_cateye_check_wifi = 2131821719;
    public static final int connect_device = 2131821720;
    public static final int connect_device_later = 2131821721;
    public static final int connect_device_notice1 = 2131821722;
    public static final int connect_device_wait = 2131821723;
    public static final int connect_device_wifi = 2131821724;
    public static final int connect_exception = 2131821725;
    public static final int connect_fail = 2131821726;
    /**
     * connect_failed2 (2131821727) is not next to connect_fail (2131821726) by any rule beyond
     * sort order. Both are independent values.
     */
    public static final int connect_failed2 = 2131821727;
    public static final int connect_failed_please_hand_connect = 2131821728;
    public static final int connect_failed_retry = 2131821729;
    public static final int connect_family = 2131821730;
    public static final int connect_home_wifi = 2131821731;
    public static final int connect_lock_failed = 2131821732;
    public static final int connect_out_of_date = 2131821733;
    public static final int connect_s_auto_next = 2131821734;
    public static final int connect_success = 2131821735;
    public static final int connect_to_home_wifi = 2131821736;
    public static final int connect_wifi = 2131821737;
    public static final int connect_wifi_bind_gateway = 2131821738;
    public static final int connect_wifi_start_ota = 2131821739;
    public static final int connect_your_wifi = 2131821740;
    public static final int connected_home_wifi_password = 2131821741;
    public static final int connected_wifi_2_4g = 2131821742;
    public static final int connected_wifi_internet = 2131821743;
    public static final int connected_wifi_password = 2131821744;
    public static final int connecting_ble = 2131821745;
    public static final int connecting_cateye = 2131821746;
    public static final int connecting_device = 2131821747;
    public static final int connecting_devices = 2131821748;
    public static final int connecting_door_lock = 2131821749;
    public static final int connecting_lock = 2131821750;
    public static final int connecting_zigbeelock = 2131821751;
    public static final int connection_cateye_success = 2131821752;
    public static final int connection_disconnected = 2131821753;
    public static final int connection_failed = 2131821754;
    public static final int connection_out = 2131821755;
    public static final int connection_server = 2131821756;
    public static final int connection_successful = 2131821757;
    public static final int connection_successful_next = 2131821758;
    public static final int connection_zigbeelock_success = 2131821759;
    public static final int connet_cateye_fail = 2131821760;
    public static final int connet_failed_please_near = 2131821761;
    public static final int consult = 2131821762;
    public static final int contact_dealer_installation = 2131821763;
    public static final int contact_last_user_bound_door_lock = 2131821764;
    public static final int contact_number = 2131821765;
    public static final int contact_permission = 2131821766;
    public static final int contact_permission_describe = 2131821767;
    public static final int contacts_permissions = 2131821768;
    public static final int continue_check = 2131821769;
    public static final int continue_verify = 2131821770;
    public static final int continuous_screen_time = 2131821771;
    public static final int control_name = 2131821772;
    public static final int coordinate = 2131821773;
    public static final int copied = 2131821774;
    public static final int copy = 2131821775;
    public static final int copy_password = 2131821776;
    public static final int copy_password_two = 2131821777;
    public static final int copy_success = 2131821778;
    public static final int correct_lock_model = 2131821779;
    public static final int correct_wifi_account_password = 2131821780;
    public static final int could_create_thread = 2131821781;
    public static final int country_region = 2131821782;
    public static final int create_lock_user_return = 2131821783;
    public static final int create_offline_password = 2131821784;
    public static final int current_account = 2131821785;
    public static final int current_account_two = 2131821786;
    public static final int current_app_login_account = 2131821787;
    public static final int current_device_task = 2131821788;
    public static final int current_lock_unknown = 2131821789;
    public static final int current_net_not_enable = 2131821790;
    public static final int current_phone_bluetooth_turned = 2131821791;
    public static final int current_progress = 2131821792;
    public static final int current_resolution_no_change = 2131821793;
    public static final int current_ring_number_no_change = 2131821794;
    public static final int current_server_environment = 2131821795;
    public static final int current_version = 2131821796;
    public static final int current_volume_no_change = 2131821797;
    public static final int currently_does_not_support_5 = 2131821798;
    /**
     * currently_does_not_support_5 (2131821798) and currently_does_not_support_the_5g (2131821799)
     * are two distinct values. Comparing against one never matches the other.
     */
    public static final int currently_does_not_support_the_5g = 2131821799;
    public static final int custom = 2131821800;
    public static final int custom_voice = 2131821801;
    public static final int customer_service_hotline = 2131821802;
    public static final int customer_service_hotline_android = 2131821803;
    public static final int customer_service_phone = 2131821804;
    /**
     * The unnumbered customiz_a_selection_area sorts first at 2131821805. So
     * customiz_a_selection_areaN is 2131821805 + N for N from 1 to 6, ending at 2131821811.
     */
    public static final int customiz_a_selection_area = 2131821805;
    public static final int customiz_a_selection_area1 = 2131821806;
    public static final int customiz_a_selection_area2 = 2131821807;
    public static final int customiz_a_selection_area3 = 2131821808;
    public static final int customiz_a_selection_area4 = 2131821809;
    public static final int customiz_a_selection_area5 = 2131821810;
    public static final int customiz_a_selection_area6 = 2131821811;
    public static final int cut_off_main_switch = 2131821812;
    public static final int cycle = 2131821813;
    public static final int cycle_password_unlock_successfully = 2131821814;
    /**
     * cycle_rules_1 to cycle_rules_7 are consecutive, from 2131821815 to 2131821821. So
     * cycle_rules_1 + (n - 1) equals cycle_rules_n for n from 1 to 7. That holds only while no
     * name sorts in between.
     */
    public static final int cycle_rules_1 = 2131821815;
    public static final int cycle_rules_2 = 2131821816;
    public static final int cycle_rules_3 = 2131821817;
    public static final int cycle_rules_4 = 2131821818;
    public static final int cycle_rules_5 = 2131821819;
    public static final int cycle_rules_6 = 2131821820;
    public static final int cycle_rules_7 = 2131821821;
    /**
     * cycle_rules_everyday (2131821822) and cycle_rules_loop (2131821823) follow cycle_rules_7
     * directly. Arithmetic that runs past 7 lands on them and not on an eighth day.
     */
    public static final int cycle_rules_everyday = 2131821822;
    public static final int cycle_rules_loop = 2131821823;
    public static final int data_abnormal_data_length = 2131821824;
    public static final int data_download = 2131821825;
    public static final int data_error = 2131821826;
    public static final int data_get_loading = 2131821827;
    public static final int data_loading = 2131821828;
    /**
     * data_loading1 is 2131821829, directly after data_loading at 2131821828.
     */
    public static final int data_loading1 = 2131821829;
    public static final int data_not_map = 2131821830;
    public static final int data_parameter_incorrect = 2131821831;
    public static final int data_params_error = 2131821832;
    public static final int data_preview = 2131821833;
    public static final int data_preview_empty = 2131821834;
    public static final int data_ransfer_complete = 2131821835;
    public static final int data_size = 2131821836;
    public static final int data_update_failed = 2131821837;
    public static final int data_update_time = 2131821838;
    public static final int data_upload = 2131821839;
    public static final int data_upload_failed = 2131821840;
    public static final int data_uploaded_successfully = 2131821841;
    public static final int database_preview = 2131821842;
    /**
     * The datetime_picker_* names take eleven consecutive values, from 2131821843 to 2131821853.
     * They are ordered by name, so start and end fields are not paired by adjacent numbers. For
     * example, end_date is 2131821846 and start_date is 2131821851.
     */
    public static final int datetime_picker_cancel = 2131821843;
    public static final int datetime_picker_confirm = 2131821844;
    public static final int datetime_picker_day = 2131821845;
    public static final int datetime_picker_end_date = 2131821846;
    public static final int datetime_picker_end_time = 2131821847;
    public static final int datetime_picker_hour = 2131821848;
    public static final int datetime_picker_minute = 2131821849;
    public static final int datetime_picker_month = 2131821850;
    public static final int datetime_picker_start_date = 2131821851;
    public static final int datetime_picker_start_time = 2131821852;
    public static final int datetime_picker_year = 2131821853;
    public static final int day = 2131821854;
    public static final int daytime = 2131821855;
    public static final int deactivate_door_lock = 2131821856;
    public static final int deadbolt_fully_extended = 2131821857;
    public static final int deadbolt_fully_extended_retracted = 2131821858;
    public static final int debug_configuration = 2131821859;
    public static final int debugging = 2131821860;
    public static final int debugging_tool = 2131821861;
    public static final int default_domain = 2131821862;
    public static final int default_error_msg = 2131821863;
    public static final int default_filedownloader_notification_content = 2131821864;
    public static final int default_filedownloader_notification_title = 2131821865;
    public static final int default_sound = 2131821866;
    public static final int default_value_true = 2131821867;
    public static final int default_voice = 2131821868;
    /**
     * del is 2131821870, two above default_voice at 2131821868. No name in this class uses
     * 2131821869.
     */
    public static final int del = 2131821870;
    public static final int del_card_tips = 2131821871;
    public static final int del_duress_fingerprin_tips = 2131821872;
    public static final int del_duress_pwd_tips = 2131821873;

}
