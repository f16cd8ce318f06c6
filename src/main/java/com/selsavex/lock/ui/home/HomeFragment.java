/*
 * Runs the home screen: it watches the shared device list and the selected device, and on each
 * selection it swaps in a child fragment chosen by device type. On resume it asks for a device
 * refresh. Once a current device is set, it asks the view model for a home ad popup and for
 * automatic free cloud-storage activation. While no device is set, each of those two checks
 * retries every 500 ms up to ten times. Both view-model results open the same banner dialog, whose
 * click opens a cloud-storage page or a URL and records that the popup was shown. A click handler
 * bound to the layout opens the add-device menu and the device picker, and a QR scan started from
 * it returns through onActivityResult, which sends the scanned text to the matching add-device
 * screen.
 */
package com.selsavex.lock.ui.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ToastUtils;
import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.BR;
import com.selsavex.lock.R;
import com.selsavex.lock.activity.addDevice.DeviceAdd2Activity;
import com.selsavex.lock.activity.addDevice.zigbeelocknew.AddDeviceZigbeeLockNewZeroActivity;
import com.selsavex.lock.activity.device.clotheshangermachine.ClothesHangerMachineAddFirstActivity;
import com.selsavex.lock.activity.device.wifilock.addk20.AddK20LockStepOneActivity;
import com.selsavex.lock.activity.device.wifilock.newadd.WifiLockAddNewFirstActivity;
import com.selsavex.lock.bean.HomeShowBean;
import com.selsavex.lock.bean.RefreshBean;
import com.selsavex.lock.databinding.HomeFragmentBinding;
import com.selsavex.lock.dialog.AddDeviceDialogFragment;
import com.selsavex.lock.dialog.HomeAdDialogFragment;
import com.selsavex.lock.dialog.SelectDeviceDialogFragment;
import com.selsavex.lock.fragment.home.BleLockFragment;
import com.selsavex.lock.fragment.home.CatEyeFragment;
import com.selsavex.lock.fragment.home.ClothedHangerMachineFragment;
import com.selsavex.lock.fragment.home.GatewayLockFragment;
import com.selsavex.lock.fragment.home.OldBleLockFragment;
import com.selsavex.lock.pllock.plAddLock.plAddLockUi.PLAddLockGuideActivity;
import com.selsavex.lock.publiclibrary.bean.BleLockInfo;
import com.selsavex.lock.publiclibrary.bean.CateEyeInfo;
import com.selsavex.lock.publiclibrary.bean.GwLockInfo;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.ui.base.BaseFragment;
import com.selsavex.lock.ui.device.add.blewifi.AddDeviceListActivity;
import com.selsavex.lock.ui.device.add.blewifi.QrCodeScanActivity;
import com.selsavex.lock.ui.device.gateway.GateWayFragment;
import com.selsavex.lock.ui.device.wifilock.WiFiLockFragment;
import com.selsavex.lock.ui.device.wifilock.WiFiLockNoAdminFragment;
import com.selsavex.lock.ui.ipc.IPCFragment;
import com.selsavex.lock.utils.FunctionUtil;
import com.selsavex.lock.utils.LanguageUtil;
import com.selsavex.lock.utils.greenDao.bean.ClothesHangerMachineAllBean;
import com.selsavex.lock.viewModel.HomeViewModel;
import com.selsavex.lock.viewModel.ShareViewModel;

import unnamed.BaseClickProxy;
import unnamed.DataBindingConfig;
import unnamed.BleManager;
import unnamed.ApiResultCallback;
import unnamed.CloudStorageService;
import unnamed.H5Navigator;
import unnamed.Logger5;
import unnamed.PairModeUtil;
import unnamed.BleConnection2;

