/*
 * Tips screen opened from the QR screen's help and voice-exit buttons. When isPLPro is set, it
 * shows three instructions separated by blank lines, colours strings with setTextArrColor and sets
 * a still image; otherwise it starts the layout's background animation. The back button is the
 * only control, and it just closes the screen.
 */
package com.selsavex.lock.activity.device.wifilock.addk20;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.selsavex.lock.mvp.mvpbase.BaseAddToApplicationActivity;
import com.selsavex.lock2.R;
import com.selsavex.lock2.databinding.ActivityK20WifiLockPairExitTipsBinding;

public class K20ExitPairTipsActivity extends BaseAddToApplicationActivity {
    private ActivityK20WifiLockPairExitTipsBinding mbinding;
    private boolean isPLPro = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to false when the caller omits the extra, as the non-PL QR screen does.
        isPLPro = getIntent().getBooleanExtra("isPLPro", false);
        mbinding = DataBindingUtil.setContentView(this, R.layout.activity_k20_wifi_lock_pair_exit_tips);
        if (isPLPro) {
            // The three line breaks after each instruction space the tips apart vertically.
            mbinding.tips1.setText(getText(R.string.display_bright_long_press) + "\n\n\n"
                    + getText(R.string.administrator_pwd_key_pattern) + "\n\n\n" + getText(R.string.join_network_voice_code) + "\n\n\n");
            mbinding.tips1.setTextArrColor(getString(R.string.long_right_enter_page), getResources().getColor(R.color.c1F96F7));
            mbinding.tips1.setTextArrColor(getString(R.string.display_bright_long_press_blue2), getResources().getColor(R.color.c1F96F7));
            mbinding.tips1.setTextArrColor(getString(R.string.network_configuration_join_etwork), getResources().getColor(R.color.c1F96F7));
            mbinding.ivAnim.setBackgroundResource(R.mipmap.wifi_lock_add_wake_anim_t600);
        } else {
            AnimationDrawable animationDrawable = (AnimationDrawable) mbinding.ivAnim.getBackground();
            animationDrawable.start();
        }

        mbinding.back.setOnClickListener(v -> finish());
    }
}
