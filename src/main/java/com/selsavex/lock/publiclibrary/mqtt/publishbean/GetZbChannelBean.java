package com.selsavex.lock.publiclibrary.mqtt.publishbean;

import java.io.Serializable;

/**
 * An MQTT request of the gateway protocol (and the device it addresses), as the builders send it:
 * who asks, the gateway and device, the function, its parameters; the reply fills returnCode and
 * returnData.
 */
public class GetZbChannelBean implements Serializable {
    private String msgtype;
    private String gwId;
    private int msgId;
    private String userId;
    private String deviceId;
    private String func;
    private String returnCode;
    private ReturnDataBean returnData;
    private String timestamp;

    public GetZbChannelBean() {
    }

    public GetZbChannelBean(String msgtype, String gwId, int msgId, String userId, String deviceId, String func, String returnCode, ReturnDataBean returnData, String timestamp) {
        this.msgtype = msgtype;
        this.gwId = gwId;
        this.msgId = msgId;
        this.userId = userId;
        this.deviceId = deviceId;
        this.func = func;
        this.returnCode = returnCode;
        this.returnData = returnData;
        this.timestamp = timestamp;
    }

    public String getMsgtype() {
        return msgtype;
    }

    public String getGwId() {
        return gwId;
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

    public String getReturnCode() {
        return returnCode;
    }

    public ReturnDataBean getReturnData() {
        return returnData;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public static class ReturnDataBean implements Serializable {

        public ReturnDataBean() {
        }
    }
}
