/*
 * Shown when QR pairing times out, this screen offers a retry or a full exit. Next opens the Wi-Fi
 * input screen without extras, so isPLPro is not carried forward. The toolbar back button, cancel,
 * and the hardware back key all go through exitPair.
 */
package com.selsavex.lock.activity.device.wifilock.addk20;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.selsavex.lock.MyApplication;
import com.selsavex.lock.mvp.mvpbase.BaseAddToApplicationActivity;
import com.selsavex.lock2.R;
import com.selsavex.lock2.databinding.ActivityK20WifiLockFourthFailBinding;

public class AddK20LockQRFailActivity extends BaseAddToApplicationActivity {
    private ActivityK20WifiLockFourthFailBinding mbinding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mbinding = DataBindingUtil.setContentView(this, R.layout.activity_k20_wifi_lock_fourth_fail);
        mbinding.back.setOnClickListener(v -> exitPair());
        mbinding.cancel.setOnClickListener(v -> exitPair());
        mbinding.next.setOnClickListener(v -> {
            startActivity(new Intent(AddK20LockQRFailActivity.this, AddK20LockInputWifiActivity.class));
            finish();
        });


    }

    /**
     * Releases the BLE service only if one exists, opens MainActivity by class name, then closes
     * this screen.
     */
    private void exitPair(){
        if (MyApplication.getInstance().getBleService() != null) {
            MyApplication.getInstance().getBleService().release();
        }
        Intent intent = new Intent();
        intent.setClassName(this, "com.selsavex.lock.ui.MainActivity");
        startActivity(intent);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the default finish never runs and exitPair
        // decides where the user goes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitPair();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
