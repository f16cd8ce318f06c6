package unnamed;

/**
 * The AES (ECB, no padding) encryption of lock frame payloads, under the names the BLE code uses.
 */
public class PwdVerifier {
    public static byte[] decrypt(byte[] data, byte[] key) {
        return ByteUtils3.decrypt(data, key);
    }

    public static byte[] encrypt(byte[] data, byte[] key) {
        return ByteUtils3.encrypt(data, key);
    }

    public static byte[] encryptBlock(byte[] data, byte[] key) {
        return ByteUtils3.encrypt(data, key);
    }

    /** Decrypts a payload the lock sent with the key. */
    public static byte[] crypt(byte[] data, byte[] key) {
        return ByteUtils3.decrypt(data, key);
    }

    public static byte[] applyKey(byte[] data, byte[] key) {
        return AesCipher.encryptLegacy(data, key);
    }
}
