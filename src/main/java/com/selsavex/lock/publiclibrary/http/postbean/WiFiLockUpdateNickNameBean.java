package com.selsavex.lock.publiclibrary.http.postbean;

public class WiFiLockUpdateNickNameBean {
    private String wifiSN;
    private String uid;
    private String nick;

    public WiFiLockUpdateNickNameBean(String wifiSN, String uid, String nick) {
        this.wifiSN = wifiSN;
        this.uid = uid;
        this.nick = nick;
    }
}
