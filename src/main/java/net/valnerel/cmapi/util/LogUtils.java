package net.valnerel.cmapi.util;

import android.util.Log;

/**
 * The VPN SDK's log, on the platform log under the tag "cmapi".
 */
public class LogUtils {
    private static final String TAG = "cmapi";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
