/*
 * Stand-in for the XM P2P SDK's device connect parameters (see XMStreamComCtrl).
 */
package com.xm.sdk.bean;

public class ParamConnectDev {
    private int channel;
    private String did;
    private String userName;
    private String password;
    private String sn;
    private String userId;

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public String getDid() {
        return did;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
