/*
 * Holds three strings, all set in the constructor and replaceable by setters. None is checked, so
 * nulls pass straight into the request.
 */
package com.selsavex.lock.publiclibrary.http.postbean;

/**
 * wifi锁删除成员
 */

public class WifiLockDeleteShareBean {

    /**
     * Identifies the share entry. It is a separate value from uid, and the two are never checked
     * against each other here.
     */
    private String shareId;

    private String uid;

    private String adminNickname;

    public WifiLockDeleteShareBean(String shareId, String uid, String adminNickname){
        this.shareId=shareId;
        this.uid=uid;
        this.adminNickname=adminNickname;
    }

    public String getAdminNickname() {
        return adminNickname;
    }

    public String getShareId() {
        return shareId;
    }

    public String getUid() {
        return uid;
    }



    public void setAdminNickname(String adminNickname) {
        this.adminNickname = adminNickname;
    }

    public void setShareId(String shareId) {
        this.shareId = shareId;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
