/*
 * Third step: it tells the user how to put the lock into admin pairing mode before the QR screen.
 * The PL variant sets a three-line notice, applies setTextArrColor with one colour to three
 * strings and swaps the image; otherwise the layout's animation starts. Next is enabled only
 * through the checkbox listener. Next reuses this screen's own intent, so all extras received here
 * reach AddK20LockQRActivity, which reads wifiLockWifiSsid and wifiLockWifiPassword.
 */
package com.selsavex.lock.activity.device.wifilock.addk20;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.selsavex.lock.mvp.mvpbase.BaseAddToApplicationActivity;
import com.selsavex.lock2.R;
import com.selsavex.lock2.databinding.ActivityK20WifiLockAddThirdBinding;

public class AddK20LockStepThreeActivity extends BaseAddToApplicationActivity {
    private ActivityK20WifiLockAddThirdBinding mbinding;
    private boolean isPLPro = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mbinding = DataBindingUtil.setContentView(this, R.layout.activity_k20_wifi_lock_add_third);
        isPLPro = getIntent().getBooleanExtra("isPLPro", false);
        if (isPLPro) {
            mbinding.notice.setText(getText(R.string.display_bright_long_press) + "\n"
                    + getText(R.string.administrator_pwd_key_pattern) + "\n" + getText(R.string.join_network_voice_code));
            mbinding.notice.setTextArrColor(getString(R.string.long_right_enter_page), getResources().getColor(R.color.c1F96F7));
            mbinding.notice.setTextArrColor(getString(R.string.display_bright_long_press_blue2), getResources().getColor(R.color.c1F96F7));
            mbinding.notice.setTextArrColor(getString(R.string.network_configuration_join_etwork), getResources().getColor(R.color.c1F96F7));
            mbinding.ivAnim.setBackgroundResource(R.mipmap.t600_add_admin);
        } else {
            AnimationDrawable animationDrawable = (AnimationDrawable) mbinding.ivAnim.getBackground();
            animationDrawable.start();
        }


        mbinding.back.setOnClickListener(v -> finish());
        mbinding.help.setOnClickListener(v -> {
            Intent intent = new Intent(AddK20LockStepThreeActivity.this, K20ForgetMasterPasswordTipsActivity.class);
            intent.putExtra("isPLPro", isPLPro);
            startActivity(intent);
        });
        mbinding.next.setOnClickListener(v -> {
            Intent intent = getIntent();
            // setClass changes the received intent itself rather than a copy, keeping its extras
            // for the QR screen.
            intent.setClass(AddK20LockStepThreeActivity.this, AddK20LockQRActivity.class);
            intent.putExtra("isPLPro", isPLPro);
            startActivity(intent);
        });
        mbinding.llCheck.setOnClickListener(v -> {
            // Tapping the row toggles the checkbox, which fires the listener below and so also
            // enables or disables next.
            mbinding.cb.setChecked(!mbinding.cb.isChecked());

        });
        mbinding.tvForgetPassword.setOnClickListener(v -> {
            Intent intent = new Intent(AddK20LockStepThreeActivity.this, K20ForgetMasterPasswordTipsActivity.class);
            intent.putExtra("isPLPro", isPLPro);
            startActivity(intent);
        });
        mbinding.cb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // This listener is the only code here that changes next's enabled state; its initial
            // state comes from the layout.
            mbinding.next.setEnabled(isChecked);
        });
    }

}
