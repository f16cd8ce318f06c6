/*
 * Builds byte frames for a door lock. Every builder except buildHeartbeatCommand and
 * buildReplyFrame fills a 16-byte body (32 in buildLargeCmd6Command) at fixed offsets and hands it
 * to buildFrame. buildFrame optionally encrypts the body with key, pads it to a multiple of 16 and
 * adds a 4-byte header holding the encryption flag, a sequence number, a checksum and the command
 * type. seqNo is the only shared state: each buildFrame or heartbeat call takes the next number
 * through the synchronized nextSeqNo. buildReplyFrame reuses the received frame's number instead
 * of taking one.
 */
package unnamed;

import android.text.TextUtils;

@Deprecated
public class DoorLockProtocol {
    /**
     * Next sequence number to hand out. It is public and can be written from outside, but
     * nextSeqNo pulls any value outside 51..254 back to 51 before use.
     */
    public static int seqNo = 51;
    //获取锁信息用
    public static byte[] buildGetLockInfoCommand(byte[] key) {
        Logger2.debug("获取门锁信息   ");
        byte[] cmd = new byte[16];
        cmd[0] = 0x01;
        return buildFrame((byte) 0x12, cmd, key);
    }

    /**
     * 构建命令
     */
    public static byte[] buildCmd17Command(byte type, byte[] key) {
        byte[] cmd = new byte[16];
        cmd[0] = type;
        return buildFrame((byte) 0x11, cmd, key);
    }

    public static byte[] buildAuthCommand(String appRandom, String snKey, byte[] key) {
        byte[] cmd = new byte[16];
        byte[] appRandomBytes = ByteUtil.hexToBytes(appRandom);
        byte[] snKeyBytes = ByteUtil.hexToBytes(snKey);
        // The decoded random bytes go first and the key bytes follow them. Their combined length
        // must not exceed 16 or arraycopy throws; for example, two 16-hex-digit strings fill the
        // body exactly.
        System.arraycopy(appRandomBytes, 0, cmd, 0, appRandomBytes.length);
        System.arraycopy(snKeyBytes, 0, cmd, appRandomBytes.length, snKeyBytes.length);
        return buildFrame((byte) 0x01, cmd, key);
    }

    public static synchronized byte nextSeqNo() {
        // Keeps the counter in 51..254: after it returns 254 the counter is 255, so the next call
        // resets it and returns 51. The post-increment returns the value before stepping, and the
        // byte cast keeps the low 8 bits, so 200 goes out as 0xC8.
        if (seqNo < 51 || seqNo >= 0xff) {
            seqNo = 51;
        }
        return (byte) (seqNo++);
    }

    /**
     * 构建的门锁命令
     */
    public static byte[] buildFrame(byte cmdType, byte[] data, byte[] key) {
        // The checksum sums the plaintext body as signed bytes, and only its low 8 bits are sent.
        // A body of 0x01 followed by zeros gives 0x01.
        int sum = 0;
        for (int i = 0; i < data.length; i++) {
            sum += data[i];
        }
        byte dataFlag = 0;
        byte[] payload = data;
        // A null key sends the body in the clear with flag 0; otherwise the encrypted bytes are
        // sent and flag 1 marks them.
        if (key != null) {
            payload = ByteUtil.encrypt(data, key);
            dataFlag = 1;
        }
        int secondLength = 0;
        // Rounds the payload length up to a multiple of 16, with a minimum of 16: 16 stays 16, 20
        // becomes 32 and 0 becomes 16. Bytes past the payload stay zero, so an unencrypted 16-byte
        // body yields a 20-byte frame.
        if (payload.length >= 16 && ((payload.length % 16) == 0)) {
            secondLength = payload.length;
        } else {
            secondLength = ((payload.length / 16) + 1) * 16;
        }
        byte[] cmd = new byte[4 + secondLength];
        for (int i = 0; i < cmd.length; i++) {
            cmd[i] = 0;
        }
        Logger2.debug("--acme--加密前 " + ByteUtil.bytesToHex(data));
        cmd[0] = dataFlag;
        byte seqNo = nextSeqNo();
        cmd[1] = seqNo;
        cmd[2] = (byte) sum;
        cmd[3] = cmdType;
        System.arraycopy(payload, 0, cmd, 4, payload.length);
        return cmd;
    }

    public static byte[] buildHeartbeatCommand() {
        // Built by hand rather than through buildFrame, so it is always 20 bytes and never
        // encrypted. It has checksum 0, type 0xaa and 0xff in the first body byte, yet it still
        // consumes a sequence number.
        byte[] cmd = new byte[20];
        cmd[0] = 0x00;
        byte seqNo = nextSeqNo();
        cmd[1] = seqNo;
        cmd[2] = 0x00;
        cmd[3] = (byte) 0xaa;
        cmd[4] = (byte) 0xff;
        return cmd;
    }

