/*
 * An input stream that decompresses XZ data by forwarding reads to a tukaani xz decoder. The read
 * methods report byte counts to the base class through count, while available, close and skip go
 * straight to the decoder. The static isXzMagic lets callers check a header before wrapping a
 * stream.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

import org.tukaani.xz.SingleXZInputStream;
import org.tukaani.xz.XZ;
import org.tukaani.xz.XZInputStream;

public class XzInputStreamWrapper extends CompressorInputStreamBase {
    private final InputStream in;

    public XzInputStreamWrapper(InputStream in) throws IOException {
        this(in, false);
    }

    public XzInputStreamWrapper(InputStream in, boolean decompressConcatenated) throws IOException {
        // XZInputStream decodes concatenated .xz streams one after another, while
        // SingleXZInputStream stops after the first stream. The one-argument constructor uses the
        // single-stream decoder.
        if (decompressConcatenated) {
            this.in = new XZInputStream(in);
        } else {
            this.in = new SingleXZInputStream(in);
        }
    }

    @Override
    public int available() throws IOException {
        return this.in.available();
    }

    @Override
    public void close() throws IOException {
        this.in.close();
    }

    @Override
    public int read() throws IOException {
        int ret = this.in.read();
        // A single-byte read reports 1 for each byte it returns and -1 at the end of the stream,
        // which is the same value the array read passes on end.
        count(ret != -1 ? 1 : -1);
        return ret;
    }

    @Override
    public int read(byte[] b, int offset, int len) throws IOException {
        int ret = this.in.read(b, offset, len);
        // ret is the number of bytes just decoded, or -1 at the end of the stream, and it is
        // passed to count unchanged.
        count(ret);
        return ret;
    }

    /**
     * The caller must keep len no greater than magic.length. For example, a len of 10 with a
     * 4-byte array passes the length check and then indexes past the end of the array.
     */
    public static boolean isXzMagic(byte[] magic, int len) {
        if (len < XZ.HEADER_MAGIC.length) {
            return false;
        }
        for (int i = 0; i < XZ.HEADER_MAGIC.length; i++) {
            if (magic[i] != XZ.HEADER_MAGIC[i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public long skip(long bytes) throws IOException {
        return this.in.skip(bytes);
    }
}
