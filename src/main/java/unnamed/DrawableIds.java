/*
 * Defines a flat table of named int constants and nothing else: there are no methods, no mutable
 * state and no calls between members, so no call order matters. Every field is public static final
 * with an int literal, which makes each one a compile-time constant that javac copies into any
 * class that reads it, so a changed value reaches those classes only after they are recompiled.
 * Values rise strictly from 2131558400 to 2131559419 in the same ASCII order as the names, so no
 * two fields share a value, and the run has gaps.
 */
package unnamed;

/**
 * Being final, the class cannot be subclassed, and since every member is static, code reads the
 * values as DrawableIds.name without an instance. Because each value is a constant expression, it
 * can serve as a case label in a switch, and the strict ascent of the values means no two such
 * labels can collide.
 */
public final class DrawableIds {

    /**
     * Smallest value in the table. The seven fields from here to activity_to_set_single_switch
     * hold the consecutive values 2131558400 through 2131558406, so within that run a value minus
     * 2131558400 gives its position, 0 to 6.
     */
    public static final int about_us_bj = 2131558400;

    public static final int about_us_icon = 2131558401;

    public static final int about_us_logo = 2131558402;

    public static final int activity_myalbum_play_start = 2131558403;

    public static final int activity_myalbum_small_paly = 2131558404;

    public static final int activity_myalbum_small_pause = 2131558405;

    public static final int activity_to_set_single_switch = 2131558406;

    /**
     * Values 2131558407 to 2131558410 belong to no field here, so the run restarts at 2131558411,
     * and activity_to_set_single_switch plus 1 lands on no constant.
     */
    public static final int add_cat_eye_pic = 2131558411;

    public static final int add_cateye_awate = 2131558412;

    public static final int add_cateye_awating = 2131558413;

    public static final int add_cateye_fail = 2131558414;

    public static final int add_cateye_first = 2131558415;

    public static final int add_cateye_second = 2131558416;

    public static final int add_cateye_success = 2131558417;

    public static final int add_cateye_success_small = 2131558418;

    /**
     * The double underscore is part of the name. It places add_device__ble (2131558419) through
     * add_device__zigbee (2131558423) ahead of add_device_cat_eye (2131558424), because in ASCII
     * '_' is 0x5F and 'c' is 0x63, which matches the rising values.
     */
    public static final int add_device__ble = 2131558419;

    public static final int add_device__face = 2131558420;

    public static final int add_device__video = 2131558421;

    public static final int add_device__wifi = 2131558422;

    public static final int add_device__zigbee = 2131558423;

    public static final int add_device_cat_eye = 2131558424;

    public static final int add_device_clothes_machine = 2131558425;

    public static final int add_device_double_switch = 2131558426;

    public static final int add_device_gw6010 = 2131558427;

    public static final int add_device_gw6030 = 2131558428;

    public static final int add_device_icon = 2131558429;

    public static final int add_device_rg4300 = 2131558430;

    public static final int add_device_single_switch = 2131558431;

    public static final int add_device_zigbee_success = 2131558432;

    public static final int add_double_switch_third_ico = 2131558433;

    /**
     * 2131558434 and 2131558435 belong to no field, so this value is add_double_switch_third_ico
     * (2131558433) plus 3, not plus 1.
     */
    public static final int add_gateway_confirm_light = 2131558436;

    public static final int add_gateway_one = 2131558437;

    public static final int add_gateway_pic = 2131558438;

    public static final int add_gateway_success = 2131558439;

    public static final int add_icon = 2131558440;

    /**
     * The three add_pir_ fields are consecutive, 2131558442 to 2131558444, and their text order
     * first, second, third matches their values. The values on either side, 2131558441 and
     * 2131558445, are both unused.
     */
    public static final int add_pir_first_ico = 2131558442;

    public static final int add_pir_second_ico = 2131558443;

    public static final int add_pir_third_ico = 2131558444;

    public static final int add_rg4300_connect_failed = 2131558446;

    public static final int add_rg4300_connect_wifi = 2131558447;

    public static final int add_rg4300_failed = 2131558448;

    public static final int add_rg4300_first = 2131558449;

    public static final int add_rg4300_is_connecting = 2131558450;

    public static final int add_rg4300_scan = 2131558451;

    public static final int add_rg4300_success = 2131558452;

    public static final int add_single_switch_first_icon = 2131558453;

    /**
     * add_single_switch_second_ico2 (2131558454) sits below add_single_switch_second_icon1
     * (2131558455). After the shared "second_ico", the characters '2' (0x32) and 'n' (0x6E) decide
     * the order, so the trailing digits play no part.
     */
    public static final int add_single_switch_second_ico2 = 2131558454;

    public static final int add_single_switch_second_icon1 = 2131558455;

    public static final int add_single_switch_third_icon = 2131558456;

    public static final int add_user_hint_icon = 2131558457;

    public static final int add_user_people_icon = 2131558458;

    public static final int add_wifi_lock_eye = 2131558459;

    public static final int add_wifi_lock_pwd = 2131558460;

    public static final int add_wifi_lock_right = 2131558461;

    public static final int add_wifi_lock_right2 = 2131558462;

    public static final int add_wifi_lock_wifi = 2131558463;

    /**
     * A name that is a prefix of another sorts first, so am_mode gets 2131558466 and
     * am_mode_notice gets 2131558467. The same rule orders back, back_gray and back_white at
     * 2131558470 to 2131558472.
     */
    public static final int am_mode = 2131558466;

    public static final int am_mode_notice = 2131558467;

    public static final int answer_icon = 2131558468;

    public static final int back = 2131558470;

    public static final int back_gray = 2131558471;

    public static final int back_white = 2131558472;

    public static final int be_beging_connect_suit_cateye = 2131558473;

    public static final int beging_gateway = 2131558474;

    public static final int being_connect_gateway = 2131558475;

    /**
     * Five unused values follow 2131558479. The bluetooth_authorization_ run then begins at
     * 2131558485 and runs unbroken to bluetooth_authorization_setting at 2131558540.
     */
    public static final int bg_text_field = 2131558479;

    public static final int bluetooth_authorization_bj = 2131558485;

    /**
     * Within this run, model suffixes that start with a digit come before those that start with a
     * letter, because digits are below letters in ASCII. The bare lock is 2131558486, lock_5011 is
     * 2131558487, and the first letter suffix, a7_w, is 2131558496.
     */
    public static final int bluetooth_authorization_lock = 2131558486;

    public static final int bluetooth_authorization_lock_5011 = 2131558487;

    public static final int bluetooth_authorization_lock_5310_a5p_w = 2131558488;

    public static final int bluetooth_authorization_lock_5500_a5p_w = 2131558489;

    public static final int bluetooth_authorization_lock_6113 = 2131558490;

    public static final int bluetooth_authorization_lock_8008 = 2131558491;

    public static final int bluetooth_authorization_lock_8012 = 2131558492;

    public static final int bluetooth_authorization_lock_8100 = 2131558493;

    public static final int bluetooth_authorization_lock_8100_a1p = 2131558494;

    public static final int bluetooth_authorization_lock_8100_a6 = 2131558495;

    public static final int bluetooth_authorization_lock_a7_w = 2131558496;

    public static final int bluetooth_authorization_lock_a8 = 2131558497;

