/*
 * Issues GATT characteristic reads and delivers each result to a callback, with a timeout on the
 * queue returned by the client connection. `read` wraps the callback, stores the wrapper under the
 * characteristic's UUID string, posts the wrapper as a delayed timeout task and then starts the
 * read. `onCharacteristicRead` looks the wrapper up by UUID, removes it, cancels its timeout and
 * posts the result to the main thread. Failures that happen before a reply arrive as negative
 * codes: -5 when the characteristic is not found, -2 when the read cannot be started, and -9 when
 * the timeout runs.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.text.TextUtils;

import java.util.HashMap;

public class BleReadManager implements GattCallback, DeviceConnectionListener {

    /**
     * Timeout set through `setReadTimeout`; `read` uses it only when it is above 500 ms and
     * otherwise falls back to 1000 ms.
     */
    public volatile long readDelayMs;

    public final ThreadHandler taskQueue;

    /**
     * Holds one wrapper per UUID, so a second read of the same UUID replaces the stored wrapper,
     * and the earlier caller then gets only its timeout.
     */
    public final HashMap<String, ReadCallbackWrapper> pendingReads = new HashMap<>();

    public ClientConnection connection;

    public BleReadManager(ClientConnection client) {
        setConnection(client);
        // The queue is taken once from the first connection and is kept even if `setConnection`
        // later swaps the connection.
        this.taskQueue = client.getStatus();
    }

    public void setConnection(ClientConnection connection) {
        this.connection = connection;
    }

    @Override
    public void onCharacteristicRead(final BluetoothGatt gatt, final BluetoothGattCharacteristic characteristic, final byte[] data, final int status) {
        if (characteristic == null) {
            return;
        }

        final String uuid = characteristic.getUuid().toString();
        final ReadCallbackWrapper wrapper = pendingReads.get(uuid);

        if (wrapper == null) {
            return;
        }

        // The entry is removed and the timeout cancelled before the result is posted, so this
        // reply cannot be delivered a second time and the timeout cannot also report -9.
        pendingReads.remove(uuid);
        taskQueue.removeCallbacks2(wrapper);

        // The field is copied into a local so that the null check and the post both use the same
        // reference.
        ClientConnection connection = this.connection;
        if (connection == null) {
            return;
        }

        connection.getStatus().postToMain(() -> notifyReadResult(status, wrapper, uuid, data));
    }

    private void notifyReadResult(int status, ReadCallbackWrapper wrapper, String uuid, byte[] data) {
        if (status == BluetoothGatt.GATT_SUCCESS) {
            wrapper.onSuccess(uuid, data);
            BleLog.info(String.format("read success, %s, %s, %s", connection.getSessionInfo().getAddress(), BleUtils.formatUuid(uuid), ByteUtils2.toHex(data)));
        } else {
            wrapper.onFailure(status);
        }
    }

    private void notifyReadFailed(ReadCallbackWrapper wrapper) {
        if (wrapper == null) {
            return;
        }

        taskQueue.removeCallbacks2(wrapper);
        // Code -5 means the characteristic was not found for the UUID; the timeout is cancelled so
        // the caller gets only this failure.
        wrapper.onFailure(-5);
    }

    private void notifyReadError(String uuid, ReadCallbackWrapper wrapper) {
        BleLog.error("read failed, readState=false, " + uuid);

        if (wrapper == null) {
            return;
        }

        taskQueue.removeCallbacks2(wrapper);
        // Code -2 means `readCharacteristic` returned false on both attempts.
        wrapper.onFailure(-2);
    }

    @SuppressLint("MissingPermission")
    @Override
    public void read(final BluetoothGatt gatt, final String uuid, final ReadCallback callback) {
        if (gatt == null || TextUtils.isEmpty(uuid)) {
            BleLog.error("read failed, gatt or uuid is empty");
            return;
        }

        ClientConnection connection = this.connection;
        if (connection == null || callback == null) {
            return;
        }

        // When the lookup fails, the wrapper never enters `pendingReads` and no timeout is posted;
        // the caller gets -5 on the main thread.
        final ReadCallbackWrapper wrapper = new ReadCallbackWrapper(callback);
        final BluetoothGattCharacteristic characteristic = connection.getState().findCharacteristic(uuid);
        if (characteristic == null) {
            taskQueue.postToMain(() -> notifyReadFailed(wrapper));
            BleLog.error("read failed, characteristic is null, " + uuid);
            return;
        }

        pendingReads.put(uuid, wrapper);
        // The timeout is queued before the read starts so that a fast reply can cancel it; for
        // example, a timeout of 300 ms gives a 1000 ms timer and 2000 ms gives 2000 ms.
        if (readDelayMs > 500L) {
            taskQueue.postDelayedToMain(wrapper, readDelayMs);
        } else {
            taskQueue.postDelayedToMain(wrapper, 1000L);
        }

        boolean state = gatt.readCharacteristic(characteristic);
        if (!state) {
            // Waits 100 ms and tries once more when the stack refuses the first request, which it
            // can do while another GATT operation is still in progress.
            SleepUtils.sleep(100L);
            state = gatt.readCharacteristic(characteristic);
        }

        if (state) {
            return;
        }

        taskQueue.postToMain(() -> notifyReadError(uuid, wrapper));
    }

    @Override
    public void setReadTimeout(long delayMs) {
        this.readDelayMs = delayMs;
    }

    @Override
    public void onConnectionStateChanged(BleDevice device, boolean status) {
        // On disconnect the map is cleared, but queued timeouts are not removed, so each
        // outstanding caller still gets -9 when its timer fires.
        if (!status) {
            pendingReads.clear();
        }
    }

    /**
     * Serves as both the caller's callback and the timeout task, so that
     * `removeCallbacks2(wrapper)` cancels exactly this read's timer.
     */
    public static class ReadCallbackWrapper implements ReadCallback, Runnable {

        public final ReadCallback callback;

        /**
         * Once set by `run`, any later success or failure for this read is dropped.
         */
        private boolean timedOut;

        public ReadCallbackWrapper(ReadCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onSuccess(String uuid, byte[] data) {
            if (callback != null && !timedOut) {
                callback.onSuccess(uuid, data);
            }
        }

        @Override
        public void onFailure(int value) {
            if (callback != null && !timedOut) {
                callback.onFailure(value);
            }
        }

        // Read timed out
        @Override
        public void run() {
            timedOut = true;
            if (callback != null) {
                callback.onFailure(-9);
            }
        }
    }
}
