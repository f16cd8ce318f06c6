/*
 * Shows one card key of a user, loaded from the "card" extra, and lets the user rename or delete
 * it. Rename asks for a name, cuts it to ten characters and keeps it in edittextName. It then
 * sends the key's fields to upPwdName. The observer on upPwdNameResult writes the name into
 * pwdData only on success. Delete asks for confirmation, then calls connectBle. The delete request
 * is sent only when the lock is already connected and authenticated over BLE. The keyDeleteResult
 * observer closes the screen on success. initViewModel must run before init, since init reads the
 * current BLE mac from shareViewModel.
 */
package com.selsavex.lock.ui.device.wifilock.thingsusermanager;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.BR;
import com.selsavex.lock.R;
import com.selsavex.lock.bean.ThingsUserBean;
import com.selsavex.lock.databinding.ThingsUserManagerModifyCardActivityBinding;
import com.selsavex.lock.ui.base.BaseActivity;
import com.selsavex.lock.utils.FunctionUtil;
import com.selsavex.lock.utils.PermissionTipsUtil;
import com.selsavex.lock.utils.DialogUtils;
import com.selsavex.lock.viewModel.ShareViewModel;
import com.selsavex.lock.viewModel.thingsusermanager.ThingsUserManagerPwdViewModel;
import com.selsavex.lock.widget.CommonAlertDialog;
import com.selsavex.thingsmodelmanager.bean.KeyData;

import java.util.HashMap;
import java.util.Map;

import unnamed.DataBindingConfig;
import unnamed.BaseClickProxy;
import unnamed.ClickUtils;
import unnamed.BleStateEvent;
import unnamed.LockUserManager;

public class ThingsModifyCardActivity extends BaseActivity {
    ThingsUserManagerPwdViewModel viewModel;
    ShareViewModel shareViewModel;
    ModifyCardClickHandler clickEvent;
    /**
     * Holds the last confirmed name until the rename result arrives; the observer ignores it while
     * it is empty.
     */
    String edittextName = "";


    public class ModifyCardClickHandler extends BaseClickProxy {
        public void rename() {
            // The dialog is prefilled with the key's current name.
            showInputDialog(getString(R.string.modified_card_name), "", viewModel.pwdData.getValue().getP_key_name(), new CommonAlertDialog.AlertDialogButtonCallback() {
                @Override
                public void onConfirm(View v, String inputStr) {
                    if (TextUtils.isEmpty(inputStr)) {
                        toast(getString(R.string.enter_nickname));
                    } else {
                        // Longer names are cut to ten characters: "ABCDEFGHIJKL" becomes
                        // "ABCDEFGHIJ".
                        if (inputStr.length() > 10) {
                            inputStr = inputStr.substring(0, 10);
                        }
                        //拿到修改后的名称
                        edittextName = inputStr;
                        // Only the name changes; id, type and urgent flag are copied from pwdData,
                        // while did and p_user_id come from userData.
                        Map<String,Object> map = new HashMap<>();
                        map.put("p_key_name",edittextName);
                        map.put("p_key_id",viewModel.pwdData.getValue().getP_key_id());
                        map.put("p_key_type",viewModel.pwdData.getValue().getP_key_type());
                        map.put("p_key_urgent",viewModel.pwdData.getValue().getP_key_urgent());
                        viewModel.upPwdName(viewModel.userData.getValue().getDid(),viewModel.userData.getValue().getP_user_id(),map);
                    }
                }
            });
        }

