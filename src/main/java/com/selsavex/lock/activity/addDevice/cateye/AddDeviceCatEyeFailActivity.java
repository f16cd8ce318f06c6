/*
 * Shown when adding a peephole camera fails, this screen offers four ways onward: back, reconnect,
 * exit to the add-device list, or help. Every button's listener forwards to onViewClicked, which
 * picks a destination by view id. Back and reconnect both open the gateway list, and help opens
 * the camera help screen. The hardware back key also opens the gateway list, but it finishes this
 * screen.
 */
package com.selsavex.lock.activity.addDevice.cateye;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.selsavex.lock.activity.addDevice.DeviceAddCateyeHelpActivity;
import com.selsavex.lock.activity.addDevice.DeviceBindGatewayListActivity;
import com.selsavex.lock.mvp.mvpbase.BaseAddToApplicationActivity;

import unnamed.ActivityRouter;
import unnamed.LayoutRes;
import unnamed.ViewIds4;

/**
 * Description:猫眼添加失败页面
 */
public class AddDeviceCatEyeFailActivity extends BaseAddToApplicationActivity {
    /**
     * Click targets, set in initViews before their listeners are attached.
     */
    public View reconnectButton;
    public View backButton;
    public View exitButton;
    public View helpButton;

    /**
     * Looks views up in the decor view, so it only finds them once the layout has been set.
     */
    public final void initViews(View inflate) {
        ImageView back = inflate.findViewById(ViewIds4.back);
        Button buttonReconnection = inflate.findViewById(ViewIds4.button_reconnection);
        Button buttonOut = inflate.findViewById(ViewIds4.button_out);
        ImageView help = inflate.findViewById(ViewIds4.help);

        backButton = inflate.findViewById(ViewIds4.back);
        reconnectButton = inflate.findViewById(ViewIds4.button_reconnection);
        exitButton = inflate.findViewById(ViewIds4.button_out);
        helpButton = inflate.findViewById(ViewIds4.help);
        // Each per-button handler only forwards to onViewClicked, so the routing lives in one
        // place.
        backButton.setOnClickListener(v -> onBackClick(v));
        reconnectButton.setOnClickListener(v -> onReconnectClick(v));
        exitButton.setOnClickListener(v -> onExitClick(v));
        helpButton.setOnClickListener(v -> onHelpClick(v));
    }

    private void navigateToDeviceAddCateyeHelp() {
        startActivity(new Intent(this, DeviceAddCateyeHelpActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.device_cateye_add_fail);
        // Must follow setContentView; before the layout is set, findViewById returns null and the
        // listener calls would throw.
        initViews(getWindow().getDecorView());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key and finishes this screen, unlike the on-screen back button, which
        // keeps it on the stack.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            navigateToDeviceBindGatewayList();
            return true;
        }
        // Any other key gets the default handling.
        return super.onKeyDown(keyCode, event);

    }

    private void navigateToDeviceBindGatewayList() {
        Intent intent = new Intent(this, DeviceBindGatewayListActivity.class);
        startActivity(intent);
        finish();
    }
    private void navigateToAddDeviceList() {
        // Resolves the target screen by name through the router instead of by class.
        startActivity(ActivityRouter.getInstance().createIntent(this, "AddDeviceListActivity"));
    }

    private void onHelpClick(View v) {
        onViewClicked(v);
    }

    private void onExitClick(View v) {
        onViewClicked(v);
    }

    private void onReconnectClick(View v) {
        onViewClicked(v);
    }

    private void onBackClick(View v) {
        onViewClicked(v);
    }

    /**
     * Ids not matched here do nothing.
     */
    public final void onViewClicked(View view) {
        int id = view.getId();
        if (id == ViewIds4.back || id == ViewIds4.button_reconnection) {
            // No finish here, so this failure screen stays under the gateway list.
            startActivity(new Intent(this, DeviceBindGatewayListActivity.class));
        } else if (id == ViewIds4.button_out) {
            navigateToAddDeviceList();
        } else if (id == ViewIds4.help) {
            navigateToDeviceAddCateyeHelp();
        }
    }
}
