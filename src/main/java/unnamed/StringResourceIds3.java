package unnamed;

// Resource identifiers for UI strings, held as public static final integer constants.
public final class StringResourceIds3 {
  /**
   * Each value is one larger than the constant declared before it, and the names run in
   * character-code order. This means uppercase names come first, then names that start with an
   * underscore, then lowercase names. Code that maps these numbers back to names can rely on that
   * order only for the constants shown here. Adjacent numbers say nothing about related meaning.
   */
  public static final int PLPMine_System_Tiao = 2131820544;

  public static final int Thedoorlockhasbeenpaired = 2131820545;

  /**
   * The leading underscore is needed because a Java identifier cannot begin with a digit. It is
   * part of the name, so referencing code must spell it exactly this way.
   */
  public static final int _3d_algorithm = 2131820546;

  public static final int _3d_camera = 2131820547;

  /**
   * This name also starts with an underscore because its first real character is a digit. The
   * value 2131820548 is four above the first constant in the class.
   */
  public static final int _4_1 = 2131820548;

  public static final int _4_3 = 2131820549;

  public static final int a_automatic_mode = 2131820550;

  public static final int a_duress_alarm = 2131820551;

  public static final int a_m_auto_lock = 2131820552;

  public static final int a_natural_day;

  /**
   * This group sorts by its shared prefix, so all of these names stay together and take
   * consecutive values, 2131820554 through 2131820580. Inserting a name with the same prefix in
   * the middle would shift the expected position of every later entry.
   */
  public static final int abc_action_bar_home_description = 2131820554;

  public static final int abc_action_bar_up_description = 2131820555;

  public static final int abc_action_menu_overflow_description = 2131820556;

  public static final int abc_action_mode_done = 2131820557;

  public static final int abc_activity_chooser_view_see_all = 2131820558;

  public static final int abc_activitychooserview_choose_application = 2131820559;

  public static final int abc_capital_off = 2131820560;

  public static final int abc_capital_on = 2131820561;

  public static final int abc_menu_alt_shortcut_label = 2131820562;

  public static final int abc_menu_ctrl_shortcut_label = 2131820563;

  public static final int abc_menu_delete_shortcut_label = 2131820564;

  public static final int abc_menu_enter_shortcut_label = 2131820565;

  public static final int abc_menu_function_shortcut_label = 2131820566;

  public static final int abc_menu_meta_shortcut_label = 2131820567;

  public static final int abc_menu_shift_shortcut_label = 2131820568;

  public static final int abc_menu_space_shortcut_label = 2131820569;

  public static final int abc_menu_sym_shortcut_label = 2131820570;

  public static final int abc_prepend_shortcut_label = 2131820571;

  public static final int abc_search_hint = 2131820572;

  public static final int abc_searchview_description_clear = 2131820573;

  public static final int abc_searchview_description_query = 2131820574;

  public static final int abc_searchview_description_search = 2131820575;

  public static final int abc_searchview_description_submit = 2131820576;

  public static final int abc_searchview_description_voice = 2131820577;

  public static final int abc_shareactionprovider_share_with = 2131820578;

  public static final int abc_shareactionprovider_share_with_application = 2131820579;

  public static final int abc_toolbar_collapse_description = 2131820580;

  public static final int about_app_version = 2131820581;

  public static final int about_esptouch_version = 2131820582;

  public static final int about_two_minute = 2131820583;

  public static final int about_us;

  public static final int about_us_content = 2131820585;

  public static final int above_normalconfiguration_still_fails = 2131820586;

  public static final int above_public_wifi_environment = 2131820587;

  public static final int accept_account = 2131820588;

  public static final int access_request;

  public static final int according_voice_prompt = 2131820590;

  public static final int according_voice_prompt_2 = 2131820591;

  public static final int account = 2131820592;

  public static final int account_abnormal = 2131820593;

  public static final int account_abnormality = 2131820594;

  public static final int account_applied = 2131820595;

  public static final int account_authority = 2131820596;

  public static final int account_authorize = 2131820597;

  public static final int account_been_bound = 2131820598;

  public static final int account_been_deleted = 2131820599;

  public static final int account_canceled = 2131820600;

  public static final int account_cancellation = 2131820601;

  public static final int account_cancellation_agree = 2131820602;

  public static final int account_cancellation_application = 2131820603;

  public static final int account_cancellation_canceling = 2131820604;

