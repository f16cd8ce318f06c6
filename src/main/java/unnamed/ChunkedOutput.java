package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * HTTP chunked transfer encoding over a stream: what is written until flush() goes out as one
 * chunk; finish() sends the closing zero-length chunk.
 */
public class ChunkedOutput {
    private static final byte[] CRLF = {'\r', '\n'};
    private final OutputStream out;
    private final ByteArrayOutputStream chunk = new ByteArrayOutputStream();

    public ChunkedOutput(OutputStream out) {
        this.out = out;
    }

    public void write(byte[] data) {
        write(data, 0, data.length);
    }

    public void write(byte[] data, int offset, int length) {
        chunk.write(data, offset, length);
    }

    public void flush() throws IOException {
        if (chunk.size() == 0) {
            return;
        }
        out.write(Integer.toHexString(chunk.size()).getBytes(StandardCharsets.US_ASCII));
        out.write(CRLF);
        chunk.writeTo(out);
        out.write(CRLF);
        chunk.reset();
        out.flush();
    }

    public void finish() throws IOException {
        flush();
        out.write('0');
        out.write(CRLF);
        out.write(CRLF);
        out.flush();
    }
}
