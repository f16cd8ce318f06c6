/*
 * Lets a user enter and confirm a password for a lock user, sends it to the lock over BLE through
 * the view model, and then names and records the new key. init reads the intent extras, finds the
 * user, picks a screen title and wires text watchers. onNextClick validates the input and calls
 * sendAddPwd. The addResult observer then shows the outcome, fills in a default key name and
 * either renames an existing key or creates a new key record. navigateNext routes to the next
 * enrollment screen or finishes. init, getDataBindingConfig and every callback read viewModel, so
 * initViewModel has to have run before them.
 */
package com.selsavex.lock.ui.device.wifilock.thingsusermanager;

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
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.BR;
import com.selsavex.lock.R;
import com.selsavex.lock.databinding.ThingsUserManagerAddPwdActivityBinding;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.ui.base.BaseActivity;
import com.selsavex.lock.utils.FunctionUtil;
import com.selsavex.lock.utils.LanguageUtil;
import com.selsavex.lock.viewModel.ShareViewModel;
import com.selsavex.lock.viewModel.thingsusermanager.ThingsUserManagerPwdViewModel;
import com.selsavex.lock.widget.CommonAlertDialog;
import com.selsavex.thingsmodelmanager.bean.ThingsUserData;

import java.util.HashMap;
import java.util.Map;

import unnamed.BaseClickProxy;
import unnamed.BleManager;
import unnamed.BleStateEvent;
import unnamed.ClickUtils;
import unnamed.DataBindingConfig;
import unnamed.HomeDeviceManager;
import unnamed.LockUserManager;
import unnamed.Logger5;
import unnamed.PasswordRules;

/**
 * Screen state is split between these fields and LiveData in ThingsUserManagerPwdViewModel, which
 * the layout binds to.
 */
public class ThingsAddPwdActivity extends BaseActivity {


    ThingsUserManagerPwdViewModel viewModel;
    ShareViewModel shareViewModel;

    ClickEvent clickEvent;
    EditText edPassword;
    EditText edPasswordAgain;
    Button btNext;
    Button btComplete;
    /**
     * Starts masked; toggleHidePassword flips it and mirrors it into viewModel.hidePassWord.
     */
    boolean hidePassWord = true;
    /**
     * From the "type" extra, -1 when absent; 0 marks a duress password, sent with urgent flag 1
     * and given the duress default name.
     */
    private int pwdType = -1;
    /**
     * From the "num" extra; 0 is handled as modifying an existing password, and a negative value
     * makes onNextClick send slot 0xff.
     */
    private int pwdNum = -1;
    /**
     * Both default to true when the extra is missing; navigateNext opens an enrollment screen only
     * when one of them is false.
     */
    private boolean hasFingerprint;
    private boolean hasFingerVein;
    /**
     * When non-empty and the add did not succeed, navigateNext opens ThingsAddAdminUserActivity.
     */
    private String form;
    /**
     * Read from the lock found by "did"; it stays null if there is no did or no such lock.
     */
    private String functionSet;
    EditText edName;
    /**
     * Name written to edName after a successful add; navigateNext compares against it to decide
     * whether a rename is needed.
     */
    private String pwdName;
    /**
     * Name passed in as the "name" extra; when empty, a default name is built from the prefix and
     * addNum.
     */
    private String currentName;
    private ThingsUserManagerAddPwdActivityBinding getBind() {
        return ((ThingsUserManagerAddPwdActivityBinding) getBinding());
    }

