/*
 * Handles the lock state read started when services are discovered. It applies the same recMap and
 * reset-report rules as the post-connect check. After reporting, it also posts a battery tip for
 * the bound lock when that lock's function set has function 169. The tip is marked illegal when
 * bit 17 of the state is clear.
 */
package com.selsavex.lock.viewModel;

import android.text.TextUtils;

import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.utils.FunctionUtil;

import unnamed.BleCallback2;
import unnamed.BleConnection2;
import unnamed.HomeDeviceManager;
import unnamed.LockStateInfo;
import unnamed.Logger5;

public class LockStateReadCallback extends BleCallback2<LockStateInfo> {
    final BleConnectCallback callback;
    final BleConnection2 connector;
    final String deviceMAC;

    public LockStateReadCallback(BleConnectCallback callback, BleConnection2 deviceConnector, String deviceMAC) {
        this.callback = callback;
        connector = deviceConnector;
        this.deviceMAC = deviceMAC;
    }

    @Override
    public void onResult(LockStateInfo stateInfo) {
        Logger5.log("readLockState " + stateInfo.toString());
        if (stateInfo.value <= 0 || stateInfo.isInvalid()) {
            callback.viewModel.getRecMapOf(callback.viewModel).remove(callback.viewModel.getCurrentBleMac());
        } else if (TextUtils.equals(connector.getBleDevice().getDeviceSN(), callback.viewModel.getCurrentBleEsn())) {
            Logger5.log("readState  ---> onSuccess=" + stateInfo + ", mac=" + deviceMAC);
            callback.viewModel.reportDeviceRecInit(connector.getBleDevice().getDeviceMAC());
            // The bound record is found by BLE MAC; without one the battery check is skipped.
            WifiLockInfo targetInfo = HomeDeviceManager.getInstance().getLockByBleMac(deviceMAC);
            if (targetInfo == null) return;
            if (FunctionUtil.containsAnyFunction(targetInfo.getFunctionSet(), 169)) {
                // The tip is illegal when bit 17 is clear and legal when it is set, and it is
                // keyed by the lock's WiFi SN.
                callback.viewModel.illegalBatteryEvent(targetInfo.getWifiSN(), !stateInfo.isBitSet(17));
            }
        }
    }
}
