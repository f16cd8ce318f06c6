/*
 * Guards account closure behind a seven-second countdown and a lookup of which phone, email and
 * WeChat accounts the user has bound. onCreate starts the countdown, whose last tick enables the
 * continue button, and requests the bind details. The click handler reads those details and asks
 * for them again if they have not arrived yet. A user who still has devices in the home list only
 * gets a dialog. A WeChat-only account goes to the WeChat closing screen, and any other account
 * goes to the code-entry screen for a result. A RESULT_OK from that screen under FINISH_CODE
 * closes this one too.
 */
package com.selsavex.lock.ui.my;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import com.blankj.utilcode.util.ToastUtils;

import com.selsavex.lock.R;
import com.selsavex.lock.activity.my.AccountLogoutInputCodeActivity;
import com.selsavex.lock.activity.my.AccountLogoutWechatActivity;
import com.selsavex.lock.bean.HomeShowBean;
import com.selsavex.lock.mvp.mvpbase.BaseAddToApplicationActivity;
import com.selsavex.lock.publiclibrary.http.postbean.UserInfoResult;
import com.selsavex.lock.publiclibrary.http.result.BaseResult;
import com.selsavex.lock.utils.DialogHelper;
import com.selsavex.lock.widget.autofitcolortextview.AutoFitColorTextView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.ErrorMessages;
import unnamed.HomeDeviceManager;
import unnamed.HttpObserver;
import unnamed.LockApi;
import unnamed.UserSession;

/**
 * 注销账户
 */
public class AccountLogoutActivityV6 extends BaseAddToApplicationActivity {
    /**
     * Request code for the code-entry screen; onActivityResult matches it so that only that
     * screen's success closes this activity.
     */
    public static final int FINISH_CODE = 10001;
    private AutoFitColorTextView btnCloseAccount;
    /**
     * Countdown subscription, kept so onDestroy can stop ticks that would otherwise keep updating
     * the button after the screen is gone.
     */
    private Disposable timerDisposable;
    //是否绑定手机
    private boolean isBindPhone;
    //是否绑定邮箱
    private boolean isBindEmail;
    //是否绑定微信
    private boolean isBindWechat;

    /**
     * Raw bound phone number and email, passed on as extras; they stay null until loadUserInfo
     * succeeds.
     */
    private String bindPhone;
    private String bindEmail;
    //用户信息是否已加载
    private boolean isUserInfoLoaded;
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks are needed because the WeChat screen is started without a result, so only
        // the code-entry screen returning RESULT_OK ends closure here.
        if(FINISH_CODE==requestCode&&resultCode== Activity.RESULT_OK){
            finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_logout);
        ((TextView)findViewById(R.id.tv_content)).setText(getString(R.string.account_logout_apply));
        String continueStr = getString(R.string.account_logout_continue);
        btnCloseAccount = ((AutoFitColorTextView) findViewById(R.id.btn_closeAccount));
        // Shows the full seven seconds before the first tick, which arrives one second later.
        btnCloseAccount.setText(continueStr+"(7s)");
        // Emits 1 to 7, the first after one second and then one each second. Since remain is 7
        // minus the tick, the label reads 6s, 5s … 1s, and the seventh tick (remain 0) restores
        // the plain label, turns the text white and enables the button.
        timerDisposable = Observable.intervalRange(1, 7, 1, 1, TimeUnit.SECONDS).
                subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        long remain = 7 - aLong;
                        if(remain<=0){
                            btnCloseAccount.setText(continueStr);
                            btnCloseAccount.setTextColor(getColor(R.color.white));
                            btnCloseAccount.setEnabled(true);
                        }else {
                            btnCloseAccount.setText(continueStr+"("+remain+"s)");
                        }
                    }
                });
        btnCloseAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without the bind details the verification path has no phone or email to use,
                // so they are asked for again and the next tap goes on.
                if(!isUserInfoLoaded){
                    loadUserInfo();
                    return;
                }
                // Existing devices block closure; the dialog's callbacks are all empty, so it only
                // informs and nothing is navigated.
                List<HomeShowBean> homeShowList = HomeDeviceManager.getInstance().getHomeShowBeans();
                if(homeShowList!=null&&homeShowList.size()>0){
                    DialogHelper.getInstance().showDeviceExistDialog(AccountLogoutActivityV6.this, new DialogHelper.DialogCallback() {
                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void onInput(String s) {

                        }

                        @Override
                        public void onConfirm() {

                        }
                    });
                }else {
                    // Only an account bound to WeChat alone takes the WeChat path, e.g. phone
                    // empty, email empty and openId true. An account with nothing bound at all
                    // falls to the code-entry screen with every flag false.
                    if(!isBindPhone&&!isBindEmail&&isBindWechat){
                        //是微信登录，且没有绑定手机和邮箱
                        Intent intent = new Intent(AccountLogoutActivityV6.this,AccountLogoutWechatActivity.class);
                        startActivity(intent);
                    }else {
                        // Started for a result under FINISH_CODE so that its RESULT_OK also closes
                        // this screen.
                        Intent intent = new Intent(AccountLogoutActivityV6.this,AccountLogoutInputCodeActivity.class);
                        intent.putExtra("isBindPhone",isBindPhone);
                        intent.putExtra("isBindEmail",isBindEmail);
                        intent.putExtra("isBindWechat",isBindWechat);
                        intent.putExtra("bindPhone",bindPhone);
                        intent.putExtra("bindEmail",bindEmail);
                        startActivityForResult(intent,FINISH_CODE);
                    }
                }
            }
        });
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Requested at once so the details are usually ready by the time the countdown enables the
        // button.
        loadUserInfo();
    }

    /**
     * Until this request succeeds, the flags stay false and the numbers stay null, and a click on
     * the button only repeats the request. A failure is shown to the user.
     */
    private void loadUserInfo() {
        LockApi.getUserNick(UserSession.getInstance().getUid()).subscribe(new HttpObserver<UserInfoResult>() {
            @Override
            public void onSuccess(UserInfoResult userInfoResult) {
                // Phone and email count as bound when their strings are non-empty, while WeChat
                // takes the server's boolean directly.
                AccountLogoutActivityV6.this.isBindPhone = !TextUtils.isEmpty(userInfoResult.getData().getBindTel());
                AccountLogoutActivityV6.this.bindPhone = userInfoResult.getData().getBindTel();
                AccountLogoutActivityV6.this.isBindEmail = !TextUtils.isEmpty(userInfoResult.getData().getBindEmail());
                AccountLogoutActivityV6.this.bindEmail = userInfoResult.getData().getBindEmail();
                AccountLogoutActivityV6.this.isBindWechat = userInfoResult.getData().getBindOpenId();
                // Set only after every field is filled, so the click handler never routes on
                // half-loaded details.
                AccountLogoutActivityV6.this.isUserInfoLoaded = true;
            }

            @Override
            public void onAckErrorCode(BaseResult baseResult) {
                // A server-side error is shown only when it carries a message; either way the
                // loaded flag stays false, so the next tap asks again.
                if (!TextUtils.isEmpty(baseResult.getMsg())) {
                    ToastUtils.showShort(baseResult.getMsg());
                }
            }

            @Override
            public void onFailed(Throwable e) {
                ToastUtils.showShort(ErrorMessages.getMessage(AccountLogoutActivityV6.this, e));
            }

            @Override
            public void onSubscribe(Disposable disposable) {

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing stops pending ticks if the screen closes before the seven seconds end.
        if(!timerDisposable.isDisposed()){
            timerDisposable.dispose();
        }
    }
}
