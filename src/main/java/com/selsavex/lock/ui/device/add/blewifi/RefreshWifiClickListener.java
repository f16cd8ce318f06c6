/*
 * Handles the refresh view in the wifi list dialog and only acts when ClickUtils.isValidClick()
 * returns true. It shows the progress bar and hides the list, then either prompts a BLE reconnect,
 * starts a BLE connection, or scans again when the device is already connected. The progress bar
 * stays visible until the activity's wifiDevices observer hides it on the next result.
 */
package com.selsavex.lock.ui.device.add.blewifi;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.selsavex.lock.R;

import unnamed.ClickUtils;

public class RefreshWifiClickListener implements View.OnClickListener {
    final WifiListDialogBinder binder;

    public RefreshWifiClickListener(WifiListDialogBinder binder) {
        this.binder = binder;
    }

    @Override
    public void onClick(View v) {
        if (ClickUtils.isValidClick()) {
            binder.callback.activity.getProgressBar().setVisibility(View.VISIBLE);
            binder.callback.activity.getRlWifiList().setVisibility(View.GONE);
            // When checkShowShortBleTips is true, the list dialog is closed so the connect prompt
            // is not hidden behind it.
            if (binder.callback.activity.viewModel.checkShowShortBleTips(binder.callback.bleDevice, false)) {
                if (binder.callback.activity.getCustomWifiListDialog() != null && binder.callback.activity.getCustomWifiListDialog().isShow()) {
                    binder.callback.activity.getCustomWifiListDialog().dismiss();
                }
                binder.callback.activity.showShortBleConnect(binder.callback.bleDevice);
                return;
            }
            // A null device, or one not yet connected, starts a connection instead of a scan; the
            // user has to refresh again after it connects.
            if (binder.callback.bleDevice == null || !binder.callback.activity.shareViewModel.isBleConnect(binder.callback.bleDevice.getDeviceMAC())) {
                ToastUtils.showShort(binder.callback.activity.getResources().getString(R.string.connecting_devices));
                binder.callback.activity.shareViewModel.connectBleDevice(binder.callback.bleDevice, false);
            } else {
                binder.callback.activity.viewModel.sanWifiDevices();
            }
        }
    }
}
