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

import unnamed.ActivityUtils;
import unnamed.HexUtil;
import unnamed.PasswordVerifier;
import unnamed.ViewIds4;
import unnamed.WifiSocketManager;

/**
 * Checks the lock's admin password in hotspot mode. On the link the lock first sends
 * "serial,pairing code,functions" (the pairing code as with K20 locks: a password factor that only
 * the admin password opens, see PasswordVerifier). A right password goes on to the Wi-Fi entry with
 * the serial, the opened factor and the functions; after five wrong ones the add fails.
 */
public class WifiLockAddNewCheckAdminPasswordActivity extends BaseAddToApplicationActivity {
    private final WifiSocketManager socketManager = WifiSocketManager.getInstance();
    public EditText passwordInput;
    public View nextView;
    private String wifiSn;
    private String pairingCode;
    private int func;
    private int times = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_lock_add_new_check_admin_password);
        View root = getWindow().getDecorView();
        passwordInput = root.findViewById(ViewIds4.et_admin_password);
        nextView = root.findViewById(ViewIds4.button_next);
        ((TextView) root.findViewById(ViewIds4.notice)).setText(R.string.wifi_lock_add_new_input_admin_password);
        root.findViewById(ViewIds4.back).setOnClickListener(this::onClick);
        root.findViewById(ViewIds4.help).setOnClickListener(this::onClick);
        nextView.setOnClickListener(this::onClick);
        ActivityUtils.addActivity(this);
    }

    public final void onClick(View v) {
        int i = v.getId();
        if (i == ViewIds4.back) {
            socketManager.close();
            finish();
        } else if (i == ViewIds4.help) {
            startActivity(new Intent(this, WifiLockHelpActivity.class));
        } else if (i == ViewIds4.button_next) {
            String password = passwordInput.getText().toString().trim();
            if (TextUtils.isEmpty(password)) {
                Toast.makeText(this, R.string.wifi_lock_add_new_input_admin_password, Toast.LENGTH_SHORT).show();
                return;
            }
            nextView.setEnabled(false);
            new Thread(() -> {
                boolean read = pairingCode != null || readLockInfo();
                runOnUiThread(() -> {
                    nextView.setEnabled(true);
                    if (read) {
                        check(password);
                    } else {
                        Toast.makeText(this, R.string.failed_read, Toast.LENGTH_SHORT).show();
                        socketManager.close();
                        startActivity(new Intent(this, WifiLockAddNewScanFailedActivity.class));
                        finish();
                    }
                });
            }).start();
        }
    }

    /** Reads "serial,pairing code,functions" from the lock; false when it does not come. */
    private boolean readLockInfo() {
        WifiSocketManager.SocketReadResult result = socketManager.read(10000);
        if (result.resultCode < 0) {
            return false;
        }
        String[] parts = new String(result.data).trim().split(",");
        if (parts.length < 3) {
            return false;
        }
        wifiSn = parts[0];
        pairingCode = parts[1];
        try {
            func = Integer.parseInt(parts[2]);
        } catch (NumberFormatException e) {
            func = 0;
        }
        return true;
    }

    private void check(String password) {
        PasswordVerifier.Result result = PasswordVerifier.verify(password, pairingCode);
        if (result.result == 0) {
            Intent intent = new Intent(this, WifiLockAddNewInputWifiActivity.class);
            intent.putExtra("wifiSn", wifiSn);
            intent.putExtra("wifiLockRandomCode", HexUtil.bytesToHex(result.password));
            intent.putExtra("wifiLockFunc", func);
            startActivity(intent);
            finish();
        } else if (times < 5) {
            times++;
            passwordInput.setText("");
            Toast.makeText(this, R.string.admin_password_error, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, R.string.admin_password_error, Toast.LENGTH_SHORT).show();
            socketManager.close();
            startActivity(new Intent(this, WifiLockAddNewBindFailedActivity.class));
            finish();
        }
    }
}