    /**
     * 构建命令
     */
    public static byte[] buildCmdMinus123Command(byte[] key, byte firstByte, byte secondByte, byte startTimeSecondByte, byte[] pwdTimeCount) {
        byte[] cmd = new byte[16];
        cmd[0] = firstByte;
        cmd[1] = secondByte;
        cmd[2] = startTimeSecondByte;
        // pwdTimeCount starts at offset 3, so it may hold at most 13 bytes.
        System.arraycopy(pwdTimeCount, 0, cmd, 3, pwdTimeCount.length);
        return buildFrame((byte) 0x85, cmd, key);
    }

    /**
     * 构建命令
     */
    public static byte[] buildCmdMinus108Command(byte[] key, byte info) {
        byte[] cmd = new byte[16];
        cmd[0] = info;
        return buildFrame((byte) 0x94, cmd, key);
    }

    /**
     * 构建命令
     */
    public static byte[] buildCmd4Command(byte firstByte, byte secondByte, byte[] key) {
        byte[] cmd = new byte[16];
        cmd[0] = firstByte;
        cmd[1] = secondByte;
        return buildFrame((byte) 0x4, cmd, key);
    }

    /**
     * 构建命令
     */
    public static byte[] buildCmd10Command(byte functionNo, byte type, byte[] key) {
        byte[] cmd = new byte[16];
        //功能ID
        cmd[0] = functionNo;
        //开关
        cmd[1] = type;
        return buildFrame((byte) 0xa, cmd, key);
    }

    /**
     * 构建命令
     */
    public static byte[] buildCmdMinus125Command(byte[] key) {
        byte[] cmd = new byte[16];
        return buildFrame((byte) 0x83, cmd, key);
    }

    /**
     * 构建命令
     */
    public static byte[] buildCmdMinus124Command(byte[] key,byte functionId) {
        byte[] cmd = new byte[16];
        cmd[0] = functionId;
        return buildFrame((byte) 0x84, cmd, key);
    }

    /**
     * 构建命令
     */
    public static byte[] buildCmd12Command(byte type, byte[] key) {
        byte[] cmd = new byte[16];
        //开关
        cmd[0] = type;
        return buildFrame((byte) 0xc, cmd, key);
    }

    /**
     * 构建命令
     */
    public static byte[] buildCmdMinus104Command(byte[] key) {
        byte[] cmd = new byte[16];
        return buildFrame((byte) 0x98, cmd, key);
    }

    /**
     * 构建命令
     */
    public static byte[] buildCmdMinus120Command(byte[] key, byte type) {
        byte[] cmd = new byte[16];
        cmd[0] = type;
        return buildFrame((byte) 0x88, cmd, key);
    }

    /**
     * 构建命令
     */
    public static byte[] buildCmd20Command(int functionId, int functionControl, byte[] key) {
        byte[] cmd = new byte[16];
        // Only the low 8 bits of each int are kept.
        cmd[0] = (byte) functionId;
        cmd[1] = (byte) functionControl;
        return buildFrame((byte) 0x14, cmd, key);
    }

    /**
     * 构建命令
     */
    public static byte[] buildCmd22Command(byte[] key) {
        byte[] cmd = new byte[16];
        return buildFrame((byte) 0x16, cmd, key);
    }
    /**
     * 构建命令
     */
    public static byte[] buildCmdMinus111Command(int invalidTimeType, byte[] key, byte[] pwdList) {
        byte[] cmd = new byte[16];
        cmd[0] = ByteUtil.intToBytes(0x41)[0];
        cmd[1] = ByteUtil.intToBytes(invalidTimeType)[0];
        // pwdList begins at offset 2 and may be at most 14 bytes long.
        System.arraycopy(pwdList, 0, cmd, 2, pwdList.length);
        return buildFrame((byte) 0x91, cmd, key);
    }

    /**
     * 构建命令
     */
    public static byte[] buildCmdMinus112Command(int invalidTimeType, byte[] key, byte[] pwdList) {
        byte[] cmd = new byte[16];
        cmd[0] = ByteUtil.intToBytes(0x21)[0];
        cmd[1] = ByteUtil.intToBytes(invalidTimeType)[0];
        System.arraycopy(pwdList, 0, cmd, 2, pwdList.length);
        return buildFrame((byte) 0x90, cmd, key);
    }

    /**
     * self define start time and end time
     */
    public static byte[] buildTimeRangeCommand(byte[] startTimeArray, byte[] endTimeArray, byte[] key){
        byte[] cmd = new byte[16];
        cmd[0] = 1;
        cmd[1] = 3;

        // Exactly 2 bytes of each time array are copied, into offsets 2-3 and 4-5. A shorter array
        // makes arraycopy throw.
        System.arraycopy(startTimeArray, 0, cmd, 2, 2);
        System.arraycopy(endTimeArray, 0, cmd,4 , 2);
        Logger2.info("tester startIndex " + ByteUtil.bytesToHex(startTimeArray) + " endIndex " + ByteUtil.bytesToHex(endTimeArray));

        return buildFrame((byte)0x18, cmd, key);
    }

