/*
 * Runs the screen that sets an administrator password on a lock: the user types a password twice,
 * it is checked locally, then sent to the lock over a Bluetooth connection through the view model.
 * Everything is coordinated through view-model LiveData: the Bluetooth outcome lands in
 * addPwdResult, a server pre-store reply lands in httpPrestore, and both observers can write
 * addPwdResult again, which re-enters the result observer. After a result the user can rename the
 * entry and press Complete, which leads either to the fingerprint screen or to the add-user
 * screen. The Next button is enabled by text watchers, but handleNext repeats every check itself
 * before anything is sent.
 */
package com.selsavex.lock.ui.device.wifilock.addadminpwd;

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

import com.blankj.utilcode.util.ToastUtils;
import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.BR;
import com.selsavex.lock.R;
import com.selsavex.lock.bean.PrestoreBean;
import com.selsavex.lock.ble.model.BleDevice;
import com.selsavex.lock.databinding.AddAdminPwdActivityBinding;
import com.selsavex.lock.ui.base.BaseActivity;
import com.selsavex.lock.utils.DialogUtils;
import com.selsavex.lock.utils.LanguageUtil;
import com.selsavex.lock.viewModel.ShareViewModel;
import com.selsavex.lock.viewModel.addadmin.AddAdminUserPwdViewModel;
import com.selsavex.lock.widget.CommonAlertDialog;

import unnamed.BaseClickProxy;
import unnamed.DataBindingConfig;
import unnamed.BleCache;
import unnamed.BleConnection2;
import unnamed.BleManager;
import unnamed.BleStateChecker;
import unnamed.BleStateEvent;
import unnamed.ClickUtils;
import unnamed.NetworkUtil;
import unnamed.PasswordRules;

/**
 * 添加管理员密码
 * 先存密码再添加指纹
 */
public class AddAdminPwdActivity extends BaseActivity {
    ShareViewModel shareViewModel;
    AddAdminUserPwdViewModel viewModel;
    ClickHandler clickEvent;
    /**
     * Starts true, so both password fields begin masked; togglePasswordHide flips it and mirrors
     * it into the view model.
     */
    boolean hidePassWord = true;

    EditText edName;
    EditText edPassword;
    Button btNext;
    EditText edPasswordAgain;
    Button btComplete;
    private String pwdName="";

    private AddAdminPwdActivityBinding getBind() {
        return (AddAdminPwdActivityBinding) getBinding();
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // Passes the current viewModel field into the binding, so initViewModel has to have
        // assigned it before this runs or the layout is bound to null.
        return new DataBindingConfig(R.layout.add_admin_pwd_activity, BR.viewModel, viewModel)
                .addBindingParam(BR.clickEvent, clickEvent = new ClickHandler());
    }

