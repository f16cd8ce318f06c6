package com.selsavex.lock.activity.addDevice.zigbeelocknew;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selsavex.lock.R;
import com.selsavex.lock.activity.addDevice.gateway.AddGatewayFirstActivity;
import com.selsavex.lock.mvp.mvpbase.BaseAddToApplicationActivity;

/**
 * Reached from a Zigbee lock's gateway QR code ("SN-GW... MAC-..."): shows the gateway's serial
 * ("deviceSN") and goes on to the gateway's add steps, which bind the gateway the lock comes with.
 */
public class AddDeviceZigbeeLockNewZeroActivity extends BaseAddToApplicationActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_entry_list);
        String deviceSN = getIntent().getStringExtra("deviceSN");
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.zigbee_lock);
        ((TextView) findViewById(R.id.tv_content)).setText(deviceSN);
        TextView next = new TextView(this);
        next.setText(R.string.next);
        next.setTextSize(16);
        next.setPadding(48, 36, 48, 36);
        next.setOnClickListener(v -> startActivity(new Intent(this, AddGatewayFirstActivity.class).putExtra("deviceSN", deviceSN)));
        ((LinearLayout) findViewById(R.id.ll_entries)).addView(next);
    }
}
