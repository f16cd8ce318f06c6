/*
 * Shows a lock's user list and holds each user action until Bluetooth is ready and any pending
 * user sync is done. Every resume reloads the list by did. A list result on a connected lock with
 * isSyncLockUser set starts syncUserData, and a successful sync clears the flag and reloads the
 * list, so the cycle stops after one sync. connectBle is the shared gate: when it has to start a
 * connection it returns true and the caller stops, and the BLE state observer later continues by
 * syncing.
 */
package com.selsavex.lock.ui.device.wifilock.thingsusermanager;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;

import com.selsavex.lock.BR;
import com.selsavex.lock.R;
import com.selsavex.lock.bean.ThingsUserBean;
import com.selsavex.lock.ui.adapter.ThingsOrdinaryUserAdapter;
import com.selsavex.lock.ui.base.BaseActivity;
import com.selsavex.lock.utils.DialogUtils;
import com.selsavex.lock.utils.FunctionUtil;
import com.selsavex.lock.utils.PermissionTipsUtil;
import com.selsavex.lock.viewModel.ShareViewModel;
import com.selsavex.lock.viewModel.thingsusermanager.ThingsUserManagerViewModel;

import unnamed.BaseClickProxy;
import unnamed.DataBindingConfig;
import unnamed.LogUtil;

