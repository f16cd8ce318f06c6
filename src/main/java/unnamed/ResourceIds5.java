/*
 * Maps names to int identifiers. The values rise with the alphabetical order of the names and form
 * consecutive runs with gaps between them. Most fields are compile-time constants that the Java
 * compiler copies into any code that reads them. Eight fields are blank finals assigned in the
 * static block instead. They are not constant variables, so each read goes through this class at
 * run time and first triggers its initialization.
 */
package unnamed;

public final class ResourceIds5 {
  public static final int abc_background_cache_hint_selector_material_dark = 2131099648;
  
  public static final int abc_background_cache_hint_selector_material_light = 2131099649;
  
  public static final int abc_btn_colored_borderless_text_material = 2131099650;
  
  public static final int abc_btn_colored_text_material = 2131099651;
  
  public static final int abc_color_highlight_material = 2131099652;
  
  /**
   * Assigned in the static block; its value fills the gap between 2131099652 above and 2131099655
   * below, as does the next field.
   */
  public static final int abc_decor_view_status_guard;
  
  public static final int abc_decor_view_status_guard_light;
  
  public static final int abc_hint_foreground_material_dark = 2131099655;
  
  public static final int abc_hint_foreground_material_light = 2131099656;
  
  public static final int abc_primary_text_disable_only_material_dark = 2131099657;
  
  public static final int abc_primary_text_disable_only_material_light = 2131099658;
  
  public static final int abc_primary_text_material_dark = 2131099659;
  
  public static final int abc_primary_text_material_light = 2131099660;
  
  public static final int abc_search_url_text = 2131099661;
  
  public static final int abc_search_url_text_normal = 2131099662;
  
  public static final int abc_search_url_text_pressed = 2131099663;
  
  public static final int abc_search_url_text_selected = 2131099664;
  
  public static final int abc_secondary_text_material_dark = 2131099665;
  
  public static final int abc_secondary_text_material_light = 2131099666;
  
  /**
   * This and the five fields after it are assigned in the static block, where they take 2131099667
   * through 2131099672 in declaration order, between the 2131099666 above and 2131099673 below.
   */
  public static final int abc_tint_btn_checkable;
  
  public static final int abc_tint_default;
  
  public static final int abc_tint_edittext;
  
  public static final int abc_tint_seek_thumb;
  
  public static final int abc_tint_spinner;
  
  public static final int abc_tint_switch_track;
  
  public static final int accent_material_dark = 2131099673;
  
  public static final int accent_material_light = 2131099674;
  
  /**
   * The run jumps here from 2131099674 to 2131099683, so consecutive fields need not have
   * consecutive values.
   */
  public static final int background_floating_material_dark = 2131099683;
  
  public static final int background_floating_material_light = 2131099684;
  
  public static final int background_material_dark = 2131099685;
  
  public static final int background_material_light = 2131099686;
  
  public static final int bright_foreground_disabled_material_dark = 2131099711;
  
  public static final int bright_foreground_disabled_material_light = 2131099712;
  
  public static final int bright_foreground_inverse_material_dark = 2131099713;
  
  public static final int bright_foreground_inverse_material_light = 2131099714;
  
  public static final int bright_foreground_material_dark = 2131099715;
  
  public static final int bright_foreground_material_light = 2131099716;
  
  public static final int button_material_dark = 2131099717;
  
  public static final int button_material_light = 2131099718;
  
  public static final int dim_foreground_disabled_material_dark = 2131099846;
  
  public static final int dim_foreground_disabled_material_light = 2131099847;
  
  public static final int dim_foreground_material_dark = 2131099848;
  
  public static final int dim_foreground_material_light = 2131099849;
  
  public static final int error_color_material_dark = 2131099854;
  
  public static final int error_color_material_light = 2131099855;
  
  public static final int foreground_material_dark = 2131099858;
  
  public static final int foreground_material_light = 2131099859;
  
  public static final int highlighted_text_material_dark = 2131099867;
  
  public static final int highlighted_text_material_light = 2131099868;
  
  public static final int material_blue_grey_800 = 2131100202;
  
  public static final int material_blue_grey_900 = 2131100203;
  
  public static final int material_blue_grey_950 = 2131100204;
  
  public static final int material_deep_teal_200 = 2131100206;
  
  public static final int material_deep_teal_500 = 2131100207;
  
  public static final int material_grey_100 = 2131100274;
  
  public static final int material_grey_300 = 2131100275;
  
  public static final int material_grey_50 = 2131100276;
  
  public static final int material_grey_600 = 2131100277;
  
  public static final int material_grey_800 = 2131100278;
  
  public static final int material_grey_850 = 2131100279;
  
  public static final int material_grey_900 = 2131100280;
  
  public static final int primary_dark_material_dark = 2131100366;
  
  public static final int primary_dark_material_light = 2131100367;
  
  public static final int primary_material_dark = 2131100368;
  
  public static final int primary_material_light = 2131100369;
  
  public static final int primary_text_default_material_dark = 2131100370;
  
  public static final int primary_text_default_material_light = 2131100371;
  
  public static final int primary_text_disabled_material_dark = 2131100372;
  
  public static final int primary_text_disabled_material_light = 2131100373;
  
  public static final int ripple_material_dark = 2131100382;
  
  public static final int ripple_material_light = 2131100383;
  
  public static final int secondary_text_default_material_dark = 2131100384;
  
  public static final int secondary_text_default_material_light = 2131100385;
  
  public static final int secondary_text_disabled_material_dark = 2131100386;
  
  public static final int secondary_text_disabled_material_light = 2131100387;
  
  public static final int switch_thumb_disabled_material_dark = 2131100391;
  
  public static final int switch_thumb_disabled_material_light = 2131100392;
  
  public static final int switch_thumb_material_dark = 2131100393;
  
  public static final int switch_thumb_material_light = 2131100394;
  
  public static final int switch_thumb_normal_material_dark = 2131100395;
  
  public static final int switch_thumb_normal_material_light = 2131100396;
  
  public static final int tooltip_background_dark = 2131100405;
  
  public static final int tooltip_background_light = 2131100406;
  
  static {
    // Runs once at class initialization; each assignment is independent, so their order has no
    // effect on the results.
    abc_decor_view_status_guard = 2131099653;
    abc_decor_view_status_guard_light = 2131099654;
    abc_tint_btn_checkable = 2131099667;
    abc_tint_default = 2131099668;
    abc_tint_edittext = 2131099669;
    abc_tint_seek_thumb = 2131099670;
    abc_tint_spinner = 2131099671;
    abc_tint_switch_track = 2131099672;
  }
}
