package com.selsavex.lock.activity.addDevice.singleswitch;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.selsavex.lock.R;
import com.selsavex.lock.mvp.mvpbase.BaseAddToApplicationActivity;

/**
 * The lock's single-fire switch link page when the lock (by the "wifiSn" extra) has no switch
 * linked yet: it says so and starts the add-switch steps.
 */
public class SwipchLinkNo extends BaseAddToApplicationActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_entry_list);
        String wifiSn = getIntent().getStringExtra("wifiSn");
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.switch_link);
        ((TextView) findViewById(R.id.tv_content)).setText(R.string.switch_link_none);
        TextView add = new TextView(this);
        add.setText(R.string.add);
        add.setTextSize(16);
        add.setPadding(48, 36, 48, 36);
        add.setOnClickListener(v -> {
            Intent intent = new Intent(this, AddSingleSwitchFirstActivity.class);
            intent.putExtra("wifiSn", wifiSn);
            startActivity(intent);
        });
        ((android.widget.LinearLayout) findViewById(R.id.ll_entries)).addView(add);
    }
}
