package com.selsavex.lock.publiclibrary.mqtt.publishbean;

import java.io.Serializable;
import java.util.List;

/**
 * The app's answer to a gateway's firmware-update notice (otaApprovateResult): the update it
 * approves, with approve 1.
 */
public class GatewayComfirmOtaUpgradeBean implements Serializable {
    private String func;
    private String gwId;
    private String deviceId;
    private long timestamp;
    private int msgId;
    private String userId;
    private String uid;
    private ParamsBean params;

    public GatewayComfirmOtaUpgradeBean(String func, String gwId, String deviceId, long timestamp, int msgId, String userId, String uid, ParamsBean params) {
        this.func = func;
        this.gwId = gwId;
        this.deviceId = deviceId;
        this.timestamp = timestamp;
        this.msgId = msgId;
        this.userId = userId;
        this.uid = uid;
        this.params = params;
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
        private int approve;
        private List<String> deviceList;
        private int devNum;

        public ParamsBean(String modelCode, String childCode, String fileUrl, String SW, String fileMd5, int fileLen, int otaType,
                          int approve, List<String> deviceList, int devNum) {
            this.modelCode = modelCode;
            this.childCode = childCode;
            this.fileUrl = fileUrl;
            this.SW = SW;
            this.fileMd5 = fileMd5;
            this.fileLen = fileLen;
            this.otaType = otaType;
            this.approve = approve;
            this.deviceList = deviceList;
            this.devNum = devNum;
        }

        public String getFileUrl() {
            return fileUrl;
        }
    }
}
