/*
 * Shows one fingerprint credential of a lock user, either a normal one or a duress one, and lets
 * the user rename, delete or re-add it. init reads the intent extras. When type is 4 it turns the
 * duress record into a FingerprintList, and it sets the title. The click proxy then drives rename,
 * delete and addFingerprint. A delete that needs Bluetooth waits on delPwdTask until the shared
 * Bluetooth state observer sees state 2. The HTTP delete result then chooses between a Bluetooth
 * delete, a follow-up request or closing the screen.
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
import com.selsavex.lock.databinding.UserManagerModifyFingerprintActivityBinding;
import com.selsavex.lock.ui.base.BaseActivity;
import com.selsavex.lock.utils.PermissionTipsUtil;
import com.selsavex.lock.viewModel.ShareViewModel;
import com.selsavex.lock.viewModel.usermanager.ModifyFingerprintViewModel;
import com.selsavex.lock.widget.CommonAlertDialog;

import unnamed.DataBindingConfig;
import unnamed.BaseClickProxy;
import unnamed.ClickUtils;
import unnamed.BleStateEvent;

public class ModifyFingerprintActivity extends BaseActivity {
    ModifyFingerprintViewModel viewModel;
    ModifyFingerprintClickEvent clickEvent;
    ShareViewModel shareViewModel;
    /**
     * Last confirmed nickname. The rename result observer copies it into fingerprintData only
     * after a successful response.
     */
    String edittextName = "";

    /**
     * Set only in the type 4 branch of init. It selects the duress wording for the rename dialog.
     */
    private boolean isDuressEdit;

    @Override
    public void initViewModel() {
        viewModel = getActivityScopeViewModel(ModifyFingerprintViewModel.class);
        shareViewModel = getApplicationScopeViewModel(ShareViewModel.class);
        viewModel.mac.setValue(shareViewModel.getCurrentBleMac());
        viewModel.init(shareViewModel.getCurrentWifiLockInfo());
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.user_manager_modify_fingerprint_activity, BR.viewModel, viewModel)
                .addBindingParam(BR.clickEvent, clickEvent = new ModifyFingerprintClickEvent());
    }

    @Override
    public void init(ViewDataBinding viewDataBinding, Bundle savedInstanceState) {
        // type stays -1 when the extra is absent, which selects the normal fingerprint branch
        // below.
        int type = getIntent().getIntExtra("type", -1);

        int admin = getIntent().getIntExtra("admin", -1);
        String sn = getIntent().getStringExtra("sn");
        int userId = getIntent().getIntExtra("userId", -1);
        if (type < 0) {
            UserManagerBean.FingerprintList fingerprintList = (UserManagerBean.FingerprintList) getIntent().getSerializableExtra("fingerprint");
            // setValue is used rather than postValue because the next line reads the value back at
            // once. With postValue it would not be stored yet at that point.
            viewModel.fingerprintData.setValue(fingerprintList);
            // Number 0 gets the admin fingerprint title, and any other number gets the plain
            // title.
            if (viewModel.fingerprintData.getValue().getNum() == 0) {
                viewModel.title.setValue(getString(R.string.modify_admin_fingerprint));
            } else {
                viewModel.title.setValue(getString(R.string.modify_fingerprint));
            }
        } else if (type == 4) {
            //胁迫用户
            isDuressEdit = true;
            UserManagerBean.DuressList duressList = (UserManagerBean.DuressList) getIntent().getSerializableExtra("duress");
            // Copies name, creation time and number from the duress record into a new
            // FingerprintList, so that the layout, rename and delete code all read fingerprintData
            // whatever the type.
            UserManagerBean.FingerprintList fingerprintList = new UserManagerBean.FingerprintList();
            fingerprintList.setNickName(duressList.getNickName());
            fingerprintList.setCreateTime(duressList.getCreateTime());
            fingerprintList.setNum(duressList.getNum());
            viewModel.title.setValue(getString(R.string.modify_duress_fingerprint));
            viewModel.fingerprintData.setValue(fingerprintList);
        }
        viewModel.admin.setValue(admin);
        viewModel.sn.setValue(sn);
        viewModel.userId.setValue(userId);
        // Stored so that later calls can derive the duress flag. Type 4 gives 1 for deletePwd and
        // true for upUserPwdNickName. Any other type gives 0 and false.
        viewModel.type.setValue(type);

        observeListen();

    }

    private void observeListen() {
        viewModel.httpUpNameResult.observe(this, new Observer<BaseResult>() {
            @Override
            public void onChanged(BaseResult baseResult) {
                if (baseResult.isSuccess()) {
                    if (!TextUtils.isEmpty(edittextName)) {
                        viewModel.fingerprintData.getValue().setNickName(edittextName);
                        // Posts the same changed object again so that LiveData notifies the bound
                        // views of the new nickname.
                        viewModel.fingerprintData.postValue(viewModel.fingerprintData.getValue());
                    }
                } else {
                    toast(baseResult.getMsg());
                }
            }
        });


        viewModel.httpDelPwdResult.observe(this, new Observer<BaseResult<DeleteUserBean>>() {
            @Override
            public void onChanged(BaseResult<DeleteUserBean> baseResult) {
                if (baseResult.isSuccess()) {
                    // Sync status 0 with data present triggers the follow-up. It is a Bluetooth
                    // delete when the lock is connected and authenticated, otherwise another
                    // deletePwd with sixth argument 2 that still carries the duress flag. Null
                    // data or any other status finishes the activity.
                    if (baseResult.getData() != null && baseResult.getData().getSyncStatus() == 0) {
                        if (shareViewModel.isBleConnect(viewModel.mac.getValue()) && shareViewModel.isBleAuth(viewModel.mac.getValue())) {
                            viewModel.sendDeleteFingerprint(shareViewModel.getBleDeviceByMac(viewModel.mac.getValue()));
                        } else {
                            viewModel.deletePwd(viewModel.sn.getValue(), viewModel.userId.getValue(), 4, viewModel.admin.getValue(), viewModel.type.getValue() == 4 ? 1 : 0, 2, viewModel.fingerprintData.getValue().getNum());
                        }
                    } else {
                        finish();
                    }
                } else {
                    toast(baseResult.getMsg());
                }
            }
        });
        shareViewModel.getBLEState().observe(this, new Observer<BleStateEvent>() {
            @Override
            public void onChanged(BleStateEvent bleStateEvent) {
                // Dismisses the connecting dialog from connectBle on every Bluetooth state change,
                // not only on success.
                hideLoading();
                int state = bleStateEvent.state;
                if (state == 2) {
                    toast(getString(R.string.ble_connect_successfully));
                    // delPwdTask is true only when a delete was confirmed while disconnected.
                    // Clearing it before the call stops a later state-2 event from deleting twice.
                    if (viewModel.delPwdTask.getValue()) {
                        viewModel.delPwdTask.postValue(false);
                        viewModel.deletePwd(viewModel.sn.getValue(), viewModel.userId.getValue(), 4, viewModel.admin.getValue(), viewModel.type.getValue() == 4 ? 1 : 0, 0, viewModel.fingerprintData.getValue().getNum());
                    }
                } else if (state < 0) {
                    toast(getString(R.string.ble_connect_fail));
                }
            }
        });

    }

    public class ModifyFingerprintClickEvent extends BaseClickProxy {


        /**
         * Passes user id, admin, serial, the fingerprint number and its name to
         * AddFingerprintActivity, then finishes so that back navigation does not return to this
         * screen.
         */
        public void addFingerprint() {

            Bundle bundle = new Bundle();
            bundle.putInt("userId", viewModel.userId.getValue());
            bundle.putInt("admin", viewModel.admin.getValue());
            bundle.putString("sn", viewModel.sn.getValue());
            bundle.putInt("num", viewModel.fingerprintData.getValue().getNum());
            bundle.putString("name", viewModel.fingerprintData.getValue().getNickName());
            startActivity(AddFingerprintActivity.class, bundle);
            finish();
        }

        public void rename() {
            showInputDialog(isDuressEdit ? getString(R.string.fingerprint_change_stress_name) : getString(R.string.modify_fingerprint_name), "", viewModel.fingerprintData.getValue().getNickName(), new CommonAlertDialog.AlertDialogButtonCallback() {
                @Override
                public void onConfirm(View view, String value) {
                    if (TextUtils.isEmpty(value)) {
                        toast(getString(R.string.enter_nickname));
                    } else {
                        // Input over 10 characters is cut to its first 10. For example, a
                        // 13-character name loses its last 3 characters.
                        if (value.length() > 10) {
                            value = value.substring(0, 10);
                        }
                        edittextName = value;
                        viewModel.upUserPwdNickName(viewModel.sn.getValue(), viewModel.userId.getValue(), value, 4, viewModel.fingerprintData.getValue().getNum(), viewModel.type.getValue() == 4 ? true : false);
                    }
                }
            });
        }

        public void delete() {
            // Returns early when ClickUtils rejects the tap for the delete view's id.
            if (!ClickUtils.isValidClick(((UserManagerModifyFingerprintActivityBinding) getBinding()).delete.getId())) {
                return;
            }
            if (viewModel.type.getValue() == 4) {
                // The duress title loses its first two characters before the delete word is put in
                // front. For example, a title of length 8 contributes its last 6 characters.
                showMsgDeleteDialog(getString(R.string.del) + viewModel.title.getValue().substring(2), getString(R.string.del_duress_fingerprin_tips),
                        getString(R.string.del),
                        new CommonAlertDialog.AlertDialogButtonCallback() {
                            @Override
                            public void onConfirm(View view, String value) {
                                // true means a Bluetooth connection attempt is pending, so the
                                // delete waits for the state observer. false sends it right away.
                                boolean result = connectBle();
                                if (result) {
                                    viewModel.delPwdTask.setValue(true);
                                } else {
                                    // Fifth argument 1 is the duress flag, matching type 4. The
                                    // normal branch below passes 0.
                                    viewModel.deletePwd(viewModel.sn.getValue(), viewModel.userId.getValue(), 4, viewModel.admin.getValue(), 1, 0, viewModel.fingerprintData.getValue().getNum());
                                }
                            }
                        });
            } else {
                showMsgDeleteDialog(getString(R.string.del) + getString(R.string.fingerprint), getString(R.string.del_fingerprint_tips),
                        getString(R.string.del),
                        new CommonAlertDialog.AlertDialogButtonCallback() {
                            @Override
                            public void onConfirm(View view, String value) {
                                boolean result = connectBle();
                                if (result) {
                                    viewModel.delPwdTask.setValue(true);
                                } else {
                                    viewModel.deletePwd(viewModel.sn.getValue(), viewModel.userId.getValue(), 4, viewModel.admin.getValue(), 0, 0, viewModel.fingerprintData.getValue().getNum());
                                }
                            }
                        });
            }

        }

    }

    /**
     * Starts the permission-checked scan and returns true when the lock at viewModel.mac is not
     * both connected and authenticated. The loading dialog and the scan begin only once permission
     * is granted. Returns false when no connection is needed.
     */
    public boolean connectBle() {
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
        return false;
    }
}
