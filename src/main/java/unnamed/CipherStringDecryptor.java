package unnamed;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.SecretKey;

/**
 * A {@link StringDecryptor} that decodes and decrypts strings with a secret key derived from four encoded parts.
 * Without a key the input is returned unchanged; on failure the fallback is returned.
 */
public class CipherStringDecryptor implements StringDecryptor {

    public SecretKey secretKey;

    /**
     * If any of the four parts is null, no key is set and decrypt returns its input unchanged.
     * Malformed Base64 can throw here.
     */
    public CipherStringDecryptor(String iv, String salt, String utf8cipher, String hexcipher) throws InvalidKeySpecException, NoSuchAlgorithmException, IllegalArgumentException {
        if (iv != null && salt != null && utf8cipher != null && hexcipher != null) {
            byte[] decodedIv = Base64Utils.decode(iv);
            byte[] decodedSalt = Base64Utils.decode(salt);
            byte[] decodedUTF8Cipher = Base64Utils.decode(utf8cipher);
            byte[] decodedHexCipher = Base64Utils.decode(hexcipher);
            secretKey = CipherUtils.deriveSecretKey(decodedIv, decodedSalt, decodedUTF8Cipher,
                    decodedHexCipher, 5000);
        }
    }

    @Override
    public String decrypt(String value, String message) {
        if (secretKey == null) {
            return value;
        }

        try {
            byte[] encryptedBytes = Base64Utils.decode(value);
            return new String(CipherUtils.decryptBytes(secretKey, encryptedBytes), "UTF-8");
        } catch (UnsupportedEncodingException | GeneralSecurityException | IllegalArgumentException e) {
            return message;
        }
    }
}
