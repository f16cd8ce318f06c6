/*
 * Supplies UUID strings and tests a device's GATT service on a given connection.
 */
package unnamed;

import android.bluetooth.BluetoothGattService;

public interface GattServiceFilter {
    String[] getUuids();

    boolean matches(ClientConnection clientConnection, BleDevice bleDevice, BluetoothGattService bluetoothGattService);
}
