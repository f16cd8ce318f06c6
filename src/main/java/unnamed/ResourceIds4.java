/*
 * Integer resource identifiers, one public static final int per name. All fields except the four
 * fingerprint ones are compile-time constants; those four are blank finals filled in by the static
 * block at the end. Names run in ASCII order (capitals before underscore before lowercase), and
 * the values rise in the same order but not by one each step. Gaps are normal, so no value can be
 * derived by arithmetic from another.
 */
package unnamed;

public final class ResourceIds4 {
  /**
   * The clickable-span id sits one below the numbered custom actions;
   * accessibility_custom_action_0 takes the next value, 0x7f090032.
   */
  public static final int accessibility_action_clickable_span = 0x7f090031;

  /**
   * The 32 custom action fields, with suffixes 0 through 31, are ordered as text, not as numbers:
   * suffixes 10 through 19 come right after 1. A suffix therefore cannot be added to
   * custom_action_0's value to get its id; custom_action_10, not custom_action_2, is 0x7f090034.
   */
  public static final int accessibility_custom_action_0 = 0x7f090032;

  public static final int accessibility_custom_action_1 = 0x7f090033;

  public static final int accessibility_custom_action_10 = 0x7f090034;

  public static final int accessibility_custom_action_11 = 0x7f090035;

  public static final int accessibility_custom_action_12 = 0x7f090036;

  public static final int accessibility_custom_action_13 = 0x7f090037;

  public static final int accessibility_custom_action_14 = 0x7f090038;

  public static final int accessibility_custom_action_15 = 0x7f090039;

  public static final int accessibility_custom_action_16 = 0x7f09003a;

  public static final int accessibility_custom_action_17 = 0x7f09003b;

  public static final int accessibility_custom_action_18 = 0x7f09003c;

  public static final int accessibility_custom_action_19 = 0x7f09003d;

  /**
   * Suffix 2 comes after 19 because of that text ordering, which puts it at 0x7f09003e.
   */
  public static final int accessibility_custom_action_2 = 0x7f09003e;

  public static final int accessibility_custom_action_20 = 0x7f09003f;

  public static final int accessibility_custom_action_21 = 0x7f090040;

  public static final int accessibility_custom_action_22 = 0x7f090041;

  public static final int accessibility_custom_action_23 = 0x7f090042;

  public static final int accessibility_custom_action_24 = 0x7f090043;

  public static final int accessibility_custom_action_25 = 0x7f090044;

  public static final int accessibility_custom_action_26 = 0x7f090045;

  public static final int accessibility_custom_action_27 = 0x7f090046;

  public static final int accessibility_custom_action_28 = 0x7f090047;

  public static final int accessibility_custom_action_29 = 0x7f090048;

  public static final int accessibility_custom_action_3 = 0x7f090049;

  public static final int accessibility_custom_action_30 = 0x7f09004a;

  public static final int accessibility_custom_action_31 = 0x7f09004b;

  public static final int accessibility_custom_action_4 = 0x7f09004c;

  public static final int accessibility_custom_action_5 = 0x7f09004d;

  public static final int accessibility_custom_action_6 = 0x7f09004e;

  public static final int accessibility_custom_action_7 = 0x7f09004f;

  public static final int accessibility_custom_action_8 = 0x7f090050;

  /**
   * Suffix 9 closes the run at 0x7f090051; the next field, action_bar, jumps to 0x7f090060.
   */
  public static final int accessibility_custom_action_9 = 0x7f090051;

  public static final int action_bar = 0x7f090060;

  public static final int action_bar_activity_content = 0x7f090061;

  public static final int action_bar_container = 0x7f090062;

  /**
   * action_bar_container is 0x7f090062 and action_bar_root is 0x7f090064, so even neighbouring
   * names are not always one apart.
   */
  public static final int action_bar_root = 0x7f090064;

  public static final int action_bar_spinner = 0x7f090065;

  public static final int action_bar_subtitle = 0x7f090066;

  public static final int action_bar_title = 0x7f090067;

  public static final int action_container = 0x7f090068;

  public static final int action_context_bar = 0x7f090069;

  public static final int action_divider = 0x7f09006a;

  public static final int action_image = 0x7f09006b;

  public static final int action_menu_divider = 0x7f09006c;

  public static final int action_menu_presenter = 0x7f09006d;

  public static final int action_mode_bar = 0x7f09006e;

  public static final int action_mode_bar_stub = 0x7f09006f;

  public static final int action_mode_close_button = 0x7f090070;

  /**
   * action_text jumps from action_mode_close_button's 0x7f090070 to 0x7f09007f.
   */
  public static final int action_text = 0x7f09007f;

  public static final int actions = 0x7f090080;

  public static final int activity_chooser_view_content = 0x7f090081;

  public static final int add = 0x7f090085;

  public static final int alertTitle = 0x7f090094;

  public static final int async = 0x7f0900a6;

  public static final int blocking = 0x7f0900c5;

  public static final int buttonPanel = 0x7f09010b;

  public static final int checkbox = 0x7f090146;

  public static final int checked = 0x7f090147;

  public static final int chronometer = 0x7f09014d;

  public static final int content = 0x7f09018c;

  public static final int contentPanel = 0x7f09018d;

  public static final int custom = 0x7f0901a2;

  public static final int customPanel = 0x7f0901a3;

  public static final int decor_content_parent = 0x7f0901b0;

  public static final int default_activity_button = 0x7f0901b1;

  public static final int dialog_button = 0x7f0901d2;

  public static final int edit_query = 0x7f0901fe;

  public static final int expand_activities_button = 0x7f090229;

  /**
   * expanded_menu follows expand_activities_button because underscore sorts before lowercase e.
   */
  public static final int expanded_menu = 0x7f09022a;

