/*
 * Decides when a connection needs heartbeats and sends each one as a header packet written to a
 * fixed characteristic UUID. Each packet is stamped with the next value of a cycling counter. The
 * last value sent is kept unsigned and returned as the interval.
 */
package unnamed;

public class HeartbeatHandler extends HeartbeatTask.HeartbeatHandler {
    private final CyclingCounter tsn = new CyclingCounter(TsnLimits.HEARTBEAT_MIN_TSN,
            TsnLimits.HEARTBEAT_MAX_TSN);
    /**
     * Volatile, so a value written in sendHeartbeat is seen by threads calling getInterval.
     */
    private volatile int currentTsn;

    @Override
    public int getInterval() {
        return currentTsn;
    }

    /**
     * A heartbeat is only needed in connection states 2, 3 and 5.
     */
    @Override
    public boolean shouldHeartbeat(BleConnection2 connection) {
        int state = connection.getState();
        if (state != 5 && state != 2 && state != 3) {
            return false;
        }
        Logger.info("need heartbeat");
        return true;
    }

    @Override
    public void onFrameLost(BleConnection2 connection) {

    }

    @Override
    public void sendHeartbeat(BleConnection2 connection) {
        if (!shouldSendHeartbeat(connection)) {
            return;
        }
        byte currentTsnValue = tsn.nextByte();
        // Masking with 0xFF turns the signed byte into a value from 0 to 255, so a byte of -1
        // becomes 255.
        currentTsn = currentTsnValue & 0xFF;
        byte[] data = PacketBuilder.buildHeader(currentTsnValue);
        connection.writeData("0000ffe9-0000-1000-8000-00805f9b34fb", data, null);
    }

    public final boolean shouldSendHeartbeat(BleConnection2 connection) {
        // A forced keep-heartbeat setting in the config overrides the connected check.
        if (connection.getConfig().isForceKeepHeartbeat()) {
            return true;
        }
        return connection.isConnected();
    }
}
