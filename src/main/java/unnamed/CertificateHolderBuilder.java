/*
 * Builds a key-identifier ASN.1 sequence from one of several sources: an extension or extension
 * holder whose parsed value is already that sequence, raw encoded bytes, a public key, or an X.509
 * certificate. The static helpers fromCertificate and fromPublicKey do the conversion inside the
 * super call, since it must come first in a constructor. They also turn any failure into the
 * checked exception that the constructor declares.
 */
package unnamed;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.PublicKey;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;

public class CertificateHolderBuilder extends KeyIdentifierStructure {
    public CertificateHolderBuilder(Extension extension) {
        // A parsed value that is not an ASN1Sequence fails here with ClassCastException.
        super((ASN1Sequence) extension.parsedValue());
    }

    public CertificateHolderBuilder(ExtensionHolder extensionHolder) {
        super((ASN1Sequence) extensionHolder.parsedValue());
    }

    public CertificateHolderBuilder(PublicKey publicKey) throws InvalidKeyException {
        super(fromPublicKey(publicKey));
    }

    public CertificateHolderBuilder(X509Certificate x509Certificate) throws CertificateParsingException {
        super(fromCertificate(x509Certificate));
    }

    public CertificateHolderBuilder(byte[] encoded) throws IOException {
        super((ASN1Sequence) ExtensionValues.decode(encoded));
    }

    public static ASN1Sequence fromCertificate(X509Certificate x509Certificate) throws CertificateParsingException {
        try {
            // Certificates older than version 3 carry no extensions, so the identifier is built
            // from the public key info together with the certificate's name and serial number.
            if (x509Certificate.getVersion() != 3) {
                GeneralNameEntry nameEntry = new GeneralNameEntry(CertificateNames.nameOf(x509Certificate));
                SubjectPublicKeyInfo publicKeyInfo = SubjectPublicKeyInfo.fromEncoded(x509Certificate.getPublicKey().getEncoded());
                return (ASN1Sequence) new KeyIdentifierStructure(publicKeyInfo, new GeneralNameList(nameEntry), x509Certificate.getSerialNumber()).toAsn1Object();
            }
            GeneralNameEntry nameEntry = new GeneralNameEntry(CertificateNames.nameOf(x509Certificate));
            // For version 3 a subjectKeyIdentifier extension takes precedence. getExtensionValue
            // returns it wrapped in an OCTET STRING, so it is decoded and its octets are used as
            // the identifier.
            byte[] extensionValue = x509Certificate.getExtensionValue(Extension.subjectKeyIdentifier.getId());
            if (extensionValue != null) {
                return (ASN1Sequence) new KeyIdentifierStructure(((ASN1OctetString) ExtensionValues.decode(extensionValue)).getOctets(), new GeneralNameList(nameEntry), x509Certificate.getSerialNumber()).toAsn1Object();
            }
            // A version 3 certificate without that extension falls back to the same public-key
            // form used for older versions.
            SubjectPublicKeyInfo publicKeyInfo = SubjectPublicKeyInfo.fromEncoded(x509Certificate.getPublicKey().getEncoded());
            return (ASN1Sequence) new KeyIdentifierStructure(publicKeyInfo, new GeneralNameList(nameEntry), x509Certificate.getSerialNumber()).toAsn1Object();
        } catch (Exception e) {
            throw new CertificateParsingException("Exception extracting certificate details: " + e.toString());
        }
    }

    public static ASN1Sequence fromPublicKey(PublicKey publicKey) throws InvalidKeyException {
        try {
            return (ASN1Sequence) new KeyIdentifierStructure(SubjectPublicKeyInfo.fromEncoded(publicKey.getEncoded())).toAsn1Object();
        } catch (Exception e) {
            throw new InvalidKeyException("can't process key: " + e);
        }
    }
}
