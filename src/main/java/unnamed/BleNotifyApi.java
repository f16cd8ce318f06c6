package unnamed;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

/**
 * Handles the notifications of one connection: decodes the frames and hands them to the command
 * callbacks waiting for them.
 */
public interface BleNotifyApi {
    void setConnector(BleConnection2 connector);

    void setNotifyCallback(BleResponseHandler notifyCallback);

    void removeCallback(TimeoutCommand callback);

    void addCallback(TimeoutCommand callback);

    void setOtaCallback(BleServiceHandler otaCallback);

    void setBleWriter(BleWriter bleWriter);

    void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, String uuid, byte[] value);
}
