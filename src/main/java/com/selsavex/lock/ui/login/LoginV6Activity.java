/*
 * Runs the sign-in screen. It collects a phone number or email and a password, and it blocks login
 * until two things are true: the agreement box is ticked (isNotCheck) and the statements-and-terms
 * consent is stored. The credentials then go to the view model, and the outcome returns through
 * the LiveData observers registered in initData. loginResult either asks the user to trust this
 * device or posts loginSuccess; the distrust dialog also posts loginSuccess; loginSuccess opens
 * the main screen, or the bind-phone screen for a new WeChat user. areaData holds the selected
 * region, which onResume resolves through areaDataConfig and a phone login needs to build the full
 * number.
 */
package com.selsavex.lock.ui.login;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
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
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.R;
import com.selsavex.lock.bean.AreaBean;
import com.selsavex.lock.databinding.ActivityLoginV6Binding;
import com.selsavex.lock.dialog.AccountSafetyDialogFragment;
import com.selsavex.lock.dialog.DeviceLoginDialogFragment;
import com.selsavex.lock.dialog.DistrustDialogFragment;
import com.selsavex.lock.publiclibrary.http.result.LoginResult;
import com.selsavex.lock.publiclibrary.linphone.linphonenew.LinphoneService;
import com.selsavex.lock.toolkit.ui.ToolkitActivity;
import com.selsavex.lock.ui.device.add.blewifi.ByWebViewActivity;
import com.selsavex.lock.ui.device.add.blewifi.baseble.BaseBleActivity;
import com.selsavex.lock.ui.my.BindEmailOrTelActivityV6;
import com.selsavex.lock.utils.LanguageUtil;
import com.selsavex.lock.widget.CommonAlertDialog;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.AlertDialogV6Util;
import unnamed.DeviceLoginCache;
import unnamed.H5Opener;
import unnamed.KeyboardUtil;
import unnamed.H5UrlUtils;
import unnamed.LoadingDialog2;
import unnamed.Logger5;
import unnamed.NetworkUtil;
import unnamed.NicknameValidator;
import unnamed.ServiceUtil;
import unnamed.SpUtil;
import unnamed.ErrorMessages;
import unnamed.Validator;
import unnamed.WXApiFactory;

public class LoginV6Activity extends BaseBleActivity<LoginViewModel, ActivityLoginV6Binding> implements View.OnClickListener {
    /**
     * Request code for LoginVerifyV6Activity, started when the server asks for verification;
     * onActivityResult matches it to show the message that screen returns.
     */
    private static final int ABNORMAL_LOGIN = 13;
    private static final int REQUEST_CODE_VPN_SERVICE = 11;
    //    代表是否隐藏密码
    boolean passwordHide = true;
    /**
     * Replaced by each showLoading and showLoadingNoCancel call; hiddenLoading dismisses whichever
     * instance is current and does nothing while it is still null.
     */
    private LoadingDialog2 loadingDialog;
    /**
     * Read from the "isShowDialog" intent extra in initData; when true, the screen opens with the
     * last-login device dialog or the token-expired notice.
     */
    private boolean isShowDialog =  false;
    private ImageView ivPasswordStatus;
    // 邮箱或手机号
    private EditText etAccount;
    private EditText etPassword;
    private Button btnLogin;
    private TextView tvRegister;
    private TextView tvForgetPassword;
    private TextView tvAreaCode;
    private TextView tvCountry;
    private RelativeLayout rlCountryChoose;
    /**
     * Recomputed by enableLoginBtn from the trimmed field contents each time either field changes.
     */
    private boolean loginBtnEnable = false;
    /**
     * Trimmed copies of the two fields, refreshed by the text watchers and initStatement; login()
     * reads the fields again rather than these copies.
     */
    private String account = "";
    private String password = "";
    private TextView tv_pwd_weak_tip;
    private boolean mAgree = true;
    SelectAreaActivity.SelectAreaViewModel selectAreaViewModel;
    /**
     * Stays null until areaDataConfig or the area picker assigns it; login() dereferences it for
     * phone numbers, which relies on onResume having run areaDataConfig first.
     */
    private AreaBean areaData;
    /**
     * 国家区域选择
     */
    private ActivityResultLauncher<Intent> areaIntentResult;
    ImageView imgAgree;
    LinearLayout privacyAgreement;
    LinearLayout userAgreement;
    ImageView wechat_login;

    // 协议 隐私
    boolean isNotCheck = true;
    TextView login_help;

