package com.selsavex.lock.activity.device.clotheshangermachine;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selsavex.lock.R;
import com.selsavex.lock.mvp.mvpbase.BaseAddToApplicationActivity;

/**
 * Adding a smart clothes hanger from the device catalogue: the hanger is joined over Wi-Fi and
 * Bluetooth, so its first step (pairing mode) follows.
 */
public class ClothesHangerMachineAddActivity extends BaseAddToApplicationActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_entry_list);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.add_clothes_hanger);
        TextView next = new TextView(this);
        next.setText(R.string.next);
        next.setTextSize(16);
        next.setPadding(48, 36, 48, 36);
        next.setOnClickListener(v -> {
            Intent intent = new Intent(this, ClothesHangerMachineAddFirstActivity.class);
            intent.putExtra("wifiModelType", "WiFi&BLE");
            startActivity(intent);
            finish();
        });
        ((LinearLayout) findViewById(R.id.ll_entries)).addView(next);
    }
}
