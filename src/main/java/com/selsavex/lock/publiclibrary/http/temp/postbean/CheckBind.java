/*
 * Holds a user id, a device name and a Wi-Fi serial number, each set and read through its own
 * setter and getter. Any field never set stays null.
 */
package com.selsavex.lock.publiclibrary.http.temp.postbean;

/**
 * 功能描述:发送的绑定信息类
 */

public class CheckBind {
    private String user_id;
    @Deprecated
    private String devname;
    private String wifiSN;

    public String getDevname() {
        return devname;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setDevname(String devname) {
        this.devname = devname;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getWifiSN() {
        return wifiSN;
    }

    public void setWifiSN(String wifiSN) {
        this.wifiSN = wifiSN;
    }
}