    @Override
    public void init(ViewDataBinding binding, Bundle savedInstanceState) {
        // The serial number both looks up the Wi-Fi lock info and is sent with every pre-store and
        // rename request; userId defaults to -1 when the extra is missing.
        String sn = getIntent().getStringExtra("sn");
        String mac = getIntent().getStringExtra("mac");
        int userId = getIntent().getIntExtra("userId", -1);
        boolean hasFingerprint = getIntent().getBooleanExtra("hasFingerprint", false);
        viewModel.hasFingerprint.setValue(hasFingerprint);
        viewModel.sn.setValue(sn);
        // initViewModel also writes mac from the shared Bluetooth state; whichever of the two runs
        // later decides the address used for every connection lookup.
        viewModel.mac.setValue(mac);
        viewModel.userId.setValue(userId);
        viewModel.init(MyApplication.getInstance().getWifiLockInfoBySn(sn));
        viewModel.titleText.setValue(getString(R.string.administrator_password));
        edPassword = getBind().edPassword;
        edPasswordAgain = getBind().edPasswordAgain;
        edName = getBind().name;
        btNext = getBind().btNext;
        // Next starts disabled and is re-enabled only by the password watchers below.
        btNext.setEnabled(false);
        btComplete = getBind().complete;
        edPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Both fields are re-read here, so editing either one re-evaluates the button; for
                // example "12345" plus a blank still leaves Next disabled. The two passwords being
                // equal is not checked here, only in handleNext.
                String password = edPassword.getText().toString().trim();
                String agpassword = edPasswordAgain.getText().toString().trim();
                if (TextUtils.isEmpty(password) || TextUtils.isEmpty(agpassword)) {
                    btNext.setEnabled(false);
                } else if (password.length() < 6 || agpassword.length() < 6) {
                    btNext.setEnabled(false);
                } else {
                    btNext.setEnabled(true);
                }
            }
        });
        edPasswordAgain.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Same rule as the first password watcher, so the button state does not depend on
                // which field was typed in last.
                String password = edPassword.getText().toString().trim();
                String agpassword = edPasswordAgain.getText().toString().trim();
                if (TextUtils.isEmpty(password) || TextUtils.isEmpty(agpassword)) {
                    btNext.setEnabled(false);
                } else if (password.length() < 6 || agpassword.length() < 6) {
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
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Complete is usable only while the name field is non-empty; the success branch
                // below fills the name, which fires this watcher too.
                if (TextUtils.isEmpty(s)){
                    btComplete.setEnabled(false);
                }else {
                    btComplete.setEnabled(true);
                }
            }
        });
        observeListen();
    }

    @Override
    public void initViewModel() {
        viewModel = getActivityScopeViewModel(AddAdminUserPwdViewModel.class);
        viewModel.hidePassWord.postValue(hidePassWord);
        shareViewModel = getApplicationScopeViewModel(ShareViewModel.class);
        viewModel.mac.setValue(shareViewModel.getCurrentBleMac());
    }

    private void observeListen() {
        viewModel.addPwdResult.observe(this, addPwdResult -> {
            // Hides the entry view before branching, so the back-key confirmation and the
            // Bluetooth-state observer treat the add as finished from here on.
            viewModel.showAddView.setValue(false);
            if (addPwdResult == 0) {
                /**
                 * 添加成功
                 */
                String titleString = getString(R.string.add_successfully);
                String text = getString(R.string.pwd_added_successfully);
                // Builds a two-digit suffix: addPwdNum 3 gives the admin and pwd strings followed
                // by "03", while 12 gives "12". addPwdNum must already hold a value here, since it
                // is unboxed.
                if (viewModel.addPwdNum.getValue()>9) {
                    edName.setText(getString(R.string.admin)+getString(R.string.pwd)+String.valueOf(viewModel.addPwdNum.getValue()));
                }else {
                    edName.setText(getString(R.string.admin)+getString(R.string.pwd)+"0"+String.valueOf(viewModel.addPwdNum.getValue()));
                }
                pwdName=edName.getText().toString();
                // Operation type 1 reports the stored slot and name to the server; the failure
                // branches below send type 2 with slot 0 and no name.
                prestorePwd(1, viewModel.addPwdNum.getValue(),pwdName);
                setAddResultView(titleString, text, R.mipmap.add_fingerprint_success);
                btComplete.setEnabled(true);
            } else if (addPwdResult==-118){
                /**
                 * 添加失败
                 */
                setAddResultView(getString(R.string.add_fail), getString(R.string.add_pwd_repeat), R.mipmap.add_admin_fingerprint_fail);
                prestorePwd(2,0,null);
            }else {
                /**
                 * 添加失败
                 */
                setAddResultView(getString(R.string.add_fail), getString(R.string.add_fail), R.mipmap.add_admin_fingerprint_fail);
                prestorePwd(2,0,null);
            }
        });
        viewModel.httpPrestore.observe(this, new Observer<BaseResult<PrestoreBean>>() {
            @Override
            public void onChanged(BaseResult<PrestoreBean> prestoreBeanBaseResult) {
                // Unsuccessful replies are ignored, leaving the screen as it was.
                if (prestoreBeanBaseResult.isSuccess()) {
                    PrestoreBean prestoreBean=prestoreBeanBaseResult.getData();
                    if (prestoreBean.getSyncStatus()==0&&prestoreBean.getSecType()==0) {
                        // With sync status 0 and no numbers listed, the password is actually
                        // written to the lock; if numbers are listed, only a server pre-store
                        // under the fixed admin_password_00 name is sent.
                        if (viewModel.listNumber.getValue()==null || viewModel.listNumber.getValue().size() == 0) {
                            /**
                             * 当前有可添加的号码
                             */
                            if (shareViewModel.isBleConnect(viewModel.mac.getValue()) && shareViewModel.isBleAuth(viewModel.mac.getValue())) {
                                BleDevice bleDevice = BleManager.getInstance().getConnectionByMac(viewModel.mac.getValue()).getBleDevice();
                                viewModel.sendAddPwd(bleDevice);
                            } else {
                                // setValue notifies the result observer at once while the activity
                                // is active, so that observer first shows the generic failure and
                                // sends a type-2 pre-store; the next line then replaces the text
                                // with the disconnect message.
                                viewModel.addPwdResult.setValue((byte) 0x01);
                                setAddResultView(getString(R.string.add_fail), String.format(getString(R.string.ble_dis_connect), getString(R.string.pwd)), R.mipmap.add_admin_fingerprint_fail);
                            }
                        }else{
                            prestorePwd(1, 0,getResources().getString(R.string.admin_password_00));
                        }
                    } else if (prestoreBean.getSyncStatus()==1&&prestoreBean.getSecType()==0){
                        /**********************************当前有已使用的号码**************************************/
                        if (viewModel.listNumber.getValue()!=null&&viewModel.listNumber.getValue().size()>0){
                            /**
                             * 当前有已使用的号码
                             */
                            viewModel.addPwdResult.setValue((byte)0);
                        }
                    }else if (prestoreBean.getSyncStatus()==2){
                        prestoreBean.getSecType();
                    }
                }
            }
        });
        shareViewModel.getBLEState().observe(this, new Observer<BleStateEvent>() {
            @Override
            public void onChanged(BleStateEvent bleStateEvent) {
                // Any Bluetooth state change ends the loading shown by the connect dialog in
                // handleComplete.
                hideLoading();
                if (bleStateEvent.state == 2) {
                    ToastUtils.showShort(LanguageUtil.mContext.getString(R.string.ble_connect_successfully));
                }
                // Disconnects matter only while the entry view is showing; showAddView must hold a
                // value, since it is unboxed.
                if (!viewModel.showAddView.getValue()){
                    return;
                }
                // Negative states count as a lost connection and go through the same double update
                // described above for addPwdResult.
                if (bleStateEvent.state < 0) {
                    viewModel.addPwdResult.setValue((byte) 0x01);
                    setAddResultView(getString(R.string.add_fail), String.format(getString(R.string.ble_dis_connect), getString(R.string.pwd)), R.mipmap.add_admin_fingerprint_fail);
                }
            }
        });
    }

    private void prestorePwd(int optType,int pwdNum,String pwdName) {
        // The three fixed middle arguments are the same for every call from this screen; only the
        // operation type, slot number and name vary.
        viewModel.prestorePwd(viewModel.sn.getValue(), viewModel.userId.getValue(), 0, 1, 0,  optType,pwdNum,pwdName);
    }

    private void setAddResultView(String title, String text, int resourceId) {
        viewModel.titleText.setValue(title);
        viewModel.resultText.setValue(text);
        viewModel.resultId.setValue(resourceId);
    }

    private void setPasswordHide(boolean isHide) {
        // Both fields always switch together, so the two entries stay in the same visibility mode.
        if (isHide) {
            edPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            edPasswordAgain.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            edPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            edPasswordAgain.setTransformationMethod(HideReturnsTransformationMethod.getInstance());

        }
        // Moves the caret back to the end of each field after the display mode changes.
        edPassword.setSelection(edPassword.getText().toString().length());
        edPasswordAgain.setSelection(edPasswordAgain.getText().toString().length());
    }

    private void upName() {
        // Sends the edited name with the slot number from the last successful add.
        viewModel.upUserPwdNickName(viewModel.sn.getValue(),viewModel.userId.getValue(), edName.getText().toString(),0,viewModel.addPwdNum.getValue(),false);
    }

    @Override
    public void onBackPressed() {
        // The system back key takes the same path as the on-screen back action.
        clickEvent.handleBack();
    }

    public class ClickHandler extends BaseClickProxy {

        public void handleBack() {
            // While the entry view is showing, leaving asks for confirmation; the dialog text uses
            // the title with its first two characters removed, so the title must be at least two
            // characters long.
            if (viewModel.showAddView.getValue()){
                showMsgDialog(String.format(getString(R.string.signout_add_title), viewModel.titleText.getValue().substring(2)), String.format(getString(R.string.signout_add_pwd_tips), viewModel.titleText.getValue().substring(2)), new CommonAlertDialog.AlertDialogButtonCallback() {
                    @Override
                    public void onConfirm(View view, String content) {
                        // Confirming reports the abandoned add with operation type 2 before
                        // closing; cancelling leaves the screen as it is.
                        prestorePwd(2,0, null);
                        finish();
                    }
                    @Override
                    public void onCancelClick(View view) {

                    }
                });
                return;
            }
            finish();
        }
        public void handleComplete(){
            BleConnection2 connection = BleManager.getInstance().getConnectionByMac(viewModel.mac.getValue());
            BleDevice bleDevice = connection != null ? connection.getBleDevice() : null;
            if (bleDevice!=null){
                // The reconnect prompt applies only to locks in the Bluetooth cache; if there is
                // no connection or device, the code goes straight to the navigation below.
                if (BleCache.getInstance().contains(bleDevice.getDeviceMAC())) {
                    BleConnection2 leConnector = BleManager.getInstance().getConnectionByMac(bleDevice.getDeviceMAC());
                    // The ID shown in the press dialog comes from the cache when it has a
                    // non-empty one, else from the current Wi-Fi lock info, else an empty string.
                    String WifiSn = shareViewModel.getCurrentWifiLockInfo() != null ? shareViewModel.getCurrentWifiLockInfo().getPid() : "";
                    if (!TextUtils.isEmpty(BleCache.getInstance().getPid(bleDevice.getDeviceMAC()))) {
                        WifiSn = BleCache.getInstance().getPid(bleDevice.getDeviceMAC());
                    }
                    // An empty branch: a connected and authenticated link just continues to the
                    // navigation below.
                    if (leConnector != null && leConnector.isConnected() && leConnector.isAuthenticated()) {
                    } else {
                        DialogUtils.showBlePressDialog(AddAdminPwdActivity.this,v -> {
                            showLoading(getString(R.string.ble_connecting));
                            // Tapping the dialog starts a scan-and-connect; the method returns
                            // without finishing, so the user presses Complete again once the state
                            // observer reports the result.
                            shareViewModel.scanAndConnectBleDevices(bleDevice.getDeviceMAC());
                        },WifiSn);
                        return;
                    }
                }
            }
            // addPwdResult is unboxed here, so Complete assumes a result has already been
            // recorded.
            if (viewModel.addPwdResult.getValue()==0){
                // The rename request is sent only when the user changed the generated name.
                if (!TextUtils.equals(edName.getText().toString(),pwdName)){
                    upName();
                }
                // When the user already has a fingerprint, nothing is opened and the screen just
                // finishes.
                if (!viewModel.hasFingerprint.getValue()) {
                    /**
                     * 需要添加指纹
                     */
                    Bundle bundle = new Bundle();
                    bundle.putInt("userId", viewModel.userId.getValue());
                    bundle.putString("sn", viewModel.sn.getValue());
                    bundle.putString("mac", viewModel.mac.getValue());
                    startActivity(AddAdminFingerprintActivity.class, bundle);
                }
            }else {
                /**
                 * 去添加用户
                 */
                Bundle bundle = new Bundle();
                bundle.putString("mac", viewModel.mac.getValue());
                bundle.putString("sn", viewModel.sn.getValue());
                startActivity(AddAdminUserActivity.class, bundle);
            }
            // Reached on every path that does not stop for the reconnect dialog.
            finish();
        }
        public void handleNext(){
            // Drops repeated taps on Next that come too quickly.
            if(!ClickUtils.isValidClick(getBind().btNext.getId())) {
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
            // Unlike the watchers, this checks untrimmed lengths, so leading or trailing spaces
            // count here.
            if (edPassword.getText().length() < 6 || edPasswordAgain.getText().length() < 6) {
                toast(getString(R.string.password_is_too_short));
                return;
            }
            // The checks run in a fixed order, and each failure shows one toast and stops: empty
            // first, then empty confirmation, length, mismatch, weak pattern, network, Bluetooth
            // state.
            if (!TextUtils.equals(edPassword.getText().toString(), edPasswordAgain.getText().toString())) {
                toast(getString(R.string.the_two_passwords_are_inconsistent));
                return;
            }
            // Only the first field is tested, which is enough because the mismatch check above has
            // already made both fields equal.
            if (PasswordRules.isAllSame(edPassword.getText().toString()) || PasswordRules.isIncreasing(edPassword.getText().toString()) || PasswordRules.isDecreasing(edPassword.getText().toString())) {
                toast(getString(R.string.password_is_too_simple));
                return;
            }
            if (!NetworkUtil.isNetworkAvailable()) {
                ToastUtils.showShort(LanguageUtil.mContext.getString(R.string.noNet));
                return;
            }
            // BleStateChecker.check is expected to handle its own user feedback; this method just
            // stops when it fails.
            if (!BleStateChecker.check()) {
                return;
            }
            /*
            先存密码再添加次数用户和指纹
             */
            viewModel.passWord.setValue(edPasswordAgain.getText().toString());
            if (shareViewModel.isBleConnect(viewModel.mac.getValue()) && shareViewModel.isBleAuth(viewModel.mac.getValue())) {
                BleDevice bleDevice = BleManager.getInstance().getConnectionByMac(viewModel.mac.getValue()).getBleDevice();
                // Operation type 1 with the admin and pwd strings as the base name; the reply
                // comes back through the LiveData observers set up in observeListen.
                viewModel.getLockPassword(bleDevice, 1,getString(R.string.admin) + getString(R.string.pwd));
            } else {
                // Without an authenticated link nothing is sent; the result is forced to failure
                // with the disconnect message, as in the pre-store observer.
                viewModel.addPwdResult.setValue((byte) 0x01);
                setAddResultView(getString(R.string.add_fail), String.format(getString(R.string.ble_dis_connect), getString(R.string.pwd)), R.mipmap.add_admin_fingerprint_fail);
            }
        }
        public void togglePasswordHide(){
            // postValue updates the view model asynchronously, while setPasswordHide changes the
            // fields at once.
            hidePassWord = !hidePassWord;
            viewModel.hidePassWord.postValue(hidePassWord);
            setPasswordHide(hidePassWord);
        }


    }
}
