package unnamed;

// String resource identifiers.
public final class StringResourceIds {
    /**
     * Each value is a compile-time constant, so Java copies it into every class that reads it.
     * Changing a number here has no effect on already-compiled callers until they are rebuilt too.
     */
    public static final int PLPMine_System_Tiao = 2131820544;
    public static final int Thedoorlockhasbeenpaired = 2131820545;
    /**
     * '_' (0x5F) sorts after every uppercase letter and before every lowercase one. That is why
     * the names starting with '_' sit between the uppercase names and the 'a' names.
     */
    public static final int _3d_algorithm = 2131820546;
    public static final int _3d_camera = 2131820547;
    /**
     * Digits inside a name sort as characters, so _4_1 comes before _4_3 because '1' is less than
     * '3'.
     */
    public static final int _4_1 = 2131820548;
    public static final int _4_3 = 2131820549;
    public static final int a_automatic_mode = 2131820550;
    public static final int a_duress_alarm = 2131820551;
    public static final int a_m_auto_lock = 2131820552;
    public static final int a_natural_day = 2131820553;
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
    public static final int about_us = 2131820584;
    public static final int about_us_content = 2131820585;
    public static final int above_normalconfiguration_still_fails = 2131820586;
    public static final int above_public_wifi_environment = 2131820587;
    public static final int accept_account = 2131820588;
    public static final int access_request = 2131820589;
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
    public static final int account_logout_apply = 2131820617;
    public static final int account_logout_cancel = 2131820618;
    public static final int account_logout_code_input_error = 2131820619;
    public static final int account_logout_code_send_to = 2131820620;
    public static final int account_logout_condition = 2131820621;
    public static final int account_logout_condition_1 = 2131820622;
    public static final int account_logout_condition_1_1 = 2131820623;
    public static final int account_logout_condition_2 = 2131820624;
    public static final int account_logout_condition_2_1 = 2131820625;
    public static final int account_logout_condition_3 = 2131820626;
    public static final int account_logout_condition_3_1 = 2131820627;
    public static final int account_logout_condition_4 = 2131820628;
    public static final int account_logout_condition_5 = 2131820629;
    public static final int account_logout_confirm_dialog_centent = 2131820630;
    public static final int account_logout_confirm_dialog_confirm = 2131820631;
    public static final int account_logout_continue = 2131820632;
    public static final int account_logout_protocol_1 = 2131820633;
    public static final int account_logout_protocol_2 = 2131820634;
    public static final int account_logout_protocol_3 = 2131820635;
    public static final int account_logout_sms_already_send = 2131820636;
    public static final int account_logout_sms_request_frequently = 2131820637;
    public static final int account_logout_sms_send_to = 2131820638;
    public static final int account_logout_sms_title = 2131820639;
    public static final int account_logout_stop_dialog = 2131820640;
    public static final int account_logout_stop_dialog_title = 2131820641;
    public static final int account_logout_tip = 2131820642;
    public static final int account_logout_wexin_tips = 2131820643;
    public static final int account_message_not_empty = 2131820644;
    public static final int account_no183 = 2131820645;
    public static final int account_no_device = 2131820646;
    public static final int account_no_disputes = 2131820647;
    public static final int account_normal_use = 2131820648;
    public static final int account_or_password_empty = 2131820649;
    public static final int account_or_password_error = 2131820650;
    public static final int account_password_entered = 2131820651;
    public static final int account_password_error = 2131820652;
    public static final int account_password_error2 = 2131820653;
    public static final int account_problem = 2131820654;
    public static final int account_registered = 2131820655;
    public static final int account_safe = 2131820656;
    public static final int account_security = 2131820657;
    public static final int account_successful = 2131820658;
    public static final int account_vice_hotline = 2131820659;
    public static final int activate_door_lock = 2131820660;
    public static final int activate_lock = 2131820661;
    public static final int activity_clothes_hanger_machine_qrcode_scan = 2131820662;
    public static final int activity_wifi_am_auto_mode = 2131820663;
    public static final int activity_wifi_lock_close_power_status = 2131820664;
    public static final int activity_wifi_lock_face_model_1 = 2131820665;
    /**
     * Character order puts face_model_10 straight after face_model_1, and face_model_2 comes only
     * after face_model_19. Numbering in a name does not match the order of the values.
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
     * face_model_2 is 2131820676, twelve past face_model_1 at 2131820665 - 1 (2131820664 is the
     * previous entry). The gap between them holds face_model_10 through face_model_19, ten
     * entries, plus the step itself.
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
    public static final int activity_wifi_lock_face_model_3 = 2131820687;
    /**
     * face_model_30 directly follows face_model_3 for the same character-order reason. Values stay
     * consecutive across the whole face_model run from 2131820665 to 2131820701.
     */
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
    public static final int activity_wifi_video_fifth_fifth = 2131820708;
    public static final int activity_wifi_video_fifth_network = 2131820709;
    public static final int activity_wifi_video_fifth_next = 2131820710;
    public static final int activity_wifi_video_fifth_third = 2131820711;
    public static final int activity_wifi_video_fifth_thour = 2131820712;
    public static final int activity_wifi_video_fourth_fifth = 2131820713;
    public static final int activity_wifi_video_fourth_password = 2131820714;
    public static final int activity_wifi_video_fourth_sceond = 2131820715;
    public static final int activity_wifi_video_fourth_third = 2131820716;
    public static final int activity_wifi_video_help_video = 2131820717;
    public static final int activity_wifi_video_more_lock = 2131820718;
    public static final int activity_wifi_video_more_open = 2131820719;
    public static final int activity_wifi_video_more_setting = 2131820720;
    public static final int activity_wifi_video_open_lock_mode = 2131820721;
    public static final int activity_wifi_video_preview_delete = 2131820722;
    public static final int activity_wifi_video_real_time_belling_video = 2131820723;
    public static final int activity_wifi_video_real_time_close = 2131820724;
    public static final int activity_wifi_video_real_time_close_no_remote = 2131820725;
    public static final int activity_wifi_video_replace_wifi_again = 2131820726;
    public static final int activity_wifi_video_safe_mode_double = 2131820727;
    public static final int activity_wifi_video_safe_mode_single = 2131820728;
    public static final int activity_wifi_video_scan_network = 2131820729;
    public static final int activity_wifi_video_scan_wifi_fail = 2131820730;
    public static final int activity_wifi_video_sixth_fail = 2131820731;
    public static final int activity_wifi_video_sixth_fail_1 = 2131820732;
    public static final int activity_wifi_video_sixth_fail_2 = 2131820733;
    public static final int activity_wifi_video_sixth_fail_3 = 2131820734;
    public static final int activity_wifi_video_sixth_fail_4 = 2131820735;
    public static final int activity_wifi_video_wamdering_10sceond = 2131820736;
    /**
     * In the wamdering group, "10sceond" sorts before "1ci" because '0' is less than 'c'. The
     * listed order is by character, not by size.
     */
    public static final int activity_wifi_video_wamdering_1ci = 2131820737;
    public static final int activity_wifi_video_wamdering_1meters = 2131820738;
    public static final int activity_wifi_video_wamdering_20sceond = 2131820739;
    public static final int activity_wifi_video_wamdering_2ci = 2131820740;
    public static final int activity_wifi_video_wamdering_2meters = 2131820741;
    public static final int activity_wifi_video_wamdering_30sceond = 2131820742;
    public static final int activity_wifi_video_wamdering_3ci = 2131820743;
    public static final int activity_wifi_video_wamdering_3meters = 2131820744;
    public static final int activity_wifi_video_wamdering_60sceond = 2131820745;
    public static final int activity_wifi_video_wamdering_high = 2131820746;
    public static final int activity_wifi_video_wamdering_low = 2131820747;
    public static final int activity_wifi_video_wamdering_midd = 2131820748;
    public static final int activity_wifi_video_wamdering_open = 2131820749;
    public static final int activity_wifi_video_wamdering_sceond = 2131820750;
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
    public static final int add_card_repeat = 2131820767;
    public static final int add_card_successfully = 2131820768;
    public static final int add_card_timeout = 2131820769;
    public static final int add_card_tips_one = 2131820770;
    public static final int add_card_use_up = 2131820771;
    public static final int add_cateye = 2131820772;
    public static final int add_common_user_fail = 2131820773;
    public static final int add_common_user_success = 2131820774;
    public static final int add_device = 2131820775;
    public static final int add_device1 = 2131820776;
    public static final int add_device_admin_already_modify = 2131820777;
    public static final int add_device_and_up_head_portrait = 2131820778;
    public static final int add_device_before_pair_gateway = 2131820779;
    public static final int add_device_fail = 2131820780;
    public static final int add_device_lock = 2131820781;
    public static final int add_device_page_click_icon_upper = 2131820782;
    public static final int add_device_scan_distribution_network = 2131820783;
    public static final int add_door_card = 2131820784;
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
    public static final int add_face_operation_hint = 2131820798;
    public static final int add_face_password = 2131820799;
    public static final int add_face_repeat = 2131820800;
    public static final int add_face_successfully = 2131820801;
    public static final int add_face_timeout = 2131820802;
    public static final int add_face_tips_one = 2131820803;
    public static final int add_face_use_up = 2131820804;
    public static final int add_fail = 2131820805;
    public static final int add_failed = 2131820806;
    public static final int add_failed_net_expcetion = 2131820807;
    public static final int add_family_member_hint = 2131820808;
    public static final int add_finger = 2131820809;
    public static final int add_finger_veins = 2131820810;
    public static final int add_fingerprint = 2131820811;
    public static final int add_fingerprint_repeat = 2131820812;
    public static final int add_fingerprint_successfully = 2131820813;
    public static final int add_fingerprint_tips_four = 2131820814;
    public static final int add_fingerprint_tips_one = 2131820815;
    public static final int add_fingerprint_tips_three = 2131820816;
    public static final int add_fingerprint_tips_two = 2131820817;
    public static final int add_fingerprint_use_up = 2131820818;
    public static final int add_fingervein = 2131820819;
    public static final int add_force_pwd = 2131820820;
    public static final int add_fowever_pwd = 2131820821;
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
    public static final int add_lock = 2131820839;
    public static final int add_lock_pwd_fail = 2131820840;
    public static final int add_lock_wifi = 2131820841;
    public static final int add_lock_wifi_tips = 2131820842;
    public static final int add_lock_wifi_two = 2131820843;
    public static final int add_manual = 2131820844;
    public static final int add_manully = 2131820845;
    public static final int add_network_cateye = 2131820846;
    public static final int add_new_user = 2131820847;
    public static final int add_next = 2131820848;
    public static final int add_number_door_lock = 2131820849;
    public static final int add_palm_vein_hud_1 = 2131820850;
    public static final int add_palmar_vein = 2131820851;
    public static final int add_palmar_vein_repeat = 2131820852;
    public static final int add_palmar_vein_successfully = 2131820853;
    public static final int add_palmar_vein_timeout = 2131820854;
    public static final int add_palmar_vein_tips_one = 2131820855;
    public static final int add_palmar_vein_use_up = 2131820856;
    public static final int add_password = 2131820857;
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
    public static final int add_success = 2131820890;
    public static final int add_success_hint = 2131820891;
    public static final int add_successfully = 2131820892;
    public static final int add_switch = 2131820893;
    public static final int add_temp_pwd = 2131820894;
    public static final int add_temporary_pwd = 2131820895;
    public static final int add_time = 2131820896;
    public static final int add_timer = 2131820897;
    public static final int add_timing = 2131820898;
    public static final int add_to_set = 2131820899;
    public static final int add_two = 2131820900;
    /**
     * Digits inside a name carry no value of their own here. add_up_to_50_users is just the next
     * id after add_two, 2131820900 + 1.
     */
    public static final int add_up_to_50_users = 2131820901;
    public static final int add_user = 2131820902;
    public static final int add_username = 2131820903;
    public static final int add_wifi = 2131820904;
    public static final int add_wifi_lock_notice = 2131820905;
    public static final int add_zigbee_device_first_pair_gateway = 2131820906;
    /**
     * added_20_members comes after add_zigbee_device_first_pair_gateway because 'e' sorts after
     * '_' at the fourth character. Names sharing a prefix are not always grouped together.
     */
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
    public static final int admin_error_reinput = 2131820925;
    public static final int admin_error_reinput_3 = 2131820926;
    public static final int admin_error_reinput_4 = 2131820927;
    public static final int admin_error_reinput_5 = 2131820928;
    public static final int admin_fingerprint = 2131820929;
    public static final int admin_fingerprint_0 = 2131820930;
    public static final int admin_nickname_cannot_empty = 2131820931;
    public static final int admin_open_lock = 2131820932;
    public static final int admin_password = 2131820933;
    public static final int admin_password_0 = 2131820934;
    public static final int admin_password_00 = 2131820935;
    /**
     * This is the last and largest value: 2131820936 - 2131820544 = 392, so there are 393 entries
     * (offsets 0 to 392). It stays below Integer.MAX_VALUE (2147483647), so every constant here is
     * positive and none is 0.
     */
    public static final int admin_password_added_hit = 2131820936;

    /**
     * Every initialized field here is a static final int set from a literal, so Java treats it as
     * a compile-time constant. The compiler copies the value into each caller and allows it as a
     * switch case label. If a value changes, every class that reads it has to be recompiled, or it
     * keeps the old number.
     */
    public static final int admin_password_added_successfully = 2131820937;
    public static final int admin_password_addition = 2131820938;
    public static final int admin_password_changed = 2131820939;
    public static final int admin_password_do = 2131820940;
    public static final int admin_password_error = 2131820941;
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
    public static final int administrator_fingerprint_successfully = 2131820953;
    public static final int administrator_fingerprint_unlock = 2131820954;
    public static final int administrator_is = 2131820955;
    public static final int administrator_palmar_vein = 2131820956;
    public static final int administrator_password = 2131820957;
    public static final int administrator_password_00 = 2131820958;
    public static final int administrator_password_3 = 2131820959;
    public static final int administrator_password_changed = 2131820960;
    /**
     * This and the next line are two separate ids, 2131820961 and 2131820962. Swapping one name
     * for the other shows a different entry.
     */
    public static final int administrator_password_failed = 2131820961;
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
    /**
     * The values jump here, from 2131820981 on this line to 2131821016 on the next. The 34 ids in
     * between belong to no name in this class, so the sequence cannot be walked by counting.
     */
    public static final int against_accidental_contact = 2131820981;
    public static final int aging_password = 2131821016;
    public static final int aging_password_added_successfully = 2131821017;
    public static final int ago_active_reset = 2131821018;
    public static final int ago_active_tips = 2131821019;
    public static final int agree = 2131821020;
    public static final int agree_user_protocol = 2131821021;
    /**
     * The four alarm lengths have consecutive ids, 2131821022 to 2131821025, but the number in
     * each name is a duration label, not an offset. Going from 10 to 20 seconds adds 1 to the id,
     * not 10.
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
     * The numeric suffixes sort as text, not as numbers. That puts _112 (2131821031) and _128
     * (2131821032) ahead of _2 (2131821033), and _96 (2131821039) last. To map a numeric code to
     * its entry, a caller needs an explicit lookup from suffix to constant. Arithmetic on the id
     * will not work.
     */
    public static final int alarm_notification_content_1 = 2131821030;
    public static final int alarm_notification_content_112 = 2131821031;
    public static final int alarm_notification_content_128 = 2131821032;
    public static final int alarm_notification_content_2 = 2131821033;
    public static final int alarm_notification_content_3 = 2131821034;
    public static final int alarm_notification_content_32 = 2131821035;
    public static final int alarm_notification_content_4 = 2131821036;
    public static final int alarm_notification_content_64 = 2131821037;
    public static final int alarm_notification_content_8 = 2131821038;
    public static final int alarm_notification_content_96 = 2131821039;
    /**
     * The title series follows the same text ordering as the content series, from _1 (2131821040)
     * to _96 (2131821050). Each title sits 10 ids after the content line of the same suffix only
     * up to _128. The extra _16 title shifts every later title by one more.
     */
    public static final int alarm_notification_title_1 = 2131821040;
    public static final int alarm_notification_title_112 = 2131821041;
    public static final int alarm_notification_title_128 = 2131821042;
    /**
     * The _16 suffix exists in the title series but not in the content series above. Code that
     * picks a title and a content by the same suffix has no content constant here for 16.
     */
    public static final int alarm_notification_title_16 = 2131821043;
    public static final int alarm_notification_title_2 = 2131821044;
    public static final int alarm_notification_title_3 = 2131821045;
    public static final int alarm_notification_title_32 = 2131821046;
    public static final int alarm_notification_title_4 = 2131821047;
    public static final int alarm_notification_title_64 = 2131821048;
    public static final int alarm_notification_title_8 = 2131821049;
    public static final int alarm_notification_title_96 = 2131821050;
    public static final int alarm_parameters = 2131821051;
    public static final int alarm_record = 2131821052;
    public static final int album = 2131821053;
    public static final int album_permission_enabled = 2131821054;
    public static final int album_permission_enabled_enable = 2131821055;
    public static final int album_permission_upload = 2131821056;
    public static final int album_selected = 2131821057;
    public static final int aler_no_entry_location = 2131821058;
    public static final int alert_device_disconnected = 2131821059;
    public static final int alert_password_exceeds_limit = 2131821060;
    public static final int align_ruler = 2131821061;
    public static final int all = 2131821062;
    public static final int all_day = 2131821063;
    public static final int allow = 2131821064;
    public static final int allowed = 2131821065;
    public static final int already_back_lock = 2131821066;
    public static final int already_bind_gatway = 2131821067;
    public static final int already_connect = 2131821068;
    public static final int already_copy = 2131821069;
    public static final int already_enter_pair_mode = 2131821070;
    public static final int already_exists_cannot_added = 2131821071;
    public static final int already_face_model_close = 2131821072;
    public static final int already_face_sensor_model_open = 2131821073;
    public static final int already_grant = 2131821074;
    public static final int already_input_network = 2131821075;
    public static final int already_newest_version = 2131821076;
    public static final int already_noti_net_in = 2131821077;
    public static final int already_notify_admin = 2131821078;
    public static final int already_notify_admin_sure = 2131821079;
    public static final int already_open_alarm = 2131821080;
    public static final int already_process_upgrading = 2131821081;
    public static final int already_safe_model_open = 2131821082;
    public static final int already_send_sms = 2131821084;
    public static final int already_up_lock = 2131821085;
    public static final int am = 2131821086;
    public static final int am_is = 2131821087;
    public static final int am_mode = 2131821088;
    public static final int ams_sensing = 2131821089;
    public static final int ams_sensing_des = 2131821090;
    public static final int an_error_returned = 2131821091;
    public static final int analog_weak_network = 2131821092;
    public static final int analysis_remember_delete = 2131821093;
    public static final int and = 2131821094;
    public static final int and_press = 2131821095;
    public static final int and_two = 2131821096;
    /**
     * The name holds mixed-case letters. References have to match it exactly, because Java
     * identifiers are case-sensitive.
     */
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
    public static final int anti_lock_mode = 2131821109;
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
    public static final int app_name = 2131821120;
    public static final int app_name_notificatoin_content = 2131821121;
    public static final int app_name_notificatoin_title = 2131821122;
    public static final int app_notification = 2131821123;
    public static final int app_open = 2131821124;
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
    public static final int arm_failed = 2131821137;
    public static final int arming_exception = 2131821138;
    public static final int arming_mode = 2131821139;
    public static final int arming_mode_not_turned = 2131821140;
    public static final int arming_mode_turned = 2131821141;
    public static final int arming_the_alarm = 2131821142;
    /**
     * The five figure ids are consecutive, from 2131821143 for _1 to 2131821147 for _5. That holds
     * only while no name sorting between them is added, so refer to each by name.
     */
    public static final int as_figure_1 = 2131821143;
    public static final int as_figure_2 = 2131821144;
    public static final int as_figure_3 = 2131821145;
    public static final int as_figure_4 = 2131821146;
    public static final int as_figure_5 = 2131821147;
    public static final int attention_only_when = 2131821148;
    public static final int attention_video_module_microcontroller = 2131821149;
    public static final int attention_video_module_upgrade = 2131821150;
    public static final int auth_failed = 2131821151;
    public static final int authenticating_unable_send = 2131821152;
    public static final int authentication = 2131821153;
    public static final int authentication_timeout = 2131821154;
    public static final int authentication_two = 2131821155;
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
    public static final int auto = 2131821169;
    /**
     * The four notices are consecutive, from 2131821170 to 2131821173. Unlike the alarm suffixes,
     * these single-digit suffixes sort the same as text and as numbers.
     */
    public static final int auto_connect_wifi_notice1 = 2131821170;
    public static final int auto_connect_wifi_notice2 = 2131821171;
    public static final int auto_connect_wifi_notice3 = 2131821172;
    public static final int auto_connect_wifi_notice4 = 2131821173;
    public static final int auto_lock_tips = 2131821174;
    public static final int automatic_lock_time = 2131821175;
    public static final int automatic_lock_time_tips = 2131821176;
    public static final int automatically_searching_hotspots = 2131821177;
    public static final int automatically_turn_on_screen = 2131821178;
    public static final int automatically_turned_on = 2131821179;
    public static final int auxiliary_functions = 2131821180;
    public static final int available_in_doorbell_video = 2131821181;
    public static final int available_wifi_list_found = 2131821182;
    public static final int avoid_frequent_push_notifications = 2131821183;
    public static final int avoid_powering_off_the_device_during_the_pairing_process = 2131821184;
    public static final int back = 2131821185;
    public static final int back_and_forth = 2131821186;
    public static final int back_failed = 2131821187;
    public static final int back_hard_version = 2131821188;
    public static final int back_lock_can_not_open = 2131821189;
    public static final int back_previous = 2131821190;
    public static final int back_top = 2131821191;
    public static final int ban_camera_permission = 2131821192;
    public static final int bar_code = 2131821193;
    public static final int bar_code_scan_qr_failed = 2131821194;
    public static final int barley_wireless = 2131821195;
    public static final int basic_setting = 2131821196;
    public static final int battery_7_hours_charging = 2131821197;
    public static final int battery_big_home_button = 2131821198;
    public static final int battery_big_low = 2131821199;
    public static final int battery_cover_cannot_scanned = 2131821200;
    public static final int battery_door_lock_too_low = 2131821201;
    public static final int battery_low_charge_battery = 2131821202;
    public static final int battery_low_charge_replace = 2131821203;
    public static final int battery_no_data = 2131821204;
    public static final int battery_replace_time = 2131821205;
    public static final int battery_smal_low = 2131821206;
    public static final int battery_small_home_button = 2131821207;
    public static final int be_beging_get_lock_pwd_no_add_pwd = 2131821208;
    public static final int be_beging_syc_lockinfo = 2131821209;
    public static final int bedroom = 2131821210;
    public static final int bedroom_lights = 2131821211;
    public static final int been_sent = 2131821212;
    public static final int beginer_tips = 2131821213;
    public static final int beginer_tips_content = 2131821214;
    public static final int being_added_specific_method = 2131821215;
    public static final int being_get_device_information = 2131821216;
    public static final int bell = 2131821217;
    public static final int between_gateway_nuated_affect = 2131821218;
    public static final int bh = 2131821219;
    /**
     * This name and bind_success below are separate constants, 2131821220 and 2131821230. The
     * spelling decides which entry is read.
     */
    public static final int bidn_success2 = 2131821220;
    public static final int big = 2131821221;
    public static final int bind = 2131821222;
    public static final int bind_apple_id = 2131821223;
    public static final int bind_email = 2131821224;
    public static final int bind_failed = 2131821225;
    public static final int bind_failed2 = 2131821226;
    public static final int bind_gateway_fail = 2131821227;
    public static final int bind_mobile = 2131821228;
    public static final int bind_phone_number = 2131821229;
    public static final int bind_success = 2131821230;
    public static final int bind_time1 = 2131821231;
    public static final int bind_two = 2131821232;
    public static final int bind_wechat = 2131821233;
    /**
     * The number in the name is part of the identifier only. Nothing in this class ties it to a
     * timer value.
     */
    public static final int binding_100s_timeout = 2131821234;
    public static final int binding_error = 2131821235;
    public static final int binding_mailbox_number = 2131821236;
    public static final int binding_mobile_number = 2131821237;
    public static final int binding_please_wait = 2131821238;
    public static final int binding_unable_send = 2131821239;
    public static final int binding_wechat = 2131821240;
    public static final int biometric_registered = 2131821241;
    public static final int ble_already_close = 2131821242;
    public static final int ble_already_open = 2131821243;
    public static final int ble_break_authenticate = 2131821244;
    public static final int ble_connect_fail = 2131821245;
    public static final int ble_connect_successfully = 2131821246;
    public static final int ble_connecting = 2131821247;
    public static final int ble_dis_connect = 2131821248;
    public static final int ble_disconnected = 2131821249;
    public static final int ble_disconnected_please_retry = 2131821250;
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
    public static final int bluetooth_close_status = 2131821267;
    public static final int bluetooth_connect_fail = 2131821268;
    public static final int bluetooth_connect_success = 2131821269;
    public static final int bluetooth_connected = 2131821270;
    public static final int bluetooth_connected_two = 2131821271;
    public static final int bluetooth_connecting = 2131821272;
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
    public static final int bluetooth_device_otherwise_device = 2131821283;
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
    public static final int bluetooth_no_connect = 2131821301;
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
    public static final int bluetooth_report_ota_success = 2131821316;
    public static final int bluetooth_safe_mode_hint = 2131821317;
    public static final int bluetooth_searching = 2131821318;
    public static final int bluetooth_service = 2131821319;
    public static final int bluetooth_synchronized_door_lock_status = 2131821320;
    public static final int bluetooth_the_permission = 2131821321;
    public static final int bluetooth_three_text = 2131821322;
    public static final int bluetooth_turned_on = 2131821323;
    public static final int bluetooth_turned_turn_bluetooth = 2131821324;
    public static final int bluetooth_two_text = 2131821325;
    public static final int bluetooth_type = 2131821326;
    public static final int bluetooth_user_pwd = 2131821327;
    public static final int bluetooth_version = 2131821328;
    public static final int bottom_sheet_behavior = 2131821329;
    public static final int bottomsheet_action_expand_halfway = 2131821330;
    public static final int bound_wechat = 2131821331;
    /**
     * Sorted as text, _10 (2131821332) and _15 (2131821333) come before _5 (2131821334). So the
     * shortest duration has the highest id, and a list built in id order would read 10, 15, 5.
     */
    public static final int bright_screen_10 = 2131821332;
    public static final int bright_screen_15 = 2131821333;
    public static final int bright_screen_5 = 2131821334;
    public static final int brother = 2131821335;
    /**
     * The next id is 2131821338, so 2131821337 belongs to no name here. The three brvah_ entries
     * that follow are consecutive, from 2131821338 to 2131821340.
     */
    public static final int brvah_app_name = 2131821336;
    public static final int brvah_load_end = 2131821338;
    public static final int brvah_load_failed = 2131821339;
    public static final int brvah_loading = 2131821340;
    public static final int bt_certification = 2131821341;
    public static final int bt_connecting = 2131821342;
    public static final int bt_connection_hint = 2131821343;
    public static final int bt_failed_help = 2131821344;
    public static final int bt_open_hint = 2131821345;
    public static final int bu_fang_status = 2131821346;
    /**
     * The name is spelled as it stands. Code reading this entry must use exactly
     * button_quick_eply.
     */
    public static final int button_quick_eply = 2131821348;
    public static final int button_reset_hole_usually = 2131821349;
    public static final int button_title_my_sensor_1 = 2131821350;
    public static final int button_title_sensor = 2131821351;
    public static final int button_title_track = 2131821352;
    /**
     * The values jump from 2131821353 on this line to 2131821356 on cache below. The two ids in
     * between have no name in this class.
     */
    public static final int buttons_power_device_repeatedly = 2131821353;
    public static final int cache = 2131821356;
    public static final int calendar_permissions = 2131821357;
    public static final int call_cateye_timeout = 2131821358;
    public static final int call_cateye_working = 2131821359;
    public static final int call_coming_answer = 2131821360;
    public static final int call_coming_connecting = 2131821361;
    public static final int call_coming_connection_fail = 2131821362;
    public static final int call_coming_refuse = 2131821363;
    public static final int call_customer_service_hotline = 2131821364;
    public static final int call_error_cateInfoEmpty = 2131821365;
    public static final int call_error_mimi = 2131821366;
    public static final int call_failed = 2131821367;
    public static final int call_failed_cat_eye_offline = 2131821368;
    public static final int call_interface = 2131821369;
    public static final int call_the_service_hotline = 2131821370;
    public static final int call_time_out = 2131821371;
    public static final int camera = 2131821372;
    /**
     * camera__version has a double underscore and is a separate constant from camera_version,
     * 2131821373 against 2131821393. Both names compile, so a wrong pick shows the wrong entry
     * without any error.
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
    /**
     * This and the next line differ by one letter and carry different ids, 2131821391 and
     * 2131821392. Each one reads its own entry.
     */
    public static final int camera_serial_number = 2131821391;
    public static final int camera_serial_numer = 2131821392;
    public static final int camera_version = 2131821393;
    public static final int camera_will_capture_video = 2131821394;
    public static final int can_save = 2131821395;
    /**
     * The name says an error code goes with this entry, but the constant is only the id. Any code
     * value has to be supplied by the caller that formats the text.
     */
    public static final int cancel_failed_error_code = 2131821397;
    public static final int cancel_ok = 2131821398;
    public static final int cancel_scan = 2131821399;
    public static final int cancel_timer = 2131821400;
    public static final int cancellation_successful = 2131821401;
    public static final int cannot_add_gateway_device = 2131821402;
    public static final int cannot_discover_bluetooth_device = 2131821403;
    public static final int cannot_gateway_device_follow = 2131821404;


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


