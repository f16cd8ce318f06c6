/*
 * Drives the screen for a WiFi lock with no admin bound: it binds a function list whose clicks
 * open either a Bluetooth device-info path or a delete confirmation, plus a click handler that
 * connects over Bluetooth to check admin state. Lock data lives in wifiLockViewModel, seeded from
 * shareViewModel's current device and then replaced on each deviceInfoLiveData update, while
 * connection MACs come from shareViewModel. The device-info path checks Bluetooth and permissions,
 * connects through BleManager with connectCallback and opens AddDeviceBindStep1Activity; the
 * delete path goes through wifiLockSettingStateViewModel and refreshes the device list on success.
 * initBinding uses the adapter from createBindingConfig and the view models from initViewModels,
 * so both must run before it.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.ToastUtils;
import com.selsavex.lock.bean.DevUserTaskbean;
import com.selsavex.lock.bean.IllegalBatteryTips;
import com.selsavex.lock.bean.RefreshBean;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.ui.base.BaseActivity;
import com.selsavex.lock.ui.device.add.blewifi.AddDeviceBindStep1Activity;
import com.selsavex.lock.ui.device.wifilock.addadminpwd.AddAdminUserActivity;
import com.selsavex.lock.ui.device.wifilock.setting.WiFiLockSettingActivity;
import com.selsavex.lock.ui.device.wifilock.usermanager.AddPwdActivity;
import com.selsavex.lock.utils.PermissionTipsUtil;
import com.selsavex.lock.viewModel.AddAdminTaskViewModel;
import com.selsavex.lock.viewModel.HomeViewModel;
import com.selsavex.lock.viewModel.ShareViewModel;
import com.selsavex.lock.viewModel.WiFiLockViewModel;
import com.zensatix.lock.R;

import java.util.List;

/**
 * wifi锁未绑定管理员
 */
public class WiFiLockNoAdminFragment extends BaseFragment2 {

    /**
     * Holds lockInfo; apart from updateBatteryTips and initItemListener, the handlers read
     * lockInfo without a null check, so they require it to be set first.
     */
    public WiFiLockViewModel wifiLockViewModel;
    /**
     * App-scoped through getAppViewModel, so its battery tips, connect state and admin-check
     * results are shared beyond this screen.
     */
    public ShareViewModel shareViewModel;
    /**
     * Activity-scoped; sends the delete request and reports the outcome through deleteResult.
     */
    public WiFiLockSettingActivity.WiFiLockSettingStateViewMode wifiLockSettingStateViewModel;
    /**
     * Activity-scoped; its prestoreResult feeds onAddPwdResult, and its mode is passed on as the
     * userId extra.
     */
    public AddAdminTaskViewModel addAdminTaskViewModel;
    /**
     * Created in createBindingConfig; its click listener is attached later in initItemListener.
     */
    public AdminFunctionAdapter itemAdapter;


    /**
     * Builds the layout binding with wifiLockViewModel as its main variable and registers the
     * adapter and an AdminStateObserver under binding ids 6 and 16; the adapter is kept in
     * itemAdapter for initItemListener.
     */
    @Override
    public ResponseRegistry createBindingConfig() {
        ResponseRegistry bindingConfig = new ResponseRegistry(R.layout.fragment_wifi_lock_no_admin, 53, wifiLockViewModel);
        itemAdapter = new AdminFunctionAdapter(requireContext(), new DiffCallbacks.DiffCallback<HomeViewModel.FunctionItem>() {
            @Override
            public boolean areItemsTheSame(HomeViewModel.FunctionItem oldItem, HomeViewModel.FunctionItem newItem) {
                // Identity check: two FunctionItem objects count as the same item only when they
                // are the same reference.
                return oldItem == newItem;
            }

            @Override
            public boolean areContentsTheSame(HomeViewModel.FunctionItem oldItem, HomeViewModel.FunctionItem newItem) {
                // Content equality rests on the title alone; the old item's title must be non-null
                // or this throws.
                return oldItem.getTitle().equals(newItem.getTitle());
            }
        });
        bindingConfig.addBindingParam(6, itemAdapter);
        bindingConfig.addBindingParam(16, new AdminStateObserver());
        return bindingConfig;
    }

