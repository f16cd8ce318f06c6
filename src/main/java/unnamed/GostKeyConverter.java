/*
 * Turns BouncyCastle GOST3410 JCE keys into asymmetric key parameter objects. Each method checks
 * the key type, rebuilds domain parameters from the key's parameter spec, and pairs them with the
 * private value X or the public value Y.
 */
package unnamed;

import java.security.InvalidKeyException;
import java.security.PrivateKey;
import java.security.PublicKey;

import org.bouncycastle.jce.interfaces.GOST3410PrivateKey;
import org.bouncycastle.jce.interfaces.GOST3410PublicKey;

/**
 * Converts GOST3410 public and private keys to asymmetric key parameters.
 */
public class GostKeyConverter {
    public static AsymmetricKeyParams privateKeyParams(PrivateKey ik) throws InvalidKeyException {
        // Any other key type, including null, is rejected with InvalidKeyException before the
        // cast.
        if (!(ik instanceof GOST3410PrivateKey)) {
            throw new InvalidKeyException("can't identify GOST3410 private key.");
        }

        GOST3410PrivateKey k = (GOST3410PrivateKey)ik;

        GostNamedParams spec = k.getParameters().a();
        // Both methods pass the spec's b, c and a in this same order, so a change to one must be
        // matched in the other.
        GostDomainParams gdp = new GostDomainParams(spec.b(), spec.c(), spec.a());

        return new GostPrivateKeyParams(k.getX(), gdp);
    }

    public static AsymmetricKeyParams publicKeyParams(PublicKey pubKey) throws InvalidKeyException {
        // The error message names the rejected key's class.
        if (!(pubKey instanceof GOST3410PublicKey)) {
            throw new InvalidKeyException(
                    "can't identify GOST3410 public key: "
                            + pubKey.getClass().getName());
        }

        GOST3410PublicKey k = (GOST3410PublicKey)pubKey;

        GostNamedParams spec = k.getParameters().a();
        GostDomainParams gdp = new GostDomainParams(spec.b(), spec.c(), spec.a());

        return new GostPublicKeyParams(k.getY(), gdp);
    }
}
