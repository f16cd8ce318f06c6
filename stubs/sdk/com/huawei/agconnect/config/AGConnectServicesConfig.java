// Stand-in for the Huawei AppGallery Connect config SDK (not served). The app ships no
// agconnect-services configuration, so every key is unset.
package com.huawei.agconnect.config;

import android.content.Context;

public class AGConnectServicesConfig {
    public static AGConnectServicesConfig fromContext(Context context) {
        return new AGConnectServicesConfig();
    }

    /** Returns null: no configuration value. */
    public String getString(String path) {
        return null;
    }
}
