package unnamed;

import java.util.Arrays;

/**
 * Byte helpers and the AES (ECB, no padding) encryption of the lock's frame payloads. A payload
 * that is not a whole number of 16-byte blocks is zero-padded before encryption.
 */
public class ByteUtils3 {
    public static byte[] encrypt(byte[] data, byte[] key) {
        return AesCipher.encrypt(padToBlock(data), key);
    }

    public static byte[] decrypt(byte[] data, byte[] key) {
        if (data == null) {
            return null;
        }
        return AesCipher.decrypt(data, key);
    }

    /** The decrypted payload of a lock reply; its first byte is the reply status. */
    public static byte[] verifyPayload(byte[] payload, byte[] key) {
        return decrypt(payload, key);
    }

    public static byte[] verifyPwds(byte[] payload, byte[] key) {
        return decrypt(payload, key);
    }

    static byte[] padToBlock(byte[] data) {
        int len = data.length == 0 ? 16 : (data.length + 15) / 16 * 16;
        return len == data.length ? data : Arrays.copyOf(data, len);
    }

    public static byte[] intToBytes(int value) {
        return HexUtil.intToBytes(value);
    }

    public static long bytesToLong(byte[] data) {
        return HexUtil.bytesToNumber(data);
    }

    public static byte[] concat(byte[] a, byte[] b) {
        byte[] out = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, out, a.length, b.length);
        return out;
    }

    public static String bytesToHex(byte[] bytes) {
        return HexUtil.toHexString(bytes);
    }

    public static String bytesToHexString(byte[] bytes) {
        return HexUtil.toHexString(bytes);
    }

    public static String toHex(byte[] bytes) {
        return HexUtil.toHexString(bytes);
    }

    public static String toHexString(byte[] bytes) {
        return HexUtil.toHexString(bytes);
    }

    public static byte[] hexToBytes(String hex) {
        return HexUtil.hexToBytes(hex);
    }

    public static byte[] hexStringToBytes(String hex) {
        return HexUtil.hexToBytes(hex);
    }
}
