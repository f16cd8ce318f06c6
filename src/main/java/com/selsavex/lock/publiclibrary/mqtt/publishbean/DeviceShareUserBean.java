/*
 * Holds one request's message id, message type, function name, gateway id, device id and admin uid
 * as plain fields. Both constructors and the setters store values without checks, and the class is
 * Serializable for Java object serialization.
 */
package com.selsavex.lock.publiclibrary.mqtt.publishbean;

import java.io.Serializable;

public class DeviceShareUserBean implements Serializable {

    private int msgId;
    private String msgtype;
    private String func;
    private String gwId;
    private String deviceId;
    private String adminUid;

    /**
     * Sets every field in one call. The order of the string arguments matters: five of them share
     * the String type, so the compiler cannot catch a swap.
     */
    public DeviceShareUserBean(int msgId, String msgtype, String func, String gwId, String deviceId, String adminUid) {
        this.msgId = msgId;
        this.msgtype = msgtype;
        this.func = func;
        this.gwId = gwId;
        this.deviceId = deviceId;
        this.adminUid = adminUid;
    }

    public DeviceShareUserBean() {
    }

    public String getAdminUid() {
        return adminUid;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getFunc() {
        return func;
    }

    public String getGwId() {
        return gwId;
    }

    public int getMsgId() {
        return msgId;
    }

    public String getMsgtype() {
        return msgtype;
    }

    public void setAdminUid(String adminUid) {
        this.adminUid = adminUid;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setFunc(String func) {
        this.func = func;
    }

    public void setGwId(String gwId) {
        this.gwId = gwId;
    }

    public void setMsgId(int msgId) {
        this.msgId = msgId;
    }

    public void setMsgtype(String msgtype) {
        this.msgtype = msgtype;
    }
}
