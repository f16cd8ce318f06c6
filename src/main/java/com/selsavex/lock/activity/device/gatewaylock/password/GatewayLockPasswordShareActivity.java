package com.selsavex.lock.activity.device.gatewaylock.password;

import android.os.Bundle;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.selsavex.lock.mvp.mvpbase.BaseAddToApplicationActivity;
import com.selsavex.lock2.R;

import unnamed.ShareHelper;

/**
 * A password just set on a gateway lock, to hand to its user: by SMS, to WeChat or copied.
 */
public class GatewayLockPasswordShareActivity extends BaseAddToApplicationActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gateway_lock_password_share);
        String password = getIntent().getStringExtra("pwdValue");
        TextView title = findViewById(R.id.tv_content);
        title.setText(R.string.password_detail);
        TextView passwordView = findViewById(R.id.tv_password);
        passwordView.setText(password);
        TextView number = findViewById(R.id.tv_number);
        // Given as a number by some pages and as text by others.
        number.setText(String.valueOf(getIntent().getExtras().get("pwdId")));
        String content = getString(R.string.password) + ": " + password;
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_short_message).setOnClickListener(v -> ShareHelper.getInstance().shareBySms(content, this));
        findViewById(R.id.tv_wei_xin).setOnClickListener(v -> {
            if (ShareHelper.isWeChatInstalled(this)) {
                ShareHelper.getInstance().shareToWeChat(content);
            } else {
                ToastUtils.showShort(R.string.telephone_not_install_wechat);
            }
        });
        findViewById(R.id.tv_copy).setOnClickListener(v -> ShareHelper.getInstance().copyToClipboard(this, content));
    }
}
