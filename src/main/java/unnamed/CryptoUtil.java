package unnamed;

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

    public static String bytesToHexString(byte[] bytes) {
        return ByteUtils3.bytesToHexString(bytes);
    }
}
