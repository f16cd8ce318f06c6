/*
 * Runs the sign-up screen: the user enters a phone number or email, a verification code and a
 * password, picks an area, ticks the agreement and submits. Text watchers on the three fields keep
 * the shared account, pwd and verification fields current and enable the register button through
 * enableBtn. getVerification and register validate the input and hand it to the presenter. The
 * presenter reports back through the RegisterView callbacks at the end of the class, which start
 * the resend countdown, show errors or open the login screen. The selected area in areaData
 * controls which hint is shown and whether phone codes may be sent at all.
 */
package com.selsavex.lock.ui.login;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.selsavex.lock.R;
import com.selsavex.lock.bean.AreaBean;
import com.selsavex.lock.mvp.mvpbase.BaseActivity;
import com.selsavex.lock.publiclibrary.http.result.BaseResult;
import com.selsavex.lock.ui.device.add.blewifi.ByWebViewActivity;
import com.selsavex.lock.utils.LanguageUtil;

import java.io.Serializable;

import unnamed.Validator;
import unnamed.ErrorMessages;
import unnamed.NetworkUtil;
import unnamed.RegisterPresenter;
import unnamed.Logger5;
import unnamed.CountDownHelper;
import unnamed.H5Opener;
import unnamed.H5UrlUtils;
import unnamed.RegisterView;
import unnamed.StatusBarUtils;
import unnamed.NicknameValidator;

/**
 * Acts both as the MVP view the presenter calls back into and as the single click listener for
 * every tappable view on the screen.
 */
public class RegisterV6Activity extends BaseActivity<RegisterView, RegisterPresenter<RegisterView>> implements RegisterView, View.OnClickListener {
    private ImageView ivBack;
    private EditText etVerification, etPassword;
    private TextView tvGetVerification;
    private Button btnRegister;
    TextView tvUserProtocol;
    private ImageView ivPasswordStatus;
    private TextView tvAreaCode;
    private RelativeLayout rlCountryChoose;
    private EditText etAccount;
    /**
     * Holds the agreement checkbox state. Only changeUserProtocolIcon flips it, and registration
     * is refused while it is false.
     */
    boolean userProtocolSlected = false;
    boolean passwordHide = true;
    /**
     * Stays null until a code has been sent successfully. onDestroy checks for null before
     * cancelling it.
     */
    CountDownHelper timeUtils;
    private boolean btnEnable = false;
    private AreaBean areaData;
    private ActivityResultLauncher<Intent> areaIntentResult;
    /**
     * Holds the latest trimmed or read input, shared between the watchers, register() and
     * registerSuccess. countryNumber and countryName are set only in onActivityResult.
     */
    String account,pwd,verification,countryNumber,countryName;
    private TextView tvRegisterDefaultAgree;
    private LinearLayout llUserProtocol;
    private LinearLayout primary_user_protocol;
    private TextView pwd_tips;