    // 弹出app更新提示，并且跳转至应用市场详情页
    private void appUpdateDialog() {

        // Confirming opens the store listing through toMarkApp; the other three callbacks are left
        // empty, so cancel simply closes the dialog.
        AlertDialogV6Util.getInstance().showConfirmDialog(this,
                getString(R.string.hint),
                getString(R.string.find_newAPP),
                getString(R.string.cancel),
                getString(R.string.query),
                new AlertDialogV6Util.AlertDialogCallback() {
                    @Override
                    public void onConfirm() {
                        toMarkApp();
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onInput(String input) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }
                });
    }
    /**
     * 点击输入框外的区域输入框失去焦点并且隐藏键盘
     *
     * @param ev 相应TouchEvent
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is examined, so the keyboard check runs once per gesture rather than on
        // every move event.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                // Returning true consumes the down event so the control under the finger does not
                // also react; if hideKeyboard reports false, the event is dispatched normally.
                if (KeyboardUtil.hideKeyboard(this, v)) {
                    v.clearFocus();
                    return true;//隐藏键盘时，其他控件不响应点击事件==》注释则不拦截点击事件
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }
    /**
     * 绑定界面控件
     */
    private void bindView(View view) {
        // The view parameter is not used; every field is copied from bindingView, and this must
        // run before initEvent or initStatement touch these fields.
        btnLogin = bindingView.btnLogin;
        tvRegister = bindingView.tvRegister;
        tvForgetPassword = bindingView.tvForgetPassword;
        etPassword = bindingView.etPassword;
        ivPasswordStatus = bindingView.ivPasswordStatus;
        tvAreaCode = bindingView.tvAreaCode;
        tvCountry = bindingView.tvCountry;
        tv_pwd_weak_tip = bindingView.tvPwdWeakTip;
        rlCountryChoose = bindingView.rlCountryChoose;
        etAccount = bindingView.etAccount;
        imgAgree = bindingView.agreeImg;
        privacyAgreement = bindingView.privacyAgreementLl;
        userAgreement = bindingView.userAgreementLl;
        wechat_login = bindingView.wechatLogin;
        login_help = bindingView.loginHelp;

    }

    @NonNull
    private String getEdittextContent(EditText editText) {
        // Trimming makes whitespace-only input count as empty both for enabling the button and for
        // the checks in login().
        return editText.getText().toString().trim();
    }

    /**
     * Refreshes the button from any prefilled text, then shows the consent dialog if consent is
     * not yet stored; returns true when consent already exists and false when the dialog was
     * shown.
     */
    private boolean initStatement() {
        account = getEdittextContent(etAccount);
        password = getEdittextContent(etPassword);
        enableLoginBtn(account, password);
        // 判断是否弹无需弹出提示
        boolean showStatementAndTerms = (boolean) SpUtil.getSystem("show_statement_and_terms", true);
        if (!showStatementAndTerms) return true;
        AlertDialogV6Util.getInstance().showAgreementDialog(this,
                LanguageUtil.mContext.getString(R.string.statements_and_terms),
                LanguageUtil.mContext.getString(R.string.statements_and_terms_content),
                LanguageUtil.mContext.getString(R.string.no_agree),
                LanguageUtil.mContext.getString(R.string.agree),
                new AlertDialogV6Util.AlertDialogCallback() {
                    @Override
                    public void onConfirm() {
                        SpUtil.putSystem("show_statement_and_terms", false);
                        // The SDK setup and the Linphone service wait for consent, so they start
                        // here, not at launch.
                        MyApplication.getInstance().initSDK();
                        startLinphoneService(LoginV6Activity.this);
                    }

                    @Override
                    public void onCancel() {
                        Logger5.info("AlertDialogV6Util 不同意协议 ");
                        // Declining writes true again, so the dialog reappears on the next launch.
                        SpUtil.putSystem("show_statement_and_terms", true);
                    }

                    @Override
                    public void onInput(String input) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }
                });
        return false;

    }

    /**
     * 判断触摸点是否在当前输入框之外
     *
     * @param v     TouchEvent发生区域
     * @param event 相应TouchEvent
     */
    private boolean isShouldHideInput(View v, MotionEvent event) {
        // Only a focused EditText can trigger hiding; with any other focused view, or with no
        // focus, the method returns false.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            // Bounds come from getLocationInWindow and are compared with the event's x and y.
            // Example: an EditText at left 40 and top 300, sized 600 by 120, spans 40..640 by
            // 300..420; a tap at (700, 350) lies outside and returns true.
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // The comparisons are strict, so a touch exactly on an edge counts as outside the
            // field.
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    /**
     * Checks run in this order: connectivity, then an empty account, then the agreement box, then
     * the account format, which picks the phone or email endpoint.
     */
    private void login() {
        if (NetworkUtil.isConnected()) {
            String phone = getEdittextContent(etAccount);
            String pwd = getEdittextContent(etPassword);
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showLong(LanguageUtil.mContext.getString(R.string.input_valid_telephone_or_email1));
                return;
            }
            // isNotCheck is true while the box is unticked; since it is checked after emptiness,
            // an empty account shows its own message first.
            if (isNotCheck){
                ToastUtils.showShort(getResources().getString(R.string.privacy_policy_user_agreement));
                return;
            }
            // The phone test runs before the email test. The formatted area code is joined to the
            // digits with no separator, and the bare number is also passed as the third argument.
            if (NicknameValidator.isPhoneNumber(phone)) {
                showLoading(getString(R.string.login_in));
                String countryCode = areaData.getFormatAreaCode();
                // The button keeps the dark background while the request runs; the result
                // observers set it back.
                btnLogin.setBackgroundResource(R.drawable.button_round_blue_dark);
                viewModel.loginByPhone(countryCode + phone, pwd,phone);

            } else if (Validator.isEmail(phone)) {
                showLoading(getString(R.string.login_in));
                btnLogin.setBackgroundResource(R.drawable.button_round_blue_dark);
                viewModel.loginByEmail(phone, pwd);

            } else {//密码登录手机号格式不对时
                // Input that is neither a phone number nor an email stops here with the same toast
                // as an empty account.
                ToastUtils.showLong(LanguageUtil.mContext.getString(R.string.input_valid_telephone_or_email1));
                return;
            }
        } else {
            // With no connection, nothing is validated and only the no-network toast appears.
            ToastUtils.showShort(LanguageUtil.mContext.getString(R.string.noNet));
        }
    }

    private void selectArea() {
        // The chosen area returns through the areaIntentResult callback registered in onCreate.
        SelectAreaActivity.forResult(this, areaIntentResult, true);
    }

    private void setOnClickLis() {
        // The box is reset to unticked on every call, and onResume calls this method, so coming
        // back to the screen clears an earlier tick.
        isNotCheck = true;
        imgAgree.setImageResource(R.mipmap.item_checkbox_unselected);
        //        privacy选择框
        imgAgree.setOnClickListener(v -> {
            // Each tap flips isNotCheck and swaps the image to match; login() and the WeChat
            // button read this flag.
            isNotCheck = !isNotCheck;
            imgAgree.setImageResource(isNotCheck ? R.mipmap.item_checkbox_unselected : R.mipmap.item_checkbox_selected);
        });
//        跳转至 隐私协议
        privacyAgreement.setOnClickListener(v -> {
            // The path holds a %s placeholder and is handed with the activity to
            // buildLocalizedUrl.
            String url = H5UrlUtils.buildLocalizedUrl((this), "smart-h5/acme_Privacy_Policy/language/%s/index.html");
            // Only on API level 28 exactly does H5Opener open the page; every other level loads it
            // in ByWebViewActivity titled with the user_protocol string.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
                H5Opener.getInstance().open(this, url);
            } else {
                String userProtocol = getResources().getString(R.string.user_protocol);
                ByWebViewActivity.loadUrl(v.getContext(), url, userProtocol, 0);
            }

        });
