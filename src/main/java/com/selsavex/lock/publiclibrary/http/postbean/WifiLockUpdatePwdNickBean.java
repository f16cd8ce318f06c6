package com.selsavex.lock.publiclibrary.http.postbean;

public class WifiLockUpdatePwdNickBean {
    private String wifiSN;
    private String uid;
    private int pwdType;
    private int pwdId;
    private String pwdNName;
    private String secret;

    public WifiLockUpdatePwdNickBean(String wifiSN, String uid, int pwdType, int pwdId, String pwdNName) {
        this.wifiSN = wifiSN;
        this.uid = uid;
        this.pwdType = pwdType;
        this.pwdId = pwdId;
        this.pwdNName = pwdNName;
    }

    public WifiLockUpdatePwdNickBean(String wifiSN, String uid, int pwdType, int pwdId, String pwdNName, String secret) {
        this.wifiSN = wifiSN;
        this.uid = uid;
        this.pwdType = pwdType;
        this.pwdId = pwdId;
        this.pwdNName = pwdNName;
        this.secret = secret;
    }
}
