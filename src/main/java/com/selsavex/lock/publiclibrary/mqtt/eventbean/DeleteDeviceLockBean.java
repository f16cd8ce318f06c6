package com.selsavex.lock.publiclibrary.mqtt.eventbean;

import java.io.Serializable;

/**
 * A gwevent a gateway publishes over MQTT about one of its sub-devices, such as its deletion
 * (device_type "zigbee", event_str "delete").
 */
public class DeleteDeviceLockBean implements Serializable {
    private String msgtype;
    private String func;
    private String gwId;
    private String deviceId;
    private EventparamsBean eventparams;

    public String getGwId() {
        return gwId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public EventparamsBean getEventparams() {
        return eventparams;
    }

    public static class EventparamsBean implements Serializable {
        private String device_type;
        private String event_str;

        public String getDevice_type() {
            return device_type;
        }

        public String getEvent_str() {
            return event_str;
        }
    }
}