    /**
     * The initialized values climb by exactly one per line in source order, and the names are
     * sorted alphabetically. A new entry placed between two existing names has no free number
     * unless the ones after it are shifted up.
     */
    public static final int del_face_tips = 2131821874;
    public static final int del_fingerprint_tips = 2131821875;
    public static final int del_force_pwd = 2131821876;
    public static final int del_fowever_pwd = 2131821877;
    public static final int del_palmar_vein_tips = 2131821878;
    public static final int del_pwd_tips = 2131821879;
    public static final int del_temp_pwd = 2131821880;
    /**
     * del_user (2131821881) and delete_user (2131821940) are separate constants with different
     * values. Using one in place of the other selects a different entry, even though the names
     * look interchangeable.
     */
    public static final int del_user = 2131821881;
    /**
     * del_user_tips and del_user_title sit next to each other only because of alphabetical order.
     * Their values, 2131821882 and 2131821883, differ by one, but nothing here links them beyond
     * that.
     */
    public static final int del_user_tips = 2131821882;
    public static final int del_user_title = 2131821883;
    public static final int delay_time = 2131821884;
    public static final int delete = 2131821885;
    public static final int delete_aging_password = 2131821886;
    public static final int delete_all_card = 2131821887;
    /**
     * delete_all_cards (2131821888) follows delete_all_card (2131821887). The plural and singular
     * names are distinct ids, and the same pattern repeats for fingerprint/fingerprints and
     * password/passwords below.
     */
    public static final int delete_all_cards = 2131821888;
    public static final int delete_all_crash_logs = 2131821889;
    public static final int delete_all_faces = 2131821890;
    public static final int delete_all_finger_veins = 2131821891;
    public static final int delete_all_fingerprint = 2131821892;
    public static final int delete_all_fingerprints = 2131821893;
    public static final int delete_all_lag_records = 2131821894;
    public static final int delete_all_password = 2131821895;
    public static final int delete_all_passwords = 2131821896;
    public static final int delete_be_being = 2131821897;
    public static final int delete_cache_data = 2131821898;
    public static final int delete_cache_data_success = 2131821899;
    public static final int delete_card = 2131821900;
    public static final int delete_card_before_adding = 2131821901;
    public static final int delete_card_two = 2131821902;
    public static final int delete_coercion = 2131821903;
    public static final int delete_common_user_success = 2131821904;
    public static final int delete_cycle_password = 2131821905;
    public static final int delete_device = 2131821906;
    public static final int delete_device_home = 2131821907;
    public static final int delete_effective_password = 2131821908;
    public static final int delete_face = 2131821909;
    public static final int delete_face_before_adding = 2131821910;
    public static final int delete_fialed = 2131821911;
    public static final int delete_fialed_error = 2131821912;
    public static final int delete_finger = 2131821913;
    public static final int delete_finger_vein = 2131821914;
    public static final int delete_fingerprint = 2131821915;
    public static final int delete_fingerprint_before_adding = 2131821916;
    public static final int delete_four = 2131821917;
    public static final int delete_key = 2131821918;
    public static final int delete_local_data = 2131821919;
    public static final int delete_lock_pwd_fail = 2131821920;
    public static final int delete_passw = 2131821921;
    public static final int delete_passw_before = 2131821922;
    public static final int delete_password = 2131821923;
    public static final int delete_password_before_adding = 2131821924;
    public static final int delete_period_aging_password = 2131821925;
    public static final int delete_period_password = 2131821926;
    public static final int delete_permanent_password = 2131821927;
    public static final int delete_photo = 2131821928;
    public static final int delete_picture = 2131821929;
    public static final int delete_pwd = 2131821930;
    public static final int delete_pwdnum_255_all = 2131821931;
    public static final int delete_temporary_password = 2131821933;
    public static final int delete_the_device = 2131821934;
    public static final int delete_this_user = 2131821935;
    public static final int delete_three = 2131821936;
    public static final int delete_time_sensitive_password = 2131821937;
    public static final int delete_two = 2131821938;
    public static final int delete_unlocking_methods_delete = 2131821939;
    /**
     * delete_user, delete_user_two and delete_users take 2131821940, 2131821941 and 2131821942 in
     * that order. The suffix "_two" sorts before "s", which is why delete_users comes last.
     */
    public static final int delete_user = 2131821940;
    public static final int delete_user_two = 2131821941;
    public static final int delete_users = 2131821942;
    public static final int delete_video = 2131821943;
    public static final int deleted = 2131821944;
    public static final int deleted_users_not_able = 2131821945;
    public static final int deleted_users_password = 2131821946;
    public static final int deleted_users_unlock = 2131821947;
    public static final int deleting_key = 2131821948;
    public static final int deleting_reconnect_ndelete = 2131821949;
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
     * detection_distance1, detection_distance2 and detection_distance3 hold 2131821962, 2131821963
     * and 2131821964. They are one apart, and their numeric suffixes happen to follow the same
     * order as their values. The names do not promise that spacing, so it cannot be relied on if
     * entries are inserted between them.
     */
    public static final int detection_distance1 = 2131821962;
    public static final int detection_distance2 = 2131821963;
    public static final int detection_distance3 = 2131821964;
    public static final int detection_distance_selection = 2131821965;
    public static final int detection_list = 2131821966;
    public static final int determine_the_direction = 2131821967;
    public static final int development_debugging_tools = 2131821968;
    public static final int device = 2131821969;
    public static final int device_add_third_content_exit_net = 2131821970;
    public static final int device_add_third_content_in_net = 2131821971;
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
    public static final int device_coneected_can_control_device = 2131821986;
    public static final int device_configuration = 2131821987;
    public static final int device_conn = 2131821988;
    public static final int device_connect = 2131821989;
    public static final int device_connect_net = 2131821990;
    public static final int device_connect_network_fail = 2131821991;
    public static final int device_connected_network = 2131821992;
    public static final int device_connection = 2131821993;
    public static final int device_count_title = 2131821994;
    public static final int device_delete_dialog_content = 2131821995;
    public static final int device_delete_dialog_head = 2131821996;
    public static final int device_delete_dialog_head2 = 2131821997;
    public static final int device_delete_gateway_dialog_content = 2131821998;
    public static final int device_delete_lock_dialog_content = 2131821999;
    public static final int device_delete_lock_dialog_content2 = 2131822000;
    public static final int device_deleted_records_cleared = 2131822001;
    public static final int device_detail = 2131822002;
    public static final int device_detail_more = 2131822003;
    public static final int device_detail_power_date = 2131822004;
    public static final int device_disconnect_searchDevice = 2131822005;
    public static final int device_disconnected = 2131822006;
    public static final int device_disconnected_reconnect = 2131822007;
    public static final int device_disconnected_two = 2131822008;
    public static final int device_does_bluetooth = 2131822009;
    public static final int device_duress_alarm_des_check_tips = 2131822010;
    public static final int device_duress_alarm_notification = 2131822011;
    public static final int device_dynamic = 2131822012;
    public static final int device_family = 2131822013;
    public static final int device_found_keep_bluetooth = 2131822014;
    public static final int device_gateway_first_text = 2131822015;
    public static final int device_has_been = 2131822016;
    public static final int device_has_offline = 2131822017;
    public static final int device_has_reached_the_sharing_limit = 2131822018;
    public static final int device_id1 = 2131822019;
    public static final int device_id_null = 2131822020;
    public static final int device_info = 2131822021;
    public static final int device_info_home = 2131822022;
    public static final int device_information = 2131822023;
    public static final int device_information_detected_incorrect = 2131822024;
    public static final int device_is_binded = 2131822025;
    /**
     * device_is_bound, device_is_bound_1, device_is_bound_2 and device_is_bound_num are four
     * different constants, 2131822026 through 2131822029. Each one names its own entry even though
     * the names share a prefix.
     */
    public static final int device_is_bound = 2131822026;
    public static final int device_is_bound_1 = 2131822027;
    public static final int device_is_bound_2 = 2131822028;
    public static final int device_is_bound_num = 2131822029;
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
    public static final int device_name_cannot_be_empty = 2131822040;
    public static final int device_name_strong = 2131822041;
    public static final int device_net_pair = 2131822042;
    public static final int device_nick_name_no_update = 2131822043;
    public static final int device_nick_name_update_success = 2131822044;
    public static final int device_nickname_cannot_empty = 2131822045;
    public static final int device_no_support_ble = 2131822046;
    public static final int device_no_wifi_cannt_use_func = 2131822047;
    public static final int device_not_activated = 2131822048;
    public static final int device_not_been_unbound = 2131822049;
    public static final int device_not_bind_to_bind = 2131822050;
    public static final int device_not_found = 2131822051;
    public static final int device_not_found_three = 2131822052;
    public static final int device_not_found_two = 2131822053;
    public static final int device_offline = 2131822054;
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
    public static final int device_share = 2131822071;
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
    public static final int diabolo = 2131822092;
    public static final int dialog_btn_cancel = 2131822093;
    public static final int dialog_btn_sure = 2131822094;
    public static final int dialog_confirm = 2131822095;
    public static final int dialog_loading_prompt = 2131822096;
    public static final int dialog_wifi_video_change_wifi = 2131822097;
    public static final int dialog_wifi_video_change_wifi2 = 2131822098;
    public static final int dialog_wifi_video_check_ota = 2131822099;
    public static final int dialog_wifi_video_continue_playing = 2131822100;
    public static final int dialog_wifi_video_delete_video = 2131822101;
    public static final int dialog_wifi_video_doorbell_outside_door = 2131822102;
    public static final int dialog_wifi_video_keep_alive_close = 2131822103;
    public static final int dialog_wifi_video_low_power_status = 2131822104;
    public static final int dialog_wifi_video_mcu_moudle_version = 2131822105;
    public static final int dialog_wifi_video_moudle_version = 2131822106;
    public static final int dialog_wifi_video_open_the_door_continue_watching = 2131822107;
    public static final int dialog_wifi_video_ota_update = 2131822108;
    public static final int dialog_wifi_video_power_status = 2131822109;
    public static final int dialog_wifi_video_tip = 2131822110;
    public static final int dialog_wifi_video_waking_up_door_lock_setting = 2131822111;
    public static final int dialog_wifi_wifi_firmware_version = 2131822112;
    public static final int did_not_discover_hanger = 2131822113;
    public static final int did_not_discover_lock = 2131822114;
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
    public static final int discovery_service = 2131822130;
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
    public static final int dkjsfkjhad = 2131822146;
    public static final int dkjsfkjhad_1 = 2131822147;
    public static final int dkjsfkjhad_2 = 2131822148;
    public static final int do_not_register_user_memenet = 2131822149;
    public static final int do_not_save = 2131822150;
    public static final int does_exist_locally = 2131822151;
    public static final int does_not_exist = 2131822152;
    public static final int does_not_support_fetching = 2131822153;
    public static final int does_support_bluetooth_function = 2131822154;
    public static final int dont_shake_phone_pls = 2131822155;
    /**
     * The four door_*_seconds constants run 2131822156, 2131822157, 2131822158 and 2131822159.
     * Their id order matches the order of the numbers in their names only because "10", "20", "30"
     * and "60" also sort that way as text.
     */
    public static final int door_10_seconds = 2131822156;
    public static final int door_20_seconds = 2131822157;
    public static final int door_30_seconds = 2131822158;
    public static final int door_60_seconds = 2131822159;
    public static final int door_call_reminder = 2131822160;
    public static final int door_card = 2131822161;
    public static final int door_card_detail = 2131822162;
    public static final int door_card_first_hint = 2131822163;
    public static final int door_card_identification_hint = 2131822164;
    public static final int door_card_identification_hints = 2131822165;
    public static final int door_card_no_connect_two_hint = 2131822166;
    public static final int door_card_second_hint = 2131822167;
    public static final int door_card_synchronized = 2131822168;
    public static final int door_direction = 2131822169;
    public static final int door_direction_tips = 2131822170;
    public static final int door_intercom_hung_up = 2131822174;
    public static final int door_intercom_self_answer = 2131822180;
    public static final int door_intercom_self_hung_up = 2131822181;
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
     * Here the id order runs opposite to the trailing digits. The name ending in _4 gets
     * 2131822208 and the one ending in _3 gets 2131822209, because "failed" sorts before "has"
     * alphabetically. The digits in these names say nothing about which value is larger.
     */
    public static final int door_lock_management_password_verification_failed_4 = 2131822208;
    public static final int door_lock_management_password_verification_has_failed_3 = 2131822209;
    public static final int door_lock_message_disturb = 2131822210;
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
    public static final int door_lock_unlocked_from_inside = 2131822222;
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
    public static final int door_sensor_battery_lower_tips_with_lock_name = 2131822237;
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
    public static final int double_lock_status = 2131822248;
    public static final int double_switch = 2131822249;
    public static final int double_verification = 2131822250;
    /**
     * down_failed and down_file_failed_please_retry are neighbours (2131822251 and 2131822252)
     * purely by sort order. They are independent constants.
     */
    public static final int down_failed = 2131822251;
    public static final int down_file_failed_please_retry = 2131822252;
    public static final int download = 2131822253;
    /**
     * download_overtime and download_overtime_1 differ by one (2131822254 and 2131822255). They
     * remain separate ids, so code that picks one should not assume it can reach the other by
     * arithmetic on the value.
     */
    public static final int download_overtime = 2131822254;
    public static final int download_overtime_1 = 2131822255;
    public static final int download_successful = 2131822256;
    public static final int downloading = 2131822257;
    public static final int downstream_traffic = 2131822258;
    public static final int draw_gesture_password = 2131822259;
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
    /**
     * duress_fingerprint, duress_fingerprint_added_successfully,
     * duress_fingerprint_duress_password and duress_fingerprint_password take consecutive values
     * from 2131822271 to 2131822274. The longer names sort between the shorter ones by plain
     * character order.
     */
    public static final int duress_fingerprint = 2131822271;
    public static final int duress_fingerprint_added_successfully = 2131822272;
    public static final int duress_fingerprint_duress_password = 2131822273;
    public static final int duress_fingerprint_password = 2131822274;
    public static final int duress_key = 2131822275;
    public static final int duress_key_footer_tip_1 = 2131822276;
    public static final int duress_key_header_title = 2131822277;
    public static final int duress_number = 2131822278;
    public static final int duress_or_pwd = 2131822279;
    public static final int duress_password_added_successfully = 2131822280;
    public static final int duress_pwd = 2131822281;
    public static final int during_the_adding_process = 2131822282;
    public static final int dynamic_recording = 2131822283;
    public static final int e_yi_login = 2131822284;
    public static final int early_warning_information = 2131822285;
    public static final int eco_mode_enabled = 2131822286;
    public static final int edit = 2131822287;
    /**
     * The edit_* block runs from edit_admin_fingerprint at 2131822288 to edit_password at
     * 2131822299. That is twelve ids for twelve names in one unbroken run.
     */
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
    public static final int effective_time = 2131822303;
    public static final int effective_time_cannot_empty = 2131822304;
    public static final int elder_brother = 2131822305;
    public static final int elder_sister = 2131822306;
    public static final int electric_of_lock = 2131822307;
    public static final int email = 2131822308;
    public static final int email_bind = 2131822309;
    public static final int email_bind_account = 2131822310;
    public static final int emegency_notice = 2131822311;
    /**
     * This is the last constant in the class. Its value, 2131822312, minus the first value,
     * 2131821874, gives 438, the same as the number of lines between the two declarations.
     */
    public static final int emergenct_contact_delete_already = 2131822312;

