package unnamed;

import android.Manifest;

/**
 * Permission names the BLE screens request before they search for locks.
 */
public final class BlePermissionConstants {

    public static final class BluetoothPermissionName {
        /** Searching for nearby locks (Android 12 and later ask for it at run time). */
        public static final String BLUETOOTH = Manifest.permission.BLUETOOTH_SCAN;
    }
}
