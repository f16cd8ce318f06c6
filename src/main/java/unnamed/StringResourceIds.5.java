package unnamed;

/**
 * Holds int constants only, one per name. The class is final, so these fields can't be shadowed by
 * a subclass. Among the fields that have an initializer, names run in ASCII order and values climb
 * down the list. For example, '_' (0x5F) sorts before 'p', so finger_vein_unlock comes before
 * fingerprint, and an uppercase letter as in face_lock_power_Save_close sorts before any lowercase
 * one. Every initialized value here is distinct, so mapping a value back to its name gives exactly
 * one field. A new entry must use a number no other field holds.
 */
public final class StringResourceIds {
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
    public static final int equipment_intercom;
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
    public static final int female_sound;
    public static final int field_error = 2131822577;
    public static final int fifteen_minutes = 2131822578;
    public static final int fifteen_seconds = 2131822579;
    public static final int fifty_seconds = 2131822580;
    public static final int file_does_exist = 2131822581;
    public static final int file_does_not_exist;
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
}
