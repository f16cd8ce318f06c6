package unnamed;

/** Turns the device timestamps of a stream into times relative to its first frame. */
public class TimestampTracker {
    private long baseTimestamp = -1;

    public void reset() {
        baseTimestamp = -1;
    }

    public boolean isStarted() {
        return baseTimestamp >= 0;
    }

    public long getBaseTimestamp() {
        return Math.max(baseTimestamp, 0);
    }

    /** Milliseconds since the first frame tracked after the last reset. */
    public long track(MediaFrame frame) {
        if (baseTimestamp < 0) {
            baseTimestamp = frame.pts;
        }
        return Math.max(0, frame.pts - baseTimestamp);
    }
}
