/*
 * Runs a firmware upgrade for one smart key over Bluetooth and shows its progress in three steps.
 * initViewModel copies the file, checksum, versions, serial, codes and task id from the arguments
 * and starts a permission-gated scan for the key. A found device is connected through the shared
 * view model, connection state 1 starts the upgrade, and each UpgradeState then drives the step
 * icons and progress ring. Step 3 reports success and the new version to the server; a failed
 * state, set when Bluetooth is switched off or the connection state goes negative, marks both
 * steps failed and reports the failure.
 */
package com.selsavex.lock.ui.device.wifilock.smartkey;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.navigation.Navigation;

import com.selsavex.lock.SelsavexApplication;
import com.selsavex.lock.BR;
import com.selsavex.lock.R;
import com.selsavex.lock.ble.core.BluetoothStateReceiver;
import com.selsavex.lock.ble.model.BleDevice;
import com.selsavex.lock.databinding.OtaForSmartKeyBinding;
import com.selsavex.lock.ui.base.BaseFragment;
import com.selsavex.lock.utils.PermissionTipsUtil;
import com.selsavex.lock.viewModel.ShareViewModel;
import com.selsavex.lock.viewModel.smartkey.SmartKeyUpgradeViewModel;
import com.selsavex.lock.widget.CommonAlertDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.DataBindingConfig;
import unnamed.BaseClickProxy;
import unnamed.BleStateEvent;
import unnamed.ImageViewBinder;
import unnamed.BleScanner;

