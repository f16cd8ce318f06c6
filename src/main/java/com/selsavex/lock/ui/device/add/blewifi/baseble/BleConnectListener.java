/*
 * Turns Bluetooth connection and authentication events for one device into view-model updates and
 * toasts. On connect success it stops scanning, marks the device connected, and registers a
 * BleStateListener for later state changes. It also schedules a DelayedConnectedPost on the
 * connection's handler to publish the device. A failed connect publishes the device at once as
 * disconnected. Authentication results set the static flag on BaseBleViewModel and post to its
 * auth data.
 */
package com.selsavex.lock.ui.device.add.blewifi.baseble;

import com.blankj.utilcode.util.ToastUtils;
import com.selsavex.lock.R;
import com.selsavex.lock.ble.model.BleDevice;

import unnamed.BleConnectCallback;
import unnamed.BleConnection2;
import unnamed.BleLog;
import unnamed.BleManager;
import unnamed.LanguageUtil;
import unnamed.Logger2;

public  class  BleConnectListener  implements BleConnectCallback {
    public final BleDevice device;
    public final BaseBleViewModel viewModel;
    public BleConnectListener(BaseBleViewModel   viewModel, BleDevice device){

        this.viewModel=viewModel;
        this.device = device;

    }

    @Override
    public void onStartConnect(BleConnection2 connection) {

        BleLog.errorWithTag("device------connectDevice", "onStartConnect");
    }

    @Override
    public void onConnectSuccess(BleConnection2 connection) {
        BleLog.errorWithTag("device------connectDevice", "onConnectSuccess");
        BleLog.errorWithTag("device------setMtu", "setMtu");
        BleManager.getInstance().stopScan();
        // Observers see the device through bleDeviceConnectedState only after this one-second
        // delay, by which time setConnected(true) below has already run.
        connection.getHandler().postDelayed(new DelayedConnectedPost(this), 1000L);
        device.setConnected(true);
        BleManager.getInstance().setNotifyListener(device, new BleStateListener(this));
        viewModel.showConnectAndAuthBleLoading.postValue(false);
        ToastUtils.showShort(LanguageUtil.appContext.getResources().getString(R.string.wifi_connect_success));
    }

    @Override
    public void onConnectFail(BleConnection2 connection, int errorCode) {
        Logger2.logWithTag("device------connectDevice" , " onConnectFail " + errorCode);
        device.setConnected(false);
        viewModel.bleDeviceConnectedState.postValue(device);
        viewModel.showConnectAndAuthBleLoading.postValue(false);
        ToastUtils.showShort(LanguageUtil.appContext.getResources().getString(R.string.ble_connect_fail));
    }

    @Override
    public void onAuthFail(BleConnection2 connection, int errorCode) {

        // isAuth is static, so this flag is shared by every BaseBleViewModel instance, not just
        // this listener's.
        BaseBleViewModel.isAuth = false;
        viewModel.auth.postValue(false);

    }

    @Override
    public void onAuthSuccess(BleConnection2 connection) {
        BaseBleViewModel.isAuth = true;
        viewModel.auth.postValue(true);

    }
}
