/*
 * Drives the second step of adding a Wi-Fi lock. On creation it sets the layout, wires the click
 * handlers, then checks Wi-Fi and the Bluetooth checker's state, requesting enablement and showing
 * a toast for each that is off. All clicks funnel into one id-based handler: back finishes, the AP
 * button runs a location-permission check and opens the setup screen only once granted, and help
 * opens the help screen.
 */
package com.selsavex.lock.activity.device.wifilock.add;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.selsavex.lock.MyApplication;
import com.selsavex.lock.mvp.mvpbase.BaseAddToApplicationActivity;
import com.selsavex.lock.utils.PermissionTipsUtil;

import unnamed.BluetoothPermissionChecker;
import unnamed.LayoutRes;
import unnamed.StringResourceIds3;
import unnamed.ViewIds4;
import unnamed.WifiManagerHelper;

public class WifiLockAddSecondActivity extends BaseAddToApplicationActivity {
    public View backView;
    public View apButton;
    public View smartConfigButton;
    public View helpView;

    /**
     * Looks up the clickable views in the window's decor view and routes all of their clicks to
     * onViewClicked. It must run after setContentView, or findViewById returns null and setting a
     * listener throws.
     */
    public final void initViews(View decorView) {
        ImageView backIcon = decorView.findViewById(ViewIds4.back);
        ImageView helpIcon = decorView.findViewById(ViewIds4.help);
        TextView headText = decorView.findViewById(ViewIds4.head);
        Button buttonAp = decorView.findViewById(ViewIds4.bt_ap);
        Button buttonSmartConfig = decorView.findViewById(ViewIds4.bt_smart_config);

        backView = decorView.findViewById(ViewIds4.back);
        apButton = decorView.findViewById(ViewIds4.bt_ap);
        smartConfigButton = decorView.findViewById(ViewIds4.bt_smart_config);
        helpView = decorView.findViewById(ViewIds4.help);

        backView.setOnClickListener(v -> onViewClicked(v));
        apButton.setOnClickListener(v -> onViewClicked(v));
        smartConfigButton.setOnClickListener(v -> onViewClicked(v));
        helpView.setOnClickListener(v -> onViewClicked(v));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.wifi_lock_add_second);
        initViews(getWindow().getDecorView());
        // The helper is obtained with the application context, so it is not tied to this
        // activity's lifetime.
        WifiManagerHelper mWifiHelper = WifiManagerHelper.getInstance(MyApplication.getInstance());
        if (!mWifiHelper.isWifiEnabled()) {
            // Enabling is requested but not awaited; the toast shows straight after, whatever the
            // outcome.
            mWifiHelper.enableWifi();
            //未开启wifi
            Toast.makeText(this, getString(StringResourceIds3.wifi_no_open_please_open_wifi), Toast.LENGTH_SHORT).show();
        }
        if (!BluetoothPermissionChecker.isEnabled(MyApplication.getInstance())) {
            BluetoothPermissionChecker.requestEnable(MyApplication.getInstance());
            //未开启定位
            Toast.makeText(this, getString(StringResourceIds3.locak_no_open_please_open_local), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Dispatch is by view id; an id with no matching branch falls through and does nothing.
     */
    public final void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == ViewIds4.back) {
            finish();
        } else if (viewId == ViewIds4.bt_ap) {
            // The setup screen opens only from onGranted; cancel leaves the user on this screen.
            PermissionTipsUtil.getInstance()
                    .withLocationPermissions()
                    .withCallback(new PermissionTipsUtil.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            Intent intent = new Intent(WifiLockAddSecondActivity.this, WifiLockSetUpActivity.class);
                            startActivity(intent);
                        }

                        @Override
                        public void cancel() {
                            // 不做任何事，仅关闭对话框
                        }
                    })
                    .checkAndShowPermissions(this);
        } else if (viewId == ViewIds4.help) {
            Intent intent2 = new Intent(this, WifiLockHelpActivity.class);
            startActivity(intent2);
        }

    }


}
