package com.selsavex.lock.publiclibrary.mqtt.publishresultbean;

import java.io.Serializable;
import java.util.List;

/**
 * The "otaApprovate" notice a gateway publishes over MQTT when a firmware upgrade waits for the
 * user's approval: the gateway, the device and the firmware to install.
 */
public class GatewayOtaNotifyBean implements Serializable {
    private String msgtype;
    private String func;
    private String gwId;
    private String deviceId;
    private String timestamp;
    private ParamsBean params;

    public String getMsgtype() {
        return msgtype;
    }

    public String getFunc() {
        return func;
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

    public ParamsBean getParams() {
        return params;
    }

    public static class ParamsBean implements Serializable {
        private String modelCode;
        private String childCode;
        private String fileUrl;
        private String SW;
        private String fileMd5;
        private int fileLen;
        private int otaType;
        private List<String> deviceList;
        private int devNum;

        public String getModelCode() {
            return modelCode;
        }

        public String getChildCode() {
            return childCode;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public String getSW() {
            return SW;
        }

        public String getFileMd5() {
            return fileMd5;
        }

        public int getFileLen() {
            return fileLen;
        }

        public int getOtaType() {
            return otaType;
        }

        public List<String> getDeviceList() {
            return deviceList;
        }

        public int getDevNum() {
            return devNum;
        }
    }
}
