/*
 * Screen for switching the lock's front lock-screen property and for opening the screen and
 * network settings. The activity binds an activity-scoped view model and the application-scoped
 * ShareViewModel into the layout. The cached lock info in ShareViewModel feeds initState, which
 * fills the view model's LiveData. A toggle click first needs network. It then either sends the
 * property at once over a ready BLE link, or marks the command pending and starts a
 * scan-and-connect whose state events send it later. The reply arrives through setResult, and code
 * 200 writes the new value into the cached info and republishes it, which runs initState again.
 */
package com.selsavex.lock.ui.device.wifilock.setting;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.BR;
import com.selsavex.lock.R;
import com.selsavex.lock.base.mvvm.BaseViewModel;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.ui.base.BaseActivity;
import com.selsavex.lock.ui.device.wifilock.setting.splashscreen.WifiLockSplashActivity;
import com.selsavex.lock.utils.DialogUtils;
import com.selsavex.lock.utils.FunctionUtil;
import com.selsavex.lock.viewModel.ShareViewModel;

import unnamed.ApiManager;
import unnamed.BaseClickProxy;
import unnamed.BleConnection2;
import unnamed.BleManager;
import unnamed.DataBindingConfig;
import unnamed.NetworkUtils;
import unnamed.PropertyValue;
import unnamed.WifiLockCallback;

public class WifiLockDoorRearScreenActivity extends BaseActivity {

    WifiLockDoorRearScreenViewModel viewModel;

    ShareViewModel shareViewModel;

