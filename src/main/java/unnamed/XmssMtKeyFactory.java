/*
 * JCA key factory for XMSS^MT keys. It decodes PKCS#8 and X.509 encodings into BouncyCastle
 * XMSS^MT key objects, exports those keys back to the same two encodings, and passes keys of those
 * classes through unchanged. The generate methods turn the bytes into info structures and hand
 * them to publicKeyFromInfo or privateKeyFromInfo, which build the keys.
 */
package unnamed;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyFactorySpi;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import org.bouncycastle.pqc.jcajce.provider.xmss.BCXMSSMTPrivateKey;
import org.bouncycastle.pqc.jcajce.provider.xmss.BCXMSSMTPublicKey;

public class XmssMtKeyFactory extends KeyFactorySpi implements XmssKeyFactoryApi {
    @Override
    public PublicKey publicKeyFromInfo(SubjectPublicKeyInfo pubKeyInfo)
        throws IOException
    {
        // An IOException from the key constructor propagates; when called from
        // engineGeneratePublic it is rewrapped there.
        return new BCXMSSMTPublicKey(pubKeyInfo);
    }

    @Override
    public PrivateKey privateKeyFromInfo(XmssPrivateKeyInfo privKeyInfo)
        throws IOException
    {
        return new BCXMSSMTPrivateKey(privKeyInfo);
    }

    @Override
    public PrivateKey engineGeneratePrivate(
            KeySpec keySpec)
        throws InvalidKeySpecException
    {
        // Private keys are accepted only as PKCS#8 specs; any other spec type falls through to the
        // error below.
        if (keySpec instanceof PKCS8EncodedKeySpec)
        {
            byte[] enc = ((PKCS8EncodedKeySpec)keySpec).getEncoded();

            try
            {
                // The encoded bytes pass through ASN1Primitive.H and XmssPrivateKeyInfo.D before
                // the key is built, and a failure at any stage is caught below.
                return privateKeyFromInfo(XmssPrivateKeyInfo.D(ASN1Primitive.H(enc)));
            }
            catch (Exception e)
            {
                // Every failure, checked or runtime, becomes InvalidKeySpecException that carries
                // only the original exception's text, not the exception as its cause.
                throw new InvalidKeySpecException(e.toString());
            }
        }

        throw new InvalidKeySpecException(
                "unsupported key specification: "
                + keySpec.getClass() + ".");
    }

    @Override
    public PublicKey engineGeneratePublic(
            KeySpec keySpec)
        throws InvalidKeySpecException
    {
        // Public keys are accepted only as X.509 encoded specs.
        if (keySpec instanceof X509EncodedKeySpec)
        {
            byte[] enc = ((X509EncodedKeySpec)keySpec).getEncoded();

            try
            {
                return publicKeyFromInfo(SubjectPublicKeyInfo.E(enc));
            }
            catch (Exception e)
            {
                throw new InvalidKeySpecException(e.toString());
            }
        }

        throw new InvalidKeySpecException(
            "unknown key specification: " + keySpec + ".");
    }

    @Override
    public final KeySpec engineGetKeySpec(
            Key key,
            Class      keySpec)
        throws InvalidKeySpecException
    {
        // A private key exports only to PKCS#8 and a public key only to X.509; a matching key with
        // any other requested spec class reaches the final throw.
        if (key instanceof BCXMSSMTPrivateKey)
        {
            // The requested class passes only when it is PKCS8EncodedKeySpec or a subclass; asking
            // for EncodedKeySpec or KeySpec does not match.
            if (PKCS8EncodedKeySpec.class.isAssignableFrom(keySpec))
            {
                return new PKCS8EncodedKeySpec(key.getEncoded());
            }
        }
        else if (key instanceof BCXMSSMTPublicKey)
        {
            if (X509EncodedKeySpec.class.isAssignableFrom(keySpec))
            {
                return new X509EncodedKeySpec(key.getEncoded());
            }
        }
        else
        {
            throw new InvalidKeySpecException(
                "unsupported key type: " + key.getClass() + ".");
        }

        throw new InvalidKeySpecException(
                "unknown key specification: " + keySpec + ".");
    }

    @Override
    public final Key engineTranslateKey(
            Key key)
        throws InvalidKeyException
    {
        // Keys of either XMSS^MT class are returned as is; keys from other providers are rejected,
        // not converted.
        if (key instanceof BCXMSSMTPrivateKey || key instanceof BCXMSSMTPublicKey)
        {
            return key;
        }

        throw new InvalidKeyException("unsupported key type");
    }
}
