/*
 * Shows a fingerprint detail screen with a delete button and an edit icon, both routed through the
 * single onClick handler. Delete first checks connectivity, then either shows a confirmation
 * dialog or a network-error toast. Edit inflates a custom dialog for a new fingerprint name,
 * checks the trimmed input with NicknameValidator, and closes the dialog only when it passes.
 * onCreate must bind the views before the listeners are set, since every click target comes from
 * bindView.
 */
package com.selsavex.lock.activity.device.gatewaylock.fingerprint;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.selsavex.lock.mvp.mvpbase.BaseAddToApplicationActivity;
import com.selsavex.lock.utils.DialogHelper;
import com.selsavex.lock.utils.LanguageUtil;
import com.selsavex.lock2.R;

import unnamed.NetworkUtil;
import unnamed.NicknameValidator;

public class GatewayFingerprintManagerDetailActivity extends BaseAddToApplicationActivity implements View.OnClickListener {
    private ImageView ivBack;
    private TextView tvContent;

    /**
     * Fills both the fields above and those declared below; all ids must exist in the detail
     * layout, or the matching field stays null and the listener setup in onCreate fails.
     */
    private void bindView(View view) {
        ivBack = view.findViewById(R.id.iv_back);
        tvContent = view.findViewById(R.id.tv_content);
        tvNumber = view.findViewById(R.id.tv_number);
        btnDelete = view.findViewById(R.id.btn_delete);
        tvName = view.findViewById(R.id.tv_name);
        ivEditor = view.findViewById(R.id.iv_editor);
        tvTime = view.findViewById(R.id.tv_time);
    }

    private TextView tvNumber;
    private Button btnDelete;
    private TextView tvName;
    private ImageView ivEditor;
    private TextView tvTime;


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.btn_delete) {
            // The confirmation dialog is offered only while a network connection is reported;
            // offline, the user gets the network-exception toast instead.
            if (NetworkUtil.isNetworkConnected()) {
                // The dialog's title, message and both button labels come from string resources,
                // and the callback receives the dialog's confirm, cancel, input and text-change
                // events.
                DialogHelper.getInstance().showConfirmDialog(GatewayFingerprintManagerDetailActivity.this, getString(R.string.hint), getString(R.string.confirm_delete_fingerprint), getString(R.string.cancel), getString(R.string.query), new DialogHelper.DialogCallback() {
                    @Override
                    public void onConfirm() {

                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onInput(String editText) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }
                });
            } else {
                // The message is resolved through LanguageUtil's shared context rather than this
                // activity.
                ToastUtils.showLong(LanguageUtil.mContext.getString(R.string.network_exception));
            }

        } else if (v.getId() == R.id.iv_editor) {
            // The dialog layout is inflated with a null parent because it is handed to
            // showCustomDialog as the whole dialog content.
            View inflate = LayoutInflater.from(GatewayFingerprintManagerDetailActivity.this).inflate(R.layout.have_edit_dialog, null);
            TextView tvTitle = inflate.findViewById(R.id.tv_title);
            EditText etName = inflate.findViewById(R.id.et_name);
            TextView tvLeft = inflate.findViewById(R.id.tv_left);
            TextView tvRight = inflate.findViewById(R.id.tv_right);
            // The returned dialog is captured so both button handlers below can dismiss it.
            AlertDialog alertDialog = DialogHelper.getInstance().showCustomDialog(GatewayFingerprintManagerDetailActivity.this, inflate);
            tvTitle.setText(getString(R.string.input_fingerprint_name));
            tvLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                }
            });
            tvRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Surrounding spaces are trimmed before validation, so an input of only spaces
                    // is checked as an empty name.
                    String name = etName.getText().toString().trim();
                    // An invalid name shows a short toast and returns early, leaving the dialog
                    // open so the user can correct the input.
                    if (!NicknameValidator.isValid(name)) {
                        ToastUtils.showShort(LanguageUtil.mContext.getString(R.string.nickname_verify_error));
                        return;
                    }
                    alertDialog.dismiss();
                }
            });
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gateway_fingerprint_manager_detail);
        bindView(getWindow().getDecorView());
        ivBack.setOnClickListener(this);
        tvContent.setText(getString(R.string.fingerprint_detail));
        btnDelete.setOnClickListener(this);
        ivEditor.setOnClickListener(this);
    }
}
