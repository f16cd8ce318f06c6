/*
 * Five strings for sharing a Wi-Fi lock: the lock's serial number, a uid, a username, a user
 * nickname and an admin nickname. The constructor stores all of them unchecked, and each has its
 * own setter.
 */
package com.selsavex.lock.publiclibrary.http.postbean;

public class WifiLockShareBean {

    private String wifiSN;
    private String uid;
    private String username;
    private String userNickname;
    private String adminNickname;

    public WifiLockShareBean(String wifiSN,String uid,String username,String userNickname,String adminNickname) {
        this.wifiSN=wifiSN;
        this.uid=uid;
        this.username=username;
        this.userNickname=userNickname;
        this.adminNickname=adminNickname;
    }

    public String getAdminNickname() {
        return adminNickname;
    }

    public String getUid() {
        return uid;
    }

    /**
     * This accessor pair is named Uname but reads and writes the username field. A field-based
     * serializer such as Gson would emit the key username, not uname.
     */
    public String getUname() {
        return username;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public String getWifiSN() {
        return wifiSN;
    }

    public void setAdminNickname(String adminNickname) {
        this.adminNickname = adminNickname;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUname(String username) {
        this.username = username;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }

    public void setWifiSN(String wifiSN) {
        this.wifiSN = wifiSN;
    }
}
