package com.selsavex.lock.utils.greenDao.bean;

/**
 * A gateway lock of the user's, as kept on the phone: which gateway it is joined to, its id and
 * its nickname.
 */
public class GatewayLockServiceInfo {
    private Long id;
    private String uid;
    private String gatewayId;
    private String deviceId;
    private String nickName;

    public GatewayLockServiceInfo() {
    }

    public GatewayLockServiceInfo(Long id, String uid, String gatewayId, String deviceId, String nickName) {
        this.id = id;
        this.uid = uid;
        this.gatewayId = gatewayId;
        this.deviceId = deviceId;
        this.nickName = nickName;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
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

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