    @Override
    public void initViewModels() {
        // shareViewModel is fetched first because the lock view model, the admin task view model
        // and the settings state view model are all seeded from its current device or MAC.
        LogUtils2.debug("--------initViewModel-------");
        shareViewModel = getAppViewModel(ShareViewModel.class);
        wifiLockViewModel = getFragmentViewModel(WiFiLockViewModel.class);
        shareViewModel.deviceInfoLiveData.observe(this, this::setLockInfo);
        // Seeds lock info from the current device right away instead of waiting for the observer
        // above to deliver.
        wifiLockViewModel.setLockInfo(shareViewModel.getCurrentDevice());

        addAdminTaskViewModel = getActivityViewModel(AddAdminTaskViewModel.class);
        // The admin task account is the current BLE MAC.
        addAdminTaskViewModel.setAccount(shareViewModel.getCurrentBleMac());

        addAdminTaskViewModel.prestoreResult.observe(this, (ApiResponse apiResponse) -> {
            onAddPwdResult(apiResponse);
        });

        wifiLockSettingStateViewModel = getActivityViewModel(WiFiLockSettingActivity.WiFiLockSettingStateViewMode.class);
        wifiLockSettingStateViewModel.setLockInfo(shareViewModel.getCurrentDevice());
        // Delete results sent by deleteDevice come back here.
        wifiLockSettingStateViewModel.deleteResult.observe(this, this::onDeviceDeleteResult);
    }

    @Override
    public void initBinding(ViewDataBinding binding, Bundle savedInstanceState) {
        //订阅低电量提示信息
        shareViewModel.getBatteryTipsLiveData().observe(getViewLifecycleOwner(), this::updateBatteryTips);
        // Uses itemAdapter from createBindingConfig and lockInfo set in initViewModels.
        initItemListener();
    }

    /**
     * 修改电量提示状态
     */
    private void updateBatteryTips(IllegalBatteryTips illegalBatteryTips) {
        // Tips are dropped until lock info exists, and then kept only when their WiFi serial
        // matches this lock, because the tips feed is app-scoped and may carry other devices.
        if (wifiLockViewModel.lockInfo == null) {
            return;
        }
        if (!TextUtils.equals(illegalBatteryTips.getWifiSN(), wifiLockViewModel.lockInfo.getWifiSN())) {
            return;
        }
        boolean showTips = illegalBatteryTips.isShowTips();
        FragmentWifiLockNoAdminBinding binding = (FragmentWifiLockNoAdminBinding) getBinding();
        // When j() is true the view from h() is toggled only if its visibility differs from
        // showTips; otherwise inflate is called on i() only when tips should show, so a hidden tip
        // never triggers it.
        if (binding.batteryTipsStub.j()) {
            if (showTips && binding.batteryTipsStub.h().getVisibility() == View.GONE) {
                binding.batteryTipsStub.h().setVisibility(View.VISIBLE);
            } else if (!showTips && binding.batteryTipsStub.h().getVisibility() == View.VISIBLE) {
                binding.batteryTipsStub.h().setVisibility(View.GONE);
            }
        } else {
            if (showTips) {
                binding.batteryTipsStub.i().inflate();
            }
        }
    }

    /**
     * 点击列表条目
     */
    private void onDeviceItemClick(int index, HomeViewModel.FunctionItem item, int nestedIndex) {
        // Only DEVICE_INFO and DELETE_DEVICE are handled; any other function is ignored, and index
        // and nestedIndex are unused.
        switch (item.getFunction()) {
            case DEVICE_INFO:
                onDeviceInfoClick();
                break;
            case DELETE_DEVICE:
                showDeleteConfirm();
                break;
        }
    }


    /**
     * The view and sn passed in by the dialog are not used: the serial sent comes from lockInfo,
     * and the result arrives in onDeviceDeleteResult through deleteResult.
     */
    private void deleteDevice(View v, String sn) {
        String tip = this.getResources().getString(R.string.pls_waiting_for_delet);
        showLoading(tip);
        wifiLockSettingStateViewModel.deleteDevice(wifiLockViewModel.lockInfo.getWifiSN());
    }


    /**
     * Builds a gray message from three record_will_be_deleted strings joined by newlines, and a
     * dialog with one confirm button whose click runs deleteDevice.
     */
    public final void showDeleteConfirm() {
        TextView messageView = new TextView(requireContext());
        messageView.setTextColor(hq.d(requireContext(), R.color.gray));
        messageView.setText(LanguageUtil.appContext.getString(R.string.record_will_be_deleted1) + "\n" +
                LanguageUtil.appContext.getString(R.string.record_will_be_deleted2) + "\n" +
                LanguageUtil.appContext.getString(R.string.record_will_be_deleted3)
        );

        CommonDialog.CommonDialogBuilder builder = new CommonDialog.CommonDialogBuilder();
        builder.setTitle(getString(R.string.sure_to_close_it2));
        builder.setContentView(messageView);
        builder.addButton(getString(R.string.confirm), CommonDialog.BUTTON_STYLE_CONFIRM);
        CommonDialog dialog = builder.build();
        dialog.setOnConfirmListener(this::deleteDevice);
        dialog.show(requireActivity());
    }

