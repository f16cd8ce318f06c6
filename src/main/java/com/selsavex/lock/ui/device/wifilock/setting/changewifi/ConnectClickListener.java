/*
 * Starts a connection on click: shows a connecting message on the owning screen, then asks its
 * shared view model to scan for and connect to the screen's device MAC, with a permission check.
 */
package com.selsavex.lock.ui.device.wifilock.setting.changewifi;

import android.view.View;

import com.zensatix.lock.R;

import unnamed.ScanPermissionCallback;

public class ConnectClickListener implements View.OnClickListener {
    /**
     * Screen that supplies the loading display, string resources, view model and device MAC for
     * every click.
     */
    public final ChangeWifiInputActivity owner;

    public ConnectClickListener(ChangeWifiInputActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.showLoading(owner.getString(R.string.ble_connecting));
        owner.shareViewModel.scanAndConnectWithPermission(owner, owner.deviceMac, ScanPermissionCallback.INSTANCE);
    }

    public static void doNothing(){

    }
}
