/*
 * Abstract output buffer with a public timestamp and skipped-buffer count; subclasses define
 * release, and OutputListener receives each buffer.
 */
package unnamed;

public abstract class CodecOutputBuffer extends BufferBase
{
    public int skippedOutputBufferCount;


    public long timeUs;


    public abstract void release();


    public interface OutputListener<S extends CodecOutputBuffer>
    {



        void onOutput(S buffer);
    }
}
