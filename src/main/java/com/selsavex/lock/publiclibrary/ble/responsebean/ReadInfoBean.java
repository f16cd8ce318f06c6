package com.selsavex.lock.publiclibrary.ble.responsebean;

/**
 * One device-information value read from a Bluetooth lock: its type (1 serial number, 2 model,
 * 5 software revision, 7 firmware revision) and its value.
 */
public class ReadInfoBean {
    public int type;
    public Object data;

    public ReadInfoBean(int type, Object data) {
        this.type = type;
        this.data = data;
    }
}
