package com.selsavex.lock.publiclibrary.bean;

import com.selsavex.lock.publiclibrary.http.result.ServerBleDevice;

import java.io.Serializable;

/**
 * A BLE lock: the cloud's record of it, and what the app learns from the lock over Bluetooth
 * (the session key once authenticated, firmware, serial number, mode, open count).
 */
public class BleLockInfo implements Serializable {
    private ServerBleDevice serverLockInfo;
    private boolean auth;
    private byte[] authKey;
    private String firmware;
    private String software;
    private String serialNumber;
    private String modeNumber;
    private int autoMode;
    private int openNumbers;

    public BleLockInfo(ServerBleDevice serverLockInfo) {
        this.serverLockInfo = serverLockInfo;
    }

    public ServerBleDevice getServerLockInfo() {
        return serverLockInfo;
    }

    public boolean isAuth() {
        return auth;
    }

    public byte[] getAuthKey() {
        return authKey;
    }

    public void setFirmware(String firmware) {
        this.firmware = firmware;
    }

    public void setSoftware(String software) {
        this.software = software;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getModeNumber() {
        return modeNumber;
    }

    public void setModeNumber(String modeNumber) {
        this.modeNumber = modeNumber;
    }

    public int getAutoMode() {
        return autoMode;
    }

    /** 1 when the lock locks by itself (auto mode), else 0. */
    public void setAutoMode(int autoMode) {
        this.autoMode = autoMode;
    }

    public int getOpenNumbers() {
        return openNumbers;
    }
}
