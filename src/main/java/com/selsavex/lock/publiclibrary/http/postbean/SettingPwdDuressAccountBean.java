package com.selsavex.lock.publiclibrary.http.postbean;

/**
 * The body of a password's duress-alarm account request: the user, the lock, the key (type,
 * number), the account type (1 phone, 2 email) and the account the alarm goes to.
 */
public class SettingPwdDuressAccountBean {
    private String uid;
    private String wifiSN;
    private int pwdType;
    private int num;
    private int accountType;
    private String duressAlarmAccount;

    public SettingPwdDuressAccountBean(String uid, String wifiSN, int pwdType, int num, int accountType, String duressAlarmAccount) {
        this.uid = uid;
        this.wifiSN = wifiSN;
        this.pwdType = pwdType;
        this.num = num;
        this.accountType = accountType;
        this.duressAlarmAccount = duressAlarmAccount;
    }
}
