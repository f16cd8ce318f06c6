/*
 * Shows why the first bind step failed, as two status rows driven by the "connected" and
 * "authFailed" intent extras, and offers a retry that returns to the device list. initData sets
 * the rows and both click handlers, initView sets the title, and onCreate supplies the layout.
 * Back, from the system or the title bar, closes the screen.
 */
package com.selsavex.lock.ui.device.add.blewifi;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.selsavex.lock.R;
import com.selsavex.lock.ble.model.BleDevice;
import com.selsavex.lock.databinding.ActivityAddDeviceBindStep1FailedBinding;
import com.selsavex.lock.ui.device.add.blewifi.baseble.BaseBleActivity;
import com.selsavex.lock.ui.device.add.blewifi.viewmodel.AddDeviceBindStep1FailedViewModel;

import unnamed.BleManager;

public class AddDeviceBindStep1FailedActivity extends BaseBleActivity<AddDeviceBindStep1FailedViewModel, ActivityAddDeviceBindStep1FailedBinding> {

    @Override
    public void initData() {
        // Both extras default to false, so an intent without them is treated as a connection
        // failure with no authentication failure.
        Intent intent = getIntent();
        boolean isConnected = intent.getBooleanExtra("connected", false);
        boolean authFailed = intent.getBooleanExtra("authFailed", false);
        // Not connected: the connection row and the authentication row are both marked failed in
        // red, and the second row is made visible.
        if (!isConnected) {
            //连接失败
            bindingView.ivLoading1.setBackgroundResource(R.mipmap.failed_icon);
            bindingView.tvLoading1.setText(getResources().getString(R.string.bluetooth_connect_fail));
            bindingView.tvLoading1.setTextColor(Color.RED);

            bindingView.ivLoading2.setBackgroundResource(R.mipmap.failed_icon);
            bindingView.tvLoading2.setText(getResources().getString(R.string.bluetooth_authentication_failed_one));
            bindingView.tvLoading2.setTextColor(Color.RED);

            bindingView.llLoading2.setVisibility(View.VISIBLE);

        }
        // Runs after the block above, so with "connected" false and "authFailed" true the
        // connection row ends up shown as a success. With "connected" true and "authFailed" false,
        // neither block runs and the views keep their layout state.
        if (authFailed) {
            //鉴权失败
            bindingView.ivLoading1.setBackgroundResource(R.mipmap.success_icon);
            bindingView.tvLoading1.setText(getResources().getString(R.string.bluetooth_connect_success));
            bindingView.tvLoading1.setTextColor(Color.parseColor("#4E95FF"));

            bindingView.llLoading2.setVisibility(View.VISIBLE);

            bindingView.ivLoading2.setBackgroundResource(R.mipmap.failed_icon);
            bindingView.tvLoading2.setText(getResources().getString(R.string.bluetooth_authentication_failed_one));
            bindingView.tvLoading2.setTextColor(Color.RED);
            bindingView.llLoading2.setVisibility(View.VISIBLE);
        }
        // Retry opens the device list, asks BleManager to reconnect all devices, then removes the
        // selected device by its MAC address, skipped when none is selected, and closes this
        // screen.
        bindingView.reConnect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AddDeviceBindStep1FailedActivity.this,AddDeviceListActivity.class);
                startActivity(intent);
                BleManager.getInstance().reconnectAll();
                BleDevice reconnectDevice = BleManager.getInstance().getSelectBleDevice();
                if (reconnectDevice!=null){
                    BleManager.getInstance().removeDeviceByMac(reconnectDevice.getDeviceMAC());
                }
                finish();
            }
        });

        bindingView.includeTitle.tvTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initView() {
        bindingView.includeTitle.tvTitle.setText(getString(R.string.add_device));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout id is passed to setContent before super.onCreate runs; keep that order when
        // editing.
        setContent(R.layout.activity_add_device_bind_step1_failed);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finish is called explicitly after super.onBackPressed.
        finish();
    }
}
