/*
 * Shows the lock's user list and blocks user-management actions until the app has a connected,
 * authenticated Bluetooth link to the lock. init copies the sn and mac extras into the
 * activity-scoped UserManagerViewModel, wires the list click handler, registers observers and then
 * calls connectBle. onResume refreshes the device user task and the list. When hasTask becomes
 * true, the pending password sync goes out over Bluetooth at once if the link is ready, or else
 * after the BLE state observer reports a successful connection. A successful sync result clears
 * hasTask and reloads the list.
 */
package com.selsavex.lock.ui.device.wifilock.usermanager;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;

import com.selsavex.lock.BR;
import com.selsavex.lock.R;
import com.selsavex.lock.bean.UserManagerBean;
import com.selsavex.lock.ui.adapter.OrdinaryUserAdapter;
import com.selsavex.lock.ui.base.BaseActivity;
import com.selsavex.lock.utils.DialogUtils;
import com.selsavex.lock.utils.FunctionUtil;
import com.selsavex.lock.utils.PermissionTipsUtil;
import com.selsavex.lock.viewModel.ShareViewModel;
import com.selsavex.lock.viewModel.usermanager.UserManagerViewModel;

import unnamed.BaseClickProxy;
import unnamed.DataBindingConfig;
import unnamed.Logger;

/**
 * 用户管理
 */
public class UserManagerActivity extends BaseActivity {

    /**
     * Created inside getDataBindingConfig, so init relies on that method having run first, or
     * setOnItemClickListener would hit null.
     */
    private OrdinaryUserAdapter ordinaryUserAdapter;
    /**
     * Application-scoped, so Bluetooth state and sync results are shared with other screens rather
     * than owned by this activity.
     */
    ShareViewModel shareViewModel;
    ClickEvent clickEvent;
    UserManagerViewModel viewModel;

    private void observeListen() {
        // Any state change hides the loading shown by connectBle or by the sync, including states
        // other than 2 or negative, which produce no toast.
        shareViewModel.getBLEState().observe(this, stateEvent -> {
            hideLoading();
            if (stateEvent.state == 2) {
                toast(getString(R.string.ble_connect_successfully));
                // After a connection, a device-side user list takes priority; the pending password
                // sync runs only when that check is false.
                if (viewModel.isUserExistsInDevice()) {
                    viewModel.syncFromDevice();
                } else if (viewModel.hasTask.getValue()) {
                    showLoading(getString(R.string.synchronizing_user_list));
                    shareViewModel.syncLockPassword(shareViewModel.getBleDeviceByMac(viewModel.mac.getValue()), viewModel.sn.getValue(), viewModel.pwdType.getValue());
                }
            } else if (stateEvent.state < 0) {
                toast(getString(R.string.ble_connect_fail));
            }
        });

        // Sync is sent here only when connectBle returns false, meaning the lock is already
        // connected and authenticated; otherwise connectBle starts a connection and the BLE state
        // observer sends the sync once state 2 arrives.
        viewModel.hasTask.observe(this, aBoolean -> {
            if (aBoolean) {
                // The permission tips dialog is closed first so it does not stay on screen over
                // the connection prompt that connectBle may open.
                if (com.selsavex.lock.utils.PermissionTipsUtil.getInstance().isDialogShowing()) {
                    com.selsavex.lock.utils.PermissionTipsUtil.getInstance().dismissDialog();
                }
                if (!connectBle()) {
                    shareViewModel.syncLockPassword(shareViewModel.getBleDeviceByMac(viewModel.mac.getValue()), viewModel.sn.getValue(), viewModel.pwdType.getValue());
                }
            }
        });

        shareViewModel.httpSyncResult.observe(this, result -> {
            hideLoading();
            if (result.isSuccess()) {
                // Clearing hasTask re-enables the item click and the add and info buttons, which
                // all require it to be false.
                viewModel.hasTask.postValue(false);
                viewModel.getUserManagerList(viewModel.sn.getValue(), false);
            } else {
                toast(result.getMsg());
            }
        });
    }

