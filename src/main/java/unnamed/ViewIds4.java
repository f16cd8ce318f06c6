/*
 * Holds nothing but named int constants: there are no methods, no mutable state and no logic, so
 * the only flow is other code reading a value by name. Each field is static, final and set from a
 * literal, which makes it a compile-time constant. The Java compiler copies such values into every
 * class that uses them, so a changed number here only reaches callers once they are recompiled,
 * and any of them can serve as a case label in a switch. Reading from the top, each value is
 * larger than the one before it, so no two names share a number. The steps between neighbours
 * vary, though, and names that look related often sit far apart.
 */
package unnamed;

/**
 * Declared final, so no subclass can add to or shadow the table, and every member is static, so
 * code reads values through the class name without making an instance. The smallest value,
 * 2131296260 on BLOCK, and the largest, 2131298593 on zigbee_text, are 2333 apart, so the whole
 * table lies in a window of 2334 possible ints. The constants fill only part of that window,
 * because neighbouring entries often skip numbers.
 */
public final class ViewIds4 {
  /**
   * BLOCK through BOTTOM_START hold the five consecutive values 2131296260 to 2131296264, so
   * within this run each entry is its predecessor plus one. That pattern breaks often further down
   * and cannot be assumed across the file.
   */
  public static final int BLOCK                 = 2131296260;
  public static final int BOTH                  = 2131296261;
  /**
   * BOTTOM is 2131296262, and bottom, much further down, is 2131296457, a gap of 195. Only the
   * letter case tells the two names apart, and Java treats them as unrelated fields.
   */
  public static final int BOTTOM                = 2131296262;
  public static final int BOTTOM_END            = 2131296263;
  public static final int BOTTOM_START          = 2131296264;
  /**
   * The four entries from here hold 2131296265 to 2131296268. The next one, FixedBehind, jumps to
   * 2131296278, a step of 10, so nine numbers between them belong to no constant in this class.
   * Code that walks a range of these values by adding one would land on those unassigned numbers.
   */
  public static final int BaseQuickAdapter_databinding_support = 2131296265;
  public static final int BaseQuickAdapter_dragging_support = 2131296266;
  public static final int BaseQuickAdapter_swiping_support = 2131296267;
  public static final int BaseQuickAdapter_viewholder_support = 2131296268;
  public static final int FixedBehind           = 2131296278;
  public static final int FixedFront            = 2131296279;
  /**
   * LEFT (2131296280) and left (2131297199) are separate fields because Java names are
   * case-sensitive, and they differ by 919. Swapping one for the other compiles without complaint
   * but yields an unrelated number. The same holds for RIGHT and right, 1337 apart, and TOP and
   * top, 1799 apart.
   */
  public static final int LEFT                  = 2131296280;
  /**
   * MatchLayout takes 2131296282, skipping 2131296281 after LEFT. NONE, NORMAL and NO_DEBUG then
   * run without a gap up to 2131296285, and RIGHT skips again to 2131296287.
   */
  public static final int MatchLayout           = 2131296282;
  /**
   * NONE and NORMAL are 2131296283 and 2131296284, while their lower-case twins none and normal
   * are 2131297447 and 2131297448. Both pairs differ by exactly 1164, so each pair keeps the same
   * order and spacing, but no value from one pair can stand in for its twin.
   */
  public static final int NONE                  = 2131296283;
  public static final int NORMAL                = 2131296284;
  public static final int NO_DEBUG              = 2131296285;
  public static final int RIGHT                 = 2131296287;
  public static final int SELECT                = 2131296290;
  public static final int SHOW_ALL              = 2131296292;
  public static final int SHOW_PATH             = 2131296293;
  public static final int SHOW_PROGRESS         = 2131296294;
  /**
   * Scale here is 2131296296, and scale near the end is 2131297844, which is 1548 higher. In the
   * same way, TRIANGLE (2131296300) and triangle (2131298111) are 1811 apart, so the two spellings
   * must never be mixed when a caller compares values.
   */
  public static final int Scale                 = 2131296296;
  public static final int TOP                   = 2131296297;
  public static final int TOP_END               = 2131296298;
  public static final int TOP_START             = 2131296299;
  public static final int TRIANGLE              = 2131296300;
  public static final int Translate             = 2131296301;
  public static final int about_xk_layout       = 2131296303;
  public static final int accelerate            = 2131296304;
  public static final int accessibility_action_clickable_span = 2131296305;
  /**
   * The 32 accessibility_custom_action entries fill the unbroken block 2131296306 to 2131296337,
   * but the numeric suffix is not an offset from the first. Values follow the text order of the
   * suffixes: 0, 1, then 10 to 19, then 2, then 20 to 29, then 3, 30, 31, and finally 4 to 9. For
   * example, adding 2 to the value of _0 gives 2131296308, which is _10, not _2.
   */
  public static final int accessibility_custom_action_0 = 2131296306;
  public static final int accessibility_custom_action_1 = 2131296307;
  /**
   * Suffixes 10 to 19 are 2131296298 plus the suffix. Tracing it, _10 is 2131296298 + 10 =
   * 2131296308 and _19 is 2131296298 + 19 = 2131296317. The formula holds only inside this
   * ten-entry stretch.
   */
  public static final int accessibility_custom_action_10 = 2131296308;
  public static final int accessibility_custom_action_11 = 2131296309;
  public static final int accessibility_custom_action_12 = 2131296310;
  public static final int accessibility_custom_action_13 = 2131296311;
  public static final int accessibility_custom_action_14 = 2131296312;
  public static final int accessibility_custom_action_15 = 2131296313;
  public static final int accessibility_custom_action_16 = 2131296314;
  public static final int accessibility_custom_action_17 = 2131296315;
  public static final int accessibility_custom_action_18 = 2131296316;
  public static final int accessibility_custom_action_19 = 2131296317;
  /**
   * Suffix _2 holds 2131296318, straight after _19 at 2131296317, because text order puts "2"
   * after every suffix that starts with "1". Suffixes 20 to 29 then follow as 2131296299 plus the
   * suffix, so 20 gives 2131296319 and 29 gives 2131296328.
   */
  public static final int accessibility_custom_action_2 = 2131296318;
  public static final int accessibility_custom_action_20 = 2131296319;
  public static final int accessibility_custom_action_21 = 2131296320;
  public static final int accessibility_custom_action_22 = 2131296321;
  public static final int accessibility_custom_action_23 = 2131296322;
  public static final int accessibility_custom_action_24 = 2131296323;
  public static final int accessibility_custom_action_25 = 2131296324;
  public static final int accessibility_custom_action_26 = 2131296325;
  public static final int accessibility_custom_action_27 = 2131296326;
  public static final int accessibility_custom_action_28 = 2131296327;
  public static final int accessibility_custom_action_29 = 2131296328;
  /**
   * _3 lands at 2131296329, and _30 and _31 follow at 2131296330 and 2131296331. The two-digit
   * ones here are 2131296300 plus the suffix, a third offset in the same block.
   */
  public static final int accessibility_custom_action_3 = 2131296329;
  public static final int accessibility_custom_action_30 = 2131296330;
  public static final int accessibility_custom_action_31 = 2131296331;
  /**
   * Suffixes 4 to 9 close the block as 2131296328 plus the suffix, so _4 is 2131296332 and _9 is
   * 2131296337. Because the offset changes four times across the 32 entries, code that maps an
   * index to one of these fields needs an explicit table rather than a base value plus arithmetic.
   */
  public static final int accessibility_custom_action_4 = 2131296332;
  public static final int accessibility_custom_action_5 = 2131296333;
  public static final int accessibility_custom_action_6 = 2131296334;
  public static final int accessibility_custom_action_7 = 2131296335;
  public static final int accessibility_custom_action_8 = 2131296336;
  public static final int accessibility_custom_action_9 = 2131296337;
  /**
   * action0, actionDown, actionDownUp and actionUp take 2131296338 to 2131296341. The next entry,
   * action_bar, starts at 2131296352, a step of 11 that leaves ten numbers unassigned here.
   */
  public static final int action0               = 2131296338;
  public static final int actionDown            = 2131296339;
  public static final int actionDownUp          = 2131296340;
  public static final int actionUp              = 2131296341;
  /**
   * From action_bar to action_mode_close_button, 17 names hold the unbroken run 2131296352 to
   * 2131296368. action_text then jumps to 2131296383, a step of 15, so the run cannot be extended
   * by counting on.
   */
  public static final int action_bar            = 2131296352;
  public static final int action_bar_activity_content = 2131296353;
  public static final int action_bar_container  = 2131296354;
  public static final int action_bar_layout     = 2131296355;
  public static final int action_bar_root       = 2131296356;
  public static final int action_bar_spinner    = 2131296357;
  public static final int action_bar_subtitle   = 2131296358;
  public static final int action_bar_title      = 2131296359;
  public static final int action_container      = 2131296360;
  public static final int action_context_bar    = 2131296361;
  public static final int action_divider        = 2131296362;
  public static final int action_image          = 2131296363;
  public static final int action_menu_divider   = 2131296364;
  public static final int action_menu_presenter = 2131296365;
  public static final int action_mode_bar       = 2131296366;
  public static final int action_mode_bar_stub  = 2131296367;
  public static final int action_mode_close_button = 2131296368;
  public static final int action_text           = 2131296383;
  /**
   * actions, activity_chooser_view_content and activity_to_set_single_switch take 2131296384,
   * 2131296385 and 2131296387, and the list goes on to add at 2131296389. 2131296386 and
   * 2131296388 are skipped, so even short runs here are not gap-free.
   */
  public static final int actions               = 2131296384;
  public static final int activity_chooser_view_content = 2131296385;
  public static final int activity_to_set_single_switch = 2131296387;

  /**
   * The five add entries are consecutive, from add at 2131296389 to add_gateway at 2131296393.
   * admin, after the blank line, resumes at 2131296397, three numbers later than a plain count
   * would give.
   */
  public static final int add                   = 2131296389;
  public static final int add_cateye_awating    = 2131296390;
  public static final int add_device            = 2131296391;
  public static final int add_device_background = 2131296392;
  public static final int add_gateway           = 2131296393;

  public static final int admin                 = 2131296397;
  public static final int agree_img             = 2131296398;
  public static final int agreement_content     = 2131296399;
  public static final int agreement_title       = 2131296400;
  /**
   * alertTitle at 2131296404 follows agreement_title at 2131296400, with three unused numbers
   * between them. Camel-case and underscore names share one numbering sequence, so the naming
   * style gives no hint of where a value falls.
   */
  public static final int alertTitle            = 2131296404;
  public static final int aligned               = 2131296405;

  public static final int all                   = 2131296406;
  public static final int allStates             = 2131296407;

  public static final int already_modify        = 2131296408;
  public static final int already_pair_network  = 2131296409;

  public static final int am_layout             = 2131296411;
  /**
   * animateToEnd sits below animateToStart, at 2131296412 against 2131296413. The same
   * End-below-Start order shows again for autoCompleteToEnd and autoCompleteToStart, 2131296426
   * and 2131296427, so comparing values cannot be used to put a Start entry ahead of its End
   * entry.
   */
  public static final int animateToEnd          = 2131296412;
  public static final int animateToStart        = 2131296413;
  public static final int antiClockwise         = 2131296414;
  public static final int anticipate            = 2131296415;

  public static final int ap_password_edit      = 2131296416;
  public static final int ap_ssid_text          = 2131296417;
  public static final int arc                   = 2131296419;
  public static final int asConfigured          = 2131296421;
  public static final int async                 = 2131296422;
  public static final int auto                  = 2131296424;
  public static final int autoComplete          = 2131296425;
  public static final int autoCompleteToEnd     = 2131296426;
  public static final int autoCompleteToStart   = 2131296427;

  /**
   * The auto_hand entries run from 2131296428 to 2131296433 without gaps, but pairs that share a
   * stem are not always neighbours. auto_hand_night_ck and auto_hand_night_tv are one apart, at
   * 2131296431 and 2131296432. auto_hand_ck and auto_hand_tv are five apart, at 2131296428 and
   * 2131296433, because the day and night entries fall between them.
   */
  public static final int auto_hand_ck          = 2131296428;
  public static final int auto_hand_day         = 2131296429;
  public static final int auto_hand_night       = 2131296430;

  public static final int auto_hand_night_ck    = 2131296431;
  public static final int auto_hand_night_tv    = 2131296432;
  public static final int auto_hand_tv          = 2131296433;

  /**
   * auto_layout and auto_ll are 2131296434 and 2131296435. avatar, after the blank line, jumps to
   * 2131296438, so 2131296436 and 2131296437 are held by no field here.
   */
  public static final int auto_layout           = 2131296434;
  public static final int auto_ll               = 2131296435;

  public static final int avatar                = 2131296438;
  public static final int avi                   = 2131296439;
  public static final int avi_loading           = 2131296440;
  public static final int back                  = 2131296441;
  public static final int bar_code_webview      = 2131296442;
  public static final int barrier               = 2131296443;
  public static final int base_popup_content_root = 2131296444;
  public static final int baseline              = 2131296445;
  public static final int bestChoice            = 2131296448;
  public static final int bind_success          = 2131296449;
  /**
   * ble_lock and ble_mode are 2131296451 and 2131296452, and bluetooth and bluetooth_Layout carry
   * on at 2131296454 and 2131296455. The number between them, 2131296453, belongs to blocking, so
   * the two bluetooth-style pairs are not one contiguous group.
   */
  public static final int ble_lock              = 2131296451;
  public static final int ble_mode              = 2131296452;
  public static final int blocking              = 2131296453;
  public static final int bluetooth             = 2131296454;
  public static final int bluetooth_Layout      = 2131296455;
  public static final int bottom                = 2131296457;
  public static final int bottom_bar            = 2131296458;
  public static final int bottom_lay            = 2131296460;
  public static final int bounce                = 2131296461;
  /**
   * btAdd at 2131296474 stands 13 above bounce at 2131296461. bt_ap through bt_wifi_lock_repair
   * then fill ten consecutive values, 2131296479 to 2131296488, after a further skip of four.
   */
  public static final int btAdd                 = 2131296474;
  public static final int bt_ap                 = 2131296479;
  public static final int bt_cancel             = 2131296480;
  public static final int bt_next               = 2131296481;
  public static final int bt_next_step          = 2131296482;
  public static final int bt_repair             = 2131296483;
  public static final int bt_smart_config       = 2131296484;
  public static final int bt_start_collection   = 2131296485;
  public static final int bt_start_config       = 2131296486;
  public static final int bt_sure               = 2131296487;
  public static final int bt_wifi_lock_repair   = 2131296488;
  public static final int btn                   = 2131296489;
  /**
   * btnCancel is 2131296491, one above the skipped 2131296490 and two above btn at 2131296489.
   * btnCancel through btnSubmit then run consecutively to 2131296494, with btn_add_device
   * following at 2131296495.
   */
  public static final int btnCancel             = 2131296491;
  public static final int btnGetCode            = 2131296492;
  public static final int btnLogout             = 2131296493;
  /**
   * btnSubmit (2131296494) and btn_submit (2131296519) are 25 apart. btn_submit itself follows
   * btn_save at 2131296515 with three numbers skipped, so neighbours by name are not neighbours by
   * value.
   */
  public static final int btnSubmit             = 2131296494;

  /**
   * btn_add_device is 2131296495, add_device is 2131296391 and tv_add_device is 2131298146. A
   * shared stem does not bring a shared offset, so each must be referenced by its own exact name.
   */
  public static final int btn_add_device        = 2131296495;
  public static final int btn_back              = 2131296496;

