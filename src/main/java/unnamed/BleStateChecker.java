package unnamed;

import android.bluetooth.BluetoothAdapter;

import com.blankj.utilcode.util.ToastUtils;
import com.selsavex.lock.R;

/** Checks, before a BLE step, that the phone's Bluetooth is on; says so when it is not. */
public class BleStateChecker {
    public static boolean check() {
        BluetoothAdapter adapter = BluetoothAdapterProvider.getDefaultAdapter();
        if (adapter == null || !adapter.isEnabled()) {
            ToastUtils.showShort(R.string.wifi_lock_add_new_scan_ble_off);
            return false;
        }
        return true;
    }
}