    /**
     * Each field below with a literal initializer is a compile-time constant. Java inlines such
     * values into every class that reads them, so a changed number reaches another class only
     * after that class is recompiled. Being constants, these fields can also serve as switch case
     * labels and annotation values.
     */
    public static final int emergency_contact = 2131822313;
    public static final int emergency_contact_detail = 2131822314;
    public static final int emergency_contact_list = 2131822315;
    public static final int emergency_contacts = 2131822316;
    /**
     * emergency_contacts1 through emergency_contacts7 hold 2131822317 through 2131822323, one
     * apart in name order. Code that adds an index to emergency_contacts1 depends on this run
     * staying unbroken, so refer to each one by name instead.
     */
    public static final int emergency_contacts1 = 2131822317;
    public static final int emergency_contacts2 = 2131822318;
    public static final int emergency_contacts3 = 2131822319;
    public static final int emergency_contacts4 = 2131822320;
    public static final int emergency_contacts5 = 2131822321;
    public static final int emergency_contacts6 = 2131822322;
    public static final int emergency_contacts7 = 2131822323;
    /**
     * The suffix here is part of the name and not a count. This value, 2131822324, comes straight
     * after emergency_contacts7 only because '_' sorts after '7'.
     */
    public static final int emergency_contacts_max2 = 2131822324;
    public static final int emulator_does_support_scanning = 2131822325;
    public static final int en = 2131822326;
    public static final int enable_door_lock_video_function = 2131822327;
    public static final int enable_local_service = 2131822328;
    public static final int end_date = 2131822329;
    public static final int end_recording = 2131822330;
    public static final int end_time = 2131822331;
    public static final int end_time_cannot_empty = 2131822332;
    public static final int end_time_great_start_time = 2131822333;
    public static final int end_time_less_effective_time = 2131822334;
    public static final int end_time_must_bigger_end_time = 2131822335;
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
    /**
     * This and enter_administrator_password_menu are separate entries with adjacent values,
     * 2131822350 and 2131822349. Choose by exact name.
     */
    public static final int enter_administrator_password_menu_verify = 2131822350;
    public static final int enter_again_hit = 2131822351;
    public static final int enter_code = 2131822352;
    public static final int enter_correct_account = 2131822353;
    public static final int enter_correct_clothes_dryer = 2131822354;
    public static final int enter_correct_door_lock_model = 2131822355;
    public static final int enter_correct_verify_code = 2131822356;
    public static final int enter_device_details = 2131822357;
    public static final int enter_device_model = 2131822358;
    public static final int enter_distribution_network = 2131822359;
    public static final int enter_door_lock_model = 2131822360;
    public static final int enter_email = 2131822361;
    public static final int enter_email_account = 2131822362;
    public static final int enter_feedback = 2131822363;
    public static final int enter_fingerprint_lock = 2131822364;
    public static final int enter_graphic_verification_code = 2131822365;
    public static final int enter_h5_link = 2131822366;
    public static final int enter_initial_administrator_password = 2131822367;
    /**
     * The four enter_key_N_switch_name fields take 2131822368 to 2131822371 for N = 1 to 4.
     * enter_key_name follows at 2131822372 because 'n' sorts after '4'.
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
    public static final int enter_password_fingerprint = 2131822392;
    public static final int enter_password_special_characters = 2131822393;
    public static final int enter_password_two = 2131822394;
    public static final int enter_the_key = 2131822395;
    public static final int enter_twice_key_area = 2131822396;
    /**
     * Only the suffix separates this from enter_twice_key_area, and the two values differ.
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
    public static final int equipment_dynamic = 2131822416;
    public static final int equipment_information_incorrect = 2131822417;
    public static final int equipment_network = 2131822419;
    public static final int equipment_not_tested = 2131822420;
    public static final int equipment_out_of_range = 2131822421;
    public static final int error_code = 2131822422;
    public static final int error_icon_content_description = 2131822423;
    public static final int error_returned_terminal = 2131822424;
    public static final int esn_error_message = 2131822425;
    public static final int establishing_connection = 2131822426;
    public static final int establishing_secure_connection = 2131822427;
    public static final int event_not_supported = 2131822428;
    /**
     * Weekday names are in alphabetical order, not calendar order. every_friday is 2131822430 and
     * every_monday is 2131822431, only one apart even though Monday falls three days after Friday.
     * Don't compute a weekday's entry as an offset from another one.
     */
    public static final int every_day = 2131822429;
    public static final int every_friday = 2131822430;
    public static final int every_monday = 2131822431;
    public static final int every_saturday = 2131822432;
    public static final int every_sunday = 2131822433;
    public static final int every_thursday = 2131822434;
    public static final int every_tuesday = 2131822435;
    public static final int every_wednesday = 2131822436;
    public static final int example = 2131822437;
    public static final int excellent = 2131822438;
    public static final int exception = 2131822439;
    public static final int exist = 2131822440;
    public static final int exit = 2131822441;
    public static final int exit_add_devices_and_to_home = 2131822442;
    public static final int exit_admin_user_addition = 2131822443;
    public static final int exit_administrator_add = 2131822444;
    public static final int exit_bluetooth_connection = 2131822445;
    public static final int exit_coercion_fingerprint = 2131822446;
    public static final int exit_distribution_network_mode = 2131822447;
    /**
     * The name sorts by its characters, not by the numbers in it. "1_3" comes before "4", which
     * comes before "title", giving 2131822448, 2131822449 and 2131822450.
     */
    public static final int exit_pair_mode_1_3 = 2131822448;
    public static final int exit_pair_mode_4 = 2131822449;
    public static final int exit_pair_mode_title = 2131822450;
    public static final int exit_password_addition = 2131822451;
    public static final int exit_the_administrator_fingerprint_add = 2131822452;
    public static final int exit_the_administrator_fingerprint_add_content = 2131822453;
    public static final int exit_the_administrator_password_add = 2131822454;
    public static final int exit_the_administrator_password_add_content = 2131822455;
    public static final int exit_the_bluetooth_connection_content = 2131822456;
    public static final int exit_the_bluetooth_connection_title = 2131822457;
    public static final int exit_the_finger_add = 2131822458;
    public static final int exit_tool = 2131822459;
    public static final int exit_wifi_configuration_content = 2131822460;
    public static final int exit_wifi_configuration_title = 2131822461;
    public static final int exiting_bluetooth_device_cannot = 2131822462;
    /**
     * All exo_download_* names share a prefix. Their values run from 2131822463 to 2131822471 only
     * because of name order, not because they form a group.
     */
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
     * expiration_time_limit and expiration_timelimit differ by one underscore and hold different
     * values, 2131822472 and 2131822473. A typo picks the other entry, and the compiler won't
     * catch it.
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
    public static final int face_add = 2131822483;
    public static final int face_added_successfully = 2131822484;
    public static final int face_already_cannot_added = 2131822485;
    public static final int face_delete = 2131822486;
    public static final int face_details = 2131822487;
    public static final int face_function = 2131822488;
    public static final int face_function_enabled = 2131822489;
    public static final int face_info = 2131822490;
    public static final int face_lock_power_Save_close = 2131822491;
    public static final int face_lock_power_Save_open = 2131822492;
    public static final int face_loitering_alarm = 2131822493;
    public static final int face_model_firware_version_number = 2131822494;
    public static final int face_module = 2131822495;
    public static final int face_module_version = 2131822496;
    public static final int face_module_version_detected = 2131822497;
    public static final int face_name = 2131822498;
    public static final int face_nickname = 2131822499;
    public static final int face_open = 2131822500;
    public static final int face_password = 2131822501;
    public static final int face_recognition = 2131822502;
    public static final int face_recognition_door_lock = 2131822503;
    public static final int face_recognition_nickname_is = 2131822504;
    public static final int face_recognition_open = 2131822505;
    public static final int face_recognition_sensitivity = 2131822506;
    public static final int face_recognition_setting_tips = 2131822507;
    public static final int face_recognition_switch = 2131822508;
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
    public static final int face_wandering_alarm = 2131822519;
    public static final int face_wandering_alarm_text = 2131822520;
    /**
     * facial_recognition_failed_1 to _3 are 2131822521 to 2131822523. They sort after all face_*
     * names because '_' comes before 'i'.
     */
    public static final int facial_recognition_failed_1 = 2131822521;
    public static final int facial_recognition_failed_2 = 2131822522;
    public static final int facial_recognition_failed_3 = 2131822523;
    public static final int fail = 2131822524;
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
    public static final int failed_get_am = 2131822539;
    public static final int failed_get_qr_code = 2131822540;
    public static final int failed_load = 2131822541;
    public static final int failed_lock = 2131822542;
    public static final int failed_process_authorization_request = 2131822543;
    public static final int failed_read = 2131822544;
    public static final int failed_save_image = 2131822545;
    public static final int failed_save_video_album = 2131822546;
    public static final int failed_set_lock_mode = 2131822547;
    public static final int failed_set_nickname_key_name = 2131822548;
    public static final int failed_set_secret_key_nickname = 2131822549;
    public static final int failed_set_unlock_direction = 2131822550;
    public static final int failed_share_device = 2131822551;
    public static final int failed_start_intercom = 2131822552;
    public static final int failed_to_add_time_password = 2131822553;
    public static final int failed_to_get_password = 2131822554;
    public static final int failed_to_get_video_information = 2131822555;
    public static final int failed_to_set_am = 2131822556;
    public static final int failed_unpack_data = 2131822557;
    public static final int failed_verify_door_opening = 2131822558;
    public static final int fails_entry_again = 2131822559;
    public static final int family_call_inside_the_door_please_check_carefully = 2131822560;
    public static final int family_member = 2131822561;
    public static final int faq = 2131822562;
    public static final int faq_button_key = 2131822563;
    public static final int faq_clothes_rail = 2131822564;
    public static final int faq_network_fails = 2131822565;
    public static final int faq_red_light = 2131822566;
    public static final int faq_remote_control = 2131822567;
    /**
     * far, far_3 and far_3_meters are three separate entries, 2131822568 to 2131822570, and not
     * one value with suffixes.
     */
    public static final int far = 2131822568;
    public static final int far_3 = 2131822569;
    public static final int far_3_meters = 2131822570;
    public static final int father = 2131822571;
    /**
     * The numbering skips here. father is 2131822571 and feedback is 2131822573, so no field in
     * this class holds 2131822572. The 439 fields declared span the 440 numbers from 2131822313 to
     * 2131822752, so subtracting two values doesn't give the number of fields between them.
     */
    public static final int feedback = 2131822573;
    public static final int feedback_little = 2131822574;
    public static final int feiyuxing = 2131822575;
    public static final int field_error = 2131822577;
    public static final int fifteen_minutes = 2131822578;
    public static final int fifteen_seconds = 2131822579;
    public static final int fifty_seconds = 2131822580;
    public static final int file_does_exist = 2131822581;
    public static final int file_preparation_failed = 2131822583;
    public static final int file_preview = 2131822584;
    public static final int file_synchronization = 2131822585;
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
    /**
     * The uppercase letters in this name are kept as they are. Lookups by name are case-sensitive.
     */
    public static final int find_newAPP = 2131822598;
    public static final int finger = 2131822599;
    public static final int finger_door_card_success = 2131822600;
    public static final int finger_full_and_delete_exist_code = 2131822601;
    public static final int finger_lightly_fingerprint_door_lock = 2131822602;
    public static final int finger_module_version = 2131822603;
    public static final int finger_open = 2131822604;
    public static final int finger_or_card = 2131822605;
    public static final int finger_press_again = 2131822606;
    public static final int finger_set_success = 2131822607;
    public static final int finger_unlock = 2131822608;
    /**
     * finger_vein, fingervein and fingerprint are distinct names with distinct values. Because of
     * the underscore, finger_vein (2131822609) sorts well before fingervein (2131822658).
     */
    public static final int finger_vein = 2131822609;
    public static final int finger_vein_add = 2131822610;
    public static final int finger_vein_awaken = 2131822611;
    public static final int finger_vein_module_version = 2131822612;
    /**
     * The suffix makes this a separate entry from finger_vein_open and finger_vein_open_lock.
     */
    public static final int finger_vein_one_one = 2131822613;
    public static final int finger_vein_open = 2131822614;
    public static final int finger_vein_open_lock = 2131822615;
    public static final int finger_vein_press_two = 2131822616;
    public static final int finger_vein_touch_induction_point = 2131822617;
    public static final int finger_vein_unlock = 2131822618;
    public static final int fingerprint = 2131822619;
    public static final int fingerprint_added_failed = 2131822620;
    public static final int fingerprint_added_successfully = 2131822621;
    public static final int fingerprint_added_successfully_two = 2131822622;
    public static final int fingerprint_addition_exited = 2131822623;
    public static final int fingerprint_already_cannot_added = 2131822624;
    public static final int fingerprint_collect_hint = 2131822625;
    public static final int fingerprint_collect_success = 2131822626;
    public static final int fingerprint_collection_hint = 2131822627;
    public static final int fingerprint_detail = 2131822628;
    public static final int fingerprint_dialog_touch_sensor = 2131822629;
    public static final int fingerprint_error_hw_not_available = 2131822630;
    public static final int fingerprint_error_hw_not_present = 2131822631;
    public static final int fingerprint_error_lockout = 2131822632;
    public static final int fingerprint_error_no_fingerprints = 2131822633;
    public static final int fingerprint_error_user_canceled = 2131822634;
    public static final int fingerprint_fail = 2131822635;
    public static final int fingerprint_fail_check = 2131822636;
    public static final int fingerprint_firmware_version_number = 2131822637;
    public static final int fingerprint_function_enabled = 2131822638;
    public static final int fingerprint_info = 2131822639;
    public static final int fingerprint_link_bluetooth_hint = 2131822640;
    public static final int fingerprint_lock_finger = 2131822641;
    public static final int fingerprint_management = 2131822642;
    public static final int fingerprint_name = 2131822643;
    public static final int fingerprint_nickname_is = 2131822644;
    public static final int fingerprint_not_recognized = 2131822645;
    public static final int fingerprint_open = 2131822646;
    public static final int fingerprint_open_lock = 2131822647;
    public static final int fingerprint_second_hint = 2131822648;
    public static final int fingerprint_success = 2131822649;
    public static final int fingerprint_synchronized = 2131822650;
    public static final int fingerprint_three_hint = 2131822651;
    public static final int fingerprint_trigger_duress_alarm = 2131822652;
    /**
     * fingerprint_two (2131822653) and fingerprint_second_hint (2131822648) are unrelated entries
     * despite the similar wording. The "two" in the name sets no numeric relation.
     */
    public static final int fingerprint_two = 2131822653;
    public static final int fingerprint_unidentifiable = 2131822654;
    public static final int fingerprint_unlock = 2131822655;
    public static final int fingerprints_reached = 2131822656;
    public static final int fingerprints_used_lock = 2131822657;
    public static final int fingervein = 2131822658;
    public static final int finish = 2131822659;
    public static final int firmware_version = 2131822660;
    public static final int firmware_version_number = 2131822661;
    public static final int first = 2131822662;
    public static final int first_binding_please_ensure_that = 2131822663;
    public static final int first_distribution_network_lock = 2131822664;
    public static final int first_step = 2131822665;
    public static final int first_step_entered_management = 2131822666;
    public static final int first_step_lock_distribution_network = 2131822667;
    public static final int five = 2131822668;
    public static final int five_times = 2131822669;
    /**
     * These three names are used exactly as written. Their values, 2131822670 to 2131822672, hold
     * their places in the sort order like any other name.
     */
    public static final int fjdskj = 2131822670;
    public static final int fkjdksklaj = 2131822671;
    public static final int fkjdshfjkh = 2131822672;
    /**
     * This name sorts before fold and forever because 'e' comes before 'l' and 'r'. It is its own
     * entry, unrelated to forever (2131822678).
     */
    public static final int foever_able = 2131822673;
    public static final int fold = 2131822674;
    public static final int followed_coerced_open_door = 2131822675;
    public static final int forbid_set_when_low_battery_before_change = 2131822676;
    public static final int force = 2131822677;
    public static final int forever = 2131822678;
    public static final int forever_pwd_is_full = 2131822679;
    public static final int forget_admin_password = 2131822680;
    public static final int forget_master_pwd = 2131822681;
    public static final int forget_password = 2131822682;
    public static final int forget_password_symbol = 2131822683;
    public static final int forget_step_1 = 2131822684;
    public static final int forget_step_1_tips = 2131822685;
    public static final int forget_step_2 = 2131822686;
    public static final int forget_step_2_tips = 2131822687;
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
    public static final int fourth_step = 2131822698;
    public static final int frame_rate = 2131822699;
    public static final int frame_rate_detection = 2131822700;
    public static final int frame_rate_detection_switch = 2131822701;
    public static final int free_of_cloud_storage = 2131822702;
    public static final int frequently = 2131822703;
    /**
     * friday, friday_1 and friday_two are three values in a row, 2131822704 to 2131822706. The
     * suffixes don't index into anything.
     */
    public static final int friday = 2131822704;
    public static final int friday_1 = 2131822705;
    public static final int friday_two = 2131822706;
    public static final int front_hard_version = 2131822707;
    public static final int front_panel = 2131822708;
    public static final int front_panel_firmware_version = 2131822709;
    public static final int front_panel_version = 2131822710;
    public static final int front_version = 2131822711;
    public static final int ftp_connection_fail = 2131822712;
    public static final int ftp_exception = 2131822713;
    public static final int ftp_login_fail = 2131822714;
    public static final int ftp_weak_up_fail = 2131822715;
    /**
     * This name sorts after ftp_weak_up_fail and before function_consumption_statistics, because
     * 'u' follows 't' and '_' comes before 'n'.
     */
    public static final int fu_quan_user_not_find = 2131822716;
    public static final int function_consumption_statistics = 2131822717;
    public static final int function_instructions = 2131822718;
    public static final int function_restarted = 2131822719;
    public static final int function_time_consuming = 2131822720;
    public static final int function_time_consuming_description = 2131822721;
    public static final int fuselage_is_drawn = 2131822722;
    /**
     * gateaway_*, gatewat_* and gateway_* are distinct prefixes. They sort in that order because
     * 'a' < 'w' and 't' < 'y'. Searching for "gateway_" finds neither of the first two.
     */
    public static final int gateaway_zhuangzhuang_home = 2131822723;
    public static final int gatewat_pair_failed = 2131822724;
    public static final int gateway = 2131822725;
    public static final int gateway_already_bind = 2131822726;
    public static final int gateway_bind_fail = 2131822727;
    public static final int gateway_bind_success = 2131822728;
    /**
     * gateway_bind_success, gateway_bind_success2 and gateway_binding_successful are three
     * different values. Pick the one the caller means by exact name.
     */
    public static final int gateway_bind_success2 = 2131822729;
    public static final int gateway_binding_successful = 2131822730;
    public static final int gateway_close_status = 2131822731;
    public static final int gateway_confirm_version = 2131822732;
    public static final int gateway_coordinator_channel = 2131822733;
    /**
     * gateway_detail and gateway_details are separate entries, 2131822734 and 2131822735.
     */
    public static final int gateway_detail = 2131822734;
    public static final int gateway_details = 2131822735;
    public static final int gateway_does_support_binding_maoyan = 2131822736;
    public static final int gateway_id = 2131822737;
    public static final int gateway_info = 2131822738;
    public static final int gateway_is_authorization = 2131822739;
    public static final int gateway_light_confirm = 2131822740;
    public static final int gateway_light_setting = 2131822741;
    public static final int gateway_lock = 2131822742;
    public static final int gateway_no_support = 2131822743;
    public static final int gateway_offline = 2131822744;
    public static final int gateway_offline_unavailable = 2131822745;
    public static final int gateway_or_device_null = 2131822746;
    public static final int gateway_ota_upgrade = 2131822747;
    public static final int gateway_pairing_failed = 2131822748;
    public static final int gateway_reset_unbind = 2131822749;
    public static final int gateway_setting = 2131822750;
    public static final int gateway_setting_firmware_version = 2131822751;
    /**
     * This is the highest value in the class, 2131822752. A name that sorts after this one would
     * need a number above it, and it must not clash with a value held by another class.
     */
    public static final int gateway_setting_lan_ip = 2131822752;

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

