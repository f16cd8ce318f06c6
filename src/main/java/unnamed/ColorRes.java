package unnamed;

/**
 * Resource ids (R.color) under the names the code takes them by; each field is the R constant of the same name.
 */
public final class ColorRes {
    public static final int app_f8f8f9_status_bar = R.color.app_f8f8f9_status_bar;
    public static final int c14A6F5 = R.color.c14A6F5;
    public static final int c1F96F7 = R.color.c1F96F7;
    public static final int c25F290 = R.color.c25F290;
    public static final int c949494 = R.color.c949494;
    public static final int cC6F5FF = R.color.cC6F5FF;
    public static final int cD6D6D6 = R.color.cD6D6D6;
    public static final int cFF3B30 = R.color.cFF3B30;
    public static final int white = R.color.white;
}
