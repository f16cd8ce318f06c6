/*
 * Convenience constructors that build the DecoderOptions for BaseInputStream. The one-argument
 * form defaults withIdentifier to false; the four-argument form passes a limit and caller-supplied
 * buffers.
 */
package unnamed;

import java.io.InputStream;

public class StreamDecoder
    extends BaseInputStream
{
    public StreamDecoder(
        InputStream in)
    {
        this(in, false);
    }
    
    public StreamDecoder(
        InputStream in,
        boolean withIdentifier)
    {
        super(in, new DecoderOptions(false), withIdentifier);
    }

    public StreamDecoder(
        InputStream in,
        boolean withIdentifier,
        int limit,
        byte[] tmpBuffers)
    {
        super(in, new DecoderOptions(limit, tmpBuffers), withIdentifier);
    }
}