    /**
     * Every field here is a static final int with a literal value, so javac treats it as a
     * compile-time constant and copies the number into each class that reads it. Changing a value
     * in this file does not change callers that were compiled earlier; they keep the old number
     * until they are recompiled.
     */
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
    /**
     * Names are matched exactly and are case-sensitive. selsavex_k9_smart_lock, selsavex_smart_lock
     * and selsavex_smart_lock_english are three separate ids (2131823234, 2131823280, 2131823281),
     * and code asking for one never gets another.
     */
    public static final int selsavex_k9_smart_lock = 2131823234;
    public static final int selsavex_permission_content = 2131823235;
    public static final int selsavex_permission_content_tisp = 2131823236;
    public static final int selsavex_permission_title = 2131823237;
    public static final int selsavex_pl_admin = 2131823238;
    public static final int selsavex_pl_admin_fingerprint = 2131823239;
    public static final int selsavex_pl_admin_password = 2131823240;
    public static final int selsavex_pl_close_lock = 2131823241;
    public static final int selsavex_pl_close_lock_fail = 2131823242;
    public static final int selsavex_pl_close_lock_success = 2131823243;
    public static final int selsavex_pl_continue_watching = 2131823244;
    public static final int selsavex_pl_enter_administrator_boundary = 2131823245;
    public static final int selsavex_pl_enter_administrator_mode = 2131823246;
    public static final int selsavex_pl_finger = 2131823247;
    public static final int selsavex_pl_five_channel = 2131823248;
    public static final int selsavex_pl_hz = 2131823249;
    public static final int selsavex_pl_mac_version = 2131823250;
    public static final int selsavex_pl_middle_torsion = 2131823251;
    public static final int selsavex_pl_modify_admin = 2131823252;
    public static final int selsavex_pl_no_direction = 2131823253;
    public static final int selsavex_pl_no_picture = 2131823254;
    public static final int selsavex_pl_open_lock = 2131823255;
    public static final int selsavex_pl_please_wait = 2131823256;
    public static final int selsavex_pl_rssi = 2131823257;
    public static final int selsavex_pl_s = 2131823258;
    public static final int selsavex_pl_start_config = 2131823259;
    public static final int selsavex_pl_support_channel = 2131823260;
    public static final int selsavex_pl_two_four_channel = 2131823261;
    public static final int selsavex_pl_unknown_error = 2131823262;
    public static final int selsavex_pl_video_busy = 2131823263;
    public static final int selsavex_pl_video_setting = 2131823264;
    public static final int selsavex_pl_video_use = 2131823265;
    public static final int selsavex_pl_video_volume = 2131823266;
    public static final int selsavex_pl_voice_scan_code = 2131823267;
    public static final int selsavex_pl_wifi = 2131823268;
    public static final int selsavex_pl_wifi_available = 2131823269;
    public static final int selsavex_pl_wifi_code_fail = 2131823270;
    public static final int selsavex_pl_wifi_is_two_four_channel = 2131823271;
    public static final int selsavex_pl_wifi_password_empty = 2131823272;
    public static final int selsavex_pl_wifi_right = 2131823273;
    public static final int selsavex_pl_wifi_video_lock = 2131823274;
    public static final int selsavex_pl_wifi_video_lock_mute_off = 2131823275;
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
     * kadish_smart_password (2131823285) is its own id, distinct from selsavex_smart_password
     * (2131823283) two lines above. The two names are not interchangeable.
     */
    public static final int kadish_smart_password = 2131823285;
    public static final int keep_bt_on = 2131823286;
    public static final int keep_house_tips = 2131823287;
    public static final int keep_least_one_group = 2131823288;
    public static final int keep_lock_awake = 2131823289;
    public static final int keep_playing = 2131823290;
    public static final int keep_router_mobile_device = 2131823291;
    public static final int keep_screen_on_10_seconds = 2131823292;
    public static final int keep_screen_on_15_seconds = 2131823293;
    public static final int keep_screen_on_5_seconds = 2131823294;
    public static final int keep_the_lock_awake = 2131823295;
    public static final int keeping_screen_too_long = 2131823296;
    public static final int key = 2131823297;
    public static final int key_area_enter = 2131823298;
    public static final int key_being_modified = 2131823299;
    public static final int key_being_set = 2131823300;
    public static final int key_card_management = 2131823301;
    public static final int key_position = 2131823302;
    public static final int key_switch_name = 2131823303;
    public static final int keyboard_enter_network_mode = 2131823304;
    public static final int keypad_open_lock = 2131823305;
    public static final int knew = 2131823306;
    public static final int known_module_type = 2131823307;
    public static final int label = 2131823308;
    /**
     * The four lamborghini_legend names and lan_bo_ji_ni each hold their own id, 2131823309
     * through 2131823313. Referring to one does not reach the others.
     */
    public static final int lamborghini_legend = 2131823309;
    public static final int lamborghini_legend_1974 = 2131823310;
    public static final int lamborghini_legend_3 = 2131823311;
    public static final int lamborghini_legend_visual = 2131823312;
    public static final int lan_bo_ji_ni = 2131823313;
    public static final int lan_ip_not_null = 2131823314;
    public static final int lan_mask_not_null = 2131823315;
    public static final int lang_zh = 2131823316;
    public static final int language_mod_version = 2131823317;
    public static final int language_setting = 2131823318;
    public static final int large_balcony = 2131823319;
    public static final int large_image_detection = 2131823320;
    public static final int large_image_detection_switch = 2131823321;
    public static final int large_resolution = 2131823322;
    public static final int latest_version = 2131823323;
    public static final int layout_border = 2131823324;
    public static final int layout_border_switch = 2131823325;
    public static final int lcd_module_version = 2131823326;
    /**
     * The lcok_check_notice names keep their spelling as given. Code must use that exact spelling,
     * because no lock_check_notice field exists in this class.
     */
    public static final int lcok_check_notice3 = 2131823327;
    public static final int lcok_check_notice4 = 2131823328;
    public static final int lcok_check_notice5 = 2131823329;
    public static final int least_four_again_input = 2131823330;
    public static final int leave_page = 2131823331;
    public static final int left_door = 2131823332;
    public static final int left_side_tips = 2131823333;
    public static final int legacy_add_device = 2131823334;
    public static final int length_not_even = 2131823335;
    public static final int length_should_prevent_false_positives = 2131823336;
    public static final int lens_firmware_version = 2131823337;
    public static final int less_8_characters = 2131823338;
    public static final int letv = 2131823339;
    /**
     * These nine library_android_database_sqlcipher entries sit in one consecutive run, 2131823340
     * to 2131823348. The name suffixes differ only after the shared prefix, so each suffix selects
     * one id.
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
    public static final int light_touch = 2131823349;
    public static final int lighting = 2131823350;
    public static final int lighting_key_briefly_green = 2131823351;
    public static final int limit_reached = 2131823352;
    public static final int link = 2131823353;
    public static final int link_cannot = 2131823354;
    public static final int link_failed = 2131823355;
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
    public static final int little_brother = 2131823366;
    public static final int little_genius_watch = 2131823367;
    public static final int little_genius_watch_add_successed = 2131823368;
    public static final int liu_yan_fail = 2131823369;
    public static final int live = 2131823370;
    public static final int live_video = 2131823371;
    public static final int live_video_settings = 2131823372;
    public static final int living_room = 2131823373;
    public static final int loading = 2131823374;
    public static final int loading_please_wait = 2131823375;
    public static final int loading_video = 2131823376;
    /**
     * locak_no_open_please_open_local is spelled as given. It is matched exactly, separately from
     * any similarly spelled lock_ name.
     */
    public static final int locak_no_open_please_open_local = 2131823377;
    public static final int local_preview = 2131823378;
    public static final int location_disable_message = 2131823379;
    public static final int location_permission = 2131823380;
    public static final int location_permission_describe = 2131823381;
    public static final int location_permission_enabled = 2131823382;
    public static final int location_permission_two = 2131823383;
    /**
     * location_permissionenabled (2131823384) and location_permission_enabled (2131823382) differ
     * only by an underscore, yet they are two ids two apart. Choosing one does not select the
     * other.
     */
    public static final int location_permissionenabled = 2131823384;
    public static final int location_service = 2131823385;
    /**
     * lockNickName breaks the lower-case pattern used elsewhere but still sits in the sorted run.
     * Its value, 2131823386, is exactly one more than location_service and one less than
     * lock_activated.
     */
    public static final int lockNickName = 2131823386;
    public static final int lock_activated = 2131823387;
    public static final int lock_activated_button = 2131823388;
    public static final int lock_activated_networked = 2131823389;
    public static final int lock_add = 2131823390;
    public static final int lock_add_admin_finger = 2131823391;
    public static final int lock_administrator_mode_unable = 2131823392;
    public static final int lock_administrator_password_failed = 2131823393;
    public static final int lock_administrator_password_verification_failed = 2131823394;
    public static final int lock_alarm = 2131823395;
    public static final int lock_album = 2131823396;
    public static final int lock_already_lock = 2131823397;
    public static final int lock_already_offline = 2131823398;
    public static final int lock_already_open = 2131823399;
    public static final int lock_armed_state = 2131823400;
    public static final int lock_authentication_administrator_password = 2131823401;
    public static final int lock_auto_mode = 2131823402;
    public static final int lock_awake = 2131823403;
    public static final int lock_awakened = 2131823404;
    public static final int lock_blocked = 2131823405;
    public static final int lock_blocked_notify = 2131823406;
    public static final int lock_body_jam_alarm = 2131823407;
    public static final int lock_broken = 2131823408;
    public static final int lock_cannot_unlocked_sensitive_password = 2131823409;
    /**
     * lock_checking, lock_chek and lock_cheking are three consecutive ids (2131823410, 2131823411,
     * 2131823412) with near-identical names. A mistyped reference compiles against the neighbour
     * instead of failing.
     */
    public static final int lock_checking = 2131823410;
    public static final int lock_chek = 2131823411;
    public static final int lock_cheking = 2131823412;
    public static final int lock_connected = 2131823413;
    public static final int lock_connected_to_WiFi = 2131823414;
    public static final int lock_contact_explain_1 = 2131823415;
    public static final int lock_contact_explain_2 = 2131823416;
    public static final int lock_contact_explain_3 = 2131823417;
    public static final int lock_contact_hud_0 = 2131823418;
    public static final int lock_contact_tip_0 = 2131823419;
    public static final int lock_contact_tip_1 = 2131823420;
    public static final int lock_contact_tip_2 = 2131823421;
    /**
     * The three lock_currently_supports_2_4 variants are separate ids, 2131823422 to 2131823424.
     * They are told apart only by the trailing suffix.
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
    public static final int lock_delete = 2131823431;
    public static final int lock_delete_cards = 2131823432;
    public static final int lock_delete_codes = 2131823433;
    public static final int lock_delete_number = 2131823434;
    public static final int lock_delete_success_please_sync = 2131823435;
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
     * lock_firware__number has a double underscore. It is a different field from
     * lock_firware_number (2131823454), and each must be referenced with its exact spelling.
     */
    public static final int lock_firware__number = 2131823452;
    public static final int lock_firware_hardware_number = 2131823453;
    public static final int lock_firware_number = 2131823454;
    public static final int lock_firware_version_number = 2131823455;
    public static final int lock_hand_mode = 2131823456;
    public static final int lock_has_bean_close = 2131823457;
    public static final int lock_has_been_connected = 2131823458;
    public static final int lock_incorrectly = 2131823459;
    public static final int lock_info = 2131823460;
    public static final int lock_info_not_push = 2131823461;
    public static final int lock_installed_network = 2131823462;
    public static final int lock_is_actived = 2131823463;
    public static final int lock_is_not_connect_to_wifi = 2131823464;
    public static final int lock_is_rec = 2131823465;
    public static final int lock_is_rec_des = 2131823466;
    public static final int lock_lang_no_change = 2131823467;
    public static final int lock_language = 2131823468;
    public static final int lock_launch_screen_alert_recover = 2131823469;
    public static final int lock_launch_screen_alert_replace = 2131823470;
    public static final int lock_launch_screen_preview = 2131823471;
    public static final int lock_launch_screen_tip = 2131823472;
    public static final int lock_launcher_tips_content = 2131823473;
    public static final int lock_launcher_tips_title = 2131823474;
    public static final int lock_lock_already = 2131823475;
    public static final int lock_low_battery_alarm = 2131823476;
    public static final int lock_management_password = 2131823477;
    /**
     * The _failed_3 and _failed_3_times pair (2131823478 and 2131823479), and likewise _failed_5
     * and _failed_5_times, are distinct ids. The _times suffix is part of the name and picks a
     * different value.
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
    public static final int lock_modify_admin_finger = 2131823487;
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
    public static final int lock_no_record = 2131823498;
    public static final int lock_no_this_card = 2131823499;
    public static final int lock_no_this_finger = 2131823500;
    public static final int lock_no_this_password = 2131823501;
    public static final int lock_no_warn_message = 2131823502;
    public static final int lock_not_activa = 2131823503;
    public static final int lock_numeric_keypad_light = 2131823504;
    public static final int lock_off_face = 2131823505;
    public static final int lock_ok_set_net = 2131823506;
    public static final int lock_password_not_set = 2131823507;
    public static final int lock_password_verification_failed = 2131823508;
    public static final int lock_password_verification_failed_5 = 2131823509;
    public static final int lock_permission_use = 2131823510;
    public static final int lock_photo_album = 2131823511;
    public static final int lock_pick_proof_notify = 2131823512;
    public static final int lock_pir_action = 2131823513;
    public static final int lock_power = 2131823514;
    public static final int lock_public_wifi_environment = 2131823515;
    public static final int lock_receive_command_but_nothing = 2131823516;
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
    public static final int lock_record_alarm_locked = 2131823529;
    public static final int lock_record_alarm_low_power = 2131823530;
    public static final int lock_record_alarm_mechanical_key = 2131823531;
    public static final int lock_record_alarm_pick_proof = 2131823532;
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
     * The digits in these lock_record_unlock_pwd_num names are part of the identifiers. They sort
     * as text, not as numbers, so num250 comes right after num106 and the ids stay consecutive,
     * 2131823569 to 2131823575.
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
     * These lock_record_unlock_pwd_type names also sort as text, so type10, type11, type16 and
     * type17 come before type8 and type9. Their values follow that text order: type8 is
     * 2131823581, above type17 at 2131823580.
     */
    public static final int lock_record_unlock_pwd_type10 = 2131823577;
    public static final int lock_record_unlock_pwd_type11 = 2131823578;
    public static final int lock_record_unlock_pwd_type16 = 2131823579;
    public static final int lock_record_unlock_pwd_type17 = 2131823580;
    public static final int lock_record_unlock_pwd_type8 = 2131823581;
    public static final int lock_record_unlock_pwd_type9 = 2131823582;
    public static final int lock_record_upload_success = 2131823583;
    public static final int lock_removes_fingerprints = 2131823584;
    public static final int lock_resect = 2131823585;
    public static final int lock_resect_notify = 2131823586;
    public static final int lock_second = 2131823587;
    public static final int lock_set = 2131823588;
    public static final int lock_set_success_please_sync = 2131823589;
    public static final int lock_setting = 2131823590;
    public static final int lock_setting_mode = 2131823591;
    public static final int lock_software_version = 2131823592;
    public static final int lock_start_anti_lock_mode = 2131823593;
    public static final int lock_start_arming_mode = 2131823594;
    public static final int lock_stress_alarm_notify = 2131823595;
    public static final int lock_sufficient_power = 2131823596;
    public static final int lock_sufficient_power_during = 2131823597;
    public static final int lock_support = 2131823598;
    public static final int lock_switch = 2131823599;
    public static final int lock_switch_security_mode = 2131823600;
    public static final int lock_switching_automatic_mode = 2131823601;
    /**
     * This is the last entry and the highest value in the class. A new name sorting after
     * lock_switching_common_mode would take 2131823603 to keep the run unbroken without moving any
     * existing value.
     */
    public static final int lock_switching_common_mode = 2131823602;

    /**
     * Every value with an initializer is a compile-time constant, so Java copies the number into
     * each class that reads it; after changing a value here, recompile every user or it keeps the
     * old number.
     */
    public static final int lock_switching_manual_mode = 0x7f110bf3,
            lock_system_notify = 0x7f110bf4,
            lock_temporarily_does_support = 0x7f110bf5,
            lock_two = 0x7f110bf6,
            lock_type = 0x7f110bf7,
            lock_use_authority = 0x7f110bf8,
            lock_verification = 0x7f110bf9,
            lock_video = 0x7f110bfa,
            lock_video_record_distance = 0x7f110bfb,
            lock_video_setting_tips = 0x7f110bfc,
            lock_voice = 0x7f110bfd,
            lock_voice_lv = 0x7f110bfe,
            lock_wifi_firware_number = 0x7f110bff,
            lock_wifi_not_connected = 0x7f110c00,
            locked = 0x7f110c01,
            locked_network_connection = 0x7f110c02,
            locked_try_again = 0x7f110c03,
            lockpicking_power = 0x7f110c04,
            lockpicking_power_tips = 0x7f110c05,
            log = 0x7f110c06,
            log_being_saved_wait = 0x7f110c07,
            log_files_root_directory_card = 0x7f110c08,
            log_in = 0x7f110c09,
            log_info = 0x7f110c0a,
            log_out = 0x7f110c0b,
            log_out_successfully = 0x7f110c0c,
            log_send_no_app = 0x7f110c0d,
            logged_out = 0x7f110c0e,
            logged_seven_after_applying = 0x7f110c0f,
            logging = 0x7f110c10,
            logging_in = 0x7f110c11,
            login = 0x7f110c12,
            login_help_center_log = 0x7f110c13,
            login_help_center_title = 0x7f110c14,
            login_in = 0x7f110c15,
            login_succeeded = 0x7f110c16,
            logon_password_tips = 0x7f110c17,
            logout_fail = 0x7f110c18,
            logout_successful = 0x7f110c19,
            loitering_alarm = 0x7f110c1a,
            long_button_administrator_interface = 0x7f110c1b,
            long_connection_period = 0x7f110c1c,
            long_distance_power_consumption = 0x7f110c1d,
            long_press_button_switch = 0x7f110c1e,
            long_press_open_lock = 0x7f110c1f,
            long_press_save_qr_code = 0x7f110c20,
            long_press_set_button = 0x7f110c21,
            long_press_set_key = 0x7f110c22,
            long_save_qr_code = 0x7f110c23,
            longitude_latitude_cannot_empty = 0x7f110c24,
            look_back = 0x7f110c25,
            look_for_QRCode = 0x7f110c26,
            look_wifi_support = 0x7f110c27,
            look_wifi_support_rout = 0x7f110c28,
            lost_connection = 0x7f110c29,
            low = 0x7f110c2a,
            low_battery = 0x7f110c2b,
            low_battery_alarm = 0x7f110c2c,
            low_battery_check = 0x7f110c2d,
            low_density_tips = 0x7f110c2e,
            low_power_alarm = 0x7f110c2f,
            low_power_notify = 0x7f110c30,
            low_power_of_door_lock = 0x7f110c31,
            low_power_to_change_wifi_tips = 0x7f110c32,
            low_power_warring = 0x7f110c33,
            low_sensitivity = 0x7f110c34,
            low_torque = 0x7f110c35,
            low_volume = 0x7f110c36,
            lunch_wx_mp_tip = 0x7f110c37,
            m3_ref_typeface_brand_medium = 0x7f110c38,
            m3_ref_typeface_brand_regular = 0x7f110c39,
            m3_ref_typeface_plain_medium = 0x7f110c3a,
            m3_ref_typeface_plain_regular = 0x7f110c3b,
            m3_sys_motion_easing_emphasized = 0x7f110c3c,
            m3_sys_motion_easing_emphasized_accelerate = 0x7f110c3d,
            m3_sys_motion_easing_emphasized_decelerate = 0x7f110c3e,
            m3_sys_motion_easing_emphasized_path_data = 0x7f110c3f,
            m3_sys_motion_easing_legacy = 0x7f110c40,
            m3_sys_motion_easing_legacy_accelerate = 0x7f110c41,
            m3_sys_motion_easing_legacy_decelerate = 0x7f110c42,
            m3_sys_motion_easing_linear = 0x7f110c43,
            m3_sys_motion_easing_standard = 0x7f110c44,
            m3_sys_motion_easing_standard_accelerate = 0x7f110c45,
            m3_sys_motion_easing_standard_decelerate = 0x7f110c46,
            m_normally_open_mode = 0x7f110c47,
            machine_key = 0x7f110c48,
            mainactivity_permission_alert_msg = 0x7f110c49,
            mainactivity_permission_alert_title = 0x7f110c4a,
            make_sure = 0x7f110c4b,
            make_sure_bluetooth_turned_on = 0x7f110c4c,
            make_sure_connected = 0x7f110c4d,
            make_sure_door_lock_installed = 0x7f110c4e,
            make_sure_the_door_lock_is_installed = 0x7f110c4f,
            make_sure_your_fingers_touch = 0x7f110c50,
            male_sound = 2131823697,
            malicious_deletion = 0x7f110c52,
            manage_fingerprints = 0x7f110c53,
            manage_password = 0x7f110c54,
            manage_passwords = 0x7f110c55,
            management_mode = 0x7f110c56,
            management_mode_according_4 = 0x7f110c57,
            management_password_complete = 0x7f110c58,
            management_password_failed_5 = 0x7f110c59,
            manager = 0x7f110c5a,
            manual_auto_mode = 0x7f110c5b,
            manual_lock = 0x7f110c5c,
            manual_open = 0x7f110c5d,
            manual_open_lock = 0x7f110c5e,
            maoyan_details = 0x7f110c5f,
            master_bedroom = 0x7f110c60,
            master_bedroom_two = 0x7f110c61,
            master_firmware_version_number = 0x7f110c62,
            material_clock_display_divider = 0x7f110c63,
            material_clock_toggle_content_description = 0x7f110c64,
            material_hour_selection = 0x7f110c65,
            material_hour_suffix = 0x7f110c66,
            material_minute_selection = 0x7f110c67,
            material_minute_suffix = 0x7f110c68,
            material_motion_easing_accelerated = 0x7f110c69,
            material_motion_easing_decelerated = 0x7f110c6a,
            material_motion_easing_emphasized = 0x7f110c6b,
            material_motion_easing_linear = 0x7f110c6c,
            material_motion_easing_standard = 0x7f110c6d,
            material_slider_range_end = 0x7f110c6e,
            material_slider_range_start = 0x7f110c6f,
            material_timepicker_am = 0x7f110c70,
            material_timepicker_clock_mode_description = 0x7f110c71,
            material_timepicker_hour = 0x7f110c72,
            material_timepicker_minute = 0x7f110c73,
            material_timepicker_pm = 0x7f110c74,
            material_timepicker_select_time = 0x7f110c75,
            material_timepicker_text_input_mode_description = 0x7f110c76,
            me = 0x7f110c77,
            mechanica = 0x7f110c78,
            mechanical_alarm = 0x7f110c79,
            mechanical_key_alarm = 0x7f110c7a,
            mechanical_key_open_lock = 0x7f110c7b,
            mechanical_key_outside = 0x7f110c7c,
            media_firmware_version_number = 0x7f110c7d,
            medium_2 = 0x7f110c7e,
            medium_2_meters = 0x7f110c7f,
            medium_sensitivity = 0x7f110c80,
            medium_torque = 0x7f110c81,
            memory = 0x7f110c82,
            memory_detection = 0x7f110c83,
            memory_detection_switch = 0x7f110c84,
            memory_leak = 0x7f110c85,
            memory_leak_details = 0x7f110c86,
            memory_leak_detection_pop_reminder = 0x7f110c87,
            memory_leak_detection_results = 0x7f110c88,
            memory_leak_detection_switch = 0x7f110c89,
            memory_leak_statistics = 0x7f110c8a,
            menu_item_about = 0x7f110c8b,
            message_detail = 0x7f110c8c,
            message_free = 0x7f110c8d,
            message_log = 0x7f110c8e,
            message_no_touch = 0x7f110c8f,
            message_not_push_tips = 0x7f110c90,
            message_notification_content = 0x7f110c91,
            message_notification_notice = 0x7f110c92,
            message_notification_title = 0x7f110c93,
            message_push = 0x7f110c94,
            message_push_doorbell_info = 0x7f110c95,
            message_push_lock_info = 0x7f110c96,
            message_push_wnadering_alarm = 0x7f110c97,
            message_setting = 0x7f110c98,
            message_settings = 0x7f110c99,
            method_1_manual_input = 0x7f110c9a,
            method_1_scan_code_add = 0x7f110c9b,
            method_2_manual_input_addition = 0x7f110c9c,
            method_2_scan_code_add = 0x7f110c9d,
            method_bluetooth_connection_fails = 0x7f110c9e,
            method_refer_to = 0x7f110c9f,
            mic_permission = 0x7f110ca0,
            mic_permission_describe = 0x7f110ca1,
            microphone_permission = 0x7f110ca2,
            microphone_permission_enabled = 0x7f110ca3,
            middle = 0x7f110ca4,
            mimi_bind_gateway_fail = 0x7f110ca5,
            mimi_com = 0x7f110ca6,
            mimi_no_account = 0x7f110ca7,
            mine = 0x7f110ca8,
            ming_cheng = 0x7f110ca9,
            minute = 0x7f110caa,
            minutes_used_once = 0x7f110cab,
            missing_key_unable_decrypt = 0x7f110cac,
            mm_dd_yyyy = 0x7f110cad,
            mm_on_dd_day_hh = 0x7f110cae,
            mobile_around_lock_pairing = 0x7f110caf,
            mobile_bluetooth_connection = 0x7f110cb0,
            mobile_bluetooth_on = 0x7f110cb1,
            mobile_bluetooth_turned = 0x7f110cb2,
            mobile_bluetooth_turned_on = 0x7f110cb3,
            mobile_bluetooth_turned_on_network = 0x7f110cb4,
            mobile_connect_2_4 = 0x7f110cb5,
            mobile_connect_2_4_g = 0x7f110cb6,
            mobile_connect_2_4_wifi = 0x7f110cb7,
            mobile_detection = 0x7f110cb8,
            mobile_phone = 0x7f110cb9,
            mobile_phone_binding = 0x7f110cba,
            mobile_phone_connect = 0x7f110cbb,
            mobile_phone_needs_permission = 0x7f110cbc,
            mobile_phone_send = 0x7f110cbd,
            mobile_prohibits_app = 0x7f110cbe,
            mobile_settings_pplication = 0x7f110cbf,
            mobile_unlock = 0x7f110cc0,
            mode_status = 0x7f110cc1,
            model_lse = 0x7f110cc2,
            modification_administrator_fingerprint = 0x7f110cc3,
            modified_admin_password = 0x7f110cc4,
            modified_continue_verify = 0x7f110cc5,
            modify = 0x7f110cc6,
            modify_admin_fingerprint = 0x7f110cc7,
            modify_admin_fingerprint_two = 0x7f110cc8,
            modify_admin_palmar_vein = 0x7f110cc9,
            modify_admin_pwd = 0x7f110cca,
            modify_admin_pwd_old = 0x7f110ccb,
            modify_administrator = 0x7f110ccc,
            modify_administrator_fingerprint = 0x7f110ccd,
            modify_administrator_fingerprint_two = 0x7f110cce,
            modify_administrator_password = 0x7f110ccf,
            modify_administrator_password_two = 0x7f110cd0,
            modify_administrator_two = 0x7f110cd1,
            modify_card = 0x7f110cd2,
            modify_cycle_password = 0x7f110cd3,
            modify_duress_fingerprint = 0x7f110cd4,
            modify_duress_pwd = 0x7f110cd5,
            modify_face = 0x7f110cd6,
            modify_failed = 0x7f110cd7,
            modify_fingerprint = 0x7f110cd8,
            modify_force_pwd = 0x7f110cd9,
            modify_fowever_pwd = 0x7f110cda,
            modify_initial_management_password = 0x7f110cdb,
            modify_lock_screen = 0x7f110cdc,
            modify_manager_password = 0x7f110cdd,
            modify_nickname = 0x7f110cde,
            modify_nickname_fail = 0x7f110cdf,
            modify_palmar_vein = 0x7f110ce0,
            modify_password = 0x7f110ce1,
            modify_password_fail = 0x7f110ce2,
            modify_push_switch_fail = 0x7f110ce3,
            modify_pwd = 0x7f110ce4,
            modify_pwd_notice = 0x7f110ce5,
            modify_success = 0x7f110ce6,
            modify_success__ = 0x7f110ce7,
            modify_successfully = 0x7f110ce8,
            modify_temp_pwd = 0x7f110ce9,
            modify_time_sensitive_password = 0x7f110cea,
            modify_to = 0x7f110ceb,
            modify_user_fingerprint = 0x7f110cec,
            modify_user_fingerprint_successfully = 0x7f110ced,
            modify_user_nickname_success = 0x7f110cee,
            modify_user_palmar_vein = 0x7f110cef,
            modify_user_palmar_vein_successfully = 0x7f110cf0,
            modify_user_pwd = 0x7f110cf1,
            modify_user_pwd_successfully = 0x7f110cf2,
            module_mark = 0x7f110cf3,
            module_serial_number = 0x7f110cf4,
            module_to = 0x7f110cf5,
            module_version_check_updates = 0x7f110cf6,
            module_version_clothes_dryer = 0x7f110cf7,
            module_version_mod = 0x7f110cf8,
            monday = 0x7f110cf9,
            monday_1 = 0x7f110cfa,
            monday_two = 0x7f110cfb,
            monitor_the_area = 0x7f110cfc,
            month = 0x7f110cfd,
            moon = 0x7f110cfe,
            more = 0x7f110cff,
            more_screen_light_duration_10s = 0x7f110d00,
            more_screen_light_duration_15s = 0x7f110d01,
            more_screen_light_duration_5s = 0x7f110d02,
            more_then_ten_member = 0x7f110d03,
            more_visible_entrance = 0x7f110d04,
            morning = 0x7f110d05,
            mother = 0x7f110d06,
            mqtt_already_disconnect_refresh = 0x7f110d07,
            mqtt_connection_fail = 0x7f110d08,
            mqtt_server_connect_fail = 0x7f110d09,
            msg_door_call = 0x7f110d0a,
            msg_failed_to_save_video = 0x7f110d0b,
            msg_image_saved_to_album = 0x7f110d0c,
            msg_other_has_canceled = 2131823885,
            msg_push = 0x7f110d0e,
            msg_push_switch_hint = 0x7f110d0f,
            msg_push_switch_hint2 = 0x7f110d10,
            msg_push_tips = 0x7f110d11,
            msg_record = 0x7f110d12,
            msg_talking_on = 0x7f110d13,
            msg_video_loading = 0x7f110d14,
            mtrl_badge_numberless_content_description = 0x7f110d15,
            mtrl_chip_close_icon_content_description = 0x7f110d16,
            mtrl_exceed_max_badge_number_content_description = 0x7f110d17,
            mtrl_exceed_max_badge_number_suffix = 0x7f110d18,
            mtrl_picker_a11y_next_month = 0x7f110d19,
            mtrl_picker_a11y_prev_month = 0x7f110d1a,
            mtrl_picker_announce_current_selection = 0x7f110d1b,
            mtrl_picker_cancel = 0x7f110d1c,
            mtrl_picker_confirm = 0x7f110d1d,
            mtrl_picker_date_header_selected = 0x7f110d1e,
            mtrl_picker_date_header_title = 0x7f110d1f,
            mtrl_picker_date_header_unselected = 0x7f110d20,
            mtrl_picker_day_of_week_column_header = 0x7f110d21,
            mtrl_picker_invalid_format = 0x7f110d22,
            mtrl_picker_invalid_format_example = 0x7f110d23,
            mtrl_picker_invalid_format_use = 0x7f110d24,
            mtrl_picker_invalid_range = 0x7f110d25,
            mtrl_picker_navigate_to_year_description = 0x7f110d26,
            mtrl_picker_out_of_range = 0x7f110d27,
            mtrl_picker_range_header_only_end_selected = 0x7f110d28,
            mtrl_picker_range_header_only_start_selected = 0x7f110d29,
            mtrl_picker_range_header_selected = 0x7f110d2a,
            mtrl_picker_range_header_title = 0x7f110d2b,
            mtrl_picker_range_header_unselected = 0x7f110d2c,
            mtrl_picker_save = 0x7f110d2d,
            mtrl_picker_text_input_date_hint = 0x7f110d2e,
            mtrl_picker_text_input_date_range_end_hint = 0x7f110d2f,
            mtrl_picker_text_input_date_range_start_hint = 0x7f110d30,
            mtrl_picker_text_input_day_abbr = 0x7f110d31,
            mtrl_picker_text_input_month_abbr = 0x7f110d32,
            mtrl_picker_text_input_year_abbr = 0x7f110d33,
            mtrl_picker_toggle_to_calendar_input_mode = 0x7f110d34,
            mtrl_picker_toggle_to_day_selection = 0x7f110d35,
            mtrl_picker_toggle_to_text_input_mode = 0x7f110d36,
            mtrl_picker_toggle_to_year_selection = 0x7f110d37,
            mtrl_timepicker_confirm = 0x7f110d38,
            multiple_devices_have = 0x7f110d39,
            mute = 0x7f110d3a,
            mute_name = 0x7f110d3b,
            my_album = 0x7f110d3c,
            my_device = 0x7f110d3d,
            my_home = 0x7f110d3e,
            my_lock = 0x7f110d3f,
            my_message = 0x7f110d40,
            my_order = 0x7f110d41,
            my_setting = 0x7f110d42,
            my_smart_lock = 0x7f110d43,
            name = 0x7f110d44,
            name_not_empty = 0x7f110d45,
            name_replaced_with = 0x7f110d46,
            name_select_fail = 0x7f110d47,
            near = 0x7f110d48,
            near_1 = 0x7f110d49,
            near_1_meter = 0x7f110d4a,
            near_two = 0x7f110d4b,
            need_device_mobile_phone_system = 0x7f110d4c,
            need_to = 0x7f110d4d,
            needs_bluetooth_permission = 0x7f110d4e,
            needs_camera_permission = 0x7f110d4f,
            needs_location_permission = 0x7f110d50,
            needs_obtain_microphone_permission = 0x7f110d51,
            needs_verify_two_different_unlocking = 0x7f110d52,
            net_error = 0x7f110d53,
            net_exception_tryagain = 2131823956,
            network = 0x7f110d55,
            network_abnorma = 0x7f110d56,
            network_abnormal_video_connected = 0x7f110d57,
            network_anomaly = 0x7f110d58,
            network_clothes_dryer_correct_empty = 0x7f110d59,
            network_clothes_dryer_correct_model = 0x7f110d5a,
            network_clothes_dryer_fail = 0x7f110d5b,
            network_clothes_dryer_number = 0x7f110d5c,
            network_clothes_dryer_success = 0x7f110d5d,
            network_configuration = 0x7f110d5e,
            network_configuration_failed = 0x7f110d5f,
            network_configuration_join_network = 0x7f110d60,
            network_connection_fail = 0x7f110d61,
            network_data = 0x7f110d62,
            network_detection = 0x7f110d63,
            network_detection_switch = 0x7f110d64,
            network_distribution = 0x7f110d65,
            network_distribution_progress = 0x7f110d66,
            network_exception = 0x7f110d67,
            network_exception_please_check = 0x7f110d68,
            network_exception_video = 0x7f110d69,
            network_issue = 0x7f110d6a,
            network_jion = 0x7f110d6b,
            network_monitoring = 0x7f110d6c,
            network_monitoring_details = 0x7f110d6d,
            network_monitoring_enabled = 0x7f110d6e,
            network_monitoring_list = 0x7f110d6f,
            network_monitoring_summary = 0x7f110d70,
            network_permission_enabled = 0x7f110d71,
            network_permissions = 0x7f110d72,
            network_provisioning_failed = 0x7f110d73,
            network_restart = 0x7f110d74,
            network_settings = 0x7f110d75,
            network_successful = 0x7f110d76,
            network_tips_camera_fail = 0x7f110d77,
            network_tips_camera_fail_guide = 0x7f110d78,
            network_tips_camera_successful = 0x7f110d79,
            network_wait = 0x7f110d7a,
            networked_products = 0x7f110d7b,
            new_device_connect = 0x7f110d7c,
            new_device_power = 0x7f110d7d,
            new_display_group_version_detected = 0x7f110d7e,
            new_display_module_version = 0x7f110d7f,
            new_face_mod_version = 0x7f110d80,
            new_finger_vein_mod_version = 0x7f110d81,
            new_firmware_version = 0x7f110d82,
            new_firmware_version_upgrade = 0x7f110d83,
            new_front_panel_module_version = 0x7f110d84,
            new_function_area = 0x7f110d85,
            new_lock_connect_success = 0x7f110d86,
            new_lock_firmware_version = 0x7f110d87,
            new_lock_language = 0x7f110d88,
            new_management_password = 0x7f110d89,
            new_management_password_complete = 0x7f110d8a,
            new_management_password_modification = 0x7f110d8b,
            new_rear_panel_mod_version = 0x7f110d8c,
            new_sensor_module_version = 0x7f110d8d,
            new_user_account_required = 0x7f110d8e,
            new_version = 0x7f110d8f,
            new_version_detected = 0x7f110d90,
            new_version_found = 0x7f110d91,
            new_version_new_interface = 0x7f110d92,
            new_version_two = 0x7f110d93,
            new_video_mod_version = 0x7f110d94,
            new_video_module_microcontroller_version = 0x7f110d95,
            new_voice_mod_version = 0x7f110d96,
            new_voice_version_detected = 0x7f110d97,
            newly_management_password = 0x7f110d98,
            next = 0x7f110d99,
            next_add_administrator_fingerprint = 0x7f110d9a,
            next_step = 0x7f110d9b,
            nick_for = 0x7f110d9c,
            nickname = 0x7f110d9d,
            nickname_is = 0x7f110d9e;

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


