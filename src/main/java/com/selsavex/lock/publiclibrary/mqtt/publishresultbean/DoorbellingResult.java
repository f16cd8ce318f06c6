package com.selsavex.lock.publiclibrary.mqtt.publishresultbean;

import java.io.Serializable;

/**
 * A lock event pushed over MQTT (func "wfevent"): a doorbell, an alarm or an in-door call, with
 * its parameters in eventparams.
 */
public class DoorbellingResult implements Serializable {
    private String msgtype;
    private String func;
    private int msgId;
    private String devtype;
    private String wfId;
    private String eventtype;
    private String timestamp;
    private String thumbUrl;
    private DoorbellingBean eventparams;

    public String getMsgtype() {
        return msgtype;
    }

    public void setMsgtype(String msgtype) {
        this.msgtype = msgtype;
    }

    public String getFunc() {
        return func;
    }

    public void setFunc(String func) {
        this.func = func;
    }

    public int getMsgId() {
        return msgId;
    }

    public void setMsgId(int msgId) {
        this.msgId = msgId;
    }

    public String getDevtype() {
        return devtype;
    }

    public void setDevtype(String devtype) {
        this.devtype = devtype;
    }

    public String getWfId() {
        return wfId;
    }

    public void setWfId(String wfId) {
        this.wfId = wfId;
    }

    public String getEventtype() {
        return eventtype;
    }

    public void setEventtype(String eventtype) {
        this.eventtype = eventtype;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public DoorbellingBean getEventparams() {
        return eventparams;
    }

    public void setEventparams(DoorbellingBean eventparams) {
        this.eventparams = eventparams;
    }

    public static class DoorbellingBean implements Serializable {
        private int alarmCode;
        private int callValue;

        public int getAlarmCode() {
            return alarmCode;
        }

        public void setAlarmCode(int alarmCode) {
            this.alarmCode = alarmCode;
        }

        public int getCallValue() {
            return callValue;
        }

        public void setCallValue(int callValue) {
            this.callValue = callValue;
        }
    }
}