  /**
   * btn_cancel (2131296497), btnCancel (2131296491), bt_cancel (2131296480), cancel (2131296542)
   * and cancel_button (2131296545) are five distinct numbers. A mix-up between these
   * near-identical names compiles silently and only shows up when a value fails to match.
   */
  public static final int btn_cancel            = 2131296497;
  public static final int btn_close             = 2131296498;
  public static final int btn_closeAccount      = 2131296499;
  public static final int btn_confirm           = 2131296500;
  public static final int btn_confirm_generation = 2131296501;
  public static final int btn_confirm_verification_code = 2131296502;
  public static final int btn_connect_fail      = 2131296503;
  public static final int btn_del               = 2131296504;

  public static final int btn_delete            = 2131296505;
  public static final int btn_finish            = 2131296506;
  public static final int btn_login             = 2131296507;
  public static final int btn_next              = 2131296508;
  public static final int btn_next_step         = 2131296509;
  public static final int btn_ok                = 2131296510;

  public static final int btn_play              = 2131296511;
  public static final int btn_preview           = 2131296512;

  public static final int btn_random_generation = 2131296513;
  public static final int btn_register          = 2131296514;
  public static final int btn_save              = 2131296515;

  public static final int btn_submit            = 2131296519;
  public static final int btn_swipch_ok         = 2131296520;
  public static final int build_info            = 2131296521;
  /**
   * button2 and buttonPanel take 2131296522 and 2131296523, and button_add_zigbee through
   * button_unbind continue with nine consecutive values, 2131296524 to 2131296532. That makes the
   * whole stretch from button2 gap-free across eleven names, before buy at 2131296533 extends it
   * by one more.
   */
  public static final int button2               = 2131296522;
  public static final int buttonPanel           = 2131296523;

  public static final int button_add_zigbee     = 2131296524;
  public static final int button_again          = 2131296525;
  public static final int button_confirm        = 2131296526;
  public static final int button_next           = 2131296527;
  public static final int button_out            = 2131296528;
  public static final int button_reconnection   = 2131296529;
  public static final int button_stop           = 2131296530;
  public static final int button_switch_wifi    = 2131296531;
  public static final int button_unbind         = 2131296532;
  public static final int buy                   = 2131296533;
  public static final int cache_data            = 2131296534;
  public static final int callMeasure           = 2131296536;

  /**
   * The four call_coming entries are consecutive, 2131296537 to 2131296540. They start right after
   * callMeasure at 2131296536 and end right before camera_hardware_version at 2131296541.
   */
  public static final int call_coming_center_view = 2131296537;
  public static final int call_coming_img       = 2131296538;
  public static final int call_coming_refuse_ll = 2131296539;
  public static final int call_coming_title     = 2131296540;
  public static final int camera_hardware_version = 2131296541;
  public static final int cancel                = 2131296542;
  public static final int cancel_action         = 2131296543;

  public static final int cancel_bind           = 2131296544;
  public static final int cancel_button         = 2131296545;
  public static final int carryVelocity         = 2131296546;

  /**
   * catEye_layout, cat_eye, cat_eye_offline, cat_eye_online, cat_mac_address, cat_mcu_version,
   * cateye and cateye_device_icon run from 2131296547 to 2131296554 with no gap. Three of these
   * names differ only in case or underscores, catEye_layout, cat_eye and cateye, yet each has its
   * own value.
   */
  public static final int catEye_layout         = 2131296547;
  public static final int cat_eye               = 2131296548;
  public static final int cat_eye_offline       = 2131296549;
  public static final int cat_eye_online        = 2131296550;
  public static final int cat_mac_address       = 2131296551;
  public static final int cat_mcu_version       = 2131296552;
  public static final int cateye                = 2131296553;
  public static final int cateye_device_icon    = 2131296554;
  /**
   * The cb entries form one unbroken run of 17 values, 2131296555 to 2131296571. Each numbered
   * twin sits right after its base name: cb_mute is 2131296562 and cb_mute2 is 2131296563,
   * cb_screen_shot is 2131296567 and cb_screen_shot2 is 2131296568. So within this run, twin =
   * base + 1.
   */
  public static final int cb                    = 2131296555;
  public static final int cb_check              = 2131296556;

  public static final int cb_check_admin_password = 2131296557;
  public static final int cb_check_lock         = 2131296558;
  public static final int cb_ct                 = 2131296559;
  public static final int cb_hands_free         = 2131296560;
  public static final int cb_hands_free2        = 2131296561;
  public static final int cb_mute               = 2131296562;
  public static final int cb_mute2              = 2131296563;
  public static final int cb_origin             = 2131296564;

