/*
 * Fragment for switching a WiFi lock's connect mode on or off. initViewModels fills the two
 * view-model fields, and both getDataBindingConfig and observeViewModels read those fields, so it
 * must run first. The binding config supplies the layout, the page view model and a click handler.
 * The click handler asks WiFiModeSettingVM to change the mode. observeViewModels shows or hides a
 * loading indicator from loadingLive. It also applies results from resultLive to the device held
 * in the shared ShareViewModel.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.SelsavexApplication;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.viewModel.ShareViewModel;
import com.selsavex.lock.viewModel.locksetting.WiFiModeSettingVM;
import com.zensatix.lock.R;

public class WifiModeSettingFragment extends BaseFragment2 {
    public WiFiModeSettingVM wifiModeSettingVM;

    public ShareViewModel shareViewModel;

    /**
     * These static accessors let the click handler and the anonymous observers reach the view
     * models through the enclosing instance.
     */
    public static ShareViewModel getShareViewModel(WifiModeSettingFragment f) {
        return f.shareViewModel;
    }

    public static WiFiModeSettingVM getWifiModeSettingVM(WifiModeSettingFragment f) {
        return f.wifiModeSettingVM;
    }

    @Override
    public ResponseRegistry getDataBindingConfig() {
        // 53 and 16 are the variable ids that binding classes here, such as
        // FragmentOncePwdShareBinding in its setVariable, map to the view model and the click
        // handler.
        ResponseRegistry config = new ResponseRegistry(R.layout.lock_setting_wifi_mode_fragment, 53, this.wifiModeSettingVM);
        config.put(16, new WifiModeClickHandler());
        return config;
    }

    @Override
    public void observeViewModels(ViewDataBinding dataBinding, Bundle savedInstanceState) {
        // The view model is initialised with the device currently held by the shared view model
        // before any observer is attached.
        wifiModeSettingVM.init(getHostActivity(), shareViewModel.getCurrentDevice());
        wifiModeSettingVM.resultLive.observe(this, new Observer<WiFiModeSettingVM.OperationResult>() {
                    @Override
                    public void onChanged(WiFiModeSettingVM.OperationResult result) {
                        if (result == null) {
                            return;
                        }

                        // On success the new connect mode from result.extra is copied into the
                        // shared device and posted, so observers of deviceInfoLiveData see it;
                        // with no current device nothing is updated.
                        if (result.success) {
                            WifiLockInfo info = getShareViewModel(WifiModeSettingFragment.this).getCurrentDevice();

                            if (info != null) {
                                info.setConnectModel(result.extra);
                                getShareViewModel(WifiModeSettingFragment.this).deviceInfoLiveData.postValue(info);
                            }
                        } else {
                            // Timeouts are also logged, but every failure shows the same
                            // set-failed message.
                            if (result.isTimeout()) {
                                Logger2.log("wifi mode set timeout");
                            }

                            showMessage(SelsavexApplication.getResString(R.string.set_failed));
                        }
                    }
                });
        wifiModeSettingVM.loadingLive.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean loading) {
                if (loading == null) {
                    return;
                }

                if (loading) {
                    showLoading(SelsavexApplication.getResString(R.string.is_setting_now));
                } else {
                    dismissLoading();
                }
            }
        });
    }

    @Override
    public void initViewModels() {
        wifiModeSettingVM = getPageViewModel(WiFiModeSettingVM.class);
        shareViewModel = getSharedViewModel(ShareViewModel.class);
    }

    public class WifiModeClickHandler {
        public void disableConnectMode(View view) {
            // Turning connect mode off happens immediately, and only when it is currently on.
            if (!getWifiModeSettingVM(WifiModeSettingFragment.this).isConnectModel()) {
                return;
            }

            getWifiModeSettingVM(WifiModeSettingFragment.this).setConnectModel(false);
        }

        /**
         * Turning connect mode on goes through a tips dialog, and setConnectModel(true) runs only
         * when the user confirms; nothing happens if the mode is already on.
         */
        public void showConnectModeTips(View view) {
            if (getWifiModeSettingVM(WifiModeSettingFragment.this).isConnectModel()) {
                return;
            }

            CommonDialog.CommonDialogBuilder builder = new CommonDialog.CommonDialogBuilder();
            builder.applyDefaultStyle();
            builder.setTitle(getString(R.string.tips));
            builder.setContent(getString(R.string.setting_video_screen_connect_mode_tips));
            builder.setClickHandler(new CommonDialog.ClickHandler() {
                        @Override
                        public void onConfirm(View view, String tag) {
                            getWifiModeSettingVM(WifiModeSettingFragment.this).setConnectModel(true);
                        }
                    });
            builder.build()
                    .show(WifiModeSettingFragment.this.getActivity());
        }
    }
}
