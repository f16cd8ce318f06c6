/*
 * Holds named integer identifiers, one per user-interface string entry, as public static final int
 * fields with no methods, state or behaviour. Each value is hard-coded, so code that uses a name
 * always gets the same number without any lookup or initialisation order to respect. Because every
 * field is a compile-time constant, Java copies the number into each class that reads it when that
 * class is compiled. Changing a value here therefore only reaches other classes once they are
 * recompiled too. The values form one dense run with no gaps and no repeats.
 */
package unnamed;

/**
 * Public constant integer identifiers for user-interface string resources.
 */
public final class StringResIds {
  
  /**
   * Starts the run: this field holds the lowest value, 0x7f110d9f, and each field below holds
   * exactly one more than the field above it, ending at 0x7f110f66 on the last field. That gives
   * 456 fields and 456 distinct values, since 0x7f110f66 minus 0x7f110d9f is 0x1c7, or 455, plus
   * one for the first. Any new field must take a value outside this range, because every number
   * inside it is already taken.
   */
  public static final int nickname_length=0x7f110d9f;
  public static final int nickname_modify_success=0x7f110da0;
  public static final int nickname_not_empty=0x7f110da1;
  public static final int nickname_not_modify=0x7f110da2;
  public static final int nickname_not_null=0x7f110da3;
  public static final int nickname_repeat=0x7f110da4;
  public static final int nickname_two=0x7f110da5;
  public static final int nickname_verify_error=0x7f110da6;
  /**
   * Names in this block need not mean what they suggest. Each name is only a handle for one
   * number, and the code attaches no other meaning to it.
   */
  public static final int night=0x7f110da7;
  public static final int night_sight_info=0x7f110da8;
  public static final int no=0x7f110da9;
  public static final int noNet=0x7f110daa;
  public static final int no_add_my=0x7f110dab;
  public static final int no_add_zigbee_device=0x7f110dac;
  public static final int no_admin_will_not_unlock=0x7f110dad;
  public static final int no_administrator_password=0x7f110dae;
  public static final int no_agree=0x7f110daf;
  public static final int no_alarm_msg=0x7f110db0;
  public static final int no_authentication=0x7f110db1;
  public static final int no_card=0x7f110db2;
  public static final int no_card_sync=0x7f110db3;
  public static final int no_card_yet=0x7f110db4;
  public static final int no_catEye_alarm=0x7f110db5;
  public static final int no_cateye_record_please_synchronized=0x7f110db6;
  public static final int no_connected_devices=0x7f110db7;
  public static final int no_contacts_available=0x7f110db8;
  public static final int no_data=0x7f110db9;
  public static final int no_data_three=0x7f110dba;
  public static final int no_data_two=0x7f110dbb;
  public static final int no_device=0x7f110dbc;
  public static final int no_device_found=0x7f110dbd;
  public static final int no_device_found_two=0x7f110dbe;
  public static final int no_device_information=0x7f110dbf;
  public static final int no_door_card=0x7f110dc0;
  public static final int no_door_record_please_synchronized=0x7f110dc1;
  public static final int no_equipment=0x7f110dc2;
  public static final int no_face=0x7f110dc3;
  public static final int no_face_password=0x7f110dc4;
  public static final int no_face_yet=0x7f110dc5;
  public static final int no_find_connect_device=0x7f110dc6;
  public static final int no_find_device=0x7f110dc7;
  public static final int no_find_network=0x7f110dc8;
  public static final int no_finger=0x7f110dc9;
  public static final int no_finger_sync=0x7f110dca;
  public static final int no_finger_veins=0x7f110dcb;
  public static final int no_fingerprint=0x7f110dcc;
  public static final int no_fingervein=0x7f110dcd;
  public static final int no_fond_device=0x7f110dce;
  public static final int no_get_current_lang=0x7f110dcf;
  public static final int no_image_file=0x7f110dd0;
  public static final int no_left=0x7f110dd1;
  public static final int no_linkage_device=0x7f110dd2;
  public static final int no_lock_alarm=0x7f110dd3;
  public static final int no_lock_found_scan_again=0x7f110dd4;
  public static final int no_message=0x7f110dd5;
  public static final int no_more_data=0x7f110dd6;
  public static final int no_more_records=0x7f110dd7;
  public static final int no_network=0x7f110dd8;
  public static final int no_normal=0x7f110dd9;
  public static final int no_open_fingerprint=0x7f110dda;
  public static final int no_parameter_method=0x7f110ddb;
  public static final int no_parameters=0x7f110ddc;
  public static final int no_password=0x7f110ddd;
  public static final int no_password_supported=0x7f110dde;
  public static final int no_permission_unlock=0x7f110ddf;
  public static final int no_pwd_sync=0x7f110de0;
  public static final int no_records=0x7f110de1;
  public static final int no_repeat=0x7f110de2;
  public static final int no_repeat_two=0x7f110de3;
  public static final int no_scan=0x7f110de4;
  public static final int no_scan_wifi=0x7f110de5;
  public static final int no_search_available=0x7f110de6;
  public static final int no_set_button=0x7f110de7;
  public static final int no_set_help=0x7f110de8;
  public static final int no_set_view_help=0x7f110de9;
  public static final int no_signal=0x7f110dea;
  public static final int no_support_fingeprint=0x7f110deb;
  public static final int no_support_no_pwd_wifi=0x7f110dec;
  public static final int no_two=0x7f110ded;
  public static final int no_unlock_record=0x7f110dee;
  public static final int no_usable_gateway=0x7f110def;
  public static final int no_user=0x7f110df0;
  public static final int no_video=0x7f110df1;
  public static final int no_wifi_around=0x7f110df2;
  public static final int no_wifi_connection=0x7f110df3;
  public static final int no_yes=0x7f110df4;
  /**
   * Fields are mostly in alphabetical order, but nothing depends on that order; a few entries,
   * such as not_selsavex_gateway before not_manager further down, break it. Only the values matter
   * to readers of this class.
   */
  public static final int noly_2g=0x7f110df5;
  public static final int noly_support_24G=0x7f110df6;
  public static final int noon=0x7f110df7;
  public static final int normal=0x7f110df8;
  public static final int normal_mode=0x7f110df9;
  public static final int normal_mode_one=0x7f110dfa;
  public static final int normal_mode_two=0x7f110dfb;
  public static final int not_admin_must_have_net=0x7f110dfc;
  public static final int not_allow_camera_warring=0x7f110dfd;
  public static final int not_allow_sd_warring=0x7f110dfe;
  public static final int not_authorized_to_connect=0x7f110dff;
  public static final int not_available=0x7f110e00;
  public static final int not_bind=0x7f110e01;
  public static final int not_bluetooth_connected=0x7f110e02;
  public static final int not_click_open_door=0x7f110e03;
  public static final int not_clickable=0x7f110e04;
  public static final int not_configured=0x7f110e05;
  public static final int not_configured_switch=0x7f110e06;
  public static final int not_connected=0x7f110e07;
  public static final int not_custom_model_class=0x7f110e08;
  public static final int not_empty=0x7f110e09;
  public static final int not_enable_click=0x7f110e0a;
  public static final int not_gateway_manager=0x7f110e0b;
  public static final int not_input_special_symbol=0x7f110e0c;
  public static final int not_selsavex_gateway=0x7f110e0d;
  public static final int not_manager=0x7f110e0e;
  public static final int not_peremeter_peremeter_not_match=0x7f110e0f;
  public static final int not_repeating=0x7f110e10;
  public static final int not_set=0x7f110e11;
  public static final int not_show_verification=0x7f110e12;
  public static final int not_string=0x7f110e13;
  public static final int not_support=0x7f110e14;
  public static final int not_support_operation=0x7f110e15;
  public static final int not_supported=0x7f110e16;
  public static final int not_suppot_the_wifi_of_5g_and_auth=0x7f110e17;
  public static final int not_updated=0x7f110e18;
  public static final int nothing=0x7f110e19;
  public static final int notice=0x7f110e1a;
  public static final int notice_419_call=0x7f110e1b;
  public static final int notice_lock_update=0x7f110e1c;
  public static final int notice_lock_update_uploadFailed=0x7f110e1d;
  public static final int notice_lock_wifi=0x7f110e1e;
  public static final int notice_lock_wifi_message=0x7f110e1f;
  public static final int notice_two=0x7f110e20;
  public static final int notice_wifi_update=0x7f110e21;
  public static final int notices=0x7f110e22;
  public static final int noticesdkjfh=0x7f110e23;
  public static final int notification=0x7f110e24;
  /**
   * The value here, like every other value, is an int identifier and not the string it names. Code
   * that needs the text has to resolve this number elsewhere; this class holds no text at all.
   */
  public static final int notification_channel_id=0x7f110e25;
  public static final int notification_emergency_contacts=0x7f110e26;
  public static final int notification_emergency_contacts_content=0x7f110e27;
  public static final int notification_service_channel_id=0x7f110e28;
  public static final int notification_successful_signing=0x7f110e29;
  public static final int novice_configure_kaidis=0x7f110e2a;
  public static final int novoice=0x7f110e2b;
  public static final int now_listening_please_try_again_later=0x7f110e2c;
  public static final int num_devices_found=0x7f110e2d;
  public static final int number=0x7f110e2e;
  public static final int number_area_wake=0x7f110e2f;
  public static final int number_captured_packets=0x7f110e30;
  public static final int number_connections_exceeded=0x7f110e31;
  public static final int number_converted=0x7f110e32;
  public static final int number_from_contacts=0x7f110e33;
  public static final int oad_content=0x7f110e34;
  public static final int oblique_tongue_rebound_time=0x7f110e35;
  public static final int oblique_tongue_rebound_time_tips=0x7f110e36;
  public static final int obtain=0x7f110e37;
  public static final int obtain_album_permission=0x7f110e38;
  public static final int obtain_bluetooth=0x7f110e39;
  public static final int obtain_microphone=0x7f110e3a;
  public static final int obtain_permission=0x7f110e3b;
  public static final int of=0x7f110e3c;
  public static final int off=0x7f110e3d;
  public static final int off_density_tips=0x7f110e3e;
  public static final int official=0x7f110e3f;
  public static final int official_account=0x7f110e40;
  public static final int official_account_service=0x7f110e41;
  public static final int offline=0x7f110e42;
  public static final int offline_dynamic_encryption_algorithm=0x7f110e43;
  public static final int offline_password=0x7f110e44;
  public static final int offline_password_description=0x7f110e45;
  public static final int offline_password_notice=0x7f110e46;
  public static final int offline_password_open=0x7f110e47;
  public static final int ok=0x7f110e48;
  public static final int ok_cancel=0x7f110e49;
  public static final int ok_to_execute=0x7f110e4a;
  public static final int ok_wifi_lock=0x7f110e4b;
  public static final int old_bluetooth_devices=0x7f110e4c;
  public static final int old_devices_power=0x7f110e4d;
  public static final int once=0x7f110e4e;
  public static final int once_pwd=0x7f110e4f;
  public static final int once_pwd_back_alert=0x7f110e50;
  public static final int once_pwd_copy=0x7f110e51;
  public static final int once_pwd_copy_success=0x7f110e52;
  public static final int once_pwd_create=0x7f110e53;
  public static final int once_pwd_description=0x7f110e54;
  public static final int once_pwd_effect_time=0x7f110e55;
  public static final int once_pwd_full=0x7f110e56;
  public static final int once_pwd_indate_hint=0x7f110e57;
  public static final int once_pwd_see_list=0x7f110e58;
  public static final int once_pwd_share=0x7f110e59;
  public static final int once_pwd_share_sms=0x7f110e5a;
  public static final int once_pwd_share_wechat=0x7f110e5b;
  public static final int once_pwd_use_attention=0x7f110e5c;
  public static final int one=0x7f110e5d;
  public static final int one_button_unlocking=0x7f110e5e;
  public static final int one_click_cleaning=0x7f110e5f;
  public static final int one_hour=0x7f110e60;
  public static final int one_key_off=0x7f110e61;
  public static final int one_key_open=0x7f110e62;
  public static final int one_key_open_lock=0x7f110e63;
  public static final int one_minute=0x7f110e64;
  public static final int one_time=0x7f110e65;
  public static final int one_time_password=0x7f110e66;
  public static final int one_time_passwords=0x7f110e67;
  public static final int one_time_passwords_maximum=0x7f110e68;
  public static final int one_time_passwords_reached=0x7f110e69;
  public static final int one_trigger_open=0x7f110e6a;
  public static final int online=0x7f110e6b;
  public static final int only_0to4=0x7f110e6c;
  public static final int only_2_4_network_supported=0x7f110e6d;
  public static final int only_2_4g_not_5g=0x7f110e6e;
  public static final int only_support=0x7f110e6f;
  public static final int only_supports_2_4=0x7f110e70;
  public static final int only_three_sub_view=0x7f110e71;
  public static final int op_timeout_retry_pls=0x7f110e72;
  public static final int open=0x7f110e73;
  public static final int open_1=0x7f110e74;
  public static final int open_back_cover=0x7f110e75;
  public static final int open_camera_failed=0x7f110e76;
  public static final int open_door_fail_many_time=0x7f110e77;
  public static final int open_door_left_1=0x7f110e78;
  public static final int open_door_right_1=0x7f110e79;
  public static final int open_gateway_qrcode=0x7f110e7a;
  public static final int open_gps_wifi=0x7f110e7b;
  public static final int open_hand_pwd=0x7f110e7c;
  public static final int open_key_unlock=0x7f110e7d;
  public static final int open_lock_already=0x7f110e7e;
  public static final int open_lock_fail=0x7f110e7f;
  public static final int open_lock_fail_not_permission=0x7f110e80;
  public static final int open_lock_failed=0x7f110e81;
  public static final int open_lock_record=0x7f110e82;
  public static final int open_lock_setting=0x7f110e83;
  public static final int open_lock_success=0x7f110e84;
  public static final int open_new_ex=0x7f110e85;
  public static final int open_newly_administrator=0x7f110e86;
  public static final int open_now=0x7f110e87;
  public static final int open_one=0x7f110e88;
  public static final int open_ota_failed=0x7f110e89;
  public static final int open_pir_enable=0x7f110e8a;
  public static final int open_power=0x7f110e8b;
  public static final int open_rear_cover_a_m=0x7f110e8c;
  public static final int open_slience=0x7f110e8d;
  public static final int open_touch_id=0x7f110e8e;
  public static final int open_two=0x7f110e8f;
  public static final int opend_video_persistent=0x7f110e90;
  public static final int opened=0x7f110e91;
  public static final int opened_two=0x7f110e92;
  public static final int opening_battery_cover_door_lock=0x7f110e93;
  public static final int opening_enter_password_fingerprint=0x7f110e94;
  public static final int opens_hijacked_passwords=0x7f110e95;
  public static final int operated_long_time=0x7f110e96;
  public static final int operated_long_time_press_set=0x7f110e97;
  public static final int operation_fail=0x7f110e98;
  public static final int operation_record=0x7f110e99;
  public static final int operation_timed_card_setting=0x7f110e9a;
  public static final int operation_timed_exited_setting=0x7f110e9b;
  public static final int operation_timed_face_setting=0x7f110e9c;
  public static final int operation_timed_fingerprint_setting=0x7f110e9d;
  public static final int operation_timed_password_setting=0x7f110e9e;
  public static final int operation_without_sd=0x7f110e9f;
  public static final int oppo_market=0x7f110ea0;
  public static final int ordinary_user=0x7f110ea1;
  public static final int original_lithium_battery=0x7f110ea2;
  public static final int original_lithium_battery_compartment=0x7f110ea3;
  public static final int original_nickname_without_modification=0x7f110ea4;
  /**
   * Written in decimal instead of hex, but it is still the next value in the run. 2131824293
   * equals 0x7f110ea5, which is one more than ota's neighbour above (0x7f110ea4) and one less than
   * the field below (0x7f110ea6). Both notations give the same int to the compiler.
   */
  public static final int original_sound = 2131824293;
  public static final int ota_error=0x7f110ea6;
  public static final int ota_fail=0x7f110ea7;
  public static final int ota_fail_reply=0x7f110ea8;
  public static final int ota_finish=0x7f110ea9;
  public static final int ota_good_for_you=0x7f110eaa;
  public static final int ota_load_hint=0x7f110eab;
  public static final int ota_lock_upgrade=0x7f110eac;
  public static final int ota_low_power_dialog_subtitle=0x7f110ead;
  public static final int ota_low_power_dialog_text=0x7f110eae;
  public static final int ota_update_loading=0x7f110eaf;
  public static final int ota_upgrade=0x7f110eb0;
  public static final int other_deivce=0x7f110eb1;
  public static final int other_device=0x7f110eb2;
  public static final int other_devices=0x7f110eb3;
  public static final int other_equipment=0x7f110eb4;
  public static final int other_network_distribution_methods=0x7f110eb5;
  public static final int other_set_up_method=0x7f110eb6;
  public static final int other_smart_devices=0x7f110eb7;
  public static final int outside_sensing_distance=0x7f110eb8;
  public static final int outside_sensing_distance1=0x7f110eb9;
  public static final int outside_sensing_distance2=0x7f110eba;
  public static final int outside_sensing_distance3=0x7f110ebb;
  public static final int outside_sensing_distance4=0x7f110ebc;
  public static final int outside_the_door_area=0x7f110ebd;
  public static final int outside_the_doorarea=0x7f110ebe;
  public static final int p2p_connection_failed=0x7f110ebf;
  public static final int p2p_video_connect_fail=0x7f110ec0;
  public static final int p2p_video_device_offline=0x7f110ec1;
  public static final int p2p_video_disconnect=0x7f110ec2;
  public static final int package_broadcast=0x7f110ec3;
  public static final int package_deadline_1=0x7f110ec4;
  public static final int package_deadline_2=0x7f110ec5;
  public static final int package_has_expired=0x7f110ec6;
  public static final int package_management=0x7f110ec7;
  public static final int package_multicast=0x7f110ec8;
  public static final int package_no=0x7f110ec9;
  public static final int package_serial_number_time=0x7f110eca;
  public static final int pair_device_out_time=0x7f110ecb;
  public static final int pair_fail=0x7f110ecc;
  public static final int pair_failed=0x7f110ecd;
  public static final int pair_lan_mask=0x7f110ece;
  public static final int pair_network=0x7f110ecf;
  public static final int pair_success=0x7f110ed0;
  public static final int pairing_in_progress=0x7f110ed1;
  public static final int pairing_network=0x7f110ed2;
  public static final int pairint_progress=0x7f110ed3;
  public static final int palm_vein=0x7f110ed4;
  public static final int palm_vein_module_version=0x7f110ed5;
  public static final int palm_vein_name_00=0x7f110ed6;
  public static final int palm_vein_setting_tips=0x7f110ed7;
  public static final int palmar_vein=0x7f110ed8;
  public static final int palmar_vein_added_successfully=0x7f110ed9;
  public static final int palmar_vein_info=0x7f110eda;
  public static final int palmar_vein_nickname=0x7f110edb;
  public static final int panel_woken_up=0x7f110edc;
  public static final int parameter_missing=0x7f110edd;
  public static final int parameter_not_empty=0x7f110ede;
  public static final int parental_controls=0x7f110edf;
  public static final int parse_exception=0x7f110ee0;
  public static final int parsing_value_type_supported=0x7f110ee1;
  public static final int passw_name=0x7f110ee2;
  public static final int password=0x7f110ee3;
  public static final int password_2=0x7f110ee4;
  public static final int password_added_successfully=0x7f110ee5;
  public static final int password_already_exists_cannot=0x7f110ee6;
  public static final int password_and_fingerprint=0x7f110ee7;
  public static final int password_cannot_queried=0x7f110ee8;
  public static final int password_changed=0x7f110ee9;
  public static final int password_deleted_successfully=0x7f110eea;
  public static final int password_detail=0x7f110eeb;
  public static final int password_details=0x7f110eec;
  public static final int password_does_meet_requirements=0x7f110eed;
  public static final int password_error=0x7f110eee;
  public static final int password_error_not_number=0x7f110eef;
  public static final int password_full_and_delete_exist_code=0x7f110ef0;
  public static final int password_function_enabled=0x7f110ef1;
  public static final int password_generation=0x7f110ef2;
  public static final int password_input_error=0x7f110ef3;
  public static final int password_is_null=0x7f110ef4;
  public static final int password_is_too_short=0x7f110ef5;
  public static final int password_is_too_simple=0x7f110ef6;
  public static final int password_judgment=0x7f110ef7;
  public static final int password_judgment_new=0x7f110ef8;
  public static final int password_lock_cannot_verified=0x7f110ef9;
  public static final int password_lock_cannot_verified_management=0x7f110efa;
  public static final int password_management_mode=0x7f110efb;
  public static final int password_meet_requirements=0x7f110efc;
  public static final int password_name=0x7f110efd;
  public static final int password_nickname=0x7f110efe;
  public static final int password_nickname_is=0x7f110eff;
  public static final int password_number_exit_please_sync=0x7f110f00;
  public static final int password_numbers=0x7f110f01;
  public static final int password_once_valid=0x7f110f02;
  public static final int password_one_day_valid=0x7f110f03;
  public static final int password_only_lock=0x7f110f04;
  public static final int password_only_number_and_letter_6_15=0x7f110f05;
  public static final int password_open=0x7f110f06;
  public static final int password_or_card=0x7f110f07;
  public static final int password_share_hint=0x7f110f08;
  public static final int password_simple=0x7f110f09;
  public static final int password_simple_change=0x7f110f0a;
  public static final int password_simple_please_reset=0x7f110f0b;
  public static final int password_strength_weak=0x7f110f0c;
  public static final int password_title=0x7f110f0d;
  public static final int password_toggle_content_description=0x7f110f0e;
  public static final int password_too_simple=0x7f110f0f;
  public static final int password_two=0x7f110f10;
  public static final int password_used_selsavex_smart_lock=0x7f110f11;
  public static final int password_used_lock=0x7f110f12;
  public static final int password_valid_forever=0x7f110f13;
  public static final int password_valid_only_once=0x7f110f14;
  public static final int password_valid_shi_xiao=0x7f110f15;
  public static final int password_verification=0x7f110f16;
  /**
   * Another decimal literal in the hex run. 2131824407 equals 0x7f110f17, which sits between
   * 0x7f110f16 on the line above and 0x7f110f18 on the line below. The field keeps the run
   * gap-free and unique.
   */
  public static final int password_verification_error = 2131824407;
  public static final int password_verified_successfully=0x7f110f18;
  public static final int password_will_take_effect_from=0x7f110f19;
  public static final int password_within_validity_period=0x7f110f1a;
  public static final int password_without_permission=0x7f110f1b;
  public static final int password_wrong_password=0x7f110f1c;
  public static final int password_yong_jiu_valid=0x7f110f1d;
  public static final int passwords_reached=0x7f110f1e;
  /**
   * Because the values are compile-time constants, they can be used as case labels in a switch.
   * Giving two fields the same value would make any switch that lists both fail to compile with a
   * duplicate label.
   */
  public static final int path_password_eye=0x7f110f1f;
  public static final int path_password_eye_mask_strike_through=0x7f110f20;
  public static final int path_password_eye_mask_visible=0x7f110f21;
  public static final int path_password_strike_through=0x7f110f22;
  public static final int payment_problem=0x7f110f23;
  public static final int pease_input_login_pwd=0x7f110f24;
  public static final int people=0x7f110f25;
  public static final int perform_device_activation=0x7f110f26;
  public static final int perform_device_binding=0x7f110f27;
  public static final int perform_fingerprint_entry=0x7f110f28;
  public static final int performance_testing=0x7f110f29;
  public static final int period=0x7f110f2a;
  public static final int period_password=0x7f110f2b;
  public static final int period_pwd=0x7f110f2c;
  public static final int period_pwd_add=0x7f110f2d;
  public static final int period_pwd_add_fail=0x7f110f2e;
  public static final int period_pwd_add_success=0x7f110f2f;
  public static final int period_pwd_add_timeout=0x7f110f30;
  public static final int period_pwd_alert_del_content=0x7f110f31;
  public static final int period_pwd_alert_del_title=0x7f110f32;
  public static final int period_pwd_custom=0x7f110f33;
  public static final int period_pwd_delete=0x7f110f34;
  public static final int period_pwd_description=0x7f110f35;
  public static final int period_pwd_effect_date=0x7f110f36;
  public static final int period_pwd_end_date=0x7f110f37;
  public static final int period_pwd_end_time=0x7f110f38;
  public static final int period_pwd_finish=0x7f110f39;
  public static final int period_pwd_info=0x7f110f3a;
  public static final int period_pwd_input_hint=0x7f110f3b;
  public static final int period_pwd_input_requirement=0x7f110f3c;
  public static final int period_pwd_modify=0x7f110f3d;
  public static final int period_pwd_name=0x7f110f3e;
  public static final int period_pwd_next=0x7f110f3f;
  public static final int period_pwd_nickname=0x7f110f40;
  public static final int period_pwd_nickname_hint=0x7f110f41;
  public static final int period_pwd_num=0x7f110f42;
  public static final int period_pwd_random=0x7f110f43;
  public static final int period_pwd_repetition=0x7f110f44;
  public static final int period_pwd_repetition_setting=0x7f110f45;
  public static final int period_pwd_retry_add=0x7f110f46;
  public static final int period_pwd_save=0x7f110f47;
  public static final int period_pwd_select_effect_time=0x7f110f48;
  public static final int period_pwd_simple=0x7f110f49;
  public static final int period_pwd_start_date=0x7f110f4a;
  public static final int period_pwd_start_time=0x7f110f4b;
  public static final int period_pwd_unset=0x7f110f4c;
  public static final int period_pwd_user_num=0x7f110f4d;
  public static final int periodic_password=0x7f110f4e;
  public static final int periodic_password_added_successfully=0x7f110f4f;
  public static final int permanent_once_validity=0x7f110f50;
  public static final int permanent_validity=0x7f110f51;
  public static final int permission_alarm_is_denied_option_tips=0x7f110f52;
  public static final int permission_alarm_is_denied_tips=0x7f110f53;
  public static final int permission_alarm_tips=0x7f110f54;
  public static final int permission_bluetooth_is_denied_option_tips=0x7f110f55;
  public static final int permission_bluetooth_is_denied_tips=0x7f110f56;
  public static final int permission_bluetooth_tips=0x7f110f57;
  public static final int permission_call_is_denied_option_tips=0x7f110f58;
  public static final int permission_call_is_denied_tips=0x7f110f59;
  public static final int permission_call_tips=0x7f110f5a;
  public static final int permission_camera_is_denied_option_tips=0x7f110f5b;
  public static final int permission_camera_is_denied_tips=0x7f110f5c;
  public static final int permission_camera_tips=0x7f110f5d;
  public static final int permission_contact_is_denied_option_tips=0x7f110f5e;
  public static final int permission_contact_is_denied_tips=0x7f110f5f;
  public static final int permission_contact_tips=0x7f110f60;
  public static final int permission_information=0x7f110f61;
  public static final int permission_internet_is_denied_option_tips=0x7f110f62;
  public static final int permission_internet_is_denied_tips=0x7f110f63;
  public static final int permission_internet_tips=0x7f110f64;
  public static final int permission_location_is_denied_option_tips=0x7f110f65;
  /**
   * Ends the run at 0x7f110f66. Appending a field here with 0x7f110f67 keeps the one-step pattern,
   * but only if that number is not already in use somewhere else that shares these identifiers.
   */
  public static final int permission_location_is_denied_tips=0x7f110f66;
}