  public static final int cb_screen_record      = 2131296565;
  public static final int cb_screen_record2     = 2131296566;
  public static final int cb_screen_shot        = 2131296567;
  public static final int cb_screen_shot2       = 2131296568;
  public static final int cb_send_admin_password = 2131296569;
  public static final int cb_send_wifi_account_password = 2131296570;
  public static final int cb_success            = 2131296571;
  public static final int center                = 2131296572;
  public static final int centerCrop            = 2131296573;
  public static final int centerInside          = 2131296574;
  /**
   * chain and chain2 are 2131296578 and 2131296579. checkView, two lines on, is 2131296581, so
   * 2131296580 is not used between them in this class.
   */
  public static final int chain                 = 2131296578;
  public static final int chain2                = 2131296579;
  public static final int checkView             = 2131296581;
  public static final int checkbox              = 2131296582;
  public static final int checked               = 2131296583;
  /**
   * chip and chip1 to chip3 give the rule chipN = 2131296584 + N. For example, chip3 is 2131296584
   * + 3 = 2131296587, and chip_group closes the run at 2131296588.
   */
  public static final int chip                  = 2131296584;
  public static final int chip1                 = 2131296585;
  public static final int chip2                 = 2131296586;
  public static final int chip3                 = 2131296587;
  public static final int chip_group            = 2131296588;
  public static final int chronometer           = 2131296589;
  public static final int circle                = 2131296590;
  public static final int circle_center         = 2131296591;
  public static final int circle_progress_bar   = 2131296592;
  public static final int circle_progress_bar2  = 2131296593;
  public static final int city_image            = 2131296594;
  public static final int city_name             = 2131296595;
  /**
   * The ck entries from ck_am to ck_voice_mute fill 24 consecutive values, 2131296596 to
   * 2131296619. This is one of the longest unbroken runs in the table, but the order inside it
   * follows the names, not any order of the settings.
   */
  public static final int ck_am                 = 2131296596;
  public static final int ck_auto               = 2131296597;
  public static final int ck_close              = 2131296598;
  public static final int ck_high               = 2131296599;
  public static final int ck_left               = 2131296600;
  public static final int ck_low                = 2131296601;
  public static final int ck_normal             = 2131296602;
  public static final int ck_right              = 2131296603;
  public static final int ck_safe               = 2131296604;
  /**
   * ck_screen_brightness_high, _low and _mid are 2131296605, 2131296606 and 2131296607. Ranked by
   * value they come out high, low, mid, so comparing these numbers cannot be used to rank
   * brightness.
   */
  public static final int ck_screen_brightness_high = 2131296605;
  public static final int ck_screen_brightness_low = 2131296606;
  public static final int ck_screen_brightness_mid = 2131296607;
  /**
   * The three duration entries end in 10s, 15s and 5s and take 2131296608, 2131296609 and
   * 2131296610. The 5s entry gets the largest value because "5" follows "1" in text order, so
   * value order is not duration order.
   */
  public static final int ck_screen_light_duration_10s = 2131296608;
  public static final int ck_screen_light_duration_15s = 2131296609;
  public static final int ck_screen_light_duration_5s = 2131296610;
  /**
   * ck_second_10, ck_second_15 and ck_second_5 repeat that pattern at 2131296611 to 2131296613.
   * The ck_setting_ams_sensing high, low and mid entries follow at 2131296614 to 2131296616, again
   * in high, low, mid order.
   */
  public static final int ck_second_10         = 2131296611;
  public static final int ck_second_15         = 2131296612;
  public static final int ck_second_5          = 2131296613;
  public static final int ck_setting_ams_sensing_high = 2131296614;
  public static final int ck_setting_ams_sensing_low = 2131296615;
  public static final int ck_setting_ams_sensing_mid = 2131296616;
  public static final int ck_voice_high        = 2131296617;
  public static final int ck_voice_low         = 2131296618;
  public static final int ck_voice_mute        = 2131296619;
  /**
   * The cl entries run from 2131296620 to 2131296628, but 2131296622 and 2131296627 are held by no
   * field, so the seven names cover only seven of the nine numbers in that span.
   */
  public static final int cl_device_dynamic    = 2131296620;
  public static final int cl_fail              = 2131296621;
  public static final int cl_open_lock         = 2131296623;
  public static final int cl_photo             = 2131296624;
  public static final int cl_progress          = 2131296625;
  public static final int cl_success           = 2131296626;
  public static final int cl_wifi_video_lock_talk_back = 2131296628;
  public static final int clear_cache_layout   = 2131296629;
  public static final int clear_text           = 2131296630;
  public static final int clockwise            = 2131296633;
  public static final int close                = 2131296634;
  public static final int close_account_layout = 2131296635;
  public static final int close_layout         = 2131296636;
  public static final int closest              = 2131296637;
  public static final int clothes_machine      = 2131296638;
  public static final int clothes_machine_name = 2131296639;
  public static final int compatible           = 2131296641;
  public static final int compress             = 2131296643;
  public static final int con_device           = 2131296644;
  /**
   * confirm_btn (2131296646) and confirm_button (2131296647) differ by one, while btn_confirm is
   * 2131296500, button_confirm is 2131296526 and tv_confirm is 2131298190. Word order and
   * separators are part of the name, and each variant resolves to its own value.
   */
  public static final int confirm              = 2131296645;
  public static final int confirm_btn          = 2131296646;
  public static final int confirm_button       = 2131296647;
  public static final int confirm_light_button = 2131296648;
  public static final int connect              = 2131296649;
  public static final int constraint           = 2131296650;
  public static final int container            = 2131296651;
  public static final int content              = 2131296652;
  public static final int contentPanel         = 2131296653;
  public static final int content_container    = 2131296654;
  public static final int contiguous           = 2131296655;
  public static final int continue_check       = 2131296656;
  public static final int continuousVelocity   = 2131296657;
  public static final int coordinator          = 2131296658;
  public static final int copy                 = 2131296659;
  public static final int cos                  = 2131296660;
  public static final int counterclockwise     = 2131296661;
  /**
   * The eight country entries fill 2131296662 to 2131296669 without a gap. create_time then skips
   * to 2131296671.
   */
  public static final int country_catalog      = 2131296662;
  public static final int country_dialog       = 2131296663;
  public static final int country_et_search    = 2131296664;
  public static final int country_iv_cleartext = 2131296665;
  public static final int country_lv_list      = 2131296666;
  public static final int country_name         = 2131296667;
  public static final int country_number       = 2131296668;
  public static final int country_sidebar      = 2131296669;
  public static final int create_time          = 2131296671;
  public static final int currentState         = 2131296672;
  public static final int current_time         = 2131296673;
  public static final int custom               = 2131296674;
  public static final int customPanel          = 2131296675;
  public static final int cut                  = 2131296676;
  public static final int cv_crop_image        = 2131296677;
  public static final int dataBinding          = 2131296679;
  public static final int date_picker_actions  = 2131296681;
  public static final int date_select_item_tv  = 2131296682;
  public static final int date_select_rl       = 2131296683;
  /**
   * day and day_select_ll are consecutive at 2131296684 and 2131296685. year, year_select_ll and
   * year_tv follow the same stem-then-suffix pattern at 2131298583 to 2131298585, but the two
   * groups are 1898 apart.
   */
  public static final int day                  = 2131296684;
  public static final int day_select_ll        = 2131296685;
  public static final int decelerate           = 2131296686;
  public static final int decelerateAndComplete = 2131296687;
  public static final int decor_content_parent = 2131296688;
  public static final int default_activity_button = 2131296689;
  public static final int delete               = 2131296690;
  public static final int delete_share         = 2131296691;
  public static final int deltaRelative        = 2131296692;
  public static final int design_bottom_sheet  = 2131296694;
  public static final int design_menu_item_action_area = 2131296695;
  public static final int design_menu_item_action_area_stub = 2131296696;
  public static final int design_menu_item_text = 2131296697;
  public static final int design_navigation_view = 2131296698;
  public static final int detail_function_onLine = 2131296699;
  public static final int detail_function_recyclerView = 2131296700;
  /**
   * From device to device_type_text, 20 names hold the unbroken run 2131296701 to 2131296720.
   * dialog_bottom_update_info continues it at 2131296721.
   */
  public static final int device               = 2131296701;
  public static final int device_add           = 2131296702;
  public static final int device_add_content   = 2131296703;
  public static final int device_add_item_img  = 2131296704;
  public static final int device_add_recycler  = 2131296705;
  public static final int device_add_search    = 2131296706;
  public static final int device_add_title     = 2131296707;
  public static final int device_bluetooth_name = 2131296708;
  public static final int device_bluetooth_sn  = 2131296709;
  public static final int device_cateye_add_txt = 2131296710;
  public static final int device_detail        = 2131296711;
  public static final int device_image         = 2131296712;
  public static final int device_info_right    = 2131296713;
  public static final int device_name          = 2131296714;
  public static final int device_power_text    = 2131296715;
  public static final int device_recycler      = 2131296716;
  public static final int device_share         = 2131296717;
  public static final int device_state         = 2131296718;
  public static final int device_type_image    = 2131296719;
  public static final int device_type_text     = 2131296720;
  /**
   * The three dialog entries take 2131296721 to 2131296723, and disconnect jumps to 2131296730.
   * That step of 7 leaves six numbers that no field in this class holds.
   */
  public static final int dialog_bottom_update_info = 2131296721;
  public static final int dialog_button        = 2131296722;
  public static final int dialog_view          = 2131296723;
  public static final int disconnect           = 2131296730;
  public static final int disjoint             = 2131296731;
  public static final int doorbell_layout      = 2131296734;
  /**
   * double_switch is 2131296736 and single_switch, much further down, is 2131297900, 1164 apart.
   * The same distance separates NONE from none, a coincidence of placement rather than a rule.
   */
  public static final int double_switch        = 2131296736;
  /**
   * dpv_day, dpv_hour, dpv_minute, dpv_month and dpv_year take 2131296737 to 2131296741. Sorting
   * these values gives day, hour, minute, month, year, which does not follow the size of the time
   * unit.
   */
  public static final int dpv_day              = 2131296737;
  public static final int dpv_hour             = 2131296738;
  public static final int dpv_minute           = 2131296739;
  public static final int dpv_month            = 2131296740;
  public static final int dpv_year             = 2131296741;
  /**
   * The eight drag entries are consecutive, 2131296742 to 2131296749. dragEnd (2131296745) sits
   * below dragStart (2131296748), just as the End entries sat below the Start entries higher up.
   */
  public static final int dragAnticlockwise    = 2131296742;
  public static final int dragClockwise        = 2131296743;
  public static final int dragDown             = 2131296744;
  public static final int dragEnd              = 2131296745;
  public static final int dragLeft             = 2131296746;
  public static final int dragRight            = 2131296747;
  public static final int dragStart            = 2131296748;
  public static final int dragUp               = 2131296749;
  public static final int driver               = 2131296750;
  public static final int dropdown_editable    = 2131296751;
  public static final int dropdown_menu        = 2131296752;
  public static final int dropdown_noneditable = 2131296753;
  public static final int duration             = 2131296754;
  public static final int duration_seek_bar    = 2131296755;
  /**
   * easeIn, easeInOut and easeOut take 2131296756 to 2131296758, and east follows at 2131296759.
   * Nothing in the values groups the three ease entries apart from the unrelated name after them.
   */
  public static final int easeIn               = 2131296756;
  public static final int easeInOut            = 2131296757;
  public static final int easeOut              = 2131296758;
  public static final int east                 = 2131296759;
  public static final int editSmsCode          = 2131296763;
  public static final int edit_query           = 2131296766;
  public static final int edittext_dropdown_editable = 2131296767;
  public static final int edittext_dropdown_noneditable = 2131296768;
  public static final int elastic              = 2131296769;
  public static final int en_img               = 2131296771;
  public static final int en_layout            = 2131296772;
  public static final int en_text              = 2131296773;
  public static final int enable_service_text  = 2131296774;
  public static final int end                  = 2131296775;
  public static final int endToStart           = 2131296776;
  public static final int end_padder           = 2131296777;
  public static final int error_log            = 2131296780;
  /**
   * The et entries run from 2131296782 to 2131296805 with holes. et_account is 2131296783 and
   * et_admin_password is 2131296786. et_receiver is 2131296799 and et_telephone is 2131296802.
   * et_two is 2131296803 and et_verification is 2131296805. Walking the run by +1 would hit
   * 2131296784, 2131296785, 2131296800, 2131296801 and 2131296804, none of which is declared here.
   */
  public static final int et                   = 2131296782;
  public static final int et_account           = 2131296783;
  public static final int et_admin_password    = 2131296786;
  public static final int et_content           = 2131296787;
  public static final int et_door_card_name    = 2131296788;
  public static final int et_fingerprint_name  = 2131296789;
  public static final int et_input_password    = 2131296790;
  public static final int et_input_ssid        = 2131296791;
  public static final int et_name              = 2131296792;
  /**
   * et_nickName (2131296793) and et_nick_name (2131296794) are adjacent but distinct. Referencing
   * one where the other is expected gives a value off by one that still compiles.
   */
  public static final int et_nickName          = 2131296793;
  public static final int et_nick_name         = 2131296794;
  /**
   * et_one is 2131296795 and et_two is 2131296803, eight apart, because five other et names fall
   * between them.
   */
  public static final int et_one               = 2131296795;
  public static final int et_other_method      = 2131296796;
  public static final int et_password          = 2131296797;
  public static final int et_position          = 2131296798;
  public static final int et_receiver          = 2131296799;
  public static final int et_telephone         = 2131296802;
  public static final int et_two               = 2131296803;
  public static final int et_verification      = 2131296805;
  public static final int exit                 = 2131296807;
  public static final int expand_activities_button = 2131296809;
  public static final int expanded_menu        = 2131296810;
  public static final int export               = 2131296811;
  public static final int fade                 = 2131296812;
  public static final int faq_content          = 2131296813;
  public static final int faq_folding          = 2131296814;
  public static final int faq_layout           = 2131296815;
  public static final int faq_recyclerView     = 2131296816;
  public static final int faq_title            = 2131296817;
  /**
   * fill, fillCenter, fillEnd and fillStart take 2131296818 to 2131296821, and filled skips to
   * 2131296824.
   */
  public static final int fill                 = 2131296818;
  public static final int fillCenter           = 2131296819;
  public static final int fillEnd              = 2131296820;
  public static final int fillStart            = 2131296821;
  public static final int filled               = 2131296824;
  public static final int fingeprint_img       = 2131296826;
  public static final int finger_cancel        = 2131296827;
  public static final int finger_click         = 2131296828;
  public static final int finger_image         = 2131296829;
  public static final int finger_more          = 2131296830;
  public static final int fingerprint_description = 2131296831;
  public static final int fingerprint_error    = 2131296832;
  public static final int fingerprint_icon     = 2131296833;
  public static final int fingerprint_subtitle = 2131296834;
  /**
   * fitCenter, fitEnd and fitStart are consecutive, 2131296836 to 2131296838, but fitXY skips to
   * 2131296840. 2131296839 sits between them unassigned.
   */
  public static final int fitCenter            = 2131296836;
  public static final int fitEnd               = 2131296837;
  public static final int fitStart             = 2131296838;
  public static final int fitXY                = 2131296840;
  /**
   * five, five_img and five_layout are consecutive, so five_img = five + 1. The same offset does
   * not carry over to other number words: once_img is once + 4 (2131297468 against 2131297464),
   * and three_img is three + 2 (2131298068 against 2131298066), because other names fall in
   * between.
   */
  public static final int five                 = 2131296841;
  public static final int five_img             = 2131296842;
  public static final int five_layout          = 2131296843;
  public static final int fixed                = 2131296844;
  public static final int fl_screenshot_preview = 2131296847;
  public static final int fl_start_video       = 2131296848;
  public static final int fl_video             = 2131296850;
  public static final int flip                 = 2131296852;
  public static final int floating             = 2131296853;
  public static final int footer_bar           = 2131296854;
  public static final int forecast_city_picker = 2131296855;
  public static final int forever              = 2131296856;
  /**
   * four, four_img and four_layout take 2131296857 to 2131296859, each one above the last, like
   * the five group. four sits 16 above five (2131296857 against 2131296841) even though the names
   * are similar, because of the fixed, flip and other entries placed between them.
   */
  public static final int four                 = 2131296857;
  public static final int four_img             = 2131296858;
  public static final int four_layout          = 2131296859;
  public static final int fragment_container_view_tag = 2131296860;
  public static final int front                = 2131296861;
  public static final int frost                = 2131296862;
  public static final int fullscreen_header    = 2131296863;
  /**
   * The twelve gateway entries are consecutive, from gateway at 2131296864 to gateway_select at
   * 2131296875. That gives gateway_select = gateway + 11, but the offset holds only because no
   * other name falls inside this group.
   */
  public static final int gateway              = 2131296864;
  public static final int gateway_authorization = 2131296865;
  public static final int gateway_id           = 2131296866;
  public static final int gateway_img          = 2131296867;
  public static final int gateway_layout       = 2131296868;
  public static final int gateway_lock_auth    = 2131296869;
  public static final int gateway_lock_image   = 2131296870;
  public static final int gateway_logo         = 2131296871;
  public static final int gateway_nick_name    = 2131296872;
  public static final int gateway_online_img   = 2131296873;
  public static final int gateway_online_text  = 2131296874;
  public static final int gateway_select       = 2131296875;
  public static final int gesture_container    = 2131296876;
  public static final int gesture_pwd_back     = 2131296877;
  public static final int getAM                = 2131296878;
  public static final int getArmLocked         = 2131296879;
  public static final int ghost_view           = 2131296880;
  public static final int ghost_view_holder    = 2131296881;
  public static final int glide_custom_view_target_tag = 2131296882;
  public static final int go_bind              = 2131296883;
  public static final int go_to_connect        = 2131296884;
  public static final int gone                 = 2131296885;
  public static final int grid                 = 2131296888;
  public static final int group_divider        = 2131296889;
  public static final int guideline            = 2131296892;
  /**
   * gw6010 and gw6032 are just consecutive entries, 2131296893 and 2131296894. The digits in their
   * names play no part in their values.
   */
  public static final int gw6010               = 2131296893;
  public static final int gw6032               = 2131296894;
  public static final int hand_bind            = 2131296895;
  public static final int hand_ll              = 2131296896;
  public static final int hand_more            = 2131296897;
  public static final int hardware_version     = 2131296899;
  /**
   * head is 2131296900 and head_layout jumps to 2131296905. head_nickname_layout skips again from
   * 2131296906 to 2131296910, and header_title from 2131296917 to 2131296921, so the head entries
   * are spread over 22 numbers with holes.
   */
  public static final int head                 = 2131296900;
  public static final int head_layout          = 2131296905;
  public static final int head_name_right      = 2131296906;
  public static final int head_nickname_layout = 2131296910;
  public static final int head_portrait_name   = 2131296911;
  public static final int head_portrait_right  = 2131296912;
  public static final int head_second          = 2131296913;
  public static final int head_telNum          = 2131296914;
  public static final int head_telNum_layout   = 2131296915;
  public static final int head_telTitle        = 2131296916;
  public static final int head_title           = 2131296917;
  public static final int header_title         = 2131296921;
  public static final int help                 = 2131296922;
  /**
   * high and high_layout are consecutive (2131296924, 2131296925), as are low and low_layout
   * (2131297322, 2131297323). Within each pair layout = base + 1, but high and low themselves are
   * 398 apart.
   */
  public static final int high                 = 2131296924;
  public static final int high_layout          = 2131296925;
  public static final int history_loading_download_pb = 2131296926;
  public static final int history_refreshLayout_ff = 2131296927;
  public static final int history_rv_ff        = 2131296928;
  public static final int home                 = 2131296929;
  public static final int home_view_pager      = 2131296931;
  public static final int honorRequest         = 2131296932;
  public static final int horizontal           = 2131296933;
  public static final int horizontalBatteryView = 2131296934;
  public static final int horizontal_only      = 2131296935;
  /**
   * hot_product1 to hot_product3 follow hot_productN = 2131296935 + N. For example, hot_product2 =
   * 2131296935 + 2 = 2131296937.
   */
  public static final int hot_product1         = 2131296936;
  public static final int hot_product2         = 2131296937;
  public static final int hot_product3         = 2131296938;
  public static final int hour                 = 2131296939;
  public static final int icon                 = 2131296940;
  public static final int icon_bg              = 2131296941;
  public static final int icon_close           = 2131296942;
  public static final int icon_group           = 2131296943;
  public static final int ignore               = 2131296946;
  public static final int ignoreRequest        = 2131296947;
  public static final int il_head              = 2131296948;
  public static final int image                = 2131296949;
  public static final int imageView            = 2131296950;
  public static final int img                  = 2131296951;
  /**
   * The nine img_hanger entries are consecutive, 2131296955 to 2131296963. Only six rl_hanger
   * names exist (airdry, baking, disinfect, lighting, lock, voice, at 2131297688 to 2131297693),
   * so there is no constant offset from an img_hanger field to an rl_hanger field.
   */
  public static final int img_hanger_airdry    = 2131296955;
  public static final int img_hanger_baking    = 2131296956;
  public static final int img_hanger_disinfect = 2131296957;
  public static final int img_hanger_down      = 2131296958;
  public static final int img_hanger_lighting  = 2131296959;
  public static final int img_hanger_lock      = 2131296960;
  public static final int img_hanger_pause     = 2131296961;
  public static final int img_hanger_up        = 2131296962;
  public static final int img_hanger_voice     = 2131296963;
  public static final int img_placeholder      = 2131296964;
  public static final int img_setting_v        = 2131296965;
  public static final int immediateStop        = 2131296968;
  public static final int included             = 2131296970;
  public static final int info                 = 2131296971;
  public static final int input_AM             = 2131296972;
  public static final int input_armlock        = 2131296973;
  public static final int input_name           = 2131296974;
  public static final int invisible            = 2131296975;
  public static final int inward               = 2131296976;
  public static final int italic               = 2131296977;
  public static final int item_recycleview     = 2131296978;
  public static final int item_touch_helper_previous_elevation = 2131296979;
  public static final int item_wifi_image      = 2131296980;
  public static final int iv                   = 2131296981;
  public static final int ivClose              = 2131296984;
  public static final int ivFlashlight         = 2131296986;

  /**
   * iv_1 to iv_7 are not a plain base-plus-index run, because iv_3d at 2131296995 sits after iv_3.
   * iv_1 to iv_3 are 2131296991 + N, while iv_4 to iv_7 are 2131296992 + N; for example, iv_4 is
   * 2131296992 + 4 = 2131296996, not 2131296995.
   */
  public static final int iv_1                  = 2131296992;
  public static final int iv_2                  = 2131296993;
  public static final int iv_3                  = 2131296994;
  public static final int iv_3d                 = 2131296995;
  public static final int iv_4                  = 2131296996;
  public static final int iv_5                  = 2131296997;
  public static final int iv_6                  = 2131296998;
  public static final int iv_7                  = 2131296999;
  public static final int iv_accept_call        = 2131297000;
  public static final int iv_ad_timer           = 2131297002;
  public static final int iv_add_device         = 2131297006;
  public static final int iv_album              = 2131297007;
  public static final int iv_am                 = 2131297008;
  public static final int iv_anim               = 2131297009;
  public static final int iv_answer             = 2131297010;
  public static final int iv_answer_icon        = 2131297011;
  public static final int iv_app_notification   = 2131297012;
  public static final int iv_back               = 2131297013;
  public static final int iv_back_hard_version  = 2131297014;
  public static final int iv_big_head_pic       = 2131297015;
  public static final int iv_bind_success       = 2131297016;
  public static final int iv_ble                = 2131297017;
  public static final int iv_cache              = 2131297018;
  public static final int iv_calling            = 2131297019;
  public static final int iv_camera_hardware_version = 2131297020;
  public static final int iv_card_finger_icon   = 2131297021;
  public static final int iv_center_icon        = 2131297022;
  public static final int iv_change_wifi        = 2131297023;
  public static final int iv_child_system_firware_number = 2131297024;
  public static final int iv_clear_ssid         = 2131297025;
  public static final int iv_close              = 2131297026;
  public static final int iv_content            = 2131297028;
  public static final int iv_cover              = 2131297029;
  public static final int iv_default_monitor    = 2131297030;
  public static final int iv_delete             = 2131297031;
  public static final int iv_device_dynamic     = 2131297032;
  public static final int iv_device_type        = 2131297034;
  public static final int iv_door_bell          = 2131297037;
  public static final int iv_duress_select      = 2131297038;
  public static final int iv_editor             = 2131297039;
  public static final int iv_external_big       = 2131297040;
  public static final int iv_external_middle    = 2131297041;
  public static final int iv_external_small     = 2131297042;
  public static final int iv_eye                = 2131297043;
  public static final int iv_five               = 2131297044;
  public static final int iv_folder_check       = 2131297045;
  public static final int iv_fornt_hard_version = 2131297046;
  public static final int iv_four               = 2131297047;
  public static final int iv_full_screen        = 2131297048;
  public static final int iv_guide              = 2131297050;
  public static final int iv_hangup             = 2131297051;
  public static final int iv_hangup2            = 2131297052;
  public static final int iv_hard_version       = 2131297053;
  public static final int iv_hardware_version   = 2131297054;
  public static final int iv_head               = 2131297055;
  public static final int iv_head_left          = 2131297056;
  public static final int iv_head_pic           = 2131297057;
  public static final int iv_icon_background    = 2131297059;
  public static final int iv_icon_delete        = 2131297060;
  public static final int iv_icon_paly          = 2131297062;
  public static final int iv_img_lock           = 2131297064;
  public static final int iv_inner_middle       = 2131297065;
  public static final int iv_inner_small        = 2131297066;
  /**
   * The six iv_judge_time entries follow iv_judge_time_N = 2131297066 + N. For example,
   * iv_judge_time_6 = 2131297066 + 6 = 2131297072.
   */
  public static final int iv_judge_time_1       = 2131297067;
  public static final int iv_judge_time_2       = 2131297068;
  public static final int iv_judge_time_3       = 2131297069;
  public static final int iv_judge_time_4       = 2131297070;
  public static final int iv_judge_time_5       = 2131297071;
  public static final int iv_judge_time_6       = 2131297072;
  public static final int iv_k11f               = 2131297073;
  public static final int iv_k20v               = 2131297074;
  public static final int iv_selsavex_logo_en     = 2131297075;
  public static final int iv_line1              = 2131297076;
  public static final int iv_line2              = 2131297077;
  public static final int iv_lock               = 2131297081;
  public static final int iv_lock_firware_hardware_number = 2131297082;
  public static final int iv_lock_firware_number = 2131297083;
  public static final int iv_lock_icon          = 2131297084;
  public static final int iv_lock_info          = 2131297085;
  public static final int iv_lock_wifi_firware_number = 2131297086;
  public static final int iv_message_free       = 2131297087;
  public static final int iv_mute               = 2131297088;
  public static final int iv_myalbum_delete           = 2131297089;
  public static final int iv_no_password        = 2131297091;
  public static final int iv_number             = 2131297092;
  /**
   * The number-word entries do not follow their numbers. iv_five is 2131297044, iv_four
   * 2131297047, iv_one 2131297093, iv_six 2131297149, iv_three 2131297161 and iv_two 2131297164,
   * so by value the order is five, four, one, six, three, two.
   */
  public static final int iv_one                = 2131297093;
  public static final int iv_open_hand_pwd      = 2131297094;
  public static final int iv_open_touch_id      = 2131297095;
  public static final int iv_paly               = 2131297096;
  public static final int iv_password_status    = 2131297098;
  public static final int iv_pause              = 2131297099;
  public static final int iv_photo              = 2131297100;
  public static final int iv_pic                = 2131297101;
  public static final int iv_picture            = 2131297102;

