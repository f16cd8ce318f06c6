/*
 * Shows a device home screen whose actions depend on the current device's lock info and live view
 * state. initViewModel gets an application-scoped ShareViewModel and a fragment-scoped
 * IpcFragmentViewModel, then initializes the latter whenever the shared lock info changes. The
 * layout binds that view model and a ClickHandler. The handler's methods check the view state's
 * online, upgrade and private flags, then open cloud storage, React Native pages (a router path
 * plus the device SN), live video, or the do-not-disturb time dialog. Property writes go through
 * ApiManager's request sender over HTTP as PropertyValue entries addressed by the device SN.
 */
package com.selsavex.lock.ui.ipc;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.BR;
import com.selsavex.lock.R;
import com.selsavex.lock.databinding.IpcFragmentBinding;
import com.selsavex.lock.publiclibrary.bean.ThingsModelProperties;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.reactnative.activity.ReactNativeJSActivity;
import com.selsavex.lock.ui.base.BaseFragment;
import com.selsavex.lock.utils.FunctionUtil;
import com.selsavex.lock.video.ipc.IpcLiveActivity;
import com.selsavex.lock.viewModel.ShareViewModel;
import com.selsavex.lock.viewModel.ipc.IpcFragmentViewModel;
import com.selsavex.lock.widget.CommonAlertDialog;
import com.selsavex.thingsmodelmanager.bean.RequestChannel;

import java.util.Optional;

import unnamed.ApiManager;
import unnamed.ApiResultCallback;
import unnamed.BaseClickProxy;
import unnamed.CloudStorageService;
import unnamed.DataBindingConfig;
import unnamed.PropertyValue;
import unnamed.ResultCallback4;

public class IPCFragment extends BaseFragment {

    /**
     * Both are assigned in initViewModel. Cloud storage and live video read the SN from
     * shareViewModel's current lock info; the other actions read it from viewModel's lock info.
     */
    ShareViewModel shareViewModel;
    IpcFragmentViewModel viewModel;


    @Override
    public DataBindingConfig getDataBindingConfig() {
        // viewModel must already be set by initViewModel when this runs, otherwise the layout is
        // bound to null; a new ClickHandler is created on each call.
        return DataBindingConfig.create(R.layout.ipc_fragment, BR.viewModel, viewModel)
                .addBindingParam(BR.clickEvent, new ClickHandler());
    }

