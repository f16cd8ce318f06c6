/*
 * Base class for handlers tied to one BLE service UUID, given by the caller or a fixed default,
 * that receive characteristic data per device.
 */
package unnamed;

import com.selsavex.lock.ble.model.BleDevice;

public abstract class BleServiceHandler {
    public String serviceUuid;

    public BleServiceHandler(String serviceUuid) {
        this.serviceUuid = serviceUuid;
    }

    public BleServiceHandler() {
        this.serviceUuid = "0000ffa4-0000-1000-8000-00805f9b34fb";
    }

    public abstract void onDataReceived(BleDevice bleDevice, byte[] value, String characterUuid);
}
