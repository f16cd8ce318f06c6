package com.selsavex.lock.activity.device.wifilock.newadd;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.selsavex.lock.R;
import com.selsavex.lock.activity.device.wifilock.add.WifiLcokSupportWifiActivity;
import com.selsavex.lock.activity.device.wifilock.add.WifiLockHelpActivity;
import com.selsavex.lock.mvp.mvpbase.BaseAddToApplicationActivity;

import unnamed.ActivityUtils;
import unnamed.SpUtil;
import unnamed.ViewIds4;

/**
 * The home Wi-Fi (2.4 GHz) the lock is to join: name and password, handed with the lock's serial,
 * pairing code and functions to the step that sends them to the lock. The name starts as the
 * network the phone was on before it joined the lock's hotspot.
 */
public class WifiLockAddNewInputWifiActivity extends BaseAddToApplicationActivity {
    public EditText ssidInput;
    public EditText passwordInput;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_lock_add_new_input_wifi);
        View root = getWindow().getDecorView();
        ssidInput = root.findViewById(ViewIds4.wifi_name);
        passwordInput = root.findViewById(ViewIds4.wifi_password);
        ssidInput.setText((String) SpUtil.get("wifiLockConnectName", ""));
        root.findViewById(ViewIds4.back).setOnClickListener(this::onClick);
        root.findViewById(ViewIds4.help).setOnClickListener(this::onClick);
        root.findViewById(ViewIds4.tv_support_list).setOnClickListener(this::onClick);
        root.findViewById(ViewIds4.button_next).setOnClickListener(this::onClick);
        ActivityUtils.addActivity(this);
    }

    public final void onClick(View v) {
        int i = v.getId();
        if (i == ViewIds4.back) {
            finish();
        } else if (i == ViewIds4.help) {
            startActivity(new Intent(this, WifiLockHelpActivity.class));
        } else if (i == ViewIds4.tv_support_list) {
            startActivity(new Intent(this, WifiLcokSupportWifiActivity.class));
        } else if (i == ViewIds4.button_next) {
            String ssid = ssidInput.getText().toString();
            String password = passwordInput.getText().toString();
            // The lock takes a name of up to 32 bytes and a password of up to 64.
            if (TextUtils.isEmpty(ssid) || ssid.getBytes().length > 32 || password.getBytes().length > 64) {
                Toast.makeText(this, R.string.wifi_name_or_password_invalid, Toast.LENGTH_SHORT).show();
                return;
            }
            Intent in = getIntent();
            Intent intent = new Intent(this, WifiLockAddNewCheckWifiActivity.class);
            intent.putExtra("wifiLockWifiSsid", ssid);
            intent.putExtra("wifiLockWifiPassword", password);
            intent.putExtra("wifiSn", in.getStringExtra("wifiSn"));
            intent.putExtra("wifiLockRandomCode", in.getStringExtra("wifiLockRandomCode"));
            intent.putExtra("wifiLockFunc", in.getIntExtra("wifiLockFunc", 0));
            intent.putExtra("wifiLockAdminPasswordTimes", in.getIntExtra("wifiLockAdminPasswordTimes", 1));
            startActivity(intent);
            finish();
        }
    }
}
