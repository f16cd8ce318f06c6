package unnamed;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import com.selsavex.lock.ble.model.BleDevice;

/**
 * Reads one characteristic at a time (the request queue serializes them) and hands the value to
 * the read's callback.
 */
@SuppressLint("MissingPermission")
public class BleReaderImpl implements BleReader, ConnectStateCallback {
    private final BleConnection2 connection;
    private ConnectCallback pending;

    public BleReaderImpl(BleConnection2 connection) {
        this.connection = connection;
    }

    @Override
    public void readCharacteristic(BluetoothGatt gatt, String uuid, ConnectCallback callback) {
        BluetoothGattCharacteristic characteristic = connection.getGattService().findCharacteristic(uuid);
        // the value may come back on the connection's thread before readCharacteristic returns
        pending = callback;
        if (characteristic == null || !gatt.readCharacteristic(characteristic)) {
            pending = null;
            if (callback != null) {
                callback.onFailure(-2);
            }
            connection.getHandlerOverride().obtainMessage(10001, uuid).sendToTarget();
        }
    }

    @Override
    public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] value, int status) {
        ConnectCallback callback = pending;
        pending = null;
        if (callback == null) {
            return;
        }
        if (status == BluetoothGatt.GATT_SUCCESS) {
            callback.onSuccess(value);
        } else {
            callback.onFailure(status);
        }
    }

    @Override
    public void onDeviceStateChanged(BleDevice device, boolean connected) {
        if (!connected && pending != null) {
            ConnectCallback callback = pending;
            pending = null;
            callback.onFailure(-4);
        }
    }
}
