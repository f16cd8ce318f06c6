/*
 * Contract for GATT service discovery and lookup. Discovery calls take the service list and the
 * gatt, and characteristics are fetched one at a time by UUID string or all together as a map.
 */
package unnamed;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import java.util.HashMap;
import java.util.List;

public interface BluetoothGattHelper {

    int discoverServices(List<BluetoothGattService> gattServices, BluetoothGatt gatt);

    boolean onServicesDiscovered(List<BluetoothGattService> gattServices, BluetoothGatt gatt,
            int status);

    boolean isConnected();

    BluetoothGattCharacteristic getCharacteristic(String charUuidString);

    HashMap<String, BluetoothGattCharacteristic> getCharacteristicMap();
}
