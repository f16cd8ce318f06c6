package com.selsavex.lock.publiclibrary.bean;

import java.io.Serializable;

/**
 * A cat-eye behind a gateway, as the home list holds it: the gateway's id, the cat-eye's cloud
 * record, and the battery level it last reported with its time.
 */
public class CateEyeInfo implements Serializable {
    private String gwID;
    private ServerGwDevice serverInfo;
    private int power;
    private String powerTimeStamp;

    public CateEyeInfo(String gwID, ServerGwDevice serverInfo) {
        this.gwID = gwID;
        this.serverInfo = serverInfo;
    }

    public String getGwID() {
        return gwID;
    }

    public ServerGwDevice getServerInfo() {
        return serverInfo;
    }

    public int getPower() {
        return power;
    }

    public void setPower(int power) {
        this.power = power;
    }

    public String getPowerTimeStamp() {
        return powerTimeStamp;
    }

    public void setPowerTimeStamp(String powerTimeStamp) {
        this.powerTimeStamp = powerTimeStamp;
    }
}
