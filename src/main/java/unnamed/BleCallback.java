/*
 * Receives a BLE device with an integer status, and exposes an integer status.
 */
package unnamed;

import com.selsavex.lock.ble.model.BleDevice;

public interface BleCallback {
    public void onDeviceChanged(BleDevice bleDevice, int status);

    public int getStatus();
}
