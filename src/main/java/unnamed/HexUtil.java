package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * Hex text and byte conversions of the lock protocol. Multi-byte numbers are little-endian, as in
 * the lock's frames.
 */
public class HexUtil {
    private static final char[] DIGITS = "0123456789ABCDEF".toCharArray();

    public static String toHexString(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            out[2 * i] = DIGITS[(bytes[i] >> 4) & 0x0F];
            out[2 * i + 1] = DIGITS[bytes[i] & 0x0F];
        }
        return new String(out);
    }

    public static String bytesToHex(byte[] bytes) {
        return toHexString(bytes);
    }

    public static String toHex(byte[] bytes) {
        return toHexString(bytes);
    }

    public static String encodeHex(byte[] bytes) {
        return toHexString(bytes);
    }

    public static String formatBytes(byte[] bytes) {
        return toHexString(bytes);
    }

    public static String byteToHex(byte b) {
        return toHexString(new byte[]{b});
    }

    public static String byteToHexString(byte b) {
        return byteToHex(b);
    }

    public static String intToHex(int value) {
        return String.format("%02X", value);
    }

    /** Hex text, with or without spaces, to bytes; an odd trailing digit is dropped. */
    public static byte[] hexToBytes(String hex) {
        if (hex == null) {
            return null;
        }
        String s = hex.replace(" ", "");
        byte[] out = new byte[s.length() / 2];
        for (int i = 0; i < out.length; i++) {
            out[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
        }
        return out;
    }

    public static byte[] hexStringToBytes(String hex) {
        return hexToBytes(hex);
    }

    /** The text's UTF-8 bytes. */
    public static byte[] toBytes(String text) {
        return text == null ? null : text.getBytes(StandardCharsets.UTF_8);
    }

    public static byte[] stringToBytes(String text) {
        return toBytes(text);
    }

    /** Four bytes, little-endian. */
    public static byte[] intToBytes(int value) {
        return new byte[]{(byte) value, (byte) (value >> 8), (byte) (value >> 16), (byte) (value >> 24)};
    }

    public static byte[] intToByteArray(int value) {
        return intToBytes(value);
    }

    public static byte[] toByteArray(int value) {
        return intToBytes(value);
    }

    /** A time in seconds, four bytes little-endian. */
    public static byte[] timeToBytes(long seconds) {
        return intToBytes((int) seconds);
    }

    public static byte[] indexToBytes(long value) {
        return intToBytes((int) value);
    }

    /** Two bytes, little-endian. */
    public static byte[] toTwoBytes(int value) {
        return new byte[]{(byte) value, (byte) (value >> 8)};
    }

    public static byte[] userIdToBytes(int userId) {
        return toTwoBytes(userId);
    }

    public static int byteToInt(byte b) {
        return b & 0xFF;
    }

    public static int getLowBits(byte b, int count) {
        return b & ((1 << count) - 1);
    }

    public static int readShort(byte[] data, int offset) {
        return (data[offset] & 0xFF) | ((data[offset + 1] & 0xFF) << 8);
    }

    public static int readInt(byte[] data, int offset) {
        return readShort(data, offset) | ((data[offset + 2] & 0xFF) << 16) | ((data[offset + 3] & 0xFF) << 24);
    }

    public static int readIntAt(byte[] data, int offset) {
        return readInt(data, offset);
    }

    public static long readInt32At(byte[] data, int offset) {
        return readInt(data, offset) & 0xFFFFFFFFL;
    }

    public static long readInt32(byte[] data) {
        return readInt32At(data, 0);
    }

    public static long readLong(byte[] data, int offset) {
        return readInt32At(data, offset) | (readInt32At(data, offset + 4) << 32);
    }

    /** Up to 8 bytes, little-endian, as an unsigned number. */
    public static long bytesToNumber(byte[] data) {
        long v = 0;
        for (int i = 0; i < data.length && i < 8; i++) {
            v |= (data[i] & 0xFFL) << (8 * i);
        }
        return v;
    }

    /** The 8 bits of b, least significant first, one byte each (0 or 1). */
    public static byte[] toFunctionBits(byte b) {
        byte[] bits = new byte[8];
        for (int i = 0; i < 8; i++) {
            bits[i] = (byte) ((b >> i) & 1);
        }
        return bits;
    }

    /** The 8 bits of b, most significant first. */
    public static String toBinaryString(byte b) {
        StringBuilder sb = new StringBuilder();
        for (int i = 7; i >= 0; i--) {
            sb.append((b >> i) & 1);
        }
        return sb.toString();
    }

    public static String formatFunctionBits(byte[] bits) {
        if (bits == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder();
        for (byte bit : bits) {
            sb.append(bit);
        }
        return sb.toString();
    }
}
