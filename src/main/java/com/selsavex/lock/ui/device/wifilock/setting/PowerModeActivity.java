/*
 * Lets the user switch a Wi-Fi lock's power working mode. A click proxy bound to the layout checks
 * the choice against the lock info held by the application-scoped ShareViewModel and requires a
 * network connection. It then picks a channel: HTTP when getDistributedNetwork is true, otherwise
 * MIX, which needs a ready Bluetooth connection. A confirmation dialog comes before the request.
 * The activity-scoped PowerModeViewModel sends the property write and posts the result through
 * setResult. On code 200 the activity copies the pending mode field into the shared lock info and
 * republishes it, which runs PowerModeViewModel.init again.
 */
package com.selsavex.lock.ui.device.wifilock.setting;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.SelsavexApplication;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.BR;
import com.selsavex.lock.R;
import com.selsavex.lock.base.mvvm.BaseViewModel;
import com.selsavex.lock.base.mvvm.SingleLiveEvent;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.ui.base.BaseActivity;
import com.selsavex.lock.utils.DialogUtils;
import com.selsavex.lock.utils.FunctionUtil;
import com.selsavex.lock.viewModel.ShareViewModel;
import com.selsavex.thingsmodelmanager.bean.RequestChannel;

import unnamed.BaseClickProxy;
import unnamed.BleConnection2;
import unnamed.BleManager;
import unnamed.ApiManager;
import unnamed.ClickUtils;
import unnamed.DataBindingConfig;
import unnamed.NetworkUtils;
import unnamed.PropertyValue;
import unnamed.WifiLockCallback;

public class PowerModeActivity extends BaseActivity {

    PowerModeViewModel viewModel;

