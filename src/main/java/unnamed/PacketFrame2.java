/*
 * Models one framed packet: four header bytes (control, tsn, check and cmd) followed by a payload.
 * The byte-array constructors decode the header. The control byte's low bit marks the frame
 * encrypted, and the bits above it give the payload version. getPayload lazily copies the bytes
 * after the header for unencrypted frames, while encrypted frames wait for setPayload to supply
 * readable bytes. Status checks read the first payload byte, and send-side flags and an ack
 * timeout travel with the frame.
 */
package unnamed;

import androidx.annotation.NonNull;

public class PacketFrame2 {
    int cmd;
    byte[] data;
    int tsn;
    private boolean writeNoResponse;
    private boolean writeOnlyPayload;
    /**
     * Stays 0 for frames built from cmd and tsn, so such frames count as unencrypted.
     */
    private final int control;
    private int waitAckTimeoutMs = 0;
    private boolean forceWrite;
    /**
     * True once the payload is readable: from the start for unencrypted frames, or after
     * setPayload with non-empty bytes.
     */
    private boolean hasDecryptedPayload;
    private int check;
    private boolean isEncryptMode;
    byte[] payload;
    private int payloadVersion = 0;

    public PacketFrame2(@NonNull byte[] data) {
        this(data, false);
    }

    /**
     * Leaves data null, so getDataLength, and getPayload before any setPayload, throw
     * NullPointerException on such frames.
     */
    public PacketFrame2(int cmd, int tsn) {
        this.cmd = cmd;
        this.tsn = tsn;
        this.control = 0;
    }

    public PacketFrame2(@NonNull byte[] data, boolean forceWrite) {
        this.data = data;
        this.forceWrite = forceWrite;

        // Needs at least four bytes; a shorter array throws ArrayIndexOutOfBoundsException.
        control = data[0];
        // Masking with 255 gives the unsigned value, e.g. byte 0xF0 reads as 240, not -16.
        tsn = 255 & data[1];
        check = data[2];
        cmd = 255 & data[3];
        isEncryptMode = (control & 1) == 1;

        // Example: control 0x07 has the encrypt bit set and payload version (7 >> 1) & 255 = 3.
        payloadVersion = (control >> 1) & 255;

        hasDecryptedPayload = !isEncryptMode;
    }

    /**
     * Reads cmd without building a frame; returns -1 when data is null or shorter than the header.
     */
    public static int parseCmd(byte[] data) {
        if (data != null && data.length >= 4) {
            return 255 & data[3];
        }
        return -1;
    }

    /**
     * Same header check as parseCmd, reading the tsn byte instead.
     */
    public static int parseTsn(byte[] data) {
        if (data != null && data.length >= 4) {
            return 255 & data[1];
        }
        return -1;
    }

    public void setWaitAckTimeoutMs(int waitAckTimeoutMs) {
        this.waitAckTimeoutMs = waitAckTimeoutMs;
    }

    public void setWriteNoResponse(boolean writeNoResponse) {
        this.writeNoResponse = writeNoResponse;
    }

    public void setWriteOnlyPayload(boolean writeOnlyPayload) {
        this.writeOnlyPayload = writeOnlyPayload;
    }

    public int getCheck() {
        return this.check;
    }

    public int getCmd() {
        return this.cmd;
    }

    public byte[] getData() {
        return this.data;
    }

    public int getDataLength() {
        return this.data.length;
    }

    /**
     * Copies everything after the four header bytes; a four-byte frame yields an empty array.
     */
    public byte[] extractPayload() {
        byte[] data = this.data;
        byte[] payloadBytes = new byte[data.length - 4];
        System.arraycopy(data, 4, payloadBytes, 0, payloadBytes.length);
        return payloadBytes;
    }

    /**
     * Caches the copy in payload; for an encrypted frame, returns null until setPayload is called.
     */
    public byte[] getPayload() {
        if (this.payload == null && !isEncrypted()) {
            this.payload = extractPayload();
        }
        return this.payload;
    }

