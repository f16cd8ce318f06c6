package com.selsavex.lock.utils.greenDao.bean;

import java.io.Serializable;

/**
 * The plan (schedule) of one password number of a gateway (Zigbee) lock for one user, kept in the GATEWAY_PASSWORD_PLAN_BEAN table.
 */
public class GatewayPasswordPlanBean implements Serializable {
    private Long id;
    private String deviceId;
    private String gatewayId;
    private String uid;
    private int passwordNumber;

    public GatewayPasswordPlanBean() {
    }

    public GatewayPasswordPlanBean(String deviceId, String gatewayId, String uid, int passwordNumber) {
        this.deviceId = deviceId;
        this.gatewayId = gatewayId;
        this.uid = uid;
        this.passwordNumber = passwordNumber;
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

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public int getPasswordNumber() {
        return passwordNumber;
    }

    public void setPasswordNumber(int passwordNumber) {
        this.passwordNumber = passwordNumber;
    }
}
