/*
 * Provides null-tolerant close helpers that discard IOException, plus copyStream, which copies an
 * input stream to an output stream with progress reports.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

/**
 * utils for streams
 */
public final class IoUtils {

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    public static void closeSocketQuietly(Socket socket) {
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Returns the total number of bytes copied. On an IOException it throws TransferException
     * carrying the count copied so far. The listener gets the running total, the bytes of this
     * step and fileSize. isSync flushes after every write.
     */
    public static final long copyStream(final InputStream input, final OutputStream output,
                                           final int bufferSize, long fileSize, ValueListener2 listener, boolean isSync)
            throws TransferException {
        int size = bufferSize;
        // A negative size falls back to 1024. A size of 0 gives an empty buffer, and read then
        // returns 0, so every byte goes through the single-byte path below.
        if (size < 0) {
            size = 1024;
        }
        final byte[] buf = new byte[size];

        long count = 0;
        int n = 0;
        try {
            while (-1 != (n = input.read(buf))) {
                // If read returns 0, one byte is read directly; end of stream there stops the
                // copy, so the loop cannot spin on zero-length reads.
                if (n == 0) {
                    final int b = input.read();
                    if (b < 0) {
                        break;
                    } else {
                        output.write(b);
                        if (isSync) {
                            output.flush();
                        }
                        count++;
                        if (listener != null) {
                            listener.onProgress(count, 1, fileSize);
                        }
                    }
                } else {
                    output.write(buf, 0, n);
                    if (isSync) {
                        output.flush();
                    }
                    count += n;
                    if (listener != null) {
                        listener.onProgress(count, n, fileSize);
                    }
                }
            }
        } catch (final IOException ex) {
            throw new TransferException("IOException caught while copying.", count, ex);
        }

        return count;
    }


}
