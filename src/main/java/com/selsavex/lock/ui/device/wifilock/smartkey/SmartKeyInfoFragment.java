/*
 * Shows the details of one sub-device (a smart key) under a Wi-Fi lock and lets the user copy its
 * serial, rename it, start a firmware upgrade, switch the key on or off and unbind it.
 * ClickHandler methods only start requests on SmartKeyViewModel, and each action finishes later in
 * an observer of that view model's LiveData (result, fileResult, unbindSubResult,
 * updateNameResult). The upgrade path runs checkUpdate, then result code 200, then a confirm
 * dialog, then confirmUpgrade, then fileResult, then navigation to the OTA page. Switching needs a
 * BLE link: when none exists, excuteChangeTask marks the request as pending and the BLE state
 * observer calls toChange once state 2 arrives. mEditName keeps the typed nickname until the
 * rename response comes back.
 */
package com.selsavex.lock.ui.device.wifilock.smartkey;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;

import com.blankj.utilcode.util.ToastUtils;
import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.BR;
import com.selsavex.lock.R;
import com.selsavex.lock.bean.CheckSmartKeyBean;
import com.selsavex.lock.bean.OTAFileBean;
import com.selsavex.lock.bean.SubEquipmentDeviceBean;
import com.selsavex.lock.databinding.SmartKeyInfoFragmentBinding;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.ui.base.NavBaseFragment;
import com.selsavex.lock.utils.LanguageUtil;
import com.selsavex.lock.utils.PermissionTipsUtil;
import com.selsavex.lock.viewModel.ShareViewModel;
import com.selsavex.lock.viewModel.smartkey.SmartKeyViewModel;
import com.selsavex.lock.widget.CommonAlertDialog;

import io.reactivex.annotations.NonNull;

import java.util.HashMap;
import java.util.List;

import unnamed.PropertyValue;
import unnamed.CopyClickableSpan;
import unnamed.DataBindingConfig;
import unnamed.BaseClickProxy;
import unnamed.BleManager;
import unnamed.WifiLockCallback;
import unnamed.ApiRequests;
import unnamed.NetworkUtil;
import unnamed.ApiManager;
import unnamed.ResultObserver;
import unnamed.BleStateEvent;
import unnamed.HomeDeviceManager;
import unnamed.BleResponse;
import unnamed.BleCallback2;
import unnamed.CommandFactory;

public class SmartKeyInfoFragment extends NavBaseFragment {

