/*
 * Lets a user reset a forgotten password by entering a phone number or email, requesting a
 * verification code, then typing the code and a new password and submitting. Three text watchers
 * re-read all three trimmed fields on every edit and pass them to enableBtn, so the submit button
 * always reflects the whole form. Code and reset requests go through the presenter, which answers
 * through the AccountVerifyView callbacks at the end of the class. A successful code send starts a
 * countdown on the "get code" view, and a successful reset calls tokenInvalid(false) and closes
 * the screen. areaData, set by the region picker, supplies the area code used for phone numbers.
 */
package com.selsavex.lock.ui.login;

import com.blankj.utilcode.util.BarUtils;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.R;
import com.selsavex.lock.bean.AreaBean;
import com.selsavex.lock.mvp.mvpbase.BaseActivity;
import com.selsavex.lock.publiclibrary.http.result.BaseResult;
import com.selsavex.lock.publiclibrary.http.result.BindResult;
import com.selsavex.lock.utils.LanguageUtil;

import unnamed.AccountVerifyPresenter;
import unnamed.AccountVerifyView;
import unnamed.CountDownHelper;
import unnamed.ErrorMessages;
import unnamed.Logger;
import unnamed.NetworkUtil;
import unnamed.NicknameValidator;
import unnamed.Validator;

/**
 * The activity is its own presenter view, so every presenter result comes back into the callback
 * methods below.
 */
public class ForgetPasswordV6Activity extends BaseActivity<AccountVerifyView, AccountVerifyPresenter<AccountVerifyView>> implements View.OnClickListener, AccountVerifyView {
    private ImageView ivBack;
    private EditText etVerification;
    private EditText etPassword;
    private Button btnRegister;
    private ImageView ivPasswordStatus;
    /**
     * Starts true to match the masked field; changePasswordStatus flips it before applying, so the
     * first tap reveals the text.
     */
    boolean passwordHide = true;
    private TextView tvAreaCode;
    private TextView tvCountry;
    private RelativeLayout rlCountryChoose;
    private EditText etAccount;
    private TextView tvGetVerification;
    /**
     * Stays null until the first successful code send; onDestroy cancels it only if it was
     * created.
     */
    CountDownHelper timeUtils;
    /**
     * Holds the selected region; it starts as AreaBean.getDefault() and only the picker launcher
     * replaces it.
     */
    private AreaBean areaData;
    private ActivityResultLauncher<Intent> areaIntentResult;
    private boolean btnEnable = false;
    private String account = "";
    private String password = "";
    /**
     * Has no initial value, but onCreate assigns it before enableBtn or any other reader runs.
     */
    private String verification;
    private TextView pwd_tips;

