package com.selsavex.lock.activity.device.bluetooth.fingerprint;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.selsavex.lock.mvp.mvpbase.BaseAddToApplicationActivity;
import com.selsavex.lock2.R;

/**
 * When the phone cannot reach the lock: how to add a fingerprint on the lock's own keypad. "Done"
 * goes back to the fingerprint list, where the lock's new fingerprint then shows.
 */
public class FingerprintNoConnectBluetoothOneActivity extends BaseAddToApplicationActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fingerprint_no_connect_bluetooth_one);
        TextView title = findViewById(R.id.tv_content);
        title.setText(R.string.add_fingerprint);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.btn_finish).setOnClickListener(v -> {
            startActivity(new Intent(this, FingerprintManagerActivity.class));
            finish();
        });
    }
}
