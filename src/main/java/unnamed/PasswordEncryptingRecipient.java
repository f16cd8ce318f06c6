/*
 * Password-based recipient that turns the supplied algorithms, key material and IV into a secret
 * key through the inherited deriveSecretKey, builds a content cipher from that key with the
 * inherited helper, and returns an OutputContext whose EncryptedCert reports the content algorithm
 * and wraps any given InputStream so its bytes pass through that cipher.
 */
package unnamed;

import java.io.InputStream;
import java.security.Key;

import javax.crypto.Cipher;

import org.bouncycastle.cms.CMSException;

public class PasswordEncryptingRecipient extends PasswordRecipientBase {

    public PasswordEncryptingRecipient(char[] passwords) {
        super(passwords);
    }

    @Override
    public OutputContext createEncryptor(final AesWrapEngine keyAlgorithm, final AesWrapEngine contentEncryptionAlgorithm, final byte[] secretEncryptionKey, byte[] iv) throws CMSException {
        Key secretKey = deriveSecretKey(
                keyAlgorithm,
                contentEncryptionAlgorithm,
                secretEncryptionKey,
                iv);

        final Cipher dataCipher = this.helper.createContentCipher(secretKey, contentEncryptionAlgorithm);
        return new OutputContext(new EncryptedCert() {

            @Override
            public AesWrapEngine getAlgorithm() {
                return contentEncryptionAlgorithm;
            }

            @Override
            public InputStream getInputStream(InputStream inputStream) {
                return new CipherWrappedInputStream(inputStream, dataCipher);
            }
        });
    }

}
