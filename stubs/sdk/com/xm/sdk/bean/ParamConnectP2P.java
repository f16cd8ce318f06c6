/*
 * Stand-in for the XM P2P SDK's P2P connect parameters (see XMStreamComCtrl).
 */
package com.xm.sdk.bean;

public class ParamConnectP2P {
    private int udpPort;
    private byte connectMode;
    private String serviceString;

    public void setUdpPort(int udpPort) {
        this.udpPort = udpPort;
    }

    public void setConnectMode(byte connectMode) {
        this.connectMode = connectMode;
    }

    public void setServiceString(String serviceString) {
        this.serviceString = serviceString;
    }
}
