package com.selsavex.lock.activity.device.wifilock.newadd;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selsavex.lock.R;
import com.selsavex.lock.mvp.mvpbase.BaseAddToApplicationActivity;

/**
 * The first step of adding a Wi-Fi lock: asks the user to have the lock powered and ready, then
 * goes on to the network step with the lock's pairing mode ("wifiModelType": "WiFi", "WiFi&BLE" or
 * "WiFi&VIDEO").
 */
public class WifiLockAddNewFirstActivity extends BaseAddToApplicationActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_entry_list);
        String wifiModelType = getIntent().getStringExtra("wifiModelType");
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.add_wifi_lock);
        ((TextView) findViewById(R.id.tv_content)).setText(R.string.add_wifi_lock_ready);
        TextView next = new TextView(this);
        next.setText(R.string.next);
        next.setTextSize(16);
        next.setPadding(48, 36, 48, 36);
        next.setOnClickListener(v -> {
            Intent intent = new Intent(this, WifiLockAddNewSecondActivity.class);
            intent.putExtra("wifiModelType", wifiModelType);
            startActivity(intent);
        });
        ((LinearLayout) findViewById(R.id.ll_entries)).addView(next);
    }
}
