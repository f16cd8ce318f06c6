/*
 * Shows the screen for a failed Zigbee lock add and sends the user onward from it. The back icon,
 * the reconnection button and the out button all forward their clicks to onViewClicked, which
 * branches on the clicked view's id. The hardware back key and the back icon both open the gateway
 * list and finish this screen. Reconnection opens the gateway list but keeps this screen, while
 * out opens the device list and finishes.
 */
package com.selsavex.lock.activity.addDevice.zigbee;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.selsavex.lock.activity.addDevice.DeviceBindGatewayListActivity;
import com.selsavex.lock.mvp.mvpbase.BaseAddToApplicationActivity;

import unnamed.ActivityRouter;
import unnamed.LayoutRes;
import unnamed.ViewIds4;

public class AddZigbeeLockFailActivity extends BaseAddToApplicationActivity {

    public View backView;
    public View reconnectionButton;
    public View outButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.device_zigbeelock_add_fail);
        // This must run after setContentView, because the lookups search the decor view that the
        // layout has just filled.
        bindViews(getWindow().getDecorView());
    }

    public final void bindViews(View root) {
        ImageView backImageView = root.findViewById(ViewIds4.back);
        Button reconnectionButtonWidget = root.findViewById(ViewIds4.button_reconnection);
        Button outButtonWidget = root.findViewById(ViewIds4.button_out);
        this.backView = root.findViewById(ViewIds4.back);
        this.reconnectionButton = root.findViewById(ViewIds4.button_reconnection);
        this.outButton = root.findViewById(ViewIds4.button_out);

        // The three listeners differ only in the view they pass, so changing what a button does
        // means editing onViewClicked.
        backView.setOnClickListener(this::onBackClicked);
        reconnectionButton.setOnClickListener(this::onReconnectionClicked);
        outButton.setOnClickListener(this::onOutClicked);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Only the back key is consumed; any other key returns false without calling the
        // superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return returnToGatewayList();
        }
        return false;
    }

    private void onBackClicked(View view) {
        onViewClicked(view);
    }

    private void onReconnectionClicked(View view) {
        onViewClicked(view);
    }

    private void onOutClicked(View view) {
        onViewClicked(view);
    }

    /**
     * Returns true so onKeyUp reports the back key as handled.
     */
    public final boolean returnToGatewayList() {
        startActivity(new Intent(this, DeviceBindGatewayListActivity.class));
        finish();
        return true;
    }

    public final void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == ViewIds4.back) {
            startActivity(new Intent(this, DeviceBindGatewayListActivity.class));
            // Finishing removes this failure screen from the back stack, unlike the reconnection
            // branch below.
            finish();
        } else if (viewId == ViewIds4.button_reconnection) {
            // ZIGBEE锁重新连接按钮：跳转到设备网关选择页面
            startActivity(new Intent(this, DeviceBindGatewayListActivity.class));
        } else if (viewId == ViewIds4.button_out) {
            // The device list screen is resolved by name through ActivityRouter rather than by
            // class reference.
            startActivity(ActivityRouter.getInstance().createIntent(this, "AddDeviceListActivity"));
            // The screen also finishes here, so back from the device list does not return to it.
            finish();
        }
    }
}
