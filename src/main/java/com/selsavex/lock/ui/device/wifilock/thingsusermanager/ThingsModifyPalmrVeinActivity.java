/*
 * Shows one palm-vein key of a lock user and lets the user rename it, re-enroll it or delete it.
 * init takes the user id and KeyData from the Intent, loads the user from LockUserManager and
 * fills the activity-scoped view model with the user, the key and the current Bluetooth MAC. It
 * also tells the view model whether administrator palm-vein keys apply on this lock. Rename and
 * delete go through the view model and observeListen watches their results. Delete is sent only
 * after connectBle reports the lock already connected and authenticated, and a successful delete
 * closes the screen.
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
import com.selsavex.lock.databinding.ThingsUserManagerModifyPalmrVeinActivityBinding;
import com.selsavex.lock.ui.base.BaseActivity;
import com.selsavex.lock.utils.DialogUtils;
import com.selsavex.lock.utils.FunctionUtil;
import com.selsavex.lock.utils.PermissionTipsUtil;
import com.selsavex.lock.viewModel.ShareViewModel;
import com.selsavex.lock.viewModel.thingsusermanager.ThingsUserManagerPwdViewModel;
import com.selsavex.lock.widget.CommonAlertDialog;
import com.selsavex.thingsmodelmanager.bean.KeyData;

import java.util.HashMap;
import java.util.Map;

import unnamed.BaseClickProxy;
import unnamed.BleStateEvent;
import unnamed.ClickUtils;
import unnamed.DataBindingConfig;
import unnamed.LockUserManager;

/**
 * "修改掌静脉"页面
 */
public class ThingsModifyPalmrVeinActivity extends BaseActivity {

