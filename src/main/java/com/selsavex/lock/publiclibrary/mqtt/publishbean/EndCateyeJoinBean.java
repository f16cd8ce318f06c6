/*
 * A plain mutable holder for gateway, user and device identifiers, plus a message id, type,
 * timestamp and numeric return code. Values are filled through the setters and read back through
 * the matching getters. The class has only the default constructor and does no validation.
 */
package com.selsavex.lock.publiclibrary.mqtt.publishbean;

/**
 * 网关禁止设备入网
 */
public class EndCateyeJoinBean {

    /**
     * A primitive int, so it reads 0 until set and cannot signal a missing value.
     */
    private int msgId;
    private String msgtype;
    private String func;
    private String gwId;
    private String userId;
    private String sn;
    private String mac;
    private String timestamp;
    /**
     * Also 0 by default, so an unset return code cannot be told apart from a stored 0.
     */
    private int returnCode;

    public String getFunc() {
        return func;
    }

    public String getGwId() {
        return gwId;
    }

    public String getMac() {
        return mac;
    }

    public int getMsgId() {
        return msgId;
    }

    public String getMsgtype() {
        return msgtype;
    }

    public int getReturnCode() {
        return returnCode;
    }

    public String getSn() {
        return sn;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getUserId() {
        return userId;
    }

    public void setFunc(String func) {
        this.func = func;
    }

    public void setGwId(String gwId) {
        this.gwId = gwId;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setMsgId(int msgId) {
        this.msgId = msgId;
    }

    public void setMsgtype(String msgtype) {
        this.msgtype = msgtype;
    }

    public void setReturnCode(int returnCode) {
        this.returnCode = returnCode;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
