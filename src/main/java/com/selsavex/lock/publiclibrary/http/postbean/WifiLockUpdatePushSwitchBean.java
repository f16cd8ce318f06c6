package com.selsavex.lock.publiclibrary.http.postbean;

public class WifiLockUpdatePushSwitchBean {
    private String wifiSN;
    private String uid;
    private int pushSwitch;

    public WifiLockUpdatePushSwitchBean(String wifiSN, String uid, int pushSwitch) {
        this.wifiSN = wifiSN;
        this.uid = uid;
        this.pushSwitch = pushSwitch;
    }
}
