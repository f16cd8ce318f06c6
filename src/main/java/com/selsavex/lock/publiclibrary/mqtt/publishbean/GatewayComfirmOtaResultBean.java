/*
 * A mutable Serializable holder for a reported result. It carries gateway, device and user ids, a
 * text code and message, a timestamp and an untyped data payload, each set and read through plain
 * accessors. No serialVersionUID is declared, so Java serialization derives one from the class
 * shape. Adding or renaming fields therefore breaks reading older serialized copies.
 */
package com.selsavex.lock.publiclibrary.mqtt.publishbean;

import java.io.Serializable;

//终端升级网关上报结果
public class GatewayComfirmOtaResultBean implements Serializable {


    private int msgId;
    private String msgtype;
    private String func;
    private String gwId;
    private String deviceId;
    /**
     * Kept as text rather than a number, so callers compare it as a string.
     */
    private String code;
    private String msg;
    private String timestamp;
    private String userId;


    public String getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }

    /**
     * Declared as Object, so serializing this bean throws NotSerializableException if the stored
     * value's class is not Serializable.
     */
    private Object data;

    public String getDeviceId() {
        return deviceId;
    }

    public String getFunc() {
        return func;
    }

    public String getGwId() {
        return gwId;
    }

    public String getMsg() {
        return msg;
    }

    public int getMsgId() {
        return msgId;
    }

    public String getMsgtype() {
        return msgtype;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getUserId() {
        return userId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(Object data) {
        this.data = data;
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

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setMsgId(int msgId) {
        this.msgId = msgId;
    }

    public void setMsgtype(String msgtype) {
        this.msgtype = msgtype;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
