/*
 * Holder of a user id, a push registration id and an integer type, built either empty or with all
 * three values at once. The constructor and setters store values without any checks.
 */
package com.selsavex.lock.bean;

public class PushBean {
    //用户id
    private String uid;
    //极光id
    private String JPushId;
    private int type;

    public String getJPushId() {
        return JPushId;
    }

    public int getType() {
        return type;
    }

    public String getUid() {
        return uid;
    }

    public void setJPushId(String JPushId) {
        this.JPushId = JPushId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public PushBean(String uid, String JPushId, int type) {
        this.uid = uid;
        this.JPushId = JPushId;
        this.type = type;
    }

    public PushBean() {
    }
}