    public static final int bluetooth_authorization_lock_a8_w = 2131558498;

    /**
     * default is not set apart. It falls in text order between a8_w (2131558498) and f1
     * (2131558500), so it is neither the lowest nor the highest value of the run.
     */
    public static final int bluetooth_authorization_lock_default = 2131558499;

    public static final int bluetooth_authorization_lock_f1 = 2131558500;

    public static final int bluetooth_authorization_lock_g3350 = 2131558501;

    public static final int bluetooth_authorization_lock_g3560 = 2131558502;

    public static final int bluetooth_authorization_lock_h5606 = 2131558503;

    /**
     * k100 (2131558504), k100_w (2131558505), k10_f (2131558506) and k10w (2131558507) follow
     * character-by-character order. At the fourth character of k100 against k10_f, '0' (0x30) is
     * below '_' (0x5F). At the fourth character of k10_f against k10w, '_' is below 'w' (0x77).
     */
    public static final int bluetooth_authorization_lock_k100 = 2131558504;

    public static final int bluetooth_authorization_lock_k100_w = 2131558505;

    public static final int bluetooth_authorization_lock_k10_f = 2131558506;

    public static final int bluetooth_authorization_lock_k10w = 2131558507;

    public static final int bluetooth_authorization_lock_k11w = 2131558508;

    public static final int bluetooth_authorization_lock_k12w = 2131558509;

    public static final int bluetooth_authorization_lock_k13 = 2131558510;

    public static final int bluetooth_authorization_lock_k13f = 2131558511;

    /**
     * Digit strings compare as text, not as numbers. So k200 (2131558512) comes after k13f and
     * before k5501 (2131558513), k7 (2131558514), k8 and k9, even though 200 is numerically above
     * 13 and below 5501.
     */
    public static final int bluetooth_authorization_lock_k200 = 2131558512;

    public static final int bluetooth_authorization_lock_k5501 = 2131558513;

    public static final int bluetooth_authorization_lock_k7 = 2131558514;

    public static final int bluetooth_authorization_lock_k7p = 2131558515;

    public static final int bluetooth_authorization_lock_k8 = 2131558516;

    public static final int bluetooth_authorization_lock_k8_t = 2131558517;

    public static final int bluetooth_authorization_lock_k9 = 2131558518;

    public static final int bluetooth_authorization_lock_k9_a5p_w = 2131558519;

    public static final int bluetooth_authorization_lock_k9w = 2131558520;

    public static final int bluetooth_authorization_lock_kx = 2131558521;

    public static final int bluetooth_authorization_lock_kx_t = 2131558522;

    public static final int bluetooth_authorization_lock_q8 = 2131558523;

    public static final int bluetooth_authorization_lock_qz012 = 2131558524;

    public static final int bluetooth_authorization_lock_qz013 = 2131558525;

    public static final int bluetooth_authorization_lock_s110 = 2131558526;

    public static final int bluetooth_authorization_lock_s118 = 2131558527;

    /**
     * s300 (2131558528) comes before s3001, s3006 and s3007 (2131558529 to 2131558531). s300c
     * comes last at 2131558532 because 'c' is above every digit.
     */
    public static final int bluetooth_authorization_lock_s300 = 2131558528;

    public static final int bluetooth_authorization_lock_s3001 = 2131558529;

    public static final int bluetooth_authorization_lock_s3006 = 2131558530;

    public static final int bluetooth_authorization_lock_s3007 = 2131558531;

    public static final int bluetooth_authorization_lock_s300c = 2131558532;

    public static final int bluetooth_authorization_lock_s6 = 2131558533;

    public static final int bluetooth_authorization_lock_s8 = 2131558534;

    public static final int bluetooth_authorization_lock_s800 = 2131558535;

    public static final int bluetooth_authorization_lock_v6 = 2131558536;

    public static final int bluetooth_authorization_lock_v7 = 2131558537;

    public static final int bluetooth_authorization_lock_x1 = 2131558538;

    public static final int bluetooth_authorization_lock_x6 = 2131558539;

    public static final int bluetooth_authorization_setting = 2131558540;

    public static final int bluetooth_bu_fang_big_middle_icon = 2131558541;

    public static final int bluetooth_bu_fang_inner_middle_icon = 2131558542;

    public static final int bluetooth_card = 2131558543;

    public static final int bluetooth_common_icon = 2131558544;

    public static final int bluetooth_connect_fail = 2131558545;

    public static final int bluetooth_connect_success = 2131558546;

    public static final int bluetooth_connecting_inner_middle_icon = 2131558547;

    public static final int bluetooth_connection = 2131558548;

    public static final int bluetooth_disconnenction = 2131558549;

    public static final int bluetooth_double_lock_big_middle_icon = 2131558550;

    public static final int bluetooth_fingerprint = 2131558551;

    public static final int bluetooth_first_img = 2131558552;

    public static final int bluetooth_icon = 2131558553;

    /**
     * The bluetooth_lock_ run reuses the model suffixes of the bluetooth_authorization_lock_ run,
     * but not at a fixed distance. 5011 moves from 2131558487 to 2131558554, a gap of 67; default
     * moves from 2131558499 to 2131558571, a gap of 72; x6 moves from 2131558539 to 2131558613, a
     * gap of 74. Mapping one suffix to the other therefore needs the names, not an added offset.
     */
    public static final int bluetooth_lock_5011 = 2131558554;

    public static final int bluetooth_lock_5310_a5p_w = 2131558555;

    public static final int bluetooth_lock_5500_a5p_w = 2131558556;

    public static final int bluetooth_lock_6113 = 2131558557;

    public static final int bluetooth_lock_8008 = 2131558558;

    public static final int bluetooth_lock_8012 = 2131558559;

    public static final int bluetooth_lock_8100 = 2131558560;

    public static final int bluetooth_lock_8100_a1p = 2131558561;

    public static final int bluetooth_lock_8100_a6 = 2131558562;

    public static final int bluetooth_lock_a7_w = 2131558563;

    public static final int bluetooth_lock_a8 = 2131558564;

    public static final int bluetooth_lock_a8_w = 2131558565;

    /**
     * This field and the four close_ fields after it (2131558566 to 2131558570) have no
     * counterpart in the authorization run. These five extra entries lift the gap between matching
     * suffixes from 67 to 72 by the time default is reached.
     */
    public static final int bluetooth_lock_bu_fang_inner_small_icon = 2131558566;

    public static final int bluetooth_lock_close_big_middle_icon = 2131558567;

    public static final int bluetooth_lock_close_big_middle_icon_back = 2131558568;

    public static final int bluetooth_lock_close_big_middle_icon_noline_back = 2131558569;

    public static final int bluetooth_lock_close_middle_icon = 2131558570;

    public static final int bluetooth_lock_default = 2131558571;

    public static final int bluetooth_lock_f1 = 2131558572;

    public static final int bluetooth_lock_g3350 = 2131558573;

    public static final int bluetooth_lock_g3560 = 2131558574;

    public static final int bluetooth_lock_h5606 = 2131558575;

    public static final int bluetooth_lock_k100 = 2131558576;

    public static final int bluetooth_lock_k100_w = 2131558577;

    public static final int bluetooth_lock_k10_f = 2131558578;

    public static final int bluetooth_lock_k10w = 2131558579;

    public static final int bluetooth_lock_k11w = 2131558580;

