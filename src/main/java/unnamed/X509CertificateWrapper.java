/*
 * Pairs a TBSCertificate with a signer. The certificate comes either from an X509Certificate,
 * through JcaX509CertificateHolder, or from raw encoded bytes. The signer is a
 * ContentSignerBuilder made from the signature type, the public key or the certificate, or a
 * caller-supplied ContentSigner2. The with methods change that builder and return this for
 * chaining.
 */
package unnamed;

import java.security.Provider;
import java.security.PublicKey;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;

import org.bouncycastle.cert.jcajce.JcaX509CertificateHolder;

public class X509CertificateWrapper
    extends CertificateWrapper
{
    /**
     * Throws CertificateEncodingException when JcaX509CertificateHolder cannot encode the
     * certificate.
     */
    public X509CertificateWrapper(X509Certificate cert)
        throws CertificateEncodingException
    {
        super(new TBSCertificate(new JcaX509CertificateHolder(cert).toASN1Structure()), new ContentSignerBuilder(cert));
    }

    public X509CertificateWrapper(X509Certificate cert, AesWrapEngine signatureType)
        throws CertificateEncodingException
    {
        super(new TBSCertificate(new JcaX509CertificateHolder(cert).toASN1Structure()), new ContentSignerBuilder(signatureType, cert.getPublicKey()));
    }

    public X509CertificateWrapper(X509Certificate cert, ContentSigner2 signer)
        throws CertificateEncodingException
    {
        super(new TBSCertificate(new JcaX509CertificateHolder(cert).toASN1Structure()), signer);
    }

    public X509CertificateWrapper(byte[] encoding, AesWrapEngine signatureType, PublicKey publicKey)
    {
        super(encoding, new ContentSignerBuilder(signatureType, publicKey));
    }

    public X509CertificateWrapper(byte[] encoding, PublicKey publicKey)
    {
        super(encoding, new ContentSignerBuilder(publicKey));
    }

    public X509CertificateWrapper(byte[] encoding, ContentSigner2 signer)
    {
        super(encoding, signer);
    }

    /**
     * Valid only when the signer is a ContentSignerBuilder; a constructor given a ContentSigner2
     * of another type makes this cast, and those in withAlgorithm and withProvider, throw
     * ClassCastException.
     */
    public X509CertificateWrapper withParameters(ASN1ObjectIdentifier key, String value)
    {
        ((ContentSignerBuilder)wrapper).addParameter(key, value);

        return this;
    }

    public X509CertificateWrapper withAlgorithm(String algorithm)
    {
        ((ContentSignerBuilder)wrapper).setAlgorithm(algorithm);

        return this;
    }

    public X509CertificateWrapper withProvider(Provider provider)
    {
        ((ContentSignerBuilder)wrapper).setProvider(provider);

        return this;
    }

}
