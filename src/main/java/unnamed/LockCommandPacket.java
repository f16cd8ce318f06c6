/*
 * Builds byte packets for a command protocol. Most builders fill a zeroed plaintext block, usually
 * 16 bytes, with command-specific fields and pass it with a one-byte command code to
 * wrapAndEncrypt. That method sums the plaintext into a checksum, encrypts it through ByteUtils3
 * when a key is given, zero-pads it to a multiple of 16 and prepends a four-byte header:
 * encryption flag, serial number, checksum and command code. Packets built this way, and
 * buildEmptyPacket, draw from one class-wide serial counter, while buildResponseAck reuses the
 * serial of a received packet.
 */
package unnamed;

@Deprecated
public class LockCommandPacket {

	public final static int defineTime = 946656000;




	/**
	 * Byte 0 holds the sub-type 0x20 and byte 1 the first byte of ByteUtils3's encoding of
	 * appType. The password goes at offset 2, so it may be at most 14 bytes or arraycopy throws
	 * IndexOutOfBoundsException. buildTempPasswordRequest uses the same code 0x90 and differs only
	 * in byte 0.
	 */
	public static byte[] buildKeyAuthRequest(int appType,byte[] KEY,byte[] password) {
		byte[] cmd = new byte[16];
		cmd[0] = ByteUtils3.intToBytes(0x20)[0];
		cmd[1] = ByteUtils3.intToBytes(appType)[0];
		System.arraycopy(password, 0, cmd, 2, password.length);
		return wrapAndEncrypt((byte) 0x90,cmd,KEY);
	}


	/**
	 * Synchronized on the class so concurrent builders never get the same number. A TSN outside
	 * 0x33..0xFE is reset first, so returned values stay in that range: after 0xFE is returned TSN
	 * is 0xFF, and the next call returns 0x33.
	 */
	public static synchronized byte nextSerialNumber() {
		if ((TSN < MIN_TSN) || (TSN >= 0xff))
			TSN = MIN_TSN;
		return (byte) TSN++;
	}


	public static byte[] wrapAndEncrypt(byte cmdCode,byte[] cmd,byte[] KEY)
	{
		// The sum wraps modulo 256 and covers the plaintext before encryption. For example, bytes
		// 0x20 and 0x01 followed by fourteen zeros give 0x21.
		byte checksum = 0;
		//校验和：明文各字节之和
		for(int i = 0; i < cmd.length; i++)
			checksum += cmd[i];

		boolean hasKey = KEY != null;//是否有密钥 若密钥不存在，则不加密
		//如有密钥，则加密；如没有不加密。
		byte[] raw = hasKey ? ByteUtils3.encrypt(cmd, KEY) : cmd;
		int len = 0;
		// Rounds up to a multiple of 16, with a minimum of 16: a raw length of 2 becomes 16, 16
		// stays 16 and 17 becomes 32. Adding the 4 header bytes then gives 20, 20 and 36.
		if(raw.length< 16 || raw.length % 16 !=0)
			len = (1 +(raw.length / 16))* 16;
		else
			len = raw.length;
		len+= 4;
		byte[] data = new byte[len];//四个字节头部，加上有效载荷
		for(int i = 0; i < len; i++)
			data[i] = 0;  //清零
		Logger5.info("--acme--"+"加密前 指令 "+cmdCode+" 加密 "+hasKey);
		data[0] = (byte) (hasKey ? 1:0);  //是否加密
		data[1] = nextSerialNumber();  //包的序列号
		data[2] = checksum; //传输的是校验之和
		data[3] = cmdCode;  //代码
		System.arraycopy(raw,0,data,4,raw.length);

		return data;

	}