    ThingsUserManagerPwdViewModel viewModel;
    ShareViewModel shareViewModel;
    ClickEvent clickEvent;
    /**
     * Last name confirmed in the rename dialog; it is applied to the key only after the rename
     * result succeeds.
     */
    String edittextName = "";
    /**
     * init overwrites this from the lock's function set, so the true default holds only before
     * init runs.
     */
    private boolean supportAdminPalmarVein = true;

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.things_user_manager_modify_palmr_vein_activity, BR.viewModel, viewModel).addBindingParam(BR.clickEvent, clickEvent = new ClickEvent());
    }

    @Override
    public void init(ViewDataBinding binding, Bundle savedInstanceState) {
        int userId = getIntent().getIntExtra("userId", -1);
        KeyData data = (KeyData) getIntent().getSerializableExtra("palmrVein");
        ThingsUserBean userBean = LockUserManager.getInstance().getThingsUserByUserId(userId);
        viewModel.userData.setValue(userBean);
        viewModel.pwdData.setValue(data);
        viewModel.mac.setValue(shareViewModel.getCurrentBleMac());
        // A function set containing 265 turns administrator palm-vein handling off, and the result
        // is also passed to the view model.
        boolean notSupportAdminPalmarVein = FunctionUtil.containsAnyFunction(shareViewModel.getCurrentWifiLockInfo().getFunctionSet(), 265);
        supportAdminPalmarVein = !notSupportAdminPalmarVein;
        viewModel.setSupportAdminPalmarVein(supportAdminPalmarVein);

        // Key id 0 gets the administrator title only while that support is on; otherwise every
        // key, including id 0, uses the plain title.
        if (data.getP_key_id() == 0 && supportAdminPalmarVein) {
            viewModel.titleText.setValue(getString(R.string.modify_admin_palmar_vein));
        } else {
            viewModel.titleText.setValue(getString(R.string.modify_palmar_vein));

        }
        observeListen();
    }

    private void observeListen() {
        // A successful rename updates the name in memory and re-posts the same KeyData, so bound
        // views redraw; a failure shows the returned message.
        viewModel.upPwdNameResult.observe(this, new Observer<BaseResult>() {
            @Override
            public void onChanged(BaseResult baseResult) {
                if (baseResult.isSuccess()) {
                    if (!TextUtils.isEmpty(edittextName)) {
                        viewModel.pwdData.getValue().setP_key_name(edittextName);
                        viewModel.pwdData.postValue(viewModel.pwdData.getValue());
                    }

                } else {
                    toast(baseResult.getMsg());
                }
            }
        });
        // Each Bluetooth state event hides the connecting spinner; state 2 toasts success,
        // negative states toast failure, and other states only hide the spinner.
        shareViewModel.getBLEState().observe(this, new Observer<BleStateEvent>() {
            @Override
            public void onChanged(BleStateEvent event) {
                hideLoading();
                int state = event.state;
                if (state == 2) {//已连接
                    toast(getString(R.string.ble_connect_successfully));
                } else if (state < 0) {//连接失败
                    toast(getString(R.string.ble_connect_fail));
                }
            }
        });
        // A successful delete closes the screen; otherwise the message is shown.
        viewModel.keyDeleteResult.observe(this, new Observer<BaseResult>() {
            @Override
            public void onChanged(BaseResult baseResult) {

                if (baseResult.isSuccess()) {
                    finish();
                } else {
                    toast(baseResult.getMsg());
                }
            }
        });
    }

    @Override
    public void initViewModel() {
        // ShareViewModel is application-wide and provides the current lock info, MAC and
        // connection state that connectBle uses.
        viewModel = getActivityScopeViewModel(ThingsUserManagerPwdViewModel.class);
        shareViewModel = getApplicationScopeViewModel(ShareViewModel.class);
    }

    public class ClickEvent extends BaseClickProxy {

        public void rename() {
            // The dialog is pre-filled with the key's current name and uses the enter-nickname
            // string as its title.
            showInputDialog(getString(R.string.enter_nickname), "", viewModel.pwdData.getValue().getP_key_name(), new CommonAlertDialog.AlertDialogButtonCallback() {
                @Override
                public void onConfirm(View view, String content) {
                    if (!TextUtils.isEmpty(content)) {
                        // Names longer than 10 characters are cut, so a 14-character name keeps
                        // only its first 10.
                        if (content.length() > 10) {
                            content = content.substring(0, 10);
                        }
                        edittextName = content;
                        // Only the name changes; the id, type and urgent flag are resent as they
                        // are, addressed by the user's device id and user id.
                        Map<String, Object> map = new HashMap<>();
                        map.put("p_key_name", edittextName);
                        map.put("p_key_id", viewModel.pwdData.getValue().getP_key_id());
                        map.put("p_key_type", viewModel.pwdData.getValue().getP_key_type());
                        map.put("p_key_urgent", viewModel.pwdData.getValue().getP_key_urgent());
                        viewModel.upPwdName(viewModel.userData.getValue().getDid(), viewModel.userData.getValue().getP_user_id(), map);
                    } else {
                        toast(getString(R.string.enter_nickname));
                    }
                }
            });
        }

        public void goToAddPalmarVein() {
            // Passes the user id and the key id as "num" to the add screen, then finishes, so back
            // navigation skips this screen.
            Bundle bundle = new Bundle();
            bundle.putInt("userId", viewModel.userData.getValue().getP_user_id());
            bundle.putInt("num", viewModel.pwdData.getValue().getP_key_id());
            startActivity(ThingsAddPalmarVeinActivity.class, bundle);
            ThingsModifyPalmrVeinActivity.this.finish();
        }

        public void delete() {
            // Ignores taps that ClickUtils rejects for the delete button's id.
            if (!ClickUtils.isClickAllowed(((ThingsUserManagerModifyPalmrVeinActivityBinding) getBinding()).delete.getId())) {
                return;
            }
            //删除
            showMsgDeleteDialog(getString(R.string.del) + getString(R.string.palmar_vein), getString(R.string.del_palmar_vein_tips), getString(R.string.del), new CommonAlertDialog.AlertDialogButtonCallback() {
                @Override
                public void onConfirm(View view, String content) {
                    // When connectBle starts a connection it returns true and nothing is deleted;
                    // the user confirms again after the connected toast.
                    if (!connectBle()) {
                        //删除掌静脉
                        viewModel.deletePassword(viewModel.pwdData.getValue().getP_key_type(), viewModel.pwdData.getValue().getP_key_id());
                    }
                }
            });
        }
    }

    /**
     * 连接蓝牙锁
     */
    public boolean connectBle() {
        // Returns false only when the lock at viewModel.mac is both connected and authenticated;
        // otherwise it starts connecting and returns true.
        if (FunctionUtil.isShortBle(shareViewModel.getCurrentWifiLockInfo().getFunctionSet())) {
            if (!shareViewModel.isBleConnect(viewModel.mac.getValue()) || !shareViewModel.isBleAuth(viewModel.mac.getValue())) {
                // Short-BLE locks first get a prompt dialog, given the first 10 characters of the
                // device id, and scanning starts only after its button and the permission check.
                DialogUtils.showBlePressDialog(ThingsModifyPalmrVeinActivity.this, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        shareViewModel.scanAndConnectBleDevicesWithTips(ThingsModifyPalmrVeinActivity.this, viewModel.mac.getValue(), new PermissionTipsUtil.PermissionCallback() {
                            @Override
                            public void onPermissionGranted() {
                                showLoading(getString(R.string.ble_connecting));
                                shareViewModel.scanAndConnectBleDevices(viewModel.mac.getValue());
                            }
                        });
                    }
                }, viewModel.userData.getValue().getDid().substring(0, 10));
                return true;
            }
        } else {
            // Other locks go straight to the permission check, then show loading and scan for the
            // MAC.
            if (!shareViewModel.isBleConnect(viewModel.mac.getValue()) || !shareViewModel.isBleAuth(viewModel.mac.getValue())) {
                shareViewModel.scanAndConnectBleDevicesWithTips(ThingsModifyPalmrVeinActivity.this, viewModel.mac.getValue(), new PermissionTipsUtil.PermissionCallback() {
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
}
