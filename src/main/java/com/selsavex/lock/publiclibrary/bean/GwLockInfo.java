package com.selsavex.lock.publiclibrary.bean;

import java.io.Serializable;

/**
 * A Zigbee lock behind a gateway, as the home list holds it: the gateway's id and the lock's cloud
 * record.
 */
public class GwLockInfo implements Serializable {
    private String gwID;
    private ServerGwDevice serverInfo;
    /** The lock's battery as last reported, and when (milliseconds, as text). */
    private int power;
    private String powerTimeStamp;

    public GwLockInfo(String gwID, ServerGwDevice serverInfo) {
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
