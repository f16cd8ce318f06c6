/*
 * ASN.1 output stream that writes a SEQUENCE header (tag 48) as soon as it is constructed. Callers
 * then write elements straight to the underlying stream and must call endSequence after the last
 * one so that writeEnd closes the sequence.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public class DerSequenceOutputStream extends ASN1OutputStream
{
    /**
     * base constructor.
     */
    public DerSequenceOutputStream(OutputStream os) throws IOException
    {
        super(os);
        // 0x30: constructed SEQUENCE
        writeHeader(48);
    }

    public DerSequenceOutputStream(OutputStream os, int limit, boolean isDer) throws IOException
    {
        super(os, limit, isDer);
        writeHeader(48);
    }

    /**
     * Converts to the primitive form first, so any ASN1Encodable is written in its encoded form.
     */
    public void writeObject(ASN1Encodable t)
            throws IOException
    {
        ASN1Primitive prim = t.toASN1Primitive();
        prim.encodeTo(_out);
    }

    public void writeEncodable(ASN1Primitive t)
            throws IOException
    {
        t.encodeTo(_out);
    }

    public void endSequence()
            throws IOException
    {
        writeEnd();
    }
}
