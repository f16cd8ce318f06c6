/*
 * Lets the user turn the lock's screen auto-off on or off and choose 5, 10 or 15 seconds, then
 * sends the change when the user leaves the screen. onCreate loads the stored switch and duration
 * from the app's cached lock info for the serial in the "wifiSn" extra and shows them in the
 * switch icon and checkboxes. Row taps and the switch row only change the UI and screenEnabled.
 * The back view and the back key both go through onConfirmDuration, which sends only when the
 * switch or the duration differs from what is stored. The presenter answers through
 * onModifyResult, which returns the resulting time to the caller and finishes, and a receiver
 * registered on resume releases the presenter on screen off or on the home or recent apps key.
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
import unnamed.DialogHelper;
import unnamed.LayoutRes;
import unnamed.StringResourceIds3;
import unnamed.ViewIds4;
import unnamed.WifiVideoDurationPresenter;
import unnamed.WifiVideoDurationView;

public class WifiVideoScreenDurationActivity extends BaseActivity<WifiVideoDurationView, WifiVideoDurationPresenter<WifiVideoDurationView>> implements WifiVideoDurationView {

    public View backView;
    public View fiveSecLayout;
    public View tenSecLayout;
    public View fifteenSecLayout;
    public CheckBox fiveSecCheckBox;
    public CheckBox fifteenSecCheckBox;
    public CheckBox tenSecCheckBox;
    public View durationLayoutButton;
    public AVLoadingIndicatorView loadingView;
    public TextView tipsView;
    /**
     * 1 when auto-off is on, 0 when off. It follows switchIcon's selected state, and
     * onConfirmDuration reads it back from that icon.
     */
    public int screenEnabled;
    /**
     * Duration in seconds: the stored value after onCreate, then the checked 5, 10 or 15 after a
     * confirm.
     */
    public int duration;
    public LinearLayout durationLayout;
    public ImageView switchIcon;
    public WifiLockInfo lockInfo;
    public String wifiSn = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_wifi_video_screen_duration);
        initViews(getWindow().getDecorView());
        wifiSn = getIntent().getStringExtra("wifiSn");
        lockInfo = MyApplication.getInstance().getWifiLockInfoBySn(wifiSn);
        if (lockInfo != null) {
            try {
                // Product 1 locks that have a screen object store the switch and duration there;
                // every other lock uses the screen light switch and time fields. Any exception
                // falls back to switch off and 5 seconds.
                if (lockInfo.getProductID() == 1 && lockInfo.getScreen() != null) {
                    screenEnabled = lockInfo.getScreen().getEnabled();
                    duration = lockInfo.getScreen().getDuration();
                } else {
                    screenEnabled = lockInfo.getScreenLightSwitch();
                    duration = lockInfo.getScreenLightTime();
                }
            } catch (Exception e) {
                screenEnabled = 0;
                duration = 5;
            }
            //默认显示息屏
            updateScreenSwitch(screenEnabled);
            //默认息屏时间选中
            updateDurationChecks(duration);
            // Only locks with function code 59 get the presenter initialised here; the same code
            // picks the direct send path in onConfirmDuration and the result screen in
            // onModifyResult.
            if (FunctionSupport.hasFunctionCode(lockInfo.getFunctionSet(), 59)) {
                presenter.init(lockInfo);
            }
        }
    }

    /**
     * Binds the widgets from the decor view and passes each click, through the wrappers below, to
     * onClick, which dispatches on the view id.
     */
    public final void initViews(View view) {
        RelativeLayout rl_screen_light_duration = view.findViewById(ViewIds4.rl_screen_light_duration);
        durationLayout = view.findViewById(ViewIds4.ll_screen_light_duration);
        switchIcon = view.findViewById(ViewIds4.iv_screen_light_duration);
        fifteenSecCheckBox = view.findViewById(ViewIds4.ck_screen_light_duration_15s);
        tenSecCheckBox = view.findViewById(ViewIds4.ck_screen_light_duration_10s);
        fiveSecCheckBox = view.findViewById(ViewIds4.ck_screen_light_duration_5s);
        loadingView = view.findViewById(ViewIds4.avi);
        tipsView = view.findViewById(ViewIds4.tv_tips);
        backView = view.findViewById(ViewIds4.back);
        fiveSecLayout = view.findViewById(ViewIds4.rl_screen_light_duration_5s);
        tenSecLayout = view.findViewById(ViewIds4.rl_screen_light_duration_10s);
        fifteenSecLayout = view.findViewById(ViewIds4.rl_screen_light_duration_15s);
        durationLayoutButton = view.findViewById(ViewIds4.rl_screen_light_duration);
        backView.setOnClickListener(v -> onBackClicked(v));
        fiveSecLayout.setOnClickListener(v -> onFiveSecClicked(v));
        tenSecLayout.setOnClickListener(v -> onTenSecClicked(v));
        fifteenSecLayout.setOnClickListener(v -> onFifteenSecClicked(v));
        durationLayoutButton.setOnClickListener(v -> onDurationLayoutClicked(v));
    }

    private void onBackClicked(View view) {
        onClick(view);
    }

    private void onFiveSecClicked(View view) {
        onClick(view);
    }

    private void onTenSecClicked(View view) {
        onClick(view);
    }

    private void onFifteenSecClicked(View view) {
        onClick(view);
    }

    private void onDurationLayoutClicked(View view) {
        onClick(view);
    }

    @Override
    public WifiVideoDurationPresenter<WifiVideoDurationView> createPresenter() {
        return new WifiVideoDurationPresenter<>();
    }

    /**
     * Shown instead of sending while the lock is in power save; below 30 power the low-power
     * wording is used. All three listener callbacks are empty.
     */
    public void showPowerStatusDialog() {
        String wifiPowerDialogText = getString(StringResourceIds3.dialog_wifi_video_power_status);
        if (lockInfo != null && lockInfo.getPower() < 30) {
            wifiPowerDialogText = getString(StringResourceIds3.dialog_wifi_video_low_power_status);
        }
        DialogHelper.getInstance().showOneButtonTitleDialog(WifiVideoScreenDurationActivity.this, wifiPowerDialogText,
                getString(StringResourceIds3.confirm), "#1F96F7", new DialogHelper.DialogInputListener() {
                    @Override
                    public void onRightClick() {
                    }

                    @Override
                    public void onLeftClick() {
                    }

                    @Override
                    public void onTextChanged2(String text) {

                    }
                });
    }

    /**
     * The loader doubles as an in-flight flag: while it is showing, another send is dropped.
     * onResume hides it, so the first send after resuming passes this check.
     */
    public final void sendDuration(final String sn, final int enabled, final int seconds) {
        boolean select = loadingView.isHidden();
        if (!select) {
            return;
        }
        if (lockInfo.getPowerSave() == 0) {
            tipsView.setVisibility(View.VISIBLE);
            loadingView.setVisibility(View.VISIBLE);
            loadingView.show();
            // presenter.setScreenDuration runs on a new thread so the UI thread can show the
            // loader; the result comes back through onModifyResult.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    presenter.setScreenDuration(sn, enabled, seconds);
                }
            }).start();
        } else {
            //省电模式下不可操作
            showPowerStatusDialog();
        }
    }

    /**
     * Leaves without sending when there is no lock info or power save is 1. Example: stored switch
     * 1 and duration 10; the user turns the switch off, giving (0, 10), which differs from (1,
     * 10), so it is sent. The duration still comes from the checkboxes while the switch is off.
     */
    public final void onConfirmDuration() {
        if (lockInfo == null || lockInfo.getPowerSave() == 1) {
            finish();
            return;
        }
        screenEnabled = switchIcon.isSelected() ? 1 : 0;
        duration = getSelectedDuration();
        // The stored pair is read from the same source onCreate used, so an untouched screen
        // compares equal and finishes without sending.
        if (lockInfo.getProductID() == 1 && lockInfo.getScreen() != null) {
            //判断息屏锁开关、时间是否有改变
            if (lockInfo.getScreen().getEnabled() == screenEnabled && lockInfo.getScreen().getDuration() == duration) {
                finish();
                return;
            }
        } else {
            if (lockInfo.getScreenLightSwitch() == screenEnabled && lockInfo.getScreenLightTime() == duration) {
                finish();
                return;
            }
        }
        // Locks with function code 59 send on a worker thread. Others first show the waiting
        // dialog; then product 1 locks take the same path and all others go through
        // presenter.setScreenDurationForWifiLock.
        if (FunctionSupport.hasFunctionCode(lockInfo.getFunctionSet(), 59)) {
            sendDuration(wifiSn, screenEnabled, duration);
        } else {
            showLoading(getString(StringResourceIds3.wifi_video_lock_waiting));
            if (MyApplication.getInstance().getWifiLockInfoBySn(lockInfo.getWifiSN()).getProductID() == 1) {
                sendDuration(wifiSn, screenEnabled, duration);
            } else {
                presenter.setScreenDurationForWifiLock(wifiSn, screenEnabled, duration);
            }
        }
    }

    /**
     * Row taps and the switch row only change the UI; nothing is sent until back.
     */
    public final void onClick(View view) {
        int id = view.getId();
        if (id == ViewIds4.back) {
            //保存息屏时间
            onConfirmDuration();

        } else if (id == ViewIds4.rl_screen_light_duration_5s) {
            updateDurationChecks(5);
        } else if (id == ViewIds4.rl_screen_light_duration_10s) {
            updateDurationChecks(10);
        } else if (id == ViewIds4.rl_screen_light_duration_15s) {
            updateDurationChecks(15);
        } else if (id == ViewIds4.rl_screen_light_duration) {
            //屏幕开关
            if (switchIcon.isSelected()) {
                durationLayout.setVisibility(View.GONE);
                switchIcon.setSelected(false);
                screenEnabled = 0;
            } else {
                durationLayout.setVisibility(View.VISIBLE);
                switchIcon.setSelected(true);
                screenEnabled = 1;
            }
        }
    }

    /**
     * Reads back the checked box, longest first; with none checked it returns 10.
     */
    public final int getSelectedDuration() {
        if (fifteenSecCheckBox.isChecked()) {
            return 15;
        } else if (tenSecCheckBox.isChecked()) {
            return 10;
        } else if (fiveSecCheckBox.isChecked()) {
            return 5;
        }
        return 10;
    }

    /**
     * Each exit path, including onModifyResult, releases the presenter right after finishing.
     */
    @Override
    public void finish() {
        super.finish();
        presenter.release();
    }

    /**
     * Checks one box for values up to 15: up to 5 the 5s box, 6 to 10 the 10s box, 11 to 15 the
     * 15s box. A value above 15 matches no branch and leaves every box as it was; if none is
     * checked, getSelectedDuration then yields 10.
     */
    public final void updateDurationChecks(int selected) {
        if (selected <= 5) {
            fiveSecCheckBox.setChecked(true);
            tenSecCheckBox.setChecked(false);
            fifteenSecCheckBox.setChecked(false);
        } else if (selected > 5 && selected <= 10) {
            fiveSecCheckBox.setChecked(false);
            tenSecCheckBox.setChecked(true);
            fifteenSecCheckBox.setChecked(false);
        } else if (selected > 10 && selected <= 15) {
            fiveSecCheckBox.setChecked(false);
            tenSecCheckBox.setChecked(false);
            fifteenSecCheckBox.setChecked(true);
        }
    }

    /**
     * Value 1 shows the duration rows and selects the icon; any other value hides the rows and
     * deselects it.
     */
    public final void updateScreenSwitch(int enabled) {
        if (enabled == 1) {
            durationLayout.setVisibility(View.VISIBLE);
            switchIcon.setSelected(true);
        } else {
            durationLayout.setVisibility(View.GONE);
            switchIcon.setSelected(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        //注册锁屏广播监听器
        registerScreenReceiver();

        // Hides the loader on every resume, which also clears the in-flight check in sendDuration.
        if (loadingView != null) {
            loadingView.hide();
            tipsView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //取消注册锁屏广播监听器
        unregisterScreenReceiver();
    }

    public final void unregisterScreenReceiver() {
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
    }

    public DurationEventReceiver receiver = null;

    public final void registerScreenReceiver() {
        // The receiver is registered once, on the first resume. It is unregistered only in
        // onDestroy.
        if (receiver != null) {
            return;
        }
        receiver = new DurationEventReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        registerReceiver(receiver, filter);
    }

    /**
     * Releases the presenter when the screen turns off, or when system dialogs close with reason
     * "homekey" or "recentapps". Screen-on and user-present are received but do nothing.
     */
    public class DurationEventReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
                String reason = intent.getStringExtra("reason");
                if (reason != null) {
                    if (reason.equals("homekey")) {
                        presenter.release();
                    } else if (reason.equals("recentapps")) {
                        presenter.release();
                    }
                }
            } else if (action.equals(Intent.ACTION_SCREEN_ON)) {
            } else if (action.equals(Intent.ACTION_SCREEN_OFF)) {
                presenter.release();
            } else if (action.equals(Intent.ACTION_USER_PRESENT)) {
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key so the default finish does not run; onConfirmDuration decides
        // whether to finish at once or wait for the result.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            onConfirmDuration();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Presenter callback carrying the send result. presenter.setState(0) runs first and the
     * waiting dialog is dismissed; then a RESULT_OK intent is built for the more-settings screen
     * that matches function code 59, whether the send succeeded or failed.
     */
    @Override
    public void onModifyResult(boolean isVisibility) {
        if (isFinishing()) return;
        presenter.setState(0);
        hideLoading();
        if (isVisibility) {
            ToastUtils.showLong(getString(StringResourceIds3.modify_success));
            Intent intent;
            if (FunctionSupport.hasFunctionCode(lockInfo.getFunctionSet(), 59)) {
                intent = new Intent(WifiVideoScreenDurationActivity.this, WifiVideoLockMoreActivity.class);
            } else {
                intent = new Intent(WifiVideoScreenDurationActivity.this, WifiLockMoreActivity.class);
            }
            // The "setScreenLightTime" extra encodes both settings: 0 means auto-off is disabled,
            // otherwise it holds the seconds. Example: switch on with 15 checked gives 15; switch
            // off with 15 checked gives 0.
            if (screenEnabled == 0) {
                intent.putExtra("setScreenLightTime", 0);
            } else {
                intent.putExtra("setScreenLightTime", duration);
            }
            setResult(RESULT_OK, intent);
        } else {
            // A failure still returns RESULT_OK. The value sent back comes from the lock's stored
            // settings (the screen object for product 1, otherwise the screen light switch and
            // time fields), not from the user's choice.
            ToastUtils.showLong(getString(StringResourceIds3.modify_failed));
            Intent intent;
            if (FunctionSupport.hasFunctionCode(lockInfo.getFunctionSet(), 59)) {
                intent = new Intent(WifiVideoScreenDurationActivity.this, WifiVideoLockMoreActivity.class);
            } else {
                intent = new Intent(WifiVideoScreenDurationActivity.this, WifiLockMoreActivity.class);
            }
            boolean useScreen = lockInfo.getProductID() == 1 && lockInfo.getScreen() != null;
            int savedEnabled = useScreen ? lockInfo.getScreen().getEnabled() : lockInfo.getScreenLightSwitch();
            if (savedEnabled == 0) {
                intent.putExtra("setScreenLightTime", 0);
            } else {
                intent.putExtra("setScreenLightTime", useScreen ? lockInfo.getScreen().getDuration() : lockInfo.getScreenLightTime());

            }
            setResult(RESULT_OK, intent);
        }
        // The loader is hidden and the screen finishes on both outcomes; finish also releases the
        // presenter.
        if (loadingView != null) {
            tipsView.setVisibility(View.GONE);
            loadingView.hide();
        }
        finish();
    }

}
