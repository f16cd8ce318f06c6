/*
 * Lets the user pick one of five locking methods, numbered 1 to 5, shown as checkboxes where
 * exactly one is checked. The lock is looked up from the "wifiSn" intent extra and its stored
 * method is preselected. Nothing is sent while the user clicks; the change is applied only when
 * leaving through the back view or the back key. If the selection differs from the stored method,
 * it goes out either through presenter.connectAndSetLock on a new thread (when the function set
 * passes isCode59) or through presenter.publishLockingMethod. onSetLockingMethodResult then
 * returns the new value to the caller and finishes. Presenter connections are reset on finish, on
 * screen off, and when system dialogs close for the home key or recent apps.
 */
package com.selsavex.lock.activity.device.wifilock.x9;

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
import com.selsavex.lock.activity.device.wifilock.videolock.WifiVideoLockMoreActivity;
import com.selsavex.lock.mvp.mvpbase.BaseActivity;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.widget.AVLoadingIndicatorView;

import unnamed.CodeRegistry;
import unnamed.DialogHelper3;
import unnamed.LayoutRes;
import unnamed.LockingMethodPresenter;
import unnamed.LockingMethodView;
import unnamed.StringResourceIds3;
import unnamed.ViewIds4;

public class WifiLockLockingMethodActivity extends BaseActivity<LockingMethodView, LockingMethodPresenter<LockingMethodView>> implements LockingMethodView {
    /**
     * Set in confirmAndFinish and later placed in the result intent, so it holds the value
     * actually sent.
     */
    public int lockingMethod;
    public View backView;
    public View autoLayoutView;
    public View second5LayoutView;
    public View second10LayoutView;
    public View second15LayoutView;
    public View closeLayoutView;
    public CheckBox ckAuto;
    public CheckBox ckSecond5;
    public CheckBox ckSecond10;
    public CheckBox ckSecond15;
    public CheckBox ckClose;

    public AVLoadingIndicatorView loadingView;
    public TextView tipsView;
    public WifiLockInfo wifiLockInfo;
    public String wifiSn = "";
    /**
     * Stays null until onResume registers it; the null check keeps repeated resumes from
     * registering twice.
     */
    public SystemEventReceiver receiver = null;
       /**
        * Each layout handler forwards to onClick, which dispatches on the view id.
        */
       private void onBackViewClick(android.view.View view) {
            onClick(view);
       }

       private void onAutoLayoutClick(android.view.View view) {
            onClick(view);
       }

       private void onSecond5LayoutClick(android.view.View view) {
            onClick(view);
       }

       private void onSecond10LayoutClick(android.view.View view) {
            onClick(view);
       }

       private void onSecond15LayoutClick(android.view.View view) {
            onClick(view);
       }

