package com.selsavex.lock.publiclibrary.mqtt.eventbean;

import java.io.Serializable;

/**
 * An "alarm" event that a Wi-Fi lock publishes over MQTT: the lock's serial, the time and the
 * alarm.
 */
public class WifiLockAlarmBean implements Serializable {
    private String msgtype;
    private String func;
    private String eventtype;
    private String wfId;
    private String timestamp;
    private EventparamsBean eventparams;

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

    public static class EventparamsBean implements Serializable {
        private int alarmCode;

        public int getAlarmCode() {
            return alarmCode;
        }
    }
}
