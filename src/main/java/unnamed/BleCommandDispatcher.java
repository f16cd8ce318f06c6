/*
 * Serializes BLE command writes: send queues a task and posts sendNext, which hands the head task
 * to the RequestQueue, records its packet as inFlight and arms a one-second replyTimeout. A reply
 * with the same tsn, seen in onPacket, or the timeout itself clears inFlight and posts the next
 * send, so at most one command normally awaits a reply. writeData picks the target characteristic,
 * stores the task's callback under the hex of the packet bytes, and writes. onCharacteristicWrite
 * moves the result to the main thread, where onWriteResult reports it to that callback. A failed
 * connection drops inFlight and every pending callback.
 */
package unnamed;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.text.TextUtils;

import java.util.Deque;
import java.util.HashMap;
import java.util.Objects;

public class BleCommandDispatcher implements BleCommandCallback, DeviceConnectionListener {
    public final ThreadHandler handler;
    public final RequestQueue listener;
    /**
     * Write callbacks keyed by the hex of the raw packet bytes, so a second write with identical
     * bytes replaces the earlier entry.
     */
    public final HashMap<String, CharacteristicListener> pendingWrites = new HashMap<>();

    public ClientConnection connection;
    /**
     * Packet of the last sent command whose reply is still awaited; null when nothing is waiting.
     */
    public BlePacket inFlight;
    public long lastSentTime;
    public final WriteTaskQueue queue = new WriteTaskQueue();

    public BleCommandDispatcher(ClientConnection connection,
                                RequestQueue callback) {
        setConnection(connection);
        this.handler = connection.getStatus();
        this.listener = callback;
    }

