/*
 * Holds a device name and an admin id, set and read through plain setters and getters. Both stay
 * null until set.
 */
package com.selsavex.lock.publiclibrary.http.temp.postbean;

/**
 * 功能描述:  解绑锁的类
 */

public class UnbindDevice {
    private String devname;
    private String adminid;

    public String getAdminid() {
        return adminid;
    }

    public String getDevname() {
        return devname;
    }

    public void setAdminid(String adminid) {
        this.adminid = adminid;
    }

    public void setDevname(String devname) {
        this.devname = devname;
    }
}
