package unnamed;

// String resource ids.
public final class StringResourceIds3
{

  /**
   * Each id with a value here is one more than the id of the field above it, in declaration order.
   * For example, privacy_manage is 2131824700 and privacy_policy is 2131824701. The fields run in
   * alphabetical order, so a new name belongs at its sorted position. It should not simply go at
   * the end.
   */
  public static final int privacy_manage = 2131824700;
  public static final int privacy_policy = 2131824701;
  /**
   * This field and the next have no initializer, and the numbering leaves room for both.
   * privacy_policy is 2131824701 and process_device_name is 2131824704, so two slots, 702 and 703,
   * sit between them.
   */
  public static final int privacy_policy1;
  public static final int privacy_policy_user_agreement;
  public static final int process_device_name = 2131824704;
  public static final int product_qrcode = 2131824705;
  public static final int product_search = 2131824706;
  /**
   * The valued neighbours are 2131824706 and 2131824708. That leaves exactly one slot, for this
   * field alone.
   */
  public static final int production_activation;
  public static final int production_fail = 2131824708;
  /**
   * prompt is 2131824710, but production_fail is 2131824708. No field in this class takes
   * 2131824709, so the run has holes. Never work out an id by adding an offset to another id;
   * always use the named field.
   */
  public static final int prompt = 2131824710;
  public static final int prompt_account_does_not_exist = 2131824711;
  public static final int prompts_network = 2131824712;
  public static final int prompts_network_connection = 2131824713;
  public static final int protect_time_unit = 2131824714;
  public static final int protect_times_unit = 2131824715;
  public static final int pulian_video_network = 2131824716;
  /**
   * The valued neighbours are 2131824716 and 2131824718, one slot for this field.
   */
  public static final int pull_refefresh_new_data;
  public static final int purchase_was_made = 2131824718;
  public static final int push_battery_cover_rear_panel_lock = 2131824719;
  public static final int push_cat_body = 2131824720;
  public static final int push_cat_head = 2131824721;
  public static final int push_permission = 2131824722;
  public static final int push_permission_enabled = 2131824723;
  /**
   * These three fields fill 2131824724 to 2131824726. They sit between push_permission_enabled at
   * 2131824723 and pwd at 2131824727.
   */
  public static final int push_sender_id;
  public static final int push_transmission_data;
  public static final int push_type;
  public static final int pwd = 2131824727;
  public static final int pwd_added_successfully = 2131824728;
  public static final int pwd_already_modify = 2131824729;
  public static final int pwd_copy = 2131824730;
  public static final int pwd_header_add_tv;
  public static final int pwd_info = 2131824732;
  public static final int pwd_list_null;
  public static final int pwd_manager_grant_name_tv = 2131824734;
  public static final int pwd_manager_syn = 2131824735;
  public static final int pwd_name = 2131824736;
  public static final int pwd_nickname = 2131824737;
  public static final int pwd_resetting_success;
  public static final int pwd_select;
  public static final int pwd_unlock = 2131824740;
  public static final int pwd_up_name_tisp;
  public static final int pwd_will;
  public static final int qr_code = 2131824743;
  public static final int qr_code_battery = 2131824744;
  public static final int qr_code_door_lock_camera_8 = 2131824745;
  public static final int qr_code_door_lock_camera_distance_15 = 2131824746;
  /**
   * qr_code_fail and qr_code_failed are separate entries with consecutive ids, 2131824747 and
   * 2131824748. Swapping one for the other changes which string is shown, even if the texts read
   * alike. The same holds for scan_fail and scan_failed, and for the many pairs that differ only
   * by a suffix or a digit.
   */
  public static final int qr_code_fail = 2131824747;
  public static final int qr_code_failed = 2131824748;
  public static final int qr_hint_1 = 2131824749;
  public static final int qr_hint_2 = 2131824750;
  public static final int qr_notice = 2131824751;
  public static final int qr_to_camera_tips = 2131824752;
  public static final int qrcode_keep_info = 2131824753;
  public static final int qrcode_msg = 2131824754;
  public static final int qrcode_msg_info = 2131824755;
  public static final int query;
  public static final int query_fail_requery;
  public static final int questions_service_hotline = 2131824758;
  public static final int quit;
  public static final int quit_adding = 2131824760;
  public static final int quit_adding_cards = 2131824761;
  public static final int quit_fingerprint_adding = 2131824762;
  public static final int rad;
  public static final int radar_module_version = 2131824764;
  public static final int ralbum_permission = 2131824765;
  public static final int random_verify_error;
  public static final int range_channel = 2131824767;
  public static final int re_add = 2131824768;
  public static final int re_enter = 2131824769;
  public static final int re_input;
  public static final int re_pair = 2131824771;
  public static final int re_record = 2131824772;
  public static final int re_record_tips_content = 2131824773;
  public static final int re_record_title = 2131824774;
  public static final int read_agreement = 2131824775;
  public static final int read_and_accept = 2131824776;
  public static final int read_and_agree = 2131824777;
  public static final int read_data_failed = 2131824778;
  /**
   * Two slots, 2131824779 and 2131824780, lie between read_data_failed and read_failed. They match
   * the two fields declared here without a value.
   */
  public static final int read_device_info_fail;
  public static final int read_device_language_fail;
  public static final int read_failed = 2131824781;
  public static final int read_lock_info_failed;
  public static final int read_service = 2131824783;
  /**
   * Three slots, 2131824784 to 2131824786, lie between read_service at 2131824783 and
   * real_time_video_rule_repet at 2131824787. They match these three fields.
   */
  public static final int readsystemid;
  public static final int real_time_video;
  public static final int real_time_video_function;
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
  public static final int rebind;
  public static final int receive = 2131824803;
  public static final int receive_device_messages = 2131824804;
  public static final int receive_doorbell_alarm_push = 2131824805;
  public static final int receive_duress_alert_messages = 2131824806;
  public static final int received = 2131824807;
  public static final int received_logout_command = 2131824808;
  public static final int received_network = 2131824809;
  public static final int recheck_wifi_password;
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
   * This is the longest stretch without values, from here down to record_notification_title_3.
   * reconnection is 2131824823 and record_time_short is 2131824855, which leaves 31 slots. Exactly
   * 31 fields are declared in between.
   */
  public static final int record_notification_content_1_1;
  public static final int record_notification_content_1_2_10;
  public static final int record_notification_content_1_2_11;
  public static final int record_notification_content_1_2_12;
  public static final int record_notification_content_1_2_8;
  public static final int record_notification_content_2_1_0;
  public static final int record_notification_content_2_1_4;
  public static final int record_notification_content_2_2_0;
  public static final int record_notification_content_2_2_4;
  public static final int record_notification_content_2_3_0;
  public static final int record_notification_content_2_3_4;
  public static final int record_notification_content_3_3;
  public static final int record_notification_content_3_4;
  public static final int record_notification_content_3_5;
  public static final int record_notification_content_3_6;
  public static final int record_notification_content_3_7;
  public static final int record_notification_content_3_8;
  public static final int record_notification_content_card;
  public static final int record_notification_content_face;
  public static final int record_notification_content_finger;
  public static final int record_notification_content_pwd;
  public static final int record_notification_content_str;
  public static final int record_notification_title_1_1;
  public static final int record_notification_title_1_2;
  public static final int record_notification_title_2_1_0;
  public static final int record_notification_title_2_1_4;
  public static final int record_notification_title_2_2_0;
  public static final int record_notification_title_2_2_4;
  public static final int record_notification_title_2_3_0;
  public static final int record_notification_title_2_3_4;
  public static final int record_notification_title_3;
  public static final int record_time_short = 2131824855;
  public static final int record_will_be_deleted1 = 2131824856;
  public static final int record_will_be_deleted2 = 2131824857;
  public static final int record_will_be_deleted3 = 2131824858;
  public static final int record_will_be_deleted4 = 2131824859;
  public static final int record_will_be_deleted5 = 2131824860;
  public static final int recording_exception;
  public static final int recording_name = 2131824862;
  public static final int recording_screen = 2131824863;
  public static final int recording_time_short = 2131824864;
  public static final int recoring_video_quit_tip;
  public static final int recover_factory;
  public static final int recovery_lock_screen = 2131824867;
  public static final int recovry_lock_screen_tips = 2131824868;
  public static final int recovry_lock_screen_title = 2131824869;
  public static final int redistribute_network = 2131824870;
  public static final int redistribution_network = 2131824871;
  public static final int reduction = 2131824872;
  public static final int reestablishing_connection = 2131824873;
  public static final int refresh = 2131824874;
  public static final int refresh_data_fail;
  public static final int refresh_failed_please_retry_later;
  public static final int refresh_geteway;
  public static final int regain_verification_code;
  public static final int register = 2131824879;
  public static final int register_account = 2131824880;
  public static final int register_account_fail = 2131824881;
  public static final int register_an_account = 2131824882;
  public static final int register_default_agree = 2131824883;
  public static final int register_memenet_fail = 2131824884;
  public static final int register_now = 2131824885;
  public static final int register_success;
  public static final int registering = 2131824887;
  public static final int reinstall;
  public static final int rejected = 2131824889;
  public static final int rejected_album_permission = 2131824890;
  public static final int rejected_bluetooth_permission = 2131824891;
  public static final int rejected_camera_permission = 2131824892;
  public static final int rejected_locate_permission_information = 2131824893;
  public static final int rejected_location_permission = 2131824894;
  public static final int rejected_microphone_permission = 2131824895;
  public static final int rejected_network_permission = 2131824896;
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
  public static final int repaint_gesture_pattern;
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
  public static final int requestor = 2131824932;
  public static final int require = 2131824933;
  public static final int rescan;
  public static final int rescan_lock = 2131824935;
  public static final int rescancateye = 2131824936;
  public static final int research = 2131824937;
  public static final int resend_data = 2131824938;
  public static final int reset = 2131824939;
  public static final int reset_key_two = 2131824940;
  public static final int resource_not_find = 2131824941;
  public static final int responder = 2131824942;
  public static final int response = 2131824943;
  public static final int response_data_timed_out;
  public static final int response_header = 2131824945;
  public static final int response_speed_door_lock = 2131824946;
  public static final int response_speed_limit = 2131824947;
  public static final int response_summary = 2131824948;
  public static final int restore_factory_settings = 2131824949;
  public static final int restore_factory_status = 2131824950;
  public static final int restore_original_state = 2131824951;
  /**
   * rests, resume_load and retain fill the three slots between 2131824951 and 2131824955.
   */
  public static final int rests;
  public static final int resume_load;
  public static final int retain;
  public static final int retry = 2131824955;
  public static final int retry_after = 2131824956;
  public static final int retry_connect = 2131824957;
  public static final int return_code_409;
  public static final int return_device_addition = 2131824959;
  public static final int revise = 2131824960;
  public static final int reviser = 2131824961;
  /**
   * These four fields fill 2131824962 to 2131824965. They sit between reviser at 2131824961 and
   * rg4300_timer_manager_notice_empty at 2131824966.
   */
  public static final int rf_open;
  public static final int rf_open_lock;
  public static final int rfid_open;
  public static final int rfid_open_lock;
  public static final int rg4300_timer_manager_notice_empty = 2131824966;
  public static final int ri = 2131824967;
  public static final int right_door = 2131824968;
  public static final int right_now_set = 2131824969;
  public static final int right_side_tips = 2131824970;
  public static final int ring_number = 2131824971;
  public static final int rm_ct_tip_1 = 2131824972;
  public static final int rm_ct_tip_2 = 2131824973;
  public static final int rm_ct_tip_3 = 2131824974;
  public static final int rm_ct_tip_4 = 2131824975;
  public static final int room_position = 2131824976;
  public static final int root_directory = 2131824977;
  public static final int rotation_stime = 2131824978;
  public static final int router_2_4 = 2131824979;
  public static final int router_2_4_5_g_wifi = 2131824980;
  public static final int router_name = 2131824981;
  public static final int router_working_long_time = 2131824982;
  public static final int routers_wifi_network_whitelist = 2131824983;
  public static final int rssi_update_time_format = 2131824984;
  public static final int rule_repeat = 2131824985;
  public static final int rute_model = 2131824986;
  public static final int rute_name = 2131824987;
  public static final int ruthlessly_delete = 2131824988;
  public static final int s_card = 2131824989;
  public static final int s_duress_code = 2131824990;
  public static final int s_face = 2131824991;
  public static final int s_fingerprint = 2131824992;
  public static final int s_password = 2131824993;
  public static final int safe_mode;
  public static final int safe_mode_administrative_mode = 2131824995;
  public static final int safe_mode_can_not_open;
  public static final int safe_mode_dialog;
  public static final int safe_protection = 2131824998;
  public static final int safe_status;
  /**
   * sandbox_browser is 2131825000. The two fields just above it without values take the slots
   * below it, 2131824996 via safe_dialog's neighbours and 2131824999 for safe_status. The run
   * stays one apart across that boundary.
   */
  public static final int sandbox_browser = 2131825000;
  public static final int saturday;
  public static final int saturday_1;
  public static final int saturday_two = 2131825003;
  public static final int save;
  public static final int save_album = 2131825005;
  public static final int save_edited_content = 2131825006;
  public static final int save_failed;
  public static final int save_iotvideo_log = 2131825008;
  public static final int save_picture = 2131825009;
  public static final int save_powe_function_alarm = 2131825010;
  public static final int save_run_log = 2131825011;
  public static final int save_success;
  public static final int save_the_currently_added_new_user = 2131825013;
  public static final int save_user_added = 2131825014;
  public static final int saved_review = 2131825015;
  public static final int saving_mode_turned_on = 2131825016;
  public static final int scan = 2131825017;
  public static final int scan_add = 2131825018;
  public static final int scan_camera = 2131825019;
  public static final int scan_cateye_fail_no_qcode = 2131825020;
  public static final int scan_clothes_dryer = 2131825021;
  public static final int scan_code = 2131825022;
  public static final int scan_code_within = 2131825023;
  public static final int scan_fail;
  public static final int scan_failed = 2131825025;
  public static final int scan_failed_notice3 = 2131825026;
  public static final int scan_failed_notice4 = 2131825027;
  public static final int scan_gatewy_behind_qrcode = 2131825028;
  public static final int scan_no_qr_code = 2131825029;
  public static final int scan_product_serial_number = 2131825030;
  public static final int scan_product_serial_number_activation_code = 2131825031;
  public static final int scan_qr_code = 2131825032;
  public static final int scan_qr_code_manual = 2131825033;
  public static final int scan_qr_failed = 2131825034;
  public static final int scanning_nearby_bluetooth_devices = 2131825035;
  public static final int scenario_triggers = 2131825036;
  public static final int scene_details = 2131825037;
  public static final int scene_linkage_equipment = 2131825038;
  public static final int scenes = 2131825039;
  public static final int screen = 2131825040;
  public static final int screen_brightness = 2131825041;
  public static final int screen_duration = 2131825042;
  public static final int screen_duration_des = 2131825043;
  public static final int screen_duration_text = 2131825044;
  public static final int screen_failed;
  public static final int screen_img;
  public static final int screen_light_10 = 2131825047;
  public static final int screen_light_15 = 2131825048;
  public static final int screen_light_5 = 2131825049;
  public static final int screen_light_auto = 2131825050;
  public static final int screen_light_auto_tips = 2131825051;
  public static final int screen_light_duration = 2131825052;
  public static final int screen_light_duration_10s = 2131825053;
  public static final int screen_light_duration_15s = 2131825054;
  public static final int screen_light_duration_5s = 2131825055;
  public static final int screen_light_duration_tips = 2131825056;
  public static final int screen_light_lv = 2131825057;
  public static final int screen_light_lv_tips = 2131825058;
  public static final int screen_recording_2 = 2131825059;
  public static final int screen_recording_turned_on = 2131825060;
  public static final int screen_success;
  public static final int screen_version = 2131825062;
  public static final int screen_version_number = 2131825063;
  public static final int screenshot_name = 2131825064;
  public static final int screenshot_selected = 2131825065;
  public static final int script_cannot_be_empty = 2131825066;
  public static final int script_execution = 2131825067;
  public static final int script_list = 2131825068;
  public static final int sd_card = 2131825069;
  public static final int sdfkjsjdkf = 2131825070;
  public static final int search = 2131825071;
  public static final int search_add_cateye = 2131825072;
  public static final int search_applet_on_wechat = 2131825073;
  public static final int search_device;
  public static final int search_device_fail;
  public static final int search_door_lock = 2131825076;
  public static final int search_failed = 2131825077;
  public static final int search_selsavex_smart_lock = 2131825078;
  public static final int search_selsavex_smart_lock_publi = 2131825079;
  public static final int search_menu_title = 2131825080;
  public static final int search_timed;
  public static final int search_wechat = 2131825082;
  public static final int searching_bluetooth = 2131825083;
  public static final int searching_devices = 2131825084;
  public static final int searching_nearby_device = 2131825085;
  public static final int searching_nearby_devices = 2131825086;
  public static final int searching_nearby_smart_switches = 2131825087;
  public static final int second;
  public static final int second_bedroom = 2131825089;
  public static final int second_step = 2131825090;
  public static final int second_steps_pair_gateway = 2131825091;
  public static final int second_time;
  public static final int seconds_service_not_found = 2131825093;
  public static final int secret_key_nickname_cannot = 2131825094;
  public static final int secret_reached = 2131825095;
  public static final int security_incident_occurs = 2131825096;
  public static final int security_setting;
  public static final int select = 2131825098;
  public static final int select_add_bind_gateway = 2131825099;
  public static final int select_area = 2131825100;
  public static final int select_available_gateway = 2131825101;
  public static final int select_bindgateway;
  public static final int select_country_area = 2131825103;
  public static final int select_coutroy = 2131825104;
  public static final int select_device_networked = 2131825105;
  public static final int select_door_lock_type = 2131825106;
  public static final int select_drying_time;
  public static final int select_effective_time = 2131825108;
  public static final int select_effective_time_period = 2131825109;
  public static final int select_end_date = 2131825110;
  public static final int select_end_time;
  public static final int select_feedback_type = 2131825112;
  public static final int select_from_photo_album = 2131825113;
  public static final int select_hotspot_selsavex_ap;
  public static final int select_selsavex = 2131825115;
  public static final int select_lock_type = 2131825116;
  public static final int select_no_lock = 2131825117;
  public static final int select_photo_album;
  public static final int select_register = 2131825119;
  public static final int select_repeat_rule;
  public static final int select_smart_lock_type = 2131825121;
  public static final int select_start_date = 2131825122;
  public static final int select_start_time;
  public static final int select_take_effect_time;
  public static final int select_time_ce_lue;
  public static final int select_updata_method = 2131825126;
  public static final int selected = 2131825127;
  public static final int selection_time = 2131825128;
  public static final int send = 2131825129;
  public static final int send_immediately = 2131825130;
  public static final int send_lock_admin_pwd = 2131825131;
  public static final int send_lock_administrator_password = 2131825132;
  public static final int send_wifi_account_password = 2131825133;
  public static final int send_wifi_info = 2131825134;
  public static final int sended_sms_code = 2131825135;
  public static final int sending = 2131825136;
  public static final int sense_distance = 2131825137;
  public static final int sensing_door_handle = 2131825138;
  public static final int sensing_of_door_locks = 2131825139;
  public static final int sensitive = 2131825140;
  public static final int sensor_battery_number = 2131825141;
  public static final int sensor_handle_unlock = 2131825142;
  public static final int sent = 2131825143;
  public static final int sent_code = 2131825144;
  public static final int sent_data = 2131825145;
  /**
   * One slot, 2131825146, lies between sent_data and serial_number, and this field fills it.
   */
  public static final int ser_agreement_first;
  public static final int serial_number = 2131825147;
  public static final int server_available = 2131825148;
  public static final int server_back_exception;
  public static final int server_data_error;
  public static final int server_error = 2131825151;
  public static final int server_error_two = 2131825152;
  public static final int server_failure = 2131825153;
  public static final int server_no_data;
  public static final int server_no_warring_data;
  public static final int server_process_timeout = 2131825156;
  public static final int server_request_error = 2131825157;
  public static final int server_request_error_again = 2131825158;
  public static final int server_request_failed = 2131825159;
  public static final int server_supported = 2131825160;
  public static final int server_timed_out = 2131825161;
  public static final int service_down = 2131825162;
  public static final int service_not_supported = 2131825163;
  public static final int session_close = 2131825164;
  public static final int session_close_failed = 2131825165;
  public static final int session_closed_device = 2131825166;
  public static final int session_timeout_shutdown = 2131825167;
  public static final int set_a_m = 2131825168;
  public static final int set_again_gesture_pattern;
  public static final int set_am_exception;
  public static final int set_arming = 2131825171;
  public static final int set_card_failed_number;
  public static final int set_coercion_key = 2131825173;
  public static final int set_defense_mode_success;
  public static final int set_display_brightness = 2131825175;
  public static final int set_door_card_failed;
  public static final int set_door_opening_force = 2131825177;
  public static final int set_duress_account = 2131825178;
  public static final int set_duress_password = 2131825179;
  public static final int set_effective_period = 2131825180;
  public static final int set_effective_period_reset = 2131825181;
  public static final int set_fail_retry_pls = 2131825182;
  /**
   * Four fields fill 2131825183 to 2131825186. They sit between set_fail_retry_pls at 2131825182
   * and set_gesture_pattern at 2131825187.
   */
  public static final int set_failed;
  public static final int set_failed_and_reset;
  public static final int set_failed_tineout;
  public static final int set_finger_failed_number;
  public static final int set_gesture_pattern = 2131825187;
  public static final int set_list1 = 2131825188;
  public static final int set_list2 = 2131825189;
  public static final int set_lock_method = 2131825190;
  public static final int set_loitering_being = 2131825191;
  public static final int set_not_found = 2131825192;
  public static final int set_pinger_failed;
  public static final int set_schematic = 2131825194;
  public static final int set_smart_switch = 2131825195;
  /**
   * This is the last field of the class. Its valued neighbour above is set_smart_switch at
   * 2131825195, so by the same one-apart pattern its slot would follow that number. Read the field
   * itself rather than relying on that pattern.
   */
  public static final int set_success;
}
