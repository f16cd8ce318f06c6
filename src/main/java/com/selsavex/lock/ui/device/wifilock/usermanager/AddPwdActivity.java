/*
 * Collects a lock password entered twice, checks it on the device, and sends it to the lock over
 * BLE through AddPwdViewModel, then shows the outcome on the same screen. Intent extras set the
 * mode: type 0 is a duress password, admin 1 an admin password, and num 0 a change rather than an
 * add. Together these choose the title, the result text and the default nickname. Control runs
 * from onNext to sendAddPwd to the addPwdResult observer. On success that observer reports the
 * slot through prestorePwd, adds the entry to the LockUserManager cache and fills in a numbered
 * name that onComplete may send as a rename. showAddView is cleared once any result arrives, and
 * BLE disconnects and the back-press confirmation only take effect while it is still true.
 */
package com.selsavex.lock.ui.device.wifilock.usermanager;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.BR;
import com.selsavex.lock.R;
import com.selsavex.lock.bean.PrestoreBean;
import com.selsavex.lock.bean.UserManagerBean;
import com.selsavex.lock.databinding.UserManagerAddPwdActivityBinding;
import com.selsavex.lock.ui.base.BaseActivity;
import com.selsavex.lock.viewModel.ShareViewModel;
import com.selsavex.lock.viewModel.usermanager.AddPwdViewModel;
import com.selsavex.lock.widget.CommonAlertDialog;

import unnamed.BaseClickProxy;
import unnamed.BleStateEvent;
import unnamed.ClickUtils;
import unnamed.DataBindingConfig;
import unnamed.LockUserManager;
import unnamed.Logger5;
import unnamed.PasswordRules;

/**
 * Keeps the views and the entry mode in fields, because the observers and ClickEvent read them
 * after init has returned.
 */
