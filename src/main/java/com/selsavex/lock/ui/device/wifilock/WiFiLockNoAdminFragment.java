/*
 * Lets the user give a WiFi lock an administrator, delete the device, or re-pair it over
 * Bluetooth, and keeps the illegal-battery banner in step with shared events. initViewModel sets
 * up the view models: shareViewModel is application-scoped, viewModel is activity-scoped, and
 * addAdminTaskViewModel and settingStateViewMode are fragment-scoped, each seeded from the share
 * model's current lock info. Clicks in the layout go to FuncActionHandler, and list items go to
 * funcAdapter's listener. Most results come back through LiveData observers rather than return
 * values: a Bluetooth state of 2 triggers syncData, which either waits on syncState or runs the
 * chain devUserTask → httpUserTaskResult → syncLockPassword → httpSyncResult before opening
 * AddAdminUserActivity.
 */
package com.selsavex.lock.ui.device.wifilock;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DiffUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.BR;
import com.selsavex.lock.R;
import com.selsavex.lock.bean.RefreshBean;
import com.selsavex.lock.ble.model.BleDevice;
import com.selsavex.lock.databinding.FragmentWifiLockNoAdminBinding;
import com.selsavex.lock.ui.adapter.HomeFuncAdapter;
import com.selsavex.lock.ui.base.BaseActivity;
import com.selsavex.lock.ui.base.BaseFragment;
import com.selsavex.lock.ui.device.add.blewifi.AddDeviceBindStep1Activity;
import com.selsavex.lock.ui.device.wifilock.addadminpwd.AddAdminUserActivity;
import com.selsavex.lock.ui.device.wifilock.setting.WiFiLockSettingActivity;
import com.selsavex.lock.ui.device.wifilock.thingsusermanager.ThingsAddAdminUserActivity;
import com.selsavex.lock.ui.device.wifilock.usermanager.AddPwdActivity;
import com.selsavex.lock.utils.FunctionUtil;
import com.selsavex.lock.utils.LanguageUtil;
import com.selsavex.lock.utils.PermissionTipsUtil;
import com.selsavex.lock.utils.DialogUtils;
import com.selsavex.lock.viewModel.AddAdminTaskViewModel;
import com.selsavex.lock.viewModel.HomeViewModel;
import com.selsavex.lock.viewModel.ShareViewModel;
import com.selsavex.lock.viewModel.WiFiLockViewModel;
import com.selsavex.lock.widget.CommonAlertDialog;

import java.util.List;

import unnamed.BaseClickProxy;
import unnamed.BleCache;
import unnamed.BleConnection2;
import unnamed.BleManager;
import unnamed.BleScanCallback2;
import unnamed.BleStateEvent;
import unnamed.DataBindingConfig;
import unnamed.Logger5;
import unnamed.ScanConfig;

public class WiFiLockNoAdminFragment extends BaseFragment {

    /**
     * Activity-scoped; its lockInfo supplies the wifiSN, bleMac and function set read by almost
     * every handler here.
     */
    WiFiLockViewModel viewModel;

    private HomeFuncAdapter funcAdapter;

    /**
     * Fragment-scoped; sends the delete request, and its isDelete LiveData reports the outcome.
     */
    WiFiLockSettingActivity.WiFiLockSettingStateViewMode settingStateViewMode;

    /**
     * Fragment-scoped; isUserExistsInDevice decides which sync path syncData takes.
     */
    AddAdminTaskViewModel addAdminTaskViewModel;

    /**
     * Application-scoped, so the Bluetooth state, HTTP results and current lock info it holds are
     * shared beyond this screen.
     */
    ShareViewModel shareViewModel;

