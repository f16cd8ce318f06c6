package com.selsavex.lock.publiclibrary.ble.bean;

/**
 * The firmware version a connected BLE lock reported, by the lock's device name.
 */
public class NewVersionBean {
    private final String devname;
    private final String bleVersion;

    public NewVersionBean(String devname, String bleVersion) {
        this.devname = devname;
        this.bleVersion = bleVersion;
    }

    public String getDevname() {
        return devname;
    }

    public String getBleVersion() {
        return bleVersion;
    }
}
