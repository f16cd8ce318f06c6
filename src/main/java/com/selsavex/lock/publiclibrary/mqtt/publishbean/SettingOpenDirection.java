package com.selsavex.lock.publiclibrary.mqtt.publishbean;

import java.io.Serializable;

/**
 * An MQTT request of the gateway protocol (and the device it addresses), as the builders send it:
 * who asks, the gateway and device, the function, its parameters; the reply fills returnCode and
 * returnData.
 */
public class SettingOpenDirection implements Serializable {
    private String msgtype;
    private String userId;
    private int msgId;
    private String deviceId;
    private String func;
    private ParamsBean params;
    private String timestamp;

    public SettingOpenDirection() {
    }

    public SettingOpenDirection(String msgtype, String userId, int msgId, String deviceId, String func, ParamsBean params, String timestamp) {
        this.msgtype = msgtype;
        this.userId = userId;
        this.msgId = msgId;
        this.deviceId = deviceId;
        this.func = func;
        this.params = params;
        this.timestamp = timestamp;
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

    public String getDeviceId() {
        return deviceId;
    }

    public String getFunc() {
        return func;
    }

    public ParamsBean getParams() {
        return params;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public static class ParamsBean implements Serializable {
        private int openDirection;

        public ParamsBean() {
        }

        public int getOpenDirection() {
            return openDirection;
        }

        public void setOpenDirection(int openDirection) {
            this.openDirection = openDirection;
        }
    }
}
