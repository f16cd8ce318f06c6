package com.selsavex.lock.activity.device.wifilock;

/** The serial of the Wi-Fi lock whose mode page is open. */
public final class CatEyeApi {
    private static String wifiSn;

    public static void setWifiSn(String sn) {
        wifiSn = sn;
    }
}
