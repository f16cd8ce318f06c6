package com.selsavex.lock.publiclibrary.mqtt.publishbean;

import java.io.Serializable;

/**
 * An MQTT request of the gateway protocol (and the device it addresses), as the builders send it:
 * who asks, the gateway and device, the function, its parameters; the reply fills returnCode and
 * returnData.
 */
public class GetAlarmListBean implements Serializable {
    private int msgId;
    private String msgtype;
    private String func;
    private String userId;
    private String gwId;
    private String deviceId;
    private int i;

    public GetAlarmListBean() {
    }

    public GetAlarmListBean(int msgId, String msgtype, String func, String userId, String gwId, String deviceId, int i) {
        this.msgId = msgId;
        this.msgtype = msgtype;
        this.func = func;
        this.userId = userId;
        this.gwId = gwId;
        this.deviceId = deviceId;
        this.i = i;
    }

    public int getMsgId() {
        return msgId;
    }

    public String getMsgtype() {
        return msgtype;
    }

    public String getFunc() {
        return func;
    }

    public String getUserId() {
        return userId;
    }

    public String getGwId() {
        return gwId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public int getI() {
        return i;
    }

}
