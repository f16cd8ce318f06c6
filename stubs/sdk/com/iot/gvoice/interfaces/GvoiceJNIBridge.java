/*
 * Stand-in for the Gvoice echo-cancellation library's JNI bridge, whose native code is not
 * available here: echo cancellation is reported unavailable and audio passes through unchanged.
 */
package com.iot.gvoice.interfaces;

import android.content.Context;

public class GvoiceJNIBridge {
    /** -1: the echo canceller could not be initialized. */
    public static int initAec(Context context) {
        return -1;
    }

    /** Without the canceller the near-end audio is returned as it is. */
    public static byte[] cancellation(byte[] nearEnd, byte[] farEnd) {
        return nearEnd;
    }
}
