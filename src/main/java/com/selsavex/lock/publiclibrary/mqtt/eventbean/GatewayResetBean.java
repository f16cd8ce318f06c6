/*
 * Holds one gateway reset message as plain mutable fields, with a getter and setter per field and
 * no checks, so any value, null included, is stored as given; being Serializable, instances can go
 * through Java object serialization.
 */
package com.selsavex.lock.publiclibrary.mqtt.eventbean;

import java.io.Serializable;

public class GatewayResetBean implements Serializable {

    private String msgtype;
    private String func;
    /**
     * Primitive int, so it reads 0 when never set, while every String field reads null.
     */
    private int msgId;
    private String gwId;
    private String deviceId;
    private String userId;
    /**
     * Timestamp and return code stay as raw strings; nothing here parses or validates them.
     */
    private String timestamp;
    private String returnCode;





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

    public String getReturnCode() {
        return returnCode;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getUserId() {
        return userId;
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

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
