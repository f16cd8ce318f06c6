/*
 * Lets a user request a verification code for the bound phone or email and check it as one step of
 * removing the account. onCreate picks the account from the stored phone or email, depending on
 * the isBindPhone extra, and builds the views. It also resumes any wait left from a code sent less
 * than 60 seconds ago, using a send time kept in preferences. Sending and checking go through the
 * presenter, which reports back through onRequestCodeResult, codeSuccess and codeFailed. A
 * successful check opens the confirmation screen with request code 10001, and a RESULT_OK from it
 * is passed back so both screens close together.
 */
package com.selsavex.lock.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.selsavex.lock.MyApplication;
import com.selsavex.lock.mvp.mvpbase.BaseActivity;
import com.selsavex.lock.utils.LanguageUtil;
import com.selsavex.lock2.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import unnamed.AccountLogoutInputCodePresenter;
import unnamed.AccountLogoutInputCodeView;
import unnamed.Logger5;
import unnamed.NetworkUtil;
import unnamed.PreferenceUtils;
import unnamed.SpUtil;
import unnamed.UserSession;

public class AccountLogoutInputCodeActivity extends BaseActivity<AccountLogoutInputCodeView, AccountLogoutInputCodePresenter<AccountLogoutInputCodeView>> implements AccountLogoutInputCodeView {
    /**
     * Seconds a user must wait between code requests; both a fresh countdown and a resumed one are
     * bounded by this value.
     */
    private static final int COUNTDOWN_TIME = 60;
    private TextView tvFrequently;
    private TextView tvGetCode;
    private TextView tvSendTarget;
    private EditText editSmsCode;
    private Button btn_confirm_verification_code;
    /**
     * 1 for phone and 2 for email; the send handler uses it to pick the channel, verifyCode
     * receives it, and it is forwarded to the confirmation screen.
     */
    private int accountType;
    private String account;
    private String areaCode = "86";
    private boolean isShowAlert = false;
    private Disposable timerDisposable;
    private LinearLayout ll_account_tips;
    private boolean isBindPhone = false;
    private boolean isBindEmail = false;
    private boolean isBindWechat = false;
    private String bindPhone = "";
    private String bindEmail = "";
    /**
     * Text shown as the send target: the phone number with a plus sign in front, or the email as
     * stored.
     */
    private String formatAccount;

    @Override
    public AccountLogoutInputCodePresenter<AccountLogoutInputCodeView> createPresenter() {
        return new AccountLogoutInputCodePresenter<>();
    }

