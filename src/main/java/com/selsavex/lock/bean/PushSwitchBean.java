/*
 * Serializable pair of a user id and an on/off switch for unlock pushes, set together through the
 * constructor or one at a time through the setters.
 */
package com.selsavex.lock.bean;

import java.io.Serializable;

public class PushSwitchBean implements Serializable {

    //用户id
    private String uid;
    //开锁推送开关
    private boolean openlockPushSwitch;

    public String getUid() {
        return uid;
    }

    public boolean isOpenlockPushSwitch() {
        return openlockPushSwitch;
    }

    public void setOpenlockPushSwitch(boolean openlockPushSwitch) {
        this.openlockPushSwitch = openlockPushSwitch;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public PushSwitchBean(String uid, boolean openlockPushSwitch) {
        this.uid = uid;
        this.openlockPushSwitch = openlockPushSwitch;
    }

    public PushSwitchBean() {
    }

    /**
     * Prints only uid, not openlockPushSwitch, and labels the text "PushSwitch" rather than the
     * class name, so log output never shows the switch state.
     */
    @Override
    public String toString() {
        return "PushSwitch{" +
                "uid='" + uid + '\'' +
                '}';
    }
}
