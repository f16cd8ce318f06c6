/*
 * Lets the user switch a Wi-Fi lock between long-connect mode and the other connection mode, and
 * keeps the app-wide lock info in step with the result. initViewModel gets a fragment-scoped
 * WiFiModeSettingVM and an application-scoped ShareViewModel. init gives the settings view model
 * the arguments bundle and the current lock info, then observes its result and loading events. On
 * success the requested value is written into the shared WifiLockInfo and reposted. On failure a
 * toast is shown. Turning long-connect on needs a confirmation dialog; turning it off does not.
 */
package com.selsavex.lock.ui.device.wifilock.setting.wifimode;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.selsavex.lock.SelsavexApplication;
import com.selsavex.lock.BR;
import com.selsavex.lock.R;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.ui.base.BaseFragment;
import com.selsavex.lock.viewModel.ShareViewModel;
import com.selsavex.lock.viewModel.locksetting.WiFiModeSettingVM;
import com.selsavex.lock.widget.CommonAlertDialog;

import unnamed.AppLogger;
import unnamed.DataBindingConfig;

public class WiFiModeSettingFragment extends BaseFragment {

    /**
     * Application-scoped, so the WifiLockInfo it holds is the same object other screens read.
     */
    private ShareViewModel shareViewModel;
    private WiFiModeSettingVM viewModel;

    @Override
    public void initViewModel() {
        // getDataBindingConfig binds viewModel into the layout and init calls it, so both fields
        // must be set here first.
        viewModel = getFragmentScopeViewModel(WiFiModeSettingVM.class);
        shareViewModel = getApplicationScopeViewModel(ShareViewModel.class);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.lock_setting_wifi_mode_fragment, BR.viewModel, viewModel)
                .addBindingParam(BR.clickEvent, new ConnectModeHandler());
    }

    @Override
    public void init(ViewDataBinding binding, Bundle savedInstanceState) {
        viewModel.init(getBundle(), shareViewModel.getCurrentWifiLockInfo());
        viewModel.setResultEvent.observe(this, new Observer<WiFiModeSettingVM.SetResult>() {
            @Override
            public void onChanged(WiFiModeSettingVM.SetResult result) {
                // A null event carries no outcome and is ignored.
                if (result == null) {
                    return;
                }
                if (result.isSuccess) {
                    WifiLockInfo lockInfo = shareViewModel.getCurrentWifiLockInfo();
                    if (lockInfo != null) {
                        // The shared object is changed in place and then reposted, so observers of
                        // currentWiFiLockInfo are told about the new mode. postValue delivers
                        // later on the main thread. If no lock info is held, the success is not
                        // reflected locally.
                        lockInfo.setConnectModel(result.requestValue);
                        shareViewModel.currentWiFiLockInfo.postValue(lockInfo);
                    }
                } else {
                    // A timeout only adds a log line; the user sees the same failure toast as for
                    // any other failure.
                    if (result.isTimeout()) {
                        AppLogger.log("wifi mode set timeout");
                    }
                    toast(SelsavexApplication.getStringByResId(R.string.set_failed));
                }
            }
        });
        viewModel.loadingEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isLoading) {
                if (isLoading == null) {
                    return;
                }
                // true shows the "setting" progress and false hides it, so the view model must
                // send false when a request ends.
                if (isLoading) {
                    showLoading(SelsavexApplication.getStringByResId(R.string.is_setting_now));
                } else {
                    hideLoading();
                }
            }
        });
    }

    /**
     * Bound to the layout as clickEvent; both handlers ignore taps on the mode that is already
     * active.
     */
    public class ConnectModeHandler {
        public void onEnableLongConnectClick(View v) {
            if (viewModel.isLongConnect()) {
                return;
            }
            new CommonAlertDialog.Builder()
                    .setTitle(getString(R.string.tips))
                    .setContent(getString(R.string.setting_video_screen_connect_mode_tips))
                    .setCallback2(new CommonAlertDialog.AlertDialogButtonCallback() {
                        @Override
                        public void onConfirm(View view, String which) {
                            // The request is sent only from the confirm button; closing the dialog
                            // any other way leaves the mode unchanged.
                            viewModel.setLockConnectModel(true);
                        }
                    })
                    .build()
                    .show(getActivity());
        }

        public void onDisableLongConnectClick(View v) {
            if (!viewModel.isLongConnect()) {
                return;
            }
            // Turning long-connect off goes straight to the view model, with no confirmation step.
            viewModel.setLockConnectModel(false);
        }
    }
}
