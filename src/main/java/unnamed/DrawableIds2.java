/*
 * Integer drawable resource ids for icons: a loading dialog icon, a back arrow, off/on pairs for
 * several main-screen modes and Bluetooth, and three Wi-Fi levels.
 */
package unnamed;

public final class DrawableIds2 {

    public static final int loading_dialog_icon = 2131558996;
    public static final int back_gray = 2131558471;

    /**
     * Each off/on pair below uses consecutive ids with off first, for example 2131558832 and
     * 2131558833.
     */
    public static final int ic_main_antilock_mode_off = 2131558832;

    public static final int ic_main_antilock_mode_on = 2131558833;

    public static final int ic_main_ble_off = 2131558834;

    public static final int ic_main_ble_on = 2131558835;


    public static final int ic_main_defens_mode_off = 2131558836;

    public static final int ic_main_defens_mode_on = 2131558837;
    public static final int wifi_good = 2131559334;
    public static final int wifi_low = 2131559394;
    public static final int wifi_mid = 2131559395;


    public static final int ic_main_safe_mode_off = 2131558838;

    public static final int ic_main_safe_mode_on = 2131558839;


    public static final int ic_main_save_mode_off = 2131558840;

    public static final int ic_main_save_mode_on = 2131558841;
}
