package unnamed;

import android.bluetooth.BluetoothDevice;

import com.selsavex.lock.ble.model.BleDevice;

/** Interface to perform a conversion from {@link BluetoothDevice} to {@link BleDevice} */
public interface BluetoothDeviceMapper {
  /** Maps a given Bluetooth device to a BleDevice. */
  BleDevice toBleDevice(BluetoothDevice bluetoothDevice);
}