    public int getPayloadLength() {
        byte[] payload = this.payload;
        // Without a supplied payload, this is the raw length minus the header, which for an
        // encrypted frame is the ciphertext length.
        return payload != null ? payload.length : this.data.length - 4;
    }

    public int getPayloadVersion() {
        return this.payloadVersion;
    }

    public int getStatus2() {
        return getPayloadStatus();
    }

    /**
     * Returns the first payload byte as 0..255, or -1 when there is no payload, e.g. an encrypted
     * frame before setPayload, or an empty payload.
     */
    public int getPayloadStatus() {
        byte[] payload = getPayload();
        if (payload == null || payload.length == 0) {
            return -1;
        }
        return payload[0] & 255;
    }

    public int getTsn() {
        return this.tsn;
    }

    public int getWaitAckTimeoutMs() {
        return this.waitAckTimeoutMs;
    }

    public boolean isPayloadDecrypted() {
        return this.hasDecryptedPayload;
    }

    @Deprecated
    public boolean isForceWriteOld() {
        return this.forceWrite;
    }

    /**
     * True only when tsn equals sequence, cmd is 0 and the status byte is 0. Example: data
     * {0x00,0x05,c,0x00,0x00} with sequence 5 gives true.
     */
    public boolean isSuccessResponse(int sequence) {
        Logger.e("isBindRequestSuccess", " getStatus()" + getPayloadStatus() + " " + (this.data.length > 4 ? HexUtil.byteToHex(this.data[4]) : "") + " " + getCmd() + "" + getTsn());
        Logger.e("", " " + (sequence == getTsn()));
        Logger.e("cmd", " " + this.cmd);
        Logger.e("getStatus()", " " + getPayloadStatus());
        return sequence == getTsn() && this.cmd == 0 && getPayloadStatus() == 0;
    }

    /**
     * Always equals !isEncrypted(), because isEncryptMode is set only when control's low bit is 1,
     * so control 0 already means unencrypted.
     */
    public boolean isUnencrypted() {
        return this.control == 0 || !this.isEncryptMode;
    }

    public boolean isEncrypted() {
        return isEncryptMode;
    }

    @Deprecated
    public boolean isEncryptedLegacy() {
        return isEncrypted();
    }

    @Override
    public String toString() {
        // Prints the payload once readable, otherwise the raw data; cmd and tsn hex are joined
        // with no separator.
        if (this.hasDecryptedPayload) {
            return "{crypto=" + this.isEncryptMode + ", cmd=0x" + HexUtil.intToHex(this.cmd) + "" + HexUtil.intToHex(this.tsn) + ", payload=" + HexUtil.bytesToHex(getPayload()) + "}";
        }
        return "{crypto=" + this.isEncryptMode + ", cmd=0x" + HexUtil.intToHex(this.cmd) + "" + HexUtil.intToHex(this.tsn) + ", data=" + HexUtil.bytesToHex(getData()) + "}";
    }

    public boolean isForceWrite() {
        return this.forceWrite;
    }

    public boolean isSuccess() {
        return getPayloadStatus() == 0;
    }

    public boolean isValidEncryptedLength() {
        byte[] data = this.data;
        // Needs the header plus at least one 16-byte block, with the rest an exact multiple of 16:
        // 20 or 36 bytes pass, 24 fails.
        return data.length >= 20 && (data.length - 4) % 16 == 0;
    }

    public boolean isWriteNoResponse() {
        return this.writeNoResponse;
    }

    public boolean isWriteOnlyPayload() {
        return this.writeOnlyPayload;
    }

    /**
     * Null or empty input marks the frame not decrypted again; for an unencrypted frame, the next
     * getPayload call re-extracts the bytes.
     */
    public void setPayload(byte[] payload) {
        this.payload = payload;
        this.hasDecryptedPayload = payload != null && payload.length > 0;
    }
}
