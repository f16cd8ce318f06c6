/*
 * Holds a device user id, a wifiSN, a password type, a duress flag and a user id as plain fields,
 * each with an accessor pair.
 */
package com.selsavex.lock.bean;

public class DevUserTaskbean {
    /**
     * Boxed Integer that can be null, unlike userId, which is a primitive int and reads 0 when
     * unset, so check it for null before unboxing.
     */
    private Integer deviceUserId;
    private String wifiSN;
    private int pwdType;
    private boolean duressType;
    private int userId;


    public Integer getDeviceUserId() {
        return deviceUserId;
    }

    public int getPwdType() {
        return pwdType;
    }

    public int getUserId() {
        return userId;
    }

    public String getWifiSN() {
        return wifiSN;
    }

    public boolean isDuressType() {
        return duressType;
    }

    public void setDeviceUserId(Integer deviceUserId) {
        this.deviceUserId = deviceUserId;
    }

    public void setDuressType(boolean duressType) {
        this.duressType = duressType;
    }

    public void setPwdType(int pwdType) {
        this.pwdType = pwdType;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setWifiSN(String wifiSN) {
        this.wifiSN = wifiSN;
    }
}
