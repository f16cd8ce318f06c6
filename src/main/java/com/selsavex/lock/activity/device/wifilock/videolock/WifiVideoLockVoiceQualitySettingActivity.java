/*
 * Lets the user pick one of three voice levels for a lock (0, 1 or 2, shown as three mutually
 * exclusive checkboxes) and applies the choice only when the screen is left by the back view or
 * back key. onCreate loads the lock record by the "wifiSn" extra and preselects its stored level.
 * handleBack compares the selection with that stored level and, if they differ, sends it through
 * the presenter either on a worker thread or over MQTT. The presenter reports the outcome through
 * setEnabled, which shows a toast, sets the result and finishes. Every finish, and some system
 * broadcasts, make the presenter refresh the device.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.activity.device.wifilock.WifiLockMoreActivity;
import com.selsavex.lock.mvp.mvpbase.BaseActivity;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.widget.AVLoadingIndicatorView;

import unnamed.BooleanView;
import unnamed.FunctionSupport;
import unnamed.DialogHelper3;
import unnamed.LayoutRes;
import unnamed.StringResourceIds3;
import unnamed.ViewIds4;
import unnamed.VolumeSettingPresenter;

/**
 * Implementing BooleanView is how the presenter's success or failure reaches this screen, through
 * setEnabled.
 */
public class WifiVideoLockVoiceQualitySettingActivity extends BaseActivity<BooleanView, VolumeSettingPresenter<BooleanView>> implements BooleanView {

