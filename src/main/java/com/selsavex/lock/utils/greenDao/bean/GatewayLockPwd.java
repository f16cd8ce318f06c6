package com.selsavex.lock.utils.greenDao.bean;

import java.io.Serializable;

/**
 * A password slot of a gateway (Zigbee) lock for one user: its number, name, status and time type, kept in the GATEWAY_LOCK_PWD table.
 */
public class GatewayLockPwd implements Serializable {
    private Long id;
    private String gatewayId;
    private String deviceId;
    private String uid;
    private String num;
    private String name;
    private int status;
    private int time;

    public GatewayLockPwd() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getGatewayId() {
        return gatewayId;
    }

    public void setGatewayId(String gatewayId) {
        this.gatewayId = gatewayId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }
}
