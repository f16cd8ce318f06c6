/*
 * Records whether a Bluetooth device is connected, which device, and an int version, with defaults
 * of false and -1 when built empty.
 */
package com.selsavex.lock.publiclibrary.ble.responsebean;

import android.bluetooth.BluetoothDevice;

public class BleStateBean {
    private boolean connected=false;
    /**
     * -1 marks a version not yet set; only the three-argument constructor or setBleVersion changes
     * it.
     */
    private int bleVersion=-1;//数据版本
    private BluetoothDevice device;

    public BleStateBean(){
    }

    /**
     * Argument order is connected, device, version, though the fields are assigned version first;
     * the order has no effect.
     */
    public BleStateBean(boolean connected, BluetoothDevice device, int bleVersion) {
        this.bleVersion = bleVersion;
        this.connected = connected;
        this.device = device;
    }

    public int getBleVersion() {
        return bleVersion;
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    public boolean isConnected() {
        return connected;
    }

    public void setBleVersion(int bleVersion) {
        this.bleVersion = bleVersion;
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }

    public void setDevice(BluetoothDevice device) {
        this.device = device;
    }
}
