/*
 * Key info structure that can be built from a sequence, from another structure or from encoded
 * bytes, and can be turned into public key parameters.
 */
package unnamed;

import java.io.IOException;

import org.bouncycastle.pkcs.PKCSException;

public class SubjectKeyInfo
    extends KeyInfoStructure
{
    public SubjectKeyInfo(AsnSequence seq)
    {
        super(seq);
    }

    /**
     * Built from the sequence form of the other structure.
     */
    public SubjectKeyInfo(KeyInfoStructure keyInfo)
    {
        super(keyInfo.toSequence());
    }

    public SubjectKeyInfo(byte[] publicEncoding)
            throws IOException
    {
        super(publicEncoding);
    }

    public AsymmetricKeyParams toPublicKey()
            throws PKCSException
    {
        try
        {
            return KeyParamsFactory.createKey(this.getKeyData());
        }
        catch (IOException e)
        {
            // An IOException while reading the key data is thrown again as a PKCSException, with
            // the original as its cause.
            throw new PKCSException("error extracting key encoding: " + e.getMessage(), e);
        }
    }
}
