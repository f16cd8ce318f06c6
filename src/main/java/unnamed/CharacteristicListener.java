/*
 * Listener for a Bluetooth GATT link, notified of a status code and of changed characteristics.
 */
package unnamed;

import android.bluetooth.BluetoothGattCharacteristic;

public interface CharacteristicListener {
    void onStatusChanged(int status);
    /* 特征值更改回调 */
    void onCharacteristicChanged(BluetoothGattCharacteristic characteristic);
}