  public static final int iv_play_start         = 2131297104;
  /**
   * iv_point1 to iv_point3 follow 2131297104 + N, so iv_point3 = 2131297104 + 3 = 2131297107.
   * 2131297104 itself belongs to iv_play_start.
   */
  public static final int iv_point1             = 2131297105;
  public static final int iv_point2             = 2131297106;
  public static final int iv_point3             = 2131297107;

  public static final int iv_power              = 2131297108;
  public static final int iv_powerSave          = 2131297109;
  public static final int iv_preview            = 2131297110;
  public static final int iv_qrcode             = 2131297114;
  public static final int iv_real_time_refuse_icon = 2131297115;
  public static final int iv_real_time_right    = 2131297116;
  public static final int iv_real_time_setting_right = 2131297117;
  public static final int iv_record_spot        = 2131297118;
  public static final int iv_recoring           = 2131297119;
  public static final int iv_refuse             = 2131297120;
  public static final int iv_refuse_icon        = 2131297121;
  public static final int iv_refuse_icon_1      = 2131297122;
  public static final int iv_research           = 2131297124;
  public static final int iv_right              = 2131297126;
  public static final int iv_safe_mode          = 2131297127;
  public static final int iv_safe_protection    = 2131297128;

  public static final int iv_screen_light_duration = 2131297131;
  public static final int iv_screenshot         = 2131297132;
  public static final int iv_screenshot_bitmap  = 2131297133;
  public static final int iv_screenshot_preview = 2131297134;
  public static final int iv_send_wifi_info     = 2131297137;
  /**
   * iv_sensitivity_N is 2131297137 + N for N from 1 to 3. The rl_sensitivity entries further down
   * sit exactly 633 higher for each N.
   */
  public static final int iv_sensitivity_1      = 2131297138;
  public static final int iv_sensitivity_2      = 2131297139;
  public static final int iv_sensitivity_3      = 2131297140;

  public static final int iv_set_success        = 2131297142;
  public static final int iv_setting            = 2131297143;
  public static final int iv_setting_ams_sensing= 2131297144;
  public static final int iv_show               = 2131297145;
  public static final int iv_show_password      = 2131297146;
  public static final int iv_show_picture       = 2131297147;
  public static final int iv_silent_mode        = 2131297148;
  public static final int iv_six                = 2131297149;
  public static final int iv_smart_monitor      = 2131297150;
  public static final int iv_start_play         = 2131297151;

  public static final int iv_start_video        = 2131297152;
  public static final int iv_state_lock_check_pwd = 2131297153;
  public static final int iv_state_lock_checking = 2131297154;
  public static final int iv_state_send_pwd     = 2131297155;
  public static final int iv_switch             = 2131297156;
  public static final int iv_switch_state       = 2131297157;
  public static final int iv_tab_icon           = 2131297158;
  public static final int iv_tel                = 2131297159;

  public static final int iv_temporary_pwd      = 2131297160;
  public static final int iv_three              = 2131297161;
  public static final int iv_thumb              = 2131297162;

  public static final int iv_two                = 2131297164;
  public static final int iv_video              = 2131297166;
  public static final int iv_video2             = 2131297167;

  public static final int iv_video_connect_open = 2131297168;
  public static final int iv_video_connect_power= 2131297169;
  public static final int iv_wait               = 2131297170;
  public static final int iv_wandering_alarm    = 2131297171;
  public static final int iv_wechat             = 2131297173;
  /**
   * The eight iv_week entries, suffixes 0 to 7, follow iv_week_N = 2131297174 + N. For example,
   * iv_week_7 = 2131297174 + 7 = 2131297181. Here, unlike the accessibility block, the suffix does
   * work as an offset, because every suffix has one digit.
   */
  public static final int iv_week_0             = 2131297174;
  public static final int iv_week_1             = 2131297175;
  public static final int iv_week_2             = 2131297176;
  public static final int iv_week_3             = 2131297177;
  public static final int iv_week_4             = 2131297178;
  public static final int iv_week_5             = 2131297179;
  public static final int iv_week_6             = 2131297180;
  public static final int iv_week_7             = 2131297181;
  public static final int iv_wei_xin_code       = 2131297182;
  public static final int iv_wifi               = 2131297183;
  public static final int iv_wifi_face          = 2131297184;

  public static final int iv_wifi_fail          = 2131297185;
  public static final int iv_wifi_logo          = 2131297186;
  public static final int iv_wifi_screen        = 2131297187;
  public static final int iv_wifi_vein          = 2131297190;

  public static final int iv_wifilock           = 2131297191;
  public static final int iv_wifimodel          = 2131297192;
  public static final int jumpToEnd             = 2131297193;
  public static final int jumpToStart           = 2131297194;
  public static final int labeled               = 2131297195;
  public static final int language_confirm      = 2131297196;
  public static final int lay_container         = 2131297197;
  public static final int layout                = 2131297198;
  /**
   * left, leftToRight and left_layout are consecutive at 2131297199 to 2131297201. right,
   * rightToLeft, right_icon and right_layout run from 2131297624 to 2131297627. right − left and
   * rightToLeft − leftToRight are both 425, but right_layout − left_layout is 426, because
   * right_icon has no left twin.
   */
  public static final int left                  = 2131297199;
  public static final int leftToRight           = 2131297200;
  public static final int left_layout           = 2131297201;
  public static final int line                  = 2131297204;
  /**
   * line and line1 to line3 follow lineN = 2131297204 + N, with plain line at N = 0. linear skips
   * to 2131297209, so the formula stops at line3.
   */
  public static final int line1                 = 2131297205;
  public static final int line2                 = 2131297206;
  public static final int line3                 = 2131297207;
  public static final int linear                = 2131297209;
  public static final int linearLayout          = 2131297210;

  public static final int link_setting_all_day  = 2131297212;
  public static final int listMode              = 2131297214;
  public static final int listView              = 2131297215;
  public static final int list_item             = 2131297216;
  /**
   * The ll number-word entries scatter like the iv ones. ll_five is 2131297240, ll_four
   * 2131297241, ll_one 2131297261, ll_six 2131297270, ll_three 2131297274 and ll_two 2131297280,
   * spread over 41 numbers.
   */
  public static final int ll                    = 2131297217;
  public static final int ll_account_tips       = 2131297218;
  public static final int ll_add                = 2131297219;
  public static final int ll_add_fingerprint    = 2131297220;
  public static final int ll_add_password       = 2131297221;
  public static final int ll_add_user           = 2131297222;
  public static final int ll_bind_success       = 2131297224;
  public static final int ll_bluetooth_18       = 2131297225;
  public static final int ll_bottom             = 2131297226;

  public static final int ll_card_finger        = 2131297229;
  public static final int ll_check              = 2131297230;
  public static final int ll_close_lock         = 2131297231;
  public static final int ll_content            = 2131297233;
  public static final int ll_custom             = 2131297234;
  public static final int ll_deadline           = 2131297235;
  public static final int ll_delete             = 2131297236;
  public static final int ll_dir                = 2131297237;

  public static final int ll_effective_time     = 2131297238;
  public static final int ll_face_wandering_alarm = 2131297239;
  public static final int ll_five               = 2131297240;
  public static final int ll_four               = 2131297241;
  /**
   * ll_has_data (2131297242) and ll_no_data (2131297257) differ by 15, and so do ll_has_device
   * (2131297243) and ll_no_device (2131297258). ll_has_message at 2131297244 has no ll_no_message
   * twin, so the offset of 15 is not a rule for every has/no pair.
   */
  public static final int ll_has_data           = 2131297242;
  public static final int ll_has_device         = 2131297243;
  public static final int ll_has_message        = 2131297244;

  public static final int ll_input_nickname     = 2131297246;
  public static final int ll_loading_layout     = 2131297248;

  public static final int ll_lock_detail        = 2131297249;

  public static final int ll_look_back          = 2131297252;
  public static final int ll_lossrate           = 2131297253;

  public static final int ll_more               = 2131297254;
  public static final int ll_mute_name          = 2131297255;
  public static final int ll_nick_name          = 2131297256;
  public static final int ll_no_data            = 2131297257;
  public static final int ll_no_device          = 2131297258;
  public static final int ll_no_password        = 2131297259;
  public static final int ll_not_support        = 2131297260;
  public static final int ll_one                = 2131297261;
  public static final int ll_open_lock          = 2131297262;
  public static final int ll_password           = 2131297263;
  public static final int ll_power              = 2131297264;

  public static final int ll_rule_repeat        = 2131297266;
  public static final int ll_screen_light_duration = 2131297267;

  public static final int ll_setting_ams_sensing= 2131297269;
  public static final int ll_six                = 2131297270;
  public static final int ll_start_video        = 2131297271;
  public static final int ll_support            = 2131297272;
  public static final int ll_tap                = 2131297273;

  public static final int ll_three              = 2131297274;
  public static final int ll_time               = 2131297275;
  public static final int ll_to_add_device      = 2131297278;

  public static final int ll_two                = 2131297280;
  public static final int ll_user_protocol      = 2131297281;
  public static final int ll_video_control1     = 2131297282;
  public static final int ll_video_control2     = 2131297283;

  public static final int ll_wifi_lock          = 2131297285;
  public static final int ll_wifi_ssid          = 2131297286;
  /**
   * lly_1 to lly_7 follow lly_N = 2131297286 + N. lly_bottom_bar continues the run at 2131297294.
   */
  public static final int lly_1                 = 2131297287;
  public static final int lly_2                 = 2131297288;
  public static final int lly_3                 = 2131297289;
  public static final int lly_4                 = 2131297290;
  public static final int lly_5                 = 2131297291;
  public static final int lly_6                 = 2131297292;
  public static final int lly_7                 = 2131297293;
  public static final int lly_bottom_bar        = 2131297294;
  public static final int lly_et_layout         = 2131297295;
  public static final int lly_face              = 2131297296;
  public static final int lly_face1             = 2131297297;
  public static final int lly_lock_bar          = 2131297298;
  public static final int lly_record            = 2131297299;
  public static final int lly_record_bar        = 2131297300;

  public static final int lly_temporary_password= 2131297302;
  /**
   * The three load_more entries are consecutive, 2131297304 to 2131297306. loading_download_tv
   * through loading_text carry the run on to 2131297310.
   */
  public static final int load_more_load_end_view = 2131297304;
  public static final int load_more_load_fail_view = 2131297305;
  public static final int load_more_loading_view = 2131297306;
  public static final int loading_download_tv   = 2131297307;
  public static final int loading_layout        = 2131297308;
  public static final int loading_progress      = 2131297309;
  public static final int loading_text          = 2131297310;
  /**
   * The lock entries run from 2131297311 to 2131297317 with 2131297315 missing. lock_mode at
   * 2131297316 therefore sits two above lock_indicator, not one.
   */
  public static final int lock                  = 2131297311;
  public static final int lock_activated        = 2131297312;
  public static final int lock_firware_hardware_number = 2131297313;
  public static final int lock_indicator        = 2131297314;
  public static final int lock_mode             = 2131297316;
  public static final int lock_not_activated    = 2131297317;
  public static final int log_out               = 2131297318;
  public static final int logo_img              = 2131297320;
  public static final int low                   = 2131297322;
  public static final int low_layout            = 2131297323;
  public static final int lr_3d_algorithm       = 2131297324;
  public static final int lr_3d_camera          = 2131297325;
  public static final int lv_wifi_list          = 2131297327;
  public static final int main_lock_status      = 2131297329;
  public static final int margin                = 2131297330;
  public static final int margin_bottom         = 2131297331;
  public static final int mark_back             = 2131297332;
  public static final int mask                  = 2131297333;
  public static final int masked                = 2131297334;
  public static final int masker                = 2131297335;
  public static final int match_constraint      = 2131297336;
  public static final int match_parent          = 2131297337;
  /**
   * The 19 material entries fill 2131297338 to 2131297356 without a gap. matrix continues the run
   * at 2131297357.
   */
  public static final int material_clock_display = 2131297338;
  public static final int material_clock_face   = 2131297339;
  public static final int material_clock_hand   = 2131297340;
  public static final int material_clock_period_am_button = 2131297341;
  public static final int material_clock_period_pm_button = 2131297342;
  public static final int material_clock_period_toggle = 2131297343;
  public static final int material_hour_text_input = 2131297344;
  public static final int material_hour_tv      = 2131297345;
  public static final int material_label        = 2131297346;
  public static final int material_minute_text_input = 2131297347;
  public static final int material_minute_tv    = 2131297348;
  public static final int material_textinput_timepicker = 2131297349;
  public static final int material_timepicker_cancel_button = 2131297350;
  public static final int material_timepicker_container = 2131297351;
  public static final int material_timepicker_edit_text = 2131297352;
  public static final int material_timepicker_mode_button = 2131297353;
  public static final int material_timepicker_ok_button = 2131297354;
  public static final int material_timepicker_view = 2131297355;
  public static final int material_value_index  = 2131297356;
  public static final int matrix                = 2131297357;

