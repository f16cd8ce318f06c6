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
