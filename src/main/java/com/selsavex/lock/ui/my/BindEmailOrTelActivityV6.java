/*
 * Screen that links a phone number or an email to the current account using a verification code.
 * onCreate reads the type and from extras, adjusts the title, hints and keyboard, wires the click
 * and text listeners, then sets up area selection. The user asks the presenter to send a code; its
 * callback shows where the code went and starts a countdown on the request button. The user then
 * submits the code to bind, and the AccountVerifyView callbacks either close the screen or show a
 * toast. When opened with from equal to weixin, a successful bind, back, and the right title
 * action all open the main screen flagged as coming from login instead of only closing.
 */
package com.selsavex.lock.ui.my;

import com.blankj.utilcode.util.BarUtils;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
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
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.R;
import com.selsavex.lock.bean.AreaBean;
import com.selsavex.lock.mvp.mvpbase.BaseActivity;
import com.selsavex.lock.publiclibrary.http.result.BaseResult;
import com.selsavex.lock.publiclibrary.http.result.BindResult;
import com.selsavex.lock.ui.login.SelectAreaActivity;
import com.selsavex.lock.utils.LanguageUtil;

import unnamed.AccountVerifyPresenter;
import unnamed.AccountVerifyView;
import unnamed.ErrorMessages;
import unnamed.Logger5;
import unnamed.NetworkUtil;
import unnamed.NicknameValidator;
import unnamed.PhoneValidator;
import unnamed.UserSession;
import unnamed.AppEnv;
import unnamed.Validator;
import unnamed.CountDownHelper;

/**
 * Serves as its own presenter view and as the single click listener for every tappable view,
 * dispatching by view id in onClick.
 */
public class BindEmailOrTelActivityV6 extends BaseActivity<AccountVerifyView, AccountVerifyPresenter<AccountVerifyView>> implements View.OnClickListener, AccountVerifyView {
    private Button btnRegister;
    private TextView tvGetVerification;
    private ImageView ivPasswordStatus;
    private ImageView ivBack;
    private EditText etAccount;
    private EditText etPassword;
    private EditText etVerification;
    private RelativeLayout rlCountryChoose;
    private TextView tvAreaCode;
    private TextView tvCountry;
    private TextView tv_right;


    //view state
    private LinearLayout ll_tips;
    private TextView tv_tel_email;
    private TextView tv_tips;
    private TextView tv_title;
    private TextView tv_tips_below;
    private LinearLayout ll_tips_top;
    private ImageView lineImg;

    /**
     * Starts true so the password field begins masked; each tap on the eye icon flips it.
     */
    boolean passwordHide = true;
    /**
     * 注册按钮是否可点击
     */
    private boolean btnEnable = false;
    //文本内容
    private String account = "";//用户名的默认值，或用户输入框中输入的值
    /**
     * Trimmed copies of the account and code fields, refreshed by both text watchers before each
     * enableBtn call; register and getVerification reread the fields instead of using these.
     */
    private String verification = "";

    /**
     * Read from the launching intent in onCreate, which tests it for "email" to pick the layout,
     * while getVerification, register and senRandomSuccess test it for "tel" to choose the phone
     * path.
     */
    private String type = "";
    private String from = "";
    /**
     * Set only in onCreate when the from extra equals weixin; it makes a successful bind, back and
     * the right title action open the main screen instead of just finishing.
     */
    private boolean fromWeixinFirst = false;

    @Override
    public AccountVerifyPresenter<AccountVerifyView> createPresenter() {
        return new AccountVerifyPresenter<>();
    }


    /**
     * Registered in areaInit during onCreate, because activity result launchers must be registered
     * before the activity is started; selectArea launches it.
     */
    private ActivityResultLauncher<Intent> areaIntentResult;
    /**
     * Current area choice, starting as AreaBean.getDefault(); its area code is what both the phone
     * code request and the phone bind send.
     */
    private AreaBean areaData;