    @Override
    public RegisterPresenter<RegisterView> createPresenter() {
        // Called by BaseActivity to build the presenter that mPresenter refers to in the request
        // methods below.
        return new RegisterPresenter<>();
    }



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_v6);
        StatusBarUtils.setStatusBarColor(this, R.color.color_f4);
        View decorView = getWindow().getDecorView();
        // Must run before the listener calls below, because every view field is null until
        // bindView assigns it.
        bindView(decorView);
        ivBack.setOnClickListener(this);
        btnRegister.setOnClickListener(this);
        tvGetVerification.setOnClickListener(this);
        ivPasswordStatus.setOnClickListener(this);
        rlCountryChoose.setOnClickListener(this);
        tvRegisterDefaultAgree.setOnClickListener(this);

        llUserProtocol.setOnClickListener(this);
        primary_user_protocol.setOnClickListener(this);

        // Starts from the default area, so isCn and the account hint have a value before the user
        // opens the area picker.
        areaData = AreaBean.getDefault();
        tvAreaCode.setText(areaData.getNationCode());
        setInputCountHint();
        // The launcher is registered inside onCreate, because the activity result API requires
        // registration before the activity is started. selectArea later reuses this launcher.
        areaIntentResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                Intent data = result.getData();
                Serializable serializableExtra = data.getSerializableExtra("data");
                // Only a non-null "data" extra replaces areaData. After that the area code label
                // and the account hint are refreshed so they match the new area.
                if (serializableExtra!=null){
                    areaData = (AreaBean) result.getData().getSerializableExtra("data");
                    tvAreaCode.setText(areaData.getNationCode());
                    setInputCountHint();
                }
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
                // All three watchers reread every field rather than only the edited one, because
                // enableBtn needs all three current values to decide.
                account = getEdittextContent(etAccount);
                pwd = getEdittextContent(etPassword);
                verification = getEdittextContent(etVerification);
                enableBtn(account, pwd, verification);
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
                pwd = getEdittextContent(etPassword);
                verification = getEdittextContent(etVerification);
                enableBtn(account, pwd, verification);
                //当用户改回密码的时候刷新一下
                if (NicknameValidator.isStrongPassword(pwd)){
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
                pwd = getEdittextContent(etPassword);
                verification = getEdittextContent(etVerification);
                enableBtn(account, pwd, verification);
            }
        });
        // Sets the initial button state before any typing, which disables it while the fields are
        // empty.
        account = getEdittextContent(etAccount);
        pwd = getEdittextContent(etPassword);
        verification = getEdittextContent(etVerification);
        enableBtn(account,pwd,verification);
    }

    /**
     * A China area allows phone or email, so the hint asks for either. Any other area only asks
     * for email, matching getVerification, which refuses phone codes outside China.
     */
    private void setInputCountHint() {
        if (isCn()) {
            etAccount.setHint(getString(R.string.input_telephone_or_rmail));
        } else {
            etAccount.setHint(getString(R.string.please_enter_email_number));

        }
    }

    /**
     * Looks each view up from the window's decor view by its layout id.
     */
    private void bindView(View decorView) {
        ivBack = (ImageView) decorView.findViewById(R.id.tv_titleBack);
        etVerification = (EditText) decorView.findViewById(R.id.et_verification);
        etPassword = (EditText) decorView.findViewById(R.id.et_password);
        btnRegister = (Button) decorView.findViewById(R.id.btn_register);
        tvUserProtocol = (TextView) decorView.findViewById(R.id.tv_user_protocol);
        ivPasswordStatus = (ImageView) decorView.findViewById(R.id.iv_password_status);
        tvAreaCode = (TextView) decorView.findViewById(R.id.tv_area_code);
        rlCountryChoose = (RelativeLayout) decorView.findViewById(R.id.rl_country_choose);
        etAccount = (EditText) decorView.findViewById(R.id.et_account);
        tvGetVerification = (TextView) decorView.findViewById(R.id.tv_get_verification);
        tvRegisterDefaultAgree = (TextView) decorView.findViewById(R.id.tv_register_default_agree);
        llUserProtocol = (LinearLayout) decorView.findViewById(R.id.ll_user_protocol);
        primary_user_protocol = (LinearLayout) decorView.findViewById(R.id.primary_user_protocol);
        pwd_tips = (TextView) decorView.findViewById(R.id.pwd_tips);
    }



    /**
     * Set to true by register() for a phone sign-up and false for an email sign-up, just before
     * the presenter call.
     */
    boolean telephoneRegister;
    @Override
    public void onClick(View view) {
        // Dispatches on the id of the tapped view. Ids not listed here fall through with no
        // action.
        int i = view.getId();
        if (i == R.id.tv_titleBack) {
            finish();
        } else if (i == R.id.btn_register) {
            // Checks the agreement before register() runs any of its own checks, so an unticked
            // box produces this toast even when the other fields are also invalid.
            if (!userProtocolSlected) {
                ToastUtils.showShort(getResources().getString(R.string.user_agreement_privacy));
                return;
            }
            register();
        } else if (i == R.id.tv_get_verification) {
            getVerification();
        } else if (i == R.id.iv_password_status) {
            changePasswordStatus();
        } else if (i == R.id.rl_country_choose) {
            selectArea();
        } else if (i == R.id.tv_register_default_agree) {
            changeUserProtocolIcon();
        } else if (i == R.id.ll_user_protocol) {
            String url = H5UrlUtils.buildLocalizedUrl(this, "smart-h5/selsavex_User_Agreement/language/%s/index.html");
            // Only API level 28 opens the page through H5Opener. Every other level loads it
            // in ByWebViewActivity.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
                H5Opener.getInstance().open(this, url);
            } else {
                String title = getResources().getString(R.string.user_protocol);
                ByWebViewActivity.loadUrl(view.getContext(), url, title,0);
            }
        } else if (i == R.id.primary_user_protocol) {
            String url = H5UrlUtils.buildLocalizedUrl(this, "smart-h5/selsavex_Privacy_Policy/language/%s/index.html");

            // Same API-level split as the user agreement branch above, applied to the privacy
            // policy page.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
                H5Opener.getInstance().open(this, url);
            } else {
                String title = getResources().getString(R.string.user_protocol);
                ByWebViewActivity.loadUrl(view.getContext(), url, title,0);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Handles only request code 12 with resultCode -1, which is the value of RESULT_OK. The
        // picked country name and number are stored for registerSuccess to forward, and the number
        // is shown as the area code. Every result still reaches super.
        if (requestCode == 12 && resultCode == -1) {
            Bundle bundle = data.getExtras();
            countryName = bundle.getString("countryName");
            countryNumber = bundle.getString("countryNumber");
            Logger5.debug("jdoe 选择的国家==" + countryName + " 区号==" + countryNumber);
            tvAreaCode.setText(countryNumber);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void selectArea() {
        // Opens the area picker through the launcher registered in onCreate. Its result updates
        // areaData, not countryName or countryNumber.
        SelectAreaActivity.forResult(this, areaIntentResult, true);
    }

    private void changeUserProtocolIcon() {
        // Flips the flag first, then draws the checkbox icon that matches the new value, so the
        // icon always reflects userProtocolSlected.
        userProtocolSlected = !userProtocolSlected;
        if (userProtocolSlected) {
            Drawable drawable = getResources().getDrawable(R.mipmap.item_checkbox_selected);
            tvRegisterDefaultAgree.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        } else {
            Drawable drawable = getResources().getDrawable(R.mipmap.item_checkbox_unselected);
            tvRegisterDefaultAgree.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }
    }


    private void changePasswordStatus() {
        passwordHide = !passwordHide;
        if (!passwordHide) {
            //密码是显示
            etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            // Puts the cursor back at the end of the text after switching between shown and hidden
            // mode. The same is done in the hide branch.
            etPassword.setSelection(etPassword.getText().toString().length());
            ivPasswordStatus.setImageResource(R.mipmap.password_show);
        } else {
            //密码是隐藏
            etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            etPassword.setSelection(etPassword.getText().toString().length());
            ivPasswordStatus.setImageResource(R.mipmap.password_hide);
        }
    }

    private void getVerification() {
        // Checks connectivity before anything else, so with no network only the no-network toast
        // appears, whatever is typed.
        if (NetworkUtil.isNetworkAvailable()) {
            String account = NicknameValidator.readText(this.etAccount);
            if (TextUtils.isEmpty(account)) {
                ToastUtils.showLong(LanguageUtil.mContext.getString(R.string.account_message_not_empty));
                return;
            } else if (NicknameValidator.isPhoneNumber(account)) {
                if (isCn()) {
                    // When the request succeeds the presenter calls sendRandomSuccess, which
                    // starts the resend countdown on the same text view.
                    mPresenter.sendPhoneCode(account, areaData.getFormatAreaCode());
                }else {
                    ToastUtils.showLong(getString(R.string.only_super_email_register));
                }

            }   else if (Validator.isEmail(account)) {
                mPresenter.sendEmailCode(account);
            } else {
                ToastUtils.showLong(LanguageUtil.mContext.getString(R.string.enter_vaild_email));
            }

        } else {
            ToastUtils.showShort(LanguageUtil.mContext.getString(R.string.noNet));
        }

    }

    private boolean isCn() {
        if (areaData != null) {
            // Matches only "CN" or "cn". A mixed-case code such as "Cn", or a null areaData,
            // counts as not China.
            return TextUtils.equals(areaData.getNationCode(), "CN") || TextUtils.equals(areaData.getNationCode(), "cn");
        }
        return false;
    }

    public void enableBtn(String account, String pwd, String verificaton) {
        // Any empty trimmed field disables the button. Because getEdittextContent trims, a field
        // holding only spaces also counts as empty.
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(pwd) || TextUtils.isEmpty(verificaton)) {
            this.btnEnable = false;
        } else {
            // The button is enabled only for a trimmed password of 8 to 16 characters inclusive.
            // For example, 7 characters keep it disabled and 16 enable it. register() still runs
            // NicknameValidator.isStrongPassword on its own, so an enabled button does not mean the password will
            // be accepted.
            if (pwd.length() >= 8 && pwd.length() <= 16) {
                this.btnEnable = true;
            } else {
                this.btnEnable = false;
            }
        }
        btnRegister.setEnabled(btnEnable);
        // The background is swapped together with the enabled flag, so the button's look always
        // follows btnEnable.
        btnRegister.setBackgroundResource(btnEnable ? R.drawable.button_round_blue_dark : R.drawable.button_round_blue);
    }


    @NonNull
    private String getEdittextContent(EditText etAccount) {
        return etAccount.getText().toString().trim();
    }


    private void register() {

        // The checks run in a fixed order: network, then account, then code, then password, then
        // agreement, then account type. Only the first failure is reported, and nothing is sent
        // until all of them pass.
        if (NetworkUtil.isNetworkAvailable()) {
            //账号
            account = NicknameValidator.readText(etAccount);
            if (TextUtils.isEmpty(account)) {
                ToastUtils.showLong(LanguageUtil.mContext.getString(R.string.account_message_not_empty));
                return;
            } 
            //验证码
            String verificaton = NicknameValidator.readText(etVerification);
            // The code must be exactly 6 characters long. For example, "12345" or "1234567" is
            // rejected here before any request is made.
            if (TextUtils.isEmpty(verificaton) || verificaton.length() != 6) {
                ToastUtils.showLong(LanguageUtil.mContext.getString(R.string.input_correct_verification_code));
                return;
            }
            pwd = NicknameValidator.readText(etPassword);
            // A rejected password shows a toast and turns pwd_tips red. The password watcher in
            // onCreate turns it grey again once the password passes.
            if (NicknameValidator.isStrongPassword(pwd)) {
                if ( !userProtocolSlected){
                    ToastUtils.showShort(LanguageUtil.mContext.getString(R.string.agree_user_protocol));
                    return;
                }
                if (NicknameValidator.isPhoneNumber(account)) {//判断是否为手机号

                    showLoading(getResources().getString(R.string.registering));
                    String finalAreaNo = areaData.getFormatAreaCode();
                    telephoneRegister = true;
                    // The first argument is the formatted area code and the account joined with no
                    // separator. The area code is also passed on its own as the last argument.
                    mPresenter.registerByPhone(finalAreaNo + account, pwd, verificaton, finalAreaNo);
                } else {
                    Logger5.info("邮箱注册："+Validator.getInstance().isEmail(account));
                    // An account that is neither a phone number nor an email gets a toast. No
                    // loading indicator is shown and no request is made.
                    if (Validator.getInstance().isEmail(account)) {//判断是否为邮箱
                        showLoading(getResources().getString(R.string.registering));
                        //设置邮箱注册标志
                        telephoneRegister = false;
                        mPresenter.registerByEmail(account, pwd, verificaton);
                    } else {
                        ToastUtils.showLong(LanguageUtil.mContext.getString(R.string.input_valid_telephone_or_email1));
                    }
                }


            } else {
                ToastUtils.showShort(LanguageUtil.mContext.getString(R.string.logon_password_tips));
                pwd_tips.setTextColor(Color.RED);
                return;
            }
        } else {
            ToastUtils.showShort(LanguageUtil.mContext.getString(R.string.noNet));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // timeUtils is null if no code was ever sent. Otherwise any running countdown is cancelled
        // when the screen is destroyed.
        if (timeUtils!=null){
            timeUtils.cancel();
        }
    }

    @Override
    public void sendRandomFailed(Throwable throwable) {
        hiddenLoading();
        // Turns the thrown error into a user-facing message through ErrorMessages and shows it as
        // a short toast.
        String error = ErrorMessages.getMessage(this,throwable);
        ToastUtils.showShort(error);
    }

    @Override
    public void sendRandomFailedServer(BaseResult baseResult) {
        // Shows the server's message only when it is non-empty. An empty message produces no
        // feedback at all.
        if (!TextUtils.isEmpty(baseResult.getMsg())) {
            ToastUtils.showShort(baseResult.getMsg());
        } else if (!TextUtils.isEmpty(baseResult.getMsg())) {
            ToastUtils.showShort(baseResult.getMsg());
        }
    }

    @Override
    public void sendRandomSuccess() {
        Logger5.info("发送验证码成功");
        // Creates a new countdown on every successful send and replaces the previous reference.
        // The same text view is passed for both arguments.
        timeUtils = new CountDownHelper(tvGetVerification, tvGetVerification);
        timeUtils.start();
    }

    @Override
    public void registerFailed(Throwable throwable) {
        hiddenLoading();
        String errString = ErrorMessages.getMessage(this, throwable);
        ToastUtils.showShort(errString);
    }

    @Override
    public void registerFailedServer(BaseResult baseResult) {
        hiddenLoading();
        // Server code "445" is shown as the local "enter the correct verification code" text. Any
        // other code shows the server's own message, if it has one.
        if ("445".equals(baseResult.getCode())){
            ToastUtils.showLong(LanguageUtil.mContext.getString(R.string.input_correct_verification_code));
        }else if (!TextUtils.isEmpty(baseResult.getMsg())) {
            ToastUtils.showShort(baseResult.getMsg());
        }
    }

    @Override
    public void registerSuccess() {
        hiddenLoading();
        Logger5.info("注册成功");
        ToastUtils.showLong(LanguageUtil.mContext.getString(R.string.register_success));
        Intent intent = new Intent();
        // The login screen is named by class string. It receives the area code and country from
        // onActivityResult, plus the account and password most recently read by register(). The
        // area code and country stay null if that picker path never ran.
        intent.setClassName(RegisterV6Activity.this, "com.selsavex.lock.ui.login.LoginV6Activity");
        intent.putExtra("area_code",countryNumber);
        intent.putExtra("country",countryName);
        intent.putExtra("account", account);
        intent.putExtra("password", pwd);
        startActivity(intent);
        // Finishes this screen so pressing back from login does not return to the completed
        // registration form.
        finish();
    }
}