	/**
	 * Each index argument must hold at least 2 bytes, and only its first two are copied, into
	 * bytes 2-3 and 4-5.
	 */
	public static byte[] buildIndexRangePacket(byte[] startIndexByte, byte[] endIndexByte,  byte[] KEY)
	{
		byte[] cmd = new byte[16];
		cmd[0] = 0x01;
		cmd[1] = (byte) 3;
		System.arraycopy(startIndexByte, 0, cmd, 2, 2);
		System.arraycopy(endIndexByte, 0, cmd, 4, 2);
		Logger5.debug("demo startIndex " +ByteUtils3.bytesToHex(startIndexByte)+" endIndex " +ByteUtils3.bytesToHex(endIndexByte));
		return wrapAndEncrypt((byte) 0x18,cmd,KEY);
	}
	//包序列号，在0x33-0xFE之间循环递增
	private static int TSN = 0x33;
	private static final int MIN_TSN = 0x33;
	public static byte[] buildCommand108(byte[] KEY,byte cmd0) {
		byte[] cmd = new byte[16];
		cmd[0] = cmd0;
		return wrapAndEncrypt((byte) 0x94,cmd,KEY);
	}


	public static byte[] buildCommand104(byte[] KEY)
	{
		byte[] cmd = new byte[16];
		return wrapAndEncrypt((byte) 0x98,cmd,KEY);
	}

	public static byte[] buildTwoByteCommand4(byte cmd0, byte cmd1,byte[] KEY)
	{
		byte[] cmd = new byte[16];
		cmd[0] = cmd0;
		cmd[1] = cmd1;
		return wrapAndEncrypt((byte) 0x04,cmd,KEY);
	}


	/**
	 * cmd3 is copied at offset 3 and then cmd7 at offset 7, so any part of a cmd3 longer than 4
	 * bytes is overwritten by cmd7. cmd7 may be at most 9 bytes.
	 */
	public static byte[] buildCompositeCommand(byte cmd0, byte cmd1,byte cmd2, byte[] cmd3,byte[] cmd7, byte[] KEY)
	{
		byte[] cmd = new byte[16];
		cmd[0] = cmd0;
		cmd[1] = cmd1;
		cmd[2] = cmd2;
		System.arraycopy(cmd3,0,cmd,3,cmd3.length);
		System.arraycopy(cmd7,0,cmd,7,cmd7.length);
		return wrapAndEncrypt((byte) 0x0E,cmd,KEY);
	}


	/**
	 * 获取门锁信息
	 */
	public static byte[] buildLockInfoRequest(byte[] KEY)
	{
		Logger5.info("获取门锁信息   ");
		byte[] cmd = new byte[16];
		cmd[0] = 0x01;
		return wrapAndEncrypt((byte) 0x12,cmd,KEY);
	}


	public static byte[] buildCommand16(byte cmd0, byte[] KEY)
	{
		byte[] cmd = new byte[16];
		cmd[0] = cmd0;
		return wrapAndEncrypt((byte) 0x10,cmd,KEY);
	}

	public static byte[] buildCommand22(byte[] KEY)
	{
		byte[] cmd = new byte[16];
		return wrapAndEncrypt((byte) 0x16,cmd,KEY);
	}

	public static byte[] buildCommand12(byte cmd0,byte[] KEY)
	{
		byte[] cmd = new byte[16];
		cmd[0] = cmd0;
		return wrapAndEncrypt((byte) 0x0C,cmd,KEY);
	}

	public static byte[] buildByteCommand120(byte[] KEY, byte cmd0)
	{
		byte[] cmd = new byte[16];
		cmd[0] = cmd0;
		return wrapAndEncrypt((byte) 0x88,cmd,KEY);
	}

	public static byte[] buildThreeByteCommand(byte cmd0, byte cmd1,byte cmd2, byte[] KEY)
	{
		byte[] cmd = new byte[16];
		cmd[0] = cmd0;
		cmd[1] = cmd1;
		cmd[2] = cmd2;
		return wrapAndEncrypt((byte) 0x09,cmd,KEY);
	}