  public static final int maxprohibition        = 2131297358;
  public static final int media_actions         = 2131297359;
  public static final int media_reload_download_tv = 2131297360;
  public static final int message               = 2131297364;
  public static final int message_layout        = 2131297365;
  public static final int message_push          = 2131297366;
  public static final int message_recycler      = 2131297367;
  public static final int middle                = 2131297368;
  public static final int min                   = 2131297369;
  public static final int mini                  = 2131297370;
  public static final int mixed                 = 2131297371;
  public static final int month                 = 2131297373;
  public static final int month_grid            = 2131297374;
  public static final int month_navigation_bar  = 2131297375;
  public static final int month_navigation_fragment_toggle = 2131297376;
  public static final int month_navigation_next = 2131297377;
  public static final int month_navigation_previous = 2131297378;
  public static final int month_title           = 2131297379;
  public static final int more                  = 2131297380;
  public static final int motion_base           = 2131297381;
  /**
   * The 23 mtrl entries hold the unbroken run 2131297383 to 2131297405. That is 2131297405 −
   * 2131297383 + 1 = 23 values for 23 names.
   */
  public static final int mtrl_anchor_parent    = 2131297383;
  public static final int mtrl_calendar_day_selector_frame = 2131297384;
  public static final int mtrl_calendar_days_of_week = 2131297385;
  public static final int mtrl_calendar_frame   = 2131297386;
  public static final int mtrl_calendar_main_pane = 2131297387;
  public static final int mtrl_calendar_months  = 2131297388;
  public static final int mtrl_calendar_selection_frame = 2131297389;
  public static final int mtrl_calendar_text_input_frame = 2131297390;
  public static final int mtrl_calendar_year_selector_frame = 2131297391;
  public static final int mtrl_card_checked_layer_id = 2131297392;
  public static final int mtrl_child_content_container = 2131297393;
  public static final int mtrl_internal_children_alpha_tag = 2131297394;
  public static final int mtrl_motion_snapshot_view = 2131297395;
  public static final int mtrl_picker_fullscreen = 2131297396;
  public static final int mtrl_picker_header    = 2131297397;
  public static final int mtrl_picker_header_selection_text = 2131297398;
  public static final int mtrl_picker_header_title_and_selection = 2131297399;
  public static final int mtrl_picker_header_toggle = 2131297400;
  public static final int mtrl_picker_text_input_date = 2131297401;
  public static final int mtrl_picker_text_input_range_end = 2131297402;
  public static final int mtrl_picker_text_input_range_start = 2131297403;
  public static final int mtrl_picker_title_text = 2131297404;
  public static final int mtrl_view_tag_bottom_padding = 2131297405;
  public static final int multiply              = 2131297406;

  public static final int mutiprogree_ota       = 2131297408;
  public static final int my_view               = 2131297409;
  public static final int nav_controller_view_tag = 2131297412;
  public static final int nav_host_fragment_container = 2131297413;
  /**
   * The six navigation_bar_item entries are consecutive, 2131297414 to 2131297419.
   * navigation_header_container continues at 2131297420.
   */
  public static final int navigation_bar_item_active_indicator_view = 2131297414;
  public static final int navigation_bar_item_icon_container = 2131297415;
  public static final int navigation_bar_item_icon_view = 2131297416;
  public static final int navigation_bar_item_labels_group = 2131297417;
  public static final int navigation_bar_item_large_label_view = 2131297418;
  public static final int navigation_bar_item_small_label_view = 2131297419;
  public static final int navigation_header_container = 2131297420;
  public static final int neverCompleteToEnd    = 2131297422;
  public static final int neverCompleteToStart  = 2131297423;
  public static final int next                  = 2131297424;
  public static final int nickname              = 2131297425;
  public static final int nickname_text         = 2131297426;
  /**
   * The night_sight entries come in triples spaced three apart. center, hight and low start at
   * 2131297427, 2131297430 and 2131297433, and inside each triple the _ck entry is base + 1 and
   * the _tv entry is base + 2. For example, night_sight_low_tv = 2131297433 + 2 = 2131297435.
   */
  public static final int night_sight_center    = 2131297427;
  public static final int night_sight_center_ck = 2131297428;
  public static final int night_sight_center_tv = 2131297429;
  public static final int night_sight_hight     = 2131297430;
  public static final int night_sight_hight_ck  = 2131297431;
  public static final int night_sight_hight_tv  = 2131297432;
  public static final int night_sight_low       = 2131297433;
  public static final int night_sight_low_ck    = 2131297434;
  public static final int night_sight_low_tv    = 2131297435;
  public static final int night_sight_view      = 2131297436;
  public static final int night_sighth_auto     = 2131297437;
  public static final int night_sighth_hand     = 2131297438;
  public static final int night_sighth_rg       = 2131297439;
  public static final int noState               = 2131297442;
  public static final int no_card               = 2131297443;
  public static final int no_device_image       = 2131297444;
  public static final int no_device_layout      = 2131297445;
  public static final int no_have_record        = 2131297446;
  public static final int none                  = 2131297447;
  public static final int normal                = 2131297448;
  public static final int normal_layout         = 2131297449;
  public static final int north                 = 2131297450;
  public static final int not_modify            = 2131297451;
  public static final int not_modify_1          = 2131297452;
  public static final int notice                = 2131297453;
  public static final int notice1               = 2131297454;
  public static final int notification_background = 2131297455;
  public static final int notification_main_column = 2131297456;
  public static final int notification_main_column_container = 2131297457;
  /**
   * off and on are adjacent, 2131297459 and 2131297460. checked and unchecked, by contrast, are
   * 2131296583 and 2131298465, 1882 apart.
   */
  public static final int off                   = 2131297459;
  public static final int on                    = 2131297460;
  public static final int onAttachStateChangeListener = 2131297461;
  public static final int onDateChanged         = 2131297462;
  public static final int once                  = 2131297464;
  public static final int once_img              = 2131297468;
  public static final int once_layout           = 2131297469;
  /**
   * options1 to options3 follow optionsN = 2131297470 + N, and optionspicker closes the run at
   * 2131297474.
   */
  public static final int options1              = 2131297471;
  public static final int options2              = 2131297472;
  public static final int options3              = 2131297473;
  public static final int optionspicker         = 2131297474;

  public static final int ota_progress          = 2131297476;
  public static final int ota_state             = 2131297477;
  public static final int outline               = 2131297478;
  public static final int outmost_container     = 2131297479;
  public static final int outward               = 2131297480;
  public static final int overshoot             = 2131297482;
  public static final int packed                = 2131297483;
  public static final int pager                 = 2131297484;
  public static final int parallax              = 2131297485;
  public static final int parent                = 2131297486;
  public static final int parentPanel           = 2131297487;
  public static final int parentRelative        = 2131297488;
  public static final int parent_matrix         = 2131297489;
  public static final int password_toggle       = 2131297490;
  public static final int path                  = 2131297491;
  public static final int pathRelative          = 2131297492;
  public static final int percent               = 2131297496;
  public static final int performance           = 2131297497;
  public static final int periodtime            = 2131297502;

  public static final int permission_manage_layout = 2131297503;
  public static final int person_msg_agreement_layout = 2131297504;
  public static final int personal_user_agreement_recycler = 2131297505;
  public static final int phone_add_button_next = 2131297506;
  public static final int phone_add_txt         = 2131297507;
  public static final int pin                   = 2131297508;

  /**
   * The pir entries from pir_history_add_cancle to pir_wander fill ten consecutive values,
   * 2131297509 to 2131297518. pl_text then continues at 2131297519.
   */
  public static final int pir_history_add_cancle= 2131297509;
  public static final int pir_history_all_ll    = 2131297510;
  public static final int pir_history_notic_tv  = 2131297511;
  public static final int pir_history_tv_cicle  = 2131297512;
  public static final int pir_img_icon          = 2131297513;
  public static final int pir_img_icon_rl       = 2131297514;

  public static final int pir_img_time          = 2131297515;
  public static final int pir_smart_right_default = 2131297516;
  public static final int pir_smart_right_linger  = 2131297517;
  public static final int pir_wander            = 2131297518;
  public static final int pl_text               = 2131297519;
  public static final int position              = 2131297521;
  public static final int postLayout            = 2131297522;
  public static final int power_layout          = 2131297523;
  public static final int previewView           = 2131297524;
  public static final int preview_header        = 2131297525;
  public static final int preview_img           = 2131297526;
  public static final int preview_loading_download_rl = 2131297527;
  public static final int preview_look_video    = 2131297528;
  public static final int preview_reload_download_tv = 2131297529;
  public static final int primary_layout        = 2131297530;
  public static final int primary_user_protocol = 2131297531;
  public static final int primary_user_protocol_tv = 2131297532;
  public static final int privacy_agreement_ll  = 2131297533;
  public static final int privacy_manage_layout = 2131297534;
  public static final int product_activition    = 2131297535;
  public static final int progress_bar          = 2131297536;
  public static final int progress_circular     = 2131297537;
  public static final int progress_horizontal   = 2131297538;
  public static final int protecttime           = 2131297540;
  /**
   * The nine ps entries hold 2131297542 to 2131297550 without a gap. publish continues the run at
   * 2131297551.
   */
  public static final int ps_bluetooth          = 2131297542;
  public static final int ps_camera             = 2131297543;
  public static final int ps_internet           = 2131297544;
  public static final int ps_location           = 2131297545;
  public static final int ps_mic                = 2131297546;
  public static final int ps_notify             = 2131297547;
  public static final int ps_photo              = 2131297548;
  public static final int ps_storage            = 2131297549;
  public static final int ps_tel                = 2131297550;
  public static final int publish               = 2131297551;
  /**
   * The 14 push entries are consecutive, 2131297552 to 2131297565. pwd_copy then skips to
   * 2131297568.
   */
  public static final int push_big_bigtext_defaultView = 2131297552;
  public static final int push_big_bigview_defaultView = 2131297553;
  public static final int push_big_defaultView  = 2131297554;
  public static final int push_big_notification = 2131297555;
  public static final int push_big_notification_content = 2131297556;
  public static final int push_big_notification_date = 2131297557;
  public static final int push_big_notification_icon = 2131297558;
  public static final int push_big_notification_icon2 = 2131297559;
  public static final int push_big_notification_title = 2131297560;
  public static final int push_big_pic_default_Content = 2131297561;
  public static final int push_big_text_notification_area = 2131297562;
  public static final int push_pure_bigview_banner = 2131297563;
  public static final int push_pure_bigview_expanded = 2131297564;
  public static final int push_pure_close       = 2131297565;
  public static final int pwd_copy              = 2131297568;
  public static final int pwd_manager_grant_iv  = 2131297569;
  public static final int pwd_manager_icon      = 2131297570;
  public static final int qrcode_img            = 2131297577;
  public static final int radar_view            = 2131297578;
  public static final int radio                 = 2131297579;
  /**
   * rb_1 and rb_2 are 2131297584 and 2131297585. The number words rb_one, rb_three and rb_two
   * follow at 2131297587 to 2131297589, so rb_two ends up above rb_three.
   */
  public static final int rb_1                  = 2131297584;
  public static final int rb_2                  = 2131297585;
  public static final int rb_device             = 2131297586;

  public static final int rb_one                = 2131297587;
  public static final int rb_three              = 2131297588;
  public static final int rb_two                = 2131297589;

  public static final int re_scan               = 2131297592;

  public static final int recording_btn         = 2131297595;
  public static final int recording_play_icon   = 2131297596;
  public static final int recording_preview_img = 2131297597;
  public static final int recording_rv_ff       = 2131297598;
  public static final int rectangle             = 2131297599;
  public static final int rectangles            = 2131297600;

  /**
   * recycler, recyclerView, recycler_layout, recyclerview and recycleview are five distinct
   * values, 2131297601 to 2131297605. recyclerView and recyclerview differ only in case and are
   * two apart.
   */
  public static final int recycler              = 2131297601;
  public static final int recyclerView          = 2131297602;
  public static final int recycler_layout       = 2131297603;
  public static final int recyclerview          = 2131297604;
  public static final int recycleview           = 2131297605;
  public static final int recycleview_fingerprint = 2131297606;
  public static final int recycleview_password  = 2131297607;
  public static final int refresh               = 2131297608;
  public static final int refreshLayout         = 2131297609;
  public static final int relativelayout        = 2131297610;
  public static final int remain_time           = 2131297611;
  public static final int repair                = 2131297612;
  public static final int rescan                = 2131297613;
  public static final int research              = 2131297614;
  public static final int reverseSawtooth       = 2131297619;

  public static final int rg                    = 2131297620;
  public static final int rg4300                = 2131297621;
  public static final int rg_device             = 2131297622;
  public static final int rg_home               = 2131297623;
  public static final int right                 = 2131297624;
  public static final int rightToLeft           = 2131297625;
  public static final int right_icon            = 2131297626;

  public static final int right_layout          = 2131297627;
  public static final int right_side            = 2131297628;
  /**
   * rl_1 to rl_7 follow rl_N = 2131297633 + N. For example, rl_7 = 2131297633 + 7 = 2131297640.
   */
  public static final int rl_1                  = 2131297634;
  public static final int rl_2                  = 2131297635;
  public static final int rl_3                  = 2131297636;
  public static final int rl_4                  = 2131297637;
  public static final int rl_5                  = 2131297638;
  public static final int rl_6                  = 2131297639;
  public static final int rl_7                  = 2131297640;
  public static final int rl_am                 = 2131297643;
  public static final int rl_ams_sensing        = 2131297644;
  public static final int rl_ams_sensitivity    = 2131297645;
  public static final int rl_app_notification   = 2131297646;
  public static final int rl_back_hard_version  = 2131297647;
  public static final int rl_bell               = 2131297648;

  public static final int rl_bluetooth_17       = 2131297651;
  public static final int rl_bluetooth_module_version = 2131297652;
  public static final int rl_bluetooth_version  = 2131297653;
  public static final int rl_bottom             = 2131297654;

  public static final int rl_calling_time       = 2131297656;
  public static final int rl_camera_version     = 2131297657;
  public static final int rl_check_face_ota     = 2131297658;
  public static final int rl_check_firmware_update = 2131297659;
  public static final int rl_check_version      = 2131297660;
  public static final int rl_child_system_firware_number = 2131297661;
  public static final int rl_code_picture       = 2131297662;
  public static final int rl_comment_area       = 2131297663;
  public static final int rl_country_choose     = 2131297664;
  public static final int rl_customer_service_phone = 2131297665;
  public static final int rl_device_dynamic     = 2131297666;
  public static final int rl_device_information = 2131297667;
  public static final int rl_device_name        = 2131297668;
  public static final int rl_device_share       = 2131297669;
  public static final int rl_door_bell          = 2131297670;
  public static final int rl_door_direction     = 2131297671;
  public static final int rl_door_lock_language_switch    = 2131297672;
  /**
   * The six rl_duress_alarm entries are consecutive, 2131297673 to 2131297678, even though a blank
   * line separates them in the listing. Blank lines have no effect on the values.
   */
  public static final int rl_duress_alarm       = 2131297673;
  public static final int rl_duress_alarm_app_recevice = 2131297674;
  public static final int rl_duress_alarm_password_add_time = 2131297675;

