package unnamed;

/** Figures of a playing stream, read from the player on request. */
public class StreamStats {
    public int width;
    public int height;
    public long bitRate;
    public long netSpeed;
    public float frameRate;
    public long audioCachedBytes;
    public long audioCachedPackets;
    public long audioCachedDuration;
    public long videoCachedBytes;
    public long videoCachedPackets;
    public long videoCachedDuration;
    /** The second stream of a dual-stream source, or null. */
    public StreamStats secondStreamInfo;
}
