package com.selsavex.lock.publiclibrary.mqtt.eventbean;

import java.io.Serializable;

/**
 * A "gwevent" a gateway publishes over MQTT for one of its cat-eyes (devtype "kdscateye"); the
 * event kind ("pir", "headLost", "lowPower", "hostLost") is in its params.
 */
public class CatEyeEventBean implements Serializable {
    private String msgtype;
    private String func;
    private String devtype;
    private String eventtype;
    private String gwId;
    private String deviceId;
    private String timestamp;
    private EventparamsBean eventparams;

    public String getMsgtype() {
        return msgtype;
    }

    public String getFunc() {
        return func;
    }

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

        public String getDevetype() {
            return devetype;
        }
    }
}
