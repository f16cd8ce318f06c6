/*
 * Lets the user turn a video lock's wandering alarm on or off and pick one of three sensitivity
 * levels, then sends any change through the presenter. The lock record is found by the serial
 * number passed in the intent and copied into the switch and the three check boxes. Clicks change
 * only local state, and only while the record's power-save value is 0. Back compares the edited
 * pair with the record; if they differ, it shows a spinner and calls the presenter on a worker
 * thread, and onModifyResult then reports the outcome, sets the result and finishes.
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
import com.selsavex.lock.mvp.mvpbase.BaseActivity;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.widget.AVLoadingIndicatorView;

import unnamed.DialogHelper3;
import unnamed.LayoutRes;
import unnamed.StringResourceIds3;
import unnamed.ViewIds4;
import unnamed.WifiVideoLockFaceWanderingAlarmPresenter;
import unnamed.WifiVideoLockFaceWanderingAlarmView;

/**
 * The view interface is implemented here so the presenter can call onModifyResult once a submitted
 * change succeeds or fails.
 */
public class WifiVideoLockFaceWanderingAlarmActivity extends BaseActivity<WifiVideoLockFaceWanderingAlarmView, WifiVideoLockFaceWanderingAlarmPresenter<WifiVideoLockFaceWanderingAlarmView>> implements WifiVideoLockFaceWanderingAlarmView {
    public ImageView wanderingAlarmImage;
    public AVLoadingIndicatorView avi;
    public TextView tvTips;
    public LinearLayout faceWanderingAlarmLayout;
    public CheckBox sensitivity1Image;
    public CheckBox sensitivity2Image;
    public CheckBox sensitivity3Image;
    /**
     * The record the edits are compared against in submitHoverAlarm; it is looked up again on
     * every onResume.
     */
    public WifiLockInfo wifiLockInfo;
    public String wifiSn;
    /**
     * A null value means no receiver is registered, which is what lets register and unregister
     * both be called more than once without harm.
     */
    public ScreenStateReceiver screenReceiver = null;
    /**
     * Values in use are 0 for off and 1 for on, taken from the selected state of
     * wanderingAlarmImage when submitting.
     */
    public int hoverAlarm = 0;//悬空警报
    /**
     * The three rows map top to bottom to levels 2, 1 and 0, so the middle row stands for level 1.
     */
    public int hoverAlarmLevel = 1; //悬空警报等级
    public View back_view;
    public View rl_wandering_alarm;
    public View rl_face_wandering_alarm_1;
    public View rl_face_wandering_alarm_2;
    public View rl_face_wandering_alarm_3;

    /**
     * Views must be bound before applyWifiLockInfo runs, since it writes straight into the switch
     * and check boxes.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_wifi_lock_face_wandering_alarm);
        initViews(getWindow().getDecorView());
        wifiSn = getIntent().getStringExtra("wifiSn");
        wifiLockInfo = MyApplication.getInstance().getWifiLockInfoBySn(wifiSn);
        applyWifiLockInfo();
    }

    /**
     * Only the five clickable rows are kept with listeners; all of them route to onClick, which
     * branches on the view id.
     */
    public final void initViews(View decorView) {
        ImageView backImage = (ImageView) decorView.findViewById(ViewIds4.back);
        wanderingAlarmImage = (ImageView) decorView.findViewById(ViewIds4.iv_wandering_alarm);
        RelativeLayout rlWonderingAlarm = (RelativeLayout) decorView.findViewById(ViewIds4.rl_wandering_alarm);
        avi = (AVLoadingIndicatorView) decorView.findViewById(ViewIds4.avi);
        tvTips = (TextView) decorView.findViewById(ViewIds4.tv_tips);
        faceWanderingAlarmLayout = (LinearLayout) decorView.findViewById(ViewIds4.ll_face_wandering_alarm);
        sensitivity1Image = (CheckBox) decorView.findViewById(ViewIds4.iv_sensitivity_1);
        sensitivity2Image = (CheckBox) decorView.findViewById(ViewIds4.iv_sensitivity_2);
        sensitivity3Image = (CheckBox) decorView.findViewById(ViewIds4.iv_sensitivity_3);

        back_view = decorView.findViewById(ViewIds4.back);
        rl_wandering_alarm = decorView.findViewById(ViewIds4.rl_wandering_alarm);
        rl_face_wandering_alarm_1 = decorView.findViewById(ViewIds4.rl_face_wandering_alarm_1);
        rl_face_wandering_alarm_2 = decorView.findViewById(ViewIds4.rl_face_wandering_alarm_2);
        rl_face_wandering_alarm_3 = decorView.findViewById(ViewIds4.rl_face_wandering_alarm_3);

        back_view.setOnClickListener(this::onClick);
        rl_wandering_alarm.setOnClickListener(this::onClick);
        rl_face_wandering_alarm_1.setOnClickListener(this::onClick);
        rl_face_wandering_alarm_2.setOnClickListener(this::onClick);
        rl_face_wandering_alarm_3.setOnClickListener(this::onClick);

    }

