/*
 * Lets the user choose the lock's body-sensor sensitivity and sends the choice only when the user
 * leaves the screen. The values are 1, 2 and 3 for high, mid and low, and 4 when the section is
 * collapsed. The lock record is looked up by serial from the application in onCreate and again on
 * each later resume, and its stored value seeds the screen. On exit a changed value goes either
 * through connectDevice on a worker thread (function code 59) or through sendBodySensorSetting
 * behind a loading dialog. The presenter then calls onSettingResult, which sets the activity
 * result and finishes, and finish disconnects the presenter.
 */
package com.selsavex.lock.activity.device.wifilock.videolock;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.activity.device.wifilock.WifiLockMoreActivity;
import com.selsavex.lock.mvp.mvpbase.BaseActivity;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.widget.AVLoadingIndicatorView;

import unnamed.FunctionSupport;
import unnamed.AmsSensingView;
import unnamed.ViewIds4;
import unnamed.LayoutRes;
import unnamed.LockSettingPresenter2;
import unnamed.DialogHelper;
import unnamed.StringResourceIds3;

public class WifiVideoLockSettingAMSSensingActivity extends BaseActivity<AmsSensingView, LockSettingPresenter2<AmsSensingView>> implements AmsSensingView {
    public View backView;
    public View highView;
    public View midView;
    public View lowView;
    public View sensingView;

    public LinearLayout sensingContainer;
    public ImageView sensingArrow;


    public CheckBox highCheck;
    public CheckBox midCheck;
    public CheckBox lowCheck;
    public AVLoadingIndicatorView loadingView;
    public TextView tipsText;


    public WifiLockInfo lockInfo;
    /**
     * Pending choice. onCreate and later resumes seed it from the lock, taps change it, and
     * confirmAndExit compares it with the stored value to decide whether anything is sent.
     */
    public int sensitivity;
    /**
     * Stays false until the first onResume ends, so that resume does not reload what onCreate has
     * just loaded.
     */
    public boolean hasResumed;
    public String wifiSn = "";
    /**
     * Null until registerScreenReceiver runs, which uses it as a guard so repeated resumes
     * register only one receiver.
     */
    public SensingReceiver screenReceiver = null;

