/*
 * One operation: decrypt using given key material, failing with Bouncy Castle's CMSException.
 */
package unnamed;

import org.bouncycastle.cms.CMSException;

public interface CmsDecryptor {

    DecryptionResult decrypt(KeyMaterial keyMaterial) throws CMSException;

}