  public static final int account_cancellation_logging = 2131820605;

  public static final int account_cancellation_no_disputes = 2131820606;

  public static final int account_cancellation_normal = 2131820607;

  public static final int account_cancellation_quit = 2131820608;

  public static final int account_cancellation_released = 2131820609;

  public static final int account_cancellation_seven = 2131820610;

  public static final int account_cancellation_successful = 2131820611;

  public static final int account_cancellation_terminated = 2131820612;

  public static final int account_continue = 2131820613;

  public static final int account_device_unbound = 2131820614;

  public static final int account_does_not_exist = 2131820615;

  public static final int account_logout = 2131820616;

  public static final int account_logout_apply;

  public static final int account_logout_cancel = 2131820618;

  public static final int account_logout_code_input_error;

  public static final int account_logout_code_send_to;

  public static final int account_logout_condition = 2131820621;

  public static final int account_logout_condition_1 = 2131820622;

  public static final int account_logout_condition_1_1 = 2131820623;

  public static final int account_logout_condition_2 = 2131820624;

  public static final int account_logout_condition_2_1 = 2131820625;

  public static final int account_logout_condition_3 = 2131820626;

  public static final int account_logout_condition_3_1 = 2131820627;

  public static final int account_logout_condition_4 = 2131820628;

  public static final int account_logout_condition_5 = 2131820629;

  public static final int account_logout_confirm_dialog_centent;

  public static final int account_logout_confirm_dialog_confirm;

  public static final int account_logout_continue;

  public static final int account_logout_protocol_1 = 2131820633;

  public static final int account_logout_protocol_2;

  public static final int account_logout_protocol_3 = 2131820635;

  public static final int account_logout_sms_already_send = 2131820636;

  public static final int account_logout_sms_request_frequently = 2131820637;

  public static final int account_logout_sms_send_to = 2131820638;

  public static final int account_logout_sms_title = 2131820639;

  public static final int account_logout_stop_dialog;

  public static final int account_logout_stop_dialog_title;

  public static final int account_logout_tip = 2131820642;

  public static final int account_logout_wexin_tips = 2131820643;

  public static final int account_message_not_empty;

  public static final int account_no183 = 2131820645;

  public static final int account_no_device = 2131820646;

  public static final int account_no_disputes = 2131820647;

  public static final int account_normal_use = 2131820648;

  public static final int account_or_password_empty = 2131820649;

  public static final int account_or_password_error = 2131820650;

  public static final int account_password_entered;

  public static final int account_password_error;

  public static final int account_password_error2;

  public static final int account_problem = 2131820654;

  public static final int account_registered = 2131820655;

  public static final int account_safe = 2131820656;

  public static final int account_security = 2131820657;

  public static final int account_successful = 2131820658;

  public static final int account_vice_hotline = 2131820659;

  public static final int activate_door_lock = 2131820660;

  public static final int activate_lock = 2131820661;

  public static final int activity_clothes_hanger_machine_qrcode_scan;

  public static final int activity_wifi_am_auto_mode = 2131820663;

  public static final int activity_wifi_lock_close_power_status = 2131820664;

  public static final int activity_wifi_lock_face_model_1 = 2131820665;

  /**
   * The number suffixes sort as text, not as numbers, so model_10 directly follows model_1.
   * Model_1 is 2131820665 and model_10 is 2131820666. Code that builds an index from the suffix
   * cannot add it to the value of model_1. Model_2 is 2131820676, eleven places later, not one.
   */
  public static final int activity_wifi_lock_face_model_10 = 2131820666;

  public static final int activity_wifi_lock_face_model_11 = 2131820667;

  public static final int activity_wifi_lock_face_model_12 = 2131820668;

  public static final int activity_wifi_lock_face_model_13 = 2131820669;

  public static final int activity_wifi_lock_face_model_14 = 2131820670;

  public static final int activity_wifi_lock_face_model_15 = 2131820671;

  public static final int activity_wifi_lock_face_model_16 = 2131820672;

  public static final int activity_wifi_lock_face_model_17 = 2131820673;

  public static final int activity_wifi_lock_face_model_18 = 2131820674;

  public static final int activity_wifi_lock_face_model_19 = 2131820675;

  /**
   * This follows model_19 at 2131820675 because "2" sorts after every "1x" suffix. Suffixes 20
   * through 29 then follow in order before model_3 at 2131820687.
   */
  public static final int activity_wifi_lock_face_model_2 = 2131820676;