    public static final int bluetooth_lock_k12w = 2131558581;

    public static final int bluetooth_lock_k13 = 2131558582;

    public static final int bluetooth_lock_k13f = 2131558583;

    public static final int bluetooth_lock_k200 = 2131558584;

    public static final int bluetooth_lock_k5501 = 2131558585;

    public static final int bluetooth_lock_k7 = 2131558586;

    public static final int bluetooth_lock_k7p = 2131558587;

    public static final int bluetooth_lock_k8 = 2131558588;

    public static final int bluetooth_lock_k8_t = 2131558589;

    public static final int bluetooth_lock_k9 = 2131558590;

    public static final int bluetooth_lock_k9_a5p_w = 2131558591;

    public static final int bluetooth_lock_k9w = 2131558592;

    public static final int bluetooth_lock_kx = 2131558593;

    public static final int bluetooth_lock_kx_t = 2131558594;

    public static final int bluetooth_lock_q8 = 2131558595;

    public static final int bluetooth_lock_qz012 = 2131558596;

    public static final int bluetooth_lock_qz013 = 2131558597;

    public static final int bluetooth_lock_s110 = 2131558598;

    public static final int bluetooth_lock_s118 = 2131558599;

    public static final int bluetooth_lock_s300 = 2131558600;

    public static final int bluetooth_lock_s3001 = 2131558601;

    public static final int bluetooth_lock_s3006 = 2131558602;

    public static final int bluetooth_lock_s3007 = 2131558603;

    public static final int bluetooth_lock_s300c = 2131558604;

    public static final int bluetooth_lock_s6 = 2131558605;

    public static final int bluetooth_lock_s8 = 2131558606;

    public static final int bluetooth_lock_s800 = 2131558607;

    /**
     * safe_inner_midder_icon (2131558608) and security_big_icon (2131558609) are two more entries
     * with no authorization twin. They raise the gap to 74 for v6, v7, x1 and x6.
     */
    public static final int bluetooth_lock_safe_inner_midder_icon = 2131558608;

    public static final int bluetooth_lock_security_big_icon = 2131558609;

    public static final int bluetooth_lock_v6 = 2131558610;

    public static final int bluetooth_lock_v7 = 2131558611;

    public static final int bluetooth_lock_x1 = 2131558612;

    public static final int bluetooth_lock_x6 = 2131558613;

    /**
     * bluetooth_more directly follows bluetooth_lock_x6 and takes 2131558614. From here to
     * bluetooth_warn_icon at 2131558633 the values stay consecutive.
     */
    public static final int bluetooth_more = 2131558614;

    public static final int bluetooth_no_connect_big_icon = 2131558615;

    public static final int bluetooth_no_connect_big_middle_icon = 2131558616;

    public static final int bluetooth_noconnect_inner_middle_icon = 2131558617;

    public static final int bluetooth_open_lock_middle_icon = 2131558618;

    public static final int bluetooth_open_lock_small_icon = 2131558619;

    public static final int bluetooth_open_lock_success_niner_middle_icon = 2131558620;

    public static final int bluetooth_pair = 2131558621;

    public static final int bluetooth_pair_fail = 2131558622;

    public static final int bluetooth_password = 2131558623;

    public static final int bluetooth_password_icon = 2131558624;

    public static final int bluetooth_safe_external_middle_icon = 2131558625;

    public static final int bluetooth_safe_mode_lock = 2131558626;

    public static final int bluetooth_safe_mode_one = 2131558627;

    public static final int bluetooth_safe_mode_three = 2131558628;

    public static final int bluetooth_safe_mode_two = 2131558629;

    public static final int bluetooth_second_img = 2131558630;

    public static final int bluetooth_share = 2131558631;

    public static final int bluetooth_user_detail_edit_icon = 2131558632;

    public static final int bluetooth_warn_icon = 2131558633;

    /**
     * Values 2131558634 to 2131558637 are unused, so call_coming_answer starts at 2131558638
     * rather than at bluetooth_warn_icon plus 1.
     */
    public static final int call_coming_answer = 2131558638;

    public static final int call_coming_bg = 2131558639;

    public static final int call_coming_eye = 2131558640;

    public static final int call_coming_refuse = 2131558641;

    public static final int call_mask = 2131558642;

    public static final int cancel_icon = 2131558643;

    public static final int cat_eye_icon = 2131558644;

    public static final int cat_eye_offline_bg = 2131558645;

    public static final int cat_eye_suit_fail = 2131558646;

    public static final int cat_eye_suit_first = 2131558647;

    public static final int cat_eye_suit_success = 2131558648;

    /**
     * The six cateye_ fields are consecutive, 2131558649 to 2131558654. cateye_online (2131558652)
     * and cateye_online_back (2131558653) are adjacent because one name is a prefix of the other.
     */
    public static final int cateye_disselect = 2131558649;

    public static final int cateye_function_bj = 2131558650;

    public static final int cateye_offline = 2131558651;

    public static final int cateye_online = 2131558652;

    public static final int cateye_online_back = 2131558653;

    public static final int cateye_select = 2131558654;

    public static final int check_item_icon_delete_normal = 2131558655;

    public static final int check_item_icon_delete_seleted = 2131558656;

    /**
     * checkbox_checked (2131558657) is below checkbox_normal (2131558658) purely by text order. In
     * the same way, choose_no (2131558659) is below choose_yes (2131558660).
     */
    public static final int checkbox_checked = 2131558657;

    public static final int checkbox_normal = 2131558658;

    public static final int choose_no = 2131558659;

    public static final int choose_yes = 2131558660;

    public static final int circle_gray = 2131558661;

    public static final int circle_select_icon = 2131558662;

    public static final int circle_unselect_icon = 2131558663;

    public static final int close = 2131558664;

    public static final int close_account_avatar = 2131558665;

    public static final int close_grey = 2131558666;

    /**
     * Every clothes_hanger_machine_home_ name that has a _selected twin is followed directly by
     * that twin, so the twin is the base plus 1. Here airdry is 2131558667 and its twin is
     * 2131558668, and baking, disinfect and lighting follow the same pattern. down, pause, up and
     * the switch pair have no twin.
     */
    public static final int clothes_hanger_machine_home_airdry = 2131558667;

    public static final int clothes_hanger_machine_home_airdry_selected = 2131558668;

    public static final int clothes_hanger_machine_home_baking = 2131558669;

    public static final int clothes_hanger_machine_home_baking_selected = 2131558670;

    public static final int clothes_hanger_machine_home_disinfect = 2131558671;

    public static final int clothes_hanger_machine_home_disinfect_selected = 2131558672;

    public static final int clothes_hanger_machine_home_down = 2131558673;

    public static final int clothes_hanger_machine_home_lighting = 2131558674;

    public static final int clothes_hanger_machine_home_lighting_selected = 2131558675;

    public static final int clothes_hanger_machine_home_pause = 2131558676;

    /**
     * switch_open (2131558677) comes before switch_shut (2131558678) because 'o' is below 's' in
     * ASCII.
     */
    public static final int clothes_hanger_machine_home_switch_open = 2131558677;

    public static final int clothes_hanger_machine_home_switch_shut = 2131558678;

    public static final int clothes_hanger_machine_home_up = 2131558679;

    public static final int clothes_hanger_machine_icon = 2131558680;

