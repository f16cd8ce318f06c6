/*
 * Parses a received frame: a 4-byte header of bit fields and a checksum, followed by a body that
 * is optionally decrypted and then split into payload and trailing padding. The constructor does
 * all the parsing and sets a validity flag that isSuccess reports. The first two payload bytes
 * become the command and sequence values inherited from the parent, and setPayload2 recomputes
 * them when the payload is replaced. Most of the other overrides delegate to the parent.
 */
package unnamed;

public class PacketFrame extends PacketFrame2 {
    private final int contentType;
    private final int moreFragments;
    private final int cryptoType;
    private final int paddingLength;
    private final int ext1Flag;
    private final int ext2Flag;
    private final int reserved;
    private final int checksum;
    private final byte[] padding;
    private boolean isValidData;

    public PacketFrame(byte[] data) {
        this(data, (byte[])null);
    }

    /**
     * A null key skips decryption. Data shorter than 4 bytes is marked invalid and yields an empty
     * payload.
     */
    public PacketFrame(byte[] data, byte[] key) {
        super(-1, -1);
        this.data = data;
        // 4-byte header: bit fields in the low 16 bits, checksum in the high 16 bits
        boolean valid = data.length >= 4;
        // Example: if the low 16 bits are 0x0191 (401), the results are contentType 1,
        // moreFragments 1, cryptoType (401>>5)&3 = 0 and paddingLength (401>>7)&15 = 3.
        int header = valid ? HexUtil.readInt(data, 0) : 0;
        this.contentType = header & 15;
        this.moreFragments = header >> 4 & 1;
        this.cryptoType = header >> 5 & 3;
        this.paddingLength = header >> 7 & 15;
        this.ext1Flag = header >> 11 & 1;
        this.ext2Flag = header >> 12 & 1;
        this.reserved = header >> 13 & 7;
        this.checksum = header >> 16;
        int length = valid ? data.length - 4 : 0;
        byte[] body = new byte[length];
        if (valid) {
            System.arraycopy(data, 4, body, 0, length);
        }
        // Decryption depends on contentType being 0, not on cryptoType, and it runs before the
        // padding is removed.
        if (valid && key != null && this.contentType == 0) {
            body = PwdVerifier.decrypt(body, key);
        }

        // Padding longer than the body cannot be split, so the frame is marked invalid and both
        // the padding and the payload are left empty.
        if (this.paddingLength > body.length) {
            valid = false;
            this.padding = new byte[0];
            this.payload = new byte[0];
        } else if (this.paddingLength > 0) {
            this.padding = new byte[this.paddingLength];
            System.arraycopy(body, body.length - this.paddingLength, this.padding, 0, this.paddingLength);
            this.payload = new byte[body.length - this.paddingLength];
            System.arraycopy(body, 0, this.payload, 0, body.length - this.paddingLength);
        } else {
            this.padding = new byte[0];
            this.payload = body;
        }

        this.isValidData = valid;
        // cmd is the first payload byte as an unsigned value, 0 to 255, and tsn is the second. If
        // the payload is shorter, the values set by the parent constructor stay in place.
        if (this.payload != null && this.payload.length > 0) {
            this.cmd = this.payload[0] & 255;
            if (this.payload.length > 1) {
                this.tsn = this.payload[1] & 255;
            }
        }

    }

    public int getContentType() {
        return this.contentType;
    }

    public int getMoreFragments() {
        return this.moreFragments;
    }

    /**
     * Replaces only the payload and refreshes cmd and tsn. The header fields, padding and validity
     * flag are unchanged, and a null or empty payload leaves the previous cmd and tsn as they
     * were.
     */
    public void setPayload2(byte[] payload) {
        this.payload = payload;
        if (this.payload != null && this.payload.length > 0) {
            this.cmd = this.payload[0] & 255;
            if (this.payload.length > 1) {
                this.tsn = this.payload[1] & 255;
            }
        }

    }

    @Override
    public int getCheck() {
        return this.checksum;
    }

    @Override
    @Deprecated
    public byte[] extractPayload() {
        return this.payload;
    }

    @Override
    public byte[] getPayload() {
        return this.payload;
    }

    @Override
    @Deprecated
    public int getPayloadVersion() {
        return super.getPayloadVersion();
    }

    @Override
    @Deprecated
    public int getStatus2() {
        return super.getStatus2();
    }

    @Override
    @Deprecated
    public int getPayloadStatus() {
        return super.getPayloadStatus();
    }

    @Override
    @Deprecated
    public boolean isPayloadDecrypted() {
        return true;
    }

    @Override
    @Deprecated
    public boolean isForceWriteOld() {
        return super.isForceWriteOld();
    }

    @Override
    @Deprecated
    public final boolean isSuccessResponse(int code) {
        return super.isSuccessResponse(code);
    }

    @Override
    @Deprecated
    public boolean isUnencrypted() {
        return super.isUnencrypted();
    }

    /**
     * Reports encryption from the 2-bit cryptoType header field, so any non-zero value from 1 to 3
     * counts as encrypted.
     */
    @Override
    @Deprecated
    public boolean isEncrypted() {
        return this.cryptoType != 0;
    }

    @Override
    @Deprecated
    public boolean isEncryptedLegacy() {
        return super.isEncryptedLegacy();
    }

    @Override
    public String toString() {
        return "ThingModelCommand{contentType=" + this.contentType + ", moreFragments=" + this.moreFragments + ", cryptoType=" + this.cryptoType + ", paddingLength=" + this.paddingLength + ", ext1Flag=" + this.ext1Flag + ", ext2Flag=" + this.ext2Flag + ", reserved=" + this.reserved + ", checksum=" + this.checksum + ", data=" + HexUtil.toHexString(this.data) + ", padding=" + HexUtil.toHexString(this.padding) + ", payload=" + HexUtil.toHexString(this.payload) + ", tsn=" + this.tsn + ", cmd=" + this.cmd + ", isValidData=" + this.isValidData + '}';
    }

    /**
     * True only when the header was present and the padding length fit within the body.
     */
    @Override
    public boolean isSuccess() {
        return this.isValidData;
    }

    @Override
    @Deprecated
    public boolean isValidEncryptedLength() {
        return super.isValidEncryptedLength();
    }

    @Override
    @Deprecated
    public void setPayload(byte[] bs) {
        super.setPayload(bs);
    }

}