  public static final int activity_wifi_lock_face_model_20 = 2131820677;

  public static final int activity_wifi_lock_face_model_21 = 2131820678;

  public static final int activity_wifi_lock_face_model_22 = 2131820679;

  public static final int activity_wifi_lock_face_model_23 = 2131820680;

  public static final int activity_wifi_lock_face_model_24 = 2131820681;

  public static final int activity_wifi_lock_face_model_25 = 2131820682;

  public static final int activity_wifi_lock_face_model_26 = 2131820683;

  public static final int activity_wifi_lock_face_model_27 = 2131820684;

  public static final int activity_wifi_lock_face_model_28 = 2131820685;

  public static final int activity_wifi_lock_face_model_29 = 2131820686;

  /**
   * Model_3 is 2131820687 and model_4 is 2131820696, a gap of nine. Suffixes 30 through 37 fall
   * between them. Only suffixes 4 through 9, at 2131820696 to 2131820701, are one apart in numeric
   * order.
   */
  public static final int activity_wifi_lock_face_model_3 = 2131820687;

  public static final int activity_wifi_lock_face_model_30 = 2131820688;

  public static final int activity_wifi_lock_face_model_31 = 2131820689;

  public static final int activity_wifi_lock_face_model_32 = 2131820690;

  public static final int activity_wifi_lock_face_model_33 = 2131820691;

  public static final int activity_wifi_lock_face_model_34 = 2131820692;

  public static final int activity_wifi_lock_face_model_35 = 2131820693;

  public static final int activity_wifi_lock_face_model_36 = 2131820694;

  public static final int activity_wifi_lock_face_model_37 = 2131820695;

  public static final int activity_wifi_lock_face_model_4 = 2131820696;

  public static final int activity_wifi_lock_face_model_5 = 2131820697;

  public static final int activity_wifi_lock_face_model_6 = 2131820698;

  public static final int activity_wifi_lock_face_model_7 = 2131820699;

  public static final int activity_wifi_lock_face_model_8 = 2131820700;

  public static final int activity_wifi_lock_face_model_9 = 2131820701;

  public static final int activity_wifi_lock_power_status = 2131820702;

  public static final int activity_wifi_lock_wifi_detail_name = 2131820703;

  public static final int activity_wifi_lock_wifi_detail_strength = 2131820704;

  public static final int activity_wifi_lock_wifi_detail_title = 2131820705;

  public static final int activity_wifi_video_fifth_camera = 2131820706;

  public static final int activity_wifi_video_fifth_fail = 2131820707;

  public static final int activity_wifi_video_fifth_fifth;

  public static final int activity_wifi_video_fifth_network;

  public static final int activity_wifi_video_fifth_next = 2131820710;

  public static final int activity_wifi_video_fifth_third;

  public static final int activity_wifi_video_fifth_thour;

  public static final int activity_wifi_video_fourth_fifth;

  public static final int activity_wifi_video_fourth_password;

  public static final int activity_wifi_video_fourth_sceond;

  public static final int activity_wifi_video_fourth_third;

  public static final int activity_wifi_video_help_video = 2131820717;

  public static final int activity_wifi_video_more_lock;

  public static final int activity_wifi_video_more_open;

  public static final int activity_wifi_video_more_setting = 2131820720;

  public static final int activity_wifi_video_open_lock_mode = 2131820721;

  public static final int activity_wifi_video_preview_delete;

  public static final int activity_wifi_video_real_time_belling_video;

  public static final int activity_wifi_video_real_time_close;

  public static final int activity_wifi_video_real_time_close_no_remote;

  public static final int activity_wifi_video_replace_wifi_again;

  public static final int activity_wifi_video_safe_mode_double;

  public static final int activity_wifi_video_safe_mode_single;

  public static final int activity_wifi_video_scan_network = 2131820729;

  public static final int activity_wifi_video_scan_wifi_fail = 2131820730;

  public static final int activity_wifi_video_sixth_fail;

  public static final int activity_wifi_video_sixth_fail_1;

  public static final int activity_wifi_video_sixth_fail_2;

  public static final int activity_wifi_video_sixth_fail_3;

  public static final int activity_wifi_video_sixth_fail_4;

