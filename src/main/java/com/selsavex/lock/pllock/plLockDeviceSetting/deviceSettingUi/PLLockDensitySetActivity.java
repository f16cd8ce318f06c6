/*
 * Lets the user choose a body-sensor level for the lock named by the "wifiSn" intent extra, and
 * sends that choice when the user leaves the screen. onCreate binds the views and looks up the
 * cached WifiLockInfo. It then shows only the level rows that the lock's function set supports and
 * checks the box for the stored level. Tapping a row changes only the local sensorLevel; the back
 * button and the back key both go through executeUpdate, which sends a request through the
 * presenter only when the pick differs from the stored level. The presenter answers through
 * modifySensorSuccess, which closes the screen, or modifySensorFail, which restores the stored
 * level.
 */
package com.selsavex.lock.pllock.plLockDeviceSetting.deviceSettingUi;

import android.app.Dialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.mvp.mvpbase.BaseActivity;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.utils.FunctionUtil;
import com.selsavex.lock.widget.AVLoadingIndicatorView;
import com.selsavex.lock.widget.CommonAlertDialog;
import com.selsavex.lock2.R;

import unnamed.SensorSettingPresenter;
import unnamed.SensorSettingView;

public class PLLockDensitySetActivity extends BaseActivity<SensorSettingView, SensorSettingPresenter<SensorSettingView>> implements SensorSettingView {
    private ImageView back;

    private ImageView ivWanderingAlarm;

    private RelativeLayout rlWanderingAlarm;


    private AVLoadingIndicatorView avi;
    private TextView tvTips;
    private Dialog dialog;
    private CheckBox ivSensitivity1, ivSensitivity2, ivSensitivity3;

    private LinearLayout llFaceWanderingAlarm;

    private WifiLockInfo wifiLockInfo;

    private String wifiSn;

    /**
     * Level picked on screen: 1, 3 or 4, matching the high, low and close rows. Back compares it
     * with the lock's stored body-sensor value to decide whether an update must be sent.
     */
    private int sensorLevel = 1;
    private View mBack;
    private View mRlPLSensorHigh;
    private View mRlPLSensorLow;
    private View mRlPLSensorMan;

    @Override
    public SensorSettingPresenter<SensorSettingView> createPresenter() {
        return new SensorSettingPresenter<>();
    }


    private void bindView(View mRootView) {
        back = mRootView.findViewById(R.id.back);
        ivWanderingAlarm = mRootView.findViewById(R.id.iv_wandering_alarm);
        rlWanderingAlarm = mRootView.findViewById(R.id.rl_wandering_alarm);
        avi = mRootView.findViewById(R.id.avi);
        tvTips = mRootView.findViewById(R.id.tv_tips);
        llFaceWanderingAlarm = mRootView.findViewById(R.id.ll_face_wandering_alarm);
        ivSensitivity1 = mRootView.findViewById(R.id.iv_sensitivity_1);
        ivSensitivity2 = mRootView.findViewById(R.id.iv_sensitivity_2);
        ivSensitivity3 = mRootView.findViewById(R.id.iv_sensitivity_3);

        mBack = mRootView.findViewById(R.id.back);
        mRlPLSensorHigh = mRootView.findViewById(R.id.rl_pl_sensor_high);
        mRlPLSensorLow = mRootView.findViewById(R.id.rl_pl_sensor_low);
        mRlPLSensorMan = mRootView.findViewById(R.id.rl_pl_sensor_close);


        // Every listener routes to onClick, which dispatches by view id.
        mBack.setOnClickListener(view -> onClick(view));
        mRlPLSensorHigh.setOnClickListener(view -> onClick(view));
        mRlPLSensorMan.setOnClickListener(view -> onClick(view));
        mRlPLSensorLow.setOnClickListener(view -> onClick(view));
    }


    /**
     * 根据锁的功能集显示可选的感应档位
     */
    private void initView() {
        if (wifiLockInfo == null) {
            return;
        }

        boolean isHuman = false;
        boolean isHigh = false;
        boolean isLow = false;

        // Any of codes 80, 81 or 82 shows all three rows. Otherwise 181 alone shows the high row
        // and 182 the low row, and the close row stays hidden; for example, a set with only 182
        // shows just the low row.
        if (FunctionUtil.containsAnyFunction(wifiLockInfo.getFunctionSet(), 80, 81, 82)) {
            isHuman = true;
            isHigh = true;
            isLow = true;
        } else {

                isHigh = FunctionUtil.containsAnyFunction(wifiLockInfo.getFunctionSet(), 181);
                isLow = FunctionUtil.containsAnyFunction(wifiLockInfo.getFunctionSet(), 182);
        }
        mRlPLSensorHigh.setVisibility(isHigh ? View.VISIBLE : View.GONE);
        mRlPLSensorLow.setVisibility(isLow ? View.VISIBLE : View.GONE);
        mRlPLSensorMan.setVisibility(isHuman ? View.VISIBLE : View.GONE);

    }

