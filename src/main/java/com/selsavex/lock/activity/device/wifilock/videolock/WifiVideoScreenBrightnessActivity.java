/*
 * Lets the user pick one of three lock screen brightness levels (30, 60, 80) for the lock whose
 * serial arrives in the "wifiSn" extra, and sends the choice when the user leaves the screen.
 * onCreate reads the stored level from the app's cached lock info and checks the matching box.
 * Tapping a row only moves the check; the back view and the back key both go through
 * onConfirmBrightness. That method sends the level only when it differs from the stored one,
 * either through the presenter on a worker thread or over MQTT, and the presenter answers through
 * onVisibilityChanged, which sets the result and finishes. A broadcast receiver registered on
 * resume releases the presenter when the screen turns off or when the home or recent apps key
 * closes system dialogs.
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

import unnamed.FunctionSupport;
import unnamed.DialogHelper;
import unnamed.LayoutRes;
import unnamed.StringResourceIds3;
import unnamed.ViewIds4;
import unnamed.WifiVideoBrightnessPresenter;
import unnamed.WifiVideoBrightnessView;

public class WifiVideoScreenBrightnessActivity extends BaseActivity<WifiVideoBrightnessView, WifiVideoBrightnessPresenter<WifiVideoBrightnessView>> implements WifiVideoBrightnessView {

    public View backView;
    public View brightHighView;
    public View brightMidView;
    public View brightLowView;
    public CheckBox lowCheckBox;
    public CheckBox highCheckBox;
    public CheckBox midCheckBox;
    public AVLoadingIndicatorView loadingView;
    public TextView tipsView;
    /**
     * Starts as the lock's stored level and is overwritten on confirm with the chosen 30, 60 or
     * 80; onVisibilityChanged returns it in the "setScreenLightLevel" extra.
     */
    public int brightness;
    public WifiLockInfo lockInfo;
    public String wifiSn = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_wifi_video_screen_brightness);
        initViews(getWindow().getDecorView());
        wifiSn = getIntent().getStringExtra("wifiSn");
        lockInfo = MyApplication.getInstance().getWifiLockInfoBySn(wifiSn);
        if (lockInfo != null) {
            try {
                // Product 1 locks that have a screen object keep the level there; every other lock
                // keeps it in the screen light level field. Any exception falls back to 0, which
                // updateBrightnessChecks maps to the low box.
                if (lockInfo.getProductID() == 1 && lockInfo.getScreen() != null) {
                    brightness = lockInfo.getScreen().getBrightness();
                } else {
                    brightness = lockInfo.getScreenLightLevel();
                }
            } catch (Exception e) {
                brightness = 0;
            }
            //默认屏幕亮度选中
            updateBrightnessChecks(brightness);
            // Only locks with function code 59 get the presenter primed with the lock info here;
            // the same code selects the direct send path in onConfirmBrightness and the result
            // screen in onVisibilityChanged.
            if (FunctionSupport.hasFunctionCode(lockInfo.getFunctionSet(), 59)) {
                presenter.updateDeviceInfo(lockInfo);
            }
        }
    }

    /**
     * Binds the widgets from the decor view and passes each click, through the small wrappers
     * below, to onClick, which dispatches on the view id.
     */
    public final void initViews(View view) {
        RelativeLayout rl_screen_brightness_high = view.findViewById(ViewIds4.rl_screen_brightness_high);
        RelativeLayout rl_screen_brightness_mid = view.findViewById(ViewIds4.rl_screen_brightness_mid);
        RelativeLayout rl_screen_brightness_low = view.findViewById(ViewIds4.rl_screen_brightness_low);
        lowCheckBox = view.findViewById(ViewIds4.ck_screen_brightness_low);
        highCheckBox = view.findViewById(ViewIds4.ck_screen_brightness_high);
        midCheckBox = view.findViewById(ViewIds4.ck_screen_brightness_mid);
        loadingView = view.findViewById(ViewIds4.avi);
        tipsView = view.findViewById(ViewIds4.tv_tips);
        backView = view.findViewById(ViewIds4.back);
        brightHighView = view.findViewById(ViewIds4.rl_screen_brightness_high);
        brightMidView = view.findViewById(ViewIds4.rl_screen_brightness_mid);
        brightLowView = view.findViewById(ViewIds4.rl_screen_brightness_low);
        backView.setOnClickListener(v -> onBackClicked(v));
        brightHighView.setOnClickListener(v -> onHighClicked(v));
        brightMidView.setOnClickListener(v -> onMidClicked(v));
        brightLowView.setOnClickListener(v -> onLowClicked(v));
    }

    private void onBackClicked(View view) {
        onClick(view);
    }

    private void onHighClicked(View view) {
        onClick(view);
    }

    private void onMidClicked(View view) {
        onClick(view);
    }

    private void onLowClicked(View view) {
        onClick(view);
    }

    @Override
    public WifiVideoBrightnessPresenter<WifiVideoBrightnessView> createPresenter() {
        return new WifiVideoBrightnessPresenter<>();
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
        DialogHelper.getInstance().showOneButtonTitleDialog(WifiVideoScreenBrightnessActivity.this, wifiPowerDialogText,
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
    public final void sendBrightness(final String sn, final int value) {
        boolean select = loadingView.isHidden();
        if (!select) {
            return;
        }
        if (lockInfo.getPowerSave() == 0) {
            tipsView.setVisibility(View.VISIBLE);
            loadingView.setVisibility(View.VISIBLE);
            loadingView.show();
            // presenter.setBrightness runs on a new thread, leaving the UI thread free to show the
            // loader; the outcome arrives later in onVisibilityChanged.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    presenter.setBrightness(sn, value);
                }
            }).start();
        } else {
            //省电模式下不可操作
            showPowerStatusDialog();
        }
    }

    /**
     * Leaves without sending when there is no lock info or the lock is in power save (1).
     * Otherwise it compares the checked level with the stored one and sends only on a change.
     */
    public final void onConfirmBrightness() {
        if (lockInfo == null) {
            finish();
            return;
        }
        if (lockInfo.getPowerSave() == 1) {
            finish();
            return;
        }
        brightness = getSelectedBrightness();
        // Only product 1 reads a stored level here. For other products brightnessSet stays -1, and
        // since the selected value is always 30, 60 or 80 the check below never matches, so the
        // level is always sent. Example: product 1 stored 45, user keeps Mid: 60 differs from 45,
        // so 60 is sent.
        int brightnessSet = -1;
        if (lockInfo.getProductID() == 1) {
            if (lockInfo.getScreen() != null) {
                brightnessSet = lockInfo.getScreen().getBrightness();
            } else {
                brightnessSet = lockInfo.getScreenLightLevel();
            }
        }
        //判断屏幕亮度是否有改变
        if (brightnessSet == brightness) {
            finish();
        } else {
            // Locks with function code 59 send on a worker thread. Others first show the waiting
            // dialog; then product 1 locks take the same worker-thread path and all others go over
            // MQTT through the presenter.
            if (FunctionSupport.hasFunctionCode(lockInfo.getFunctionSet(), 59)) {
                sendBrightness(wifiSn, brightness);
            } else {
                showLoading(getString(StringResourceIds3.wifi_video_lock_waiting));
                if (MyApplication.getInstance().getWifiLockInfoBySn(lockInfo.getWifiSN()).getProductID() == 1) {
                    sendBrightness(wifiSn, brightness);
                } else {
                    presenter.setBrightnessViaMqtt(wifiSn, brightness);
                }
            }
        }
    }

    /**
     * Row taps only move the check and nothing is sent until back. The values 80, 60 and 30 fall
     * into the high, mid and low bands of updateBrightnessChecks.
     */
    public final void onClick(View view) {

        int id = view.getId();
        if (id == ViewIds4.back) {
            //保存屏幕亮度
            onConfirmBrightness();
        } else if (id == ViewIds4.rl_screen_brightness_high) {
            updateBrightnessChecks(80);
        } else if (id == ViewIds4.rl_screen_brightness_mid) {
            updateBrightnessChecks(60);
        } else if (id == ViewIds4.rl_screen_brightness_low) {
            updateBrightnessChecks(30);
        }
    }

    /**
     * Reads back the checked box, high first; with no box checked it returns 60.
     */
    public final int getSelectedBrightness() {
        if (highCheckBox.isChecked()) {
            return 80;
        } else if (midCheckBox.isChecked()) {
            return 60;
        } else if (lowCheckBox.isChecked()) {
            return 30;
        }
        return 60;
    }

    /**
     * Each exit path, including the result callback, releases the presenter right after finishing.
     */
    @Override
    public void finish() {
        super.finish();
        presenter.release();
    }

    /**
     * Maps any level to exactly one checked box: up to 30 low, 31 to 60 mid, above 60 high.
     * Example: a stored 45 checks mid, so confirming saves 60.
     */
    public final void updateBrightnessChecks(int brightness) {
        if (brightness <= 30) {
            lowCheckBox.setChecked(true);
            midCheckBox.setChecked(false);
            highCheckBox.setChecked(false);
        } else if (brightness > 30 && brightness <= 60) {
            lowCheckBox.setChecked(false);
            midCheckBox.setChecked(true);
            highCheckBox.setChecked(false);
        } else if (brightness > 60) {
            lowCheckBox.setChecked(false);
            midCheckBox.setChecked(false);
            highCheckBox.setChecked(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //注册锁屏广播监听器
        registerScreenReceiver();
        // Hides the loader on every resume, which also clears the in-flight check in
        // sendBrightness.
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

    public BrightnessEventReceiver receiver = null;

    public final void registerScreenReceiver() {
        // The receiver is registered once, on the first resume. It is unregistered only in
        // onDestroy.
        if (receiver != null) {
            return;
        }
        receiver = new BrightnessEventReceiver();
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
    public class BrightnessEventReceiver extends BroadcastReceiver {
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
        // Consumes the back key so the default finish does not run; onConfirmBrightness decides
        // whether to finish at once or wait for the send result.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            onConfirmBrightness();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Presenter callback carrying the send result. setLocalBrightness(0) is called first, then the
     * UI work is posted to the presenter's handler. On success it toasts and returns the new level
     * with RESULT_OK, addressed to the more-settings screen matching function code 59. On failure
     * it only toasts and sets no result. Either way the loader is hidden and the screen finishes.
     */
    @Override
    public void onVisibilityChanged(boolean isVisibility) {
        if (isFinishing()) return;
        presenter.setLocalBrightness(0);
        ((WifiVideoBrightnessPresenter) presenter).handler.post(new Runnable() {
            @Override
            public void run() {
                hideLoading();
                if (isVisibility) {
                    ToastUtils.showLong(getString(StringResourceIds3.modify_success));
                    Intent intent;
                    if (FunctionSupport.hasFunctionCode(lockInfo.getFunctionSet(), 59)) {
                        intent = new Intent(WifiVideoScreenBrightnessActivity.this, WifiVideoLockMoreActivity.class);
                    } else {
                        intent = new Intent(WifiVideoScreenBrightnessActivity.this, WifiLockMoreActivity.class);
                    }
                    intent.putExtra("setScreenLightLevel", brightness);
                    setResult(RESULT_OK, intent);
                } else {
                    ToastUtils.showLong(getString(StringResourceIds3.modify_failed));
                }
                if (loadingView != null) {
                    tipsView.setVisibility(View.GONE);
                    loadingView.hide();
                }
                finish();
            }
        });
    }
}
