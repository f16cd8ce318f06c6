package com.selsavex.lock.activity.device.wifilock;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selsavex.lock.MyApplication;
import com.selsavex.lock.R;
import com.selsavex.lock.activity.device.wifilock.videolock.WifiVideoLockDuressAlarmAvtivity;
import com.selsavex.lock.activity.device.wifilock.videolock.WifiVideoLockFaceWanderingAlarmActivity;
import com.selsavex.lock.activity.device.wifilock.videolock.WifiVideoLockLanguageSettingActivity;
import com.selsavex.lock.activity.device.wifilock.videolock.WifiVideoLockSettingAMSSensingActivity;
import com.selsavex.lock.activity.device.wifilock.videolock.WifiVideoLockVoiceQualitySettingActivity;
import com.selsavex.lock.activity.device.wifilock.videolock.WifiVideoLockWanderingAlarmActivity;
import com.selsavex.lock.activity.device.wifilock.videolock.WifiVideoScreenBrightnessActivity;
import com.selsavex.lock.activity.device.wifilock.videolock.WifiVideoScreenDurationActivity;
import com.selsavex.lock.activity.device.wifilock.x9.WifiLockLockingMethodActivity;
import com.selsavex.lock.mvp.mvpbase.BaseAddToApplicationActivity;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;

import unnamed.FunctionSupport;

/**
 * The more-settings page of a Wi-Fi lock (by the "wifiSn" extra), opened from the lock card: one
 * row for each setting screen the lock's function set offers. The setting screens that change a
 * value answer with it, and the page then reloads the lock.
 */
public class WifiLockMoreActivity extends BaseAddToApplicationActivity {
    public static final int REQUEST_SETTING = 1001;
    public String wifiSn;
    public WifiLockInfo lockInfo;
    public LinearLayout entries;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_entry_list);
        wifiSn = getIntent().getStringExtra("wifiSn");
        lockInfo = MyApplication.getInstance().getWifiLockInfoBySn(wifiSn);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_title)).setText(lockInfo != null ? lockInfo.getLockNickname() : wifiSn);
        entries = findViewById(R.id.ll_entries);
        addEntries();
    }

    /** The rows of this lock; the video lock page adds its own. */
    public void addEntries() {
        String functionSet = lockInfo != null ? lockInfo.getFunctionSet() : null;
        addEntry(R.string.message_push, WifiLockMessagePushActivity.class, false);
        addEntry(R.string.device_info, WifiLockDeviceInfoActivity.class, false);
        addEntry(R.string.lock_auto_mode, WifiLockAMActivity.class, false);
        if (FunctionSupport.hasFunctionCode(functionSet, 13)) {
            addEntry(R.string.safe_mode, WifiLockSafeModelActivity.class, false);
        }
        if (FunctionSupport.hasFunctionCode(functionSet, 92)) {
            addEntry(R.string.face_auto_mode, WifiLockFaceModelAMActivity.class, false);
        }
        if (FunctionSupport.hasFunctionCode(functionSet, 140)) {
            addEntry(R.string.locking_method, WifiLockLockingMethodActivity.class, true);
        }
        if (FunctionSupport.hasFunctionCode(functionSet, 16)) {
            addEntry(R.string.lock_language, WifiVideoLockLanguageSettingActivity.class, true);
        }
        if (FunctionSupport.hasFunctionCode(functionSet, 76)) {
            addEntry(R.string.screen_brightness, WifiVideoScreenBrightnessActivity.class, true);
            addEntry(R.string.screen_duration, WifiVideoScreenDurationActivity.class, true);
        }
        if (FunctionSupport.hasFunctionCode(functionSet, 97)) {
            addEntry(R.string.voice_quality, WifiVideoLockVoiceQualitySettingActivity.class, true);
        }
        addEntry(R.string.ams_sensing, WifiVideoLockSettingAMSSensingActivity.class, true);
        if (FunctionSupport.hasFunctionCode(functionSet, 90)) {
            addEntry(R.string.duress_alarm, WifiVideoLockDuressAlarmAvtivity.class, false);
        }
        if (FunctionSupport.hasFunctionCode(functionSet, 57) && FunctionSupport.hasFunctionCode(functionSet, 58)) {
            addEntry(R.string.wandering_alarm, WifiVideoLockWanderingAlarmActivity.class, true);
        }
        if (FunctionSupport.hasFunctionCode(functionSet, 65) && FunctionSupport.hasFunctionCode(functionSet, 66) && FunctionSupport.hasFunctionCode(functionSet, 67)) {
            addEntry(R.string.face_wandering_alarm, WifiVideoLockFaceWanderingAlarmActivity.class, true);
        }
    }

    public final void addEntry(int title, Class<?> screen, boolean forResult) {
        TextView row = new TextView(this);
        row.setText(title);
        row.setTextSize(16);
        row.setPadding(48, 36, 48, 36);
        row.setOnClickListener(v -> {
            Intent intent = new Intent(this, screen);
            intent.putExtra("wifiSn", wifiSn);
            if (forResult) {
                startActivityForResult(intent, REQUEST_SETTING);
            } else {
                startActivity(intent);
            }
        });
        entries.addView(row);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SETTING && resultCode == RESULT_OK) {
            lockInfo = MyApplication.getInstance().getWifiLockInfoBySn(wifiSn);
        }
    }
}
