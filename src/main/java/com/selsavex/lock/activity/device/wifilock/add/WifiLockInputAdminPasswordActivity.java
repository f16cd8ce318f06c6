/*
 * Collects the lock's admin password during Wi-Fi lock setup, then forwards it, together with the
 * Wi-Fi SSID received from the launching intent, to WifiLockCheckAdminPasswordActivity. onCreate
 * inflates the layout, binds the views, reads the SSID and attaches a watcher that restyles the
 * next button as the text length changes. Clicks on back, next and the eye icon funnel into
 * onClick, which dispatches by view id. The help view opens the help screen directly. The
 * passwordHidden flag ties the field's starting masked state to the eye-icon toggle.
 */
package com.selsavex.lock.activity.device.wifilock.add;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.selsavex.lock.mvp.mvpbase.BaseAddToApplicationActivity;

import unnamed.DrawableIds4;
import unnamed.DrawableResources4;
import unnamed.InputValidator;
import unnamed.LayoutRes;
import unnamed.StringResourceIds3;
import unnamed.ViewIds4;

public class WifiLockInputAdminPasswordActivity extends BaseAddToApplicationActivity {
    public View passwordView;

    public View nextView;

    public View statusView;

    public EditText passwordEdit;

    public TextView nextButton;

    public ImageView passwordStatusIcon;

    /**
     * Read from the "wifiLockWifiSsid" extra in onCreate and passed unchanged to the next screen.
     * It is null if the extra is absent.
     */
    public String wifiSsid;

    public View backView;

    public View helpView;

    /**
     * Starts true to match the initially masked field, and each eye-icon click flips it before the
     * field is updated.
     */
    public boolean passwordHidden = true;


    private void onBackViewClicked(View view) {
        onClick(view);
    }

    private void onHelpViewClicked(View view) {
        onClick(view);
    }

    private void onPasswordViewClicked(View view) {
        onClick(view);
    }

    private void onNextViewClicked(View view) {
        onClick(view);
    }

    private void onStatusViewClicked(View view) {
        onClick(view);
    }

    private void onHelpViewReclicked(View view) {
        openHelpActivity();
    }

    /**
     * Looks up each view by id in the decor view, so it must run after setContentView. The typed
     * fields and the plain View fields point at the same widgets; for example, nextButton and
     * nextView both hold tv_next.
     */
    public final void bindViews(View fakeMainView) {
        int back = ViewIds4.back;
        ImageView backImage = (ImageView) fakeMainView.findViewById(back);
        int help = ViewIds4.help;
        ImageView helpImage = (ImageView) fakeMainView.findViewById(help);
        int etAdminPassword = ViewIds4.et_admin_password;
        passwordEdit = (EditText) fakeMainView.findViewById(etAdminPassword);
        int tvNext = ViewIds4.tv_next;
        nextButton = (TextView) fakeMainView.findViewById(tvNext);
        int ivPasswordStatus = ViewIds4.iv_password_status;
        passwordStatusIcon = (ImageView) fakeMainView.findViewById(ivPasswordStatus);
        backView = fakeMainView.findViewById(back);
        helpView = fakeMainView.findViewById(help);
        passwordView = fakeMainView.findViewById(etAdminPassword);
        nextView = fakeMainView.findViewById(tvNext);
        statusView = fakeMainView.findViewById(ivPasswordStatus);
        backView.setOnClickListener(view -> onBackViewClicked(view));
        helpView.setOnClickListener(view -> onHelpViewClicked(view));
        passwordView.setOnClickListener(view -> onPasswordViewClicked(view));
        nextView.setOnClickListener(view -> onNextViewClicked(view));
        statusView.setOnClickListener(view -> onStatusViewClicked(view));
        // replaces the listener set above: the help button opens the help screen
        helpView.setOnClickListener(view -> onHelpViewReclicked(view));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_wifi_lock_ap_input_admin_password);
        bindViews(getWindow().getDecorView());
        // Read after the views are bound and kept only to be forwarded in the next screen's
        // intent.
        wifiSsid = getIntent().getStringExtra("wifiLockWifiSsid");

        passwordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String strPassword = s.toString();
                // Example: "abc12" (5 characters) keeps the grey background and an unclickable
                // button, and typing a sixth character switches to the go_and_buy background and
                // enables clicks. The length counts the untrimmed text.
                if (!TextUtils.isEmpty(strPassword) && strPassword.length() >= 6) {
                    nextButton.setBackgroundResource(DrawableResources4.go_and_buy);
                    nextButton.setClickable(true);
                } else {
                    nextButton.setBackgroundResource(DrawableResources4.button_bg_bfbfbf_);
                    nextButton.setClickable(false);
                }
            }
        });
    }

    /**
     * Dispatches on the clicked view's id, so a view whose id matches none of the branches does
     * nothing here.
     */
    public final void onClick(View view) {
        int id = view.getId();
        if (id == ViewIds4.back) {
            finish();
        } else if (id == ViewIds4.tv_next) {
            // Trimmed before validation, so surrounding spaces are neither checked nor sent. A
            // failed check shows a toast and stays on this screen.
            String password = passwordEdit.getText().toString().trim();
            if (!InputValidator.isValidPassword(password)) {
                ToastUtils.showShort(StringResourceIds3.random_verify_error);
                return;
            }
            Intent intent = new Intent(this, WifiLockCheckAdminPasswordActivity.class);
            intent.putExtra("wifiLockAdminPassword", password);
            intent.putExtra("wifiLockWifiSsid", wifiSsid);
            startActivity(intent);
        } else if (id == ViewIds4.iv_password_status) {
            // The flag flips before it is tested, so the first click (starting from true) reveals
            // the password and shows the open-eye icon.
            passwordHidden = !passwordHidden;
            if (passwordHidden) {
                passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                // Puts the cursor back at the end of the text after the transformation method
                // changes.
                passwordEdit.setSelection(passwordEdit.getText().toString().length());
                passwordStatusIcon.setImageResource(DrawableIds4.eye_close_has_color);
            } else {
                passwordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                passwordEdit.setSelection(passwordEdit.getText().toString().length());
                passwordStatusIcon.setImageResource(DrawableIds4.eye_open_has_color);
            }
        }
    }

    /**
     * Reached only through the help view's replacement listener. It stacks the help screen above
     * this one, which stays open.
     */
    public final void openHelpActivity() {
        startActivity(new Intent(this, WifiLockHelpActivity.class));
    }
}
