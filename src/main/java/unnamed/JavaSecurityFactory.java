/*
 * Implements JceHelper by passing each factory request to the matching static getInstance method
 * of the Java security and crypto APIs. No provider is named, so the most preferred installed
 * provider that supports the name is used. The class keeps no state, and each call returns a new
 * engine object. Lookup failures surface as the checked exceptions declared on each method.
 */
package unnamed;

import java.security.AlgorithmParameterGenerator;
import java.security.AlgorithmParameters;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyFactory;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.cert.CertPathBuilder;
import java.security.cert.CertPathValidator;
import java.security.cert.CertStore;
import java.security.cert.CertStoreParameters;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;

import javax.crypto.Cipher;
import javax.crypto.ExemptionMechanism;
import javax.crypto.KeyAgreement;
import javax.crypto.KeyGenerator;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKeyFactory;

public class JavaSecurityFactory
    implements JceHelper
{
    @Override
    public Signature newSignature(String algorithm)
        throws NoSuchAlgorithmException
    {
        // The returned Signature is uninitialised; callers must call initSign or initVerify before
        // use.
        return Signature.getInstance(algorithm);
    }

    @Override
    public KeyFactory newKeyFactory(String algorithm)
        throws NoSuchAlgorithmException
    {
        return KeyFactory.getInstance(algorithm);
    }

    @Override
    public Cipher newCipher(String algorithm)
        throws NoSuchAlgorithmException, NoSuchPaddingException
    {
        // The string may be a full transformation such as algorithm/mode/padding; an unsupported
        // padding throws NoSuchPaddingException instead.
        return Cipher.getInstance(algorithm);
    }

    @Override
    public KeyStore newKeyStore(String algorithm)
        throws KeyStoreException
    {
        // The argument is a keystore type; an unknown type throws KeyStoreException, and the store
        // must be loaded before use.
        return KeyStore.getInstance(algorithm);
    }

    @Override
    public KeyAgreement newKeyAgreement(String algorithm)
        throws NoSuchAlgorithmException
    {
        return KeyAgreement.getInstance(algorithm);
    }

    @Override
    public CertStore newCertStore(String algorithm, CertStoreParameters params)
        throws NoSuchAlgorithmException, InvalidAlgorithmParameterException
    {
        // Unlike the other methods this needs parameters, because CertStore.getInstance
        // initialises the store at creation; parameters the type rejects throw
        // InvalidAlgorithmParameterException.
        return CertStore.getInstance(algorithm, params);
    }

    @Override
    public KeyPairGenerator newKeyPairGenerator(String algorithm)
        throws NoSuchAlgorithmException
    {
        return KeyPairGenerator.getInstance(algorithm);
    }

    @Override
    public MessageDigest newMessageDigest(String algorithm)
        throws NoSuchAlgorithmException
    {
        return MessageDigest.getInstance(algorithm);
    }

    @Override
    public AlgorithmParameters newAlgorithmParameters(String algorithm)
        throws NoSuchAlgorithmException
    {
        return AlgorithmParameters.getInstance(algorithm);
    }

    /**
     * Does the same as newMessageDigest.
     */
    @Override
    public MessageDigest newDigest(String algorithm)
        throws NoSuchAlgorithmException
    {
        return MessageDigest.getInstance(algorithm);
    }

    @Override
    public ExemptionMechanism newExemptionMechanism(String algorithm)
        throws NoSuchAlgorithmException
    {
        return ExemptionMechanism.getInstance(algorithm);
    }

    @Override
    public AlgorithmParameterGenerator newAlgorithmParameterGenerator(String algorithm)
        throws NoSuchAlgorithmException
    {
        return AlgorithmParameterGenerator.getInstance(algorithm);
    }

    @Override
    public CertPathValidator newCertPathValidator(String type)
        throws NoSuchAlgorithmException
    {
        // The argument is a validator type, such as a path-validation scheme, not a signature
        // algorithm.
        return CertPathValidator.getInstance(type);
    }

    @Override
    public CertificateFactory newCertificateFactory(String algorithm)
        throws CertificateException
    {
        // An unsupported certificate type throws CertificateException, not
        // NoSuchAlgorithmException.
        return CertificateFactory.getInstance(algorithm);
    }

    @Override
    public SecretKeyFactory newSecretKeyFactory(String algorithm)
        throws NoSuchAlgorithmException
    {
        return SecretKeyFactory.getInstance(algorithm);
    }

    @Override
    public CertPathBuilder newCertPathBuilder(String algorithm)
        throws NoSuchAlgorithmException
    {
        return CertPathBuilder.getInstance(algorithm);
    }

    @Override
    public SecureRandom newSecureRandom(String algorithm)
        throws NoSuchAlgorithmException
    {
        // Requests a named random-number algorithm instead of the default that new SecureRandom()
        // would pick.
        return SecureRandom.getInstance(algorithm);
    }

    @Override
    public KeyGenerator newKeyGenerator(String algorithm)
        throws NoSuchAlgorithmException
    {
        return KeyGenerator.getInstance(algorithm);
    }

    @Override
    public Mac newMac(String algorithm)
        throws NoSuchAlgorithmException
    {
        // The Mac must be initialised with a key before update or doFinal.
        return Mac.getInstance(algorithm);
    }
}
