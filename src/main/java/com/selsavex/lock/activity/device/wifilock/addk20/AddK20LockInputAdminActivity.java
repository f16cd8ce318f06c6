/*
 * Collects the lock's administrator password during K20 Wi-Fi lock pairing and checks it on the
 * phone against the "password_Factor" extra before binding continues. onCreate reads the factor
 * and isPLPro, wires the show/hide toggle, help links, back handling and a 6 to 12 character input
 * rule, then starts a three-minute timer that opens the failure screen. Next runs
 * PasswordVerifier.verify on the typed text and the upper-cased factor. A result of 0 forwards the
 * incoming extras to AddK20BindActivity with the factor replaced by hex derived from the verified
 * password. Each failure raises errorCount, and the fifth sends the user back to Wi-Fi input.
 */
package com.selsavex.lock.activity.device.wifilock.addk20;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.selsavex.lock.MyApplication;
import com.selsavex.lock.mvp.mvpbase.BaseAddToApplicationActivity;
import com.selsavex.lock.utils.DialogHelper;
import com.selsavex.lock2.R;
import com.selsavex.lock2.databinding.ActivityK20WifiLockFifthInputAdminBinding;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import unnamed.ByteUtils3;
import unnamed.PasswordVerifier;
import unnamed.RxSchedulers;

public class AddK20LockInputAdminActivity extends BaseAddToApplicationActivity {
    private ActivityK20WifiLockFifthInputAdminBinding mbinding;
    /**
     * False while the password is masked; the toggle flips it and applies the matching
     * transformation, so true means the text is shown in clear.
     */
    private boolean passwordHide = false;
    /**
     * Failed verifications for this activity instance; it is not reset, because a success finishes
     * the activity.
     */
    private int errorCount = 0;
    /**
     * Factor read from the "password_Factor" extra; it is upper-cased on every verification, not
     * when stored.
     */
    private String randomCode;
    /**
     * Kept so onDestroy can dispose the three-minute timeout.
     */
    private Disposable timeDis;
    /**
     * From the "isPLPro" extra; it hides the tips link and is passed on to the forget-password and
     * failure screens.
     */
    private boolean isPLPro = false;


