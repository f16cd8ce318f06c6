package com.selsavex.lock.publiclibrary.mqtt.eventbean;

import java.io.Serializable;

/**
 * A "record" event that a Wi-Fi lock publishes over MQTT when it is operated: the lock's serial,
 * the time, and the operation (its type and code).
 */
public class WifiLockOperationBean implements Serializable {
    private String msgtype;
    private String func;
    private String eventtype;
    private String wfId;
    private String timestamp;
    private EventparamsBean eventparams;

    public String getMsgtype() {
        return msgtype;
    }

    public String getFunc() {
        return func;
    }

    public String getEventtype() {
        return eventtype;
    }

    public String getWfId() {
        return wfId;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public EventparamsBean getEventparams() {
        return eventparams;
    }

    /**
     * eventType 1 is an open/close operation, whose eventCode gives the new state (1, 2 or 3);
     * eventCode 15 on a record reports a factory reset.
     */
    public static class EventparamsBean implements Serializable {
        private int eventType;
        private int eventSource;
        private int eventCode;
        private int userID;

        public int getEventType() {
            return eventType;
        }

        public int getEventSource() {
            return eventSource;
        }

        public int getEventCode() {
            return eventCode;
        }

        public int getUserID() {
            return userID;
        }
    }
}
