/*
 * Shows one step of the Zigbee lock adding flow, with back, help and next controls. onCreate sets
 * the layout, then routes all three views to one click handler. Back closes this screen, help
 * opens DeviceAddGatewayHelpActivity, and next opens AddZigbeeLockSuccessSaveActivity with an
 * Intent that carries no extras.
 */
package com.selsavex.lock.activity.addDevice.zigbee;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.selsavex.lock.activity.addDevice.DeviceAddGatewayHelpActivity;
import com.selsavex.lock.mvp.mvpbase.BaseAddToApplicationActivity;
import com.selsavex.lock2.R;

public class AddZigbeeLockFifthActivity extends BaseAddToApplicationActivity {
    private View mBack;
    private View mHelp;
    private View mButtonNext;

    /**
     * Finds the views in the decor view, so this must run after setContentView. Called earlier,
     * the lookups return null and setOnClickListener throws.
     */
    private void bindView(View view) {
        mBack = view.findViewById(R.id.back);
        mHelp = view.findViewById(R.id.help);
        mButtonNext = view.findViewById(R.id.button_next);
        mBack.setOnClickListener(v -> onViewClicked(v));
        mHelp.setOnClickListener(v -> onViewClicked(v));
        mButtonNext.setOnClickListener(v -> onViewClicked(v));
    }


    /**
     * Picks the action by comparing the clicked view's id, so a view whose id matches none of the
     * branches does nothing.
     */
    private void onViewClicked(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.help) {
            startActivity(new Intent(this, DeviceAddGatewayHelpActivity.class));
        } else if (id == R.id.button_next) {
            startActivity(new Intent(this, AddZigbeeLockSuccessSaveActivity.class));
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.device_zigbeelock_fifth);
        bindView(getWindow().getDecorView());
    }
}