  public static final int rl_duress_alarm_password_notification = 2131297676;
  public static final int rl_duress_alarm_show  = 2131297677;
  public static final int rl_duress_alarm_toggle= 2131297678;
  public static final int rl_enterprise_official_website = 2131297679;
  public static final int rl_face_model_firmware_version = 2131297680;
  public static final int rl_face_recognition   = 2131297681;
  public static final int rl_face_recognition_switch = 2131297682;
  /**
   * rl_face_wandering_alarm_N follows 2131297682 + N for N from 1 to 3.
   */
  public static final int rl_face_wandering_alarm_1 = 2131297683;
  public static final int rl_face_wandering_alarm_2 = 2131297684;
  public static final int rl_face_wandering_alarm_3 = 2131297685;
  public static final int rl_finger_pwd         = 2131297686;
  public static final int rl_fornt_hard_version = 2131297687;
  public static final int rl_hanger_airdry      = 2131297688;
  public static final int rl_hanger_baking      = 2131297689;
  public static final int rl_hanger_disinfect   = 2131297690;
  public static final int rl_hanger_lighting    = 2131297691;
  public static final int rl_hanger_lock        = 2131297692;
  public static final int rl_hanger_voice       = 2131297693;
  public static final int rl_hard_version       = 2131297694;
  public static final int rl_hardware_version   = 2131297695;
  public static final int rl_has_data           = 2131297696;
  public static final int rl_head               = 2131297697;
  public static final int rl_help               = 2131297698;
  public static final int rl_icon               = 2131297699;
  /**
   * rl_iv_week_N follows 2131297700 + N, so every rl_iv_week entry is exactly 526 above the
   * iv_week entry with the same suffix. For example, 2131297707 − 2131297181 = 526 for suffix 7.
   */
  public static final int rl_iv_week_0          = 2131297700;
  public static final int rl_iv_week_1          = 2131297701;
  public static final int rl_iv_week_2          = 2131297702;
  public static final int rl_iv_week_3          = 2131297703;
  public static final int rl_iv_week_4          = 2131297704;
  public static final int rl_iv_week_5          = 2131297705;
  public static final int rl_iv_week_6          = 2131297706;
  public static final int rl_iv_week_7          = 2131297707;
  /**
   * rl_judge_time_N follows 2131297707 + N, which puts each one 641 above its iv_judge_time twin.
   * For N = 1: 2131297708 − 2131297067 = 641.
   */
  public static final int rl_judge_time_1       = 2131297708;
  public static final int rl_judge_time_2       = 2131297709;
  public static final int rl_judge_time_3       = 2131297710;
  public static final int rl_judge_time_4       = 2131297711;
  public static final int rl_judge_time_5       = 2131297712;
  public static final int rl_judge_time_6       = 2131297713;
  public static final int rl_language_setting   = 2131297714;
  public static final int rl_left               = 2131297715;
  public static final int rl_lock_firmware_version = 2131297716;
  public static final int rl_lock_firware_number= 2131297717;
  public static final int rl_lock_info          = 2131297718;
  public static final int rl_lock_language      = 2131297719;
  public static final int rl_lock_model_firmware_version = 2131297720;
  public static final int rl_lock_type          = 2131297721;
  public static final int rl_lock_volume        = 2131297722;
  public static final int rl_lock_wifi_firware_number = 2131297723;
  public static final int rl_locking_model      = 2131297724;
  public static final int rl_mark_layout        = 2131297725;
  public static final int rl_message_free       = 2131297726;
  public static final int rl_message_push       = 2131297727;
  public static final int rl_module_mark        = 2131297728;
  public static final int rl_module_number      = 2131297729;
  public static final int rl_module_version     = 2131297730;
  public static final int rl_next               = 2131297731;
  public static final int rl_nick_name         = 2131297732;
  public static final int rl_no_message         = 2131297733;
  public static final int rl_notice             = 2131297734;
  public static final int rl_open_force         = 2131297735;
  public static final int rl_open_hand_pwd      = 2131297736;
  public static final int rl_open_power         = 2131297737;
  public static final int rl_open_touch_id      = 2131297738;

  public static final int rl_pic                = 2131297740;
  public static final int rl_player_content     = 2131297741;
  public static final int rl_powerSave          = 2131297742;

  public static final int rl_real_time          = 2131297745;
  public static final int rl_real_time_period   = 2131297746;
  public static final int rl_real_time_rule_repet = 2131297747;
  public static final int rl_real_time_setting  = 2131297748;
  public static final int rl_real_time_video    = 2131297749;

  public static final int rl_replace_wifi       = 2131297751;
  public static final int rl_resolution         = 2131297752;
  public static final int rl_right              = 2131297753;
  public static final int rl_ring_number        = 2131297754;
  public static final int rl_room_position      = 2131297755;

  public static final int rl_safe_mode          = 2131297757;
  /**
   * rl_screen_brightness, then _high, _low and _mid, are consecutive at 2131297758 to 2131297761.
   * The tv_screen_brightness group repeats the same order at 2131298366 to 2131298369, exactly 608
   * higher.
   */
  public static final int rl_screen_brightness  = 2131297758;
  public static final int rl_screen_brightness_high  = 2131297759;
  public static final int rl_screen_brightness_low  = 2131297760;
  public static final int rl_screen_brightness_mid  = 2131297761;
  public static final int rl_screen_duration    = 2131297762;
  /**
   * rl_screen_light_duration and its 10s, 15s and 5s entries are consecutive at 2131297763 to
   * 2131297766. The 5s entry is again the largest.
   */
  public static final int rl_screen_light_duration  = 2131297763;
  public static final int rl_screen_light_duration_10s  = 2131297764;
  public static final int rl_screen_light_duration_15s  = 2131297765;
  public static final int rl_screen_light_duration_5s  = 2131297766;
  public static final int rl_screen_time        = 2131297767;
  public static final int rl_screen_version     = 2131297768;

  public static final int rl_sensing_door_handle= 2131297770;
  /**
   * rl_sensitivity_N is 2131297770 + N, so each one is 633 above its iv_sensitivity twin. For N =
   * 1: 2131297771 − 2131297138 = 633.
   */
  public static final int rl_sensitivity_1      = 2131297771;
  public static final int rl_sensitivity_2      = 2131297772;
  public static final int rl_sensitivity_3      = 2131297773;
  public static final int rl_serial_number      = 2131297774;
  public static final int rl_setting            = 2131297775;
  public static final int rl_setting_ams_sensing= 2131297776;
  public static final int rl_setting_ams_sensing_high  = 2131297777;
  public static final int rl_setting_ams_sensing_low  = 2131297778;
  public static final int rl_setting_ams_sensing_mid  = 2131297779;
  public static final int rl_silent_mode        = 2131297780;
  /**
   * rl_smart_default and rl_smart_linger are 2131297781 and 2131297782. pir_smart_right_default
   * and pir_smart_right_linger are 2131297516 and 2131297517, so each rl entry sits 265 above its
   * pir twin.
   */
  public static final int rl_smart_default      = 2131297781;
  public static final int rl_smart_linger       = 2131297782;
  public static final int rl_smart_monitor      = 2131297783;
  public static final int rl_software_version   = 2131297784;

  public static final int rl_title_bar          = 2131297786;
  public static final int rl_toWechat           = 2131297787;
  public static final int rl_tranitional_chinese= 2131297788;
  public static final int rl_tv_lock_firware_number = 2131297789;
  public static final int rl_user_feedback      = 2131297790;
  public static final int rl_vein_model_firmware_version = 2131297791;
  public static final int rl_version            = 2131297792;

  public static final int rl_video_connect_open = 2131297793;
  public static final int rl_video_connect_power= 2131297794;
  public static final int rl_video_function     = 2131297795;
  public static final int rl_video_layout       = 2131297796;
  public static final int rl_video_screen       = 2131297797;
  /**
   * rl_voice_high to rl_voice_mute span 2131297798 to 2131297802, because the two voice_model
   * entries fall between low and mute. That makes mute − high equal 4 here, while ck_voice_mute −
   * ck_voice_high is 2.
   */
  public static final int rl_voice_high         = 2131297798;
  public static final int rl_voice_low          = 2131297799;
  public static final int rl_voice_model        = 2131297800;
  public static final int rl_voice_model_firmware_version = 2131297801;
  public static final int rl_voice_mute         = 2131297802;
  public static final int rl_voice_quality_setting = 2131297803;
  public static final int rl_volume             = 2131297804;
  /**
   * rl_wandering_alarm is 2131297805 and tv_wandering_alarm is 2131298439, which is 634 higher.
   * The judge_time and pir_sensitivity rl entries sit 636 below their tv twins. The two distances
   * differ because tv_wandering_alarm_right and tv_wandering_alarm_text have no rl counterparts.
   */
  public static final int rl_wandering_alarm    = 2131297805;
  public static final int rl_wandering_judge_time = 2131297806;
  public static final int rl_wandering_judge_time_right = 2131297807;
  public static final int rl_wandering_pir_sensitivity = 2131297808;
  public static final int rl_wandering_pir_sensitivity_right = 2131297809;
  public static final int rl_wifi               = 2131297810;
  public static final int rl_wifi_model_firmware_version = 2131297812;
  public static final int rl_wifi_name          = 2131297813;
  public static final int rl_zhao_shang_phone   = 2131297814;
  public static final int rll_share_user_function_layout = 2131297815;
  public static final int rll_share_user_layout = 2131297816;
  public static final int rly_head              = 2131297817;
  public static final int root_view             = 2131297818;
  public static final int rounded               = 2131297819;
  public static final int row_index_key         = 2131297820;
  public static final int rtv_msg_tip           = 2131297822;
  public static final int rv_3d_algorithm       = 2131297825;
  public static final int rv_name               = 2131297829;
  public static final int rv_position           = 2131297830;
  public static final int rv_route_list         = 2131297831;
  public static final int rv_scene              = 2131297832;
  public static final int rv_timer_list         = 2131297835;
  public static final int rv_topbar             = 2131297836;
  public static final int safe_layout           = 2131297837;
  public static final int save                  = 2131297838;
  public static final int save_non_transition_alpha = 2131297839;
  public static final int save_overlay_view     = 2131297840;
  public static final int sawtooth              = 2131297841;
  public static final int sb_seek_bar           = 2131297842;
  public static final int sc_title              = 2131297843;
  public static final int scale                 = 2131297844;
  public static final int scan                  = 2131297845;
  public static final int scan_cancel           = 2131297846;
  public static final int scan_catEye           = 2131297847;
  public static final int scan_gateway          = 2131297848;
  public static final int screen                = 2131297849;
  public static final int scrollIndicatorDown   = 2131297854;
  public static final int scrollIndicatorUp     = 2131297855;
  /**
   * scrollView is 2131297856 and scrollview is 2131297858, with scrollable between them. A case
   * slip between the two names gives a value off by two.
   */
  public static final int scrollView            = 2131297856;
  public static final int scrollable            = 2131297857;
  public static final int scrollview            = 2131297858;
  /**
   * sd_image and sd_status are 2131297859 and 2131297860, and the search entries run from
   * 2131297861 to 2131297872 with 2131297866 skipped. search_go_btn therefore sits two above
   * search_edit_frame.
   */
  public static final int sd_image               = 2131297859;
  public static final int sd_status              = 2131297860;
  public static final int search_badge           = 2131297861;
  public static final int search_bar             = 2131297862;
  public static final int search_button          = 2131297863;
  public static final int search_close_btn       = 2131297864;
  public static final int search_edit_frame      = 2131297865;
  public static final int search_go_btn          = 2131297867;
  public static final int search_mag_icon        = 2131297868;
  public static final int search_plate           = 2131297869;
  public static final int search_recycler        = 2131297870;
  public static final int search_src_text        = 2131297871;
  public static final int search_voice_btn       = 2131297872;
  public static final int second                 = 2131297873;
  /**
   * second is 2131297873, and second_10_layout, second_15_layout and second_5_layout follow at
   * 2131297874 to 2131297876, so the 5 entry is again the largest.
   */
  public static final int second_10_layout       = 2131297874;
  public static final int second_15_layout       = 2131297875;
  public static final int second_5_layout        = 2131297876;

  public static final int security_setting_layout= 2131297877;
  public static final int security_setting_switch_text = 2131297878;
  public static final int see_more              = 2131297879;
  public static final int select_dialog_listview = 2131297880;
  public static final int select_name           = 2131297881;
  public static final int selected              = 2131297882;
  public static final int selection_type        = 2131297883;
  public static final int setAM                 = 2131297885;
  public static final int setArmLocked          = 2131297886;
  public static final int set_status            = 2131297887;
  public static final int set_text              = 2131297888;
  public static final int setting               = 2131297889;
  public static final int setting_layout        = 2131297890;
  public static final int share                 = 2131297891;
  public static final int sharedValueSet        = 2131297892;
  public static final int sharedValueUnset      = 2131297893;
  public static final int shortcut              = 2131297895;
  public static final int sin                   = 2131297899;

  /**
   * single_switch is 2131297900. Its counterpart double_switch sits 1164 lower, at 2131296736.
   */
  public static final int single_switch         = 2131297900;
  public static final int skipped               = 2131297902;
  public static final int slide                 = 2131297903;
  public static final int sliding_tab_layout    = 2131297904;
  public static final int snackbar_action       = 2131297906;
  public static final int snackbar_text         = 2131297907;
  public static final int snapshot_information  = 2131297910;
  public static final int south                 = 2131297912;
  public static final int spacer                = 2131297915;
  public static final int special_effects_controller_view_tag = 2131297916;
  public static final int spline                = 2131297918;
  public static final int split_action_bar      = 2131297919;
  public static final int spread                = 2131297921;
  public static final int spread_inside         = 2131297922;
  public static final int spring                = 2131297923;
  public static final int square                = 2131297924;
  public static final int src_atop              = 2131297925;
  public static final int src_in                = 2131297926;
  public static final int src_over              = 2131297927;
  /**
   * The six srl entries are consecutive, 2131297928 to 2131297933, and ssid_lay continues at
   * 2131297934.
   */
  public static final int srl_classics_arrow    = 2131297928;
  public static final int srl_classics_center   = 2131297929;
  public static final int srl_classics_progress = 2131297930;
  public static final int srl_classics_title    = 2131297931;
  public static final int srl_classics_update   = 2131297932;
  public static final int srl_tag               = 2131297933;
  public static final int ssid_lay              = 2131297934;
  public static final int standard              = 2131297935;
  public static final int start                 = 2131297936;
  /**
   * startHorizontal, startToEnd and startVertical are consecutive at 2131297937 to 2131297939.
   * endToStart is far lower, at 2131296776, so the two direction names are 1162 apart.
   */
  public static final int startHorizontal       = 2131297937;
  public static final int startToEnd            = 2131297938;
  public static final int startVertical         = 2131297939;
  public static final int start_upgrade         = 2131297940;
  public static final int staticLayout          = 2131297941;
  public static final int staticPostLayout      = 2131297942;
  public static final int status_bar_latest_event_content = 2131297943;
  public static final int stop                  = 2131297944;
  public static final int stretch               = 2131297945;
  public static final int submenuarrow          = 2131297948;
  public static final int submit_area           = 2131297949;
  /**
   * surfaceView (2131297952) and surface_view (2131297953) are adjacent, distinct fields, and the
   * underscore alone selects which one a caller gets.
   */
  public static final int surfaceView           = 2131297952;

  public static final int surface_view          = 2131297953;
  public static final int sw_beta               = 2131297954;
  public static final int sw_iotvideo_log       = 2131297955;
  public static final int sw_save_av            = 2131297956;
  public static final int sw_save_log           = 2131297957;

  public static final int swich_link_link_switch= 2131297958;
  public static final int swich_link_one_center = 2131297959;
  public static final int swich_link_two_img    = 2131297960;
  public static final int swich_view_item_two   = 2131297961;
  public static final int swipch_link_btn_one_rl= 2131297962;
  public static final int swipch_link_btn_three_rl = 2131297963;
  public static final int swipch_link_btn_two_rl= 2131297964;
  public static final int swipch_link_center_img= 2131297965;
  public static final int swipch_link_center_view = 2131297966;
  public static final int swipch_link_center_view_three = 2131297967;
  public static final int swipch_link_img_one   = 2131297968;
  public static final int swipch_link_img_two   = 2131297969;

  public static final int swipch_link_join_img  = 2131297970;
  public static final int swipch_link_join_tv   = 2131297971;

