/*
 * Both overlay constants alias TYPE_APPLICATION_OVERLAY, so either name gives the same window
 * type; that constant exists from API 26 (Android O).
 */
package unnamed;

import android.os.Build;
import android.view.WindowManager;

public class WindowTypeConstants {

    private static final int TYPE_APPLICATION_OVERLAY = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
    private static final int ANDROID_OREO = Build.VERSION_CODES.O;

    /**
     * WindowManager types used for overlay windows
     */
    static final int TYPE_SYSTEM_ALERT = TYPE_APPLICATION_OVERLAY;
    static final int TYPE_SYSTEM_OVERLAY = TYPE_APPLICATION_OVERLAY;
}
