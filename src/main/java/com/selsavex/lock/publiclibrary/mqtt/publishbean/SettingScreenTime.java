package com.selsavex.lock.publiclibrary.mqtt.publishbean;

import java.io.Serializable;

/**
 * An MQTT request of the gateway protocol (and the device it addresses), as the builders send it:
 * who asks, the gateway and device, the function, its parameters; the reply fills returnCode and
 * returnData.
 */
public class SettingScreenTime implements Serializable {
    private String msgtype;
    private int msgId;
    private String userId;
    private String deviceId;
    private String func;
    private ParamsBean params;
    private String timestamp;
    private int returnCode;

    public SettingScreenTime() {
    }

    public SettingScreenTime(String msgtype, int msgId, String userId, String deviceId, String func, ParamsBean params, String timestamp, int returnCode) {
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

    public static class ParamsBean implements Serializable {
        private int start;
        private int end;
        private int brightness;
        private int secondNum;

        public ParamsBean() {
        }

        public ParamsBean(int start, int end) {
            this.start = start;
            this.end = end;
        }

        public int getStart() {
            return start;
        }

        public void setStart(int start) {
            this.start = start;
        }

        public int getEnd() {
            return end;
        }

        public void setEnd(int end) {
            this.end = end;
        }

        public int getBrightness() {
            return brightness;
        }

        public void setBrightness(int brightness) {
            this.brightness = brightness;
        }

        public int getSecondNum() {
            return secondNum;
        }

        public void setSecondNum(int secondNum) {
            this.secondNum = secondNum;
        }
    }
}
