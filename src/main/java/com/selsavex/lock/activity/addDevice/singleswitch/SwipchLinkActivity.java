package com.selsavex.lock.activity.addDevice.singleswitch;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selsavex.lock.R;
import com.selsavex.lock.activity.device.singleswitch.SingleSwichMoreActivity;
import com.selsavex.lock.activity.device.singleswitch.SingleSwitchDetailActivity;
import com.selsavex.lock.mvp.mvpbase.BaseAddToApplicationActivity;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;

/**
 * The lock's single-fire switch link page: one row per linked switch ("switch_Number" of them, of
 * the lock "wifiSn", "wifi_Lock_Info_Change"), each opening that switch, and the switches' more
 * page.
 */
public class SwipchLinkActivity extends BaseAddToApplicationActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_entry_list);
        String wifiSn = getIntent().getStringExtra("wifiSn");
        int switchNumber = getIntent().getIntExtra("switch_Number", 0);
        WifiLockInfo lockInfo = (WifiLockInfo) getIntent().getSerializableExtra("wifi_Lock_Info_Change");
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_title)).setText(lockInfo != null ? lockInfo.getLockNickname() : wifiSn);
        LinearLayout entries = findViewById(R.id.ll_entries);
        for (int i = 0; i < switchNumber; i++) {
            TextView row = new TextView(this);
            row.setText(getString(R.string.switch_number, i + 1));
            row.setTextSize(16);
            row.setPadding(48, 36, 48, 36);
            row.setOnClickListener(v -> {
                Intent intent = new Intent(this, SingleSwitchDetailActivity.class);
                intent.putExtra("wifiSn", wifiSn);
                startActivity(intent);
            });
            entries.addView(row);
        }
        TextView more = new TextView(this);
        more.setText(R.string.switch_link_more);
        more.setTextSize(16);
        more.setPadding(48, 36, 48, 36);
        more.setOnClickListener(v -> {
            Intent intent = new Intent(this, SingleSwichMoreActivity.class);
            intent.putExtra("wifiSn", wifiSn);
            startActivity(intent);
        });
        entries.addView(more);
    }
}
