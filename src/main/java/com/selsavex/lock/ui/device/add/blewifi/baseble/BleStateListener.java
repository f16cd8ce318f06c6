package com.selsavex.lock.ui.device.add.blewifi.baseble;

import unnamed.BleDevice;
import unnamed.BleLog;
import unnamed.DeviceConnectionListener;

public class BleStateListener implements DeviceConnectionListener {
    public final BleConnectListener listener;
    public BleStateListener(BleConnectListener listener){
        this.listener = listener;
    }
    @Override
    public void onConnectStateChanged(BleDevice bleDevice, boolean connect) {
        BleLog.errorWithTag("device------subscribeBleState", " Connected " + connect);
        bleDevice.setConnected(connect);
        listener.viewModel.connectState.postValue( bleDevice);
    }
}
