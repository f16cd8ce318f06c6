/*
 * Holds int compile-time constants keyed by ico_ and img_ names, with values rising strictly from
 * 2131558866 to 2131558947, so none repeat.
 */
package unnamed;

public final class DialogxDrawableIds {
    public static final int ico_dialogx_error = 2131558866;
    public static final int ico_dialogx_success = 2131558867;
    public static final int ico_dialogx_warning = 2131558868;
    /**
     * These six fields, through img_drawable_down, run without gaps from 2131558937 to 2131558942;
     * the two progress fields then jump to 2131558946.
     */
    public static final int img_dialogx_bottom_menu_ios_item_selection = 2131558937;
    public static final int img_dialogx_bottom_menu_material_item_multi_selection = 2131558938;
    public static final int img_dialogx_bottom_menu_material_item_non_multi_select = 2131558939;
    public static final int img_dialogx_bottom_menu_material_item_non_select = 2131558940;
    public static final int img_dialogx_bottom_menu_material_item_selection = 2131558941;
    public static final int img_drawable_down = 2131558942;
    public static final int img_progress_ios_dark = 2131558946;
    public static final int img_progress_ios_light = 2131558947;
}
