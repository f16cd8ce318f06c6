/*
 * Middle step of the Zigbee lock adding flow. Next opens AddZigbeeLockThirdActivity, help opens
 * DeviceAddGatewayHelpActivity, and back finishes this screen. No data passes between steps, since
 * every Intent here carries no extras.
 */
package com.selsavex.lock.activity.addDevice.zigbee;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.selsavex.lock.activity.addDevice.DeviceAddGatewayHelpActivity;
import com.selsavex.lock.mvp.mvpbase.BaseAddToApplicationActivity;
import com.selsavex.lock2.R;

public class AddZigbeeLockSecondActivity extends BaseAddToApplicationActivity {
    private View mBack;
    private View mButtonNext;
    private View mHelp;
    /**
     * All three listeners forward to onViewClicked, which chooses the action by view id. Its
     * branch order differs from the other steps but leads to the same results.
     */
    private void bindView(View view) {
        mBack = view.findViewById(R.id.back);
        mButtonNext = view.findViewById(R.id.button_next);
        mHelp = view.findViewById(R.id.help);
        mBack.setOnClickListener(v -> onViewClicked(v));
        mButtonNext.setOnClickListener(v -> onViewClicked(v));
        mHelp.setOnClickListener(v -> onViewClicked(v));
    }

    private void onViewClicked(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.button_next) {
            startActivity(new Intent(this, AddZigbeeLockThirdActivity.class));
        } else if (id == R.id.help) {
            startActivity(new Intent(this, DeviceAddGatewayHelpActivity.class));
        }
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.device_bluetooth_second);
        // Runs after setContentView, because the view lookups need the inflated layout in the
        // decor view.
        bindView(getWindow().getDecorView());
    }
}