//        跳转至 用户协议
        userAgreement.setOnClickListener(v -> {
            // Same routing as the privacy link: H5Opener on API 28, ByWebViewActivity on every
            // other level.
            String url = H5UrlUtils.buildLocalizedUrl((this), "smart-h5/acme_User_Agreement/language/%s/index.html");
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
                H5Opener.getInstance().open(this, url);
            } else {
                String userProtocol = getResources().getString(R.string.user_protocol);
                ByWebViewActivity.loadUrl(v.getContext(), url, userProtocol, 0);
            }

        });
//        微信登录
        wechat_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
//                判断是否勾选了隐私
                if (!NetworkUtil.isConnected()) {
                    ToastUtils.showShort(LanguageUtil.mContext.getString(R.string.noNet));
                } else if (isNotCheck){
                    ToastUtils.showShort(getResources().getString(R.string.privacy_policy_user_agreement));
                    return;
                }
                // 判断是否弹无需弹出提示
                boolean showStatementAndTerms = (boolean) SpUtil.getSystem("show_statement_and_terms", true);
                if (showStatementAndTerms) {
                    showStatementAndTermsDialog();
                    return;
                }
                // The API object is created on first use, so a later getApi call is assumed to be
                // non-null.
                if (null == WXApiFactory.getApi()) {
                    WXApiFactory.init(LoginV6Activity.this);
                }
                if (!WXApiFactory.getApi().isWXAppInstalled()) {
                    ToastUtils.showLong(LanguageUtil.mContext.getResources().getString(R.string.device_wechat_not_installed));
                    return;
                }
                // The auth request asks for the snsapi_userinfo scope and uses the current time in
                // milliseconds as its state value; the result comes back through onNewIntent with
                // the "fromWX" extra.
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = String.valueOf(System.currentTimeMillis());
                WXApiFactory.getApi().sendReq(req);
                // Records "login" as the WeChat request type in MyApplication after the request is
                // sent.
                MyApplication.getInstance().setWechatType("login");
            }
        });
//        跳转至 帮助中心
        login_help.setOnClickListener((v) -> {
            startActivity(new Intent(this, HelpLoginActivity.class));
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
                // Both watchers read both fields, because a change in either one can switch the
                // button between enabled and disabled.
                account = getEdittextContent(etAccount);
                password = getEdittextContent(etPassword);
                enableLoginBtn(account, password);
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
                enableLoginBtn(account, password);


                // Tip visibility depends on length (more than five characters) and on
                // isStrongPassword.
                if (password.length() > 5) {
                    if (NicknameValidator.isStrongPassword(password)){
                        tv_pwd_weak_tip.setVisibility(View.GONE);
                    }else {
                        tv_pwd_weak_tip.setVisibility(View.GONE);
                    }
                } else {
                    tv_pwd_weak_tip.setVisibility(View.GONE);
                }
            }
        });
