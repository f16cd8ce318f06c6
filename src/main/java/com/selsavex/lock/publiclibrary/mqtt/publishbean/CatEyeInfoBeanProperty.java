package com.selsavex.lock.publiclibrary.mqtt.publishbean;

import java.io.Serializable;
import java.util.List;

/**
 * An MQTT request of the gateway protocol (and the device it addresses), as the builders send it:
 * who asks, the gateway and device, the function, its parameters; the reply fills returnCode and
 * returnData.
 */
public class CatEyeInfoBeanProperty implements Serializable {
    private String msgtype;
    private String gwId;
    private String arg2;
    private String userId;
    private String deviceId;
    private String func;
    private ParamsEntity params;
    private int returnCode;
    private ReturnDataEntity returnData;
    private String timestamp;

    public CatEyeInfoBeanProperty() {
    }

    public CatEyeInfoBeanProperty(String msgtype, String gwId, String arg2, String userId, String deviceId, String func, ParamsEntity params, int returnCode, ReturnDataEntity returnData, String timestamp) {
        this.msgtype = msgtype;
        this.gwId = gwId;
        this.arg2 = arg2;
        this.userId = userId;
        this.deviceId = deviceId;
        this.func = func;
        this.params = params;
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

    public String getArg2() {
        return arg2;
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

    public ParamsEntity getParams() {
        return params;
    }

    public int getReturnCode() {
        return returnCode;
    }

    public ReturnDataEntity getReturnData() {
        return returnData;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public static class ParamsEntity implements Serializable {
        private List<String> propertys;

        public ParamsEntity() {
        }

        public List<String> getPropertys() {
            return propertys;
        }

        public void setPropertys(List<String> propertys) {
            this.propertys = propertys;
        }
    }

    public static class ReturnDataEntity implements Serializable {

        public ReturnDataEntity() {
        }
    }
}
