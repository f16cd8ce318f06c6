/*
 * Runs the captcha step of a login: it posts the account name to the server, shows the returned
 * image, takes the typed code and submits it through the view model as a phone or email login. The
 * account fields (name, type, pwd, countryCode, noCounturyPhone) are read from the launching
 * intent each time an image is fetched, and the next button's listener reads them back through the
 * static getters. View model LiveData drive the rest: a successful result leads either to a
 * trusted-device dialog or straight to loginSuccess, which opens the main screen. Failures lead to
 * toasts, dialogs or a result returned to the caller. The view fields are filled by bindView and
 * must be set before initView, initData or setOnClickLis dereference them.
 */
package com.selsavex.lock.ui.login;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.R;
import com.selsavex.lock.databinding.ActivityLoginVerificationCodeV6Binding;
import com.selsavex.lock.dialog.AccountSafetyDialogFragment;
import com.selsavex.lock.publiclibrary.http.postbean.LoginWithVerificationCode;
import com.selsavex.lock.publiclibrary.http.result.LoginResult;
import com.selsavex.lock.ui.device.add.blewifi.baseble.BaseBleActivity;
import com.selsavex.lock.utils.LanguageUtil;
import com.selsavex.lock.widget.CommonAlertDialog;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import unnamed.AppUrlConfig;
import unnamed.DialogHelper;
import unnamed.LoadingDialog2;
import unnamed.Logger5;
import unnamed.NicknameValidator;
import unnamed.StatusBarUtils;
import unnamed.TimeUtils;
import unnamed.UserSession;

public class LoginVerifyV6Activity extends BaseBleActivity<LoginViewModel, ActivityLoginVerificationCodeV6Binding> implements View.OnClickListener {


    /**
     * Filled from intent extras in getVerificationCode, so every image reload re-reads them from
     * the current intent.
     */
    private String name;
    private String noCounturyPhone;
    private String countryCode;
    private String type;
    private String pwd;
    private boolean isShowDialog = false;

    ImageView iv_get_verification;
    private TextView tv_change;
    private EditText et_verification;
    /**
     * Replaced by a new client on every getVerificationCode call, so onDestroy only sees calls
     * queued on the latest one.
     */
    private OkHttpClient mOkHttpClient;
    private Button btn_next;
    /**
     * Tag attached to each captcha request so onDestroy can pick those calls out of the dispatcher
     * queue.
     */
    private static final String REQUEST_KEY = "requestKey";
    private LoadingDialog2 loadingDialog;
    private ImageView tv_titleBack;
    private RelativeLayout rlCountryChoose;