    /**
     * The layout gets three binding variables: the view model, the function list adapter and the
     * click handler. The binding receives whatever viewModel holds at the moment this is built.
     */
    @Override
    public DataBindingConfig getDataBindingConfig() {

        // funcAdapter is only assigned here, and initViewFunc calls setOnItemClickListener on it,
        // so this config must be built before init runs.
        return new DataBindingConfig(R.layout.fragment_wifi_lock_no_admin, BR.viewModel, viewModel)
                .addBindingParam(BR.adapterFunc, funcAdapter = new HomeFuncAdapter(getContext(), new DiffUtil.ItemCallback<HomeViewModel.FunctionItem>() {
                    @Override
                    public boolean areItemsTheSame(@NonNull HomeViewModel.FunctionItem oldItem, @NonNull HomeViewModel.FunctionItem newItem) {

                        // Uses identity, so an item only matches the same object; a rebuilt list
                        // of equal-titled items is diffed as removals plus insertions.
                        return oldItem == newItem;
                    }

                    @Override
                    public boolean areContentsTheSame(@NonNull HomeViewModel.FunctionItem oldItem, @NonNull HomeViewModel.FunctionItem newItem) {

                        // Contents are compared only through getTitle(), so two items with equal
                        // content are not redrawn even if their other fields differ.
                        return oldItem.getTitle().equals(newItem.getTitle());
                    }
                }))
                .addBindingParam(BR.clickEvent, new FuncActionHandler());
    }

    /**
     * Bound as clickEvent, so the layout calls these public methods directly.
     */
    public class FuncActionHandler extends BaseClickProxy {