    /**
     * success (2131558683) sorts between second (2131558682) and third (2131558684), so third is
     * not second plus 1. third_failed and third_success follow at 2131558685 and 2131558686.
     */
    public static final int clothes_machine_add_frist = 2131558681;

    public static final int clothes_machine_add_second = 2131558682;

    public static final int clothes_machine_add_success = 2131558683;

    public static final int clothes_machine_add_third = 2131558684;

    public static final int clothes_machine_add_third_failed = 2131558685;

    public static final int clothes_machine_add_third_success = 2131558686;

    /**
     * 2131558687 is unused, and so is 2131558689, just before copy.
     */
    public static final int common_problem_icon = 2131558688;

    public static final int copy = 2131558690;

    public static final int customer_feedback_icon = 2131558691;

    public static final int default_head = 2131558692;

    public static final int default_head_1 = 2131558693;

    public static final int default_head_tow = 2131558694;

    public static final int default_zigbee_lock_icon = 2131558695;

    public static final int delete = 2131558696;

    public static final int delete_share_lock = 2131558697;

    /**
     * device_add is 2131558698, and device_add1 to device_add5 follow without a break. So
     * device_add plus n equals device_addn for n from 1 to 5; for n = 3 that gives 2131558701.
     */
    public static final int device_add = 2131558698;

    public static final int device_add1 = 2131558699;

    public static final int device_add2 = 2131558700;

    public static final int device_add3 = 2131558701;

    public static final int device_add4 = 2131558702;

    public static final int device_add5 = 2131558703;

    public static final int device_add_bluetooth_scan = 2131558704;

    public static final int device_add_bluetooth_white = 2131558705;

    /**
     * 2131558706 is unused, so device_add_zigbee at 2131558707 is device_add_bluetooth_white plus
     * 2, not plus 1.
     */
    public static final int device_add_zigbee = 2131558707;

    public static final int device_background_light = 2131558708;

    public static final int device_fragment_add_ico = 2131558709;

    public static final int device_information_icon = 2131558710;

    public static final int device_pager = 2131558711;

    public static final int device_pager_selected = 2131558712;

    public static final int door_card_icon = 2131558715;

    public static final int door_card_identification_icon = 2131558716;

    public static final int dotted_line = 2131558717;

    public static final int down = 2131558718;

    public static final int drag_gesture_blue = 2131558719;

    public static final int drag_gesture_blue_unselect = 2131558720;

    public static final int equipment_dynamic_item_icon = 2131558723;

    public static final int expand_downward_icon = 2131558724;

    /**
     * The four eye_ fields hold the consecutive values 2131558726 to 2131558729 in the order
     * close/has, close/no, open/has, open/no. The close-or-open part changes more slowly across
     * the values than the has-or-no part.
     */
    public static final int eye_close_has_color = 2131558726;

    public static final int eye_close_no_color = 2131558727;

    public static final int eye_open_has_color = 2131558728;

    public static final int eye_open_no_color = 2131558729;

    public static final int face_password = 2131558730;

    public static final int fingerprint_collection_icon = 2131558732;

    public static final int fingerprint_icon = 2131558733;

    public static final int fingerprint_link_bluetooth_hint_icon = 2131558734;

    public static final int fingerprint_link_bluetooth_icon = 2131558735;

    public static final int fingerprint_no_connect_bluetooth_one_icon = 2131558736;

    public static final int fingerprint_no_connect_bluetooth_two_icon = 2131558737;

    /**
     * Nine values, 2131558738 to 2131558746, are unused before fingervein.
     */
    public static final int fingervein = 2131558747;

    /**
     * The number-word fields sort as text, not by the number they spell. five_icon is 2131558748
     * and four_icon is 2131558750, while one_icon is much higher at 2131559044, with six_icon,
     * three_icon and two_icon later still. These values cannot be reached by counting up from one.
     */
    public static final int five_icon = 2131558748;

    public static final int flashlight = 2131558749;

    public static final int four_icon = 2131558750;

    public static final int gate_lock_close_inner_small_icon = 2131558751;

    public static final int gateway6010 = 2131558752;

    public static final int gateway6030 = 2131558753;

    public static final int gateway_below_no_device = 2131558754;

    public static final int gateway_detail_lock = 2131558755;

    public static final int gateway_detail_offline = 2131558756;

    public static final int gateway_icon = 2131558757;

    public static final int gateway_img_icon = 2131558758;

    public static final int gateway_lock_img = 2131558759;

    public static final int gateway_offline = 2131558760;

    public static final int gateway_offline_gateway = 2131558761;

    public static final int gateway_online = 2131558762;

    public static final int gateway_three = 2131558763;

    public static final int gateway_wifi_no_pair = 2131558764;

    public static final int gray_small_round = 2131558765;

    public static final int green_small_round = 2131558766;

    public static final int grey_right_icon = 2131558767;

    public static final int grid_camera = 2131558768;

    /**
     * The same text ordering puts guide_page_three (2131558775) before guide_page_two
     * (2131558776), with guide_page_one at 2131558774.
     */
    public static final int guide_page_one = 2131558774;

    public static final int guide_page_three = 2131558775;

    public static final int guide_page_two = 2131558776;

    public static final int h5606 = 2131558780;

    public static final int hangup = 2131558781;

    public static final int has_been_locked_bj = 2131558782;

    public static final int head_icon_default = 2131558784;

    public static final int head_portrait_default = 2131558785;

    public static final int help = 2131558786;

    public static final int help_star = 2131558787;

    public static final int history_missed_selected = 2131558788;

    public static final int home_hanger_disselect = 2131558789;

    public static final int home_hanger_select = 2131558790;

    public static final int home_lock_disselect = 2131558791;

    public static final int home_lock_select = 2131558792;

    public static final int home_page_element = 2131558793;

    public static final int home_pager = 2131558794;

    public static final int home_pager_selected = 2131558795;

    public static final int home_shop_diselect = 2131558796;

    public static final int home_shop_select = 2131558797;

    public static final int home_wifi_lock_wifi_icon = 2131558798;

    /**
     * horization_power_0 to horization_power_5 form the unbroken run 2131558799 to 2131558804, so
     * horization_power_0 plus a level n from 0 to 5 equals the matching field; n = 3 gives
     * 2131558802. n = 6 gives 2131558805, which no field holds, and n = 7 gives ic_action_delete.
     */
    public static final int horization_power_0 = 2131558799;

    public static final int horization_power_1 = 2131558800;

    public static final int horization_power_2 = 2131558801;

    public static final int horization_power_3 = 2131558802;

    public static final int horization_power_4 = 2131558803;

    public static final int horization_power_5 = 2131558804;

    public static final int ic_action_delete = 2131558806;

    public static final int ic_app_record = 2131558811;

    /**
     * The trailing underscore is part of the name ic_bt_lock_. The name sorts right after
     * ic_app_record (2131558811) and takes 2131558812.
     */
    public static final int ic_bt_lock_ = 2131558812;

    public static final int ic_close = 2131558817;

    public static final int ic_closure = 2131558818;

    public static final int ic_clothe_m_setting = 2131558819;

    public static final int ic_decline = 2131558820;

    public static final int ic_eye_hide = 2131558823;

    public static final int ic_eye_show = 2131558824;

    public static final int ic_launcher = 2131558829;