	public static byte[] buildEightByteCommand(byte cmd0, byte cmd1, byte cmd2, byte cmd3, byte cmd4, byte cmd5, byte cmd6, byte cmd7, byte[] KEY)
	{
		byte[] cmd = new byte[16];
		cmd[0] = cmd0;
		cmd[1] = cmd1;
		cmd[2] = cmd2;
		cmd[3] = cmd3;
		cmd[4] = cmd4;
		cmd[5] = cmd5;
		cmd[6] = cmd6;
		cmd[7] = cmd7;
		return wrapAndEncrypt((byte) 0x0B,cmd,KEY);
	}


	public static byte[] buildCommand13(byte cmd0,byte[] KEY)
	{
		byte[] cmd = new byte[16];
		cmd[0] = cmd0;
		return wrapAndEncrypt((byte) 0x0D,cmd,KEY);
	}

	//cmd[1] 为数据长度，数据从 cmd[2] 开始
	public static byte[] buildLengthPayloadPacket(byte cmd0, byte[] data, int length, byte[] KEY)
	{
		// Only the first length bytes of data are sent, so data may be longer than length. length
		// must be 0..14 to fit after the two leading bytes.
		byte[] cmd = new byte[16];
		cmd[0] = cmd0;
		cmd[1] = (byte) length;
		System.arraycopy(data, 0, cmd, 2, length);
		return wrapAndEncrypt((byte) 0x06,cmd,KEY);
	}

	public static byte[] buildPayloadPacket(byte cmd0, byte[] data, byte[] KEY)
	{
		// Same layout as buildLengthPayloadPacket, but the length comes from data itself; data
		// longer than 14 bytes throws IndexOutOfBoundsException.
		byte[] cmd = new byte[16];
		cmd[0] = cmd0;
		cmd[1] = (byte) data.length;
		System.arraycopy(data, 0, cmd, 2, data.length);
		return wrapAndEncrypt((byte) 0x06,cmd,KEY);
	}

	//与 buildPayloadPacket 相同，但使用 32 字节的载荷
	public static byte[] buildLongPayloadPacket(byte cmd0, byte[] data, byte[] KEY)
	{
		// A 32-byte block leaves room for up to 30 data bytes; without a key the packet is 36
		// bytes.
		byte[] cmd = new byte[32];
		cmd[0] = cmd0;
		cmd[1] = (byte) data.length;
		System.arraycopy(data, 0, cmd, 2, data.length);
		return wrapAndEncrypt((byte) 0x06,cmd,KEY);
	}

	//载荷只有 value 的前两个字节
	public static byte[] buildTwoBytePacket(int value, byte[] KEY)
	{
		// Without a key the 2-byte payload is zero-padded to 16, so the packet is still 20 bytes,
		// and the checksum covers only these 2 bytes.
		byte[] cmd = new byte[2];
		System.arraycopy(ByteUtils3.intToBytes(value), 0, cmd, 0, 2);
		return wrapAndEncrypt((byte) 0x34,cmd,KEY);
	}


	public static byte[] buildCommand21(byte[] KEY)
	{
		byte[] cmd = new byte[16];
		return wrapAndEncrypt((byte) 0x15,cmd,KEY);
	}


	public static byte[] buildTwoValueCommand20(int cmd0,int cmd1,byte[] KEY)
	{
		// Each int keeps only its low 8 bits, so 300 is sent as 44.
		byte[] cmd = new byte[16];
		cmd[0] = (byte)cmd0;
		cmd[1] = (byte)cmd1;
		return wrapAndEncrypt((byte) 0x14,cmd,KEY);
	}


	public static byte[]buildAuthRequest64(int appType,byte[] KEY,byte[] password) {
		// Same layout as buildKeyAuthRequest, with sub-type 0x40 and code 0x91;
		// buildAdminAuthRequest uses sub-type 0x41 with the same code.
		byte[] cmd = new byte[16];
		cmd[0] = ByteUtils3.intToBytes(0x40)[0];
		cmd[1] = ByteUtils3.intToBytes(appType)[0];
		System.arraycopy(password, 0, cmd, 2, password.length);
		return wrapAndEncrypt((byte) 0x91,cmd,KEY);
	}

