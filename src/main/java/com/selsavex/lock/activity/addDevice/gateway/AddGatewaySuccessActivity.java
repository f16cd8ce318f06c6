/*
 * Ends gateway setup with three exits. The back icon and the add-zigbee button both open the
 * device-list screen, which ActivityRouter resolves by the name "AddDeviceListActivity". The stop
 * button opens the main screen by its class name. Every exit starts its target and then calls
 * finish, so this screen does not stay on the back stack. onKeyDown sends the hardware back key
 * down the same route as the back icon, replacing the default back behaviour.
 */
package com.selsavex.lock.activity.addDevice.gateway;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.selsavex.lock.mvp.mvpbase.BaseAddToApplicationActivity;
import com.selsavex.lock2.R;

import unnamed.ActivityRouter;

public class AddGatewaySuccessActivity extends BaseAddToApplicationActivity {

    private ImageView back;
    private Button buttonAddZigbee;
    private Button buttonStop;

    private View mBack;
    private View mButtonAddZigbee;
    private View mButtonStop;

    private void bindView(View view) {
        back = (ImageView) view.findViewById(R.id.back);
        buttonAddZigbee = (Button) view.findViewById(R.id.button_add_zigbee);
        buttonStop = (Button) view.findViewById(R.id.button_stop);
        mBack = view.findViewById(R.id.back);
        mBack.setOnClickListener(v -> onViewClicked(v));
        mButtonAddZigbee = view.findViewById(R.id.button_add_zigbee);
        mButtonAddZigbee.setOnClickListener(v -> onViewClicked(v));
        mButtonStop = view.findViewById(R.id.button_stop);
        mButtonStop.setOnClickListener(v -> onViewClicked(v));
    }

    private void onViewClicked(View view) {
        int vId = view.getId();
        if (vId == R.id.back) {
            // This branch does exactly the same as the add-zigbee branch below.
            startActivity(ActivityRouter.getInstance().createIntent(AddGatewaySuccessActivity.this, "AddDeviceListActivity"));
            finish();
        } else if (vId == R.id.button_add_zigbee) {
            startActivity(ActivityRouter.getInstance().createIntent(AddGatewaySuccessActivity.this, "AddDeviceListActivity"));
            finish();
        } else if (vId == R.id.button_stop) {
            Intent intent = new Intent();
            // The target is named only by a string, so no compile-time check applies. If no
            // activity with that name exists in this app, startActivity throws
            // ActivityNotFoundException.
            intent.setClassName(AddGatewaySuccessActivity.this, "com.selsavex.lock.ui.MainActivity");
            startActivity(intent);
            finish();
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.device_gateway_add_success);
        bindView(getWindow().getDecorView());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so super never runs its default handling for it.
        // Any other key still goes to super.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {//KEYCODE_BACK是手机自带的返回键的编码
            startActivity(ActivityRouter.getInstance().createIntent(AddGatewaySuccessActivity.this, "AddDeviceListActivity"));
            finish();

            return true;//已经处理
        }
        return super.onKeyDown(keyCode, event);
    }
}
