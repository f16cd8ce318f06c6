package com.selsavex.lock.publiclibrary.http.postbean;

public class WifiLockDeviceBean {
    private String uid;

    public WifiLockDeviceBean(String uid) {
        this.uid = uid;
    }
}
