/*
 * Shows the bluetooth lock OTA upgrade screen: it runs the base activity setup and then sets the
 * upgrade layout, with no further logic.
 */
package com.selsavex.lock.activity.device.bluetooth;

import android.os.Bundle;

import com.selsavex.lock.mvp.mvpbase.BaseAddToApplicationActivity;

import unnamed.LayoutRes;

public class BluetoothLockOTAUpgradeActivity extends BaseAddToApplicationActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_bluetooth_lock_ota_upgrade);

    }
}
