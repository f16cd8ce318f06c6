/*
 * Shows one stored fingerprint key of a lock user and lets the user rename it, re-enroll it or
 * delete it. init reads the key type, user id and KeyData from the launching Intent and loads the
 * user from LockUserManager. It then puts the user, the key and the current Bluetooth MAC into the
 * activity-scoped view model, whose results observeListen watches. Rename sends a name-change map
 * through the view model and, on success, writes the name back into the local key. Delete first
 * calls connectBle, sends deletePassword only when the lock is already connected and
 * authenticated, and closes the screen once the delete succeeds.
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
import com.selsavex.lock.databinding.ThingsUserManagerModifyFingerprintActivityBinding;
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
 * 修改指纹
 */
public class ThingsModifyFingerprintActivity extends BaseActivity {
    ThingsUserManagerPwdViewModel viewModel;
    ShareViewModel shareViewModel;
    ClickEvent clickEvent;
    /**
     * Holds the last name submitted from the rename dialog, so the success observer can copy it
     * into the key data.
     */
    String edittextName = "";
    private boolean isDuressEdit;
    /**
     * Key type from the Intent; the -1 default, used when the extra is absent, is treated as an
     * ordinary fingerprint.
     */
    private int pwdType = -1;

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // clickEvent is created while the config is built, so the layout's click handlers exist
        // once binding is set up; viewModel is handed to the binding here, so initViewModel must
        // have assigned it by then.
        return new DataBindingConfig(R.layout.things_user_manager_modify_fingerprint_activity, BR.viewModel, viewModel).addBindingParam(BR.clickEvent, clickEvent = new ClickEvent());
    }

    @Override
    public void init(ViewDataBinding binding, Bundle savedInstanceState) {
        pwdType = getIntent().getIntExtra("type", -1);
        int userId = getIntent().getIntExtra("userId", -1);
        KeyData data = (KeyData) getIntent().getSerializableExtra("fingerprint");
        ThingsUserBean userBean = LockUserManager.getInstance().getThingsUserByUserId(userId);
        viewModel.userData.setValue(userBean);
        viewModel.pwdData.setValue(data);
        viewModel.mac.setValue(shareViewModel.getCurrentBleMac());
        // A negative type means a plain fingerprint, and key id 0 selects the administrator title;
        // type 4 is the duress case, and any other non-negative type sets no title.
        if (pwdType < 0) {//指纹
            if (data.getP_key_id() == 0) {
                viewModel.titleText.setValue(getString(R.string.modify_admin_fingerprint));
            } else {
                viewModel.titleText.setValue(getString(R.string.modify_fingerprint));

            }
        } else if (pwdType == 4) {//胁迫
            // Read through isDuressEdit, so rename shows the duress name prompt.
            isDuressEdit = true;
            viewModel.titleText.setValue(getString(R.string.modify_duress_fingerprint));
        }
        observeListen();
    }

    private void observeListen() {
        // On success the name is changed in memory and the same KeyData is re-posted, so bound
        // views redraw; a failure only shows the returned message.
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
        // Every Bluetooth state event clears the loading spinner started in connectBle; state 2
        // toasts success, negative states toast failure, and other states only hide the spinner.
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
        // A successful delete closes the screen; a failure shows the message and keeps it open.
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
        // The view model is per activity, while ShareViewModel is application-wide and supplies
        // the current lock's MAC, function set and Bluetooth connection.
        viewModel = getActivityScopeViewModel(ThingsUserManagerPwdViewModel.class);
        shareViewModel = getApplicationScopeViewModel(ShareViewModel.class);
    }

    public class ClickEvent extends BaseClickProxy {
        public void rename() {//修改名字
            // Duress keys get a different dialog title; the input is pre-filled with the key's
            // current name.
            String name = getString(R.string.modify_fingerprint_name);
            if (isDuressEdit(ThingsModifyFingerprintActivity.this)) {
                name = getString(R.string.fingerprint_change_stress_name);
            }
            showInputDialog(name, "", viewModel.pwdData.getValue().getP_key_name(), new CommonAlertDialog.AlertDialogButtonCallback() {
                @Override
                public void onConfirm(View view, String content) {
                    if (!TextUtils.isEmpty(content)) {
                        // Names are cut to 10 characters: "Left index finger" (17 characters) is
                        // sent as "Left index".
                        if (content.length() > 10) {
                            content = content.substring(0, 10);
                        }
                        edittextName = content;
                        // The request carries the new name with the key's id, type and urgent flag
                        // unchanged, and is addressed by the user's device id and user id.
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

        public void goToAddFingerprint() {//更新指纹

            // Hands over the user id, the key id as "num" and the current name, so the add screen
            // works on the same key; this screen then finishes, so going back does not return
            // here.
            Bundle bundle = new Bundle();
            bundle.putInt("userId", viewModel.userData.getValue().getP_user_id());
            bundle.putInt("num", viewModel.pwdData.getValue().getP_key_id());
            bundle.putString("name", viewModel.pwdData.getValue().getP_key_name());
            startActivity(ThingsAddFingerprintActivity.class, bundle);
            ThingsModifyFingerprintActivity.this.finish();
        }

        public void delete() {//删除
            // Drops repeated taps on the delete button, as decided by ClickUtils for that view id.
            if (!ClickUtils.isClickAllowed(((ThingsUserManagerModifyFingerprintActivityBinding) getBinding()).delete.getId())) {
                return;
            }
            // Duress keys (type 4) get a dialog title built from the screen title minus its first
            // two characters, plus a duress-specific warning; other keys use the generic
            // fingerprint text.
            if (getPwdType(ThingsModifyFingerprintActivity.this) == 4) {
                //删除胁迫
                showMsgDeleteDialog(getString(R.string.del) + viewModel.titleText.getValue().substring(2), getString(R.string.del_duress_fingerprin_tips), getString(R.string.del), new CommonAlertDialog.AlertDialogButtonCallback() {
                    @Override
                    public void onConfirm(View view, String content) {
                        // connectBle returns true when it had to start connecting, so the delete
                        // is skipped and the user must confirm again once connected.
                        if (!connectBle()) {
                            //删除指纹
                            viewModel.deletePassword(viewModel.pwdData.getValue().getP_key_type(), viewModel.pwdData.getValue().getP_key_id());

                        }

                    }
                });
            } else {
                //删除指纹
                showMsgDeleteDialog(getString(R.string.del) + getString(R.string.fingerprint), getString(R.string.del_fingerprint_tips), getString(R.string.del), new CommonAlertDialog.AlertDialogButtonCallback() {
                    @Override
                    public void onConfirm(View view, String content) {
                        if (!connectBle()) {
                            //删除指纹
                            viewModel.deletePassword(viewModel.pwdData.getValue().getP_key_type(), viewModel.pwdData.getValue().getP_key_id());

                        }
                    }
                });
            }
        }
    }

    /**
     * 连接蓝牙锁
     */
    public boolean connectBle() {
        // Returns false only when the lock at viewModel.mac is both connected and authenticated,
        // the one case in which callers go ahead; otherwise it starts a connection attempt and
        // returns true.
        if (FunctionUtil.isShortBle(shareViewModel.getCurrentWifiLockInfo().getFunctionSet())) {
            if (!shareViewModel.isBleConnect(viewModel.mac.getValue()) || !shareViewModel.isBleAuth(viewModel.mac.getValue())) {
                // For locks flagged short-BLE in their function set, a dialog is shown first,
                // given the first 10 characters of the device id, and scanning starts only from
                // its button.
                DialogUtils.showBlePressDialog(ThingsModifyFingerprintActivity.this, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        shareViewModel.scanAndConnectBleDevicesWithTips(ThingsModifyFingerprintActivity.this, viewModel.mac.getValue(), new PermissionTipsUtil.PermissionCallback() {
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
                shareViewModel.scanAndConnectBleDevicesWithTips(ThingsModifyFingerprintActivity.this, viewModel.mac.getValue(), new PermissionTipsUtil.PermissionCallback() {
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


    /**
     * These static accessors give the click handlers the duress flag and key type that init set.
     */
    public static boolean isDuressEdit(ThingsModifyFingerprintActivity activity) {
        return activity.isDuressEdit;
    }

    public static int getPwdType(ThingsModifyFingerprintActivity activity) {
        return activity.pwdType;
    }
}