    //注册屏幕锁屏和解锁广播接收者
    public final void registerScreenReceiver() {
        // A receiver is registered only once, so unregisterScreenReceiver removes the same object.
        if (screenReceiver != null) {
            return;
        }
        // The filter covers system-dialog closing (Home and recent apps) and the screen on, screen
        // off and user-present events, which ScreenStateReceiver handles.
        screenReceiver = new ScreenStateReceiver();
        IntentFilter screenStatusIF = new IntentFilter();
        screenStatusIF.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        //监听屏幕状态变化
        screenStatusIF.addAction(Intent.ACTION_SCREEN_ON);
        screenStatusIF.addAction(Intent.ACTION_SCREEN_OFF);
        screenStatusIF.addAction(Intent.ACTION_USER_PRESENT);
        registerReceiver(screenReceiver, screenStatusIF);
    }

    /**
     * The spinner is hidden again on return so a stale progress state cannot block the back and
     * toggle handlers, which act only while it is hidden.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (avi != null) {
            avi.hide();
            tvTips.setVisibility(View.GONE);
        }
        //注册屏幕锁屏和解锁广播接收者
        registerScreenReceiver();
        // The record is refreshed but not reapplied to the views, so later comparisons use fresh
        // stored values while the screen keeps the user's edits.
        wifiSn = getIntent().getStringExtra("wifiSn");
        wifiLockInfo = MyApplication.getInstance().getWifiLockInfoBySn(wifiSn);
    }



    /**
     * Unregistering here pairs with the register call in onResume, so the receiver is live only
     * while the activity is in the foreground.
     */
    @Override
    public void onStop() {
        super.onStop();
        unregisterScreenReceiver();
    }

    public final void unregisterScreenReceiver() {
        if (screenReceiver != null) {
            unregisterReceiver(screenReceiver);
            screenReceiver = null;
        }
    }

    /**
     * Every exit path, including the one after a modify result, goes through here and cancels the
     * presenter's pending operation.
     */
    @Override
    public void finish() {
        super.finish();
        presenter.cancelOperation();
    }

