/*
 * Lets the user pick the lock's face-detection wake-up (trigger) mode and pushes the choice to the
 * lock, reusing the single-switch settings view model with a fixed command and thing-model
 * property. A click goes through an optional confirmation dialog, then connectBefore, which makes
 * sure the network is up and Bluetooth is ready, connecting first if needed, before toChange sends
 * the request. The view model's setResult then updates the shared current lock info, using the
 * mode integer that toChange stored in the activity field.
 */
package com.selsavex.lock.ui.device.wifilock.setting;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.selsavex.lock.SelsavexApplication;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.BR;
import com.selsavex.lock.R;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.ui.base.BaseActivity;
import com.selsavex.lock.utils.DialogUtils;
import com.selsavex.lock.utils.FunctionUtil;
import com.selsavex.lock.utils.LanguageUtil;
import com.selsavex.lock.viewModel.ShareViewModel;
import com.selsavex.lock.widget.CommonAlertDialog;

import unnamed.BaseClickProxy;
import unnamed.BleConnection2;
import unnamed.BleManager;
import unnamed.BleStateEvent;
import unnamed.DataBindingConfig;
import unnamed.NetworkUtil;
import unnamed.NetworkUtils2;

public class TriggerModeActivity extends BaseActivity {
    ShareViewModel shareViewModel;
    WifiLockSettingSingleSwitchActivity.WifiLockSettingSingleSwitchViewModel viewModel;
    /**
     * Holds 1 or 2 as derived in toChange; the setResult observer reads it later, so it must be
     * set before the request is sent.
     */
    private int mode;

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return DataBindingConfig.create(R.layout.trigger_mode_activity, BR.viewModel, viewModel)
                .addBindingParam(BR.clickEvent, new TriggerModeClickHandler());
    }

    @Override
    public void init(ViewDataBinding binding, Bundle savedInstanceState) {

    }

    @Override
    public void initViewModel() {
        shareViewModel = getApplicationScopeViewModel(ShareViewModel.class);
        viewModel = getActivityScopeViewModel(WifiLockSettingSingleSwitchActivity.WifiLockSettingSingleSwitchViewModel.class);
        viewModel.setCmd(15);
        viewModel.setSetType(6);
        // isPvn is true only when the launching intent carries setType 11; a missing intent or
        // extra gives the default 0, so false.
        viewModel.isPvn.setValue(getIntent() != null && getIntent().getIntExtra("setType", 0) == 11);
        viewModel.setThingsModel("lock_biometrics_service", "p_face_detection_wakeup_mode");

        // Keeps the view model's lock info in step with the shared one, including the copy this
        // screen writes back after a successful change.
        shareViewModel.currentWiFiLockInfo.observe(this, viewModel::setLockInfo);
        viewModel.setResult.observe(this, result -> {
            hideLoading();
            toast(result.getMsg());
            // Only code 200 updates local state. Thing-model locks record the new mode as face
            // recognition mode only; other locks also mirror it into face status.
            if (result.getCode() == 200) {
                WifiLockInfo lockInfo = shareViewModel.getCurrentWifiLockInfo();
                if (lockInfo.getIsThingModel() == 1) {
                    lockInfo.setFaceRecognitionMode(mode);
                } else {
                    lockInfo.setFaceRecognitionMode(mode);
                    lockInfo.setFaceStatus(mode);
                }
                shareViewModel.currentWiFiLockInfo.setValue(lockInfo);
            }
        });
    }

    public class TriggerModeClickHandler extends BaseClickProxy {
        public void onModeSelected(int mode) {
            // Both function bits 240 and 268 must be present (two separate checks joined by &&)
            // before the confirmation dialog appears. Its text depends on isPvn.
            if (FunctionUtil.containsAnyFunction(shareViewModel.getCurrentWifiLockInfo().getFunctionSet(), 240) && FunctionUtil.containsAnyFunction(shareViewModel.getCurrentWifiLockInfo().getFunctionSet(), 268)) {
                showMsgDialog(getString(R.string.tips), viewModel.isPvn.getValue() ? getString(R.string.pvn_switch_mode_tips) : getString(R.string.face_switch_mode_tips), new CommonAlertDialog.AlertDialogButtonCallback() {
                    @Override
                    public void onConfirm(View v, String result) {
                        // Only mode 1 maps to true; any other value becomes false, and toChange
                        // turns that into 2.
                        connectBefore(mode == 1);
                    }
                });
            } else {
                connectBefore(mode == 1);

            }
        }
    }


    /**
     * Checks the network, then either changes at once when Bluetooth is ready or connects first
     * and lets the BLE state observer call toChange.
     */
    private void connectBefore(boolean mode) {

        if (!NetworkUtils2.isNetworkConnected(MyApplication.getInstance())) {
            showNoNetToast();
            return;
        }
        if (shareViewModel.isBleReady(shareViewModel.getCurrentWifiLockInfo().getBleMac())) {
            toChange(mode);
        } else {
            //连接蓝牙
            if (shareViewModel.getBLEState().hasActiveObservers()) {
                shareViewModel.getBLEState().removeObservers(this);
            }
            shareViewModel.getBLEState().observe(this, new Observer<BleStateEvent>() {
                @Override
                public void onChanged(BleStateEvent bleStateEvent) {
                    int state = bleStateEvent.state;
                    // State 2 runs the change once and detaches this observer. A negative state
                    // only reports failure and leaves the observer attached for a retry.
                    if (state == 2) {
                        shareViewModel.getBLEState().removeObserver(this);
                        hideLoading();
                        toChange(mode);
                    } else if (state < 0) {
                        hideLoading();
                        toast(getString(R.string.ble_connect_fail));
                    }
                }
            });
            BleConnection2 bleConnection = BleManager.getInstance()
                    .getConnectionByMac(shareViewModel.getCurrentWifiLockInfo().getBleMac());
            // Short-BLE locks without a live connection need the user to wake the lock first, so
            // scanning starts only from the dialog's button.
            if (FunctionUtil.isShortBle(shareViewModel.getCurrentWifiLockInfo().getFunctionSet())
                    && (bleConnection == null || !bleConnection.isConnected())) {
                //显示连接蓝牙的dialog
                DialogUtils.showBlePressDialog(this, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showLoading(getString(R.string.ble_connecting));
                        shareViewModel.scanAndConnectBleDevices(shareViewModel.getCurrentWifiLockInfo().getBleMac());
                    }
                }, shareViewModel.getCurrentWifiLockInfo().getPid());
            } else {
                // The lock may have become ready since the first check; if so, change now instead
                // of scanning again.
                if (shareViewModel.isBleReady(shareViewModel.getCurrentWifiLockInfo().getBleMac())) {
                    toChange(mode);
                    return;
                }
                shareViewModel.scanAndConnectBleDevicesWithTips(this, shareViewModel.getCurrentWifiLockInfo().getBleMac(), () -> showLoading(getString(R.string.ble_connecting)));
            }
        }

    }

    private void toChange(boolean mode) {
        // true maps to 1 and false to 2; for example, selecting mode 1 gives 1 and selecting 3
        // gives 2.
        this.mode = mode ? 1 : 2;
        if (!NetworkUtil.isNetworkAvailable()) {
            ToastUtils.showShort(LanguageUtil.mContext.getString(R.string.noNet));
            return;
        }
        viewModel.setTargetMode(this.mode);
        showLoading(SelsavexApplication.getStringByResId(R.string.is_setting_now));
        // Thing-model locks receive the chosen boolean, while other locks are always sent true
        // together with the Wi-Fi serial number.
        viewModel.changeState(shareViewModel.getCurrentWifiLockInfo().getIsThingModel() == 1 ? mode : true, shareViewModel.getCurrentWifiLockInfo().getWifiSN());
    }
}