    public static final int ic_loading = 2131558830;

    /**
     * Each of the five ic_main_ modes has an _off field directly followed by its _on field,
     * because "off" sorts before "on" ('f' is below 'n'). So _on is always _off plus 1; here that
     * is 2131558832 and 2131558833.
     */
    public static final int ic_main_antilock_mode_off = 2131558832;

    public static final int ic_main_antilock_mode_on = 2131558833;

    public static final int ic_main_ble_off = 2131558834;

    public static final int ic_main_ble_on = 2131558835;

    public static final int ic_main_defens_mode_off = 2131558836;

    public static final int ic_main_defens_mode_on = 2131558837;

    public static final int ic_main_safe_mode_off = 2131558838;

    public static final int ic_main_safe_mode_on = 2131558839;

    public static final int ic_main_save_mode_off = 2131558840;

    public static final int ic_main_save_mode_on = 2131558841;

    public static final int ic_open_record = 2131558844;

    public static final int ic_othen_unlock_tips = 2131558845;

    public static final int ic_other_record = 2131558846;

    public static final int ic_palv_record = 2131558847;

    public static final int ic_reply_doorbell = 2131558849;

    public static final int ic_reply_video = 2131558850;

    public static final int ic_sennor_hand_record = 2131558851;

    /**
     * Thirteen values, 2131558852 to 2131558864, are unused before ic_voice_ori.
     */
    public static final int ic_voice_ori = 2131558865;

    public static final int icon_activity_myalbum_delete = 2131558869;

    public static final int icon_add_fail = 2131558873;

    public static final int icon_cat_video = 2131558876;

    public static final int icon_clear_button = 2131558878;

    public static final int icon_close_for_guest_tips = 2131558880;

    public static final int icon_eye_open_gray = 2131558888;

    public static final int icon_gray_arrow_right = 2131558890;

    public static final int icon_lock_blue = 2131558897;

    public static final int icon_lock_timezone = 2131558899;

    public static final int icon_mic_turned_off = 2131558901;

    public static final int icon_mic_turned_on = 2131558902;

    public static final int icon_search = 2131558915;

    public static final int icon_single_switch = 2131558918;

    public static final int icon_speaker_turned_off = 2131558919;

    public static final int icon_speaker_turned_on = 2131558920;

    /**
     * Twenty-three values, 2131558921 to 2131558943, are unused just before this one, the widest
     * gap between neighbouring values in the table.
     */
    public static final int img_home_record_default = 2131558944;

    public static final int img_lock_default = 2131558945;

    public static final int img_reconnect_wifi = 2131558949;

    public static final int img_scan_qr_tips = 2131558950;

    public static final int img_shake_phone = 2131558951;

    public static final int img_tips_guest_tap = 2131558952;

    public static final int img_video_lock_default = 2131558954;

    public static final int is_locking_bj = 2131558955;

    public static final int item_6030 = 2131558956;

    public static final int item_icon_pic_delete = 2131558959;

    public static final int item_icon_play = 2131558960;

    public static final int iv_back = 2131558961;

    public static final int iv_back_whilte = 2131558962;

    public static final int iv_close = 2131558963;

    public static final int iv_open = 2131558964;

    /**
     * The short model-named fields from k100 (2131558966) to kx_t (2131558983) follow the same
     * text order as the longer runs. k200 (2131558968) comes before k20_pro because '0' is below
     * '_'. k20_pro, k20_pro_max and k20v then take 2131558969 to 2131558971, with '_' (0x5F) below
     * 'v' (0x76).
     */
    public static final int k100 = 2131558966;

    public static final int k10w = 2131558967;

    public static final int k200 = 2131558968;

    public static final int k20_pro = 2131558969;

    public static final int k20_pro_max = 2131558970;

    public static final int k20v = 2131558971;

    public static final int k7 = 2131558972;

    /**
     * k7_authorization_lock (2131558973) sits between k7 (2131558972) and k7p (2131558974) because
     * '_' is below 'p'.
     */
    public static final int k7_authorization_lock = 2131558973;

    public static final int k7p = 2131558974;

    public static final int k8 = 2131558975;

    public static final int k8_t = 2131558976;

    public static final int k9 = 2131558977;

    public static final int k9v = 2131558978;

    public static final int kx = 2131558982;

    public static final int kx_t = 2131558983;

    public static final int language_select = 2131558984;

    public static final int language_setting_cn_icon = 2131558985;

    public static final int language_setting_ct_icon = 2131558986;

    public static final int language_setting_en_icon = 2131558987;

    public static final int language_setting_th_icon = 2131558988;

    public static final int language_unselect = 2131558989;

    public static final int lcok_check_drawable = 2131558991;

    public static final int light_icon = 2131558992;

    public static final int line_scan = 2131558993;

    public static final int link_device1 = 2131558994;

    public static final int link_wifi2 = 2131558995;

    public static final int loading_dialog_icon = 2131558996;

    public static final int lock = 2131558997;

    public static final int lock_doorbell = 2131559001;

    public static final int lock_first = 2131559002;

    public static final int lock_icon = 2131559003;

    public static final int lock_no = 2131559004;

    public static final int lock_no_pwd = 2131559005;

    public static final int lock_on_select = 2131559006;

    public static final int lock_pic_default = 2131559007;

    public static final int lock_second = 2131559009;

    public static final int lock_select = 2131559010;

    public static final int login_arror = 2131559011;

    public static final int login_icon_display = 2131559013;

    public static final int login_logo = 2131559014;

    public static final int login_password_icon = 2131559015;

    public static final int login_people = 2131559016;

    public static final int logo = 2131559017;

    public static final int look_back = 2131559018;

    public static final int more_icon = 2131559019;

    public static final int my_bj = 2131559020;

    public static final int my_icon = 2131559022;

    public static final int my_message_authorization_icon = 2131559023;

    public static final int my_message_icon = 2131559024;

    public static final int my_pager = 2131559025;

    public static final int my_pager_selected = 2131559026;

    public static final int my_settings_icon = 2131559027;

    public static final int mz_push_notification_small_icon = 2131559028;

    public static final int new_add_first = 2131559029;

    public static final int nickname_delete = 2131559030;

    public static final int no_device = 2131559031;

    public static final int no_equipment = 2131559032;

    public static final int no_message_icon = 2131559034;

    public static final int noti_arrow_right = 2131559036;

    public static final int noti_arrow_up = 2131559037;

    public static final int old_bluetooth_delete = 2131559038;

    public static final int old_bluetooth_detail_bj = 2131559039;

    public static final int old_bluetooth_detail_more = 2131559040;

    public static final int old_bluetooth_lock_icon = 2131559041;

    public static final int old_bluetooth_share_icon = 2131559042;

    public static final int one_icon = 2131559044;

    public static final int one_remind_icon = 2131559045;

    public static final int open_lock_bj = 2131559048;

    public static final int open_lock_fail_bj = 2131559049;

    public static final int open_lock_middle_78 = 2131559050;

    public static final int open_lock_success_bj = 2131559051;

    public static final int open_validation_icon = 2131559052;

    public static final int ota_blue_icon = 2131559053;

    public static final int ota_circle_blue = 2131559054;

    public static final int ota_circle_grey = 2131559055;

    public static final int ota_grey_icon = 2131559056;

