/*
 * Gives subclasses that expose certificate bytes a fixed identity for comparison: the hash of a
 * 25-byte array taken at construction serves as both getVersion and hashCode. equals accepts any
 * ParcelableService with that same version whose certificate, unwrapped through DelegateObject,
 * holds the same bytes as getCertificateBytes; getCertificate wraps the bytes the same way.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

public abstract class CertificateFingerprint extends ChannelConfig {
    public final int cachedHash;

    public CertificateFingerprint(byte[] fingerprint) {
        // The fingerprint must be exactly 25 bytes, and only its hash is kept, so content
        // comparisons rely on getCertificateBytes.
        Preconditions2.checkArgument(fingerprint.length == 25);
        this.cachedHash = Arrays.hashCode(fingerprint);
    }

    @Override
    public final int getVersion() {
        return this.cachedHash;
    }

    public abstract byte[] getCertificateBytes();

    @Override
    public final ObjectWrapper getCertificate() {
        return DelegateObject.wrap(this.getCertificateBytes());
    }

    public static byte[] getIsoBytes(String v) {
        try {
            return v.getBytes("ISO-8859-1");
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (other != null && other instanceof ParcelableService) {
            try {
                ParcelableService service = (ParcelableService) other;
                // The cheap version check runs first, so the certificate fetch and the array
                // comparison happen only when the hashes match.
                if (service.getVersion() != this.cachedHash) {
                    return false;
                } else {
                    ObjectWrapper certificate = service.getCertificate();
                    if (certificate == null) {
                        return false;
                    } else {
                        byte[] certificateBytes = (byte[]) DelegateObject.unwrap(certificate);
                        return Arrays.equals(this.getCertificateBytes(), certificateBytes);
                    }
                }
            } catch (RemoteException e) {
                // getVersion and getCertificate may throw RemoteException; such a failure is
                // logged and counts as not equal.
                Log.e("GoogleCertificates", "Failed to get Google certificates from remote", e);
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.cachedHash;
    }
}