    /**
     * Values run upward by exactly one per constant in the order listed, so the constant n places
     * below this one (counting from zero) holds 2_131_824_933 + n. For example, reset_key_two,
     * seven places below, is 2_131_824_940.
     */
    public static final int require = 2_131_824_933;
    public static final int rescan = 2_131_824_934;
    public static final int rescan_lock = 2_131_824_935;
    /**
     * Constants are ordered by character code rather than by word: '_' (95) sorts before 'c' (99).
     * That is why rescan_lock comes before rescancateye, and why s_card further down comes before
     * safe_mode.
     */
    public static final int rescancateye = 2_131_824_936;
    public static final int research = 2_131_824_937;
    public static final int resend_data = 2_131_824_938;
    public static final int reset = 2_131_824_939;
    public static final int reset_key_two = 2_131_824_940;
    public static final int resource_not_find = 2_131_824_941;
    public static final int responder = 2_131_824_942;
    public static final int response = 2_131_824_943;
    public static final int response_data_timed_out = 2_131_824_944;
    public static final int response_header = 2_131_824_945;
    public static final int response_speed_door_lock = 2_131_824_946;
    public static final int response_speed_limit = 2_131_824_947;
    public static final int response_summary = 2_131_824_948;
    public static final int restore_factory_settings = 2_131_824_949;
    public static final int restore_factory_status = 2_131_824_950;
    public static final int restore_original_state = 2_131_824_951;
    public static final int rests = 2_131_824_952;
    public static final int resume_load = 2_131_824_953;
    public static final int retain = 2_131_824_954;
    public static final int retry = 2_131_824_955;
    public static final int retry_after = 2_131_824_956;
    public static final int retry_connect = 2_131_824_957;
    /**
     * The number inside return_code_409 is part of the identifier only. It plays no part in this
     * constant's value, which is simply the next value in the sequence.
     */
    public static final int return_code_409 = 2_131_824_958;
    public static final int return_device_addition = 2_131_824_959;
    public static final int revise = 2_131_824_960;
    public static final int reviser = 2_131_824_961;
    public static final int rf_open = 2_131_824_962;
    public static final int rf_open_lock = 2_131_824_963;
    public static final int rfid_open = 2_131_824_964;
    public static final int rfid_open_lock = 2_131_824_965;
    public static final int rg4300_timer_manager_notice_empty = 2_131_824_966;
    public static final int ri = 2_131_824_967;
    public static final int right_door = 2_131_824_968;
    public static final int right_now_set = 2_131_824_969;
    public static final int right_side_tips = 2_131_824_970;
    public static final int ring_number = 2_131_824_971;
    public static final int rm_ct_tip_1 = 2_131_824_972;
    public static final int rm_ct_tip_2 = 2_131_824_973;
    public static final int rm_ct_tip_3 = 2_131_824_974;
    public static final int rm_ct_tip_4 = 2_131_824_975;
    public static final int room_position = 2_131_824_976;
    public static final int root_directory = 2_131_824_977;
    public static final int rotation_stime = 2_131_824_978;
    public static final int router_2_4 = 2_131_824_979;
    public static final int router_2_4_5_g_wifi = 2_131_824_980;
    public static final int router_name = 2_131_824_981;
    public static final int router_working_long_time = 2_131_824_982;
    public static final int routers_wifi_network_whitelist = 2_131_824_983;
    public static final int rssi_update_time_format = 2_131_824_984;
    public static final int rule_repeat = 2_131_824_985;
    public static final int rute_model = 2_131_824_986;
    public static final int rute_name = 2_131_824_987;
    public static final int ruthlessly_delete = 2_131_824_988;
    /**
     * The s_ group starts here, still one above the previous constant. There is no gap between the
     * r and s names.
     */
    public static final int s_card = 2_131_824_989;
    public static final int s_duress_code = 2_131_824_990;
    public static final int s_face = 2_131_824_991;
    public static final int s_fingerprint = 2_131_824_992;
    public static final int s_password = 2_131_824_993;
    public static final int safe_mode = 2_131_824_994;
    public static final int safe_mode_administrative_mode = 2_131_824_995;
    public static final int safe_mode_can_not_open = 2_131_824_996;
    public static final int safe_mode_dialog = 2_131_824_997;
    public static final int safe_protection = 2_131_824_998;
    public static final int safe_status = 2_131_824_999;
    /**
     * The sequence passes a thousands boundary here: safe_status is 2_131_824_999 and this
     * constant is 2_131_825_000. The step is still one.
     */
    public static final int sandbox_browser = 2_131_825_000;
    public static final int saturday = 2_131_825_001;
    public static final int saturday_1 = 2_131_825_002;
    public static final int saturday_two = 2_131_825_003;
    public static final int save = 2_131_825_004;
    public static final int save_album = 2_131_825_005;
    public static final int save_edited_content = 2_131_825_006;
    public static final int save_failed = 2_131_825_007;
    public static final int save_iotvideo_log = 2_131_825_008;
    public static final int save_picture = 2_131_825_009;
    public static final int save_powe_function_alarm = 2_131_825_010;
    public static final int save_run_log = 2_131_825_011;
    public static final int save_success = 2_131_825_012;
    public static final int save_the_currently_added_new_user = 2_131_825_013;
    public static final int save_user_added = 2_131_825_014;
    public static final int saved_review = 2_131_825_015;
    public static final int saving_mode_turned_on = 2_131_825_016;
    public static final int scan = 2_131_825_017;
    public static final int scan_add = 2_131_825_018;
    public static final int scan_camera = 2_131_825_019;
    public static final int scan_cateye_fail_no_qcode = 2_131_825_020;
    public static final int scan_clothes_dryer = 2_131_825_021;
    public static final int scan_code = 2_131_825_022;
    public static final int scan_code_within = 2_131_825_023;
    /**
     * scan_fail and scan_failed are separate constants with separate values (2_131_825_024 and
     * 2_131_825_025). Code comparing ids treats them as different texts, even though the names are
     * close.
     */
    public static final int scan_fail = 2_131_825_024;
    public static final int scan_failed = 2_131_825_025;
    public static final int scan_failed_notice3 = 2_131_825_026;
    public static final int scan_failed_notice4 = 2_131_825_027;
    public static final int scan_gatewy_behind_qrcode = 2_131_825_028;
    public static final int scan_no_qr_code = 2_131_825_029;
    public static final int scan_product_serial_number = 2_131_825_030;
    public static final int scan_product_serial_number_activation_code = 2_131_825_031;
    public static final int scan_qr_code = 2_131_825_032;
    public static final int scan_qr_code_manual = 2_131_825_033;
    public static final int scan_qr_failed = 2_131_825_034;
    public static final int scanning_nearby_bluetooth_devices = 2_131_825_035;
    public static final int scenario_triggers = 2_131_825_036;
    public static final int scene_details = 2_131_825_037;
    public static final int scene_linkage_equipment = 2_131_825_038;
    public static final int scenes = 2_131_825_039;
    public static final int screen = 2_131_825_040;
    public static final int screen_brightness = 2_131_825_041;
    public static final int screen_duration = 2_131_825_042;
    public static final int screen_duration_des = 2_131_825_043;
    public static final int screen_duration_text = 2_131_825_044;
    public static final int screen_failed = 2_131_825_045;
    public static final int screen_img = 2_131_825_046;
    /**
     * Digits in names sort as characters, not as numbers. So screen_light_10 and screen_light_15
     * come before screen_light_5, and the values follow that order: 047, 048, 049 in the last
     * three digits.
     */
    public static final int screen_light_10 = 2_131_825_047;
    public static final int screen_light_15 = 2_131_825_048;
    public static final int screen_light_5 = 2_131_825_049;
    public static final int screen_light_auto = 2_131_825_050;
    public static final int screen_light_auto_tips = 2_131_825_051;
    public static final int screen_light_duration = 2_131_825_052;
    /**
     * The same character ordering applies here. The 10s and 15s durations get lower values than
     * the 5s one, so no constant's value tracks the number of seconds in its name.
     */
    public static final int screen_light_duration_10s = 2_131_825_053;
    public static final int screen_light_duration_15s = 2_131_825_054;
    public static final int screen_light_duration_5s = 2_131_825_055;
    public static final int screen_light_duration_tips = 2_131_825_056;
    public static final int screen_light_lv = 2_131_825_057;
    public static final int screen_light_lv_tips = 2_131_825_058;
    public static final int screen_recording_2 = 2_131_825_059;
    public static final int screen_recording_turned_on = 2_131_825_060;
    public static final int screen_success = 2_131_825_061;
    public static final int screen_version = 2_131_825_062;
    public static final int screen_version_number = 2_131_825_063;
    public static final int screenshot_name = 2_131_825_064;
    public static final int screenshot_selected = 2_131_825_065;
    public static final int script_cannot_be_empty = 2_131_825_066;
    public static final int script_execution = 2_131_825_067;
    public static final int script_list = 2_131_825_068;
    public static final int sd_card = 2_131_825_069;
    /**
     * This name is used as it stands. Its value follows the sequence like any other.
     */
    public static final int sdfkjsjdkf = 2_131_825_070;
    public static final int search = 2_131_825_071;
    public static final int search_add_cateye = 2_131_825_072;
    public static final int search_applet_on_wechat = 2_131_825_073;
    public static final int search_device = 2_131_825_074;
    public static final int search_device_fail = 2_131_825_075;
    public static final int search_door_lock = 2_131_825_076;
    public static final int search_failed = 2_131_825_077;
    public static final int search_selsavex_smart_lock = 2_131_825_078;
    public static final int search_selsavex_smart_lock_publi = 2_131_825_079;
    public static final int search_menu_title = 2_131_825_080;
    public static final int search_timed = 2_131_825_081;
    public static final int search_wechat = 2_131_825_082;
    public static final int searching_bluetooth = 2_131_825_083;
    public static final int searching_devices = 2_131_825_084;
    public static final int searching_nearby_device = 2_131_825_085;
    public static final int searching_nearby_devices = 2_131_825_086;
    public static final int searching_nearby_smart_switches = 2_131_825_087;
    /**
     * second, second_bedroom and second_time are unrelated constants that share a prefix. Each has
     * its own value, and renaming one does not affect the others.
     */
    public static final int second = 2_131_825_088;
    public static final int second_bedroom = 2_131_825_089;
    public static final int second_step = 2_131_825_090;
    public static final int second_steps_pair_gateway = 2_131_825_091;
    public static final int second_time = 2_131_825_092;
    public static final int seconds_service_not_found = 2_131_825_093;
    public static final int secret_key_nickname_cannot = 2_131_825_094;
    public static final int secret_reached = 2_131_825_095;
    public static final int security_incident_occurs = 2_131_825_096;
    public static final int security_setting = 2_131_825_097;
    public static final int select = 2_131_825_098;
    public static final int select_add_bind_gateway = 2_131_825_099;
    public static final int select_area = 2_131_825_100;
    public static final int select_available_gateway = 2_131_825_101;
    public static final int select_bindgateway = 2_131_825_102;
    public static final int select_country_area = 2_131_825_103;
    public static final int select_coutroy = 2_131_825_104;
    public static final int select_device_networked = 2_131_825_105;
    public static final int select_door_lock_type = 2_131_825_106;
    public static final int select_drying_time = 2_131_825_107;
    public static final int select_effective_time = 2_131_825_108;
    public static final int select_effective_time_period = 2_131_825_109;
    public static final int select_end_date = 2_131_825_110;
    public static final int select_end_time = 2_131_825_111;
    public static final int select_feedback_type = 2_131_825_112;
    public static final int select_from_photo_album = 2_131_825_113;
    public static final int select_hotspot_selsavex_ap = 2_131_825_114;
    public static final int select_selsavex = 2_131_825_115;
    public static final int select_lock_type = 2_131_825_116;
    public static final int select_no_lock = 2_131_825_117;
    public static final int select_photo_album = 2_131_825_118;
    public static final int select_register = 2_131_825_119;
    public static final int select_repeat_rule = 2_131_825_120;
    public static final int select_smart_lock_type = 2_131_825_121;
    public static final int select_start_date = 2_131_825_122;
    public static final int select_start_time = 2_131_825_123;
    public static final int select_take_effect_time = 2_131_825_124;
    public static final int select_time_ce_lue = 2_131_825_125;
    public static final int select_updata_method = 2_131_825_126;
    public static final int selected = 2_131_825_127;
    public static final int selection_time = 2_131_825_128;
    public static final int send = 2_131_825_129;
    public static final int send_immediately = 2_131_825_130;
    public static final int send_lock_admin_pwd = 2_131_825_131;
    public static final int send_lock_administrator_password = 2_131_825_132;
    public static final int send_wifi_account_password = 2_131_825_133;
    public static final int send_wifi_info = 2_131_825_134;
    public static final int sended_sms_code = 2_131_825_135;
    public static final int sense_distance = 2_131_825_137;
    public static final int sensing_door_handle = 2_131_825_138;
    public static final int sensing_of_door_locks = 2_131_825_139;
    public static final int sensitive = 2_131_825_140;
    public static final int sensor_battery_number = 2_131_825_141;
    public static final int sensor_handle_unlock = 2_131_825_142;
    public static final int sent = 2_131_825_143;
    public static final int sent_code = 2_131_825_144;
    public static final int sent_data = 2_131_825_145;
    public static final int ser_agreement_first = 2_131_825_146;
    public static final int serial_number = 2_131_825_147;
    public static final int server_available = 2_131_825_148;
    public static final int server_back_exception = 2_131_825_149;
    public static final int server_data_error = 2_131_825_150;
    public static final int server_error = 2_131_825_151;
    public static final int server_error_two = 2_131_825_152;
    public static final int server_failure = 2_131_825_153;
    public static final int server_no_data = 2_131_825_154;
    public static final int server_no_warring_data = 2_131_825_155;
    public static final int server_process_timeout = 2_131_825_156;
    public static final int server_request_error = 2_131_825_157;
    public static final int server_request_error_again = 2_131_825_158;
    public static final int server_request_failed = 2_131_825_159;
    public static final int server_supported = 2_131_825_160;
    public static final int server_timed_out = 2_131_825_161;
    public static final int service_down = 2_131_825_162;
    public static final int service_not_supported = 2_131_825_163;
    public static final int session_close = 2_131_825_164;
    public static final int session_close_failed = 2_131_825_165;
    public static final int session_closed_device = 2_131_825_166;
    public static final int session_timeout_shutdown = 2_131_825_167;
    public static final int set_a_m = 2_131_825_168;
    public static final int set_again_gesture_pattern = 2_131_825_169;
    public static final int set_am_exception = 2_131_825_170;
    public static final int set_arming = 2_131_825_171;
    public static final int set_card_failed_number = 2_131_825_172;
    public static final int set_coercion_key = 2_131_825_173;
    public static final int set_defense_mode_success = 2_131_825_174;
    public static final int set_display_brightness = 2_131_825_175;
    public static final int set_door_card_failed = 2_131_825_176;
    public static final int set_door_opening_force = 2_131_825_177;
    public static final int set_duress_account = 2_131_825_178;
    public static final int set_duress_password = 2_131_825_179;
    public static final int set_effective_period = 2_131_825_180;
    public static final int set_effective_period_reset = 2_131_825_181;
    public static final int set_fail_retry_pls = 2_131_825_182;
    public static final int set_failed = 2_131_825_183;
    public static final int set_failed_and_reset = 2_131_825_184;
    public static final int set_failed_tineout = 2_131_825_185;
    public static final int set_finger_failed_number = 2_131_825_186;
    public static final int set_gesture_pattern = 2_131_825_187;
    public static final int set_list1 = 2_131_825_188;
    public static final int set_list2 = 2_131_825_189;
    public static final int set_lock_method = 2_131_825_190;
    public static final int set_loitering_being = 2_131_825_191;
    public static final int set_not_found = 2_131_825_192;
    public static final int set_pinger_failed = 2_131_825_193;
    public static final int set_schematic = 2_131_825_194;
    public static final int set_smart_switch = 2_131_825_195;
    public static final int set_success = 2_131_825_196;
    public static final int set_success1 = 2_131_825_197;
    public static final int set_temp_pwd_failed = 2_131_825_198;
    public static final int set_temp_pwd_succcess = 2_131_825_199;
    public static final int set_time = 2_131_825_200;
    public static final int set_timeout = 2_131_825_201;
    public static final int set_unlock_direction = 2_131_825_202;
    public static final int set_up_failed = 2_131_825_203;
    public static final int set_up_now = 2_131_825_204;
    public static final int set_up_success = 2_131_825_205;
    public static final int set_up_success2 = 2_131_825_206;
    public static final int set_up_wifi_failed1 = 2_131_825_207;
    public static final int set_up_wifi_failed2 = 2_131_825_208;
    public static final int set_up_wifi_failed3 = 2_131_825_209;
    /**
     * The longer set_up_wifi_failed names sort before setting, because '_' (95) is lower than 't'
     * (116) at the fourth character.
     */
    public static final int setting = 2_131_825_210;
    public static final int setting_ams_sensing_high = 2_131_825_211;
    public static final int setting_ams_sensing_low = 2_131_825_212;
    public static final int setting_ams_sensing_mid = 2_131_825_213;
    public static final int setting_app_stress_alarm = 2_131_825_214;
    public static final int setting_channel = 2_131_825_215;
    public static final int setting_channel_need_bind_lock = 2_131_825_216;
    public static final int setting_duress_alarm_app_add_time = 2_131_825_217;
    public static final int setting_duress_alarm_app_receiver = 2_131_825_218;
    public static final int setting_duress_alarm_receiver = 2_131_825_219;
    /**
     * The three language constants hold consecutive values (…220 to …222). A caller must pick each
     * one by name, not by adding an offset to setting_language_en, unless that caller relies on
     * this exact order.
     */
    public static final int setting_language_en = 2_131_825_220;
    public static final int setting_language_tai = 2_131_825_221;
    public static final int setting_language_zh = 2_131_825_222;
    public static final int setting_one = 2_131_825_223;
    public static final int setting_password = 2_131_825_224;
    public static final int setting_repetition_cycle_and_time_period = 2_131_825_225;
    public static final int setting_repetition_cycle_time_period = 2_131_825_226;
    public static final int setting_sensitivity = 2_131_825_227;
    public static final int setting_stress_alarm = 2_131_825_228;
    public static final int setting_up = 2_131_825_229;
    public static final int setting_up_wait = 2_131_825_230;
    public static final int setting_video_screen = 2_131_825_231;
    public static final int setting_video_screen_connect_mode_tips = 2_131_825_232;
    public static final int setting_watcher_mode_pir_tips = 2_131_825_233;
    public static final int settings_application_location = 2_131_825_234;
    public static final int settings_privacy_camera_permission = 2_131_825_235;
    public static final int settings_privacy_location_service = 2_131_825_236;
    public static final int settting = 2_131_825_237;
    public static final int setup_failed = 2_131_825_238;
    public static final int setup_failed_error_code = 2_131_825_239;
    public static final int seven_times = 2_131_825_240;
    public static final int share = 2_131_825_241;
    public static final int share_content = 2_131_825_242;
    public static final int share_log_files = 2_131_825_243;
    public static final int share_once_pwd_content = 2_131_825_244;
    public static final int share_success = 2_131_825_245;
    public static final int share_tips = 2_131_825_246;
    public static final int share_user = 2_131_825_247;
    public static final int share_with = 2_131_825_248;
    public static final int shared_to = 2_131_825_249;
    public static final int shared_user = 2_131_825_250;
    public static final int shop = 2_131_825_251;
    public static final int short_message = 2_131_825_252;
    public static final int show_code = 2_131_825_253;
    public static final int show_network_detection_details = 2_131_825_254;
    public static final int sign_in_again = 2_131_825_255;
    public static final int sign_out = 2_131_825_256;
    public static final int sign_up_now = 2_131_825_257;
    public static final int signout_add_admin = 2_131_825_258;
    public static final int signout_add_pvn_tips = 2_131_825_259;
    public static final int signout_add_pwd_tips = 2_131_825_260;
    public static final int signout_add_tips = 2_131_825_261;
    public static final int signout_add_title = 2_131_825_262;
    public static final int silent_mode = 2_131_825_263;
    public static final int silent_mode_turned_off = 2_131_825_264;
    public static final int silent_mode_turned_on = 2_131_825_265;
    public static final int simulate_weak_network_test = 2_131_825_266;
    public static final int single_fire_switch = 2_131_825_267;
    public static final int single_switch = 2_131_825_268;
    public static final int single_switch_1 = 2_131_825_269;
    public static final int single_switch_position1 = 2_131_825_270;
    public static final int single_switch_position2 = 2_131_825_271;
    public static final int single_switch_position3 = 2_131_825_272;
    public static final int single_switch_position4 = 2_131_825_273;
    public static final int sip_register_fail = 2_131_825_274;
    public static final int sister = 2_131_825_275;
    public static final int six = 2_131_825_276;
    public static final int six_groups = 2_131_825_277;
    public static final int six_times = 2_131_825_278;
    public static final int skip = 2_131_825_279;
    public static final int skip_not_configured_yet = 2_131_825_280;
    public static final int skip_wifi_configuration = 2_131_825_281;
    public static final int skip_wifi_configuration_content = 2_131_825_282;
    public static final int skip_wifi_configuration_content_02 = 2_131_825_283;
    public static final int skip_wifi_configuration_title = 2_131_825_284;
    public static final int slide_up_to_view_the_message = 2_131_825_285;
    public static final int sllocal_service_name = 2_131_825_286;
    public static final int slremote_service_name = 2_131_825_287;
    public static final int small_di_di = 2_131_825_288;
    public static final int small_resolution = 2_131_825_289;
    public static final int smart_check_set_fail = 2_131_825_290;
    public static final int smart_device_details = 2_131_825_291;
    public static final int smart_door_lock = 2_131_825_292;
    public static final int smart_lock = 2_131_825_293;
    public static final int smart_monitor = 2_131_825_294;
    public static final int smart_scene = 2_131_825_295;
    public static final int smart_switch = 2_131_825_296;
    public static final int smart_unlock = 2_131_825_297;
    public static final int smart_xiaodu_open = 2_131_825_298;
    public static final int smartconfig = 2_131_825_299;
    public static final int sms_notification = 2_131_825_300;
    public static final int sms_notification_tips = 2_131_825_301;
    public static final int sn_error = 2_131_825_302;
    public static final int sn_password_mac_map_incorrect = 2_131_825_303;
    public static final int snap_select_data = 2_131_825_304;
    public static final int snapshot = 2_131_825_305;
    public static final int snapshot_refresh = 2_131_825_306;
    public static final int so_beautiful = 2_131_825_307;
    public static final int socket_connected = 2_131_825_308;
    public static final int socket_send_failed = 2_131_825_309;
    public static final int software_version = 2_131_825_310;
    public static final int sojourn_time = 2_131_825_311;
    public static final int solution = 2_131_825_312;
    public static final int someone_ringing_doorbell = 2_131_825_313;
    public static final int someone_rings_doorbell = 2_131_825_314;
    public static final int someone_stays_outside = 2_131_825_315;
    public static final int someone_stays_outside_two = 2_131_825_316;
    public static final int someone_stays_police = 2_131_825_317;
    public static final int speed_limit = 2_131_825_318;
    public static final int splash_screen = 2_131_825_319;
    /**
     * The srl_ constants form one unbroken run from 2_131_825_320 to 2_131_825_337. Header and
     * footer names stay grouped together only because of the alphabetical ordering.
     */
    public static final int srl_component_falsify = 2_131_825_320;
    public static final int srl_content_empty = 2_131_825_321;
    public static final int srl_footer_failed = 2_131_825_322;
    public static final int srl_footer_finish = 2_131_825_323;
    public static final int srl_footer_loading = 2_131_825_324;
    public static final int srl_footer_nothing = 2_131_825_325;
    public static final int srl_footer_pulling = 2_131_825_326;
    public static final int srl_footer_refreshing = 2_131_825_327;
    public static final int srl_footer_release = 2_131_825_328;
    public static final int srl_header_failed = 2_131_825_329;
    public static final int srl_header_finish = 2_131_825_330;
    public static final int srl_header_loading = 2_131_825_331;
    public static final int srl_header_pulling = 2_131_825_332;
    public static final int srl_header_refreshing = 2_131_825_333;
    public static final int srl_header_release = 2_131_825_334;
    public static final int srl_header_secondary = 2_131_825_335;
    public static final int srl_header_update = 2_131_825_336;
    public static final int srl_header_update_new = 2_131_825_337;
    public static final int standard_password_door = 2_131_825_338;
    public static final int start = 2_131_825_339;
    public static final int start_command_error = 2_131_825_340;
    public static final int start_configuration = 2_131_825_341;
    public static final int start_countdown = 2_131_825_342;
    public static final int start_date = 2_131_825_343;
    public static final int start_enter = 2_131_825_344;
    public static final int start_entry = 2_131_825_345;
    public static final int start_entry_successfully = 2_131_825_346;
    public static final int start_record = 2_131_825_347;
    public static final int start_recording = 2_131_825_348;
    public static final int start_recording_two = 2_131_825_349;
    public static final int start_service = 2_131_825_350;
    public static final int start_upgarde = 2_131_825_351;
    public static final int startup_time = 2_131_825_352;
    public static final int state = 2_131_825_353;
    public static final int statements_and_terms = 2_131_825_354;
    public static final int statements_and_terms_content = 2_131_825_355;
    public static final int statistics = 2_131_825_356;
    public static final int status_bar_notification_info_overflow = 2_131_825_357;
    public static final int status_unknown = 2_131_825_358;
    public static final int stay_page_least = 2_131_825_359;
    public static final int step = 2_131_825_360;
    /**
     * step_1_8_steps sorts ahead of step_1_activate_door_lock because the character '8' (56) is
     * lower than 'a' (97).
     */
    public static final int step_1_8_steps = 2_131_825_361;
    public static final int step_1_activate_door_lock = 2_131_825_362;
    public static final int step_1_confirm_active = 2_131_825_363;
    public static final int step_1_confirm_door_lock_is_activated = 2_131_825_364;
    public static final int step_1_entered_management = 2_131_825_365;
    public static final int step_1_long_press_lock_configuration_button = 2_131_825_366;
    public static final int step_1_management_mode = 2_131_825_367;
    public static final int step_1_restore_factory_settings = 2_131_825_368;
    public static final int step_2_adding_user_faces = 2_131_825_369;
    public static final int step_2_configure_connection = 2_131_825_370;
    public static final int step_2_configure_wifi_connection = 2_131_825_371;
    public static final int step_2_connect_wifi = 2_131_825_372;
    public static final int step_2_enter_distribution_network = 2_131_825_373;
    public static final int step_2_entered_management = 2_131_825_374;
    public static final int step_2_entered_management_mode = 2_131_825_375;
    public static final int step_2_modify_initial_administrator_password = 2_131_825_376;
    public static final int step_2_restore_factory_settings = 2_131_825_377;
    public static final int step_3_configure_connect_wifi = 2_131_825_378;
    public static final int step_3_configure_connection = 2_131_825_379;
    public static final int step_3_entered_management = 2_131_825_380;
    public static final int step_3_scan_qr_code_door_lock = 2_131_825_381;
    public static final int step_4_configure_connect_wifi = 2_131_825_382;
    public static final int step_4_configure_connection = 2_131_825_383;
    public static final int step_4_entered_management = 2_131_825_384;
    public static final int step_4_modify_initial_management_password = 2_131_825_385;
    public static final int step_4_scan_qr_code = 2_131_825_386;
    public static final int step_4_scan_qr_code_lock = 2_131_825_387;
    public static final int step_5_confirm_administrator_password = 2_131_825_388;
    public static final int step_5_enter_distribution_network = 2_131_825_389;
    public static final int step_5_scan_qr_code_door_lock = 2_131_825_390;
    public static final int step_6_enter_administrator_password = 2_131_825_391;
    public static final int step_6_enter_management_password = 2_131_825_392;
    public static final int step_activate_lock = 2_131_825_393;
    /**
     * This is the last constant, at 2_131_824_933 + 461 = 2_131_825_394. It matches the upper end
     * of the range named in the class comment.
     */
    public static final int step_first_distribution_network = 2_131_825_394;


