package unnamed;

import android.bluetooth.BluetoothGattCharacteristic;

/**
 * UUID text for BLE logs: the 16-bit short form of the standard base UUIDs.
 */
public class UuidUtil {
    private static final String BASE_SUFFIX = "-0000-1000-8000-00805f9b34fb";

    public static String toShortUuid(String uuid) {
        if (uuid != null && uuid.length() == 36 && uuid.startsWith("0000") && uuid.toLowerCase().endsWith(BASE_SUFFIX)) {
            return uuid.substring(4, 8);
        }
        return uuid;
    }

    public static String formatUuid(String uuid) {
        return toShortUuid(uuid);
    }

    public static String describeUuid(BluetoothGattCharacteristic characteristic) {
        return characteristic == null ? "null" : toShortUuid(characteristic.getUuid().toString());
    }
}
