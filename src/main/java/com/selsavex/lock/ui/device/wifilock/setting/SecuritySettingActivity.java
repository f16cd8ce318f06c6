/*
 * Security settings screen for the current Wi-Fi lock, bound to the application-scoped shared view
 * model. Its click handler opens the verification-mode page directly, but opens emergency contacts
 * only when the lock has been network-configured and its power is above 20; otherwise it shows a
 * one-button dialog whose confirm does nothing.
 */
package com.selsavex.lock.ui.device.wifilock.setting;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.BR;
import com.selsavex.lock.R;
import com.selsavex.lock.ui.base.BaseActivity;
import com.selsavex.lock.ui.device.wifilock.setting.emergencycontact.EmergencyContactActivity;
import com.selsavex.lock.viewModel.ShareViewModel;

import unnamed.BaseClickProxy;
import unnamed.DataBindingConfig;

public class SecuritySettingActivity extends BaseActivity {
    private ShareViewModel shareViewModel;


    @Override
    public DataBindingConfig getDataBindingConfig() {
        return DataBindingConfig.create(R.layout.security_setting_activity,BR.viewModel,shareViewModel).addBindingParam(BR.clickEvent, new SecurityClickHandler());
    }

    @Override
    public void init(ViewDataBinding binding, Bundle savedInstanceState) {
    }

    @Override
    public void initViewModel() {
        shareViewModel = getApplicationScopeViewModel(ShareViewModel.class);
    }

    public class SecurityClickHandler extends BaseClickProxy {

        public void onVerificationClick(View view) {
            SecuritySettingActivity.this.startActivity(VerificationModeSettingActivity.class);
        }

        public static void onDialogConfirm(View v, String s) {
        }

        /**
         * Returns true after showing the low-battery warning when power is 20 or less, so the
         * caller stops; for example, 20 blocks and 21 passes.
         */
        public final boolean checkLowBattery() {
            if (shareViewModel.currentWiFiLockInfo.getValue().getPower() <= 20) {
                //电量不超过20%，弹窗提示，返回
                SecuritySettingActivity.this.showSingleBtnMsgDialog(getString(R.string.forbid_set_when_low_battery_before_change), SecurityClickHandler::onLowBatteryDialogConfirm);
                return true;
            }
            return false;
        }

        public static void onLowBatteryDialogConfirm(View view, String text) {

        }

        /**
         * Network state is checked before battery, so a lock that was never network-configured
         * gets only the Wi-Fi dialog.
         */
        public void onEmergencyClick(View view) {
            // 联网状态方可操作
            if (!shareViewModel.currentWiFiLockInfo.getValue().getDistributedNetwork()) {
                //设备一直没联网
                showWifiNotConnectedDialog();
                return;
            }

            boolean b = checkLowBattery();

            if (b) {
                return;
            }

            SecuritySettingActivity.this.startActivity(EmergencyContactActivity.class);
        }

        public final void showWifiNotConnectedDialog() {
            showSingleBtnMsgDialog(getString(R.string.lock_wifi_not_connected), SecurityClickHandler::onDialogConfirm);
        }
    }
}