public class AddPwdActivity extends BaseActivity {
    AddPwdViewModel viewModel;
    private UserManagerAddPwdActivityBinding getBind() {
        return (UserManagerAddPwdActivityBinding) getBinding();
    }
    ShareViewModel shareViewModel;
    EditText edPassword;
    EditText edPasswordAgain;
    EditText edName;
    Button btNext;
    Button btComplete;
    /**
     * Holds the default name generated after a successful add, so onComplete can tell whether the
     * user edited it.
     */
    private String pwdName = "";
    /**
     * Holds the name passed in by the caller; in change mode a rename is sent only when the
     * generated name differs from it.
     */
    private String currentName = "";

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // Hands the view model and a new ClickEvent to the layout; clickEvent is assigned here, so
        // onBackPressed depends on this config having been built.
        return new DataBindingConfig(R.layout.user_manager_add_pwd_activity, BR.viewModel, viewModel)
                .addBindingParam(BR.clickEvent, clickEvent = new ClickEvent());
    }

    @Override
    public void init(ViewDataBinding binding, Bundle savedInstanceState) {

        // A missing extra becomes -1, so an absent type takes the non-duress branches and an
        // absent num counts as an add.
        int type = getIntent().getIntExtra("type", -1);//0:胁迫密码
        int admin = getIntent().getIntExtra("admin", -1);
        String sn = getIntent().getStringExtra("sn");
        int userId = getIntent().getIntExtra("userId", -1);
        int num = getIntent().getIntExtra("num", -1);
        currentName = getIntent().getStringExtra("name");
        viewModel.admin.setValue(admin);
        viewModel.type.setValue(type);
        viewModel.sn.setValue(sn);
        viewModel.userId.setValue(userId);
        viewModel.num.setValue(num);

        // With admin 1, num 0 gives the change title and any other num gives the admin-password
        // title. A type of 1 or more sets no title here.
        if (type < 0) {
            if (admin == 1) {
                if (num == 0) {
                    viewModel.titleText.setValue(getString(R.string.modify_user_pwd));
                } else {
                    viewModel.titleText.setValue(getString(R.string.administrator_password));
                }
            } else {
                viewModel.titleText.setValue(getString(R.string.add_pwd));
            }
        } else {
            if (type == 0) {
                viewModel.titleText.setValue(getString(R.string.add_duress_pwd));
            }
        }
        edPassword = getBind().edPassword;
        edPasswordAgain = getBind().edPasswordAgain;
        edName = getBind().name;
        btNext = getBind().btNext;
        // Next starts disabled and only the two text watchers below enable it.
        btNext.setEnabled(false);
        btComplete = getBind().complete;

        edPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int count, int before) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Next is enabled only when both trimmed fields have at least 6 characters. For
                // example, "123456" and "12345" keep it disabled, and matching is left to onNext.
                String password = edPassword.getText().toString().trim();
                String passwordAgain = edPasswordAgain.getText().toString().trim();
                if (TextUtils.isEmpty(password) || TextUtils.isEmpty(passwordAgain)) {
                    btNext.setEnabled(false);
                    return;
                }
                if (password.length() < 6 || passwordAgain.length() < 6) {
                    btNext.setEnabled(false);
                } else {
                    btNext.setEnabled(true);
                }
            }
        });
        // This watcher repeats the check above so that an edit in either field re-evaluates the
        // button.
        edPasswordAgain.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int count, int before) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String password = edPassword.getText().toString().trim();
                String passwordAgain = edPasswordAgain.getText().toString().trim();
                if (TextUtils.isEmpty(password) || TextUtils.isEmpty(passwordAgain)) {
                    btNext.setEnabled(false);
                    return;
                }
                if (password.length() < 6 || passwordAgain.length() < 6) {
                    btNext.setEnabled(false);
                } else {
                    btNext.setEnabled(true);
                }
            }
        });

        edName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int count, int before) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Complete stays disabled while the name is empty, so no blank nickname can be
                // confirmed.
                if (TextUtils.isEmpty(s)) {
                    btComplete.setEnabled(false);
                } else {
                    btComplete.setEnabled(true);
                }

            }
        });


        // The observers are attached only after the views are bound, because their callbacks write
        // to edName and btComplete.
        observeListen();
    }

    @Override
    public void initViewModel() {
        // The view model must exist before the observers and click handlers run, since they all
        // read its LiveData fields.
        viewModel = getActivityScopeViewModel(AddPwdViewModel.class);
        viewModel.hidePassWord.postValue(hidePassWord);
        shareViewModel = getApplicationScopeViewModel(ShareViewModel.class);
        // Stores the MAC of the currently selected lock, which onNext later uses to check the
        // connection and fetch the device.
        viewModel.mac.setValue(shareViewModel.getCurrentBleMac());
        viewModel.init(shareViewModel.getCurrentWifiLockInfo());


    }

    /**
     * Starts hidden and mirrors the password transformation that setPasswordHide applies.
     */
    boolean hidePassWord = true;


    private void observeListen() {
        viewModel.addPwdResult.observe(this, new Observer<Byte>() {
            @Override
            public void onChanged(Byte integer) {
                // On success the loading dialog stays up. It is hidden later by the prestoreResult
                // observer, or at once in change mode.
                if (integer != 0) {
                    hideLoading();
                }
                // Any result ends the add step, which turns off the BLE-disconnect handling and
                // the exit confirmation.
                viewModel.showAddView.setValue(false);
                switch (integer) {
                    case 0:
                        String titleText = "";
                        if (viewModel.num.getValue() == 0) {//修改
                            titleText = getString(R.string.modify_successfully);
                        } else {
                            titleText = getString(R.string.add_successfully);
                        }

                        String text = "";
                        if (viewModel.admin.getValue() == 1) {
                            if (viewModel.num.getValue() == 0) {//修改
                                text = getString(R.string.modify_user_pwd_successfully);
                            } else {//添加
                                if (viewModel.type.getValue() == 0) {//胁迫密码
                                    text = getString(R.string.add_duress_pwd_successfully);

                                } else {
                                    text = getString(R.string.pwd_added_successfully);
                                }
                            }
                        } else {//其他
                            if (viewModel.type.getValue() == 0) {//胁迫密码
                                text = getString(R.string.add_duress_pwd_successfully);
                            } else {
                                text = getString(R.string.add_pwd_successfully);
                            }
                        }
                        // The name is padded to two digits, so slot 5 gives the label plus "05"
                        // and slot 12 gives the label plus "12".
                        if (viewModel.addPwdNum.getValue() > 9) {
                            edName.setText(getEdTextName() + String.valueOf(viewModel.addPwdNum.getValue()));
                        } else {
                            edName.setText(getEdTextName() + "0" + String.valueOf(viewModel.addPwdNum.getValue()));
                        }

                        pwdName = edName.getText().toString();
                        if (viewModel.num.getValue() == 0) {//修改
                            hideLoading();
                            // In change mode no prestore call is made; only a changed nickname is
                            // sent.
                            if (TextUtils.equals(currentName, pwdName)) {
                            } else {
                                upName();
                            }
                        } else {

                            // Reports success with the new slot number and generated name, then
                            // records the entry in the shared user cache.
                            prestorePwd(1, viewModel.addPwdNum.getValue(), pwdName);
                            // The creation time is stored in seconds; duress entries go into the
                            // duress list with duress type 0, and all others go into the password
                            // list.
                            UserManagerBean.Data data = LockUserManager.getInstance().getUserManagerDataByUserId(viewModel.userId.getValue());
                            if (viewModel.type.getValue() == 0) {//胁迫密码
                                UserManagerBean.DuressList duressList = new UserManagerBean.DuressList();
                                duressList.setDuressType(0);
                                duressList.setNum(viewModel.addPwdNum.getValue());
                                duressList.setNickName(pwdName);
                                duressList.setCreateTime(System.currentTimeMillis() / 1000);
                                data.getDuressList().add(duressList);
                            } else {
                                UserManagerBean.PwdList pwdList = new UserManagerBean.PwdList();
                                pwdList.setNum(viewModel.addPwdNum.getValue());
                                pwdList.setNickName(pwdName);
                                pwdList.setCreateTime(System.currentTimeMillis() / 1000);
                                data.getPwdList().add(pwdList);
                            }
                        }


                        setAddResultView(titleText, text, R.mipmap.add_fingerprint_success);
                        btComplete.setEnabled(true);

                        break;
                    // Cast to byte, this constant is negative, and the unboxed Byte is compared on
                    // that same value; the lock uses it to reject a repeated password.
                    case (byte) 0x8A:
                        if (viewModel.num.getValue() != 0) {
                            // For an add, a duplicate is reported with result 2, slot 0 and no
                            // name.
                            prestorePwd(2, 0, null);
                        }
                        setAddResultView(getString(R.string.add_fail), getString(R.string.add_pwd_repeat), R.mipmap.add_admin_fingerprint_fail);
                        break;

                    default:
                        // Other failures are reported only for a normal, non-admin add, and the
                        // generic failure view is always shown.
                        if (viewModel.type.getValue() != 0 && viewModel.admin.getValue() != 1) {
                            if (viewModel.num.getValue() != 0) {
                                prestorePwd(2, 0, null);
                            }

                        }
                        setAddResultView(getString(R.string.add_fail), getString(R.string.add_fail), R.mipmap.add_admin_fingerprint_fail);
                        break;
                }

            }
        });


        viewModel.prestoreResult.observe(this, new Observer<BaseResult<PrestoreBean>>() {
            @Override
            public void onChanged(BaseResult<PrestoreBean> result) {
                // This ends the loading dialog left open by a successful add, and the screen only
                // shows a toast when the request fails.
                hideLoading();
                if (!result.isSuccess()) {
                    toast(result.getMsg());
                }
            }
        });


        shareViewModel.getBLEState().observe(this, new Observer<BleStateEvent>() {
            @Override
            public void onChanged(BleStateEvent bleStateEvent) {
                // Connection changes are ignored once a result is shown, so a later disconnect
                // does not overwrite that result.
                if (!viewModel.showAddView.getValue()){
                    return;
                }
                if (bleStateEvent.state < 0) {
                    // setValue on the main thread runs the addPwdResult observer at once through
                    // its default branch. The disconnect message set on the next line then
                    // replaces the generic failure text.
                    viewModel.addPwdResult.setValue((byte) 1);

                    setAddResultView(getString(R.string.add_fail), String.format(getString(R.string.ble_dis_connect), getString(R.string.pwd)), R.mipmap.add_admin_fingerprint_fail);


                }
            }

        });
    }

    private void prestorePwd(int operateResult, int num, String nickname) {
        // The duress flag is sent as 1 for type 0 and 0 otherwise. Callers pass result 1 with the
        // slot and name after a success, or 2 with 0 and null on failure or exit.
        viewModel.prestorePwd(viewModel.sn.getValue(), viewModel.userId.getValue(), 0, viewModel.admin.getValue(), viewModel.type.getValue() == 0 ? 1 : 0, operateResult, num, nickname);
    }

    private void setAddResultView(String titleText, String text, int resultId) {
        viewModel.titleText.setValue(titleText);
        viewModel.resultText.setValue(text);
        viewModel.resultId.setValue(resultId);
    }

    private void setPasswordHide(boolean hide) {
        if (hide) {
            edPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            edPasswordAgain.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            edPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            edPasswordAgain.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
        // Changing the transformation method can move the cursor, so both cursors are put back at
        // the end of the text.
        edPassword.setSelection(edPassword.getText().toString().length());
        edPasswordAgain.setSelection(edPasswordAgain.getText().toString().length());
    }

    private void upName() {
        // Sends the current text of the name field, not pwdName, so edits made after the success
        // result are included.
        viewModel.upUserPwdNickName(viewModel.sn.getValue(), viewModel.userId.getValue(), edName.getText().toString(), 0, viewModel.addPwdNum.getValue(), viewModel.type.getValue() == 0);
    }

    ClickEvent clickEvent;

    /**
     * Gives the base label for the default nickname and for sendAddPwd. Duress takes priority over
     * admin, so an admin duress password gets the duress label.
     */
    public String getEdTextName() {
        if (viewModel.type.getValue() == 0) {
            return getString(R.string.duress_pwd);
        } else if (viewModel.admin.getValue() == 1) {
            return getString(R.string.admin) + getString(R.string.pwd);
        } else {
            return getString(R.string.pwd);
        }

    }


    /**
     * Holds the handlers bound in the layout; onBackPressed also sends the hardware back key here.
     */
    public class ClickEvent extends BaseClickProxy {
        public void onBackClick() {
            if (viewModel.showAddView.getValue()) {
                if (viewModel.admin.getValue() == 1) {
                    // While the add is still pending, admins get a dialog with an extra tips line,
                    // and leaving only reports failure when adding rather than changing.
                    showMsgDialog(String.format(getString(R.string.signout_add_title), viewModel.titleText.getValue().substring(2)), String.format(getString(R.string.signout_add_pwd_tips), viewModel.titleText.getValue().substring(2)), new CommonAlertDialog.AlertDialogButtonCallback() {
                        @Override
                        public void onConfirm(View view, String text) {

                            if (viewModel.num.getValue() != 0) {
                                prestorePwd(2, 0, null);
                            }
                            finish();
                        }

                        @Override
                        public void onCancelClick(View view) {

                        }
                    });
                } else {
                    showMsgDialog(String.format(getString(R.string.signout_add_title), viewModel.titleText.getValue().substring(2)), new CommonAlertDialog.AlertDialogButtonCallback() {
                        @Override
                        public void onConfirm(View view, String text) {
                            // In the non-admin dialog, leaving always reports result 2, even in
                            // change mode.
                            prestorePwd(2, 0, null);
                            finish();
                        }

                        @Override
                        public void onCancelClick(View view) {

                        }
                    });
                }

            } else {
                // Once a result is shown, back leaves without any confirmation or report.
                finish();
            }
        }

        public void togglePasswordVisibility() {
            hidePassWord = !hidePassWord;
            // Posts the flag for the layout binding and also applies it to the fields directly.
            viewModel.hidePassWord.postValue(hidePassWord);
            setPasswordHide(hidePassWord);
        }

        public void onNext() {
            // Ignores repeated taps that ClickUtils rejects for this button's id.
            if (!ClickUtils.isValidClick(getBind().btNext.getId())) {
                return;
            }
            if (TextUtils.isEmpty(edPassword.getText().toString())) {
                toast(getString(R.string.password_is_null));
                return;
            }
            if (TextUtils.isEmpty(edPasswordAgain.getText().toString())) {
                toast(getString(R.string.again_password_is_null));
                return;
            }

            // Unlike the watchers, this length check does not trim, so surrounding spaces count
            // toward the 6 characters.
            if (edPassword.getText().length() < 6 || edPasswordAgain.getText().length() < 6) {
                toast(getString(R.string.password_is_too_short));
                return;
            }
            if (!TextUtils.equals(edPassword.getText().toString(), edPasswordAgain.getText().toString())) {
                toast(getString(R.string.the_two_passwords_are_inconsistent));
                return;
            }


            // A matching password is still rejected when PasswordRules finds it all-same,
            // increasing or decreasing.
            if (PasswordRules.isAllSame(edPassword.getText().toString()) || PasswordRules.isIncreasing(edPassword.getText().toString()) || PasswordRules.isDecreasing(edPassword.getText().toString())) {
                toast(getString(R.string.password_is_too_simple));
                return;
            }
            // Taken from the confirmation field, which at this point equals the first field.
            viewModel.passWord.setValue(edPasswordAgain.getText().toString());

            // The lock must be both connected and authenticated for this MAC; otherwise the
            // failure result is set without sending anything.
            if (!shareViewModel.isBleConnect(viewModel.mac.getValue()) || !shareViewModel.isBleAuth(viewModel.mac.getValue())) {
                viewModel.addPwdResult.setValue((byte) 1);

                setAddResultView(getString(R.string.add_fail), String.format(getString(R.string.ble_dis_connect), getString(R.string.pwd)), R.mipmap.add_admin_fingerprint_fail);
                return;
            }

            showLoading(getString(R.string.please_wait_one));
            // The loading dialog opened here is closed by the addPwdResult or prestoreResult
            // observers.
            viewModel.sendAddPwd(shareViewModel.getBleDeviceByMac(viewModel.mac.getValue()), getEdTextName());

        }

        public void onComplete() {

            Logger5.log("complete()");
            // A rename is sent only after a success and only when the name differs from the
            // generated one.
            if (viewModel.addPwdResult.getValue() == 0 && !TextUtils.equals(edName.getText().toString(), pwdName)) {
                upName();
            }
            finish();


        }


    }


    @Override
    public void onBackPressed() {
        // Routes the system back key through the same confirmation and failure reporting as the
        // on-screen back button.
        clickEvent.onBackClick();
    }

}