    /**
     * Each initialized field here is a compile-time constant, so other classes compile the number
     * itself into their own code. Changing a value here has no effect on a caller until that
     * caller is recompiled.
     */
    public static final int step_initial_management_password = 2131825395;
    public static final int step_modify_initial_administrator_password = 2131825396;
    public static final int step_one = 2131825397;
    /**
     * The figure in this name is not an index or an offset. step_one is 2131825397 and step_two is
     * 2131825399, with this entry in between at 2131825398.
     */
    public static final int step_totally_8_steps = 2131825398;
    public static final int step_two = 2131825399;
    public static final int step_two_connect = 2131825400;
    public static final int step_two_door_lock_activation = 2131825401;
    public static final int stop_recording = 2131825402;
    public static final int storage_permission = 2131825403;
    public static final int storage_permission_describe = 2131825404;
    public static final int store_pictures_and_videos = 2131825405;
    public static final int stranger_alarm = 2131825406;
    public static final int strength_differ_from = 2131825407;
    public static final int strength_excellent = 2131825408;
    public static final int strength_medium = 2131825409;
    public static final int stress_alarm = 2131825410;
    public static final int stress_fingerprint = 2131825411;
    public static final int stress_fingerprint_two = 2131825412;
    public static final int stress_password = 2131825413;
    public static final int stress_warn = 2131825414;
    public static final int string_cannot_empty = 2131825415;
    public static final int strong_strong_guardian = 2131825416;
    public static final int study = 2131825417;
    public static final int submit = 2131825418;
    public static final int submit_success = 2131825419;
    public static final int subscription_succeeded = 2131825420;
    public static final int success = 2131825421;
    public static final int successful_distribution = 2131825422;
    public static final int successfully_cached_viewing = 2131825423;
    public static final int successfully_locked = 2131825424;
    public static final int successfully_saved_album = 2131825425;
    public static final int successfully_set = 2131825426;
    public static final int successfully_set_am = 2131825427;
    public static final int successfully_set_key_nickname = 2131825428;
    public static final int successfully_unlocked = 2131825429;
    public static final int successfully_unlocked_administrator = 2131825430;
    public static final int successfully_unlocked_duress_password = 2131825431;
    public static final int successfully_unlocked_mechanical = 2131825432;
    public static final int successfully_unlocked_one_password = 2131825433;
    public static final int successfully_unlocked_using = 2131825434;
    public static final int successfully_unlocked_with_duress_key = 2131825435;
    public static final int successfully_unlocked_with_temporary = 2131825436;
    /**
     * sunday and sunday_1 are separate ids, 2131825437 and 2131825438. Callers must pick the exact
     * name they mean, because the two entries never resolve to the same value.
     */
    public static final int sunday = 2131825437;
    public static final int sunday_1 = 2131825438;
    public static final int support_cloud_storage = 2131825439;
    public static final int support_cloud_storage_1 = 2131825440;
    public static final int support_family_rute = 2131825441;
    public static final int support_setting_valid_date_and_time = 2131825442;
    public static final int sure = 2131825443;
    public static final int sure_delete_card = 2131825444;
    public static final int sure_delete_password = 2131825445;
    public static final int sure_delete_this_photo = 2131825446;
    public static final int sure_delete_user_permission = 2131825447;
    public static final int sure_next_step = 2131825448;
    /**
     * sure_to_close_it through sure_to_close_it3 run from 2131825449 to 2131825452. Despite the
     * shared stem, each suffix is its own id.
     */
    public static final int sure_to_close_it = 2131825449;
    public static final int sure_to_close_it1 = 2131825450;
    public static final int sure_to_close_it2 = 2131825451;
    public static final int sure_to_close_it3 = 2131825452;
    public static final int sure_to_perform = 2131825453;
    /**
     * The swipch_ block runs from 2131825454 on this line to 2131825496 at
     * swipch_setting_pluease_input_title_name, so 496 - 454 + 1 = 43 consecutive ids. The names
     * are used as they stand, and code looks them up by these exact spellings.
     */
    public static final int swipch_change_btn_open = 2131825454;
    public static final int swipch_link_add = 2131825455;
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
    public static final int swipch_link_join_network_suc1 = 2131825470;
    public static final int swipch_link_join_network_suc2 = 2131825471;
    public static final int swipch_link_join_network_suc3 = 2131825472;
    public static final int swipch_link_join_network_suc_name = 2131825473;
    public static final int swipch_link_join_network_text = 2131825474;
    public static final int swipch_link_join_network_text1 = 2131825475;
    public static final int swipch_link_join_network_text2 = 2131825476;
    public static final int swipch_link_join_network_three_text = 2131825477;
    public static final int swipch_link_join_network_three_title_text = 2131825478;
    public static final int swipch_link_join_network_two_text = 2131825479;
    public static final int swipch_link_join_network_two_title_text = 2131825480;
    public static final int swipch_link_setting_end_no = 2131825481;
    public static final int swipch_link_setting_start_dayu_end = 2131825482;
    public static final int swipch_link_setting_start_no = 2131825483;
    public static final int swipch_link_title = 2131825484;
    /**
     * swipch_linl_ sorts after swipch_link_ by name, which is why these two entries follow
     * swipch_link_title (2131825484) at 2131825485 and 2131825486.
     */
    public static final int swipch_linl_no_btn = 2131825485;
    public static final int swipch_linl_no_info = 2131825486;
    /**
     * swipch_setting_btn1 to btn3 are 2131825487 to 2131825489. They share nothing with
     * swipch_link_btn1 to btn3 (2131825456 to 2131825458) except the suffix.
     */
    public static final int swipch_setting_btn1 = 2131825487;
    public static final int swipch_setting_btn2 = 2131825488;
    public static final int swipch_setting_btn3 = 2131825489;
    public static final int swipch_setting_pluease_dialog_title1 = 2131825490;
    public static final int swipch_setting_pluease_dialog_title2 = 2131825491;
    public static final int swipch_setting_pluease_dialog_title3 = 2131825492;
    public static final int swipch_setting_pluease_input_center_hint = 2131825493;
    public static final int swipch_setting_pluease_input_context_name = 2131825494;
    public static final int swipch_setting_pluease_input_name = 2131825495;
    public static final int swipch_setting_pluease_input_title_name = 2131825496;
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
    /**
     * syc_pwd_fail, sync_failed and synv_failed are three distinct ids: 2131825512, 2131825513 and
     * 2131825527. They sit apart because of name order alone.
     */
    public static final int syc_pwd_fail = 2131825512;
    public static final int sync_failed = 2131825513;
    public static final int sync_failed_card = 2131825514;
    public static final int sync_failed_try_again = 2131825515;
    public static final int sync_finger_failed = 2131825516;
    public static final int sync_lock_status = 2131825517;
    public static final int sync_period_pwd_list = 2131825518;
    public static final int sync_success = 2131825519;
    public static final int synchronized_record = 2131825520;
    public static final int synchronizing_aging_passwords = 2131825521;
    public static final int synchronizing_period_password = 2131825522;
    public static final int synchronizing_user_list = 2131825523;
    public static final int synchronizing_user_list_successfully = 2131825524;
    public static final int synchroniztion = 2131825525;
    public static final int synthesis = 2131825526;
    public static final int synv_failed = 2131825527;
    public static final int system_bluetooth_unknown = 2131825528;
    public static final int system_default_channel = 2131825529;
    public static final int system_permission_settings = 2131825530;
    public static final int system_rights_management = 2131825531;
    public static final int system_upgrading = 2131825532;
    public static final int system_version = 2131825533;
    public static final int systemid = 2131825534;
    public static final int take_effect = 2131825535;
    public static final int take_effect_be_being = 2131825536;
    public static final int take_effect_expired_time_with_day_intro = 2131825537;
    public static final int take_effect_expired_time_with_day_intro_active = 2131825538;
    public static final int take_effect_time = 2131825539;
    public static final int take_effect_time_with_day_intro = 2131825540;
    public static final int take_effect_time_with_day_intro_active = 2131825541;
    public static final int talk_about_it_later = 2131825542;
    public static final int tamper_alarm = 2131825543;
    public static final int task_timeout = 2131825544;
    public static final int tel_num = 2131825545;
    public static final int tel_permission = 2131825546;
    public static final int tel_permission_describe = 2131825547;
    public static final int telephone_not_install_wechat = 2131825548;
    public static final int telephone_sms_notification = 2131825549;
    public static final int tem_password_notice = 2131825550;
    public static final int temp_password_open_lock = 2131825551;
    public static final int temp_pwd = 2131825552;
    public static final int temp_pwd_description = 2131825553;
    public static final int temp_pwd_list_empty = 2131825554;
    public static final int temp_pwd_unlock = 2131825555;
    public static final int temporary = 2131825556;
    public static final int temporary_password = 2131825557;
    public static final int temporary_password_lock = 2131825558;
    public static final int temporary_password_please_enter = 2131825559;
    public static final int temporary_password_used_once = 2131825560;
    public static final int tempory_pwd_is_full = 2131825561;
    public static final int tengxun_market = 2131825562;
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
    public static final int the_door_is_locked = 2131825575;
    public static final int the_face_recognition_sensitivity = 2131825576;
    public static final int the_following_methods_troubleshooting = 2131825577;
    public static final int the_gateway_have_bind = 2131825578;
    public static final int the_lock_no_support_func = 2131825579;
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
    public static final int the_tinkle_of_bells = 2131825590;
    public static final int the_tips_of_5_times_pwd_error = 2131825591;
    public static final int the_tips_of_less_5_times_pwd_error = 2131825592;
    public static final int the_two_passwords_are_inconsistent = 2131825593;
    public static final int the_two_passwords_do_not_match = 2131825594;
    public static final int there_is_new_rear_panel_versionIs = 2131825595;
    public static final int there_reference_methods = 2131825596;
    public static final int think_again = 2131825597;
    public static final int third_msg_share_agreement = 2131825598;
    public static final int third_share_msg = 2131825599;
    public static final int this_account_has = 2131825600;
    public static final int this_device_already_bind_reset = 2131825601;
    public static final int this_operation_does_not_support_unlocking = 2131825602;
    public static final int this_start_time = 2131825603;
    public static final int three = 2131825604;
    public static final int three_consecutive_mistakes = 2131825605;
    public static final int three_gateway = 2131825606;
    public static final int three_step = 2131825607;
    public static final int three_times = 2131825608;
    public static final int three_two = 2131825609;
    public static final int throw_away = 2131825610;
    public static final int thursday = 2131825611;
    public static final int thursday_1 = 2131825612;
    /**
     * thursday, thursday_1 and thursday_two hold three different values, 2131825611 to 2131825613.
     * Swapping one name for another changes which string is shown.
     */
    public static final int thursday_two = 2131825613;
    public static final int tianmaojingling_unlock = 2131825614;
    public static final int tiem_out = 2131825615;
    public static final int time = 2131825616;
    public static final int time_consuming = 2131825617;
    public static final int time_delay = 2131825618;
    public static final int time_out = 2131825619;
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
     * timeout_15 (2131825629) is a separate entry from the timing_ ones below. The 15 in its name
     * is not its value.
     */
    public static final int timeout_15 = 2131825629;
    public static final int timer = 2131825630;
    public static final int times_limit = 2131825631;
    /**
     * The timing_ entries follow name order, not the seconds in their names. timing_10_seconds is
     * 2131825632, timing_15_seconds is 2131825633 and timing_5_seconds is 2131825634. Code that
     * expects 5 to come first when sorting by id would get the wrong order.
     */
    public static final int timing_10_seconds = 2131825632;
    public static final int timing_15_seconds = 2131825633;
    public static final int timing_5_seconds = 2131825634;
    public static final int timing_two = 2131825635;
    public static final int tip_add_sensor_not_device = 2131825636;
    /**
     * The error suffixes here run from 1 to 3 (2131825637 to 2131825639), with no _0 entry. The
     * message series below starts at _0, so a shared suffix does not point to matching ids in the
     * two series.
     */
    public static final int tip_add_sensor_operate_error_1 = 2131825637;
    public static final int tip_add_sensor_operate_error_2 = 2131825638;
    public static final int tip_add_sensor_operate_error_3 = 2131825639;
    /**
     * In this series the suffix equals the offset from message_0. For example, message_7 is
     * 2131825640 + 7 = 2131825647 and message_9 is 2131825649. This holds only while the ten
     * entries stay unbroken and in this order, and nothing here enforces it.
     */
    public static final int tip_add_sensor_operate_message_0 = 2131825640;
    public static final int tip_add_sensor_operate_message_1 = 2131825641;
    public static final int tip_add_sensor_operate_message_2 = 2131825642;
    public static final int tip_add_sensor_operate_message_3 = 2131825643;
    public static final int tip_add_sensor_operate_message_4 = 2131825644;
    public static final int tip_add_sensor_operate_message_5 = 2131825645;
    public static final int tip_add_sensor_operate_message_6 = 2131825646;
    public static final int tip_add_sensor_operate_message_7 = 2131825647;
    public static final int tip_add_sensor_operate_message_8 = 2131825648;
    public static final int tip_add_sensor_operate_message_9 = 2131825649;
    /**
     * big and smal in these two names give ids 2131825650 and 2131825651. They are separate
     * strings, not two levels of one value.
     */
    public static final int tip_battery_big_low = 2131825650;
    public static final int tip_battery_smal_low = 2131825651;
    public static final int tip_bind_key_device_connect = 2131825652;
    public static final int tip_bind_key_flicker = 2131825653;
    public static final int tip_delete_sensor = 2131825654;
    /**
     * tip_delete_sensor_detection and its _android variant are adjacent but distinct (2131825655,
     * 2131825656). Choosing between them is up to the caller.
     */
    public static final int tip_delete_sensor_detection = 2131825655;
    public static final int tip_delete_sensor_detection_android = 2131825656;
    public static final int tip_different_screen_sizes = 2131825657;
    public static final int tip_emergency_contact_detail_1 = 2131825658;
    /**
     * tip_input_format_sensor_esn_not_13 is one id, 2131825659. The 13 in its name is not a value
     * that anything here checks against.
     */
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
    /**
     * tip_sensor_can_not_update_0 to _2 map to 2131825670 to 2131825672, so suffix n is 2131825670
     * + n while the series stays unbroken.
     */
    public static final int tip_sensor_can_not_update_0 = 2131825670;
    public static final int tip_sensor_can_not_update_1 = 2131825671;
    public static final int tip_sensor_can_not_update_2 = 2131825672;
    public static final int tip_sensor_update = 2131825673;
    public static final int tip_sensor_update_message = 2131825674;
    public static final int tip_sensor_update_message_range = 2131825675;
    public static final int tip_tick_next = 2131825676;
    public static final int tips_check_error = 2131825678;
    public static final int tips_check_fail = 2131825679;
    public static final int tips_check_new_version = 2131825680;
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
    public static final int tmall_spirit_open = 2131825700;
    public static final int to_add = 2131825701;
    public static final int to_change_wifi = 2131825702;
    public static final int to_refresh = 2131825703;
    public static final int today_date_format = 2131825705;
    public static final int today_lock_msg_unit = 2131825706;
    public static final int today_time = 2131825707;
    public static final int token_out_date = 2131825708;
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
    public static final int touch_id_call_limited = 2131825720;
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
    /**
     * traditional_chinese (2131825731) and tranitional_chinese (2131825733) are different ids,
     * with trajectory_map between them. Code that names one will not reach the other's string.
     */
    public static final int traditional_chinese = 2131825731;
    public static final int trajectory_map = 2131825732;
    public static final int tranitional_chinese = 2131825733;
    public static final int transfer = 2131825734;
    public static final int transfer_complete = 2131825735;
    public static final int true_turn_echo_cancellation_algorithm = 2131825736;
    public static final int trusting_selsavex_smart_app = 2131825737;
    public static final int try_again = 2131825738;
    public static final int try_to_say = 2131825739;
    /**
     * tuesday, tuesday_1 and tuesday_two are 2131825740 to 2131825742, following the same pattern
     * as the sunday and thursday entries.
     */
    public static final int tuesday = 2131825740;
    public static final int tuesday_1 = 2131825741;
    public static final int tuesday_two = 2131825742;
    public static final int turn_bluetooth = 2131825743;
    /**
     * turn_home_page_debug_button and turn_homepage_debugging_button are separate ids, 2131825744
     * and 2131825745. Look them up by exact name.
     */
    public static final int turn_home_page_debug_button = 2131825744;
    public static final int turn_homepage_debugging_button = 2131825745;
    public static final int turn_off_auto_lock = 2131825746;
    public static final int turn_off_energy_saving_mode = 2131825747;
    /**
     * turn_off_mobile_wifi, turn_off_phone_wifi and turn_off_phone_wifi_again are three values,
     * 2131825748 to 2131825750, even though their names are close.
     */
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
    public static final int turn_video_function = 2131825761;
    public static final int turned_on = 2131825762;
    public static final int turned_on_unlocked = 2131825763;
    public static final int turned_switch_door_lock_will = 2131825764;
    public static final int tv_end_time = 2131825765;
    public static final int tv_start_time = 2131825766;
    public static final int twice = 2131825767;
    public static final int twice_key_area_two = 2131825768;
    /**
     * twice_key_modified_management_password and its _2 variant are 2131825769 and 2131825770. The
     * _2 names a separate string, not a second part of the same one.
     */
    public static final int twice_key_modified_management_password = 2131825769;
    public static final int twice_key_modified_management_password_2 = 2131825770;
    public static final int twice_key_password = 2131825771;
    public static final int two = 2131825772;
    public static final int two_different_methods_required = 2131825773;
    public static final int two_different_unlocking_methods = 2131825774;
    /**
     * two_step_verification_turned and two_step_verification_turned_on are neighbours at
     * 2131825775 and 2131825776. Each must be named exactly.
     */
    public static final int two_step_verification_turned = 2131825775;
    public static final int two_step_verification_turned_on = 2131825776;
    public static final int two_times = 2131825777;
    public static final int type = 2131825778;
    public static final int type_data = 2131825779;
    public static final int typo_times_limit = 2131825780;
    public static final int uadministrator_finger_unlock_successfully = 2131825781;
    public static final int unable_connect_device = 2131825782;
    public static final int unable_find_network_lock = 2131825783;
    public static final int unable_identify_host = 2131825784;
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
    public static final int unbind_not_have_devicesn = 2131825797;
    public static final int unbind_success_innet = 2131825798;
    public static final int unbind_successfully = 2131825799;
    /**
     * unbind_the_device1, 2, 3 and 5 run from 2131825800 to 2131825803 with no entry for 4. Here
     * the suffix is not the offset from unbind_the_device1, since device5 is 1 + 3 past the start.
     */
    public static final int unbind_the_device1 = 2131825800;
    public static final int unbind_the_device2 = 2131825801;
    public static final int unbind_the_device3 = 2131825802;
    public static final int unbind_the_device5 = 2131825803;
    public static final int unbind_wechat = 2131825804;
    public static final int unbinding_wechat_please_wait = 2131825805;
    public static final int unbound = 2131825806;
    public static final int uncertain = 2131825807;
    public static final int under_revision = 2131825808;
    public static final int uninitialized = 2131825809;
    public static final int unit_type = 2131825810;
    public static final int unknow_function_set = 2131825811;
    public static final int unknow_operation = 2131825812;
    /**
     * unknow_qr, unknow_qr1, unknow_qr1_content and unknow_qr1_title are 2131825813 to 2131825816
     * in name order. The _content and _title entries stand alone, not as parts of unknow_qr1.
     */
    public static final int unknow_qr = 2131825813;
    public static final int unknow_qr1 = 2131825814;
    public static final int unknow_qr1_content = 2131825815;
    public static final int unknow_qr1_title = 2131825816;
    /**
     * The unknown_ entries sort after every unknow_ entry, so they come last in the class at
     * 2131825817 and 2131825818.
     */
    public static final int unknown_alert = 2131825817;
    public static final int unknown_device = 2131825818;