  /**
   * The digit sorts before the letters that follow it, so the entry with "10" comes before the
   * ones with "1ci" and "1meters". The values run 2131820736, 2131820737 and 2131820738 for these
   * three. The entry with "20" follows at 2131820739. Timing, count and distance entries are
   * interleaved, so none of these groups has contiguous values.
   */
  public static final int activity_wifi_video_wamdering_10sceond = 2131820736;

  public static final int activity_wifi_video_wamdering_1ci = 2131820737;

  public static final int activity_wifi_video_wamdering_1meters = 2131820738;

  public static final int activity_wifi_video_wamdering_20sceond = 2131820739;

  public static final int activity_wifi_video_wamdering_2ci = 2131820740;

  public static final int activity_wifi_video_wamdering_2meters = 2131820741;

  public static final int activity_wifi_video_wamdering_30sceond = 2131820742;

  public static final int activity_wifi_video_wamdering_3ci = 2131820743;

  public static final int activity_wifi_video_wamdering_3meters = 2131820744;

  /**
   * The entry with "60" is 2131820745, the last value before the names that continue in plain
   * letters. It is nine above the entry with "10" at 2131820736, because every "1", "2" and "3"
   * entry sits between them.
   */
  public static final int activity_wifi_video_wamdering_60sceond = 2131820745;

  public static final int activity_wifi_video_wamdering_high;

  public static final int activity_wifi_video_wamdering_low;

  public static final int activity_wifi_video_wamdering_midd;

  public static final int activity_wifi_video_wamdering_open = 2131820749;

  public static final int activity_wifi_video_wamdering_sceond;

  public static final int actual_prevail = 2131820751;

  public static final int adaptation_range_mobile = 2131820752;

  public static final int add = 2131820753;

  public static final int add_admin = 2131820754;

  public static final int add_admin_fingerprint = 2131820755;

  public static final int add_admin_fingerprint_two = 2131820756;

  public static final int add_admin_password = 2131820757;

  public static final int add_admin_password_two = 2131820758;

  public static final int add_admin_quikly_pls = 2131820759;

  public static final int add_administrator = 2131820760;

  public static final int add_administrator_fingerprint = 2131820761;

  public static final int add_administrator_fingerprint_two = 2131820762;

  public static final int add_administrator_possible = 2131820763;

  public static final int add_again = 2131820764;

  public static final int add_an_administrator_password = 2131820765;

  public static final int add_card = 2131820766;

  /**
   * The add_card group runs from 2131820766 to 2131820771. The suffix order is repeat,
   * successfully, timeout, tips_one, use_up, which is alphabetical and not the order in which an
   * adding flow would show them.
   */
  public static final int add_card_repeat = 2131820767;

  public static final int add_card_successfully = 2131820768;

  public static final int add_card_timeout = 2131820769;

  public static final int add_card_tips_one = 2131820770;

  public static final int add_card_use_up = 2131820771;

  public static final int add_cateye = 2131820772;

  public static final int add_common_user_fail;

  public static final int add_common_user_success;

  public static final int add_device = 2131820775;

  public static final int add_device1 = 2131820776;

  public static final int add_device_admin_already_modify = 2131820777;

  public static final int add_device_and_up_head_portrait = 2131820778;

  public static final int add_device_before_pair_gateway = 2131820779;

  public static final int add_device_fail = 2131820780;

  public static final int add_device_lock = 2131820781;

  public static final int add_device_page_click_icon_upper = 2131820782;

  public static final int add_device_scan_distribution_network = 2131820783;

  public static final int add_door_card;

  public static final int add_duress_fingerprint = 2131820785;

  public static final int add_duress_fingerprint_successfully = 2131820786;

  public static final int add_duress_palm_vein = 2131820787;

  public static final int add_duress_password = 2131820788;

  public static final int add_duress_pwd = 2131820789;

  public static final int add_duress_pwd_successfully = 2131820790;

  public static final int add_emergency_contact = 2131820791;

  public static final int add_emergency_contact_tips = 2131820792;

  public static final int add_emergency_contact_tips1 = 2131820793;

  public static final int add_emergency_contact_tips2 = 2131820794;

  public static final int add_emergency_contact_tips3 = 2131820795;

  public static final int add_face = 2131820796;

  public static final int add_face_door_lock = 2131820797;

  public static final int add_face_operation_hint;

  public static final int add_face_password = 2131820799;

