/*
 * Recipient that recovers a content key with the held private key through the inherited
 * extractSecretKey, creates a Mac over that key, and exposes it through an OutputContext: data
 * written to getOutputStream feeds the Mac, and getMac returns the finished value next to the
 * algorithm and key.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.security.Key;
import java.security.PrivateKey;

import javax.crypto.Mac;

import org.bouncycastle.cms.CMSException;

public class PrivateKeyMacRecipient extends KeyTransRecipientBase {

    public PrivateKeyMacRecipient(PrivateKey privateKey, ScopedKey scopedKey) throws IOException {
        super(privateKey, KeyTransRecipientBase.createHelper(scopedKey));
    }

    @Override
    public OutputContext createMacCalculator(final AesWrapEngine keyEncryptionAlgorithm, final AesWrapEngine contentMacAlgorithm, byte[] param) throws CMSException {
        Key secretKey = extractSecretKey(keyEncryptionAlgorithm, contentMacAlgorithm, param);

        final Mac mac = this.contentHelper.createContentMac(secretKey, contentMacAlgorithm);
        return new OutputContext(new SecureBleChannel() {
            @Override
            public AesWrapEngine getSessionCipher() {
                return contentMacAlgorithm;
            }

            @Override
            public KeyMaterial getKey() {
                return new SecretKeyInfo(contentMacAlgorithm, secretKey);
            }

            @Override
            public byte[] getMac() {
                // Mac.doFinal also resets the Mac, so all data must be written before this call
                // and a second call covers only bytes written after the first.
                return mac.doFinal();
            }

            @Override
            public OutputStream getOutputStream() {
                return new MacWrappedOutputStream(mac);
            }
        });
    }

}
