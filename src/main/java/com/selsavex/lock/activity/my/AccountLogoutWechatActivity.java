/*
 * Shows the account-removal step for a WeChat-bound account. Tapping the row shows a wait dialog
 * for three seconds through a CountDownTimer, then opens the confirmation screen with accountType
 * 3 and request code 10001. The back button finishes with RESULT_OK. The timer and dialog are
 * released in onDestroy.
 */
package com.selsavex.lock.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.selsavex.lock2.R;

import unnamed.LoadingDialog2;

public class AccountLogoutWechatActivity extends AppCompatActivity {
    private RelativeLayout rl_toWechat;
    private LoadingDialog2 loadingDialog;
    private CountDownTimer countDownTimer;

    public void hiddenLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_logout_wechat);

        rl_toWechat = findViewById(R.id.rl_toWechat);

        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // the result must be set before finish() or it is not delivered
                AccountLogoutWechatActivity.this.setResult(RESULT_OK);
                AccountLogoutWechatActivity.this.finish();
            }
        });

        rl_toWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling any earlier timer keeps repeated taps from opening the confirmation
                // screen more than once.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                // showLoading replaces the field with a new dialog, so the old one is dismissed
                // first or it would stay on screen with nothing referring to it.
                hiddenLoading();
                showLoading(AccountLogoutWechatActivity.this.getResources().getString(R.string.please_wait));
                // Three seconds in total with one-second ticks; only onFinish does any work.
                countDownTimer = new CountDownTimer(3 * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {

                    }

                    @Override
                    public void onFinish() {
                        hiddenLoading();
                        Intent goConfirmLogout = new Intent(AccountLogoutWechatActivity.this, AccountLogoutConfirmActivity.class);
                        goConfirmLogout.putExtra("accountType", 3);
                        AccountLogoutWechatActivity.this.startActivityForResult(goConfirmLogout, 10001);
                    }
                };
                countDownTimer.start();
            }
        });
    }

    @Override
    public void onDestroy() {
        // Cancelling stops onFinish from starting an activity after this one is destroyed, and the
        // dialog is dismissed so its window does not outlive the activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        hiddenLoading();
        super.onDestroy();
    }

    public void showLoading(String message) {
        loadingDialog = LoadingDialog2.create(this);
        // No dialog is shown once the activity is finishing, since its window is about to go away.
        if (!this.isFinishing()) {
            loadingDialog.show(message);
        }
    }
}
