package com.selsavex.lock.utils.greenDao.bean;

import java.io.Serializable;

/**
 * A cat-eye event a gateway reported over MQTT (101 PIR, 102 head lost, 104 low power, 105 host lost), kept in the CAT_EYE_EVENT table.
 */
public class CatEyeEvent implements Serializable {
    private Long id;
    private String deviceId;
    private String gatewayId;
    private int deviceType;
    private int eventType;
    private long eventTime;

    public CatEyeEvent() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getGatewayId() {
        return gatewayId;
    }

    public void setGatewayId(String gatewayId) {
        this.gatewayId = gatewayId;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public int getEventType() {
        return eventType;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public long getEventTime() {
        return eventTime;
    }

    public void setEventTime(long eventTime) {
        this.eventTime = eventTime;
    }
}
