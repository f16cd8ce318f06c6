/*
 * Parses a BLE frame whose first four bytes are a header of flags, transaction sequence number
 * (tsn), param and command, with the payload after them. Bit 0 of flags marks encryption. An
 * encrypted packet has no payload until setPayload supplies decrypted bytes. A plain packet copies
 * its payload out of the raw frame on the first getPayload and caches it. Status and result checks
 * read the first payload byte.
 */
package unnamed;

public class BlePacket {
	public final int flags;
	public final byte[] rawData;
	public int param;
	public final int command;
	public final int tsn;
	public byte[] payload;
	public boolean encrypted, fromDevice, payloadSet;
	public int frameType = 0;

	public BlePacket(byte[] raw) {
		this(raw, false);
	}

	/**
	 * raw must hold at least the 4 header bytes or this throws; the array is kept by reference.
	 * flags and param keep the byte's sign (0x81 becomes -127), while tsn and command are masked
	 * to 0..255.
	 */
	public BlePacket(byte[] raw, boolean fromDevice) {
		this.rawData = raw;
		this.fromDevice = fromDevice;
		this.flags = raw[0];
		this.tsn = raw[1] & 0xFF;
		this.param = raw[2];
		this.command = raw[3] & 0xFF;
		this.encrypted = (flags & 0x01) == 0x01;
		// flags is sign-extended before the shift, and the mask keeps the low 8 bits: 0x85 gives
		// -123, then -62 after the shift, then 194 (0xC2).
		this.frameType = (flags >> 1) & 0xFF;
		// Plain packets start with payloadSet true; encrypted ones stay false until setPayload
		// supplies a non-empty array.
		this.payloadSet = !encrypted;
	}

	/**
	 * Reads the tsn from a raw frame without building a packet; returns -1 for null or anything
	 * shorter than the 4-byte header. commandOf follows the same rule for byte 3.
	 */
	public static int tsnOf(byte[] rawData) {
		return rawData == null || rawData.length < 4 ? -1 : (rawData[1] & 0xFF);
	}

	public static int commandOf(byte[] rawData) {
		return rawData == null || rawData.length < 4 ? -1 : (rawData[3] & 0xFF);
	}

	/**
	 * True exactly when the encryption bit is clear; a zero flags byte has it clear as well.
	 */
	public boolean isValid() {
		return flags == 0 || !encrypted;
	}

	public int getParam() {
		return param;
	}

	public int getCommand() {
		return command;
	}

	public byte[] getRawData() {
		return rawData;
	}

	public int getRawLength() {
		return rawData.length;
	}

	/**
	 * For an encrypted packet this returns null until setPayload is called; for a plain one the
	 * first call caches the extracted copy.
	 */
	public byte[] getPayload() {
		if (payload == null && !isEncrypted()) {
			payload = extractPayload();
		}
		return payload;
	}

	/**
	 * Each call makes a fresh copy of the bytes after the header; a 4-byte frame gives an empty
	 * array.
	 */
	public byte[] extractPayload() {
		byte[] data = new byte[rawData.length - 4];
		System.arraycopy(rawData, 4, data, 0, data.length);
		return data;
	}

	/**
	 * True for 16 or more body bytes in whole 16-byte blocks: a 20-byte frame has a 16-byte body
	 * and passes, while a 24-byte frame has a 20-byte body and fails.
	 */
	public boolean isAesBlock() {
		if (rawData.length >= 20) {
			int length = rawData.length - 4;
			if (length % 16 == 0) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Uses the set payload if there is one, otherwise the raw body length, without triggering
	 * extraction.
	 */
	public int getPayloadLength() {
		return payload != null ? payload.length : rawData.length - 4;
	}

	public int getFrameType() {
		return frameType;
	}

	public int getResult() {
		return getStatus2();
	}

	/**
	 * Returns the first payload byte as 0..255, or -1 when the payload is null (encrypted and not
	 * yet set) or empty.
	 */
	public int getStatus2() {
		byte[] payload = getPayload();
		if (payload == null || payload.length == 0) {
			return -1;
		} else {
			return payload[0] & 0xFF;
		}
	}

	public int getTsn2() {
		return tsn;
	}

	public boolean hasPayload() {
		return payloadSet;
	}

	/**
	 * Succeeds only when the tsn matches, the command is 0 and the status byte is 0. The debug
	 * line reads rawData[4], so a frame holding only the header throws here.
	 */
	public boolean isBindSuccess(int tsn) {
		BleLog.debug("isBindRequestSuccess", " getStatus()" + getStatus2() + " "+ByteUtils2.formatByte(rawData[4])
				+" "+getCommand()+" getTsn "+getTsn2());
		BleLog.debug("tsn == getTsn()", " "+(tsn == getTsn2()));
		BleLog.debug("cmd", " "+command);
		BleLog.debug("getStatus()"," "+getStatus2());
		return tsn == getTsn2() && command == 0 &&
				getStatus2() == 0;
	}

	public boolean isEncrypted() {
		return encrypted;
	}

	public boolean isFromDevice() {
		return fromDevice;
	}

	public boolean isSuccess() {
		return getStatus2() == 0;
	}
	
	@Override
	public String toString() {
		if (payloadSet) {
			return "{crypto=" + this.encrypted + ", cmd=0x" + ByteUtils2.toHex(command) + ", tsn=0x"+ ByteUtils2.toHex(tsn) + ", payload="
					+ ByteUtils2.formatBytes(getPayload()) + "}";
		} else {
			return "{crypto=" + this.encrypted + ", cmd=0x" + ByteUtils2.toHex(command) + ", tsn=0x"+ ByteUtils2.toHex(tsn) + ", data="
					+ ByteUtils2.formatBytes(rawData) + "}";
		}
	}

	/**
	 * A null or empty payload leaves payloadSet false, so toString falls back to printing the raw
	 * data.
	 */
	public void setPayload(byte[] payload) {
		this.payload = payload;
		this.payloadSet = payload != null && payload.length > 0;
	}
}
