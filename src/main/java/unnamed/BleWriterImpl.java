package unnamed;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import com.selsavex.lock.ble.model.BleDevice;

import java.util.Collection;
import java.util.concurrent.ConcurrentLinkedDeque;

/**
 * Writes frames through the connection's request queue, one frame per GATT write. The write's
 * callback and the queue hear of it when the lock acknowledged the write.
 */
@SuppressLint("MissingPermission")
public class BleWriterImpl implements BleWriter, ConnectStateCallback {
    private final BleConnection2 connection;
    private final RequestQueueBase requestQueue;
    private final ConcurrentLinkedDeque<GattOperation> queue = new ConcurrentLinkedDeque<>();
    private GattOperation writing;

    public BleWriterImpl(BleConnection2 connection, RequestQueueBase requestQueue) {
        this.connection = connection;
        this.requestQueue = requestQueue;
    }

    @Override
    public void enqueue(GattOperation operation) {
        queue.add(operation);
        requestQueue.enqueue(operation);
    }

    @Override
    public void writeOperation(GattOperation operation, BluetoothGatt gatt) {
        BluetoothGattCharacteristic characteristic = connection.getGattService().findCharacteristic(operation.uuid);
        if (characteristic == null) {
            finish(operation, -5, operation.uuid, null);
            return;
        }
        writing = operation;
        byte[] data = ((PacketFrame2) operation.param).getData();
        characteristic.setValue(data);
        if (!gatt.writeCharacteristic(characteristic)) {
            finish(operation, -2, characteristic.getUuid().toString(), data);
        }
    }

    @Override
    public void onCharacteristicWritten(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] value, int status) {
        GattOperation operation = writing;
        if (operation != null) {
            finish(operation, status, characteristic.getUuid().toString(), value);
        }
    }

    private void finish(GattOperation operation, int status, String uuid, byte[] value) {
        writing = null;
        queue.remove(operation);
        BleCharacteristicCallback callback = (BleCharacteristicCallback) operation.callback;
        if (callback != null) {
            callback.onStatusChanged(status);
        }
        requestQueue.onResult(uuid, status, 2, value, 0);
    }

    @Override
    public Collection<GattOperation> getQueue() {
        return queue;
    }

    @Override
    public void onDeviceStateChanged(BleDevice device, boolean connected) {
        if (!connected) {
            writing = null;
            queue.clear();
        }
    }
}