    /**
     * Set true only in onBleConnectClick just before a connect, and cleared on state 2 or on any
     * failure state, so each such click sends the property at most once.
     */
    private boolean pendingCommand;

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // Binds the layout's viewModel, shareViewModel and clickEvent variables; the click handler
        // is a fresh instance whose methods the layout calls.
        return DataBindingConfig.create(R.layout.wifi_lock_door_rear_screen_activity, BR.viewModel, viewModel)
                .addBindingParam(BR.shareViewModel, shareViewModel)
                .addBindingParam(BR.clickEvent, new RearScreenClickHandler());
    }

    @Override
    public void init(ViewDataBinding binding, Bundle bundle) {
    }

    @Override
    public void initViewModel() {
        viewModel = getActivityScopeViewModel(WifiLockDoorRearScreenViewModel.class);
        shareViewModel = getApplicationScopeViewModel(ShareViewModel.class);

        shareViewModel.getBLEState().observe(this, bleStateEvent -> {
            // State 2 is when the pending command goes out, so a connect started from the click
            // ends by sending it; a replayed or later connect sends nothing. Any negative state
            // ends the loading with a failure toast.
            if (bleStateEvent.state == 2) {
                if (pendingCommand) {
                    pendingCommand = false;
                    viewModel.executeThingsModelCommand();
                }
            } else if (bleStateEvent.state < 0) {
                pendingCommand = false;
                hideLoading();
                toast(getString(R.string.ble_connect_fail));
            }
        });
        shareViewModel.currentWiFiLockInfo.observe(this, wifiLockInfo -> {
            viewModel.initState(wifiLockInfo);
        });

        // Runs for success and failure alike: the loading closes and any message is shown, but
        // only code 200 changes the cached lock info.
        viewModel.setResult.observe(this, baseResult -> {
            hideLoading();
            if (baseResult.getMsg() != null) {
                toast(baseResult.getMsg());
            }
            if (baseResult.getCode() == 200) {
                WifiLockInfo cur = shareViewModel.getCurrentWifiLockInfo();
                if (cur.getProperties() != null && cur.getProperties().getLockScreenService() != null) {
                    // frontScreenState has not changed yet, so this recomputes the value just
                    // sent: false gives 1, while true or unset gives 0. Posting the updated info
                    // reruns initState, which turns a 1 into a true frontScreenState.
                    cur.getProperties().getLockScreenService().setPFrontLockScreen(Boolean.FALSE.equals(viewModel.frontScreenState.getValue()) ? 1 : 0);
                    shareViewModel.currentWiFiLockInfo.postValue(cur);
                }
            }
        });

    }

    public class RearScreenClickHandler extends BaseClickProxy {

        public void onBleConnectClick(View view) {
            WifiLockInfo wifiLockInfo = shareViewModel.getCurrentWifiLockInfo();
            String bleMac = wifiLockInfo.getBleMac();
            //蓝牙没有连接的情况下，先连接蓝牙
            if (!NetworkUtils.isNetworkConnected(MyApplication.getInstance())) {
                showNoNetToast();
                return;
            }
            BleConnection2 bleConnection = BleManager.getInstance().getConnectionByMac(bleMac);
            // A connected link that is not yet ready does nothing: the command is neither sent nor
            // queued.
            if (bleConnection != null && bleConnection.isConnected()) {
                if (shareViewModel.isBleReady(bleMac)) {
                    viewModel.executeThingsModelCommand();
                }
            } else {
                pendingCommand = true;
                connectBle(wifiLockInfo, bleMac);
            }
        }

        public void onScreenSettingClick(View view) {
            startActivity(ScreenSettingActivity.class);
        }

        public void onNetworkSettingClick(View view) {
            if (!viewModel.info.getDistributedNetwork()) {
                showSingleBtnMsgDialog(getString(R.string.lock_wifi_not_connected), (dialog, which) -> {

                });
                return;
            }
            if (viewModel.info.getPower() <= 20) {
                showSingleBtnMsgDialog(getString(R.string.forbid_set_when_low_battery_before_change), (dialog, which) -> {
                });
                return;
            }
            startActivity(WifiLockSplashActivity.class);
        }

    }


    /**
     * Locks whose function set marks them as short BLE first show a press dialog, and the scan
     * only starts from that dialog's click. Other locks scan at once. In both cases the loading
     * appears through the tips callback.
     */
    private void connectBle(WifiLockInfo info, String bleMac) {
        if (FunctionUtil.isShortBle(info.getFunctionSet())) {
            DialogUtils.showBlePressDialog(this,
                    v -> shareViewModel.scanAndConnectBleDevicesWithTips(this, bleMac, () -> showLoading(getString(R.string.ble_connecting))),
                    info.getPid());
        } else {
            shareViewModel.scanAndConnectBleDevicesWithTips(this, bleMac, () -> {
                showLoading(getString(R.string.ble_connecting));
            });
        }
    }

    public static class WifiLockDoorRearScreenViewModel extends BaseViewModel {

        public final MutableLiveData<Boolean> screenState = new MutableLiveData<>();

        public final MutableLiveData<BaseResult> setResult = new MutableLiveData<>();

        public final MutableLiveData<Boolean> supportFrontScreen = new MutableLiveData<>();
        public final MutableLiveData<Boolean> frontScreenState = new MutableLiveData<>();

        public WifiLockInfo info;

        /**
         * A null info is ignored and the earlier info is kept. frontScreenState changes only when
         * a lock screen service is present; otherwise it keeps its previous value.
         */
        public void initState(WifiLockInfo wifiLockInfo) {
            if (wifiLockInfo == null) {
                return;
            }
            info = wifiLockInfo;
            screenState.postValue(wifiLockInfo.getScreenLightSwitch() == 1);
            // True when function code 307 is in the lock's function set; the code is passed as
            // given.
            supportFrontScreen.setValue(FunctionUtil.containsAnyFunction(wifiLockInfo.getFunctionSet(), 307));
            if (wifiLockInfo.getProperties() != null && wifiLockInfo.getProperties().getLockScreenService() != null) {
                frontScreenState.setValue(wifiLockInfo.getProperties().getLockScreenService().getPFrontLockScreen() == 1);
            }
        }

        /**
         * Sends the single property p_front_lock_screen of lock_screen_service, addressed by the
         * lock's Wi-Fi serial and BLE MAC. Its value is the inverse of the current state, so false
         * sends 1 and true or unset sends 0. Both success and error end in setResult, and error
         * passes the view model's failure result.
         */
        private void executeThingsModelCommand() {
            ApiManager.getInstance().getRequestSender().setPropertiesMixed(new WifiLockCallback() {
                @Override
                public void onSuccess(BaseResult baseResult) {
                    setResult.setValue(baseResult);
                }

                @Override
                public void onError(int pType, Exception e) {
                    super.onError(pType, e);
                    setResult.setValue(failResult);
                }
            }, info.getWifiSN(), info.getBleMac(), new PropertyValue[]{new PropertyValue("p_front_lock_screen", "lock_screen_service", Boolean.FALSE.equals(frontScreenState.getValue()) ? 1 : 0)});
        }
    }
}
