package com.selsavex.lock.publiclibrary.http.postbean;

public class ResetDeviceBean {
    private String wifiSN;
    private String uid;

    public ResetDeviceBean(String wifiSN, String uid) {
        this.wifiSN = wifiSN;
        this.uid = uid;
    }
}