    /**
     * Registers three observers that use edName, btComplete and the password fields, so init calls
     * it only after those views are assigned.
     */
    private void observeListen() {
        viewModel.addResult.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                hideLoading();
                viewModel.showAddView.setValue(false);
                // Code 1 is success and 4 uses the repeated-password message; 100 is set in this
                // class when BLE is lost or not ready. Any other code shows a generic failure.
                switch (integer) {
                    case 1: {
                        String title;
                        if(pwdNum == 0){
                            title = getString(R.string.modify_successfully);
                        }else {
                            title = getString(R.string.add_successfully);
                        }
                        String tip ;
                        // p_user_id 0 is the same case that getEdTextName names with the admin
                        // string; its success message also depends on whether pwdNum is 0.
                        if (viewModel.userData.getValue().getP_user_id() == 0) {
                            if(pwdNum == 0){
                                tip = getString(R.string.modify_user_pwd_successfully);
                            }else{
                                if(pwdType ==0){
                                    tip = getString(R.string.add_duress_pwd_successfully);
                                }else{
                                    tip = getString(R.string.pwd_added_successfully);
                                }
                            }
                        } else {
                            if(pwdType ==0){
                                tip = getString(R.string.add_duress_pwd_successfully);
                            }else{
                                tip =  getString(R.string.add_pwd_successfully);
                            }
                        }
                        // Pads addNum to two digits. For example, addNum 3 gives prefix + "03",
                        // while addNum 12 gives prefix + "12".
                        if(TextUtils.isEmpty(currentName)){
                            if (viewModel.addNum.getValue()>9){
                                edName.setText(getEdTextName()+ String.valueOf(viewModel.addNum.getValue()));
                            }else{
                                edName.setText(getEdTextName()+ "0" + String.valueOf(viewModel.addNum.getValue()));
                            }
                        }else{
                            edName.setText(currentName);
                        }
                        // Recorded so that navigateNext can tell whether the user edited the name
                        // afterwards.
                        pwdName = edName.getText().toString();
                        // When pwdNum is 0 the key already exists, so it is only renamed, and only
                        // if the shown name differs from the passed-in one. Otherwise a new key
                        // record is created with type 0, id addNum, the name and the urgent flag.
                        if(pwdNum == 0){
                            if(!TextUtils.equals(currentName,pwdName)){
                                upName();
                            }
                        }else{
                            Map<String,Object> map = new HashMap<>();
                            map.put("p_key_type",0);
                            map.put("p_key_id",viewModel.addNum.getValue());
                            map.put("p_key_name",pwdName);
                            map.put("p_key_urgent",pwdType == 0? 1:0);
                            viewModel.keyCreate(viewModel.userData.getValue().getDid(),viewModel.userData.getValue().getP_user_id(),map);
                        }
                        setAddResultView(title, tip, R.mipmap.add_fingerprint_success);
                        // The Complete button is enabled here because the success view needs it to
                        // reach navigateNext.
                        btComplete.setEnabled(true);
                    }
                    break;
                    case 4:
                        setAddResultView(getString(R.string.add_fail), getString(R.string.add_pwd_repeat), R.mipmap.add_admin_fingerprint_fail);
                        break;
                    case 100:
                        setAddResultView(getString(R.string.add_fail), String.format(getString(R.string.ble_dis_connect), getString(R.string.pwd)), R.mipmap.add_admin_fingerprint_fail);
                        break;
                    default:
                        setAddResultView(getString(R.string.add_fail), getString(R.string.add_fail), R.mipmap.add_admin_fingerprint_fail);
                        break;
                }

            }

        });
        shareViewModel.getBLEState().observe(this, new Observer<BleStateEvent>() {
            @Override
            public void onChanged(BleStateEvent bleStateEvent) {
                // BLE changes are ignored unless the add view is showing. A negative state is
                // routed through addResult as code 100, so the failure is rendered by the observer
                // above.
                if (!viewModel.showAddView.getValue()) {
                    return;
                }
                if (bleStateEvent.state < 0) {
                    viewModel.addResult.setValue(100);
                }
            }
        });
        viewModel.upPwdNameResult.observe(this, new Observer<BaseResult>() {
            @Override
            public void onChanged(BaseResult baseResult) {
                // The activity finishes after the rename call whether it succeeded or not; only a
                // failure shows a toast.
                if(!baseResult.isSuccess()){
                    toast(baseResult.getMsg());
                }
                finish();
            }
        });
    }

    /**
     * Writes title, message and image into view-model LiveData that the bound layout displays.
     */
    private void setAddResultView(String title, String content, int imgId) {
        viewModel.titleText.setValue(title);
        viewModel.resultText.setValue(content);
        viewModel.resultId.setValue(imgId);
    }

    /**
     * Switches both password fields together. The caret is then moved to the end of each field's
     * text.
     */
    private void setPasswordHide(boolean isHide) {
        if (isHide) {
            edPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            edPasswordAgain.setTransformationMethod(PasswordTransformationMethod.getInstance());

        } else {
            edPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            edPasswordAgain.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
        edPassword.setSelection(edPassword.getText().toString().length());
        edPasswordAgain.setSelection(edPasswordAgain.getText().toString().length());
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // This is the only place clickEvent is assigned, and onBackPressed depends on it.
        return new DataBindingConfig(R.layout.things_user_manager_add_pwd_activity, BR.viewModel, viewModel)
                .addBindingParam(BR.clickEvent, clickEvent = new ClickEvent());
    }

    /**
     * Chooses the default-name prefix: the duress string for type 0, the admin plus password
     * strings for p_user_id 0, and the plain password string otherwise.
     */
    public String getEdTextName() {
            if(pwdType == 0){
                return LanguageUtil.mContext.getString(R.string.duress_pwd);
            }
            if(viewModel.userData.getValue().getP_user_id() == 0){
                return  LanguageUtil.mContext.getString(R.string.admin)+LanguageUtil.mContext.getString(R.string.pwd);
            }else{
                return LanguageUtil.mContext.getString(R.string.pwd);
            }

    }
    @Override
    public void init(ViewDataBinding viewDataBinding, Bundle savedInstanceState) {
        // Each extra has a fallback: -1 for the ints, true for the booleans, and null for the
        // strings.
        pwdType = getIntent().getIntExtra("type",-1);
        pwdNum = getIntent().getIntExtra("num",-1);
        currentName = getIntent().getStringExtra("name");
        int userId = getIntent().getIntExtra("userId",-1);
        hasFingerprint = getIntent().getBooleanExtra("hasFingerprint",true);
        hasFingerVein = getIntent().getBooleanExtra("hasFingerVein",true);
        form = getIntent().getStringExtra("form");
        String mac = getIntent().getStringExtra("mac");
        String did = getIntent().getStringExtra("did");
        if(did !=null){
            WifiLockInfo eventLockInfo = HomeDeviceManager.getInstance().getLockByWifiSn(did);
            if(null != eventLockInfo){
                functionSet = eventLockInfo.getFunctionSet();
            }
        }
        ThingsUserData thingsUserData = LockUserManager.getInstance().getThingsUserByUserId(userId);
        viewModel.userData.setValue((com.selsavex.lock.bean.ThingsUserBean) thingsUserData);
        // Uses the current BLE MAC from the app-scoped share view model when no "mac" extra is
        // given.
        viewModel.mac.setValue(TextUtils.isEmpty(mac)?shareViewModel.getCurrentBleMac():mac);
        getBind().setPwdType(pwdType);
        // The title is set only when pwdType is negative (chosen by user id and pwdNum) or 0
        // (duress); any other type keeps the title already in the view model.
        if(pwdType<0) {
            if (thingsUserData.getP_user_id() == 0) {
                if(pwdNum == 0){
                    viewModel.titleText.setValue(getString(R.string.modify_user_pwd));
                }else{
                    viewModel.titleText.setValue(getString(R.string.administrator_password));
                }
            } else {
                viewModel.titleText.setValue(getString(R.string.add_pwd));
            }
        }else{
            if(pwdType == 0){
                viewModel.titleText.setValue(getString(R.string.add_duress_pwd));
            }
        }



        edPassword = getBind().edPassword;
        edPasswordAgain = getBind().edPasswordAgain;
        edName = getBind().name;
        btNext = getBind().btNext;
        // Next stays disabled until both password fields hold at least 6 characters.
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
                // Both password watchers run the same check, so editing either field re-evaluates
                // the button. Text is trimmed first: "12345 " counts as 5 characters and keeps
                // Next disabled.
                String newPwd = edPassword.getText().toString().trim();
                String reNewPwd = edPasswordAgain.getText().toString().trim();
                if (!TextUtils.isEmpty(newPwd) && !TextUtils.isEmpty(reNewPwd)) {

                    if (newPwd.length() >= 6 && reNewPwd.length() >= 6) {
                        btNext.setEnabled(true);
                    } else {
                        btNext.setEnabled(false);
                    }
                } else {
                    btNext.setEnabled(false);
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
                String newPwd = edPassword.getText().toString().trim();
                String reNewPwd = edPasswordAgain.getText().toString().trim();
                if (!TextUtils.isEmpty(newPwd) && !TextUtils.isEmpty(reNewPwd)) {

                    if (newPwd.length() >= 6 && reNewPwd.length() >= 6) {
                        btNext.setEnabled(true);
                    } else {
                        btNext.setEnabled(false);
                    }
                } else {
                    btNext.setEnabled(false);
                }
            }
        });
        edName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A key name is required before Complete can be used.
                if(TextUtils.isEmpty(editable)){
                    btComplete.setEnabled(false);
                }else{
                    btComplete.setEnabled(true);
                }
            }
        });
        // Observers are registered last, after every view field they touch is assigned.
        observeListen();

    }

    @Override
    public void initViewModel() {
        viewModel = getActivityScopeViewModel(ThingsUserManagerPwdViewModel.class);
        // Seeds the bound hide state with the initial masked value.
        viewModel.hidePassWord.postValue(hidePassWord);
        shareViewModel = getApplicationScopeViewModel(ShareViewModel.class);
    }

    /**
     * Sends the same key fields as keyCreate plus a timestamp in seconds. The name is read from
     * edName as currently edited, not from pwdName.
     */
    private void upName(){
        Map<String,Object> m = new HashMap<>();
        m.put("p_key_type",0);
        m.put("p_key_id",viewModel.addNum.getValue());
        m.put("p_key_name",edName.getText().toString());
        m.put("p_key_urgent",pwdType == 0? 1:0);
        m.put("timestamp", System.currentTimeMillis() / 1000);
        viewModel.upPwdName(viewModel.userData.getValue().getDid(),viewModel.userData.getValue().getP_user_id(),m);

    }
    @Override
    public void onBackPressed() {
        // Back is routed through ClickEvent so that an add in progress can ask for confirmation.
        clickEvent.handleBackPress();
    }

    public class ClickEvent extends BaseClickProxy {
        public void handleBackPress() {
            // While the add view is showing, leaving needs confirmation; otherwise the activity
            // just finishes. Both dialogs use the title with its first two characters removed. The
            // p_user_id 0 case adds a second tips string.
            if (viewModel.showAddView.getValue()) {
                if (viewModel.userData.getValue().getP_user_id() == 0) {
                   showMsgDialog(String.format(getString(R.string.signout_add_title),viewModel.titleText.getValue().substring(2)), String.format(getString(R.string.signout_add_pwd_tips),viewModel.titleText.getValue().substring(2)), new CommonAlertDialog.AlertDialogButtonCallback() {
                        @Override
                        public void onCancelClick(View view) {

                        }

                        @Override
                        public void onConfirm(View view, String text) {
                            finish();
                        }
                    });
                } else {
                    showMsgDialog(String.format(getString(R.string.signout_add_title),viewModel.titleText.getValue().substring(2)), new CommonAlertDialog.AlertDialogButtonCallback() {
                        @Override
                        public void onCancelClick(View view) {

                        }

                        @Override
                        public void onConfirm(View view, String text) {
                            finish();
                        }
                    });
                }

            } else {
                finish();
            }

        }

        public void navigateNext() {
            // Code 1 means the password was added; any other result goes to the else branch.
            if(viewModel.addResult.getValue() == 1){
                if(!TextUtils.equals(edName.getText().toString(),pwdName)){
                    upName();
                }

                // function 108: finger vein support
                Logger5.log("hasFingerVein:"+hasFingerVein+"  functionSet:"+functionSet+" isSupportFuncVein-> "+ FunctionUtil.isFunctionCode(functionSet,108));
                // Order of routing: finger vein comes first, when not yet enrolled and the lock's
                // function set has code 108. Fingerprint comes next, when not enrolled. Each route
                // passes userId, mac and a form tag to the next screen and finishes this one.
                if(hasFingerVein == false && FunctionUtil.isFunctionCode(functionSet,108)){
                    Bundle bundle = new Bundle();
                    bundle.putInt("userId",viewModel.userData.getValue().getP_user_id());
                    bundle.putString("mac",viewModel.mac.getValue());
                    bundle.putString("form","ThingsAddPwdActivity");
                    startActivity(FingerVeinAddActivity.class, bundle);
                    finish();
                }
                else if (hasFingerprint == false) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("userId",viewModel.userData.getValue().getP_user_id());
                    bundle.putString("mac",viewModel.mac.getValue());
                    bundle.putString("form","ThingsAddPwdActivity");
                    startActivity(ThingsAddFingerprintActivity.class,bundle);
                    finish();
                } else {
                    finish();
                }
            }else{
                // When the add failed and a form extra was supplied, opens the admin-user screen
                // with the MAC and did before finishing.
                if(!TextUtils.isEmpty(form)){
                    Bundle bundle = new Bundle();
                    bundle.putString("mac",viewModel.mac.getValue());
                    bundle.putString("did",viewModel.userData.getValue().getDid());
                    startActivity(ThingsAddAdminUserActivity.class,bundle);
                }
                finish();
            }
        }

        public void onNextClick() {
            // Guards against repeated taps on the Next button.
            if (! ClickUtils.isValidClick(getBind().btNext.getId())) {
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
            // Length is checked on the untrimmed text here, while the watchers check trimmed text.
            if (edPassword.getText().length() < 6 || edPasswordAgain.getText().length() < 6) {
                toast(getString(R.string.password_is_too_short));
                return;
            }
            if (!TextUtils.equals(edPassword.getText().toString(), edPasswordAgain.getText().toString())) {
                toast(getString(R.string.the_two_passwords_are_inconsistent));
                return;
            }
            // Rejects passwords that PasswordRules reports as all one character, increasing or
            // decreasing.
            if (PasswordRules.isAllSame(edPassword.getText().toString()) ||
                    PasswordRules.isIncreasing(edPassword.getText().toString()) ||
                    PasswordRules.isDecreasing(edPassword.getText().toString())) {
                toast(getString(R.string.password_is_too_simple));
                return;
            }
            // The lock must be both connected and authenticated. If not, code 100 is pushed
            // through addResult so the disconnect message appears.
            if (!BleManager.getInstance().isDeviceConnected(viewModel.mac.getValue()) || !BleManager.getInstance().isDeviceAuthenticated(viewModel.mac.getValue())) {
                viewModel.addResult.setValue(100);
                return;
            }
            showLoading(getString(R.string.please_wait_one));
            // Sends the password with the slot pwdNum, or 0xff (255) when pwdNum is negative, and
            // with 1 for duress or 0 otherwise. For example, pwdNum -1 and pwdType 0 send slot 255
            // with flag 1.
            viewModel.sendAddPwd(0,pwdNum>=0?pwdNum:0xff,pwdType==0?1:0, edPassword.getText().toString());
        }

        public void toggleHidePassword() {
            // Updates both the bound state and the two fields' masking, so the icon and the text
            // stay in step.
            hidePassWord = !hidePassWord;
            viewModel.hidePassWord.postValue(hidePassWord);
            setPasswordHide(hidePassWord);
        }
    }
}
