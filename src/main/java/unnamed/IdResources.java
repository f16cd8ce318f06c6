/*
 * Holds a flat table of int identifiers as public static final constants, so other code can write
 * a name such as IdResources.title instead of a raw number. Values rise with the field names
 * sorted as strings, not numerically. Some neighbours have gaps between them, so no value can be
 * worked out from another.
 */
package unnamed;

/**
 * Each field is a constant expression, so the Java compiler copies its value into every class that
 * reads it. A changed value takes effect in those classes only after they are recompiled.
 */
public final class IdResources {
  /**
   * Holds the smallest value in the table, 2131296305, one below accessibility_custom_action_0.
   */
  public static final int accessibility_action_clickable_span = 2131296305;
  /**
   * The 32 constants _0 to _31 fill the contiguous run 2131296306 to 2131296337, but they follow
   * the string order of their suffixes. So an index n cannot be turned into an id by adding n to
   * the value of _0.
   */
  public static final int accessibility_custom_action_0 = 2131296306;
  public static final int accessibility_custom_action_1 = 2131296307;
  /**
   * _10 comes straight after _1 (2131296307, then 2131296308), not after _9. Likewise _2 at
   * 2131296318 only follows _19.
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
  public static final int accessibility_custom_action_3 = 2131296329;
  public static final int accessibility_custom_action_30 = 2131296330;
  public static final int accessibility_custom_action_31 = 2131296331;
  public static final int accessibility_custom_action_4 = 2131296332;
  public static final int accessibility_custom_action_5 = 2131296333;
  public static final int accessibility_custom_action_6 = 2131296334;
  public static final int accessibility_custom_action_7 = 2131296335;
  public static final int accessibility_custom_action_8 = 2131296336;
  public static final int accessibility_custom_action_9 = 2131296337;
  /**
   * A gap follows the custom action run: action_container is 2131296360, 23 above the 2131296337
   * of _9. action_divider then skips 2131296361.
   */
  public static final int action_container = 2131296360;
  public static final int action_divider = 2131296362;
  public static final int action_image = 2131296363;
  public static final int action_text = 2131296383;
  public static final int actions = 2131296384;
  public static final int async = 2131296422;
  public static final int blocking = 2131296453;
  public static final int chronometer = 2131296589;
  public static final int dialog_button = 2131296722;
  public static final int forever = 2131296856;
  public static final int fragment_container_view_tag = 2131296860;
  public static final int icon = 2131296940;
  public static final int icon_group = 2131296943;
  public static final int info = 2131296971;
  public static final int italic = 2131296977;
  /**
   * line1 and line3 are two apart, at 2131297205 and 2131297207.
   */
  public static final int line1 = 2131297205;
  public static final int line3 = 2131297207;
  public static final int normal = 2131297448;
  public static final int notification_background = 2131297455;
  public static final int notification_main_column = 2131297456;
  public static final int notification_main_column_container = 2131297457;
  public static final int right_icon = 2131297626;
  public static final int right_side = 2131297628;
  public static final int special_effects_controller_view_tag = 2131297916;
  /**
   * The tag_ constants run from 2131298013 to 2131298024 with gaps at 2131298017 to 2131298019 and
   * at 2131298021, so they are not one contiguous block.
   */
  public static final int tag_accessibility_actions = 2131298013;
  public static final int tag_accessibility_clickable_spans = 2131298014;
  public static final int tag_accessibility_heading = 2131298015;
  public static final int tag_accessibility_pane_title = 2131298016;
  public static final int tag_screen_reader_focusable = 2131298020;
  public static final int tag_transition_group = 2131298022;
  public static final int tag_unhandled_key_event_manager = 2131298023;
  public static final int tag_unhandled_key_listeners = 2131298024;
  public static final int text = 2131298039;
  public static final int text2 = 2131298040;
  public static final int time = 2131298071;
  public static final int title = 2131298088;
  /**
   * The three view_tree constants are consecutive, 2131298541 to 2131298543.
   * visible_removing_fragment_view_tag, the largest value in the table, is 4 above the last of
   * them.
   */
  public static final int view_tree_lifecycle_owner = 2131298541;
  public static final int view_tree_saved_state_registry_owner = 2131298542;
  public static final int view_tree_view_model_store_owner = 2131298543;
  public static final int visible_removing_fragment_view_tag = 2131298547;
}
