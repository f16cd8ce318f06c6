/*
 * Wraps a command frame with a typed callback and a timeout, and turns errors, timeouts and device
 * responses into calls on that callback. When the device is ready, the payload is first decrypted
 * with the device's BLE auth key unless it already is. A null payload from an authenticated device
 * then fails with code -10; any other frame goes to the subclass's execute along with the
 * callback.
 */
package unnamed;

import com.selsavex.lock.ble.model.BleDevice;

public abstract class BleCallbackRequest<T> extends TimeoutCommand {
    private static final long TIMEOUT = 3000;
    public final BleCallback2<T> callback;

    public abstract void execute(PacketFrame2 frame, BleCallback2<T> callback);

    public BleCallbackRequest(PacketFrame2 frame, BleCallback2<T> callback) {
        this(frame, callback.timeout, callback);
    }

    public BleCallbackRequest(PacketFrame2 frame, long timeout, BleCallback2<T> callback) {
        this(frame.getCmd(), frame.getTsn(), timeout, callback);
    }

    public BleCallbackRequest(int cmd, int tsn, long timeout, BleCallback2<T> callback) {
        this(cmd, tsn, timeout, true, callback);
    }

    public BleCallbackRequest(int cmd, int tsn, long timeout, boolean onceCallback, BleCallback2<T> callback) {
        // A negative timeout falls back to 3000; zero or any positive value is passed through
        // unchanged.
        super(cmd, tsn, timeout < 0 ? TIMEOUT : timeout);
        this.callback = callback;
        this.onceCallback = onceCallback;
    }

    @Override
    public void onError(Throwable e) {
        if (callback != null) {
            callback.onFailure(-8, e);
        }
    }

    @Override
    public void onTimeout() {
        if (callback != null) {
            callback.onFailure(-9, ErrorCodes2.getErrorName(-9));
        }
    }

    @Override
    public void onDeviceReady(BleDevice device, PacketFrame2 packetFrame2, String bleDevice) {
        if (!packetFrame2.isPayloadDecrypted()) {
            packetFrame2.setPayload(PwdVerifier.decrypt(packetFrame2.extractPayload(), device.getAuthKey().getBleAuthKey()));
        }
        // A null payload fails only when the device is authenticated; for an unauthenticated
        // device, execute still runs and receives the null payload.
        if (packetFrame2.getPayload() == null && BleManager.getInstance().isDeviceAuthenticated(device.getDeviceMAC())){
            if (callback != null) {
                callback.onFailure(-10, ErrorCodes2.getErrorName(-10));
            }
            return;
        }
        execute(packetFrame2, callback);
    }

}
