package com.selsavex.lock.utils.greenDao.bean;

import java.io.Serializable;

/**
 * An alarm a gateway (Zigbee) lock reported over MQTT, kept in the GATEWAY_LOCK_ALARM_EVENT_DAO table; timeStamp and alarmCode identify a repeat.
 */
public class GatewayLockAlarmEventDao implements Serializable {
    private Long id;
    private String deviceId;
    private String gatewayId;
    private String timeStamp;
    private String devtype;
    private int alarmCode;
    private int clusterID;
    private int eventcode;

    public GatewayLockAlarmEventDao() {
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

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getDevtype() {
        return devtype;
    }

    public void setDevtype(String devtype) {
        this.devtype = devtype;
    }

    public int getAlarmCode() {
        return alarmCode;
    }

    public void setAlarmCode(int alarmCode) {
        this.alarmCode = alarmCode;
    }

    public int getClusterID() {
        return clusterID;
    }

    public void setClusterID(int clusterID) {
        this.clusterID = clusterID;
    }

    public int getEventcode() {
        return eventcode;
    }

    public void setEventcode(int eventcode) {
        this.eventcode = eventcode;
    }
}