  /**
   * This field and the three after it have no initializer here. As blank finals, each is assigned
   * exactly once in the static block. Because they are not constant expressions, they cannot serve
   * as switch case labels or annotation values, unlike every other field in the class.
   */
  public static final int fingerprint_description;

  public static final int fingerprint_error;

  public static final int fingerprint_icon;

  public static final int fingerprint_subtitle;

  /**
   * forever resumes the constant run at 0x7f090258; the fingerprint values assigned later,
   * 0x7f09023f to 0x7f090242, fall between this and expanded_menu, so the ascending order still
   * holds.
   */
  public static final int forever = 0x7f090258;

  public static final int fragment_container_view_tag = 0x7f09025c;

  public static final int group_divider = 0x7f090279;

  public static final int home = 0x7f0902a1;

  public static final int icon = 0x7f0902ac;

  public static final int icon_group = 0x7f0902af;

  public static final int image = 0x7f0902b5;

  public static final int info = 0x7f0902cb;

  public static final int italic = 0x7f0902d1;

  /**
   * line1 and line3 are two apart, at 0x7f0903b5 and 0x7f0903b7, and no field here takes the value
   * between them.
   */
  public static final int line1 = 0x7f0903b5;

  public static final int line3 = 0x7f0903b7;

  /**
   * listMode precedes list_item because capital M sorts before underscore; its value, 0x7f0903be,
   * is likewise below list_item's 0x7f0903c0.
   */
  public static final int listMode = 0x7f0903be;

  public static final int list_item = 0x7f0903c0;

  public static final int message = 0x7f090454;

  public static final int multiply = 0x7f09047e;

  public static final int none = 0x7f0904a7;

  public static final int normal = 0x7f0904a8;

  public static final int notification_background = 0x7f0904af;

  public static final int notification_main_column = 0x7f0904b0;

  public static final int notification_main_column_container = 0x7f0904b1;

  public static final int off = 0x7f0904b3;

  public static final int on = 0x7f0904b4;

  public static final int parentPanel = 0x7f0904cf;

  public static final int progress_circular = 0x7f090501;

  public static final int progress_horizontal = 0x7f090502;

  public static final int radio = 0x7f09052b;

  public static final int right_icon = 0x7f09055a;

  public static final int right_side = 0x7f09055c;

  public static final int screen = 0x7f090639;

  public static final int scrollIndicatorDown = 0x7f09063e;

  public static final int scrollIndicatorUp = 0x7f09063f;

  public static final int scrollView = 0x7f090640;

  public static final int search_badge = 0x7f090645;

  public static final int search_bar = 0x7f090646;

  public static final int search_button = 0x7f090647;

  public static final int search_close_btn = 0x7f090648;

  public static final int search_edit_frame = 0x7f090649;

  public static final int search_go_btn = 0x7f09064b;

  public static final int search_mag_icon = 0x7f09064c;

  public static final int search_plate = 0x7f09064d;

  public static final int search_src_text = 0x7f09064f;

  public static final int search_voice_btn = 0x7f090650;

  public static final int select_dialog_listview = 0x7f090658;

  public static final int shortcut = 0x7f090667;

  public static final int spacer = 0x7f09067b;

  public static final int split_action_bar = 0x7f09067f;

  public static final int src_atop = 0x7f090685;

  public static final int src_in = 0x7f090686;

  public static final int src_over = 0x7f090687;

  public static final int submenuarrow = 0x7f09069c;

  public static final int submit_area = 0x7f09069d;

  public static final int tabMode = 0x7f0906dc;

  public static final int tag_accessibility_actions = 0x7f0906dd;

  public static final int tag_accessibility_clickable_spans = 0x7f0906de;

  public static final int tag_accessibility_heading = 0x7f0906df;

  public static final int tag_accessibility_pane_title = 0x7f0906e0;

  public static final int tag_screen_reader_focusable = 0x7f0906e4;

  public static final int tag_transition_group = 0x7f0906e6;

  public static final int tag_unhandled_key_event_manager = 0x7f0906e7;

  public static final int tag_unhandled_key_listeners = 0x7f0906e8;

  public static final int text = 0x7f0906f7;

  /**
   * text2 takes the value right after text; textSpacerNoButtons then skips to 0x7f0906fa, and it
   * follows text2 because the digit 2 sorts before capital S.
   */
  public static final int text2 = 0x7f0906f8;

  public static final int textSpacerNoButtons = 0x7f0906fa;

  public static final int textSpacerNoTitle = 0x7f0906fb;

  public static final int time = 0x7f090717;

  public static final int title = 0x7f090728;

  /**
   * titleDividerNoCustom comes before title_template for the same capital-before-underscore
   * reason.
   */
  public static final int titleDividerNoCustom = 0x7f090729;

  public static final int title_template = 0x7f09072b;

  public static final int topPanel = 0x7f090731;

  /**
   * unchecked jumps from topPanel's 0x7f090731 to 0x7f0908a1.
   */
  public static final int unchecked = 0x7f0908a1;

  public static final int uniform = 0x7f0908a2;

  public static final int up = 0x7f0908a5;

  public static final int visible_removing_fragment_view_tag = 0x7f0908f3;

  /**
   * wrap_content holds the highest value in the class.
   */
  public static final int wrap_content = 0x7f090911;

  static {
    // Runs once when the class initializes and gives the four blank finals consecutive values that
    // fit between expanded_menu (0x7f09022a) and forever (0x7f090258), matching where their names
    // sort.
    fingerprint_description = 0x7f09023f;
    fingerprint_error = 0x7f090240;
    fingerprint_icon = 0x7f090241;
    fingerprint_subtitle = 0x7f090242;
  }
}
