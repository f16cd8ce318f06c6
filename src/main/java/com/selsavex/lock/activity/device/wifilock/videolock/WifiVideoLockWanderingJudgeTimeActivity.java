/*
 * Lets the user pick one of six wandering judge times, 10 to 60 in steps of 10, and hands the
 * chosen value back to the activity that launched it. onCreate binds the views first and then
 * reads the lock serial and current time from the launching intent, looks up the lock's info
 * through the application, and checks the matching row. Row taps go through onClick to
 * selectJudgeTime, which either moves the single check and updates wanderingTime or, when the lock
 * reports power-save mode, shows a dialog and changes nothing. Both the back key and the back view
 * finish with RESULT_OK, carrying the current time and serial.
 */
package com.selsavex.lock.activity.device.wifilock.videolock;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.selsavex.lock.MyApplication;
import com.selsavex.lock.mvp.mvpbase.BaseActivity;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.publiclibrary.http.result.BaseResult;
import com.selsavex.lock.publiclibrary.http.result.CheckOTAResult;
import com.selsavex.lock.publiclibrary.http.result.MultiCheckOTAResult;

import java.util.List;

import unnamed.DeviceInfoView;
import unnamed.DialogHelper;
import unnamed.DialogHelper3;
import unnamed.LayoutRes;
import unnamed.StringResourceIds3;
import unnamed.ViewIds4;
import unnamed.WifiLockPresenter2;

/**
 * Of the view callbacks, only onListResult does anything; the rest are empty.
 */
public class WifiVideoLockWanderingJudgeTimeActivity extends BaseActivity<DeviceInfoView, WifiLockPresenter2<DeviceInfoView>> implements DeviceInfoView {

