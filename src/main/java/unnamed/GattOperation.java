/*
 * Describes one queued GATT request: an action code, an optional target string, an optional
 * parameter, a callback and a single-use latch. Each static factory fixes the action code and
 * fills only the fields that action uses, leaving the others null. Fields other than action and
 * signal are public and mutable, so the code that consumes an operation must cast callback and
 * param according to action.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;

public final class GattOperation {
    public final int action;
    public Object callback;
    public int gattId;
    private int id;
    public Object param;
    /**
     * Created with a count of one, so a single countDown releases every thread waiting on it, and
     * the latch cannot be reset.
     */
    public final CountDownLatch signal;
    public String uuid;

    public GattOperation(int action) {
        this.action = action;
        this.signal = new CountDownLatch(1);
    }

    public static GattOperation newConnect(String address, ConnectCallback callback) {
        GattOperation operation = new GattOperation(1);
        operation.uuid = address;
        operation.callback = callback;
        return operation;
    }

    /**
     * The three notify and indicate factories differ only in action code, and each stores the
     * start flag in param as a boxed Boolean.
     */
    public static GattOperation newEnableIndicate(String uuid, boolean start, NotifyCallback callback) {
        GattOperation operation = new GattOperation(3);
        operation.param = start;
        operation.uuid = uuid;
        operation.callback = callback;
        return operation;
    }

    public static GattOperation newDisableNotify(String uuid, boolean start, NotifyCallback callback) {
        GattOperation operation = new GattOperation(7);
        operation.param = start;
        operation.uuid = uuid;
        operation.callback = callback;
        return operation;
    }

    public static GattOperation newEnableNotify(String uuid, boolean start, NotifyCallback callback) {
        GattOperation operation = new GattOperation(6);
        operation.param = start;
        operation.uuid = uuid;
        operation.callback = callback;
        return operation;
    }

    public static GattOperation newReadRssi(RssiCallback rssiCallback) {
        GattOperation operation = new GattOperation(5);
        operation.callback = rssiCallback;
        return operation;
    }

    public static GattOperation newRequestMtu(int mtu, MtuCallback mtuCallback) {
        GattOperation operation = new GattOperation(4);
        operation.param = mtu;
        operation.callback = mtuCallback;
        return operation;
    }

    public static GattOperation newWrite(String uuid, PacketFrame2 packet, BleCharacteristicCallback callback) {
        GattOperation operation = new GattOperation(2);
        operation.param = packet;
        operation.uuid = uuid;
        operation.callback = callback;
        return operation;
    }

    /**
     * Caches hashCode as the id on the first call. Because zero means unassigned, a hash of zero
     * is recomputed on every call. toString calls this, so logging an operation also assigns its
     * id.
     */
    public int getOrAssignId() {
        int i = this.id;
        if (i != 0) {
            return i;
        }
        this.id = hashCode();
        return this.id;
    }

    @Override
    public String toString() {
        return "{action=" + ActionNames.nameOf(this.action) + ", param=" + this.param + ", uuid=" + StringUtil.toLogString(this.uuid) + ", id=" + getOrAssignId() + "}";
    }
}
