/*
 * Wraps android.os.Trace begin and end calls behind an SDK check, since Trace exists only from API
 * level 18; each begin needs a matching end on the same thread.
 */
package unnamed;

import android.os.Trace;

public final class TraceUtils {
    public static void beginSectionIfSupported(String sectionName) {
        if (AndroidVersion.sdkInt >= 18) {
            beginSectionNative(sectionName);
        }
    }

    public static void beginSectionNative(String sectionName) {
        Trace.beginSection(sectionName);
    }

    public static void endSectionIfSupported() {
        if (AndroidVersion.sdkInt >= 18) {
            endSectionNative();
        }
    }

    public static void endSectionNative() {
        Trace.endSection();
    }
}
