/*
 * Carries a device name and address, a user id and two password strings for a bind request. Only
 * the implicit no-argument constructor exists, so callers fill each value through its setter. Any
 * field left unset stays null.
 */
package com.selsavex.lock.publiclibrary.http.temp.postbean;

/**
 * 功能描述: 绑定设备
 */

public class BindDevice {
    private String devname;
    private String devmac;
    private String user_id;
    private String password1;
    private String password2;

    public String getDevmac() {
        return devmac;
    }

    public String getDevname() {
        return devname;
    }

    public String getPassword1() {
        return password1;
    }

    public String getPassword2() {
        return password2;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setDevmac(String devmac) {
        this.devmac = devmac;
    }

    public void setDevname(String devname) {
        this.devname = devname;
    }

    public void setPassword1(String password1) {
        this.password1 = password1;
    }

    public void setPassword2(String password2) {
        this.password2 = password2;

    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
