package com.selsavex.lock.publiclibrary.mqtt.publishbean;

import java.io.Serializable;

/**
 * An MQTT request of the gateway protocol (and the device it addresses), as the builders send it:
 * who asks, the gateway and device, the function, its parameters; the reply fills returnCode and
 * returnData.
 */
public class SelectOpenLockRecordBean implements Serializable {
    private int msgId;
    private String func;
    private String deviceId;
    private String userId;
    private String gwId;
    private int sort;
    private int number;

    public SelectOpenLockRecordBean() {
    }

    public SelectOpenLockRecordBean(int msgId, String func, String deviceId, String userId, String gwId, int sort, int number) {
        this.msgId = msgId;
        this.func = func;
        this.deviceId = deviceId;
        this.userId = userId;
        this.gwId = gwId;
        this.sort = sort;
        this.number = number;
    }

    public int getMsgId() {
        return msgId;
    }

    public String getFunc() {
        return func;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getUserId() {
        return userId;
    }

    public String getGwId() {
        return gwId;
    }

    public int getSort() {
        return sort;
    }

    public int getNumber() {
        return number;
    }

}
