/*
 * Describes a grant of lock access for one user on one device: the device name, whether that user
 * is made admin, and the open permission, all kept as strings. It can be built empty and filled
 * through setters, or filled at once by the four-argument constructor.
 */
package com.selsavex.lock.publiclibrary.http.temp.postbean;

/**
 * 功能描述:开锁授权信息类
 */

public class OpenLockAuth {
    private String devname;

    /**
     * 是否给用户设置为admin
     */
    private String is_admin;
    /**
     * 开锁权限
     */
    private String open_type;
    /**
     * 要授权的用户
     */
    private String user_id;

    public OpenLockAuth() {
    }

    public String getDevname() {
        return devname;
    }

    public String getIs_admin() {
        return is_admin;
    }

    public String getOpen_type() {
        return open_type;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setDevname(String devname) {
        this.devname = devname;
    }

    public void setIs_admin(String is_admin) {
        this.is_admin = is_admin;
    }

    public void setOpen_type(String open_type) {
        this.open_type = open_type;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    /**
     * Arguments follow the order devname, is_admin, open_type, user_id, and all four are strings.
     * Swapping two of them still compiles but stores each value in the wrong field.
     */
    public OpenLockAuth(String devname, String is_admin, String open_type, String user_id) {
        this.devname = devname;
        this.is_admin = is_admin;
        this.open_type = open_type;
        this.user_id = user_id;
    }
}
