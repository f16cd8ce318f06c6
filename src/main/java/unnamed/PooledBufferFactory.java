/*
 * Creates PooledByteBuffer objects from a stream, a byte array or a bare size, and reports a
 * BufferPoolConfig.
 */
package unnamed;

import com.facebook.common.memory.PooledByteBuffer;

import java.io.IOException;
import java.io.InputStream;

public interface PooledBufferFactory {

    /**
     * Both stream overloads declare IOException for failed reads; the array and size forms declare
     * none.
     */
    PooledByteBuffer newByteBuffer(InputStream inputStream, int length) throws IOException;

    PooledByteBuffer newByteBuffer(InputStream inputStream) throws IOException;

    PooledByteBuffer newByteBuffer(byte[] bytes);

    PooledByteBuffer newByteBuffer(int size);

    BufferPoolConfig getPoolConfig();

    BufferPoolConfig getPoolConfig(int size);
}
