/*
 * Buffers bytes in an array borrowed from a Glide ArrayPool. It passes them to the wrapped stream
 * when the array fills, on flush or on close. close flushes, closes the wrapped stream, and
 * returns the array to the pool.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

public final class PooledOutputStream extends OutputStream {
    public final OutputStream out;
    public ArrayPool pool;
    public byte[] buffer;
    public int count;

    public PooledOutputStream(OutputStream out, ArrayPool pool) {
        // Default request of 65536 bytes; every capacity check uses buffer.length, not the
        // requested size.
        this(out, pool, 65536);
    }

    public PooledOutputStream(OutputStream out, ArrayPool pool, int bufferSize) {
        this.out = out;
        this.pool = pool;
        buffer = pool.get(bufferSize, byte[].class);
    }

    @Override
    public void write(int oneByte) throws IOException {
        buffer[count++] = (byte) oneByte;
        flushIfFull();
    }

    @Override
    public void write(byte[] buffer) throws IOException {
        write(buffer, 0, buffer.length);
    }

    @Override
    public void write(byte[] buffer, int offset, int length) throws IOException {
        // Example: with an 8-byte buffer holding 5 bytes, writing 10 copies 3, flushes, then
        // copies the remaining 7 into the buffer. A length of 0 still runs the loop once and
        // copies nothing.
        int currentOffset = 0;
        do {
            int bytesRemaining = length - currentOffset;
            int srcOffset = offset + currentOffset;
            // With an empty buffer, a write at least as large as the buffer goes straight to the stream.
            if (count == 0 && bytesRemaining >= this.buffer.length) {
                out.write(buffer, srcOffset, bytesRemaining);
                return;
            }
            int bytesToCopy = Math.min(bytesRemaining, this.buffer.length - count);
            System.arraycopy(buffer, srcOffset, this.buffer, count, bytesToCopy);
            count += bytesToCopy;
            currentOffset += bytesToCopy;
            flushIfFull();
        } while (currentOffset < length);
    }

    @Override
    public void flush() throws IOException {
        flushBuffer();
        out.flush();
    }

    @Override
    public void close() throws IOException {
        try {
            flush();
        } finally {
            out.close();
        }
        releaseBuffer();
    }

    public final void flushIfFull() throws IOException {
        if (count == buffer.length) {
            flushBuffer();
        }
    }

    public final void flushBuffer() throws IOException {
        if (count > 0) {
            out.write(buffer, 0, count);
            count = 0;
        }
    }

    public final void releaseBuffer() {
        // After release the buffer is null, so a later write throws NullPointerException; the null
        // check keeps a second call from returning the array twice.
        if (buffer != null) {
            pool.put(buffer);
            buffer = null;
        }
    }

}
