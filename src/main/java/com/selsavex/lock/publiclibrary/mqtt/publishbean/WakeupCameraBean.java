package com.selsavex.lock.publiclibrary.mqtt.publishbean;

import java.io.Serializable;

/**
 * An MQTT request of the gateway protocol (and the device it addresses), as the builders send it:
 * who asks, the gateway and device, the function, its parameters; the reply fills returnCode and
 * returnData.
 */
public class WakeupCameraBean implements Serializable {
    private String userId;
    private String func;
    private String deviceId;
    private int msgId;
    private String msgtype;
    private ParamsBean params;
    private int returnCode;
    private ReturnDataBean returnData;
    private String timestamp;
    private String userId9;

    public WakeupCameraBean() {
    }

    public WakeupCameraBean(String userId, String func, String deviceId, int msgId, String msgtype, ParamsBean params, int returnCode, ReturnDataBean returnData, String timestamp, String userId9) {
        this.userId = userId;
        this.func = func;
        this.deviceId = deviceId;
        this.msgId = msgId;
        this.msgtype = msgtype;
        this.params = params;
        this.returnCode = returnCode;
        this.returnData = returnData;
        this.timestamp = timestamp;
        this.userId9 = userId9;
    }

    public String getUserId() {
        return userId;
    }

    public String getFunc() {
        return func;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public int getMsgId() {
        return msgId;
    }

    public String getMsgtype() {
        return msgtype;
    }

    public ParamsBean getParams() {
        return params;
    }

    public int getReturnCode() {
        return returnCode;
    }

    public ReturnDataBean getReturnData() {
        return returnData;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getUserId9() {
        return userId9;
    }

    public static class ReturnDataBean implements Serializable {

        public ReturnDataBean() {
        }
    }

    public static class ParamsBean implements Serializable {

        public ParamsBean() {
        }
    }
}
