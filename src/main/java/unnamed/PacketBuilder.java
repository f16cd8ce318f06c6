/*
 * Builds byte frames for a command protocol. Most builders lay a payload, usually 16 bytes, into a
 * zeroed array and pass it with a command byte to buildFrame. buildFrame writes a four-byte head
 * (encryption flag, sequence number, 8-bit sum of the plain payload, command), encrypts the
 * payload through PwdVerifier when a key is given, and pads it with alignToBlock to a multiple of
 * 16. buildShortFrame, buildMediumFrame and buildLongFrame write the same head into fixed 20, 36
 * and 82-byte arrays instead. Each sequence number written comes from one shared counter through
 * the synchronized nextTsn, so call order sets frame numbering.
 */
package unnamed;

import android.text.TextUtils;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class PacketBuilder	{
	
	/**
	 * Shared by all threads through nextTsn, which supplies byte 1 of each frame from buildFrame
	 * and the fixed-size builders; its bounds come from TsnLimits.
	 */
	private static final CyclingCounter tsnSource = new CyclingCounter(TsnLimits.CMD_MIN_TSN, TsnLimits.CMD_MAX_TSN);
	/**
	 * Public and mutable; generateKeyPair picks an index with nextInt(10), so the list must keep
	 * at least the ten entries filled below.
	 */
	public static List<byte[]> oldModeKey;
	static {
		oldModeKey = new ArrayList<byte[]>();
		oldModeKey.add(new byte[0]);
		oldModeKey.add(new byte[0]);
		oldModeKey.add(new byte[0]);
		oldModeKey.add(new byte[0]);
		oldModeKey.add(new byte[0]);
		oldModeKey.add(new byte[0]);
		oldModeKey.add(new byte[0]);
		oldModeKey.add(new byte[0]);
		oldModeKey.add(new byte[0]);
		oldModeKey.add(new byte[0]);
	}
	
    /**
     * 20 bytes ending with CR LF and a zero byte.
     */
    public static byte[] newlinePadding()	{
        // A fresh array is returned on each call, so callers may change it without affecting later
        // calls.
        return new byte[] { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 13, 10, 0 };
    }

    /**
     * Builds a frame: [0] encryption flag, [1] sequence number, [2] sum of the plain payload bytes,
     * [3] command, then the payload (encrypted when a key is given) padded to a multiple of 16 bytes.
     */
    public static byte[] buildFrame(byte command, byte[] content, byte[] secret)	{
        // The sum is kept in a byte, so it wraps modulo 256: payload bytes 0x80 and 0x90 sum to
        // 0x110 and store 0x10. It is taken over the plain payload, before any encryption.
        byte dataLen = 0;
        byte[] realContent;
        for(int i = 0; i < content.length; ++i) {
            dataLen += content[i];
        }

        boolean hasSecret;
        // A non-null key selects PwdVerifier.encrypt and sets flag byte 0 to 1; a null key sends
        // the payload as given with flag 0.
        if (secret != null) {
            hasSecret = true;
            realContent = PwdVerifier.encrypt(content, secret);
        } else {
            hasSecret = false;
            realContent = content;
        }

        int realLength = realContent.length;
        // Four head bytes plus the body length rounded up by alignToBlock: a 16-byte body gives 20
        // bytes, a 17-byte body gives 36, and a 0-byte body still gives 20.
        byte[] ret = new byte[4 + PacketBuilder.alignToBlock(realLength)];

        int j;
        for(j = 0; j < ret.length; ++j) {
            ret[j] = 0;
        }

        ret[0] = (byte) (hasSecret ? 1 : 0);
        // Each call consumes one sequence value, so building a frame and dropping it still
        // advances the shared counter.
        ret[1] = nextTsn();
        ret[2] = dataLen;
        ret[3] = command;
        // Only realContent.length bytes are copied, so the padding tail after the body stays zero.
        System.arraycopy(realContent, 0, ret, 4, realContent.length);
        // The log shows the head bytes and the plain payload, but only whether a key was given,
        // never the key itself.
        if(Logger.DEBUG) {
            Logger.verbose("FrameHead=" + HexUtil.toHexString(new byte[]{(byte)(hasSecret ? 1 : 0), ret[1], dataLen, command}) + ", payload=" + HexUtil.toHexString(content) + ", key=" + (secret != null ? "<hidden>" : "null"));
        }

        return ret;
    }

    /**
     * Builds a fixed 20-byte frame with the same header as {@link #buildFrame}.
     */
    public static byte[] buildShortFrame(byte command, byte[] content, byte[] secret)	{
        // Head and payload share this one 20-byte array, so the block-encrypted payload may be at
        // most 16 bytes or System.arraycopy throws IndexOutOfBoundsException.
        byte[] ret = new byte[20];
        int i;
        for(i = 0; i < ret.length; ++i) {
            ret[i] = 0;
        }

        byte dataLen = 0;
        for(i = 0; i < content.length; ++i) {
            dataLen += content[i];
        }

        byte[] realContent;
        if (secret != null) {
            ret[0] = 1;
            // Uses PwdVerifier.encryptBlock rather than encrypt, and applies no alignToBlock
            // padding; bytes past the payload stay zero.
            realContent = PwdVerifier.encryptBlock(content, secret);
        } else {
            ret[0] = 0;
            realContent = content;
        }

        ret[1] = nextTsn();
        ret[2] = dataLen;
        ret[3] = command;
        System.arraycopy(realContent, 0, ret, 4, realContent.length);
        return ret;
    }

    /**
     * Builds a fixed 82-byte frame; only a plain payload (no key) is copied.
     */
    public static byte[] buildLongFrame(byte command, byte[] content, byte[] secret)	{
        // 82 bytes leave room for 4 head bytes and at most 78 payload bytes; a longer content
        // array makes the copy throw.
        byte[] ret = new byte[82];
        int j;
        for(j = 0; j < ret.length - 4; ++j) {
            ret[j] = 0;
        }

        byte dataLen = 0;
        for(j = 0; j < content.length; ++j) {
            dataLen += content[j];
        }

        byte[] realContent = null;
        if (secret != null) {
            ret[0] = 1;
        } else {
            ret[0] = 0;
            realContent = content;
        }

        ret[1] = nextTsn();
        ret[2] = dataLen;
        ret[3] = command;
        System.arraycopy(realContent, 0, ret, 4, content.length);
        return ret;
    }

    /**
     * Builds a fixed 36-byte frame; only a plain payload (no key) is copied.
     */
    public static byte[] buildMediumFrame(byte command, byte[] content, byte[] secret)	{
        // 36 bytes leave room for the head and at most 32 payload bytes.
        byte[] ret = new byte[36];

        byte dataLen;
        int j;
        for(j = 0; j < ret.length - 4; ++j) {
            ret[j] = 0;
        }

        dataLen = 0;
        for(j = 0; j < content.length; ++j) {
            dataLen += content[j];
        }

        byte[] realContent = null;
        if (secret != null) {
            ret[0] = 1;
        } else {
            ret[0] = 0;
            realContent = content;
        }

        ret[1] = nextTsn();
        ret[2] = dataLen;
        ret[3] = command;
        System.arraycopy(realContent, 0, ret, 4, content.length);
        return ret;
    }

    /**
     * Builds a 20-byte header with the given command and the marker bytes 0xAA, 0xFF.
     */
    public static byte[] buildHeader(byte command)	{
        // Unlike the other builders, the command goes in byte 1 and no sequence number or checksum
        // is written; bytes 5 to 19 stay zero.
        byte[] ret = new byte[20];
        ret[0] = 0;
        ret[1] = command;
        ret[2] = 0;
        ret[3] = -86;
        ret[4] = -1;
        return ret;
    }

    public static byte[] buildSessionFrame(byte[] session, byte[] secret)	{
        // session is copied at offset 0, may be at most 16 bytes, and shorter ones are
        // zero-filled. Command 52 is also used by buildTimestampFrame.
        byte[] content = new byte[16];
        System.arraycopy(session, 0, content, 0, session.length);
        return PacketBuilder.buildFrame((byte) 52, content, secret);
    }

    public static byte[] buildThreeByteFrame(byte[] secret, byte newVibrator, byte muteDuration, byte patternLength, byte[] patternArray)	{
        // Three leading bytes leave room for at most 13 pattern bytes; patternLength is sent as
        // given and is not checked against patternArray.length.
        byte[] content = new byte[16];
        content[0] = newVibrator;
        content[1] = muteDuration;
        content[2] = patternLength;
        System.arraycopy(patternArray, 0, content, 3, patternArray.length);
        return PacketBuilder.buildFrame((byte) -123, content, secret);
    }

    public static byte[] buildSingleByteFrame(byte[] secret, byte newVibrator)	{
        // Only byte 0 is set; bytes 1 to 15 stay zero under command -108.
        byte[] content = new byte[16];
        content[0] = newVibrator;
        return PacketBuilder.buildFrame((byte) -108, content, secret);
    }

    public static byte[] buildRawFrame(byte[] content, byte[] secret)	{
        // The content is passed through unpadded, so buildFrame alone decides the size: a 20-byte
        // content gives a 36-byte frame.
        byte command = (byte) 29;
        return PacketBuilder.buildFrame(command, content, secret);
    }

    public static byte[] buildTimestampFrame(int timestamp, byte[] secret)	{
        // Whatever HexUtil.intToBytes returns fills the start of the payload; the remaining bytes
        // stay zero.
        byte[] content = new byte[16];
        byte[] timestampBytes = HexUtil.intToBytes(timestamp);
        System.arraycopy(timestampBytes, 0, content, 0, timestampBytes.length);
        return PacketBuilder.buildFrame((byte) 52, content, secret);
    }

    public static byte[] buildTwoByteFrame(int index, int isOpen, byte[] secret)	{
        // Each cast keeps only the low eight bits, so an index of 300 is sent as 44.
        byte[] content = new byte[16];
        content[0] = (byte) index;
        content[1] = (byte) isOpen;
        return PacketBuilder.buildFrame((byte) 10, content, secret);
    }

    public static byte[] buildCommand12(byte bytes, byte[] secret)	{
        byte[] content = new byte[16];
        content[0] = bytes;
        return PacketBuilder.buildFrame((byte) 12, content, secret);
    }

    /**
     * Same one-byte layout as buildCommand12, differing only in the command byte.
     */
    public static byte[] buildCommand15(byte bytes, byte[] secret)	{
        byte[] content = new byte[16];
        content[0] = bytes;
        return PacketBuilder.buildFrame((byte) 15, content, secret);
    }

    /**
     * Takes the key first and the byte second, the reverse of buildCommand12 and buildCommand15.
     */
    public static byte[] buildCommandMinus120(byte[] secret, byte bytes)	{
        byte[] content = new byte[16];
        content[0] = bytes;
        return PacketBuilder.buildFrame((byte) -120, content, secret);
    }

    /**
     * Payload: string length, then the string bytes in the default charset.
     */
    public static byte[] buildStringFrame(String bytes, byte[] secret)	{
        // Byte 0 is the character count from length(), while the copy uses the encoded byte count,
        // so the two agree only when each character encodes to one byte; at most 15 encoded bytes
        // fit after it.
        byte[] content = new byte[16];
        content[0] = (byte) bytes.length();
        System.arraycopy(bytes.getBytes(), 0, content, 1, bytes.getBytes().length);
        return PacketBuilder.buildFrame((byte) 19, content, secret);
    }

    /**
     * An all-zero payload, so the frame carries only its head and command 21.
     */
    public static byte[] buildCommand21(byte[] secret)	{
        byte[] content = new byte[16];
        return PacketBuilder.buildFrame((byte) 21, content, secret);
    }

    public static byte[] buildCommand22(byte[] secret)	{
        byte[] content = new byte[16];
        return PacketBuilder.buildFrame((byte) 22, content, secret);
    }

    public static byte[] buildBindAuthRequest(String pinCode)	{
        // The PIN bytes from HexUtil.stringToBytes go out unencrypted in the 82-byte frame, so
        // they may be at most 78 bytes.
        byte[] content = HexUtil.stringToBytes(pinCode);
        Logger.debug("device------sendBindAuthResponse  SHA.length " + content.length);
        return buildLongFrame((byte) -14, content, null);
    }

    public static byte[] buildAuthRequest(String pinCode)	{
        // Same path as buildBindAuthRequest but through the 36-byte frame, so at most 32 PIN bytes
        // fit.
        byte[] content = HexUtil.stringToBytes(pinCode);
        Logger.debug("device------sendAuthentication pinCode " + content.length);
        return buildMediumFrame((byte) -16, content, null);
    }

    /**
     * Pads the payload to 16 bytes and writes "000" right after it.
     */
    public static byte[] buildPaddedPayloadFrame(byte[] payload, byte[] secret)	{
        Logger.debug(payload.length + "");
        // The payload may be at most 13 bytes so the three ASCII '0' bytes still fit: a 10-byte
        // payload gets them at offsets 10 to 12.
        byte[] content = new byte[16];
        System.arraycopy(payload, 0, content, 0, payload.length);
        Logger.debug("payload 1 " + HexUtil.toHexString(content));
        System.arraycopy(new byte[]{48, 48, 48}, 0, content, payload.length, 3);
        Logger.debug("payload 2 " + HexUtil.toHexString(content));
        Logger.debug("payload 3 " + (secret != null ? "<hidden>" : "null"));
        return buildFrame((byte) -13, content, secret);
    }

    public static byte[] buildPairFrameA(int pairIndex, byte[] secret, byte[] targetMac)	{
        // Byte 0 is the first byte of HexUtil.toByteArray(64) and byte 1 that of the pair index;
        // targetMac follows at offset 2 and may be at most 14 bytes.
        byte[] content = new byte[16];
        content[0] = HexUtil.toByteArray(64)[0];
        content[1] = HexUtil.toByteArray(pairIndex)[0];
        System.arraycopy(targetMac, 0, content, 2, targetMac.length);
        return buildFrame((byte) -111, content, secret);
    }

    /**
     * Mirrors buildPairFrameA with marker 32 and command -112 in place of 64 and -111.
     */
    public static byte[] buildPairFrameB(int pairIndex, byte[] secret, byte[] targetMac)	{
        byte[] content = new byte[16];
        content[0] = HexUtil.toByteArray(32)[0];
        content[1] = HexUtil.toByteArray(pairIndex)[0];
        System.arraycopy(targetMac, 0, content, 2, targetMac.length);
        return buildFrame((byte) -112, content, secret);
    }

    /**
     * Same command as buildPairFrameA but with marker 65, and byte 1 carries the mode byte instead
     * of a pair index.
     */
    public static byte[] buildPairFrameC(int modeByte, byte[] secret, byte[] targetMac)	{
        byte[] content = new byte[16];
        content[0] = HexUtil.toByteArray(65)[0];
        content[1] = HexUtil.toByteArray(modeByte)[0];
        System.arraycopy(targetMac, 0, content, 2, targetMac.length);
        return buildFrame((byte) -111, content, secret);
    }

    /**
     * Relates to buildPairFrameC as buildPairFrameB does to A: marker 33 under command -112.
     */
    public static byte[] buildPairFrameD(int modeByte, byte[] secret, byte[] targetMac)	{
        byte[] content = new byte[16];
        content[0] = HexUtil.toByteArray(33)[0];
        content[1] = HexUtil.toByteArray(modeByte)[0];
        System.arraycopy(targetMac, 0, content, 2, targetMac.length);
        return buildFrame((byte) -112, content, secret);
    }

    /**
     * Payload: length, zero, then the data itself (not padded here).
     */
    public static byte[] buildLengthPrefixedFrameA(byte[] secret, byte[] targetMac)	{
        // Content is exactly length plus 2 bytes and buildFrame pads it, so a 6-byte targetMac
        // gives 8 content bytes and a 20-byte frame. Only the first byte of
        // ByteConverter.intToByteArray is kept as the length.
        byte[] content = new byte[targetMac.length + 2];
        content[0] = ByteConverter.intToByteArray(targetMac.length)[0];
        content[1] = ByteConverter.intToByteArray(0)[0];
        System.arraycopy(targetMac, 0, content, 2, targetMac.length);
        return buildFrame((byte) -111, content, secret);
    }

    /**
     * Copies the sequence number and, if requested, the command byte into an empty 20-byte frame.
     */
    public static byte[] extractHeaderPart(byte[] packetGroup, boolean hasCommand)	{
        // The input needs at least two bytes, or four when hasCommand is true; all other bytes of
        // the result are zero.
        byte[] content = new byte[20];
        content[1] = packetGroup[1];
        if (hasCommand) {
            content[3] = packetGroup[3];
        }

        return content;
    }

    public static byte[] buildLengthPrefixedFrameB(byte[] secret, byte[] targetMac)	{
        // Same layout as buildLengthPrefixedFrameA, sent under command -112.
        byte[] content = new byte[targetMac.length + 2];
        content[0] = ByteConverter.intToByteArray(targetMac.length)[0];
        content[1] = ByteConverter.intToByteArray(0)[0];
        System.arraycopy(targetMac, 0, content, 2, targetMac.length);
        return buildFrame((byte) -112, content, secret);
    }

    public static byte[] buildKeyedFrame(byte pairId, byte[] firstId, byte[] secondId, byte[] secret)	{
        // 32 content bytes give a 36-byte frame; pairId takes byte 0 and the two ids follow back
        // to back, together using at most 31 bytes.
        byte[] content = new byte[32];
        content[0] = pairId;
        System.arraycopy(firstId, 0, content, 1, firstId.length);
        System.arraycopy(secondId, 0, content, 1 + firstId.length, secondId.length);
        return PacketBuilder.buildFrame((byte) 49, content, secret);
    }

    public static byte[] buildCommand33(int timestamp, byte[] secret)	{
        byte[] content = new byte[16];
        // The output of HexUtil.indexToBytes fills the payload from offset 0 under command 33.
        byte[] index = HexUtil.indexToBytes(timestamp);
        System.arraycopy(index, 0, content, 0, index.length);
        return PacketBuilder.buildFrame((byte) 33, content, secret);
    }

    /**
     * Rounds a length up to a multiple of 16, never less than 16.
     *
     * @param originalLength the original array length
     */
    public static int alignToBlock(int originalLength)	{
        // Worked values: 0 or 5 give 16, 16 gives 16, 17 gives 32, 33 gives 48; negative lengths
        // take the first branch and also give 16.
        int blockLength = 16;

        int targetLength;
        if (originalLength < blockLength) {
            targetLength = blockLength;
        } else {
            targetLength = originalLength;
            if (originalLength % blockLength != 0) {
                // Integer division rounds down, so one extra block rounds up: 17 / 16 + 1 = 2
                // blocks, 32 bytes.
                targetLength = (originalLength / blockLength + 1) * blockLength;
            }
        }

        return targetLength;
    }

    public static byte[] buildCommand28(byte[] newByte, byte[] secret)	{
        // newByte is used as the payload unchanged; buildFrame does the padding.
        return buildFrame((byte) 28, newByte, secret);
    }

    public static byte[] buildCommand3(int secondByte, int delayTime, int length, byte[] bytes, byte[] secret)	{
        // The buffer holds 16 bytes, 4 leading ones then bytes, so bytes longer than 12 raise
        // BufferOverflowException. Byte 2 is the length argument and byte 3 the real array length;
        // the two are not compared.
        ByteBuffer buffer = ByteBuffer.allocate(16).put((byte) secondByte).put((byte) delayTime).put((byte) length).put((byte) bytes.length).put(bytes);
        return PacketBuilder.buildFrame((byte) 3, buffer.array(), secret);
    }

    public static byte[] buildCommand6(byte firstByte, byte[] values, byte[] secret)	{
        // values may be at most 14 bytes after the first byte and the count byte.
        byte[] content = new byte[16];
        content[0] = firstByte;
        content[1] = (byte) values.length;
        System.arraycopy(values, 0, content, 2, values.length);
        return PacketBuilder.buildFrame((byte) 6, content, secret);
    }

    /**
     * Payload: first byte, list size, then each value as a byte.
     */
    public static byte[] buildIntListFrame(int bytes, List<Integer> values, byte[] secret)	{
        int len = values.size();
        // The size rounds len plus 2 up to a block: 20 values need 22 bytes and get a 32-byte
        // buffer, which buildFrame makes a 36-byte frame. The count byte wraps above 255.
        ByteBuffer buffer = ByteBuffer.allocate(alignToBlock(len + 2)).put((byte) bytes).put((byte) len);

        for(int i = 0; i < len; ++i) {
            // Each Integer keeps only its low eight bits; a null element throws when unboxed.
            buffer.put((byte) values.get(i).intValue());
        }

        return PacketBuilder.buildFrame((byte) 58, buffer.array(), secret);
    }

    public static byte[] buildCommand9(byte firstByte, byte modeId, byte occupancy, byte[] secret)	{
        byte[] bytes = new byte[16];
        bytes[0] = firstByte;
        bytes[1] = modeId;
        bytes[2] = occupancy;
        return PacketBuilder.buildFrame((byte) 9, bytes, secret);
    }

    /**
     * Copies the sequence number, and the command byte when it is 0x95, 0x92 or 0x93, into an empty 20-byte frame.
     *
     * @param originFrame one of frame of the packetGroup
     */
    public static byte[] extractResponseHeader(byte[] originFrame)	{
        byte[] content = new byte[20];
        content[1] = originFrame[1];
        byte command = originFrame[3];
        // Masking with 255 compares the byte as unsigned, so 149, 146 and 147 match stored bytes
        // -107, -110 and -109; any other command leaves byte 3 zero.
        if ((command & 255) == 149 || (command & 255) == 146 || (command & 255) == 147) {
            content[3] = command;
        }

        return content;
    }

    public static byte[] buildCommand11(byte firstByte, byte vibrBytes1, byte vibrBytes2, byte vibrBytes3, byte vibrBytes4, byte duration1, byte duration2, byte duration3, byte[] secret)	{
        // Eight fixed bytes fill offsets 0 to 7; the rest of the payload stays zero.
        byte[] content = new byte[16];
        content[0] = firstByte;
        content[1] = vibrBytes1;
        content[2] = vibrBytes2;
        content[3] = vibrBytes3;
        content[4] = vibrBytes4;
        content[5] = duration1;
        content[6] = duration2;
        content[7] = duration3;
        return PacketBuilder.buildFrame((byte) 11, content, secret);
    }

    /**
     * Each digit of {@code modeData} is sent as its ASCII character.
     */
    public static byte[] buildNamedFrame(byte modeById, byte modeByPair, int modeListSize, String modeData, byte[] secret)	{
        byte[] content = new byte[16];
        content[0] = modeById;
        content[1] = modeByPair;
        content[2] = (byte) modeListSize;
        // Null or empty modeData skips this block, leaving byte 3 and everything after it zero.
        if (!TextUtils.isEmpty(modeData)) {
            content[3] = (byte) modeData.length();
            byte[] integers = new byte[modeData.length()];

            for(int i = 0; i < modeData.length(); ++i) {
                // Each character is parsed as a number and shifted by 48: "12" becomes 49, 50. A
                // non-digit character makes Integer.valueOf throw NumberFormatException; at most
                // 12 characters fit after offset 4.
                integers[i] = (byte) (Integer.valueOf(modeData.substring(i, i + 1)) + 48);
            }

            System.arraycopy(integers, 0, content, 4, modeData.length());
        }

        // Command 3 is also used by buildCommand3 with a different payload layout.
        return PacketBuilder.buildFrame((byte) 3, content, secret);
    }

    public static byte[] buildCommand14(byte type, byte timeStamp1, byte timeStamp2, byte[] timeStamp3, byte[] duration, byte[] secret)	{
        // timeStamp3 starts at offset 3 and duration at offset 7, leaving four bytes for
        // timeStamp3 and nine for duration.
        byte[] content = new byte[16];
        content[0] = type;
        content[1] = timeStamp1;
        content[2] = timeStamp2;
        System.arraycopy(timeStamp3, 0, content, 3, timeStamp3.length);
        System.arraycopy(duration, 0, content, 7, duration.length);
        return PacketBuilder.buildFrame((byte) 14, content, secret);
    }

    /**
     * The name is only written when {@code modeIdBytes2} is not 4.
     */
    public static byte[] buildStringCommand2(byte modeIdBytes1, byte modeIdBytes2, String nameString, byte[] secret)	{
        byte[] content = new byte[16];
        content[0] = modeIdBytes1;
        content[1] = modeIdBytes2;
        content[2] = 0;
        // Name bytes start at offset 4, so at most 12 encoded bytes fit; byte 3 holds the
        // character count, which matches only for one-byte characters.
        if (modeIdBytes2 != 4 && !TextUtils.isEmpty(nameString)) {
            content[3] = (byte) nameString.length();
            System.arraycopy(nameString.getBytes(), 0, content, 4, nameString.getBytes().length);
        }

        return PacketBuilder.buildFrame((byte) 2, content, secret);
    }

    public static byte[] buildCommand18(byte[] secret)	{
        byte[] content = new byte[16];
        // Byte 0 is fixed at 1 and the rest of the payload is zero.
        content[0] = 1;
        return PacketBuilder.buildFrame((byte) 18, content, secret);
    }

    public static byte[] buildCommand13(byte firstByte, byte[] secret)	{
        byte[] content = new byte[16];
        content[0] = firstByte;
        return PacketBuilder.buildFrame((byte) 13, content, secret);
    }

    /**
     * Same one-byte layout as buildCommand13 and buildCommand16, differing only in the command
     * byte.
     */
    public static byte[] buildCommand17(byte firstByte, byte[] secret)	{
        byte[] content = new byte[16];
        content[0] = firstByte;
        return PacketBuilder.buildFrame((byte) 17, content, secret);
    }

    public static byte[] buildCommand16(byte firstByte, byte[] secret)	{
        byte[] content = new byte[16];
        content[0] = firstByte;
        return PacketBuilder.buildFrame((byte) 16, content, secret);
    }

    /**
     * Payload: time zone as two little-endian bytes, then the timestamp bytes.
     */
    public static byte[] buildTimeZoneFrame(int timeZone, int timestamp, byte[] secret)	{
        byte[] content = new byte[16];
        byte[] timestampBytes = HexUtil.intToBytes(timestamp);
        Logger.info("" + timestamp + " timeZone=" + timeZone);
        // Low byte first: a timeZone of 480 gives 0xE0 then 0x01, and -300 keeps its two's
        // complement bits as 0xD4, 0xFE. The shift binds tighter than the mask, so byte 1 is bits
        // 8 to 15.
        content[0] = (byte) (255 & timeZone);
        content[1] = (byte) (255 & timeZone >> 8);
        // Timestamp bytes start at offset 2, so they may use at most 14 bytes.
        System.arraycopy(timestampBytes, 0, content, 2, timestampBytes.length);
        return PacketBuilder.buildFrame((byte) 40, content, secret);
    }

    /**
     * The user name and password bytes form the encryption key; the given bytes are the payload.
     */
    public static byte[] buildCredentialFrame(String userName, String password, byte[] secret)	{
        // The key is built here: user name from offset 0 and password right-aligned at the end, so
        // a 4-byte password fills offsets 12 to 15; if the two overlap, the password bytes win.
        byte[] authenticationBytes = new byte[16];
        byte[] userNameBytes = HexUtil.stringToBytes(userName);
        byte[] passwordBytes = HexUtil.stringToBytes(password);
        System.arraycopy(userNameBytes, 0, authenticationBytes, 0, userNameBytes.length);
        System.arraycopy(passwordBytes, 0, authenticationBytes, 16 - passwordBytes.length, passwordBytes.length);
        byte[] content = new byte[16];
        // The secret parameter becomes the payload, at most 16 bytes; since the local key is never
        // null, flag byte 0 is always 1.
        System.arraycopy(secret, 0, content, 0, secret.length);
        return PacketBuilder.buildFrame((byte) 1, content, authenticationBytes);
    }

    public static byte[] buildCommand40(byte[] bytes1, byte[] bytes2, byte[] secret)	{
        // bytes2 follows bytes1 directly and together they may use 16 bytes; command 40 is shared
        // with buildTimeZoneFrame.
        byte[] content = new byte[16];
        System.arraycopy(bytes1, 0, content, 0, bytes1.length);
        System.arraycopy(bytes2, 0, content, bytes1.length, bytes2.length);
        return PacketBuilder.buildFrame((byte) 40, content, secret);
    }

    public static byte[] buildCommand20(int firstByte, int value, byte[] secret)	{
        byte[] content = new byte[16];
        content[0] = (byte) firstByte;
        content[1] = (byte) value;
        return PacketBuilder.buildFrame((byte) 20, content, secret);
    }

    public static byte[] buildUtf8Frame(int type, String string, byte[] secret)	{
        byte[] content = new byte[16];
        content[0] = (byte) type;
        // UTF-8 bytes follow the type byte, at most 15 of them, so characters that encode to
        // several bytes use several slots.
        byte[] bytes = string.getBytes(StandardCharsets.UTF_8);
        System.arraycopy(bytes, 0, content, 1, bytes.length);
        return PacketBuilder.buildFrame((byte) 50, content, secret);
    }

    public static byte[] buildCommand53(int firstByte, int value1, int value2, int value3, byte[] secret)	{
        byte[] content = new byte[16];
        content[0] = (byte) firstByte;
        content[1] = (byte) value1;
        content[2] = (byte) value2;
        content[3] = (byte) value3;
        return PacketBuilder.buildFrame((byte) 53, content, secret);
    }

    @Deprecated
    public static byte[] buildCommand54(int firstByte, int value0, int value1, int value2, byte[] newByte, byte[] secret)	{
        // 32 content bytes make a 36-byte frame; newByte may hold up to 28 bytes from offset 4,
        // and a null or empty newByte leaves them zero.
        byte[] content = new byte[32];
        content[0] = (byte) firstByte;
        content[1] = (byte) value0;
        content[2] = (byte) value1;
        content[3] = (byte) value2;
        if (newByte != null && newByte.length > 0) {
            System.arraycopy(newByte, 0, content, 4, newByte.length);
        }

        return PacketBuilder.buildFrame((byte) 54, content, secret);
    }

    public static byte[] buildCommand55(byte[] newByte, byte[] secret)	{
        // Rounded up to a block, so a 20-byte newByte is sent in a zero-padded 32-byte payload.
        byte[] content = new byte[alignToBlock(newByte.length)];
        System.arraycopy(newByte, 0, content, 0, newByte.length);
        return PacketBuilder.buildFrame((byte) 55, content, secret);
    }

    public static byte[] buildCommand56(int firstByte, int value0, byte[] secret)	{
        byte[] content = new byte[16];
        content[0] = (byte) firstByte;
        content[1] = (byte) value0;
        return PacketBuilder.buildFrame((byte) 56, content, secret);
    }

    public static byte[] buildCommand57(byte[] originalPacket, byte[] secret)	{
        // originalPacket is used as the payload unchanged.
        return PacketBuilder.buildFrame((byte) 57, originalPacket, secret);
    }

    /**
     * Unencrypted frame with an empty payload.
     */
    public static byte[] buildCommandMinus104()	{
        // Passing null as the key gives flag byte 0 of zero and no encryption.
        byte[] content = new byte[16];
        return PacketBuilder.buildFrame((byte) -104, content, null);
    }

    public static byte[] buildCommand4(byte firstByte, byte value, byte[] secret)	{
        byte[] content = new byte[16];
        content[0] = firstByte;
        content[1] = value;
        return PacketBuilder.buildFrame((byte) 4, content, secret);
    }

    public static byte[] buildCommandMinus125(byte[] secret)	{
        byte[] content = new byte[16];
        return PacketBuilder.buildFrame((byte) -125, content, secret);
    }

    public static byte[] buildCommandMinus124(byte[] secret, byte firstByte)	{
        byte[] content = new byte[16];
        content[0] = firstByte;
        return PacketBuilder.buildFrame((byte) -124, content, secret);
    }

    public static byte[] buildCommand6Pair(byte firstByte, int value1, int value2, byte[] secret)	{
        // Same command 6 as buildCommand6 but with two value bytes instead of a count and a list.
        byte[] content = new byte[16];
        content[0] = firstByte;
        content[1] = (byte) value1;
        content[2] = (byte) value2;
        return PacketBuilder.buildFrame((byte) 6, content, secret);
    }

    /**
     * Synchronized on the class, so concurrent builders take sequence values one at a time.
     */
    public static synchronized byte nextTsn()	{
        return PacketBuilder.tsnSource.nextByte();
    }

    /**
     * Applies a randomly chosen old-mode key and splits the result into a 20-byte and a 12-byte part.
     */
    public static List<byte[]> generateKeyPair()	{
        List<byte[]> keypairs = new ArrayList<byte[]>();
        byte[] bytes = new byte[0];
        for(int i = 3; i < 32; ++i) {
            Integer.parseInt(Integer.toHexString(bytes[i] & 255), 16);
        }

        // nextInt(10) yields 0 to 9, one index into oldModeKey per call.
        int i = new Random().nextInt(10);
        byte index = 0;
        // The applyKey result needs at least 32 bytes: the first 20 go to the first list entry and
        // bytes 20 to 31 to the second.
        byte[] secret = PwdVerifier.applyKey(bytes, PacketBuilder.oldModeKey.get(i));

        byte[] modeName = new byte[20];
        for (index = 0; index < modeName.length; index++) {
            modeName[index] = secret[index];
        }
        byte[] part2 = new byte[12];
        for (index = 0; index < part2.length; index++) {
            part2[index] = secret[index + 20];
        }
        keypairs.add(modeName);
        keypairs.add(part2);
        return keypairs;
    }

    /**
     * Payload: 1, button id, two bytes of {@code buttonFunction}, two bytes of {@code normalMode}.
     */
    public static byte[] buildCommand24(byte[] buttonFunction, byte[] normalMode, int buttonId, byte[] secret)	{
        // Exactly two bytes are copied from each array, so each must hold at least two.
        byte[] content = new byte[16];
        content[0] = (byte) 1;
        content[1] = (byte) buttonId;
        System.arraycopy(buttonFunction, 0, content, 2, 2);
        System.arraycopy(normalMode, 0, content, 4, 2);
        return PacketBuilder.buildFrame((byte) 24, content, secret);
    }

    /**
     * The password bytes, zero-filled from byte 12, form the encryption key.
     */
    public static byte[] buildCommand27(String passwordString, byte[] amountcode)	{
        byte[] content = new byte[16];
        // Password bytes from ByteConverter start at offset 0; zeroing bytes 12 to 15 afterwards
        // keeps at most 12 of them, and more than 16 make the copy throw.
        byte[] passwordBytes = ByteConverter.stringToByteArray(passwordString);
        System.arraycopy(passwordBytes, 0, content, 0, passwordBytes.length);
        content[12] = 0;
        content[13] = 0;
        content[14] = 0;
        content[15] = 0;
        byte[] amountCode = new byte[16];
        // amountcode is the payload, at most 16 bytes, encrypted with the password key, so flag
        // byte 0 is 1.
        System.arraycopy(amountcode, 0, amountCode, 0, amountcode.length);
        return PacketBuilder.buildFrame((byte) 27, amountCode, content);
    }
}
