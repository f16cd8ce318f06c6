package unnamed;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import java.util.List;
import java.util.Map;

/**
 * The lock's GATT layout as one connection found it: its characteristics by UUID and the BLE
 * protocol version the services show.
 */
public interface KdsGattService {
    /** A characteristic by its UUID, a service's write characteristic by the service UUID, or the
     * lock's write characteristic for an empty UUID. */
    BluetoothGattCharacteristic findCharacteristic(String uuid);

    int detectBleVersion(List<BluetoothGattService> services, BluetoothGatt gatt);

    boolean processServices(List<BluetoothGattService> services, BluetoothGatt gatt, int status);

    /** The lock's write and notify characteristics were found. */
    boolean hasRequiredCharacteristics();

    Map<String, BluetoothGattCharacteristic> getCharacteristicCache();
}