    public View backView;
    /**
     * The selected judge time. It starts from the intent extra (default 30) and changes only in
     * selectJudgeTime. It is returned to the caller on back even if the user changed nothing.
     */
    public int wanderingTime;
    public WifiLockInfo wifiLockInfo;
    /**
     * Used to look up the lock info and echoed back unchanged in the result intent.
     */
    public String wifiSn;
    /**
     * Boxes 1 to 6 stand for 10, 20, 30, 40, 50 and 60. They only display the choice; taps are
     * handled on the surrounding layouts.
     */
    public CheckBox judgeTime1Box, judgeTime2Box, judgeTime3Box, judgeTime4Box, judgeTime5Box, judgeTime6Box;
    /**
     * The row layouts whose clicks drive selection; each one's id picks the branch in onClick.
     */
    public View judgeTime1Layout, judgeTime2Layout, judgeTime3Layout, judgeTime4Layout, judgeTime5Layout, judgeTime6Layout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // initView must come before initData, because initData ends in initJudgeTimeState, which
        // writes to the checkbox fields that initView fills. Swapping the two calls would
        // dereference null boxes.
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_wifi_lock_wandering_judge_time);
        initView(getWindow().getDecorView());
        initData();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is handled here rather than by the default handler, so that the caller
        // still gets the current selection as a result. Returning true consumes the event.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            intent.putExtra("wifi_video_lock_wandering_time", wanderingTime);
            intent.putExtra("wifiSn", wifiSn);
            setResult(RESULT_OK, intent);
            finish();
            return true;
        }
        // Any other key keeps the default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    private void initData() {
        // A missing extra leaves wifiSn null. The lookup below may then give null lock info, which
        // selectJudgeTime treats as not being in power-save mode.
        wifiSn = getIntent().getStringExtra("wifiSn");
        // When the extra is absent, 30 is used, so row 3 starts checked.
        wanderingTime = getIntent().getIntExtra("wifi_video_lock_wandering_time", 30);
        wifiLockInfo = MyApplication.getInstance().getWifiLockInfoBySn(wifiSn);
        initJudgeTimeState();
    }

    public final void initView(View decorView) {
        ImageView backImage = decorView.findViewById(ViewIds4.back);
        judgeTime1Box = decorView.findViewById(ViewIds4.iv_judge_time_1);
        judgeTime2Box = decorView.findViewById(ViewIds4.iv_judge_time_2);
        judgeTime3Box = decorView.findViewById(ViewIds4.iv_judge_time_3);
        judgeTime4Box = decorView.findViewById(ViewIds4.iv_judge_time_4);
        judgeTime5Box = decorView.findViewById(ViewIds4.iv_judge_time_5);
        judgeTime6Box = decorView.findViewById(ViewIds4.iv_judge_time_6);

        backView = decorView.findViewById(ViewIds4.back);
        judgeTime6Layout = decorView.findViewById(ViewIds4.rl_judge_time_6);
        judgeTime5Layout = decorView.findViewById(ViewIds4.rl_judge_time_5);
        judgeTime4Layout = decorView.findViewById(ViewIds4.rl_judge_time_4);
        judgeTime3Layout = decorView.findViewById(ViewIds4.rl_judge_time_3);
        judgeTime2Layout = decorView.findViewById(ViewIds4.rl_judge_time_2);
        judgeTime1Layout = decorView.findViewById(ViewIds4.rl_judge_time_1);
        // All seven listeners funnel into the one onClick, which dispatches on the view id.
        backView.setOnClickListener(v -> onClick(v));
        judgeTime6Layout.setOnClickListener(v -> onClick(v));
        judgeTime5Layout.setOnClickListener(v -> onClick(v));
        judgeTime4Layout.setOnClickListener(v -> onClick(v));
        judgeTime3Layout.setOnClickListener(v -> onClick(v));
        judgeTime2Layout.setOnClickListener(v -> onClick(v));
        judgeTime1Layout.setOnClickListener(v -> onClick(v));
    }

    /**
     * Maps the stored value to a row: 10 checks row 1, 20 checks row 2, and so on up to 60 for row
     * 6. Any other value, such as 25, leaves every box unchecked, and 25 is still returned on back
     * unless the user taps a row.
     */
    public final void initJudgeTimeState() {
        if (wanderingTime == 10) {
            updateJudgeTimeChecks(ViewIds4.rl_judge_time_1);
        } else if (wanderingTime == 20) {
            updateJudgeTimeChecks(ViewIds4.rl_judge_time_2);
        } else if (wanderingTime == 30) {
            updateJudgeTimeChecks(ViewIds4.rl_judge_time_3);
        } else if (wanderingTime == 40) {
            updateJudgeTimeChecks(ViewIds4.rl_judge_time_4);
        } else if (wanderingTime == 50) {
            updateJudgeTimeChecks(ViewIds4.rl_judge_time_5);
        } else if (wanderingTime == 60) {
            updateJudgeTimeChecks(ViewIds4.rl_judge_time_6);
        }

        // With the boxes not clickable, a tap on a box falls through to its row layout. The check
        // therefore changes only through selectJudgeTime, which keeps exactly one box checked.
        judgeTime1Box.setClickable(false);
        judgeTime2Box.setClickable(false);
        judgeTime3Box.setClickable(false);
        judgeTime4Box.setClickable(false);
        judgeTime5Box.setClickable(false);
        judgeTime6Box.setClickable(false);
    }

    /**
     * Checks only the box for the given row id and unchecks the other five. An unknown id changes
     * nothing. wanderingTime is not touched here; this only mirrors an existing value.
     */
    public final void updateJudgeTimeChecks(int rlTimeId) {
        if (rlTimeId == ViewIds4.rl_judge_time_6) {
            judgeTime6Box.setChecked(true);
            judgeTime5Box.setChecked(false);
            judgeTime4Box.setChecked(false);
            judgeTime3Box.setChecked(false);
            judgeTime2Box.setChecked(false);
            judgeTime1Box.setChecked(false);
        } else if (rlTimeId == ViewIds4.rl_judge_time_5) {
            judgeTime6Box.setChecked(false);
            judgeTime5Box.setChecked(true);
            judgeTime4Box.setChecked(false);
            judgeTime3Box.setChecked(false);
            judgeTime2Box.setChecked(false);
            judgeTime1Box.setChecked(false);
        } else if (rlTimeId == ViewIds4.rl_judge_time_4) {
            judgeTime6Box.setChecked(false);
            judgeTime5Box.setChecked(false);
            judgeTime4Box.setChecked(true);
            judgeTime3Box.setChecked(false);
            judgeTime2Box.setChecked(false);
            judgeTime1Box.setChecked(false);
        } else if (rlTimeId == ViewIds4.rl_judge_time_3) {
            judgeTime6Box.setChecked(false);
            judgeTime5Box.setChecked(false);
            judgeTime4Box.setChecked(false);
            judgeTime3Box.setChecked(true);
            judgeTime2Box.setChecked(false);
            judgeTime1Box.setChecked(false);
        } else if (rlTimeId == ViewIds4.rl_judge_time_2) {
            judgeTime6Box.setChecked(false);
            judgeTime5Box.setChecked(false);
            judgeTime4Box.setChecked(false);
            judgeTime3Box.setChecked(false);
            judgeTime2Box.setChecked(true);
            judgeTime1Box.setChecked(false);
        } else if (rlTimeId == ViewIds4.rl_judge_time_1) {
            judgeTime6Box.setChecked(false);
            judgeTime5Box.setChecked(false);
            judgeTime4Box.setChecked(false);
            judgeTime3Box.setChecked(false);
            judgeTime2Box.setChecked(false);
            judgeTime1Box.setChecked(true);
        }
    }

    /**
     * Routes a click to either finishing with a result or selecting a row. Ids that match no
     * branch are ignored.
     */
    public final void onClick(View v) {
        int id = v.getId();
        // Same result as the back key: current wanderingTime and serial, with RESULT_OK.
        if (id == ViewIds4.back) {
            Intent intent = new Intent();
            intent.putExtra("wifi_video_lock_wandering_time", wanderingTime);
            intent.putExtra("wifiSn", wifiSn);
            setResult(RESULT_OK, intent);
            finish();

        } else if (id == ViewIds4.rl_judge_time_6) {
            selectJudgeTime(ViewIds4.rl_judge_time_6);
        } else if (id == ViewIds4.rl_judge_time_5) {
            selectJudgeTime(ViewIds4.rl_judge_time_5);
        } else if (id == ViewIds4.rl_judge_time_4) {
            selectJudgeTime(ViewIds4.rl_judge_time_4);
        } else if (id == ViewIds4.rl_judge_time_3) {
            selectJudgeTime(ViewIds4.rl_judge_time_3);
        } else if (id == ViewIds4.rl_judge_time_2) {
            selectJudgeTime(ViewIds4.rl_judge_time_2);
        } else if (id == ViewIds4.rl_judge_time_1) {
            selectJudgeTime(ViewIds4.rl_judge_time_1);
        }

    }

    public final void selectJudgeTime(int rlTimeId) {
        // Only a power-save value of exactly 1 blocks the change and shows the dialog. Null lock
        // info or any other value lets the selection go through.
        if (wifiLockInfo != null && wifiLockInfo.getPowerSave() == 1) {
            showPowerStatusDialog();
        } else {
            if (rlTimeId == ViewIds4.rl_judge_time_6) {
                // Tapping the row that is already checked does nothing. For example, with 30
                // selected, tapping row 3 is a no-op, while tapping row 5 checks box 5, clears the
                // others, and sets wanderingTime to 50.
                if (!judgeTime6Box.isChecked()) {
                    judgeTime6Box.setChecked(true);
                    judgeTime5Box.setChecked(false);
                    judgeTime4Box.setChecked(false);
                    judgeTime3Box.setChecked(false);
                    judgeTime2Box.setChecked(false);
                    judgeTime1Box.setChecked(false);
                    wanderingTime = 60;
                }
            } else if (rlTimeId == ViewIds4.rl_judge_time_5) {
                if (!judgeTime5Box.isChecked()) {
                    judgeTime6Box.setChecked(false);
                    judgeTime5Box.setChecked(true);
                    judgeTime4Box.setChecked(false);
                    judgeTime3Box.setChecked(false);
                    judgeTime2Box.setChecked(false);
                    judgeTime1Box.setChecked(false);
                    wanderingTime = 50;
                }
            } else if (rlTimeId == ViewIds4.rl_judge_time_4) {
                if (!judgeTime4Box.isChecked()) {
                    judgeTime6Box.setChecked(false);
                    judgeTime5Box.setChecked(false);
                    judgeTime4Box.setChecked(true);
                    judgeTime3Box.setChecked(false);
                    judgeTime2Box.setChecked(false);
                    judgeTime1Box.setChecked(false);
                    wanderingTime = 40;
                }
            } else if (rlTimeId == ViewIds4.rl_judge_time_3) {
                if (!judgeTime3Box.isChecked()) {
                    judgeTime6Box.setChecked(false);
                    judgeTime5Box.setChecked(false);
                    judgeTime4Box.setChecked(false);
                    judgeTime3Box.setChecked(true);
                    judgeTime2Box.setChecked(false);
                    judgeTime1Box.setChecked(false);
                    wanderingTime = 30;
                }
            } else if (rlTimeId == ViewIds4.rl_judge_time_2) {
                if (!judgeTime2Box.isChecked()) {
                    judgeTime6Box.setChecked(false);
                    judgeTime5Box.setChecked(false);
                    judgeTime4Box.setChecked(false);
                    judgeTime3Box.setChecked(false);
                    judgeTime2Box.setChecked(true);
                    judgeTime1Box.setChecked(false);
                    wanderingTime = 20;
                }
            } else if (rlTimeId == ViewIds4.rl_judge_time_1) {
                if (!judgeTime1Box.isChecked()) {
                    judgeTime6Box.setChecked(false);
                    judgeTime5Box.setChecked(false);
                    judgeTime4Box.setChecked(false);
                    judgeTime3Box.setChecked(false);
                    judgeTime2Box.setChecked(false);
                    judgeTime1Box.setChecked(true);
                    wanderingTime = 10;
                }
            }
        }
    }

    /**
     * The message depends on whether the lock's power is below 30. The listener
     * callbacks are empty, so closing the dialog changes no state.
     */
    public void showPowerStatusDialog() {
        String message;
        if (wifiLockInfo != null && wifiLockInfo.getPower() < 30) {
            message = getString(StringResourceIds3.dialog_wifi_video_low_power_status);
        } else {
            message = getString(StringResourceIds3.dialog_wifi_video_power_status);
        }
        // One-button dialog tied to this activity, with the confirm label and the colour string
        // passed alongside the chosen message.
        DialogHelper3.getInstance().showOneButtonTitleDialog(WifiVideoLockWanderingJudgeTimeActivity.this,
                message,
                getString(StringResourceIds3.confirm), "#1F96F7", new DialogHelper3.DialogInputListener() {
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


    /**
     * Supplies the presenter type that BaseActivity is parameterised with.
     */
    @Override
    public WifiLockPresenter2<DeviceInfoView> createPresenter() {
        return new WifiLockPresenter2<>();
    }

    @Override
    public void onRequestStarted() {
    }

    @Override
    public void onRequestFinished() {
    }

    @Override
    public void onDeleteDeviceSuccess() {
    }

    @Override
    public void onRequestError(Throwable e) {
    }


    @Override
    public void onUrlResult(String https) {

    }

    @Override
    public void onListResult(List list) {
        // The one view callback with behaviour: it hands the list to DialogHelper to display
        // against this activity.
        DialogHelper.showList(this, list);
    }

    @Override
    public void onUpgradeResult(int isSuccess) {

    }

    @Override
    public void onNoUpdate() {

    }

    @Override
    public void onOtaSuccess() {

    }

    @Override
    public void onOtaCancelled() {

    }

    @Override
    public void onOtaStarted() {

    }


    @Override
    public void onDeleteDeviceError(Throwable res) {

    }

    @Override
    public void onCheckOtaError(Throwable res) {

    }

    @Override
    public void onUpgradeError(Throwable res) {

    }

    @Override
    public void onDeleteDeviceFailed(BaseResult result) {

    }

    @Override
    public void onCheckOtaFailed(BaseResult result) {

    }

    @Override
    public void onUpgradeFailed(BaseResult result) {

    }

    @Override
    public void onSettingResult(int isSuccess) {

    }

    @Override
    public void onNeedUpdate(CheckOTAResult.UpdateFileInfo updateFileInfo, String wifiSN, int lockType) {

    }

    @Override
    public void onMultiUpgradeTasks(List<MultiCheckOTAResult.UpgradeTask> tasks) {

    }

}
