/*
 * Relays Bluetooth connection events for the shared view model: each event posts a numbered
 * BleStateEvent into the model's bleState and keeps BleManager's current device in step. On
 * connect, a things-model device gets its MAC saved against the selected lock's WiFi SN and starts
 * a chain: ThingsModelSyncCallback, then ThingsModelDataCallback, then the model's
 * getConnectSessionKey, then doSyncTime. Any other device has its lock state read 500 ms later.
 * Authentication success hands over to the model's onAuthSuccessAfter, which syncs time and
 * installs lock event handlers.
 */
package com.selsavex.lock.viewModel;

import android.bluetooth.BluetoothGattService;

import com.selsavex.lock.ble.model.BleDevice;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;

import java.util.Arrays;
import java.util.List;

import unnamed.BleConnectListener;
import unnamed.BleConnection2;
import unnamed.BleManager;
import unnamed.BleStateEvent;
import unnamed.HomeDeviceManager;
import unnamed.Logger;
import unnamed.ThingsRequests;

/**
 * ble连接回调
 */
public class BleConnectCallback implements BleConnectListener {

    /**
     * The owning view model; the sibling callback classes reach its state through this field.
     */
    final ShareViewModel viewModel;

    public BleConnectCallback(ShareViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onConnectSuccess(BleConnection2 deviceConnector) {
        Logger.debug("callback onConnectSuccess ");
        viewModel.getBleStateOf(viewModel).postValue(new BleStateEvent(1));
        // The device is stored both as BleManager's device and as its selected device;
        // onConnectFail clears only the first.
        BleManager.getInstance().setBleDevice(deviceConnector.getBleDevice());
        BleManager.getInstance().setSelectBleDevice(deviceConnector.getBleDevice());
        if (deviceConnector.getBleDevice().isThingsModeDevice()) {
            BleDevice bleDevice = deviceConnector.getBleDevice();
            WifiLockInfo currentWifiLockInfo = viewModel.getCurrentWifiLockInfo();
            // Saves the MAC under the selected lock's SN and writes it into that record, so later
            // lookups by BLE MAC find this lock.
            HomeDeviceManager.getInstance().saveMacForSn(currentWifiLockInfo.getWifiSN(),bleDevice.getDeviceMAC());
            currentWifiLockInfo.setBleMac(bleDevice.getDeviceMAC());
            viewModel.setWifiLockInfo(currentWifiLockInfo);
            // The session-key request is keyed by model plus the device SN from index 3 on; for
            // example, model "M1" with SN "ABC123" gives "M1123".
            ThingsRequests.preCreateSessionKey(bleDevice.getDeviceModel() + bleDevice.getDeviceSN().substring(3, bleDevice.getDeviceSN().length()))
                    .subscribe(new ThingsModelSyncCallback(this, bleDevice, deviceConnector));
        } else {
            // The read runs 500 ms later on the connection's handler rather than inside the
            // connect callback.
            deviceConnector.getHandler().postDelayed(() -> readLockStateOnConnect(deviceConnector), 500);
        }
    }

    private void readLockStateOnConnect(BleConnection2 deviceConnector) {
        // Only devices that report function bits are read; for others nothing happens after
        // connect.
        if (deviceConnector.getBleDevice().isSupportFunctionBit()) {
            String deviceMAC = deviceConnector.getBleDevice().getDeviceMAC();
            deviceConnector.getStateControl().readLockState(new LockStateCheckCallback(this, deviceConnector, deviceMAC));
        }
    }


    /**
     * 连接失败
     *
     * @param deviceConnector
     */
    @Override
    public void onConnectFail(BleConnection2 deviceConnector, int errorCode) {
        Logger.debug("callback onConnectFail " + errorCode);

        viewModel.getBleStateOf(viewModel).postValue(new BleStateEvent(-3));
        // A failed connect drops BleManager's device, but a disconnect further down leaves it set.
        BleManager.getInstance().setBleDevice(null);
    }

    /**
     * 连接断开
     *
     * @param deviceConnector
     */
    @Override
    public void onDisconnected(BleConnection2 deviceConnector) {
        viewModel.getBleStateOf(viewModel).postValue(new BleStateEvent(-4));
        Logger.debug("callback onDisconnected " + deviceConnector.getBleDevice().getDeviceName());
    }

    @Override
    public void onNotifyChanged(boolean enable, int code, String service, String character) {
    }

    @Override
    public void onServicesDiscovered(BleConnection2 deviceConnector, List<BluetoothGattService> services) {
        // Things-model devices skip the state read: an unbound one is reported as reset straight
        // away. Other devices read the lock state and let LockStateReadCallback decide.
        if (deviceConnector.getBleDevice().isSupportFunctionBit()) {
            String deviceMAC = deviceConnector.getBleDevice().getDeviceMAC();
            if (deviceConnector.getBleDevice().isThingsModeDevice()) {
                Logger.debug(deviceConnector.getBleDevice().getDeviceName() + "-" + "onServicesDiscoveredSuccess function: " + Arrays.toString(deviceConnector.getBleDevice().getFunctionBits()));
                if (!deviceConnector.getBleDevice().isLockBind()) {
                    viewModel.reportDeviceRecInit(deviceMAC);
                }
            } else {
                deviceConnector.getStateControl().readLockState(new LockStateReadCallback(this, deviceConnector, deviceMAC));
            }
        }
    }

    @Override
    public void onAuthFail(BleConnection2 deviceConnector, int errorCode) {
        Logger.debug("callback onAuthFail " + errorCode);
        viewModel.getBleStateOf(viewModel).postValue(new BleStateEvent(-3));
    }

    @Override
    public void onAuthSuccess(BleConnection2 deviceConnector) {
        viewModel.onAuthSuccessAfter(deviceConnector);
    }

}
