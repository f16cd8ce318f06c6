package com.selsavex.lock.activity.device.wifilock.newadd;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.selsavex.lock.R;
import com.selsavex.lock.activity.device.wifilock.add.WifiLockHelpActivity;
import com.selsavex.lock.mvp.mvpbase.BaseAddToApplicationActivity;

import unnamed.ActivityUtils;
import unnamed.ViewIds4;

/**
 * Fifth step of adding a Wi-Fi lock: the lock is put in pairing mode, then the app looks for it,
 * over its own Wi-Fi hotspot ("WiFi" locks) or over Bluetooth ("WiFi&BLE" locks).
 */
public class WifiLockAddNewFifthActivity extends BaseAddToApplicationActivity {
    public ImageView animView;
    public String wifiModelType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_lock_add_new_fifth);
        wifiModelType = getIntent().getStringExtra("wifiModelType");
        View root = getWindow().getDecorView();
        animView = root.findViewById(ViewIds4.iv_anim);
        ((TextView) root.findViewById(ViewIds4.head)).setText(R.string.wifi_lock_add_new_fifth_head);
        ((TextView) root.findViewById(ViewIds4.notice)).setText(R.string.wifi_lock_add_new_fifth_notice);
        root.findViewById(ViewIds4.back).setOnClickListener(this::onClick);
        root.findViewById(ViewIds4.help).setOnClickListener(this::onClick);
        root.findViewById(ViewIds4.button_next).setOnClickListener(this::onClick);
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
            if (wifiModelType == null || wifiModelType.equals("WiFi")) {
                startActivity(new Intent(this, WifiLockAddNewScanActivity.class));
            } else if (wifiModelType.equals("WiFi&BLE")) {
                startActivity(new Intent(this, WifiLockAddNewScanBLEActivity.class));
            } else {
                ToastUtils.showShort(getResources().getString(R.string.unknown_mod_type));
            }
        }
    }
}
