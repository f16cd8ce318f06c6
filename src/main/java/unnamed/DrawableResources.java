/*
 * Maps drawable names to int identifiers, so other code can refer to each one by a named constant
 * instead of a bare number. Every member is a public static final int. The class has no methods
 * and no mutable state, and nothing needs to be called in any order; once initialized it is only
 * read. All values share the upper half 0x7f08. Their lower halves start at 0x0008 on the first
 * field and end at 0x03d1 on the last, with gaps along the way. Most fields take a constant
 * initializer and so are compile-time constants; two are assigned in the static block at the end.
 */
package unnamed;

/**
 * Declared final, so no subclass can add to or hide these fields. Since no constructor is written,
 * Java still supplies a default public one, but an instance holds nothing of its own because every
 * field here is static.
 */
public final class DrawableResources {
    /**
     * Fields with a constant initializer like this one are constant variables. The Java compiler
     * copies their value into every class that reads them, so a changed value reaches those
     * readers only after they are recompiled, and these fields may serve as switch case labels.
     * The abc_ fields from here to abc_vector_test take the 79 consecutive values 0x7f080008 to
     * 0x7f080056, rising by one per declaration.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080008;
    public static final int abc_action_bar_item_background_material = 0x7f080009;
    public static final int abc_btn_borderless_material = 0x7f08000a;
    public static final int abc_btn_check_material = 0x7f08000b;
    public static final int abc_btn_check_material_anim = 0x7f08000c;
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000d;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000e;
    public static final int abc_btn_colored_material = 0x7f08000f;
    public static final int abc_btn_default_mtrl_shape = 0x7f080010;
    public static final int abc_btn_radio_material = 0x7f080011;
    public static final int abc_btn_radio_material_anim = 0x7f080012;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080013;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080014;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080015;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080016;
    public static final int abc_cab_background_internal_bg = 0x7f080017;
    public static final int abc_cab_background_top_material = 0x7f080018;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f080019;
    public static final int abc_control_background_material = 0x7f08001a;
    public static final int abc_dialog_material_background = 0x7f08001b;
    public static final int abc_edit_text_material = 0x7f08001c;
    public static final int abc_ic_ab_back_material = 0x7f08001d;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001e;
    public static final int abc_ic_clear_material = 0x7f08001f;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080020;
    public static final int abc_ic_go_search_api_material = 0x7f080021;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080022;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080023;
    public static final int abc_ic_menu_overflow_material = 0x7f080024;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080025;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080026;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080027;
    public static final int abc_ic_search_api_material = 0x7f080028;
    public static final int abc_ic_voice_search_api_material = 0x7f080029;
    public static final int abc_item_background_holo_dark = 0x7f08002a;
    public static final int abc_item_background_holo_light = 0x7f08002b;
    public static final int abc_list_divider_material = 0x7f08002c;
    public static final int abc_list_divider_mtrl_alpha = 0x7f08002d;
    public static final int abc_list_focused_holo = 0x7f08002e;
    public static final int abc_list_longpressed_holo = 0x7f08002f;
    public static final int abc_list_pressed_holo_dark = 0x7f080030;
    public static final int abc_list_pressed_holo_light = 0x7f080031;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f080032;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f080033;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f080034;
    public static final int abc_list_selector_disabled_holo_light = 0x7f080035;
    public static final int abc_list_selector_holo_dark = 0x7f080036;
    public static final int abc_list_selector_holo_light = 0x7f080037;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080038;
    public static final int abc_popup_background_mtrl_mult = 0x7f080039;
    public static final int abc_ratingbar_indicator_material = 0x7f08003a;
    public static final int abc_ratingbar_material = 0x7f08003b;
    public static final int abc_ratingbar_small_material = 0x7f08003c;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003d;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003e;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08003f;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080040;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f080041;
    public static final int abc_seekbar_thumb_material = 0x7f080042;
    public static final int abc_seekbar_tick_mark_material = 0x7f080043;
    public static final int abc_seekbar_track_material = 0x7f080044;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f080045;
    public static final int abc_spinner_textfield_background_material = 0x7f080046;
    public static final int abc_star_black_48dp = 0x7f080047;
    public static final int abc_star_half_black_48dp = 0x7f080048;
    public static final int abc_switch_thumb_material = 0x7f080049;
    public static final int abc_switch_track_mtrl_alpha = 0x7f08004a;
    public static final int abc_tab_indicator_material = 0x7f08004b;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004c;
    public static final int abc_text_cursor_material = 0x7f08004d;
    public static final int abc_text_select_handle_left_mtrl = 0x7f08004e;
    public static final int abc_text_select_handle_middle_mtrl = 0x7f08004f;
    public static final int abc_text_select_handle_right_mtrl = 0x7f080050;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080051;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f080052;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080053;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080054;
    public static final int abc_textfield_search_material = 0x7f080055;
    public static final int abc_vector_test = 0x7f080056;
    /**
     * The run continues without a break from abc_vector_test. activity_main_radiobutton1 to 3 are
     * 0x7f080057 to 0x7f080059, and the values keep rising by one per field down to
     * add_cateye_awating at 0x7f08005f.
     */
    public static final int activity_main_radiobutton1 = 0x7f080057;
    public static final int activity_main_radiobutton2 = 0x7f080058;
    public static final int activity_main_radiobutton3 = 0x7f080059;
    public static final int activity_main_radiobutton_bottom_text = 0x7f08005a;
    public static final int activity_main_radiobutton_shop = 0x7f08005b;
    public static final int activity_message_dialog_corner = 0x7f08005c;
    public static final int activity_myalbum_play_small_selector = 0x7f08005d;
    public static final int add_background = 0x7f08005e;
    public static final int add_cateye_awating = 0x7f08005f;
    /**
     * The numbering skips 0x7f080060 and 0x7f080061 here, so a field's value cannot be worked out
     * from its place in the list. From add_cateye_awating at 0x7f08005f the next value is
     * 0x7f080062, and avd_show_password follows at 0x7f080063.
     */
    public static final int avd_hide_password = 0x7f080062;
    public static final int avd_show_password = 0x7f080063;
    /**
     * Hex-looking parts of names, such as 4e95ff in this one, are only spelling. The value comes
     * from the initializer alone, here 0x7f080064, and has no arithmetic link to the name. The
     * background_ fields that follow are spaced unevenly: 0x7f080066, 0x7f080068, then 0x7f08006a
     * to 0x7f08006c, then 0x7f080070.
     */
    public static final int background_4e95ff_btn_bottom = 0x7f080064;
    public static final int background_add_white = 0x7f080066;
    public static final int background_b9d5ff_btn_bottom = 0x7f080068;
    public static final int background_clothes_hanger_bule = 0x7f08006a;
    public static final int background_clothes_hanger_f2f2f2 = 0x7f08006b;
    public static final int background_clothes_hanger_gray = 0x7f08006c;
    public static final int background_gradient = 0x7f080070;
    public static final int background_gradient_large_small = 0x7f080071;
    public static final int background_white_10dp = 0x7f080074;
    public static final int bg = 0x7f080075;
    public static final int bg_btn_close_account_selector = 0x7f080076;
    /**
     * bg_btn_dis, bg_btn_nor and bg_btn_pre are three separate constants with adjacent values,
     * 0x7f080077 to 0x7f080079. Nothing in this class ties them together beyond that adjacency.
     */
    public static final int bg_btn_dis = 0x7f080077;
    public static final int bg_btn_nor = 0x7f080078;
    public static final int bg_btn_pre = 0x7f080079;
    public static final int bg_button_line_blue = 0x7f08007b;
    public static final int bg_circle_black_45 = 0x7f08007e;
    public static final int bg_dialog_reply = 0x7f08007f;
    public static final int bg_dialog_wait_open = 0x7f080080;
    public static final int bg_edit_sms = 0x7f080082;
    public static final int bg_folder_item = 0x7f080083;
    public static final int bg_gray_tips = 0x7f080085;
    public static final int bg_image_folder = 0x7f080086;
    public static final int bg_main_status_pop_top = 0x7f080088;
    public static final int bg_spalsh_bottom = 0x7f080089;
    public static final int bg_splash = 0x7f08008a;
    public static final int bg_splash_center = 0x7f08008b;
    public static final int bg_status_pop = 0x7f08008c;
    public static final int bg_video_resolution = 0x7f08008d;
    public static final int bind_background = 0x7f08008e;
    public static final int blessing_bag = 0x7f080090;
    public static final int blue_btn_selector = 0x7f080091;
    /**
     * This field and bluetooth_lock_close_13 through _27 take 16 consecutive values, 0x7f080092 to
     * 0x7f0800a1. Every suffix has two digits, so name order and number order agree and frame n
     * sits at 0x7f080093 + (n − 13). For example, _20 is 0x7f080093 + 7 = 0x7f08009a, which
     * matches its initializer.
     */
    public static final int bluetooth_lock_close = 0x7f080092;
    public static final int bluetooth_lock_close_13 = 0x7f080093;
    public static final int bluetooth_lock_close_14 = 0x7f080094;
    public static final int bluetooth_lock_close_15 = 0x7f080095;
    public static final int bluetooth_lock_close_16 = 0x7f080096;
    public static final int bluetooth_lock_close_17 = 0x7f080097;
    public static final int bluetooth_lock_close_18 = 0x7f080098;
    public static final int bluetooth_lock_close_19 = 0x7f080099;
    public static final int bluetooth_lock_close_20 = 0x7f08009a;
    public static final int bluetooth_lock_close_21 = 0x7f08009b;
    public static final int bluetooth_lock_close_22 = 0x7f08009c;
    public static final int bluetooth_lock_close_23 = 0x7f08009d;
    public static final int bluetooth_lock_close_24 = 0x7f08009e;
    public static final int bluetooth_lock_close_25 = 0x7f08009f;
    public static final int bluetooth_lock_close_26 = 0x7f0800a0;
    public static final int bluetooth_lock_close_27 = 0x7f0800a1;
    /**
     * After the frame series the values keep rising by one. The four bluetooth_ icon fields here
     * take 0x7f0800a2 to 0x7f0800a5, and bord_707070_adius20 follows at 0x7f0800a6.
     */
    public static final int bluetooth_no_connect_big_icon = 0x7f0800a2;
    public static final int bluetooth_open_lock_middle_icon = 0x7f0800a3;
    public static final int bluetooth_open_lock_small_icon = 0x7f0800a4;
    public static final int bluetooth_open_lock_success_niner_middle_icon = 0x7f0800a5;
    public static final int bord_707070_adius20 = 0x7f0800a6;
    public static final int brvah_sample_footer_loading = 0x7f0800a7;
    public static final int brvah_sample_footer_loading_progress = 0x7f0800a8;
    /**
     * The four btn_checkbox_ fields and the four btn_radio_ fields below form two blocks of
     * consecutive values, 0x7f0800aa to 0x7f0800ad and 0x7f0800af to 0x7f0800b2. No field in this
     * class holds 0x7f0800ae.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f0800aa;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800ab;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f0800ac;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800ad;
    public static final int btn_radio_off_mtrl = 0x7f0800af;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800b0;
    public static final int btn_radio_on_mtrl = 0x7f0800b1;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800b2;
    public static final int btn_tab_home_selector2 = 0x7f0800b5;
    public static final int button_bg_bfbfbf_ = 0x7f0800b8;
    /**
     * button_next jumps from 0x7f0800b8 straight to 0x7f0800c9. No field in this class holds any
     * of the sixteen values 0x7f0800b9 to 0x7f0800c8, which again rules out computing a value from
     * position in the list.
     */
    public static final int button_next = 0x7f0800c9;
    public static final int cateye_radiobutton = 0x7f0800d0;
    public static final int cateye_radiobutton_right = 0x7f0800d1;
    public static final int cb_circle_selector = 0x7f0800d2;
    public static final int cb_mute = 0x7f0800d3;
    public static final int cb_recording = 0x7f0800d4;
    public static final int cb_voice = 0x7f0800d5;
    public static final int chat = 0x7f0800d6;
    public static final int choose_background = 0x7f0800d7;
    /**
     * The circle_ fields run from 0x7f0800d8 to 0x7f0800e0 with one break: circle_b5b5b5 is
     * 0x7f0800dc and circle_d5d5d5 is 0x7f0800de. As with the background_ names, the hex-like part
     * of each name has no link to its value.
     */
    public static final int circle_1f96f7 = 0x7f0800d8;
    public static final int circle_1f96f7_15 = 0x7f0800d9;
    public static final int circle_209afd = 0x7f0800da;
    public static final int circle_4e95ff = 0x7f0800db;
    public static final int circle_b5b5b5 = 0x7f0800dc;
    public static final int circle_d5d5d5 = 0x7f0800de;
    public static final int circle_d5d5d5_15 = 0x7f0800df;
    public static final int circle_fd4949 = 0x7f0800e0;
    public static final int close = 0x7f0800e4;
    public static final int close_icon = 0x7f0800e5;
    public static final int clothes_hanger_background_selector = 0x7f0800e6;
    public static final int clothes_hanger_home_switch_selector = 0x7f0800e7;
    public static final int clothes_hanger_machine_home_airdry_selector = 0x7f0800e8;
    public static final int clothes_hanger_machine_home_baking_selector = 0x7f0800e9;
    /**
     * The five big_img_ fields are consecutive and their suffix matches their offset: big_img_n is
     * 0x7f0800e9 + n. So big_img_1 is 0x7f0800ea and big_img_5 is 0x7f0800ee. The suffixes stop at
     * 5, so text order and number order cannot disagree here, unlike the open_lock_ series further
     * down.
     */
    public static final int clothes_hanger_machine_home_big_img_1 = 0x7f0800ea;
    public static final int clothes_hanger_machine_home_big_img_2 = 0x7f0800eb;
    public static final int clothes_hanger_machine_home_big_img_3 = 0x7f0800ec;
    public static final int clothes_hanger_machine_home_big_img_4 = 0x7f0800ed;
    public static final int clothes_hanger_machine_home_big_img_5 = 0x7f0800ee;
    public static final int clothes_hanger_machine_home_disinfect_selector = 0x7f0800ef;
    public static final int clothes_hanger_machine_home_lighting_selector = 0x7f0800f0;
    public static final int commom_bg_slector = 0x7f0800f1;
    public static final int common_alert_dialog_bg = 0x7f0800f2;
    public static final int common_alert_dialog_edit_bg = 0x7f0800f3;
    /**
     * A gap of nineteen values opens here: common_alert_dialog_edit_bg ends at 0x7f0800f3 and
     * design_fab_background starts at 0x7f080107. The five design_ fields then take 0x7f080107 to
     * 0x7f08010b.
     */
    public static final int design_fab_background = 0x7f080107;
    public static final int design_ic_visibility = 0x7f080108;
    public static final int design_ic_visibility_off = 0x7f080109;
    public static final int design_password_eye = 0x7f08010a;
    public static final int design_snackbar_background = 0x7f08010b;
    /**
     * device_add1 to device_add5 run consecutively from 0x7f08010c, so device_addN is 0x7f08010b +
     * N; device_add3, for example, is 0x7f08010e. The run continues by one per field, with no
     * break, through dialog_selector_top_no at 0x7f08011d.
     */
    public static final int device_add1 = 0x7f08010c;
    public static final int device_add2 = 0x7f08010d;
    public static final int device_add3 = 0x7f08010e;
    public static final int device_add4 = 0x7f08010f;
    public static final int device_add5 = 0x7f080110;
    public static final int device_connect_anim = 0x7f080111;
    public static final int device_radio_button_bg = 0x7f080112;
    public static final int device_radio_button_select = 0x7f080113;
    public static final int dialog_bg1 = 0x7f080114;
    public static final int dialog_bj = 0x7f080115;
    public static final int dialog_bj_gray = 0x7f080116;
    public static final int dialog_et_bj = 0x7f080117;
    public static final int dialog_selector_bottom = 0x7f080118;
    public static final int dialog_selector_center = 0x7f080119;
    public static final int dialog_selector_center_select_market = 0x7f08011a;
    public static final int dialog_selector_singleton = 0x7f08011b;
    public static final int dialog_selector_top = 0x7f08011c;
    public static final int dialog_selector_top_no = 0x7f08011d;
    /**
     * divider_inset at 0x7f08011f and edit_choose_background at 0x7f080122 each follow a break in
     * the numbering. One value is skipped before divider_inset and two before
     * edit_choose_background.
     */
    public static final int divider_inset = 0x7f08011f;
    public static final int edit_choose_background = 0x7f080122;
    /**
     * The four edit_text_line_ fields are consecutive, 0x7f080123 to 0x7f080126. edittext_cursor
     * then resumes at 0x7f080129 after two values that no field here holds.
     */
    public static final int edit_text_line_1f967f = 0x7f080123;
    public static final int edit_text_line_209afd = 0x7f080124;
    public static final int edit_text_line_f0f0f0 = 0x7f080125;
    public static final int edit_text_line_ffdcdcdc = 0x7f080126;
    public static final int edittext_cursor = 0x7f080129;
    public static final int et_bg_conner_6_f4 = 0x7f08012a;
    public static final int et_bg_conner_r = 0x7f08012b;
    public static final int fingerprint_dialog_error = 0x7f08012c;
    public static final int fingerprint_dialog_fp_icon = 0x7f08012d;
    public static final int gateway_dialog_bj = 0x7f08012f;
    /**
     * go_and_buy, go_and_buy_apha and go_and_buy_not_clickable take three consecutive values,
     * 0x7f080130 to 0x7f080132. Each is an independent constant with nothing linking it to the
     * other two.
     */
    public static final int go_and_buy = 0x7f080130;
    public static final int go_and_buy_apha = 0x7f080131;
    public static final int go_and_buy_not_clickable = 0x7f080132;
    public static final int gray_small_round = 0x7f080135;
    public static final int green_small_round = 0x7f080136;
    public static final int guide_indicator_select = 0x7f080137;
    public static final int guide_indicator_unselect = 0x7f080138;
    public static final int guide_page_btn_bj = 0x7f080139;
    /**
     * hanger_bluetooth_search and its suffixes _1 to _3 are consecutive, so suffix n maps to
     * 0x7f08013a + n; _2, for example, is 0x7f08013c. The four hanger_motor_ fields continue
     * directly at 0x7f08013e to 0x7f080141.
     */
    public static final int hanger_bluetooth_search = 0x7f08013a;
    public static final int hanger_bluetooth_search_1 = 0x7f08013b;
    public static final int hanger_bluetooth_search_2 = 0x7f08013c;
    public static final int hanger_bluetooth_search_3 = 0x7f08013d;
    public static final int hanger_motor_bottom_up = 0x7f08013e;
    public static final int hanger_motor_down = 0x7f08013f;
    public static final int hanger_motor_top_down = 0x7f080140;
    public static final int hanger_motor_up = 0x7f080141;
    public static final int head_circle_bj = 0x7f080142;
    /**
     * The largest gap in the class comes just before this field. After head_circle_bj at
     * 0x7f080142 the next value is 0x7f0801da, so no field here holds any of the 151 values from
     * 0x7f080143 to 0x7f0801d9.
     */
    public static final int home_rb_cat_eye_drawable = 0x7f0801da;
    public static final int home_rb_cat_eye_text_color = 0x7f0801db;
    public static final int home_rb_hanger_drawable = 0x7f0801dc;
    public static final int home_rb_lock_drawable = 0x7f0801dd;
    /**
     * The ic_ fields take sixteen consecutive values, from ic_arrow_back at 0x7f0801de to
     * ic_vector_delete at 0x7f0801ed. icon_dms_img_keying then follows at 0x7f0801ef, one value
     * later than a +1 step would give.
     */
    public static final int ic_arrow_back = 0x7f0801de;
    public static final int ic_clock_black_24dp = 0x7f0801df;
    public static final int ic_cover_shade = 0x7f0801e0;
    public static final int ic_default_image = 0x7f0801e1;
    public static final int ic_keyboard_black_24dp = 0x7f0801e2;
    public static final int ic_m3_chip_check = 0x7f0801e3;
    public static final int ic_m3_chip_checked_circle = 0x7f0801e4;
    public static final int ic_m3_chip_close = 0x7f0801e5;
    public static final int ic_mtrl_checked_circle = 0x7f0801e6;
    public static final int ic_mtrl_chip_checked_black = 0x7f0801e7;
    public static final int ic_mtrl_chip_checked_circle = 0x7f0801e8;
    public static final int ic_mtrl_chip_close_circle = 0x7f0801e9;
    public static final int ic_pause_icon = 0x7f0801ea;
    public static final int ic_triangle_play_icon = 0x7f0801eb;
    public static final int ic_vector_check = 0x7f0801ec;
    public static final int ic_vector_delete = 0x7f0801ed;
    public static final int icon_dms_img_keying = 0x7f0801ef;
    /**
     * This is a blank final: it has no initializer here, and Java requires the static block below
     * to assign it exactly once. It is therefore not a constant variable, unlike its neighbours.
     * Its value, 0x7f080202, falls between icon_dms_img_keying at 0x7f0801ef and
     * is_enter_pair_icon_delete_selector at 0x7f080204, so it still fits the rising order of the
     * list.
     */
    public static final int image_loading_place_holder;
    public static final int is_enter_pair_icon_delete_selector = 0x7f080204;
    public static final int kaada_pl_add_lock_input_wifi = 0x7f080206;
    public static final int selsavex_logo_en = 0x7f080207;
    public static final int selsavex_pl_add_lock_by_4_1 = 0x7f080208;
    public static final int selsavex_pl_add_lock_one = 0x7f080209;
    public static final int selsavex_retangle_0066a1_3 = 0x7f08020a;
    public static final int selsavex_retangle_ffffff_3 = 0x7f08020b;
    public static final int language_selector = 0x7f08020c;
    public static final int line = 0x7f08020e;
    /**
     * From this field the values climb by exactly one per declaration, with no break, up to oval1.
     * That span covers the m3_, material_, mtrl_, notification and open_lock_ groups: 289 values,
     * 0x7f080211 to 0x7f080331.
     */
    public static final int loading_dialog_black_bg = 0x7f080211;
    public static final int login_background = 0x7f080212;
    public static final int login_btn_bj = 0x7f080213;
    public static final int login_button_shape = 0x7f080214;
    public static final int login_button_shape_check = 0x7f080215;
    public static final int logo = 0x7f080216;
    public static final int m3_appbar_background = 0x7f080217;
    public static final int m3_popupmenu_background_overlay = 0x7f080218;
    public static final int m3_radiobutton_ripple = 0x7f080219;
    public static final int m3_selection_control_ripple = 0x7f08021a;
    public static final int m3_tabs_background = 0x7f08021b;
    public static final int m3_tabs_line_indicator = 0x7f08021c;
    public static final int m3_tabs_rounded_line_indicator = 0x7f08021d;
    public static final int m3_tabs_transparent_background = 0x7f08021e;
    public static final int material_cursor_drawable = 0x7f08021f;
    public static final int material_ic_calendar_black_24dp = 0x7f080220;
    public static final int material_ic_clear_black_24dp = 0x7f080221;
    public static final int material_ic_edit_black_24dp = 0x7f080222;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080223;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f080224;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f080225;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080226;
    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080227;
    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080228;
    public static final int mtrl_dialog_background = 0x7f080229;
    public static final int mtrl_dropdown_arrow = 0x7f08022a;
    public static final int mtrl_ic_arrow_drop_down = 0x7f08022b;
    public static final int mtrl_ic_arrow_drop_up = 0x7f08022c;
    public static final int mtrl_ic_cancel = 0x7f08022d;
    public static final int mtrl_ic_error = 0x7f08022e;
    public static final int mtrl_navigation_bar_item_background = 0x7f08022f;
    public static final int mtrl_popupmenu_background = 0x7f080230;
    public static final int mtrl_popupmenu_background_overlay = 0x7f080231;
    public static final int mtrl_tabs_default_indicator = 0x7f080232;
    public static final int my_message_delete_bj = 0x7f080233;
    public static final int myablum_icon_delete_selector = 0x7f080234;
    public static final int mz_push_notification_small_icon = 0x7f080235;
    public static final int navigation_empty_icon = 0x7f080236;
    /**
     * The twelve fields from notification_action_background to notify_panel_notification_icon_bg
     * take 0x7f080237 to 0x7f080242 in declaration order.
     */
    public static final int notification_action_background = 0x7f080237;
    public static final int notification_bg = 0x7f080238;
    public static final int notification_bg_low = 0x7f080239;
    public static final int notification_bg_low_normal = 0x7f08023a;
    public static final int notification_bg_low_pressed = 0x7f08023b;
    public static final int notification_bg_normal = 0x7f08023c;
    public static final int notification_bg_normal_pressed = 0x7f08023d;
    public static final int notification_icon_background = 0x7f08023e;
    public static final int notification_template_icon_bg = 0x7f08023f;
    public static final int notification_template_icon_low_bg = 0x7f080240;
    public static final int notification_tile_bg = 0x7f080241;
    public static final int notify_panel_notification_icon_bg = 0x7f080242;
    public static final int official_bj = 0x7f080243;
    /**
     * This field and open_lock_big_1 to _78 take 79 consecutive values, 0x7f080244 to 0x7f080292,
     * ordered by the names as text rather than by number. _1 is 0x7f080245, _10 is 0x7f080246, and
     * _2 only comes at 0x7f080250. So frame n is not the base plus n; each frame has to be taken
     * from its own field.
     */
    public static final int open_lock_big = 0x7f080244;
    public static final int open_lock_big_1 = 0x7f080245;
    public static final int open_lock_big_10 = 0x7f080246;
    public static final int open_lock_big_11 = 0x7f080247;
    public static final int open_lock_big_12 = 0x7f080248;
    public static final int open_lock_big_13 = 0x7f080249;
    public static final int open_lock_big_14 = 0x7f08024a;
    public static final int open_lock_big_15 = 0x7f08024b;
    public static final int open_lock_big_16 = 0x7f08024c;
    public static final int open_lock_big_17 = 0x7f08024d;
    public static final int open_lock_big_18 = 0x7f08024e;
    public static final int open_lock_big_19 = 0x7f08024f;
    /**
     * _2 comes after _19 because the series is ordered as text: _19 is 0x7f08024f and _2 is
     * 0x7f080250. The same jump repeats at every later single-digit suffix; for example, _29 is
     * 0x7f08025a and _3 is 0x7f08025b.
     */
    public static final int open_lock_big_2 = 0x7f080250;
    public static final int open_lock_big_20 = 0x7f080251;
    public static final int open_lock_big_21 = 0x7f080252;
    public static final int open_lock_big_22 = 0x7f080253;
    public static final int open_lock_big_23 = 0x7f080254;
    public static final int open_lock_big_24 = 0x7f080255;
    public static final int open_lock_big_25 = 0x7f080256;
    public static final int open_lock_big_26 = 0x7f080257;
    public static final int open_lock_big_27 = 0x7f080258;
    public static final int open_lock_big_28 = 0x7f080259;
    public static final int open_lock_big_29 = 0x7f08025a;
    public static final int open_lock_big_3 = 0x7f08025b;
    public static final int open_lock_big_30 = 0x7f08025c;
    public static final int open_lock_big_31 = 0x7f08025d;
    public static final int open_lock_big_32 = 0x7f08025e;
    public static final int open_lock_big_33 = 0x7f08025f;
    public static final int open_lock_big_34 = 0x7f080260;
    public static final int open_lock_big_35 = 0x7f080261;
    public static final int open_lock_big_36 = 0x7f080262;
    public static final int open_lock_big_37 = 0x7f080263;
    public static final int open_lock_big_38 = 0x7f080264;
    public static final int open_lock_big_39 = 0x7f080265;
    public static final int open_lock_big_4 = 0x7f080266;
    public static final int open_lock_big_40 = 0x7f080267;
    public static final int open_lock_big_41 = 0x7f080268;
    public static final int open_lock_big_42 = 0x7f080269;
    public static final int open_lock_big_43 = 0x7f08026a;
    public static final int open_lock_big_44 = 0x7f08026b;
    public static final int open_lock_big_45 = 0x7f08026c;
    public static final int open_lock_big_46 = 0x7f08026d;
    public static final int open_lock_big_47 = 0x7f08026e;
    public static final int open_lock_big_48 = 0x7f08026f;
    public static final int open_lock_big_49 = 0x7f080270;
    public static final int open_lock_big_5 = 0x7f080271;
    public static final int open_lock_big_50 = 0x7f080272;
    public static final int open_lock_big_51 = 0x7f080273;
    public static final int open_lock_big_52 = 0x7f080274;
    public static final int open_lock_big_53 = 0x7f080275;
    public static final int open_lock_big_54 = 0x7f080276;
    public static final int open_lock_big_55 = 0x7f080277;
    public static final int open_lock_big_56 = 0x7f080278;
    public static final int open_lock_big_57 = 0x7f080279;
    public static final int open_lock_big_58 = 0x7f08027a;
    public static final int open_lock_big_59 = 0x7f08027b;
    public static final int open_lock_big_6 = 0x7f08027c;
    public static final int open_lock_big_60 = 0x7f08027d;
    public static final int open_lock_big_61 = 0x7f08027e;
    public static final int open_lock_big_62 = 0x7f08027f;
    public static final int open_lock_big_63 = 0x7f080280;
    public static final int open_lock_big_64 = 0x7f080281;
    public static final int open_lock_big_65 = 0x7f080282;
    public static final int open_lock_big_66 = 0x7f080283;
    public static final int open_lock_big_67 = 0x7f080284;
    public static final int open_lock_big_68 = 0x7f080285;
    public static final int open_lock_big_69 = 0x7f080286;
    public static final int open_lock_big_7 = 0x7f080287;
    public static final int open_lock_big_70 = 0x7f080288;
    public static final int open_lock_big_71 = 0x7f080289;
    public static final int open_lock_big_72 = 0x7f08028a;
    public static final int open_lock_big_73 = 0x7f08028b;
    public static final int open_lock_big_74 = 0x7f08028c;
    public static final int open_lock_big_75 = 0x7f08028d;
    public static final int open_lock_big_76 = 0x7f08028e;
    public static final int open_lock_big_77 = 0x7f08028f;
    public static final int open_lock_big_78 = 0x7f080290;
    public static final int open_lock_big_8 = 0x7f080291;
    /**
     * _9 sorts after _78 as text, so it, not _78, ends the big series at its highest value,
     * 0x7f080292. _78 sits at 0x7f080290.
     */
    public static final int open_lock_big_9 = 0x7f080292;
    /**
     * The middle series has the same layout as the big series, shifted by 79. Every
     * open_lock_middle value is the open_lock_big value with the same suffix plus 0x4f. For
     * example, middle _1 is 0x7f080245 + 0x4f = 0x7f080294, and middle _78 is 0x7f080290 + 0x4f =
     * 0x7f0802df.
     */
    public static final int open_lock_middle = 0x7f080293;
    public static final int open_lock_middle_1 = 0x7f080294;
    public static final int open_lock_middle_10 = 0x7f080295;
    public static final int open_lock_middle_11 = 0x7f080296;
    public static final int open_lock_middle_12 = 0x7f080297;
    public static final int open_lock_middle_13 = 0x7f080298;
    public static final int open_lock_middle_14 = 0x7f080299;
    public static final int open_lock_middle_15 = 0x7f08029a;
    public static final int open_lock_middle_16 = 0x7f08029b;
    public static final int open_lock_middle_17 = 0x7f08029c;
    public static final int open_lock_middle_18 = 0x7f08029d;
    public static final int open_lock_middle_19 = 0x7f08029e;
    public static final int open_lock_middle_2 = 0x7f08029f;
    public static final int open_lock_middle_20 = 0x7f0802a0;
    public static final int open_lock_middle_21 = 0x7f0802a1;
    public static final int open_lock_middle_22 = 0x7f0802a2;
    public static final int open_lock_middle_23 = 0x7f0802a3;
    public static final int open_lock_middle_24 = 0x7f0802a4;
    public static final int open_lock_middle_25 = 0x7f0802a5;
    public static final int open_lock_middle_26 = 0x7f0802a6;
    public static final int open_lock_middle_27 = 0x7f0802a7;
    public static final int open_lock_middle_28 = 0x7f0802a8;
    public static final int open_lock_middle_29 = 0x7f0802a9;
    public static final int open_lock_middle_3 = 0x7f0802aa;
    public static final int open_lock_middle_30 = 0x7f0802ab;
    public static final int open_lock_middle_31 = 0x7f0802ac;
    public static final int open_lock_middle_32 = 0x7f0802ad;
    public static final int open_lock_middle_33 = 0x7f0802ae;
    public static final int open_lock_middle_34 = 0x7f0802af;
    public static final int open_lock_middle_35 = 0x7f0802b0;
    public static final int open_lock_middle_36 = 0x7f0802b1;
    public static final int open_lock_middle_37 = 0x7f0802b2;
    public static final int open_lock_middle_38 = 0x7f0802b3;
    public static final int open_lock_middle_39 = 0x7f0802b4;
    public static final int open_lock_middle_4 = 0x7f0802b5;
    public static final int open_lock_middle_40 = 0x7f0802b6;
    public static final int open_lock_middle_41 = 0x7f0802b7;
    public static final int open_lock_middle_42 = 0x7f0802b8;
    public static final int open_lock_middle_43 = 0x7f0802b9;
    public static final int open_lock_middle_44 = 0x7f0802ba;
    public static final int open_lock_middle_45 = 0x7f0802bb;
    public static final int open_lock_middle_46 = 0x7f0802bc;
    public static final int open_lock_middle_47 = 0x7f0802bd;
    public static final int open_lock_middle_48 = 0x7f0802be;
    public static final int open_lock_middle_49 = 0x7f0802bf;
    public static final int open_lock_middle_5 = 0x7f0802c0;
    public static final int open_lock_middle_50 = 0x7f0802c1;
    public static final int open_lock_middle_51 = 0x7f0802c2;
    public static final int open_lock_middle_52 = 0x7f0802c3;
    public static final int open_lock_middle_53 = 0x7f0802c4;
    public static final int open_lock_middle_54 = 0x7f0802c5;
    public static final int open_lock_middle_55 = 0x7f0802c6;
    public static final int open_lock_middle_56 = 0x7f0802c7;
    public static final int open_lock_middle_57 = 0x7f0802c8;
    public static final int open_lock_middle_58 = 0x7f0802c9;
    public static final int open_lock_middle_59 = 0x7f0802ca;
    public static final int open_lock_middle_6 = 0x7f0802cb;
    public static final int open_lock_middle_60 = 0x7f0802cc;
    public static final int open_lock_middle_61 = 0x7f0802cd;
    public static final int open_lock_middle_62 = 0x7f0802ce;
    public static final int open_lock_middle_63 = 0x7f0802cf;
    public static final int open_lock_middle_64 = 0x7f0802d0;
    public static final int open_lock_middle_65 = 0x7f0802d1;
    public static final int open_lock_middle_66 = 0x7f0802d2;
    public static final int open_lock_middle_67 = 0x7f0802d3;
    public static final int open_lock_middle_68 = 0x7f0802d4;
    public static final int open_lock_middle_69 = 0x7f0802d5;
    public static final int open_lock_middle_7 = 0x7f0802d6;
    public static final int open_lock_middle_70 = 0x7f0802d7;
    public static final int open_lock_middle_71 = 0x7f0802d8;
    public static final int open_lock_middle_72 = 0x7f0802d9;
    public static final int open_lock_middle_73 = 0x7f0802da;
    public static final int open_lock_middle_74 = 0x7f0802db;
    public static final int open_lock_middle_75 = 0x7f0802dc;
    public static final int open_lock_middle_76 = 0x7f0802dd;
    public static final int open_lock_middle_77 = 0x7f0802de;
    public static final int open_lock_middle_78 = 0x7f0802df;
    /**
     * open_lock_middle_8 and _9 close the middle series at 0x7f0802e0 and 0x7f0802e1. These are
     * open_lock_big_8 and _9, at 0x7f080291 and 0x7f080292, plus 0x4f.
     */
    public static final int open_lock_middle_8 = 0x7f0802e0;
    public static final int open_lock_middle_9 = 0x7f0802e1;
    /**
     * The small series repeats the layout once more, so each small value is the middle value with
     * the same suffix plus 0x4f, or the big value plus 0x9e. For example, small _1 is 0x7f080294 +
     * 0x4f = 0x7f0802e3, and the base open_lock_small is 0x7f080293 + 0x4f = 0x7f0802e2.
     */
    public static final int open_lock_small = 0x7f0802e2;
    public static final int open_lock_small_1 = 0x7f0802e3;
    public static final int open_lock_small_10 = 0x7f0802e4;
    public static final int open_lock_small_11 = 0x7f0802e5;
    public static final int open_lock_small_12 = 0x7f0802e6;
    public static final int open_lock_small_13 = 0x7f0802e7;
    public static final int open_lock_small_14 = 0x7f0802e8;
    public static final int open_lock_small_15 = 0x7f0802e9;
    public static final int open_lock_small_16 = 0x7f0802ea;
    public static final int open_lock_small_17 = 0x7f0802eb;
    public static final int open_lock_small_18 = 0x7f0802ec;
    public static final int open_lock_small_19 = 0x7f0802ed;
    public static final int open_lock_small_2 = 0x7f0802ee;
    public static final int open_lock_small_20 = 0x7f0802ef;
    public static final int open_lock_small_21 = 0x7f0802f0;
    public static final int open_lock_small_22 = 0x7f0802f1;
    public static final int open_lock_small_23 = 0x7f0802f2;
    public static final int open_lock_small_24 = 0x7f0802f3;
    public static final int open_lock_small_25 = 0x7f0802f4;
    public static final int open_lock_small_26 = 0x7f0802f5;
    public static final int open_lock_small_27 = 0x7f0802f6;
    public static final int open_lock_small_28 = 0x7f0802f7;
    public static final int open_lock_small_29 = 0x7f0802f8;
    public static final int open_lock_small_3 = 0x7f0802f9;
    public static final int open_lock_small_30 = 0x7f0802fa;
    public static final int open_lock_small_31 = 0x7f0802fb;
    public static final int open_lock_small_32 = 0x7f0802fc;
    public static final int open_lock_small_33 = 0x7f0802fd;
    public static final int open_lock_small_34 = 0x7f0802fe;
    public static final int open_lock_small_35 = 0x7f0802ff;
    public static final int open_lock_small_36 = 0x7f080300;
    public static final int open_lock_small_37 = 0x7f080301;
    public static final int open_lock_small_38 = 0x7f080302;
    public static final int open_lock_small_39 = 0x7f080303;
    public static final int open_lock_small_4 = 0x7f080304;
    public static final int open_lock_small_40 = 0x7f080305;
    public static final int open_lock_small_41 = 0x7f080306;
    public static final int open_lock_small_42 = 0x7f080307;
    public static final int open_lock_small_43 = 0x7f080308;
    public static final int open_lock_small_44 = 0x7f080309;
    public static final int open_lock_small_45 = 0x7f08030a;
    public static final int open_lock_small_46 = 0x7f08030b;
    public static final int open_lock_small_47 = 0x7f08030c;
    public static final int open_lock_small_48 = 0x7f08030d;
    public static final int open_lock_small_49 = 0x7f08030e;
    public static final int open_lock_small_5 = 0x7f08030f;
    public static final int open_lock_small_50 = 0x7f080310;
    public static final int open_lock_small_51 = 0x7f080311;
    public static final int open_lock_small_52 = 0x7f080312;
    public static final int open_lock_small_53 = 0x7f080313;
    public static final int open_lock_small_54 = 0x7f080314;
    public static final int open_lock_small_55 = 0x7f080315;
    public static final int open_lock_small_56 = 0x7f080316;
    public static final int open_lock_small_57 = 0x7f080317;
    public static final int open_lock_small_58 = 0x7f080318;
    public static final int open_lock_small_59 = 0x7f080319;
    public static final int open_lock_small_6 = 0x7f08031a;
    public static final int open_lock_small_60 = 0x7f08031b;
    public static final int open_lock_small_61 = 0x7f08031c;
    public static final int open_lock_small_62 = 0x7f08031d;
    public static final int open_lock_small_63 = 0x7f08031e;
    public static final int open_lock_small_64 = 0x7f08031f;
    public static final int open_lock_small_65 = 0x7f080320;
    public static final int open_lock_small_66 = 0x7f080321;
    public static final int open_lock_small_67 = 0x7f080322;
    public static final int open_lock_small_68 = 0x7f080323;
    public static final int open_lock_small_69 = 0x7f080324;
    public static final int open_lock_small_7 = 0x7f080325;
    public static final int open_lock_small_70 = 0x7f080326;
    public static final int open_lock_small_71 = 0x7f080327;
    public static final int open_lock_small_72 = 0x7f080328;
    public static final int open_lock_small_73 = 0x7f080329;
    public static final int open_lock_small_74 = 0x7f08032a;
    public static final int open_lock_small_75 = 0x7f08032b;
    public static final int open_lock_small_76 = 0x7f08032c;
    public static final int open_lock_small_77 = 0x7f08032d;
    public static final int open_lock_small_78 = 0x7f08032e;
    public static final int open_lock_small_8 = 0x7f08032f;
    /**
     * open_lock_small_9 ends the last of the three series at 0x7f080330. Together the three series
     * fill 3 × 79 = 237 consecutive values, 0x7f080244 to 0x7f080330.
     */
    public static final int open_lock_small_9 = 0x7f080330;
    /**
     * oval1 at 0x7f080331 closes the unbroken run that starts at loading_dialog_black_bg. The next
     * field jumps to 0x7f080334, so 0x7f080332 and 0x7f080333 belong to no field here.
     */
    public static final int oval1 = 0x7f080331;
    public static final int philips_big_back = 0x7f080334;
    public static final int philips_dms_icon_support = 0x7f080335;
    public static final int philips_dms_img_doesnotsupport = 0x7f080336;
    /**
     * The fields from pl_close_lock_bg to pre_button_shape take the twelve consecutive values
     * 0x7f080337 to 0x7f080342. The close-lock triple is 0x7f080337 to 0x7f080339 and the
     * open-lock triple is 0x7f08033b to 0x7f08033d, with pl_little_circular_spot_bg at 0x7f08033a
     * between them.
     */
    public static final int pl_close_lock_bg = 0x7f080337;
    public static final int pl_close_lock_click = 0x7f080338;
    public static final int pl_close_lock_unclick = 0x7f080339;
    public static final int pl_little_circular_spot_bg = 0x7f08033a;
    public static final int pl_open_lock_bg = 0x7f08033b;
    public static final int pl_open_lock_click = 0x7f08033c;
    public static final int pl_open_lock_unclik = 0x7f08033d;
    public static final int pl_text_blue_textview_bg = 0x7f08033e;
    public static final int pl_text_grey_edittext_bg = 0x7f08033f;
    public static final int plagback_selector = 0x7f080340;
    public static final int play_icon_state = 0x7f080341;
    public static final int pre_button_shape = 0x7f080342;
    public static final int push = 0x7f080343;
    public static final int push_pure_close = 0x7f080344;
    public static final int push_small = 0x7f080345;
    /**
     * radar_scan_img at 0x7f080347 follows push_small at 0x7f080345, skipping one value. The four
     * real_time_video_ fields then run consecutively from 0x7f080348 to 0x7f08034b.
     */
    public static final int radar_scan_img = 0x7f080347;
    public static final int real_time_video_calling_selector = 0x7f080348;
    public static final int real_time_video_mute_selector = 0x7f080349;
    public static final int real_time_video_pwd_selector = 0x7f08034a;
    public static final int real_time_video_record_selector = 0x7f08034b;
    /**
     * Another long gap ends here. After real_time_video_record_selector at 0x7f08034b the next
     * value is 0x7f08036f, so no field holds any of the 35 values from 0x7f08034c to 0x7f08036e.
     */
    public static final int red_big_round = 0x7f08036f;
    public static final int register_button_shape = 0x7f080370;
    public static final int register_get_verification_shape = 0x7f080371;
    public static final int remind_background = 0x7f080372;
    /**
     * The ten retangle_ fields are consecutive, 0x7f080373 to 0x7f08037c, and right_line follows
     * at 0x7f08037d. roundconner_13_white then resumes at 0x7f08037f after one skipped value.
     */
    public static final int retangle_15acf9_10 = 0x7f080373;
    public static final int retangle_1f96f7_15 = 0x7f080374;
    public static final int retangle_1f96f7_22 = 0x7f080375;
    public static final int retangle_ff3b30_22 = 0x7f080376;
    public static final int retangle_fff_15 = 0x7f080377;
    public static final int retangle_fff_22 = 0x7f080378;
    public static final int retangle_fff_4 = 0x7f080379;
    public static final int retangle_fff_4_bl_br = 0x7f08037a;
    public static final int retangle_fff_4_tl_tr = 0x7f08037b;
    public static final int retangle_stroke_1f96f7_10 = 0x7f08037c;
    public static final int right_line = 0x7f08037d;
    public static final int roundconner_13_white = 0x7f08037f;
    /**
     * scrubber starts at 0x7f080384, four values after roundconner_13_white. From here the ten
     * fields down to selector_red rise by one each, ending at 0x7f08038d.
     */
    public static final int scrubber = 0x7f080384;
    public static final int scrubber_focus = 0x7f080385;
    public static final int scrubber_selector = 0x7f080386;
    public static final int seekbarbackground = 0x7f080387;
    public static final int select_name = 0x7f080388;
    public static final int selector_back_press = 0x7f080389;
    public static final int selector_grid_camera_bg = 0x7f08038a;
    public static final int selector_item_checked = 0x7f08038b;
    public static final int selector_pickerview_btn = 0x7f08038c;
    public static final int selector_red = 0x7f08038d;
    /**
     * selector_top_ok at 0x7f080392 follows selector_red at 0x7f08038d, skipping four values.
     * shape_choose_country skips one more at 0x7f080395, and from there the fields rise by one
     * through shape_red_comment_bg_notification at 0x7f0803a0.
     */
    public static final int selector_top_ok = 0x7f080392;
    public static final int shape_bg_loading = 0x7f080393;
    public static final int shape_choose_country = 0x7f080395;
    public static final int shape_corner_up1 = 0x7f080396;
    public static final int shape_corner_up_left_check = 0x7f080397;
    public static final int shape_corner_up_left_no_check = 0x7f080398;
    public static final int shape_corner_up_right_check = 0x7f080399;
    public static final int shape_corner_up_right_no_check = 0x7f08039a;
    public static final int shape_f2f2f2_5 = 0x7f08039b;
    public static final int shape_f7f7f7_13 = 0x7f08039c;
    public static final int shape_fffff_13 = 0x7f08039d;
    public static final int shape_line = 0x7f08039e;
    public static final int shape_radius_grey_8 = 0x7f08039f;
    public static final int shape_red_comment_bg_notification = 0x7f0803a0;
    public static final int splash = 0x7f0803a2;
    public static final int spot_bg = 0x7f0803a3;
    public static final int stat_sys_third_app_notify = 0x7f0803a4;
    public static final int swipch_link_corner = 0x7f0803a5;
    public static final int swipcher_one = 0x7f0803a6;
    public static final int swipcher_two = 0x7f0803a7;
    /**
     * From this field to the last declaration the values rise by exactly one, covering 41 values
     * from 0x7f0803a9 to 0x7f0803d1. That holds only because video_loading_bg, assigned in the
     * static block, fills 0x7f0803bc in the middle.
     */
    public static final int temporary_password_background = 0x7f0803a9;
    public static final int test_custom_background = 0x7f0803aa;
    public static final int test_level_drawable = 0x7f0803ab;
    public static final int tooltip_frame_dark = 0x7f0803ac;
    public static final int tooltip_frame_light = 0x7f0803ad;
    public static final int unselect_name = 0x7f0803ae;
    public static final int upsdk_btn_emphasis_normal_layer = 0x7f0803af;
    public static final int upsdk_cancel_normal = 0x7f0803b0;
    public static final int upsdk_cancel_pressed = 0x7f0803b1;
    /**
     * The four user_feedback_ fields take 0x7f0803b2 to 0x7f0803b5, and utils_toast_bg follows at
     * 0x7f0803b6. The four vein_ fields below then take 0x7f0803b7 to 0x7f0803ba.
     */
    public static final int user_feedback_type_bj_checked = 0x7f0803b2;
    public static final int user_feedback_type_bj_selector = 0x7f0803b3;
    public static final int user_feedback_type_bj_uncheck = 0x7f0803b4;
    public static final int user_feedback_type_text_slector = 0x7f0803b5;
    public static final int utils_toast_bg = 0x7f0803b6;
    public static final int vein_album_video_progressbar_play = 0x7f0803b7;
    public static final int vein_album_video_progressbar_suspend = 0x7f0803b8;
    public static final int vein_full_screen = 0x7f0803b9;
    public static final int vein_seekbar_background = 0x7f0803ba;
    public static final int video_album_list_selector = 0x7f0803bb;
    /**
     * This is a second blank final, assigned in the static block rather than here. It cannot be a
     * switch case label, and other classes read it from this class at run time instead of having
     * its value compiled into them. The value it receives, 0x7f0803bc, sits exactly between
     * video_album_list_selector at 0x7f0803bb and video_play_bar_bg at 0x7f0803bd.
     */
    public static final int video_loading_bg;
    public static final int video_play_bar_bg = 0x7f0803bd;
    public static final int video_record_bg = 0x7f0803be;
    public static final int video_record_dot = 0x7f0803bf;
    public static final int video_temp_pwd_bg = 0x7f0803c0;
    public static final int video_transparent_bg = 0x7f0803c1;
    public static final int voice_seekbar_background = 0x7f0803c2;
    public static final int wandering_alarm_selector = 0x7f0803c3;
    public static final int wandering_judge_time_selector = 0x7f0803c4;
    public static final int washington = 0x7f0803c5;
    /**
     * The eight wifi_lock_ fields are consecutive, 0x7f0803c6 to 0x7f0803cd, and
     * wifi_video_lock_help_selector continues at 0x7f0803ce.
     */
    public static final int wifi_lock_add_41_anim = 0x7f0803c6;
    public static final int wifi_lock_add_already_anim = 0x7f0803c7;
    public static final int wifi_lock_add_face_pwd = 0x7f0803c8;
    public static final int wifi_lock_add_face_pwd_ing = 0x7f0803c9;
    public static final int wifi_lock_add_init_admin_password_anim = 0x7f0803ca;
    public static final int wifi_lock_add_wake_anim = 0x7f0803cb;
    public static final int wifi_lock_scan_failed_circle = 0x7f0803cc;
    public static final int wifi_lock_scan_failed_circle_blue = 0x7f0803cd;
    public static final int wifi_video_lock_help_selector = 0x7f0803ce;
    /**
     * The three zxl_flashlight_ fields close the class with 0x7f0803cf to 0x7f0803d1. The last of
     * these is the highest value any field here holds.
     */
    public static final int zxl_flashlight_off = 0x7f0803cf;
    public static final int zxl_flashlight_on = 0x7f0803d0;
    public static final int zxl_flashlight_selector = 0x7f0803d1;

    // Assigned at class initialization, so these two are not compile-time constants.
    static {
        // Java requires each blank static final to be assigned exactly once before class
        // initialization completes. Removing this line, or adding a second assignment, fails
        // compilation. Because the value arrives here and not through a constant initializer,
        // changing it reaches callers in other classes without recompiling them, unlike every
        // field that has its own initializer.
        image_loading_place_holder = 0x7f080202;
        // Static initializers run in source order, but the two assignments do not depend on each
        // other, so their order has no effect on either value. Outside code cannot see either
        // field before both lines have run, because reading a static field first completes the
        // class's initialization.
        video_loading_bg = 0x7f0803bc;
    }
}
