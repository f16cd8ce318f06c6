/*
 * Shows one palm-vein entry of a lock user and lets the user rename it, open the add-palm-vein
 * screen, or delete it. init copies the entry, admin flag, sn and userId from the launching intent
 * into the activity-scoped view model, and PalmrVeinClickEvent, bound into the layout, starts each
 * action. Deletion first goes through connectBle. If the lock is not BLE-connected and
 * authenticated, a scan starts, delPwdTask is raised, and the BLE state observer calls deletePwd
 * once state 2 arrives. The httpDelPwdResult observer then calls deletePwd again, sends the delete
 * over BLE, finishes, or shows the server message.
 */
package com.selsavex.lock.ui.device.wifilock.usermanager;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.BR;
import com.selsavex.lock.R;
import com.selsavex.lock.bean.DeleteUserBean;
import com.selsavex.lock.bean.UserManagerBean;
import com.selsavex.lock.databinding.UserManagerModifyPalmrVeinActivityBinding;
import com.selsavex.lock.ui.base.BaseActivity;
import com.selsavex.lock.utils.PermissionTipsUtil;
import com.selsavex.lock.viewModel.ShareViewModel;
import com.selsavex.lock.viewModel.usermanager.ModifyPalmrVeinViewModel;
import com.selsavex.lock.widget.CommonAlertDialog;

import unnamed.DataBindingConfig;
import unnamed.BaseClickProxy;
import unnamed.ClickUtils;
import unnamed.BleStateEvent;

public class ModifyPalmrVeinActivity extends BaseActivity {
    /**
     * Activity-scoped model that holds this screen's entry, ids, title, MAC and deletion flag.
     */
    ModifyPalmrVeinViewModel viewModel;
    /**
     * Application-scoped model that supplies the current BLE MAC, the lock info and the BLE
     * connection state.
     */
    ShareViewModel shareViewModel;
    
    PalmrVeinClickEvent clickEvent;

    @Override
    public DataBindingConfig getDataBindingConfig() {

        // The click proxy is created inside this expression, so the clickEvent field holds the
        // same instance the layout calls.
        return new DataBindingConfig(R.layout.user_manager_modify_palmr_vein_activity, BR.viewModel, viewModel).addBindingParam(BR.clickEvent, clickEvent = new PalmrVeinClickEvent());
    }

    @Override
    public void init(ViewDataBinding binding, Bundle savedInstanceState) {

        // Missing extras fall back to -1 for admin and userId. The palmrVein extra is dereferenced
        // through getNum just below, so the caller must supply it.
        UserManagerBean.PalmarVeinList palmrVeinList = (UserManagerBean.PalmarVeinList) getIntent().getSerializableExtra("palmrVein");
        viewModel.palmarVeinData.setValue(palmrVeinList);

        int admin = getIntent().getIntExtra("admin", -1);
        String sn = getIntent().getStringExtra("sn");
        int userId = getIntent().getIntExtra("userId", -1);
        // Entry number 0 selects the admin palm-vein title; any other number selects the ordinary
        // one.
        if (viewModel.palmarVeinData.getValue().getNum() == 0) {
            viewModel.title.setValue(getString(R.string.modify_admin_palmar_vein));
        } else {
            viewModel.title.setValue(getString(R.string.modify_palmar_vein));
        }
        viewModel.admin.setValue(admin);
        viewModel.sn.setValue(sn);
        viewModel.userId.setValue(userId);

        // Observers are attached last, after every value they read has been set.
        observeListen();
    }

    @Override
    public void initViewModel() {
        viewModel = getActivityScopeViewModel(ModifyPalmrVeinViewModel.class);
        shareViewModel = getApplicationScopeViewModel(ShareViewModel.class);
        // The MAC is copied once from the shared model, and every connect check, auth check and
        // BLE delete on this screen uses this copy.
        viewModel.mac.setValue(shareViewModel.getCurrentBleMac());
        viewModel.init(shareViewModel.getCurrentWifiLockInfo());

    }

