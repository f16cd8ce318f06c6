package unnamed;

/**
 * One queued frame of a value sent in pieces (the caller gives its index, which the frame already
 * carries), and the frame's bytes.
 */
public class DataChunk {
    private final byte[] data;

    public DataChunk(int index, byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }
}