public class ThingsUserManagerActivity extends BaseActivity {
    ThingsUserManagerViewModel viewModel;
    ThingsUserManagerClickEvent clickEvent;
    ShareViewModel shareViewModel;
    private ThingsOrdinaryUserAdapter ordinaryUserAdapter;
    /**
     * Device id from the launching intent's "did" extra, used for list and sync calls; for
     * short-BLE locks its first ten characters go into the press dialog, so it must then have at
     * least ten characters.
     */
    private String did;

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.things_user_manager_activity, BR.viewModel, viewModel)
                .addBindingParam(BR.clickEvent, clickEvent = new ThingsUserManagerClickEvent())
                .addBindingParam(BR.adapterOrdinaryUser, ordinaryUserAdapter = new ThingsOrdinaryUserAdapter(ThingsUserManagerActivity.this,new DiffUtil.ItemCallback<ThingsUserBean>() {
                    @Override
                    public boolean areItemsTheSame(@NonNull ThingsUserBean sBean, @NonNull ThingsUserBean wBean) {
                        return sBean == wBean;
                    }

                    @Override
                    public boolean areContentsTheSame(@NonNull ThingsUserBean sBean, @NonNull ThingsUserBean wBean) {
                        return false;
                    }
                }));
    }

    @Override
    public void init(ViewDataBinding binding, Bundle savedInstanceState) {
        shareViewModel = getApplicationScopeViewModel(ShareViewModel.class);
        // The mac comes from the shared current Wi-Fi lock info, which must be present here;
        // connectBle checks connection and authentication by this mac.
        viewModel.mac.setValue(shareViewModel.getCurrentWifiLockInfo().getBleMac());
        did = getIntent().getStringExtra("did");
        LogUtil.log(String.format("ThingsUserManagerActivity init -> mac:%s , did:%s , sdid:%s", viewModel.mac.getValue(),did,shareViewModel.getCurrentWifiLockInfo().getWifiSN()));
        // A tap first passes the Bluetooth gate; while a sync is pending it starts the sync
        // instead of opening the detail screen with that item's did and user id.
        ordinaryUserAdapter.setOnItemClickListener((viewId, bean1, position) -> {
            if (!connectBle()) {
                if (viewModel.isSyncLockUser.getValue()) {
                    showLoading(getString(R.string.synchronizing_user_list));
                    viewModel.syncUserData(did);
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("did", bean1.getDid());
                bundle.putInt("userId", bean1.getP_user_id());
                startActivity(ThingsUserManagerInfoActivity.class, bundle);
            }
        });
        observeListen();
    }

    private void observeListen() {
        shareViewModel.getBLEState().observe(this, event -> {
            // State 2 is reported as a successful connection and at once starts the sync the gate
            // deferred; any negative state is reported as a failure and nothing is retried.
            if (event.state == 2) {
                hideLoading();
                toast(getString(R.string.ble_connect_successfully));
                showLoading(getString(R.string.synchronizing_user_list));
                viewModel.syncUserData(did);
            } else if (event.state < 0) {
                hideLoading();
                toast(getString(R.string.ble_connect_fail));
            }
        });
        // Each list load hides the spinner and then runs the gate, which may prompt for a
        // connection; once connected, a pending sync is started from here.
        viewModel.deviceUserListResult.observe(this, thingsUserBeanBaseResult -> {
            hideLoading();
            if (connectBle()) {
                return;
            }
            if (viewModel.isSyncLockUser.getValue()){
                showLoading(getString(R.string.synchronizing_user_list));
                viewModel.syncUserData(did);
            }
        });
        viewModel.syncUserResponse.observe(this, baseResult -> {
            hideLoading();
            // The flag is cleared before reloading, so the next list result does not sync again; a
            // failed sync keeps the flag set and only shows the server message.
            if (baseResult.isSuccess()) {
                viewModel.isSyncLockUser.setValue(false);
                viewModel.deviceUserList(did);
            }else{
                toast(baseResult.getMsg());
            }
        });
    }

    /**
     * 连接蓝牙
     *
     * @return 未连接并已发起连接时返回 true
     */
    public boolean connectBle() {
        // Returns false only when the lock is both connected and authenticated. Otherwise a
        // connection flow starts: short-BLE locks first show a press dialog whose button begins
        // the permission prompt, other locks go straight to the prompt. In both cases the spinner
        // and scan start only after permission is granted.
        boolean isBleConnect;
        if (FunctionUtil.isShortBle(shareViewModel.getCurrentWifiLockInfo().getFunctionSet())) {
            if (!shareViewModel.isBleConnect(viewModel.mac.getValue()) || shareViewModel.isBleAuth(viewModel.mac.getValue()) == false) {
                DialogUtils.showBlePressDialog(ThingsUserManagerActivity.this, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        shareViewModel.scanAndConnectBleDevicesWithTips(ThingsUserManagerActivity.this, viewModel.mac.getValue(), new PermissionTipsUtil.PermissionCallback() {
                            @Override
                            public void onPermissionGranted() {
                                showLoading(getString(R.string.ble_connecting));
                                shareViewModel.scanAndConnectBleDevices(viewModel.mac.getValue());
                            }
                        });

                    }
                }, did.substring(0, 10));
                isBleConnect = true;
            } else {
                isBleConnect = false;
            }
        } else {
            if (!shareViewModel.isBleConnect(viewModel.mac.getValue()) || shareViewModel.isBleAuth(viewModel.mac.getValue()) == false) {
                shareViewModel.scanAndConnectBleDevicesWithTips(ThingsUserManagerActivity.this, viewModel.mac.getValue(), new PermissionTipsUtil.PermissionCallback() {
                    @Override
                    public void onPermissionGranted() {
                        showLoading(getString(R.string.ble_connecting));
                        shareViewModel.scanAndConnectBleDevices(viewModel.mac.getValue());
                    }
                });
                isBleConnect = true;
            } else {
                isBleConnect = false;
            }
        }
        return isBleConnect;

    }

    @Override
    public void initViewModel() {
        viewModel = getActivityScopeViewModel(ThingsUserManagerViewModel.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the list on every resume, including the return from the add or detail screen it
        // opened; the list observer then drives any pending sync.
        viewModel.deviceUserList(did);
    }

    /**
     * 点击事件
     */
    public class ThingsUserManagerClickEvent extends BaseClickProxy {

        /**
         * 添加用户
         */
        public void onAddUserClick() {
            // Adding needs a connected lock and no pending sync; with no admin data loaded the
            // click is ignored, and the add screen gets the admin's did.
            if (!connectBle()) {
                if (viewModel.isSyncLockUser.getValue()){
                    showLoading(getString(R.string.synchronizing_user_list));
                    viewModel.syncUserData(did);
                }else {
                    if (viewModel.adminUserData.getValue() == null) {
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("did", viewModel.adminUserData.getValue().getDid());
                    startActivity(ThingsAddUserActivity.class, bundle);
                }

            }
        }

        /**
         * 管理员信息
         */
        public void onAdminInfoClick() {
            // Unlike the add click, the admin check comes before the sync check, so without admin
            // data even a pending sync is not started.
            if (connectBle()) {
                return;
            }
            if (viewModel.adminUserData.getValue() == null) {
                return;
            }
            if (viewModel.isSyncLockUser.getValue()){
                showLoading(getString(R.string.synchronizing_user_list));
                viewModel.syncUserData(did);
            }else {
                Bundle bundle = new Bundle();
                bundle.putString("did", viewModel.adminUserData.getValue().getDid());
                bundle.putInt("userId",viewModel.adminUserData.getValue().getP_user_id());
                startActivity(ThingsUserManagerInfoActivity.class, bundle);
            }
        }

    }
}