    /**
     * Every field given a literal value here is a compile-time constant. javac copies the number
     * into each class that reads it, so a caller compiled against an older value keeps that number
     * until it is rebuilt as well.
     */
    /**
     * Values climb by exactly one from each field to the next where both show a number, in name
     * order. This one is 2131825820, the next, unknown_mod_type, is 2131825821, and the run ends
     * at wifi_change_success with 2131826275.
     */
    public static final int unknown_incoming_call_name = 2131825820;
    public static final int unknown_mod_type = 2131825821;
    public static final int unknown_open = 2131825822;
    public static final int unknown_type_lock = 2131825823;
    public static final int unlimited_fingerprint_unlocking = 2131825824;
    /**
     * A number is fixed by its field's place in name order, not by meaning. unlock is 2131825825,
     * five steps after unknown_incoming_call_name, only because five names sort between them. A
     * field added by name in the middle would need every later value moved up by one to keep the
     * one-step run.
     */
    public static final int unlock = 2131825825;
    public static final int unlock_by_little_genius_watch = 2131825826;
    public static final int unlock_record = 2131825827;
    public static final int unlock_record_one = 2131825828;
    /**
     * unlock_record_one (2131825828) and unlock_record_two (2131825829) are separate entries. Code
     * asking for one never gets the other's text, and adding one to the first gives the second
     * only because the two names sort next to each other.
     */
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
    public static final int unmatched_image = 2131825845;
    public static final int unsupported_type = 2131825846;
    public static final int update_ble_version_failed = 2131825847;
    public static final int update_failed = 2131825848;
    public static final int update_failed_please_retry = 2131825849;
    public static final int update_hand_pwd = 2131825850;
    public static final int update_immediately = 2131825851;
    public static final int update_next = 2131825852;
    public static final int update_nick_name = 2131825853;
    public static final int update_nickname_exception = 2131825854;
    public static final int update_nickname_fail = 2131825855;
    public static final int update_nightsight_exc = 2131825856;
    public static final int update_nightsight_fail = 2131825857;
    public static final int update_nightsight_invalid = 2131825858;
    public static final int update_nightsight_suc = 2131825859;
    public static final int update_now = 2131825860;
    public static final int update_on = 2131825861;
    public static final int update_success = 2131825862;
    public static final int update_swtich_status_fail = 2131825863;
    public static final int update_toast = 2131825864;
    public static final int update_wifi_name = 2131825866;
    public static final int update_wifi_name_need_rebind_cateye = 2131825867;
    public static final int update_wifi_pwd = 2131825868;
    public static final int update_wifi_pwd_need_rebind_cateye = 2131825869;
    public static final int updated_on = 2131825870;
    public static final int updates_privacy_policy = 2131825871;
    public static final int upgrade_immediately = 2131825872;
    public static final int upgrade_interruption = 2131825873;
    public static final int upgrade_succeeded = 2131825874;
    public static final int upgrade_timed = 2131825875;
    public static final int upgrade_upgrade_now = 2131825876;
    public static final int upgradeable = 2131825877;
    public static final int upgradeing = 2131825878;
    public static final int upgrading_please_wait = 2131825879;
    public static final int upload = 2131825880;
    public static final int upload_device_name = 2131825881;
    public static final int upload_fail = 2131825882;
    public static final int upload_failed = 2131825883;
    public static final int upload_file_fail = 2131825884;
    public static final int upload_hear = 2131825885;
    public static final int upload_pushid_fail = 2131825886;
    /**
     * upload_success, upload_successful and upload_successfully hold three different values,
     * 2131825887 to 2131825889. Swapping one name for another in a caller changes which text it
     * shows, even though the names are close.
     */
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
    public static final int user_agreement = 2131825920;
    public static final int user_agreement_and_privacy_policy = 2131825921;
    public static final int user_agreement_privacy = 2131825922;
    public static final int user_already_exists = 2131825923;
    public static final int user_authorization_request = 2131825924;
    public static final int user_authorized_bluetooth = 2131825925;
    public static final int user_deauthorization = 2131825926;
    public static final int user_denied_authorization = 2131825927;
    public static final int user_detail = 2131825928;
    public static final int user_disconnected = 2131825929;
    public static final int user_exit = 2131825930;
    public static final int user_explicitly_denied_bluetooth = 2131825931;
    public static final int user_feedback = 2131825932;
    public static final int user_feedback_hint = 2131825933;
    public static final int user_has_authorized = 2131825934;
    public static final int user_has_choice = 2131825935;
    public static final int user_help = 2131825936;
    public static final int user_id_already = 2131825937;
    public static final int user_info = 2131825938;
    public static final int user_is_not_authorized = 2131825939;
    public static final int user_manage = 2131825940;
    public static final int user_manager = 2131825941;
    /**
     * These three sort as one, three, two, so user_manager_tips_three (2131825943) is lower than
     * user_manager_tips_two (2131825944). Stepping through them by adding one does not give one,
     * two, three in that order.
     */
    public static final int user_manager_tips_one = 2131825942;
    public static final int user_manager_tips_three = 2131825943;
    public static final int user_manager_tips_two = 2131825944;
    public static final int user_name = 2131825945;
    public static final int user_nickname = 2131825946;
    public static final int user_nickname_no_update = 2131825947;
    public static final int user_not_authorized = 2131825948;
    public static final int user_not_exist = 2131825949;
    public static final int user_not_registered = 2131825950;
    public static final int user_number_error = 2131825951;
    public static final int user_password = 2131825952;
    public static final int user_protocol = 2131825953;
    public static final int user_protocol2 = 2131825954;
    public static final int user_protocol3 = 2131825955;
    public static final int user_pwd_btn_ok = 2131825956;
    public static final int user_pwd_pwd = 2131825957;
    public static final int user_pwd_random = 2131825958;
    /**
     * user_pwd_time1 and user_pwd_time2 differ by one (2131825959 and 2131825960) only because the
     * names sort next to each other. Nothing else here ties the digit in the name to the value.
     */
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
    public static final int validation_failed_three_times = 2131825974;
    public static final int vana_add = 2131825975;
    public static final int vana_delete = 2131825976;
    public static final int vein_model_firware_version_number = 2131825977;
    public static final int vein_unlock = 2131825978;
    public static final int verification_code = 2131825979;
    public static final int verification_code_error = 2131825980;
    public static final int verification_code_verification = 2131825981;
    public static final int verification_failed_multiple = 2131825982;
    public static final int verification_mode_tips = 2131825983;
    public static final int verification_open_tips = 2131825984;
    public static final int verification_send_too_many = 2131825985;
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
    public static final int video_alert_device_no_enable_video = 2131826002;
    public static final int video_alert_title = 2131826005;
    public static final int video_belling = 2131826006;
    public static final int video_belling_answer = 2131826007;
    public static final int video_belling_cancel = 2131826008;
    public static final int video_btn_record = 2131826011;
    public static final int video_btn_screenshot = 2131826012;
    public static final int video_btn_talk = 2131826013;
    public static final int video_btn_talking = 2131826014;
    public static final int video_call = 2131826016;
    public static final int video_call_interface = 2131826018;
    public static final int video_callback_info = 2131826019;
    public static final int video_cancel = 2131826020;
    public static final int video_cannot_connected = 2131826021;
    public static final int video_cateye_noonline = 2131826022;
    public static final int video_channel_full = 2131826023;
    public static final int video_connecting = 2131826028;
    public static final int video_connection = 2131826029;
    public static final int video_connection_fail = 2131826030;
    public static final int video_connection_timed_out = 2131826031;
    public static final int video_controller_version = 2131826033;
    public static final int video_del = 2131826034;
    public static final int video_desotry = 2131826039;
    public static final int video_destory_time = 2131826040;
    public static final int video_download_fail = 2131826043;
    public static final int video_error = 2131826045;
    /**
     * Here name order and day order agree: 1 day is 2131826046, 2 days is 2131826047 and 3 days is
     * 2131826048. The next field by name, video_expires_in_num_days, is 2131826049, so an offset
     * past 3 lands on that entry, not on a fourth day.
     */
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
    public static final int video_is_not_connect = 2131826060;
    public static final int video_is_off = 2131826061;
    public static final int video_loading = 2131826062;
    public static final int video_lock = 2131826065;
    public static final int video_lock_close = 2131826066;
    public static final int video_lock_open = 2131826067;
    public static final int video_lock_ota_powersave_content = 2131826068;
    public static final int video_lock_ota_powersave_title = 2131826069;
    public static final int video_lock_xm_connect_failed = 2131826070;
    public static final int video_lock_xm_connect_failed_1 = 2131826071;
    public static final int video_lock_xm_connect_time_out = 2131826072;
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
    public static final int video_must_record_5_seconds = 2131826083;
    public static final int video_not_exist = 2131826087;
    public static final int video_notice = 2131826088;
    public static final int video_once_pwd_alert = 2131826089;
    public static final int video_resolution = 2131826094;
    public static final int video_saved_album_successfully = 2131826095;
    public static final int video_saved_camera_roll = 2131826096;
    public static final int video_talk_disable = 2131826101;
    public static final int video_talk_enable = 2131826102;
    public static final int video_timed_out = 2131826103;
    public static final int video_turned_off = 2131826104;
    public static final int video_version = 2131826105;
    public static final int videolock_locked = 2131826106;
    public static final int videolock_opened = 2131826107;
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
    public static final int visitor_has_message = 2131826125;
    public static final int visitor_has_message_title = 2131826126;
    public static final int visitor_opne_lock = 2131826127;
    public static final int visitor_record = 2131826128;
    public static final int visitor_record_undefined = 2131826129;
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
    public static final int voice_mode = 2131826148;
    public static final int voice_model_firware_version_number = 2131826149;
    public static final int voice_open = 2131826150;
    public static final int voice_password_simple = 2131826151;
    /**
     * voice_press_1 (2131826152), voice_press_6 (2131826153) and voice_press_6_perss_2
     * (2131826154) are consecutive by name. The digits in the names are not the difference between
     * the values.
     */
    public static final int voice_press_1 = 2131826152;
    public static final int voice_press_6 = 2131826153;
    public static final int voice_press_6_perss_2 = 2131826154;
    public static final int voice_quality_center_volume = 2131826155;
    public static final int voice_quality_high = 2131826156;
    public static final int voice_quality_low = 2131826157;
    public static final int voice_quality_setting = 2131826158;
    public static final int voice_replace = 2131826159;
    /**
     * These sort as one, three, twe, twe_iOS, so voice_replace_tips_three (2131826161) comes
     * before voice_replace_tips_twe (2131826162). Callers must use the names exactly as spelled;
     * an index computed from the digits would pick the wrong text.
     */
    public static final int voice_replace_tips_one = 2131826160;
    public static final int voice_replace_tips_three = 2131826161;
    public static final int voice_replace_tips_twe = 2131826162;
    public static final int voice_replace_tips_twe_iOS = 2131826163;
    public static final int voice_version = 2131826164;
    public static final int volume = 2131826165;
    public static final int wait_moment = 2131826166;
    public static final int waiting_bluetooth_certification = 2131826167;
    public static final int wake_up_command_sent = 2131826168;
    public static final int wake_up_door_lock = 2131826169;
    public static final int wake_up_lock = 2131826170;
    public static final int wake_up_lock_input_code = 2131826171;
    public static final int wake_up_lock_keyboard_light = 2131826172;
    public static final int wake_up_lock_keypad = 2131826173;
    public static final int wake_up_manually = 2131826174;
    public static final int wakeup_lock = 2131826175;
    public static final int wakeup_lock_face_ota_tips = 2131826176;
    public static final int wandering_alarm = 2131826177;
    public static final int wandering_alarm_close = 2131826178;
    public static final int wandering_alarm_not = 2131826179;
    public static final int wandering_alarm_text = 2131826180;
    public static final int wandering_judge_time = 2131826181;
    public static final int wandering_judge_time_text = 2131826182;
    public static final int wandering_pir_sensitivity = 2131826183;
    public static final int wandering_pir_sensitivity_text = 2131826184;
    public static final int wants_to_visit_your_camera = 2131826185;
    public static final int warn = 2131826186;
    public static final int warn_information = 2131826187;
    public static final int warrign_hijack = 2131826188;
    public static final int warring_arm = 2131826189;
    public static final int warring_broken = 2131826190;
    public static final int warring_defence = 2131826191;
    public static final int warring_door_not_lock = 2131826192;
    public static final int warring_force = 2131826193;
    public static final int warring_force_open = 2131826194;
    public static final int warring_key_remain = 2131826195;
    public static final int warring_lock = 2131826196;
    public static final int warring_low_power = 2131826197;
    public static final int warring_mechanical_key = 2131826198;
    public static final int warring_record_empty = 2131826199;
    public static final int warring_reset = 2131826200;
    public static final int warring_safe = 2131826201;
    public static final int warring_temp_exception = 2131826202;
    public static final int warring_three_times = 2131826203;
    /**
     * Names are matched exactly as spelled. warring_unkonw is its own entry at 2131826204, and any
     * rename has to reach every caller using the old spelling.
     */
    public static final int warring_unkonw = 2131826204;
    public static final int warring_unlock = 2131826205;
    public static final int warrning_lock_block = 2131826206;
    public static final int warrning_machine_key_open = 2131826207;
    public static final int warrning_open = 2131826208;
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
    /**
     * wedensday (2131826223), wedensday_1 (2131826224) and wednesday (2131826225) are three
     * separate entries. A caller gets the text of whichever name it spells, so they cannot be
     * merged without changing what some caller shows.
     */
    public static final int wedensday = 2131826223;
    public static final int wedensday_1 = 2131826224;
    public static final int wednesday = 2131826225;
    /**
     * This combined-day entry sorts right after wednesday, at 2131826226, so it sits between
     * single-day entries by number. The values give no grouping by meaning.
     */
    public static final int wednesday_thursday_friday_saturday = 2131826226;
    public static final int week_day = 2131826227;
    public static final int week_day_1 = 2131826228;
    public static final int week_five = 2131826229;
    public static final int week_four = 2131826230;
    public static final int week_hint = 2131826231;
    /**
     * The week_ names are ordered by spelling, not by weekday. week_five is 2131826229 and
     * week_one is 2131826232, so a day index cannot be turned into an ID by adding it to week_one.
     * Each day has to be picked by name.
     */
    public static final int week_one = 2131826232;
    /**
     * week_seven (2131826233) sorts before week_six (2131826234) and week_three (2131826235), and
     * week_two ends the run at 2131826236. Neither counting up nor counting down from any of them
     * follows the days.
     */
    public static final int week_seven = 2131826233;
    public static final int week_six = 2131826234;
    public static final int week_three = 2131826235;
    public static final int week_two = 2131826236;
    public static final int wei_bo = 2131826237;
    public static final int wei_xin = 2131826238;
    /**
     * what__admin_password, with the double underscore, is a separate entry at 2131826239 from
     * what_administrator_password at 2131826240. The two spellings are not aliases.
     */
    public static final int what__admin_password = 2131826239;
    public static final int what_administrator_password = 2131826240;
    public static final int what_can_administrator_password = 2131826241;
    public static final int what_can_do_admin_pwd = 2131826242;
    public static final int what_can_do_admin_pwd_tips = 2131826243;
    public static final int what_is_a_duress_call = 2131826244;
    public static final int what_is_admin_pwd = 2131826245;
    public static final int what_is_admin_pwd_1 = 2131826246;
    public static final int when_armed = 2131826247;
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
    /**
     * wifi_2_4g_frequency (2131826262) and wifi_2_4g_frequency_band (2131826263) are adjacent only
     * because one name extends the other. They remain two entries with their own text.
     */
    public static final int wifi_2_4g_frequency = 2131826262;
    public static final int wifi_2_4g_frequency_band = 2131826263;
    public static final int wifi_5_g_band = 2131826264;
    public static final int wifi_5g_message = 2131826265;
    public static final int wifi_account = 2131826266;
    public static final int wifi_account_cannot_empty = 2131826267;
    /**
     * Every value shown lies between 2131825820 and 2131826275, which is 15657372 below
     * Integer.MAX_VALUE (2147483647). All of them stay positive as int, and plain int arithmetic
     * on them cannot overflow within this range.
     */
    public static final int wifi_account_cannot_exceed_32 = 2131826268;
    public static final int wifi_add = 2131826269;
    public static final int wifi_add2 = 2131826270;
    public static final int wifi_add_success = 2131826271;
    public static final int wifi_alreade_offline = 2131826272;
    public static final int wifi_binding_failed = 2131826273;
    public static final int wifi_binding_failed_help = 2131826274;
    /**
     * No two fields with a shown value share a number. That lets them stand together as case
     * labels in one switch, where a repeated value would fail to compile as a duplicate label.
     */
    public static final int wifi_change_success = 2131826275;


