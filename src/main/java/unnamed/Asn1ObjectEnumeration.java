/*
 * Walks a byte buffer of encoded ASN.1 objects as an Enumeration, reading one object ahead so
 * hasMoreElements only has to check the buffered object for null.
 */
package unnamed;

import java.io.IOException;
import java.util.Enumeration;
import java.util.NoSuchElementException;

import org.bouncycastle.asn1.ASN1ParsingException;

public class Asn1ObjectEnumeration implements Enumeration
{
    private Asn1StreamReader    input;
    private Object nextObj;

    public Asn1ObjectEnumeration(
        byte[] buffer)
    {
        input = new Asn1StreamReader(buffer, true);
        // Reads the first object at once; the enumeration ends as soon as the reader returns null.
        nextObj = readObject();
    }

    public final Object readObject()
    {
        try
        {
            return input.readObject();
        }
        catch (IOException e)
        {
            // Enumeration methods cannot throw IOException, so read errors become an unchecked
            // parsing exception, raised from the constructor or from nextElement.
            throw new ASN1ParsingException("malformed ASN.1: " + e, e);
        }
    }

    @Override
    public boolean hasMoreElements()
    {
        return nextObj != null;
    }
    
    @Override
    public Object nextElement()
    {
        Object o = nextObj;

        if (nextObj == null)
        {
            throw new NoSuchElementException();
        }

        // Reads the next object before returning, keeping the lookahead one ahead.
        nextObj = readObject();

        return o;
    }
}
