package com.selsavex.lock.bean;

import java.io.Serializable;

/**
 * One fingerprint, card or vein of a Wi-Fi lock as listed: its number, the number as shown
 * (two digits), its time of creation and nickname.
 */
public class WiFiLockCardAndFingerShowBean implements Serializable {
    private final int num;
    private final long createTime;
    private final String numShow;
    private String nickName;

    public WiFiLockCardAndFingerShowBean(int num, long createTime, String numShow) {
        this.num = num;
        this.createTime = createTime;
        this.numShow = numShow;
    }

    public int getNum() {
        return num;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getNumShow() {
        return numShow;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
