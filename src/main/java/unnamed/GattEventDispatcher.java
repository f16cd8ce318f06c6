/*
 * Receives Bluetooth GATT callbacks from the platform, logs most of them with the device name and
 * a hash-based gatt id, and forwards each one to the single GattEventListener given at
 * construction. Most events are re-posted to the BleHandler, and the posted task calls the
 * matching public dispatch method, which invokes the listener. Characteristic notifications are
 * the exception: they reach the listener directly on the callback thread. Values and UUID strings
 * are read at callback time and handed to the posted task. Each notification is also checked
 * against the listener's heartbeat id to record when the last heartbeat arrived.
 */
package unnamed;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;

public class GattEventDispatcher extends BluetoothGattCallback {

    /**
     * Events without a default must be handled by every listener, while serviceChanged,
     * descriptorRead, reliableWriteCompleted, phyRead and phyUpdate default to doing nothing.
     */
    public interface GattEventListener {
        void connectionStateChanged(BluetoothGatt gatt, int status, int newState);

        void servicesDiscovered(BluetoothGatt gatt, int status);

        default void serviceChanged(BluetoothGatt gatt) {}

        void characteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, String uuid, byte[] value, int status);

        void characteristicWritten(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, String uuid, byte[] value, int status);

        void characteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, String uuid, byte[] value);

        default void descriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {}

        void descriptorWritten(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, String uuid, byte[] value, int status);

        default void reliableWriteCompleted(BluetoothGatt gatt, int status) {}

        void remoteRssiRead(BluetoothGatt gatt, int rssi, int status);

        void mtuChanged(BluetoothGatt gatt, int mtu, int status);

        default void phyRead(BluetoothGatt gatt, int txPhy, int rxPhy, int status) {}

        default void phyUpdate(BluetoothGatt gatt, int txPhy, int rxPhy, int status) {}

        /**
         * Passed to HeartBeatDetector.isHeartBeatForTsn for every notification, and the default is
         * -1 when a listener does not override it.
         */
        default int getHeartbeatId() {
            return -1;
        }
    }

    /**
     * Receives every event, and it is fixed once constructed because the field is final.
     */
    private final GattEventListener callback;
    private final BleHandler handler;
    /**
     * Used only as a prefix in log lines, and it stays empty until setDeviceName is called.
     */
    private String deviceName = "";
    /**
     * Holds the System.currentTimeMillis() value of the most recent notification classified as a
     * heartbeat, and it is 0 until one arrives.
     */
    private long lastHeartbeatAck;

    /**
     * Uses the gatt object's hashCode, or 0 for null, so log lines from the same connection object
     * can be matched. It is not guaranteed to be unique across objects.
     */
    public final int gattId(BluetoothGatt gatt) {
        return (gatt != null ? gatt.hashCode() : 0);
    }


    public GattEventDispatcher(BleHandler handler, GattEventListener callback) {
        this.callback = callback;
        this.handler = handler;
    }

    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        Logger.info("%s onConnectionChange, gid=%s, status=%d -> %d", deviceName, gattId(gatt), status, newState);
        // Posting means the listener runs later, outside this platform callback, in the order the
        // handler runs its tasks.
        handler.post(() -> dispatchConnectionStateChange(gatt, status, newState));
    }

    /**
     * Each public dispatch method calls the listener synchronously with no logging, so callers can
     * deliver an event without going through the handler.
     */
    public final void dispatchConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        callback.connectionStateChanged(gatt, status, newState);
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        Logger.debug(deviceName + " onServicesDiscovered, status=" + status + " " + (status == BluetoothGatt.GATT_SUCCESS));
        handler.post(() -> dispatchServicesDiscovered(gatt, status));
    }

    public final void dispatchServicesDiscovered(BluetoothGatt gatt, int status) {
        callback.servicesDiscovered(gatt, status);
    }

    @Override
    public void onServiceChanged(BluetoothGatt gatt) {
        Logger.debug("onServiceChanged=" + gattId(gatt));
        handler.post(() -> dispatchServiceChanged(gatt));
    }

    public final void dispatchServiceChanged(BluetoothGatt gatt) {
        callback.serviceChanged(gatt);
    }

    @Override
    public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        // The value and the UUID string are read here at callback time and captured by the lambda,
        // rather than read from the characteristic when the posted task runs.
        byte[] value = characteristic.getValue();
        String uuid = characteristic.getUuid().toString();
        // Read logs use describeUuid and formatBytes, whereas writes and notifications log
        // bytesToHex.
        Logger.info("%s ble->app read: uuid=%s %s", deviceName, UuidUtil.describeUuid(characteristic), HexUtil.formatBytes(value));
        handler.post(() -> dispatchCharacteristicRead(gatt, characteristic, uuid, value, status));
    }

    public final void dispatchCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, String uuid, byte[] value, int status) {
        callback.characteristicRead(gatt, characteristic, uuid, value, status);
    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {

        byte[] value = characteristic.getValue();
        String uuid = characteristic.getUuid().toString();

        // Writes that HeartBeatDetector classifies as heartbeats are left out of the log, but they
        // are still dispatched to the listener below.
        if (!HeartBeatDetector.isHeartBeatToLog(value)) {
            Logger.info("%s app->ble write: uuid=%s, %s, status=%d, gid=%d", deviceName,
                    UuidUtil.describeUuid(characteristic),
                    HexUtil.bytesToHex(value),
                    status, gattId(gatt));
        }

        handler.post(() -> dispatchCharacteristicWrite(gatt, characteristic, uuid, value, status));
    }

    public final void dispatchCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, String uuid, byte[] value, int status) {
        callback.characteristicWritten(gatt, characteristic, uuid, value, status);
    }


    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        byte[] value = characteristic.getValue();
        String uuid = characteristic.getUuid().toString();

        // The listener's current heartbeat id is fetched on every notification, so a listener
        // keeping the default gets -1 here.
        boolean isHeartbeat = HeartBeatDetector.isHeartBeatForTsn(value, callback.getHeartbeatId());

        Logger.info("%s ble->app notify: uuid=%s, %s, gid=%d", deviceName, UuidUtil.toShortUuid(uuid),
                HexUtil.bytesToHex(value),
                gattId(gatt)
        );

        // Remember when the last heartbeat acknowledgement arrived
        if (isHeartbeat) lastHeartbeatAck = System.currentTimeMillis();

        // This call is not posted, so it runs on the callback thread. A notification can therefore
        // reach the listener before events that were posted earlier but not yet run by the
        // handler.
        callback.characteristicChanged(gatt, characteristic, uuid, value);
    }


    @Override
    public void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        Logger.verbose("onDescriptorRead=%d, [%d]", gattId(gatt), status);
        handler.post(() -> dispatchDescriptorRead(gatt, descriptor, status));
    }

    public final void dispatchDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        callback.descriptorRead(gatt, descriptor, status);
    }

    @Override
    public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        byte[] value = descriptor.getValue();
        // The UUID passed on belongs to the owning characteristic, not the descriptor itself. This
        // requires getCharacteristic() to be non-null.
        String uuid = descriptor.getCharacteristic().getUuid().toString();
        handler.post(() -> dispatchDescriptorWrite(gatt, descriptor, uuid, value, status));
    }

    public final void dispatchDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, String uuid, byte[] value, int status) {
        callback.descriptorWritten(gatt, descriptor, uuid, value, status);
    }

    @Override
    public void onReliableWriteCompleted(BluetoothGatt gatt, int status) {
        Logger.verbose("onReliableWriteCompleted=%d, [%d]", gattId(gatt), status);
        handler.post(() -> dispatchReliableWriteCompleted(gatt, status));
    }

    public final void dispatchReliableWriteCompleted(BluetoothGatt gatt, int status) {
        callback.reliableWriteCompleted(gatt, status);
    }

    @Override
    public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
        // RSSI results are forwarded without logging, as are descriptor writes.
        handler.post(() -> dispatchReadRemoteRssi(gatt, rssi, status));
    }

    public final void dispatchReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
        callback.remoteRssiRead(gatt, rssi, status);
    }

    @Override
    public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
        Logger.verbose("%s onMtuChanged mtu=%s status=%s", deviceName, mtu, status);
        handler.post(() -> dispatchMtuChanged(gatt, mtu, status));
    }

    public final void dispatchMtuChanged(BluetoothGatt gatt, int mtu, int status) {
        callback.mtuChanged(gatt, mtu, status);
    }

    @Override
    public void onPhyRead(BluetoothGatt gatt, int txPhy, int rxPhy, int status) {
        Logger.verbose("onPhyRead=%d, [%d, %d, %d]", gattId(gatt), txPhy, rxPhy, status);
        handler.post(() -> dispatchPhyRead(gatt, txPhy, rxPhy, status));
    }

    public final void dispatchPhyRead(BluetoothGatt gatt, int txPhy, int rxPhy, int status) {
        callback.phyRead(gatt, txPhy, rxPhy, status);
    }

    @Override
    public void onPhyUpdate(BluetoothGatt gatt, int txPhy, int rxPhy, int status) {
        Logger.verbose("onPhyUpdate=%d, [%d, %d, %d]", gattId(gatt), txPhy, rxPhy, status);
        handler.post(() -> dispatchPhyUpdate(gatt, txPhy, rxPhy, status));
    }

    public final void dispatchPhyUpdate(BluetoothGatt gatt, int txPhy, int rxPhy, int status) {
        callback.phyUpdate(gatt, txPhy, rxPhy, status);
    }

    /**
     * Changing the name affects only log text from later callbacks and has no effect on dispatch.
     */
    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }
}
