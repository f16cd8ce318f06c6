/*
 * Shows and edits the wandering alarm settings of the lock whose serial arrives in the "wifiSn"
 * extra: an on/off switch, a PIR sensitivity and a stay time. initData seeds the fields
 * alarmEnabled, stayTime and pirSensitivity from the stored WifiLockInfo; taps on the two rows
 * open sub-screens, and onActivityResult writes their results into those fields. On back,
 * applyAlarmSettings compares the fields with the stored values and either finishes or sends
 * setWanderingAlarm on a single-thread executor. The presenter answers through onModifyResult,
 * which sets the result and closes the screen. A broadcast receiver releases the presenter on
 * Home, recent apps or screen off.
 */
package com.selsavex.lock.activity.device.wifilock.videolock;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.bean.LockSetBean;
import com.selsavex.lock.mvp.mvpbase.BaseActivity;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.widget.AVLoadingIndicatorView;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.DialogHelper3;
import unnamed.LayoutIds;
import unnamed.Logger2;
import unnamed.StringResourceIds3;
import unnamed.ViewIds4;
import unnamed.WifiVideoLockFaceWanderingAlarmPresenter;
import unnamed.WifiVideoLockFaceWanderingAlarmView;

/**
 * Implements the view interface so the presenter can report the outcome of a settings request back
 * through onModifyResult.
 */
public class WifiVideoLockWanderingAlarmActivity extends BaseActivity<WifiVideoLockFaceWanderingAlarmView, WifiVideoLockFaceWanderingAlarmPresenter<WifiVideoLockFaceWanderingAlarmView>> implements WifiVideoLockFaceWanderingAlarmView {
    public ImageView alarmSwitch;
    public RelativeLayout pirSensitivityLayout;
    public RelativeLayout judgeTimeLayout;
    public TextView pirSensitivityRight;
    public TextView judgeTimeRight;
    public AVLoadingIndicatorView loadingView;
    public TextView tipsText;
    public String wifiSn;
    public WifiLockInfo lockInfo;
    public SystemEventReceiver systemEventReceiver = null;
    /**
     * 1 means on and 0 means off; it follows the switch's selected state in onClick and
     * applyAlarmSettings, and the stored lock value in initData.
     */
    public int alarmEnabled = 0;
    /**
     * stayTime and pirSensitivity hold the values being edited; applyAlarmSettings compares them
     * with the stored ones to decide whether a request is needed at all.
     */
    public int stayTime;
    public int pirSensitivity;
    /**
     * A single worker runs requests off the main thread, one at a time in submission order;
     * onDestroy shuts it down.
     */
    public ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * These second lookups of the same views exist only to attach the click listeners in
     * initViews.
     */
    public View backView;
    public View pirSensitivityView;
    public View judgeTimeView;
    public View alarmView;
    public View alarmSwitchView;

    /**
     * Picks the low-power message when power is below 30, so 25 gives the low-power text while 30
     * or a null lockInfo gives the normal one; all three listener callbacks are empty, so the
     * dialog only informs.
     */
    public void showPowerStatusDialog() {
        String message = getString(StringResourceIds3.dialog_wifi_video_power_status);
        if (lockInfo != null && lockInfo.getPower() < 30) {
            message = getString(StringResourceIds3.dialog_wifi_video_low_power_status);
        }
        DialogHelper3.getInstance().showOneButtonTitleDialog(WifiVideoLockWanderingAlarmActivity.this, message, getString(StringResourceIds3.confirm), "#1F96F7", new DialogHelper3.DialogInputListener() {
            @Override
            public void onTextChanged2(String string) {

            }

            @Override
            public void onLeftClick() {

            }

            @Override
            public void onRightClick() {

            }
        });
    }

