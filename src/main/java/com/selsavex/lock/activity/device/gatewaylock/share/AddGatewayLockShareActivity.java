/*
 * Collects a phone number or email address for sharing a gateway lock and hands it back to the
 * calling screen as a result. onCreate inflates the layout, binds the views, sets the title and
 * attaches the click listeners. On confirm, the input is checked in this order: it must not match
 * the stored own phone, the network must be connected, it must not be empty, and it must be a
 * valid phone or email. The accepted value is returned in the "authorization_telephone" extra with
 * RESULT_OK.
 */
package com.selsavex.lock.activity.device.gatewaylock.share;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import unnamed.PhoneValidator;
import unnamed.SpUtil;
import unnamed.Validator;

public class AddGatewayLockShareActivity extends BaseAddToApplicationActivity implements View.OnClickListener {
    private ImageView ivBack;
    private TextView tvContent;
    private ImageView ivRight;
    /**
     * Takes either a phone number or an email address; onClick validates the trimmed text.
     */
    private EditText etTelephone;
    private Button btnConfirm;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_family_member);
        // Must run before initView and initListener, because both use the fields this call
        // assigns.
        bindView(getWindow().getDecorView());
        initView();
        initListener();
    }

    private void bindView(View decorView) {
        ivBack = (ImageView)decorView.findViewById(R.id.iv_back);
        tvContent = (TextView)decorView.findViewById(R.id.tv_content);
        ivRight = (ImageView)decorView.findViewById(R.id.iv_right);
        etTelephone = (EditText)decorView.findViewById(R.id.et_telephone);
        btnConfirm = (Button)decorView.findViewById(R.id.btn_confirm);

    }

    private void initListener() {
        ivBack.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);
    }

    private void initView() {
        tvContent.setText(getString(R.string.add_user));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_confirm:
                String account = etTelephone.getText().toString().trim();
                // The saved own phone, defaulting to empty, is compared with the input so the user
                // cannot add themselves.
                String phone = (String) SpUtil.get("phone", "");
                if (phone!=null){
                    if (phone.equals(account)){
                        ToastUtils.showShort(LanguageUtil.mContext.getString(R.string.no_add_my));
                        return;
                    }
                }
                // When offline, only a toast is shown and no result is set, so the screen stays
                // open.
                if (NetworkUtil.isConnected()) {
                    if (TextUtils.isEmpty(account)) {
                        DialogHelper.getInstance().showDialog(this, getString(R.string.account_message_not_empty));
                        return;
                    }
                    // All-digit input is treated as a phone number; any other text must pass the
                    // email check.
                    if (NicknameValidator.isNumeric(account)) {
                        if (!PhoneValidator.isValidPhone(account)) {
                            DialogHelper.getInstance().showDialog(this, getString(R.string.input_valid_telephone_or_email));
                            return;
                        }
                        Intent intent = new Intent();
                        // Digits get "86" prepended, so "5551234" is returned as "865551234".
                        intent.putExtra("authorization_telephone", "86" + account);
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        if (!Validator.isEmail(account)) {
                            DialogHelper.getInstance().showDialog(this, getString(R.string.input_valid_telephone_or_email));
                            return;
                        }
                        Intent intent = new Intent();
                        // Emails are returned unchanged under the same key, so the caller reads
                        // one extra for either kind.
                        intent.putExtra("authorization_telephone", account);
                        setResult(RESULT_OK, intent);
                        finish();
                    }


                } else {
                    ToastUtils.showShort(LanguageUtil.mContext.getString(R.string.noNet));
                }

                break;
            default:
                break;
        }
    }
}
