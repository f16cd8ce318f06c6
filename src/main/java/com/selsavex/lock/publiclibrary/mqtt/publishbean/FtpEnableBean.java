package com.selsavex.lock.publiclibrary.mqtt.publishbean;

import java.io.Serializable;

/**
 * An MQTT request of the gateway protocol (and the device it addresses), as the builders send it:
 * who asks, the gateway and device, the function, its parameters; the reply fills returnCode and
 * returnData.
 */
public class FtpEnableBean implements Serializable {
    private String msgtype;
    private String userId;
    private int msgId;
    private String gwId;
    private String userId4;
    private String func;
    private ParamsBean params;
    private String returnCode;
    private ReturnDataBean returnData;
    private String timestamp;

    public FtpEnableBean() {
    }

    public FtpEnableBean(String msgtype, String userId, int msgId, String gwId, String userId4, String func, ParamsBean params, String returnCode, ReturnDataBean returnData, String timestamp) {
        this.msgtype = msgtype;
        this.userId = userId;
        this.msgId = msgId;
        this.gwId = gwId;
        this.userId4 = userId4;
        this.func = func;
        this.params = params;
        this.returnCode = returnCode;
        this.returnData = returnData;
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

    public String getGwId() {
        return gwId;
    }

    public String getUserId4() {
        return userId4;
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

        public ParamsBean() {
        }
    }

    public static class ReturnDataBean implements Serializable {

        public ReturnDataBean() {
        }
    }
}
