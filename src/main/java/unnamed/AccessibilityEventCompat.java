/*
 * Reads and writes the content-change-type bits of an AccessibilityEvent only on API 19 (KitKat)
 * or later, sending the calls through the nested class that makes the direct platform calls; on
 * older versions the getter reports 0 and the setter does nothing.
 */
package unnamed;

import android.os.Build;
import android.view.accessibility.AccessibilityEvent;

import androidx.annotation.NonNull;

/**
 * {@link AccessibilityEvent} compat methods.
 */
public final class AccessibilityEventCompat {

    public static int getContentChangeTypes(@NonNull AccessibilityEvent event) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return Api19Impl.getContentChangeTypes(event);
        }
        // Below API 19 there is nothing to read, so no change-type bits are reported.
        return 0;
    }

    public static void setContentChangeTypes(
            @NonNull AccessibilityEvent event, int contentChangeTypes) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Api19Impl.setContentChangeTypes(event, contentChangeTypes);
        }
    }

    public static class Api19Impl {

        public static int getContentChangeTypes(AccessibilityEvent obj) {
            return obj.getContentChangeTypes();
        }

        public static void setContentChangeTypes(AccessibilityEvent obj, int contentChangeTypes) {
            obj.setContentChangeTypes(contentChangeTypes);
        }
    }
}