    /**
     * Each of Home, recent apps and screen off releases the presenter; screen-on and user-present
     * events are received but do nothing.
     */
    public class SystemEventReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
                final String reason = intent.getStringExtra("reason");
                if (reason != null) {
                    if (reason.equals("homekey")) {
                        //短按Home键
                        presenter.release();
                    } else if (reason.equals("recentapps")) {
                        //长按Home键
                        presenter.release();
                    }
                }
            } else if (action.equals(Intent.ACTION_SCREEN_ON)) {
                //开屏事件
            } else if (action.equals(Intent.ACTION_SCREEN_OFF)) {
                //锁屏事件
                presenter.release();
            } else if (action.equals(Intent.ACTION_USER_PRESENT)) {
                // 解锁事件
            }
        }
    }

    /**
     * Reads the switch into alarmEnabled, then compares against the stored values of one source:
     * product ID 1 uses getHoverAlarm and getPir, every other product uses getStay_status and
     * getSetPir. lockInfo is dereferenced unchecked; both callers only reach here when lockInfo is
     * non-null and getPowerSave() is 0.
     */
    public final void applyAlarmSettings() {
        if (alarmSwitch.isSelected()) {
            alarmEnabled = 1;
        } else {
            alarmEnabled = 0;
        }
        if (lockInfo.getProductID() == 1) {
            try {
                if (lockInfo.getPir() != null) {
                    // Alarm off before and still off: the sensitivity and time rows are hidden, so
                    // even changed values there finish the screen without a request.
                    if (lockInfo.getHoverAlarm() == 0 && alarmEnabled == 0) {
                        finish();
                        return;
                    }
                    // Example: stored stay time 10, hover alarm 1, sensitivity 70; the user picked
                    // sensitivity 40, so the values differ and a request is sent instead of
                    // finishing.
                    if (stayTime == lockInfo.getPir().getStay_time() && alarmEnabled == lockInfo.getHoverAlarm() && pirSensitivity == lockInfo.getPir().getPir_sen()) {
                        finish();
                    } else {
                        // While the loading view is visible, onClick and onKeyDown see it as not
                        // hidden and ignore back and row taps, so a second request cannot start.
                        tipsText.setVisibility(View.VISIBLE);
                        loadingView.setVisibility(View.VISIBLE);
                        loadingView.show();
                        executor.submit(new Runnable() {
                            @Override
                            public void run() {
                                Logger2.i("request: stay=" + alarmEnabled + " pirSen=" +
                                        pirSensitivity + " stayTime=" + stayTime);
                                presenter.setWanderingAlarm(wifiSn, alarmEnabled, stayTime, pirSensitivity);

                            }
                        });
                    }
                } else {
                    // getPir() is null here, so there are no stored values to compare and the
                    // request is always sent.
                    tipsText.setVisibility(View.VISIBLE);
                    loadingView.setVisibility(View.VISIBLE);
                    loadingView.show();
                    executor.submit(new Runnable() {
                        @Override
                        public void run() {
                            Logger2.i("request: stay=" + alarmEnabled + " pirSen=" +
                                    pirSensitivity + " stayTime=" + stayTime);
                            presenter.setWanderingAlarm(wifiSn, alarmEnabled, stayTime, pirSensitivity);
                        }
                    });
                }
            } catch (Exception e) {

            }
        } else {
            // Same shortcut as the product-1 path: stored status off and switch still off ends the
            // screen without contacting the lock.
            if (lockInfo.getStay_status() == 0 && alarmEnabled == 0) {
                finish();
                return;
            }
            try {
                // getSetPir() may be null here (initData checks for that); with no stored PIR
                // settings there is nothing to compare against, so the request is sent.
                if (lockInfo.getSetPir() != null && stayTime == lockInfo.getSetPir().getStay_time() && alarmEnabled == lockInfo.getStay_status() && pirSensitivity == lockInfo.getSetPir().getPir_sen()) {
                    finish();
                } else {
                    tipsText.setVisibility(View.VISIBLE);
                    loadingView.setVisibility(View.VISIBLE);
                    loadingView.show();
                    executor.submit(new Runnable() {
                        @Override
                        public void run() {
                            Logger2.i("request: stay=" + alarmEnabled + " pirSen=" +
                                    pirSensitivity + " stayTime=" + stayTime);
                            presenter.setWanderingAlarm(wifiSn, alarmEnabled, stayTime, pirSensitivity);

                        }
                    });
                }
            } catch (Exception e) {

            }
        }
    }

    /**
     * The non-null receiver field doubles as the "already registered" flag.
     */
    public final void registerSystemReceiver() {
        if (systemEventReceiver != null) {
            return;
        }
        systemEventReceiver = new SystemEventReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        registerReceiver(systemEventReceiver, filter);
    }

    /**
     * Called from onDestroy, pairing with the registration made in onResume.
     */
    public final void unregisterSystemReceiver() {
        if (systemEventReceiver != null) {
            unregisterReceiver(systemEventReceiver);
        }
    }

    /**
     * Ignored once the activity is finishing, so a late answer neither toasts nor sets a result.
     * Success returns RESULT_OK with the new alarmEnabled under "wifi_video_lock_wandering_alarm";
     * failure only toasts and leaves no result. Either way the screen closes.
     */
    @Override
    public void onModifyResult(boolean success) {
        if (!isFinishing()) {
            presenter.setRequestState(0);

            if (success) {
                Logger2.i("修改成功: stay=" + alarmEnabled + " pirSen=" + pirSensitivity + " stayTime=" + stayTime);
                ToastUtils.showLong(getString(StringResourceIds3.modify_success));
                Intent intent = new Intent();
                intent.putExtra("wifi_video_lock_wandering_alarm", alarmEnabled);
                setResult(Activity.RESULT_OK, intent);
            } else {
                ToastUtils.showLong(getString(StringResourceIds3.modify_failed));
            }
            finish();
        }
    }

    /**
     * Every exit path goes through finish, so each one releases the presenter after the activity
     * is marked finishing.
     */
    @Override
    public void finish() {
        super.finish();
        presenter.release();
    }

    /**
     * Any OK result reloads wifiSn and lockInfo first; the request code then picks which edited
     * value to take, and -1 marks a missing extra that leaves the field unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            //获取wifiSn
            wifiSn = getIntent().getStringExtra("wifiSn");
            //根据sn获取当前设备的对象
            lockInfo = MyApplication.getInstance().getWifiLockInfoBySn(
                    wifiSn);
            if (requestCode == 2011) {
                if (data.getIntExtra("wifi_video_lock_wandering_sensitivity", -1) != -1) {
                    pirSensitivity = data.getIntExtra("wifi_video_lock_wandering_sensitivity", -1);
                    // Bands: up to 35 is low, 36 to 70 medium, 71 to 90 high; a value such as 95
                    // is stored in pirSensitivity but the label is not changed.
                    if (pirSensitivity <= 35) {
                        pirSensitivityRight.setText(getString(StringResourceIds3.activity_wifi_video_wamdering_low));
                    } else if (pirSensitivity <= 70) {
                        pirSensitivityRight.setText(getString(StringResourceIds3.activity_wifi_video_wamdering_midd));
                    } else if (pirSensitivity <= 90) {
                        pirSensitivityRight.setText(getString(StringResourceIds3.activity_wifi_video_wamdering_high));
                    }
                }
            } else if (requestCode == 2012) {
                if (data.getIntExtra("wifi_video_lock_wandering_time", -1) != -1) {
                    stayTime = data.getIntExtra("wifi_video_lock_wandering_time", -1);
                    // For example stayTime 20 shows as "20" followed by the unit string.
                    judgeTimeRight.setText(stayTime + getString(StringResourceIds3.activity_wifi_video_wamdering_sceond));
                }
            }
        }
    }

    /**
     * All five click listeners land here and branch on the view id. Back with power saving off
     * saves through applyAlarmSettings unless a request is showing the loading view, in which case
     * the tap is ignored; with a null lockInfo or power saving on it just finishes.
     */
    public final void onClick(View v) {
        int id = v.getId();
        if (id == ViewIds4.back) {
            if (lockInfo != null && lockInfo.getPowerSave() == 0) {
                if (loadingView.isHidden()) {
                    applyAlarmSettings();
                }
            } else {
                finish();
            }

        } else if (id == ViewIds4.rl_wandering_pir_sensitivity) {
            // Each row passes its current value and its own request code (2011 sensitivity, 2012
            // time), which onActivityResult uses to route the answer; the presenter is released
            // before leaving.
            if (loadingView.isHidden()) {
                Intent intent = new Intent(this, WifiVideoLockWanderingPIRSensitivityActivity.class);
                intent.putExtra("wifiSn", wifiSn);
                intent.putExtra("wifi_video_lock_wandering_sensitivity", pirSensitivity);
                startActivityForResult(intent, 2011);
                presenter.release();
            }

        } else if (id == ViewIds4.rl_wandering_judge_time) {
            if (loadingView.isHidden()) {
                Intent intent = new Intent(this, WifiVideoLockWanderingJudgeTimeActivity.class);
                intent.putExtra("wifiSn", wifiSn);
                intent.putExtra("wifi_video_lock_wandering_time", stayTime);
                startActivityForResult(intent, 2012);
                presenter.release();
            }

        } else if (id == ViewIds4.rl_wandering_alarm || id == ViewIds4.iv_wandering_alarm) {
            if (loadingView.isHidden()) {
                // Toggling only changes local state and row visibility; nothing is sent until back
                // triggers applyAlarmSettings. With power saving on, the power dialog is shown
                // instead.
                if (lockInfo != null && lockInfo.getPowerSave() == 0) {
                    if (alarmSwitch.isSelected()) {
                        alarmSwitch.setSelected(false);
                        pirSensitivityLayout.setVisibility(View.GONE);
                        judgeTimeLayout.setVisibility(View.GONE);
                        alarmEnabled = 0;
                    } else {
                        alarmSwitch.setSelected(true);
                        pirSensitivityLayout.setVisibility(View.VISIBLE);
                        judgeTimeLayout.setVisibility(View.VISIBLE);
                        alarmEnabled = 1;
                    }
                }else {
                    showPowerStatusDialog();
                }

            }
        }
    }

    /**
     * Views must be bound before initData, because it writes into the switch and labels; an
     * unknown serial gives a null lockInfo and initData then leaves everything at defaults.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_wifi_lock_wandering_alarm);
        initViews(getWindow().getDecorView());

        wifiSn = getIntent().getStringExtra("wifiSn");
        lockInfo = MyApplication.getInstance().getWifiLockInfoBySn(
                wifiSn);
        initData();
    }

    /**
     * shutdown lets an already submitted request finish but accepts no new tasks.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterSystemReceiver();
        executor.shutdown();
    }

    /**
     * Mirrors the back button branch and returns true, so the system back press never closes the
     * screen on its own while settings may still need saving.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (lockInfo != null && lockInfo.getPowerSave() == 0) {
                if (loadingView.isHidden()) {
                    applyAlarmSettings();
                }
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Hides the loading view and tips on every resume, which also re-enables the clicks gated on
     * loadingView.isHidden().
     */
    @Override
    public void onResume() {
        super.onResume();
        if (loadingView != null) {
            loadingView.hide();
            tipsText.setVisibility(View.GONE);
        }
        // Registers on the first resume only; later resumes keep that registration.
        registerSystemReceiver();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Each lambda goes through a small wrapper into onClick, which dispatches by view id.
     */
    public final void initViews(View rootView) {
        ImageView backImage = (ImageView) rootView.findViewById(ViewIds4.back);
        pirSensitivityLayout = (RelativeLayout) rootView.findViewById(ViewIds4.rl_wandering_pir_sensitivity);
        judgeTimeLayout = (RelativeLayout) rootView.findViewById(ViewIds4.rl_wandering_judge_time);
        alarmSwitch = (ImageView) rootView.findViewById(ViewIds4.iv_wandering_alarm);
        pirSensitivityRight = (TextView) rootView.findViewById(ViewIds4.tv_wandering_pir_sensitivity_right);
        judgeTimeRight = (TextView) rootView.findViewById(ViewIds4.tv_wandering_judge_time_right);
        RelativeLayout alarmLayout = (RelativeLayout) rootView.findViewById(ViewIds4.rl_wandering_alarm);
        loadingView = rootView.findViewById(ViewIds4.avi);
        tipsText = rootView.findViewById(ViewIds4.tv_tips);

        backView = rootView.findViewById(ViewIds4.back);
        pirSensitivityView = rootView.findViewById(ViewIds4.rl_wandering_pir_sensitivity);
        judgeTimeView = rootView.findViewById(ViewIds4.rl_wandering_judge_time);
        alarmView = rootView.findViewById(ViewIds4.rl_wandering_alarm);
        alarmSwitchView = rootView.findViewById(ViewIds4.iv_wandering_alarm);

        backView.setOnClickListener(v -> onBackClick(v));
        pirSensitivityView.setOnClickListener(v -> onPirSensitivityClick(v));
        judgeTimeView.setOnClickListener(v -> onJudgeTimeClick(v));
        alarmView.setOnClickListener(v -> onAlarmClick(v));
        alarmSwitchView.setOnClickListener(v -> onAlarmSwitchClick(v));
    }

    /**
     * These five wrappers only forward to onClick.
     */
    private void onBackClick(View v) {
        onClick(v);
    }

    private void onPirSensitivityClick(View v) {
        onClick(v);
    }

    private void onJudgeTimeClick(View v) {
        onClick(v);
    }

    private void onAlarmClick(View v) {
        onClick(v);
    }

    private void onAlarmSwitchClick(View v) {
        onClick(v);
    }

    @Override
    public WifiVideoLockFaceWanderingAlarmPresenter<WifiVideoLockFaceWanderingAlarmView> createPresenter() {
        return new WifiVideoLockFaceWanderingAlarmPresenter<>();
    }

    /**
     * Product ID 1 reads getHoverAlarm and getPir, creating a default PIR entry (sensitivity 70,
     * stay time 10) when none exists and storing it on lockInfo so applyAlarmSettings has values
     * to compare. Other products read getStay_status and getSetPir. The switch is set only for
     * values 0 or 1.
     */
    public final void initData() {
        if (lockInfo != null) {
            presenter.setWifiLockInfo(lockInfo);
            if (lockInfo.getProductID() == 1) {
                alarmEnabled = lockInfo.getHoverAlarm();
                if (lockInfo.getPir() == null) {
                    LockSetBean.PirDTO pirDTO = new LockSetBean.PirDTO();
                    pirDTO.setEnabled(alarmEnabled);
                    pirDTO.setPir_sen(70);
                    pirDTO.setStay_time(10);
                    lockInfo.setPir(pirDTO);
                }
                if (alarmEnabled == 1) {
                    alarmSwitch.setSelected(true);
                    pirSensitivityLayout.setVisibility(View.VISIBLE);
                    judgeTimeLayout.setVisibility(View.VISIBLE);
                } else if (alarmEnabled == 0) {
                    alarmSwitch.setSelected(false);
                    pirSensitivityLayout.setVisibility(View.GONE);
                    judgeTimeLayout.setVisibility(View.GONE);
                }

                stayTime = lockInfo.getPir().getStay_time();
                // Only the label is clamped: a stored stay time of 5 shows as 30, but stayTime
                // keeps 5 and that is what a request would send.
                if (stayTime >= 10 && stayTime <= 60) {
                    judgeTimeRight.setText(stayTime + getString(StringResourceIds3.activity_wifi_video_wamdering_sceond));
                } else {
                    judgeTimeRight.setText(30 + getString(StringResourceIds3.activity_wifi_video_wamdering_sceond));
                }

                pirSensitivity = lockInfo.getPir().getPir_sen();
                // Same bands as onActivityResult: 70 shows medium, 80 high, and anything above 90
                // sets no label.
                if (pirSensitivity <= 35) {
                    pirSensitivityRight.setText(getString(StringResourceIds3.activity_wifi_video_wamdering_low));
                } else if (pirSensitivity <= 70) {
                    pirSensitivityRight.setText(getString(StringResourceIds3.activity_wifi_video_wamdering_midd));
                } else if (pirSensitivity <= 90) {
                    pirSensitivityRight.setText(getString(StringResourceIds3.activity_wifi_video_wamdering_high));
                }
            } else {
                alarmEnabled = lockInfo.getStay_status();
                if (alarmEnabled == 1) {
                    alarmSwitch.setSelected(true);
                    pirSensitivityLayout.setVisibility(View.VISIBLE);
                    judgeTimeLayout.setVisibility(View.VISIBLE);
                } else if (alarmEnabled == 0) {
                    alarmSwitch.setSelected(false);
                    pirSensitivityLayout.setVisibility(View.GONE);
                    judgeTimeLayout.setVisibility(View.GONE);
                }
                // Without a getSetPir entry, stayTime and pirSensitivity keep their field default
                // of 0 and both labels stay as laid out.
                if (lockInfo.getSetPir() != null) {
                    stayTime = lockInfo.getSetPir().getStay_time();
                    if (lockInfo.getSetPir().getStay_time() >= 10 && lockInfo.getSetPir().getStay_time() <= 60) {
                        judgeTimeRight.setText(lockInfo.getSetPir().getStay_time() + getString(StringResourceIds3.activity_wifi_video_wamdering_sceond));
                    } else {
                        judgeTimeRight.setText(30 + getString(StringResourceIds3.activity_wifi_video_wamdering_sceond));
                    }

                    pirSensitivity = lockInfo.getSetPir().getPir_sen();
                    if (pirSensitivity <= 35) {
                        pirSensitivityRight.setText(getString(StringResourceIds3.activity_wifi_video_wamdering_low));
                    } else if (pirSensitivity <= 70) {
                        pirSensitivityRight.setText(getString(StringResourceIds3.activity_wifi_video_wamdering_midd));
                    } else if (pirSensitivity <= 90) {
                        pirSensitivityRight.setText(getString(StringResourceIds3.activity_wifi_video_wamdering_high));
                    }
                }
            }
        }
    }
}
