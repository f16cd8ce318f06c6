package unnamed;

public class ByteUtils2 {

    /**
     * 从offset开始截取len个字节，越界时返回空数组
     *
     * @param src
     * @param offset
     * @param len
     * @return
     */
    public static byte[] subBytes(byte[] src, int offset, int len) {
        // Out-of-range or negative arguments give an empty array rather than an exception.
        if (offset < 0 || len < 0 || offset + len > src.length) {
            return new byte[0];
        }

        byte[] value = new byte[len];
        System.arraycopy(src, offset, value, 0, len);
        return value;
    }

    /**
     * byte[]转int
     *
     * @param src
     * @return
     */
    public static int bytesToInt(byte[] src) {
        // The whole array is read low byte first. An empty array gives 0. Bytes past the fourth
        // are shifted out, so {01,02} gives 0x0201 = 513.
        return bytesToIntBE(src, 0, src.length);
    }

    /**
     * 字节数组转Int(低位在前)，参数越界时返回0
     *
     * @param src    字节数组
     * @param offset 开始转换的位置
     * @param len    转换字节的长度
     */
    public static int bytesToIntBE(byte[] src, int offset, int len) {
        int value = 0x0;
        if (offset < 0 || len <= 0 || offset + len > src.length) {
            return value;
        }
        // Walks from the last byte to the first, so src[offset] ends up least significant.
        for (int i = offset + len - 1; i >= offset; i--) {
            value <<= 8;
            // Masking stops sign extension, so 0xFF adds 255, not -1.
            value += unsignedByte(src[i]);
        }
        return value;
    }

    public static long bytesToUnsignedLong(byte[] src) {
        // Widens without sign, so {FF,FF,FF,FF} gives 4294967295 instead of -1.
        return unsignedInt(bytesToInt(src));
    }

    public static int unsignedByte(byte b) {
        return b & 0xFF;
    }

    public static byte hexCharToNibble(char c) {
        int code;
        if ('0' <= c && c <= '9') {
            code = c - '0';
        } else if ('a' <= c && c <= 'f') {
            code = c - 'a' + 10;
        } else if ('A' <= c && c <= 'F') {
            code = c - 'A' + 10;
        } else {
            // Non-hex characters count as 0 with no error.
            return 0;
        }

        return (byte) code;
    }

    /**
     * 把16进制字符串的1或2个字符转换成字节
     *
     * @param src      A string of hexadecimal characters
     * @param offset   Offset of the first character in the string to be converted
     * @param nibbleNo true表示只转换1个字符
     * @return value of the octet in byte
     */

    public static byte hexDigitsToByte(String src, int offset, boolean nibbleNo) {
        int len = nibbleNo ? 1 : 2;
        // Throws StringIndexOutOfBoundsException if the string holds too few characters past
        // offset.
        String str = src.substring(offset, offset + len);
        byte value = 0x00;

        for (int i = 0; i < str.length(); i++) {
            value = (byte) (value << 4);
            value += hexCharToNibble(str.charAt(i));

        }

        return value;

    }

    public static byte[] hexStringToBytesCore(String src, int offset, int len, int byteLen, boolean isBE) {
        // With an odd character count, one byte takes a single character. The array is sized for
        // the larger of the input and the target, and extra bytes stay zero.
        boolean nibbleNo = ((len % 2) == 1);
        int byteLen0 = len / 2 + (len % 2);
        int byteLen1 = byteLen / 2 + (byteLen % 2);
        byte[] b = new byte[Math.max(byteLen0, byteLen1)];
        boolean tailOdd;

        for (int i = 0; i < byteLen0; i++) {
            // In little endian bytes fill from the end of the input span backwards. "ABC" gives
            // {0xBC, 0x0A}; with sizeTarget 6 it gives {0xBC, 0x0A, 0x00}.
            int i0 = isBE ? i : byteLen0 - 1 - i;
            tailOdd = nibbleNo & (isBE ? i == byteLen0 - 1 : i == 0);
            byte c = hexDigitsToByte(src, offset, tailOdd);
            // In big endian the lone last character becomes the high nibble, so "ABC" gives {0xAB,
            // 0xC0}.
            if (isBE && tailOdd) {
                c = (byte) (c << 4);
            }
            b[i0] = c;
            offset += (tailOdd ? 1 : 2);
        }
        // A smaller target keeps only the lowest-index bytes.
        if (byteLen1 < byteLen0) {
            byte[] b0 = new byte[byteLen1];
            System.arraycopy(b, 0, b0, 0, byteLen1);
            b = b0;
        }
        return b;
    }

    /**
     * 16进制字符串转字节数组，小端(Little Endian)。
     *
     * @param str         A string of hexadecimal characters to be converted
     * @param offset      Offset of the first character in the string to be converted
     * @param len         Number of characters to be converted
     * @param sizeTarget  Length of the target in hexadecimal characters
     * @return a byte array with the converted string content
     */
    public static byte[] hexStringToBytesLE(String str, int offset, int len, int sizeTarget) {
        return hexStringToBytesCore(str, offset, len, sizeTarget, false);
    }

    /**
     * 16进制字符串转字节数组，大端(Big Endian)。
     *
     * @param str    A string of hexadecimal characters to be converted
     * @param offset Offset of the first character in the string to be converted
     * @param len    Number of characters to be converted
     * @return a byte array with the converted string content
     */
    public static byte[] hexStringToBytesBE(String str, int offset, int len) {
        return hexStringToBytesCore(str, offset, len, len, true);
    }

    public static byte[] intToBytesLE(int value) {
        int len = 0x04; //bytes
        byte[] b = new byte[len];

        for (int i = 0; i < len; i++) {
            // 0x12345678 gives {0x78, 0x56, 0x34, 0x12}.
            b[i] = (byte) (value >> 8 * i);
        }
        return b;
    }

    public static long unsignedInt(int value) {
        return value & 0xffffffffL;
    }

    /**
     * swap the hi & lo byte of a short
     *
     * @param s short value
     * @return swapped short value
     */

    public static int swapShortBytes(int s) {

        int d1 = s & 0xff;
        int d0 = (s >> 8) & 0xff;
        // Only the low 16 bits count: 0x1234 gives 0x3412, and higher bits are dropped.
        return (d1 << 8 | d0) & 0xffff;

    }
}
