// Stand-in for the Honor push SDK (not served). Honor push is not available here.
package com.hihonor.push.sdk;

import android.content.Context;

public class HonorPushClient {
    private static final HonorPushClient INSTANCE = new HonorPushClient();

    public static HonorPushClient getInstance() {
        return INSTANCE;
    }

    /** Returns false: the device does not support Honor push. */
    public boolean checkSupportHonorPush(Context context) {
        return false;
    }
}
