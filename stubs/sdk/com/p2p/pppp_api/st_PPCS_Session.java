/*
 * Stand-in for the PPCS SDK's session info structure (see PPCS_APIs): the state PPCS_Check
 * reports for an open session.
 */
package com.p2p.pppp_api;

public class st_PPCS_Session {
    private int skt = -1;
    private String remoteIP = "";
    private int remotePort;
    private String did = "";
    private byte mode;

    void fill(int handle, String did, byte mode) {
        this.skt = handle;
        this.remoteIP = "127.0.0.1";
        this.remotePort = 0;
        this.did = did;
        this.mode = mode;
    }

    public int getSkt() {
        return skt;
    }

    public String getRemoteIP() {
        return remoteIP;
    }

    public int getRemotePort() {
        return remotePort;
    }

    public String getDID() {
        return did;
    }

    public byte getMode() {
        return mode;
    }

    @Override
    public String toString() {
        return "st_PPCS_Session{skt=" + skt + ", did=" + did + ", mode=" + mode + ", remote=" + remoteIP + ":" + remotePort + "}";
    }
}
