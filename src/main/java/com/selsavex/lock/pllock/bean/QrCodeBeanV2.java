package com.selsavex.lock.pllock.bean;

import com.google.gson.annotations.SerializedName;

/**
 * What the pairing QR code holds: the Wi-Fi name, its password and the network token, under the
 * same short keys as the K20 pairing code ({"ssid":…,"pd":…,"t":…}).
 */
public class QrCodeBeanV2 {
    @SerializedName("ssid")
    private String ssid;
    @SerializedName("pd")
    private String password;
    @SerializedName("t")
    private String networkToken;

    public QrCodeBeanV2(String ssid, String password, String networkToken) {
        this.ssid = ssid;
        this.password = password;
        this.networkToken = networkToken;
    }
}
