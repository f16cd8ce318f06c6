/*
 * Handles a tap on the refresh control of the Wi-Fi list dialog by showing the spinner, hiding the
 * list, then either opening the connect dialog or starting a connection. All state is reached
 * through the binder's callback, its activity and its device.
 */
package com.selsavex.lock.ui.device.add.blewifi;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.zensatix.lock.R;

import com.selsavex.lock.ble.model.BleDevice;
import unnamed.ClickUtils;

public class RefreshClickListener implements View.OnClickListener {
    public final WifiListBinder binder;

    public RefreshClickListener(WifiListBinder binder) {
        this.binder = binder;
    }

    @Override
    public void onClick(View v) {
        if (ClickUtils.isValidClick()){
            // The spinner is shown and the list hidden before branching, so every branch below
            // starts from this same view state.
            binder.callback.activity.progressBar.setVisibility(View.VISIBLE);
            binder.callback.activity.recyclerView.setVisibility(View.GONE);
            boolean needConnect = binder.callback.activity.bleViewModel.shouldShowConnectDialog(binder.callback.device, false);
            if (needConnect){
                if (binder.callback.activity.wifiListDialog!=null && binder.callback.activity.wifiListDialog.H()){
                    binder.callback.activity.wifiListDialog.r0();
                }
                binder.callback.activity.showConnectDialog(binder.callback.device);
            }else {
                BleDevice device = binder.callback.device;
                // A non-null device whose MAC the shared view model reports as connected goes
                // through bleViewModel. Otherwise, including when the device is null, a toast is
                // shown and the shared view model is asked to connect that device.
                if (device!=null&&binder.callback.activity.shareViewModel2.isConnected(device.getMac())){
                    binder.callback.activity.bleViewModel.connectDevice();
                }else {
                    ToastUtils.showShort(binder.callback.activity.getResources().getString(R.string.connecting_devices));
                    binder.callback.activity.shareViewModel2.connectDevice(binder.callback.device, false);
                }
            }
        }
    }
}
