package unnamed;

/**
 * One queued frame of a value sent in pieces: its index and the frame's bytes.
 */
public class DataChunk {
    private final int index;
    private final byte[] data;

    public DataChunk(int index, byte[] data) {
        this.index = index;
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }
}
