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

    /**
     * Names are kept in character order, and each literal value is one higher than the one before
     * it in that same order. For example, administrator_is follows
     * administrator_fingerprint_unlock and holds 2131820955. Values therefore rise strictly
     * through the whole list and no two literals are equal. An inserted or moved name needs a
     * value no other constant here uses, including the constants assigned elsewhere. Two names
     * sharing one id would resolve to the same string.
     */
    public static final int administrator_fingerprint_unlock = 2131820954;
    /**
     * A constant with an initializer is a compile-time constant. The compiler copies its value,
     * such as 2131820955 for administrator_is, into every class that reads it. A changed value
     * here reaches those classes only after they are recompiled too.
     */
    public static final int administrator_is = 2131820955;
    public static final int administrator_palmar_vein = 2131820956;
    public static final int administrator_password = 2131820957;
    public static final int administrator_password_00 = 2131820958;
    public static final int administrator_password_3 = 2131820959;
    public static final int administrator_password_changed = 2131820960;
    public static final int administrator_password_failed = 2131820961;
    /**
     * administrator_password_failed and administrator_password_falied are separate fields, at
     * 2131820961 and 2131820962. Renaming either one to the other's name would be a duplicate
     * field and would not compile. Callers pick the string by the exact name they reference.
     */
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
    public static final int against_accidental_contact = 2131820981;
    /**
     * The literal sequence jumps here from 2131820981 to 2131821016. That leaves 34 values,
     * 2131820982 through 2131821015, that no literal in this list uses. No constant without an
     * initializer sits between these two names to account for them.
     */
    public static final int aging_password = 2131821016;
    public static final int aging_password_added_successfully = 2131821017;
    public static final int ago_active_reset = 2131821018;
    /**
     * This is the first constant declared without an initializer. A blank static final must be
     * definitely assigned exactly once in a static initializer of this class, or the class does
     * not compile. It is not a compile-time constant, so it cannot be a switch case label or an
     * annotation element. Other classes read its value when the class is initialized instead of
     * copying it at compile time.
     */
    public static final int ago_active_tips;
    public static final int agree;
    public static final int agree_user_protocol;
    /**
     * The literals skip exactly three numbers here: 2131821019, 2131821020 and 2131821021 lie
     * between ago_active_reset and this constant. That matches the three blank constants declared
     * just above.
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
     * Numeric suffixes sort as text, character by character, not as numbers. So the order runs _1,
     * _112, _128, _2, _3, _32, _4, _64, _8, _96. A new suffix belongs at its text position, not
     * its numeric one.
     */
    public static final int alarm_notification_content_1;
    public static final int alarm_notification_content_112;
    public static final int alarm_notification_content_128;
    public static final int alarm_notification_content_2;
    public static final int alarm_notification_content_3;
    public static final int alarm_notification_content_32;
    public static final int alarm_notification_content_4;
    public static final int alarm_notification_content_64;
    public static final int alarm_notification_content_8;
    public static final int alarm_notification_content_96;
    public static final int alarm_notification_title_1;
    public static final int alarm_notification_title_112;
    public static final int alarm_notification_title_128;
    /**
     * The title group has a _16 entry, so it holds eleven names against ten in the content group.
     * Its positions therefore do not line up one for one with the content constants.
     */
    public static final int alarm_notification_title_16;
    public static final int alarm_notification_title_2;
    public static final int alarm_notification_title_3;
    public static final int alarm_notification_title_32;
    public static final int alarm_notification_title_4;
    public static final int alarm_notification_title_64;
    public static final int alarm_notification_title_8;
    public static final int alarm_notification_title_96;
    /**
     * The literal sequence jumps from 2131821029 to 2131821051, skipping exactly 21 values. That
     * equals the number of alarm_notification content and title constants declared above without
     * an initializer.
     */
    public static final int alarm_parameters = 2131821051;
    public static final int alarm_record = 2131821052;
    public static final int album = 2131821053;
    public static final int album_permission_enabled = 2131821054;
    public static final int album_permission_enabled_enable = 2131821055;
    public static final int album_permission_upload = 2131821056;
    public static final int album_selected = 2131821057;
    public static final int aler_no_entry_location;
    /**
     * One value, 2131821058, is skipped between album_selected and this constant. The only name
     * between them is the blank aler_no_entry_location.
     */
    public static final int alert_device_disconnected = 2131821059;
    public static final int alert_password_exceeds_limit = 2131821060;
    public static final int align_ruler = 2131821061;
    public static final int all;
    public static final int all_day = 2131821063;
    public static final int allow = 2131821064;
    public static final int allowed = 2131821065;
    /**
     * This starts a run where blank and valued constants alternate. Each blank name occupies the
     * position of one missing number in the literal sequence, for example 2131821066 and
     * 2131821067 before already_connect at 2131821068.
     */
    public static final int already_back_lock;
    public static final int already_bind_gatway;
    public static final int already_connect = 2131821068;
    public static final int already_copy;
    public static final int already_enter_pair_mode = 2131821070;
    public static final int already_exists_cannot_added = 2131821071;
    public static final int already_face_model_close;
    public static final int already_face_sensor_model_open;
    public static final int already_grant;
    public static final int already_input_network = 2131821075;
    public static final int already_newest_version;
    public static final int already_noti_net_in = 2131821077;
    public static final int already_notify_admin;
    public static final int already_notify_admin_sure = 2131821079;
    public static final int already_open_alarm;
    public static final int already_process_upgrading = 2131821081;
    public static final int already_safe_model_open;
    public static final int already_send = 2131821083;
    public static final int already_send_sms = 2131821084;
    public static final int already_up_lock;
    public static final int am;
    public static final int am_is;
    public static final int am_mode = 2131821088;
    public static final int ams_sensing = 2131821089;
    public static final int ams_sensing_des = 2131821090;
    public static final int an_error_returned;
    public static final int analog_weak_network = 2131821092;
    public static final int analysis_remember_delete = 2131821093;
    public static final int and = 2131821094;
    public static final int and_press = 2131821095;
    public static final int and_two = 2131821096;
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
    public static final int anti_lock_mode;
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
    public static final int app_name;
    public static final int app_name_notificatoin_content;
    public static final int app_name_notificatoin_title;
    public static final int app_notification = 2131821123;
    public static final int app_open;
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
    public static final int arm_failed;
    public static final int arming_exception;
    public static final int arming_mode;
    public static final int arming_mode_not_turned = 2131821140;
    public static final int arming_mode_turned = 2131821141;
    public static final int arming_the_alarm = 2131821142;
    public static final int as_figure_1 = 2131821143;
    public static final int as_figure_2 = 2131821144;
    public static final int as_figure_3 = 2131821145;
    public static final int as_figure_4 = 2131821146;
    public static final int as_figure_5 = 2131821147;
    public static final int attention_only_when = 2131821148;
    public static final int attention_video_module_microcontroller = 2131821149;
    public static final int attention_video_module_upgrade = 2131821150;
    public static final int auth_failed;
    public static final int authenticating_unable_send = 2131821152;
    public static final int authentication = 2131821153;
    public static final int authentication_timeout = 2131821154;
    public static final int authentication_two;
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
    public static final int auto;
    public static final int auto_connect_wifi_notice1 = 2131821170;
    public static final int auto_connect_wifi_notice2 = 2131821171;
    public static final int auto_connect_wifi_notice3 = 2131821172;
    public static final int auto_connect_wifi_notice4 = 2131821173;
    public static final int auto_lock_tips = 2131821174;
    public static final int automatic_lock_time = 2131821175;
    public static final int automatic_lock_time_tips = 2131821176;
    public static final int automatically_searching_hotspots = 2131821177;
    public static final int automatically_turn_on_screen = 2131821178;
    public static final int automatically_turned_on;
    public static final int auxiliary_functions = 2131821180;
    public static final int available_in_doorbell_video = 2131821181;
    public static final int available_wifi_list_found = 2131821182;
    public static final int avoid_frequent_push_notifications = 2131821183;
    public static final int avoid_powering_off_the_device_during_the_pairing_process = 2131821184;
    public static final int back = 2131821185;
    public static final int back_and_forth = 2131821186;
    public static final int back_failed = 2131821187;
    public static final int back_hard_version = 2131821188;
    public static final int back_lock_can_not_open;
    public static final int back_previous = 2131821190;
    public static final int back_top = 2131821191;
    public static final int ban_camera_permission;
    public static final int bar_code = 2131821193;
    public static final int bar_code_scan_qr_failed;
    public static final int barley_wireless;
    public static final int basic_setting = 2131821196;
    public static final int battery_7_hours_charging = 2131821197;
    public static final int battery_big_home_button = 2131821198;
    public static final int battery_big_low;
    public static final int battery_cover_cannot_scanned = 2131821200;
    public static final int battery_door_lock_too_low = 2131821201;
    public static final int battery_low_charge_battery = 2131821202;
    public static final int battery_low_charge_replace = 2131821203;
    public static final int battery_no_data = 2131821204;
    public static final int battery_replace_time = 2131821205;
    public static final int battery_smal_low;
    public static final int battery_small_home_button = 2131821207;
    public static final int be_beging_get_lock_pwd_no_add_pwd;
    public static final int be_beging_syc_lockinfo;
    public static final int bedroom = 2131821210;
    public static final int bedroom_lights = 2131821211;
    public static final int been_sent = 2131821212;
    public static final int beginer_tips = 2131821213;
    public static final int beginer_tips_content = 2131821214;
    public static final int being_added_specific_method = 2131821215;
    public static final int being_get_device_information;
    public static final int bell = 2131821217;
    public static final int between_gateway_nuated_affect = 2131821218;
    public static final int bh = 2131821219;
    public static final int bidn_success2 = 2131821220;
    public static final int big = 2131821221;
    public static final int bind = 2131821222;
    public static final int bind_apple_id = 2131821223;
    public static final int bind_email = 2131821224;
    public static final int bind_failed;
    public static final int bind_failed2 = 2131821226;
    public static final int bind_gateway_fail = 2131821227;
    public static final int bind_mobile = 2131821228;
    public static final int bind_phone_number = 2131821229;
    public static final int bind_success;
    public static final int bind_time1 = 2131821231;
    public static final int bind_two = 2131821232;
    public static final int bind_wechat = 2131821233;
    public static final int binding_100s_timeout;
    public static final int binding_error = 2131821235;
    public static final int binding_mailbox_number = 2131821236;
    public static final int binding_mobile_number = 2131821237;
    public static final int binding_please_wait = 2131821238;
    public static final int binding_unable_send = 2131821239;
    public static final int binding_wechat = 2131821240;
    public static final int biometric_registered;
    public static final int ble_already_close;
    public static final int ble_already_open;
    public static final int ble_break_authenticate;
    public static final int ble_connect_fail = 2131821245;
    public static final int ble_connect_successfully = 2131821246;
    public static final int ble_connecting = 2131821247;
    public static final int ble_dis_connect = 2131821248;
    public static final int ble_disconnected = 2131821249;
    public static final int ble_disconnected_please_retry;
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
    public static final int bluetooth_close_status;
    public static final int bluetooth_connect_fail;
    public static final int bluetooth_connect_success;
    public static final int bluetooth_connected = 2131821270;
    public static final int bluetooth_connected_two = 2131821271;
    public static final int bluetooth_connecting;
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
    public static final int bluetooth_device_otherwise_device;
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
    public static final int bluetooth_no_connect;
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
    public static final int bluetooth_report_ota_success;
    public static final int bluetooth_safe_mode_hint = 2131821317;
    public static final int bluetooth_searching = 2131821318;
    public static final int bluetooth_service = 2131821319;
    public static final int bluetooth_synchronized_door_lock_status = 2131821320;
    public static final int bluetooth_the_permission = 2131821321;
    public static final int bluetooth_three_text = 2131821322;
    public static final int bluetooth_turned_on = 2131821323;
    public static final int bluetooth_turned_turn_bluetooth;
    public static final int bluetooth_two_text = 2131821325;
    public static final int bluetooth_type;
    public static final int bluetooth_user_pwd = 2131821327;
    public static final int bluetooth_version = 2131821328;
    public static final int bottom_sheet_behavior = 2131821329;
    public static final int bottomsheet_action_expand_halfway = 2131821330;
    public static final int bound_wechat = 2131821331;
    /**
     * The suffixes 10, 15 and 5 are ordered as text, so bright_screen_5 comes last at 2131821334.
     * It is the largest id of the three though 5 is the smallest suffix. The id cannot be worked
     * out from the suffix.
     */
    public static final int bright_screen_10 = 2131821332;
    public static final int bright_screen_15 = 2131821333;
    public static final int bright_screen_5 = 2131821334;
    public static final int brother;
    public static final int brvah_app_name = 2131821336;
    /**
     * 2131821337 is skipped between brvah_app_name at 2131821336 and this constant. No blank
     * constant lies between the two, so no name in this list maps to that value.
     */
    public static final int brvah_load_end = 2131821338;
    public static final int brvah_load_failed = 2131821339;
    public static final int brvah_loading = 2131821340;
    public static final int bt_certification = 2131821341;
    public static final int bt_connecting = 2131821342;
    public static final int bt_connection_hint = 2131821343;
    public static final int bt_failed_help = 2131821344;
    public static final int bt_open_hint = 2131821345;
    public static final int bu_fang_status;
    /**
     * button_Voice_Changer comes before button_quick_eply because uppercase 'V' sorts before
     * lowercase 'q' in character order. Their ids, 2131821347 and 2131821348, follow the same
     * order. Changing the case of a name moves its sorted position.
     */
    public static final int button_Voice_Changer = 2131821347;
    public static final int button_quick_eply = 2131821348;
    public static final int button_reset_hole_usually = 2131821349;
    public static final int button_title_my_sensor_1 = 2131821350;
    public static final int button_title_sensor = 2131821351;
    public static final int button_title_track = 2131821352;
    public static final int buttons_power_device_repeatedly = 2131821353;
    /**
     * Two values, 2131821354 and 2131821355, are skipped after buttons_power_device_repeatedly at
     * 2131821353. No constant in this list, valued or blank, lies between the two names.
     */
    public static final int cache = 2131821356;
    public static final int calendar_permissions = 2131821357;
    public static final int call_cateye_timeout;
    public static final int call_cateye_working;
    public static final int call_coming_answer = 2131821360;
    public static final int call_coming_connecting = 2131821361;
    public static final int call_coming_connection_fail;
    public static final int call_coming_refuse = 2131821363;
    public static final int call_customer_service_hotline = 2131821364;
    public static final int call_error_cateInfoEmpty;
    public static final int call_error_mimi;
    public static final int call_failed;
    public static final int call_failed_cat_eye_offline;
    public static final int call_interface = 2131821369;
    public static final int call_the_service_hotline = 2131821370;
    public static final int call_time_out;
    public static final int camera = 2131821372;
    /**
     * camera__version, with two underscores, is a different name from camera_version, which holds
     * 2131821393. It sorts before camera_add_fail because '_' comes before 'a' in character order.
     * Removing one underscore would clash with the existing camera_version field.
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
    public static final int camera_serial_number = 2131821391;
    /**
     * camera_serial_number and camera_serial_numer are distinct fields, at 2131821391 and
     * 2131821392. Each resolves to its own string.
     */
    public static final int camera_serial_numer = 2131821392;
    public static final int camera_version = 2131821393;
    public static final int camera_will_capture_video = 2131821394;
    public static final int can_save = 2131821395;
    /**
     * cancel is blank while its neighbours carry values. It sits at the one free number between
     * can_save at 2131821395 and cancel_failed_error_code at 2131821397.
     */
    public static final int cancel;
    public static final int cancel_failed_error_code = 2131821397;
    public static final int cancel_ok = 2131821398;
    public static final int cancel_scan = 2131821399;
    public static final int cancel_timer = 2131821400;
    public static final int cancellation_successful = 2131821401;
    public static final int cannot_add_gateway_device = 2131821402;
    public static final int cannot_discover_bluetooth_device = 2131821403;
    public static final int cannot_gateway_device_follow = 2131821404;
    public static final int cannot_lifted = 2131821405;
    public static final int cannot_upgrade = 2131821406;
    public static final int cant_connect_video = 2131821407;
    public static final int cant_find_device = 2131821408;
    public static final int card;
    public static final int card_add;
    public static final int card_add_success;
    public static final int card_added_successfully = 2131821412;
    public static final int card_already_cannot_added = 2131821413;
    public static final int card_close_identification = 2131821414;
    public static final int card_delete;
    public static final int card_details = 2131821416;
    public static final int card_full_and_delete_exist_code;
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
    /**
     * The cat_eye names are interleaved with blank constants. Each blank one matches a single
     * skipped number, for example 2131821430 between cat_eye_wifi and
     * cat_eye_offfline_please_check_net.
     */
    public static final int cat_eye_no_ftp;
    public static final int cat_eye_offfline_please_check_net = 2131821431;
    public static final int cat_eye_offline;
    public static final int cat_eye_pair_fail = 2131821433;
    public static final int cat_eye_suit_fail_one = 2131821434;
    public static final int cat_eye_suit_fail_remind = 2131821435;
    public static final int cat_eye_suit_fail_three = 2131821436;
    public static final int cat_eye_suit_fail_two = 2131821437;
    public static final int cat_eye_wifi = 2131821438;
    public static final int cat_head_is_drawn;
    public static final int cat_ip_address = 2131821440;
    public static final int cat_mac_address = 2131821441;
    public static final int cat_mcu_version = 2131821442;
    public static final int cat_t_version = 2131821443;
    public static final int cate_sleep;
    public static final int cateye;
    /**
     * A name that is a prefix of another sorts first, and a digit sorts before '_'. So the order
     * is cateye, then cateye2 at 2131821446, then the cateye_call names.
     */
    public static final int cateye2 = 2131821446;
    public static final int cateye_call_fail;
    public static final int cateye_call_no;
    public static final int cateye_call_record;
    public static final int cateye_dynamic = 2131821450;
    /**
     * cateye_first_text holds the highest value in this list. The three blank cateye_call
     * constants above lie between 2131821446 and 2131821450, where the literals leave exactly
     * three numbers free: 2131821447 to 2131821449.
     */
    public static final int cateye_first_text = 2131821451;

    /**
     * Constants with an initializer are compile-time constants, so javac copies the value into
     * every class that reads them. Changing 2131821452 here has no effect on a caller until that
     * caller is recompiled.
     */
    public static final int cateye_gateway = 2131821452;
    /**
     * A static final with no initializer is a blank final. Java requires exactly one assignment in
     * a static initializer, or the class does not compile. It is also not a constant expression,
     * so it cannot be a switch case label and is read at run time instead of being inlined.
     */
    public static final int cateye_low_power;
    /**
     * If a circular class initialization reads one of these unvalued constants before its
     * assignment runs, it gets the int default 0 instead of an identifier.
     */
    public static final int cateye_offline;
    public static final int cateye_online;
    /**
     * Names are declared in ascending name order, and the shown values rise with them one step per
     * declared name. This one is 4 above cateye_gateway, which matches the three names declared
     * between the two.
     */
    public static final int cateye_sip_invert_fail = 2131821456;
    public static final int cateye_video_audio_get_fail_no_time;
    public static final int cateye_video_audio_send_fail;
    public static final int cateye_video_audio_send_fail_no_time = 2131821459;
    /**
     * Because the shown values strictly increase, no two valued names share an identifier.
     */
    public static final int caton = 2131821460;
    public static final int caton_details = 2131821461;
    public static final int caton_detection = 2131821462;
    public static final int caton_detection_switch = 2131821463;
    public static final int caton_list = 2131821464;
    public static final int ccheck_von = 2131821465;
    public static final int centre;
    public static final int chang_jian_question = 2131821467;
    public static final int change = 2131821468;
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
    public static final int check_error;
    public static final int check_face_ota = 2131821500;
    public static final int check_firmware_update = 2131821501;
    public static final int check_it = 2131821502;
    public static final int check_lock = 2131821503;
    public static final int check_lock_wandering_alarm = 2131821504;
    public static final int check_mobile = 2131821505;
    public static final int check_mobile_obtaining_location = 2131821506;
    public static final int check_mobile_phone_prohibited = 2131821507;
    public static final int check_more_easily = 2131821508;
    public static final int check_new_version;
    public static final int check_one = 2131821510;
    public static final int check_permission = 2131821511;
    public static final int check_phone_nework = 2131821512;
    public static final int check_phone_not_open_gps_please_open;
    public static final int check_power_device = 2131821514;
    public static final int check_power_device_replace_battery = 2131821515;
    public static final int check_router_settings = 2131821516;
    public static final int check_set_rear_panel_lock = 2131821517;
    public static final int check_update_failed;
    public static final int check_update_failed2;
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
    public static final int chinese;
    public static final int chip_text = 2131821536;
    public static final int choose = 2131821537;
    public static final int choose_from_photo_album = 2131821538;
    public static final int choose_selsavex = 2131821539;
    public static final int choose_network = 2131821540;
    public static final int choose_splash_screen = 2131821541;
    public static final int choose_to_add_wifi;
    public static final int choose_wifi = 2131821543;
    public static final int chosen = 2131821544;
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
    public static final int click_door_info;
    public static final int click_fingerPrint = 2131821564;
    public static final int click_jump = 2131821565;
    public static final int click_link = 2131821566;
    public static final int click_lock;
    public static final int click_more_button_corresponding = 2131821568;
    public static final int click_open = 2131821569;
    public static final int click_outside_door;
    public static final int click_start_detection = 2131821571;
    public static final int click_start_examination = 2131821572;
    public static final int click_to_check_the_door_out = 2131821573;
    public static final int click_to_copy;
    public static final int click_to_view = 2131821575;
    public static final int click_to_view_more = 2131821576;
    public static final int click_unlock = 2131821577;
    public static final int close;
    public static final int close_1 = 2131821579;
    public static final int close_hand_pwd;
    public static final int close_local_service = 2131821581;
    public static final int close_lock = 2131821582;
    public static final int close_lock_success;
    public static final int close_newly_administrator = 2131821584;
    public static final int close_pir_enable;
    public static final int close_service = 2131821586;
    public static final int close_settings = 2131821587;
    public static final int close_silence;
    public static final int close_to_device = 2131821589;
    public static final int close_to_each_other = 2131821590;
    public static final int close_touch_id;
    public static final int closed = 2131821592;
    public static final int closed_door_normally_locked_state = 2131821593;
    public static final int closed_door_normally_open_state = 2131821594;
    public static final int closed_two = 2131821595;
    public static final int closes_location_service = 2131821596;
    public static final int closure = 2131821597;
    public static final int clothes_dryer = 2131821598;
    public static final int clothes_dryer_connected = 2131821599;
    public static final int clothes_dryer_found_rescan = 2131821600;
    public static final int clothes_dryer_home_routers = 2131821601;
    public static final int clothes_dryer_number = 2131821602;
    public static final int clothes_dryer_problem = 2131821603;
    public static final int clothes_hanger_add_next;
    public static final int clothes_hanger_add_reconnect = 2131821605;
    public static final int clothes_hanger_add_success = 2131821606;
    public static final int clothes_hanger_machine_notice = 2131821607;
    public static final int clothes_machine = 2131821608;
    public static final int clothes_machine_add_first_notice = 2131821609;
    public static final int clothes_machine_add_second_notice = 2131821610;
    public static final int clothes_machine_check_version = 2131821611;
    /**
     * This is a run of seven unvalued names. The valued neighbours, 2131821611 and 2131821619, are
     * 8 apart, so the one-step-per-name pattern holds across the run. Each of the seven still
     * needs its own single assignment.
     */
    public static final int clothes_machine_hanger_status_blocked;
    public static final int clothes_machine_hanger_status_bottom;
    public static final int clothes_machine_hanger_status_down;
    public static final int clothes_machine_hanger_status_normal;
    public static final int clothes_machine_hanger_status_overload;
    public static final int clothes_machine_hanger_status_top;
    public static final int clothes_machine_hanger_status_up;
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
    public static final int command_is_execute;
    public static final int command_not_processed = 2131821644;
    /**
     * The one-step pattern breaks here. command_not_processed is 2131821644 and this is
     * 2131821661, so no constant in this class holds any of the 16 values 2131821645 to
     * 2131821660. Code must not derive an identifier by adding an offset to a neighbour.
     */
    public static final int common_setting = 2131821661;
    /**
     * This is another break: 2131821662 and 2131821663 belong to no constant here, so this value
     * is 3 above common_setting.
     */
    public static final int common_tools = 2131821664;
    public static final int complete = 2131821665;
    public static final int complete_following_information = 2131821666;
    public static final int complete_next = 2131821667;
    public static final int complete_two = 2131821668;
    public static final int completed_above_operations = 2131821669;
    public static final int completed_above_operations_successfully = 2131821670;
    public static final int completed_enter_page = 2131821671;
    public static final int completed_operations = 2131821672;
    public static final int completed_the_above_operations = 2131821673;
    public static final int component_inspection = 2131821674;
    public static final int conecting = 2131821675;
    public static final int configuration;
    public static final int configuration_failed = 2131821677;
    public static final int configure_data_being_written;
    public static final int configure_result_failed;
    public static final int configure_result_failed_port;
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
    public static final int confirm_delete_door_card;
    public static final int confirm_delete_fingerprint;
    public static final int confirm_delete_user = 2131821693;
    public static final int confirm_device_credential_password = 2131821694;
    public static final int confirm_device_state = 2131821695;
    public static final int confirm_device_turned = 2131821696;
    public static final int confirm_entered_management = 2131821697;
    public static final int confirm_exit_pair_net;
    public static final int confirm_exit_voice = 2131821699;
    public static final int confirm_gateway_light_already = 2131821700;
    public static final int confirm_in_time = 2131821701;
    public static final int confirm_indicator_light = 2131821702;
    public static final int confirm_lock_connect_not_over_3_m = 2131821703;
    public static final int confirm_lock_installed = 2131821704;
    public static final int confirm_lock_router_dis_in_10m = 2131821705;
    public static final int confirm_log_out;
    public static final int confirm_logoutImportant_reminder;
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
    public static final int connect_exception;
    public static final int connect_fail;
    public static final int connect_failed2 = 2131821727;
    public static final int connect_failed_please_hand_connect;
    public static final int connect_failed_retry;
    public static final int connect_family = 2131821730;
    public static final int connect_home_wifi = 2131821731;
    public static final int connect_lock_failed = 2131821732;
    public static final int connect_out_of_date;
    public static final int connect_s_auto_next = 2131821734;
    public static final int connect_success;
    public static final int connect_to_home_wifi = 2131821736;
    public static final int connect_wifi = 2131821737;
    public static final int connect_wifi_bind_gateway = 2131821738;
    public static final int connect_wifi_start_ota = 2131821739;
    public static final int connect_your_wifi = 2131821740;
    public static final int connected_home_wifi_password = 2131821741;
    public static final int connected_wifi_2_4g = 2131821742;
    public static final int connected_wifi_internet = 2131821743;
    public static final int connected_wifi_password = 2131821744;
    public static final int connecting_ble;
    public static final int connecting_cateye = 2131821746;
    public static final int connecting_device;
    public static final int connecting_devices = 2131821748;
    public static final int connecting_door_lock = 2131821749;
    public static final int connecting_lock;
    public static final int connecting_zigbeelock = 2131821751;
    public static final int connection_cateye_success = 2131821752;
    public static final int connection_disconnected;
    public static final int connection_failed;
    public static final int connection_out = 2131821755;
    public static final int connection_server;
    public static final int connection_successful = 2131821757;
    public static final int connection_successful_next = 2131821758;
    public static final int connection_zigbeelock_success = 2131821759;
    public static final int connet_cateye_fail = 2131821760;
    public static final int connet_failed_please_near;
    public static final int consult = 2131821762;
    public static final int contact_dealer_installation = 2131821763;
    public static final int contact_last_user_bound_door_lock = 2131821764;
    public static final int contact_number = 2131821765;
    public static final int contact_permission = 2131821766;
    public static final int contact_permission_describe = 2131821767;
    public static final int contacts_permissions = 2131821768;
    public static final int continue_check;
    public static final int continue_verify = 2131821770;
    public static final int continuous_screen_time = 2131821771;
    public static final int control_name = 2131821772;
    public static final int coordinate = 2131821773;
    public static final int copied;
    public static final int copy = 2131821775;
    public static final int copy_password = 2131821776;
    public static final int copy_password_two = 2131821777;
    public static final int copy_success;
    public static final int correct_lock_model = 2131821779;
    public static final int correct_wifi_account_password = 2131821780;
    public static final int could_create_thread = 2131821781;
    public static final int country_region = 2131821782;
    public static final int create_lock_user_return = 2131821783;
    public static final int create_offline_password = 2131821784;
    public static final int current_account;
    public static final int current_account_two = 2131821786;
    public static final int current_app_login_account = 2131821787;
    public static final int current_device_task = 2131821788;
    public static final int current_lock_unknown = 2131821789;
    public static final int current_net_not_enable;
    public static final int current_phone_bluetooth_turned = 2131821791;
    public static final int current_progress;
    public static final int current_resolution_no_change;
    public static final int current_ring_number_no_change;
    public static final int current_server_environment = 2131821795;
    public static final int current_version;
    public static final int current_volume_no_change;
    public static final int currently_does_not_support_5 = 2131821798;
    public static final int currently_does_not_support_the_5g = 2131821799;
    public static final int custom = 2131821800;
    public static final int custom_voice = 2131821801;
    public static final int customer_service_hotline = 2131821802;
    public static final int customer_service_hotline_android = 2131821803;
    public static final int customer_service_phone = 2131821804;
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
    public static final int cycle_rules_1 = 2131821815;
    public static final int cycle_rules_2 = 2131821816;
    public static final int cycle_rules_3 = 2131821817;
    public static final int cycle_rules_4 = 2131821818;
    public static final int cycle_rules_5 = 2131821819;
    public static final int cycle_rules_6 = 2131821820;
    public static final int cycle_rules_7 = 2131821821;
    public static final int cycle_rules_everyday = 2131821822;
    public static final int cycle_rules_loop;
    public static final int data_abnormal_data_length = 2131821824;
    public static final int data_download = 2131821825;
    public static final int data_error = 2131821826;
    public static final int data_get_loading;
    public static final int data_loading = 2131821828;
    public static final int data_loading1 = 2131821829;
    public static final int data_not_map = 2131821830;
    public static final int data_parameter_incorrect = 2131821831;
    public static final int data_params_error;
    public static final int data_preview = 2131821833;
    public static final int data_preview_empty = 2131821834;
    public static final int data_ransfer_complete;
    public static final int data_size = 2131821836;
    public static final int data_update_failed = 2131821837;
    public static final int data_update_time = 2131821838;
    public static final int data_upload = 2131821839;
    public static final int data_upload_failed = 2131821840;
    public static final int data_uploaded_successfully = 2131821841;
    public static final int database_preview = 2131821842;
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
     * 2131821869 belongs to no constant here, so del is 2 above default_voice.
     */
    public static final int del = 2131821870;
    public static final int del_card_tips = 2131821871;
    public static final int del_duress_fingerprin_tips = 2131821872;
    public static final int del_duress_pwd_tips = 2131821873;
    public static final int del_face_tips = 2131821874;
    public static final int del_fingerprint_tips = 2131821875;
    public static final int del_force_pwd;
    public static final int del_fowever_pwd;
    public static final int del_palmar_vein_tips = 2131821878;
    public static final int del_pwd_tips = 2131821879;
    public static final int del_temp_pwd;
    public static final int del_user = 2131821881;
    public static final int del_user_tips = 2131821882;
    public static final int del_user_title = 2131821883;
    public static final int delay_time = 2131821884;
    public static final int delete;
    public static final int delete_aging_password = 2131821886;
    public static final int delete_all_card = 2131821887;
    public static final int delete_all_cards = 2131821888;
    public static final int delete_all_crash_logs = 2131821889;
    public static final int delete_all_faces = 2131821890;
    public static final int delete_all_finger_veins = 2131821891;
    public static final int delete_all_fingerprint = 2131821892;
    public static final int delete_all_fingerprints = 2131821893;
    public static final int delete_all_lag_records = 2131821894;
    public static final int delete_all_password = 2131821895;
    public static final int delete_all_passwords = 2131821896;
    public static final int delete_be_being;
    public static final int delete_cache_data;
    public static final int delete_cache_data_success;
    public static final int delete_card = 2131821900;
    public static final int delete_card_before_adding = 2131821901;
    public static final int delete_card_two = 2131821902;
    public static final int delete_coercion = 2131821903;
    public static final int delete_common_user_success;
    public static final int delete_cycle_password = 2131821905;
    public static final int delete_device = 2131821906;
    public static final int delete_device_home = 2131821907;
    public static final int delete_effective_password = 2131821908;
    public static final int delete_face = 2131821909;
    public static final int delete_face_before_adding = 2131821910;
    public static final int delete_fialed;
    public static final int delete_fialed_error;
    public static final int delete_finger;
    public static final int delete_finger_vein = 2131821914;
    public static final int delete_fingerprint = 2131821915;
    public static final int delete_fingerprint_before_adding = 2131821916;
    public static final int delete_four = 2131821917;
    public static final int delete_key = 2131821918;
    public static final int delete_local_data = 2131821919;
    public static final int delete_lock_pwd_fail;
    public static final int delete_passw = 2131821921;
    public static final int delete_passw_before = 2131821922;
    public static final int delete_password;
    public static final int delete_password_before_adding = 2131821924;
    public static final int delete_period_aging_password = 2131821925;
    public static final int delete_period_password = 2131821926;
    public static final int delete_permanent_password = 2131821927;
    public static final int delete_photo = 2131821928;
    public static final int delete_picture = 2131821929;
    public static final int delete_pwd = 2131821930;
    public static final int delete_pwdnum_255_all = 2131821931;
    public static final int delete_success;
    public static final int delete_temporary_password = 2131821933;
    public static final int delete_the_device = 2131821934;
    public static final int delete_this_user = 2131821935;
    public static final int delete_three = 2131821936;
    public static final int delete_time_sensitive_password = 2131821937;
    public static final int delete_two = 2131821938;
    public static final int delete_unlocking_methods_delete = 2131821939;
    public static final int delete_user = 2131821940;
    public static final int delete_user_two = 2131821941;
    /**
     * This is the highest value in the class, 490 above cateye_gateway. That is 471 steps for the
     * 472 declared names, plus the 19 values skipped after command_not_processed, common_setting
     * and default_voice. It still fits a signed int with 15,661,705 to spare.
     */
    public static final int delete_users = 2131821942;

    /**
     * Each field is a compile-time constant, so the Java compiler copies its value into every
     * class that reads it. Changing a number here does not reach callers compiled earlier; those
     * keep looking up the old value.
     */
    public static final int delete_video = 2131821943;
    public static final int deleted = 2131821944;
    public static final int deleted_users_not_able = 2131821945;
    public static final int deleted_users_password = 2131821946;
    public static final int deleted_users_unlock = 2131821947;
    public static final int deleting_key = 2131821948;
    public static final int deleting_reconnect_ndelete;
    public static final int deletion_cannot_use_cycle_password_unlock = 2131821950;
    public static final int deletion_unlocking_methods = 2131821951;
    public static final int deletion_user_face_unlock = 2131821952;
    public static final int denied_microphone_permission = 2131821953;
    public static final int deployment_mode_enabled = 2131821954;
    public static final int description_2_4g = 2131821955;
    public static final int description_energy_saving_mode = 2131821956;
    public static final int detect_people_wandering_outside = 2131821957;
    public static final int detected_been_pried = 2131821958;
    public static final int detecting = 2131821959;
    public static final int detection_details = 2131821960;
    public static final int detection_distance = 2131821961;
    /**
     * detection_distance and detection_distance1 to detection_distance3 are four separate ids,
     * 2131821961 to 2131821964. The digit picks an entry and is not a distance. Adding a suffix to
     * the base, as in detection_distance + 2 == 2131821963 == detection_distance2, only holds
     * while this block stays contiguous.
     */
    public static final int detection_distance1 = 2131821962;
    public static final int detection_distance2 = 2131821963;
    public static final int detection_distance3 = 2131821964;
    public static final int detection_distance_selection = 2131821965;
    public static final int detection_list = 2131821966;
    public static final int determine_the_direction = 2131821967;
    public static final int development_debugging_tools = 2131821968;
    public static final int device;
    public static final int device_add_third_content_exit_net;
    public static final int device_add_third_content_in_net;
    public static final int device_add_zigbee = 2131821972;
    public static final int device_added = 2131821973;
    public static final int device_added_successfully = 2131821974;
    public static final int device_authentication_failed = 2131821975;
    public static final int device_authentication_failed_unable = 2131821976;
    public static final int device_authentication_fails = 2131821977;
    public static final int device_been_shared_with = 2131821978;
    public static final int device_binding = 2131821979;
    public static final int device_binding_failed = 2131821980;
    public static final int device_bluetooth = 2131821981;
    public static final int device_bound_successfully = 2131821982;
    public static final int device_camera_error = 2131821983;
    public static final int device_cannot_found_try_manually = 2131821984;
    public static final int device_check1 = 2131821985;
    public static final int device_coneected_can_control_device;
    public static final int device_configuration = 2131821987;
    public static final int device_conn = 2131821988;
    public static final int device_connect = 2131821989;
    public static final int device_connect_net = 2131821990;
    public static final int device_connect_network_fail = 2131821991;
    public static final int device_connected_network = 2131821992;
    public static final int device_connection = 2131821993;
    public static final int device_count_title = 2131821994;
    public static final int device_delete_dialog_content;
    public static final int device_delete_dialog_head;
    public static final int device_delete_dialog_head2;
    public static final int device_delete_gateway_dialog_content;
    public static final int device_delete_lock_dialog_content;
    public static final int device_delete_lock_dialog_content2;
    public static final int device_deleted_records_cleared = 2131822001;
    public static final int device_detail = 2131822002;
    public static final int device_detail_more = 2131822003;
    public static final int device_detail_power_date;
    public static final int device_disconnect_searchDevice;
    public static final int device_disconnected = 2131822006;
    public static final int device_disconnected_reconnect = 2131822007;
    public static final int device_disconnected_two = 2131822008;
    public static final int device_does_bluetooth = 2131822009;
    public static final int device_duress_alarm_des_check_tips = 2131822010;
    public static final int device_duress_alarm_notification = 2131822011;
    public static final int device_dynamic;
    public static final int device_family = 2131822013;
    public static final int device_found_keep_bluetooth = 2131822014;
    public static final int device_gateway_first_text = 2131822015;
    public static final int device_has_been = 2131822016;
    public static final int device_has_offline;
    public static final int device_has_reached_the_sharing_limit = 2131822018;
    public static final int device_id1 = 2131822019;
    public static final int device_id_null;
    public static final int device_info;
    public static final int device_info_home = 2131822022;
    public static final int device_information;
    public static final int device_information_detected_incorrect = 2131822024;
    public static final int device_is_binded = 2131822025;
    public static final int device_is_bound = 2131822026;
    public static final int device_is_bound_1 = 2131822027;
    public static final int device_is_bound_2 = 2131822028;
    public static final int device_is_bound_num;
    public static final int device_is_connecting = 2131822030;
    public static final int device_is_not_activated_exit = 2131822031;
    public static final int device_is_not_activated_title = 2131822032;
    public static final int device_is_offline = 2131822033;
    public static final int device_list = 2131822034;
    public static final int device_lock = 2131822035;
    public static final int device_lock_voice = 2131822036;
    public static final int device_model = 2131822037;
    public static final int device_model_product = 2131822038;
    public static final int device_name = 2131822039;
    public static final int device_name_cannot_be_empty;
    public static final int device_name_strong = 2131822041;
    public static final int device_net_pair = 2131822042;
    public static final int device_nick_name_no_update;
    public static final int device_nick_name_update_success;
    public static final int device_nickname_cannot_empty = 2131822045;
    public static final int device_no_support_ble;
    public static final int device_no_wifi_cannt_use_func = 2131822047;
    public static final int device_not_activated = 2131822048;
    public static final int device_not_been_unbound = 2131822049;
    public static final int device_not_bind_to_bind;
    public static final int device_not_found = 2131822051;
    public static final int device_not_found_three = 2131822052;
    public static final int device_not_found_two = 2131822053;
    public static final int device_offline;
    public static final int device_operation_face_setting = 2131822055;
    public static final int device_operation_timed_out = 2131822056;
    public static final int device_orientation_cannot_determined = 2131822057;
    public static final int device_overloaded = 2131822058;
    public static final int device_pairing_in_progress = 2131822059;
    public static final int device_pairing_progress = 2131822060;
    public static final int device_power = 2131822061;
    public static final int device_power_pairing_process = 2131822062;
    public static final int device_register_fail_repeat_record = 2131822063;
    public static final int device_repeat_register = 2131822064;
    public static final int device_reset = 2131822065;
    public static final int device_scan_fail = 2131822066;
    public static final int device_scanning = 2131822067;
    public static final int device_scene_successful = 2131822068;
    public static final int device_search_failed = 2131822069;
    public static final int device_setting = 2131822070;
    public static final int device_share;
    public static final int device_share1 = 2131822072;
    public static final int device_shared_with = 2131822073;
    public static final int device_sharing_details = 2131822074;
    public static final int device_signal = 2131822075;
    public static final int device_try = 2131822076;
    public static final int device_two = 2131822077;
    public static final int device_unbinding_tips = 2131822078;
    public static final int device_unbound = 2131822079;
    public static final int device_verification = 2131822080;
    public static final int device_verification_wifi = 2131822081;
    public static final int device_waiting_to_bind = 2131822082;
    public static final int device_wechat_applet = 2131822083;
    public static final int device_wechat_not_installed = 2131822084;
    public static final int device_without_camera = 2131822085;
    public static final int device_zigbee = 2131822086;
    public static final int device_zigbee_new_add = 2131822087;
    public static final int device_zigbee_thrid_text = 2131822088;
    public static final int devices = 2131822089;
    public static final int devices_found = 2131822090;
    public static final int dfsdfas = 2131822091;
    public static final int diabolo;
    public static final int dialog_btn_cancel = 2131822093;
    public static final int dialog_btn_sure = 2131822094;
    public static final int dialog_confirm;
    public static final int dialog_loading_prompt = 2131822096;
    public static final int dialog_wifi_video_change_wifi;
    public static final int dialog_wifi_video_change_wifi2;
    public static final int dialog_wifi_video_check_ota;
    public static final int dialog_wifi_video_continue_playing;
    public static final int dialog_wifi_video_delete_video;
    public static final int dialog_wifi_video_doorbell_outside_door;
    public static final int dialog_wifi_video_keep_alive_close;
    public static final int dialog_wifi_video_low_power_status;
    public static final int dialog_wifi_video_mcu_moudle_version;
    public static final int dialog_wifi_video_moudle_version;
    public static final int dialog_wifi_video_open_the_door_continue_watching;
    public static final int dialog_wifi_video_ota_update;
    public static final int dialog_wifi_video_power_status;
    public static final int dialog_wifi_video_tip;
    public static final int dialog_wifi_video_waking_up_door_lock_setting;
    public static final int dialog_wifi_wifi_firmware_version;
    public static final int did_not_discover_hanger;
    public static final int did_not_discover_lock;
    public static final int different_screen_sizes = 2131822115;
    public static final int digit_duress_password = 2131822116;
    public static final int digital_panel_front_door_lock = 2131822117;
    public static final int digital_vein = 2131822118;
    public static final int directly_door_lock_camera = 2131822119;
    public static final int disconnect = 2131822120;
    public static final int disconnect_bluetooth = 2131822121;
    public static final int disconnected = 2131822122;
    public static final int disconnected_exit_password_setting = 2131822123;
    public static final int disconnected_face_settings = 2131822124;
    public static final int disconnected_peripheral_connected = 2131822125;
    public static final int disconnected_start_over = 2131822126;
    public static final int disconnecting = 2131822127;
    public static final int discover_bluetooth_device = 2131822128;
    public static final int discover_new_devices = 2131822129;
    public static final int discovery_service;
    public static final int disinfect = 2131822131;
    public static final int display = 2131822132;
    public static final int display_decoding = 2131822133;
    public static final int display_decoding_two = 2131822134;
    public static final int display_screen = 2131822135;
    public static final int display_screen_on = 2131822136;
    public static final int display_version = 2131822137;
    public static final int display_will_automatically_light_up = 2131822138;
    public static final int disposable_open_lock = 2131822139;
    public static final int distance_between_device_added = 2131822140;
    public static final int distance_between_gateway_and = 2131822141;
    public static final int distance_increase_frequent_detection = 2131822142;
    public static final int distribution_network_door_lock = 2131822143;
    public static final int distribution_network_mode = 2131822144;
    public static final int distribution_network_wait = 2131822145;
    public static final int dkjsfkjhad;
    public static final int dkjsfkjhad_1 = 2131822147;
    public static final int dkjsfkjhad_2;
    public static final int do_not_register_user_memenet = 2131822149;
    public static final int do_not_save = 2131822150;
    public static final int does_exist_locally = 2131822151;
    public static final int does_not_exist = 2131822152;
    public static final int does_not_support_fetching = 2131822153;
    public static final int does_support_bluetooth_function = 2131822154;
    public static final int dont_shake_phone_pls = 2131822155;
    /**
     * door_10_seconds through door_60_seconds are ids 2131822156 to 2131822159. The durations
     * exist only in the names, so no delay can be read from these values. Their differences are 1,
     * not 10 or 30.
     */
    public static final int door_10_seconds = 2131822156;
    public static final int door_20_seconds = 2131822157;
    public static final int door_30_seconds = 2131822158;
    public static final int door_60_seconds = 2131822159;
    public static final int door_call_reminder;
    public static final int door_card;
    public static final int door_card_detail;
    public static final int door_card_first_hint = 2131822163;
    public static final int door_card_identification_hint = 2131822164;
    public static final int door_card_identification_hints = 2131822165;
    public static final int door_card_no_connect_two_hint = 2131822166;
    public static final int door_card_second_hint = 2131822167;
    public static final int door_card_synchronized = 2131822168;
    public static final int door_direction = 2131822169;
    public static final int door_direction_tips = 2131822170;
    public static final int door_intercom_call_ended = 2131822171;
    public static final int door_intercom_disconnect = 2131822172;
    public static final int door_intercom_failed_to_connect = 2131822173;
    public static final int door_intercom_hung_up = 2131822174;
    public static final int door_intercom_is_connected = 2131822175;
    public static final int door_intercom_is_talking = 2131822176;
    public static final int door_intercom_microphone_is_off = 2131822177;
    public static final int door_intercom_microphone_is_on = 2131822178;
    public static final int door_intercom_other_hung_up = 2131822179;
    public static final int door_intercom_self_answer = 2131822180;
    public static final int door_intercom_self_hung_up = 2131822181;
    public static final int door_intercom_speaker_off = 2131822182;
    public static final int door_intercom_speaker_on = 2131822183;
    public static final int door_is_locked_until_s = 2131822184;
    public static final int door_lock = 2131822185;
    public static final int door_lock_activated = 2131822186;
    public static final int door_lock_activates_energy_saving = 2131822187;
    public static final int door_lock_added_successfully = 2131822188;
    public static final int door_lock_after_factory_reset = 2131822189;
    public static final int door_lock_armed = 2131822190;
    public static final int door_lock_awake = 2131822191;
    public static final int door_lock_being_opened_mechanically = 2131822192;
    public static final int door_lock_broadcast = 2131822193;
    public static final int door_lock_broken = 2131822194;
    public static final int door_lock_connected_route = 2131822195;
    public static final int door_lock_detected_picked = 2131822196;
    public static final int door_lock_distribution_network = 2131822197;
    public static final int door_lock_firmware_version = 2131822198;
    public static final int door_lock_home = 2131822199;
    public static final int door_lock_installed = 2131822200;
    public static final int door_lock_is_locked = 2131822201;
    public static final int door_lock_keypad_light = 2131822202;
    public static final int door_lock_keypad_light_on = 2131822203;
    public static final int door_lock_keypad_press_twice = 2131822204;
    public static final int door_lock_language = 2131822205;
    public static final int door_lock_language_switch = 2131822206;
    public static final int door_lock_low_in_battery = 2131822207;
    /**
     * The trailing 4 and 3 are part of the names, not counts. The two ids are adjacent, 2131822208
     * and 2131822209, with _4 placed first.
     */
    public static final int door_lock_management_password_verification_failed_4 = 2131822208;
    public static final int door_lock_management_password_verification_has_failed_3 = 2131822209;
    public static final int door_lock_message_disturb = 2131822210;
    public static final int door_lock_muted = 2131822211;
    public static final int door_lock_not_activated = 2131822212;
    public static final int door_lock_not_connected = 2131822213;
    public static final int door_lock_off_energy_saving = 2131822214;
    public static final int door_lock_opened_mechanically = 2131822215;
    public static final int door_lock_position = 2131822216;
    public static final int door_lock_problem = 2131822217;
    public static final int door_lock_reset_factory_settings = 2131822218;
    public static final int door_lock_sensitivity = 2131822219;
    public static final int door_lock_sensitivity_tips = 2131822220;
    public static final int door_lock_unlocked = 2131822221;
    public static final int door_lock_unlocked_from_inside;
    public static final int door_lock_verification = 2131822223;
    public static final int door_lock_version = 2131822224;
    public static final int door_lock_video = 2131822225;
    public static final int door_lock_video_distance_detection = 2131822226;
    public static final int door_lock_voice_broadcast = 2131822227;
    public static final int door_lock_voice_prompt = 2131822228;
    public static final int door_lock_volume = 2131822229;
    public static final int door_lock_wifi_2_4g = 2131822230;
    public static final int door_locks_support = 2131822231;
    public static final int door_opening_force_set_successfully = 2131822232;
    public static final int door_opening_force_setting_failed = 2131822233;
    public static final int door_opening_linkage_switch = 2131822234;
    public static final int door_opening_password = 2131822235;
    public static final int door_removes_face = 2131822236;
    public static final int door_sensor_battery_lower_tips_with_lock_name;
    public static final int door_stay_alarm = 2131822238;
    public static final int door_unlocked = 2131822239;
    public static final int door_viewer = 2131822240;
    public static final int doorbell_alarm = 2131822241;
    public static final int doorbell_message = 2131822242;
    public static final int doorbell_record = 2131822243;
    public static final int doorbellnotification_will_be_triggered = 2131822244;
    public static final int double_click_restart_key = 2131822245;
    public static final int double_click_the_res_key = 2131822246;
    public static final int double_confirm = 2131822247;
    public static final int double_lock_status;
    public static final int double_switch = 2131822249;
    public static final int double_verification = 2131822250;
    public static final int down_failed;
    public static final int down_file_failed_please_retry;
    public static final int download = 2131822253;
    public static final int download_overtime;
    public static final int download_overtime_1;
    public static final int download_successful = 2131822256;
    public static final int downloading = 2131822257;
    public static final int downstream_traffic = 2131822258;
    public static final int draw_gesture_password;
    public static final int dryer_installed_powered = 2131822260;
    public static final int drying_one = 2131822261;
    public static final int drying_two = 2131822262;
    public static final int dsfdsasd = 2131822263;
    public static final int dsfkjasdfsdfsdfshj = 2131822264;
    public static final int dsv_ex_msg_adapter_wrong_recycler = 2131822265;
    public static final int dsv_ex_msg_dont_set_lm = 2131822266;
    public static final int dual_authentication_enabled = 2131822267;
    public static final int dual_verification_is_on = 2131822268;
    public static final int duress_alarm = 2131822269;
    public static final int duress_alarm_tips = 2131822270;
    public static final int duress_fingerprint = 2131822271;
    public static final int duress_fingerprint_added_successfully = 2131822272;
    public static final int duress_fingerprint_duress_password = 2131822273;
    public static final int duress_fingerprint_password = 2131822274;
    public static final int duress_key = 2131822275;
    public static final int duress_key_footer_tip_1 = 2131822276;
    public static final int duress_key_header_title = 2131822277;
    public static final int duress_number;
    public static final int duress_or_pwd = 2131822279;
    public static final int duress_password_added_successfully = 2131822280;
    public static final int duress_pwd = 2131822281;
    public static final int during_the_adding_process = 2131822282;
    public static final int dynamic_recording;
    public static final int e_yi_login = 2131822284;
    public static final int early_warning_information = 2131822285;
    public static final int eco_mode_enabled = 2131822286;
    public static final int edit = 2131822287;
    public static final int edit_admin_fingerprint = 2131822288;
    public static final int edit_admin_password = 2131822289;
    public static final int edit_card = 2131822290;
    public static final int edit_duress_fingerprint = 2131822291;
    public static final int edit_duress_password = 2131822292;
    public static final int edit_emergency_contact = 2131822293;
    public static final int edit_face = 2131822294;
    public static final int edit_failed = 2131822295;
    public static final int edit_fingerprint = 2131822296;
    public static final int edit_information = 2131822297;
    public static final int edit_manager = 2131822298;
    public static final int edit_password = 2131822299;
    public static final int edited_successfully = 2131822300;
    public static final int effective_date = 2131822301;
    public static final int effective_date_one = 2131822302;
    public static final int effective_time;
    public static final int effective_time_cannot_empty = 2131822304;
    public static final int elder_brother;
    public static final int elder_sister;
    public static final int electric_of_lock = 2131822307;
    public static final int email;
    public static final int email_bind = 2131822309;
    public static final int email_bind_account = 2131822310;
    public static final int emegency_notice = 2131822311;
    public static final int emergenct_contact_delete_already = 2131822312;
    public static final int emergency_contact = 2131822313;
    public static final int emergency_contact_detail = 2131822314;
    public static final int emergency_contact_list = 2131822315;
    public static final int emergency_contacts = 2131822316;
    /**
     * emergency_contacts1 to emergency_contacts7 run from 2131822317 to 2131822323 with no gap, so
     * suffix n maps to emergency_contacts1 + (n - 1). An index of 8 does not fail. It lands on
     * emergency_contacts_max2 (2131822324), so any such arithmetic needs n kept within 1..7.
     */
    public static final int emergency_contacts1 = 2131822317;
    public static final int emergency_contacts2 = 2131822318;
    public static final int emergency_contacts3 = 2131822319;
    public static final int emergency_contacts4 = 2131822320;
    public static final int emergency_contacts5 = 2131822321;
    public static final int emergency_contacts6 = 2131822322;
    public static final int emergency_contacts7 = 2131822323;
    public static final int emergency_contacts_max2 = 2131822324;
    public static final int emulator_does_support_scanning = 2131822325;
    public static final int en = 2131822326;
    public static final int enable_door_lock_video_function = 2131822327;
    public static final int enable_local_service = 2131822328;
    public static final int end_date = 2131822329;
    public static final int end_recording;
    public static final int end_time = 2131822331;
    public static final int end_time_cannot_empty = 2131822332;
    public static final int end_time_great_start_time;
    public static final int end_time_less_effective_time = 2131822334;
    public static final int end_time_must_bigger_end_time;
    public static final int end_time_start_time = 2131822336;
    public static final int energy_saving_enabled = 2131822337;
    public static final int energy_saving_mode_turned = 2131822338;
    public static final int ensure_current_mobile = 2131822339;
    public static final int ensure_lithium_battery_full = 2131822340;
    public static final int ensure_wifi_network_2_4g_network = 2131822341;
    public static final int ensure_your_phone_are_close = 2131822342;
    public static final int enter = 2131822343;
    public static final int enter_a_nickname = 2131822344;
    public static final int enter_administrator_mode = 2131822345;
    public static final int enter_administrator_nickname = 2131822346;
    public static final int enter_administrator_password = 2131822347;
    public static final int enter_administrator_password_again = 2131822348;
    public static final int enter_administrator_password_menu = 2131822349;
    public static final int enter_administrator_password_menu_verify = 2131822350;
    public static final int enter_again_hit = 2131822351;
    public static final int enter_code;
    public static final int enter_correct_account;
    public static final int enter_correct_clothes_dryer = 2131822354;
    public static final int enter_correct_door_lock_model = 2131822355;
    public static final int enter_correct_verify_code = 2131822356;
    public static final int enter_device_details = 2131822357;
    public static final int enter_device_model = 2131822358;
    public static final int enter_distribution_network = 2131822359;
    public static final int enter_door_lock_model = 2131822360;
    public static final int enter_email = 2131822361;
    public static final int enter_email_account = 2131822362;
    public static final int enter_feedback;
    public static final int enter_fingerprint_lock = 2131822364;
    public static final int enter_graphic_verification_code = 2131822365;
    public static final int enter_h5_link = 2131822366;
    public static final int enter_initial_administrator_password = 2131822367;
    /**
     * enter_key_1_switch_name to enter_key_4_switch_name are 2131822368 to 2131822371, so key
     * number k in 1..4 maps to enter_key_1_switch_name + (k - 1). Out-of-range k still yields a
     * valid id: k = 5 gives enter_key_name (2131822372) and k = 0 gives
     * enter_initial_administrator_password (2131822367). A bad key number therefore shows the
     * wrong text rather than failing.
     */
    public static final int enter_key_1_switch_name = 2131822368;
    public static final int enter_key_2_switch_name = 2131822369;
    public static final int enter_key_3_switch_name = 2131822370;
    public static final int enter_key_4_switch_name = 2131822371;
    public static final int enter_key_name = 2131822372;
    public static final int enter_keywords_search = 2131822373;
    public static final int enter_lock_administrator_password = 2131822374;
    public static final int enter_longitude_latitude = 2131822375;
    public static final int enter_management_password = 2131822376;
    public static final int enter_manually = 2131822377;
    public static final int enter_master_mode = 2131822378;
    public static final int enter_master_mode_tips = 2131822379;
    public static final int enter_mobile_phone = 2131822380;
    public static final int enter_mobile_phone_correct = 2131822381;
    public static final int enter_mobile_phone_number_number = 2131822382;
    public static final int enter_modified_management_password = 2131822383;
    public static final int enter_name = 2131822384;
    public static final int enter_name_clothes_dryer = 2131822385;
    public static final int enter_new_management_password = 2131822386;
    public static final int enter_newly_management_password = 2131822387;
    public static final int enter_nickname = 2131822388;
    public static final int enter_number_email_account = 2131822389;
    public static final int enter_numbers = 2131822390;
    public static final int enter_password = 2131822391;


    /**
     * Among the initialized entries, values rise with declaration order, and declaration order
     * follows the names alphabetically. For example, enter_password_fingerprint is 2131822392 and
     * the next entry, enter_password_special_characters, is 2131822393. Keep new literals unique,
     * because two names sharing a number would resolve to the same entry.
     */
    public static final int enter_password_fingerprint = 2131822392;
    public static final int enter_password_special_characters = 2131822393;
    public static final int enter_password_two = 2131822394;
    public static final int enter_the_key = 2131822395;
    public static final int enter_twice_key_area = 2131822396;
    /**
     * enter_twice_key_area (2131822396) and enter_twice_key_area_two (2131822397) are separate
     * identifiers. Editing the text behind one leaves the other unchanged.
     */
    public static final int enter_twice_key_area_two = 2131822397;
    public static final int enter_username = 2131822398;
    public static final int enter_vaild_email = 2131822399;
    public static final int enter_valid_account = 2131822400;
    public static final int enter_wifi_information_connect = 2131822401;
    public static final int enter_wifi_password = 2131822402;
    public static final int enter_your_fingerprint = 2131822403;
    public static final int enter_your_fingerprint_on_the_door_lock = 2131822404;
    public static final int entered_admin_mode = 2131822405;
    public static final int entered_distribution_network = 2131822406;
    public static final int entered_management_mode = 2131822407;
    public static final int entered_the_correct = 2131822408;
    public static final int entering = 2131822409;
    public static final int entering_state_usually_indicator = 2131822410;
    public static final int enterprise_official_website = 2131822411;
    public static final int entrance_light = 2131822412;
    public static final int entry_failed = 2131822413;
    public static final int equipment_authentication_failed = 2131822414;
    public static final int equipment_being_upgraded = 2131822415;
    public static final int equipment_dynamic;
    /**
     * equipment_information_incorrect is 2131822417 and equipment_not_tested is 2131822420. Nearby
     * numbers carry no meaning beyond ordering, so code should not compute one identifier from
     * another across unrelated names.
     */
    public static final int equipment_information_incorrect = 2131822417;
    public static final int equipment_intercom = 2131822418;
    public static final int equipment_network = 2131822419;
    public static final int equipment_not_tested = 2131822420;
    public static final int equipment_out_of_range;
    public static final int error_code = 2131822422;
    public static final int error_icon_content_description = 2131822423;
    public static final int error_returned_terminal = 2131822424;
    public static final int esn_error_message = 2131822425;
    public static final int establishing_connection = 2131822426;
    public static final int establishing_secure_connection = 2131822427;
    public static final int event_not_supported = 2131822428;
    public static final int every_day;
    /**
     * The every_* weekday entries run from 2131822430 (every_friday) to 2131822436
     * (every_wednesday) in alphabetical order, not week order. every_monday is 2131822431 and
     * every_tuesday is 2131822435, so day-of-week arithmetic from every_monday gives the wrong
     * entry. Map each day to its constant by name.
     */
    public static final int every_friday = 2131822430;
    public static final int every_monday = 2131822431;
    public static final int every_saturday = 2131822432;
    public static final int every_sunday = 2131822433;
    public static final int every_thursday = 2131822434;
    public static final int every_tuesday = 2131822435;
    public static final int every_wednesday = 2131822436;
    public static final int example = 2131822437;
    public static final int excellent = 2131822438;
    public static final int exception;
    public static final int exist = 2131822440;
    public static final int exit;
    public static final int exit_add_devices_and_to_home = 2131822442;
    public static final int exit_admin_user_addition = 2131822443;
    public static final int exit_administrator_add = 2131822444;
    public static final int exit_bluetooth_connection = 2131822445;
    public static final int exit_coercion_fingerprint = 2131822446;
    public static final int exit_distribution_network_mode = 2131822447;
    /**
     * exit_pair_mode_1_3 (2131822448), exit_pair_mode_4 (2131822449) and exit_pair_mode_title
     * (2131822450) are three distinct entries. The suffixes are part of the names, and no range is
     * derived from them.
     */
    public static final int exit_pair_mode_1_3 = 2131822448;
    public static final int exit_pair_mode_4 = 2131822449;
    public static final int exit_pair_mode_title = 2131822450;
    public static final int exit_password_addition = 2131822451;
    public static final int exit_the_administrator_fingerprint_add = 2131822452;
    public static final int exit_the_administrator_fingerprint_add_content = 2131822453;
    public static final int exit_the_administrator_password_add = 2131822454;
    public static final int exit_the_administrator_password_add_content = 2131822455;
    /**
     * The bluetooth _content entry (2131822456) sorts before its _title entry (2131822457), and
     * the wifi pair below follows the same pattern (2131822460, 2131822461). Pick each by name
     * rather than assuming title comes first.
     */
    public static final int exit_the_bluetooth_connection_content = 2131822456;
    public static final int exit_the_bluetooth_connection_title = 2131822457;
    public static final int exit_the_finger_add = 2131822458;
    public static final int exit_tool = 2131822459;
    public static final int exit_wifi_configuration_content = 2131822460;
    public static final int exit_wifi_configuration_title = 2131822461;
    public static final int exiting_bluetooth_device_cannot = 2131822462;
    public static final int exo_download_completed = 2131822463;
    public static final int exo_download_description = 2131822464;
    public static final int exo_download_downloading = 2131822465;
    public static final int exo_download_failed = 2131822466;
    public static final int exo_download_notification_channel_name = 2131822467;
    public static final int exo_download_paused = 2131822468;
    public static final int exo_download_paused_for_network = 2131822469;
    public static final int exo_download_paused_for_wifi = 2131822470;
    public static final int exo_download_removing = 2131822471;
    /**
     * expiration_time_limit (2131822472) and expiration_timelimit (2131822473) differ only by an
     * underscore but are different identifiers. Code using one will not see text changes made
     * under the other.
     */
    public static final int expiration_time_limit = 2131822472;
    public static final int expiration_timelimit = 2131822473;
    public static final int expired_time = 2131822474;
    public static final int explain = 2131822475;
    public static final int explicitly_deny_bluetooth = 2131822476;
    public static final int export = 2131822477;
    public static final int exposed_dropdown_menu_content_description = 2131822478;
    public static final int extended_mode_join_network = 2131822479;
    public static final int fab_transformation_scrim_behavior = 2131822480;
    public static final int fab_transformation_sheet_behavior = 2131822481;
    public static final int face = 2131822482;
    public static final int face_add;
    public static final int face_added_successfully = 2131822484;
    public static final int face_already_cannot_added = 2131822485;
    public static final int face_delete;
    public static final int face_details = 2131822487;
    public static final int face_function = 2131822488;
    public static final int face_function_enabled = 2131822489;
    public static final int face_info = 2131822490;
    public static final int face_lock_power_Save_close;
    public static final int face_lock_power_Save_open;
    public static final int face_loitering_alarm = 2131822493;
    public static final int face_model_firware_version_number = 2131822494;
    public static final int face_module = 2131822495;
    public static final int face_module_version = 2131822496;
    public static final int face_module_version_detected = 2131822497;
    public static final int face_name = 2131822498;
    public static final int face_nickname = 2131822499;
    public static final int face_open;
    public static final int face_password;
    public static final int face_recognition = 2131822502;
    public static final int face_recognition_door_lock = 2131822503;
    public static final int face_recognition_nickname_is = 2131822504;
    public static final int face_recognition_open;
    public static final int face_recognition_sensitivity = 2131822506;
    public static final int face_recognition_setting_tips = 2131822507;
    public static final int face_recognition_switch;
    public static final int face_recognition_switch_hint_close = 2131822509;
    public static final int face_recognition_switch_hint_open = 2131822510;
    public static final int face_recognition_switch_title_close = 2131822511;
    public static final int face_recognition_switch_title_open = 2131822512;
    public static final int face_recognition_to_unlock = 2131822513;
    public static final int face_recognition_turned_off = 2131822514;
    public static final int face_recognition_unlock = 2131822515;
    public static final int face_unlock = 2131822516;
    public static final int face_used_lock = 2131822517;
    public static final int face_version = 2131822518;
    public static final int face_wandering_alarm;
    public static final int face_wandering_alarm_text;
    /**
     * The three facial_recognition_failed_* values are consecutive, 2131822521 to 2131822523. A
     * base-plus-index lookup such as 2131822521 + 2 for the third one holds only while these
     * literals stay adjacent. Giving one of them a new number breaks that lookup silently.
     */
    public static final int facial_recognition_failed_1 = 2131822521;
    public static final int facial_recognition_failed_2 = 2131822522;
    public static final int facial_recognition_failed_3 = 2131822523;
    public static final int fail;
    public static final int fail_to_fetch_img = 2131822525;
    public static final int failed_add = 2131822526;
    public static final int failed_add_aging_password = 2131822527;
    public static final int failed_add_device = 2131822528;
    public static final int failed_add_periodic_password = 2131822529;
    public static final int failed_add_try_again = 2131822530;
    public static final int failed_add_wifi = 2131822531;
    public static final int failed_album_permission = 2131822532;
    public static final int failed_characteristic_empty = 2131822533;
    public static final int failed_connect_bluetooth = 2131822534;
    public static final int failed_create_album = 2131822535;
    public static final int failed_delete_password = 2131822536;
    public static final int failed_function_enabled = 2131822537;
    public static final int failed_gatt_empty = 2131822538;
    public static final int failed_get_am;
    public static final int failed_get_qr_code;
    public static final int failed_load = 2131822541;
    public static final int failed_lock = 2131822542;
    public static final int failed_process_authorization_request = 2131822543;
    public static final int failed_read;
    public static final int failed_save_image = 2131822545;
    public static final int failed_save_video_album = 2131822546;
    public static final int failed_set_lock_mode = 2131822547;
    /**
     * failed_set_nickname_key_name (2131822548) and failed_set_secret_key_nickname (2131822549)
     * are separate entries despite the similar wording.
     */
    public static final int failed_set_nickname_key_name = 2131822548;
    public static final int failed_set_secret_key_nickname = 2131822549;
    public static final int failed_set_unlock_direction = 2131822550;
    public static final int failed_share_device = 2131822551;
    public static final int failed_start_intercom = 2131822552;
    public static final int failed_to_add_time_password = 2131822553;
    public static final int failed_to_get_password = 2131822554;
    public static final int failed_to_get_video_information = 2131822555;
    public static final int failed_to_set_am;
    public static final int failed_unpack_data = 2131822557;
    public static final int failed_verify_door_opening = 2131822558;
    public static final int fails_entry_again = 2131822559;
    public static final int family_call_inside_the_door_please_check_carefully;
    public static final int family_member = 2131822561;
    public static final int faq;
    public static final int faq_button_key = 2131822563;
    public static final int faq_clothes_rail = 2131822564;
    public static final int faq_network_fails = 2131822565;
    public static final int faq_red_light = 2131822566;
    public static final int faq_remote_control = 2131822567;
    /**
     * far, far_3 and far_3_meters are 2131822568, 2131822569 and 2131822570. Each is its own
     * identifier, and none is derived from another.
     */
    public static final int far = 2131822568;
    public static final int far_3 = 2131822569;
    public static final int far_3_meters = 2131822570;
    public static final int father;
    public static final int feedback = 2131822573;
    public static final int feedback_little;
    public static final int feiyuxing;
    public static final int female_sound = 2131822576;
    public static final int field_error;
    public static final int fifteen_minutes;
    public static final int fifteen_seconds = 2131822579;
    public static final int fifty_seconds = 2131822580;
    public static final int file_does_exist = 2131822581;
    public static final int file_does_not_exist = 2131822582;
    public static final int file_preparation_failed;
    public static final int file_preview = 2131822584;
    public static final int file_synchronization = 2131822585;
    /**
     * The final_* group spans 2131822586 (final_all) to 2131822593 (final_yesterday) in
     * alphabetical order. final_card, final_face, final_fingerprint, final_pwd and final_vein are
     * interleaved with final_today, so this block is not a contiguous range of one kind.
     */
    public static final int final_all = 2131822586;
    public static final int final_card = 2131822587;
    public static final int final_face = 2131822588;
    public static final int final_fingerprint = 2131822589;
    public static final int final_pwd = 2131822590;
    public static final int final_today = 2131822591;
    public static final int final_vein = 2131822592;
    public static final int final_yesterday = 2131822593;
    public static final int find_and_scan_the_qr_code = 2131822594;
    public static final int find_device_add = 2131822595;
    public static final int find_device_qr_code = 2131822596;
    public static final int find_mac = 2131822597;
    public static final int find_newAPP;
    public static final int finger;
    public static final int finger_door_card_success;
    public static final int finger_full_and_delete_exist_code;
    public static final int finger_lightly_fingerprint_door_lock = 2131822602;
    public static final int finger_module_version = 2131822603;
    public static final int finger_open;
    public static final int finger_or_card = 2131822605;
    public static final int finger_press_again = 2131822606;
    public static final int finger_set_success;
    public static final int finger_unlock = 2131822608;
    public static final int finger_vein = 2131822609;
    public static final int finger_vein_add;
    public static final int finger_vein_awaken = 2131822611;
    public static final int finger_vein_module_version = 2131822612;
    public static final int finger_vein_one_one = 2131822613;
    public static final int finger_vein_open;
    public static final int finger_vein_open_lock;
    public static final int finger_vein_press_two = 2131822616;
    public static final int finger_vein_touch_induction_point = 2131822617;
    public static final int finger_vein_unlock = 2131822618;
    public static final int fingerprint;
    /**
     * fingerprint_added_failed (2131822620), fingerprint_added_successfully (2131822621) and
     * fingerprint_added_successfully_two (2131822622) are three distinct entries. Outcome handling
     * must choose between them explicitly.
     */
    public static final int fingerprint_added_failed = 2131822620;
    public static final int fingerprint_added_successfully = 2131822621;
    public static final int fingerprint_added_successfully_two = 2131822622;
    public static final int fingerprint_addition_exited = 2131822623;
    public static final int fingerprint_already_cannot_added = 2131822624;
    public static final int fingerprint_collect_hint = 2131822625;
    public static final int fingerprint_collect_success;
    public static final int fingerprint_collection_hint = 2131822627;
    public static final int fingerprint_detail;
    public static final int fingerprint_dialog_touch_sensor = 2131822629;
    /**
     * The fingerprint_error_* entries run consecutively from 2131822630 to 2131822634 in
     * alphabetical order. Any mapping from an error kind to one of them has to be written out per
     * name.
     */
    public static final int fingerprint_error_hw_not_available = 2131822630;
    public static final int fingerprint_error_hw_not_present = 2131822631;
    public static final int fingerprint_error_lockout = 2131822632;
    public static final int fingerprint_error_no_fingerprints = 2131822633;
    public static final int fingerprint_error_user_canceled = 2131822634;
    public static final int fingerprint_fail = 2131822635;
    public static final int fingerprint_fail_check;
    public static final int fingerprint_firmware_version_number = 2131822637;
    public static final int fingerprint_function_enabled = 2131822638;
    public static final int fingerprint_info = 2131822639;
    public static final int fingerprint_link_bluetooth_hint = 2131822640;
    public static final int fingerprint_lock_finger = 2131822641;
    public static final int fingerprint_management = 2131822642;
    public static final int fingerprint_name = 2131822643;
    public static final int fingerprint_nickname_is = 2131822644;
    public static final int fingerprint_not_recognized = 2131822645;
    public static final int fingerprint_open;
    public static final int fingerprint_open_lock;
    public static final int fingerprint_second_hint = 2131822648;
    public static final int fingerprint_success;
    public static final int fingerprint_synchronized = 2131822650;
    public static final int fingerprint_three_hint = 2131822651;
    public static final int fingerprint_trigger_duress_alarm = 2131822652;
    public static final int fingerprint_two = 2131822653;
    public static final int fingerprint_unidentifiable;
    public static final int fingerprint_unlock;
    public static final int fingerprints_reached = 2131822656;
    public static final int fingerprints_used_lock = 2131822657;
    public static final int fingervein;
    public static final int finish = 2131822659;
    public static final int firmware_version = 2131822660;
    public static final int firmware_version_number = 2131822661;
    public static final int first = 2131822662;
    public static final int first_binding_please_ensure_that = 2131822663;
    public static final int first_distribution_network_lock = 2131822664;
    public static final int first_step;
    public static final int first_step_entered_management = 2131822666;
    public static final int first_step_lock_distribution_network = 2131822667;
    public static final int five = 2131822668;
    public static final int five_times = 2131822669;
    public static final int fjdskj = 2131822670;
    public static final int fkjdksklaj = 2131822671;
    public static final int fkjdshfjkh = 2131822672;
    public static final int foever_able;
    public static final int fold = 2131822674;
    public static final int followed_coerced_open_door = 2131822675;
    public static final int forbid_set_when_low_battery_before_change = 2131822676;
    public static final int force;
    public static final int forever = 2131822678;
    public static final int forever_pwd_is_full = 2131822679;
    public static final int forget_admin_password = 2131822680;
    public static final int forget_master_pwd = 2131822681;
    public static final int forget_password;
    public static final int forget_password_symbol;
    /**
     * The forget_step_* entries are consecutive: forget_step_1 is 2131822684, its _tips is
     * 2131822685, forget_step_2 is 2131822686 and its _tips is 2131822687. Each step's tips entry
     * sits directly after the step itself.
     */
    public static final int forget_step_1 = 2131822684;
    public static final int forget_step_1_tips = 2131822685;
    public static final int forget_step_2 = 2131822686;
    public static final int forget_step_2_tips = 2131822687;
    /**
     * forgot_admin_password (2131822688) and forgot_your_admin_password (2131822689) are distinct,
     * as are forget_admin_password (2131822680) and forget_master_pwd (2131822681) above.
     */
    public static final int forgot_admin_password = 2131822688;
    public static final int forgot_your_admin_password = 2131822689;
    public static final int formal_service = 2131822690;
    public static final int forty_seconds = 2131822691;
    public static final int found = 2131822692;
    public static final int found_new_door_lock = 2131822693;
    public static final int founder = 2131822694;
    public static final int four = 2131822695;
    public static final int four_times = 2131822696;
    public static final int four_two = 2131822697;
    public static final int fourth_step;
    public static final int frame_rate = 2131822699;
    public static final int frame_rate_detection = 2131822700;
    public static final int frame_rate_detection_switch = 2131822701;
    public static final int free_of_cloud_storage = 2131822702;
    public static final int frequently = 2131822703;
    public static final int friday;
    public static final int friday_1;
    public static final int friday_two = 2131822706;
    public static final int front_hard_version = 2131822707;
    public static final int front_panel = 2131822708;
    public static final int front_panel_firmware_version = 2131822709;
    public static final int front_panel_version = 2131822710;
    public static final int front_version = 2131822711;
    public static final int ftp_connection_fail;
    public static final int ftp_exception;
    public static final int ftp_login_fail;
    public static final int ftp_weak_up_fail;
    public static final int fu_quan_user_not_find = 2131822716;
    public static final int function_consumption_statistics = 2131822717;
    public static final int function_instructions = 2131822718;
    public static final int function_restarted = 2131822719;
    public static final int function_time_consuming = 2131822720;
    public static final int function_time_consuming_description = 2131822721;
    public static final int fuselage_is_drawn;
    public static final int gateaway_zhuangzhuang_home = 2131822723;
    /**
     * gatewat_pair_failed (2131822724) and gateway_pairing_failed (2131822748) are separate
     * identifiers with separate values. Using one in place of the other selects a different entry.
     */
    public static final int gatewat_pair_failed = 2131822724;
    public static final int gateway;
    public static final int gateway_already_bind = 2131822726;
    public static final int gateway_bind_fail = 2131822727;
    public static final int gateway_bind_success = 2131822728;
    /**
     * gateway_bind_success (2131822728), gateway_bind_success2 (2131822729) and
     * gateway_binding_successful (2131822730) are three distinct entries.
     */
    public static final int gateway_bind_success2 = 2131822729;
    public static final int gateway_binding_successful = 2131822730;
    public static final int gateway_close_status;
    public static final int gateway_confirm_version;
    public static final int gateway_coordinator_channel;
    public static final int gateway_detail = 2131822734;
    public static final int gateway_details = 2131822735;
    public static final int gateway_does_support_binding_maoyan = 2131822736;
    public static final int gateway_id = 2131822737;
    public static final int gateway_info = 2131822738;
    public static final int gateway_is_authorization;
    public static final int gateway_light_confirm = 2131822740;
    public static final int gateway_light_setting = 2131822741;
    public static final int gateway_lock = 2131822742;
    public static final int gateway_no_support;
    public static final int gateway_offline;
    public static final int gateway_offline_unavailable = 2131822745;
    public static final int gateway_or_device_null;
    public static final int gateway_ota_upgrade = 2131822747;
    public static final int gateway_pairing_failed = 2131822748;
    public static final int gateway_reset_unbind;
    public static final int gateway_setting;
    public static final int gateway_setting_firmware_version;
    public static final int gateway_setting_lan_ip;
    public static final int gateway_setting_lan_subnet_mask;
    public static final int gateway_setting_name;
    public static final int gateway_setting_wan_ip;
    public static final int gateway_setting_wan_subnet_mask;
    public static final int gateway_setting_wifi_name;
    public static final int gateway_setting_wifi_pwd;
    public static final int gateway_upgade_fail;
    public static final int gateway_upgrade_now;
    public static final int gateway_wan_access_mode;
    public static final int gateway_zigbeen_have_update;
    public static final int ge;
    public static final int general_notice = 2131822765;
    public static final int general_settings = 2131822766;
    public static final int general_user = 2131822767;
    public static final int generate_one_time_password = 2131822768;
    public static final int generate_temporary_password = 2131822769;
    public static final int generate_track_map = 2131822770;
    public static final int generateqr_code = 2131822771;
    /**
     * The generic_error_* entries are consecutive, from 2131822772 to 2131822774.
     */
    public static final int generic_error_no_device_credential = 2131822772;
    public static final int generic_error_no_keyguard = 2131822773;
    public static final int generic_error_user_canceled = 2131822774;
    public static final int gentlytouchthe_doo_lock = 2131822775;
    public static final int geolocation_permissions = 2131822776;
    public static final int get_alarm_lock_fail = 2131822777;
    public static final int get_am_exception;
    public static final int get_am_fail;
    public static final int get_am_status;
    public static final int get_am_status_two = 2131822781;
    public static final int get_am_success;
    public static final int get_aram_lock;
    public static final int get_arm_lock_fail;
    public static final int get_armed_successfully;
    public static final int get_arming_exception;
    public static final int get_arming_failed;
    public static final int get_arming_unlocking_status = 2131822788;
    public static final int get_card_failed;
    public static final int get_cateye_info_fail;
    public static final int get_cateye_info_night_wait;
    public static final int get_cateye_info_wait;
    public static final int get_device_info;
    public static final int get_failed;
    public static final int get_finger_failed;
    public static final int get_gateway_device_list_fail = 2131822796;
    public static final int get_gateway_info_waitting;
    public static final int get_gateway_lock_pwd_waiting;
    public static final int get_list_fail = 2131822799;
    public static final int get_lock_card_failed;
    public static final int get_lock_finger_failed;
    public static final int get_lock_info_fail;
    public static final int get_lock_info_later_on;
    public static final int get_lock_lang;
    public static final int get_lock_lang_fail;
    public static final int get_lock_password_failed;
    public static final int get_lock_pwd_list_fail;
    public static final int get_lock_pwd_list_success = 2131822808;
    public static final int get_lock_pwd_throwable;
    public static final int get_lock_state_fail;
    public static final int get_net_basic_fail;
    public static final int get_nickname_fail = 2131822812;
    public static final int get_nightsight_fail;
    public static final int get_nightsight_overtime;
    public static final int get_nitification_status_fail = 2131822815;
    public static final int get_open_lock_record_fail;
    public static final int get_password_failed;
    public static final int get_pir_slient_fail;
    public static final int get_pir_slient_param;
    public static final int get_port_failed;
    public static final int get_record_ble_success = 2131822821;
    public static final int get_record_failed_please_wait;
    public static final int get_server_update_info_failed = 2131822823;
    public static final int get_service = 2131822824;
    public static final int get_share_user_fail;
    public static final int get_sms_code = 2131822826;
    public static final int get_sound_volme_no_fun;
    public static final int get_sound_volume_fail = 2131822828;
    public static final int get_stress_list_fail;
    public static final int get_stress_list_success;
    public static final int get_stress_list_success_no;
    public static final int get_stress_pwd_stop;
    public static final int get_swtich_status_fail = 2131822833;
    public static final int get_update_info_failed;
    public static final int get_verification;
    public static final int get_verification_code_limit;
    public static final int get_verification_content;
    public static final int get_version_code_fail = 2131822838;
    public static final int get_wifi_info_fail;
    public static final int get_wifi_info_failed;
    public static final int get_zb_channel_fail;
    public static final int getaway;
    public static final int getting_wifi_info;
    public static final int give_up = 2131822844;
    public static final int go_bind = 2131822845;
    public static final int go_next_activity_fail;
    public static final int go_on;
    public static final int go_scan_cateye = 2131822848;
    public static final int go_setting = 2131822849;
    public static final int go_to = 2131822850;
    public static final int go_to_active = 2131822851;
    public static final int go_to_add_zigbee_device = 2131822852;
    public static final int go_to_buy = 2131822853;
    public static final int go_to_device_detail = 2131822854;
    public static final int go_to_link;
    public static final int go_to_phone_system = 2131822856;
    public static final int go_to_record = 2131822857;
    public static final int go_to_unbind = 2131822858;
    public static final int good_for_you;
    /**
     * google_market is 2131822863 while go_to_unbind is 2131822858, so initialized values are not
     * always one apart. Code must not assume the next name's identifier is the current one plus
     * one.
     */
    public static final int google_market = 2131822863;
    public static final int granted_local_please_open_wifi = 2131822865;
    public static final int group;
    public static final int group_two = 2131822867;
    public static final int groups_6 = 2131822868;
    public static final int guard_number = 2131822869;
    public static final int guard_time = 2131822870;
    public static final int guard_your_home = 2131822871;
    public static final int guest_operation_timeout = 2131822872;
    public static final int guest_password_unlock = 2131822873;
    /**
     * guide_content_1 (2131822874) and guide_content_2 (2131822875) are the last values in this
     * class, and the ascending order holds through the end.
     */
    public static final int guide_content_1 = 2131822874;
    public static final int guide_content_2 = 2131822875;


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


    /**
     * Every value is a compile-time constant, so javac copies the number into each class that
     * reads it. Changing a value here has no effect on those classes until they are recompiled.
     */
    public static final int less_8_characters = 2131823338;
    public static final int letv;
    /**
     * The sqlcipher entries share one long prefix, so they sit next to each other in sort order.
     * They take the nine consecutive values 2131823340 to 2131823348.
     */
    public static final int library_android_database_sqlcipher_author = 2131823340;
    public static final int library_android_database_sqlcipher_authorWebsite = 2131823341;
    public static final int library_android_database_sqlcipher_isOpenSource = 2131823342;
    public static final int library_android_database_sqlcipher_libraryDescription = 2131823343;
    public static final int library_android_database_sqlcipher_libraryName = 2131823344;
    public static final int library_android_database_sqlcipher_libraryVersion = 2131823345;
    public static final int library_android_database_sqlcipher_libraryWebsite = 2131823346;
    public static final int library_android_database_sqlcipher_licenseLink = 2131823347;
    public static final int library_android_database_sqlcipher_repositoryLink = 2131823348;
    /**
     * The gap in value matches the gap in sorted position. light_touch is eleven names after
     * less_8_characters, and 2131823349 - 2131823338 = 11.
     */
    public static final int light_touch = 2131823349;
    public static final int lighting = 2131823350;
    public static final int lighting_key_briefly_green = 2131823351;
    public static final int limit_reached = 2131823352;
    public static final int link = 2131823353;
    public static final int link_cannot = 2131823354;
    public static final int link_failed;
    public static final int link_signal = 2131823356;
    public static final int link_success = 2131823357;
    public static final int link_wifi = 2131823358;
    public static final int linkage_device = 2131823359;
    public static final int linked_smart_switch = 2131823360;
    public static final int lis_lock_voice_already_exit_pair_model = 2131823361;
    public static final int lis_voice_pair_exit = 2131823362;
    public static final int list_video_files = 2131823363;
    public static final int lithium_battery_dead = 2131823364;
    public static final int lithium_battery_delivered_with = 2131823365;
    public static final int little_brother;
    public static final int little_genius_watch;
    public static final int little_genius_watch_add_successed = 2131823368;
    public static final int liu_yan_fail = 2131823369;
    public static final int live = 2131823370;
    public static final int live_video = 2131823371;
    public static final int live_video_settings = 2131823372;
    public static final int living_room = 2131823373;
    public static final int loading;
    public static final int loading_please_wait = 2131823375;
    public static final int loading_video = 2131823376;
    public static final int locak_no_open_please_open_local;
    public static final int local_preview = 2131823378;
    public static final int location_disable_message = 2131823379;
    public static final int location_permission = 2131823380;
    public static final int location_permission_describe = 2131823381;
    public static final int location_permission_enabled = 2131823382;
    /**
     * Names are compared character by character in ASCII order. '_' (95) comes before 'e' (101),
     * so location_permission_two gets 2131823383, one below location_permissionenabled at
     * 2131823384.
     */
    public static final int location_permission_two = 2131823383;
    public static final int location_permissionenabled = 2131823384;
    public static final int location_service;
    /**
     * Uppercase letters come before '_' in ASCII. That is why lockNickName (2131823386) sorts
     * ahead of every lock_ name and is one below lock_activated (2131823387).
     */
    public static final int lockNickName = 2131823386;
    public static final int lock_activated = 2131823387;
    public static final int lock_activated_button = 2131823388;
    public static final int lock_activated_networked = 2131823389;
    public static final int lock_add;
    public static final int lock_add_admin_finger;
    public static final int lock_administrator_mode_unable = 2131823392;
    public static final int lock_administrator_password_failed = 2131823393;
    public static final int lock_administrator_password_verification_failed = 2131823394;
    public static final int lock_alarm = 2131823395;
    public static final int lock_album = 2131823396;
    public static final int lock_already_lock;
    public static final int lock_already_offline;
    public static final int lock_already_open;
    public static final int lock_armed_state = 2131823400;
    public static final int lock_authentication_administrator_password = 2131823401;
    public static final int lock_auto_mode;
    public static final int lock_awake = 2131823403;
    public static final int lock_awakened = 2131823404;
    public static final int lock_blocked;
    public static final int lock_blocked_notify;
    public static final int lock_body_jam_alarm = 2131823407;
    public static final int lock_broken = 2131823408;
    public static final int lock_cannot_unlocked_sensitive_password = 2131823409;
    public static final int lock_checking = 2131823410;
    public static final int lock_chek = 2131823411;
    public static final int lock_cheking = 2131823412;
    public static final int lock_connected = 2131823413;
    /**
     * Field names are case-sensitive Java identifiers. lock_connected_to_WiFi and the same name in
     * lowercase would be two different fields.
     */
    public static final int lock_connected_to_WiFi = 2131823414;
    public static final int lock_contact_explain_1 = 2131823415;
    public static final int lock_contact_explain_2 = 2131823416;
    public static final int lock_contact_explain_3 = 2131823417;
    public static final int lock_contact_hud_0 = 2131823418;
    public static final int lock_contact_tip_0 = 2131823419;
    public static final int lock_contact_tip_1 = 2131823420;
    public static final int lock_contact_tip_2 = 2131823421;
    /**
     * The three names below grow by adding suffixes to a shared prefix. Each shorter name sorts
     * first, so the values run 2131823422, 2131823423, 2131823424 in the order shown.
     */
    public static final int lock_currently_supports_2_4 = 2131823422;
    public static final int lock_currently_supports_2_4g = 2131823423;
    public static final int lock_currently_supports_2_4g_wifi = 2131823424;
    public static final int lock_custom_voice_tip = 2131823425;
    public static final int lock_custom_voice_tip_1 = 2131823426;
    public static final int lock_custom_voice_tip_2 = 2131823427;
    public static final int lock_custom_voice_tip_3 = 2131823428;
    public static final int lock_custom_voice_too_short = 2131823429;
    public static final int lock_custom_voice_uploaded = 2131823430;
    public static final int lock_delete;
    public static final int lock_delete_cards = 2131823432;
    public static final int lock_delete_codes = 2131823433;
    public static final int lock_delete_number = 2131823434;
    public static final int lock_delete_success_please_sync;
    public static final int lock_detail = 2131823436;
    public static final int lock_details = 2131823437;
    public static final int lock_distribution_network_page = 2131823438;
    public static final int lock_distribution_network_verification = 2131823439;
    public static final int lock_door_contact_police = 2131823440;
    public static final int lock_electric = 2131823441;
    public static final int lock_electric_low_status = 2131823442;
    public static final int lock_enable_face = 2131823443;
    public static final int lock_enters_management_mode_one = 2131823444;
    public static final int lock_enters_management_mode_two = 2131823445;
    public static final int lock_equipment_verification = 2131823446;
    public static final int lock_error_verification = 2131823447;
    public static final int lock_error_verified = 2131823448;
    public static final int lock_face_recognition_closed = 2131823449;
    public static final int lock_faulty = 2131823450;
    public static final int lock_firmware_version = 2131823451;
    /**
     * The doubled underscore makes lock_firware__number sort before lock_firware_hardware_number,
     * because '_' precedes 'h'. That gives it the lower value 2131823452.
     */
    public static final int lock_firware__number = 2131823452;
    public static final int lock_firware_hardware_number = 2131823453;
    public static final int lock_firware_number = 2131823454;
    public static final int lock_firware_version_number = 2131823455;
    public static final int lock_hand_mode;
    public static final int lock_has_bean_close = 2131823457;
    public static final int lock_has_been_connected = 2131823458;
    public static final int lock_incorrectly = 2131823459;
    public static final int lock_info = 2131823460;
    public static final int lock_info_not_push;
    public static final int lock_installed_network = 2131823462;
    public static final int lock_is_actived = 2131823463;
    public static final int lock_is_not_connect_to_wifi = 2131823464;
    public static final int lock_is_rec = 2131823465;
    public static final int lock_is_rec_des = 2131823466;
    public static final int lock_lang_no_change;
    public static final int lock_language;
    public static final int lock_launch_screen_alert_recover = 2131823469;
    public static final int lock_launch_screen_alert_replace = 2131823470;
    public static final int lock_launch_screen_preview = 2131823471;
    public static final int lock_launch_screen_tip = 2131823472;
    public static final int lock_launcher_tips_content = 2131823473;
    public static final int lock_launcher_tips_title = 2131823474;
    public static final int lock_lock_already;
    public static final int lock_low_battery_alarm = 2131823476;
    public static final int lock_management_password = 2131823477;
    /**
     * The numbered suffixes order these entries as text. The _3 and _3_times variants take
     * 2131823478 and 2131823479 before _4 and _5 come up.
     */
    public static final int lock_management_password_failed_3 = 2131823478;
    public static final int lock_management_password_failed_3_times = 2131823479;
    public static final int lock_management_password_failed_4 = 2131823480;
    public static final int lock_management_password_failed_5 = 2131823481;
    public static final int lock_management_password_failed_5_times = 2131823482;
    public static final int lock_method_set_successfully = 2131823483;
    public static final int lock_mode = 2131823484;
    public static final int lock_mode_tips = 2131823485;
    public static final int lock_model_cannot_empty = 2131823486;
    public static final int lock_modify_admin_finger;
    public static final int lock_module_check_alert_message_LCD = 2131823488;
    public static final int lock_module_check_alert_message_fingerprint = 2131823489;
    public static final int lock_module_check_alert_message_handle = 2131823490;
    public static final int lock_module_check_alert_message_magneticdoor = 2131823491;
    public static final int lock_module_check_alert_message_palm_vein = 2131823492;
    public static final int lock_module_check_alert_message_radar = 2131823493;
    public static final int lock_net_connect = 2131823494;
    public static final int lock_network_distribution_mode = 2131823495;
    public static final int lock_network_mode = 2131823496;
    public static final int lock_nick_name = 2131823497;
    public static final int lock_no_record;
    public static final int lock_no_this_card;
    public static final int lock_no_this_finger;
    public static final int lock_no_this_password;
    public static final int lock_no_warn_message;
    public static final int lock_not_activa = 2131823503;
    public static final int lock_numeric_keypad_light = 2131823504;
    public static final int lock_off_face = 2131823505;
    public static final int lock_ok_set_net = 2131823506;
    public static final int lock_password_not_set = 2131823507;
    public static final int lock_password_verification_failed = 2131823508;
    public static final int lock_password_verification_failed_5 = 2131823509;
    public static final int lock_permission_use = 2131823510;
    public static final int lock_photo_album = 2131823511;
    public static final int lock_pick_proof_notify;
    public static final int lock_pir_action = 2131823513;
    public static final int lock_power = 2131823514;
    public static final int lock_public_wifi_environment = 2131823515;
    public static final int lock_receive_command_but_nothing;
    public static final int lock_received_command_returned_result = 2131823517;
    public static final int lock_recognition_sensitivity = 2131823518;
    public static final int lock_record = 2131823519;
    public static final int lock_record_add_admin_fingerprint = 2131823520;
    public static final int lock_record_add_admin_pwd = 2131823521;
    public static final int lock_record_add_admin_vein = 2131823522;
    public static final int lock_record_add_pwd = 2131823523;
    public static final int lock_record_add_user = 2131823524;
    public static final int lock_record_alarm_defences = 2131823525;
    public static final int lock_record_alarm_duress = 2131823526;
    public static final int lock_record_alarm_hover = 2131823527;
    public static final int lock_record_alarm_lock_body = 2131823528;
    public static final int lock_record_alarm_locked;
    public static final int lock_record_alarm_low_power = 2131823530;
    public static final int lock_record_alarm_mechanical_key = 2131823531;
    public static final int lock_record_alarm_pick_proof = 2131823532;
    /**
     * The subtitle entries sort as their own run after all the plain alarm entries. Each one is
     * eight values above its partner: lock_record_alarm_defences is 2131823525 and
     * lock_record_alarm_subtitle_defences is 2131823533.
     */
    public static final int lock_record_alarm_subtitle_defences = 2131823533;
    public static final int lock_record_alarm_subtitle_duress = 2131823534;
    public static final int lock_record_alarm_subtitle_hover = 2131823535;
    public static final int lock_record_alarm_subtitle_lock_body = 2131823536;
    public static final int lock_record_alarm_subtitle_locked = 2131823537;
    public static final int lock_record_alarm_subtitle_low_power = 2131823538;
    public static final int lock_record_alarm_subtitle_mechanical_key = 2131823539;
    public static final int lock_record_alarm_subtitle_pick_proof = 2131823540;
    public static final int lock_record_auto_mode = 2131823541;
    public static final int lock_record_back_locking_mode = 2131823542;
    public static final int lock_record_close_save_energy_mode = 2131823543;
    public static final int lock_record_commonly_used_mode = 2131823544;
    public static final int lock_record_defences_mode = 2131823545;
    public static final int lock_record_del_device_share = 2131823546;
    public static final int lock_record_del_pwd = 2131823547;
    public static final int lock_record_del_user = 2131823548;
    public static final int lock_record_device_share = 2131823549;
    public static final int lock_record_door_locked = 2131823550;
    public static final int lock_record_door_not_connected = 2131823551;
    public static final int lock_record_door_opening = 2131823552;
    public static final int lock_record_doorbell = 2131823553;
    public static final int lock_record_duress = 2131823554;
    public static final int lock_record_indoor_locked = 2131823555;
    public static final int lock_record_indoor_unlocked = 2131823556;
    public static final int lock_record_manual_mode = 2131823557;
    public static final int lock_record_modify_admin_fingerprint = 2131823558;
    public static final int lock_record_modify_admin_vein = 2131823559;
    public static final int lock_record_modify_nickname = 2131823560;
    public static final int lock_record_modify_pwd = 2131823561;
    public static final int lock_record_modify_user_nickname = 2131823562;
    public static final int lock_record_reset = 2131823563;
    public static final int lock_record_safe_mode = 2131823564;
    public static final int lock_record_save_energy_mode = 2131823565;
    public static final int lock_record_unlock_fingerprint_admin = 2131823566;
    public static final int lock_record_unlock_pwd2 = 2131823567;
    public static final int lock_record_unlock_pwd_cycle = 2131823568;
    /**
     * The digits in these suffixes sort as characters, not as numbers. num102, num103 and num106
     * come first, then num250 to num254, taking 2131823569 to 2131823575.
     */
    public static final int lock_record_unlock_pwd_num102 = 2131823569;
    public static final int lock_record_unlock_pwd_num103 = 2131823570;
    public static final int lock_record_unlock_pwd_num106 = 2131823571;
    public static final int lock_record_unlock_pwd_num250 = 2131823572;
    public static final int lock_record_unlock_pwd_num252 = 2131823573;
    public static final int lock_record_unlock_pwd_num253 = 2131823574;
    public static final int lock_record_unlock_pwd_num254 = 2131823575;
    public static final int lock_record_unlock_pwd_timeliness = 2131823576;
    /**
     * Text order puts type10, type11, type16 and type17 ahead of type8 and type9. type8 therefore
     * holds 2131823581, which is higher than type17 at 2131823580.
     */
    public static final int lock_record_unlock_pwd_type10 = 2131823577;
    public static final int lock_record_unlock_pwd_type11 = 2131823578;
    public static final int lock_record_unlock_pwd_type16 = 2131823579;
    public static final int lock_record_unlock_pwd_type17 = 2131823580;
    public static final int lock_record_unlock_pwd_type8 = 2131823581;
    public static final int lock_record_unlock_pwd_type9 = 2131823582;
    public static final int lock_record_upload_success;
    public static final int lock_removes_fingerprints = 2131823584;
    public static final int lock_resect;
    public static final int lock_resect_notify;
    public static final int lock_second = 2131823587;
    public static final int lock_set = 2131823588;
    public static final int lock_set_success_please_sync;
    public static final int lock_setting = 2131823590;
    public static final int lock_setting_mode = 2131823591;
    public static final int lock_software_version = 2131823592;
    public static final int lock_start_anti_lock_mode = 2131823593;
    public static final int lock_start_arming_mode = 2131823594;
    public static final int lock_stress_alarm_notify;
    public static final int lock_sufficient_power = 2131823596;
    public static final int lock_sufficient_power_during = 2131823597;
    public static final int lock_support = 2131823598;
    public static final int lock_switch = 2131823599;
    public static final int lock_switch_security_mode = 2131823600;
    public static final int lock_switching_automatic_mode = 2131823601;
    public static final int lock_switching_common_mode = 2131823602;
    public static final int lock_switching_manual_mode = 2131823603;
    public static final int lock_system_notify;
    public static final int lock_temporarily_does_support = 2131823605;
    public static final int lock_two = 2131823606;
    public static final int lock_type = 2131823607;
    public static final int lock_use_authority = 2131823608;
    public static final int lock_verification = 2131823609;
    public static final int lock_video = 2131823610;
    public static final int lock_video_record_distance = 2131823611;
    public static final int lock_video_setting_tips = 2131823612;
    public static final int lock_voice = 2131823613;
    public static final int lock_voice_lv = 2131823614;
    public static final int lock_wifi_firware_number = 2131823615;
    public static final int lock_wifi_not_connected = 2131823616;
    public static final int locked = 2131823617;
    public static final int locked_network_connection = 2131823618;
    public static final int locked_try_again = 2131823619;
    public static final int lockpicking_power = 2131823620;
    public static final int lockpicking_power_tips = 2131823621;
    public static final int log = 2131823622;
    public static final int log_being_saved_wait = 2131823623;
    public static final int log_files_root_directory_card = 2131823624;
    public static final int log_in = 2131823625;
    public static final int log_info = 2131823626;
    public static final int log_out = 2131823627;
    public static final int log_out_successfully = 2131823628;
    public static final int log_send_no_app = 2131823629;
    public static final int logged_out = 2131823630;
    public static final int logged_seven_after_applying = 2131823631;
    public static final int logging = 2131823632;
    public static final int logging_in = 2131823633;
    public static final int login = 2131823634;
    public static final int login_help_center_log = 2131823635;
    public static final int login_help_center_title = 2131823636;
    public static final int login_in;
    public static final int login_succeeded = 2131823638;
    public static final int logon_password_tips = 2131823639;
    public static final int logout_fail;
    public static final int logout_successful;
    public static final int loitering_alarm = 2131823642;
    public static final int long_button_administrator_interface = 2131823643;
    public static final int long_connection_period = 2131823644;
    public static final int long_distance_power_consumption = 2131823645;
    public static final int long_press_button_switch = 2131823646;
    public static final int long_press_open_lock;
    public static final int long_press_save_qr_code = 2131823648;
    public static final int long_press_set_button = 2131823649;
    public static final int long_press_set_key = 2131823650;
    public static final int long_save_qr_code = 2131823651;
    public static final int longitude_latitude_cannot_empty = 2131823652;
    public static final int look_back = 2131823653;
    public static final int look_for_QRCode = 2131823654;
    public static final int look_wifi_support = 2131823655;
    public static final int look_wifi_support_rout = 2131823656;
    public static final int lost_connection;
    public static final int low;
    public static final int low_battery = 2131823659;
    public static final int low_battery_alarm = 2131823660;
    public static final int low_battery_check;
    public static final int low_density_tips = 2131823662;
    public static final int low_power_alarm;
    public static final int low_power_notify;
    public static final int low_power_of_door_lock = 2131823665;
    public static final int low_power_to_change_wifi_tips = 2131823666;
    public static final int low_power_warring;
    public static final int low_sensitivity;
    public static final int low_torque = 2131823669;
    public static final int low_volume = 2131823670;
    public static final int lunch_wx_mp_tip = 2131823671;
    /**
     * '3' (51) sorts before '_' (95). So all the m3_ entries, 2131823672 to 2131823686, come ahead
     * of m_normally_open_mode at 2131823687.
     */
    public static final int m3_ref_typeface_brand_medium = 2131823672;
    public static final int m3_ref_typeface_brand_regular = 2131823673;
    public static final int m3_ref_typeface_plain_medium = 2131823674;
    public static final int m3_ref_typeface_plain_regular = 2131823675;
    /**
     * Among names that share a prefix, the bare name comes first and each longer name follows in
     * suffix order. m3_sys_motion_easing_emphasized is 2131823676, and its _accelerate,
     * _decelerate and _path_data forms follow at 2131823677 to 2131823679.
     */
    public static final int m3_sys_motion_easing_emphasized = 2131823676;
    public static final int m3_sys_motion_easing_emphasized_accelerate = 2131823677;
    public static final int m3_sys_motion_easing_emphasized_decelerate = 2131823678;
    public static final int m3_sys_motion_easing_emphasized_path_data = 2131823679;
    public static final int m3_sys_motion_easing_legacy = 2131823680;
    public static final int m3_sys_motion_easing_legacy_accelerate = 2131823681;
    public static final int m3_sys_motion_easing_legacy_decelerate = 2131823682;
    public static final int m3_sys_motion_easing_linear = 2131823683;
    public static final int m3_sys_motion_easing_standard = 2131823684;
    public static final int m3_sys_motion_easing_standard_accelerate = 2131823685;
    public static final int m3_sys_motion_easing_standard_decelerate = 2131823686;
    public static final int m_normally_open_mode = 2131823687;
    public static final int machine_key;
    public static final int mainactivity_permission_alert_msg = 2131823689;
    public static final int mainactivity_permission_alert_title = 2131823690;
    public static final int make_sure = 2131823691;
    public static final int make_sure_bluetooth_turned_on = 2131823692;
    public static final int make_sure_connected = 2131823693;
    public static final int make_sure_door_lock_installed = 2131823694;
    public static final int make_sure_the_door_lock_is_installed = 2131823695;
    public static final int make_sure_your_fingers_touch = 2131823696;
    public static final int male_sound = 2131823697;
    public static final int malicious_deletion = 2131823698;
    public static final int manage_fingerprints = 2131823699;
    public static final int manage_password = 2131823700;
    public static final int manage_passwords = 2131823701;
    public static final int management_mode = 2131823702;
    public static final int management_mode_according_4 = 2131823703;
    public static final int management_password_complete = 2131823704;
    public static final int management_password_failed_5 = 2131823705;
    public static final int manager = 2131823706;
    public static final int manual_auto_mode = 2131823707;
    public static final int manual_lock = 2131823708;
    public static final int manual_open;
    public static final int manual_open_lock;
    public static final int maoyan_details = 2131823711;
    public static final int master_bedroom = 2131823712;
    /**
     * master_bedroom_two extends master_bedroom. It therefore sorts right after it and gets the
     * next value, 2131823713.
     */
    public static final int master_bedroom_two = 2131823713;
    public static final int master_firmware_version_number = 2131823714;
    public static final int material_clock_display_divider = 2131823715;
    public static final int material_clock_toggle_content_description = 2131823716;
    public static final int material_hour_selection = 2131823717;
    public static final int material_hour_suffix = 2131823718;
    public static final int material_minute_selection = 2131823719;
    public static final int material_minute_suffix = 2131823720;
    public static final int material_motion_easing_accelerated = 2131823721;
    public static final int material_motion_easing_decelerated = 2131823722;
    public static final int material_motion_easing_emphasized = 2131823723;
    public static final int material_motion_easing_linear = 2131823724;
    public static final int material_motion_easing_standard = 2131823725;
    public static final int material_slider_range_end = 2131823726;
    public static final int material_slider_range_start = 2131823727;
    public static final int material_timepicker_am = 2131823728;
    public static final int material_timepicker_clock_mode_description = 2131823729;
    public static final int material_timepicker_hour = 2131823730;
    public static final int material_timepicker_minute = 2131823731;
    public static final int material_timepicker_pm = 2131823732;
    public static final int material_timepicker_select_time = 2131823733;
    public static final int material_timepicker_text_input_mode_description = 2131823734;
    /**
     * A name that is a prefix of another sorts first. me (2131823735) comes before mechanica
     * (2131823736) and the other mechanical_ names.
     */
    public static final int me = 2131823735;
    public static final int mechanica = 2131823736;
    public static final int mechanical_alarm = 2131823737;
    public static final int mechanical_key_alarm = 2131823738;
    public static final int mechanical_key_open_lock = 2131823739;
    public static final int mechanical_key_outside = 2131823740;
    public static final int media_firmware_version_number = 2131823741;
    /**
     * medium_2 is a prefix of medium_2_meters, so it takes the lower value: 2131823742 against
     * 2131823743.
     */
    public static final int medium_2 = 2131823742;
    public static final int medium_2_meters = 2131823743;
    public static final int medium_sensitivity;
    public static final int medium_torque = 2131823745;
    public static final int memory = 2131823746;
    /**
     * memory_detection and memory_detection_switch are consecutive at 2131823747 and 2131823748.
     * The memory_leak entries then form their own run from 2131823749 to 2131823754.
     */
    public static final int memory_detection = 2131823747;
    public static final int memory_detection_switch = 2131823748;
    public static final int memory_leak = 2131823749;
    public static final int memory_leak_details = 2131823750;
    public static final int memory_leak_detection_pop_reminder = 2131823751;
    public static final int memory_leak_detection_results = 2131823752;
    public static final int memory_leak_detection_switch = 2131823753;
    public static final int memory_leak_statistics = 2131823754;
    public static final int menu_item_about = 2131823755;
    public static final int message_detail;
    public static final int message_free = 2131823757;
    public static final int message_log = 2131823758;
    public static final int message_no_touch = 2131823759;
    public static final int message_not_push_tips = 2131823760;
    /**
     * This is the highest value in the class. The span from 2131823338 to 2131823761 is 423, one
     * step for each name position from the first entry to this one.
     */
    public static final int message_notification_content = 2131823761;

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

  /**
   * Lines that carry a literal rise by exactly one per line, in the alphabetical order of the
   * names. The value on any such line is this first value plus its distance from this line.
   * Because of that packing, a new name placed between two neighbours has no free number unless
   * every later value is shifted.
   */
  public static final int one_time_passwords = 2131824231;
  public static final int one_time_passwords_maximum = 2131824232;
  public static final int one_time_passwords_reached = 2131824233;
  public static final int one_trigger_open = 2131824234;
  public static final int online;
  public static final int only_0to4 = 2131824236;
  public static final int only_2_4_network_supported = 2131824237;
  public static final int only_2_4g_not_5g = 2131824238;
  public static final int only_support = 2131824239;
  public static final int only_supports_2_4 = 2131824240;
  public static final int only_three_sub_view = 2131824241;
  public static final int op_timeout_retry_pls = 2131824242;
  public static final int open;
  /**
   * Worked example of the per-line step: open_1 sits 13 lines below one_time_passwords, so its
   * value is 2131824231 + 13 = 2131824244.
   */
  public static final int open_1 = 2131824244;
  public static final int open_back_cover = 2131824245;
  public static final int open_camera_failed = 2131824246;
  public static final int open_door_fail_many_time;
  public static final int open_door_left_1 = 2131824248;
  public static final int open_door_right_1 = 2131824249;
  public static final int open_gateway_qrcode = 2131824250;
  public static final int open_gps_wifi;
  public static final int open_hand_pwd;
  public static final int open_key_unlock = 2131824253;
  public static final int open_lock_already;
  public static final int open_lock_fail;
  public static final int open_lock_fail_not_permission = 2131824256;
  public static final int open_lock_failed;
  public static final int open_lock_record = 2131824258;
  public static final int open_lock_setting = 2131824259;
  public static final int open_lock_success;
  public static final int open_new_ex = 2131824261;
  public static final int open_newly_administrator = 2131824262;
  public static final int open_now = 2131824263;
  public static final int open_one = 2131824264;
  public static final int open_ota_failed;
  public static final int open_pir_enable;
  public static final int open_power = 2131824267;
  public static final int open_rear_cover_a_m = 2131824268;
  public static final int open_slience;
  public static final int open_touch_id;
  public static final int open_two = 2131824271;
  public static final int opend_video_persistent = 2131824272;
  public static final int opened = 2131824273;
  public static final int opened_two = 2131824274;
  public static final int opening_battery_cover_door_lock = 2131824275;
  public static final int opening_enter_password_fingerprint = 2131824276;
  public static final int opens_hijacked_passwords = 2131824277;
  public static final int operated_long_time = 2131824278;
  public static final int operated_long_time_press_set = 2131824279;
  /**
   * operation_fail and the operation_timed_* names below are separate constants with their own
   * numbers. Code that tests for one of them with == does not match the others.
   */
  public static final int operation_fail = 2131824280;
  public static final int operation_record = 2131824281;
  public static final int operation_timed_card_setting = 2131824282;
  public static final int operation_timed_exited_setting = 2131824283;
  public static final int operation_timed_face_setting = 2131824284;
  public static final int operation_timed_fingerprint_setting = 2131824285;
  public static final int operation_timed_password_setting = 2131824286;
  public static final int operation_without_sd = 2131824287;
  public static final int oppo_market = 2131824288;
  public static final int ordinary_user = 2131824289;
  public static final int original_lithium_battery = 2131824290;
  public static final int original_lithium_battery_compartment = 2131824291;
  public static final int original_nickname_without_modification = 2131824292;
  public static final int original_sound = 2131824293;
  public static final int ota_error;
  public static final int ota_fail;
  public static final int ota_fail_reply;
  public static final int ota_finish = 2131824297;
  public static final int ota_good_for_you;
  public static final int ota_load_hint = 2131824299;
  public static final int ota_lock_upgrade;
  public static final int ota_low_power_dialog_subtitle = 2131824301;
  public static final int ota_low_power_dialog_text = 2131824302;
  public static final int ota_update_loading = 2131824303;
  public static final int ota_upgrade = 2131824304;
  /**
   * other_deivce and other_device differ by one letter but hold different values, 2131824305 and
   * 2131824306. Swapping one name for the other changes which entry is referenced without any
   * compile error.
   */
  public static final int other_deivce = 2131824305;
  public static final int other_device = 2131824306;
  public static final int other_devices = 2131824307;
  public static final int other_equipment = 2131824308;
  public static final int other_network_distribution_methods = 2131824309;
  public static final int other_set_up_method = 2131824310;
  public static final int other_smart_devices = 2131824311;
  public static final int outside_sensing_distance = 2131824312;
  public static final int outside_sensing_distance1 = 2131824313;
  public static final int outside_sensing_distance2 = 2131824314;
  public static final int outside_sensing_distance3 = 2131824315;
  public static final int outside_sensing_distance4 = 2131824316;
  public static final int outside_the_door_area = 2131824317;
  public static final int outside_the_doorarea = 2131824318;
  public static final int p2p_connection_failed = 2131824319;
  public static final int p2p_video_connect_fail;
  public static final int p2p_video_device_offline = 2131824321;
  public static final int p2p_video_disconnect;
  public static final int package_broadcast = 2131824323;
  /**
   * package_deadline_1 and package_deadline_2 are adjacent (2131824324 and 2131824325). The
   * trailing digit is part of the name, not an offset to add to a base value.
   */
  public static final int package_deadline_1 = 2131824324;
  public static final int package_deadline_2 = 2131824325;
  public static final int package_has_expired = 2131824326;
  public static final int package_management = 2131824327;
  public static final int package_multicast = 2131824328;
  public static final int package_no = 2131824329;
  public static final int package_serial_number_time = 2131824330;
  public static final int pair_device_out_time = 2131824331;
  public static final int pair_fail = 2131824332;
  public static final int pair_failed = 2131824333;
  public static final int pair_lan_mask = 2131824334;
  public static final int pair_network = 2131824335;
  public static final int pair_success = 2131824336;
  public static final int pairing_in_progress = 2131824337;
  public static final int pairing_network = 2131824338;
  public static final int pairint_progress = 2131824339;
  public static final int palm_vein = 2131824340;
  public static final int palm_vein_module_version = 2131824341;
  /**
   * The 00 in palm_vein_name_00 belongs to the name only. The value, 2131824342, follows the
   * per-line step like every other line.
   */
  public static final int palm_vein_name_00 = 2131824342;
  public static final int palm_vein_setting_tips = 2131824343;
  public static final int palmar_vein = 2131824344;
  public static final int palmar_vein_added_successfully = 2131824345;
  public static final int palmar_vein_info = 2131824346;
  public static final int palmar_vein_nickname = 2131824347;
  public static final int panel_woken_up = 2131824348;
  public static final int parameter_missing;
  public static final int parameter_not_empty;
  public static final int parental_controls = 2131824351;
  public static final int parse_exception = 2131824352;
  public static final int parsing_value_type_supported = 2131824353;
  public static final int passw_name = 2131824354;
  public static final int password;
  public static final int password_2 = 2131824356;
  public static final int password_added_successfully = 2131824357;
  public static final int password_already_exists_cannot = 2131824358;
  public static final int password_and_fingerprint = 2131824359;
  public static final int password_cannot_queried = 2131824360;
  public static final int password_changed = 2131824361;
  public static final int password_deleted_successfully = 2131824362;
  public static final int password_detail;
  public static final int password_details = 2131824364;
  public static final int password_does_meet_requirements = 2131824365;
  public static final int password_error;
  public static final int password_error_not_number = 2131824367;
  public static final int password_full_and_delete_exist_code;
  public static final int password_function_enabled = 2131824369;
  public static final int password_generation = 2131824370;
  public static final int password_input_error = 2131824371;
  public static final int password_is_null = 2131824372;
  public static final int password_is_too_short = 2131824373;
  /**
   * password_is_too_simple, password_simple and password_too_simple further down are three
   * distinct constants (2131824374, 2131824393, 2131824399). Choosing among them changes which
   * entry is shown.
   */
  public static final int password_is_too_simple = 2131824374;
  public static final int password_judgment;
  public static final int password_judgment_new = 2131824376;
  public static final int password_lock_cannot_verified = 2131824377;
  public static final int password_lock_cannot_verified_management = 2131824378;
  public static final int password_management_mode = 2131824379;
  public static final int password_meet_requirements = 2131824380;
  public static final int password_name = 2131824381;
  public static final int password_nickname = 2131824382;
  public static final int password_nickname_is = 2131824383;
  public static final int password_number_exit_please_sync = 2131824384;
  public static final int password_numbers = 2131824385;
  public static final int password_once_valid;
  public static final int password_one_day_valid;
  public static final int password_only_lock = 2131824388;
  /**
   * The digits 6 and 15 in this name carry no numeric meaning in the code. The constant is just
   * 2131824389, and it enforces no length range.
   */
  public static final int password_only_number_and_letter_6_15 = 2131824389;
  public static final int password_open;
  public static final int password_or_card = 2131824391;
  public static final int password_share_hint = 2131824392;
  public static final int password_simple = 2131824393;
  public static final int password_simple_change = 2131824394;
  public static final int password_simple_please_reset;
  public static final int password_strength_weak = 2131824396;
  public static final int password_title = 2131824397;
  public static final int password_toggle_content_description = 2131824398;
  public static final int password_too_simple = 2131824399;
  public static final int password_two = 2131824400;
  public static final int password_used_selsavex_smart_lock = 2131824401;
  public static final int password_used_lock = 2131824402;
  public static final int password_valid_forever = 2131824403;
  public static final int password_valid_only_once;
  public static final int password_valid_shi_xiao;
  public static final int password_verification = 2131824406;
  public static final int password_verification_error = 2131824407;
  public static final int password_verified_successfully = 2131824408;
  public static final int password_will_take_effect_from = 2131824409;
  public static final int password_within_validity_period = 2131824410;
  public static final int password_without_permission;
  public static final int password_wrong_password = 2131824412;
  public static final int password_yong_jiu_valid;
  public static final int passwords_reached = 2131824414;
  public static final int path_password_eye = 2131824415;
  public static final int path_password_eye_mask_strike_through = 2131824416;
  public static final int path_password_eye_mask_visible = 2131824417;
  public static final int path_password_strike_through = 2131824418;
  public static final int payment_problem = 2131824419;
  public static final int pease_input_login_pwd = 2131824420;
  public static final int people;
  public static final int perform_device_activation = 2131824422;
  public static final int perform_device_binding = 2131824423;
  public static final int perform_fingerprint_entry = 2131824424;
  public static final int performance_testing = 2131824425;
  /**
   * The period_pwd_* group occupies one contiguous run, from 2131824428 to 2131824461, ordered by
   * name rather than by the order of any workflow. A loop that walks the run by adding one visits
   * them alphabetically, e.g. add, add_fail, add_success, add_timeout.
   */
  public static final int period = 2131824426;
  public static final int period_password = 2131824427;
  public static final int period_pwd = 2131824428;
  public static final int period_pwd_add = 2131824429;
  public static final int period_pwd_add_fail = 2131824430;
  public static final int period_pwd_add_success = 2131824431;
  public static final int period_pwd_add_timeout = 2131824432;
  public static final int period_pwd_alert_del_content = 2131824433;
  public static final int period_pwd_alert_del_title = 2131824434;
  public static final int period_pwd_custom = 2131824435;
  public static final int period_pwd_delete = 2131824436;
  public static final int period_pwd_description = 2131824437;
  public static final int period_pwd_effect_date = 2131824438;
  public static final int period_pwd_end_date = 2131824439;
  public static final int period_pwd_end_time = 2131824440;
  public static final int period_pwd_finish = 2131824441;
  public static final int period_pwd_info = 2131824442;
  public static final int period_pwd_input_hint = 2131824443;
  public static final int period_pwd_input_requirement = 2131824444;
  public static final int period_pwd_modify = 2131824445;
  public static final int period_pwd_name = 2131824446;
  public static final int period_pwd_next = 2131824447;
  public static final int period_pwd_nickname = 2131824448;
  public static final int period_pwd_nickname_hint = 2131824449;
  public static final int period_pwd_num = 2131824450;
  public static final int period_pwd_random = 2131824451;
  public static final int period_pwd_repetition = 2131824452;
  public static final int period_pwd_repetition_setting = 2131824453;
  public static final int period_pwd_retry_add = 2131824454;
  public static final int period_pwd_save = 2131824455;
  public static final int period_pwd_select_effect_time = 2131824456;
  public static final int period_pwd_simple = 2131824457;
  public static final int period_pwd_start_date = 2131824458;
  public static final int period_pwd_start_time = 2131824459;
  public static final int period_pwd_unset = 2131824460;
  public static final int period_pwd_user_num = 2131824461;
  public static final int periodic_password = 2131824462;
  public static final int periodic_password_added_successfully = 2131824463;
  public static final int permanent_once_validity;
  public static final int permanent_validity;
  public static final int permission_alarm_is_denied_option_tips;
  public static final int permission_alarm_is_denied_tips;
  public static final int permission_alarm_tips;
  public static final int permission_bluetooth_is_denied_option_tips;
  public static final int permission_bluetooth_is_denied_tips;
  public static final int permission_bluetooth_tips;
  public static final int permission_call_is_denied_option_tips;
  public static final int permission_call_is_denied_tips;
  public static final int permission_call_tips;
  public static final int permission_camera_is_denied_option_tips;
  public static final int permission_camera_is_denied_tips;
  public static final int permission_camera_tips;
  public static final int permission_contact_is_denied_option_tips;
  public static final int permission_contact_is_denied_tips;
  public static final int permission_contact_tips;
  public static final int permission_information = 2131824481;
  public static final int permission_internet_is_denied_option_tips = 2131824482;
  public static final int permission_internet_is_denied_tips = 2131824483;
  public static final int permission_internet_tips = 2131824484;
  public static final int permission_location_is_denied_option_tips;
  public static final int permission_location_is_denied_tips;
  public static final int permission_location_tips;
  public static final int permission_mic_is_denied_option_tips;
  public static final int permission_mic_is_denied_tips;
  public static final int permission_mic_tips;
  public static final int permission_notification_is_denied_option_tips = 2131824491;
  public static final int permission_notification_is_denied_tips = 2131824492;
  public static final int permission_notification_tips = 2131824493;
  public static final int permission_photo_is_denied_option_tips = 2131824494;
  public static final int permission_photo_is_denied_tips = 2131824495;
  public static final int permission_photo_tips = 2131824496;
  /**
   * permission_reminder and permission_setting_tips sit right after the photo entries, at
   * 2131824497 and 2131824498. The permission_* families are grouped by name only, so the three
   * tip kinds of one permission are adjacent but not aligned with any other family by a fixed
   * offset.
   */
  public static final int permission_reminder = 2131824497;
  public static final int permission_setting_tips = 2131824498;
  public static final int permission_storage_is_denied_option_tips;
  public static final int permission_storage_is_denied_tips;
  public static final int permission_storage_tips;
  public static final int permission_tips;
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
  public static final int personal_center;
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
  public static final int pice;
  public static final int pick_proof;
  public static final int pick_up = 2131824544;
  /**
   * The pickerview_* values follow name order: cancel, day, hours, minutes, month, seconds,
   * submit, year. They are therefore not in calendar-unit order, and arithmetic on these numbers
   * cannot step from one time unit to the next larger one.
   */
  public static final int pickerview_cancel = 2131824545;
  public static final int pickerview_day = 2131824546;
  public static final int pickerview_hours = 2131824547;
  public static final int pickerview_minutes = 2131824548;
  public static final int pickerview_month = 2131824549;
  public static final int pickerview_seconds = 2131824550;
  public static final int pickerview_submit = 2131824551;
  public static final int pickerview_year = 2131824552;
  public static final int picture_saved_successfully = 2131824553;
  public static final int pictures = 2131824554;
  public static final int pictures_videos = 2131824555;
  public static final int pir_alarm = 2131824556;
  public static final int pir_alarm_two = 2131824557;
  public static final int pir_default = 2131824558;
  public static final int pir_default_cicle = 2131824559;
  public static final int pir_default_continue_time = 2131824560;
  public static final int pir_default_default_method = 2131824561;
  public static final int pir_default_max_time = 2131824562;
  public static final int pir_default_tile;
  public static final int pir_default_time = 2131824564;
  public static final int pir_default_unit_time = 2131824565;
  public static final int pir_detection_tips = 2131824566;
  public static final int pir_distance_far = 2131824567;
  public static final int pir_distance_middle = 2131824568;
  public static final int pir_distance_near = 2131824569;
  public static final int pir_distance_tips = 2131824570;
  public static final int pir_duration = 2131824571;
  /**
   * The suffixes 10, 20, 30 and 60 are part of the names only. pir_duration_60 is 2131824575, one
   * more than pir_duration_30, so the suffix cannot be recovered from the value.
   */
  public static final int pir_duration_10 = 2131824572;
  public static final int pir_duration_20 = 2131824573;
  public static final int pir_duration_30 = 2131824574;
  public static final int pir_duration_60 = 2131824575;
  public static final int pir_duration_tips = 2131824576;
  public static final int pir_ftp_fail;
  public static final int pir_history_notic;
  public static final int pir_linger;
  public static final int pir_medium = 2131824580;
  public static final int pir_notify;
  public static final int pir_open_tips = 2131824582;
  public static final int pir_trigger;
  public static final int pir_trigger_two = 2131824584;
  public static final int placeholder = 2131824585;
  public static final int platform_tools = 2131824586;
  public static final int play_failed = 2131824587;
  public static final int playback_failed = 2131824588;
  public static final int please_add_finger;
  public static final int please_allow_ble_permission = 2131824590;
  public static final int please_allow_open_ble;
  public static final int please_at = 2131824592;
  public static final int please_bar_code_in = 2131824593;
  public static final int please_connect_first = 2131824594;
  public static final int please_connect_lock;
  public static final int please_connect_specified_wifi;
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
  public static final int please_have_net_add_card;
  public static final int please_have_net_add_pwd;
  public static final int please_have_net_add_temp_pwd;
  public static final int please_input_612;
  public static final int please_input_admin_password;
  public static final int please_input_legal_number;
  public static final int please_input_password;
  public static final int please_input_password_name;
  public static final int please_input_wifi_name = 2131824617;
  public static final int please_input_wifi_password = 2131824618;
  public static final int please_input_wifi_pwd = 2131824619;
  public static final int please_insert_sd_card;
  public static final int please_lock_countrol;
  public static final int please_make_sure_lock = 2131824622;
  public static final int please_near_lock;
  public static final int please_open_ble;
  public static final int please_open_hand_pwd;
  public static final int please_open_wifi = 2131824626;
  public static final int please_operation_in_lock;
  public static final int please_phone_bluetooth = 2131824628;
  public static final int please_phone_close_clothes_dryer = 2131824629;
  public static final int please_press_fingerprint = 2131824630;
  public static final int please_qrcode_in = 2131824631;
  public static final int please_reconnect = 2131824632;
  public static final int please_refresh_page_get_newdata;
  public static final int please_reset_the_time = 2131824634;
  public static final int please_scan_cateye_qrcode = 2131824635;
  public static final int please_scan_selsavex_qrcode = 2131824636;
  public static final int please_select_doucument = 2131824637;
  public static final int please_select_drying_time;
  public static final int please_select_lock_timezone = 2131824639;
  public static final int please_select_operation_method = 2131824640;
  public static final int please_turn_your_phone_bluetooth = 2131824641;
  public static final int please_use_gateway_qr_code;
  public static final int please_wait;
  public static final int please_wait_one;
  public static final int please_wake_lock = 2131824645;
  public static final int pls_input_device_name = 2131824646;
  public static final int pls_retry_later_willed_open_ble = 2131824647;
  public static final int pls_waiting_for_delet = 2131824648;
  public static final int pluease_input_name;
  public static final int plug_version_number = 2131824650;
  public static final int plugged_sufficient_battery = 2131824651;
  public static final int plugged_sufficient_battery_power = 2131824652;
  public static final int pm;
  public static final int pole_routing;
  public static final int policy_password;
  public static final int poor = 2131824656;
  public static final int position_left = 2131824657;
  public static final int power = 2131824658;
  /**
   * power_100 and power_100_two are two different constants (2131824659 and 2131824660). The 100
   * in the name has no relation to either number.
   */
  public static final int power_100 = 2131824659;
  public static final int power_100_two = 2131824660;
  /**
   * power_Save_mode and power_saving_mode (2131824666) are separate names. Java identifiers are
   * case-sensitive, so the capital S also keeps power_Save_mode apart from any lower-case
   * spelling.
   */
  public static final int power_Save_mode;
  public static final int power_high_tips = 2131824662;
  public static final int power_lock_too_low_view = 2131824663;
  public static final int power_low = 2131824664;
  public static final int power_low_tips = 2131824665;
  public static final int power_saving_mode = 2131824666;
  /**
   * Each power_switch_N is followed directly by its _on variant. The off and on entries of one
   * switch therefore differ by exactly one: 2131824667 and 2131824668 for switch 1, 2131824669 and
   * 2131824670 for switch 2.
   */
  public static final int power_switch_1 = 2131824667;
  public static final int power_switch_1_on = 2131824668;
  public static final int power_switch_2 = 2131824669;
  public static final int power_switch_2_on = 2131824670;
  public static final int power_switch_smart_light = 2131824671;
  public static final int pre_search_video = 2131824672;
  /**
   * The three pref_transport_*_key values run tcp, tls, udp by name (2131824673 to 2131824675).
   * Any code that maps a transport to one of these must name it explicitly rather than derive it
   * from a protocol index.
   */
  public static final int pref_transport_tcp_key = 2131824673;
  public static final int pref_transport_tls_key = 2131824674;
  public static final int pref_transport_udp_key = 2131824675;
  public static final int present = 2131824676;
  /**
   * The digits in the press_N_* names are part of the text key, not values. press_1_join_network
   * is 2131824677 and press_4_network is 2131824682, so the key number cannot be read back from
   * the constant.
   */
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
  public static final int primary_user_agreement;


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

  /**
   * Worked spacing: this value is 2131825197 and set_time below is 2131825200. The gap of 3
   * matches set_time being three declarations further down. Among the fields with literals, each
   * step down the list adds one.
   */
  public static final int set_success1 = 2131825197;

  public static final int set_temp_pwd_failed;

  public static final int set_temp_pwd_succcess;

  /**
   * Values are literals, not computed from position. Moving or adding a declaration does not
   * renumber the fields around it. A new field needs a value no other field uses, because two
   * names sharing a value cannot be told apart once only the int is passed around.
   */
  public static final int set_time = 2131825200;

  public static final int set_timeout;

  public static final int set_unlock_direction = 2131825202;

  public static final int set_up_failed;

  public static final int set_up_now = 2131825204;

  public static final int set_up_success = 2131825205;

  public static final int set_up_success2;

  public static final int set_up_wifi_failed1 = 2131825207;

  public static final int set_up_wifi_failed2 = 2131825208;

  public static final int set_up_wifi_failed3 = 2131825209;

  public static final int setting;

  public static final int setting_ams_sensing_high = 2131825211;

  public static final int setting_ams_sensing_low = 2131825212;

  public static final int setting_ams_sensing_mid = 2131825213;

  public static final int setting_app_stress_alarm = 2131825214;

  public static final int setting_channel = 2131825215;

  public static final int setting_channel_need_bind_lock = 2131825216;

  public static final int setting_duress_alarm_app_add_time = 2131825217;

  public static final int setting_duress_alarm_app_receiver = 2131825218;

  public static final int setting_duress_alarm_receiver = 2131825219;

  public static final int setting_language_en;

  public static final int setting_language_tai = 2131825221;

  public static final int setting_language_zh = 2131825222;

  public static final int setting_one = 2131825223;

  public static final int setting_password = 2131825224;

  public static final int setting_repetition_cycle_and_time_period = 2131825225;

  public static final int setting_repetition_cycle_time_period = 2131825226;

  public static final int setting_sensitivity = 2131825227;

  public static final int setting_stress_alarm = 2131825228;

  public static final int setting_up = 2131825229;

  public static final int setting_up_wait = 2131825230;

  public static final int setting_video_screen = 2131825231;

  public static final int setting_video_screen_connect_mode_tips = 2131825232;

  public static final int setting_watcher_mode_pir_tips = 2131825233;

  public static final int settings_application_location = 2131825234;

  public static final int settings_privacy_camera_permission = 2131825235;

  public static final int settings_privacy_location_service = 2131825236;

  public static final int settting;

  public static final int setup_failed = 2131825238;

  public static final int setup_failed_error_code = 2131825239;

  public static final int seven_times = 2131825240;

  public static final int share = 2131825241;

  public static final int share_content;

  public static final int share_log_files = 2131825243;

  public static final int share_once_pwd_content = 2131825244;

  public static final int share_success;

  public static final int share_tips = 2131825246;

  public static final int share_user = 2131825247;

  public static final int share_with = 2131825248;

  public static final int shared_to = 2131825249;

  public static final int shared_user = 2131825250;

  public static final int shop = 2131825251;

  public static final int short_message = 2131825252;

  public static final int show_code = 2131825253;

  public static final int show_network_detection_details = 2131825254;

  public static final int sign_in_again = 2131825255;

  public static final int sign_out = 2131825256;

  public static final int sign_up_now = 2131825257;

  public static final int signout_add_admin = 2131825258;

  public static final int signout_add_pvn_tips = 2131825259;

  public static final int signout_add_pwd_tips = 2131825260;

  public static final int signout_add_tips = 2131825261;

  public static final int signout_add_title = 2131825262;

  public static final int silent_mode;

  public static final int silent_mode_turned_off = 2131825264;

  public static final int silent_mode_turned_on = 2131825265;

  public static final int simulate_weak_network_test = 2131825266;

  public static final int single_fire_switch = 2131825267;

  public static final int single_switch = 2131825268;

  public static final int single_switch_1 = 2131825269;

  public static final int single_switch_position1;

  public static final int single_switch_position2;

  public static final int single_switch_position3;

  public static final int single_switch_position4;

  public static final int sip_register_fail;

  public static final int sister;

  public static final int six = 2131825276;

  public static final int six_groups = 2131825277;

  public static final int six_times = 2131825278;

  public static final int skip = 2131825279;

  public static final int skip_not_configured_yet = 2131825280;

  public static final int skip_wifi_configuration = 2131825281;

  public static final int skip_wifi_configuration_content = 2131825282;

  public static final int skip_wifi_configuration_content_02 = 2131825283;

  public static final int skip_wifi_configuration_title = 2131825284;

  public static final int slide_up_to_view_the_message = 2131825285;

  public static final int sllocal_service_name = 2131825286;

  public static final int slremote_service_name = 2131825287;

  public static final int small_di_di;

  public static final int small_resolution = 2131825289;

  public static final int smart_check_set_fail;

  public static final int smart_device_details = 2131825291;

  public static final int smart_door_lock = 2131825292;

  public static final int smart_lock = 2131825293;

  public static final int smart_monitor;

  public static final int smart_scene = 2131825295;

  public static final int smart_switch;

  public static final int smart_unlock = 2131825297;

  public static final int smart_xiaodu_open;

  public static final int smartconfig = 2131825299;

  public static final int sms_notification = 2131825300;

  public static final int sms_notification_tips = 2131825301;

  public static final int sn_error;

  public static final int sn_password_mac_map_incorrect = 2131825303;

  public static final int snap_select_data;

  public static final int snapshot;

  public static final int snapshot_refresh = 2131825306;

  public static final int so_beautiful = 2131825307;

  public static final int socket_connected;

  public static final int socket_send_failed;

  public static final int software_version = 2131825310;

  public static final int sojourn_time = 2131825311;

  public static final int solution = 2131825312;

  public static final int someone_ringing_doorbell = 2131825313;

  public static final int someone_rings_doorbell = 2131825314;

  public static final int someone_stays_outside = 2131825315;

  public static final int someone_stays_outside_two = 2131825316;

  public static final int someone_stays_police = 2131825317;

  public static final int speed_limit = 2131825318;

  public static final int splash_screen = 2131825319;

  /**
   * The srl_ footer and header ids form one unbroken run, from 2131825320 here to 2131825337 at
   * srl_header_update_new. Footer ids sort before header ids only because of their names.
   */
  public static final int srl_component_falsify = 2131825320;

  public static final int srl_content_empty = 2131825321;

  public static final int srl_footer_failed = 2131825322;

  public static final int srl_footer_finish = 2131825323;

  public static final int srl_footer_loading = 2131825324;

  public static final int srl_footer_nothing = 2131825325;

  public static final int srl_footer_pulling = 2131825326;

  public static final int srl_footer_refreshing = 2131825327;

  public static final int srl_footer_release = 2131825328;

  public static final int srl_header_failed = 2131825329;

  public static final int srl_header_finish = 2131825330;

  public static final int srl_header_loading = 2131825331;

  public static final int srl_header_pulling = 2131825332;

  public static final int srl_header_refreshing = 2131825333;

  public static final int srl_header_release = 2131825334;

  public static final int srl_header_secondary = 2131825335;

  public static final int srl_header_update = 2131825336;

  public static final int srl_header_update_new = 2131825337;

  public static final int standard_password_door = 2131825338;

  public static final int start = 2131825339;

  public static final int start_command_error;

  public static final int start_configuration = 2131825341;

  public static final int start_countdown = 2131825342;

  public static final int start_date = 2131825343;

  public static final int start_enter = 2131825344;

  public static final int start_entry = 2131825345;

  public static final int start_entry_successfully = 2131825346;

  public static final int start_record = 2131825347;

  public static final int start_recording;

  public static final int start_recording_two = 2131825349;

  public static final int start_service = 2131825350;

  public static final int start_upgarde = 2131825351;

  public static final int startup_time = 2131825352;

  public static final int state = 2131825353;

  public static final int statements_and_terms;

  public static final int statements_and_terms_content;

  public static final int statistics = 2131825356;

  public static final int status_bar_notification_info_overflow = 2131825357;

  public static final int status_unknown = 2131825358;

  public static final int stay_page_least = 2131825359;

  public static final int step = 2131825360;

  /**
   * The digits inside step_ names are text, not an index. Values follow character order, which is
   * why step_1_8_steps (2131825361) comes before step_1_activate_door_lock (2131825362).
   */
  public static final int step_1_8_steps = 2131825361;

  public static final int step_1_activate_door_lock = 2131825362;

  public static final int step_1_confirm_active = 2131825363;

  public static final int step_1_confirm_door_lock_is_activated = 2131825364;

  public static final int step_1_entered_management = 2131825365;

  public static final int step_1_long_press_lock_configuration_button = 2131825366;

  public static final int step_1_management_mode = 2131825367;

  public static final int step_1_restore_factory_settings = 2131825368;

  public static final int step_2_adding_user_faces = 2131825369;

  public static final int step_2_configure_connection = 2131825370;

  public static final int step_2_configure_wifi_connection = 2131825371;

  public static final int step_2_connect_wifi = 2131825372;

  public static final int step_2_enter_distribution_network = 2131825373;

  public static final int step_2_entered_management = 2131825374;

  public static final int step_2_entered_management_mode = 2131825375;

  public static final int step_2_modify_initial_administrator_password = 2131825376;

  public static final int step_2_restore_factory_settings = 2131825377;

  public static final int step_3_configure_connect_wifi = 2131825378;

  public static final int step_3_configure_connection = 2131825379;

  public static final int step_3_entered_management = 2131825380;

  public static final int step_3_scan_qr_code_door_lock = 2131825381;

  public static final int step_4_configure_connect_wifi = 2131825382;

  public static final int step_4_configure_connection = 2131825383;

  public static final int step_4_entered_management = 2131825384;

  public static final int step_4_modify_initial_management_password = 2131825385;

  public static final int step_4_scan_qr_code = 2131825386;

  public static final int step_4_scan_qr_code_lock = 2131825387;

  public static final int step_5_confirm_administrator_password = 2131825388;

  public static final int step_5_enter_distribution_network = 2131825389;

  public static final int step_5_scan_qr_code_door_lock = 2131825390;

  public static final int step_6_enter_administrator_password = 2131825391;

  public static final int step_6_enter_management_password = 2131825392;

  public static final int step_activate_lock = 2131825393;

  public static final int step_first_distribution_network = 2131825394;

  public static final int step_initial_management_password = 2131825395;

  public static final int step_modify_initial_administrator_password = 2131825396;

  public static final int step_one = 2131825397;

  public static final int step_totally_8_steps = 2131825398;

  public static final int step_two = 2131825399;

  public static final int step_two_connect = 2131825400;

  public static final int step_two_door_lock_activation = 2131825401;

  public static final int stop_recording = 2131825402;

  public static final int storage_permission = 2131825403;

  public static final int storage_permission_describe = 2131825404;

  public static final int store_pictures_and_videos = 2131825405;

  public static final int stranger_alarm;

  public static final int strength_differ_from = 2131825407;

  public static final int strength_excellent = 2131825408;

  public static final int strength_medium = 2131825409;

  public static final int stress_alarm;

  public static final int stress_fingerprint = 2131825411;

  public static final int stress_fingerprint_two = 2131825412;

  public static final int stress_password;

  public static final int stress_warn;

  public static final int string_cannot_empty = 2131825415;

  public static final int strong_strong_guardian = 2131825416;

  public static final int study = 2131825417;

  public static final int submit = 2131825418;

  public static final int submit_success;

  public static final int subscription_succeeded = 2131825420;

  public static final int success = 2131825421;

  public static final int successful_distribution;

  public static final int successfully_cached_viewing = 2131825423;

  public static final int successfully_locked = 2131825424;

  public static final int successfully_saved_album = 2131825425;

  public static final int successfully_set = 2131825426;

  public static final int successfully_set_am;

  public static final int successfully_set_key_nickname = 2131825428;

  public static final int successfully_unlocked = 2131825429;

  public static final int successfully_unlocked_administrator = 2131825430;

  public static final int successfully_unlocked_duress_password = 2131825431;

  public static final int successfully_unlocked_mechanical = 2131825432;

  public static final int successfully_unlocked_one_password = 2131825433;

  public static final int successfully_unlocked_using = 2131825434;

  public static final int successfully_unlocked_with_duress_key = 2131825435;

  public static final int successfully_unlocked_with_temporary = 2131825436;

  public static final int sunday = 2131825437;

  public static final int sunday_1;

  public static final int support_cloud_storage = 2131825439;

  public static final int support_cloud_storage_1 = 2131825440;

  public static final int support_family_rute = 2131825441;

  public static final int support_setting_valid_date_and_time = 2131825442;

  public static final int sure = 2131825443;

  public static final int sure_delete_card = 2131825444;

  public static final int sure_delete_password;

  public static final int sure_delete_this_photo = 2131825446;

  public static final int sure_delete_user_permission;

  public static final int sure_next_step = 2131825448;

  /**
   * The numeric suffix is part of each name. sure_to_close_it through sure_to_close_it3 are four
   * separate ids, 2131825449 to 2131825452. A check against one of them does not match the others.
   */
  public static final int sure_to_close_it = 2131825449;

  public static final int sure_to_close_it1 = 2131825450;

  public static final int sure_to_close_it2 = 2131825451;

  public static final int sure_to_close_it3 = 2131825452;

  public static final int sure_to_perform = 2131825453;

  public static final int swipch_change_btn_open = 2131825454;

  public static final int swipch_link_add;

  public static final int swipch_link_btn1 = 2131825456;

  public static final int swipch_link_btn2 = 2131825457;

  public static final int swipch_link_btn3 = 2131825458;

  public static final int swipch_link_every_day = 2131825459;

  public static final int swipch_link_info = 2131825460;

  public static final int swipch_link_item = 2131825461;

  public static final int swipch_link_join_network_fail_btn = 2131825462;

  public static final int swipch_link_join_network_fail_one = 2131825463;

  public static final int swipch_link_join_network_fail_three = 2131825464;

  public static final int swipch_link_join_network_fail_two = 2131825465;

  public static final int swipch_link_join_network_input1 = 2131825466;

  public static final int swipch_link_join_network_input2 = 2131825467;

  public static final int swipch_link_join_network_input3 = 2131825468;

  public static final int swipch_link_join_network_search_text = 2131825469;

  public static final int swipch_link_join_network_suc1;

  public static final int swipch_link_join_network_suc2;

  public static final int swipch_link_join_network_suc3;

  public static final int swipch_link_join_network_suc_name = 2131825473;

  public static final int swipch_link_join_network_text = 2131825474;

  public static final int swipch_link_join_network_text1 = 2131825475;

  public static final int swipch_link_join_network_text2 = 2131825476;

  public static final int swipch_link_join_network_three_text = 2131825477;

  public static final int swipch_link_join_network_three_title_text;

  public static final int swipch_link_join_network_two_text = 2131825479;

  public static final int swipch_link_join_network_two_title_text;

  public static final int swipch_link_setting_end_no;

  public static final int swipch_link_setting_start_dayu_end;

  public static final int swipch_link_setting_start_no;

  public static final int swipch_link_title = 2131825484;

  public static final int swipch_linl_no_btn = 2131825485;

  public static final int swipch_linl_no_info = 2131825486;

  public static final int swipch_setting_btn1 = 2131825487;

  public static final int swipch_setting_btn2 = 2131825488;

  public static final int swipch_setting_btn3 = 2131825489;

  public static final int swipch_setting_pluease_dialog_title1;

  public static final int swipch_setting_pluease_dialog_title2;

  public static final int swipch_setting_pluease_dialog_title3;

  public static final int swipch_setting_pluease_input_center_hint = 2131825493;

  public static final int swipch_setting_pluease_input_context_name;

  public static final int swipch_setting_pluease_input_name = 2131825495;

  public static final int swipch_setting_pluease_input_title_name;

  public static final int switch_2 = 2131825497;

  public static final int switch_devices_more_easily = 2131825498;

  public static final int switch_distribution_network = 2131825499;

  public static final int switch_distribution_network_3 = 2131825500;

  public static final int switch_installation = 2131825501;

  public static final int switch_linkage = 2131825502;

  public static final int switch_name = 2131825503;

  public static final int switch_new_interface = 2131825504;

  public static final int switch_old_interface = 2131825505;

  public static final int switch_single_key = 2131825506;

  public static final int switch_status = 2131825507;

  public static final int switch_wall_junction_box = 2131825508;

  public static final int switch_wifi = 2131825509;

  public static final int switch_wiring = 2131825510;

  public static final int switches_require_manual_configuration = 2131825511;

  public static final int syc_pwd_fail;

  public static final int sync_failed;

  public static final int sync_failed_card;

  public static final int sync_failed_try_again = 2131825515;

  public static final int sync_finger_failed;

  public static final int sync_lock_status = 2131825517;

  public static final int sync_period_pwd_list = 2131825518;

  public static final int sync_success;

  public static final int synchronized_record = 2131825520;

  public static final int synchronizing_aging_passwords = 2131825521;

  public static final int synchronizing_period_password = 2131825522;

  public static final int synchronizing_user_list = 2131825523;

  public static final int synchronizing_user_list_successfully = 2131825524;

  public static final int synchroniztion = 2131825525;

  public static final int synthesis = 2131825526;

  public static final int synv_failed;

  public static final int system_bluetooth_unknown = 2131825528;

  public static final int system_default_channel = 2131825529;

  public static final int system_permission_settings = 2131825530;

  public static final int system_rights_management = 2131825531;

  public static final int system_upgrading = 2131825532;

  public static final int system_version = 2131825533;

  public static final int systemid;

  public static final int take_effect = 2131825535;

  public static final int take_effect_be_being;

  public static final int take_effect_expired_time_with_day_intro = 2131825537;

  public static final int take_effect_expired_time_with_day_intro_active = 2131825538;

  public static final int take_effect_time = 2131825539;

  public static final int take_effect_time_with_day_intro = 2131825540;

  public static final int take_effect_time_with_day_intro_active = 2131825541;

  public static final int talk_about_it_later = 2131825542;

  public static final int tamper_alarm = 2131825543;

  public static final int task_timeout = 2131825544;

  public static final int tel_num;

  public static final int tel_permission = 2131825546;

  public static final int tel_permission_describe = 2131825547;

  public static final int telephone_not_install_wechat;

  public static final int telephone_sms_notification = 2131825549;

  public static final int tem_password_notice = 2131825550;

  public static final int temp_password_open_lock;

  public static final int temp_pwd = 2131825552;

  public static final int temp_pwd_description = 2131825553;

  public static final int temp_pwd_list_empty = 2131825554;

  public static final int temp_pwd_unlock = 2131825555;

  public static final int temporary = 2131825556;

  public static final int temporary_password;

  public static final int temporary_password_lock = 2131825558;

  public static final int temporary_password_please_enter = 2131825559;

  public static final int temporary_password_used_once;

  public static final int tempory_pwd_is_full = 2131825561;

  public static final int tengxun_market = 2131825562;

  public static final int term = 2131825563;

  public static final int terms_of_use = 2131825564;

  public static final int test_case_name = 2131825565;

  public static final int test_service = 2131825566;

  public static final int test_view = 2131825567;

  public static final int tester_name = 2131825568;

  public static final int testing = 2131825569;

  public static final int testing_btn = 2131825570;

  public static final int testing_new_version = 2131825571;

  public static final int the_device = 2131825572;

  public static final int the_door_immediately = 2131825573;

  public static final int the_door_is_antilocked = 2131825574;

  public static final int the_door_is_locked = 2131825575;

  public static final int the_face_recognition_sensitivity = 2131825576;

  public static final int the_following_methods_troubleshooting = 2131825577;

  public static final int the_gateway_have_bind = 2131825578;

  public static final int the_lock_no_support_func;

  public static final int the_network_is_not_open = 2131825580;

  public static final int the_number_of_card_has_reached_the_maximum = 2131825581;

  public static final int the_number_of_face_has_reached_the_maximum = 2131825582;

  public static final int the_number_of_fingerprints_has_reached_the_maximum = 2131825583;

  public static final int the_number_of_palmar_vein_has_reached_the_maximum = 2131825584;

  public static final int the_number_of_pwd_has_reached_the_maximum = 2131825585;

  public static final int the_second_step = 2131825586;

  public static final int the_statistics_of_lock_today = 2131825587;

  public static final int the_statistics_of_week = 2131825588;

  public static final int the_third_step = 2131825589;

  public static final int the_tinkle_of_bells;

  public static final int the_tips_of_5_times_pwd_error;

  public static final int the_tips_of_less_5_times_pwd_error;

  /**
   * This id and the_two_passwords_do_not_match below are distinct values, 2131825593 and
   * 2131825594. Code that tests for one will not match the other.
   */
  public static final int the_two_passwords_are_inconsistent = 2131825593;

  public static final int the_two_passwords_do_not_match = 2131825594;

  public static final int there_is_new_rear_panel_versionIs = 2131825595;

  public static final int there_reference_methods = 2131825596;

  public static final int think_again = 2131825597;

  public static final int third_msg_share_agreement = 2131825598;

  public static final int third_share_msg;

  public static final int this_account_has = 2131825600;

  public static final int this_device_already_bind_reset;

  public static final int this_operation_does_not_support_unlocking;

  public static final int this_start_time = 2131825603;

  public static final int three = 2131825604;

  public static final int three_consecutive_mistakes;

  public static final int three_gateway = 2131825606;

  public static final int three_step = 2131825607;

  public static final int three_times = 2131825608;

  public static final int three_two = 2131825609;

  public static final int throw_away = 2131825610;

  public static final int thursday;

  public static final int thursday_1;

  public static final int thursday_two = 2131825613;

  public static final int tianmaojingling_unlock = 2131825614;

  public static final int tiem_out;

  public static final int time = 2131825616;

  public static final int time_consuming = 2131825617;

  public static final int time_delay = 2131825618;

  public static final int time_out;

  public static final int time_sensitive_password = 2131825620;

  public static final int time_setting = 2131825621;

  public static final int time_two = 2131825622;

  public static final int timeliness = 2131825623;

  public static final int timeliness_pwd = 2131825624;

  public static final int timeliness_pwd_del_content = 2131825625;

  public static final int timeliness_pwd_del_title = 2131825626;

  public static final int timeliness_pwd_description = 2131825627;

  public static final int timeliness_pwd_modify = 2131825628;

  /**
   * The number in timeout_15 is part of the name only. The value 2131825629 carries no duration.
   */
  public static final int timeout_15 = 2131825629;

  public static final int timer = 2131825630;

  public static final int times_limit;

  /**
   * Sorting is by characters, not by the number in the name. timing_5_seconds (2131825634) is
   * higher than timing_15_seconds (2131825633), and timing_10_seconds (2131825632) is lowest. Do
   * not read the seconds from these ids or assume they ascend by duration.
   */
  public static final int timing_10_seconds = 2131825632;

  public static final int timing_15_seconds = 2131825633;

  public static final int timing_5_seconds = 2131825634;

  public static final int timing_two = 2131825635;

  /**
   * Here the suffix order does match the value order. error_1 to error_3 are 2131825637 to
   * 2131825639, and message_0 to message_7 are 2131825640 to 2131825647.
   */
  public static final int tip_add_sensor_not_device = 2131825636;

  /**
   * The error ids end one below message_0 (2131825639 versus 2131825640). Error and message ids
   * share one sequence, so counting past error_3 reaches message_0.
   */
  public static final int tip_add_sensor_operate_error_1 = 2131825637;

  public static final int tip_add_sensor_operate_error_2 = 2131825638;

  public static final int tip_add_sensor_operate_error_3 = 2131825639;

  /**
   * message_n equals message_0 plus n; for example, message_5 = 2131825640 + 5 = 2131825645.
   * Anything that derives one of these ids from another by adding an offset depends on this run
   * staying unbroken and in suffix order.
   */
  public static final int tip_add_sensor_operate_message_0 = 2131825640;

  public static final int tip_add_sensor_operate_message_1 = 2131825641;

  public static final int tip_add_sensor_operate_message_2 = 2131825642;

  public static final int tip_add_sensor_operate_message_3 = 2131825643;

  public static final int tip_add_sensor_operate_message_4 = 2131825644;

  public static final int tip_add_sensor_operate_message_5 = 2131825645;

  public static final int tip_add_sensor_operate_message_6 = 2131825646;

  public static final int tip_add_sensor_operate_message_7 = 2131825647;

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


    /**
     * This is the first and lowest value of the run. Every initialized field n places below this
     * one holds 2131826103 + n. For example, video_version two places down holds 2131826105, and
     * videos five places down holds 2131826108.
     */
    public static final int video_timed_out = 2131826103;
    public static final int video_turned_off;
    public static final int video_version = 2131826105;
    public static final int videolock_locked;
    public static final int videolock_opened;
    public static final int videos = 2131826108;
    public static final int view_caton_records = 2131826109;
    public static final int view_door_lock_wifi_support_home_router = 2131826110;
    public static final int view_help = 2131826111;
    public static final int view_large_image = 2131826112;
    public static final int view_larger_image = 2131826113;
    public static final int view_more_record = 2131826114;
    public static final int view_more_records = 2131826115;
    public static final int view_records = 2131826116;
    public static final int view_situation_outside = 2131826117;
    public static final int view_test_records = 2131826118;
    public static final int view_video_battery_low = 2131826119;
    public static final int virification_error = 2131826120;
    public static final int visible_safety = 2131826121;
    public static final int visit_through_following_address = 2131826122;
    public static final int visit_your_photos = 2131826123;
    public static final int visitor = 2131826124;
    public static final int visitor_has_message;
    public static final int visitor_has_message_title;
    public static final int visitor_opne_lock = 2131826127;
    public static final int visitor_record = 2131826128;
    public static final int visitor_record_undefined = 2131826129;
    /**
     * vistor_record and visitor_record, two lines up, are separate names with separate values,
     * 2131826130 and 2131826128. Code that refers to one never receives the other.
     */
    public static final int vistor_record = 2131826130;
    public static final int visual_tools = 2131826131;
    public static final int vivo_market = 2131826132;
    public static final int voice = 2131826133;
    public static final int voice_announcement = 2131826134;
    public static final int voice_announcement_change_management = 2131826135;
    public static final int voice_broadcast = 2131826136;
    public static final int voice_broadcast_scan_code = 2131826137;
    public static final int voice_change_management_password = 2131826138;
    public static final int voice_distribution_network = 2131826139;
    public static final int voice_distribution_network_wait = 2131826140;
    public static final int voice_entered_distribution_network = 2131826141;
    public static final int voice_entered_management = 2131826142;
    public static final int voice_entered_management_mode = 2131826143;
    public static final int voice_exit_distribution_network = 2131826144;
    public static final int voice_exit_distribution_network_mode = 2131826145;
    public static final int voice_flash = 2131826146;
    public static final int voice_mod_version = 2131826147;
    public static final int voice_mode;
    public static final int voice_model_firware_version_number = 2131826149;
    public static final int voice_open;
    public static final int voice_password_simple = 2131826151;
    public static final int voice_press_1 = 2131826152;
    public static final int voice_press_6 = 2131826153;
    public static final int voice_press_6_perss_2 = 2131826154;
    public static final int voice_quality_center_volume = 2131826155;
    public static final int voice_quality_high;
    public static final int voice_quality_low;
    public static final int voice_quality_setting = 2131826158;
    public static final int voice_replace = 2131826159;
    public static final int voice_replace_tips_one = 2131826160;
    public static final int voice_replace_tips_three = 2131826161;
    public static final int voice_replace_tips_twe = 2131826162;
    public static final int voice_replace_tips_twe_iOS = 2131826163;
    public static final int voice_version = 2131826164;
    public static final int volume = 2131826165;
    public static final int wait_moment;
    public static final int waiting_bluetooth_certification = 2131826167;
    public static final int wake_up_command_sent = 2131826168;
    public static final int wake_up_door_lock = 2131826169;
    public static final int wake_up_lock = 2131826170;
    public static final int wake_up_lock_input_code = 2131826171;
    public static final int wake_up_lock_keyboard_light = 2131826172;
    public static final int wake_up_lock_keypad = 2131826173;
    public static final int wake_up_manually = 2131826174;
    public static final int wakeup_lock;
    public static final int wakeup_lock_face_ota_tips;
    public static final int wandering_alarm;
    public static final int wandering_alarm_close;
    public static final int wandering_alarm_not = 2131826179;
    public static final int wandering_alarm_text;
    public static final int wandering_judge_time = 2131826181;
    public static final int wandering_judge_time_text = 2131826182;
    public static final int wandering_pir_sensitivity = 2131826183;
    public static final int wandering_pir_sensitivity_text = 2131826184;
    public static final int wants_to_visit_your_camera = 2131826185;
    public static final int warn = 2131826186;
    public static final int warn_information = 2131826187;
    public static final int warrign_hijack;
    public static final int warring_arm;
    public static final int warring_broken;
    public static final int warring_defence;
    public static final int warring_door_not_lock;
    public static final int warring_force;
    public static final int warring_force_open;
    public static final int warring_key_remain;
    public static final int warring_lock;
    public static final int warring_low_power;
    public static final int warring_mechanical_key;
    public static final int warring_record_empty;
    public static final int warring_reset;
    public static final int warring_safe;
    public static final int warring_temp_exception;
    public static final int warring_three_times;
    public static final int warring_unkonw;
    public static final int warring_unlock;
    public static final int warrning_lock_block;
    public static final int warrning_machine_key_open;
    public static final int warrning_open;
    public static final int watcher_mode = 2131826209;
    public static final int weak_network_mode = 2131826210;
    public static final int weak_password = 2131826211;
    public static final int wechat_authorization_failed = 2131826212;
    public static final int wechat_bind = 2131826213;
    public static final int wechat_binding = 2131826214;
    public static final int wechat_not_installed = 2131826215;
    public static final int wechat_official_account = 2131826216;
    public static final int wechat_search_follow_selsavex_smart = 2131826217;
    public static final int wechat_search_selsavex_smart = 2131826218;
    public static final int wechat_search_selsavex_smart_official_account = 2131826219;
    public static final int wechat_unable = 2131826220;
    public static final int wechat_unable_unbinding = 2131826221;
    public static final int wechat_unable_unbinding_login = 2131826222;
    public static final int wedensday;
    public static final int wedensday_1;
    /**
     * wednesday, at 2131826225, is its own constant, distinct from the wedensday and wedensday_1
     * fields just above. Callers get whichever spelling they reference.
     */
    public static final int wednesday = 2131826225;
    public static final int wednesday_thursday_friday_saturday = 2131826226;
    public static final int week_day;
    public static final int week_day_1;
    public static final int week_five;
    public static final int week_four;
    public static final int week_hint;
    public static final int week_one;
    public static final int week_seven;
    public static final int week_six;
    public static final int week_three;
    public static final int week_two;
    public static final int wei_bo = 2131826237;
    public static final int wei_xin = 2131826238;
    public static final int what__admin_password = 2131826239;
    public static final int what_administrator_password = 2131826240;
    public static final int what_can_administrator_password = 2131826241;
    public static final int what_can_do_admin_pwd = 2131826242;
    public static final int what_can_do_admin_pwd_tips;
    public static final int what_is_a_duress_call = 2131826244;
    public static final int what_is_admin_pwd = 2131826245;
    public static final int what_is_admin_pwd_1 = 2131826246;
    public static final int when_armed;
    public static final int when_uploading_photos = 2131826248;
    public static final int whether_administrator_fingerprint_add = 2131826249;
    public static final int whether_administrator_fingerprint_set = 2131826250;
    public static final int whether_change = 2131826251;
    public static final int whether_log_out = 2131826252;
    public static final int whether_restart = 2131826253;
    public static final int whether_to_exit = 2131826254;
    public static final int whether_to_quit_adding_face = 2131826255;
    public static final int whether_to_skip = 2131826256;
    public static final int whetherrestore_original_state = 2131826257;
    public static final int while_loitering_alarm = 2131826258;
    public static final int wi_fi_no_connect = 2131826259;
    public static final int widi_lock_add_new_notice1 = 2131826260;
    public static final int wifi = 2131826261;
    public static final int wifi_2_4g_frequency = 2131826262;
    public static final int wifi_2_4g_frequency_band = 2131826263;
    public static final int wifi_5_g_band = 2131826264;
    public static final int wifi_5g_message = 2131826265;
    public static final int wifi_account = 2131826266;
    public static final int wifi_account_cannot_empty = 2131826267;
    public static final int wifi_account_cannot_exceed_32 = 2131826268;
    public static final int wifi_add;
    public static final int wifi_add2;
    public static final int wifi_add_success = 2131826271;
    public static final int wifi_alreade_offline;
    public static final int wifi_binding_failed = 2131826273;
    public static final int wifi_binding_failed_help = 2131826274;
    public static final int wifi_change_success = 2131826275;
    public static final int wifi_connect_fail;
    public static final int wifi_connect_success;
    public static final int wifi_connecting;
    public static final int wifi_connection = 2131826279;
    public static final int wifi_connection_failed = 2131826280;
    public static final int wifi_connection_succeeded = 2131826281;
    public static final int wifi_connection_successful = 2131826282;
    public static final int wifi_connectting = 2131826283;
    public static final int wifi_delete;
    /**
     * wifi_delete2 is a separate constant from wifi_delete. The suffix makes a new name with its
     * own value, 2131826285, not an alias.
     */
    public static final int wifi_delete2 = 2131826285;
    public static final int wifi_face_lock = 2131826286;
    public static final int wifi_firmware = 2131826287;
    public static final int wifi_firmware_version = 2131826288;
    public static final int wifi_in_5_g_band = 2131826289;
    public static final int wifi_input_error_5_times;
    public static final int wifi_is_connecting = 2131826291;
    public static final int wifi_list = 2131826292;
    public static final int wifi_list_displayed = 2131826293;
    public static final int wifi_list_hint = 2131826294;
    public static final int wifi_lock = 2131826295;
    public static final int wifi_lock2 = 2131826296;
    public static final int wifi_lock_add_new_connect_notice1 = 2131826297;
    public static final int wifi_lock_add_new_input_password_notice1 = 2131826298;
    public static final int wifi_lock_add_new_input_password_notice2 = 2131826299;
    public static final int wifi_lock_add_new_lock_activate_notice = 2131826300;
    public static final int wifi_lock_add_new_second_notice1 = 2131826301;
    public static final int wifi_lock_add_new_third_notice1;
    public static final int wifi_lock_add_new_third_notice1_1;
    public static final int wifi_lock_add_new_third_notice1_2;
    public static final int wifi_lock_add_new_third_notice1_3;
    public static final int wifi_lock_add_new_third_notice2 = 2131826306;
    public static final int wifi_lock_alarm_1;
    public static final int wifi_lock_alarm_10;
    public static final int wifi_lock_alarm_2;
    public static final int wifi_lock_alarm_20;
    public static final int wifi_lock_alarm_3;
    public static final int wifi_lock_alarm_4;
    public static final int wifi_lock_alarm_40;
    public static final int wifi_lock_alarm_8;
    public static final int wifi_lock_alarm_80;
    public static final int wifi_lock_alarm_hijack;
    public static final int wifi_lock_alarm_lock_5min;
    /**
     * wifi_lock_alarm_lock_5min_1, at 2131826318, is distinct from wifi_lock_alarm_lock_5min above
     * it. The trailing _1 gives a second entry, not a shared one.
     */
    public static final int wifi_lock_alarm_lock_5min_1 = 2131826318;
    public static final int wifi_lock_alarm_lock_broken;
    public static final int wifi_lock_alarm_lower_power_close_face;
    public static final int wifi_lock_alarm_many_failed;
    public static final int wifi_lock_alarm_opens;
    public static final int wifi_lock_alarm_safe;
    public static final int wifi_lock_auto_model;
    public static final int wifi_lock_bacl_lock_model;
    public static final int wifi_lock_bedroom;
    public static final int wifi_lock_bufang_model;
    public static final int wifi_lock_commen_model;
    public static final int wifi_lock_company;
    public static final int wifi_lock_first_notice1 = 2131826330;
    public static final int wifi_lock_first_notice2 = 2131826331;
    public static final int wifi_lock_hand_model;
    public static final int wifi_lock_help_notice1 = 2131826333;
    public static final int wifi_lock_modify_admin_password;
    public static final int wifi_lock_modify_admin_pwd = 2131826335;
    public static final int wifi_lock_my_home;
    public static final int wifi_lock_new_add_first_notice1 = 2131826337;
    public static final int wifi_lock_new_add_first_notice2;
    public static final int wifi_lock_new_add_first_notice3;
    public static final int wifi_lock_notice1 = 2131826340;
    public static final int wifi_lock_repair = 2131826341;
    public static final int wifi_lock_safe_model;
    public static final int wifi_lock_sconed_notice2 = 2131826343;
    public static final int wifi_lock_sconed_notice3 = 2131826344;
    public static final int wifi_lock_second_notice1 = 2131826345;
    public static final int wifi_lock_set_up_ap_notice = 2131826346;
    public static final int wifi_lock_share_notice = 2131826347;
    public static final int wifi_lock_temp_password = 2131826348;
    public static final int wifi_lock_video_mode;
    public static final int wifi_lock_x9_door_direction_left;
    public static final int wifi_lock_x9_door_direction_right;
    public static final int wifi_lock_x9_door_force_high;
    public static final int wifi_lock_x9_door_force_low;
    public static final int wifi_lock_x9_locking_method_1;
    public static final int wifi_lock_x9_locking_method_2;
    public static final int wifi_lock_x9_locking_method_3;
    public static final int wifi_lock_x9_locking_method_4;
    public static final int wifi_lock_x9_locking_method_5;
    public static final int wifi_lockbind_success = 2131826359;
    public static final int wifi_locks_support = 2131826360;
    public static final int wifi_lodfdsjfsdfj = 2131826361;
    public static final int wifi_lovk_skip = 2131826362;
    public static final int wifi_mode = 2131826363;
    public static final int wifi_model_set_up_failed;
    public static final int wifi_module_rear_panel = 2131826365;
    public static final int wifi_module_rear_panel_loose = 2131826366;
    public static final int wifi_module_version = 2131826367;
    public static final int wifi_name = 2131826368;
    public static final int wifi_name_cannot_exceed = 2131826369;
    public static final int wifi_name_cannot_exceed_64 = 2131826370;
    public static final int wifi_name_disable_empty;
    public static final int wifi_name_no_update = 2131826372;
    public static final int wifi_name_not_null = 2131826373;
    public static final int wifi_network = 2131826374;
    public static final int wifi_no_open_please_open_wifi;
    public static final int wifi_normal_mode = 2131826376;
    public static final int wifi_normal_mode_tips = 2131826377;
    public static final int wifi_not_conn;
    public static final int wifi_not_online;
    public static final int wifi_password = 2131826380;
    public static final int wifi_password_length = 2131826381;
    public static final int wifi_password_sent_successfully = 2131826382;
    public static final int wifi_password_verification_failed = 2131826383;
    public static final int wifi_password_verification_succeeded = 2131826384;
    public static final int wifi_pwd = 2131826385;
    public static final int wifi_pwd_empty_input_tip;
    public static final int wifi_pwd_no_update = 2131826387;
    public static final int wifi_pwd_not_null = 2131826388;
    public static final int wifi_save_power_mode = 2131826389;
    public static final int wifi_save_power_mode_content_android = 2131826390;
    public static final int wifi_save_power_mode_tips = 2131826391;
    public static final int wifi_searching = 2131826392;
    public static final int wifi_sending = 2131826393;
    public static final int wifi_sending_failed = 2131826394;
    public static final int wifi_sent_successfully = 2131826395;
    public static final int wifi_settings = 2131826396;
    public static final int wifi_signal_strength = 2131826397;
    public static final int wifi_signal_strength1 = 2131826398;
    public static final int wifi_signal_strength2 = 2131826399;
    public static final int wifi_software_version = 2131826400;
    public static final int wifi_strength = 2131826401;
    public static final int wifi_turned_on = 2131826402;
    public static final int wifi_verification_failed = 2131826403;
    public static final int wifi_verification_succeeded = 2131826404;
    public static final int wifi_version = 2131826405;
    public static final int wifi_video_fifth_content = 2131826406;
    public static final int wifi_video_lock_30_sceond_password = 2131826407;
    public static final int wifi_video_lock_alarm_doorbell;
    public static final int wifi_video_lock_album = 2131826409;
    public static final int wifi_video_lock_auto_mode;
    public static final int wifi_video_lock_delete_show_toast;
    public static final int wifi_video_lock_find_file_show_toast = 2131826412;
    public static final int wifi_video_lock_locking_mode;
    public static final int wifi_video_lock_microphone_permission;
    public static final int wifi_video_lock_mute_on;
    public static final int wifi_video_lock_normal_mode = 2131826416;
    public static final int wifi_video_lock_open_talk_back;
    public static final int wifi_video_lock_p2p_connect = 2131826418;
    public static final int wifi_video_lock_rang_the_doorbell = 2131826419;
    public static final int wifi_video_lock_read_and_write_permission = 2131826420;
    public static final int wifi_video_lock_screen_recording_disable;
    public static final int wifi_video_lock_screen_recording_enable;
    public static final int wifi_video_lock_talk_back;
    public static final int wifi_video_lock_talking_back;
    public static final int wifi_video_lock_waiting;
    public static final int wifi_view1 = 2131826426;
    public static final int wifi_waiting_for_connection = 2131826427;
    public static final int wifi_waiting_verification = 2131826428;
    public static final int wifi_without_password_supported = 2131826429;
    public static final int without_any_buttons_repeatedly = 2131826430;
    public static final int write_complete_verification_error;
    public static final int write_data_error;
    public static final int write_error = 2131826433;
    public static final int write_service = 2131826434;
    public static final int write_success = 2131826435;
    public static final int wrong_input;
    public static final int wrong_password = 2131826437;
    public static final int x_recycler_click_load_more = 2131826438;
    public static final int x_recycler_data_empty = 2131826439;
    public static final int x_recycler_load_error = 2131826440;
    public static final int x_recycler_load_more_message = 2131826441;
    public static final int x_recycler_more_not = 2131826442;
    public static final int xiaodi_youth_edition = 2131826443;
    public static final int xiaodu_smart_screen_unlock = 2131826444;
    public static final int xiaodu_smart_screen_unlocked = 2131826445;
    public static final int xiaomi_market = 2131826446;
    public static final int xm_client_disconnects_deivce_p2p;
    public static final int xm_connection_timed_out;
    public static final int xm_current_p2p_session_closed;
    public static final int xm_device_disconnects_client_p2p;
    public static final int xm_device_error_reason;
    public static final int xm_device_not_online;
    public static final int xm_dynamic_library_not_initialized;
    public static final int xm_exit_from_user_connection;
    public static final int xm_id_expired;
    public static final int xm_insufficient_memory_for_session_closure;
    public static final int xm_invalid_api_license;
    public static final int xm_invalid_did;
    public static final int xm_invalid_did_prefix;
    public static final int xm_invalid_parameter;
    public static final int xm_invalid_session_handle;
    public static final int xm_json_error_access_password_error;
    public static final int xm_json_error_authentication_failed;
    public static final int xm_json_error_camera_busy;
    public static final int xm_json_error_camera_locked;
    public static final int xm_json_error_camera_off;
    public static final int xm_json_error_camera_timeout_parameter_configuration;
    public static final int xm_json_error_channel_error;
    public static final int xm_json_error_channel_input_error;
    public static final int xm_json_error_channel_session_full;
    public static final int xm_json_error_command_send_failed;
    public static final int xm_json_error_currently_upgrade_state;
    public static final int xm_json_error_data_length_error;
    public static final int xm_json_error_data_too_long;
    public static final int xm_json_error_device_upgraded;
    public static final int xm_json_error_external_power_not_connected;
    public static final int xm_json_error_failed_allocate_space;
    public static final int xm_json_error_failed_configure_camera_parameters;
    public static final int xm_json_error_failed_delete;
    public static final int xm_json_error_failed_format;
    public static final int xm_json_error_failed_get_token;
    public static final int xm_json_error_failed_mount;
    public static final int xm_json_error_failed_parameter;
    public static final int xm_json_error_file_open;
    public static final int xm_json_error_folder_detection_failed;
    public static final int xm_json_error_forced_stop_recording;
    public static final int xm_json_error_gateway_locked;
    public static final int xm_json_error_incorrect_user_name;
    public static final int xm_json_error_invalid_playback;
    public static final int xm_json_error_invalid_playback_token;
    public static final int xm_json_error_invalid_user;
    public static final int xm_json_error_json_key;
    public static final int xm_json_error_json_limit;
    public static final int xm_json_error_no_camera_for_specified_channel;
    public static final int xm_json_error_no_online_camera_for_specified_channel;
    public static final int xm_json_error_no_sd_card;
    public static final int xm_json_error_not_supported;
    public static final int xm_json_error_not_talk;
    public static final int xm_json_error_not_video;
    public static final int xm_json_error_off_camera_horn;
    public static final int xm_json_error_off_camera_microphone;
    public static final int xm_json_error_other_error;
    public static final int xm_json_error_parameter_detection_failed;
    public static final int xm_json_error_password_limit;
    public static final int xm_json_error_play_key_verification;
    public static final int xm_json_error_playback_not_file;
    public static final int xm_json_error_playback_occupied;
    public static final int xm_json_error_scamera_wakeup_timeout_failure;
    public static final int xm_json_error_sdk_library_interface_call_failed;
    public static final int xm_json_error_sdk_protocol_error;
    public static final int xm_json_error_signaling_channel_not_established;
    public static final int xm_json_error_t21_initialized;
    public static final int xm_json_error_talk_occupied;
    public static final int xm_json_error_thread_creation_failed;
    public static final int xm_json_error_time_setting_failed;
    public static final int xm_json_error_video_index_not_detected;
    public static final int xm_json_error_zone_setting_failed;
    public static final int xm_no_forwarding_server_available;
    public static final int xm_repeated_initialization;
    public static final int xm_session_maximum_connection_exceeded;
    public static final int xm_the_remote_buffer_is_full;
    public static final int xm_udp_port_binding_failed;
    public static final int xm_unable_to_resolve_name;
    public static final int xm_user_monitoring_interrupt;
    /**
     * This field sits 79 places after xiaomi_market, which holds 2131826446, so it holds
     * 2131826525. The step of one runs straight across the xm_ fields between them.
     */
    public static final int xp2pinfo_api_request_failed = 2131826525;
    public static final int ye_wu_process_fail = 2131826526;
    public static final int year = 2131826527;
    public static final int yesterday;
    public static final int you = 2131826529;
    public static final int you_added = 2131826530;
    public static final int you_no_device = 2131826531;
    public static final int your = 2131826532;
    public static final int your_cayeye_pair_success = 2131826533;
    public static final int your_door_lock_faulty = 2131826534;
    public static final int your_intelligence = 2131826535;
    public static final int zh = 2131826536;
    public static final int zhang;
    public static final int zhao_shang_phone = 2131826538;
    public static final int zi_pai;
    public static final int zigbee_bind_gateway = 2131826540;
    public static final int zigbee_gateway = 2131826541;
    public static final int zigbee_gateway_two = 2131826542;
    public static final int zigbee_lock = 2131826543;
    public static final int zigbee_lock_third = 2131826544;
    public static final int zigbee_pwd_perpetual = 2131826545;
    public static final int zigbee_pwd_temporary = 2131826546;
    public static final int zigbeelock = 2131826547;
    public static final int zigbeen_have_update;
    /**
     * This is the last and highest value, 2131826549, which is 446 above the first, for 447 fields
     * in all. Integer.MAX_VALUE is 2147483647, which leaves 15,657,098 of room above it, so
     * appending fields at this step stays within int for any realistic count.
     */
    public static final int zone_in_front_of_the_door = 2131826549;

    /**
     * Every field here is a blank final with no initializer, so its only value comes from the
     * single assignment in the static block below. Because the value is not part of the
     * declaration, none of these is a compile-time constant. Other classes read the field at run
     * time instead of copying the number into their own bytecode. For the same reason a field
     * cannot be used as a switch case label or an annotation value; either use fails to compile.
     * Declaration order here has no effect on the values, since the static block alone sets them.
     */
    /**
     * The numeric suffixes sort as text, not as numbers: 1, 112, 128, 2, 3, 32, 4, 64, 8, 96. The
     * ids follow that text order, so content_1 is 2131821030 and content_112 is the next id,
     * 2131821031, while content_2 is 2131821033. A suffix cannot be turned into an id by
     * arithmetic on content_1.
     */
    /**
     * The title series has the same text ordering as the content series above, starting at
     * 2131821040 for title_1. Its list of suffixes is not the same as the content list, so
     * matching the two by position pairs the wrong entries.
     */

    static {
        // The JVM runs this block exactly once, when the class is first initialized. The first
        // read of any field here triggers it, because none of them is a constant variable. Class
        // initialization is synchronized by the JVM, so every thread sees the assigned values once
        // it completes. Java's definite-assignment rules require each blank final to be assigned
        // exactly once by the end of this block. Deleting a line or assigning a field twice is a
        // compile error, not a runtime surprise. Each statement stores an int literal, so nothing
        // here can throw during initialization.
        a_natural_day = 2131820553;
        // The ids are not consecutive: about_us is 2131820584, which is 31 above a_natural_day at
        // 2131820553. Adding one to an id does not reach the next name in this block.
        about_us = 2131820584;
        access_request = 2131820589;
        account_logout_apply = 2131820617;
        account_logout_code_input_error = 2131820619;
        account_logout_code_send_to = 2131820620;
        account_logout_confirm_dialog_centent = 2131820630;
        account_logout_confirm_dialog_confirm = 2131820631;
        account_logout_continue = 2131820632;
        account_logout_protocol_2 = 2131820634;
        account_logout_stop_dialog = 2131820640;
        account_logout_stop_dialog_title = 2131820641;
        account_message_not_empty = 2131820644;
        account_password_entered = 2131820651;
        account_password_error = 2131820652;
        account_password_error2 = 2131820653;
        // Gaps can be wide. From activity_clothes_hanger_machine_qrcode_scan at 2131820662 to
        // activity_wifi_video_fifth_fifth at 2131820708 the step is 46. No offset between two
        // named ids can be assumed.
        activity_clothes_hanger_machine_qrcode_scan = 2131820662;
        activity_wifi_video_fifth_fifth = 2131820708;
        activity_wifi_video_fifth_network = 2131820709;
        activity_wifi_video_fifth_third = 2131820711;
        activity_wifi_video_fifth_thour = 2131820712;
        activity_wifi_video_fourth_fifth = 2131820713;
        activity_wifi_video_fourth_password = 2131820714;
        activity_wifi_video_fourth_sceond = 2131820715;
        activity_wifi_video_fourth_third = 2131820716;
        activity_wifi_video_more_lock = 2131820718;
        activity_wifi_video_more_open = 2131820719;
        activity_wifi_video_preview_delete = 2131820722;
        activity_wifi_video_real_time_belling_video = 2131820723;
        activity_wifi_video_real_time_close = 2131820724;
        activity_wifi_video_real_time_close_no_remote = 2131820725;
        activity_wifi_video_replace_wifi_again = 2131820726;
        activity_wifi_video_safe_mode_double = 2131820727;
        activity_wifi_video_safe_mode_single = 2131820728;
        activity_wifi_video_sixth_fail = 2131820731;
        // The four numbered failure ids run from 2131820732 to 2131820735, one after the other.
        // Each is still read through its own field name.
        activity_wifi_video_sixth_fail_1 = 2131820732;
        activity_wifi_video_sixth_fail_2 = 2131820733;
        activity_wifi_video_sixth_fail_3 = 2131820734;
        activity_wifi_video_sixth_fail_4 = 2131820735;
        activity_wifi_video_wamdering_high = 2131820746;
        activity_wifi_video_wamdering_low = 2131820747;
        activity_wifi_video_wamdering_midd = 2131820748;
        activity_wifi_video_wamdering_sceond = 2131820750;
        add_common_user_fail = 2131820773;
        add_common_user_success = 2131820774;
        add_door_card = 2131820784;
        add_face_operation_hint = 2131820798;
        add_failed = 2131820806;
        add_finger = 2131820809;
        add_fingerprint = 2131820811;
        add_force_pwd = 2131820820;
        add_fowever_pwd = 2131820821;
        add_lock = 2131820839;
        add_lock_pwd_fail = 2131820840;
        add_network_cateye = 2131820846;
        add_next = 2131820848;
        add_password = 2131820857;
        add_success = 2131820890;
        add_temp_pwd = 2131820894;
        add_user = 2131820902;
        add_zigbee_device_first_pair_gateway = 2131820906;
        admin_error_reinput = 2131820925;
        admin_error_reinput_3 = 2131820926;
        admin_error_reinput_4 = 2131820927;
        admin_error_reinput_5 = 2131820928;
        admin_password = 2131820933;
        admin_password_error = 2131820941;
        ago_active_tips = 2131821019;
        agree = 2131821020;
        agree_user_protocol = 2131821021;
        alarm_notification_content_1 = 2131821030;
        alarm_notification_content_112 = 2131821031;
        alarm_notification_content_128 = 2131821032;
        alarm_notification_content_2 = 2131821033;
        alarm_notification_content_3 = 2131821034;
        alarm_notification_content_32 = 2131821035;
        alarm_notification_content_4 = 2131821036;
        alarm_notification_content_64 = 2131821037;
        alarm_notification_content_8 = 2131821038;
        alarm_notification_content_96 = 2131821039;
        alarm_notification_title_1 = 2131821040;
        alarm_notification_title_112 = 2131821041;
        alarm_notification_title_128 = 2131821042;
        alarm_notification_title_16 = 2131821043;
        alarm_notification_title_2 = 2131821044;
        alarm_notification_title_3 = 2131821045;
        alarm_notification_title_32 = 2131821046;
        alarm_notification_title_4 = 2131821047;
        alarm_notification_title_64 = 2131821048;
        alarm_notification_title_8 = 2131821049;
        alarm_notification_title_96 = 2131821050;
        aler_no_entry_location = 2131821058;
        all = 2131821062;
        already_back_lock = 2131821066;
        already_bind_gatway = 2131821067;
        already_copy = 2131821069;
        already_face_model_close = 2131821072;
        already_face_sensor_model_open = 2131821073;
        already_grant = 2131821074;
        already_newest_version = 2131821076;
        already_notify_admin = 2131821078;
        already_open_alarm = 2131821080;
        already_safe_model_open = 2131821082;
        already_up_lock = 2131821085;
        am = 2131821086;
        am_is = 2131821087;
        an_error_returned = 2131821091;
        anti_lock_mode = 2131821109;
        // This holds the int id 2131821120, not the text. Code that needs the name itself has to
        // look the text up by this id.
        app_name = 2131821120;
        app_name_notificatoin_content = 2131821121;
        app_name_notificatoin_title = 2131821122;
        app_open = 2131821124;
        arm_failed = 2131821137;
        arming_exception = 2131821138;
        arming_mode = 2131821139;
        auth_failed = 2131821151;
        authentication_two = 2131821155;
        auto = 2131821169;
        automatically_turned_on = 2131821179;
        back_lock_can_not_open = 2131821189;
        ban_camera_permission = 2131821192;
        bar_code_scan_qr_failed = 2131821194;
        barley_wireless = 2131821195;
        battery_big_low = 2131821199;
        battery_smal_low = 2131821206;
        be_beging_get_lock_pwd_no_add_pwd = 2131821208;
        be_beging_syc_lockinfo = 2131821209;
        being_get_device_information = 2131821216;
        bind_failed = 2131821225;
        bind_success = 2131821230;
        binding_100s_timeout = 2131821234;
        biometric_registered = 2131821241;
        ble_already_close = 2131821242;
        ble_already_open = 2131821243;
        ble_break_authenticate = 2131821244;
        ble_disconnected_please_retry = 2131821250;
        bluetooth_close_status = 2131821267;
        bluetooth_connect_fail = 2131821268;
        bluetooth_connect_success = 2131821269;
        bluetooth_connecting = 2131821272;
        bluetooth_device_otherwise_device = 2131821283;
        bluetooth_no_connect = 2131821301;
        bluetooth_report_ota_success = 2131821316;
        bluetooth_turned_turn_bluetooth = 2131821324;
        bluetooth_type = 2131821326;
        brother = 2131821335;
        bu_fang_status = 2131821346;
        call_cateye_timeout = 2131821358;
        call_cateye_working = 2131821359;
        call_coming_connection_fail = 2131821362;
        call_error_cateInfoEmpty = 2131821365;
        call_error_mimi = 2131821366;
        call_failed = 2131821367;
        call_failed_cat_eye_offline = 2131821368;
        call_time_out = 2131821371;
        cancel = 2131821396;
        card = 2131821409;
        card_add = 2131821410;
        card_add_success = 2131821411;
        card_delete = 2131821415;
        card_full_and_delete_exist_code = 2131821417;
        cat_eye_no_ftp = 2131821430;
        cat_eye_offline = 2131821432;
        cat_head_is_drawn = 2131821439;
        cate_sleep = 2131821444;
        cateye = 2131821445;
        cateye_call_fail = 2131821447;
        cateye_call_no = 2131821448;
        cateye_call_record = 2131821449;
        cateye_low_power = 2131821453;
        cateye_offline = 2131821454;
        cateye_online = 2131821455;
        cateye_video_audio_get_fail_no_time = 2131821457;
        cateye_video_audio_send_fail = 2131821458;
        centre = 2131821466;
        check_error = 2131821499;
        check_new_version = 2131821509;
        check_phone_not_open_gps_please_open = 2131821513;
        check_update_failed = 2131821518;
        check_update_failed2 = 2131821519;
        chinese = 2131821535;
        choose_to_add_wifi = 2131821542;
        click_door_info = 2131821563;
        click_lock = 2131821567;
        click_outside_door = 2131821570;
        click_to_copy = 2131821574;
        close = 2131821578;
        close_hand_pwd = 2131821580;
        close_lock_success = 2131821583;
        close_pir_enable = 2131821585;
        close_silence = 2131821588;
        close_touch_id = 2131821591;
        clothes_hanger_add_next = 2131821604;
        clothes_machine_hanger_status_blocked = 2131821612;
        clothes_machine_hanger_status_bottom = 2131821613;
        clothes_machine_hanger_status_down = 2131821614;
        clothes_machine_hanger_status_normal = 2131821615;
        clothes_machine_hanger_status_overload = 2131821616;
        clothes_machine_hanger_status_top = 2131821617;
        clothes_machine_hanger_status_up = 2131821618;
        command_is_execute = 2131821643;
        configuration = 2131821676;
        configure_data_being_written = 2131821678;
        configure_result_failed = 2131821679;
        configure_result_failed_port = 2131821680;
        confirm = 2131821684;
        confirm_delete_door_card = 2131821691;
        confirm_delete_fingerprint = 2131821692;
        confirm_exit_pair_net = 2131821698;
        confirm_log_out = 2131821706;
        confirm_logoutImportant_reminder = 2131821707;
        connect_exception = 2131821725;
        connect_fail = 2131821726;
        connect_failed_please_hand_connect = 2131821728;
        connect_failed_retry = 2131821729;
        connect_out_of_date = 2131821733;
        connect_success = 2131821735;
        connecting_ble = 2131821745;
        connecting_device = 2131821747;
        connecting_lock = 2131821750;
        connection_disconnected = 2131821753;
        connection_failed = 2131821754;
        connection_server = 2131821756;
        connet_failed_please_near = 2131821761;
        continue_check = 2131821769;
        copied = 2131821774;
        copy_success = 2131821778;
        current_account = 2131821785;
        current_net_not_enable = 2131821790;
        current_progress = 2131821792;
        current_resolution_no_change = 2131821793;
        current_ring_number_no_change = 2131821794;
        current_version = 2131821796;
        current_volume_no_change = 2131821797;
        cycle_rules_loop = 2131821823;
        data_get_loading = 2131821827;
        data_params_error = 2131821832;
        data_ransfer_complete = 2131821835;
        del_force_pwd = 2131821876;
        del_fowever_pwd = 2131821877;
        del_temp_pwd = 2131821880;
        delete = 2131821885;
        delete_be_being = 2131821897;
        delete_cache_data = 2131821898;
        delete_cache_data_success = 2131821899;
        delete_common_user_success = 2131821904;
        delete_fialed = 2131821911;
        delete_fialed_error = 2131821912;
        delete_finger = 2131821913;
        delete_lock_pwd_fail = 2131821920;
        delete_password = 2131821923;
        delete_success = 2131821932;
        deleting_reconnect_ndelete = 2131821949;
        device = 2131821969;
        device_add_third_content_exit_net = 2131821970;
        device_add_third_content_in_net = 2131821971;
        device_coneected_can_control_device = 2131821986;
        device_delete_dialog_content = 2131821995;
        device_delete_dialog_head = 2131821996;
        device_delete_dialog_head2 = 2131821997;
        device_delete_gateway_dialog_content = 2131821998;
        device_delete_lock_dialog_content = 2131821999;
        device_delete_lock_dialog_content2 = 2131822000;
        device_detail_power_date = 2131822004;
        device_disconnect_searchDevice = 2131822005;
        device_dynamic = 2131822012;
        device_has_offline = 2131822017;
        device_id_null = 2131822020;
        device_info = 2131822021;
        device_information = 2131822023;
        device_is_bound_num = 2131822029;
        device_name_cannot_be_empty = 2131822040;
        device_nick_name_no_update = 2131822043;
        device_nick_name_update_success = 2131822044;
        device_no_support_ble = 2131822046;
        device_not_bind_to_bind = 2131822050;
        device_offline = 2131822054;
        device_share = 2131822071;
        diabolo = 2131822092;
        dialog_confirm = 2131822095;
        dialog_wifi_video_change_wifi = 2131822097;
        dialog_wifi_video_change_wifi2 = 2131822098;
        dialog_wifi_video_check_ota = 2131822099;
        dialog_wifi_video_continue_playing = 2131822100;
        dialog_wifi_video_delete_video = 2131822101;
        dialog_wifi_video_doorbell_outside_door = 2131822102;
        dialog_wifi_video_keep_alive_close = 2131822103;
        dialog_wifi_video_low_power_status = 2131822104;
        dialog_wifi_video_mcu_moudle_version = 2131822105;
        dialog_wifi_video_moudle_version = 2131822106;
        dialog_wifi_video_open_the_door_continue_watching = 2131822107;
        dialog_wifi_video_ota_update = 2131822108;
        dialog_wifi_video_power_status = 2131822109;
        dialog_wifi_video_tip = 2131822110;
        dialog_wifi_video_waking_up_door_lock_setting = 2131822111;
        dialog_wifi_wifi_firmware_version = 2131822112;
        did_not_discover_hanger = 2131822113;
        did_not_discover_lock = 2131822114;
        discovery_service = 2131822130;
        dkjsfkjhad = 2131822146;
        dkjsfkjhad_2 = 2131822148;
        door_call_reminder = 2131822160;
        door_card = 2131822161;
        door_card_detail = 2131822162;
        door_lock_unlocked_from_inside = 2131822222;
        door_sensor_battery_lower_tips_with_lock_name = 2131822237;
        double_lock_status = 2131822248;
        down_failed = 2131822251;
        down_file_failed_please_retry = 2131822252;
        download_overtime = 2131822254;
        download_overtime_1 = 2131822255;
        draw_gesture_password = 2131822259;
        duress_number = 2131822278;
        dynamic_recording = 2131822283;
        effective_time = 2131822303;
        elder_brother = 2131822305;
        elder_sister = 2131822306;
        email = 2131822308;
        end_recording = 2131822330;
        end_time_great_start_time = 2131822333;
        end_time_must_bigger_end_time = 2131822335;
        enter_code = 2131822352;
        enter_correct_account = 2131822353;
        enter_feedback = 2131822363;
        equipment_dynamic = 2131822416;
        equipment_out_of_range = 2131822421;
        every_day = 2131822429;
        exception = 2131822439;
        exit = 2131822441;
        face_add = 2131822483;
        face_delete = 2131822486;
        // Names that mix case sort by character code, and uppercase letters come before lowercase
        // and before '_'. The ids follow that order.
        face_lock_power_Save_close = 2131822491;
        face_lock_power_Save_open = 2131822492;
        face_open = 2131822500;
        face_password = 2131822501;
        face_recognition_open = 2131822505;
        face_recognition_switch = 2131822508;
        face_wandering_alarm = 2131822519;
        face_wandering_alarm_text = 2131822520;
        fail = 2131822524;
        failed_get_am = 2131822539;
        failed_get_qr_code = 2131822540;
        failed_read = 2131822544;
        failed_to_set_am = 2131822556;
        family_call_inside_the_door_please_check_carefully = 2131822560;
        faq = 2131822562;
        father = 2131822571;
        feedback_little = 2131822574;
        feiyuxing = 2131822575;
        field_error = 2131822577;
        fifteen_minutes = 2131822578;
        file_preparation_failed = 2131822583;
        find_newAPP = 2131822598;
        finger = 2131822599;
        finger_door_card_success = 2131822600;
        finger_full_and_delete_exist_code = 2131822601;
        finger_open = 2131822604;
        finger_set_success = 2131822607;
        finger_vein_add = 2131822610;
        finger_vein_open = 2131822614;
        finger_vein_open_lock = 2131822615;
        fingerprint = 2131822619;
        fingerprint_collect_success = 2131822626;
        fingerprint_detail = 2131822628;
        fingerprint_fail_check = 2131822636;
        fingerprint_open = 2131822646;
        fingerprint_open_lock = 2131822647;
        fingerprint_success = 2131822649;
        fingerprint_unidentifiable = 2131822654;
        fingerprint_unlock = 2131822655;
        fingervein = 2131822658;
        first_step = 2131822665;
        foever_able = 2131822673;
        force = 2131822677;
        forget_password = 2131822682;
        forget_password_symbol = 2131822683;
        fourth_step = 2131822698;
        friday = 2131822704;
        friday_1 = 2131822705;
        ftp_connection_fail = 2131822712;
        ftp_exception = 2131822713;
        ftp_login_fail = 2131822714;
        ftp_weak_up_fail = 2131822715;
        fuselage_is_drawn = 2131822722;
        gateway = 2131822725;
        gateway_close_status = 2131822731;
        gateway_confirm_version = 2131822732;
        gateway_coordinator_channel = 2131822733;
        gateway_is_authorization = 2131822739;
        gateway_no_support = 2131822743;
        gateway_offline = 2131822744;
        gateway_or_device_null = 2131822746;
        gateway_reset_unbind = 2131822749;
        gateway_setting = 2131822750;
        gateway_setting_firmware_version = 2131822751;
        gateway_setting_lan_ip = 2131822752;
        gateway_setting_lan_subnet_mask = 2131822753;
        gateway_setting_name = 2131822754;
        gateway_setting_wan_ip = 2131822755;
        gateway_setting_wan_subnet_mask = 2131822756;
        gateway_setting_wifi_name = 2131822757;
        gateway_setting_wifi_pwd = 2131822758;
        gateway_upgade_fail = 2131822759;
        gateway_upgrade_now = 2131822760;
        gateway_wan_access_mode = 2131822761;
        gateway_zigbeen_have_update = 2131822762;
        ge = 2131822764;
        get_am_exception = 2131822778;
        get_am_fail = 2131822779;
        get_am_status = 2131822780;
        get_am_success = 2131822782;
        get_aram_lock = 2131822783;
        get_arm_lock_fail = 2131822784;
        get_armed_successfully = 2131822785;
        get_arming_exception = 2131822786;
        get_arming_failed = 2131822787;
        get_card_failed = 2131822789;
        get_cateye_info_fail = 2131822790;
        get_cateye_info_night_wait = 2131822791;
        get_cateye_info_wait = 2131822792;
        get_device_info = 2131822793;
        get_failed = 2131822794;
        get_finger_failed = 2131822795;
        get_gateway_info_waitting = 2131822797;
        get_gateway_lock_pwd_waiting = 2131822798;
        get_lock_card_failed = 2131822800;
        get_lock_finger_failed = 2131822801;
        get_lock_info_fail = 2131822802;
        get_lock_info_later_on = 2131822803;
        get_lock_lang = 2131822804;
        get_lock_lang_fail = 2131822805;
        get_lock_password_failed = 2131822806;
        get_lock_pwd_list_fail = 2131822807;
        get_lock_pwd_throwable = 2131822809;
        get_lock_state_fail = 2131822810;
        get_net_basic_fail = 2131822811;
        get_nightsight_fail = 2131822813;
        get_nightsight_overtime = 2131822814;
        get_open_lock_record_fail = 2131822816;
        get_password_failed = 2131822817;
        get_pir_slient_fail = 2131822818;
        get_pir_slient_param = 2131822819;
        get_port_failed = 2131822820;
        get_record_failed_please_wait = 2131822822;
        get_share_user_fail = 2131822825;
        get_sound_volme_no_fun = 2131822827;
        get_stress_list_fail = 2131822829;
        get_stress_list_success = 2131822830;
        get_stress_list_success_no = 2131822831;
        get_stress_pwd_stop = 2131822832;
        get_update_info_failed = 2131822834;
        get_verification = 2131822835;
        get_verification_code_limit = 2131822836;
        get_verification_content = 2131822837;
        get_wifi_info_fail = 2131822839;
        get_wifi_info_failed = 2131822840;
        get_zb_channel_fail = 2131822841;
        getaway = 2131822842;
        getting_wifi_info = 2131822843;
        go_next_activity_fail = 2131822846;
        go_on = 2131822847;
        go_to_link = 2131822855;
        good_for_you = 2131822859;
        group = 2131822866;
        gust_password = 2131822883;
        gw_offline = 2131822884;
        hand = 2131822886;
        hand_pwd = 2131822889;
        hand_pwd_drraw_the_old_ailure = 2131822891;
        hao_de = 2131822892;
        has_been_locked = 2131822896;
        has_no_setting = 2131822903;
        hava_algorithm_new_version = 2131822905;
        hava_back_panel_model_new_version = 2131822906;
        hava_ble_new_version = 2131822907;
        hava_camera_new_version = 2131822908;
        hava_face_model_new_version = 2131822909;
        hava_front_panel_model_new_version = 2131822910;
        hava_lock_new_version = 2131822911;
        hava_vein_model_new_version = 2131822912;
        hava_wifi_new_version = 2131822913;
        have = 2131822914;
        have_gateway_version = 2131822917;
        have_not_set_time = 2131822919;
        have_panel_multi_new_version = 2131822920;
        have_panel_multi_new_version2 = 2131822921;
        head_lost_notify = 2131822923;
        high = 2131822955;
        high_sensitivity = 2131822956;
        hint = 2131822964;
        history_pir_no = 2131822965;
        host_lost_notify = 2131822982;
        how_add_face = 2131822988;
        http_exception = 2131822996;
        http_expection_retry = 2131822998;
        image_not_match = 2131823014;
        indeterminate = 2131823027;
        // indoor_Induction (2131823032) comes before indoor_open_new_express (2131823037) because
        // 'I' has a lower character code than 'o'.
        indoor_Induction = 2131823032;
        indoor_open_new_express = 2131823037;
        indoor_pen_key_unlock = 2131823038;
        info_error = 2131823044;
        initial_pwd_alert_dialog = 2131823051;
        initial_pwd_modify_setup = 2131823052;
        input_correct_verification_code = 2131823060;
        input_device_name = 2131823061;
        input_door_card_name = 2131823062;
        input_door_face_name = 2131823063;
        input_fingerprint_name = 2131823065;
        input_name_max = 2131823072;
        input_open_lock_password = 2131823074;
        input_right_clothes_machine_or_scan = 2131823079;
        input_right_lock_product_or_scan = 2131823081;
        input_user_name = 2131823086;
        input_valid_telephone_or_email = 2131823088;
        input_verification = 2131823090;
        inquire_camera_permission = 2131823092;
        instant_push_message = 2131823102;
        intrusion_detection_alarm = 2131823111;
        invalid_value_password = 2131823125;
        io_send_failed = 2131823127;
        iploading = 2131823141;
        is_adding = 2131823142;
        is_allow_join_wait = 2131823144;
        is_authing = 2131823145;
        is_check_version = 2131823146;
        is_check_vle_version = 2131823147;
        is_checking_bind = 2131823148;
        is_close_auto_mode = 2131823149;
        is_connect_wifi_please_wait = 2131823150;
        is_deleting = 2131823151;
        is_down_file = 2131823152;
        is_enter_ota_module = 2131823153;
        is_loading_ble_record_please_wait = 2131823154;
        is_loading_lock_record = 2131823155;
        is_lock = 2131823156;
        is_locking = 2131823158;
        is_login_out = 2131823159;
        is_modifing = 2131823160;
        is_open_auto_mode = 2131823161;
        is_opening_try_latter = 2131823166;
        is_openning = 2131823167;
        is_openning_ota = 2131823168;
        is_saving_name = 2131823171;
        is_savving = 2131823172;
        is_setting = 2131823173;
        is_setting_am_wait = 2131823174;
        is_setting_lock_lang = 2131823175;
        is_setting_password = 2131823177;
        is_setting_pwd = 2131823178;
        is_sync_lock_data = 2131823180;
        is_sync_password_plan = 2131823181;
        is_sync_please_wait = 2131823182;
        is_sync_warring_record = 2131823183;
        is_update = 2131823187;
        isupdating_can_not_back = 2131823189;
        selsavex_code_security_key_full = 2131823200;
        selsavex_pl_admin = 2131823238;
        selsavex_pl_admin_fingerprint = 2131823239;
        selsavex_pl_admin_password = 2131823240;
        selsavex_pl_close_lock_fail = 2131823242;
        selsavex_pl_close_lock_success = 2131823243;
        selsavex_pl_continue_watching = 2131823244;
        selsavex_pl_enter_administrator_boundary = 2131823245;
        selsavex_pl_enter_administrator_mode = 2131823246;
        selsavex_pl_middle_torsion = 2131823251;
        selsavex_pl_modify_admin = 2131823252;
        selsavex_pl_no_direction = 2131823253;
        selsavex_pl_please_wait = 2131823256;
        selsavex_pl_s = 2131823258;
        selsavex_pl_unknown_error = 2131823262;
        selsavex_pl_video_busy = 2131823263;
        selsavex_pl_video_use = 2131823265;
        selsavex_pl_voice_scan_code = 2131823267;
        selsavex_pl_wifi_code_fail = 2131823270;
        selsavex_pl_wifi_password_empty = 2131823272;
        selsavex_pl_wifi_video_lock_mute_off = 2131823275;
        keyboard_enter_network_mode = 2131823304;
        keypad_open_lock = 2131823305;
        lan_bo_ji_ni = 2131823313;
        language_setting = 2131823318;
        least_four_again_input = 2131823330;
        letv = 2131823339;
        link_failed = 2131823355;
        little_brother = 2131823366;
        little_genius_watch = 2131823367;
        loading = 2131823374;
        locak_no_open_please_open_local = 2131823377;
        location_service = 2131823385;
        lock_add = 2131823390;
        lock_add_admin_finger = 2131823391;
        lock_already_lock = 2131823397;
        lock_already_offline = 2131823398;
        lock_already_open = 2131823399;
        lock_auto_mode = 2131823402;
        lock_blocked = 2131823405;
        lock_blocked_notify = 2131823406;
        lock_delete = 2131823431;
        lock_delete_success_please_sync = 2131823435;
        lock_hand_mode = 2131823456;
        lock_info_not_push = 2131823461;
        lock_lang_no_change = 2131823467;
        lock_language = 2131823468;
        lock_lock_already = 2131823475;
        lock_modify_admin_finger = 2131823487;
        lock_no_record = 2131823498;
        lock_no_this_card = 2131823499;
        lock_no_this_finger = 2131823500;
        lock_no_this_password = 2131823501;
        lock_no_warn_message = 2131823502;
        lock_pick_proof_notify = 2131823512;
        lock_receive_command_but_nothing = 2131823516;
        lock_record_alarm_locked = 2131823529;
        lock_record_upload_success = 2131823583;
        lock_resect = 2131823585;
        lock_resect_notify = 2131823586;
        lock_set_success_please_sync = 2131823589;
        lock_stress_alarm_notify = 2131823595;
        lock_system_notify = 2131823604;
        login_in = 2131823637;
        logout_fail = 2131823640;
        logout_successful = 2131823641;
        long_press_open_lock = 2131823647;
        lost_connection = 2131823657;
        low = 2131823658;
        low_battery_check = 2131823661;
        low_power_alarm = 2131823663;
        low_power_notify = 2131823664;
        low_power_warring = 2131823667;
        low_sensitivity = 2131823668;
        machine_key = 2131823688;
        manual_open = 2131823709;
        manual_open_lock = 2131823710;
        medium_sensitivity = 2131823744;
        message_detail = 2131823756;
        mimi_no_account = 2131823783;
        // This is an int id (2131823789), not a date pattern. Passing the field to a date
        // formatter would pass the number, not the pattern text.
        mm_dd_yyyy = 2131823789;
        mm_on_dd_day_hh = 2131823790;
        modify = 2131823814;
        modify_admin_pwd_old = 2131823819;
        modify_failed = 2131823831;
        modify_force_pwd = 2131823833;
        modify_fowever_pwd = 2131823834;
        modify_manager_password = 2131823837;
        modify_nickname = 2131823838;
        modify_nickname_fail = 2131823839;
        modify_password = 2131823841;
        modify_success = 2131823846;
        modify_temp_pwd = 2131823849;
        modify_user_nickname_success = 2131823854;
        monday = 2131823865;
        monday_1 = 2131823866;
        more = 2131823871;
        // Text ordering puts the 10s and 15s entries before the 5s entry. The 5s id, 2131823874,
        // is the largest of the three, so the ids do not rise with the durations in the names.
        more_screen_light_duration_10s = 2131823872;
        more_screen_light_duration_15s = 2131823873;
        more_screen_light_duration_5s = 2131823874;
        more_then_ten_member = 2131823875;
        mother = 2131823878;
        mqtt_already_disconnect_refresh = 2131823879;
        mute_name = 2131823931;
        my_album = 2131823932;
        my_message = 2131823936;
        name_not_empty = 2131823941;
        name_select_fail = 2131823943;
        network_configuration_failed = 2131823967;
        network_exception = 2131823975;
        network_exception_please_check = 2131823976;
        network_exception_video = 2131823977;
        network_jion = 2131823979;
        new_version = 2131824015;
        next = 2131824025;
        nick_for = 2131824028;
        nickname_modify_success = 2131824032;
        nickname_not_empty = 2131824033;
        nickname_not_modify = 2131824034;
        nickname_not_null = 2131824035;
        nickname_repeat = 2131824036;
        nickname_verify_error = 2131824038;
        no = 2131824041;
        // noNet (2131824042) sits between no (2131824041) and no_add_my (2131824043). Uppercase
        // 'N' (code 78) sorts before '_' (code 95), and the ids keep that order.
        noNet = 2131824042;
        no_add_my = 2131824043;
        no_agree = 2131824047;
        no_card = 2131824050;
        no_data = 2131824057;
        no_face = 2131824067;
        no_find_connect_device = 2131824070;
        no_find_network = 2131824072;
        no_fingerprint = 2131824076;
        no_fingervein = 2131824077;
        no_fond_device = 2131824078;
        no_get_current_lang = 2131824079;
        no_more_data = 2131824086;
        no_normal = 2131824089;
        no_open_fingerprint = 2131824090;
        no_password = 2131824093;
        no_permission_unlock = 2131824095;
        no_repeat = 2131824098;
        no_support_fingeprint = 2131824107;
        no_support_no_pwd_wifi = 2131824108;
        no_usable_gateway = 2131824111;
        no_video = 2131824113;
        no_wifi_around = 2131824114;
        normal = 2131824120;
        normal_mode_two = 2131824123;
        not_admin_must_have_net = 2131824124;
        not_connected = 2131824135;
        not_empty = 2131824137;
        not_enable_click = 2131824138;
        not_input_special_symbol = 2131824140;
        notice_419_call = 2131824155;
        notice_lock_update = 2131824156;
        notice_lock_update_uploadFailed = 2131824157;
        notice_wifi_update = 2131824161;
        noticesdkjfh = 2131824163;
        // Like every field here, this holds a resource id (2131824165), not the channel id text.
        // Handing the int itself to code that expects a channel id string passes the wrong value.
        notification_channel_id = 2131824165;
        // This is also an int id (2131824168), not the text it names. The text has to be looked up
        // by this id before use.
        notification_service_channel_id = 2131824168;
        number = 2131824174;
        oad_content = 2131824180;
        offline = 2131824194;
        offline_password = 2131824196;
        offline_password_open = 2131824199;
        ok_wifi_lock = 2131824203;
        one_hour = 2131824224;
        one_key_open = 2131824226;
        one_minute = 2131824228;
        online = 2131824235;
        open = 2131824243;
        open_door_fail_many_time = 2131824247;
        open_gps_wifi = 2131824251;
        open_hand_pwd = 2131824252;
        open_lock_already = 2131824254;
        open_lock_fail = 2131824255;
        open_lock_failed = 2131824257;
        open_lock_success = 2131824260;
        open_ota_failed = 2131824265;
        open_pir_enable = 2131824266;
        open_slience = 2131824269;
        open_touch_id = 2131824270;
        ota_error = 2131824294;
        ota_fail = 2131824295;
        ota_fail_reply = 2131824296;
        ota_good_for_you = 2131824298;
        ota_lock_upgrade = 2131824300;
        p2p_video_connect_fail = 2131824320;
        p2p_video_disconnect = 2131824322;
        parameter_missing = 2131824349;
        parameter_not_empty = 2131824350;
        password = 2131824355;
        password_detail = 2131824363;
        password_error = 2131824366;
        password_full_and_delete_exist_code = 2131824368;
        password_judgment = 2131824375;
        password_once_valid = 2131824386;
        password_one_day_valid = 2131824387;
        password_open = 2131824390;
        password_simple_please_reset = 2131824395;
        password_valid_only_once = 2131824404;
        password_valid_shi_xiao = 2131824405;
        password_without_permission = 2131824411;
        password_yong_jiu_valid = 2131824413;
        people = 2131824421;
        permanent_once_validity = 2131824464;
        permanent_validity = 2131824465;
        permission_alarm_is_denied_option_tips = 2131824466;
        permission_alarm_is_denied_tips = 2131824467;
        permission_alarm_tips = 2131824468;
        permission_bluetooth_is_denied_option_tips = 2131824469;
        permission_bluetooth_is_denied_tips = 2131824470;
        permission_bluetooth_tips = 2131824471;
        permission_call_is_denied_option_tips = 2131824472;
        permission_call_is_denied_tips = 2131824473;
        permission_call_tips = 2131824474;
        permission_camera_is_denied_option_tips = 2131824475;
        permission_camera_is_denied_tips = 2131824476;
        permission_camera_tips = 2131824477;
        permission_contact_is_denied_option_tips = 2131824478;
        permission_contact_is_denied_tips = 2131824479;
        permission_contact_tips = 2131824480;
        permission_location_is_denied_option_tips = 2131824485;
        permission_location_is_denied_tips = 2131824486;
        permission_location_tips = 2131824487;
        permission_mic_is_denied_option_tips = 2131824488;
        permission_mic_is_denied_tips = 2131824489;
        permission_mic_tips = 2131824490;
        permission_storage_is_denied_option_tips = 2131824499;
        permission_storage_is_denied_tips = 2131824500;
        permission_storage_tips = 2131824501;
        permission_tips = 2131824502;
        personal_center = 2131824515;
        pice = 2131824542;
        pick_proof = 2131824543;
        pir_default_tile = 2131824563;
        pir_ftp_fail = 2131824577;
        pir_history_notic = 2131824578;
        pir_linger = 2131824579;
        pir_notify = 2131824581;
        pir_trigger = 2131824583;
        please_add_finger = 2131824589;
        please_allow_open_ble = 2131824591;
        please_connect_lock = 2131824595;
        please_connect_specified_wifi = 2131824596;
        please_have_net_add_card = 2131824609;
        please_have_net_add_pwd = 2131824610;
        please_have_net_add_temp_pwd = 2131824611;
        please_input_612 = 2131824612;
        please_input_admin_password = 2131824613;
        please_input_legal_number = 2131824614;
        please_input_password = 2131824615;
        please_input_password_name = 2131824616;
        please_insert_sd_card = 2131824620;
        please_lock_countrol = 2131824621;
        please_near_lock = 2131824623;
        please_open_ble = 2131824624;
        please_open_hand_pwd = 2131824625;
        please_operation_in_lock = 2131824627;
        please_refresh_page_get_newdata = 2131824633;
        please_select_drying_time = 2131824638;
        please_use_gateway_qr_code = 2131824642;
        please_wait = 2131824643;
        please_wait_one = 2131824644;
        pluease_input_name = 2131824649;
        pm = 2131824653;
        pole_routing = 2131824654;
        policy_password = 2131824655;
        power_Save_mode = 2131824661;
        primary_user_agreement = 2131824699;
        privacy_policy1 = 2131824702;
        privacy_policy_user_agreement = 2131824703;
        production_activation = 2131824707;
        pull_refefresh_new_data = 2131824717;
        // This holds the id 2131824724, not the sender id text. It is read like every other field
        // here.
        push_sender_id = 2131824724;
        push_transmission_data = 2131824725;
        push_type = 2131824726;
        pwd_header_add_tv = 2131824731;
        pwd_list_null = 2131824733;
        pwd_resetting_success = 2131824738;
        pwd_select = 2131824739;
        pwd_up_name_tisp = 2131824741;
        pwd_will = 2131824742;
        query = 2131824756;
        query_fail_requery = 2131824757;
        quit = 2131824759;
        rad = 2131824763;
        random_verify_error = 2131824766;
        re_input = 2131824770;
        read_device_info_fail = 2131824779;
        read_device_language_fail = 2131824780;
        read_lock_info_failed = 2131824782;
        readsystemid = 2131824784;
        real_time_video = 2131824785;
        real_time_video_function = 2131824786;
        rebind = 2131824802;
        recheck_wifi_password = 2131824810;
        // The numeric parts of these names compare as text. So record_notification_content_1_2_8
        // (2131824828) comes after record_notification_content_1_2_12 (2131824827). Code that
        // builds the name from numbers or steps through ids in order will not get numeric order.
        record_notification_content_1_1 = 2131824824;
        record_notification_content_1_2_10 = 2131824825;
        record_notification_content_1_2_11 = 2131824826;
        record_notification_content_1_2_12 = 2131824827;
        record_notification_content_1_2_8 = 2131824828;
        record_notification_content_2_1_0 = 2131824829;
        record_notification_content_2_1_4 = 2131824830;
        record_notification_content_2_2_0 = 2131824831;
        record_notification_content_2_2_4 = 2131824832;
        record_notification_content_2_3_0 = 2131824833;
        record_notification_content_2_3_4 = 2131824834;
        record_notification_content_3_3 = 2131824835;
        record_notification_content_3_4 = 2131824836;
        record_notification_content_3_5 = 2131824837;
        record_notification_content_3_6 = 2131824838;
        record_notification_content_3_7 = 2131824839;
        record_notification_content_3_8 = 2131824840;
        record_notification_content_card = 2131824841;
        record_notification_content_face = 2131824842;
        record_notification_content_finger = 2131824843;
        record_notification_content_pwd = 2131824844;
        record_notification_content_str = 2131824845;
        // The title ids start at 2131824846, right after the last content id,
        // record_notification_content_str at 2131824845. The title and content suffix sets differ,
        // so one cannot be derived from the other by a fixed offset.
        record_notification_title_1_1 = 2131824846;
        record_notification_title_1_2 = 2131824847;
        record_notification_title_2_1_0 = 2131824848;
        record_notification_title_2_1_4 = 2131824849;
        record_notification_title_2_2_0 = 2131824850;
        record_notification_title_2_2_4 = 2131824851;
        record_notification_title_2_3_0 = 2131824852;
        record_notification_title_2_3_4 = 2131824853;
        record_notification_title_3 = 2131824854;
        recording_exception = 2131824861;
        recoring_video_quit_tip = 2131824865;
        recover_factory = 2131824866;
        refresh_data_fail = 2131824875;
        refresh_failed_please_retry_later = 2131824876;
        refresh_geteway = 2131824877;
        regain_verification_code = 2131824878;
        register_success = 2131824886;
        reinstall = 2131824888;
        repaint_gesture_pattern = 2131824911;
        rescan = 2131824934;
        response_data_timed_out = 2131824944;
        rests = 2131824952;
        resume_load = 2131824953;
        retain = 2131824954;
        return_code_409 = 2131824958;
        rf_open = 2131824962;
        rf_open_lock = 2131824963;
        rfid_open = 2131824964;
        rfid_open_lock = 2131824965;
        safe_mode = 2131824994;
        safe_mode_can_not_open = 2131824996;
        safe_mode_dialog = 2131824997;
        safe_status = 2131824999;
        saturday = 2131825001;
        saturday_1 = 2131825002;
        save = 2131825004;
        save_failed = 2131825007;
        save_success = 2131825012;
        scan_fail = 2131825024;
        screen_failed = 2131825045;
        screen_img = 2131825046;
        screen_success = 2131825061;
        search_device = 2131825074;
        search_device_fail = 2131825075;
        search_timed = 2131825081;
        second = 2131825088;
        second_time = 2131825092;
        security_setting = 2131825097;
        select_bindgateway = 2131825102;
        select_drying_time = 2131825107;
        select_end_time = 2131825111;
        select_hotspot_selsavex_ap = 2131825114;
        select_photo_album = 2131825118;
        select_repeat_rule = 2131825120;
        select_start_time = 2131825123;
        select_take_effect_time = 2131825124;
        select_time_ce_lue = 2131825125;
        ser_agreement_first = 2131825146;
        server_back_exception = 2131825149;
        server_data_error = 2131825150;
        server_no_data = 2131825154;
        server_no_warring_data = 2131825155;
        set_again_gesture_pattern = 2131825169;
        set_am_exception = 2131825170;
        set_card_failed_number = 2131825172;
        set_defense_mode_success = 2131825174;
        set_door_card_failed = 2131825176;
        set_failed = 2131825183;
        set_failed_and_reset = 2131825184;
        set_failed_tineout = 2131825185;
        set_finger_failed_number = 2131825186;
        set_pinger_failed = 2131825193;
        set_success = 2131825196;
        set_temp_pwd_failed = 2131825198;
        set_temp_pwd_succcess = 2131825199;
        set_timeout = 2131825201;
        set_up_failed = 2131825203;
        set_up_success2 = 2131825206;
        setting = 2131825210;
        setting_language_en = 2131825220;
        settting = 2131825237;
        share_content = 2131825242;
        share_success = 2131825245;
        silent_mode = 2131825263;
        single_switch_position1 = 2131825270;
        single_switch_position2 = 2131825271;
        single_switch_position3 = 2131825272;
        single_switch_position4 = 2131825273;
        sip_register_fail = 2131825274;
        sister = 2131825275;
        small_di_di = 2131825288;
        smart_check_set_fail = 2131825290;
        smart_monitor = 2131825294;
        smart_switch = 2131825296;
        smart_xiaodu_open = 2131825298;
        sn_error = 2131825302;
        snap_select_data = 2131825304;
        snapshot = 2131825305;
        socket_connected = 2131825308;
        socket_send_failed = 2131825309;
        start_command_error = 2131825340;
        start_recording = 2131825348;
        statements_and_terms = 2131825354;
        statements_and_terms_content = 2131825355;
        stranger_alarm = 2131825406;
        stress_alarm = 2131825410;
        stress_password = 2131825413;
        stress_warn = 2131825414;
        submit_success = 2131825419;
        successful_distribution = 2131825422;
        successfully_set_am = 2131825427;
        sunday_1 = 2131825438;
        sure_delete_password = 2131825445;
        sure_delete_user_permission = 2131825447;
        swipch_link_add = 2131825455;
        swipch_link_join_network_suc1 = 2131825470;
        swipch_link_join_network_suc2 = 2131825471;
        swipch_link_join_network_suc3 = 2131825472;
        swipch_link_join_network_three_title_text = 2131825478;
        swipch_link_join_network_two_title_text = 2131825480;
        swipch_link_setting_end_no = 2131825481;
        swipch_link_setting_start_dayu_end = 2131825482;
        swipch_link_setting_start_no = 2131825483;
        swipch_setting_pluease_dialog_title1 = 2131825490;
        swipch_setting_pluease_dialog_title2 = 2131825491;
        swipch_setting_pluease_dialog_title3 = 2131825492;
        swipch_setting_pluease_input_context_name = 2131825494;
        swipch_setting_pluease_input_title_name = 2131825496;
        syc_pwd_fail = 2131825512;
        sync_failed = 2131825513;
        sync_failed_card = 2131825514;
        sync_finger_failed = 2131825516;
        sync_success = 2131825519;
        synv_failed = 2131825527;
        systemid = 2131825534;
        take_effect_be_being = 2131825536;
        tel_num = 2131825545;
        telephone_not_install_wechat = 2131825548;
        temp_password_open_lock = 2131825551;
        temporary_password = 2131825557;
        temporary_password_used_once = 2131825560;
        the_lock_no_support_func = 2131825579;
        the_tinkle_of_bells = 2131825590;
        the_tips_of_5_times_pwd_error = 2131825591;
        the_tips_of_less_5_times_pwd_error = 2131825592;
        third_share_msg = 2131825599;
        this_device_already_bind_reset = 2131825601;
        this_operation_does_not_support_unlocking = 2131825602;
        three_consecutive_mistakes = 2131825605;
        thursday = 2131825611;
        thursday_1 = 2131825612;
        tiem_out = 2131825615;
        time_out = 2131825619;
        times_limit = 2131825631;
        tips = 2131825677;
        tips_check_new_version = 2131825680;
        tmall_spirit_open = 2131825700;
        to_add = 2131825701;
        today = 2131825704;
        token_out_date = 2131825708;
        touch_id_call_limited = 2131825720;
        transfer_complete = 2131825735;
        tuesday = 2131825740;
        tuesday_1 = 2131825741;
        turn_video_function = 2131825761;
        tv_start_time = 2131825766;
        unable_identify_host = 2131825784;
        unbind_not_have_devicesn = 2131825797;
        unbind_success_innet = 2131825798;
        uncertain = 2131825807;
        unknow_operation = 2131825812;
        unknow_qr = 2131825813;
        unknown_mod_type = 2131825821;
        unknown_open = 2131825822;
        unmatched_image = 2131825845;
        update_ble_version_failed = 2131825847;
        update_failed_please_retry = 2131825849;
        update_nick_name = 2131825853;
        update_nickname_exception = 2131825854;
        update_nickname_fail = 2131825855;
        update_nightsight_exc = 2131825856;
        update_nightsight_fail = 2131825857;
        update_nightsight_invalid = 2131825858;
        update_nightsight_suc = 2131825859;
        update_success = 2131825862;
        update_swtich_status_fail = 2131825863;
        update_wating = 2131825865;
        upgrade_interruption = 2131825873;
        upgrade_timed = 2131825875;
        upload_device_name = 2131825881;
        upload_hear = 2131825885;
        user_agreement = 2131825920;
        user_detail = 2131825928;
        user_exit = 2131825930;
        user_feedback = 2131825932;
        user_manage = 2131825940;
        user_nickname_no_update = 2131825947;
        user_not_exist = 2131825949;
        user_not_registered = 2131825950;
        user_password = 2131825952;
        user_protocol3 = 2131825955;
        validation_failed_three_times = 2131825974;
        vana_add = 2131825975;
        vana_delete = 2131825976;
        video_callback_info = 2131826019;
        video_connection_fail = 2131826030;
        video_destory_time = 2131826040;
        video_download_fail = 2131826043;
        video_lock_xm_connect_failed = 2131826070;
        video_lock_xm_connect_time_out = 2131826072;
        video_must_record_5_seconds = 2131826083;
        video_turned_off = 2131826104;
        videolock_locked = 2131826106;
        videolock_opened = 2131826107;
        visitor_has_message = 2131826125;
        visitor_has_message_title = 2131826126;
        voice_mode = 2131826148;
        voice_open = 2131826150;
        voice_quality_high = 2131826156;
        voice_quality_low = 2131826157;
        wait_moment = 2131826166;
        wakeup_lock = 2131826175;
        wakeup_lock_face_ota_tips = 2131826176;
        wandering_alarm = 2131826177;
        wandering_alarm_close = 2131826178;
        wandering_alarm_text = 2131826180;
        warrign_hijack = 2131826188;
        warring_arm = 2131826189;
        warring_broken = 2131826190;
        warring_defence = 2131826191;
        warring_door_not_lock = 2131826192;
        warring_force = 2131826193;
        warring_force_open = 2131826194;
        warring_key_remain = 2131826195;
        warring_lock = 2131826196;
        warring_low_power = 2131826197;
        warring_mechanical_key = 2131826198;
        warring_record_empty = 2131826199;
        warring_reset = 2131826200;
        warring_safe = 2131826201;
        warring_temp_exception = 2131826202;
        warring_three_times = 2131826203;
        warring_unkonw = 2131826204;
        warring_unlock = 2131826205;
        warrning_lock_block = 2131826206;
        warrning_machine_key_open = 2131826207;
        warrning_open = 2131826208;
        wedensday = 2131826223;
        wedensday_1 = 2131826224;
        week_day = 2131826227;
        week_day_1 = 2131826228;
        // The week_* ids follow spelling, not weekday order. week_five is 2131826229, week_four is
        // 2131826230 and week_one is 2131826232. A weekday number therefore cannot be added to any
        // one of them to reach the right id.
        week_five = 2131826229;
        week_four = 2131826230;
        week_hint = 2131826231;
        week_one = 2131826232;
        week_seven = 2131826233;
        week_six = 2131826234;
        week_three = 2131826235;
        week_two = 2131826236;
        what_can_do_admin_pwd_tips = 2131826243;
        when_armed = 2131826247;
        wifi_add = 2131826269;
        wifi_add2 = 2131826270;
        wifi_alreade_offline = 2131826272;
        wifi_connect_fail = 2131826276;
        wifi_connect_success = 2131826277;
        wifi_connecting = 2131826278;
        wifi_delete = 2131826284;
        wifi_input_error_5_times = 2131826290;
        wifi_lock_add_new_third_notice1 = 2131826302;
        wifi_lock_add_new_third_notice1_1 = 2131826303;
        wifi_lock_add_new_third_notice1_2 = 2131826304;
        wifi_lock_add_new_third_notice1_3 = 2131826305;
        // The alarm suffixes sort as text: 1, 10, 2, 20, 3, 4, 40, 8, 80. The ids run from
        // 2131826307 to 2131826315 in that order, so wifi_lock_alarm_10 is the id right after
        // wifi_lock_alarm_1, not wifi_lock_alarm_2.
        wifi_lock_alarm_1 = 2131826307;
        wifi_lock_alarm_10 = 2131826308;
        wifi_lock_alarm_2 = 2131826309;
        wifi_lock_alarm_20 = 2131826310;
        wifi_lock_alarm_3 = 2131826311;
        wifi_lock_alarm_4 = 2131826312;
        wifi_lock_alarm_40 = 2131826313;
        wifi_lock_alarm_8 = 2131826314;
        wifi_lock_alarm_80 = 2131826315;
        wifi_lock_alarm_hijack = 2131826316;
        wifi_lock_alarm_lock_5min = 2131826317;
        wifi_lock_alarm_lock_broken = 2131826319;
        wifi_lock_alarm_lower_power_close_face = 2131826320;
        wifi_lock_alarm_many_failed = 2131826321;
        wifi_lock_alarm_opens = 2131826322;
        wifi_lock_alarm_safe = 2131826323;
        wifi_lock_auto_model = 2131826324;
        wifi_lock_bacl_lock_model = 2131826325;
        wifi_lock_bedroom = 2131826326;
        wifi_lock_bufang_model = 2131826327;
        wifi_lock_commen_model = 2131826328;
        wifi_lock_company = 2131826329;
        wifi_lock_hand_model = 2131826332;
        wifi_lock_modify_admin_password = 2131826334;
        wifi_lock_my_home = 2131826336;
        wifi_lock_new_add_first_notice2 = 2131826338;
        wifi_lock_new_add_first_notice3 = 2131826339;
        wifi_lock_safe_model = 2131826342;
        wifi_lock_video_mode = 2131826349;
        // The left and right entries are adjacent ids, 2131826350 and 2131826351. Both still need
        // their own names; the order comes from spelling, not from any meaning of the words.
        wifi_lock_x9_door_direction_left = 2131826350;
        wifi_lock_x9_door_direction_right = 2131826351;
        wifi_lock_x9_door_force_high = 2131826352;
        wifi_lock_x9_door_force_low = 2131826353;
        // The five method ids run without gaps from 2131826354 to 2131826358, and their digit
        // suffixes sort the same as numbers. Nothing enforces that alignment, so the fields are
        // still read by name.
        wifi_lock_x9_locking_method_1 = 2131826354;
        wifi_lock_x9_locking_method_2 = 2131826355;
        wifi_lock_x9_locking_method_3 = 2131826356;
        wifi_lock_x9_locking_method_4 = 2131826357;
        wifi_lock_x9_locking_method_5 = 2131826358;
        wifi_model_set_up_failed = 2131826364;
        wifi_name_disable_empty = 2131826371;
        wifi_no_open_please_open_wifi = 2131826375;
        wifi_not_conn = 2131826378;
        wifi_not_online = 2131826379;
        wifi_pwd_empty_input_tip = 2131826386;
        wifi_video_lock_alarm_doorbell = 2131826408;
        wifi_video_lock_auto_mode = 2131826410;
        wifi_video_lock_delete_show_toast = 2131826411;
        wifi_video_lock_locking_mode = 2131826413;
        wifi_video_lock_microphone_permission = 2131826414;
        wifi_video_lock_mute_on = 2131826415;
        wifi_video_lock_open_talk_back = 2131826417;
        wifi_video_lock_screen_recording_disable = 2131826421;
        wifi_video_lock_screen_recording_enable = 2131826422;
        wifi_video_lock_talk_back = 2131826423;
        wifi_video_lock_talking_back = 2131826424;
        wifi_video_lock_waiting = 2131826425;
        write_complete_verification_error = 2131826431;
        write_data_error = 2131826432;
        wrong_input = 2131826436;
        // From xm_client_disconnects_deivce_p2p (2131826447) to xm_user_monitoring_interrupt
        // (2131826524) there are 78 names on 78 consecutive values. Just before this run there is
        // a gap of 11: wrong_input is 2131826436. The gap-free stretch is limited to this run.
        xm_client_disconnects_deivce_p2p = 2131826447;
        xm_connection_timed_out = 2131826448;
        xm_current_p2p_session_closed = 2131826449;
        xm_device_disconnects_client_p2p = 2131826450;
        xm_device_error_reason = 2131826451;
        xm_device_not_online = 2131826452;
        xm_dynamic_library_not_initialized = 2131826453;
        xm_exit_from_user_connection = 2131826454;
        xm_id_expired = 2131826455;
        xm_insufficient_memory_for_session_closure = 2131826456;
        xm_invalid_api_license = 2131826457;
        xm_invalid_did = 2131826458;
        xm_invalid_did_prefix = 2131826459;
        xm_invalid_parameter = 2131826460;
        xm_invalid_session_handle = 2131826461;
        xm_json_error_access_password_error = 2131826462;
        xm_json_error_authentication_failed = 2131826463;
        xm_json_error_camera_busy = 2131826464;
        xm_json_error_camera_locked = 2131826465;
        xm_json_error_camera_off = 2131826466;
        xm_json_error_camera_timeout_parameter_configuration = 2131826467;
        xm_json_error_channel_error = 2131826468;
        xm_json_error_channel_input_error = 2131826469;
        xm_json_error_channel_session_full = 2131826470;
        xm_json_error_command_send_failed = 2131826471;
        xm_json_error_currently_upgrade_state = 2131826472;
        xm_json_error_data_length_error = 2131826473;
        xm_json_error_data_too_long = 2131826474;
        xm_json_error_device_upgraded = 2131826475;
        xm_json_error_external_power_not_connected = 2131826476;
        xm_json_error_failed_allocate_space = 2131826477;
        xm_json_error_failed_configure_camera_parameters = 2131826478;
        xm_json_error_failed_delete = 2131826479;
        xm_json_error_failed_format = 2131826480;
        xm_json_error_failed_get_token = 2131826481;
        xm_json_error_failed_mount = 2131826482;
        xm_json_error_failed_parameter = 2131826483;
        xm_json_error_file_open = 2131826484;
        xm_json_error_folder_detection_failed = 2131826485;
        xm_json_error_forced_stop_recording = 2131826486;
        xm_json_error_gateway_locked = 2131826487;
        xm_json_error_incorrect_user_name = 2131826488;
        xm_json_error_invalid_playback = 2131826489;
        xm_json_error_invalid_playback_token = 2131826490;
        xm_json_error_invalid_user = 2131826491;
        xm_json_error_json_key = 2131826492;
        xm_json_error_json_limit = 2131826493;
        xm_json_error_no_camera_for_specified_channel = 2131826494;
        xm_json_error_no_online_camera_for_specified_channel = 2131826495;
        xm_json_error_no_sd_card = 2131826496;
        xm_json_error_not_supported = 2131826497;
        xm_json_error_not_talk = 2131826498;
        xm_json_error_not_video = 2131826499;
        xm_json_error_off_camera_horn = 2131826500;
        xm_json_error_off_camera_microphone = 2131826501;
        xm_json_error_other_error = 2131826502;
        xm_json_error_parameter_detection_failed = 2131826503;
        xm_json_error_password_limit = 2131826504;
        xm_json_error_play_key_verification = 2131826505;
        xm_json_error_playback_not_file = 2131826506;
        xm_json_error_playback_occupied = 2131826507;
        xm_json_error_scamera_wakeup_timeout_failure = 2131826508;
        xm_json_error_sdk_library_interface_call_failed = 2131826509;
        xm_json_error_sdk_protocol_error = 2131826510;
        xm_json_error_signaling_channel_not_established = 2131826511;
        xm_json_error_t21_initialized = 2131826512;
        xm_json_error_talk_occupied = 2131826513;
        xm_json_error_thread_creation_failed = 2131826514;
        xm_json_error_time_setting_failed = 2131826515;
        xm_json_error_video_index_not_detected = 2131826516;
        xm_json_error_zone_setting_failed = 2131826517;
        xm_no_forwarding_server_available = 2131826518;
        xm_repeated_initialization = 2131826519;
        xm_session_maximum_connection_exceeded = 2131826520;
        xm_the_remote_buffer_is_full = 2131826521;
        xm_udp_port_binding_failed = 2131826522;
        xm_unable_to_resolve_name = 2131826523;
        xm_user_monitoring_interrupt = 2131826524;
        yesterday = 2131826528;
        zhang = 2131826537;
        zi_pai = 2131826539;
        // This is the largest value in the block. It leaves 2147483647 − 2131826548 = 15657099
        // below Integer.MAX_VALUE. A literal above 2147483647 would not compile as an int.
        zigbeen_have_update = 2131826548;
    }
}
