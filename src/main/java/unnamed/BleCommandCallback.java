package unnamed;

/**
 * Waits for the lock's answer to one command: the frame with its cmd (and tsn, when given), or
 * the timeout. The notify handler drops it after its first answer.
 */
public abstract class BleCommandCallback extends TimeoutCommand {
    public BleCommandCallback(int cmd) {
        super(cmd);
    }

    public BleCommandCallback(int cmd, int tsn) {
        super(cmd, tsn);
    }

    public BleCommandCallback(int cmd, long timeout) {
        super(cmd, timeout);
    }

    public BleCommandCallback(int cmd, int tsn, long timeout) {
        super(cmd, tsn, timeout);
    }

    @Override
    public boolean matches(PacketFrame2 frame) {
        return isMatch(frame);
    }

    public boolean isMatch(PacketFrame2 frame) {
        return false;
    }
}
