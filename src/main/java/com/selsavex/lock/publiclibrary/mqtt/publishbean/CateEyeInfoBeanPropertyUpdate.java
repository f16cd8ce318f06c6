package com.selsavex.lock.publiclibrary.mqtt.publishbean;

import java.io.Serializable;
import java.util.List;

/**
 * An MQTT request of the gateway protocol (and the device it addresses), as the builders send it:
 * who asks, the gateway and device, the function, its parameters; the reply fills returnCode and
 * returnData.
 */
public class CateEyeInfoBeanPropertyUpdate implements Serializable {
    private int returnCode;
    private String func;
    private ReturnDataEntity returnData;
    private int msgId;
    private String userId;
    private ParamsEntity params;
    private String msgtype;
    private String gwId;
    private String deviceId;
    private String timestamp;

    public CateEyeInfoBeanPropertyUpdate() {
    }

    public CateEyeInfoBeanPropertyUpdate(int returnCode, String func, ReturnDataEntity returnData, int msgId, String userId, ParamsEntity params, String msgtype, String gwId, String deviceId, String timestamp) {
        this.returnCode = returnCode;
        this.func = func;
        this.returnData = returnData;
        this.msgId = msgId;
        this.userId = userId;
        this.params = params;
        this.msgtype = msgtype;
        this.gwId = gwId;
        this.deviceId = deviceId;
        this.timestamp = timestamp;
    }

    public int getReturnCode() {
        return returnCode;
    }

    public String getFunc() {
        return func;
    }

    public ReturnDataEntity getReturnData() {
        return returnData;
    }

    public int getMsgId() {
        return msgId;
    }

    public String getUserId() {
        return userId;
    }

    public ParamsEntity getParams() {
        return params;
    }

    public String getMsgtype() {
        return msgtype;
    }

    public String getGwId() {
        return gwId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public static class ParamsEntity implements Serializable {
        private List<String> propertys;
        private List<String> values;

        public ParamsEntity() {
        }

        public List<String> getPropertys() {
            return propertys;
        }

        public void setPropertys(List<String> propertys) {
            this.propertys = propertys;
        }

        public List<String> getValues() {
            return values;
        }

        public void setValues(List<String> values) {
            this.values = values;
        }
    }

    public static class ReturnDataEntity implements Serializable {

        public ReturnDataEntity() {
        }
    }
}
