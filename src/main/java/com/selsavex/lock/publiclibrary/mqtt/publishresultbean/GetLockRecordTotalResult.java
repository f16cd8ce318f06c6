package com.selsavex.lock.publiclibrary.mqtt.publishresultbean;

import java.io.Serializable;

/**
 * A gateway's answer to "countOpenLockRecord" over MQTT: how often the lock (deviceId) was opened.
 */
public class GetLockRecordTotalResult implements Serializable {
    private String func;
    private String gwId;
    private String deviceId;
    private String code;
    private DataBean data;

    public String getFunc() {
        return func;
    }

    public String getGwId() {
        return gwId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private int count;

        public int getCount() {
            return count;
        }
    }
}
