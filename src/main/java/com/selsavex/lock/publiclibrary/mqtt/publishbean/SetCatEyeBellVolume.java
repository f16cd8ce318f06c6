package com.selsavex.lock.publiclibrary.mqtt.publishbean;

import java.io.Serializable;

/**
 * An MQTT request of the gateway protocol (and the device it addresses), as the builders send it:
 * who asks, the gateway and device, the function, its parameters; the reply fills returnCode and
 * returnData.
 */
public class SetCatEyeBellVolume implements Serializable {
    private String msgtype;
    private String deviceId;
    private int msgId;
    private String userId;
    private String gwId;
    private String func;
    private ParamsBean params;
    private String returnCode;
    private ReturnDataBean returnData;
    private String timestamp;

    public SetCatEyeBellVolume() {
    }

    public SetCatEyeBellVolume(String msgtype, String deviceId, int msgId, String userId, String gwId, String func, ParamsBean params, String returnCode, ReturnDataBean returnData, String timestamp) {
        this.msgtype = msgtype;
        this.deviceId = deviceId;
        this.msgId = msgId;
        this.userId = userId;
        this.gwId = gwId;
        this.func = func;
        this.params = params;
        this.returnCode = returnCode;
        this.returnData = returnData;
        this.timestamp = timestamp;
    }

    public String getMsgtype() {
        return msgtype;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public int getMsgId() {
        return msgId;
    }

    public String getUserId() {
        return userId;
    }

    public String getGwId() {
        return gwId;
    }

    public String getFunc() {
        return func;
    }

    public ParamsBean getParams() {
        return params;
    }

    public String getReturnCode() {
        return returnCode;
    }

    public ReturnDataBean getReturnData() {
        return returnData;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public static class ParamsBean implements Serializable {
        private int bellVolume;

        public ParamsBean() {
        }

        public int getBellVolume() {
            return bellVolume;
        }

        public void setBellVolume(int bellVolume) {
            this.bellVolume = bellVolume;
        }
    }

    public static class ReturnDataBean implements Serializable {

        public ReturnDataBean() {
        }
    }
}
