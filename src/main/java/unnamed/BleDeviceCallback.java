/*
 * Callback through which an implementer receives a BleDevice together with a PacketFrame message.
 */
package unnamed;

import com.selsavex.lock.ble.model.BleDevice;

public interface BleDeviceCallback {

    void onDeviceResult(BleDevice bleDevice, PacketFrame msg);
}
