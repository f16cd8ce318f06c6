/*
 * Pairs a wifiSN string with a uid string, both set in the constructor and changeable through
 * setters.
 */
package com.selsavex.lock.publiclibrary.http.postbean;

public class ClothesHangerMachineDeviceBean {
    private String wifiSN;
    private String uid;

    public ClothesHangerMachineDeviceBean(String wifiSN, String uid) {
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
