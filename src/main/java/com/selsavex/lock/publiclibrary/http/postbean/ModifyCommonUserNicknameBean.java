/*
 * Holds an ndId and a new user nickname, plus adminUid and uid fields that only setters fill.
 */
package com.selsavex.lock.publiclibrary.http.postbean;

/**
 * 修改普通用户昵称
 */
public class ModifyCommonUserNicknameBean {
    private String adminUid;
    private String uid;
    private String ndId;
    private String userNickName;

    /**
     * Sets only ndId and userNickName, so adminUid and uid stay null until setAdminUid and setUid
     * are called.
     */
    public ModifyCommonUserNicknameBean(String ndId, String userNickName) {
        this.ndId = ndId;
        this.userNickName = userNickName;
    }

    public String getAdminUid() {
        return adminUid;
    }

    public String getNdId() {
        return ndId;
    }

    public String getUid() {
        return uid;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public void setAdminUid(String adminUid) {
        this.adminUid = adminUid;
    }

    public void setNdId(String ndId) {
        this.ndId = ndId;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }
}