       private void onCloseLayoutClick(android.view.View view) {
            onClick(view);
       }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_wifi_lock_locking_method);

        initViews(getWindow().getDecorView());
        wifiSn = getIntent().getStringExtra("wifiSn");
        // This can be null when no lock matches the serial. Then nothing is preselected and
        // confirmAndFinish just finishes.
        wifiLockInfo = MyApplication.getInstance().getWifiLockInfoBySn(wifiSn);
        if(wifiLockInfo != null){
            selectLockingMethod(wifiLockInfo.getLockingMethod());
            if (CodeRegistry.isCode59(wifiLockInfo.getFunctionSet())) {
                presenter.loadWifiLockInfo(wifiLockInfo);
            }
        }
    }

    @Override
    public LockingMethodPresenter<LockingMethodView> createPresenter() {
        return new LockingMethodPresenter<>();
    }

    /**
     * The receiver is unregistered only when the activity is destroyed, so it stays active between
     * pause and resume.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterScreenReceiver();
    }

    public final void initViews(View view) {
        RelativeLayout autoLayout = (RelativeLayout) view.findViewById(ViewIds4.auto_layout);
        RelativeLayout second5Layout = (RelativeLayout) view.findViewById(ViewIds4.second_5_layout);
        RelativeLayout second10Layout = (RelativeLayout) view.findViewById(ViewIds4.second_10_layout);
        RelativeLayout second15Layout = (RelativeLayout) view.findViewById(ViewIds4.second_15_layout);
        RelativeLayout closeLayout = (RelativeLayout) view.findViewById(ViewIds4.close_layout);
        backView = view.findViewById(ViewIds4.back);
        autoLayoutView = view.findViewById(ViewIds4.auto_layout);
        second5LayoutView = view.findViewById(ViewIds4.second_5_layout);
        second10LayoutView = view.findViewById(ViewIds4.second_10_layout);
        second15LayoutView = view.findViewById(ViewIds4.second_15_layout);
        closeLayoutView = view.findViewById(ViewIds4.close_layout);

        ckAuto = view.findViewById(ViewIds4.ck_auto);
        ckSecond5 = view.findViewById(ViewIds4.ck_second_5);
        ckSecond10 = view.findViewById(ViewIds4.ck_second_10);
        ckSecond15 = view.findViewById(ViewIds4.ck_second_15);
        ckClose = view.findViewById(ViewIds4.ck_close);
        loadingView = view.findViewById(ViewIds4.avi);
        tipsView = view.findViewById(ViewIds4.tv_tips);

        backView.setOnClickListener(v -> onBackViewClick(v));
        autoLayoutView.setOnClickListener(v -> onAutoLayoutClick(v));
        second5LayoutView.setOnClickListener(v -> onSecond5LayoutClick(v));
        second10LayoutView.setOnClickListener(v -> onSecond10LayoutClick(v));
        second15LayoutView.setOnClickListener(v -> onSecond15LayoutClick(v));
        closeLayoutView.setOnClickListener(v -> onCloseLayoutClick(v));
    }

    /**
     * The mapping is auto=1, 5 s=2, 10 s=3, 15 s=4, close=5. Selecting only updates the
     * checkboxes; saving waits for confirmAndFinish.
     */
    public final void onClick(View view) {
        int id = view.getId();
        if (id == ViewIds4.back) {
            confirmAndFinish();
        } else if (id == ViewIds4.auto_layout) {
            selectLockingMethod(1);
        } else if (id == ViewIds4.second_5_layout) {
            selectLockingMethod(2);
        } else if (id == ViewIds4.second_10_layout) {
            selectLockingMethod(3);
        } else if (id == ViewIds4.second_15_layout) {
            selectLockingMethod(4);
        } else if (id == ViewIds4.close_layout) {
            selectLockingMethod(5);
        }
    }

    /**
     * The checkboxes are checked in order and the first one checked wins. If none is checked, the
     * result falls back to 1 (auto).
     */
    public final int getSelectedLockingMethod() {
        if (ckAuto.isChecked()) {
            return 1;
        }
        if (ckSecond5.isChecked()) {
            return 2;
        }
        if (ckSecond10.isChecked()) {
            return 3;
        }
        if (ckSecond15.isChecked()) {
            return 4;
        }
        if (ckClose.isChecked()) {
            return 5;
        }
        return 1;
    }

    /**
     * A value outside 1–5 matches no case and leaves every checkbox as it was.
     */
    public final void selectLockingMethod(int lockingMethod) {
        switch (lockingMethod) {
            case 1:
                ckAuto.setChecked(true);
                ckSecond5.setChecked(false);
                ckSecond10.setChecked(false);
                ckSecond15.setChecked(false);
                ckClose.setChecked(false);
                break;
            case 2:
                ckAuto.setChecked(false);
                ckSecond5.setChecked(true);
                ckSecond10.setChecked(false);
                ckSecond15.setChecked(false);
                ckClose.setChecked(false);
                break;
            case 3:
                ckAuto.setChecked(false);
                ckSecond5.setChecked(false);
                ckSecond10.setChecked(true);
                ckSecond15.setChecked(false);
                ckClose.setChecked(false);
                break;
            case 4:
                ckAuto.setChecked(false);
                ckSecond5.setChecked(false);
                ckSecond10.setChecked(false);
                ckSecond15.setChecked(true);
                ckClose.setChecked(false);
                break;
            case 5:
                ckAuto.setChecked(false);
                ckSecond5.setChecked(false);
                ckSecond10.setChecked(false);
                ckSecond15.setChecked(false);
                ckClose.setChecked(true);
                break;
        }
    }

    /**
     * A visible spinner means a request is already running, so a second press does nothing. The
     * request is sent only when powerSave is 0; otherwise a warning dialog is shown.
     * connectAndSetLock runs on a new thread, so that call never runs on the UI thread.
     */
    public final void startLockingMethodSetting(String mWifiSn, int lockingMethod) {
        if (loadingView.isHidden()) {
            if (wifiLockInfo.getPowerSave() == 0) {
                tipsView.setVisibility(View.VISIBLE);
                loadingView.setVisibility(View.VISIBLE);
                loadingView.show();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        presenter.connectAndSetLock(mWifiSn, lockingMethod);

                    }
                }).start();
            } else {
                showPowerWarning();
            }
        }
    }

    /**
     * With no lock info, or with powerSave 1, the activity closes without sending. Example: stored
     * method 2, user picks 10 s (3); the values differ, so a request is sent and the activity
     * stays open until onSetLockingMethodResult finishes it.
     */
    public final void confirmAndFinish() {
        if (wifiLockInfo == null || wifiLockInfo.getPowerSave() == 1) {
            finish();
            return;
        }

        lockingMethod = getSelectedLockingMethod();
        if (wifiLockInfo.getLockingMethod() == lockingMethod) {
            finish();
        } else {

            // The isCode59 check picks the path here and also picks the result target class in
            // onSetLockingMethodResult, so both must stay in step.
            if (CodeRegistry.isCode59(wifiLockInfo.getFunctionSet())) {
                startLockingMethodSetting(wifiSn, lockingMethod);
            } else {
                showLoading(getString(StringResourceIds3.wifi_video_lock_waiting));
                presenter.publishLockingMethod(wifiSn, lockingMethod, "setLockingMethod");
            }
        }
    }

    /**
     * The low-power text is used when power is below 30; for example, power 25 gives the low-power
     * message. All three listener callbacks do nothing.
     */
    public void showPowerWarning() {
        String content = getString(StringResourceIds3.dialog_wifi_video_power_status);
        if (wifiLockInfo != null && wifiLockInfo.getPower() < 30) {
            content = getString(StringResourceIds3.dialog_wifi_video_low_power_status);
        }
        DialogHelper3.getInstance().showOneButtonTitleDialog(WifiLockLockingMethodActivity.this, content, getString(StringResourceIds3.confirm)
                , "#1F96F7", new DialogHelper3.DialogInputListener() {
                    @Override
                    public void onTextChanged2(String string) {

                    }

                    @Override
                    public void onRightClick() {

                    }

                    @Override
                    public void onLeftClick() {

                    }
                });
    }

    /**
     * The back key is consumed and sent through the same save path as the back view, so a hardware
     * back cannot skip the change.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            confirmAndFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * The spinner and tip are hidden on every resume, which also clears a spinner left showing
     * before a pause.
     */
    @Override
    public void onResume() {
        super.onResume();
        registerScreenReceiver();
        if (loadingView != null) {
            loadingView.hide();
            tipsView.setVisibility(View.GONE);
        }
    }

    /**
     * setDeviceMode runs on the calling thread, and the UI work is posted to the presenter's
     * handler. The result intent carries "setLockingMethod" with the value chosen in
     * confirmAndFinish. The activity finishes on both success and failure.
     */
    @Override
    public void onSetLockingMethodResult(final boolean isSuccess) {
        if (isFinishing()) {
            return;
        }
        presenter.setDeviceMode(0);
        presenter.handler.post(new Runnable() {
            @Override
            public void run() {
                hideLoading();
                if (isSuccess) {
                    ToastUtils.showLong(getString(StringResourceIds3.modify_success));
                    Intent intent;
                    if (CodeRegistry.isCode59(wifiLockInfo.getFunctionSet())) {
                        intent = new Intent(WifiLockLockingMethodActivity.this, WifiVideoLockMoreActivity.class);
                    } else {
                        intent = new Intent(WifiLockLockingMethodActivity.this, WifiLockMoreActivity.class);

                    }
                    intent.putExtra("setLockingMethod", lockingMethod);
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

    /**
     * Overriding finish means every exit path, including back and result handling, resets the
     * presenter connections after the activity closes.
     */
    @Override
    public void finish() {
        super.finish();
        presenter.resetConnections();
    }

    public final void registerScreenReceiver() {
        if (receiver != null) {
            return;
        }
        receiver = new SystemEventReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);//关闭系统对话框
        filter.addAction(Intent.ACTION_SCREEN_ON);//开屏
        filter.addAction(Intent.ACTION_SCREEN_OFF);//锁屏
        filter.addAction(Intent.ACTION_USER_PRESENT);//解锁
        registerReceiver(receiver, filter);
    }

    public final void unregisterScreenReceiver() {
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
    }

    /**
     * Only screen off, and system-dialog closes whose "reason" is "homekey" or "recentapps", reset
     * the connections; screen-on and user-present are received but ignored. A null reason does
     * nothing.
     */
    public class SystemEventReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
                String reason = intent.getStringExtra("reason");
                if (reason != null) {
                    if (reason.equals("homekey")) {
                        presenter.resetConnections();
                    } else if (reason.equals("recentapps")) {
                        presenter.resetConnections();
                    }
                }
            } else if (action.equals(Intent.ACTION_SCREEN_ON)) {

            } else if (action.equals(Intent.ACTION_SCREEN_OFF)) {
                presenter.resetConnections();
            } else if (action.equals(Intent.ACTION_USER_PRESENT)) {

            }
        }
    }
}
