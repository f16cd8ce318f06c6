// Stand-in for linphone's mediastreamer2 Java Log (the linphone SDK is not served): logs its
// arguments, joined, to Android's log under the "Linphone" tag.
package org.linphone.mediastream;

public final class Log {
    private static final String TAG = "Linphone";

    public static void e(Object... objects) {
        android.util.Log.e(TAG, join(objects));
    }

    private static String join(Object... objects) {
        StringBuilder sb = new StringBuilder();
        for (Object o : objects) {
            sb.append(o);
        }
        return sb.toString();
    }
}