    /**
     * Must run after bindView because setAreaText writes to tvAreaCode. The callback replaces
     * areaData only on RESULT_OK with a non-null data extra, so a cancelled picker keeps the
     * previous area.
     */
    private void areaInit() {
        areaData = AreaBean.getDefault();
        setAreaText();
        areaIntentResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                if (result.getData().getSerializableExtra("data") != null) {
                    areaData = (AreaBean) result.getData().getSerializableExtra("data");
                    setAreaText();
                }
            }
        });
    }

    /**
     * Looks up every widget on the window's decor view; it is called in onCreate after
     * setContentView, and later methods expect these fields to be set.
     */
    private void bindView(View root) {
        ivBack = root.findViewById(R.id.tv_titleBack);
        tv_title = root.findViewById(R.id.tv_title);
        tv_tips = root.findViewById(R.id.tv_tips);
        etVerification = root.findViewById(R.id.et_verification);
        etPassword = root.findViewById(R.id.et_password);
        btnRegister = root.findViewById(R.id.btn_register);
        ivPasswordStatus = root.findViewById(R.id.iv_password_status);
        tvAreaCode = root.findViewById(R.id.tv_area_code);//区号
        tvCountry = root.findViewById(R.id.tv_country);//国家
        rlCountryChoose = root.findViewById(R.id.rl_country_choose);
        etAccount = root.findViewById(R.id.et_account);//手机号或邮箱
        tvGetVerification = root.findViewById(R.id.tv_get_verification);
        ll_tips = root.findViewById(R.id.ll_tips);
        tv_tel_email = root.findViewById(R.id.tv_tel_email);
        tv_tips_below = root.findViewById(R.id.tv_tips_below);
        ll_tips_top = root.findViewById(R.id.ll_tips_top);
        tv_right = root.findViewById(R.id.tv_right);
        lineImg = root.findViewById(R.id.line_img);
    }

    //更改密码明文与密文状态
    private void changePasswordStatus() {
        // Flips the flag first and then applies it, so starting from true the first tap shows
        // plain text with the open-eye icon.
        passwordHide = !passwordHide;
        if (passwordHide) {
            etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            // Moves the cursor back to the end of the text after the transformation method is
            // swapped.
            etPassword.setSelection(etPassword.getText().toString().length());
            ivPasswordStatus.setImageResource(R.mipmap.eye_close_no_color);
        } else {
            etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            etPassword.setSelection(etPassword.getText().toString().length());
            ivPasswordStatus.setImageResource(R.mipmap.eye_open_no_color);
        }
    }

    @NonNull
    private String getEdittextContent(EditText etAccount) {
        // Trims surrounding whitespace, so input made only of spaces counts as empty for
        // enableBtn.
        return etAccount.getText().toString().trim();
    }

    //获取验证码
    private void getVerification() {
        // Checks run in order and stop at the first failure with a toast: network, then a
        // non-empty account, then format checks for the chosen type. A code request reaches the
        // presenter only when every check passes.
        if (NetworkUtil.isNetworkAvailable()) {
            String account = NicknameValidator.readText(etAccount);
            if (TextUtils.isEmpty(account)) {
                ToastUtils.showLong(LanguageUtil.mContext.getString(R.string.account_message_not_empty));
                return;
            }

            if (type.equals("tel")) {
                //手机号
                if (!NicknameValidator.isValid(account)) {
                    ToastUtils.showLong(LanguageUtil.mContext.getResources().getString(R.string.enter_mobile_phone_correct));
                    return;
                }

                // The PhoneValidator check runs in addition, and only when AppEnv.isDebuggable() is
                // true.
                if (AppEnv.isDebuggable()) {
                    if (!PhoneValidator.isValidPhone(account)) {
                        ToastUtils.showLong(LanguageUtil.mContext.getResources().getString(R.string.enter_mobile_phone_correct));
                        return;
                    }
                }

                String area = areaData.getAreaCode();//区号
                // The trailing 3 is passed the same way for phone and email requests. The area
                // code comes from areaData, not from the text shown in tvAreaCode.
                mPresenter.sendVerificationCode(account, area, 3);
            } else {
                //邮箱
                if (!Validator.isEmail(account)) {
                    ToastUtils.showLong(LanguageUtil.mContext.getResources().getString(R.string.enter_vaild_email));
                    return;
                }
                mPresenter.sendEmailVerificationCode(account, 3);
            }
        } else {
            ToastUtils.showShort(LanguageUtil.mContext.getString(R.string.noNet));
        }
    }

    //注册账号
    private void register() {
        // Uses the same early-return order as getVerification, plus a length check on the trimmed
        // code, which must be exactly six characters, so "12345" and "1234567" are both rejected
        // before any request.
        if (NetworkUtil.isNetworkAvailable()) {
            String account = NicknameValidator.readText(etAccount);
            if (TextUtils.isEmpty(account)) {
                ToastUtils.showLong(LanguageUtil.mContext.getString(R.string.account_message_not_empty));
                return;
            }
            String verificationCode = NicknameValidator.readText(etVerification);
            if (TextUtils.isEmpty(verificationCode) || verificationCode.length() != 6) {
                ToastUtils.showLong(LanguageUtil.mContext.getString(R.string.input_correct_verification_code));
                return;
            }

            // When binding, the phone number gets only the AppEnv-gated check.
            // NicknameValidator.isValid is applied only when requesting a code.
            if (type.equals("tel")) {
                if (AppEnv.isDebuggable()) {
                    if (!PhoneValidator.isValidPhone(account)) {
                        ToastUtils.showLong(LanguageUtil.mContext.getResources().getString(R.string.enter_mobile_phone_correct));
                        return;
                    }
                }
                // The loading dialog appears only after every check has passed, so an early return
                // leaves no dialog open; the presenter callbacks hide it.
                showLoading(getResources().getString(R.string.binding_please_wait));
                String area = areaData.getAreaCode();//区号
                String etPhone = etAccount.getText().toString().trim();
                // The area code is prepended with no separator: for area code A and input N, the
                // call sends the string A followed by N, then N alone as the last argument, with 1
                // on this phone branch.
                mPresenter.bindPhoneOrEmail(area + etPhone, 1, verificationCode, etPhone);
            } else {
                //邮箱
                Validator.getInstance();
                Logger5.d("邮箱注册：" + Validator.isEmail(account));
                Validator.getInstance();
                if (!Validator.isEmail(account)) {
                    ToastUtils.showLong(LanguageUtil.mContext.getResources().getString(R.string.enter_vaild_email));
                    return;
                }
                String etPhone = etAccount.getText().toString().trim();
                //添加账号绑定邮箱
                showLoading("");
                // The email branch passes 2 where the phone branch passes 1, sends an empty string
                // as the last argument, and shows the loading dialog with no message.
                mPresenter.bindPhoneOrEmail(etPhone, 2, verificationCode, "");
            }
        } else {
            ToastUtils.showShort(LanguageUtil.mContext.getString(R.string.noNet));
        }
    }

    //选择国家和区号
    private void selectArea() {
        // Launches through the launcher registered in areaInit, so the result is handled by that
        // callback and not by onActivityResult.
        SelectAreaActivity.forResultInSingleServer(this, areaIntentResult);//单服务器用的选择国家和区号界面
    }

    private void setAreaText() {
        // Formats the raw area code with NicknameValidator before showing it; the country name
        // view is not touched here.
        String disPlayNation = NicknameValidator.formatAreaCode(areaData.getAreaCode());
        tvAreaCode.setText(disPlayNation);
    }

    @Override
    public void bindPhoneOrEmailFailed(Throwable t) {
        // Thrown failures, such as network errors, are turned into a readable message by
        // ErrorMessages.
        hiddenLoading();
        ToastUtils.showShort(ErrorMessages.getMessage(this, t));
    }

    @Override
    public void bindPhoneOrEmailFailedServer(BaseResult result) {
        hiddenLoading();
        // Code 445 gets the verification-code message. Any other code shows the server's msg, or
        // the generic bind-failed text when msg is empty.
        if ("445".equals(result.getCode())) {
            //验证码错误
            ToastUtils.showLong(LanguageUtil.mContext.getString(R.string.input_correct_verification_code));

        } else {
            if (!TextUtils.isEmpty(result.getMsg())) {
                ToastUtils.showShort(result.getMsg());
            } else {
                ToastUtils.showShort(getResources().getString(R.string.bind_failed));
            }

        }
    }

    /**
     * In the weixin flow the result is not inspected: the screen reports login success and opens
     * the main screen flagged isfromlogin. Otherwise the uid and token in UserSession are replaced
     * only when the result succeeded and its data says the account changed, and the bind-success
     * toast and finish follow in either case.
     */
    @Override
    public void bindPhoneOrEmailSuccess(BindResult result) {
        //绑定成功
        if (fromWeixinFirst) {
            hiddenLoading();
            ToastUtils.showShort(getResources().getString(R.string.login_succeeded));
            Logger5.d("登陆成功");
            Intent mIntent = new Intent();
            mIntent.putExtra("isfromlogin", true);
            // The main screen is named by a class-name string, so renaming that class would not
            // cause a compile error here.
            mIntent.setClassName(this, "com.selsavex.lock.ui.MainActivity");
            startActivity(mIntent);
            finish();
        } else {
            if (result.isSuccess()) {
                if (result.getData().isChangeAccount()) {
                    //如果为true 则需要更新uid & token
                    UserSession.getInstance().setUid(result.getData().getUid());
                    UserSession.getInstance().setToken(result.getData().getToken());
                }
            }
            hiddenLoading();
            ToastUtils.showShort(getResources().getString(R.string.bind_success));
            finish();
        }


    }

    /**
     * 当手机号或者邮箱输入框和验证码输入框有一个为空时，按钮是蓝色且不可点击；手机号和验证码都有输入时，按钮为深蓝色且可点击
     */
    public void enableBtn(String account, String password) {
        if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(password)) {
            btnEnable = true;
        } else {
            btnEnable = false;
        }
        // Enabled state and background are set together on every call, including the first call at
        // the end of onCreate, so they always match.
        btnRegister.setEnabled(btnEnable);
        btnRegister.setBackgroundResource(btnEnable ? R.drawable.button_round_blue_dark : R.drawable.button_round_blue);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles only request code 12 with RESULT_OK and expects data to be present then, copying
        // the countryName and countryNumber extras into the two text views. areaData is left as it
        // was, so requests still send areaData's code.
        if(requestCode==12&&resultCode==RESULT_OK){
            Bundle bundle=data.getExtras();

            String countryName=bundle.getString("countryName");
            String countryNumber=bundle.getString("countryNumber");

            Logger5.i("alex 选择的国家=="+countryName+" 区号=="+countryNumber);

            tvAreaCode.setText(countryNumber);
            tvCountry.setText(countryName);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Back behaves like the title back button: in the weixin flow it opens the main screen
        // flagged isfromlogin instead of returning to the previous screen.
        if (fromWeixinFirst) {
            hiddenLoading();
            ToastUtils.showShort(getResources().getString(R.string.login_succeeded));
            Intent mIntent = new Intent();
            mIntent.putExtra("isfromlogin", true);
            mIntent.setClassName(this, "com.selsavex.lock.ui.MainActivity");
            startActivity(mIntent);
            finish();
        } else {
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        // Every tappable view shares this listener, which dispatches with an if/else chain on ids;
        // an id not listed is ignored.
        int id = v.getId();

        if(id==R.id.tv_titleBack){
            if (fromWeixinFirst) {
                hiddenLoading();
                Logger5.d("登录成功");
                Intent mIntent = new Intent();
                mIntent.putExtra("isfromlogin", true);
                mIntent.setClassName(this, "com.selsavex.lock.ui.MainActivity");
                startActivity(mIntent);
                finish();
            } else {
                finish();
            }

        }else if(id==R.id.btn_register){
            register();

        }else if(id==R.id.tv_get_verification){
            getVerification();

        }else if(id==R.id.iv_password_status){
            changePasswordStatus();

        }else if(id==R.id.rl_country_choose){
            selectArea();

        }else if(id==R.id.tv_right){
            // The right title action is visible only in the weixin flow, and outside that flow a
            // tap does nothing.
            if (fromWeixinFirst) {
                hiddenLoading();
                Logger5.d("登陆成功");
                Intent mIntent = new Intent();
                mIntent.putExtra("isfromlogin", true);
                mIntent.setClassName(this, "com.selsavex.lock.ui.MainActivity");
                startActivity(mIntent);
                finish();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before bindView, which looks up the views on the decor view.
        setContentView(R.layout.activity_bind_email_or_phone_v6);
        Intent intent = getIntent();
        type = intent.getStringExtra("type");//要绑定的类型，手机号或者邮箱
        from = intent.getStringExtra("from");//来源，如微信登录
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.color_f4));
        View root = getWindow().getDecorView();
        bindView(root);

        // Any type other than "email" gets the phone layout with a phone keyboard. The email
        // layout hides the area code and sets the account field's start margin to dp_14.
        if (type.equals("email")) {
            tvAreaCode.setVisibility(View.GONE);
            lineImg.setVisibility(View.GONE);
            tv_title.setText(getResources().getString(R.string.bind_email));// title
            etAccount.setHint(getResources().getString(R.string.enter_email_account));
            tv_tips.setText(getResources().getString(R.string.binding_mailbox_number));
            tv_tips_below.setVisibility(View.VISIBLE);
            tv_tips_below.setText(getResources().getString(R.string.verification_code_verification));
            // This cast depends on etAccount's parent in this layout being a RelativeLayout.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) etAccount.getLayoutParams();//  RelativeLayout.LayoutParams为上级窗体定义的布局格式
            layoutParams.setMarginStart((int) (getResources().getDimension(R.dimen.dp_14)));
            etAccount.setLayoutParams(layoutParams);
            etAccount.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        } else {
            lineImg.setVisibility(View.GONE);
            tv_title.setText(getResources().getString(R.string.bind_phone_number));// title
            etAccount.setHint(getResources().getString(R.string.phone_number));
            tv_tips.setText(getResources().getString(R.string.binding_mobile_number));
            tv_tips_below.setVisibility(View.VISIBLE);
            tv_tips_below.setText(getResources().getString(R.string.verification_code_verification));
            etAccount.setInputType(InputType.TYPE_CLASS_PHONE);
        }

        // TextUtils.isEmpty handles a missing from extra before the comparison.
        if (!TextUtils.isEmpty(from) && from.equals("weixin")) {
            fromWeixinFirst = true;
            tv_right.setVisibility(View.VISIBLE);
        } else {
            tv_right.setVisibility(View.GONE);
        }

        tv_right.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        btnRegister.setOnClickListener(this);
        tvGetVerification.setOnClickListener(this);
        ivPasswordStatus.setOnClickListener(this);
        rlCountryChoose.setOnClickListener(this);
        // Both watchers recompute both fields, because the button rule depends on the pair and a
        // change to either field can flip it.
        etAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                account = getEdittextContent(etAccount);
                verification = getEdittextContent(etVerification);
                enableBtn(account, verification);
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
                verification = getEdittextContent(etVerification);
                enableBtn(account, verification);
            }
        });
        // Sets the starting button state before any typing, so an empty form starts with the
        // button disabled.
        account = getEdittextContent(etAccount);
        verification = getEdittextContent(etVerification);
        enableBtn(account, verification);
        // Registers the area result launcher and shows the default area code; it runs after
        // bindView so that tvAreaCode already exists.
        areaInit();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the countdown so it stops updating tvGetVerification once the screen is gone;
        // the field is null if no code was ever sent successfully.
        if (timeUtils != null) {
            timeUtils.cancel();
        }
    }

    /**
     * The reset-password callbacks belong to the shared AccountVerifyView contract; no method in
     * this class asks the presenter for a reset.
     */
    @Override
    public void resetPasswordFailed(Throwable t) {
        //密码重置失败
        hiddenLoading();
        Logger5.d("密码重置失败");
        ToastUtils.showShort(ErrorMessages.getMessage(this, t));
    }

    @Override
    public void resetPasswordFailedServer(BaseResult result) {
        //密码重置失败
        hiddenLoading();
        // Same 445 handling as the bind failure, except that an empty msg shows nothing.
        if ("445".equals(result.getCode())) {
            //验证码错误
            ToastUtils.showLong(LanguageUtil.mContext.getString(R.string.input_correct_verification_code));

        } else {
            if (!TextUtils.isEmpty(result.getMsg())) {
                ToastUtils.showShort(result.getMsg());
            }

        }
    }

    @Override
    public void resetPasswordSuccess() {
        //密码重置成功
        hiddenLoading();
        ToastUtils.showShort(LanguageUtil.mContext.getString(R.string.pwd_resetting_success));
        MyApplication.getInstance().tokenInvalid(false);
        finish();
    }


    @Override
    public void senRandomSuccess() {
        //验证码发送成功
        Logger5.d("验证码发送成功");
        // Replaces the lower hint with the top tips block, which shows the trimmed account the
        // code was sent to.
        tv_tips_below.setVisibility(View.GONE);
        ll_tips_top.setVisibility(View.VISIBLE);
        tv_tips.setText(getResources().getString(R.string.verification_code));
        if (type.equals("tel")) {
            String phone = getEdittextContent(etAccount);
            tv_tel_email.setText(phone);
        } else {
            String email = getEdittextContent(etAccount);
            tv_tel_email.setText(email);
        }

        // Each successful send stores a new CountDownHelper in timeUtils. It drives
        // tvGetVerification, which is passed as both arguments.
        timeUtils = new CountDownHelper(tvGetVerification, tvGetVerification);
        timeUtils.start();

    }

    @Override
    public void sendRandomFailed(Throwable t) {
        //验证码发送失败
        Logger5.d("验证码发送失败");
        ToastUtils.showShort(ErrorMessages.getMessage(this, t));
        // INVISIBLE keeps the tips area's space in the layout, unlike GONE.
        ll_tips.setVisibility(View.INVISIBLE);
    }

    @Override
    public void sendRandomFailedServer(BaseResult result) {
        //验证码发送失败
        if (!TextUtils.isEmpty(result.getMsg())) {
            ToastUtils.showShort(result.getMsg());
        } else if (!TextUtils.isEmpty(result.getMsg())) {
            ToastUtils.showShort(result.getMsg());
        }
    }

    /**
     * Countdown created on each successful code send and cancelled in onDestroy.
     */
    CountDownHelper timeUtils;



}
