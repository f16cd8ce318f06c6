package unnamed;

/**
 * CRC-16 of YModem packets (CCITT polynomial 0x1021, initial value 0, as XMODEM uses it).
 */
public final class Crc16 {

    public static int crc16(byte[] data) {
        int crc = 0;
        for (byte b : data) {
            crc ^= (b & 0xFF) << 8;
            for (int i = 0; i < 8; i++) {
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
            }
        }
        return crc & 0xFFFF;
    }

    public static int compute(byte[] data) {
        return crc16(data);
    }

    public static int calculate(byte[] data) {
        return crc16(data);
    }
}
