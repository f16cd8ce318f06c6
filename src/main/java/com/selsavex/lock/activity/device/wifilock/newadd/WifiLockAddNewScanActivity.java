package com.selsavex.lock.activity.device.wifilock.newadd;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selsavex.lock.R;
import com.selsavex.lock.activity.device.wifilock.add.WifiLockHelpActivity;
import com.selsavex.lock.mvp.mvpbase.BaseAddToApplicationActivity;

import unnamed.ActivityUtils;
import unnamed.ViewIds4;
import unnamed.WifiSocketManager;

/**
 * Looks for a Wi-Fi lock in hotspot mode: the user joins the phone to the lock's own network
 * ("selsavex_AP"), then the app opens the link to the lock (the gateway of that network). Found,
 * the user checks the lock's admin password; not found, the scan-failed screen offers a retry.
 */
public class WifiLockAddNewScanActivity extends BaseAddToApplicationActivity {
    public ImageView animView;
    public View nextView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_lock_add_new_scan);
        View root = getWindow().getDecorView();
        animView = root.findViewById(ViewIds4.iv_anim);
        nextView = root.findViewById(ViewIds4.button_next);
        ((TextView) root.findViewById(ViewIds4.notice)).setText(R.string.wifi_lock_add_new_scan_notice);
        root.findViewById(ViewIds4.back).setOnClickListener(this::onClick);
        root.findViewById(ViewIds4.help).setOnClickListener(this::onClick);
        nextView.setOnClickListener(this::onClick);
        ((AnimationDrawable) animView.getBackground()).start();
        ActivityUtils.addActivity(this);
    }

    public final void onClick(View v) {
        int i = v.getId();
        if (i == ViewIds4.back) {
            finish();
        } else if (i == ViewIds4.help) {
            startActivity(new Intent(this, WifiLockHelpActivity.class));
        } else if (i == ViewIds4.button_next) {
            nextView.setEnabled(false);
            String lockAddress = gatewayAddress();
            new Thread(() -> {
                int result = WifiSocketManager.getInstance().connect(lockAddress, WifiSocketManager.PORT);
                runOnUiThread(() -> {
                    nextView.setEnabled(true);
                    if (result == 0) {
                        startActivity(new Intent(this, WifiLockAddNewCheckAdminPasswordActivity.class));
                    } else {
                        startActivity(new Intent(this, WifiLockAddNewScanFailedActivity.class));
                    }
                });
            }).start();
        }
    }

    /** The gateway of the network the phone has joined, which in hotspot mode is the lock. */
    private String gatewayAddress() {
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        int ip = wifiManager.getDhcpInfo().gateway;
        return (ip & 0xff) + "." + ((ip >> 8) & 0xff) + "." + ((ip >> 16) & 0xff) + "." + ((ip >> 24) & 0xff);
    }
}
