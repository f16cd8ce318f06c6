package com.selsavex.lock.publiclibrary.mqtt.publishbean;

import java.io.Serializable;

/**
 * An MQTT request of the gateway protocol (and the device it addresses), as the builders send it:
 * who asks, the gateway and device, the function, its parameters; the reply fills returnCode and
 * returnData.
 */
public class DeviceShareBean implements Serializable {
    private int msgId;
    private String func;
    private int deviceType;
    private String userId;
    private String gwId;
    private String deviceId;
    private String userDevName;
    private String userNickName;
    private int  permisssion;

    public DeviceShareBean() {
    }

    public DeviceShareBean(int msgId, String func, int deviceType, String userId, String gwId, String deviceId, String userDevName, String userNickName, int  permisssion) {
        this.msgId = msgId;
        this.func = func;
        this.deviceType = deviceType;
        this.userId = userId;
        this.gwId = gwId;
        this.deviceId = deviceId;
        this.userDevName = userDevName;
        this.userNickName = userNickName;
        this.permisssion = permisssion;
    }

    public int getMsgId() {
        return msgId;
    }

    public String getFunc() {
        return func;
    }

    public int getDeviceType() {
        return deviceType;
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

    public String getUserDevName() {
        return userDevName;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public int  getPermisssion() {
        return permisssion;
    }

}
