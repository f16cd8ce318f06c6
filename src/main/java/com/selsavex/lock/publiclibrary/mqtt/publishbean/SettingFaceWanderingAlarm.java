package com.selsavex.lock.publiclibrary.mqtt.publishbean;

import java.io.Serializable;

/**
 * An MQTT request of the gateway protocol (and the device it addresses), as the builders send it:
 * who asks, the gateway and device, the function, its parameters; the reply fills returnCode and
 * returnData.
 */
public class SettingFaceWanderingAlarm implements Serializable {
    private String msgtype;
    private int msgId;
    private String userId;
    private String deviceId;
    private String func;
    private ParamsBean params;
    private String timestamp;

    public SettingFaceWanderingAlarm() {
    }

    public SettingFaceWanderingAlarm(String msgtype, int msgId, String userId, String deviceId, String func, ParamsBean params, String timestamp) {
        this.msgtype = msgtype;
        this.msgId = msgId;
        this.userId = userId;
        this.deviceId = deviceId;
        this.func = func;
        this.params = params;
        this.timestamp = timestamp;
    }

    public String getMsgtype() {
        return msgtype;
    }

    public int getMsgId() {
        return msgId;
    }

    public String getUserId() {
        return userId;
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
        private int alarm;
        private int faceEnable;
        private int safeMode;
        private int time;

        public ParamsBean() {
        }

        public ParamsBean(int alarm, int faceEnable) {
            this.alarm = alarm;
            this.faceEnable = faceEnable;
        }

        public int getAlarm() {
            return alarm;
        }

        public void setAlarm(int alarm) {
            this.alarm = alarm;
        }

        public int getFaceEnable() {
            return faceEnable;
        }

        public void setFaceEnable(int faceEnable) {
            this.faceEnable = faceEnable;
        }

        public int getSafeMode() {
            return safeMode;
        }

        public void setSafeMode(int safeMode) {
            this.safeMode = safeMode;
        }

        public int getTime() {
            return time;
        }

        public void setTime(int time) {
            this.time = time;
        }
    }
}
