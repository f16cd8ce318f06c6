package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

/**
 * The AES (ECB, no padding) of the lock's BLE payloads, by the names the BLE screens call it.
 */
public final class CryptoUtil {

    public static byte[] decrypt(byte[] data, byte[] key) {
        return ByteUtils3.decrypt(data, key);
    }

    /** The lock's 0xF3 answer decrypted with the lock password: the session key it hands out. */
    public static byte[] computeAuthResponse(byte[] challenge, byte[] password) {
        return AesCipher.decrypt(challenge, password);
    }

    /**
     * Text as the app stores it (the login password): the same AES, under a key of this
     * installation that is made once at random and kept in the app's private store; hex.
     */
    public static String encrypt(String text) {
        String keyHex = (String) SpUtil.get("crypto_key", "");
        if (keyHex.isEmpty()) {
            byte[] key = new byte[16];
            new SecureRandom().nextBytes(key);
            keyHex = bytesToHexString(key);
            SpUtil.put("crypto_key", keyHex);
        }
        return bytesToHexString(ByteUtils3.encrypt(text.getBytes(StandardCharsets.UTF_8), HexUtil.hexStringToBytes(keyHex)));
    }

    public static String bytesToHexString(byte[] bytes) {
        return ByteUtils3.bytesToHexString(bytes);
    }
}
