/*
 * Stand-in for the PPCS SDK's network detection result (see PPCS_APIs): this machine is reported
 * reachable on loopback, with an unknown NAT type.
 */
package com.p2p.pppp_api;

public class st_PPCS_NetInfo {
    private byte bFlagInternet;
    private byte bFlagHostResolved;
    private byte bFlagServerHello;
    private byte natType;
    private String myLanIP = "";
    private String myWanIP = "";

    void fillLoopback() {
        bFlagInternet = 1;
        bFlagHostResolved = 1;
        bFlagServerHello = 1;
        natType = 0;
        myLanIP = "127.0.0.1";
        myWanIP = "127.0.0.1";
    }

    public byte getbFlagInternet() {
        return bFlagInternet;
    }

    public byte getbFlagHostResolved() {
        return bFlagHostResolved;
    }

    public byte getbFlagServerHello() {
        return bFlagServerHello;
    }

    public byte getNAT_Type() {
        return natType;
    }

    public String getMyLanIP() {
        return myLanIP;
    }

    public String getMyWanIP() {
        return myWanIP;
    }
}