    @Override
    public AccountVerifyPresenter<AccountVerifyView> createPresenter() {
        return new AccountVerifyPresenter<>();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password_v6);
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.color_f4));
        View view=this.getWindow().getDecorView();

        // Must run before the listeners below are attached, because every view field is null until
        // bindView fills it.
        bindView(view);

        ivBack.setOnClickListener(this);
        btnRegister.setOnClickListener(this);
        tvGetVerification.setOnClickListener(this);

        ivPasswordStatus.setOnClickListener(this);
        rlCountryChoose.setOnClickListener(this);
        // A default region means a phone code can be requested even if the user never opens the
        // picker.
        areaData = AreaBean.getDefault();
        tvAreaCode.setText(areaData.getNationCode());
        // Registered in onCreate because the Activity Result API requires registration before the
        // activity is started; the result is taken only with RESULT_OK and a non-null "data"
        // extra, otherwise the previous area stays.
        areaIntentResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if ((result.getResultCode() == RESULT_OK) && (result.getData().getSerializableExtra("data") != null)) {
                AreaBean areaBean= (AreaBean) result.getData().getSerializableExtra("data");
                areaData = areaBean;
                tvAreaCode.setText(areaBean.getNationCode());
            }
        });
        etAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each watcher re-reads all three fields rather than only its own, so enableBtn
                // always judges the complete form.
                account = getEdittextContent(etAccount);
                password = getEdittextContent(etPassword);
                verification = getEdittextContent(etVerification);
                enableBtn(account, password, verification);
            }
        });
        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                account = getEdittextContent(etAccount);
                password = getEdittextContent(etPassword);
                verification = getEdittextContent(etVerification);
                enableBtn(account, password, verification);
                // Only restores the tip color once the password passes the check; the tip turns
                // red only in register after a failed submit.
                if (NicknameValidator.isStrongPassword(password)) {
                    pwd_tips.setTextColor(Color.parseColor("#808687"));
                }
            }
        });
        etVerification.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                account = getEdittextContent(etAccount);
                password = getEdittextContent(etPassword);
                verification = getEdittextContent(etVerification);
                enableBtn(account, password, verification);
            }
        });
        // Sets the button state before any typing; with the empty fields at launch it starts
        // disabled.
        account = getEdittextContent(etAccount);
        password = getEdittextContent(etPassword);
        verification = getEdittextContent(etVerification);
        enableBtn(account, password, verification);
    }

    private void bindView(View view) {
        ivBack = view.findViewById(R.id.tv_titleBack);
        etVerification = view.findViewById(R.id.et_verification);
        etPassword = view.findViewById(R.id.et_password);
        btnRegister = view.findViewById(R.id.btn_register);
        ivPasswordStatus = view.findViewById(R.id.iv_password_status);
        tvAreaCode = view.findViewById(R.id.tv_area_code);
        tvCountry = view.findViewById(R.id.tv_country);
        rlCountryChoose = view.findViewById(R.id.rl_country_choose);
        etAccount = view.findViewById(R.id.et_account);
        tvGetVerification = view.findViewById(R.id.tv_get_verification);
        pwd_tips = view.findViewById(R.id.pwd_tips);
    }

    /**
     * Enables the button only when all three values are non-empty and the password is 8 to 16
     * characters inclusive, e.g. length 7 or 17 disables it; strength is checked later in
     * register, and the background drawable switches together with the enabled state.
     */
    public void enableBtn(String userName, String password, String verification) {
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(password) || TextUtils.isEmpty(verification)) {
            btnEnable = false;
        } else if (password.length() < 8 || password.length() > 16) {
            btnEnable = false;
        } else {
            btnEnable = true;
        }
        btnRegister.setEnabled(btnEnable);
        btnRegister.setBackgroundResource(btnEnable ? R.drawable.button_round_blue_dark : R.drawable.button_round_blue);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Handles results for request code 12 by filling both the area code and country text;
        // areaData is not changed here, so requests keep using areaData's code.
        if (requestCode == 12 && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            String country = bundle.getString("countryName");
            String code = bundle.getString("countryNumber");
            Logger.i("alex 选择的国家==" + country + " 区号==" + code);
            tvAreaCode.setText(code);
            tvCountry.setText(country);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void changePasswordStatus() {
        // The flag is flipped first, so the branch below applies the new state.
        passwordHide = !passwordHide;

        if (passwordHide) {
            etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            // Keeps the cursor after the last character once the transformation method has been
            // swapped.
            etPassword.setSelection(etPassword.getText().toString().length());
            ivPasswordStatus.setImageResource(R.mipmap.password_hide);
        } else {
            etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            etPassword.setSelection(etPassword.getText().toString().length());
            ivPasswordStatus.setImageResource(R.mipmap.password_show);
        }
    }

    @NonNull
    private String getEdittextContent(EditText etPhoneNumber) {
        return etPhoneNumber.getText().toString().trim();
    }

    /**
     * Requires network and a non-empty account; a phone number sends a phone code with the area
     * code, anything else must pass the email check before an email code is sent. No loading
     * indicator is shown here.
     */
    private void getVerification() {
        if (NetworkUtil.isNetworkAvailable()) {

            String username = NicknameValidator.readText(etAccount);
            if (TextUtils.isEmpty(username)) {
                ToastUtils.showLong(LanguageUtil.mContext.getString(R.string.account_message_not_empty));
                return;
            }
            //判断是手机还是邮箱
            if (NicknameValidator.isPhoneNumber(username)) {
                String phoneNumberCode = areaData.getFormatAreaCode();
                mPresenter.sendPhoneCode(username, phoneNumberCode, 2);
            } else {
                //是邮箱检测邮箱的格式
                if (!Validator.getInstance().isEmail(username)) {
                    ToastUtils.showLong(LanguageUtil.mContext.getString(R.string.enter_vaild_email));
                    return;
                } else {
                    mPresenter.sendEmailCode(username, 2);
                }
            }
        } else {
            ToastUtils.showShort(LanguageUtil.mContext.getString(R.string.noNet));
        }
    }

    /**
     * Checks in order: network, non-empty account, a code of exactly six characters, password
     * strength, then phone or email; loading is shown only right before the presenter call, so an
     * early return never leaves it visible.
     */
    private void register() {
        if (NetworkUtil.isNetworkAvailable()) {
            //获取编辑框内容
            String username = NicknameValidator.readText(etAccount);
            if (TextUtils.isEmpty(username)) {
                ToastUtils.showLong(LanguageUtil.mContext.getString(R.string.account_message_not_empty));
                return;
            }
            String code = NicknameValidator.readText(etVerification);
            // For example "12345" or "1234567" is rejected before the password is looked at.
            if (TextUtils.isEmpty(code) || code.length() != 6) {
                ToastUtils.showLong(LanguageUtil.mContext.getString(R.string.input_correct_verification_code));
                return;
            }
            String pwd = NicknameValidator.readText(etPassword);

            //判断密码格式
            if (!NicknameValidator.isStrongPassword(pwd)) {
                ToastUtils.showShort(LanguageUtil.mContext.getString(R.string.logon_password_tips));
                // Turns the tip red; the password watcher turns it back once the password passes.
                pwd_tips.setTextColor(Color.RED);
                return;
            }

            //判断是手机还是邮箱
            if (NicknameValidator.isPhoneNumber(username)) {
                showLoading("");
                // The phone path sends the area code joined in front of the number and passes 1,
                // while the email path passes the bare address and 2.
                mPresenter.resetPassword(areaData.getFormatAreaCode() + username, pwd, 1, code);
            } else {
                //是邮箱检测邮箱的格式
                Logger.d("邮箱注册：" + Validator.getInstance().isEmail(username));
                if (!Validator.getInstance().isEmail(username)) {
                    ToastUtils.showLong(LanguageUtil.mContext.getString(R.string.input_valid_telephone_or_email1));
                    return;
                } else {
                    showLoading("");
                    mPresenter.resetPassword(username, pwd, 2, code);
                }
            }
        } else {
            ToastUtils.showShort(LanguageUtil.mContext.getString(R.string.noNet));
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id, since this activity is the single click listener for all five
        // views.
        int id = v.getId();
        if (id == R.id.tv_titleBack) { //返回
            finish();
        } else if (id == R.id.btn_register) { //注册
            register();
        } else if (id == R.id.tv_get_verification) { //获取验证码
            getVerification();
        } else if (id == R.id.iv_password_status) { //查看密码
            changePasswordStatus();
        } else if (id == R.id.rl_country_choose) {
            selectArea();
        }
    }

    private void selectArea() {
        // The chosen area arrives in the launcher callback registered in onCreate.
        SelectAreaActivity.forResult(this, areaIntentResult, true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (timeUtils != null) {
            timeUtils.cancel();
        }
    }

    /**
     * Bind callbacks are left empty; this screen only sends codes and resets passwords.
     */
    @Override
    public void bindPhoneOrEmailSuccess(BindResult result) {
    }

    @Override
    public void bindPhoneOrEmailFailed(Throwable throwable) {
    }

    @Override
    public void bindPhoneOrEmailFailedServer(BaseResult result) {
    }

    /**
     * Hides the loading shown by register, then closes the screen after calling
     * tokenInvalid(false).
     */
    @Override
    public void resetPasswordSuccess() {
        hiddenLoading();
        ToastUtils.showShort(LanguageUtil.mContext.getString(R.string.pwd_resetting_success));
        MyApplication.getInstance().tokenInvalid(false);
        finish();

    }

    @Override
    public void resetPasswordFailed(Throwable throwable) {
        hiddenLoading();
        Logger.d("密码重置失败");
        ToastUtils.showShort(ErrorMessages.getMessage(this, throwable));

    }

    @Override
    public void resetPasswordFailedServer(BaseResult result) {
        hiddenLoading();
        // A result code of "445" gets the verification-code message; any other code shows the
        // server message if present, otherwise nothing.
        if ("445".equals(result.getCode())) {
            ToastUtils.showLong(LanguageUtil.mContext.getString(R.string.input_correct_verification_code));
        } else if (!TextUtils.isEmpty(result.getMsg())) {
            ToastUtils.showShort(result.getMsg());
        }
    }

    @Override
    public void senRandomSuccess() {
        Logger.d("验证码发送成功");
        timeUtils = new CountDownHelper(tvGetVerification, tvGetVerification);
        timeUtils.start();
    }

    @Override
    public void sendRandomFailed(Throwable throwable) {
        Logger.d("验证码发送失败");
        hiddenLoading();
        ToastUtils.showShort(ErrorMessages.getMessage(this, throwable));
    }

    @Override
    public void sendRandomFailedServer(BaseResult result) {
        // Shows the server message only when non-empty, then hides loading in every case.
        if (!TextUtils.isEmpty(result.getMsg())) {
            ToastUtils.showShort(result.getMsg());
        } else if (!TextUtils.isEmpty(result.getMsg())) {
            ToastUtils.showShort(result.getMsg());
        }
        hiddenLoading();
    }
}