    public static final int pair_cateye_three = 2131559057;

    public static final int pause_playback_icon = 2131559061;

    public static final int phone_add_login = 2131559062;

    public static final int phone_add_tip = 2131559063;

    public static final int phone_belling_answer = 2131559064;

    public static final int pir_history_item_default = 2131559065;

    public static final int play_playback_icon = 2131559066;

    public static final int play_start = 2131559067;

    public static final int pre_cancle_icon = 2131559068;

    public static final int pre_video_image = 2131559069;

    public static final int product_activation_icon = 2131559070;

    public static final int product_k9 = 2131559071;

    public static final int q8 = 2131559072;

    public static final int qr_logo = 2131559073;

    public static final int qrcode_img = 2131559074;

    public static final int qz012 = 2131559075;

    public static final int qz013 = 2131559076;

    public static final int real_time_video_album = 2131559077;

    /**
     * Four names here are each followed by a twin ending in _selected or _seleted, and each twin
     * is the base plus 1: calling is 2131559078 and its twin 2131559079, and mute, pws and record
     * follow the same pattern. Look-ups must use each twin's name exactly as written.
     * real_time_video_screenshot has no twin.
     */
    public static final int real_time_video_calling = 2131559078;

    public static final int real_time_video_calling_selected = 2131559079;

    public static final int real_time_video_mute = 2131559080;

    public static final int real_time_video_mute_seleted = 2131559081;

    public static final int real_time_video_pws = 2131559082;

    public static final int real_time_video_pws_seleted = 2131559083;

    public static final int real_time_video_record = 2131559084;

    public static final int real_time_video_record_seleted = 2131559085;

    public static final int real_time_video_screenshot = 2131559086;

    public static final int recording_play = 2131559087;

    public static final int red_big_round = 2131559088;

    public static final int refuse_icon = 2131559089;

    public static final int register_arror = 2131559090;

    public static final int register_close = 2131559091;

    public static final int register_password_icon = 2131559092;

    public static final int register_people = 2131559093;

    /**
     * register_selected (2131559094) is below register_unselected (2131559095) by text order.
     * shi_xiao_selected and shi_xiao_unselect follow the same pattern further on.
     */
    public static final int register_selected = 2131559094;

    public static final int register_unselected = 2131559095;

    public static final int register_verification = 2131559096;

    public static final int reload = 2131559097;

    public static final int reload_blue = 2131559098;

    public static final int remind = 2131559099;

    public static final int remind_small_icon = 2131559100;

    public static final int reset_image = 2131559102;

    public static final int restoration_icon = 2131559103;

    public static final int return_icon = 2131559104;

    /**
     * rg4300_help_number1 to rg4300_help_number4 are 2131559105 to 2131559108, so number1 plus n
     * minus 1 gives numbern for n from 1 to 4. rg4300_help_number_start follows them at 2131559109
     * because '_' is above every digit.
     */
    public static final int rg4300_help_number1 = 2131559105;

    public static final int rg4300_help_number2 = 2131559106;

    public static final int rg4300_help_number3 = 2131559107;

    public static final int rg4300_help_number4 = 2131559108;

    public static final int rg4300_help_number_start = 2131559109;

    public static final int rg4300_timer_manager_empty = 2131559110;

    public static final int right = 2131559111;

    public static final int s118 = 2131559113;

    public static final int s300 = 2131559114;

    public static final int s300c = 2131559115;

    public static final int s6 = 2131559116;

    /**
     * s8 (2131559117) comes before s800 (2131559118) because a name sorts ahead of any longer name
     * it begins.
     */
    public static final int s8 = 2131559117;

    public static final int s800 = 2131559118;

    /**
     * safe_card, safe_face, safe_finger and safe_password are consecutive, 2131559119 to
     * 2131559122.
     */
    public static final int safe_card = 2131559119;

    public static final int safe_face = 2131559120;

    public static final int safe_finger = 2131559121;

    public static final int safe_password = 2131559122;

    public static final int scan_cateye_qrcode = 2131559123;

    public static final int scan_gateway_qrcode = 2131559124;

    public static final int scan_line = 2131559125;

    public static final int scan_qr_tips = 2131559127;

    public static final int scan_scan = 2131559128;

    public static final int scanning_icon = 2131559129;

    public static final int scanning_line = 2131559130;

    public static final int search_bluetooth = 2131559131;

    public static final int security_settings_icon = 2131559134;

    public static final int see_more = 2131559135;

    public static final int see_more_white = 2131559136;

    public static final int set_false = 2131559137;

    public static final int set_right = 2131559138;

    public static final int share = 2131559140;

    public static final int share_icon = 2131559141;

    public static final int shi_xiao_hint_icon = 2131559142;

    public static final int shi_xiao_name_icon = 2131559143;

    public static final int shi_xiao_password_icon = 2131559144;

    public static final int shi_xiao_selected = 2131559145;

    public static final int shi_xiao_unselect = 2131559146;

    public static final int short_message = 2131559147;

    public static final int signin_icon_default = 2131559148;

    public static final int signin_icon_selected = 2131559149;

    public static final int single_button_detail_bg = 2131559150;

    public static final int single_button_detail_icon = 2131559151;

    public static final int single_button_more = 2131559152;

    public static final int single_swich_detail = 2131559153;

    public static final int single_swich_more = 2131559154;

    public static final int single_swich_share = 2131559155;

    public static final int single_switch_close = 2131559156;

    public static final int single_switch_open = 2131559157;

    public static final int single_switch_smart_icon = 2131559158;

    /**
     * The four single_switch_timer_ fields are consecutive, 2131559159 to 2131559162. They are
     * ordered switch before wait, and blue before gray within each.
     */
    public static final int single_switch_timer_switch_blue = 2131559159;

    public static final int single_switch_timer_switch_gray = 2131559160;

    public static final int single_switch_timer_wait_blue = 2131559161;

    public static final int single_switch_timer_wait_gray = 2131559162;

    public static final int six_icon = 2131559163;

    /**
     * The small_ run, 2131559164 to 2131559193, covers only some of the model suffixes used by the
     * bluetooth_lock_ run. For example, it has k100_w but no plain k100, and it adds k20_v, which
     * that run lacks, so a small_ name cannot be built from every bluetooth_lock_ suffix.
     */
    public static final int small_5011 = 2131559164;

    public static final int small_5310_a5p_w = 2131559165;

    public static final int small_5500_a5p_w = 2131559166;

    public static final int small_6113 = 2131559167;

    public static final int small_8008 = 2131559168;

    public static final int small_8012 = 2131559169;

    public static final int small_8100 = 2131559170;

    public static final int small_8100_a1p = 2131559171;

    public static final int small_8100_a6 = 2131559172;

    public static final int small_a7_w = 2131559173;

    public static final int small_a8 = 2131559174;

    public static final int small_a8_w = 2131559175;

    public static final int small_f1 = 2131559176;

    public static final int small_g3350 = 2131559177;

    public static final int small_g3560 = 2131559178;

    public static final int small_k100_w = 2131559179;

    public static final int small_k10_f = 2131559180;

    public static final int small_k11w = 2131559181;

    public static final int small_k12w = 2131559182;

    public static final int small_k13 = 2131559183;

    public static final int small_k13f = 2131559184;

    public static final int small_k20_v = 2131559185;

