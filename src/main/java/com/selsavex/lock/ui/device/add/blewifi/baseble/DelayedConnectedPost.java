/*
 * Runnable that BleConnectListener posts one second after connect success; it publishes the
 * listener's device to the view model's connected-state data.
 */
package com.selsavex.lock.ui.device.add.blewifi.baseble;

public  class DelayedConnectedPost implements Runnable{
    public final  BleConnectListener listener;

    public DelayedConnectedPost(BleConnectListener listener){
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.viewModel.bleDeviceConnectedState.postValue(listener.device);
    }
}
