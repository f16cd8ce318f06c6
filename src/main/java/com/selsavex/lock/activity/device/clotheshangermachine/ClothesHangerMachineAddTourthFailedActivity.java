/*
 * Shows a failure screen in a clothes-hanger device pairing flow and sends the user onward.
 * onCreate sets the layout, binds three views whose clicks all go to onViewClicked, and reads the
 * "wifiModelType" extra. Back and confirm restart pairing at ClothesHangerMachineAddFirstActivity
 * with that extra; reconnection opens the device list through ActivityRouter.
 */
package com.selsavex.lock.activity.device.clotheshangermachine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selsavex.lock.mvp.mvpbase.BaseAddToApplicationActivity;

import unnamed.ActivityRouter;
import unnamed.LayoutRes;
import unnamed.ViewIds4;

public class ClothesHangerMachineAddTourthFailedActivity extends BaseAddToApplicationActivity {
    public View back;
    public View buttonConfirm;
    public View buttonReconnection;
    /**
     * Overwritten in onCreate; getStringExtra returns null when the extra is absent, so this may
     * end up null rather than empty.
     */
    public String wifiModelType = "";//wifi设备类型

    private void onBackClick(View view) {
        onViewClicked(view);
    }

    private void onConfirmClick(View view) {
        onViewClicked(view);
    }

    private void onReconnectionClick(View view) {
        onViewClicked(view);
    }

    // Looks up the views and attaches the click listeners
    public final void bindViews(View view) {
        int backId = ViewIds4.back;
        ImageView backView = (ImageView) view.findViewById(backId);
        int buttonConfirmId = ViewIds4.button_confirm;
        TextView buttonConfirmView = (TextView) view.findViewById(buttonConfirmId);
        int buttonReconnectionId = ViewIds4.button_reconnection;
        TextView buttonReconnectionView = (TextView) view.findViewById(buttonReconnectionId);
        back = view.findViewById(backId);
        buttonConfirm = view.findViewById(buttonConfirmId);
        buttonReconnection = view.findViewById(buttonReconnectionId);
        // Each wrapper forwards to onViewClicked, which picks the action by view id.
        back.setOnClickListener(clicked -> onBackClick(clicked));
        buttonConfirm.setOnClickListener(clicked -> onConfirmClick(clicked));
        buttonReconnection.setOnClickListener(clicked -> onReconnectionClick(clicked));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_clothes_hanger_machine_add_tourth_failed);
        // Must follow setContentView, otherwise findViewById returns null and setting the
        // listeners throws.
        bindViews(getWindow().getDecorView());
        wifiModelType = getIntent().getStringExtra("wifiModelType");
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public final void onViewClicked(View view) {
        int id = view.getId();
        // Back and confirm share the else branch; any id other than these three does nothing.
        if (id != ViewIds4.back && id != ViewIds4.button_confirm) {
            if (id == ViewIds4.button_reconnection) {//重新配网
                ActivityRouter activityNavigator = ActivityRouter.getInstance();
                // The target screen is resolved by name through the router rather than by class.
                startActivity(activityNavigator.createIntent(ClothesHangerMachineAddTourthFailedActivity.this, "AddDeviceListActivity"));
                finish();
            }
        } else {
            Intent intent = new Intent(ClothesHangerMachineAddTourthFailedActivity.this,ClothesHangerMachineAddFirstActivity.class);
            // Passes the type on so the first pairing step keeps it, even when it is null.
            intent.putExtra("wifiModelType",wifiModelType);
            startActivity(intent);
            // Finishing removes this failure screen from the back stack.
            finish();
        }
    }
}
