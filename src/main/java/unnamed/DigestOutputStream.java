/*
 * Adapts an IncrementalDigest to OutputStream, so writing data through this stream hashes it. Each
 * written byte goes to the digest and is not kept anywhere. getDigest finishes into a new array
 * sized by the digest's reported length.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public class DigestOutputStream extends OutputStream {
    protected IncrementalDigest digest;

    @Override
    public void write(int b) throws IOException {
        this.digest.update((byte) b);
    }

    @Override
    public void write(byte[] buffer, int offset, int length) throws IOException {
        this.digest.update(buffer, offset, length);
    }

    public DigestOutputStream(IncrementalDigest digest) {
        this.digest = digest;
    }

    // Finishes the digest and returns its value.
    public byte[] getDigest() {
        byte[] hash = new byte[digest.getDigestLength()];
        digest.digestInto(hash, 0);
        return hash;
    }
}
