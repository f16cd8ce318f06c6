/*
 * Shows one stored password of a lock user, either ordinary or duress, and lets the user rename
 * it, open the add-password screen, or delete it. init reads type, admin, sn and userId from the
 * intent. For a duress entry it copies the DuressList fields into a PwdList, so the rest of the
 * screen handles both kinds through pwdData, and isDuressEdit records that choice. Deletion goes
 * through connectBle: if BLE is not connected and authenticated, delPwdTask is raised and the BLE
 * state observer calls deletePwd on state 2. The httpDelPwdResult observer then calls deletePwd
 * again, sends the delete over BLE, finishes, or shows the error.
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
import com.selsavex.lock.databinding.UserManagerModifyPwdActivityBinding;
import com.selsavex.lock.ui.base.BaseActivity;
import com.selsavex.lock.utils.PermissionTipsUtil;
import com.selsavex.lock.viewModel.ShareViewModel;
import com.selsavex.lock.viewModel.usermanager.ModifyPwdViewModel;
import com.selsavex.lock.widget.CommonAlertDialog;

import unnamed.DataBindingConfig;
import unnamed.BaseClickProxy;
import unnamed.ClickUtils;
import unnamed.BleStateEvent;

public class ModifyPwdActivity extends BaseActivity {
    /**
     * Activity-scoped model that holds the entry, its type, ids, title, MAC and deletion flag.
     */
    ModifyPwdViewModel viewModel;
    /**
     * Application-scoped model that supplies the current BLE MAC, the lock info and the BLE
     * connection state.
     */
    ShareViewModel shareViewModel;
    /**
     * Set only when type is 0. It is read through checkDuressEdit to pick the rename dialog title.
     */
    private boolean isDuressEdit;
    PwdClickEvent clickEvent;

    @Override
    public DataBindingConfig getDataBindingConfig() {

        // The click proxy is created inside this expression, so the clickEvent field is the
        // instance the layout calls.
        return new DataBindingConfig(R.layout.user_manager_modify_pwd_activity, BR.viewModel, viewModel)
                .addBindingParam(BR.clickEvent, clickEvent = new PwdClickEvent());
    }

    @Override
    public void init(ViewDataBinding binding, Bundle savedInstanceState) {
        //type 0 为 胁迫密码，小于 0 为普通密码
        int type = getIntent().getIntExtra("type", -1);
        // Missing extras give -1, so a launch without a type extra takes the ordinary-password
        // branch.
        int admin = getIntent().getIntExtra("admin", -1);
        String sn = getIntent().getStringExtra("sn");
        int userId = getIntent().getIntExtra("userId", -1);
        // For type below 0, admin == 1 picks the admin title and the entry comes from the pwd
        // extra. Type 0 takes the duress path. Any other type sets neither the title nor pwdData
        // here.
        if (type < 0) {
            if (admin == 1) {
                viewModel.title.postValue(getString(R.string.modify_admin_pwd));
            } else {
                viewModel.title.postValue(getString(R.string.modify_pwd));
            }
            UserManagerBean.PwdList pwd = (UserManagerBean.PwdList) getIntent().getSerializableExtra("pwd");
            // postValue hands the value to the main thread later, so pwdData.getValue() called
            // right after this line still returns the earlier value.
            viewModel.pwdData.postValue(pwd);
        } else {

            if (type == 0) {
                isDuressEdit = true;
                UserManagerBean.DuressList duress = (UserManagerBean.DuressList) getIntent().getSerializableExtra("duress");

                // Only the nickname, create time and number are copied; every later use of pwdData
                // on this screen reads only those fields.
                UserManagerBean.PwdList pwdList = new UserManagerBean.PwdList();

                pwdList.setNickName(duress.getNickName());
                pwdList.setCreateTime(duress.getCreateTime());
                pwdList.setNum(duress.getNum());
                viewModel.title.postValue(getString(R.string.modify_duress_pwd));
                viewModel.pwdData.postValue(pwdList);

            }
        }
        viewModel.admin.setValue(admin);
        viewModel.sn.setValue(sn);
        viewModel.userId.setValue(userId);
        // type is kept in the model so the observers and click handlers can tell duress entries
        // from ordinary ones when building requests.
        viewModel.type.setValue(type);
        observeListen();
    }

    /**
     * Static accessor for the private flag, called from the inner click proxy.
     */
    public static boolean checkDuressEdit(ModifyPwdActivity activity) {

        return activity.isDuressEdit;
    }

    @Override
    public void initViewModel() {
        viewModel = getActivityScopeViewModel(ModifyPwdViewModel.class);
        shareViewModel = getApplicationScopeViewModel(ShareViewModel.class);
        // The MAC is copied once, and every connect check, auth check and BLE delete here uses
        // this copy.
        viewModel.mac.setValue(shareViewModel.getCurrentBleMac());
        viewModel.init(shareViewModel.getCurrentWifiLockInfo());

    }


    private void observeListen() {
        // On success, the name saved by editNickname is written into the bean, and the same object
        // is re-posted so bound views refresh. On failure, the server message is shown.
        viewModel.httpUpNameResult.observe(this, new Observer<BaseResult>() {
            @Override
            public void onChanged(BaseResult baseResult) {
                if (baseResult.isSuccess()) {
                    if (!TextUtils.isEmpty(edittextName)) {
                        viewModel.pwdData.getValue().setNickName(edittextName);
                        viewModel.pwdData.postValue(viewModel.pwdData.getValue());
                    }
                } else {
                    toast(baseResult.getMsg());
                }
            }
        });
        viewModel.httpDelPwdResult.observe(this, new Observer<BaseResult<DeleteUserBean>>() {
            @Override
            public void onChanged(BaseResult<DeleteUserBean> deleteUserBeanBaseResult) {
                // Success with data and syncStatus 0 needs further work on the lock. Any other
                // success finishes the screen. Failure shows the message.
                if (deleteUserBeanBaseResult.isSuccess() && deleteUserBeanBaseResult.getData() != null && deleteUserBeanBaseResult.getData().getSyncStatus() == 0) {
                    if (!shareViewModel.isBleConnect(viewModel.mac.getValue()) || !shareViewModel.isBleAuth(viewModel.mac.getValue())) {
                        // The fifth argument is 1 for a duress entry (type 0) and 0 otherwise, the
                        // same values delete() passes directly. The sixth argument is 2 here,
                        // against 0 in the first request.
                        viewModel.deletePwd(viewModel.sn.getValue(), viewModel.userId.getValue(), 0, viewModel.admin.getValue(), viewModel.type.getValue() == 0 ? 1 : 0, 2, viewModel.pwdData.getValue().getNum());
                    } else {
                        // With BLE connected and authenticated, the delete is sent to the device
                        // looked up by the stored MAC.
                        viewModel.sendDlePwd(shareViewModel.getBleDeviceByMac(viewModel.mac.getValue()));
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
                // Every BLE state event hides the connecting spinner, including states other than
                // 2 or below 0.
                hideLoading();
                if (bleStateEvent.state == 2) {
                    toast(getString(R.string.ble_connect_successfully));
                    // Runs only for a deletion deferred in delete(). The flag is cleared first so
                    // a repeated state-2 event does not send a second request.
                    if (viewModel.delPwdTask.getValue()) {
                        viewModel.delPwdTask.postValue(false);
                        viewModel.deletePwd(viewModel.sn.getValue(), viewModel.userId.getValue(), 0, viewModel.admin.getValue(), viewModel.type.getValue() == 0 ? 1 : 0, 0, viewModel.pwdData.getValue().getNum());
                    }
                } else if (bleStateEvent.state < 0) {
                    toast(getString(R.string.ble_connect_fail));
                }
            }
        });
    }

    String edittextName = "";

    public class PwdClickEvent extends BaseClickProxy {

        /**
         * Hands userId, admin, sn, the entry number and its nickname to AddPwdActivity, then
         * finishes this screen.
         */
        public void openAddPwd() {
            Bundle bundle = new Bundle();
            bundle.putInt("userId", viewModel.userId.getValue());
            bundle.putInt("admin", viewModel.admin.getValue());
            bundle.putString("sn", viewModel.sn.getValue());
            bundle.putInt("num", viewModel.pwdData.getValue().getNum());
            bundle.putString("name", viewModel.pwdData.getValue().getNickName());
            startActivity(AddPwdActivity.class, bundle);
            finish();
        }

        public void editNickname() {
            // The dialog title depends on isDuressEdit, and the current nickname prefills the
            // input.
            showInputDialog(checkDuressEdit(ModifyPwdActivity.this) ? getString(R.string.password_change_stress_name) : getString(R.string.change_password_name), "", viewModel.pwdData.getValue().getNickName(), new CommonAlertDialog.AlertDialogButtonCallback() {
                @Override
                public void onConfirm(View confirmBtn, String content) {
                    // Empty input only prompts again. Input over 10 characters is cut;
                    // "ABCDEFGHIJKL" becomes "ABCDEFGHIJ", which is both stored in edittextName
                    // and sent.
                    if (TextUtils.isEmpty(content)) {
                        toast(getString(R.string.enter_nickname));
                    } else {
                        if (content.length() > 10) {
                            content = content.substring(0, 10);
                        }
                        edittextName = content;
                        // The last argument is true only for a duress entry.
                        viewModel.upUserPwdNickName(viewModel.sn.getValue(), viewModel.userId.getValue(), content, 0, viewModel.pwdData.getValue().getNum(), viewModel.type.getValue() == 0);
                    }
                }
            });
        }

        public void delete() {
            // Ignores repeated taps on the delete view, keyed by its view id.
            if (!ClickUtils.isClickAllowed(((UserManagerModifyPwdActivityBinding) getBinding()).delete.getId())) {
                return;
            }
            // A duress entry gets its own tip text and a title built from the delete string plus
            // the page title without its first two characters. An ordinary entry uses the plain
            // password string.
            if (viewModel.type.getValue() == 0) {
                showMsgDeleteDialog(getString(R.string.del) + viewModel.title.getValue().substring(2), getString(R.string.del_duress_pwd_tips),
                        getString(R.string.del), new CommonAlertDialog.AlertDialogButtonCallback() {
                            @Override
                            public void onConfirm(View confirmBtn, String content) {
                                // Deferred deletion: the BLE state observer sends deletePwd with
                                // fifth argument 1 after the connection reaches state 2.
                                if (connectBle()) {
                                    viewModel.delPwdTask.setValue(true);
                                } else {
                                    viewModel.deletePwd(viewModel.sn.getValue(), viewModel.userId.getValue(), 0, viewModel.admin.getValue(), 1, 0, viewModel.pwdData.getValue().getNum());
                                }
                            }
                        });
            } else {
                showMsgDeleteDialog(getString(R.string.del) + getString(R.string.pwd), getString(R.string.del_pwd_tips),
                        getString(R.string.del), new CommonAlertDialog.AlertDialogButtonCallback() {
                            @Override
                            public void onConfirm(View confirmBtn, String content) {
                                // If a connection must be made first, the request is left to the
                                // BLE state observer; otherwise it is sent now with fifth argument
                                // 0.
                                if (connectBle()) {
                                    viewModel.delPwdTask.setValue(true);
                                } else {
                                    viewModel.deletePwd(viewModel.sn.getValue(), viewModel.userId.getValue(), 0, viewModel.admin.getValue(), 0, 0, viewModel.pwdData.getValue().getNum());
                                }
                            }
                        });
            }

        }
    }

    // 返回 true 表示需要先连接蓝牙
    public boolean connectBle() {
        // Connected but unauthenticated counts as disconnected. This screen passes the stored MAC
        // to the tips call, whereas the palm-vein screen passes an empty string. True is returned
        // before the connection completes.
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
