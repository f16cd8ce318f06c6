/*
 * Collects a phone number or email for a new family member and hands it back to the calling screen
 * as an activity result. onCreate inflates the layout and wires the back and confirm buttons to
 * onClick. onClick checks the trimmed input in a fixed order, then either shows a message or
 * finishes with RESULT_OK and the value under "authorization_telephone".
 */
package com.selsavex.lock.activity.device.bluetooth;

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
import com.selsavex.lock.utils.LanguageUtil;
import com.selsavex.lock.utils.DialogHelper;
import com.selsavex.lock2.R;

import unnamed.Validator;
import unnamed.NetworkUtil;
import unnamed.SpUtil;
import unnamed.NicknameValidator;

public class AddBluetoothFamilyMemberActivity extends BaseAddToApplicationActivity implements View.OnClickListener {
    private ImageView ivBack;
    private TextView tvContent;
    private ImageView ivRight;
    private EditText etTelephone;
    private Button btnConfirm;

    /**
     * Looks views up under the given root, so it must run after setContentView or nothing is
     * found.
     */
    private void bindView(View view){
        ivBack = view.findViewById(R.id.iv_back);
        tvContent = view.findViewById(R.id.tv_content);
        ivRight = view.findViewById(R.id.iv_right);
        etTelephone = view.findViewById(R.id.et_telephone);
        btnConfirm = view.findViewById(R.id.btn_confirm);
    }
    @Override
    public void onClick(View view) {
        int id=view.getId();
        if(id == R.id.iv_back){
            finish();
        }else if(id == R.id.btn_confirm){
            String telephone=etTelephone.getText().toString().trim();
            // The stored "phone" is compared before the emptiness check, so blank input with a
            // blank stored value shows the no_add_my toast instead of the empty-input dialog.
            String myphone = (String) SpUtil.get("phone","");
            if (myphone != null && myphone.equals(telephone)){
                ToastUtils.showShort(LanguageUtil.mContext.getString(R.string.no_add_my));
                return;
            }
            // Offline, blank input also gets this toast, since the emptiness check comes later.
            if (!NetworkUtil.isNetworkAvailable()) {
                ToastUtils.showShort(LanguageUtil.mContext.getString(R.string.noNet));
                return;
            }
            if(TextUtils.isEmpty(telephone)){
                DialogHelper.getInstance().showMessage(this, getString(R.string.account_message_not_empty));
                return;
            }
            if(NicknameValidator.isPhoneNumber(telephone)){
                // Phone numbers are passed on with the country code prefixed
                Intent intent=new Intent();
                // The int 86 is concatenated as text, so "123" becomes "86123".
                intent.putExtra("authorization_telephone",86+telephone);
                setResult(RESULT_OK,intent);
                finish();
            }else if(Validator.isEmail(telephone) ){
                Intent intent=new Intent();
                intent.putExtra("authorization_telephone",telephone);
                setResult(RESULT_OK,intent);
                finish();
            }else {
                DialogHelper.getInstance().showMessage(this, getString(R.string.input_valid_telephone_or_email));
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_family_member);
        // The decor view is the window's root and contains the layout set just above.
        View view=getWindow().getDecorView();
        bindView(view);
        ivBack.setOnClickListener(this);
        tvContent.setText(getString(R.string.add_user));
        btnConfirm.setOnClickListener(this);
    }
}
