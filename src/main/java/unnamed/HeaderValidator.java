/*
 * Checks a byte-array header against fixed byte rules. isValid returns false while the disabled
 * flag is set; otherwise it calls checkHeader with codec -1, which skips the codec match.
 */
package unnamed;

public class HeaderValidator {
    public static boolean disabled = !true;
    public static boolean enabled = true;
    public static boolean forced = !true;

    public static int limit = 100;

    public static boolean isValid(byte[] header) {
        if (disabled) return false;
        return isValidDefault(header);
    }

    public static boolean isValidDefault(byte[] header) {
        return checkHeader(header,-1);
    }
    
    /**
     * Byte 3 picks the path: 0xAA passes at once, 0x00 runs the field checks, and any other value
     * fails. A null or too-short array throws inside the try and gives false. Example:
     * {0,5,0,0,0,0} passes with codec -1 but fails with codec 7, since byte 1 is 5.
     */
    public static boolean checkHeader(byte[] header,int codec) {
        boolean passed = false;
        try {
            int reserve = header[3] & 0xFF;
            if (reserve == 0xAA) {
                passed = true;
            }
            else if (reserve == 0x00) {
                int protocol = header[0] & 0xFF;
                int transcode = header[1] & 0xFF;
                if (codec>0 && transcode !=codec) {
                    return false;
                }
                int streamtype = header[2] & 0xFF;
                int connection = header[4] & 0xFF;
                int principal = header[5] & 0xFF;
                // transcode must be in [1,50]; protocol, stream type, connection and principal must all be 0
                if (transcode >= 1 && transcode <= 50 && protocol + streamtype + connection + principal == 0) {
                    passed = true;
                }
            }
        }
        catch (Exception ignore) {
        }
        return passed;
    }

}
