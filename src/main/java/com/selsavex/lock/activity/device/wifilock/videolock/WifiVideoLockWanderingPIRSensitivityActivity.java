/*
 * Lets the user choose one of three wandering PIR sensitivity levels, stored as 90, 70 or 35, and
 * returns the chosen value to the launching activity. After the views are bound, the current value
 * and lock serial are read from the intent, and the lock info is fetched from the application. The
 * value is then mapped by range onto one checked box. A row tap changes the selection only when
 * lock info exists and its power-save flag is 0; otherwise a power status dialog appears. Back, by
 * key or view, finishes with RESULT_OK, carrying the sensitivity and serial.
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

public class WifiVideoLockWanderingPIRSensitivityActivity extends BaseActivity<DeviceInfoView, WifiLockPresenter2<DeviceInfoView>> implements DeviceInfoView {
    /**
     * Box 1 is the highest level (90), box 2 the middle (70), and box 3 the lowest (35).
     */
    public CheckBox sensitivity1Box, sensitivity2Box, sensitivity3Box;
    public View sensitivity1Layout, sensitivity2Layout, sensitivity3Layout;
    public View backView;
    public String wifiSn;
    public WifiLockInfo wifiLockInfo;
    /**
     * Current sensitivity. It starts from the intent extra (default 35) and is set only by the row
     * handlers in onClick.
     */
    public int sensitivity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The views must be bound before initData, since initSensitivityState writes to the
        // checkbox fields.
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_wifi_lock_wandering_pir_sensitivity);
        initView(getWindow().getDecorView());
        initData();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key so the caller always receives the current sensitivity rather than
        // a plain cancel.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            intent.putExtra("wifi_video_lock_wandering_sensitivity", sensitivity);
            intent.putExtra("wifiSn", wifiSn);
            setResult(RESULT_OK, intent);
            finish();
            return true;
        }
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
        wifiSn = getIntent().getStringExtra("wifiSn");
        wifiLockInfo = MyApplication.getInstance().getWifiLockInfoBySn(wifiSn);
        // If the extra is missing, 35 is used, which checks box 3.
        sensitivity = getIntent().getIntExtra("wifi_video_lock_wandering_sensitivity", 35);
        initSensitivityState();
    }


    public final void initView(View decorView) {
        ImageView backImage = decorView.findViewById(ViewIds4.back);
        sensitivity1Box = decorView.findViewById(ViewIds4.iv_sensitivity_1);
        sensitivity2Box = decorView.findViewById(ViewIds4.iv_sensitivity_2);
        sensitivity3Box = decorView.findViewById(ViewIds4.iv_sensitivity_3);

        backView = decorView.findViewById(ViewIds4.back);
        sensitivity1Layout = decorView.findViewById(ViewIds4.rl_sensitivity_1);
        sensitivity2Layout = decorView.findViewById(ViewIds4.rl_sensitivity_2);
        sensitivity3Layout = decorView.findViewById(ViewIds4.rl_sensitivity_3);
        // Every listener calls the single onClick, which dispatches on the view id.
        backView.setOnClickListener(v -> onClick(v));
        sensitivity1Layout.setOnClickListener(v -> onClick(v));
        sensitivity2Layout.setOnClickListener(v -> onClick(v));
        sensitivity3Layout.setOnClickListener(v -> onClick(v));
    }


    public final void initSensitivityState() {
        // Range mapping: up to 35 checks box 3, 36 to 70 box 2, 71 to 90 box 1. For example, 50
        // checks box 2, and a negative value checks box 3. A value above 90 leaves all boxes
        // unchecked. The stored values 35, 70 and 90 each land back on the box that set them.
        if (sensitivity <= 35) {
            sensitivity1Box.setChecked(false);
            sensitivity2Box.setChecked(false);
            sensitivity3Box.setChecked(true);
        } else if (sensitivity <= 70 && sensitivity > 35) {
            sensitivity1Box.setChecked(false);
            sensitivity2Box.setChecked(true);
            sensitivity3Box.setChecked(false);
        } else if (sensitivity <= 90 && sensitivity > 70) {
            sensitivity1Box.setChecked(true);
            sensitivity2Box.setChecked(false);
            sensitivity3Box.setChecked(false);
        }

    }

    /**
     * Dispatches back and the three rows. Any other id is ignored.
     */
    public final void onClick(View v) {
        int id = v.getId();
        if (id == ViewIds4.back) {
            Intent intent = new Intent();
            intent.putExtra("wifi_video_lock_wandering_sensitivity", sensitivity);
            intent.putExtra("wifiSn", wifiSn);
            setResult(RESULT_OK, intent);
            finish();
        } else if (id == ViewIds4.rl_sensitivity_1) {
            // Stricter than the judge-time screen: the lock info must exist and report power-save
            // 0. Null lock info or any nonzero flag shows the dialog, and the value stays as it
            // was.
            if (wifiLockInfo != null && wifiLockInfo.getPowerSave() == 0) {
                // Tapping the row that is already checked does nothing. Otherwise box 1 becomes
                // the only checked box and sensitivity becomes 90.
                if (!sensitivity1Box.isChecked()) {
                    sensitivity1Box.setChecked(true);
                    sensitivity2Box.setChecked(false);
                    sensitivity3Box.setChecked(false);
                    sensitivity = 90;
                }
            } else {
                showPowerStatusDialog();
            }
        } else if (id == ViewIds4.rl_sensitivity_2) {
            if (wifiLockInfo != null && wifiLockInfo.getPowerSave() == 0) {
                // Middle row: sets 70, which initSensitivityState would also map to box 2.
                if (!sensitivity2Box.isChecked()) {
                    sensitivity2Box.setChecked(true);
                    sensitivity1Box.setChecked(false);
                    sensitivity3Box.setChecked(false);
                    sensitivity = 70;
                }
            } else {
                showPowerStatusDialog();
            }
        } else if (id == ViewIds4.rl_sensitivity_3) {
            if (wifiLockInfo != null && wifiLockInfo.getPowerSave() == 0) {
                // Lowest row: sets 35, the same value used when the intent carries none.
                if (!sensitivity3Box.isChecked()) {
                    sensitivity3Box.setChecked(true);
                    sensitivity2Box.setChecked(false);
                    sensitivity1Box.setChecked(false);
                    sensitivity = 35;
                }
            } else {
                showPowerStatusDialog();
            }
        }

    }

    /**
     * The message depends on whether the lock's power is below 30. The empty
     * callbacks mean the dialog changes no state.
     */
    public void showPowerStatusDialog() {
        String message;
        if (wifiLockInfo != null && wifiLockInfo.getPower() < 30) {
            message = getString(StringResourceIds3.dialog_wifi_video_low_power_status);
        } else {
            message = getString(StringResourceIds3.dialog_wifi_video_power_status);
        }
        // One-button dialog tied to this activity, showing the chosen power message with the
        // confirm label.
        DialogHelper3.getInstance().showOneButtonTitleDialog(WifiVideoLockWanderingPIRSensitivityActivity.this,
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

    /**
     * The request and OTA callbacks below are left empty; onListResult is the only one with
     * behaviour.
     */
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
        // Shows the received list through DialogHelper against this activity.
        DialogHelper.showList(this, list);
    }

    @Override
    public void onAction() {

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