    ShareViewModel shareViewModel;

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return DataBindingConfig.create(R.layout.power_mode_activity, BR.viewModel, viewModel)
                .addBindingParam(BR.clickEvent, new ClickProxy());
    }

    @Override
    public void init(ViewDataBinding binding, Bundle savedInstanceState) {
    }

    @Override
    public void initViewModel() {
        shareViewModel = getApplicationScopeViewModel(ShareViewModel.class);
        viewModel = getActivityScopeViewModel(PowerModeViewModel.class);
        // Each new value of the shared lock info re-initialises the view model, including the
        // value republished by the result observer below after a successful change.
        shareViewModel.currentWiFiLockInfo.observe(this, viewModel::init);
        // Any result hides the loading shown by submitPowerMode and toasts its message, but only
        // code 200 changes the stored lock info.
        PowerModeViewModel.getSetResult(viewModel).observe(this, baseResult -> {
            hideLoading();
            toast(baseResult.getMsg());
            if (baseResult.getCode() == 200) {
                WifiLockInfo lockInfo = shareViewModel.getCurrentWifiLockInfo();
                if (lockInfo.getProperties() != null && lockInfo.getProperties().getBatteryService() != null) {
                    // Writes the mode captured when the dialog was shown, not a value taken from
                    // the result. If properties or battery service are absent, the lock info is
                    // republished unchanged.
                    lockInfo.getProperties().getBatteryService().setPPowerWorkingMode(mode);
                }
                shareViewModel.currentWiFiLockInfo.setValue(lockInfo);
            }
        });
    }

    /**
     * Pending mode, stored just before a confirmation dialog is shown and read when a successful
     * result arrives. A later click overwrites it before an earlier request returns.
     */
    private int mode;

    public class ClickProxy extends BaseClickProxy {
        public void changePowerMode(int ppowerWorkingMode) {
            WifiLockInfo lockInfo = shareViewModel.getCurrentWifiLockInfo();
            // Choosing the current mode again does nothing. When properties or battery service are
            // missing, the comparison is skipped and the request goes ahead.
            if (lockInfo.getProperties() != null && lockInfo.getProperties().getBatteryService() != null && ppowerWorkingMode == lockInfo.getProperties().getBatteryService().getPPowerWorkingMode()) {
                return;
            }
            String bleMac = lockInfo.getBleMac();
            // The network check comes before the channel choice, so the Bluetooth path needs a
            // network connection as well.
            if (!NetworkUtils.isNetworkConnected(MyApplication.getInstance())) {
                showNoNetToast();
                return;
            }
            // Locks with a distributed network go over HTTP with no Bluetooth check. The dialogs
            // match the Bluetooth branch below, and only the channel differs.
            if (lockInfo.getDistributedNetwork()) {
                mode = ppowerWorkingMode;
                String title = ppowerWorkingMode == 1 ? getString(R.string.tips) : getString(R.string.wake_lock_first);
                String content = ppowerWorkingMode == 1 ? getString(R.string.power_save_warning) : getString(R.string.deep_sleep_note);
                // Mode 0 gets a single-button dialog labelled with the next-step string. Any other
                // value gets the two-button message dialog with the tips title and power-save
                // warning.
                if (ppowerWorkingMode == 0) {
                    showSingleBtnMsgDialog(title, content, getString(R.string.switch_next_step), (View view, String text) -> {
                        submitPowerMode(ppowerWorkingMode, RequestChannel.HTTP);
                    });
                } else {
                    showMsgDialog(title, content, (view, text) -> {
                        submitPowerMode(ppowerWorkingMode, RequestChannel.HTTP);
                    });
                }
                return;
            }
            // When no connection exists for this MAC or it is down, a connection attempt starts
            // and this click ends without storing mode, so the user has to tap again once
            // connected.
            BleConnection2 bleConnection2 = BleManager.getInstance().getConnectionByMac(bleMac);
            if (bleConnection2 == null || !bleConnection2.isConnected()) {
                //蓝牙未连接
                connectBleThenDialog(lockInfo, bleMac);
                return;
            } else {
                //蓝牙可能已经连接但没有完成鉴权
                if (!shareViewModel.isBleReady(bleMac)) {
                    // Connected but not ready: the click is dropped silently, with no dialog and
                    // no stored mode.
                    return;
                } else {
                    mode = ppowerWorkingMode;
                }
            }

            String title = ppowerWorkingMode == 1 ? getString(R.string.tips) : getString(R.string.wake_lock_first);
            String content = ppowerWorkingMode == 1 ? getString(R.string.power_save_warning) : getString(R.string.deep_sleep_note);
            if (ppowerWorkingMode == 0) {
                showSingleBtnMsgDialog(title, content, getString(R.string.switch_next_step), (View view, String text) -> {
                    submitPowerMode(ppowerWorkingMode, RequestChannel.MIX);
                });
            } else {
                showMsgDialog(title, content, (view, text) -> {
                    submitPowerMode(ppowerWorkingMode, RequestChannel.MIX);
                });
            }
        }

        private void submitPowerMode(int ppowerWorkingMode, RequestChannel channel) {
            // Throttle keyed by the root view's id: a second submit within 1000 ms returns before
            // the loading indicator is shown, so no request goes out.
            if (!ClickUtils.isClickAllowed(getBinding().getRoot().getId(), 1000L)) {
                return;
            }
            showLoading(SelsavexApplication.getStringByResId(R.string.is_setting_now));
            viewModel.updateMode(ppowerWorkingMode, channel);
        }


        private void connectBleThenDialog(WifiLockInfo lockInfo, String
                bleMac) {
            // Short-BLE locks first show a press dialog whose button starts the scan, while other
            // locks scan at once. Both paths end by showing the same connecting text.
            if (FunctionUtil.isShortBle(lockInfo.getFunctionSet())) {
                DialogUtils.showBlePressDialog(PowerModeActivity.this, (View v) -> {
                    connectBleWithTips(bleMac, v);
                }, lockInfo.getPid());
            } else {
                shareViewModel.scanAndConnectBleDevicesWithTips(PowerModeActivity.this, bleMac, () -> {
                    showBleConnecting();
                });
            }
        }

        private void connectBleWithTips(String bleMac, View v) {
            shareViewModel.scanAndConnectBleDevicesWithTips(PowerModeActivity.this, bleMac, () -> {
                showConnectingLoading();
            });
        }

        private void showBleConnecting() {
            showLoading(getString(R.string.ble_connecting));
        }

        private void showConnectingLoading() {
            showLoading(getString(R.string.ble_connecting));
        }
    }

    public static class PowerModeViewModel extends BaseViewModel {

        private SingleLiveEvent<BaseResult> setResult = new SingleLiveEvent<>();

        /**
         * Starts at 0 and changes only in init, and only when battery service data is present;
         * updateMode never sets it.
         */
        public MutableLiveData<Integer> powerMode = new MutableLiveData<>(0);

        private WifiLockInfo lockInfo;

        public static SingleLiveEvent<BaseResult> getSetResult(PowerModeViewModel viewModel) {
            return viewModel.setResult;
        }

        /**
         * Must run before updateMode, which reads the Wi-Fi SN and BLE MAC from the lock info
         * stored here.
         */
        public void init(WifiLockInfo lockInfo) {
            this.lockInfo = lockInfo;
            if (lockInfo.getProperties() != null && lockInfo.getProperties().getBatteryService() != null) {
                powerMode.setValue(lockInfo.getProperties().getBatteryService().getPPowerWorkingMode());
            }
        }

        public void updateMode(int mode, RequestChannel channel) {
            // Writes property p_power_working_mode of battery_service with the chosen mode over
            // the given channel. Both the error and the success callback post to setResult, so the
            // activity's observer hides the loading in either case.
            ApiManager.getInstance().getRequestSender().setProperties(new WifiLockCallback() {
                @Override
                public void onError(int errorCode, Exception error) {
                    super.onError(errorCode, error);
                    setResult.setValue(failResult);
                }

                @Override
                public void onSuccess(BaseResult result) {
                    setResult.setValue(result);
                }
            }, lockInfo.getWifiSN(), lockInfo.getBleMac(), channel, new PropertyValue("p_power_working_mode", "battery_service", mode));

        }
    }

}
