/*
 * Shows one card key of a lock user and lets the user rename or delete it. The card, sn, userId
 * and admin come from the intent, and the BLE MAC comes from the shared view model. A rename keeps
 * the trimmed name in edittextName and writes it into cardData only after the server confirms it.
 * A delete goes straight to the server when the phone is already connected to the lock over BLE
 * and authenticated. Otherwise it starts a BLE connection and sets delPwdTask, and the BLE state
 * observer sends the delete once the lock connects. A delete result with sync status 0 starts a
 * follow-up step; any other success closes the screen.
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
import com.selsavex.lock.databinding.UserManagerModifyCardActivityBinding;
import com.selsavex.lock.ui.base.BaseActivity;
import com.selsavex.lock.utils.PermissionTipsUtil;
import com.selsavex.lock.viewModel.ShareViewModel;
import com.selsavex.lock.viewModel.usermanager.ModifyCardViewModel;
import com.selsavex.lock.widget.CommonAlertDialog;

import unnamed.BaseClickProxy;
import unnamed.BleStateEvent;
import unnamed.ClickUtils;
import unnamed.DataBindingConfig;

public class ModifyCardActivity extends BaseActivity {
    ModifyCardViewModel viewModel;
    ShareViewModel shareViewModel;
    /**
     * Holds the name waiting for server confirmation; while it is empty, a successful rename
     * result leaves cardData unchanged.
     */
    String edittextName = "";
    /**
     * Created and bound as BR.clickEvent in getDataBindingConfig, so the layout's click bindings
     * call into ClickHandler.
     */
    ClickHandler clickEvent;

    private void observeListen() {
        //上传修改的卡片名字数据
        viewModel.httpUpNameResult.observe(this, new Observer<BaseResult>() {
            @Override
            public void onChanged(BaseResult baseResult) {
                if (baseResult.isSuccess()) {
                    if (!TextUtils.isEmpty(edittextName)) {
                        // Changes the current card object in place, then posts the same instance
                        // again so bound views refresh.
                        viewModel.cardData.getValue().setNickName(edittextName);
                        viewModel.cardData.postValue(viewModel.cardData.getValue());
                    }
                } else {
                    toast(baseResult.getMsg());
                }
            }
        });
        //删除卡片用户
        viewModel.httpDelPwdResult.observe(this, new Observer<BaseResult<DeleteUserBean>>() {
            @Override
            public void onChanged(BaseResult<DeleteUserBean> baseResult) {
                // A success with sync status 0 runs a follow-up instead of closing; the return
                // keeps the screen open until a later result arrives in this observer.
                if (baseResult.isSuccess() && baseResult.getData() != null && baseResult.getData().getSyncStatus() == 0) {
                    if(shareViewModel.isBleConnect(viewModel.mac.getValue())&&shareViewModel.isBleAuth(viewModel.mac.getValue())){
                        //当前手机蓝牙连接了锁并且蓝牙验证通过、需要通过蓝牙通知主控删除本地卡片信息缓存
                        viewModel.sendDeleteCard(shareViewModel.getBleDeviceByMac(viewModel.mac.getValue()));
                    }else {
                        //当前手机蓝牙没有连接锁，发给wifi模块，wifi模块通知主控删除本地卡片信息反馈给wifi模块，再从wifi模块反馈给服务器端
                        viewModel.deletePwd(viewModel.sn.getValue(), viewModel.userId.getValue(), 3, viewModel.admin.getValue(), 0, 2,viewModel.cardData.getValue().getNum());
                    }

                    return;
                }
                // Reached for a success whose data is null or whose sync status is not 0; this
                // closes the screen.
                if (baseResult.isSuccess()){
                    finish();
                } else {
                    toast(baseResult.getMsg());
                }

            }
        });
        //蓝牙连接的状态监测
        shareViewModel.getBLEState().observe(this, new Observer<BleStateEvent>() {
            @Override
            public void onChanged(BleStateEvent bleStateEvent) {
                // Hides the loading shown in connectBle on every BLE event, whatever the state.
                hideLoading();
                // State 2 counts as connected and any negative state as failure; other values only
                // hide the loading.
                if (bleStateEvent.state == 2) {
                    toast(getString(R.string.ble_connect_successfully));
                    // The flag is cleared before the delete, so a later connected event does not
                    // send the delete again.
                    if (viewModel.delPwdTask.getValue()) {
                        viewModel.delPwdTask.postValue(false);
                        viewModel.deletePwd(viewModel.sn.getValue(), viewModel.userId.getValue(), 3, viewModel.admin.getValue(), 0, 0,viewModel.cardData.getValue().getNum());
                    }
                } else if (bleStateEvent.state < 0) {
                    toast(getString(R.string.ble_connect_fail));
                }
            }
        });
    }


    public class ClickHandler extends BaseClickProxy {
        public void showEditNameDialog() {
            showInputDialog(getString(R.string.modified_card_name), "", viewModel.cardData.getValue().getNickName(), new CommonAlertDialog.AlertDialogButtonCallback() {
                @Override
                public void onConfirm(View view, String content) {
                    String newPwdName = content;
                    if (TextUtils.isEmpty(newPwdName)) {
                        toast(getString(R.string.enter_nickname));
                    } else {
                        // Names longer than 10 characters are cut, e.g. a 12-character entry keeps
                        // its first 10.
                        if (newPwdName.length() > 10) {
                            newPwdName = newPwdName.substring(0, 10);
                        }
                        edittextName = newPwdName;
                        // Sends key type 3, the same type the delete calls use for this card, with
                        // the card's number as the key index.
                        viewModel.upUserPwdNickName(viewModel.sn.getValue(), viewModel.userId.getValue(), newPwdName, 3, viewModel.cardData.getValue().getNum(),false);

                    }
                }
            });
        }

        public void delete() {

            // Ignores the tap when ClickUtils.isValidClick rejects it for the delete view's id.
            if (!ClickUtils.isValidClick(((UserManagerModifyCardActivityBinding) getBinding()).delete.getId())) return;
            // 删除卡片
            showMsgDeleteDialog(
                    getString(R.string.del) + getString(R.string.card),
                    getString(R.string.del_card_tips),
                    getString(R.string.del),
                    new CommonAlertDialog.AlertDialogButtonCallback() {
                        @Override
                        public void onConfirm(View view, String content) {
                            // true means a connection attempt has only just started, so the delete
                            // waits for the BLE state observer via delPwdTask.
                            if (connectBle()) {
                                viewModel.delPwdTask.setValue(true);
                            } else {                         //当前手机蓝牙没有连接锁，发给wifi模块，wifi模块通知主控删除本地卡片信息反馈给wifi模块，再从wifi模块反馈给服务器端
                                viewModel.deletePwd(viewModel.sn.getValue(), viewModel.userId.getValue(), 3, viewModel.admin.getValue(), 0, 0,  viewModel.cardData.getValue().getNum());
                            }
                        }
                    });
        }
    }

    /**
     * Returns false when the lock is already connected and authenticated. Otherwise it starts a
     * scan with permission tips and returns true at once, before any connection result; the
     * loading appears only after permission is granted.
     */
    public boolean connectBle() {
        //蓝牙模块
        if (shareViewModel.isBleConnect(viewModel.mac.getValue())&&shareViewModel.isBleAuth(viewModel.mac.getValue())) {
            return false;
        } else {
            //自动扫描并且弹框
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

    @Override
    public DataBindingConfig getDataBindingConfig() {

        return new DataBindingConfig(
                R.layout.user_manager_modify_card_activity,
                BR.viewModel,
                viewModel).addBindingParam(BR.clickEvent,clickEvent=new ClickHandler());
    }

    @Override
    public void init(ViewDataBinding binding, Bundle savedInstanceState) {
        int admin = getIntent().getIntExtra("admin", -1);
        String sn = getIntent().getStringExtra("sn");
        int userId = getIntent().getIntExtra("userId", -1);
        // The card extra is cast straight to UserManagerBean.CardList and becomes the card every
        // handler reads.
        UserManagerBean.CardList pwdList = (UserManagerBean.CardList) getIntent().getSerializableExtra("card");
        viewModel.cardData.setValue(pwdList);
        viewModel.admin.setValue(admin);
        viewModel.sn.setValue(sn);
        viewModel.userId.setValue(userId);
        // Observers are registered only after cardData, sn and userId hold their intent values,
        // which the callbacks read.
        observeListen();
    }

    @Override
    public void initViewModel() {
        viewModel = getActivityScopeViewModel(ModifyCardViewModel.class);
        shareViewModel = getApplicationScopeViewModel(ShareViewModel.class);
        // The MAC is stored before any observer runs, because the BLE checks and deletes all read
        // viewModel.mac.
        viewModel.mac.setValue(shareViewModel.getCurrentBleMac());
        viewModel.init(shareViewModel.getCurrentWifiLockInfo());

    }

}
