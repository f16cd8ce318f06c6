package com.selsavex.lock.activity.device.wifilock.newadd;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.selsavex.lock.R;
import com.selsavex.lock.activity.device.wifilock.add.WifiLockHelpActivity;
import com.selsavex.lock.mvp.mvpbase.BaseAddToApplicationActivity;
import com.selsavex.lock.ui.device.add.blewifi.AddDeviceBindStep2Activity;

import unnamed.ActivityUtils;
import unnamed.HexUtil;
import unnamed.PasswordVerifier;
import unnamed.ViewIds4;

/**
 * Checks the admin password of a Wi-Fi&BLE lock against the password factor it sent over
 * Bluetooth (only its admin password opens it, see PasswordVerifier). A right password goes on to
 * choosing the Wi-Fi the lock joins; the lock allows five tries ("wifiLockAdminPasswordTimes" is
 * the number of this try), after which the add fails.
 */
public class WifiLockAddNewBLEWIFISwitchInputAdminPasswotdActivity extends BaseAddToApplicationActivity {
    public EditText passwordInput;
    private byte[] passwordFactor;
    private String deviceSN;
    private String bleMac;
    private int times;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_lock_add_new_check_admin_password);
        Intent intent = getIntent();
        passwordFactor = intent.getByteArrayExtra("password_Factor");
        deviceSN = intent.getStringExtra("deviceSN");
        bleMac = intent.getStringExtra("bleMac");
        times = intent.getIntExtra("wifiLockAdminPasswordTimes", 1);
        View root = getWindow().getDecorView();
        passwordInput = root.findViewById(ViewIds4.et_admin_password);
        ((TextView) root.findViewById(ViewIds4.notice)).setText(R.string.wifi_lock_add_new_input_admin_password);
        root.findViewById(ViewIds4.back).setOnClickListener(v -> finish());
        root.findViewById(ViewIds4.help).setOnClickListener(v -> startActivity(new Intent(this, WifiLockHelpActivity.class)));
        root.findViewById(ViewIds4.button_next).setOnClickListener(v -> check());
        ActivityUtils.addActivity(this);
    }

    private void check() {
        String password = passwordInput.getText().toString().trim();
        if (TextUtils.isEmpty(password)) {
            Toast.makeText(this, R.string.wifi_lock_add_new_input_admin_password, Toast.LENGTH_SHORT).show();
            return;
        }
        PasswordVerifier.Result result = PasswordVerifier.verify(password,
                passwordFactor == null ? null : HexUtil.bytesToHex(passwordFactor));
        if (result.result == 0) {
            Intent intent = new Intent(this, AddDeviceBindStep2Activity.class);
            intent.putExtra("deviceMac", bleMac);
            intent.putExtra("deviceSn", deviceSN);
            startActivity(intent);
            finish();
        } else if (result.result == -2 && times < 5) {
            times++;
            passwordInput.setText("");
            Toast.makeText(this, R.string.admin_password_error, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, R.string.admin_password_error, Toast.LENGTH_SHORT).show();
            startActivity(new Intent(this, WifiLockAddNewBindFailedActivity.class));
            finish();
        }
    }
}