    @Override
    public void init(ViewDataBinding binding, Bundle savedInstanceState) {
        IpcFragmentBinding ipcFragmentBinding = (IpcFragmentBinding) binding;
        // The observer is empty; click handlers instead read the latest state value with
        // getValue() when tapped.
        viewModel.getViewState().observe(getViewLifecycleOwner(), new Observer<IpcFragmentViewModel.ViewState>() {
            @Override
            public void onChanged(IpcFragmentViewModel.ViewState viewState) {

            }
        });

        ipcFragmentBinding.alarmStatusView.alarmClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends a single property write that sets the manual flag of the AI detection
                // service to 0 for this device.
                String wifiSn = viewModel.getWifiLockInfo().getWifiSN();
                ApiManager.getInstance().getRequestSender()
                        .request(new ResultCallback4() {
                            @Override
                            public void onError(int code, Exception e) {

                            }

                            @Override
                            public void onSuccess(BaseResult result) {
                                // The alarm view is hidden only after the server accepts the
                                // write.
                                ipcFragmentBinding.alarmStatusView.getRoot().setVisibility(View.GONE);
                            }
                        }, wifiSn, "",
                                RequestChannel.HTTP,
                                new PropertyValue("p_manual_enabled", "ai_detection_service", 0));

            }
        });

    }

    @Override
    public void initViewModel() {

        shareViewModel = getApplicationScopeViewModel(ShareViewModel.class);
        viewModel = getFragmentScopeViewModel(IpcFragmentViewModel.class);
        // Observed with the fragment as owner; null emissions are skipped, so the view model keeps
        // whatever device it was last given.
        shareViewModel.currentWiFiLockInfo.observe(this, wifiLockInfo -> {
            if (wifiLockInfo != null) {
                // Prefer the current lock info when it refers to a different device
                WifiLockInfo info;
                // Example: the emitted info has SN A and the getter returns SN B, so init gets B;
                // a matching SN or a null getter means the emitted object is used.
                if (shareViewModel.getCurrentWifiLockInfo() != null && !TextUtils.equals(shareViewModel.getCurrentWifiLockInfo().getWifiSN(), wifiLockInfo.getWifiSN())) {
                    info = shareViewModel.getCurrentWifiLockInfo();
                } else {
                    info = wifiLockInfo;
                }
                viewModel.init(info);
            }
        });


    }


    /**
     * Inner class so its handlers can reach the fragment's view models, dialogs, loading and toast
     * helpers.
     */
    public  class ClickHandler extends BaseClickProxy {
        /**
         * Created lazily on the first cloud-storage tap and reused afterwards.
         */
        private CloudStorageService cloudStorageService;

        public void onCloudStorageClick(View v) {
            // The loading indicator is hidden by both callbacks below.
            showLoading(getString(R.string.loading));
            if (cloudStorageService == null) {
                cloudStorageService = new CloudStorageService();
            }

            WifiLockInfo info = shareViewModel.getCurrentWifiLockInfo();

            // Whether the function set contains 211 is passed as a boolean flag, together with the
            // page route, SN and pid.
            cloudStorageService.openCloudPage(getActivity(), "#/cloudStorage", info.getWifiSN(), info.getPid(), FunctionUtil.containsAnyFunction(info.getFunctionSet(), 211), new ApiResultCallback() {
                @Override
                public void onSuccess(BaseResult baseResult) {
                    hideLoading();
                }

                @Override
                public void onError(BaseResult baseResult) {
                    hideLoading();
                    // The server's message is shown to the user.
                    toast(baseResult.getMsg());
                }
            });
        }

        public void onDndClick(View v) {
            IpcFragmentViewModel.ViewState value = viewModel.getViewState().getValue();
            // A null state skips both checks and opens the dialog directly; the offline check runs
            // before the upgrade check.
            if (value != null && !value.isOnline) {
                showOfflineDialog();
                return;
            }
            if (value != null && value.isUpgrade) {
                showUpgradeDialog();
                return;
            }
            // Preselects the device's stored interval, falling back to 15 minutes.
            int dndInterval = getDndInterval();

            IPCTimeSetDialogFragment fragment = IPCTimeSetDialogFragment.newInstance(dndInterval);
            fragment.setOnClickListener(new IPCTimeSetDialogFragment.TimeSetListener() {
                @Override
                public void onCancel() {

                }

                @Override
                public void onConfirm(int min) {
                    // The loading shown here is hidden by the callback inside sendDndSettings.
                    showLoading(getString(R.string.setting_up_wait));
                    // -1 means no interval selected: turn do-not-disturb off
                    if(min == -1) {
                        sendDndSettings(false, 0);
                    } else {
                        sendDndSettings(true, min);
                    }

                }
            });

            //getChildFragmentManager前提是在Fragment中
            fragment.show(getChildFragmentManager(), "ipcTimeSetDialogFragment");
        }

        public void onUpgradeClick(View v) {
            showUpgradeDialog();
        }

        /**
         * Local storage, settings and the event record are React Native pages, chosen by the
         * "router" path and given the SN as "esn".
         */
        public void onLocalStorageClick(View v) {
            Bundle bundle = new Bundle();
            bundle.putString("router", "/pages/setting/local-storage");
            bundle.putString("esn", viewModel.getWifiLockInfo().getWifiSN());
            startActivity(ReactNativeJSActivity.class, bundle);
        }

        public void onSettingsClick(View v) {
            Bundle bundle = new Bundle();
            bundle.putString("router", "/pages/setting-home");
            bundle.putString("esn", viewModel.getWifiLockInfo().getWifiSN());
            startActivity(ReactNativeJSActivity.class, bundle);
        }

        public void onLiveClick(View v) {
            IpcFragmentViewModel.ViewState value = viewModel.getViewState().getValue();
            // Same gating as onDndClick, plus private mode, which returns without any message.
            if (value != null && !value.isOnline) {
                showOfflineDialog();
                return;
            }
            if (value != null && value.isUpgrade) {
                showUpgradeDialog();
                return;
            }
            if (value != null && value.isPrivateMode) {
                return;
            }

            // Uses shareViewModel's current info rather than viewModel's; the live screen receives
            // only the SN.
            WifiLockInfo info = shareViewModel.getCurrentWifiLockInfo();
            Intent intent = new Intent(getActivity(), IpcLiveActivity.class);
            intent.putExtra("wifiSn", info.getWifiSN());
            getActivity().startActivity(intent);
        }

        /**
         * Tapping the status only explains an offline device; other states do nothing.
         */
        public void onStatusClick(View v) {
            IpcFragmentViewModel.ViewState value = viewModel.getViewState().getValue();
            if (value != null && !value.isOnline) {
                showOfflineDialog();
            }
        }

        public final void showOfflineDialog() {
            // The single button only closes the dialog; the callback does nothing.
            showSingleBtnMsgDialog(getString(R.string.device_offline), getString(R.string.check_network_tips), getString(R.string.hao_de), (view, accept) -> {

            });
        }

        public final void showUpgradeDialog() {
            CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder();
            builder.setConfirm(getString(R.string.hao_de));
            // A one-button alert with black content text saying the device is upgrading.
            CommonAlertDialog commonAlertDialog = builder.setSingleButton().setContent2(getString(R.string.device_upgrading)).setContentColor(Color.parseColor("#000000")).setContentStyle(1).build();
            commonAlertDialog.show(getActivity());
        }

        public void onEvent(View view) {
            Bundle bundle = new Bundle();
            bundle.putString("router", "/pages/activity-record");
            bundle.putString("esn", viewModel.getWifiLockInfo().getWifiSN());
            startActivity(ReactNativeJSActivity.class, bundle);
        }

        /**
         * A null at any step of the chain, or a non-positive value, gives 15. For example, a
         * stored 30 returns 30, and a stored 0 returns 15.
         */
        public final int getDndInterval(){
            return Optional.ofNullable(viewModel.getWifiLockInfo())
                    .map(WifiLockInfo::getProperties)
                    .map(ThingsModelProperties::getIpcService)
                    .map(ThingsModelProperties.LockService::getPDndTimeframeInterval)
                    .filter(integer -> integer>0)
                    .orElse(15);
        }

        /**
         * Shows the result message or exception text as a toast and clears the loading that
         * onConfirm started.
         */
        public final void sendDndSettings(boolean duEnabled, int min){
            ResultCallback4 callback4 = new ResultCallback4() {
                @Override
                public void onError(int code, Exception e) {
                    hideLoading();
                    toast(e.getMessage());
                }

                @Override
                public void onSuccess(BaseResult result) {
                    hideLoading();
                    toast(result.getMsg());
                }
            };

            String wifiSn = viewModel.getWifiLockInfo().getWifiSN();

            // Enabling writes the interval and the enabled flag (1) in one request. Disabling
            // writes only the enabled flag (0), so no interval value is sent.
            if(duEnabled) {
                ApiManager.getInstance().getRequestSender()
                        .request(callback4, wifiSn, "", RequestChannel.HTTP, new PropertyValue("p_dnd_timeframe_interval", "ipc_service", min),
                                new PropertyValue("p_dnd_enabled", "ipc_service", 1));
            } else {
                ApiManager.getInstance().getRequestSender()
                        .request(callback4, wifiSn, "", RequestChannel.HTTP,
                                new PropertyValue("p_dnd_enabled", "ipc_service", 0));
            }

        }


    }
}
