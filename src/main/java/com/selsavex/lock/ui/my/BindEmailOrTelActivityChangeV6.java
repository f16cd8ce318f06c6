/*
 * Shows the phone number or email the user has bound, taken from the num extra, with title and
 * button text chosen by the type extra. Tapping the button opens BindEmailOrTelActivityV6 for the
 * same type and closes this screen, so going back does not return here. The AccountVerifyView
 * callbacks report verification-code, password-reset and binding results from the presenter,
 * mostly by hiding the loading dialog and toasting a message. On success they also close the
 * screen.
 */
package com.selsavex.lock.ui.my;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.R;
import com.selsavex.lock.mvp.mvpbase.BaseActivity;
import com.selsavex.lock.publiclibrary.http.result.BaseResult;
import com.selsavex.lock.publiclibrary.http.result.BindResult;
import com.selsavex.lock.utils.LanguageUtil;

import unnamed.AccountVerifyPresenter;
import unnamed.AccountVerifyView;
import unnamed.ErrorMessages;
import unnamed.Logger5;
import unnamed.StatusBarUtils;
import unnamed.CountDownHelper;

/**
 * 修改、绑定手机邮箱
 */
public class BindEmailOrTelActivityChangeV6  extends BaseActivity<AccountVerifyView, AccountVerifyPresenter<AccountVerifyView>> implements View.OnClickListener,AccountVerifyView {
    private TextView tv_tips;
    private Button btn_next;
    private boolean btnEnable = false;
    /**
     * Replaced from the intent in onCreate; "email" selects the email texts and target, and any
     * other value is treated as a phone number.
     */
    private String type = "";
    private String num= "";
    private ImageView ivBack;
    /**
     * Cancelled in onDestroy when one exists.
     */
    CountDownHelper timeUtils;
    private TextView tvTitle;
    private TextView tv_num;
    private TextView tvAreaCode;

    @Override
    public AccountVerifyPresenter<AccountVerifyView> createPresenter() {
        return new AccountVerifyPresenter<>();
    }

    /**
     * Views are looked up from the window's decor view, so this must run after setContentView and
     * before onCreate sets texts and listeners.
     */
    private void bindView(View decorView) {
        ivBack = decorView.findViewById(R.id.tv_titleBack);
        tvTitle = decorView.findViewById(R.id.tv_title);
        tv_num = decorView.findViewById(R.id.tv_num);
        btn_next = decorView.findViewById(R.id.btn_next);
    }


    @Override
    public void senRandomSuccess() {

    }

    @Override
    public void sendRandomFailed(Throwable error) {

        Logger5.log("验证码发送失败");
        // A failed send only shows the mapped error message; no loading dialog is hidden here.
        ToastUtils.showShort(ErrorMessages.getMessage(BindEmailOrTelActivityChangeV6.this, error));
    }

    @Override
    public void sendRandomFailedServer(BaseResult result) {
        // A server rejection is toasted only when it carries a message; an empty message shows
        // nothing.
        if (!TextUtils.isEmpty(result.getMsg())) {
            ToastUtils.showShort(result.getMsg());
        } else if (!TextUtils.isEmpty(result.getMsg())) {
            ToastUtils.showShort(result.getMsg());
        }
    }

    @Override
    public void resetPasswordSuccess() {

        hiddenLoading();
        ToastUtils.showShort(LanguageUtil.mContext.getString(R.string.pwd_resetting_success));
        // After a successful reset, the application's tokenInvalid is called with false before the
        // screen closes.
        MyApplication.getInstance().tokenInvalid(false);
        finish();
    }


    @Override
    public void resetPasswordFailed(Throwable error) {
        hiddenLoading();
        Logger5.log("密码重置失败");
        ToastUtils.showShort(ErrorMessages.getMessage(BindEmailOrTelActivityChangeV6.this, error));
    }

    @Override
    public void resetPasswordFailedServer(BaseResult result) {

        hiddenLoading();

        // The code is compared as the string "445" and gets the fixed prompt to enter the correct
        // verification code; any other code shows the server message.
        if ("445".equals(result.getCode())) {

            ToastUtils.showLong(LanguageUtil.mContext.getString(R.string.input_correct_verification_code));
        } else {
            ToastUtils.showShort(result.getMsg());
        }
    }

    @Override
    public void bindPhoneOrEmailSuccess(BindResult result) {
        hiddenLoading();
        ToastUtils.showShort(getResources().getString(R.string.bind_success));
        finish();
    }

    @Override
    public void bindPhoneOrEmailFailed(Throwable error) {
        hiddenLoading();
        ToastUtils.showShort(ErrorMessages.getMessage(BindEmailOrTelActivityChangeV6.this, error));
    }

    @Override
    public void bindPhoneOrEmailFailedServer(BaseResult result) {

        hiddenLoading();

        // Falls back in three steps: code "445" gives the correct-code prompt, otherwise the
        // server message if it is non-empty, otherwise the generic bind-failed text.
        if ("445".equals(result.getCode())) {

            ToastUtils.showLong(LanguageUtil.mContext.getString(R.string.input_correct_verification_code));
        } else if (!TextUtils.isEmpty(result.getMsg())) {
            ToastUtils.showShort(result.getMsg());
        } else {
            ToastUtils.showShort(LanguageUtil.mContext.getResources().getString(R.string.bind_failed));
        }
    }


    /**
     * Enabled exactly when s is non-empty, and editGather does not affect the result. For example,
     * s "" gives a disabled button with the plain blue background, while s "a" gives an enabled
     * one with the dark variant.
     */
    public void enableBtn(String editGather, String s) {
        if (TextUtils.isEmpty(s) || TextUtils.isEmpty(s)) {
            btnEnable = false;
        } else {
            btnEnable = true;
        }
        btn_next.setEnabled(btnEnable);
        btn_next.setBackgroundResource(btnEnable ? R.drawable.button_round_blue_dark : R.drawable.button_round_blue);
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_titleBack) {
            BindEmailOrTelActivityChangeV6.this.finish();
        } else if (id == R.id.btn_next) {
            // Any type other than "email" is forwarded as "tel".
            if (type.equals("email")) {
                Intent intent = new Intent(BindEmailOrTelActivityChangeV6.this, BindEmailOrTelActivityV6.class);
                intent.putExtra("type", "email");
                startActivity(intent);
            } else {
                Intent intent = new Intent(BindEmailOrTelActivityChangeV6.this, BindEmailOrTelActivityV6.class);
                intent.putExtra("type", "tel");
                startActivity(intent);
            }
            // Finishing right after starting lets the next screen replace this one in the back
            // stack.
            finish();
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_email_or_phone_change_v6);
        Intent intent = getIntent();
        type = intent.getStringExtra("type");
        num = intent.getStringExtra("num");
        StatusBarUtils.setStatusBarColor(this, R.color.color_f4);
        View decorView = getWindow().getDecorView();
        bindView(decorView);

        // The same type check picks the title and button text, so the texts always match where the
        // button leads.
        if (type.equals("email")) {
            tvTitle.setText(getResources().getString(R.string.bind_email));
            btn_next.setText(getResources().getString(R.string.change_email_account));
        } else {
            tvTitle.setText(getResources().getString(R.string.bind_phone_number));
            btn_next.setText(getResources().getString(R.string.change_phone_number));
        }
        ivBack.setOnClickListener(this);
        btn_next.setOnClickListener(this);

        tv_num.setText(num);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check matters because a countdown helper is only cancelled when one was
        // created.
        if (timeUtils != null) {
            timeUtils.cancel();
        }
    }

}
