/*
 * Handles the server reply to the pre-session-key request started when a things-model device
 * connects. On success the returned string is sent to the device as a sign within 10 seconds. The
 * device's answer goes to ThingsModelDataCallback. An error or failed reply posts BLE state -3 and
 * clears BleManager's current device.
 */
package com.selsavex.lock.viewModel;

import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.ble.model.BleDevice;

import unnamed.BleConnection2;
import unnamed.BleManager;
import unnamed.BleStateEvent;
import unnamed.ResultObserver;

public class ThingsModelSyncCallback extends ResultObserver<BaseResult> {

    final BleConnectCallback callback;
    final BleDevice device;
    final BleConnection2 connector;

    public ThingsModelSyncCallback(BleConnectCallback callback, BleDevice bleDevice, BleConnection2 deviceConnector) {
        this.callback = callback;
        device = bleDevice;
        connector = deviceConnector;
    }

    @Override
    public void onError(Throwable e, String message) {
        super.onError(e, message);
        // A request error is handled like a failed reply: state -3 is posted and the device is
        // cleared.
        callback.viewModel.getBleStateOf(callback.viewModel).postValue(new BleStateEvent(-3));
        BleManager.getInstance().setBleDevice(null);
    }

    @Override
    public void onFailure(BaseResult result) {
        callback.viewModel.getBleStateOf(callback.viewModel).postValue(new BleStateEvent(-3));
        BleManager.getInstance().setBleDevice(null);
    }

    @Override
    public void onSuccess(BaseResult result) {
        // The connection is looked up again by MAC, and the server data, read as a string, is sent
        // as the sign.
        BleManager.getInstance().getConnectionByMac(device.getDeviceMAC())
                .getThingsModelControl()
                .connectBySign((String) result.getData(), 10 * 1000, new ThingsModelDataCallback(this));
    }

}
