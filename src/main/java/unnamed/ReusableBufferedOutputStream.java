/*
 * BufferedOutputStream that can be pointed at a new target after close, letting one buffer be
 * reused across several streams.
 */
package unnamed;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class ReusableBufferedOutputStream extends BufferedOutputStream {
    private boolean closed;

    public ReusableBufferedOutputStream(OutputStream out) {
        super(out);
    }

    public ReusableBufferedOutputStream(OutputStream out, int size) {
        super(out, size);
    }

    public void setOutputStream(OutputStream outputStream) {
        Preconditions2.checkState(this.closed);
        this.out = outputStream;
        // Zeroing count discards any bytes still buffered for the old target.
        this.count = 0;
        this.closed = false;
    }

    @Override
    public void close() throws IOException {
        this.closed = true;
        Throwable exception = null;

        // The underlying stream is closed even when flush fails, and the first failure is the one
        // passed to CipherUtils.rethrow.
        try {
            flush();
        } catch (Throwable e) {
            exception = e;
        }

        try {
            out.close();
        } catch (Throwable e) {
            if (exception == null) {
                exception = e;
            }
        }

        if (exception != null) {
            CipherUtils.rethrow(exception);
        }
    }
}
