package com.selsavex.lock.publiclibrary.mqtt.publishbean;

import java.io.Serializable;

/**
 * An MQTT request of the gateway protocol (and the device it addresses), as the builders send it:
 * who asks, the gateway and device, the function, its parameters; the reply fills returnCode and
 * returnData.
 */
public class UnBindGatewayBean implements Serializable {
    private int msgId;
    private String userId;
    private String func;
    private String gwId;
    private String deviceId;

    public UnBindGatewayBean() {
    }

    public UnBindGatewayBean(int msgId, String userId, String func, String gwId) {
        this.msgId = msgId;
        this.userId = userId;
        this.func = func;
        this.gwId = gwId;
    }

    public UnBindGatewayBean(int msgId, String userId, String gwId, String func, String deviceId) {
        this.msgId = msgId;
        this.userId = userId;
        this.gwId = gwId;
        this.func = func;
        this.deviceId = deviceId;
    }

    public int getMsgId() {
        return msgId;
    }

    public String getUserId() {
        return userId;
    }

    public String getFunc() {
        return func;
    }

    public String getGwId() {
        return gwId;
    }

    public String getDeviceId() {
        return deviceId;
    }

}