    /**
     * Every value here is a compile-time constant, so javac copies it into each class that reads
     * it. If a value changes, every class that uses it must be recompiled, or that class keeps the
     * old number and loads a different string. The values follow the platform's 0xPPTTEEEE
     * resource id layout. For example, this one is 2131826539 = 0x7F11176B, which splits into
     * package 0x7F, type 0x11 and entry 0x176B.
     */
    public static final int zi_pai = 2131826539;  // Self-photograph
    /**
     * Within each run of entries the values rise with the alphabetical order of the names, one
     * step per name. For example, xiaodu_smart_screen_unlock is 2131826444 and
     * xiaodu_smart_screen_unlocked is 2131826445. Each value must equal the id the packaged
     * resource table gives that name. A number typed in by hand that matches no entry makes the
     * lookup throw Resources.NotFoundException. One that matches another entry silently shows that
     * other string.
     */
    public static final int xiaodu_smart_screen_unlock = 2131826444;
    public static final int xiaodu_smart_screen_unlocked = 2131826445;
    public static final int xiaomi_market = 2131826446;
    public static final int xm_client_disconnects_deivce_p2p = 2131826447;
    public static final int xm_connection_timed_out = 2131826448;
    public static final int xm_current_p2p_session_closed = 2131826449;
    public static final int xm_device_disconnects_client_p2p = 2131826450;
    public static final int xm_device_error_reason = 2131826451;
    public static final int xm_device_not_online = 2131826452;
    public static final int xm_dynamic_library_not_initialized = 2131826453;
    public static final int xm_exit_from_user_connection = 2131826454;
    public static final int xm_id_expired = 2131826455;
    public static final int xm_insufficient_memory_for_session_closure = 2131826456;
    public static final int xm_invalid_api_license = 2131826457;
    public static final int xm_invalid_did = 2131826458;
    public static final int xm_invalid_did_prefix = 2131826459;
    public static final int xm_invalid_parameter = 2131826460;
    public static final int xm_invalid_session_handle = 2131826461;
    public static final int xm_json_error_access_password_error = 2131826462;
    public static final int xm_json_error_authentication_failed = 2131826463;
    public static final int xm_json_error_camera_busy = 2131826464;
    public static final int xm_json_error_camera_locked = 2131826465;
    public static final int xm_json_error_camera_off = 2131826466;
    public static final int xm_json_error_camera_timeout_parameter_configuration = 2131826467;
    public static final int xm_json_error_channel_error = 2131826468;
    public static final int xm_json_error_channel_input_error = 2131826469;
    public static final int xm_json_error_channel_session_full = 2131826470;
    public static final int xm_json_error_command_send_failed = 2131826471;
    public static final int xm_json_error_currently_upgrade_state = 2131826472;
    public static final int xm_json_error_data_length_error = 2131826473;
    public static final int xm_json_error_data_too_long = 2131826474;
    public static final int xm_json_error_device_upgraded = 2131826475;
    public static final int xm_json_error_external_power_not_connected = 2131826476;
    public static final int xm_json_error_failed_allocate_space = 2131826477;
    public static final int xm_json_error_failed_configure_camera_parameters = 2131826478;
    public static final int xm_json_error_failed_delete = 2131826479;
    public static final int xm_json_error_failed_format = 2131826480;
    public static final int xm_json_error_failed_get_token = 2131826481;
    public static final int xm_json_error_failed_mount = 2131826482;
    public static final int xm_json_error_failed_parameter = 2131826483;
    public static final int xm_json_error_file_open = 2131826484;
    public static final int xm_json_error_folder_detection_failed = 2131826485;
    public static final int xm_json_error_forced_stop_recording = 2131826486;
    public static final int xm_json_error_gateway_locked = 2131826487;
    public static final int xm_json_error_incorrect_user_name = 2131826488;
    public static final int xm_json_error_invalid_playback = 2131826489;
    public static final int xm_json_error_invalid_playback_token = 2131826490;
    public static final int xm_json_error_invalid_user = 2131826491;
    public static final int xm_json_error_json_key = 2131826492;
    public static final int xm_json_error_json_limit = 2131826493;
    public static final int xm_json_error_no_camera_for_specified_channel = 2131826494;
    public static final int xm_json_error_no_online_camera_for_specified_channel = 2131826495;
    public static final int xm_json_error_no_sd_card = 2131826496;
    public static final int xm_json_error_not_supported = 2131826497;
    public static final int xm_json_error_not_talk = 2131826498;
    public static final int xm_json_error_not_video = 2131826499;
    public static final int xm_json_error_off_camera_horn = 2131826500;
    public static final int xm_json_error_off_camera_microphone = 2131826501;
    public static final int xm_json_error_other_error = 2131826502;
    public static final int xm_json_error_parameter_detection_failed = 2131826503;
    public static final int xm_json_error_password_limit = 2131826504;
    public static final int xm_json_error_play_key_verification = 2131826505;
    public static final int xm_json_error_playback_not_file = 2131826506;
    public static final int xm_json_error_playback_occupied = 2131826507;
    public static final int xm_json_error_scamera_wakeup_timeout_failure = 2131826508;
    public static final int xm_json_error_sdk_library_interface_call_failed = 2131826509;
    public static final int xm_json_error_sdk_protocol_error = 2131826510;
    public static final int xm_json_error_signaling_channel_not_established = 2131826511;
    public static final int xm_json_error_t21_initialized = 2131826512;
    public static final int xm_json_error_talk_occupied = 2131826513;
    public static final int xm_json_error_thread_creation_failed = 2131826514;
    public static final int xm_json_error_time_setting_failed = 2131826515;
    public static final int xm_json_error_video_index_not_detected = 2131826516;
    public static final int xm_json_error_zone_setting_failed = 2131826517;
    public static final int xm_no_forwarding_server_available = 2131826518;
    public static final int xm_repeated_initialization = 2131826519;
    public static final int xm_session_maximum_connection_exceeded = 2131826520;
    public static final int xm_the_remote_buffer_is_full = 2131826521;
    public static final int xm_udp_port_binding_failed = 2131826522;
    public static final int xm_unable_to_resolve_name = 2131826523;
    public static final int xm_user_monitoring_interrupt = 2131826524;
    public static final int xp2pinfo_api_request_failed = 2131826525;
    public static final int ye_wu_process_fail = 2131826526;
    public static final int year = 2131826527;
    public static final int you = 2131826529;
    public static final int you_added = 2131826530;
    public static final int you_no_device = 2131826531;
    public static final int your = 2131826532;
    public static final int your_cayeye_pair_success = 2131826533;
    public static final int your_door_lock_faulty = 2131826534;
    public static final int your_intelligence = 2131826535;
    public static final int zh = 2131826536;
    public static final int zhang = 2131826537;
    public static final int zhao_shang_phone = 2131826538;
    /**
     * The fields are grouped here rather than sorted by value, so this run jumps back to a lower
     * range. cancel is 2131821396 = 0x7F110354, which still carries the same package byte 0x7F and
     * type byte 0x11 as the entries above. All shown values share that 0x7F11 prefix and differ
     * only in the low 16-bit entry index. For a new field, check that prefix before picking any
     * value.
     */
    public static final int cancel = 2131821396;
    public static final int chosen = 2131821544;
    public static final int confirm = 2131821684;
    public static final int confirm_in_time = 2131821701;
    /**
     * Values within a run need not be consecutive. For example, delete_success is 2131821932 and
     * the next field, door_intercom_call_ended, is 2131822171. Only fields referenced from Java
     * appear here, so a gap does not mean an id is free to reuse.
     */
    public static final int delete_success = 2131821932;
    public static final int door_intercom_call_ended = 2131822171;
    public static final int door_intercom_disconnect = 2131822172;
    /**
     * Here the value steps from 2131822173 to 2131822175, so the next field's value cannot be
     * found by adding one to the previous field.
     */
    public static final int door_intercom_failed_to_connect = 2131822173;
    public static final int door_intercom_is_connected = 2131822175;
    public static final int door_intercom_is_talking = 2131822176;
    public static final int door_intercom_microphone_is_off = 2131822177;
    public static final int door_intercom_microphone_is_on = 2131822178;
    public static final int door_intercom_other_hung_up = 2131822179;
    public static final int door_intercom_speaker_off = 2131822182;
    public static final int door_intercom_speaker_on = 2131822183;
    public static final int door_is_locked_until_s = 2131822184;
    public static final int door_lock_muted = 2131822211;
    public static final int equipment_intercom = 2131822418;
    public static final int female_sound = 2131822576;
    public static final int file_does_not_exist = 2131822582;
    public static final int guest_operation_timeout = 2131822872;

    /**
     * This run sits just below the xiaodu_ and xm_ entries at the top of the class.
     * wifi_connect_fail is 2131826276 and without_any_buttons_repeatedly at the start of the next
     * run is 2131826430, so the two runs together fill one unbroken alphabetical stretch of entry
     * indexes.
     */
    public static final int wifi_connect_fail = 2131826276;
    public static final int wifi_connect_success = 2131826277;
    public static final int wifi_connecting = 2131826278;
    public static final int wifi_connection = 2131826279;
    public static final int wifi_connection_failed = 2131826280;
    public static final int wifi_connection_succeeded = 2131826281;
    public static final int wifi_connection_successful = 2131826282;
    public static final int wifi_connectting = 2131826283;
    public static final int wifi_delete = 2131826284;
    /**
     * The numbered suffix only makes a distinct name. This field's value, 2131826285, is one above
     * wifi_delete's and follows the same alphabetical ordering as every other entry.
     */
    public static final int wifi_delete2 = 2131826285;
    public static final int wifi_face_lock = 2131826286;
    public static final int wifi_firmware = 2131826287;
    public static final int wifi_firmware_version = 2131826288;
    public static final int wifi_in_5_g_band = 2131826289;
    public static final int wifi_input_error_5_times = 2131826290;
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
    public static final int wifi_lock_add_new_third_notice1 = 2131826302;
    public static final int wifi_lock_add_new_third_notice1_1 = 2131826303;
    public static final int wifi_lock_add_new_third_notice1_2 = 2131826304;
    public static final int wifi_lock_add_new_third_notice1_3 = 2131826305;
    public static final int wifi_lock_add_new_third_notice2 = 2131826306;
    /**
     * These alarm names sort as text, not as numbers. That is why wifi_lock_alarm_10 (2131826308)
     * comes before wifi_lock_alarm_2 (2131826309), and wifi_lock_alarm_40 comes before
     * wifi_lock_alarm_8. Code that steps through these ids by adding one to a value gets the text
     * order, not 1, 2, 3.
     */
    public static final int wifi_lock_alarm_1 = 2131826307;
    public static final int wifi_lock_alarm_10 = 2131826308;
    public static final int wifi_lock_alarm_2 = 2131826309;
    public static final int wifi_lock_alarm_20 = 2131826310;
    public static final int wifi_lock_alarm_3 = 2131826311;
    public static final int wifi_lock_alarm_4 = 2131826312;
    public static final int wifi_lock_alarm_40 = 2131826313;
    public static final int wifi_lock_alarm_8 = 2131826314;
    public static final int wifi_lock_alarm_80 = 2131826315;
    public static final int wifi_lock_alarm_hijack = 2131826316;
    public static final int wifi_lock_alarm_lock_5min = 2131826317;
    public static final int wifi_lock_alarm_lock_5min_1 = 2131826318;
    public static final int wifi_lock_alarm_lock_broken = 2131826319;
    public static final int wifi_lock_alarm_lower_power_close_face = 2131826320;
    public static final int wifi_lock_alarm_many_failed = 2131826321;
    public static final int wifi_lock_alarm_opens = 2131826322;
    public static final int wifi_lock_alarm_safe = 2131826323;
    public static final int wifi_lock_auto_model = 2131826324;
    public static final int wifi_lock_bacl_lock_model = 2131826325;
    public static final int wifi_lock_bedroom = 2131826326;
    public static final int wifi_lock_bufang_model = 2131826327;
    public static final int wifi_lock_commen_model = 2131826328;
    public static final int wifi_lock_company = 2131826329;
    public static final int wifi_lock_first_notice1 = 2131826330;
    public static final int wifi_lock_first_notice2 = 2131826331;
    public static final int wifi_lock_hand_model = 2131826332;
    public static final int wifi_lock_help_notice1 = 2131826333;
    public static final int wifi_lock_modify_admin_password = 2131826334;
    public static final int wifi_lock_modify_admin_pwd = 2131826335;
    public static final int wifi_lock_my_home = 2131826336;
    public static final int wifi_lock_new_add_first_notice1 = 2131826337;
    public static final int wifi_lock_new_add_first_notice2 = 2131826338;
    public static final int wifi_lock_new_add_first_notice3 = 2131826339;
    public static final int wifi_lock_notice1 = 2131826340;
    public static final int wifi_lock_repair = 2131826341;
    public static final int wifi_lock_safe_model = 2131826342;
    public static final int wifi_lock_sconed_notice2 = 2131826343;
    public static final int wifi_lock_sconed_notice3 = 2131826344;
    public static final int wifi_lock_second_notice1 = 2131826345;
    public static final int wifi_lock_set_up_ap_notice = 2131826346;
    public static final int wifi_lock_share_notice = 2131826347;
    public static final int wifi_lock_temp_password = 2131826348;
    public static final int wifi_lock_video_mode = 2131826349;
    public static final int wifi_lock_x9_door_direction_left = 2131826350;
    public static final int wifi_lock_x9_door_direction_right = 2131826351;
    public static final int wifi_lock_x9_door_force_high = 2131826352;
    public static final int wifi_lock_x9_door_force_low = 2131826353;
    public static final int wifi_lock_x9_locking_method_1 = 2131826354;
    public static final int wifi_lock_x9_locking_method_2 = 2131826355;
    public static final int wifi_lock_x9_locking_method_3 = 2131826356;
    public static final int wifi_lock_x9_locking_method_4 = 2131826357;
    public static final int wifi_lock_x9_locking_method_5 = 2131826358;
    public static final int wifi_lockbind_success = 2131826359;
    public static final int wifi_locks_support = 2131826360;
    public static final int wifi_lodfdsjfsdfj = 2131826361;
    public static final int wifi_lovk_skip = 2131826362;
    public static final int wifi_mode = 2131826363;
    public static final int wifi_model_set_up_failed = 2131826364;
    public static final int wifi_module_rear_panel = 2131826365;
    public static final int wifi_module_rear_panel_loose = 2131826366;
    public static final int wifi_module_version = 2131826367;
    public static final int wifi_name = 2131826368;
    public static final int wifi_name_cannot_exceed = 2131826369;
    public static final int wifi_name_cannot_exceed_64 = 2131826370;
    public static final int wifi_name_disable_empty = 2131826371;
    public static final int wifi_name_no_update = 2131826372;
    public static final int wifi_name_not_null = 2131826373;
    public static final int wifi_network = 2131826374;
    public static final int wifi_no_open_please_open_wifi = 2131826375;
    public static final int wifi_normal_mode = 2131826376;
    public static final int wifi_normal_mode_tips = 2131826377;
    public static final int wifi_not_conn = 2131826378;
    public static final int wifi_not_online = 2131826379;
    public static final int wifi_password = 2131826380;
    public static final int wifi_password_length = 2131826381;
    public static final int wifi_password_sent_successfully = 2131826382;
    public static final int wifi_password_verification_failed = 2131826383;
    public static final int wifi_password_verification_succeeded = 2131826384;
    public static final int wifi_pwd = 2131826385;
    public static final int wifi_pwd_empty_input_tip = 2131826386;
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
    public static final int wifi_video_lock_alarm_doorbell = 2131826408;
    public static final int wifi_video_lock_album = 2131826409;
    public static final int wifi_video_lock_auto_mode = 2131826410;
    public static final int wifi_video_lock_delete_show_toast = 2131826411;
    public static final int wifi_video_lock_find_file_show_toast = 2131826412;
    public static final int wifi_video_lock_locking_mode = 2131826413;
    public static final int wifi_video_lock_microphone_permission = 2131826414;
    public static final int wifi_video_lock_mute_on = 2131826415;
    public static final int wifi_video_lock_normal_mode = 2131826416;
    public static final int wifi_video_lock_open_talk_back = 2131826417;
    public static final int wifi_video_lock_p2p_connect = 2131826418;
    public static final int wifi_video_lock_rang_the_doorbell = 2131826419;
    public static final int wifi_video_lock_read_and_write_permission = 2131826420;
    public static final int wifi_video_lock_screen_recording_disable = 2131826421;
    public static final int wifi_video_lock_screen_recording_enable = 2131826422;
    public static final int wifi_video_lock_talk_back = 2131826423;
    public static final int wifi_video_lock_talking_back = 2131826424;
    public static final int wifi_video_lock_waiting = 2131826425;
    public static final int wifi_view1 = 2131826426;
    public static final int wifi_waiting_for_connection = 2131826427;
    public static final int wifi_waiting_verification = 2131826428;
    public static final int wifi_without_password_supported = 2131826429;

    /**
     * This run continues straight on from wifi_without_password_supported (2131826429).
     * without_any_buttons_repeatedly is 2131826430, the next entry index.
     */
    public static final int without_any_buttons_repeatedly = 2131826430;
    public static final int write_complete_verification_error = 2131826431;
    public static final int write_data_error = 2131826432;
    public static final int write_error = 2131826433;
    public static final int write_service = 2131826434;
    public static final int write_success = 2131826435;
    public static final int wrong_input = 2131826436;
    public static final int wrong_password = 2131826437;
    /**
     * From this field the run holds names scattered across the whole range, from already_send at
     * 2131821083 up to yesterday at 2131826528. Its order here has no link to value order. Look
     * fields up by name, not by position in this list.
     */
    public static final int already_send = 2131821083;
    /**
     * The name keeps an upper-case letter because the constant must match the resource name
     * exactly.
     */
    public static final int button_Voice_Changer = 2131821347;
    public static final int inuput_admin_pwd_pls = 2131823114;
    public static final int is_opened_dual_authentication_tips = 2131823163;
    public static final int is_opened_dual_authentication_tips_temp_type = 2131823164;
    public static final int pictures = 2131824554;
    public static final int playback_failed = 2131824588;
    public static final int recording_exception = 2131824861;
    public static final int recording_time_short = 2131824864;
    public static final int rejected = 2131824889;
    public static final int sending = 2131825136;
    public static final int term = 2131825563;
    public static final int the_door_is_antilocked = 2131825574;
    public static final int tips = 2131825677;
    public static final int today = 2131825704;
    public static final int unknown_error = 2131825819;
    public static final int update_wating = 2131825865;
    public static final int verification_timeout_check_network_pls = 2131825986;
    public static final int video_album_select = 2131826001;
    public static final int video_alert_door_opened = 2131826003;
    public static final int video_alert_save_record = 2131826004;
    public static final int video_btn_mute = 2131826009;
    public static final int video_btn_once_pwd = 2131826010;
    public static final int video_btn_temp_pwd = 2131826015;
    public static final int video_call_again_later = 2131826017;
    public static final int video_close = 2131826024;
    public static final int video_connect_fail = 2131826025;
    public static final int video_connect_retry = 2131826026;
    public static final int video_connect_timeout = 2131826027;
    public static final int video_continue_play = 2131826032;
    public static final int video_del_file = 2131826035;
    public static final int video_del_pic_file = 2131826036;
    public static final int video_del_video_file = 2131826037;
    public static final int video_delete_file_show_toast = 2131826038;
    public static final int video_device_offline = 2131826041;
    public static final int video_disconnect = 2131826042;
    public static final int video_ennable_talkback_fail = 2131826044;
    public static final int video_high = 2131826059;
    public static final int video_loading_generate_pwd = 2131826063;
    public static final int video_loading_tip = 2131826064;
    public static final int video_mute_disable = 2131826084;
    public static final int video_mute_enable = 2131826085;
    public static final int video_network_error = 2131826086;
    public static final int video_once_pwd_full = 2131826090;
    public static final int video_once_pwd_tips = 2131826091;
    public static final int video_pwd_tips = 2131826092;
    public static final int video_record_start = 2131826093;
    public static final int video_screenshot_pic_title = 2131826097;
    public static final int video_screenshot_video_title = 2131826098;
    public static final int video_standard = 2131826099;
    public static final int video_super = 2131826100;
    public static final int videos = 2131826108;
    public static final int yesterday = 2131826528;

    /**
     * x_recycler_click_load_more is 2131826438, one above wrong_password (2131826437), so this run
     * picks up where the write_/wrong_ run stops.
     */
    public static final int x_recycler_click_load_more = 2131826438;
    public static final int x_recycler_data_empty = 2131826439;
    public static final int x_recycler_load_error = 2131826440;
    public static final int x_recycler_load_more_message = 2131826441;
    public static final int x_recycler_more_not = 2131826442;
    public static final int xiaodi_youth_edition = 2131826443;
    /**
     * zigbee_bind_gateway is 2131826540, one above zi_pai at the top of the class (2131826539).
     * The entries from zigbee_bind_gateway through zone_in_front_of_the_door hold the highest
     * values shown, ending at 2131826549.
     */
    public static final int zigbee_bind_gateway = 2131826540;
    public static final int zigbee_gateway = 2131826541;
    public static final int zigbee_gateway_two = 2131826542;
    public static final int zigbee_lock = 2131826543;
    public static final int zigbee_lock_third = 2131826544;
    public static final int zigbee_pwd_perpetual = 2131826545;
    public static final int zigbee_pwd_temporary = 2131826546;
    public static final int zigbeelock = 2131826547;
    public static final int zigbeen_have_update = 2131826548;
    public static final int zone_in_front_of_the_door = 2131826549;
    public static final int nickname_verify_error = com.selsavex.lock.R.string.nickname_verify_error;
    public static final int noNet = com.selsavex.lock.R.string.noNet;
}