        public void onAddAdminClick() {
            // Locks with isThingModel 1 skip Bluetooth entirely and open a separate admin screen,
            // passing the wifiSN under the key "did".
            if (viewModel.lockInfo.getIsThingModel()==1){
                //todo 第三方添加管理员状态信息处理
                Intent intent=new Intent(WiFiLockNoAdminFragment.this.getActivity(), ThingsAddAdminUserActivity.class);
                intent.putExtra("did",viewModel.lockInfo.getWifiSN());
                startActivity(intent);
            }else{
                // Earlier observers owned by this fragment are dropped first, so repeated clicks
                // leave one BLE state observer and one syncData call per state change.
                if (shareViewModel.getBLEState().hasObservers()) {
                    shareViewModel.getBLEState().removeObservers(WiFiLockNoAdminFragment.this);
                }
                shareViewModel.getBLEState().observe(WiFiLockNoAdminFragment.this, new Observer<BleStateEvent>() {
                    @Override
                    public void onChanged(BleStateEvent q) {
                        // Only state 2 starts the sync and only negative states end the loading
                        // with a failure toast; any other non-negative state is ignored and the
                        // loading stays shown.
                        switch (q.state) {
                            case 2:
                                //连接成功
                                WiFiLockNoAdminFragment.requestSyncData(WiFiLockNoAdminFragment.this);
                                break;
                            default:
                                if (q.state < 0) {//异常状态码
                                    hideLoading();
                                    toast(getString(R.string.ble_connect_fail));
                                }
                                break;
                        }
                    }
                });
                //先判断是否连接蓝牙上
                BleConnection2 connectionByMac = BleManager.getInstance().getConnectionByMac(viewModel.lockInfo.getBleMac());
                // With a ready connection there is no scan, and the sync starts at once under a
                // "syncing" loading message.
                if (connectionByMac!=null&&connectionByMac.isReady()){
                    showLoading(getString(R.string.is_syncing));
                    WiFiLockNoAdminFragment.requestSyncData(WiFiLockNoAdminFragment.this);
                }else {
                    // A connection that exists but is not ready is released before reconnecting.
                    if (connectionByMac!=null){
                        connectionByMac.release();
                    }
                    // In this branch the connection is null or not ready, so the first part always
                    // holds and the choice rests only on isShortBle.
                    if ((connectionByMac==null||!connectionByMac.isConnected()||!connectionByMac.isReady())
                            && FunctionUtil.isShortBle(shareViewModel.getCurrentWifiLockInfo().getFunctionSet())) {
                        // For short-BLE locks the scan and loading start only after the user
                        // confirms the press dialog, which is keyed by the lock's pid.
                        DialogUtils.showBlePressDialog(getActivity(), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showLoading(getString(R.string.ble_connecting));
                                shareViewModel.scanAndConnectBleDevices(viewModel.lockInfo.getBleMac());
                            }
                        }, shareViewModel.getCurrentWifiLockInfo().getPid());
                    }else {
                        showLoading(getString(R.string.ble_connecting));
                        // Cancel hides the loading; onConfirmed does nothing, so after confirming,
                        // the loading ends through the BLE state observer above.
                        shareViewModel.scanAndConnectBleDevicesWithTips((BaseActivity) getActivity(), shareViewModel.getCurrentBleMac(), new PermissionTipsUtil.PermissionCallback() {
                            @Override
                            public void onConfirmed() {

                            }

                            @Override
                            public void cancel() {
                                hideLoading();
                            }
                        });
                    }
                }
            }
        }

        public void onDeleteDeviceClick() {

            WiFiLockNoAdminFragment.requestDeleteDeviceTips(WiFiLockNoAdminFragment.this);
        }
    }

    /**
     * Static forwarder that lets the inner handler reach the private deleteDeviceTips.
     */
    public static void requestDeleteDeviceTips(WiFiLockNoAdminFragment wiFiLockNoAdminFragment) {
        wiFiLockNoAdminFragment.deleteDeviceTips();
    }

    /**
     * Static forwarder that lets the inner handler and observer reach the private syncData.
     */
    public static void requestSyncData(WiFiLockNoAdminFragment wiFiLockNoAdminFragment) {
        wiFiLockNoAdminFragment.syncData();
    }

    /**
     * The illegal-battery observer ignores events when lockInfo is null or when the event's wifiSN
     * belongs to another lock.
     */
    @Override
    public void init(ViewDataBinding binding, Bundle savedInstanceState) {
        shareViewModel.isShowIllegalBatteryTips().observe(getViewLifecycleOwner(), illegalBatteryTips -> {
            if (viewModel.lockInfo!=null&&TextUtils.equals(illegalBatteryTips.getWifiSN(),viewModel.lockInfo.getWifiSN())){
                boolean showTips = illegalBatteryTips.isShowTips();
                FragmentWifiLockNoAdminBinding binding1= (FragmentWifiLockNoAdminBinding) getBinding();
                // A ViewStub can be inflated only once, so after inflation the banner is toggled
                // by visibility. Before inflation a hide request does nothing, and a show request
                // inflates it, which makes it visible.
                if (binding1.stubIllegalBattery.isInflated()){
                    if (showTips && binding1.stubIllegalBattery.getRoot().getVisibility() == View.GONE){
                        binding1.stubIllegalBattery.getRoot().setVisibility(View.VISIBLE);
                    }else if (!showTips && binding1.stubIllegalBattery.getRoot().getVisibility() == View.VISIBLE){
                        binding1.stubIllegalBattery.getRoot().setVisibility(View.GONE);
                    }
                }else {
                    if (showTips){
                        binding1.stubIllegalBattery.getViewStub().inflate();
                    }
                }
            }
        });
        // The battery observer is registered before initViewFunc, which may post the
        // illegal-battery event.
        initViewFunc();
    }

    @Override
    public void initViewModel() {
        // Observers here use the fragment as owner, not the view lifecycle.
        Logger5.debug("--------initViewModel-------");
        shareViewModel = getApplicationScopeViewModel(ShareViewModel.class);
        viewModel = getActivityScopeViewModel(WiFiLockViewModel.class);
        // Later lock-info updates re-init viewModel only while no admin is set or the rest status
        // is true; otherwise they are ignored here.
        shareViewModel.currentWiFiLockInfo.observe(this, wifiLockInfo -> {
            if (!wifiLockInfo.getSetAdmin()||wifiLockInfo.getRestStatus()) {
                viewModel.init(wifiLockInfo);
            }
        });
        // Runs the first init right away with the current value instead of waiting for the
        // observer.
        viewModel.init(shareViewModel.getCurrentWifiLockInfo());
        addAdminTaskViewModel = getFragmentScopeViewModel(AddAdminTaskViewModel.class);
        addAdminTaskViewModel.init(shareViewModel.getCurrentWifiLockInfo());

        addAdminTaskViewModel.prestoreResponse.observe(this, new Observer<BaseResult>() {
            @Override
            public void onChanged(BaseResult result) {
                hideLoading();

                // Any code other than 200 shows the server message. On success, AddPwdActivity
                // opens with the device user id, the lock's BLE ESN and admin=1.
                if (result.getCode() != 200) {
                    toast(result.getMsg());
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("userId", addAdminTaskViewModel.deviceUserId);
                    bundle.putString("sn", viewModel.lockInfo.getBleEsn());
                    bundle.putInt("admin",1);
                    startActivity(AddPwdActivity.class, bundle);
                }
            }
        });

        settingStateViewMode = getFragmentScopeViewModel(WiFiLockSettingActivity.WiFiLockSettingStateViewMode.class);
        settingStateViewMode.initState(shareViewModel.getCurrentWifiLockInfo());
        // On success the wifiSN is tagged as deleted and a refresh is posted, tagged with
        // WiFiLockFragment's simple name; any other code shows the server message.
        settingStateViewMode.isDelete.observe(this, result -> {
            hideLoading();
            if (result.getCode() == 200) {
                shareViewModel.putDeviceIsDeleteTag(viewModel.lockInfo.getWifiSN());
                shareViewModel.refreshDevice(new RefreshBean(WiFiLockFragment.class.getSimpleName()));
            } else {
                toast(result.getMsg());
            }
        });
    }

    /**
     * Shows a confirmation built from three string lines. Confirming shows a loading state and
     * sends the delete request, and the isDelete observer hides it.
     */
    private void deleteDeviceTips() {
        TextView view = new TextView(getContext());
        view.setTextColor(ContextCompat.getColor(getContext(), R.color.gray));
        view.setText(LanguageUtil.mContext.getString(R.string.record_will_be_deleted1)+"\n"+
                LanguageUtil.mContext.getString(R.string.record_will_be_deleted2)+"\n"+
                LanguageUtil.mContext.getString(R.string.record_will_be_deleted3));
        CommonAlertDialog dialog = new CommonAlertDialog.Builder()
                .setTitle(getString(R.string.sure_to_close_it2))
                .setContentView(view)
                .setConfirmWithColor(getString(R.string.confirm), CommonAlertDialog.GRAY)
                .build();
        dialog.setCallback((v1, tag) -> {
                showLoading(getResources().getString(R.string.pls_waiting_for_delet));
                settingStateViewMode.deleteDevice(viewModel.lockInfo.getWifiSN());
        });
        dialog.show(getActivity());
    }


    /**
     * Bluetooth off → a dialog only, and no scan. On Android 12 (API S) and above, the Bluetooth
     * permission is requested and then location inside its callback; below that, only location.
     * doScan runs only from the innermost callback.
     */
    private void devicePair() {
        if (!BleManager.getInstance().isBluetoothEnabled()) {

            PermissionTipsUtil.getInstance().showBluetoothServiceIsCLoseDialog(getActivity());

        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PermissionTipsUtil.getInstance().requestBluetooth().setCallBack(() -> {

                    PermissionTipsUtil.getInstance().requestLocation().setCallBack(() -> {

                        doScan();

                    }).callPermission(getActivity());

                }).callPermission(getActivity());

            } else {

                PermissionTipsUtil.getInstance().requestLocation().setCallBack(() -> {

                    doScan();

                }).callPermission(getActivity());
            }

        }
    }

    private void doScan() {

        showLoading(getString(R.string.device_scanning));

        // Any existing connection to the current MAC is released so the scan starts without it.
        if (BleManager.getInstance().getConnectionByMac(shareViewModel.getCurrentBleMac()) != null) {
            BleManager.getInstance().getConnectionByMac(shareViewModel.getCurrentBleMac()).release();
        }
        String name="";
        // The name filter exists only for thing-model locks: "KDS" plus the wifiSN from index 10
        // on, so a 14-character SN gives "KDS" plus its last four characters. The SN must have at
        // least 10 characters, or substring throws.
        if (shareViewModel.getCurrentWifiLockInfo()!=null&&shareViewModel.getCurrentWifiLockInfo().getIsThingModel()==1){
             name = "KDS" + shareViewModel.getCurrentWifiLockInfo().getWifiSN().substring(10, shareViewModel.getCurrentWifiLockInfo().getWifiSN().length());
        }

        if (FunctionUtil.isShortBle(shareViewModel.getCurrentWifiLockInfo().getFunctionSet())) {
            String finalName = name;
            DialogUtils.showBlePressDialog(getActivity(), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Filters by MAC with a 30000 ms (30 s) timeout; the name filter is added only
                    // when the MAC is empty.
                    ScanConfig scanConfig = new ScanConfig().setMac(shareViewModel.getCurrentBleMac()).setScanTimeout(30000L);
                    if (shareViewModel.getCurrentBleMac().isEmpty()) {
                        scanConfig.setDeviceName(finalName);
                    }
                    BleManager.getInstance().startScanWithFilter(scanConfig, scanCallBack);
                }
            }, shareViewModel.getCurrentWifiLockInfo().getPid());
        } else {
            ScanConfig scanConfig = new ScanConfig().setMac(shareViewModel.getCurrentBleMac()).setScanTimeout(30000L);
            if (shareViewModel.getCurrentBleMac().isEmpty()) {
                scanConfig.setDeviceName(name);
            }
            BleManager.getInstance().startScanWithFilter(scanConfig, scanCallBack);
        }

    }

    /**
     * Shared by both scan paths in doScan.
     */
    private BleScanCallback2 scanCallBack = new BleScanCallback2() {
        @Override
        public void onScanSuccess(BleDevice bleDevice) {
            // Before opening the bind flow, the lock's pid is recorded under the found MAC in
            // BleCache, and the device is set as both the current and the selected device.
            hideLoading();
            //设置当前操作的蓝牙设备
            BleCache.getInstance().getPidMaps().put(bleDevice.getDeviceMAC(), shareViewModel.getCurrentWifiLockInfo().getPid());
            BleManager.getInstance().setBleDevice(bleDevice);
            BleManager.getInstance().setSelectBleDevice(bleDevice);
            Bundle bundle = new Bundle();
            bundle.putString("from", "WiFiLockNoAdminFragment");
            startActivity(AddDeviceBindStep1Activity.class, bundle);
        }

        @Override
        public void onStatusChanged(int status) {
            BleScanCallback2.super.onStatusChanged(status);

        }

        @Override
        public void onDeviceFound(BleDevice device) {
        }

        @Override
        public void onScanFinished(List<BleDevice> objects, int state) {
            hideLoading();
            // The loading is hidden on every finish. Every state except 13 also shows a
            // connect-failure toast.
            if (state != 13) {
                ToastUtils.showShort(LanguageUtil.mContext.getString(R.string.ble_connect_fail));
            }
        }
    };

    private void syncData() {
        // The device-user check picks between the view-model sync and the HTTP user-task chain.
        boolean userExistsInDevice = addAdminTaskViewModel.isUserExistsInDevice();
        if (userExistsInDevice) {
            // Unlike the branch below, the observer is added only when none exists, so later calls
            // reuse the first one.
            if (!addAdminTaskViewModel.syncState.hasObservers()) {
                addAdminTaskViewModel.syncState.observe(WiFiLockNoAdminFragment.this, state -> {
                    hideLoading();
                    // State 0 opens the admin screen with the share model's current MAC and ESN,
                    // and state 1 refreshes the device list. Any other state only hides the
                    // loading.
                    switch (state) {
                        case 0: {
                            Bundle bundle2 = new Bundle();
                            bundle2.putString("mac", shareViewModel.getCurrentBleMac());
                            bundle2.putString("sn", shareViewModel.getCurrentBleEsn());
                            startActivity(AddAdminUserActivity.class, bundle2);
                            break;
                        }

                        case 1:
                            shareViewModel.refreshDevice(new RefreshBean("WiFiLockNoAdminFragment: syncData"));
                            break;
                    }
                });
            }

            addAdminTaskViewModel.syncData();
        } else {
            // Observers are cleared and re-added on every call, so each result LiveData has one
            // active observer from this fragment.
            if (shareViewModel.httpUserTaskResult.hasObservers()){
                shareViewModel.httpUserTaskResult.removeObservers(this);
            }
            shareViewModel.httpUserTaskResult.observe(this, result -> {
                hideLoading();
                if (result.isSuccess()) {
                    // Assumes a connection for the lock's MAC is still registered, since its
                    // BleDevice supplies the MAC and SN that are passed on.
                    BleDevice bleDevice = BleManager.getInstance().getConnectionByMac(viewModel.lockInfo.getBleMac()).getBleDevice();
                    // An empty wifiSN in the task data goes straight to the admin screen.
                    // Otherwise the lock password is synced first, and httpSyncResult opens the
                    // screen.
                    if (TextUtils.isEmpty(result.getData().getWifiSN())){
                        Bundle bundle = new Bundle();
                        bundle.putString("mac", bleDevice.getDeviceMAC());
                        bundle.putString("sn", bleDevice.getDeviceSN());
                        startActivity(AddAdminUserActivity.class, bundle);
                    }else {
                        shareViewModel.syncLockPassword(bleDevice,bleDevice.getDeviceSN(),result.getData().getPwdType());
                    }
                }
            });
            if (shareViewModel.httpSyncResult.hasObservers()){
                shareViewModel.httpSyncResult.removeObservers(this);
            }
            shareViewModel.httpSyncResult.observe(this, new Observer<BaseResult>() {
                @Override
                public void onChanged(BaseResult result) {
                    hideLoading();
                    // Failures only hide the loading, with no message.
                    if (result.isSuccess()) {
                        BleDevice bleDevice = BleManager.getInstance().getConnectionByMac(viewModel.lockInfo.getBleMac()).getBleDevice();
                        Bundle bundle = new Bundle();
                        bundle.putString("mac", bleDevice.getDeviceMAC());
                        bundle.putString("sn", bleDevice.getDeviceSN());
                        startActivity(AddAdminUserActivity.class, bundle);
                    }
                }
            });
            // Starts the chain; both observers above must already be registered when its results
            // arrive.
            shareViewModel.devUserTask(viewModel.lockInfo.getWifiSN());
        }
    }


    /**
     * Only when the lock is network-distributed and its function set contains 169 does it post an
     * illegal-battery event, with powerStatus 0 as the show flag.
     */
    private void initViewFunc() {
        if (viewModel.lockInfo!=null){
            if (viewModel.lockInfo.getDistributedNetwork()&& FunctionUtil.containsAnyFunction(viewModel.lockInfo.getFunctionSet(), 169)){
                shareViewModel.illegalBatteryEvent(viewModel.lockInfo.getWifiSN(), viewModel.lockInfo.getPowerStatus() == 0);
            }
        }
        // DELETE_DEVICE opens the delete confirmation and DEVICE_INFO starts the Bluetooth pairing
        // flow; other item types do nothing.
        funcAdapter.setOnItemClickListener((v, t, position) -> {
            switch (t.getType()) {
                case DELETE_DEVICE: {
                    deleteDeviceTips();
                    break;
                }
                case DEVICE_INFO: {
                    devicePair();
                    break;
                }
            }
        });
    }
}