    /**
     * Activity-scoped, so detailItem, deviceSn and the list are shared with other pages of the
     * same activity; init and the observers dereference their values and expect them to be filled
     * before this page opens.
     */
    SmartKeyViewModel viewModel;
    private NavController mNavController;
    /**
     * Written by saveNickName just before the rename request and read only by the updateNameResult
     * observer, which applies it once the server accepts.
     */
    private String mEditName = "";
    WifiLockInfo wifiLockInfo;
    ShareViewModel shareViewModel;
    /**
     * True only while a switch request waits for a BLE connection started from onSwitchClick; the
     * BLE state observer clears it on state 2 or on any negative state.
     */
    private boolean excuteChangeTask = false;

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // Registers the view model and a new ClickHandler as binding variables for the
        // smart_key_info_fragment layout.
        return DataBindingConfig.create(R.layout.smart_key_info_fragment, BR.viewModel, viewModel)
                .addBindingParam(BR.clickEvent, new ClickHandler());
    }

    @Override
    public void init(ViewDataBinding binding, Bundle savedInstanceState) {
        // The whole "click to copy" label becomes one clickable span (from 0 to its length),
        // appended after the serial text; LinkMovementMethod is needed or the span would not
        // receive taps.
        String data = getResources().getString(R.string.click_to_copy);
        SpannableString spannableString = new SpannableString(data);
        CopyClickableSpan copyClickableSpan = new CopyClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // The serial is read from detailItem at tap time, not at init, so it follows any
                // later change to the item.
                ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                String wifiSn = viewModel.detailItem.getValue().getSubSN();
                ClipData mClipData = ClipData.newPlainText("text", wifiSn);
                cm.setPrimaryClip(mClipData);
                ToastUtils.showShort(wifiSn + " " + getResources().getString(R.string.copied));
            }
        };
        spannableString.setSpan(copyClickableSpan, 0, data.length(), Spanned.SPAN_MARK_MARK);
        SmartKeyInfoFragmentBinding binding1 = (SmartKeyInfoFragmentBinding) binding;
        binding1.lsSerial.setContentText(viewModel.detailItem.getValue().getSubSN());
        binding1.lsSerial.appendSpannable(spannableString);
        binding1.lsSerial.setMovementMethod(LinkMovementMethod.getInstance());

        // An upgrade check for this sub-device starts as soon as the page opens, using its serial,
        // version and model.
        viewModel.checkUpgradeAll(viewModel.detailItem.getValue().getSubSN(),viewModel.detailItem.getValue().getSubVersion(),viewModel.detailItem.getValue().getSubModel());
        // deviceSn holds the parent lock's Wi-Fi serial; the WifiLockInfo found for it supplies
        // the BLE MAC and Wi-Fi serial used by the switch, unbind and rename calls.
        String bleDevice = viewModel.deviceSn.getValue();
        wifiLockInfo = HomeDeviceManager.getInstance().getLockByWifiSn(bleDevice);
        viewModel.init(wifiLockInfo);
    }

    @Override
    public void initViewModel() {
        shareViewModel = getApplicationScopeViewModel(ShareViewModel.class);
        viewModel = getActivityScopeViewModel(SmartKeyViewModel.class);
        // Code 200 carries a CheckSmartKeyBean and opens the upgrade confirmation; 213 shows the
        // "system upgrading" dialog; 210 and every other code toast the server message.
        viewModel.result.observe(this, result -> {
            hideLoading();
            switch (result.getCode()) {
                case 200:
                    showOtaTispDialog(result.getData());
                    break;
                case 210:
                    toast(result.getMsg());
                    break;
                case 213:
                    showMsgDialog(getResources().getString(R.string.system_upgrading), null);
                    break;
                default:
                    toast(result.getMsg());
                    break;
            }
        });
        // Arrives after confirmUpgrade. Only the first file of the list is used, and moduleCode
        // and taskId are read back from result, so result must still hold the 200 response; a
        // non-numeric moduleCode makes Integer.parseInt throw. A failed response does nothing
        // here.
        viewModel.fileResult.observe(this, new Observer<BaseResult<List<OTAFileBean>>>() {
            @Override
            public void onChanged(BaseResult<List<OTAFileBean>> ota) {
                if (ota.isSuccess()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("fileUrl", ota.getData().get(0).getFileUrl());
                    bundle.putString("fileMd5", ota.getData().get(0).getFileMd5());
                    bundle.putString("otaVersion", ota.getData().get(0).getVersion());
                    bundle.putString("subSN", viewModel.detailItem.getValue().getSubSN());
                    bundle.putString("subDevelopCode", viewModel.detailItem.getValue().getSubDevelopCode());
                    bundle.putInt("moduleCode", Integer.parseInt(viewModel.result.getValue().getData().getModuleCode()));
                    bundle.putString("taskId", viewModel.result.getValue().getData().getTaskId());
                    bundle.putString("curVersion", viewModel.detailItem.getValue().getSubVersion());
                    bundle.putString("esn", viewModel.deviceSn.getValue());
                    // Any live BLE link to the lock is dropped and reconnectAll is called before
                    // the OTA page opens.
                    if (shareViewModel.isBleReady(wifiLockInfo.getBleMac())) { //如果蓝牙连接就断开
                        BleManager.getInstance().disconnectByMac(wifiLockInfo.getBleMac());
                    }
                    //链接所有的蓝牙设备
                    BleManager.getInstance().reconnectAll();
                    Navigation.findNavController(getBinding().getRoot()).navigate(R.id.action_smartKeyInfoFragment_to_smartKeyOtaFragment, bundle);

                }
            }
        });
        // On success the hosting activity is closed, not just this page; on failure only the
        // server message is shown.
        viewModel.unbindSubResult.observe(this, result -> {
            if (result.isSuccess()) {
                toast(getResources().getString(R.string.unbind_successfully));
                getActivity().finish();
            } else {
                toast(result.getMsg());
            }
        });
        // The message is toasted for success and failure alike. On success the saved name goes
        // into detailItem and into the list entry with the same subSN; only the first match is
        // changed, and the list is reposted so its observers refresh.
        viewModel.updateNameResult.observe(this, new Observer<BaseResult>() {
            @Override
            public void onChanged(BaseResult result) {
                hideLoading();
                toast(result.getMsg());
                if (result.isSuccess()) {
                    SubEquipmentDeviceBean szySubdev = viewModel.detailItem.getValue();
                    szySubdev.setSubNickName(getEditName(SmartKeyInfoFragment.this));

                    // Assumes getList() already holds a non-null list.
                    for (SubEquipmentDeviceBean subdev : viewModel.getList().getValue()) {
                        if (TextUtils.equals(szySubdev.getSubSN(), subdev.getSubSN())) {
                            subdev.setSubNickName(szySubdev.getSubNickName());
                            viewModel.getList().postValue(viewModel.getList().getValue());
                            break;
                        }
                    }
                    viewModel.detailItem.postValue(szySubdev);
                    hideLoading();
                }

            }
        });
    }

    @Override
    public void onPageVisible(boolean visible, @androidx.annotation.NonNull NavDestination openPageDestination, @Nullable Bundle openPageArguments) {
        super.onPageVisible(visible, openPageDestination, openPageArguments);

        if (visible) {
            // Registered each time the page becomes visible and removed when it is hidden, so it
            // reacts only while shown; a new observer also receives the current state at once,
            // which only hides the loader unless a switch is pending.
            shareViewModel.getBLEState().observe(this, new Observer<BleStateEvent>() {
                @Override
                public void onChanged(BleStateEvent bleStateEvent) {
                    hideLoading();
                    // State 2 runs a pending switch; the flag is cleared in both branches so a
                    // queued switch runs at most once, while other non-negative states leave it
                    // set.
                    if (bleStateEvent.state == 2) {
                        if (isExcuteChangeTask(SmartKeyInfoFragment.this)) {
                            toChange();
                        }
                        setExcuteChangeTask(SmartKeyInfoFragment.this, false);
                    } else if (bleStateEvent.state < 0) {
                        setExcuteChangeTask(SmartKeyInfoFragment.this, false);
                        toast(getString(R.string.ble_connect_fail));
                    }
                }
            });
        } else {
            shareViewModel.getBLEState().removeObservers(this);
        }
    }

    public class ClickHandler extends BaseClickProxy {
        public void onNickNameClick(View view) {

            // The input dialog is prefilled with the current nickname; the confirmed text goes to
            // saveNickName.
            showInputDialog(getString(R.string.pls_input_device_name), getString(R.string.input_device_name), viewModel.detailItem.getValue().getSubNickName(), (v, input) -> saveNickName(v, input));
        }

        public void onUpgradeClick(View view) {
            //先检测网络是否可用
            if (!NetworkUtil.isNetworkAvailable()) {
                ToastUtils.showShort(LanguageUtil.mContext.getString(R.string.noNet));
                return;
            }
            //再检测子设备电量
            if (viewModel.detailItem.getValue().getSubPower() <= 20) {
                showSingleBtnMsgDialog(getResources().getString(R.string.bleKey_cannot_upgrade), getResources().getString(R.string.replace_battery), getString(R.string.confirm), (v, input) -> {
                });
                return;
            }
            //子设备版本号
            String subVersion = viewModel.detailItem.getValue().getSubVersion();
            // The fixed 12 is the same value passed as the second argument of unbindSubdev.
            viewModel.checkUpdate(viewModel.detailItem.getValue().getSubSN(), 12, subVersion);
        }

        //检查一下蓝牙是否连接，如果没有连接，就去连接蓝牙
        public void onSwitchClick(View view) {
                // Readiness is checked with wifiLockInfo's MAC but the scan uses
                // getCurrentWifiLockInfo()'s MAC. When not ready, the callback only shows the
                // loader and sets the flag; toChange then runs from the BLE state observer.
                if (shareViewModel.isBleReady(wifiLockInfo.getBleMac())) {
                    toChange();
                } else {
                    shareViewModel.scanAndConnectBleDevicesWithTips(getActivity(),shareViewModel.getCurrentWifiLockInfo().getBleMac(), () -> {
                        //先把任务设置了
                        showLoading(getString(R.string.ble_connecting));
                        setExcuteChangeTask(SmartKeyInfoFragment.this, true);
                    });
                }
        }

        public void onUnbindClick(View view) {
            if(!NetworkUtil.isNetworkAvailable()) {
                ToastUtils.showLong(LanguageUtil.mContext.getResources().getString(R.string.network_exception));
                return;
            }

            // Unbinding needs a BLE link. When ready, a confirmation leads to the thing-model call
            // (isThingModel 1) or to unbindSubdev; otherwise the device is only connected and the
            // unbind is not queued, so the user has to tap again.
            if (shareViewModel.isBleReady(wifiLockInfo.getBleMac())) {
                showMsgDialog(getString(R.string.tips), getString(R.string.meter_away_from_door_lock_01), getString(R.string.cancel), getString(R.string.confirm), new CommonAlertDialog.AlertDialogButtonCallback() {
                    @Override
                    public void onConfirm(View v, String s) {
                        if (shareViewModel.getCurrentWifiLockInfo().getIsThingModel() == 1) {
                            viewModel.unbindSubdevForThingsDevice(wifiLockInfo.getBleMac(),wifiLockInfo.getWifiSN());
                        } else {
                            viewModel.unbindSubdev(wifiLockInfo.getBleMac(), 12, wifiLockInfo.getWifiSN());
                        }

                    }
                });
            } else {
                // cancel is empty, so declining the permission tips leaves no loader or pending
                // state.
                shareViewModel.scanAndConnectBleDevicesWithTips(getActivity(),wifiLockInfo.getBleMac(), new PermissionTipsUtil.PermissionCallback() {
                    @Override
                    public void onPermissionGranted() {
                        showLoading(getString(R.string.ble_connecting));
                        shareViewModel.scanAndConnectBleDevices(shareViewModel.currentWiFiLockInfo.getValue().getBleMac());
                    }

                    @Override
                    public void cancel() {

                    }
                });
            }


        }

        /**
         * The name is stored before the request because the updateNameResult observer reads it
         * through getEditName to update detailItem.
         */
        private void saveNickName(View view,String name) {
            showLoading(getResources().getString(R.string.is_modifing));
            setEditName(SmartKeyInfoFragment.this, name);
            viewModel.updateSubNickName(wifiLockInfo.getWifiSN(), name, viewModel.detailItem.getValue().getSubSN());
        }
    }

    /**
     * These static accessors take the fragment explicitly and are called from its inner and
     * anonymous classes with SmartKeyInfoFragment.this.
     */
    public static void setExcuteChangeTask(SmartKeyInfoFragment smartKeyInfoFragment, boolean b) {
        smartKeyInfoFragment.excuteChangeTask = b;
    }

    public static boolean isExcuteChangeTask(SmartKeyInfoFragment smartKeyInfoFragment) {
        return smartKeyInfoFragment.excuteChangeTask;
    }

    public static String getEditName(SmartKeyInfoFragment smartKeyInfoFragment) {
        return smartKeyInfoFragment.mEditName;
    }

    public static void setEditName(SmartKeyInfoFragment smartKeyInfoFragment, String name) {
        smartKeyInfoFragment.mEditName = name;
    }

    /**
     * Non-cancelable, so it closes only through its buttons; left just dismisses, right dismisses
     * and confirms the upgrade with the module code, version and task id from the check result.
     */
    private void showOtaTispDialog(CheckSmartKeyBean item) {
        final Dialog dialog = new Dialog(getActivity(), R.style.dialog);
        View upLockFirmwareDialog = View.inflate(getActivity(), R.layout.dialog_smark_key_ota, null);
        dialog.setContentView(upLockFirmwareDialog);
        dialog.setCancelable(false);
        dialog.show();
        TextView left = upLockFirmwareDialog.findViewById(R.id.left);
        TextView right = upLockFirmwareDialog.findViewById(R.id.right);
        left.setOnClickListener(v -> dialog.dismiss());
        right.setOnClickListener(v -> {
            dialog.dismiss();
            viewModel.confirmUpgrade(viewModel.detailItem.getValue().getSubSN(),item.getModuleCode(),item.getVersion(),viewModel.detailItem.getValue().getSubDevelopCode(),item.getTaskId());
        });
    }

    /**
     * The new status is the inverse of open, so each call flips the key state; open must hold a
     * value because it is unboxed here.
     */
    public void toChange() {
        boolean status;
        if (viewModel.open.getValue()) {
            status = false;
        } else {
            status = true;
        }
        // Thing-model locks set property p_blue_key_enabled to 1 or 0 through the request sender;
        // only an isSuccess response updates blueKeyStatus ("1" or "0") in the shared lock info
        // and open. onError toasts the callback's failResult message after the super call.
        if (shareViewModel.getCurrentWifiLockInfo().getIsThingModel() == 1) {
            ApiManager.getInstance().getRequestSender().setPropertiesMixed(new WifiLockCallback() {
                @Override
                public void onError(int failureCode, Exception e) {
                    super.onError(failureCode, e);
                    toast(failResult.getMsg());
                }

                @Override
                public void onSuccess(BaseResult model) {
                    if (model.isSuccess()) {
                        WifiLockInfo wifiLockInfo = shareViewModel.currentWiFiLockInfo.getValue();
                        wifiLockInfo.setBlueKeyStatus(status ? "1" : "0");
                        shareViewModel.currentWiFiLockInfo.postValue(wifiLockInfo);
                        viewModel.open.postValue(status);
                        toast(getResources().getString(R.string.successfully_set));
                    } else {
                        toast(getResources().getString(R.string.set_failed));
                    }
                }
            }, shareViewModel.getCurrentWifiLockInfo().getWifiSN(), shareViewModel.getCurrentBleMac(), new PropertyValue("p_blue_key_enabled", "lock_service", status ? 1 : 0));
        } else {
            // Other locks get the command over BLE first; only when the lock accepts is the state
            // reported to the server with setDeviceReport (type 27), and local state changes only
            // after the server succeeds. A failed BLE response shows nothing.
            BleManager.getInstance().getDevice(wifiLockInfo.getBleMac()).getCommandSender().send(CommandFactory.setBlueKeyEnabled(status), new BleCallback2<BleResponse<?>>() {
                @Override
                public void onResult(BleResponse<?> data) {
                    if (data.isSuccess()) {
                        HashMap<String, Object> mParams = new HashMap<>();
                        mParams.put("blueKeyStatus", status ? "1" : "0");
                        ApiRequests.setDeviceReport(wifiLockInfo.getBleEsn(), 27, mParams).subscribe(new ResultObserver<BaseResult>() {
                            @Override
                            public void onError(Throwable e, String errorMsg) {
                                super.onError(e, errorMsg);
                                toast(errorMsg);
                            }

                            @Override
                            public void onFailed(BaseResult model) {
                                toast(model.getMsg());
                            }

                            @Override
                            public void onSuccess(BaseResult model) {
                                WifiLockInfo wifiLockInfo = shareViewModel.currentWiFiLockInfo.getValue();
                                wifiLockInfo.setBlueKeyStatus(status ? "1" : "0");
                                shareViewModel.currentWiFiLockInfo.postValue(wifiLockInfo);
                                viewModel.open.postValue(status);
                                toast(getResources().getString(R.string.successfully_set));
                            }
                        });

                    }
                }
            });


        }

    }
}