    private void observeListen() {
        // editNickname stores the new name in edittextName before sending the rename. On success,
        // that name is written into the bean and postValue re-publishes the same object so bound
        // views refresh. On failure, the server message is shown.
        viewModel.httpUpNameResult.observe(this, new Observer<BaseResult>() {
            @Override
            public void onChanged(BaseResult baseResult) {
                if (baseResult.isSuccess()) {
                    if (!TextUtils.isEmpty(edittextName)) {
                        viewModel.palmarVeinData.getValue().setNickName(edittextName);
                        viewModel.palmarVeinData.postValue(viewModel.palmarVeinData.getValue());
                    }
                } else {
                    toast(baseResult.getMsg());
                }
            }
        });
        viewModel.httpDelPwdResult.observe(this, new Observer<BaseResult<DeleteUserBean>>() {
            @Override
            public void onChanged(BaseResult<DeleteUserBean> deleteUserBeanBaseResult) {
                // There are three outcomes. Success with data and syncStatus 0 needs further work
                // on the lock. Any other success closes the screen. Failure shows the message. For
                // example, success with syncStatus 0 while BLE is down calls deletePwd again with
                // sixth argument 2 instead of 0.
                if (deleteUserBeanBaseResult.isSuccess() && deleteUserBeanBaseResult.getData() != null && deleteUserBeanBaseResult.getData().getSyncStatus() == 0) {
                    if (!shareViewModel.isBleConnect(viewModel.mac.getValue()) || !shareViewModel.isBleAuth(viewModel.mac.getValue())) {
                        viewModel.deletePwd(viewModel.sn.getValue(), viewModel.userId.getValue(), 12, viewModel.admin.getValue(), 0, 2, viewModel.palmarVeinData.getValue().getNum());
                    } else {
                        // With the lock connected and authenticated, the delete goes straight to
                        // the BLE device looked up by the stored MAC.
                        viewModel.sendDelPalmarVein(shareViewModel.getBleDeviceByMac(viewModel.mac.getValue()));
                    }
                } else {
                    if (deleteUserBeanBaseResult.isSuccess()) {
                        finish();
                    } else {
                        toast(deleteUserBeanBaseResult.getMsg());
                    }
                }
            }
        });

        shareViewModel.getBLEState().observe(this, new Observer<BleStateEvent>() {
            @Override
            public void onChanged(BleStateEvent bleStateEvent) {
                // Every BLE state event ends the connecting spinner shown in connectBle, whether
                // it reports success, failure or another state.
                hideLoading();
                if (bleStateEvent.state == 2) {
                    toast(getString(R.string.ble_connect_successfully));
                    // Only a deletion deferred by delete() runs here. The flag is cleared before
                    // deletePwd so later state-2 events do not repeat the request.
                    if (viewModel.delPwdTask.getValue()) {
                        viewModel.delPwdTask.postValue(false);
                        viewModel.deletePwd(viewModel.sn.getValue(), viewModel.userId.getValue(), 12, viewModel.admin.getValue(), 0, 0, viewModel.palmarVeinData.getValue().getNum());
                    }
                } else if (bleStateEvent.state < 0) {
                    toast(getString(R.string.ble_connect_fail));
                }
            }
        });
    }

    String edittextName = "";

    public class PalmrVeinClickEvent extends BaseClickProxy {

        /**
         * Passes userId, admin, sn, the entry number and its nickname to AddPalmarVeinActivity,
         * then finishes this screen.
         */
        public void openAddPalmarVein() {
            Bundle bundle = new Bundle();
            bundle.putInt("userId", viewModel.userId.getValue());
            bundle.putInt("admin", viewModel.admin.getValue());
            bundle.putString("sn", viewModel.sn.getValue());
            bundle.putInt("num", viewModel.palmarVeinData.getValue().getNum());
            bundle.putString("name", viewModel.palmarVeinData.getValue().getNickName());
            startActivity(AddPalmarVeinActivity.class, bundle);
            finish();
        }

        public void editNickname() {
            showInputDialog(getString(R.string.enter_nickname), "", viewModel.palmarVeinData.getValue().getNickName(), new CommonAlertDialog.AlertDialogButtonCallback() {
                @Override
                public void onConfirm(View confirmBtn, String content) {
                    // Empty input only shows a prompt. Longer input is cut to 10 characters; a
                    // 13-character name keeps its first 10, and that value is stored in
                    // edittextName and sent.
                    if (TextUtils.isEmpty(content)) {
                        toast(getString(R.string.enter_nickname));
                    } else {
                        if (content.length() > 10) {
                            content = content.substring(0, 10);
                        }
                        edittextName = content;
                        // The last argument is false here, whereas ModifyPwdActivity passes true
                        // for duress passwords.
                        viewModel.upUserPwdNickName(viewModel.sn.getValue(), viewModel.userId.getValue(), content, 12, viewModel.palmarVeinData.getValue().getNum(), false);
                    }
                }
            });
        }

        public void delete() {
            // Ignores repeated taps on the delete view, keyed by its view id.
            if (!ClickUtils.isClickAllowed(((UserManagerModifyPalmrVeinActivityBinding) getBinding()).delete.getId())) {
                return;
            }
            showMsgDeleteDialog(getString(R.string.del) + getString(R.string.palmar_vein), getString(R.string.del_palmar_vein_tips),
                    getString(R.string.del), new CommonAlertDialog.AlertDialogButtonCallback() {
                        @Override
                        public void onConfirm(View confirmBtn, String content) {
                            // When connectBle starts a connection, deletion waits for the BLE
                            // state observer via delPwdTask; otherwise deletePwd is sent at once.
                            if (connectBle()) {
                                viewModel.delPwdTask.setValue(true);
                            } else {
                                viewModel.deletePwd(viewModel.sn.getValue(), viewModel.userId.getValue(), 12, viewModel.admin.getValue(), 0, 0, viewModel.palmarVeinData.getValue().getNum());
                            }
                        }
                    });

        }
    }

    // 返回 true 表示需要先连接蓝牙
    public boolean connectBle() {
        // Connected but unauthenticated counts as disconnected. The method returns true once the
        // scan is requested, before any connection exists. The spinner and scan start only after
        // permission is granted.
        if (!shareViewModel.isBleConnect(viewModel.mac.getValue()) || !shareViewModel.isBleAuth(viewModel.mac.getValue())) {
            shareViewModel.scanAndConnectBleDevicesWithTips(this, "", new PermissionTipsUtil.PermissionCallback() {
                @Override
                public void onPermissionGranted() {
                    showLoading(getString(R.string.ble_connecting));
                    shareViewModel.scanAndConnectBleDevices(viewModel.mac.getValue());
                }
            });
            return true;
        }
        return false;
    }
}
