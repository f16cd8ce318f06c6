/*
 * Checks the first bytes of a buffer for media formats. Each test rejects null or too-short input,
 * then compares fixed byte positions. Values above 0x7f are masked with 0xff because Java bytes
 * are signed.
 */
package unnamed;

public class FileTypeDetector {
    private static final char[] HEX_ARRAY = "0123456789ABCDEF".toCharArray();


    /**
     * 判断aac头信息
     */
    public static boolean isAac(byte[] data) {
        // Requires more than 7 bytes, even though only indices 0, 1 and 6 are read.
        return data != null
                && data.length > 7
                && (data[0] & 0xff) == 0xff
                && (data[1] & 0xff) == 0xf9
                && (data[6] & 0xff) == 0xfc;
    }

    /**
     * Needs at least 11 bytes because index 10 is read.
     */
    public static boolean isHeaderType8(byte[] data) {
        return data != null
                && data.length >= 11
                && data[0] == 0x08
                && data[8] == 0x00
                && data[9] == 0x00
                && data[10] == 0x00;
    }

    /**
     * Bytes 0 to 2 are ASCII "FLV", and bytes 6 to 8 must be 00 00 09, the low bytes of the 9-byte
     * header size.
     */
    public static boolean isFlv(byte[] data) {
        return data != null
                && data.length >= 9
                && data[0] == 0x46
                && data[1] == 0x4c
                && data[2] == 0x56
                && data[6] == 0x00
                && data[7] == 0x00
                && data[8] == 0x09;
    }

    public static boolean isHeaderType9(byte[] data) {
        return data != null
                && data.length >= 11
                && data[0] == 0x09
                && data[8] == 0x00
                && data[9] == 0x00
                && data[10] == 0x00;
    }

    /**
     * 0xFF 0xD8 is the JPEG start-of-image marker. The 8-byte minimum is stricter than the two
     * bytes actually read.
     */
    public static boolean isJpeg(byte[] data) {
        return data != null
                && data.length >= 8
                && (data[0] & 0xff) == 0xff
                && (data[1] & 0xff) == 0xd8;
    }
}
