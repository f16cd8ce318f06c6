/*
 * Screen that starts adding a Bluetooth lock and leads to the RG4300 scan screen. Pressing next
 * first checks that Bluetooth and location services are both on. If they are, it asks for location
 * permission and then Bluetooth permission, and opens the scan screen only after both are granted.
 * Back closes the screen and help opens the device-adding help screen.
 */
package com.selsavex.lock.activity.addDevice.bluetooth;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.selsavex.lock.MyApplication;
import com.selsavex.lock.activity.addDevice.DeviceAddHelpActivity;
import com.selsavex.lock.activity.addDevice.rg4300.AddRG4300ScanActivity;
import com.selsavex.lock.mvp.mvpbase.BaseAddToApplicationActivity;
import com.selsavex.lock.utils.PermissionTipsUtil;
import com.selsavex.lock2.R;

import unnamed.LocationHelper;

public class AddBluetoothFirstActivity extends BaseAddToApplicationActivity {

    private ImageView back;
    private ImageView help;
    private Button buttonNext;
    private View mBack;
    private View mHelp;
    private View mButtonNext;

    /**
     * Looks up each control twice, once as a typed field and once as a plain View; only the plain
     * View references get listeners, and all of them send clicks to onViewClicked.
     */
    private void bindView(View parent) {
        back = (ImageView) parent.findViewById(R.id.back);
        help = (ImageView) parent.findViewById(R.id.help);
        buttonNext = (Button) parent.findViewById(R.id.button_next);
        mBack = parent.findViewById(R.id.back);
        mHelp = parent.findViewById(R.id.help);
        mButtonNext = parent.findViewById(R.id.button_next);
        mBack.setOnClickListener(v -> onViewClicked(v));
        mHelp.setOnClickListener(v -> onViewClicked(v));
        mButtonNext.setOnClickListener(v -> onViewClicked(v));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.device_bluetooth_first);
        // Must run after setContentView, because the layout's views are in the decor view only
        // from then on; called earlier, findViewById returns null and setOnClickListener throws.
        bindView(getWindow().getDecorView());
    }

    private void checkPermissions() {
        PermissionTipsUtil.getInstance().requestLocation().setCallBack(new PermissionTipsUtil.PermissionCallback() {
            @Override
            public void onPermissionGranted() {
                // The Bluetooth request is made inside the location callback, so it starts only
                // once location is granted. A cancel at either step does nothing and leaves the
                // user on this screen.
                PermissionTipsUtil.getInstance().requestBluetooth().setCallBack(new PermissionTipsUtil.PermissionCallback() {
                    @Override
                    public void onPermissionGranted() {
                        startActivity();
                    }

                    @Override
                    public void cancel() {

                    }
                }).callPermission(AddBluetoothFirstActivity.this);
            }

            @Override
            public void cancel() {

            }
        }).callPermission(AddBluetoothFirstActivity.this);
    }

    /**
     * No-argument helper, separate from Activity.startActivity(Intent), that opens the scan screen
     * without extras.
     */
    private void startActivity() {
        Intent intent = new Intent(this, AddRG4300ScanActivity.class);
        startActivity(intent);
    }

    // Bluetooth and location services must both be on before permissions are requested
    private void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.help) {
            startActivity(new Intent(this, DeviceAddHelpActivity.class));
        } else if (id == R.id.button_next) {
            if (MyApplication.getInstance().getBleService().isBluetoothEnabled()&& LocationHelper.isLocationEnabled(MyApplication.getInstance())) {
                checkPermissions();
            } else {
                // When both services are off, only the location dialog appears, so each click
                // shows at most one dialog; with Bluetooth off and location on, the Bluetooth
                // dialog is shown instead.
                if (!LocationHelper.isLocationEnabled(MyApplication.getInstance())) {
                    PermissionTipsUtil.getInstance().showLocationServiceIsCLoseDialog(AddBluetoothFirstActivity.this);
                } else {
                    PermissionTipsUtil.getInstance().showBluetoothServiceIsCLoseDialog(AddBluetoothFirstActivity.this);
                }
            }
        }
    }
}
