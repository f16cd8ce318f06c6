/*
 * Holds a 57-byte encoded Ed448 public key, loaded from a whole array, an array offset or a
 * stream, and copied back out on request.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

public final class Ed448PublicKey extends AsymmetricKeyParams {
    public static final int KEY_SIZE = 57;
    private final byte[] data;

    public Ed448PublicKey(byte[] buf) {
        // The length check runs as an argument to this(), so it happens before the delegating
        // constructor copies anything.
        this(checkKeyLength(buf), 0);
    }

    public Ed448PublicKey(InputStream input) throws IOException {
        super(false);
        this.data = new byte[57];
        // A count below 57 means the stream ended before a full key was read.
        if (57 != StreamUtils.readFully(input, this.data)) {
            throw new EOFException("EOF encountered in middle of Ed448 public key");
        }
    }

    public Ed448PublicKey(byte[] buf, int off) {
        super(false);
        this.data = new byte[57];
        // No length check here: off plus 57 must fit within buf, or arraycopy throws.
        System.arraycopy(buf, off, this.data, 0, 57);
    }

    private static byte[] checkKeyLength(byte[] buf) {
        if (buf.length != 57) {
            throw new IllegalArgumentException("'buf' must have length 57");
        }
        return buf;
    }

    public void copyKeyTo(byte[] buf, int off) {
        System.arraycopy(this.data, 0, buf, off, 57);
    }

    public byte[] getEncoded() {
        return ByteUtils4.copyOf(this.data);
    }
}
