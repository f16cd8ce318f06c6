/*
 * Base for a BLE request that waits for a response on a channel and code, then passes the packet
 * and a typed ResultCallback to the subclass's execute. Every constructor chains to the
 * five-argument one. Errors, timeouts and undecryptable packets on a ready connection go to the
 * callback as codes -8, -9 and -10.
 */
package unnamed;

public abstract class RequestTask<T> extends ResponseCallback {

    public final ResultCallback<T> callback;

    /**
     * Reads the timeout from the callback, so the callback cannot be null here.
     */
    public RequestTask(BlePacket blePacket, ResultCallback<T> callback) {
        this(blePacket, callback.timeout, callback);
    }

    public RequestTask(BlePacket blePacket, long timeout, ResultCallback<T> callback) {
        this(blePacket.getChannel(), blePacket.getCode(), timeout, callback);
    }

    public RequestTask(int channel, int code, long timeout, ResultCallback<T> callback) {
        this(channel, code, timeout, true, callback);
    }

    public RequestTask(
            int channel, int code, long timeout, boolean param, ResultCallback<T> callback
    ) {
        // A negative timeout becomes 3000, for example -1 to 3000. Zero is kept as given.
        super(channel, code, (timeout < 0) ? 3000 : timeout);
        this.callback = callback;
        enabled = param;
    }

    @Override
    public void onError(Throwable thro) {
        if (callback != null) {
            callback.onFailure(-8, thro);
        }
    }

    @Override
    public void handleRequest(BleDevice device, BlePacket pkt, String origin) {
        // A failed decrypt is reported only while the device is connected and ready. Otherwise the
        // packet still reaches execute.
        if (DeviceCommands.decryptPayload(pkt, device.getInfo().getKey()) == null
            && BleManager.getInstance().isConnectedAndReady(device.getAddress())) {
            callback.onFailure(-10, StatusNames.describe(-10));
        } else {
            execute(pkt, callback);
        }
    }

    @Override
    public void handleTimeout() {
        if (callback != null) {
            callback.onFailure(-9, StatusNames.describe(-9));
        }
    }

    public abstract void execute(BlePacket pkt, ResultCallback<T> callback);
}
