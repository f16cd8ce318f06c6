/*
 * Stores one periodic-password sync task as a device user id, password type, status string and
 * device serial number, each with a getter and setter.
 */
package com.selsavex.lock.bean;

/**
 * 同步周期性用户的任务
 */

public class SyncPeriodPwdTaskBean {

    /**
     * deviceUserId : 2
     * pwdType : 3
     * status : 1
     * wifiSN : W18031300788
     */

    private int deviceUserId;
    /**
     * Starts at -1 rather than 0, so a task whose type was never set can be told apart from one
     * set to 0.
     */
    private int pwdType = -1;
    private String status;
    private String wifiSN;
    public int getDeviceUserId() {
        return deviceUserId;
    }

    public int getPwdType() {
        return pwdType;
    }

    public String getStatus() {
        return status;
    }

    public String getWifiSN() {
        return wifiSN;
    }

    public void setDeviceUserId(int deviceUserId) {
        this.deviceUserId = deviceUserId;
    }

    public void setPwdType(int pwdType) {
        this.pwdType = pwdType;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setWifiSN(String wifiSN) {
        this.wifiSN = wifiSN;
    }
}
