/*
 * Static helpers that set an AccessibilityRecord's maximum horizontal and vertical scroll offsets
 * and its virtual source view. Each public setter checks Build.VERSION.SDK_INT and forwards to the
 * nested Api15Impl or Api16Impl class, which makes the direct platform call. On older API levels
 * the setter does nothing.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.accessibility.AccessibilityRecord;

public class AccessibilityRecordCompat {
    public static void setMaxScrollX(AccessibilityRecord record, int scrollX) {
        // Below API 15 the call is skipped, so the record keeps whatever maximum scroll value it
        // already had.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
            Api15Impl.setMaxScrollX(record, scrollX);
        }
    }

    public static void setMaxScrollY(AccessibilityRecord record, int scrollY) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
            Api15Impl.setMaxScrollY(record, scrollY);
        }
    }

    public static void setSource(AccessibilityRecord record, View root, int virtualDescendantId) {
        // Below API 16 the source is left unset, and there is no fallback to a single-argument
        // setSource.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            Api16Impl.setSource(record, root, virtualDescendantId);
        }
    }


    public static class Api15Impl {
        public static int getMaxScrollX(AccessibilityRecord record) {
            return record.getMaxScrollX();
        }

        public static int getMaxScrollY(AccessibilityRecord record) {
            return record.getMaxScrollY();
        }

        public static void setMaxScrollX(AccessibilityRecord record, int scrollX) {
            record.setMaxScrollX(scrollX);
        }

        public static void setMaxScrollY(AccessibilityRecord record, int scrollY) {
            record.setMaxScrollY(scrollY);
        }
    }
    public static class Api16Impl {
        public static void setSource(AccessibilityRecord record, final View root,
                                     int virtualDescendantId) {
            record.setSource(root, virtualDescendantId);
        }
    }

}
