/*
 * Lets the user switch a lock between normal mode (0) and safe mode (1) using two check boxes that
 * act like radio buttons. Switching is allowed only when the lock's getPowerSave() is 0; otherwise
 * a power dialog appears. Leaving through back sends the chosen mode to the presenter on a worker
 * thread if it differs from the stored mode. The outcome comes back through onModifyResult, which
 * shows a toast, sets the result and finishes. A broadcast receiver registered in onResume
 * releases the presenter on home, recent apps or screen off, and finish releases it too.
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
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.mvp.mvpbase.BaseActivity;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.widget.AVLoadingIndicatorView;

import unnamed.DialogHelper3;
import unnamed.LayoutRes;
import unnamed.SafeModePresenter;
import unnamed.SafeModeView;
import unnamed.StringResourceIds3;
import unnamed.ViewIds4;

/**
 * 智能设备，安全保护模式
 */

public class WifiVideoLockSafeModeActivity extends BaseActivity<SafeModeView, SafeModePresenter<SafeModeView>>  implements SafeModeView{
    /**
     * onClick keeps this box and safeCheck mutually exclusive: ticking one unticks the other.
     */
    public CheckBox normalCheck;
    public CheckBox safeCheck;
    public String wifiSn;
    public WifiLockInfo wifiLockInfo;
    /**
     * Filled from the boxes in applySafeMode; it is both sent to the presenter and returned as the
     * result extra.
     */
    public int safeMode; // 0代表正常的，1代表安全的
    public AVLoadingIndicatorView loadingIndicator;
    public TextView tipsText;
    /**
     * null means onResume has not registered the receiver yet.
     */
    public ScreenStateReceiver screenReceiver = null;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_wifi_video_lock_safe_mode);
        initViews(getWindow().getDecorView());
        wifiSn = getIntent().getStringExtra("wifiSn");
        wifiLockInfo = MyApplication.getInstance().getWifiLockInfoBySn(wifiSn);
        // If the serial number matches no lock, both boxes keep their layout state and the
        // presenter gets no lock info. A stored mode other than 0 or 1 also leaves the boxes
        // untouched.
        if (wifiLockInfo != null){
            if (wifiLockInfo.getSafeMode() == 0 || wifiLockInfo.getSafeMode() == 1){
                if (wifiLockInfo.getSafeMode() == 0){
                    normalCheck.setChecked(true);
                    safeCheck.setChecked(false);
                } else if (wifiLockInfo.getSafeMode() == 1){
                    normalCheck.setChecked(false);
                    safeCheck.setChecked(true);
                }
            }
            presenter.setWifiLockInfo(wifiLockInfo);
        }
    }


    public final void initViews(View decorView) {
        ImageView imgBack = decorView.findViewById(ViewIds4.back);
        normalCheck = decorView.findViewById(ViewIds4.ck_normal);
        safeCheck = decorView.findViewById(ViewIds4.ck_safe);
        loadingIndicator = decorView.findViewById(ViewIds4.avi);
        tipsText = decorView.findViewById(ViewIds4.tv_tips);

        backButton = decorView.findViewById(ViewIds4.back);
        safeLayout = decorView.findViewById(ViewIds4.safe_layout);
        normalLayout = decorView.findViewById(ViewIds4.normal_layout);

        backButton.setOnClickListener(this::onClick);
        safeLayout.setOnClickListener(this::onClick);
        normalLayout.setOnClickListener(this::onClick);
    }

    @Override
    public SafeModePresenter<SafeModeView> createPresenter() {
        return new SafeModePresenter<>();
    }

    /**
     * Picks the low-power title when getPower() is below 30, for example 25, and the general title
     * for 30 or more or when the info is null. The listeners do nothing, so the dialog only
     * informs the user.
     */
    public void showPowerLowDialog() {
        String title = getString(StringResourceIds3.dialog_wifi_video_power_status);
        if (wifiLockInfo != null) {
            if (wifiLockInfo.getPower() < 30) {
                title = getString(StringResourceIds3.dialog_wifi_video_low_power_status);
            }
        }

        DialogHelper3.getInstance().showOneButtonTitleDialog(WifiVideoLockSafeModeActivity.this, title, getString(StringResourceIds3.confirm), "#1F96F7", new DialogHelper3.DialogInputListener() {
            @Override
            public void onLeftClick() {

            }

            @Override
            public void onRightClick() {

            }

            @Override
            public void onTextChanged2(String input) {

            }
        });
    }

    //注册屏幕关于广播的状态监听功能,并且是动态注册的
    public final void registerScreenReceiver(){
        // Returns if a receiver was already created, so later onResume calls do not register a
        // second one.
        if (screenReceiver != null){
            return;
        }
        screenReceiver = new ScreenStateReceiver();
        // The receiver is registered on the first onResume only and unregistered in onDestroy.
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        registerReceiver(screenReceiver, filter);
    }

    public class ScreenStateReceiver extends BroadcastReceiver{

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Home, recent apps and screen off each release the presenter; other reasons, screen
            // on and user present do nothing.
            if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)){
                String reason = intent.getStringExtra("reason");
                if (reason != null){
                    if (reason.equals("homekey")){
                        presenter.release();
                    }else if (reason.equals("recentapps")){
                        presenter.release();
                    }
                }
            } else if (action.equals(Intent.ACTION_SCREEN_ON)) {
                // 开屏
            } else if (action.equals(Intent.ACTION_SCREEN_OFF)) {
                // 黑屏
                presenter.release();
            } else if (action.equals(Intent.ACTION_USER_PRESENT)) {
                // 解锁
            }
        }
    }

    //解除注册
    public final void unregisterScreenReceiver(){
        // Skips the call when onResume never registered a receiver.
        if(screenReceiver != null){
            unregisterReceiver(screenReceiver);
        }
    }

    /**
     * 模式更改信息
     * @param isModifySuccess
     */
    @Override
    public void onModifyResult(boolean isModifySuccess) {
        // A result that arrives after the activity has begun finishing is dropped.
        if (this.isFinishing()){
            return;
        }
        presenter.updateState(0);
        // applySafeMode calls setSafeMode on a worker thread, so this callback may arrive off the
        // main thread; the toast, the result and the view changes are posted to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isModifySuccess){
                    ToastUtils.showLong(WifiVideoLockSafeModeActivity.this.getString(StringResourceIds3.modify_success));
                    Intent intent = new Intent();
                    // The result extra is set only on success; on failure the caller gets whatever
                    // result was set before, which is RESULT_CANCELED by default.
                    intent.putExtra("wifi_video_lock_safe_mode", safeMode);
                    setResult(RESULT_OK, intent);
                }else {
                    ToastUtils.showLong(WifiVideoLockSafeModeActivity.this.getString(StringResourceIds3.modify_failed));
                }
                if (loadingIndicator != null){
                    loadingIndicator.hide();
                    tipsText.setVisibility(View.GONE);
                }
                finish();
            }
        });
    }

    @Override
    public void finish() {
        // Every path that closes the screen (back, an unchanged mode, a modify result) goes
        // through here, so the presenter is released each time.
        super.finish();
        presenter.release();
    }

    public View backButton;
    public View safeLayout;
    public View normalLayout;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {//按返回键时做的操作
            // With powerSave at 0, back tries to save only when loadingIndicator.isHidden() returns true;
            // otherwise the key is consumed and nothing happens. With any other powerSave value it
            // closes without saving.
            if (wifiLockInfo != null && wifiLockInfo.getPowerSave() == 0) {
                if (loadingIndicator.isHidden()) {
                    applySafeMode();
                }
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Reads the mode from the boxes; if neither is ticked, safeMode keeps its earlier value, 0 at
     * first. The callers reach this only when wifiLockInfo is non-null. For example, stored 0 with
     * safe ticked gives 1, which differs, so a request is sent; stored 1 with safe ticked just
     * finishes.
     */
    public final void applySafeMode() {
        if (normalCheck.isChecked()) {
            safeMode = 0;
        }
        if (safeCheck.isChecked()) {
            safeMode = 1;
        }
        if (safeMode != wifiLockInfo.getSafeMode()){
            loadingIndicator.setVisibility(View.VISIBLE);
            loadingIndicator.show();
            tipsText.setVisibility(View.VISIBLE);
            // The request runs off the UI thread while the indicator is shown; its outcome arrives
            // through onModifyResult, which finishes the screen.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    presenter.setSafeMode(wifiSn,
                            safeMode);
                }
            }).start();
        }else {
            finish();
        }
    }

    /**
     * The back button follows the same rules as the back key. The mode rows are ignored while the
     * indicator is showing or the lock is unknown; with a nonzero getPowerSave() they show the
     * power dialog instead of switching.
     */
    public final void onClick(View v) {
        int id = v.getId();
        if (id == ViewIds4.back) {
            if (wifiLockInfo != null && wifiLockInfo.getPowerSave() == 0) {
                if (loadingIndicator.isHidden()) {
                    applySafeMode();
                }
            } else {
                finish();
            }
        } else if (id == ViewIds4.normal_layout) {
            if (loadingIndicator.isHidden() && wifiLockInfo != null) {
                if (wifiLockInfo.getPowerSave() == 0) {
                    if (!normalCheck.isChecked()) {
                        normalCheck.setChecked(true);
                        safeCheck.setChecked(false);
                    }
                } else {
                    showPowerLowDialog();
                }
            }
        } else if (id == ViewIds4.safe_layout) {
            if (loadingIndicator.isHidden() && wifiLockInfo != null) {
                if (wifiLockInfo.getPowerSave() == 0) {
                    if (!safeCheck.isChecked()) {
                        normalCheck.setChecked(false);
                        safeCheck.setChecked(true);
                    }
                } else {
                    showPowerLowDialog();
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // Removes the receiver registered in onResume.
        super.onDestroy();
        unregisterScreenReceiver();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hiding the indicator here makes the isHidden() checks in onClick and onKeyDown pass
        // again.
        if (loadingIndicator != null){
            loadingIndicator.hide();
            tipsText.setVisibility(View.GONE);
        }
        registerScreenReceiver();
    }


    @Override
    public void onStop() {
        super.onStop();
    }
}