    public static final int small_k5501 = 2131559186;

    public static final int small_k9_a5p_w = 2131559187;

    public static final int small_k9w = 2131559188;

    public static final int small_s110 = 2131559189;

    public static final int small_s3001 = 2131559190;

    public static final int small_s3006 = 2131559191;

    public static final int small_s3007 = 2131559192;

    public static final int small_x1 = 2131559193;

    public static final int splash_lock = 2131559194;

    public static final int splash_logo = 2131559195;

    /**
     * ssingle_swich_wait (2131559196) sorts after splash_logo because its second character 's' is
     * above 'p'.
     */
    public static final int ssingle_swich_wait = 2131559196;

    public static final int start = 2131559197;

    public static final int startplay = 2131559198;

    public static final int stress_warn_icon = 2131559199;

    public static final int swipch_link_join_network_edit = 2131559201;

    public static final int swipch_link_join_network_suc1 = 2131559202;

    public static final int swipch_link_join_network_suc2 = 2131559203;

    public static final int swipch_link_join_network_suc3 = 2131559204;

    public static final int swipch_link_one = 2131559205;

    public static final int swipch_link_three = 2131559206;

    public static final int swipch_link_top_bg = 2131559207;

    public static final int swipch_link_two = 2131559208;

    public static final int swipch_lock_wake2 = 2131559209;

    public static final int swipch_open_setting = 2131559210;

    public static final int swipcher_one1 = 2131559211;

    public static final int swipcher_one2 = 2131559212;

    public static final int swipchlinkgroup = 2131559213;

    public static final int swipchlinkno = 2131559214;

    public static final int swiplinkfail_logo = 2131559215;

    public static final int swipper_right_small = 2131559216;

    public static final int swipperlink_group = 2131559217;

    public static final int swipperlink_item_bg = 2131559218;

    public static final int swipperlinkleft1 = 2131559219;

    public static final int swipperlinkleft2 = 2131559220;

    public static final int swipperlinkleft3 = 2131559221;

    public static final int swipperlinkleft_blue = 2131559222;

    public static final int swipperlinkleft_no = 2131559223;

    public static final int swipperlinkleft_yes = 2131559224;

    public static final int switch_lock_wake1 = 2131559225;

    /**
     * Four values, 2131559227 to 2131559230, are unused between temp_pwd_copy and
     * temp_pwd_share_sms.
     */
    public static final int temp_pwd_copy = 2131559226;

    public static final int temp_pwd_share_sms = 2131559231;

    public static final int temp_pwd_share_wx = 2131559232;

    /**
     * test (2131559233) and test2 (2131559234) are adjacent, with the shorter name first.
     */
    public static final int test = 2131559233;

    public static final int test2 = 2131559234;

    public static final int text_indicator = 2131559235;

    public static final int third_lock = 2131559236;

    public static final int three_icon = 2131559237;

    public static final int touch = 2131559242;

    public static final int turn_on_cat_eye_long = 2131559243;

    public static final int turn_on_cateye_qrcode = 2131559244;

    public static final int two_icon = 2131559245;

    public static final int two_remind_icon = 2131559246;

    public static final int user_management_add_icon = 2131559247;

    public static final int user_management_people_icon = 2131559248;

    public static final int v6 = 2131559250;

    public static final int v7 = 2131559251;

    public static final int video_album_btn = 2131559252;

    public static final int video_album_list_empty = 2131559253;

    public static final int video_album_list_fail = 2131559254;

    public static final int video_album_list_play = 2131559255;

    public static final int video_album_list_selected = 2131559256;

    public static final int video_album_play = 2131559257;

    public static final int video_an_quan_big_middle_icon = 2131559258;

    public static final int video_back_btn = 2131559259;

    public static final int video_belling_answer = 2131559260;

    public static final int video_belling_cancel = 2131559261;

    public static final int video_bu_fang_big_middle_icon = 2131559262;

    public static final int video_cateye_noonline = 2131559263;

    public static final int video_full_screen = 2131559264;

    public static final int video_hang_up = 2131559265;

    public static final int video_help_down = 2131559266;

    public static final int video_help_up = 2131559267;

    public static final int video_icon_setting = 2131559268;

    public static final int video_jie_neng_big_middle_icon = 2131559269;

    public static final int video_loading = 2131559270;

    /**
     * The eight video_lock_alarm_icon_ fields form the unbroken run 2131559271 to 2131559278,
     * ordered by the text of their last word.
     */
    public static final int video_lock_alarm_icon_alert = 2131559271;

    public static final int video_lock_alarm_icon_battery = 2131559272;

    public static final int video_lock_alarm_icon_error = 2131559273;

    public static final int video_lock_alarm_icon_fault = 2131559274;

    public static final int video_lock_alarm_icon_locking = 2131559275;

    public static final int video_lock_alarm_icon_protection = 2131559276;

    public static final int video_lock_alarm_icon_prylock = 2131559277;

    public static final int video_lock_alarm_icon_warning = 2131559278;

    public static final int video_lock_back = 2131559279;

    public static final int video_lock_btn = 2131559280;

    public static final int video_lock_dms_icon_search = 2131559281;

    public static final int video_lock_dms_img_code = 2131559282;

    public static final int video_lock_icon_play = 2131559283;

    public static final int video_lock_icon_setting = 2131559284;

    public static final int video_mask = 2131559285;

    /**
     * video_mute (2131559286), video_mute_btn, video_mute_btn_selected and video_mute_select
     * (2131559289) are consecutive. _btn sorts before _select because 'b' is below 's'.
     */
    public static final int video_mute = 2131559286;

    public static final int video_mute_btn = 2131559287;

    public static final int video_mute_btn_selected = 2131559288;

    public static final int video_mute_select = 2131559289;

    public static final int video_no_online = 2131559290;

    public static final int video_no_online_small = 2131559291;

    public static final int video_player_pause = 2131559292;

    public static final int video_player_play = 2131559293;

    public static final int video_pwd_btn = 2131559294;

    public static final int video_record_btn = 2131559295;

    public static final int video_recording_btn = 2131559296;

    public static final int video_recording_screen = 2131559297;

    public static final int video_recording_screen_select = 2131559298;

    public static final int video_resolution = 2131559299;

    public static final int video_scan_failed = 2131559300;

    public static final int video_screenshot = 2131559301;

    public static final int video_screenshot_btn = 2131559302;

    public static final int video_setting = 2131559303;

    public static final int video_talkback_btn = 2131559304;

    public static final int video_talkback_btn_selected = 2131559305;

    public static final int video_to_portrait = 2131559306;

    public static final int video_unlock_btn = 2131559307;

    public static final int video_voice = 2131559308;

    public static final int video_voice_select = 2131559309;

    public static final int video_zheng_chang_big_middle_icon = 2131559310;

    public static final int voice_gir = 2131559311;

    public static final int voice_ori = 2131559312;

    public static final int voice_ori_gray = 2131559313;

    public static final int voice_unc = 2131559314;

    public static final int wechat_login = 2131559317;

    public static final int week_period_normal = 2131559318;

    public static final int week_period_select = 2131559319;

    public static final int wei_xin = 2131559320;

    public static final int weixin_icon = 2131559321;

    public static final int white_back = 2131559322;

    public static final int white_icon = 2131559323;

