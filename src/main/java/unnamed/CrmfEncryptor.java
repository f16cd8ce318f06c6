/*
 * Declares one operation that turns certificate bytes and two nm arguments into an EncryptedCert,
 * possibly throwing CRMFException.
 */
package unnamed;

import org.bouncycastle.cert.crmf.CRMFException;

public interface CrmfEncryptor {
    EncryptedCert encrypt(nm certAlg, nm symmKeyAlg, byte[] cert) throws CRMFException;
}