    /**
     * 构建
     */
    public static byte[] buildCmd6Command(byte type, byte[] pwdList, byte[] key) {
        byte[] cmd = new byte[16];
        cmd[0] = type;
        // The length byte counts the entries copied after it; up to 14 fit in this 16-byte body.
        cmd[1] = (byte) pwdList.length;
        System.arraycopy(pwdList, 0, cmd, 2, pwdList.length);
        return buildFrame((byte) 0x6, cmd, key);
    }

    /**
     * 构建
     */
    public static byte[] buildLargeCmd6Command(byte type, byte[] pwdList, byte[] key) {
        // Same layout as buildCmd6Command but with a 32-byte body, so up to 30 entries fit.
        // Without a key the frame is 36 bytes.
        byte[] cmd = new byte[32];
        cmd[0] = type;
        cmd[1] = (byte) pwdList.length;
        System.arraycopy(pwdList, 0, cmd, 2, pwdList.length);
        return buildFrame((byte) 0x6, cmd, key);
    }


    /**
     * 构建
     */
    public static byte[] buildCmd9Command(byte type, byte pwdNum, byte pwdIndex, byte[] key) {
        byte[] cmd = new byte[16];
        cmd[0] = type;//类型
        cmd[1] = pwdNum;
        cmd[2] = pwdIndex;

        return buildFrame((byte) 0x9, cmd, key);
    }

    /**
     * 构建
     */
    public static byte[] buildCmd11Command(byte type, byte scheduleNumber, byte cycle, byte hour, byte minute, byte hour1, byte minute1, byte pwdIndex, byte[] key) {
        byte[] cmd = new byte[16];
        cmd[0] = type;
        cmd[1] = scheduleNumber;
        cmd[2] = cycle;
        cmd[3] = hour;
        cmd[4] = minute;
        cmd[5] = hour1;
        cmd[6] = minute1;
        cmd[7] = pwdIndex;
        return buildFrame((byte) 0xb, cmd, key);
    }


    /**
     * 构建
     */
    public static byte[] buildCmd14Command(byte cmdType, byte pwdNum, byte pwdIndex, byte[] bytes1, byte[] bytes2, byte[] key) {
        byte[] cmd = new byte[16];
        cmd[0] = cmdType;//类型
        cmd[1] = pwdNum;
        cmd[2] = pwdIndex;
        // bytes1 starts at offset 3 and bytes2 at offset 7, so bytes1 has four bytes before bytes2
        // begins, and bytes2 can be at most 9 bytes.
        System.arraycopy(bytes1, 0, cmd, 3, bytes1.length);
        System.arraycopy(bytes2, 0, cmd, 7, bytes2.length);
        return buildFrame((byte) 0xe, cmd, key);
    }

    /**
     * 构建
     */
    public static byte[] buildStringCommand(byte type, byte pwdNum, String pwd, byte[] key) {
        byte[] cmd = new byte[16];
        cmd[0] = type;
        cmd[1] = pwdNum;
        cmd[2] = 0;
        // When pwdNum is 4 the password is left out and bytes 3 onward stay zero.
        if (pwdNum != 0x4) {
            if (!TextUtils.isEmpty(pwd)) {
                //pwd
                cmd[3] = (byte) pwd.length();
                System.arraycopy(pwd.getBytes(), 0, cmd, 4, pwd.getBytes().length);
            }
        }
        return buildFrame((byte) 0x2, cmd, key);
    }


    /**
     * 构建密码
     */
    public static byte[] buildPasswordCommand(byte operateType, byte pwdType, int pwdId, String pwd, byte[] key) {
        byte[] cmd = new byte[16];
        cmd[0] = operateType;
        cmd[1] = pwdType;
        // pwdId keeps only its low 8 bits, so 256 goes out as 0.
        cmd[2] = (byte) pwdId;
        if (!TextUtils.isEmpty(pwd)) {
            //pwd
            cmd[3] = (byte) pwd.length();
            byte[] pwdByte = new byte[pwd.length()];
            for (int i = 0; i < pwd.length(); i++) {
                // Parses each character as a decimal digit and adds 0x30 to get its ASCII code, so
                // "123" becomes 0x31 0x32 0x33 with length 3 in byte 3. A non-digit throws
                // NumberFormatException, and more than 12 digits overflow the body.
                pwdByte[i] = (byte) (Integer.valueOf(pwd.substring(i, i + 1)).intValue() + 0x30);
            }
            System.arraycopy(pwdByte, 0, cmd, 4, pwd.length());
        }
        return buildFrame((byte) 0x3, cmd, key);
    }

    /**
     * 构建回复帧：沿用收到帧的序号，部分命令类型一并带回
     */
    public static byte[] buildReplyFrame(byte[] received) {
        // Bypasses buildFrame: 20 bytes, unencrypted, with zero flag and checksum. It echoes the
        // sequence number from byte 1 of the received frame, which must be at least 4 bytes long.
        byte[] reply = new byte[20];
        reply[1] = received[1];
        // The mask makes the byte unsigned; without it (byte) 0x95 reads as -107 and would never
        // equal 0x95.
        int cmdType = received[3] & 0xff;
        if (cmdType == 0x95 || cmdType == 0x92 || cmdType == 0x93) {
            reply[3] = received[3];
        }
        return reply;
    }
}