    public View backView;
    public View muteLayout;
    public View lowLayout;
    public View highLayout;
    public CheckBox muteCheckBox;
    public CheckBox lowCheckBox;
    public CheckBox highCheckBox;
    public WifiLockInfo wifiLockInfo;
    public String wifiSn = "";
    public AVLoadingIndicatorView loadingView;
    public TextView tipsView;
    /**
     * Holds the stored level after onCreate, then the selected level once handleBack runs;
     * setEnabled returns it as the result.
     */
    public int voiceLevel;
    /**
     * Stays null until the first onResume, which is how registerScreenReceiver avoids registering
     * twice.
     */
    public SystemEventReceiver systemEventReceiver = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutRes.activity_wifi_video_lock_voice_quality_setting);
        initViews(getWindow().getDecorView());

        wifiSn = getIntent().getStringExtra("wifiSn");
        // If no record is found, no checkbox is preselected and handleBack leaves without sending
        // anything.
        wifiLockInfo = MyApplication.getInstance().getWifiLockInfoBySn(wifiSn);

        if (wifiLockInfo != null) {
            voiceLevel = wifiLockInfo.getVolLevel();
            selectVoiceOption(voiceLevel);

            // Function code 59 in the lock's function set picks the send path here, in handleBack
            // and in setEnabled.
            if (FunctionSupport.hasFunctionCode(wifiLockInfo.getFunctionSet(), 59)) {
                presenter.updateDeviceInfo(wifiLockInfo);
            }
        }
    }

    public final void initViews(View view) {
        RelativeLayout muteRl = view.findViewById(ViewIds4.rl_voice_mute);
        RelativeLayout lowRl = view.findViewById(ViewIds4.rl_voice_low);
        RelativeLayout highRl = view.findViewById(ViewIds4.rl_voice_high);
        muteCheckBox = view.findViewById(ViewIds4.ck_voice_mute);
        lowCheckBox = view.findViewById(ViewIds4.ck_voice_low);
        highCheckBox = view.findViewById(ViewIds4.ck_voice_high);
        loadingView = view.findViewById(ViewIds4.avi);
        tipsView = view.findViewById(ViewIds4.tv_tips);
        backView = view.findViewById(ViewIds4.back);
        muteLayout = view.findViewById(ViewIds4.rl_voice_mute);
        lowLayout = view.findViewById(ViewIds4.rl_voice_low);
        highLayout = view.findViewById(ViewIds4.rl_voice_high);
        backView.setOnClickListener(this::onBackClick);
        muteLayout.setOnClickListener(this::onMuteLayoutClick);
        lowLayout.setOnClickListener(this::onLowLayoutClick);
        highLayout.setOnClickListener(this::onHighLayoutClick);
    }

    @Override
    public VolumeSettingPresenter<BooleanView> createPresenter() {
        return new VolumeSettingPresenter<>();
    }

    @Override
    public void setEnabled(boolean enabled) {
        if (isFinishing()) {
            return;
        }

        presenter.sendVolumeCommand(0);
        // The UI work is posted to presenter.handler rather than run on the calling thread.
        presenter.handler.post( () -> {
            dismissLoading();

            if (enabled) {
                ToastUtils.showLong(getString(StringResourceIds3.modify_success));
                // The class only fills in the intent's component; the caller reads the level from
                // the "setVoiceQuality" extra, chosen by the same function-59 test as onCreate.
                final Intent intent;
                if (FunctionSupport.hasFunctionCode(wifiLockInfo.getFunctionSet(), 59)) {
                    intent = new Intent(this, WifiVideoLockMoreActivity.class);
                } else {
                    intent = new Intent(this, WifiLockMoreActivity.class);
                }
                intent.putExtra("setVoiceQuality", voiceLevel);
                setResult(RESULT_OK, intent);
            } else {
                ToastUtils.showLong(this.getString(StringResourceIds3.modify_failed));
            }

            if (loadingView != null) {
                tipsView.setVisibility(View.GONE);
                loadingView.hide();
            }
            // The screen closes on failure too, and finish also triggers a device refresh.
            WifiVideoLockVoiceQualitySettingActivity.this.finish();
        });
    }

    /**
     * Tapping a row only moves the checkmark; nothing is sent until the user goes back.
     */
    public final void onClick(View v) {
        int id = v.getId();
        if (id == ViewIds4.back) {
            handleBack();
        } else if (id == ViewIds4.rl_voice_mute) {
            selectVoiceOption(0);
        } else if (id == ViewIds4.rl_voice_low) {
            selectVoiceOption(1);
        } else if (id == ViewIds4.rl_voice_high) {
            selectVoiceOption(2);
        }
    }

    public final void handleBack() {
        // Power-save mode 1, or no lock found in onCreate, leaves without sending anything.
        if (wifiLockInfo == null || wifiLockInfo.getPowerSave() == 1) {
            finish();
            return;
        }

        // Example: stored level 2, user taps the low row, so 1 differs and a send runs; if they
        // tap high again, 2 matches and the screen finishes with no send and no result set.
        voiceLevel = getSelectedVoiceLevel();
        if (wifiLockInfo.getVolLevel() == voiceLevel) {
            finish();
        } else {
            if (FunctionSupport.hasFunctionCode(wifiLockInfo.getFunctionSet(), 59)) {
                setVoiceLevelRemote(wifiSn, voiceLevel);
            } else {
                showLoading(getString(StringResourceIds3.wifi_video_lock_waiting));
                // The record is fetched again by the lock's own serial for the product check;
                // product 1 takes the same worker-thread path as function 59, any other product
                // goes over MQTT.
                WifiLockInfo info = MyApplication.getInstance().getWifiLockInfoBySn(wifiLockInfo.getWifiSN());
                if (info.getProductID() == 1) {
                    setVoiceLevelRemote(wifiSn, voiceLevel);
                } else {
                    presenter.setVolumeViaMqtt(wifiSn, voiceLevel);
                }
            }
        }
    }

    // 0 = mute, 1 = low, anything else = high
    public final void selectVoiceOption(int level) {
        if (level == 0) {
            muteCheckBox.setChecked(true);
            lowCheckBox.setChecked(false);
            highCheckBox.setChecked(false);
        } else if (level == 1) {
            muteCheckBox.setChecked(false);
            lowCheckBox.setChecked(true);
            highCheckBox.setChecked(false);
        } else {
            muteCheckBox.setChecked(false);
            lowCheckBox.setChecked(false);
            highCheckBox.setChecked(true);
        }
    }

    public final int getSelectedVoiceLevel() {
        // Checks run in the order mute, low, high, and if no box is checked the level defaults to
        // 1.
        if (muteCheckBox.isChecked()) {
            return 0;
        } else if (lowCheckBox.isChecked()) {
            return 1;
        } else if (highCheckBox.isChecked()) {
            return 2;
        }
        return 1;
    }

    public final void setVoiceLevelRemote(final String wifiSn, final int level) {
        // If the loading view cannot show, this returns with nothing sent and the screen stays
        // open.
        if (!loadingView.canShow()) {
            return;
        }
        // Power-save 1 already left in handleBack, so only 0 sends here; any other value, for
        // example 2, shows the power dialog instead.
        if (wifiLockInfo.getPowerSave() == 0) {
            tipsView.setVisibility(View.VISIBLE);
            loadingView.setVisibility(View.VISIBLE);
            loadingView.show();

            // The send runs off the main thread; its outcome comes back through setEnabled.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    presenter.setVolume(wifiSn, level);
                }
            }).start();
        } else {
            showLowPowerDialog();
        }
    }

    public void showLowPowerDialog() {
        String text = getString(StringResourceIds3.dialog_wifi_video_power_status);
        // Power below 30, for example 25, selects the low-power text; 30 or more keeps the general
        // power-status text.
        if (wifiLockInfo != null && wifiLockInfo.getPower() < 30) {
            text = getString(StringResourceIds3.dialog_wifi_video_low_power_status);
        }

        // All three listener callbacks are empty, so the dialog's button has no effect on the
        // screen's state.
        DialogHelper3.getInstance().showOneButtonTitleDialog(WifiVideoLockVoiceQualitySettingActivity.this, text, getString(StringResourceIds3.confirm), "#1F96F7", new DialogHelper3.DialogInputListener() {
            @Override
            public void onTextChanged2(String userCode) {

            }

            @Override
            public void onLeftClick() {

            }

            @Override
            public void onRightClick() {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The receiver is registered on the first resume only. It is unregistered only in onDestroy.
        registerScreenReceiver();
        // Each resume hides the spinner and tips, so a loading state left from before the pause is
        // cleared.
        if (loadingView != null) {
            loadingView.hide();
            tipsView.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and goes through the same handleBack path as the back view, so
        // a changed level is sent before leaving.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void finish() {
        // Because finish is overridden, every way out, whether handleBack, setEnabled or a failed
        // lookup, asks the presenter to refresh the device after closing.
        super.finish();
        presenter.refreshDevice();
    }

    public final void registerScreenReceiver() {
        // The receiver is only created and registered once per instance, even though onResume
        // calls this every time.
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

    public final void unregisterScreenReceiver() {
        // The field is not cleared after unregistering, so this must run only once, as it does
        // from onDestroy.
        if (systemEventReceiver != null) {
            unregisterReceiver(systemEventReceiver);
        }
    }

    public class SystemEventReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Only the "homekey" and "recentapps" reasons cause a refresh; a missing or other
            // reason is ignored.
            if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
                String reason = intent.getStringExtra("reason");
                if (reason != null) {
                    if (reason.equals("homekey")) {
                        presenter.refreshDevice();
                    } else if (reason.equals("recentapps")) {
                        presenter.refreshDevice();
                    }
                }
            } else if (action.equals(Intent.ACTION_SCREEN_ON)) {
            } else if (action.equals(Intent.ACTION_SCREEN_OFF)) {
                // Screen off refreshes the device; the screen-on and user-present actions are
                // received but do nothing.
                presenter.refreshDevice();
            } else if (action.equals(Intent.ACTION_USER_PRESENT)) {
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterScreenReceiver();
    }

    /**
     * These four helpers only forward to onClick, which tells the views apart by id.
     */
    private void onBackClick(View v) {
        this.onClick(v);
    }

    private void onMuteLayoutClick(View v) {
        this.onClick(v);
    }

    private void onLowLayoutClick(View v) {
        this.onClick(v);
    }

    private void onHighLayoutClick(View v) {
        this.onClick(v);
    }
}
