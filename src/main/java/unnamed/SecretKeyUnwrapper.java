/*
 * Unwraps an encrypted secret key with a stored SecretKey through a JCE Cipher in UNWRAP_MODE, and
 * returns the result tagged with the requested algorithm identifier. The Cipher comes from an
 * OperatorHelper. The constructor sets a default helper, and either setProvider overload replaces
 * it, so the provider choice applies to every later call of b.
 */
package unnamed;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;

import org.bouncycastle.operator.OperatorException;
import org.bouncycastle.operator.jcajce.OperatorHelper;

public class SecretKeyUnwrapper extends wjb
{
    private OperatorHelper helper;
    private SecretKey    secretKey;

    public SecretKeyUnwrapper(nm algorithmIdentifier, SecretKey key)
    {
        super(algorithmIdentifier);

        helper = new OperatorHelper(new mv2());
        secretKey = key;
    }

    @Override
    public ny4 b(nm algorithm, byte[] wrappedKey)
        throws OperatorException
    {
        try
        {
            Cipher keyCipher = helper.k(a().B());

            keyCipher.init(Cipher.UNWRAP_MODE, secretKey);

            // Cipher.SECRET_KEY makes unwrap return a Key for the algorithm name that the helper
            // derives from the requested identifier.
            return new n46(algorithm, keyCipher.unwrap(wrappedKey, helper.m(algorithm.B()), Cipher.SECRET_KEY));
        }
        catch (InvalidKeyException e)
        {
            // Only InvalidKeyException and NoSuchAlgorithmException are turned into
            // OperatorException, and the cause stays attached.
            throw new OperatorException("key invalid in message.", e);
        }
        catch (NoSuchAlgorithmException e)
        {
            throw new OperatorException("can't find algorithm.", e);
        }
    }

    public SecretKeyUnwrapper setProvider(Provider provider)
    {
        this.helper = new OperatorHelper(new z69(provider));

        return this;
    }


    public SecretKeyUnwrapper setProvider(String providerName)
    {
        this.helper = new OperatorHelper(new iq7(providerName));

        return this;
    }
}
