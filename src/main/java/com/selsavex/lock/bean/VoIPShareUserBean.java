/*
 * Serializable record of one shared user: uid, esn, expiry, sort order, enabled and state ints,
 * plus openid, nickname and tel strings. Getters and setters only pass values through; nothing
 * validates or derives them.
 */
package com.selsavex.lock.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the fields, and adding a
 * field changes it.
 */
public class VoIPShareUserBean implements Serializable {
    private String uid;
    private String esn;
    private long expireTime;
    /**
     * Only stored; this class does not sort, so any ordering by sortNum is left to callers.
     */
    private int sortNum;
    /**
     * Primitive fields read as 0 when unset, while uid, esn, openid, userNickname and tel read as
     * null.
     */
    private int enabled;
    private String openid;
    private String userNickname;
    private String tel;
    private int state;
    public int getEnabled() {
        return enabled;
    }

    public String getEsn() {
        return esn;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public String getOpenid() {
        return openid;
    }

    public int getSortNum() {
        return sortNum;
    }

    public String getUid() {
        return uid;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public void setEnabled(int enabled) {
        this.enabled = enabled;
    }

    public void setEsn(String esn) {
        this.esn = esn;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setSortNum(int sortNum) {
        this.sortNum = sortNum;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
