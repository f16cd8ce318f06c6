/*
 * Shows a password detail screen with a back button, a title and an edit icon. onCreate sets the
 * layout, binds views and routes the back and edit clicks to onClick. The edit icon builds a fresh
 * name dialog from have_edit_dialog through DialogHelper3 on every tap. Its left button closes it.
 * Its right button trims the input and checks it with NicknameValidator.isValid: on failure it
 * shows a toast and leaves the dialog open, and on success it closes the dialog.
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

import com.blankj.utilcode.util.ToastUtils;
import com.selsavex.lock.mvp.mvpbase.BaseAddToApplicationActivity;

import unnamed.DialogHelper3;
import unnamed.LayoutRes;
import unnamed.NicknameValidator;
import unnamed.StringResourceIds3;
import unnamed.ViewIds4;

public class GatewayStressPasswordShareActivity extends BaseAddToApplicationActivity implements View.OnClickListener {

    public ImageView ivBack;
    public TextView tvCentent;
    public ImageView ivEditor;

    /**
     * Only ivBack, tvCentent and ivEditor are kept in fields; the other lookups go into locals
     * that end with this method.
     */
    public final void initView(View decorView) {
        ivBack = decorView.findViewById(ViewIds4.iv_back);
        tvCentent = decorView.findViewById(ViewIds4.tv_content);
        ImageView ivRight = decorView.findViewById(ViewIds4.iv_right);
        TextView tvNumber = decorView.findViewById(ViewIds4.tv_number);
        Button btnDelete = decorView.findViewById(ViewIds4.btn_delete);
        TextView tvName = decorView.findViewById(ViewIds4.tv_name);
        TextView tvTime = decorView.findViewById(ViewIds4.tv_time);
        TextView tvShortMessage = decorView.findViewById(ViewIds4.tv_short_message);
        TextView tvWeiXin = decorView.findViewById(ViewIds4.tv_wei_xin);
        TextView tvCopy = decorView.findViewById(ViewIds4.tv_copy);
        ivEditor = decorView.findViewById(ViewIds4.iv_editor);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ViewIds4.iv_back) {
            finish();
        } else if (id == ViewIds4.iv_editor) {

            // Inflated with no parent, so each tap gets its own dialog view and listeners.
            View dialogView = LayoutInflater.from(this).inflate(LayoutRes.have_edit_dialog, null);
            TextView tvTitle = dialogView.findViewById(ViewIds4.tv_title);
            EditText etName = dialogView.findViewById(ViewIds4.et_name);
            TextView tvLeft = dialogView.findViewById(ViewIds4.tv_left);
            TextView tvRight = dialogView.findViewById(ViewIds4.tv_right);
            // The dialog and etName are captured by the two anonymous listeners below, which is
            // why they stay local variables.
            AlertDialog dialog = DialogHelper3.getInstance().createDialog(this, dialogView);
            tvTitle.setText(getString(StringResourceIds3.please_input_password_name));
            tvLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            tvRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Trimming removes leading and trailing spaces before validation, so an input
                    // of only spaces is checked as an empty string.
                    String name = etName.getText().toString().trim();
                    if(!NicknameValidator.isValid(name)){
                        ToastUtils.showShort(StringResourceIds3.nickname_verify_error);
                        // Returning before dismiss keeps the dialog open so the user can correct
                        // the name.
                        return;
                    }
                    dialog.dismiss();
                }
            });
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_gateway_stress_password_share);
        View decorView = getWindow().getDecorView();
        // Must follow setContentView, and must come before the listener and title setup, which use
        // the fields it fills.
        initView(decorView);
        //点击事件
        ivBack.setOnClickListener(this);
        //标题
        tvCentent.setText(getString(StringResourceIds3.password_detail));
        ivEditor.setOnClickListener(this);
    }
}
