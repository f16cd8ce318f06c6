package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/**
 * Builds the frames of the things-model channel, in the layout PacketFrame parses: a 4-byte
 * little-endian header (content type, crypto type, padding length, checksum) and a body.
 * <ul>
 * <li>Content type 0: a command, body [cmd, tsn, sub-command, data...], encrypted with the BLE
 * auth key (AES, whole 16-byte blocks; the padding length says how many trailing bytes pad).
 * The lock answers with the same cmd and tsn, body [cmd, tsn, sub-command, status, data...].</li>
 * <li>Content type 2: the bind request data; content type 4: the signed session data. Both go
 * unencrypted and are answered with a frame of the same content type.</li>
 * </ul>
 */
public class CommandFactory {
    public static final int CONTENT_COMMAND = 0;
    public static final int CONTENT_BIND = 2;
    public static final int CONTENT_SIGN = 4;

    public static final int CMD_WIFI_CONFIG = 0x01;
    public static final int CMD_WIFI_LIST = 0x02;
    public static final int CMD_SYNC_TIME = 0x04;
    public static final int CMD_LOG_INFO = 0x15;
    /** YModem blocks of a log transfer, both ways. */
    public static final int CMD_YMODEM_DATA = 0x16;

    private final CyclingCounter tsn;

    public CommandFactory(CyclingCounter tsn) {
        this.tsn = tsn;
    }

    public PacketFrame2 createWifiConfigCommand(String ssid, String pwd, byte[] key) {
        byte[] ssidBytes = ssid.getBytes(StandardCharsets.UTF_8);
        byte[] pwdBytes = pwd.getBytes(StandardCharsets.UTF_8);
        ByteBuffer data = ByteBuffer.allocate(2 + ssidBytes.length + pwdBytes.length);
        data.put((byte) ssidBytes.length).put(ssidBytes).put((byte) pwdBytes.length).put(pwdBytes);
        return command(CMD_WIFI_CONFIG, 0, data.array(), key);
    }

    public PacketFrame2 createWifiListCommand(byte[] key) {
        return command(CMD_WIFI_LIST, 0, new byte[0], key);
    }

    public PacketFrame2 createRawCommand(int cmd, int subCmd, byte[] data, byte[] key) {
        return command(cmd, subCmd, data == null ? new byte[0] : data, key);
    }

    public PacketFrame2 createQueryCommand(int cmd, int subCmd, byte[] key) {
        return command(cmd, subCmd, new byte[0], key);
    }

    public PacketFrame2 createDataCommand(int cmd, int subCmd, byte[] sessionData, byte[] key) {
        return command(cmd, subCmd, sessionData == null ? new byte[0] : sessionData, key);
    }

    /** Things-model TLV data under the given cmd; null without a key (no session to send it in). */
    public PacketFrame2 createTlvCommand(byte[] tlv, byte cmd, byte[] key) {
        return key == null ? null : command(cmd, 0, tlv, key);
    }

    /** The phone's Unix time in seconds (4 bytes, little-endian) and its time-zone id. */
    public PacketFrame2 createSyncTimeCommand(int unixSeconds, String timeZone, byte[] key) {
        byte[] zone = timeZone.getBytes(StandardCharsets.UTF_8);
        ByteBuffer data = ByteBuffer.allocate(4 + zone.length).order(ByteOrder.LITTLE_ENDIAN);
        data.putInt(unixSeconds).put(zone);
        return command(CMD_SYNC_TIME, 0, data.array(), key);
    }

    public PacketFrame createLogInfoCommand(byte[] key) {
        return command(CMD_LOG_INFO, 0, new byte[0], key);
    }

    /** A piece of the lock's log (sub-command 1): offset (4 bytes) and length (2 bytes), little-endian. */
    public PacketFrame createLogChunkCommand(int offset, int length, byte[] key) {
        byte[] data = ByteBuffer.allocate(6).order(ByteOrder.LITTLE_ENDIAN).putInt(offset).putShort((short) length).array();
        return command(CMD_LOG_INFO, 1, data, key);
    }

    public PacketFrame createYModemDataCommand(byte[] block, byte[] key) {
        return command(CMD_YMODEM_DATA, 0, block, key);
    }

    /**
     * The Bluetooth-key switch of a lock that is not things-model. The tree gives no lock setting
     * number for it, so no frame is built: null, which the command sender answers as the lock
     * answers a command it does not support.
     */
    public static byte[] setBlueKeyEnabled(boolean enabled) {
        return null;
    }

    public byte[] createBindRequestData(byte[] conkey) {
        return frame(CONTENT_BIND, conkey, null);
    }

    public byte[] createSignData(byte[] sign) {
        return frame(CONTENT_SIGN, sign, null);
    }

    private PacketFrame command(int cmd, int subCmd, byte[] data, byte[] key) {
        byte[] body = new byte[3 + data.length];
        body[0] = (byte) cmd;
        body[1] = tsn.nextByte();
        body[2] = (byte) subCmd;
        System.arraycopy(data, 0, body, 3, data.length);
        return new PacketFrame(frame(CONTENT_COMMAND, body, key), key);
    }

    /** A frame of the content type; the body is encrypted when a key is given. */
    public static byte[] frame(int contentType, byte[] body, byte[] key) {
        int padding = key == null ? 0 : (16 - body.length % 16) % 16;
        byte[] plain = new byte[body.length + padding];
        System.arraycopy(body, 0, plain, 0, body.length);
        int sum = 0;
        for (byte b : body) {
            sum += b & 0xFF;
        }
        int header = (contentType & 15) | ((key == null ? 0 : 1) << 5) | (padding << 7) | ((sum & 0x7FFF) << 16);
        byte[] out = key == null ? plain : PwdVerifier.encrypt(plain, key);
        return ByteBuffer.allocate(4 + out.length).order(ByteOrder.LITTLE_ENDIAN).putInt(header).put(out).array();
    }
}
