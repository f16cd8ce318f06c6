package com.selsavex.lock.publiclibrary.mqtt.eventbean;

import java.io.Serializable;

/**
 * An "info" gwevent a gateway publishes over MQTT for one of its Zigbee locks: a password was
 * added or deleted ("lockprom") or used to open the lock ("lockop").
 */
public class GatewayLockInfoEventBean implements Serializable {
    private String msgtype;
    private String func;
    private String devtype;
    private String eventtype;
    private String gwId;
    private String deviceId;
    private String timestamp;
    private EventparamsBean eventparams;

    public String getDevtype() {
        return devtype;
    }

    public String getEventtype() {
        return eventtype;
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

    public EventparamsBean getEventparams() {
        return eventparams;
    }

    public static class EventparamsBean implements Serializable {
        private String devetype;
        private int devecode;
        private int userID;
        private int pin;

        public String getDevetype() {
            return devetype;
        }

        public int getDevecode() {
            return devecode;
        }

        public int getUserID() {
            return userID;
        }

        public int getPin() {
            return pin;
        }
    }
}
