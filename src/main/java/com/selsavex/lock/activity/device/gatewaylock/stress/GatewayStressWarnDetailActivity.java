/*
 * Shows a detail screen with a back icon that closes it and an edit icon that opens a naming
 * dialog. onCreate sets the layout, binds views from the window's decor view and registers this
 * activity as the click listener for both icons. onClick dispatches by view id. The dialog's
 * confirm button validates the trimmed text with NicknameValidator, showing a short toast and
 * leaving the dialog open on failure, and dismissing it on success.
 */
package com.selsavex.lock.activity.device.gatewaylock.stress;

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

import unnamed.NicknameValidator;

/**
 * 挟持报警详情页
 */
public class GatewayStressWarnDetailActivity extends BaseAddToApplicationActivity implements View.OnClickListener {

    private ImageView ivBack;
    private TextView tvContent,tvNumber,tvName,tvTime;
    private Button btnDelete;
    private ImageView ivEditor;

    /**
     * Looks up each view by id under the given root, so it must run after setContentView;
     * otherwise the lookups return null and the listener setup in onCreate would throw.
     */
    private void bindView(View view){
        ivBack = (ImageView) view.findViewById(com.selsavex.lock2.R.id.iv_back);
        tvContent = (TextView) view.findViewById(com.selsavex.lock2.R.id.tv_content);
        tvNumber = (TextView) view.findViewById(com.selsavex.lock2.R.id.tv_number);
        btnDelete = (Button) view.findViewById(com.selsavex.lock2.R.id.btn_delete);
        tvName = (TextView) view.findViewById(com.selsavex.lock2.R.id.tv_name);
        ivEditor = (ImageView) view.findViewById(com.selsavex.lock2.R.id.iv_editor);
        tvTime = (TextView) view.findViewById(com.selsavex.lock2.R.id.tv_time);
    }

    @Override
    public void onClick(View view) {
        // One listener serves both icons, so the view id picks the action; any other id does
        // nothing.
        int id = view.getId();
        if (id == com.selsavex.lock2.R.id.iv_back) {
            finish();
        }
        else if (id == com.selsavex.lock2.R.id.iv_editor) {
            // Inflated with a null parent because the dialog supplies its own window; tv_left acts
            // as cancel and tv_right as confirm.
            View contentView = LayoutInflater.from(this).inflate(com.selsavex.lock2.R.layout.have_edit_dialog,null);
            TextView tvTitle = (TextView) contentView.findViewById(com.selsavex.lock2.R.id.tv_title);
            // Declared final so the anonymous confirm listener can read the field's text.
            final EditText etName = (EditText) contentView.findViewById(com.selsavex.lock2.R.id.et_name);
            TextView tvCancel = (TextView) contentView.findViewById(com.selsavex.lock2.R.id.tv_left);
            TextView tvOk = (TextView) contentView.findViewById(com.selsavex.lock2.R.id.tv_right);
            final AlertDialog alertDialog = DialogHelper.getInstance().showCustomDialog(this,contentView);
            tvTitle.setText(getString(com.selsavex.lock2.R.string.please_input_password_name));
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                }
            });
            tvOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Whitespace is trimmed before validation, so "  Tom " is checked as "Tom".
                    boolean success = NicknameValidator.isValid(etName.getText().toString().trim());
                    if(!success){
                        // Returns without dismissing, so the user can correct the name in place.
                        ToastUtils.showShort(LanguageUtil.mContext.getString(com.selsavex.lock2.R.string.nickname_verify_error));
                        return;
                    }
                    else {
                        alertDialog.dismiss();
                    }
                }
            });

        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.selsavex.lock2.R.layout.activity_gateway_stress_warn_detail);
        // The decor view contains the layout set on the previous line, so these two calls must
        // stay in this order.
        bindView(getWindow().getDecorView());
        ivBack.setOnClickListener(this);
        tvContent.setText(getString(com.selsavex.lock2.R.string.user_password));
        ivEditor.setOnClickListener(this);
    }
}