//        系统设置
        bindingView.ivLogo.setOnLongClickListener(v -> {
            // A long press on the logo opens a numeric input dialog; ToolkitActivity opens only
            // when the input equals the current day formatted as yyyyMMdd in the default locale,
            // an eight-digit string.
            CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder()
                    .setEnableEdit(true)
                    .setInputType(InputType.TYPE_CLASS_NUMBER)
                    .setCallback2(new CommonAlertDialog.AlertDialogButtonCallback() {
                        @Override
                        public void onConfirm(View view, String editContent) {
                            String dateStr = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(System.currentTimeMillis());
                            if (dateStr.equals(editContent)) {
                                Bundle data = new Bundle();
                                data.putString("input", "acme6.17.0");
                                // The toolkit receives a fixed "input" string in its Bundle.
                                startActivity(ToolkitActivity.class, data);
                            }
                        }
                    });
            builder.build().show(this);
            // Returning true consumes the long press so no ordinary click follows it.
            return true;
        });
    }


    /**
     * 显示声明和条款对话框
     */
    private void showStatementAndTermsDialog() {
        // Opened from the WeChat button. Confirming stores consent, shows the box image as ticked,
        // initialises the SDK and starts Linphone; declining only clears mAgree.
        AlertDialogV6Util.getInstance().showAgreementDialog(this,
                getString(R.string.statements_and_terms),
                getString(R.string.statements_and_terms_content),
                getString(R.string.no_agree),
                getString(R.string.agree),
                new AlertDialogV6Util.AlertDialogCallback() {
                    @Override
                    public void onConfirm() {
                        mAgree = true;
                        imgAgree.setImageResource(R.mipmap.item_checkbox_selected);
                        SpUtil.putSystem("show_statement_and_terms", false);
                        MyApplication.getInstance().initSDK();
                        //启动Linphone服务
                        startLinphoneService(LoginV6Activity.this);
                    }

                    @Override
                    public void onCancel() {
                        mAgree = false;
                    }

                    @Override
                    public void onInput(String input) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }
                });
    }

    /***
     * 跳转到应用市场
     * **/
    private void toMarkApp() {
        // The market: scheme asks an installed app store to show that package's detail page;
        // NEW_TASK is added to the view intent.
        Uri uri = Uri.parse("market://details?id=com.acme.smarthome");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }


    private void tokenDialog(String msg) {
        // A notice with one button whose callbacks do nothing, so confirming only closes it.
        AlertDialogV6Util.getInstance().showSingleButtonDialog(this, getString(R.string.hint), msg, getString(R.string.dialog_confirm), new AlertDialogV6Util.AlertDialogCallback() {
            @Override
            public void onConfirm() {
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onInput(String input) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });
    }

    // 有新版本时提示更新
    public void checkVersion() {
        // The flag is read through SpUtil.get, not getSystem, and defaults to false, so the update
        // prompt appears only after something has stored true.
        boolean appUpdate = (boolean) SpUtil.get("appUpdate", false);
        if (appUpdate) {
            appUpdateDialog();
        }
    }

    public void enableLoginBtn(String account, String password) {
        // Enabled only when both trimmed strings are non-empty; the enabled button gets the dark
        // background and the disabled one the light background.
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(password))
            loginBtnEnable = false;
        else
            loginBtnEnable = true;
        btnLogin.setEnabled(loginBtnEnable);
        btnLogin.setBackgroundResource(loginBtnEnable ? R.drawable.button_round_blue_dark : R.drawable.button_round_blue);
    }

    public void hiddenLoading() {
        if (null != loadingDialog) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void initData() {
        // Every extra is optional: getStringExtra returns null when one is absent, and
        // TextUtils.isEmpty treats null as empty, so missing values leave the views as they were.
        Intent intent = getIntent();
        String areaCode = "";
        String country = "";
        String account = "";
        String password = "";
        if (intent != null) {
            areaCode = intent.getStringExtra("area_code");
            country = intent.getStringExtra("country");
            account = intent.getStringExtra("account");
            password = intent.getStringExtra("password");
            if (!TextUtils.isEmpty(areaCode)) {
                tvAreaCode.setText(areaCode);
            }
            if (!TextUtils.isEmpty(country)) {
                tvCountry.setText(country);
            }
            if (!TextUtils.isEmpty(account)) {
                etAccount.setText(account);
                // The cursor is placed after the prefilled text so typing continues at the end.
                etAccount.setSelection(account.length());
            }
            if (!TextUtils.isEmpty(password)) {
                etPassword.setText(password);
                etPassword.setSelection(password.length());
            }
            isShowDialog = intent.getBooleanExtra("isShowDialog",false);
        }
        if (isShowDialog){
            DeviceLoginCache deviceLoginCache = new DeviceLoginCache();
            // If there is no cached last login, or it lacks a location or terminal model, the
            // plain token-expired notice is shown instead of the device dialog.
            if (deviceLoginCache.getLastLogin() == null || TextUtils.isEmpty(deviceLoginCache.getLastLogin().getLocation()) || TextUtils.isEmpty(deviceLoginCache.getLastLogin().getTerminalModel())){
                tokenDialog(getString(R.string.token_out_date));
            } else {
                DeviceLoginDialogFragment dialogFragment = DeviceLoginDialogFragment.newInstance(deviceLoginCache.getLastLogin().getTimestamp(),deviceLoginCache.getLastLogin().getLocation(),deviceLoginCache.getLastLogin().getIp(),deviceLoginCache.getLastLogin().getTerminalModel());
                dialogFragment.setOnClickListener(new DeviceLoginDialogFragment.DeviceLoginClickListener() {
                    @Override
                    public void onClick() {
                        dialogFragment.dismiss();
                    }
                });
                dialogFragment.show(getSupportFragmentManager(),"distrustDialogFragment");
                // The cache is cleared after the device dialog is shown, so the same record is not
                // shown twice.
                deviceLoginCache.setResult(null);
            }
        }

        // Exception failures restore the button, close the loading dialog and show a toast mapped
        // from the throwable by ErrorMessages.
        viewModel.loginFailed.observe(this, new Observer<Throwable>() {
            @Override
            public void onChanged(Throwable throwable) {
                btnLogin.setBackgroundResource(R.drawable.button_round_blue_dark);
                hiddenLoading();
                String error = ErrorMessages.getMessage(LoginV6Activity.this, throwable);
                ToastUtils.showShort(error);
            }
        });
        // Server error codes: getCode() is turned into a string with +"", so "101" and "1011"
        // match whatever type the code has.
        viewModel.loginFailedErrorCode.observe(this, new Observer<LoginResult>() {
            @Override
            public void onChanged(LoginResult loginResult) {
                btnLogin.setBackgroundResource(R.drawable.button_round_blue_dark);
                hiddenLoading();
                if ("101".equals(loginResult.getCode()+"")){
                    if (loginResult.getData()!= null){
                        // Five or more failures show a lockout message built by concatenation:
                        // wrong_input, then the count, then times_limit, then formatTime of the
                        // restrict time; for a count of 5 the number 5 sits between the two
                        // strings.
                        if (loginResult.getData().getRestrictCount() >=5){
                            AlertDialogV6Util.getInstance().showMessage(LoginV6Activity.this, getResources().getString(R.string.wrong_input) +
                                    loginResult.getData().getRestrictCount() +
                                    getResources().getString(R.string.times_limit) +
                                    NicknameValidator.formatTime(loginResult.getData().getRestrictTime()));
                        }else {
                            AlertDialogV6Util.getInstance().showMessage(LoginV6Activity.this, LanguageUtil.mContext.getString(R.string.account_password_error));
                        }
                    }else {
                        if (!TextUtils.isEmpty(loginResult.getMsg())){
                            AlertDialogV6Util.getInstance().showMessage(LoginV6Activity.this, loginResult.getMsg());
                        }
                    }
                }else if ("1011".equals(loginResult.getCode()+"")){//需要验证码
                    // Code 1011 opens LoginVerifyV6Activity and passes on the account, the
                    // password, the area code and the type the server reported.
                    Intent intent = new Intent(LoginV6Activity.this, LoginVerifyV6Activity.class);
                    // areaDataConfig assigns areaData synchronously from AreaBean.getDefault()
                    // before any asynchronous refresh, so getAreaCode has an object to read.
                    if (areaData == null) {
                        areaDataConfig();
                    }
                    // This uses the raw area code, not getFormatAreaCode. For a phone login the
                    // name is area code plus digits; for an email the name is the bare input, and
                    // countryCode is still sent.
                    String areaCode = areaData.getAreaCode();
                    if (loginResult.getType().equals("phone")){
                        intent.putExtra("name",areaCode + getEdittextContent(etAccount));
                        intent.putExtra("countryCode", areaCode);
                    }else {
                        intent.putExtra("name",getEdittextContent(etAccount));
                        intent.putExtra("countryCode", areaCode);

                    }

                    intent.putExtra("type",loginResult.getType());
                    intent.putExtra("pwd", getEdittextContent(etPassword));
                    intent.putExtra("noCounturyPhone", getEdittextContent(etAccount));
                    // The verification screen's "msg" result comes back under ABNORMAL_LOGIN in
                    // onActivityResult.
                    startActivityForResult(intent,ABNORMAL_LOGIN);
                } else {
                    String error = loginResult.getMsg();
                    ToastUtils.showShort(error);
                }

            }
        });
        // loginSuccess is the last step; the trust dialogs and trusted-status checks post true to
        // it, and only a true value leaves the screen.
        viewModel.loginSuccess.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {

                if (aBoolean) {
                    //如果是微信登录的新用户
                    //跳转到绑定手机号界面
                    if (MyApplication.getInstance().isWechatLogin() && viewModel.loginResult.getValue().getData() != null && viewModel.loginResult.getValue().getData().isNewUser()){
                        Intent intent = new Intent(LoginV6Activity.this, BindEmailOrTelActivityV6.class);
                        intent.putExtra("type","tel");
                        intent.putExtra("from","weixin");
                        startActivity(intent);
                        finish();
                        return;
                    }
                    // initMiPush is called before the main screen opens, and
                    // isAlreadyStartLoginPage(false) is set.
                    MyApplication.getInstance().initMiPush();
                    MyApplication.getInstance().isAlreadyStartLoginPage(false);
                    hiddenLoading();
                    Logger5.info("登录成功");
                    Intent intent = new Intent();
                    intent.putExtra("isfromlogin", true);
                    // MainActivity is started by its class-name string, with "isfromlogin" set to
                    // true, and this activity then finishes.
                    intent.setClassName(LoginV6Activity.this, "com.selsavex.lock.ui.MainActivity");
                    startActivity(intent);
                    finish();
                }
            }
        });
        viewModel.isTrust.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // When the device is not trusted, a dialog is shown whose only button posts
                // loginSuccess true, so login still completes after the user acknowledges it.
                if (!aBoolean){
                    DistrustDialogFragment distrustDialogFragment = DistrustDialogFragment.newInstance();
                    distrustDialogFragment.setOnClickListener(new DistrustDialogFragment.DistrustClickListener(){
                        @Override
                        public void onClick() {
                            viewModel.loginSuccess.postValue(true);
                            distrustDialogFragment.dismiss();
                        }
                    });
                    distrustDialogFragment.show(getSupportFragmentManager(),"distrustDialogFragment");

                }
            }
        });
        viewModel.loginResult.observe(this, new Observer<LoginResult>() {
            @Override
            public void onChanged(LoginResult loginResult) {
                btnLogin.setBackgroundResource(R.drawable.button_round_blue_dark);
                hiddenLoading();
                // On success, trustedStatus 0 asks the user whether to trust this device and
                // status 1 proceeds straight to loginSuccess.
                if (loginResult.isSuccess()) {//登录成功
                    if (loginResult.getData() != null){
                        if (loginResult.getData().getTrustedStatus() == 0) {//未收藏，并跳转到账号安全对话框收藏设备
                            AccountSafetyDialogFragment accountSafetyDialogFragment = AccountSafetyDialogFragment.newInstance(System.currentTimeMillis(),loginResult.getData().getLocation(),loginResult.getData().getIp());
                            accountSafetyDialogFragment.setOnClickListener(new AccountSafetyDialogFragment.AccountSafetyClickListener(){
                                @Override
                                public void onResult(Boolean isTrust) {
                                    // Trusting shows a tip, posts loginSuccess and reports 1 to
                                    // the server; declining only reports 0 and does not post
                                    // loginSuccess here.
                                    if (isTrust){
                                        ToastUtils.showShort(getString(R.string.trusted_device_tips));
                                        viewModel.loginSuccess.postValue(true);
                                        viewModel.terminalTrusted(1);
                                    }else {
                                        viewModel.terminalTrusted(0);
                                    }
                                    accountSafetyDialogFragment.dismiss();
                                }
                            });
                            accountSafetyDialogFragment.show(getSupportFragmentManager(),"AccountSafetyDialogFragment");
                        }else if (loginResult.getData().getTrustedStatus() == 1) {//直接收藏
                            viewModel.loginSuccess.postValue(true);
                        }
                    }
                } else {//登陆失败

                    //首先判断是101错误吗
                    if ("101".equals(loginResult.getCode()+"")){
                        //如果是101错误，但是data中的内容不为空
                        if (loginResult.getData()!= null){
                            //判断错误次数是否达到上限
                            if (loginResult.getData().getRestrictCount() >=5){
                                //弹出一个错误提示让用户注意
                                AlertDialogV6Util.getInstance().showMessage(LoginV6Activity.this, getResources().getString(R.string.wrong_input) +
                                        loginResult.getData().getRestrictCount() +
                                        getResources().getString(R.string.times_limit) +
                                        NicknameValidator.formatTime(loginResult.getData().getRestrictTime()));
                            }else {
                                ToastUtils.showLong(LanguageUtil.mContext.getString(R.string.account_password_error));
                            }
                        }else {
                            ToastUtils.showLong(LanguageUtil.mContext.getString(R.string.account_password_error));
                        }
                    }else {//提示后台返回的信息
                        // For any other code the server message is shown only when it is
                        // non-empty.
                        if (!TextUtils.isEmpty(loginResult.getMsg())){
                            ToastUtils.showShort(loginResult.getMsg());
                        }
                    }

                }
            }
        });
    }

    @Override
    public void initDataNoPermission() {
        // The decor view is passed but bindView ignores it; this is where the cached view fields
        // are filled.
        bindView(this.getWindow().getDecorView());
    }

    /**
     * 配置物理按钮
     */
    public void initEvent() {
        // All five views share this activity as listener; onClick tells them apart by view id.
        btnLogin.setOnClickListener(this);
        tvRegister.setOnClickListener(this);
        tvForgetPassword.setOnClickListener(this);
        rlCountryChoose.setOnClickListener(this);
        bindingView.flPassword.setOnClickListener(this);
    }


    @Override
    public void initView() {
        // Prefills the account stored under "account" in preferences and moves the cursor to the
        // end.
        String account = (String) SpUtil.get("account", "");
        if (!TextUtils.isEmpty(account)) {
            etAccount.setText(account);
            etAccount.setSelection(account.length());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 12 carries the country pick as countryName and countryNumber extras, which
        // overwrite both text views.
        if (requestCode == 12) {
            if (resultCode == RESULT_OK) {//选择国家返回
                Bundle bundle = data.getExtras();
                String countryName = bundle.getString("countryName");
                String countryNumber = bundle.getString("countryNumber");
                Logger5.debug("robin 选择的国家==" + countryName + " 区号==" + countryNumber);
                tvAreaCode.setText(countryNumber);
                tvCountry.setText(countryName);
            }
        }else if (requestCode == ABNORMAL_LOGIN && resultCode == RESULT_OK){
            // The verification screen returns its "msg" extra, which is shown in a message dialog.
            Bundle bundle = data.getExtras();
            String mag = bundle.getString("msg");
            AlertDialogV6Util.getInstance().showMessage(LoginV6Activity.this, mag);
        }
        // super runs after the local handling, so fragment result dispatch still happens.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Sends the "action.activity.finish" broadcast, then finishes without calling
        // super.onBackPressed.
        Intent back = new Intent();
        back.setAction("action.activity.finish");
        sendBroadcast(back);
        finish();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_login) {
            /**
             * 检测当前  说 不同意
             */
            boolean showStatementAndTerms = (boolean) SpUtil.getSystem("show_statement_and_terms", true);
            if (showStatementAndTerms) {
                AlertDialogV6Util.getInstance().showAgreementDialog(this,
                        getString(R.string.statements_and_terms),
                        getString(R.string.statements_and_terms_content),
                        getString(R.string.no_agree),
                        getString(R.string.agree),
                        new AlertDialogV6Util.AlertDialogCallback() {
                            @Override
                            public void onConfirm() {
                                mAgree = true;
                                imgAgree.setImageResource(R.mipmap.item_checkbox_selected);
                                SpUtil.putSystem("show_statement_and_terms", false);
                                MyApplication.getInstance().initSDK();
                            }

                            @Override
                            public void onCancel() {
                                mAgree = false;
                            }

                            @Override
                            public void onInput(String input) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {

                            }
                        });
                return;
            }
            login();
        } else if (id == R.id.tv_register) {
            Intent intent = new Intent(this, RegisterV6Activity.class);
            startActivity(intent);
        } else if (id == R.id.tv_forget_password) {
            startActivity(new Intent(this, ForgetPasswordV6Activity.class));
        } else if (id == R.id.rl_country_choose) {
            selectArea();
        } else if (id == R.id.fl_password) {
            // Toggles visibility; the cursor is moved back to the end because swapping the
            // transformation method can move it.
            passwordHide = !passwordHide;
            if (passwordHide) {//隐藏密码
                etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                etPassword.setSelection(etPassword.getText().toString().length());
                ivPasswordStatus.setImageResource(R.mipmap.password_hide);
            } else {//显示密码
                etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                etPassword.setSelection(etPassword.getText().toString().length());
                ivPasswordStatus.setImageResource(R.mipmap.password_show);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // setContent comes before super.onCreate, so the layout id is already set when the base
        // class's onCreate runs.
        setContent(R.layout.activity_login_v6);
        super.onCreate(savedInstanceState);
        Logger5.info("alex LoginActivity启动 ");
        // selectAreaViewModel must be obtained here, because areaDataConfig in onResume observes
        // it.
        initLocalNetConfig();
        initEvent();
        // The boolean result is not used; this only refreshes the button and maybe shows the
        // consent dialog.
        initStatement();
        checkVersion();
        Logger5.info("LoginActivity启动完成 ");
        setOnClickLis();
        // Registration happens in onCreate, as ActivityResultLauncher requires registration before
        // the activity is started.
        areaIntentResult = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == RESULT_OK) {
                        // Only a result that carries a "data" AreaBean replaces areaData; its
                        // nation code is shown in the area-code view.
                        if (result.getData().getSerializableExtra("data") != null) {
                            AreaBean bean = (AreaBean) result.getData().getSerializableExtra("data");
                            areaData = bean;
                            tvAreaCode.setText(areaData.getNationCode());
                        }

                    }
                });
    }

    private void initLocalNetConfig() {
        // Activity scope returns the same view model instance on every call during this activity's
        // life.
        selectAreaViewModel = getActivityScopeViewModel(SelectAreaActivity.SelectAreaViewModel.class);
        selectAreaViewModel.initLocalNetConfig();
    }

    private void areaDataConfig(){

        // If a default area exists it is shown at once; otherwise the area list is loaded and a
        // country is chosen from it.
        areaData = AreaBean.getDefault();
        if (AreaBean.hasDefault()) {
            tvAreaCode.setText(areaData.getNationCode());
        } else {

            // Old observers are removed before adding new ones, because onResume calls this
            // repeatedly and observers would otherwise pile up.
            selectAreaViewModel.getViewState().removeObservers(this);
            selectAreaViewModel.getViewState().observe(this, new Observer<SelectAreaActivity.SelectAreaViewModel.ViewState>() {
                @Override
                public void onChanged(SelectAreaActivity.SelectAreaViewModel.ViewState viewState) {
                    if (viewState == SelectAreaActivity.SelectAreaViewModel.ViewState.LOADING) {

                    } else if (viewState == SelectAreaActivity.SelectAreaViewModel.ViewState.EMPTY || viewState == SelectAreaActivity.SelectAreaViewModel.ViewState.ERROR) {
                        // EMPTY and ERROR push an empty list so the areas observer still runs and
                        // falls back to the defaults below.
                        selectAreaViewModel.updateList(new ArrayList<AreaBean>());
                    }
                }
            });

            selectAreaViewModel.getAreas().removeObservers(this);
            selectAreaViewModel.getAreas().observe(this, new Observer<List<AreaBean>>() {
                @Override
                public void onChanged(List<AreaBean> areaList) {
                    hiddenLoading();
                    // Selection order: the entry matching the locale country, then "US", then the
                    // first entry. Example: with locale country "DE" missing from a list that has
                    // "US", US is chosen and saved through configChange.
                    String localCountry = Locale.getDefault().getCountry();
                    if (areaList != null && areaList.size() > 0) {
                        //设置默认国家
                        for (AreaBean bean : areaList) {
                            if (TextUtils.equals(localCountry, bean.getNationCode())) {
                                areaData = bean;
                                AreaBean.configChange(areaData);
                                break;
                            }
                        }
                        // An empty id is taken to mean no entry was picked, so the fallback step
                        // runs.
                        if (TextUtils.isEmpty(areaData.getId())) {
                            for (AreaBean bean : areaList) {
                                if (TextUtils.equals("US", bean.getNationCode())) {
                                    areaData = bean;
                                    AreaBean.configChange(areaData);
                                    break;
                                }
                            }
                        }
                        if (TextUtils.isEmpty(areaData.getId())) {
                            areaData = areaList.get(0);
                            // 保存地区码
                            AreaBean.configChange(areaData);
                        }
                    }
                    // If nothing was picked, which includes an empty list, and the locale country
                    // is CN, area code 86 and nation code CN are set on the current object and
                    // saved.
                    if (TextUtils.isEmpty(areaData.getId()) && TextUtils.equals(localCountry, "CN")) {
                        areaData.setAreaCode("86");
                        areaData.setNationCode("CN");
                        AreaBean.configChange(areaData);
                    }
                    tvAreaCode.setText(areaData.getNationCode());
                }
            });
            // Starts the load whose results drive the two observers above.
            selectAreaViewModel.initData(false, false);
        }

    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The "fromWX" extra marks a return from WeChat auth; the code stored in MyApplication is
        // sent to loginByWX.
        if(intent.getBooleanExtra("fromWX",false)){
            showLoading(this.getResources().getString(R.string.logging_in));
            viewModel.loginByWX(MyApplication.getInstance().getWechatCode(),this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The loading dialog is closed whenever the screen pauses, so it does not stay open behind
        // other screens.
        hiddenLoading();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, which resets the agreement box and installs the listeners again.
        setOnClickLis();
        areaDataConfig();
        // The WeChat button is hidden only when the API exists and reports WeChat as not
        // installed; if the API was never initialised, the button stays visible.
        if (null != WXApiFactory.getApi() && !WXApiFactory.getApi().isWXAppInstalled()) {
            wechat_login.setVisibility(View.GONE);
        } else {
            wechat_login.setVisibility(View.VISIBLE);

        }

    }

    @Override
    public void showLoading(String str) {
        // A new dialog is created on every call; an earlier one still showing is dismissed first.
        // It is not shown while the activity is finishing.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        loadingDialog = LoadingDialog2.create(this);
        if (!isFinishing()) {
            loadingDialog.show(str);
        }
    }
    /**
     * Unlike showLoading, this does not dismiss an earlier dialog, and it makes the new one
     * non-cancelable before showing it.
     */
    public void showLoadingNoCancel(String str) {
        loadingDialog = LoadingDialog2.create(this);
        loadingDialog.setCancelable(false);
        if (null != loadingDialog) {
            loadingDialog.show(str);
        }
    }
    public void startLinphoneService(Context context) {
        // The service is looked up by its class-name string and started only when it is not
        // already running; startService is called on this activity, not on the context argument.
        if (!ServiceUtil.isServiceRunning(context, "com.selsavex.lock.publiclibrary.linphone.linphonenew.LinphoneService")) {
            Intent service=new Intent(context, LinphoneService.class);
            startService(service);
        }
    }
}