    /**
     * Runs on the main thread. Entries are removed here when their write result arrives, or
     * cleared when a connection fails.
     */
    private void onWriteResult(BluetoothGattCharacteristic characteristic, byte[] data, int status) {
        if (characteristic == null) return;
        String key = ByteUtils2.toHex(data);
        // Removing instead of reading means each stored callback fires at most once, for the first
        // result carrying those bytes.
        CharacteristicListener callback = pendingWrites.remove(key);
        if (callback != null) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                callback.onCharacteristicChanged(characteristic);
            } else {
                callback.onStatusChanged(status);
                BleLog.error("write failed, " + ByteUtils2.toHex(data));
            }
        }
    }

    @Override
    public void send(QueueTask rr) {
        queue.enqueue(rr);
        postSendNext();
    }

    @Override
    public void onPacket(BlePacket packet) {
        // Replies with command 0x05 or 0x07 never release the slot; any other reply whose tsn
        // matches inFlight (for example tsn 7 after sending tsn 7) frees it, posts the next send
        // and cancels the timeout.
        if (packet.getCommand() != 0x05
                && packet.getCommand() != 0x07) {
            if (inFlight != null && inFlight.getTsn2() == packet.getTsn2()) {
                inFlight = null;
                postSendNext();
                handler.removeCallbacks(replyTimeout);
            }
        }
    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] data, int status) {
        // onWriteResult and the callbacks it calls are always run through handler.postToMain,
        // never on the calling thread.
        handler.postToMain(() -> onWriteResult(characteristic, data, status));
    }

    @Override
    public void onConnectState(BleDevice bleDevice, boolean isConnect, int status) {
        BleDefaults.onConnectState(this, bleDevice, isConnect, status);
    }

    @Override
    public void onDisconnectState(BleDevice bleDevice, boolean isDisconnect, int status) {
        BleDefaults.onDisconnectState(this, bleDevice, isDisconnect, status);
    }

    @Override
    public void onConnectionChanged(BleDevice device, boolean success) {
        if (!success) {
            inFlight = null;
            pendingWrites.clear();
        }
    }

    @Override
    public void writeData(QueueTask rr, BluetoothGatt gatt) {
        // Only tasks of type 2 are written; any other type returns without a log or a callback.
        if (rr.type != 2) return;
        // When disconnected, the failure is only logged and the callback is not told.
        if (!connection.isConnected()) {
            BleLog.error("writeData error, disconnected");
            return;
        }
        CharacteristicListener callback = (CharacteristicListener) rr.callback;
        if (gatt == null) {
            if (callback != null) {
                callback.onStatusChanged(-4);
            }
            BleLog.error("writeData error, gatt is null");
            return;
        }
        String writeUuid = rr.uuid;
        BlePacket packet = (BlePacket) rr.packet;
        BluetoothGattCharacteristic characteristic;
        // With no uuid, connection.getQueueSize() decides: 4 picks ffc1 and any other size picks
        // ffe9. The ffe5 and ffc0 uuids map to ffe9 and ffc1, and any other uuid is looked up as
        // given.
        if (TextUtils.isEmpty(writeUuid)) {
            if (connection.getQueueSize() == 4) {
                characteristic = findCharacteristic("0000ffc1-0000-1000-8000-00805f9b34fb");
            } else {
                characteristic = findCharacteristic("0000ffe9-0000-1000-8000-00805f9b34fb");
            }
        } else if (Objects.equals(writeUuid, "0000ffe5-0000-1000-8000-00805f9b34fb")) {
            characteristic = findCharacteristic("0000ffe9-0000-1000-8000-00805f9b34fb");
        } else if (Objects.equals(writeUuid, "0000ffc0-0000-1000-8000-00805f9b34fb")) {
            characteristic = findCharacteristic("0000ffc1-0000-1000-8000-00805f9b34fb");
        } else {
            characteristic = findCharacteristic(writeUuid);
        }
        if (characteristic == null) {
            if (callback != null)
                callback.onStatusChanged(-5);
            BleLog.error("writeData error, characteristic is null");
            return;
        }
        String data = ByteUtils2.toHex(packet.getRawData());
        // Stored before writing so the write result, which may arrive quickly, finds its callback.
        pendingWrites.put(data, callback);
        boolean set = characteristic.setValue(packet.getRawData());
        boolean write = gatt.writeCharacteristic(characteristic);
        // One retry after sleeping 100 ms on the calling thread, with the value set again before
        // the second write.
        if (!write) {
            SleepUtils.sleep(100L);
            characteristic.setValue(packet.getRawData());
            write = gatt.writeCharacteristic(characteristic);
            BleLog.error("retry writeData writeCharacteristic=" + write);
        }
        // When both attempts fail, -2 is posted to the main thread, the same thread that normal
        // write results use.
        if (!write) {
            handler.postToMain(() -> {
                if (callback != null) {
                    callback.onStatusChanged(-2);
                }
            });
            BleLog.errorFormat("writeData setValue=%s, write=%s, data=%s",
                    String.valueOf(set), String.valueOf(write), ByteUtils2.toHex(packet.getRawData()));
        }
    }

    /**
     * Returns null when no connection is set; otherwise returns whatever the connection state
     * gives for the uuid.
     */
    public final BluetoothGattCharacteristic findCharacteristic(String uuid) {
        ClientConnection current = this.connection;
        if (current != null) {
            return current.getState().getCharacteristic(uuid);
        }
        return null;
    }

    public final Runnable sendNext = new Runnable() {
        @Override
        public void run() {
            handler.removeCallbacks(sendNext);
            // Peek rather than poll, so a task that has to wait stays at the head and is tried
            // again on the next postSendNext.
            QueueTask request = queue.peek();
            if (request == null) return;

            BlePacket packet = (BlePacket) request.packet;
            if (packet == null) return;

            // wait for the reply of the command in flight unless this packet may go out anyway
            if (!packet.isFromDevice()) {
                // Packets from the device and command 0x88 go out even while another command is in
                // flight.
                if (packet.getCommand() != 0x88) {
                    if (inFlight != null && !inFlight.isValid()) {
                        return;
                    }
                }
            }

            queue.poll();
            inFlight = packet;
            // If no matching reply comes within 1000 ms, replyTimeout frees the slot so the queue
            // keeps moving.
            handler.postDelayed(replyTimeout, 1000L);
            listener.enqueue(request);
            lastSentTime = System.currentTimeMillis();
        }
    };

    @Override
    public Deque<QueueTask> getQueue() {
        return queue.getQueue();
    }

    public final Runnable replyTimeout = new Runnable() {
        @Override
        public void run() {
            // A value of -1 is logged for cmd and tsn when nothing was in flight.
            int cmd = -1;
            int tsn = -1;
            if (inFlight != null) {
                cmd = inFlight.getCommand();
            }
            if (inFlight != null) {
                tsn = inFlight.getTsn2();
            }
            inFlight = null;
            postSendNext();
            BleLog.errorFormat("waiting for ble reply timeout scheduleNext, [cmd=%d, tsn=%d]", cmd, tsn);
        }
    };

    public final void postSendNext() {
        handler.post2(sendNext);
    }

    public void setConnection(ClientConnection l) {
        this.connection = l;
    }
}