    /**
     * Gate order: Bluetooth must be on; on Android 12 and above the special access permission is
     * checked first and then location through checkBlePermission, while older versions check
     * location only, and startBleScan runs only from the last callback in the chain.
     */
    public final void onDeviceInfoClick() {
        //先检测蓝牙是否开启
        if (!BleManager.getInstance().isBluetoothEnabled()) {
            PermissionTipsUtil.getInstance()
                    .showBluetoothDisabledDialog(requireActivity());
        } else {
            //蓝牙已开启，检测权限
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // Android 12 (API 31) 及以上
                PermissionTipsUtil.getInstance()
                        .withSpecialAccessPermission()
                        .withCallback(this::checkBlePermission)
                        .checkAndShowPermissions(requireActivity());
            } else {
                PermissionTipsUtil.getInstance()
                        .withLocationPermissions()
                        .withCallback(this::startBleScan)
                        .checkAndShowPermissions(requireActivity());
            }
        }
    }

    /**
     * Second stage of the Android 12+ chain: location permissions, then startBleScan.
     */
    private void checkBlePermission() {

        PermissionTipsUtil.getInstance()
                .withLocationPermissions()
                .withCallback(this::startBleScan)
                .checkAndShowPermissions(requireActivity());
    }

    /**
     * 执行扫描
     */
    public final void startBleScan() {
        // Any existing connection to the current MAC is released first, so the request below
        // starts a new connection.
        if (BleManager.getInstance().getConnectionByMac(shareViewModel.getCurrentBleMac()) != null) {
            BleManager.getInstance().getConnectionByMac(shareViewModel.getCurrentBleMac()).release();
        }
        // When the function set contains code 170, the user must first confirm a dialog keyed by
        // the device pid; otherwise the same connect request is sent at once.
        if (DfsCodes.containsCode170(shareViewModel.getCurrentDevice().getFunctionSet())) {
            DialogHelper2.showConfirmDialog(requireActivity(), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showLoading(getString(R.string.device_scanning));
                    //连接设备
                    Request2 request = new Request2();
                    request.setMac(shareViewModel.getCurrentBleMac());
                    request.setTimeout(30000L);
                    BleManager.getInstance().request(request, connectCallback);
                }
            }, shareViewModel.getCurrentDevice().getPid());
        } else {
            showLoading(getString(R.string.device_scanning));
            //连接设备
            Request2 request = new Request2();
            request.setMac(shareViewModel.getCurrentBleMac());
            request.setTimeout(30000L);
            BleManager.getInstance().request(request, connectCallback);
        }
    }

    /**
     * Handles the connect request from startBleScan; scanned devices are ignored, and only connect
     * success or failure changes the screen.
     */
    public BleConnectCallback connectCallback = new BleConnectCallback() {
        @Override
        public void onConnected(BleDevice device) {
            //开始配网
            dismissLoading();
            //将配网中的设备的pid保存
            DeviceInfoManager.getInstance().getPidMap().put(device.getMac(), shareViewModel.getCurrentDevice().getPid());
            //将绑定设备设置到ble manager中
            BleManager.getInstance().setDevice(device);
            BleManager.getInstance().setConnectDevice(device);
            //跳转到配网界面
            Bundle bundle = new Bundle();
            // The from extra holds this class name as a literal string, so renaming the class does
            // not change it.
            bundle.putString("from", "WiFiLockNoAdminFragment");
            launchActivity(AddDeviceBindStep1Activity.class, bundle);
        }

        @Override
        public void onDeviceScanned(BleDevice device) {

        }

        @Override
        public void onStateChanged(int state) {
            super.onStateChanged(state);

        }

        @Override
        public void onConnectFailed(List<BleDevice> devices, int reason) {
            dismissLoading();
            // Loading is dismissed on every failure, but the failure toast is skipped when the
            // reason is 13.
            if (reason != 13) {
                ToastUtils.showShort(getString(R.string.ble_connect_fail));
            }
        }

    };

    /**
     * 初始化条目的监听
     */
    public final void initItemListener() {
        //发送低电提醒推送
        if (wifiLockViewModel.lockInfo != null && wifiLockViewModel.lockInfo.getDistributedNetwork()) {
            // A battery warning is posted only for locks whose getDistributedNetwork is true and
            // whose function set contains code 169; its flag is true when getPowerStatus is 0.
            String functionSet = wifiLockViewModel.lockInfo.getFunctionSet();
            if (DfsCodes.containsAnyCode(functionSet, 169)) {
                shareViewModel.postBatteryWarning(wifiLockViewModel.lockInfo.getWifiSN(), wifiLockViewModel.lockInfo.getPowerStatus() == 0);
            }
        }
        // Every list click is routed to onDeviceItemClick.
        itemAdapter.setOnItemClickListener((index, item, nestedIndex) -> {
            onDeviceItemClick(index, item, nestedIndex);
        });
    }


    /**
     * Target of deviceInfoLiveData; each device update overwrites the lock info that all other
     * handlers read.
     */
    private void setLockInfo(WifiLockInfo wifiLockInfo) {
        wifiLockViewModel.setLockInfo(wifiLockInfo);
    }


    private void onDeviceDeleteResult(ApiResponse s) {
        dismissLoading();
        // Code 200 counts as success: the lock's serial is marked pending sync, then a device-list
        // refresh tagged with WifiLockFragment's simple name is requested; any other code shows
        // the response message.
        if (s.getCode() == 200) {
            shareViewModel.markPendingSync(wifiLockViewModel.lockInfo.getWifiSN());
//执行刷新首页状态
            shareViewModel.refreshDeviceList(new RefreshBean(WifiLockFragment.class.getSimpleName()));
        } else {
            showToast(s.getMessage());
        }
    }


    private void onAddPwdResult(ApiResponse apiResponse) {
        dismissLoading();
        // On code 200 it opens AddPwdActivity with userId from addAdminTaskViewModel.mode, sn from
        // the lock's BLE ESN and admin set to 1; otherwise the response message is shown as a
        // toast.
        if (apiResponse.getCode() != 200) {
            showToast(apiResponse.getMessage());
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt("userId", addAdminTaskViewModel.mode);
            bundle.putString("sn", wifiLockViewModel.lockInfo.getBleEsn());
            bundle.putInt("admin", 1);
            launchActivity(AddPwdActivity.class, bundle);
        }
    }

    /**
     * 设备管理权属态检测结果
     */
    private void onAdminCheckResult(ApiResponse<DevUserTaskbean> s) {
        // Called by the devUserTaskResult observer in observeAdminState; a failed result only
        // dismisses loading.
        dismissLoading();
        if (s.isSuccess()) {
            // Requires BleManager to still hold a connection for the lock's BLE MAC, because its
            // session info supplies the MAC and serial used below.
            ClientConnection connectionByMac = BleManager.getInstance().getConnectionByMac(wifiLockViewModel.lockInfo.getBleMac());
            BleDevice sessionInfo = connectionByMac.getSessionInfo();
            // A non-empty WiFi serial in the result leads to loadUserInfo with the session serial
            // and password type; an empty one opens AddAdminUserActivity with the session MAC and
            // serial.
            if (!TextUtils.isEmpty(s.getData().getWifiSN())) {
                shareViewModel.loadUserInfo(sessionInfo, sessionInfo.getSn(), s.getData().getPwdType());
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("mac", sessionInfo.getMac());
                bundle.putString("sn", sessionInfo.getSn());
                launchActivity(AddAdminUserActivity.class, bundle);
            }
        }
    }


    public final void observeAdminState() {
        // Observers tied to this owner are removed before new ones are added, so repeated calls
        // from connectDevice do not stack duplicate handlers on the same result.
        if (shareViewModel.devUserTaskResult.hasObservers()) {
            shareViewModel.devUserTaskResult.removeObservers(this);
        }
        shareViewModel.devUserTaskResult.observe(this, (ApiResponse<DevUserTaskbean> s) -> {
            onAdminCheckResult(s);
        });

        if (shareViewModel.userSyncResult.hasObservers()) {
            shareViewModel.userSyncResult.removeObservers(this);
        }
        shareViewModel.userSyncResult.observe(this, new LiveDataObserver<ApiResponse>() {
            @Override
            public void onChanged(ApiResponse response) {
                dismissLoading();
                // A successful user sync opens AddAdminUserActivity with the connected session's
                // MAC and serial, the same extras that onAdminCheckResult uses.
                if (response.isSuccess()) {
                    ClientConnection connectionByMac = BleManager.getInstance().getConnectionByMac(wifiLockViewModel.lockInfo.getBleMac());
                    BleDevice sessionInfo = connectionByMac.getSessionInfo();
                    Bundle bundle = new Bundle();
                    bundle.putString("mac", sessionInfo.getMac());
                    bundle.putString("sn", sessionInfo.getSn());
                    launchActivity(AddAdminUserActivity.class, bundle);
                }

            }
        });

        // Fired only after both observers are attached, so its result is delivered to
        // onAdminCheckResult.
        shareViewModel.loadDevUserTask(wifiLockViewModel.lockInfo.getWifiSN());


    }

    /**
     * Click handler registered under binding id 16 in createBindingConfig; it acts through the
     * enclosing fragment instance.
     */
    public class AdminStateObserver extends BaseClickHandler {

        public void connectDevice() {
            // The connect-state observer is reset for this owner and attached before any
            // connection attempt; state 2 continues to observeAdminState, a negative state ends
            // loading with a failure toast, and other states are ignored.
            if (shareViewModel.getConnectState().hasObservers()) {
                shareViewModel.getConnectState().removeObservers(WiFiLockNoAdminFragment.this);
            }
            shareViewModel.getConnectState().observe(WiFiLockNoAdminFragment.this, new LiveDataObserver<BleStateEvent>() {
                @Override
                public void onChanged(BleStateEvent bleStateEvent) {

                    if (bleStateEvent.state == 2) {
                        observeAdminState();
                    } else {
                        if (bleStateEvent.state < 0) {
                            dismissLoading();
                            showToast(getString(R.string.ble_connect_fail));
                        }
                    }

                }
            });
            ClientConnection connectionByMac = BleManager.getInstance().getConnectionByMac(wifiLockViewModel.lockInfo.getBleMac());
            // With a closed connection it shows syncing and goes straight to observeAdminState;
            // with no connection, code 170 devices confirm a dialog and then scanAndConnect, while
            // others go through scanAndConnectWithPermission.
            if (connectionByMac == null || connectionByMac.isClosed()) {
                if (connectionByMac != null && connectionByMac.isClosed()) {
                    showLoading(getString(R.string.is_syncing));
                    observeAdminState();
                    return;
                }
                if (connectionByMac == null) {
                    if (connectionByMac != null && connectionByMac.isConnected() && connectionByMac.isClosed()) {
                        showLoading(getString(R.string.is_syncing));
                        observeAdminState();
                        return;
                    }
                    if (DfsCodes.containsCode170(shareViewModel.getCurrentDevice().getFunctionSet())) {
                        DialogHelper2.showConfirmDialog(requireActivity(), (v) -> {
                            showLoading(getString(R.string.ble_connecting));
                            shareViewModel.scanAndConnect(wifiLockViewModel.lockInfo.getBleMac());
                        }, shareViewModel.getCurrentDevice().getPid());
                        return;
                    }
                }
                showLoading(getString(R.string.ble_connecting));
                // This path uses getCurrentBleMac, while the dialog path uses lockInfo's BLE MAC;
                // cancelling permissions only dismisses loading, and granting has no handler here.
                shareViewModel.scanAndConnectWithPermission(
                        (BaseActivity) requireActivity(),
                        shareViewModel.getCurrentBleMac(),
                        new PermissionTipsUtil.PermissionCallback() {
                            @Override
                            public void cancel() {
                                dismissLoading();
                            }

                            @Override
                            public void onPermissionsGranted() {
                            }
                        });
            } else {
                // An open connection is released before reconnecting through the same code 170
                // dialog or permission path as the no-connection case.
                connectionByMac.release();
                if (connectionByMac != null && connectionByMac.isConnected() && connectionByMac.isClosed()) {
                    showLoading(getString(R.string.is_syncing));
                    observeAdminState();
                    return;
                }
                if (DfsCodes.containsCode170(shareViewModel.getCurrentDevice().getFunctionSet())) {
                    DialogHelper2.showConfirmDialog(requireActivity(), (v) -> {
                        showLoading(getString(R.string.ble_connecting));
                        shareViewModel.scanAndConnect(wifiLockViewModel.lockInfo.getBleMac());
                    }, shareViewModel.getCurrentDevice().getPid());
                    return;
                }
                showLoading(getString(R.string.ble_connecting));
                shareViewModel.scanAndConnectWithPermission(
                        (BaseActivity) requireActivity(),
                        shareViewModel.getCurrentBleMac(),
                        new PermissionTipsUtil.PermissionCallback() {
                            @Override
                            public void cancel() {
                                dismissLoading();
                            }

                            @Override
                            public void onPermissionsGranted() {
                            }
                        });
            }
        }

        public void onDeleteRequested() {
            // A delete request from the bound layout opens the same confirmation dialog as the
            // list item.
            showDeleteConfirm();
        }
    }


}
