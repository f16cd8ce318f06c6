/*
 * Offers a static applyToGatt hook that takes a GattOperation config and a BluetoothGatt.
 */
package unnamed;

import android.bluetooth.BluetoothGatt;

public final class GattHelper {

    public static void applyToGatt(GattOperation.Config config, BluetoothGatt gatt) {
    }

}
