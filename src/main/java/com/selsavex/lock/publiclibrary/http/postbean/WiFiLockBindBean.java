package com.selsavex.lock.publiclibrary.http.postbean;

public class WiFiLockBindBean {
    private String wifiSN;
    private String uId;
    private String deviceName;
    private String macWifi;
    private String wifiFaceVersion;
    private int pwdType;
    private int pwdId;

    public WiFiLockBindBean(String wifiSN, String uId, String deviceName, String macWifi, String wifiFaceVersion, int pwdType, int pwdId) {
        this.wifiSN = wifiSN;
        this.uId = uId;
        this.deviceName = deviceName;
        this.macWifi = macWifi;
        this.wifiFaceVersion = wifiFaceVersion;
        this.pwdType = pwdType;
        this.pwdId = pwdId;
    }
}
