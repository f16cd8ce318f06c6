/*
 * Handles the lock state read scheduled after a non-things-model connect. A state value of zero or
 * less, or an invalid state, removes the selected lock's BLE MAC from the view model's recMap.
 * That allows a later reset report for it. A valid state, when the device SN equals the selected
 * lock's BLE ESN, asks the view model to report the reset through reportDeviceRecInit.
 */
package com.selsavex.lock.viewModel;

import android.text.TextUtils;

import unnamed.BleCallback2;
import unnamed.BleConnection2;
import unnamed.LockStateInfo;
import unnamed.Logger5;

public class LockStateCheckCallback extends BleCallback2<LockStateInfo> {
    final BleConnectCallback callback;
    final BleConnection2 connector;
    final String deviceMAC;

    public LockStateCheckCallback(BleConnectCallback callback, BleConnection2 deviceConnector, String deviceMAC) {
        this.callback = callback;
        connector = deviceConnector;
        this.deviceMAC = deviceMAC;
    }

    @Override
    public void onResult(LockStateInfo stateInfo) {
        Logger5.log("readLockState " + stateInfo.toString());
        if (stateInfo.value <= 0 || stateInfo.isInvalid()) {
            // The key removed is the selected lock's MAC, not the MAC this read came from.
            callback.viewModel.getRecMapOf(callback.viewModel).remove(callback.viewModel.getCurrentBleMac());
        } else if (TextUtils.equals(connector.getBleDevice().getDeviceSN(), callback.viewModel.getCurrentBleEsn())) {
            Logger5.log("readState  ---> onSuccess=" + stateInfo + ", mac=" + deviceMAC);
            callback.viewModel.reportDeviceRecInit(connector.getBleDevice().getDeviceMAC());
        }
    }
}