	public static byte[] buildTempPasswordRequest(int appType, byte[] KEY, byte[] password) {
		byte[] cmd = new byte[16];
		cmd[0] = ByteUtils3.intToBytes(0x21)[0];
		cmd[1] = ByteUtils3.intToBytes(appType)[0];
		System.arraycopy(password, 0, cmd, 2, password.length);
		return wrapAndEncrypt((byte) 0x90,cmd,KEY);
	}

	public static byte[] buildAdminAuthRequest(int appType,byte[] KEY,byte[] password) {
		byte[] cmd = new byte[16];
		cmd[0] = ByteUtils3.intToBytes(0x41)[0];
		cmd[1] = ByteUtils3.intToBytes(appType)[0];
		System.arraycopy(password, 0, cmd, 2, password.length);
		return wrapAndEncrypt((byte) 0x91,cmd,KEY);
	}


	public byte[] buildInstanceCredentialPacket(String login,String pass,byte[] KEY){
		// Unlike the other builders this is an instance method. String bytes use the platform
		// default charset. Byte 0 holds the login's byte length, the login starts at offset 1 and
		// pass follows it, so together they may take at most 15 bytes.
		byte[] p = new byte[16];

		p[0] = (byte)(login.getBytes().length);
		System.arraycopy(login.getBytes(), 0, p, 1,login. getBytes().length);
		System.arraycopy(pass.getBytes(), 0, p,1+(login. getBytes().length), pass.getBytes().length);

		return wrapAndEncrypt((byte) 0x13, p,KEY);
	}
	//注意：KEY 作为载荷，login 与 pass 拼成的数据作为密钥
	public static byte[] buildCredentialPacket(String login,String pass,byte[] KEY){
		// Both strings are parsed as hex by ByteUtils3 and must total at most 16 bytes. Because p
		// is never null here, wrapAndEncrypt always encrypts and sets the header flag to 1, and it
		// computes the checksum over KEY.
		byte[] p = new byte[16];
		byte[] loginBytes = ByteUtils3.hexStringToBytes(login);
		byte[] passBytes = ByteUtils3.hexStringToBytes(pass);
		System.arraycopy(loginBytes, 0, p, 0, loginBytes.length);
		System.arraycopy(passBytes, 0, p,loginBytes.length, passBytes.length);

		return wrapAndEncrypt((byte) 0x01, KEY, p);
	}


	public static byte[] buildByteCommand124(byte[] KEY, byte cmd0)
	{
		byte[] cmd = new byte[16];
		cmd[0] = cmd0;
		return wrapAndEncrypt((byte) 0x84,cmd,KEY);
	}
	public static byte[] buildCommand125(byte[] KEY)
	{
		byte[] cmd = new byte[16];
		return wrapAndEncrypt((byte) 0x83,cmd,KEY);
	}

	public static byte[] buildByteCommand17(byte cmd0,byte[] KEY)
	{
		byte[] cmd = new byte[16];
		cmd[0] = cmd0;
		return wrapAndEncrypt((byte) 0x11,cmd,KEY);
	}

	public static byte[] buildTwoByteCommand10(byte cmd0, byte cmd1,byte[] KEY)
	{
		byte[] cmd = new byte[16];
		cmd[0] = cmd0;
		cmd[1] = cmd1;
		return wrapAndEncrypt((byte) 10,cmd,KEY);
	}

	public static byte[] buildTriplePayloadPacket(byte[] KEY, byte command, byte appType, byte KeyIndex, byte[] index) {
		// index is copied at offset 3, so it may be at most 13 bytes.
		byte[] p = new byte[16];
		p[0] = command;
		p[1] = appType;
		p[2] = KeyIndex;
		System.arraycopy(index, 0, p, 3, index.length);
		return wrapAndEncrypt((byte) 0x85, p, KEY);
	}

