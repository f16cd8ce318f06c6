/*
 * Builds a CertRequest either from a public key parameter object, which KeyInfoConverter first
 * turns into key info, or from an X.509 certificate wrapped in a Bouncy Castle holder. Both paths
 * hand off to the base class, which receives the signer and factory given at construction.
 */
package unnamed;

import java.io.IOException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;

import org.bouncycastle.cert.crmf.CRMFException;
import org.bouncycastle.cert.jcajce.JcaX509CertificateHolder;

public class CertRequestBuilder
    extends CertRequestBuilderBase
{
    public CertRequestBuilder(
        ContentSigner issueProvider,
        CipherStreamFactory maskGenFactory)
    {
        super(issueProvider, maskGenFactory);
    }

    public CertRequest buildFromRequest(
        AsymmetricKeyParams issuerPublicKey)
        throws CRMFException, IOException
    {
        return buildFromKeyInfo(KeyInfoConverter.toKeyInfo(issuerPublicKey));
    }

    public CertRequest buildFromCertificate(X509Certificate certificate)
        throws CertificateEncodingException, CRMFException
    {
        // Building the JCA holder encodes the certificate, which is where
        // CertificateEncodingException can come from.
        return buildFromCertificateHolder(new JcaX509CertificateHolder(certificate));
    }
}
