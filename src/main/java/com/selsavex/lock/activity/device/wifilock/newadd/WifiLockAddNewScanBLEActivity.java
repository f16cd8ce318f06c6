package com.selsavex.lock.activity.device.wifilock.newadd;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selsavex.lock.R;
import com.selsavex.lock.activity.device.wifilock.add.WifiLockHelpActivity;
import com.selsavex.lock.mvp.mvpbase.BaseAddToApplicationActivity;

import java.util.HashSet;
import java.util.Set;

import unnamed.ActivityUtils;
import unnamed.BleConnectCallback;
import unnamed.BleConnection2;
import unnamed.BleManager;
import unnamed.ViewIds4;

/**
 * Looks for a Wi-Fi&BLE lock in network mode over Bluetooth and lists the locks in range (by the
 * name each advertises, its serial number); the one the user picks is connected, then the lock's
 * network mode is followed (or the connection failure shown). Nothing found within 30 s says so.
 */
@SuppressLint("MissingPermission")
public class WifiLockAddNewScanBLEActivity extends BaseAddToApplicationActivity {
    private static final long SCAN_TIME = 30_000L;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Set<String> found = new HashSet<>();
    public LinearLayout deviceList;
    public TextView notice;
    private BluetoothLeScanner scanner;

    private final ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            BluetoothDevice device = result.getDevice();
            String name = device.getName();
            if (TextUtils.isEmpty(name) || !found.add(device.getAddress())) {
                return;
            }
            handler.post(() -> addDevice(device.getAddress(), name));
        }
    };

    private final Runnable scanTimeout = () -> {
        stopScan();
        if (found.isEmpty()) {
            notice.setText(R.string.wifi_lock_add_new_scan_ble_none);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_lock_add_new_scan_ble);
        View root = getWindow().getDecorView();
        notice = root.findViewById(ViewIds4.notice);
        deviceList = root.findViewById(R.id.ll_entries);
        notice.setText(R.string.wifi_lock_add_new_scan_ble_notice);
        root.findViewById(ViewIds4.back).setOnClickListener(v -> finish());
        root.findViewById(ViewIds4.help).setOnClickListener(v -> startActivity(new Intent(this, WifiLockHelpActivity.class)));
        ((AnimationDrawable) ((ImageView) root.findViewById(ViewIds4.iv_anim)).getBackground()).start();
        ActivityUtils.addActivity(this);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null || !adapter.isEnabled()) {
            notice.setText(R.string.wifi_lock_add_new_scan_ble_off);
            return;
        }
        scanner = adapter.getBluetoothLeScanner();
        scanner.startScan(scanCallback);
        handler.postDelayed(scanTimeout, SCAN_TIME);
    }

    private void addDevice(String mac, String name) {
        TextView row = new TextView(this);
        row.setText(name);
        row.setTextSize(16);
        row.setPadding(48, 36, 48, 36);
        row.setOnClickListener(v -> {
            stopScan();
            BleManager.getInstance().connectByMac(mac, new BleConnectCallback() {
                @Override
                public void onConnected(BleConnection2 connection) {
                    BleManager.getInstance().setBleDevice(connection.getDevice());
                    handler.post(() -> {
                        Intent intent = new Intent(WifiLockAddNewScanBLEActivity.this, WifiLockAddNewBLEWIFiSwitchActivity.class);
                        intent.putExtra("bleMac", mac);
                        intent.putExtra("deviceName", name);
                        intent.putExtra("deviceSN", name);
                        intent.putExtra("bleVersion", connection.getBleVersion());
                        startActivity(intent);
                    });
                }

                @Override
                public void onConnectFailed(BleConnection2 connection, int errorCode) {
                    handler.post(() -> startActivity(new Intent(WifiLockAddNewScanBLEActivity.this, WifiLockAddNewWiFiBLEConnectFailedActivity.class)));
                }
            });
        });
        deviceList.addView(row);
    }

    private void stopScan() {
        handler.removeCallbacks(scanTimeout);
        if (scanner != null) {
            scanner.stopScan(scanCallback);
            scanner = null;
        }
    }

    @Override
    public void onDestroy() {
        stopScan();
        super.onDestroy();
    }
}