	//不加密的固定 20 字节包
	public static byte[] buildEmptyPacket()
	{
		// The header is filled in directly rather than through wrapAndEncrypt, but it still uses
		// up a serial number; bytes 5-19 stay zero.
		byte[] cmd = new byte[20];
		cmd[0] = 0; //byte1
		cmd[1] = nextSerialNumber();    //byte2
		cmd[2] = 0; // checksum
		cmd[3] = (byte)(0xAA);
		cmd[4] = (byte)(0xFF);
		return cmd;
	}
	public static byte[] buildCommand15(byte cmd0,byte[] KEY)
	{
		byte[] cmd = new byte[16];
		cmd[0] = cmd0;
		return wrapAndEncrypt((byte) 0x0F,cmd,KEY);
	}



	//回应包：沿用序列号，仅在指令代码为 0x95、0x92、0x93 时回填指令代码
	public static byte[] buildResponseAck(byte[] p) {
		// p needs at least 4 bytes. All other bytes stay zero, so the reply reads as unencrypted
		// with a zero checksum. The & 0xFF maps the signed byte to 0..255 so the comparison can
		// match: (byte) 0x95 is -107 but compares as 149.
		byte[] ack = new byte[20];
		ack[1] = p[1];
		if(((p[3]) & 0xFF) == 0x95){
			ack[3] = p[3];
		}
		if(((p[3]) & 0xFF) == 0x92){
			ack[3] = p[3];
		}
		if(((p[3]) & 0xFF) == 0x93){
			ack[3] = p[3];
		}

		return ack;
	}




	public static byte[]buildDigitPasswordPacket(byte type ,byte appId, int startHour, String password, byte[] KEY){
		final byte command = 0x03;
		// Each character is parsed with Integer.valueOf, so a non-digit throws
		// NumberFormatException. Digits are stored as ASCII from offset 4, so at most 12 fit; for
		// "59", byte 3 is 2 and bytes 4-5 are 0x35 and 0x39. A null or empty password leaves byte
		// 3 at 0, and startHour keeps only its low 8 bits.
		int commandLength = 16;
		byte[] p = new byte[commandLength];

		p[0] = type; //byte1
		p[1] = appId; 	//byte2
		p[2] = (byte) startHour;

		if(password != null && password.length() >0){
			p[3] = (byte) password.length(); // password length
			byte[] pins = new byte[password.length()]; // byte container of the password
			int pinLength = password.length(); // length of the password
			for (int l = 0; l < pinLength; l++) {
				String singleDigitStr = password.substring(l, l + 1);
				int singleDigitInt = Integer.valueOf(singleDigitStr); // parse it
				byte singleDigitByte = (byte) ('0' + singleDigitInt); // '0' = 0x30, '5' = 0x35
				pins[l] = singleDigitByte;
			}
			System.arraycopy(pins,0,p,4,password.length());
		}else {

			p[3] = (byte)(0x00); 	//byte4

		}
		return wrapAndEncrypt(command,p,KEY);	//byte3
	}


	//指令代码0x02
	public static byte[]buildStringPacket(byte type, byte appType,String password,  byte[] KEY){
		byte[] p = new byte[16];
		p[0] = type; //type
		p[1] = appType; 	//byte2
		p[2] = (byte)(0x00);
		// For appType 0x04 the password is ignored and bytes 3-15 stay zero. Otherwise the
		// password's default-charset bytes are copied from offset 4, which allows at most 12
		// bytes.
		if(appType != 0x04 ){
			if(password != null && password.length() >0){
				p[3] = (byte)(password.length()); 	//byte4
				byte[] certification = password.getBytes();
				System.arraycopy(certification,0,p,4,certification.length);
			}else {
				p[3] = (byte)(0x00); 	//byte4
			}
		}

		return wrapAndEncrypt((byte)2,p,KEY);
	}

}
