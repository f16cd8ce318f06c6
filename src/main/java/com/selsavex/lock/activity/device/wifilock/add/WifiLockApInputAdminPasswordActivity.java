/*
 * Collects the admin password for a Wi-Fi lock being added in AP mode and passes it to
 * WifiLockApCheckAdminPasswordActivity. A text watcher turns the next button on once the input
 * reaches six characters. Every click listener set in bindViews forwards to onClick, which picks
 * an action by view id. The eye icon switches between masked and plain text, and both the header
 * back view and the hardware back key open WifiLockApAddThirdActivity.
 */
package com.selsavex.lock.activity.device.wifilock.add;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.selsavex.lock.mvp.mvpbase.BaseAddToApplicationActivity;

import unnamed.DrawableIds;
import unnamed.DrawableResources;
import unnamed.LayoutRes;
import unnamed.NicknameValidator;
import unnamed.StringResourceIds;
import unnamed.ViewIds;

public class WifiLockApInputAdminPasswordActivity extends BaseAddToApplicationActivity {
    public EditText passwordEdit;
    public ImageView eyeIcon;
    public TextView nextButton;
    public View backView;
    public View helpView;
    public View passwordView;
    public View nextView;
    public View eyeView;

    /**
     * 密码是否隐藏 默认是密文显示
     */
    public boolean isShowPassWordStatus = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_wifi_lock_ap_input_admin_password);
        // bindViews must run after setContentView because it finds views in the inflated layout,
        // and the watcher below needs passwordEdit, which bindViews assigns.
        bindViews(getWindow().getDecorView());

        passwordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String passwordInput = s.toString();
                // The length is counted before trimming. For example, "12345" greys the button and
                // makes it unclickable, while "123456" or "12345 " enables it. onClick later trims
                // "12345 " to "12345" before validating it.
                if (!TextUtils.isEmpty(passwordInput) && passwordInput.length() >= 6) {
                    nextButton.setBackgroundResource(DrawableIds.go_and_buy);
                    nextButton.setClickable(true);
                } else {
                    nextButton.setBackgroundResource(DrawableIds.button_bg_bfbfbf_);
                    nextButton.setClickable(false);
                }
            }
        });
    }

    /**
     * Each id is looked up more than once. The View fields receive click listeners, while
     * passwordEdit, eyeIcon and nextButton are the typed references used to change content and
     * appearance.
     */
    public final void bindViews(View view) {
        ImageView backIcon = view.findViewById(ViewIds.back);
        ImageView helpIcon = view.findViewById(ViewIds.help);

        backView = view.findViewById(ViewIds.back);
        helpView = view.findViewById(ViewIds.help);
        passwordView = view.findViewById(ViewIds.et_admin_password);
        nextView = view.findViewById(ViewIds.tv_next);
        eyeView = view.findViewById(ViewIds.iv_password_status);

        passwordEdit =  view.findViewById(ViewIds.et_admin_password);

        eyeIcon = view.findViewById(ViewIds.iv_password_status);

        nextButton = view.findViewById(ViewIds.tv_next);

        // Each private wrapper below forwards to onClick, so all click handling passes through one
        // id dispatch. The password field has a listener but no branch in onClick, so tapping it
        // does nothing there.
        backView.setOnClickListener(this::onBackClick);
        helpView.setOnClickListener(this::onHelpClick);
        passwordView.setOnClickListener(this::onPasswordClick);
        nextView.setOnClickListener(this::onNextClick);
        eyeView.setOnClickListener(this::onEyeClick);
    }

    private void onBackClick(View view) {
        onClick(view);
    }

    private void onHelpClick(View view) {
        onClick(view);
    }

    private void onPasswordClick(View view) {
        onClick(view);
    }

    private void onNextClick(View view) {
        onClick(view);
    }

    private void onEyeClick(View view) {
        onClick(view);
    }

    public final void onClick(View v) {
        int id = v.getId();
        if (id == ViewIds.back) {
            // The header back view removes this screen from the stack and then opens the previous
            // setup step as a new activity.
            finish();
            Intent intent = new Intent(this, WifiLockApAddThirdActivity.class);
            startActivity(intent);
        } else if (id == ViewIds.tv_next) {
            String adminPassword = passwordEdit.getText().toString().trim();
            // The password is trimmed before validation. When validation fails, a toast is shown
            // and the screen stays open without starting the next activity.
            if (!NicknameValidator.isValidPassword(adminPassword)) {
                ToastUtils.showShort(StringResourceIds.random_verify_error);
                return;
            }

            Intent intent = new Intent(this, WifiLockApCheckAdminPasswordActivity.class);
            // The trimmed password travels to the check screen under the extra key
            // "wifiLockAdminPassword".
            intent.putExtra("wifiLockAdminPassword", adminPassword);
            startActivity(intent);
        } else if (id == ViewIds.help) {
            Intent intent = new Intent(this, WifiLockHelpActivity.class);
            startActivity(intent);
        } else if (id == ViewIds.iv_password_status) {
            // The flag starts true (masked), so the first tap shows plain text and the second tap
            // masks it again.
            isShowPassWordStatus = !isShowPassWordStatus;
            if (isShowPassWordStatus) {
                //隐藏密码，显示密文
                passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                // Changing the transformation method can move the cursor, so it is set back after
                // the last character.
                passwordEdit.setSelection(passwordEdit.getText().toString().length());
                eyeIcon.setImageResource(DrawableResources.eye_close_has_color);
            } else {
                //显示密码，显示明文
                passwordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                passwordEdit.setSelection(passwordEdit.getText().toString().length());
                eyeIcon.setImageResource(DrawableResources.eye_open_has_color);
            }
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Returning true consumes the key, so the default back handling does not run. Unlike
            // the header back view, this screen is not finished and stays beneath the newly opened
            // step.
            case KeyEvent.KEYCODE_BACK:
                Intent intent = new Intent(this, WifiLockApAddThirdActivity.class);
                startActivity(intent);
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }
}
