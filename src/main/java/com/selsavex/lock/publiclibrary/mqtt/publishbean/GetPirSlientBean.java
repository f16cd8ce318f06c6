/*
 * Holds one message with routing fields (type, user, numeric id, gateway, device, function), a
 * string returnCode, a string timestamp and a nested ReturnDataBean of six integer settings. The
 * outer class is Serializable and offers a full constructor plus setters. The nested class has
 * only the implicit no-arg constructor, so each of its six values starts at 0 and changes only
 * through its setter.
 */
package com.selsavex.lock.publiclibrary.mqtt.publishbean;

import java.io.Serializable;

public class GetPirSlientBean implements Serializable {

    private String msgtype;
    private String userId;
    private int msgId;
    private String gwId;
    private String deviceId;
    private String func;

    /**
     * Kept as a String, so checks against it compare text, not numbers.
     */
    private String returnCode;


    private ReturnDataBean returnData;
    /**
     * Unlike the long timestamp in AddSingleFireSwitchBean, this one is text and is stored without
     * parsing.
     */
    private String timestamp;

    /**
     * Takes all nine values in one call; the returnData reference is stored as given, so a later
     * change to that ReturnDataBean shows through getReturnData.
     */
    public GetPirSlientBean(String msgtype, String userId, int msgId, String gwId, String deviceId, String func, String returnCode, ReturnDataBean returnData, String timestamp) {
        this.msgtype = msgtype;
        this.userId = userId;
        this.msgId = msgId;
        this.gwId = gwId;
        this.deviceId = deviceId;
        this.func = func;
        this.returnCode = returnCode;
        this.returnData = returnData;
        this.timestamp = timestamp;
    }

    /**
     * Leaves msgId at 0 and all references, including returnData, null; calling
     * getReturnData().getEnable() on such an instance throws a NullPointerException.
     */
    public GetPirSlientBean() {

    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getFunc() {
        return func;
    }

    public String getGwId() {
        return gwId;
    }

    public int getMsgId() {
        return msgId;
    }

    public String getMsgtype() {
        return msgtype;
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

    public String getUserId() {
        return userId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setFunc(String func) {
        this.func = func;
    }

    public void setGwId(String gwId) {
        this.gwId = gwId;
    }

    public void setMsgId(int msgId) {
        this.msgId = msgId;
    }

    public void setMsgtype(String msgtype) {
        this.msgtype = msgtype;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public void setReturnData(ReturnDataBean returnData) {
        this.returnData = returnData;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Static nested class, so instances need no enclosing GetPirSlientBean and can be created and
     * filled on their own.
     */
    public static class ReturnDataBean {

        private int maxprohibition;
        private int ust;
        private int enable;
        private int threshold;
        private int protecttime;
        private int periodtime;

        public int getEnable() {
            return enable;
        }

        public int getMaxprohibition() {
            return maxprohibition;
        }

        public int getPeriodtime() {
            return periodtime;
        }

        public int getProtecttime() {
            return protecttime;
        }

        public int getThreshold() {
            return threshold;
        }

        public int getUst() {
            return ust;
        }

        public void setEnable(int enable) {
            this.enable = enable;
        }

        public void setMaxprohibition(int maxprohibition) {
            this.maxprohibition = maxprohibition;
        }

        public void setPeriodtime(int periodtime) {
            this.periodtime = periodtime;
        }

        public void setProtecttime(int protecttime) {
            this.protecttime = protecttime;
        }

        public void setThreshold(int threshold) {
            this.threshold = threshold;
        }

        public void setUst(int ust) {
            this.ust = ust;
        }
    }
}
