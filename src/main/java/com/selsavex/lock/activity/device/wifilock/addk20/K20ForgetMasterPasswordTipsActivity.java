/*
 * Shows the tips screen for a forgotten master password, in one of two layouts chosen by the
 * boolean "isPLPro" extra read in onCreate. With the flag set, the T600 layout is used, three
 * phrases in its text are made black and bold, and leaving simply finishes. Without it, the
 * standard layout plays a frame animation, and both its back button and the system back key open
 * AddK20LockInputWifiActivity with the flag passed on, then finish. The flag must be read before
 * the layout is picked, since both onCreate and onBackPressed branch on it.
 */
package com.selsavex.lock.activity.device.wifilock.addk20;

import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.selsavex.lock.mvp.mvpbase.BaseAddToApplicationActivity;
import com.selsavex.lock2.R;
import com.selsavex.lock2.databinding.ActivityK20WifiLockForgetMasterPwdBinding;
import com.selsavex.lock2.databinding.ActivityK20WifiLockForgetMasterPwdT600Binding;

/**
 * <p>
 * 忘记K20 的主密码的提示
 */

public class K20ForgetMasterPasswordTipsActivity extends BaseAddToApplicationActivity {


    /**
     * Only one of the two bindings is set, matching the isPLPro branch taken in onCreate; the
     * other stays null.
     */
    private ActivityK20WifiLockForgetMasterPwdBinding mbinding;
    private ActivityK20WifiLockForgetMasterPwdT600Binding mbindingT600;
    /**
     * Defaults to false when the extra is absent, which selects the standard layout and the return
     * to the Wi-Fi input screen.
     */
    private boolean isPLPro = false;

    @Override
    public void onBackPressed() {
        // Matches the on-screen back button of each layout, so the system back key and that button
        // end in the same place.
        if (isPLPro) {
            finish();
        } else {

            Intent intent = new Intent(K20ForgetMasterPasswordTipsActivity.this, AddK20LockInputWifiActivity.class);
            // On this branch isPLPro is false, so the next screen always receives false.
            intent.putExtra("isPLPro", isPLPro);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isPLPro = getIntent().getBooleanExtra("isPLPro",false);
        if (isPLPro) {
            mbindingT600 = DataBindingUtil.setContentView(K20ForgetMasterPasswordTipsActivity.this, R.layout.activity_k20_wifi_lock_forget_master_pwd_t600);
            mbindingT600.back.setOnClickListener(view -> finish());

            // setTextArrColor and setTextArrStyle are given the same three strings, so each of
            // those phrases ends up both black and bold.
            mbindingT600.text1.setTextArrColor(getString(R.string.keys8_seconds), getResources().getColor(R.color.black));
            mbindingT600.text1.setTextArrColor(getString(R.string.prompt_according_voice_restored_black2), getResources().getColor(R.color.black));
            mbindingT600.text1.setTextArrColor(getString(R.string.prompt_according_voice_restored_black3), getResources().getColor(R.color.black));

            mbindingT600.text1.setTextArrStyle(getString(R.string.keys8_seconds), Typeface.BOLD);
            mbindingT600.text1.setTextArrStyle(getString(R.string.prompt_according_voice_restored_black2),  Typeface.BOLD);
            mbindingT600.text1.setTextArrStyle(getString(R.string.prompt_according_voice_restored_black3), Typeface.BOLD);
        } else {
        mbinding = DataBindingUtil.setContentView(K20ForgetMasterPasswordTipsActivity.this, R.layout.activity_k20_wifi_lock_forget_master_pwd);
        mbinding.back.setOnClickListener(view -> {
            Intent intent = new Intent(K20ForgetMasterPasswordTipsActivity.this, AddK20LockInputWifiActivity.class);
            intent.putExtra("isPLPro", isPLPro);
            startActivity(intent);
            finish();
        });
        // The ivAnim background is cast to AnimationDrawable and started so its frames play while
        // the screen is shown.
        AnimationDrawable animationDrawable = (AnimationDrawable) mbinding.ivAnim.getBackground();
        animationDrawable.start();
        }
    }
}
