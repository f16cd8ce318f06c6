package unnamed;

/**
 * Runs as a Runnable only when the timeout expires. It then marks the command as timed out.
 */
public abstract class TimeoutCommand implements BleResponseHandler, Runnable {

    public static final int TSN_NONE = -1;

    public static final int CMD_NONE = -1;

    public int cmd;

    public int tsn;

    public long timeout;

    protected boolean isTimeout;

    protected boolean onceCallback;

    protected boolean updateTimeout;

    public TimeoutCommand() {
        this.timeout = 0;
        this.isTimeout = false;

        this.onceCallback = false;
        this.updateTimeout = false;

        this.cmd = CMD_NONE;
        this.tsn = TSN_NONE;
    }

    public TimeoutCommand(int cmd) {
        this(cmd, TSN_NONE, 0);
    }

    public TimeoutCommand(int cmd, int tsn) {
        this(cmd, tsn, 0);
    }

    public TimeoutCommand(int cmd, long timeout) {
        this(cmd, TSN_NONE, timeout);
    }

    public TimeoutCommand(int cmd, int tsn, long timeout) {
        this.isTimeout = false;

        this.onceCallback = false;
        this.updateTimeout = false;

        this.cmd = cmd;
        this.tsn = tsn;
        this.timeout = timeout;
    }

    /**
     * The frame is ignored. This is true only while cmd and tsn both still hold -1.
     */
    public boolean isUnset(PacketFrame2 frame) {
        return this.cmd == CMD_NONE && this.tsn == TSN_NONE;
    }

    /**
     * Whether the command also takes this frame beyond its cmd and tsn. None by default.
     */
    public boolean matches(PacketFrame2 frame) {
        return false;
    }

    /**
     * A timed-out command is dropped instead of being called.
     */
    public boolean isCanceled() {
        return this.isTimeout;
    }

    /**
     * A repeatable command stays registered and gets a fresh timeout after each match.
     */
    public boolean isRepeatable() {
        return this.updateTimeout;
    }

    /**
     * A one-shot command is dropped after its first match.
     */
    public boolean isOneShot() {
        return this.onceCallback;
    }

    /**
     * The frame that answered this command. It is handed on under each of the names the screens
     * override.
     */
    @Override
    public void onNotify(com.selsavex.lock.ble.model.BleDevice device, PacketFrame2 frame, String uuid) {
        onResponse(device, frame, uuid);
        onReceive(device, frame, uuid);
        onReceived(device, frame, uuid);
        doOnSuccess(device, frame, uuid);
        onDeviceReady(device, frame, uuid);
        onCommandResult(device, frame, uuid);
    }

    public void onResponse(com.selsavex.lock.ble.model.BleDevice device, PacketFrame2 frame, String uuid) {
    }

    public void onReceive(com.selsavex.lock.ble.model.BleDevice device, PacketFrame2 frame, String uuid) {
    }

    public void onReceived(com.selsavex.lock.ble.model.BleDevice device, PacketFrame2 frame, String uuid) {
    }

    public void doOnSuccess(com.selsavex.lock.ble.model.BleDevice device, PacketFrame2 frame, String uuid) {
    }

    public void onDeviceReady(com.selsavex.lock.ble.model.BleDevice device, PacketFrame2 frame, String uuid) {
    }

    public void onCommandResult(com.selsavex.lock.ble.model.BleDevice device, PacketFrame2 frame, String uuid) {
    }

    /**
     * Told when handling a matched frame threw.
     */
    public void onError(Throwable throwable) {
    }

    public boolean getOnceCallback() {
        return this.onceCallback;
    }

    public final boolean getIsTimeout() {
        return this.isTimeout;
    }

    public final boolean getUpdateTimeout() {
        return this.updateTimeout;
    }


    @Override
    public final void run() {
        // Both flags are set before onTimeout, so the handler already sees getIsTimeout() as true.
        this.updateTimeout = false;
        this.isTimeout = true;

        Logger.i("receive cmd=%d tsn=%d timeout", this.cmd, this.tsn);
        onTimeout();
    }


}
