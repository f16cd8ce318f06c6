/*
 * Shows one stored lock password key of a user and lets the user rename it, delete it, or reopen
 * it in the add-password screen for editing. initViewModel must run first, because
 * getDataBindingConfig hands viewModel to the layout. init then fills that view model from the
 * intent extras and picks the title before observeListen subscribes to the results. A successful
 * rename patches the cached key name, a successful delete closes the screen, and Bluetooth state
 * events dismiss the loading indicator.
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
import com.selsavex.lock.databinding.ThingsUserManagerModifyPwdActivityBinding;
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

import unnamed.BleStateEvent;
import unnamed.BaseClickProxy;
import unnamed.ClickUtils;
import unnamed.DataBindingConfig;
import unnamed.LockUserManager;

public class ThingsModifyPwdActivity extends BaseActivity {

    /**
     * Created inside getDataBindingConfig and bound to the layout as the click handler.
     */
    ClickEvent clickEvent;

    ThingsUserManagerPwdViewModel viewModel;
    ShareViewModel shareViewModel;


    /**
     * Last confirmed name, cut to at most 10 characters. The rename observer reads it after the
     * server answers, so it must be set before upPwdName is called.
     */
    String edittextName = "";
    /**
     * Set only when the "type" extra is 0. It chooses the rename dialog title.
     */
    private boolean isDuressEdit;
    /**
     * Stays -1 when the intent carries no "type" extra. The value 0 marks a duress password.
     */
    private int pwdType = -1;

    private void observeListen() {
        // On success the same KeyData object is changed and reposted so bound views refresh. An
        // empty edittextName skips the update.
        viewModel.upPwdNameResult.observe(this, new Observer<BaseResult>() {
            @Override
            public void onChanged(BaseResult result) {
                if (result.isSuccess()) {
                    if (!TextUtils.isEmpty(edittextName)) {
                        viewModel.pwdData.getValue().setP_key_name(edittextName);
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
                hideLoading();
                int state = bleStateEvent.state;
                // State 2 shows the success toast, and any negative state shows the failure toast.
                // Other states only hide the loading indicator.
                if (state == 2) {
                    toast(getString(R.string.ble_connect_successfully));
                } else if (state < 0) {
                    toast(getString(R.string.ble_connect_fail));
                }
            }
        });
        viewModel.keyDeleteResult.observe(this, new Observer<BaseResult>() {
            @Override
            public void onChanged(BaseResult baseResult) {
                // A confirmed delete leaves this screen. A failure keeps it open and shows the
                // server message.
                if (baseResult.isSuccess()) {
                    finish();
                } else {
                    toast(baseResult.getMsg());
                }
            }
        });
    }


    public static boolean isDuressEdit(ThingsModifyPwdActivity activity) {
        return activity.isDuressEdit;
    }

    public static int getPwdType(ThingsModifyPwdActivity activity) {
        return activity.pwdType;
    }


    /**
     * Returns true when the link was not ready and a connection attempt was started, so the caller
     * must not send the delete yet. Returns false when the lock is already connected and
     * authenticated. Nothing here retries the delete once the link comes up, so the user has to
     * confirm again.
     */
    public boolean connectBle() {
        boolean isconnect = false;
        // Locks with the short-range Bluetooth function first show a press-the-lock dialog
        // labelled with the first 10 characters of the user's did. That did must therefore be at
        // least 10 characters long. Other locks go straight to the permission tips and scan.
        if (FunctionUtil.isShortBle(shareViewModel.getCurrentWifiLockInfo().getFunctionSet())) {
            if (shareViewModel.isBleConnect(viewModel.mac.getValue()) && shareViewModel.isBleAuth(viewModel.mac.getValue())) {
                isconnect = false;
            } else {
                isconnect = true;
                DialogUtils.showBlePressDialog(this, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        shareViewModel.scanAndConnectBleDevicesWithTips(ThingsModifyPwdActivity.this, viewModel.mac.getValue(), new PermissionTipsUtil.PermissionCallback() {
                            @Override
                            public void onPermissionGranted() {
                                showLoading(getString(R.string.ble_connecting));
                                shareViewModel.scanAndConnectBleDevices(viewModel.mac.getValue());
                            }
                        });
                    }
                }, viewModel.userData.getValue().getDid().substring(0, 10));
            }
        } else if (!shareViewModel.isBleConnect(viewModel.mac.getValue()) || !shareViewModel.isBleAuth(viewModel.mac.getValue())) {
            isconnect = true;
            shareViewModel.scanAndConnectBleDevicesWithTips(ThingsModifyPwdActivity.this, viewModel.mac.getValue(), new PermissionTipsUtil.PermissionCallback() {
                @Override
                public void onPermissionGranted() {
                    showLoading(getString(R.string.ble_connecting));
                    shareViewModel.scanAndConnectBleDevices(viewModel.mac.getValue());
                }
            });
        }
        return isconnect;
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.things_user_manager_modify_pwd_activity, BR.viewModel, viewModel).addBindingParam(BR.clickEvent, clickEvent = new ClickEvent());
    }

    @Override
    public void init(ViewDataBinding dataBinding, Bundle savedInstanceState) {
        // Key id 0 with no type gives the admin title. Any other id gives the plain modify title.
        // A type of 0 gives the duress title. Other non-negative types leave titleText unset.
        pwdType = getIntent().getIntExtra("type", -1);
        int userId = getIntent().getIntExtra("userId", -1);
        KeyData data = (KeyData) getIntent().getSerializableExtra("pwd");
        ThingsUserBean thingsUserBeanTemp = LockUserManager.getInstance().getThingsUserByUserId(userId);
        viewModel.userData.setValue(thingsUserBeanTemp);
        viewModel.pwdData.setValue(data);
        // The mac used by connectBle comes from the application-wide shared view model.
        viewModel.mac.setValue(shareViewModel.getCurrentBleMac());
        if (pwdType < 0) {
            if (data.getP_key_id() == 0) {
                viewModel.titleText.postValue(getString(R.string.modify_admin_pwd));
            } else {
                viewModel.titleText.postValue(getString(R.string.modify_pwd));
            }
        } else {
            if (pwdType == 0) {
                isDuressEdit = true;
                viewModel.titleText.postValue(getString(R.string.modify_duress_pwd));
            }
        }
        // Registered after the initial data is posted, so the observers see a filled pwdData.
        observeListen();
    }

    @Override
    public void initViewModel() {
        // The shared view model is application scoped, so its Bluetooth state and current lock
        // survive this screen.
        viewModel = getActivityScopeViewModel(ThingsUserManagerPwdViewModel.class);
        shareViewModel = getApplicationScopeViewModel(ShareViewModel.class);
    }

    public class ClickEvent extends BaseClickProxy {
        /*编辑（跳转到新增密码）*/
        public void openAddPwdScreen() {
            // The key id travels as "num" together with its current name. This screen then
            // finishes, so it is not kept under the add screen.
            Bundle bundle = new Bundle();
            bundle.putInt("userId", viewModel.userData.getValue().getP_user_id());
            bundle.putInt("num", viewModel.pwdData.getValue().getP_key_id());
            bundle.putString("name", viewModel.pwdData.getValue().getP_key_name());
            startActivity(ThingsAddPwdActivity.class, bundle);
            finish();
        }

        public void showEditNameDialog() {
            // The dialog starts with the current key name. Its title depends on whether a duress
            // password is being edited.
            showInputDialog(isDuressEdit(ThingsModifyPwdActivity.this) ? getString(R.string.password_change_stress_name) : getString(R.string.change_password_name), "", viewModel.pwdData.getValue().getP_key_name(), new CommonAlertDialog.AlertDialogButtonCallback() {
                @Override
                public void onConfirm(View v, String data) {
                    if (TextUtils.isEmpty(data)) {
                        toast(getString(R.string.enter_nickname));
                        return;
                    }
                    // For example, "abcdefghijkl" (12 characters) is stored as "abcdefghij".
                    if (data.length() > 10) {
                        edittextName = data.substring(0, 10);
                    } else {
                        edittextName = data;
                    }
                    // The request carries the new name together with the key's id, type and urgent
                    // flag, which are sent back unchanged.
                    Map<String, Object> map = new HashMap<>();
                    map.put("p_key_name", edittextName);
                    map.put("p_key_id", viewModel.pwdData.getValue().getP_key_id());
                    map.put("p_key_type", viewModel.pwdData.getValue().getP_key_type());
                    map.put("p_key_urgent", viewModel.pwdData.getValue().getP_key_urgent());

                    viewModel.upPwdName(viewModel.userData.getValue().getDid(), viewModel.userData.getValue().getP_user_id(), map);
                }
            });
        }

        public void delete() {
            // Drops repeated taps on the delete view, keyed by that view's id.
            if (!ClickUtils.isValidClick(((ThingsUserManagerModifyPwdActivityBinding) getBinding()).delete.getId())) {
                return;
            }
            if (getPwdType(ThingsModifyPwdActivity.this) == 0) {
                // The dialog title is the delete label plus the current title with its first two
                // characters removed. titleText is always set by init when the type is 0.
                showMsgDeleteDialog(getString(R.string.del) + viewModel.titleText.getValue().substring(2), getString(R.string.del_duress_pwd_tips), getString(R.string.del),
                        new CommonAlertDialog.AlertDialogButtonCallback() {
                            @Override
                            public void onConfirm(View v, String data) {
                                // The delete is sent only when connectBle reports the Bluetooth
                                // link as ready.
                                if (!connectBle()) {
                                    viewModel.deletePassword(viewModel.pwdData.getValue().getP_key_type(), viewModel.pwdData.getValue().getP_key_id());
                                }
                            }
                        });
            } else {
                showMsgDeleteDialog(getString(R.string.del) + getString(R.string.pwd), getString(R.string.del_pwd_tips), getString(R.string.del),
                        new CommonAlertDialog.AlertDialogButtonCallback() {
                            @Override
                            public void onConfirm(View v, String data) {
                                if (!connectBle()) {
                                    viewModel.deletePassword(viewModel.pwdData.getValue().getP_key_type(), viewModel.pwdData.getValue().getP_key_id());
                                }
                            }
                        });
            }
        }

    }


}
