package com.selsavex.lock.publiclibrary.http.postbean;

public class WifiLockUpdateShareNickBean {
    private String wifiSN;
    private String uid;
    private String nick;

    public WifiLockUpdateShareNickBean(String wifiSN, String uid, String nick) {
        this.wifiSN = wifiSN;
        this.uid = uid;
        this.nick = nick;
    }
}
