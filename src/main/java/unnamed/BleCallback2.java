package unnamed;

/**
 * Receives the result of one BLE command: the parsed answer, or an error code. Callers override
 * the name they use; each name hands on to the next.
 */
public abstract class BleCallback2<T> {
    /** How long the command may wait for the lock's answer, in ms (0: the command's own). */
    public final long timeout;

    public BleCallback2() {
        this(0);
    }

    public BleCallback2(long timeout) {
        this.timeout = timeout;
    }

    public void onSuccess(T data) {
        onResult(data);
    }

    public void onResult(T data) {
        onResponse(data);
    }

    public void onResponse(T data) {
    }

    public void onFailure(int code, Object error) {
        onError(code, error);
    }

    public void onError(int code, Object error) {
    }

    /** The GATT write status of the command's frame (0 written). */
    public void onWriteResult(int status) {
    }

    public void onTimeOut() {
    }
}