    private void deviceIsBinded() {
        DialogHelper.getInstance().showDialog(this, getString(R.string.device_is_binded), getResources().getString(R.string.perform_device_binding), getString(R.string.confirm), R.color.app_main_status_bar, true, new DialogHelper.DialogCallback() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm() {

            }

            @Override
            public void onInput(String s) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mbinding = DataBindingUtil.setContentView(this, R.layout.activity_k20_wifi_lock_fifth_input_admin);
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        // The starting intent must carry extras: getExtras() returning null would throw here, and
        // a missing factor would throw at toUpperCase when Next is tapped.
        randomCode = extras.getString("password_Factor");


        isPLPro = getIntent().getBooleanExtra("isPLPro",false);
        if(isPLPro){
            mbinding.tvPwdTips.setVisibility(View.INVISIBLE);
        }

        // Starts masked, which matches passwordHide being false.
        mbinding.apPasswordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
        mbinding.ivPasswordStatus.setOnClickListener(v -> {
            passwordHide = !passwordHide;
            if (!passwordHide) {
                mbinding.apPasswordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                // Changing the transformation method can move the cursor, so it is put back at the
                // end of the text.
                mbinding.apPasswordEdit.setSelection(mbinding.apPasswordEdit.getText().toString().length());
                mbinding.ivPasswordStatus.setImageResource(R.mipmap.eye_close_no_color);
            } else {
                mbinding.apPasswordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                mbinding.apPasswordEdit.setSelection(mbinding.apPasswordEdit.getText().toString().length());
                mbinding.ivPasswordStatus.setImageResource(R.mipmap.icon_eye_open_gray);
            }
        });
        mbinding.help.setOnClickListener(v -> startActivity(new Intent(AddK20LockInputAdminActivity.this, K20WhatIsAdminPwdTipsActivity.class)));
        mbinding.tvPwdTips.setOnClickListener(v -> startActivity(new Intent(AddK20LockInputAdminActivity.this, K20WhatIsAdminPwdTipsActivity.class)));
        mbinding.back.setOnClickListener(view -> {
            showWarring();
        });
        mbinding.buttonNext.setOnClickListener(view -> {
            // A result of 0 means success; any other value is treated as a wrong password.
            PasswordVerifier.Result verify = PasswordVerifier.verify(mbinding.apPasswordEdit.getText().toString(), randomCode.toUpperCase());
            if (verify.result == 0) {
                Intent bindIntent = new Intent(this, AddK20BindActivity.class);
                bindIntent.putExtras(getIntent());
                // Because this runs after putExtras, it overwrites the forwarded factor with the
                // upper-case hex of verify.password.
                bindIntent.putExtra("password_Factor", ByteUtils3.toHex(verify.password).toUpperCase());
                startActivity(bindIntent);
                // Finishing means the back key on the bind screen does not return to password
                // entry.
                finish();
                return;
            } else {
                errorCount++;
                // Example: attempts one to four show the re-enter or forget-password dialog, and
                // the fifth wrong attempt shows the final dialog instead.
                if (errorCount >= 5) {
                    show5TimesWrongTips();
                } else {
                    showLes5TimesWrongTips();
                }
            }

        });
        mbinding.apPasswordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Next is enabled only while the text has at least 6 characters.
                mbinding.buttonNext.setEnabled(editable.toString().length() >= 6);
                if (editable.toString().length() > 12) {
                    // Pasting 15 characters keeps the first 12; setText fires this watcher again
                    // with 12 characters, which fails the check, so the recursion stops.
                    mbinding.apPasswordEdit.setText(editable.toString().substring(0, 12));
                }
            }
        });


        // The timer is started once per onCreate and keeps running while the user types.
        startTime();


    }


    private void show5TimesWrongTips() {
        DialogHelper.getInstance().showDialog(this, getString(R.string.password_error), getString(R.string.the_tips_of_5_times_pwd_error), getString(R.string.confirm), R.color.app_main_status_bar, false, new DialogHelper.DialogCallback() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm() {
                // Leaves password entry and sends the user back to the Wi-Fi input step, finishing
                // this screen.
                Intent intent = new Intent(AddK20LockInputAdminActivity.this, AddK20LockInputWifiActivity.class);
                startActivity(intent);
                finish();
            }

            @Override
            public void onInput(String s) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }
        });
    }


    private void showLes5TimesWrongTips() {
        DialogHelper.getInstance().showTwoButtonDialog(this, getString(R.string.password_error), getString(R.string.the_tips_of_less_5_times_pwd_error), getString(R.string.re_input), getString(R.string.forget_password), getColor(R.color.app_main_status_bar), new DialogHelper.DialogCallback() {
            @Override
            public void onCancel() {

            }

            // Opens the forget-password tips without finishing, so the user can come back and
            // retry with errorCount unchanged.
            @Override
            public void onConfirm() {
                //忘记密码
                Intent intent = new Intent(AddK20LockInputAdminActivity.this, K20ForgetMasterPasswordTipsActivity.class);
                intent.putExtra("isPLPro",isPLPro);
                startActivity(intent);
            }

            @Override
            public void onInput(String s) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }
        });
    }

    private void showWarring() {
        DialogHelper.getInstance().showWarningDialog(this, getString(R.string.confirm_exit_pair_net), getString(R.string.cancel), getString(R.string.confirm), "#A4A4A4", "#1F96F7", new DialogHelper.DialogCallback() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm() {
                // The BLE service may be absent, so it is released only when present.
                if (MyApplication.getInstance().getBleService() != null) {
                    MyApplication.getInstance().getBleService().release();
                }
                Intent intent = new Intent();
                // MainActivity is addressed by its class name string rather than by a class
                // reference.
                intent.setClassName(AddK20LockInputAdminActivity.this,"com.selsavex.lock.ui.MainActivity");
                startActivity(intent);
                finish();
            }

            @Override
            public void onInput(String s) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }
        });
    }

    private void startTime() {
        // The intent is built when the timer starts and captures isPLPro as read in onCreate.
        Intent intent = new Intent(this, AddK20LockFailActivity.class);
        intent.putExtra("isPLPro",isPLPro);
        // Emits once after three minutes and opens the failure screen; this activity is not
        // finished by it.
        timeDis = Observable.timer(3, TimeUnit.MINUTES)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(aLong -> startActivity(intent));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing stops the failure screen from opening after this screen is gone.
        if(timeDis!=null){
            timeDis.dispose();
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key uses the same exit confirmation as the back button, and returning
        // true consumes the event.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showWarring();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }
}