  /**
   * swipch_link_ll_1 to _3 follow 2131297971 + N, even with blank lines around them.
   */
  public static final int swipch_link_ll_1      = 2131297972;

  public static final int swipch_link_ll_2      = 2131297973;
  public static final int swipch_link_ll_3      = 2131297974;
  public static final int swipch_link_no_text   = 2131297975;

  public static final int swipch_link_rl_one    = 2131297976;
  public static final int swipch_link_rl_three  = 2131297977;
  public static final int swipch_link_rl_two    = 2131297978;
  public static final int swipch_link_setting_binding_time = 2131297979;
  public static final int swipch_link_setting_binding_time_rl = 2131297980;
  /**
   * swipch_link_setting_btn1 to btn3 follow 2131297980 + N. swipch_link_setting_mac continues at
   * 2131297984.
   */
  public static final int swipch_link_setting_btn1 = 2131297981;
  public static final int swipch_link_setting_btn2 = 2131297982;
  public static final int swipch_link_setting_btn3 = 2131297983;

  public static final int swipch_link_setting_mac= 2131297984;
  public static final int swipch_link_text_one  = 2131297985;
  public static final int swipch_link_text_three= 2131297986;
  public static final int swipch_link_text_two  = 2131297987;
  /**
   * The swipch one, three and two groups each hold four consecutive values: base, _img, _nick_text
   * and _text. one starts at 2131297988, three at 2131297995 and two at 2131297999, so two's group
   * crosses 2131298000. The distance from one to three is 7 because three setting and sure entries
   * fall between them.
   */
  public static final int swipch_one            = 2131297988;
  public static final int swipch_one_img        = 2131297989;
  public static final int swipch_one_nick_text  = 2131297990;
  public static final int swipch_one_text            = 2131297991;
  public static final int swipch_setting_arugs_change   = 2131297992;
  public static final int swipch_setting_btn     = 2131297993;
  public static final int swipch_sure_to_perform   = 2131297994;
  public static final int swipch_three          = 2131297995;
  public static final int swipch_three_img      = 2131297996;
  public static final int swipch_three_nick_text= 2131297997;
  public static final int swipch_three_text          = 2131297998;
  public static final int swipch_two            = 2131297999;
  public static final int swipch_two_img        = 2131298000;
  public static final int swipch_two_nick_text  = 2131298001;
  public static final int swipch_two_text            = 2131298002;
  public static final int swipe_content         = 2131298003;
  public static final int swipe_left            = 2131298004;
  public static final int swipe_right           = 2131298005;

  /**
   * switch_Number_NickName_N follows 2131298005 + N for N from 1 to 3.
   */
  public static final int switch_Number_NickName_1 = 2131298006;
  public static final int switch_Number_NickName_2 = 2131298007;
  public static final int switch_Number_NickName_3 = 2131298008;
  public static final int system_setting_layout = 2131298009;
  public static final int t_head_pic            = 2131298010;
  public static final int tabMode               = 2131298012;
  /**
   * The 13 tag entries fill 2131298013 to 2131298025 without a gap.
   */
  public static final int tag_accessibility_actions = 2131298013;
  public static final int tag_accessibility_clickable_spans = 2131298014;
  public static final int tag_accessibility_heading = 2131298015;
  public static final int tag_accessibility_pane_title = 2131298016;
  public static final int tag_on_apply_window_listener = 2131298017;
  public static final int tag_on_receive_content_listener = 2131298018;
  public static final int tag_on_receive_content_mime_types = 2131298019;
  public static final int tag_screen_reader_focusable = 2131298020;
  public static final int tag_state_description = 2131298021;
  public static final int tag_transition_group  = 2131298022;
  public static final int tag_unhandled_key_event_manager = 2131298023;
  public static final int tag_unhandled_key_listeners = 2131298024;
  public static final int tag_window_insets_animation_callback = 2131298025;
  /**
   * The test checkbox pair holds 2131298032 and 2131298033, and the radiobutton pair 2131298035
   * and 2131298036. 2131298034 between them is unassigned here.
   */
  public static final int test_checkbox_android_button_tint = 2131298032;
  public static final int test_checkbox_app_button_tint = 2131298033;
  public static final int test_radiobutton_android_button_tint = 2131298035;
  public static final int test_radiobutton_app_button_tint = 2131298036;

  public static final int test_snap             = 2131298037;
  public static final int testunbindGateway     = 2131298038;
  public static final int text                  = 2131298039;
  public static final int text2                 = 2131298040;
  public static final int textSpacerNoButtons   = 2131298042;
  public static final int textSpacerNoTitle     = 2131298043;
  public static final int textView              = 2131298046;
  public static final int textWatcher           = 2131298051;
  /**
   * text_input_end_icon through text_input_start_icon are 2131298052 to 2131298054, and the
   * textinput entries are 2131298056 to 2131298061. The underscore separates two groups whose
   * values do not interleave.
   */
  public static final int text_input_end_icon   = 2131298052;
  public static final int text_input_error_icon = 2131298053;
  public static final int text_input_start_icon = 2131298054;
  public static final int text_tip              = 2131298055;
  public static final int textinput_counter     = 2131298056;
  public static final int textinput_error       = 2131298057;
  public static final int textinput_helper_text = 2131298058;
  public static final int textinput_placeholder = 2131298059;
  public static final int textinput_prefix_text = 2131298060;
  public static final int textinput_suffix_text = 2131298061;
  public static final int thai_img              = 2131298062;
  public static final int thai_layout           = 2131298063;
  public static final int thai_text             = 2131298064;
  public static final int third_share_agreement_layout = 2131298065;
  public static final int three                 = 2131298066;
  public static final int three_double_rl       = 2131298067;
  public static final int three_img             = 2131298068;
  public static final int three_layout          = 2131298069;
  public static final int threshold             = 2131298070;
  public static final int time                  = 2131298071;
  /**
   * timePickerEnd (2131298073) sits below timePickerStart (2131298074), and time_layout follows at
   * 2131298075.
   */
  public static final int timePickerEnd         = 2131298073;
  public static final int timePickerStart       = 2131298074;
  public static final int time_layout           = 2131298075;
  public static final int time_select           = 2131298076;
  public static final int time_select_item_bottom    = 2131298077;
  public static final int time_select_item_ll   = 2131298078;
  public static final int time_select_item_top  = 2131298079;
  public static final int time_select_rl        = 2131298080;
  public static final int time_tv               = 2131298081;
  public static final int timepicker            = 2131298082;
  public static final int tipTextView           = 2131298083;
  public static final int tips1                 = 2131298085;
  public static final int tips2                 = 2131298086;
  public static final int title                 = 2131298088;
  public static final int titleDividerNoCustom  = 2131298089;
  public static final int title_bar             = 2131298090;
  public static final int title_template        = 2131298091;
  public static final int to_look_support_route = 2131298093;
  public static final int tohelp                = 2131298095;
  public static final int top                   = 2131298096;
  public static final int topPanel              = 2131298097;
  public static final int top_bar               = 2131298098;
  public static final int top_lay               = 2131298099;
  public static final int top_tr                = 2131298100;
  public static final int touch_id_status       = 2131298101;
  public static final int touch_light_layout    = 2131298102;
  public static final int touch_outside         = 2131298103;
  public static final int transition_current_scene = 2131298106;
  public static final int transition_layout_save = 2131298107;
  public static final int transition_position   = 2131298108;
  public static final int transition_scene_layoutid_cache = 2131298109;
  public static final int transition_transform  = 2131298110;
  public static final int triangle              = 2131298111;
  public static final int trun_first_button_next= 2131298112;
  public static final int turn_on_second_btn    = 2131298113;
  /**
   * The camel-case tv entries run from 2131298116 to 2131298133 with frequent gaps. Each is far
   * below its underscore twin: tvContent against tv_content is 75 apart, tvHint against tv_hint is
   * 141, and tvTitle against tv_title is 278.
   */
  public static final int tvCancelLogoutTime   = 2131298116;
  public static final int tvContent      = 2131298118;
  public static final int tvFrequently   = 2131298120;
  public static final int tvGetCode   = 2131298121;
  public static final int tvHint   = 2131298122;
  public static final int tvRefresh     = 2131298126;
  public static final int tvSSID     = 2131298128;
  public static final int tvSendTarget     = 2131298130;
  public static final int tvTisp     = 2131298132;
  public static final int tvTitle   = 2131298133;
  /**
   * tv_1 to tv_7 break like iv_1 to iv_7, because tv_3d_camera sits at 2131298137. tv_1 to tv_3
   * are 2131298133 + N, and tv_4 to tv_7 are 2131298134 + N; for example, tv_7 = 2131298134 + 7 =
   * 2131298141.
   */
  public static final int tv_1                  = 2131298134;
  public static final int tv_2                  = 2131298135;
  public static final int tv_3                  = 2131298136;
  public static final int tv_3d_camera          = 2131298137;
  public static final int tv_4                  = 2131298138;
  public static final int tv_5                  = 2131298139;
  public static final int tv_6                  = 2131298140;
  public static final int tv_7                  = 2131298141;
  public static final int tv_action             = 2131298143;
  public static final int tv_add_device         = 2131298146;
  public static final int tv_all_time           = 2131298150;
  public static final int tv_am_title           = 2131298151;
  public static final int tv_ams_sensing        = 2131298152;
  public static final int tv_ams_sensitivity_switch = 2131298153;
  public static final int tv_answer             = 2131298154;
  public static final int tv_area_code          = 2131298155;
  public static final int tv_audiolossrate      = 2131298156;
  public static final int tv_auto               = 2131298157;
  public static final int tv_back_hard_version  = 2131298160;
  public static final int tv_bell               = 2131298161;
  public static final int tv_big_head_pic       = 2131298162;
  public static final int tv_bind_success       = 2131298163;
  public static final int tv_bind_time          = 2131298164;
  public static final int tv_bluetooth_add_success= 2131298166;
  public static final int tv_bluetooth_module_version= 2131298167;
  public static final int tv_bluetooth_name     = 2131298168;
  public static final int tv_bluetooth_search   = 2131298169;
  public static final int tv_bluetooth_version  = 2131298170;
  public static final int tv_bottom             = 2131298171;
  public static final int tv_button             = 2131298173;
  public static final int tv_call_coming_answer = 2131298174;
  public static final int tv_calling_tip        = 2131298175;
  public static final int tv_cancel             = 2131298176;
  public static final int tv_card_finger_number = 2131298177;
  public static final int tv_cat_device_power   = 2131298178;
  public static final int tv_cat_t_version      = 2131298179;
  public static final int tv_cat_wifi           = 2131298180;
  public static final int tv_center_content     = 2131298181;
  public static final int tv_center_mode        = 2131298182;
  public static final int tv_child_system_firware_number = 2131298184;
  public static final int tv_close              = 2131298185;
  public static final int tv_clothes_hanger_status = 2131298186;
  public static final int tv_comment_count      = 2131298188;
  public static final int tv_configure_result_failed = 2131298189;
  public static final int tv_confirm            = 2131298190;
  public static final int tv_connect_s_auto_next= 2131298192;
  public static final int tv_content            = 2131298193;
  public static final int tv_content1           = 2131298194;
  public static final int tv_content2           = 2131298195;
  public static final int tv_content3           = 2131298196;
  public static final int tv_content_1          = 2131298197;
  public static final int tv_content_tisp       = 2131298198;
  public static final int tv_copy               = 2131298199;
  public static final int tv_country            = 2131298201;
  public static final int tv_current_account    = 2131298202;
  public static final int tv_date               = 2131298203;
  public static final int tv_day_time           = 2131298204;
  /**
   * tv_deadline_am_pm, _date and _time are consecutive at 2131298205 to 2131298207. The
   * tv_take_effect entries with the same suffixes are consecutive at 2131298396 to 2131298398, so
   * each take_effect entry is exactly 191 above its deadline twin.
   */
  public static final int tv_deadline_am_pm     = 2131298205;
  public static final int tv_deadline_date      = 2131298206;
  public static final int tv_deadline_time      = 2131298207;
  public static final int tv_des                = 2131298208;
  public static final int tv_detail             = 2131298209;

  public static final int tv_device_auth_name   = 2131298211;

  public static final int tv_device_id          = 2131298218;
  public static final int tv_device_model       = 2131298219;
  public static final int tv_device_name        = 2131298220;
  public static final int tv_device_signal      = 2131298221;

  public static final int tv_device_status      = 2131298223;
  public static final int tv_dir                = 2131298224;

  public static final int tv_door_direction     = 2131298226;
  public static final int tv_doorbell           = 2131298227;
  public static final int tv_double_rl          = 2131298228;
  public static final int tv_duration           = 2131298229;
  public static final int tv_duress_alarm_app   = 2131298230;
  public static final int tv_duress_alarm_date  = 2131298231;
  public static final int tv_duress_alarm_phone = 2131298232;
  public static final int tv_duress_alarm_toggle= 2131298233;
  /**
   * tv_end and tv_end_time are 2131298234 and 2131298235, while tv_start and tv_start_time are
   * 2131298386 and 2131298387. Each start entry is 152 above the end entry with the same suffix.
   */
  public static final int tv_end                = 2131298234;
  public static final int tv_end_time           = 2131298235;
  public static final int tv_external           = 2131298236;
  public static final int tv_face_model_firmware_version = 2131298237;
  public static final int tv_face_recognition_switch= 2131298238;
  public static final int tv_finger_vein_awaken = 2131298239;
  public static final int tv_finger_vein_one_one= 2131298240;
  public static final int tv_finger_vein_press_two= 2131298241;

  public static final int tv_fingerprint_firmware_version_number= 2131298242;

  public static final int tv_firmware_version_number= 2131298243;
  public static final int tv_folder_name        = 2131298244;
  public static final int tv_forget_password    = 2131298245;
  public static final int tv_fornt_hard_version = 2131298246;
  public static final int tv_framerate          = 2131298247;
  public static final int tv_gateway_status     = 2131298248;
  public static final int tv_get_verification   = 2131298249;
  public static final int tv_guide              = 2131298250;

  public static final int tv_hanger_airdry      = 2131298252;
  public static final int tv_hanger_baking      = 2131298253;
  public static final int tv_hanger_disinfect   = 2131298254;
  public static final int tv_hanger_lighting    = 2131298255;
  public static final int tv_hard_version       = 2131298256;
  public static final int tv_hardware_version   = 2131298257;
  public static final int tv_hardware_version_number = 2131298258;
  public static final int tv_head               = 2131298259;
  public static final int tv_head_pic           = 2131298260;
  public static final int tv_head_txt           = 2131298261;
  public static final int tv_high               = 2131298262;
  public static final int tv_hint               = 2131298263;
  public static final int tv_hour_unit          = 2131298264;
  public static final int tv_id                 = 2131298265;
  public static final int tv_image_count        = 2131298266;
  public static final int tv_inner              = 2131298267;
  public static final int tv_ip_address         = 2131298268;
  public static final int tv_is_searching       = 2131298269;
  public static final int tv_just_support_channel= 2131298270;
  public static final int tv_language           = 2131298271;
  public static final int tv_left               = 2131298272;
  public static final int tv_light              = 2131298273;
  public static final int tv_load_more_message  = 2131298274;
  public static final int tv_loading_tips       = 2131298275;
  public static final int tv_lock_firmware_version = 2131298276;
  public static final int tv_lock_firware_number= 2131298277;
  public static final int tv_lock_hard_version  = 2131298278;
  public static final int tv_lock_name          = 2131298279;
  public static final int tv_lock_software_version= 2131298280;
  public static final int tv_lock_type          = 2131298281;
  public static final int tv_lock_wifi_firware_number = 2131298282;
  public static final int tv_low                = 2131298283;
  public static final int tv_mac                = 2131298284;