public class HomeFragment extends BaseFragment {
    /**
     * Caps each of the two retry loops; with the 500 ms delay this allows at most ten extra
     * attempts, about five seconds, per loop.
     */
    private static final int MAX_RETRIES = 10; // 最大重试次数
    HomeViewModel viewModel;
    ShareViewModel shareViewModel;
    /**
     * The child fragment last placed in the container by replaceFragment; addWiFiLockFragment
     * reads it to avoid rebuilding the same kind of screen.
     */
    Fragment currentFragment;
    /**
     * Counts delayed retries of fetchHomeAdData while no current device is set; it is reset to
     * zero when a device is found and also when the limit is reached.
     */
    private int retryAdCount = 0; // 当前重试次数
    /**
     * Counts delayed retries of shopActiveFreeAuto; it is reset only when a device is found, so
     * after ten failed tries a later call with no device logs at once without rescheduling.
     */
    private int retryCount = 0; // 当前重试次数

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // Binds the layout to the view model and exposes a HomeFragmentClickHandler as the
        // clickEvent variable, so click bindings in the layout call its methods.
        return new DataBindingConfig(R.layout.home_fragment, BR.viewModel, viewModel).addBindingParam(BR.clickEvent, new HomeFragmentClickHandler());
    }

    @Override
    public void initViewModel() {
        // The device list lives at application scope, while HomeViewModel is shared with the host
        // activity; a refresh tagged with this class's simple name is requested before the home
        // view model is initialised.
        shareViewModel = getApplicationScopeViewModel(ShareViewModel.class);
        shareViewModel.refreshDevice(new RefreshBean(HomeFragment.class.getSimpleName()));
        viewModel = getActivityScopeViewModel(HomeViewModel.class);
        viewModel.init();
    }

    @Override
    public void init(ViewDataBinding binding, Bundle savedInstanceState) {
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 1009, the code checkPermissions uses for the
        // QR scanner, is handled; everything else stops after the superclass call.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1009) {
                String stringExtra = data.getStringExtra(com.king.zxing.CameraScan.SCAN_RESULT);
                //打印二维码的内容
                Logger5.log("扫描结果是   " + stringExtra);
                // Branches are tried in order and the first match wins, so "selsavex_WiFi_camera"
                // is caught by the "_WiFi_" branch before the later check for the same text.
                if (stringExtra.contains("SN=")) {
                    // Takes everything after the first "=": for "SN=ABC" the prefix "SN" has
                    // length 2, so the substring starts at index 3 and yields "ABC", which is only
                    // logged.
                    String ssid = stringExtra.substring(stringExtra.substring(0, stringExtra.indexOf("=")).length() + 1, stringExtra.length());
                    Log.e("dev ", ssid);

                } else if (stringExtra.contains("SN-GW") && stringExtra.contains("MAC-") && stringExtra.contains(" ")) {
                    //网关配对
                    String[] split1 = stringExtra.split(" ");
                    String deviceSN = split1[0].replace("SN-", "");
                    Intent intent = new Intent(getActivity(), AddDeviceZigbeeLockNewZeroActivity.class);
                    intent.putExtra("deviceSN", deviceSN);
                    Logger5.log("设备SN是   " + deviceSN);
                    startActivity(intent);
                } else if (stringExtra.contains("_WiFi_")) {
                    // The first two codes must match exactly and the PL code ignores case; any
                    // other "_WiFi_" code falls back to the plain WiFi add flow.
                    if (stringExtra.equals("selsavex_WiFi_camera")) {
                        Intent intent = new Intent(getActivity(), WifiLockAddNewFirstActivity.class);
                        intent.putExtra("wifiModelType", "WiFi&VIDEO");
                        startActivity(intent);
                    } else if (stringExtra.equals("selsavex_WiFi_camera_pro")) {
                        startActivity(new Intent(getActivity(), AddK20LockStepOneActivity.class));
                    } else if (stringExtra.equalsIgnoreCase("Selsavex_PL_WiFi_camera")) {
                        //PL wifi门锁的添加引导界面
                        startActivity(new Intent(getActivity(), PLAddLockGuideActivity.class));
                    } else {
                        Intent intent = new Intent(getActivity(), WifiLockAddNewFirstActivity.class);
                        intent.putExtra("wifiModelType", "WiFi");
                        startActivity(intent);
                    }
                } else if (stringExtra.contains("http://qr01.cn/EYopdB")) {
                    Intent intent = new Intent(getActivity(), WifiLockAddNewFirstActivity.class);
                    intent.putExtra("wifiModelType", "WiFi");
                    startActivity(intent);
                } else if (stringExtra.contains("_WiFi&BLE_")) {
                    // For "X_WiFi&BLE_M_SmartHanger" the split gives four parts; the hanger flow
                    // needs at least four parts, "SmartHanger" in the text and
                    // PairModeUtil.getPairMode(split[1]) equal to split[2], and then it passes
                    // split[2] as the model type and returns.
                    String[] split = stringExtra.split("_");
                    if (split.length > 0 && split.length >= 4) {
                        if (stringExtra.contains("SmartHanger") && PairModeUtil.getPairMode(split[1]).equals(split[2])) {
                            Intent intent = new Intent(getActivity(), ClothesHangerMachineAddFirstActivity.class);
                            intent.putExtra("wifiModelType", split[2]);
                            startActivity(intent);
                            return;
                        }
                    }
                    // Reached when the hanger rule does not apply, so every other "_WiFi&BLE_"
                    // code opens the WiFi&BLE lock add flow.
                    Intent intent = new Intent(getActivity(), WifiLockAddNewFirstActivity.class);
                    intent.putExtra("wifiModelType", "WiFi&BLE");
                    startActivity(intent);
                } else if (stringExtra.contains("WiFi&VIDEO") || stringExtra.contains("selsavex_WiFi_camera")) {
                    Intent intent = new Intent(getActivity(), WifiLockAddNewFirstActivity.class);
                    intent.putExtra("wifiModelType", "WiFi&VIDEO");
                    startActivity(intent);
                } else {
                    // Any text that matched no rule only shows a short toast.
                    showErrorQR();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the foreground requests a fresh device list and reruns both popup checks;
        // both retry on their own if the current device is not set yet.
        shareViewModel.refreshDevice(new RefreshBean(HomeFragment.class.getSimpleName()));
        fetchHomeAdData();
        shopActiveFreeAuto();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Observers use the view lifecycle owner, so they are removed with the view and not
        // duplicated when it is recreated; each new list goes to initDevice, and currentDevice
        // changes drive changeDevice.
        shareViewModel.getDeviceList().observe(getViewLifecycleOwner(), devices -> {
            viewModel.initDevice(devices);
        });
        viewModel.currentDevice.observe(getViewLifecycleOwner(), this::changeDevice);
        obsListener();
    }

    /**
     * Publishes the selection to the shared view model, then picks a child fragment from the
     * bean's device type; after the switch the bean is stored as the last shown bean, which later
     * calls compare device ids against. Types not listed change nothing on screen but are still
     * stored.
     */
    private void changeDevice(HomeShowBean homeShowBean) {
        if (homeShowBean == null) {
            return;
        }
        shareViewModel.setCurrentDevice(homeShowBean);
        switch (homeShowBean.getDeviceType()) {
            // Types 5 and 6 skip the same-id check because addWiFiLockFragment does its own reuse
            // checks.
            case 5:
            case 6:
                viewModel.setTitleBlue(false);
                WifiLockInfo wifiLockInfo = (WifiLockInfo) homeShowBean.getObject();
                addWiFiLockFragment(wifiLockInfo);

                break;
            case 2:
                // In this case and in cases 3, 0, 1 and 7, reselecting the device id last shown
                // returns early and leaves the current fragment and title colour as they are.
                if (viewModel.getLastHomeShowBean() != null && viewModel.getLastHomeShowBean().getDeviceId().equals(homeShowBean.getDeviceId())) {
                    return;
                }
                viewModel.setTitleBlue(false);
                replaceFragment(new GateWayFragment());
                break;
            case 3:
                viewModel.setTitleBlue(false);
                // The connection for the stored BLE address is released before the same-id check,
                // so reselecting the same lock still drops it.
                if (BleManager.getInstance().getConnectionByMac(shareViewModel.getCurrentBleMac()) != null) {
                    BleManager.getInstance().getConnectionByMac(shareViewModel.getCurrentBleMac()).release();
                }
                if (viewModel.getLastHomeShowBean() != null && viewModel.getLastHomeShowBean().getDeviceId().equals(homeShowBean.getDeviceId())) {
                    return;
                }
                BleLockInfo bleLockInfo = (BleLockInfo) homeShowBean.getObject();
                String bleVersion = bleLockInfo.getServerLockInfo().getBleVersion();
                boolean isOldLock = false;
                // A lock counts as old unless its version is exactly "3" and its function set is
                // not "0"; for example version "3" with set "0" is old, version "2" or empty is
                // old, and version "3" with set "5" gets BleLockFragment.
                if (!TextUtils.isEmpty(bleVersion) && "3".equals(bleVersion)) {
                    if ("0".equals(bleLockInfo.getServerLockInfo().getFunctionSet())) {
                        isOldLock = true;
                    }
                } else {
                    isOldLock = true;
                }
                if (isOldLock) {
                    //显示老版本蓝牙锁fragment
                    OldBleLockFragment oldBleLockFragment = new OldBleLockFragment();
                    Bundle bundle = new Bundle();
                    // Both lock fragment variants receive the lock info under the key
                    // "bleLockInfo".
                    bundle.putSerializable("bleLockInfo", bleLockInfo);
                    oldBleLockFragment.setArguments(bundle);

                    replaceFragment(oldBleLockFragment);
                } else {
                    BleLockFragment bleLockFragment = new BleLockFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("bleLockInfo", bleLockInfo);
                    bleLockFragment.setArguments(bundle);
                    replaceFragment(bleLockFragment);
                }
                break;
            case 0:
                if (viewModel.getLastHomeShowBean() != null && viewModel.getLastHomeShowBean().getDeviceId().equals(homeShowBean.getDeviceId())) {
                    return;
                }
                viewModel.setTitleBlue(false);
                Fragment fragment = new CatEyeFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("cateInfo", (CateEyeInfo) homeShowBean.getObject());
                fragment.setArguments(bundle);

                replaceFragment(fragment);
                break;
            case 1:
                if (viewModel.getLastHomeShowBean() != null && viewModel.getLastHomeShowBean().getDeviceId().equals(homeShowBean.getDeviceId())) {
                    return;
                }
                viewModel.setTitleBlue(false);
                Fragment fragment3 = new GatewayLockFragment();
                Bundle bundle3 = new Bundle();
                bundle3.putSerializable("gatewayLockInfo", (GwLockInfo) homeShowBean.getObject());
                fragment3.setArguments(bundle3);
                replaceFragment(fragment3);
                break;
            case 7:

                if (viewModel.getLastHomeShowBean() != null && viewModel.getLastHomeShowBean().getDeviceId().equals(homeShowBean.getDeviceId())) {
                    return;
                }
                // Only this device type turns the title blue.
                viewModel.setTitleBlue(true);
                Fragment fragment2 = new ClothedHangerMachineFragment();
                ClothesHangerMachineAllBean clothesHangerMachine = (ClothesHangerMachineAllBean) homeShowBean.getObject();
                Bundle clothesBundle = new Bundle();
                // The hanger fragment receives only the serial under "wifiSn", not the whole bean.
                clothesBundle.putString("wifiSn", clothesHangerMachine.getWifiSN());
                fragment2.setArguments(clothesBundle);
                replaceFragment(fragment2);
                break;
            default:

                break;
        }
        viewModel.setLastHomeShowBean(homeShowBean);
    }

    private void obsListener() {
        // Each ad emitted opens a banner dialog; a click with an empty url records the popup as
        // shown for the current device id and dismisses the dialog.
        viewModel.homeAdDataEvent.observe(getViewLifecycleOwner(), data -> {
            HomeAdDialogFragment fragment = HomeAdDialogFragment.newInstance(data.getImageUrl());
            fragment.setOnBannerClickListener(url -> {
                if (TextUtils.isEmpty(url)) {
                    viewModel.recordPopupShown(viewModel.currentDevice.getValue().getDeviceId());
                    fragment.dismiss();
                    return;
                }
                // With no link url the click does nothing and the dialog stays open.
                if (TextUtils.isEmpty(data.getLinkUrl())) {
                    return;
                }
                CloudStorageService navigator = new H5Navigator();
                WifiLockInfo lockInfo = shareViewModel.getCurrentWifiLockInfo();
                // Jump type "1" opens the cloud-storage page for the current WiFi lock and passes
                // whether its function set contains 211; the dialog is dismissed and the popup
                // recorded only on success, while failure shows the server message. Type "2"
                // dismisses, records and opens the link; other types are only logged.
                if (TextUtils.equals(data.getJumpType(), "1")) {
                    navigator.openCloudStoragePage(
                            getActivity(),
                            data.getLinkUrl(),
                            lockInfo.getWifiSN(),
                            lockInfo.getPid(),
                            FunctionUtil.containsAnyFunction(lockInfo.getFunctionSet(), 211),
                            new ApiResultCallback() {
                                @Override
                                public void onSuccess(BaseResult baseResult) {
                                    fragment.dismiss();
                                    viewModel.recordPopupShown(lockInfo.getWifiSN());
                                    hideLoading();
                                }

                                @Override
                                public void onFailure(BaseResult baseResult) {
                                    hideLoading();
                                    toast(baseResult.getMsg());
                                }
                            }
                    );
                } else if (TextUtils.equals(data.getJumpType(), "2")) {
                    fragment.dismiss();
                    viewModel.recordPopupShown(lockInfo.getWifiSN());
                    navigator.openUrl(getActivity(), data.getLinkUrl(), null);
                } else {
                    Logger5.log(data.getJumpType() + " 未实现的跳转类型 ：" + data.getLinkUrl());
                }
            });
            fragment.show(getChildFragmentManager(), "HomeAdDialogFragment");
        });
        // A dialog opens only when the call succeeded, returned data and that data asks for a
        // dialog; the click handling matches the ad dialog, but jump types are numbers here rather
        // than strings.
        viewModel.activeFreeAutoResult.observe(getViewLifecycleOwner(), result -> {
            if (result.isSuccess() && result.getData() != null) {
                if (result.getData().getShowDialog()) {
                    HomeAdDialogFragment fragment = HomeAdDialogFragment.newInstance(result.getData().getImageUrl());
                    fragment.setOnBannerClickListener(url -> {
                        if (TextUtils.isEmpty(url)) {
                            viewModel.recordPopupShown(viewModel.currentDevice.getValue().getDeviceId());
                            fragment.dismiss();
                            return;
                        }
                        if (TextUtils.isEmpty(result.getData().getLinkUrl())) {
                            return;
                        }
                        CloudStorageService navigator = new H5Navigator();
                        WifiLockInfo lockInfo = shareViewModel.getCurrentWifiLockInfo();
                        // Here jump type 1 goes to the cloud-storage page, 2 opens the link
                        // directly, and any other value is only logged.
                        if (result.getData().getJumpType() == 1) {
                            navigator.openCloudStoragePage(
                                    getActivity(),
                                    result.getData().getLinkUrl(),
                                    lockInfo.getWifiSN(),
                                    lockInfo.getPid(),
                                    FunctionUtil.containsAnyFunction(lockInfo.getFunctionSet(), 211),
                                    new ApiResultCallback() {
                                        @Override
                                        public void onSuccess(BaseResult baseResult) {
                                            fragment.dismiss();
                                            viewModel.recordPopupShown(lockInfo.getWifiSN());
                                            hideLoading();
                                        }

                                        @Override
                                        public void onFailure(BaseResult baseResult) {
                                            hideLoading();
                                            toast(baseResult.getMsg());
                                        }
                                    }
                            );
                        } else if (result.getData().getJumpType() == 2) {
                            fragment.dismiss();
                            viewModel.recordPopupShown(lockInfo.getWifiSN());
                            navigator.openUrl(getActivity(), result.getData().getLinkUrl(), null);
                        } else {
                            Logger5.log(result.getData().getJumpType() + " 未实现的跳转类型 ：" + result.getData().getLinkUrl());
                        }
                    });
                    fragment.show(getChildFragmentManager(), "HomeAdDialogFragment");
                    // After the dialog is shown, a device refresh is requested so the list picks
                    // up the latest state.
                    Logger5.log("showHomeAdDialog 云存弹窗后重新请求数据获取最新状态");
                    shareViewModel.refreshDevice(new RefreshBean(HomeFragment.class.getSimpleName()));
                }
            }

        });

    }

    /**
     * While no current device is set, the method reschedules itself on the fragment handler after
     * 500 ms; after ten retries it logs and resets the counter. Once a device exists, ad data is
     * requested by device id only when the device is a WifiLockInfo with distributed network set.
     */
    private void fetchHomeAdData() {
        HomeShowBean homeShowBean = viewModel.currentDevice.getValue();
        if (homeShowBean == null) { // 数据未拉取到，重试
            if (retryAdCount < MAX_RETRIES) {
                retryAdCount++;
                getHandler().postDelayed(this::fetchHomeAdData, 500); // 延迟 500ms 重试
            } else {
                Logger5.logWithTag("fetchHomeAdData", "获取广告信息失败，已达最大重试次数");
                retryAdCount = 0;
            }
            return;
        }
        // 数据已拉取到，重置重试计数器
        retryAdCount = 0;

        if (homeShowBean.getObject() instanceof WifiLockInfo) {
            WifiLockInfo info = (WifiLockInfo) homeShowBean.getObject();
            if (info.getDistributedNetwork()) {
                viewModel.fetchHomeAdData(homeShowBean.getDeviceId());
            }
        }
    }


    /**
     * Releases an open connection for the current BLE address before leaving the home screen, then
     * either starts the QR scanner for request code 1009, handled in onActivityResult, or opens
     * the manual add list.
     */
    public void checkPermissions(Context context, AddDeviceDialogFragment fragment, boolean scan) {
        BleConnection2 connection = BleManager.getInstance().getConnectionByMac(shareViewModel.getCurrentBleMac());
        if (connection != null && connection.isConnected()) {
            BleManager.getInstance().getConnectionByMac(shareViewModel.getCurrentBleMac()).release();
        }
        if (scan) {
            startActivityForResult(new Intent(getActivity(), QrCodeScanActivity.class), 1009);
        } else {
            startActivity(new Intent(getActivity(), AddDeviceListActivity.class));
        }
    }

    private void addWiFiLockFragment(WifiLockInfo wifiLockInfo) {
        // An IPC device keeps the current IPCFragment only if it is visible and the shared current
        // WiFi lock info has the same serial; otherwise a new IPCFragment replaces it.
        if (TextUtils.equals("IPC", wifiLockInfo.getDeviceType())) {
            if (currentFragment != null && currentFragment instanceof IPCFragment && !currentFragment.isHidden() &&
                    (shareViewModel.currentWiFiLockInfo.getValue() != null && TextUtils.equals(wifiLockInfo.getWifiSN(), shareViewModel.currentWiFiLockInfo.getValue().getWifiSN()))
            ) {
                return;
            }
            replaceFragment(new IPCFragment());
        } else if ((wifiLockInfo.getSetAdmin() && !wifiLockInfo.getRestStatus()) || !FunctionUtil.isFunction137(wifiLockInfo.getFunctionSet())) {
            if (currentFragment instanceof WiFiLockFragment) {
                // 已经显示了admin模式，无需重新加载
                return;
            }
            replaceFragment(new WiFiLockFragment());
        } else {
            if (currentFragment instanceof WiFiLockNoAdminFragment) {
                // When the non-admin screen is reused, the new lock info is pushed into shared
                // state so that screen shows the selected lock; the admin branch does not update
                // it here.
                shareViewModel.currentWiFiLockInfo.setValue(wifiLockInfo);
                // 已经显示了非admin模式，无需重新加载
                return;
            }
            replaceFragment(new WiFiLockNoAdminFragment());
        }
    }


    /**
     * The fragment is recorded before the commit so reuse checks see it at once; commit is
     * asynchronous, so the child fragment manager applies the replacement afterwards.
     */
    private void replaceFragment(Fragment fragment) {
        currentFragment = fragment;
        getChildFragmentManager().beginTransaction().replace(R.id.fl_container, fragment).commit();
    }

    /**
     * Follows the same retry pattern as fetchHomeAdData on its own counter, then asks for
     * automatic free activation only for a WifiLockInfo whose function set supports cloud storage
     * and whose status is known and below 1; status 0 triggers it, while 1 or null does not.
     */
    private void shopActiveFreeAuto() {
        HomeShowBean homeShowBean = viewModel.currentDevice.getValue();
        if (homeShowBean == null) {
            // 数据未拉取到，重试
            if (retryCount < MAX_RETRIES) {
                retryCount++;
                getHandler().postDelayed(this::shopActiveFreeAuto, 500); // 延迟 500ms 重试
            } else {
                Logger5.logWithTag("fetchHomeAdData", "获取广告信息失败，已达最大重试次数");
            }
            return;
        }
        // 数据已拉取到，重置重试计数器
        retryCount = 0;
        if (!(homeShowBean.getObject() instanceof WifiLockInfo)) {
            return;
        }
        WifiLockInfo info = (WifiLockInfo) homeShowBean.getObject();
        if (!FunctionUtil.isCloudStorage(info.getFunctionSet())) {
            return;
        }
        if (info.getCloudStorageStatus() == null) {
            return;
        }
        if (info.getCloudStorageStatus() < 1) {
            viewModel.setShopActiveFreeAuto(info.getWifiSN());
        }

    }


    public void showErrorQR() {
        // Reads the message through the application-wide context held by LanguageUtil rather than
        // the fragment's context.
        ToastUtils.showShort(LanguageUtil.mContext.getString(R.string.unknow_qr1));
    }

    /**
     * Its methods are called from the layout through the clickEvent binding and act on the
     * enclosing fragment's view models and child fragment manager.
     */
    public class HomeFragmentClickHandler extends BaseClickProxy {
        public void showAddDeviceDialog() {
            AddDeviceDialogFragment fragment = AddDeviceDialogFragment.newInstance();
            // The screen coordinates of the add icon are passed to the dialog as its show
            // location.
            int[] showLocation = new int[2];
            ((HomeFragmentBinding) getBinding()).ivAdd.getLocationOnScreen(showLocation);
            fragment.setShowLocation(showLocation);
            // Scan and manual add both dismiss the menu and go through checkPermissions, while the
            // old option opens DeviceAdd2Activity directly.
            fragment.setOnScanClick(view -> {
                fragment.dismiss();
                checkPermissions(getContext(), fragment, true);
            });
            fragment.setOnManullyClick(view -> {
                fragment.dismiss();
                checkPermissions(getContext(), fragment, false);
            });
            fragment.setonOldClick(view -> {
                fragment.dismiss();
                Intent intent = new Intent(getActivity(), DeviceAdd2Activity.class);
                startActivity(intent);
            });
            fragment.show(getChildFragmentManager(), "add_device");
        }

        public void openAddDeviceList() {
            startActivity(AddDeviceListActivity.class);
        }

        public void showDeviceSelector() {
            Logger5.log("click list size :" + (viewModel.deviceList.getValue() == null ? 0 : viewModel.deviceList.getValue().size()));
            // Nothing opens when the device list is null or empty.
            if (viewModel.deviceList.getValue() == null || viewModel.deviceList.getValue().isEmpty()) {
                return;
            }
            SelectDeviceDialogFragment fragment = SelectDeviceDialogFragment.newInstance();
            // Picking a device stores its position and sets currentDevice, which runs changeDevice
            // through the observer, then reruns both popup checks for the new device.
            fragment.setOnItemClick((index, bean, position) -> {
                viewModel.setCurrentDevicePosition(position);
                fragment.dismiss();
                viewModel.currentDevice.setValue(bean);
                fetchHomeAdData();
                shopActiveFreeAuto();
            });
            int[] showLocation = new int[2];
            ((HomeFragmentBinding) getBinding()).tvSelectDevice.getLocationOnScreen(showLocation);
            fragment.setShowLocation(showLocation);
            fragment.show(getChildFragmentManager(), "devicesSelect");
        }
    }
}