        public void delete() {
            if (!ClickUtils.isClickAllowed(((ThingsUserManagerModifyCardActivityBinding) getBinding()).delete.getId())) return;
            showMsgDeleteDialog(getString(R.string.del) + getString(R.string.card),
                    getString(R.string.del_card_tips),
                    getString(R.string.del),
                    new CommonAlertDialog.AlertDialogButtonCallback() {
                        @Override
                        public void onConfirm(View v, String inputStr) {
                            // connectBle returns true when it had to start a connection or show
                            // the press dialog; then no delete is sent, and the user must confirm
                            // again once connected.
                            if (!connectBle()){
                                viewModel.deletePassword(viewModel.pwdData.getValue().getP_key_type(),
                                        viewModel.pwdData.getValue().getP_key_id());
                            }
                        }
                    });
        }
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.things_user_manager_modify_card_activity, BR.viewModel, viewModel)
                .addBindingParam(BR.clickEvent, clickEvent = new ModifyCardClickHandler());
    }

    @Override
    public void init(ViewDataBinding binding, Bundle savedInstanceState) {
        int userId = getIntent().getIntExtra("userId", -1);
        // The card arrives as a Serializable KeyData under the "card" extra.
        KeyData keyData = (KeyData) getIntent().getSerializableExtra("card");
        ThingsUserBean thingsUserBean = LockUserManager.getInstance().getThingsUserByUserId(userId);
        viewModel.userData.setValue(thingsUserBean);
        viewModel.pwdData.setValue(keyData);
        // This mac is what connectBle checks for connection and authentication.
        viewModel.mac.setValue(shareViewModel.getCurrentBleMac());
        // Observers are attached once here and bound to this activity's lifecycle.
        observeListen();
    }

    @Override
    public void initViewModel() {
        viewModel = getActivityScopeViewModel(ThingsUserManagerPwdViewModel.class);
        shareViewModel = getApplicationScopeViewModel(ShareViewModel.class);

    }

    /**
     * Both branches treat the lock as unusable unless it is connected and authenticated. When
     * isShortBle holds, a press dialog appears first, and scanning begins only from its button.
     * That dialog receives the first ten characters of the device id. Otherwise scanning with
     * permission tips starts at once.
     */
    public boolean connectBle() {
        if(FunctionUtil.isShortBle(shareViewModel.getCurrentWifiLockInfo().getFunctionSet())){
            if (!shareViewModel.isBleConnect(viewModel.mac.getValue()) || !shareViewModel.isBleAuth(viewModel.mac.getValue())){
                DialogUtils.showBlePressDialog(this, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        shareViewModel.scanAndConnectBleDevicesWithTips(ThingsModifyCardActivity.this, viewModel.mac.getValue(), new PermissionTipsUtil.PermissionCallback() {
                            @Override
                            public void onPermissionGranted() {
                                // Loading shows only after permission is granted; the BLE state
                                // observer hides it on the next state event.
                                showLoading(getString(R.string.ble_connecting));
                                shareViewModel.scanAndConnectBleDevices(viewModel.mac.getValue());
                            }
                        });
                    }
                }, viewModel.userData.getValue().getDid().substring(0,10));
                return true;
            }
        }else {
            if (!shareViewModel.isBleConnect(viewModel.mac.getValue()) || !shareViewModel.isBleAuth(viewModel.mac.getValue())){
                shareViewModel.scanAndConnectBleDevicesWithTips(ThingsModifyCardActivity.this, viewModel.mac.getValue(), new PermissionTipsUtil.PermissionCallback() {
                    @Override
                    public void onPermissionGranted() {
                        showLoading(getString(R.string.ble_connecting));
                        shareViewModel.scanAndConnectBleDevices(viewModel.mac.getValue());
                    }
                });
                return true;
            }
        }
        // Reached only when the lock is already connected and authenticated, which lets the caller
        // go ahead with the delete.
        return false;
    }

    private void observeListen() {
        viewModel.upPwdNameResult.observe(this, new Observer<BaseResult>() {
            @Override
            public void onChanged(BaseResult result) {
                if (result.isSuccess()) {
                    if (!TextUtils.isEmpty(edittextName)) {
                        viewModel.pwdData.getValue().setP_key_name(edittextName);
                        // The key is changed in place and then posted again so bound views redraw
                        // with the new name.
                        viewModel.pwdData.postValue(viewModel.pwdData.getValue());
                    }
                } else {
                    toast(result.getMsg());
                }
            }
        });

        shareViewModel.getBLEState().observe(this, new Observer<BleStateEvent>() {
            @Override
            public void onChanged(BleStateEvent bleStateEvent) {
                // Every state event hides loading; state 2 shows the success toast, negative
                // states show the failure toast, and other states only hide loading.
                hideLoading();
                int state = bleStateEvent.state;
                if (state == 2) {
                    toast(getString(R.string.ble_connect_successfully));
                } else if (state < 0) {
                    toast(getString(R.string.ble_connect_fail));
                }
            }
        });

        viewModel.keyDeleteResult.observe(this, new Observer<BaseResult>() {
            @Override
            public void onChanged(BaseResult result) {
                // Success closes the card screen; a failure keeps it open and shows the server
                // message.
                if (result.isSuccess()){
                    finish();
                }else{
                    toast(result.getMsg());
                }
            }
        });
    }
}
