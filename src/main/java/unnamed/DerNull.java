/*
 * Singleton ASN.1 NULL value, encoded with tag 5 and no content bytes.
 */
package unnamed;

import java.io.IOException;

public class DerNull
    extends PrimitiveValue
{
    public static final DerNull INSTANCE = new DerNull();

    private static final byte[] zeroBytes = new byte[0];

    @Override
    public boolean isConstructed()
    {
        return false;
    }

    @Override
    public int encodedLength(boolean withTag)
    {
        // The length is computed for zero content octets, matching the empty array that encode
        // writes.
        return Asn1OutputStream.getLengthOfEncoding(withTag, 0);
    }

    @Override
    public void encode(Asn1OutputStream out, boolean withTag) throws IOException
    {
        // tag 5: NULL
        out.writeEncoded(withTag, 5, zeroBytes);
    }
}
