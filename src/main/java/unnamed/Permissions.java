/*
 * Groups Android runtime permission names into arrays, one per feature (storage, calendar,
 * Bluetooth), so that each set can be requested together.
 */
package unnamed;

import android.Manifest;

public final class Permissions {

    public static final class PermissionLists {
        public static final String[] storagePermissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        public static final String[] calendarPermissions = {Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR};
        public static final String[] bluetoothPermissions = {
                Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_ADVERTISE,
        };
    }
}
