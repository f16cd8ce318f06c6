/*
 * Callback contract that reports a numeric status change and changed GATT characteristics.
 */
package unnamed;

import android.bluetooth.BluetoothGattCharacteristic;

public interface BleCharacteristicCallback {
    void onStatusChanged(int status);
    void onCharacteristicChanged(BluetoothGattCharacteristic characteristic);
}