    /**
     * A relaunch carrying fromWX=true logs in with the WeChat code held by the application; the
     * outcome arrives through the same observers set up in initData.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        boolean fromWX = intent.getBooleanExtra("fromWX", false);
        if (fromWX) {
            this.showLoading(getResources().getString(R.string.logging_in));
            this.viewModel.loginByWX(MyApplication.getInstance().getWechatCode(), LoginVerifyV6Activity.this);
        }
    }
    public void initEvent() {

    }

    /**
     * 绑定各个控件。
     */
    private void bindView(View view) {
        // Widgets come from the data-binding object, not from the passed view.
        iv_get_verification = bindingView.ivGetVerification;
        tv_change = bindingView.tvChange;
        et_verification = bindingView.etVerification;
        btn_next = bindingView.btnNext;
        tv_titleBack = bindingView.tvTitleBack;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void initView() {
        et_verification.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing one character, e.g. "4", gives length 1, which enables the button with
                // the dark drawable; clearing the field disables it and restores the light one.
                boolean isClick = s.length() > 0;
                btn_next.setEnabled(isClick);
                btn_next.setBackgroundResource(isClick ? R.drawable.button_round_blue_dark : R.drawable.button_round_blue);
            }
        });
    }

    @Override
    public void initData() {
        // The first image is requested as soon as data setup starts, before any observer is
        // attached.
        getVerificationCode();

        // The next button posts false here before each submit, so the button stays disabled until
        // the view model posts true again.
        viewModel.onClick.observe(this, aBoolean -> {
            btn_next.setEnabled(aBoolean);
            btn_next.setBackgroundResource(aBoolean ? R.drawable.button_round_blue_dark : R.drawable.button_round_blue);
        });
        viewModel.loginResult.observe(this, loginResult -> {
            if (loginResult.isSuccess()) {
                if (null != loginResult.getData()) {
                    // Status 0 asks the user whether to trust this device, showing the current
                    // time, location and IP; status 1 goes straight to loginSuccess; any other
                    // status, or null data, does nothing.
                    if (loginResult.getData().getTrustedStatus() == 0) {//不可信设备
                        //                    显示是否信任该设备
                        AccountSafetyDialogFragment accountSafetyDialogFragment = AccountSafetyDialogFragment.newInstance(
                                System.currentTimeMillis(),
                                loginResult.getData().getLocation(),
                                loginResult.getData().getIp());
                        accountSafetyDialogFragment.setOnClickListener(new AccountSafetyDialogFragment.AccountSafetyClickListener() {
                            @Override
                            public void onResult(Boolean isTrusted) {

                                // Trusting both completes the login and reports status 1;
                                // declining only reports 0 and leaves the user on this screen.
                                if (isTrusted) {
                                    ToastUtils.showShort(getString(R.string.trusted_device_tips));
                                    //                                如果信任设备，登录成功
                                    viewModel.loginSuccess.postValue(true);
                                    //                                设置可信设备
                                    viewModel.terminalTrusted(1);

                                } else {
                                    //                                设置为不可信设备
                                    viewModel.terminalTrusted(0);
                                }
                                accountSafetyDialogFragment.dismiss();
                            }
                        });
                        accountSafetyDialogFragment.show(getSupportFragmentManager(), "AccountSafetyDialogFragment");
                    } else if (loginResult.getData().getTrustedStatus() == 1) {
//                    登录成功
                        viewModel.loginSuccess.postValue(true);
                    }
                }
            } else {
                // The code is turned into a string by concatenation before comparing. For 101, a
                // restrictCount of 5 or more shows a blocking message with the count and the
                // formatted restrict time; a count such as 3 only toasts the password error.
                if ("101".equals(loginResult.getCode() + "")) {
                    if (loginResult.getData() != null) {
                        if (loginResult.getData().getRestrictCount() >= 5) {
                            DialogHelper.getInstance().showMessage(LoginVerifyV6Activity.this, getResources().getString(R.string.wrong_input)
                                    + loginResult.getData().getRestrictCount() + getResources().getString(R.string.times_limit)
                                    + NicknameValidator.formatTime(loginResult.getData().getRestrictTime()));
                        } else {
                            ToastUtils.showLong(LanguageUtil.mContext.getString(R.string.account_password_error));

                        }
                    } else {
                        ToastUtils.showLong(LanguageUtil.mContext.getString(R.string.account_password_error));
                    }
                } else {
                    // Other failure codes show the server message only when it is not empty.
                    if (!TextUtils.isEmpty(loginResult.getMsg())) {
                        ToastUtils.showShort(loginResult.getMsg());
                    }
                }
            }
        });
        viewModel.loginFailedErrorCode.observe(this, new Observer<LoginResult>() {
            @Override
            public void onChanged(LoginResult loginResult) {
                // A fresh image is fetched before anything else, so every failed attempt leaves a
                // new image on screen.
                reloadVerificationCode(LoginVerifyV6Activity.this);
                // A positive leftTimes, e.g. 2, is formatted into the warning dialog and takes
                // priority over the code checks below.
                if (null != loginResult.getData() && loginResult.getData().getLeftTimes() > 0) {
                    showSingleBtnMsgDialog(getString(R.string.tips), String.format(getString(R.string.account_pwd_error_lefttimes), loginResult.getData().getLeftTimes()), getString(R.string.confirm), null);
                } else {
                    // With no attempts left, code 101 hands the server message back to the caller
                    // as RESULT_OK and closes this screen.
                    if (loginResult.getCode().equals("101") && !TextUtils.isEmpty(loginResult.getMsg())) {
                        Intent intent = new Intent();
                        intent.putExtra("msg", loginResult.getMsg());
                        setResult(RESULT_OK, intent);
                        finish();
                    } else if (loginResult.getCode().equals("705") && null != loginResult.getData()) {
                        // unlockUserTime is in seconds; the 1000L makes the product a long, so a
                        // value like 1,700,000,000 becomes milliseconds without int overflow
                        // before being shown as HH:mm.
                        String unlockUserTime = TimeUtils.formatTime(loginResult.getData().getUnlockUserTime() * 1000L, "HH:mm");
                        Object[] args = new Object[]{unlockUserTime};
                        showSingleBtnMsgDialog(getString(R.string.tips), String.format(getString(R.string.account_login_locked), args), getString(R.string.hao_de), null);
                    } else {
                        ToastUtils.showShort(loginResult.getMsg());
                    }
                }
            }
        });
        viewModel.loginSuccess.observe(this, aBoolean -> {
            // On success, push is started, the login-page flag is cleared and MainActivity opens
            // by class name with isfromlogin=true; finishing removes this screen.
            if (aBoolean) {
                //                启动推送
                MyApplication.getInstance().initMiPush();
                MyApplication.getInstance().isAlreadyStartLoginPage(false);
                Logger5.log("登录成功");
                Intent intent = new Intent();
                //                进入主页
                intent.putExtra("isfromlogin", true);
                intent.setClassName(LoginVerifyV6Activity.this, "com.selsavex.lock.ui.MainActivity");
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * 获取验证码
     */
    private void getVerificationCode() {
        name = getIntent().getStringExtra("name");
        countryCode = getIntent().getStringExtra("countryCode");
        type = getIntent().getStringExtra("type");
        pwd = getIntent().getStringExtra("pwd");
        noCounturyPhone = getIntent().getStringExtra("noCounturyPhone");

        // The JSON body is built from the account name alone and is posted with the current
        // session token header.
        LoginWithVerificationCode loginWithGraphic = new LoginWithVerificationCode(name);
        String str = new Gson().toJson(loginWithGraphic);

        mOkHttpClient = new OkHttpClient();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), str);
        Request request = new Request.Builder().
                url(AppUrlConfig.getBaseUrl() + "/app/user/login/graphicalCode").
                addHeader("token", UserSession.getInstance().getToken()).
                post(requestBody).tag(REQUEST_KEY)
                .build();
        Logger5.log("url " + AppUrlConfig.getBaseUrl() + "/app/user/login/graphicalCode");
        // The callbacks run on an OkHttp worker thread, so every UI change is posted with
        // runOnUiThread.
        mOkHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // String.valueOf turns a null exception message into the text "null" instead of
                // throwing.
                runOnUiThread(() -> ToastUtils.showShort(String.valueOf(e.getMessage())));
            }


            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                try {
                    // The whole body is read as image bytes; decodeByteArray returns null when
                    // they are not a decodable image.
                    byte[] bytes = response.body().bytes();
                    Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A response can still arrive after the screen is closed, because
                            // onDestroy cancels only queued calls; Glide rejects loads for a
                            // destroyed activity, so the check skips the load.
                            if (!isDestroyed()) {
                                Glide.with(LoginVerifyV6Activity.this).load(bitmap).into(iv_get_verification);
                            }

                        }
                    });

                } catch (Exception e) {
                    // A failure while reading the body is only logged, and the previous image
                    // stays visible.
                    Log.e("onDestroy", "Exception " + e.toString());
                }

            }
        });
    }

    /**
     * Runs from onCreate and on every onResume; setting a listener replaces the old one, so
     * repeated calls do not stack handlers.
     */
    private void setOnClickLis() {
        tv_change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reloadVerificationCode(LoginVerifyV6Activity.this);
            }
        });
        tv_titleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.onClick.postValue(false);
                // Type "phone" passes noCounturyPhone as the last argument; any other type is sent
                // as an email login with the name passed twice.
                if (getType(LoginVerifyV6Activity.this).equals("phone")) {
                    viewModel.loginWithVerificationCodeByPhone(getName(LoginVerifyV6Activity.this), getPwd(LoginVerifyV6Activity.this), getEtVerification(LoginVerifyV6Activity.this).getText().toString().trim(), getNoCounturyPhone(LoginVerifyV6Activity.this));
                } else {
                    viewModel.loginWithVerificationCodeByEamil(getName(LoginVerifyV6Activity.this), getPwd(LoginVerifyV6Activity.this), getEtVerification(LoginVerifyV6Activity.this).getText().toString().trim(), getName(LoginVerifyV6Activity.this));
                }
            }
        });
    }

    /**
     * These static accessors read the private fields of the given instance and are what the button
     * listener uses to build its request.
     */
    public static EditText getEtVerification(LoginVerifyV6Activity loginVerifyActivityNew) {
        return loginVerifyActivityNew.et_verification;
    }

    /**
     * Re-reads the intent extras and enqueues a new image request on a new client.
     */
    public static void reloadVerificationCode(LoginVerifyV6Activity loginVerifyActivity) {
        loginVerifyActivity.getVerificationCode();
    }

    public static String getName(LoginVerifyV6Activity loginVerifyActivityNew) {
        return loginVerifyActivityNew.name;
    }

    public static String getType(LoginVerifyV6Activity loginVerifyActivityNew) {
        return loginVerifyActivityNew.type;
    }

    public static String getPwd(LoginVerifyV6Activity loginVerifyActivityNew) {
        return loginVerifyActivityNew.pwd;
    }

    public static String getNoCounturyPhone(LoginVerifyV6Activity loginVerifyActivityNew) {
        return loginVerifyActivityNew.noCounturyPhone;
    }

    public static Button getBtnNext(LoginVerifyV6Activity loginVerifyActivityNew) {
        return loginVerifyActivityNew.btn_next;
    }

    @Override
    public void onResume() {
        super.onResume();
        setOnClickLis();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // setContent is called before super.onCreate, so the layout id is set before the base
        // class's onCreate runs.
        setContent(R.layout.activity_login_verification_code_v6);
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarColor(this, R.color.color_f4);
        initEvent();
        setOnClickLis();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mOkHttpClient != null) {
            // queuedCalls holds only calls not yet running, so an in-flight request is not
            // cancelled here and its callback may still fire.
            for (Call call : mOkHttpClient.dispatcher().queuedCalls()) {
                if (call.request().tag().equals(REQUEST_KEY)) {
                    Log.e("onDestroy", "cancel");
                    call.cancel();//取消
                }
            }
        }

    }

    @Override
    public void initDataNoPermission() {
        // The decor view is passed, but bindView takes every widget from the binding object.
        bindView(getWindow().getDecorView());
    }

    /**
     * An empty title hides the title view and an empty buttonText keeps the builder's default
     * confirm label; callback may be null, as every call in this class passes.
     */
    public CommonAlertDialog showSingleBtnMsgDialog(String title, @NonNull String content, String buttonText, CommonAlertDialog.AlertDialogButtonCallback callback) {
        CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder();
        builder.setTitle(title);
        if (TextUtils.isEmpty(title)) {
            builder.hideTitleView();
        }
        if (!TextUtils.isEmpty(buttonText)) {
            builder.setConfirm(buttonText);
        }
        CommonAlertDialog commonAlertDialog = builder.setSingleButton().setContent2(content)
                .build();
        commonAlertDialog.setCallback(callback);
        commonAlertDialog.show(this);
        return commonAlertDialog;
    }

}
