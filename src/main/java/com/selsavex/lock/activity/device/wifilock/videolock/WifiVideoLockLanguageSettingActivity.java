/*
 * Lets the user pick Chinese ("zh") or English ("en") for the video lock whose serial comes in the
 * "wifiSn" extra, starting from the lock info held by MyApplication. The choice is kept only in
 * the two checkboxes until the user leaves through the back view or the back key. saveLanguage
 * then either finishes at once or shows the loading indicator and calls presenter.setLanguage on a
 * worker thread. The presenter reports back through setSwitchOn, which sets the result and
 * finishes. Edits are allowed only when powerSave is 0 and no request is pending. A broadcast
 * receiver registered in onResume releases the presenter on Home, recent apps or screen off.
 */
package com.selsavex.lock.activity.device.wifilock.videolock;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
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

import unnamed.DialogHelper;
import unnamed.LayoutRes;
import unnamed.StringResourceIds3;
import unnamed.ToggleView;
import unnamed.ViewIds4;
import unnamed.WifiVideoLockLanguagePresenter;

public class WifiVideoLockLanguageSettingActivity extends BaseActivity<ToggleView, WifiVideoLockLanguagePresenter<ToggleView>> implements ToggleView {

    public CheckBox zhImg;
    public CheckBox enImg;
    public AVLoadingIndicatorView avi;
    public TextView tvTips;

    public String wifiSn;
    public WifiLockInfo lockInfo;
    /**
     * False on the first onResume, so the lock info that onCreate just loaded is not reloaded;
     * every later resume refreshes it and redraws the checkboxes.
     */
    public boolean resumed;
    /**
     * Written by saveLanguage and returned by setSwitchOn as the "wifi_video_lock_language" result
     * extra.
     */
    public String selectedLanguage;

    /**
     * Stays null until the first onResume; registerScreenReceiver checks it so repeated resumes
     * register only one receiver.
     */
    public WifiVideoLockLanguageSettingActivity.ScreenStateReceiver receiver = null;


    @Override
    public WifiVideoLockLanguagePresenter<ToggleView> createPresenter() {
        return new WifiVideoLockLanguagePresenter<>();
    }

    public View backView;
    public View zhLayout;
    public View enLayout;

    private void onBackClicked(View view) {
        onClick(view);
    }

    private void onZhLayoutClicked(View view) {
        onClick(view);
    }

    private void onEnLayoutClicked(View view) {
        onClick(view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_wifi_video_lock_language_setting);
        initViews(getWindow().getDecorView());
        wifiSn = getIntent().getStringExtra("wifiSn");
        // May be null if no lock matches the serial; updateUi then changes nothing and never
        // passes lock info to the presenter.
        lockInfo = MyApplication.getInstance().getWifiLockInfoBySn(wifiSn);
        updateUi();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterScreenReceiver();
    }

