/*
 * Handles connection-state changes after BleConnectListener registers it on connect success: it
 * sets the device's connected flag and posts the device to that listener's view model.
 */
package com.selsavex.lock.ui.device.add.blewifi.baseble;

import com.selsavex.lock.ble.model.BleDevice;

import unnamed.BleLog;
import unnamed.ConnectStateCallback;

public class BleStateListener implements ConnectStateCallback {
    public final BleConnectListener listener;
    public BleStateListener(BleConnectListener listener){
        this.listener = listener;
    }
    @Override
    public void onConnectStateChanged(BleDevice bleDevice, boolean connect) {
        BleLog.errorWithTag("device------subscribeBleState", " Connected " + connect);
        bleDevice.setConnected(connect);
        listener.viewModel.bleDeviceConnectedState.postValue( bleDevice);
    }
}
