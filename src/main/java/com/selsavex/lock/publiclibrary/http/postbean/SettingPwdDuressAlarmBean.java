package com.selsavex.lock.publiclibrary.http.postbean;

/** The body of a password's duress-alarm switch request: the user, the lock, the key (type, number) and the switch. */
public class SettingPwdDuressAlarmBean {
    private String uid;
    private String wifiSN;
    private int pwdType;
    private int num;
    private int pwdDuressSwitch;

    public SettingPwdDuressAlarmBean(String uid, String wifiSN, int pwdType, int num, int pwdDuressSwitch) {
        this.uid = uid;
        this.wifiSN = wifiSN;
        this.pwdType = pwdType;
        this.num = num;
        this.pwdDuressSwitch = pwdDuressSwitch;
    }
}