  public static final int tv_master_firmware_version_number= 2131298286;
  public static final int tv_media_firmware_version_number= 2131298287;
  public static final int tv_message1           = 2131298288;
  public static final int tv_message2           = 2131298289;
  public static final int tv_minute_unit        = 2131298290;
  public static final int tv_module_mark        = 2131298291;
  public static final int tv_module_number      = 2131298292;
  public static final int tv_module_version     = 2131298293;
  public static final int tv_more               = 2131298294;

  /**
   * tv_name_five to tv_name_two span 2131298297 to 2131298303, with tv_name_tips between three and
   * two. As a result, tv_number_X − tv_name_X is 17 for five, four, one, six and three, but 16 for
   * two (2131298319 − 2131298303).
   */
  public static final int tv_name               = 2131298296;
  public static final int tv_name_five          = 2131298297;
  public static final int tv_name_four          = 2131298298;
  public static final int tv_name_one           = 2131298299;
  public static final int tv_name_six           = 2131298300;
  public static final int tv_name_three         = 2131298301;
  public static final int tv_name_tips          = 2131298302;
  public static final int tv_name_two           = 2131298303;
  public static final int tv_next               = 2131298304;
  public static final int tv_nick               = 2131298305;
  public static final int tv_no_data            = 2131298306;

  public static final int tv_no_more            = 2131298308;
  public static final int tv_no_password        = 2131298309;
  public static final int tv_no_user            = 2131298310;
  public static final int tv_notice             = 2131298311;
  public static final int tv_num                = 2131298312;
  public static final int tv_number             = 2131298313;
  public static final int tv_number_five        = 2131298314;
  public static final int tv_number_four        = 2131298315;
  public static final int tv_number_one         = 2131298316;
  public static final int tv_number_six         = 2131298317;
  public static final int tv_number_three       = 2131298318;
  public static final int tv_number_two         = 2131298319;

  public static final int tv_open_clock         = 2131298321;
  public static final int tv_open_force         = 2131298322;
  public static final int tv_open_lock_record   = 2131298323;
  public static final int tv_open_lock_times    = 2131298324;
  public static final int tv_other_method       = 2131298325;
  public static final int tv_password           = 2131298326;
  public static final int tv_password_num       = 2131298327;
  public static final int tv_period_connect     = 2131298329;
  public static final int tv_play_time          = 2131298330;
  public static final int tv_plug_version_number= 2131298331;
  public static final int tv_power              = 2131298332;
  public static final int tv_produce_name       = 2131298333;
  public static final int tv_prompt             = 2131298334;
  public static final int tv_pwd_tips           = 2131298335;
  public static final int tv_pwd_type           = 2131298336;

  public static final int tv_random             = 2131298338;
  public static final int tv_real_time          = 2131298339;
  public static final int tv_real_time_refuse   = 2131298340;

  public static final int tv_real_time_title    = 2131298341;
  public static final int tv_real_time_title1   = 2131298342;
  public static final int tv_real_time_title_1  = 2131298343;
  public static final int tv_recevice_duress_arlam= 2131298344;
  public static final int tv_reconnect          = 2131298345;

  public static final int tv_refuse             = 2131298347;
  public static final int tv_refuse_1           = 2131298348;
  public static final int tv_register           = 2131298349;
  public static final int tv_register_default_agree= 2131298350;

  public static final int tv_repeat             = 2131298352;
  public static final int tv_repeat_rule        = 2131298353;
  public static final int tv_replace_wifi       = 2131298354;
  public static final int tv_resolution         = 2131298355;
  public static final int tv_right              = 2131298356;
  public static final int tv_right_now_set      = 2131298357;
  public static final int tv_ringnumber         = 2131298358;
  public static final int tv_rl_duress_1        = 2131298359;
  public static final int tv_room_position      = 2131298360;

  public static final int tv_rssid              = 2131298361;
  public static final int tv_rule_repeat        = 2131298362;
  public static final int tv_save               = 2131298363;

  public static final int tv_scan_code          = 2131298365;
  public static final int tv_screen_brightness  = 2131298366;
  public static final int tv_screen_brightness_high  = 2131298367;
  public static final int tv_screen_brightness_low  = 2131298368;
  public static final int tv_screen_brightness_mid  = 2131298369;
  public static final int tv_screen_duration    = 2131298370;
  public static final int tv_screen_version     = 2131298371;
  /**
   * tv_second_10, 15 and 5 are 2131298373 to 2131298375, with 2131298372 unused just before them.
   * The same 10, 15, 5 order appears in every group of these duration names.
   */
  public static final int tv_second_10          = 2131298373;
  public static final int tv_second_15          = 2131298374;
  public static final int tv_second_5           = 2131298375;
  public static final int tv_send_wifi_info     = 2131298377;
  public static final int tv_sensing_door_handle= 2131298378;
  public static final int tv_serial_number      = 2131298379;
  public static final int tv_set_success        = 2131298380;
  public static final int tv_short_message      = 2131298381;
  public static final int tv_skip               = 2131298382;
  public static final int tv_smart_monitor      = 2131298383;
  public static final int tv_soft_version       = 2131298384;
  public static final int tv_software_version   = 2131298385;
  public static final int tv_start              = 2131298386;
  public static final int tv_start_time         = 2131298387;
  public static final int tv_state              = 2131298388;
  public static final int tv_state_lock_check_pwd    = 2131298389;
  public static final int tv_state_lock_checking = 2131298390;
  public static final int tv_state_send_pwd     = 2131298391;
  public static final int tv_success_page_number= 2131298392;
  public static final int tv_support_list       = 2131298393;
  public static final int tv_synchronized_record= 2131298394;
  public static final int tv_tab_title          = 2131298395;
  public static final int tv_take_effect_am_pm  = 2131298396;
  public static final int tv_take_effect_date   = 2131298397;
  public static final int tv_take_effect_time   = 2131298398;

  public static final int tv_temporary_password = 2131298401;
  public static final int tv_time               = 2131298402;
  public static final int tv_time_long          = 2131298404;
  public static final int tv_time_short         = 2131298405;
  public static final int tv_tips               = 2131298406;
  /**
   * tv_title at 2131298411 follows tv_tips at 2131298406 with four numbers skipped, and tv_top and
   * tv_type skip one each after it.
   */
  public static final int tv_title              = 2131298411;
  public static final int tv_top                = 2131298414;
  public static final int tv_type               = 2131298416;
  public static final int tv_update_time        = 2131298417;

  public static final int tv_user_protocol      = 2131298420;
  public static final int tv_vein_model_firmware_version = 2131298421;
  public static final int tv_version            = 2131298422;

  public static final int tv_video_explain      = 2131298424;
  public static final int tv_video_time_setting = 2131298425;
  public static final int tv_video_timestamp    = 2131298426;
  public static final int tv_videolossrate      = 2131298427;
  public static final int tv_view               = 2131298428;

  public static final int tv_visitor_record     = 2131298430;
  public static final int tv_voice_exit         = 2131298431;

  /**
   * tv_voice_high to tv_voice_mute span 2131298432 to 2131298436, because two voice_model entries
   * sit between low and mute. The mute − high distance is therefore 4, the same as in the rl_voice
   * group.
   */
  public static final int tv_voice_high         = 2131298432;
  public static final int tv_voice_low          = 2131298433;
  public static final int tv_voice_model_firmware_version = 2131298434;
  public static final int tv_voice_model_switch = 2131298435;
  public static final int tv_voice_mute         = 2131298436;
  public static final int tv_voice_quality_setting = 2131298437;
  public static final int tv_volume             = 2131298438;
  public static final int tv_wandering_alarm    = 2131298439;
  public static final int tv_wandering_alarm_right = 2131298440;
  public static final int tv_wandering_alarm_text = 2131298441;
  public static final int tv_wandering_judge_time = 2131298442;
  public static final int tv_wandering_judge_time_right = 2131298443;
  public static final int tv_wandering_pir_sensitivity = 2131298444;
  public static final int tv_wandering_pir_sensitivity_right = 2131298445;
  public static final int tv_warn_information   = 2131298446;
  public static final int tv_wei_xin            = 2131298447;

  /**
   * tv_wifi_name (2131298449), wifi_name (2131298570) and rl_wifi_name (2131297813) are three
   * separate numbers, 121 and 636 apart from tv_wifi_name.
   */
  public static final int tv_wifi_name          = 2131298449;
  public static final int tv_wifi_strength      = 2131298450;
  public static final int twice                 = 2131298451;
  public static final int twice_img             = 2131298452;
  public static final int twice_layout          = 2131298453;

  /**
   * type at 2131298463 follows twice_layout at 2131298453, a step of 10 that leaves nine values
   * unassigned here.
   */
  public static final int type                  = 2131298463;
  public static final int unbindGateway         = 2131298464;
  public static final int unchecked             = 2131298465;
  public static final int uniform               = 2131298466;
  public static final int unlabeled             = 2131298467;
  public static final int up                    = 2131298469;

  public static final int update_hand_pwd_layout = 2131298470;

  public static final int user_agreement_layout = 2131298474;
  public static final int user_agreement_ll     = 2131298475;
  /**
   * user_cycle_1 to _7 follow 2131298475 + N, and user_cycle_everyday takes the next value,
   * 2131298483.
   */
  public static final int user_cycle_1          = 2131298476;
  public static final int user_cycle_2          = 2131298477;
  public static final int user_cycle_3          = 2131298478;
  public static final int user_cycle_4          = 2131298479;
  public static final int user_cycle_5          = 2131298480;
  public static final int user_cycle_6          = 2131298481;
  public static final int user_cycle_7          = 2131298482;
  public static final int user_cycle_everyday   = 2131298483;
  public static final int user_manager          = 2131298484;
  public static final int user_pwd_tab_home     = 2131298485;
  public static final int ust                   = 2131298486;
  public static final int utvBottomIconView     = 2131298487;
  public static final int utvLeftIconView       = 2131298488;
  public static final int utvRightIconView      = 2131298489;
  public static final int utvTopIconView        = 2131298490;
  public static final int v_1                   = 2131298491;
  public static final int v_back_hard_version   = 2131298492;
  public static final int v_c_line              = 2131298493;
  public static final int v_child_system_firware_number = 2131298494;
  public static final int v_face_model_firmware_version = 2131298495;
  public static final int v_fornt_hard_version  = 2131298496;
  public static final int v_hanger_voice        = 2131298497;
  public static final int v_left                = 2131298498;
  public static final int v_line                = 2131298499;

  public static final int v_line_vertical       = 2131298500;
  public static final int v_lock_firware_number = 2131298501;
  public static final int v_lock_wifi_firware_number= 2131298502;
  public static final int v_right               = 2131298503;
  public static final int v_screen_version      = 2131298504;
  public static final int v_view                = 2131298505;
  public static final int version_layout        = 2131298506;
  public static final int version_num           = 2131298507;
  public static final int vertical              = 2131298509;
  public static final int vertical_only         = 2131298510;
  public static final int video                 = 2131298511;
  public static final int video_cateye_img      = 2131298513;
  public static final int video_cateye_noinfo   = 2131298514;
  public static final int video_connecting_tv   = 2131298515;

  /**
   * video_h_no_lock and video_hang_up are 2131298516 and 2131298517. video_lock skips to
   * 2131298519, and video_lock2 follows at 2131298520.
   */
  public static final int video_h_no_lock       = 2131298516;
  public static final int video_hang_up         = 2131298517;

  public static final int video_lock            = 2131298519;
  public static final int video_lock2           = 2131298520;
  public static final int video_play_time       = 2131298521;
  public static final int video_preview         = 2131298522;

  public static final int video_recording       = 2131298524;
  public static final int video_start_play      = 2131298525;
  public static final int video_surface         = 2131298526;
  public static final int video_surface_1       = 2131298527;
  public static final int video_v_full          = 2131298528;
  public static final int video_v_surfaceview   = 2131298529;
  public static final int view                  = 2131298530;

  public static final int view_1                = 2131298532;
  public static final int view_bottom           = 2131298533;
  public static final int view_head             = 2131298534;
  public static final int view_line             = 2131298535;
  public static final int view_offset_helper    = 2131298536;

  /**
   * view_pager is 2131298537, viewpager is 2131298545 and vp is 2131298548. Three names that look
   * interchangeable carry three different values.
   */
  public static final int view_pager            = 2131298537;
  public static final int view_show             = 2131298538;
  public static final int view_top              = 2131298539;
  public static final int view_transition       = 2131298540;
  public static final int view_tree_lifecycle_owner = 2131298541;
  public static final int view_tree_saved_state_registry_owner = 2131298542;
  public static final int view_tree_view_model_store_owner = 2131298543;
  public static final int viewfinderView        = 2131298544;

  public static final int viewpager             = 2131298545;
  /**
   * visible is 2131298546, invisible 2131296975 and gone 2131296885. These three names are spread
   * across the table, not grouped.
   */
  public static final int visible               = 2131298546;
  public static final int visible_removing_fragment_view_tag = 2131298547;
  public static final int vp                    = 2131298548;
  public static final int vp_device             = 2131298549;
  public static final int vp_home               = 2131298550;
  public static final int vpi_video_play        = 2131298551;
  public static final int warring               = 2131298552;
  public static final int webView               = 2131298555;
  public static final int west                  = 2131298558;
  /**
   * wifi_lock and its two choose entries are 2131298566 to 2131298568, and wifi_name through
   * wifi_version resume at 2131298570. 2131298569 falls between them unassigned.
   */
  public static final int wifi_lock             = 2131298566;
  public static final int wifi_lock_choose_to_input = 2131298567;
  public static final int wifi_lock_choose_to_scan = 2131298568;
  public static final int wifi_name             = 2131298570;
  public static final int wifi_password         = 2131298571;
  public static final int wifi_ssid             = 2131298572;
  public static final int wifi_version          = 2131298573;
  /**
   * withinBounds, wrap, wrap_content and wrap_content_constrained are consecutive, 2131298575 to
   * 2131298578.
   */
  public static final int withinBounds          = 2131298575;
  public static final int wrap                  = 2131298576;
  public static final int wrap_content          = 2131298577;
  public static final int wrap_content_constrained = 2131298578;
  public static final int wv_test               = 2131298579;
  public static final int wv_webview            = 2131298580;
  public static final int x_left                = 2131298581;
  public static final int x_right               = 2131298582;
  public static final int year                  = 2131298583;
  public static final int year_select_ll        = 2131298584;
  public static final int year_tv               = 2131298585;
  /**
   * zero_corner_chip, the three zh entries and the four zigbee entries fill 2131298586 to
   * 2131298593 without a gap. That closes the table in one unbroken run.
   */
  public static final int zero_corner_chip      = 2131298586;
  public static final int zh_img                = 2131298587;
  public static final int zh_layout             = 2131298588;
  public static final int zh_text               = 2131298589;
  public static final int zigbee_Layout         = 2131298590;
  public static final int zigbee_image          = 2131298591;
  public static final int zigbee_lock           = 2131298592;
  /**
   * zigbee_text holds the largest value, 2131298593. That leaves 2147483647 − 2131298593 =
   * 16185054 below the int maximum, so every value here is positive and fits in an int.
   */
  public static final int zigbee_text           = 2131298593;
 }
