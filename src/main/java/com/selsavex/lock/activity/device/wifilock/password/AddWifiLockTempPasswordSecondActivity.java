/*
 * Lets the user type or generate a temporary password and checks it when confirm is tapped.
 * onCreate sets the layout and then calls initViews, which stores the back, random and confirm
 * views and sends all three clicks to onClick, where the view id picks the branch. The checks come
 * from NicknameValidator. An invalid password stops with a short toast. A simple one opens a
 * two-button dialog whose right button clears the field.
 */
package com.selsavex.lock.activity.device.wifilock.password;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.selsavex.lock.mvp.mvpbase.BaseActivity;

import unnamed.ActionCallback2;
import unnamed.DialogHelper3;
import unnamed.LayoutRes;
import unnamed.NicknameValidator;
import unnamed.StringResourceIds3;
import unnamed.TempPasswordPresenter;
import unnamed.ViewIds4;

/**
 * Acts as its own ActionCallback2 view for the TempPasswordPresenter that createPresenter
 * supplies.
 */
public class AddWifiLockTempPasswordSecondActivity extends BaseActivity<ActionCallback2, TempPasswordPresenter<ActionCallback2>> implements ActionCallback2 {

    /**
     * Set in initViews and read by both the random and confirm branches of onClick, so no click
     * can be handled before initViews has run.
     */
    public EditText etPassword;
    public View backView;
    public View randomView;
    public View confirmView;

    public final void initViews(View rootView) {
        ImageView ivBack = rootView.findViewById(ViewIds4.back);
        TextView headTitle = rootView.findViewById(ViewIds4.head_title);
        etPassword = rootView.findViewById(ViewIds4.et_password);
        TextView tvRandom = rootView.findViewById(ViewIds4.tv_random);
        TextView confirmBtn = rootView.findViewById(ViewIds4.confirm_btn);
        backView = rootView.findViewById(ViewIds4.back);
        randomView = rootView.findViewById(ViewIds4.tv_random);
        confirmView = rootView.findViewById(ViewIds4.confirm_btn);
        // All three listeners forward to the same onClick, which tells them apart only by view id.
        backView.setOnClickListener(v -> onClick(v));
        randomView.setOnClickListener(v -> onClick(v));
        confirmView.setOnClickListener(v -> onClick(v));
    }

    @Override
    public TempPasswordPresenter<ActionCallback2> createPresenter() {
        return new TempPasswordPresenter<ActionCallback2>();
    }

    public final void onClick(View view) {
        int i = view.getId();
        if (i == ViewIds4.back) {
            finish();
        } else if (i == ViewIds4.tv_random) {
            String password = NicknameValidator.generateRandomPassword();
            etPassword.setText(password);
            // Puts the cursor after the last character; using the generated string's own length
            // keeps the index inside the new text.
            etPassword.setSelection(password.length());

        } else if (i == ViewIds4.confirm_btn) {
            // Trimmed before validation, so leading or trailing spaces never count toward the
            // password.
            String newPassword = etPassword.getText().toString().trim();
            if (!NicknameValidator.isValidPassword(newPassword)) {
                ToastUtils.showShort(StringResourceIds3.random_verify_error);
                return;
            }
            // Reached only for a password that already passed isValidPassword, so the simplicity
            // warning never appears alongside the invalid-password toast.
            if (NicknameValidator.isSimplePassword(newPassword)) {
                DialogHelper3.getInstance().showEditTwoButtonDialog(AddWifiLockTempPasswordSecondActivity.this, getString(StringResourceIds3.hint), getString(StringResourceIds3.password_simple_please_reset),
                        getString(StringResourceIds3.go_on), getString(StringResourceIds3.reinstall), new DialogHelper3.DialogInputListener() {
                            @Override
                            public void onTextChanged2(String text) {

                            }

                            @Override
                            public void onLeftClick() {


                            }

                            @Override
                            public void onRightClick() {
                                // The right button is labelled with the reinstall string; clearing
                                // the field makes the user enter a new password.
                                etPassword.setText("");
                            }
                        });
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_add_temp_password_second);
        // Must follow setContentView, because initViews looks up its ids in the decor view that
        // the layout has just filled.
        initViews(getWindow().getDecorView());
    }

}