    /**
     * 做公共处理
     */
    public boolean connectBle() {
        // Locks whose function set passes isShortBle show a press prompt first, and scanning
        // begins only from its click; other locks go straight to the permission-checked scan.
        if (FunctionUtil.isShortBle(shareViewModel.getCurrentWifiLockInfo().getFunctionSet())) {
            if (!shareViewModel.isBleConnect(viewModel.mac.getValue()) || !shareViewModel.isBleAuth(viewModel.mac.getValue())) {
                //蓝牙未连接或未鉴权时，弹框提示后再扫描连接
                DialogUtils.showBlePressDialog(this, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        shareViewModel.scanAndConnectBleDevicesWithTips(com.selsavex.lock.ui.device.wifilock.usermanager.UserManagerActivity.this, viewModel.mac.getValue(), new PermissionTipsUtil.PermissionCallback() {
                            @Override
                            public void onPermissionGranted() {
                                showLoading(getString(R.string.ble_connecting));
                                // Loading stays up until the BLE state observer receives the next
                                // state and hides it.
                                shareViewModel.scanAndConnectBleDevices(viewModel.mac.getValue());
                            }
                        });
                    }
                }, shareViewModel.getCurrentWifiLockInfo().getPid());
                return true;
            }
        } else {
            if (!shareViewModel.isBleConnect(viewModel.mac.getValue()) || !shareViewModel.isBleAuth(viewModel.mac.getValue())) {
                shareViewModel.scanAndConnectBleDevicesWithTips(this, viewModel.mac.getValue(), new PermissionTipsUtil.PermissionCallback() {
                    @Override
                    public void onPermissionGranted() {
                        showLoading(getString(R.string.ble_connecting));
                        shareViewModel.scanAndConnectBleDevices(viewModel.mac.getValue());
                    }
                });
                return true;
            }
        }
        return false;
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.user_manager_activity, BR.viewModel, viewModel)
                .addBindingParam(BR.clickEvent, clickEvent = new ClickEvent())
                .addBindingParam(BR.adapterOrdinaryUser, ordinaryUserAdapter = new OrdinaryUserAdapter(this, new DiffUtil.ItemCallback<UserManagerBean.Data>() {
                    @Override
                    public boolean areItemsTheSame(@NonNull UserManagerBean.Data oldItem, @NonNull UserManagerBean.Data newItem) {
                        // Rows match only when they are the same object, so a newly fetched list
                        // with equal data is treated as all new rows.
                        return oldItem == newItem;
                    }

                    @Override
                    public boolean areContentsTheSame(@NonNull UserManagerBean.Data oldItem, @NonNull UserManagerBean.Data newItem) {
                        // Always false, so every matched row is rebound on each list update.
                        return false;
                    }
                }));
    }

    @Override
    public void init(ViewDataBinding viewDataBinding, Bundle savedInstanceState) {
        shareViewModel = getApplicationScopeViewModel(ShareViewModel.class);
        String sn = getIntent().getStringExtra("sn");
        String mac = getIntent().getStringExtra("mac");
        // The lock info is passed before mac and sn are set, so init can't depend on those two
        // values.
        viewModel.init(shareViewModel.getCurrentWifiLockInfo());
        viewModel.mac.setValue(mac);
        viewModel.sn.setValue(sn);
        ordinaryUserAdapter.setOnItemClickListener((layoutId, data, position) -> {
            if (connectBle()) {
                return;
            }
            // Details open only when no sync task is pending and the row has data; otherwise the
            // two states are logged for diagnosis.
            if (!viewModel.hasTask.getValue() && data != null) {
                Bundle bundle2 = new Bundle();
                bundle2.putString("sn", data.getEsn());
                bundle2.putInt("userId", data.getUserId());
                startActivity(UserManagerInfoActivity.class, bundle2);
            } else {
                Logger.log(UserManagerActivity.class.getSimpleName() + "0 hasTask : " + viewModel.hasTask.getValue());
                Logger.log(UserManagerActivity.class.getSimpleName() + "0 item : " + (data == null));
            }
        });
        observeListen();
        // Runs after the observers are registered, so a connection result that arrives right away
        // still reaches the BLE state observer.
        connectBle();
    }

    @Override
    public void initViewModel() {
        // Must run before getDataBindingConfig, which passes viewModel into the layout binding.
        viewModel = getActivityScopeViewModel(UserManagerViewModel.class);
    }

    //设备权限任务
    @Override
    public void onResume() {
        super.onResume();
        //设备权限任务
        viewModel.devUserTask(viewModel.sn.getValue());
        // Runs on every return to the screen, so changes made in the add or info screens appear
        // without manual refresh.
        viewModel.getUserManagerList(viewModel.sn.getValue(), true);
    }

    /**
     * Bound to the layout as clickEvent; each handler first ensures the Bluetooth link, then
     * checks that no task is pending.
     */
    public class ClickEvent extends BaseClickProxy {


        /**
         * 添加普通用户
         */
        public void openAddUser() {
            if (connectBle()) {
                return;
            }
            // Adding a user is allowed only after the current user's data has loaded, because
            // userData null means the list fetch has not filled it.
            if (!viewModel.hasTask.getValue() && viewModel.userData.getValue() != null) {
                Bundle bundle = new Bundle();
                bundle.putString("sn", viewModel.sn.getValue());
                startActivity(AddOrdinaryUserActivity.class, bundle);
            }
        }


        public void openUserInfo() {
            if (connectBle()) {
                return;
            }
            if (!viewModel.hasTask.getValue() && viewModel.userData.getValue() != null) {
                Bundle bundle1 = new Bundle();
                // The serial number comes from the loaded user record, not from the intent's sn,
                // so this screen follows whatever lock the record names.
                bundle1.putString("sn", viewModel.userData.getValue().getEsn());
                bundle1.putInt("userId", viewModel.userData.getValue().getUserId());
                startActivity(UserManagerInfoActivity.class, bundle1);
            } else {
                // The two logs compare the LiveData value with getUserDataBean, to show which of
                // the two sources was empty.
                Logger.log(UserManagerActivity.class.getSimpleName() + "0 userDataLiveData : " + (viewModel.userData.getValue() == null));
                Logger.log(UserManagerActivity.class.getSimpleName() + "1 userData : " + (viewModel.getUserDataBean() == null));
            }
        }

    }

}
