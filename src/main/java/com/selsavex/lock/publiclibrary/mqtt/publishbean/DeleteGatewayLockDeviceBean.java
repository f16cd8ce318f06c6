package com.selsavex.lock.publiclibrary.mqtt.publishbean;

import java.io.Serializable;

/**
 * An MQTT request of the gateway protocol (and the device it addresses), as the builders send it:
 * who asks, the gateway and device, the function, its parameters; the reply fills returnCode and
 * returnData.
 */
public class DeleteGatewayLockDeviceBean implements Serializable {
    private String msgtype;
    private String userId;
    private int msgId;
    private String gwId;
    private String gwId4;
    private String func;
    private ParamsBean params;
    private String returnCode;
    private ReturnDataBean returnData;
    private String timestamp;
    private String deviceId;

    public DeleteGatewayLockDeviceBean() {
    }

    public DeleteGatewayLockDeviceBean(String msgtype, String userId, int msgId, String gwId, String gwId4, String func, ParamsBean params, String returnCode, ReturnDataBean returnData, String timestamp) {
        this.msgtype = msgtype;
        this.userId = userId;
        this.msgId = msgId;
        this.gwId = gwId;
        this.gwId4 = gwId4;
        this.deviceId = gwId4;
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

    public String getGwId4() {
        return gwId4;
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

    public String getDeviceId() {
        return deviceId;
    }

    public static class ParamsBean implements Serializable {
        private String bustype;
        private String deviceId;

        public ParamsBean() {
        }

        public String getBustype() {
            return bustype;
        }

        public void setBustype(String bustype) {
            this.bustype = bustype;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }
    }

    public static class ReturnDataBean implements Serializable {

        public ReturnDataBean() {
        }
    }
}
