/*
 * Fixed resource id constants for sign-in button variants and two googleg icons, ascending without
 * gaps from 0x7f0800f4 to 0x7f080106, then 0x7f080133 and 0x7f080134.
 */
package unnamed;

public final class ResourceIds7 {

    /**
     * Blank finals assigned in the static block below are not compile-time constants, so unlike
     * the inline ones they are read at run time by other classes and cannot be used as switch case
     * labels.
     */
    public static final int common_full_open_on_phone;
    public static final int common_google_signin_btn_icon_dark;
    public static final int common_google_signin_btn_icon_dark_focused = 0x7f0800f6;
    public static final int common_google_signin_btn_icon_dark_normal = 0x7f0800f7;
    public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f0800f8;
    public static final int common_google_signin_btn_icon_disabled = 0x7f0800f9;
    public static final int common_google_signin_btn_icon_light;
    public static final int common_google_signin_btn_icon_light_focused = 0x7f0800fb;
    public static final int common_google_signin_btn_icon_light_normal = 0x7f0800fc;
    public static final int common_google_signin_btn_icon_light_normal_background = 0x7f0800fd;
    public static final int common_google_signin_btn_text_dark;
    public static final int common_google_signin_btn_text_dark_focused = 0x7f0800ff;
    public static final int common_google_signin_btn_text_dark_normal = 0x7f080100;
    public static final int common_google_signin_btn_text_dark_normal_background = 0x7f080101;
    public static final int common_google_signin_btn_text_disabled = 0x7f080102;
    public static final int common_google_signin_btn_text_light;
    public static final int common_google_signin_btn_text_light_focused = 0x7f080104;
    public static final int common_google_signin_btn_text_light_normal = 0x7f080105;
    public static final int common_google_signin_btn_text_light_normal_background = 0x7f080106;
    public static final int googleg_disabled_color_18 = 0x7f080133;
    public static final int googleg_standard_color_18 = 0x7f080134;

    static {
        // These five fill the gaps in the sequence, e.g. 0x7f0800f5 sits between
        // common_full_open_on_phone at 0x7f0800f4 and icon_dark_focused at 0x7f0800f6.
        common_full_open_on_phone = 0x7f0800f4;
        common_google_signin_btn_icon_dark = 0x7f0800f5;
        common_google_signin_btn_icon_light = 0x7f0800fa;
        common_google_signin_btn_text_dark = 0x7f0800fe;
        common_google_signin_btn_text_light = 0x7f080103;
    }
}
