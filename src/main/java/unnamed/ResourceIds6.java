/*
 * Holds a table of named int constants and nothing else: all but three fields are compile-time
 * constants, and those three get their values in the static initializer. Down the list the names
 * run in character-code order and the values strictly rise, so no two names share a value. The
 * steps between neighbours vary, so no value can be worked out from another.
 */
package unnamed;

/**
 * Being final, the class cannot be subclassed; it declares no constructor, so Java supplies a
 * public no-argument one, though an instance holds no state.
 */
public final class ResourceIds6 {
   /**
    * Set from literals, these fields are constant expressions, so Java copies their values into
    * each class that uses them when that class is compiled; a changed value here reaches other
    * classes only after they are compiled again.
    */
   public static final int accessibility_action_clickable_span = 2131296305;
   /**
    * This entry and the accessibility_custom_action_0 to _31 entries fill the unbroken run
    * 2131296305 to 2131296337, 33 values for 33 names, in name order rather than in the order of
    * the numeric suffixes.
    */
   public static final int accessibility_custom_action_0 = 2131296306;
   public static final int accessibility_custom_action_1 = 2131296307;
   /**
    * Because "_10" sorts before "_2" by character, suffix 10 gets 2131296308, right after _1 at
    * 2131296307; the value for suffix N is therefore not 2131296306 plus N.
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
    * _2 comes only after _10 to _19, so its value is twelve above _0 (2131296318 against
    * 2131296306), not two.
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
   public static final int accessibility_custom_action_3 = 2131296329;
   public static final int accessibility_custom_action_30 = 2131296330;
   public static final int accessibility_custom_action_31 = 2131296331;
   /**
    * For the same reason _31 at 2131296331 comes just before _4 at 2131296332, and the run ends
    * with _9 at 2131296337.
    */
   public static final int accessibility_custom_action_4 = 2131296332;
   public static final int accessibility_custom_action_5 = 2131296333;
   public static final int accessibility_custom_action_6 = 2131296334;
   public static final int accessibility_custom_action_7 = 2131296335;
   public static final int accessibility_custom_action_8 = 2131296336;
   public static final int accessibility_custom_action_9 = 2131296337;
   /**
    * After that run comes a gap: action_bar is fifteen past 2131296337. Gaps of other sizes recur
    * through the table, such as the one from 2131296368 to 2131296383 between
    * action_mode_close_button and action_text.
    */
   public static final int action_bar = 2131296352;
   public static final int action_bar_activity_content = 2131296353;
   public static final int action_bar_container = 2131296354;
   public static final int action_bar_root = 2131296356;
   public static final int action_bar_spinner = 2131296357;
   public static final int action_bar_subtitle = 2131296358;
   public static final int action_bar_title = 2131296359;
   public static final int action_container = 2131296360;
   public static final int action_context_bar = 2131296361;
   public static final int action_divider = 2131296362;
   public static final int action_image = 2131296363;
   public static final int action_menu_divider = 2131296364;
   public static final int action_menu_presenter = 2131296365;
   public static final int action_mode_bar = 2131296366;
   public static final int action_mode_bar_stub = 2131296367;
   public static final int action_mode_close_button = 2131296368;
   public static final int action_text = 2131296383;
   public static final int actions = 2131296384;
   public static final int activity_chooser_view_content = 2131296385;
   public static final int add = 2131296389;
   public static final int alertTitle = 2131296404;
   public static final int async = 2131296422;
   public static final int auto = 2131296424;
   public static final int back = 2131296441;
   public static final int blocking = 2131296453;
   public static final int bottom = 2131296457;
   public static final int buttonPanel = 2131296523;
   public static final int center = 2131296572;
   public static final int checkbox = 2131296582;
   public static final int checked = 2131296583;
   public static final int chronometer = 2131296589;
   public static final int compatible = 2131296641;
   public static final int content = 2131296652;
   public static final int contentPanel = 2131296653;
   public static final int custom = 2131296674;
   public static final int customPanel = 2131296675;
   public static final int decor_content_parent = 2131296688;
   public static final int default_activity_button = 2131296689;
   public static final int dialog_button = 2131296722;
   public static final int edit_query = 2131296766;
   public static final int expand_activities_button = 2131296809;
   public static final int expanded_menu = 2131296810;
   public static final int fillCenter = 2131296819;
   public static final int fillEnd = 2131296820;
   public static final int fillStart = 2131296821;
   public static final int fitCenter = 2131296836;
   public static final int fitEnd = 2131296837;
   public static final int fitStart = 2131296838;
   public static final int forever = 2131296856;
   public static final int front = 2131296861;
   public static final int grid = 2131296888;
   public static final int group_divider = 2131296889;
   public static final int home = 2131296929;
   public static final int icon = 2131296940;
   public static final int icon_group = 2131296943;
   public static final int image = 2131296949;
   public static final int info = 2131296971;
   public static final int italic = 2131296977;
   /**
    * ivFlashlight has no initializer, so it is a blank final; Java requires the static block below
    * to assign it exactly once. Its value there, 2131296986, still falls between italic and left
    * and keeps the rising order.
    */
   public static final int ivFlashlight;
   public static final int left = 2131297199;
   public static final int line = 2131297204;
   public static final int line1 = 2131297205;
   public static final int line3 = 2131297207;
   public static final int listMode = 2131297214;
   /**
    * list_item follows listMode because uppercase M has a lower character code than the
    * underscore; the same rule puts text2 and textSpacerNoButtons after text, and
    * titleDividerNoCustom before title_template.
    */
   public static final int list_item = 2131297216;
   public static final int message = 2131297364;
   public static final int mixed = 2131297371;
   public static final int multiply = 2131297406;
   public static final int none = 2131297447;
   public static final int normal = 2131297448;
   public static final int notification_background = 2131297455;
   public static final int notification_main_column = 2131297456;
   public static final int notification_main_column_container = 2131297457;
   public static final int off = 2131297459;
   public static final int on = 2131297460;
   public static final int parentPanel = 2131297487;
   public static final int performance = 2131297497;
   /**
    * previewView is also a blank final, assigned 2131297524 in the static block, which places it
    * between performance at 2131297497 and progress_circular at 2131297537.
    */
   public static final int previewView;
   public static final int progress_circular = 2131297537;
   public static final int progress_horizontal = 2131297538;
   public static final int radio = 2131297579;
   public static final int right = 2131297624;
   public static final int right_icon = 2131297626;
   public static final int right_side = 2131297628;
   public static final int screen = 2131297849;
   public static final int scrollIndicatorDown = 2131297854;
   public static final int scrollIndicatorUp = 2131297855;
   public static final int scrollView = 2131297856;
   public static final int search_badge = 2131297861;
   public static final int search_bar = 2131297862;
   public static final int search_button = 2131297863;
   public static final int search_close_btn = 2131297864;
   public static final int search_edit_frame = 2131297865;
   public static final int search_go_btn = 2131297867;
   public static final int search_mag_icon = 2131297868;
   public static final int search_plate = 2131297869;
   public static final int search_src_text = 2131297871;
   public static final int search_voice_btn = 2131297872;
   public static final int select_dialog_listview = 2131297880;
   public static final int shortcut = 2131297895;
   public static final int spacer = 2131297915;
   public static final int split_action_bar = 2131297919;
   public static final int src_atop = 2131297925;
   public static final int src_in = 2131297926;
   public static final int src_over = 2131297927;
   public static final int submenuarrow = 2131297948;
   public static final int submit_area = 2131297949;
   public static final int tabMode = 2131298012;
   public static final int tag_accessibility_actions = 2131298013;
   public static final int tag_accessibility_clickable_spans = 2131298014;
   public static final int tag_accessibility_heading = 2131298015;
   public static final int tag_accessibility_pane_title = 2131298016;
   /**
    * Values are not consecutive even within a name group: tag_accessibility_pane_title is
    * 2131298016, but the next tag entry is 2131298020.
    */
   public static final int tag_screen_reader_focusable = 2131298020;
   public static final int tag_transition_group = 2131298022;
   public static final int tag_unhandled_key_event_manager = 2131298023;
   public static final int tag_unhandled_key_listeners = 2131298024;
   public static final int text = 2131298039;
   public static final int text2 = 2131298040;
   public static final int textSpacerNoButtons = 2131298042;
   public static final int textSpacerNoTitle = 2131298043;
   public static final int time = 2131298071;
   public static final int title = 2131298088;
   public static final int titleDividerNoCustom = 2131298089;
   public static final int title_template = 2131298091;
   public static final int top = 2131298096;
   public static final int topPanel = 2131298097;
   /**
    * unchecked is 368 above topPanel's 2131298097, the widest step between neighbours in the
    * table.
    */
   public static final int unchecked = 2131298465;
   public static final int uniform = 2131298466;
   public static final int up = 2131298469;
   public static final int video = 2131298511;
   /**
    * viewfinderView, the third blank final, gets 2131298544 in the static block, between video at
    * 2131298511 and wrap_content at 2131298577.
    */
   public static final int viewfinderView;
   /**
    * As the last name in order, wrap_content holds the largest value; the smallest is
    * accessibility_action_clickable_span at 2131296305.
    */
   public static final int wrap_content = 2131298577;

   static {
      // Because these three fields are set here and not where they are declared, they are not
      // constant expressions: other classes read them from this class at run time and cannot use
      // them as switch case labels, and a new value here takes effect without recompiling those
      // classes.
      ivFlashlight = 2131296986;
      previewView = 2131297524;
      // Each blank final must be definitely assigned, so removing any of these three assignments
      // makes the class fail to compile.
      viewfinderView = 2131298544;
   }
}
