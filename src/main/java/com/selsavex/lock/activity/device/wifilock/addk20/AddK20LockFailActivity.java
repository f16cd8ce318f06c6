/*
 * Shows the failure screen for adding a lock. The image and the title both lead to the main
 * screen, and so does the back key. text2 starts the Wi-Fi input step again. Every one of these
 * paths finishes this activity, so it does not stay on the back stack.
 */
package com.selsavex.lock.activity.device.wifilock.addk20;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.selsavex.lock.mvp.mvpbase.BaseAddToApplicationActivity;
import com.selsavex.lock2.R;
import com.selsavex.lock2.databinding.ActivityK20WifiLockAddFailBinding;

public class AddK20LockFailActivity extends BaseAddToApplicationActivity {
    public ActivityK20WifiLockAddFailBinding binding;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_k20_wifi_lock_add_fail);
        binding.imageView.setOnClickListener(view -> onViewClicked(view));
        binding.titleText.setOnClickListener(view -> onViewClicked(view));
        binding.text2.setOnClickListener(view -> onViewClicked(view));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goToMain();
            // Consuming the back key here keeps the base class from closing the screen on its own;
            // goToMain does the finish.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public final void goToMain() {
        Intent intent = new Intent();
        intent.setClassName(AddK20LockFailActivity.this, "com.selsavex.lock.ui.MainActivity");
        startActivity(intent);
        finish();
    }

    private void onViewClicked(View view) {
        // Views are told apart by comparing against the binding's fields, not by id.
        if (view == binding.imageView) {
            goToMain();
        } else if (view == binding.titleText) {
            goToMain();
        } else if (view == binding.text2) {
            // Restarts the flow at the Wi-Fi input screen; finish drops this failure screen from
            // the stack.
            Intent intent = new Intent(AddK20LockFailActivity.this, AddK20LockInputWifiActivity.class);
            startActivity(intent);
            finish();
        }
    }
}
