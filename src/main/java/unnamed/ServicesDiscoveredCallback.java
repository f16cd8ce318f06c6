/*
 * Callback given the client connection, the discovered GATT services and the BluetoothGatt. What
 * its boolean result means is left to implementations.
 */
package unnamed;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattService;

import java.util.List;

public interface ServicesDiscoveredCallback {
    boolean onServicesDiscovered(ClientConnection clientConnection, List<BluetoothGattService> services, BluetoothGatt bluetoothGatt);
}
