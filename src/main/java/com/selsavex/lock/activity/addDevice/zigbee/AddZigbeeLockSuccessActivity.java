/*
 * Shows the success screen after a Zigbee lock is added and passes the deviceId and gatewayId it
 * received on to AddZigbeeLockSuccessSaveActivity. onCreate sets the layout, binds the buttons,
 * then reads the extras. Both the back button and the hardware Back key open
 * com.selsavex.lock.ui.MainActivity rather than returning to the previous step.
 */
package com.selsavex.lock.activity.addDevice.zigbee;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.selsavex.lock.mvp.mvpbase.BaseAddToApplicationActivity;
import com.selsavex.lock2.R;

public class AddZigbeeLockSuccessActivity extends BaseAddToApplicationActivity {
    private View mBack;
    private View mButtonNext;
    private String gatewayId;
    private String deviceId;

    private void bindView(View view) {
        mBack = view.findViewById(R.id.back);
        mButtonNext = view.findViewById(R.id.button_next);
        mBack.setOnClickListener(v -> onViewClicked(v));
        mButtonNext.setOnClickListener(v -> onViewClicked(v));
    }

    private void initData() {
        Intent intent = getIntent();
        // getStringExtra yields null for a missing key. That null is forwarded unchanged into the
        // next step's Intent.
        deviceId = intent.getStringExtra("deviceId");
        gatewayId = intent.getStringExtra("gatewayId");
    }

    private void onViewClicked(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            Intent intent = new Intent();
            // The target is named by a string, so it is resolved only at run time. A wrong name
            // fails when the Intent starts, not at compile time.
            intent.setClassName(this, "com.selsavex.lock.ui.MainActivity");
            startActivity(intent);
        } else if (id == R.id.button_next) {
            Intent intent = new Intent(this, AddZigbeeLockSuccessSaveActivity.class);
            intent.putExtra("deviceId", deviceId);
            intent.putExtra("gatewayId", gatewayId);
            startActivity(intent);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.device_zigbeelock_add_success);
        bindView(getWindow().getDecorView());
        initData();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return isCosumenBackKey();
        } else {
            return false;
        }
    }

    private boolean isCosumenBackKey() {
        Intent intent = new Intent();
        intent.setClassName(this, "com.selsavex.lock.ui.MainActivity");
        startActivity(intent);
        return true;
    }
}
