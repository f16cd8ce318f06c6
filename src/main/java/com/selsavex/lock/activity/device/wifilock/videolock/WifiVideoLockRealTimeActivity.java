package com.selsavex.lock.activity.device.wifilock.videolock;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.mvp.mvpbase.BaseActivity;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;

import unnamed.LayoutRes;
import unnamed.SettingChangeListener;
import unnamed.StringResourceIds3;
import unnamed.ViewIds4;
import unnamed.WifiVideoLockRealTimePresenter;

/**
 * The live-video settings page (from the live-video page's settings button): the week days on
 * which live video is allowed, chosen on WifiVideoLockRealTimeWeekPeriodActivity and sent to the
 * lock through its camera module.
 */
public class WifiVideoLockRealTimeActivity extends BaseActivity<SettingChangeListener, WifiVideoLockRealTimePresenter<SettingChangeListener>> implements SettingChangeListener {
    private static final int REQUEST_PERIOD = 1;
    /** The words of days 1 to 7, as the week page shows them. */
    private static final int[] DAY_WORDS = {StringResourceIds3.monday, StringResourceIds3.tuesday, StringResourceIds3.wednesday,
            StringResourceIds3.thursday, StringResourceIds3.friday, StringResourceIds3.saturday, StringResourceIds3.sunday};
    public String wifiSn;
    public int[] periods = new int[]{1, 2, 3, 4, 5, 6, 7};
    public TextView periodText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_wifi_video_lock_real_time);
        wifiSn = getIntent().getStringExtra("wifiSn");
        WifiLockInfo lockInfo = MyApplication.getInstance().getWifiLockInfoBySn(wifiSn);
        if (lockInfo != null) {
            presenter.setWifiLockInfo(lockInfo);
        }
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

    @Override
    public WifiVideoLockRealTimePresenter<SettingChangeListener> createPresenter() {
        return new WifiVideoLockRealTimePresenter<>();
    }

    private void showPeriods() {
        StringBuilder days = new StringBuilder();
        for (int day : periods) {
            if (day >= 1 && day <= 7) {
                days.append(days.length() > 0 ? ", " : "").append(getString(DAY_WORDS[day - 1]));
            }
        }
        periodText.setText(days);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PERIOD && resultCode == RESULT_OK && data != null) {
            periods = data.getIntArrayExtra("wifi_video_lock_real_time_period");
            showPeriods();
            presenter.setAliveDays(wifiSn, periods);
        }
    }

    @Override
    public void onSettingCallBack(boolean settingIsChanged) {
        ToastUtils.showShort(getString(settingIsChanged ? StringResourceIds3.modify_success : StringResourceIds3.modify_failed));
    }
}