  /**
   * The add_face entries follow the same suffix pattern as the card entries: repeat, successfully,
   * timeout, tips_one, use_up. They run from 2131820800 to 2131820804. Only the base names and
   * numbers differ, so the code choosing between the card and face sets must pick by name.
   */
  public static final int add_face_repeat = 2131820800;

  public static final int add_face_successfully = 2131820801;

  public static final int add_face_timeout = 2131820802;

  public static final int add_face_tips_one = 2131820803;

  public static final int add_face_use_up = 2131820804;

  public static final int add_fail = 2131820805;

  public static final int add_failed;

  public static final int add_failed_net_expcetion = 2131820807;

  public static final int add_family_member_hint = 2131820808;

  public static final int add_finger;

  public static final int add_finger_veins = 2131820810;

  public static final int add_fingerprint;

  public static final int add_fingerprint_repeat = 2131820812;

  public static final int add_fingerprint_successfully = 2131820813;

  /**
   * The fingerprint tips sort as four, one, three, two, at 2131820814 through 2131820817. Their
   * order by value is the alphabetical order of the words, not their numeric meaning. Callers that
   * step through the tips must list them by name rather than add to a base value.
   */
  public static final int add_fingerprint_tips_four = 2131820814;

  public static final int add_fingerprint_tips_one = 2131820815;

  public static final int add_fingerprint_tips_three = 2131820816;

  public static final int add_fingerprint_tips_two = 2131820817;

  public static final int add_fingerprint_use_up = 2131820818;

  public static final int add_fingervein = 2131820819;

  public static final int add_force_pwd;

  public static final int add_fowever_pwd;

  public static final int add_gateway = 2131820822;

  public static final int add_gateway_cateye = 2131820823;

  public static final int add_k20_lock_step4 = 2131820824;

  public static final int add_k20_lock_step5 = 2131820825;

  public static final int add_key = 2131820826;

  public static final int add_key_add_tip_palm_vein = 2131820827;

  public static final int add_key_add_tip_palm_vein_timeout = 2131820828;

  public static final int add_key_bluetooth_state_disconnected_palm_vein = 2131820829;

  public static final int add_key_button_title_adding = 2131820830;

  public static final int add_key_exit_add_admin_palm_vein = 2131820831;

  public static final int add_key_exit_add_palm_vein = 2131820832;

  public static final int add_key_exit_edit_admin_palm_vein = 2131820833;

  public static final int add_key_exit_edit_admin_palm_vein_tip = 2131820834;

  public static final int add_key_palm_vein_left = 2131820835;

  public static final int add_key_palm_vein_right = 2131820836;

  public static final int add_key_palm_vein_tip_1 = 2131820837;

  public static final int add_key_palm_vein_tip_2 = 2131820838;

  public static final int add_lock;

  public static final int add_lock_pwd_fail;

  public static final int add_lock_wifi = 2131820841;

  public static final int add_lock_wifi_tips = 2131820842;

  public static final int add_lock_wifi_two = 2131820843;

  public static final int add_manual = 2131820844;

  public static final int add_manully = 2131820845;

  public static final int add_network_cateye;

  public static final int add_new_user = 2131820847;

  public static final int add_next;

  public static final int add_number_door_lock = 2131820849;

  public static final int add_palm_vein_hud_1 = 2131820850;

  public static final int add_palmar_vein = 2131820851;

  /**
   * The palmar vein entries repeat the repeat, successfully, timeout, tips_one, use_up pattern at
   * 2131820852 to 2131820856. They are one apart only because the names sort next to each other.
   */
  public static final int add_palmar_vein_repeat = 2131820852;

  public static final int add_palmar_vein_successfully = 2131820853;

  public static final int add_palmar_vein_timeout = 2131820854;

  public static final int add_palmar_vein_tips_one = 2131820855;

  public static final int add_palmar_vein_use_up = 2131820856;

  public static final int add_password;

  public static final int add_permanent_password = 2131820858;

  public static final int add_pir_first_notice1 = 2131820859;

  public static final int add_pir_first_notice2 = 2131820860;

  public static final int add_pir_notice_2 = 2131820861;

  public static final int add_pir_notice_3 = 2131820862;

  public static final int add_pir_second_notice1 = 2131820863;

  public static final int add_pir_second_notice2 = 2131820864;

  public static final int add_pir_third_notice1 = 2131820865;

  public static final int add_pwd = 2131820866;

  public static final int add_pwd_repeat = 2131820867;