    /**
     * wifi1 to wifi4 are 2131559324 to 2131559327, so wifi1 plus n minus 1 gives wifin for n from
     * 1 to 4; n = 4 gives 2131559327.
     */
    public static final int wifi1 = 2131559324;

    public static final int wifi2 = 2131559325;

    public static final int wifi3 = 2131559326;

    public static final int wifi4 = 2131559327;

    public static final int wifi_connect = 2131559328;

    public static final int wifi_connect_fail = 2131559329;

    public static final int wifi_connecting = 2131559330;

    /**
     * 2131559331 is unused, so wifi_disconnect (2131559332) is wifi_connecting plus 2, not plus 1.
     */
    public static final int wifi_disconnect = 2131559332;

    public static final int wifi_encryption = 2131559333;

    public static final int wifi_good = 2131559334;

    public static final int wifi_icon = 2131559335;

    public static final int wifi_lock_activa1 = 2131559336;

    public static final int wifi_lock_activa2 = 2131559337;

    public static final int wifi_lock_add_failed = 2131559338;

    public static final int wifi_lock_add_state_complete = 2131559339;

    public static final int wifi_lock_add_state_refresh = 2131559340;

    public static final int wifi_lock_add_state_wait = 2131559341;

    public static final int wifi_lock_album = 2131559342;

    /**
     * wifi_lock_already_modify_admin1 to admin7 are consecutive, 2131559343 to 2131559349, so
     * suffix n maps to 2131559342 plus n.
     */
    public static final int wifi_lock_already_modify_admin1 = 2131559343;

    public static final int wifi_lock_already_modify_admin2 = 2131559344;

    public static final int wifi_lock_already_modify_admin3 = 2131559345;

    public static final int wifi_lock_already_modify_admin4 = 2131559346;

    public static final int wifi_lock_already_modify_admin5 = 2131559347;

    public static final int wifi_lock_already_modify_admin6 = 2131559348;

    public static final int wifi_lock_already_modify_admin7 = 2131559349;

    public static final int wifi_lock_choose_to_add = 2131559350;

    public static final int wifi_lock_close_big_middle_icon = 2131559351;

    public static final int wifi_lock_face_model_close = 2131559352;

    public static final int wifi_lock_face_model_close_middle_icon = 2131559353;

    public static final int wifi_lock_face_sensor_model_middle_icon = 2131559354;

    public static final int wifi_lock_face_sensor_model_open = 2131559355;

    public static final int wifi_lock_icon = 2131559356;

    /**
     * The sixteen wifi_lock_init_admin_password fields sort as text, not by number. password1 is
     * 2131559357, password10 to password16 are 2131559358 to 2131559364, and password2 to
     * password9 are 2131559365 to 2131559372. So n from 10 to 16 gives 2131559348 plus n, and n
     * from 2 to 9 gives 2131559363 plus n; for n = 2 that is 2131559365.
     */
    public static final int wifi_lock_init_admin_password1 = 2131559357;

    public static final int wifi_lock_init_admin_password10 = 2131559358;

    public static final int wifi_lock_init_admin_password11 = 2131559359;

    public static final int wifi_lock_init_admin_password12 = 2131559360;

    public static final int wifi_lock_init_admin_password13 = 2131559361;

    public static final int wifi_lock_init_admin_password14 = 2131559362;

    public static final int wifi_lock_init_admin_password15 = 2131559363;

    public static final int wifi_lock_init_admin_password16 = 2131559364;

    public static final int wifi_lock_init_admin_password2 = 2131559365;

    public static final int wifi_lock_init_admin_password3 = 2131559366;

    public static final int wifi_lock_init_admin_password4 = 2131559367;

    public static final int wifi_lock_init_admin_password5 = 2131559368;

    public static final int wifi_lock_init_admin_password6 = 2131559369;

    public static final int wifi_lock_init_admin_password7 = 2131559370;

    public static final int wifi_lock_init_admin_password8 = 2131559371;

    public static final int wifi_lock_init_admin_password9 = 2131559372;

    public static final int wifi_lock_no_card = 2131559373;

    public static final int wifi_lock_no_face_pwd = 2131559374;

    public static final int wifi_lock_no_finger = 2131559375;

    public static final int wifi_lock_no_password = 2131559376;

    /**
     * wifi_lock_notice1 to notice4 run unbroken from 2131559377 to 2131559380. Their single-digit
     * suffixes keep numeric order only because none reaches 10.
     */
    public static final int wifi_lock_notice1 = 2131559377;

    public static final int wifi_lock_notice2 = 2131559378;

    public static final int wifi_lock_notice3 = 2131559379;

    public static final int wifi_lock_notice4 = 2131559380;

    public static final int wifi_lock_off_line = 2131559381;

    public static final int wifi_lock_password = 2131559382;

    public static final int wifi_lock_progress_bg = 2131559383;

    public static final int wifi_lock_recording = 2131559384;

    public static final int wifi_lock_safe_bg = 2131559385;

    public static final int wifi_lock_scan_failed = 2131559386;

    /**
     * wifi_lock_second1 to second5 are consecutive, 2131559387 to 2131559391, so suffix n maps to
     * 2131559386 plus n.
     */
    public static final int wifi_lock_second1 = 2131559387;

    public static final int wifi_lock_second2 = 2131559388;

    public static final int wifi_lock_second3 = 2131559389;

    public static final int wifi_lock_second4 = 2131559390;

    public static final int wifi_lock_second5 = 2131559391;

    public static final int wifi_lock_share = 2131559392;

    public static final int wifi_lock_video = 2131559393;

    public static final int wifi_low = 2131559394;

    public static final int wifi_mid = 2131559395;

    public static final int wifi_not_online = 2131559396;

    public static final int wifi_set_up_ap = 2131559398;

    /**
     * wifi_set_up_progress1 to progress3 are 2131559399 to 2131559401. The _line and _point fields
     * follow, each directly followed by its _unchecked twin: 2131559402 and 2131559403, then
     * 2131559404 and 2131559405.
     */
    public static final int wifi_set_up_progress1 = 2131559399;

    public static final int wifi_set_up_progress2 = 2131559400;

    public static final int wifi_set_up_progress3 = 2131559401;

    public static final int wifi_set_up_progress_line = 2131559402;

    public static final int wifi_set_up_progress_line_unchecked = 2131559403;

    public static final int wifi_set_up_progress_point = 2131559404;

    public static final int wifi_set_up_progress_point_unchecked = 2131559405;

    /**
     * Five values, 2131559406 to 2131559410, are unused before wifi_ssid_right_delete.
     */
    public static final int wifi_ssid_right_delete = 2131559411;

    public static final int wifi_unencryption = 2131559412;

    public static final int wifi_video_lock_home_middle_icon = 2131559413;

    public static final int wifi_video_lock_img_lock = 2131559414;

    public static final int x6 = 2131559415;

    public static final int zigbee_icon = 2131559416;

    public static final int zigbee_lock_fail_img = 2131559417;

    public static final int zigbee_lock_success_img = 2131559418;

    /**
     * Largest value in the table. The span from 2131558400 to here holds 1020 values for 825
     * fields, so 195 values in between have no field. The distance from this value to
     * Integer.MAX_VALUE is 15,924,228, so adding any small offset to a value in the table stays
     * within int range.
     */
    public static final int zigbeelock_awate = 2131559419;
}
