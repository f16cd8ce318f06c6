/*
 * Collects a phone number or email address from one text field and asks the presenter to share the
 * lock named by the "wifiSn" intent extra with that account. onCreate binds the views and reads
 * the device serial and the current user's name. A confirm tap validates the input, calls
 * presenter.addShareUser and then shows a loading indicator. The presenter answers through
 * onResult, onComplete or onError, and each of them hides that indicator; only onComplete closes
 * the screen.
 */
package com.selsavex.lock.activity.device.wifilock.family;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.selsavex.lock.mvp.mvpbase.BaseActivity;
import com.selsavex.lock.publiclibrary.http.result.BaseResult;

import unnamed.AddShareUserPresenter;
import unnamed.BaseResultView;
import unnamed.Validator;
import unnamed.ErrorMessages;
import unnamed.DialogHelper3;
import unnamed.LayoutRes;
import unnamed.NetworkUtils;
import unnamed.NicknameValidator;
import unnamed.PhoneValidator;
import unnamed.SpUtils;
import unnamed.StringResourceIds3;
import unnamed.ViewIds4;

/**
 * Acts as its own click listener and as the BaseResultView that the presenter reports back to.
 */
public class WiFiLockAddShareUserActivity extends BaseActivity<BaseResultView, AddShareUserPresenter<BaseResultView>> implements View.OnClickListener,BaseResultView {


    public ImageView iv_back;

    public TextView tv_content;

    public EditText et_telephone;

    public Button btn_confirm;
    public String deviceSN;
    public String userName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_add_family_member);
        initView(getWindow().getDecorView());
        iv_back.setOnClickListener(this);
        tv_content.setText(getString(StringResourceIds3.add_user));
        btn_confirm.setOnClickListener(this);

        deviceSN  = getIntent().getStringExtra("wifiSn");

        // Sender name sent with every share request: the stored "username", or the stored "phone"
        // when that is empty; both lookups default to an empty string.
        userName = (String) SpUtils.getShareData("username","");

        if(TextUtils.isEmpty(userName)){
            userName = (String) SpUtils.getShareData("phone","");
        }
    }

    public final void initView(View decorView) {

        iv_back = decorView.findViewById(ViewIds4.iv_back);
        tv_content = decorView.findViewById(ViewIds4.tv_content);
        ImageView iv_right = decorView.findViewById(ViewIds4.iv_right);
        et_telephone = decorView.findViewById(ViewIds4.et_telephone);
        btn_confirm = decorView.findViewById(ViewIds4.btn_confirm);
    }

    @Override
    public AddShareUserPresenter<BaseResultView> createPresenter() {
        return new AddShareUserPresenter<>();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case ViewIds4.iv_back:
                finish();
                break;
            case ViewIds4.btn_confirm:
                String account = et_telephone.getText().toString().trim();
                String loginAccount = (String) SpUtils.getShareData("account", "");
                // Sharing with the signed-in account is refused before the network check, and the
                // break leaves onClick without sending a request or showing the indicator.
                if (loginAccount != null) {
                    if (loginAccount.equals(account)) {
                        ToastUtils.showShort(StringResourceIds3.no_add_my);
                        break;
                    }
                }
                if (NetworkUtils.isNetworkAvailable()) {

                    if (TextUtils.isEmpty(account)) {
                        DialogHelper3.getInstance().showMessage(this, getString(StringResourceIds3.account_message_not_empty));
                        return;
                    }
                    // A numeric entry must also pass the phone check and is sent with "86" in
                    // front, so "5551234" becomes "865551234" in both account arguments; a
                    // non-numeric entry must pass the email check and is sent unchanged.
                    if (NicknameValidator.isNumeric(account)) {//手机号
                        if (PhoneValidator.isValidPhone(account)) {
                            presenter.addShareUser(deviceSN,"86" + account,"86" + account,userName);
                        } else {
                            DialogHelper3.getInstance().showMessage(this, getString(StringResourceIds3.input_valid_telephone_or_email));
                            return;
                        }
                    }else if (Validator.isEmail(account)){//邮箱
                        presenter.addShareUser(deviceSN, account,account,userName);
                    } else {
                        DialogHelper3.getInstance().showMessage(this, getString(StringResourceIds3.input_valid_telephone_or_email));
                        return;
                    }
                    // This is reached only after a request was sent, because every invalid branch
                    // returns before it.
                    showLoading(getString(StringResourceIds3.is_adding));
                } else {
                    ToastUtils.showShort(StringResourceIds3.noNet);
                }
                break;
        }
    }



    @Override
    public void onResult(BaseResult baseResult) {
        hideLoading();
        // onResult keeps the screen open: "409" and "402" map to fixed strings, and any other code
        // shows the server message only when that message is non-empty.
        if("409".equals(baseResult.getCode())){
            ToastUtils.showShort(getString(StringResourceIds3.user_exit));
        }else if ("402".equals(baseResult.getCode())){
            ToastUtils.showShort(getString(StringResourceIds3.user_not_exist));
        }else{
            if(!TextUtils.isEmpty(baseResult.getMsg())){
                ToastUtils.showShort(baseResult.getMsg());
            }
        }

    }

    @Override
    public void onComplete() {
        hideLoading();
        // After a long toast the screen finishes, and WifiLockFamilyManagerActivity reloads its
        // list in onStart when it comes back into view.
        ToastUtils.showLong(StringResourceIds3.share_success);
        finish();

    }

    @Override
    public void onError(Throwable e) {
        hideLoading();
        String registerError = ErrorMessages.getMessage(this, e);
        ToastUtils.showLong(registerError);
    }
}
