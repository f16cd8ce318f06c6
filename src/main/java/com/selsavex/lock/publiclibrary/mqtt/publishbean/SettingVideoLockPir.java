package com.selsavex.lock.publiclibrary.mqtt.publishbean;

import java.io.Serializable;

/**
 * An MQTT request of the gateway protocol (and the device it addresses), as the builders send it:
 * who asks, the gateway and device, the function, its parameters; the reply fills returnCode and
 * returnData.
 */
public class SettingVideoLockPir implements Serializable {
    private String msgtype;
    private int msgId;
    private String userId;
    private String deviceId;
    private String func;
    private ParamsBean params;
    private String timestamp;
    private int returnCode;

    public SettingVideoLockPir() {
    }

    public SettingVideoLockPir(String msgtype, int msgId, String userId, String deviceId, String func, ParamsBean params, String timestamp, int returnCode) {
        this.msgtype = msgtype;
        this.msgId = msgId;
        this.userId = userId;
        this.deviceId = deviceId;
        this.func = func;
        this.params = params;
        this.timestamp = timestamp;
        this.returnCode = returnCode;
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

    public int getReturnCode() {
        return returnCode;
    }

    public static class PIRBean implements Serializable {
        private int pirParam1;
        private int pirParam2;
        private int startHour;
        private int endHour;

        public PIRBean() {
        }

        public PIRBean(int pirParam1, int pirParam2) {
            this.pirParam1 = pirParam1;
            this.pirParam2 = pirParam2;
        }

        public int getPirParam1() {
            return pirParam1;
        }

        public void setPirParam1(int pirParam1) {
            this.pirParam1 = pirParam1;
        }

        public int getPirParam2() {
            return pirParam2;
        }

        public void setPirParam2(int pirParam2) {
            this.pirParam2 = pirParam2;
        }

        public int getStartHour() {
            return startHour;
        }

        public void setStartHour(int startHour) {
            this.startHour = startHour;
        }

        public int getEndHour() {
            return endHour;
        }

        public void setEndHour(int endHour) {
            this.endHour = endHour;
        }
    }

    public static class ParamsBean implements Serializable {
        private int pirStatus;
        private PIRBean pirBean;
        private int sensitivity;

        public ParamsBean() {
        }

        public ParamsBean(int pirStatus, PIRBean pirBean) {
            this.pirStatus = pirStatus;
            this.pirBean = pirBean;
        }

        public int getPirStatus() {
            return pirStatus;
        }

        public void setPirStatus(int pirStatus) {
            this.pirStatus = pirStatus;
        }

        public PIRBean getPirBean() {
            return pirBean;
        }

        public void setPirBean(PIRBean pirBean) {
            this.pirBean = pirBean;
        }

        public int getSensitivity() {
            return sensitivity;
        }

        public void setSensitivity(int sensitivity) {
            this.sensitivity = sensitivity;
        }
    }
}
