/*
 * Holds the fields returned for a master device: its serial, nickname, MAC, product image URL and
 * bound flag. Each has a plain accessor pair with no checks.
 */
package com.selsavex.lock.bean;

/**
 * 主设备返回信息类
 */
public class MasterDeviceBean {
    private String deviceSN;

    private String lockNickname;
    private String lockMac;
    private String productImgUrl;
    /**
     * Because the field is named isBind, the accessors are isBind() and setBind(), so the derived
     * bean property name is bind, not isBind.
     */
    private boolean isBind;
    public String getDeviceSN() {
        return deviceSN;
    }

    public String getLockMac() {
        return lockMac;
    }

    public String getLockNickname() {
        return lockNickname;
    }

    public String getProductImgUrl() {
        return productImgUrl;
    }

    public boolean isBind() {
        return isBind;
    }

    public void setBind(boolean bind) {
        isBind = bind;
    }

    public void setDeviceSN(String deviceSN) {
        this.deviceSN = deviceSN;
    }

    public void setLockMac(String lockMac) {
        this.lockMac = lockMac;
    }

    public void setLockNickname(String lockNickname) {
        this.lockNickname = lockNickname;
    }

    public void setProductImgUrl(String productImgUrl) {
        this.productImgUrl = productImgUrl;
    }
}
