/*
 * Opens the Zigbee lock adding flow with a screen whose next button asks for fine and coarse
 * location permission before moving on to AddZigbeeLockSecondActivity. onCreate sets the layout
 * and routes back, help and next to a shared click handler. Back finishes the screen, and help
 * opens DeviceAddGatewayHelpActivity.
 */
package com.selsavex.lock.activity.addDevice.zigbee;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.selsavex.lock.activity.addDevice.DeviceAddGatewayHelpActivity;
import com.selsavex.lock.mvp.mvpbase.BaseAddToApplicationActivity;
import com.selsavex.lock.utils.PermissionTipsUtil;
import com.selsavex.lock2.R;

public class AddZigbeeLockFirstActivity extends BaseAddToApplicationActivity {
    private View mBack;
    private View mHelp;
    private View mButtonNext;

    private void bindView(View view) {
        mBack = view.findViewById(R.id.back);
        mHelp = view.findViewById(R.id.help);
        mButtonNext = view.findViewById(R.id.button_next);
        mBack.setOnClickListener(v -> onViewClicked(v));
        mHelp.setOnClickListener(v -> onViewClicked(v));
        mButtonNext.setOnClickListener(v -> onViewClicked(v));
    }

    /**
     * Requests both location permissions together through PermissionTipsUtil. Only
     * onPermissionGranted moves the flow forward. Because cancel has an empty body, a refusal
     * leaves the user on this screen.
     */
    private void checkPermissions() {
        PermissionTipsUtil.getInstance().withPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .setCallBack(new PermissionTipsUtil.PermissionCallback() {
                    @Override
                    public void onPermissionGranted() {
                        startActivity();
                    }

                    @Override
                    public void cancel() {
                    }
                })
                .callPermission(AddZigbeeLockFirstActivity.this);
    }

    private void onViewClicked(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.help) {
            startActivity(new Intent(this, DeviceAddGatewayHelpActivity.class));
        } else if (id == R.id.button_next) {
            checkPermissions();
        }
    }


    /**
     * The permission callback calls this no-argument overload. It passes the Intent to the
     * framework's startActivity(Intent), and the two differ only in their parameters.
     */
    private void startActivity() {
        startActivity(new Intent(this, AddZigbeeLockSecondActivity.class));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before bindView, because bindView reads the views from the
        // window's inflated content.
        setContentView(R.layout.device_bluetooth_first);
        bindView(getWindow().getDecorView());
    }
}
