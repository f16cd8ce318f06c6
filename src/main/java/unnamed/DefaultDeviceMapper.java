package unnamed;

import android.bluetooth.BluetoothDevice;

import com.selsavex.lock.ble.model.BleDevice;

/**
 * Makes a lock device from the Bluetooth device of a scan result or a MAC.
 */
public class DefaultDeviceMapper implements BluetoothDeviceMapper {
    @Override
    public BleDevice toBleDevice(BluetoothDevice bluetoothDevice) {
        return new BleDevice(bluetoothDevice);
    }
}