    /**
     * After onStop this is a no-op, because unregisterScreenReceiver clears the field.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterScreenReceiver();
    }

    /**
     * The back key is always consumed. With power save off it submits only when no request is in
     * flight, so a press during the spinner does nothing. Otherwise it closes without submitting.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (wifiLockInfo != null && wifiLockInfo.getPowerSave() == 0) {
                if (avi.isHidden()) {
                    submitHoverAlarm();
                }
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Turning the alarm on resets the level to 1 and checks the middle box rather than restoring
     * the previous choice. Tapping a row that is already checked leaves everything unchanged, so
     * one box is always checked.
     */
    public final void onClick(View v) {
        int i = v.getId();
        if (i == ViewIds4.back) {
            if (wifiLockInfo != null && wifiLockInfo.getPowerSave() == 0) {
                if (avi.isHidden()) {
                    submitHoverAlarm();
                }
            } else {
                finish();
            }

        } else if (i == ViewIds4.rl_wandering_alarm) {
            if (avi.isHidden()) {
                if (wifiLockInfo != null && wifiLockInfo.getPowerSave() == 0) {
                    if (wanderingAlarmImage.isSelected()) {
                        wanderingAlarmImage.setSelected(false);
                        faceWanderingAlarmLayout.setVisibility(View.GONE);
                        hoverAlarm = 0;
                    } else {
                        wanderingAlarmImage.setSelected(true);
                        faceWanderingAlarmLayout.setVisibility(View.VISIBLE);
                        hoverAlarm = 1;
                        hoverAlarmLevel = 1;
                        sensitivity1Image.setChecked(false);
                        sensitivity2Image.setChecked(true);
                        sensitivity3Image.setChecked(false);
                    }
                } else {
                    showPowerLowDialog();
                }
            }

        } else if (i == ViewIds4.rl_face_wandering_alarm_1) {
            if (wifiLockInfo != null && wifiLockInfo.getPowerSave() == 0) {
                if (!sensitivity1Image.isChecked()) {
                    sensitivity1Image.setChecked(true);
                    sensitivity2Image.setChecked(false);
                    sensitivity3Image.setChecked(false);
                    hoverAlarmLevel = 2;
                }
            } else {
                showPowerLowDialog();
            }

        } else if (i == ViewIds4.rl_face_wandering_alarm_2) {
            if (wifiLockInfo != null && wifiLockInfo.getPowerSave() == 0) {
                if (!sensitivity2Image.isChecked()) {
                    sensitivity2Image.setChecked(true);
                    sensitivity1Image.setChecked(false);
                    sensitivity3Image.setChecked(false);
                    hoverAlarmLevel = 1;
                }
            } else {
                showPowerLowDialog();
            }

        } else if (i == ViewIds4.rl_face_wandering_alarm_3) {
            if (wifiLockInfo != null && wifiLockInfo.getPowerSave() == 0) {
                if (!sensitivity3Image.isChecked()) {
                    sensitivity3Image.setChecked(true);
                    sensitivity2Image.setChecked(false);
                    sensitivity1Image.setChecked(false);
                    hoverAlarmLevel = 0;
                }
            } else {
                showPowerLowDialog();
            }

        }
    }

    /**
     * 弹窗
     */
    public void showPowerLowDialog() {
        // The low-power text is chosen only below 30: a power of 25 gets it, while exactly 30 gets
        // the general power-status text.
        String content = getString(StringResourceIds3.dialog_wifi_video_power_status);
        if (wifiLockInfo != null) {
            if (wifiLockInfo.getPower() < 30) {
                content = getString(StringResourceIds3.dialog_wifi_video_low_power_status);
            }
        }
        // The dialog has a single confirm button, and every listener callback is empty, so closing
        // it changes no state.
        DialogHelper3.getInstance().showOneButtonTitleDialog(this, content, getString(StringResourceIds3.confirm), "#1F96F7", new DialogHelper3.DialogInputListener() {
            @Override
            public void onLeftClick() {

            }

            @Override
            public void onRightClick() {

            }

            @Override
            public void onTextChanged2(String text) {

            }
        });
    }

    /**
     * BaseActivity uses this instance as the presenter field used throughout the class.
     */
    @Override
    public WifiVideoLockFaceWanderingAlarmPresenter<WifiVideoLockFaceWanderingAlarmView> createPresenter() {
        return new WifiVideoLockFaceWanderingAlarmPresenter<>();
    }