  public static final int add_pwd_successfully = 2131820868;

  public static final int add_pwd_timeout = 2131820869;

  public static final int add_pwd_tips_one = 2131820870;

  /**
   * Digits inside names also sort as characters, so the names with the numeric part come after
   * "add_pwd" and before "add_room". The three first-notice entries are 2131820871, 2131820872 and
   * 2131820873.
   */
  public static final int add_rg4300_first_notice1 = 2131820871;

  public static final int add_rg4300_first_notice2 = 2131820872;

  public static final int add_rg4300_first_notice3 = 2131820873;

  public static final int add_rg4300_pair_failed_notice = 2131820874;

  public static final int add_rg4300_pair_failed_notice2 = 2131820875;

  public static final int add_rg4300_pair_failed_notice3 = 2131820876;

  public static final int add_room_name = 2131820877;

  public static final int add_sensor_finish = 2131820878;

  public static final int add_settings = 2131820879;

  public static final int add_single_switch_first_notice1 = 2131820880;

  public static final int add_single_switch_first_notice2 = 2131820881;

  public static final int add_single_switch_notice = 2131820882;

  public static final int add_single_switch_notice1 = 2131820883;

  public static final int add_single_switch_notice2 = 2131820884;

  public static final int add_single_switch_third_notice1 = 2131820885;

  public static final int add_single_switch_third_notice2 = 2131820886;

  public static final int add_single_switch_third_notice3 = 2131820887;

  public static final int add_smart_lock = 2131820888;

  public static final int add_smart_switch = 2131820889;

  public static final int add_success;

  public static final int add_success_hint = 2131820891;

  public static final int add_successfully = 2131820892;

  public static final int add_switch = 2131820893;

  public static final int add_temp_pwd;

  public static final int add_temporary_pwd = 2131820895;

  public static final int add_time = 2131820896;

  public static final int add_timer = 2131820897;

  public static final int add_timing = 2131820898;

  public static final int add_to_set = 2131820899;

  public static final int add_two = 2131820900;

  public static final int add_up_to_50_users = 2131820901;

  public static final int add_user;

  public static final int add_username = 2131820903;

  public static final int add_wifi = 2131820904;

  public static final int add_wifi_lock_notice = 2131820905;

  public static final int add_zigbee_device_first_pair_gateway;

  public static final int added_20_members = 2131820907;

  public static final int added_more_20_members = 2131820908;

  public static final int added_specific_method_follows = 2131820909;

  public static final int added_successfully = 2131820910;

  public static final int addfacepassword = 2131820911;

  public static final int adding_device_page = 2131820912;

  public static final int adding_face_tips = 2131820913;

  public static final int adding_switch = 2131820914;

  public static final int addition_fails_again_add = 2131820915;

  public static final int adition = 2131820916;

  public static final int admin = 2131820917;

  public static final int admin_add_admin_password = 2131820918;

  public static final int admin_add_face = 2131820919;

  public static final int admin_add_fingerprint = 2131820920;

  public static final int admin_add_password = 2131820921;

  public static final int admin_added = 2131820922;

  public static final int admin_adds_card = 2131820923;

  public static final int admin_delete = 2131820924;

  public static final int admin_error_reinput;

  public static final int admin_error_reinput_3;

  public static final int admin_error_reinput_4;

  public static final int admin_error_reinput_5;

  public static final int admin_fingerprint = 2131820929;

  public static final int admin_fingerprint_0 = 2131820930;

  public static final int admin_nickname_cannot_empty = 2131820931;

  public static final int admin_open_lock = 2131820932;

  public static final int admin_password;

  /**
   * The name with one trailing zero sorts before the name with two, so they get 2131820934 and
   * 2131820935 in that order.
   */
  public static final int admin_password_0 = 2131820934;

  public static final int admin_password_00 = 2131820935;

  public static final int admin_password_added_hit = 2131820936;

  public static final int admin_password_added_successfully = 2131820937;

  public static final int admin_password_addition = 2131820938;

  public static final int admin_password_changed = 2131820939;

  public static final int admin_password_do = 2131820940;

  public static final int admin_password_error;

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

  /**
   * This is the highest value shown, 2131820953. That is 409 above the first constant's
   * 2131820544, which matches one step for each of the 410 declarations from top to bottom.
   */
  public static final int administrator_fingerprint_successfully = 2131820953;
}
