/*
 * Shows the Wi-Fi change failure screen. The system back button and the title back button both
 * just close it. The reconnect button opens ChangeWifiInputActivity and then closes this screen,
 * so a retry starts again from entering the name and password. It loads no data of its own, and
 * initData is left empty.
 */
package com.selsavex.lock.ui.device.wifilock.setting.changewifi;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.selsavex.lock.R;
import com.selsavex.lock.databinding.ChangeWifiFailedActivityBinding;
import com.selsavex.lock.ui.device.add.blewifi.baseble.BaseBleActivity;

public class ChangeWifiFailedActivity extends BaseBleActivity<ChangeWifiFailedViewModel, ChangeWifiFailedActivityBinding> {
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        backPress();
    }

    private void backPress() {
        finish();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContent(R.layout.change_wifi_failed_activity);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // The screen is kept on while this page is visible, as on the check screen.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        bindingView.includeTitle.tvTitle.setText(getResources().getString(R.string.failed_add_wifi));
        bindingView.includeTitle.tvTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        bindingView.reConnect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A retry goes back to the input screen, not straight to the check screen, so the
                // credentials can be typed again.
                startActivity(ChangeWifiInputActivity.class);
                finish();
            }
        });
    }
}