    /**
     * Alarm values other than 0 or 1, and levels other than 0, 1 or 2, leave the matching views as
     * the layout set them, while the field still holds the stored value.
     */
    public final void applyWifiLockInfo() {
        if (wifiLockInfo != null) {
            // The presenter gets the record before any submit can reach it.
            presenter.setWifiLockInfo(wifiLockInfo);
            hoverAlarm = wifiLockInfo.getHoverAlarm();
            if (hoverAlarm == 1) {
                wanderingAlarmImage.setSelected(true);
                faceWanderingAlarmLayout.setVisibility(View.VISIBLE);

            } else if (hoverAlarm == 0) {
                wanderingAlarmImage.setSelected(false);
                faceWanderingAlarmLayout.setVisibility(View.GONE);
            }

            hoverAlarmLevel = wifiLockInfo.getHoverAlarmLevel();
            if (hoverAlarmLevel == 2) {
                sensitivity1Image.setChecked(true);
                sensitivity2Image.setChecked(false);
                sensitivity3Image.setChecked(false);
            } else if (hoverAlarmLevel == 1) {
                sensitivity1Image.setChecked(false);
                sensitivity2Image.setChecked(true);
                sensitivity3Image.setChecked(false);
            } else if (hoverAlarmLevel == 0) {
                sensitivity1Image.setChecked(false);
                sensitivity2Image.setChecked(false);
                sensitivity3Image.setChecked(true);
            }


        }

    }

    /**
     * Callers check that wifiLockInfo is non-null before calling, and it is dereferenced here
     * without a check.
     */
    public final void submitHoverAlarm() {
        if (wanderingAlarmImage.isSelected()) {
            hoverAlarm = 1;
        } else {
            hoverAlarm = 0;
        }
        // If the alarm was off and is still off, a changed level is ignored and nothing is sent;
        // this can happen after switching it on and off again, which leaves the level at 1.
        if(wifiLockInfo.getHoverAlarm() ==0 && hoverAlarm == 0){
            finish();
            return;
        }
        try {
            // Example: stored alarm 1, level 1; picking the bottom row makes the level 0, the pair
            // differs, and the request is sent.
            if (hoverAlarm == wifiLockInfo.getHoverAlarm() && hoverAlarmLevel == wifiLockInfo.getHoverAlarmLevel()) {
                finish();
            } else {
                tvTips.setVisibility(View.VISIBLE);
                avi.setVisibility(View.VISIBLE);
                avi.show();
                // The presenter call runs off the main thread, and its answer arrives through
                // onModifyResult.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        presenter.setHoverAlarm(wifiSn, hoverAlarm, hoverAlarmLevel);
                    }
                }).start();
            }
        } catch (Exception e) {
        }
    }

    /**
     * UI work is posted to the presenter's handler, since this callback follows a request started
     * on a worker thread. The activity finishes after success or failure, and on success only the
     * on/off value is returned to the caller, not the level.
     */
    @Override
    public void onModifyResult(boolean isSuccess) {
        if (!isFinishing()) {
            presenter.setOperationState(0);
            presenter.handler.post(new Runnable() {
                @Override
                public void run() {
                    if (isSuccess) {
                        ToastUtils.showLong(getString(StringResourceIds3.modify_success));
                        Intent intent = new Intent();
                        intent.putExtra("wifi_video_lock_wandering_alarm", hoverAlarm);
                        setResult(RESULT_OK, intent);
                    } else {
                        ToastUtils.showLong(getString(StringResourceIds3.modify_failed));
                    }
                    finish();
                }
            });

        }
    }


    /**
     * Home, the recent-apps key and screen off all cancel the presenter's operation; screen-on and
     * user-present need no handling.
     */
    public class ScreenStateReceiver extends BroadcastReceiver {


        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {// 按下Home键会发送这个广播
                // Only the home and recent-apps reasons cancel; a missing reason or any other
                // value is ignored.
                String reason = intent.getStringExtra("reason");
                if (reason != null) {
                    if (reason.equals("homekey")) {
                        presenter.cancelOperation();
                    } else if (reason.equals("recentapps")) {//多任务键
                        presenter.cancelOperation();
                    }
                }
            } else if (action.equals(Intent.ACTION_SCREEN_ON)) {//开屏 亮屏
            } else if (action.equals(Intent.ACTION_SCREEN_OFF)) {//锁屏 灭屏
                presenter.cancelOperation();
            } else if (action.equals(Intent.ACTION_USER_PRESENT)) {//解锁
            }
        }
    }

}
