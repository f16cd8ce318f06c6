package unnamed;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import java.util.Collection;

/**
 * Writes frames to a connected lock.
 */
public interface BleWriter {
    void enqueue(GattOperation operation);

    /** Writes the operation's frame; called by the request queue when its turn comes. */
    void writeOperation(GattOperation operation, BluetoothGatt gatt);

    void onCharacteristicWritten(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] value, int status);

    /** The write operations not finished yet. */
    Collection<GattOperation> getQueue();

    /** A frame the lock notified. */
    default void onNotify(PacketFrame2 frame, String uuid) {
    }

    default void onOtaNotify() {
    }
}
