package com.selsavex.lock.publiclibrary.xm.bean;

import java.io.Serializable;

/**
 * What a P2P connection to a video lock's camera module needs: the lock's serial, the module's
 * did and P2P password, and the P2P service string.
 */
public class DeviceInfo implements Serializable {
    private String deviceSn;
    private String deviceDid;
    private String p2pPassword;
    private String serviceString;

    public String getDeviceSn() {
        return deviceSn;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public String getDeviceDid() {
        return deviceDid;
    }

    public void setDeviceDid(String deviceDid) {
        this.deviceDid = deviceDid;
    }

    public String getP2pPassword() {
        return p2pPassword;
    }

    public void setP2pPassword(String p2pPassword) {
        this.p2pPassword = p2pPassword;
    }

    public String getServiceString() {
        return serviceString;
    }

    public void setServiceString(String serviceString) {
        this.serviceString = serviceString;
    }
}
