/*
 * Static helpers that convert between bytes, hex text and binary text, and read little-endian
 * numbers from a byte array at an offset. The readers check no bounds, so an offset too near the
 * end throws ArrayIndexOutOfBoundsException.
 */
package unnamed;

public class ByteUtils {
    public static int toUnsignedInt(byte x) {
        return Byte.toUnsignedInt(x);
    }

    /**
     * Returns null for null, empty or odd-length input; any character that is not a hex digit
     * makes parseInt throw NumberFormatException.
     */
    public static byte[] hexToBytes(String hex) {
        if (hex == null || hex.length() == 0) {
            return null;
        }
        int len = hex.length();
        if (len % 2 != 0) {
            return null;
        }
        byte[] bytes;
        final char[] hexs = hex.toCharArray();
        bytes = new byte[len / 2];
        for (int i = 0, n = 0; i < len; i++) {
            // The i++ inside the index plus the loop's own i++ move two characters per pass, so
            // "0aFF" gives 0x0A and then (byte) 0xFF.
            String item = hexs[i++] + "" + hexs[i];
            int h = Integer.parseInt(item, 16);
            int l = 0xff & h;
            bytes[n++] = Integer.valueOf(l).byteValue();
        }
        return bytes;
    }


    /**
     * 数据重组
     * 将被对象中从beginIndex开始count个字节重新复制到新的数组中
     */
    public static byte[] copyRange(byte[] data, int beginIndex, int count) {
        if (data == null) {
            return null;
        }
        // A beginIndex equal to data.length passes this check and yields an empty array; a
        // negative beginIndex or count makes the array creation or the copy throw.
        if (beginIndex > data.length) {
            return null;
        }
        // Clips count to the bytes that remain: length 10, beginIndex 7 and count 5 give 3 bytes.
        count = Math.min(data.length - beginIndex, count);
        byte[] bs = new byte[count];
        System.arraycopy(data, beginIndex, bs, 0, count);
        return bs;
    }

    public static int readInt(byte[] bytes, int offset) {
        return readIntLittleEndian(bytes, offset);

    }

    public static int readIntLittleEndian(byte[] bytes, int offset) {
        // The lowest index holds the lowest byte, so {0x01, 0x02, 0x03, 0x04} reads as 0x04030201;
        // masking with 0xFF stops each byte from being sign-extended.
        return (bytes[offset] & 0xFF)
                | ((bytes[offset + 1] & 0xFF) << 8)
                | ((bytes[offset + 2] & 0xFF) << 16)
                | ((bytes[offset + 3] & 0xFF) << 24);
    }

    public static String bytesToHex(byte[] bytes) {
        StringBuilder sb;
        if (bytes != null && bytes.length > 0) {
            sb = new StringBuilder("");
            for (byte aByte : bytes) {
                int i = aByte & 0xFF;
                String hexString = Integer.toHexString(i);
                // Pads single-digit values so each byte gives two lowercase digits: 0x0A becomes
                // "0a", not "a".
                if (hexString.length() < 2) {
                    sb.append(0);
                }
                sb.append(hexString);
            }
        } else {
            return "";
        }
        return sb.toString();
    }

    public static long readLong(byte[] data, int offset) {
        return (data[offset] & 0xFFL)
                | ((data[offset + 1] & 0xFFL) << 8)
                | ((data[offset + 2] & 0xFFL) << 16)
                | ((data[offset + 3] & 0xFFL) << 24)
                | ((data[offset + 4] & 0xFFL) << 32)
                | ((data[offset + 5] & 0xFFL) << 40)
                | ((data[offset + 6] & 0xFFL) << 48)
                | ((data[offset + 7] & 0xFFL) << 56);
    }

    public static int readShort(byte[] data, int offset) {
        // Nothing is sign-extended, so the result is always 0 to 65535: {0xFF, 0xFF} gives 65535,
        // not -1.
        return data[offset] & 0xFF
                | ((data[offset + 1] & 0xFF) << 8);
    }

    /**
     * 读取无符号比特
     */
    public static int readUnsignedByte(byte[] data, int offset) {
        return toUnsignedInt(data[offset]);
    }

    /** The numbers, from 1, of the bits set in mask: bit 0 is 1, bit 31 is 32. */
    public static java.util.List<Integer> bitsToList(int mask) {
        java.util.List<Integer> list = new java.util.ArrayList<>();
        for (int i = 0; i < 32; i++) {
            // 1 << 31 is negative as an int, but the AND still tests the top bit, so a mask of -1
            // lists 1 to 32.
            if ((mask & (1 << i)) != 0) {
                list.add(i + 1);
            }
        }
        return list;
    }

    public static String toHexString(byte[] bytes) {
        return bytesToHex(bytes);
    }

    public static String bytesToString(byte[] bytes) {
        return bytesToHex(bytes);
    }

    /** A hex number as binary digits, without leading zeros ("1F" gives "11111"). */
    public static String hexToBinaryString(String hex) {
        return new java.math.BigInteger(hex, 16).toString(2);
    }

    /** Binary digits, eight to a byte from the left ("0000000111111111" gives 0x01, 0xFF). */
    public static byte[] binaryStringToBytes(String bits) {
        // The last group may be shorter than eight and is read as it stands, so "111111111" (nine
        // bits) gives 0xFF and then 0x01.
        byte[] bytes = new byte[(bits.length() + 7) / 8];
        for (int i = 0; i < bytes.length; i++) {
            String part = bits.substring(i * 8, Math.min(bits.length(), i * 8 + 8));
            bytes[i] = (byte) Integer.parseInt(part, 2);
        }
        return bytes;
    }
}
