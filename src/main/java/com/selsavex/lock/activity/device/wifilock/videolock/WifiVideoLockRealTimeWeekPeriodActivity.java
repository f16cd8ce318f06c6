/*
 * Lets the user pick days of the week, numbered 1 to 7, and returns the choice to the caller as an
 * int array. onCreate reads the starting selection and the lock record, and applyInitialSelection
 * ticks the matching boxes. onClick keeps the seven day boxes, the "all" box and the weekFlags
 * array in step. Leaving through the back button or the back key goes through saveAndFinish, which
 * rebuilds the list from the boxes and sets it as the result. Most presenter callbacks do nothing
 * here.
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

import java.util.ArrayList;
import java.util.List;

import unnamed.DeviceInfoView;
import unnamed.DialogHelper;
import unnamed.LayoutRes;
import unnamed.ViewIds4;
import unnamed.WifiLockPresenter2;

public class WifiVideoLockRealTimeWeekPeriodActivity extends BaseActivity<DeviceInfoView, WifiLockPresenter2<DeviceInfoView>> implements DeviceInfoView, View.OnClickListener {

    /**
     * Slot i holds i+1 when that day is selected and 0 otherwise; for example, days 1 and 3
     * selected gives {1,0,3,0,0,0,0}.
     */
    public int[] weekFlags = {0,0,0,0,0,0,0};
    /**
     * The same view as checkAllIcon, because both are looked up from iv_week_0.
     */
    public CheckBox checkAllDays;
    public CheckBox checkDay1;
    public CheckBox checkDay2;
    public CheckBox checkDay3;
    public CheckBox checkDay4;
    public CheckBox checkDay5;
    public CheckBox checkDay6;
    public CheckBox checkDay7;
    public View backButton;
    public View checkAllRow;
    /**
     * The row views are the click targets; each row's branch in onClick toggles the CheckBox
     * inside it.
     */
    public View dayRow1;
    public View dayRow2;
    public View dayRow3;
    public View dayRow4;
    public View dayRow5;
    public View dayRow6;
    public View dayRow7;
    public View checkAllIcon;

    public String wifiSn;
    public WifiLockInfo wifiLockInfo;
    /**
     * Day values from 1 to 7 taken from the intent; onCreate replaces a missing extra with an
     * empty array, so this is never null afterwards.
     */
    public int[] selectedPeriods;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_wifi_lock_real_time_week_period);
        initViews(getWindow().getDecorView());

        wifiSn = getIntent().getStringExtra("wifiSn");

        wifiLockInfo = MyApplication.getInstance().getWifiLockInfoBySn(wifiSn);

        // This key is the same one saveAndFinish writes, so a caller can send back the array it
        // last received.
        selectedPeriods = getIntent().getIntArrayExtra("wifi_video_lock_real_time_period");
        if (selectedPeriods == null) {
            selectedPeriods = new int[0];
        }

        // Must come after wifiLockInfo and selectedPeriods are set, because it reads both.
        applyInitialSelection();
    }

    /**
     * Both the "all" row and the "all" box itself get a listener, so a tap on the box and a tap
     * elsewhere on the row arrive with different ids.
     */
    public final void initViews(View decorView) {
        ImageView imgBack = decorView.findViewById(ViewIds4.back);
        checkAllDays = decorView.findViewById(ViewIds4.iv_week_0);
        checkDay1 = decorView.findViewById(ViewIds4.iv_week_1);
        checkDay2 = decorView.findViewById(ViewIds4.iv_week_2);
        checkDay3 = decorView.findViewById(ViewIds4.iv_week_3);
        checkDay4 = decorView.findViewById(ViewIds4.iv_week_4);
        checkDay5 = decorView.findViewById(ViewIds4.iv_week_5);
        checkDay6 = decorView.findViewById(ViewIds4.iv_week_6);
        checkDay7 = decorView.findViewById(ViewIds4.iv_week_7);

        backButton = decorView.findViewById(ViewIds4.back);
        checkAllRow = decorView.findViewById(ViewIds4.rl_iv_week_0);
        dayRow1 = decorView.findViewById(ViewIds4.rl_iv_week_1);
        dayRow2 = decorView.findViewById(ViewIds4.rl_iv_week_2);
        dayRow3 = decorView.findViewById(ViewIds4.rl_iv_week_3);
        dayRow4 = decorView.findViewById(ViewIds4.rl_iv_week_4);
        dayRow5 = decorView.findViewById(ViewIds4.rl_iv_week_5);
        dayRow6 = decorView.findViewById(ViewIds4.rl_iv_week_6);
        dayRow7 = decorView.findViewById(ViewIds4.rl_iv_week_7);
        // The same id as checkAllDays; clicks on the box reach onClick as iv_week_0, and clicks on
        // the row as rl_iv_week_0.
        checkAllIcon = decorView.findViewById(ViewIds4.iv_week_0);

        backButton.setOnClickListener(this::onClick);
        checkAllRow.setOnClickListener(this::onClick);
        dayRow1.setOnClickListener(this::onClick);
        dayRow2.setOnClickListener(this::onClick);
        dayRow3.setOnClickListener(this::onClick);
        dayRow4.setOnClickListener(this::onClick);
        dayRow5.setOnClickListener(this::onClick);
        dayRow6.setOnClickListener(this::onClick);
        dayRow7.setOnClickListener(this::onClick);
        checkAllIcon.setOnClickListener(this::onClick);
    }

    @Override
    public WifiLockPresenter2<DeviceInfoView> createPresenter() {
        return new WifiLockPresenter2<>();
    }


    /**
     * Does nothing if the serial number matched no lock or no periods were passed. Each value from
     * 1 to 7 ticks its box and sets its slot; other values count toward the sum but tick nothing.
     */
    public final void applyInitialSelection() {
        if (wifiLockInfo == null) {
            return;
        }
        if (selectedPeriods.length <= 0) {
            return;
        }

        // Running sum of every received value, checked against the full week below.
        int passwordTimeCount = 0;
        for (int i = 0; i < selectedPeriods.length; i++) {
            passwordTimeCount += selectedPeriods[i];
            if (selectedPeriods[i] == 1) {
                checkDay1.setChecked(true);
                weekFlags[0] = 1;
            } else if (selectedPeriods[i] == 2) {
                checkDay2.setChecked(true);
                weekFlags[1] = 2;
            } else if (selectedPeriods[i] == 3) {
                checkDay3.setChecked(true);
                weekFlags[2] = 3;
            } else if (selectedPeriods[i] == 4) {
                checkDay4.setChecked(true);
                weekFlags[3] = 4;
            } else if (selectedPeriods[i] == 5) {
                checkDay5.setChecked(true);
                weekFlags[4] = 5;
            } else if (selectedPeriods[i] == 6) {
                checkDay6.setChecked(true);
                weekFlags[5] = 6;
            } else if (selectedPeriods[i] == 7) {
                checkDay7.setChecked(true);
                weekFlags[6] = 7;
            }
        }
        // 28 is 1+2+...+7, the total when each of the seven values appears once; in that case the
        // "all" box is ticked as well.
        if (passwordTimeCount == 28) {
            checkAllDays.setChecked(true);
            checkDay1.setChecked(true);
            checkDay2.setChecked(true);
            checkDay3.setChecked(true);
            checkDay4.setChecked(true);
            checkDay5.setChecked(true);
            checkDay6.setChecked(true);
            checkDay7.setChecked(true);
        }
    }

    /**
     * Called after each single-day change so the "all" box is ticked exactly when all seven day
     * boxes are; it does not change weekFlags.
     */
    public final void updateCheckAllState() {
        if (checkDay1.isChecked() && checkDay2.isChecked() && checkDay3.isChecked() && checkDay4.isChecked() && checkDay5.isChecked() && checkDay6.isChecked() && checkDay7.isChecked()) {
            checkAllDays.setChecked(true);
        } else {
            checkAllDays.setChecked(false);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ViewIds4.back) {
            saveAndFinish();
        } else if (id == ViewIds4.iv_week_0 || id == ViewIds4.rl_iv_week_0) {
            // A row tap leaves the box as it was, while a tap on the box has toggled it, so the
            // toggle below makes both cases read the state before the tap. If that state was
            // ticked, everything is cleared; otherwise everything is ticked and the slots get 1 to
            // 7.
            if (id == ViewIds4.iv_week_0) {
                // The box has already toggled itself; restore it so the state below is the prior one.
                checkAllDays.toggle();
            }
            //清空选中状态
            if (checkAllDays.isChecked()) {
                checkAllDays.setChecked(false);
                checkDay1.setChecked(false);
                checkDay2.setChecked(false);
                checkDay3.setChecked(false);
                checkDay4.setChecked(false);
                checkDay5.setChecked(false);
                checkDay6.setChecked(false);
                checkDay7.setChecked(false);
                weekFlags[0] = 0;
                weekFlags[1] = 0;
                weekFlags[2] = 0;
                weekFlags[3] = 0;
                weekFlags[4] = 0;
                weekFlags[5] = 0;
                weekFlags[6] = 0;
            } else {//全部选中
                checkAllDays.setChecked(true);
                checkDay1.setChecked(true);
                checkDay2.setChecked(true);
                checkDay3.setChecked(true);
                checkDay4.setChecked(true);
                checkDay5.setChecked(true);
                checkDay6.setChecked(true);
                checkDay7.setChecked(true);
                weekFlags[0] = 1;
                weekFlags[1] = 2;
                weekFlags[2] = 3;
                weekFlags[3] = 4;
                weekFlags[4] = 5;
                weekFlags[5] = 6;
                weekFlags[6] = 7;
            }
        } else if (id == ViewIds4.rl_iv_week_1) {
            // Every day row follows the same pattern: flip the box and its slot (slot value = day
            // number). Unticking also clears the "all" box directly, and updateCheckAllState then
            // works it out again from all seven boxes.
            if (checkDay1.isChecked()) {
                checkDay1.setChecked(false);
                checkAllDays.setChecked(false);
                weekFlags[0] = 0;
            } else {
                checkDay1.setChecked(true);
                weekFlags[0] = 1;
            }
            updateCheckAllState();
        } else if (id == ViewIds4.rl_iv_week_2) {
            if (checkDay2.isChecked()) {
                checkDay2.setChecked(false);
                checkAllDays.setChecked(false);
                weekFlags[1] = 0;
            } else {
                checkDay2.setChecked(true);
                weekFlags[1] = 2;
            }
            updateCheckAllState();
        } else if (id == ViewIds4.rl_iv_week_3) {
            if (checkDay3.isChecked()) {
                checkDay3.setChecked(false);
                checkAllDays.setChecked(false);
                weekFlags[2] = 0;
            } else {
                checkDay3.setChecked(true);
                weekFlags[2] = 3;
            }
            updateCheckAllState();
        } else if (id == ViewIds4.rl_iv_week_4) {
            if (checkDay4.isChecked()) {
                checkDay4.setChecked(false);
                checkAllDays.setChecked(false);
                weekFlags[3] = 0;
            } else {
                checkDay4.setChecked(true);
                weekFlags[3] = 4;
            }
            updateCheckAllState();
        } else if (id == ViewIds4.rl_iv_week_5) {
            if (checkDay5.isChecked()) {
                checkDay5.setChecked(false);
                checkAllDays.setChecked(false);
                weekFlags[4] = 0;
            } else {
                checkDay5.setChecked(true);
                weekFlags[4] = 5;
            }
            updateCheckAllState();
        } else if (id == ViewIds4.rl_iv_week_6) {
            if (checkDay6.isChecked()) {
                checkDay6.setChecked(false);
                checkAllDays.setChecked(false);
                weekFlags[5] = 0;
            } else {
                checkDay6.setChecked(true);
                weekFlags[5] = 6;
            }
            updateCheckAllState();
        } else if (id == ViewIds4.rl_iv_week_7) {
            if (checkDay7.isChecked()) {
                checkDay7.setChecked(false);
                checkAllDays.setChecked(false);
                weekFlags[6] = 0;
            } else {
                checkDay7.setChecked(true);
                weekFlags[6] = 7;
            }
            updateCheckAllState();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes through saveAndFinish, so the selection is returned; returning true consumes
        // the key so the base class does not handle it again.
        if (keyCode == KeyEvent.KEYCODE_BACK) {//按返回键时做的操作
            saveAndFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Builds the result from the boxes' on-screen state and finishes. For example, with boxes 2
     * and 5 ticked and "all" not ticked, the result is [2,5]; with nothing ticked it is an empty
     * array.
     */
    public final void saveAndFinish() {
        Integer[] re;
        List<Integer> ret = new ArrayList<>();
        // Rebuilds each slot from its box before collecting, so the result follows the boxes even
        // if weekFlags differs.
        if (!checkAllDays.isChecked()) {
            if (checkDay1.isChecked()) {
                weekFlags[0] = 1;
            } else {
                weekFlags[0] = 0;
            }

            if (checkDay2.isChecked()) {
                weekFlags[1] = 2;
            } else {
                weekFlags[1] = 0;
            }

            if (checkDay3.isChecked()) {
                weekFlags[2] = 3;
            } else {
                weekFlags[2] = 0;
            }

            if (checkDay4.isChecked()) {
                weekFlags[3] = 4;
            } else {
                weekFlags[3] = 0;
            }

            if (checkDay5.isChecked()) {
                weekFlags[4] = 5;
            } else {
                weekFlags[4] = 0;
            }

            if (checkDay6.isChecked()) {
                weekFlags[5] = 6;
            } else {
                weekFlags[5] = 0;
            }

            if (checkDay7.isChecked()) {
                weekFlags[6] = 7;
            } else {
                weekFlags[6] = 0;
            }
            //转换成对应字段
            for (int i = 0; i < weekFlags.length; i++) {
                // Skips zero slots; because slots run in day order, the list comes out in
                // ascending order.
                if (weekFlags[i] != 0) {
                    ret.add(weekFlags[i]);
                }
            }
            re = new Integer[ret.size()];
            ret.toArray(re);
        } else {
            // When the "all" box is ticked, the full week is returned without looking at the
            // single boxes.
            re = new Integer[]{1, 2, 3, 4, 5, 6, 7};
        }
        // Unboxes to int[] so the extra can be read back with getIntArrayExtra under the same key
        // onCreate uses.
        int[] periods = new int[re.length];
        for (int i = 0; i < re.length; i++) {
            periods[i] = re[i].intValue();
        }
        Intent intent = new Intent();
        intent.putExtra("wifi_video_lock_real_time_period", periods);
        intent.putExtra("wifiSn", wifiSn);
        // RESULT_OK is set on every exit through this method, even when the selection did not
        // change.
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * The view callbacks from here to the end have empty bodies, except showDeviceList.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void showDeviceList(List model) {
        // Hands the list to DialogHelper.showList, with this activity as the host.
        DialogHelper.showList(this, model);
    }

    @Override
    public void onUpdateFileReady(CheckOTAResult.UpdateFileInfo info, String version, int progress) {

    }

    @Override
    public void onUpdateFinished() {

    }

    @Override
    public void onProgress(int progress) {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onFailure(Throwable throwable) {

    }

    @Override
    public void onResultSuccess(BaseResult result) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void showUpgradeTasks(List<MultiCheckOTAResult.UpgradeTask> tasks) {

    }

    @Override
    public void onStatusChanged(int status) {

    }

    @Override
    public void onRequestError(Throwable throwable) {

    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onSetSuccess(BaseResult deviceEntity) {

    }

    @Override
    public void onSetError(Throwable throwable) {

    }

    @Override
    public void onDeleteSuccess(BaseResult result) {

    }

    @Override
    public void onTimeout() {

    }

}
