// Stand-in for the Getui push SDK (not served). Getui push is not available here, so no client id is ever issued.
package com.igexin.sdk;

import android.content.Context;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /** Returns null: no Getui client id. */
    public String getClientid(Context context) {
        return null;
    }
}
