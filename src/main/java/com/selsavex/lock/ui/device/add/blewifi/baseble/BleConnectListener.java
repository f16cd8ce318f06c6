package com.selsavex.lock.ui.device.add.blewifi.baseble;

import com.blankj.utilcode.util.ToastUtils;
import com.zensatix.lock.R;

import unnamed.AnalyticsListener;
import unnamed.BleDevice;
import unnamed.BleLog;
import unnamed.BleManager;
import unnamed.ClientConnection;
import unnamed.LanguageUtil;
import unnamed.Logger2;

public  class  BleConnectListener  implements AnalyticsListener {
    public final BleDevice device;
    public final BaseBleViewModel viewModel;
    public BleConnectListener(BaseBleViewModel   viewModel, BleDevice device){

        this.viewModel=viewModel;
        this.device = device;

    }

    @Override
    public void onStartConnect(ClientConnection connection) {

        BleLog.errorWithTag("device------connectDevice", "onStartConnect");
    }

    @Override
    public void onConnectSuccess(ClientConnection connection) {
        BleLog.errorWithTag("device------connectDevice", "onConnectSuccess");
        BleLog.errorWithTag("device------setMtu", "setMtu");
        BleManager.getInstance().stopScan();
        connection.getStatus().postDelayed(new DelayedConnectedPost(this), 1000L);
        device.setConnected(true);
        BleManager.getInstance().setNotifyListener(device, new BleStateListener(this));
        viewModel.connecting.postValue(false);
        ToastUtils.showShort(LanguageUtil.appContext.getResources().getString(R.string.wifi_connect_success));
    }

    @Override
    public void onConnectFail(ClientConnection connection, int errorCode) {
        Logger2.logWithTag("device------connectDevice" , " onConnectFail " + errorCode);
        device.setConnected(false);
        viewModel.connectState.postValue(device);
        viewModel.connecting.postValue(false);
        ToastUtils.showShort(LanguageUtil.appContext.getResources().getString(R.string.wifi_connect_success));
    }

    @Override
    public void onAuthFailed(ClientConnection connection, int errorCode) {

        BaseBleViewModel.pwdVerified = false;
        viewModel.wifiConnected.setValue(false);

    }

    @Override
    public void onAuthSuccess(ClientConnection connection) {
        BaseBleViewModel.pwdVerified = true;
        viewModel.wifiConnected.setValue(true);

    }
}
