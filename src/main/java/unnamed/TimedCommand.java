/*
 * Base for a BLE packet listener keyed by a command and a sequence number, where -1 means either
 * one is unset and the timeout defaults to 0. Subclasses implement onNotify, and run serves as the
 * timeout path. Timeouts and errors are passed to ErrorReporter.
 */
package unnamed;

import com.selsavex.lock.ble.model.BleDevice;

public abstract class TimedCommand implements Runnable {
    public int cmd;
    public int sequence;
    public long timeout;
    public boolean timedOut;
    public boolean finished;
    public boolean waiting;

    /**
     * True only when both cmd and sequence are -1, as the no-argument constructor leaves them; the
     * packet is not consulted.
     */
    public boolean isUnset(BlePacket packet) {
        return this.cmd == -1 && this.sequence == -1;
    }

    public boolean isFinished() {
        return this.finished;
    }

    public final boolean isTimedOut() {
        return this.timedOut;
    }

    public final boolean isWaiting() {
        return this.waiting;
    }

    @Override
    public final void run() {
        // Clears waiting and marks timedOut before handleTimeout runs, so an override of it
        // already sees the final flags.
        this.waiting = false;
        this.timedOut = true;
        BleLog.errorFormat("receive cmd=%d tsn=%d timeout", this.cmd, this.sequence);
        this.handleTimeout();
    }

    /** A packet from the device that this listener matched (see isUnset and cmd/sequence). */
    public abstract void onNotify(BleDevice device, BlePacket packet, String uuid);

    public void handleTimeout() {
        ErrorReporter.logEvent(this);
    }

    public void onError(Throwable t) {
        ErrorReporter.reportError(this, t);
    }

    public TimedCommand() {
        this(-1, -1, 0L);
    }

    public TimedCommand(int cmd) {
        this(cmd, -1, 0L);
    }

    public TimedCommand(int cmd, int sequence) {
        this(cmd, sequence, 0L);
    }

    public TimedCommand(int cmd, long timeout) {
        this(cmd, -1, timeout);
    }

    public TimedCommand(int cmd, int sequence, long timeout) {
        this.timedOut = false;
        this.finished = false;
        this.waiting = false;
        this.cmd = cmd;
        this.sequence = sequence;
        this.timeout = timeout;
    }
}
