package unnamed;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

/**
 * Reads characteristics of a connected lock.
 */
public interface BleReader {
    void readCharacteristic(BluetoothGatt gatt, String uuid, ConnectCallback callback);

    void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] value, int status);
}