    private void initView() {
        tvFrequently = findViewById(R.id.tvFrequently);
        tvSendTarget = findViewById(R.id.tvSendTarget);
        editSmsCode = findViewById(R.id.editSmsCode);
        tvGetCode = findViewById(R.id.tvGetCode);
        ll_account_tips = findViewById(R.id.ll_account_tips);
        ll_account_tips.setVisibility(View.INVISIBLE);
        btn_confirm_verification_code = findViewById(R.id.btn_confirm_verification_code);
        tvGetCode.setText(getResources().getString(R.string.get_verification));
        tvSendTarget.setText(formatAccount);

        TextView tv_content = findViewById(R.id.tv_content);
        String tvContentStr = getResources().getString(R.string.enter_code);
        tv_content.setText(tvContentStr);

        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AccountLogoutInputCodeActivity.this.finish();
            }
        });

        findViewById(R.id.tvGetCode).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked before the loading dialog is shown, so no dialog is left open when there
                // is no network.
                if (!NetworkUtil.isNetworkAvailable()) {
                    String string = LanguageUtil.mContext.getString(R.string.network_exception_please_check);
                    Toast.makeText(MyApplication.getInstance(), string, Toast.LENGTH_SHORT).show();
                    return;
                }

                // An empty account, for example when the phone flag is not set and no email is
                // stored, makes the tap do nothing.
                if (TextUtils.isEmpty(account)) {
                    return;
                }

                showLoading(AccountLogoutInputCodeActivity.this.getString(R.string.loading));
                // Stays disabled until onRequestCodeResult arrives, so repeated taps cannot send
                // several requests.
                tvGetCode.setEnabled(false);
                if (accountType == 2) {
                    mPresenter.sendCodeByEmail(account);
                } else {
                    mPresenter.sendCodeByPhone(account, areaCode);
                }
            }
        });

        tvFrequently.setVisibility(isShowAlert ? View.VISIBLE : View.GONE);
    }

    private void setTextChangedListener() {
        editSmsCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty input enables the confirm button and gives it the active
                // background; clearing the field disables it again.
                if (s.toString().length() >= 1) {
                    btn_confirm_verification_code.setBackgroundResource(R.drawable.background_4e95ff_btn_bottom);
                    btn_confirm_verification_code.setEnabled(true);
                } else {
                    btn_confirm_verification_code.setBackgroundResource(R.drawable.background_b9d5ff_btn_bottom);
                    btn_confirm_verification_code.setEnabled(false);
                }
            }
        });
    }

    public long sendCaptchaSuccessTime;
    private long countDownTime;

    /**
     * Shows the remaining seconds on the get-code label, starting from the given value, and
     * re-enables the label once the count reaches zero.
     */
    private void startCountDown(long time) {
        ll_account_tips.setVisibility(View.VISIBLE);

        getString(R.string.get_verification_content);
        tvGetCode.setEnabled(false);
        tvGetCode.setText(time + "s");
        // An earlier timer is disposed first so two countdowns never write to the label at the
        // same time.
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }

        // intervalRange emits 1 up to time, the first value after one second and then once a
        // second. With time 60 the label reads 59s, 58s and so on, and the last value, 60, gives
        // 0, which restores the label.
        timerDisposable = Observable.intervalRange(1, time, 1, 1, TimeUnit.SECONDS).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        countDownTime = time - aLong;

                        if (countDownTime <= 0) {
                            tvFrequently.setVisibility(View.GONE);
                            tvGetCode.setEnabled(true);
                            tvGetCode.setText(getString(R.string.regain_verification_code));
                        } else {
                            tvGetCode.setEnabled(false);
                            tvGetCode.setText(countDownTime + "s");
                        }
                    }
                });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_logout_input_code);

        isBindPhone = getIntent().getBooleanExtra("isBindPhone", false);
        isBindEmail = getIntent().getBooleanExtra("isBindEmail", false);
        isBindWechat = getIntent().getBooleanExtra("isBindWechat", false);

        bindPhone = (String) SpUtil.get("phone", "");
        bindEmail = (String) SpUtil.get("email", "");

        if (isBindPhone) {
            account = bindPhone;
            accountType = 1;
            formatAccount = "+" + bindPhone;
        } else {
            account = bindEmail;
            accountType = 2;
            formatAccount = bindEmail;
        }
        initView();

        //倒计时设置
        sendCaptchaSuccessTime = PreferenceUtils.getLong("sendCaptchaSuccessTime", sendCaptchaSuccessTime);
        long time = System.currentTimeMillis();
        // Remaining wait in whole seconds from the saved send time: a code sent 20 s ago gives 60
        // - 20 = 40. A send time far in the past, such as 0, gives a negative value.
        long startTime = COUNTDOWN_TIME - (time / 1000 - sendCaptchaSuccessTime / 1000);
        Logger5.d("countDownTime  startTime=" + startTime);
        // Only a value from 1 to 60 resumes the timer. An expired wait, or a saved time ahead of
        // the clock (a result above 60), leaves the label as initView set it.
        if (startTime > 0 && startTime <= COUNTDOWN_TIME) {
            startCountDown(startTime);
        }

        btn_confirm_verification_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeats the empty check even though the text watcher disables the button for
                // empty input.
                if (TextUtils.isEmpty(editSmsCode.getText().toString())) {
                    Toast.makeText(AccountLogoutInputCodeActivity.this, getString(R.string.input_verification), Toast.LENGTH_SHORT).show();
                    return;
                }
                // The outcome comes back through codeSuccess or codeFailed.
                mPresenter.verifyCode(editSmsCode.getText().toString(), accountType, UserSession.getInstance().getToken());
            }
        });

        setTextChangedListener();
    }

    @Override
    public void onRequestCodeResult(int result, String reason) {
        hiddenLoading();
        // Re-enabled here for the failure path so the user can retry; on success startCountDown
        // disables it again at once.
        tvGetCode.setEnabled(true);
        if (result == 0) {
            // Saving the send time lets a reopened screen resume the remaining wait in onCreate.
            sendCaptchaSuccessTime = System.currentTimeMillis();
            PreferenceUtils.putLong("sendCaptchaSuccessTime", sendCaptchaSuccessTime);
            startCountDown(COUNTDOWN_TIME);
            ll_account_tips.setVisibility(View.VISIBLE);
        } else {
            Toast.makeText(MyApplication.getInstance(), "" + reason, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onAccountLogoutSuccess() {

    }

    @Override
    public void onAccountLogoutError(String error) {

    }

    @Override
    public void codeFailed() {
        Toast.makeText(MyApplication.getInstance(), getString(R.string.account_logout_code_input_error), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void codeSuccess() {
        // Passes the account, channel, entered code and area code to the confirmation screen;
        // request code 10001 is matched in onActivityResult.
        Intent goConfirmLogout = new Intent(this, AccountLogoutConfirmActivity.class);
        goConfirmLogout.putExtra("account", account);
        goConfirmLogout.putExtra("accountType", accountType);
        goConfirmLogout.putExtra("code", editSmsCode.getText().toString());
        goConfirmLogout.putExtra("areaCode", areaCode);
        startActivityForResult(goConfirmLogout, 10001);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the confirmation screen closes this one, passing RESULT_OK on to
        // its caller; any other result leaves the user here to try again.
        if (10001 == requestCode && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // Stops the countdown so its callback no longer updates views after the screen is gone.
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
        super.onDestroy();
    }
}
