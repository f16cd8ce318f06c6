/*
 * Encrypts a UTF-8 string with AES in ECB mode with PKCS5 padding and turns the ciphertext into
 * text through ByteEncoder. encrypt accepts a key of any length, zero-padding its UTF-8 bytes up
 * to a multiple of 16, and returns null for a null key or any failure. encryptWithFixedKey
 * requires exactly 16 characters and lets cipher exceptions propagate.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class AesUtils {

    /**
     * Returns the same array when its length is already a multiple of 16, including 0. Otherwise
     * it returns a new zero-filled array rounded up: 20 bytes gives (20/16+1)*16 = 32 bytes, with
     * bytes 20 to 31 left as zero.
     */
    public static byte[] padToBlockSize(byte[] key) {
        int mod = key.length % 16;
        if (mod != 0) {
            return ByteBuffer.allocate((key.length / 16 + 1) * 16).put(key).array();
        }
        return key;
    }

    public static String encrypt(String content, String key) {
        if (key == null) {
            return null;
        }
        String result = "error";
        try {
            byte[] bytes = key.getBytes(StandardCharsets.UTF_8);
            byte[] pad = padToBlockSize(bytes);
            SecretKeySpec keyspec = new SecretKeySpec(pad, "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, keyspec);
            byte[] encrypted = cipher.doFinal(content.getBytes("utf-8"));
            result = ByteEncoder.getInstance().encode(encrypted);
        } catch (Exception e) {
            // Any failure yields null instead of an exception, for example a padded key length AES
            // rejects (such as 48 bytes) or a null content.
            return null;
        }
        return result;
    }

    public static String encryptWithFixedKey(String content, String key) throws Exception {
        if (key == null) {
            return null;
        }
        // The length is counted in chars, and the UTF-8 bytes become the key with no padding, so a
        // 16-char ASCII key gives a 128-bit key.
        if (key.length() != 16) {
            return null;
        }

        byte[] bytes = key.getBytes(StandardCharsets.UTF_8);
        SecretKeySpec keyspec = new SecretKeySpec(bytes, "AES");
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, keyspec);
        byte[] encrypted = cipher.doFinal(content.getBytes("utf-8"));
        return ByteEncoder.getInstance().encode(encrypted);
    }
}