    private void initData() {
        if (wifiLockInfo != null) {
            mPresenter.loadSensorInfo(wifiLockInfo);
            // Starting from the stored level keeps needUpdate false until the user picks another
            // row.
            sensorLevel = wifiLockInfo.getBodySensor();
            setCheckbox();
        }
    }

    private boolean needUpdate() {
        // This is false when no lock info was found, so back then just closes the screen without a
        // request.
        return wifiLockInfo != null && wifiLockInfo.getBodySensor() != sensorLevel;
    }

    private boolean executeUpdate() {
        if (!needUpdate()) {
            return false;
        }
        // With connect model 0, the request waits until the user confirms the dialog. True is
        // returned as soon as the dialog is shown, so back counts as handled while the dialog is
        // up.
        if (wifiLockInfo.getConnectModel() == 0) {
            new CommonAlertDialog.Builder()
                    .setSingleButton()
                    .setTitle(getString(R.string.tips))
                    .setContent2(getString(R.string.setting_video_screen_connect_mode_tips))
                    .setCallback2(new CommonAlertDialog.AlertDialogButtonCallback() {
                        @Override
                        public void onConfirm(View v, String content) {
                            showLoading(getResources().getString(R.string.setting_up_wait));
                            mPresenter.updateSensorLevel(sensorLevel, wifiSn);
                        }
                    })
                    .build().show(this);
            return true;
        }

        showLoading(getResources().getString(R.string.setting_up_wait));
        mPresenter.updateSensorLevel(sensorLevel, wifiSn);
        // When a request is sent, callers treat back as handled. The screen closes from
        // modifySensorSuccess.
        return true;

    }

    private void onClick(View v) {

        int id = v.getId();
        if (id == R.id.back) {
            // The screen closes here only when nothing needs sending; otherwise closing is left to
            // modifySensorSuccess.
            if (!executeUpdate()) {
                finish();
            }

        } else if (id == R.id.rl_pl_sensor_high) {

            // Rows only change the local selection, and nothing is sent until back.
            setSensor(1);


        } else if (id == R.id.rl_pl_sensor_low) {
            setSensor(3);

        } else if (id == R.id.rl_pl_sensor_close) {

            setSensor(4);


        }
    }

    private void setCheckbox() {
        // The three checkboxes are exclusive: level 1, 3 and 4 check the first, second and third
        // box. Any other value leaves the boxes as they were.
        if (sensorLevel == 1) {
            ivSensitivity1.setChecked(true);
            ivSensitivity2.setChecked(false);
            ivSensitivity3.setChecked(false);
        } else if (sensorLevel == 3) {
            ivSensitivity1.setChecked(false);
            ivSensitivity2.setChecked(true);
            ivSensitivity3.setChecked(false);
        } else if (sensorLevel == 4) {
            ivSensitivity1.setChecked(false);
            ivSensitivity2.setChecked(false);
            ivSensitivity3.setChecked(true);
        }
    }

    private void setSensor(int level) {
        sensorLevel = level;
        setCheckbox();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_pl_sensor);
        // Views must be bound before initView and initData, which set their visibility and checked
        // state.
        bindView(getWindow().getDecorView());
        wifiSn = getIntent().getStringExtra("wifiSn");
        wifiLockInfo = MyApplication.getInstance().getWifiLockInfoBySn(wifiSn);
        initView();
        mPresenter.loadWifiLockInfo(wifiSn);
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key is consumed when an update is sent. Closing waits for the update result.
            return executeUpdate();
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears any loading indicator that was still showing when the screen resumes.
        if (null != avi) {
            avi.hide();
            tvTips.setVisibility(View.GONE);
        }
        // Re-reads the cached lock info on each resume, so needUpdate compares the on-screen pick
        // with the latest stored level; sensorLevel itself is kept.
        wifiSn = getIntent().getStringExtra("wifiSn");
        wifiLockInfo = MyApplication.getInstance().getWifiLockInfoBySn(wifiSn);
    }


    /**
     * 人体感应档位修改成功
     */
    @Override
    public void modifySensorSuccess(int sensorLevel) {
        this.sensorLevel = sensorLevel;
        // Writing the new level into the cached info makes needUpdate false from here on.
        wifiLockInfo.setBodySensor(sensorLevel);
        setCheckbox();
        hiddenLoading();
        ToastUtils.showLong(getString(R.string.modify_success));
        finish();
    }

    @Override
    public void modifySensorFail(String msg) {
        ToastUtils.showLong(getString(R.string.modify_failed));
        ToastUtils.showShort(msg);
        // Reverting to the stored level makes needUpdate false, so the next back closes the screen
        // without resending.
        sensorLevel = wifiLockInfo.getBodySensor();
        setCheckbox();
        hiddenLoading();
    }
}
