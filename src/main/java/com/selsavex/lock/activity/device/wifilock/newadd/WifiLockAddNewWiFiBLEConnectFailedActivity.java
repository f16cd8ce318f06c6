package com.selsavex.lock.activity.device.wifilock.newadd;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.selsavex.lock.R;
import com.selsavex.lock.activity.device.wifilock.add.WifiLockHelpActivity;
import com.selsavex.lock.mvp.mvpbase.BaseAddToApplicationActivity;

import unnamed.ViewIds4;

/**
 * The lock found over Bluetooth did not answer in time: search again, or leave the add steps.
 */
public class WifiLockAddNewWiFiBLEConnectFailedActivity extends BaseAddToApplicationActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_lock_add_new_ble_connect_failed);
        View root = getWindow().getDecorView();
        ((TextView) root.findViewById(ViewIds4.notice)).setText(R.string.wifi_lock_add_new_ble_connect_failed);
        root.findViewById(ViewIds4.back).setOnClickListener(v -> finish());
        root.findViewById(ViewIds4.help).setOnClickListener(v -> startActivity(new Intent(this, WifiLockHelpActivity.class)));
        root.findViewById(ViewIds4.re_scan).setOnClickListener(v -> {
            startActivity(new Intent(this, WifiLockAddNewScanBLEActivity.class));
            finish();
        });
        root.findViewById(ViewIds4.cancel).setOnClickListener(v -> finish());
    }
}