    public class ScreenStateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Home and recent-apps closes and screen off release the presenter; screen on and user
            // present are received but do nothing.
            String action = intent.getAction();
            if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {  //系统框被关闭
                String reasonString = intent.getStringExtra("reason");
                if (reasonString != null) {
                    if (reasonString.equals("homekey")) { //按Home键
                        presenter.release();
                    } else if (reasonString.equals("recentapps")) { //多任务键
                        presenter.release();
                    }
                }
            } else if (action.equals(Intent.ACTION_SCREEN_ON)) { //亮屏
            } else if (action.equals(Intent.ACTION_SCREEN_OFF)) { //灭屏
                presenter.release();
            } else if (action.equals(Intent.ACTION_USER_PRESENT)) { //解锁
            }
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Because finish is overridden, every finish call here, including those from setSwitchOn
        // and the back paths, also releases the presenter.
        presenter.release();
    }


    @Override
    public void setSwitchOn(final boolean isSwitchOn) {
        // A result that arrives after the activity has started finishing is dropped, so no toast
        // or result is produced twice.
        if (this.isFinishing()) {
            return;
        }
        presenter.setStatus(0);
        // The indicator is hidden through the presenter's handler, so it runs on that handler's
        // thread rather than on the thread that called setSwitchOn.
        presenter.handler.post(new Runnable() {
            @Override
            public void run() {
                if (avi != null) {
                    tvTips.setVisibility(View.GONE);
                    avi.hide();
                }
            }
        });
        // Only success sets RESULT_OK with the chosen language; on failure no result is set. Both
        // cases show a toast and finish.
        if (isSwitchOn) {
            ToastUtils.showLong(getString(StringResourceIds3.modify_success));
            Intent intent = new Intent();
            intent.putExtra("wifi_video_lock_language", selectedLanguage);
            setResult(RESULT_OK, intent);
        } else {
            ToastUtils.showLong(getString(StringResourceIds3.modify_failed));
        }
        finish();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Clears any loading indicator left over from before the pause.
        if (avi != null) {
            avi.hide();
            tvTips.setVisibility(View.GONE);
        }
        registerScreenReceiver();
        if (resumed) {
            refreshLockInfo();
            updateUi();
        }
        resumed = true;
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public void showPowerLowDialog() {
        String content = getString(StringResourceIds3.dialog_wifi_video_power_status);
        // A power of, say, 25 is below 30 and picks the low-power text; 30 or more, or missing
        // lock info, keeps the general power-status text.
        if (lockInfo != null && lockInfo.getPower() < 30) {
            content = getString(StringResourceIds3.dialog_wifi_video_low_power_status);
        }
        // Every listener callback is empty, so the dialog only informs and the selection stays
        // unchanged.
        DialogHelper.getInstance().showOneButtonTitleDialog(WifiVideoLockLanguageSettingActivity.this, content, getString(StringResourceIds3.confirm), "#1F96F7", new DialogHelper.DialogInputListener() {
            @Override
            public void onTextChanged2(String content) {

            }

            @Override
            public void onLeftClick() {

            }

            @Override
            public void onRightClick() {

            }
        });
    }

    public final void initViews(View view) {
        ImageView back = view.findViewById(ViewIds4.back);
        zhImg = view.findViewById(ViewIds4.zh_img);
        enImg = view.findViewById(ViewIds4.en_img);
        avi = view.findViewById(ViewIds4.avi);
        tvTips = view.findViewById(ViewIds4.tv_tips);
        backView = view.findViewById(ViewIds4.back);
        zhLayout = view.findViewById(ViewIds4.zh_layout);
        enLayout = view.findViewById(ViewIds4.en_layout);
        backView.setOnClickListener(this::onBackClicked);
        zhLayout.setOnClickListener(this::onZhLayoutClicked);
        enLayout.setOnClickListener(this::onEnLayoutClicked);
    }

    public final void registerScreenReceiver() {
        if (receiver != null) {
            return;
        }
        receiver = new WifiVideoLockLanguageSettingActivity.ScreenStateReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        registerReceiver(receiver, filter);
    }

    public final void unregisterScreenReceiver() {
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
    }

    public final void updateUi() {
        if (lockInfo != null) {
            // A null language defaults to Chinese; any value other than "zh" or "en" leaves both
            // checkboxes as they are.
            if (lockInfo.getLanguage() != null) {
                if (TextUtils.equals(lockInfo.getLanguage(), "zh")) {
                    zhImg.setChecked(true);
                    enImg.setChecked(false);
                } else if (TextUtils.equals(lockInfo.getLanguage(), "en")) {
                    zhImg.setChecked(false);
                    enImg.setChecked(true);
                }
            } else {
                zhImg.setChecked(true);
                enImg.setChecked(false);
            }
            presenter.setWifiLockInfo(lockInfo);
        }
    }

    public final void refreshLockInfo() {
        WifiLockInfo wifiLockInfo = MyApplication.getInstance().getWifiLockInfoBySn(wifiSn);
        // A failed lookup keeps the previous lockInfo instead of clearing it.
        if (wifiLockInfo != null) {
            lockInfo = wifiLockInfo;
        }
    }

    public final void onClick(View view) {
        int id = view.getId();
        if (id == ViewIds4.back) {
            // With powerSave 0, back saves, but only while the indicator is hidden, so back
            // presses during a pending request are ignored; any other state leaves without saving.
            if (lockInfo != null && lockInfo.getPowerSave() == 0) {
                if (avi.isHidden()) {
                    saveLanguage();
                }
            } else {
                finish();
            }
        } else if (id == ViewIds4.zh_layout) {
            // Taps are ignored while a request is pending; the two checkboxes act as a radio pair,
            // so checking one clears the other.
            if (avi.isHidden()) {
                if (lockInfo != null && lockInfo.getPowerSave() == 0) {
                    if (!zhImg.isChecked()) {
                        zhImg.setChecked(true);
                        enImg.setChecked(false);
                    }
                } else {
                    // Editing is refused with a dialog when the lock info is missing or powerSave
                    // is not 0.
                    showPowerLowDialog();
                }
            }
        } else if (id == ViewIds4.en_layout) {
            if (avi.isHidden()) {
                if (lockInfo != null && lockInfo.getPowerSave() == 0) {
                    if (!enImg.isChecked()) {
                        zhImg.setChecked(false);
                        enImg.setChecked(true);
                    }
                } else {
                    showPowerLowDialog();
                }
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key takes the same path as the back view and is always consumed here.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (lockInfo != null && lockInfo.getPowerSave() == 0) {
                if (avi.isHidden()) {
                    saveLanguage();
                }
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public final void saveLanguage() {
        // If both boxes were checked, English wins because its check runs last; if neither is
        // checked, selectedLanguage keeps its earlier value.
        if (zhImg.isChecked()) {
            selectedLanguage = "zh";
        }
        if (enImg.isChecked()) {
            selectedLanguage = "en";
        }
        // An unchanged choice finishes without a request; for example, lock "zh" and choice "zh"
        // just closes, while choice "en" sends the change.
        if (TextUtils.equals(lockInfo.getLanguage(), selectedLanguage)) {
            finish();
        } else {
            tvTips.setVisibility(View.VISIBLE);
            avi.setVisibility(View.VISIBLE);
            avi.show();
            // setLanguage runs off the main thread; the outcome comes back only through
            // setSwitchOn.
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    presenter.setLanguage(wifiSn, selectedLanguage);
                }
            });
            thread.start();
        }
    }
}
