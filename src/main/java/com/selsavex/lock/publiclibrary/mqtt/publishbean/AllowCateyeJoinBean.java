package com.selsavex.lock.publiclibrary.mqtt.publishbean;

import java.io.Serializable;

/**
 * An MQTT request of the gateway protocol (and the device it addresses), as the builders send it:
 * who asks, the gateway and device, the function, its parameters; the reply fills returnCode and
 * returnData.
 */
public class AllowCateyeJoinBean implements Serializable {
    private String msgtype;
    private String userId;
    private int msgId;
    private String gwId;
    private String func;
    private String deviceId;
    private String userphone;
    private int timeout;
    private int returnCode;
    private String returnCode9;

    public AllowCateyeJoinBean() {
    }

    public AllowCateyeJoinBean(String msgtype, String userId, int msgId, String gwId, String func, String deviceId, String userphone, int timeout, int returnCode, String returnCode9) {
        this.msgtype = msgtype;
        this.userId = userId;
        this.msgId = msgId;
        this.gwId = gwId;
        this.func = func;
        this.deviceId = deviceId;
        this.userphone = userphone;
        this.timeout = timeout;
        this.returnCode = returnCode;
        this.returnCode9 = returnCode9;
    }

    public String getMsgtype() {
        return msgtype;
    }

    public String getUserId() {
        return userId;
    }

    public int getMsgId() {
        return msgId;
    }

    public String getGwId() {
        return gwId;
    }

    public String getFunc() {
        return func;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getUserphone() {
        return userphone;
    }

    public int getTimeout() {
        return timeout;
    }

    public int getReturnCode() {
        return returnCode;
    }

    public String getReturnCode9() {
        return returnCode9;
    }

}
