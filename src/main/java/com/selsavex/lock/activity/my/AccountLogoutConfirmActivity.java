/*
 * Runs the final confirmation step of closing an account. The account, account type, verification
 * code and area code arrive as intent extras; the logout button checks them, and a two-button
 * dialog then asks again. The dialog's right button shows a loading indicator and hands the values
 * to AccountLogoutPresenter. The presenter reports back through the IntercomView callbacks:
 * showMessage dismisses loading and shows any text, while onCallConnecting completes the logout.
 */
package com.selsavex.lock.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.selsavex.lock.MyApplication;
import com.selsavex.lock.mvp.mvpbase.BaseActivity;

import java.util.Calendar;
import java.util.Date;

import unnamed.AccountLogoutPresenter;
import unnamed.DialogHelper3;
import unnamed.IntercomView;
import unnamed.LayoutRes;
import unnamed.StringResourceIds3;
import unnamed.ViewIds4;

/**
 * 确认注销,提示注销之前需要检查的相关内容
 */
public class AccountLogoutConfirmActivity extends BaseActivity<IntercomView, AccountLogoutPresenter<IntercomView>> implements IntercomView {
    /**
     * These are read from the launching intent in onCreate and passed unchanged to the presenter.
     */
    public String account, areaCode;
    /**
     * Defaults to 1 when the extra is absent; type 3 skips the account and code check in
     * confirmLogout.
     */
    public int accountType;
    public String code;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_account_logout_confirm);
        account = getIntent().getStringExtra("account");
        accountType = getIntent().getIntExtra("accountType", 1);
        code = getIntent().getStringExtra("code");
        areaCode = getIntent().getStringExtra("areaCode");
        // A missing area code becomes an empty string, so the presenter receives a non-null value.
        if (areaCode == null) {
            areaCode = "";
        }
        computeLogoutDate();
        TextView textView = findViewById(ViewIds4.tvCancelLogoutTime);
        textView.setText(getString(StringResourceIds3.account_logout_protocol_2));
        TextView contentTextView = findViewById(ViewIds4.tv_content);
        String central = getResources().getString(StringResourceIds3.confirm_logoutImportant_reminder);
        contentTextView.setText(central);
        findViewById(ViewIds4.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AccountLogoutConfirmActivity.this.finish();
            }
        });
        findViewById(ViewIds4.btnLogout).setOnClickListener((v)->{
            confirmLogout();
        });
        findViewById(ViewIds4.btnCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling reports RESULT_CANCELED to the caller before closing.
                setResult(RESULT_CANCELED);
                AccountLogoutConfirmActivity.this.finish();
            }
        });
    }




    /**
     * When the check fails, it shows a toast and stops without opening the dialog; for example,
     * type 1 with an empty code never reaches the presenter.
     */
    public final void confirmLogout() {
        // Account type 3 needs neither account nor verification code
        if (accountType != 3
                && (TextUtils.isEmpty(account) || TextUtils.isEmpty(code))) {
            Toast.makeText(MyApplication.getInstance(), getResources().getString(StringResourceIds3.parameter_missing), Toast.LENGTH_SHORT).show();
            return;
        }
        showLogoutDialog();
    }

    /**
     * The left listener is empty, and the right button repeats the confirm label and is the only
     * path that calls logoutAccount.
     */
    private void showLogoutDialog() {
        String confirmMessage = getResources().getString(StringResourceIds3.account_logout_confirm_dialog_centent);
        DialogHelper3.getInstance().showTwoButtonDialogWithCallback(this,
                getString(StringResourceIds3.account_logout_confirm_dialog_confirm),
                confirmMessage,
                getString(StringResourceIds3.cancel),
                getString(StringResourceIds3.account_logout_confirm_dialog_confirm),
                new DialogHelper3.TwoButtonListener() {
                    @Override
                    public void onLeftClick() {

                    }

                    @Override
                    public void onRightClick() {
                        // Loading is shown before the request; showMessage and onCallConnecting
                        // are the callbacks here that dismiss it.
                        showLoading(getString(StringResourceIds3.loading));
                        presenter.logoutAccount(areaCode, account, accountType, code);
                    }
                });
    }

    @Override
    public void showErrorDialog(int errorID, String message) {

    }

    // Computes the date seven days from now; the values are not used yet
    public final void computeLogoutDate(){
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.add(Calendar.DAY_OF_MONTH, 7);
        // Calendar.add rolls the month and year over when needed, and MONTH is zero-based, so a
        // result in February gives 1.
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int month = calendar.get(Calendar.MONTH);
        int year = calendar.get(Calendar.YEAR);
    }



    @Override
    public AccountLogoutPresenter<IntercomView> createPresenter() {
        return new AccountLogoutPresenter<>();
    }

    @Override
    public void showMessage(String message) {
        // Loading is dismissed even when the message is empty, in which case no toast appears.
        dismissLoading();
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(MyApplication.getInstance(), message, Toast.LENGTH_SHORT).show();
        }
    }





    @Override
    public void onCallStarted() {

    }

    @Override
    public void onCallEnded() {

    }

    /**
     * This callback is the successful-logout path. It closes the connection if there is one and
     * clears the logged-in flag. It then opens the login screen in a cleared task, so no
     * logged-in screens remain behind it.
     */
    @Override
    public void onCallConnecting() {
        dismissLoading();
        // The MQTT service may be absent, so disconnect is called only when it exists.
        if (MyApplication.getInstance().getMqttService() != null) {
            MyApplication.getInstance().getMqttService().disconnect();
        }
        MyApplication.getInstance().setLoggedIn(false);
        Intent intent = new Intent();
        // The login screen is named by a string rather than a class reference, so it must remain
        // at this fully qualified name.
        intent.setClassName(this, "com.selsavex.lock.ui.login.LoginV6Activity");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        Toast.makeText(MyApplication.getInstance(), getResources().getString(StringResourceIds3.logout_successful), Toast.LENGTH_SHORT).show();
    }



}
