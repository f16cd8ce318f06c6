package com.selsavex.lock.publiclibrary.mqtt.eventbean;

import java.io.Serializable;

/**
 * An "alarm" gwevent a gateway publishes over MQTT for one of its Zigbee locks (devtype
 * "kdszblock"): the alarm code and the Zigbee cluster it came from.
 */
public class GatewayLockAlarmEventBean implements Serializable {
    private String msgtype;
    private String func;
    private String devtype;
    private String eventtype;
    private int eventcode;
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

    public int getEventcode() {
        return eventcode;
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
        private int alarmCode;
        private int clusterID;

        public int getAlarmCode() {
            return alarmCode;
        }

        public int getClusterID() {
            return clusterID;
        }
    }
}
