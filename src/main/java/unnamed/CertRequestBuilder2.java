/*
 * Builds certificate requests through the base class. The key material comes either from a private
 * key's encoded form, parsed as XmssPrivateKeyInfo, or from an X.509 certificate wrapped in a
 * JcaX509CertificateHolder.
 */
package unnamed;

import java.security.PrivateKey;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;

import org.bouncycastle.cert.crmf.CRMFException;
import org.bouncycastle.cert.jcajce.JcaX509CertificateHolder;

public class CertRequestBuilder2
        extends CertRequestBuilderBase {


    public CertRequestBuilder2(ContentSigner signer, CipherStreamFactory factory) {
        super(signer, factory);
    }

    public CertRequest signWithKey(PrivateKey privateKey) throws CertificateEncodingException, CRMFException {
        // The base class receives the parsed key info, not the PrivateKey object.
        XmssPrivateKeyInfo keyInfo = XmssPrivateKeyInfo.fromEncoded(privateKey.getEncoded());
        return buildFromKeyInfo(keyInfo);
    }

    public CertRequest signWithCertificate(X509Certificate holderCert) throws CertificateEncodingException, CRMFException {
        return buildFromCertificateHolder(new JcaX509CertificateHolder(holderCert));
    }

}
