package com.selsavex.lock.activity.device.wifilock.videolock;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.selsavex.lock.mvp.mvpbase.BaseAddToApplicationActivity;

import java.util.Arrays;

import unnamed.LayoutRes;
import unnamed.ViewIds4;

/**
 * The live-video settings page (from the live-video page's settings button): the week days on
 * which live video is allowed, chosen on WifiVideoLockRealTimeWeekPeriodActivity.
 */
public class WifiVideoLockRealTimeActivity extends BaseAddToApplicationActivity {
    private static final int REQUEST_PERIOD = 1;
    public String wifiSn;
    public int[] periods = new int[]{1, 2, 3, 4, 5, 6, 7};
    public TextView periodText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_wifi_video_lock_real_time);
        wifiSn = getIntent().getStringExtra("wifiSn");
        periodText = findViewById(ViewIds4.periodtime);
        findViewById(ViewIds4.back).setOnClickListener(v -> finish());
        findViewById(ViewIds4.rl_real_time_period).setOnClickListener(v -> {
            Intent intent = new Intent(this, WifiVideoLockRealTimeWeekPeriodActivity.class);
            intent.putExtra("wifiSn", wifiSn);
            intent.putExtra("wifi_video_lock_real_time_period", periods);
            startActivityForResult(intent, REQUEST_PERIOD);
        });
        showPeriods();
    }

    private void showPeriods() {
        periodText.setText(Arrays.toString(periods));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PERIOD && resultCode == RESULT_OK && data != null) {
            periods = data.getIntArrayExtra("wifi_video_lock_real_time_period");
            showPeriods();
        }
    }
}
