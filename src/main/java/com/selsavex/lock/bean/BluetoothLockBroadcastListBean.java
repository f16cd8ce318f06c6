/*
 * Pairs a list of BluetoothLockBroadcastBean entries with a list of Android BluetoothDevice
 * objects, and the constructor takes both lists.
 */
package com.selsavex.lock.bean;

import android.bluetooth.BluetoothDevice;

import java.util.List;

public class BluetoothLockBroadcastListBean {
    public List<BluetoothLockBroadcastBean> list;
    public List<BluetoothDevice> devices;

    /**
     * Stores the given list references as they are, with no copy and no null check, and because
     * both fields are public, callers can also replace them directly.
     */
    public BluetoothLockBroadcastListBean(List<BluetoothLockBroadcastBean> list, List<BluetoothDevice> devices) {
        this.list = list;
        this.devices = devices;
    }

    public List<BluetoothDevice> getDevices() {
        return devices;
    }

    public List<BluetoothLockBroadcastBean> getList() {
        return list;
    }

    public void setDevices(List<BluetoothDevice> devices) {
        this.devices = devices;
    }

    public void setList(List<BluetoothLockBroadcastBean> list) {
        this.list = list;
    }
}