    @Override
    public LockSettingPresenter2<AmsSensingView> createPresenter() {
        return new LockSettingPresenter2<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_wifi_video_lock_setting_ams_sensing);
        initView(getWindow().getDecorView());
        wifiSn = getIntent().getStringExtra("wifiSn");
        lockInfo = MyApplication.getInstance().getWifiLockInfoBySn(wifiSn);
        initSensitivity();
    }

    public final void initView(View root) {
        RelativeLayout sensingLayout = (RelativeLayout) root.findViewById(ViewIds4.rl_setting_ams_sensing);
        sensingContainer = (LinearLayout) root.findViewById(ViewIds4.ll_setting_ams_sensing);
        sensingArrow = (ImageView) root.findViewById(ViewIds4.iv_setting_ams_sensing);
        highCheck = (CheckBox) root.findViewById(ViewIds4.ck_setting_ams_sensing_high);
        midCheck = (CheckBox) root.findViewById(ViewIds4.ck_setting_ams_sensing_mid);
        lowCheck = (CheckBox) root.findViewById(ViewIds4.ck_setting_ams_sensing_low);
        loadingView = (AVLoadingIndicatorView) root.findViewById(ViewIds4.avi);
        tipsText = (TextView) root.findViewById(ViewIds4.tv_tips);
        backView = root.findViewById(ViewIds4.back);
        highView = root.findViewById(ViewIds4.rl_setting_ams_sensing_high);
        midView = root.findViewById(ViewIds4.rl_setting_ams_sensing_mid);
        lowView = root.findViewById(ViewIds4.rl_setting_ams_sensing_low);
        sensingView = root.findViewById(ViewIds4.rl_setting_ams_sensing);
        backView.setOnClickListener(v -> onClick(v));
        highView.setOnClickListener(v -> onClick(v));
        midView.setOnClickListener(v -> onClick(v));
        lowView.setOnClickListener(v -> onClick(v));
        sensingView.setOnClickListener(v -> onClick(v));
    }

    public final void initSensitivity() {
        // Starting from the stored value means confirmAndExit sees no change until the user taps a
        // row.
        sensitivity = lockInfo.getBodySensor();
        if (lockInfo != null) {
            //更新界面
            presenter.updateDeviceInfo(lockInfo);
            updateSensitivityChecks(sensitivity);
            updateSensingLayout(sensitivity);

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterScreenReceiver();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            confirmAndExit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        registerScreenReceiver();

        // Hiding the indicator on every return matters because sendSensitivity only sends while
        // the indicator is hidden.
        if (loadingView != null) {
            loadingView.hide();
            tipsText.setVisibility(View.GONE);
        }
        // Later resumes reload the record from the application, keeping the old one if the lookup
        // fails, and then redraw the checks and the section from it.
        if (hasResumed) {
            reloadLockInfo();
            initSensitivity();
        }
        hasResumed = true;
    }

    public final void onClick(View view) {
        int id = view.getId();
        if (id == ViewIds4.back) {
            confirmAndExit();
        } else if (id == ViewIds4.rl_setting_ams_sensing_high) {
            // Tapping a row only marks its check and stores the value; nothing reaches the lock
            // until the user goes back.
            updateSensitivityChecks(1);
            sensitivity = 1;
        } else if (id == ViewIds4.rl_setting_ams_sensing_mid) {
            updateSensitivityChecks(2);
            sensitivity = 2;
        } else if (id == ViewIds4.rl_setting_ams_sensing_low) {
            updateSensitivityChecks(3);
            sensitivity = 3;
        } else if (id == ViewIds4.rl_setting_ams_sensing) {
            // The arrow's selected state tracks whether the section is open. Collapsing stores 4,
            // and opening always resets to 2. For example, with a stored value of 1, collapsing
            // then opening leaves sensitivity at 2 with mid checked.
            if (sensingArrow.isSelected()) {
                sensingContainer.setVisibility(View.GONE);
                sensingArrow.setSelected(false);
                sensitivity = 4;
            } else {
                sensingContainer.setVisibility(View.VISIBLE);
                sensingArrow.setSelected(true);
                sensitivity =2;
                updateSensitivityChecks(2);

            }
        }
    }

    @Override
    public void onSettingResult(final boolean haveSuccess) {
        if (isFinishing()) {
            return;
        }
        presenter.sendCommand(0);
        // The UI work is posted through the presenter's handler instead of running on the thread
        // that delivered the result, which can be the worker thread started in sendSensitivity.
        presenter.handler.post(new Runnable() {
            @Override
            public void run() {
                //取消等待对话框
                hideLoading();
                if (haveSuccess) {
                    ToastUtils.showLong(getString(StringResourceIds3.modify_success));
                    Intent i;
                    // Function code 59 picks the more-settings screen named in the result intent,
                    // matching the same test in confirmAndExit that picks the send path.
                    if (FunctionSupport.hasFunctionCode(lockInfo.getFunctionSet(), 59)) {
                        i = new Intent(WifiVideoLockSettingAMSSensingActivity.this, WifiVideoLockMoreActivity.class);
                    } else {
                        i = new Intent(WifiVideoLockSettingAMSSensingActivity.this, WifiLockMoreActivity.class);
                    }
                    int sensitivity = getSensitivity();
                    i.putExtra("setAMSSensitivity",sensitivity);
                    // A result is set only on success, carrying the chosen value under
                    // setAMSSensitivity; on failure the screen still finishes, without a result.
                    setResult(RESULT_OK, i);
                } else {
                    ToastUtils.showLong(getString(StringResourceIds3.modify_failed));
                }
                if (getLoadingView() != null) {
                    getTipsView().setVisibility(View.GONE);
                    getLoadingView().hide();
                }
                finish();
            }
        });
    }

    @Override
    public void finish() {
        // Every exit through finish disconnects the presenter, including the result callback and
        // an unchanged back press.
        super.finish();
        presenter.disconnect();
    }

    public final void confirmAndExit() {
        // An unchanged value just finishes; for example, stored 2 and chosen 2 sends nothing. When
        // a value is sent, the screen stays open until onSettingResult finishes it.
        if (lockInfo.getBodySensor() != sensitivity) {
            if (FunctionSupport.hasFunctionCode(lockInfo.getFunctionSet(), 59)) {
                sendSensitivity(wifiSn, sensitivity);
            } else {
                showLoading(getString(StringResourceIds3.wifi_video_lock_waiting));
                presenter.sendBodySensorSetting(wifiSn, sensitivity);
            }
        } else {
            finish();
        }
    }


    public final void reloadLockInfo() {
        // A failed lookup keeps the previous record rather than replacing it with null.
        WifiLockInfo wifiLockInfo = MyApplication.getInstance().getWifiLockInfoBySn(wifiSn);
        if (wifiLockInfo != null)
            lockInfo = wifiLockInfo;
    }

    private AVLoadingIndicatorView getLoadingView() {
        return loadingView;
    }

    private TextView getTipsView() {
        return tipsText;
    }

    private int getSensitivity() {
        return sensitivity;
    }

    public final void sendSensitivity(final String wifiSn, final int sensitivity) {
        // Nothing is sent while loadingView.isHidden() is false. A non-zero power-save value shows a
        // dialog instead of connecting.
        if (loadingView.isHidden()) {
            // The lock must report a power-save value of 0. The connect call runs on a new thread,
            // with the indicator and tips shown meanwhile.
            if (lockInfo.getPowerSave() == 0) {

                tipsText.setVisibility(View.VISIBLE);
                loadingView.setVisibility(View.VISIBLE);
                loadingView.show();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        presenter.connectDevice(wifiSn, sensitivity);
                    }
                }).start();
            } else {
                showPowerDialog();
            }
        }
    }

    public void showPowerDialog() {
        String msgText = getString(StringResourceIds3.dialog_wifi_video_power_status);
        if (lockInfo != null) {
            // Below 30, the low-power wording replaces the general power-status message.
            if (lockInfo.getPower() < 30) {
                msgText = getString(StringResourceIds3.dialog_wifi_video_low_power_status);
            }
        }
        // All three listener callbacks are empty, so the dialog only informs and the value stays
        // unsent.
        DialogHelper.getInstance().showOneButtonTitleDialog(this, msgText, getString(StringResourceIds3.confirm), "#1F96F7", new DialogHelper.DialogInputListener() {
            @Override
            public void onTextChanged2(String text) {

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
     * Values outside 1 to 3, including 4, leave the three checkboxes as they were.
     */
    public final void updateSensitivityChecks(int sensitivity) {
        if (sensitivity == 1) {
            highCheck.setChecked(true);
            midCheck.setChecked(false);
            lowCheck.setChecked(false);
        } else if (sensitivity == 2) {
            highCheck.setChecked(false);
            midCheck.setChecked(true);
            lowCheck.setChecked(false);
        }else if (sensitivity == 3) {
            highCheck.setChecked(false);
            midCheck.setChecked(false);
            lowCheck.setChecked(true);
        }
    }

    /**
     * Any value other than 4 opens the section and selects the arrow.
     */
    public final void updateSensingLayout(int sensitivity) {
        if (sensitivity==4) {
            sensingContainer.setVisibility(View.GONE);
            sensingArrow.setSelected(false);

        }else {
            sensingContainer.setVisibility(View.VISIBLE);
            sensingArrow.setSelected(true);
        }
    }


    public final void registerScreenReceiver() {
        if (null != screenReceiver) {
            return;
        }
        screenReceiver = new SensingReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        registerReceiver(screenReceiver, filter);
    }

    public final void unregisterScreenReceiver() {
        // The field is not reset to null after unregistering.
        if (null != screenReceiver) unregisterReceiver(screenReceiver);
    }

    public class SensingReceiver extends BroadcastReceiver {
        public SensingReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Only the home key and recent-apps reasons, and screen off, disconnect the presenter;
            // screen on and user present are received but ignored.
            if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
                String reason = intent.getStringExtra("reason");
                if (reason != null) {
                    if (reason.equals("homekey")) {
                        presenterForHomeKey().disconnect();

                    } else if (reason.equals("recentapps")) {
                        presenterForRecents().disconnect();
                    }
                }
            } else if (action.equals(Intent.ACTION_SCREEN_ON)) {

            } else if (action.equals(Intent.ACTION_SCREEN_OFF)) {
                presenterForScreenOff().disconnect();
            } else if (action.equals(Intent.ACTION_USER_PRESENT)) {

            }
        }
    }

    /**
     * The three accessors below all return the same presenter.
     */
    private LockSettingPresenter2<AmsSensingView> presenterForHomeKey() {
        return presenter;
    }

    private LockSettingPresenter2<AmsSensingView> presenterForRecents() {
        return presenter;
    }

    private LockSettingPresenter2<AmsSensingView> presenterForScreenOff() {
        return presenter;
    }


}
