package com.selsavex.lock.publiclibrary.bean;

import java.io.Serializable;

/** A gateway as the server lists it for the account. */
public class ServerGatewayInfo implements Serializable {
    private String deviceSN;
    private String deviceNickName;
    private String adminuid;
    private String adminName;
    private String adminNickname;
    private int isAdmin;
    private String meUsername;
    private String mePwd;
    private int meBindState;

    public ServerGatewayInfo(String deviceSN, String deviceNickName, String adminuid, String adminName,
                             String adminNickname, int isAdmin, String meUsername, String mePwd, int meBindState) {
        this.deviceSN = deviceSN;
        this.deviceNickName = deviceNickName;
        this.adminuid = adminuid;
        this.adminName = adminName;
        this.adminNickname = adminNickname;
        this.isAdmin = isAdmin;
        this.meUsername = meUsername;
        this.mePwd = mePwd;
        this.meBindState = meBindState;
    }

    public String getDeviceSN() {
        return deviceSN;
    }

    public String getDeviceNickName() {
        return deviceNickName;
    }

    public String getAdminName() {
        return adminName;
    }

    public String getAdminuid() {
        return adminuid;
    }

    public int getIsAdmin() {
        return isAdmin;
    }

    public String getMeUsername() {
        return meUsername;
    }

    public String getMePwd() {
        return mePwd;
    }
}
