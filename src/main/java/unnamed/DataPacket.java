package unnamed;

import java.nio.ByteBuffer;

/**
 * The 20-byte header of a packet on a PPCS channel: magic "KIOT", type, flags, channel, body
 * length and sequence. The body follows the header.
 */
public class DataPacket {
    public static final int HEADER_SIZE = 20;
    public static final int MAGIC = 0x4B494F54; // "KIOT"
    public static final int TYPE_CMD = 0;
    public static final int TYPE_MEDIA = 1;
    public static final int TYPE_FLV = 2;
    private static final int FLAG_ENCRYPTED = 1;
    private static final int FLAG_PADDED = 2;

    private final int type;
    private final int flags;
    private final int channel;
    private int bodyLength;
    private final int seq;

    /** Parses a header; the bytes must start with the magic. */
    public DataPacket(byte[] header) {
        ByteBuffer b = ByteBuffer.wrap(header);
        b.getInt();
        type = b.get() & 0xFF;
        flags = b.get() & 0xFF;
        channel = b.getShort() & 0xFFFF;
        bodyLength = b.getInt();
        seq = b.getInt();
    }

    /**
     * Offset of the magic in the bytes read: 0 for a header that starts there, a positive offset
     * for one that starts later, -1 when there is none.
     */
    public static int findHeaderOffset(byte[] bytes) {
        for (int i = 0; i + 4 <= bytes.length; i++) {
            if (ByteBuffer.wrap(bytes, i, 4).getInt() == MAGIC) {
                return i;
            }
        }
        return -1;
    }

    /** Header plus body; encrypted marks a body encrypted with padding. */
    public static byte[] build(int type, int channel, int seq, boolean encrypted, byte[] body) {
        ByteBuffer b = ByteBuffer.allocate(HEADER_SIZE + body.length);
        b.putInt(MAGIC);
        b.put((byte) type);
        b.put((byte) (encrypted ? FLAG_ENCRYPTED | FLAG_PADDED : 0));
        b.putShort((short) channel);
        b.putInt(body.length);
        b.putInt(seq);
        b.putInt(0);
        b.put(body);
        return b.array();
    }

    public int getType() {
        return type;
    }

    public int getChannel() {
        return channel;
    }

    public int getSeq() {
        return seq;
    }

    public int getBodyLength() {
        return bodyLength;
    }

    public void setBodyLength(int bodyLength) {
        this.bodyLength = bodyLength;
    }

    public boolean isEncrypted() {
        return (flags & FLAG_ENCRYPTED) != 0;
    }

    /** Whether the encrypted body carries padding. */
    public boolean getEncryptMode() {
        return (flags & FLAG_PADDED) != 0;
    }

    @Override
    public String toString() {
        return "DataPacket{type=" + type + ", flags=" + flags + ", channel=" + channel + ", len=" + bodyLength + ", seq=" + seq + "}";
    }
}
