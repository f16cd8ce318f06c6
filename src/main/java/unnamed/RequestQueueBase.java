package unnamed;

import androidx.annotation.NonNull;

import com.selsavex.lock.ble.model.BleDevice;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Runs a connection's GATT operations one at a time: the next starts when the result of the
 * current one arrives (onResult with the operation's kind: 1 read, 2 write, 3 notification set-up,
 * 4 MTU, 5 RSSI).
 */
public abstract class RequestQueueBase {
    protected final BleDevice device;
    private final Deque<GattOperation> queue = new ArrayDeque<>();
    private GattOperation current;

    public RequestQueueBase(BleDevice device) {
        this.device = device;
    }

    /** Starts the operation on the GATT; its result comes back through onResult. */
    public abstract void processRequest(@NonNull GattOperation item) throws SecurityException;

    public void enqueue(GattOperation operation) {
        synchronized (this) {
            queue.addLast(operation);
            if (current != null) {
                return;
            }
        }
        processNext();
    }

    /**
     * The result of a GATT operation. It ends the current operation when the kinds agree
     * (notification and indication set-up count as one kind); other results are ignored.
     */
    public void onResult(String uuid, int status, int type, byte[] value, int heartbeatId) {
        synchronized (this) {
            if (current == null || kindOf(current.action) != kindOf(type)) {
                return;
            }
            current.signal.countDown();
            current = null;
        }
        processNext();
    }

    private static int kindOf(int action) {
        return action == 6 || action == 7 ? 3 : action;
    }

    private void processNext() {
        GattOperation next;
        synchronized (this) {
            if (current != null || queue.isEmpty()) {
                return;
            }
            next = queue.pollFirst();
            current = next;
        }
        try {
            processRequest(next);
        } catch (RuntimeException e) {
            synchronized (this) {
                if (current != next) {
                    throw e;
                }
                current = null;
            }
            next.signal.countDown();
            processNext();
            throw e;
        }
    }

    /** Ends the current operation and drops the waiting ones. */
    public synchronized void cancelAll() {
        if (current != null) {
            current.signal.countDown();
            current = null;
        }
        queue.clear();
    }

    public synchronized void clearQueue() {
        queue.clear();
        current = null;
    }
}
