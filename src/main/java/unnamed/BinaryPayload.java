/*
 * Holds a required non-null byte array; getData returns the very array passed in, not a copy.
 */
package unnamed;

import java.util.Objects;

/**
 * Opaque binary data.
 */
public class BinaryPayload {
    public final byte[] data;

    public BinaryPayload(byte[] data) {
        super();
        Objects.requireNonNull(data, "data can't be null");
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }
}
