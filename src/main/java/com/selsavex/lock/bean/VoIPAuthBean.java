/*
 * Serializable record of an authorization: uid, esn, an int enabled flag, a long expireTime and an
 * int state, each stored and returned unchanged with no checks.
 */
package com.selsavex.lock.bean;

import java.io.Serializable;

public class VoIPAuthBean implements Serializable {
    private String uid;
    private String esn;
    /**
     * enabled and state are ints, not booleans or enums, so any value is accepted and an unset one
     * reads as 0.
     */
    private int enabled;
    private long expireTime;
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

    public int getState() {
        return state;
    }

    public String getUid() {
        return uid;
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

    public void setState(int state) {
        this.state = state;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
