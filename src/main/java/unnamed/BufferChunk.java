/*
 * Holds a pooled array of ByteBuffers with per-buffer sizes, and release hands this object back to
 * its owning pool.
 */
package unnamed;

import java.nio.ByteBuffer;

public class BufferChunk extends PooledBuffer {
    public ByteBuffer[] buffers;
    public int bufferCount;
    public int[] bufferSizes;
    public int totalSize;
    public int bufferIndex;
    public PooledBuffer.Owner<BufferChunk> pool;

    @Override
    public void release() {
        this.pool.recycle(this);
    }
}
