/*
 * Derives KeyScope values for a certificate's issuer or subject, either with an X500NameStyle or
 * name-only. When the certificate is an X509CertificateHolder2, its stored name is used directly.
 * Otherwise the DER encoding of the JDK X500Principal is passed to KeyScope.of. Every path goes
 * through the requireNonNull overloads, so a missing name or principal surfaces as
 * IllegalStateException rather than as a later NullPointerException.
 */
package unnamed;

import java.security.cert.X509Certificate;

import javax.security.auth.x500.X500Principal;

public class CertificatePrincipals {
    /**
     * Returns the principal's DER encoding from X500Principal.getEncoded; a null principal throws
     * IllegalStateException before that call is made.
     */
    public static byte[] getEncoded2(X500Principal principal) {
        return requireNonNull(principal).getEncoded();
    }

    public static KeyScope getIssuerIdentifier(X500NameStyle style, X509Certificate certificate) {
        // The instanceof check takes the holder's already-built name and applies the style to it,
        // which skips the encode step that plain certificates go through.
        return (certificate instanceof X509CertificateHolder2) ?
                KeyScope.of(
                        style,
                        requireNonNull(((X509CertificateHolder2) certificate).getIssuerX500Name())
                ) :
                getIdentifier(style, certificate.getIssuerX500Principal());
    }

    public static KeyScope getIssuerName(X509Certificate certificate) {
        return (certificate instanceof X509CertificateHolder2) ?
                requireNonNull(((X509CertificateHolder2) certificate).getIssuerX500Name()) :
                getNameOnly(certificate.getIssuerX500Principal());
    }

    public static KeyScope getSubjectIdentifier(X500NameStyle style, X509Certificate certificate) {
        return (certificate instanceof X509CertificateHolder2) ?
                KeyScope.of(
                        style,
                        requireNonNull(((X509CertificateHolder2) certificate).getSubjectX500Name())
                ) :
                getIdentifier(style, certificate.getSubjectX500Principal());
    }

    public static KeyScope getSubjectName(X509Certificate certificate) {
        return (certificate instanceof X509CertificateHolder2) ?
                requireNonNull(((X509CertificateHolder2) certificate).getSubjectX500Name()) :
                getNameOnly(certificate.getSubjectX500Principal());
    }

    public static KeyScope getIdentifier(X500NameStyle style, X500Principal principal) {
        return KeyScope.of(style, getEncoded2(principal));
    }

    public static KeyScope getNameOnly(X500Principal principal) {
        return KeyScope.of(getEncoded2(principal));
    }

    /**
     * Both overloads throw IllegalStateException with no message on null and otherwise return the
     * argument unchanged, so they can wrap an expression inline.
     */
    public static KeyScope requireNonNull(KeyScope name) {
        if (name == null)
            throw new IllegalStateException();
        return name;
    }

    public static X500Principal requireNonNull(X500Principal principal) {
        if (principal == null)
            throw new IllegalStateException();
        return principal;
    }
}