public class SmartKeyOtaFragment extends BaseFragment {
    ShareViewModel shareViewModel;
    SmartKeyUpgradeViewModel viewModel;
    OtaClickHandler clickEvent;
    /**
     * These are copied from the fragment arguments in initViewModel and reused when starting the
     * upgrade and when reporting its result.
     */
    String fileUrl;
    String fileMd5;
    String otaVersion;
    String subSN;
    String subDevelopCode;
    String taskId;
    String curVersion;
    String esn;
    /**
     * Read with getInt, so an absent argument gives 0.
     */
    int moduleCode;
    /**
     * Bluetooth being switched off marks every step as failed, unless the upgrade has already
     * succeeded or already failed.
     */
    BleScanner callback = new BleScanner() {
        @Override
        public void onBluetoothState(boolean isEnabled) {
            if (!isEnabled) {
                //升级过程中异常
                if (viewModel.getViewState().getValue().isSuccessed() || viewModel.getViewState().getValue().isFailed()) {
                    return;
                }
                // Setting this state makes the view-state observer in init swap both step icons to
                // failed and report result 1002.
                SmartKeyUpgradeViewModel.UpgradeState errorState = new SmartKeyUpgradeViewModel.UpgradeState();
                errorState.setTitle(SelsavexApplication.getStringByResId(R.string.tips_upgrade_fail));
                errorState.setStepDownloadTips(SelsavexApplication.getStringByResId(R.string.firmware_download_faild));
                errorState.setStepUpgradeTips(SelsavexApplication.getStringByResId(R.string.tips_upgrade_fail));
                errorState.setFailed(true);
                viewModel.setViewState(errorState);
            }
        }
    };

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // clickEvent is created here and later used by onBackPressed, so the back key relies on
        // the binding config having been built.
        clickEvent = new OtaClickHandler();
        return DataBindingConfig.create(R.layout.ota_for_smart_key, BR.viewModel, viewModel)
                .addBindingParam(BR.clickEvent, clickEvent);
    }

    @Override
    public void init(ViewDataBinding binding, Bundle savedInstanceState) {

        // Back presses are routed to onBackPressed, which asks for confirmation instead of leaving
        // at once.
        setBackPressedEnable(true);
        OtaForSmartKeyBinding vbinding = (OtaForSmartKeyBinding) binding;
        viewModel.getViewState().observe(this, new Observer<SmartKeyUpgradeViewModel.UpgradeState>() {
            @Override
            public void onChanged(SmartKeyUpgradeViewModel.UpgradeState upgradeState) {
                // A failed state overrides the step level: both steps show the failed icon, and
                // the failure is reported with result 1002 together with both versions, serial,
                // module and develop codes and task id.
                if (upgradeState.isFailed()) {
                    vbinding.ivStepDownload.clearAnimation();
                    vbinding.ivStepDownload.setImageResource(R.mipmap.failed_icon);
                    vbinding.ivStepUpgrade.clearAnimation();
                    vbinding.ivStepUpgrade.setImageResource(R.mipmap.failed_icon);

                    viewModel.smartKeyResult(curVersion, subSN, moduleCode, otaVersion, subDevelopCode, 1002, taskId);
                } else {
                    // Non-failed states set the progress ring, then the icons for stepLv: 1 spins
                    // the download icon, 2 marks download done and spins the upgrade icon, 3 marks
                    // all three done; any other level only moves the ring.
                    vbinding.circularProgressView.setProgress(upgradeState.getProgress());
                    switch (upgradeState.getStepLv()) {
                        case 1:
                            vbinding.ivStepDownload.setImageResource(R.mipmap.bind_loading);
                            ImageViewBinder.startRotateAnimation(getContext(), vbinding.ivStepDownload);
                            vbinding.ivStepUpgrade.setImageResource(R.mipmap.bind_waiting);
                            break;
                        case 2:
                            vbinding.ivStepDownload.clearAnimation();
                            vbinding.ivStepDownload.setImageResource(R.mipmap.success_icon);
                            vbinding.ivStepUpgrade.setImageResource(R.mipmap.bind_loading);
                            ImageViewBinder.startRotateAnimation(getContext(), vbinding.ivStepUpgrade);
                            break;
                        case 3:
                            vbinding.ivStepUpgrade.clearAnimation();
                            vbinding.ivStepDownload.setImageResource(R.mipmap.success_icon);
                            vbinding.ivStepUpgrade.setImageResource(R.mipmap.success_icon);
                            vbinding.ivStepComplete.setImageResource(R.mipmap.success_icon);

                            //上传升级成功结果
                            viewModel.smartKeyResult(curVersion, subSN, moduleCode, otaVersion, subDevelopCode, 0, taskId);
                            //更新智能钥匙版本信息
                            Map<String, String> map = new HashMap<>();
                            // The server receives one entry pairing this key's serial with the
                            // version just installed, under the lock's esn.
                            map.put("subSN", subSN);
                            map.put("subVersion", otaVersion);
                            List<Map<String, String>> mapList = new ArrayList<>();
                            mapList.add(map);
                            viewModel.upSubEquipmentVersions(esn, mapList);
                            break;
                    }
                }
            }
        });
        //监听扫描到的蓝牙设备
        viewModel.getBleDevice().observe(this, new Observer<BleDevice>() {
            @Override
            public void onChanged(BleDevice bleDevice) {
                // Each non-null scan result is connected with the flag false; the outcome comes
                // back through the getBLEState observer below.
                if (bleDevice != null) {
                    shareViewModel.connectBleDevice(bleDevice, false);
                }
            }
        });

        //监听蓝牙连接状态
        shareViewModel.getBLEState().observe(this, new Observer<BleStateEvent>() {
            @Override
            public void onChanged(BleStateEvent event) {
                int state = event.state;
                // State 1 starts the upgrade with the file URL, checksum, target version, serial
                // and develop code. Any negative state counts as a failure unless the upgrade
                // already succeeded or already failed.
                if (state == 1) {
                    viewModel.init(fileUrl, fileMd5, otaVersion, subSN,subDevelopCode);
                } else if (state < 0) {
                    if (viewModel.getViewState().getValue().isSuccessed() || viewModel.getViewState().getValue().isFailed()) {
                        return;
                    }
                    SmartKeyUpgradeViewModel.UpgradeState errorState = new SmartKeyUpgradeViewModel.UpgradeState();
                    errorState.setTitle(SelsavexApplication.getStringByResId(R.string.tips_upgrade_fail));
                    errorState.setStepDownloadTips(SelsavexApplication.getStringByResId(R.string.firmware_download_faild));
                    errorState.setStepUpgradeTips(SelsavexApplication.getStringByResId(R.string.tips_upgrade_fail));
                    errorState.setFailed(true);
                    viewModel.setViewState(errorState);
                }
            }
        });

        // The Bluetooth-off callback registered here is removed again in onDestroyView.
        BluetoothStateReceiver.startMonitoring(getContext());
        BluetoothStateReceiver.addCallback(callback);
    }

    @Override
    public void initViewModel() {
        shareViewModel = getApplicationScopeViewModel(ShareViewModel.class);
        viewModel = getFragmentScopeViewModel(SmartKeyUpgradeViewModel.class);
        // getArguments is read without a null check, so this screen must always be opened with its
        // argument bundle.
        fileUrl = getArguments().getString("fileUrl");
        fileMd5 = getArguments().getString("fileMd5");
        otaVersion = getArguments().getString("otaVersion");
        subSN = getArguments().getString("subSN");
        subDevelopCode = getArguments().getString("subDevelopCode");
        moduleCode = getArguments().getInt("moduleCode");
        taskId = getArguments().getString("taskId");

        curVersion = getArguments().getString("curVersion");
        esn = getArguments().getString("esn");
        //扫描Best Core BLE设备
        viewModel.scanBleDevicesWithTips(getActivity(), new PermissionTipsUtil.PermissionCallback() {
            @Override
            public void onPermissionGranted() {
                viewModel.scanBleMac("Best Core BLE", subSN);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The system back key shares the exit dialog with the on-screen handler.
        clickEvent.onExitRequested();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here keeps a later Bluetooth switch-off from posting an error state for a
        // view that is already gone.
        BluetoothStateReceiver.removeCallback(callback);
    }

    public class OtaClickHandler extends BaseClickProxy {
        public void onExitRequested() {
            // Leaving mid-upgrade needs confirmation: confirm pops this screen off the back stack,
            // and cancel keeps it open.
            showMsgDialog(getString(R.string.tips), getString(R.string.is_exit_firmware_upgrade), getString(R.string.cancel), getString(R.string.confirm), new CommonAlertDialog.AlertDialogButtonCallback() {
                @Override
                public void onConfirm(View view, String confirmMsg) {
                    Navigation.findNavController(getView()).popBackStack();
                }

                @Override
                public void onCancelClick(View view) {
                }
            });
        }

        /**
         * Unlike onExitRequested, this pops the back stack at once without asking.
         */
        public void onBackClicked(View view) {
            Navigation.findNavController(view).popBackStack();
        }

        /**
         * Repeats the permission-gated scan from initViewModel with the same device name and
         * serial.
         */
        public void onRescanClicked(View view) {
            viewModel.scanBleDevicesWithTips(getActivity(), new PermissionTipsUtil.PermissionCallback() {
                @Override
                public void onPermissionGranted() {
                    viewModel.scanBleMac("Best Core BLE", subSN);
                }
            });
        }
    }
}
