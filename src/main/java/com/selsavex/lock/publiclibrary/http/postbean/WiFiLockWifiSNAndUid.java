/*
 * Pairs a Wi-Fi serial number with a user id. The constructor stores both unchecked, so null or
 * empty strings pass through unchanged.
 */
package com.selsavex.lock.publiclibrary.http.postbean;

public class WiFiLockWifiSNAndUid {
    private String wifiSN;
    private String uid;

    public WiFiLockWifiSNAndUid(String wifiSN, String uid) {
        this.wifiSN = wifiSN;
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }

    public String getWifiSN() {
        return wifiSN;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setWifiSN(String wifiSN) {
        this.wifiSN = wifiSN;
    }
}
