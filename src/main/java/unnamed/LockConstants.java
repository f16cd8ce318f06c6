/*
 * Holds mutable static settings shared across the app: a default mode read once from ModeProvider
 * at class load, broadcast action and extra key strings, the launcher icon id, and two manager
 * slots left null here.
 */
package unnamed;

public class LockConstants {

    public static int defaultMode = ModeProvider.getDefault();

    public static String finishActivityAction = "ONE_PIXEL_FINISH_ACTIVITY";
    public static String screenOffAction = "SELSAVEX_SHULAN_ACTION_SCRREN_OFF";
    public static String screenOnAction = "SELSAVEX_SHULAN_ACTION_SCRREN_ON";
    public static String titleExtra = "TITLE";
    public static String contentExtra = "CONTENT";
    public static KeepAliveManager secondaryManager;
    public static NotificationConfig primaryManager;

    public static int launcherIconRes = DrawableIds3.ic_launcher;
}
