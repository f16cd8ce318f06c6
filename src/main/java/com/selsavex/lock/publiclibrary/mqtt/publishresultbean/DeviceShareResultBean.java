package com.selsavex.lock.publiclibrary.mqtt.publishresultbean;

/**
 * Reply to shareDevice: code "200" when the share of this gateway device changed.
 */
public class DeviceShareResultBean {
    private String code;
    private String gwId;
    private String deviceId;

    public String getCode() {
        return code;
    }

    public String getGwId() {
        return gwId;
    }

    public String getDeviceId() {
        return deviceId;
    }
}
