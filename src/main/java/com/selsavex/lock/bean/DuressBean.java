package com.selsavex.lock.bean;

import java.io.Serializable;

/**
 * One row of a video lock's duress-alarm list: either a group header (passwords type 1,
 * fingerprints type 2) or one password or fingerprint with its duress switch and the account
 * the alarm goes to.
 */
public class DuressBean implements Serializable {
    private String wifiSN;
    private int pwdType;
    private boolean head;
    private int pwdDuressSwitch;
    private String duressAlarmAccount;
    private int num;
    private long createTime;
    private String nickName;

    public DuressBean(String wifiSN, int pwdType, boolean head) {
        this.wifiSN = wifiSN;
        this.pwdType = pwdType;
        this.head = head;
    }

    public DuressBean(String wifiSN, int pwdType, int pwdDuressSwitch, String duressAlarmAccount, int num, long createTime, String nickName) {
        this.wifiSN = wifiSN;
        this.pwdType = pwdType;
        this.pwdDuressSwitch = pwdDuressSwitch;
        this.duressAlarmAccount = duressAlarmAccount;
        this.num = num;
        this.createTime = createTime;
        this.nickName = nickName;
    }

    public String getWifiSN() {
        return wifiSN;
    }

    public int getPwdType() {
        return pwdType;
    }

    public boolean isHead() {
        return head;
    }

    public int getPwdDuressSwitch() {
        return pwdDuressSwitch;
    }

    public void setPwdDuressSwitch(int pwdDuressSwitch) {
        this.pwdDuressSwitch = pwdDuressSwitch;
    }

    public String getDuressAlarmAccount() {
        return duressAlarmAccount;
    }

    public void setDuressAlarmAccount(String duressAlarmAccount) {
        this.duressAlarmAccount = duressAlarmAccount;
    }

    public int getNum() {
        return num;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getNickName() {
        return nickName;
    }
}
