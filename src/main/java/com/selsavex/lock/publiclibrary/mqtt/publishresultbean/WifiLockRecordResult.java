package com.selsavex.lock.publiclibrary.mqtt.publishresultbean;

import java.io.Serializable;

/**
 * An operation record of a Wi-Fi lock pushed over MQTT (func "wfevent", eventtype "record"), with
 * what happened and who did it in eventparams.
 */
public class WifiLockRecordResult implements Serializable {
    private String msgtype;
    private String func;
    private int msgId;
    private String devtype;
    private String wfId;
    private String eventtype;
    private String timestamp;
    private RecordParam eventparams;

    public String getMsgtype() {
        return msgtype;
    }

    public String getFunc() {
        return func;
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

    public RecordParam getEventparams() {
        return eventparams;
    }

    public void setEventparams(RecordParam eventparams) {
        this.eventparams = eventparams;
    }

    public static class RecordParam implements Serializable {
        private int eventType;
        private int eventSource;
        private int eventCode;
        private int userID;

        public int getEventType() {
            return eventType;
        }

        public void setEventType(int eventType) {
            this.eventType = eventType;
        }

        public int getEventSource() {
            return eventSource;
        }

        public void setEventSource(int eventSource) {
            this.eventSource = eventSource;
        }

        public int getEventCode() {
            return eventCode;
        }

        public void setEventCode(int eventCode) {
            this.eventCode = eventCode;
        }

        public int getUserID() {
            return userID;
        }

        public void setUserID(int userID) {
            this.userID = userID;
        }
    }
}
