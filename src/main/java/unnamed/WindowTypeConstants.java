package unnamed;

/**
 * Both public overlay types resolve to the same overlay window type value.
 */
public class WindowTypeConstants {

    private static final int TYPE_APPLICATION_OVERLAY = 2038;
    private static final int ANDROID_OREO = 26;

    /**
     * WindowManager types used for overlay windows
     */
    static final int TYPE_SYSTEM_ALERT = TYPE_APPLICATION_OVERLAY;
    static final int TYPE_SYSTEM_OVERLAY = TYPE_APPLICATION_OVERLAY;
}
